/*
 * Binds a template layout that holds a single text view under a RelativeLayout root. inflate
 * creates the tree and passes it to bind, which resolves that one view and throws if it is absent.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

@SuppressWarnings("unused") public final class AnnounTemplateInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to RelativeLayout, so it must be this
   * layout's root rather than the text view itself.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final TextView templateTvContent;

  private AnnounTemplateInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView templateTvContent) {
    this.rootView = rootView;
    this.templateTvContent = templateTvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnounTemplateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root with addView when attachToParent is true, so
   * parent must be non-null in that case.
   */
  @NonNull
  public static AnnounTemplateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.announ_template_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnounTemplateInfoBinding bind(@NonNull View rootView) {
    // The required child view is looked up; if missing, it is reported by its ID.
    int id;
    // With only one lookup, a break always means template_tv_content was not found, and id still
    // holds its ID for the message.
    missingId: {
      id = R.id.template_tv_content;
      TextView templateTvContent = ViewBindings.findChildViewById(rootView, id);
      if (templateTvContent == null) {
        break missingId;
      }

      return new AnnounTemplateInfoBinding((RelativeLayout) rootView, templateTvContent);
    }
    // getResourceName gives the ID's readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
