/*
 * Shows the user's business history as a paged, pull-to-refresh list and opens a business's detail
 * screen when a row is tapped. initData starts the refresh state and, half a second later,
 * loadData asks BusinessService for the total count. A positive count leads to loadNetworkData,
 * which fills in distances from the app's stored location, hands the page to updateListData and
 * then lets onRefreshComplete set the list mode. Pull-to-refresh reloads the first page and
 * replaces the list, while load-more fetches the next page and appends it. The nested
 * BusinessAdapter binds each BusinessMeta with one of two row layouts, chosen by whether the
 * business is the free type.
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
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.view.recyclerview.CustomRecyclerView;
import com.lannoro.view.recyclerview.adapter.CustomRecyclerAdapter;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.imageloader.CustomImageLoadingListener;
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

public class BusinessHistoryActivity extends CustomActivity {

    /**
     * Holds the paging state and the rows; the adapter is built from this model's data list, and
     * each update goes through the model followed by an adapter notification.
     */
    private BaseListModel<BusinessMeta> mListModel;
    private BusinessAdapter mAdapter;
    private BusinessService mBusinessService;
    @BindView(R.id.recycler_view)
    CustomRecyclerView mRecyclerView;

    private LinearLayoutManager mLinearLayoutManager;
    private Handler mHandler;

    @BindView(R.id.to_top_layout)
    View toTopLayout;

    /**
     * Tracks whether the back-to-top button is shown, so showTopLayout and hideTopLayout only
     * touch the view on a real change rather than on every scroll event.
     */
    private boolean isShowTop;

    private void hideTopLayout() {
        if (isShowTop) {
            isShowTop = false;
            toTopLayout.setVisibility(View.GONE);
        }
    }

    private void initRecyclerView() {
        super.initData();
        mRecyclerView.setRefreshListener(new CustomRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        mRecyclerView.setOnMoreListener(new CustomRecyclerView.OnMoreListener() {
            @Override
            public void onLoadMore() {
                pullLoadData();
            }
        });

        mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL) {
                    // Spacing of 10dp converted to pixels once, when the decoration is created.
                    final int dp10 = DensityUtils.dip2px(mContext, 10);

                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // Only the first row gets top spacing while every row gets bottom spacing,
                        // so neighbouring rows are separated by one 10dp gap, not two.
                        if (parent.getChildAdapterPosition(view) == 0) {
                            outRect.top = dp10;
                        }
                        outRect.bottom = dp10;
                    }
                }
        );

        mRecyclerView.setExternalOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Show the "back to top" button once the list is scrolled far enough
                if (mLinearLayoutManager.findFirstVisibleItemPosition() >= 10) {
                    // Positions are adapter positions, so the button appears once position 10, the
                    // eleventh row, or a later one is the first visible row.
                    showTopLayout();
                } else {
                    hideTopLayout();
                }
            }
        });

        // The model and adapter created here are used by updateListData and onRefreshComplete, so
        // they must exist before any load result arrives.
        mListModel = new BaseListModel<>();
        mAdapter = new BusinessAdapter(mContext, mImageLoader, mListModel.getData());
        mRecyclerView.setAdapter(mAdapter);
    }

    private void loadData() {
        // The count request comes first; its result is kept in mTotalElements and reused by every
        // later page load, including refresh and load-more, which do not query it again.
        mBusinessService.getBusinessCount(false, new RxSubscriber<Long>() {
            @Override
            public void onValue(Long aLong) {
                mTotalElements = aLong;
                // With a count of zero or less, no page is requested: the list is reset to empty
                // and the refresh is ended here, since no page callback will do it.
                if (mTotalElements > 0) {
                    loadNetworkData(mListModel.getCurrentPage(), false);
                } else {
                    updateListData(mTotalElements, new ArrayList<BusinessMeta>(), false);
                    onRefreshComplete();
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void onRefreshComplete() {
        // Mode 1 for an empty list, 0 when isExistData() is false, and 2 otherwise.
        mRecyclerView.setMode(mListModel.isEmpty() ? 1
                : !mListModel.isExistData() ? 0 : 2);
        mRecyclerView.onRefreshComplete();
    }

    private void updateListData(long totalElements, ArrayList<BusinessMeta> entries, boolean isPullToRefresh) {
        if (isPullToRefresh) {
            // The insert position is read before addAll so it reflects the old contents; if it is
            // 20 and 10 entries arrive, positions 20 to 29 are reported as inserted.
            int validStart = mAdapter.getValidStart();
            mListModel.addAll(entries);
            mAdapter.notifyItemRangeInserted(validStart, entries.size());
        } else {
            // A non-append load resets the model with the stored total and this page, then redraws
            // every row.
            mListModel.initData(totalElements, entries);
            mAdapter.notifyDataSetChanged();
        }
    }

    private long mTotalElements;

    private void loadNetworkData(int page, final boolean isPullToRefresh) {
        mBusinessService.findBusinessHistory(page, new RxSubscriber<ArrayList<BusinessMeta>>() {
            @Override
            public void onValue(ArrayList<BusinessMeta> entries) {

                // Distances are computed only when the stored location has both coordinates above
                // zero; a missing location leaves both at 0 and skips the loop, as does any
                // coordinate at or below zero.
                double latitude = 0;
                double longitude = 0;

                if (CustomApplication.getLocation() != null) {
                    latitude = CustomApplication.getLocation().latitude;
                    longitude = CustomApplication.getLocation().longitude;
                }

                if (latitude > 0 && longitude > 0) {
                    for (BusinessMeta businessMeta : entries) {
                        // Entries without a Business stay in the list but get no distance; the
                        // adapter binds nothing for them.
                        if (businessMeta.getBusiness() != null) {
                            businessMeta.getBusiness().calculateDistance(latitude, longitude);
                        }
                    }
                }

                updateListData(mTotalElements, entries, isPullToRefresh);
                onRefreshComplete();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Refresh starts again at the first page and replaces the list, while load-more asks for the
     * next page and appends it.
     */
    private void refreshData() {
        loadNetworkData(mListModel.getFirstPage(), false);
    }

    private void pullLoadData() {
        loadNetworkData(mListModel.getNextPage(), true);
    }

    @Override
    protected void initViews() {
        // After the base views are set up, the toolbar's layout params are cast to AppBarLayout's,
        // so the toolbar must sit inside an AppBarLayout; the flags let it scroll away with the
        // list and return on any downward scroll.
        super.initViews();
        ((AppBarLayout.LayoutParams) mToolbar.getLayoutParams())
                .setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);

        initRecyclerView();

        (toTopLayout.findViewById(R.id.top_fab)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scrolling back to position 0 also lets the scroll listener hide the button once
                // the first visible position drops below 10.
                if (mRecyclerView != null) {
                    mRecyclerView.getRecyclerView().smoothScrollToPosition(0);
                }
            }
        });
    }

    @Override
    protected void initData() {
        mHandler = new BaseActivity.MyHandler(this);

        mBusinessService = new BusinessService();

        // The refresh state is shown at once, while the actual request is delayed by 500 ms
        // through mHandler.
        mRecyclerView.autoRefresh();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        }, 500);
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
            // Removes every pending callback on mHandler, including the delayed loadData, so a
            // screen destroyed within those 500 ms starts no request.
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    private void showTopLayout() {
        if (!isShowTop) {
            isShowTop = true;
            AnimationUtils.showView(toTopLayout);
        }
    }

    /**
     * Binds BusinessMeta rows with two layouts: FREE_ITEM rows use business_history_free_item and
     * APP_CHARGE_ITEM rows use business_history_ad_item, and onCreateViewHolder picks the layout
     * for each view type.
     */
    static class BusinessAdapter extends CustomRecyclerAdapter<BusinessMeta> {

        static final int FREE_ITEM = 0;
        static final int APP_CHARGE_ITEM = 1;
        private static final String TIME_FORMAT = "yyyy/MM/dd HH:mm";

        /**
         * Side length in pixels of each attribute icon, read from the attributeImageWidth
         * dimension and used for the view size, the letter drawable and the bitmap request.
         */
        private int imageWidth = 0;
        private int drawableColor;
        private Context mContext;
        private ImageLoader mImageLoader;

        public BusinessAdapter(final Context context, ImageLoader imageLoader, List<BusinessMeta> data) {
            super(context, R.layout.business_history_free_item, data);
            this.mContext = context;
            this.mImageLoader = imageLoader;
            this.imageWidth = (int) context.getResources().getDimension(R.dimen.attributeImageWidth);
            this.drawableColor = ContextCompat.getColor(mContext, R.color.blue_tint);

            this.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerViewHolder holder, int position) {
                    BusinessMeta businessMeta = getItem(position);

                    // Taps on rows whose BusinessMeta or Business is null do nothing.
                    if (null != businessMeta && null != businessMeta.getBusiness())
                        IntentBuilder.startBusinessDetailActivity(mContext, new ResourceBundle(businessMeta.getBusiness()));
                }
            });
        }

        private void updateAppChargeItem(RecyclerViewHolder holder, BusinessMeta businessMeta, Business business) {
            holder.setText(R.id.title_textview, business.signName);
            holder.setText(R.id.time_textview, TimeUtils.formatDate(businessMeta.getUpdateTime(), TIME_FORMAT));
            // Falls back to the district and category text when the advertisement text is empty.
            holder.setText(R.id.description_textview,
                    !TextUtils.isEmpty(business.appAdvertisement) ? business.appAdvertisement : business.getDistrictCategoryInfo());

            View imageLayout = holder.getView(R.id.image_frame);
            // Visibility is set on every bind because holders are recycled; without this, a row
            // with no image could keep a frame that was shown for an earlier row.
            if (TextUtils.isEmpty(business.getImage())) {
                imageLayout.setVisibility(View.GONE);
                // With no image the frame is hidden and binding stops here, so no image request is
                // made.
                return;
            } else {
                imageLayout.setVisibility(View.VISIBLE);
            }

            mImageLoader.loadImage(business.getImage(), holder.getImageView(R.id.image),
                    new CustomImageLoadingListener(true));
        }

        private void updateFreeItem(RecyclerViewHolder holder, BusinessMeta businessMeta, Business business) {
            holder.setText(R.id.title_textview, business.signName);
            holder.setText(R.id.time_textview, TimeUtils.formatDate(businessMeta.getUpdateTime(), TIME_FORMAT));
            holder.setText(R.id.category_textview, business.getDistrictCategoryInfo());

            View imageLayout = holder.getView(R.id.image_frame);
            if (TextUtils.isEmpty(business.getImage())) {
                imageLayout.setVisibility(View.GONE);
            } else {
                imageLayout.setVisibility(View.VISIBLE);
                mImageLoader.loadImage(business.getImage(), holder.getImageView(R.id.image),
                        new CustomImageLoadingListener(true));
            }

            // Distance, promotion and image parts are each shown or hidden on every bind, for the
            // same recycling reason.
            TextView distanceTextView = (TextView) holder.getView(R.id.distance_textview);
            if (TextUtils.isEmpty(business.distance)) {
                distanceTextView.setVisibility(View.GONE);
            } else {
                distanceTextView.setVisibility(View.VISIBLE);
                distanceTextView.setText(business.distance);
            }

            if (business.promotionAvaliable) {
                holder.setVisibility(R.id.promotion_layout, View.VISIBLE);
                holder.setText(R.id.promotion_textview, business.getPromotionFullTitle());
            } else {
                holder.setVisibility(R.id.promotion_layout, View.GONE);
            }

            RowLayout attributeLayout = (RowLayout) holder.getView(R.id.attribute_rowlayout);
            // Icons left over from a recycled row are cleared first; a business without attributes
            // leaves the row empty.
            attributeLayout.removeAllViews();
            if (business.attributeViews == null || business.attributeViews.isEmpty()) {
                return;
            }

            for (final AttributeView view : business.attributeViews) {
                // Each icon view is added hidden and is shown only once it has content.
                final ImageView imageView = new ImageView(mContext);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(imageWidth, imageWidth));
                imageView.setVisibility(View.GONE);
                attributeLayout.addView(imageView);

                if (TextUtils.isEmpty(view.icon)) {
                    // No icon: show the first letter of the attribute name instead
                    String name = view.name;
                    // An empty name falls back to a fixed two-letter text instead of a first
                    // letter.
                    String firstAlpha = name.length() > 0 ? name.substring(0, 1) : "YP";
                    // Rounded rectangle on the blue tint, with imageWidth passed as the corner
                    // radius.
                    TextDrawable drawable = TextDrawable.builder().buildRoundRect(firstAlpha, drawableColor, imageWidth);
                    imageView.setImageDrawable(drawable);
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    // The target asks for an imageWidth by imageWidth bitmap, and the view is
                    // revealed only in onResourceReady, so a load that never succeeds leaves the
                    // icon hidden.
                    Glide.with(mContext)
                            .load(view.icon)
                            .asBitmap()
                            .placeholder(R.drawable.transparent_bg)
                            .error(R.drawable.transparent_bg)
                            .into(new SimpleTarget<Bitmap>(imageWidth, imageWidth) {
                                @Override
                                public void onResourceReady(Bitmap bitmap, GlideAnimation glideAnimation) {
                                    imageView.setVisibility(View.VISIBLE);
                                    imageView.setImageBitmap(bitmap);
                                }
                            });
                }
            }
        }

        @Override
        public void convert(RecyclerViewHolder holder, int position, BusinessMeta businessMeta) {
            // Rows without a Business bind nothing; getItemViewType reports them as FREE_ITEM.
            Business business = businessMeta.getBusiness();
            if (business == null) {
                return;
            }

            int type = getItemViewType(position);
            switch (type) {
                case FREE_ITEM:
                    updateFreeItem(holder, businessMeta, business);
                    break;
                case APP_CHARGE_ITEM:
                    updateAppChargeItem(holder, businessMeta, business);
                    break;
                default:
                    break;
            }
        }

        @Override
        public int getItemViewType(int position) {
            BusinessMeta businessMeta = getItem(position);
            // A row is APP_CHARGE_ITEM only when it has a Business that is not the app-free type;
            // null and free businesses are FREE_ITEM.
            if (businessMeta.getBusiness() != null && !businessMeta.getBusiness().isAppFreeType()) {
                return APP_CHARGE_ITEM;
            }
            return FREE_ITEM;
        }

        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Any view type other than APP_CHARGE_ITEM inflates the free layout.
            int layoutId = R.layout.business_history_free_item;
            if (viewType == APP_CHARGE_ITEM) {
                layoutId = R.layout.business_history_ad_item;
            }
            return new RecyclerViewHolder(mInflater.inflate(layoutId, parent, false));
        }
    }
}
