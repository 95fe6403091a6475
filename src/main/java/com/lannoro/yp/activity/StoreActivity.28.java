package com.lannoro.yp.activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannoro.view.slide.SlideShowView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.GoodModulePatternAdapter;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.dao.BusinessLabelDao;
import com.lannoro.yp.dao.GreenDaoManager;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanModulePattern;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.BadgeView;
import com.lannoro.yp.ui.RecycleScrollView;
import com.lannoro.yp.ui.pinnedheader.PinnedHeaderItemDecoration;
import com.lannoro.yp.ui.pinnedheader.PinnedHeaderRecyclerView;
import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Store page. It shows a store's categories and goods, or a module layout read from the disk
 * cache, and sends cart add and subtract requests from both.
 */
public class StoreActivity extends CustomActivity {

    /**
     * Set to the current instance in initViews. The cache callback builds its menu grid and
     * adapter with it.
     */
    public static Context context;
    private boolean ActiveGovernWineLaw;
    private String ChairName;
    private String ails;
    private BadgeView badge;
    @BindView(R.id.btn_tv_name)
    TextView btn_tv_name;
    private BusinessLabelDao mBusinessLabelDao;
    private GoodModulePatternAdapter mGoodModulePatternAdapter;
    private ShoppingMallAdapter mShoppingMallAdapter_Type;
    private GoodModulePatternAdapter menu;
    private BeanPorcelainsGroups shops;
    private SlideShowView slideView1;
    @BindView(R.id.slide_layout)
    FrameLayout slide_layout;
    @BindView(R.id.store_back_bg_)
    FancyButton store_back_bg_;
    @BindView(R.id.store_bottom_layout)
    RecyclerView store_bottom_layout;
    @BindView(R.id.store_bottom_v)
    View store_bottom_v;
    @BindView(R.id.store_content_layout)
    LinearLayout store_content_layout;
    @BindView(R.id.store_cost_tv)
    TextView store_cost_tv;
    @BindView(R.id.store_custom_back_layout)
    LinearLayout store_custom_back_layout;
    @BindView(R.id.store_custom_layout)
    RecyclerView store_custom_layout;
    @BindView(R.id.store_custom_top_layout)
    RelativeLayout store_custom_top_layout;
    @BindView(R.id.store_difference_layout)
    RelativeLayout store_difference_layout;
    @BindView(R.id.store_function_layout)
    LinearLayout store_function_layout;
    @BindView(R.id.store_goods_content)
    PinnedHeaderRecyclerView store_goods_content;
    @BindView(R.id.store_goods_subCategories)
    RecyclerView store_goods_subCategories;
    @BindView(R.id.store_goods_types)
    RecyclerView store_goods_types;
    @BindView(R.id.store_iv_collect)
    ImageView store_iv_collect;
    @BindView(R.id.store_iv_more)
    ImageView store_iv_more;
    @BindView(R.id.store_iv_scan)
    ImageView store_iv_scan;
    @BindView(R.id.store_layout)
    LinearLayout store_layout;
    @BindView(R.id.store_ns_layout)
    RecycleScrollView store_ns_layout;
    @BindView(R.id.store_original_layout)
    RelativeLayout store_original_layout;
    @BindView(R.id.store_progress)
    RelativeLayout store_progress;
    @BindView(R.id.store_rl_info)
    RelativeLayout store_rl_info;
    @BindView(R.id.store_rl_progress)
    RelativeLayout store_rl_progress;
    @BindView(R.id.store_shopping_layout)
    LinearLayout store_shopping_layout;
    @BindView(R.id.store_title_tv)
    TextView store_title_tv;
    @BindView(R.id.store_tv_layout)
    TextView store_tv_layout;
    @BindView(R.id.store_tv_settlement_name)
    TextView store_tv_settlement_name;
    @BindView(R.id.store_vip_info)
    FrameLayout store_vip_info;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private int totalElements;
    private String ID = "";
    private List<BeanPorcelainsGroups> goods_types = new ArrayList<>();
    private List<BeanPorcelainsGroups> goods_contents = new ArrayList<>();
    private List<BeanPorcelainsGroups> goods_contents_ = new ArrayList<>();
    private List<Long> subCategoryIds = new ArrayList<>();
    private List<Long> shopsSubSelfCategoryIds = new ArrayList<>();
    private List<Long> goodsHotTagIds = new ArrayList<>();
    /**
     * -1 means no module's category tab has been tapped yet.
     */
    private int mposition = -1;
    private int number = 0;
    /**
     * Category taps inside modules are acted on only while this is 0.
     */
    private int DataStatus = 0;
    private int page = 0;
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    private List<BeanPorcelainsGroups> groups = new ArrayList<>();
    /**
     * Gate for cart adds: false while an add is in progress, true when a new one may start.
     */
    private boolean isSelect = true;
    private long ChairID = 0L;
    private JSONObject shopsChair = null;
    private List<String> PersonCountList = new ArrayList<>();
    private int Count = 0;
    /**
     * 1 by default, 2 when opened with a code extra.
     */
    private int typeSearch = 1;
    private int store_status = 0;
    private List<BeanModulePattern> shoppingMallAssemblys = new ArrayList<>();
    /**
     * First visible row seen by the previous scroll event.
     */
    private int This_position = 0;

    @Override
    protected void initViews() {
        super.initViews();
        this.mBusinessLabelDao = GreenDaoManager.getInstance().getSession().getBusinessLabelDao();
        // Three exclusive modes. SystemAssembly shows the confirm button, GoodsList hides the
        // scroll area and the function bar, and any other launch hides the toolbar.
        if (getIntent().getStringExtra("SystemAssembly") != null) {
            btn_tv_name.setVisibility(View.VISIBLE);
            btn_tv_name.setText("確定套用");
        } else if (getIntent().getStringExtra("GoodsList") != null) {//商品列表
            store_ns_layout.setVisibility(View.GONE);
            store_function_layout.setVisibility(View.INVISIBLE);
        } else {
            toolbar.setVisibility(View.GONE);
        }

        StoreActivity.context = this;
        store_back_bg_.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));
        badge = new BadgeView(this);
        // store_goods_content starts with a vertical LinearLayoutManager. The scroll listener
        // relies on it remaining a LinearLayoutManager after later swaps.
        store_goods_types.setLayoutManager(new LinearLayoutManager(this));//全部、类目
        store_goods_content.setLayoutManager(new LinearLayoutManager(this));//商品内容
        store_custom_layout.setLayoutManager(new LinearLayoutManager(this));//商家自定义模块

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        store_goods_subCategories.setLayoutManager(manager);//分类列表

        // payordershops is checked later and overwrites this settlement text when both extras are
        // present.
        if (getIntent().getStringExtra("OrderCompleteActivity") != null) {
            store_tv_settlement_name.setText("下單");
            store_cost_tv.setVisibility(View.GONE);
        }

        // TargetLocation is the store ID. Without it, ID stays empty and neither the store nor its
        // cached modules are loaded.
        if (getIntent().getStringExtra("TargetLocation") != null) {
            ID = getIntent().getStringExtra("TargetLocation");
            showProgressDialog();
            getShopsIndex();
            if (getIntent().getStringExtra("modulePatterns") != null) {
                // Modules come from the cache entry "GoodModulePatternActivity". onComplete hides
                // the difference layout whether or not any data arrived.
                DiskCacheHelper.getString(this, "GoodModulePatternActivity", new RxSubscriber<String>() {
                    @Override
                    public void onComplete() {
                        store_difference_layout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onValue(String data) {
                        // Empty or missing cache data leaves the page in its default layout.
                        if (!TextUtils.isEmpty(data)) {
                            MyLog.e("GoodModulePatternActivity","======");
                            Gson gson = new Gson();
                            // The TypeToken is required so Gson can build a typed
                            // List<BeanModulePattern> from the JSON array.
                            List<BeanModulePattern> beanModulePatterns= gson.fromJson(data, new TypeToken<List<BeanModulePattern>>() {
                            }.getType());
                            // A cached module layout replaces the default store layout. Only the
                            // custom list stays visible, and the top area returns only for a
                            // picAndVideoView module.
                            store_original_layout.setVisibility(View.GONE);
                            store_content_layout.setVisibility(View.GONE);
                            store_shopping_layout.setVisibility(View.GONE);
                            store_custom_top_layout.setVisibility(View.GONE);
                            store_custom_layout.setVisibility(View.VISIBLE);
                            for (int i=0;i<beanModulePatterns.size();i++){

                                beanModulePatterns.get(i).setBusinessAdminId("");
                                if (beanModulePatterns.get(i).getShoppingMallAssemblyTemplate()!=null){
                                    MyLog.e("getShoppingMallAssemblys","=====getAlias===="+beanModulePatterns.get(i).getShoppingMallAssemblyTemplate().getAlias());
                                    if (beanModulePatterns.get(i).getShoppingMallAssemblyTemplate().getAlias().equals("menuView")){//底部切换栏目
                                        if (beanModulePatterns.get(i).getUiData().size() > 0) {
                                            store_bottom_layout.setVisibility(View.VISIBLE);
                                            store_bottom_v.setVisibility(View.VISIBLE);
                                            // One column per menu item keeps the whole bottom menu
                                            // in a single row. Example: 4 items give 4 columns.
                                            store_bottom_layout.setLayoutManager(new GridLayoutManager(StoreActivity.context, beanModulePatterns.get(i).getUiData().size()));
                                            if (beanModulePatterns.get(i).getUiData().size() > 0) {
                                                for (int x = 0; x < beanModulePatterns.get(i).getUiData().size(); x++) {
                                                 // Every menu item is tagged viewType 4 before the
                                                 // adapter is built over the same list.
                                                 beanModulePatterns.get(i).getUiData().get(x).viewType=4;
                                                 beanModulePatterns.get(i).getUiData().get(x).setBusinessAdminId("");
                                                }
                                                menu = new GoodModulePatternAdapter(StoreActivity.context, beanModulePatterns.get(i).getUiData());
                                                menu.setOnItemClickLitener(new GoodModulePatternAdapter.OnItemClickLitener() {
                                                    @Override
                                                    public void onItemClick(View view, int position) {
                                                        // The tapped item is read from the adapter's list at
                                                        // click time.
                                                        BeanModulePattern data_type = menu.list.get(position);
                                                        startMallAssembly(data_type);
                                                    }
                                                });
                                                store_bottom_layout.setAdapter(menu);
                                            }
                                        }
                                    }else   if (beanModulePatterns.get(i).getShoppingMallAssemblyTemplate().getAlias().equals("picAndVideoView")){//顶部轮播图
                                        store_custom_top_layout.setVisibility(View.VISIBLE);
                                        ArrayList<String> urls = new ArrayList<>();
                                        if (beanModulePatterns.get(i).getUiData().size() > 0) {
                                            for (int x = 0; x < beanModulePatterns.get(i).getUiData().size(); x++) {
                                                beanModulePatterns.get(i).getUiData().get(x).setBusinessAdminId("");
                                                if (!TextUtils.isEmpty(beanModulePatterns.get(i).getUiData().get(x).getVideoUrl())){
                                                    urls.add(beanModulePatterns.get(i).getUiData().get(x).getVideoUrl());
                                                }
                                                if (!TextUtils.isEmpty(beanModulePatterns.get(i).getUiData().get(x).getImageUrl())){
                                                    urls.add(beanModulePatterns.get(i).getUiData().get(x).getImageUrl());
                                                }
                                            }
                                            if (!urls.isEmpty()) {
                                                // The store name is used when shops is already
                                                // loaded. Otherwise the module's own shop name
                                                // serves as the title.
                                                String title = shops!=null?shops.getName():beanModulePatterns.get(i).getShopsName();
                                                updateSlideView(slide_layout, title, urls, beanModulePatterns.get(i));
                                            }
                                        }
                                    }else   if (beanModulePatterns.get(i).getShoppingMallAssemblyTemplate().getAlias().equals("headView")){
                                        // A headView module brings back the original store header
                                        // in place of the custom back bar.
                                        store_custom_back_layout.setVisibility(View.GONE);
                                        store_original_layout.setVisibility(View.VISIBLE);
                                    }else {
                                        // Only modules other than menuView, picAndVideoView and
                                        // headView go into shoppingMallAssemblys. The three
                                        // handled above never appear in the module list.
                                        if (beanModulePatterns.get(i).getShoppingMallAssemblyTemplate().getAlias().equals("allGoodsView")){//全部商品
                                            ails=beanModulePatterns.get(i).getShoppingMallAssemblyTemplate().getAlias();
                                            subCategoryIds.clear();
                                            goods_contents_.clear();
                                            page = 0;
                                            goodsHotTagIds.clear();
                                            // allGoodsView starts again from page 0 with no
                                            // category or hot tag filter, 10 per page.
                                            getShopsGoods("allGoodsView", 10);
                                        }else if (beanModulePatterns.get(i).getShoppingMallAssemblyTemplate().getAlias().equals("defaultGoodsListView")){//商品列表
                                            ails=beanModulePatterns.get(i).getShoppingMallAssemblyTemplate().getAlias();
                                            // When store categories are already loaded, the first
                                            // one is selected and the request is narrowed to it.
                                            // Otherwise the module's own first category is
                                            // selected and no filter is set.
                                            if (goods_types.size()>0){
                                                goods_types.get(0).setSelect(true);
                                                beanModulePatterns.get(i).setGoods_types(goods_types);

                                                subCategoryIds.clear();
                                                goods_contents.clear();
                                                page = 0;
                                                goodsHotTagIds.clear();
                                                ActiveGovernWineLaw = goods_types.get(0).isActiveGovernWineLaw();
                                                // A goodsHotTag category filters by hot tag id. Any
                                                // other filters by category id, and -1 adds no
                                                // filter.
                                                if (!TextUtils.isEmpty(goods_types.get(0).getTargetType()) && goods_types.get(0).getTargetType().equals("goodsHotTag")) {
                                                    goodsHotTagIds.add(goods_types.get(0).getId());
                                                } else {
                                                    if (goods_types.get(0).getId() != -1) {
                                                        subCategoryIds.add(goods_types.get(0).getId());
                                                    }
                                                }

                                            }else {
                                                if (beanModulePatterns.get(i).getGoods_types().size() > 0){
                                                    for (int x=0;x<beanModulePatterns.get(i).getGoods_types().size();x++){
                                                        List<BeanPorcelainsGroups> list = beanModulePatterns.get(i).getGoods_types();
                                                        if (x==0){
                                                            list.get(0).setSelect(true);
                                                        }else {
                                                            list.get(x).setSelect(false);
                                                        }
                                                    }
                                                }
                                            }
                                            getShopsGoods("defaultGoodsListView", 10);
                                        }

                                        shoppingMallAssemblys.add(beanModulePatterns.get(i));
                                    }
                                }


                            }
                                    // The module adapter is built once, after every cached module
                                    // has been sorted.
                                    mGoodModulePatternAdapter = new GoodModulePatternAdapter(StoreActivity.this, shoppingMallAssemblys);
                                    mGoodModulePatternAdapter.setOnItemChildClickLitener_(new GoodModulePatternAdapter.OnItemChildClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position,int x) {
                                            // Opens the tapped goods item. The store id, entry
                                            // flags, and the chair and person count are passed on
                                            // when present.
                                            BeanPorcelainsGroups assemblyGoods = mGoodModulePatternAdapter.list.get(position).getGoods_contents().get(x);
                                            Intent intent = new Intent(StoreActivity.this, GoodsDetailsActivity.class);
                                            intent.putExtra("ID", assemblyGoods.getId() + "");
                                            intent.putExtra("ShopsID", ID);
                                            intent.putExtra("StoreActivity", "StoreActivity");
                                            if (getIntent().getStringExtra("jump_home_business") != null) {
                                                intent.putExtra("jump_home_business", "jump_home_business");
                                            }
                                            if (getIntent().getStringExtra("jump_home_auto") != null) {
                                                intent.putExtra("jump_home_auto", "jump_home_auto");
                                            }
                                            // The item's wine law flag is passed only while the
                                            // page flag is on.
                                            if (isFacesActiveGovernWineLaw) {
                                                intent.putExtra("isActiveGovernWineLaw", assemblyGoods.isActiveGovernWineLaw());
                                            }
                                            if (getIntent().getStringExtra("businessAdminId") != null) {
                                                intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                                            }
                                            if (getIntent().getStringExtra("businessAdminName") != null) {
                                                intent.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
                                            }
                                            // personCount is sent only together with a chair.
                                            if (shopsChair != null) {
                                                intent.putExtra("shopsChair", shopsChair.toString());
                                                intent.putExtra("personCount", Count);
                                            }
                                            intent.putExtra("store_status", store_status);
                                            startActivity(intent);
                                        }

                                    });
                                    // Adding runs in a fixed order: sold-out check, login, coupon,
                                    // wine law dialog, the isSelect gate, specifications, the
                                    // stock limit, then the request. The first three never touch
                                    // isSelect.
                                    mGoodModulePatternAdapter.setOnItemClickLitenerAdd_(new GoodModulePatternAdapter.OnItemChildClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position, int childPosition) {
                                            // goods_contents is used when this module has loaded
                                            // goods. Otherwise the module's uiData items are the
                                            // tapped goods.
                                            if (mGoodModulePatternAdapter.list.get(position).getGoods_contents().size() > 0) {
                                                if (mGoodModulePatternAdapter.list.get(position).getGoods_contents().get(childPosition).isPurchase()) {//已售罄
                                                    isSelect = true;
                                                    showAlertDialog("已售罄");
                                                    return;
                                                } else {
                                                    if (CustomApplication.getInstance().UserInfos.size() <= 0) {
                                                        startLoginActivity();
                                                        return;
                                                    } else {
                                                        // A COUPON item opens its detail instead of going
                                                        // into the cart.
                                                        if (!TextUtils.isEmpty(mGoodModulePatternAdapter.list.get(position).getGoods_contents().get(childPosition).getGoodsType()) && mGoodModulePatternAdapter.list.get(position).getGoods_contents().get(childPosition).getGoodsType().equals("COUPON")) {
                                                            getGoodsDetail(mGoodModulePatternAdapter.list.get(position).getGoods_contents().get(childPosition).getId());
                                                            return;
                                                        }

                                                        // The wine law dialog (mode 2) appears only when
                                                        // both the page flag and the item's flag are on. The
                                                        // add then stops here.
                                                        if (isFacesActiveGovernWineLaw && mGoodModulePatternAdapter.list.get(position).getGoods_contents().get(childPosition).isActiveGovernWineLaw()) {
                                                            GoodsTypeActiveGovernWineDialog(2, position, childPosition);
                                                            return;
                                                        }

                                                        mShoppingCartForm.id = 0;
                                                        mShoppingCartForm.goodsId=mGoodModulePatternAdapter.list.get(position).getGoods_contents().get(childPosition).getId();
                                                        // isSelect lets only one add run at a time. Each
                                                        // early exit below sets it back to true, while the
                                                        // spec path and the request path leave it false.
                                                        if (!isSelect) {
                                                            return;
                                                        } else {
                                                            isSelect = false;
                                                        }
                                                        // Items that need a specification go through
                                                        // GoodsDetail instead of a direct add.
                                                        if (mGoodModulePatternAdapter.list.get(position).getGoods_contents().get(childPosition).isAllSpecifications()) {//需选择规格
                                                            GoodsDetail(mGoodModulePatternAdapter.list.get(position).getGoods_contents(), childPosition, position);
                                                            return;
                                                        }
                                                        // supCount caps the quantity. A supCount of 0 or
                                                        // less refuses the add, and so does an item already
                                                        // at the cap. Example: supCount 3 with number 3 is
                                                        // refused.
                                                        if (mGoodModulePatternAdapter.list.get(position).getGoods_contents().get(childPosition).getSupCount() > 0) {
                                                            supCount = mGoodModulePatternAdapter.list.get(position).getGoods_contents().get(childPosition).getSupCount();
                                                            if (mGoodModulePatternAdapter.list.get(position).getGoods_contents().get(childPosition).number >= supCount) {
                                                                isSelect = true;
                                                                return;
                                                            }
                                                        } else {
                                                            isSelect = true;
                                                            return;
                                                        }

                                                        // Post-increment: the field number gets the count
                                                        // before the tap, and the item gets one more.
                                                        // Example: 2 stores 2 in number and leaves the item
                                                        // at 3.
                                                        number = mGoodModulePatternAdapter.list.get(position).getGoods_contents().get(childPosition).number++;
                                                    }
                                                }
                                            } else {
                                                if (mGoodModulePatternAdapter.list.get(position).getUiData().size() <= 0) {
                                                    return;
                                                }
                                                if (mGoodModulePatternAdapter.list.get(position).getUiData().get(childPosition).isPurchase()) {//已售罄
                                                    isSelect = true;
                                                    showAlertDialog("已售罄");
                                                    return;
                                                } else {
                                                    if (CustomApplication.getInstance().UserInfos.size() <= 0) {
                                                        startLoginActivity();
                                                        return;
                                                    } else {
                                                        mShoppingCartForm.id = 0;
                                                        mShoppingCartForm.goodsId = mGoodModulePatternAdapter.list.get(position).getUiData().get(childPosition).getId();
                                                        if (!isSelect) {
                                                            return;
                                                        } else {
                                                            isSelect = false;
                                                        }
                                                        if (mGoodModulePatternAdapter.list.get(position).getUiData().get(childPosition).isAllSpecifications()) {//需选择规格
                                                            // For uiData items, specification selection opens
                                                            // only when goods_contents_ mirrors the module's
                                                            // uiData one to one and contains the tapped id.
                                                            if (goods_contents_.size() > 0 && goods_contents_.size() == mGoodModulePatternAdapter.list.get(position).getUiData().size()) {
                                                                for (int x = 0; x < goods_contents_.size(); x++) {
                                                                    if (goods_contents_.get(x).getId() == mGoodModulePatternAdapter.list.get(position).getUiData().get(childPosition).getId()) {
                                                                        GoodsDetail(goods_contents_, childPosition, position);
                                                                    }
                                                                }

                                                            }
                                                            return;
                                                        }
                                                        if (mGoodModulePatternAdapter.list.get(position).getUiData().get(childPosition).getSupCount() > 0) {
                                                            supCount = mGoodModulePatternAdapter.list.get(position).getUiData().get(childPosition).getSupCount();
                                                            if (mGoodModulePatternAdapter.list.get(position).getUiData().get(childPosition).number >= supCount) {
                                                                isSelect = true;
                                                                return;
                                                            }
                                                        } else {
                                                            isSelect = true;
                                                            return;
                                                        }

                                                        number = mGoodModulePatternAdapter.list.get(position).getUiData().get(childPosition).number++;
                                                    }
                                                }
                                            }
                                            // Every tap adds exactly one unit. The two trailing
                                            // arguments are 0 and null.
                                            mShoppingCartForm.opertionType = "ADD";
                                            mShoppingCartForm.count = 1;
                                            getShosShoppingCart(0, null, 0);

                                        }
                                    });
                                    mGoodModulePatternAdapter.setOnItemClickLitenerMinus_(new GoodModulePatternAdapter.OnItemChildClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position, int childPosition) {
                                            // Without a logged-in user, subtracting opens login
                                            // and changes no counts.
                                            if (CustomApplication.getInstance().UserInfos.size() > 0) {
                                                mShoppingCartForm.id = 0;
                                                if (mGoodModulePatternAdapter.list.get(position).getGoods_contents().size() > 0) {
                                                    mShoppingCartForm.goodsId = mGoodModulePatternAdapter.list.get(position).getGoods_contents().get(childPosition).getId();
                                                    // A count of 0 or less stops here, so the local
                                                    // count never goes negative and no request is sent.
                                                    if (mGoodModulePatternAdapter.list.get(position).getGoods_contents().get(childPosition).number <= 0) {
                                                        return;
                                                    }

                                                    mGoodModulePatternAdapter.list.get(position).getGoods_contents().get(childPosition).number--;
                                                } else {
                                                    if (mGoodModulePatternAdapter.list.get(position).getUiData().size() <= 0) {
                                                        return;
                                                    }
                                                    mShoppingCartForm.goodsId = mGoodModulePatternAdapter.list.get(position).getUiData().get(childPosition).getId();
                                                    if (mGoodModulePatternAdapter.list.get(position).getUiData().get(childPosition).number <= 0) {
                                                        return;
                                                    }
                                                    mGoodModulePatternAdapter.list.get(position).getUiData().get(childPosition).number--;
                                                }

                                                // The local count is lowered before the SUBTRACT
                                                // request of one unit is sent.
                                                mShoppingCartForm.count = 1;
                                                mShoppingCartForm.opertionType = "SUBTRACT";
                                                getShosShoppingCart(0, null, 0);
                                            } else {
                                                startLoginActivity();
                                            }
                                        }
                                    });

                                    mGoodModulePatternAdapter.setOnItemHourClickLitener(new GoodModulePatternAdapter.OnItemChildClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position, int childPosition) {
                                            goods_hour_dialog(mGoodModulePatternAdapter.list.get(position).getGoods_contents().get(childPosition).getPurchaseOpenHours());
                                        }
                                    });

                                    mGoodModulePatternAdapter.setOnItemVipClickLitener(new GoodModulePatternAdapter.OnItemChildClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position, int childPosition) {
                                            TipDialog();
                                        }
                                    });

                                    mGoodModulePatternAdapter.setOnItemAppointmentClickLitener(new GoodModulePatternAdapter.OnItemChildClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position, int childPosition) {
                                            if (shops != null) {//预约
                                                Intent intent = new Intent(StoreActivity.this, MakeAppointmentActivity.class);
                                                intent.putExtra("goodsId", mGoodModulePatternAdapter.list.get(position).getGoods_contents().get(childPosition).getId());
                                                intent.putExtra("ShopsId", shops.getId());
                                                intent.putExtra("getShopsChairDetail", "getShopsChairDetail");
                                                startActivity(intent);
                                            }
                                        }
                                    });
                                    // Category tabs inside a module react only while DataStatus is
                                    // 0. A tap resets all filters and the page, then loads that
                                    // category.
                                    mGoodModulePatternAdapter.setOnItemChildClickLitener(new GoodModulePatternAdapter.OnItemChildClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position, int childPosition) {
                                            if (mGoodModulePatternAdapter.list.get(position).getGoods_types().size() > 0) {
                                                if (DataStatus == 0) {
                                                    store_tv_layout.setVisibility(View.GONE);
                                                    store_goods_content.setVisibility(View.GONE);
                                                    store_layout.setVisibility(View.VISIBLE);
                                                    for (int x = 0; x < mGoodModulePatternAdapter.list.get(position).getGoods_types().size(); x++) {
                                                        if (x == childPosition) {
                                                            subCategoryIds.clear();
                                                            goods_contents.clear();
                                                            goods_contents_.clear();
                                                            page = 0;
                                                            goodsHotTagIds.clear();
                                                            // ActiveGovernWineLaw follows the tapped category,
                                                            // not the module.
                                                            ActiveGovernWineLaw = mGoodModulePatternAdapter.list.get(position).getGoods_types().get(childPosition).isActiveGovernWineLaw();
                                                            if (!TextUtils.isEmpty(mGoodModulePatternAdapter.list.get(position).getGoods_types().get(childPosition).getTargetType()) && mGoodModulePatternAdapter.list.get(position).getGoods_types().get(childPosition).getTargetType().equals("goodsHotTag")) {
                                                                goodsHotTagIds.add(mGoodModulePatternAdapter.list.get(position).getGoods_types().get(childPosition).getId());
                                                            } else {
                                                                // An id of -1 adds no category filter, so the
                                                                // request covers all goods.
                                                                if (mGoodModulePatternAdapter.list.get(position).getGoods_types().get(childPosition).getId() != -1) {
                                                                    subCategoryIds.add(mGoodModulePatternAdapter.list.get(position).getGoods_types().get(childPosition).getId());
                                                                }
                                                            }

                                                            getShopsGoods("defaultGoodsListView", 10);

                                                            mGoodModulePatternAdapter.list.get(position).getGoods_types().get(x).setSelect(true);
                                                        } else {
                                                            mGoodModulePatternAdapter.list.get(position).getGoods_types().get(x).setSelect(false);
                                                        }
                                                    }
                                                    // mposition records which module's tabs were last
                                                    // used.
                                                    mposition = position;
                                                    mGoodModulePatternAdapter.notifyDataSetChanged();
                                                }
                                            } else {
                                                if (mGoodModulePatternAdapter.list.get(position).getUiData().size() > 0) {
                                                    startMallAssembly(mGoodModulePatternAdapter.list.get(position).getUiData().get(childPosition));
                                                    MyLog.e("getJump","====setOnItemChildClickLitener====="+mGoodModulePatternAdapter.list.get(position).getUiData().get(childPosition).getJump());
                                                }
                                            }

                                        }
                                    });

                                    mGoodModulePatternAdapter.setOnItemClickLitener(new GoodModulePatternAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            if (mGoodModulePatternAdapter.list.get(position).getUiData().size() > 0) {
                                                // A tap on a whole module always opens its first
                                                // uiData entry.
                                                BeanModulePattern data_type = mGoodModulePatternAdapter.list.get(position).getUiData().get(0);
                                                MyLog.e("getJump","====setOnItemClickLitener====="+data_type.getJump());
                                                startMallAssembly(data_type);
                                            }

                                        }
                                    });

                                    mGoodModulePatternAdapter.setScrollChangedListener(new GoodModulePatternAdapter.OnScrollChangedListener() {
                                        @Override
                                        public void onScrollChangeBottom() {
                                            // More goods load only after a full first page (10
                                            // items) and while fewer than totalElements are
                                            // loaded. page grows by one per load.
                                            if (goods_contents_.size() > 0 && goods_contents_.size() >= 10 && goods_contents_.size() < totalElements) {
                                                goods_index = 1;
                                                store_progress.setVisibility(View.VISIBLE);
                                                page++;
                                                // ails holds the alias of the last allGoodsView or
                                                // defaultGoodsListView module seen while building
                                                // the page. It decides which list is extended.
                                                if (ails.equals("defaultGoodsListView")) {
                                                    getShopsGoods("defaultGoodsListView", 10);
                                                } else {
                                                    getShopsGoods("allGoodsView", 10);
                                                }
                                            }

                                        }
                                    });
                                    store_custom_layout.setAdapter(mGoodModulePatternAdapter);

                        }

                    }
                });
            }

        }

        // Any ChairName extra shows the chair in the title.
        if (getIntent().getStringExtra("ChairName") != null) {
            ChairName = getIntent().getStringExtra("ChairName");
            store_title_tv.setText("堂食(" + ChairName + ")");
        }

        // businessAdminId switches the header to the member info panel and hides collect and more.
        // It also fills the area code and login type choices.
        if (getIntent().getStringExtra("businessAdminId") != null) {

            store_vip_info.setVisibility(View.VISIBLE);
            store_rl_info.setVisibility(View.GONE);

            areaList.add("+853");
            areaList.add("+852");
            areaList.add("+86");

            VipLoginTypeList.add("手機號登錄");
            VipLoginTypeList.add("卡號登錄");

            store_iv_collect.setVisibility(View.GONE);
            store_iv_more.setVisibility(View.GONE);

            // A chair record is built only when both a ChairName and a non-zero ChairId are
            // passed.
            if (getIntent().getStringExtra("ChairName") != null && getIntent().getLongExtra("ChairId", 0) != 0) {
                shopsChair = new JSONObject();
                try {
                    shopsChair.put("name", getIntent().getStringExtra("ChairName"));
                    shopsChair.put("id", getIntent().getStringExtra("ChairID"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ChairName = getIntent().getStringExtra("ChairName");
                ChairID = getIntent().getLongExtra("ChairId", 0);
            }

        }

        // A code extra sets typeSearch to 2 and hides the cost text, then loads the chair detail.
        if (getIntent().getStringExtra("code") != null) {//堂食二维码
            typeSearch = 2;
            store_cost_tv.setVisibility(View.GONE);
            // A non-zero person count from the intent is used as given. The 20 choices below are
            // offered only when no count came in and the page was not opened from
            // OrderCompleteActivity.
            if (getIntent().getIntExtra("personCount", 0) != 0) {
                Count = getIntent().getIntExtra("personCount", 0);
            } else if (getIntent().getStringExtra("OrderCompleteActivity") == null) {
                // i runs from 1 to 20 inclusive, giving 20 choices.
                for (int i = 1; i < 21; i++) {
                    PersonCountList.add("就餐" + i + "人");
                }
            }
            getShopsChairDetail(false);
        }

        // Checked after OrderCompleteActivity, so this text wins when both extras are present.
        if (getIntent().getStringExtra("payordershops") != null) {
            store_tv_settlement_name.setText("掃碼落單");
        }

        // Rows stay pinned through this decoration while the listener below follows the first
        // visible row.
        store_goods_content.addItemDecoration(new PinnedHeaderItemDecoration());
        store_goods_content.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast requires store_goods_content to hold a LinearLayoutManager or a
                // subclass. Every manager swapped in below must stay one, or each scroll event
                // throws.
                int cur = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                // Each scroll event reads goods_contents at the first visible position.
                // goods_contents must therefore stay in step with the rows the adapter shows.
                MyLog.e((goods_contents.get(cur).getSelfCategoryId())+"-"+goods_contents.get(cur).getSelfCategoryName()+"setOnScrollListener=="+cur, "==viewType====" + goods_contents.get(cur).viewType);
                MyLog.e("store_goods_content","======"+index_goods);
                MyLog.e("status_index","======"+status_index);
                // Tracking runs only while status_index is 3. A value of 4 makes the listener
                // ignore exactly one scroll event and then resume tracking.
                if (status_index == 3) {
                    // When the first visible row jumps forward by exactly two since the last
                    // event, cur is pulled back by one so the row in between is still matched.
                    // Example: This_position 4 and cur 6 give cur 5, and This_position is then
                    // stored as 5.
                    if (This_position != cur) {
                        if (cur > This_position) {
                            if (cur - This_position == 2) {
                                cur = cur - 1;
                            }
                        }
                        This_position = cur;
                    }

                    // Only rows with viewType 0 are matched against categories to move the
                    // selection. Every other row goes to the else branch, which handles scrolling
                    // back and paging.
                    if (goods_contents.get(cur).viewType == 0) {

                        // index_goods holds the last matched row. The category search reruns only
                        // when a different viewType-0 row reaches the top.
                        if (index_goods != cur) {
                            index_goods = cur;
                            MyLog.e("index_goods","===onChang==="+index_goods);
                            for (int i = 0; i < goods_types.size(); i++) {
                                if (goods_types.get(i).getSubCategories().size() > 0) {
                                    // This local shadows the isSelect field that gates cart adds.
                                    // Here it only records whether a sub category matched.
                                    boolean isSelect = false;
                                    int position_index = 0;
                                    for (int x = 0; x < goods_types.get(i).getSubCategories().size(); x++) {
                                        BeanPorcelainsGroups  data=goods_types.get(i).getSubCategories().get(x);
                                        long SelfCategoryId=data.getId();
                                        if (SelfCategoryId == goods_contents.get(cur).getSelfCategoryId()) {
                                           // Id -1 can be shared by several sub categories. Such a
                                           // sub category therefore also needs its selfCategoryId
                                           // to equal the row's id before it counts as matched.
                                           if (data.getId()==-1){
                                               if (data.getSelfCategoryId() == goods_contents.get(cur).getId()) {
                                                   isSelect = true;
                                                   position_index = x;
                                               }
                                           }else {
                                               isSelect = true;
                                               position_index = x;
                                           }

                                            MyLog.e("滑动二級分類", data.getName() + "==getCurrentCount=====" + data.getCurrentCount());
                                            MyLog.e("滑动二級分類", data.getName() + "===getCount====" + data.getCount());
                                        } else {
                                            // Non-matching sub categories are deselected as the
                                            // loop runs. The matched one is set selected after the
                                            // loop, through position_index.
                                            goods_types.get(i).getSubCategories().get(x).setSelect(false);
                                        }
                                    }

                                    // The type, its matching sub category, the sub category strip
                                    // and the header switch together only when some sub category
                                    // matched. Otherwise the whole type is deselected.
                                    if (isSelect) {
                                        TargetType="";
                                        index_type = i;
                                        index_SubCategories = position_index;
                                        goods_types.get(i).setSelect(true);
                                        goods_types.get(i).getSubCategories().get(position_index).setSelect(true);

                                        showSubCategories(goods_types.get(i).getSubCategories(), goods_types.get(i).isActiveGovernWineLaw());
                                        setHead(true);

                                        BeanPorcelainsGroups groups = goods_types.get(i).getSubCategories().get(position_index);

                                        // A sub category with items still unloaded keeps its
                                        // loaded count in CurrentCount_ for the paging check
                                        // further down.
                                        if (groups.getCurrentCount() < groups.getCount()) {

                                            CurrentCount_ = groups.getCurrentCount();

                                            // A fetch starts right away only while fewer than 10
                                            // items of the sub category are loaded. With 10 or
                                            // more, the near-end check below decides.
                                            if (CurrentCount_ == 0 || groups.getCurrentCount() < 10) {
                                                shopsSubSelfCategoryIds.clear();
                                                subCategoryIds.clear();
                                                page = 0;
                                                goodsHotTagIds.clear();
                                                goods.clear();
                                                // A sub category with id -1 is requested through its
                                                // selfCategoryId in subCategoryIds, with 0L placed
                                                // in shopsSubSelfCategoryIds. Any other sub category
                                                // goes by its own id, in shopsSubSelfCategoryIds
                                                // only.
                                                if (groups.getId() == -1) {
                                                    subCategoryIds.add(groups.getSelfCategoryId());
                                                    shopsSubSelfCategoryIds.add(0L);
                                                } else {
                                                    shopsSubSelfCategoryIds.add(groups.getId());
                                                }

                                                if (showCompsing) {
                                                    // Scrolling is turned off on the manager for the
                                                    // current layout (the grid one when showCompsing)
                                                    // before the request starts.
                                                    gridLayoutManager.setScrollEnabled(false);
                                                    store_goods_content.setLayoutManager(gridLayoutManager);
                                                } else {
                                                    layoutManager.setScrollEnabled(false);
                                                    store_goods_content.setLayoutManager(layoutManager);
                                                }
                                                store_rl_progress.setVisibility(View.VISIBLE);
                                                getShopsGoods(true, goods_types.get(i).isActiveGovernWineLaw());
                                            }
                                        } else {
                                            // A fully loaded sub category sets CurrentCount_ to
                                            // -1. This hands paging over to the look-ahead block
                                            // at the end of the listener.
                                            status_index = 3;
                                            CurrentCount_ = -1;
                                        }

                                        ((LinearLayoutManager) store_goods_subCategories.getLayoutManager()).scrollToPositionWithOffset(position_index, 0);
                                        ((LinearLayoutManager) store_goods_types.getLayoutManager()).scrollToPositionWithOffset(i, 0);

                                        // The last advertisement of type shopsSelfCategorys whose
                                        // ids include this category wins, because the loop keeps
                                        // overwriting slidePosition. -1 leaves the slide where it
                                        // is.
                                        if (advertises.size() > 0) {
                                            int slidePosition = -1;
                                            for (int y = 0; y < advertises.size(); y++) {
                                                if (advertises.get(y).targetType.equals("shopsSelfCategorys")) {
                                                    if (advertises.get(y).ids.size() > 0) {
                                                        for (int z = 0; z < advertises.get(y).ids.size(); z++) {
                                                            if (advertises.get(y).ids.get(z) == goods_types.get(i).getId()) {
                                                                slidePosition = y;
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            if (slidePosition != -1) {
                                                MyLog.e("广告位置", "====滑动=====" + slidePosition);
                                                slideView1.setcurrentitem(slidePosition);
                                            }
                                        }
                                    } else {
                                        goods_types.get(i).setSelect(false);
                                    }
                                } else if (goods_types.get(i).getId() == goods_contents.get(cur).getSelfCategoryId() && !(!TextUtils.isEmpty(goods_types.get(i).getTargetType()) ? TextUtils.isEmpty(goods_contents.get(cur).getTargetType()) : !TextUtils.isEmpty(goods_contents.get(cur).getTargetType())) && goods_contents.get(cur).getId() == 0) {
                                        index_SubCategories = 0;
                                        index_type = i;
                                        if (!TextUtils.isEmpty(goods_types.get(i).getTargetType()) && goods_types.get(i).getTargetType().equals("goodsHotTag")) {
                                            TargetType="goodsHotTag";
                                        }else {
                                            TargetType="";
                                        }
                                        goods_types.get(i).setSelect(true);
                                        MyLog.e("goodsHotTag滑动一級分類", goods_types.get(i).getName() + "===getCurrentCount====" + goods_types.get(i).getCurrentCount());
                                        MyLog.e("goodsHotTag滑动一級分類", goods_types.get(i).getName() + "===getCount====" + goods_types.get(i).getCount());
                                        if (goods_types.get(i).getCurrentCount() < goods_types.get(i).getCount()) {
                                            CurrentCount_ = goods_types.get(i).getCurrentCount();
                                            if (CurrentCount_ == 0 || goods_types.get(i).getCurrentCount() < 10) {
                                                shopsSubSelfCategoryIds.clear();
                                                subCategoryIds.clear();
                                                page = 0;
                                                goodsHotTagIds.clear();
                                                goods.clear();

                                                if (!TextUtils.isEmpty(goods_types.get(i).getTargetType()) && goods_types.get(i).getTargetType().equals("goodsHotTag")) {
                                                    goodsHotTagIds.add(goods_types.get(i).getId());
                                                }else {
                                                    // A first-level id of -1 is sent as 0L in
                                                    // subCategoryIds, not as -1.
                                                    if (goods_types.get(i).getId() ==-1) {
                                                        subCategoryIds.add(0L);
                                                    }else {
                                                        subCategoryIds.add(goods_types.get(i).getId());
                                                    }
                                                }

                                                if (showCompsing) {
                                                    gridLayoutManager.setScrollEnabled(false);
                                                    store_goods_content.setLayoutManager(gridLayoutManager);
                                                } else {
                                                    layoutManager.setScrollEnabled(false);
                                                    store_goods_content.setLayoutManager(layoutManager);
                                                }
                                                store_rl_progress.setVisibility(View.VISIBLE);

                                                getShopsGoods(true, goods_types.get(i).isActiveGovernWineLaw());
                                            }


                                        } else {
                                            status_index = 3;
                                            CurrentCount_ = -1;
                                        }


                                        // A first-level category matched directly has no sub
                                        // category strip, so the strip's adapter is dropped and it
                                        // is hidden.
                                        store_goods_subCategories.setAdapter(null);
                                        store_goods_subCategories.setVisibility(View.GONE);
                                        setHead(false);

                                        ((LinearLayoutManager) store_goods_types.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                                        if (advertises.size() > 0) {
                                            int slidePosition = -1;
                                            for (int y = 0; y < advertises.size(); y++) {
                                                if (advertises.get(y).targetType.equals("shopsSelfCategorys")) {
                                                    if (advertises.get(y).ids.size() > 0) {
                                                        for (int z = 0; z < advertises.get(y).ids.size(); z++) {
                                                            if (advertises.get(y).ids.get(z) == goods_types.get(i).getId()) {
                                                                slidePosition = y;
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            if (slidePosition != -1) {
                                                MyLog.e("广告位置", "====滑动1=====" + slidePosition);
                                                slideView1.setcurrentitem(slidePosition);
                                            }
                                        }
                                } else {
                                    goods_types.get(i).setSelect(false);
                                }
                            }
                            // The type list is refreshed once, after every type's selection flag
                            // has been set.
                            mShoppingMallAdapter_Type.notifyChanged(goods_types);
                        } else {
                            // When the top row has not changed, the selection of index_type is
                            // re-asserted. The adapter is notified only if that flag actually
                            // changed.
                            boolean isSelect = false;
                            for (int i = 0; i < goods_types.size(); i++) {
                                if (index_type == i) {
                                    if (!goods_types.get(i).isSelect()) {
                                        goods_types.get(i).setSelect(true);
                                        isSelect = true;
                                    }
                                } else {
                                    goods_types.get(i).setSelect(false);
                                }
                            }
                            if (isSelect == true) {
                                mShoppingMallAdapter_Type.notifyChanged(goods_types);
                            }
                        }
                    } else {
                        // Child_position removes repeated events for the same row. A row above
                        // index_goods means the view has moved back into earlier content.
                        if (Child_position != cur) {
                            Child_position = cur;
                            if (cur<index_goods){
                                MyLog.e("小于当前分类位置","=========="+goods_contents.get(cur).getSelfCategoryId());
                                if (index_type >= 0) {
                                    if (index_type < goods_types.size()) {
                                        // falls back to the previous category unless a sub category of the current one matches
                                        boolean toPrevious = true;
                                        MyLog.e("getSubCategories","=========="+goods_types.get(index_type).getSubCategories().size());
                                        if (goods_types.get(index_type).getSubCategories().size() > 0) {
                                            // From the first sub category there is nothing earlier
                                            // in the same type. toPrevious then stays true and the
                                            // previous first-level category is searched instead.
                                            if (index_SubCategories != 0) {
                                                int newindex=0;
                                                boolean isSelect = false;
                                                // All sub category flags are cleared during the
                                                // search. The last sub category whose id, or
                                                // selfCategoryId when its id is -1, equals the row's
                                                // selfCategoryId becomes newindex.
                                                for (int x = 0; x < goods_types.get(index_type).getSubCategories().size(); x++) {
                                                    BeanPorcelainsGroups data = goods_types.get(index_type).getSubCategories().get(x);
                                                    goods_types.get(index_type).getSubCategories().get(x).setSelect(false);
                                                    long SelfCategoryId = 0;
                                                    if (data.getId() != -1) {
                                                        SelfCategoryId = data.getId();
                                                    } else {
                                                        SelfCategoryId = data.getSelfCategoryId();
                                                    }
                                                    if (SelfCategoryId == goods_contents.get(cur).getSelfCategoryId()) {
                                                        isSelect = true;
                                                        newindex=x;
                                                    }
                                                }
                                                MyLog.e("status","===="+"1匹配分類===="+(isSelect ? 1 : 0));
                                                if (isSelect){
                                                    // This finds the first row of the matched sub
                                                    // category so index_goods points at it. For a sub
                                                    // category with id -1, the row's id must also equal
                                                    // its selfCategoryId.
                                                    for (int x = 0; x < goods_contents.size(); x++) {
                                                        if (goods_contents.get(x).viewType==0){
                                                            long SelfCategoryId=goods_types.get(index_type).getSubCategories().get(newindex).getId();
                                                            if (SelfCategoryId==goods_contents.get(x).getSelfCategoryId()){
                                                                MyLog.e("小于当前二級分类位置當前" + goods_contents.get(x).getId(), "==========" + goods_contents.get(x).getSelfCategoryName());
                                                                if (SelfCategoryId != -1) {
                                                                    index_goods = x;
                                                                } else {
                                                                    if (goods_types.get(index_type).getSubCategories().get(newindex).getSelfCategoryId() == goods_contents.get(x).getId()) {
                                                                        index_goods = x;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }

                                                    TargetType="";
                                                    CurrentCount_=goods_types.get(index_type).getSubCategories().get(newindex).getCurrentCount();
                                                    index_SubCategories = newindex;
                                                    goods_types.get(index_type).getSubCategories().get(newindex).setSelect(true);
                                                    showSubCategories(goods_types.get(index_type).getSubCategories(), goods_types.get(index_type).isActiveGovernWineLaw());
                                                    setHead(true);
                                                    ((LinearLayoutManager) store_goods_subCategories.getLayoutManager()).scrollToPositionWithOffset(newindex, 0);
                                                    toPrevious = false;
                                                }
                                            }
                                        }
                                        if (toPrevious) {
                                                    // This is the category before index_type. When
                                                    // index_type is 0 there is none and nothing changes.
                                                    int index=index_type-1;
                                                    if (index>=0){
                                                        if (goods_contents.size()>0){
                                                            if (goods_types.get(index).getSubCategories().size()>0){
                                                                MyLog.e("當前是二級","====");
                                                                int newindex1=0;
                                                                boolean isSelect1 = false;
                                                                for (int x = 0; x < goods_types.get(index).getSubCategories().size(); x++) {
                                                                    BeanPorcelainsGroups data1 = goods_types.get(index).getSubCategories().get(x);
                                                                    goods_types.get(index).getSubCategories().get(x).setSelect(false);
                                                                    MyLog.e("getId","===="+data1.getId());
                                                                    MyLog.e("getSelfCategoryId","===="+data1.getSelfCategoryId());
                                                                    long SelfCategoryId1 = 0;
                                                                    if (data1.getId() != -1) {
                                                                        SelfCategoryId1 = data1.getId();
                                                                    } else {
                                                                        SelfCategoryId1 = data1.getSelfCategoryId();
                                                                    }

                                                                    if (SelfCategoryId1 == goods_contents.get(cur).getSelfCategoryId()) {
                                                                        newindex1=x;
                                                                        isSelect1 = true;
                                                                    }
                                                                }
                                                                MyLog.e("status","===="+"匹配分類===="+(isSelect1 ? 1 : 0));

                                                                if (isSelect1 == true) {
                                                                    for (int x = 0; x < goods_contents.size(); x++) {
                                                                        if (goods_contents.get(x).viewType==0) {
                                                                            long SelfCategoryId1 = goods_types.get(index).getSubCategories().get(newindex1).getId();
                                                                            if (SelfCategoryId1 == goods_contents.get(x).getSelfCategoryId()) {
                                                                                MyLog.e("上一個小于当前二級分类位置" + goods_contents.get(x).getId(), "==========" + goods_contents.get(x).getSelfCategoryName());
                                                                                if (SelfCategoryId1 != -1) {
                                                                                    index_goods = x;
                                                                                } else {
                                                                                    if (goods_types.get(index).getSubCategories().get(newindex1).getSelfCategoryId() == goods_contents.get(x).getId()) {
                                                                                        index_goods = x;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }

                                                                    TargetType="";
                                                                    CurrentCount_=goods_types.get(index).getSubCategories().get(newindex1).getCurrentCount();

                                                                    goods_types.get(index).getSubCategories().get(newindex1).setSelect(true);
                                                                    showSubCategories(goods_types.get(index).getSubCategories(), goods_types.get(index).isActiveGovernWineLaw());
                                                                    setHead(true);
                                                                    ((LinearLayoutManager) store_goods_subCategories.getLayoutManager()).scrollToPositionWithOffset(newindex1, 0);
                                                                    ((LinearLayoutManager) store_goods_types.getLayoutManager()).scrollToPositionWithOffset(index, 0);

                                                                    if (advertises.size() > 0) {
                                                                        int slidePosition = -1;
                                                                        for (int y = 0; y < advertises.size(); y++) {
                                                                            if (advertises.get(y).targetType.equals("shopsSelfCategorys")) {
                                                                                if (advertises.get(y).ids.size() > 0) {
                                                                                    for (int z = 0; z < advertises.get(y).ids.size(); z++) {
                                                                                        if (advertises.get(y).ids.get(z) == goods_types.get(index).getId()) {
                                                                                            slidePosition = y;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }

                                                                        if (slidePosition != -1) {
                                                                            MyLog.e("广告位置", "====滑动2=====" + slidePosition);
                                                                            slideView1.setcurrentitem(slidePosition);
                                                                        }
                                                                    }
                                                                    // index_type must still name the old category when
                                                                    // it is deselected, so it is reassigned only after
                                                                    // the swap.
                                                                    goods_types.get(index_type).setSelect(false);
                                                                    goods_types.get(index).setSelect(true);
                                                                    mShoppingMallAdapter_Type.notifyChanged(goods_types);
                                                                    index_type=index;
                                                                    index_SubCategories=newindex1;
                                                                }
                                                            }else {
                                                                MyLog.e("當前是一級","===="+goods_types.get(index).getId());
                                                                for (int x = 0; x < goods_contents.size(); x++) {

                                                                    if (goods_contents.get(x).viewType==0){
                                                                        if (goods_contents.get(x).getSelfCategoryId()==goods_types.get(index).getId()){
                                                                            if(!(!TextUtils.isEmpty(goods_types.get(index).getTargetType()) ? TextUtils.isEmpty(goods_contents.get(x).getTargetType()) : !TextUtils.isEmpty(goods_contents.get(x).getTargetType()))){
                                                                                if (goods_contents.get(x).getId() == 0){
                                                                                    index_goods=x;
                                                                                    if (!TextUtils.isEmpty(goods_types.get(index).getTargetType())&&goods_types.get(index).getTargetType().equals("goodsHotTag")){
                                                                                        TargetType="goodsHotTag";
                                                                                    }else {
                                                                                        TargetType="";
                                                                                    }
                                                                                    CurrentCount_=goods_types.get(index).getCurrentCount();
                                                                                    ((LinearLayoutManager) store_goods_types.getLayoutManager()).scrollToPositionWithOffset(index, 0);
                                                                                    if (advertises.size() > 0) {
                                                                                        int slidePosition = -1;
                                                                                        for (int y = 0; y < advertises.size(); y++) {
                                                                                            if (advertises.get(y).targetType.equals("shopsSelfCategorys")) {
                                                                                                if (advertises.get(y).ids.size() > 0) {
                                                                                                    for (int z = 0; z < advertises.get(y).ids.size(); z++) {
                                                                                                        if (advertises.get(y).ids.get(z) == goods_types.get(index).getId()) {
                                                                                                            slidePosition = y;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }

                                                                                        if (slidePosition != -1) {
                                                                                            MyLog.e("广告位置", "====滑动3=====" + slidePosition);
                                                                                            slideView1.setcurrentitem(slidePosition);
                                                                                        }
                                                                                    }
                                                                                    // Same order as above: the old type is deselected
                                                                                    // through index_type before index_type moves to the
                                                                                    // previous category. The sub category strip is then
                                                                                    // removed.
                                                                                    goods_types.get(index_type).setSelect(false);
                                                                                    goods_types.get(index).setSelect(true);
                                                                                    mShoppingMallAdapter_Type.notifyChanged(goods_types);
                                                                                    index_type=index;
                                                                                    index_SubCategories=0;
                                                                                    store_goods_subCategories.setAdapter(null);
                                                                                    store_goods_subCategories.setVisibility(View.GONE);
                                                                                    setHead(false);
                                                                                }
                                                                            }
                                                                        }

                                                                    }
                                                                }

                                                            }

                                                        }
                                                    }
                                        }
                                    }
                                }
                            }
                                // This is the paging branch for a partly loaded category. It needs
                                // index_goods and index_type to point at real entries, with -1
                                // meaning unset.
                                if (CurrentCount_!=-1&&index_goods!=-1&&index_type!=-1){
                                    if (goods_contents.size()>0){
                                        int index_=index_type;
                                        // How close to the end of the loaded part of a category
                                        // the view may get before the next fetch: under 5 rows in
                                        // the list layout, under 7 when showCompsing. Example:
                                        // index_goods 20 and CurrentCount_ 30 give total 50. At
                                        // cur 46, num is 4, below 5, so the next page is
                                        // requested.
                                        int newCurrentCount=5;
                                        if (showCompsing)
                                            newCurrentCount=7;

                                        if (!TextUtils.isEmpty(TargetType)){
                                            // A hot tag category pages only when the row at
                                            // index_goods carries this category's id among its hot
                                            // tags.
                                            if (goods_contents.get(index_goods).getGoodsHotTags().size()>0){

                                                boolean isSel_=false;
                                                for (int x=0;x<goods_contents.get(index_goods).getGoodsHotTags().size();x++){
                                                    if (!TextUtils.isEmpty(goods_types.get(index_).getTargetType())){
                                                        if (goods_contents.get(index_goods).getGoodsHotTags().get(x)==goods_types.get(index_).getId()){
                                                            isSel_=true;
                                                        }
                                                    }
                                                }

                                                if (isSel_==true){
                                                    MyLog.e("當前",cur+"========="+goods_types.get(index_).getName());
                                                    // Once every item of the category is loaded,
                                                    // CurrentCount_ becomes -1 and goods is cleared.
                                                    // Later events then go to the look-ahead block.
                                                    if (goods_types.get(index_).getCurrentCount()>= goods_types.get(index_).getCount()){
                                                        CurrentCount_ = -1;
                                                        goods.clear();
                                                    }else {
                                                        CurrentCount_= goods_types.get(index_).getCurrentCount();
                                                        // total is the row just past the loaded items of
                                                        // this category. num is how many of those rows are
                                                        // still below the first visible one.
                                                        int total = index_goods + CurrentCount_;
                                                        if (total > cur) {
                                                            int num = total - cur;
                                                            MyLog.e("當前分類位置", goods_types.get(index_).getName() + "====標簽====" + index_goods);
                                                            MyLog.e("分類的倒數位置", "==標簽======" + num);
                                                            MyLog.e("當前位置", "===標簽=====" + cur);
                                                            MyLog.e("CurrentCount", "===標簽=====" + CurrentCount_);
                                                            if (num < newCurrentCount) {
                                                                int currentCount = 0;
                                                                shopsSubSelfCategoryIds.clear();
                                                                subCategoryIds.clear();
                                                                if (CurrentCount_ >= 50) {
                                                                    // CurrentCount_ / 50 is int division, so Math.round
                                                                    // receives an already truncated value. Example: 120
                                                                    // and 149 both give 2, so page becomes 2. Below 50
                                                                    // the page stays 0 and goods is cleared instead.
                                                                    currentCount = Math.round(CurrentCount_ / 50);
                                                                } else {
                                                                    goods.clear();
                                                                }
                                                                page = currentCount;
                                                                goodsHotTagIds.clear();
                                                                goodsHotTagIds.add(goods_types.get(index_).getId());
                                                                if (showCompsing) {
                                                                    gridLayoutManager.setScrollEnabled(false);
                                                                    store_goods_content.setLayoutManager(gridLayoutManager);
                                                                } else {
                                                                    layoutManager.setScrollEnabled(false);
                                                                    store_goods_content.setLayoutManager(layoutManager);
                                                                }
                                                                store_rl_progress.setVisibility(View.VISIBLE);
                                                                getShopsGoods(true, goods_types.get(index_).isActiveGovernWineLaw());
                                                            }

                                                        }

                                                    }
                                                }
                                            }
                                        }
                                        else {
                                            if (goods_types.get(index_).getSubCategories().size()>0){
                                                // The bounds check keeps the get below from reading
                                                // past the sub category list when
                                                // index_SubCategories is stale.
                                                if (index_SubCategories<goods_types.get(index_).getSubCategories().size()&&index_SubCategories<goods_types.get(index_).getSubCategories().size()){
                                                    // Paging applies only while the selected sub
                                                    // category matches the row at index_goods.
                                                    if (goods_types.get(index_).getSubCategories().get(index_SubCategories).getId()==goods_contents.get(index_goods).getSelfCategoryId()){
                                                        BeanPorcelainsGroups data=goods_types.get(index_).getSubCategories().get(index_SubCategories);
                                                        if (data.getCurrentCount()>=data.getCount()){
                                                            CurrentCount_ = -1;
                                                            goods.clear();
                                                        }else {
                                                            CurrentCount_= data.getCurrentCount();
                                                            int total = index_goods + CurrentCount_;
                                                            if (total > cur) {
                                                                MyLog.e("當前二級分類位置翻頁", data.getName() + "========" + index_goods);
                                                                if ((total - cur) < newCurrentCount) {
                                                                    int currentCount = 0;
                                                                    subCategoryIds.clear();
                                                                    shopsSubSelfCategoryIds.clear();
                                                                    if (CurrentCount_ >= 50) {
                                                                        currentCount = Math.round(CurrentCount_ / 50);
                                                                    } else {
                                                                        goods.clear();
                                                                    }

                                                                    page = currentCount;
                                                                    goodsHotTagIds.clear();
                                                                    if (data.getId() == -1) {
                                                                        subCategoryIds.add(data.getSelfCategoryId());
                                                                        shopsSubSelfCategoryIds.add(0L);
                                                                    } else {
                                                                        shopsSubSelfCategoryIds.add(data.getId());
                                                                    }

                                                                    if (showCompsing) {
                                                                        gridLayoutManager.setScrollEnabled(false);
                                                                        store_goods_content.setLayoutManager(gridLayoutManager);
                                                                    } else {
                                                                        layoutManager.setScrollEnabled(false);
                                                                        store_goods_content.setLayoutManager(layoutManager);
                                                                    }

                                                                    store_rl_progress.setVisibility(View.VISIBLE);
                                                                    getShopsGoods(true, goods_types.get(index_).isActiveGovernWineLaw());
                                                                }
                                                            }

                                                        }

                                                    }
                                                }

                                            }else {
                                                // This is a first-level category with no sub
                                                // categories and no target type. It pages by its own
                                                // id, with -1 sent as 0L.
                                                if (TextUtils.isEmpty(goods_types.get(index_).getTargetType())){
                                                    if (goods_types.get(index_).getId()==goods_contents.get(index_goods).getSelfCategoryId()){

                                                        if (goods_types.get(index_).getCurrentCount()>= goods_types.get(index_).getCount()){
                                                            CurrentCount_ = -1;
                                                            goods.clear();
                                                        }else {
                                                            CurrentCount_= goods_types.get(index_).getCurrentCount();
                                                            int total = index_goods + CurrentCount_;
                                                            if (total > cur) {
                                                                int num = total - cur;
                                                                MyLog.e("當前一分類翻頁", "========" + num);

                                                                MyLog.e("當前分類位置", goods_types.get(index_).getName() + "========" + index_goods);
                                                                MyLog.e("分類的倒數位置", "========" + num);
                                                                MyLog.e("當前位置", "========" + cur);
                                                                MyLog.e("CurrentCount", "========" + CurrentCount_);
                                                                if (num < newCurrentCount) {
                                                                    int currentCount = 0;
                                                                    shopsSubSelfCategoryIds.clear();
                                                                    subCategoryIds.clear();
                                                                    if (CurrentCount_ >= 50) {
                                                                        currentCount = Math.round(CurrentCount_ / 50);
                                                                    } else {
                                                                        goods.clear();
                                                                    }
                                                                    page = currentCount;
                                                                    goodsHotTagIds.clear();

                                                                    if (goods_types.get(index_).getId() == -1) {
                                                                        subCategoryIds.add(0L);
                                                                    } else {
                                                                        subCategoryIds.add(goods_types.get(index_).getId());
                                                                    }

                                                                    if (showCompsing) {
                                                                        gridLayoutManager.setScrollEnabled(false);
                                                                        store_goods_content.setLayoutManager(gridLayoutManager);
                                                                    } else {
                                                                        layoutManager.setScrollEnabled(false);
                                                                        store_goods_content.setLayoutManager(layoutManager);
                                                                    }

                                                                    store_rl_progress.setVisibility(View.VISIBLE);
                                                                    getShopsGoods(true, goods_types.get(index_).isActiveGovernWineLaw());
                                                                }

                                                            }

                                                        }

                                                    }
                                                }

                                            }
                                        }
                                    }

                                }

                        }

                        // CurrentCount_ of -1 marks the current category as fully loaded. This
                        // block then preloads the category that follows once the view is within 5
                        // rows of the current one's end.
                        if (CurrentCount_==-1&&index_goods!=-1&&index_type!=-1){
                            if (goods_contents.size()>0) {
                                MyLog.e("index_goods","========="+index_goods);
                                MyLog.e("getSelfCategoryName","========="+goods_contents.get(index_goods).getSelfCategoryName());
                                MyLog.e("position","========="+cur);
                                MyLog.e("index_SubCategories","========="+index_SubCategories);
                                // Looking ahead needs a first-level category after index_type. On
                                // the last one nothing is preloaded here.
                                if ((index_type + 1) < goods_types.size()) {
                                    // This is the row just past the current category: its first
                                    // row plus its loaded count. When the type has sub categories,
                                    // the selected sub category's count is used instead. Example:
                                    // index_goods 30 and a count of 12 give 42. At cur 38 the gap
                                    // is 4, within 5, so the next category is fetched.
                                    int index_ = index_goods + goods_types.get(index_type).getCurrentCount();
                                    if (goods_types.get(index_type).getSubCategories().size() > 0) {
                                        if (index_SubCategories < goods_types.get(index_type).getSubCategories().size()) {
                                            index_ = index_goods + goods_types.get(index_type).getSubCategories().get(index_SubCategories).getCurrentCount();
                                        }
                                    }

                                    MyLog.e("Count_index", "=========" + index_);
                                    if (index_ >= cur) {
                                        if ((index_ - cur) <= 5) {
                                            boolean isTurn = false;

                                            if (goods_types.get(index_type).getSubCategories().size() > 0) { //二级翻页

                                                if ((index_SubCategories + 1) < goods_types.get(index_type).getSubCategories().size()) {//二级分类
                                                    BeanPorcelainsGroups data = goods_types.get(index_type).getSubCategories().get(index_SubCategories + 1);
                                                    MyLog.e(data.getName() + "二級分类" + data.getCount(), "=========" + data.getCurrentCount());

                                                    if (data.getCurrentCount() < data.getCount()) {
                                                        // Only a sub category with fewer than 50 loaded
                                                        // items is fetched here. At 50 or more, isTurn stays
                                                        // false and the first-level step below is tried
                                                        // instead.
                                                        if (!(data.getCurrentCount() >= 50)) {//翻页显示
                                                            isTurn = true;

                                                            shopsSubSelfCategoryIds.clear();
                                                            subCategoryIds.clear();
                                                            goods.clear();
                                                            page = 0;
                                                            goodsHotTagIds.clear();
                                                            if (data.getId() == -1) {
                                                                subCategoryIds.add(data.getSelfCategoryId());
                                                                shopsSubSelfCategoryIds.add(0L);
                                                            } else {
                                                                shopsSubSelfCategoryIds.add(data.getId());
                                                            }

                                                            if (showCompsing) {
                                                                gridLayoutManager.setScrollEnabled(false);
                                                                store_goods_content.setLayoutManager(gridLayoutManager);
                                                            } else {
                                                                layoutManager.setScrollEnabled(false);
                                                                store_goods_content.setLayoutManager(layoutManager);
                                                            }

                                                            store_rl_progress.setVisibility(View.VISIBLE);
                                                            getShopsGoods(true, goods_types.get(index_type).isActiveGovernWineLaw());
                                                        }

                                                    } else {
                                                        // When the next sub category is already complete but
                                                        // holds fewer than 5 items, the one two places ahead
                                                        // is checked. Example: with index_SubCategories 1, a
                                                        // complete sub category at 2 with 3 items leads to a
                                                        // check of index 3.
                                                        if (data.getCurrentCount() < 5) {
                                                            if ((index_SubCategories + 2) < goods_types.get(index_type).getSubCategories().size()) {
                                                                BeanPorcelainsGroups data1 = goods_types.get(index_type).getSubCategories().get(index_SubCategories + 2);
                                                                if (!(data1.getCurrentCount() >= 50)) {//翻页显示
                                                                    if (!(data1.getCurrentCount() >= data1.getCount())) {
                                                                        isTurn = true;

                                                                        shopsSubSelfCategoryIds.clear();
                                                                        subCategoryIds.clear();
                                                                        goods.clear();
                                                                        page = 0;
                                                                        goodsHotTagIds.clear();
                                                                        if (data1.getId() == -1) {
                                                                            subCategoryIds.add(data1.getSelfCategoryId());
                                                                            shopsSubSelfCategoryIds.add(0L);
                                                                        } else {
                                                                            shopsSubSelfCategoryIds.add(data1.getId());
                                                                        }

                                                                        if (showCompsing) {
                                                                            gridLayoutManager.setScrollEnabled(false);
                                                                            store_goods_content.setLayoutManager(gridLayoutManager);
                                                                        } else {
                                                                            layoutManager.setScrollEnabled(false);
                                                                            store_goods_content.setLayoutManager(layoutManager);
                                                                        }

                                                                        store_rl_progress.setVisibility(View.VISIBLE);
                                                                        getShopsGoods(true, goods_types.get(index_type).isActiveGovernWineLaw());
                                                                    }

                                                                }
                                                            }
                                                        }

                                                    }
                                                }
                                            }

                                            // isTurn is still false when no sub category of the
                                            // current type was fetched. In that case the next
                                            // first-level category is tried.
                                            if (!isTurn) {//一级下分页
                                                if (goods_types.get(index_type + 1).getSubCategories().size() > 0) {
                                                    // The first sub category of the next type is marked
                                                    // selected before its counts are checked, even when
                                                    // no fetch follows.
                                                    goods_types.get(index_type + 1).getSubCategories().get(0).setSelect(true);
                                                    BeanPorcelainsGroups data = goods_types.get(index_type + 1).getSubCategories().get(0);
                                                    MyLog.e(data.getName() + "二級分类" + data.getCount(), "=========" + data.getCurrentCount());
                                                    if (data.getCurrentCount() < data.getCount()) {
                                                        if (data.getCurrentCount() >= 50) {

                                                        } else {//翻页显示

                                                            shopsSubSelfCategoryIds.clear();
                                                            subCategoryIds.clear();
                                                            goods.clear();
                                                            page = 0;
                                                            goodsHotTagIds.clear();
                                                            if (data.getId() == -1) {
                                                                subCategoryIds.add(data.getSelfCategoryId());
                                                                shopsSubSelfCategoryIds.add(0L);
                                                            } else {
                                                                shopsSubSelfCategoryIds.add(data.getId());
                                                            }

                                                            if (showCompsing) {
                                                                gridLayoutManager.setScrollEnabled(false);
                                                                store_goods_content.setLayoutManager(gridLayoutManager);
                                                            } else {
                                                                layoutManager.setScrollEnabled(false);
                                                                store_goods_content.setLayoutManager(layoutManager);
                                                            }

                                                            store_rl_progress.setVisibility(View.VISIBLE);
                                                            getShopsGoods(true, goods_types.get(index_type + 1).isActiveGovernWineLaw());
                                                        }
                                                    } else {
                                                        // This mirrors the sub category look-ahead. A
                                                        // complete first sub category with fewer than 5
                                                        // items hands over to the second, if there is one.
                                                        if (data.getCurrentCount() < 5) {
                                                            if (1 < goods_types.get(index_type + 1).getSubCategories().size()) {
                                                                BeanPorcelainsGroups data1 = goods_types.get(index_type + 1).getSubCategories().get(1);
                                                                if (data1.getCurrentCount() >= 50) {

                                                                } else {
                                                                    if (!(data1.getCurrentCount() >= data1.getCount())) {//翻页显示

                                                                        shopsSubSelfCategoryIds.clear();
                                                                        subCategoryIds.clear();
                                                                        goods.clear();
                                                                        page = 0;
                                                                        goodsHotTagIds.clear();
                                                                        if (data1.getId() == -1) {
                                                                            subCategoryIds.add(data1.getSelfCategoryId());
                                                                            shopsSubSelfCategoryIds.add(0L);
                                                                        } else {
                                                                            shopsSubSelfCategoryIds.add(data1.getId());
                                                                        }

                                                                        if (showCompsing) {
                                                                            gridLayoutManager.setScrollEnabled(false);
                                                                            store_goods_content.setLayoutManager(gridLayoutManager);
                                                                        } else {
                                                                            layoutManager.setScrollEnabled(false);
                                                                            store_goods_content.setLayoutManager(layoutManager);
                                                                        }

                                                                        store_rl_progress.setVisibility(View.VISIBLE);
                                                                        getShopsGoods(true, goods_types.get(index_type + 1).isActiveGovernWineLaw());
                                                                    }

                                                                }
                                                            }
                                                        }

                                                    }
                                                } else {
                                                    // A next type without sub categories is fetched by
                                                    // itself. A goodsHotTag type goes by hot tag id, and
                                                    // an id of -1 is sent as 0L in subCategoryIds.
                                                    if (goods_types.get(index_type + 1).getCurrentCount() < goods_types.get(index_type + 1).getCount()) {//翻页显示
                                                        MyLog.e(goods_types.get(index_type + 1).getName() + "下一个分类" + goods_types.get(index_type + 1).getCount(), "=========" + goods_types.get(index_type + 1).getCurrentCount());
                                                        if (goods_types.get(index_type + 1).getCurrentCount() >= 50) {

                                                        } else {//翻页显示

                                                            shopsSubSelfCategoryIds.clear();
                                                            subCategoryIds.clear();
                                                            goods.clear();
                                                            page = 0;
                                                            goodsHotTagIds.clear();
                                                            if (!TextUtils.isEmpty(goods_types.get(index_type + 1).getTargetType()) && goods_types.get(index_type + 1).getTargetType().equals("goodsHotTag")) {
                                                                goodsHotTagIds.add(goods_types.get(index_type + 1).getId());
                                                            } else {

                                                                if (goods_types.get(index_type + 1).getId() == -1) {
                                                                    subCategoryIds.add(0L);
                                                                } else {
                                                                    subCategoryIds.add(goods_types.get(index_type + 1).getId());
                                                                }

                                                            }

                                                            if (showCompsing) {
                                                                gridLayoutManager.setScrollEnabled(false);
                                                                store_goods_content.setLayoutManager(gridLayoutManager);
                                                            } else {
                                                                layoutManager.setScrollEnabled(false);
                                                                store_goods_content.setLayoutManager(layoutManager);
                                                            }

                                                            store_rl_progress.setVisibility(View.VISIBLE);
                                                            getShopsGoods(true, goods_types.get(index_type + 1).isActiveGovernWineLaw());
                                                        }

                                                    } else {
                                                        // When the next first-level category is complete and
                                                        // has fewer than 5 items, the one after it
                                                        // (index_type + 2) is preloaded, provided it exists.
                                                        if (goods_types.get(index_type + 1).getCurrentCount() < 5) {//一级下下分页
                                                            if ((index_type + 2) < goods_types.size()) {
                                                                if (goods_types.get(index_type + 2).getSubCategories().size() > 0) {
                                                                    goods_types.get(index_type + 2).getSubCategories().get(0).setSelect(true);
                                                                    BeanPorcelainsGroups data = goods_types.get(index_type + 2).getSubCategories().get(0);
                                                                    MyLog.e(data.getName() + "下下二級分类" + data.getCount(), "=========" + data.getCurrentCount());
                                                                    if (data.getCurrentCount() >= 50) {

                                                                    } else {
                                                                        if (!(data.getCurrentCount() >= data.getCount())) {//翻页显示

                                                                            shopsSubSelfCategoryIds.clear();
                                                                            subCategoryIds.clear();
                                                                            goods.clear();
                                                                            page = 0;
                                                                            goodsHotTagIds.clear();
                                                                            if (data.getId() == -1) {
                                                                                subCategoryIds.add(data.getSelfCategoryId());
                                                                                shopsSubSelfCategoryIds.add(0L);
                                                                            } else {
                                                                                shopsSubSelfCategoryIds.add(data.getId());
                                                                            }

                                                                            if (showCompsing) {
                                                                                gridLayoutManager.setScrollEnabled(false);
                                                                                store_goods_content.setLayoutManager(gridLayoutManager);
                                                                            } else {
                                                                                layoutManager.setScrollEnabled(false);
                                                                                store_goods_content.setLayoutManager(layoutManager);
                                                                            }

                                                                            store_rl_progress.setVisibility(View.VISIBLE);
                                                                            getShopsGoods(true, goods_types.get(index_type + 2).isActiveGovernWineLaw());
                                                                        }

                                                                    }
                                                                } else {
                                                                    MyLog.e(goods_types.get(index_type + 2).getName() + "下下一个分类" + goods_types.get(index_type + 2).getCount(), "=========" + goods_types.get(index_type + 2).getCurrentCount());
                                                                    if (goods_types.get(index_type + 2).getCurrentCount() >= 50) {

                                                                    } else {
                                                                        if (goods_types.get(index_type + 2).getCurrentCount() >= goods_types.get(index_type + 2).getCount()) {

                                                                        } else {//翻页显示

                                                                            shopsSubSelfCategoryIds.clear();
                                                                            subCategoryIds.clear();
                                                                            goods.clear();
                                                                            page = 0;
                                                                            goodsHotTagIds.clear();
                                                                            if (!TextUtils.isEmpty(goods_types.get(index_type + 2).getTargetType()) && goods_types.get(index_type + 2).getTargetType().equals("goodsHotTag")) {
                                                                                goodsHotTagIds.add(goods_types.get(index_type + 2).getId());
                                                                            } else {

                                                                                if (goods_types.get(index_type + 2).getId() == -1) {
                                                                                    subCategoryIds.add(0L);
                                                                                } else {
                                                                                    subCategoryIds.add(goods_types.get(index_type + 2).getId());
                                                                                }

                                                                            }

                                                                            if (showCompsing) {
                                                                                gridLayoutManager.setScrollEnabled(false);
                                                                                store_goods_content.setLayoutManager(gridLayoutManager);
                                                                            } else {
                                                                                layoutManager.setScrollEnabled(false);
                                                                                store_goods_content.setLayoutManager(layoutManager);
                                                                            }

                                                                            store_rl_progress.setVisibility(View.VISIBLE);
                                                                            getShopsGoods(true, goods_types.get(index_type + 2).isActiveGovernWineLaw());
                                                                        }

                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                    }
                                }
                            }

                        }

                    }
                }else if (status_index==4){
                    status_index=3;
                }

            }
        });

        // An empty string is passed as the label argument.
        getBusinessCollectionLabels("");


        // Store updates arrive as the "UPDATE_STORE_INFO" broadcast.
        IntentFilter intentFilter = new IntentFilter("UPDATE_STORE_INFO");
        // The overload that takes flags exists only from API 33. Older releases use the
        // two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//RECEIVER_NOT_EXPORTED
            registerReceiver(receiver, intentFilter,4);
        } else {
            registerReceiver(receiver, intentFilter);
        }
        // The scan icon is shown only in member mode, meaning businessAdminId is present.
        if (getIntent().getStringExtra("businessAdminId") != null) {
            store_iv_scan.setVisibility(View.VISIBLE);
        }


    }
}
