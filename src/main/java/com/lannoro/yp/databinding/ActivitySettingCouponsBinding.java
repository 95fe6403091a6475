/*
 * Binds the views of the R.layout.activity_setting_coupons layout to typed, final fields, so
 * callers reach them without repeated lookups. A caller either inflates the layout through one of
 * the two inflate methods or passes an already inflated root to bind. Both paths end in bind,
 * which looks up every required id among the root's children, wraps the included toolbar in its
 * own CommonToolbarBinding and hands the results to the private constructor. The object holds no
 * other state: each field keeps the same view for the binding's lifetime, and getRoot returns the
 * layout's outermost LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lannoro.yp.R;

public final class ActivitySettingCouponsBinding implements ViewBinding {
    /**
     * The outermost view of the layout, kept private and exposed only through getRoot, which
     * returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Not a View but a nested binding over the included toolbar, so the toolbar's own views are
     * reached through commonToolbar's fields rather than through this class.
     */
    @NonNull
    public final CommonToolbarBinding commonToolbar;

    @NonNull
    public final Button couponBtnGet;

    @NonNull
    public final Button couponBtnMore;

    @NonNull
    public final RelativeLayout couponRlBeenUsed;

    @NonNull
    public final RelativeLayout couponRlCanuse;

    @NonNull
    public final RelativeLayout couponRlExpired;

    @NonNull
    public final TextView couponTvBeenUsed;

    @NonNull
    public final TextView couponTvCanuse;

    @NonNull
    public final TextView couponTvExpired;

    @NonNull
    public final TextView couponTxContent;

    @NonNull
    public final View couponVBeenUsed;

    @NonNull
    public final View couponVCanuse;

    @NonNull
    public final View couponVExpired;

    @NonNull
    public final LinearLayout couponsLlNo;

    @NonNull
    public final RelativeLayout couponsRl;

    @NonNull
    public final RelativeLayout couponsRlProgress;

    @NonNull
    public final RecyclerView couponsRv;

    @NonNull
    public final SwipeRefreshLayout couponsSr;

    /**
     * Private, so every instance comes from bind, which has already checked that each argument was
     * found; the constructor only stores references and does no lookups.
     */
    private ActivitySettingCouponsBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull CommonToolbarBinding commonToolbar, @NonNull Button couponBtnGet,
            @NonNull Button couponBtnMore, @NonNull RelativeLayout couponRlBeenUsed,
            @NonNull RelativeLayout couponRlCanuse, @NonNull RelativeLayout couponRlExpired,
            @NonNull TextView couponTvBeenUsed, @NonNull TextView couponTvCanuse,
            @NonNull TextView couponTvExpired, @NonNull TextView couponTxContent,
            @NonNull View couponVBeenUsed, @NonNull View couponVCanuse, @NonNull View couponVExpired,
            @NonNull LinearLayout couponsLlNo, @NonNull RelativeLayout couponsRl,
            @NonNull RelativeLayout couponsRlProgress, @NonNull RecyclerView couponsRv,
            @NonNull SwipeRefreshLayout couponsSr) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.commonToolbar = commonToolbar;
        this.couponBtnGet = couponBtnGet;
        this.couponBtnMore = couponBtnMore;
        this.couponRlBeenUsed = couponRlBeenUsed;
        this.couponRlCanuse = couponRlCanuse;
        this.couponRlExpired = couponRlExpired;
        this.couponTvBeenUsed = couponTvBeenUsed;
        this.couponTvCanuse = couponTvCanuse;
        this.couponTvExpired = couponTvExpired;
        this.couponTxContent = couponTxContent;
        this.couponVBeenUsed = couponVBeenUsed;
        this.couponVCanuse = couponVCanuse;
        this.couponVExpired = couponVExpired;
        this.couponsLlNo = couponsLlNo;
        this.couponsRl = couponsRl;
        this.couponsRlProgress = couponsRlProgress;
        this.couponsRv = couponsRv;
        this.couponsSr = couponsSr;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument inflate with a null parent and no attaching. The root therefore
     * gets no parent-built layout params and must be added to a view hierarchy by the caller.
     */
    @NonNull
    public static ActivitySettingCouponsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingCouponsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root from it, but
        // attachToRoot is always false here. Attaching, when asked for, is done by the explicit
        // addView below, so the layout's own root is returned in both cases rather than the
        // parent.
        View root = inflater.inflate(R.layout.activity_setting_coupons, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly; with false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end in bind, so a layout missing any required id fails here the same
        // way as a direct bind call.
        return bind(root);
    }

    /**
     * Views are looked up one at a time in a fixed order, and only the first id not found is
     * reported, even if several are missing. For example, if both coupon_btn_get and coupons_rv_
     * are absent, id still holds R.id.coupon_btn_get at the break, so the message names only that
     * one.
     */
    @NonNull
    public static ActivitySettingCouponsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // id is assigned before each lookup so that, at any break, it holds the id whose
            // lookup just failed.
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.common_toolbar;
            // Looked up as a plain View because it is the root of an included layout; its concrete
            // type is left to CommonToolbarBinding.
            View commonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commonToolbar == null) {
                break missingId;
            }
            // The nested binding is built as soon as the include is found, before any later
            // lookup, so it runs even if a later view turns out to be missing.
            CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

            id = R.id.coupon_btn_get;
            Button couponBtnGet = ViewBindings.findChildViewById(rootView, id);
            if (couponBtnGet == null) {
                break missingId;
            }

            id = R.id.coupon_btn_more;
            Button couponBtnMore = ViewBindings.findChildViewById(rootView, id);
            if (couponBtnMore == null) {
                break missingId;
            }

            id = R.id.coupon_rl_BeenUsed;
            RelativeLayout couponRlBeenUsed = ViewBindings.findChildViewById(rootView, id);
            if (couponRlBeenUsed == null) {
                break missingId;
            }

            id = R.id.coupon_rl_canuse;
            RelativeLayout couponRlCanuse = ViewBindings.findChildViewById(rootView, id);
            if (couponRlCanuse == null) {
                break missingId;
            }

            id = R.id.coupon_rl_expired;
            RelativeLayout couponRlExpired = ViewBindings.findChildViewById(rootView, id);
            if (couponRlExpired == null) {
                break missingId;
            }

            id = R.id.coupon_tv_BeenUsed;
            TextView couponTvBeenUsed = ViewBindings.findChildViewById(rootView, id);
            if (couponTvBeenUsed == null) {
                break missingId;
            }

            id = R.id.coupon_tv_canuse;
            TextView couponTvCanuse = ViewBindings.findChildViewById(rootView, id);
            if (couponTvCanuse == null) {
                break missingId;
            }

            id = R.id.coupon_tv_expired;
            TextView couponTvExpired = ViewBindings.findChildViewById(rootView, id);
            if (couponTvExpired == null) {
                break missingId;
            }

            id = R.id.coupon_tx_content;
            TextView couponTxContent = ViewBindings.findChildViewById(rootView, id);
            if (couponTxContent == null) {
                break missingId;
            }

            id = R.id.coupon_v_BeenUsed;
            View couponVBeenUsed = ViewBindings.findChildViewById(rootView, id);
            if (couponVBeenUsed == null) {
                break missingId;
            }

            id = R.id.coupon_v_canuse;
            View couponVCanuse = ViewBindings.findChildViewById(rootView, id);
            if (couponVCanuse == null) {
                break missingId;
            }

            id = R.id.coupon_v_expired;
            View couponVExpired = ViewBindings.findChildViewById(rootView, id);
            if (couponVExpired == null) {
                break missingId;
            }

            id = R.id.coupons_ll_no;
            LinearLayout couponsLlNo = ViewBindings.findChildViewById(rootView, id);
            if (couponsLlNo == null) {
                break missingId;
            }

            // The resource names coupons_rl_, coupons_rv_ and coupons_sr_ end in an underscore
            // that the field names drop, so search the layout by the resource name.
            id = R.id.coupons_rl_;
            RelativeLayout couponsRl = ViewBindings.findChildViewById(rootView, id);
            if (couponsRl == null) {
                break missingId;
            }

            id = R.id.coupons_rl_progress;
            RelativeLayout couponsRlProgress = ViewBindings.findChildViewById(rootView, id);
            if (couponsRlProgress == null) {
                break missingId;
            }

            id = R.id.coupons_rv_;
            RecyclerView couponsRv = ViewBindings.findChildViewById(rootView, id);
            if (couponsRv == null) {
                break missingId;
            }

            id = R.id.coupons_sr_;
            SwipeRefreshLayout couponsSr = ViewBindings.findChildViewById(rootView, id);
            if (couponsSr == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast requires the root passed to bind
            // to be a LinearLayout; any other view type throws ClassCastException here, after all
            // child lookups have passed.
            return new ActivitySettingCouponsBinding((LinearLayout) rootView, appBar,
                    binding_commonToolbar, couponBtnGet, couponBtnMore, couponRlBeenUsed,
                    couponRlCanuse, couponRlExpired, couponTvBeenUsed, couponTvCanuse,
                    couponTvExpired, couponTxContent, couponVBeenUsed, couponVCanuse,
                    couponVExpired, couponsLlNo, couponsRl, couponsRlProgress, couponsRv,
                    couponsSr);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name, so the message shows the layout id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
