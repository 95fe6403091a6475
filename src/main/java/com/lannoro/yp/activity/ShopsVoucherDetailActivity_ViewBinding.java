/*
 * Connects views from a root view to fields of ShopsVoucherDetailActivity, and sends clicks on
 * three views to its handler methods; unbind undoes both. Each lookup through Utils throws if the
 * id is absent or has the wrong type, and its description string names the field or method in that
 * error. The three clickable views are kept in fields of this binding so that unbind can detach
 * their listeners. After unbind has run once, a second call throws.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.roundedimageview.CustomRoundAngleImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ShopsVoucherDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings have already been cleared.
   */
  private ShopsVoucherDetailActivity target;

  /**
   * Only views that got a click listener are kept here; mall_shops_layout and mall_shopsPhone_tv
   * have no field on the activity, so these are the only references to them.
   */
  private View voucherBtnSubView;
  private View mallShopsLayoutView;
  private View mallShopsPhoneView;

  @UiThread
  public ShopsVoucherDetailActivity_ViewBinding(ShopsVoucherDetailActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopsVoucherDetailActivity_ViewBinding(final ShopsVoucherDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mall_tv_logo = Utils.findRequiredViewAsType(source, R.id.mall_tv_logo, "field 'mall_tv_logo'", CustomRoundAngleImageView.class);
    target.mall_tv_title = Utils.findRequiredViewAsType(source, R.id.mall_tv_title, "field 'mall_tv_title'", TextView.class);
    target.mall_tv_date = Utils.findRequiredViewAsType(source, R.id.mall_tv_date, "field 'mall_tv_date'", TextView.class);
    target.mall_QRCODE_iv = Utils.findRequiredViewAsType(source, R.id.mall_QRCODE_iv, "field 'mall_QRCODE_iv'", ImageView.class);
    target.mallr_UPC_iv = Utils.findRequiredViewAsType(source, R.id.mallr_UPC_iv, "field 'mallr_UPC_iv'", ImageView.class);
    target.mall_QRCODE_tv = Utils.findRequiredViewAsType(source, R.id.mall_QRCODE_tv, "field 'mall_QRCODE_tv'", TextView.class);
    target.mall_shopsLogo_iv = Utils.findRequiredViewAsType(source, R.id.mall_shopsLogo_iv, "field 'mall_shopsLogo_iv'", ImageView.class);
    target.mall_shopsName_tv = Utils.findRequiredViewAsType(source, R.id.mall_shopsName_tv, "field 'mall_shopsName_tv'", TextView.class);
    target.mall_shopsNumber_tv = Utils.findRequiredViewAsType(source, R.id.mall_shopsNumber_tv, "field 'mall_shopsNumber_tv'", TextView.class);
    target.mall_shopsAddress_tv = Utils.findRequiredViewAsType(source, R.id.mall_shopsAddress_tv, "field 'mall_shopsAddress_tv'", TextView.class);
    target.mall_EventDetail = Utils.findRequiredViewAsType(source, R.id.mall_EventDetail, "field 'mall_EventDetail'", HtmlTextView.class);
    target.voucher_content_layout = Utils.findRequiredViewAsType(source, R.id.voucher_content_layout, "field 'voucher_content_layout'", LinearLayout.class);
    // The lookup and the cast are separate steps because this one view fills a field and also
    // receives a listener, and both are named in the error text.
    view = Utils.findRequiredView(source, R.id.voucher_btn_sub, "field 'voucher_btn_sub' and method 'voucher_btn_sub'");
    target.voucher_btn_sub = Utils.castView(view, R.id.voucher_btn_sub, "field 'voucher_btn_sub'", Button.class);
    voucherBtnSubView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so the handler does not run
    // twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voucher_btn_sub();
      }
    });
    target.mall_code_layout = Utils.findRequiredViewAsType(source, R.id.mall_code_layout, "field 'mall_code_layout'", LinearLayout.class);
    // Only a click handler is bound here; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.mall_shops_layout, "method 'mall_shops_layout'");
    mallShopsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mall_shops_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_shopsPhone_tv, "method 'mall_shopsPhone_tv'");
    mallShopsPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mall_shopsPhone_tv();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopsVoucherDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a later unbind hits the check above.
    this.target = null;

    target.mall_tv_logo = null;
    target.mall_tv_title = null;
    target.mall_tv_date = null;
    target.mall_QRCODE_iv = null;
    target.mallr_UPC_iv = null;
    target.mall_QRCODE_tv = null;
    target.mall_shopsLogo_iv = null;
    target.mall_shopsName_tv = null;
    target.mall_shopsNumber_tv = null;
    target.mall_shopsAddress_tv = null;
    target.mall_EventDetail = null;
    target.voucher_content_layout = null;
    target.voucher_btn_sub = null;
    target.mall_code_layout = null;

    // Removing each listener drops the anonymous class's reference to the activity, so a view that
    // outlives the activity does not keep it alive.
    voucherBtnSubView.setOnClickListener(null);
    voucherBtnSubView = null;
    mallShopsLayoutView.setOnClickListener(null);
    mallShopsLayoutView = null;
    mallShopsPhoneView.setOnClickListener(null);
    mallShopsPhoneView = null;
  }
}
