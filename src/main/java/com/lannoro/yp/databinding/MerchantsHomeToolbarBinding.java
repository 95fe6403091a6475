/*
 * Binds a toolbar layout with a RelativeLayout root that holds a name container and a name
 * TextView. It can be inflated on its own through inflate, or applied to an existing view through
 * bind, which is how MerchantsHomeBinding wraps its included toolbar. bind requires both children
 * and throws, naming the first absent id.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class MerchantsHomeToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout merchantsLlName;

  @NonNull
  public final TextView merchantsTvName;

  private MerchantsHomeToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout merchantsLlName, @NonNull TextView merchantsTvName) {
    this.rootView = rootView;
    this.merchantsLlName = merchantsLlName;
    this.merchantsTvName = merchantsTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantsHomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantsHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is manual: false goes to the inflater, and addView is called only on request. In
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.merchants_home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantsHomeToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each lookup, so the exception after the block reports the
    // lookup that failed. If merchants_ll_name is missing, merchants_tv_name is never searched.
    missingId: {
      id = R.id.merchants_ll_name;
      LinearLayout merchantsLlName = ViewBindings.findChildViewById(rootView, id);
      if (merchantsLlName == null) {
        break missingId;
      }

      id = R.id.merchants_tv_name;
      TextView merchantsTvName = ViewBindings.findChildViewById(rootView, id);
      if (merchantsTvName == null) {
        break missingId;
      }

      return new MerchantsHomeToolbarBinding((RelativeLayout) rootView, merchantsLlName,
          merchantsTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
