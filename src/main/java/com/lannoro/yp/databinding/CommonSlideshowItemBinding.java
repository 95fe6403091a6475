/*
 * Inflates the common_slideshow_item layout and keeps typed handles to its FrameLayout root, an
 * ImageView, a ProgressBar and a WebView. The inflate overloads only create the view tree and, if
 * asked, add it to a parent. bind does all the lookups, checking the three children in a fixed
 * order: image, then image_progress, then video_webview. The result is an immutable holder whose
 * fields all refer to views inside the same root, so it stays valid for as long as that view tree
 * is in use.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class CommonSlideshowItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar imageProgress;

  @NonNull
  public final WebView videoWebview;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field can hold null.
   */
  private CommonSlideshowItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull ProgressBar imageProgress, @NonNull WebView videoWebview) {
    this.rootView = rootView;
    this.image = image;
    this.imageProgress = imageProgress;
    this.videoWebview = videoWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSlideshowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSlideshowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root take the parent's layout params without
    // being added yet. The addView below does the attaching, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.common_slideshow_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSlideshowItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_progress;
      ProgressBar imageProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress == null) {
        break missingId;
      }

      id = R.id.video_webview;
      WebView videoWebview = ViewBindings.findChildViewById(rootView, id);
      if (videoWebview == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; if the layout's root has a different type, this throws
      // ClassCastException even though every child was found.
      return new CommonSlideshowItemBinding((FrameLayout) rootView, image, imageProgress,
          videoWebview);
    }
    // id holds the value set just before the failed lookup. A missing video_webview therefore
    // reports that name, even though image and image_progress resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
