/*
 * Gives typed access to the views of the activity_couponsl_add layout: a save button, a toolbar,
 * seven ClearEditText inputs, the rows and labels around them, a scroll container and an included
 * introducing_info block. Callers get an instance from either inflate overload, or from bind on an
 * existing tree. Bind is the single place that checks the tree: it resolves nineteen ids in a
 * fixed order and nests bindings for the two included layouts. An instance exists only when all of
 * those views were found beneath a LinearLayout root, so the public fields never hold null and
 * never change after construction.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public final class ActivityCouponslAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The upper-case field name follows the id Coupons_save as written. It is the first view bind
     * looks for, so if it is absent it is reported before any other missing view.
     */
    @NonNull
    public final Button CouponsSave;

    /**
     * This is a nested binding over the included toolbar; reach the toolbar's children through it,
     * not through this class.
     */
    @NonNull
    public final CommonToolbarBinding commonToolbar;

    @NonNull
    public final RelativeLayout couponsColor;

    /**
     * The seven ClearEditText fields are the layout's input boxes. Bind casts whatever view
     * carries each id to ClearEditText, so changing the widget class in the layout without
     * changing the type here fails with ClassCastException when bind runs.
     */
    @NonNull
    public final ClearEditText couponsEdtxCouponValidDay;

    @NonNull
    public final ClearEditText couponsEdtxDistributeTotal;

    @NonNull
    public final ClearEditText couponsEdtxFaceDescriptionCn;

    @NonNull
    public final ClearEditText couponsEdtxFaceDescriptionEn;

    @NonNull
    public final ClearEditText couponsEdtxFaceValue;

    @NonNull
    public final ClearEditText couponsEdtxLimitQuantity;

    @NonNull
    public final ClearEditText couponsEdtxUseThreshold;

    @NonNull
    public final RelativeLayout couponsFaceDescription;

    /**
     * This is the LinearLayout with id coupons_faceDescriptionCn. It is a different view from the
     * edit box couponsEdtxFaceDescriptionCn, despite the similar name.
     */
    @NonNull
    public final LinearLayout couponsFaceDescriptionCn;

    @NonNull
    public final RelativeLayout couponsFaceValue;

    @NonNull
    public final LinearLayout couponsLlContent;

    /**
     * It is bound from the id coupons_sv_, whose trailing underscore the field name drops; search
     * for that exact spelling when tracing the layout.
     */
    @NonNull
    public final ScrollView couponsSv;

    @NonNull
    public final TextView couponsTvColor;

    @NonNull
    public final TextView couponsTvFaceDescription;

    @NonNull
    public final TextView couponsTvFaceValue;

    /**
     * This nested binding is built by IntroducingInfoBinding.bind over the view found under
     * introducing_info.
     */
    @NonNull
    public final IntroducingInfoBinding introducingInfo;

    /**
     * Parameters are positional and many share a type: seven ClearEditText, three RelativeLayout
     * and three TextView. A reordered argument in bind still compiles but puts the wrong view in a
     * field, so keep this list and the call at the end of bind in step.
     */
    private ActivityCouponslAddBinding(@NonNull LinearLayout rootView, @NonNull Button CouponsSave,
            @NonNull CommonToolbarBinding commonToolbar, @NonNull RelativeLayout couponsColor,
            @NonNull ClearEditText couponsEdtxCouponValidDay,
            @NonNull ClearEditText couponsEdtxDistributeTotal,
            @NonNull ClearEditText couponsEdtxFaceDescriptionCn,
            @NonNull ClearEditText couponsEdtxFaceDescriptionEn,
            @NonNull ClearEditText couponsEdtxFaceValue,
            @NonNull ClearEditText couponsEdtxLimitQuantity,
            @NonNull ClearEditText couponsEdtxUseThreshold,
            @NonNull RelativeLayout couponsFaceDescription,
            @NonNull LinearLayout couponsFaceDescriptionCn,
            @NonNull RelativeLayout couponsFaceValue, @NonNull LinearLayout couponsLlContent,
            @NonNull ScrollView couponsSv, @NonNull TextView couponsTvColor,
            @NonNull TextView couponsTvFaceDescription, @NonNull TextView couponsTvFaceValue,
            @NonNull IntroducingInfoBinding introducingInfo) {
        this.rootView = rootView;
        this.CouponsSave = CouponsSave;
        this.commonToolbar = commonToolbar;
        this.couponsColor = couponsColor;
        this.couponsEdtxCouponValidDay = couponsEdtxCouponValidDay;
        this.couponsEdtxDistributeTotal = couponsEdtxDistributeTotal;
        this.couponsEdtxFaceDescriptionCn = couponsEdtxFaceDescriptionCn;
        this.couponsEdtxFaceDescriptionEn = couponsEdtxFaceDescriptionEn;
        this.couponsEdtxFaceValue = couponsEdtxFaceValue;
        this.couponsEdtxLimitQuantity = couponsEdtxLimitQuantity;
        this.couponsEdtxUseThreshold = couponsEdtxUseThreshold;
        this.couponsFaceDescription = couponsFaceDescription;
        this.couponsFaceDescriptionCn = couponsFaceDescriptionCn;
        this.couponsFaceValue = couponsFaceValue;
        this.couponsLlContent = couponsLlContent;
        this.couponsSv = couponsSv;
        this.couponsTvColor = couponsTvColor;
        this.couponsTvFaceDescription = couponsTvFaceDescription;
        this.couponsTvFaceValue = couponsTvFaceValue;
        this.introducingInfo = introducingInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind was given; the typed return spares callers a
        // cast.
        return rootView;
    }

    @NonNull
    public static ActivityCouponslAddBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays detached and its layout parameters are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCouponslAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the inflated root itself. Passing true would
        // return the parent, and bind would then search from the wrong view.
        View root = inflater.inflate(R.layout.activity_couponsl_add, parent, false);
        // If attachToParent is true and parent is null, addView throws a NullPointerException
        // before bind is reached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCouponslAddBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any null lookup breaks out of this block with id still set to the view that was missing.
        // For example, if coupons_edtx_faceValue is absent, the seven lookups before it succeed
        // and the eighth returns null. The break leaves id equal to R.id.coupons_edtx_faceValue,
        // and the exception names that id. Later missing ids go unreported until this one exists.
        missingId: {
            id = R.id.Coupons_save;
            Button CouponsSave = ViewBindings.findChildViewById(rootView, id);
            if (CouponsSave == null) {
                break missingId;
            }

            id = R.id.common_toolbar;
            View commonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commonToolbar == null) {
                break missingId;
            }
            // CommonToolbarBinding.bind runs before the remaining lookups, so a fault inside the
            // toolbar layout surfaces first, even if ids later in this method are also missing.
            CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

            id = R.id.coupons_color;
            RelativeLayout couponsColor = ViewBindings.findChildViewById(rootView, id);
            if (couponsColor == null) {
                break missingId;
            }

            id = R.id.coupons_edtx_couponValidDay;
            // The generic lookup result is cast to the declared type on assignment. A view of
            // another class under this id throws ClassCastException rather than taking the
            // missing-id path.
            ClearEditText couponsEdtxCouponValidDay = ViewBindings.findChildViewById(rootView, id);
            if (couponsEdtxCouponValidDay == null) {
                break missingId;
            }

            id = R.id.coupons_edtx_distributeTotal;
            ClearEditText couponsEdtxDistributeTotal = ViewBindings.findChildViewById(rootView, id);
            if (couponsEdtxDistributeTotal == null) {
                break missingId;
            }

            id = R.id.coupons_edtx_faceDescriptionCn;
            ClearEditText couponsEdtxFaceDescriptionCn = ViewBindings.findChildViewById(rootView, id);
            if (couponsEdtxFaceDescriptionCn == null) {
                break missingId;
            }

            id = R.id.coupons_edtx_faceDescriptionEn;
            ClearEditText couponsEdtxFaceDescriptionEn = ViewBindings.findChildViewById(rootView, id);
            if (couponsEdtxFaceDescriptionEn == null) {
                break missingId;
            }

            id = R.id.coupons_edtx_faceValue;
            ClearEditText couponsEdtxFaceValue = ViewBindings.findChildViewById(rootView, id);
            if (couponsEdtxFaceValue == null) {
                break missingId;
            }

            id = R.id.coupons_edtx_limitQuantity;
            ClearEditText couponsEdtxLimitQuantity = ViewBindings.findChildViewById(rootView, id);
            if (couponsEdtxLimitQuantity == null) {
                break missingId;
            }

            id = R.id.coupons_edtx_useThreshold;
            ClearEditText couponsEdtxUseThreshold = ViewBindings.findChildViewById(rootView, id);
            if (couponsEdtxUseThreshold == null) {
                break missingId;
            }

            id = R.id.coupons_faceDescription;
            RelativeLayout couponsFaceDescription = ViewBindings.findChildViewById(rootView, id);
            if (couponsFaceDescription == null) {
                break missingId;
            }

            id = R.id.coupons_faceDescriptionCn;
            LinearLayout couponsFaceDescriptionCn = ViewBindings.findChildViewById(rootView, id);
            if (couponsFaceDescriptionCn == null) {
                break missingId;
            }

            id = R.id.coupons_faceValue;
            RelativeLayout couponsFaceValue = ViewBindings.findChildViewById(rootView, id);
            if (couponsFaceValue == null) {
                break missingId;
            }

            id = R.id.coupons_ll_content;
            LinearLayout couponsLlContent = ViewBindings.findChildViewById(rootView, id);
            if (couponsLlContent == null) {
                break missingId;
            }

            id = R.id.coupons_sv_;
            ScrollView couponsSv = ViewBindings.findChildViewById(rootView, id);
            if (couponsSv == null) {
                break missingId;
            }

            id = R.id.coupons_tv_color;
            TextView couponsTvColor = ViewBindings.findChildViewById(rootView, id);
            if (couponsTvColor == null) {
                break missingId;
            }

            id = R.id.coupons_tv_faceDescription;
            TextView couponsTvFaceDescription = ViewBindings.findChildViewById(rootView, id);
            if (couponsTvFaceDescription == null) {
                break missingId;
            }

            id = R.id.coupons_tv_faceValue;
            TextView couponsTvFaceValue = ViewBindings.findChildViewById(rootView, id);
            if (couponsTvFaceValue == null) {
                break missingId;
            }

            id = R.id.introducing_info;
            View introducingInfo = ViewBindings.findChildViewById(rootView, id);
            if (introducingInfo == null) {
                break missingId;
            }
            // The included block is bound last, so its own checks run only after every id of this
            // layout has been found.
            IntroducingInfoBinding binding_introducingInfo = IntroducingInfoBinding.bind(introducingInfo);

            // The cast throws ClassCastException if the inflated root is not a LinearLayout, even
            // though every child was found.
            return new ActivityCouponslAddBinding((LinearLayout) rootView, CouponsSave,
                    binding_commonToolbar, couponsColor, couponsEdtxCouponValidDay,
                    couponsEdtxDistributeTotal, couponsEdtxFaceDescriptionCn,
                    couponsEdtxFaceDescriptionEn, couponsEdtxFaceValue, couponsEdtxLimitQuantity,
                    couponsEdtxUseThreshold, couponsFaceDescription, couponsFaceDescriptionCn,
                    couponsFaceValue, couponsLlContent, couponsSv, couponsTvColor,
                    couponsTvFaceDescription, couponsTvFaceValue, binding_introducingInfo);
        }
        // This line is reached only by a break, with id naming the first absent view;
        // getResourceName gives the message a readable name instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
