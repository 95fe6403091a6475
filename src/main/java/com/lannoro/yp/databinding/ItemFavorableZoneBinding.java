/*
 * Holds the item_favorable_zone view tree, with a LinearLayout root, a logo image and two text
 * views. inflate creates the tree and passes the root to bind, which finds each child by id. If
 * any child is missing, bind throws and names it; otherwise it returns the holder with all fields
 * set.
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

public final class ItemFavorableZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView favorableIvLogo;

  @NonNull
  public final TextView favorableTvGroup;

  @NonNull
  public final TextView favorableTvName;

  /**
   * Only bind calls this, after confirming each view is present.
   */
  private ItemFavorableZoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView favorableIvLogo, @NonNull TextView favorableTvGroup,
      @NonNull TextView favorableTvName) {
    this.rootView = rootView;
    this.favorableIvLogo = favorableIvLogo;
    this.favorableTvGroup = favorableTvGroup;
    this.favorableTvName = favorableTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavorableZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavorableZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root, as attachToRoot is false. The parent, if given, only shapes layout
    // params until the optional addView below.
    View root = inflater.inflate(R.layout.item_favorable_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavorableZoneBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is updated before each lookup, so a missing favorable_tv_group leaves id at
      // R.id.favorable_tv_group for the message.
      id = R.id.favorable_iv_logo;
      ImageView favorableIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (favorableIvLogo == null) {
        break missingId;
      }

      id = R.id.favorable_tv_group;
      TextView favorableTvGroup = ViewBindings.findChildViewById(rootView, id);
      if (favorableTvGroup == null) {
        break missingId;
      }

      id = R.id.favorable_tv_name;
      TextView favorableTvName = ViewBindings.findChildViewById(rootView, id);
      if (favorableTvName == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout; otherwise ClassCastException is thrown.
      return new ItemFavorableZoneBinding((LinearLayout) rootView, favorableIvLogo,
          favorableTvGroup, favorableTvName);
    }
    // Only a break leads here. The message names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
