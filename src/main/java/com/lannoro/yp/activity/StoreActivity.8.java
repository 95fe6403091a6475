package com.lannoro.yp.activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import com.google.android.material.appbar.AppBarLayout;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.view.slide.SlideShowView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.event.FavoriteEvent;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.Advertise;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.ui.CustomEnabledGridLayoutManager;
import com.lannoro.yp.ui.CustomEnabledLayoutManager;
import com.lannoro.yp.ui.pinnedheader.PinnedHeaderRecyclerView;
import com.lannoro.yp.util.StringUtils;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class StoreActivity extends CustomActivity {

    private String ID = "";
    private ResourceApi mResourceApi;
    private AppBarLayout store_slideview_layout;
    private ShoppingMallAdapter mShoppingMallAdapter_Type;
    private List<BeanPorcelainsGroups> goods_types = new ArrayList<>();
    private List<BeanPorcelainsGroups> goods_contents = new ArrayList<>();
    private List<Long> subCategoryIds = new ArrayList<>();
    private List<Long> shopsSubSelfCategoryIds = new ArrayList<>();
    private List<Long> goodsHotTagIds = new ArrayList<>();
    private int mposition = -1;
    private int page = 0;
    private List<BeanPorcelainsGroups> groups = new ArrayList<>();
    private boolean collection = false;
    private JSONObject shopsChair = null;
    private int Count = 0;
    private int store_status = 0;
    private List<Advertise> advertises = new ArrayList<>();
    private List<BeanPorcelainsGroups> goods = new ArrayList<>();
    private CustomEnabledLayoutManager layoutManager = new CustomEnabledLayoutManager(this);
    private CustomEnabledGridLayoutManager gridLayoutManager = new CustomEnabledGridLayoutManager(this,2);
    private int status_index = 3;
    private int index_goods = -1;
    private int index_type = -1;
    private int index_SubCategories = 0;
    private int CurrentCount_ = -1;
    private String TargetType = "";
    private boolean showCompsing = false;
    private List<Long> ids = new ArrayList<>();


    @BindView(R.id.store_tv_layout)
    TextView store_tv_layout;
    @BindView(R.id.store_layout)
    LinearLayout store_layout;
    @BindView(R.id.store_goods_content)
    PinnedHeaderRecyclerView store_goods_content;
    @BindView(R.id.store_goods_types)
    RecyclerView store_goods_types;
    @BindView(R.id.store_goods_subCategories)
    RecyclerView store_goods_subCategories;

    /**
     * Shows the advert carousel for the shop and wires each advert either to a goods detail page
     * or to a jump into the matching category of the goods list.
     */
    private void updateSlideShowView(final SlideShowView view, final List<Advertise> advertises){
        if(view.getVisibility() != View.VISIBLE){
            view.setVisibility(View.VISIBLE);
        }
        final TextView titleTextview = (TextView)findViewById(R.id.store_size_textview);
        // The page counter starts on the first advert; onPageSelected keeps it current afterwards.
        titleTextview.setText("1/"+advertises.size());
        AdvertiseAdapter mImageAdapter = new AdvertiseAdapter(this, advertises, mImageLoader);
        mImageAdapter.setOnClickItemListener(new AdvertiseAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(Advertise advertise) {
                // A positive id means the advert points at one goods item. Otherwise its ids list
                // names a category to jump to.
                if(advertise.id > 0){
                    Intent intentBetail = new Intent(StoreActivity.this, GoodsDetailsActivity.class);
                    // The detail screen receives the goods id as a string, not a number.
                    intentBetail.putExtra("ID",""+advertise.id);
                    intentBetail.putExtra("ShopsID",ID);
                    intentBetail.putExtra("StoreActivity", "StoreActivity");
                    // These markers and admin extras are copied only when the launching intent
                    // carried them, so the detail screen sees the same entry context as this one.
                    if(getIntent().getStringExtra("jump_home_business") != null){
                        intentBetail.putExtra("jump_home_business", "jump_home_business");
                    }
                    if (getIntent().getStringExtra("jump_home_auto") != null) {
                        intentBetail.putExtra("jump_home_auto", "jump_home_auto");
                    }
                    if (getIntent().getStringExtra("businessAdminId") != null)
                        intentBetail.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                    if (getIntent().getStringExtra("businessAdminName") != null)
                        intentBetail.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
                    // The seat data and person count travel together and are sent only when
                    // shopsChair has been loaded.
                    if (shopsChair != null) {
                        intentBetail.putExtra("shopsChair",shopsChair.toString());
                        intentBetail.putExtra("personCount",Count);
                    }
                    intentBetail.putExtra("store_status", store_status);
                    startActivity(intentBetail);
                }else {
                    // Only the first id is used. An advert with an empty ids list does nothing.
                    if(advertise.ids.size()>0){
                        int sub_index = 0;
                        int type_index = 0;
                        // A first-level id match sets only the type index. A subcategory match
                        // sets both indexes. The last match in list order wins, and with no match
                        // both stay 0, so the first type is chosen.
                        for (int m = 0; m < goods_types.size(); m++) {
                            if(goods_types.get(m).getId() == advertise.ids.get(0))
                                type_index = m;
                            else if(goods_types.get(m).getSubCategories().size()>0)
                                for (int a = 0; a < goods_types.get(m).getSubCategories().size(); a++) {
                                    if(goods_types.get(m).getSubCategories().get(a).getId() == advertise.ids.get(0)){
                                        sub_index = a;
                                        type_index = m;
                                    }
                                }
                        }
                        // Every other type is deselected. Only the target type is scanned for its
                        // place in goods_contents.
                        for (int i = 0; i < goods_types.size(); i++) {
                            if(i != type_index) {
                                goods_types.get(i).setSelect(false);
                            }
                            else {
                                if (goods_contents.size() > 0) {
                                    for (int qq = 0; qq < goods_contents.size(); qq++) {
                                        // Only entries with viewType 0 are compared against the
                                        // target category.
                                        if (goods_contents.get(qq).viewType == 0){
                                            if (goods_types.get(i).getSubCategories().size() > 0) {
                                                // With subcategories, only entries that are not
                                                // first-level are matched.
                                                if (!goods_contents.get(qq).isOneLevel) {
                                                    BeanPorcelainsGroups porcelainsGroups = goods_types.get(i).getSubCategories().get(sub_index);
                                                    long selfcategoryId = 0;
                                                    long Id = goods_contents.get(qq).getSelfCategoryId();
                                                    // A subcategory with id -1 is matched through its
                                                    // selfCategoryId against the entry's own id. Any
                                                    // other subcategory is matched by its id against the
                                                    // entry's selfCategoryId.
                                                    if (porcelainsGroups.getId() == -1) {
                                                        selfcategoryId = porcelainsGroups.getSelfCategoryId();
                                                        Id = goods_contents.get(qq).getId();
                                                    } else
                                                        selfcategoryId = porcelainsGroups.getId();
                                                    if (selfcategoryId == Id) {
                                                        MyLog.e("点击當前二級分類=" + porcelainsGroups.getName(), "====CurrentCount====" + porcelainsGroups.getCurrentCount());
                                                        MyLog.e("点击當前二級分類" + porcelainsGroups.getName(), "====getCount=====" + porcelainsGroups.getCount());
                                                        TargetType = "";
                                                        // Only the first subcategory is marked selected, in
                                                        // step with index_SubCategories = 0 below.
                                                        for (int a = 0; a < goods_types.get(i).getSubCategories().size(); a++) {
                                                            BeanPorcelainsGroups porcelainsGroups1 = goods_types.get(i).getSubCategories().get(a);
                                                            if (a == 0)
                                                                porcelainsGroups1.setSelect(true);
                                                            else
                                                                porcelainsGroups1.setSelect(false);
                                                        }
                                                        status_index = 1;
                                                        index_goods = qq;
                                                        index_type = i;
                                                        index_SubCategories = 0;
                                                        showSubCategories(goods_types.get(i).getSubCategories(), goods_types.get(i).isActiveGovernWineLaw());
                                                        //在isOneLevel為false的時候刷新吸頂頭的
                                                        setHead(true);
                                                        ((LinearLayoutManager) store_goods_content.getLayoutManager()).scrollToPositionWithOffset(qq, 0);
                                                        // If the section already holds everything
                                                        // (currentCount >= count), nothing is fetched and
                                                        // CurrentCount_ goes back to -1.
                                                        if (porcelainsGroups.getCurrentCount() < porcelainsGroups.getCount()) {
                                                            CurrentCount_ = porcelainsGroups.getCurrentCount();
                                                            // At least 10 items already loaded counts as enough
                                                            // to show. Fewer, including none, triggers a fresh
                                                            // first-page load. For example, with count 25, a
                                                            // currentCount of 10 keeps the list, while 4 reloads
                                                            // it.
                                                            if (CurrentCount_ != 0 && porcelainsGroups.getCurrentCount() >= 10) {
                                                                status_index = 3;
                                                            } else {
                                                                // The list is hidden behind the loading layout.
                                                                // Every filter list and the page number are reset so
                                                                // the request carries only this category.
                                                                store_tv_layout.setVisibility(View.GONE);
                                                                store_goods_content.setVisibility(View.GONE);
                                                                store_layout.setVisibility(View.VISIBLE);
                                                                shopsSubSelfCategoryIds.clear();
                                                                subCategoryIds.clear();
                                                                page = 0;
                                                                goodsHotTagIds.clear();
                                                                goods.clear();
                                                                // An id of -1 is queried through subCategoryIds with
                                                                // its selfCategoryId, with 0 as the shop
                                                                // sub-category filter. Any other id is sent as the
                                                                // shop sub-category filter.
                                                                if (porcelainsGroups.getId() == -1) {
                                                                    subCategoryIds.add(porcelainsGroups.getSelfCategoryId());
                                                                    shopsSubSelfCategoryIds.add(0L);
                                                                } else
                                                                    shopsSubSelfCategoryIds.add(porcelainsGroups.getId());
                                                                // showCompsing selects the two-column grid.
                                                                // Scrolling is switched off on whichever manager is
                                                                // installed while the request runs.
                                                                if(showCompsing){
                                                                    gridLayoutManager.setScrollEnabled(false);
                                                                    store_goods_content.setLayoutManager(gridLayoutManager);
                                                                }
                                                                else {
                                                                    layoutManager.setScrollEnabled(false);
                                                                    store_goods_content.setLayoutManager(layoutManager);
                                                                }
                                                                getShopsGoods(true, goods_types.get(i).isActiveGovernWineLaw());
                                                            }
                                                        } else {
                                                            status_index = 3;
                                                            CurrentCount_ = -1;
                                                        }
                                                    }
                                                }
                                            } else {
                                                if (goods_contents.get(qq).isOneLevel && goods_types.get(i).getId() == goods_contents.get(qq).getSelfCategoryId()) {
                                                    // The type and the entry must either both have a
                                                    // target type or both lack one. A hot-tag header and
                                                    // a plain category header with the same id are
                                                    // therefore told apart.
                                                    if (!(!TextUtils.isEmpty(goods_types.get(i).getTargetType()) ? TextUtils.isEmpty(goods_contents.get(qq).getTargetType()) :
                                                            !TextUtils.isEmpty(goods_contents.get(qq).getTargetType()))) {
                                                        status_index = 1;
                                                        index_goods = qq;
                                                        index_type = i;
                                                        index_SubCategories = 0;
                                                        if (!TextUtils.isEmpty(goods_types.get(i).getTargetType()) &&
                                                                goods_types.get(i).getTargetType().equals("goodsHotTag"))
                                                            TargetType = "goodsHotTag";
                                                        else TargetType = "";
                                                        MyLog.e("setOnItemClickLitener点击選擇當前一分類" + goods_types.get(i).getName(), "====CurrentCount=====" + goods_types.get(i).getCurrentCount());
                                                        MyLog.e("setOnItemClickLitener点击選擇當前一分類" + goods_types.get(i).getName(), "====getCount=====" + goods_types.get(i).getCount());
                                                        ((LinearLayoutManager) store_goods_content.getLayoutManager()).scrollToPositionWithOffset(qq, 0);
                                                        // First-level categories without subcategories show
                                                        // no subcategory bar.
                                                        store_goods_subCategories.setAdapter(null);
                                                        store_goods_subCategories.setVisibility(View.GONE);
                                                        setHead(false);
                                                        if (goods_types.get(i).getCurrentCount() < goods_types.get(i).getCount()) {
                                                            CurrentCount_ = goods_types.get(i).getCurrentCount();
                                                            if (CurrentCount_ != 0 && goods_types.get(i).getCurrentCount() >= 10) {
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
                                                                // Hot-tag types are filtered by tag id. An id of -1
                                                                // is sent as sub-category 0, and any other id is
                                                                // sent as the sub-category.
                                                                if (!TextUtils.isEmpty(goods_types.get(i).getTargetType()) &&
                                                                        goods_types.get(i).getTargetType().equals("goodsHotTag"))
                                                                    goodsHotTagIds.add(goods_types.get(i).getId());
                                                                else if (goods_types.get(i).getId() == -1)
                                                                    subCategoryIds.add(0L);
                                                                else
                                                                    subCategoryIds.add(goods_types.get(i).getId());
                                                                if(showCompsing){
                                                                    gridLayoutManager.setScrollEnabled(false);
                                                                    store_goods_content.setLayoutManager(gridLayoutManager);
                                                                }
                                                                else {
                                                                    layoutManager.setScrollEnabled(false);
                                                                    store_goods_content.setLayoutManager(layoutManager);
                                                                }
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
                                // The target type is marked selected after the scan and scrolled
                                // to the top of the type list.
                                goods_types.get(i).setSelect(true);
                                ((LinearLayoutManager) store_goods_types.getLayoutManager()).scrollToPositionWithOffset(type_index, 0);
                            }
                        }
                        // mposition follows the chosen type so the type list and the content stay
                        // in step.
                        mposition = type_index;
                        mShoppingMallAdapter_Type.notifyChanged(goods_types);
                    }
                }
            }
        });

        // Several adverts loop and turn every 5000 ms, with indicators spaced 10 dp apart. A
        // single advert neither loops nor turns.
        if (advertises.size() > 1) {
            view.setCanLoop(true);
            view.setCanTurn(true);
            view.setAdapter(mImageAdapter)
                    .setPageIndicator(new int[]{R.drawable.ic_indicator_nor_,
                            R.drawable.ic_indicator_focused_}, DensityUtils.dip2px(this, 10.0F))
                    .setPageIndicatorAlign(2);
            view.startTurning(5000);
        } else {
            view.setCanLoop(false);
            view.setCanTurn(false);
            view.setAdapter(mImageAdapter);
            view.stopTurning();
        }
        view.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int sta) {
            }
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // Page positions are zero-based, so the counter shows position + 1.
                titleTextview.setText((arg0+1)+"/"+advertises.size());
            }
        });
        // The height is set in raw pixels, 350, not in dp.
        ViewGroup.LayoutParams params =  store_slideview_layout.getLayoutParams();
        params.height = 350;
        store_slideview_layout.setLayoutParams(params);
    }

    /**
     * 更新滑动到顶部的标题
     *
     * @param headerView
     * @param title
     */
    private void updateSlideTextview(View headerView, String title, boolean alpha) {
        // Header views without a title_textview are left unchanged.
        TextView view = (TextView) headerView.findViewById(R.id.title_textview);
        if (view == null) {
            return;
        }
        view.setText(title);

        // When alpha is true the title is white on a translucent background and only vertically
        // centred. Otherwise it is centred on the status-bar colour.
        if (alpha) {
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));
        } else {
            view.setGravity(Gravity.CENTER);
            view.setTextColor(ContextCompat.getColor(mContext, R.color.yellow_textcolor));
            view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.statusBarColor));
        }
    }
    /**
     * 商家收藏
     */
    public void BusinessCollectionApply(String ShopsID,String session) {

        showProgressDialog();
        // Sends the same request whether collecting or uncollecting. The local state is flipped
        // only after a successful reply.
        mResourceApi.BusinessCollectionApply(token, ShopsID,session, "SHOPS", "", new JSONObjectCallback() {

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "==========" + response);
                // Success needs the success flag set and errorCode 0. A reply without errorCode
                // counts as 0.
                if (response.optBoolean("success", false) && response.optInt("errorCode") == 0) {
                    // The COLLECTION_INFO broadcast goes out before the state flips, so receivers
                    // cannot read the new state from this field.
                    Intent intent = new Intent("COLLECTION_INFO");
                    sendBroadcast(intent);
                    if (collection)
                        collection = false;
                    else
                        collection = true;
                    // Long.valueOf throws on non-numeric text, so the event and the button update
                    // happen only for a numeric shop ID.
                    if(StringUtils.isNumeric(ID)) {
                        postEvent(new FavoriteEvent(Long.valueOf(ID), collection));
                        updateBookmarkButton(collection);
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onFinish() {
                // Closes the progress dialog opened before the request, whatever the outcome.
                hideProgressDialog();
            }
        });
    }
}
