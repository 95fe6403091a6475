/*
 * Wraps the AR screen's LinearLayout root and eight required children in public final fields. The
 * children are an ArSceneView, a PegCicle, a RelativeLayout, a title TextView, a RecyclerView, a
 * FancyButton, an ImageView and a FrameLayout. Control always runs inflate, then bind, then the
 * private constructor. bind checks the children in a fixed order and stops at the first absent
 * one, so later children are not looked up. No instance exists unless all eight are found, and the
 * fields never change after construction.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.ar.sceneform.ArSceneView;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.PegCicle;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityArBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the inflated root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PegCicle arPeg;

  @NonNull
  public final RelativeLayout arPegLayout;

  @NonNull
  public final ArSceneView arSceneView;

  @NonNull
  public final TextView arTitleTextview;

  @NonNull
  public final FrameLayout conventionSearchBtn;

  @NonNull
  public final RecyclerView housingContent;

  @NonNull
  public final FancyButton navBack;

  @NonNull
  public final ImageView searchBtn;

  private ActivityArBinding(@NonNull LinearLayout rootView, @NonNull PegCicle arPeg,
      @NonNull RelativeLayout arPegLayout, @NonNull ArSceneView arSceneView,
      @NonNull TextView arTitleTextview, @NonNull FrameLayout conventionSearchBtn,
      @NonNull RecyclerView housingContent, @NonNull FancyButton navBack,
      @NonNull ImageView searchBtn) {
    this.rootView = rootView;
    this.arPeg = arPeg;
    this.arPegLayout = arPegLayout;
    this.arSceneView = arSceneView;
    this.arTitleTextview = arTitleTextview;
    this.conventionSearchBtn = conventionSearchBtn;
    this.housingContent = housingContent;
    this.navBack = navBack;
    this.searchBtn = searchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot() to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false whatever attachToParent says, so the optional add below is the
    // only place the view joins parent. That add needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets each null check jump straight to the shared error path. id records
    // which lookup failed: if nav_back is missing, id equals R.id.nav_back when the block exits.
    missingId: {
      id = R.id.ar_peg;
      // The lookup searches the root's descendants and is assigned to a specific type; a view with
      // this id but another class throws ClassCastException rather than breaking out.
      PegCicle arPeg = ViewBindings.findChildViewById(rootView, id);
      if (arPeg == null) {
        break missingId;
      }

      id = R.id.ar_peg_layout;
      RelativeLayout arPegLayout = ViewBindings.findChildViewById(rootView, id);
      if (arPegLayout == null) {
        break missingId;
      }

      id = R.id.ar_scene_view;
      ArSceneView arSceneView = ViewBindings.findChildViewById(rootView, id);
      if (arSceneView == null) {
        break missingId;
      }

      id = R.id.ar_title_textview;
      TextView arTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (arTitleTextview == null) {
        break missingId;
      }

      id = R.id.convention_search_btn;
      FrameLayout conventionSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (conventionSearchBtn == null) {
        break missingId;
      }

      id = R.id.housing_content;
      RecyclerView housingContent = ViewBindings.findChildViewById(rootView, id);
      if (housingContent == null) {
        break missingId;
      }

      id = R.id.nav_back;
      FancyButton navBack = ViewBindings.findChildViewById(rootView, id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the layout's root element
      // to be a LinearLayout.
      return new ActivityArBinding((LinearLayout) rootView, arPeg, arPegLayout, arSceneView,
          arTitleTextview, conventionSearchBtn, housingContent, navBack, searchBtn);
    }
    // Resolves the failing id to its resource name for the exception message. This is evaluated
    // only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
