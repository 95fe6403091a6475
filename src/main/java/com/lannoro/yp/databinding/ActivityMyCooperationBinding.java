/*
 * Binds the activity_my_cooperation layout to typed fields under a LinearLayout root: a nested
 * CommonToolbarBinding, a Button, a ZoomImageView, a RelativeLayout, a LinearLayout, a
 * RecyclerView and a WebView. The inflate overloads inflate the layout and hand its root to bind.
 * bind looks up each id in a fixed order, and the private constructor runs only after all seven
 * views are found. The first missing view ends the bind with a NullPointerException naming its id,
 * so no partially filled binding is ever returned.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ZoomImageView;

public final class ActivityMyCooperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final Button cooperationBtnMore;

  @NonNull
  public final ZoomImageView cooperationIv;

  @NonNull
  public final RelativeLayout cooperationLayout;

  @NonNull
  public final LinearLayout cooperationNextContent;

  @NonNull
  public final RecyclerView cooperationRvContent;

  @NonNull
  public final WebView cooperationWeb;

  private ActivityMyCooperationBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull Button cooperationBtnMore,
      @NonNull ZoomImageView cooperationIv, @NonNull RelativeLayout cooperationLayout,
      @NonNull LinearLayout cooperationNextContent, @NonNull RecyclerView cooperationRvContent,
      @NonNull WebView cooperationWeb) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.cooperationBtnMore = cooperationBtnMore;
    this.cooperationIv = cooperationIv;
    this.cooperationLayout = cooperationLayout;
    this.cooperationNextContent = cooperationNextContent;
    this.cooperationRvContent = cooperationRvContent;
    this.cooperationWeb = cooperationWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCooperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with no attachment, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Adding the view by hand keeps the returned view
    // the layout root, which bind requires. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_my_cooperation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCooperationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each miss breaks here to the throw, leaving id at the failed lookup. The toolbar is checked
    // first, so a layout lacking both common_toolbar and cooperation_web reports only
    // common_toolbar.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Wrapping the toolbar view in CommonToolbarBinding means this class exposes that nested
      // binding, not the raw View.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.cooperation_btn_more;
      Button cooperationBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (cooperationBtnMore == null) {
        break missingId;
      }

      id = R.id.cooperation_iv;
      // ZoomImageView is this app's own view class. The view under cooperation_iv must be of that
      // type, or this assignment throws ClassCastException instead of yielding null.
      ZoomImageView cooperationIv = ViewBindings.findChildViewById(rootView, id);
      if (cooperationIv == null) {
        break missingId;
      }

      id = R.id.cooperation_layout;
      RelativeLayout cooperationLayout = ViewBindings.findChildViewById(rootView, id);
      if (cooperationLayout == null) {
        break missingId;
      }

      id = R.id.cooperation_next_content;
      LinearLayout cooperationNextContent = ViewBindings.findChildViewById(rootView, id);
      if (cooperationNextContent == null) {
        break missingId;
      }

      id = R.id.cooperation_rv_content;
      RecyclerView cooperationRvContent = ViewBindings.findChildViewById(rootView, id);
      if (cooperationRvContent == null) {
        break missingId;
      }

      id = R.id.cooperation_web;
      // This only finds the WebView; nothing here configures it or loads content into it.
      WebView cooperationWeb = ViewBindings.findChildViewById(rootView, id);
      if (cooperationWeb == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityMyCooperationBinding((LinearLayout) rootView, binding_commonToolbar,
          cooperationBtnMore, cooperationIv, cooperationLayout, cooperationNextContent,
          cooperationRvContent, cooperationWeb);
    }
    // getResourceName gives the id's package:type/entry name for the message; an id these
    // resources do not hold throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
