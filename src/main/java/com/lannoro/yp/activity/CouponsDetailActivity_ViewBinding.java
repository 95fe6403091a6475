/*
 * Connects CouponsDetailActivity to seventeen views of its layout and to two click handlers, using
 * ButterKnife's helper lookups. The constructor fills the fields from one root view and installs
 * debouncing listeners that call coupons() and nav_save(). Each listener-bearing view is also kept
 * privately. unbind clears the seventeen fields, then detaches both listeners, and throws if
 * called again.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.CouponsView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class CouponsDetailActivity_ViewBinding implements Unbinder {
  private CouponsDetailActivity target;

  /**
   * The two views that carry listeners are held here so unbind can reach them. One of them, the
   * save button, has no field in the activity.
   */
  private View viewCouponsBtnGet;

  private View viewBtnNavSave;

  @UiThread
  public CouponsDetailActivity_ViewBinding(CouponsDetailActivity target) {
    // The decor view is the search root, so binding through this constructor needs the content
    // view to be set first. Otherwise each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponsDetailActivity_ViewBinding(final CouponsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is of another class. The quoted
    // text names the failing field.
    target.introducing_ll_bg = Utils.findRequiredViewAsType(source, R.id.introducing_ll_bg, "field 'introducing_ll_bg'", LinearLayout.class);
    // The button is found once and then used both as the activity's field and as the owner of the
    // click listener.
    view = Utils.findRequiredView(source, R.id.coupons_btn_get, "field 'coupons_btn_get' and method 'coupons'");
    target.coupons_btn_get = Utils.castView(view, R.id.coupons_btn_get, "field 'coupons_btn_get'", Button.class);
    viewCouponsBtnGet = view;
    // The debouncing listener drops taps that arrive before an earlier click has been handled, so
    // rapid taps call coupons() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.coupons();
      }
    });
    target.introducing_ll_get = Utils.findRequiredViewAsType(source, R.id.introducing_ll_get, "field 'introducing_ll_get'", RelativeLayout.class);
    target.introducing_iv_ = Utils.findRequiredViewAsType(source, R.id.introducing_iv_, "field 'introducing_iv_'", ImageView.class);
    target.introducing_cv_bg = Utils.findRequiredViewAsType(source, R.id.introducing_cv_bg, "field 'introducing_cv_bg'", CouponsView.class);
    target.introducing_tv_type = Utils.findRequiredViewAsType(source, R.id.introducing_tv_type, "field 'introducing_tv_type'", TextView.class);
    target.introducing_tv_faceDesc = Utils.findRequiredViewAsType(source, R.id.introducing_tv_faceDesc, "field 'introducing_tv_faceDesc'", TextView.class);
    target.introducing_tv_minimum = Utils.findRequiredViewAsType(source, R.id.introducing_tv_minimum, "field 'introducing_tv_minimum'", TextView.class);
    target.introducing_tv_fullTitle = Utils.findRequiredViewAsType(source, R.id.introducing_tv_fullTitle, "field 'introducing_tv_fullTitle'", TextView.class);
    target.introducing_tv_Date = Utils.findRequiredViewAsType(source, R.id.introducing_tv_Date, "field 'introducing_tv_Date'", TextView.class);
    target.introducing_tv_code = Utils.findRequiredViewAsType(source, R.id.introducing_tv_code, "field 'introducing_tv_code'", TextView.class);
    // These two fields require the layout to declare HtmlTextView views. A plain TextView at these
    // ids fails the type check.
    target.coupons_tv_describe = Utils.findRequiredViewAsType(source, R.id.coupons_tv_describe, "field 'coupons_tv_describe'", HtmlTextView.class);
    target.coupon_tv_descripiton = Utils.findRequiredViewAsType(source, R.id.coupon_tv_descripiton, "field 'coupon_tv_descripiton'", HtmlTextView.class);
    target.introducing_iv_logo = Utils.findRequiredViewAsType(source, R.id.introducing_iv_logo, "field 'introducing_iv_logo'", ImageView.class);
    target.coupons_iv_QR = Utils.findRequiredViewAsType(source, R.id.coupons_iv_QR, "field 'coupons_iv_QR'", ImageView.class);
    target.coupons_tv_code = Utils.findRequiredViewAsType(source, R.id.coupons_tv_code, "field 'coupons_tv_code'", TextView.class);
    target.coupons_ll_QR = Utils.findRequiredViewAsType(source, R.id.coupons_ll_QR, "field 'coupons_ll_QR'", LinearLayout.class);
    // btn_nav_save is bound for its click only. viewBtnNavSave is the only reference kept, so that
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_nav_save, "method 'nav_save'");
    viewBtnNavSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nav_save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponsDetailActivity target = this.target;
    // The first unbind sets target to null, so any later call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.introducing_ll_bg = null;
    target.coupons_btn_get = null;
    target.introducing_ll_get = null;
    target.introducing_iv_ = null;
    target.introducing_cv_bg = null;
    target.introducing_tv_type = null;
    target.introducing_tv_faceDesc = null;
    target.introducing_tv_minimum = null;
    target.introducing_tv_fullTitle = null;
    target.introducing_tv_Date = null;
    target.introducing_tv_code = null;
    target.coupons_tv_describe = null;
    target.coupon_tv_descripiton = null;
    target.introducing_iv_logo = null;
    target.coupons_iv_QR = null;
    target.coupons_tv_code = null;
    target.coupons_ll_QR = null;

    // The anonymous listeners capture target. Detaching them keeps the views from holding the
    // activity once the binding is cleared.
    viewCouponsBtnGet.setOnClickListener(null);
    viewCouponsBtnGet = null;
    viewBtnNavSave.setOnClickListener(null);
    viewBtnNavSave = null;
  }
}
