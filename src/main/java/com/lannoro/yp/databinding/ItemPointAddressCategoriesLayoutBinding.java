/*
 * Binds the item_point_address_categories_layout layout together with its single text view,
 * group_tv_name, and also exposes the layout's RelativeLayout root as groupLayout. Inflating goes
 * through bind, which checks the one required child and throws with its resource name when that
 * child is absent.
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

public final class ItemPointAddressCategoriesLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it for both constructor
   * arguments, so getRoot() and groupLayout always return the identical view.
   */
  @NonNull
  public final RelativeLayout groupLayout;

  @NonNull
  public final TextView groupTvName;

  private ItemPointAddressCategoriesLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout groupLayout, @NonNull TextView groupTvName) {
    this.rootView = rootView;
    this.groupLayout = groupLayout;
    this.groupTvName = groupTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointAddressCategoriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointAddressCategoriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout parameters here; attaching, when requested, happens through
    // addView below.
    View root = inflater.inflate(R.layout.item_point_address_categories_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointAddressCategoriesLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The root itself serves as groupLayout, so it needs no lookup and can never be reported as
      // missing; only group_tv_name below can break out of the block.
      RelativeLayout groupLayout = (RelativeLayout) rootView;

      id = R.id.group_tv_name;
      TextView groupTvName = ViewBindings.findChildViewById(rootView, id);
      if (groupTvName == null) {
        break missingId;
      }

      return new ItemPointAddressCategoriesLayoutBinding((RelativeLayout) rootView, groupLayout,
          groupTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
