/*
 * Gives typed access to the eight required children of purchase_distrbution_way_layout, which fall
 * into a Feedings group and a distrbution group. The inflate overloads build the tree and delegate
 * to bind. bind looks up each child by ID in declaration order and stops at the first one it
 * cannot find. It throws with that ID's resource name, or else casts the root to LinearLayout and
 * builds the instance. Fields are final and set only by the private constructor.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class PurchaseDistrbutionWayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the resource IDs, so the Feedings_ prefix keeps its capital letter in these
   * three fields.
   */
  @NonNull
  public final RelativeLayout FeedingsLayout;

  @NonNull
  public final TextView FeedingsName;

  @NonNull
  public final TextView FeedingsPrice;

  @NonNull
  public final ImageView distrbutionIcon;

  @NonNull
  public final RelativeLayout distrbutionLayout;

  @NonNull
  public final TextView distrbutionName;

  @NonNull
  public final TextView distrbutionPrice;

  @NonNull
  public final TextView distrbutionTv;

  private PurchaseDistrbutionWayLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout FeedingsLayout, @NonNull TextView FeedingsName,
      @NonNull TextView FeedingsPrice, @NonNull ImageView distrbutionIcon,
      @NonNull RelativeLayout distrbutionLayout, @NonNull TextView distrbutionName,
      @NonNull TextView distrbutionPrice, @NonNull TextView distrbutionTv) {
    this.rootView = rootView;
    this.FeedingsLayout = FeedingsLayout;
    this.FeedingsName = FeedingsName;
    this.FeedingsPrice = FeedingsPrice;
    this.distrbutionIcon = distrbutionIcon;
    this.distrbutionLayout = distrbutionLayout;
    this.distrbutionName = distrbutionName;
    this.distrbutionPrice = distrbutionPrice;
    this.distrbutionTv = distrbutionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseDistrbutionWayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the root gets parent's layout parameters, then calls addView
   * itself when attachToParent is true. In that case parent must be non-null.
   */
  @NonNull
  public static PurchaseDistrbutionWayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.purchase_distrbution_way_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseDistrbutionWayLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its ID is reported below.
    int id;
    missingId: {
      // Each lookup searches the views beneath rootView by ID. A child with the right ID but a
      // different class throws ClassCastException at the generic assignment instead of giving
      // null.
      id = R.id.Feedings_layout;
      RelativeLayout FeedingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (FeedingsLayout == null) {
        break missingId;
      }

      id = R.id.Feedings_name;
      TextView FeedingsName = ViewBindings.findChildViewById(rootView, id);
      if (FeedingsName == null) {
        break missingId;
      }

      id = R.id.Feedings_price;
      TextView FeedingsPrice = ViewBindings.findChildViewById(rootView, id);
      if (FeedingsPrice == null) {
        break missingId;
      }

      // Example: if all three Feedings views exist but distrbution_icon does not, the block is
      // left here and the message names distrbution_icon.
      id = R.id.distrbution_icon;
      ImageView distrbutionIcon = ViewBindings.findChildViewById(rootView, id);
      if (distrbutionIcon == null) {
        break missingId;
      }

      id = R.id.distrbution_layout;
      RelativeLayout distrbutionLayout = ViewBindings.findChildViewById(rootView, id);
      if (distrbutionLayout == null) {
        break missingId;
      }

      id = R.id.distrbution_name;
      TextView distrbutionName = ViewBindings.findChildViewById(rootView, id);
      if (distrbutionName == null) {
        break missingId;
      }

      id = R.id.distrbution_price;
      TextView distrbutionPrice = ViewBindings.findChildViewById(rootView, id);
      if (distrbutionPrice == null) {
        break missingId;
      }

      id = R.id.distrbution_tv;
      TextView distrbutionTv = ViewBindings.findChildViewById(rootView, id);
      if (distrbutionTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast happens here, so a root that
      // is not a LinearLayout is found only after every child is present.
      return new PurchaseDistrbutionWayLayoutBinding((LinearLayout) rootView, FeedingsLayout,
          FeedingsName, FeedingsPrice, distrbutionIcon, distrbutionLayout, distrbutionName,
          distrbutionPrice, distrbutionTv);
    }
    // getResourceName returns the full package:type/entry name of the ID stored by the last step
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
