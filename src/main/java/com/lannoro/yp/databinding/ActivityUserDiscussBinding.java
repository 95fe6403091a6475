/*
 * Gives the user discuss screen's layout a set of typed, final view references under a
 * LinearLayout root, built once and then read by callers. Both inflate overloads funnel into bind,
 * which looks up each required ID in turn, binds the included toolbar through its own binding, and
 * then calls the private constructor. The root is reachable through getRoot. A missing required
 * view stops construction and raises an exception naming its ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

public final class ActivityUserDiscussBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included toolbar rather than a View; its children are reached through
   * its fields.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final TextView discussCount;

  @NonNull
  public final LinearLayout discussLayout;

  @NonNull
  public final ImageView discussPhotos;

  @NonNull
  public final TextView discussPrice;

  @NonNull
  public final TextView discussProjectName;

  @NonNull
  public final RecyclerView goodsRvContent;

  /**
   * Typed as the custom RowLayout, so the layout must declare that exact class (or a subclass)
   * under photo_layout for the lookup's result to fit this type.
   */
  @NonNull
  public final RowLayout photoLayout;

  @NonNull
  public final LinearLayout scopeLayout;

  @NonNull
  public final Button userBtnDiscuss;

  @NonNull
  public final EditText userDiscussEdtx;

  @NonNull
  public final LinearLayout userScopeLayout;

  /**
   * Reached only from bind after every lookup has succeeded, so every field is non-null for the
   * life of the object.
   */
  private ActivityUserDiscussBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull TextView discussCount,
      @NonNull LinearLayout discussLayout, @NonNull ImageView discussPhotos,
      @NonNull TextView discussPrice, @NonNull TextView discussProjectName,
      @NonNull RecyclerView goodsRvContent, @NonNull RowLayout photoLayout,
      @NonNull LinearLayout scopeLayout, @NonNull Button userBtnDiscuss,
      @NonNull EditText userDiscussEdtx, @NonNull LinearLayout userScopeLayout) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.discussCount = discussCount;
    this.discussLayout = discussLayout;
    this.discussPhotos = discussPhotos;
    this.discussPrice = discussPrice;
    this.discussProjectName = discussProjectName;
    this.goodsRvContent = goodsRvContent;
    this.photoLayout = photoLayout;
    this.scopeLayout = scopeLayout;
    this.userBtnDiscuss = userBtnDiscuss;
    this.userDiscussEdtx = userDiscussEdtx;
    this.userScopeLayout = userScopeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the layout's own root comes back, which bind
    // needs as its starting point.
    View root = inflater.inflate(R.layout.activity_user_discuss, parent, false);
    // When attachToParent is true, parent must not be null, since addView is then invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDiscussBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every failed lookup jumps past the return to the throw below, with id left holding the ID
    // that was not found.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar's nested bind runs before any other lookup, so a missing view inside the
      // toolbar is reported ahead of a missing discuss_count.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.discuss_count;
      TextView discussCount = ViewBindings.findChildViewById(rootView, id);
      if (discussCount == null) {
        break missingId;
      }

      id = R.id.discuss_layout;
      LinearLayout discussLayout = ViewBindings.findChildViewById(rootView, id);
      if (discussLayout == null) {
        break missingId;
      }

      id = R.id.discuss_photos;
      ImageView discussPhotos = ViewBindings.findChildViewById(rootView, id);
      if (discussPhotos == null) {
        break missingId;
      }

      id = R.id.discuss_price;
      TextView discussPrice = ViewBindings.findChildViewById(rootView, id);
      if (discussPrice == null) {
        break missingId;
      }

      id = R.id.discuss_ProjectName;
      TextView discussProjectName = ViewBindings.findChildViewById(rootView, id);
      if (discussProjectName == null) {
        break missingId;
      }

      id = R.id.goods_rv_content;
      RecyclerView goodsRvContent = ViewBindings.findChildViewById(rootView, id);
      if (goodsRvContent == null) {
        break missingId;
      }

      id = R.id.photo_layout;
      RowLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.scope_layout;
      LinearLayout scopeLayout = ViewBindings.findChildViewById(rootView, id);
      if (scopeLayout == null) {
        break missingId;
      }

      id = R.id.user_btn_discuss;
      Button userBtnDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (userBtnDiscuss == null) {
        break missingId;
      }

      id = R.id.user_discuss_edtx;
      EditText userDiscussEdtx = ViewBindings.findChildViewById(rootView, id);
      if (userDiscussEdtx == null) {
        break missingId;
      }

      id = R.id.user_scope_layout;
      LinearLayout userScopeLayout = ViewBindings.findChildViewById(rootView, id);
      if (userScopeLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException instead.
      return new ActivityUserDiscussBinding((LinearLayout) rootView, binding_commonToolbar,
          discussCount, discussLayout, discussPhotos, discussPrice, discussProjectName,
          goodsRvContent, photoLayout, scopeLayout, userBtnDiscuss, userDiscussEdtx,
          userScopeLayout);
    }
    // The ID is turned into its full package-qualified resource name, so a missing
    // user_btn_discuss gives a message ending in "id/user_btn_discuss".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
