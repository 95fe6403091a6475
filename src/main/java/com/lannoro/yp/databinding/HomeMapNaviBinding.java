/*
 * Gives typed access to the thirteen views of the home_map_navi layout under its LinearLayout
 * root: a RecyclerView, several image and text views, nested layouts and one plain View. inflate
 * builds the tree and passes the root to bind, which resolves every view by id in a fixed order
 * and throws if any is absent. The private constructor then stores all the references, so an
 * instance is only ever made once every view is present.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class HomeMapNaviBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only RecyclerView bound here; setting its adapter and layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView busResultList;

  @NonNull
  public final RelativeLayout naviContentLayout;

  @NonNull
  public final ImageView naviIvBus;

  @NonNull
  public final ImageView naviIvGo;

  @NonNull
  public final ImageView naviIvWalking;

  @NonNull
  public final LinearLayout naviLayotSince;

  @NonNull
  public final LinearLayout naviLlBus;

  @NonNull
  public final LinearLayout naviLlWalking;

  @NonNull
  public final TextView naviTvDestination;

  @NonNull
  public final TextView naviTvDis;

  @NonNull
  public final TextView naviTvDur;

  @NonNull
  public final TextView naviTvSince;

  /**
   * Typed as plain View because bind resolves it as View, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View view;

  /**
   * The parameter order matches the lookups in bind and the argument list at its return. Swapping
   * two parameters of the same type, such as two TextViews, would still compile but would bind the
   * wrong views.
   */
  private HomeMapNaviBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView busResultList,
      @NonNull RelativeLayout naviContentLayout, @NonNull ImageView naviIvBus,
      @NonNull ImageView naviIvGo, @NonNull ImageView naviIvWalking,
      @NonNull LinearLayout naviLayotSince, @NonNull LinearLayout naviLlBus,
      @NonNull LinearLayout naviLlWalking, @NonNull TextView naviTvDestination,
      @NonNull TextView naviTvDis, @NonNull TextView naviTvDur, @NonNull TextView naviTvSince,
      @NonNull View view) {
    this.rootView = rootView;
    this.busResultList = busResultList;
    this.naviContentLayout = naviContentLayout;
    this.naviIvBus = naviIvBus;
    this.naviIvGo = naviIvGo;
    this.naviIvWalking = naviIvWalking;
    this.naviLayotSince = naviLayotSince;
    this.naviLlBus = naviLlBus;
    this.naviLlWalking = naviLlWalking;
    this.naviTvDestination = naviTvDestination;
    this.naviTvDis = naviTvDis;
    this.naviTvDur = naviTvDur;
    this.naviTvSince = naviTvSince;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMapNaviBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent supplies layout params and nothing is attached, so the caller
    // must place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMapNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here. addView below attaches the root only when attachToParent is
    // set, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.home_map_navi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMapNaviBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go through the ids from bus_result_list to view. Whichever lookup fails first ends
    // the block, leaves its id in id, and leaves the later views unsearched.
    missingId: {
      id = R.id.bus_result_list;
      RecyclerView busResultList = ViewBindings.findChildViewById(rootView, id);
      if (busResultList == null) {
        break missingId;
      }

      id = R.id.navi_content_layout;
      RelativeLayout naviContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (naviContentLayout == null) {
        break missingId;
      }

      id = R.id.navi_iv_bus;
      ImageView naviIvBus = ViewBindings.findChildViewById(rootView, id);
      if (naviIvBus == null) {
        break missingId;
      }

      id = R.id.navi_iv_go;
      ImageView naviIvGo = ViewBindings.findChildViewById(rootView, id);
      if (naviIvGo == null) {
        break missingId;
      }

      id = R.id.navi_iv_walking;
      ImageView naviIvWalking = ViewBindings.findChildViewById(rootView, id);
      if (naviIvWalking == null) {
        break missingId;
      }

      id = R.id.navi_layot_since;
      LinearLayout naviLayotSince = ViewBindings.findChildViewById(rootView, id);
      if (naviLayotSince == null) {
        break missingId;
      }

      id = R.id.navi_ll_bus;
      LinearLayout naviLlBus = ViewBindings.findChildViewById(rootView, id);
      if (naviLlBus == null) {
        break missingId;
      }

      id = R.id.navi_ll_walking;
      LinearLayout naviLlWalking = ViewBindings.findChildViewById(rootView, id);
      if (naviLlWalking == null) {
        break missingId;
      }

      id = R.id.navi_tv_destination;
      TextView naviTvDestination = ViewBindings.findChildViewById(rootView, id);
      if (naviTvDestination == null) {
        break missingId;
      }

      id = R.id.navi_tv_dis;
      TextView naviTvDis = ViewBindings.findChildViewById(rootView, id);
      if (naviTvDis == null) {
        break missingId;
      }

      id = R.id.navi_tv_dur;
      TextView naviTvDur = ViewBindings.findChildViewById(rootView, id);
      if (naviTvDur == null) {
        break missingId;
      }

      id = R.id.navi_tv_since;
      TextView naviTvSince = ViewBindings.findChildViewById(rootView, id);
      if (naviTvSince == null) {
        break missingId;
      }

      // A generic View lookup, so a view of any type with this id passes, as long as it exists.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all thirteen checks pass. The cast requires a LinearLayout root.
      return new HomeMapNaviBinding((LinearLayout) rootView, busResultList, naviContentLayout,
          naviIvBus, naviIvGo, naviIvWalking, naviLayotSince, naviLlBus, naviLlWalking,
          naviTvDestination, naviTvDis, naviTvDur, naviTvSince, view);
    }
    // Example: if navi_tv_dur is missing, the ten checks before it pass, id holds
    // R.id.navi_tv_dur, and the thrown message ends with id/navi_tv_dur.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
