/*
 * Gives fixed references to the five views of the my_cooperation_item layout: two TextViews, an
 * ImageView and two nested LinearLayouts. Inflation goes through the three-argument inflate, which
 * always inflates unattached, adds the root to the parent itself when asked, then calls bind. bind
 * resolves each id beneath the root in declaration order, stops at the first absent one, and
 * otherwise passes the non-null views to the private constructor.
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

public final class MyCooperationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coperationGroupName;

  /**
   * Typed as ImageView even though the id is coperation_tv_icon; the declared type, not the id's
   * wording, decides the cast applied to the lookup result.
   */
  @NonNull
  public final ImageView coperationTvIcon;

  @NonNull
  public final TextView coperationTvName;

  /**
   * coperationV and coperationView come from two separate ids, coperation_v and coperation_view,
   * so both must exist in the layout.
   */
  @NonNull
  public final LinearLayout coperationV;

  @NonNull
  public final LinearLayout coperationView;

  private MyCooperationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView coperationGroupName, @NonNull ImageView coperationTvIcon,
      @NonNull TextView coperationTvName, @NonNull LinearLayout coperationV,
      @NonNull LinearLayout coperationView) {
    this.rootView = rootView;
    this.coperationGroupName = coperationGroupName;
    this.coperationTvIcon = coperationTvIcon;
    this.coperationTvName = coperationTvName;
    this.coperationV = coperationV;
    this.coperationView = coperationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCooperationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attach; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCooperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_cooperation_item, parent, false);
    // Attaching happens outside the inflater, so the result of inflate stays the item's own root
    // whether or not it was attached. parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCooperationItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id always holds the last id tried, so a break reports exactly the view that was missing. For
    // example, if only coperation_v is absent, the three earlier lookups succeed and the message
    // names coperation_v.
    missingId: {
      id = R.id.coperation_groupName;
      TextView coperationGroupName = ViewBindings.findChildViewById(rootView, id);
      if (coperationGroupName == null) {
        break missingId;
      }

      id = R.id.coperation_tv_icon;
      ImageView coperationTvIcon = ViewBindings.findChildViewById(rootView, id);
      if (coperationTvIcon == null) {
        break missingId;
      }

      id = R.id.coperation_tv_name;
      TextView coperationTvName = ViewBindings.findChildViewById(rootView, id);
      if (coperationTvName == null) {
        break missingId;
      }

      id = R.id.coperation_v;
      LinearLayout coperationV = ViewBindings.findChildViewById(rootView, id);
      if (coperationV == null) {
        break missingId;
      }

      id = R.id.coperation_view;
      LinearLayout coperationView = ViewBindings.findChildViewById(rootView, id);
      if (coperationView == null) {
        break missingId;
      }

      // Every argument is non-null at this point. The cast requires the layout's root element to
      // be a LinearLayout.
      return new MyCooperationItemBinding((LinearLayout) rootView, coperationGroupName,
          coperationTvIcon, coperationTvName, coperationV, coperationView);
    }
    // Builds the message from the resource name of the missing id, not its number. The
    // NullPointerException then aborts binding with no partial object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
