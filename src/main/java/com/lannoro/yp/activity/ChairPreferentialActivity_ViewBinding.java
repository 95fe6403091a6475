/*
 * Binds the views of the chair discount editing screen to fields on a ChairPreferentialActivity
 * and wires each clickable one to a same-named handler on that activity. The constructor walks the
 * layout under a root view in a fixed order: it looks each id up, casts it to the expected widget
 * type, stores it on the target, and for clickable views attaches a debouncing listener and keeps
 * the view locally. unbind() reverses this by nulling every target field and then stripping the
 * listener from each kept view. Clicks reach the activity only through these listeners. The two
 * calls must run in that order, and each runs once per binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public class ChairPreferentialActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it stays set until unbind() clears it, and a null here means
     * unbind() already ran.
     */
    private ChairPreferentialActivity target;

    /**
     * One entry per view that has a click listener, including four layouts that have no field on
     * the target, so that unbind() can reach every listener it attached.
     */
    private View btnTvNameView;
    private View preferentialSpecialDiscountTypeLayoutView;
    private View preferentialTxStartDateView;
    private View preferentialTxEndDateView;
    private View chairTvAllView;
    private View chairTvPublicshedView;
    private View chairTvEndView;
    private View chairTvDateView;
    private View preferentialSaveBtnView;
    private View preferentialIvTimeView;
    private View preferentialIvStartDateView;
    private View preferentialIvEndDateView;
    private View preferentialDiscountTypeLayoutView;
    private View preferentialTvCycleSelectView;
    private View preferentialTimeLayoutView;
    private View preferentialSubsLayoutView;
    private View preferentialGoodsNameLayoutView;
    private View preferentialChairLayoutView;

    @UiThread
    public ChairPreferentialActivity_ViewBinding(ChairPreferentialActivity target) {
        // Uses the window's decor view as the search root, which requires the activity's content
        // view to be inflated before this is called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChairPreferentialActivity_ViewBinding(final ChairPreferentialActivity target, View source) {
        this.target = target;

        View view;
        // Lookups run in declaration order; if any required id is missing or has the wrong widget
        // type, an exception stops binding there and the target fields already assigned stay set.
        target.chair_add_layout = Utils.findRequiredViewAsType(source, R.id.chair_add_layout, "field 'chair_add_layout'", NestedScrollView.class);
        target.chair_rv_content = Utils.findRequiredViewAsType(source, R.id.chair_rv_content, "field 'chair_rv_content'", RecyclerView.class);
        // For views that are both a field and a click target, the untyped view is found first,
        // then cast for the field, so the same instance gets the listener and is kept for
        // unbind().
        view = Utils.findRequiredView(source, R.id.btn_tv_name, "field 'btn_tv_name' and method 'btn_tv_name'");
        target.btn_tv_name = Utils.castView(view, R.id.btn_tv_name, "field 'btn_tv_name'", TextView.class);
        btnTvNameView = view;
        // Each handler is invoked with no arguments; the clicked view passed to doClick is
        // ignored, so one handler per view is needed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_tv_name();
            }
        });
        // The special discount type row and the plain discount type row further down are separate
        // views, each with its own handler on the activity.
        view = Utils.findRequiredView(source, R.id.preferential_specialDiscountType_layout, "field 'preferential_specialDiscountType_layout' and method 'preferential_specialDiscountType_layout'");
        target.preferential_specialDiscountType_layout = Utils.castView(view, R.id.preferential_specialDiscountType_layout, "field 'preferential_specialDiscountType_layout'", LinearLayout.class);
        preferentialSpecialDiscountTypeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.preferential_specialDiscountType_layout();
            }
        });
        // The text and edit fields for title, discount and amount are bound as plain fields;
        // reading or validating their input is left to the activity's handlers.
        target.preferential_tx_title = Utils.findRequiredViewAsType(source, R.id.preferential_tx_title, "field 'preferential_tx_title'", TextView.class);
        target.preferential_tx_discount = Utils.findRequiredViewAsType(source, R.id.preferential_tx_discount, "field 'preferential_tx_discount'", TextView.class);
        target.preferential_etx_title = Utils.findRequiredViewAsType(source, R.id.preferential_etx_title, "field 'preferential_etx_title'", ClearEditText.class);
        // The start and end date text views are clickable on their own, and the matching icon
        // views bound later call different handlers, preferential_iv_startDate and
        // preferential_iv_EndDate.
        view = Utils.findRequiredView(source, R.id.preferential_tx_startDate, "field 'preferential_tx_startDate' and method 'preferential_tx_startDate'");
        target.preferential_tx_startDate = Utils.castView(view, R.id.preferential_tx_startDate, "field 'preferential_tx_startDate'", TextView.class);
        preferentialTxStartDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.preferential_tx_startDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.preferential_tx_endDate, "field 'preferential_tx_endDate' and method 'preferential_tx_endDate'");
        target.preferential_tx_endDate = Utils.castView(view, R.id.preferential_tx_endDate, "field 'preferential_tx_endDate'", TextView.class);
        preferentialTxEndDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.preferential_tx_endDate();
            }
        });
        // These labels show the chosen time, discount types, subscription, goods name and chair;
        // they take no clicks here, and the clickable rows that go with several of them are bound
        // at the end with handlers only.
        target.preferential_tv_time = Utils.findRequiredViewAsType(source, R.id.preferential_tv_time, "field 'preferential_tv_time'", TextView.class);
        target.preferential_tv_specialDiscountType = Utils.findRequiredViewAsType(source, R.id.preferential_tv_specialDiscountType, "field 'preferential_tv_specialDiscountType'", TextView.class);
        target.preferential_tv_discountType = Utils.findRequiredViewAsType(source, R.id.preferential_tv_discountType, "field 'preferential_tv_discountType'", TextView.class);
        target.preferential_etx_discount = Utils.findRequiredViewAsType(source, R.id.preferential_etx_discount, "field 'preferential_etx_discount'", ClearEditText.class);
        target.preferential_etx_money = Utils.findRequiredViewAsType(source, R.id.preferential_etx_money, "field 'preferential_etx_money'", ClearEditText.class);
        target.preferential_tv_subs = Utils.findRequiredViewAsType(source, R.id.preferential_tv_subs, "field 'preferential_tv_subs'", TextView.class);
        target.preferential_tv_goodsName = Utils.findRequiredViewAsType(source, R.id.preferential_tv_goodsName, "field 'preferential_tv_goodsName'", TextView.class);
        target.preferential_tv_chair = Utils.findRequiredViewAsType(source, R.id.preferential_tv_chair, "field 'preferential_tv_chair'", TextView.class);
        // The discount and money layouts are bound as RelativeLayout fields only; whether each is
        // shown is up to the activity.
        target.preferential_discount_layout = Utils.findRequiredViewAsType(source, R.id.preferential_discount_layout, "field 'preferential_discount_layout'", RelativeLayout.class);
        target.preferential_money_layout = Utils.findRequiredViewAsType(source, R.id.preferential_money_layout, "field 'preferential_money_layout'", RelativeLayout.class);
        // The four tabs all, published, ended and date each call their own handler, so each tab
        // does its own filtering or selection on the activity side.
        view = Utils.findRequiredView(source, R.id.chair_tv_all, "field 'chair_tv_all' and method 'chair_tv_all'");
        target.chair_tv_all = Utils.castView(view, R.id.chair_tv_all, "field 'chair_tv_all'", TextView.class);
        chairTvAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chair_tv_all();
            }
        });
        view = Utils.findRequiredView(source, R.id.chair_tv_publicshed, "field 'chair_tv_publicshed' and method 'chair_tv_publicshed'");
        target.chair_tv_publicshed = Utils.castView(view, R.id.chair_tv_publicshed, "field 'chair_tv_publicshed'", TextView.class);
        chairTvPublicshedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chair_tv_publicshed();
            }
        });
        view = Utils.findRequiredView(source, R.id.chair_tv_end, "field 'chair_tv_end' and method 'chair_tv_end'");
        target.chair_tv_end = Utils.castView(view, R.id.chair_tv_end, "field 'chair_tv_end'", TextView.class);
        chairTvEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chair_tv_end();
            }
        });
        view = Utils.findRequiredView(source, R.id.chair_tv_date, "field 'chair_tv_date' and method 'chair_tv_date'");
        target.chair_tv_date = Utils.castView(view, R.id.chair_tv_date, "field 'chair_tv_date'", TextView.class);
        chairTvDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chair_tv_date();
            }
        });
        // The odd-named chair_rl_ and chair_sr_ are bound by id like any other view; chair_sr_ is
        // typed as SwipeRefreshLayout, so refresh callbacks for it are not set up from here.
        target.chair_rl_ = Utils.findRequiredViewAsType(source, R.id.chair_rl_, "field 'chair_rl_'", TextView.class);
        target.chair_type_layout = Utils.findRequiredViewAsType(source, R.id.chair_type_layout, "field 'chair_type_layout'", LinearLayout.class);
        target.chair_sr_ = Utils.findRequiredViewAsType(source, R.id.chair_sr_, "field 'chair_sr_'", SwipeRefreshLayout.class);
        target.chair_rl_progress = Utils.findRequiredViewAsType(source, R.id.chair_rl_progress, "field 'chair_rl_progress'", RelativeLayout.class);
        target.chair_goods_layout = Utils.findRequiredViewAsType(source, R.id.chair_goods_layout, "field 'chair_goods_layout'", LinearLayout.class);
        // The switch is bound as a field only; its checked-change listener, if any, is not
        // attached here.
        target.AutoReceivingOrder_switch_btn = Utils.findRequiredViewAsType(source, R.id.AutoReceivingOrder_switch_btn, "field 'AutoReceivingOrder_switch_btn'", SwitchButton.class);
        // The save button calls preferential_save_btn on the activity; the debouncing listener
        // suppresses rapid repeat taps, which helps keep one save from being sent twice.
        view = Utils.findRequiredView(source, R.id.preferential_save_btn, "field 'preferential_save_btn' and method 'preferential_save_btn'");
        target.preferential_save_btn = Utils.castView(view, R.id.preferential_save_btn, "field 'preferential_save_btn'", Button.class);
        preferentialSaveBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.preferential_save_btn();
            }
        });
        // The time icon, start date icon and end date icon each have their own field and handler,
        // separate from the text views that show the same values.
        view = Utils.findRequiredView(source, R.id.preferential_iv_time, "field 'preferential_iv_time' and method 'preferential_iv_time'");
        target.preferential_iv_time = Utils.castView(view, R.id.preferential_iv_time, "field 'preferential_iv_time'", ImageView.class);
        preferentialIvTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.preferential_iv_time();
            }
        });
        view = Utils.findRequiredView(source, R.id.preferential_iv_startDate, "field 'preferential_iv_startDate' and method 'preferential_iv_startDate'");
        target.preferential_iv_startDate = Utils.castView(view, R.id.preferential_iv_startDate, "field 'preferential_iv_startDate'", ImageView.class);
        preferentialIvStartDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.preferential_iv_startDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.preferential_iv_EndDate, "field 'preferential_iv_EndDate' and method 'preferential_iv_EndDate'");
        target.preferential_iv_EndDate = Utils.castView(view, R.id.preferential_iv_EndDate, "field 'preferential_iv_EndDate'", ImageView.class);
        preferentialIvEndDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.preferential_iv_EndDate();
            }
        });
        // A cast failure here names preferential_discountType_layout in the exception, because the
        // description string passed to castView is only used for error messages.
        view = Utils.findRequiredView(source, R.id.preferential_discountType_layout, "field 'preferential_discountType_layout' and method 'preferential_discountType_layout'");
        target.preferential_discountType_layout = Utils.castView(view, R.id.preferential_discountType_layout, "field 'preferential_discountType_layout'", LinearLayout.class);
        preferentialDiscountTypeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.preferential_discountType_layout();
            }
        });
        // The active cycle layout and its switch are bound as fields without listeners; only the
        // cycle select text view below takes clicks.
        target.preferential_acitveCycle_layout = Utils.findRequiredViewAsType(source, R.id.preferential_acitveCycle_layout, "field 'preferential_acitveCycle_layout'", LinearLayout.class);
        target.acitveCycle_switch_btn = Utils.findRequiredViewAsType(source, R.id.acitveCycle_switch_btn, "field 'acitveCycle_switch_btn'", SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.preferential_tv_cycleSelect, "field 'preferential_tv_cycleSelect' and method 'preferential_tv_cycleSelect'");
        target.preferential_tv_cycleSelect = Utils.castView(view, R.id.preferential_tv_cycleSelect, "field 'preferential_tv_cycleSelect'", TextView.class);
        preferentialTvCycleSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.preferential_tv_cycleSelect();
            }
        });
        // The last plain field; after it, the lookups below bind click handlers only.
        target.AutoReceivingOrder_tv = Utils.findRequiredViewAsType(source, R.id.AutoReceivingOrder_tv, "field 'AutoReceivingOrder_tv'", TextView.class);
        // The description says method only, so the activity has no field for this row and the
        // local preferentialTimeLayoutView is its only reference.
        view = Utils.findRequiredView(source, R.id.preferential_time_layout, "method 'preferential_time_layout'");
        preferentialTimeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.preferential_time_layout();
            }
        });
        // Like the time row, the subs, goods name and chair rows have handlers but no target
        // field, which is why unbind() clears their listeners but sets no fields for them.
        view = Utils.findRequiredView(source, R.id.preferential_subs_layout, "method 'preferential_subs_layout'");
        preferentialSubsLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.preferential_subs_layout();
            }
        });
        view = Utils.findRequiredView(source, R.id.preferential_goodsName_layout, "method 'preferential_goodsName_layout'");
        preferentialGoodsNameLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.preferential_goodsName_layout();
            }
        });
        view = Utils.findRequiredView(source, R.id.preferential_chair_layout, "method 'preferential_chair_layout'");
        preferentialChairLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.preferential_chair_layout();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ChairPreferentialActivity target = this.target;
        // Calling unbind() twice throws IllegalStateException instead of acting again on views
        // that were already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is cleared before anything else, so a second call hits the check
        // above even if a later step throws.
        this.target = null;

        // Nulling the fields drops the activity's references to its views; code in the activity
        // that runs after this sees null fields.
        target.chair_add_layout = null;
        target.chair_rv_content = null;
        target.btn_tv_name = null;
        target.preferential_specialDiscountType_layout = null;
        target.preferential_tx_title = null;
        target.preferential_tx_discount = null;
        target.preferential_etx_title = null;
        target.preferential_tx_startDate = null;
        target.preferential_tx_endDate = null;
        target.preferential_tv_time = null;
        target.preferential_tv_specialDiscountType = null;
        target.preferential_tv_discountType = null;
        target.preferential_etx_discount = null;
        target.preferential_etx_money = null;
        target.preferential_tv_subs = null;
        target.preferential_tv_goodsName = null;
        target.preferential_tv_chair = null;
        target.preferential_discount_layout = null;
        target.preferential_money_layout = null;
        target.chair_tv_all = null;
        target.chair_tv_publicshed = null;
        target.chair_tv_end = null;
        target.chair_tv_date = null;
        target.chair_rl_ = null;
        target.chair_type_layout = null;
        target.chair_sr_ = null;
        target.chair_rl_progress = null;
        target.chair_goods_layout = null;
        target.AutoReceivingOrder_switch_btn = null;
        target.preferential_save_btn = null;
        target.preferential_iv_time = null;
        target.preferential_iv_startDate = null;
        target.preferential_iv_EndDate = null;
        target.preferential_discountType_layout = null;
        target.preferential_acitveCycle_layout = null;
        target.acitveCycle_switch_btn = null;
        target.preferential_tv_cycleSelect = null;
        target.AutoReceivingOrder_tv = null;

        // Each stored view loses its listener and then is dropped; without this the anonymous
        // listeners would keep the activity reachable through the captured target.
        btnTvNameView.setOnClickListener(null);
        btnTvNameView = null;
        preferentialSpecialDiscountTypeLayoutView.setOnClickListener(null);
        preferentialSpecialDiscountTypeLayoutView = null;
        preferentialTxStartDateView.setOnClickListener(null);
        preferentialTxStartDateView = null;
        preferentialTxEndDateView.setOnClickListener(null);
        preferentialTxEndDateView = null;
        chairTvAllView.setOnClickListener(null);
        chairTvAllView = null;
        chairTvPublicshedView.setOnClickListener(null);
        chairTvPublicshedView = null;
        chairTvEndView.setOnClickListener(null);
        chairTvEndView = null;
        chairTvDateView.setOnClickListener(null);
        chairTvDateView = null;
        preferentialSaveBtnView.setOnClickListener(null);
        preferentialSaveBtnView = null;
        preferentialIvTimeView.setOnClickListener(null);
        preferentialIvTimeView = null;
        preferentialIvStartDateView.setOnClickListener(null);
        preferentialIvStartDateView = null;
        preferentialIvEndDateView.setOnClickListener(null);
        preferentialIvEndDateView = null;
        preferentialDiscountTypeLayoutView.setOnClickListener(null);
        preferentialDiscountTypeLayoutView = null;
        preferentialTvCycleSelectView.setOnClickListener(null);
        preferentialTvCycleSelectView = null;
        // The four field-less rows are cleared the same way as the others; this local reference is
        // the only way to remove their listeners.
        preferentialTimeLayoutView.setOnClickListener(null);
        preferentialTimeLayoutView = null;
        preferentialSubsLayoutView.setOnClickListener(null);
        preferentialSubsLayoutView = null;
        preferentialGoodsNameLayoutView.setOnClickListener(null);
        preferentialGoodsNameLayoutView = null;
        preferentialChairLayoutView.setOnClickListener(null);
        preferentialChairLayoutView = null;
    }
}
