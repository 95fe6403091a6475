/*
 * Binds one advertising detail item: an icon, a name text, a RelativeLayout and a RecyclerView,
 * under a LinearLayout root. inflate creates the view tree with an optional parent and hands it to
 * bind. bind finds each child once, stores it in a public final field, and throws if any child is
 * absent.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

@SuppressWarnings("unused") public final class AdvertisingDetailItemBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView detailIvIcon;

  /**
   * detailRl and detailRv come from the IDs detail_rl_ and detail_rv_; the field names drop the
   * trailing underscore.
   */
  @NonNull public final RelativeLayout detailRl;

  @NonNull public final RecyclerView detailRv;

  @NonNull public final TextView detailTvName;

  private AdvertisingDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView detailIvIcon, @NonNull RelativeLayout detailRl,
      @NonNull RecyclerView detailRv, @NonNull TextView detailTvName) {
    this.rootView = rootView;
    this.detailIvIcon = detailIvIcon;
    this.detailRl = detailRl;
    this.detailRv = detailRv;
    this.detailTvName = detailTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is returned detached.
   */
  @NonNull
  public static AdvertisingDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the root by itself. When attachToParent is true, the root is added
   * afterwards with addView, so parent must not be null in that case.
   */
  @NonNull
  public static AdvertisingDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.advertising_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertisingDetailItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order, and the first null breaks out with id set to that view's ID. For
    // example, id is R.id.detail_rv_ if the list is absent, and later views are not searched.
    missingId: {
      id = R.id.detail_iv_icon;
      ImageView detailIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailIvIcon == null) {
        break missingId;
      }

      id = R.id.detail_rl_;
      RelativeLayout detailRl = ViewBindings.findChildViewById(rootView, id);
      if (detailRl == null) {
        break missingId;
      }

      id = R.id.detail_rv_;
      RecyclerView detailRv = ViewBindings.findChildViewById(rootView, id);
      if (detailRv == null) {
        break missingId;
      }

      id = R.id.detail_tv_name;
      TextView detailTvName = ViewBindings.findChildViewById(rootView, id);
      if (detailTvName == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes after all lookups, so a wrong root type shows up only
      // once every child has been found.
      return new AdvertisingDetailItemBinding((LinearLayout) rootView, detailIvIcon, detailRl,
          detailRv, detailTvName);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
