/*
 * Binds the item_goods_specitications resource, a LinearLayout root with a RecyclerView and a
 * TextView, to typed fields. inflate creates the root and passes it to bind. bind looks up both
 * children and either returns a complete binding or throws with the resource name of the first one
 * it cannot find.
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

public final class ItemGoodsSpeciticationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView specificationsContent;

  @NonNull
  public final TextView specificationsName;

  private ItemGoodsSpeciticationsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView specificationsContent, @NonNull TextView specificationsName) {
    this.rootView = rootView;
    this.specificationsContent = specificationsContent;
    this.specificationsName = specificationsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSpeciticationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSpeciticationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the separate addView call, so the inflater only borrows parent
    // for layout params.
    View root = inflater.inflate(R.layout.item_goods_specitications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSpeciticationsBinding bind(@NonNull View rootView) {
    int id;
    // specifications_content is checked first, so when both children are absent the message names
    // it rather than specifications_name.
    missingId: {
      id = R.id.specifications_content;
      RecyclerView specificationsContent = ViewBindings.findChildViewById(rootView, id);
      if (specificationsContent == null) {
        break missingId;
      }

      id = R.id.specifications_name;
      TextView specificationsName = ViewBindings.findChildViewById(rootView, id);
      if (specificationsName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown after both
      // lookups succeed.
      return new ItemGoodsSpeciticationsBinding((LinearLayout) rootView, specificationsContent,
          specificationsName);
    }
    // getResourceName returns the package-qualified name, in the form package:id/entry, for the ID
    // left in id by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
