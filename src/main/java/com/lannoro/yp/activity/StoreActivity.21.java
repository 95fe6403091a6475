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
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.BusinessMapSorting;
import com.lannoro.yp.ui.CustomEnabledGridLayoutManager;
import com.lannoro.yp.ui.CustomEnabledLayoutManager;
import com.lannoro.yp.ui.pinnedheader.PinnedHeaderRecyclerView;
import com.lannoro.yp.util.JSONUtils;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/**
 * Shows the goods of the business given by the businessAdminId extra. Category tabs are built from
 * the faces facets of the first response, and a pinned-header list has one header row per category
 * or sub-category.
 */
public class StoreActivity extends CustomActivity {
    private ResourceApi mResourceApi;
    @BindView(R.id.store_goods_subCategories)
    RecyclerView store_goods_subCategories;
    private ShoppingMallAdapter mShoppingMallAdapter_Type;
    /**
     * Both managers are created once and swapped onto the content list; the grid has 2 columns.
     */
    private CustomEnabledLayoutManager layoutManager = new CustomEnabledLayoutManager(this);
    private CustomEnabledGridLayoutManager gridLayoutManager = new CustomEnabledGridLayoutManager(this, 2);
    @BindView(R.id.store_goods_content)
    PinnedHeaderRecyclerView store_goods_content;
    @BindView(R.id.store_tv_layout)
    TextView store_tv_layout;
    @BindView(R.id.store_layout)
    LinearLayout store_layout;
    @BindView(R.id.store_rl_progress)
    RelativeLayout store_rl_progress;
    @BindView(R.id.goods_content_layout)
    LinearLayout goods_content_layout;
    private int totalElements;
    private String ID = "";


    private List<BeanPorcelainsGroups> goods_types = new ArrayList<>();
    private List<BeanPorcelainsGroups> goods_contents = new ArrayList<>();
    private List<Long> subCategoryIds = new ArrayList<>();
    private List<Long> shopsSubSelfCategoryIds = new ArrayList<>();
    private List<Long> goodsHotTagIds = new ArrayList<>();

    /**
     * This is 1 while a getShopsGoods request is in flight and reset to 0 on error, response and
     * finish.
     */
    private int DataStatus = 0;
    private int page = 0;
    private List<BeanPorcelainsGroups> groups = new ArrayList<>();
    private long ChairID=0;
    private JSONObject shopsChair = null;
    private int typeSearch = 1;
    private List<BeanPorcelainsGroups> goods = new ArrayList<>();
    private boolean isFaces = true;
    private int status_index = 3;
    private int index_goods = -1;
    private int index_type = -1;
    private int index_SubCategories = 0;
    /**
     * This is -1 when no targeted header is waiting for more items; otherwise it is that
     * category's loaded count.
     */
    private int CurrentCount_ = -1;
    private String TargetType = "";
    private boolean showCompsing = false;
    private int count = 0;

    /**
     * Fetches one page of goods for the current filter lists. On the first response it also builds
     * the category tabs, and it may preselect a tab requested through the intent.
     */
    public void getShopsGoods(final boolean isRefresh, final boolean ActiveGovernWineLaw) {
        DataStatus = 1;
        // These copies, not the live lists, are passed to setGoodsContent. That call therefore
        // sees the filters as they were when this request started, even though the preselect block
        // below clears and refills the live lists before fetching again.
        List<Long> subCategoryIds_ = new ArrayList<>();
        subCategoryIds_.addAll(subCategoryIds);
        List<Long> goodsHotTagIds_ = new ArrayList<>();
        goodsHotTagIds_.addAll(goodsHotTagIds);
        List<Long> shopsSubSelfCategoryIds_ = new ArrayList<>();
        shopsSubSelfCategoryIds_.addAll(shopsSubSelfCategoryIds);

        // The chair filter is sent only when shopsChair is set and ChairID is positive; otherwise
        // 0 is sent.
        long chairId=0;
        if (shopsChair != null && ChairID > 0) {
            chairId=ChairID;
        }
        // Requests page number page with 50 items per page, for the business named by the
        // businessAdminId extra.
        mResourceApi.getShopsGoods(page, 50, typeSearch, getIntent().getStringExtra("businessAdminId"), chairId, ID, subCategoryIds, goodsHotTagIds, shopsSubSelfCategoryIds, new BusinessMapSorting(), new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
                // The empty view replaces the list only when nothing has been loaded yet. Content
                // already shown stays, but the toast appears every time.
                status_index = 3;
                if (goods_contents.size() == 0) {
                    goods_content_layout.setVisibility(View.GONE);
                    store_tv_layout.setVisibility(View.VISIBLE);
                    store_layout.setVisibility(View.GONE);
                }
                showToast(getString(R.string.System_exception));

                DataStatus = 0;
            }

            @Override
            public void onFinish() {
                // This undoes the disabled scrolling and progress overlay set before a nested
                // fetch, and reattaches the grid or list manager according to showCompsing.
                super.onFinish();
                DataStatus = 0;
                if (showCompsing) {
                    gridLayoutManager.setScrollEnabled(true);
                    store_goods_content.setLayoutManager(gridLayoutManager);
                } else {
                    layoutManager.setScrollEnabled(true);
                    store_goods_content.setLayoutManager(layoutManager);
                }
                store_layout.setVisibility(View.GONE);
                store_rl_progress.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(JSONObject response) {
                DataStatus = 0;
                MyLog.e("商品", "============" + response);
                // showError is used only when success is true but resultCode is not 0 or obj is
                // missing.
                if (response.optBoolean("success", false)) {
                    if (response.optInt("resultCode", -1) == 0) {
                        JSONObject response_ = response.optJSONObject("obj");
                        if (response_ != null) {
                            JSONObject goodses = response_.optJSONObject("goodses");

                            // The tabs are built only from the first response that carries obj.
                            // The flag is cleared before parsing, so later pages never rebuild
                            // goods_types, even when faces is missing or empty.
                            if (isFaces) {
                                isFaces = false;
                                if (response_.optJSONArray("faces") != null && response_.optJSONArray("faces").length() > 0) {
                                    MyLog.e("faces", "============" + response_.optJSONArray("faces"));
                                    List<BaseBean> faces = JSONUtils.getJSONArray(response_.optJSONArray("faces"));
                                    List<BeanPorcelainsGroups> goods_types_ = new ArrayList<>();
                                    // Hot tags are collected in a separate pass before first-level
                                    // categories, so hot-tag tabs come first in goods_types_. Only
                                    // entries whose target type is goodsHotTag and whose count is
                                    // positive are kept.
                                    for (BaseBean baseBean : faces) {
                                        BeanTag beanTag = new BeanTag(baseBean);
                                        if (beanTag.getName().equals("goodsHotTags") && beanTag.getCounts().size() > 0) {
                                            for (int i = 0; i < goods_types.size(); i++) {
                                                for (int j = 0; j < beanTag.getCounts().size(); j++) {
                                                    if (!TextUtils.isEmpty(goods_types.get(i).getTargetType()) && goods_types.get(i).getTargetType().equals("goodsHotTag") && goods_types.get(i).getId() == beanTag.getCounts().get(j).getId() && beanTag.getCounts().get(j).getCount_() > 0) {
                                                        goods_types.get(i).setTargetType("goodsHotTag");
                                                        goods_types.get(i).setCount(beanTag.getCounts().get(j).getCount_());
                                                        goods_types_.add(goods_types.get(i));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    for (BaseBean baseBean : faces) {
                                        BeanTag beanTag = new BeanTag(baseBean);
                                        if (beanTag.getName().equals("shopsSelfCategoryId") && beanTag.getCounts().size() > 0) {
                                            for (int i = 0; i < goods_types.size(); i++) {
                                                for (int j = 0; j < beanTag.getCounts().size(); j++) {
                                                    // A first-level category must have an empty target
                                                    // type, so a hot tag with the same id is not counted
                                                    // as a category. Categories with a zero count are
                                                    // dropped.
                                                    if (TextUtils.isEmpty(goods_types.get(i).getTargetType()) && goods_types.get(i).getId() == beanTag.getCounts().get(j).getId()) {
                                                        MyLog.e("一級" + goods_types.get(i).getName(), beanTag.getCounts().get(j).getCount_() + "=========" + goods_types.get(i).getId());
                                                        if (beanTag.getCounts().get(j).getCount_() > 0) {
                                                            goods_types.get(i).setCount(beanTag.getCounts().get(j).getCount_());
                                                            goods_types_.add(goods_types.get(i));
                                                        }

                                                    }
                                                }
                                            }
                                        }
                                    }
                                    MyLog.e("goods_types_", "=====" + goods_types_.size());
                                    // Sub-category counts are applied only if at least one tab
                                    // survived the two passes above.
                                    if (goods_types_.size() > 0) {
                                        for (BaseBean baseBean : faces) {
                                            BeanTag beanTag = new BeanTag(baseBean);
                                            if (beanTag.getName().equals("shopsSubSelfCategoryId") ) {

                                                if (beanTag.getCounts().size() > 0) {
                                                    for (int j = 0; j < goods_types_.size(); j++) {
                                                        if (goods_types_.get(j).getSubCategories().size() > 0) {
                                                            MyLog.e("二級", "===getSubCategories======" + goods_types_.get(j).getSubCategories().size());
                                                            List<BeanPorcelainsGroups> groups_ = new ArrayList<>();

                                                            int count_ = 0;
                                                            for (int k = 0; k < goods_types_.get(j).getSubCategories().size(); k++) {
                                                                MyLog.e("二級", "===getSubCategoriesId======" + goods_types_.get(j).getSubCategories().get(k).getId());
                                                                for (int l = 0; l < beanTag.getCounts().size(); l++) {
                                                                    MyLog.e("二級", beanTag.getCounts().get(l).getCount() + "===getId======" + beanTag.getCounts().get(l).getId());
                                                                    if (goods_types_.get(j).getSubCategories().get(k).getId() == beanTag.getCounts().get(l).getId() && beanTag.getCounts().get(l).getCount_() > 0) {
                                                                        count_ += beanTag.getCounts().get(l).getCount_();
                                                                        MyLog.e("二級", "===getSubCategories======" + goods_types_.get(j).getSubCategories().get(k).getName());
                                                                        goods_types_.get(j).getSubCategories().get(k).setCount(beanTag.getCounts().get(l).getCount_());
                                                                        groups_.add(goods_types_.get(j).getSubCategories().get(k));
                                                                    }
                                                                }
                                                            }
                                                            if (count_ > 0) {
                                                                MyLog.e("getCount", "=====" + goods_types_.get(j).getCount());
                                                                MyLog.e("count", "=====" + count_);
                                                                if (goods_types_.get(j).getCount() > count_)
                                                                {
                                                                    // Worked example: the parent count is 30 and
                                                                    // matching sub-categories count 12 and 10. Then
                                                                    // count_ is 22 and an "Other" entry with count 8 is
                                                                    // appended. That entry has id -1, viewType 21, and
                                                                    // the parent id as its selfCategoryId.
                                                                    int count_1=goods_types_.get(j).getCount()-count_;
                                                                    BeanPorcelainsGroups bean_other = new BeanPorcelainsGroups();
                                                                    bean_other.viewType = 21;
                                                                    bean_other.setSelect(false);
                                                                    bean_other.setStatus("不顯示");
                                                                    bean_other.setId(-1);
                                                                    bean_other.setSelfCategoryId(goods_types_.get(j).getId());
                                                                    bean_other.setName(getString(R.string.Other));
                                                                    bean_other.setCount(count_1);
                                                                    groups_.add(bean_other);
                                                                }
                                                            }
                                                            // When no sub-category id has a positive count,
                                                            // groups_ stays empty. The parent then loses all its
                                                            // sub-categories and is handled as a first-level tab
                                                            // from here on.
                                                            goods_types_.get(j).setSubCategories(groups_);
                                                        }
                                                    }
                                                } else {
                                                    // When the shopsSubSelfCategoryId facet is present
                                                    // but has no counts, every surviving tab loses its
                                                    // sub-categories.
                                                    for (int i = 0; i < goods_types_.size(); i++) {
                                                        goods_types_.get(i).setSubCategories(new ArrayList<BeanPorcelainsGroups>());
                                                    }
                                                }
                                            }

                                        }
                                    }
                                    // Tabs without a positive count are dropped here. If none
                                    // survive, goods_types stays empty and the single "All" tab
                                    // below is used.
                                    goods_types.clear();
                                    if (goods_types_.size() > 0) {
                                        for (BaseBean baseBean : faces) {
                                            BeanTag beanTag = new BeanTag(baseBean);
                                            if (beanTag.getName().equals("shopsSelfCategoryId") ) {

                                                for (int i = 0; i < beanTag.getCounts().size(); i++) {
                                                    if (beanTag.getCounts().get(i).getId() == 0 && beanTag.getCounts().get(i).getCount_() > 0) {
                                                        MyLog.e("一級其他", "=======" + beanTag.getCounts().get(i).getCount_());
                                                        BeanPorcelainsGroups bean_other = new BeanPorcelainsGroups();
                                                        bean_other.viewType = 4;
                                                        bean_other.setSelect(false);
                                                        bean_other.setStatus("不顯示");
                                                        bean_other.setId(-1);
                                                        bean_other.setName(getString(R.string.Other));
                                                        bean_other.setCount(beanTag.getCounts().get(i).getCount_());
                                                        goods_types_.add(bean_other);
                                                    }
                                                }

                                            }
                                        }
                                        goods_types.addAll(goods_types_);
                                    }
                                    if (goods_types.size() > 0) {
                                        for (int i = 0; i < goods_types.size(); i++) {
                                            // The first tab starts selected. If it has
                                            // sub-categories, the first one is selected and the
                                            // sub-category strip is shown; otherwise the strip is
                                            // cleared and hidden.
                                            if (i == 0) {
                                                goods_types.get(i).setSelect(true);
                                                if (goods_types.get(i).getSubCategories().size() > 0) {
                                                    goods_types.get(i).getSubCategories().get(0).setSelect(true);
                                                    showSubCategories(goods_types.get(i).getSubCategories(), goods_types.get(i).isActiveGovernWineLaw());
                                                    setHead(true);
                                                } else {
                                                    store_goods_subCategories.setAdapter(null);
                                                    store_goods_subCategories.setVisibility(View.GONE);
                                                    setHead(false);
                                                }

                                            }
                                            // A tab with sub-categories contributes one header row
                                            // (viewType 0, isOneLevel false) per sub-category and
                                            // no header of its own.
                                            if (goods_types.get(i).getSubCategories().size() > 0) {
                                                MyLog.e("二級數量", "=======" + goods_types.get(i).getSubCategories().size());
                                                for (int n = 0; n < goods_types.get(i).getSubCategories().size(); n++) {
                                                    BeanPorcelainsGroups bean = new BeanPorcelainsGroups();
                                                    bean.setId(goods_types.get(i).getSubCategories().get(n).getSelfCategoryId());
                                                    bean.setSelfCategoryId(goods_types.get(i).getSubCategories().get(n).getId());
                                                    bean.setSelfCategoryName(goods_types.get(i).getSubCategories().get(n).getName());
                                                    bean.setActiveGovernWineLaw(goods_types.get(i).isActiveGovernWineLaw());
                                                    bean.isOneLevel = false;
                                                    bean.viewType = 0;


                                                    goods_contents.add(bean);
                                                }

                                            } else {
                                                // A tab without sub-categories gets one first-level
                                                // header. It carries the target type so it can be
                                                // told apart from a tab of the other kind with the
                                                // same id.
                                                BeanPorcelainsGroups bean = new BeanPorcelainsGroups();
                                                bean.setSelfCategoryId(goods_types.get(i).getId());
                                                bean.setSelfCategoryName(goods_types.get(i).getName());
                                                bean.setTargetType(goods_types.get(i).getTargetType());
                                                bean.setActiveGovernWineLaw(goods_types.get(i).isActiveGovernWineLaw());
                                                bean.isOneLevel = true;
                                                bean.viewType = 0;
                                                goods_contents.add(bean);
                                            }
                                            // Only the last tab, and only when it has fewer than 5
                                            // items, gets placeholder rows (viewType 6, isShow
                                            // false). With totalElements above 8: count 4 gives 2
                                            // rows, 3 gives 3, 2 gives 4, and anything else gives
                                            // 5. With 8 or fewer, each of these is one more.
                                            if (i == goods_types.size() - 1) {

                                                if (goods_types.get(i).getCount() < 5) {
                                                    // The local groups and count shadow the fields of
                                                    // the same names, so those fields are left unchanged
                                                    // here.
                                                    List<BeanPorcelainsGroups> groups = new ArrayList<>();
                                                    MyLog.e("getCount", "========" + goods_types.get(i).getCount());
                                                    // This value is always replaced by the if/else that
                                                    // follows.
                                                    int count = 5;
                                                    if (goodses.optInt("totalElements") > 8) {
                                                        count = 5;
                                                    } else {
                                                        count = 6;
                                                    }
                                                    if (goods_types.get(i).getCount() == 4) {
                                                        if (goodses.optInt("totalElements") > 8) {
                                                            count = 2;
                                                        } else {
                                                            count = 3;
                                                        }
                                                    } else if (goods_types.get(i).getCount() == 3) {
                                                        if (goodses.optInt("totalElements") > 8) {
                                                            count = 3;
                                                        } else {
                                                            count = 4;
                                                        }
                                                    } else if (goods_types.get(i).getCount() == 2) {
                                                        if (goodses.optInt("totalElements") > 8) {
                                                            count = 4;
                                                        } else {
                                                            count = 5;
                                                        }
                                                    }
                                                    for (int m = 0; m < count; m++) {
                                                        BeanPorcelainsGroups bean = new BeanPorcelainsGroups();
                                                        bean.viewType = 6;
                                                        bean.isShow = false;
                                                        bean.setActiveGovernWineLaw(goods_types.get(i).isActiveGovernWineLaw());
                                                        groups.add(bean);
                                                    }
                                                    // The tab's CurrentCount starts at the number of
                                                    // placeholders and its count grows by the same
                                                    // amount. For example, count 3 with totalElements 20
                                                    // becomes CurrentCount 3 and count 6.
                                                    goods_types.get(i).setCurrentCount(groups.size());
                                                    goods_types.get(i).setCount(goods_types.get(i).getCount() + groups.size());
                                                    goods_contents.addAll(groups);
                                                }
                                            }
                                        }
                                    } else {
                                        // Fallback: one selected "All" tab with id -1, and one
                                        // header whose selfCategoryId is -1.
                                        BeanPorcelainsGroups bean = new BeanPorcelainsGroups();
                                        bean.viewType = 4;
                                        bean.setSelect(true);
                                        bean.setStatus("不顯示");
                                        bean.setId(-1);
                                        bean.setName(getString(R.string.All));
                                        goods_types.add(bean);

                                        BeanPorcelainsGroups bean_contents = new BeanPorcelainsGroups();

                                        bean_contents.setSelfCategoryId(goods_types.get(0).getId());
                                        bean_contents.setSelfCategoryName(goods_types.get(0).getName());
                                        bean_contents.viewType = 0;
                                        goods_contents.add(bean_contents);

                                    }
                                    mShoppingMallAdapter_Type.notifyChanged(goods_types);
                                }
                                // With 200 or more total goods, the initGoodsInfo path is taken
                                // instead of placing this page's goods directly.
                                if (goodses != null) {
                                    totalElements = goodses.optInt("totalElements");
                                    if (totalElements >= 200) {
                                        MyLog.e("goods_contents", "====initGoodsInfo=====" + goods_contents.size());
                                        initGoodsInfo();

                                    } else {
                                        setGoodsContent(isRefresh, goodses, subCategoryIds_, goodsHotTagIds_, shopsSubSelfCategoryIds_, ActiveGovernWineLaw);
                                    }

                                }
                                // This runs after every successful response while the GoodsList
                                // extra is present, including the response to a fetch this block
                                // starts itself. It selects the tab whose id equals the
                                // subCategoryId extra (default 0) and scrolls to its header.
                                if (getIntent().getStringExtra("GoodsList") != null && goods_types.size() > 0)
                                {
                                    for (int i = 0; i < goods_types.size(); i++) {
                                        if (goods_types.get(i).getId() == getIntent().getLongExtra("subCategoryId", 0)) {

                                            if (goods_contents.size() > 0) {

                                                for (int j = 0; j < goods_contents.size(); j++) {
                                                    // Rows with viewType 0 are the category headers
                                                    // built above.
                                                    if (goods_contents.get(j).viewType == 0) {
                                                        if (goods_types.get(i).getSubCategories().size() > 0) {
                                                            //非一級分類
                                                            if (!goods_contents.get(j).isOneLevel) {

                                                                BeanPorcelainsGroups bean = goods_types.get(i).getSubCategories().get(0);

                                                                long id = bean.getId();
                                                                long selfCategoryId = goods_contents.get(j).getSelfCategoryId();

                                                                if (bean.getId() == -1) {
                                                                    id = bean.getSelfCategoryId();
                                                                    selfCategoryId = goods_contents.get(j).getId();
                                                                }
                                                                if (id == selfCategoryId) {
                                                                MyLog.e("点击當前二級分類="+bean.getName(),"====CurrentCount===="+bean.getCurrentCount());
                                                                MyLog.e("点击當前二級分類"+bean.getName(),"====getCount====="+bean.getCount());
                                                                    //判斷顯示類型查詢
                                                                    TargetType = "";
                                                                    for (int k = 0; k < goods_types.get(i).getSubCategories().size(); k++) {
                                                                        goods_types.get(i).getSubCategories().get(k).setSelect(k == 0);
                                                                    }
                                                                    status_index = 1;
                                                                    index_goods = j;
                                                                    index_type = i;
                                                                    index_SubCategories = 0;
                                                                    showSubCategories(goods_types.get(i).getSubCategories(), goods_types.get(i).isActiveGovernWineLaw());
                                                                    setHead(true);
                                                                    ((LinearLayoutManager) store_goods_content.getLayoutManager()).scrollToPositionWithOffset(j, 0);
                                                                    // A new fetch only starts when fewer items are
                                                                    // loaded than counted and CurrentCount_ is 0 or
                                                                    // below 10. For example, 3 of 12 loaded starts a
                                                                    // fetch, while 12 of 30 only sets status_index to 3.
                                                                    if (bean.getCurrentCount() < bean.getCount()) {
                                                                        CurrentCount_ = bean.getCurrentCount();
                                                                        if (!(CurrentCount_ == 0 || bean.getCurrentCount() < 10)) {
                                                                            status_index = 3;
                                                                        } else {
                                                                            shopsSubSelfCategoryIds.clear();
                                                                            subCategoryIds.clear();
                                                                            page = 0;

                                                                            goodsHotTagIds.clear();
                                                                            goods.clear();
                                                                            // The "Other" sub-category is queried by its parent
                                                                            // id in subCategoryIds together with 0 in
                                                                            // shopsSubSelfCategoryIds. A normal sub-category is
                                                                            // queried by its own id alone.
                                                                            if (bean.getId() == -1) {
                                                                                subCategoryIds.add(bean.getSelfCategoryId());
                                                                                shopsSubSelfCategoryIds.add(0L);
                                                                            } else {
                                                                                shopsSubSelfCategoryIds.add(bean.getId());
                                                                            }
                                                                            // Scrolling is turned off and the progress overlay
                                                                            // is shown until onFinish of the new request turns
                                                                            // scrolling back on.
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
                                                                        // Everything counted is already loaded, so no fetch
                                                                        // starts and CurrentCount_ returns to -1.
                                                                        status_index = 3;
                                                                        CurrentCount_ = -1;
                                                                    }
                                                                }
                                                            }

                                                        } else {
                                                            //一級分分
                                                            if (goods_contents.get(j).isOneLevel) {
                                                                if (goods_types.get(i).getId() == goods_contents.get(j).getSelfCategoryId()) {

                                                                    // A header matches only if both it and the tab have
                                                                    // an empty target type, or both have one. This keeps
                                                                    // a hot-tag header from matching a category tab that
                                                                    // shares its id.
                                                                    if (TextUtils.isEmpty(goods_types.get(i).getTargetType()) == TextUtils.isEmpty(goods_contents.get(j).getTargetType())) {
                                                                        status_index = 1;
                                                                        index_goods = j;
                                                                        index_type = i;
                                                                        index_SubCategories = 0;
                                                                        //判斷顯示類型查詢


                                                                        if (!TextUtils.isEmpty(goods_types.get(i).getTargetType()) && goods_types.get(i).getTargetType().equals("goodsHotTag")) {
                                                                            TargetType = "goodsHotTag";
                                                                        } else {
                                                                            TargetType = "";

                                                                        }
                                                                        MyLog.e("GoodsList+点击選擇當前一分類"+goods_types.get(i).getName(),"====CurrentCount====="+goods_types.get(i).getCurrentCount());
                                                                        MyLog.e("GoodsList+点击選擇當前一分類"+goods_types.get(i).getName(),"====getCount====="+goods_types.get(i).getCount());
                                                                        ((LinearLayoutManager) store_goods_content.getLayoutManager()).scrollToPositionWithOffset(j, 0);
                                                                        store_goods_subCategories.setAdapter(null);
                                                                        store_goods_subCategories.setVisibility(View.GONE);
                                                                        setHead(false);
                                                                        if (goods_types.get(i).getCurrentCount() < goods_types.get(i).getCount()) {
                                                                            CurrentCount_ = goods_types.get(i).getCurrentCount();
                                                                            if (!(CurrentCount_ == 0 || goods_types.get(i).getCurrentCount() < 10)) {
                                                                                status_index = 3;
                                                                            } else {

                                                                                shopsSubSelfCategoryIds.clear();
                                                                                subCategoryIds.clear();
                                                                                goodsHotTagIds.clear();
                                                                                page = 0;

                                                                                goods.clear();
                                                                                if (!TextUtils.isEmpty(goods_types.get(i).getTargetType()) && goods_types.get(i).getTargetType().equals("goodsHotTag")) {
                                                                                    goodsHotTagIds.add(goods_types.get(i).getId());
                                                                                } else {
                                                                                    subCategoryIds.add(goods_types.get(i).getId() == -1 ? 0L : goods_types.get(i).getId());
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


                                                                    }
                                                                }

                                                            }

                                                        }

                                                    }
                                                }
                                            }

                                            // Exactly one tab, the one matching the extra, ends up
                                            // selected before the adapter is refreshed.
                                            goods_types.get(i).setSelect(true);
                                        } else {
                                            goods_types.get(i).setSelect(false);
                                        }

                                    }
                                    mShoppingMallAdapter_Type.notifyChanged(goods_types);

                                }
                                return;
                            }
                            setGoodsContent(isRefresh, goodses, subCategoryIds_, goodsHotTagIds_, shopsSubSelfCategoryIds_, ActiveGovernWineLaw);
                            return;
                        }
                    }

                    showError();
                }
            }
        });

    }

}
