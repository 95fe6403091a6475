/*
 * Binds a merchant info layout with a LinearLayout root, exposing a logo ImageView and three
 * TextViews as final fields. inflate produces the view tree and delegates to bind, which resolves
 * the four children in a fixed order and stops at the first missing one. The private constructor
 * only stores references, so bind is the one place where the layout's required ids are enforced.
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

public final class MerchantsHistoricalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView merchantsIvLiaison;

  @NonNull
  public final ImageView merchantsIvLogo;

  @NonNull
  public final TextView merchantsIvOperationTime;

  @NonNull
  public final TextView merchantsIvStatus;

  private MerchantsHistoricalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView merchantsIvLiaison, @NonNull ImageView merchantsIvLogo,
      @NonNull TextView merchantsIvOperationTime, @NonNull TextView merchantsIvStatus) {
    this.rootView = rootView;
    this.merchantsIvLiaison = merchantsIvLiaison;
    this.merchantsIvLogo = merchantsIvLogo;
    this.merchantsIvOperationTime = merchantsIvOperationTime;
    this.merchantsIvStatus = merchantsIvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantsHistoricalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantsHistoricalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching happens through addView only when
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.merchants_historical_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantsHistoricalInfoBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported. If both liaison and status are missing,
    // only liaison appears in the message, because the block breaks at the first failure.
    missingId: {
      id = R.id.merchants_iv_liaison;
      TextView merchantsIvLiaison = ViewBindings.findChildViewById(rootView, id);
      if (merchantsIvLiaison == null) {
        break missingId;
      }

      id = R.id.merchants_iv_logo;
      ImageView merchantsIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (merchantsIvLogo == null) {
        break missingId;
      }

      id = R.id.merchants_iv_operationTime;
      TextView merchantsIvOperationTime = ViewBindings.findChildViewById(rootView, id);
      if (merchantsIvOperationTime == null) {
        break missingId;
      }

      id = R.id.merchants_iv_status;
      TextView merchantsIvStatus = ViewBindings.findChildViewById(rootView, id);
      if (merchantsIvStatus == null) {
        break missingId;
      }

      return new MerchantsHistoricalInfoBinding((LinearLayout) rootView, merchantsIvLiaison,
          merchantsIvLogo, merchantsIvOperationTime, merchantsIvStatus);
    }
    // Converts the numeric id to its resource name for the message, so the root's Resources must
    // be able to resolve that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
