/*
 * Binds one row of the purchase_record_item layout: seven required TextViews under a LinearLayout
 * root. inflate builds the tree, optionally adds it to a parent, and then calls bind. bind looks
 * up the TextViews by ID in a fixed order and builds an instance only when every one is found.
 * Otherwise it throws a NullPointerException naming the first ID it could not find.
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

public final class PurchaseRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recordTvBusinessName;

  @NonNull
  public final TextView recordTvOrderDate;

  @NonNull
  public final TextView recordTvPlayType;

  @NonNull
  public final TextView recordTvProjectName;

  @NonNull
  public final TextView recordTvServiceTypeName;

  @NonNull
  public final TextView recordTvStatus;

  @NonNull
  public final TextView recordTvValidtime;

  private PurchaseRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recordTvBusinessName, @NonNull TextView recordTvOrderDate,
      @NonNull TextView recordTvPlayType, @NonNull TextView recordTvProjectName,
      @NonNull TextView recordTvServiceTypeName, @NonNull TextView recordTvStatus,
      @NonNull TextView recordTvValidtime) {
    this.rootView = rootView;
    this.recordTvBusinessName = recordTvBusinessName;
    this.recordTvOrderDate = recordTvOrderDate;
    this.recordTvPlayType = recordTvPlayType;
    this.recordTvProjectName = recordTvProjectName;
    this.recordTvServiceTypeName = recordTvServiceTypeName;
    this.recordTvStatus = recordTvStatus;
    this.recordTvValidtime = recordTvValidtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout parameters unless attachToParent is true; then addView is called on
   * it, so it must be non-null.
   */
  @NonNull
  public static PurchaseRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.purchase_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseRecordItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its ID is reported below.
    int id;
    missingId: {
      // The ID is assigned before each search, so after any break the id variable identifies
      // exactly the step that failed.
      id = R.id.record_tv_businessName;
      TextView recordTvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (recordTvBusinessName == null) {
        break missingId;
      }

      id = R.id.record_tv_orderDate;
      TextView recordTvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (recordTvOrderDate == null) {
        break missingId;
      }

      id = R.id.record_tv_playType;
      TextView recordTvPlayType = ViewBindings.findChildViewById(rootView, id);
      if (recordTvPlayType == null) {
        break missingId;
      }

      id = R.id.record_tv_projectName;
      TextView recordTvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (recordTvProjectName == null) {
        break missingId;
      }

      id = R.id.record_tv_serviceTypeName;
      TextView recordTvServiceTypeName = ViewBindings.findChildViewById(rootView, id);
      if (recordTvServiceTypeName == null) {
        break missingId;
      }

      // Field names drop the underscores of their IDs, so record_tv_Status becomes recordTvStatus
      // and record_tv_Validtime becomes recordTvValidtime.
      id = R.id.record_tv_Status;
      TextView recordTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (recordTvStatus == null) {
        break missingId;
      }

      id = R.id.record_tv_Validtime;
      TextView recordTvValidtime = ViewBindings.findChildViewById(rootView, id);
      if (recordTvValidtime == null) {
        break missingId;
      }

      // All seven lookups returned a view. The root is cast to LinearLayout only at this point, so
      // ClassCastException can arise here but never before a missing child is reported.
      return new PurchaseRecordItemBinding((LinearLayout) rootView, recordTvBusinessName,
          recordTvOrderDate, recordTvPlayType, recordTvProjectName, recordTvServiceTypeName,
          recordTvStatus, recordTvValidtime);
    }
    // Example: if record_tv_orderDate is absent, the block is left at the second step, and this
    // resolves that ID to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
