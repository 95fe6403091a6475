/*
 * Binds the activity_accredit_detail layout: a Modify button, five RecyclerViews and an included
 * common_toolbar under a LinearLayout root. inflate creates the tree and passes its root to bind.
 * bind checks the seven IDs in a fixed order and stops at the first one not found, throwing with
 * its resource name. On success the found views go to the private constructor, so no binding
 * exists with a missing view.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

/**
 * Instances are immutable holders; every reference is fixed in the constructor.
 */
public final class ActivityAccreditDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button accreditBtnModify;

  @NonNull
  public final RecyclerView accreditRvAnnouncement;

  @NonNull
  public final RecyclerView accreditRvAuthorization;

  @NonNull
  public final RecyclerView accreditRvPreferential;

  @NonNull
  public final RecyclerView accreditRvRecruitment;

  @NonNull
  public final RecyclerView accreditRvStamps;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  /**
   * Private and non-validating; bind is the only caller and has already rejected null views.
   */
  private ActivityAccreditDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button accreditBtnModify, @NonNull RecyclerView accreditRvAnnouncement,
      @NonNull RecyclerView accreditRvAuthorization, @NonNull RecyclerView accreditRvPreferential,
      @NonNull RecyclerView accreditRvRecruitment, @NonNull RecyclerView accreditRvStamps,
      @NonNull CommonToolbarBinding commonToolbar) {
    this.rootView = rootView;
    this.accreditBtnModify = accreditBtnModify;
    this.accreditRvAnnouncement = accreditRvAnnouncement;
    this.accreditRvAuthorization = accreditRvAuthorization;
    this.accreditRvPreferential = accreditRvPreferential;
    this.accreditRvRecruitment = accreditRvRecruitment;
    this.accreditRvStamps = accreditRvStamps;
    this.commonToolbar = commonToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccreditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccreditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take layout parameters from it, while attach false keeps
    // the return value as the inflated root.
    View root = inflater.inflate(R.layout.activity_accredit_detail, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccreditDetailBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by ID.
    int id;
    // The labeled block ends in a return, so execution only falls past it through a break. For
    // example, with accredit_btn_Modify present but accredit_rv_announcement missing, id holds
    // accredit_rv_announcement when the block exits, and that ID is the one reported.
    missingId: {
      id = R.id.accredit_btn_Modify;
      Button accreditBtnModify = ViewBindings.findChildViewById(rootView, id);
      if (accreditBtnModify == null) {
        break missingId;
      }

      id = R.id.accredit_rv_announcement;
      RecyclerView accreditRvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (accreditRvAnnouncement == null) {
        break missingId;
      }

      id = R.id.accredit_rv_authorization;
      RecyclerView accreditRvAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (accreditRvAuthorization == null) {
        break missingId;
      }

      id = R.id.accredit_rv_preferential;
      RecyclerView accreditRvPreferential = ViewBindings.findChildViewById(rootView, id);
      if (accreditRvPreferential == null) {
        break missingId;
      }

      id = R.id.accredit_rv_recruitment;
      RecyclerView accreditRvRecruitment = ViewBindings.findChildViewById(rootView, id);
      if (accreditRvRecruitment == null) {
        break missingId;
      }

      id = R.id.accredit_rv_stamps;
      RecyclerView accreditRvStamps = ViewBindings.findChildViewById(rootView, id);
      if (accreditRvStamps == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Only the toolbar is wrapped in its own binding; the other views are stored as found.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      // Fails with ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityAccreditDetailBinding((LinearLayout) rootView, accreditBtnModify,
          accreditRvAnnouncement, accreditRvAuthorization, accreditRvPreferential,
          accreditRvRecruitment, accreditRvStamps, binding_commonToolbar);
    }
    // Converts the ID to its package:type/entry name so the exception names the view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
