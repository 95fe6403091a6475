/*
 * Binds the activity_business_search layout: a DropDownMenu plus three included layouts for
 * floating content, the search toolbar and suggestions. The inflate overloads build the
 * LinearLayout root and call bind. bind finds dropDownMenu first, then each include, and wraps
 * each include in its own binding. The first id it cannot find aborts the binding with an
 * exception naming it.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.DropDownMenu;

public final class ActivityBusinessSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only field that refers directly to a view; the other three are nested bindings for
   * includes.
   */
  @NonNull
  public final DropDownMenu dropDownMenu;

  @NonNull
  public final FloatingContentBinding floatingContent;

  @NonNull
  public final SearchToolbarBinding searchToolbar;

  @NonNull
  public final SuggestLayoutBinding suggestLayout;

  private ActivityBusinessSearchBinding(@NonNull LinearLayout rootView,
      @NonNull DropDownMenu dropDownMenu, @NonNull FloatingContentBinding floatingContent,
      @NonNull SearchToolbarBinding searchToolbar, @NonNull SuggestLayoutBinding suggestLayout) {
    this.rootView = rootView;
    this.dropDownMenu = dropDownMenu;
    this.floatingContent = floatingContent;
    this.searchToolbar = searchToolbar;
    this.suggestLayout = suggestLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate so that the result is this layout's root, and addView
    // attaches it only when asked. A true flag with a null parent fails.
    View root = inflater.inflate(R.layout.activity_business_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessSearchBinding bind(@NonNull View rootView) {
    int id;
    // id changes before each lookup, so a break leaves it naming the view that could not be found.
    missingId: {
      id = R.id.dropDownMenu;
      DropDownMenu dropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropDownMenu == null) {
        break missingId;
      }

      id = R.id.floating_content;
      View floatingContent = ViewBindings.findChildViewById(rootView, id);
      if (floatingContent == null) {
        break missingId;
      }
      // Each include is found as a View and wrapped immediately, before the next id is searched.
      FloatingContentBinding binding_floatingContent = FloatingContentBinding.bind(floatingContent);

      id = R.id.search_toolbar;
      View searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }
      SearchToolbarBinding binding_searchToolbar = SearchToolbarBinding.bind(searchToolbar);

      id = R.id.suggest_layout;
      View suggestLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestLayout == null) {
        break missingId;
      }
      SuggestLayoutBinding binding_suggestLayout = SuggestLayoutBinding.bind(suggestLayout);

      // Built only after all four lookups succeed, and the cast requires a LinearLayout root.
      return new ActivityBusinessSearchBinding((LinearLayout) rootView, dropDownMenu,
          binding_floatingContent, binding_searchToolbar, binding_suggestLayout);
    }
    // Example: if search_toolbar is missing, id is R.id.search_toolbar and suggest_layout is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
