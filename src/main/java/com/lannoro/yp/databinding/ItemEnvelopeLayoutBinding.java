/*
 * Holds the item_envelope_layout view tree, with its SwipeMenuLayout root, eight named children
 * and the root again as envelopeSwipeLayout. The inflate overloads create the tree and pass its
 * root to bind, which looks up each child and fills the fields. bind also works on a view inflated
 * elsewhere. Construction happens only after every lookup succeeds, so no public field is ever
 * null.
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
import com.lannoro.yp.ui.SwipeMenuLayout;

public final class ItemEnvelopeLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final RelativeLayout deleteLayout;

  @NonNull
  public final ImageView envelopeIvLogo;

  @NonNull
  public final LinearLayout envelopeLayout;

  /**
   * Not a separate child: bind passes the root itself here, so this field and getRoot() refer to
   * one SwipeMenuLayout instance.
   */
  @NonNull
  public final SwipeMenuLayout envelopeSwipeLayout;

  @NonNull
  public final TextView envelopeTvDescription;

  @NonNull
  public final TextView envelopeTvLimitQuantity;

  @NonNull
  public final TextView envelopeTvTitle;

  @NonNull
  public final TextView envelopeTvTotalQuantity;

  @NonNull
  public final TextView envelopeTvUngenerateQuantity;

  /**
   * Private, so instances come only from bind with arguments already checked against null.
   */
  private ItemEnvelopeLayoutBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull RelativeLayout deleteLayout, @NonNull ImageView envelopeIvLogo,
      @NonNull LinearLayout envelopeLayout, @NonNull SwipeMenuLayout envelopeSwipeLayout,
      @NonNull TextView envelopeTvDescription, @NonNull TextView envelopeTvLimitQuantity,
      @NonNull TextView envelopeTvTitle, @NonNull TextView envelopeTvTotalQuantity,
      @NonNull TextView envelopeTvUngenerateQuantity) {
    this.rootView = rootView;
    this.deleteLayout = deleteLayout;
    this.envelopeIvLogo = envelopeIvLogo;
    this.envelopeLayout = envelopeLayout;
    this.envelopeSwipeLayout = envelopeSwipeLayout;
    this.envelopeTvDescription = envelopeTvDescription;
    this.envelopeTvLimitQuantity = envelopeTvLimitQuantity;
    this.envelopeTvTitle = envelopeTvTitle;
    this.envelopeTvTotalQuantity = envelopeTvTotalQuantity;
    this.envelopeTvUngenerateQuantity = envelopeTvUngenerateQuantity;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnvelopeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnvelopeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the item root, which bind needs. Attaching,
    // when requested, happens afterwards through addView.
    View root = inflater.inflate(R.layout.item_envelope_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnvelopeLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a break reports the exact view not
      // found. If delete_layout and envelope_iv_logo exist but envelope_layout does not, the
      // message names envelope_layout.
      id = R.id.delete_layout;
      RelativeLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.envelope_iv_logo;
      ImageView envelopeIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (envelopeIvLogo == null) {
        break missingId;
      }

      id = R.id.envelope_layout;
      LinearLayout envelopeLayout = ViewBindings.findChildViewById(rootView, id);
      if (envelopeLayout == null) {
        break missingId;
      }

      // Taken from the root without a lookup or null check. This cast runs after the first three
      // lookups, so a root of another type throws ClassCastException only once those three
      // children were found.
      SwipeMenuLayout envelopeSwipeLayout = (SwipeMenuLayout) rootView;

      id = R.id.envelope_tv_description;
      TextView envelopeTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (envelopeTvDescription == null) {
        break missingId;
      }

      id = R.id.envelope_tv_limitQuantity;
      TextView envelopeTvLimitQuantity = ViewBindings.findChildViewById(rootView, id);
      if (envelopeTvLimitQuantity == null) {
        break missingId;
      }

      id = R.id.envelope_tv_title;
      TextView envelopeTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (envelopeTvTitle == null) {
        break missingId;
      }

      id = R.id.envelope_tv_totalQuantity;
      TextView envelopeTvTotalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (envelopeTvTotalQuantity == null) {
        break missingId;
      }

      id = R.id.envelope_tv_ungenerateQuantity;
      TextView envelopeTvUngenerateQuantity = ViewBindings.findChildViewById(rootView, id);
      if (envelopeTvUngenerateQuantity == null) {
        break missingId;
      }

      // The root is cast a second time and fills both rootView and envelopeSwipeLayout.
      return new ItemEnvelopeLayoutBinding((SwipeMenuLayout) rootView, deleteLayout, envelopeIvLogo,
          envelopeLayout, envelopeSwipeLayout, envelopeTvDescription, envelopeTvLimitQuantity,
          envelopeTvTitle, envelopeTvTotalQuantity, envelopeTvUngenerateQuantity);
    }
    // Only a break reaches this point. The numeric id becomes its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
