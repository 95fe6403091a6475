/*
 * Shows one job posting fetched from the server by the "id" extra: text fields, tags, business
 * logo and a non-interactive map preview with a marker at the business location. The loaded
 * posting is kept in mCoupon, and the bookmark, share, route, phone, email and business-row
 * handlers all read it; most of them return early while it is null. When the intent carries a
 * "status" extra, the screen switches to a management mode: the contact and business rows are
 * hidden, and one action button ends, publishes, republishes or withdraws the posting after a
 * permission substring check. Phone, email and share actions by a logged-in user also look up
 * cached task entries on disk and report a matching task to the server, trimming the cache when
 * the server accepts it.
 */
package com.lannoro.yp.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.dao.BusinessLabelDao;
import com.lannoro.yp.dao.GreenDaoManager;
import com.lannoro.yp.dialog.BookmarkDialog;
import com.lannoro.yp.dialog.MoreMenuDialog;
import com.lannoro.yp.dialog.SharePopupWindow;
import com.lannoro.yp.event.FavoriteEvent;
import com.lannoro.yp.imageloader.GlideCircleTransform;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.Consts;
import com.lannoro.yp.map.CustomMapActivity;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanRecruitment;
import com.lannoro.yp.model.BeanSignin;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.BusinessLabel;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONObject;

/**
 * The map view itself comes from the layout by id in initInstance rather than through view
 * binding, and its onCreate and onDestroy calls are forwarded by hand.
 */
public class RecruitmentDetailActivity extends CustomMapActivity {
    /**
     * The posting shown on screen; null until the detail response arrives, and flipped in place
     * when bookmarking succeeds.
     */
    BeanRecruitment mCoupon;
    @BindView(R.id.nav_iv_add)
    FancyButton nav_iv_add;
    @BindView(R.id.nav_iv_more)
    FancyButton nav_iv_more;

    @BindView(R.id.recruitment_tv_title)
    TextView recruitment_tv_title;
    @BindView(R.id.recruitment_tv_liaisons)
    TextView recruitment_tv_liaisons;
    @BindView(R.id.recruitment_tv_Limit)
    TextView recruitment_tv_Limit;
    @BindView(R.id.recruitment_tv_district)
    TextView recruitment_tv_district;
    @BindView(R.id.recruitment_tv_postionTitle)
    TextView recruitment_tv_postionTitle;
    @BindView(R.id.recruitment_tv_positionType)
    TextView recruitment_tv_positionType;
    @BindView(R.id.recruitment_tv_postRequirement)
    TextView recruitment_tv_postRequirement;
    @BindView(R.id.recruitment_tv_welfare)
    TextView recruitment_tv_welfare;
    @BindView(R.id.recruitment_tv_publishTime)
    TextView recruitment_tv_publishTime;
    @BindView(R.id.recruitment_tv_phone_)
    TextView recruitment_tv_phone_;
    @BindView(R.id.recruitment_tv_Email_)
    TextView recruitment_tv_Email_;
    @BindView(R.id.recruitment_tv_phone)
    TextView recruitment_tv_phone;
    @BindView(R.id.recruitment_tv_email)
    TextView recruitment_tv_email;
    @BindView(R.id.recruitment_tv_Address)
    TextView recruitment_tv_Address;
    /**
     * Looked up manually in initInstance; if the layout lacks it, the map setup is skipped.
     */
    TextureMapView mMapView;//地图
    @BindView(R.id.recruitment_iv_logo)
    ImageView recruitment_iv_logo;
    @BindView(R.id.recruitment_tv_businessSignName)
    TextView recruitment_tv_businessSignName;
    @BindView(R.id.recruitment_tv_subCategories)
    TextView recruitment_tv_subCategories;
    @BindView(R.id.tag_rv_tags)
    RowLayout tag_rv_tags;
    @BindView(R.id.recruitment_scroll_layout)
    ScrollView recruitment_scroll_layout;
    @BindView(R.id.rd_btn_status)
    Button rd_btn_status;
    @BindView(R.id.recruitment_tv_Email)
    TextView recruitment_tv_Email;
    @BindView(R.id.recruitment_rl_Email)
    RelativeLayout recruitment_rl_Emaill;
    @BindView(R.id.recruitment_rl_Phone)
    RelativeLayout recruitment_rl_Phone;
    @BindView(R.id.recruitment_tv_Phone)
    TextView recruitment_tv_Phone;
    @BindView(R.id.recruitment_ll_contact)
    LinearLayout recruitment_ll_contact;
    @BindView(R.id.recruitment_rl_business)
    RelativeLayout recruitment_rl_business;
    /**
     * Created once from mMapView in initInstance and reused by initViewData to move the camera and
     * add the marker.
     */
    protected AMap aMap;

    /**
     * Each call to addFavorited or showMoreDialog replaces these with new dialog instances.
     */
    private BookmarkDialog mBookmarkDialog;
    private MoreMenuDialog mMoreMenuDialog;
    private ResourceApi mResourceApi;
    /**
     * Selects the branch in rd_btn_status: 0 end (the default when the status extra is absent or
     * unmatched), 1 publish, 2 republish, 3 withdraw.
     */
    private int status = 0;
    /**
     * Captured from the loaded posting so the business row can open the business page; null and 0
     * until the detail loads.
     */
    private String signName;
    private long id;
    //标签
    private BusinessLabelDao mBusinessLabelDao;


    /**
     * Inflates the layout and sets up the toolbar with the recruitment title.
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_recruitment_detail);
        supportToolbar();
        setToolbarTitle(getString(R.string.Recruitment_));
    }

    /**
     * Order here matters: the API object must exist before the label and detail requests that
     * follow use it.
     */
    @Override
    protected void initData() {
        super.initData();
        initLogin();//初始化登录信息

        // Requests made through this object are cancelled in onDestroy.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        /***
         * 獲取標籤
         */
        mBusinessLabelDao = GreenDaoManager.getInstance().getSession().getBusinessLabelDao();
        // An empty business id is passed, so the labels fetched are the user's general recruitment
        // bookmark labels that BookmarkDialog can offer.
        getBusinessCollectionLabels("");

        // A non-null status extra means management mode: the bookmark button and the public
        // contact and business sections are hidden and the action button is shown.
        if (getIntent().getStringExtra("status") != null) {
            nav_iv_add.setVisibility(View.GONE);
            rd_btn_status.setVisibility(View.VISIBLE);
            recruitment_rl_business.setVisibility(View.GONE);
            recruitment_ll_contact.setVisibility(View.GONE);
            // Maps the incoming string onto the internal code: "1" gives 2 (Republish), "3" gives
            // 3 (Withdraw), "4" gives 1 (Publish); any other string leaves status at 0, which
            // rd_btn_status treats as end.
            if (getIntent().getStringExtra("status").equals("1")) {
                status = 2;
                rd_btn_status.setText(getString(R.string.Republish));
            } else if (getIntent().getStringExtra("status").equals("3")) {
                status = 3;
                rd_btn_status.setText(getString(R.string.Withdraw));
            } else if (getIntent().getStringExtra("status").equals("4")) {
                status = 1;
                rd_btn_status.setText(getString(R.string.Publish));
            }
        }


        initViewData();

    }

    /**
     * Sets up the map once before data arrives; initViewData later recentres it on the business.
     */
    @Override
    protected void initInstance(Bundle savedInstanceState) {
        mMapView = (TextureMapView) findViewById(R.id.recruitment_map);
        // Without the map view there is nothing to forward lifecycle calls to, so the rest of
        // setup is skipped and aMap stays null.
        if (mMapView == null) {
            return;
        }
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mMapView.onCreate(savedInstanceState);
        // The null check keeps the camera and listener setup from running twice if this method is
        // called again.
        if (aMap == null) {
            aMap = mMapView.getMap();
            // Starts at a fixed default point at zoom 17 until the posting's coordinates are
            // known.
            CameraUpdate mUpdate = CameraUpdateFactory.newLatLngZoom(MapUtils.convertToLatLng(Consts.DEFAULT_POINT), 17f);
            aMap.moveCamera(mUpdate);
            UiSettings mUiSettings = aMap.getUiSettings();
            mUiSettings.setZoomControlsEnabled(false);
            mUiSettings.setScaleControlsEnabled(false);
            mUiSettings.setCompassEnabled(false);
            // All gestures and controls are off, so the map acts as a static preview and taps go
            // only to the click listener below.
            mUiSettings.setAllGesturesEnabled(false);
            // A tap anywhere opens the full resource map for the business, doing the same work as
            // recruitment_map_Route; it is ignored until the posting has loaded.
            aMap.setOnMapClickListener(new AMap.OnMapClickListener() {//对amap添加单击地图事件监听器
                @Override
                public void onMapClick(LatLng arg0) {
                    if (mCoupon == null) {
                        return;
                    }
                    ResourceBundle bundle = new ResourceBundle(mCoupon.getBusinessId(),
                            mCoupon.getLogo(), mCoupon.getBusinessSignName(), mCoupon.location,
                            CustomApplication.getDistance(mCoupon.getBusinessLatitude(), mCoupon.getBusinessLongitude()));

                    IntentBuilder.startResourceMapActivity(mContext, bundle);

                    GAUtils.trackBusinessGPS(mCoupon.getBusinessSignName(), mCoupon.getBusinessAddressCn(),
                            mCoupon.getBusinessLatitude(), mCoupon.getBusinessLongitude());
                }
            });
        }
    }

    /**
     * Loads the posting and fills every view from it; shows a progress dialog that onFinish hides,
     * and onError shows a network alert.
     */
    public void initViewData() {
        showProgressDialog();
        // The posting id comes straight from the launching intent's "id" extra.
        mResourceApi.BusinessAdminr_detail(token, getIntent().getStringExtra("id"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
                showAlertDialog(R.string.message_network_error);
                hideProgressDialog();
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("response", "=============" + object);
                // Only a response with success true and a non-empty "recruitments" string is used;
                // anything else leaves the screen unfilled with no message.
                if (object.optBoolean("success", false)) {
                    if (!object.optString("recruitments").equals("")) {
                        List<BaseBean> list = JSONUtils.getJSONArray(object.optString("recruitments"));

                        if (list != null) {
                            // Each entry is bound in turn, so with several entries every view and
                            // mCoupon end up holding the last one, and a marker is added for each.
                            for (BaseBean baseBean : list) {
                                BeanRecruitment beanRecruitment = new BeanRecruitment(baseBean);
                                GAUtils.displayRecrutn(beanRecruitment.getBusinessSignName() + "-" + beanRecruitment.getTitle());

                                // Must be set before checkFavorited, which reads its collection
                                // flag to pick the bookmark icon.
                                mCoupon = beanRecruitment;
                                checkFavorited();

                                // Only the exact value "FULL" counts as full time; any other
                                // position type, including an empty one, is shown as part time
                                // with the other icon.
                                if (beanRecruitment.getPositionType().equals("FULL")) {
                                    recruitment_tv_positionType.setText(getString(R.string.Full_time));
                                    recruitment_tv_positionType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.recruitment_ositiontype_full, 0, 0, 0);
                                } else {
                                    recruitment_tv_positionType.setText(getString(R.string.Part_time));
                                    recruitment_tv_positionType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.recruitment_ositiontype, 0, 0, 0);
                                }
                                // "INTERVIEW" shows the negotiable-salary text; otherwise the
                                // limits are joined with a dash, e.g. lower 8000 and upper 12000
                                // give "8000-12000".
                                if (beanRecruitment.getSalaryType().equals("INTERVIEW")) {
                                    recruitment_tv_Limit.setText(getString(R.string.Negotiable_salary));
                                } else {
                                    recruitment_tv_Limit.setText(beanRecruitment.getLowerLimit() + "-" + beanRecruitment.getUpperLimit());
                                }


                                recruitment_tv_title.setText(beanRecruitment.getTitle());
                                recruitment_tv_liaisons.setText(beanRecruitment.getLiaisons());

                                recruitment_tv_district.setText(beanRecruitment.getDistrict());
                                recruitment_tv_postionTitle.setText(beanRecruitment.getPostionTitle());
                                // A time of zero or below leaves the publish-time view with its
                                // layout text; positive values are treated as epoch milliseconds
                                // and formatted by TimeUtils.
                                if (beanRecruitment.getPublishTime() > 0) {
                                    Date date = new Date();
                                    date.setTime(beanRecruitment.getPublishTime());
                                    recruitment_tv_publishTime.setText(TimeUtils.formatDate(date));
                                }
                                recruitment_tv_phone_.setText(beanRecruitment.getPhone());
                                recruitment_tv_Email_.setText(beanRecruitment.getEmail());

                                // An empty phone or email hides its value text and recolours the
                                // row with the contact colours; the click handlers for those rows
                                // also return early on an empty value.
                                if (TextUtils.isEmpty(beanRecruitment.getPhone())) {
                                    recruitment_tv_phone.setVisibility(View.GONE);
                                    recruitment_tv_Phone.setTextColor(getResources().getColor(R.color.Recruitment_contact_tx));
                                    recruitment_rl_Phone.setBackgroundColor(getResources().getColor(R.color.Recruitment_contact_bg));
                                }
                                if (TextUtils.isEmpty(beanRecruitment.getEmail())) {
                                    recruitment_tv_email.setVisibility(View.GONE);
                                    recruitment_rl_Emaill.setBackgroundColor(getResources().getColor(R.color.Recruitment_contact_bg));
                                    recruitment_tv_Email.setTextColor(getResources().getColor(R.color.Recruitment_contact_tx));
                                }
                                recruitment_tv_postRequirement.setText(beanRecruitment.getPostRequirement());
                                recruitment_tv_welfare.setText(beanRecruitment.getWelfare());
                                // Language code "TC" selects the Chinese address; any other
                                // language falls back to the English one.
                                if (CustomApplication.getLanguage().equals("TC")) {
                                    recruitment_tv_Address.setText(beanRecruitment.getBusinessAddressCn());
                                } else {
                                    recruitment_tv_Address.setText(beanRecruitment.getBusinessAddressEn());
                                }

                                // Recentres the camera on the business at zoom 17 and drops a
                                // checkmark marker there; this uses the aMap prepared in
                                // initInstance.
                                LatLng latLng = new LatLng(beanRecruitment.getBusinessLatitude(), beanRecruitment.getBusinessLongitude());
                                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
                                MarkerOptions markerOptions = new MarkerOptions();
                                Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(),
                                        R.drawable.claim_map_checkmark);//通过代码是指marker的icon
                                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap)).position(latLng);
                                // The marker's info window is opened right away rather than
                                // waiting for a tap.
                                Marker marker = aMap.addMarker(markerOptions);
                                marker.showInfoWindow();

                                // Stored for recruitment_rl_business, which builds its Business
                                // from these two values.
                                signName = beanRecruitment.getBusinessSignName();
                                id = beanRecruitment.getBusinessId();

                                // No logo URL hides the image; otherwise Glide loads it as a
                                // bitmap, centre-cropped and cut to a circle, with a placeholder
                                // shown meanwhile.
                                if (TextUtils.isEmpty(beanRecruitment.getLogo())) {
                                    recruitment_iv_logo.setVisibility(View.GONE);
                                } else {
                                    Glide.with(RecruitmentDetailActivity.this).load(beanRecruitment.getLogo()).asBitmap()//强制Glide返回一个Bitmap对象
                                            .placeholder(R.drawable.ic_image_logo_).centerCrop()
                                            .transform(new GlideCircleTransform(RecruitmentDetailActivity.this)).into(recruitment_iv_logo);
                                }
                                recruitment_tv_businessSignName.setText(beanRecruitment.getBusinessSignName());

                                // Builds the text by appending to what the view already shows,
                                // e.g. names A, B and C become "A | B | C".
                                if (beanRecruitment.subCategories != null && beanRecruitment.subCategories.size() > 0) {
                                    for (int i = 0; i < beanRecruitment.subCategories.size(); i++) {
                                        if (i == 0) {
                                            recruitment_tv_subCategories.setText(beanRecruitment.subCategories.get(i).name);
                                        } else {
                                            recruitment_tv_subCategories.setText(recruitment_tv_subCategories.getText().toString() + " | " + beanRecruitment.subCategories.get(i).name);
                                        }
                                    }
                                }

                                // Old tag views are removed before adding, so rebinding does not
                                // duplicate them.
                                if (beanRecruitment.getTags() != null && !beanRecruitment.getTags().equals("")) {
                                    tag_rv_tags.removeAllViews();
                                    String[] strings = beanRecruitment.getTags().split(",");

                                    // split drops trailing empty strings, so a length of zero only
                                    // happens for text made only of commas, such as ",,"; then the
                                    // raw text is shown as a single tag.
                                    if (strings.length == 0) {
                                        int titleTextColorId = ContextCompat.getColor(RecruitmentDetailActivity.this, R.color.Recruitment_textcolor_tag);
                                        TextView textView = createTextView(RecruitmentDetailActivity.this, beanRecruitment.getTags(), titleTextColorId);
                                        tag_rv_tags.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT));
                                    } else {
                                        // Each piece becomes its own tag view, e.g. "Java,Remote"
                                        // gives two tags; an empty piece in the middle such as in
                                        // "a,,b" still produces an empty tag view.
                                        for (int i = 0; i < strings.length; i++) {
                                            int titleTextColorId = ContextCompat.getColor(RecruitmentDetailActivity.this, R.color.Recruitment_textcolor_tag);
                                            TextView textView = createTextView(RecruitmentDetailActivity.this, strings[i], titleTextColorId);
                                            tag_rv_tags.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                                    ViewGroup.LayoutParams.WRAP_CONTENT));
                                        }
                                    }

                                }

                            }
                        }

                    }

                }
            }
        });
    }


    /**
     * Shows the bookmark and more buttons with the not-bookmarked icon; checkFavorited switches
     * the icon once the posting has loaded.
     */
    @Override
    protected void initViews() {
        super.initViews();

        nav_iv_add.setVisibility(View.VISIBLE);
        nav_iv_more.setVisibility(View.VISIBLE);
        nav_iv_add.setIconResource(R.drawable.ic_bookmark_nor);

    }

    /**
     * Builds one tag chip with the shared tag background and the given colour; clickable is set
     * but no listener is attached here.
     */
    private TextView createTextView(Context context, String titleStr, int titleColor) {
        TextView textView = new TextView(context);
        // The tag holds the same text as the label, so a chip can be matched by its text later.
        textView.setTag(titleStr);

        textView.setText(titleStr);


        textView.setBackgroundResource(R.drawable.boder_recruitment_tag_);

        textView.setTextColor(titleColor);
        textView.setClickable(true);
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    /**
     * Toggles the bookmark: a bookmarked posting asks for confirmation and removes it, while an
     * unbookmarked one needs a logged-in user and lets them pick a label first.
     */
    @OnClick(R.id.nav_iv_add)
    public void nav_iv_add() {
        if (mCoupon == null) {
            return;
        }
        // The collection flag on the loaded posting decides the branch; it is kept current by
        // BusinessCollectionApply on each success.
        if (mCoupon.isCollection()) {
            cancelFavorited();
        } else {
            // A non-empty UserInfos list is taken as logged in; otherwise a toast is shown and the
            // login screen opened.
            if (CustomApplication.getInstance().UserInfos.size() > 0) {
                addFavorited();
            } else {
                showToast(getString(R.string.Please_login));
                IntentBuilder.startActivity(RecruitmentDetailActivity.this, LoginActivity.class);
            }
        }
    }

    /**
     * Opens the overflow menu, whose only item leads to sharing.
     */
    @OnClick(R.id.nav_iv_more)
    public void nav_iv_more() {
        showMoreDialog();
    }

    /**
     * The dialog reports the chosen label, which is sent with the posting id as the bookmark tag.
     */
    private void addFavorited() {
        mBookmarkDialog = new BookmarkDialog(this);
        mBookmarkDialog.init(new BookmarkDialog.OnOperationListener() {
            @Override
            public void onCollection(String tag) {
                // Uses the posting id from mCoupon, so this relies on the detail having loaded,
                // which nav_iv_add checks before calling.
                BusinessCollectionApply(mCoupon.getId(), tag);
            }
        });
        mBookmarkDialog.show();

    }

    /**
     * Removal goes through the same endpoint as adding, with an empty tag, after a confirm dialog;
     * cancel does nothing.
     */
    private void cancelFavorited() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(RecruitmentDetailActivity.this,
                R.style.CustomAlertDialogStyle);
        dialogBuilder.setMessage(R.string.delete_confirm);
        dialogBuilder.setPositiveButton(R.string.confirm,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // The empty tag here is what distinguishes removal from adding in this
                        // code path.
                        BusinessCollectionApply(mCoupon.getId(), "");
                    }
                });
        dialogBuilder.setNegativeButton(R.string.cancel, null);
        dialogBuilder.show();

    }

    /**
     * Builds the overflow menu with one share entry; picking it shows the share popup at the
     * bottom of the scroll view.
     */
    private void showMoreDialog() {
        mMoreMenuDialog = new MoreMenuDialog(mContext);
        mMoreMenuDialog.addItem(getString(R.string.business_share));
        // Any index opens the share popup, since only one item was added.
        mMoreMenuDialog.setOnItemSelectedListener(new MoreMenuDialog.OnItemSelectedListener() {
            @Override
            public void selected(int which) {
                SharePopupWindow popupWindow = new SharePopupWindow(mContext);
                popupWindow.setOnItemListener(new SharePopupWindow.OnItemListener() {
                    @Override
                    public void onClickedItem(int medium) {
                        if (mCoupon == null) {
                            return;
                        }
                        // Only logged-in users get the share task check; the share itself below
                        // runs either way and does not wait for the cache read.
                        if (CustomApplication.getInstance().UserInfos.size() > 0) {
                            DiskCacheHelper.getString(RecruitmentDetailActivity.this, "task_apply" + CustomApplication.getInstance().UserInfos.get(0).getMemberId(), new RxSubscriber<String>() {
                                @Override
                                public void onValue(String result) {
                                    if (!TextUtils.isEmpty(result)) {
                                        // The cached value has the form "<task list JSON>&<extra
                                        // part>": the first part is parsed as the task list and
                                        // the second is written back unchanged.
                                        String[] strings = result.split("&");
                                        Gson gson = new Gson();
                                        Type type = new TypeToken<List<BeanSignin>>() {
                                        }.getType();
                                        // A null list means the JSON held nothing usable and the
                                        // task step is skipped.
                                        final List<BeanSignin> beanSignins = gson.fromJson(strings[0], type);
                                        if (beanSignins != null) {
                                            Log.e("有任务", "=========");
                                            if (beanSignins.size() > 0) {
                                                for (int i = 0; i < beanSignins.size(); i++) {
                                                    // Each cached task whose code is exactly
                                                    // "SHARERECRUITMENT" is reported to the server with
                                                    // the posting id.
                                                    if (beanSignins.get(i).getCode().equals("SHARERECRUITMENT")) {
                                                        final int finalI = i;
                                                        mResourceApi.getTaskApply(token, beanSignins.get(i).getCode(), String.valueOf(mCoupon.getId()), new JSONObjectCallback() {
                                                            @Override
                                                            public void onError(Throwable error) {

                                                            }

                                                            @Override
                                                            public void onResponse(JSONObject object) {
                                                                Log.e("response", "====積分======" + object);
                                                                if (object.optBoolean("success", false)) {
                                                                    if (object.optInt("errorCode") == 0) {
                                                                        // On success the entry at the captured index is
                                                                        // removed and the cache rewritten, except when its
                                                                        // taskType is 1, in which case it stays cached.
                                                                        if (beanSignins.get(finalI).taskType != 1) {
                                                                            beanSignins.remove(finalI);
                                                                            String json2 = gson.toJson(beanSignins);
                                                                            // Rebuilds the "<list>&<extra>" format so later
                                                                            // reads split it the same way.
                                                                            DiskCacheHelper.putString(RecruitmentDetailActivity.this,
                                                                                    "task_apply" + CustomApplication.getInstance().UserInfos.get(0).getMemberId(), json2 + "&" + strings[1]);
                                                                        }
                                                                    }

                                                                }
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
                        // The share text is title and business name joined by a dash, e.g.
                        // "Cashier-Sunny Cafe", with the requirements as the body and the logo as
                        // the image.
                        doShare(medium, mCoupon.getLink(), mCoupon.getTitle() + "-" + mCoupon.getBusinessSignName(), mCoupon.getPostRequirement(), mCoupon.getLogo());
                    }
                });
                // Anchored to the scroll view, shown at the bottom centre with no offset.
                popupWindow.showAtLocation(recruitment_scroll_layout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        mMoreMenuDialog.show();
    }

    /***
     * 收藏歸類
     */
    public void BusinessCollectionApply(String id, final String tag) {
        // Adds or removes a bookmark depending on the tag passed; on success it broadcasts a
        // refresh, flips the local flag, posts an event and updates the icon.
        showProgressDialog();
        mResourceApi.BusinessCollectionApply(token, id, tag, "RECRUITMENT", "", new JSONObjectCallback() {
            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onResponse(JSONObject object) {
                Log.e("response", "==========" + object);
                // Only success true together with errorCode 0 changes state; every other response
                // and network errors leave the flag and icon as they were.
                if (object.optBoolean("success", false)) {
                    if (object.optInt("errorCode") == 0) {
                        Intent intent = new Intent("COLLECTION_INFO");
                        sendBroadcast(intent);
                        // The local flag is flipped rather than re-read from the server, so it
                        // assumes the request did the opposite of the current state.
                        if (mCoupon.isCollection()) {
                            mCoupon.setCollection(false);
                        } else {
                            mCoupon.setCollection(true);
                        }
                        // Long.valueOf parses the id parameter, which shadows the field of the
                        // same name, so it must be a decimal number string.
                        postEvent(new FavoriteEvent(Long.valueOf(id), mCoupon.isCollection()));
                        updateBookmarkButton(mCoupon.isCollection());
                    }
                }
            }
        });
    }

    /***
     * 按狀態處理結束、發佈、重新發起或撤回
     */
    @OnClick(R.id.rd_btn_status)
    public void rd_btn_status() {
        // Each branch first checks that the "permissions" extra contains the matching permission
        // name as a substring, and shows a not-authorized alert otherwise.
        switch (status) {
            case 0:
                // indexOf is a plain substring search, so the name may appear anywhere in the
                // permissions string.
                if (getIntent().getStringExtra("permissions").indexOf("BUSINESS_CLINET_RECRUITMENT_END") >= 0) {
                    end();
                } else {
                    showAlertDialog(getString(R.string.Non_authorized));
                }
                break;
            case 1:
                if (getIntent().getStringExtra("permissions").indexOf("BUSINESS_CLINET_RECRUITMENT_PUBLISH") >= 0) {
                    publish();
                } else {
                    showAlertDialog(getString(R.string.Non_authorized));
                }
                break;
            // Republishing does not call the server here; it opens PositionActivity with the same
            // id, businessAdminId and a fixed status string.
            case 2: {
                if (getIntent().getStringExtra("permissions").indexOf("BUSINESS_CLINET_RECRUITMENT_RESTART") >= 0) {
                    Intent intent = new Intent(RecruitmentDetailActivity.this, PositionActivity.class);
                    intent.putExtra("id", getIntent().getStringExtra("id"));
                    intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                    intent.putExtra("status", "重新发起");
                    startActivity(intent);
                } else {
                    showAlertDialog(getString(R.string.Non_authorized));
                }
                break;
            }
            // Withdrawing asks first; the dialog cannot be cancelled by tapping outside.
            case 3:
                if (getIntent().getStringExtra("permissions").indexOf("BUSINESS_CLINET_RECRUITMENT_WITHDRAW") >= 0) {
                    AlertDialog alertDialog2;
                    alertDialog2 = new AlertDialog.Builder(RecruitmentDetailActivity.this, R.style.CustomAlertDialogStyle).setMessage(getString(R.string.Withdraw_sure))
                            .setCancelable(false).setPositiveButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            })
                            .setNegativeButton(getString(R.string.Withdraw), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    Business_Withdraw();
                                    dialog.dismiss();
                                }
                            }).create();
                    alertDialog2.show();
                    // getButton only returns the button after show(), so the withdraw button is
                    // recoloured here, after the dialog is shown.
                    alertDialog2.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                } else {
                    showAlertDialog(getString(R.string.Non_authorized));
                }
                break;
        }
    }

    /**
     * 撤回调用接口
     */
    public void Business_Withdraw() {
        // Withdraws the posting for the intent's id and businessAdminId; success broadcasts a list
        // refresh and closes the screen once the user confirms.
        showProgressDialog();
        // The fourth argument is passed as 0 on every call from this class.
        mResourceApi.Business_Withdraw(token, getIntent().getStringExtra("id"), getIntent().getStringExtra("businessAdminId"), 0, new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
                showAlertDialog(R.string.message_network_error);
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject object) {
                if (object.optBoolean("success", false)) {
                    // A missing errorCode reads as 111199, which matches no case and falls to the
                    // generic system-exception alert.
                    switch (object.optInt("errorCode", 111199)) {
                        case 0:
                            // The broadcast lets other screens listening for this action refresh
                            // their recruitment lists.
                            Intent intent = new Intent("UPDATE_RECRUITMENT_INFO");
                            sendBroadcast(intent);
                            AlertDialog alertDialog1;
                            alertDialog1 = new AlertDialog.Builder(RecruitmentDetailActivity.this, R.style.CustomAlertDialogStyle)
                                    .setMessage(getString(R.string.Withdraw_successfully)).setCancelable(false)
                                    .setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Closing the activity only after the user
                                            // acknowledges keeps the success message visible.
                                            RecruitmentDetailActivity.this.finish();
                                            dialog.dismiss();
                                        }
                                    })
                                    .create();
                            alertDialog1.show();
                            break;
                        case 111002:
                            showAlertDialog(getString(R.string.Unpublished));
                            break;
                        case 170401:
                            showToast(getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(RecruitmentDetailActivity.this);
                            break;
                        case 111010:
                            showAlertDialog(getString(R.string.Business_exist));
                            break;
                        case 111011:
                            showAlertDialog(getString(R.string.Different_businesses));
                            break;
                        case 112604:
                            showAlertDialog(getString(R.string.under_state));
                            break;
                        default:
                            showAlertDialog(getString(R.string.System_exception));
                            break;
                    }
                }
            }
        });
    }

    /**
     * Publishes the posting and follows the same response pattern as withdraw; a response with
     * success false also shows the system-exception alert.
     */
    public void publish() {
        showProgressDialog();
        mResourceApi.BusinessAdminr_publish(token, getIntent().getStringExtra("businessAdminId"), getIntent().getStringExtra("id"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
                showAlertDialog(R.string.message_network_error);
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject object) {
                Log.e("response", "==============" + object);
                // 170401 shows a toast and sends the user to login; 111002 shows the
                // recruitment-exists alert; any other non-zero code shows the generic alert.
                if (object.optBoolean("success", false)) {
                    switch (object.optInt("errorCode", 111199)) {
                        case 0:
                            Intent intent = new Intent("UPDATE_RECRUITMENT_INFO");
                            sendBroadcast(intent);
                            AlertDialog alertDialog1;
                            alertDialog1 = new AlertDialog.Builder(RecruitmentDetailActivity.this, R.style.CustomAlertDialogStyle)
                                    .setMessage(getString(R.string.Publish_successfully)).setCancelable(false)
                                    .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            RecruitmentDetailActivity.this.finish();
                                            dialog.dismiss();
                                        }
                                    })
                                    .create();
                            alertDialog1.show();
                            break;
                        case 111002:
                            showAlertDialog(getString(R.string.Recruitment_exist));
                            break;
                        case 170401:
                            showToast(getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(RecruitmentDetailActivity.this);
                            break;
                        default:
                            showAlertDialog(getString(R.string.System_exception));
                            break;
                    }
                } else {
                    showAlertDialog(getString(R.string.System_exception));
                }
            }
        });
    }

    /**
     * 結束招聘
     */
    public void end() {
        // Ends the posting; network errors are ignored apart from hiding the progress dialog in
        // onFinish.
        showProgressDialog();
        mResourceApi.BusinessAdminr_end(token, getIntent().getStringExtra("businessAdminId"), getIntent().getStringExtra("id"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }


            @Override
            public void onResponse(JSONObject object) {
                Log.e("response", "==============" + object);
                if (object.optBoolean("success", false)) {
                    // Here a missing errorCode defaults to 110999, which also falls to the generic
                    // alert.
                    switch (object.optInt("errorCode", 110999)) {
                        case 0:
                            Intent intent = new Intent("UPDATE_RECRUITMENT_INFO");
                            sendBroadcast(intent);
                            AlertDialog alertDialog1;
                            alertDialog1 = new AlertDialog.Builder(RecruitmentDetailActivity.this, R.style.CustomAlertDialogStyle)
                                    .setMessage(getString(R.string.Cancel_publish)).setCancelable(false)
                                    .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            RecruitmentDetailActivity.this.finish();
                                            dialog.dismiss();
                                        }
                                    })
                                    .create();
                            alertDialog1.show();
                            break;
                        case 110902:
                            showAlertDialog(getString(R.string.Unpublished));
                            break;
                        case 110903:
                            showAlertDialog(getString(R.string.Business_exist));
                            break;

                        case 170401:
                            showToast(getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(RecruitmentDetailActivity.this);
                            break;
                        default:
                            showAlertDialog(getString(R.string.System_exception));
                            break;
                    }
                } else {
                    showAlertDialog(getString(R.string.System_exception));
                }
            }
        });
    }

    /**
     * Opens the full map for the business with its logo, name, location and current distance, and
     * logs a GPS tracking event with the Chinese address.
     */
    @OnClick(R.id.recruitment_map_Route)
    public void recruitment_map_Route() {
        if (mCoupon == null) {
            return;
        }

        // Distance is computed by CustomApplication from the business latitude and longitude.
        ResourceBundle bundle = new ResourceBundle(mCoupon.getBusinessId(),
                mCoupon.getLogo(), mCoupon.getBusinessSignName(), mCoupon.location,
                CustomApplication.getDistance(mCoupon.getBusinessLatitude(), mCoupon.getBusinessLongitude()));

        IntentBuilder.startResourceMapActivity(mContext, bundle);

        GAUtils.trackBusinessGPS(mCoupon.getBusinessSignName(), mCoupon.getBusinessAddressCn(),
                mCoupon.getBusinessLatitude(), mCoupon.getBusinessLongitude());
    }

    /***
     * 發郵箱
     */
    @OnClick(R.id.recruitment_rl_Email)
    public void recruitment_rl_Email() {
        // Nothing happens before the posting loads or when it has no email.
        if (mCoupon == null) {
            return;
        }
        String arg0 = mCoupon.getEmail();
        if (TextUtils.isEmpty(arg0)) {
            return;
        }
        // getTaskApply reads the first UserInfos entry, so it is only called after this login
        // check.
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            //如果有登陆就捕获
            getTaskApply();
        }
        GAUtils.trackEmailRecrutn(mCoupon.getBusinessSignName() + "-" + mCoupon.getTitle());
        IntentBuilder.sendEmail(mContext, arg0);
    }

    /***
     * 撥打電話
     */
    @OnClick(R.id.recruitment_rl_Phone)
    public void recruitment_rl_Phone() {
        // Same guards as email; here the tracking event is logged before the task check instead of
        // after it.
        if (mCoupon == null) {
            return;
        }
        String arg0 = mCoupon.getPhone();
        if (TextUtils.isEmpty(arg0)) {
            return;
        }
        GAUtils.trackPhoneRecrutn(mCoupon.getBusinessSignName() + "-" + mCoupon.getTitle());

        // The logged-in check is the precondition for getTaskApply, which indexes UserInfos at 0.
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            //如果有登陆就捕获
            getTaskApply();
        }
        IntentBuilder.callPhone(mContext, arg0);
    }


    @OnClick(R.id.recruitment_rl_business)
    public void recruitment_rl_business() {
        // Builds a minimal Business from the id and name captured in initViewData and opens its
        // detail page; before loading these are 0 and null.
        Business mBusiness = new Business();
        mBusiness.id = id;
        mBusiness.signName = signName;
        ResourceBundle bundle = new ResourceBundle(mBusiness);

        IntentBuilder.startBusinessDetailActivity(mContext, bundle);
    }


    /**
     * Pending requests are cancelled before the map is destroyed, and super runs last.
     */
    @Override
    protected void onDestroy() {
        if (mResourceApi != null) {
            // Nulling the field drops the API object after its requests are cancelled.
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        // The map view needs its own onDestroy call to release map resources.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }


    /**
     * Chooses the pressed bookmark icon when favorite is true and the normal icon otherwise.
     */
    protected void updateBookmarkButton(boolean favorite) {
        nav_iv_add.setIconResource(favorite ? R.drawable.ic_bookmark_pre : R.drawable.ic_bookmark_nor);
    }

    /**
     * 檢查是否收藏
     */
    private void checkFavorited() {
        // Requires mCoupon to be set; initViewData assigns it just before calling this.
        updateBookmarkButton(mCoupon.isCollection());
    }

    /***
     * 獲取對應標籤
     */
    public void getBusinessCollectionLabels(String businessId) {
        // Replaces the locally stored bookmark labels with the server's list; errors leave the
        // stored labels unchanged.
        mResourceApi.getBusinessCollectionLabels(token, "RECRUITMENT", businessId, new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("標籤", "==========" + response);
                boolean success = response.optBoolean("success", false);
                if (success) {
                    //清空table
                    mBusinessLabelDao.deleteAll();
                    // The local table is already cleared at this point, so a success response
                    // without a collection leaves no labels stored.
                    JSONObject collection = response.optJSONObject("collection");
                    if (collection != null) {
                        String tag = collection.optString("tag");
                        // A comma-separated tag is stored piece by piece, skipping empty pieces,
                        // e.g. "work,,fav" stores "work" and "fav"; a tag without commas is stored
                        // whole if non-empty.
                        if (tag.indexOf(",") != -1) {
                            String[] strings = tag.split(",");
                            if (strings.length > 0) {
                                for (int i = 0; i < strings.length; i++) {
                                    // Empty pieces come from doubled or leading commas and are
                                    // skipped.
                                    if (!TextUtils.isEmpty(strings[i])) {
                                        BusinessLabel businessLabel = new BusinessLabel(strings[i]);
                                        mBusinessLabelDao.insertOrReplace(businessLabel);
                                    }
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(tag)) {
                                BusinessLabel businessLabel = new BusinessLabel(tag);
                                mBusinessLabelDao.insertOrReplace(businessLabel);
                            }
                        }


                    }
                }
            }
        });
    }

    /***
     * 打電話或發郵箱接口申請任務
     */
    public void getTaskApply() {

        // Reads the same "<task list>&<extra>" cache as the share flow and reports each
        // "SENDRECRUITEMI" task with the posting id; callers must ensure a user is logged in and
        // mCoupon is loaded.
        DiskCacheHelper.getString(RecruitmentDetailActivity.this, "task_apply" + CustomApplication.getInstance().UserInfos.get(0).getMemberId(), new RxSubscriber<String>() {
            @Override
            public void onValue(String result) {
                if (!TextUtils.isEmpty(result)) {
                    // The part after the first "&" is kept as-is and written back when the cache
                    // is rewritten.
                    String[] strings = result.split("&");
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<BeanSignin>>() {
                    }.getType();
                    final List<BeanSignin> beanSignins = gson.fromJson(strings[0], type);
                    if (beanSignins != null) {
                        Log.e("有任务", "=========");
                        if (beanSignins.size() > 0) {
                            for (int i = 0; i < beanSignins.size(); i++) {
                                // Only tasks with this exact code are reported; other cached tasks
                                // are left untouched.
                                if (beanSignins.get(i).getCode().equals("SENDRECRUITEMI")) {
                                    final int finalI = i;
                                    mResourceApi.getTaskApply(token, beanSignins.get(i).getCode(), mCoupon.getId(), new JSONObjectCallback() {
                                        @Override
                                        public void onError(Throwable error) {

                                        }

                                        @Override
                                        public void onResponse(JSONObject object) {
                                            Log.e("response", "====積分======" + object);
                                            if (object.optBoolean("success", false)) {
                                                if (object.optInt("errorCode") == 0) {
                                                    // Accepted tasks are removed from the cached list
                                                    // unless their taskType is 1, which keeps them
                                                    // cached.
                                                    if (beanSignins.get(finalI).taskType != 1) {
                                                        beanSignins.remove(finalI);
                                                        String json2 = gson.toJson(beanSignins);
                                                        // The login check is repeated here because the user
                                                        // could log out while the request was in flight, and
                                                        // the cache key needs the member id.
                                                        if (CustomApplication.getInstance().UserInfos.size() > 0) {
                                                            DiskCacheHelper.putString(RecruitmentDetailActivity.this, "task_apply" + CustomApplication.getInstance().UserInfos.get(0).getMemberId(), json2 + "&" + strings[1]);
                                                        }
                                                    }
                                                }

                                            }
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
}
