/*
 * Wraps the dialog_more_menu layout, whose root LinearLayout is exposed twice and whose only
 * looked-up child is a ListView. bind uses the root directly as the layout field and resolves only
 * listview, throwing when it is absent.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class DialogMoreMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the cast root for both; it can never
   * be missing, only of the wrong type.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ListView listview;

  private DialogMoreMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull ListView listview) {
    this.rootView = rootView;
    this.layout = layout;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root by a cast rather than by id, so no lookup or break comes before it; a
      // root that is not a LinearLayout throws ClassCastException here, before the ListView is
      // searched.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      return new DialogMoreMenuBinding((LinearLayout) rootView, layout, listview);
    }
    // Only the listview lookup can lead here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
