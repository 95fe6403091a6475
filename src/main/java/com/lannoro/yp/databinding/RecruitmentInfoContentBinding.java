/*
 * Holds the two TextViews of the recruitment_info_content layout under a LinearLayout root.
 * inflate builds the tree and passes it to bind, which looks up recruitment_tv_positionType and
 * then recruitment_tv_title. bind builds the holder only when both exist, and throws otherwise.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class RecruitmentInfoContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recruitmentTvPositionType;

  /**
   * The id recruitment_tv_title also appears in RecruitmentInfoBinding. Each binding searches only
   * its own tree, so the shared id does not mix the two up.
   */
  @NonNull
  public final TextView recruitmentTvTitle;

  private RecruitmentInfoContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recruitmentTvPositionType, @NonNull TextView recruitmentTvTitle) {
    this.rootView = rootView;
    this.recruitmentTvPositionType = recruitmentTvPositionType;
    this.recruitmentTvTitle = recruitmentTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitmentInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitmentInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot is false, and the root is added to it
    // below only when attachToParent is true. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.recruitment_info_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitmentInfoContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If recruitment_tv_positionType is missing, the title lookup never runs and the message names
    // recruitment_tv_positionType.
    missingId: {
      id = R.id.recruitment_tv_positionType;
      TextView recruitmentTvPositionType = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentTvPositionType == null) {
        break missingId;
      }

      id = R.id.recruitment_tv_title;
      TextView recruitmentTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentTvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException if it is
      // not.
      return new RecruitmentInfoContentBinding((LinearLayout) rootView, recruitmentTvPositionType,
          recruitmentTvTitle);
    }
    // Converts the failing id to its resource name so the exception states which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
