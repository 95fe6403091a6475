/*
 * Binds the home_srategys_layout tree, a LinearLayout root holding a RecyclerView and two
 * TextViews, to public fields. inflate builds the tree from the resource and hands it to bind,
 * which looks up each child by ID in a fixed order and throws on the first one absent, so callers
 * never receive a partly filled instance.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class HomeSrategysLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView srategysContent;

  @NonNull
  public final TextView srategysTvMore;

  @NonNull
  public final TextView titleTextview;

  private HomeSrategysLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView srategysContent, @NonNull TextView srategysTvMore,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.srategysContent = srategysContent;
    this.srategysTvMore = srategysTvMore;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSrategysLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSrategysLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.home_srategys_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSrategysLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // On a break, id is the first of srategys_content, srategys_tv_more and title_textview, in
    // that order, that was not found.
    missingId: {
      id = R.id.srategys_content;
      RecyclerView srategysContent = ViewBindings.findChildViewById(rootView, id);
      if (srategysContent == null) {
        break missingId;
      }

      id = R.id.srategys_tv_more;
      TextView srategysTvMore = ViewBindings.findChildViewById(rootView, id);
      if (srategysTvMore == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new HomeSrategysLayoutBinding((LinearLayout) rootView, srategysContent, srategysTvMore,
          titleTextview);
    }
    // getResourceName converts the ID left in id into its resource name so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
