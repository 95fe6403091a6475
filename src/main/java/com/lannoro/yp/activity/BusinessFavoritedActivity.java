/*
 * Shows the user's favorited businesses in a swipeable list that can be filtered by a typed
 * keyword or by one of the locally stored labels. Every query sends the current mKeyword and
 * mLable to BusinessService: loadData first fetches a count, then loads a page through
 * loadNetworkData, whose result updateListData writes into mListModel before notifying the
 * adapter. Pull-to-refresh reloads the first page and replaces the list, while load-more fetches
 * the next page and appends it. Search entry points (clear button, keyboard action, label chips)
 * set the two filters and call doSearch. EventBus events keep the screen current: FavoriteEvent
 * collects unfavorited ids that onResume removes, and LabelEvent updates, saves and redraws a
 * business's label.
 */
package com.lannoro.yp.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amulyakhare.textdrawable.TextDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.daimajia.swipe.Attributes;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapter.RecyclerSwipeAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.lannoro.lib.imageloader.ImageLoader;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.view.recyclerview.CustomRecyclerView;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.ActivityOptions;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.dao.GreenDaoManager;
import com.lannoro.yp.event.FavoriteEvent;
import com.lannoro.yp.event.LabelEvent;
import com.lannoro.yp.imageloader.CustomImageLoadingListener;
import com.lannoro.yp.model.AttributeView;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.BusinessLabel;
import com.lannoro.yp.model.BusinessMeta;
import com.lannoro.yp.model.LabelBundle;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.model.lib.BaseListModel;
import com.lannoro.yp.service.BusinessService;
import com.lannoro.yp.util.AnimationUtils;
import com.lannoro.yp.util.TimeUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;

public class BusinessFavoritedActivity extends CustomActivity {
    @BindView(R.id.rowlayout)
    RowLayout rowLayout;
    @BindView(R.id.edittext_layout)
    View edittextLayout;
    @BindView(R.id.keyword_edittext)
    EditText keywordEdittext;
    @BindView(R.id.keyword_clear)
    View clearView;
    @BindView(R.id.actionbar_textview)
    TextView actionbarTextView;
    @BindView(R.id.btn_nav_cancel)
    View cancelBtn;
    @BindView(R.id.btn_nav_search)
    View searchBtn;
    @BindView(R.id.btn_nav_back)
    View backBtn;
    @BindView(R.id.btn_nav_left)
    View leftView;
    @BindView(R.id.key_layout)
    View keyLayout;
    @BindView(R.id.to_top_layout)
    View toTopLayout;
    @BindView(R.id.recycler_view)
    CustomRecyclerView mRecyclerView;

    private LinearLayoutManager mLinearLayoutManager;
    private RecyclerViewAdapter mAdapter;

    private BusinessService mBusinessService;
    /**
     * Sent as the keyword filter to both the count query and the page query; null until a search
     * action sets it.
     */
    private String mKeyword;
    /**
     * Sent as the label filter to both queries; each search entry point sets or clears it before
     * calling doSearch.
     */
    private String mLable;
    /**
     * The adapter is built on mListModel.getData(), and the activity later changes only the model
     * and then notifies the adapter, so the two rely on sharing that list.
     */
    private BaseListModel<BusinessMeta> mListModel;
    private Handler mHandler;
    /**
     * Set by each count query and passed to mListModel.initData whenever a result replaces the
     * list.
     */
    private long mTotalElements;
    /**
     * True while the toolbar shows the search field; changeSearchStatus checks it so repeated
     * calls with the same value do nothing.
     */
    private boolean searchStatus;
    /**
     * Guards the to-top button so scroll events only run the show animation once per appearance.
     */
    private boolean isShowTop;
    /**
     * Created on the first FavoriteEvent; it holds the ids whose latest event was an unfavorite
     * and is read in onResume.
     */
    private Set<Long> unfavoriteBusinesses;


    /**
     * Binds BusinessMeta rows to one of two swipe-enabled layouts and reports taps on a row, its
     * label button or its trash button to the activity as adapter positions.
     */
    static class RecyclerViewAdapter extends RecyclerSwipeAdapter<RecyclerViewHolder> {
        /**
         * Pattern that TimeUtils.formatDate applies to each row's update time.
         */
        private static final String TIME_FORMAT = "yyyy/MM/dd : HH:mm";
        /**
         * View types: APP_CHARGE_ITEM is used for rows whose business reports isAppFreeType() as
         * false, FREE_ITEM for everything else.
         */
        static final int FREE_ITEM = 0;
        static final int APP_CHARGE_ITEM = 1;
        private Context mContext;
        private List<BusinessMeta> mDatas;
        private LayoutInflater mInflater;
        private ImageLoader mImageLoader;
        private int drawableColor;
        /**
         * getDimension returns pixels as a float and the cast truncates it, so 40.7px becomes 40;
         * the value is used as both width and height of every attribute icon.
         */
        private int imageWidth = 0;
        /**
         * Used as the swipe layout's maximum bottom width, so a row can be dragged open up to the
         * full screen width.
         */
        private int screenWidth = 0;

        public interface OnRecyclerViewListener {
            void onClickItem(int position);

            void onLabel(int position);

            void onRemove(int position);
        }

        private OnRecyclerViewListener mOnRecyclerViewListener;

        public void setOnRecyclerViewListener(OnRecyclerViewListener mOnRecyclerViewListener) {
            this.mOnRecyclerViewListener = mOnRecyclerViewListener;
        }


        /**
         * The list is stored by reference, not copied, so later changes made through the model are
         * what getItemCount and onBindViewHolder read.
         */
        public RecyclerViewAdapter(Context context, ImageLoader imageLoader, List<BusinessMeta> data) {
            this.mContext = context;
            this.mDatas = data;
            this.mImageLoader = imageLoader;
            imageWidth = (int) context.getResources().getDimension(R.dimen.attributeImageWidth);
            drawableColor = ContextCompat.getColor(mContext, R.color.blue_tint);
            mInflater = LayoutInflater.from(context);
            screenWidth = ScreenUtils.getScreenWidth(mContext);
        }

        /**
         * Returns null for any out-of-range index, including -1, which getAdapterPosition gives
         * for a holder that no longer has a position; the click callbacks depend on this null.
         */
        public BusinessMeta getItem(int position) {
            if (position >= 0 && mDatas.size() > position) {
                return mDatas.get(position);
            }
            return null;
        }

        /**
         * Removes from the shared list and calls notifyItemRemoved, so only that row animates out
         * instead of every row being rebound.
         */
        public void removeData(int position) {
            if (position < getItemCount()) {
                mDatas.remove(position);
                notifyItemRemoved(position);
            }
        }

        /**
         * The swipe library uses this id to find the SwipeLayout inside each item view.
         */
        @Override
        public int getSwipeLayoutResourceId(int position) {
            return R.id.swipe;
        }

        /**
         * The layout follows the view type from getItemViewType, so each bind method finds the
         * view ids it expects.
         */
        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int layoutId;
            if (viewType == APP_CHARGE_ITEM) {
                layoutId = R.layout.business_favorited_ad_item;
            } else {
                layoutId = R.layout.business_favorited_free_item;
            }

            return new RecyclerViewHolder(mInflater.inflate(layoutId, parent, false));
        }

        /**
         * Sets up swiping and click listeners, then fills the row by view type; a meta with no
         * business returns early and is not bound or registered with mItemManger.
         */
        @Override
        public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
            final BusinessMeta businessMeta = getItem(position);
            final Business business = businessMeta.getBusiness();
            if (business == null) return;

            final SwipeLayout swipeLayout = (SwipeLayout) holder.getView(R.id.swipe);
            swipeLayout.setMaxBottomWidth(screenWidth);
            swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
            swipeLayout.setClickToClose(true);
            // Dragging from the right edge reveals the child tagged "Bottom1", which holds the
            // label and trash buttons.
            swipeLayout.addDrag(SwipeLayout.DragEdge.Right, swipeLayout.findViewWithTag("Bottom1"));

            // The listeners read holder.getAdapterPosition() when clicked rather than the bound
            // position, so after a removal a shifted row still reports its current index.
            holder.getView(R.id.container).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnRecyclerViewListener != null) {
                        mOnRecyclerViewListener.onClickItem(holder.getAdapterPosition());
                    }
                }
            });

            holder.getView(R.id.btn_label).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnRecyclerViewListener != null) {
                        mOnRecyclerViewListener.onLabel(holder.getAdapterPosition());
                    }
                }
            });

            holder.getView(R.id.btn_trash).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnRecyclerViewListener != null) {
                        mOnRecyclerViewListener.onRemove(holder.getAdapterPosition());
                    }
                }
            });

            // The type is computed again here and matches the layout inflated in
            // onCreateViewHolder.
            int viewType = getItemViewType(position);
            switch (viewType) {
                case FREE_ITEM:
                    updateFreeItem(holder, businessMeta, business);
                    break;
                case APP_CHARGE_ITEM:
                    updateAppChargeItem(holder, businessMeta, business);
                    break;
            }

            // Lets the swipe library track open and closed state per position; together with the
            // Single mode set by the activity, opening one row closes any other open row.
            mItemManger.bind(holder.itemView, position);
        }

        /**
         * Fills a free row: image, distance, label, promotion and attribute icons are each hidden
         * when their data is empty.
         */
        private void updateFreeItem(final RecyclerViewHolder holder, BusinessMeta businessMeta, Business business) {
            holder.setText(R.id.title_textview, business.signName);
            holder.setText(R.id.time_textview, TimeUtils.formatDate(businessMeta.getUpdateTime(), TIME_FORMAT));
            holder.setText(R.id.category_textview, business.getDistrictCategoryInfo());

            View imageFrame = holder.getView(R.id.image_frame);
            if (TextUtils.isEmpty(business.getImage())) {
                imageFrame.setVisibility(View.GONE);
            } else {
                imageFrame.setVisibility(View.VISIBLE);
                mImageLoader.loadImage(business.getImage(), holder.getImageView(R.id.image), new CustomImageLoadingListener(true));
            }
            TextView distanceView = (TextView) holder.getView(R.id.distance_textview);

            if (TextUtils.isEmpty(business.distance)) {
                distanceView.setVisibility(View.GONE);
            } else {
                distanceView.setVisibility(View.VISIBLE);
                distanceView.setText(business.distance);
            }

            TextView labelView = (TextView) holder.getView(R.id.label_textview);
            if (TextUtils.isEmpty(businessMeta.getLable())) {
                // INVISIBLE, not GONE, so the label keeps its space and the row layout stays the
                // same with or without a label.
                labelView.setVisibility(View.INVISIBLE);
            } else {
                labelView.setVisibility(View.VISIBLE);
                labelView.setText(businessMeta.getLable());
            }

            if (business.promotionAvaliable) {
                holder.setVisibility(R.id.promotion_layout, View.VISIBLE);
                holder.setText(R.id.promotion_textview, business.getPromotionFullTitle());
            } else {
                holder.setVisibility(R.id.promotion_layout, View.GONE);
            }

            // Recycled holders still hold the previous business's icons, so the row is emptied
            // before new ones are added.
            ViewGroup viewGroup = (RowLayout) holder.getView(R.id.attribute_rowlayout);
            viewGroup.removeAllViews();
            if (business.attributeViews != null && !business.attributeViews.isEmpty()) {

                for (final AttributeView attribute : business.attributeViews) {
                    final ImageView imageView = new ImageView(mContext);
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(imageWidth, imageWidth));
                    // Each icon starts hidden and only becomes visible once it has a drawable or a
                    // loaded bitmap.
                    imageView.setVisibility(View.GONE);

                    viewGroup.addView(imageView);
                    if (TextUtils.isEmpty(attribute.icon)) {
                        String text = attribute.name;
                        // Without an icon URL a rounded tile shows the first character of the
                        // attribute name, e.g. "Parking" gives "P"; an empty name gives "YP".
                        final TextDrawable drawable = TextDrawable.builder().buildRoundRect(text.length() > 0 ? text.substring(0, 1) : "YP", drawableColor, imageWidth);
                        imageView.setImageDrawable(drawable);
                        imageView.setVisibility(View.VISIBLE);
                    } else {

                        // Loads into a SimpleTarget sized imageWidth square; only onResourceReady
                        // is overridden, so when loading fails the view stays GONE.
                        Glide.with(mContext).load(attribute.icon).asBitmap()
                                .placeholder(R.drawable.transparent_bg)
                                .error(R.drawable.transparent_bg)
                                .into(new SimpleTarget<Bitmap>(imageWidth, imageWidth) {
                                    @Override
                                    public void onResourceReady(Bitmap bitmap, GlideAnimation animation) {
                                        imageView.setVisibility(View.VISIBLE);
                                        imageView.setImageBitmap(bitmap);
                                    }
                                });

                    }
                }
            }
        }

        /**
         * Fills a paid row: the description is the app advertisement, or the district and category
         * text when that is empty; distance, promotion and attributes are not shown.
         */
        private void updateAppChargeItem(final RecyclerViewHolder holder, BusinessMeta businessMeta, Business business) {
            holder.setText(R.id.title_textview, business.signName);
            holder.setText(R.id.time_textview, TimeUtils.formatDate(businessMeta.getUpdateTime(), TIME_FORMAT));
            holder.setText(R.id.description_textview, TextUtils.isEmpty(business.appAdvertisement) ? business.getDistrictCategoryInfo() : business.appAdvertisement);

            View imageFrame = holder.getView(R.id.image_frame);
            if (TextUtils.isEmpty(business.getImage())) {
                imageFrame.setVisibility(View.GONE);
            } else {
                imageFrame.setVisibility(View.VISIBLE);
                mImageLoader.loadImage(business.getImage(), holder.getImageView(R.id.image), new CustomImageLoadingListener(true));
            }

            TextView labelView = (TextView) holder.getView(R.id.label_textview);
            if (TextUtils.isEmpty(businessMeta.getLable())) {
                labelView.setVisibility(View.INVISIBLE);
            } else {
                labelView.setVisibility(View.VISIBLE);
                labelView.setText(businessMeta.getLable());
            }

        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        @Override
        public int getItemViewType(int position) {
            final BusinessMeta businessMeta = getItem(position);
            // A meta without a business counts as FREE_ITEM; onBindViewHolder then returns before
            // filling it.
            if (businessMeta.getBusiness() != null && !businessMeta.getBusiness().isAppFreeType()) {
                return APP_CHARGE_ITEM;
            }

            return FREE_ITEM;
        }
    }

    @Override
    protected void setContentView() {
        // Sets the layout, makes the toolbar the action bar and puts the bookmarks title on it.
        setContentView(R.layout.activity_business_favorited);
        supportToolbar();
        setToolbarTitle(getString(R.string.setting_bookmark));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passes options with EventBus support enabled so the @Subscribe methods below receive
        // FavoriteEvent and LabelEvent.
        onCreate(savedInstanceState, ActivityOptions.build().supportEventBus(true));
    }

    @Override
    protected void initData() {
        // Shows the refresh indicator at once and starts the first load 500 ms later; the delayed
        // run goes through mHandler, which onDestroy clears, so a load still pending at that point
        // is dropped.
        mHandler = new BaseActivity.MyHandler(this);
        mBusinessService = new BusinessService();
        mRecyclerView.autoRefresh();

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        }, 500);

        // Fills the label chip row from the local database at start.
        updateLables();
    }

    @Override
    protected void initViews() {
        super.initViews();

        final AppBarLayout.LayoutParams params =
        (AppBarLayout.LayoutParams) mToolbar.getLayoutParams();

        // SCROLL lets the toolbar scroll off with the list and ENTER_ALWAYS brings it back on any
        // upward scroll of the content.
        params.setScrollFlags(
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);

        initRecyclerView();

        // The to-top button smooth-scrolls the inner RecyclerView back to position 0.
        toTopLayout.findViewById(R.id.top_fab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRecyclerView != null) {
                    mRecyclerView.getRecyclerView().smoothScrollToPosition(0);
                }
            }
        });
    }


    @Override
    protected void bindEvents() {
        // Clearing resets both keyword and label before searching, so the reload is unfiltered.
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keywordEdittext.setText("");
                mKeyword = "";
                mLable = "";
                doSearch();
            }
        });

        keywordEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                //判断是否按下了搜索/发送/确定按钮或回车键
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_SEND ||
                    (keyEvent != null &&
                        KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode() &&
                        KeyEvent.ACTION_DOWN == keyEvent.getAction())) {
                    // A keyboard search uses only the typed text; setting mLable to "" keeps a
                    // previously chosen label from also filtering the results.
                    mKeyword = keywordEdittext.getText().toString();
                    mLable = "";
                    doSearch();
                    //返回true，说明已经处理了事件，false则会继续传递
                    return true;
                }

                return false;
            }
        });

        keywordEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is shown only while the field holds text.
                showVisibilityClear(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Switches the toolbar between title mode and search mode; in search mode the keyboard opens
     * on the keyword field.
     */
    private void changeSearchStatus(boolean status) {
        if (searchStatus == status) return;
        searchStatus = status;

        if (searchStatus) {
            backBtn.setVisibility(View.GONE);
            actionbarTextView.setVisibility(View.GONE);
            searchBtn.setVisibility(View.GONE);
            KeyBoardUtils.showSoftInput(mContext, keywordEdittext);
            KeyBoardUtils.setFocus(keywordEdittext);

            leftView.setVisibility(View.VISIBLE);
            edittextLayout.setVisibility(View.VISIBLE);
            cancelBtn.setVisibility(View.VISIBLE);
            keyLayout.setVisibility(View.VISIBLE);

            // The to-top button is hidden while searching.
            hideTopLayout();
        } else {
            backBtn.setVisibility(View.VISIBLE);
            actionbarTextView.setVisibility(View.VISIBLE);
            searchBtn.setVisibility(View.VISIBLE);
            KeyBoardUtils.hideSoftInput(mContext, keywordEdittext);
            // Moving focus to the list takes it off the keyword field after the keyboard is
            // hidden.
            mRecyclerView.requestFocus();

            leftView.setVisibility(View.GONE);
            edittextLayout.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.GONE);
            keyLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_nav_cancel)
    public void onNavCancel() {
        changeSearchStatus(false);
    }


    /**
     * Leaves search mode, shows the progress dialog and reloads count and list; onRefreshComplete
     * hides the dialog on both outcomes of loadData.
     */
    private void doSearch() {
        changeSearchStatus(false);
        showProgressDialog();
        loadData();
    }

    private void showTopLayout() {
        if (!isShowTop) {
            isShowTop = true;
            AnimationUtils.showView(toTopLayout);
        }
    }

    private void hideTopLayout() {
        if (isShowTop) {
            isShowTop = false;
            toTopLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Wires pull-to-refresh to reload the first page, load-more to append the next page, the row
     * decoration, the to-top scroll check and the adapter callbacks.
     */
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
        // 设置item间距
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL) {

            int dp10 = DensityUtils.dip2px(mContext, 10.0F);

            @Override
            public void getItemOffsets(final Rect outRect, final View view,
                                       final RecyclerView parent,
                                       final RecyclerView.State state) {

                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = dp10;
                }
                outRect.bottom = dp10;
            }
        });

        mRecyclerView.setExternalOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The to-top button appears once the first visible row is at index 10 or more,
                // e.g. index 10 shows it and scrolling back to 9 hides it.
                int pos = mLinearLayoutManager.findFirstVisibleItemPosition();
                if (pos >= 10) {
                    showTopLayout();
                } else {
                    hideTopLayout();
                }
            }
        });

        mListModel = new BaseListModel<>();
        mAdapter = new RecyclerViewAdapter(mContext, mImageLoader, mListModel.getData());
        // Single mode keeps at most one row swiped open.
        mAdapter.setMode(Attributes.Mode.Single);

        mAdapter.setOnRecyclerViewListener(new RecyclerViewAdapter.OnRecyclerViewListener() {
            @Override
            public void onClickItem(int position) {
                // The null check covers -1 and other out-of-range positions from a stale holder.
                final BusinessMeta businessMeta = mAdapter.getItem(position);
                if (businessMeta != null && businessMeta.getBusiness() != null) {
                    IntentBuilder.startBusinessDetailActivity(mContext, new ResourceBundle(businessMeta.getBusiness()));
                }
            }

            @Override
            public void onLabel(int position) {
                final BusinessMeta businessMeta = mAdapter.getItem(position);
                if (businessMeta == null) return;

                Intent intent = new Intent(mContext, BusinessLabelsActivity.class);
                // Opens the label editor with the business id and its current label packed in a
                // LabelBundle.
                intent.putExtra("com.lannoro.yp.LabelBundle", new LabelBundle(businessMeta.getBusinessId().longValue(), businessMeta.getLable()));
                mContext.startActivity(intent);
            }

            @Override
            public void onRemove(final int position) {
                // Only rows with a business offer deletion; the position captured here is the one
                // removed after confirmation.
                final BusinessMeta item = mAdapter.getItem(position);
                if (item != null && item.getBusiness() != null) {
                    doDelete(item,position);
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Asks for confirmation, then asks the service to cancel the favorite and removes the row only
     * when the service reports true.
     */
    private void doDelete(final BusinessMeta businessMeta, final int position) {
        final AlertDialog alert = new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle).setMessage(R.string.delete_confirm).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mBusinessService.cancelFavorited(businessMeta.getBusiness().id, new RxSubscriber<Boolean>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onValue(Boolean value) {
                        if (value) {
                            mAdapter.removeData(position);
                        }
                    }
                });
            }
        }).setNegativeButton(R.string.cancel, null).create();
        alert.show();
        // The negative button is recolored after show() because AlertDialog's getButton may return
        // null before the dialog is shown.
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
    }

    /**
     * Reloads the first page and replaces the list.
     */
    private void refreshData() {
        loadNetworkData(mListModel.getFirstPage(), false);
    }

    /**
     * Fetches the next page and appends it.
     */
    private void pullLoadData() {
        loadNetworkData(mListModel.getNextPage(), true);
    }


    /**
     * Counts matching favorites first: a positive count loads the model's current page and
     * replaces the list, while zero replaces the list with an empty one and ends the refresh, e.g.
     * a keyword with no matches clears the rows.
     */
    private void loadData() {
        mBusinessService.getBusinessCount(true, mLable, mKeyword, new RxSubscriber<Long>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onValue(Long value) {
                mTotalElements = value;
                if (mTotalElements > 0) {
                    loadNetworkData(mListModel.getCurrentPage(), false);
                } else {
                    updateListData(mTotalElements, new ArrayList<BusinessMeta>(), false);
                    onRefreshComplete();
                }
            }
        });
    }


    /**
     * Fetches one page and, when a location is known, computes each business's distance before
     * updating the list.
     */
    private void loadNetworkData(final int page, final boolean pullRefresh) {
        mBusinessService.findFavoritedBusiness(page, mLable, mKeyword, new RxSubscriber<ArrayList<BusinessMeta>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onValue(ArrayList<BusinessMeta> value) {
                double lat = 0;
                double lon = 0;
                if (CustomApplication.getLocation() != null) {
                    lat = CustomApplication.getLocation().latitude;
                    lon = CustomApplication.getLocation().longitude;
                }
                // A latitude or longitude that is zero or negative is treated like no location, so
                // no distance is computed.
                if (lat > 0 && lon > 0) {
                    for (BusinessMeta businessMeta : value) {
                        if (businessMeta.getBusiness() != null) {
                            businessMeta.getBusiness().calculateDistance(lat, lon);
                        }
                    }
                }
                updateListData(mTotalElements, value, pullRefresh);
                onRefreshComplete();
            }
        });
    }

    /**
     * Runs after every load path: hides the progress dialog, sets the list mode to 3 when the
     * model holds data and 1 otherwise, and stops the refresh indicator.
     */
    private void onRefreshComplete() {
        hideProgressDialog();
        mRecyclerView.setMode(mListModel.isExistData() ? 3 : 1);
        mRecyclerView.onRefreshComplete();
    }

    /**
     * Appends or replaces: for appends startIndex is read before addAll, so with 20 rows and 10
     * new ones the inserted range is 20 to 29; a replace reinitializes the model with the total
     * and rebinds every row.
     */
    private void updateListData(long totalElements, ArrayList<BusinessMeta> result, boolean pullRefresh) {
        if (pullRefresh) {
            int startIndex = mAdapter.getItemCount();

            mListModel.addAll(result);

            mAdapter.notifyItemRangeInserted(startIndex, result.size());
        } else {
            mListModel.initData(totalElements, result);

            mAdapter.notifyDataSetChanged();
        }
    }

    private void showVisibilityClear(boolean visibility) {
        clearView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Rows unfavorited on another screen while this one was in the background are removed on
        // return.
        checkFavoritedBusiness();
    }


    /**
     * Removes rows whose business id is in unfavoriteBusinesses; matches are collected first and
     * removed afterward, because removing from the list while the for-each loop walks it throws
     * ConcurrentModificationException.
     */
    private void checkFavoritedBusiness() {
        //设置结束后，返回当前页面时检查之前被取消收藏的店家是否从我的收藏记录中删除。
        if (unfavoriteBusinesses == null || unfavoriteBusinesses.isEmpty() || mListModel == null) {
            return;
        }

        List<BusinessMeta> tempList = new ArrayList<>();
        for (BusinessMeta businessMeta : mListModel.getData()) {
            // Ids stay in the set after this pass, so a later resume drops those rows again if a
            // reload brought them back.
            if (unfavoriteBusinesses.contains(businessMeta.getBusinessId())) {
                tempList.add(businessMeta);
            }
        }

        if (!tempList.isEmpty()) {
            mListModel.getData().removeAll(tempList);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Tracks the latest favorite state per id, e.g. unfavorite then favorite again leaves the id
     * out of the set and the row stays.
     */
    @Subscribe
    public void onEventMainThread(final FavoriteEvent event) {
        if (event != null) {
            if (unfavoriteBusinesses == null) {
                unfavoriteBusinesses = new HashSet<>();
            }

            if (event.favorited) {
                unfavoriteBusinesses.remove(event.businessId);
            } else {
                unfavoriteBusinesses.add(event.businessId);
            }
        }
    }

    /**
     * Finds the first row for the event's business, sets its label, saves it through the service
     * and redraws that row when saving succeeds, then rebuilds the label chips.
     */
    @Subscribe
    public void onEventMainThread(final LabelEvent event) {
        if (event != null && mListModel != null) {
            synchronized (mListModel) {
                for (BusinessMeta businessMeta : mListModel.getData()) {
                    if (businessMeta.getBusinessId().longValue() == event.businessId) {
                        businessMeta.setLable(event.lable);

                        // The index is taken now because the service callback runs later, after
                        // the list may have changed.
                        final int index = mListModel.getData().indexOf(businessMeta);

                        mBusinessService.updateLable(businessMeta.getBusinessId(), businessMeta.getLable(), new RxSubscriber<Boolean>() {
                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onValue(Boolean value) {
                                if (value) {
                                    if (index != -1) {
                                        mAdapter.notifyItemChanged(index);
                                    }
                                }
                            }
                        });

                        updateLables();
                        // Stops at the first matching business, so only one row is updated per
                        // event.
                        break;
                    }
                }
            }
        }

    }

    /**
     * Rebuilds the chip row from every BusinessLabel stored in the greenDAO session, clearing the
     * old chips first so none appear twice.
     */
    private void updateLables() {
        rowLayout.removeAllViews();
        List<BusinessLabel> list = GreenDaoManager.getInstance().getSession().getBusinessLabelDao().queryBuilder().list();

        if (!list.isEmpty()) {
            for (BusinessLabel label : list) {
                rowLayout.addView(createTextView(label.getName()));
            }
        }
    }

    private TextView createTextView(String lable) {
        TextView textView = new TextView(mContext);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setText(lable);
        // The tag holds the label text that labelSelectedListener reads back when the chip is
        // tapped.
        textView.setTag(lable);
        textView.setBackgroundResource(R.drawable.label_selector);
        textView.setTextAppearance(mContext, android.R.style.TextAppearance_Medium);
        textView.setOnClickListener(labelSelectedListener);
        textView.setClickable(true);
        return textView;
    }

    /**
     * Choosing a chip filters by that label, shows it in the keyword field, which also makes the
     * clear button visible through the TextWatcher, and searches; mKeyword keeps its previous
     * value.
     */
    private View.OnClickListener labelSelectedListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (null == v.getTag()) return;
            mLable = (String) v.getTag();
            keywordEdittext.setText(mLable);
            doSearch();
        }
    };


    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            // Passing null removes every pending callback and message, including the delayed first
            // load.
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @OnClick(R.id.btn_nav_search)
    public void onSearch() {
        // Opens search mode with the keyboard on the keyword field.
        changeSearchStatus(true);
    }
}
