/*
 * Binds one advertising list entry: an icon and two text views, adverIvName and adverIvNameEn,
 * under a LinearLayout root. Instances come either from inflate, which inflates the layout and
 * delegates to bind, or from bind on an existing tree. bind resolves all three views once and
 * throws if any is absent.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

@SuppressWarnings("unused") public final class AdvertisingListItemBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView adverIvIcon;

  /**
   * Despite Iv in their names, adverIvName and adverIvNameEn are TextViews; only adverIvIcon is an
   * ImageView.
   */
  @NonNull public final TextView adverIvName;

  @NonNull public final TextView adverIvNameEn;

  private AdvertisingListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adverIvIcon, @NonNull TextView adverIvName,
      @NonNull TextView adverIvNameEn) {
    this.rootView = rootView;
    this.adverIvIcon = adverIvIcon;
    this.adverIvName = adverIvName;
    this.adverIvNameEn = adverIvNameEn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is created detached.
   */
  @NonNull
  public static AdvertisingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached and then added with addView when attachToParent is
   * true, which requires a non-null parent.
   */
  @NonNull
  public static AdvertisingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.advertising_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertisingListItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The first failed lookup breaks out with id still set to that view's ID. For example, a
    // missing adver_iv_name_en leaves id at R.id.adver_iv_name_en.
    missingId: {
      id = R.id.adver_iv_icon;
      ImageView adverIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (adverIvIcon == null) {
        break missingId;
      }

      id = R.id.adver_iv_name;
      TextView adverIvName = ViewBindings.findChildViewById(rootView, id);
      if (adverIvName == null) {
        break missingId;
      }

      id = R.id.adver_iv_name_en;
      TextView adverIvNameEn = ViewBindings.findChildViewById(rootView, id);
      if (adverIvNameEn == null) {
        break missingId;
      }

      return new AdvertisingListItemBinding((LinearLayout) rootView, adverIvIcon, adverIvName,
          adverIvNameEn);
    }
    // The resource name, rather than the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
