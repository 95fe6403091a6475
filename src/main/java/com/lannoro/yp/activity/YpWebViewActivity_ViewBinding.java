/*
 * Connects YpWebViewActivity's progress bar, WebView and window layout fields to views found by
 * id, using the window's decor view when no source is given. Each view is required and cast to its
 * expected type, so a missing id fails while binding. unbind sets all three fields to null and
 * throws if called a second time.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class YpWebViewActivity_ViewBinding implements Unbinder {
  private YpWebViewActivity target;

  @UiThread
  public YpWebViewActivity_ViewBinding(YpWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YpWebViewActivity_ViewBinding(YpWebViewActivity target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    // The quoted text names the field in the error raised when the id is absent or the view has
    // the wrong type.
    target.windowLayout = Utils.findRequiredViewAsType(source, R.id.windowLayout, "field 'windowLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YpWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.webView = null;
    target.windowLayout = null;
  }
}
