/*
 * Binds the strategy_item_layout resource. inflate creates the view tree and hands its root to
 * bind, which fetches four required descendants by id and packs them with the root into one
 * immutable holder. The root itself is only cast and never looked up. A missing descendant ends
 * binding with a NullPointerException that names the resource id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class StrategyItemLayoutBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout slideLayout;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final TextView typeTextview;

  private StrategyItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
      @NonNull RelativeLayout slideLayout, @NonNull TextView titleTextview,
      @NonNull TextView typeTextview) {
    this.rootView = rootView;
    this.logo = logo;
    this.slideLayout = slideLayout;
    this.titleTextview = titleTextview;
    this.typeTextview = typeTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StrategyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrategyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached. Attaching happens by hand afterwards, so attachToParent true
    // with a null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.strategy_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrategyItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logo;
      // findChildViewById returns the view already typed for this variable. A view with this id
      // but of another class throws ClassCastException at the assignment instead of breaking out.
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.slide_layout;
      RelativeLayout slideLayout = ViewBindings.findChildViewById(rootView, id);
      if (slideLayout == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.type_textview;
      TextView typeTextview = ViewBindings.findChildViewById(rootView, id);
      if (typeTextview == null) {
        break missingId;
      }

      return new StrategyItemLayoutBinding((LinearLayout) rootView, logo, slideLayout,
          titleTextview, typeTextview);
    }
    // getResourceName turns the numeric id kept in id into its package:type/entry name, so the
    // message shows which view was absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
