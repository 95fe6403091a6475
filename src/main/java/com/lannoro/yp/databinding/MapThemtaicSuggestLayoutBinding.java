/*
 * Binds the map_themtaic_suggest_layout tree to its required children: two ImageViews, a
 * RelativeLayout, an EditText, two FrameLayouts and a RecyclerView. The inflate overloads create
 * the tree and delegate to bind. bind resolves each child by id in a fixed order and throws,
 * naming the first one missing. thematicLayout is not searched for: it is the root itself, so the
 * binding holds the same LinearLayout twice.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class MapThemtaicSuggestLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnIvBack;

  /**
   * Always the same object as rootView and getRoot(), because bind assigns the cast root to it
   * rather than looking it up by id.
   */
  @NonNull
  public final LinearLayout thematicLayout;

  @NonNull
  public final RelativeLayout themtaicKeyProgress;

  @NonNull
  public final ImageView themtaicKeywordClear;

  @NonNull
  public final EditText themtaicKeywordEdt;

  @NonNull
  public final FrameLayout themtaicNavBack;

  @NonNull
  public final FrameLayout themtaicNavCancel;

  @NonNull
  public final RecyclerView themtaicSugContent;

  private MapThemtaicSuggestLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnIvBack, @NonNull LinearLayout thematicLayout,
      @NonNull RelativeLayout themtaicKeyProgress, @NonNull ImageView themtaicKeywordClear,
      @NonNull EditText themtaicKeywordEdt, @NonNull FrameLayout themtaicNavBack,
      @NonNull FrameLayout themtaicNavCancel, @NonNull RecyclerView themtaicSugContent) {
    this.rootView = rootView;
    this.btnIvBack = btnIvBack;
    this.thematicLayout = thematicLayout;
    this.themtaicKeyProgress = themtaicKeyProgress;
    this.themtaicKeywordClear = themtaicKeywordClear;
    this.themtaicKeywordEdt = themtaicKeywordEdt;
    this.themtaicNavBack = themtaicNavBack;
    this.themtaicNavCancel = themtaicNavCancel;
    this.themtaicSugContent = themtaicSugContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapThemtaicSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapThemtaicSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout parameters; attachToRoot stays
    // false and adding is left to attachToParent.
    View root = inflater.inflate(R.layout.map_themtaic_suggest_layout, parent, false);
    // A true attachToParent with a null parent fails at addView; the single-argument overload
    // avoids this by passing null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapThemtaicSuggestLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search, so on a break it still names the child that was absent;
    // the root assignment in between does not touch id and cannot cause a break.
    missingId: {
      id = R.id.btn_iv_back;
      ImageView btnIvBack = ViewBindings.findChildViewById(rootView, id);
      if (btnIvBack == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, and this cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout thematicLayout = (LinearLayout) rootView;

      id = R.id.themtaic_key_progress;
      RelativeLayout themtaicKeyProgress = ViewBindings.findChildViewById(rootView, id);
      if (themtaicKeyProgress == null) {
        break missingId;
      }

      id = R.id.themtaic_keyword_clear;
      ImageView themtaicKeywordClear = ViewBindings.findChildViewById(rootView, id);
      if (themtaicKeywordClear == null) {
        break missingId;
      }

      id = R.id.themtaic_keyword_edt;
      EditText themtaicKeywordEdt = ViewBindings.findChildViewById(rootView, id);
      if (themtaicKeywordEdt == null) {
        break missingId;
      }

      id = R.id.themtaic_nav_back;
      FrameLayout themtaicNavBack = ViewBindings.findChildViewById(rootView, id);
      if (themtaicNavBack == null) {
        break missingId;
      }

      id = R.id.themtaic_nav_cancel;
      FrameLayout themtaicNavCancel = ViewBindings.findChildViewById(rootView, id);
      if (themtaicNavCancel == null) {
        break missingId;
      }

      id = R.id.themtaic_sug_content;
      RecyclerView themtaicSugContent = ViewBindings.findChildViewById(rootView, id);
      if (themtaicSugContent == null) {
        break missingId;
      }

      return new MapThemtaicSuggestLayoutBinding((LinearLayout) rootView, btnIvBack,
          thematicLayout, themtaicKeyProgress, themtaicKeywordClear, themtaicKeywordEdt,
          themtaicNavBack, themtaicNavCancel, themtaicSugContent);
    }
    // If themtaic_keyword_edt were missing, id would still hold R.id.themtaic_keyword_edt here,
    // and the message would end with that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
