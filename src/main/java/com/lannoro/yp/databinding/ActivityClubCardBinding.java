/*
 * Collects the six views of the activity_club_card layout into final fields, with the included
 * toolbar wrapped as a CommonToolbarBinding. inflate builds the tree and passes its root to bind,
 * which searches the ids in order and constructs an instance only when all are found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ActivityClubCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clubRl;

  @NonNull
  public final RelativeLayout clubRlAdd;

  @NonNull
  public final RelativeLayout clubRlProgress;

  @NonNull
  public final RecyclerView clubRvContent;

  @NonNull
  public final SwipeRefreshLayout clubSr;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  /**
   * Only bind calls this, with arguments in field order, after every view has passed its null
   * check.
   */
  private ActivityClubCardBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout clubRl,
      @NonNull RelativeLayout clubRlAdd, @NonNull RelativeLayout clubRlProgress,
      @NonNull RecyclerView clubRvContent, @NonNull SwipeRefreshLayout clubSr,
      @NonNull CommonToolbarBinding commonToolbar) {
    this.rootView = rootView;
    this.clubRl = clubRl;
    this.clubRlAdd = clubRlAdd;
    this.clubRlProgress = clubRlProgress;
    this.clubRvContent = clubRvContent;
    this.clubSr = clubSr;
    this.commonToolbar = commonToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClubCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClubCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result the layout root; attaching, if wanted, happens just
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_club_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClubCardBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id name ends with an underscore that the field name clubRl omits.
      id = R.id.club_rl_;
      RelativeLayout clubRl = ViewBindings.findChildViewById(rootView, id);
      if (clubRl == null) {
        break missingId;
      }

      id = R.id.club_rl_add;
      RelativeLayout clubRlAdd = ViewBindings.findChildViewById(rootView, id);
      if (clubRlAdd == null) {
        break missingId;
      }

      id = R.id.club_rl_progress;
      RelativeLayout clubRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (clubRlProgress == null) {
        break missingId;
      }

      id = R.id.club_rv_content;
      RecyclerView clubRvContent = ViewBindings.findChildViewById(rootView, id);
      if (clubRvContent == null) {
        break missingId;
      }

      id = R.id.club_sr_;
      SwipeRefreshLayout clubSr = ViewBindings.findChildViewById(rootView, id);
      if (clubSr == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar is searched last here, so its nested binding is built only after the five
      // other views were found.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      // The cast requires a LinearLayout root; any other root type fails with ClassCastException.
      return new ActivityClubCardBinding((LinearLayout) rootView, clubRl, clubRlAdd, clubRlProgress,
          clubRvContent, clubSr, binding_commonToolbar);
    }
    // Example: if club_rl_add is absent, id still holds R.id.club_rl_add and the message ends with
    // its name, such as package:id/club_rl_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
