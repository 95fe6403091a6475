/*
 * Binds the views of the integral mall detail layout to typed fields: a toolbar binding, text
 * views, an exchange button, an HtmlTextView and an image view. inflate produces
 * R.layout.activity_shops_integral_mall_detail and passes its root to bind. bind checks each
 * required id in turn and builds the instance only if all eight are present; otherwise it throws,
 * naming the first one absent.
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

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActivityShopsIntegralMallDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    // A nested binding created from the common_toolbar view, so the toolbar's own fields are
    // reached through this object instead of a separate lookup.
    @NonNull
    public final CommonToolbarBinding commonToolbar;

    @NonNull
    public final TextView shopsDateTv;

    @NonNull
    public final Button shopsExchangeBtn;

    // Typed as the HtmlTextView library class; a view of another class with this id would fail the
    // cast inside bind rather than be reported missing.
    @NonNull
    public final HtmlTextView shopsExchangeDetail;

    @NonNull
    public final ImageView shopsLogoIv;

    @NonNull
    public final TextView shopsNameTv;

    @NonNull
    public final TextView shopsPointTv;

    @NonNull
    public final TextView shopsPriceTv;

    // Called only from bind, after every view below has been found.
    private ActivityShopsIntegralMallDetailBinding(@NonNull LinearLayout rootView,
            @NonNull CommonToolbarBinding commonToolbar, @NonNull TextView shopsDateTv,
            @NonNull Button shopsExchangeBtn, @NonNull HtmlTextView shopsExchangeDetail,
            @NonNull ImageView shopsLogoIv, @NonNull TextView shopsNameTv,
            @NonNull TextView shopsPointTv, @NonNull TextView shopsPriceTv) {
        this.rootView = rootView;
        this.commonToolbar = commonToolbar;
        this.shopsDateTv = shopsDateTv;
        this.shopsExchangeBtn = shopsExchangeBtn;
        this.shopsExchangeDetail = shopsExchangeDetail;
        this.shopsLogoIv = shopsLogoIv;
        this.shopsNameTv = shopsNameTv;
        this.shopsPointTv = shopsPointTv;
        this.shopsPriceTv = shopsPriceTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    // Delegates with a null parent and no attaching, for callers that install the returned root
    // themselves.
    @NonNull
    public static ActivityShopsIntegralMallDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShopsIntegralMallDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; the root is added below instead, so bind gets
        // the inflated root and not the parent.
        View root = inflater.inflate(R.layout.activity_shops_integral_mall_detail, parent, false);
        // When attachToParent is true, the parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShopsIntegralMallDetailBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id still in "id".
        int id;
        // Example of the lookup order: if shops_logo_iv is absent, id still holds
        // R.id.shops_logo_iv at the break, the name, point and price views are never searched, and
        // the exception names shops_logo_iv.
        missingId: {
            id = R.id.common_toolbar;
            View commonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commonToolbar == null) {
                break missingId;
            }
            // Built before the later ids are checked, so this nested bind runs even when a later
            // view turns out to be missing.
            CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

            id = R.id.shops_date_tv;
            TextView shopsDateTv = ViewBindings.findChildViewById(rootView, id);
            if (shopsDateTv == null) {
                break missingId;
            }

            id = R.id.shops_exchange_btn;
            Button shopsExchangeBtn = ViewBindings.findChildViewById(rootView, id);
            if (shopsExchangeBtn == null) {
                break missingId;
            }

            id = R.id.shops_exchangeDetail;
            HtmlTextView shopsExchangeDetail = ViewBindings.findChildViewById(rootView, id);
            if (shopsExchangeDetail == null) {
                break missingId;
            }

            id = R.id.shops_logo_iv;
            ImageView shopsLogoIv = ViewBindings.findChildViewById(rootView, id);
            if (shopsLogoIv == null) {
                break missingId;
            }

            id = R.id.shops_name_tv;
            TextView shopsNameTv = ViewBindings.findChildViewById(rootView, id);
            if (shopsNameTv == null) {
                break missingId;
            }

            id = R.id.shops_point_tv;
            TextView shopsPointTv = ViewBindings.findChildViewById(rootView, id);
            if (shopsPointTv == null) {
                break missingId;
            }

            id = R.id.shops_price_tv;
            TextView shopsPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (shopsPriceTv == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout; any other class makes this cast throw
            // ClassCastException.
            return new ActivityShopsIntegralMallDetailBinding((LinearLayout) rootView,
                    binding_commonToolbar, shopsDateTv, shopsExchangeBtn, shopsExchangeDetail,
                    shopsLogoIv, shopsNameTv, shopsPointTv, shopsPriceTv);
        }
        // Converts the id to its package:type/entry name for the message; this runs only after a
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
