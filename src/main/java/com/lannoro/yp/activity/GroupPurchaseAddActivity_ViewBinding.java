/*
 * Connects GroupPurchaseAddActivity to its form layout. The constructor resolves each required
 * view by id, stores typed references in the activity's fields, and attaches debounced click
 * listeners that call the activity's handler methods. The binding holds no form logic; it only
 * wires views and handlers. Eleven clickable views are cached here so that unbind can remove their
 * listeners, after it nulls every activity field in one pass. Construction must follow inflation
 * of the layout, and unbind may run only once.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

public class GroupPurchaseAddActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. While it is non-null, this field and the anonymous listeners keep the
   * activity reachable.
   */
  private GroupPurchaseAddActivity target;

  /**
   * These cached clickable views are declared in an order unrelated to binding. Each is assigned
   * once in the constructor and cleared in unbind, and both methods walk them in the same
   * sequence.
   */
  private View view2131755919;

  private View view2131755921;

  private View view2131756040;

  private View view2131756046;

  private View view2131756053;

  private View view2131756063;

  private View view2131756071;

  private View view2131756078;

  private View view2131755905;

  private View view2131756084;

  private View view2131756088;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public GroupPurchaseAddActivity_ViewBinding(GroupPurchaseAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id throws IllegalStateException with the description
   * string, and a mismatched type fails in the cast. Binding stops at the first bad view, and
   * fields assigned before that point stay set.
   */
  @UiThread
  public GroupPurchaseAddActivity_ViewBinding(final GroupPurchaseAddActivity target, View source) {
    this.target = target;

    View view;
    // These plain data fields get no listener, so they are not cached here and unbind only nulls
    // them on the activity.
    target.purchase_edtx_nameCn = Utils.findRequiredViewAsType(source, R.id.purchase_edtx_nameCn, "field 'purchase_edtx_nameCn'", EditText.class);
    target.purchase_edtx_nameEn = Utils.findRequiredViewAsType(source, R.id.purchase_edtx_nameEn, "field 'purchase_edtx_nameEn'", EditText.class);
    target.purchase_iv_nameCn = Utils.findRequiredViewAsType(source, R.id.purchase_iv_nameCn, "field 'purchase_iv_nameCn'", ImageView.class);
    target.purchase_tv_nameCn = Utils.findRequiredViewAsType(source, R.id.purchase_tv_nameCn, "field 'purchase_tv_nameCn'", TextView.class);
    // Containers like this one are bound as LinearLayout while their siblings are EditText,
    // ImageView and TextView; each layout element must be of the stated class or a subclass, or
    // the cast throws.
    target.purchase_nameEn = Utils.findRequiredViewAsType(source, R.id.purchase_nameEn, "field 'purchase_nameEn'", LinearLayout.class);
    target.purchase_edtx_contentCn = Utils.findRequiredViewAsType(source, R.id.purchase_edtx_contentCn, "field 'purchase_edtx_contentCn'", EditText.class);
    target.purchase_edtx_contentEn = Utils.findRequiredViewAsType(source, R.id.purchase_edtx_contentEn, "field 'purchase_edtx_contentEn'", EditText.class);
    target.purchase_iv_contentCn = Utils.findRequiredViewAsType(source, R.id.purchase_iv_contentCn, "field 'purchase_iv_contentCn'", ImageView.class);
    target.purchase_tv_contentCn = Utils.findRequiredViewAsType(source, R.id.purchase_tv_contentCn, "field 'purchase_tv_contentCn'", TextView.class);
    target.purchase_contentEn = Utils.findRequiredViewAsType(source, R.id.purchase_contentEn, "field 'purchase_contentEn'", LinearLayout.class);
    target.purchase_edtx_couponDescriptionCn = Utils.findRequiredViewAsType(source, R.id.purchase_edtx_couponDescriptionCn, "field 'purchase_edtx_couponDescriptionCn'", EditText.class);
    target.purchase_edtx_couponDescriptionEn = Utils.findRequiredViewAsType(source, R.id.purchase_edtx_couponDescriptionEn, "field 'purchase_edtx_couponDescriptionEn'", EditText.class);
    target.purchase_iv_descriptionCn = Utils.findRequiredViewAsType(source, R.id.purchase_iv_descriptionCn, "field 'purchase_iv_descriptionCn'", ImageView.class);
    target.purchase_tv_descriptionCn = Utils.findRequiredViewAsType(source, R.id.purchase_tv_descriptionCn, "field 'purchase_tv_descriptionCn'", TextView.class);
    target.purchase_descriptionEn = Utils.findRequiredViewAsType(source, R.id.purchase_descriptionEn, "field 'purchase_descriptionEn'", LinearLayout.class);
    target.purchase_Price_etx = Utils.findRequiredViewAsType(source, R.id.purchase_Price_etx, "field 'purchase_Price_etx'", EditText.class);
    target.purchase_marketPrice_etx = Utils.findRequiredViewAsType(source, R.id.purchase_marketPrice_etx, "field 'purchase_marketPrice_etx'", EditText.class);
    target.purchase_effectiveDay_etx = Utils.findRequiredViewAsType(source, R.id.purchase_effectiveDay_etx, "field 'purchase_effectiveDay_etx'", EditText.class);
    target.purchase_total_etv = Utils.findRequiredViewAsType(source, R.id.purchase_total_etv, "field 'purchase_total_etv'", EditText.class);
    target.purchase_purchasing_etx = Utils.findRequiredViewAsType(source, R.id.purchase_purchasing_etx, "field 'purchase_purchasing_etx'", EditText.class);
    // Both date views are fields and click targets, so a single lookup feeds castView and the
    // listener, and the same view is cached for unbind.
    view = Utils.findRequiredView(source, R.id.purchase_tx_startDate, "field 'purchase_tx_startDate' and method 'purchase_tx_startDate'");
    target.purchase_tx_startDate = Utils.castView(view, R.id.purchase_tx_startDate, "field 'purchase_tx_startDate'", TextView.class);
    view2131756040 = view;
    // Debounced so that a quick double tap runs purchase_tx_startDate once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchase_tx_startDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_tx_endDate, "field 'purchase_tx_endDate' and method 'purchase_tx_endDate'");
    target.purchase_tx_endDate = Utils.castView(view, R.id.purchase_tx_endDate, "field 'purchase_tx_endDate'", TextView.class);
    view2131756046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchase_tx_endDate();
      }
    });
    target.purchase_NoEffective_tx = Utils.findRequiredViewAsType(source, R.id.purchase_NoEffective_tx, "field 'purchase_NoEffective_tx'", TextView.class);
    target.purchase_Makeappointment_tv = Utils.findRequiredViewAsType(source, R.id.purchase_Makeappointment_tv, "field 'purchase_Makeappointment_tv'", TextView.class);
    target.purchase_tv_fitBusiness = Utils.findRequiredViewAsType(source, R.id.purchase_tv_fitBusiness, "field 'purchase_tv_fitBusiness'", TextView.class);
    // Both switches must be SwitchButton instances in the layout or the cast throws.
    target.purchase_switch_btn = Utils.findRequiredViewAsType(source, R.id.purchase_switch_btn, "field 'purchase_switch_btn'", SwitchButton.class);
    target.purchase_appointment_btn = Utils.findRequiredViewAsType(source, R.id.purchase_appointment_btn, "field 'purchase_appointment_btn'", SwitchButton.class);
    target.purchase_appointment_layout = Utils.findRequiredViewAsType(source, R.id.purchase_appointment_layout, "field 'purchase_appointment_layout'", LinearLayout.class);
    target.purchase_rv_service = Utils.findRequiredViewAsType(source, R.id.purchase_rv_service, "field 'purchase_rv_service'", RecyclerView.class);
    // RowLayout comes from the project's own view package, and the layout element must be that
    // class or a subclass.
    target.purchase_photoFileList_layout = Utils.findRequiredViewAsType(source, R.id.purchase_photoFileList_layout, "field 'purchase_photoFileList_layout'", RowLayout.class);
    target.distribution_way_layout = Utils.findRequiredViewAsType(source, R.id.distribution_way_layout, "field 'distribution_way_layout'", LinearLayout.class);
    target.purchase_rv_distribution = Utils.findRequiredViewAsType(source, R.id.purchase_rv_distribution, "field 'purchase_rv_distribution'", RecyclerView.class);
    target.purchase_distribution_layout = Utils.findRequiredViewAsType(source, R.id.purchase_distribution_layout, "field 'purchase_distribution_layout'", LinearLayout.class);
    target.purchase_distribution_tv = Utils.findRequiredViewAsType(source, R.id.purchase_distribution_tv, "field 'purchase_distribution_tv'", TextView.class);
    // The remaining views are click targets only, so the cached field is the only reference the
    // binding keeps to each of them.
    view = Utils.findRequiredView(source, R.id.purchase_btn_storage, "method 'purchase_btn_storage'");
    view2131756063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchase_btn_storage();
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_btn_audit, "method 'purchase_btn_audit'");
    view2131756071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchase_btn_audit();
      }
    });
    // purchase_nameCn, purchase_contentCn and preferential_descriptionCn are views separate from
    // the similarly named EditText fields bound above, and each forwards to its own handler
    // method.
    view = Utils.findRequiredView(source, R.id.purchase_nameCn, "method 'purchase_nameCn'");
    view2131756053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchase_nameCn();
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_NoEffective_layout, "method 'purchase_NoEffective_layout'");
    view2131756078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchase_NoEffective_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_rl_fitBusiness, "method 'purchase_rl_fitBusiness'");
    view2131755919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchase_rl_fitBusiness();
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_Makeappointment_layout, "method 'purchase_Makeappointment_layout'");
    view2131755921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchase_Makeappointment_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_distributionWay_layout, "method 'purchase_distributionWay_layout'");
    view2131756084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchase_distributionWay_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_contentCn, "method 'purchase_contentCn'");
    view2131756088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchase_contentCn();
      }
    });
    // This id and its handler use the preferential_ prefix while the others here use purchase_.
    // The layout must still define this id, or binding fails at this last step after every earlier
    // field and listener is already in place.
    view = Utils.findRequiredView(source, R.id.preferential_descriptionCn, "method 'preferential_descriptionCn'");
    view2131755905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.preferential_descriptionCn();
      }
    });
  }

  /**
   * Overrides must call super, otherwise the activity keeps its view fields and listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    GroupPurchaseAddActivity target = this.target;
    // A repeated call throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every activity field lets the views be collected while the activity object is still
    // alive. Afterwards, any code on the activity that reads one of these fields sees null.
    target.purchase_edtx_nameCn = null;
    target.purchase_edtx_nameEn = null;
    target.purchase_iv_nameCn = null;
    target.purchase_tv_nameCn = null;
    target.purchase_nameEn = null;
    target.purchase_edtx_contentCn = null;
    target.purchase_edtx_contentEn = null;
    target.purchase_iv_contentCn = null;
    target.purchase_tv_contentCn = null;
    target.purchase_contentEn = null;
    target.purchase_edtx_couponDescriptionCn = null;
    target.purchase_edtx_couponDescriptionEn = null;
    target.purchase_iv_descriptionCn = null;
    target.purchase_tv_descriptionCn = null;
    target.purchase_descriptionEn = null;
    target.purchase_Price_etx = null;
    target.purchase_marketPrice_etx = null;
    target.purchase_effectiveDay_etx = null;
    target.purchase_total_etv = null;
    target.purchase_purchasing_etx = null;
    target.purchase_tx_startDate = null;
    target.purchase_tx_endDate = null;
    target.purchase_NoEffective_tx = null;
    target.purchase_Makeappointment_tv = null;
    target.purchase_tv_fitBusiness = null;
    target.purchase_switch_btn = null;
    target.purchase_appointment_btn = null;
    target.purchase_appointment_layout = null;
    target.purchase_rv_service = null;
    target.purchase_photoFileList_layout = null;
    target.distribution_way_layout = null;
    target.purchase_rv_distribution = null;
    target.purchase_distribution_layout = null;
    target.purchase_distribution_tv = null;

    // Listener removal follows the binding order. Each anonymous listener captures the activity,
    // so detaching it stops a surviving view from holding the activity.
    view2131756040.setOnClickListener(null);
    view2131756040 = null;
    view2131756046.setOnClickListener(null);
    view2131756046 = null;
    view2131756063.setOnClickListener(null);
    view2131756063 = null;
    view2131756071.setOnClickListener(null);
    view2131756071 = null;
    view2131756053.setOnClickListener(null);
    view2131756053 = null;
    view2131756078.setOnClickListener(null);
    view2131756078 = null;
    view2131755919.setOnClickListener(null);
    view2131755919 = null;
    view2131755921.setOnClickListener(null);
    view2131755921 = null;
    view2131756084.setOnClickListener(null);
    view2131756084 = null;
    view2131756088.setOnClickListener(null);
    view2131756088 = null;
    // Once the last cached view is cleared, the binding holds no references and cannot be reused;
    // binding again needs a new instance.
    view2131755905.setOnClickListener(null);
    view2131755905 = null;
  }
}
