/*
 * Binds a game row with a background ImageView and status and title TextViews under a LinearLayout
 * root. inflate creates the tree from R.layout.layout_game_item, attaches it only on request, and
 * calls bind. bind resolves the three children in order and builds the binding only if all are
 * present, otherwise it throws naming the first missing ID. Fields are final and all point into
 * the one root.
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

public final class LayoutGameItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot; its declared type is why bind casts the supplied view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gameIvBg;

  @NonNull
  public final TextView gameTvStatus;

  @NonNull
  public final TextView gameTvTitle;

  private LayoutGameItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView gameIvBg,
      @NonNull TextView gameTvStatus, @NonNull TextView gameTvTitle) {
    this.rootView = rootView;
    this.gameIvBg = gameIvBg;
    this.gameTvStatus = gameTvStatus;
    this.gameTvTitle = gameTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the row itself; a non-null parent only informs its
    // layout params.
    View root = inflater.inflate(R.layout.layout_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Order is background, status, title. A missing game_tv_status stops the block there and is
    // the ID reported, even if game_tv_title is also absent.
    missingId: {
      id = R.id.game_iv_bg;
      ImageView gameIvBg = ViewBindings.findChildViewById(rootView, id);
      if (gameIvBg == null) {
        break missingId;
      }

      id = R.id.game_tv_status;
      TextView gameTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (gameTvStatus == null) {
        break missingId;
      }

      id = R.id.game_tv_title;
      TextView gameTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameTvTitle == null) {
        break missingId;
      }

      // All three children exist at this point; the root still has to be a LinearLayout for the
      // cast to succeed.
      return new LayoutGameItemBinding((LinearLayout) rootView, gameIvBg, gameTvStatus,
          gameTvTitle);
    }
    // id is left at the failed lookup, because every path here comes from a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
