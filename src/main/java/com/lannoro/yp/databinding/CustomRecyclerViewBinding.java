/*
 * Holds a SwipeRefreshLayout, a RecyclerView and two ViewStubs from the custom_recycler_view
 * layout. Unlike the other bindings, inflate puts the layout's views straight into a required
 * parent and binds that parent. getRoot() therefore returns the caller's ViewGroup, not a view
 * from the layout. bind checks all four ids and throws a NullPointerException naming the first
 * missing one.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class CustomRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Still a ViewStub reference. Once the stub is inflated, it leaves the hierarchy and this field
   * keeps pointing at the detached stub.
   */
  @NonNull
  public final ViewStub customEmptyView;

  @NonNull
  public final ViewStub customMoreProgressView;

  @NonNull
  public final RecyclerView customRecyclerView;

  @NonNull
  public final SwipeRefreshLayout customRefreshLayout;

  private CustomRecyclerViewBinding(@NonNull View rootView, @NonNull ViewStub customEmptyView,
      @NonNull ViewStub customMoreProgressView, @NonNull RecyclerView customRecyclerView,
      @NonNull SwipeRefreshLayout customRefreshLayout) {
    this.rootView = rootView;
    this.customEmptyView = customEmptyView;
    this.customMoreProgressView = customMoreProgressView;
    this.customRecyclerView = customRecyclerView;
    this.customRefreshLayout = customRefreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating because the layout is added into parent and parent becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to parent.
    inflater.inflate(R.layout.custom_recycler_view, parent);
    // Binds parent rather than the inflate result, so lookups search parent's descendants,
    // including any views it held before.
    return bind(parent);
  }

  @NonNull
  public static CustomRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_empty_view;
      ViewStub customEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (customEmptyView == null) {
        break missingId;
      }

      id = R.id.custom_more_progress_view;
      ViewStub customMoreProgressView = ViewBindings.findChildViewById(rootView, id);
      if (customMoreProgressView == null) {
        break missingId;
      }

      id = R.id.custom_recycler_view;
      RecyclerView customRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customRecyclerView == null) {
        break missingId;
      }

      id = R.id.custom_refresh_layout;
      SwipeRefreshLayout customRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (customRefreshLayout == null) {
        break missingId;
      }

      // rootView is stored uncast as a View, so any parent type is accepted as the root.
      return new CustomRecyclerViewBinding(rootView, customEmptyView, customMoreProgressView,
          customRecyclerView, customRefreshLayout);
    }
    // For example, a missing custom_more_progress_view stub gives a message ending in
    // id/custom_more_progress_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
