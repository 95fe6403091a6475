/*
 * Builds the category_bottom_car_park layout and binds three required TextViews under a
 * LinearLayout root. inflate builds the tree and delegates to bind. bind searches the ids in the
 * order address, autobike, car and returns an instance only when all three are found; otherwise it
 * throws with the name of the first missing id.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class CategoryBottomCarParkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTextview;

  @NonNull
  public final TextView autobikeTextview;

  @NonNull
  public final TextView carTextview;

  /**
   * Reachable only from bind, so all four references are non-null once an instance exists.
   */
  private CategoryBottomCarParkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTextview, @NonNull TextView autobikeTextview,
      @NonNull TextView carTextview) {
    this.rootView = rootView;
    this.addressTextview = addressTextview;
    this.autobikeTextview = autobikeTextview;
    this.carTextview = carTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryBottomCarParkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryBottomCarParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_bottom_car_park, parent, false);
    // A true attachToParent calls addView on parent directly, so it requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryBottomCarParkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.address_textview;
      TextView addressTextview = ViewBindings.findChildViewById(rootView, id);
      if (addressTextview == null) {
        break missingId;
      }

      // If address_textview is found but autobike_textview is not, the break leaves id as
      // R.id.autobike_textview and car_textview is never searched.
      id = R.id.autobike_textview;
      TextView autobikeTextview = ViewBindings.findChildViewById(rootView, id);
      if (autobikeTextview == null) {
        break missingId;
      }

      id = R.id.car_textview;
      TextView carTextview = ViewBindings.findChildViewById(rootView, id);
      if (carTextview == null) {
        break missingId;
      }

      return new CategoryBottomCarParkBinding((LinearLayout) rootView, addressTextview,
          autobikeTextview, carTextview);
    }
    // id holds the id whose lookup returned null, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
