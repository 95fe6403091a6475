/*
 * Binds BusDetailActivity's layout: the constructor walks a fixed list of ids in the activity's
 * view tree, assigning twenty-five activity fields and attaching debounced click listeners to
 * eight views, each forwarding to a no-argument activity method. Five of those clickable views
 * also fill activity fields; the other three are held only here. unbind() reverses the work by
 * nulling every activity field, then detaching and dropping the eight listeners, and refuses a
 * second call.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.StickyScrollView;

import mehdi.sakout.fancybuttons.FancyButton;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class BusDetailActivity_ViewBinding implements Unbinder {
  private BusDetailActivity target;

  /**
   * Eight clickable views are held here; view7f090072 holds the view with id nav_iv_Share, which
   * the activity sees as btn_nav_save.
   */
  private View view7f090160;

  private View view7f090072;

  private View view7f090068;

  private View view7f090030;

  private View view7f090031;

  private View view7f09003b;

  private View view7f090069;

  private View view7f090161;

  @UiThread
  public BusDetailActivity_ViewBinding(BusDetailActivity target) {
    // Lookups start at the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusDetailActivity_ViewBinding(final BusDetailActivity target, View source) {
    this.target = target;

    View view;
    // Field and method names differ from the id here: the nav_back view lands in backButton while
    // clicks go to nav_back(); both names appear in the error text if the id is missing.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'backButton' and method 'nav_back'");
    target.backButton = Utils.castView(view, R.id.nav_back, "field 'backButton'", FancyButton.class);
    view7f090160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nav_back();
      }
    });
    // The view with id nav_iv_Share is stored in the field btn_nav_save and its clicks call
    // nav_iv_Share(), so code using btn_nav_save acts on that view.
    view = Utils.findRequiredView(source, R.id.nav_iv_Share, "field 'btn_nav_save' and method 'nav_iv_Share'");
    target.btn_nav_save = Utils.castView(view, R.id.nav_iv_Share, "field 'btn_nav_save'", FancyButton.class);
    view7f090072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nav_iv_Share();
      }
    });
    view = Utils.findRequiredView(source, R.id.bus_Collection, "field 'bus_Collection' and method 'bus_Collection'");
    target.bus_Collection = Utils.castView(view, R.id.bus_Collection, "field 'bus_Collection'", FancyButton.class);
    view7f090068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bus_Collection();
      }
    });
    target.detail_title_layout = Utils.findRequiredViewAsType(source, R.id.detail_title_layout, "field 'detail_title_layout'", LinearLayout.class);
    target.bus_title_layout = Utils.findRequiredViewAsType(source, R.id.bus_title_layout, "field 'bus_title_layout'", LinearLayout.class);
    target.actionbar_textview = Utils.findRequiredViewAsType(source, R.id.actionbar_textview, "field 'actionbar_textview'", TextView.class);
    target.scroll_layout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scroll_layout'", StickyScrollView.class);
    // findRequiredView without a type keeps these as plain View, so no cast check happens and any
    // widget type with this id is accepted.
    target.aroundLayout = Utils.findRequiredView(source, R.id.around_layout, "field 'aroundLayout'");
    target.tab_status_bar = Utils.findRequiredView(source, R.id.tab_status_bar, "field 'tab_status_bar'");
    target.bus_rv_content = Utils.findRequiredViewAsType(source, R.id.bus_rv_content, "field 'bus_rv_content'", RecyclerView.class);
    // Casting to RelativeLayout means the layout must declare bus_rv_detail as that class or a
    // subclass; otherwise castView throws and binding stops with earlier fields already set.
    view = Utils.findRequiredView(source, R.id.bus_rv_detail, "field 'bus_rv_detail' and method 'bus_rv_detail'");
    target.bus_rv_detail = Utils.castView(view, R.id.bus_rv_detail, "field 'bus_rv_detail'", RelativeLayout.class);
    view7f090030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bus_rv_detail();
      }
    });
    view = Utils.findRequiredView(source, R.id.bus_rv_check, "field 'bus_rv_check' and method 'bus_rv_check'");
    target.bus_rv_check = Utils.castView(view, R.id.bus_rv_check, "field 'bus_rv_check'", RelativeLayout.class);
    view7f090031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bus_rv_check();
      }
    });
    target.bus_tv_detail = Utils.findRequiredViewAsType(source, R.id.bus_tv_detail, "field 'bus_tv_detail'", TextView.class);
    target.bus_tv_check = Utils.findRequiredViewAsType(source, R.id.bus_tv_check, "field 'bus_tv_check'", TextView.class);
    target.bus_v_detail = Utils.findRequiredView(source, R.id.bus_v_detail, "field 'bus_v_detail'");
    target.bus_v_check = Utils.findRequiredView(source, R.id.bus_v_check, "field 'bus_v_check'");
    target.intro_layout = Utils.findRequiredViewAsType(source, R.id.intro_layout, "field 'intro_layout'", LinearLayout.class);
    // The id must resolve to an HtmlTextView from the htmltextview library for this cast to pass.
    target.description_textview = Utils.findRequiredViewAsType(source, R.id.description_textview, "field 'description_textview'", HtmlTextView.class);
    target.slideLayout = Utils.findRequiredView(source, R.id.slide_layout, "field 'slideLayout'");
    target.bus_address_layout = Utils.findRequiredViewAsType(source, R.id.bus_address_layout, "field 'bus_address_layout'", LinearLayout.class);
    target.address_textview = Utils.findRequiredViewAsType(source, R.id.address_textview, "field 'address_textview'", TextView.class);
    target.layout_location = Utils.findRequiredViewAsType(source, R.id.layout_location, "field 'layout_location'", LinearLayout.class);
    target.businessName_ll_poto = Utils.findRequiredViewAsType(source, R.id.businessName_ll_poto, "field 'businessName_ll_poto'", LinearLayout.class);
    target.business_poto_num = Utils.findRequiredViewAsType(source, R.id.business_poto_num, "field 'business_poto_num'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    // The last three ids get listeners only; no activity field refers to them, so these held views
    // are the only handles for removing their listeners.
    view = Utils.findRequiredView(source, R.id.btn_nav_back, "method 'btn_nav_back'");
    view7f090069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_nav_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.businessName_rl_poto, "method 'businessName_rl_poto'");
    view7f09003b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.businessName_rl_poto();
      }
    });
    // The handler name differs from the id: clicks on btn_address invoke viewAddress().
    view = Utils.findRequiredView(source, R.id.btn_address, "method 'viewAddress'");
    view7f090161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAddress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any later unbind() into the IllegalStateException above.
    this.target = null;

    // Every field assigned in the constructor is cleared so the activity keeps no view references
    // after unbind(); a field added to the constructor needs a matching line here.
    target.backButton = null;
    target.btn_nav_save = null;
    target.bus_Collection = null;
    target.detail_title_layout = null;
    target.bus_title_layout = null;
    target.actionbar_textview = null;
    target.scroll_layout = null;
    target.aroundLayout = null;
    target.tab_status_bar = null;
    target.bus_rv_content = null;
    target.bus_rv_detail = null;
    target.bus_rv_check = null;
    target.bus_tv_detail = null;
    target.bus_tv_check = null;
    target.bus_v_detail = null;
    target.bus_v_check = null;
    target.intro_layout = null;
    target.description_textview = null;
    target.slideLayout = null;
    target.bus_address_layout = null;
    target.address_textview = null;
    target.layout_location = null;
    target.businessName_ll_poto = null;
    target.business_poto_num = null;
    target.recycler_view = null;

    // Each held view drops its listener, which holds the activity captured by the constructor,
    // before its field is nulled; reversing the pair would lose the handle and leave the listener
    // attached.
    view7f090160.setOnClickListener(null);
    view7f090160 = null;
    view7f090072.setOnClickListener(null);
    view7f090072 = null;
    view7f090068.setOnClickListener(null);
    view7f090068 = null;
    view7f090030.setOnClickListener(null);
    view7f090030 = null;
    view7f090031.setOnClickListener(null);
    view7f090031 = null;
    view7f090069.setOnClickListener(null);
    view7f090069 = null;
    view7f09003b.setOnClickListener(null);
    view7f09003b = null;
    view7f090161.setOnClickListener(null);
    view7f090161 = null;
  }
}
