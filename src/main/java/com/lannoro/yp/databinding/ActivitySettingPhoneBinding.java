/*
 * Binds the views of the R.layout.activity_setting_phone layout to final, non-null fields. inflate
 * creates the layout and hands its root to bind. bind looks up each required child id in a fixed
 * order, turns the included toolbar into a CommonToolbarBinding and builds the binding through the
 * private constructor, or throws if any id is absent. The binding keeps only these references and
 * never looks views up again after bind returns.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public final class ActivitySettingPhoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Nested binding for the included toolbar; the toolbar's own views are reached through it.
     */
    @NonNull
    public final CommonToolbarBinding commonToolbar;

    @NonNull
    public final Button phoneBtnCode;

    @NonNull
    public final Button phoneBtnNext;

    /**
     * The four ClearEditText fields use a type from this app's ui package. bind assigns each from
     * a generic lookup, so a layout view of another class under these ids fails with
     * ClassCastException there.
     */
    @NonNull
    public final ClearEditText phoneEdtxAreaCode;

    @NonNull
    public final ClearEditText phoneEdtxCode;

    @NonNull
    public final ClearEditText phoneEdtxEmail;

    @NonNull
    public final ClearEditText phoneEdtxTel;

    @NonNull
    public final LinearLayout phoneLlInptCode;

    @NonNull
    public final LinearLayout phoneLlTel;

    @NonNull
    public final RelativeLayout phoneRlAreatype;

    @NonNull
    public final TextView phoneTvArea;

    @NonNull
    public final TextView phoneTvMCode;

    /**
     * Typed only as View, so subclass behaviour is not available through this field without a
     * cast.
     */
    @NonNull
    public final View phoneV;

    /**
     * Private: bind is the only caller, and it passes only views it has already checked for null.
     */
    private ActivitySettingPhoneBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull CommonToolbarBinding commonToolbar, @NonNull Button phoneBtnCode,
            @NonNull Button phoneBtnNext, @NonNull ClearEditText phoneEdtxAreaCode,
            @NonNull ClearEditText phoneEdtxCode, @NonNull ClearEditText phoneEdtxEmail,
            @NonNull ClearEditText phoneEdtxTel, @NonNull LinearLayout phoneLlInptCode,
            @NonNull LinearLayout phoneLlTel, @NonNull RelativeLayout phoneRlAreatype,
            @NonNull TextView phoneTvArea, @NonNull TextView phoneTvMCode, @NonNull View phoneV) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.commonToolbar = commonToolbar;
        this.phoneBtnCode = phoneBtnCode;
        this.phoneBtnNext = phoneBtnNext;
        this.phoneEdtxAreaCode = phoneEdtxAreaCode;
        this.phoneEdtxCode = phoneEdtxCode;
        this.phoneEdtxEmail = phoneEdtxEmail;
        this.phoneEdtxTel = phoneEdtxTel;
        this.phoneLlInptCode = phoneLlInptCode;
        this.phoneLlTel = phoneLlTel;
        this.phoneRlAreatype = phoneRlAreatype;
        this.phoneTvArea = phoneTvArea;
        this.phoneTvMCode = phoneTvMCode;
        this.phoneV = phoneV;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root exactly as bind received it, already cast to LinearLayout.
        return rootView;
    }

    @NonNull
    public static ActivitySettingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root is returned detached and without
        // parent-built layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the parent only supplies layout params. Attaching
        // happens in the addView below, which throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_setting_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order and end at the first missing id. If both phone_edtx_email and
     * phone_v_ are absent, the message names only phone_edtx_email, since id still holds it at the
     * break.
     */
    @NonNull
    public static ActivitySettingPhoneBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // id is set before every lookup so that after any break it names the view that was not
            // found.
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.common_toolbar;
            View commonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commonToolbar == null) {
                break missingId;
            }
            // Built as soon as the include is found, before the remaining phone views are checked.
            CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

            id = R.id.phone_btn_code;
            Button phoneBtnCode = ViewBindings.findChildViewById(rootView, id);
            if (phoneBtnCode == null) {
                break missingId;
            }

            // Resource names keep their mixed case, such as phone_btn_Next and
            // phone_edtx_AreaCode, while the fields use camel case, so search the layout by the
            // resource name.
            id = R.id.phone_btn_Next;
            Button phoneBtnNext = ViewBindings.findChildViewById(rootView, id);
            if (phoneBtnNext == null) {
                break missingId;
            }

            id = R.id.phone_edtx_AreaCode;
            ClearEditText phoneEdtxAreaCode = ViewBindings.findChildViewById(rootView, id);
            if (phoneEdtxAreaCode == null) {
                break missingId;
            }

            id = R.id.phone_edtx_code;
            ClearEditText phoneEdtxCode = ViewBindings.findChildViewById(rootView, id);
            if (phoneEdtxCode == null) {
                break missingId;
            }

            id = R.id.phone_edtx_email;
            ClearEditText phoneEdtxEmail = ViewBindings.findChildViewById(rootView, id);
            if (phoneEdtxEmail == null) {
                break missingId;
            }

            id = R.id.phone_edtx_tel;
            ClearEditText phoneEdtxTel = ViewBindings.findChildViewById(rootView, id);
            if (phoneEdtxTel == null) {
                break missingId;
            }

            id = R.id.phone_ll_InptCode;
            LinearLayout phoneLlInptCode = ViewBindings.findChildViewById(rootView, id);
            if (phoneLlInptCode == null) {
                break missingId;
            }

            id = R.id.phone_ll_tel;
            LinearLayout phoneLlTel = ViewBindings.findChildViewById(rootView, id);
            if (phoneLlTel == null) {
                break missingId;
            }

            id = R.id.phone_rl_areatype;
            RelativeLayout phoneRlAreatype = ViewBindings.findChildViewById(rootView, id);
            if (phoneRlAreatype == null) {
                break missingId;
            }

            id = R.id.phone_tv_area;
            TextView phoneTvArea = ViewBindings.findChildViewById(rootView, id);
            if (phoneTvArea == null) {
                break missingId;
            }

            id = R.id.phone_tv_mCode;
            TextView phoneTvMCode = ViewBindings.findChildViewById(rootView, id);
            if (phoneTvMCode == null) {
                break missingId;
            }

            id = R.id.phone_v_;
            View phoneV = ViewBindings.findChildViewById(rootView, id);
            if (phoneV == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; otherwise ClassCastException is
            // thrown here, after all lookups have passed.
            return new ActivitySettingPhoneBinding((LinearLayout) rootView, appBar,
                    binding_commonToolbar, phoneBtnCode, phoneBtnNext, phoneEdtxAreaCode,
                    phoneEdtxCode, phoneEdtxEmail, phoneEdtxTel, phoneLlInptCode, phoneLlTel,
                    phoneRlAreatype, phoneTvArea, phoneTvMCode, phoneV);
        }
        // Reached only through a break; the resource name makes the message identify the layout id
        // instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
