/*
 * Holds typed references to the delete image, the RecyclerView and the save button of the
 * goods_package_group_dialog layout. inflate builds the tree from that layout and passes it to
 * bind, which looks up the three children by id. The binding is constructed only when all three
 * are present, so its fields are never null.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class GoodsPackageGroupDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView packageIvDelete;

  @NonNull
  public final RecyclerView packageRvContent;

  @NonNull
  public final Button packageSave;

  private GoodsPackageGroupDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView packageIvDelete, @NonNull RecyclerView packageRvContent,
      @NonNull Button packageSave) {
    this.rootView = rootView;
    this.packageIvDelete = packageIvDelete;
    this.packageRvContent = packageRvContent;
    this.packageSave = packageSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsPackageGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsPackageGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attaching happens below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.goods_package_group_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks package_iv_delete, then package_rv_content, then package_save. The first missing one is
   * the one reported, so with all three absent the message names package_iv_delete.
   */
  @NonNull
  public static GoodsPackageGroupDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.package_iv_delete;
      ImageView packageIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (packageIvDelete == null) {
        break missingId;
      }

      id = R.id.package_rv_content;
      RecyclerView packageRvContent = ViewBindings.findChildViewById(rootView, id);
      if (packageRvContent == null) {
        break missingId;
      }

      id = R.id.package_save;
      Button packageSave = ViewBindings.findChildViewById(rootView, id);
      if (packageSave == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all three
      // lookups have succeeded.
      return new GoodsPackageGroupDialogBinding((LinearLayout) rootView, packageIvDelete,
          packageRvContent, packageSave);
    }
    // id holds whichever of the three ids failed, turned into its full resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
