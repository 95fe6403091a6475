/*
 * Gives typed access to the dialog_make_appointment_time layout: two WheelView children and two
 * TextView children under a LinearLayout root. Inflating goes through bind, which resolves the
 * four ids in order. It then either returns a fixed holder or throws an exception naming the first
 * id it could not find.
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
import com.lannoro.yp.ui.wheelview.WheelView;

public final class DialogMakeAppointmentTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView dialogWvTimeWeeks;

  @NonNull
  public final WheelView dialogWvTypeWeeks;

  @NonNull
  public final TextView tvNextOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, where every argument has already been found and
   * is non-null.
   */
  private DialogMakeAppointmentTimeBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView dialogWvTimeWeeks, @NonNull WheelView dialogWvTypeWeeks,
      @NonNull TextView tvNextOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogWvTimeWeeks = dialogWvTimeWeeks;
    this.dialogWvTypeWeeks = dialogWvTypeWeeks;
    this.tvNextOk = tvNextOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMakeAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMakeAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but never lets the inflater attach, so the return value is
    // always this layout's root; the addView below handles attaching.
    View root = inflater.inflate(R.layout.dialog_make_appointment_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMakeAppointmentTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Only four lookups: dialog_wv_timeWeeks first, then dialog_wv_typeWeeks, tv_next_ok and
    // tv_title. If both wheels are absent, the exception names dialog_wv_timeWeeks.
    missingId: {
      id = R.id.dialog_wv_timeWeeks;
      WheelView dialogWvTimeWeeks = ViewBindings.findChildViewById(rootView, id);
      if (dialogWvTimeWeeks == null) {
        break missingId;
      }

      id = R.id.dialog_wv_typeWeeks;
      WheelView dialogWvTypeWeeks = ViewBindings.findChildViewById(rootView, id);
      if (dialogWvTypeWeeks == null) {
        break missingId;
      }

      id = R.id.tv_next_ok;
      TextView tvNextOk = ViewBindings.findChildViewById(rootView, id);
      if (tvNextOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogMakeAppointmentTimeBinding((LinearLayout) rootView, dialogWvTimeWeeks,
          dialogWvTypeWeeks, tvNextOk, tvTitle);
    }
    // id still holds the value set just before the failing lookup, so its resource name identifies
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
