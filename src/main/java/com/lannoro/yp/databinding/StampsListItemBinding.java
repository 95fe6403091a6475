/*
 * Gives typed access to the views of the stamps_list_item layout, whose root is a CardView holding
 * text views, an image, a save button with its RelativeLayout, a RowLayout and a promotion
 * LinearLayout. inflate builds the hierarchy and hands it to bind, which looks up all eleven
 * children by id in alphabetical order. It builds the binding only if every child is present, and
 * otherwise throws naming the first absent view. Callers then read the public final fields
 * directly.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

public final class StampsListItemBinding implements ViewBinding {
  /**
   * Private so that only getRoot exposes it, typed as CardView rather than plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView contentTextview;

  @NonNull
  public final TextView endtimeTextview;

  /**
   * Typed as RowLayout, not TextView, despite the textview suffix in its id and name.
   */
  @NonNull
  public final RowLayout hotTextview;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button merchantsBtSave;

  @NonNull
  public final RelativeLayout merchantsRlSave;

  @NonNull
  public final TextView merchantsTvFaceValue;

  @NonNull
  public final LinearLayout promotionLayout;

  @NonNull
  public final TextView starttimeTextview;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final TextView toTextview;

  private StampsListItemBinding(@NonNull CardView rootView, @NonNull TextView contentTextview,
      @NonNull TextView endtimeTextview, @NonNull RowLayout hotTextview, @NonNull ImageView image,
      @NonNull Button merchantsBtSave, @NonNull RelativeLayout merchantsRlSave,
      @NonNull TextView merchantsTvFaceValue, @NonNull LinearLayout promotionLayout,
      @NonNull TextView starttimeTextview, @NonNull TextView titleTextview,
      @NonNull TextView toTextview) {
    this.rootView = rootView;
    this.contentTextview = contentTextview;
    this.endtimeTextview = endtimeTextview;
    this.hotTextview = hotTextview;
    this.image = image;
    this.merchantsBtSave = merchantsBtSave;
    this.merchantsRlSave = merchantsRlSave;
    this.merchantsTvFaceValue = merchantsTvFaceValue;
    this.promotionLayout = promotionLayout;
    this.starttimeTextview = starttimeTextview;
    this.titleTextview = titleTextview;
    this.toTextview = toTextview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StampsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the CardView root gets no layout params from a parent and is
    // left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StampsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // for that parent without adding it. The explicit addView below attaches it only when
    // attachToParent is true and needs a non-null parent then.
    View root = inflater.inflate(R.layout.stamps_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StampsListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content_textview;
      // findChildViewById returns its result cast to this local's type, so an id bound to a view
      // of another class throws ClassCastException at this assignment instead of taking the null
      // branch.
      TextView contentTextview = ViewBindings.findChildViewById(rootView, id);
      if (contentTextview == null) {
        break missingId;
      }

      id = R.id.endtime_textview;
      TextView endtimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (endtimeTextview == null) {
        break missingId;
      }

      id = R.id.hot_textview;
      RowLayout hotTextview = ViewBindings.findChildViewById(rootView, id);
      if (hotTextview == null) {
        break missingId;
      }

      // If content_textview, endtime_textview and hot_textview are found but image is missing,
      // control leaves the block with id equal to R.id.image, and none of the later views are
      // looked up.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.merchants_bt_save;
      Button merchantsBtSave = ViewBindings.findChildViewById(rootView, id);
      if (merchantsBtSave == null) {
        break missingId;
      }

      id = R.id.merchants_rl_save;
      RelativeLayout merchantsRlSave = ViewBindings.findChildViewById(rootView, id);
      if (merchantsRlSave == null) {
        break missingId;
      }

      id = R.id.merchants_tv_faceValue;
      TextView merchantsTvFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (merchantsTvFaceValue == null) {
        break missingId;
      }

      id = R.id.promotion_layout;
      LinearLayout promotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionLayout == null) {
        break missingId;
      }

      id = R.id.starttime_textview;
      TextView starttimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (starttimeTextview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.to_textview;
      TextView toTextview = ViewBindings.findChildViewById(rootView, id);
      if (toTextview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; a different root type throws
      // ClassCastException even when all eleven children exist.
      return new StampsListItemBinding((CardView) rootView, contentTextview, endtimeTextview,
          hotTextview, image, merchantsBtSave, merchantsRlSave, merchantsTvFaceValue,
          promotionLayout, starttimeTextview, titleTextview, toTextview);
    }
    // getResourceName turns the int id into a package:type/entry string, so the message ends in
    // something like :id/image rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
