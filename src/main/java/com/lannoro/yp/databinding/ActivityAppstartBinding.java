/*
 * Wraps the app-start layout's FrameLayout root and its three required children (a skip button, a
 * progress bar and an image) in typed, non-null fields. Both inflate overloads end in bind, and
 * bind is also the entry point for a view tree that already exists. bind looks up every child
 * before building an instance, so a returned binding never holds a null view. If any child is
 * missing it throws instead of returning a partial binding.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityAppstartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FancyButton btnSkip;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView screenImage;

  private ActivityAppstartBinding(@NonNull FrameLayout rootView, @NonNull FancyButton btnSkip,
      @NonNull ProgressBar progressBar, @NonNull ImageView screenImage) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.progressBar = progressBar;
    this.screenImage = screenImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppstartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppstartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false; a non-null parent here only supplies layout params. When
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_appstart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppstartBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the failing id.
    // The code after the block runs only on failure.
    missingId: {
      id = R.id.btn_skip;
      FancyButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.screen_image;
      ImageView screenImage = ViewBindings.findChildViewById(rootView, id);
      if (screenImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityAppstartBinding((FrameLayout) rootView, btnSkip, progressBar,
              screenImage);
    }
    // Turns the numeric id into its package:type/entry name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
