/*
 * Binds one search-suggestion row: a LinearLayout root whose twenty-one child views, including
 * TextViews, ImageViews, LinearLayouts, a RecyclerView and a RowLayout, become public final
 * fields. inflate builds the row and forwards the tree to bind, and bind can also be called
 * directly on an existing tree. bind resolves each child by id in a fixed order and constructs the
 * binding only when none is missing, so every field of a built instance is non-null. The first
 * absent id aborts the whole bind with a NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

public final class LayoutSearchSuggertItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchAddress;

  @NonNull
  public final TextView searchAutoMention;

  @NonNull
  public final LinearLayout searchBus;

  /**
   * Only the RecyclerView itself is bound here. No adapter or layout manager is set, so the caller
   * must supply them before it can show items.
   */
  @NonNull
  public final RecyclerView searchBusRouteLayout;

  @NonNull
  public final TextView searchDistance;

  @NonNull
  public final TextView searchDistribution;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView searchName;

  @NonNull
  public final TextView searchPrimotionOrdinary;

  @NonNull
  public final LinearLayout searchPrimotionOrdinaryLayout;

  @NonNull
  public final TextView searchPrimotionTeam;

  @NonNull
  public final LinearLayout searchPrimotionTeamLayout;

  /**
   * Typed as RowLayout, so the view under search_promotions must be that class or the assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final RowLayout searchPromotions;

  @NonNull
  public final LinearLayout searchRouteLayout;

  @NonNull
  public final ImageView searchShops;

  @NonNull
  public final TextView searchSource;

  @NonNull
  public final TextView searchTarget;

  @NonNull
  public final TextView searchTime;

  @NonNull
  public final TextView searchType;

  @NonNull
  public final ImageView searchWay;

  @NonNull
  public final LinearLayout suggertLlNavi;

  /**
   * Takes the views in the same order that bind finds them. It is private, so the only way to get
   * an instance is through bind's checks.
   */
  private LayoutSearchSuggertItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchAddress, @NonNull TextView searchAutoMention,
      @NonNull LinearLayout searchBus, @NonNull RecyclerView searchBusRouteLayout,
      @NonNull TextView searchDistance, @NonNull TextView searchDistribution,
      @NonNull ImageView searchIcon, @NonNull TextView searchName,
      @NonNull TextView searchPrimotionOrdinary,
      @NonNull LinearLayout searchPrimotionOrdinaryLayout,
      @NonNull TextView searchPrimotionTeam, @NonNull LinearLayout searchPrimotionTeamLayout,
      @NonNull RowLayout searchPromotions, @NonNull LinearLayout searchRouteLayout,
      @NonNull ImageView searchShops, @NonNull TextView searchSource,
      @NonNull TextView searchTarget, @NonNull TextView searchTime, @NonNull TextView searchType,
      @NonNull ImageView searchWay, @NonNull LinearLayout suggertLlNavi) {
    this.rootView = rootView;
    this.searchAddress = searchAddress;
    this.searchAutoMention = searchAutoMention;
    this.searchBus = searchBus;
    this.searchBusRouteLayout = searchBusRouteLayout;
    this.searchDistance = searchDistance;
    this.searchDistribution = searchDistribution;
    this.searchIcon = searchIcon;
    this.searchName = searchName;
    this.searchPrimotionOrdinary = searchPrimotionOrdinary;
    this.searchPrimotionOrdinaryLayout = searchPrimotionOrdinaryLayout;
    this.searchPrimotionTeam = searchPrimotionTeam;
    this.searchPrimotionTeamLayout = searchPrimotionTeamLayout;
    this.searchPromotions = searchPromotions;
    this.searchRouteLayout = searchRouteLayout;
    this.searchShops = searchShops;
    this.searchSource = searchSource;
    this.searchTarget = searchTarget;
    this.searchTime = searchTime;
    this.searchType = searchType;
    this.searchWay = searchWay;
    this.suggertLlNavi = suggertLlNavi;
  }

  /**
   * Returns the root typed as LinearLayout, which lets callers add or measure the whole row
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing null and false gives a detached row with no parent layout params, for a caller that
   * adds the root itself.
   */
  @NonNull
  public static LayoutSearchSuggertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchSuggertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the row root itself and not the parent.
    // A given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_search_suggert_item, parent, false);
    // Attaching is done here instead, after inflation. With attachToParent true, a null parent
    // fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchSuggertItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // break missingId jumps past the return to the error lines below, so those lines run only
    // after a failed lookup, and id then names the view that failed.
    missingId: {
      // The lookups stop at the first miss. If both search_icon and search_way are absent, only
      // search_icon is reported, because it comes first.
      id = R.id.search_address;
      TextView searchAddress = ViewBindings.findChildViewById(rootView, id);
      if (searchAddress == null) {
        break missingId;
      }

      id = R.id.search_autoMention;
      TextView searchAutoMention = ViewBindings.findChildViewById(rootView, id);
      if (searchAutoMention == null) {
        break missingId;
      }

      id = R.id.search_bus;
      LinearLayout searchBus = ViewBindings.findChildViewById(rootView, id);
      if (searchBus == null) {
        break missingId;
      }

      id = R.id.search_bus_route_layout;
      RecyclerView searchBusRouteLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBusRouteLayout == null) {
        break missingId;
      }

      id = R.id.search_distance;
      TextView searchDistance = ViewBindings.findChildViewById(rootView, id);
      if (searchDistance == null) {
        break missingId;
      }

      id = R.id.search_distribution;
      TextView searchDistribution = ViewBindings.findChildViewById(rootView, id);
      if (searchDistribution == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_name;
      TextView searchName = ViewBindings.findChildViewById(rootView, id);
      if (searchName == null) {
        break missingId;
      }

      id = R.id.search_primotionOrdinary;
      TextView searchPrimotionOrdinary = ViewBindings.findChildViewById(rootView, id);
      if (searchPrimotionOrdinary == null) {
        break missingId;
      }

      id = R.id.search_primotionOrdinary_layout;
      LinearLayout searchPrimotionOrdinaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchPrimotionOrdinaryLayout == null) {
        break missingId;
      }

      id = R.id.search_primotionTeam;
      TextView searchPrimotionTeam = ViewBindings.findChildViewById(rootView, id);
      if (searchPrimotionTeam == null) {
        break missingId;
      }

      id = R.id.search_primotionTeam_layout;
      LinearLayout searchPrimotionTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchPrimotionTeamLayout == null) {
        break missingId;
      }

      // The found view is assigned to a RowLayout, so a view of another class here throws
      // ClassCastException rather than taking the missing-view path.
      id = R.id.search_promotions;
      RowLayout searchPromotions = ViewBindings.findChildViewById(rootView, id);
      if (searchPromotions == null) {
        break missingId;
      }

      id = R.id.search_route_layout;
      LinearLayout searchRouteLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchRouteLayout == null) {
        break missingId;
      }

      id = R.id.search_shops;
      ImageView searchShops = ViewBindings.findChildViewById(rootView, id);
      if (searchShops == null) {
        break missingId;
      }

      id = R.id.search_source;
      TextView searchSource = ViewBindings.findChildViewById(rootView, id);
      if (searchSource == null) {
        break missingId;
      }

      id = R.id.search_target;
      TextView searchTarget = ViewBindings.findChildViewById(rootView, id);
      if (searchTarget == null) {
        break missingId;
      }

      id = R.id.search_time;
      TextView searchTime = ViewBindings.findChildViewById(rootView, id);
      if (searchTime == null) {
        break missingId;
      }

      id = R.id.search_type;
      TextView searchType = ViewBindings.findChildViewById(rootView, id);
      if (searchType == null) {
        break missingId;
      }

      id = R.id.search_way;
      ImageView searchWay = ViewBindings.findChildViewById(rootView, id);
      if (searchWay == null) {
        break missingId;
      }

      // This is the last of twenty-one checks; the constructor below is reached only when all of
      // them pass.
      id = R.id.suggert_ll_navi;
      LinearLayout suggertLlNavi = ViewBindings.findChildViewById(rootView, id);
      if (suggertLlNavi == null) {
        break missingId;
      }

      // The cast assumes the row's root is a LinearLayout. Any other root type throws
      // ClassCastException here, even though every child was found.
      return new LayoutSearchSuggertItemBinding((LinearLayout) rootView, searchAddress,
          searchAutoMention, searchBus, searchBusRouteLayout, searchDistance, searchDistribution,
          searchIcon, searchName, searchPrimotionOrdinary, searchPrimotionOrdinaryLayout,
          searchPrimotionTeam, searchPrimotionTeamLayout, searchPromotions, searchRouteLayout,
          searchShops, searchSource, searchTarget, searchTime, searchType, searchWay,
          suggertLlNavi);
    }
    // getResourceName gives the package-qualified name of the id, so the message points to the
    // missing entry rather than a bare number. It throws instead if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
