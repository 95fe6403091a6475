/*
 * Gives typed access to the views of a search input layout: a keyword EditText with its clear
 * icon, cancel and back areas, and a search-type text with its close icon. The inflate methods
 * create the layout and pass its root to bind. bind resolves every child ID in a fixed order and
 * returns a fully populated, immutable binding, or throws naming the first ID it could not find.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ShoppingSuggestLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cancel;

  @NonNull
  public final ImageView keywordClear;

  @NonNull
  public final EditText keywordEdittext;

  /**
   * Same object as rootView, because bind assigns it from the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout shoppingSugLayout;

  @NonNull
  public final LinearLayout shopsBackLayout;

  @NonNull
  public final ImageView sugCloseType;

  @NonNull
  public final LinearLayout sugMapSearchTypeLayout;

  @NonNull
  public final TextView sugSearchType;

  private ShoppingSuggestLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout cancel,
      @NonNull ImageView keywordClear, @NonNull EditText keywordEdittext,
      @NonNull LinearLayout shoppingSugLayout, @NonNull LinearLayout shopsBackLayout,
      @NonNull ImageView sugCloseType, @NonNull LinearLayout sugMapSearchTypeLayout,
      @NonNull TextView sugSearchType) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.keywordClear = keywordClear;
    this.keywordEdittext = keywordEdittext;
    this.shoppingSugLayout = shoppingSugLayout;
    this.shopsBackLayout = shopsBackLayout;
    this.sugCloseType = sugCloseType;
    this.sugMapSearchTypeLayout = sugMapSearchTypeLayout;
    this.sugSearchType = sugSearchType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; attaching is done separately below, so this
    // method always returns the inflated root whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.shopping_suggest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingSuggestLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id before searching, so a break from any check leaves id
    // pointing at the view that failed. For example, if cancel and keywordClear are found but
    // keywordEdittext is not, the message names keyword_edittext and the later lookups never run.
    missingId: {
      id = R.id.cancel;
      FrameLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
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

      // Taken from the root instead of searched for, because findChildViewById only searches below
      // the given view and would never match the root's own ID.
      LinearLayout shoppingSugLayout = (LinearLayout) rootView;

      id = R.id.shops_back_layout;
      LinearLayout shopsBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopsBackLayout == null) {
        break missingId;
      }

      id = R.id.sug_close_type;
      ImageView sugCloseType = ViewBindings.findChildViewById(rootView, id);
      if (sugCloseType == null) {
        break missingId;
      }

      id = R.id.sug_map_search_type_layout;
      LinearLayout sugMapSearchTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sugMapSearchTypeLayout == null) {
        break missingId;
      }

      id = R.id.sug_search_type;
      TextView sugSearchType = ViewBindings.findChildViewById(rootView, id);
      if (sugSearchType == null) {
        break missingId;
      }

      return new ShoppingSuggestLayoutBinding((LinearLayout) rootView, cancel, keywordClear,
          keywordEdittext, shoppingSugLayout, shopsBackLayout, sugCloseType, sugMapSearchTypeLayout,
          sugSearchType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
