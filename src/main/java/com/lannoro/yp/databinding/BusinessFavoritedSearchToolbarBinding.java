/*
 * Binds the business_favorited_search_toolbar layout: a LinearLayout root holding a FrameLayout,
 * an ImageView and an EditText. The inflate overloads produce the tree and pass its root to bind.
 * bind resolves the three children by id and throws if any is missing. The toolbar field is not
 * looked up at all, because it is the root itself, so it and getRoot() refer to the same object.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class BusinessFavoritedSearchToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnNavBack;

  @NonNull
  public final ImageView keywordClear;

  @NonNull
  public final EditText keywordEdittext;

  /**
   * Holds the same LinearLayout as rootView, so changes made through toolbar apply to the whole
   * layout.
   */
  @NonNull
  public final LinearLayout toolbar;

  private BusinessFavoritedSearchToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnNavBack, @NonNull ImageView keywordClear,
      @NonNull EditText keywordEdittext, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.btnNavBack = btnNavBack;
    this.keywordClear = keywordClear;
    this.keywordEdittext = keywordEdittext;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessFavoritedSearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the tree unattached until the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessFavoritedSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the toolbar root that bind needs rather than parent. It is
    // attached only when requested, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.business_favorited_search_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the three children are checked, in the order btn_nav_back, keyword_clear,
   * keyword_edittext; the first one absent is named in the exception.
   */
  @NonNull
  public static BusinessFavoritedSearchToolbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_nav_back;
      FrameLayout btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.keyword_clear;
      ImageView keywordClear = ViewBindings.findChildViewById(rootView, id);
      if (keywordClear == null) {
        break missingId;
      }

      id = R.id.keyword_edittext;
      EditText keywordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (keywordEdittext == null) {
        break missingId;
      }

      // The root is used directly because it is the toolbar view; an id lookup among descendants
      // would never match the root itself.
      LinearLayout toolbar = (LinearLayout) rootView;

      // Both the root field and the toolbar field receive the same cast view, which must be a
      // LinearLayout or this cast throws.
      return new BusinessFavoritedSearchToolbarBinding((LinearLayout) rootView, btnNavBack,
          keywordClear, keywordEdittext, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
