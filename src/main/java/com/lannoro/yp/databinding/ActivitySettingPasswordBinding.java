/*
 * Binds the views of the R.layout.activity_setting_password layout to final fields. The inflate
 * methods inflate the layout and pass its root to bind. bind then looks up each required child id,
 * wraps the included toolbar in a CommonToolbarBinding and calls the private constructor. Unlike
 * the other fields, pwLlBg is not looked up but is the root itself, so pwLlBg and getRoot() return
 * the same object.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public final class ActivitySettingPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * A nested binding over the included toolbar rather than a View.
     */
    @NonNull
    public final CommonToolbarBinding commonToolbar;

    @NonNull
    public final TextView passwordTv;

    @NonNull
    public final Button pwBtnSave;

    /**
     * The three ClearEditText fields use a type from this app's ui package. The layout must
     * declare these ids with that class, or the assignment in bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final ClearEditText pwEdtxNewpw;

    @NonNull
    public final ClearEditText pwEdtxNewpw2;

    @NonNull
    public final ClearEditText pwEdtxPass;

    @NonNull
    public final LinearLayout pwEdtxPassLayout;

    @NonNull
    public final LinearLayout pwLl;

    @NonNull
    public final LinearLayout pwLlBg;

    /**
     * Private, so instances come only from bind, which has checked every argument; the constructor
     * just stores references.
     */
    private ActivitySettingPasswordBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull CommonToolbarBinding commonToolbar, @NonNull TextView passwordTv,
            @NonNull Button pwBtnSave, @NonNull ClearEditText pwEdtxNewpw,
            @NonNull ClearEditText pwEdtxNewpw2, @NonNull ClearEditText pwEdtxPass,
            @NonNull LinearLayout pwEdtxPassLayout, @NonNull LinearLayout pwLl,
            @NonNull LinearLayout pwLlBg) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.commonToolbar = commonToolbar;
        this.passwordTv = passwordTv;
        this.pwBtnSave = pwBtnSave;
        this.pwEdtxNewpw = pwEdtxNewpw;
        this.pwEdtxNewpw2 = pwEdtxNewpw2;
        this.pwEdtxPass = pwEdtxPass;
        this.pwEdtxPassLayout = pwEdtxPassLayout;
        this.pwLl = pwLl;
        this.pwLlBg = pwLlBg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false and the parent only supplies layout params. Attaching is done
        // by the addView below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_setting_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order and stop at the first missing id, which is the only one named in
     * the exception. For example, a layout lacking both pw_btn_save and pw_ll_ reports
     * pw_btn_save.
     */
    @NonNull
    public static ActivitySettingPasswordBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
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
            CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

            id = R.id.password_tv;
            TextView passwordTv = ViewBindings.findChildViewById(rootView, id);
            if (passwordTv == null) {
                break missingId;
            }

            id = R.id.pw_btn_save;
            Button pwBtnSave = ViewBindings.findChildViewById(rootView, id);
            if (pwBtnSave == null) {
                break missingId;
            }

            id = R.id.pw_edtx_newpw;
            ClearEditText pwEdtxNewpw = ViewBindings.findChildViewById(rootView, id);
            if (pwEdtxNewpw == null) {
                break missingId;
            }

            id = R.id.pw_edtx_newpw_2;
            ClearEditText pwEdtxNewpw2 = ViewBindings.findChildViewById(rootView, id);
            if (pwEdtxNewpw2 == null) {
                break missingId;
            }

            id = R.id.pw_edtx_pass;
            ClearEditText pwEdtxPass = ViewBindings.findChildViewById(rootView, id);
            if (pwEdtxPass == null) {
                break missingId;
            }

            id = R.id.pw_edtx_pass_layout;
            LinearLayout pwEdtxPassLayout = ViewBindings.findChildViewById(rootView, id);
            if (pwEdtxPassLayout == null) {
                break missingId;
            }

            id = R.id.pw_ll_;
            LinearLayout pwLl = ViewBindings.findChildViewById(rootView, id);
            if (pwLl == null) {
                break missingId;
            }

            // There is no lookup and no null check here. This cast, like the one in the return
            // below, throws ClassCastException if the root is not a LinearLayout.
            LinearLayout pwLlBg = (LinearLayout) rootView;

            return new ActivitySettingPasswordBinding((LinearLayout) rootView, appBar,
                    binding_commonToolbar, passwordTv, pwBtnSave, pwEdtxNewpw, pwEdtxNewpw2,
                    pwEdtxPass, pwEdtxPassLayout, pwLl, pwLlBg);
        }
        // Reached only through a break; getResourceName converts the saved id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
