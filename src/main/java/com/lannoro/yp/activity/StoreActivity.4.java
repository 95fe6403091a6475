package com.lannoro.yp.activity;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.GoodModulePatternAdapter;
import com.lannoro.yp.adapter.PrivilegeAdapter;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanGoodsFeeding;
import com.lannoro.yp.model.BeanModulePattern;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.ClearEditText;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/**
 * Store screen. The method shown builds the product sheet, where spec, package and feeding choices
 * are priced and turned into a ShoppingCartForm.
 */
public class StoreActivity extends CustomActivity {
    private ImageView activePackge_switch;
    private TextView goods_price;
    private RollerDialog shoppingDialog;
    /**
     * Chosen quantity, kept between 1 and supCount by the buttons.
     */
    private int number = 0;
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    private int supCount = 0;
    /**
     * Base unit price, VIP or regular, that the displayed total starts from.
     */
    private double CountPrice = 0.00;
    private double feedingsPrice = 0.00;
    /**
     * Number of option sections in the open sheet; more than 3 changes the dialog style.
     */
    private int count = 0;
    private TextView goods_select;
    private TextView goods_select_tv;
    private LinearLayout goods_specifications;
    private boolean posActivePackge;
    /**
     * Starts as "$" until an item's currency is read.
     */
    private String Currency = "$";
    private boolean isVip = false;
    private boolean isSelect = true;

    private List<BeanPurchaseServices> goodsSpecificationsVals = new ArrayList<BeanPurchaseServices>();//規格

    private List<BeanPurchaseServices> goodsIntegrationsGroups = new ArrayList<BeanPurchaseServices>();//商品套餐
    private List<BeanPurchaseServices> goodsFeedings = new ArrayList<BeanPurchaseServices>();//商品加料分类数据
    private List<BeanPurchaseServices> goodsFeedingsGroup = new ArrayList<BeanPurchaseServices>();//商品加料分组数据

    private List<BeanGoodsFeeding> goodsFeedings_goods = new ArrayList<BeanGoodsFeeding>();//商品加料数据
    /**
     * Chooses between the grouped list and the flat five-column grid for feedings.
     */
    private boolean isActiveGoodsFeedingGroup;//是否启用商品加料分组

    /**
     * At most two decimals with trailing zeros dropped: 12.50 shows as "12.5" and 12.00 as "12".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");//格式化小数

    private GoodModulePatternAdapter mGoodModulePatternAdapter;

    /**
     * When empty, the "more feedings" entry calls the first loader; otherwise the second.
     */
    private List<BeanGoodsFeeding> goodsFeedingGroups = new ArrayList<BeanGoodsFeeding>();

    private List<BeanPurchaseServices> Remarks = new ArrayList<BeanPurchaseServices>();//備註數據

    /**
     * Cleared on each opening; while it is empty with specs present, saving is refused.
     */
    private List<Long> specificationsValIds = new ArrayList<Long>();

    /**
     * Only its discountType is read here, and only for VIP items.
     */
    private  JSONObject shopsMemberBase;
    /**
     * Builds and shows the add-to-cart sheet for item.get(position). childPos indexes the module
     * adapter's list when one is set. Per-item totals, feeding groups and the quantity are reset
     * on each opening.
     */
    private void shoppingDialog(final List<BeanPorcelainsGroups> item, final int position,final int childPos) {
        isSelect = true;
        // A second tap while the sheet is open does nothing, so the state cleared below is never
        // reset under a visible dialog.
        if (shoppingDialog != null && shoppingDialog.isShowing()) {
            return;
        }

        String signName = "";
        // These lists and totals are rebuilt below by appending and adding. Without this reset,
        // feeding groups would repeat and old prices would carry into the next item's dialog.
        goodsFeedingsGroup.clear();
        goodsFeedings_goods.clear();
        additionPrice = 0.00;
        feedingsPrice = 0.00;
        CountPrice = 0.00;
        // count restarts at 0 because it only counts this item's sections and decides the dialog
        // style near the end.
        count=0;
        // Read before the price block, which depends on it.
        isVip = item.get(position).isVip();
        View viewDialog = LayoutInflater.from(this).inflate(R.layout.dialog_goods_info, null);
        ImageView goods_logo = (ImageView) viewDialog.findViewById(R.id.goods_logo);
        TextView goods_name = (TextView) viewDialog.findViewById(R.id.goods_name);
        goods_select = viewDialog.findViewById(R.id.goods_select);
        goods_price = (TextView) viewDialog.findViewById(R.id.goods_price);
        goods_select_tv = viewDialog.findViewById(R.id.goods_select_tv);
        goods_specifications = (LinearLayout) viewDialog.findViewById(R.id.goods_specifications);
        final LinearLayout activePackge_layout = (LinearLayout)viewDialog.findViewById(R.id.activePackge_layout);
        LinearLayout freePrice_layout = (LinearLayout)viewDialog.findViewById(R.id.freePrice_layout);
        ClearEditText free_edt = viewDialog.findViewById(R.id.free_edt);

        // The businessAdminId extra marks back-office use. Only then are packing, free price,
        // preset remarks and more feedings offered.
        if(getIntent().getStringExtra("businessAdminId") != null) {
            activePackge_switch = viewDialog.findViewById(R.id.activePackge_switch);
            // Flips posActivePackge and keeps the icon in step. The flag is copied into the cart
            // form on save only in back-office mode.
            activePackge_layout.setOnClickListener(v -> {
                if (posActivePackge) {
                    posActivePackge = false;
                    activePackge_switch.setImageResource(R.drawable.checkbox_selected_not);
                } else {
                    posActivePackge = true;
                    activePackge_switch.setImageResource(R.drawable.checkbox_selected);
                }
            });

            // For a free-price item, the fixed price is hidden and an input is shown. Saving then
            // requires that input to be non-empty.
            if(item.get(position).isFreePrice()){
                goods_price.setVisibility(View.GONE);
                freePrice_layout.setVisibility(View.VISIBLE);
            }
        }

        LinearLayout goodsFeeding_layout = (LinearLayout) viewDialog.findViewById(R.id.goodsFeeding_layout);//加料layout
        TextView goodsFeeding_more_layout = (TextView) viewDialog.findViewById(R.id.goodsFeeding_more_layout);//加料更多

        LinearLayout goods_remark_layout = (LinearLayout) viewDialog.findViewById(R.id.goods_remark_layout);
        RecyclerView goods_remark_rv = (RecyclerView) viewDialog.findViewById(R.id.goods_remark_rv);
        TextView goods_remark_ = viewDialog.findViewById(R.id.goods_remark_);
        TextView goods_tv_remark2 = viewDialog.findViewById(R.id.goods_tv_remark2);
        goods_remark_rv.setLayoutManager(new GridLayoutManager(this, 2));

        ClearEditText goods_tv_remark = viewDialog.findViewById(R.id.goods_tv_remark);

        TextView goods_tv_size = viewDialog.findViewById(R.id.goods_tv_size);
        goods_tv_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {//s:改变后的字符
                // Shows the current length out of 50 after each edit.
                goods_tv_size.setText("輸入"+s.length()+"/50");
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        if(getIntent().getStringExtra("businessAdminId") != null) {//商铺后台(备注)
            goods_remark_layout.setVisibility(View.VISIBLE);
            if (Remarks.size() > 0) {
                goods_remark_.setVisibility(View.VISIBLE);
                MyLog.e("Remarks","==========="+Remarks.size());
                PrivilegeAdapter mPrivilegeAdapter = new PrivilegeAdapter(StoreActivity.this, Remarks);
                // A preset remark replaces empty text or is appended after ";". For example, "A"
                // then "B" gives "A;B".
                mPrivilegeAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {

                    @Override
                    public void onItemClick(View view, int position) {
                        if(TextUtils.isEmpty(goods_tv_remark.getText().toString())){
                            goods_tv_remark.setText(Remarks.get(position).getRemark());
                        }else{
                            goods_tv_remark.setText(goods_tv_remark.getText().toString()+";"+Remarks.get(position).getRemark());
                        }
                    }
                });
                goods_remark_rv.setAdapter(mPrivilegeAdapter);
            }
        }

        RecyclerView goodsFeeding_content = (RecyclerView) viewDialog.findViewById(R.id.goodsFeeding_content);//加料

        MyLog.e("goodsFeedings","==只設置列表的第一條=="+goodsFeedings.size());

        if (goodsFeedings.size() > 0) {//商品加料
            count++;
            if(isActiveGoodsFeedingGroup){
                goodsFeeding_content.setLayoutManager(new LinearLayoutManager(this));
                for (int j = 0; j < goodsFeedings.size(); j++) {
                    // Selections are cleared on each opening. The copies below take this cleared
                    // state, so every row starts unselected.
                    goodsFeedings.get(j).setSelect(false);
                    // Each feeding is copied into a row under the header whose id matches its
                    // group id. If no header matches, a new header (viewType 6) is created holding
                    // it as the first detail row (viewType 5). Selection then lives on these
                    // copies, so the save step reads goodsFeedingsGroup, not goodsFeedings, in
                    // grouped mode.
                    boolean isSetGroup = true;
                    if(goodsFeedingsGroup.size() > 0){
                        for (int k = 0; k < goodsFeedingsGroup.size(); k++) {
                            if(goodsFeedingsGroup.get(k).getId() == goodsFeedings.get(j).getGoodsFeedingGroupId()){
                                BeanPurchaseServices beanPurchase = new BeanPurchaseServices();
                                beanPurchase.setId(goodsFeedings.get(j).getId());
                                beanPurchase.setName(goodsFeedings.get(j).getName());
                                beanPurchase.setPrice_(goodsFeedings.get(j).getPrice_());
                                beanPurchase.setCurrency(Currency);
                                beanPurchase.setType(goodsFeedings.get(j).getType());
                                beanPurchase.viewType = 5;//加料详情
                                goodsFeedingsGroup.get(k).getGoodsFeeding().add(beanPurchase);
                                isSetGroup = false;
                            }
                        }
                    }
                    if (isSetGroup) {//未设置组
                        BeanPurchaseServices purchaseServices = new BeanPurchaseServices();
                        purchaseServices.viewType = 6;//加料组别标题
                        purchaseServices.setId(goodsFeedings.get(j).getGoodsFeedingGroupId());
                        purchaseServices.setName(goodsFeedings.get(j).getGroupName());
                        purchaseServices.setGroupIndex(goodsFeedings.get(j).getGroupIndex());
                        List<BeanPurchaseServices> feeding = new ArrayList<>();
                        BeanPurchaseServices purchaseServices_s = new BeanPurchaseServices();
                        purchaseServices_s.setId(goodsFeedings.get(j).getId());
                        purchaseServices_s.setName(goodsFeedings.get(j).getName());
                        purchaseServices_s.setPrice_(goodsFeedings.get(j).getPrice_());
                        purchaseServices_s.setCurrency(Currency);
                        purchaseServices_s.setType(goodsFeedings.get(j).getType());
                        purchaseServices_s.setSelect(goodsFeedings.get(j).isSelect());
                        purchaseServices_s.viewType = 5;//加料详情
                        feeding.add(purchaseServices_s);
                        purchaseServices.setGoodsFeeding(feeding);
                        goodsFeedingsGroup.add(purchaseServices);
                    }
                }
                // Sorts headers by groupIndex in ascending order; for example, indices 3,1,2
                // become 1,2,3. Only greater-than swaps, so headers with equal indices keep the
                // order in which they were first seen.
                if (goodsFeedingsGroup.size() > 0) {
                    for(int m=0; m<goodsFeedingsGroup.size()-1; m++){
                        for(int n=0; n<goodsFeedingsGroup.size()-m-1; n++){
                            if(goodsFeedingsGroup.get(n).getGroupIndex() > goodsFeedingsGroup.get(n+1).getGroupIndex()){
                                BeanPurchaseServices temp = goodsFeedingsGroup.get(n);
                                goodsFeedingsGroup.set(n,goodsFeedingsGroup.get(n+1));
                                goodsFeedingsGroup.set(n+1,temp);
                            }
                        }
                    }
                    goodsFeeding_layout.setVisibility(View.VISIBLE);
                    PrivilegeAdapter mPrivilegeAdapter = new PrivilegeAdapter(StoreActivity.this, goodsFeedingsGroup);
                    goodsFeeding_content.setAdapter(mPrivilegeAdapter);
                    // Here childPos is the tapped group row and subPos the row inside it; this
                    // childPos shadows the method parameter of the same name, which is still the
                    // one used at the cart update on save.
                    mPrivilegeAdapter.setOnItemSelectNodeClickLitener(new PrivilegeAdapter.OnItemOpertionClickLitener() {
                        @Override
                        public void onItemClick(View view, int childPos, int subPos) {
                            // The total is rebuilt from zero on every tap. It sums only the tapped
                            // group's selected rows plus goodsFeedings_goods, so selections in
                            // other groups are not added here.
                            feedingsPrice = 0;
                            mShoppingCartForm.goodsFeedingIds.clear();
                            String str = "";
                            if(goodsFeedingsGroup.get(childPos).getGoodsFeeding().size() > 0) {
                                for (int i = 0; i < goodsFeedingsGroup.get(childPos).getGoodsFeeding().size(); i++) {
                                    if (subPos == i) {//更新選中狀態
                                        if (goodsFeedingsGroup.get(childPos).getGoodsFeeding().get(i).isSelect()) {
                                            goodsFeedingsGroup.get(childPos).getGoodsFeeding().get(i).setSelect(false);
                                        } else {
                                            goodsFeedingsGroup.get(childPos).getGoodsFeeding().get(i).setSelect(true);
                                        }
                                    }

                                    if (goodsFeedingsGroup.get(childPos).getGoodsFeeding().get(i).isSelect()) {//選中計算
                                        feedingsPrice = feedingsPrice + goodsFeedingsGroup.get(childPos).getGoodsFeeding().get(i).getPrice_();
                                        if (str.equals("")) {
                                            str = str + goodsFeedingsGroup.get(childPos).getGoodsFeeding().get(i).getName();
                                        } else {
                                            str = str + "," + goodsFeedingsGroup.get(childPos).getGoodsFeeding().get(i).getName();
                                        }
                                    }
                                }
                            }

                            //商品加料数据
                            if (goodsFeedings_goods.size() > 0) {//商品加料
                                // Extra feedings are priced as price × number, for example 2.5 × 2
                                // = 5. Their names are appended to the same text.
                                for (int i = 0; i < goodsFeedings_goods.size(); i++) {
                                    if (str.equals("")) {
                                        str = str + goodsFeedings_goods.get(i).getName() + "";
                                    } else {
                                        str = str + "," + goodsFeedings_goods.get(i).getName();
                                    }
                                    feedingsPrice = feedingsPrice + goodsFeedings_goods.get(i).getPrice() * goodsFeedings_goods.get(i).number;
                                }
                                // This label is overwritten below when package groups exist.
                                goods_select_tv.setText("更多加料:" + str);
                            }

                            if (!TextUtils.isEmpty(str)) {
                                str = "加料:" + str;
                            }
                            //商品加料数据

                            boolean isHave_ = false;//是否有已選套餐
                            String str_ = "";
                            // additionPrice is recomputed from zero. Each selected package item
                            // adds its additionPrice, its price_, and the price of each selected
                            // feeding; for example, 2 + 10 + 1.5 = 13.5.
                            if(goodsIntegrationsGroups.size() > 0){
                                additionPrice = 0.00;
                                for(int i = 0; i < goodsIntegrationsGroups.size(); i++){
                                    if(goodsIntegrationsGroups.get(i).getGoodsIntegrations().size() > 0) {
                                        boolean isHave = false;
                                        String str__ = "";
                                        for (int j = 0; j < goodsIntegrationsGroups.get(i).getGoodsIntegrations().size(); j++) {
                                            if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).isSelect()) {

                                                isHave = true;
                                                additionPrice = additionPrice + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getAdditionPrice();
                                                additionPrice = additionPrice + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getPrice_();

                                                for(int k = 0; k < goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeedings().size(); k++){
                                                    if(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeedings().get(k).isSelect()){
                                                        additionPrice = additionPrice + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeedings().get(k).getPrice();//加料價格
                                                    }
                                                }

                                                String spe = "";
                                                if(!TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getSpecificationsValName())){
                                                    spe = spe + "-規格:"+goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getSpecificationsValName();
                                                }
                                                boolean isOther = false;
                                                if(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeedings().size() > 0){
                                                    for(int k = 0; k < goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeedings().size(); k++){
                                                        if(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeedings().get(k).isSelect()){
                                                            if(!isOther){
                                                                spe = spe + "-加料:";
                                                                isOther = true;
                                                            }
                                                            // The comma is left off only when the feeding is the
                                                            // last entry in the list, not the last selected one.
                                                            if(k ==goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeedings().size()-1){
                                                                spe = TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeedings().get(k).getName()) ? spe+goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeedings().get(k).getName() : spe+goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeedings().get(k).getName();
                                                            } else{
                                                                spe = TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeedings().get(k).getName()) ? spe+goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeedings().get(k).getName()+"," : spe+goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeedings().get(k).getName()+",";
                                                            }
                                                        }
                                                    }
                                                }
                                                if(!TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getRemark())){
                                                    spe = spe + "-備註:"+goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getRemark();
                                                }
                                                if(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).isPosActivePackge()){
                                                    spe = spe + "-打包";
                                                }

                                                // Each selected item contributes sign name (or full
                                                // name when empty), then "-規格:", "-加料:a,b", "-備註:"
                                                // and "-打包" parts when present, then a comma. An
                                                // example is "X-規格:L,".
                                                str__ = TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoods().getSignName()) ? str__+goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoods().getFullName()+spe+"," : str__+goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoods().getSignName()+spe+"," ;
                                                isHave_ = true;
                                            }else{
                                                // Unselected package items are wiped of spec,
                                                // feedings, remark, price and pack flag. Stale
                                                // choices then cannot enter additionPrice here or
                                                // the integrationForm built on save.
                                                goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).setPosActivePackge(false);
                                                goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).setPrice_(0);
                                                goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).setRemark("");
                                                goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).setSpecificationsValName("");
                                                goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).setGoodsInventoryId(0L);
                                                goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getSpecificationsValIds().clear();
                                                goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeedings().clear();
                                            }
                                        }
                                        if(isHave){
                                            // Groups with a selection are shown as "name:items"
                                            // and joined with " | ".
                                            str_ = TextUtils.isEmpty(str_) ? goodsIntegrationsGroups.get(i).getName()+":"+str__ : str_+" | "+goodsIntegrationsGroups.get(i).getName()+":"+str__;
                                        }
                                    }
                                }
                                // The package summary comes first, then "|" and the feeding text.
                                // When there are no package groups, this block is skipped and the
                                // label keeps whatever was set earlier.
                                String str____ = isHave_ ? str_ + "|" + str : str;
                                goods_select_tv.setText(str____);
                            }

                            // The displayed total is base price + feeding price + package
                            // surcharge, for example 30 + 8 + 12 = 50. Quantity is not multiplied
                            // in.
                            double price = feedingsPrice+CountPrice;
                            price = price+additionPrice;
                            goods_price.setText(Currency+decimalFormat.format(price));

                            mPrivilegeAdapter.notifyChanged(goodsFeedingsGroup);
                        }
                    });
                }
            }else {
                // Ungrouped mode shows five feedings per row, and selection is kept on
                // goodsFeedings itself.
                goodsFeeding_content.setLayoutManager(new GridLayoutManager(this, 5));//5个一整
                for (int j = 0; j < goodsFeedings.size(); j++) {
                    goodsFeedings.get(j).setSelect(false);
                }
                goodsFeeding_layout.setVisibility(View.VISIBLE);
                PrivilegeAdapter mPrivilegeAdapter = new PrivilegeAdapter(StoreActivity.this, goodsFeedings);
                goodsFeeding_content.setAdapter(mPrivilegeAdapter);
                /**
                 * 加料item点击事件
                 */
                mPrivilegeAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {

                    @Override
                    public void onItemClick(View view, int position) {
                        // Same recomputation as the grouped handler, over the flat list.
                        feedingsPrice = 0;
                        mShoppingCartForm.goodsFeedingIds.clear();

                        String str = "";
                        for (int i = 0; i < goodsFeedings.size(); i++) {
                            if (position == i) {//更新選中狀態
                                if (goodsFeedings.get(i).isSelect()) {
                                    goodsFeedings.get(i).setSelect(false);
                                } else {
                                    goodsFeedings.get(i).setSelect(true);
                                }
                            }
                            if (goodsFeedings.get(i).isSelect()) {//選中計算
                                feedingsPrice = feedingsPrice + goodsFeedings.get(i).getPrice_();
                                if (str.equals("")) {
                                    str = str + goodsFeedings.get(i).getName();
                                } else {
                                    str = str + "," + goodsFeedings.get(i).getName();
                                }
                            }
                        }

                        //商品加料数据
                        if (goodsFeedings_goods.size() > 0) {//商品加料
                            for (int i = 0; i < goodsFeedings_goods.size(); i++) {
                                if (str.equals("")) {
                                    str = str + goodsFeedings_goods.get(i).getName() + "";
                                } else {
                                    str = str + "," + goodsFeedings_goods.get(i).getName();
                                }
                                feedingsPrice = feedingsPrice + goodsFeedings_goods.get(i).getPrice() * goodsFeedings_goods.get(i).number;
                            }
                            goods_select_tv.setText("更多加料:" + str);
                        }

                        if (!TextUtils.isEmpty(str)) {
                            str = "加料:" + str;
                        }
                        //商品加料数据

                        boolean isHave_ = false;
                        String str_ = "";
                        if(goodsIntegrationsGroups.size() > 0){
                            additionPrice = 0.00;
                            for(int i = 0; i < goodsIntegrationsGroups.size(); i++){
                                if(goodsIntegrationsGroups.get(i).getGoodsIntegrations().size() > 0) {
                                    boolean isHave = false;
                                    String str__ = "";
                                    for (int j = 0; j < goodsIntegrationsGroups.get(i).getGoodsIntegrations().size(); j++) {
                                        if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).isSelect()) {

                                            isHave = true;
                                            additionPrice = additionPrice + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getAdditionPrice();
                                            additionPrice = additionPrice + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getPrice_();

                                            for(int k = 0; k < goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeedings().size(); k++){
                                                if(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeedings().get(k).isSelect()){
                                                    additionPrice = additionPrice + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeedings().get(k).getPrice();//加料價格
                                                }
                                            }

                                            String spe = "";
                                            if(!TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getSpecificationsValName())){
                                                spe = spe + "-規格:"+goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getSpecificationsValName();
                                            }
                                            boolean isOther = false;
                                            if(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeedings().size() > 0){
                                                for(int k = 0; k < goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeedings().size(); k++){
                                                    if(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeedings().get(k).isSelect()){
                                                        if(!isOther){
                                                            spe = spe + "-加料:";
                                                            isOther = true;
                                                        }
                                                        if(k ==goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeedings().size()-1){
                                                            spe = TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeedings().get(k).getName()) ? spe+goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeedings().get(k).getName() : spe+goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeedings().get(k).getName();
                                                        } else{
                                                            spe = TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeedings().get(k).getName()) ? spe+goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeedings().get(k).getName()+"," : spe+goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeedings().get(k).getName()+",";
                                                        }
                                                    }
                                                }
                                            }
                                            if(!TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getRemark())){
                                                spe = spe + "-備註:"+goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getRemark();
                                            }
                                            if(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).isPosActivePackge()){
                                                spe = spe + "-打包";
                                            }
                                            str__ = TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoods().getSignName()) ? str__+goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoods().getFullName()+spe+"," : str__+goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoods().getSignName()+spe+"," ;
                                            isHave_ = true;
                                        }else{
                                            goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).setPosActivePackge(false);
                                            goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).setPrice_(0);
                                            goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).setRemark("");
                                            goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).setSpecificationsValName("");
                                            goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).setGoodsInventoryId(0L);
                                            goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getSpecificationsValIds().clear();
                                            goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeedings().clear();
                                        }
                                    }
                                    if(isHave){
                                        str_ = TextUtils.isEmpty(str_) ? goodsIntegrationsGroups.get(i).getName()+":"+str__ : str_+" | "+goodsIntegrationsGroups.get(i).getName()+":"+str__;
                                    }
                                }
                            }

                            String str____ = isHave_ ? str_ + "|" + str : str;
                            goods_select_tv.setText(str____);
                        }

                        double price = feedingsPrice+CountPrice;
                        price = price+additionPrice;
                        goods_price.setText(Currency+decimalFormat.format(price));

                        mPrivilegeAdapter.notifyChanged(goodsFeedings);

                    }
                });
            }
        }
        // In back-office mode the feeding section and its "more" entry are always shown, even with
        // no feedings. An empty goodsFeedingGroups selects the first loader, otherwise the second.
        if(getIntent().getStringExtra("businessAdminId") != null) {//后台
            goodsFeeding_layout.setVisibility(View.VISIBLE);
            goodsFeeding_more_layout.setVisibility(View.VISIBLE);
            goodsFeeding_more_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(goodsFeedingGroups.size() == 0) {
                        getShopsAdminGoodsFeedingList(1,goodsFeedings);
                    }else {
                        getAllGoodsFeeding(1,goodsFeedings);
                    }
                }
            });
        }

        ImageView goods_iv_minus = (ImageView) viewDialog.findViewById(R.id.goods_iv_minus);
        final TextView goods_tv_number = viewDialog.findViewById(R.id.goods_tv_number);
        ImageView goods_iv_add = viewDialog.findViewById(R.id.goods_iv_add);
        Button goods_ok =  viewDialog.findViewById(R.id.goods_ok);

        // The display name falls back to the full name when the sign name is empty.
        if(!TextUtils.isEmpty(item.get(position).getSignName())){
            signName = item.get(position).getSignName();
        }else{
            signName = item.get(position).getFullName();
        }

        goods_name.setText(signName);

        // Click handlers read Currency when tapped, so they show this item's currency. Rows copied
        // earlier in this method took the value held before this line.
        Currency = item.get(position).getCurrency();

        boolean isSetPrice = false;
        // The VIP price applies only when the member data is loaded, the item is VIP, discountType
        // is 2 and vipPrice is above 0. In every other case the regular price is used.
        if(shopsMemberBase != null){
            if(isVip){
                if(shopsMemberBase.optInt("discountType") == 2){
                    if(item.get(position).getVipPrice() > 0){
                        isSetPrice = true;
                        CountPrice = item.get(position).getVipPrice();
                        goods_price.setText(item.get(position).getCurrency()+decimalFormat.format(item.get(position).getVipPrice()));
                    }
                }
            }
        }

        if(!isSetPrice){
            CountPrice =  item.get(position).getPrice();
            goods_price.setText(item.get(position).getCurrency()+decimalFormat.format(item.get(position).getPrice()));
        }

        // Only the first photo is loaded.
        if (item.get(position).getPhotos() != null && item.get(position).getPhotos().size() > 0) {
            Glide.with(this).load(item.get(position).getPhotos().get(0)).asBitmap().into(goods_logo);
        }

        // inventoryId 0 means no spec combination is picked yet and blocks saving. -1 is treated
        // on save as a combination that is not configured.
        mShoppingCartForm.inventoryId = 0L;
        number = 1;

        // supCount is the upper bound for the plus button and for the stock checks on save.
        supCount = item.get(position).getSupCount();
        mShoppingCartForm.count = number;
        goods_tv_number.setText(mShoppingCartForm.count == 0 ? "1" : ""+number);

        goods_specifications.removeAllViews();

        // A product with packages drops its item-level feedings and hides that section. This runs
        // after the feeding section was built above, so the section must be hidden again here.
        if(goodsIntegrationsGroups.size() > 0){//商品套餐
            goods_tv_remark2.setText("套餐備註");
            goodsFeedings.clear();
            goodsFeeding_layout.setVisibility(View.GONE);
            MyLog.e("套餐數量","===="+goodsIntegrationsGroups.size());
            for (int j = 0; j < goodsIntegrationsGroups.size(); j++) {
                goodsIntegrationsGroupsView(j,goodsIntegrationsGroups.get(j));
            }
        }else{
            if(getIntent().getStringExtra("businessAdminId") != null){//后台

            }
        }

        specificationsValIds.clear();
        if (goodsSpecificationsVals.size() > 0) {//商品规格
            // Reset per opening, so a previous item's spec selection is not reused.
            SpecificationsValIDs = "";
            InventorySupCount = "";

            InventoryPrice = "";
            InventoryID = "";

            mShoppingCartForm.inventoryId = 0L;
            for (int j = 0; j < goodsSpecificationsVals.size(); j++) {
                if(goodsSpecificationsVals.get(j).getGoodsSpecificationsVals().size() > 0){
                    for(int i = 0; i < goodsSpecificationsVals.get(j).getGoodsSpecificationsVals().size(); i++){
                        // Each spec value is stamped with its group's position j, so a tapped
                        // value can be traced back to its spec row.
                        goodsSpecificationsVals.get(j).getGoodsSpecificationsVals().get(i).index = j;
                    }
                }
                goodsSpecificationsVals.get(j).index = j;
                InventoryView(goodsSpecificationsVals.get(j),goods_specifications);
            }
        }
        // count = 1 if feedings were present + number of package groups + number of spec groups.
        // For example, 1 + 2 + 1 = 4 exceeds 3, so the dialog is created with false.
        count = count+goodsIntegrationsGroups.size()+goodsSpecificationsVals.size();

        goods_iv_minus.setOnClickListener(new View.OnClickListener() {//数量减一
            @Override
            public void onClick(View v) {
                // The quantity never drops below 1.
                if (number > 1) {
                    number--;
                    mShoppingCartForm.count = number;
                    goods_tv_number.setText("" + number);
                }
            }
        });

        goods_iv_add.setOnClickListener(new View.OnClickListener() {//数量加一
            @Override
            public void onClick(View v) {
                // The quantity never exceeds supCount. At the limit, a stock alert is shown
                // instead.
                if (number < supCount) {
                    number++;
                    goods_tv_number.setText("" + number);
                    mShoppingCartForm.count = number;
                } else {
                    showAlertDialog("庫存不足");
                }
            }
        });

          goods_ok.setOnClickListener(new View.OnClickListener() {//購物車儲存

            @Override
            public void onClick(View v) {

                // When specs exist, checks run in this order: a spec is chosen, the combination
                // exists, then stock is above zero. Without specs, the typed quantity is compared
                // with supCount.
                if (goodsSpecificationsVals.size() > 0) {//选择规格
                    if (specificationsValIds.size() == 0 || mShoppingCartForm.inventoryId == 0L) {
                        showAlertDialog("請選擇規格");
                        return;
                    }
                    if (mShoppingCartForm.inventoryId == -1L) {
                        showAlertDialog("規格未設置組合");
                        return;
                    }

                    if (supCount <= 0) {
                        showAlertDialog("庫存不足");
                        return;
                    }

                } else {
                    if (!TextUtils.isEmpty(goods_tv_number.getText().toString())) {
                        if (supCount < Integer.valueOf(goods_tv_number.getText().toString())) {
                            showAlertDialog("庫存不足");
                            return;
                        }
                    }
                }
                // Rebuilt on every press so repeated saves do not duplicate entries.
                mShoppingCartForm.integrationForm.clear();

                if (goodsIntegrationsGroups.size() > 0) {//选择套餐
                    for (int j = 0; j < goodsIntegrationsGroups.size(); j++) {
                        if(goodsIntegrationsGroups.get(j).getGoodsIntegrations().size() > 0){
                            int selectTotalCount = 0;
                            for (int i = 0; i < goodsIntegrationsGroups.get(j).getGoodsIntegrations().size(); i++) {
                                if(goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).isSelect()){
                                    selectTotalCount ++;
                                    BeanPurchaseServices beanPurchaseServices = new BeanPurchaseServices();
                                    beanPurchaseServices.setId(goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getId());
                                    beanPurchaseServices.setGoodsInventoryId(goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getGoodsInventoryId());
                                    beanPurchaseServices.setRemark(goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getRemark());
                                    beanPurchaseServices.setPosActivePackge(goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).isPosActivePackge());
                                    if(goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getGoodsFeeding().size() > 0){
                                        beanPurchaseServices.setGoodsFeeding(goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getGoodsFeeding());
                                    }
                                    mShoppingCartForm.integrationForm.add(beanPurchaseServices);
                                }
                            }
                            // A selectNumber above 0 is the minimum number of picks for that
                            // group. For example, selectNumber 2 with 1 pick blocks saving.
                            if(goodsIntegrationsGroups.get(j).getSelectNumber() > 0) {
                                if(selectTotalCount < goodsIntegrationsGroups.get(j).getSelectNumber()){
                                    showAlertDialog("請選擇完整套餐");
                                    return;
                                }
                            }
                        }

                    }
                    // With package groups present, at least one package item must be chosen
                    // overall.
                    if(mShoppingCartForm.integrationForm.size() == 0){
                        showAlertDialog("請選擇套餐");
                        return;
                    }
                }

                if(item.get(position).isFreePrice()){
                    if(getIntent().getStringExtra("businessAdminId") != null){
                        if(TextUtils.isEmpty(free_edt.getText().toString())){
                            showAlertDialog("請輸入時價");
                            return;
                        }
                    }
                }

                if(getIntent().getStringExtra("businessAdminId") != null) {
                    mShoppingCartForm.remark = goods_tv_remark.getText().toString();
                    mShoppingCartForm.activePackge = posActivePackge;
                }

                // Feeding ids are rebuilt from the grouped copies or the flat list, depending on
                // the mode. Extra feedings follow, one id per entry whatever its number.
                mShoppingCartForm.goodsFeedingIds.clear();
                //商品加料
                if(isActiveGoodsFeedingGroup){//分组商品加料

                    if (goodsFeedingsGroup.size() > 0) {
                        for (int j = 0; j < goodsFeedingsGroup.size(); j++) {
                            if(goodsFeedingsGroup.get(j).getGoodsFeeding().size() > 0){
                                //商品加料
                                for(int k = 0; k < goodsFeedingsGroup.get(j).getGoodsFeeding().size(); k++){
                                    if(goodsFeedingsGroup.get(j).getGoodsFeeding().get(k).isSelect()){//是否選中
                                        MyLog.e("goodsFeedingIds","======="+goodsFeedingsGroup.get(j).getGoodsFeeding().get(k).getId());
                                        mShoppingCartForm.goodsFeedingIds.add(goodsFeedingsGroup.get(j).getGoodsFeeding().get(k).getId());
                                    }
                                }
                                //商品加料
                            }
                        }
                    }

                }else{//不分组商品加料

                    if (goodsFeedings.size() > 0) {
                        for (int m = 0; m < goodsFeedings.size(); m++) {
                            if (goodsFeedings.get(m).isSelect()) {
                                MyLog.e("goodsFeedingIds", "=======" + goodsFeedings.get(m).getId());
                                mShoppingCartForm.goodsFeedingIds.add(goodsFeedings.get(m).getId());
                            }
                        }
                    }

                }

                if (goodsFeedings_goods.size() > 0) {//商品加料
                    for (int i = 0; i < goodsFeedings_goods.size(); i++) {
                        mShoppingCartForm.goodsFeedingIds.add(goodsFeedings_goods.get(i).getId());
                    }
                }
                //商品加料
                MyLog.e("integrationForm","======="+mShoppingCartForm.integrationForm.size());
                // Id 0 with "ADD" marks this as a new cart line rather than an edit.
                mShoppingCartForm.id = 0L;
                // The quantity is taken from the counter text, which the minus and plus buttons
                // keep equal to number.
                number = Integer.valueOf(goods_tv_number.getText().toString());
                mShoppingCartForm.count = number;
                mShoppingCartForm.opertionType = "ADD";

                if(item.get(position).isFreePrice()){
                    if(getIntent().getStringExtra("businessAdminId") != null) {
                        mShoppingCartForm.freePrice = free_edt.getText().toString();
                    }
                }

                // With a module adapter, the tapped entry's counter is raised by the added
                // quantity. goods_contents is used first, otherwise uiData, and each is cast to
                // its own bean type. The cart refresh is then called without the item list.
                if(mGoodModulePatternAdapter != null){
                  if(mGoodModulePatternAdapter.list.get(childPos).getGoods_contents().size() > 0){
                      ((BeanPorcelainsGroups) mGoodModulePatternAdapter.list.get(childPos).getGoods_contents().get(position)).number += number;
                  }else if(mGoodModulePatternAdapter.list.get(childPos).getUiData().size() > 0){
                      ((BeanModulePattern) mGoodModulePatternAdapter.list.get(childPos).getUiData().get(position)).number += number;
                  }
                    getShosShoppingCart(0,null,position);
                }else{
                    getShosShoppingCart(0,item,position);
                }
                // Nulling the reference lets the guard at the top allow the next opening.
                shoppingDialog.dismiss();
                shoppingDialog = null;
            }
        });

        if(count > 3){
            shoppingDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle,false);
        }else{
            shoppingDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle,true);
        }
        // Both dismiss and cancel set isSelect back to true.
        shoppingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                MyLog.e("setOnDismissListener","=========");
                isSelect = true;
            }
        });

        shoppingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                MyLog.e("setOnCancelListener","=========");
                isSelect = true;
            }
        });
        shoppingDialog.setContentView(viewDialog);
        shoppingDialog.show();
    }

    private int index = -1;
    String SpecificationsValIDs = "";
    String InventoryID = "";
    String InventorySupCount = "";
    String InventoryPrice = "";

    /**
     * Package surcharge total. It is reset on each opening and on each feeding tap when package
     * groups exist.
     */
    double additionPrice = 0.00;
}
