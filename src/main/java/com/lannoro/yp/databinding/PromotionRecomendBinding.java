/*
 * Binds the promotion_recomend layout: a LinearLayout root holding two FancyButton controls, an
 * HtmlTextView, an ImageView and two TextViews. inflate creates the tree and passes it to bind,
 * and bind can also be called directly on a tree inflated elsewhere. The six IDs are resolved in a
 * fixed order, and the first missing one aborts with an exception naming it. A returned instance
 * therefore always has every field set.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class PromotionRecomendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FancyButton closeBtn;

  @NonNull
  public final HtmlTextView descriptionTextview;

  @NonNull
  public final FancyButton detailBtn;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView promotionTimeTextview;

  @NonNull
  public final TextView titleTextview;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private PromotionRecomendBinding(@NonNull LinearLayout rootView, @NonNull FancyButton closeBtn,
      @NonNull HtmlTextView descriptionTextview, @NonNull FancyButton detailBtn,
      @NonNull ImageView headerImage, @NonNull TextView promotionTimeTextview,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.descriptionTextview = descriptionTextview;
    this.detailBtn = detailBtn;
    this.headerImage = headerImage;
    this.promotionTimeTextview = promotionTimeTextview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionRecomendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so nothing is attached and the root's layout attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionRecomendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout parameters at inflation. When attachToParent is true it
    // must be non-null, and the root is added before bind runs.
    View root = inflater.inflate(R.layout.promotion_recomend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionRecomendBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // A failed lookup leaves id at the ID that was not found and exits the block to the error
    // path.
    missingId: {
      id = R.id.close_btn;
      // findChildViewById is generic, so assigning its result to FancyButton checks the found
      // view's class. A view with this ID but another class throws ClassCastException instead of
      // returning null.
      FancyButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.description_textview;
      // The same class check applies here: the view under description_textview must be an
      // HtmlTextView.
      HtmlTextView descriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextview == null) {
        break missingId;
      }

      id = R.id.detail_btn;
      FancyButton detailBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailBtn == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.promotionTime_textview;
      TextView promotionTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (promotionTimeTextview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException after all
      // six children were found.
      return new PromotionRecomendBinding((LinearLayout) rootView, closeBtn, descriptionTextview,
          detailBtn, headerImage, promotionTimeTextview, titleTextview);
    }
    // The int ID becomes its resource name, so a missing close_btn is reported as
    // "<package>:id/close_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
