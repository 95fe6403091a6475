package com.lannoro.yp.activity;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.lannoro.yp.R;
import com.lannoro.yp.adapter.PrivilegeAdapter;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.DropDownMenu;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GoodsSearchActivity extends BusinessBaseActivity {

  @BindView(R.id.goods_dropDownMenu) DropDownMenu mDropDownMenu;

  private LayoutInflater mLayoutInflater;
  private List<View> popupViews = new ArrayList<>();
  private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();

  private DecimalFormat decimalFormat = new DecimalFormat("0.##");
  private List<BeanPurchaseServices> goodsInventorys = new ArrayList<>();
  private List<BeanPurchaseServices> goodsSpecificationsVals = new ArrayList<>();
  private List<BeanPurchaseServices> goodsIntegrationsGroups = new ArrayList<>();
  private List<BeanPurchaseServices> goodsFeedings = new ArrayList<>();
  private boolean isSelect = true;
  private int supCount = 0;
  private Map<Integer, BeanPurchaseServices> interationsMaps = new ArrayMap<>();
  private Map<String, Double> goodsIntegrationsAddPriceMap = new ArrayMap<>();
  private List<Long> specificationsValIds = new ArrayList<>();
  private boolean isActiveGoodsFeedingGroup;
  private String Currency = "$";
  private double feedingsPrice = 0;
  private double CountPrice = 0;
  private List<BeanPurchaseServices> goodsFeedingsGroup = new ArrayList<>();
  double additionPrice = 0;

  private List<BeanPurchaseServices> addPrices = new ArrayList<>();

  private LinearLayout goods_specifications;
  private TextView goods_select_tv;
  private TextView goods_price;
  private List<BeanPurchaseServices> inventorySupCount = new ArrayList<>();
  String name = "";

  /**
   * Builds one row for an integration group: a title, an option grid and click rules. The row is
   * appended to goods_specifications, so call order sets row order.
   */
  private void goodsIntegrationsGroupsView( final int position,final BeanPurchaseServices mBeanPurchaseServices) {
    View mView = LayoutInflater.from(GoodsSearchActivity.this).inflate(R.layout.item_goods_specitications, null);
    TextView specifications_name = (TextView) mView.findViewById(R.id.specifications_name);
    RecyclerView specifications_content = (RecyclerView) mView.findViewById(R.id.specifications_content);
    // AUTO titles show the option count and the required picks, as a range when a maximum exists.
    // For example, 4 options, 1 required and max 2 give "Name:4選(1-2)".
    if (mBeanPurchaseServices.getGoodsIntegrationGroupType().equals("AUTO"))
    {
      if (mBeanPurchaseServices.getSelectMaxNumber() > 0)
      {
        specifications_name.setText( mBeanPurchaseServices.getName() + ":" +mBeanPurchaseServices.getGoodsIntegrations().size() + "選("+mBeanPurchaseServices.getSelectNumber()+"-" + mBeanPurchaseServices.getSelectMaxNumber()+")");
      }
      else
      {
        specifications_name.setText( mBeanPurchaseServices.getName() + "(" +mBeanPurchaseServices.getGoodsIntegrations().size() + "選"+mBeanPurchaseServices.getSelectNumber()+")");
      }

    }
    else
    {
      // Non-AUTO titles show the group's portion count, falling back to the option count when it
      // is 0 or less.
      if (mBeanPurchaseServices.getGroupNumber() > 0)
      {
        specifications_name.setText(mBeanPurchaseServices.getName() + "(" + (mBeanPurchaseServices.getGroupNumber()) + "份)");
      }
      else
      {
        specifications_name.setText(mBeanPurchaseServices.getName() + "(" + mBeanPurchaseServices.getGoodsIntegrations().size() + "份)");
      }

    }
    // Column count is capped at 5, equals the option count for 2 to 5 options, and is 3 for 0 or 1
    // option. For example, 7 options lay out as 5 columns in two rows.
    if (mBeanPurchaseServices.getGoodsIntegrations().size() >5)
    {
      specifications_content.setLayoutManager(new GridLayoutManager(GoodsSearchActivity.this, 5));
    }else if (mBeanPurchaseServices.getGoodsIntegrations().size() >1)
    {
      specifications_content.setLayoutManager(new GridLayoutManager(GoodsSearchActivity.this, mBeanPurchaseServices.getGoodsIntegrations().size()));
    }
    else
    {
      specifications_content.setLayoutManager(new GridLayoutManager(GoodsSearchActivity.this, 3));
    }

    final PrivilegeAdapter mPrivilegeAdapter = new PrivilegeAdapter(GoodsSearchActivity.this,mBeanPurchaseServices.getGoodsIntegrations());
    specifications_content.setAdapter(mPrivilegeAdapter);
    mPrivilegeAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
      @Override
      public void onItemClick(View view, int position1) {

        if (mBeanPurchaseServices.getGoodsIntegrationGroupType().equals("AUTO"))
        {
          // For AUTO groups that need more than one pick, existing selections are counted first.
          // When the count has already reached SelectNumber, a new unselected item is accepted
          // only while the count stays under a positive SelectMaxNumber. With no maximum, the
          // click is refused with the selected-count alert.
          if (mBeanPurchaseServices.getSelectNumber() > 1)
          {
            int is_select = 0;
            for (int i =0;i<mPrivilegeAdapter.list.size();i++)
            {
              if (mPrivilegeAdapter.list.get(i).isSelect())
              {
                is_select++;
              }
            }
            if (is_select>= mBeanPurchaseServices.getSelectNumber())
            {
              if (is_select == mBeanPurchaseServices.getSelectNumber())
              {
                if (!mPrivilegeAdapter.list.get(position1).isSelect())
                {
                  if (mBeanPurchaseServices.getSelectMaxNumber() > 0)
                  {
                    if (is_select >= mBeanPurchaseServices.getSelectMaxNumber())
                    {
                      if (is_select == mBeanPurchaseServices.getSelectMaxNumber())
                      {
                        if (!mPrivilegeAdapter.list.get(position1).isSelect())
                        {
                          showAlertDialog("最多可選"+mBeanPurchaseServices.getSelectMaxNumber());
                          return;
                        }
                      }
                      else
                      {
                        showAlertDialog("最多可選"+mBeanPurchaseServices.getSelectMaxNumber());
                        return;
                      }
                    }
                  }else
                  {
                    showAlertDialog("已選" + mBeanPurchaseServices.getSelectNumber());
                    return;
                  }
                }
              }else
              {
                if (mBeanPurchaseServices.getSelectMaxNumber() > 0)
                {
                  if (is_select >= mBeanPurchaseServices.getSelectMaxNumber())
                  {
                    if (is_select == mBeanPurchaseServices.getSelectMaxNumber())
                    {
                      if (!mPrivilegeAdapter.list.get(position1).isSelect())
                      {
                        showAlertDialog("最多可選"+mBeanPurchaseServices.getSelectMaxNumber());
                        return;
                      }
                    }
                    else
                    {
                      showAlertDialog("最多可選"+mBeanPurchaseServices.getSelectMaxNumber());
                      return;
                    }
                  }
                }else
                {
                  showAlertDialog("已選" + mBeanPurchaseServices.getSelectNumber());
                  return;
                }
              }
            }
          }
        }
        if (mBeanPurchaseServices.getGoodsIntegrationGroupType().equals("AUTO"))
        {
          // AUTO groups needing zero or one pick but with a positive maximum get the same cap.
          // Adding an unselected item at the cap, or any click beyond it, is refused.
          if (mBeanPurchaseServices.getSelectMaxNumber() > 0 && (mBeanPurchaseServices.getSelectNumber() == 0|| mBeanPurchaseServices.getSelectNumber() == 1))
          {

            int is_select = 0;
            for (int i =0;i<mPrivilegeAdapter.list.size();i++)
            {
              if (mPrivilegeAdapter.list.get(i).isSelect())
              {
                is_select++;
              }
            }
            if (is_select >= mBeanPurchaseServices.getSelectMaxNumber())
            {
              if (is_select == mBeanPurchaseServices.getSelectMaxNumber())
              {
                if (!mPrivilegeAdapter.list.get(position1).isSelect())
                {
                  showAlertDialog("最多可選"+mBeanPurchaseServices.getSelectMaxNumber());
                  return;
                }
              }
              else
              {
                showAlertDialog("最多可選"+mBeanPurchaseServices.getSelectMaxNumber());
                return;
              }

            }

          }
        }

        boolean hasProductGoods;
        // Multi-pick AUTO groups check the clicked item for a bound product goods. Every other
        // group checks the group itself, and a single-pick AUTO group counts only when
        // SelectNumber is exactly 1.
        if (mBeanPurchaseServices.getGoodsIntegrationGroupType().equals("AUTO"))
        {
          if (mBeanPurchaseServices.getSelectNumber() > 1)
          {
            hasProductGoods = mPrivilegeAdapter.list.get(position1).getProductGoodsId() > 0;
          }
          else
          {
            hasProductGoods = mBeanPurchaseServices.getSelectNumber() == 1 && mBeanPurchaseServices.getProductGoodsId() > 0;
          }
        }
        else
        {
          hasProductGoods = mBeanPurchaseServices.getProductGoodsId() > 0;
        }
        // 已綁定商品的選項不響應點擊
        if (hasProductGoods)
        {
          return;
        }

        // When a businessAdminId extra is present, clicks go to the remark flow. Items without
        // goods are ignored there.
        if (getIntent().getStringExtra("businessAdminId") != null)
        {
          if (mPrivilegeAdapter.list.get(position1).getGoods() != null)
          {
            ShopsAdminGoodsRemark(position, position1, mBeanPurchaseServices, mPrivilegeAdapter.list.get(position1).getGoods().getId(),mPrivilegeAdapter);
          }

        }else
        {
          boolean isStop = false;

          // interationsMaps is keyed by goods id. Only a clicked item whose goods id appears as a
          // key can open the inventory detail.
          if (mPrivilegeAdapter.list.get(position1).getGoods() != null && interationsMaps.size() >0)
          {
            for (Map.Entry<Integer, BeanPurchaseServices> feedentry : interationsMaps.entrySet())
            {
              final int GoodsId = feedentry.getKey();
              MyLog.e("id","===="+"用戶"+"======" + GoodsId);
              MyLog.e("getGoodsid","====="+"用戶"+"=====" + mPrivilegeAdapter.list.get(position1).getGoods().getId());
              if (GoodsId == mPrivilegeAdapter.list.get(position1).getGoods().getId())
              {

                final  BeanPurchaseServices mBeanGoodsSpecifications = feedentry.getValue();
                // Keys of goodsIntegrationsAddPriceMap are split on "-": the second part is
                // compared with the clicked goods id, and the third part is parsed as a Long id
                // for the extra price entry. For example, "x-12-34" matches goods 12 and adds an
                // entry with id 34. The third part must be numeric, or Long.valueOf throws.
                if (goodsIntegrationsAddPriceMap.size() > 0)
                {
                  for (Map.Entry<String, Double> entry : goodsIntegrationsAddPriceMap.entrySet())
                  {
                    String key = entry.getKey();
                    if (entry.getValue() != null)
                    {
                      double value = entry.getValue();
                      String[] key1Array = key.split("-");
                      if (key1Array.length > 0)
                      {
                        if (key1Array[1].equals(mPrivilegeAdapter.list.get(position1).getGoods().getId()+""))
                        {
                          BeanPurchaseServices mBeanPurchaseServices = new BeanPurchaseServices();
                          mBeanPurchaseServices.setId(Long.valueOf(key1Array[2]));
                          mBeanPurchaseServices.setPrice_(value);
                          addPrices.add(mBeanPurchaseServices);
                        }
                      }
                    }

                  }

                }
                // Count stays 0 unless this is an AUTO group with a positive SelectNumber.
                int count = 0;
                if (mBeanPurchaseServices.getGoodsIntegrationGroupType().equals("AUTO"))
                {
                  if (mBeanPurchaseServices.getSelectNumber() > 0)
                  {
                    for (int i =0;i<mPrivilegeAdapter.list.size();i++)
                    {
                      if (mPrivilegeAdapter.list.get(i).isSelect())
                      {
                        count++;
                      }
                    }
                  }
                }

                // More picks than required and no maximum means this entry is skipped.
                if (count  > mBeanPurchaseServices.getSelectNumber() && mBeanPurchaseServices.getSelectMaxNumber() <=0)
                {
                  continue;
                }

                // State 1 means no detail sheet is needed. That holds when the pick count reaches
                // SelectNumber or SelectMaxNumber and the clicked item has no specification values
                // yet. It falls back to 0 if the goods has feedings or inventories, because those
                // still have to be chosen.
                int state = 0;
                if (count  == mBeanPurchaseServices.getSelectNumber() && goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(position1).getSpecificationsValIds().size()==0 ){state = 1;}
                if (count  == mBeanPurchaseServices.getSelectMaxNumber() && goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(position1).getSpecificationsValIds().size()==0)
                {state = 1;}
                if (state == 1 && mBeanGoodsSpecifications !=null)
                {

                  if (mBeanGoodsSpecifications.getGoodsFeeding().size() >0)
                  {
                    state = 0;
                  }
                  if (mBeanGoodsSpecifications.getGoodsInventorys() !=null && mBeanGoodsSpecifications.getGoodsInventorys().size()>0)
                  {
                    state = 0;
                  }
                }
                MyLog.e("getGoodsIntegrationGroupType","========" + mBeanPurchaseServices.getGoodsIntegrationGroupType());
                MyLog.e("state","========" + state);
                // Previous detail state is cleared first, so values from an earlier goods never
                // leak into this one. This covers name, spec ids, the inventory id (reset to 0)
                // and both inventory lists.
                if (state == 0 && mBeanGoodsSpecifications != null)
                {
                  MyLog.e("mBeanGoodsSpecifications","========");
                  name = "";
                  specificationsValIds.clear();
                  mShoppingCartForm.inventoryId = 0L;
                  goodsInventorys.clear();
                  inventorySupCount.clear();
                  goodsSpecificationsVals.clear();
                  if (mBeanGoodsSpecifications.getGoodsInventorys() != null && mBeanGoodsSpecifications.getGoodsInventorys().size() > 0)
                  {
                    goodsInventorys.addAll(mBeanGoodsSpecifications.getGoodsInventorys());
                    for (int j = 0; j < goodsInventorys.size(); j++) {
                      SpecificationsInventoryView(goodsInventorys.get(j), "", "");
                    }

                    if (inventorySupCount.size() >0)
                    {
                      // Ascending bubble sort on supCount. It swaps only on a strict greater-than,
                      // so equal counts keep their order. For example, counts [3,1,2] become
                      // [1,2,3].
                      for (int k = 0;k<inventorySupCount.size() - 1;k++)
                      {
                        for (int j = 0; j < inventorySupCount.size() - k - 1; j++)  //如果想按照从大到小排序，就更换大于小于号即可
                        {  // j+1 表示当前下标的下一个下标
                          if (inventorySupCount.get(j).getSupCount() > inventorySupCount.get(j + 1).getSupCount()) {  // 如果按照从大到小排序，更换符号为小于号即可
                            // 交换

                            BeanPurchaseServices temp = inventorySupCount.get(j);
                            inventorySupCount.set(j, inventorySupCount.get(j + 1));
                            inventorySupCount.set(j + 1, temp);
                          }
                        }
                      }
                    }
                  }

                  if (mBeanGoodsSpecifications.getGoodsSpecifications() != null) {  getSpecifications(mBeanGoodsSpecifications.getGoodsSpecifications());}
                  // Sign name is preferred, with the full name as the fallback when it is empty.
                  String signName = mPrivilegeAdapter.list.get(position1).getGoods().getSignName();
                  if (TextUtils.isEmpty(signName))
                  {
                    signName = mPrivilegeAdapter.list.get(position1).getGoods().getFullName();
                  }
                  showInventorys( position, position1,  mBeanPurchaseServices,signName,  mPrivilegeAdapter, mBeanGoodsSpecifications.getGoodsFeeding());

                  // Once the detail sheet has been shown, isStop skips the local toggle and the
                  // summary rebuild below.
                  isStop = true;
                }
              }
            }
          }

          if (!isStop)
          {
            // Reset on each click, because the loop below sums the price again from every group.
            additionPrice =0;
            // Multi-pick AUTO: toggling is free below SelectNumber. At SelectNumber only
            // deselecting works, and above it the click is refused.
            if (mBeanPurchaseServices.getGoodsIntegrationGroupType().equals("AUTO") && mBeanPurchaseServices.getSelectNumber() > 1)
            {
              int is_select = 0;
              for (int i =0;i<mPrivilegeAdapter.list.size();i++)
              {
                if (mPrivilegeAdapter.list.get(i).isSelect())
                {
                  is_select++;
                }
              }
              if (is_select < mBeanPurchaseServices.getSelectNumber())
              {
                if (!mPrivilegeAdapter.list.get(position1).isSelect()){
                  mPrivilegeAdapter.list.get(position1).setSelect(true);
                }else
                {
                  mPrivilegeAdapter.list.get(position1).setSelect(false);
                }
                mPrivilegeAdapter.notifyItemChanged(position1,mPrivilegeAdapter.list.get(position1));
              }else
              {
                if (is_select == mBeanPurchaseServices.getSelectNumber())
                {
                  if (!mPrivilegeAdapter.list.get(position1).isSelect()){
                    showAlertDialog("已選" + mBeanPurchaseServices.getSelectNumber());
                  }else
                  {
                    mPrivilegeAdapter.list.get(position1).setSelect(false);
                    mPrivilegeAdapter.notifyItemChanged(position1,mPrivilegeAdapter.list.get(position1));
                  }
                }else
                {
                  showAlertDialog("已選" + mBeanPurchaseServices.getSelectNumber());
                  return;
                }

              }
            }else if ((!mBeanPurchaseServices.getGoodsIntegrationGroupType().equals("AUTO") || mBeanPurchaseServices.getSelectNumber() != 0)
                && mBeanPurchaseServices.getSelectMaxNumber() <= 0)
            {
              for (int i=0 ; i< mPrivilegeAdapter.list.size();i++)
              {
                BeanPurchaseServices mBeanProductSpecificationsVal = mPrivilegeAdapter.list.get(i);
                if (position1 == i)
                {
                  mBeanProductSpecificationsVal.setSelect(true);
                }
                else
                {
                  if (!mBeanProductSpecificationsVal.isSelect())
                  {
                    continue;
                  }
                  mPrivilegeAdapter.list.get(i).setSelect(false);
                }
                mPrivilegeAdapter.notifyItemChanged(i,mPrivilegeAdapter.list.get(i));
              }
            }else
            {
              if (!mPrivilegeAdapter.list.get(position1).isSelect())
              {
                mPrivilegeAdapter.list.get(position1).setSelect(true);
              }else
              {
                mPrivilegeAdapter.list.get(position1).setSelect(false);
              }
              mPrivilegeAdapter.notifyItemChanged(position1,mPrivilegeAdapter.list.get(position1));
            }

            // Written back so the summary loop sees this click's selection.
            goodsIntegrationsGroups.get(position).setGoodsIntegrations(mPrivilegeAdapter.list);
            String goods_selectName = "";
            boolean hasSelect = false;
            // Summary over all groups. Each selected item adds additionPrice, price_ and its
            // selected feeding prices. For example, 2 + 10 + 1.5 gives 13.5.
            for (int j =0;j<goodsIntegrationsGroups.size();j++)
            {
              if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().size() > 0)
              {
                boolean isSelect = false;
                String names = "";
                for ( int i =0;i< goodsIntegrationsGroups.get(j).getGoodsIntegrations().size();i++)
                {
                  if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).isSelect())
                  {
                    additionPrice +=  goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getAdditionPrice();

                    additionPrice +=  goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getPrice_();
                    for (int k=0;k<goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getGoodsFeeding().size();k++)
                    {
                      if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getGoodsFeeding().get(k).isSelect())
                      {
                        additionPrice +=  goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getGoodsFeeding().get(k).getPrice_();
                      }
                    }
                    String specificationsValName = "";
                    if (!TextUtils.isEmpty( goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getSpecificationsValName()))
                    {
                      specificationsValName = "-規格:" + goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getSpecificationsValName();
                    }

                    boolean feeding = false;
                    if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getGoodsFeeding().size() > 0)
                    {
                      for (int k=0;k<goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getGoodsFeeding().size();k++)
                      {
                        if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getGoodsFeeding().get(k).isSelect())
                        {
                          if (!feeding )
                          {
                            specificationsValName += "-加料:";
                            feeding = true;
                          }
                          // The last feeding in the list gets no trailing comma, while earlier
                          // ones end with ",".
                          if (k == goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getGoodsFeeding().size()-1)
                          {
                            if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getGoodsFeeding().get(k).getName()))
                            {
                              specificationsValName += goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getGoodsFeeding().get(k).getName() ;
                            }else
                            {
                              specificationsValName +=  goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getGoodsFeeding().get(k).getName() ;
                            }

                          }else
                          {
                            if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getGoodsFeeding().get(k).getName()))
                            {
                              specificationsValName += goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getGoodsFeeding().get(k).getName() +",";
                            }else
                            {
                              specificationsValName += goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getGoodsFeeding().get(k).getName() +",";
                            }
                          }

                        }
                      }
                    }

                    if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getRemark()))
                    {
                      specificationsValName += "-備注:" + goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getRemark();
                    }
                    if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).isPosActivePackge())
                    {
                      specificationsValName += "-打包";
                    }
                    if (TextUtils.isEmpty(goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getGoods().getSignName()))
                    {
                      names +=  goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getGoods().getFullName() + specificationsValName + ",";
                    }else
                    {
                      names +=  goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getGoods().getSignName() + specificationsValName + ",";
                    }

                    hasSelect = true;
                    isSelect = true;
                  }
                  else
                  {
                    // Unselected items have their price, packing flag, remark, spec name,
                    // inventory id, spec ids and feedings cleared. This stops earlier choices from
                    // being priced or shown later.
                    goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).setPrice_(0);
                    goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).setPosActivePackge(false);
                    goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).setRemark("");
                    goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).setSpecificationsValName("");
                    goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).setGoodsInventoryId(0L);
                    goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getSpecificationsValIds().clear();
                    goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getGoodsFeeding().clear();
                  }
                }
                // Groups are joined with " | " as "Name:item,item,", and each item keeps its
                // trailing comma.
                if (isSelect)
                {
                  if (goods_selectName.equals(""))
                  {
                    goods_selectName  =  goodsIntegrationsGroups.get(j).getName()+ ":" +names;
                  }
                  else
                  {
                    goods_selectName += " | "+goodsIntegrationsGroups.get(j).getName()+ ":" +names;
                  }

                }

              }
            }

            if (!hasSelect)
            {
              goods_selectName = "";
            }
            // The feeding part is rebuilt only when goodsFeedings is non-empty, even in grouped
            // mode. Grouped mode sums goodsFeedingsGroup; otherwise the flat goodsFeedings list is
            // used.
            if (goodsFeedings.size() > 0)
            {
              feedingsPrice = 0;
              String selctFeeding = "";
              if (isActiveGoodsFeedingGroup)
              {
                if (goodsFeedingsGroup.size() > 0)
                {
                  for (int i=0;i<goodsFeedingsGroup.size();i++)
                  {
                    if (goodsFeedingsGroup.get(i).getGoodsFeeding().size()>0)
                    {
                      for (int j=0;j<goodsFeedingsGroup.get(i).getGoodsFeeding().size();j++)
                      {
                        if (goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).isSelect())
                        {
                          if (selctFeeding.equals(""))
                          {
                            selctFeeding += goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).getName();

                          }
                          else
                          {
                            selctFeeding += "," +  goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).getName();
                          }
                          feedingsPrice +=  goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).getPrice_();
                        }
                      }
                    }
                  }
                }
              }
              else
              {
                for (int i=0;i<goodsFeedings.size();i++)
                {
                  if (goodsFeedings.get(i).isSelect())
                  {
                    if (selctFeeding.equals(""))
                    {
                      selctFeeding += goodsFeedings.get(i).getName();

                    }
                    else
                    {
                      selctFeeding += "," + goodsFeedings.get(i).getName();
                    }

                    feedingsPrice +=  goodsFeedings.get(i).getPrice_();
                  }

                }
              }
              // The label prefix is added only when at least one feeding was picked.
              if (!TextUtils.isEmpty(selctFeeding)) {selctFeeding = "加料:" + selctFeeding;}

              if (!hasSelect)
              {
                goods_selectName  = selctFeeding;
              }
              else
              {
                // Feedings are appended with a bare "|" after the group summary.
                goods_selectName = goods_selectName   + "|"+selctFeeding;
              }

            }
            goods_select_tv.setText(goods_selectName);

            // Total is feedingsPrice + CountPrice, plus additionPrice only when it is positive.
            // Pattern "0.##" drops trailing zeros, so 1.5 + 20 + 13.5 shows as "$35".
            if (additionPrice > 0)
            {
              goods_price.setText(Currency +decimalFormat.format(feedingsPrice +CountPrice + additionPrice)+ "");

            }else
            {
              goods_price.setText(Currency + decimalFormat.format(feedingsPrice + CountPrice )+ "");
            }
          }
        }

      }



    });

    goods_specifications.addView(mView);
  }

  /**
   * The sort and area views are added before the menu is built. Headers list sort then area in the
   * same order.
   */
  private void initDropDownMenu() {

    addSortView();
    addAreaView();

    /** init柱状菜单选项 */
    List<String> headers = new ArrayList<>();
    headers.add(getString(R.string.category_sort));
    headers.add(getString(R.string.category_area));
    // mLayoutInflater must be set before this runs.
    View v = mLayoutInflater.inflate(R.layout.fragment_recycler, null, false);
    mDropDownMenu.setDropDownMenu(headers,false, popupViews, v);
    mDropDownMenu.setOnHandoverListener(new DropDownMenu.OnHandoverListener() {
      @Override
      public void onListView() {
      }

      @Override
      public void onGridView() {
      }

      @Override
      public void onClose(int showIndex) {
      }
    });
  }

  /**
   * Removes equal elements in place and keeps the first occurrence, so [a,b,a,c,b] becomes
   * [a,b,c]. The inner loop runs backwards, so each removal leaves unvisited indexes unchanged.
   * Empty or single-element lists are left as they are. A null element throws when equals is
   * called on it, and the list must support remove.
   */
  public static void removeDuplicate(List list) {
    for ( int i = 0 ; i < list.size() - 1 ; i ++ ) {
      for ( int j = list.size() - 1 ; j > i; j -- ) {
        if (list.get(j).equals(list.get(i))) {
          list.remove(j);
        }
      }
    }
  }

}
