/*
 * Binds the activity_vip_promotion layout to a LinearLayout root plus three child views exposed as
 * final fields. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * each child by id and either builds the binding or throws a NullPointerException naming the first
 * absent view.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ActivityVipPromotionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button promotionBtnSubmit;

    @NonNull
    public final LinearLayout promotionRvContent;

    @NonNull
    public final RelativeLayout promotionSelectLayout;

    private ActivityVipPromotionBinding(@NonNull LinearLayout rootView, @NonNull Button promotionBtnSubmit,
            @NonNull LinearLayout promotionRvContent, @NonNull RelativeLayout promotionSelectLayout) {
        this.rootView = rootView;
        this.promotionBtnSubmit = promotionBtnSubmit;
        this.promotionRvContent = promotionRvContent;
        this.promotionSelectLayout = promotionSelectLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no parent-derived layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached so that bind receives the layout root. A non-null parent is required
        // whenever attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.activity_vip_promotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipPromotionBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; its id is then reported in the exception.
        int id;
        // Checked in order: submit button, content layout, select layout. If the content layout is
        // missing, id stays at R.id.promotion_rv_content and that name is thrown, even if the
        // select layout is missing too.
        missingId: {
            id = R.id.promotion_btn_submit;
            Button promotionBtnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (promotionBtnSubmit == null) {
                break missingId;
            }

            id = R.id.promotion_rv_content;
            LinearLayout promotionRvContent = ViewBindings.findChildViewById(rootView, id);
            if (promotionRvContent == null) {
                break missingId;
            }

            id = R.id.promotion_select_layout;
            RelativeLayout promotionSelectLayout = ViewBindings.findChildViewById(rootView, id);
            if (promotionSelectLayout == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root fails here
            // with ClassCastException after all three lookups succeed.
            return new ActivityVipPromotionBinding((LinearLayout) rootView, promotionBtnSubmit, promotionRvContent,
                    promotionSelectLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
