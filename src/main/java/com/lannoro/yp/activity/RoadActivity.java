/*
 * Shows road conditions as area tabs, each page a RoadFragment, above a horizontal row of pinned
 * items that are images or videos. initViews picks coordinates and calls initViewData. With 1,
 * initViewData rebuilds both the tabs and the pinned row; with any other value it refreshes only
 * the pinned row. A ROADPINNED broadcast clears the pinned list and repeats the request. One
 * Handler runs a 9-second loop that rebinds image items and, after openGPS, a 2-second loop that
 * retries positioning. onDestroy removes both loops, stops video and positioning, cancels requests
 * and unregisters the receiver.
 */
package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.RoadAdapter;
import com.lannoro.yp.adapter.TabsAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.fragment.RoadFragment;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.LocationManager;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanRoad;
import com.lannoro.yp.model.MyLocation;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.PermissionUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONObject;

public class RoadActivity extends CustomActivity {

    @BindView(R.id.road_tabLayout)
    SmartTabLayout mTabLayout;
    @BindView(R.id.road_pager)
    ViewPager mViewPager;
    @BindView(R.id.pinneds_layout)
    RelativeLayout pinneds_layout;
    @BindView(R.id.pinneds_vidoView)
    VideoView pinneds_vidoView;
    @BindView(R.id.road_rv_layout)
    RecyclerView road_rv_layout;
    /**
     * Created by the first response that has pinned items, then reused; later responses call
     * update on it instead of replacing it.
     */
    private RoadAdapter mRoadAdapter;
    @BindView(R.id.nav_iv_more)
    FancyButton nav_iv_more;
    private TabsAdapter mTabAdapter;
    /**
     * Area names from the last mode-1 response, in server order; the page listener also uses its
     * size to know how many tab labels to resize.
     */
    private List<String> tabs = new ArrayList<>();
    /**
     * One RoadFragment per tab, rebuilt on each mode-1 response and handed to a new TabsAdapter.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ResourceApi mResourceApi;
    /**
     * Sent unchanged with every road-info request.
     */
    private List<Long> pinnedIds = new ArrayList<>();
    /**
     * Backing list for the pinned row, shared by the adapter, the 9-second loop and the item click
     * handler, so it is cleared and refilled in place rather than replaced.
     */
    private ArrayList<BeanRoad> pinneds = new ArrayList<>();
    /**
     * Coordinates sent with every request; only initViews assigns them.
     */
    private double latitude, longitude;
    private LocationManager mLocationManager;
    /**
     * Runs the image refresh loop and the location retry loop on the main thread.
     */
    Handler mHandler = new Handler();
    /**
     * The 9-second image refresh. It stays non-null once created, so at most one such loop is ever
     * scheduled.
     */
    private Runnable runnable;
    /**
     * The 2-second positioning retry started from openGPS; held apart so it can be removed on its
     * own.
     */
    private Runnable locationRunnable;
    /**
     * Set on the first onResume so later resumes do not register the receiver a second time.
     */
    private boolean receiverRegistered;
    public AlertDialog builder;

    /**
     * initViewData calls mResourceApi directly, so the API must be created here before initViews
     * starts the first request.
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_road);
        supportToolbar();
        setToolbarTitle("路面情況");
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    /**
     * The toolbar button becomes a map shortcut, and the pinned row is laid out horizontally. The
     * first full load then starts behind a progress dialog that the request's onFinish hides.
     */
    @Override
    protected void initViews() {
        super.initViews();
        nav_iv_more.setVisibility(View.VISIBLE);
        nav_iv_more.setIconResource(R.drawable.map_icon_selected);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        road_rv_layout.setLayoutManager(manager);
        // The cached location is used when one exists, otherwise fixed fallback coordinates.
        // Nothing else in this class reassigns these fields, so a location found later does not
        // change this screen's requests.
        if (CustomApplication.getLocation( ) != null){
            latitude = CustomApplication.getLocation().latitude;
            longitude = CustomApplication.getLocation().longitude;
        }else {
            latitude =22.1868788367;
            longitude = 113.5429377833;
        }
        showProgressDialog();
        initViewData(1);
    }

    @OnClick({R.id.nav_iv_more})
    public void nav_iv_more() {
        // The extra names this screen to HomeMapActivity.
        Intent intent = new Intent(this, HomeMapActivity.class);
        intent.putExtra("RoadActivity", "RoadActivity");
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // stopPlayback ends any video in the overlay and suspend releases its player before the
        // activity goes away.
        pinneds_vidoView.stopPlayback();
        pinneds_vidoView.suspend();
        // Removes both the 9-second refresh and the 2-second location retry, and stops positioning.
        if (mHandler != null && runnable != null) {
            mHandler.removeCallbacks(runnable);
        }
        if (mHandler != null && locationRunnable != null) {
            mHandler.removeCallbacks(locationRunnable);
        }
        stopPositioning();
        if(mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        // Pairs with the registration in onResume, which runs before the activity can be
        // destroyed.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the screen; the flag keeps a single registration for
        // the activity's whole life.
        if (receiverRegistered) {
            return;
        }
        receiverRegistered = true;
        IntentFilter intentFilter = new IntentFilter("ROADPINNED");
        // On API 33 and up the receiver is registered as not exported, so only broadcasts from
        // within this app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }
    }

    /**
     * Reacts to ROADPINNED by emptying the pinned row at once and then reloading.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "ROADPINNED":
                    // The list is cleared and pushed to the adapter before the request, so stale
                    // pinned items vanish at once and the response appends into an empty list.
                    pinneds.clear();
                    if (mRoadAdapter != null) {
                        mRoadAdapter.update(pinneds);
                    }
                    // With a "road" extra only the pinned row reloads (initViewData(2)); without
                    // it the tabs and pages are rebuilt as well (initViewData(1)).
                    if (intent.getStringExtra("road") != null) {
                        initViewData(2);
                    } else {
                        initViewData(1);
                    }
                    break;
            }
        }
    };

    /**
     * Requests road info for the stored coordinates. For both values of I, parsed pinned items are
     * appended to pinneds and the refresh loop is started once. The adapter is then either
     * updated, or created along with the video overlay's listeners.
     */
    private void initViewData(int I) {
        mResourceApi.getTransInfoMation(token, 0, latitude, longitude, "10", "", pinnedIds, new JSONObjectCallback() {
            @Override
            public void onError(Throwable i) {
            }

            @Override
            public void onFinish() {
                // Hides the progress dialog shown in initViews once the request ends.
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("response", "===========" + object);
                // A response without success set to true, or without a transInfoCrawlView object,
                // leaves the screen as it was.
                if (object.optBoolean("success", false)) {
                    if (object.optJSONObject("transInfoCrawlView") != null) {
                        JSONObject transInfo = object.optJSONObject("transInfoCrawlView");
                        if (I == 1) {
                            // A missing or empty ares array leaves the current tabs and pages
                            // untouched.
                            if (transInfo.optJSONArray("ares") != null && transInfo.optJSONArray("ares").length() > 0) {
                                List<BaseBean> arrayList = JSONUtils.getJSONArray(transInfo.optString("ares"));
                                if (arrayList != null) {
                                    // tabs and mList are filled in the same loop, so index a in
                                    // tabs names the area whose id goes to fragment a.
                                    tabs.clear();
                                    ArrayList<BeanRoad> mList = new ArrayList<>();
                                    for (BaseBean i : arrayList) {
                                        BeanRoad mBeanRoad = new BeanRoad(i);
                                        tabs.add(mBeanRoad.getName());
                                        mList.add(mBeanRoad);
                                    }
                                    // Example: three areas give titles of length 3, an offscreen
                                    // limit of 3 and three RoadFragments, each given its area id
                                    // as a string under "areaID".
                                    String[] titles = new String[tabs.size()];
                                    for (int a = 0; a < tabs.size(); a++) {
                                        titles[a] = tabs.get(a);
                                    }
                                    fragments.clear();
                                    // A limit equal to the page count keeps every page alive, so
                                    // fragments are not recreated when the user swipes away from
                                    // them.
                                    mViewPager.setOffscreenPageLimit(titles.length);
                                    for (int a = 0; a < tabs.size(); a++) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("areaID", mList.get(a).getId() + "");
                                        RoadFragment mRoadFragment = new RoadFragment();
                                        mRoadFragment.setArguments(bundle);
                                        fragments.add(mRoadFragment);
                                    }
                                    mTabAdapter = new TabsAdapter(getSupportFragmentManager(), fragments, titles);
                                    // A new TabsAdapter replaces the previous one on each rebuild,
                                    // holding the freshly built fragments.
                                    mViewPager.setAdapter(mTabAdapter);
                                    // The tab strip takes its tabs from the pager's adapter, so it
                                    // is bound only after setAdapter.
                                    mTabLayout.setViewPager(mViewPager);
                                    mViewPager.setCurrentItem(0);
                                    // The selected tab's text is 18 and the others 14. Tab 0 is
                                    // set to 18 right after this block, because showing the first
                                    // page fires no selection.
                                    mTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                        @Override
                                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                        }

                                        @Override
                                        public void onPageSelected(int position) {
                                            // Example: with four tabs and position 2, tabs 0, 1
                                            // and 3 get size 14 and tab 2 gets 18.
                                            for (int i = 0; i < tabs.size(); i++) {
                                                if (i != position) {
                                                    ((TextView) mTabLayout.getTabAt(i).findViewById(R.id.text_4)).setTextSize(14);
                                                } else {
                                                    ((TextView) mTabLayout.getTabAt(position).findViewById(R.id.text_4)).setTextSize(18);
                                                }
                                            }
                                        }

                                        @Override
                                        public void onPageScrollStateChanged(int state) {
                                        }
                                    });
                                }
                                ((TextView) mTabLayout.getTabAt(0).findViewById(R.id.text_4)).setTextSize(18);
                            }
                            // Pinned items are appended, not replacing the list; the receiver
                            // clears pinneds before a reload, and on the first load it starts
                            // empty.
                            if (transInfo.optJSONArray("pinneds") != null && transInfo.optJSONArray("pinneds").length() > 0) {
                                List<BaseBean> arrayList = JSONUtils.getJSONArray(transInfo.optString("pinneds"));
                                if (arrayList != null) {
                                    for (BaseBean i : arrayList) {
                                        BeanRoad mBeanRoad = new BeanRoad(i);
                                        pinneds.add(mBeanRoad);
                                    }
                                    // Once runnable is set, later responses reuse the loop already
                                    // running instead of scheduling another.
                                    if (mHandler != null && runnable == null) {//每9秒刷新一次
                                        runnable = new Runnable() {
                                            @Override
                                            public void run() {
                                                if (mHandler != null) {
                                                    // Only items of type "img" are rebound, by their
                                                    // index in pinneds; video items are left alone.
                                                    if (pinneds.size() > 0) {
                                                        for (int i = 0; i < pinneds.size(); i++) {
                                                            if (pinneds.get(i).getType().equals("img")) {
                                                                mRoadAdapter.notifyItemChanged(i);
                                                            }
                                                        }
                                                    }
                                                    // Reschedules itself. It stops only when onDestroy
                                                    // removes it.
                                                    mHandler.postDelayed(runnable, 9000);
                                                }
                                            }
                                        };
                                        // The first refresh runs 9 seconds after the first
                                        // response with pinned items.
                                        mHandler.postDelayed(runnable, 9000);
                                    }
                                    // An existing adapter only receives the list. Returning here
                                    // skips the listener setup below, which was done when the
                                    // adapter was created and is still in place.
                                    if (mRoadAdapter != null) {
                                        mRoadAdapter.update(pinneds);
                                        return;
                                    } else {
                                        // The adapter is built over the pinneds list itself. Its
                                        // row click opens the video overlay.
                                        mRoadAdapter = new RoadAdapter(RoadActivity.this, pinneds);
                                        road_rv_layout.setAdapter(mRoadAdapter);
                                        mRoadAdapter.setOnItemClickLitener(new RoadAdapter.OnItemClickLitener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                // Taps on non-video items do nothing. Playback does
                                                // not start here but in onPrepared, once the URI has
                                                // loaded.
                                                if (pinneds.get(position).getType().equals("video")) {//item播放视频
                                                    pinneds_layout.setVisibility(View.VISIBLE);
                                                    pinneds_vidoView.setVideoURI(Uri.parse(pinneds.get(position).getUrl()));
                                                }

                                            }
                                        });
                                    }
                                    // Tapping either the video or the surrounding overlay stops
                                    // playback, releases the player and hides the overlay.
                                    pinneds_vidoView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            pinneds_vidoView.stopPlayback();
                                            pinneds_vidoView.suspend();
                                            pinneds_layout.setVisibility(View.GONE);
                                        }
                                    });
                                    pinneds_layout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            pinneds_vidoView.stopPlayback();
                                            pinneds_vidoView.suspend();
                                            pinneds_layout.setVisibility(View.GONE);
                                        }
                                    });
                                    // Playback starts as soon as the player is ready, so one tap
                                    // on a video item is enough to play it.
                                    pinneds_vidoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                        @Override
                                        public void onPrepared(MediaPlayer mp) {
                                            pinneds_vidoView.start();
                                        }
                                    });
                                    // Completion does not hide the overlay; it stays until the
                                    // user taps it.
                                    pinneds_vidoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                        @Override
                                        public void onCompletion(MediaPlayer mp) {
                                            pinneds_vidoView.resume();

                                        }
                                    });
                                    // Returning true marks the error as handled, so VideoView
                                    // shows no error dialog of its own and the overlay stays open
                                    // until tapped.
                                    pinneds_vidoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                        @Override
                                        public boolean onError(MediaPlayer mp, int what, int extra) {

                                            pinneds_vidoView.stopPlayback();
                                            pinneds_vidoView.suspend();
                                            return true;
                                        }
                                    });
                                }
                            }
                        } else {
                            // Any value other than 1 reaches here. Pinned items are handled as in
                            // mode 1, while the tabs and pages keep what the last mode-1 response
                            // built.
                            if (transInfo.optJSONArray("pinneds") != null && transInfo.optJSONArray("pinneds").length() > 0) {
                                List<BaseBean> arrayList = JSONUtils.getJSONArray(transInfo.optString("pinneds"));
                                // Logs how many pinned items arrived.
                                MyLog.e("收藏数", "========" + arrayList.size());
                                for (BaseBean i : arrayList) {
                                    BeanRoad mBeanRoad = new BeanRoad(i);
                                    pinneds.add(mBeanRoad);
                                }
                                // Shares the runnable field with mode 1, so whichever response
                                // arrives first starts the single refresh loop.
                                if (mHandler != null && runnable == null) {//每9秒刷新一次
                                    runnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            if (mHandler != null) {
                                                if (pinneds.size() > 0) {
                                                    for (int i = 0; i < pinneds.size(); i++) {
                                                        if (pinneds.get(i).getType().equals("img")) {
                                                            mRoadAdapter.notifyItemChanged(i);
                                                        }
                                                    }
                                                }
                                                // Reschedules itself like the mode-1 loop; only
                                                // onDestroy removes it.
                                                mHandler.postDelayed(runnable, 9000);
                                            }
                                        }
                                    };
                                    mHandler.postDelayed(runnable, 9000);
                                }
                                // As in mode 1, an existing adapter is just updated, and the
                                // listeners below are not set again.
                                if (mRoadAdapter != null) {
                                    mRoadAdapter.update(pinneds);
                                    return;
                                } else {
                                    mRoadAdapter = new RoadAdapter(RoadActivity.this, pinneds);
                                    road_rv_layout.setAdapter(mRoadAdapter);
                                    mRoadAdapter.setOnItemClickLitener(new RoadAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            if (pinneds.get(position).getType().equals("video")) {//item播放视频
                                                pinneds_layout.setVisibility(View.VISIBLE);
                                                pinneds_vidoView.setVideoURI(Uri.parse(pinneds.get(position).getUrl()));
                                            }
                                        }
                                    });
                                }
                                // Same tap-to-close, start-on-prepare, completion and error
                                // handling as the mode-1 path.
                                pinneds_vidoView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        pinneds_vidoView.stopPlayback();
                                        pinneds_vidoView.suspend();
                                        pinneds_layout.setVisibility(View.GONE);
                                    }
                                });
                                pinneds_layout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        pinneds_vidoView.stopPlayback();
                                        pinneds_vidoView.suspend();
                                        pinneds_layout.setVisibility(View.GONE);
                                    }
                                });
                                pinneds_vidoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mp) {
                                        pinneds_vidoView.start();
                                    }
                                });
                                pinneds_vidoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        pinneds_vidoView.resume();

                                    }
                                });
                                pinneds_vidoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                    @Override
                                    public boolean onError(MediaPlayer mp, int what, int extra) {

                                        pinneds_vidoView.stopPlayback();
                                        pinneds_vidoView.suspend();
                                        return true;
                                    }
                                });
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Creates a LocationManager when none exists and starts it; a call while one exists just
     * starts it again. On success the fix is stored in preferences and in the application, the
     * 2-second retry is removed and positioning stops.
     */
    private void startPositioning() {
        if (mLocationManager == null) {
            mLocationManager = new LocationManager(this, new LocationManager.onLocationListener() {
                @Override
                public void onFail() {
                    MyLog.e("onFail", "======");
                }

                @Override
                public void onStart() {
                    MyLog.e("onStart", "======");
                }

                @Override
                public void onStop() {
                    MyLog.e("onStop", "======");
                }

                @Override
                public void onSuccess(AMapLocation result) {
                    MyLog.e("onSuccess", "======");
                    // The retry loop is removed before anything else, so it cannot start another
                    // positioning round once a fix has arrived.
                    mHandler.removeCallbacks(locationRunnable);
                    // Copies city, address, coordinates and accuracy from the fix into a
                    // MyLocation.
                    MyLocation mMyLocation = new MyLocation(result.getCity(), result.getAddress(), result.getLatitude(), result.getLongitude(), result.getAccuracy());
                    SharedPreferencesManager.setLocation(RoadActivity.this, mMyLocation);
                    CustomApplication.setLocation(mMyLocation);
                    stopPositioning();
                    mLocationManager = null;
                }
            });
        }
        mLocationManager.startPositioning();
    }

    /**
     * Does nothing when no manager exists. Clearing the field lets the next startPositioning build
     * a fresh manager.
     */
    private void stopPositioning() {
        if (mLocationManager != null) {
            mLocationManager.stopPositioning();
            mLocationManager = null;
        }
    }

    /**
     * Asks the user to enable location. The positive button requests fine and coarse location with
     * request code 1, then starts the 2-second retry; the negative button just dismisses.
     */
    public void openGPS() {
        if (builder == null) {
            builder = new AlertDialog.Builder(RoadActivity.this, R.style.CustomAlertDialogStyle)
                    .setMessage(getString(R.string.location_permission))
                    .setPositiveButton("開啟", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            PermissionUtils.checkPermission(RoadActivity.this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
                            // Held apart from the 9-second refresh. onDestroy and onSuccess
                            // remove it, and an earlier retry is removed before a new one starts.
                            if (locationRunnable != null) {
                                mHandler.removeCallbacks(locationRunnable);
                            }
                            // The loop reschedules itself every 2 seconds while the activity
                            // lives. It calls startPositioning only while no location is cached,
                            // and onSuccess removes it once a fix arrives.
                            locationRunnable = new Runnable() {//没有打开定位权限每2秒请求一次定位
                                @Override
                                public void run() {
                                    if (CustomApplication.getLocation() == null) {
                                        startPositioning();
                                    }
                                    // Posting this instance keeps the same runnable that onSuccess
                                    // and onDestroy remove.
                                    mHandler.postDelayed(this, 2000);
                                }
                            };
                            mHandler.postDelayed(locationRunnable, 2000);//每两秒执行一次runnable.
                            dialogInterface.dismiss();
                        }
                    })
                    .setNegativeButton(getString(R.string.Cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            builder = null;
                            dialogInterface.dismiss();
                        }
                    })
                    .create();
            // The field is set back to null right after show, so the null check passes on every
            // call and each call builds and shows a new dialog.
            builder.show();
            builder = null;
        }
    }
}
