/*
 * Binds HousingTypeActivity's views by id and wires three of them to activity methods: back to
 * btn_nav_back, the keyword clear icon to keyword_clear, and cancel to onNavCancel. The three
 * clickable views are also kept in this object, so unbind can detach their listeners after nulling
 * the activity's fields. Every other view is a plain lookup with no listener. Butter Knife's
 * DebouncingOnClickListener wraps each click to suppress rapid repeated taps. The one-argument
 * constructor searches the activity's window decor view, and unbind may run only once.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.DropDownMenu;

import mehdi.sakout.fancybuttons.FancyButton;

public class HousingTypeActivity_ViewBinding implements Unbinder {
  private HousingTypeActivity target;

  /**
   * Kept here, apart from the activity's field, so unbind can still remove the click listener.
   */
  private View btnNavBackView;

  private View keywordClearView;

  private View btnNavCancelView;

  @UiThread
  public HousingTypeActivity_ViewBinding(HousingTypeActivity target) {
    // Uses the window decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HousingTypeActivity_ViewBinding(final HousingTypeActivity target, View source) {
    this.target = target;

    // Reused as a scratch reference for each clickable view before it is cast into its field.
    View view;
    target.actionbar_textview = Utils.findRequiredViewAsType(source, R.id.actionbar_textview, "field 'actionbar_textview'", TextView.class);
    // The raw View is fetched first because the listener is attached to it. castView then checks
    // it is a FrameLayout for the field. The message names both the field and the method for error
    // reports.
    view = Utils.findRequiredView(source, R.id.btn_nav_back, "field 'btn_nav_back' and method 'btn_nav_back'");
    target.btn_nav_back = Utils.castView(view, R.id.btn_nav_back, "field 'btn_nav_back'", FrameLayout.class);
    btnNavBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn_nav_back();
      }
    });
    target.keyword_layout = Utils.findRequiredViewAsType(source, R.id.keyword_layout, "field 'keyword_layout'", LinearLayout.class);
    target.keyword_edittext = Utils.findRequiredViewAsType(source, R.id.keyword_edittext, "field 'keyword_edittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.keyword_clear, "field 'keyword_clear' and method 'keyword_clear'");
    target.keyword_clear = Utils.castView(view, R.id.keyword_clear, "field 'keyword_clear'", ImageView.class);
    keywordClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.keyword_clear();
      }
    });
    // This field's click runs onNavCancel, a method named differently from the field.
    view = Utils.findRequiredView(source, R.id.btn_nav_cancel, "field 'btn_nav_cancel' and method 'onNavCancel'");
    target.btn_nav_cancel = Utils.castView(view, R.id.btn_nav_cancel, "field 'btn_nav_cancel'", FrameLayout.class);
    btnNavCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNavCancel();
      }
    });
    target.nav_iv_search = Utils.findRequiredViewAsType(source, R.id.nav_iv_search, "field 'nav_iv_search'", FancyButton.class);
    // Bound as a plain View with no type check and no click listener.
    target.btn_nav_right = Utils.findRequiredView(source, R.id.btn_nav_right, "field 'btn_nav_right'");
    target.housingType_iv = Utils.findRequiredViewAsType(source, R.id.housingType_iv, "field 'housingType_iv'", ImageView.class);
    target.housingType_tv = Utils.findRequiredViewAsType(source, R.id.housingType_tv, "field 'housingType_tv'", TextView.class);
    target.housing_content_layout = Utils.findRequiredViewAsType(source, R.id.housing_content_layout, "field 'housing_content_layout'", RelativeLayout.class);
    // The field mDropDownMenu is filled from the id housing_dropDownMenu; the names do not match.
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.housing_dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.housingType_sr_ = Utils.findRequiredViewAsType(source, R.id.housingType_sr_, "field 'housingType_sr_'", SwipeRefreshLayout.class);
    target.housingType_rv_content = Utils.findRequiredViewAsType(source, R.id.housingType_rv_content, "field 'housingType_rv_content'", RecyclerView.class);
    target.housingType_rl_progress = Utils.findRequiredViewAsType(source, R.id.housingType_rl_progress, "field 'housingType_rl_progress'", RelativeLayout.class);
    target.housingType_rl_ = Utils.findRequiredViewAsType(source, R.id.housingType_rl_, "field 'housingType_rl_'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HousingTypeActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbar_textview = null;
    target.btn_nav_back = null;
    target.keyword_layout = null;
    target.keyword_edittext = null;
    target.keyword_clear = null;
    target.btn_nav_cancel = null;
    target.nav_iv_search = null;
    target.btn_nav_right = null;
    target.housingType_iv = null;
    target.housingType_tv = null;
    target.housing_content_layout = null;
    target.mDropDownMenu = null;
    target.housingType_sr_ = null;
    target.housingType_rv_content = null;
    target.housingType_rl_progress = null;
    target.housingType_rl_ = null;

    // Listeners are removed through the references stored here, since the activity's own fields
    // were nulled just above.
    btnNavBackView.setOnClickListener(null);
    btnNavBackView = null;
    keywordClearView.setOnClickListener(null);
    keywordClearView = null;
    btnNavCancelView.setOnClickListener(null);
    btnNavCancelView = null;
  }
}
