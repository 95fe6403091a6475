/*
 * Binds the views of the event_suggest_layout layout to typed fields, so callers reach them
 * without repeated id lookups. Either inflate method builds the view tree from that layout and
 * passes it to bind. bind can also be given a tree inflated elsewhere. bind resolves eight
 * children by id in a fixed order and constructs the object only when every one is present. The
 * first absent child ends the call with a NullPointerException that names its id. The root itself
 * must be a LinearLayout, and it serves as both rootView and keyLayout.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.ExpandableHeightListView;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

public final class EventSuggestLayoutBinding implements ViewBinding {
  /**
   * Same object as keyLayout; getRoot hands it out as the top of the inflated tree.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it always refers to the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayout keyLayout;

  @NonNull
  public final View keyLine;

  @NonNull
  public final ExpandableHeightListView keyListview;

  @NonNull
  public final TextView keyMore;

  @NonNull
  public final RelativeLayout keyRlData;

  @NonNull
  public final RowLayout keyRowlayout;

  @NonNull
  public final RecyclerView keyRv;

  @NonNull
  public final RelativeLayout mapKeyProgress;

  @NonNull
  public final NestedScrollView suggertLayout;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup has returned
   * a non-null view.
   */
  private EventSuggestLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout keyLayout, @NonNull View keyLine,
      @NonNull ExpandableHeightListView keyListview, @NonNull TextView keyMore,
      @NonNull RelativeLayout keyRlData, @NonNull RowLayout keyRowlayout,
      @NonNull RecyclerView keyRv, @NonNull RelativeLayout mapKeyProgress,
      @NonNull NestedScrollView suggertLayout) {
    this.rootView = rootView;
    this.keyLayout = keyLayout;
    this.keyLine = keyLine;
    this.keyListview = keyListview;
    this.keyMore = keyMore;
    this.keyRlData = keyRlData;
    this.keyRowlayout = keyRowlayout;
    this.keyRv = keyRv;
    this.mapKeyProgress = mapKeyProgress;
    this.suggertLayout = suggertLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters of the right type.
    // Passing false keeps the inflated root, not the parent, as the returned view. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.event_suggest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child still throws even when the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static EventSuggestLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view message.
      LinearLayout keyLayout = (LinearLayout) rootView;

      id = R.id.key_line;
      View keyLine = ViewBindings.findChildViewById(rootView, id);
      if (keyLine == null) {
        break missingId;
      }

      id = R.id.key_listview;
      ExpandableHeightListView keyListview = ViewBindings.findChildViewById(rootView, id);
      if (keyListview == null) {
        break missingId;
      }

      id = R.id.key_more;
      TextView keyMore = ViewBindings.findChildViewById(rootView, id);
      if (keyMore == null) {
        break missingId;
      }

      id = R.id.key_rl_data;
      RelativeLayout keyRlData = ViewBindings.findChildViewById(rootView, id);
      if (keyRlData == null) {
        break missingId;
      }

      id = R.id.key_rowlayout;
      RowLayout keyRowlayout = ViewBindings.findChildViewById(rootView, id);
      if (keyRowlayout == null) {
        break missingId;
      }

      id = R.id.key_rv;
      RecyclerView keyRv = ViewBindings.findChildViewById(rootView, id);
      if (keyRv == null) {
        break missingId;
      }

      id = R.id.map_key_progress;
      RelativeLayout mapKeyProgress = ViewBindings.findChildViewById(rootView, id);
      if (mapKeyProgress == null) {
        break missingId;
      }

      id = R.id.suggert_layout;
      NestedScrollView suggertLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggertLayout == null) {
        break missingId;
      }

      return new EventSuggestLayoutBinding((LinearLayout) rootView, keyLayout, keyLine, keyListview,
          keyMore, keyRlData, keyRowlayout, keyRv, mapKeyProgress, suggertLayout);
    }
    // id still holds the id of the lookup that failed. For example, if key_line and key_listview
    // are found but key_more is absent, the message ends with the resource name for key_more, in
    // the form package:id/key_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
