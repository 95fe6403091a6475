/*
 * Binds views from a layout into fields of MerchantsPreferentialAddActivity and routes clicks on
 * fifteen of those views to matching no-argument methods on the activity. The constructor looks up
 * every view by id under one root view and fails at once if any is missing or of the wrong type.
 * It stores each clickable view in its own field. unbind() later uses those fields to detach the
 * listeners, and it nulls the activity's fields. Build it on the UI thread once the activity's
 * content is in place, then call unbind() exactly once.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.lannoro.yp.ui.ClearEditText;

import mehdi.sakout.fancybuttons.FancyButton;

public class MerchantsPreferentialAddActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is set to null by unbind(), and that null is how a second
     * unbind() call is detected.
     */
    private MerchantsPreferentialAddActivity target;

    /**
     * Each of these fields keeps one view that got a click listener, so that unbind() can remove
     * the listener even when the activity has no field for that view.
     */
    private View view2131165283;
    private View view2131165479;
    private View view2131165381;
    private View view2131165375;
    private View view2131165441;
    private View view2131165478;
    private View view2131165284;
    private View view2131165282;
    private View view2131165474;
    private View view2131165476;
    private View view2131165533;
    private View view2131165477;
    private View view2131165469;
    private View view2131165468;
    private View view2131165480;

    @UiThread
    public MerchantsPreferentialAddActivity_ViewBinding(MerchantsPreferentialAddActivity target) {
        // Uses the window's decor view as the search root, so ids are found anywhere in the
        // activity's content. Call it only after the content view is set, or the first required
        // lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MerchantsPreferentialAddActivity_ViewBinding(final MerchantsPreferentialAddActivity target, View source) {
        // Stored before any lookup, so unbind() can later reach the activity and clear what was
        // assigned here.
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException if the id is absent under source. The
        // description string only serves to name the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.btn_nav_save, "field 'btn_nav_save' and method 'nav_save'");
        // castView checks that the found view is a FancyButton and throws if it is not, so a
        // layout change of widget type fails here rather than at first use.
        target.btn_nav_save = Utils.castView(view, R.id.btn_nav_save, "field 'btn_nav_save'", FancyButton.class);
        // Kept so unbind() can detach this listener. Nulling the activity's btn_nav_save field
        // alone would leave the listener on the view.
        view2131165283 = view;
        // DebouncingOnClickListener collapses rapid repeated clicks into one doClick, so a double
        // tap does not call nav_save twice. The anonymous class captures the final target, so the
        // view holds a reference to the activity until unbind() clears the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.nav_save();
            }
        });
        // Same pattern as the save button: one lookup fills the activity field, is stored for
        // unbind(), and forwards clicks to the method of the same name.
        view = Utils.findRequiredView(source, R.id.preferential_coupons, "field 'preferential_coupons' and method 'preferential_coupons'");
        target.preferential_coupons = Utils.castView(view, R.id.preferential_coupons, "field 'preferential_coupons'", RelativeLayout.class);
        view2131165479 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.preferential_coupons();
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one step. The views bound
        // this way through preferential_autoPublish get no listener, so no view field is kept for
        // them.
        target.tags_row = Utils.findRequiredViewAsType(source, R.id.tags_row, "field 'tags_row'", RowLayout.class);
        target.preferential_description = Utils.findRequiredViewAsType(source, R.id.preferential_description, "field 'preferential_description'", LinearLayout.class);
        target.preferential_tv_promotionType = Utils.findRequiredViewAsType(source, R.id.preferential_tv_promotionType, "field 'preferential_tv_promotionType'", TextView.class);
        target.preferential_iv_shortTitleCn = Utils.findRequiredViewAsType(source, R.id.preferential_iv_shortTitleCn, "field 'preferential_iv_shortTitleCn'", ImageView.class);
        target.preferential_iv_fullTitleCn = Utils.findRequiredViewAsType(source, R.id.preferential_iv_fullTitleCn, "field 'preferential_iv_fullTitleCn'", ImageView.class);
        target.preferential_iv_descriptionCn = Utils.findRequiredViewAsType(source, R.id.preferential_iv_descriptionCn, "field 'preferential_iv_descriptionCn'", ImageView.class);
        target.preferential_iv_couponDescriptionCn = Utils.findRequiredViewAsType(source, R.id.preferential_iv_couponDescriptionCn, "field 'preferential_iv_couponDescriptionCn'", ImageView.class);
        target.preferential_tv_shortTitleCn = Utils.findRequiredViewAsType(source, R.id.preferential_tv_shortTitleCn, "field 'preferential_tv_shortTitleCn'", TextView.class);
        target.preferential_tv_fullTitleCn = Utils.findRequiredViewAsType(source, R.id.preferential_tv_fullTitleCn, "field 'preferential_tv_fullTitleCn'", TextView.class);
        target.preferential_tv_descriptionCn = Utils.findRequiredViewAsType(source, R.id.preferential_tv_descriptionCn, "field 'preferential_tv_descriptionCn'", TextView.class);
        target.preferential_tv_couponDescriptionCn = Utils.findRequiredViewAsType(source, R.id.preferential_tv_couponDescriptionCn, "field 'preferential_tv_couponDescriptionCn'", TextView.class);
        // The English-language containers are bound as plain LinearLayouts with no click handler.
        // Only their Cn counterparts further down receive clicks, and those are bound by method
        // only.
        target.preferential_shortTitleEn = Utils.findRequiredViewAsType(source, R.id.preferential_shortTitleEn, "field 'preferential_shortTitleEn'", LinearLayout.class);
        target.preferential_fullTitleEn = Utils.findRequiredViewAsType(source, R.id.preferential_fullTitleEn, "field 'preferential_fullTitleEn'", LinearLayout.class);
        target.preferential_descriptionEn = Utils.findRequiredViewAsType(source, R.id.preferential_descriptionEn, "field 'preferential_descriptionEn'", LinearLayout.class);
        target.preferential_couponDescriptionEn = Utils.findRequiredViewAsType(source, R.id.preferential_couponDescriptionEn, "field 'preferential_couponDescriptionEn'", LinearLayout.class);
        // The eight ClearEditText inputs pair Cn and En variants of short title, full title,
        // coupon description and description. The order of these lookups has no effect, since each
        // is independent.
        target.preferential_edtx_shortTitleCn = Utils.findRequiredViewAsType(source, R.id.preferential_edtx_shortTitleCn, "field 'preferential_edtx_shortTitleCn'", ClearEditText.class);
        target.preferential_edtx_shortTitleEn = Utils.findRequiredViewAsType(source, R.id.preferential_edtx_shortTitleEn, "field 'preferential_edtx_shortTitleEn'", ClearEditText.class);
        target.preferential_edtx_fullTitleCn = Utils.findRequiredViewAsType(source, R.id.preferential_edtx_fullTitleCn, "field 'preferential_edtx_fullTitleCn'", ClearEditText.class);
        target.preferential_edtx_fullTitleEn = Utils.findRequiredViewAsType(source, R.id.preferential_edtx_fullTitleEn, "field 'preferential_edtx_fullTitleEn'", ClearEditText.class);
        target.preferential_edtx_couponDescriptionCn = Utils.findRequiredViewAsType(source, R.id.preferential_edtx_couponDescriptionCn, "field 'preferential_edtx_couponDescriptionCn'", ClearEditText.class);
        target.preferential_edtx_couponDescriptionEn = Utils.findRequiredViewAsType(source, R.id.preferential_edtx_couponDescriptionEn, "field 'preferential_edtx_couponDescriptionEn'", ClearEditText.class);
        target.preferential_edtx_descriptionCn = Utils.findRequiredViewAsType(source, R.id.preferential_edtx_descriptionCn, "field 'preferential_edtx_descriptionCn'", ClearEditText.class);
        target.preferential_edtx_descriptionEn = Utils.findRequiredViewAsType(source, R.id.preferential_edtx_descriptionEn, "field 'preferential_edtx_descriptionEn'", ClearEditText.class);
        target.preferential_autoPublish = Utils.findRequiredViewAsType(source, R.id.preferential_autoPublish, "field 'preferential_autoPublish'", SwitchButton.class);
        // The start and end date text views are bound both as fields and as click targets. The
        // activity can then write into them, and clicks are forwarded to
        // preferential_tx_startDate() and preferential_tx_endDate().
        view = Utils.findRequiredView(source, R.id.preferential_tx_startDate, "field 'preferential_tx_startDate' and method 'preferential_tx_startDate'");
        target.preferential_tx_startDate = Utils.castView(view, R.id.preferential_tx_startDate, "field 'preferential_tx_startDate'", TextView.class);
        view2131165381 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.preferential_tx_startDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.preferential_tx_endDate, "field 'preferential_tx_endDate' and method 'preferential_tx_endDate'");
        target.preferential_tx_endDate = Utils.castView(view, R.id.preferential_tx_endDate, "field 'preferential_tx_endDate'", TextView.class);
        view2131165375 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.preferential_tx_endDate();
            }
        });
        target.preferential_tv_fitBusiness = Utils.findRequiredViewAsType(source, R.id.preferential_tv_fitBusiness, "field 'preferential_tv_fitBusiness'", TextView.class);
        // preferential_logoFile_content must be a RecyclerView, while the photo list content below
        // is a RowLayout. A layout that swaps these types makes castView throw during binding.
        target.preferential_logoFile_content = Utils.findRequiredViewAsType(source, R.id.preferential_logoFile_content, "field 'preferential_logoFile_content'", RecyclerView.class);
        target.preferential_photoFileList_content = Utils.findRequiredViewAsType(source, R.id.preferential_photoFileList_content, "field 'preferential_photoFileList_content'", RowLayout.class);
        // The logo container is both a field and a click target. Its clicks go to
        // preferential_logoFile().
        view = Utils.findRequiredView(source, R.id.preferential_logoFile, "field 'preferential_logoFile' and method 'preferential_logoFile'");
        target.preferential_logoFile = Utils.castView(view, R.id.preferential_logoFile, "field 'preferential_logoFile'", RelativeLayout.class);
        view2131165441 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.preferential_logoFile();
            }
        });
        // preferential_ll_content also forwards its clicks to the activity, unlike
        // preferential_sv_ just below, which is bound as a field only.
        view = Utils.findRequiredView(source, R.id.preferential_ll_content, "field 'preferential_ll_content' and method 'preferential_ll_content'");
        target.preferential_ll_content = Utils.castView(view, R.id.preferential_ll_content, "field 'preferential_ll_content'", LinearLayout.class);
        view2131165478 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.preferential_ll_content();
            }
        });
        target.preferential_sv_ = Utils.findRequiredViewAsType(source, R.id.preferential_sv_, "field 'preferential_sv_'", ScrollView.class);
        // Method-only binding: the activity has no field for this view. view2131165284 is the only
        // reference to it, and unbind() needs it to remove the listener.
        view = Utils.findRequiredView(source, R.id.preferential_btn_storage, "method 'preferential_btn_storage'");
        view2131165284 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.preferential_btn_storage();
            }
        });
        // Another method-only binding. Clicks on this view call preferential_btn_audit() on the
        // activity.
        view = Utils.findRequiredView(source, R.id.preferential_btn_audit, "method 'preferential_btn_audit'");
        view2131165282 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.preferential_btn_audit();
            }
        });
        // The promotion type and fit-business rows are clickable only by method. Their text is
        // shown through preferential_tv_promotionType and preferential_tv_fitBusiness, which are
        // bound above as plain fields.
        view = Utils.findRequiredView(source, R.id.preferential_rl_promotionType, "method 'preferential_rl_promotionType'");
        view2131165474 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.preferential_rl_promotionType();
            }
        });
        view = Utils.findRequiredView(source, R.id.preferential_rl_fitBusiness, "method 'preferential_rl_fitBusiness'");
        view2131165476 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.preferential_rl_fitBusiness();
            }
        });
        // The toolbar view is found by id like any other view and must exist under source. Its
        // clicks call target.toolbar().
        view = Utils.findRequiredView(source, R.id.toolbar, "method 'toolbar'");
        view2131165533 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.toolbar();
            }
        });
        // The four Cn sections from here to the end are bound by method only. Each one calls the
        // activity method with the same name when clicked.
        view = Utils.findRequiredView(source, R.id.preferential_shortTitleCn, "method 'preferential_shortTitleCn'");
        view2131165477 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.preferential_shortTitleCn();
            }
        });
        view = Utils.findRequiredView(source, R.id.preferential_fullTitleCn, "method 'preferential_fullTitleCn'");
        view2131165469 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.preferential_fullTitleCn();
            }
        });
        view = Utils.findRequiredView(source, R.id.preferential_descriptionCn, "method 'preferential_descriptionCn'");
        view2131165468 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.preferential_descriptionCn();
            }
        });
        // Last of the fifteen click bindings: six field-and-method plus nine method-only. Each one
        // has a matching pair of lines in unbind().
        view = Utils.findRequiredView(source, R.id.preferential_couponDescriptionCn, "method 'preferential_couponDescriptionCn'");
        view2131165480 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.preferential_couponDescriptionCn();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MerchantsPreferentialAddActivity target = this.target;
        // A second call, or a call after the target was cleared, throws instead of silently doing
        // nothing, so each binding must be unbound exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other work, so the null check above trips on any later call.
        this.target = null;

        // After these assignments, activity code that touches any bound field gets a
        // NullPointerException. Views should therefore not be used past the point where unbind()
        // is called.
        target.btn_nav_save = null;
        target.preferential_coupons = null;
        target.tags_row = null;
        target.preferential_description = null;
        target.preferential_tv_promotionType = null;
        target.preferential_iv_shortTitleCn = null;
        target.preferential_iv_fullTitleCn = null;
        target.preferential_iv_descriptionCn = null;
        target.preferential_iv_couponDescriptionCn = null;
        target.preferential_tv_shortTitleCn = null;
        target.preferential_tv_fullTitleCn = null;
        target.preferential_tv_descriptionCn = null;
        target.preferential_tv_couponDescriptionCn = null;
        target.preferential_shortTitleEn = null;
        target.preferential_fullTitleEn = null;
        target.preferential_descriptionEn = null;
        target.preferential_couponDescriptionEn = null;
        target.preferential_edtx_shortTitleCn = null;
        target.preferential_edtx_shortTitleEn = null;
        target.preferential_edtx_fullTitleCn = null;
        target.preferential_edtx_fullTitleEn = null;
        target.preferential_edtx_couponDescriptionCn = null;
        target.preferential_edtx_couponDescriptionEn = null;
        target.preferential_edtx_descriptionCn = null;
        target.preferential_edtx_descriptionEn = null;
        target.preferential_autoPublish = null;
        target.preferential_tx_startDate = null;
        target.preferential_tx_endDate = null;
        target.preferential_tv_fitBusiness = null;
        target.preferential_logoFile_content = null;
        target.preferential_photoFileList_content = null;
        target.preferential_logoFile = null;
        target.preferential_ll_content = null;
        target.preferential_sv_ = null;

        // Removing the listener breaks the link from the view to the anonymous listener and,
        // through it, to the activity. Without this step the view would keep the activity
        // reachable.
        view2131165283.setOnClickListener(null);
        // Dropping the stored view reference as well means the binding object itself no longer
        // holds any view from the layout.
        view2131165283 = null;
        view2131165479.setOnClickListener(null);
        view2131165479 = null;
        view2131165381.setOnClickListener(null);
        view2131165381 = null;
        view2131165375.setOnClickListener(null);
        view2131165375 = null;
        view2131165441.setOnClickListener(null);
        view2131165441 = null;
        view2131165478.setOnClickListener(null);
        view2131165478 = null;
        view2131165284.setOnClickListener(null);
        view2131165284 = null;
        view2131165282.setOnClickListener(null);
        view2131165282 = null;
        view2131165474.setOnClickListener(null);
        view2131165474 = null;
        view2131165476.setOnClickListener(null);
        view2131165476 = null;
        view2131165533.setOnClickListener(null);
        view2131165533 = null;
        view2131165477.setOnClickListener(null);
        view2131165477 = null;
        view2131165469.setOnClickListener(null);
        view2131165469 = null;
        view2131165468.setOnClickListener(null);
        view2131165468 = null;
        // Last listener removal. After this step the binding keeps neither the activity nor any
        // view, and only the target check above remains to block reuse.
        view2131165480.setOnClickListener(null);
        view2131165480 = null;
    }
}
