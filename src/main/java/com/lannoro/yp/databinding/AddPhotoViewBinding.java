/*
 * Gives typed access to the views of the add-photo layout under a LinearLayout root: an add area,
 * a photo area with an image and a delete icon, and the layouts that contain them. A caller gets
 * an instance from inflate, which inflates the layout and delegates to bind, or calls bind on a
 * tree inflated elsewhere. bind looks up all seven children in a fixed order and builds the object
 * only when every one is found, so the public fields are never null after construction.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

@SuppressWarnings("unused") public final class AddPhotoViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the same LinearLayout that bind received.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout addLayout;

  @NonNull public final LinearLayout initPhotoLayout;

  /**
   * mqRlAdd and mqRlPhoto are RelativeLayouts bound from the IDs mq_rl_add and mq_rl_photo.
   */
  @NonNull public final RelativeLayout mqRlAdd;

  @NonNull public final RelativeLayout mqRlPhoto;

  @NonNull public final ImageView photoIvDelete;

  @NonNull public final ImageView photoIvPhoto;

  @NonNull public final LinearLayout photoLayout;

  private AddPhotoViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addLayout,
      @NonNull LinearLayout initPhotoLayout, @NonNull RelativeLayout mqRlAdd,
      @NonNull RelativeLayout mqRlPhoto, @NonNull ImageView photoIvDelete,
      @NonNull ImageView photoIvPhoto, @NonNull LinearLayout photoLayout) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.initPhotoLayout = initPhotoLayout;
    this.mqRlAdd = mqRlAdd;
    this.mqRlPhoto = mqRlPhoto;
    this.photoIvDelete = photoIvDelete;
    this.photoIvPhoto = photoIvPhoto;
    this.photoLayout = photoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is created detached and without container layout parameters.
   */
  @NonNull
  public static AddPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the root by itself. When attachToParent is true, addView adds it
   * afterwards, which needs a non-null parent.
   */
  @NonNull
  public static AddPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPhotoViewBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break jumps straight to the error path with id still holding the ID that failed. For
    // example, a missing photo_iv_delete is reported even if the views after it exist, because
    // they are never tried.
    missingId: {
      id = R.id.add_layout;
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.init_photo_layout;
      LinearLayout initPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (initPhotoLayout == null) {
        break missingId;
      }

      id = R.id.mq_rl_add;
      RelativeLayout mqRlAdd = ViewBindings.findChildViewById(rootView, id);
      if (mqRlAdd == null) {
        break missingId;
      }

      id = R.id.mq_rl_photo;
      RelativeLayout mqRlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (mqRlPhoto == null) {
        break missingId;
      }

      id = R.id.photo_iv_delete;
      ImageView photoIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (photoIvDelete == null) {
        break missingId;
      }

      id = R.id.photo_iv_photo;
      ImageView photoIvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (photoIvPhoto == null) {
        break missingId;
      }

      id = R.id.photo_layout;
      LinearLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups, so a wrong root type fails
      // here with ClassCastException.
      return new AddPhotoViewBinding((LinearLayout) rootView, addLayout, initPhotoLayout, mqRlAdd,
          mqRlPhoto, photoIvDelete, photoIvPhoto, photoLayout);
    }
    // The resource name lets the message show the view's name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
