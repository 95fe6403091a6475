/*
 * Holds the item_exhlbitor_layout view tree, with a LinearLayout root and six children: an index
 * text, a logo image, three description texts and a title. Either inflate overload builds the tree
 * and calls bind. bind looks up the children in order and constructs the holder only when none is
 * missing. Because of that check, code that uses a returned instance can read every field without
 * null checks.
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

public final class ItemExhlbitorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTvIndex;

  @NonNull
  public final ImageView exhlbitorLogo;

  @NonNull
  public final TextView exhlbitorSimpleDescription;

  @NonNull
  public final TextView exhlbitorSimpleDescription2;

  @NonNull
  public final TextView exhlbitorSimpleDescription3;

  @NonNull
  public final TextView exhlbitorTitle;

  /**
   * Private; bind is its only caller and has already verified every view.
   */
  private ItemExhlbitorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTvIndex, @NonNull ImageView exhlbitorLogo,
      @NonNull TextView exhlbitorSimpleDescription, @NonNull TextView exhlbitorSimpleDescription2,
      @NonNull TextView exhlbitorSimpleDescription3, @NonNull TextView exhlbitorTitle) {
    this.rootView = rootView;
    this.contentTvIndex = contentTvIndex;
    this.exhlbitorLogo = exhlbitorLogo;
    this.exhlbitorSimpleDescription = exhlbitorSimpleDescription;
    this.exhlbitorSimpleDescription2 = exhlbitorSimpleDescription2;
    this.exhlbitorSimpleDescription3 = exhlbitorSimpleDescription3;
    this.exhlbitorTitle = exhlbitorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExhlbitorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExhlbitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root, not the parent, comes back for bind. The parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_exhlbitor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExhlbitorLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Each id is stored before its lookup so the error after a break can name it. For example, a
      // tree lacking only exhlbitor_simpleDescription_3 gets through the first four lookups and
      // fails with that name.
      id = R.id.content_tv_index;
      TextView contentTvIndex = ViewBindings.findChildViewById(rootView, id);
      if (contentTvIndex == null) {
        break missingId;
      }

      id = R.id.exhlbitor_logo;
      ImageView exhlbitorLogo = ViewBindings.findChildViewById(rootView, id);
      if (exhlbitorLogo == null) {
        break missingId;
      }

      id = R.id.exhlbitor_simpleDescription;
      TextView exhlbitorSimpleDescription = ViewBindings.findChildViewById(rootView, id);
      if (exhlbitorSimpleDescription == null) {
        break missingId;
      }

      // The _2 and _3 ids are separate views held in separate fields; all three description views
      // must exist for bind to succeed.
      id = R.id.exhlbitor_simpleDescription_2;
      TextView exhlbitorSimpleDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (exhlbitorSimpleDescription2 == null) {
        break missingId;
      }

      id = R.id.exhlbitor_simpleDescription_3;
      TextView exhlbitorSimpleDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (exhlbitorSimpleDescription3 == null) {
        break missingId;
      }

      id = R.id.exhlbitor_title;
      TextView exhlbitorTitle = ViewBindings.findChildViewById(rootView, id);
      if (exhlbitorTitle == null) {
        break missingId;
      }

      // Needs a LinearLayout root, or the cast throws ClassCastException.
      return new ItemExhlbitorLayoutBinding((LinearLayout) rootView, contentTvIndex, exhlbitorLogo,
          exhlbitorSimpleDescription, exhlbitorSimpleDescription2, exhlbitorSimpleDescription3,
          exhlbitorTitle);
    }
    // Turns the numeric id from the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
