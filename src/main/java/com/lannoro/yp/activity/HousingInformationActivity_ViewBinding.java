/*
 * Connects an activity to its views and click handlers. The two-argument constructor looks up each
 * required view by id under a source view and stores it in the activity's fields. It also attaches
 * debounced click listeners that call the matching activity methods. Each view that gets a
 * listener is also kept in a field of this object, so unbind can later detach that listener.
 * unbind nulls every activity field set here and works once per instance.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class HousingInformationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set by the constructor and nulled by unbind, which treats null as
   * "already unbound".
   */
  private HousingInformationActivity target;

  /**
   * This and the other view… fields exist only so unbind can reach the views that received
   * listeners, including the listener-only views that no activity field holds.
   */
  private View view7f0a08be;

  private View view7f0a0b69;

  private View view7f0a01c9;

  private View view7f0a01c8;

  private View view7f0a0848;

  private View view7f0a0887;

  private View view7f0a0865;

  private View view7f0a084a;

  private View view7f0a0886;

  @UiThread
  public HousingInformationActivity_ViewBinding(HousingInformationActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set;
    // otherwise the first required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HousingInformationActivity_ViewBinding(final HousingInformationActivity target,
      View source) {
    this.target = target;

    // Reused holder for each view that needs both a lookup and a listener, assigned afresh before
    // every use.
    View view;
    target.actionbar_textview = Utils.findRequiredViewAsType(source, R.id.actionbar_textview, "field 'actionbar_textview'", TextView.class);
    target.keyLayout = Utils.findRequiredViewAsType(source, R.id.key_layout, "field 'keyLayout'", LinearLayout.class);
    // leftBtn is bound as a plain View with no type check, so any widget at btn_nav_left is
    // accepted.
    target.leftBtn = Utils.findRequiredView(source, R.id.btn_nav_left, "field 'leftBtn'");
    // The description string appears only in the exception message when the id is absent; castView
    // then throws if the found view is not a TextView.
    view = Utils.findRequiredView(source, R.id.housing_type, "field 'housing_type' and method 'housing_type'");
    target.housing_type = Utils.castView(view, R.id.housing_type, "field 'housing_type'", TextView.class);
    // Stored before the listener is attached so unbind detaches from this exact view even if the
    // activity later reassigns housing_type.
    view7f0a08be = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before its re-enable,
    // posted to the main thread, has run. A quick double tap therefore calls housing_type once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.housing_type();
      }
    });
    target.rightBtn = Utils.findRequiredView(source, R.id.btn_nav_right, "field 'rightBtn'");
    target.keyword_layout = Utils.findRequiredViewAsType(source, R.id.keyword_layout, "field 'keyword_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.nav_iv_search, "field 'nav_iv_search' and method 'nav_iv_search'");
    target.nav_iv_search = Utils.castView(view, R.id.nav_iv_search, "field 'nav_iv_search'", FancyButton.class);
    view7f0a0b69 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nav_iv_search();
      }
    });
    // Field and method names differ here: the view lands in cancelBtn and clicks call onNavCancel,
    // so the error text names both.
    view = Utils.findRequiredView(source, R.id.btn_nav_cancel, "field 'cancelBtn' and method 'onNavCancel'");
    target.cancelBtn = Utils.castView(view, R.id.btn_nav_cancel, "field 'cancelBtn'", FrameLayout.class);
    view7f0a01c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavCancel();
      }
    });
    target.keywordEdittext = Utils.findRequiredViewAsType(source, R.id.keyword_edittext, "field 'keywordEdittext'", EditText.class);
    target.clearView = Utils.findRequiredViewAsType(source, R.id.keyword_clear, "field 'clearView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_nav_back, "field 'btn_nav_back' and method 'btn_nav_back'");
    target.btn_nav_back = Utils.castView(view, R.id.btn_nav_back, "field 'btn_nav_back'", FrameLayout.class);
    view7f0a01c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_nav_back();
      }
    });
    // Plain field lookups from here on attach no listener; each throws if its id is missing or the
    // view has a different type.
    target.keyListView = Utils.findRequiredViewAsType(source, R.id.key_listview, "field 'keyListView'", ListView.class);
    target.key_rv = Utils.findRequiredViewAsType(source, R.id.key_rv, "field 'key_rv'", RecyclerView.class);
    target.suggert_layout = Utils.findRequiredViewAsType(source, R.id.suggert_layout, "field 'suggert_layout'", NestedScrollView.class);
    target.map_key_progress = Utils.findRequiredViewAsType(source, R.id.map_key_progress, "field 'map_key_progress'", RelativeLayout.class);
    target.housing_layout = Utils.findRequiredViewAsType(source, R.id.housing_layout, "field 'housing_layout'", FrameLayout.class);
    target.housing_my_layout = Utils.findRequiredViewAsType(source, R.id.housing_my_layout, "field 'housing_my_layout'", LinearLayout.class);
    target.housing_info_iv = Utils.findRequiredViewAsType(source, R.id.housing_info_iv, "field 'housing_info_iv'", ImageView.class);
    target.housing_collect_iv = Utils.findRequiredViewAsType(source, R.id.housing_collect_iv, "field 'housing_collect_iv'", ImageView.class);
    target.housing_sr_ = Utils.findRequiredViewAsType(source, R.id.housing_sr_, "field 'housing_sr_'", SwipeRefreshLayout.class);
    target.housing_type_content = Utils.findRequiredViewAsType(source, R.id.housing_type_content, "field 'housing_type_content'", RecyclerView.class);
    target.housing_rv_content = Utils.findRequiredViewAsType(source, R.id.housing_rv_content, "field 'housing_rv_content'", RecyclerView.class);
    target.housing_tv_promote = Utils.findRequiredViewAsType(source, R.id.housing_tv_promote, "field 'housing_tv_promote'", TextView.class);
    target.housing_rl_progress = Utils.findRequiredViewAsType(source, R.id.housing_rl_progress, "field 'housing_rl_progress'", RelativeLayout.class);
    // These last ids get only listeners and no activity field, so the view… fields are their sole
    // references held by this binding.
    view = Utils.findRequiredView(source, R.id.housing_collect, "method 'housing_collect'");
    view7f0a0848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.housing_collect();
      }
    });
    view = Utils.findRequiredView(source, R.id.housing_relese, "method 'housing_relese'");
    view7f0a0887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.housing_relese();
      }
    });
    view = Utils.findRequiredView(source, R.id.housing_info_layout, "method 'housing_info_layout'");
    view7f0a0865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.housing_info_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.housing_collect_layout, "method 'housing_collect_layout'");
    view7f0a084a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.housing_collect_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.housing_release_layout, "method 'housing_release_layout'");
    view7f0a0886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.housing_release_layout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity stays reachable after the field is nulled on the next
    // lines.
    HousingInformationActivity target = this.target;
    // Nulling the field right after this check makes a second unbind throw here rather than touch
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no references to its bound views.
    target.actionbar_textview = null;
    target.keyLayout = null;
    target.leftBtn = null;
    target.housing_type = null;
    target.rightBtn = null;
    target.keyword_layout = null;
    target.nav_iv_search = null;
    target.cancelBtn = null;
    target.keywordEdittext = null;
    target.clearView = null;
    target.btn_nav_back = null;
    target.keyListView = null;
    target.key_rv = null;
    target.suggert_layout = null;
    target.map_key_progress = null;
    target.housing_layout = null;
    target.housing_my_layout = null;
    target.housing_info_iv = null;
    target.housing_collect_iv = null;
    target.housing_sr_ = null;
    target.housing_type_content = null;
    target.housing_rv_content = null;
    target.housing_tv_promote = null;
    target.housing_rl_progress = null;

    // Each anonymous listener captures target, so removing it from its view cuts the view's link
    // back to the activity; the stored reference is then dropped too.
    view7f0a08be.setOnClickListener(null);
    view7f0a08be = null;
    view7f0a0b69.setOnClickListener(null);
    view7f0a0b69 = null;
    view7f0a01c9.setOnClickListener(null);
    view7f0a01c9 = null;
    view7f0a01c8.setOnClickListener(null);
    view7f0a01c8 = null;
    view7f0a0848.setOnClickListener(null);
    view7f0a0848 = null;
    view7f0a0887.setOnClickListener(null);
    view7f0a0887 = null;
    view7f0a0865.setOnClickListener(null);
    view7f0a0865 = null;
    view7f0a084a.setOnClickListener(null);
    view7f0a084a = null;
    view7f0a0886.setOnClickListener(null);
    view7f0a0886 = null;
  }
}
