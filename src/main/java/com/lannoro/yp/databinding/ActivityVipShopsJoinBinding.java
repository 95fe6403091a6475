/*
 * Binds the activity_vip_shops_join layout, a LinearLayout root holding an included toolbar and a
 * set of registration-style input rows, to typed final fields. inflate always inflates unattached
 * and hands the root to bind, the only path to the private constructor. bind resolves the included
 * toolbar first and wraps it in its own CommonToolbarBinding. It then looks up each remaining
 * child in a fixed order, and stops at the first absent view with a NullPointerException naming
 * its id. A successful call yields an object whose fields are all non-null and never change.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ActivityVipShopsJoinBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Exposes a nested binding rather than a View; the toolbar's own child views are reached
     * through this object's fields.
     */
    @NonNull
    public final CommonToolbarBinding commonToolbar;

    @NonNull
    public final LinearLayout nameSexLayout;

    @NonNull
    public final TextView registerAgreementBtn;

    @NonNull
    public final ImageView registerAgreementIv;

    @NonNull
    public final LinearLayout registerAgreementLayout;

    @NonNull
    public final TextView registerAgreementTv;

    @NonNull
    public final TextView registerBirthday;

    @NonNull
    public final LinearLayout registerBirthdayLayout;

    @NonNull
    public final TextView registerBirthdayTv;

    @NonNull
    public final Button registerBtnOk;

    @NonNull
    public final TextView registerEmail;

    @NonNull
    public final LinearLayout registerEmailLayout;

    /**
     * Declared as EditText, so the view carrying register_email_tv must be an EditText or a
     * subclass. The same holds for the introducer and nickname inputs below.
     */
    @NonNull
    public final EditText registerEmailTv;

    @NonNull
    public final TextView registerIntroducer;

    @NonNull
    public final LinearLayout registerIntroducerLayout;

    @NonNull
    public final EditText registerIntroducerTv;

    @NonNull
    public final ImageView registerMrIv;

    @NonNull
    public final LinearLayout registerMrLayout;

    @NonNull
    public final ImageView registerMsIv;

    @NonNull
    public final LinearLayout registerMsLayout;

    @NonNull
    public final TextView registerNickName;

    @NonNull
    public final LinearLayout registerNickNameLayout;

    @NonNull
    public final EditText registerNickNameTv;

    @NonNull
    public final TextView registerPhoneTv;

    @NonNull
    public final TextView registerPrivacyPolicyTv;

    @NonNull
    public final LinearLayout registerSexLayout;

    @NonNull
    public final TextView registerSexTv;

    @NonNull
    public final TextView shopsTvShopsName;

    /**
     * Private, so bind is the only way to obtain an instance, which guarantees every argument has
     * already been checked for null.
     */
    private ActivityVipShopsJoinBinding(@NonNull LinearLayout rootView, @NonNull CommonToolbarBinding commonToolbar,
            @NonNull LinearLayout nameSexLayout, @NonNull TextView registerAgreementBtn,
            @NonNull ImageView registerAgreementIv, @NonNull LinearLayout registerAgreementLayout,
            @NonNull TextView registerAgreementTv, @NonNull TextView registerBirthday,
            @NonNull LinearLayout registerBirthdayLayout, @NonNull TextView registerBirthdayTv,
            @NonNull Button registerBtnOk, @NonNull TextView registerEmail,
            @NonNull LinearLayout registerEmailLayout, @NonNull EditText registerEmailTv,
            @NonNull TextView registerIntroducer, @NonNull LinearLayout registerIntroducerLayout,
            @NonNull EditText registerIntroducerTv, @NonNull ImageView registerMrIv,
            @NonNull LinearLayout registerMrLayout, @NonNull ImageView registerMsIv,
            @NonNull LinearLayout registerMsLayout, @NonNull TextView registerNickName,
            @NonNull LinearLayout registerNickNameLayout, @NonNull EditText registerNickNameTv,
            @NonNull TextView registerPhoneTv, @NonNull TextView registerPrivacyPolicyTv,
            @NonNull LinearLayout registerSexLayout, @NonNull TextView registerSexTv,
            @NonNull TextView shopsTvShopsName) {
        this.rootView = rootView;
        this.commonToolbar = commonToolbar;
        this.nameSexLayout = nameSexLayout;
        this.registerAgreementBtn = registerAgreementBtn;
        this.registerAgreementIv = registerAgreementIv;
        this.registerAgreementLayout = registerAgreementLayout;
        this.registerAgreementTv = registerAgreementTv;
        this.registerBirthday = registerBirthday;
        this.registerBirthdayLayout = registerBirthdayLayout;
        this.registerBirthdayTv = registerBirthdayTv;
        this.registerBtnOk = registerBtnOk;
        this.registerEmail = registerEmail;
        this.registerEmailLayout = registerEmailLayout;
        this.registerEmailTv = registerEmailTv;
        this.registerIntroducer = registerIntroducer;
        this.registerIntroducerLayout = registerIntroducerLayout;
        this.registerIntroducerTv = registerIntroducerTv;
        this.registerMrIv = registerMrIv;
        this.registerMrLayout = registerMrLayout;
        this.registerMsIv = registerMsIv;
        this.registerMsLayout = registerMsLayout;
        this.registerNickName = registerNickName;
        this.registerNickNameLayout = registerNickNameLayout;
        this.registerNickNameTv = registerNickNameTv;
        this.registerPhoneTv = registerPhoneTv;
        this.registerPrivacyPolicyTv = registerPrivacyPolicyTv;
        this.registerSexLayout = registerSexLayout;
        this.registerSexTv = registerSexTv;
        this.shopsTvShopsName = shopsTvShopsName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipShopsJoinBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root without parent-derived layout params and
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipShopsJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The false attachToRoot argument makes inflate return the layout root itself, which bind
        // expects. Attaching happens afterwards through addView, so a non-null parent is required
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_vip_shops_join, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipShopsJoinBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; its id is then reported in the exception.
        int id;
        // The order of lookups below fixes which id gets reported. For example, if both
        // register_btn_ok and shops_tv_shopsName are absent, the break happens at register_btn_ok,
        // and only that id reaches the message.
        missingId: {
            id = R.id.common_toolbar;
            // Looked up as a plain View because only its presence matters here; its type is
            // decided by the nested binding in the next step.
            View commonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commonToolbar == null) {
                break missingId;
            }
            // Runs before any other child is checked, so any exception thrown by
            // CommonToolbarBinding.bind leaves this method before the remaining lookups.
            CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

            id = R.id.name_sex_layout;
            // Like every lookup here, this searches only the root's descendants. It casts the
            // result to the declared type on assignment, so a matching id on a view of another
            // class throws ClassCastException instead of breaking out.
            LinearLayout nameSexLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameSexLayout == null) {
                break missingId;
            }

            id = R.id.register_agreement_btn;
            TextView registerAgreementBtn = ViewBindings.findChildViewById(rootView, id);
            if (registerAgreementBtn == null) {
                break missingId;
            }

            id = R.id.register_agreement_iv;
            ImageView registerAgreementIv = ViewBindings.findChildViewById(rootView, id);
            if (registerAgreementIv == null) {
                break missingId;
            }

            id = R.id.register_agreement_layout;
            LinearLayout registerAgreementLayout = ViewBindings.findChildViewById(rootView, id);
            if (registerAgreementLayout == null) {
                break missingId;
            }

            id = R.id.register_agreement_tv;
            TextView registerAgreementTv = ViewBindings.findChildViewById(rootView, id);
            if (registerAgreementTv == null) {
                break missingId;
            }

            // register_birthday_ is a separate id from register_birthday_layout and
            // register_birthday_tv further down; swapping the two TextView ids would still compile
            // and bind without error.
            id = R.id.register_birthday_;
            TextView registerBirthday = ViewBindings.findChildViewById(rootView, id);
            if (registerBirthday == null) {
                break missingId;
            }

            id = R.id.register_birthday_layout;
            LinearLayout registerBirthdayLayout = ViewBindings.findChildViewById(rootView, id);
            if (registerBirthdayLayout == null) {
                break missingId;
            }

            id = R.id.register_birthday_tv;
            TextView registerBirthdayTv = ViewBindings.findChildViewById(rootView, id);
            if (registerBirthdayTv == null) {
                break missingId;
            }

            id = R.id.register_btn_ok;
            // Declared as Button, unlike the agreement control above, which is looked up as a
            // TextView; a layout change to either view's class has to be matched here.
            Button registerBtnOk = ViewBindings.findChildViewById(rootView, id);
            if (registerBtnOk == null) {
                break missingId;
            }

            id = R.id.register_email_;
            TextView registerEmail = ViewBindings.findChildViewById(rootView, id);
            if (registerEmail == null) {
                break missingId;
            }

            id = R.id.register_email_layout;
            LinearLayout registerEmailLayout = ViewBindings.findChildViewById(rootView, id);
            if (registerEmailLayout == null) {
                break missingId;
            }

            id = R.id.register_email_tv;
            EditText registerEmailTv = ViewBindings.findChildViewById(rootView, id);
            if (registerEmailTv == null) {
                break missingId;
            }

            id = R.id.register_introducer_;
            TextView registerIntroducer = ViewBindings.findChildViewById(rootView, id);
            if (registerIntroducer == null) {
                break missingId;
            }

            id = R.id.register_introducer_layout;
            LinearLayout registerIntroducerLayout = ViewBindings.findChildViewById(rootView, id);
            if (registerIntroducerLayout == null) {
                break missingId;
            }

            id = R.id.register_introducer_tv;
            EditText registerIntroducerTv = ViewBindings.findChildViewById(rootView, id);
            if (registerIntroducerTv == null) {
                break missingId;
            }

            id = R.id.register_mr_iv;
            ImageView registerMrIv = ViewBindings.findChildViewById(rootView, id);
            if (registerMrIv == null) {
                break missingId;
            }

            id = R.id.register_mr_layout;
            LinearLayout registerMrLayout = ViewBindings.findChildViewById(rootView, id);
            if (registerMrLayout == null) {
                break missingId;
            }

            id = R.id.register_ms_iv;
            ImageView registerMsIv = ViewBindings.findChildViewById(rootView, id);
            if (registerMsIv == null) {
                break missingId;
            }

            id = R.id.register_ms_layout;
            LinearLayout registerMsLayout = ViewBindings.findChildViewById(rootView, id);
            if (registerMsLayout == null) {
                break missingId;
            }

            id = R.id.register_nickName_;
            TextView registerNickName = ViewBindings.findChildViewById(rootView, id);
            if (registerNickName == null) {
                break missingId;
            }

            id = R.id.register_nickName_layout;
            LinearLayout registerNickNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (registerNickNameLayout == null) {
                break missingId;
            }

            id = R.id.register_nickName_tv;
            EditText registerNickNameTv = ViewBindings.findChildViewById(rootView, id);
            if (registerNickNameTv == null) {
                break missingId;
            }

            id = R.id.register_phone_tv;
            TextView registerPhoneTv = ViewBindings.findChildViewById(rootView, id);
            if (registerPhoneTv == null) {
                break missingId;
            }

            // Resource ids are case-sensitive, so the mixed-case register_PrivacyPolicy_tv must be
            // matched exactly by the layout.
            id = R.id.register_PrivacyPolicy_tv;
            TextView registerPrivacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
            if (registerPrivacyPolicyTv == null) {
                break missingId;
            }

            id = R.id.register_sex_layout;
            LinearLayout registerSexLayout = ViewBindings.findChildViewById(rootView, id);
            if (registerSexLayout == null) {
                break missingId;
            }

            id = R.id.register_sex_tv;
            TextView registerSexTv = ViewBindings.findChildViewById(rootView, id);
            if (registerSexTv == null) {
                break missingId;
            }

            id = R.id.shops_tv_shopsName;
            TextView shopsTvShopsName = ViewBindings.findChildViewById(rootView, id);
            if (shopsTvShopsName == null) {
                break missingId;
            }

            // Casting rootView requires the layout root to be a LinearLayout; another root class
            // throws ClassCastException even when every child lookup succeeded.
            return new ActivityVipShopsJoinBinding((LinearLayout) rootView, binding_commonToolbar, nameSexLayout,
                    registerAgreementBtn, registerAgreementIv, registerAgreementLayout, registerAgreementTv,
                    registerBirthday, registerBirthdayLayout, registerBirthdayTv, registerBtnOk, registerEmail,
                    registerEmailLayout, registerEmailTv, registerIntroducer, registerIntroducerLayout,
                    registerIntroducerTv, registerMrIv, registerMrLayout, registerMsIv, registerMsLayout,
                    registerNickName, registerNickNameLayout, registerNickNameTv, registerPhoneTv,
                    registerPrivacyPolicyTv, registerSexLayout, registerSexTv, shopsTvShopsName);
        }
        // Example: if register_sex_tv is missing, id still holds R.id.register_sex_tv when the
        // block is left. getResourceName renders it as package:id/register_sex_tv for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
