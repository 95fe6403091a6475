/*
 * Connects a ShoppingMallFragment to the views inside a given root view, and later disconnects it.
 * The constructor finds each view by its resource ID and stores most of them in the fragment's
 * fields. It also attaches click listeners to six views, and each listener forwards taps to the
 * fragment method of the same name. unbind undoes all of this once: it clears every field it set
 * and removes every listener. A second unbind call throws instead of doing nothing.
 */
package com.lannoro.yp.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.DropDownMenu;
import com.lannoro.yp.ui.NestedWebView;

public class ShoppingMallFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private ShoppingMallFragment target;

  /**
   * Views that got a click listener are kept here only so that unbind can detach those listeners.
   */
  private View keywordClearView;
  private View shoppingCartIvView;
  private View shoppingTypeLayoutView;
  private View shoppingEditTextView;
  private View shopsBackLayoutView;
  private View navIvShareView;

  /**
   * Runs on the main thread because it touches views. Every lookup is required: if source lacks
   * one of these IDs, or the view has another type, the ButterKnife utility throws, and the quoted
   * description names the field or method in the error.
   */
  @UiThread
  public ShoppingMallFragment_ViewBinding(final ShoppingMallFragment target, View source) {
    this.target = target;

    View view;
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
    target.shopping_scroll = Utils.findRequiredViewAsType(source, R.id.shopping_scroll, "field 'shopping_scroll'", NestedScrollView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.shopping_mall_tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.shopping_mall_goodsType_content, "field 'mViewPager'", RecyclerView.class);
    target.shopping_layout = Utils.findRequiredViewAsType(source, R.id.shopping_layout, "field 'shopping_layout'", LinearLayout.class);
    target.shopping_promote_layout = Utils.findRequiredViewAsType(source, R.id.shopping_promote_layout, "field 'shopping_promote_layout'", CardView.class);
    target.shopping_promotion_layout = Utils.findRequiredViewAsType(source, R.id.shopping_promotion_layout, "field 'shopping_promotion_layout'", CardView.class);
    target.shopping_promote_content = Utils.findRequiredViewAsType(source, R.id.shopping_promote_content, "field 'shopping_promote_content'", RecyclerView.class);
    target.shopping_rv_nearBusiness = Utils.findRequiredViewAsType(source, R.id.shopping_rv_nearBusiness, "field 'shopping_rv_nearBusiness'", RecyclerView.class);
    target.shopping_content_layout = Utils.findRequiredViewAsType(source, R.id.shopping_content_layout, "field 'shopping_content_layout'", LinearLayout.class);
    target.shopping_sug_layout = Utils.findRequiredViewAsType(source, R.id.shopping_sug_layout, "field 'shopping_sug_layout'", LinearLayout.class);
    target.keyword_edittext = Utils.findRequiredViewAsType(source, R.id.keyword_edittext, "field 'keyword_edittext'", EditText.class);
    // A view that is both a field and a click target is found once as a plain View. It is then
    // cast for the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.keyword_clear, "field 'keyword_clear' and method 'keyword_clear'");
    target.keyword_clear = Utils.castView(view, R.id.keyword_clear, "field 'keyword_clear'", ImageView.class);
    keywordClearView = view;
    // The debouncing listener drops taps that follow too closely on a handled one, so a quick
    // double tap calls keyword_clear once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.keyword_clear();
      }
    });
    target.shopping_preferential_layout = Utils.findRequiredViewAsType(source, R.id.shopping_preferential_layout, "field 'shopping_preferential_layout'", RecyclerView.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.shopping_dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    view = Utils.findRequiredView(source, R.id.shopping_cart_iv, "field 'shopping_cart_iv' and method 'shopping_cart_iv'");
    target.shopping_cart_iv = Utils.castView(view, R.id.shopping_cart_iv, "field 'shopping_cart_iv'", ImageView.class);
    shoppingCartIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shopping_cart_iv();
      }
    });
    target.shopping_rl_progress = Utils.findRequiredViewAsType(source, R.id.shopping_rl_progress, "field 'shopping_rl_progress'", RelativeLayout.class);
    target.shopping_ns_layout = Utils.findRequiredViewAsType(source, R.id.shopping_ns_layout, "field 'shopping_ns_layout'", NestedWebView.class);
    // These four views get only a click handler and no fragment field, so the description mentions
    // the method alone.
    view = Utils.findRequiredView(source, R.id.shopping_type_layout, "method 'shopping_type_layout'");
    shoppingTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shopping_type_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_edittext, "method 'shopping_edittext'");
    shoppingEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shopping_edittext();
      }
    });
    view = Utils.findRequiredView(source, R.id.shops_back_layout, "method 'shops_back_layout'");
    shopsBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shops_back_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_iv_share, "method 'nav_iv_share'");
    navIvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nav_iv_share();
      }
    });
  }

  /**
   * Subclasses that override this must call it. The binding is marked cleared before any field is
   * touched, so an exception later in this method still leaves it marked.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShoppingMallFragment target = this.target;
    // A second call finds target already null and stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the views it no longer shows.
    target.refresh_layout = null;
    target.shopping_scroll = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.shopping_layout = null;
    target.shopping_promote_layout = null;
    target.shopping_promotion_layout = null;
    target.shopping_promote_content = null;
    target.shopping_rv_nearBusiness = null;
    target.shopping_content_layout = null;
    target.shopping_sug_layout = null;
    target.keyword_edittext = null;
    target.keyword_clear = null;
    target.shopping_preferential_layout = null;
    target.mDropDownMenu = null;
    target.shopping_cart_iv = null;
    target.shopping_rl_progress = null;
    target.shopping_ns_layout = null;

    // The anonymous listeners capture target, so removing them breaks each view's link back to the
    // fragment.
    keywordClearView.setOnClickListener(null);
    keywordClearView = null;
    shoppingCartIvView.setOnClickListener(null);
    shoppingCartIvView = null;
    shoppingTypeLayoutView.setOnClickListener(null);
    shoppingTypeLayoutView = null;
    shoppingEditTextView.setOnClickListener(null);
    shoppingEditTextView = null;
    shopsBackLayoutView.setOnClickListener(null);
    shopsBackLayoutView = null;
    navIvShareView.setOnClickListener(null);
    navIvShareView = null;
  }
}
