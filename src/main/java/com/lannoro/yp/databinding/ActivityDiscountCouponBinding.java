/*
 * Binds the activity_discount_coupon layout: a toolbar, two RecyclerView lists each paired with a
 * LinearLayout, a TextView and a confirm Button. The inflate overloads create the tree and pass it
 * to bind. Bind finds each of the seven ids under the root, wraps the toolbar in its own binding,
 * and builds the instance only when all seven are present. The lists are bound as found; no
 * adapter or layout manager is set here, so whoever holds the binding must attach them before the
 * lists can show items.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ActivityDiscountCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is a nested binding for the included toolbar, so the toolbar's children are reached
     * through its fields.
     */
    @NonNull
    public final CommonToolbarBinding commonToolbar;

    /**
     * duscountAvailableContent and duscountNotuseContent share the RecyclerView type, so the
     * constructor would accept them swapped. Their positions in the bind call decide which list is
     * which.
     */
    @NonNull
    public final RecyclerView duscountAvailableContent;

    @NonNull
    public final LinearLayout duscountAvailableLayout;

    @NonNull
    public final TextView duscountAvailableTv;

    @NonNull
    public final Button duscountConfirm;

    @NonNull
    public final RecyclerView duscountNotuseContent;

    @NonNull
    public final LinearLayout duscountNotuseLayout;

    /**
     * The constructor is private, so instances come only from bind, after every argument has been
     * checked for null.
     */
    private ActivityDiscountCouponBinding(@NonNull LinearLayout rootView,
            @NonNull CommonToolbarBinding commonToolbar,
            @NonNull RecyclerView duscountAvailableContent,
            @NonNull LinearLayout duscountAvailableLayout, @NonNull TextView duscountAvailableTv,
            @NonNull Button duscountConfirm, @NonNull RecyclerView duscountNotuseContent,
            @NonNull LinearLayout duscountNotuseLayout) {
        this.rootView = rootView;
        this.commonToolbar = commonToolbar;
        this.duscountAvailableContent = duscountAvailableContent;
        this.duscountAvailableLayout = duscountAvailableLayout;
        this.duscountAvailableTv = duscountAvailableTv;
        this.duscountConfirm = duscountConfirm;
        this.duscountNotuseContent = duscountNotuseContent;
        this.duscountNotuseLayout = duscountNotuseLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind cast from its argument.
        return rootView;
    }

    @NonNull
    public static ActivityDiscountCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDiscountCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView so the inflater returns the layout's own root, not the
        // parent, for bind to search.
        View root = inflater.inflate(R.layout.activity_discount_coupon, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDiscountCouponBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this block with id at the missing view. For example, if
        // duscount_confirm is absent, the four lookups before it succeed and id is
        // R.id.duscount_confirm at the break, so the exception names it.
        missingId: {
            id = R.id.common_toolbar;
            View commonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commonToolbar == null) {
                break missingId;
            }
            // CommonToolbarBinding.bind may throw its own exception if the toolbar layout lacks
            // one of its children, before the remaining ids here are checked.
            CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

            id = R.id.duscount_available_content;
            RecyclerView duscountAvailableContent = ViewBindings.findChildViewById(rootView, id);
            if (duscountAvailableContent == null) {
                break missingId;
            }

            id = R.id.duscount_available_layout;
            LinearLayout duscountAvailableLayout = ViewBindings.findChildViewById(rootView, id);
            if (duscountAvailableLayout == null) {
                break missingId;
            }

            id = R.id.duscount_available_tv;
            TextView duscountAvailableTv = ViewBindings.findChildViewById(rootView, id);
            if (duscountAvailableTv == null) {
                break missingId;
            }

            id = R.id.duscount_confirm;
            Button duscountConfirm = ViewBindings.findChildViewById(rootView, id);
            if (duscountConfirm == null) {
                break missingId;
            }

            id = R.id.duscount_notuse_content;
            RecyclerView duscountNotuseContent = ViewBindings.findChildViewById(rootView, id);
            if (duscountNotuseContent == null) {
                break missingId;
            }

            id = R.id.duscount_notuse_layout;
            LinearLayout duscountNotuseLayout = ViewBindings.findChildViewById(rootView, id);
            if (duscountNotuseLayout == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root class
            // throws ClassCastException.
            return new ActivityDiscountCouponBinding((LinearLayout) rootView, binding_commonToolbar,
                    duscountAvailableContent, duscountAvailableLayout, duscountAvailableTv,
                    duscountConfirm, duscountNotuseContent, duscountNotuseLayout);
        }
        // This line is reached only after a break, and it converts the numeric id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
