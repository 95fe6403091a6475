/*
 * Binds the common_toolbar layout, whose root is a Toolbar, to typed fields for its title text,
 * several FancyButton actions, a name label, an add container and a logo image. inflate builds the
 * tree and hands it to bind. bind looks up nine children in a fixed order and stops at the first
 * one that is missing. The root is exposed twice: through getRoot and through the toolbar field,
 * both as the same object. Any caller that needs the toolbar reads one immutable instance, and the
 * order of checks decides which id is named when the layout and the code disagree.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Holds eleven references. Only the nine children need lookups, because rootView and toolbar come
 * from the view passed to bind.
 */
public final class CommonToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView actionbarTextview;

  @NonNull
  public final FancyButton btnNavBack;

  @NonNull
  public final FancyButton btnNavSave;

  @NonNull
  public final TextView btnTvName;

  @NonNull
  public final FancyButton navIvAdd;

  @NonNull
  public final FancyButton navIvMore;

  @NonNull
  public final FancyButton navIvShare;

  @NonNull
  public final LinearLayout navLlAdd;

  @NonNull
  public final ImageView navLogo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after all nine lookups succeed. No field is ever
   * null.
   */
  private CommonToolbarBinding(@NonNull Toolbar rootView, @NonNull TextView actionbarTextview,
      @NonNull FancyButton btnNavBack, @NonNull FancyButton btnNavSave, @NonNull TextView btnTvName,
      @NonNull FancyButton navIvAdd, @NonNull FancyButton navIvMore, @NonNull FancyButton navIvShare,
      @NonNull LinearLayout navLlAdd, @NonNull ImageView navLogo, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionbarTextview = actionbarTextview;
    this.btnNavBack = btnNavBack;
    this.btnNavSave = btnNavSave;
    this.btnTvName = btnTvName;
    this.navIvAdd = navIvAdd;
    this.navIvMore = navIvMore;
    this.navIvShare = navIvShare;
    this.navLlAdd = navLlAdd;
    this.navLogo = navLogo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the Toolbar root itself rather than the parent. bind
    // needs that, because it casts the value to Toolbar.
    View root = inflater.inflate(R.layout.common_toolbar, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.actionbar_textview;
      TextView actionbarTextview = ViewBindings.findChildViewById(rootView, id);
      if (actionbarTextview == null) {
        break missingId;
      }

      id = R.id.btn_nav_back;
      FancyButton btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.btn_nav_save;
      FancyButton btnNavSave = ViewBindings.findChildViewById(rootView, id);
      if (btnNavSave == null) {
        break missingId;
      }

      id = R.id.btn_tv_name;
      TextView btnTvName = ViewBindings.findChildViewById(rootView, id);
      if (btnTvName == null) {
        break missingId;
      }

      id = R.id.nav_iv_add;
      FancyButton navIvAdd = ViewBindings.findChildViewById(rootView, id);
      if (navIvAdd == null) {
        break missingId;
      }

      id = R.id.nav_iv_more;
      FancyButton navIvMore = ViewBindings.findChildViewById(rootView, id);
      if (navIvMore == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so nav_iv_Share is looked up exactly as spelled,
      // including the capital S.
      id = R.id.nav_iv_Share;
      FancyButton navIvShare = ViewBindings.findChildViewById(rootView, id);
      if (navIvShare == null) {
        break missingId;
      }

      id = R.id.nav_ll_add;
      LinearLayout navLlAdd = ViewBindings.findChildViewById(rootView, id);
      if (navLlAdd == null) {
        break missingId;
      }

      id = R.id.nav_logo;
      ImageView navLogo = ViewBindings.findChildViewById(rootView, id);
      if (navLogo == null) {
        break missingId;
      }

      // The root itself becomes the toolbar field without any lookup, so this entry can never be
      // the missing one. A non-Toolbar root fails here with ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      return new CommonToolbarBinding((Toolbar) rootView, actionbarTextview, btnNavBack, btnNavSave,
          btnTvName, navIvAdd, navIvMore, navIvShare, navLlAdd, navLogo, toolbar);
    }
    // id holds whatever was assigned last before the break. If nav_logo is absent, for example,
    // its name is reported, because every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
