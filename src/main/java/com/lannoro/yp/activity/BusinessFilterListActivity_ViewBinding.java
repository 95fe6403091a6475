/*
 * Connects BusinessFilterListActivity's bound fields and click handlers to views in its layout,
 * and unbind undoes those links. It sets seventeen fields and wires seven click targets; four
 * views are both a field and a click target, and three are click targets with no field. Each click
 * target is stored in its own field so unbind can detach its listener. Lookups use Butter Knife's
 * required-view helpers, which throw when an id is missing or a view has the wrong type.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.DropDownMenu;

import mehdi.sakout.fancybuttons.FancyButton;

public class BusinessFilterListActivity_ViewBinding implements Unbinder {
  private BusinessFilterListActivity target;

  /**
   * Each of these seven fields holds one click target for unbind; three of them are the only
   * reference to their view.
   */
  private View view2131361928;

  private View view2131361949;

  private View view2131361948;

  private View view2131361952;

  private View view2131361923;

  private View view2131361935;

  private View view2131361922;

  @UiThread
  public BusinessFilterListActivity_ViewBinding(BusinessFilterListActivity target) {
    // The decor view is the root, so ids are looked up across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessFilterListActivity_ViewBinding(final BusinessFilterListActivity target,
      View source) {
    this.target = target;

    View view;
    target.business_coordinator_layout = Utils.findRequiredViewAsType(source, R.id.business_coordinator_layout, "field 'business_coordinator_layout'", CoordinatorLayout.class);
    // One lookup serves both roles: the view is found once, castView checks its type for the
    // field, and the same view gets the click handler.
    view = Utils.findRequiredView(source, R.id.business_type, "field 'business_type' and method 'business_type'");
    target.business_type = Utils.castView(view, R.id.business_type, "field 'business_type'", TextView.class);
    view2131361928 = view;
    // Debouncing drops a click that follows another too closely, so a fast double tap runs
    // business_type once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.business_type();
      }
    });
    // Same pattern as above: the found view becomes the nav_iv_add field and also calls the
    // nav_iv_add method on click.
    view = Utils.findRequiredView(source, R.id.nav_iv_add, "field 'nav_iv_add' and method 'nav_iv_add'");
    target.nav_iv_add = Utils.castView(view, R.id.nav_iv_add, "field 'nav_iv_add'", FancyButton.class);
    view2131361949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nav_iv_add();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_iv_more, "field 'nav_iv_more' and method 'nav_iv_more'");
    target.nav_iv_more = Utils.castView(view, R.id.nav_iv_more, "field 'nav_iv_more'", FancyButton.class);
    view2131361948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nav_iv_more();
      }
    });
    target.business_index_layout = Utils.findRequiredViewAsType(source, R.id.business_index_layout, "field 'business_index_layout'", LinearLayout.class);
    target.business_keyword_edt = Utils.findRequiredViewAsType(source, R.id.business_keyword_edt, "field 'business_keyword_edt'", EditText.class);
    // The clear icon is both a field and a click target, the field typed as ImageView.
    view = Utils.findRequiredView(source, R.id.business_keyword_clear, "field 'business_keyword_clear' and method 'business_keyword_clear'");
    target.business_keyword_clear = Utils.castView(view, R.id.business_keyword_clear, "field 'business_keyword_clear'", ImageView.class);
    view2131361952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.business_keyword_clear();
      }
    });
    target.business_tv_key = Utils.findRequiredViewAsType(source, R.id.business_tv_key, "field 'business_tv_key'", TextView.class);
    target.business_type_key = Utils.findRequiredViewAsType(source, R.id.business_type_key, "field 'business_type_key'", TextView.class);
    // The field name and the view id differ here, key_tv_businessCount against
    // key_sug_tv_businessCount, so renaming one does not change the other.
    target.key_tv_businessCount = Utils.findRequiredViewAsType(source, R.id.key_sug_tv_businessCount, "field 'key_tv_businessCount'", TextView.class);
    target.business_deleteKey_layout = Utils.findRequiredViewAsType(source, R.id.business_deleteKey_layout, "field 'business_deleteKey_layout'", RelativeLayout.class);
    target.business_sug_layout = Utils.findRequiredViewAsType(source, R.id.business_sug_layout, "field 'business_sug_layout'", RelativeLayout.class);
    target.business_key_progress = Utils.findRequiredViewAsType(source, R.id.business_key_progress, "field 'business_key_progress'", RelativeLayout.class);
    target.business_sug_content = Utils.findRequiredViewAsType(source, R.id.business_sug_content, "field 'business_sug_content'", RecyclerView.class);
    target.business_key_listview = Utils.findRequiredViewAsType(source, R.id.business_key_listview, "field 'business_key_listview'", ListView.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    // Bound as a plain View, so any widget type with this id is accepted.
    target.toTopLayout = Utils.findRequiredView(source, R.id.to_top_layout, "field 'toTopLayout'");
    // Click-only binding: the activity gets no field for this view, so view2131361923 is the only
    // reference kept.
    view = Utils.findRequiredView(source, R.id.business_nav_cancel, "method 'business_nav_cancel'");
    view2131361923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.business_nav_cancel();
      }
    });
    // Also click-only; the delete-key text view is reached only through this listener.
    view = Utils.findRequiredView(source, R.id.business_tv_deleteKey, "method 'business_tv_deleteKey'");
    view2131361935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.business_tv_deleteKey();
      }
    });
    // Click-only as well; the business_type_layout row and the business_type text inside the same
    // screen call different methods.
    view = Utils.findRequiredView(source, R.id.business_type_layout, "method 'business_type_layout'");
    view2131361922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.business_type_layout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessFilterListActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so code using them after
    // unbind gets null.
    target.business_coordinator_layout = null;
    target.business_type = null;
    target.nav_iv_add = null;
    target.nav_iv_more = null;
    target.business_index_layout = null;
    target.business_keyword_edt = null;
    target.business_keyword_clear = null;
    target.business_tv_key = null;
    target.business_type_key = null;
    target.key_tv_businessCount = null;
    target.business_deleteKey_layout = null;
    target.business_sug_layout = null;
    target.business_key_progress = null;
    target.business_sug_content = null;
    target.business_key_listview = null;
    target.mDropDownMenu = null;
    target.toTopLayout = null;

    // Listeners are removed from all seven click targets, including the three that have no field
    // on the activity.
    view2131361928.setOnClickListener(null);
    view2131361928 = null;
    view2131361949.setOnClickListener(null);
    view2131361949 = null;
    view2131361948.setOnClickListener(null);
    view2131361948 = null;
    view2131361952.setOnClickListener(null);
    view2131361952 = null;
    view2131361923.setOnClickListener(null);
    view2131361923 = null;
    view2131361935.setOnClickListener(null);
    view2131361935 = null;
    view2131361922.setOnClickListener(null);
    view2131361922 = null;
  }
}
