/*
 * Shows a detail screen for one map place, using the id, type and name from the launching intent.
 * initData picks the request: type "0" or "1" loads bus or shuttle stations through
 * getStationDetail, and any other type loads a single record through getScreeningDetail. Each
 * response fills mBeanStationDetail, which then drives the photo slide, album grid, address row,
 * map marker, nearby quick-check grid and bookmark icons. Bookmark toggles go through a confirm
 * dialog or a remark dialog and end in BusinessCollectionApply, which flips the local flag only
 * after the server reports success. The map view is created in initInstance and gets resume, pause
 * and destroy calls from the lifecycle overrides.
 */
package com.lannoro.yp.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.adapter.CustomAdapter;
import com.lannoro.view.adapter.ViewHolder;
import com.lannoro.view.recyclerview.adapter.CustomRecyclerAdapter;
import com.lannoro.view.recyclerview.adapter.CustomWrapRecyclerAdapter;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.view.recyclerview.decoration.GridSpacingItemDecoration;
import com.lannoro.view.slide.SlideShowView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.adapter.BusAdapter;
import com.lannoro.yp.adapter.SlideAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.dialog.BookmarkDialog;
import com.lannoro.yp.event.FavoriteEvent;
import com.lannoro.yp.imageloader.CustomImageLoadingListener;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.Consts;
import com.lannoro.yp.map.CustomMapActivity;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanStationDetail;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.MyLocation;
import com.lannoro.yp.model.QuickQueryCriteria;
import com.lannoro.yp.model.QuickcheckItem;
import com.lannoro.yp.model.ShuttleRoute;
import com.lannoro.yp.ui.GlideImageGeter;
import com.lannoro.yp.ui.StickyScrollView;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlTextView;
import org.sufficientlysecure.htmltextview.OnClickATagListener;

public class BusDetailActivity extends CustomMapActivity {

    @BindView(R.id.nav_back)
    FancyButton backButton;
    @BindView(R.id.nav_iv_Share)
    FancyButton btn_nav_save;
    @BindView(R.id.tab_status_bar)
    View tab_status_bar;
    @BindView(R.id.scroll_layout)
    StickyScrollView scroll_layout;
    @BindView(R.id.bus_Collection)
    FancyButton bus_Collection;
    @BindView(R.id.slide_layout)
    View slideLayout;
    @BindView(R.id.address_textview)
    TextView address_textview;
    @BindView(R.id.description_textview)
    HtmlTextView description_textview;
    @BindView(R.id.bus_rv_detail)
    RelativeLayout bus_rv_detail;
    @BindView(R.id.bus_tv_detail)
    TextView bus_tv_detail;
    @BindView(R.id.bus_v_detail)
    View bus_v_detail;
    @BindView(R.id.bus_rv_check)
    RelativeLayout bus_rv_check;
    @BindView(R.id.bus_tv_check)
    TextView bus_tv_check;
    @BindView(R.id.bus_v_check)
    View bus_v_check;
    @BindView(R.id.bus_rv_content)
    RecyclerView bus_rv_content;
    @BindView(R.id.bus_title_layout)
    LinearLayout bus_title_layout;
    @BindView(R.id.detail_title_layout)
    LinearLayout detail_title_layout;
    @BindView(R.id.actionbar_textview)
    TextView actionbar_textview;
    @BindView(R.id.layout_location)
    LinearLayout layout_location;
    @BindView(R.id.businessName_ll_poto)
    LinearLayout businessName_ll_poto;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.business_poto_num)
    TextView business_poto_num;
    @BindView(R.id.around_layout)
    View aroundLayout;
    @BindView(R.id.intro_layout)
    LinearLayout intro_layout;
    @BindView(R.id.bus_address_layout)
    LinearLayout bus_address_layout;

    /**
     * Found in initInstance; it stays null if the layout lacks the view, so every lifecycle
     * override checks it first.
     */
    TextureMapView mMapView;
    /**
     * The place being shown. It is null until a detail response arrives, which is why the bookmark
     * handlers return early when it is missing.
     */
    BeanStationDetail mBeanStationDetail;
    /**
     * Adapter for the four-column album grid, built in initPhoto.
     */
    private CustomRecyclerAdapter<String> mAdapter;
    /**
     * Loads images embedded in HTML descriptions; onDestroy clears it.
     */
    private GlideImageGeter mGlideImageGeter;
    private GridView quickcheckGridView;
    private CustomAdapter<QuickcheckItem> gridAdapter;
    private BookmarkDialog mBookmarkDialog;
    private ResourceApi mResourceApi;
    /**
     * Collects the parsed stations in getStationDetail. For bus stations it is then replaced by
     * one entry per route, so the list adapter and its click handler both index that route list.
     */
    private List<BeanStationDetail> Station_list = new ArrayList<>();
    private BusAdapter mBusAdapter;

    /**
     * Opens the remark dialog. On confirm it logs a COLLECTION behaviour event and then calls
     * BusinessCollectionApply with the entered remark, which does the real add.
     */
    private void addFavorited() {
        mBookmarkDialog = new BookmarkDialog(this);
        mBookmarkDialog.init(new BookmarkDialog.OnOperationListener() {

            @Override
            public void onCollection(String remark) {
                // Uses the first stored user's member id, and falls back to "0" when there is no
                // user or the id is null or empty.
                String MemberId = CustomApplication.getInstance().UserInfos.size() > 0 && CustomApplication.getInstance().UserInfos.get(0).getMemberId() != null && !CustomApplication.getInstance().UserInfos.get(0).getMemberId().equals("")
                        ? CustomApplication.getInstance().UserInfos.get(0).getMemberId() : "0";
                // Maps intent type "0" to busStation and "1" to shuttleStation, keeps any other
                // type unchanged, and uses an empty string when the extra is missing.
                String type = getIntent().getStringExtra("type") != null ? getIntent().getStringExtra("type").equals("0") ? "busStation" : getIntent().getStringExtra("type").equals("1") ? "shuttleStation" :
                        getIntent().getStringExtra("type") : "";
                // The behaviour reply is only logged and its errors are ignored, so the bookmark
                // state depends only on BusinessCollectionApply.
                mResourceApi.Behavior("COLLECTION", type,
                        String.valueOf(getIntent().getStringExtra("id")), "NONE", MemberId, new JSONObjectCallback() {
                            @Override
                            public void onError(Throwable t) {
                            }

                            @Override
                            public void onResponse(JSONObject response) {
                                Log.e("json", "===========" + response);

                            }
                        });
                // String.valueOf turns a missing id extra into the text "null" rather than
                // throwing.
                BusinessCollectionApply(String.valueOf(getIntent().getStringExtra("id")), remark);

            }
        });
        mBookmarkDialog.show();
    }

    /**
     * Runs only for a location that passes validPoint. changeLatLng recentres the camera but keeps
     * the current zoom.
     */
    private void addMarker() {
        if (mBeanStationDetail != null && mBeanStationDetail.getLocation() != null && mBeanStationDetail.getLocation().validPoint()) {
            LatLng latLng = new LatLng(mBeanStationDetail.getLocation().latitude, mBeanStationDetail.getLocation().longitude);

            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            Marker marker = aMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_checkmark)));

            // No info window, and z-index 200 draws this marker above markers with lower z-index.
            marker.setInfoWindowEnable(false);
            marker.setZIndex(200);
        }
    }

    /**
     * Asks for confirmation before removing a bookmark. Confirming sends an empty remark, and
     * BusinessCollectionApply then inverts the flag; the cancel button has no listener, so it only
     * closes the dialog.
     */
    private void cancelFavorited() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle);
        builder.setMessage(R.string.delete_confirm);
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                BusinessCollectionApply(String.valueOf(getIntent().getStringExtra("id")), "");
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    private void checkFavorited() {

        // Needs mBeanStationDetail to be non-null; both detail loaders set it before calling here.
        updateBookmarkButton(mBeanStationDetail.isCollection());

    }

    /**
     * With translucent true the title is white on a translucent strip and centred vertically only;
     * with false it is centred, yellow, on the status bar colour. Returns quietly when the view
     * has no title text view.
     */
    private void updateSlideTextview(View view, String Name, boolean translucent) {
        TextView textview = (TextView) view.findViewById(R.id.title_textview);
        if (textview == null) {
            return;
        }
        textview.setText(Name);

        if (translucent) {
            textview.setGravity(Gravity.CENTER_VERTICAL);
            textview.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            textview.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));
        } else {
            textview.setGravity(Gravity.CENTER);
            textview.setTextColor(ContextCompat.getColor(mContext, R.color.yellow_textcolor));
            textview.setBackgroundColor(ContextCompat.getColor(mContext, R.color.statusBarColor));
        }
    }


    /**
     * The same request both adds and removes a bookmark; the server decides from the current
     * state. Type mapping: "0" gives busStation, "1" gives shuttleStation, carPark, taxiStation,
     * wifiStation and busRoute are kept, any other value becomes MAPINFORMATION, and a missing
     * extra gives "". Example: type "scenic" is sent as MAPINFORMATION with siteType "scenic",
     * while "carPark" is sent as CARPARK with an empty siteType.
     */
    public void BusinessCollectionApply(String id, String remark) {
        String type = getIntent().getStringExtra("type") != null ? getIntent().getStringExtra("type").equals("0") ? "busStation" :
                getIntent().getStringExtra("type").equals("1") ? "shuttleStation" : getIntent().getStringExtra("type").equals("carPark") ||
                getIntent().getStringExtra("type").equals("taxiStation") || getIntent().getStringExtra("type").equals("wifiStation") ||
                getIntent().getStringExtra("type").equals("busRoute") ?
                getIntent().getStringExtra("type")  : "MAPINFORMATION" : "";
        // only map information entries carry their original type as the site type
        String siteType = type.equals("MAPINFORMATION") ? getIntent().getStringExtra("type") : "";
        // The progress dialog is hidden in onFinish, so it closes on both success and error.
        showProgressDialog();
        mResourceApi.BusinessCollectionApply(token, id, remark, type.toUpperCase(), "MAP", siteType, new JSONObjectCallback() {
            @Override
            public void onError(Throwable t) {
                showToast(getString(R.string.System_exception));
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "==========" + response);
                // Success needs success true and errorCode 0. optInt defaults to 0, so a reply
                // with no errorCode still counts as success.
                if (response.optBoolean("success", false) && response.optInt("errorCode") == 0) {
                    Intent intent = new Intent("COLLECTION_INFO");
                    sendBroadcast(intent);
                    // The flag is inverted locally instead of read back from the reply, which
                    // keeps it aligned with the toggle semantics of the request.
                    mBeanStationDetail.collection = !mBeanStationDetail.collection;
                    // The id extra must be a decimal number here, because Long.parseLong throws on
                    // anything else.
                    postEvent(new FavoriteEvent(Long.parseLong(getIntent().getStringExtra("id")), mBeanStationDetail.collection));
                    updateBookmarkButton(mBeanStationDetail.collection);
                }



            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });

    }


    @OnClick(2131362248)
    public void btn_nav_back() {
        onBack();
    }

    /**
     * A logged-out user is sent to login instead of the remark dialog, because adding needs a
     * member id from the stored user info.
     */
    @OnClick(R.id.bus_Collection)
    public void bus_Collection() {
        if (mBeanStationDetail == null) return;
        if (mBeanStationDetail.collection) {
            cancelFavorited();
        } else {

            if (CustomApplication.getInstance().UserInfos.size() > 0) {
                addFavorited();
            } else {
                startLoginActivity();
            }

        }
    }

    @OnClick(R.id.bus_rv_check)
    public void bus_rv_check() {
        // post defers the scroll until the pending layout pass has run, so the nearby section's
        // position is measured before scrolling to it.
        setSelect(1);
        scroll_layout.post(new Runnable() {
            @Override
            public void run() {
                WidgetHelper.scrollToView(scroll_layout, aroundLayout);
            }
        });
    }

    @OnClick(R.id.bus_rv_detail)
    public void bus_rv_detail() {
        // Selects the detail tab and, after layout, returns the scroll view to the top.
        setSelect(0);
        scroll_layout.post(new Runnable() {
            @Override
            public void run() {
                scroll_layout.scrollTo(0,0);
            }
        });
    }

    @OnClick(R.id.businessName_ll_poto)
    public void businessName_rl_poto() {
        // Assumes a detail has loaded. The album row that triggers this only becomes visible in
        // initPhoto, after mBeanStationDetail is set.
        showPhotoAlbum(mBeanStationDetail.getPhotos());
    }

    // top bar buttons become translucent over the photo slide
    protected void changedTopBar() {
        // The back button gets the same translucent background in initViews.
        btn_nav_save.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));
        bus_Collection.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));

    }

    /**
     * Loads a non-station place (car park, taxi, wifi, scenic and others) by id and type. All view
     * updates depend on the reply holding a currencyDetail object; without one, the screen keeps
     * whatever it showed before.
     */
    public void getScreeningDetail() {
        showProgressDialog();
        mResourceApi.getScreeningDetail(token, getIntent().getStringExtra("id"),
                getIntent().getStringExtra("type"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "============" + response);
                // The station list is only used by getStationDetail, so it is hidden for this kind
                // of place.
                bus_rv_content.setVisibility(View.GONE);
                if (response.optJSONObject("currencyDetail") != null) {

                    scroll_layout.setVisibility(View.VISIBLE);
                    BaseBean mBaseBean = JSONUtils.getJSONObject(
                            response.optString("currencyDetail"));
                    mBeanStationDetail = new BeanStationDetail(mBaseBean);
                    // The introduction section is shown only for a non-empty description. Valid
                    // HTML goes through the image getter so embedded pictures load; other text is
                    // set without it.
                    if(!TextUtils.isEmpty(mBeanStationDetail.getDescription())) {
                        intro_layout.setVisibility(View.VISIBLE);

                        if (StringUtils.isValidHtml(mBeanStationDetail.getDescription())) {
                            description_textview.setHtml(mBeanStationDetail.getDescription(), mGlideImageGeter);
                        } else {
                            description_textview.setHtml(mBeanStationDetail.getDescription());
                        }
                        description_textview.setOnClickATagListener(new OnClickATagListener() {
                            @Override
                            public boolean onClick(View widget, String spannedText, @Nullable String href) {
                                return false;
                            }
                        });
                    }
                    // Here the marker is added whatever validPoint returns; only the visibility of
                    // the location row depends on it.
                    if (mBeanStationDetail.getLocation() != null) {
                        address_textview.setText(mBeanStationDetail.getLocation().address);
                        LatLng latLng = new LatLng(mBeanStationDetail.getLocation().latitude, mBeanStationDetail.getLocation().longitude);
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                        Marker marker = aMap.addMarker(new MarkerOptions()
                                .position(latLng)
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_checkmark)));

                        marker.setInfoWindowEnable(false);
                        marker.setZIndex(200);
                        if (!mBeanStationDetail.getLocation().validPoint()) {
                            layout_location.setVisibility(View.GONE);
                        }else{
                            layout_location.setVisibility(View.VISIBLE);
                        }
                    }
                    // With photos, the slide show and album take the top area. Without photos, a
                    // plain title bar shows the intent's name, and the status bar gets the toolbar
                    // colour because setContentView made it transparent.
                    if (mBeanStationDetail.getPhotos() != null && mBeanStationDetail.getPhotos().size() > 0) {
                        changedTopBar();
                        slideLayout.setVisibility(View.VISIBLE);
                        updateSlideView(slideLayout, mBeanStationDetail.getName(), mBeanStationDetail.getPhotos());
                        initPhoto(mBeanStationDetail.getPhotos());
                    } else {
                        bus_title_layout.setVisibility(View.VISIBLE);
                        detail_title_layout.setVisibility(View.GONE);
                        slideLayout.setVisibility(View.GONE);
                        actionbar_textview.setText(getIntent().getStringExtra("name"));
                        ScreenUtils.setStatusBarColor(BusDetailActivity.this, R.color.toobarColor);
                    }
                    // A null location hides the nearby quick-check section.
                    updateQuickcheckGrid(mBeanStationDetail.getLocation());
                    checkFavorited();
                }


            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    /**
     * type 0 reads the "busStations" array and type 1 reads "shuttleStations". Only a reply with
     * success true updates the screen.
     */
    public void getStationDetail(int type) {
        showProgressDialog();
        mResourceApi.getStationDetail(token, getIntent().getStringExtra("id"),type, new JSONObjectCallback() {
            @Override
            public void onError(Throwable t) {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "========"+response);
                if(response.optBoolean("success")){
                    scroll_layout.setVisibility(View.VISIBLE);
                    List<BaseBean> mBusList = JSONUtils.getJSONArray(response.optString(type == 0 ? "busStations" :
                            "shuttleStations"));
                    // Each station is tagged with the view type, so the adapter can tell bus rows
                    // from shuttle rows.
                    for (BaseBean bean : mBusList
                            ) {
                        BeanStationDetail mBeanStationDetail = new BeanStationDetail(bean);
                        mBeanStationDetail.setViewType(type);
                        Station_list.add(mBeanStationDetail);
                    }
                    if (Station_list.size() > 0) {
                        // Example: two bus stations with 3 and 2 routes give 5 list rows.
                        // mBeanStationDetail is rebuilt on every pass, so the header fields end up
                        // from the last station, and stay empty if that station's routes are null.
                        if (type == 0) {
                            // bus stations are flattened into one entry per route
                            List<BeanStationDetail> mDetailList = new ArrayList<>();
                            for (int i = 0; i < Station_list.size(); i++) {
                                mBeanStationDetail = new BeanStationDetail();
                                if (Station_list.get(i).getRoutes() != null) {
                                    if (Station_list.get(i).getRoutes().size() > 0) {
                                        for (int j = 0; j < Station_list.get(i).getRoutes().size(); j++) {
                                            ShuttleRoute mShuttleRoute = Station_list.get(i).getRoutes().get(j);
                                            BeanStationDetail mDetail = new BeanStationDetail();

                                            mDetail.setCode(mShuttleRoute.code);
                                            mDetail.setFirstTime(mShuttleRoute.firstTime);
                                            mDetail.setLastTime(mShuttleRoute.lastTime);
                                            mDetail.setTripRoute(mShuttleRoute.tripRoute);
                                            mDetail.setStopcounts(mShuttleRoute.stopcounts);

                                            // The source station may arrive as JSON text. When it
                                            // parses, its name and url are used; otherwise the raw
                                            // text is shown as the name.
                                            if (!TextUtils.isEmpty(mShuttleRoute.sourceStation)) {
                                                BaseBean mSourceStation = JSONUtils.getJSONObject(mShuttleRoute.sourceStation);
                                                if (mSourceStation != null) {
                                                    BeanStationDetail Detail = new BeanStationDetail(mSourceStation);
                                                    mDetail.setSourceStation(Detail.getName());
                                                    mDetail.setUrl(Detail.getUrl());
                                                } else {
                                                    mDetail.setSourceStation(mShuttleRoute.sourceStation);
                                                }
                                            }
                                            // When both ends parse, the target's url replaces the
                                            // source's. When the target does not parse, the
                                            // route's own url is used.
                                            if (!TextUtils.isEmpty(mShuttleRoute.targetStation)) {
                                                BaseBean mSourceStation = JSONUtils.getJSONObject(mShuttleRoute.targetStation);
                                                if (mSourceStation != null) {
                                                    BeanStationDetail Detail = new BeanStationDetail(mSourceStation);
                                                    mDetail.setTargetStation(Detail.getName());
                                                    mDetail.setUrl(Detail.getUrl());
                                                } else {
                                                    mDetail.setUrl(mShuttleRoute.url);
                                                    mDetail.setTargetStation(mShuttleRoute.targetStation);
                                                }
                                            }
                                            mDetail.setDuration(mShuttleRoute.duration);
                                            mDetailList.add(mDetail);
                                        }
                                    }
                                    mBeanStationDetail.setLocation(Station_list.get(i).getLocation());
                                    mBeanStationDetail.setName(Station_list.get(i).getName());
                                    mBeanStationDetail.setCollection(Station_list.get(i).isCollection());
                                    if (Station_list.get(i).getPhotos() != null && Station_list.get(i).getPhotos().size() > 0)
                                        mBeanStationDetail.setPhotos(Station_list.get(i).getPhotos());
                                }
                            }
                            // Replacing the list means the adapter and its click handler read the
                            // same route rows.
                            Station_list = null;
                            Station_list = mDetailList;
                        } else {
                            // Shuttle stations are listed as they come, and the header uses the
                            // first station.
                            mBeanStationDetail = new BeanStationDetail();
                            mBeanStationDetail.setLocation(Station_list.get(0).getLocation());
                            mBeanStationDetail.setName(Station_list.get(0).getName());
                            mBeanStationDetail.setCollection(Station_list.get(0).isCollection());
                            if (Station_list.get(0).getPhotos() != null && Station_list.get(0).getPhotos().size() > 0)
                                mBeanStationDetail.setPhotos(Station_list.get(0).getPhotos());
                        }
                    }
                    // The adapter is built even for an empty list, so the list always shows the
                    // latest reply.
                    mBusAdapter = new BusAdapter(BusDetailActivity.this, Station_list);
                    bus_rv_content.setLayoutManager(new LinearLayoutManager(BusDetailActivity.this));
                    bus_rv_content.setAdapter(mBusAdapter);
                    mBusAdapter.setOnItemClickLitener(new BusAdapter.OnItemClickLitener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // Rows without a url ignore taps.
                            if (!TextUtils.isEmpty(Station_list.get(position).getUrl()))
                                IntentBuilder.startWebViewActivity(BusDetailActivity.this, getString(R.string.Bus), Station_list.get(position).getUrl(), null, "", true, true);
                        }
                    });

                    // Guards the case where no stations arrived and the field was never set, so
                    // the code below can read from it without null checks.
                    if (mBeanStationDetail == null) {
                        mBeanStationDetail = new BeanStationDetail();
                    }
                    if (mBeanStationDetail.getPhotos() != null && mBeanStationDetail.getPhotos().size() > 0) {
                        MyLog.e("进来了","=====有图片======");
                        changedTopBar();
                        slideLayout.setVisibility(View.VISIBLE);
                        updateSlideView(slideLayout, mBeanStationDetail.getName(), mBeanStationDetail.getPhotos());
                        initPhoto(mBeanStationDetail.getPhotos());
                    } else {
                        MyLog.e("进来了","===========");
                        ScreenUtils.setStatusBarColor(BusDetailActivity.this, R.color.toobarColor);
                        bus_title_layout.setVisibility(View.VISIBLE);
                        detail_title_layout.setVisibility(View.GONE);
                        slideLayout.setVisibility(View.GONE);
                        actionbar_textview.setText(getIntent().getStringExtra("name"));
                    }

                    // Unlike the generic path, addMarker places a marker only for a valid point.
                    if (mBeanStationDetail.getLocation() != null) {
                        address_textview.setText(mBeanStationDetail.getLocation().address);
                        if (!mBeanStationDetail.getLocation().validPoint()) {
                            layout_location.setVisibility(View.GONE);
                        }else{
                            layout_location.setVisibility(View.VISIBLE);
                        }
                        addMarker();

                    }
                    updateQuickcheckGrid(mBeanStationDetail.getLocation());
                    checkFavorited();
                }

            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The bookmark button starts as an empty, unfilled icon until checkFavorited applies the
        // server state.
        btn_nav_save.setVisibility(View.VISIBLE);
        btn_nav_save.setText("");
        btn_nav_save.setIconResource(R.drawable.ic_bookmark_nor);
        // With no type extra, no request is made and the screen keeps its initial layout.
        if(getIntent().getStringExtra("type") != null) {

            if (getIntent().getStringExtra("type").equals("0")) {
                getStationDetail(0);
            } else if (getIntent().getStringExtra("type").equals("1")) {
                getStationDetail(1);
            }else{

                // toUpperCase lets camel-case types such as "carPark" match. MAPINFORMATION and
                // SCENIC share one label, and any other type keeps the layout's default tab text.
                switch(getIntent().getStringExtra("type").toUpperCase()){
                    case "CARPARK" : bus_tv_detail.setText(getString(R.string.Parking_detail)); break;
                    case "TAXISTATION" : bus_tv_detail.setText(getString(R.string.Taxi_detail)); break;
                    case "WIFISTATION" : bus_tv_detail.setText(getString(R.string.Wifi_detail)); break;
                    case "MAPINFORMATION" :
                    case "SCENIC" : bus_tv_detail.setText(getString(R.string.map_detail)); break;
                }

                getScreeningDetail();
            }
        }
    }

    @Override
    protected void initInstance(Bundle savedInstanceState) {
        mMapView = (TextureMapView) findViewById(R.id.bus_map);
        if (mMapView == null) {
            return;
        }
        // The map view must get onCreate with the saved state before getMap is used.
        mMapView.onCreate(savedInstanceState);
        // Set up only once: the camera starts at the default point at zoom 15. Controls and every
        // gesture are turned off, so the map acts as a fixed preview inside the scroll view.
        if (aMap == null) {
            aMap = mMapView.getMap();
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(MapUtils.convertToLatLng(Consts.DEFAULT_POINT), 15));

            UiSettings settings = aMap.getUiSettings();
            settings.setZoomControlsEnabled(false);
            settings.setScaleControlsEnabled(false);
            settings.setCompassEnabled(false);

            settings.setAllGesturesEnabled(false);

            // Once tiles load, the user's last known position is drawn if the app has one, with
            // its accuracy.
            aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
                @Override
                public void onMapLoaded() {
                    MyLocation location = CustomApplication.getLocation();
                    if (location != null) {
                        setLocationMarker(new LatLng(location.latitude, location.longitude), location.accuracy);
                    }
                }
            });
        }
    }

    public void initPhoto(final List<String> images) {
        // Empty or null photo lists leave the album row hidden.
        if (images == null || images.isEmpty()) return;

        // The count comes from mBeanStationDetail rather than images; both callers pass that same
        // list. Example: 6 photos give the album label followed by "(6)".
        business_poto_num.setText(getString(R.string.Album) + "(" + mBeanStationDetail.getPhotos().size() + ")");
        businessName_ll_poto.setVisibility(View.VISIBLE);

        mAdapter = new CustomWrapRecyclerAdapter<String>(mContext, R.layout.photo_album_list_item, images) {
            @Override
            public void convert(RecyclerViewHolder holder, int position, String image) {
                mImageLoader.loadImage(image, holder.getImageView(R.id.image), new CustomImageLoadingListener(holder.getView(R.id.image_progress), true));
            }
        };
        mAdapter.setOnItemClickListener(new CustomRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerViewHolder holder, int position) {
                // Copies the photos into an array for the pager, which opens at the tapped
                // position.
                List<String> list = new ArrayList<String>();
                for (int i = 0; i < images.size(); i++) {
                    list.add(images.get(i));
                }
                String[] urls = new String[list.size()];
                for (int i = 0, len = urls.length; i < len; i++) {
                    urls[i] = list.get(i);
                }
                IntentBuilder.startImagePagerActivity(mContext, urls, position);
            }
        });

        // Four columns with 5 dp spacing, converted to pixels for this screen's density.
        recycler_view.setLayoutManager(new GridLayoutManager(mContext, 4));
        recycler_view.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dip2px(mContext, 5)));
        recycler_view.setAdapter(mAdapter);

        // Resets to the top, since filling the album can shift the scroll position.
        scroll_layout.scrollTo(0,0);

    }

    @Override
    protected void initViews() {
        super.initViews();
        initLogin();
        // The API client is created here; every request in this screen goes through mResourceApi.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        mGlideImageGeter = new GlideImageGeter(mContext, description_textview);
        backButton.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));
        // The status-bar strip is shown while a header sticks to the top and hidden again when it
        // lets go.
        scroll_layout.setOnStickingListener(new StickyScrollView.OnStickingListener() {
            @Override
            public void startStickingView(View view) {
                tab_status_bar.setVisibility(View.VISIBLE);

            }

            @Override
            public void stopStickingView(View view) {
                if(tab_status_bar.getVisibility() != View.GONE){
                    tab_status_bar.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick(R.id.nav_back)
    public void nav_back() {
        onBack();
    }

    /**
     * Same toggle as bus_Collection: confirm removal when bookmarked, otherwise the remark dialog
     * for logged-in users or the login screen for others.
     */
    @OnClick(R.id.nav_iv_Share)
    public void nav_iv_Share() {
        if (mBeanStationDetail == null) return;
        if (mBeanStationDetail.collection) {
            cancelFavorited();
        } else {
            if (CustomApplication.getInstance().UserInfos.size() > 0) {
                addFavorited();
            } else {
                showToast(getString(R.string.Please_login));
                startLoginActivity();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            // The map view must receive resume, pause and destroy calls alongside the activity for
            // the map to keep drawing and free its resources.
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mMapView != null) {
            mMapView.onDestroy();
        }
        if (mGlideImageGeter != null) {
            // Releases image loads started for the HTML description.
            mGlideImageGeter.clear();
        }
    }

    @Override
    protected void setContentView() {
        // The transparent status bar lets the photo slide sit under it; both loaders switch it to
        // the toolbar colour when there are no photos.
        setContentView(R.layout.activity_bus_detail, false);
        ScreenUtils.setStatusBarColor(BusDetailActivity.this, R.color.transparent);
    }

    /**
     * 0 highlights the detail tab; any other value highlights the nearby tab. Colours and
     * underline views swap in pairs.
     */
    public void setSelect(int i) {
        if (i == 0) {
            bus_tv_detail.setTextColor(getResources().getColor(R.color.black_color));
            bus_v_detail.setVisibility(View.VISIBLE);
            bus_tv_check.setTextColor(getResources().getColor(R.color.coupons_tv_color));
            bus_v_check.setVisibility(View.GONE);
        } else {
            bus_tv_detail.setTextColor(getResources().getColor(R.color.coupons_tv_color));
            bus_v_detail.setVisibility(View.GONE);
            bus_tv_check.setTextColor(getResources().getColor(R.color.black_color));
            bus_v_check.setVisibility(View.VISIBLE);
        }
    }

    public void showPhotoAlbum(ArrayList<String> photos) {
        // An empty or null list shows a toast instead of opening the album.
        if (photos == null || photos.isEmpty()) {
            showToast(R.string.message_no_image);
            return;
        }
        IntentBuilder.startPhotoAlbumActivity(mContext, photos);
    }

    /**
     * Passes this screen's id, type and name to the login screen, with status naming this
     * activity.
     */
    public void startLoginActivity() {
        showToast(getString(R.string.Please_login));
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("status", "BusDetailActivity");
        intent.putExtra("ID", getIntent().getStringExtra("id"));
        intent.putExtra("targetId", getIntent().getStringExtra("type"));
        intent.putExtra("title", getIntent().getStringExtra("name"));
        startActivity(intent);
    }

    /**
     * Keeps the nav bookmark button and the in-page bookmark button showing the same state.
     */
    protected void updateBookmarkButton(boolean collection) {
        btn_nav_save.setIconResource(collection ? R.drawable.ic_bookmark_pre : R.drawable.ic_bookmark_nor);
        bus_Collection.setIconResource(!collection ? R.drawable.ic_bookmark_nor : R.drawable.ic_bookmark_pre);

    }

    /**
     * Builds four fixed categories: bus, car park, shuttle and taxi. A tap opens a quick-check
     * search around this place's coordinates, using the final location captured by the click
     * listener.
     */
    protected void updateQuickcheckGrid(final Location location) {
        if (location == null) {
            aroundLayout.setVisibility(View.GONE);
            return;
        }

        List<QuickcheckItem> items = new ArrayList<>();
        items.add(new QuickcheckItem(mContext.getString(R.string.quick_check_bus_station), GlobalConsts.Station.BUS));
        items.add(new QuickcheckItem(mContext.getString(R.string.quick_check_park), GlobalConsts.Station.CAR_PARK));
        items.add(new QuickcheckItem(mContext.getString(R.string.quick_check_shuttle), GlobalConsts.Station.SHUTTLE));
        items.add(new QuickcheckItem(mContext.getString(R.string.quick_check_taxi), GlobalConsts.Station.TAXI));
        quickcheckGridView = (GridView) findViewById(R.id.quickcheck_gridview);
        quickcheckGridView.setFocusable(false);
        gridAdapter = new CustomAdapter<QuickcheckItem>(mContext, R.layout.quick_check_item, items) {
            @Override
            public void convert(ViewHolder holder, int position, QuickcheckItem item) {
                TextView textview = (TextView) holder.getView(R.id.textview);
                textview.setText(item.name);
            }
        };
        quickcheckGridView.setAdapter(gridAdapter);
        quickcheckGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                QuickcheckItem item = gridAdapter.getItem(position);
                if (item == null) return;

                IntentBuilder.startQuickCheckActivity(mContext, new QuickQueryCriteria(location.latitude, location.longitude, item.station, item.stationType));
            }
        });

    }

    protected void updateSlideView(View view, String name, final ArrayList<String> images) {

        // Empty lists leave the slide unchanged, and the callers hide the slide layout in that
        // case.
        if (images == null || images.isEmpty()) return;

        updateSlideTextview(view, name, true);

        SlideShowView slideShowView = (SlideShowView) view.findViewById(R.id.slide_view);
        if (slideShowView == null) {
            return;
        }

        // at most 10 photos in the slide show
        SlideAdapter slideAdapter = new SlideAdapter(mContext, images.size() > 10 ? images.subList(0, 10) : images, mImageLoader);

        slideAdapter.setOnClickListener(new SlideAdapter.OnClickListener() {
            @Override
            public void onClick() {
                showPhotoAlbum(images);
            }
        });

        // Looping is only enabled with two or more photos, so a single photo stays still.
        slideShowView.setCanLoop(images.size() <= 1 ? false : true);
        slideShowView.setAdapter(slideAdapter)
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused}, DensityUtils.dip2px(mContext, 10))
                .setPageIndicatorAlign(2);

        // The slide area takes 40% of the screen height: on a 2000 px screen it gets 800 px.
        ViewGroup.LayoutParams layts = view.getLayoutParams();
        int screenHeight = ScreenUtils.getScreenHeight(this);
        layts.height = (int) (screenHeight * 0.4);
        view.setLayoutParams(layts);

    }

    @OnClick(2131362235)
    public void viewAddress(){
        // Routing opens only for a loaded place with a valid point, from getStartLocation to the
        // place's location.
        if(mBeanStationDetail != null && mBeanStationDetail.getLocation() != null
                && mBeanStationDetail.getLocation().validPoint()){
            IntentBuilder.startRouteActivity(mContext,mBeanStationDetail.getName(),getStartLocation(), mBeanStationDetail.getLocation(), true);
        }
    }
}
