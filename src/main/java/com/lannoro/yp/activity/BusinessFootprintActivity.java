/*
 * Shows the current user's browsed-business history as a paged, pull-to-refresh list fetched from
 * the server. initViews creates the request object and sets up the list, and initData posts the
 * first load 500 ms later, so initData needs mListModel and mRecyclerView to exist already.
 * Refresh replaces the list and load-more appends to it. Each response is decoded into
 * BusinessMeta rows, given a distance when the location is positive, then applied through
 * updateListData, after which onRefreshComplete sets the list mode. A scroll listener shows a
 * back-to-top button, and the adapter picks one of two row layouts for each business.
 */
package com.lannoro.yp.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.android.material.appbar.AppBarLayout;
import com.lannoro.lib.imageloader.ImageLoader;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.view.recyclerview.CustomRecyclerView;
import com.lannoro.view.recyclerview.adapter.CustomRecyclerAdapter;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.imageloader.CustomImageLoadingListener;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.AttributeView;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.BusinessMeta;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.model.lib.BaseListModel;
import com.lannoro.yp.service.BusinessService;
import com.lannoro.yp.util.AnimationUtils;
import com.lannoro.yp.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/*
 * 商家浏览足迹
 */
public class BusinessFootprintActivity extends CustomActivity {

    /**
     * Set by BusinessFootprintActivity_ViewBinding; supplies pull-to-refresh, load-more and the
     * mode values that onRefreshComplete sets.
     */
    @BindView(R.id.recycler_view)
    CustomRecyclerView mRecyclerView;

    /**
     * Container of the top_fab button; it is animated in by showTopLayout and hidden at once by
     * hideTopLayout.
     */
    @BindView(R.id.to_top_layout)
    View toTopLayout;

    /**
     * Remembers whether toTopLayout is showing, so that show and hide act only on a change and the
     * animation does not restart on every scroll event.
     */
    private boolean isShowTop;

    private BusinessAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * The adapter is built over mListModel.getData(), and updateListData changes this model before
     * notifying the adapter, so both are expected to see the same list.
     */
    private BaseListModel<BusinessMeta> mListModel; // 列表（内容）数据的数据模型对象

    private ResourceApi mResourceApi; // 网络访问接口类

    private BusinessService mBusinessService;
    private Handler mHandler;

    /**
     * Taken from the response's "totalElements" (0 when missing via optInt); it is passed on only
     * when the list is replaced.
     */
    private long mTotalElements;

    private void hideTopLayout() {
        if (isShowTop) {
            isShowTop = false;
            toTopLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Calls the superclass initData, not this class's override, so the handler and the delayed
     * first load are not started here.
     */
    private void initRecyclerView() {
        super.initData();

        // 设置刷新监听器函数
        mRecyclerView.setRefreshListener(new CustomRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        // 设置上拉加载更多监听器函数
        mRecyclerView.setOnMoreListener(new CustomRecyclerView.OnMoreListener() {
            @Override
            public void onLoadMore() {
                pullLoadData();
            }
        });

        // 创建一个布局管理器对象
        mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // 创建一个分割线
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL) {

            // Computed once when the decoration is created and reused for every item offset.
            int dp10 = DensityUtils.dip2px(mContext, 10);

            @Override
            public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
                // The superclass sets the divider's offsets first; the bottom value is then
                // overwritten, so the gap is dp10 rather than the divider drawable's height.
                super.getItemOffsets(rect, view, parent, state);
                // Only the row at adapter position 0 gets a top gap, and every row gets a bottom
                // gap, so the first row has dp10 above and below it and the others have dp10
                // below.
                if (parent.getChildAdapterPosition(view) == 0) {
                    rect.top = dp10;
                }
                rect.bottom = dp10;
            }
        });

        // 设置recyclerview滚动监听
        mRecyclerView.setExternalOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs on every scroll; for example, once row 10 (the eleventh) is the first
                // visible one the button shows, and scrolling back to row 9 hides it.
                if (mLinearLayoutManager.findFirstVisibleItemPosition() >= 10) {
                    showTopLayout();
                } else {
                    hideTopLayout();
                }
            }
        });

        // 创建数据模型对象
        mListModel = new BaseListModel<>();
        // 创建列表显示控件的适配对象
        mAdapter = new BusinessAdapter(mContext, mImageLoader, mListModel.getData());
        // 设置列表适配对象
        mRecyclerView.setAdapter(mAdapter);
    }

    // 加载网络数据
    private void loadNetworkData(int nextPage, final boolean isHasNextPage) {

        // 发送网络请求，参数为页码
        String userCode = "0";

        // Only the first UserInfos entry is checked; its member id is used only when it is neither
        // null nor empty.
        if (CustomApplication.getInstance().UserInfos.size() > 0
                && CustomApplication.getInstance().UserInfos.get(0).getMemberId() != null
                && !CustomApplication.getInstance().UserInfos.get(0).getMemberId().equals("")) {

            userCode = CustomApplication.getInstance().UserInfos.get(0).getMemberId();
        }

        mResourceApi.Browse_queryFootprint(nextPage, userCode, new JSONObjectCallback() {

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("resonse", "==============" + response);
                if (response.optBoolean("success", false)) {
                    JSONArray result = response.optJSONArray("result");
                    // Read before the result array is checked, so it updates even when the result
                    // is absent.
                    mTotalElements = response.optInt("totalElements");

                    if (result != null) {

                        // The distance is computed only when both coordinates are above 0, so the
                        // defaults of 0 leave distances unset when there is no location.
                        double lat = 0;
                        double lon = 0;

                        if (CustomApplication.getLocation() != null) {
                            lat = CustomApplication.getLocation().latitude;
                            lon = CustomApplication.getLocation().longitude;
                        }
                        ArrayList<Business> businesses = Business.decoding(result, 1);
                        ArrayList<BusinessMeta> datas = new ArrayList<>();
                        if (businesses.size() > 0) {
                            for (Business bs : businesses) {
                                // Pairs each business with its parsed updateTime, which the
                                // adapter formats for the time label.
                                BusinessMeta meta = new BusinessMeta(bs, TimeUtils.parseTime(bs.updateTime));
                                if (lat > 0 && lon > 0 && meta.getBusiness() != null) {
                                    meta.getBusiness().calculateDistance(lat, lon);
                                }
                                datas.add(meta);
                            }


                        }
                        // Must come before onRefreshComplete, which reads the updated model to
                        // choose the list mode.
                        updateListData(mTotalElements, datas, isHasNextPage);

                        // 刷新完成
                        onRefreshComplete();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The list is left unchanged on failure; only the refresh indicator and mode are
                // reset.
                onRefreshComplete();
            }
        });

    }

    private void onRefreshComplete() {
        // isEmpty is checked first, so an empty model always gets mode 1 whatever isExistData
        // returns; otherwise isExistData false gives 0 and true gives 2.
        if (mListModel.isEmpty()) {
            mRecyclerView.setMode(1);
        } else if (!mListModel.isExistData()) {
            mRecyclerView.setMode(0);
        } else {
            mRecyclerView.setMode(2);
        }
        mRecyclerView.onRefreshComplete();
    }

    // 上拉加载数据
    private void pullLoadData() {
        // Asks for the model's next page and appends the result.
        loadNetworkData(mListModel.getNextPage(), true);
    }

    // 刷新数据
    private void refreshData() {
        // Asks for the model's first page and replaces the list with it.
        loadNetworkData(mListModel.getFirstPage(), false);
    }

    private void showTopLayout() {
        if (!isShowTop) {
            isShowTop = true;
            AnimationUtils.showView(toTopLayout);
        }
    }

    // 更新列表数据
    private void updateListData(long total, ArrayList<BusinessMeta> addDataList, boolean isHasNextPage) {

        if (isHasNextPage) {
            int startPosition = mAdapter.getValidStart();
            mListModel.addAll(addDataList);
            mAdapter.notifyItemRangeInserted(startPosition, addDataList.size());
        } else {
            mListModel.initData(total, addDataList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initData() {
        // Its pending callbacks are cleared in onDestroy.
        mHandler = new BaseActivity.MyHandler(this);

        mBusinessService = new BusinessService();

        // The first load is posted 500 ms later, using the model's current page and replacing the
        // list.
        mRecyclerView.autoRefresh();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadNetworkData(mListModel.getCurrentPage(), false);
            }
        }, 500);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Kept so that onDestroy can cancel requests still in flight.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        // 指定toolbar标题部分的折叠模式：随滚动退出屏幕，反向滚动时立即进入
        ((AppBarLayout.LayoutParams) mToolbar.getLayoutParams()).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);

        initRecyclerView();


        // 置顶按钮事件处理
        toTopLayout.findViewById(R.id.top_fab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls the inner RecyclerView smoothly back to the first row.
                if (mRecyclerView != null) {
                    mRecyclerView.getRecyclerView().smoothScrollToPosition(0);
                }
            }
        });
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_business_history);

        supportToolbar();
        setToolbarTitle(getString(R.string.setting_history), "", true);
    }

    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            // Passing null removes every pending callback and message, including the delayed first
            // load, if the activity is destroyed within 500 ms.
            mHandler.removeCallbacksAndMessages(null);
        }

        if (mResourceApi != null) {
            // Set to null after cancelling so this is done only once.
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }

    /**
     * Binds BusinessMeta rows to one of two layouts, chosen by getItemViewType; a click opens the
     * business detail screen.
     */
    static class BusinessAdapter extends CustomRecyclerAdapter<BusinessMeta> {
        /**
         * Year/month/day with 24-hour hours and minutes, used for the time label in both row
         * types.
         */
        private static final String TIME_FORMAT = "yyyy/MM/dd HH:mm";

        /**
         * View-type values returned by getItemViewType and checked in convert and
         * onCreateViewHolder.
         */
        static final int FREE_ITEM = 0;
        static final int APP_CHARGE_ITEM = 1;

        private Context mContext;
        private ImageLoader mImageLoader;

        /**
         * Size in pixels of each square attribute icon; it is also passed as the third argument of
         * buildRoundRect.
         */
        private int imageWidth = 0;

        private int drawableColor = 0;

        public BusinessAdapter(Context context, ImageLoader imageLoader, List<BusinessMeta> mDatas) {
            // The layout given here is superseded per row by onCreateViewHolder.
            super(context, R.layout.business_history_free_item, mDatas);
            mContext = context;
            mImageLoader = imageLoader;
            imageWidth = (int) context.getResources().getDimension(R.dimen.attributeImageWidth);
            drawableColor = ContextCompat.getColor(mContext, R.color.blue_tint);
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerViewHolder viewHolder, int position) {
                    BusinessMeta meta = getItem(position);
                    // Rows without a business ignore clicks.
                    if (meta != null && meta.getBusiness() != null) {
                        IntentBuilder.startBusinessDetailActivity(mContext, new ResourceBundle(meta.getBusiness()));
                    }
                }
            });
        }

        private void updateAppChargeItem(RecyclerViewHolder holder, BusinessMeta businessMeta, Business business) {
            holder.setText(R.id.title_textview, business.signName);
            holder.setText(R.id.time_textview, TimeUtils.formatDate(businessMeta.getUpdateTime(), TIME_FORMAT));
            // Falls back to the district/category text when appAdvertisement is empty.
            holder.setText(R.id.description_textview, !TextUtils.isEmpty(business.appAdvertisement) ? business.appAdvertisement : business.getDistrictCategoryInfo());

            View imageFrame = holder.getView(R.id.image_frame);
            if (TextUtils.isEmpty(business.getImage())) {
                imageFrame.setVisibility(View.GONE);
            } else {
                imageFrame.setVisibility(View.VISIBLE);
                mImageLoader.loadImage(business.getImage(), holder.getImageView(R.id.image), new CustomImageLoadingListener(true));
            }
        }

        private void updateFreeItem(RecyclerViewHolder holder, BusinessMeta businessMeta, Business business) {
            holder.setText(R.id.title_textview, business.signName);
            holder.setText(R.id.time_textview, TimeUtils.formatDate(businessMeta.getUpdateTime(), TIME_FORMAT));
            holder.setText(R.id.category_textview, business.getDistrictCategoryInfo());

            // 只有非免费类型才显示图片
            View imageFrame = holder.getView(R.id.image_frame);
            // The image is hidden for free-type businesses even when an image URL exists.
            if (business.isFreeType() || TextUtils.isEmpty(business.getImage())) {
                imageFrame.setVisibility(View.GONE);
            } else {
                imageFrame.setVisibility(View.VISIBLE);
                mImageLoader.loadImage(business.getImage(), holder.getImageView(R.id.image), new CustomImageLoadingListener(true));
            }

            // 设置距离
            TextView distanceTextView = (TextView) holder.getView(R.id.distance_textview);
            // distance stays empty unless calculateDistance ran during loading, in which case the
            // label is hidden.
            if (TextUtils.isEmpty(business.distance)) {
                distanceTextView.setVisibility(View.GONE);
            } else {
                distanceTextView.setVisibility(View.VISIBLE);
                distanceTextView.setText(business.distance);
            }

            // 设置优惠
            if (business.promotionAvaliable) {
                holder.setVisibility(R.id.promotion_layout, View.VISIBLE);
                holder.setText(R.id.promotion_textview, business.getPromotionFullTitle());
            } else {
                holder.setVisibility(R.id.promotion_layout, View.GONE);
            }

            // 动态添加自定义扩展信息
            RowLayout attributeLayout = (RowLayout) holder.getView(R.id.attribute_rowlayout);
            // Holders are recycled, so icons from the previous business must be removed or they
            // would pile up.
            attributeLayout.removeAllViews();

            if (business.attributeViews != null && !business.attributeViews.isEmpty()) {
                for (final AttributeView attributeView : business.attributeViews) {
                    final ImageView imageView = new ImageView(mContext);

                    imageView.setLayoutParams(new ViewGroup.LayoutParams(imageWidth, imageWidth));
                    // Each icon starts hidden; a Glide icon becomes visible only in
                    // onResourceReady, so an icon that fails to load stays hidden.
                    imageView.setVisibility(View.GONE);
                    attributeLayout.addView(imageView);

                    if (TextUtils.isEmpty(attributeView.icon)) {
                        // Uses the attribute name's first character, or "YP" when the name is
                        // empty, as the rounded letter badge.
                        String placeholder = "YP";
                        if (attributeView.name.length() > 0) {
                            placeholder = attributeView.name.substring(0, 1);
                        }
                        TextDrawable drawable = TextDrawable.builder().buildRoundRect(placeholder, drawableColor, imageWidth);
                        imageView.setImageDrawable(drawable);
                        imageView.setVisibility(View.VISIBLE);
                    } else {
                        Glide.with(mContext)
                                .load(attributeView.icon)
                                .asBitmap()
                                .placeholder(R.drawable.transparent_bg)
                                .error(R.drawable.transparent_bg)
                                .into(new SimpleTarget<Bitmap>(imageWidth, imageWidth) {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                                        imageView.setVisibility(View.VISIBLE);
                                        imageView.setImageBitmap(resource);
                                    }
                                });
                    }
                }
            }
        }

        @Override
        public void convert(RecyclerViewHolder holder, int position, BusinessMeta businessMeta) {
            Business business = businessMeta.getBusiness();
            // A row without a business is left unbound.
            if (business == null) {
                return;
            }

            switch (getItemViewType(position)) {
                case APP_CHARGE_ITEM:
                    updateAppChargeItem(holder, businessMeta, business);
                    break;
                default:
                    updateFreeItem(holder, businessMeta, business);
                    break;
            }
        }

        @Override
        public int getItemViewType(int position) {
            BusinessMeta businessMeta = getItem(position);
            // Rows whose business is not app-free use the app-charge layout; rows with no business
            // fall back to the free layout.
            if (businessMeta.getBusiness() != null && !businessMeta.getBusiness().isAppFreeType()) {
                return APP_CHARGE_ITEM;
            } else {
                return FREE_ITEM;
            }
        }

        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The free layout is the default, and only APP_CHARGE_ITEM switches to the ad layout.
            int layoutResId = R.layout.business_history_free_item;
            if (viewType == APP_CHARGE_ITEM) {
                layoutResId = R.layout.business_history_ad_item;
            }
            return new RecyclerViewHolder(mInflater.inflate(layoutResId, parent, false));
        }
    }
}
