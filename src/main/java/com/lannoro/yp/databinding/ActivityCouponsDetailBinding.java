/*
 * Wraps the activity_coupons_detail layout so callers reach its views through typed fields instead
 * of repeated id lookups. Either inflate overload builds the view tree and hands it to bind. Bind
 * finds every required child by id, builds nested bindings for the two included layouts, and only
 * then calls the private constructor, so every instance has all fields set. The root must be a
 * LinearLayout and every listed id must exist below it; otherwise bind throws instead of returning
 * a partial object. Nothing is cached, so each bind call searches the tree again.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ActivityCouponsDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is a binding for the included toolbar layout, not a raw view; reach the toolbar's own
     * children through its fields.
     */
    @NonNull
    public final CommonToolbarBinding commonToolbar;

    @NonNull
    public final HtmlTextView couponTvDescripiton;

    @NonNull
    public final Button couponsBtnGet;

    @NonNull
    public final ImageView couponsIvQR;

    @NonNull
    public final LinearLayout couponsLlQR;

    @NonNull
    public final TextView couponsTvCode;

    @NonNull
    public final HtmlTextView couponsTvDescribe;

    /**
     * This nested binding is created by IntroducingInfoBinding.bind over the view found under id
     * introducing_info.
     */
    @NonNull
    public final IntroducingInfoBinding introducingInfo;

    /**
     * The constructor is private, so the only way to get an instance is through bind, which has
     * already rejected any null argument.
     */
    private ActivityCouponsDetailBinding(@NonNull LinearLayout rootView,
            @NonNull CommonToolbarBinding commonToolbar, @NonNull HtmlTextView couponTvDescripiton,
            @NonNull Button couponsBtnGet, @NonNull ImageView couponsIvQR,
            @NonNull LinearLayout couponsLlQR, @NonNull TextView couponsTvCode,
            @NonNull HtmlTextView couponsTvDescribe, @NonNull IntroducingInfoBinding introducingInfo) {
        this.rootView = rootView;
        this.commonToolbar = commonToolbar;
        this.couponTvDescripiton = couponTvDescripiton;
        this.couponsBtnGet = couponsBtnGet;
        this.couponsIvQR = couponsIvQR;
        this.couponsLlQR = couponsLlQR;
        this.couponsTvCode = couponsTvCode;
        this.couponsTvDescribe = couponsTvDescribe;
        this.introducingInfo = introducingInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCouponsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached anywhere and the inflater has no parent to
        // resolve the root's layout parameters against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCouponsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, because attaching there would make it return the
        // parent; attaching through addView keeps root as the view that bind searches.
        View root = inflater.inflate(R.layout.activity_coupons_detail, parent, false);
        // If attachToParent is true and parent is null, addView throws a NullPointerException
        // before any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCouponsDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this labeled block, leaving id at the first missing
        // view; a successful pass always ends in the return. For example, if coupons_btn_get is
        // absent, the toolbar and description lookups succeed, id holds R.id.coupons_btn_get at
        // the break, and the message names that id.
        missingId: {
            id = R.id.common_toolbar;
            View commonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commonToolbar == null) {
                break missingId;
            }
            // The toolbar is found as a plain View and then bound; CommonToolbarBinding.bind may
            // throw on its own if the included layout lacks one of its children.
            CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

            id = R.id.coupon_tv_descripiton;
            HtmlTextView couponTvDescripiton = ViewBindings.findChildViewById(rootView, id);
            if (couponTvDescripiton == null) {
                break missingId;
            }

            id = R.id.coupons_btn_get;
            Button couponsBtnGet = ViewBindings.findChildViewById(rootView, id);
            if (couponsBtnGet == null) {
                break missingId;
            }

            id = R.id.coupons_iv_QR;
            ImageView couponsIvQR = ViewBindings.findChildViewById(rootView, id);
            if (couponsIvQR == null) {
                break missingId;
            }

            id = R.id.coupons_ll_QR;
            LinearLayout couponsLlQR = ViewBindings.findChildViewById(rootView, id);
            if (couponsLlQR == null) {
                break missingId;
            }

            id = R.id.coupons_tv_code;
            TextView couponsTvCode = ViewBindings.findChildViewById(rootView, id);
            if (couponsTvCode == null) {
                break missingId;
            }

            id = R.id.coupons_tv_describe;
            HtmlTextView couponsTvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (couponsTvDescribe == null) {
                break missingId;
            }

            id = R.id.introducing_info;
            View introducingInfo = ViewBindings.findChildViewById(rootView, id);
            if (introducingInfo == null) {
                break missingId;
            }
            IntroducingInfoBinding binding_introducingInfo = IntroducingInfoBinding.bind(introducingInfo);

            // The cast throws ClassCastException if the layout's root is not a LinearLayout, even
            // after every child was found.
            return new ActivityCouponsDetailBinding((LinearLayout) rootView, binding_commonToolbar,
                    couponTvDescripiton, couponsBtnGet, couponsIvQR, couponsLlQR, couponsTvCode,
                    couponsTvDescribe, binding_introducingInfo);
        }
        // This line is reached only through a break. getResourceName turns the numeric id into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
