/*
 * Gives typed access to the views of the dialog_announcement_day layout: a WheelView and three
 * TextViews under a LinearLayout root. Both inflate overloads lead into bind. bind looks up every
 * child by id and only then calls the private constructor, so a returned instance always has all
 * four fields non-null and fixed for its lifetime. If the layout lacks any of the ids, bind throws
 * instead of returning a partial object.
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

public final class DialogAnnouncementDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView dialogWvDay;

  @NonNull
  public final TextView tvNextOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtCancel;

  private DialogAnnouncementDayBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView dialogWvDay, @NonNull TextView tvNextOk, @NonNull TextView tvTitle,
      @NonNull TextView txtCancel) {
    this.rootView = rootView;
    this.dialogWvDay = dialogWvDay;
    this.tvNextOk = tvNextOk;
    this.tvTitle = tvTitle;
    this.txtCancel = txtCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnnouncementDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach, so the caller must place getRoot() into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnnouncementDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because with attach set it would return the parent
    // rather than the inflated root that bind needs. Here the parent only supplies layout params,
    // and it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_announcement_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnnouncementDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_wv_day;
      WheelView dialogWvDay = ViewBindings.findChildViewById(rootView, id);
      if (dialogWvDay == null) {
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

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      return new DialogAnnouncementDayBinding((LinearLayout) rootView, dialogWvDay, tvNextOk,
          tvTitle, txtCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
