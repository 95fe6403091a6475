/*
 * Binds a title row whose RelativeLayout root carries an image and a text view. bind takes the
 * root itself as contentBg, then looks up titleIv and titleTv among its children. Both are
 * required, and the first missing one is reported by resource name in a NullPointerException.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class MenuTitleContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as the root, because bind assigns it from the cast root rather than
   * from a child lookup.
   */
  @NonNull
  public final RelativeLayout contentBg;

  @NonNull
  public final ImageView titleIv;

  @NonNull
  public final TextView titleTv;

  private MenuTitleContentBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout contentBg,
      @NonNull ImageView titleIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentBg = contentBg;
    this.titleIv = titleIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuTitleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuTitleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_title_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuTitleContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the cast comes before any lookup, a root of another type fails with
      // ClassCastException rather than with the missing-id message.
      RelativeLayout contentBg = (RelativeLayout) rootView;

      id = R.id.title_iv;
      ImageView titleIv = ViewBindings.findChildViewById(rootView, id);
      if (titleIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new MenuTitleContentBinding((RelativeLayout) rootView, contentBg, titleIv, titleTv);
    }
    // This is reached only through break, when id holds the failed lookup. If title_iv is present
    // but title_tv is absent, the message names title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
