/*
 * Inflates the thematic_map_toolbar_layout, whose root is an androidx Toolbar, and keeps typed
 * references to its child text, button, image and edit views. Both inflate overloads feed bind,
 * which looks up each child in a fixed order and throws a NullPointerException naming the first
 * missing id. The toolbar field and getRoot return the same Toolbar object, because the root
 * itself is the toolbar and no child lookup is made for it.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ThematicMapToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView actionbarTextview;

  @NonNull
  public final FancyButton btnNavBack;

  @NonNull
  public final FancyButton btnNavSave;

  @NonNull
  public final FancyButton navIvAdd;

  @NonNull
  public final FancyButton navIvMore;

  @NonNull
  public final LinearLayout navLlAdd;

  @NonNull
  public final ImageView navLogo;

  @NonNull
  public final EditText thematicKeywordEdt;

  /**
   * Not looked up by id: bind assigns the root view cast to Toolbar, so this field is identical to
   * getRoot().
   */
  @NonNull
  public final Toolbar toolbar;

  private ThematicMapToolbarLayoutBinding(@NonNull Toolbar rootView,
      @NonNull TextView actionbarTextview, @NonNull FancyButton btnNavBack,
      @NonNull FancyButton btnNavSave, @NonNull FancyButton navIvAdd,
      @NonNull FancyButton navIvMore, @NonNull LinearLayout navLlAdd, @NonNull ImageView navLogo,
      @NonNull EditText thematicKeywordEdt, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionbarTextview = actionbarTextview;
    this.btnNavBack = btnNavBack;
    this.btnNavSave = btnNavSave;
    this.navIvAdd = navIvAdd;
    this.navIvMore = navIvMore;
    this.navLlAdd = navLlAdd;
    this.navLogo = navLogo;
    this.thematicKeywordEdt = thematicKeywordEdt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ThematicMapToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThematicMapToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the Toolbar itself; with true it would return
    // parent, and bind would search parent's tree. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.thematic_map_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThematicMapToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the lookup that failed. For example, if actionbar_textview and
    // btn_nav_back were found but btn_nav_save was not, id equals R.id.btn_nav_save and the
    // message names it.
    missingId: {
      id = R.id.actionbar_textview;
      TextView actionbarTextview = ViewBindings.findChildViewById(rootView, id);
      if (actionbarTextview == null) {
        break missingId;
      }

      id = R.id.btn_nav_back;
      // findChildViewById has a generic return type, so its result is assigned to FancyButton
      // without a written cast. A view of another class carrying this id fails here with
      // ClassCastException rather than with the missing-view exception.
      FancyButton btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.btn_nav_save;
      FancyButton btnNavSave = ViewBindings.findChildViewById(rootView, id);
      if (btnNavSave == null) {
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

      id = R.id.thematic_keyword_edt;
      EditText thematicKeywordEdt = ViewBindings.findChildViewById(rootView, id);
      if (thematicKeywordEdt == null) {
        break missingId;
      }

      // The root doubles as the toolbar field. If rootView is not a Toolbar, this cast throws
      // ClassCastException even though all child lookups succeeded.
      Toolbar toolbar = (Toolbar) rootView;

      return new ThematicMapToolbarLayoutBinding((Toolbar) rootView, actionbarTextview, btnNavBack,
          btnNavSave, navIvAdd, navIvMore, navLlAdd, navLogo, thematicKeywordEdt, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
