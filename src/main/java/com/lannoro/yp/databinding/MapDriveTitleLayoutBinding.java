/*
 * Binds the map_drive_title_layout layout, a LinearLayout root with four text views for
 * drive_tv_dis, drive_tv_dur, drive_tv_number and drive_tv_title. The inflate overloads produce
 * the view tree and defer to bind, which finds each child in that order and builds the binding
 * only when none is missing; callers then read the public fields directly.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class MapDriveTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView driveTvDis;

  @NonNull
  public final TextView driveTvDur;

  @NonNull
  public final TextView driveTvNumber;

  @NonNull
  public final TextView driveTvTitle;

  /**
   * Only bind calls this, and only with references it has already null-checked.
   */
  private MapDriveTitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView driveTvDis,
      @NonNull TextView driveTvDur, @NonNull TextView driveTvNumber,
      @NonNull TextView driveTvTitle) {
    this.rootView = rootView;
    this.driveTvDis = driveTvDis;
    this.driveTvDur = driveTvDur;
    this.driveTvNumber = driveTvNumber;
    this.driveTvTitle = driveTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapDriveTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapDriveTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; attachment happens below only if asked, so
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.map_drive_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapDriveTitleLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break from this labelled block skips the return and falls through to the exception, with
    // id still holding the last id tried.
    missingId: {
      id = R.id.drive_tv_dis;
      TextView driveTvDis = ViewBindings.findChildViewById(rootView, id);
      if (driveTvDis == null) {
        break missingId;
      }

      id = R.id.drive_tv_dur;
      TextView driveTvDur = ViewBindings.findChildViewById(rootView, id);
      if (driveTvDur == null) {
        break missingId;
      }

      id = R.id.drive_tv_number;
      TextView driveTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (driveTvNumber == null) {
        break missingId;
      }

      id = R.id.drive_tv_title;
      TextView driveTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (driveTvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a tree whose root is another type throws
      // ClassCastException.
      return new MapDriveTitleLayoutBinding((LinearLayout) rootView, driveTvDis, driveTvDur,
          driveTvNumber, driveTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
