/*
 * Exposes the verify_record_goods layout through a LinearLayout root and eight required child
 * views held in final fields. The inflate overloads inflate the layout, optionally attach it to a
 * parent, and hand the root to bind. bind finds each child under that root and builds the instance
 * only when all eight exist; otherwise it throws a NullPointerException naming the first missing
 * ID. Several ID names match those in verify_record_content, but lookups are limited to the given
 * root, so the layouts do not interfere.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class VerifyRecordGoodsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentCode;

  @NonNull
  public final TextView contentMemberName;

  @NonNull
  public final RecyclerView contentRvLayout;

  @NonNull
  public final TextView contentTvCode;

  @NonNull
  public final TextView contentTvMemberName;

  @NonNull
  public final TextView contentTvUseTime;

  @NonNull
  public final TextView contentUseTime;

  @NonNull
  public final ImageView goodsIvLogo;

  private VerifyRecordGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentCode, @NonNull TextView contentMemberName,
      @NonNull RecyclerView contentRvLayout, @NonNull TextView contentTvCode,
      @NonNull TextView contentTvMemberName, @NonNull TextView contentTvUseTime,
      @NonNull TextView contentUseTime, @NonNull ImageView goodsIvLogo) {
    this.rootView = rootView;
    this.contentCode = contentCode;
    this.contentMemberName = contentMemberName;
    this.contentRvLayout = contentRvLayout;
    this.contentTvCode = contentTvCode;
    this.contentTvMemberName = contentTvMemberName;
    this.contentTvUseTime = contentTvUseTime;
    this.contentUseTime = contentUseTime;
    this.goodsIvLogo = goodsIvLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyRecordGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the root gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyRecordGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below rather than the inflater, so passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.verify_record_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyRecordGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before testing the result, so breaking out leaves id on the
    // first missing view. For example, if content_rv_layout is absent, the message names it and
    // the remaining five lookups are skipped.
    missingId: {
      id = R.id.content_code;
      TextView contentCode = ViewBindings.findChildViewById(rootView, id);
      if (contentCode == null) {
        break missingId;
      }

      id = R.id.content_memberName;
      TextView contentMemberName = ViewBindings.findChildViewById(rootView, id);
      if (contentMemberName == null) {
        break missingId;
      }

      id = R.id.content_rv_layout;
      RecyclerView contentRvLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentRvLayout == null) {
        break missingId;
      }

      id = R.id.content_tv_code;
      TextView contentTvCode = ViewBindings.findChildViewById(rootView, id);
      if (contentTvCode == null) {
        break missingId;
      }

      id = R.id.content_tv_memberName;
      TextView contentTvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (contentTvMemberName == null) {
        break missingId;
      }

      id = R.id.content_tv_useTime;
      TextView contentTvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (contentTvUseTime == null) {
        break missingId;
      }

      id = R.id.content_useTime;
      TextView contentUseTime = ViewBindings.findChildViewById(rootView, id);
      if (contentUseTime == null) {
        break missingId;
      }

      id = R.id.goods_iv_logo;
      ImageView goodsIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (goodsIvLogo == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast fails if the root is not a
      // LinearLayout.
      return new VerifyRecordGoodsBinding((LinearLayout) rootView, contentCode, contentMemberName,
          contentRvLayout, contentTvCode, contentTvMemberName, contentTvUseTime, contentUseTime,
          goodsIvLogo);
    }
    // Resolves the failing ID to its resource name so the exception points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
