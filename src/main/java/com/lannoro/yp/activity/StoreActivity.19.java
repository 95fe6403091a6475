package com.lannoro.yp.activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.view.slide.SlideShowView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.LinearRecyclerAdapter;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.Advertise;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.Category;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.ui.CustomEnabledGridLayoutManager;
import com.lannoro.yp.ui.CustomEnabledLayoutManager;
import com.lannoro.yp.ui.pinnedheader.PinnedHeaderRecyclerView;
import com.lannoro.yp.util.JSONUtils;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Store screen for one table, showing its title, member discount label, category list, goods and
 * cart.
 */
public class StoreActivity extends CustomActivity {
    @BindView(R.id.store_layout)

    LinearLayout store_layout;

     @BindView(R.id.store_content_layout)
     LinearLayout store_content_layout;


    @BindView(R.id.store_goods_types)
     RecyclerView store_goods_types;


    @BindView(R.id.store_goods_content)
         PinnedHeaderRecyclerView store_goods_content;


    @BindView(R.id.store_shopping_layout)
     LinearLayout store_shopping_layout;

    @BindView(R.id.store_title_tv)

     TextView store_title_tv;
    @BindView(R.id.store_original_layout)

    RelativeLayout store_original_layout;
    private LinearRecyclerAdapter mShoppingMallAdapter_content;

    @BindView(R.id.store_goods_subCategories)
     RecyclerView store_goods_subCategories;


    @BindView(R.id.store_tv_layout)
     TextView store_tv_layout;


    @BindView(R.id.vip_info_tv)
     TextView vip_info_tv;
    @BindView(R.id.store_tv_settlement_name)

     TextView store_tv_settlement_name;
    private List<BeanPorcelainsGroups> goods_types = new ArrayList<>();

    private List<BeanPorcelainsGroups> goods_contents = new ArrayList<>();

    private List<BeanPorcelainsGroups> shoppingList = new ArrayList<>();

    private List<Long> subCategoryIds = new ArrayList<>();

    private List<Long> shopsSubSelfCategoryIds = new ArrayList<>();


    private List<Long> goodsHotTagIds = new ArrayList<>();

    /**
     * Stays -1 until a type entry is tapped, then holds the tapped position.
     */
    private int mposition = -1;
    private int DataStatus = 0;
    private int page = 0;

    private int shoppingPage = 0;

    private  List<BeanPorcelainsGroups> groups = new ArrayList<>();
    private BeanPorcelainsGroups shops;
    /**
     * Stays 0 until a chair detail reply arrives.
     */
    private long ChairID = 0;
    private JSONObject shopsChair = null;

    /**
     * Drops trailing zeros and keeps at most two decimals, e.g. 9.0 becomes "9" and 8.75 stays
     * "8.75".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");

    private List<String> PersonCountList = new ArrayList<>();

    /**
     * 用餐人数
     */
    private int Count = 0;

    // 广告轮播图
    private List<Advertise> advertises = new ArrayList<>();
    private SlideShowView slideView1;

    private JSONObject shopsMember;

    private JSONObject shopsMemberBase;

    private String ChairName;

    private boolean ActiveGovernWineLaw;

    private List<BeanPorcelainsGroups> goods = new ArrayList<>();


    private boolean isFaces = true;

    private CustomEnabledLayoutManager layoutManager = new CustomEnabledLayoutManager(this);

    private CustomEnabledGridLayoutManager gridLayoutManager = new CustomEnabledGridLayoutManager(this, 2);


    /**
     * Set to 1 when a tap finds its header row, and back to 3 when no reload follows.
     */
    private int status_index = 3;



    private int index_goods = -1;
    private int index_type = -1;

    private int index_SubCategories = 0;

    /**
     * -1 when the tapped group has no more goods to load. Otherwise it holds the count already
     * loaded.
     */
    private int CurrentCount_ = -1;

    private String TargetType = "";

    private boolean showCompsing = false;
    private String Viptoken = "";

    private ShoppingMallAdapter mShoppingMallAdapter_Type;
    private ResourceApi mResourceApi;

    private List<Long> ids = new ArrayList<>();

    String name = "";

    /**
     * Loads the table detail for the intent's "code" extra. The first load (isRefresh false) fills
     * the screen, sets up the cart and may ask for the head count. A refresh rebuilds the member
     * label, shop, hot tags, categories and tap handling, then reloads goods.
     */
    public void getShopsChairDetail(final boolean isRefresh) {
        showProgressDialog();
        String businessAdminId = token;
        // Only the presence of the businessAdminId extra matters. When it is present, the
        // inherited token is never sent: Viptoken is used if set, otherwise an empty string.
        if(getIntent().getStringExtra("businessAdminId")!=null){
            if(!Viptoken.equals("")){
                //会员登录后
                businessAdminId = Viptoken;
            }else{
                //未登录
                businessAdminId = "";
            }
        }
        mResourceApi.getShopsChairDetail(businessAdminId, getIntent().getStringExtra("code"), new JSONObjectCallback() {

            @Override
            public void onError(Throwable e) {
                // Only a toast is shown. The dialog is closed in onFinish.
                showToast(getString(R.string.System_exception));
            }

            @Override
            public void onFinish() {
                // The progress dialog is hidden here, so both the error and the response paths
                // close it.
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("店铺餐位", "============" + object);
                // success must be true and resultCode exactly 0. Missing keys default to false and
                // -1, so an incomplete reply, like a missing obj, is ignored without a toast.
                if (object.optBoolean("success", false) && object.optInt("resultCode", -1) == 0) {
                    JSONObject obj = object.optJSONObject("obj");

                    if (obj != null) {
                        shopsChair = obj.optJSONObject("shopsChair");
                        if (shopsChair != null) {
                            ChairName = shopsChair.optString("name");
                            ChairID = shopsChair.optLong("id");
                            store_title_tv.setText("堂食(" + ChairName + ")");

                            // The first load and the refresh take separate paths. Only the refresh
                            // rebuilds the type list and its tap handling.
                            if (!isRefresh) {
                                setData(obj);

                                // shops is dereferenced right after setData, so it must be
                                // non-null by this point. The refresh branch instead rebuilds it
                                // from obj.
                                if (shops.isPaymentReceiving()) {
                                    store_tv_settlement_name.setText("下單");
                                }

                                //读取购物车
                                shoppingPage = 0;
                                groups.clear();
                                shoppingList.clear();
                                getShosShoppingCartList(false);

                                // Only the presence of the originalHome extra matters, not its
                                // value.
                                if (getIntent().getStringExtra("originalHome") == null) {
                                    //商城自定义组装信息
                                    setMallAssembly(obj);
                                } else {
                                    getShopsGoods(false, false);

                                    store_original_layout.setVisibility(View.VISIBLE);
                                    store_content_layout.setVisibility(View.VISIBLE);
                                    store_shopping_layout.setVisibility(View.VISIBLE);
                                }

                                // The head-count sheet is shown unless the intent carries an
                                // OrderCompleteActivity extra or a non-zero personCount. It cannot
                                // be dismissed by back or an outside tap: a pick stores its index
                                // and the other choice closes the screen.
                                if (getIntent().getStringExtra("OrderCompleteActivity") == null && getIntent().getIntExtra("personCount", 0) == 0) {
                                    new ActionSheetDialog(StoreActivity.this).builder().setCancelable(false).setCanceledOnTouchOutside(false).
                                            addSheetItem(PersonCountList, ActionSheetDialog.SheetItemColor.Black,
                                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                                        @Override
                                                        public void onClick(int which) {
                                                            // Count receives the index picked in
                                                            // PersonCountList, not the item's text.
                                                            Count = which;
                                                        }
                                                    }, new ActionSheetDialog.OnSheetItemClickListener() {
                                                        @Override
                                                        public void onClick(int which) {
                                                            finish();
                                                        }
                                                    }).show();
                                }
                                // Posted 2000 ms later on every first load, whether or not the
                                // sheet appears.
                                handler3.sendEmptyMessageDelayed(0, 2000);
                            } else {

                                shopsMember = obj.optJSONObject("shopsMember");

                                shopsMemberBase = obj.optJSONObject("shopsMemberBase");

                                // The label changes only when the member has a level and one
                                // branch below applies. Otherwise it keeps its previous text.
                                if (shopsMember != null && shopsMember.optJSONObject("level") != null) {
                                    if (shopsMemberBase != null && shopsMemberBase.optInt("discountType") == 2) {

                                        // levelRights is also tested against the literal "null",
                                        // because org.json's optString returns "null" for a JSON
                                        // null value.
                                        if (!TextUtils.isEmpty(shopsMember.optJSONObject("level").optString("levelRights")) && !shopsMember.optJSONObject("level").optString("levelRights").equals("null")) {
                                            vip_info_tv.setText("(" + shopsMember.optString("levelName") + shopsMember.optJSONObject("level").optString("levelRights") + ")");
                                        }
                                    } else {
                                        // A missing promotionDiscount reads as NaN, which fails
                                        // the > 0 test and falls through to levelRights. With the
                                        // "0.##" format, 8.5 shows as "8.5", 9.0 as "9" and 8.456
                                        // as "8.46".
                                        if (shopsMember.optJSONObject("level").optDouble("promotionDiscount") > 0) {
                                            double promotionDiscount = shopsMember.optJSONObject("level").optDouble("promotionDiscount");
                                            vip_info_tv.setText("(" + shopsMember.optString("levelName")
                                                    + "尊享" + decimalFormat.format(promotionDiscount) + "折優惠)");
                                        } else if (!TextUtils.isEmpty(shopsMember.optJSONObject("level").optString("levelRights")) && !shopsMember.optJSONObject("level").optString("levelRights").equals("null")) {
                                            vip_info_tv.setText("(" + shopsMember.optString("levelName") + shopsMember.optJSONObject("level").optString("levelRights") + ")");
                                        }
                                    }
                                }


                                isFaces = true;

                                page = 0;
                                subCategoryIds.clear();
                                goodsHotTagIds.clear();
                                shopsSubSelfCategoryIds.clear();
                                groups.clear();
                                goods_types.clear();
                                goods_contents.clear();
                                ActiveGovernWineLaw = false;
                                // Both adapters are detached before their lists are rebuilt, so
                                // the views never bind against emptied lists. The type list gets a
                                // new adapter once goods_types is refilled.
                                store_goods_types.setAdapter(null);
                                store_goods_content.setAdapter(null);

                                // The content adapter is only dropped here and is not recreated
                                // within this method.
                                mShoppingMallAdapter_content = null;


                                BaseBean shopsBB = JSONUtils.getJSONObject(obj
                                        .optString("shops"));
                                // shops is replaced with a new bean built from the reply's "shops"
                                // string, so fields read later come from this reply.
                                shops = new BeanPorcelainsGroups(shopsBB);

                                JSONArray categories = shops.getShopsSelfCategorys();

                                JSONArray goodsHotTag = obj.optJSONArray("goodsHotTag");


                                MyLog.e("會員登陸後", "====categories=====" + categories);

                                MyLog.e("會員登陸後", "====goodsHotTag=====" + goodsHotTag);

                                // Hot tags are added before the categories, so they lead the type
                                // list.
                                if (goodsHotTag != null && goodsHotTag.length() > 0) {
                                    List<BaseBean> beanslist = JSONUtils.getJSONArray(goodsHotTag);
                                    for (BaseBean bb : beanslist) {
                                        BeanTag beanTag = new BeanTag(bb);
                                        // The local named groups shadows the field of the same
                                        // name, so goods_types receives this bean and the field
                                        // list cleared above is left untouched. The same shadowing
                                        // applies in the category loop below.
                                        BeanPorcelainsGroups groups = new BeanPorcelainsGroups();
                                        groups.viewType = 4;
                                        groups.setStatus("不顯示");
                                        groups.setTargetType("goodsHotTag");
                                        groups.setId(beanTag.getId());
                                        groups.setName(beanTag.getTag());
                                        MyLog.e("goodsHotTag", "===id==" + beanTag.getId());
                                        MyLog.e("goodsHotTag", "===name==" + beanTag.getTag());
                                        goods_types.add(groups);
                                    }
                                }

                                if (categories != null && categories.length() > 0) {

                                    // 大类组装小类

                                    ArrayList<Category> Categorys = Category.decoding(categories);
                                    for (int i = 0; i < Categorys.size(); i++) {

                                        BeanPorcelainsGroups groups = new BeanPorcelainsGroups();
                                        groups.setStatus("不顯示");
                                        groups.viewType = 4;
                                        groups.setSelect(false);
                                        groups.setId(Categorys.get(i).id);
                                        groups.setName(Categorys.get(i).name);
                                        groups.setActiveGovernWineLaw(Categorys.get(i).activeGovernWineLaw);
                                        MyLog.e("Categories", "===id==" + Categorys.get(i).id);
                                        MyLog.e("Categories", "===name==" + Categorys.get(i).name);

                                        // A subcategory list is attached only when the category
                                        // has at least one subcategory.
                                        if (Categorys.get(i).subCategories != null && Categorys.get(i).subCategories.size() > 0) {
                                            MyLog.e("subCategories", "=====" + Categorys.get(i).subCategories.size());

                                            List<BeanPorcelainsGroups> SubSelfCategory = new ArrayList<>();

                                            for (int j = 0; j < Categorys.get(i).subCategories.size(); j++) {
                                                // 小类
                                                BeanPorcelainsGroups groups_2 = new BeanPorcelainsGroups();

                                                // viewType 21 marks a subcategory row, and 4 marks a
                                                // top-level entry in the type list.
                                                groups_2.viewType = 21;
                                                groups_2.setSelect(false);
                                                groups_2.setId(Categorys.get(i).subCategories.get(j).id);
                                                groups_2.setName(Categorys.get(i).subCategories.get(j).name);

                                                SubSelfCategory.add(groups_2);

                                            }

                                            groups.setSubCategories(SubSelfCategory);

                                        }
                                        goods_types.add(groups);
                                    }
                                    // The store layout is made visible here only when at least one
                                    // category exists.
                                    store_layout.setVisibility(View.VISIBLE);
                                }

                                MyLog.e("會員登陸後", "====goods_types=====" + goods_types.size());

                                mShoppingMallAdapter_Type = new ShoppingMallAdapter(StoreActivity.this, goods_types);
                                mShoppingMallAdapter_Type.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View v, final int position) {
                                        // Taps are handled only while DataStatus is 0. Otherwise
                                        // the tap changes nothing, not even the selection or the
                                        // advert.
                                        if (DataStatus == 0) {
                                            for (int i = 0; i < goods_types.size(); i++) {
                                                if (position == i) {
                                                    //点击当前一级分类
                                                    if (goods_contents.size() > 0) {
                                                        for (int j = 0; j < goods_contents.size(); j++) {

                                                            if (goods_contents.get(j).viewType == 0) {
                                                                // getSubCategories() is read for every entry,
                                                                // including hot tags and categories built without a
                                                                // list, so it must return a non-null list for them.
                                                                if (goods_types.get(i).getSubCategories().size() > 0) {
                                                                    //二级
                                                                    if (goods_contents.get(j).isOneLevel) {
                                                                        //一级
                                                                        continue;
                                                                    }
                                                                    BeanPorcelainsGroups group_C2 = goods_types.get(i).getSubCategories().get(0);
                                                                    long id1 = group_C2.getId();
                                                                    //这个item在商品中的 所属商品集合
                                                                    long id2 = goods_contents.get(j).getSelfCategoryId();

                                                                    // A first subcategory with id -1 is matched the
                                                                    // other way round: its selfCategoryId is compared
                                                                    // with the header row's id, instead of its own id
                                                                    // being compared with the header's selfCategoryId.
                                                                    if (group_C2.getId() == -1) {
                                                                        id1 = group_C2.getSelfCategoryId();
                                                                        id2 = goods_contents.get(j).getId();
                                                                    }
                                                                    if (id1 == id2) {

                                                                        MyLog.e("点击當前二級分類=" + group_C2.getName(), "====CurrentCount====" + group_C2.getCurrentCount());
                                                                        MyLog.e("点击當前二級分類" + group_C2.getName(), "====getCount=====" + group_C2.getCount());
                                                                        // The subcategory path always clears TargetType.
                                                                        // Only the one-level path can set it to goodsHotTag.
                                                                        TargetType = "";
                                                                        //如果大分类有二级分类 设置选择第一个二级分类
                                                                        for (int s = 0; s < goods_types.get(i).getSubCategories().size(); s++) {
                                                                            BeanPorcelainsGroups beanPorcelainsGroups = goods_types.get(i).getSubCategories().get(s);
                                                                            if (s == 0) {
                                                                                beanPorcelainsGroups.setSelect(true);
                                                                            } else {
                                                                                beanPorcelainsGroups.setSelect(false);
                                                                            }
                                                                        }

                                                                        status_index = 1;

                                                                        index_goods = j;
                                                                        index_type = i;
                                                                        // A tap always lands on the first subcategory,
                                                                        // matching the selection flags set above.
                                                                        index_SubCategories = 0;

                                                                        // The subcategory bar gets the parent category's
                                                                        // wine law flag along with its list.
                                                                        showSubCategories(goods_types.get(i).getSubCategories(), goods_types.get(i).isActiveGovernWineLaw());//刷新二级分类

                                                                        setHead(true);

                                                                        ((LinearLayoutManager) store_goods_content.getLayoutManager()).scrollToPositionWithOffset(j, 0);
                                                                        // When the group is already complete, nothing is
                                                                        // loaded and CurrentCount_ goes back to -1.
                                                                        if (group_C2.getCurrentCount() < group_C2.getCount()) {

                                                                            CurrentCount_ = group_C2.getCurrentCount();
                                                                            // Reloading from page 0 happens only while the group
                                                                            // is incomplete and fewer than 10 of its goods are
                                                                            // loaded. For example, 6 of 20 reloads, 12 of 20
                                                                            // only sets status_index to 3, and 20 of 20 also
                                                                            // resets CurrentCount_ to -1.
                                                                            if (CurrentCount_ == 0 || group_C2.getCurrentCount() < 10) {
                                                                                page = 0;
                                                                                goods.clear();
                                                                                store_tv_layout.setVisibility(View.GONE);
                                                                                store_goods_content.setVisibility(View.GONE);
                                                                                store_layout.setVisibility(View.VISIBLE);

                                                                                subCategoryIds.clear();
                                                                                goodsHotTagIds.clear();
                                                                                shopsSubSelfCategoryIds.clear();
                                                                                // The filter depends on the first subcategory. With
                                                                                // id -1, its selfCategoryId goes into subCategoryIds
                                                                                // and 0 goes into shopsSubSelfCategoryIds. Any other
                                                                                // subcategory sends only its own id, in
                                                                                // shopsSubSelfCategoryIds.
                                                                                if (group_C2.getId() == -1) {
                                                                                    subCategoryIds.add(group_C2.getSelfCategoryId());
                                                                                    shopsSubSelfCategoryIds.add(0l);
                                                                                } else {
                                                                                    shopsSubSelfCategoryIds.add(group_C2.getId());
                                                                                }


                                                                                // Scrolling stays off on the chosen layout manager
                                                                                // while the first page loads. The two-column grid or
                                                                                // the single list is picked by showCompsing.
                                                                                if (showCompsing) {
                                                                                    //双列
                                                                                    gridLayoutManager.setScrollEnabled(false);
                                                                                    store_goods_content.setLayoutManager(gridLayoutManager);
                                                                                } else {

                                                                                    //没有滑动
                                                                                    layoutManager.setScrollEnabled(false);
                                                                                    store_goods_content.setLayoutManager(layoutManager);
                                                                                }

                                                                                getShopsGoods(true, goods_types.get(i).isActiveGovernWineLaw());
                                                                            } else {
                                                                                status_index = 3;
                                                                            }
                                                                        } else {
                                                                            status_index = 3;
                                                                            CurrentCount_ = -1;
                                                                        }
                                                                    }
                                                                    // The content loop does not stop at a match. Every
                                                                    // matching header row repeats these steps, so the
                                                                    // last one decides index_goods, the scroll position
                                                                    // and any reload.
                                                                    continue;
                                                                } else {

                                                                    if (goods_contents.get(j).isOneLevel) {
                                                                        if (goods_types.get(i).getId() == goods_contents.get(j).getSelfCategoryId()) {

                                                                            // A header row matches only when both sides agree on
                                                                            // having a targetType. A plain category with an
                                                                            // empty targetType matches only headers without one,
                                                                            // and a hot tag matches only headers with one, so a
                                                                            // hot tag and a category that share an id never pick
                                                                            // each other's header.
                                                                            if ((TextUtils.isEmpty(goods_types.get(i).getTargetType()) ? TextUtils.isEmpty(goods_contents.get(j).getTargetType()) : !TextUtils.isEmpty(goods_contents.get(j).getTargetType()))) {

                                                                                status_index = 1;
                                                                                index_goods = j;
                                                                                index_type = i;
                                                                                index_SubCategories = 0;

                                                                                if (!TextUtils.isEmpty(goods_types.get(i).getTargetType()) && goods_types.get(i).getTargetType().equals("goodsHotTag")) {
                                                                                    //这一级如果是典型产品分类
                                                                                    TargetType = "goodsHotTag";
                                                                                } else {
                                                                                    TargetType = "";
                                                                                }

                                                                                MyLog.e("setOnItemClickLitener点击選擇當前一分類" + goods_types.get(i).getName(), "====CurrentCount=====" + goods_types.get(i).getCurrentCount());

                                                                                MyLog.e("setOnItemClickLitener点击選擇當前一分類" + goods_types.get(i).getName(), "====getCount=====" + goods_types.get(i).getCount());

                                                                                ((LinearLayoutManager) store_goods_content.getLayoutManager()).scrollToPositionWithOffset(j, 0);
                                                                                //如果大分类有二级分类的情况  不显示
                                                                                store_goods_subCategories.setAdapter(null);
                                                                                // Categories without subcategories hide the
                                                                                // subcategory bar and drop its adapter.
                                                                                store_goods_subCategories.setVisibility(View.GONE);
                                                                                setHead(false);

                                                                                if (goods_types.get(i).getCurrentCount() < goods_types.get(i).getCount()) {
                                                                                    CurrentCount_ = goods_types.get(i).getCurrentCount();
                                                                                    // Same threshold as for subcategories: with fewer
                                                                                    // than 10 of an incomplete count loaded, the list
                                                                                    // restarts at page 0 behind the loading layout.
                                                                                    if (CurrentCount_ == 0 || goods_types.get(i).getCurrentCount() < 10) {
                                                                                        //显示加载中
                                                                                        page = 0;
                                                                                        goods.clear();
                                                                                        store_tv_layout.setVisibility(View.GONE);
                                                                                        store_goods_content.setVisibility(View.GONE);
                                                                                        store_layout.setVisibility(View.VISIBLE);

                                                                                        subCategoryIds.clear();
                                                                                        goodsHotTagIds.clear();
                                                                                        shopsSubSelfCategoryIds.clear();
                                                                                        if (!TextUtils.isEmpty(goods_types.get(i).getTargetType()) && goods_types.get(i).getTargetType().equals("goodsHotTag")) {

                                                                                            //如果这里是典型产品分类
                                                                                            goodsHotTagIds.add(goods_types.get(i).getId());
                                                                                        } else {

                                                                                            // For a category without subcategories, its id goes
                                                                                            // into subCategoryIds, and -1 is sent as 0. A hot
                                                                                            // tag uses goodsHotTagIds alone.
                                                                                            if (goods_types.get(i).getId() == -1) {
                                                                                                subCategoryIds.add(0l);
                                                                                            } else {
                                                                                                subCategoryIds.add(goods_types.get(i).getId());
                                                                                            }
                                                                                        }


                                                                                        if (showCompsing) {
                                                                                            //双列
                                                                                            gridLayoutManager.setScrollEnabled(false);
                                                                                            store_goods_content.setLayoutManager(gridLayoutManager);
                                                                                        } else {
                                                                                            //没有滑动

                                                                                            layoutManager.setScrollEnabled(false);
                                                                                            store_goods_content.setLayoutManager(layoutManager);
                                                                                        }


                                                                                        getShopsGoods(true, goods_types.get(i).isActiveGovernWineLaw());

                                                                                    } else {
                                                                                        //不显示加载
                                                                                        status_index = 3;
                                                                                    }

                                                                                } else {
                                                                                    //不显示加载
                                                                                    status_index = 3;
                                                                                    CurrentCount_ = -1;
                                                                                }
                                                                            }
                                                                        }

                                                                    }
                                                                    continue;
                                                                }
                                                            }

                                                        }
                                                    }

                                                    // Selection is set after the content scan. Only the
                                                    // tapped entry ends up selected and every other
                                                    // entry is cleared.
                                                    goods_types.get(i).setSelect(true);
                                                } else {
                                                    goods_types.get(i).setSelect(false);
                                                }
                                            }

                                            // Stored even when no header row matched the tapped
                                            // entry.
                                            mposition = position;

                                            if (advertises.size() > 0) {
                                                //选中分类  切换广告图
                                                int adPosition = -1;
                                                // If several adverts list this category, the last
                                                // one wins. Its index in advertises is passed as the
                                                // slide index, so the slide show must hold the
                                                // adverts in the same order.
                                                for (int s = 0; s < advertises.size(); s++) {
                                                    if (advertises.get(s).targetType.equals("shopsSelfCategorys") && advertises.get(s).ids.size() > 0) {
                                                        for (int a = 0; a < advertises.get(s).ids.size(); a++) {
                                                            if (advertises.get(s).ids.get(a) == goods_types.get(position).getId()) {
                                                                adPosition = s;
                                                            }
                                                        }
                                                    }
                                                }
                                                if (adPosition != -1) {
                                                    MyLog.e("广告位置", "====选择=====" + adPosition);
                                                    slideView1.setcurrentitem(adPosition);
                                                }
                                            }

                                            // Redraws the type list so the new selection flags
                                            // show.
                                            mShoppingMallAdapter_Type.notifyChanged(goods_types);
                                        }
                                    }
                                });

                                store_goods_types.setAdapter(mShoppingMallAdapter_Type);

                                // After the type list is rebuilt, the first goods page is
                                // requested with both flags false.
                                getShopsGoods(false, false);
                            }
                        } else {
                            // A reply without shopsChair ends the screen.
                            showToast("信息失效");
                            finish();
                        }
                    }
                }
            }
        });
    }

}
