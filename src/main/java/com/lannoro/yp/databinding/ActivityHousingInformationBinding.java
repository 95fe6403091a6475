/*
 * Binds the views of the housing-information screen layout to typed final fields, so callers can
 * reach them without repeated lookups. A caller either inflates the layout, which hands the new
 * root to bind, or calls bind on a root it already has. bind looks up every required child by id
 * in a fixed order, and only then calls the private constructor, so a returned instance always has
 * every field set. Two included sub-layouts, the toolbar and the suggestion area, are exposed as
 * their own binding objects rather than as plain views. A single missing child makes bind throw,
 * naming the first id it could not find.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.ForegroundLinearLayout;
import com.lannoro.yp.R;

public final class ActivityHousingInformationBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseMainLine;

  @NonNull
  public final View baseViewLine;

  @NonNull
  public final ForegroundLinearLayout housingCollect;

  @NonNull
  public final ImageView housingCollectIv;

  @NonNull
  public final RelativeLayout housingCollectLayout;

  @NonNull
  public final RelativeLayout housingContentLayout;

  @NonNull
  public final ImageView housingInfoIv;

  @NonNull
  public final RelativeLayout housingInfoLayout;

  @NonNull
  public final FrameLayout housingLayout;

  @NonNull
  public final LinearLayout housingMyLayout;

  @NonNull
  public final RelativeLayout housingReleaseLayout;

  @NonNull
  public final ForegroundLinearLayout housingRelese;

  @NonNull
  public final RelativeLayout housingRlProgress;

  @NonNull
  public final RecyclerView housingRvContent;

  @NonNull
  public final SwipeRefreshLayout housingSr;

  /**
   * Holds the binding built from the included toolbar view, not the view itself, so its children
   * are reached through this object.
   */
  @NonNull
  public final HousingToolbarBinding housingToolbar;

  @NonNull
  public final TextView housingTvPromote;

  @NonNull
  public final RecyclerView housingTypeContent;

  /**
   * Like housingToolbar, this holds the binding of an included layout rather than its root view.
   */
  @NonNull
  public final SuggestLayoutBinding suggestLayout;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private ActivityHousingInformationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseMainLine, @NonNull View baseViewLine,
      @NonNull ForegroundLinearLayout housingCollect, @NonNull ImageView housingCollectIv,
      @NonNull RelativeLayout housingCollectLayout, @NonNull RelativeLayout housingContentLayout,
      @NonNull ImageView housingInfoIv, @NonNull RelativeLayout housingInfoLayout,
      @NonNull FrameLayout housingLayout, @NonNull LinearLayout housingMyLayout,
      @NonNull RelativeLayout housingReleaseLayout, @NonNull ForegroundLinearLayout housingRelese,
      @NonNull RelativeLayout housingRlProgress, @NonNull RecyclerView housingRvContent,
      @NonNull SwipeRefreshLayout housingSr, @NonNull HousingToolbarBinding housingToolbar,
      @NonNull TextView housingTvPromote, @NonNull RecyclerView housingTypeContent,
      @NonNull SuggestLayoutBinding suggestLayout) {
    this.rootView = rootView;
    this.baseMainLine = baseMainLine;
    this.baseViewLine = baseViewLine;
    this.housingCollect = housingCollect;
    this.housingCollectIv = housingCollectIv;
    this.housingCollectLayout = housingCollectLayout;
    this.housingContentLayout = housingContentLayout;
    this.housingInfoIv = housingInfoIv;
    this.housingInfoLayout = housingInfoLayout;
    this.housingLayout = housingLayout;
    this.housingMyLayout = housingMyLayout;
    this.housingReleaseLayout = housingReleaseLayout;
    this.housingRelese = housingRelese;
    this.housingRlProgress = housingRlProgress;
    this.housingRvContent = housingRvContent;
    this.housingSr = housingSr;
    this.housingToolbar = housingToolbar;
    this.housingTvPromote = housingTvPromote;
    this.housingTypeContent = housingTypeContent;
    this.suggestLayout = suggestLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHousingInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHousingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters from it; attachment
    // is always refused here and done explicitly below, so it follows attachToParent alone.
    View root = inflater.inflate(R.layout.activity_housing_information, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHousingInformationBinding bind(@NonNull View rootView) {
    // On a missing view, control leaves the block with id holding the id that was not found.
    int id;
    // Lookups run top to bottom and stop at the first null. For example, if base_main_line is
    // found but base_view_line is not, the break leaves id at R.id.base_view_line and none of the
    // later lookups run.
    missingId: {
      id = R.id.base_main_line;
      // The generic result is cast to the local variable's type, so a view with this id but of
      // another type fails with ClassCastException rather than being reported as missing.
      LinearLayout baseMainLine = ViewBindings.findChildViewById(rootView, id);
      if (baseMainLine == null) {
        break missingId;
      }

      id = R.id.base_view_line;
      View baseViewLine = ViewBindings.findChildViewById(rootView, id);
      if (baseViewLine == null) {
        break missingId;
      }

      id = R.id.housing_collect;
      ForegroundLinearLayout housingCollect = ViewBindings.findChildViewById(rootView, id);
      if (housingCollect == null) {
        break missingId;
      }

      id = R.id.housing_collect_iv;
      ImageView housingCollectIv = ViewBindings.findChildViewById(rootView, id);
      if (housingCollectIv == null) {
        break missingId;
      }

      id = R.id.housing_collect_layout;
      RelativeLayout housingCollectLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingCollectLayout == null) {
        break missingId;
      }

      id = R.id.housing_content_layout;
      RelativeLayout housingContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingContentLayout == null) {
        break missingId;
      }

      id = R.id.housing_info_iv;
      ImageView housingInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (housingInfoIv == null) {
        break missingId;
      }

      id = R.id.housing_info_layout;
      RelativeLayout housingInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingInfoLayout == null) {
        break missingId;
      }

      id = R.id.housing_layout;
      FrameLayout housingLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingLayout == null) {
        break missingId;
      }

      id = R.id.housing_my_layout;
      LinearLayout housingMyLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingMyLayout == null) {
        break missingId;
      }

      id = R.id.housing_release_layout;
      RelativeLayout housingReleaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingReleaseLayout == null) {
        break missingId;
      }

      id = R.id.housing_relese;
      ForegroundLinearLayout housingRelese = ViewBindings.findChildViewById(rootView, id);
      if (housingRelese == null) {
        break missingId;
      }

      id = R.id.housing_rl_progress;
      RelativeLayout housingRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (housingRlProgress == null) {
        break missingId;
      }

      id = R.id.housing_rv_content;
      RecyclerView housingRvContent = ViewBindings.findChildViewById(rootView, id);
      if (housingRvContent == null) {
        break missingId;
      }

      id = R.id.housing_sr_;
      SwipeRefreshLayout housingSr = ViewBindings.findChildViewById(rootView, id);
      if (housingSr == null) {
        break missingId;
      }

      id = R.id.housing_toolbar;
      // Looked up as a plain View; it is wrapped in its typed binding only after the null check
      // passes.
      View housingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (housingToolbar == null) {
        break missingId;
      }
      // The nested bind runs here, before the remaining lookups, so anything it throws surfaces
      // before a later missing id in this layout could be reported.
      HousingToolbarBinding binding_housingToolbar = HousingToolbarBinding.bind(housingToolbar);

      id = R.id.housing_tv_promote;
      TextView housingTvPromote = ViewBindings.findChildViewById(rootView, id);
      if (housingTvPromote == null) {
        break missingId;
      }

      id = R.id.housing_type_content;
      RecyclerView housingTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (housingTypeContent == null) {
        break missingId;
      }

      id = R.id.suggest_layout;
      View suggestLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestLayout == null) {
        break missingId;
      }
      // This is the last lookup, so a failure inside the nested bind means every other view of
      // this layout was already found.
      SuggestLayoutBinding binding_suggestLayout = SuggestLayoutBinding.bind(suggestLayout);

      // The root is cast to LinearLayout only after every lookup has succeeded; a root of another
      // type fails here with ClassCastException.
      return new ActivityHousingInformationBinding((LinearLayout) rootView, baseMainLine,
          baseViewLine, housingCollect, housingCollectIv, housingCollectLayout,
          housingContentLayout, housingInfoIv, housingInfoLayout, housingLayout, housingMyLayout,
          housingReleaseLayout, housingRelese, housingRlProgress, housingRvContent, housingSr,
          binding_housingToolbar, housingTvPromote, housingTypeContent, binding_suggestLayout);
    }
    // Reached only through a break, with id holding the first id that was not found;
    // getResourceName turns that numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than a null return, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
