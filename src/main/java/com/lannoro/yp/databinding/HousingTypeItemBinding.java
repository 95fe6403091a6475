/*
 * Binds the housing_type_item layout, a LinearLayout root holding an image view and a text view,
 * into typed fields. inflate creates the view and hands it to bind, which looks up typeLogo_iv and
 * then typeName_tv and returns the binding only when both exist.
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

public final class HousingTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView typeLogoIv;

  @NonNull
  public final TextView typeNameTv;

  private HousingTypeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView typeLogoIv,
      @NonNull TextView typeNameTv) {
    this.rootView = rootView;
    this.typeLogoIv = typeLogoIv;
    this.typeNameTv = typeNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HousingTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HousingTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attaching happens on the next lines, only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.housing_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HousingTypeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The lookup order decides which id is reported: if both children are missing, the exception
    // names typeLogo_iv because it is checked first.
    missingId: {
      id = R.id.typeLogo_iv;
      ImageView typeLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (typeLogoIv == null) {
        break missingId;
      }

      id = R.id.typeName_tv;
      TextView typeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (typeNameTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new HousingTypeItemBinding((LinearLayout) rootView, typeLogoIv, typeNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
