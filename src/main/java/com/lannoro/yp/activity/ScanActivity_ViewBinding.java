/*
 * Connects ScanActivity's views to its fields and click-handler methods, and undoes those links
 * when the screen goes away. The constructor finds each view by id under a root view, casts it to
 * the field's declared type and assigns it to the activity. For views with a handler, it installs
 * a debounced click listener that calls the activity method, and keeps the view in a private
 * field. unbind() later uses those kept views to remove the listeners and clears the activity
 * fields. unbind() may run only once per binding; a second call throws.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

import mehdi.sakout.fancybuttons.FancyButton;

public class ScanActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind(), which is how a repeated unbind() is detected.
     */
    private ScanActivity target;

    /**
     * Kept only so unbind() can detach listeners; for the three management/preferential views this
     * is the sole reference, since the activity has no field for them.
     */
    private View navIvAddView;
    private View categoryEnvelopeLayoutView;
    private View conventionScanView;
    private View conventionLoginView;
    private View managementAccountLayoutView;
    private View managementScanLayoutView;
    private View categoryPreferentialLayoutView;

    @UiThread
    public ScanActivity_ViewBinding(ScanActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanActivity_ViewBinding(final ScanActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the error message Utils raises when the id is missing
        // from the layout, so the binding fails at construction rather than leaving a null field.
        view = Utils.findRequiredView(source, R.id.nav_iv_add, "field 'nav_iv_add' and method 'nav_iv_add'");
        target.nav_iv_add = Utils.castView(view, R.id.nav_iv_add, "field 'nav_iv_add'", FancyButton.class);
        navIvAddView = view;
        // The debounced listener drops taps that arrive before the previous one's reset runs, so a
        // quick double tap calls nav_iv_add() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nav_iv_add();
            }
        });
        // Field-only bindings: no listener is attached, so no view reference is kept for unbind().
        target.login_layout = Utils.findRequiredViewAsType(source, R.id.login_layout, "field 'login_layout'", LinearLayout.class);
        target.management_layout = Utils.findRequiredViewAsType(source, R.id.management_layout, "field 'management_layout'", LinearLayout.class);
        target.category_layout = Utils.findRequiredViewAsType(source, R.id.category_layout, "field 'category_layout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.category_envelope_layout, "field 'category_envelope_layout' and method 'category_envelope_layout'");
        target.category_envelope_layout = Utils.castView(view, R.id.category_envelope_layout, "field 'category_envelope_layout'", LinearLayout.class);
        categoryEnvelopeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.category_envelope_layout();
            }
        });
        // findRequiredViewAsType does lookup and cast in one call; a view of another class fails
        // here instead of at first use.
        target.scan_tv_ = Utils.findRequiredViewAsType(source, R.id.scan_tv_, "field 'scan_tv_'", TextView.class);
        target.scan_name = Utils.findRequiredViewAsType(source, R.id.scan_name, "field 'scan_name'", TextView.class);
        target.convention_user = Utils.findRequiredViewAsType(source, R.id.convention_user, "field 'convention_user'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.convention_scan, "field 'convention_scan' and method 'convention_scan'");
        target.convention_scan = Utils.castView(view, R.id.convention_scan, "field 'convention_scan'", TextView.class);
        conventionScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.convention_scan();
            }
        });
        view = Utils.findRequiredView(source, R.id.convention_login, "field 'convention_login' and method 'convention_login'");
        target.convention_login = Utils.castView(view, R.id.convention_login, "field 'convention_login'", Button.class);
        conventionLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.convention_login();
            }
        });
        // Handler-only view: the activity method is called on click, but no field receives the
        // view.
        view = Utils.findRequiredView(source, R.id.management_account_layout, "method 'management_account_layout'");
        managementAccountLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.management_account_layout();
            }
        });
        view = Utils.findRequiredView(source, R.id.management_scan_layout, "method 'management_scan_layout'");
        managementScanLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.management_scan_layout();
            }
        });
        view = Utils.findRequiredView(source, R.id.category_preferential_layout, "method 'category_preferential_layout'");
        categoryPreferentialLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.category_preferential_layout();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field cleared before any other work, so a second
        // call hits the null check and throws instead of repeating the teardown.
        ScanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields stops it from holding views after unbind().
        target.nav_iv_add = null;
        target.login_layout = null;
        target.management_layout = null;
        target.category_layout = null;
        target.category_envelope_layout = null;
        target.scan_tv_ = null;
        target.scan_name = null;
        target.convention_user = null;
        target.convention_scan = null;
        target.convention_login = null;

        // Each anonymous listener captures the activity, so removing it from the view breaks that
        // reference as well as stopping further handler calls.
        navIvAddView.setOnClickListener(null);
        navIvAddView = null;
        categoryEnvelopeLayoutView.setOnClickListener(null);
        categoryEnvelopeLayoutView = null;
        conventionScanView.setOnClickListener(null);
        conventionScanView = null;
        conventionLoginView.setOnClickListener(null);
        conventionLoginView = null;
        managementAccountLayoutView.setOnClickListener(null);
        managementAccountLayoutView = null;
        managementScanLayoutView.setOnClickListener(null);
        managementScanLayoutView = null;
        categoryPreferentialLayoutView.setOnClickListener(null);
        categoryPreferentialLayoutView = null;
    }
}
