/*
 * Wraps the fragment_recycler layout, whose root view is itself the CustomRecyclerView. The
 * binding therefore exposes that single view both through getRoot and through recyclerView. Both
 * inflate overloads end in bind, which does no id lookup and only checks and casts the root.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannoro.view.recyclerview.CustomRecyclerView;
import com.lannoro.yp.R;

public final class FragmentRecyclerBinding implements ViewBinding {
  @NonNull
  private final CustomRecyclerView rootView;

  @NonNull
  public final CustomRecyclerView recyclerView;

  private FragmentRecyclerBinding(@NonNull CustomRecyclerView rootView,
      @NonNull CustomRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CustomRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that LayoutParams are generated for it; attaching is done
    // separately below, so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerBinding bind(@NonNull View rootView) {
    // There is no child lookup here that could fail, so this explicit check is what turns a null
    // root into a NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // Throws ClassCastException if the root is not a CustomRecyclerView. The same object then
    // fills both rootView and recyclerView.
    CustomRecyclerView recyclerView = (CustomRecyclerView) rootView;

    return new FragmentRecyclerBinding((CustomRecyclerView) rootView, recyclerView);
  }
}
