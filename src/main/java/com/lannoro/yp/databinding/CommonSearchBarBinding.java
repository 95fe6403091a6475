/*
 * Inflates the common_search_bar layout and holds typed references to its LinearLayout root, a
 * TextView and an EditText, so callers avoid repeated lookups. Both inflate overloads lead into
 * bind. bind resolves each child by id and either returns an immutable holder or throws, naming
 * the first id it could not find. Call inflate to build a new view tree, or call bind directly
 * when the layout has already been inflated elsewhere.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class CommonSearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionbarTextview;

  @NonNull
  public final EditText searchEdittext;

  /**
   * Private, so bind is the only way to create an instance, and every field is non-null from then
   * on.
   */
  private CommonSearchBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionbarTextview, @NonNull EditText searchEdittext) {
    this.rootView = rootView;
    this.actionbarTextview = actionbarTextview;
    this.searchEdittext = searchEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false even when attaching is wanted. This way the parent
    // still supplies layout params, and the returned view is the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.common_search_bar, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails here with NullPointerException, so
      // callers must pass a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSearchBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.actionbar_textview;
      TextView actionbarTextview = ViewBindings.findChildViewById(rootView, id);
      if (actionbarTextview == null) {
        break missingId;
      }

      id = R.id.search_edittext;
      EditText searchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (searchEdittext == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails with
      // ClassCastException.
      return new CommonSearchBarBinding((LinearLayout) rootView, actionbarTextview,
          searchEdittext);
    }
    // id still holds the last value assigned before the break. If search_edittext is missing, for
    // example, its name is reported and actionbar_textview is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
