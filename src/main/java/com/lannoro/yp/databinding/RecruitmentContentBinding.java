/*
 * Binds the recruitment_content layout, whose LinearLayout root also serves as recruitmentLayout.
 * It also holds a RecyclerView for content and a group of "more" views: a LinearLayout, a
 * RelativeLayout and a TextView. Either inflate overload inflates the layout and calls bind, and
 * bind can also take an existing view. The holder is built only when all four children are found.
 * After that, getRoot and recruitmentLayout return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class RecruitmentContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout recruitmentLayout;

  @NonNull
  public final LinearLayout recruitmentLlMore;

  @NonNull
  public final RelativeLayout recruitmentRlMore;

  @NonNull
  public final RecyclerView recruitmentRvContent;

  @NonNull
  public final TextView recruitmentTvMore;

  private RecruitmentContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout recruitmentLayout, @NonNull LinearLayout recruitmentLlMore,
      @NonNull RelativeLayout recruitmentRlMore, @NonNull RecyclerView recruitmentRvContent,
      @NonNull TextView recruitmentTvMore) {
    this.rootView = rootView;
    this.recruitmentLayout = recruitmentLayout;
    this.recruitmentLlMore = recruitmentLlMore;
    this.recruitmentRlMore = recruitmentRlMore;
    this.recruitmentRvContent = recruitmentRvContent;
    this.recruitmentTvMore = recruitmentTvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout parameters from that
    // parent. Whether it is actually attached depends only on attachToParent, and attaching needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.recruitment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitmentContentBinding bind(@NonNull View rootView) {
    // The root view itself is the recruitment layout.
    LinearLayout recruitmentLayout = (LinearLayout) rootView;

    // On the first missing child view, breaks out with its ID for the error message.
    int id;
    // The root cast above runs first, so a root of the wrong type throws a ClassCastException
    // before any child is checked. The lookups then stop at the first missing ID; for example, if
    // both recruitment_rl_more and recruitment_tv_more are missing, the error reports
    // recruitment_rl_more.
    missingId: {
      LinearLayout recruitmentLlMore = ViewBindings.findChildViewById(rootView, R.id.recruitment_ll_more);
      if (recruitmentLlMore == null) {
        id = R.id.recruitment_ll_more;
        break missingId;
      }

      RelativeLayout recruitmentRlMore = ViewBindings.findChildViewById(rootView, R.id.recruitment_rl_more);
      if (recruitmentRlMore == null) {
        id = R.id.recruitment_rl_more;
        break missingId;
      }

      RecyclerView recruitmentRvContent = ViewBindings.findChildViewById(rootView, R.id.recruitment_rv_content);
      if (recruitmentRvContent == null) {
        id = R.id.recruitment_rv_content;
        break missingId;
      }

      TextView recruitmentTvMore = ViewBindings.findChildViewById(rootView, R.id.recruitment_tv_more);
      if (recruitmentTvMore == null) {
        id = R.id.recruitment_tv_more;
        break missingId;
      }

      // rootView is cast again here. It and recruitmentLayout are the same object, so the holder
      // stores one view in two fields.
      return new RecruitmentContentBinding((LinearLayout) rootView, recruitmentLayout,
          recruitmentLlMore, recruitmentRlMore, recruitmentRvContent, recruitmentTvMore);
    }
    // This line is reached only through a break, so id is always one of the four IDs looked up
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
