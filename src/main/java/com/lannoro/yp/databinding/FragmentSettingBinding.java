/*
 * Binds the views of the fragment_setting layout to typed final fields, so callers can reach them
 * without repeated id lookups. The two inflate overloads inflate the layout and pass the resulting
 * root to bind. bind is also the entry point for a view tree that was inflated elsewhere. It looks
 * up every required child id in a fixed order and keeps the first missing id in a shared local. It
 * then either builds the binding through the private constructor or throws. Once built, the object
 * only holds references and never looks views up again, so views replaced in the tree later are
 * not reflected in its fields.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.ForegroundLinearLayout;
import com.lannoro.yp.R;

/**
 * Every public field is final and non-null once construction succeeds, because bind reaches the
 * constructor only after every lookup has returned a view. No field can be reassigned to follow a
 * later change in the tree.
 */
public final class FragmentSettingBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the view it was given to LinearLayout,
     * so the root element of fragment_setting must be a LinearLayout, or bind throws
     * ClassCastException after all child lookups have succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field names follow the layout ids with underscores dropped and the next letter upper-cased.
     * For example, browse_tv becomes browseTv and seting_Sign becomes setingSign, so renaming an
     * id in the layout changes the field name here.
     */
    @NonNull
    public final TextView browseTv;

    @NonNull
    public final TextView businessTv;

    @NonNull
    public final TextView collectionTv;

    @NonNull
    public final ImageView headBg;

    /**
     * Holds the nested binding built from the included layout_base_title view, not the view
     * itself. The nested binding's own fields give access to the views inside that include.
     */
    @NonNull
    public final LayoutBaseTitleBinding layoutBaseTitle;

    @NonNull
    public final TextView promotionTv;

    @NonNull
    public final LinearLayout setHeandLayout;

    @NonNull
    public final ImageView setIvMerchants;

    @NonNull
    public final TextView setTvMerchants;

    @NonNull
    public final LinearLayout setingSign;

    @NonNull
    public final LinearLayout setingUserInfo;

    @NonNull
    public final LinearLayout setingUserLogin;

    @NonNull
    public final ForegroundLinearLayout settingAbout;

    @NonNull
    public final ForegroundLinearLayout settingAccount;

    @NonNull
    public final ForegroundLinearLayout settingAccountPassword;

    @NonNull
    public final ForegroundLinearLayout settingActiveOrders;

    @NonNull
    public final ForegroundLinearLayout settingAd;

    @NonNull
    public final ForegroundLinearLayout settingBookmark;

    @NonNull
    public final ForegroundLinearLayout settingBrowse;

    @NonNull
    public final ForegroundLinearLayout settingBusiness;

    @NonNull
    public final ForegroundLinearLayout settingCooperation;

    @NonNull
    public final ForegroundLinearLayout settingEvaluate;

    @NonNull
    public final ForegroundLinearLayout settingFeedback;

    @NonNull
    public final ForegroundLinearLayout settingHeand;

    @NonNull
    public final ForegroundLinearLayout settingHistory;

    @NonNull
    public final ForegroundLinearLayout settingIntegral;

    @NonNull
    public final ForegroundLinearLayout settingInvitation;

    @NonNull
    public final ImageView settingIvHead;

    @NonNull
    public final ForegroundLinearLayout settingLanguage;

    @NonNull
    public final LinearLayout settingLlAccount;

    @NonNull
    public final ForegroundLinearLayout settingMails;

    @NonNull
    public final ForegroundLinearLayout settingManagement;

    /**
     * Typed as RelativeLayout, while most row fields are ForegroundLinearLayout. Changing the
     * element type of setting_order in the layout needs this type and the matching local in bind
     * to change too, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout settingOrder;

    @NonNull
    public final ForegroundLinearLayout settingPaid;

    @NonNull
    public final ForegroundLinearLayout settingPrivacy;

    @NonNull
    public final ForegroundLinearLayout settingPromotion;

    @NonNull
    public final ForegroundLinearLayout settingRefund;

    @NonNull
    public final ForegroundLinearLayout settingShopsVip;

    @NonNull
    public final ForegroundLinearLayout settingStatement;

    /**
     * Bound from the id setting_sv_; the trailing underscore of the id does not appear in the
     * field name.
     */
    @NonNull
    public final ScrollView settingSv;

    @NonNull
    public final ForegroundLinearLayout settingTel;

    @NonNull
    public final ForegroundLinearLayout settingTerms;

    @NonNull
    public final TextView settingTvEmaill;

    @NonNull
    public final TextView settingTvLogin;

    @NonNull
    public final TextView settingTvNickName;

    @NonNull
    public final TextView settingTvRegister;

    @NonNull
    public final TextView settingTvTel;

    @NonNull
    public final ForegroundLinearLayout settingUpgrade;

    @NonNull
    public final ForegroundLinearLayout settingUsed;

    @NonNull
    public final ForegroundLinearLayout settingUserName;

    @NonNull
    public final ForegroundLinearLayout settingVip;

    /**
     * References the ViewStub placeholder itself. ViewStub.inflate removes the stub from its
     * parent and puts the inflated layout in its place, so after that this field no longer points
     * at a view in the tree. Use the view returned by inflate instead.
     */
    @NonNull
    public final ViewStub slideview1Viewstub;

    @NonNull
    public final TextView upgradeTextview;

    /**
     * Reached only from bind, which has already checked every argument for null. Many parameters
     * share a type, so this order must match the argument list at the end of bind exactly.
     * Swapping two ForegroundLinearLayout arguments would still compile but would bind the wrong
     * rows.
     */
    private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView browseTv,
            @NonNull TextView businessTv, @NonNull TextView collectionTv, @NonNull ImageView headBg,
            @NonNull LayoutBaseTitleBinding layoutBaseTitle, @NonNull TextView promotionTv,
            @NonNull LinearLayout setHeandLayout, @NonNull ImageView setIvMerchants,
            @NonNull TextView setTvMerchants, @NonNull LinearLayout setingSign,
            @NonNull LinearLayout setingUserInfo, @NonNull LinearLayout setingUserLogin,
            @NonNull ForegroundLinearLayout settingAbout,
            @NonNull ForegroundLinearLayout settingAccount,
            @NonNull ForegroundLinearLayout settingAccountPassword,
            @NonNull ForegroundLinearLayout settingActiveOrders,
            @NonNull ForegroundLinearLayout settingAd,
            @NonNull ForegroundLinearLayout settingBookmark,
            @NonNull ForegroundLinearLayout settingBrowse,
            @NonNull ForegroundLinearLayout settingBusiness,
            @NonNull ForegroundLinearLayout settingCooperation,
            @NonNull ForegroundLinearLayout settingEvaluate,
            @NonNull ForegroundLinearLayout settingFeedback,
            @NonNull ForegroundLinearLayout settingHeand,
            @NonNull ForegroundLinearLayout settingHistory,
            @NonNull ForegroundLinearLayout settingIntegral,
            @NonNull ForegroundLinearLayout settingInvitation, @NonNull ImageView settingIvHead,
            @NonNull ForegroundLinearLayout settingLanguage,
            @NonNull LinearLayout settingLlAccount,
            @NonNull ForegroundLinearLayout settingMails,
            @NonNull ForegroundLinearLayout settingManagement,
            @NonNull RelativeLayout settingOrder, @NonNull ForegroundLinearLayout settingPaid,
            @NonNull ForegroundLinearLayout settingPrivacy,
            @NonNull ForegroundLinearLayout settingPromotion,
            @NonNull ForegroundLinearLayout settingRefund,
            @NonNull ForegroundLinearLayout settingShopsVip,
            @NonNull ForegroundLinearLayout settingStatement, @NonNull ScrollView settingSv,
            @NonNull ForegroundLinearLayout settingTel,
            @NonNull ForegroundLinearLayout settingTerms, @NonNull TextView settingTvEmaill,
            @NonNull TextView settingTvLogin, @NonNull TextView settingTvNickName,
            @NonNull TextView settingTvRegister, @NonNull TextView settingTvTel,
            @NonNull ForegroundLinearLayout settingUpgrade,
            @NonNull ForegroundLinearLayout settingUsed,
            @NonNull ForegroundLinearLayout settingUserName,
            @NonNull ForegroundLinearLayout settingVip, @NonNull ViewStub slideview1Viewstub,
            @NonNull TextView upgradeTextview) {
        // Each argument is stored as given; the constructor does no further checks or lookups.
        this.rootView = rootView;
        this.browseTv = browseTv;
        this.businessTv = businessTv;
        this.collectionTv = collectionTv;
        this.headBg = headBg;
        this.layoutBaseTitle = layoutBaseTitle;
        this.promotionTv = promotionTv;
        this.setHeandLayout = setHeandLayout;
        this.setIvMerchants = setIvMerchants;
        this.setTvMerchants = setTvMerchants;
        this.setingSign = setingSign;
        this.setingUserInfo = setingUserInfo;
        this.setingUserLogin = setingUserLogin;
        this.settingAbout = settingAbout;
        this.settingAccount = settingAccount;
        this.settingAccountPassword = settingAccountPassword;
        this.settingActiveOrders = settingActiveOrders;
        this.settingAd = settingAd;
        this.settingBookmark = settingBookmark;
        this.settingBrowse = settingBrowse;
        this.settingBusiness = settingBusiness;
        this.settingCooperation = settingCooperation;
        this.settingEvaluate = settingEvaluate;
        this.settingFeedback = settingFeedback;
        this.settingHeand = settingHeand;
        this.settingHistory = settingHistory;
        this.settingIntegral = settingIntegral;
        this.settingInvitation = settingInvitation;
        this.settingIvHead = settingIvHead;
        this.settingLanguage = settingLanguage;
        this.settingLlAccount = settingLlAccount;
        this.settingMails = settingMails;
        this.settingManagement = settingManagement;
        this.settingOrder = settingOrder;
        this.settingPaid = settingPaid;
        this.settingPrivacy = settingPrivacy;
        this.settingPromotion = settingPromotion;
        this.settingRefund = settingRefund;
        this.settingShopsVip = settingShopsVip;
        this.settingStatement = settingStatement;
        this.settingSv = settingSv;
        this.settingTel = settingTel;
        this.settingTerms = settingTerms;
        this.settingTvEmaill = settingTvEmaill;
        this.settingTvLogin = settingTvLogin;
        this.settingTvNickName = settingTvNickName;
        this.settingTvRegister = settingTvRegister;
        this.settingTvTel = settingTvTel;
        this.settingUpgrade = settingUpgrade;
        this.settingUsed = settingUsed;
        this.settingUserName = settingUserName;
        this.settingVip = settingVip;
        this.slideview1Viewstub = slideview1Viewstub;
        this.upgradeTextview = upgradeTextview;
    }

    /**
     * Narrows the return type from the View declared by ViewBinding to LinearLayout. This holds
     * because bind cast the root before construction.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent. With a null parent the inflater has no container to build
     * LayoutParams from, so layout_width, layout_height and the other layout attributes on the
     * root element of fragment_setting are ignored.
     */
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root is not attached anywhere, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because addView is called on it in the
     * true case.
     */
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attachToParent is true. The parent still
        // supplies LayoutParams for the root. Attaching is done by the explicit addView below, so
        // the View returned here is the layout root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so in the attach case it searches the same tree that now sits
        // inside parent. If an id is missing, bind throws and the root stays added to parent.
        return bind(root);
    }

    /**
     * Accepts a view inflated from fragment_setting by any means, such as a view a fragment
     * already holds. Each lookup searches among the descendants of rootView. Every call creates a
     * new binding object, so calling it twice gives two bindings over the same views.
     */
    @NonNull
    public static FragmentSettingBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id for the error message.
        int id;
        // The labeled block replaces a chain of nested ifs. Each step first writes its id into the
        // shared local and then breaks out on null, so after the block id still names the view
        // that failed. The only normal exit is the return at the end of the block.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss. If both head_bg and
            // promotion_tv were absent, the error would name head_bg, because it is checked first
            // and the later lookups never run.
            id = R.id.browse_tv;
            // The generic return type is inferred from the declared local. A view with this id
            // whose class is not a TextView fails with ClassCastException here, not with the
            // missing-id message.
            TextView browseTv = ViewBindings.findChildViewById(rootView, id);
            if (browseTv == null) {
                // Breaking here skips every later lookup and the constructor. Control resumes
                // after the block with id equal to R.id.browse_tv.
                break missingId;
            }

            id = R.id.business_tv;
            TextView businessTv = ViewBindings.findChildViewById(rootView, id);
            if (businessTv == null) {
                break missingId;
            }

            id = R.id.collection_tv;
            TextView collectionTv = ViewBindings.findChildViewById(rootView, id);
            if (collectionTv == null) {
                break missingId;
            }

            id = R.id.head_bg;
            ImageView headBg = ViewBindings.findChildViewById(rootView, id);
            if (headBg == null) {
                break missingId;
            }

            // The include is fetched as a plain View because only its presence is checked here.
            // Its inner views are resolved by LayoutBaseTitleBinding.bind in the next step.
            id = R.id.layout_base_title;
            View layoutBaseTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutBaseTitle == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so any exception from the nested bind surfaces
            // before the later ids in this block are checked.
            LayoutBaseTitleBinding binding_layoutBaseTitle = LayoutBaseTitleBinding.bind(layoutBaseTitle);

            id = R.id.promotion_tv;
            TextView promotionTv = ViewBindings.findChildViewById(rootView, id);
            if (promotionTv == null) {
                break missingId;
            }

            id = R.id.set_heand_layout;
            LinearLayout setHeandLayout = ViewBindings.findChildViewById(rootView, id);
            if (setHeandLayout == null) {
                break missingId;
            }

            id = R.id.set_iv_merchants;
            ImageView setIvMerchants = ViewBindings.findChildViewById(rootView, id);
            if (setIvMerchants == null) {
                break missingId;
            }

            id = R.id.set_tv_merchants;
            TextView setTvMerchants = ViewBindings.findChildViewById(rootView, id);
            if (setTvMerchants == null) {
                break missingId;
            }

            id = R.id.seting_Sign;
            LinearLayout setingSign = ViewBindings.findChildViewById(rootView, id);
            if (setingSign == null) {
                break missingId;
            }

            id = R.id.seting_user_info;
            LinearLayout setingUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (setingUserInfo == null) {
                break missingId;
            }

            id = R.id.seting_user_login;
            LinearLayout setingUserLogin = ViewBindings.findChildViewById(rootView, id);
            if (setingUserLogin == null) {
                break missingId;
            }

            id = R.id.setting_about;
            ForegroundLinearLayout settingAbout = ViewBindings.findChildViewById(rootView, id);
            if (settingAbout == null) {
                break missingId;
            }

            id = R.id.setting_account;
            ForegroundLinearLayout settingAccount = ViewBindings.findChildViewById(rootView, id);
            if (settingAccount == null) {
                break missingId;
            }

            id = R.id.setting_account_password;
            ForegroundLinearLayout settingAccountPassword = ViewBindings.findChildViewById(rootView, id);
            if (settingAccountPassword == null) {
                break missingId;
            }

            id = R.id.setting_active_orders;
            ForegroundLinearLayout settingActiveOrders = ViewBindings.findChildViewById(rootView, id);
            if (settingActiveOrders == null) {
                break missingId;
            }

            id = R.id.setting_ad;
            ForegroundLinearLayout settingAd = ViewBindings.findChildViewById(rootView, id);
            if (settingAd == null) {
                break missingId;
            }

            id = R.id.setting_bookmark;
            ForegroundLinearLayout settingBookmark = ViewBindings.findChildViewById(rootView, id);
            if (settingBookmark == null) {
                break missingId;
            }

            id = R.id.setting_browse;
            ForegroundLinearLayout settingBrowse = ViewBindings.findChildViewById(rootView, id);
            if (settingBrowse == null) {
                break missingId;
            }

            id = R.id.setting_business;
            ForegroundLinearLayout settingBusiness = ViewBindings.findChildViewById(rootView, id);
            if (settingBusiness == null) {
                break missingId;
            }

            id = R.id.setting_cooperation;
            ForegroundLinearLayout settingCooperation = ViewBindings.findChildViewById(rootView, id);
            if (settingCooperation == null) {
                break missingId;
            }

            id = R.id.setting_evaluate;
            ForegroundLinearLayout settingEvaluate = ViewBindings.findChildViewById(rootView, id);
            if (settingEvaluate == null) {
                break missingId;
            }

            id = R.id.setting_feedback;
            ForegroundLinearLayout settingFeedback = ViewBindings.findChildViewById(rootView, id);
            if (settingFeedback == null) {
                break missingId;
            }

            id = R.id.setting_heand;
            ForegroundLinearLayout settingHeand = ViewBindings.findChildViewById(rootView, id);
            if (settingHeand == null) {
                break missingId;
            }

            id = R.id.setting_history;
            ForegroundLinearLayout settingHistory = ViewBindings.findChildViewById(rootView, id);
            if (settingHistory == null) {
                break missingId;
            }

            id = R.id.setting_integral;
            ForegroundLinearLayout settingIntegral = ViewBindings.findChildViewById(rootView, id);
            if (settingIntegral == null) {
                break missingId;
            }

            id = R.id.setting_invitation;
            ForegroundLinearLayout settingInvitation = ViewBindings.findChildViewById(rootView, id);
            if (settingInvitation == null) {
                break missingId;
            }

            id = R.id.setting_iv_head;
            ImageView settingIvHead = ViewBindings.findChildViewById(rootView, id);
            if (settingIvHead == null) {
                break missingId;
            }

            id = R.id.setting_language;
            ForegroundLinearLayout settingLanguage = ViewBindings.findChildViewById(rootView, id);
            if (settingLanguage == null) {
                break missingId;
            }

            id = R.id.setting_ll_account;
            LinearLayout settingLlAccount = ViewBindings.findChildViewById(rootView, id);
            if (settingLlAccount == null) {
                break missingId;
            }

            id = R.id.setting_mails;
            ForegroundLinearLayout settingMails = ViewBindings.findChildViewById(rootView, id);
            if (settingMails == null) {
                break missingId;
            }

            id = R.id.setting_management;
            ForegroundLinearLayout settingManagement = ViewBindings.findChildViewById(rootView, id);
            if (settingManagement == null) {
                break missingId;
            }

            id = R.id.setting_order;
            RelativeLayout settingOrder = ViewBindings.findChildViewById(rootView, id);
            if (settingOrder == null) {
                break missingId;
            }

            id = R.id.setting_paid;
            ForegroundLinearLayout settingPaid = ViewBindings.findChildViewById(rootView, id);
            if (settingPaid == null) {
                break missingId;
            }

            id = R.id.setting_privacy;
            ForegroundLinearLayout settingPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (settingPrivacy == null) {
                break missingId;
            }

            id = R.id.setting_promotion;
            ForegroundLinearLayout settingPromotion = ViewBindings.findChildViewById(rootView, id);
            if (settingPromotion == null) {
                break missingId;
            }

            id = R.id.setting_refund;
            ForegroundLinearLayout settingRefund = ViewBindings.findChildViewById(rootView, id);
            if (settingRefund == null) {
                break missingId;
            }

            id = R.id.setting_shops_vip;
            ForegroundLinearLayout settingShopsVip = ViewBindings.findChildViewById(rootView, id);
            if (settingShopsVip == null) {
                break missingId;
            }

            id = R.id.setting_statement;
            ForegroundLinearLayout settingStatement = ViewBindings.findChildViewById(rootView, id);
            if (settingStatement == null) {
                break missingId;
            }

            // The resource id carries a trailing underscore, setting_sv_, and must stay in step
            // with the layout even though the field name drops it.
            id = R.id.setting_sv_;
            ScrollView settingSv = ViewBindings.findChildViewById(rootView, id);
            if (settingSv == null) {
                break missingId;
            }

            id = R.id.setting_tel;
            ForegroundLinearLayout settingTel = ViewBindings.findChildViewById(rootView, id);
            if (settingTel == null) {
                break missingId;
            }

            id = R.id.setting_terms;
            ForegroundLinearLayout settingTerms = ViewBindings.findChildViewById(rootView, id);
            if (settingTerms == null) {
                break missingId;
            }

            id = R.id.setting_tv_emaill;
            TextView settingTvEmaill = ViewBindings.findChildViewById(rootView, id);
            if (settingTvEmaill == null) {
                break missingId;
            }

            id = R.id.setting_tv_login;
            TextView settingTvLogin = ViewBindings.findChildViewById(rootView, id);
            if (settingTvLogin == null) {
                break missingId;
            }

            id = R.id.setting_tv_nickName;
            TextView settingTvNickName = ViewBindings.findChildViewById(rootView, id);
            if (settingTvNickName == null) {
                break missingId;
            }

            id = R.id.setting_tv_Register;
            TextView settingTvRegister = ViewBindings.findChildViewById(rootView, id);
            if (settingTvRegister == null) {
                break missingId;
            }

            id = R.id.setting_tv_tel;
            TextView settingTvTel = ViewBindings.findChildViewById(rootView, id);
            if (settingTvTel == null) {
                break missingId;
            }

            id = R.id.setting_upgrade;
            ForegroundLinearLayout settingUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (settingUpgrade == null) {
                break missingId;
            }

            id = R.id.setting_used;
            ForegroundLinearLayout settingUsed = ViewBindings.findChildViewById(rootView, id);
            if (settingUsed == null) {
                break missingId;
            }

            // Case matters in ids: setting_UserName keeps its capital letters, and the field
            // settingUserName is derived from it by dropping only the underscore.
            id = R.id.setting_UserName;
            ForegroundLinearLayout settingUserName = ViewBindings.findChildViewById(rootView, id);
            if (settingUserName == null) {
                break missingId;
            }

            id = R.id.setting_vip;
            ForegroundLinearLayout settingVip = ViewBindings.findChildViewById(rootView, id);
            if (settingVip == null) {
                break missingId;
            }

            // bind expects the stub not yet inflated. Inflating it removes the stub from the tree,
            // and the lookup at this id would then no longer find this ViewStub.
            id = R.id.slideview1_viewstub;
            ViewStub slideview1Viewstub = ViewBindings.findChildViewById(rootView, id);
            if (slideview1Viewstub == null) {
                break missingId;
            }

            id = R.id.upgrade_textview;
            TextView upgradeTextview = ViewBindings.findChildViewById(rootView, id);
            if (upgradeTextview == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The cast of rootView is unchecked
            // until this point, so a root of another type passes all lookups and then fails here
            // with ClassCastException instead of the missing-id error.
            return new FragmentSettingBinding((LinearLayout) rootView, browseTv, businessTv,
                    collectionTv, headBg, binding_layoutBaseTitle, promotionTv, setHeandLayout,
                    setIvMerchants, setTvMerchants, setingSign, setingUserInfo, setingUserLogin,
                    settingAbout, settingAccount, settingAccountPassword, settingActiveOrders,
                    settingAd, settingBookmark, settingBrowse, settingBusiness, settingCooperation,
                    settingEvaluate, settingFeedback, settingHeand, settingHistory, settingIntegral,
                    settingInvitation, settingIvHead, settingLanguage, settingLlAccount,
                    settingMails, settingManagement, settingOrder, settingPaid, settingPrivacy,
                    settingPromotion, settingRefund, settingShopsVip, settingStatement, settingSv,
                    settingTel, settingTerms, settingTvEmaill, settingTvLogin, settingTvNickName,
                    settingTvRegister, settingTvTel, settingUpgrade, settingUsed, settingUserName,
                    settingVip, slideview1Viewstub, upgradeTextview);
        }
        // Reached only by a break, so id holds the first missing id. getResourceName returns the
        // full package:type/entry form, so the message reads like Missing required view with ID:
        // followed by the package name, then id/browse_tv.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing NullPointerException instead of returning null keeps the NonNull promise on
        // bind, both inflate overloads and every field. Callers that may receive a layout lacking
        // some of these ids have to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
