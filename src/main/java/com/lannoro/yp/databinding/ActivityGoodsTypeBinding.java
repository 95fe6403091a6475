/*
 * Turns the goods-type screen layout into a typed holder of its toolbar and three RecyclerViews.
 * The inflate methods build the view tree, then hand it to bind, which looks up each required
 * child once and stores it in a final field. A missing child stops construction with an exception
 * naming its resource.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ActivityGoodsTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final RecyclerView goodsType;

  @NonNull
  public final RecyclerView goodsType2;

  @NonNull
  public final RecyclerView goodsType3;

  private ActivityGoodsTypeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull RecyclerView goodsType,
      @NonNull RecyclerView goodsType2, @NonNull RecyclerView goodsType3) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.goodsType = goodsType;
    this.goodsType2 = goodsType2;
    this.goodsType3 = goodsType3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's XML layout parameters are not applied, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always turned off here and done by hand below, so the inflated layout root is
    // what gets bound, not the parent.
    View root = inflater.inflate(R.layout.activity_goods_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding that lookup's resource id.
    // Full success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar becomes a nested binding, which does its own child lookups and may throw for
      // its own missing views.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.goods_type;
      RecyclerView goodsType = ViewBindings.findChildViewById(rootView, id);
      if (goodsType == null) {
        break missingId;
      }

      id = R.id.goods_type2;
      RecyclerView goodsType2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsType2 == null) {
        break missingId;
      }

      id = R.id.goods_type3;
      RecyclerView goodsType3 = ViewBindings.findChildViewById(rootView, id);
      if (goodsType3 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityGoodsTypeBinding((LinearLayout) rootView, binding_commonToolbar, goodsType,
          goodsType2, goodsType3);
    }
    // The numeric id is converted to its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
