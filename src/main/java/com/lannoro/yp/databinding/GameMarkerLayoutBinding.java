/*
 * Wraps the inflated game-marker layout, a FrameLayout with a logo, a title, description, detail
 * and GPS text, and a marker image, as typed fields. The inflate overloads build the tree and pass
 * its root to bind. bind checks each view in turn and throws a NullPointerException naming the
 * first missing one instead of returning a partial binding.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class GameMarkerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView gameDescription;

  @NonNull
  public final TextView gameDetail;

  @NonNull
  public final TextView gameGps;

  @NonNull
  public final ImageView gameLogo;

  @NonNull
  public final TextView gameTitle;

  @NonNull
  public final ImageView markerIv;

  private GameMarkerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView gameDescription, @NonNull TextView gameDetail, @NonNull TextView gameGps,
      @NonNull ImageView gameLogo, @NonNull TextView gameTitle, @NonNull ImageView markerIv) {
    this.rootView = rootView;
    this.gameDescription = gameDescription;
    this.gameDetail = gameDetail;
    this.gameGps = gameGps;
    this.gameLogo = gameLogo;
    this.gameTitle = gameTitle;
    this.markerIv = markerIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflater returns the layout's own root, not the parent;
    // attaching happens on the next line.
    View root = inflater.inflate(R.layout.game_marker_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameMarkerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Same early-exit pattern as the shopping binding: a break leaves id set to the lookup that
    // failed.
    missingId: {
      id = R.id.game_description;
      TextView gameDescription = ViewBindings.findChildViewById(rootView, id);
      if (gameDescription == null) {
        break missingId;
      }

      id = R.id.game_detail;
      TextView gameDetail = ViewBindings.findChildViewById(rootView, id);
      if (gameDetail == null) {
        break missingId;
      }

      id = R.id.game_gps;
      TextView gameGps = ViewBindings.findChildViewById(rootView, id);
      if (gameGps == null) {
        break missingId;
      }

      id = R.id.game_logo;
      ImageView gameLogo = ViewBindings.findChildViewById(rootView, id);
      if (gameLogo == null) {
        break missingId;
      }

      id = R.id.game_title;
      TextView gameTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameTitle == null) {
        break missingId;
      }

      // The resource ID keeps its trailing underscore, marker_iv_, while the field is named
      // markerIv; renaming either one in the layout must keep them matched here.
      id = R.id.marker_iv_;
      ImageView markerIv = ViewBindings.findChildViewById(rootView, id);
      if (markerIv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout whose root is another type fails here with a
      // ClassCastException instead of the missing-view message.
      return new GameMarkerLayoutBinding((FrameLayout) rootView, gameDescription, gameDetail,
          gameGps, gameLogo, gameTitle, markerIv);
    }
    // Only runs after a break; for a missing game_logo, the message ends with that ID's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
