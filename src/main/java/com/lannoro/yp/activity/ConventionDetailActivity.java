/*
 * Shows the detail page of one exhibition, picked by the "ID" intent extra, and sends taps on its
 * feature tiles to other screens. initViews reads the cached list of booth users stored under
 * "boothsUser-<ID>" and re-checks each flagged entry with BoothBusinessLogin. It then calls
 * initDataView, which fetches the booth detail, fills the header views and builds a two-column
 * grid of tiles. Each tile's code string chooses the target activity and its extras. The code
 * shares state across these steps: item, statusMaps, the application-wide boothsUser set by a
 * successful login check, and boothManagerUser loaded from cache in onResume. onDestroy cancels
 * pending requests and clears the application-wide user.
 */
package com.lannoro.yp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.ar.core.ArCoreApk;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ConventionAdapter;
import com.lannoro.yp.adapter.StrategyAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanBooths;
import com.lannoro.yp.ui.DividerItemDecoration;
import com.lannoro.yp.ui.GlideImageGeter;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;
import com.lannoro.yp.util.TimeUtils;
import com.lannoro.yp.zxing.activity.CaptureActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlTextView;
import org.sufficientlysecure.htmltextview.OnClickATagListener;

/**
 * 展會詳情頁面
 */

public class ConventionDetailActivity extends CustomActivity {

    /**
     * Header views bound from activity_convention_detail. initDataView fills them from each entry
     * of the "booths" array in turn, so if that array holds several entries the last one is what
     * stays on screen.
     */
    @BindView(R.id.convention_top_logo_layout)
    LinearLayout convention_top_logo_layout;
    @BindView(R.id.convention_top_logo)
    ImageView convention_top_logo;
    @BindView(R.id.convention_title)
    TextView convention_title;
    /**
     * Stays unset unless the parsed booth has a positive boothStartTime.
     */
    @BindView(R.id.convention_tiem)
    TextView convention_tiem;
    @BindView(R.id.convention_address)
    TextView convention_address;
    /**
     * Renders the details as HTML, with inline images loaded through mGlideImageGeter, when the
     * text passes StringUtils.isValidHtml; otherwise it shows them as plain text.
     */
    @BindView(R.id.convention_details)
    HtmlTextView convention_details;
    /**
     * Two-column grid holding only the menu tiles whose status is ACTIVATION.
     */
    @BindView(R.id.convention_content_layout)
    RecyclerView convention_content_layout;

    /**
     * Both network paths (BoothBusinessLogin and initDataView) go through this one instance.
     * onDestroy cancels its pending requests and then drops it.
     */
    private ResourceApi mResourceApi;

    /**
     * Booth model parsed from the detail response. Tile handlers pass it on as the "item" extra
     * and read its id, phone and title from it.
     */
    private BeanBooths item;
    private ConventionAdapter mConventionAdapter;

    private GlideImageGeter mGlideImageGeter;

    /**
     * Booth users restored from the disk cache for this exhibition. BoothBusinessLogin removes
     * entries the server rejects and writes the shortened list back to the cache.
     */
    private List<BeanBooths> boothsUser;

    /**
     * Manager login restored in onResume from "boothManagerUser-<ID>". When it is non-null, the
     * management tile adds the "LOGIN" extra.
     */
    private BeanBooths boothManagerUser;

    /**
     * Creates mResourceApi here, so it already exists when initViews or a cache callback sends a
     * request through it.
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_convention_detail);
        supportToolbar();
        setToolbarTitle(getString(R.string.Exhibition_detail));

        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);

        initLogin();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Divider decoration plus a GridLayoutManager with span count 2, so tiles lay out two per
        // row.
        convention_content_layout.addItemDecoration(new DividerItemDecoration(this,
                1));
        convention_content_layout.setLayoutManager(new GridLayoutManager(this, 2));
        // Bound to convention_details so images referenced in the HTML details are fetched into
        // that view.
        mGlideImageGeter = new GlideImageGeter(this, convention_details);
        // The cache key is built per exhibition. For example, ID "12" reads "boothsUser-12", whose
        // value is a JSON array of BeanBooths.
        DiskCacheHelper.getString(this, "boothsUser-"+getIntent().getStringExtra("ID"), new RxSubscriber<String>() {
            @Override
            public void onValue(String s) {
                // A null or empty cached string skips parsing, but initDataView is still called
                // below, so the page loads with or without cached users.
                if (!TextUtils.isEmpty(s)) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<BeanBooths>>(){}.getType();
                    boothsUser = gson.fromJson(s, type);
                    // Fires one login check per cached user whose status is true. The checks run
                    // asynchronously and do not hold back initDataView, which starts right after
                    // the loop.
                    if (boothsUser.size()>0){
                        for (int i = 0; i < boothsUser.size(); i++) {
                            if ( boothsUser.get(i).isStatus()){
                                BoothBusinessLogin(boothsUser.get(i).getCode(),boothsUser.get(i));
                            }
                        }
                    }

                }
                // Starts the detail request from inside the cache callback, so it follows the
                // cached-user pass.
                initDataView();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Filled in initDataView from the boothMenus array and attached to item. Entries are added to
     * this list, never replaced.
     */
    private List<BeanBooths> statusMaps = new ArrayList<>();

    /**
     * Sends the booth's login code to the server. If the reply has success true and errorCode 0,
     * this entry becomes the application-wide boothsUser; when several checks pass, the last reply
     * to arrive wins. If success is true but errorCode is nonzero (for example 3), the entry is
     * removed and the remaining list is written back under the same "boothsUser-<ID>" key, so it
     * is not re-checked next time. If success is false, or the request fails, nothing changes.
     */
    public void BoothBusinessLogin(String logincode,final BeanBooths mBeanBooths){
        mResourceApi.BoothBusinessLogin(logincode, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                // A missing "success" counts as false and a missing "errorCode" as -1, so an
                // incomplete reply never marks the user as logged in.
                boolean success = response.optBoolean("success", false);
                if (success) {
                    int errorCode = response.optInt("errorCode", -1);
                    if (errorCode==0){
                        // Application-wide, so the AR game, AR red-pack and login tiles can read
                        // it. onDestroy clears it.
                        CustomApplication.getInstance().boothsUser = mBeanBooths;
                    }else {
                        Gson gson = new Gson();
                        boothsUser.remove(mBeanBooths);
                        // Rewrites the whole cached list, not just the removed entry.
                        DiskCacheHelper.putString(ConventionDetailActivity.this,"boothsUser-"+getIntent().getStringExtra("ID"),gson.toJson(boothsUser));
                    }
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }

    /**
     * Shows a progress dialog and requests the detail for this exhibition ID, passing 0 as the
     * second argument. The "booths" array fills the header views and item; the "boothMenus" array
     * becomes the tile grid and its click routing. onFinish closes the dialog.
     */
    public void initDataView() {
        showProgressDialog();
        mResourceApi.getBoothDetail(getIntent().getStringExtra("ID")
                , 0, new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("response", "============" + response);
                        boolean success = response.optBoolean("success", false);
                        if (success) {
                            // The optJSONArray check only confirms that the key holds an array.
                            // The array is then parsed again from its string form by JSONUtils.
                            if (response.optJSONArray("booths") != null) {
                                List<BaseBean> resultList = JSONUtils.getJSONArray(
                                        response.optString("booths"));
                                if (resultList != null) {
                                    for (BaseBean object : resultList) {
                                        item = new BeanBooths(object);
                                        // Sends an analytics event that carries the exhibition
                                        // title.
                                        GAUtils.trackExhibition("展会主页"+item.getTitle());
                                        // The logo is loaded only when a URL is present; the
                                        // placeholder drawable shows while Glide is loading it.
                                        if (!TextUtils.isEmpty(item.getLogo()))
                                            Glide.with(ConventionDetailActivity.this)
                                                    .load(item.getLogo())
                                                    .asBitmap()
                                                    .placeholder(R.drawable.ic_image_logo_)
                                                    .into(convention_top_logo);
                                        convention_title.setText(item.getTitle());
                                        // Shown only when boothStartTime is positive, yet the
                                        // displayed range comes from validStartDate and
                                        // validEndDate. It reads as " : <start>-<end>", each point
                                        // formatted by TimeUtils.formatTimePoint.
                                        if (item.getBoothStartTime()>0){
                                            Date mDate = new Date();
                                            mDate.setTime(item.getValidStartDate());
                                            Date mDateB = new Date();
                                            mDateB.setTime(item.getValidEndDate());
                                            convention_tiem.setText(" : " +TimeUtils.formatTimePoint(mDate)+"-"+
                                                    TimeUtils.formatTimePoint(mDateB));
                                        }

                                        convention_address.setText(" : " + item.getAddress());
                                        if (StringUtils.isValidHtml(item.getDetails())) {
                                            convention_details.setHtml(item.getDetails(), mGlideImageGeter);
                                        } else {
                                            convention_details.setText(item.getDetails());
                                        }
                                        convention_details.setOnClickATagListener(new OnClickATagListener() {
                                            @Override
                                            public boolean onClick(View widget, String spannedText, @Nullable String href) {
                                                return false;
                                            }
                                        });
                                    }
                                }
                            }
                            // Tiles come from boothMenus. Each entry is wrapped in a BeanBooths
                            // and appended to statusMaps.
                            if (response.optJSONArray("boothMenus")!=null){
                                List<BaseBean> resultList = JSONUtils.getJSONArray(
                                        response.optString("boothMenus"));
                                MyLog.e("boothMenus", "===========" + response.optJSONArray("boothMenus"));
                                if (resultList != null) {
                                    for (BaseBean object : resultList) {
                                        BeanBooths mStatusMaps = new BeanBooths(object);
                                        statusMaps.add(mStatusMaps);
                                    }
                                    // With at least one menu entry, the full list is attached to
                                    // item before filtering, so later screens receiving item can
                                    // see every menu, not just the active ones.
                                    if (statusMaps.size()>0){
                                        item.setStatusMaps(statusMaps);
                                        final List<BeanBooths> mBeanBoothses = new ArrayList<>();
                                        for (int i = 0; i < statusMaps.size(); i++) {
                                            // The status is upper-cased before comparing, so
                                            // "activation" and "Activation" both pass while any
                                            // other value is left out. setTypeView(5) changes the
                                            // same object that statusMaps holds.
                                            if (statusMaps.get(i).getBoothStatus().toUpperCase().equals("ACTIVATION")){
                                                BeanBooths mMaps = statusMaps.get(i);
                                                mMaps.setTypeView(5);
                                                mBeanBoothses.add(mMaps);
                                            }
                                        }
                                        // The adapter gets only the filtered list, so positions in
                                        // the click handler index mBeanBoothses, not statusMaps.
                                        mConventionAdapter = new ConventionAdapter(ConventionDetailActivity.this,
                                                mBeanBoothses);
                                        convention_content_layout.setAdapter(mConventionAdapter);
                                        // Adds top and bottom padding to the grid, computed by
                                        // DisplayUtil.px2dip from 10.
                                        convention_content_layout.setPadding(0,
                                                DisplayUtil.px2dip(ConventionDetailActivity.this, 10),
                                                0,
                                                DisplayUtil.px2dip(ConventionDetailActivity.this, 10));
                                        // Routes each tap by the tile's code. Cases that set
                                        // mIntent break out to the shared startActivity call at
                                        // the end. Cases that start an activity themselves, only
                                        // request permissions, or stop early return instead, and
                                        // any unknown code does nothing.
                                        mConventionAdapter.setOnItemClickLitener(new StrategyAdapter.OnItemClickLitener() {
                                            // NewApi is suppressed because
                                            // Activity.requestPermissions, used in the AR cases,
                                            // exists only from API 23.
                                            @SuppressLint("NewApi")
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                Intent mIntent = null;

                                                // Sends an analytics event combining the exhibition
                                                // title with the tapped tile's title.
                                                GAUtils.trackExhibitionMap(item.getTitle()+"-"+mBeanBoothses.get(position).getTitle());
                                                switch (mBeanBoothses.get(position).getCode()){
                                                    case "boothBusinessStatus"://展商
                                                        mIntent = new Intent(ConventionDetailActivity.this,ExhlbitorActivity.class);
                                                        mIntent.putExtra("ID",getIntent().getStringExtra("ID"));
                                                        // The title extra is the header title with a fixed
                                                        // suffix appended; several cases below use the same
                                                        // pattern.
                                                        mIntent.putExtra("title",convention_title.getText().toString()+"主要活動日程");
                                                        mIntent.putExtra("item",item);
                                                        break;
                                                    case "boothOtherPromotionStatus"://優惠
                                                        // ARCore reports a transient availability while its
                                                        // check is still in progress. In that state the user
                                                        // gets a toast and nothing opens.
                                                        if (ArCoreApk.getInstance().checkAvailability(ConventionDetailActivity.this).isTransient()) {
                                                            Toast.makeText(ConventionDetailActivity.this,"手機不支持AR",Toast.LENGTH_SHORT).show();
                                                            return;
                                                        }
                                                        //判断是否获取相机权限
                                                        int mPermission = Build.VERSION.SDK_INT;
                                                        // Without camera permission, this tap only asks for
                                                        // permissions with request code 1. The scanner opens
                                                        // only on a tap made once the camera permission is
                                                        // already granted.
                                                        if (ContextCompat.checkSelfPermission(ConventionDetailActivity.this,
                                                                Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED){
                                                            //Android 13 版本以上需要获取的权限
                                                            if (mPermission>=33){
                                                                String[] perms = {Manifest.permission.CAMERA,
                                                                        Manifest.permission.READ_MEDIA_IMAGES,
                                                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                                        Manifest.permission.READ_EXTERNAL_STORAGE};
                                                                requestPermissions(perms,1);
                                                            }else {
                                                                String[] perms = {Manifest.permission.CAMERA,
                                                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                                        Manifest.permission.READ_EXTERNAL_STORAGE};
                                                                requestPermissions(perms,1);
                                                            }
                                                        }else {
                                                            //启动 开始解析
                                                            Intent intent = new Intent(ConventionDetailActivity.this, CaptureActivity.class);
                                                            // The scanner is told to run in "preferential" mode
                                                            // for this booth, with the booth id passed as a
                                                            // string.
                                                            intent.putExtra("ConventionMapActivity","preferential");
                                                            intent.putExtra("boothId",String.valueOf(item.getId()));
                                                            startActivity(intent);
                                                        }
                                                        return;
                                                    case "boothPromotionStatus"://优惠
                                                        mIntent = new Intent(ConventionDetailActivity.this,ConventionPromotionActivity.class);
                                                        mIntent.putExtra("ID",getIntent().getStringExtra("ID"));
                                                        mIntent.putExtra("title",convention_title.getText().toString()+"主要活動日程");
                                                        mIntent.putExtra("item",item);
                                                        break;
                                                    // The info tile passes only item, while the seminar
                                                    // tile further down passes the ID and title instead.
                                                    case "boothInfoStatus"://日程
                                                        mIntent = new Intent(ConventionDetailActivity.this,ScheduleActivity.class);
                                                        mIntent.putExtra("item",item);
                                                        break;
                                                    case "boothVenueStatus"://場館
                                                        mIntent = new Intent(ConventionDetailActivity.this,ConventionIntroduceActivity.class);
                                                        mIntent.putExtra("item",item);
                                                        break;
                                                    case "boothMapStatus"://地图
                                                        mIntent = new Intent(ConventionDetailActivity.this,ConventionMapActivity.class);
                                                        mIntent.putExtra("ID",getIntent().getStringExtra("ID"));
                                                        mIntent.putExtra("title",convention_title.getText().toString()+"主要活動日程");
                                                        mIntent.putExtra("item",item);
                                                        break;
                                                    // The management scanner gets a "LOGIN" marker only
                                                    // after onResume has loaded a manager user from the
                                                    // cache.
                                                    case "boothBusinessManagerStatus"://展会管理
                                                        mIntent = new Intent(ConventionDetailActivity.this,ScanActivity.class);
                                                        mIntent.putExtra("ID",getIntent().getStringExtra("ID"));
                                                        mIntent.putExtra("ScanActivity","展會管理");
                                                        if (boothManagerUser!=null){
                                                            mIntent.putExtra("LOGIN","LOGIN");
                                                        }
                                                        break;
                                                    // Same AR availability and permission flow as the
                                                    // promotion tile, but it opens the scanner in
                                                    // "booth" mode and compares the SDK level with the
                                                    // TIRAMISU constant.
                                                    case "boothARSceneMapStatus"://AR展场地图
                                                        if (ArCoreApk.getInstance().checkAvailability(ConventionDetailActivity.this).isTransient()) {
                                                            Toast.makeText(ConventionDetailActivity.this,"手機不支持AR",Toast.LENGTH_SHORT).show();
                                                            return;
                                                        }
                                                        //判断是否获取相机权限
                                                        int sdkInt = Build.VERSION.SDK_INT;
                                                        if (ContextCompat.checkSelfPermission(ConventionDetailActivity.this,
                                                                Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED){
                                                            //Android 13 版本以上需要获取的权限
                                                            if (sdkInt>=Build.VERSION_CODES.TIRAMISU){
                                                                String[] perms = {Manifest.permission.CAMERA,
                                                                        Manifest.permission.READ_MEDIA_IMAGES,
                                                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                                        Manifest.permission.READ_EXTERNAL_STORAGE};
                                                                requestPermissions(perms,1);
                                                            }else {
                                                                String[] perms = {Manifest.permission.CAMERA,
                                                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                                        Manifest.permission.READ_EXTERNAL_STORAGE};
                                                                requestPermissions(perms,1);
                                                            }
                                                        }else {
                                                            //启动 开始解析
                                                            Intent intent = new Intent(ConventionDetailActivity.this, CaptureActivity.class);
                                                            intent.putExtra("ConventionMapActivity","booth");
                                                            intent.putExtra("boothId",String.valueOf(item.getId()));
                                                            startActivity(intent);
                                                        }
                                                        return;
                                                    // With an application-wide booth user set, the AR
                                                    // game opens directly. Otherwise the scan screen
                                                    // opens with the booth phone and a marker extra, and
                                                    // the game is reached through it.
                                                    case "boothARgameStatus"://AR互動遊戲
                                                        if (CustomApplication.getInstance().boothsUser!=null){
                                                            mIntent = new Intent(ConventionDetailActivity.this,ArGameActivity.class);
                                                            mIntent.putExtra("ID",getIntent().getStringExtra("ID"));
                                                            mIntent.putExtra("title",convention_title.getText().toString()+"主要活動日程");
                                                            mIntent.putExtra("item",item);
                                                        }else {
                                                            mIntent = new Intent(ConventionDetailActivity.this,ScanActivity.class);
                                                            mIntent.putExtra("ID",getIntent().getStringExtra("ID"));
                                                            mIntent.putExtra("title",convention_title.getText().toString()+"主要活動日程");
                                                            mIntent.putExtra("item",item);
                                                            mIntent.putExtra("Phone",String.valueOf(item.getPhone()));
                                                            mIntent.putExtra("ArGameActivity","AR互動游戲");
                                                        }
                                                        break;
                                                    // Opens the map itself, passing the tapped tile's
                                                    // targetLocal as "ThemePromotions", and returns so
                                                    // the shared startActivity call is skipped.
                                                    case "boothThemePromotionStatus"://主題活動
                                                        Intent intent = new Intent(ConventionDetailActivity.this,ConventionMapActivity.class);
                                                        intent.putExtra("ID",getIntent().getStringExtra("ID"));
                                                        intent.putExtra("title",convention_title.getText().toString()+"主要活動日程");
                                                        intent.putExtra("item",item);
                                                        intent.putExtra("ThemePromotions",mBeanBoothses.get(position).getTargetLocal());
                                                        startActivity(intent);
                                                        return;
                                                    case "boothScheduleStatus"://研討
                                                        mIntent = new Intent(ConventionDetailActivity.this,ScheduleActivity.class);
                                                        mIntent.putExtra("ID",getIntent().getStringExtra("ID"));
                                                        mIntent.putExtra("title",convention_title.getText().toString()+"主要活動日程");
                                                        break;
                                                    case "boothBusinessEventStatus"://展會活動
                                                        mIntent = new Intent(ConventionDetailActivity.this,ConventionPromotionActivity.class);
                                                        mIntent.putExtra("ID",getIntent().getStringExtra("ID"));
                                                        mIntent.putExtra("type","展會活動");
                                                        mIntent.putExtra("title",convention_title.getText().toString()+"主要活動日程");
                                                        mIntent.putExtra("item",item);
                                                        break;
                                                    // Chooses between the game and the scan screen the
                                                    // same way as the AR game tile. Either intent then
                                                    // gets the "boothARRedPackStatus" extra.
                                                    case "boothARRedPackStatus"://AR紅包
                                                        if (CustomApplication.getInstance().boothsUser!=null){
                                                            mIntent = new Intent(ConventionDetailActivity.this,ArGameActivity.class);
                                                            mIntent.putExtra("ID",getIntent().getStringExtra("ID"));
                                                            mIntent.putExtra("title",convention_title.getText().toString()+"主要活動日程");
                                                            mIntent.putExtra("item",item);
                                                        }else {
                                                            mIntent = new Intent(ConventionDetailActivity.this,ScanActivity.class);
                                                            mIntent.putExtra("ID",getIntent().getStringExtra("ID"));
                                                            mIntent.putExtra("title",convention_title.getText().toString()+"主要活動日程");
                                                            mIntent.putExtra("item",item);
                                                            mIntent.putExtra("Phone",String.valueOf(item.getPhone()));
                                                            mIntent.putExtra("ArGameActivity","AR互動游戲");
                                                        }
                                                        mIntent.putExtra("boothARRedPackStatus","AR紅包");
                                                        break;
                                                    // "loginStatus" is set to "1" only when a booth user
                                                    // is already logged in application-wide.
                                                    case "boothBusinessLoginStatus"://展會登陸
                                                        mIntent = new Intent(ConventionDetailActivity.this,ScanActivity.class);
                                                        mIntent.putExtra("ID",getIntent().getStringExtra("ID"));
                                                        mIntent.putExtra("Phone",String.valueOf(item.getPhone()));
                                                        mIntent.putExtra("item",item);
                                                        if (CustomApplication.getInstance().boothsUser!=null){
                                                            mIntent.putExtra("loginStatus","1");
                                                        }
                                                        break;

                                                    default:return;
                                                }
                                                // Reached only by the cases that set mIntent and
                                                // break.
                                                startActivity(mIntent);
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Closes the dialog that initDataView opened before the request.
                        hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    /**
     * Cancels outstanding requests so their callbacks do not work on a finished screen. It also
     * clears the application-wide booth user, so the next detail screen starts without one unless
     * its own cache check sets it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        if (CustomApplication.getInstance().boothsUser!=null){
            CustomApplication.getInstance().boothsUser = null;
        }
    }

    /**
     * Runs on every resume but reads the cache only while boothManagerUser is null. A manager
     * login written to the cache while another screen was on top is therefore picked up on return,
     * and once set it is not read again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //当前未登陆信息
        if (boothManagerUser==null){
            DiskCacheHelper.getString(this, "boothManagerUser-" + getIntent().getStringExtra("ID"), new RxSubscriber<String>() {

                @Override
                public void onValue(String s) {
                    if (!TextUtils.isEmpty(s)) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<BeanBooths>(){}.getType();
                        // Parses a single BeanBooths here, unlike the list stored under the
                        // boothsUser key.
                        boothManagerUser = gson.fromJson(s, type);
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }
}
