/*
 * Wraps the goods_type_item layout and exposes its RecyclerView and its ViewStub as fields that
 * are resolved once, at bind time. inflate creates the view tree and passes it to bind, which
 * requires both children and otherwise throws with the missing resource name.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class GoodsTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView goodsRvContent;

  /**
   * Holds the stub itself, not what it later inflates. A ViewStub replaces itself in its parent
   * when inflated, so after that this reference points at a detached view.
   */
  @NonNull
  public final ViewStub googdsViewstub;

  private GoodsTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView goodsRvContent, @NonNull ViewStub googdsViewstub) {
    this.rootView = rootView;
    this.goodsRvContent = goodsRvContent;
    this.googdsViewstub = googdsViewstub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and lets addView attach, so the parent's layout parameters still
    // apply; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.goods_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsTypeItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one jumps to the error below.
    int id;
    missingId: {
      // goods_rv_content is checked first, so when both children are absent the error names it
      // rather than the stub.
      id = R.id.goods_rv_content;
      RecyclerView goodsRvContent = ViewBindings.findChildViewById(rootView, id);
      if (goodsRvContent == null) {
        break missingId;
      }

      id = R.id.googds_viewstub;
      ViewStub googdsViewstub = ViewBindings.findChildViewById(rootView, id);
      if (googdsViewstub == null) {
        break missingId;
      }

      // The root is cast without a check, so a root other than LinearLayout throws
      // ClassCastException here, after both children were found.
      return new GoodsTypeItemBinding((LinearLayout) rootView, goodsRvContent, googdsViewstub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
