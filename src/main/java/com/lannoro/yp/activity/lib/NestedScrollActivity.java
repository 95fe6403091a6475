/*
 * Base activity for scrollable detail screens. It wraps each subclass layout in a shared shell: an
 * app bar with a top bar holding back, bookmark and more buttons, above a SwipeRefreshLayout. On
 * top of that shell it supplies refresh control, text scaling, menus, a quick-check grid and an
 * image slideshow. setContentView must run before initViews and the other helpers, because it
 * installs the shell, inserts the subclass layout and reads the dimension fields. Subclasses
 * implement onRefreshData and override onShare, onError, onFavorited and the three is*Activity
 * flags, which decide which buttons and menu items appear. Text scaling keeps one pixel offset,
 * scaleValue, that is saved through SharedPreferencesManager and added to the text sizes under the
 * refresh layout.
 */
package com.lannoro.yp.activity.lib;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.adapter.CustomAdapter;
import com.lannoro.view.adapter.ViewHolder;
import com.lannoro.view.slide.SlideShowView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.BusinessClaimActivity;
import com.lannoro.yp.activity.HomeMapActivity;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.activity.MerchantsListActivity;
import com.lannoro.yp.activity.NewBusinessesActivity;
import com.lannoro.yp.activity.SharedPreferencesManager;
import com.lannoro.yp.adapter.SlideAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.dialog.MoreMenuDialog;
import com.lannoro.yp.dialog.MoreMenuPopupWindow;
import com.lannoro.yp.dialog.SharePopupWindow;
import com.lannoro.yp.map.CustomMapActivity;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.QuickcheckItem;
import com.lannoro.yp.util.GAUtils;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Abstract because every subclass must supply onRefreshData; the other hooks have empty or fixed
 * defaults.
 */
public abstract class NestedScrollActivity extends CustomMapActivity {

    // main layout
    public AppBarLayout app_bar;
    /**
     * Bar found inside the shell layout; supportScrollFlags changes its AppBarLayout scroll flags.
     */
    private View topBar;
    /**
     * Hidden once scroll flags are switched on.
     */
    private View placeholderView;
    private TextView actionbarTextview;
    public FancyButton backButton;
    public FancyButton bookmarkButton;
    public FancyButton moreButton;

    // main scroable content layout and controller
    protected boolean isSupportScrollFlags;
    /**
     * Holds the subclass content as its first child; it is disabled until autoRefresh enables it.
     */
    protected SwipeRefreshLayout mSwipeRefreshLayout;

    protected Handler mHandler;
    protected ResourceApi mResourceApi;
    /**
     * statusMargin, tabHeight and marginNormal are read from dimension resources in
     * setContentView, so they are zero until then.
     */
    protected int statusMargin;
    protected int tabHeight;
    protected int marginNormal = 0;
    /**
     * Set to 30 dp in pixels in setContentView.
     */
    protected int imagePadding = 0;

    private MoreMenuDialog mMoreMenuDialog;
    /**
     * Created on first use and reused on later taps.
     */
    private MoreMenuPopupWindow mPopupMenu;

    //quick check view
    public GridView quickcheckGridView;

    /**
     * Starts true, so a first changedStatusBar(true) call returns without touching the window.
     */
    private boolean transparentStatusBar = true;

    @Override
    protected void initData() {
        // Runs the parent's setup first, then creates the API wrapper tagged with LOG_TAG and the
        // handler that onDestroy clears.
        super.initData();

        mResourceApi = new ResourceApi(LOG_TAG);
        mHandler = new MyHandler(this);
    }

    /**
     * Ignores the root the caller asks for and always installs custom_nested_scroll, placing the
     * requested layout inside it.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(R.layout.custom_nested_scroll);

        mSwipeRefreshLayout = findViewById(R.id.refresh_layout);
        // Index 0 puts the content before the refresh layout's own children, and no parent is
        // passed to inflate, so the content's root layout params are not resolved against a
        // parent.
        mSwipeRefreshLayout.addView(LayoutInflater.from(mContext).inflate(layoutResID, null), 0);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary));
        // Moves the spinner's end position 70 dp down, presumably so it clears the top bar.
        mSwipeRefreshLayout.setProgressViewOffset(false, 0, DensityUtils.dip2px(mContext, 70));
        // Pull-to-refresh stays off; only autoRefresh turns it on.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefreshData();
            }
        });

        statusMargin = (int) getResources().getDimension(R.dimen.statusMargin);
        tabHeight = (int) getResources().getDimension(R.dimen.detail_tabHeight);
        marginNormal = (int) getResources().getDimension(R.dimen.margin_normal);
        imagePadding = DensityUtils.dip2px(mContext, 30);
    }

    /**
     * Left empty, so a call with this signature installs no layout.
     */
    @Override
    protected void setContentView(int resId, boolean hasTransparency) {
        return;
    }

    /**
     * Needs setContentView first, since every view looked up here lives in the shell layout.
     */
    @Override
    protected void initViews() {
        super.initViews();

        topBar = findViewById(R.id.top_bar);
        placeholderView = findViewById(R.id.placeholder_view);
        actionbarTextview = topBar.findViewById(R.id.actionbar_textview);

        // setup back/bookmark/more
        backButton = topBar.findViewById(R.id.nav_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });

        bookmarkButton = topBar.findViewById(R.id.nav_bookmark);
        bookmarkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFavorited();
            }
        });

        // The more button gets its click handler only in showOtherNavButtons or showMoreButtons.
        moreButton = topBar.findViewById(R.id.nav_more);
        app_bar = findViewById(R.id.app_bar);
    }

    /**
     * Applies the saved scale once, for example after content is in place. A stored value of 0
     * means no offset, and setScale then stays false so later changeViewSize(ViewGroup) calls do
     * nothing.
     */
    public void initViewSize() {
        scaleValue = SharedPreferencesManager.getTextsizeScale(mContext);
        if (scaleValue != 0.0f) {
            setScale = true;
            changeViewSize(mSwipeRefreshLayout, scaleValue);
        }
    }


    private int type = 0; // 显示Position(0)   显示视频和Position（1）

    /**
     * Pixel offset added to text sizes, moved in steps of 3 and kept between -12 and 12.
     */
    float scaleValue = 0;
    /**
     * True once any scaling has been applied or requested; until then the helpers leave text
     * alone.
     */
    boolean setScale = false;

    /**
     * Walks the tree depth first and adds scale pixels to each TextView's current size. GridViews
     * and the ads and promotion containers are skipped with their children; grid cells are handled
     * by changeTextViewSize instead. Each call stacks onto the existing size, so passing the full
     * scaleValue twice doubles the offset.
     */
    private void changeViewSize(ViewGroup vp, float scale) {
        for (int i = 0; i < vp.getChildCount(); i++) {
            View child = vp.getChildAt(i);

            if (child instanceof GridView || child.getId() == R.id.ads_layout || child.getId() == R.id.promotion_container) {
                continue;
            }

            // TextView subclasses such as buttons also match here, and their children are not
            // visited.
            if (child instanceof TextView) {
                TextView textview = (TextView) child;
                textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, textview.getTextSize() + scale);
                continue;
            }

            if (child instanceof ViewGroup) {
                changeViewSize((ViewGroup) child, scale);
            }
        }
    }

    /**
     * 更换xml布局后再调用更新字体大小
     */
    protected void changeViewSize(ViewGroup vp) {
        // Adds the full stored offset, so it should only be used on freshly inflated views that
        // have no offset yet.
        if (setScale) changeViewSize(vp, scaleValue);
    }


    /**
     * Steps the offset by 3 and applies only that step to the tree, because the views already
     * carry the earlier offset. Example: at 9 an increase makes 12 and adds 3 px. At 12 a further
     * increase makes 15, which is pinned back to 12, and the method returns without changing views
     * or saving.
     */
    protected void changeViewSize(boolean increase) {
        setScale = true;
        if (increase) {
            scaleValue += 3;
            if (scaleValue > 12) {
                scaleValue = 12;
                return;
            }
        } else {
            scaleValue += -3;
            if (scaleValue < -12) {
                scaleValue = -12;
                return;
            }
        }
        // Passes the step, not the total, for the reason above.
        changeViewSize(mSwipeRefreshLayout, increase ? 3 : -3);
        // Grid cells were skipped by the tree walk; each visible cell is adjusted using the offset
        // recorded in its tag.
        if (quickcheckGridView != null) {
            for (int i = 0; i < quickcheckGridView.getChildCount(); i++) {
                View cell = quickcheckGridView.getChildAt(i).findViewById(R.id.textview);
                if (cell instanceof TextView) changeTextViewSize((TextView) cell);
            }
        }

        // Saved only when a step was applied; the clamped returns above skip this.
        SharedPreferencesManager.setTextsizeScale(mContext, scaleValue);
    }

    /**
     * Example: a cell tagged 3f with scaleValue 6 grows by 3 px and is retagged 6f. An untagged
     * cell counts as 0 and grows by the full 6.
     */
    protected void changeTextViewSize(TextView textView) {
        // The tag holds the offset already applied, so a recycled grid cell bound again is only
        // shifted by the change since then. This needs the tag to be otherwise unused.
        if (setScale) {
            float applied = textView.getTag() instanceof Float ? (Float) textView.getTag() : 0f;
            if (applied != scaleValue) {
                textView.setTag(scaleValue);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() + scaleValue - applied);
            }
        }
    }

    /**
     * Switches between the transparent and the normal status bar color, skipping the call when the
     * state is unchanged.
     */
    protected void changedStatusBar(boolean trans) {
        if (transparentStatusBar == trans) {
            return;
        }

        transparentStatusBar = trans;

        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(mContext, trans ? R.color.transparent : R.color.statusBarColor));
    }

    /**
     * Used once a slideshow fills the header, so the image shows through the bar and the buttons
     * sit on translucent chips.
     */
    protected void changedTopBar() {
        topBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        backButton.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));
        bookmarkButton.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));
        moreButton.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));
    }

    /**
     * Enables the layout and shows the spinner on the next frame. setRefreshing(true) by itself
     * does not call onRefreshData, so a caller that needs data must start the load too.
     */
    protected void autoRefresh() {
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        });
    }

    protected abstract void onRefreshData();

    /**
     * Clears the spinner at once and again on the queue. The posted call runs after any
     * setRefreshing(true) already queued by autoRefresh, so the spinner ends off either way.
     */
    protected void onRefreshComplete() {

        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Receives the index chosen in the share popup; the default ignores it.
     */
    protected void onShare(int type) {
    }

    protected void onError() {

    }

    protected void onFavorited() {

    }

    /**
     * A null title becomes empty, and surrounding whitespace is trimmed before display.
     */
    protected void setTopBarTitle(String title) { // 各Activity单独设置标题
        if (title == null) {
            title = "";
        }
        actionbarTextview.setText(title.trim());
    }

    /**
     * 公司目录 Top Items
     */
    protected void showOtherNavButtons() {
        // With the default isBusinessActivity, which returns true, the bookmark button is shown.
        if (isBusinessActivity()) {
            bookmarkButton.setVisibility(View.VISIBLE);
        }

        moreButton.setVisibility(View.VISIBLE);
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called before either menu opens.
                regToWeiXin();
                // Trading screens get the dialog list; all others get the dropdown anchored to the
                // button.
                if (isTradingAreaActivity() || isTradingActivity()) {
                    showMoreDialog();
                } else {
                    showMenuWindow(v);
                }
            }
        });
    }

    /**
     * 商圈 Top Items
     */
    protected void showMoreButtons() {
        // Same click handling as showOtherNavButtons, but the bookmark button is always hidden.
        bookmarkButton.setVisibility(View.GONE);
        moreButton.setVisibility(View.VISIBLE);
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                regToWeiXin();
                if (isTradingAreaActivity() || isTradingActivity()) {
                    showMoreDialog();
                } else {
                    showMenuWindow(v);
                }
            }
        });
    }

    /**
     * The three flags default to a plain business screen: neither trading nor trading area.
     */
    protected boolean isTradingActivity() {
        return false;
    }

    protected boolean isTradingAreaActivity() {
        return false;
    }

    protected boolean isBusinessActivity() {
        return true;
    }

    /**
     * 显示分享弹窗
     */
    private void onShare() {
        // A fresh popup on every call. Its item index is forwarded to onShare(int) and it is shown
        // at the bottom center of the window.
        SharePopupWindow mSharePopupWindow = new SharePopupWindow(this);
        mSharePopupWindow.setOnItemListener(new SharePopupWindow.OnItemListener() {
            @Override
            public void onClickedItem(int index) {
                onShare(index);
            }
        });

        mSharePopupWindow.showAtLocation(mSwipeRefreshLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void showMenuWindow(View v) {
        if (mPopupMenu == null) {
            // The second argument is true for non-business screens; the popup is built once, so
            // later changes to the flag do not reach it.
            mPopupMenu = new MoreMenuPopupWindow(mContext, !isBusinessActivity());
            mPopupMenu.setOnItemListener(new MoreMenuPopupWindow.OnItemListener() {
                @Override
                public void onErrorItem() {
                    NestedScrollActivity.this.onError();
                }

                @Override
                public void onShareItem() {
                    onShare();
                }
            });
        }

        mPopupMenu.showAsDropDown(v);
    }

    /**
     * 显示更多功能
     */
    private void showMoreDialog() {
        // Builds a new dialog each time. The item order here fixes the positions handled in the
        // listener below.
        mMoreMenuDialog = new MoreMenuDialog(mContext);

        if (isTradingAreaActivity()) {
            mMoreMenuDialog.addItem(getString(R.string.Commercial_circle_discount));
        }

        mMoreMenuDialog.addItem(getString(R.string.business_share));

        // This item shifts every later position by one, and the switches below count it as
        // present.
        if (isBusinessActivity()) {
            mMoreMenuDialog.addItem(getString(R.string.business_correction));
        }

        if (isTradingActivity()) {
            mMoreMenuDialog.addItem(getString(R.string.Business_register));
            mMoreMenuDialog.addItem(getString(R.string.Add_business));
        }

        mMoreMenuDialog.setOnItemSelectedListener(new MoreMenuDialog.OnItemSelectedListener() {
            @Override
            public void selected(int position) {
                // Trading area only: 0 discount list, 1 share, 2 correction.
                if (!isTradingActivity() && isTradingAreaActivity()) {
                    switch (position) {
                        case 0:
                            Intent intent = new Intent(NestedScrollActivity.this, MerchantsListActivity.class);
                            // The keyword comes from the "title" extra of the intent that started
                            // this screen; it may be null.
                            intent.putExtra("keyword", getIntent().getStringExtra("title"));
                            startActivity(intent);
                            break;
                        case 1:
                            onShare();
                            break;

                        case 2:
                            onError();
                            break;
                    }
                } else if (isTradingActivity() && isTradingAreaActivity()) {
                    // Both flags: 0 discount list, 1 share, 2 correction, 3 claim, 4 add business.
                    switch (position) {
                        case 0:
                            Intent intent = new Intent(NestedScrollActivity.this, MerchantsListActivity.class);
                            intent.putExtra("keyword", getIntent().getStringExtra("title"));
                            startActivity(intent);
                            break;

                        case 1:
                            onShare();
                            break;

                        case 2:
                            onError();
                            break;

                        case 3:
                            IntentBuilder.startActivity(NestedScrollActivity.this, BusinessClaimActivity.class);
                            break;

                        case 4:
                            IntentBuilder.startActivity(NestedScrollActivity.this, NewBusinessesActivity.class);
                            break;
                    }
                } else {
                    // Remaining case, trading only, since this dialog opens only when one flag is
                    // true: 0 share, 1 correction, 2 claim, 3 add business.
                    switch (position) {
                        case 0:
                            onShare();
                            break;

                        case 1:
                            onError();
                            break;

                        case 2:
                            IntentBuilder.startActivity(NestedScrollActivity.this, BusinessClaimActivity.class);
                            break;

                        case 3:
                            IntentBuilder.startActivity(NestedScrollActivity.this, NewBusinessesActivity.class);
                            break;
                    }
                }
            }
        });
        mMoreMenuDialog.show();
    }

    /**
     * True makes the top bar scroll away and come back on any downward scroll, and hides the
     * placeholder. False clears the flags but leaves the placeholder as it is.
     */
    protected void supportScrollFlags(boolean isSupportScrollFlags) {
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) topBar.getLayoutParams();
        if (isSupportScrollFlags) {
            // The field is only ever set to true here and never reset when false is passed.
            this.isSupportScrollFlags = isSupportScrollFlags;
            layoutParams.setScrollFlags(// 表示所关联的View可以滚动
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                            // 表示当关联的滚动视图在我们滚动TopBar时效果会重叠
                            AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);

            placeholderView.setVisibility(View.GONE);
        } else {
            layoutParams.setScrollFlags(0);
        }
    }

    /**
     * Swaps between the normal and the pressed bookmark icon.
     */
    protected void updateBookmarkButton(boolean bookmarked) {
        int id = R.drawable.ic_bookmark_nor;
        if (bookmarked) {
            id = R.drawable.ic_bookmark_pre;
        }
        bookmarkButton.setIconResource(id);
    }

    /**
     * Does nothing without a location. Otherwise it fills the grid with four fixed entries: bus,
     * car park, shuttle and taxi. Each rebinding of a cell reapplies the text scale through the
     * cell's tag.
     */
    protected void updateQuickcheckGrid(final String businessName, final Location location) {
        if (location == null) {
            return;
        }

        List<QuickcheckItem> dataList = new ArrayList<>();
        dataList.add(new QuickcheckItem(mContext.getString(R.string.quick_check_bus_station), GlobalConsts.Station.BUS));
        dataList.add(new QuickcheckItem(mContext.getString(R.string.quick_check_park), GlobalConsts.Station.CAR_PARK));
        dataList.add(new QuickcheckItem(mContext.getString(R.string.quick_check_shuttle), GlobalConsts.Station.SHUTTLE));
        dataList.add(new QuickcheckItem(mContext.getString(R.string.quick_check_taxi), GlobalConsts.Station.TAXI));

        // The grid is looked up on each call, and its field stays null until this runs, which
        // changeViewSize(boolean) checks.
        quickcheckGridView = findViewById(R.id.quickcheck_gridview);
        // Keeps the grid from taking focus inside the scrolling content.
        quickcheckGridView.setFocusable(false);
        gridAdapter = new CustomAdapter<QuickcheckItem>(mContext, R.layout.quick_check_item, dataList) {

            @Override
            public void convert(ViewHolder holder, int i, QuickcheckItem quickcheckItem) {
                TextView textView = (TextView) holder.getView(R.id.textview);
                textView.setText(quickcheckItem.name);
                // The tag check inside stops a recycled cell from being scaled twice.
                changeTextViewSize(textView);
            }
        };
        quickcheckGridView.setAdapter(gridAdapter);

        quickcheckGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click opens the map screen with the station kind as a string extra, plus the
                // item label, business name and location.
                QuickcheckItem data = gridAdapter.getItem(position);
                if (data == null) {
                    return;
                }
                int type = data.stationType;

                Intent intent = new Intent(mContext, HomeMapActivity.class);
                // An unknown station type sends an empty string.
                String typeStr = "";
                if (type == GlobalConsts.Station.CAR_PARK) {
                    typeStr = "carPark";
                } else if (type == GlobalConsts.Station.BUS) {
                    typeStr = "busStation";
                } else if (type == GlobalConsts.Station.SHUTTLE) {
                    typeStr = "shuttleStation";
                } else if (type == GlobalConsts.Station.TAXI) {
                    typeStr = "taxiStation";
                }
                intent.putExtra("type", typeStr);
                intent.putExtra("name", data.name);
                intent.putExtra("businessName", businessName);
                intent.putExtra("location", location);
                startActivity(intent);

                // Tracked only when a business name is given.
                if (!TextUtils.isEmpty(businessName)) {
                    GAUtils.trackBusinessQuickCheck(businessName, data.name);
                }
            }
        });
    }

    /**
     * Entries containing "iframe" are video items and the rest are images. With no entries, the
     * title goes to the top bar and no slideshow is built. Otherwise the top bar title is cleared
     * and shown over the slideshow instead. The header is sized to 40% of screen height; a 1920 px
     * screen gives 768 px.
     */
    protected void updateSlideView(View slideview, final String tittle, final ArrayList<String> postions) {
        if (postions == null || postions.isEmpty()) {
            setTopBarTitle(tittle);
            return;
        }

        setTopBarTitle("");
        updateSlideTextview(slideview, tittle, true);

        final SlideShowView slideShowView = (SlideShowView) slideview.findViewById(R.id.slide_view);
        final TextView number_textview = (TextView) slideview.findViewById(R.id.number_textview);
        final TextView slide_video = (TextView) slideview.findViewById(R.id.slide_video);
        final TextView slide_photo = (TextView) slideview.findViewById(R.id.slide_photo);
        LinearLayout typeView_layout = (LinearLayout) slideview.findViewById(R.id.typeView_layout);

        // The title has already been set above even when the slide view is missing.
        if (slideShowView == null) {
            return;
        }
        // Padding for the video and photo tabs, converted once for all listeners below.
        final int dp13 = DisplayUtil.dip2px(this, 13);
        final int dp2 = DisplayUtil.dip2px(this, 2);
        // Only the first entry is checked. When it is a video, the video and photo tabs are shown
        // and type becomes 1 for the life of the activity.
        boolean isPhotoAlbum = postions.get(0).indexOf("iframe") != -1;
        if (isPhotoAlbum) {
            // Nothing in this class sets type back to 0, so a later call with only images still
            // uses the tab styling path in onPageSelected.
            type = 1;
            typeView_layout.setVisibility(View.VISIBLE);
            slide_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    slide_video.setBackgroundResource(R.drawable.boder_bus_bg);
                    slide_video.setTextColor(getResources().getColor(R.color.black_important));
                    slide_video.setPadding(dp13, dp2, dp13, dp2);
                    slide_video.setCompoundDrawablesWithIntrinsicBounds(R.drawable.business_video_icon, 0, 0, 0);
                    slide_photo.setBackgroundResource(R.drawable.housing_number_bg);
                    slide_photo.setTextColor(getResources().getColor(R.color.white));
                    slide_photo.setPadding(dp13, dp2, dp13, dp2);
                    // Tabs jump to page 0 for video and page 1 for photos, assuming the video sits
                    // first.
                    slideShowView.setcurrentitem(0);
                }
            });
            slide_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    slide_video.setBackgroundResource(R.drawable.housing_number_bg);
                    slide_video.setTextColor(getResources().getColor(R.color.white));
                    slide_video.setCompoundDrawablesWithIntrinsicBounds(R.drawable.business_video_icon_, 0, 0, 0);
                    slide_video.setPadding(dp13, dp2, dp13, dp2);
                    slide_photo.setBackgroundResource(R.drawable.boder_bus_bg);
                    slide_photo.setTextColor(getResources().getColor(R.color.black_important));
                    slide_photo.setPadding(dp13, dp2, dp13, dp2);
                    slideShowView.setcurrentitem(1);
                }
            });
        }
        // The counter uses the full list size. With 15 entries only the first 10 become pages, yet
        // it reads "1/15".
        number_textview.setText("1/" + postions.size());
        number_textview.setVisibility(View.VISIBLE);

        SlideAdapter sliderAdapter;
        // At most 10 entries become pages, via a view of the first 10 entries.
        if (postions.size() > 10) {
            sliderAdapter = new SlideAdapter(mContext, postions.subList(0, 10), mImageLoader);
        } else {
            sliderAdapter = new SlideAdapter(mContext, postions, mImageLoader);
        }

        // Tapping a page opens the album with every image entry, not only the first 10.
        sliderAdapter.setOnClickListener(new SlideAdapter.OnClickListener() {
            @Override
            public void onClick() {
                // only images go to the album, video entries are skipped
                ArrayList<String> postions_ = new ArrayList<String>();
                for (int j = 0; j < postions.size(); j++) {
                    if (postions.get(j).indexOf("iframe") == -1) {
                        postions_.add(postions.get(j));
                    }
                }

                showPhotoAlbum(postions_);
            }
        });
        // A single entry does not loop.
        slideShowView.setCanLoop(postions.size() > 1);
        // Indicator drawables for normal and focused pages, 10 dp apart.
        slideShowView.setAdapter(sliderAdapter)
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused}, DensityUtils.dip2px(mContext, 10))
                .setPageIndicatorAlign(2);
        slideShowView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(final int position) {
                // In type 0 the counter alone is updated. In type 1 the tabs are also restyled so
                // the one matching the current page's kind is highlighted.
                if (type == 0) {
                    number_textview.setText(position + 1 + "/" + postions.size());
                    number_textview.setVisibility(View.VISIBLE);
                } else {
                    number_textview.setVisibility(View.VISIBLE);
                    number_textview.setText(position + 1 + "/" + postions.size());
                    boolean positionIsPhotoAlbum = postions.get(position).indexOf("iframe") != -1;
                    if (positionIsPhotoAlbum) {
                        slide_video.setBackgroundResource(R.drawable.boder_bus_bg);
                        slide_video.setTextColor(getResources().getColor(R.color.black_important));
                        slide_video.setPadding(dp13, dp2, dp13, dp2);
                        slide_video.setCompoundDrawablesWithIntrinsicBounds(R.drawable.business_video_icon, 0, 0, 0);
                        slide_photo.setBackgroundResource(R.drawable.housing_number_bg);
                        slide_photo.setTextColor(getResources().getColor(R.color.white));
                        slide_photo.setPadding(dp13, dp2, dp13, dp2);
                    } else {
                        slide_video.setBackgroundResource(R.drawable.housing_number_bg);
                        slide_video.setTextColor(getResources().getColor(R.color.white));
                        slide_video.setPadding(dp13, dp2, dp13, dp2);
                        slide_video.setCompoundDrawablesWithIntrinsicBounds(R.drawable.business_video_icon_, 0, 0, 0);
                        slide_photo.setBackgroundResource(R.drawable.boder_bus_bg);
                        slide_photo.setTextColor(getResources().getColor(R.color.black_important));
                        slide_photo.setPadding(dp13, dp2, dp13, dp2);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        ViewGroup.LayoutParams para;
        para = slideview.getLayoutParams();
        // Sets the header to 40% of screen height, truncated to whole pixels.
        para.height = (int) (ScreenUtils.getScreenHeight(this) * 0.4);
        slideview.setLayoutParams(para);
        changedTopBar();
    }

    /**
     * A simpler slideshow. The counter goes into title_textview, with no video handling, no top
     * bar title change and no check for an empty list.
     */
    protected void updateSlideView(View slideview, final ArrayList<String> postions) {
        final SlideShowView slideShowView = (SlideShowView) slideview.findViewById(R.id.slide_view);

        final TextView tittle_textview = (TextView) slideview.findViewById(R.id.title_textview);
        // Written before the null check, so the counter is set even when there is no slide view.
        tittle_textview.setText("1/" + postions.size());

        if (slideShowView == null) {
            return;
        }

        SlideAdapter sliderAdapter;
        // Same 10-page limit as above, while the counter and album still use the whole list.
        if (postions.size() > 10) {
            sliderAdapter = new SlideAdapter(mContext, postions.subList(0, 10), mImageLoader);
        } else {
            sliderAdapter = new SlideAdapter(mContext, postions, mImageLoader);
        }

        sliderAdapter.setOnClickListener(new SlideAdapter.OnClickListener() {
            @Override
            public void onClick() {
                // Hands over the whole list, including entries beyond the first 10.
                showPhotoAlbum(postions);
            }
        });
        slideShowView.setCanLoop(postions.size() > 1);
        slideShowView.setAdapter(sliderAdapter)
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused}, DensityUtils.dip2px(mContext, 10))
                .setPageIndicatorAlign(2);
        slideShowView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(final int position) {
                tittle_textview.setText(position + 1 + "/" + postions.size());

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        ViewGroup.LayoutParams para;
        para = slideview.getLayoutParams();
        para.height = (int) (ScreenUtils.getScreenHeight(this) * 0.4);
        slideview.setLayoutParams(para);
        changedTopBar();
    }

    /**
     * Opens the album for a non-empty list; a null or empty list only shows a toast.
     */
    public void showPhotoAlbum(ArrayList<String> postions) {
        if (postions != null && !postions.isEmpty()) {
            IntentBuilder.startPhotoAlbumActivity(mContext, postions);
        } else {
            showToast(R.string.message_no_image);
        }
    }

    /**
     * The transparent style puts white text on a translucent band, vertically centered. The other
     * style centers yellow text on the status bar color.
     */
    private void updateSlideTextview(View slideview, String title, boolean trans) {
        TextView tittle_textview = (TextView) slideview.findViewById(R.id.title_textview);
        if (tittle_textview == null) {
            return;
        }

        tittle_textview.setText(title);

        if (trans) {
            tittle_textview.setGravity(Gravity.CENTER_VERTICAL);
            tittle_textview.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tittle_textview.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));
        } else {
            tittle_textview.setGravity(Gravity.CENTER);
            tittle_textview.setTextColor(ContextCompat.getColor(mContext, R.color.yellow_textcolor));
            tittle_textview.setBackgroundColor(ContextCompat.getColor(mContext, R.color.statusBarColor));
        }
    }

    /**
     * Set by updateQuickcheckGrid and read by its click listener to map a position back to its
     * item.
     */
    public CustomAdapter<QuickcheckItem> gridAdapter;

    @Override
    protected void onDestroy() {
        if (null != mHandler) {
            // Drops every pending callback and message so nothing queued runs after the activity
            // is gone.
            mHandler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }
}
