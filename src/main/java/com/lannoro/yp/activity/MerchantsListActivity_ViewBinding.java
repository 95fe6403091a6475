/*
 * Connects a MerchantsListActivity to its layout. The constructor resolves each required view
 * under the source view into the activity's fields, and hooks the back, cancel and keyword views
 * to the activity's handlers. Several fields take a plain View with no class check, while the rest
 * are checked against their declared class. unbind reverses this once: it nulls the activity's
 * fields and detaches the three listeners kept in this binding.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.DropDownMenu;

public class MerchantsListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and null after unbind, which is how a repeated unbind is detected.
   */
  private MerchantsListActivity target;

  /**
   * Holds the back, cancel and keyword views only so unbind can remove their click listeners.
   */
  private View view2131624157;

  private View view2131624159;

  private View view2131624160;

  /**
   * Searches from the decor view, so the content view must be set before this runs.
   */
  @UiThread
  public MerchantsListActivity_ViewBinding(MerchantsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantsListActivity_ViewBinding(final MerchantsListActivity target, View source) {
    this.target = target;

    View view;
    // mDropDownMenu is filled from the promotion_dropDownMenu id. The description string carries
    // the field name, not the id, so a missing-view error names mDropDownMenu.
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.promotion_dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.merchants_ll_app_bar = Utils.findRequiredViewAsType(source, R.id.merchants_ll_app_bar, "field 'merchants_ll_app_bar'", LinearLayout.class);
    target.merchants_ll_app_search_bar = Utils.findRequiredViewAsType(source, R.id.merchants_ll_app_search_bar, "field 'merchants_ll_app_search_bar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sbtn_nav_back, "field 'backBtn' and method 'onNavBack'");
    // backBtn is typed as View, so the found view is stored without castView and any view class in
    // the layout is accepted.
    target.backBtn = view;
    view2131624157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nav_cancel, "field 'cancelBtn' and method 'onNavCancel'");
    target.cancelBtn = view;
    view2131624159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavCancel();
      }
    });
    // These lookups only require the id to exist. No class is given, so the stored View is never
    // type-checked.
    target.leftView = Utils.findRequiredView(source, R.id.btn_nav_left, "field 'leftView'");
    target.rightView = Utils.findRequiredView(source, R.id.btn_nav_right, "field 'rightView'");
    // The keyword box is stored as an EditText and also gets a listener calling onNavKeyword, so
    // taps on it reach the activity.
    view = Utils.findRequiredView(source, R.id.keyword_edittext, "field 'keywordEdittext' and method 'onNavKeyword'");
    target.keywordEdittext = Utils.castView(view, R.id.keyword_edittext, "field 'keywordEdittext'", EditText.class);
    view2131624160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavKeyword();
      }
    });
    target.clearView = Utils.findRequiredView(source, R.id.keyword_clear, "field 'clearView'");
    target.keyLayout = Utils.findRequiredView(source, R.id.key_layout, "field 'keyLayout'");
    target.keyListView = Utils.findRequiredViewAsType(source, R.id.key_listview, "field 'keyListView'", ListView.class);
    target.key_rl_data = Utils.findRequiredViewAsType(source, R.id.key_rl_data, "field 'key_rl_data'", RelativeLayout.class);
    target.keyRowLayout = Utils.findRequiredViewAsType(source, R.id.key_rowlayout, "field 'keyRowLayout'", RowLayout.class);
    target.keyLineView = Utils.findRequiredView(source, R.id.key_line, "field 'keyLineView'");
    target.keyMoreView = Utils.findRequiredView(source, R.id.key_more, "field 'keyMoreView'");
    target.merchants_rl_progress = Utils.findRequiredViewAsType(source, R.id.merchants_rl_progress, "field 'merchants_rl_progress'", RelativeLayout.class);
    target.merchants_rl_ = Utils.findRequiredViewAsType(source, R.id.merchants_rl_, "field 'merchants_rl_'", RelativeLayout.class);
    target.merchants_sr_ = Utils.findRequiredViewAsType(source, R.id.merchants_sr_, "field 'merchants_sr_'", SwipeRefreshLayout.class);
    target.merchants_rv_ = Utils.findRequiredViewAsType(source, R.id.merchants_rv_, "field 'merchants_rv_'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantsListActivity target = this.target;
    // Throwing on a null target stops a second unbind from calling setOnClickListener on view
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDropDownMenu = null;
    target.merchants_ll_app_bar = null;
    target.merchants_ll_app_search_bar = null;
    target.backBtn = null;
    target.cancelBtn = null;
    target.leftView = null;
    target.rightView = null;
    target.keywordEdittext = null;
    target.clearView = null;
    target.keyLayout = null;
    target.keyListView = null;
    target.key_rl_data = null;
    target.keyRowLayout = null;
    target.keyLineView = null;
    target.keyMoreView = null;
    target.merchants_rl_progress = null;
    target.merchants_rl_ = null;
    target.merchants_sr_ = null;
    target.merchants_rv_ = null;

    // Removing the listeners breaks the link from these views to the activity captured in each
    // anonymous listener.
    view2131624157.setOnClickListener(null);
    view2131624157 = null;
    view2131624159.setOnClickListener(null);
    view2131624159 = null;
    view2131624160.setOnClickListener(null);
    view2131624160 = null;
  }
}
