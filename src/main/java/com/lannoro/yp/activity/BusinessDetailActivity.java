/*
 * Shows one business's detail page. initData reads the ResourceBundle extra, finishing when it is
 * absent, and loadData posts the detail request 500 ms later. A successful response is decoded
 * into a Business and handed to updateDetailView, which stores it in mDetail and fills the header,
 * photos, contact rows, announcements, branches, goods, info rows, discussions, promotions,
 * recruitment, ads and map marker. Click handlers, dialogs, favorite and share actions read that
 * shared mDetail. initInstance must prepare aMap before addMarker uses it. Each load also reports
 * a view and keeps a local browse timestamp, so browse reports for a business are at least five
 * minutes apart.
 */
package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannoro.lib.imageloader.ImageLoader;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.view.recyclerview.adapter.CustomRecyclerAdapter;
import com.lannoro.view.recyclerview.adapter.CustomWrapRecyclerAdapter;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.view.recyclerview.decoration.GridSpacingItemDecoration;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.NestedScrollActivity;
import com.lannoro.yp.adapter.BusinessRecruitmentAdapter;
import com.lannoro.yp.adapter.EvaluationAdapter;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.dao.BusinessLabelDao;
import com.lannoro.yp.dao.DateDao;
import com.lannoro.yp.dao.GreenDaoManager;
import com.lannoro.yp.dao.ResultDao;
import com.lannoro.yp.dialog.BookmarkDialog;
import com.lannoro.yp.event.FavoriteEvent;
import com.lannoro.yp.imageloader.BaseImageLoadingListener;
import com.lannoro.yp.imageloader.CustomImageLoadingListener;
import com.lannoro.yp.imageloader.GlideCircleTransform;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.Consts;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.map.util.SensorEventHelper;
import com.lannoro.yp.model.Advertise;
import com.lannoro.yp.model.AttributeView;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanCoupon;
import com.lannoro.yp.model.BeanDate;
import com.lannoro.yp.model.BeanRecruitment;
import com.lannoro.yp.model.BeanSignin;
import com.lannoro.yp.model.BeanStrategys;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.BusinessLabel;
import com.lannoro.yp.model.Category;
import com.lannoro.yp.model.CategoryAttribute;
import com.lannoro.yp.model.MyLocation;
import com.lannoro.yp.model.PaymentOption;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.model.Result;
import com.lannoro.yp.service.BusinessService;
import com.lannoro.yp.ui.CouponsView;
import com.lannoro.yp.ui.ExpandTextview;
import com.lannoro.yp.ui.GlideImageGeter;
import com.lannoro.yp.ui.ScrollForeverTextView;
import com.lannoro.yp.ui.StickyScrollView;
import com.lannoro.yp.ui.ViewIndicator;
import com.lannoro.yp.ui.WrapContentHeightViewPager;
import com.lannoro.yp.util.AndroidUtils;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;
import com.lannoro.yp.util.TimeUtils;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONArray;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlTextView;
import org.sufficientlysecure.htmltextview.OnClickATagListener;

public class BusinessDetailActivity extends NestedScrollActivity {
    /**
     * Set only by updateDetailView, and null until the first detail response has been decoded.
     * Handlers that guard against null, such as business_ll_claim and onFavorited, do nothing
     * before that.
     */
    private Business mDetail;
    private BusinessService mBusinessService;
    private BookmarkDialog mBookmarkDialog;
    private LayoutInflater mLayoutInflater;
    /**
     * Created in initData from mResourceApi. It fetches the detail-page advertisement and handles
     * clicks on it.
     */
    private AdsManager mAdsManager;
    /**
     * Local browse-time store keyed by business id and the type string "1". loadNetworkData reads
     * and writes it to decide when a browse is reported.
     */
    private DateDao mDateDao;
    /**
     * Intent extra that drives the page. Its id is sent with the detail request, its title sets
     * the top bar and tracking, and its isAds flag skips the advertisement request.
     */
    private ResourceBundle resourceBundle;
    /**
     * Inflated once from the ads ViewStub. While it is non-null, updateAds returns at once, so
     * re-renders never inflate the stub a second time, which a ViewStub would not allow.
     */
    private View adsView;
    /**
     * Advertisements from the first successful ads request. Once the list is non-empty,
     * getAdvertiseList reuses it instead of asking again.
     */
    private List<Advertise> advertiseList;
    /**
     * Cache filled by getCategoryAttributes. Once non-empty, it is returned for every later call,
     * whatever ids are passed.
     */
    private List<CategoryAttribute> categoryAttributes;
    /**
     * Loads images inside the HTML description. It is created after descriptionTextview is bound
     * and is cleared in onDestroy.
     */
    private GlideImageGeter mGlideImageGeter;
    /**
     * Static map preview found in initInstance. When the layout has no bus_map view it stays null
     * and no map setup is done.
     */
    TextureMapView mMapView;
    protected AMap aMap;
    /**
     * User-location marker. It and its accuracy circle, mCircle, are created on the first
     * setLocationMarker call and only moved after that.
     */
    protected Marker mLocationMarker;
    protected SensorEventHelper mSensorHelper;
    protected Circle mCircle;
    /**
     * Taken from the com.lannoro.yp.SetLogo extra, default false. It decides whether the nav logo
     * shows when the business has neither photos nor face photos.
     */
    private boolean logoVisible;
    /**
     * Album grid data: at most four thumbnails, taken from photos first and face photos after.
     */
    private List<String> mData;
    /**
     * Pages for the announcement dialog. The list is rebuilt on every bus_ann_dialog call and read
     * by Buss_Ann_Adapter, so it must be filled before the adapter is set.
     */
    public ArrayList<View> views;

    @BindView(R.id.slide_layout)
    View slideLayout;

    @BindView(R.id.businessName_textview)
    TextView businessNameTextview;

    @BindView(R.id.signname_textview)
    TextView signnameTextview;

    @BindView(R.id.fullname_textview)
    TextView fullnameTextview;

    @BindView(R.id.top_status_bar)
    View topStatusBar;

    @BindView(R.id.tab_status_bar)
    View tabStatusBar;

    @BindView(R.id.business_iv_claim)
    ImageView business_iv_claim;

    @BindView(R.id.business_tv_claim)
    TextView business_tv_claim;

    @BindView(R.id.recruitment_tab)
    TextView recruitment_tab;

    @BindView(R.id.recruitment_layout)
    View recruitment_layout;

    @BindView(R.id.recruitment_tv_more)
    TextView recruitment_tv_more;

    @BindView(R.id.recruitment_rv_content)
    RecyclerView recruitment_rv_content;

    /**
     * Visible only when there are more than three recruitment entries. Its click opens the full
     * list.
     */
    @BindView(R.id.recruitment_ll_more)
    LinearLayout recruitment_ll_more;

    //门店
    @BindView(R.id.business_store)
    TextView business_store;

    @BindView(R.id.goods_layout)
    LinearLayout goods_layout;

    @BindView(R.id.business_goods_layout)
    RecyclerView business_goods_layout;

    //通知
    @BindView(R.id.bus_ll_announcement)
    LinearLayout bus_ll_announcement;

    @BindView(R.id.bus_tv_announcement)
    ScrollForeverTextView bus_tv_announcement;

    @BindView(R.id.bus_tv_number)
    TextView bus_tv_number;

    @BindView(R.id.business_shops)
    ImageView business_shops;

    @BindView(R.id.business_autoMention)
    TextView business_autoMention;

    @BindView(R.id.business_distribution)
    TextView business_distribution;

    @BindView(R.id.business_shops_layout)
    LinearLayout business_shops_layout;


    @BindView(R.id.business_rl_branch)
    RelativeLayout business_rl_branch;

    @BindView(R.id.business_tv_branch)
    TextView business_tv_branch;

    @BindView(R.id.businessName_ll_poto)
    LinearLayout businessName_ll_poto;

    private List<BeanTag> classifications = new ArrayList<>();

    @BindView(R.id.business_poto_num)
    TextView business_poto_num;

    @BindView(R.id.description_textview)
    HtmlTextView descriptionTextview;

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

    @BindView(R.id.wechat_layout)
    View wechatLayout;

    @BindView(R.id.wechat_textview)
    TextView wechatTextview;

    @BindView(R.id.openhour_layout)
    View openhourLayout;

    @BindView(R.id.openhour_textview)
    TextView openhourTextview;

    @BindView(R.id.video_layout)
    View videoLayout;

    @BindView(R.id.video_textview)
    TextView videoTextview;

    @BindView(R.id.address_textview)
    TextView addressTextview;

    @BindView(R.id.intro_layout)
    View introLayout;

    @BindView(R.id.layout_location)
    View locationLayout;

    @BindView(R.id.other_info_layout)
    LinearLayout otherInfoLayout;

    @BindView(R.id.attachment_layout)
    View attachmentLayout;

    @BindView(R.id.attachment_rowlayout)
    RowLayout rowLayout;

    @BindView(R.id.nested_scrollview)
    StickyScrollView scrollView;

    @BindView(R.id.tabs)
    View tabsLayout;

    @BindView(R.id.info_tab)
    TextView infoTab;

    @BindView(R.id.coupon_tab)
    TextView couponTab;

    @BindView(R.id.coupon_layout)
    View couponLayout;

    @BindView(R.id.promotion_container)
    LinearLayout promotionContainer;

    @BindView(R.id.around_tab)
    TextView aroundTab;

    @BindView(R.id.around_layout)
    View aroundLayout;

    /**
     * Placeholder over the content until updateDetailView hides it. onReload shows it again, and a
     * click on it calls viewLarge.
     */
    @BindView(R.id.empty_view)
    View emptyView;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Adapter for the album grid, replaced on each initPhoto call.
     */
    private CustomRecyclerAdapter<String> mAdapter;

    @BindView(R.id.advertisement_info_layout)
    LinearLayout advertisement_info_layout;

    @BindView(R.id.nav_logo)
    View navLogo;
    private String URL = "";
    /**
     * Index into mStrategys, used by startLoginActivity when state is 1. The local index in
     * addPrizeInfoView is a different variable.
     */
    private int index = 0;
    // GreenDao
    private BusinessLabelDao mBusinessLabelDao;

    /**
     * Calls changeViewSize(true), then re-renders the loaded business with all false and newData
     * true. The photo and slide block is skipped, while the other sections, tabs and events are
     * rebuilt at the new size.
     */
    @OnClick(R.id.empty_view)
    public void viewLarge() {
        changeViewSize(true);
        if (mDetail != null) {
            updateDetailView(mDetail, false, true);
        }
    }

    /**
     * Same as viewLarge but with changeViewSize(false). It is bound to the video row, which
     * updateDetailView always hides.
     */
    @OnClick(R.id.video_layout)
    public void viewSmall() {
        changeViewSize(false);
        if (mDetail != null) {
            updateDetailView(mDetail, false, true);
        }
    }

    /**
     * The bar and its scrolling text both open the same announcement dialog.
     */
    @OnClick(R.id.bus_ll_announcement)
    public void bus_ll_announcement() {
        bus_ann_dialog();
    }

    @OnClick(R.id.bus_tv_announcement)
    public void bus_tv_announcement() {
        bus_ann_dialog();
    }

    @OnClick(R.id.businessName_ll_poto)
    public void businessName_rl_poto() {
        showPhotoAlbum(mDetail.photos);
    }

    /**
     * register holds the claim state as text. "false" means unclaimed: a logged-in user (UserInfos
     * non-empty) goes to the claim screen with the sign name, and others get a toast and the login
     * screen. Any other non-empty value just shows the claimed icon, and a null or empty value
     * does nothing.
     */
    @OnClick(R.id.business_ll_claim)
    public void business_ll_claim() {
        if (mDetail == null) {
            return;
        }
        if (!TextUtils.isEmpty(mDetail.register)) {
            if (mDetail.register.equals("false")) {

                Intent intent;
                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                    intent = new Intent(this, BusinessClaimActivity.class);
                    intent.putExtra("name", mDetail.signName);
                } else {
                    showToast(getString(R.string.Please_login));
                    intent = new Intent(this, LoginActivity.class);
                }
                startActivity(intent);
            } else {
                business_iv_claim.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Opens the branch list without extras. The list is read from CustomApplication.business,
     * which updateDetailView filled.
     */
    @OnClick(R.id.business_rl_branch)
    public void business_rl_branch() {
        if (mDetail != null && mDetail.businesses != null) {
            IntentBuilder.startActivity(this, BusinessBranchActivity.class);
        }
    }

    /**
     * The shared recruitment list is cleared first. The full list is copied and the screen opened
     * only when there are more than three entries, the same case in which the more row is visible.
     */
    @OnClick(R.id.recruitment_ll_more)
    public void recruitment_rl_more() {
        CustomApplication.getInstance().recruitment.clear();
        if (mDetail.recruitmentList.size() > 3) {
            CustomApplication.getInstance().recruitment.addAll(mDetail.recruitmentList);
            IntentBuilder.startActivity(this, BusinessRecruitmentActivity.class);
        }
    }

    /**
     * The store screen gets the first shop's id as a string extra. shopsId is the fallback only
     * when it is positive; with no shop and shopsId 0 or less, nothing happens.
     */
    @OnClick(R.id.business_store)
    public void business_store() {
        if (mDetail.shopses.size() > 0) {
            Intent intent = new Intent(BusinessDetailActivity.this, StoreActivity.class);
            intent.putExtra("TargetLocation", mDetail.shopses.get(0).getId() + "");
            startActivity(intent);
        } else if (mDetail.shopsId > 0) {
            Intent intent = new Intent(BusinessDetailActivity.this, StoreActivity.class);
            intent.putExtra("TargetLocation", mDetail.shopsId + "");
            startActivity(intent);
        }
    }

    /**
     * Only the first shop's id is passed, as in business_store, but without the shopsId fallback.
     */
    @OnClick(R.id.goods_layout)
    public void goods_all_layout() {
        if (mDetail.shopses.size() > 0) {
            Intent intent = new Intent(this, StoreActivity.class);
            intent.putExtra("TargetLocation", mDetail.shopses.get(0).getId() + "");
            startActivity(intent);
        }
    }

    /**
     * Builds a new dialog and a new page list on every call. The title icon starts as the first
     * announcement's icon and then follows the selected page. The indicator has one dot per page.
     */
    public void bus_ann_dialog() {
        views = new ArrayList<View>();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.business_announcement_dialog, null);
        WrapContentHeightViewPager vp_conten = (WrapContentHeightViewPager) layout.findViewById(R.id.ann_vp_conten);
        LinearLayout ann_ll_view = (LinearLayout) layout.findViewById(R.id.ann_ll_view);
        ImageView ann_iv_tit_icon = (ImageView) layout.findViewById(R.id.ann_iv_tit_icon);
        ImageView iv_dismiss = (ImageView) layout.findViewById(R.id.iv_dismiss);
        // The listener reads the dialog field at click time. That field is assigned below before
        // show, so the listener dismisses this dialog.
        iv_dismiss.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Icons are loaded as 75 by 75 bitmaps with the dialog drawable as placeholder, and cached
        // on disk in every form (DiskCacheStrategy.ALL).
        if (mDetail.announlist != null && !mDetail.announlist.isEmpty()) {
            Glide.with(this).load(mDetail.announlist.get(0).getIcon()).asBitmap().override(75, 75).placeholder(R.drawable.business_ann_dialog).diskCacheStrategy(DiskCacheStrategy.ALL).into(ann_iv_tit_icon);
        }
        ViewIndicator viewIndicator = new ViewIndicator(this);
        if (mDetail.announlist != null) {
            // Both branches build the same thing: an indicator sized to the list and one page per
            // announcement. For an empty list that means no pages and zero dots.
            if (mDetail.announlist.size() > 1) {
                viewIndicator.setIndicatorViewNum(mDetail.announlist.size());
                ann_ll_view.addView(viewIndicator);
                for (int i = 0; i < mDetail.announlist.size(); i++) {
                    View content1 = inflater.inflate(R.layout.business_announcement_content, null);
                    TextView tv = (TextView) content1.findViewById(R.id.vp_content);
                    tv.setText(mDetail.announlist.get(i).getContent());
                    views.add(content1);
                }
            } else {
                viewIndicator.setIndicatorViewNum(mDetail.announlist.size());
                ann_ll_view.addView(viewIndicator);
                for (int i = 0; i < mDetail.announlist.size(); i++) {
                    View content1 = inflater.inflate(R.layout.business_announcement_content, null);
                    TextView tv = (TextView) content1.findViewById(R.id.vp_content);
                    tv.setText(mDetail.announlist.get(i).getContent());
                    views.add(content1);
                }
            }
        } else {
            // With no announcement list, three blank pages and a three-dot indicator are shown.
            viewIndicator.setIndicatorViewNum(3);
            ann_ll_view.addView(viewIndicator);
            for (int i = 0; i < 3; i++) {
                View content1 = inflater.inflate(R.layout.business_announcement_content, null);
                views.add(content1);
            }
        }


        vp_conten.setAdapter(new Buss_Ann_Adapter());
        vp_conten.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Swaps the title icon to the selected announcement's icon and moves the indicator dot
            // to the same position.
            @Override
            public void onPageSelected(int position) {
                Glide.with(BusinessDetailActivity.this).load(mDetail.announlist.get(position).getIcon()).asBitmap().override(75, 75).placeholder(R.drawable.business_ann_dialog).diskCacheStrategy(DiskCacheStrategy.ALL).into(ann_iv_tit_icon);
                viewIndicator.setCurrentIndex(position);
            }
        });
        // Uses the Bus_Ann_Dialog style. The new dialog replaces any earlier one held in the
        // field.
        dialog = new Dialog(mContext, R.style.Bus_Ann_Dialog);
        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * Fills the album grid and its count label. It returns without changes when photo is null or
     * empty, even if face photos exist. Thumbnails are the first four of photo followed by
     * facePhoto, cut at four, and the label counts both lists. Example: 2 photos and 5 face photos
     * give thumbnails p0, p1, f0, f1 and the label Album(7).
     */
    public void initPhoto(List<String> photo, List<String> facePhoto) {
        if (null == photo || photo.isEmpty()) {
            return;
        }
        mData = new ArrayList<>();
        for (int i = 0; i < photo.size(); i++) {
            if (i < 4) {
                mData.add(photo.get(i));
            }
        }
        if (facePhoto != null && facePhoto.size() > 0) {
            if (mData.size() < 4) {
                for (int i = 0; i < facePhoto.size(); i++) {
                    if (mData.size() < 4) {
                        mData.add(facePhoto.get(i));
                    }
                }
            }
        }
        int num = photo.size();
        if (facePhoto != null && !facePhoto.isEmpty()) {
            int facePhotoNum = photo.size() + facePhoto.size();
            num = facePhotoNum;
        }

        business_poto_num.setText(getString(R.string.Album) + "(" + num + ")");
        businessName_ll_poto.setVisibility(View.VISIBLE);
        mAdapter = new CustomWrapRecyclerAdapter<String>(mContext, R.layout.photo_album_list_item, mData) {
            @Override
            public void convert(RecyclerViewHolder holder, int position, String item) {
                mImageLoader.loadImage(item, holder.getImageView(R.id.image), new CustomImageLoadingListener(holder.getView(R.id.image_progress), true));
            }
        };
        // The pager list is photo followed by facePhoto, the same order the thumbnails use, so the
        // tapped position opens the same image.
        mAdapter.setOnItemClickListener(new CustomRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerViewHolder helper, int position) {
                List<String> images = new ArrayList<String>();
                for (int i = 0; i < photo.size(); i++) {
                    images.add(photo.get(i));
                }
                if (facePhoto != null && !facePhoto.isEmpty()) {
                    for (int i = 0; i < facePhoto.size(); i++) {
                        images.add(facePhoto.get(i));
                    }
                }
                int size = images.size();
                String[] photosStr = new String[size];
                for (int j = 0; j < size; j++) {
                    photosStr[j] = images.get(j);
                }
                IntentBuilder.startImagePagerActivity(mContext, photosStr, position);
            }
        });
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The spacing decoration is added only once. initPhoto can run twice in one render, and
        // each added decoration would widen the gaps again.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dip2px(mContext, 5)));
        }
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Uses the displayed number, so an empty row does nothing. Tracking sends an empty name when
     * mDetail is still null.
     */
    @OnClick(R.id.phone_layout)
    public void callPhone() {
        String phoneNo = phoneTextview.getText().toString();
        if (TextUtils.isEmpty(phoneNo)) {
            return;
        }
        IntentBuilder.callPhone(mContext, phoneNo);
        String businessName = mDetail != null ? mDetail.signName : "";
        GAUtils.trackBusinessPhone(businessName, phoneNo);
    }

    /**
     * Opens the full map only for a valid point. It passes the id, image, sign name, location, and
     * the distance CustomApplication.getDistance gives for that point.
     */
    @OnClick(R.id.address_textview)
    public void address_textview() {
        if (mDetail != null) {
            if (mDetail.location != null && mDetail.location.validPoint()) {
                Intent intent = new Intent(BusinessDetailActivity.this, HomeMapActivity.class);
                intent.putExtra("BusinessDetailActivity", "BusinessDetailActivity");
                intent.putExtra("com.lannoro.yp.ResourceBundle", new ResourceBundle(mDetail.id, mDetail.getImage(), mDetail.signName, mDetail.location, CustomApplication.getDistance(mDetail.location.latitude, mDetail.location.longitude)));
                startActivity(intent);
            }
        }
    }

    /**
     * Starts a route from getStartLocation to the business, titled with the full name. A missing
     * or invalid location does nothing.
     */
    @OnClick(R.id.view_address)
    @SuppressLint("NewApi")
    public void viewAddress() {
        if (mDetail != null) {
            if (mDetail.location != null && mDetail.location.validPoint()) {
                IntentBuilder.startRouteActivity(mContext, mDetail.fullName, getStartLocation(), mDetail.location, true);
            }
        }
    }

    /**
     * Makes a single-line, centred, 12 sp tag pill whose text is also its tag. padding sets the
     * left and right padding, and pading2 sets top and bottom.
     */
    private TextView createTextView(Context mContext, String tag, int textColor, int padding, int pading2) {
        TextView tvTag = new TextView(mContext);
        tvTag.setTag(tag);
        tvTag.setText(tag);
        tvTag.setTextSize(12);
        tvTag.setBackgroundResource(R.drawable.boder_tag_);
        tvTag.setTextColor(textColor);
        tvTag.setPadding(padding, pading2, padding, pading2);
        tvTag.setClickable(true);
        tvTag.setSingleLine(true);
        tvTag.setGravity(Gravity.CENTER);
        return tvTag;
    }

    /**
     * Sets up a fixed map preview: camera on the default point at zoom 15, no controls and no
     * gestures, with taps handled by the click listener below. When the layout has no bus_map
     * view, mMapView is null and aMap stays unset.
     */
    @Override
    protected void initInstance(Bundle savedInstanceState) {
        mMapView = (TextureMapView) findViewById(R.id.bus_map);
        if (mMapView == null) {
            return;
        }
        mMapView.onCreate(savedInstanceState);// 此方法必须调用
        // aMap is set only once, so the camera and listeners are not set up twice if this runs
        // again.
        if (aMap == null) {
            aMap = mMapView.getMap();
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(MapUtils.convertToLatLng(Consts.DEFAULT_POINT), 15);
            aMap.moveCamera(update);// 移动镜头
            final UiSettings uiSettings = aMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setScaleControlsEnabled(false);
            uiSettings.setCompassEnabled(false);
            uiSettings.setAllGesturesEnabled(false);
            // When the map has loaded, the last known user location from CustomApplication, if
            // there is one, gets a marker and an accuracy circle.
            aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
                @Override
                public void onMapLoaded() {
                    MyLocation location = CustomApplication.getLocation();
                    if (location != null) {
                        setLocationMarker(new LatLng(location.latitude, location.longitude), location.accuracy);
                    }
                }
            });
            // Any tap opens the full map for the business, but only after a detail with a valid
            // point has loaded.
            aMap.setOnMapClickListener(new AMap.OnMapClickListener() {

                @Override
                public void onMapClick(LatLng latLng) {
                    if (mDetail == null || mDetail.location == null || !mDetail.location.validPoint()) {
                        return;
                    }
                    Intent intent = new Intent(BusinessDetailActivity.this, HomeMapActivity.class);
                    intent.putExtra("BusinessDetailActivity", "BusinessDetailActivity");
                    intent.putExtra("com.lannoro.yp.ResourceBundle", new ResourceBundle(mDetail.id, mDetail.getImage(), mDetail.signName, mDetail.location, CustomApplication.getDistance(mDetail.location.latitude, mDetail.location.longitude)));
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Accuracy circle with a 1.5 px stroke, colours from Consts and the radius as given. It is
     * stored in mCircle so setLocationMarker can move it later.
     */
    @Override
    protected void addCircle(LatLng latlng, double radius) {
        CircleOptions options = new CircleOptions();
        options.strokeWidth(1.5f);
        options.fillColor(Consts.FILL_COLOR);
        options.strokeColor(Consts.STROKE_COLOR);
        options.center(latlng);
        options.radius(radius);
        mCircle = aMap.addCircle(options);
    }

    /**
     * The first call creates the sensor helper, the circle and a centred marker without an info
     * window; the helper is registered once and unregistered in onDestroy. Later calls only move
     * the circle, change its radius and move the marker.
     */
    @Override
    protected void setLocationMarker(LatLng latlng, float radius) {
        if (mLocationMarker != null) {
            if (mCircle != null) {
                mCircle.setCenter(latlng);
                mCircle.setRadius(radius);
            }
            mLocationMarker.setPosition(latlng);
        } else {
            if (mSensorHelper == null) {
                mSensorHelper = new SensorEventHelper(this);
                mSensorHelper.registerSensorListener();
            }
            addCircle(latlng, radius);// 添加定位精度圆
            mLocationMarker = aMap.addMarker(new MarkerOptions().icon(getGPSBitmapDescriptor()).anchor(0.5f, 0.5f).position(latlng).infoWindowEnable(false));
            mLocationMarker.setTitle(getString(R.string.map_my_location));
            mSensorHelper.setCurrentMarker(mLocationMarker);// 定位雷达小图标
        }
    }

    @Override
    protected BitmapDescriptor getGPSBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.drawable.navi_map_gps_locked);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.business_detail);
    }

    /**
     * DateDao and the HTML image getter are created here. The detail response handler and
     * updateDetailView both rely on them.
     */
    @Override
    protected void initViews() {
        super.initViews();
        mDateDao = new DateDao(this);
        mGlideImageGeter = new GlideImageGeter(mContext, descriptionTextview);
        initViewSize();
    }

    /**
     * Order matters. mImageLoader must exist before any image loads, and the activity finishes
     * when the ResourceBundle extra is missing, so nothing after that runs. The DAO, ads manager
     * and service must exist before loadData's response arrives.
     */
    @Override
    protected void initData() {
        super.initData();
        mImageLoader = new ImageLoader(BusinessDetailActivity.this, R.drawable.ic_image_logo_);
        resourceBundle = (ResourceBundle) getIntent().getSerializableExtra("com.lannoro.yp.ResourceBundle");
        if (null == resourceBundle) {
            finish();
            return;
        }
        logoVisible = getIntent() == null ? false : getIntent().getBooleanExtra("com.lannoro.yp.SetLogo", false);
        initLogin();
        mLayoutInflater = getLayoutInflater();
        mAdsManager = new AdsManager(mResourceApi);
        mBusinessService = new BusinessService();
        // Labels are requested with an empty business id, and the response replaces the local
        // label table.
        mBusinessLabelDao = GreenDaoManager.getInstance().getSession().getBusinessLabelDao();
        //获取商家标签
        getBusinessCollectionLabels("");
        setTopBarTitle(resourceBundle.title);
        loadData();
        // track App View
        GAUtils.trackViewBusiness(resourceBundle.title);
    }

    /**
     * Calls autoRefresh, then posts the first (non-refresh) detail request on mHandler 500 ms
     * later.
     */
    private void loadData() {
        autoRefresh();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                long id = 0;
                try {
                    id = Long.valueOf(resourceBundle.id);
                } catch (Exception e) {

                }
                // refresh is false here, so a failed or empty response shows the error view.
                // onReload answers that view by calling loadData again.
                loadNetworkData(false);
            }
        }, 500);
    }

    /**
     * Wires three tabs. The info tab gets its listener only from updateTabView, when another tab
     * becomes checked. While the tabs stick, the tab-level status bar is shown only if scroll
     * flags are on and the top status bar is visible; it is hidden again when sticking stops.
     */
    @Override
    protected void bindEvents() {
        couponTab.setOnClickListener(onTabClickListener);
        aroundTab.setOnClickListener(onTabClickListener);
        recruitment_tab.setOnClickListener(onTabClickListener);
        scrollView.setOnStickingListener(new StickyScrollView.OnStickingListener() {

            @Override
            public void startStickingView(View stickingView) {
                if (!isSupportScrollFlags) {
                    return;
                }
                if (topStatusBar.getVisibility() == View.VISIBLE) {
                    tabStatusBar.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void stopStickingView(View stickView) {
                if (tabStatusBar.getVisibility() != View.GONE) {
                    tabStatusBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Rebuilds the extra-info rows and re-requests discussions each time the page returns to the
     * front. Before the first load mDetail is null, and this does nothing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setOtherInfoLayout();
    }

    /**
     * refresh is true only when called from onRefreshData; then errors only end the refresh, while
     * the first load shows the error view. onFinish calls onRefreshComplete in both cases. A
     * response counts only when success is true and businesses has at least one entry, and only
     * the first entry is used.
     */
    private void loadNetworkData(final boolean refresh) {
        mResourceApi.getBusinessDetail(token, resourceBundle.id, new JSONObjectCallback() {
            @Override
            public void onError(Throwable t) {
                MyLog.e(LOG_TAG, "detail", t);
                if (!refresh) {
                    showErrorView();
                }
                GAUtils.trackApiLog(mContext, "BusinessDetailApi", t);
            }

            @Override
            public void onFinish() {
                onRefreshComplete();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.i(LOG_TAG, "get detail");

                MyLog.e("response", "====商户详情====" + response);
                boolean success = response.optBoolean("success", false);
                JSONArray businesses = response.optJSONArray("businesses");
                if (success && businesses != null && businesses.length() > 0) {
                    JSONObject business = (JSONObject) businesses.opt(0);
                    final Business detail = new Business();
                    // stationDistance is read from the top level of the response, not from the
                    // business entry.
                    detail.stationDistance = response.optJSONObject("stationDistance");

                    detail.decodingDetail(business);
                    // all is true, so slides are built. newData equals refresh, so a
                    // pull-to-refresh skips the photo block and rebinds events. The raw business
                    // JSON is then stored through BusinessService.
                    updateDetailView(detail, true, refresh);
                    mBusinessService.storeBusiness(detail, business.toString());
                    // The view behavior is logged as WEBSITE when the business has ads and as
                    // BUSINESS otherwise. userId stays "0" when no user is logged in or the member
                    // id is empty.
                    String type = "BUSINESS";
                    if (detail.hasAds()) {
                        type = "WEBSITE";
                    }
                    String userId = "0";
                    if (CustomApplication.getInstance().UserInfos.size() > 0) {
                        if (CustomApplication.getInstance().UserInfos.get(0).getMemberId() != null && !CustomApplication.getInstance().UserInfos.get(0).getMemberId().equals("")) {
                            userId = CustomApplication.getInstance().UserInfos.get(0).getMemberId();
                        }
                    }
                    mResourceApi.Behavior("VIEW", type, String.valueOf(detail.id), "NONE", userId, new JSONObjectCallback() {
                        @Override
                        public void onError(Throwable t) {

                        }

                        @Override
                        public void onResponse(JSONObject response) {
                            MyLog.e("行为记录", "===========");
                        }
                    });
                    //用户浏览记录
                    Date date = new Date(System.currentTimeMillis());
                    // Browse history. With no stored record, the time is saved and the browse
                    // reported. A matching record is updated, and the browse reported, only when
                    // at least five whole minutes have passed; either way the method returns
                    // there. If records exist but none has this id, it falls through to a new save
                    // and a report.
                    List<BeanDate> getDate = mDateDao.getDate(String.valueOf(detail.id), "1");
                    if (getDate.size() == 0) {
                        mDateDao.save(String.valueOf(detail.id), "1", TimeUtils.formatTime(date));
                    } else {
                        boolean isDateState = false;
                        for (int t = 0; t < getDate.size(); t++) {
                            if (getDate.get(t).getID().equals(String.valueOf(detail.id))) {
                                // Now is formatted and parsed back, so both times have the stored
                                // format's precision before they are subtracted.
                                Date newDate = TimeUtils.parseTime(TimeUtils.formatTime(date));
                                Date oldDate = TimeUtils.parseTime(getDate.get(t).getDate());
                                MyLog.e("StartDate", "==========" + TimeUtils.formatTime(date));
                                MyLog.e("EndDate", "==========" + getDate.get(t).getDate());
                                long diff = newDate.getTime() - oldDate.getTime();
                                long days = 0;
                                if (diff > 0) {
                                    // Converts milliseconds to whole minutes. With 10:00 stored
                                    // and 10:07 now the result is 7, so the record is updated and
                                    // the browse reported; 10:03 gives 3 and nothing happens. A
                                    // zero or negative difference is ignored.
                                    days = (newDate.getTime() - oldDate.getTime()) / 1000 / 60;
                                    MyLog.e("time", "==========" + days);
                                    if (days >= 5) {
                                        boolean b = mDateDao.Update(getDate.get(t).getID(), "1", TimeUtils.formatTime(date));
                                        MyLog.e("Update", "==========" + b);
                                        Browse_click(detail);
                                    }
                                }
                                isDateState = true;
                            }
                        }
                        // Returning here skips the save below and the report after it, since a
                        // matching record was already handled.
                        if (isDateState == true) {
                            return;
                        }
                        boolean b = mDateDao.save(String.valueOf(detail.id), "1", TimeUtils.formatTime(date));
                        MyLog.e("save", "=====22=====" + b);
                    }
                    Browse_click(detail);
                } else if (!refresh) {
                    showErrorView();
                }
            }
        });
    }

    /**
     * Reports a browse with the key "BU_BR_" + categoryId + "_" + subCategoriesId; for example,
     * category 12 and sub-category 34 give BU_BR_12_34. userId follows the same "0" rule as the
     * other reports.
     */
    public void Browse_click(Business detail) {
        String userId = "0";
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            if (CustomApplication.getInstance().UserInfos.get(0).getMemberId() != null && !CustomApplication.getInstance().UserInfos.get(0).getMemberId().equals("")) {
                userId = CustomApplication.getInstance().UserInfos.get(0).getMemberId();
            }
        }
        mResourceApi.Browse_click(userId, String.valueOf(detail.id), "BU_BR_" + detail.categoryId + "_" + detail.subCategoriesId, new JSONObjectCallback() {
            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("5用户浏览记录", "===========" + response);
            }
        });
    }

    /**
     * Pull-to-refresh reload, so errors do not replace the page with the error view.
     */
    @Override
    protected void onRefreshData() {
        loadNetworkData(true);
    }

    /**
     * Retry from the error view. It shows the placeholder again, hides the error and repeats the
     * delayed first load.
     */
    @Override
    protected void onReload() {
        emptyView.setVisibility(View.VISIBLE);
        hideErrorView();
        loadData();
    }
    private TextView discuss_tv_number, discuss_tv_more;
    private RecyclerView discuss_rv;
    private LinearLayout discuss_content_layout;
    private LinearLayout discuss_comments_layout;
    /**
     * Inflates a new discussion block and appends it to otherInfoLayout on every call; the
     * discuss_* fields then point at the newest block. Callers clear otherInfoLayout before asking
     * for discussions.
     */
    private void addDiscussView() {
        View discussView = mLayoutInflater.inflate(R.layout.business_discuss, null);
        discuss_content_layout = (LinearLayout) discussView.findViewById(R.id.discuss_content_layout);
        discuss_comments_layout = (LinearLayout) discussView.findViewById(R.id.discuss_comments_layout);
        discuss_tv_number = (TextView) discussView.findViewById(R.id.discuss_tv_number);
        discuss_tv_more = (TextView) discussView.findViewById(R.id.discuss_tv_more);
        TextView discuss_comments_tv = (TextView) discussView.findViewById(R.id.discuss_comments_tv);
        discuss_comments_tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        discuss_rv = (RecyclerView) discussView.findViewById(R.id.discuss_rv);
        discuss_rv.setLayoutManager(new LinearLayoutManager(BusinessDetailActivity.this));
        discuss_tv_more.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BusinessDetailActivity.this, CommentsUserActivity.class);
                // The face classifications collected by getBusinessDiscusslist are passed as a
                // serializable list, with the business id as a string.
                intent.putExtra("faces", (Serializable) classifications);
                intent.putExtra("businessId", mDetail.id + "");
                startActivity(intent);
            }
        });
        // Sizes the block with changeViewSize before adding it, as is done for the other info
        // rows.
        changeViewSize((ViewGroup) discussView);
        otherInfoLayout.addView(discussView);
    }

    /**
     * Replaces each URL span with MyURLSpan so links open in the in-app web view. Other spans
     * are kept, and each link span comes back at its original range.
     */
    public void textHtmlClick(Context context, HtmlTextView textView) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = textView.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) text;
            // Start and end are read from the original Spannable sp. The builder holds the same
            // text, so those offsets fit it unchanged.
            URLSpan[] urlSpans = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            for (URLSpan urlSpan : urlSpans) {
                style.removeSpan(urlSpan);
                MyURLSpan myURLSpan = new MyURLSpan(urlSpan.getURL(), context);
                style.setSpan(myURLSpan, sp.getSpanStart(urlSpan), sp.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(style);
        }
    }

    /**
     * Link span that opens its URL in the in-app web view, titled with the business's sign name as
     * read at click time.
     */
    private class MyURLSpan extends ClickableSpan {

        private String mUrl;
        private Context mContext;

        MyURLSpan(String url, Context context) {
            mContext = context;
            mUrl = url;
        }

        @Override
        public void onClick(View widget) {
            MyLog.e("mUrl", "===" + mDetail.signName + "====" + mUrl);
            IntentBuilder.startWebViewActivity(mContext, mDetail.signName, mUrl);

        }
    }

    /**
     * Adds or removes a favorite: addFavorited passes the chosen labels, and cancelFavorited
     * passes an empty string. Type is "differenceType" when the intent has a Type extra and empty
     * otherwise. A progress dialog stays up until onFinish.
     */
    public void BusinessCollectionApply(final String BusinessId, final String Labels) {
        String Type = "";
        if (getIntent().getStringExtra("Type") != null) {
            Type = "differenceType";
        }
        showProgressDialog();
        mResourceApi.BusinessCollectionApply(token, BusinessId, Labels, "BUSINESS", Type, new JSONObjectCallback() {
            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "==========" + response);
                boolean success = response.optBoolean("success", false);
                int errorCode = response.optInt("errorCode");
                if (success) {
                    if (errorCode == 0) {
                        //发送广播 信息
                        Intent intent = new Intent("COLLECTION_INFO");
                        sendBroadcast(intent);
                        // The favorite flag is flipped locally, not read from the response. The
                        // broadcast, the FavoriteEvent and the bookmark button all get the new
                        // value.
                        if (mDetail.collection) {
                            mDetail.collection = false;
                        } else {
                            mDetail.collection = true;
                        }
                        postEvent(new FavoriteEvent(mDetail.id, mDetail.collection));
                        updateBookmarkButton(mDetail.collection);

                        // The task cache under task_apply + member id holds a JSON list of
                        // BeanSignin, then &, then a second part that is kept as it is. Each
                        // LIVEBUSINESS task is applied for this business. After success, a task
                        // whose taskType is not 1 is removed and the cache rewritten; for example,
                        // a list with one such task followed by &x is stored back as an empty list
                        // followed by &x.
                        if (CustomApplication.getInstance().UserInfos.size() > 0) {
                            DiskCacheHelper.getString(BusinessDetailActivity.this, "task_apply" + CustomApplication.getInstance().UserInfos.get(0).getMemberId(), new RxSubscriber<String>() {
                                @Override
                                public void onComplete() {

                                }

                                @Override
                                public void onValue(String value) {
                                    if (!TextUtils.isEmpty(value)) {
                                        String[] task = value.split("&");
                                        Gson gson = new Gson();
                                        Type headType = new TypeToken<List<BeanSignin>>() {
                                        }.getType();
                                        List<BeanSignin> tasklist = gson.fromJson(task[0], headType);
                                        if (tasklist != null && tasklist.size() > 0) {
                                            MyLog.e("有任务", "=========" + tasklist.size());
                                            for (int i = 0; i < tasklist.size(); i++) {
                                                if (tasklist.get(i).getCode().equals("LIVEBUSINESS")) {
                                                    final int finalI = i;
                                                    mResourceApi.getTaskApply(token, tasklist.get(i).getCode(), String.valueOf(mDetail.id), new JSONObjectCallback() {
                                                        @Override
                                                        public void onError(Throwable t) {

                                                        }

                                                        @Override
                                                        public void onResponse(JSONObject response) {
                                                            Log.e("response", "====積分======" + response);
                                                            boolean success = response.optBoolean("success", false);
                                                            int errorCode = response.optInt("errorCode");
                                                            if (success && errorCode == 0) {
                                                                if (tasklist.get(finalI).taskType != 1) {
                                                                    tasklist.remove(finalI);
                                                                    String json = gson.toJson(tasklist);
                                                                    DiskCacheHelper.putString(BusinessDetailActivity.this, "task_apply" + CustomApplication.getInstance().UserInfos.get(0).getMemberId(), json + "&" + task[1]);
                                                                }
                                                            }
                                                        }
                                                    });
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
        });
    }

    /**
     * Opens login with a status string. State 1 uses the report status and adds the id of
     * mStrategys at index as targetId. Both cases pass the business id as ID.
     */
    public void startLoginActivity(int state) {
        Intent intent = new Intent(this, LoginActivity.class);
        if (state == 1) {
            intent.putExtra("status", "BusinessDetailActivity-report");
            intent.putExtra("targetId", mStrategys.get(index).getId());
        } else {
            intent.putExtra("status", "BusinessDetailActivity");
        }
        intent.putExtra("ID", mDetail.id + "");
        startActivity(intent);
    }

    /**
     * Discussions from the latest getBusinessDiscusslist response, each marked viewType 3 for
     * EvaluationAdapter.
     */
    private List<BeanStrategys> mStrategys;

    /**
     * Requests discussions for the loaded business. Face classifications are collected only while
     * the list is empty, so repeated calls do not add duplicate tags. The discussion block is
     * added only when content has at least one entry, and its header shows totalElements, which
     * can be larger than the number of entries shown.
     */
    public void getBusinessDiscusslist() {
        mResourceApi.getBusinessDiscuss(0, 2, 2, "", mDetail.id, new JSONObjectCallback() {
            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "==========" + response);
                JSONObject faces = response.optJSONObject("faces");
                //获取人脸标签
                if (faces != null && 0 == classifications.size()) {
                    if (faces.optJSONArray("classifications") != null && faces.optJSONArray("classifications").length() > 0) {
                        List<BaseBean> baseBeens = JSONUtils.getJSONArray(faces.optJSONArray("classifications"));
                        for (BaseBean result : baseBeens) {
                            BeanTag bean = new BeanTag(result);
                            classifications.add(bean);
                        }
                    }
                }
                //获取评论
                if (response.optJSONObject("discusses") != null) {
                    JSONObject discusses = response.optJSONObject("discusses");
                    int num = discusses.optInt("totalElements");
                    List<BaseBean> baseBeens = JSONUtils.getJSONArray(discusses.optString("content"));
                    if (null != baseBeens && baseBeens.size() > 0) {
                        mStrategys = new ArrayList<>();
                        for (BaseBean result : baseBeens) {
                            BeanStrategys bean = new BeanStrategys(result);
                            bean.viewType = 3;
                            mStrategys.add(bean);
                        }
                        addDiscussView();
                        discuss_content_layout.setVisibility(View.VISIBLE);
                        discuss_comments_layout.setVisibility(View.GONE);
                        discuss_tv_more.setVisibility(View.VISIBLE);
                        discuss_tv_number.setText("商戶評論（" + num + "）");
                        EvaluationAdapter evaluationAdapter = new EvaluationAdapter(BusinessDetailActivity.this, mStrategys);
                        discuss_rv.setAdapter(evaluationAdapter);
                    }
                }
            }
        });
    }

    /**
     * On success, rebuilds the extra-info rows, which also requests the discussions again. Errors
     * and failed responses change nothing.
     */
    public void getBusinessDiscussLive(String businessId, String fId, String sId) {
        mResourceApi.getBusinessDiscussLive(token, businessId, fId, sId, new JSONObjectCallback() {
            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "==========" + response);
                boolean success = response.optBoolean("success", false);
                if (success) {
                    setOtherInfoLayout();
                }
            }
        });
    }

    public void getBusinessCollectionLabels(final String BusinessId) {
        mResourceApi.getBusinessCollectionLabels(token, "BUSINESS", BusinessId, new JSONObjectCallback() {
            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onResponse(JSONObject response) {
                // All local labels are deleted only on a successful response. An unsuccessful
                // response or a network error leaves the table as it was.
                MyLog.e("標簽", "==========" + response);
                boolean success = response.optBoolean("success", false);
                if (success) {
                    //删除本地全部标签
                    mBusinessLabelDao.deleteAll();
                    JSONObject collection = response.optJSONObject("collection");
                    if (collection != null) {
                        String labels = collection.optString("tag");
                        // A tag string without a comma becomes one label if it is not empty.
                        // Otherwise it is split on commas and empty parts are skipped, so a,,b
                        // stores a and b.
                        if (labels.indexOf(",") == -1) {
                            if (!TextUtils.isEmpty(labels)) {
                                BusinessLabel businessLabel = new BusinessLabel(labels);
                                mBusinessLabelDao.insertOrReplace(businessLabel);
                            }
                        } else {
                            String[] label = labels.split(",");
                            if (label.length > 0) {
                                for (int i = 0; i < label.length; i++) {
                                    if (!TextUtils.isEmpty(label[i])) {
                                        BusinessLabel businessLabel = new BusinessLabel(label[i]);
                                        mBusinessLabelDao.insertOrReplace(businessLabel);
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
     * Releases the description image getter, the sensor listener and the map view before the base
     * class is torn down.
     */
    @Override
    protected void onDestroy() {
        if (mGlideImageGeter != null) {
            mGlideImageGeter.clear();
        }
        if (mSensorHelper != null) {
            mSensorHelper.unRegisterSensorListener();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * For a business already favorited, asks to remove it. Otherwise a logged-in user picks labels
     * in the bookmark dialog, and anyone else is sent to login.
     */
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
                IntentBuilder.startActivity(this, LoginActivity.class);
            }
        }
    }

    @Override
    protected void onShare(int type) {
        if (mDetail == null) {
            return;
        }
        String userId = "0";
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            if (CustomApplication.getInstance().UserInfos.get(0).getMemberId() != null && !CustomApplication.getInstance().UserInfos.get(0).getMemberId().equals("")) {
                userId = CustomApplication.getInstance().UserInfos.get(0).getMemberId();
            }
        }
        String target = "NONE";
        // Share types 0, 1 and 2 map to named targets; any other type is logged as NONE.
        switch (type) {
            case 0:
                target = "WECHAT";
                break;
            case 1:
                target = "WECHATMOMENTS";
                break;
            case 2:
                target = "FACEBOOK";
                break;
        }
        mResourceApi.Behavior("SHARE", "BUSINESS", String.valueOf(mDetail.id), target, userId, new JSONObjectCallback() {
            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("json", "===========" + response);
            }
        });

        // Same task-cache update as in BusinessCollectionApply, but for SHAREBUSINESS tasks.
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            DiskCacheHelper.getString(this, "task_apply" + CustomApplication.getInstance().UserInfos.get(0).getMemberId(), new RxSubscriber<String>() {
                @Override
                public void onComplete() {

                }

                @Override
                public void onValue(String value) {
                    if (!TextUtils.isEmpty(value)) {
                        String[] task = value.split("&");
                        Gson gson = new Gson();
                        Type headType = new TypeToken<List<BeanSignin>>() {
                        }.getType();
                        List<BeanSignin> tasklist = gson.fromJson(task[0], headType);
                        if (tasklist != null) {
                            Log.e("有任务", "=========");
                            if (tasklist.size() > 0) {
                                for (int i = 0; i < tasklist.size(); i++) {
                                    if (tasklist.get(i).getCode().equals("SHAREBUSINESS")) {
                                        final int finalI = i;
                                        mResourceApi.getTaskApply(token, tasklist.get(i).getCode(), String.valueOf(mDetail.id), new JSONObjectCallback() {
                                            @Override
                                            public void onError(Throwable t) {

                                            }

                                            @Override
                                            public void onResponse(JSONObject response) {
                                                Log.e("response", "====積分======" + response);
                                                boolean success = response.optBoolean("success", false);
                                                int errorCode = response.optInt("errorCode");
                                                if (success && errorCode == 0) {
                                                    if (tasklist.get(finalI).taskType != 1) {
                                                        tasklist.remove(finalI);
                                                        String json = gson.toJson(tasklist);
                                                        DiskCacheHelper.putString(BusinessDetailActivity.this, "task_apply" + CustomApplication.getInstance().UserInfos.get(0).getMemberId(), json + "&" + task[1]);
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
            });
        }

        // The share itself runs whatever the behavior and task requests return, using the link,
        // sign name, description and image.
        String url = mDetail.getLink();
        String title = mDetail.signName;
        String contents = mDetail.description;
        String imageUrl = mDetail.getImage();
        doShare(type, url, title, contents, imageUrl);
    }

    /**
     * Opens the correction screen for the loaded business.
     */
    @Override
    protected void onError() {
        if (mDetail == null) {
            return;
        }
        IntentBuilder.startCorrectionActivity(mContext, mDetail.id);
    }

    /**
     * Marks the tapped tab and scrolls to its section. The info tab expands the app bar and
     * returns, while the other tabs collapse it below; an unknown id returns without touching it.
     * A checked tab has no listener, so tapping it again does nothing.
     */
    private View.OnClickListener onTabClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.info_tab:
                    updateTabView(infoTab, true);
                    updateTabView(couponTab, false);
                    updateTabView(recruitment_tab, false);
                    updateTabView(aroundTab, false);
                    scrollToInfo();
                    app_bar.setExpanded(true);
                    return;
                case R.id.coupon_tab:
                    updateTabView(infoTab, false);
                    updateTabView(couponTab, true);
                    updateTabView(recruitment_tab, false);
                    updateTabView(aroundTab, false);
                    scrollToCoupon();
                    break;
                case R.id.around_tab:
                    updateTabView(infoTab, false);
                    updateTabView(couponTab, false);
                    updateTabView(recruitment_tab, false);
                    updateTabView(aroundTab, true);
                    scrollToAround();
                    break;
                case R.id.recruitment_tab:
                    updateTabView(infoTab, false);
                    updateTabView(couponTab, false);
                    updateTabView(recruitment_tab, true);
                    updateTabView(aroundTab, false);
                    scrollToRecruitment();
                    break;
                default:
                    return;
            }
            app_bar.setExpanded(false);
        }
    };

    private void updateTabView(TextView tab, boolean checked) {
        int layout = checked ? R.drawable.tab_pre_style : R.drawable.tab_selector;
        tab.setBackgroundResource(layout);
        int color = checked ? R.color.black_important : R.color.grey_general;
        tab.setTextColor(ContextCompat.getColor(mContext, color));
        // Removing the listener from the checked tab is what makes the info tab clickable only
        // after another tab has been chosen.
        tab.setOnClickListener(checked ? null : onTabClickListener);
    }

    /**
     * Each scroll is posted, so it runs after the pending layout pass and uses the final
     * positions.
     */
    private void scrollToInfo() {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, 0);
            }
        });
    }

    private void scrollToCoupon() {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                // Only the coupon scroll passes an offset, tabHeight + marginNormal; the other
                // sections use WidgetHelper's default.
                WidgetHelper.scrollToView(scrollView, couponLayout, tabHeight + marginNormal);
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

    private void scrollToRecruitment() {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                WidgetHelper.scrollToView(scrollView, recruitment_layout);
            }
        });
    }

    /**
     * Requests ads for the business's first category id and first sub-category id, each 0 when
     * absent. An exception while reading them leaves the values already set. Cached ads skip the
     * request.
     */
    private void getAdvertiseList() {
        if (null == mDetail) {
            return;
        }
        if (null != advertiseList && !advertiseList.isEmpty()) {
            updateAds();
            return;
        }
        long subCategoryId = 0;
        long categoryId = 0;
        try {
            categoryId = null != mDetail.categoryIds && !mDetail.categoryIds.isEmpty() ? mDetail.categoryIds.get(0) : 0;
            if (null != mDetail.subCategories && !mDetail.subCategories.isEmpty()) {
                subCategoryId = mDetail.subCategories.get(0).id;
            }
        } catch (Exception e) {

        }
        mAdsManager.getBusinessDetailAdvertise(categoryId, subCategoryId, new AdsManager.DataProgressListener() {
            @Override
            public void onDataProgress(ArrayList<Advertise> list) {
                advertiseList = list;
                updateAds();
                GAUtils.trackDisplayAdvertise(list);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Shows only the first ad, and only once: it returns when there are no ads, no detail, or
     * adsView already exists. The image height is the screen width times the image ratio, e.g.
     * 1080 px × 0.25 = 270 px. A failed load hides the whole ad view.
     */
    private void updateAds() {
        if (null == advertiseList || advertiseList.isEmpty() || null == mDetail || null != adsView) {
            return;
        }
        adsView = ((ViewStub) findViewById(R.id.ads_view)).inflate();
        final Advertise advertise = advertiseList.get(0);
        adsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAdsManager.clickAdvertise(BusinessDetailActivity.this, advertise);
            }
        });
        ImageView imageView = (ImageView) adsView.findViewById(R.id.ads_image);
        BaseImageLoadingListener listener = new BaseImageLoadingListener() {
            @Override
            public void onFailed(String imageUri, ImageView imageView) {
                adsView.setVisibility(View.GONE);
            }

            @Override
            public void onComplete(String imageUri, ImageView imageView) {

            }
        };
        int height = (int) (ScreenUtils.getScreenWidth(mContext) * advertise.getImageRatio());
        imageView.getLayoutParams().height = height;
        mImageLoader.loadImage(advertise.getImageUrl(), imageView, listener);
    }

    /**
     * Returns null for null or empty ids. Otherwise it reads local Result rows of type "category"
     * whose ServerId is among the ids, decodes each, skips rows that fail to decode and gathers
     * their attributes. An empty result is stored too, but the cache check treats it as missing,
     * so the query runs again next time.
     */
    private List<CategoryAttribute> getCategoryAttributes(List<Long> categoryIds) {
        if (categoryIds == null || categoryIds.isEmpty()) {
            return null;
        }
        if (categoryAttributes != null && !categoryAttributes.isEmpty()) {
            return categoryAttributes;
        }
        QueryBuilder<Result> categoryQb = GreenDaoManager.getInstance().getSession().getResultDao()
                .queryBuilder();
        categoryQb.where(ResultDao.Properties.ServerId.in(categoryIds), ResultDao.Properties.Type.eq(
                "category"));
        Query<Result> categoryQuery = categoryQb.build();
        List<Result> categoryResults = categoryQuery.list();
        categoryAttributes = new ArrayList<>();
        for (Result one : categoryResults) {
            Category category = new Category();
            if (!category.decoding(one.getText())) {
                continue;
            }
            List<CategoryAttribute> attributes = category.attributes;
            if (attributes != null) {
                categoryAttributes.addAll(attributes);
            }
        }
        return categoryAttributes;
    }

    /**
     * Renders a business and stores it as mDetail. all true builds the slide header; newData true
     * skips the photo and slide block and calls bindEvents at the end. Responses call it with
     * (true, refresh), and viewLarge and viewSmall call it with (false, true). Most rows are shown
     * or hidden from the data each time, so it can run again for the same business.
     */
    private void updateDetailView(Business detail, boolean all, boolean newData) {
        if (null == detail) {
            return;
        }
        mDetail = detail;
        // The shop row is hidden when there is neither a shop nor a shopsId. The shops,
        // autoMention and distribution flags below each show it again, each with its own badge.
        if (mDetail.shopses.size() == 0 && mDetail.shopsId == 0) {
            business_shops_layout.setVisibility(View.GONE);
            business_store.setBackgroundResource(R.color.auxiliary_weak);
        }
        //店铺、自提、配送标签，判断显示
        if (mDetail.shops) {
            business_shops_layout.setVisibility(View.VISIBLE);
            business_shops.setVisibility(View.VISIBLE);
        }
        if (mDetail.autoMention) {
            business_shops_layout.setVisibility(View.VISIBLE);
            business_autoMention.setVisibility(View.VISIBLE);
        }
        if (mDetail.distribution) {
            business_shops_layout.setVisibility(View.VISIBLE);
            business_distribution.setVisibility(View.VISIBLE);
        }
        // register "false" shows the claim link, and any other non-empty value shows the claimed
        // icon; null or empty hides the link. Nothing here hides a badge once it is shown.
        if (mDetail.register != null && !mDetail.register.equals("")) {
            if (mDetail.register.equals("false")) {
                //没认领
                business_tv_claim.setVisibility(View.VISIBLE);
            } else {
                //已认领
                business_iv_claim.setVisibility(View.VISIBLE);
            }
        } else {
            business_tv_claim.setVisibility(View.GONE);
        }
        List<Business> mBusinessList = new ArrayList<Business>();
        // The branch row appears unless the intent has a num extra, and the shared branch list is
        // refilled. Without mDetail.business it holds only the branches; with it, that record gets
        // status 1 and goes first. Example: 3 branches plus a business record give 4 entries and a
        // label counting 4.
        if (getIntent().getStringExtra("num") == null && null != mDetail.businesses) {
            business_rl_branch.setVisibility(View.VISIBLE);
            if (CustomApplication.getInstance().business.size() > 0) {
                CustomApplication.getInstance().business.clear();
            }
            if (null == mDetail.business) {
                for (int i = 0; i < mDetail.businesses.size(); i++) {
                    mBusinessList.add(mDetail.businesses.get(i));
                }
                CustomApplication.getInstance().business.addAll(mBusinessList);
                business_tv_branch.setText("查看其他" + mDetail.businesses.size() + "家分店");
            } else {
                mDetail.business.status = 1;
                mBusinessList.add(mDetail.business);
                for (int i = 0; i < mDetail.businesses.size(); i++) {
                    mBusinessList.add(mDetail.businesses.get(i));
                }
                CustomApplication.getInstance().business.addAll(mBusinessList);
                business_tv_branch.setText("查看其他" + mBusinessList.size() + "家分店");
            }
        }

        // Announcements are joined with a run of spaces, skipping null or empty contents, while
        // the count label uses the full list size. With no list or no text, the welcome text is
        // shown.
        if (mDetail.announlist != null) {
            bus_ll_announcement.setVisibility(View.VISIBLE);
            String content = "";
            for (int i = 0; i < mDetail.announlist.size(); i++) {
                if (mDetail.announlist.get(i).getContent() != null && !mDetail.announlist.get(i).getContent().equals("")) {
                    if (content.equals("")) {
                        content = mDetail.announlist.get(i).getContent();
                    } else {
                        content = content + "                " + mDetail.announlist.get(i).getContent();
                    }
                }
            }
            bus_tv_number.setText(getString(R.string.Notice) + "(" + mDetail.announlist.size() + "條)");
            if (!TextUtils.isEmpty(content)) {
                bus_tv_announcement.setText(content);
            } else {
                bus_tv_announcement.setText("歡迎光臨！");
            }
        } else {
            bus_tv_announcement.setText("歡迎光臨！");
        }

        // The map marker, placeholder removal, favorite button and extra nav buttons are refreshed
        // on every render.
        addMarker();
        emptyView.setVisibility(View.GONE);

        checkFavorited(mDetail.id);

        showOtherNavButtons();

        if (!newData) {
            // Photos turn on scroll flags, the top status bar and a transparent status bar, and
            // fill the album. Face photos alone do the same but do not fill the album here. With
            // neither, the nav logo follows logoVisible and goes back when tapped.
            if (null != mDetail.photos && !mDetail.photos.isEmpty()) {
                supportScrollFlags(true);
                topStatusBar.setVisibility(View.VISIBLE);
                if (mDetail.facesPhotos != null && !mDetail.facesPhotos.isEmpty()) {
                    initPhoto(mDetail.photos, mDetail.facesPhotos);
                } else {
                    initPhoto(mDetail.photos, null);
                }
                ScreenUtils.setStatusBarColor(this, R.color.transparent);
            } else if (null != mDetail.facesPhotos && !mDetail.facesPhotos.isEmpty()) {
                supportScrollFlags(true);
                topStatusBar.setVisibility(View.VISIBLE);
                ScreenUtils.setStatusBarColor(this, R.color.transparent);
            } else {
                navLogo.setVisibility(logoVisible ? View.VISIBLE : View.GONE);
                navLogo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBack();
                    }
                });
            }

            if (all) {
                //幻灯片：视频在前，照片在后
                ArrayList<String> images = new ArrayList<>();
                // Slides list videos first. A video string containing ] is split on it, e.g. a]b]
                // gives a and b, since split drops the trailing empty part. Otherwise the string
                // is added only if it contains iframe, and any other string adds nothing.
                if (!TextUtils.isEmpty(mDetail.video)) {
                    if (mDetail.video.indexOf("]") != -1) {
                        String[] videos = mDetail.video.split("]");
                        for (int i = 0; i < videos.length; i++) {
                            images.add(videos[i]);
                        }
                    } else if (mDetail.video.indexOf("iframe") != -1) {
                        images.add(mDetail.video);
                    }
                    MyLog.e("images", "=========" + images.size());
                }
                // Photos and then face photos follow the videos. With only face photos,
                // mDetail.photos is replaced by them, so the album, its count and the album click
                // all use the face photos.
                if (null != mDetail.facesPhotos && !mDetail.facesPhotos.isEmpty()) {
                    MyLog.e("facesPhotos", "=========" + mDetail.facesPhotos.size());
                    if (null != mDetail.photos && !mDetail.photos.isEmpty()) {
                        MyLog.e("photos", "=========" + mDetail.photos.size());
                        images.addAll(mDetail.photos);
                        images.addAll(mDetail.facesPhotos);
                        updateSlideView(slideLayout, mDetail.signName, images);
                        initPhoto(mDetail.photos, mDetail.facesPhotos);
                    } else {
                        images.addAll(mDetail.facesPhotos);
                        updateSlideView(slideLayout, mDetail.signName, images);
                        mDetail.photos = mDetail.facesPhotos;
                        initPhoto(mDetail.photos, null);
                    }
                } else {
                    if (null != mDetail.photos && !mDetail.photos.isEmpty()) {
                        MyLog.e("photos", "=========" + mDetail.photos.size());
                        images.addAll(mDetail.photos);
                    }
                    updateSlideView(slideLayout, mDetail.signName, images);
                    initPhoto(mDetail.photos, null);
                }
            }
        }

        signnameTextview.setText(mDetail.signName);
        fullnameTextview.setText(mDetail.fullName);
        MyLog.e("description", "========" + mDetail.description);
        // An empty description hides the intro section. Valid HTML is rendered with the Glide
        // image getter and its links are rewritten by textHtmlClick; other text goes through
        // setHtml without the getter.
        if (TextUtils.isEmpty(mDetail.description)) {
            introLayout.setVisibility(View.GONE);
        } else {
            if (StringUtils.isValidHtml(mDetail.description)) {
                descriptionTextview.setHtml(mDetail.description, mGlideImageGeter);
                textHtmlClick(this, descriptionTextview);
            } else {
                descriptionTextview.setHtml(mDetail.description);
            }
            descriptionTextview.setOnClickATagListener(new OnClickATagListener() {
                @Override
                public boolean onClick(View widget, String spannedText, @Nullable String href) {
                    return false;
                }
            });
            introLayout.setVisibility(View.VISIBLE);
        }

        // With a location, the address is always set, and the location row shows only for a valid
        // point. Without a location, neither is changed.
        if (null != mDetail.location) {
            addressTextview.setText(mDetail.location.address);
            if (!mDetail.location.validPoint()) {
                locationLayout.setVisibility(View.GONE);
            }
            else {
                locationLayout.setVisibility(View.VISIBLE);
            }
        }
        //门店
        if (mDetail.shopses.size() > 0) {
            // Shows only the first shop's goods, in a horizontal list. Each item is set to
            // viewType 8 before the adapter is created, and a tap opens goods details with the
            // goods and shop ids as strings.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);//显示为列表形式
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            business_goods_layout.setLayoutManager(linearLayoutManager);
            goods_layout.setVisibility(View.VISIBLE);
            if (mDetail.shopses.get(0).getGoodses().size() > 0) {
                for (int i = 0; i < mDetail.shopses.get(0).getGoodses().size(); i++) {
                    mDetail.shopses.get(0).getGoodses().get(i).viewType = 8;
                }
            }
            ShoppingMallAdapter adapter = new ShoppingMallAdapter(BusinessDetailActivity.this, mDetail.shopses.get(0).getGoodses());
            adapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {

                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(BusinessDetailActivity.this, GoodsDetailsActivity.class);
                    intent.putExtra("ID", mDetail.shopses.get(0).getGoodses().get(position).getId() + "");
                    intent.putExtra("ShopsID", mDetail.shopses.get(0).getId() + "");
                    startActivity(intent);
                }

            });
            business_goods_layout.setAdapter(adapter);
        }

        // Each contact row is hidden when its value is empty. The email, facebook and website rows
        // also get underlined text and a click action.
        if (TextUtils.isEmpty(mDetail.phone)) {
            phoneLayout.setVisibility(View.GONE);
        } else {
            phoneTextview.setText(mDetail.phone);
            phoneLayout.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(mDetail.fax)) {
            faxLayout.setVisibility(View.GONE);
        } else {
            faxTextview.setText(mDetail.fax);
            faxLayout.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(mDetail.email)) {
            emailLayout.setVisibility(View.GONE);
        } else {
            emailTextview.setText(mDetail.email);
            emailTextview.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            emailLayout.setVisibility(View.VISIBLE);
            emailLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentBuilder.sendEmail(mContext, mDetail.email);
                }
            });
        }

        if (TextUtils.isEmpty(mDetail.facebook)) {
            facebookLayout.setVisibility(View.GONE);
        } else {
            facebookTextview.setText(mDetail.facebook);
            facebookTextview.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            facebookLayout.setVisibility(View.VISIBLE);
            facebookLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentBuilder.startBrowser(mContext, mDetail.facebook);
                }
            });
        }

        if (TextUtils.isEmpty(mDetail.wechat)) {
            wechatLayout.setVisibility(View.GONE);
        } else {
            wechatTextview.setText(mDetail.wechat);
            wechatLayout.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(mDetail.website)) {
            websiteLayout.setVisibility(View.GONE);
        } else {
            websiteTextview.setText(mDetail.website);
            websiteTextview.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            websiteLayout.setVisibility(View.VISIBLE);
            websiteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentBuilder.startWebViewActivity(mContext, mDetail.signName, mDetail.website);
                    GAUtils.trackBusinessWebsite(mDetail.signName, mDetail.website);
                }
            });
        }

        // The video row is always hidden; videos appear only in the slide header.
        videoLayout.setVisibility(View.GONE);

        // Opening hours are hidden for a null value, the hidden flag or an empty label. The text
        // is set in every case except a null value or the hidden flag.
        if (mDetail.openHour == null || mDetail.openHour.hidden) {
            openhourLayout.setVisibility(View.GONE);
        } else {
            String openHourLabel = mDetail.openHour.getText(mContext);
            if (TextUtils.isEmpty(openHourLabel)) {
                openhourLayout.setVisibility(View.GONE);
            } else {
                openhourLayout.setVisibility(View.VISIBLE);
            }
            openhourTextview.setText(openHourLabel);
        }

        // Clears the extra-info container before adding rows, so repeated renders do not stack
        // them. The sequence from here on matches setOtherInfoLayout.
        otherInfoLayout.removeAllViews();

        if (!TextUtils.isEmpty(mDetail.discountCardInfo)) {
            addInfoView(getString(R.string.business_discount_card_info), mDetail.discountCardInfo);
        }

        if (!TextUtils.isEmpty(mDetail.brandInfo)) {
            addInfoView(getString(R.string.business_brand_info), mDetail.brandInfo);
        }

        if (!TextUtils.isEmpty(mDetail.serviceInfo)) {
            addInfoView(getString(R.string.business_service_info), mDetail.serviceInfo);
        }
        if (!TextUtils.isEmpty(mDetail.magazineInfo)) {
            addInfoView(getString(R.string.business_magazine_info), mDetail.magazineInfo);
        }
        if (!TextUtils.isEmpty(mDetail.advertisement)) {
            addAdvertisementInfoView(getString(R.string.business_advertisement), mDetail.advertisement);
        }

        if (null != mDetail.attachments && !mDetail.attachments.isEmpty()) {
            attachmentLayout.setVisibility(View.VISIBLE);
            rowLayout.removeAllViews();
            for (final String attachmentUrl : mDetail.attachments) {
                TextView tvAttachment = new TextView(mContext);
                tvAttachment.setText(R.string.business_attachments_download);
                tvAttachment.setTextColor(ContextCompat.getColor(mContext, R.color.blue_tint));
                tvAttachment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentBuilder.startBrowser(mContext, attachmentUrl);
                    }
                });
                changeTextViewSize(tvAttachment);
                AndroidUtils.setUnderline(tvAttachment);
                AndroidUtils.setTopDrawable(mContext, tvAttachment, FileIconHelper.getFileIcon(attachmentUrl));
                rowLayout.addView(tvAttachment, new LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT));
            }
        } else {
            attachmentLayout.setVisibility(View.GONE);
            rowLayout.removeAllViews();
        }
        //奖勵
        if (mDetail.attributeViews != null) {
            addPrizeInfoView(mDetail.attributeViews);
        }
        // Category attributes come from the local database. Each is looked up in attributeValues
        // by alias, and missing values, empty values and the text null are skipped. In attribute
        // order, dates are reformatted with promotion_format, photo lists become a thumbnail row
        // and everything else becomes a text row.
        if (null != mDetail.attributeValues && !mDetail.attributeValues.isEmpty()) {
            List<CategoryAttribute> attributes = getCategoryAttributes(mDetail.categoryIds);
            if (attributes != null && !attributes.isEmpty()) {
                int length = attributes.size();
                for (int i = 0; i < length; i++) {
                    CategoryAttribute attribute = attributes.get(i);
                    String value = mDetail.attributeValues.get(attribute.alias);
                    if (null == value) {
                        continue;
                    }
                    if (attribute.isDate()) {
                        if (!TextUtils.isEmpty(value) && !value.equals("null")) {
                            String name = attribute.name;
                            value = TimeUtils.formatDate(value, mContext.getString(R.string.promotion_format));
                            addInfoView(name, value);
                        }
                    } else if (attribute.isPhotoList()) {
                        if (!TextUtils.isEmpty(value) && !value.equals("null")) {
                            addPhotoInfoView(attribute.name, value);
                        }
                    } else {
                        if (!TextUtils.isEmpty(value) && !value.equals("null")) {
                            String name = attribute.name;
                            addInfoView(name, value);
                        }
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(mDetail.landmarkInfo)) {
            addInfoView(getString(R.string.business_landmark_info), mDetail.landmarkInfo);
        }
        MyLog.e("busInfo", "==========" + mDetail.busInfo);
        if (!TextUtils.isEmpty(mDetail.busInfo)) {
            addInfoView(getString(R.string.business_bus_info), mDetail.busInfo);
        }
        // The discussion block arrives asynchronously, so it is appended after the rows added so
        // far.
        getBusinessDiscusslist();

        // The coupon tab and section follow promotionAvaliable. updatePromotionViews returns early
        // on an empty list.
        if (mDetail.promotionAvaliable) {
            couponTab.setVisibility(View.VISIBLE);
            couponLayout.setVisibility(View.VISIBLE);
            updatePromotionViews(mDetail.promotions);
        } else {
            couponTab.setVisibility(View.GONE);
            couponLayout.setVisibility(View.GONE);
        }

        updatePaymentOption(mDetail.paymentOptions);
        // Payment icons are drawn when present. The around tab and section, and the quick-check
        // grid, depend on a valid point.
        if (mDetail.location != null && mDetail.location.validPoint()) {
            updateQuickcheckGrid(mDetail.signName, mDetail.location);
        } else {
            aroundTab.setVisibility(View.GONE);
            aroundLayout.setVisibility(View.GONE);
        }
        //招聘
        if (mDetail.recruitmentList != null) {
            // A non-null list shows the recruitment tab. At most three entries are listed, and the
            // more row appears when there are more than three. Example: 5 entries list 3, show the
            // more row and put (5) in the label. A tap opens the entry by its id.
            recruitment_tab.setVisibility(View.VISIBLE);
            recruitment_layout.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);//显示为列表形式
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recruitment_rv_content.setLayoutManager(linearLayoutManager);
            List<BeanRecruitment> mStatusList = new ArrayList<>();
            int number = 0;
            if (mDetail.recruitmentList.size() > 3) {
                number = 3;
                recruitment_ll_more.setVisibility(View.VISIBLE);
                for (int i = 0; i < mDetail.recruitmentList.size(); i++) {
                    if (i < number) {
                        mStatusList.add(mDetail.recruitmentList.get(i));
                    }
                }
            } else {
                mStatusList.addAll(mDetail.recruitmentList);
            }
            BusinessRecruitmentAdapter adapter = new BusinessRecruitmentAdapter(this, mStatusList);
            recruitment_rv_content.setAdapter(adapter);
            adapter.setOnItemClickLitener(new BusinessRecruitmentAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(BusinessDetailActivity.this, RecruitmentDetailActivity.class);
                    intent.putExtra("id", mStatusList.get(position).getId());
                    startActivity(intent);
                }
            });
            recruitment_tv_more.setText(getString(R.string.Recruitment_) + "(" + mDetail.recruitmentList.size() + ")");
        } else {
            recruitment_tab.setVisibility(View.GONE);
            recruitment_layout.setVisibility(View.GONE);
        }

        // Ads are not requested when resourceBundle.isAds is set.
        if (!resourceBundle.isAds) {
            getAdvertiseList();
        }
        // Events are rebound only on re-renders, where newData is true.
        if (newData) {
            bindEvents();
        }
    }

    /**
     * Rebuilds the extra-info rows from the current mDetail with the same rows and order as
     * updateDetailView, then re-requests discussions; onResume and getBusinessDiscussLive use it.
     * A row change made in only one of the two places makes the page look different after a
     * resume.
     */
    public void setOtherInfoLayout() {
        if (mDetail == null) {
            return;
        }
        otherInfoLayout.removeAllViews();
        if (!TextUtils.isEmpty(mDetail.discountCardInfo)) {
            addInfoView(getString(R.string.business_discount_card_info), mDetail.discountCardInfo);
        }

        if (!TextUtils.isEmpty(mDetail.brandInfo)) {
            addInfoView(getString(R.string.business_brand_info), mDetail.brandInfo);
        }

        if (!TextUtils.isEmpty(mDetail.serviceInfo)) {
            addInfoView(getString(R.string.business_service_info), mDetail.serviceInfo);
        }

        if (!TextUtils.isEmpty(mDetail.magazineInfo)) {
            addInfoView(getString(R.string.business_magazine_info), mDetail.magazineInfo);
        }
        if (!TextUtils.isEmpty(mDetail.advertisement)) {
            addAdvertisementInfoView(getString(R.string.business_advertisement), mDetail.advertisement);
        }

        if (null != mDetail.attachments && !mDetail.attachments.isEmpty()) {
            attachmentLayout.setVisibility(View.VISIBLE);
            rowLayout.removeAllViews();
            for (final String attachmentUrl : mDetail.attachments) {
                TextView tvAttachment = new TextView(mContext);
                tvAttachment.setText(R.string.business_attachments_download);
                tvAttachment.setTextColor(ContextCompat.getColor(mContext, R.color.blue_tint));
                tvAttachment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentBuilder.startBrowser(mContext, attachmentUrl);
                    }
                });
                changeTextViewSize(tvAttachment);
                AndroidUtils.setUnderline(tvAttachment);
                AndroidUtils.setTopDrawable(mContext, tvAttachment, FileIconHelper.getFileIcon(attachmentUrl));
                rowLayout.addView(tvAttachment, new LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT));
            }
        } else {
            attachmentLayout.setVisibility(View.GONE);
            rowLayout.removeAllViews();
        }
        //奖勵
        if (mDetail.attributeViews != null) {
            addPrizeInfoView(mDetail.attributeViews);
        }
        if (null != mDetail.attributeValues && !mDetail.attributeValues.isEmpty()) {
            List<CategoryAttribute> attributes = getCategoryAttributes(mDetail.categoryIds);
            if (attributes != null && !attributes.isEmpty()) {
                int length = attributes.size();
                for (int i = 0; i < length; i++) {
                    CategoryAttribute attribute = attributes.get(i);
                    String value = mDetail.attributeValues.get(attribute.alias);
                    if (null == value) {
                        continue;
                    }
                    if (attribute.isDate()) {
                        if (!TextUtils.isEmpty(value) && !value.equals("null")) {
                            String name = attribute.name;
                            value = TimeUtils.formatDate(value, mContext.getString(R.string.promotion_format));
                            addInfoView(name, value);
                        }
                    } else if (attribute.isPhotoList()) {
                        if (!TextUtils.isEmpty(value) && !value.equals("null")) {
                            addPhotoInfoView(attribute.name, value);
                        }
                    } else {
                        if (!TextUtils.isEmpty(value) && !value.equals("null")) {
                            String name = attribute.name;
                            addInfoView(name, value);
                        }
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(mDetail.landmarkInfo)) {
            addInfoView(getString(R.string.business_landmark_info), mDetail.landmarkInfo);
        }
        if (!TextUtils.isEmpty(mDetail.busInfo)) {
            addInfoView(getString(R.string.business_bus_info), mDetail.busInfo);
        }
        getBusinessDiscusslist();
    }

    /**
     * Adds a labelled row that shows its text in the expandable text view and hides the plain one.
     */
    private void addInfoView(String label, String content) {
        View view = mLayoutInflater.inflate(R.layout.business_info, null);
        TextView tvLabel = (TextView) view.findViewById(R.id.info_label);
        TextView tvContent = (TextView) view.findViewById(R.id.info_content);
        ExpandTextview expand_tv = (ExpandTextview) view.findViewById(R.id.info_content_expand);
        expand_tv.setVisibility(View.VISIBLE);
        tvContent.setVisibility(View.GONE);
        tvLabel.setText(label);
        expand_tv.setText(content);
        changeViewSize((ViewGroup) view);
        otherInfoLayout.addView(view);
    }

    /**
     * The advertisement row lives in its own container, which is cleared first, so only one such
     * row exists and clearing otherInfoLayout does not remove it. It uses the plain text view.
     */
    private void addAdvertisementInfoView(String label, String content) {
        advertisement_info_layout.removeAllViews();
        View view = mLayoutInflater.inflate(R.layout.business_info, null);
        TextView tvLabel = (TextView) view.findViewById(R.id.info_label);
        TextView tvContent = (TextView) view.findViewById(R.id.info_content);
        tvLabel.setText(label);
        tvContent.setText(content);
        changeViewSize((ViewGroup) view);
        advertisement_info_layout.addView(view);
    }

    /**
     * Splits the URL string on commas and adds one fixed-size thumbnail per part, trimming spaces;
     * "a.jpg, b.jpg" gives two images. A tap opens the pager over all trimmed URLs at the tapped
     * position.
     */
    private void addPhotoInfoView(String label, String photoUrlString) {
        final String[] photos = photoUrlString.split(",");
        if (null == photos || 0 == photos.length) {
            return;
        }
        View view = mLayoutInflater.inflate(R.layout.business_info_photo, null);
        TextView tvLabel = (TextView) view.findViewById(R.id.info_label);
        tvLabel.setText(label);
        changeViewSize((ViewGroup) view);
        RowLayout rowLayout = (RowLayout) view.findViewById(R.id.photo_rowLayout);
        rowLayout.removeAllViews();
        int width = (int) mContext.getResources().getDimension(R.dimen.cateitem_imageWidth);
        int height = (int) mContext.getResources().getDimension(R.dimen.cateitem_imageHeight);
        int length = photos.length;
        for (int i = 0; i < length; i++) {
            String url = photos[i];
            ImageView ivPhoto = new ImageView(mContext);
            ViewGroup.LayoutParams params = new LayoutParams(width, height);
            ivPhoto.setLayoutParams(params);
            final int position = i;
            ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String[] imageUrls = new String[length];
                    for (int i = 0; i < length; i++) {
                        String url = photos[i];
                        imageUrls[i] = null != url ? url.trim() : url;
                    }
                    IntentBuilder.startImagePagerActivity(mContext, imageUrls, position);
                }
            });
            mImageLoader.loadImage(url.trim(), ivPhoto, new CustomImageLoadingListener(true));
            rowLayout.addView(ivPhoto, new LayoutParams(width, height));
        }
        otherInfoLayout.addView(view);
    }

    /**
     * Adds a row of icons for entries of type prize only, returning when there are none. Each view
     * id is its position among the prize entries, matching iconList, so a tap opens the pager at
     * that icon. Example: types prize, other, prize give ids 0 and 1 and two icons.
     */
    private void addPrizeInfoView(List<AttributeView> attributeViews) {
        if (attributeViews == null || attributeViews.size() == 0) {
            return;
        }
        boolean isPrize = false;//判断有无“獎勵”类型数据
        for (int i = 0; i < attributeViews.size(); i++) {
            if (attributeViews.get(i).type.equals("prize")) {
                isPrize = true;
            }
        }
        if (isPrize == false) {
            return;
        }
        View view = mLayoutInflater.inflate(R.layout.business_info_photo, null);
        TextView tvLabel = (TextView) view.findViewById(R.id.info_label);
        tvLabel.setText(getString(R.string.category_prize));
        changeViewSize((ViewGroup) view);
        RowLayout rowLayout = (RowLayout) view.findViewById(R.id.photo_rowLayout);
        rowLayout.removeAllViews();
        int width = (int) mContext.getResources().getDimension(R.dimen.cateitem_imageWidth);
        int height = (int) mContext.getResources().getDimension(R.dimen.cateitem_imageHeight);
        int index = -1;
        List<String> iconList = new ArrayList<>();
        for (int i = 0; i < attributeViews.size(); i++) {
            if (attributeViews.get(i).type.equals("prize")) {
                index++;
                iconList.add(attributeViews.get(i).icon);
                ImageView ivPhoto = new ImageView(mContext);
                ViewGroup.LayoutParams params = new LayoutParams(width, height);
                ivPhoto.setLayoutParams(params);
                ivPhoto.setId(index);
                ivPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentBuilder.startImagePagerActivity(mContext, iconList, v.getId());
                    }
                });
                Glide.with(this).load(attributeViews.get(i).icon).asBitmap().placeholder(R.drawable.ic_image_logo_).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivPhoto);
                rowLayout.addView(ivPhoto, new LayoutParams(width, height));
            }
        }
        otherInfoLayout.addView(view);
    }

    /**
     * Returns when there are no options, leaving the section as the layout has it. Each icon is
     * added hidden and becomes visible only when its bitmap loads, so a failed load takes no
     * space.
     */
    private void updatePaymentOption(List<PaymentOption> options) {
        if (null == options || options.isEmpty()) {
            return;
        }
        View view = findViewById(R.id.payment_option_layout);
        view.setVisibility(View.VISIBLE);
        RowLayout rowLayout = (RowLayout) view.findViewById(R.id.payment_rowLayout);
        rowLayout.removeAllViews();
        int width = (int) mContext.getResources().getDimension(R.dimen.attributeImageWidth);
        for (PaymentOption option : options) {
            final ImageView ivPayment = new ImageView(mContext);
            ViewGroup.LayoutParams params = new LayoutParams(width, width);
            ivPayment.setLayoutParams(params);
            ivPayment.setVisibility(View.GONE);
            try {
                if (mContext != null) {
                    Glide.with(mContext).load(option.icon).asBitmap().placeholder(R.drawable.transparent_bg).error(R.drawable.transparent_bg).into(new SimpleTarget<Bitmap>(width, width) {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                            ivPayment.setVisibility(View.VISIBLE);
                            ivPayment.setImageBitmap(resource);
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            rowLayout.addView(ivPayment, new LayoutParams(width, width));
        }
    }

    /**
     * Sets the container height to the sum of the promotion heights plus one extra padding.
     * Example: with padding 45 px, views of 200 and 300 px return 245 and 345, so the height is
     * 635. An empty list keeps the old views and height.
     */
    private void updatePromotionViews(List<Promotion> promotions) {
        if (promotions.isEmpty()) {
            return;
        }
        promotionContainer.removeAllViews();
        int height = 0;
        int padding = (int) getResources().getDimension(R.dimen.dp_15);
        for (Promotion promotion : promotions) {
            height += addPromotionView(promotion, padding);
        }
        ViewGroup.LayoutParams params = promotionContainer.getLayoutParams();
        params.height = height + padding;
        promotionContainer.setLayoutParams(params);
    }

    /**
     * Adds one promotion and returns its measured height plus padding. GROUPON uses the
     * group-purchase layout, INFO the promotion layout, and any other type the coupon layout. Each
     * view is measured with unspecified specs, and that height is fixed in its layout params.
     */
    @SuppressLint("StringFormatInvalid")
    private int addPromotionView(final Promotion promotion, int padding) {
        int height;
        if (promotion.promotionType.equals("GROUPON")) {
            View view = mLayoutInflater.inflate(R.layout.business_groupon_item, null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BusinessDetailActivity.this, GroupPurchaseDetailActivity.class);
                    intent.putExtra("PurchaseId", promotion.id + "");
                    startActivity(intent);
                }
            });
            ImageView ivImage = (ImageView) view.findViewById(R.id.image);
            TextView tvTitle = (TextView) view.findViewById(R.id.title_textview);
            TextView tvContent = (TextView) view.findViewById(R.id.content_textview);
            TextView tvPrice = (TextView) view.findViewById(R.id.price_textview);
            TextView tvOrigingPrice = (TextView) view.findViewById(R.id.originalPrice_textview);
            TextView tvStarttime = (TextView) view.findViewById(R.id.starttime_textview);
            TextView tvEndtime = (TextView) view.findViewById(R.id.endtime_textview);
            TextView tvDistance = (TextView) view.findViewById(R.id.purchase_tv_distance);
            TextView ordersNumber = (TextView) view.findViewById(R.id.merchants_tv_ordersNumber);
            TextView bt_purchase = (TextView) view.findViewById(R.id.merchants_bt_purchase);
            RelativeLayout rl_purchase = (RelativeLayout) view.findViewById(R.id.merchants_rl_purchase);
            // The purchase area and the button both lead to ordering for a logged-in user. Anyone
            // else goes to login with the promotion and a MakeOrderActivity status.
            rl_purchase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    if (CustomApplication.getInstance().UserInfos.size() > 0) {
                        intent = new Intent(BusinessDetailActivity.this, MakeOrderActivity.class);
                        intent.putExtra("promotions", promotion);
                    } else {
                        showToast(getString(R.string.Please_login));
                        intent = new Intent(BusinessDetailActivity.this, LoginActivity.class);
                        intent.putExtra("Resource", promotion);
                        intent.putExtra("status", "MakeOrderActivity");
                    }
                    startActivity(intent);
                }
            });
            bt_purchase.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent;
                    if (CustomApplication.getInstance().UserInfos.size() > 0) {
                        intent = new Intent(BusinessDetailActivity.this, MakeOrderActivity.class);
                        intent.putExtra("promotions", promotion);
                    } else {
                        showToast(getString(R.string.Please_login));
                        intent = new Intent(BusinessDetailActivity.this, LoginActivity.class);
                        intent.putExtra("Resource", promotion);
                        intent.putExtra("status", "MakeOrderActivity");
                    }
                    startActivity(intent);
                }
            });

            int screenWidth = ScreenUtils.getScreenWidth(this);
            // The image width is 30% of the screen width, e.g. 324 px on a 1080 px screen. The
            // thumbnail is used when present, otherwise the business logo.
            int width = (int) (screenWidth * 0.3);
            ivImage.getLayoutParams().width = width;
            try {
                if (!TextUtils.isEmpty(promotion.getThumbnail())) {
                    mImageLoader.loadImage(promotion.getThumbnail(), ivImage, new CustomImageLoadingListener(false));

                } else {
                    mImageLoader.loadImage(promotion.businessLogo, ivImage, new CustomImageLoadingListener(false));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            tvTitle.setText(promotion.businessSignName);
            String highlight;
            // The full title is used when both titles exist; the short title is used only when the
            // full one is empty.
            if (TextUtils.isEmpty(promotion.shortTitle)) {
                highlight = promotion.fullTitle;
            } else if (TextUtils.isEmpty(promotion.fullTitle)) {
                highlight = promotion.shortTitle;
            } else {
                highlight = promotion.fullTitle;
            }
            tvContent.setText(highlight);
            tvStarttime.setText(promotion.getStartTimeLabel(this));
            tvEndtime.setText(promotion.getEndTimeLabel(this));
            if (!TextUtils.isEmpty(promotion.distance)) {
                tvDistance.setVisibility(View.VISIBLE);
                tvDistance.setText(promotion.distance);
            } else {
                tvDistance.setVisibility(View.GONE);
            }
            tvPrice.setText(promotion.priceType + promotion.price);
            tvOrigingPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvOrigingPrice.setText(promotion.priceType + promotion.oldprice);
            ordersNumber.setText(getString(R.string.Sold, promotion.soldOut + ""));
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                    .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height = view.getMeasuredHeight();
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(LayoutParams
                    .MATCH_PARENT,
                    height);
            // Top and side margins are the padding, and the padding added to the returned height
            // accounts for the top margin.
            params.setMargins(padding, padding, padding, 0);
            promotionContainer.addView(view, params);
        } else if (promotion.promotionType.equals("INFO")) {
            View view = mLayoutInflater.inflate(R.layout.promotion_content, null);
            changeViewSize((ViewGroup) view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentBuilder.startPromotionDetailActivity(BusinessDetailActivity.this, null,
                            new ResourceBundle(promotion));
                }
            });
            RowLayout rowLayout = (RowLayout) view.findViewById(R.id.hot_row);
            TextView tvName = (TextView) view.findViewById(R.id.promotionName_textview);
            TextView tvTime = (TextView) view.findViewById(R.id.promotionTime_textview);
            ImageView couponImage = (ImageView) view.findViewById(R.id.coupon_image);
            tvName.setText(promotion.fullTitle);
            tvTime.setText(promotion.getPromotionTime(mContext));
            int mTagMinWidth = DensityUtils.dip2px(this, 8);
            int mTagPadding = DensityUtils.dip2px(this, 4);
            int mTagVerticalPadding = DensityUtils.dip2px(this, 2);
            final int tagTextColor = ContextCompat.getColor(this, R.color.merchants_text);
            if (!TextUtils.isEmpty(promotion.discountCardInfo)) {
                // Discount info is split on comma and space into pills, so "A, B" gives two. The
                // booth name and the booth event title add one pill each.
                String[] tags = promotion.discountCardInfo.split(", ");
                if (tags != null) {
                    if (tags.length > 0) {
                        rowLayout.removeAllViews();
                        for (int i = 0; i < tags.length; i++) {
                            TextView tvTag = createTextView(this, tags[i], tagTextColor, mTagPadding, mTagVerticalPadding);
                            tvTag.setMinWidth(mTagMinWidth);
                            rowLayout.addView(tvTag, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams
                                    .WRAP_CONTENT));
                        }
                    }
                } else {
                    rowLayout.removeAllViews();
                    TextView tvTag = createTextView(this, promotion.discountCardInfo, tagTextColor, mTagPadding, mTagVerticalPadding);
                    tvTag.setMinWidth(mTagMinWidth);
                    rowLayout.addView(tvTag, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams
                            .WRAP_CONTENT));
                }
            }

            if (!TextUtils.isEmpty(promotion.boothName)) {
                TextView tvTag = createTextView(this, promotion.boothName, tagTextColor, mTagPadding, mTagVerticalPadding);
                tvTag.setMinWidth(mTagMinWidth);
                rowLayout.addView(tvTag, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams
                        .WRAP_CONTENT));
            }
            if (promotion.boothEventView != null) {
                TextView tvTag = createTextView(this, promotion.boothEventView.getTitle(), tagTextColor, mTagPadding, mTagVerticalPadding);
                tvTag.setMinWidth(mTagMinWidth);
                rowLayout.addView(tvTag, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams
                        .WRAP_CONTENT));
            }
            if (TextUtils.isEmpty(promotion.logo)) {
                couponImage.setVisibility(View.GONE);
            } else {
                mImageLoader.loadImage(promotion.logo, couponImage, new CustomImageLoadingListener(true));
            }
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                    .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // The height is the measured view plus the measured tag row.
            int infoHeight = view.getMeasuredHeight();
            int dicountHeight = rowLayout.getMeasuredHeight();
            height = infoHeight + dicountHeight;
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(LayoutParams
                    .MATCH_PARENT,
                    height);
            params.setMargins(padding, padding, padding, 0);
            promotionContainer.addView(view, params);
        } else {
            // Coupon layout. Claiming, colour, type text, validity, the used stamp, the code and
            // the minimum purchase all come from coupon1 when it is present.
            View view = mLayoutInflater.inflate(R.layout.introducing_info, null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentBuilder.startCouponsDetailActivity(BusinessDetailActivity.this, promotion);
                }
            });
            RelativeLayout getLayout = (RelativeLayout) view.findViewById(R.id.introducing_ll_get);
            LinearLayout bgLayout = (LinearLayout) view.findViewById(R.id.introducing_ll_bg);
            CouponsView couponsBg = (CouponsView) view.findViewById(R.id.introducing_cv_bg);
            TextView couponsType = (TextView) view.findViewById(R.id.introducing_tv_type);
            TextView faceDesc = (TextView) view.findViewById(R.id.introducing_tv_faceDesc);
            TextView minimum = (TextView) view.findViewById(R.id.introducing_tv_minimum);
            TextView fullTitle = (TextView) view.findViewById(R.id.introducing_tv_fullTitle);
            TextView Date = (TextView) view.findViewById(R.id.introducing_tv_Date);
            TextView code = (TextView) view.findViewById(R.id.introducing_tv_code);
            ImageView logo = (ImageView) view.findViewById(R.id.introducing_iv_logo);
            ImageView Used = (ImageView) view.findViewById(R.id.introducing_iv_USED);
            RowLayout rowLayout = (RowLayout) view.findViewById(R.id.discount_row);
            rowLayout.setVisibility(View.VISIBLE);
            int mTagMinWidth = DensityUtils.dip2px(this, 8);
            int mTagPadding = DensityUtils.dip2px(this, 4);
            int mTagVerticalPadding = DensityUtils.dip2px(this, 2);
            final int tagTextColor = ContextCompat.getColor(this, R.color.merchants_text);
            if (!TextUtils.isEmpty(promotion.discountCardInfo)) {
                String[] tags = promotion.discountCardInfo.split(", ");
                if (tags != null) {
                    if (tags.length > 0) {
                        rowLayout.removeAllViews();
                        for (int i = 0; i < tags.length; i++) {
                            TextView tvTag = createTextView(this, tags[i], tagTextColor, mTagPadding, mTagVerticalPadding);
                            tvTag.setMinWidth(mTagMinWidth);
                            rowLayout.addView(tvTag, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams
                                    .WRAP_CONTENT));
                        }
                    }
                } else {
                    rowLayout.removeAllViews();
                    TextView tvTag = createTextView(this, promotion.discountCardInfo, tagTextColor, mTagPadding, mTagVerticalPadding);
                    tvTag.setMinWidth(mTagMinWidth);
                    rowLayout.addView(tvTag, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams
                            .WRAP_CONTENT));
                }
            }

            if (!TextUtils.isEmpty(promotion.boothName)) {
                TextView tvTag = createTextView(this, promotion.boothName, tagTextColor, mTagPadding, mTagVerticalPadding);
                tvTag.setMinWidth(mTagMinWidth);
                rowLayout.addView(tvTag, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams
                        .WRAP_CONTENT));
            }
            if (promotion.boothEventView != null) {
                TextView tvTag = createTextView(this, promotion.boothEventView.getTitle(), tagTextColor, mTagPadding, mTagVerticalPadding);
                tvTag.setMinWidth(mTagMinWidth);
                rowLayout.addView(tvTag, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams
                        .WRAP_CONTENT));
            }
            if (promotion.coupon1 != null) {
                getLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //判断优惠券是否已领完
                        if (promotion.coupon1.getQuantity() != null && promotion.coupon1.getTotalQuantity() != null) {
                            // Equal quantity and total quantity, compared as integers, show the
                            // sold-out dialog. Otherwise the claim request is sent only for a
                            // logged-in user, and anyone else goes to login with the promotion.
                            if (Integer.valueOf(promotion.coupon1.getQuantity()).equals(Integer.valueOf(promotion.coupon1.getTotalQuantity()))) {
                                showAlertDialog(getString(R.string.Sorry_given));
                                return;
                            }
                        }
                        String promotionLable = TextUtils.isEmpty(promotion.fullTitle) ? promotion.shortTitle : promotion.fullTitle;
                        GAUtils.trackGetPromotion(promotionLable);
                        if (CustomApplication.getInstance().UserInfos.size() > 0) {
                            Coupon(token, promotion.id + "", promotion);
                        } else {
                            showToast(getString(R.string.Please_login));
                            Intent intent = new Intent(BusinessDetailActivity.this, LoginActivity.class);
                            intent.putExtra("status", "BusinessDetail");
                            intent.putExtra("Resource", new ResourceBundle(promotion));
                            startActivity(intent);
                        }
                    }
                });
                if (promotion.coupon1.getColor() != null && !promotion.coupon1.getColor().equals("")) {
                    // A custom colour tints both the background drawable and the coupon view.
                    GradientDrawable gradientDrawable = (GradientDrawable) bgLayout.getBackground();
                    gradientDrawable.setColor(Color.parseColor(promotion.coupon1.getColor()));
                    couponsBg.setBackgroundColor(Color.parseColor(promotion.coupon1.getColor()));
                }
                //判断通用優惠券類型
                switch (promotion.coupon1.getType()) {
                    // CASH shows the face description plus the face value, or only the description
                    // when the value is "0". Nothing is set unless both are non-empty.
                    case "CASH":
                        couponsType.setText(getString(R.string.Voucher));
                        if (promotion.coupon1.getFaceDesc() != null && !promotion.coupon1.getFaceDesc().equals("") && promotion.coupon1.getFaceValue() != null && !promotion.coupon1.getFaceValue().equals("")) {
                            if (!promotion.coupon1.getFaceValue().equals("0")) {
                                faceDesc.setText(promotion.coupon1.getFaceDesc() + " " + promotion.coupon1.getFaceValue());
                            } else {
                                faceDesc.setText(promotion.coupon1.getFaceDesc());
                            }
                        }
                        break;
                    case "DISCOUNT":
                        couponsType.setText(getString(R.string.Discount_voucher));
                        // In TC the discount value is shown as (100 - value) / 10 plus a suffix,
                        // so 20 gives 8.0. Other languages show the value followed by off.
                        if (CustomApplication.getLanguage().equals("TC")) {
                            String disCount = (100 - Double.valueOf(promotion.coupon1.getFaceValue())) / 10 + "折";
                            faceDesc.setText(disCount);
                        } else {
                            faceDesc.setText(promotion.coupon1.getFaceValue() + "off");
                        }
                        break;
                    case "GIFT":
                        couponsType.setText(getString(R.string.Gift_voucher));
                        faceDesc.setText(promotion.coupon1.getFaceDesc());
                        break;
                }
                //判断优惠卷是否设置有效期
                if (promotion.coupon1.getValidDay() != null && !promotion.coupon1.getValidDay().equals("") && !promotion.coupon1.getValidDay().equals("0")) {
                    // Validity days are shown when set and not "0"; otherwise the promotion's time
                    // range is shown.
                    Date.setText(getString(R.string.validity, promotion.coupon1.getValidDay()));
                } else {
                    Date.setText(promotion.getPromotionTime(mContext));
                }
                //判断优惠卷是否已领完
                if (promotion.coupon1.getTotalQuantity() != null && promotion.coupon1.getQuantity() != null) {
                    // The used stamp appears when total and quantity are equal as strings, using
                    // the image for the current language.
                    if (promotion.coupon1.getTotalQuantity().equals(promotion.coupon1.getQuantity())) {
                        Used.setVisibility(View.VISIBLE);
                        Used.setImageResource(CustomApplication.getLanguage().equals("TC") ? R.drawable.introducing_given : R.drawable.introducing_given_en);
                    }
                }
                //优惠卷code
                code.setText(promotion.coupon1.getCode());
                minimum.setText(getString(R.string.purchases, promotion.coupon1.getMinimum()));
            }
            String highlight;
            // This layout prefers the short title, the reverse of the GROUPON branch.
            if (TextUtils.isEmpty(promotion.shortTitle)) {
                highlight = promotion.fullTitle;
            } else {
                highlight = promotion.shortTitle;
            }
            fullTitle.setText(highlight);
            if (TextUtils.isEmpty(promotion.businessLogo)) {
                logo.setImageResource(R.drawable.introducing_logo);
            } else {
                try {
                    Glide.with(this).load(promotion.businessLogo).asBitmap().placeholder(R.drawable.introducing_logo).centerCrop().transform(new GlideCircleTransform(this)).into(logo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                    .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int InfoHeight = view.getMeasuredHeight();
            int DicountHeight = rowLayout.getMeasuredHeight();
            height = InfoHeight + DicountHeight;
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    height);
            // Margins here are a fixed 10 px, and padding is still added to the returned height.
            params.setMargins(10, 10, 10, 0);
            promotionContainer.addView(view, params);
        }
        return height + padding;
    }

    /**
     * Claims a coupon. Only success with errorCode 0 and a data.coupon object opens the success
     * dialog, whose positive button opens the coupon. Codes 110101, 110103 and 110104 show the
     * Sorry_given, Sorry_before and expired messages, and other codes show a failure toast.
     * Unsuccessful responses and errors show nothing.
     */
    private void Coupon(String token, String couponId, final Promotion promotion) {
        showProgressDialog();
        mResourceApi.Coupon(token, couponId, new JSONObjectCallback() {
            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                boolean success = response.optBoolean("success", false);
                if (success) {
                    int errorCode = response.optInt("errorCode");
                    switch (errorCode) {
                        case 0:
                            JSONObject josnData = response.optJSONObject("data");
                            if (null != josnData.optJSONObject("coupon") && !josnData.optJSONObject("coupon").equals("")) {
                                BaseBean couponJson = JSONUtils.getJSONObject(josnData.optString("coupon"));
                                if (null != couponJson) {
                                    final BeanCoupon coupons = new BeanCoupon(couponJson);
                                    AlertDialog dialog = new AlertDialog.Builder(BusinessDetailActivity.this, R.style.CustomAlertDialogStyle).setMessage(getString(R.string.successfully)).setCancelable(false).setPositiveButton(getString(R.string.coupon), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            IntentBuilder.startCouponsDetailActivity(BusinessDetailActivity.this, coupons);
                                            dialog.dismiss();
                                        }
                                    }).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).create();
                                    dialog.show();
                                    // The negative button colour is set after show, once the
                                    // button exists.
                                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                                }
                            }
                            break;
                        case 110101:
                            showAlertDialog(getString(R.string.Sorry_given));
                            break;
                        case 110103:
                            showAlertDialog(getString(R.string.Sorry_before));
                            break;
                        case 110104:
                            showAlertDialog(getString(R.string.expired));
                            break;
                        default:
                            showToast(getString(R.string.failed));
                    }
                }
            }
        });
    }

    @Override
    protected boolean isBusinessActivity() {
        return true;
    }

    /**
     * Announcement dialog, replaced on each bus_ann_dialog call. The close icon dismisses the one
     * stored here.
     */
    Dialog dialog = null;

    /**
     * Pages are the prebuilt views list. instantiateItem adds the view and returns the view
     * itself, which is why isViewFromObject compares identity.
     */
    class Buss_Ann_Adapter extends PagerAdapter {

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = views.get(position);
            container.addView(view);
            return view;
        }
    }

    /**
     * Needs aMap from initInstance. It moves the camera to the business while keeping the zoom
     * (changeLatLng) and adds a checkmark marker at z-index 200 without an info window. A missing
     * or invalid point adds nothing.
     */
    private void addMarker() {
        if (mDetail == null) {
            return;
        }
        if (mDetail.location == null || !mDetail.location.validPoint()) {
            return;
        }
        LatLng point = new LatLng(mDetail.location.latitude, mDetail.location.longitude);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(point));
        Marker marker = aMap.addMarker(new MarkerOptions().position(point).icon(BitmapDescriptorFactory
                .fromResource(R.drawable.map_checkmark)));
        marker.setInfoWindowEnable(false);
        marker.setZIndex(200);
    }

    /**
     * Creates a new bookmark dialog each time. Choosing labels logs a COLLECTION behavior and then
     * sends the favorite request with those labels.
     */
    private void addFavorited() {
        mBookmarkDialog = new BookmarkDialog(this);
        mBookmarkDialog.init(new BookmarkDialog.OnOperationListener() {
            @Override
            public void onCollection(String properties) {
                String userId = "0";
                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                    if (CustomApplication.getInstance().UserInfos.get(0).getMemberId() != null && !CustomApplication.getInstance().UserInfos.get(0).getMemberId().equals("")) {
                        userId = CustomApplication.getInstance().UserInfos.get(0).getMemberId();
                    }
                }
                mResourceApi.Behavior("COLLECTION", "BUSINESS", String.valueOf(mDetail.id), "NONE", userId, new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("json", "===========" + response);
                    }
                });
                BusinessCollectionApply(String.valueOf(mDetail.id), properties);
            }
        });
        mBookmarkDialog.show();
    }

    /**
     * After confirmation, sends the apply request with empty labels; on success the local flag
     * flips to not favorited.
     */
    private void cancelFavorited() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle);
        builder.setMessage(R.string.delete_confirm);
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                BusinessCollectionApply(String.valueOf(mDetail.id), "");
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    /**
     * Sets the bookmark button from mDetail.collection.
     */
    private void checkFavorited(Long id) {
        MyLog.e("collection", "============" + mDetail.collection);
        if (mDetail != null) {
            updateBookmarkButton(mDetail.collection);
        }
    }
}
