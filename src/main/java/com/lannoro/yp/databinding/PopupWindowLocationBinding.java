/*
 * Inflates or wraps the popup_window_location layout and exposes its confirm button, a distance
 * seek bar with its text label, and two selectable location rows, each of which has a tick image.
 * The inflate overloads produce a root FrameLayout and pass it to bind. bind resolves all seven
 * children in a fixed order and then calls the private constructor. No instance exists with a
 * missing view, and the references never change after construction. Callers work with the widgets
 * through the public fields; no behaviour is attached here.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class PopupWindowLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as FancyButton from the fancybuttons library, so the view with this id must be that
   * class or a subclass.
   */
  @NonNull
  public final FancyButton btnConfirm;

  @NonNull
  public final FrameLayout currentLocationLayout;

  @NonNull
  public final ImageView currentLocationTick;

  @NonNull
  public final SeekBar distanceSeekBar;

  @NonNull
  public final TextView distanceTextview;

  @NonNull
  public final FrameLayout targetLocationLayout;

  @NonNull
  public final ImageView targetLocationTick;

  private PopupWindowLocationBinding(@NonNull FrameLayout rootView,
      @NonNull FancyButton btnConfirm, @NonNull FrameLayout currentLocationLayout,
      @NonNull ImageView currentLocationTick, @NonNull SeekBar distanceSeekBar,
      @NonNull TextView distanceTextview, @NonNull FrameLayout targetLocationLayout,
      @NonNull ImageView targetLocationTick) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.currentLocationLayout = currentLocationLayout;
    this.currentLocationTick = currentLocationTick;
    this.distanceSeekBar = distanceSeekBar;
    this.distanceTextview = distanceTextview;
    this.targetLocationLayout = targetLocationLayout;
    this.targetLocationTick = targetLocationTick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking the inflater not to attach lets the root take layout params from
    // the parent. The addView below then attaches it exactly once, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_window_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowLocationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Seven lookups run in a fixed order and stop at the first miss. If current_location_tick and
    // target_location_tick are both absent, only current_location_tick is named.
    missingId: {
      id = R.id.btn_confirm;
      FancyButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.current_location_layout;
      FrameLayout currentLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationLayout == null) {
        break missingId;
      }

      id = R.id.current_location_tick;
      ImageView currentLocationTick = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationTick == null) {
        break missingId;
      }

      // The resource id keeps its mixed-case name distance_seekBar, while the field is camel-cased
      // as distanceSeekBar.
      id = R.id.distance_seekBar;
      SeekBar distanceSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (distanceSeekBar == null) {
        break missingId;
      }

      id = R.id.distance_textview;
      TextView distanceTextview = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextview == null) {
        break missingId;
      }

      id = R.id.target_location_layout;
      FrameLayout targetLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (targetLocationLayout == null) {
        break missingId;
      }

      id = R.id.target_location_tick;
      ImageView targetLocationTick = ViewBindings.findChildViewById(rootView, id);
      if (targetLocationTick == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, the same type as the two location
      // rows.
      return new PopupWindowLocationBinding((FrameLayout) rootView, btnConfirm,
          currentLocationLayout, currentLocationTick, distanceSeekBar, distanceTextview,
          targetLocationLayout, targetLocationTick);
    }
    // Reached only after a break. The id left in the variable is that of the first view not found,
    // and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
