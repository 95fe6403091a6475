/*
 * Holds typed references to the views of the order_refund_dialog_layout resource. These are a
 * LinearLayout root, seven TextView/LinearLayout pairs numbered 1 to 7, seven image views, and two
 * RelativeLayout children for cancel and OK. Either inflate overload builds the view tree and
 * hands it to bind, which looks up every child by ID. bind calls the private constructor only when
 * all 23 children are found, so every public field is non-null once an instance exists. A missing
 * ID stops the lookups at that point and throws a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class OrderRefundDialogLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each contentN TextView has a matching contentNLayout LinearLayout field. All fourteen are
   * fetched separately by ID, so bind does not depend on how they are nested in the layout.
   */
  @NonNull
  public final TextView content1;

  @NonNull
  public final LinearLayout content1Layout;

  @NonNull
  public final TextView content2;

  @NonNull
  public final LinearLayout content2Layout;

  @NonNull
  public final TextView content3;

  @NonNull
  public final LinearLayout content3Layout;

  @NonNull
  public final TextView content4;

  @NonNull
  public final LinearLayout content4Layout;

  @NonNull
  public final TextView content5;

  @NonNull
  public final LinearLayout content5Layout;

  @NonNull
  public final TextView content6;

  @NonNull
  public final LinearLayout content6Layout;

  @NonNull
  public final TextView content7;

  @NonNull
  public final LinearLayout content7Layout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv7;

  /**
   * Looked up under R.id.refund_Cancel, whose mixed case differs from refund_ok used for refundOk;
   * any renamed ID must match these exact spellings in bind.
   */
  @NonNull
  public final RelativeLayout refundCancel;

  @NonNull
  public final RelativeLayout refundOk;

  private OrderRefundDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView content1,
      @NonNull LinearLayout content1Layout, @NonNull TextView content2,
      @NonNull LinearLayout content2Layout, @NonNull TextView content3,
      @NonNull LinearLayout content3Layout, @NonNull TextView content4,
      @NonNull LinearLayout content4Layout, @NonNull TextView content5,
      @NonNull LinearLayout content5Layout, @NonNull TextView content6,
      @NonNull LinearLayout content6Layout, @NonNull TextView content7,
      @NonNull LinearLayout content7Layout, @NonNull ImageView iv, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5, @NonNull ImageView iv6,
      @NonNull ImageView iv7, @NonNull RelativeLayout refundCancel,
      @NonNull RelativeLayout refundOk) {
    this.rootView = rootView;
    this.content1 = content1;
    this.content1Layout = content1Layout;
    this.content2 = content2;
    this.content2Layout = content2Layout;
    this.content3 = content3;
    this.content3Layout = content3Layout;
    this.content4 = content4;
    this.content4Layout = content4Layout;
    this.content5 = content5;
    this.content5Layout = content5Layout;
    this.content6 = content6;
    this.content6Layout = content6Layout;
    this.content7 = content7;
    this.content7Layout = content7Layout;
    this.iv = iv;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.refundCancel = refundCancel;
    this.refundOk = refundOk;
  }

  /**
   * Returns the outer LinearLayout, the view a caller installs as content. ViewBinding declares
   * View, and this narrower return type is a covariant override.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the root have nothing to resolve against
   * and the caller gets a detached tree.
   */
  @NonNull
  public static OrderRefundDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRefundDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's LayoutParams. Attaching is left to the
    // explicit addView below, so the returned view is always the layout's own root, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.order_refund_dialog_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its ID in id before searching, so breaking out of the labelled block leaves
   * id holding the first ID not found, and later lookups are skipped. For example, if content1,
   * content1_layout and content2 exist but content2_layout does not, the sequence stops at the
   * fourth lookup and the exception names content2_layout.
   */
  @NonNull
  public static OrderRefundDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when nothing matches. A matching view of another class fails with ClassCastException on
      // assignment, not with a null.
      id = R.id.content1;
      TextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content1_layout;
      LinearLayout content1Layout = ViewBindings.findChildViewById(rootView, id);
      if (content1Layout == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content2_layout;
      LinearLayout content2Layout = ViewBindings.findChildViewById(rootView, id);
      if (content2Layout == null) {
        break missingId;
      }

      id = R.id.content3;
      TextView content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.content3_layout;
      LinearLayout content3Layout = ViewBindings.findChildViewById(rootView, id);
      if (content3Layout == null) {
        break missingId;
      }

      id = R.id.content4;
      TextView content4 = ViewBindings.findChildViewById(rootView, id);
      if (content4 == null) {
        break missingId;
      }

      id = R.id.content4_layout;
      LinearLayout content4Layout = ViewBindings.findChildViewById(rootView, id);
      if (content4Layout == null) {
        break missingId;
      }

      id = R.id.content5;
      TextView content5 = ViewBindings.findChildViewById(rootView, id);
      if (content5 == null) {
        break missingId;
      }

      id = R.id.content5_layout;
      LinearLayout content5Layout = ViewBindings.findChildViewById(rootView, id);
      if (content5Layout == null) {
        break missingId;
      }

      id = R.id.content6;
      TextView content6 = ViewBindings.findChildViewById(rootView, id);
      if (content6 == null) {
        break missingId;
      }

      id = R.id.content6_layout;
      LinearLayout content6Layout = ViewBindings.findChildViewById(rootView, id);
      if (content6Layout == null) {
        break missingId;
      }

      id = R.id.content7;
      TextView content7 = ViewBindings.findChildViewById(rootView, id);
      if (content7 == null) {
        break missingId;
      }

      id = R.id.content7_layout;
      LinearLayout content7Layout = ViewBindings.findChildViewById(rootView, id);
      if (content7Layout == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv7;
      ImageView iv7 = ViewBindings.findChildViewById(rootView, id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.refund_Cancel;
      RelativeLayout refundCancel = ViewBindings.findChildViewById(rootView, id);
      if (refundCancel == null) {
        break missingId;
      }

      id = R.id.refund_ok;
      RelativeLayout refundOk = ViewBindings.findChildViewById(rootView, id);
      if (refundOk == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The cast requires the bound tree's root to be
      // a LinearLayout; otherwise it throws ClassCastException here.
      return new OrderRefundDialogLayoutBinding((LinearLayout) rootView, content1, content1Layout,
          content2, content2Layout, content3, content3Layout, content4, content4Layout, content5,
          content5Layout, content6, content6Layout, content7, content7Layout, iv, iv2, iv3, iv4,
          iv5, iv6, iv7, refundCancel, refundOk);
    }
    // getResourceName turns the integer ID into its package:type/name form, so the message
    // identifies the child instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
