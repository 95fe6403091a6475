/*
 * Binds a shopping_nearbusiness_item row with twelve required children: nine text views, two
 * ImageViews and a RowLayout. inflate always inflates detached, adds the row to parent only when
 * attachToParent is true, and hands it to bind. bind resolves the children one after another, each
 * step also recording the ID being tried, and leaves the labelled block on the first miss. Only a
 * run in which all twelve lookups succeed reaches the private constructor, so no field of a
 * returned binding is null.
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

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

public final class ShoppingNearbusinessItemBinding implements ViewBinding {
  /**
   * Root view passed to bind, cast to LinearLayout; it is the container whose descendants were
   * searched, not one of the twelve children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nearShopsAutoMention;

  @NonNull
  public final TextView nearShopsDistance;

  @NonNull
  public final TextView nearShopsDistribution;

  @NonNull
  public final TextView nearShopsIsDistribution;

  @NonNull
  public final ImageView nearShopsLogo;

  @NonNull
  public final TextView nearShopsMonthSaleCount;

  @NonNull
  public final TextView nearShopsName;

  @NonNull
  public final TextView nearShopsNear;

  /**
   * A RowLayout rather than a standard widget; bind assigns the lookup to that type, so another
   * view type under nearShops_rw_preferential throws ClassCastException.
   */
  @NonNull
  public final RowLayout nearShopsRwPreferential;

  @NonNull
  public final ImageView nearShopsShops;

  @NonNull
  public final TextView nearShopsStartDistribution;

  @NonNull
  public final TextView nearShopsStartGivebution;

  /**
   * Private, so instances come only from bind. Arguments are positional and many share a type with
   * their neighbours, so swapping two TextView arguments would still compile but would put views
   * in the wrong fields.
   */
  private ShoppingNearbusinessItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nearShopsAutoMention, @NonNull TextView nearShopsDistance,
      @NonNull TextView nearShopsDistribution, @NonNull TextView nearShopsIsDistribution,
      @NonNull ImageView nearShopsLogo, @NonNull TextView nearShopsMonthSaleCount,
      @NonNull TextView nearShopsName, @NonNull TextView nearShopsNear,
      @NonNull RowLayout nearShopsRwPreferential, @NonNull ImageView nearShopsShops,
      @NonNull TextView nearShopsStartDistribution, @NonNull TextView nearShopsStartGivebution) {
    this.rootView = rootView;
    this.nearShopsAutoMention = nearShopsAutoMention;
    this.nearShopsDistance = nearShopsDistance;
    this.nearShopsDistribution = nearShopsDistribution;
    this.nearShopsIsDistribution = nearShopsIsDistribution;
    this.nearShopsLogo = nearShopsLogo;
    this.nearShopsMonthSaleCount = nearShopsMonthSaleCount;
    this.nearShopsName = nearShopsName;
    this.nearShopsNear = nearShopsNear;
    this.nearShopsRwPreferential = nearShopsRwPreferential;
    this.nearShopsShops = nearShopsShops;
    this.nearShopsStartDistribution = nearShopsStartDistribution;
    this.nearShopsStartGivebution = nearShopsStartGivebution;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingNearbusinessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingNearbusinessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shopping_nearbusiness_item, parent, false);
    // Adding the row after inflation, rather than letting the inflater attach it, keeps the
    // returned view equal to the row itself, which bind needs in order to cast it to LinearLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingNearbusinessItemBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives the break and can be read
    // below.
    int id;
    missingId: {
      // Lookups follow this fixed order, so with several children absent only the earliest is
      // reported; for example, if both nearShops_logo and nearShops_name are missing, the message
      // names nearShops_logo.
      id = R.id.nearShops_autoMention;
      TextView nearShopsAutoMention = ViewBindings.findChildViewById(rootView, id);
      if (nearShopsAutoMention == null) {
        break missingId;
      }

      id = R.id.nearShops_distance;
      TextView nearShopsDistance = ViewBindings.findChildViewById(rootView, id);
      if (nearShopsDistance == null) {
        break missingId;
      }

      id = R.id.nearShops_distribution;
      TextView nearShopsDistribution = ViewBindings.findChildViewById(rootView, id);
      if (nearShopsDistribution == null) {
        break missingId;
      }

      id = R.id.nearShops_isDistribution;
      TextView nearShopsIsDistribution = ViewBindings.findChildViewById(rootView, id);
      if (nearShopsIsDistribution == null) {
        break missingId;
      }

      id = R.id.nearShops_logo;
      ImageView nearShopsLogo = ViewBindings.findChildViewById(rootView, id);
      if (nearShopsLogo == null) {
        break missingId;
      }

      id = R.id.nearShops_monthSaleCount;
      TextView nearShopsMonthSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (nearShopsMonthSaleCount == null) {
        break missingId;
      }

      id = R.id.nearShops_name;
      TextView nearShopsName = ViewBindings.findChildViewById(rootView, id);
      if (nearShopsName == null) {
        break missingId;
      }

      id = R.id.nearShops_near;
      TextView nearShopsNear = ViewBindings.findChildViewById(rootView, id);
      if (nearShopsNear == null) {
        break missingId;
      }

      id = R.id.nearShops_rw_preferential;
      RowLayout nearShopsRwPreferential = ViewBindings.findChildViewById(rootView, id);
      if (nearShopsRwPreferential == null) {
        break missingId;
      }

      id = R.id.nearShops_shops;
      ImageView nearShopsShops = ViewBindings.findChildViewById(rootView, id);
      if (nearShopsShops == null) {
        break missingId;
      }

      id = R.id.nearShops_startDistribution;
      TextView nearShopsStartDistribution = ViewBindings.findChildViewById(rootView, id);
      if (nearShopsStartDistribution == null) {
        break missingId;
      }

      // Last check: reaching it means the eleven earlier lookups succeeded, so a failure here
      // reports nearShops_startGivebution.
      id = R.id.nearShops_startGivebution;
      TextView nearShopsStartGivebution = ViewBindings.findChildViewById(rootView, id);
      if (nearShopsStartGivebution == null) {
        break missingId;
      }

      return new ShoppingNearbusinessItemBinding((LinearLayout) rootView, nearShopsAutoMention,
          nearShopsDistance, nearShopsDistribution, nearShopsIsDistribution, nearShopsLogo,
          nearShopsMonthSaleCount, nearShopsName, nearShopsNear, nearShopsRwPreferential,
          nearShopsShops, nearShopsStartDistribution, nearShopsStartGivebution);
    }
    // The local String named missingId does not clash with the label, since Java keeps labels in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers need no try block, and inflate passes it
    // through unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
