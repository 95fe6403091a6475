/*
 * Binds R.layout.layout_game_team_item, a LinearLayout root holding three icons and three text
 * views. inflate creates the tree, optionally adds it to a parent, and passes the root to bind.
 * bind takes the background layout straight from the root. It then finds the six children by ID in
 * a fixed order and passes everything to the private constructor. The first absent child ends the
 * process with a NullPointerException naming its ID.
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

public final class LayoutGameTeamItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind takes it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final LinearLayout gameBgLayout;

  @NonNull
  public final ImageView gameIvIcon;

  @NonNull
  public final ImageView gameIvIcon2;

  @NonNull
  public final ImageView gameIvIcon3;

  @NonNull
  public final TextView gameTvAdd;

  @NonNull
  public final TextView gameTvName;

  @NonNull
  public final TextView teamTvIndex;

  /**
   * Private, so bind is the only way in, and each child argument has been checked for null before
   * this runs.
   */
  private LayoutGameTeamItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gameBgLayout, @NonNull ImageView gameIvIcon,
      @NonNull ImageView gameIvIcon2, @NonNull ImageView gameIvIcon3, @NonNull TextView gameTvAdd,
      @NonNull TextView gameTvName, @NonNull TextView teamTvIndex) {
    this.rootView = rootView;
    this.gameBgLayout = gameBgLayout;
    this.gameIvIcon = gameIvIcon;
    this.gameIvIcon2 = gameIvIcon2;
    this.gameIvIcon3 = gameIvIcon3;
    this.gameTvAdd = gameTvAdd;
    this.gameTvName = gameTvName;
    this.teamTvIndex = teamTvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done separately so that bind
    // gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.layout_game_team_item, parent, false);
    if (attachToParent) {
      // attachToParent set with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameTeamItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout gameBgLayout = (LinearLayout) rootView;

    int id;
    // id is updated before each search, so after a break it names the first missing child. If
    // game_iv_icon2 and game_tv_name are both missing, the message names game_iv_icon2.
    missingId: {
      id = R.id.game_iv_icon;
      ImageView gameIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIvIcon == null) {
        break missingId;
      }

      id = R.id.game_iv_icon2;
      ImageView gameIvIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (gameIvIcon2 == null) {
        break missingId;
      }

      id = R.id.game_iv_icon3;
      ImageView gameIvIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (gameIvIcon3 == null) {
        break missingId;
      }

      id = R.id.game_tv_add;
      TextView gameTvAdd = ViewBindings.findChildViewById(rootView, id);
      if (gameTvAdd == null) {
        break missingId;
      }

      id = R.id.game_tv_name;
      TextView gameTvName = ViewBindings.findChildViewById(rootView, id);
      if (gameTvName == null) {
        break missingId;
      }

      id = R.id.team_tv_index;
      TextView teamTvIndex = ViewBindings.findChildViewById(rootView, id);
      if (teamTvIndex == null) {
        break missingId;
      }

      // rootView and gameBgLayout are the same instance, cast twice.
      return new LayoutGameTeamItemBinding((LinearLayout) rootView, gameBgLayout, gameIvIcon,
          gameIvIcon2, gameIvIcon3, gameTvAdd, gameTvName, teamTvIndex);
    }
    // Produces a message such as one ending in id/game_tv_add, in the package:id/entry form of
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
