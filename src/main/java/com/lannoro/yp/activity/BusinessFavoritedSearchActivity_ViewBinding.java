/*
 * Connects BusinessFavoritedSearchActivity's bound fields and back-button handler to views in its
 * layout, and unbind undoes those links. Lookups use Butter Knife's required-view helpers, which
 * throw when a view id is missing from the layout.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

public class BusinessFavoritedSearchActivity_ViewBinding implements Unbinder {
  private BusinessFavoritedSearchActivity target;

  /**
   * Kept only so unbind can detach the back button's listener.
   */
  private View view2131362248;

  @UiThread
  public BusinessFavoritedSearchActivity_ViewBinding(BusinessFavoritedSearchActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessFavoritedSearchActivity_ViewBinding(final BusinessFavoritedSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.keywordEdittext = Utils.findRequiredViewAsType(source, R.id.keyword_edittext, "field 'keywordEdittext'", EditText.class);
    target.clearView = Utils.findRequiredView(source, R.id.keyword_clear, "field 'clearView'");
    target.rowLayout = Utils.findRequiredViewAsType(source, R.id.rowlayout, "field 'rowLayout'", RowLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_nav_back, "method 'onNavBack'");
    view2131362248 = view;
    // A debouncing listener drops a click that arrives right after another, so a quick double tap
    // calls onNavBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessFavoritedSearchActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keywordEdittext = null;
    target.clearView = null;
    target.rowLayout = null;

    // Removing the listener stops the back button from keeping a handler that refers to the
    // cleared activity.
    view2131362248.setOnClickListener(null);
    view2131362248 = null;
  }
}
