/*
 * Shows one event's details. It reads a ResourceBundle from the launching intent, fetches the
 * event by its id, fills the info, detail and around sections, and caches the event's raw JSON
 * under a key built from the language and the id. mDetail holds the event last rendered; sharing,
 * favoriting and the address action return early while it is null. Favorite changes go through
 * BusinessCollectionApply, which flips mDetail.collection on success, broadcasts, posts a
 * FavoriteEvent and refreshes the bookmark button. Collection labels are fetched on each load and
 * refresh and copied into the local BusinessLabel table, while the tabs scroll the sticky scroll
 * view to each section.
 */
package com.lannoro.yp.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.NestedScrollActivity;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.dao.BusinessLabelDao;
import com.lannoro.yp.dao.GreenDaoManager;
import com.lannoro.yp.dialog.BookmarkDialog;
import com.lannoro.yp.event.FavoriteEvent;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanSignin;
import com.lannoro.yp.model.BusinessLabel;
import com.lannoro.yp.model.Event;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.ui.GlideImageGeter;
import com.lannoro.yp.ui.StickyScrollView;
import com.lannoro.yp.util.StringUtils;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlTextView;
import org.sufficientlysecure.htmltextview.OnClickATagListener;

public class EventDetailActivity extends NestedScrollActivity {
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.top_status_bar)
    View topStatusBar;
    @BindView(R.id.slide_layout)
    View slideLayout;
    @BindView(R.id.tabs)
    View tabsLayout;
    @BindView(R.id.tab_status_bar)
    View tabStatusBar;
    @BindView(R.id.info_tab)
    TextView infoTab;
    @BindView(R.id.detail_tab)
    TextView detailTab;
    @BindView(R.id.around_tab)
    TextView aroundTab;
    @BindView(R.id.eventTime_textview)
    TextView eventTimeTextview;
    @BindView(R.id.description_textview)
    HtmlTextView descriptionTextview;
    @BindView(R.id.detail_layout)
    View detailLayout;
    @BindView(R.id.venue_layout)
    View venueLayout;
    @BindView(R.id.venue_textview)
    TextView venueTextview;
    @BindView(R.id.layout_location)
    View locationLayout;
    @BindView(R.id.address_textview)
    TextView addressTextview;
    @BindView(R.id.phone_layout)
    View phoneLayout;
    @BindView(R.id.phone_textview)
    TextView phoneTextview;
    @BindView(R.id.fax_layout)
    View faxLayout;
    @BindView(R.id.fax_textview)
    TextView faxTextview;
    @BindView(R.id.email_layout)
    View emailLayout;
    @BindView(R.id.email_textview)
    TextView emailTextview;
    @BindView(R.id.facebook_layout)
    View facebookLayout;
    @BindView(R.id.facebook_textview)
    TextView facebookTextview;
    @BindView(R.id.website_layout)
    View websiteLayout;
    @BindView(R.id.website_textview)
    TextView websiteTextview;
    @BindView(R.id.video_layout)
    View videoLayout;
    @BindView(R.id.video_textview)
    TextView videoTextview;
    @BindView(R.id.around_layout)
    View aroundLayout;
    @BindView(R.id.nested_scrollview)
    StickyScrollView scrollView;

    /**
     * Bundle passed in the intent; its id drives the detail request, the cache key and the map
     * bundle.
     */
    private ResourceBundle resourceBundle;
    /**
     * Event last passed to updateDetailView; null until the first successful response.
     */
    private Event mDetail;
    /**
     * Built in initData; with language "en" and id 42 it reads "en_event_42".
     */
    private String mCacheKey;

    /**
     * Loads images embedded in the HTML description; created in initViews and cleared in
     * onDestroy.
     */
    private GlideImageGeter mGlideImageGeter;
    /**
     * DAO for the local label table that getBusinessCollectionLabels rewrites on each successful
     * response.
     */
    private BusinessLabelDao mBusinessLabelDao;

    /**
     * Reassigned on every add; each favorite attempt builds a fresh dialog.
     */
    private BookmarkDialog mBookmarkDialog;

    @Override
    protected void setContentView() {
        setContentView(R.layout.event_detail);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Created here so it exists before updateDetailView first renders HTML with images.
        mGlideImageGeter = new GlideImageGeter(mContext, descriptionTextview);
        mBusinessLabelDao = GreenDaoManager.getInstance().getSession().getBusinessLabelDao();
    }

    @Override
    protected void initData() {
        super.initData();

        initLogin();

        // The extra key must match the one the launching screen uses, or the activity closes at
        // once.
        resourceBundle = (ResourceBundle) getIntent().getSerializableExtra("com.lannoro.yp.ResourceBundle");
        // Without a bundle there is no id to fetch, so the activity finishes and returns before
        // the cache key or any request is set up.
        if (resourceBundle == null) {
            finish();
            return;
        }

        mCacheKey = CustomApplication.getLanguage() + "_event_" + resourceBundle.id;

        // Shows the bundle's title straight away; a successful response replaces it with the
        // event's own title.
        setTopBarTitle(resourceBundle.title);
        loadData();
    }

    /**
     * Used on first open and on reload: starts the refresh indicator, fetches the detail as a
     * non-pull load, then fetches labels with an empty keyword.
     */
    private void loadData() {
        autoRefresh();
        loadNetworkData(false);
        getBusinessCollectionLabels("");
    }

    /**
     * isPullToRefresh decides two things: whether a failure shows the error view, and whether
     * updateDetailView sets up the photo header.
     */
    private void loadNetworkData(final boolean isPullToRefresh) {
        mResourceApi.getEventDetail(token, resourceBundle.id, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.i(LOG_TAG, "get detail");
                // A response counts only when success is true and the events array is non-empty;
                // only its first element is decoded.
                boolean success = response.optBoolean("success", false);
                JSONArray jsonArray = response.optJSONArray("events");
                if (success && jsonArray != null && jsonArray.length() > 0) {
                    JSONObject data = (JSONObject) jsonArray.opt(0);
                    Event event = new Event();
                    event.decoding(data);
                    setTopBarTitle(event.title);
                    // Passing true for the slide photo only matters on a first load, since
                    // updateDetailView skips the slide on the pull path.
                    updateDetailView(event, true, isPullToRefresh);
                    // The raw JSON is cached rather than the decoded Event, and only after it
                    // rendered.
                    DiskCacheHelper.putJSONObject(mContext, mCacheKey, data);
                } else {
                    // A failed pull refresh leaves the content already on screen instead of
                    // swapping in the error view.
                    if (!isPullToRefresh) {
                        showErrorView();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                MyLog.e(LOG_TAG, "detail", e);
                // The error path stops the refresh indicator itself as well.
                onRefreshComplete();
                if (!isPullToRefresh) {
                    showErrorView();
                }
            }

            @Override
            public void onFinish() {
                onRefreshComplete();
            }
        });
    }

    /**
     * Syncs the bookmark button with the current event's collection flag; does nothing before the
     * first load.
     */
    private void checkFavorited() {
        if (mDetail != null) {
            updateBookmarkButton(mDetail.collection);
        }
    }

    @Override
    protected void onRefreshData() {
        // true keeps the current content on failure and skips the photo header setup.
        loadNetworkData(true);
        getBusinessCollectionLabels("");
    }

    @Override
    protected void onReload() {
        // Shows the empty view again and hides the error view so the screen is back in its
        // first-open state before loading.
        emptyView.setVisibility(View.VISIBLE);
        hideErrorView();
        loadData();
    }

    @Override
    protected void onShare(int shareType) {
        if (mDetail == null) {
            return;
        }
        // The task lookup runs only when a user is logged in; the cache key is "task_apply" plus
        // the first user's member id.
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            DiskCacheHelper.getString(EventDetailActivity.this, "task_apply" + CustomApplication.getInstance().UserInfos.get(0).getMemberId(), new RxSubscriber<String>() {
                @Override
                public void onValue(String value) {
                    // The cached value is read as "<json list>&<rest>": the part before the first
                    // '&' is parsed as a BeanSignin list and the part after it is written back
                    // unchanged.
                    if (!TextUtils.isEmpty(value)) {
                        String[] arr = value.split("&");
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<BeanSignin>>() {
                        }.getType();
                        List<BeanSignin> myBean = gson.fromJson(arr[0], type);
                        if (myBean != null) {
                            Log.e("有任务", "=========");
                            if (myBean.size() > 0) {
                                for (int i = 0; i < myBean.size(); i++) {
                                    // Each entry whose code is "SHAREEVENT" sends a task apply
                                    // request carrying this event's id.
                                    if (myBean.get(i).getCode().equals("SHAREEVENT")) {
                                        // The loop index changes, so a final copy is captured for
                                        // the callback.
                                        final int finalI = i;
                                        mResourceApi.getTaskApply(token, myBean.get(i).getCode(), String.valueOf(mDetail.id), new JSONObjectCallback() {
                                            @Override
                                            public void onResponse(JSONObject response) {
                                                Log.e("response", "====積分======" + response);
                                                if (response.optBoolean("success", false) && response.optInt("errorCode") == 0) {
                                                    // On a successful apply, entries with taskType 1
                                                    // stay in the list; others are removed and the
                                                    // shortened list is saved, so they are not applied
                                                    // again on later shares.
                                                    if (myBean.get(finalI).taskType == 1) {
                                                        return;
                                                    }
                                                    myBean.remove(finalI);

                                                    String list = gson.toJson(myBean);
                                                    // Rewrites the same key in the same "list&rest"
                                                    // format it was read in.
                                                    DiskCacheHelper.putString(EventDetailActivity.this, "task_apply" + CustomApplication.getInstance().UserInfos.get(0).getMemberId(), list + "&" + arr[1]);
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {

                                            }
                                        });
                                    }
                                }
                            }
                        }

                    }
                }

                @Override
                public void onComplete() {
                }
            });
        }
        // The share runs right after the cache read is requested, not inside its callback, so it
        // never waits for the task request.
        doShare(shareType, mDetail.getLink(), mDetail.title, mDetail.description, mDetail.getImage());

    }

    @Override
    protected void onFavorited() {
        if (mDetail == null) {
            return;
        }
        if (mDetail.collection) {
            cancelFavorited();
        } else {
            if (CustomApplication.getInstance().UserInfos.size() > 0) {
                addFavorited();
            } else {
                showToast(getString(R.string.Please_login));
                IntentBuilder.startActivity(EventDetailActivity.this, LoginActivity.class);

            }

        }
    }

    /**
     * The dialog collects labels and, on confirm, sends them with the event id through
     * BusinessCollectionApply.
     */
    private void addFavorited() {
        mBookmarkDialog = new BookmarkDialog(EventDetailActivity.this);
        mBookmarkDialog.init(new BookmarkDialog.OnOperationListener() {
            @Override
            public void onCollection(String labels) {
                BusinessCollectionApply(String.valueOf(mDetail.id), labels);
            }
        });

        mBookmarkDialog.show();
    }

    /**
     * Removal uses the same request as adding, with an empty labels string; the response handler
     * flips the collection flag in either case.
     */
    private void cancelFavorited() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle);
        builder.setMessage(R.string.delete_confirm);
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                BusinessCollectionApply(String.valueOf(mDetail.id), "");
            }
        });
        // A null listener means the cancel button just closes the dialog.
        builder.setNegativeButton(R.string.cancel, (DialogInterface.OnClickListener) null);
        builder.show();
    }

    public void BusinessCollectionApply(String resourceId, final String labels) {

        showProgressDialog();

        // Only the presence of this extra matters: any non-null value becomes "HomeMapActivity",
        // and absence becomes an empty string.
        String from = getIntent().getStringExtra("HomeMapActivity");

        from = from == null ? "" : "HomeMapActivity";

        mResourceApi.BusinessCollectionApply(token, resourceId, labels, "EVENT", from, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject JsonObject) {
                Log.e("response", "==========" + JsonObject);
                if (JsonObject.optBoolean("success", false)) {

                    // org.json's optInt gives 0 when errorCode is missing, so a success response
                    // without the field still counts.
                    if (JsonObject.optInt("errorCode") == 0) {

                        // Broadcasts "COLLECTION_INFO" so other parts of the app can react to the
                        // change.
                        Intent intent = new Intent("COLLECTION_INFO");
                        sendBroadcast(intent);


                        // The new state is derived by flipping the local flag, not read from the
                        // response.
                        if (mDetail.collection) {
                            mDetail.collection = false;
                        } else {
                            mDetail.collection = true;

                        }
                        // Posted after the flip, so listeners receive the new state for this event
                        // id.
                        postEvent(new FavoriteEvent(mDetail.id, mDetail.collection));
                        updateBookmarkButton(mDetail.collection);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                // The progress dialog shown at the start is hidden here.
                hideProgressDialog();
            }
        });
    }

    private void updateDetailView(final Event detail, boolean updateSlidePhoto, boolean isPullToRefresh) {
        // Renders an event. A first load (isPullToRefresh false) also sets up the photo header
        // and, if asked, the slide; the pull path, also used by the size buttons, redraws only the
        // text sections and rebinds events.
        if (detail == null) {
            return;
        }
        mDetail = detail;
        checkFavorited();
        emptyView.setVisibility(View.GONE);
        showOtherNavButtons();
        if (!isPullToRefresh) {
            // A photo header turns on scroll flags, shows the top status bar and makes the status
            // bar transparent; the sticking listener checks both the flag and that bar.
            if (detail.photos != null && !detail.photos.isEmpty()) {
                supportScrollFlags(true);
                topStatusBar.setVisibility(View.VISIBLE);
                ScreenUtils.setStatusBarColor(this, R.color.transparent);
            }
            if (updateSlidePhoto) {
                updateSlideView(slideLayout, detail.title, detail.photos);
            }
        }

        eventTimeTextview.setText(detail.getEventTime(mContext));
        // Valid HTML gets the image getter so embedded images load; other text goes through
        // setHtml without it.
        if (StringUtils.isValidHtml(detail.description)) {
            descriptionTextview.setHtml(detail.description, mGlideImageGeter);
        } else {
            descriptionTextview.setHtml(detail.description);
        }
        descriptionTextview.setOnClickATagListener(new OnClickATagListener() {
            @Override
            public boolean onClick(View widget, String spannedText, @Nullable String href) {
                return false;
            }
        });

        // Each optional row here follows one pattern: empty text hides the row, otherwise the text
        // is set and the row shown.
        if (TextUtils.isEmpty(detail.venue)) {
            venueLayout.setVisibility(View.GONE);
        } else {
            venueTextview.setText(detail.venue);
            venueLayout.setVisibility(View.VISIBLE);
        }

        // The address text is set whenever a location exists, but the map row is shown only for a
        // valid point; with no location both are left as they were.
        if (detail.location != null) {
            addressTextview.setText(detail.location.address.toString());

            if (!detail.location.validPoint()) {
                locationLayout.setVisibility(View.GONE);
            } else {
                locationLayout.setVisibility(View.VISIBLE);
            }
        }

        if (TextUtils.isEmpty(detail.phone)) {
            phoneLayout.setVisibility(View.GONE);
        } else {
            phoneTextview.setText(detail.phone);
            phoneLayout.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(detail.fax)) {
            faxLayout.setVisibility(View.GONE);
        } else {
            faxTextview.setText(detail.fax);
            faxLayout.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(detail.email)) {
            emailLayout.setVisibility(View.GONE);
        } else {
            emailTextview.setText(detail.email);
            emailTextview.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            emailLayout.setVisibility(View.VISIBLE);
            // The click handler sits on the whole row, so a tap anywhere in it sends the email.
            emailLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentBuilder.sendEmail(mContext, detail.email);
                }
            });
        }

        if (TextUtils.isEmpty(detail.facebook)) {
            facebookLayout.setVisibility(View.GONE);
        } else {
            facebookTextview.setText(detail.facebook);
            facebookTextview.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            facebookLayout.setVisibility(View.VISIBLE);
            facebookLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Facebook opens in a browser, while the website and video rows below open an
                    // in-app web view titled with the event name.
                    IntentBuilder.startBrowser(mContext, detail.facebook);
                }
            });
        }

        if (TextUtils.isEmpty(detail.website)) {
            websiteLayout.setVisibility(View.GONE);
        } else {
            websiteTextview.setText(detail.website);
            websiteTextview.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            websiteLayout.setVisibility(View.VISIBLE);
            websiteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentBuilder.startWebViewActivity(mContext, detail.title, detail.website);
                }
            });
        }

        if (TextUtils.isEmpty(detail.video)) {
            videoLayout.setVisibility(View.GONE);
        } else {
            videoTextview.setText(detail.video);
            videoTextview.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            videoLayout.setVisibility(View.VISIBLE);
            videoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentBuilder.startWebViewActivity(mContext, detail.title, detail.video);
                }
            });
        }

        // The around tab and section stay only for a valid point; otherwise both are hidden.
        if (detail.location != null && detail.location.validPoint()) {
            updateQuickcheckGrid(null, detail.location);
        } else {
            aroundTab.setVisibility(View.GONE);
            aroundLayout.setVisibility(View.GONE);
        }

        // On the pull path the tab and sticking listeners are attached again after the redraw.
        if (isPullToRefresh) {
            bindEvents();
        }
    }

    @OnClick(R.id.address_textview)
    public void viewAddress() {
        // Needs a valid point; the map gets a new bundle with the event's image, title, location
        // and the distance computed from its coordinates.
        if (mDetail != null && mDetail.location != null && mDetail.location.validPoint()) {
            IntentBuilder.startResourceMapActivity(mContext, new ResourceBundle(mDetail.id, mDetail.getImage(), mDetail.title, mDetail.location,
                    CustomApplication.getDistance(mDetail.location.latitude, mDetail.location.longitude)));
        }
    }

    @OnClick(R.id.phone_textview)
    public void callPhone() {
        // Dials whatever number updateDetailView last put in the text view; an empty one does
        // nothing.
        String phone = phoneTextview.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        IntentBuilder.callPhone(mContext, phone);
    }

    private void scrollToInfo() {
        // Posting runs the scroll on a later UI-thread pass, after work already queued such as
        // layout.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                WidgetHelper.scrollToView(scrollView, tabsLayout);
            }
        });
    }

    private void scrollToDetail() {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                // Only the detail scroll passes tabHeight + marginNormal to scrollToView.
                WidgetHelper.scrollToView(scrollView, detailLayout, tabHeight + marginNormal);
            }
        });
    }

    private void scrollToAround() {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                WidgetHelper.scrollToView(scrollView, aroundLayout);
            }
        });
    }

    /**
     * Shared by all three tabs: highlights the clicked one, resets the others, then scrolls to its
     * section.
     */
    private View.OnClickListener onTabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.info_tab:
                    updateTabView(infoTab, true);
                    updateTabView(detailTab, false);
                    updateTabView(aroundTab, false);
                    scrollToInfo();
                    break;
                case R.id.detail_tab:
                    updateTabView(infoTab, false);
                    updateTabView(detailTab, true);
                    updateTabView(aroundTab, false);
                    scrollToDetail();
                    break;
                case R.id.around_tab:
                    updateTabView(infoTab, false);
                    updateTabView(detailTab, false);
                    updateTabView(aroundTab, true);
                    scrollToAround();
                    break;
            }
        }
    };

    private void updateTabView(TextView view, boolean enabled) {
        // The selected tab loses its click listener, so tapping the active tab does nothing;
        // unselected tabs get the shared listener back.
        view.setBackgroundResource(enabled ? R.drawable.tab_pre_style : R.drawable.tab_selector);
        view.setTextColor(ContextCompat.getColor(mContext, enabled ? R.color.yellow_textcolor : R.color.title_textcolor));
        view.setOnClickListener(enabled ? null : onTabClickListener);
    }

    @Override
    protected void bindEvents() {
        // infoTab is not bound here; it only becomes clickable once another tab is selected and
        // updateTabView resets it.
        detailTab.setOnClickListener(onTabClickListener);
        aroundTab.setOnClickListener(onTabClickListener);
        scrollView.setOnStickingListener(new StickyScrollView.OnStickingListener() {
            @Override
            public void startStickingView(View view) {
                // The tab status bar appears only with the photo header, meaning scroll flags on
                // and the top status bar visible.
                if (!isSupportScrollFlags) {
                    return;
                }
                if (topStatusBar.getVisibility() == View.VISIBLE) {
                    tabStatusBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void stopStickingView(View view) {
                // Hides the tab status bar whenever the tabs stop sticking.
                if (tabStatusBar.getVisibility() != View.GONE) {
                    tabStatusBar.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick(R.id.view_large)
    public void viewLarge() {
        // Resizes the text, then redraws through the pull path so the slide photos are not
        // rebuilt.
        changeViewSize(true);
        if (mDetail != null) {
            updateDetailView(mDetail, false, true);
        }
    }

    @OnClick(R.id.view_small)
    public void viewSmall() {
        changeViewSize(false);
        if (mDetail != null) {
            updateDetailView(mDetail, false, true);
        }
    }

    public void getBusinessCollectionLabels(final String keyword) {

        mResourceApi.getBusinessCollectionLabels(token, "EVENT", keyword, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject JsonObject) {
                MyLog.e("標簽", "==========" + JsonObject);
                // The label table is cleared only on a successful response, so a failed one
                // leaves the stored labels as they were.
                if (JsonObject.optBoolean("success", false)) {
                    // The whole table is replaced, so labels absent from the response are dropped.
                    mBusinessLabelDao.deleteAll();

                    JSONObject object = JsonObject.optJSONObject("collection");

                    if (object != null) {
                        // Labels come as one comma-separated string: "a,,b" splits into "a", ""
                        // and "b", and the empty piece is skipped, giving two rows.
                        String tag = object.optString("tag");

                        if (tag.indexOf(",") != -1) {

                            String[] arr = tag.split(",");
                            if (arr.length > 0) {
                                for (int i = 0; i < arr.length; i++) {

                                    if (!TextUtils.isEmpty(arr[i])) {
                                        BusinessLabel businessLabel = new BusinessLabel(arr[i]);
                                        mBusinessLabelDao.insertOrReplace(businessLabel);

                                    }
                                }
                            }
                        } else {
                            // A single tag without a comma is stored if non-empty; optString
                            // returns "" for a missing tag, so no row is added.
                            if (!TextUtils.isEmpty(tag)) {
                                BusinessLabel businessLabel = new BusinessLabel(tag);
                                mBusinessLabelDao.insertOrReplace(businessLabel);
                            }

                        }
                    }

                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears the image getter before the base class tears the activity down.
        if (mGlideImageGeter != null) {
            mGlideImageGeter.clear();
        }
        super.onDestroy();
    }
}
