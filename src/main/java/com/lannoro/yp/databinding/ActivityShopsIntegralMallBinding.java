/*
 * Ties the views of the integral mall layout to typed final fields, so callers reach them without
 * doing their own id lookups. A binding is made by inflate, which inflates
 * R.layout.activity_shops_integral_mall and hands the root to bind, or by calling bind directly on
 * a view that already holds that layout. bind looks up every required view in a fixed order and
 * builds the object only once all of them are found; otherwise it throws, naming the first absent
 * id. The root must be a LinearLayout, and the object holds no state beyond these view references.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActivityShopsIntegralMallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    // Holds a nested binding made by CommonToolbarBinding.bind over the view with id
    // common_toolbar, not the raw toolbar view.
    @NonNull
    public final CommonToolbarBinding commonToolbar;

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
    public final View couponVBeenUsed;

    @NonNull
    public final View couponVCanuse;

    @NonNull
    public final View couponVExpired;

    @NonNull
    public final LinearLayout mallCouponLayout;

    @NonNull
    public final LinearLayout mallIntegralLayout;

    @NonNull
    public final TextView mallIntegralTv;

    @NonNull
    public final RelativeLayout mallRl;

    @NonNull
    public final RelativeLayout mallRlProgress;

    @NonNull
    public final RecyclerView mallRvContent;

    @NonNull
    public final SwipeRefreshLayout mallSr;

    // Private, so bind is the only way an instance is built, and by then every argument has
    // already passed its null check.
    private ActivityShopsIntegralMallBinding(@NonNull LinearLayout rootView,
            @NonNull CommonToolbarBinding commonToolbar, @NonNull RelativeLayout couponRlBeenUsed,
            @NonNull RelativeLayout couponRlCanuse, @NonNull RelativeLayout couponRlExpired,
            @NonNull TextView couponTvBeenUsed, @NonNull TextView couponTvCanuse,
            @NonNull TextView couponTvExpired, @NonNull View couponVBeenUsed,
            @NonNull View couponVCanuse, @NonNull View couponVExpired,
            @NonNull LinearLayout mallCouponLayout, @NonNull LinearLayout mallIntegralLayout,
            @NonNull TextView mallIntegralTv, @NonNull RelativeLayout mallRl,
            @NonNull RelativeLayout mallRlProgress, @NonNull RecyclerView mallRvContent,
            @NonNull SwipeRefreshLayout mallSr) {
        this.rootView = rootView;
        this.commonToolbar = commonToolbar;
        this.couponRlBeenUsed = couponRlBeenUsed;
        this.couponRlCanuse = couponRlCanuse;
        this.couponRlExpired = couponRlExpired;
        this.couponTvBeenUsed = couponTvBeenUsed;
        this.couponTvCanuse = couponTvCanuse;
        this.couponTvExpired = couponTvExpired;
        this.couponVBeenUsed = couponVBeenUsed;
        this.couponVCanuse = couponVCanuse;
        this.couponVExpired = couponVExpired;
        this.mallCouponLayout = mallCouponLayout;
        this.mallIntegralLayout = mallIntegralLayout;
        this.mallIntegralTv = mallIntegralTv;
        this.mallRl = mallRl;
        this.mallRlProgress = mallRlProgress;
        this.mallRvContent = mallRvContent;
        this.mallSr = mallSr;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    // Inflates with no parent and no attaching, so the layout's root gets no layout params from a
    // container until the caller adds it somewhere.
    @NonNull
    public static ActivityShopsIntegralMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShopsIntegralMallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true; the parent
        // still supplies layout params. The root is added by hand below so that bind receives the
        // inflated root itself, not the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.activity_shops_integral_mall, parent, false);
        // Precondition: when attachToParent is true, parent must be non-null, because addView is
        // called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Searches below rootView for each id in the order shown. If a view is found but its class
    // differs from the declared type, the assignment throws ClassCastException instead of the view
    // being reported missing.
    @NonNull
    public static ActivityShopsIntegralMallBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id still in "id".
        int id;
        // The label turns every null check into a jump to the error path after the block. The
        // success return therefore sits at the end of the block, and the throw runs only when a
        // break fired.
        missingId: {
            id = R.id.common_toolbar;
            View commonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commonToolbar == null) {
                break missingId;
            }
            // The toolbar binding is built as soon as its view is found, before the later ids are
            // checked, so this nested bind has already run even if a later view turns out to be
            // missing.
            CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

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

            id = R.id.mall_coupon_layout;
            LinearLayout mallCouponLayout = ViewBindings.findChildViewById(rootView, id);
            if (mallCouponLayout == null) {
                break missingId;
            }

            id = R.id.mall_integral_layout;
            LinearLayout mallIntegralLayout = ViewBindings.findChildViewById(rootView, id);
            if (mallIntegralLayout == null) {
                break missingId;
            }

            id = R.id.mall_integral_tv;
            TextView mallIntegralTv = ViewBindings.findChildViewById(rootView, id);
            if (mallIntegralTv == null) {
                break missingId;
            }

            id = R.id.mall_rl_;
            RelativeLayout mallRl = ViewBindings.findChildViewById(rootView, id);
            if (mallRl == null) {
                break missingId;
            }

            id = R.id.mall_rl_progress;
            RelativeLayout mallRlProgress = ViewBindings.findChildViewById(rootView, id);
            if (mallRlProgress == null) {
                break missingId;
            }

            // Example: if every view up to here exists but mall_rv_content does not, the break
            // leaves id at R.id.mall_rv_content, mall_sr_ is never looked up, and the message
            // names mall_rv_content.
            id = R.id.mall_rv_content;
            RecyclerView mallRvContent = ViewBindings.findChildViewById(rootView, id);
            if (mallRvContent == null) {
                break missingId;
            }

            id = R.id.mall_sr_;
            SwipeRefreshLayout mallSr = ViewBindings.findChildViewById(rootView, id);
            if (mallSr == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded; the cast throws
            // ClassCastException if the layout root is not a LinearLayout.
            return new ActivityShopsIntegralMallBinding((LinearLayout) rootView, binding_commonToolbar,
                    couponRlBeenUsed, couponRlCanuse, couponRlExpired, couponTvBeenUsed,
                    couponTvCanuse, couponTvExpired, couponVBeenUsed, couponVCanuse, couponVExpired,
                    mallCouponLayout, mallIntegralLayout, mallIntegralTv, mallRl, mallRlProgress,
                    mallRvContent, mallSr);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable; this runs only on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers of bind and inflate are not forced to catch it; only
        // the first missing view in lookup order is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
