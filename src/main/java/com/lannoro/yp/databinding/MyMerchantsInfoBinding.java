/*
 * Holds ready references to the four views of the my_merchants_info layout: an ImageView and three
 * TextViews. Callers either inflate through one of the two overloads or call bind on an existing
 * tree. Both paths end in bind, which resolves each id in turn and either returns a complete
 * binding or throws naming the first missing id. The fields are final and public, so callers read
 * them directly and cannot swap them for other views.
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

public final class MyMerchantsInfoBinding implements ViewBinding {
  /**
   * Private root kept only for getRoot; it is never looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView merchantsIvIcon;

  @NonNull
  public final TextView merchantsTvAddress;

  @NonNull
  public final TextView merchantsTvSignName;

  @NonNull
  public final TextView merchantsTvStatusName;

  private MyMerchantsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView merchantsIvIcon, @NonNull TextView merchantsTvAddress,
      @NonNull TextView merchantsTvSignName, @NonNull TextView merchantsTvStatusName) {
    this.rootView = rootView;
    this.merchantsIvIcon = merchantsIvIcon;
    this.merchantsTvAddress = merchantsTvAddress;
    this.merchantsTvSignName = merchantsTvSignName;
    this.merchantsTvStatusName = merchantsTvStatusName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMerchantsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attach false, so nothing is
    // added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMerchantsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout's root. The optional
    // attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.my_merchants_info, parent, false);
    if (attachToParent) {
      // Runs before bind, so when a required view is missing the root is already in the parent at
      // the time the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMerchantsInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run in the order merchants_iv_icon, merchants_tv_address, merchants_tv_signName,
    // merchants_tv_statusName. With the last two missing, the error names merchants_tv_signName
    // because the break happens there first.
    missingId: {
      id = R.id.merchants_iv_icon;
      // findChildViewById checks only what lies below rootView, and a non-ViewGroup root yields
      // null for every lookup, so the first id is reported.
      ImageView merchantsIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (merchantsIvIcon == null) {
        break missingId;
      }

      id = R.id.merchants_tv_address;
      TextView merchantsTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (merchantsTvAddress == null) {
        break missingId;
      }

      id = R.id.merchants_tv_signName;
      TextView merchantsTvSignName = ViewBindings.findChildViewById(rootView, id);
      if (merchantsTvSignName == null) {
        break missingId;
      }

      id = R.id.merchants_tv_statusName;
      TextView merchantsTvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (merchantsTvStatusName == null) {
        break missingId;
      }

      // All four lookups succeeded. The root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new MyMerchantsInfoBinding((LinearLayout) rootView, merchantsIvIcon,
          merchantsTvAddress, merchantsTvSignName, merchantsTvStatusName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
