/*
 * Binds item_distribution_details, exposing five text views (title, name, phone, round and logs
 * time) held under a LinearLayout root. inflate inflates the layout and passes the tree to bind,
 * which looks the five up by ID in turn. bind returns an instance only when all five are present,
 * and otherwise throws an exception naming the first missing one.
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

public final class ItemDistributionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView distributionLogsTime;

  @NonNull
  public final TextView distributionName;

  @NonNull
  public final TextView distributionPhone;

  @NonNull
  public final TextView distributionRound;

  @NonNull
  public final TextView distributionTitle;

  /**
   * Only bind calls this, after each view was found, so none of the fields is null.
   */
  private ItemDistributionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView distributionLogsTime, @NonNull TextView distributionName,
      @NonNull TextView distributionPhone, @NonNull TextView distributionRound,
      @NonNull TextView distributionTitle) {
    this.rootView = rootView;
    this.distributionLogsTime = distributionLogsTime;
    this.distributionName = distributionName;
    this.distributionPhone = distributionPhone;
    this.distributionRound = distributionRound;
    this.distributionTitle = distributionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDistributionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistributionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_distribution_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDistributionDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before every lookup, so a break out of this block leaves it pointing at the
    // missing view.
    missingId: {
      id = R.id.distribution_logsTime;
      TextView distributionLogsTime = ViewBindings.findChildViewById(rootView, id);
      if (distributionLogsTime == null) {
        break missingId;
      }

      id = R.id.distribution_name;
      TextView distributionName = ViewBindings.findChildViewById(rootView, id);
      if (distributionName == null) {
        break missingId;
      }

      id = R.id.distribution_phone;
      // The result is cast to TextView at the assignment, so a view of another type with this ID
      // throws ClassCastException instead of breaking.
      TextView distributionPhone = ViewBindings.findChildViewById(rootView, id);
      if (distributionPhone == null) {
        break missingId;
      }

      id = R.id.distribution_round;
      TextView distributionRound = ViewBindings.findChildViewById(rootView, id);
      if (distributionRound == null) {
        break missingId;
      }

      id = R.id.distribution_title;
      TextView distributionTitle = ViewBindings.findChildViewById(rootView, id);
      if (distributionTitle == null) {
        break missingId;
      }

      return new ItemDistributionDetailsBinding((LinearLayout) rootView, distributionLogsTime,
          distributionName, distributionPhone, distributionRound, distributionTitle);
    }
    // For example, if distribution_logsTime is absent, the first lookup breaks and the message
    // names that ID, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
