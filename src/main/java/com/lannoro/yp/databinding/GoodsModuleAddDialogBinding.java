/*
 * Binds goods_module_add_dialog: a LinearLayout root with twelve required descendants, made up of
 * TextViews, two LinearLayouts, an EditText, a RowLayout, a Button and an ImageView. The inflate
 * overloads inflate the resource and pass the root to bind. bind searches for each child in turn,
 * builds the binding only when all are present and otherwise throws with the name of the first
 * missing id. Once a binding exists, callers read the views directly through its public final
 * fields.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

/**
 * A binding can be made only through bind, so all twelve view references and the root are always
 * set together.
 */
public final class GoodsModuleAddDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentAddTv;

  @NonNull
  public final LinearLayout contentContact;

  @NonNull
  public final LinearLayout moduleAddLayout;

  @NonNull
  public final EditText moduleEdtxName;

  /**
   * This field is typed as the RowLayout from com.lannoro.view.custom, so the view with id
   * module_photo_rl must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RowLayout modulePhotoRl;

  @NonNull
  public final TextView modulePhotoTv;

  @NonNull
  public final TextView moduleTvAdd;

  @NonNull
  public final Button moduleTvBtn;

  @NonNull
  public final TextView moduleTvCancel;

  /**
   * Bound to module_tv_delete as an ImageView, so the view with that id must be an ImageView or a
   * subclass of it.
   */
  @NonNull
  public final ImageView moduleTvDelete;

  @NonNull
  public final TextView moduleTvName;

  @NonNull
  public final TextView moduleTvTitle;

  private GoodsModuleAddDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentAddTv, @NonNull LinearLayout contentContact,
      @NonNull LinearLayout moduleAddLayout, @NonNull EditText moduleEdtxName,
      @NonNull RowLayout modulePhotoRl, @NonNull TextView modulePhotoTv,
      @NonNull TextView moduleTvAdd, @NonNull Button moduleTvBtn, @NonNull TextView moduleTvCancel,
      @NonNull ImageView moduleTvDelete, @NonNull TextView moduleTvName,
      @NonNull TextView moduleTvTitle) {
    this.rootView = rootView;
    this.contentAddTv = contentAddTv;
    this.contentContact = contentContact;
    this.moduleAddLayout = moduleAddLayout;
    this.moduleEdtxName = moduleEdtxName;
    this.modulePhotoRl = modulePhotoRl;
    this.modulePhotoTv = modulePhotoTv;
    this.moduleTvAdd = moduleTvAdd;
    this.moduleTvBtn = moduleTvBtn;
    this.moduleTvCancel = moduleTvCancel;
    this.moduleTvDelete = moduleTvDelete;
    this.moduleTvName = moduleTvName;
    this.moduleTvTitle = moduleTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsModuleAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsModuleAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so bind always gets the inflated root
    // rather than the parent that a true attach flag would return.
    View root = inflater.inflate(R.layout.goods_module_add_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsModuleAddDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so it can be named in the exception.
    int id;
    // Twelve lookups run in the order the fields are declared, and id is set before each one; a
    // missing module_edtx_name stops the search there, skips the remaining eight and is the id the
    // exception names.
    missingId: {
      id = R.id.content_add_tv;
      TextView contentAddTv = ViewBindings.findChildViewById(rootView, id);
      if (contentAddTv == null) {
        break missingId;
      }

      id = R.id.content_contact;
      LinearLayout contentContact = ViewBindings.findChildViewById(rootView, id);
      if (contentContact == null) {
        break missingId;
      }

      id = R.id.module_add_layout;
      LinearLayout moduleAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (moduleAddLayout == null) {
        break missingId;
      }

      id = R.id.module_edtx_name;
      EditText moduleEdtxName = ViewBindings.findChildViewById(rootView, id);
      if (moduleEdtxName == null) {
        break missingId;
      }

      id = R.id.module_photo_rl;
      RowLayout modulePhotoRl = ViewBindings.findChildViewById(rootView, id);
      if (modulePhotoRl == null) {
        break missingId;
      }

      id = R.id.module_photo_tv;
      TextView modulePhotoTv = ViewBindings.findChildViewById(rootView, id);
      if (modulePhotoTv == null) {
        break missingId;
      }

      id = R.id.module_tv_add;
      TextView moduleTvAdd = ViewBindings.findChildViewById(rootView, id);
      if (moduleTvAdd == null) {
        break missingId;
      }

      id = R.id.module_tv_btn;
      Button moduleTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (moduleTvBtn == null) {
        break missingId;
      }

      id = R.id.module_tv_cancel;
      TextView moduleTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (moduleTvCancel == null) {
        break missingId;
      }

      id = R.id.module_tv_delete;
      ImageView moduleTvDelete = ViewBindings.findChildViewById(rootView, id);
      if (moduleTvDelete == null) {
        break missingId;
      }

      id = R.id.module_tv_name;
      TextView moduleTvName = ViewBindings.findChildViewById(rootView, id);
      if (moduleTvName == null) {
        break missingId;
      }

      id = R.id.module_tv_title;
      TextView moduleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (moduleTvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve searches succeed; the LinearLayout cast of the root is the
      // last check and throws ClassCastException for a root of any other class.
      return new GoodsModuleAddDialogBinding((LinearLayout) rootView, contentAddTv, contentContact,
          moduleAddLayout, moduleEdtxName, modulePhotoRl, modulePhotoTv, moduleTvAdd, moduleTvBtn,
          moduleTvCancel, moduleTvDelete, moduleTvName, moduleTvTitle);
    }
    // getResourceName yields a package:type/entry string, for example one ending in
    // id/module_tv_title when that last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
