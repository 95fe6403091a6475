/*
 * Holds typed references to the views of the business_detail layout, so callers reach each view
 * through a field instead of repeated ID lookups. The two inflate overloads build the view tree
 * from R.layout.business_detail and hand its top view to bind. bind looks up a fixed list of IDs
 * under that view and, only when every one is present, passes them all to the private constructor.
 * The top view must be a StickyScrollView, and it is exposed both through getRoot and the
 * nestedScrollview field. A binding never changes once built: every field is final, and nothing
 * here alters view state, inflates stubs or attaches listeners.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.lannoro.view.custom.ForegroundLinearLayout;
import com.lannoro.view.custom.PressedImageView;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ScrollForeverTextView;
import com.lannoro.yp.ui.StickyScrollView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Implementing ViewBinding lets code that accepts any binding call getRoot. The constructor is
 * private, so the static factories and the public fields are the only entry points. The binding
 * only holds references; whatever lifecycle the views need, the map view included, stays with
 * whoever hosts the root.
 */
public final class BusinessDetailBinding implements ViewBinding {

    /**
     * Top of the bound tree and the value getRoot returns; bind fills it with the view it was
     * given, cast to StickyScrollView.
     */
    @NonNull
    private final StickyScrollView rootView;

    @NonNull
    public final TextView addressTextview;

    /**
     * One of several ViewStub fields. The field keeps pointing at the stub itself. Once
     * ViewStub.inflate runs, the stub is replaced in its parent by the inflated layout, so code
     * that needs the inflated content must keep the view inflate returns rather than read this
     * field again.
     */
    @NonNull
    public final ViewStub adsView;

    @NonNull
    public final LinearLayout advertisementInfoLayout;

    @NonNull
    public final TextView aroundTab;

    @NonNull
    public final LinearLayout attachmentLayout;

    @NonNull
    public final RowLayout attachmentRowlayout;

    @NonNull
    public final LinearLayout btnAddress;

    @NonNull
    public final PressedImageView btnPhone;

    @NonNull
    public final LinearLayout busLlAnnouncement;

    /**
     * View class from the map library. The binding stores it and calls nothing on it, so any
     * lifecycle calls this map view needs have to come from the host screen.
     */
    @NonNull
    public final TextureMapView busMap;

    @NonNull
    public final ScrollForeverTextView busTvAnnouncement;

    @NonNull
    public final TextView busTvNumber;

    @NonNull
    public final TextView businessAutoMention;

    @NonNull
    public final TextView businessDistribution;

    @NonNull
    public final RecyclerView businessGoodsLayout;

    @NonNull
    public final ImageView businessIvClaim;

    @NonNull
    public final LinearLayout businessLlClaim;

    @NonNull
    public final LinearLayout businessNameLlPoto;

    @NonNull
    public final RelativeLayout businessNameRlPoto;

    @NonNull
    public final TextView businessNameTextview;

    @NonNull
    public final TextView businessPotoNum;

    @NonNull
    public final RelativeLayout businessRlBranch;

    @NonNull
    public final ImageView businessShops;

    @NonNull
    public final LinearLayout businessShopsLayout;

    @NonNull
    public final TextView businessStore;

    @NonNull
    public final TextView businessTvBranch;

    @NonNull
    public final TextView businessTvClaim;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout couponLayout;

    @NonNull
    public final TextView couponTab;

    @NonNull
    public final ViewStub customNestedSlideview;

    /**
     * Declared as HtmlTextView, so the view with description_textview must be of that class. A
     * plain TextView in the layout would make bind fail with a ClassCastException, not the
     * missing-ID exception.
     */
    @NonNull
    public final HtmlTextView descriptionTextview;

    @NonNull
    public final ForegroundLinearLayout emailLayout;

    @NonNull
    public final TextView emailTextview;

    /**
     * Typed as plain View, so any view class at empty_view is accepted; this field can only be
     * missing, never of the wrong class.
     */
    @NonNull
    public final View emptyView;

    @NonNull
    public final ForegroundLinearLayout facebookLayout;

    @NonNull
    public final TextView facebookTextview;

    @NonNull
    public final ForegroundLinearLayout faxLayout;

    @NonNull
    public final TextView faxTextview;

    @NonNull
    public final TextView fullnameTextview;

    @NonNull
    public final RelativeLayout goodsAllLayout;

    @NonNull
    public final LinearLayout goodsLayout;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView infoTab;

    @NonNull
    public final LinearLayout introLayout;

    @NonNull
    public final TextView largeView;

    @NonNull
    public final LinearLayout layoutLocation;

    /**
     * Same object as rootView. bind takes it by casting the root rather than by a child lookup, so
     * changing the root's class affects both fields.
     */
    @NonNull
    public final StickyScrollView nestedScrollview;

    @NonNull
    public final LinearLayout openhourLayout;

    @NonNull
    public final TextView openhourTextview;

    @NonNull
    public final LinearLayout otherInfoLayout;

    @NonNull
    public final ViewStub paymentContentLayout;

    @NonNull
    public final LinearLayout phoneLayout;

    @NonNull
    public final TextView phoneTextview;

    @NonNull
    public final LinearLayout promotionContainer;

    @NonNull
    public final ViewStub quickCheckContent;

    @NonNull
    public final ViewStub recruitmentContent;

    @NonNull
    public final TextView recruitmentTab;

    /**
     * Second RecyclerView next to businessGoodsLayout. Both are bound as bare views with no
     * adapter set here, so items appear only after the caller supplies one.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView signnameTextview;

    @NonNull
    public final TextView smallView;

    @NonNull
    public final View tabStatusBar;

    @NonNull
    public final LinearLayout tabs;

    @NonNull
    public final ForegroundLinearLayout videoLayout;

    @NonNull
    public final TextView videoTextview;

    @NonNull
    public final ForegroundLinearLayout websiteLayout;

    @NonNull
    public final TextView websiteTextview;

    @NonNull
    public final ForegroundLinearLayout wechatLayout;

    @NonNull
    public final TextView wechatTextview;

    private BusinessDetailBinding(@NonNull StickyScrollView rootView,
            @NonNull TextView addressTextview, @NonNull ViewStub adsView,
            @NonNull LinearLayout advertisementInfoLayout, @NonNull TextView aroundTab,
            @NonNull LinearLayout attachmentLayout, @NonNull RowLayout attachmentRowlayout,
            @NonNull LinearLayout btnAddress, @NonNull PressedImageView btnPhone,
            @NonNull LinearLayout busLlAnnouncement, @NonNull TextureMapView busMap,
            @NonNull ScrollForeverTextView busTvAnnouncement, @NonNull TextView busTvNumber,
            @NonNull TextView businessAutoMention, @NonNull TextView businessDistribution,
            @NonNull RecyclerView businessGoodsLayout, @NonNull ImageView businessIvClaim,
            @NonNull LinearLayout businessLlClaim, @NonNull LinearLayout businessNameLlPoto,
            @NonNull RelativeLayout businessNameRlPoto, @NonNull TextView businessNameTextview,
            @NonNull TextView businessPotoNum, @NonNull RelativeLayout businessRlBranch,
            @NonNull ImageView businessShops, @NonNull LinearLayout businessShopsLayout,
            @NonNull TextView businessStore, @NonNull TextView businessTvBranch,
            @NonNull TextView businessTvClaim, @NonNull LinearLayout contentLayout,
            @NonNull LinearLayout couponLayout, @NonNull TextView couponTab,
            @NonNull ViewStub customNestedSlideview, @NonNull HtmlTextView descriptionTextview,
            @NonNull ForegroundLinearLayout emailLayout, @NonNull TextView emailTextview,
            @NonNull View emptyView, @NonNull ForegroundLinearLayout facebookLayout,
            @NonNull TextView facebookTextview, @NonNull ForegroundLinearLayout faxLayout,
            @NonNull TextView faxTextview, @NonNull TextView fullnameTextview,
            @NonNull RelativeLayout goodsAllLayout, @NonNull LinearLayout goodsLayout,
            @NonNull LinearLayout infoLayout, @NonNull TextView infoTab,
            @NonNull LinearLayout introLayout, @NonNull TextView largeView,
            @NonNull LinearLayout layoutLocation, @NonNull StickyScrollView nestedScrollview,
            @NonNull LinearLayout openhourLayout, @NonNull TextView openhourTextview,
            @NonNull LinearLayout otherInfoLayout, @NonNull ViewStub paymentContentLayout,
            @NonNull LinearLayout phoneLayout, @NonNull TextView phoneTextview,
            @NonNull LinearLayout promotionContainer, @NonNull ViewStub quickCheckContent,
            @NonNull ViewStub recruitmentContent, @NonNull TextView recruitmentTab,
            @NonNull RecyclerView recyclerView, @NonNull TextView signnameTextview,
            @NonNull TextView smallView, @NonNull View tabStatusBar, @NonNull LinearLayout tabs,
            @NonNull ForegroundLinearLayout videoLayout, @NonNull TextView videoTextview,
            @NonNull ForegroundLinearLayout websiteLayout, @NonNull TextView websiteTextview,
            @NonNull ForegroundLinearLayout wechatLayout, @NonNull TextView wechatTextview) {
        // Plain reference copies; no view is altered, detached or configured while the binding is
        // built.
        this.rootView = rootView;
        this.addressTextview = addressTextview;
        this.adsView = adsView;
        this.advertisementInfoLayout = advertisementInfoLayout;
        this.aroundTab = aroundTab;
        this.attachmentLayout = attachmentLayout;
        this.attachmentRowlayout = attachmentRowlayout;
        this.btnAddress = btnAddress;
        this.btnPhone = btnPhone;
        this.busLlAnnouncement = busLlAnnouncement;
        this.busMap = busMap;
        this.busTvAnnouncement = busTvAnnouncement;
        this.busTvNumber = busTvNumber;
        this.businessAutoMention = businessAutoMention;
        this.businessDistribution = businessDistribution;
        this.businessGoodsLayout = businessGoodsLayout;
        this.businessIvClaim = businessIvClaim;
        this.businessLlClaim = businessLlClaim;
        this.businessNameLlPoto = businessNameLlPoto;
        this.businessNameRlPoto = businessNameRlPoto;
        this.businessNameTextview = businessNameTextview;
        this.businessPotoNum = businessPotoNum;
        this.businessRlBranch = businessRlBranch;
        this.businessShops = businessShops;
        this.businessShopsLayout = businessShopsLayout;
        this.businessStore = businessStore;
        this.businessTvBranch = businessTvBranch;
        this.businessTvClaim = businessTvClaim;
        this.contentLayout = contentLayout;
        this.couponLayout = couponLayout;
        this.couponTab = couponTab;
        this.customNestedSlideview = customNestedSlideview;
        this.descriptionTextview = descriptionTextview;
        this.emailLayout = emailLayout;
        this.emailTextview = emailTextview;
        this.emptyView = emptyView;
        this.facebookLayout = facebookLayout;
        this.facebookTextview = facebookTextview;
        this.faxLayout = faxLayout;
        this.faxTextview = faxTextview;
        this.fullnameTextview = fullnameTextview;
        this.goodsAllLayout = goodsAllLayout;
        this.goodsLayout = goodsLayout;
        this.infoLayout = infoLayout;
        this.infoTab = infoTab;
        this.introLayout = introLayout;
        this.largeView = largeView;
        this.layoutLocation = layoutLocation;
        this.nestedScrollview = nestedScrollview;
        this.openhourLayout = openhourLayout;
        this.openhourTextview = openhourTextview;
        this.otherInfoLayout = otherInfoLayout;
        this.paymentContentLayout = paymentContentLayout;
        this.phoneLayout = phoneLayout;
        this.phoneTextview = phoneTextview;
        this.promotionContainer = promotionContainer;
        this.quickCheckContent = quickCheckContent;
        this.recruitmentContent = recruitmentContent;
        this.recruitmentTab = recruitmentTab;
        this.recyclerView = recyclerView;
        this.signnameTextview = signnameTextview;
        this.smallView = smallView;
        this.tabStatusBar = tabStatusBar;
        this.tabs = tabs;
        this.videoLayout = videoLayout;
        this.videoTextview = videoTextview;
        this.websiteLayout = websiteLayout;
        this.websiteTextview = websiteTextview;
        this.wechatLayout = wechatLayout;
        this.wechatTextview = wechatTextview;
    }

    /**
     * Narrows ViewBinding.getRoot from View to StickyScrollView, so callers can use
     * scroll-specific methods without a cast. It returns the same instance as nestedScrollview.
     */
    @Override
    @NonNull
    public StickyScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach. With a null parent, LayoutInflater has nothing
     * to build layout params from, so layout_width and layout_height on the layout's top view take
     * effect only once the caller adds the view to a parent.
     */
    @NonNull
    public static BusinessDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates business_detail and binds it. When attachToParent is true, parent must be non-null
     * because addView is called on it directly. When it is false, parent may be null and only
     * affects how the root's layout params are built.
     */
    @NonNull
    public static BusinessDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps LayoutInflater from attaching, while a non-null parent still
        // generates layout params from the XML. Inflating with true would return the parent
        // instead of the layout's own top view, and bind needs the latter.
        View root = inflater.inflate(R.layout.business_detail, parent, false);
        if (attachToParent) {
            // Attaching happens before bind. Lookups start from root, not from parent, so
            // attaching does not change which views are found.
            parent.addView(root);
        }
        // If a required child is missing, bind throws here. When attachToParent was true, root has
        // by then already been added to parent.
        return bind(root);
    }

    /**
     * Builds a binding over a tree that is already inflated. rootView must be a StickyScrollView
     * with a descendant for every listed ID. findChildViewById searches the root's children and
     * their subtrees, not the root itself. Each ID costs a separate search of the tree.
     */
    @NonNull
    public static BusinessDetailBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by ID.
        int id;
        // Labeled block used as a forward jump. Each failed lookup breaks out to the code after
        // the block, with id still holding the ID that failed. Reaching the end of the block means
        // every lookup succeeded, and the method returns from inside it.
        missingId: {
            // id is set before each lookup, so at a break it names the view that was not found. A
            // new lookup added anywhere here must follow the same pattern of assign, find and
            // test, and its view must also be passed to the constructor.
            id = R.id.address_textview;
            // findChildViewById is generic, and the cast to TextView happens at this assignment. A
            // view of the wrong class therefore throws ClassCastException here instead of taking
            // the missing-ID path.
            TextView addressTextview = ViewBindings.findChildViewById(rootView, id);
            if (addressTextview == null) {
                break missingId;
            }

            id = R.id.ads_view;
            // A stub is found only while it has not been inflated. After inflation it has left the
            // tree, so a second bind over the same tree cannot return the stub for this ID. The
            // same holds for the other ViewStub lookups below.
            ViewStub adsView = ViewBindings.findChildViewById(rootView, id);
            if (adsView == null) {
                break missingId;
            }

            id = R.id.advertisement_info_layout;
            LinearLayout advertisementInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (advertisementInfoLayout == null) {
                break missingId;
            }

            id = R.id.around_tab;
            TextView aroundTab = ViewBindings.findChildViewById(rootView, id);
            if (aroundTab == null) {
                break missingId;
            }

            id = R.id.attachment_layout;
            LinearLayout attachmentLayout = ViewBindings.findChildViewById(rootView, id);
            if (attachmentLayout == null) {
                break missingId;
            }

            id = R.id.attachment_rowlayout;
            // RowLayout, and later PressedImageView, ScrollForeverTextView, HtmlTextView and
            // ForegroundLinearLayout, are matched by their declared type. Replacing one of these
            // classes in the layout needs the same change here and in the field.
            RowLayout attachmentRowlayout = ViewBindings.findChildViewById(rootView, id);
            if (attachmentRowlayout == null) {
                break missingId;
            }

            id = R.id.btn_address;
            LinearLayout btnAddress = ViewBindings.findChildViewById(rootView, id);
            if (btnAddress == null) {
                break missingId;
            }

            id = R.id.btn_phone;
            PressedImageView btnPhone = ViewBindings.findChildViewById(rootView, id);
            if (btnPhone == null) {
                break missingId;
            }

            id = R.id.bus_ll_announcement;
            LinearLayout busLlAnnouncement = ViewBindings.findChildViewById(rootView, id);
            if (busLlAnnouncement == null) {
                break missingId;
            }

            id = R.id.bus_map;
            // Finding the map view does not create or start the map; the view is only located and
            // stored.
            TextureMapView busMap = ViewBindings.findChildViewById(rootView, id);
            if (busMap == null) {
                break missingId;
            }

            id = R.id.bus_tv_announcement;
            ScrollForeverTextView busTvAnnouncement = ViewBindings.findChildViewById(rootView, id);
            if (busTvAnnouncement == null) {
                break missingId;
            }

            id = R.id.bus_tv_number;
            TextView busTvNumber = ViewBindings.findChildViewById(rootView, id);
            if (busTvNumber == null) {
                break missingId;
            }

            id = R.id.business_autoMention;
            TextView businessAutoMention = ViewBindings.findChildViewById(rootView, id);
            if (businessAutoMention == null) {
                break missingId;
            }

            id = R.id.business_distribution;
            TextView businessDistribution = ViewBindings.findChildViewById(rootView, id);
            if (businessDistribution == null) {
                break missingId;
            }

            id = R.id.business_goods_layout;
            RecyclerView businessGoodsLayout = ViewBindings.findChildViewById(rootView, id);
            if (businessGoodsLayout == null) {
                break missingId;
            }

            id = R.id.business_iv_claim;
            ImageView businessIvClaim = ViewBindings.findChildViewById(rootView, id);
            if (businessIvClaim == null) {
                break missingId;
            }

            id = R.id.business_ll_claim;
            LinearLayout businessLlClaim = ViewBindings.findChildViewById(rootView, id);
            if (businessLlClaim == null) {
                break missingId;
            }

            id = R.id.businessName_ll_poto;
            LinearLayout businessNameLlPoto = ViewBindings.findChildViewById(rootView, id);
            if (businessNameLlPoto == null) {
                break missingId;
            }

            id = R.id.businessName_rl_poto;
            RelativeLayout businessNameRlPoto = ViewBindings.findChildViewById(rootView, id);
            if (businessNameRlPoto == null) {
                break missingId;
            }

            id = R.id.businessName_textview;
            TextView businessNameTextview = ViewBindings.findChildViewById(rootView, id);
            if (businessNameTextview == null) {
                break missingId;
            }

            id = R.id.business_poto_num;
            TextView businessPotoNum = ViewBindings.findChildViewById(rootView, id);
            if (businessPotoNum == null) {
                break missingId;
            }

            id = R.id.business_rl_branch;
            RelativeLayout businessRlBranch = ViewBindings.findChildViewById(rootView, id);
            if (businessRlBranch == null) {
                break missingId;
            }

            id = R.id.business_shops;
            ImageView businessShops = ViewBindings.findChildViewById(rootView, id);
            if (businessShops == null) {
                break missingId;
            }

            id = R.id.business_shops_layout;
            LinearLayout businessShopsLayout = ViewBindings.findChildViewById(rootView, id);
            if (businessShopsLayout == null) {
                break missingId;
            }

            id = R.id.business_store;
            TextView businessStore = ViewBindings.findChildViewById(rootView, id);
            if (businessStore == null) {
                break missingId;
            }

            id = R.id.business_tv_branch;
            TextView businessTvBranch = ViewBindings.findChildViewById(rootView, id);
            if (businessTvBranch == null) {
                break missingId;
            }

            id = R.id.business_tv_claim;
            TextView businessTvClaim = ViewBindings.findChildViewById(rootView, id);
            if (businessTvClaim == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.coupon_layout;
            LinearLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
            if (couponLayout == null) {
                break missingId;
            }

            id = R.id.coupon_tab;
            TextView couponTab = ViewBindings.findChildViewById(rootView, id);
            if (couponTab == null) {
                break missingId;
            }

            id = R.id.custom_nested_slideview;
            ViewStub customNestedSlideview = ViewBindings.findChildViewById(rootView, id);
            if (customNestedSlideview == null) {
                break missingId;
            }

            id = R.id.description_textview;
            HtmlTextView descriptionTextview = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextview == null) {
                break missingId;
            }

            id = R.id.email_layout;
            ForegroundLinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }

            id = R.id.email_textview;
            TextView emailTextview = ViewBindings.findChildViewById(rootView, id);
            if (emailTextview == null) {
                break missingId;
            }

            id = R.id.empty_view;
            // Typed as View, so this lookup fails only when the ID is absent; tab_status_bar below
            // works the same way.
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.facebook_layout;
            ForegroundLinearLayout facebookLayout = ViewBindings.findChildViewById(rootView, id);
            if (facebookLayout == null) {
                break missingId;
            }

            id = R.id.facebook_textview;
            TextView facebookTextview = ViewBindings.findChildViewById(rootView, id);
            if (facebookTextview == null) {
                break missingId;
            }

            id = R.id.fax_layout;
            ForegroundLinearLayout faxLayout = ViewBindings.findChildViewById(rootView, id);
            if (faxLayout == null) {
                break missingId;
            }

            id = R.id.fax_textview;
            TextView faxTextview = ViewBindings.findChildViewById(rootView, id);
            if (faxTextview == null) {
                break missingId;
            }

            id = R.id.fullname_textview;
            TextView fullnameTextview = ViewBindings.findChildViewById(rootView, id);
            if (fullnameTextview == null) {
                break missingId;
            }

            id = R.id.goods_all_layout;
            RelativeLayout goodsAllLayout = ViewBindings.findChildViewById(rootView, id);
            if (goodsAllLayout == null) {
                break missingId;
            }

            id = R.id.goods_layout;
            LinearLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
            if (goodsLayout == null) {
                break missingId;
            }

            id = R.id.info_layout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.info_tab;
            TextView infoTab = ViewBindings.findChildViewById(rootView, id);
            if (infoTab == null) {
                break missingId;
            }

            id = R.id.intro_layout;
            LinearLayout introLayout = ViewBindings.findChildViewById(rootView, id);
            if (introLayout == null) {
                break missingId;
            }

            id = R.id.large_view;
            TextView largeView = ViewBindings.findChildViewById(rootView, id);
            if (largeView == null) {
                break missingId;
            }

            id = R.id.layout_location;
            LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
            if (layoutLocation == null) {
                break missingId;
            }

            // The root is not searched by findChildViewById, so nestedScrollview is taken from
            // rootView itself. This cast throws ClassCastException if the root is another class,
            // but only after every lookup above has succeeded. A root of the wrong class that also
            // lacks an earlier child is reported as that missing ID instead.
            StickyScrollView nestedScrollview = (StickyScrollView) rootView;

            id = R.id.openhour_layout;
            LinearLayout openhourLayout = ViewBindings.findChildViewById(rootView, id);
            if (openhourLayout == null) {
                break missingId;
            }

            id = R.id.openhour_textview;
            TextView openhourTextview = ViewBindings.findChildViewById(rootView, id);
            if (openhourTextview == null) {
                break missingId;
            }

            id = R.id.other_info_layout;
            LinearLayout otherInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (otherInfoLayout == null) {
                break missingId;
            }

            id = R.id.payment_content_layout;
            ViewStub paymentContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentContentLayout == null) {
                break missingId;
            }

            id = R.id.phone_layout;
            LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }

            id = R.id.phone_textview;
            TextView phoneTextview = ViewBindings.findChildViewById(rootView, id);
            if (phoneTextview == null) {
                break missingId;
            }

            id = R.id.promotion_container;
            LinearLayout promotionContainer = ViewBindings.findChildViewById(rootView, id);
            if (promotionContainer == null) {
                break missingId;
            }

            // Two stubs in a row; like ads_view, each is found only until it has been inflated.
            id = R.id.quick_check_content;
            ViewStub quickCheckContent = ViewBindings.findChildViewById(rootView, id);
            if (quickCheckContent == null) {
                break missingId;
            }

            id = R.id.recruitment_content;
            ViewStub recruitmentContent = ViewBindings.findChildViewById(rootView, id);
            if (recruitmentContent == null) {
                break missingId;
            }

            id = R.id.recruitment_tab;
            TextView recruitmentTab = ViewBindings.findChildViewById(rootView, id);
            if (recruitmentTab == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.signname_textview;
            TextView signnameTextview = ViewBindings.findChildViewById(rootView, id);
            if (signnameTextview == null) {
                break missingId;
            }

            id = R.id.small_view;
            TextView smallView = ViewBindings.findChildViewById(rootView, id);
            if (smallView == null) {
                break missingId;
            }

            id = R.id.tab_status_bar;
            View tabStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (tabStatusBar == null) {
                break missingId;
            }

            id = R.id.tabs;
            LinearLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.video_layout;
            ForegroundLinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoLayout == null) {
                break missingId;
            }

            id = R.id.video_textview;
            TextView videoTextview = ViewBindings.findChildViewById(rootView, id);
            if (videoTextview == null) {
                break missingId;
            }

            id = R.id.website_layout;
            ForegroundLinearLayout websiteLayout = ViewBindings.findChildViewById(rootView, id);
            if (websiteLayout == null) {
                break missingId;
            }

            id = R.id.website_textview;
            TextView websiteTextview = ViewBindings.findChildViewById(rootView, id);
            if (websiteTextview == null) {
                break missingId;
            }

            id = R.id.wechat_layout;
            ForegroundLinearLayout wechatLayout = ViewBindings.findChildViewById(rootView, id);
            if (wechatLayout == null) {
                break missingId;
            }

            id = R.id.wechat_textview;
            // Last lookup. Once it succeeds, control falls through to the return below and never
            // reaches the exception code.
            TextView wechatTextview = ViewBindings.findChildViewById(rootView, id);
            if (wechatTextview == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Many neighbours share a
            // type, such as the runs of TextView and LinearLayout, so swapping two would still
            // compile but put one view in another's field. rootView is cast a second time here,
            // which cannot fail because the same cast already succeeded above.
            return new BusinessDetailBinding((StickyScrollView) rootView, addressTextview, adsView,
                    advertisementInfoLayout, aroundTab, attachmentLayout, attachmentRowlayout,
                    btnAddress, btnPhone, busLlAnnouncement, busMap, busTvAnnouncement, busTvNumber,
                    businessAutoMention, businessDistribution, businessGoodsLayout,
                    businessIvClaim, businessLlClaim, businessNameLlPoto, businessNameRlPoto,
                    businessNameTextview, businessPotoNum, businessRlBranch, businessShops,
                    businessShopsLayout, businessStore, businessTvBranch, businessTvClaim,
                    contentLayout, couponLayout, couponTab, customNestedSlideview,
                    descriptionTextview, emailLayout, emailTextview, emptyView, facebookLayout,
                    facebookTextview, faxLayout, faxTextview, fullnameTextview, goodsAllLayout,
                    goodsLayout, infoLayout, infoTab, introLayout, largeView, layoutLocation,
                    nestedScrollview, openhourLayout, openhourTextview, otherInfoLayout,
                    paymentContentLayout, phoneLayout, phoneTextview, promotionContainer,
                    quickCheckContent, recruitmentContent, recruitmentTab, recyclerView,
                    signnameTextview, smallView, tabStatusBar, tabs, videoLayout, videoTextview,
                    websiteLayout, websiteTextview, wechatLayout, wechatTextview);
        }
        // Reached only through a break, so id is the first ID whose lookup returned null. For
        // example, if address_textview is found but ads_view is not, id equals R.id.ads_view and
        // no later lookup runs. getResourceName then turns that integer into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is ever returned with a null view, which keeps the @NonNull promise on every
        // field. Callers that may bind an incomplete tree have to catch this exception, since the
        // class offers no lenient variant.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
