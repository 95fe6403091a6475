/*
 * Wraps one inflated item_template_layout view tree and keeps typed references to six of its
 * children, so callers reach them without repeated lookups. Callers get an instance from inflate,
 * which inflates the layout and hands its root to bind, or call bind directly on a tree inflated
 * elsewhere. bind resolves each child by id in a fixed order. It then either builds the immutable
 * holder or throws, naming the first id it could not find.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ItemTemplateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView goodsChildContent;

  @NonNull
  public final TextView templateBtnAdd;

  @NonNull
  public final TextView templateBtnDelete;

  @NonNull
  public final RelativeLayout templateBtnLayout;

  @NonNull
  public final ImageView templateIcon;

  @NonNull
  public final TextView templateName;

  private ItemTemplateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView goodsChildContent, @NonNull TextView templateBtnAdd,
      @NonNull TextView templateBtnDelete, @NonNull RelativeLayout templateBtnLayout,
      @NonNull ImageView templateIcon, @NonNull TextView templateName) {
    this.rootView = rootView;
    this.goodsChildContent = goodsChildContent;
    this.templateBtnAdd = templateBtnAdd;
    this.templateBtnDelete = templateBtnDelete;
    this.templateBtnLayout = templateBtnLayout;
    this.templateIcon = templateIcon;
    this.templateName = templateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root, which is what bind must receive; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.item_template_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; with a null parent this call throws a
      // NullPointerException, so that combination needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Ids are checked in this order. If both template_btn_add and template_name are missing, id
      // still holds R.id.template_btn_add when the block is left, and the exception names that
      // one.
      id = R.id.goods_child_content;
      RecyclerView goodsChildContent = ViewBindings.findChildViewById(rootView, id);
      if (goodsChildContent == null) {
        break missingId;
      }

      id = R.id.template_btn_add;
      TextView templateBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (templateBtnAdd == null) {
        break missingId;
      }

      id = R.id.template_btn_delete;
      TextView templateBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (templateBtnDelete == null) {
        break missingId;
      }

      id = R.id.template_btn_layout;
      RelativeLayout templateBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (templateBtnLayout == null) {
        break missingId;
      }

      id = R.id.template_icon;
      ImageView templateIcon = ViewBindings.findChildViewById(rootView, id);
      if (templateIcon == null) {
        break missingId;
      }

      id = R.id.template_name;
      TextView templateName = ViewBindings.findChildViewById(rootView, id);
      if (templateName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout, even when
      // all six children were found.
      return new ItemTemplateLayoutBinding((LinearLayout) rootView, goodsChildContent,
          templateBtnAdd, templateBtnDelete, templateBtnLayout, templateIcon, templateName);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
