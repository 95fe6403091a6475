package com.lannoro.yp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.GoodModulePatternAdapter;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanModulePattern;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.pinnedheader.PinnedHeaderRecyclerView;
import com.lannoro.yp.util.JSONUtils;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/**
 * Store page that shows either a template-driven custom list or the default header, menu and cart
 * layout.
 */
public class StoreActivity extends CustomActivity {

    /**
     * Static. It must be set before setMallAssembly runs, because the menu grid and menu adapter
     * are built from it.
     */
    public static Context context;

    private boolean ActiveGovernWineLaw;//商品一级二级区分
    private String ails;

    private BeanPorcelainsGroups shops; //商户信息

    @BindView(R.id.store_bottom_layout)
    RecyclerView store_bottom_layout;
    private GoodModulePatternAdapter menu;

    @BindView(R.id.store_original_layout)
    RelativeLayout store_original_layout;//默认头部
    @BindView(R.id.store_content_layout)
    LinearLayout store_content_layout;//默认的菜单
    @BindView(R.id.store_shopping_layout)
    LinearLayout store_shopping_layout;//默认的购物车

    @BindView(R.id.store_custom_layout)
    RecyclerView store_custom_layout;//自定义recycler
    @BindView(R.id.store_custom_top_layout)
    RelativeLayout store_custom_top_layout;//自定义头部
    @BindView(R.id.slide_layout)
    FrameLayout slide_layout;//banner
    @BindView(R.id.store_bottom_v)
    View store_bottom_v;//菜单下方分割线
    @BindView(R.id.store_custom_back_layout)
    LinearLayout store_custom_back_layout;//返回按钮
    @BindView(R.id.store_difference_layout)
    RelativeLayout store_difference_layout;//标题
    @BindView(R.id.store_progress)
    RelativeLayout store_progress;//分页查询进度


    private GoodModulePatternAdapter mGoodModulePatternAdapter;//自定义布局的adapter

    private String ID = "";//店铺ID

    private List<BeanPorcelainsGroups> goods_types = new ArrayList<>();

    private List<BeanPorcelainsGroups> goods_contents = new ArrayList<>(); //右边商品类型标题展示
    private List<BeanPorcelainsGroups> goods_contents_ = new ArrayList<>(); //底部商品区分商品类型!=-1

    private List<Long> subCategoryIds = new ArrayList<>(); //子分类ID
    private List<Long> goodsHotTagIds = new ArrayList<>(); //标签ID


    @BindView(R.id.store_goods_content)
    PinnedHeaderRecyclerView store_goods_content;


    /**
     * Stays -1 until a tab has been tapped.
     */
    private int mposition = -1;
    private int number = 0;

    private int DataStatus = 0;
    /**
     * Zero-based. It is reset to 0 on every new filter and raised by one per bottom scroll.
     */
    private int page = 0;
    private int totalElements; //总条数
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();// 购物车实体类

    private List<BeanPorcelainsGroups> groups = new ArrayList<>();

    private boolean isSelect = true;
    @BindView(R.id.store_layout)
    LinearLayout store_layout;
    @BindView(R.id.store_tv_layout)
    TextView store_tv_layout;
    private JSONObject shopsChair = null;    //小程序商品参数

    private int Count = 0;
    private int store_status = 0;//营业状态 0：《--休息中--》 1：营业中 2：待营业

    /**
     * Only appended to in setMallAssembly, so a second call adds the rows again.
     */
    private List<BeanModulePattern> shoppingMallAssemblys = new ArrayList<>();//模版集合

    private int goods_index = 0;    //商品userstatus
    /**
     * 不区分普通商品或者一级二级商品
     */
    private boolean isFacesActiveGovernWineLaw = true;
    private int supCount = 0;//最大限购数量

    private int count = 0;


    //商户货柜 自定义模版
    public void setMallAssembly(JSONObject jsonObject) {
        // Builds the store page from the mallAssembly templates in the store response. Nothing
        // happens when the intent carries a modulePatterns extra. With no mallAssembly, or one
        // with no templates, the default header, menu and cart layout is shown and the goods are
        // loaded the default way.
        if (getIntent().getStringExtra("modulePatterns") == null) {
            if (jsonObject.optJSONObject("mallAssembly") != null) {
                MyLog.e("mallAssembly", "=========" + jsonObject.optJSONObject("mallAssembly"));
                BaseBean json = JSONUtils.getJSONObject(jsonObject.optString("mallAssembly"));
                BeanModulePattern mBeanModulePattern = new BeanModulePattern(json);
                if (mBeanModulePattern.getShoppingMallAssemblys().size() > 0) {
                    // Start with everything hidden except the custom list. The headView, menuView
                    // and picAndVideoView templates switch their own parts back on.
                    store_difference_layout.setVisibility(View.GONE);
                    store_original_layout.setVisibility(View.GONE);
                    store_content_layout.setVisibility(View.GONE);
                    store_shopping_layout.setVisibility(View.GONE);
                    store_custom_top_layout.setVisibility(View.GONE);
                    store_custom_layout.setVisibility(View.VISIBLE);
                    for (int i = 0; i < mBeanModulePattern.getShoppingMallAssemblys().size(); i++) {
                        MyLog.e("getShoppingMallAssemblys", "=====getAlias====" + mBeanModulePattern.getShoppingMallAssemblys().get(i).getShoppingMallAssemblyTemplate().getAlias());
                        if (mBeanModulePattern.getShoppingMallAssemblys().get(i).getShoppingMallAssemblyTemplate() != null) {
                            if (mBeanModulePattern.getShoppingMallAssemblys().get(i).getShoppingMallAssemblyTemplate().getAlias().equals("menuView")) { //菜单
                                if (mBeanModulePattern.getShoppingMallAssemblys().get(i).getUiData().size() > 0) {
                                    store_bottom_layout.setVisibility(View.VISIBLE);
                                    store_bottom_v.setVisibility(View.VISIBLE);
                                    // The span count equals the number of menu entries, so all
                                    // entries sit in one row; 4 entries give 4 columns.
                                    store_bottom_layout.setLayoutManager(new GridLayoutManager(context, mBeanModulePattern.getShoppingMallAssemblys().get(i).getUiData().size()));
                                    if (mBeanModulePattern.getShoppingMallAssemblys().get(i).getUiData().size() > 0) {
                                        for (int t = 0; t < mBeanModulePattern.getShoppingMallAssemblys().get(i).getUiData().size(); t++) {
                                            // Every menu entry is marked with viewType 4 before
                                            // the adapter is built from the list.
                                            mBeanModulePattern.getShoppingMallAssemblys().get(i).getUiData().get(t).viewType = 4;
                                        }
                                        menu = new GoodModulePatternAdapter(context, mBeanModulePattern.getShoppingMallAssemblys().get(i).getUiData());
                                        menu.setOnItemClickLitener(new GoodModulePatternAdapter.OnItemClickLitener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                BeanModulePattern modulePattern = menu.list.get(position);
                                                startMallAssembly(modulePattern);
                                            }
                                        });
                                        store_bottom_layout.setAdapter(menu);
                                    }
                                }
                            } else if (mBeanModulePattern.getShoppingMallAssemblys().get(i).getShoppingMallAssemblyTemplate().getAlias().equals("picAndVideoView")) { //图片视频
                                store_custom_top_layout.setVisibility(View.VISIBLE);
                                ArrayList<String> imgPath = new ArrayList<>();
                                if (mBeanModulePattern.getShoppingMallAssemblys().get(i).getUiData().size() > 0) {
                                    for (int xt = 0; xt < mBeanModulePattern.getShoppingMallAssemblys().get(i).getUiData().size(); xt++) {
                                        // For each entry the video URL goes in before the image
                                        // URL, so the slides run video1, image1, video2, image2.
                                        // Empty URLs are skipped.
                                        if (!TextUtils.isEmpty(mBeanModulePattern.getShoppingMallAssemblys().get(i).getUiData().get(xt).getVideoUrl())) {//如果视频为空就不走了
                                            imgPath.add(mBeanModulePattern.getShoppingMallAssemblys().get(i).getUiData().get(xt).getVideoUrl());
                                        }
                                        if (!TextUtils.isEmpty(mBeanModulePattern.getShoppingMallAssemblys().get(i).getUiData().get(xt).getImageUrl())) {
                                            imgPath.add(mBeanModulePattern.getShoppingMallAssemblys().get(i).getUiData().get(xt).getImageUrl());
                                        }
                                    }
                                }
                                // updateSlideView runs only with at least one URL, and it reads
                                // shops, which must be loaded by then.
                                if (!imgPath.isEmpty()) {
                                    updateSlideView(slide_layout, shops.getName(), imgPath, mBeanModulePattern.getShoppingMallAssemblys().get(i));
                                }
                            } else if (mBeanModulePattern.getShoppingMallAssemblys().get(i).getShoppingMallAssemblyTemplate().getAlias().equals("headView")) {  //头部
                                store_custom_back_layout.setVisibility(View.GONE);
                                store_original_layout.setVisibility(View.VISIBLE);
                            } else {
                                if (mBeanModulePattern.getShoppingMallAssemblys().get(i).getShoppingMallAssemblyTemplate().getAlias().equals("allGoodsView")) {
                                    subCategoryIds.clear();
                                    goods_contents_.clear();
                                    page = 0;
                                    goodsHotTagIds.clear();
                                    ActiveGovernWineLaw = false;
                                    // The all-goods list has no category or tag filter, and the
                                    // first/second level distinction is off.
                                    getShopsGoods("allGoodsView", 10);
                                } else if (mBeanModulePattern.getShoppingMallAssemblys().get(i).getShoppingMallAssemblyTemplate().getAlias().equals("defaultGoodsListView")) {
                                    if (goods_types.size() > 0) {
                                        mBeanModulePattern.getShoppingMallAssemblys().get(i).setGoods_types(goods_types);
                                        if (mBeanModulePattern.getShoppingMallAssemblys().get(i).getGoods_types().size() > 0) {
                                            mBeanModulePattern.getShoppingMallAssemblys().get(i).getGoods_types().remove(0);
                                            mBeanModulePattern.getShoppingMallAssemblys().get(i).getGoods_types().get(0).setSelect(true);
                                        }
                                        subCategoryIds.clear();
                                        goods_contents.clear();
                                        page = 0;
                                        goodsHotTagIds.clear();
                                        ActiveGovernWineLaw = goods_types.get(0).isActiveGovernWineLaw();
                                        // A hot-tag type filters by tag id. Any other type filters
                                        // by sub-category id, except id -1, which adds no category
                                        // filter.
                                        if (!TextUtils.isEmpty(goods_types.get(0).getTargetType()) && goods_types.get(0).getTargetType().equals("goodsHotTag")) {
                                            goodsHotTagIds.add(goods_types.get(0).getId());
                                        } else {
                                            if (goods_types.get(0).getId() != -1) {
                                                subCategoryIds.add(goods_types.get(0).getId());
                                            }
                                        }
                                    }
                                    // Requested even when goods_types is empty, in which case it
                                    // uses whatever filter lists are left from earlier.
                                    getShopsGoods("defaultGoodsListView", 10);
                                }
                                // Every template other than menuView, picAndVideoView and headView
                                // becomes a row of the custom list, including aliases not matched
                                // above.
                                shoppingMallAssemblys.add(mBeanModulePattern.getShoppingMallAssemblys().get(i));
                            }
                        }
                    }
                    mGoodModulePatternAdapter = new GoodModulePatternAdapter(this, shoppingMallAssemblys);
                    mGoodModulePatternAdapter.setOnItemChildClickLitener_(new GoodModulePatternAdapter.OnItemChildClickLitener() {
                        @Override
                        public void onItemClick(View view, int position, int index) {
                            Intent intent = new Intent(StoreActivity.this, GoodsDetailsActivity.class);
                            // The goods id is passed as a String.
                            intent.putExtra("ID", "" + mGoodModulePatternAdapter.list.get(position).getGoods_contents().get(index).getId());
                            intent.putExtra("ShopsID", ID);
                            // These extras are forwarded only when this screen received them.
                            if (getIntent().getStringExtra("jump_home_business") != null) {
                                intent.putExtra("jump_home_business", "jump_home_business");
                            }
                            if (getIntent().getStringExtra("jump_home_auto") != null) {
                                intent.putExtra("jump_home_auto", "jump_home_auto");
                            }
                            // The first/second level flag is forwarded only when that distinction
                            // is switched on.
                            if (isFacesActiveGovernWineLaw) {
                                intent.putExtra("isActiveGovernWineLaw", mGoodModulePatternAdapter.list.get(position).getGoods_contents().get(index).isActiveGovernWineLaw());//一级二级商品跳转区分
                            }
                            intent.putExtra("StoreActivity", "StoreActivity");//是从店铺过来的
                            if (getIntent().getStringExtra("businessAdminId") != null) {
                                intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                            }
                            if (getIntent().getStringExtra("businessAdminName") != null) {
                                intent.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
                            }
                            // shopsChair and personCount are sent together, and only when
                            // shopsChair is set.
                            if (shopsChair != null) {
                                intent.putExtra("shopsChair", shopsChair.toString());
                                intent.putExtra("personCount", Count);
                            }
                            intent.putExtra("store_status", store_status);//店铺状态
                            startActivity(intent);
                        }
                    });
                    mGoodModulePatternAdapter.setOnItemClickLitenerAdd_(new GoodModulePatternAdapter.OnItemChildClickLitener() {
                        @Override
                        public void onItemClick(View view, int position, int index) {
                            // Rows whose goods came from a query use goods_contents; otherwise the
                            // template's own uiData goods are used.
                            if (mGoodModulePatternAdapter.list.get(position).getGoods_contents().size() > 0) {
                                if (!mGoodModulePatternAdapter.list.get(position).getGoods_contents().get(index).isPurchase()) {
                                    if (CustomApplication.getInstance().UserInfos.size() > 0) {
                                        // Coupons are not added to the cart; the tap fetches the
                                        // coupon detail instead.
                                        if (!TextUtils.isEmpty(mGoodModulePatternAdapter.list.get(position).getGoods_contents().get(index).getGoodsType())//区分票券
                                                && mGoodModulePatternAdapter.list.get(position).getGoods_contents().get(index).getGoodsType().equals("COUPON")) {//选中票券
                                            getGoodsDetail(mGoodModulePatternAdapter.list.get(position).getGoods_contents().get(index).getId());
                                            return;
                                        }
                                        // Goods with first and second level options open the
                                        // choice dialog instead of being added directly.
                                        if (isFacesActiveGovernWineLaw) {
                                            if (mGoodModulePatternAdapter.list.get(position).getGoods_contents().get(index).isActiveGovernWineLaw()) { //是一级二级商品
                                                GoodsTypeActiveGovernWineDialog(2, position, index);
                                                return;
                                            }
                                        }
                                        // Each cart request is a new one-unit change for this
                                        // goods id.
                                        mShoppingCartForm.id = 0L;
                                        mShoppingCartForm.goodsId = mGoodModulePatternAdapter.list.get(position).getGoods_contents().get(index).getId();
                                        // isSelect blocks a second add while one is being handled.
                                        // It is cleared before handing off, and every branch here
                                        // that ends without a request sets it back to true.
                                        if (isSelect) {
                                            isSelect = false;
                                            // Goods with specifications go through GoodsDetail
                                            // instead of a direct add of one unit.
                                            if (mGoodModulePatternAdapter.list.get(position).getGoods_contents().get(index).isAllSpecifications()) {
                                                GoodsDetail(mGoodModulePatternAdapter.list.get(position).getGoods_contents(), index, position);
                                            } else {
                                                // A supCount of 0 or below blocks adding here rather
                                                // than meaning no limit. The tap only re-arms
                                                // isSelect.
                                                if (mGoodModulePatternAdapter.list.get(position).getGoods_contents().get(index).getSupCount() > 0) {
                                                    supCount = mGoodModulePatternAdapter.list.get(position).getGoods_contents().get(index).getSupCount();
                                                    if (mGoodModulePatternAdapter.list.get(position).getGoods_contents().get(index).number < supCount) {
                                                        // Post-increment: number gets the count from before
                                                        // the tap, while the item's own counter goes up by
                                                        // one. With a counter of 2 and supCount 5, number
                                                        // becomes 2 and the counter 3. Adding stops once the
                                                        // counter reaches supCount.
                                                        number = mGoodModulePatternAdapter.list.get(position).getGoods_contents().get(index).number++;
                                                        mShoppingCartForm.opertionType = "ADD";
                                                        mShoppingCartForm.count = 1;
                                                        getShosShoppingCart(0, null, 0);
                                                    } else {
                                                        isSelect = true;
                                                    }
                                                } else {
                                                    isSelect = true;
                                                }
                                            }
                                        }
                                    } else {
                                        startLoginActivity();
                                    }
                                } else {
                                    // Sold-out goods show a notice and add nothing.
                                    isSelect = true;
                                    showAlertDialog("已售罄");
                                }
                            } else {
                                if (mGoodModulePatternAdapter.list.get(position).getUiData().size() > 0) {
                                    if (!mGoodModulePatternAdapter.list.get(position).getUiData().get(index).isPurchase()) {
                                        if (CustomApplication.getInstance().UserInfos.size() > 0) {
                                            mShoppingCartForm.id = 0L;
                                            mShoppingCartForm.goodsId = mGoodModulePatternAdapter.list.get(position).getUiData().get(index).getId();
                                            // Same one-at-a-time guard as for the query rows.
                                            if (isSelect) {
                                                isSelect = false;
                                                if (mGoodModulePatternAdapter.list.get(position).getUiData().get(index).isAllSpecifications()) {
                                                    if (goods_contents_.size() > 0) {
                                                        // goods_contents_ is used only when it holds as many
                                                        // entries as uiData, because the uiData index is
                                                        // then passed on with goods_contents_. Both lists
                                                        // are taken to hold the same goods in the same
                                                        // order.
                                                        if (goods_contents_.size() == mGoodModulePatternAdapter.list.get(position).getUiData().size()) {
                                                            for (int j = 0; j < goods_contents_.size(); j++) {
                                                                if (goods_contents_.get(j).getId() == mGoodModulePatternAdapter.list.get(position).getUiData().get(index).getId()) {
                                                                    GoodsDetail(goods_contents_, index, position);
                                                                }
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    if (mGoodModulePatternAdapter.list.get(position).getUiData().get(index).getSupCount() > 0) {
                                                        supCount = mGoodModulePatternAdapter.list.get(position).getUiData().get(index).getSupCount();
                                                        if (mGoodModulePatternAdapter.list.get(position).getUiData().get(index).number < supCount) {
                                                            number = mGoodModulePatternAdapter.list.get(position).getUiData().get(index).number++;
                                                            mShoppingCartForm.opertionType = "ADD";
                                                            mShoppingCartForm.count = 1;
                                                            getShosShoppingCart(0, null, 0);
                                                        } else {
                                                            isSelect = true;
                                                        }
                                                    } else {
                                                        isSelect = true;
                                                    }
                                                }
                                            }
                                        } else {
                                            startLoginActivity();
                                        }
                                    } else {
                                        isSelect = true;
                                        showAlertDialog("已售罄");
                                    }
                                }
                            }
                        }
                    });
                    mGoodModulePatternAdapter.setOnItemClickLitenerMinus_(new GoodModulePatternAdapter.OnItemChildClickLitener() {
                        @Override
                        public void onItemClick(View view, int position, int index) {
                            // Without a logged-in user, every cart tap leads to login instead.
                            if (CustomApplication.getInstance().UserInfos.size() > 0) {
                                mShoppingCartForm.id = 0L;
                                if (mGoodModulePatternAdapter.list.get(position).getGoods_contents().size() > 0) {
                                    mShoppingCartForm.goodsId = mGoodModulePatternAdapter.list.get(position).getGoods_contents().get(index).getId();
                                    // The local counter is lowered before the SUBTRACT request. At
                                    // 0 the tap does nothing and sends nothing.
                                    if (mGoodModulePatternAdapter.list.get(position).getGoods_contents().get(index).number > 0) {
                                        mGoodModulePatternAdapter.list.get(position).getGoods_contents().get(index).number--;
                                    } else {
                                        return;
                                    }
                                } else {
                                    if (mGoodModulePatternAdapter.list.get(position).getUiData().size() > 0) {
                                        mShoppingCartForm.goodsId = mGoodModulePatternAdapter.list.get(position).getUiData().get(index).getId();
                                        if (mGoodModulePatternAdapter.list.get(position).getUiData().get(index).number > 0) {
                                            mGoodModulePatternAdapter.list.get(position).getUiData().get(index).number--;
                                        } else {
                                            return;
                                        }
                                    } else {
                                        return;
                                    }
                                }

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
                        public void onItemClick(View view, int position, int index) {
                            // The hour dialog reads goods_contents, so it applies to rows loaded
                            // by query.
                            goods_hour_dialog(mGoodModulePatternAdapter.list.get(position).getGoods_contents().get(index).getPurchaseOpenHours());
                        }
                    });
                    mGoodModulePatternAdapter.setOnItemVipClickLitener(new GoodModulePatternAdapter.OnItemChildClickLitener() {
                        @Override
                        public void onItemClick(View view, int position, int index) {
                            TipDialog();//会员折扣锁
                        }
                    });
                    mGoodModulePatternAdapter.setOnItemAppointmentClickLitener(new GoodModulePatternAdapter.OnItemChildClickLitener() {
                        @Override
                        public void onItemClick(View view, int position, int index) {
                            // The appointment page opens only once shop info is loaded.
                            if (shops != null) {
                                Intent intent = new Intent(StoreActivity.this, MakeAppointmentActivity.class);
                                intent.putExtra("goodsId", mGoodModulePatternAdapter.list.get(position).getGoods_contents().get(index).getId());
                                intent.putExtra("ShopsId", shops.getId());
                                intent.putExtra("getShopsChairDetail", "getShopsChairDetail");
                                startActivity(intent);
                            }
                        }
                    });
                    //模版点击
                    mGoodModulePatternAdapter.setOnItemChildClickLitener(new GoodModulePatternAdapter.OnItemChildClickLitener() {
                        @Override
                        public void onItemClick(View view, int position, int index) {
                            if (mGoodModulePatternAdapter.list.get(position).getGoods_types().size() > 0) {
                                // Tab taps are ignored unless DataStatus is 0.
                                if (DataStatus == 0) {
                                    store_tv_layout.setVisibility(View.GONE);
                                    store_goods_content.setVisibility(View.GONE);
                                    store_layout.setVisibility(View.VISIBLE);
                                    // Only the tapped tab is selected and triggers a reload. The
                                    // filters, loaded lists and page are reset first, so the new
                                    // query starts at page 0.
                                    for (int j = 0; j < mGoodModulePatternAdapter.list.get(position).getGoods_types().size(); j++) {
                                        if (j == index) {
                                            subCategoryIds.clear();
                                            goods_contents.clear();
                                            goods_contents_.clear();
                                            page = 0;
                                            goodsHotTagIds.clear();
                                            ActiveGovernWineLaw = mGoodModulePatternAdapter.list.get(position).getGoods_types().get(index).isActiveGovernWineLaw();
                                            if (!TextUtils.isEmpty(mGoodModulePatternAdapter.list.get(position).getGoods_types().get(index).getTargetType()) && mGoodModulePatternAdapter.list.get(position).getGoods_types().get(index).getTargetType().equals("goodsHotTag")) {
                                                goodsHotTagIds.add(mGoodModulePatternAdapter.list.get(position).getGoods_types().get(index).getId());
                                            } else {
                                                if (mGoodModulePatternAdapter.list.get(position).getGoods_types().get(index).getId() != -1) {
                                                    subCategoryIds.add(mGoodModulePatternAdapter.list.get(position).getGoods_types().get(index).getId());
                                                }
                                            }
                                            getShopsGoods("defaultGoodsListView", 10);
                                            mGoodModulePatternAdapter.list.get(position).getGoods_types().get(j).setSelect(true);
                                        } else {
                                            mGoodModulePatternAdapter.list.get(position).getGoods_types().get(j).setSelect(false);
                                        }
                                    }
                                    // Remembers which row holds the tabs that were tapped.
                                    mposition = position;
                                    // Rebinds only that row so the tab highlight changes.
                                    mGoodModulePatternAdapter.notifyItemChanged(position);
                                }
                            } else {
                                // Rows without goods types are plain template entries, and the tap
                                // opens the entry's own target.
                                startMallAssembly(mGoodModulePatternAdapter.list.get(position).getUiData().get(index));
                                MyLog.e("getJump", "====setOnItemChildClickLitener=====" + mGoodModulePatternAdapter.list.get(position).getUiData().get(index).getJump());
                            }

                        }
                    });
                    //模版点击
                    mGoodModulePatternAdapter.setOnItemClickLitener(new GoodModulePatternAdapter.OnItemClickLitener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // A tap on the row itself always opens its first uiData entry.
                            BeanModulePattern modulePattern = mGoodModulePatternAdapter.list.get(position).getUiData().get(0);
                            MyLog.e("getJump", "====setOnItemClickLitener=====" + modulePattern.getJump());
                            startMallAssembly(modulePattern);
                        }
                    });
                    mGoodModulePatternAdapter.setScrollChangedListener(new GoodModulePatternAdapter.OnScrollChangedListener() {
                        @Override
                        public void onScrollChangeBottom() {
                            // Load more only when at least one full page of 10 is shown and fewer
                            // than totalElements are loaded. With 25 in total, pages 1 and 2 are
                            // requested at 10 and 20 loaded, and nothing is requested at 25.
                            if (goods_contents_.size() > 0 && goods_contents_.size() >= 10) {
                                if (goods_contents_.size() < totalElements) {
                                    // goods_index is set to 1 only on this paging path.
                                    goods_index = 1;
                                    store_progress.setVisibility(View.VISIBLE);
                                    // page is advanced before the request, so the query asks for
                                    // the next zero-based page.
                                    page++;
                                    // ails is dereferenced here, so it must be set before the
                                    // first bottom scroll. Any value other than
                                    // defaultGoodsListView pages the all-goods query.
                                    if (ails.equals("defaultGoodsListView")) {
                                        getShopsGoods("defaultGoodsListView", 10);
                                    } else {
                                        getShopsGoods("allGoodsView", 10);
                                    }
                                }
                            }
                        }
                    });
                    store_custom_layout.setAdapter(mGoodModulePatternAdapter);
                    // Returning here keeps the default layout below hidden.
                    return;
                }
            }
            // Reached only when no usable template set came back.
            getShopsGoods(false, false);
            store_original_layout.setVisibility(View.VISIBLE);
            store_content_layout.setVisibility(View.VISIBLE);
            store_shopping_layout.setVisibility(View.VISIBLE);
        }
    }

}
