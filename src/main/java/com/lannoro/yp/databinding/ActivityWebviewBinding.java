/*
 * Holds typed references to a web page screen: a progress bar, a WebView and a RelativeLayout
 * under a LinearLayout root. inflate creates the tree from the layout and passes it to bind, which
 * resolves the three views once and fails as a whole if any of them is absent.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

@SuppressWarnings("unused") public final class ActivityWebviewBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot. bind casts the view it is given to LinearLayout, so a
   * different root type fails with ClassCastException after all three lookups succeed.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final WebView webview;

  @NonNull public final RelativeLayout windowLayout;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull WebView webview, @NonNull RelativeLayout windowLayout) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webview = webview;
    this.windowLayout = windowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation. The root is added to it by hand
   * afterwards, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id keeps the last ID tried, so on a break it names the view that was not found. For example,
    // it is R.id.webview when the progress bar exists but the WebView does not.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.windowLayout;
      RelativeLayout windowLayout = ViewBindings.findChildViewById(rootView, id);
      if (windowLayout == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((LinearLayout) rootView, progressBar, webview,
          windowLayout);
    }
    // Resolves the numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
