/*
 * Wraps the inflated bus_info_suggest_layout in an object holding typed references to twelve views
 * plus the root LinearLayout, so callers reach them without their own lookups. Either inflate
 * overload builds the view tree from the layout resource and hands it to bind. bind looks up each
 * required id under the root and casts the root itself for busInfoLayout. It then either returns a
 * fully populated instance or throws naming the first missing id. Every field is final and set
 * once in the private constructor, so an instance never holds a null view.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.ExpandableHeightListView;
import com.lannoro.yp.R;

public final class BusInfoSuggestLayoutBinding implements ViewBinding {
  /**
   * Same object as busInfoLayout, since bind passes the cast root for both; getRoot returns this
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView busInfoContent;

  @NonNull
  public final ImageView busInfoKeywordClear;

  @NonNull
  public final EditText busInfoKeywordEdt;

  @NonNull
  public final LinearLayout busInfoLayout;

  @NonNull
  public final FrameLayout busInfoNavBack;

  @NonNull
  public final FrameLayout busInfoNavOk;

  @NonNull
  public final RelativeLayout busInfoProgress;

  @NonNull
  public final TextView routeHistoryDelete;

  @NonNull
  public final LinearLayout routeHistoryLayout;

  @NonNull
  public final ExpandableHeightListView routeKeyListview;

  @NonNull
  public final RelativeLayout routeSuggestLayout;

  @NonNull
  public final TextView routeTv;

  private BusInfoSuggestLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView busInfoContent, @NonNull ImageView busInfoKeywordClear,
      @NonNull EditText busInfoKeywordEdt, @NonNull LinearLayout busInfoLayout,
      @NonNull FrameLayout busInfoNavBack, @NonNull FrameLayout busInfoNavOk,
      @NonNull RelativeLayout busInfoProgress, @NonNull TextView routeHistoryDelete,
      @NonNull LinearLayout routeHistoryLayout, @NonNull ExpandableHeightListView routeKeyListview,
      @NonNull RelativeLayout routeSuggestLayout, @NonNull TextView routeTv) {
    this.rootView = rootView;
    this.busInfoContent = busInfoContent;
    this.busInfoKeywordClear = busInfoKeywordClear;
    this.busInfoKeywordEdt = busInfoKeywordEdt;
    this.busInfoLayout = busInfoLayout;
    this.busInfoNavBack = busInfoNavBack;
    this.busInfoNavOk = busInfoNavOk;
    this.busInfoProgress = busInfoProgress;
    this.routeHistoryDelete = routeHistoryDelete;
    this.routeHistoryLayout = routeHistoryLayout;
    this.routeKeyListview = routeKeyListview;
    this.routeSuggestLayout = routeSuggestLayout;
    this.routeTv = routeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusInfoSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a container and comes back
    // unattached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusInfoSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for root from the layout's attributes,
    // while false keeps it detached. Attaching is then done only by the explicit addView, so bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.bus_info_suggest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusInfoSuggestLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // Every successful lookup falls through to the return inside this labelled block, so the code
    // after it is reached only by a break, with id holding the last id tried. Lookups run in a
    // fixed order: if both busInfo_content and route_tv were absent, the error would name
    // busInfo_content.
    missingId: {
      id = R.id.busInfo_content;
      RecyclerView busInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (busInfoContent == null) {
        break missingId;
      }

      id = R.id.busInfo_keyword_clear;
      ImageView busInfoKeywordClear = ViewBindings.findChildViewById(rootView, id);
      if (busInfoKeywordClear == null) {
        break missingId;
      }

      id = R.id.busInfo_keyword_edt;
      EditText busInfoKeywordEdt = ViewBindings.findChildViewById(rootView, id);
      if (busInfoKeywordEdt == null) {
        break missingId;
      }

      // busInfoLayout is the root itself, not a child lookup, so it needs no id and no null check;
      // the cast throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout busInfoLayout = (LinearLayout) rootView;

      id = R.id.busInfo_nav_back;
      FrameLayout busInfoNavBack = ViewBindings.findChildViewById(rootView, id);
      if (busInfoNavBack == null) {
        break missingId;
      }

      id = R.id.busInfo_nav_ok;
      FrameLayout busInfoNavOk = ViewBindings.findChildViewById(rootView, id);
      if (busInfoNavOk == null) {
        break missingId;
      }

      id = R.id.busInfo_progress;
      RelativeLayout busInfoProgress = ViewBindings.findChildViewById(rootView, id);
      if (busInfoProgress == null) {
        break missingId;
      }

      id = R.id.route_history_delete;
      TextView routeHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (routeHistoryDelete == null) {
        break missingId;
      }

      id = R.id.route_history_layout;
      LinearLayout routeHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (routeHistoryLayout == null) {
        break missingId;
      }

      id = R.id.route_key_listview;
      ExpandableHeightListView routeKeyListview = ViewBindings.findChildViewById(rootView, id);
      if (routeKeyListview == null) {
        break missingId;
      }

      id = R.id.route_suggest_layout;
      RelativeLayout routeSuggestLayout = ViewBindings.findChildViewById(rootView, id);
      if (routeSuggestLayout == null) {
        break missingId;
      }

      id = R.id.route_tv;
      TextView routeTv = ViewBindings.findChildViewById(rootView, id);
      if (routeTv == null) {
        break missingId;
      }

      // All eleven child lookups succeeded; rootView is cast again for the private root field.
      return new BusInfoSuggestLayoutBinding((LinearLayout) rootView, busInfoContent,
          busInfoKeywordClear, busInfoKeywordEdt, busInfoLayout, busInfoNavBack, busInfoNavOk,
          busInfoProgress, routeHistoryDelete, routeHistoryLayout, routeKeyListview,
          routeSuggestLayout, routeTv);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
