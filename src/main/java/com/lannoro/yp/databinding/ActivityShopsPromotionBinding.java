/*
 * Binds the views of the shops promotion layout to typed fields: title text, share button, back
 * layout, ViewPager and TabLayout. inflate produces R.layout.activity_shops_promotion and passes
 * its root to bind, which checks five ids in order and builds the instance only when all are
 * found; otherwise it throws, naming the first missing one. Unlike the other fields,
 * shopsPromotionLayout is the root itself, so it and getRoot return the same object.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActivityShopsPromotionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView actionbarTextview;

    @NonNull
    public final FancyButton navIvShare;

    @NonNull
    public final LinearLayout shopsBackLayout;

    @NonNull
    public final ViewPager shopsPromotionContent;

    // The same object as rootView; bind takes it from the root instead of looking it up by id.
    @NonNull
    public final LinearLayout shopsPromotionLayout;

    @NonNull
    public final TabLayout shopsPromotionTabLayout;

    private ActivityShopsPromotionBinding(@NonNull LinearLayout rootView,
            @NonNull TextView actionbarTextview, @NonNull FancyButton navIvShare,
            @NonNull LinearLayout shopsBackLayout, @NonNull ViewPager shopsPromotionContent,
            @NonNull LinearLayout shopsPromotionLayout, @NonNull TabLayout shopsPromotionTabLayout) {
        this.rootView = rootView;
        this.actionbarTextview = actionbarTextview;
        this.navIvShare = navIvShare;
        this.shopsBackLayout = shopsBackLayout;
        this.shopsPromotionContent = shopsPromotionContent;
        this.shopsPromotionLayout = shopsPromotionLayout;
        this.shopsPromotionTabLayout = shopsPromotionTabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShopsPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShopsPromotionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated without attaching; attachToParent is honoured by the addView below, so
        // bind receives this root rather than the parent.
        View root = inflater.inflate(R.layout.activity_shops_promotion, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShopsPromotionBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id still in "id".
        int id;
        missingId: {
            id = R.id.actionbar_textview;
            TextView actionbarTextview = ViewBindings.findChildViewById(rootView, id);
            if (actionbarTextview == null) {
                break missingId;
            }

            id = R.id.nav_iv_share;
            FancyButton navIvShare = ViewBindings.findChildViewById(rootView, id);
            if (navIvShare == null) {
                break missingId;
            }

            id = R.id.shops_back_layout;
            LinearLayout shopsBackLayout = ViewBindings.findChildViewById(rootView, id);
            if (shopsBackLayout == null) {
                break missingId;
            }

            id = R.id.shopsPromotion_content;
            ViewPager shopsPromotionContent = ViewBindings.findChildViewById(rootView, id);
            if (shopsPromotionContent == null) {
                break missingId;
            }

            // The root is used directly, with no lookup and no null check, so it can never be
            // reported missing. This cast runs before the tab layout lookup, so a root that is not
            // a LinearLayout throws ClassCastException even if the tab layout is also absent.
            LinearLayout shopsPromotionLayout = (LinearLayout) rootView;

            id = R.id.shopsPromotion_tabLayout;
            TabLayout shopsPromotionTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (shopsPromotionTabLayout == null) {
                break missingId;
            }

            return new ActivityShopsPromotionBinding((LinearLayout) rootView, actionbarTextview,
                    navIvShare, shopsBackLayout, shopsPromotionContent, shopsPromotionLayout,
                    shopsPromotionTabLayout);
        }
        // Reached only through a break, and the message names the first absent id in lookup order:
        // for example nav_iv_share when the title text is present but the share button is not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
