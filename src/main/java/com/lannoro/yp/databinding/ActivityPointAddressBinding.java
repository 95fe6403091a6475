/*
 * Gives typed access to the views of the activity_point_address layout: a toolbar, a TabLayout
 * with a ViewPager, and a RecyclerView with an add button and a RelativeLayout holding a TextView.
 * inflate builds the tree and hands the root to bind. bind resolves ten children by id, one after
 * another, and returns a binding only when every one of them is present. Fields are final and set
 * once in the private constructor, so a binding always refers to the tree it was built from.
 * Inflating again yields a new, independent instance.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lannoro.yp.R;

public final class ActivityPointAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager addressContent;

  @NonNull
  public final LinearLayout addressLayout;

  /**
   * addressTypeContent and addressContent are stored separately; nothing in this class links the
   * tabs to the pager, so any link is the caller's job.
   */
  @NonNull
  public final TabLayout addressTypeContent;

  /**
   * This is the binding of the included toolbar rather than a view; only the wrapper is kept, not
   * the raw View found in bind.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final ImageView pointAllIv;

  @NonNull
  public final Button pointBtnAdd;

  @NonNull
  public final RecyclerView pointContent;

  @NonNull
  public final LinearLayout pointLayout;

  @NonNull
  public final RelativeLayout pointStoreLayout;

  @NonNull
  public final TextView pointStoreTv;

  /**
   * The constructor is private, so instances come only from bind, which ensures that every
   * argument was actually found.
   */
  private ActivityPointAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager addressContent, @NonNull LinearLayout addressLayout,
      @NonNull TabLayout addressTypeContent, @NonNull CommonToolbarBinding commonToolbar,
      @NonNull ImageView pointAllIv, @NonNull Button pointBtnAdd,
      @NonNull RecyclerView pointContent, @NonNull LinearLayout pointLayout,
      @NonNull RelativeLayout pointStoreLayout, @NonNull TextView pointStoreTv) {
    this.rootView = rootView;
    this.addressContent = addressContent;
    this.addressLayout = addressLayout;
    this.addressTypeContent = addressTypeContent;
    this.commonToolbar = commonToolbar;
    this.pointAllIv = pointAllIv;
    this.pointBtnAdd = pointBtnAdd;
    this.pointContent = pointContent;
    this.pointLayout = pointLayout;
    this.pointStoreLayout = pointStoreLayout;
    this.pointStoreTv = pointStoreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root; it is added to parent by hand when attachToParent is
   * true. That step needs a non-null parent.
   */
  @NonNull
  public static ActivityPointAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_point_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the lookups decides which id is reported. With both point_btn_add and
    // point_store_tv absent, the break happens at point_btn_add and the later lookup never runs.
    missingId: {
      id = R.id.address_content;
      ViewPager addressContent = ViewBindings.findChildViewById(rootView, id);
      if (addressContent == null) {
        break missingId;
      }

      id = R.id.address_layout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.address_type_content;
      // findChildViewById is generic, so the result is cast to TabLayout on assignment. A view of
      // another class under this id fails with ClassCastException, not with the missing-view
      // exception.
      TabLayout addressTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (addressTypeContent == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar is looked up as a plain View and immediately wrapped. Because this happens
      // before the seven later checks, it runs even if one of them then fails.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.point_all_iv;
      ImageView pointAllIv = ViewBindings.findChildViewById(rootView, id);
      if (pointAllIv == null) {
        break missingId;
      }

      id = R.id.point_btn_add;
      Button pointBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (pointBtnAdd == null) {
        break missingId;
      }

      id = R.id.point_content;
      RecyclerView pointContent = ViewBindings.findChildViewById(rootView, id);
      if (pointContent == null) {
        break missingId;
      }

      id = R.id.point_layout;
      LinearLayout pointLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointLayout == null) {
        break missingId;
      }

      id = R.id.point_store_layout;
      RelativeLayout pointStoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointStoreLayout == null) {
        break missingId;
      }

      id = R.id.point_store_tv;
      TextView pointStoreTv = ViewBindings.findChildViewById(rootView, id);
      if (pointStoreTv == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the return type of getRoot; a root of another class
      // throws ClassCastException here.
      return new ActivityPointAddressBinding((LinearLayout) rootView, addressContent, addressLayout,
          addressTypeContent, binding_commonToolbar, pointAllIv, pointBtnAdd, pointContent,
          pointLayout, pointStoreLayout, pointStoreTv);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing
    // point_content yields a message ending in id/point_content rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
