package com.lannoro.yp.activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.view.slide.SlideShowView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.LinearRecyclerAdapter;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.Advertise;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPromotion;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.BeanVipEvents;
import com.lannoro.yp.model.Category;
import com.lannoro.yp.ui.CustomEnabledLayoutManager;
import com.lannoro.yp.ui.ScrollForeverTextView;
import com.lannoro.yp.ui.pinnedheader.PinnedHeaderRecyclerView;
import com.lannoro.yp.ui.roundedimageview.CustomRoundAngleImageView;
import com.lannoro.yp.util.JSONUtils;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Store page screen. setData binds one store response to the header, delivery and fee texts, the
 * category list, the membership views and the VIP broadcast.
 */
public class StoreActivity extends CustomActivity {

    @BindView(R.id.shops_vip_layout)
    LinearLayout shops_vip_layout;
    @BindView(R.id.shops_vip_join_layout)
    RelativeLayout shops_vip_join_layout;
    @BindView(R.id.shops_vip_join_tv)
    TextView shops_vip_join_tv;
    @BindView(R.id.store_layout)
    LinearLayout store_layout;

    @BindView(R.id.store_composing)
    ImageView store_composing;
    @BindView(R.id.store_not_found_layout)
    RelativeLayout store_not_found_layout;
    private JSONObject shopsMember;
    private JSONObject shopsMemberBase;

    @BindView(R.id.goods_content_layout)
    LinearLayout goods_content_layout;
    @BindView(R.id.vip_info_tv)
    TextView vip_info_tv;
    @BindView(R.id.store_tv_status2)
    TextView store_tv_status2;

    private String appletsPath;
    private long businessId;
    private String h5Path;
    private boolean isActiveGoodsFeedingGroup;
    private ShoppingMallAdapter mShoppingMallAdapter_Type;
    private LinearRecyclerAdapter mShoppingMallAdapter_content;
    ShoppingMallAdapter mallAdapter;
    private String phone;
    private BeanPorcelainsGroups shops;
    private JSONObject shops_json;
    private SlideShowView slideView1;
    @BindView(R.id.store_difference_layout)
    RelativeLayout store_difference_layout;
    @BindView(R.id.store_difference_tv)
    ScrollForeverTextView store_difference_tv;
    @BindView(R.id.store_goods_content)
    PinnedHeaderRecyclerView store_goods_content;
    @BindView(R.id.store_goods_subCategories)
    RecyclerView store_goods_subCategories;
    @BindView(R.id.store_goods_types)
    RecyclerView store_goods_types;
    @BindView(R.id.store_index_layout)
    LinearLayout store_index_layout;
    @BindView(R.id.store_iv_bg)
    ImageView store_iv_bg;
    @BindView(R.id.store_iv_logo)
    CustomRoundAngleImageView store_iv_logo;
    @BindView(R.id.store_rw_preferential)
    RowLayout store_rw_preferential;
    @BindView(R.id.store_tv_Range)
    TextView store_tv_Range;
    @BindView(R.id.store_tv_announcement)
    ScrollForeverTextView store_tv_announcement;
    @BindView(R.id.store_tv_info)
    TextView store_tv_info;
    @BindView(R.id.store_tv_layout)
    TextView store_tv_layout;
    @BindView(R.id.store_tv_level)
    TextView store_tv_level;
    @BindView(R.id.store_tv_levelAlias)
    TextView store_tv_levelAlias;
    @BindView(R.id.store_tv_levelName)
    TextView store_tv_levelName;
    @BindView(R.id.store_tv_name)
    TextView store_tv_name;
    /**
     * Holds the shop id as text. It is set only when vip_status is 0.
     */
    private String ID = "";
    private List<BeanPorcelainsGroups> goods_types = new ArrayList<>();
    private List<BeanPorcelainsGroups> goods_contents = new ArrayList<>();
    private List<BeanPorcelainsGroups> shoppingList = new ArrayList<>();
    private List<Long> subCategoryIds = new ArrayList<>();
    private List<Long> shopsSubSelfCategoryIds = new ArrayList<>();
    private List<Long> goodsHotTagIds = new ArrayList<>();
    /**
     * Position of the last clicked category. It stays -1 until the first click.
     */
    private int mposition = -1;
    private int number = 0;
    /**
     * Category clicks are handled only while this is 0.
     */
    private int DataStatus = 0;
    /**
     * Page index for the goods query. A category click that reloads goods resets it to 0.
     */
    private int page = 0;
    private List<BeanPromotion> goodsDeliveryMethods = new ArrayList<>();
    private List<BeanPorcelainsGroups> groups = new ArrayList<>();
    private String image = "";
    private boolean collection = false;
    private JSONObject shopsChair = null;
    /**
     * At most two decimals with no trailing zeros, so 8.5 prints "8.5" and 9.0 prints "9".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    /**
     * When 0, setData does the full store render. Any other value only refreshes VIP state and
     * sends the UPDATE_VIP_INFO broadcast.
     */
    private int vip_status = 0;
    /**
     * Lowest and highest freight across the basic freight and all distribution tiers. They are
     * filled only when the shop has more than one tier.
     */
    private double DistributionsIdMax = 0.0;
    private double DistributionsIdMin = 0.0;
    private boolean activePosCompulsorySales = false;
    private List<BeanVipEvents> vipEvents = new ArrayList<>();
    private List<Advertise> advertises = new ArrayList<>();
    private int UseDeliveryTime = 0;
    private List<BeanPorcelainsGroups> goods = new ArrayList<>();
    private CustomEnabledLayoutManager layoutManager = new CustomEnabledLayoutManager(this);
    /**
     * Set to 1 when a click scrolls to a category, then to 3 when no fresh load is started. This
     * initial value is 3.
     */
    private int status_index = 3;
    String name = "";

    // 將門市資料綁定到畫面
    public void setData(JSONObject response) {
        // The status check below reads fields from shops_json, so the response is expected to
        // carry a "shops" object.
        shops_json = response.optJSONObject("shops");
        // A missing, empty or literal "null" status counts as shown. Only a real status other than
        // PUBLISHED hides the index and shows the not-found layout.
        if ((shops_json.optString("shopsStatus") != null && !shops_json.optString("shopsStatus").equals("") && !shops_json.optString("shopsStatus").equals("null")) &&
                !shops_json.optString("shopsStatus").equals("PUBLISHED")) {
            store_not_found_layout.setVisibility(View.VISIBLE);
            store_index_layout.setVisibility(View.GONE);
        } else {
            store_not_found_layout.setVisibility(View.GONE);
            store_index_layout.setVisibility(View.VISIBLE);
        }

        shopsMember = response.optJSONObject("shopsMember");
        shopsMemberBase = response.optJSONObject("shopsMemberBase");
//      会员活动数组(多条数据)
        vipEvents.clear();
        if(response.optJSONArray("registerEvents") != null && response.optJSONArray("registerEvents").length() > 0){
            List<BaseBean> jsonArray = JSONUtils.getJSONArray(response.optJSONArray("registerEvents"));
            if(jsonArray != null){
                for(BaseBean b : jsonArray){
                    BeanVipEvents beanVipEvents = new BeanVipEvents(b);
                    vipEvents.add(beanVipEvents);
                }
            }
        }

        // The join text is replaced only by a non-empty value that isn't the literal "null".
        // Otherwise the text already in the view stays.
        if(shopsMemberBase != null&& !shopsMemberBase.optString("memberRegisterInfo").equals("") &&!shopsMemberBase.optString("memberRegisterInfo").equals("null")){
            shops_vip_join_tv.setText(shopsMemberBase.optString("memberRegisterInfo"));
        }

        MyLog.e("shopsMemberBase","======="+shopsMemberBase);

        if (shops_json != null) {
            int BusinessCredit=0;

            // The same "shops" object is parsed again into a bean. All later reads go through
            // shops.
            BaseBean shops_ = JSONUtils.getJSONObject(response.optString("shops"));
            shops = new BeanPorcelainsGroups(shops_);
//          開啟分區
            isActiveGoodsFeedingGroup= shops.isActiveGoodsFeedingGroup();
            // showCompsing is set true just above the loop, so every existing item gets isShow =
            // false before the adapter refresh.
            if(shops.isActiveGoodsArrangement()){
                showCompsing=true;
                store_composing.setImageResource(R.drawable.tow_show_icon);
                goods_content_layout.setBackgroundColor(Color.parseColor("#F2F3F8"));
                if(mallAdapter != null && mallAdapter.list.size() > 0){
                    for(int k=0; k < mallAdapter.list.size(); k++){
                        if (showCompsing) {
                            mallAdapter.list.get(k).isShow = false;

                        } else {
                            mallAdapter.list.get(k).isShow = true;

                        }
                    }
                    //刷新 adapter
                    mallAdapter.notifyChanged(mallAdapter.list);
                }

               setCompsing();

            }
           // Opened with a businessAdminId extra, only the compulsory-sales flag is read. Without
           // it, the slide view is refreshed instead.
           if(getIntent().getStringExtra("businessAdminId")!=null){
               activePosCompulsorySales=shops.isActivePosCompulsorySales();
           }else{
               updateSlide1();
           }

            if (vip_status == 0) {
                ID = "" + shops.getId();
                // The cart form is tied to this shop id before any cart math below.
                mShoppingCartForm_.shopsId=shops.getId();
                collection = shops.isCollection();   //加入書籤
                updateBookmarkButton(collection);

                store_tv_name.setText(shops.getName());

                String monthSaleCount = "    ";


                String shipping = "";
                String basicFreight = "";

//              估低配金額
                String startDistribution = "";
                // Values of 0 or less add no starting-price prefix. A trailing ".0" or ".00" is
                // dropped, so 50.0 shows "50" and 12.5 stays "12.5".
                if (shops.getStartDistribution() > 0) {
                    String startDistribution2 = "" + shops.getStartDistribution();
                    if (String.valueOf(shops.getStartDistribution()).indexOf(".") != -1) {
                        String[] a = String.valueOf(shops.getStartDistribution()).split("\\.");
                        if (a[1].equals("0") || a[1].equals("00")) {
                            startDistribution2 = a[0];
                        }
                    }

                    // This prefix is built first because the delivery minimum and every freight
                    // string below are appended to it.
                    startDistribution = getString( R.string.Starting_price) +startDistribution2+"·" ;

                }
//              估低起送金额
                if (shops.getStartGivebution() > 0) {

                    // Same trailing-zero trim as the starting price. For example, 30.0 becomes
                    // "30".
                    String startDistribution2 = "" + shops.getStartGivebution();
                    if (String.valueOf(shops.getStartGivebution()).indexOf(".") != -1) {
                        String[] a = String.valueOf(shops.getStartGivebution()).split("\\.");
                        if (a[1].equals("0") || a[1].equals("00")) {
                            startDistribution2 = a[0];
                        }
                    }
                    if(shops.getGoodsDeliveryMethods() != null && shops.getGoodsDeliveryMethods().size() > 0){

                        List<BeanPromotion> mDeliveryMethods=shops.getGoodsDeliveryMethods();
                        for(int j=0; j< mDeliveryMethods.size();j++){
                            // BusinessCredit becomes 1 if any delivery method has alias BUSINESS.
                            // Each method must carry a delivery method view with an alias.
                            if(mDeliveryMethods.get(j).getDeliveryMethodView().getAlias().equals("BUSINESS")){
                                BusinessCredit = 1;
                            }
                        }

                    }

//              有商家配送時才顯示起送金額
                    if (BusinessCredit==1) {
                        // The description is appended only when it is non-empty. Without it, the
                        // segment is just the minimum amount.
                        if(TextUtils.isEmpty(shops.getGivebutionDesc())){
                            startDistribution = startDistribution +"起送"+startDistribution2+"·";
                        }else{
                            startDistribution = startDistribution +"起送"+startDistribution2+"·"+"起送說明:"+shops.getGivebutionDesc()+"·";
                        }

                    }

                }

//              基礎運費
                if (shops.getBasicFreight() > 0) {

                    basicFreight = "" + shops.getBasicFreight();
                    if (String.valueOf(shops.getBasicFreight()).indexOf(".") != -1) {
                        String[] a = String.valueOf(shops.getBasicFreight()).split("\\.");
                        if (a[1].equals("0") || a[1].equals("00")) {
                            basicFreight = a[0];
                        }
                    }

                    // With two or more tiers, min and max start from the basic freight, so the
                    // range covers it too. For basic 5 and tiers 3 and 8, the text is "運費3-8·". If
                    // all values are equal, one value is shown.
                    if (shops.getShopsDistributions().size() > 1) {
                        DistributionsIdMin = shops.getBasicFreight();
                        DistributionsIdMax = shops.getBasicFreight();
                        for (int i = 0; i < shops.getShopsDistributions().size(); i++) {
                            if (DistributionsIdMin > shops.getShopsDistributions().get(i).getDistribution()) {
                                DistributionsIdMin = shops.getShopsDistributions().get(i).getDistribution();
                            }
                            if (DistributionsIdMax < shops.getShopsDistributions().get(i).getDistribution()) {
                                DistributionsIdMax = shops.getShopsDistributions().get(i).getDistribution();
                            }
                        }
                        MyLog.e("DistributionsIdMax", "======" + DistributionsIdMax);
                        MyLog.e("DistributionsIdMin", "======" + DistributionsIdMin);
                        String DistributionsIdMax_ = "" + DistributionsIdMax;
                        if (String.valueOf(DistributionsIdMax).indexOf(".") != -1) {
                            String[] a = String.valueOf(DistributionsIdMax).split("\\.");
                            if (a[1].equals("0") || a[1].equals("00")) {
                                DistributionsIdMax_ = a[0];
                            }
                        }
                        String DistributionsIdMin_ = "" + DistributionsIdMin;
                        if (String.valueOf(DistributionsIdMin).indexOf(".") != -1) {
                            String[] a =String.valueOf(DistributionsIdMin).split("\\.");
                            if (a[1].equals("0") || a[1].equals("00")) {
                                DistributionsIdMin_ = a[0];
                            }
                        }

                        // Equal min and max means every tier matches the basic freight, so a
                        // single amount is shown.
                        if (DistributionsIdMin == DistributionsIdMax) {
                            shipping = startDistribution+"運費" + DistributionsIdMin_ +"·";
                        } else {
                            shipping = startDistribution+ "運費"+ DistributionsIdMin_ + "-" + DistributionsIdMax_+"·" ;
                        }
                    } else {
//                  0 采用基础运费
                        if (shops.getShopsDistributions().size() > 0) {
                            String shipping_ = "" + shops.getShopsDistributions().get(0).getDistribution();
                            if (String.valueOf(shops.getShopsDistributions().get(0).getDistribution()).indexOf(".") != -1) {
                                String[] a = String.valueOf(shops.getShopsDistributions().get(0).getDistribution()).split("\\.");
                                if (a[1].equals("0") || a[1].equals("00")) {
                                    shipping_ = a[0];
                                }
                            }
                            if (shops.getBasicFreight() > shops.getShopsDistributions().get(0).getDistribution()) {
                                shipping = startDistribution+ "運費"+ shipping_ + "-" + basicFreight+"·";
                            } else if (shops.getBasicFreight() < shops.getShopsDistributions().get(0).getDistribution()) {
                                shipping = startDistribution+ "運費"+basicFreight + "-" + shipping_+"·";
                            } else {
                                shipping = startDistribution+ "運費"+basicFreight+"·" ;
                            }
                        } else {
                            // With no tiers at all, only the basic freight is shown.
                            shipping = startDistribution+ "運費"+basicFreight+"·" ;
                        }

                    }


                } else {
                    shipping = startDistribution+"運費0·" ;
                }

                // Monthly sales are appended only when positive. The "    " placeholder above is
                // always overwritten.
                if (shops.getMonthSaleCount() > 0) {
                    monthSaleCount = shipping + getString(R.string.Monthly_sale) + shops.getMonthSaleCount();
                } else {
                    monthSaleCount = shipping;
                }

                store_tv_info.setText(monthSaleCount);

                // An empty notice leaves whatever text the announcement view already has.
                if (!TextUtils.isEmpty(shops.getNotice())) {
                    store_tv_announcement.setText(shops.getNotice());
                }

                phone = shops.getPhone();
                // The logo is loaded twice. A blurred copy goes into the background and the plain
                // bitmap into the rounded logo view.
                if (!TextUtils.isEmpty(shops.getLogo())) {
                    image = shops.getLogo();
                    Glide.with(this).load(shops.getLogo()).
                            bitmapTransform(new BlurTransformation(this, 23, 2)).into(store_iv_bg);
                    Glide.with(this).load(shops.getLogo()).asBitmap().into(store_iv_logo);
                }



                if (shops.getmBusiness() != null) {
                    businessId = shops.getmBusiness().id;
                    // The shop's own phone wins. The business phone is used only when the shop has
                    // none.
                    if (TextUtils.isEmpty(phone)) {
                        phone = shops.getmBusiness().phone;
                    }
//              商家優惠
                    if (shops.getmBusiness().promotions != null && shops.getmBusiness().promotions.size() > 0) {
                        // Old chips are removed first so a repeated call doesn't duplicate them.
                        // Each chip uses the short title, or the full title when the short one is
                        // empty.
                        store_rw_preferential.removeAllViews();
                        for (int i = 0; i < shops.getmBusiness().promotions.size(); i++) {
                            String shortTitle = "";
                            if (!TextUtils.isEmpty(shops.getmBusiness().promotions.get(i).shortTitle)) {
                                shortTitle = shops.getmBusiness().promotions.get(i).shortTitle;
                            } else {
                                shortTitle = shops.getmBusiness().promotions.get(i).fullTitle;
                            }
                            TextView textView = createTextView(StoreActivity.this, shortTitle);
                            store_rw_preferential.addView(textView);
                        }

                    }

                }


                // Holds the shop's self categories, decoded further down with Category.decoding.
                JSONArray Advertises = shops.getShopsSelfCategorys();

                // Hot tags are added before the self categories, so they take the first positions
                // in goods_types. This method appends to goods_types without clearing it.
                JSONArray goodsHotTag_ = shops_json.optJSONArray("goodsHotTag");
                if (goodsHotTag_ != null && goodsHotTag_.length() > 0) {
                    List<BaseBean> jsonArray = JSONUtils.getJSONArray(goodsHotTag_);
                    for (BaseBean b : jsonArray) {
                        final BeanTag aliasPromotion = new BeanTag(b);
                        BeanPorcelainsGroups mBeanRound= new BeanPorcelainsGroups();
                        // Tags share viewType 4 with categories. The "goodsHotTag" target type is
                        // what makes a click query by goodsHotTagIds instead of subCategoryIds.
                        mBeanRound.viewType=4;
                        mBeanRound.setStatus("不顯示");
                        mBeanRound.setTargetType("goodsHotTag");
                        mBeanRound.setId(aliasPromotion.getId());
                        if(!TextUtils.isEmpty(aliasPromotion.getIcon())){
                            mBeanRound.setIcon(aliasPromotion.getIcon());
                        }
                        // The alias is shown when present, otherwise the raw tag.
                        if(!TextUtils.isEmpty(aliasPromotion.getAlias())){
                            mBeanRound.setName(aliasPromotion.getAlias());
                        }else{
                            mBeanRound.setName(aliasPromotion.getTag());
                        }
                        MyLog.e("goodsHotTag", "===id==" + aliasPromotion.getId());
                        MyLog.e("goodsHotTag", "===name==" + aliasPromotion.getTag());
                        goods_types.add(mBeanRound);
                    }

                }


                // Only when categories exist is the goods list hidden and the loading layout
                // shown.
                if ( Advertises != null && Advertises.length() > 0) {
                    List<Category> list = Category.decoding(Advertises);
                    for (int i = 0; i < list.size(); i++) {
                        BeanPorcelainsGroups BeanRound= new BeanPorcelainsGroups();
                        BeanRound.setStatus("不顯示");
                        BeanRound.viewType=4;
                        BeanRound.setSelect(false);
                        BeanRound.setId(list.get(i).id);
                        if(!TextUtils.isEmpty(list.get(i).alias)){
                            BeanRound.setName(list.get(i).alias);
                        }else{
                            BeanRound.setName(list.get(i).name);
                        }
                        if(!TextUtils.isEmpty(list.get(i).icon)){
                            BeanRound.setIcon(list.get(i).icon);
                        }

                        // This flag is passed on to getShopsGoods when the category is clicked.
                        BeanRound.setActiveGovernWineLaw(list.get(i).activeGovernWineLaw);
                        MyLog.e("Categories", "===id==" + list.get(i).id);
                        MyLog.e("Categories", "===name==" + list.get(i).name);
                        MyLog.e("activeGovernWineLaw", "===name==" + list.get(i).activeGovernWineLaw);
                        // Sub categories get viewType 21. A category without any keeps its default
                        // sub category list.
                        if (list.get(i).subCategories != null && list.get(i).subCategories.size() > 0) {
                            MyLog.e("subCategories", "=====" + list.get(i).subCategories.size());
                            List<BeanPorcelainsGroups> subCategories_list=new ArrayList<>();

                            for (int k = 0; k < list.get(i).subCategories.size(); k++) {

                                BeanPorcelainsGroups mSubCategories= new BeanPorcelainsGroups();
                                mSubCategories.viewType=21;
                                mSubCategories.setSelect(false);
                                mSubCategories.setId(list.get(i).subCategories.get(k).id);
                                mSubCategories.setName(list.get(i).subCategories.get(k).name);
                                subCategories_list.add(mSubCategories);
                            }
                            BeanRound.setSubCategories(subCategories_list);

                        }

                        goods_types.add(BeanRound);
                    }
                    store_goods_content.setVisibility(View.GONE);
                    store_layout.setVisibility(View.VISIBLE);
                }

                mShoppingMallAdapter_Type = new ShoppingMallAdapter(this, goods_types);
                mShoppingMallAdapter_Type.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {

                                                                    //                        點擊選擇的一分類
                                                                    @Override
                                                                    public void onItemClick(View view, int position) {
                                                                        // While DataStatus is non-zero, the click is ignored
                                                                        // completely, including selection and ad sync.
                                                                        if (DataStatus == 0) {
                                                                            for (int l = 0; l < goods_types.size(); l++) {
                                                                                if (l == position) {
                                                                                    if (goods_contents.size() > 0) {
                                                                                        for (int k = 0; k < goods_contents.size(); k++) {
                                                                                            // Only rows with viewType 0 are checked against the
                                                                                            // clicked category.
                                                                                            if (goods_contents.get(k).viewType == 0) {

                                                                                                // When the category has sub categories, only rows
                                                                                                // that aren't one-level can match, and they are
                                                                                                // compared against the first sub category.
                                                                                                if (goods_types.get(l).getSubCategories().size() > 0) {
                                                                                                    if(goods_contents.get(k).isOneLevel){

                                                                                                    }else{
                                                                                                        BeanPorcelainsGroups mBeanPorcelainsGroups = goods_types.get(l).getSubCategories().get(0);
                                                                                                        long goods_type_id = mBeanPorcelainsGroups.getId();
                                                                                                        long goods_content_id = goods_contents.get(k).getSelfCategoryId();
                                                                                                        // A first sub category with id -1 is matched the
                                                                                                        // other way round: its selfCategoryId against the
                                                                                                        // row's id.
                                                                                                        if (mBeanPorcelainsGroups.getId() == -1) {
                                                                                                            goods_type_id = mBeanPorcelainsGroups.getSelfCategoryId();
                                                                                                            goods_content_id = goods_contents.get(k).getId();
                                                                                                        }
                                                                                                        if (goods_type_id == goods_content_id) {
                                                                                                            MyLog.e("点击當前二級分類="+mBeanPorcelainsGroups.getName(),"====CurrentCount===="+mBeanPorcelainsGroups.getCurrentCount());
                                                                                                            MyLog.e("点击當前二級分類"+mBeanPorcelainsGroups.getName(),"====getCount====="+mBeanPorcelainsGroups.getCount());

                                                                                                            TargetType = "";

                                                                                                            for (int m = 0; m < goods_types.get(l).getSubCategories().size(); m++) {
                                                                                                                BeanPorcelainsGroups mSubCategories = goods_types.get(l).getSubCategories().get(m);
                                                                                                                // Clicking the parent always resets the selection to
                                                                                                                // the first sub category.
                                                                                                                if (m == 0) {
                                                                                                                    mSubCategories.setSelect(true);
                                                                                                                } else {
                                                                                                                    mSubCategories.setSelect(false);
                                                                                                                }

                                                                                                            }
                                                                                                            status_index = 1;

                                                                                                            index_goods = k;
                                                                                                            index_type = l;
                                                                                                            index_SubCategories = 0;
                                                                                                            showSubCategories(goods_types.get(l).getSubCategories(),goods_types.get(l).isActiveGovernWineLaw());
                                                                                                            setHead(true);
                                                                                                            // Scrolls the matched row to the top with no offset.
                                                                                                            // This assumes the current layout manager is a
                                                                                                            // LinearLayoutManager or a subclass of it.
                                                                                                            LinearLayoutManager m = (LinearLayoutManager) store_goods_content.getLayoutManager();
                                                                                                            m.scrollToPositionWithOffset(k, 0);

//                                                            如果已经小于 总数量 ,且显示数量 >= 10  显示下拉
                                                                                                            if (mBeanPorcelainsGroups.getCurrentCount() < mBeanPorcelainsGroups.getCount()) {
                                                                                                                CurrentCount_ = mBeanPorcelainsGroups.getCurrentCount();
                                                                                                                if (CurrentCount_ != 0 && mBeanPorcelainsGroups.getCurrentCount() >= 10) {

                                                                                                                    status_index = 3;

                                                                                                                } else {

                                                                                                                    store_tv_layout.setVisibility(View.GONE);
                                                                                                                    store_goods_content.setVisibility(View.GONE);
                                                                                                                    store_layout.setVisibility(View.VISIBLE);


                                                                                                                    // Every query list and the page are reset before the
                                                                                                                    // new id goes in, so the request carries only this
                                                                                                                    // category.
                                                                                                                    shopsSubSelfCategoryIds.clear();
                                                                                                                    subCategoryIds.clear();
                                                                                                                    page = 0;
                                                                                                                    goodsHotTagIds.clear();
                                                                                                                    goods.clear();
//                                          id 為 -1 時改以所屬分類 id 查詢
                                                                                                                    if (mBeanPorcelainsGroups.getId() == -1) {
                                                                                                                        subCategoryIds.add(mBeanPorcelainsGroups.getSelfCategoryId());
                                                                                                                        // The sentinel 0 goes into shopsSubSelfCategoryIds
                                                                                                                        // while the parent id is queried through
                                                                                                                        // subCategoryIds.
                                                                                                                        shopsSubSelfCategoryIds.add((long) 0);
                                                                                                                    } else {
                                                                                                                        shopsSubSelfCategoryIds.add(mBeanPorcelainsGroups.getId());
                                                                                                                    }

                                                                                                                    // Scrolling is turned off on the manager that fits
                                                                                                                    // the current layout mode before the first page
                                                                                                                    // loads.
                                                                                                                    if (showCompsing) {
                                                                                                                        gridLayoutManager.setScrollEnabled(false);
                                                                                                                        store_goods_content.setLayoutManager(gridLayoutManager);
                                                                                                                    } else {
                                                                                                                        layoutManager.setScrollEnabled(false);
                                                                                                                        store_goods_content.setLayoutManager(layoutManager);
                                                                                                                    }
                                                                                                                    getShopsGoods(true, goods_types.get(l).isActiveGovernWineLaw());
                                                                                                                }
                                                                                                            } else {
                                                                                                                status_index = 3;
                                                                                                                CurrentCount_ = -1;
                                                                                                            }

                                                                                                        }
                                                                                                    }

                                                                                                } else {
                                                                                                    // A one-level row matches when its selfCategoryId
                                                                                                    // equals the clicked id. Both target types must also
                                                                                                    // be empty, or both set, so a tag and a category
                                                                                                    // with the same id don't match.
                                                                                                    if(goods_contents.get(k).isOneLevel){
                                                                                                        if(goods_types.get(l).getId()==goods_contents.get(k).getSelfCategoryId()){
                                                                                                            boolean mtargetType=false;
                                                                                                            if(!TextUtils.isEmpty(goods_types.get(l).getTargetType())){
                                                                                                                if(TextUtils.isEmpty(goods_contents.get(k).getTargetType())){
                                                                                                                    mtargetType=true;
                                                                                                                }
                                                                                                            }else{
                                                                                                                if(!TextUtils.isEmpty(goods_contents.get(k).getTargetType())){
                                                                                                                    mtargetType=true;
                                                                                                                }
                                                                                                            }

                                                                                                            // mtargetType true means the target types disagree,
                                                                                                            // so this row is skipped.
                                                                                                            if(!mtargetType){

                                                                                                                status_index = 1;

                                                                                                                index_goods = k;
                                                                                                                index_type = l;
                                                                                                                index_SubCategories = 0;
                                                                                                                TargetType = "";
                                                                                                                // TargetType is "goodsHotTag" only for tag entries.
                                                                                                                // Otherwise it stays empty.
                                                                                                                if(!TextUtils.isEmpty(goods_types.get(l).getTargetType())&&goods_types.get(l).getTargetType().equals("goodsHotTag")){
                                                                                                                    TargetType = "goodsHotTag";
                                                                                                                }

                                                                                                                MyLog.e("setOnItemClickLitener点击選擇當前一分類"+goods_types.get(l).getName(),"====CurrentCount====="+goods_types.get(l).getCurrentCount());
                                                                                                                MyLog.e("setOnItemClickLitener点击選擇當前一分類"+goods_types.get(l).getName(),"====getCount====="+goods_types.get(l).getCount());

                                                                                                                LinearLayoutManager m = (LinearLayoutManager) store_goods_content.getLayoutManager();
                                                                                                                m.scrollToPositionWithOffset(k, 0);

                                                                                                                // One-level entries have no sub category bar, so it
                                                                                                                // is cleared and hidden.
                                                                                                                store_goods_subCategories.setAdapter(null);
                                                                                                                store_goods_subCategories.setVisibility(View.GONE);

                                                                                                                setHead(false);



                                                                                                                // Same rule as for sub categories: reload only when
                                                                                                                // under the total and with fewer than 10 (or no)
                                                                                                                // items loaded.
                                                                                                                if (goods_types.get(l).getCurrentCount() < goods_types.get(l).getCount()) {
                                                                                                                    CurrentCount_ = goods_types.get(l).getCurrentCount();
                                                                                                                    if (CurrentCount_ != 0 && goods_types.get(l).getCurrentCount() >= 10) {

                                                                                                                        status_index = 3;

                                                                                                                    } else {

                                                                                                                        store_tv_layout.setVisibility(View.GONE);
                                                                                                                        store_goods_content.setVisibility(View.GONE);
                                                                                                                        store_layout.setVisibility(View.VISIBLE);


                                                                                                                        shopsSubSelfCategoryIds.clear();
                                                                                                                        subCategoryIds.clear();
                                                                                                                        page = 0;
                                                                                                                        goodsHotTagIds.clear();
                                                                                                                        goods.clear();
                                                                                                                        // Tags are queried by goodsHotTagIds. A category
                                                                                                                        // with id -1 is queried as 0.
                                                                                                                        if(!TextUtils.isEmpty(goods_types.get(l).getTargetType())&&goods_types.get(l).getTargetType().equals("goodsHotTag")){
                                                                                                                            goodsHotTagIds.add(goods_types.get(l).getId());
                                                                                                                        }else{
                                                                                                                            if(goods_types.get(l).getId() == -1){
                                                                                                                                subCategoryIds.add((long) 0);
                                                                                                                            }else{
                                                                                                                                subCategoryIds.add(goods_types.get(l).getId());
                                                                                                                            }

                                                                                                                        }

                                                                                                                        if (showCompsing) {
                                                                                                                            gridLayoutManager.setScrollEnabled(false);
                                                                                                                            store_goods_content.setLayoutManager(gridLayoutManager);
                                                                                                                        } else {
                                                                                                                            layoutManager.setScrollEnabled(false);
                                                                                                                            store_goods_content.setLayoutManager(layoutManager);
                                                                                                                        }
                                                                                                                        getShopsGoods(true,goods_types.get(l).isActiveGovernWineLaw());
                                                                                                                    }

                                                                                                                } else {
                                                                                                                    status_index = 3;
                                                                                                                    CurrentCount_ = -1;

                                                                                                                }



                                                                                                            }

                                                                                                        }

                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }

                                                                                    }
                                                                                    // The clicked entry is marked selected and all
                                                                                    // others deselected, even when no goods row matched.
                                                                                    goods_types.get(l).setSelect(true);

                                                                                } else {
                                                                                    goods_types.get(l).setSelect(false);
                                                                                }
                                                                            }
                                                                            mposition = position;
//                        查看當前一級分類 匹配廣告位置
                                                                            if (advertises.size() > 0) {
                                                                                int slide_position = -1;
                                                                                for (int k = 0; k < advertises.size(); k++) {
                                                                                    // Only ads whose targetType is shopsSelfCategorys
                                                                                    // are checked, and each targetType must be non-null.
                                                                                    // The loop doesn't stop early, so the last matching
                                                                                    // ad wins.
                                                                                    if(advertises.get(k).targetType.equals("shopsSelfCategorys")){
                                                                                        if (advertises.get(k).ids.size() > 0) {
                                                                                            for (int l = 0; l < advertises.get(k).ids.size(); l++) {

                                                                                                if (advertises.get(k).ids.get(l) == goods_types.get(position).getId()) {
                                                                                                    slide_position = k;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }

                                                                                }
                                                                                // The slide only moves when some ad lists the
                                                                                // clicked category.
                                                                                if (slide_position != -1) {
                                                                                    MyLog.e("广告位置", "====滑动=====" + slide_position);
                                                                                    slideView1.setcurrentitem(slide_position);
                                                                                }
                                                                            }
                                                                            // The adapter is refreshed once, after all selection
                                                                            // flags are set.
                                                                            mShoppingMallAdapter_Type.notifyChanged(goods_types);
                                                                        }
                                                                    }

                                                                }
                );

                store_goods_types.setAdapter(mShoppingMallAdapter_Type);


            // Delivery methods hide the "可預約下單" label. A shop without any shows it instead.
            if(shops.getGoodsDeliveryMethods() != null && shops.getGoodsDeliveryMethods().size() > 0){
                store_tv_status2.setVisibility(View.GONE);
                goodsDeliveryMethods = shops.getGoodsDeliveryMethods();
                for(int i=0; i< goodsDeliveryMethods.size();i++){
                    if(goodsDeliveryMethods.get(i).getDeliveryMethodView().getAlias().equals("BUSINESS")){

                        // If several methods have alias BUSINESS, the values from the last one are
                        // kept.
                        UseDeliveryTime = goodsDeliveryMethods.get(i).getUseDeliveryTime();
                        if(goodsDeliveryMethods.get(i).getMaxRange()>0){
                            // The range is multiplied by 1000 and everything after the decimal
                            // point is cut. For example, 1.5 gives "1500.0", shown as "1500".
                            String DifferenceRange_=String.valueOf(goodsDeliveryMethods.get(i).getMaxRange()*1000);
                            if(DifferenceRange_.indexOf(".")!= -1){
                                String[] a= DifferenceRange_.split("\\.");
                                if(a.length>0){
                                    DifferenceRange_=a[0];
                                }
                            }
                            // The range text appears only when goodsDeliveryRange is "RANGE".
                            // Otherwise the view keeps its previous visibility.
                            if(!TextUtils.isEmpty(shops.getGoodsDeliveryRange())&&shops.getGoodsDeliveryRange().equals("RANGE")){
                                store_tv_Range.setVisibility(View.VISIBLE);
                                store_tv_Range.setText("配送範圍"+DifferenceRange_+"m");
                            }

                        }

                    }
                }

            }else{
                store_tv_status2.setVisibility(View.VISIBLE);
                store_tv_status2.setText("可預約下單");
            }
            // Share paths stay unchanged when the shop has no share object.
            if(shops.getShare() != null){

                h5Path=shops.getShare().optString("h5Path");
                appletsPath=shops.getShare().optString("appletsPath");

            }

            // Opening hours are applied only when the page isn't opened with businessAdminId.
            if(getIntent().getStringExtra("businessAdminId")==null){
                setOpenHour();
            }
            // Cart totals are computed only without a chair and without the OrderCompleteActivity
            // or payordershops extras.
            if (shopsChair == null&&getIntent().getStringExtra("OrderCompleteActivity")==null&&getIntent().getStringExtra("payordershops")==null) {
                setDifference();
                if (shoppingList.size() > 0) {
                    // The subtotal is shared across all cart items, and setDistributions runs
                    // after each item with the running total. Items 2 × 30 and 1 × 15 call it with
                    // 60, then 75.
                    double subtotal = 0;
                    for (int k = 0; k < shoppingList.size(); k++) {
                        if (shoppingList.get(k).getGoodsInventorys().size() > 0) {
                            for (int l = 0; l < shoppingList.get(k).getGoodsInventorys().size(); l++) {
                                // The inventory price is used when positive, otherwise the goods
                                // price. Each is multiplied by that inventory's number.
                                if (shoppingList.get(k).getGoodsInventorys().get(l).getPrice_() > 0) {
                                    subtotal += shoppingList.get(k).getGoodsInventorys().get(l).getPrice_() * shoppingList.get(k).getGoodsInventorys().get(l).number;

                                } else {
                                    subtotal += shoppingList.get(k).getGoodsInventorys().get(l).getGoods().getPrice_() * shoppingList.get(k).getGoodsInventorys().get(l).number;
                                }
                            }
                            // A subtotal of 0 or less skips the freight update.
                            if(subtotal > 0){
                                setDistributions(subtotal);

                            }
                        }

                    }

                }
            }


//          滿額運費
            if (shops.getShopsDistributions().size() > 0) {

                // One segment per tier, joined by three spaces. A tier with purchase 100.0 and
                // freight 5.0 reads "消費滿100,運費5", prefixed by its area name if it has one.
                String PurchaseMoneyDistribution_info = "";
                for (int i = 0; i < shops.getShopsDistributions().size(); i++) {

                    String PurchaseMoney_ = "" + shops.getShopsDistributions().get(i).getPurchaseMoney();
                    if (String.valueOf(shops.getShopsDistributions().get(i).getPurchaseMoney()).indexOf(".") != -1) {
                        String[] a = String.valueOf(shops.getShopsDistributions().get(i).getPurchaseMoney()).split("\\.");
                        if (a[1].equals("0") || a[1].equals("00")) {
                            PurchaseMoney_ = a[0];
                        }
                    }
                    String Distribution_ = "" + shops.getShopsDistributions().get(i).getDistribution();
                    if (String.valueOf(shops.getShopsDistributions().get(i).getDistribution()).indexOf(".") != -1) {
                        String[] a =String.valueOf(shops.getShopsDistributions().get(i).getDistribution()).split("\\.");
                        if (a[1].equals("0") || a[1].equals("00")) {
                            Distribution_ = a[0];
                        }
                    }
                    String AreaMapPathName_ = "";
                    if(!TextUtils.isEmpty(shops.getShopsDistributions().get(i).getAreaMapPathName())){

                        AreaMapPathName_=shops.getShopsDistributions().get(i).getAreaMapPathName();
                    }
                    if (PurchaseMoneyDistribution_info.equals("")) {


                        PurchaseMoneyDistribution_info = AreaMapPathName_ + "消費滿" + PurchaseMoney_ + ",運費" + Distribution_;
                    } else {
                        PurchaseMoneyDistribution_info = PurchaseMoneyDistribution_info + "   " +AreaMapPathName_ +  "消費滿" + PurchaseMoney_ + ",運費" + Distribution_;

                    }

                }


                // Tier text is set only without the modulePatterns extra and without a chair. The
                // layout is made visible only when isAuto is false.
                if(getIntent().getStringExtra("modulePatterns")== null&&shopsChair == null){
                    if(!isAuto){
                        store_difference_layout.setVisibility(View.VISIBLE);
                    }

                    store_difference_tv.setText(PurchaseMoneyDistribution_info);
                }

            }

            } else {
                // This branch sends UPDATE_VIP_INFO every time it runs. The agreement fields are
                // added only when shopsMemberBase exists.
                Intent intent1 = new Intent("UPDATE_VIP_INFO");
                intent1.putExtra("shopsId", shops.getId());
                intent1.putExtra("shopsName",shops.getName());
                if(shopsMemberBase != null){
                    intent1.putExtra("shopsMemberAgreement", shopsMemberBase.optString("shopsMemberAgreement"));
                    intent1.putExtra("openCardInformation", shopsMemberBase.optString("openCardInformation"));
                }

                // For members, every row except viewType 0 rows is marked VIP. The content adapter
                // is created on first use and refreshed after that.
                if (shopsMember != null) {
                    if (goods_contents.size() > 0) {
                        for (int k = 0; k < goods_contents.size(); k++) {
                            if (goods_contents.get(k).viewType != 0) {
                                goods_contents.get(k).setVip(true);
                            }
                        }
                        if (mShoppingMallAdapter_content == null) {
                            mShoppingMallAdapter_content = new LinearRecyclerAdapter(this, goods_contents);

                            store_goods_content.setAdapter(mShoppingMallAdapter_content);
                        } else {
                            mShoppingMallAdapter_content.notifyChanged(goods_contents);

                        }
                    }
                    intent1.putExtra("shopsMemberId", shopsMember.optLong("id"));
                    intent1.putExtra("IsVip", true);
                }
                sendBroadcast(intent1);
            }

            // The level view is hidden by default and shown only for an existing member below.
            store_tv_level.setVisibility(View.GONE);
            // Opened with businessAdminId, the membership views are left unchanged even when
            // membership is enabled.
            if (shops.isActiveShopsMember()) {
                if(getIntent().getStringExtra("businessAdminId")==null){
                    // The join layout is shown first and is swapped for the VIP layout only when
                    // shopsMember exists.
                    shops_vip_join_layout.setVisibility(View.VISIBLE);
                    if(shopsMember != null){
//                       有些商家没有会员等级
                        if(shopsMember.optJSONObject("level")!= null){
                            // discountType 2 always shows the level rights text and never the
                            // discount. Rights that are empty or the literal "null" leave the
                            // level texts unchanged.
                            if(shopsMemberBase != null && shopsMemberBase.optInt("discountType") == 2){
                                if(!TextUtils.isEmpty(shopsMember.optJSONObject("level").optString("levelRights")) && !shopsMember.optJSONObject("level").optString("levelRights").equals("null")){
                                    store_tv_levelName.setText(shopsMember.optString("levelName") + shopsMember.optJSONObject("level").optString("levelRights"));
                                    vip_info_tv.setText("("+shopsMember.optString("levelName") + shopsMember.optJSONObject("level").optString("levelRights")+")");
                                }
                            }else{
                                // A positive discount is shown with up to two decimals, so 8.5
                                // becomes "尊享8.5折優惠". Otherwise the rights text is used.
                                if(shopsMember.optJSONObject("level").optDouble("promotionDiscount") > 0){
                                    double promotionDiscount = shopsMember.optJSONObject("level").optDouble("promotionDiscount");
                                    store_tv_levelName.setText(shopsMember.optString("levelName") + "尊享" + decimalFormat.format(promotionDiscount) + "折優惠");
                                    vip_info_tv.setText("("+shopsMember.optString("levelName") + "尊享" + decimalFormat.format(promotionDiscount) + "折優惠"+")");
                                }else{
                                    if(!TextUtils.isEmpty(shopsMember.optJSONObject("level").optString("levelRights")) && !shopsMember.optJSONObject("level").optString("levelRights").equals("null")){
                                        store_tv_levelName.setText(shopsMember.optString("levelName") + shopsMember.optJSONObject("level").optString("levelRights"));
                                        vip_info_tv.setText("("+shopsMember.optString("levelName") + shopsMember.optJSONObject("level").optString("levelRights")+")");
                                    }
                                }
                            }
                        }


                        // These run for any member, even one whose level set no text.
                        store_tv_level.setVisibility(View.VISIBLE);
                        store_tv_levelAlias.setText("");
                        shops_vip_join_layout.setVisibility(View.GONE);
                        shops_vip_layout.setVisibility(View.VISIBLE);

                    }else{
                        shops_vip_layout.setVisibility(View.GONE);

                    }
                }
            }  else {
                shops_vip_layout.setVisibility(View.GONE);
                shops_vip_join_layout.setVisibility(View.GONE);
            }

            // Runs last, after every store and membership view above has been set.
            ShopsDiscount();

        }

    }
}
