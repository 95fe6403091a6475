/*
 * Binds the dialog_distribution_way layout, the largest here, with eighteen child views under a
 * LinearLayout root. The children are five RecyclerViews, several LinearLayout containers,
 * TextViews, an ImageView, a Button and a SwitchButton. As in the smaller bindings, inflate only
 * produces the view tree and bind does the work. bind resolves the eighteen ids in a fixed order,
 * stops at the first one that is missing, and otherwise passes every view to the private
 * constructor. The fields are public and final, so callers reach the views directly but can never
 * swap them for others.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.yp.R;

public final class DialogDistributionWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of five RecyclerViews in this layout; bind only locates it and sets nothing on it.
   */
  @NonNull
  public final RecyclerView coupletPrintLayout;

  @NonNull
  public final LinearLayout coupletPrintStyleLayout;

  @NonNull
  public final TextView distrbutionAdderssTv;

  @NonNull
  public final ImageView distrbutionIv;

  @NonNull
  public final LinearLayout distrbutionSinceLayout;

  @NonNull
  public final RecyclerView distributionContent;

  @NonNull
  public final LinearLayout distributionContentLayout;

  @NonNull
  public final RecyclerView distributionContentNode;

  @NonNull
  public final TextView distributionImmediately;

  @NonNull
  public final TextView distributionNotTime;

  @NonNull
  public final Button distributionOk;

  @NonNull
  public final LinearLayout distributionSelectLayout;

  @NonNull
  public final TextView distributionTime;

  @NonNull
  public final RecyclerView distributionWayLayout;

  @NonNull
  public final RecyclerView limitLayout;

  @NonNull
  public final SwitchButton limitSwitchBtn;

  /**
   * The id names tv_next_ok and tv_title also appear in the announcement day binding. Each lookup
   * searches only below its own root view, so the two layouts do not interfere.
   */
  @NonNull
  public final TextView tvNextOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters follow the same order as the lookups in bind and the final constructor call.
   * Adding a view means changing the field, this list, the assignments and bind together.
   */
  private DialogDistributionWayBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView coupletPrintLayout, @NonNull LinearLayout coupletPrintStyleLayout,
      @NonNull TextView distrbutionAdderssTv, @NonNull ImageView distrbutionIv,
      @NonNull LinearLayout distrbutionSinceLayout, @NonNull RecyclerView distributionContent,
      @NonNull LinearLayout distributionContentLayout,
      @NonNull RecyclerView distributionContentNode, @NonNull TextView distributionImmediately,
      @NonNull TextView distributionNotTime, @NonNull Button distributionOk,
      @NonNull LinearLayout distributionSelectLayout, @NonNull TextView distributionTime,
      @NonNull RecyclerView distributionWayLayout, @NonNull RecyclerView limitLayout,
      @NonNull SwitchButton limitSwitchBtn, @NonNull TextView tvNextOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.coupletPrintLayout = coupletPrintLayout;
    this.coupletPrintStyleLayout = coupletPrintStyleLayout;
    this.distrbutionAdderssTv = distrbutionAdderssTv;
    this.distrbutionIv = distrbutionIv;
    this.distrbutionSinceLayout = distrbutionSinceLayout;
    this.distributionContent = distributionContent;
    this.distributionContentLayout = distributionContentLayout;
    this.distributionContentNode = distributionContentNode;
    this.distributionImmediately = distributionImmediately;
    this.distributionNotTime = distributionNotTime;
    this.distributionOk = distributionOk;
    this.distributionSelectLayout = distributionSelectLayout;
    this.distributionTime = distributionTime;
    this.distributionWayLayout = distributionWayLayout;
    this.limitLayout = limitLayout;
    this.limitSwitchBtn = limitSwitchBtn;
    this.tvNextOk = tvNextOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDistributionWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds with no parent and leaves the root detached; the caller places getRoot() into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDistributionWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater so that root is always the inflated LinearLayout that
    // bind expects. parent is still passed so its layout params apply, and it must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_distribution_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDistributionWayBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eighteen steps writes id before its lookup, so on a break id names the view that
    // failed. Example: if the first ten are found and distribution_ok is not, the block exits at
    // that check. The seven later views, limit_switch_btn among them, are never searched, and the
    // message names distribution_ok.
    missingId: {
      id = R.id.coupletPrint_layout;
      RecyclerView coupletPrintLayout = ViewBindings.findChildViewById(rootView, id);
      if (coupletPrintLayout == null) {
        break missingId;
      }

      id = R.id.coupletPrint_style_layout;
      LinearLayout coupletPrintStyleLayout = ViewBindings.findChildViewById(rootView, id);
      if (coupletPrintStyleLayout == null) {
        break missingId;
      }

      id = R.id.distrbution_adderss_tv;
      TextView distrbutionAdderssTv = ViewBindings.findChildViewById(rootView, id);
      if (distrbutionAdderssTv == null) {
        break missingId;
      }

      id = R.id.distrbution_iv;
      ImageView distrbutionIv = ViewBindings.findChildViewById(rootView, id);
      if (distrbutionIv == null) {
        break missingId;
      }

      id = R.id.distrbution_Since_layout;
      LinearLayout distrbutionSinceLayout = ViewBindings.findChildViewById(rootView, id);
      if (distrbutionSinceLayout == null) {
        break missingId;
      }

      id = R.id.distribution_content;
      RecyclerView distributionContent = ViewBindings.findChildViewById(rootView, id);
      if (distributionContent == null) {
        break missingId;
      }

      id = R.id.distribution_content_layout;
      LinearLayout distributionContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (distributionContentLayout == null) {
        break missingId;
      }

      id = R.id.distribution_content_node;
      RecyclerView distributionContentNode = ViewBindings.findChildViewById(rootView, id);
      if (distributionContentNode == null) {
        break missingId;
      }

      id = R.id.distribution_immediately;
      TextView distributionImmediately = ViewBindings.findChildViewById(rootView, id);
      if (distributionImmediately == null) {
        break missingId;
      }

      id = R.id.distribution_notTime;
      TextView distributionNotTime = ViewBindings.findChildViewById(rootView, id);
      if (distributionNotTime == null) {
        break missingId;
      }

      id = R.id.distribution_ok;
      Button distributionOk = ViewBindings.findChildViewById(rootView, id);
      if (distributionOk == null) {
        break missingId;
      }

      id = R.id.distribution_select_layout;
      LinearLayout distributionSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (distributionSelectLayout == null) {
        break missingId;
      }

      id = R.id.distribution_time;
      TextView distributionTime = ViewBindings.findChildViewById(rootView, id);
      if (distributionTime == null) {
        break missingId;
      }

      id = R.id.distribution_way_layout;
      RecyclerView distributionWayLayout = ViewBindings.findChildViewById(rootView, id);
      if (distributionWayLayout == null) {
        break missingId;
      }

      id = R.id.limit_layout;
      RecyclerView limitLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitLayout == null) {
        break missingId;
      }

      id = R.id.limit_switch_btn;
      // The lookup is generic over the target type, so SwitchButton is inferred from this
      // assignment. A different widget under this id would fail with ClassCastException.
      SwitchButton limitSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (limitSwitchBtn == null) {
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

      // The cast requires rootView to be the layout's top-level LinearLayout, and it runs only
      // after all eighteen children have been found.
      return new DialogDistributionWayBinding((LinearLayout) rootView, coupletPrintLayout,
          coupletPrintStyleLayout, distrbutionAdderssTv, distrbutionIv, distrbutionSinceLayout,
          distributionContent, distributionContentLayout, distributionContentNode,
          distributionImmediately, distributionNotTime, distributionOk, distributionSelectLayout,
          distributionTime, distributionWayLayout, limitLayout, limitSwitchBtn, tvNextOk, tvTitle);
    }
    // Only reached via a break. getResourceName expands the stored id to its full resource name,
    // so the NullPointerException says which of the eighteen views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
