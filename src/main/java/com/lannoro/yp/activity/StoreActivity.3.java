package com.lannoro.yp.activity;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.PrivilegeAdapter;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.ShoppingCartForm;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Store screen for configuring one product. Each integration group gets a row, a click either
 * selects entries or opens a spec and inventory picker, and the summary and price labels are
 * rebuilt from the selection flags.
 */
public class StoreActivity extends CustomActivity {

    private LinearLayout goods_specifications;
    private TextView goods_select_tv;
    private TextView goods_price;

    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    private List<BeanPurchaseServices> goodsSpecificationsVals = new ArrayList<>();
    private List<BeanPurchaseServices> goodsIntegrationsGroups = new ArrayList<>();
    private boolean isActiveGoodsFeedingGroup;
    private List<BeanPurchaseServices> goodsFeedings = new ArrayList<>();
    private boolean isSelect = true;
    /**
     * At most two decimals and no trailing zeros: 36.50 shows as "36.5", 36.0 as "36".
     * DecimalFormat rounds HALF_EVEN by default.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    private Map<Integer,BeanPurchaseServices> interationsMaps = new ArrayMap<>(); //產品赤寬庫存
    /**
     * Keys are split on "-" below. Index 1 is matched against the goods id and index 2 is parsed
     * as a Long, so every key needs at least three parts. A dash inside the first part would shift
     * them.
     */
    private Map<String,Double> goodsIntegrationsAddPriceMap= new ArrayMap<>(); //分組名稱+產品+價格
    private List<Long> specificationsValIds = new ArrayList<>();
    private int supCount = 0;
    private String Currency = "$";
    private double feedingsPrice = 0;
    private double CountPrice = 0;
    private List<BeanPurchaseServices> goodsInventorys = new ArrayList<>();
    private List<BeanPurchaseServices> goodsFeedingsGroup = new ArrayList<>();
    double additionPrice = 0.0;
    private List<BeanPurchaseServices> addPrices = new ArrayList<>();
    private List<BeanPurchaseServices> inventorySupCount = new ArrayList<>();
    String name = "";

    /**
     * Builds one group row and adds it to goods_specifications. The click handler assumes
     * goodsIntegrationsGroups.get(position) is this same group and that its integrations line up
     * with the adapter list by index.
     */
    private void goodsIntegrationsGroupsView(final int position, final BeanPurchaseServices item) {
        View itemView = LayoutInflater.from(this).inflate(R.layout.item_goods_specitications, null);
        TextView specifications_name = itemView.findViewById(R.id.specifications_name);//赤寬名字
        RecyclerView specifications_content = itemView.findViewById(R.id.specifications_content);//赤寬的產品
        // equals is called on the group type, so it must not be null for any group.
        if(item.getGoodsIntegrationGroupType().equals("AUTO")){
            if(item.getSelectMaxNumber() > 0){
                // Example: group "A" with 4 entries, select number 1 and max 3 gives "A:4選(1-3)".
                specifications_name.setText(item.getName() + ":" + item.getGoodsIntegrations().size() + "選("+item.getSelectNumber() + "-" + item.getSelectMaxNumber() + ")");
            }else {
                // Example: group "A" with 4 entries and select number 2 gives "A(4選2)".
                specifications_name.setText(item.getName() + "(" + item.getGoodsIntegrations().size() + "選"+item.getSelectNumber()+")");
            }
        }else {
            if(item.getGroupNumber() > 0){
                specifications_name.setText(item.getName() + "(" + item.getGroupNumber()+ "份)");
            }else {
                specifications_name.setText(item.getName() + "(" + item.getGoodsIntegrations().size() + "份)");
            }
        }

        GridLayoutManager gm = null;
        // More than 5 entries use 5 columns, and 2 to 5 entries use one column each. 0 or 1
        // entries fall back to 3, because GridLayoutManager rejects a span count below 1.
        if (item.getGoodsIntegrations().size() > 5) {
            gm = new GridLayoutManager(this, 5);
        } else {
            if (item.getGoodsIntegrations().size() > 1) {
                gm = new GridLayoutManager(this, item.getGoodsIntegrations().size());
            } else {
                gm = new GridLayoutManager(this, 3);
            }
        }
        specifications_content.setLayoutManager(gm);


        final PrivilegeAdapter mPrivilegeAdapter = new PrivilegeAdapter(this, item.getGoodsIntegrations());
        specifications_content.setAdapter(mPrivilegeAdapter);
        mPrivilegeAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position1) {
                boolean boo = false;

                // Bounds check for AUTO groups whose minimum is above 1, done before anything
                // changes. Once the minimum is reached, a click on a selected entry always passes
                // so it can be deselected. A new entry is allowed only when a maximum exists and
                // the count is still under it. With no maximum the click stops with "已選N".
                if(item.getGoodsIntegrationGroupType().equals("AUTO") && item.getSelectNumber() > 1){
                    int count = 0;
                    for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                        if (mPrivilegeAdapter.list.get(i).isSelect()) {
                            count ++;
                        }
                    }

                    // The equal branch and the over-minimum branch apply the same maximum rule.
                    // The equal branch only differs in letting a selected entry through first.
                    if(count >= item.getSelectNumber()){
                        if(count == item.getSelectNumber()){
                            if(mPrivilegeAdapter.list.get(position1).isSelect()){

                            }else {
                                if(item.getSelectMaxNumber() > 0){
                                    if(count >= item.getSelectMaxNumber()){
                                        if(count == item.getSelectMaxNumber()){
                                            if(mPrivilegeAdapter.list.get(position1).isSelect()){

                                            }else {
                                                showAlertDialog("最多可選" + item.getSelectMaxNumber());
                                                return;
                                            }

                                        }else {
                                            showAlertDialog("最多可選" + item.getSelectMaxNumber());
                                            return;
                                        }
                                    }
                                }else {
                                    showAlertDialog("已選" + item.getSelectNumber());
                                    return;
                                }

                            }

                        }else {
                            if(item.getSelectMaxNumber() > 0){
                                if(count >= item.getSelectMaxNumber()){
                                    if(count == item.getSelectMaxNumber()){
                                        if(mPrivilegeAdapter.list.get(position1).isSelect()){

                                        }else {
                                            showAlertDialog("最多可選" + item.getSelectMaxNumber());
                                            return;
                                        }

                                    }else {
                                        showAlertDialog("最多可選" + item.getSelectMaxNumber());
                                        return;
                                    }
                                }
                            }else {
                                showAlertDialog("已選" + item.getSelectNumber());
                                return;
                            }

                        }

                    }

                }
                // The same maximum check for AUTO groups whose minimum is 0 or 1. Reaching the
                // maximum blocks new entries but not deselection.
                if(item.getGoodsIntegrationGroupType().equals("AUTO") && item.getSelectMaxNumber() > 0 && (item.getSelectNumber() == 0 || item.getSelectNumber() == 1)){
                    int count = 0;
                    for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                        if (mPrivilegeAdapter.list.get(i).isSelect()) {
                            count ++;
                        }
                    }
                    if(count >= item.getSelectMaxNumber()){
                        if(count == item.getSelectMaxNumber()){
                            if(mPrivilegeAdapter.list.get(position1).isSelect()){

                            }else {
                                showAlertDialog("最多可選" + item.getSelectMaxNumber());
                                return;
                            }

                        }else {
                            showAlertDialog("最多可選" + item.getSelectMaxNumber());
                            return;
                        }
                    }
                }

                // boo true means the click is ignored entirely. For AUTO groups with a minimum
                // above 1 it uses the clicked entry's product goods id. With a minimum of 1 it
                // uses the group's id, and with 0 it is always false. Other group types use the
                // group's id.
                if(item.getGoodsIntegrationGroupType().equals("AUTO") ){
                    if(item.getSelectNumber() > 1){
                        boo = mPrivilegeAdapter.list.get(position1).getProductGoodsId() > 0;
                    }else if(item.getSelectNumber() == 1){
                        if(item.getProductGoodsId() > 0){
                            boo = true;
                        }else {
                            boo = false;
                        }
                    }else {
                        boo = false;
                    }
                }else {
                    boo = item.getProductGoodsId() > 0;
                }

                if(!boo)  {

                    BeanPurchaseServices mBeanGoodsSpecifications = null;
                    // With a businessAdminId extra, the click is handed to ShopsAdminGoodsRemark
                    // and nothing below runs. Entries without goods are ignored.
                    if(getIntent().getStringExtra("businessAdminId") != null){
                        if(mPrivilegeAdapter.list.get(position1).getGoods() != null){
                            ShopsAdminGoodsRemark(position, position1, item, mPrivilegeAdapter.list.get(position1).getGoods().getId(), mPrivilegeAdapter);
                        }
                    }else {
                        // set once the inventory/specification view has been shown for the clicked goods
                        boolean isShown = false;
                        // Looks up the clicked goods in interationsMaps by goods id to decide
                        // whether a spec and inventory picker is needed.
                        if(mPrivilegeAdapter.list.get(position1).getGoods() != null && interationsMaps.size() > 0){
                            Iterator iterator = interationsMaps.entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry entry = (Map.Entry) iterator.next();
                                Integer key = (Integer) entry.getKey();
                                MyLog.e("id","====用戶======"+key);
                                MyLog.e("getGoodsid","=====用戶====="+mPrivilegeAdapter.list.get(position1).getGoods().getId());
                                if(key == mPrivilegeAdapter.list.get(position1).getGoods().getId()){
                                    boolean isemptystate = false;
                                    mBeanGoodsSpecifications = ((BeanPurchaseServices) entry.getValue());
                                    // For every extra-price key whose second part equals the
                                    // clicked goods id, an entry is appended to addPrices.
                                    // Example: key "G-12-7" with value 5.0 and goods id 12 appends
                                    // id 7, price 5.0.
                                    if(goodsIntegrationsAddPriceMap.size() > 0){
                                        for (Map.Entry entry1 : goodsIntegrationsAddPriceMap.entrySet()) {
                                            String Addkey = (String) entry1.getKey();
                                            if(entry1.getValue() != null){
                                                double price = (double) entry1.getValue();
                                                String[] IntegrationsAddPriceMap = Addkey.split("-");

                                                if(IntegrationsAddPriceMap.length > 0){
                                                    if(IntegrationsAddPriceMap[1].equals(mPrivilegeAdapter.list.get(position1).getGoods().getId()+"")){
                                                        BeanPurchaseServices mBeanGoodsSpecificationsAdd = new BeanPurchaseServices();
                                                        mBeanGoodsSpecificationsAdd.setId(Long.valueOf(IntegrationsAddPriceMap[2]));
                                                        mBeanGoodsSpecificationsAdd.setPrice_(price);
                                                        addPrices.add(mBeanGoodsSpecificationsAdd);
                                                    }
                                                }
                                            }
                                        }

                                    }

                                    // c stays 0 unless this is an AUTO group with a positive
                                    // minimum.
                                    int c = 0;
                                    if(item.getGoodsIntegrationGroupType().equals("AUTO") && item.getSelectNumber() > 0) {
                                        for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                                            if (mPrivilegeAdapter.list.get(i).isSelect()) {
                                                c++;
                                            }
                                        }
                                    }

                                    // Above the minimum with no maximum, the picker is skipped and
                                    // the click falls through to the plain toggle below.
                                    if (c > item.getSelectNumber() && item.getSelectMaxNumber() <= 0){

                                    }else {
                                        // The picker is skipped when the count sits exactly on the
                                        // minimum or maximum and the entry has no chosen spec
                                        // values. The check below cancels that skip when the goods
                                        // has feedings or inventories to pick.
                                        if(c == item.getSelectNumber() && goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(position1).getSpecificationsValIds().size() == 0){
                                            isemptystate = true;
                                        }
                                        if(c == item.getSelectMaxNumber() && goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(position1).getSpecificationsValIds().size() == 0){
                                            isemptystate = true;
                                        }
                                        if(isemptystate && mBeanGoodsSpecifications != null){
                                            if(mBeanGoodsSpecifications.getGoodsFeeding().size() > 0){
                                                isemptystate = false;
                                            }
                                            if(mBeanGoodsSpecifications.getGoodsInventorys() != null  && mBeanGoodsSpecifications.getGoodsInventorys().size() > 0){
                                                isemptystate = false;
                                            }
                                        }
                                        MyLog.e("getGoodsIntegrationGroupType","========" + item.getGoodsIntegrationGroupType());

                                        MyLog.e("state","========" + (isemptystate ? 1 : 0));

                                        // Clears the state left by the previous goods so the
                                        // picker starts empty: name, spec ids, inventory id and
                                        // the three lists.
                                        if(!isemptystate && mBeanGoodsSpecifications != null){
                                            MyLog.e("mBeanGoodsSpecifications","========");
                                            name = "";
                                            specificationsValIds.clear();
                                            mShoppingCartForm.inventoryId = 0L;
                                            goodsInventorys.clear();
                                            inventorySupCount.clear();
                                            goodsSpecificationsVals.clear();
                                            if(mBeanGoodsSpecifications.getGoodsInventorys() != null
                                                    && mBeanGoodsSpecifications.getGoodsInventorys().size() > 0){
                                                goodsInventorys.addAll(mBeanGoodsSpecifications.getGoodsInventorys());
                                                for (int i = 0; i < goodsInventorys.size(); i++) {
                                                    SpecificationsInventoryView(goodsInventorys.get(i), "","");
                                                }

                                                if(inventorySupCount.size() > 0){
                                                    // Ascending bubble sort by getSupCount. It swaps
                                                    // only on strictly greater, so equal counts keep
                                                    // their order. Example: 3,1,2 becomes 1,2,3.
                                                    for (int i = 0; i < inventorySupCount.size() - 1; i++) {

                                                        for (int j = 0; j < inventorySupCount.size() - i - 1; j++) {
                                                            if (inventorySupCount.get(j).getSupCount() > inventorySupCount.get(j + 1).getSupCount()) {
                                                                BeanPurchaseServices temp = inventorySupCount.get(j);
                                                                inventorySupCount.set(j, inventorySupCount.get(j + 1));
                                                                inventorySupCount.set(j + 1, temp);
                                                            }
                                                        }
                                                    }
                                                }

                                            }


                                            if(mBeanGoodsSpecifications.getGoodsSpecifications() != null){
                                                getSpecifications(mBeanGoodsSpecifications.getGoodsSpecifications());
                                            }

                                            String goods_style = "";

                                            // Display name is the sign name, falling back to the
                                            // full name when it is null or empty.
                                            goods_style = mPrivilegeAdapter.list.get(position1).getGoods().getSignName();

                                            if(TextUtils.isEmpty(goods_style)){
                                                goods_style = mPrivilegeAdapter.list.get(position1).getGoods().getFullName();
                                            }

                                            // Once the picker is shown, isShown stops the toggle
                                            // and summary rebuild below for this click.
                                            showInventorys(position, position1, item, goods_style, mPrivilegeAdapter, mBeanGoodsSpecifications.getGoodsFeeding());
                                            isShown = true;

                                        }


                                    }

                                }
                            }
                        }

                        if(!isShown){
                            // Recomputed from zero on every click that reaches this point.
                            additionPrice = 0.0;

                            if(item.getGoodsIntegrationGroupType().equals("AUTO") && item.getSelectNumber() > 1){
                                int count = 0;
                                for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                                    if (mPrivilegeAdapter.list.get(i).isSelect()) {
                                        count ++;
                                    }
                                }
                                // Below the minimum, entries toggle freely. At the minimum,
                                // deselecting works, and a new entry only shows "已選N" but still
                                // rebuilds the summary. Above it, the dialog shows and the handler
                                // returns.
                                if(count < item.getSelectNumber()){
                                    if(mPrivilegeAdapter.list.get(position1).isSelect()){
                                        mPrivilegeAdapter.list.get(position1).setSelect(false);
                                        mPrivilegeAdapter.notifyItemChanged(position1, mPrivilegeAdapter.list.get(position1));
                                    }else {
                                        mPrivilegeAdapter.list.get(position1).setSelect(true);
                                        mPrivilegeAdapter.notifyItemChanged(position1, mPrivilegeAdapter.list.get(position1));

                                    }
                                }else {
                                    if(count == item.getSelectNumber()){
                                        if(mPrivilegeAdapter.list.get(position1).isSelect()){
                                            mPrivilegeAdapter.list.get(position1).setSelect(false);
                                            mPrivilegeAdapter.notifyItemChanged(position1, mPrivilegeAdapter.list.get(position1));
                                        }else {
                                            showAlertDialog("已選" + item.getSelectNumber());
                                        }
                                    }else {
                                        showAlertDialog("已選" + item.getSelectNumber());
                                        return;
                                    }
                                }

                            }else if(item.getGoodsIntegrationGroupType().equals("AUTO") && item.getSelectNumber() == 0){
                                if(mPrivilegeAdapter.list.get(position1).isSelect()){
                                    mPrivilegeAdapter.list.get(position1).setSelect(false);
                                    mPrivilegeAdapter.notifyItemChanged(position1, mPrivilegeAdapter.list.get(position1));
                                }else {
                                    mPrivilegeAdapter.list.get(position1).setSelect(true);
                                    mPrivilegeAdapter.notifyItemChanged(position1, mPrivilegeAdapter.list.get(position1));
                                }
                            }else if(item.getSelectMaxNumber() > 0){
                                if(mPrivilegeAdapter.list.get(position1).isSelect()){
                                    mPrivilegeAdapter.list.get(position1).setSelect(false);
                                    mPrivilegeAdapter.notifyItemChanged(position1, mPrivilegeAdapter.list.get(position1));
                                }else {
                                    mPrivilegeAdapter.list.get(position1).setSelect(true);
                                    mPrivilegeAdapter.notifyItemChanged(position1, mPrivilegeAdapter.list.get(position1));

                                }
                            } else {
                                // Single choice. The clicked entry becomes selected and stays
                                // selected when clicked again. Any other selected entry is
                                // cleared. Only rows that changed, plus the clicked row, are
                                // notified.
                                for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                                    BeanPurchaseServices specifications = mPrivilegeAdapter.list.get(i);
                                    if (position1 == i) {
                                        specifications.setSelect(true);
                                    } else {
                                        if (specifications.isSelect()) {
                                            mPrivilegeAdapter.list.get(i).setSelect(false);
                                        } else {
                                            continue;
                                        }
                                    }
                                    mPrivilegeAdapter.notifyItemChanged(i, mPrivilegeAdapter.list.get(i));
                                }
                            }
                            //處理選取後的選項
                            goodsIntegrationsGroups.get(position).setGoodsIntegrations(mPrivilegeAdapter.list);
                            // Rebuilds the summary and extra price from every group's flags, not
                            // just the clicked one. Groups are joined as "name:items" with " | ".
                            String productType = "";
                            boolean isType = false;
                            for (int i = 0; i < goodsIntegrationsGroups.size(); i++) {
                                if(goodsIntegrationsGroups.get(i).getGoodsIntegrations().size() > 0){
                                    boolean isState = false;
                                    String productstyle = "";
                                    for (int k = 0; k < goodsIntegrationsGroups.get(i).getGoodsIntegrations().size(); k++) {
                                        if(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(k).isSelect()){
                                            isState = true;
                                            isType = true;
                                            // Each selected entry adds its addition price, its own
                                            // price and its selected feedings. Example: 2 + 10 +
                                            // 1.5 gives 13.5.
                                            additionPrice = additionPrice + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(k).getAdditionPrice();
                                            additionPrice = additionPrice + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(k).getPrice_();

                                            for (int m = 0; m < goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(k).getGoodsFeeding().size(); m++) {
                                                if(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(k).getGoodsFeeding().get(m).isSelect()){
                                                    additionPrice = additionPrice + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(k).getGoodsFeeding().get(m).getPrice_();
                                                }
                                            }

                                            // Entry text is built in this order: name, "-規格:spec",
                                            // "-加料:a,b", "-備注:remark", "-打包", then a trailing ",".
                                            String SpecificationsVal = "";
                                            if(!TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(k).getSpecificationsValName())){
                                                SpecificationsVal = "-規格:" + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(k).getSpecificationsValName();
                                            }
                                            boolean isfeeding = false;
                                            if(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(k).getGoodsFeeding().size() > 0){
                                                for (int j = 0; j < goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(k).getGoodsFeeding().size(); j++) {
                                                    if(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(k).getGoodsFeeding().get(j).isSelect()){
                                                        if(!isfeeding){
                                                            isfeeding = true;
                                                            SpecificationsVal = SpecificationsVal + "-加料:";
                                                        }
                                                        if(j == goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(k).getGoodsFeeding().size() - 1){
                                                            if(!TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(k).getGoodsFeeding().get(j).getName())){
                                                                SpecificationsVal = SpecificationsVal + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(k).getGoodsFeeding().get(j).getName();
                                                            }else {
                                                                SpecificationsVal = SpecificationsVal + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(k).getGoodsFeeding().get(j).getName();
                                                            }
                                                        }else {
                                                            if(!TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(k).getGoodsFeeding().get(j).getName())){
                                                                SpecificationsVal = SpecificationsVal + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(k).getGoodsFeeding().get(j).getName() + ",";
                                                            }else {
                                                                SpecificationsVal = SpecificationsVal + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(k).getGoodsFeeding().get(j).getName() + ",";
                                                            }
                                                        }

                                                    }
                                                }
                                            }

                                            if(!TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(k).getRemark())){
                                                SpecificationsVal = SpecificationsVal + "-備注:" + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(k).getRemark();
                                            }

                                            if(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(k).isPosActivePackge()){
                                                SpecificationsVal = SpecificationsVal + "-打包";
                                            }

                                            // getGoods() must be non-null for every selected
                                            // entry.
                                            if (TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(k).getGoods().getSignName()) ){
                                                productstyle = productstyle + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(k).getGoods().getFullName() + SpecificationsVal + ",";
                                            }else {
                                                productstyle = productstyle + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(k).getGoods().getSignName() + SpecificationsVal + ",";
                                            }
                                        }else {
                                            // Deselecting an entry discards its customisation:
                                            // price, packing flag, remark, spec name, inventory
                                            // id, spec ids and feedings. Reselecting it starts
                                            // from scratch.
                                            goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(k).setPrice_(0.0);
                                            goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(k).setPosActivePackge(false);
                                            goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(k).setRemark("");
                                            goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(k).setSpecificationsValName("");
                                            goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(k).setGoodsInventoryId(0L);
                                            goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(k).getSpecificationsValIds().clear();
                                            goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(k).getGoodsFeeding().clear();
                                        }
                                    }
                                    if(isState){
                                        if(productType.equals("")){
                                            productType = goodsIntegrationsGroups.get(i).getName() + ":" + productstyle;
                                        }else {
                                            productType = productType + " | " +  goodsIntegrationsGroups.get(i).getName() + ":" + productstyle;
                                        }
                                    }

                                }
                            }

                            if(!isType){
                                productType = "";
                            }
                            //處理加料
                            if(goodsFeedings.size() > 0){
                                // feedingsPrice is reset only inside this block. If goodsFeedings
                                // is empty, the previous value carries into the total.
                                feedingsPrice = 0;
                                String SpecificationsVal = "";
                                // With the grouped-feeding flag set, selections are read from
                                // goodsFeedingsGroup instead of the flat list. The block still
                                // runs only when the flat list is non-empty.
                                if(isActiveGoodsFeedingGroup){
                                    if(goodsFeedingsGroup.size() > 0){
                                        for (int i = 0; i < goodsFeedingsGroup.size(); i++) {
                                            if(goodsFeedingsGroup.get(i).getGoodsFeeding().size() > 0){
                                                for (int j = 0; j < goodsFeedingsGroup.get(i).getGoodsFeeding().size(); j++) {
                                                    if(goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).isSelect()){
                                                        if(SpecificationsVal.equals("")){
                                                            SpecificationsVal = SpecificationsVal + goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).getName();
                                                        }else {
                                                            SpecificationsVal = SpecificationsVal + "," + goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).getName();
                                                        }

                                                        feedingsPrice = feedingsPrice + goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).getPrice_();
                                                    }
                                                }
                                            }

                                        }
                                    }

                                }else {
                                    for (int j = 0; j < goodsFeedings.size(); j++) {
                                        if(goodsFeedings.get(j).isSelect()){
                                            if(SpecificationsVal.equals("")){
                                                SpecificationsVal = SpecificationsVal + goodsFeedings.get(j).getName();
                                            }else {
                                                SpecificationsVal = SpecificationsVal + "," + goodsFeedings.get(j).getName();
                                            }

                                            feedingsPrice = feedingsPrice + goodsFeedings.get(j).getPrice_();
                                        }
                                    }
                                }
                                //処理已選加料
                                if(!TextUtils.isEmpty(SpecificationsVal)){
                                    SpecificationsVal = "加料:" + SpecificationsVal;
                                }

                                if(isType){
                                    productType = productType + "|" + SpecificationsVal;
                                }else {
                                    productType =  SpecificationsVal;
                                }
                            }

                            goods_select_tv.setText(productType);

                            // Total is feedings + CountPrice + additionPrice. Example: 3 + 20 +
                            // 13.5 shows "$36.5". The else branch leaves out additionPrice only
                            // when it is not positive.
                            if(additionPrice > 0){
                             double   pric = (feedingsPrice + CountPrice) + additionPrice;
                                goods_price.setText(Currency + decimalFormat.format(pric)+ "");
                            }else {
                                double  pric = (feedingsPrice + CountPrice);
                                goods_price.setText(Currency + decimalFormat.format(pric) + "");
                            }
                        }

                    }

                }
            }
        });
        goods_specifications.addView(itemView);

    }

    /**
     * Removes duplicates in place by equals and keeps the first occurrence. Example: [a,b,a,c,b]
     * becomes [a,b,c]. j runs from the end so a removal never shifts an index still to be checked.
     * It is O(n²), and a null element at a j position throws on equals.
     */
    public static void removeDuplicate(List list) {
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).equals(list.get(i))) {
                    list.remove(j);
                }
            }
        }
    }

}
