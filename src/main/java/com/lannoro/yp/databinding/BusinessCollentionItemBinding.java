/*
 * Binds business_collention_item, a LinearLayout row holding a SwipeLayout, two FancyButton
 * actions, tag views, an image, and title and type texts. The inflate overloads build the row from
 * its layout and pass the root to bind, which resolves ten child ids in a fixed order. The first
 * absent id stops the search and becomes the NullPointerException message. Each id is found by
 * searching the root's descendants, so views at any depth resolve the same way, whether or not
 * they sit inside the SwipeLayout.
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

import com.daimajia.swipe.SwipeLayout;
import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class BusinessCollentionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adadasd;

  @NonNull
  public final FancyButton btnLabel;

  @NonNull
  public final FancyButton btnTrash;

  @NonNull
  public final LinearLayout businessLayoutTag;

  @NonNull
  public final LinearLayout businessLl;

  @NonNull
  public final TextView businessTvTag;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final TextView typeTextview;

  private BusinessCollentionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView adadasd,
      @NonNull FancyButton btnLabel, @NonNull FancyButton btnTrash,
      @NonNull LinearLayout businessLayoutTag, @NonNull LinearLayout businessLl,
      @NonNull TextView businessTvTag, @NonNull ImageView image, @NonNull SwipeLayout swipe,
      @NonNull TextView titleTextview, @NonNull TextView typeTextview) {
    this.rootView = rootView;
    this.adadasd = adadasd;
    this.btnLabel = btnLabel;
    this.btnTrash = btnTrash;
    this.businessLayoutTag = businessLayoutTag;
    this.businessLl = businessLl;
    this.businessTvTag = businessTvTag;
    this.image = image;
    this.swipe = swipe;
    this.titleTextview = titleTextview;
    this.typeTextview = typeTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessCollentionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessCollentionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned root is the row itself, which bind later casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.business_collention_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessCollentionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // id always holds the id being tried, so after a break it is exactly the one that came back
    // null. For example, a layout lacking only title_textview passes the first eight checks, and
    // the message names title_textview.
    missingId: {
      id = R.id.adadasd;
      ImageView adadasd = ViewBindings.findChildViewById(rootView, id);
      if (adadasd == null) {
        break missingId;
      }

      id = R.id.btn_label;
      FancyButton btnLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnLabel == null) {
        break missingId;
      }

      id = R.id.btn_trash;
      FancyButton btnTrash = ViewBindings.findChildViewById(rootView, id);
      if (btnTrash == null) {
        break missingId;
      }

      id = R.id.business_layout_tag;
      LinearLayout businessLayoutTag = ViewBindings.findChildViewById(rootView, id);
      if (businessLayoutTag == null) {
        break missingId;
      }

      // The id is business_ll_ with a trailing underscore, while the field is businessLl; the
      // search uses the id, not the field name.
      id = R.id.business_ll_;
      LinearLayout businessLl = ViewBindings.findChildViewById(rootView, id);
      if (businessLl == null) {
        break missingId;
      }

      id = R.id.business_tv_tag;
      TextView businessTvTag = ViewBindings.findChildViewById(rootView, id);
      if (businessTvTag == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.swipe;
      // The view under swipe must be the library's SwipeLayout, or the assignment fails with
      // ClassCastException before the null check.
      SwipeLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.type_textview;
      TextView typeTextview = ViewBindings.findChildViewById(rootView, id);
      if (typeTextview == null) {
        break missingId;
      }

      // Every required child was found; the root is cast to LinearLayout and passed with the ten
      // views in constructor order.
      return new BusinessCollentionItemBinding((LinearLayout) rootView, adadasd, btnLabel, btnTrash,
          businessLayoutTag, businessLl, businessTvTag, image, swipe, titleTextview, typeTextview);
    }
    // The root's resources resolve id to a readable resource name, so the message names the layout
    // entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
