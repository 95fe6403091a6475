/*
 * Inflates the goods_feeding_groups_dialog_layout resource and holds typed, final references to
 * its LinearLayout root, two RecyclerViews, an ImageView, a Button and a TextView. Both inflate
 * overloads lead into bind, which can also be called on a view tree inflated elsewhere. A binding
 * exists only once every required child has been found, so callers never see a null field.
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

import com.lannoro.yp.R;

/**
 * Instances are created only by bind through the private constructor, and every field is final, so
 * a binding stays tied to one view tree for its whole life.
 */
public final class GoodsFeedingGroupsDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allContentRv;

  @NonNull
  public final ImageView allIvDismiss;

  @NonNull
  public final Button allSubmit;

  @NonNull
  public final TextView allTitleTv;

  @NonNull
  public final RecyclerView allTypeRv;

  private GoodsFeedingGroupsDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allContentRv, @NonNull ImageView allIvDismiss,
      @NonNull Button allSubmit, @NonNull TextView allTitleTv, @NonNull RecyclerView allTypeRv) {
    this.rootView = rootView;
    this.allContentRv = allContentRv;
    this.allIvDismiss = allIvDismiss;
    this.allSubmit = allSubmit;
    this.allTitleTv = allTitleTv;
    this.allTypeRv = allTypeRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsFeedingGroupsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsFeedingGroupsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachment off, so the inflater can build layout params from it
    // without adding the view; the explicit addView below does the attaching, and a true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_feeding_groups_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsFeedingGroupsDialogLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so it can be named in the exception.
    int id;
    // Each id is stored before its lookup, so after a break it names the view that failed; if
    // all_iv_dismiss is absent, the submit, title and type lookups are skipped and the message
    // ends with that id's resource name.
    missingId: {
      id = R.id.all_content_rv;
      RecyclerView allContentRv = ViewBindings.findChildViewById(rootView, id);
      if (allContentRv == null) {
        break missingId;
      }

      id = R.id.all_iv_dismiss;
      ImageView allIvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (allIvDismiss == null) {
        break missingId;
      }

      id = R.id.all_submit;
      Button allSubmit = ViewBindings.findChildViewById(rootView, id);
      if (allSubmit == null) {
        break missingId;
      }

      id = R.id.all_title_tv;
      TextView allTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (allTitleTv == null) {
        break missingId;
      }

      id = R.id.all_type_rv;
      RecyclerView allTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (allTypeRv == null) {
        break missingId;
      }

      // The cast runs only after all five children are found, and it throws ClassCastException if
      // the root is not a LinearLayout.
      return new GoodsFeedingGroupsDialogLayoutBinding((LinearLayout) rootView, allContentRv,
          allIvDismiss, allSubmit, allTitleTv, allTypeRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
