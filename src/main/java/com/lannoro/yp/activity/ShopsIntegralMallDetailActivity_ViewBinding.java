/*
 * Connects ShopsIntegralMallDetailActivity to its layout. The constructor looks up six views under
 * the given root and stores them in the activity's fields. It also routes clicks on the exchange
 * button to shops_exchange_btn through a debouncing listener that ignores rapid repeat clicks.
 * unbind reverses all of this, clearing the fields and the listener.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ShopsIntegralMallDetailActivity_ViewBinding implements Unbinder {
  private ShopsIntegralMallDetailActivity target;

  private View view2131366117;

  @UiThread
  public ShopsIntegralMallDetailActivity_ViewBinding(ShopsIntegralMallDetailActivity target) {
    // Without an explicit root it searches the activity window's decor view, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopsIntegralMallDetailActivity_ViewBinding(final ShopsIntegralMallDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout that lacks
    // one of these fails at bind time rather than later.
    target.shops_logo_iv = Utils.findRequiredViewAsType(source, R.id.shops_logo_iv, "field 'shops_logo_iv'", ImageView.class);
    target.shops_name_tv = Utils.findRequiredViewAsType(source, R.id.shops_name_tv, "field 'shops_name_tv'", TextView.class);
    target.shops_point_tv = Utils.findRequiredViewAsType(source, R.id.shops_point_tv, "field 'shops_point_tv'", TextView.class);
    target.shops_price_tv = Utils.findRequiredViewAsType(source, R.id.shops_price_tv, "field 'shops_price_tv'", TextView.class);
    target.shops_date_tv = Utils.findRequiredViewAsType(source, R.id.shops_date_tv, "field 'shops_date_tv'", TextView.class);
    target.shops_exchangeDetail = Utils.findRequiredViewAsType(source, R.id.shops_exchangeDetail, "field 'shops_exchangeDetail'", HtmlTextView.class);
    view = Utils.findRequiredView(source, R.id.shops_exchange_btn, "method 'shops_exchange_btn'");
    // Kept so that unbind can remove the listener.
    view2131366117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shops_exchange_btn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopsIntegralMallDetailActivity target = this.target;
    // A second unbind throws, because the first call clears target before touching anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shops_logo_iv = null;
    target.shops_name_tv = null;
    target.shops_point_tv = null;
    target.shops_price_tv = null;
    target.shops_date_tv = null;
    target.shops_exchangeDetail = null;

    view2131366117.setOnClickListener(null);
    view2131366117 = null;
  }
}
