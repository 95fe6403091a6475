/*
 * Holds typed references into an item_bd_qcode_layout tree: one ImageView and three TextViews
 * under a LinearLayout root. inflate builds the tree and delegates to bind. bind resolves each
 * child by ID in declaration order and either returns a fully populated instance or throws, never
 * a partial one.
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

public final class ItemBdQcodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBinging;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPinyin;

  @NonNull
  public final TextView tvQrcodeText;

  private ItemBdQcodeLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBinging,
      @NonNull TextView tvName, @NonNull TextView tvPinyin, @NonNull TextView tvQrcodeText) {
    this.rootView = rootView;
    this.ivBinging = ivBinging;
    this.tvName = tvName;
    this.tvPinyin = tvPinyin;
    this.tvQrcodeText = tvQrcodeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBdQcodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ItemBdQcodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bd_qcode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBdQcodeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id set to the ID just searched, which the code after the block turns into its
    // resource name. For example, a tree lacking only tv_pinyin passes the first two checks and
    // breaks at the third.
    missingId: {
      id = R.id.iv_binging;
      ImageView ivBinging = ViewBindings.findChildViewById(rootView, id);
      if (ivBinging == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pinyin;
      TextView tvPinyin = ViewBindings.findChildViewById(rootView, id);
      if (tvPinyin == null) {
        break missingId;
      }

      id = R.id.tv_qrcodeText;
      TextView tvQrcodeText = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcodeText == null) {
        break missingId;
      }

      return new ItemBdQcodeLayoutBinding((LinearLayout) rootView, ivBinging, tvName, tvPinyin,
          tvQrcodeText);
    }
    // getResourceName resolves the integer against rootView's resources, so the message shows the
    // package:type/entry name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
