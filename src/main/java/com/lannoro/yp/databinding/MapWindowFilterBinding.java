/*
 * Binds the map_window_filter layout to its three required children, an ImageView, a
 * RelativeLayout and a RecyclerView. The inflate overloads create the tree and call bind. bind
 * resolves each child by id and throws with the resource name of the first one absent.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class MapWindowFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot; the view passed to bind must be a LinearLayout or the cast there throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mapCloseDismis;

  @NonNull
  public final RelativeLayout mapFilterConfirm;

  @NonNull
  public final RecyclerView mapRvContent;

  private MapWindowFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView mapCloseDismis,
      @NonNull RelativeLayout mapFilterConfirm, @NonNull RecyclerView mapRvContent) {
    this.rootView = rootView;
    this.mapCloseDismis = mapCloseDismis;
    this.mapFilterConfirm = mapFilterConfirm;
    this.mapRvContent = mapRvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapWindowFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapWindowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is always inflated detached
    // and then added with addView.
    View root = inflater.inflate(R.layout.map_window_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapWindowFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search so a break reports that view; with map_filter_confirm and
    // map_rv_content both missing, only map_filter_confirm is named.
    missingId: {
      id = R.id.map_close_Dismis;
      ImageView mapCloseDismis = ViewBindings.findChildViewById(rootView, id);
      if (mapCloseDismis == null) {
        break missingId;
      }

      id = R.id.map_filter_confirm;
      RelativeLayout mapFilterConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mapFilterConfirm == null) {
        break missingId;
      }

      id = R.id.map_rv_content;
      RecyclerView mapRvContent = ViewBindings.findChildViewById(rootView, id);
      if (mapRvContent == null) {
        break missingId;
      }

      return new MapWindowFilterBinding((LinearLayout) rootView, mapCloseDismis, mapFilterConfirm,
          mapRvContent);
    }
    // getResourceName turns the stored int id back into its package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
