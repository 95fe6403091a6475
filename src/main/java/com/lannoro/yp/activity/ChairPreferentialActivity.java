/*
 * Lists, creates, edits, publishes, stops and deletes a shop's discounts, or its additional
 * charges when the intent carries an "ADDITIONAL" extra. Without an "add" extra the activity shows
 * a paged, filterable list; with "add" it shows an edit form, and a nonzero "DiscountsId" or
 * "AdditionalId" extra loads an existing record into it. The form is held in
 * mChairPreferentilFrom: the detail loaders and setDate fill it from server data,
 * ChairPreferentilFrom() rebuilds it from the widgets, and the apply calls send it. The category,
 * chair and detail requests can finish in any order, and each ends by calling setDate, so saved
 * selections get ticked once both the record and the options are present. A successful apply sends
 * a "LISTUPDATE" broadcast, and a list-mode instance reloads from page 0 when it receives it.
 */
package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.ChairPreferentilFrom;
import com.lannoro.yp.model.Time;
import com.lannoro.yp.model.TimeRange;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.wheelview.WheelView;
import com.lannoro.yp.util.DateTimeUtils;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * One class serves both screens, and the intent extras pick the mode: "add" chooses form or list,
 * "ADDITIONAL" chooses charges or discounts, and "DiscountsId"/"AdditionalId" mark an edit. New
 * instances are started from btn_tv_name and from list item clicks, and each passes
 * "businessAdminId" and "shopId" on so that the child's requests target the same shop.
 */
public class ChairPreferentialActivity extends CustomActivity {
    //是否自動收單
    @BindView(R.id.AutoReceivingOrder_tv)
    TextView AutoReceivingOrder_tv;

    /**
     * In edit mode, toggling this switch asks for confirmation and then applies "PUBLICSHED" or
     * "END". The detail loaders set its initial state from the record's status.
     */
    @BindView(R.id.AutoReceivingOrder_switch_btn)
    SwitchButton AutoReceivingOrder_switch_btn;

    /**
     * In list mode it reads as an add button and opens a new form instance. In edit mode it saves
     * the record with operation "SAVE". It stays hidden on a blank new form.
     */
    @BindView(R.id.btn_tv_name)
    TextView btn_tv_name;

    /**
     * Shows the names of the ticked categories joined by ";", as built by the type 1 dialog
     * confirm or by setDate.
     */
    @BindView(R.id.preferential_tv_subs)
    TextView preferential_tv_subs;
    /**
     * Shows the names of the ticked chairs joined by ";", as built by the type 2 dialog confirm or
     * by setDate.
     */
    @BindView(R.id.preferential_tv_chair)
    TextView preferential_tv_chair;

    //開始日期
    @BindView(R.id.preferential_tx_startDate)
    TextView preferential_tx_startDate;
    @BindView(R.id.preferential_iv_startDate)
    ImageView preferential_iv_startDate;

    //結束日期
    @BindView(R.id.preferential_tx_endDate)
    TextView preferential_tx_endDate;
    @BindView(R.id.preferential_iv_EndDate)
    ImageView preferential_iv_EndDate;

    //有效時段
    @BindView(R.id.preferential_tv_time)
    TextView preferential_tv_time;
    @BindView(R.id.preferential_iv_time)
    ImageView preferential_iv_time;

    //金額,折扣
    @BindView(R.id.preferential_discount_layout)
    RelativeLayout preferential_discount_layout;
    @BindView(R.id.preferential_etx_discount)
    ClearEditText preferential_etx_discount;


    /**
     * Visible only when the discount type is "MONEY". Its text becomes mChairPreferentilFrom.money
     * in the discount mode.
     */
    @BindView(R.id.preferential_money_layout)
    RelativeLayout preferential_money_layout;
    @BindView(R.id.preferential_etx_money)
    ClearEditText preferential_etx_money;

    /**
     * Hidden in the additional-charge mode, which has no discount or fixed-price choice.
     */
    @BindView(R.id.preferential_specialDiscountType_layout)
    LinearLayout preferential_specialDiscountType_layout;
    @BindView(R.id.preferential_tv_specialDiscountType)
    TextView preferential_tv_specialDiscountType;

    /**
     * Filled either by setDate from the loaded record or by the name that GoodsActivity returns in
     * onActivityResult.
     */
    @BindView(R.id.preferential_tv_goodsName)
    TextView preferential_tv_goodsName;

    //循環時段
    @BindView(R.id.preferential_acitveCycle_layout)
    LinearLayout preferential_acitveCycle_layout;

    /**
     * Read only in the additional-charge mode. When it is on, ChairPreferentilFrom() sends the
     * ticked weekdays as cycleSelect.
     */
    @BindView(R.id.acitveCycle_switch_btn)
    SwitchButton acitveCycle_switch_btn;

    /**
     * Tapping it reloads the weekday ticks from the loaded record and opens the type 3 chooser. It
     * shows the chosen weekday names.
     */
    @BindView(R.id.preferential_tv_cycleSelect)
    TextView preferential_tv_cycleSelect;

    //折扣類型
    @BindView(R.id.preferential_tv_discountType)
    TextView preferential_tv_discountType;

    @BindView(R.id.preferential_discountType_layout)
    LinearLayout preferential_discountType_layout;

    /**
     * Shown only after a detail request succeeds, so a blank new form does not show this section.
     */
    @BindView(R.id.chair_goods_layout)
    LinearLayout chair_goods_layout;

    /**
     * Validates the form and then creates the record. Once a detail has loaded it is relabelled as
     * delete, and in edit mode it asks before deleting.
     */
    @BindView(R.id.preferential_save_btn)
    Button preferential_save_btn;

    @BindView(R.id.preferential_etx_title)
    ClearEditText preferential_etx_title;

    @BindView(R.id.preferential_tx_title)
    TextView preferential_tx_title;

    @BindView(R.id.preferential_tx_discount)
    TextView preferential_tx_discount;

    /**
     * Pull-to-refresh in list mode. The onFinish of both list requests stops its spinner.
     */
    @BindView(R.id.chair_sr_)
    SwipeRefreshLayout chair_sr_;
    /**
     * Footer spinner shown while the scroll listener fetches the next page. The onFinish of both
     * list requests hides it.
     */
    @BindView(R.id.chair_rl_progress)
    RelativeLayout chair_rl_progress;

    /**
     * Empty-state view. showError shows it in place of the list when no rows are loaded.
     */
    @BindView(R.id.chair_rl_)
    TextView chair_rl_;
    /**
     * The dialog opened by preferentialDialog. Its confirm handler dismisses it, and it is not
     * reopened while it is already showing.
     */
    private RollerDialog preferentialRollerDialog;
    /**
     * The form container. It is made visible only in add mode.
     */
    @BindView(R.id.chair_add_layout)
    NestedScrollView chair_add_layout;

    @BindView(R.id.chair_rv_content)
    RecyclerView chair_rv_content;
    /**
     * The status filter tabs that setSelect handles. They are hidden in add mode.
     */
    @BindView(R.id.chair_type_layout)
    LinearLayout chair_type_layout;

    @BindView(R.id.chair_tv_all)
    TextView chair_tv_all;
    @BindView(R.id.chair_tv_publicshed)
    TextView chair_tv_publicshed;
    @BindView(R.id.chair_tv_end)
    TextView chair_tv_end;
    @BindView(R.id.chair_tv_date)
    TextView chair_tv_date;

    /**
     * The time-range dialog from hours_dialog. Its "done" handler dismisses it.
     */
    private RollerDialog rollerDialog;

    private ResourceApi mResourceApi;
    private ShoppingMallAdapter mShoppingMallAdapter;
    /**
     * The request body shared by every apply call. Its id comes from the intent, its fields from
     * the widgets or the loaded record, and operation is set just before each apply.
     */
    private ChairPreferentilFrom mChairPreferentilFrom = new ChairPreferentilFrom();
    /**
     * Options for the discount-type sheet. They are filled only for a discount form, and their
     * 1-based sheet position picks DISCOUNT (first) or MONEY (second).
     */
    private List<String> specialDiscountList = new ArrayList<>();
    /**
     * Options for the discount-scope sheet. Their 1-based position is stored directly as
     * discountType.
     */
    private List<String> discountTypeList = new ArrayList<>();
    /**
     * The seven weekday rows for the additional-charge cycle chooser. Each alias holds "1"
     * (Monday) to "7" (Sunday), and those aliases are what cycleSelect sends and parses.
     */
    private List<BeanPorcelainsGroups> cycles = new ArrayList<>();
    /**
     * Zero-padded hours "00" to "23" for the time wheels. Index i holds hour i, so a stored hour
     * can be used directly as the wheel's selected index.
     */
    private List<String> when = new ArrayList<String>();
    /**
     * Zero-padded minutes "00" to "59", indexed the same way as when.
     */
    private List<String> points = new ArrayList<String>();

    /**
     * page is 0-based and only increases through the scroll listener. Pull-to-refresh, the
     * "LISTUPDATE" reload and a filter change set it back to 0.
     */
    private int totalElements = 0;
    private int page = 0;
    /**
     * 0 allows the scroll listener to fetch more pages. showError sets it to 1, and any reload
     * from page 0 sets it back to 0.
     */
    private int DataStatus = 0;
    /**
     * Status filter sent with each list request: "" for all, or "PUBLISHED", "END" or "SAVE", as
     * chosen in setSelect.
     */
    String type = "";
    /**
     * Passed to DateTimeUtils.showThisDate for both date fields. Each message it receives
     * re-checks both texts, shows a clear icon for each filled date, and blanks the end date with
     * an alert if it parses earlier than the start.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // The clear icons are only shown here; the click handlers for the icons hide them
            // again.
            if (!TextUtils.isEmpty(preferential_tx_startDate.getText().toString())) {
                preferential_iv_startDate.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(preferential_tx_endDate.getText().toString())) {
                preferential_iv_EndDate.setVisibility(View.VISIBLE);
            }

            // Compared only when both dates are set, so a single date is never rejected. The start
            // date is kept, and only the end text is cleared.
            if (!TextUtils.isEmpty(preferential_tx_startDate.getText().toString()) && !TextUtils.isEmpty(preferential_tx_endDate.getText().toString())) {
                Date appStartDate = TimeUtils.parseDate(preferential_tx_startDate.getText().toString());
                Date appEndDate = TimeUtils.parseDate(preferential_tx_endDate.getText().toString());
                long appEndDateTime = Long.parseLong(String.valueOf(appEndDate.getTime()));
                long appStartDateTime = Long.parseLong(String.valueOf(appStartDate.getTime()));
                if (appEndDateTime < appStartDateTime) {
                    DialogUtils.showAlertDialog(ChairPreferentialActivity.this, getString(R.string.earlier_time));
                    preferential_tx_endDate.setText("");
                }
            }
        }
    };
    /**
     * The wheel selections from hours_dialog, kept between openings so the wheels reopen at the
     * last choice. They are not loaded from a fetched record's timeRange.
     */
    private int StartHour = 0;
    private int StartMinute = 0;
    private int EndHour = 0;
    private int EndMinute = 0;
    /**
     * The record loaded by a detail request, or null before one arrives. setDate and the cycle
     * chooser read from it.
     */
    private BeanPorcelainsGroups PorcelainsGroups;
    /**
     * The list-mode rows, holding discounts or additional charges depending on the mode. Pages are
     * appended to it, and every reload from page 0 clears it first.
     */
    private List<BeanPorcelainsGroups> shopsSpecialDiscounts = new ArrayList<>();
    /**
     * Drops trailing zeros and keeps up to two decimals. For example, 15.0 is shown as "15" and
     * 12.5 as "12.5" in the percentage field.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");

    /**
     * Builds the API helper before initViews runs, because every request goes through
     * mResourceApi.
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_chair_preferential);
        supportToolbar();
        setToolbarTitle(getString(R.string.POS_promo_setting));
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    /**
     * Sets up one of the two modes. Form mode fills the option lists and starts the category and
     * chair loads, plus a detail load and the switch handlers when editing. List mode registers
     * the reload receiver, paging and refresh, and loads page 0.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void initViews() {
        super.initViews();
        chair_rv_content.setLayoutManager(new LinearLayoutManager(this));
        // The "add" extra marks form mode. operator takes the nickname of the first stored user
        // when there is one, and shopsId comes from the intent with 0 as the default.
        if (getIntent().getStringExtra("add") != null) {
            if (CustomApplication.getInstance().UserInfos.size() > 0) {
                mChairPreferentilFrom.operator = CustomApplication.getInstance().UserInfos.get(0).getNickName();
            }
            mChairPreferentilFrom.shopsId = getIntent().getLongExtra("shopId", 0);
            chair_add_layout.setVisibility(View.VISIBLE);
            chair_type_layout.setVisibility(View.GONE);
            // The wheel lists are built only in form mode, the only mode in which the time-range
            // dialog can be opened.
            for (int i = 0; i < 24; i++) {
                when.add(i < 10 ? "0" + i : String.valueOf(i));
            }
            for (int i = 0; i < 60; i++) {
                points.add(i < 10 ? "0" + i : String.valueOf(i));
            }
            // Both option loads start right away, and each calls setDate when its response
            // arrives, so a detail that arrives first is matched later.
            getShopsAdmin();
            getShopsChairList();
            // Editing an existing discount: the request id is set from the intent before the
            // detail is fetched, so later save, publish or delete calls target that record.
            if (getIntent().getLongExtra("DiscountsId", 0) != 0) {
                btn_tv_name.setVisibility(View.VISIBLE);
                btn_tv_name.setText(getString(R.string.save2));
                mChairPreferentilFrom.id = getIntent().getLongExtra("DiscountsId", 0);
                getShopsAdminDiscountDetail();

                // Publishing needs either both dates or neither, the same pairing rule as the save
                // button. If only one is set, the switch is turned back off and an alert is shown.
                AutoReceivingOrder_switch_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (AutoReceivingOrder_switch_btn.isChecked()) {
                            if (!TextUtils.isEmpty(preferential_tx_startDate.getText().toString())) {
                                if (TextUtils.isEmpty(preferential_tx_endDate.getText().toString())) {
                                    AutoReceivingOrder_switch_btn.setChecked(false);
                                    showAlertDialog("請輸入有效結束日期");
                                    return;
                                }
                            } else {
                                if (!TextUtils.isEmpty(preferential_tx_endDate.getText().toString())) {
                                    AutoReceivingOrder_switch_btn.setChecked(false);
                                    showAlertDialog("請輸入有效開始日期");
                                    return;
                                }
                            }
                            // The dialog cannot be cancelled, so the switch state is always
                            // settled by one of the two buttons.
                            AlertDialog.Builder builder = new AlertDialog.Builder(ChairPreferentialActivity.this, R.style.CustomAlertDialogStyle);
                            builder.setMessage("是否發佈？");
                            builder.setCancelable(false);
                            builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // The form is rebuilt from the widgets first, so publishing
                                    // also sends any unsaved edits.
                                    ChairPreferentilFrom();
                                    mChairPreferentilFrom.operation = "PUBLICSHED";
                                    getShopsAdminDiscountApply();
                                    dialog.dismiss();
                                }
                            });
                            builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Cancelling undoes the toggle so the switch again shows the
                                    // record's status.
                                    AutoReceivingOrder_switch_btn.setChecked(false);
                                    dialog.dismiss();
                                }
                            });
                            builder.show();
                        } else {
                            // Unchecked means the user turned the record off, and confirming sends
                            // "END".
                            AlertDialog.Builder builder = new AlertDialog.Builder(ChairPreferentialActivity.this, R.style.CustomAlertDialogStyle);
                            builder.setMessage("是否停用？");
                            builder.setCancelable(false);
                            builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    ChairPreferentilFrom();
                                    mChairPreferentilFrom.operation = "END";
                                    getShopsAdminDiscountApply();
                                    dialog.dismiss();
                                }
                            });
                            builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Cancelling a stop puts the switch back on.
                                    AutoReceivingOrder_switch_btn.setChecked(true);
                                    dialog.dismiss();
                                }
                            });
                            builder.show();
                        }
                    }
                });
            }
            // Additional-charge form: the discount widgets are relabelled for a percentage, the
            // weekday cycle section is shown, and the discount-type choice is hidden.
            if (getIntent().getStringExtra("ADDITIONAL") != null) {
                setToolbarTitle(getString(R.string.POS_additionalFee_setting));
                AutoReceivingOrder_tv.setText("是否啟用該附加費");
                preferential_specialDiscountType_layout.setVisibility(View.GONE);
                preferential_acitveCycle_layout.setVisibility(View.VISIBLE);
                preferential_tx_title.setText(getString(R.string.AdditionalFee_name));
                preferential_tx_discount.setText(getString(R.string.Percentage_charge));
                preferential_etx_discount.setHint("百分比,例如:15表示15%");

                // Editing an existing additional charge follows the same pattern as a discount but
                // calls the additional detail and apply endpoints.
                if (getIntent().getLongExtra("AdditionalId", 0) != 0) {
                    btn_tv_name.setVisibility(View.VISIBLE);
                    btn_tv_name.setText(getString(R.string.save2));
                    mChairPreferentilFrom.id = getIntent().getLongExtra("AdditionalId", 0);
                    getShopsAdminAdditionalDetail();
                    // Same date-pairing check and confirm flow as the discount switch above,
                    // sending through getShopsAdminAdditionalApply.
                    AutoReceivingOrder_switch_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (AutoReceivingOrder_switch_btn.isChecked()) {
                                if (!TextUtils.isEmpty(preferential_tx_startDate.getText().toString())) {
                                    if (TextUtils.isEmpty(preferential_tx_endDate.getText().toString())) {
                                        AutoReceivingOrder_switch_btn.setChecked(false);
                                        showAlertDialog("請輸入有效結束日期");
                                        return;
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(preferential_tx_endDate.getText().toString())) {
                                        AutoReceivingOrder_switch_btn.setChecked(false);
                                        showAlertDialog("請輸入有效開始日期");
                                        return;
                                    }
                                }
                                AlertDialog.Builder builder = new AlertDialog.Builder(ChairPreferentialActivity.this, R.style.CustomAlertDialogStyle);
                                builder.setMessage("是否發佈？");
                                builder.setCancelable(false);
                                builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        ChairPreferentilFrom();
                                        mChairPreferentilFrom.operation = "PUBLICSHED";
                                        getShopsAdminAdditionalApply();
                                        dialog.dismiss();
                                    }
                                });
                                builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        AutoReceivingOrder_switch_btn.setChecked(false);
                                        dialog.dismiss();
                                    }
                                });
                                builder.show();
                            } else {
                                AlertDialog.Builder builder = new AlertDialog.Builder(ChairPreferentialActivity.this, R.style.CustomAlertDialogStyle);
                                builder.setMessage("是否停用？");
                                builder.setCancelable(false);
                                builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Setting operation before or after ChairPreferentilFrom()
                                        // gives the same result, because that method never touches
                                        // operation.
                                        mChairPreferentilFrom.operation = "END";
                                        ChairPreferentilFrom();
                                        getShopsAdminAdditionalApply();
                                        dialog.dismiss();
                                    }
                                });
                                builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        AutoReceivingOrder_switch_btn.setChecked(true);
                                        dialog.dismiss();
                                    }
                                });
                                builder.show();
                            }
                        }
                    });
                }
                // Builds seven chooser rows in order. Row i gets alias String.valueOf(i), so the
                // aliases line up with the digits stored in cycleSelect.
                for (int i = 1; i < 8; i++) {
                    BeanPorcelainsGroups Cycle = new BeanPorcelainsGroups();
                    Cycle.viewType = 17;
                    String CycleName = "";
                    switch (i) {
                        case 1:
                            CycleName = getString(R.string.Monday);
                            break;
                        case 2:
                            CycleName = getString(R.string.Tuesday);
                            break;
                        case 3:
                            CycleName = getString(R.string.Wednesday);
                            break;
                        case 4:
                            CycleName = getString(R.string.Thursday);
                            break;
                        case 5:
                            CycleName = getString(R.string.Friday);
                            break;
                        case 6:
                            CycleName = getString(R.string.Saturday);
                            break;
                        case 7:
                            CycleName = getString(R.string.Sunday);
                            break;
                    }
                    Cycle.setAlias(i + "");
                    Cycle.setName(CycleName);
                    cycles.add(Cycle);

                }
            } else {
                // Discount form: specialDiscountList feeds the type sheet, and discountTypeList is
                // read by getShopsAdminDiscountDetail when it labels the loaded scope.
                specialDiscountList.add(getString(R.string.discount));
                specialDiscountList.add("固定價");
                preferential_discountType_layout.setVisibility(View.VISIBLE);
                discountTypeList.add("整單");
                discountTypeList.add("單品");
                // Default type for a new discount, so the save button validates the discount field
                // until the user picks fixed price.
                mChairPreferentilFrom.specialDiscountType = "DISCOUNT";
            }
        } else {
            // List mode: the receiver is registered here, and onDestroy unregisters it under the
            // same no-"add" condition.
            IntentFilter filter = new IntentFilter();
            filter.addAction("LISTUPDATE");  //只有持有相同的action的接受者才能接收此广播
            // From API 33 on, the not-exported flag limits delivery to broadcasts from this app,
            // such as the "LISTUPDATE" sent after an apply.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
            } else {
                this.registerReceiver(receiver, filter);
            }
            // Loads the next page when scrolling stops at the bottom, using the same list request
            // with isRefresh true, so rows are appended to the existing adapter.
            chair_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView rv, int scrollState) {
                    super.onScrollStateChanged(rv, scrollState);
                    if (shopsSpecialDiscounts.size() > 0) {
                        // Example: with totalElements 25, a list of 10 fetches page 1, 20 fetches
                        // page 2, and at 25 paging stops. A first page with fewer than 10 rows
                        // never pages.
                        if (shopsSpecialDiscounts.size() >= 10 && shopsSpecialDiscounts.size() < totalElements && DataStatus == 0) {
                            if (isSlideToBottom(rv) && scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                                chair_rl_progress.setVisibility(View.VISIBLE);
                                page++;
                                if (getIntent().getStringExtra("ADDITIONAL") != null) {
                                    getShopsAdminAdditionalList(true);
                                } else {
                                    getShopsAdminDiscountList(true);
                                }
                            }
                        }
                    }
                }
            });
            // Resets paging and empties the adapter before fetching page 0, so stale rows do not
            // stay visible while the request runs.
            chair_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    page = 0;
                    DataStatus = 0;
                    shopsSpecialDiscounts.clear();
                    if (mShoppingMallAdapter != null) {
                        mShoppingMallAdapter.notifyChanged(shopsSpecialDiscounts);
                    }
                    if (getIntent().getStringExtra("ADDITIONAL") != null) {
                        getShopsAdminAdditionalList(false);
                    } else {
                        getShopsAdminDiscountList(false);
                    }

                }
            });
            // The layout manager is set again here; the same kind was set at the top of initViews.
            chair_rv_content.setLayoutManager(new LinearLayoutManager(this));
            // In list mode the button is always visible and starts a new form, as handled in
            // btn_tv_name.
            btn_tv_name.setVisibility(View.VISIBLE);
            if (getIntent().getStringExtra("ADDITIONAL") != null) {
                setToolbarTitle(getString(R.string.POS_additionalFee_setting));
                btn_tv_name.setText(getString(R.string.Add_1));
                getShopsAdminAdditionalList(false);
            } else {
                btn_tv_name.setText(getString(R.string.add_promo));
                getShopsAdminDiscountList(false);
            }
        }
    }

    public void showError() {
        // Reloads from page 0 set DataStatus back to 0. Until then, after a showError call the
        // scroll listener requests no further pages.
        DataStatus = 1;
        // The empty view replaces the list only when nothing is loaded. A failed later page leaves
        // the rows that are already shown.
        if (shopsSpecialDiscounts.size() == 0) {
            chair_rl_.setVisibility(View.VISIBLE);
            chair_sr_.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a bottom dialog with four wheels for a start and end time. Pressing done checks the
     * order and then stores the range in the form, or clears it when all four values are zero.
     */
    public void hours_dialog() {
        final View view = LayoutInflater.from(this).inflate(
                R.layout.dialog_qualification_hours, null);
        RecyclerView mq_rv_day = view.findViewById(
                R.id.mq_rv_day);
        LinearLayout mq_rv_when = view.findViewById(
                R.id.mq_rv_when);

        TextView tv_title = view.findViewById(
                R.id.tv_title);

        TextView tv_next_ok = view.findViewById(
                R.id.tv_next_ok);
        // Wheel-to-field mapping, despite the view ids: StartWeeks sets StartHour, EndWeeks sets
        // StartMinute, StartTime sets EndHour and EndTime sets EndMinute.
        WheelView dialog_wv_StartWeeks = view.findViewById(R.id.dialog_wv_StartWeeks);
        WheelView dialog_wv_EndWeeks = view.findViewById(R.id.dialog_wv_EndWeeks);
        WheelView dialog_wv_StartTime = view.findViewById(R.id.dialog_wv_StartTime);
        WheelView dialog_wv_EndTime = view.findViewById(R.id.dialog_wv_EndTime);
        tv_title.setText("選擇有效時段");
        tv_next_ok.setText("完成");
        mq_rv_day.setVisibility(View.GONE);
        mq_rv_when.setVisibility(View.VISIBLE);
        tv_next_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: a 09:30 start with a 09:15 end is rejected because the hours are equal
                // and 15 < 30. A 09:30 start with a 10:00 end passes.
                if (Integer.valueOf(EndHour) < Integer.valueOf(StartHour)
                        || (EndHour == StartHour && EndMinute < StartMinute)) {
                    showAlertDialog("結束時間不能小於開始時間");
                    return;
                }
                // 00:00 to 00:00 means no time range, so timeRange is set to null and left out of
                // the request.
                if (StartHour == 0 && StartMinute == 0 && EndHour == 0 && EndMinute == 0) {
                    mChairPreferentilFrom.timeRange = null;
                    preferential_tv_time.setText("");
                    preferential_iv_time.setVisibility(View.GONE);
                } else {
                    mChairPreferentilFrom.timeRange = new TimeRange();
                    mChairPreferentilFrom.timeRange.startTime = new Time();
                    mChairPreferentilFrom.timeRange.endTime = new Time();
                    mChairPreferentilFrom.timeRange.startTime.hour = StartHour;
                    mChairPreferentilFrom.timeRange.startTime.minute = StartMinute;
                    mChairPreferentilFrom.timeRange.endTime.hour = EndHour;
                    mChairPreferentilFrom.timeRange.endTime.minute = EndMinute;
                    preferential_tv_time.setText(mChairPreferentilFrom.timeRange.toString());
                    preferential_iv_time.setVisibility(View.VISIBLE);
                }
                rollerDialog.dismiss();
            }
        });

        // Opens at the previous choice. Because index equals value, StartHour 9 selects index 9,
        // which is "09".
        dialog_wv_StartWeeks.setItems(when, StartHour);
        dialog_wv_EndWeeks.setItems(points, StartMinute);
        dialog_wv_StartTime.setItems(when, EndHour);
        dialog_wv_EndTime.setItems(points, EndMinute);

        // Reads the wheels back so the fields match what the wheels show even if the user never
        // scrolls. Integer.valueOf("09") gives 9.
        if (!TextUtils.isEmpty(dialog_wv_StartWeeks.getSelectedItem())) {
            StartHour = Integer.valueOf(dialog_wv_StartWeeks.getSelectedItem());
        }
        if (!TextUtils.isEmpty(dialog_wv_EndWeeks.getSelectedItem())) {
            StartMinute = Integer.valueOf(dialog_wv_EndWeeks.getSelectedItem());
        }
        if (!TextUtils.isEmpty(dialog_wv_StartTime.getSelectedItem())) {
            EndHour = Integer.valueOf(dialog_wv_StartTime.getSelectedItem());
        }
        if (!TextUtils.isEmpty(dialog_wv_EndTime.getSelectedItem())) {
            EndMinute = Integer.valueOf(dialog_wv_EndTime.getSelectedItem());
        }

        // Each scroll writes its wheel's value into the shared field that the done handler reads.
        dialog_wv_StartWeeks.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("dialog_wv_StartWeeks", "=============" + dialog_wv_StartWeeks.getSelectedItem());
                StartHour = Integer.valueOf(dialog_wv_StartWeeks.getSelectedItem());
            }
        });

        dialog_wv_EndWeeks.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("dialog_wv_EndWeeks", "=============" + dialog_wv_EndWeeks.getSelectedItem());
                StartMinute = Integer.valueOf(dialog_wv_EndWeeks.getSelectedItem());
            }
        });
        dialog_wv_StartTime.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("dialog_wv_StartTime", "=============" + dialog_wv_StartTime.getSelectedItem());
                EndHour = Integer.valueOf(dialog_wv_StartTime.getSelectedItem());

            }
        });
        dialog_wv_EndTime.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("dialog_wv_EndTime", "=============" + dialog_wv_EndTime.getSelectedItem());
                EndMinute = Integer.valueOf(dialog_wv_EndTime.getSelectedItem());
            }
        });
        // If a time dialog is already showing, no second one is created. The inflated view and
        // listeners above are simply dropped.
        if (rollerDialog != null && rollerDialog.isShowing()) {
            return;
        }
        rollerDialog = new RollerDialog(this,
                R.style.ActionSheetDialogStyle);
        rollerDialog.setContentView(view);
        rollerDialog.show();

    }

    /**
     * Copies the widgets into mChairPreferentilFrom before an apply. Title, dates, ticked
     * categories and ticked chairs are always rebuilt, while the amount fields depend on the mode.
     * goodsIds and operation are left as they are.
     */
    public void ChairPreferentilFrom() {
        mChairPreferentilFrom.titleTC = preferential_etx_title.getText().toString();
        if (getIntent().getStringExtra("ADDITIONAL") != null) {
            // In the additional mode the percentage field goes into money, and an empty field
            // gives 0. The text must parse as a number for Double.valueOf to succeed.
            if (!TextUtils.isEmpty(preferential_etx_discount.getText().toString())) {
                mChairPreferentilFrom.money = Double.valueOf(preferential_etx_discount.getText().toString());
            } else {
                mChairPreferentilFrom.money = 0;
            }
            // Reset each time, so turning the cycle switch off sends an empty cycleSelect.
            mChairPreferentilFrom.cycleSelect = "";
            mChairPreferentilFrom.acitveCycle = acitveCycle_switch_btn.isChecked();
            if (acitveCycle_switch_btn.isChecked()) {
                // Joins the aliases of the ticked weekdays with commas. For example, Monday and
                // Wednesday give "1,3".
                if (cycles.size() > 0) {
                    for (int i = 0; i < cycles.size(); i++) {
                        if (cycles.get(i).isSelect()) {
                            if (mChairPreferentilFrom.cycleSelect.equals("")) {
                                mChairPreferentilFrom.cycleSelect = cycles.get(i).getAlias();
                            } else {
                                mChairPreferentilFrom.cycleSelect = mChairPreferentilFrom.cycleSelect + "," + cycles.get(i).getAlias();
                            }
                        }
                    }
                }
            }

        } else {
            // For a discount, both fields are read whichever one is visible. The type sheet clears
            // both on every choice, so the hidden one is normally empty and becomes 0.
            if (!TextUtils.isEmpty(preferential_etx_discount.getText().toString())) {
                mChairPreferentilFrom.discount = Double.valueOf(preferential_etx_discount.getText().toString());
            } else {
                mChairPreferentilFrom.discount = 0;
            }
            if (!TextUtils.isEmpty(preferential_etx_money.getText().toString())) {
                mChairPreferentilFrom.money = Double.valueOf(preferential_etx_money.getText().toString());
            } else {
                mChairPreferentilFrom.money = 0;
            }
        }

        // Cleared and rebuilt from the current ticks, so unticking a category in the chooser
        // removes it from the request.
        mChairPreferentilFrom.subsIds.clear();
        if (shops_types.size() > 0) {
            for (int i = 0; i < shops_types.size(); i++) {
                if (shops_types.get(i).isSelect()) {
                    mChairPreferentilFrom.subsIds.add(shops_types.get(i).getId());
                }
            }
        }
        // Chair ids are rebuilt the same way from the ticks in porcelainsGroups.
        mChairPreferentilFrom.chairIds.clear();
        if (porcelainsGroups.size() > 0) {
            for (int i = 0; i < porcelainsGroups.size(); i++) {
                if (porcelainsGroups.get(i).isSelect()) {
                    mChairPreferentilFrom.chairIds.add(porcelainsGroups.get(i).getId());
                }
            }
        }

        // TimeUtils.getStringToDate converts the shown date text into the value sent, and an empty
        // field sends 0.
        if (!TextUtils.isEmpty(preferential_tx_startDate.getText().toString())) {

            mChairPreferentilFrom.startTime = TimeUtils.getStringToDate(preferential_tx_startDate.getText().toString());
            MyLog.e("startTime", "=======" + TimeUtils.getStringToDate(preferential_tx_startDate.getText().toString()));
        } else {
            mChairPreferentilFrom.startTime = 0;
        }
        // The end date follows the same rule: the converted text when set, otherwise 0.
        mChairPreferentilFrom.endTime = !TextUtils.isEmpty(preferential_tx_endDate.getText().toString()) ? TimeUtils.getStringToDate(preferential_tx_endDate.getText().toString()) : 0;
    }

    /**
     * Opens the category chooser (type 1). It does nothing until getShopsAdmin has filled
     * shops_types.
     */
    @OnClick(R.id.preferential_subs_layout)
    public void preferential_subs_layout() {
        preferentialDialog(1);
    }

    /**
     * The picker writes into the text view and posts to handler, which validates the pair of
     * dates.
     */
    @OnClick(R.id.preferential_tx_startDate)
    public void preferential_tx_startDate() {
        new DateTimeUtils().showThisDate(this, preferential_tx_startDate, handler);
    }

    /**
     * Clearing only empties the text. ChairPreferentilFrom() then sends 0 for this date on the
     * next apply.
     */
    @OnClick(R.id.preferential_iv_startDate)
    public void preferential_iv_startDate() {
        preferential_iv_startDate.setVisibility(View.GONE);
        preferential_tx_startDate.setText("");
    }

    @OnClick(R.id.preferential_tx_endDate)
    public void preferential_tx_endDate() {
        new DateTimeUtils().showThisDate(this, preferential_tx_endDate, handler);
    }

    @OnClick(R.id.preferential_iv_EndDate)
    public void preferential_iv_EndDate() {
        preferential_iv_EndDate.setVisibility(View.GONE);
        preferential_tx_endDate.setText("");
    }

    @OnClick(R.id.preferential_time_layout)
    public void preferential_time_layout() {
        hours_dialog();
    }

    /**
     * Clears the time range directly in the form, unlike the dates, which are read from the text
     * views at apply time.
     */
    @OnClick(R.id.preferential_iv_time)
    public void preferential_iv_time() {
        preferential_iv_time.setVisibility(View.GONE);
        preferential_tv_time.setText("");
        mChairPreferentilFrom.timeRange = null;
    }

    @OnClick(R.id.preferential_chair_layout)
    public void preferential_chair_layout() {
        preferentialDialog(2);
    }

    /**
     * Choosing a type empties both amount fields, so no value typed for the other type is carried
     * over.
     */
    @OnClick(R.id.preferential_specialDiscountType_layout)
    public void preferential_specialDiscountType_layout() {

        new ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(specialDiscountList, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        preferential_etx_money.setText("");
                        preferential_etx_discount.setText("");
                        // The sheet's positions start at 1: position 1 is the first entry
                        // (discount) and shows the discount field, and position 2 is fixed price,
                        // "MONEY", which shows the money field.
                        if (position == 1) {
                            mChairPreferentilFrom.specialDiscountType = "DISCOUNT";
                            preferential_discount_layout.setVisibility(View.VISIBLE);
                            preferential_money_layout.setVisibility(View.GONE);
                        } else {
                            preferential_discount_layout.setVisibility(View.GONE);
                            preferential_money_layout.setVisibility(View.VISIBLE);
                            mChairPreferentilFrom.specialDiscountType = "MONEY";
                        }
                        preferential_tv_specialDiscountType.setText(specialDiscountList.get(position - 1));

                    }
                }).show();
    }

    @OnClick(R.id.preferential_discountType_layout)
    public void preferential_discountType_layout() {
        new ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(discountTypeList, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        // Stores the 1-based position itself, so the first entry is sent as 1 and
                        // the second as 2. getShopsAdminDiscountDetail maps 2 back to the second
                        // label and any other value to the first.
                        mChairPreferentilFrom.discountType = position;
                        preferential_tv_discountType.setText(discountTypeList.get(position - 1));

                    }
                }).show();
    }

    /**
     * Opens GoodsActivity with the current goods ids so it can show them as chosen. The selection
     * returns through onActivityResult.
     */
    @OnClick(R.id.preferential_goodsName_layout)
    public void preferential_goodsName_layout() {
        Intent intent = new Intent(this, GoodsActivity.class);
        if (mChairPreferentilFrom.goodsIds.size() > 0) {
            intent.putExtra("goodsIds", (Serializable) mChairPreferentilFrom.goodsIds);
        }
        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        intent.putExtra("ChairPreferentialActivity", "ChairPreferentialActivity");
        // Request code 1001 is not checked on return; onActivityResult checks only the result
        // code.
        startActivityForResult(intent, 1001);

    }

    /**
     * Each opening clears every weekday tick and then re-ticks the weekdays from the loaded
     * record's cycleSelect, so unconfirmed ticks from an earlier opening are discarded.
     */
    @OnClick(R.id.preferential_tv_cycleSelect)
    public void preferential_tv_cycleSelect() {
        if (cycles.size() > 0) {
            for (int i = 0; i < cycles.size(); i++) {
                cycles.get(i).setSelect(false);
            }
            // Example: a stored cycleSelect of "1,5" ticks Monday and Friday. A single value such
            // as "6" is compared whole and ticks Saturday only.
            if (PorcelainsGroups != null && !TextUtils.isEmpty(PorcelainsGroups.getCycleSelect())) {
                for (int i = 0; i < cycles.size(); i++) {
                    if (PorcelainsGroups.getCycleSelect().indexOf(",") != -1) {
                        String[] CycleSelect = PorcelainsGroups.getCycleSelect().split(",");
                        if (CycleSelect.length > 0) {
                            boolean CycleIsSelect = false;
                            for (int c = 0; c < CycleSelect.length; c++) {
                                if (CycleSelect[c].equals(cycles.get(i).getAlias())) {
                                    CycleIsSelect = true;
                                }
                            }
                            if (CycleIsSelect) {
                                cycles.get(i).setSelect(true);
                            }
                        }
                    } else {
                        if (PorcelainsGroups.getCycleSelect().equals(cycles.get(i).getAlias())) {
                            cycles.get(i).setSelect(true);
                        }

                    }

                }
            }
        }
        preferentialDialog(3);
    }

    /**
     * Shows a tickable list and writes the ticked names to a label on confirm. Type 1 is
     * categories, 2 is chairs and 3 is weekdays. Each tap flips one row's select flag in the
     * shared list, so the ticks stay after the dialog closes.
     */
    public void preferentialDialog(int type) {
        final View view = LayoutInflater.from(this).inflate(
                R.layout.item_choose_layout, null);
        RelativeLayout confirm_layout = view.findViewById(
                R.id.choose_confirm_layout);
        RecyclerView choose_content_layout = view.findViewById(
                R.id.choose_content_layout);

        choose_content_layout.setLayoutManager(new LinearLayoutManager(this));

        // With no categories loaded, the method returns before creating a dialog, so nothing
        // opens.
        if (type == 1) {
            MyLog.e("shops_types", "======" + shops_types.size());
            if (shops_types.size() == 0) {
                return;
            }
            // The adapter is given the same list object, so a tap changes the select flag that
            // ChairPreferentilFrom() later reads.
            final ShoppingMallAdapter adapter = new ShoppingMallAdapter(this, shops_types);
            adapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    shops_types.get(position).setSelect(!shops_types.get(position).isSelect());
                    adapter.notifyChanged(shops_types);
                }
            });
            choose_content_layout.setAdapter(adapter);
        } else if (type == 2) {

            MyLog.e("porcelainsGroups", "======" + porcelainsGroups.size());
            if (porcelainsGroups.size() == 0) {
                return;
            }
            final ShoppingMallAdapter adapter = new ShoppingMallAdapter(this, porcelainsGroups);
            adapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    porcelainsGroups.get(position).setSelect(!porcelainsGroups.get(position).isSelect());
                    adapter.notifyChanged(porcelainsGroups);
                }
            });
            choose_content_layout.setAdapter(adapter);
        } else if (type == 3) {

            final ShoppingMallAdapter adapter = new ShoppingMallAdapter(this, cycles);
            adapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    cycles.get(position).setSelect(!cycles.get(position).isSelect());
                    adapter.notifyChanged(cycles);
                }
            });
            choose_content_layout.setAdapter(adapter);
        }
        // Confirm only rebuilds the label text; the id lists are built from the same ticks later
        // in ChairPreferentilFrom().
        confirm_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Example: Hall A and Hall C ticked give "Hall A;Hall C". With none ticked the
                // label becomes empty.
                if (type == 1) {
                    String Name = "";
                    if (shops_types.size() > 0) {
                        for (int i = 0; i < shops_types.size(); i++) {
                            if (shops_types.get(i).isSelect()) {
                                if (Name.equals("")) {
                                    Name = shops_types.get(i).getName();
                                } else {
                                    Name = Name + ";" + shops_types.get(i).getName();
                                }
                            }
                        }
                    }
                    preferential_tv_subs.setText(Name);
                } else if (type == 2) {
                    String Name = "";
                    if (porcelainsGroups.size() > 0) {
                        for (int i = 0; i < porcelainsGroups.size(); i++) {
                            if (porcelainsGroups.get(i).isSelect()) {
                                if (Name.equals("")) {
                                    Name = porcelainsGroups.get(i).getName();
                                } else {
                                    Name = Name + ";" + porcelainsGroups.get(i).getName();
                                }
                            }
                        }
                    }
                    preferential_tv_chair.setText(Name);
                } else if (type == 3) {
                    String Cycle = "";
                    if (cycles.size() > 0) {
                        for (int i = 0; i < cycles.size(); i++) {
                            if (cycles.get(i).isSelect()) {
                                if (Cycle.equals("")) {
                                    Cycle = cycles.get(i).getName();
                                } else {
                                    Cycle = Cycle + ";" + cycles.get(i).getName();
                                }
                            }
                        }
                    }
                    preferential_tv_cycleSelect.setText(Cycle);
                }

                preferentialRollerDialog.dismiss();
            }
        });
        // If a chooser is already showing, no second dialog is created and the new view is
        // dropped.
        if (preferentialRollerDialog != null && preferentialRollerDialog.isShowing()) {
            return;
        }
        // The weekday chooser uses the two-argument RollerDialog constructor, and the category and
        // chair choosers pass an extra false.
        if (type == 3) {
            preferentialRollerDialog = new RollerDialog(this,
                    R.style.ActionSheetDialogStyle);
        } else {
            preferentialRollerDialog = new RollerDialog(this,
                    R.style.ActionSheetDialogStyle, false);
        }

        preferentialRollerDialog.setContentView(view);
        preferentialRollerDialog.show();
    }

    /**
     * Validation shared by create and delete: both dates or neither, a title, and an amount in
     * range. Then it either asks to delete (edit mode) or builds and sends a new record.
     */
    @OnClick(R.id.preferential_save_btn)
    public void preferential_save_btn() {
        // Only one date filled is rejected with an alert for the missing one; none filled is
        // accepted.
        if (!TextUtils.isEmpty(preferential_tx_startDate.getText().toString())) {
            if (TextUtils.isEmpty(preferential_tx_endDate.getText().toString())) {
                showAlertDialog("請輸入有效結束日期");
                return;
            }
        } else {
            if (!TextUtils.isEmpty(preferential_tx_endDate.getText().toString())) {
                showAlertDialog("請輸入有效開始日期");
                return;
            }
        }
        // Additional charge: a title and a percentage are required, and the percentage is capped
        // at 100, so 100 passes and 100.5 is refused.
        if (getIntent().getStringExtra("ADDITIONAL") != null) {
            if (TextUtils.isEmpty(preferential_etx_title.getText().toString())) {
                showAlertDialog("請輸入附加費名稱");
                return;
            }
            if (TextUtils.isEmpty(preferential_etx_discount.getText().toString())) {
                showAlertDialog("請輸入百分比");
                return;
            }
            if (Double.valueOf(preferential_etx_discount.getText().toString()) > 100) {
                showAlertDialog("請設置服務費百分比小於等於100");
                return;
            }

        } else {
            if (TextUtils.isEmpty(preferential_etx_title.getText().toString())) {
                showAlertDialog("請輸入優惠名稱");
                return;
            }
            // Discount: the discount value is capped at 10 (10 passes, 10.5 is refused). Fixed
            // price only needs a non-empty amount.
            if (mChairPreferentilFrom.specialDiscountType.equals("DISCOUNT")) {
                if (TextUtils.isEmpty(preferential_etx_discount.getText().toString())) {
                    showAlertDialog("請輸入折扣");
                    return;
                }
                if (Double.valueOf(preferential_etx_discount.getText().toString()) > 10) {
                    showAlertDialog("請設置折扣小於等於10");
                    return;
                }
            } else {
                if (TextUtils.isEmpty(preferential_etx_money.getText().toString())) {
                    showAlertDialog("請輸入優惠金額");
                    return;
                }
            }
        }
        // In edit mode this button is the delete button. It sends the form as loaded, without
        // rebuilding it from the widgets, with operation "DELETE".
        if (getIntent().getLongExtra("DiscountsId", 0) != 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle);
            builder.setMessage("是否刪除？");
            builder.setCancelable(false);
            builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    // The dialog is dismissed before the request, and the apply callback finishes
                    // the activity on success.
                    mChairPreferentilFrom.operation = "DELETE";
                    getShopsAdminDiscountApply();
                }
            });
            builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            builder.show();
        } else {
            // With no "AdditionalId" this is a new charge: the form is built and sent with
            // whatever operation it already holds, and the apply callback then finishes the
            // screen.
            if (getIntent().getStringExtra("ADDITIONAL") != null) {
                if (getIntent().getLongExtra("AdditionalId", 0) == 0) {
                    ChairPreferentilFrom();
                    getShopsAdminAdditionalApply();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle);
                    builder.setMessage("是否刪除？");
                    builder.setCancelable(false);
                    builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            mChairPreferentilFrom.operation = "DELETE";
                            getShopsAdminAdditionalApply();
                        }
                    });
                    builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
            } else {
                // A new discount is also sent without setting operation, and any operation other
                // than "PUBLICSHED" or "END" closes the form on success.
                ChairPreferentilFrom();
                getShopsAdminDiscountApply();
            }
        }
    }

    /**
     * Saves in edit mode, or opens a new form in list mode. In a new-form instance no id extra is
     * set and this button stays hidden.
     */
    @OnClick(R.id.btn_tv_name)
    public void btn_tv_name() {
        if (getIntent().getLongExtra("AdditionalId", 0) != 0 || getIntent().getLongExtra("DiscountsId", 0) != 0) {
            if (getIntent().getLongExtra("DiscountsId", 0) != 0) {
                // Only the discount value is checked here. A fixed-price record can be saved with
                // an empty amount, which becomes 0.
                if (mChairPreferentilFrom.specialDiscountType.equals("DISCOUNT")) {
                    if (TextUtils.isEmpty(preferential_etx_discount.getText().toString())) {
                        showAlertDialog("請輸入折扣");
                        return;
                    }
                    if (Double.valueOf(preferential_etx_discount.getText().toString()) > 10) {
                        showAlertDialog("請設置折扣小於等於10");
                        return;
                    }
                }
                ChairPreferentilFrom();
                mChairPreferentilFrom.operation = "SAVE";
                getShopsAdminDiscountApply();
            } else {
                if (TextUtils.isEmpty(preferential_etx_discount.getText().toString())) {
                    showAlertDialog("請輸入百分比");
                    return;
                }
                if (Double.valueOf(preferential_etx_discount.getText().toString()) > 100) {
                    showAlertDialog("請設置服務費百分比小於等於100");
                    return;
                }
                // Percentage checks match the create path: it must be non-empty and at most 100.
                mChairPreferentilFrom.operation = "SAVE";
                ChairPreferentilFrom();
                getShopsAdminAdditionalApply();
            }
        } else {
            // Starts a blank form instance for the same admin and shop, carrying "ADDITIONAL" over
            // so the form matches the list it came from.
            Intent chair_discount = new Intent(this, ChairPreferentialActivity.class);
            chair_discount.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
            chair_discount.putExtra("shopId", getIntent().getLongExtra("shopId", 0));
            chair_discount.putExtra("add", "add");
            if (getIntent().getStringExtra("ADDITIONAL") != null) {
                chair_discount.putExtra("ADDITIONAL", "ADDITIONAL");
            }
            startActivity(chair_discount);

        }
    }

    /**
     * Copies the loaded record into the form: it ticks matching categories and chairs, sets the
     * label texts and rebuilds subsIds, goodsIds and chairIds. It is called after each of the
     * three loads, does nothing while PorcelainsGroups is null, and clears each id list first, so
     * repeated calls add no duplicates.
     */
    public void setDate() {
        if (PorcelainsGroups != null) {
            String chair_name = "";
            // Additional charges hold their links in getChargesSubs, getChargesGoodses and
            // getChargesChairs, and ids are read from getShopsSelfCategoryId, getGoodsId and
            // getChairId instead of getId.
            if (getIntent().getStringExtra("ADDITIONAL") != null) {
                mChairPreferentilFrom.subsIds.clear();
                if (PorcelainsGroups.getChargesSubs().size() > 0) {
                    String subsName = "";
                    for (int i = 0; i < PorcelainsGroups.getChargesSubs().size(); i++) {
                        if (shops_types.size() > 0) {
                            for (int c = 0; c < shops_types.size(); c++) {
                                // Example: a linked category with shopsSelfCategoryId 42 ticks the
                                // shops_types row with id 42. If shops_types is still empty,
                                // nothing is ticked until the category load calls setDate again.
                                if (shops_types.get(c).getId() == PorcelainsGroups.getChargesSubs().get(i).getShopsSelfCategoryId()) {
                                    shops_types.get(c).setSelect(true);
                                }
                            }
                        }
                        if (subsName.equals("")) {
                            subsName = PorcelainsGroups.getChargesSubs().get(i).getTitle();
                        } else {
                            subsName = subsName + ";" + PorcelainsGroups.getChargesSubs().get(i).getTitle();
                        }
                        mChairPreferentilFrom.subsIds.add(PorcelainsGroups.getChargesSubs().get(i).getShopsSelfCategoryId());
                    }
                    preferential_tv_subs.setText(subsName);
                }
                // Goods have no option list on this screen, so only the ids and the label are
                // restored.
                mChairPreferentilFrom.goodsIds.clear();
                if (PorcelainsGroups.getChargesGoodses().size() > 0) {
                    String goodsName = "";
                    for (int i = 0; i < PorcelainsGroups.getChargesGoodses().size(); i++) {
                        if (goodsName.equals("")) {
                            goodsName = PorcelainsGroups.getChargesGoodses().get(i).getTitle();
                        } else {
                            goodsName = goodsName + ";" + PorcelainsGroups.getChargesGoodses().get(i).getTitle();
                        }
                        mChairPreferentilFrom.goodsIds.add(PorcelainsGroups.getChargesGoodses().get(i).getGoodsId());
                    }
                    preferential_tv_goodsName.setText(goodsName);
                }
                mChairPreferentilFrom.chairIds.clear();
                if (PorcelainsGroups.getChargesChairs().size() > 0) {
                    for (int i = 0; i < PorcelainsGroups.getChargesChairs().size(); i++) {
                        if (porcelainsGroups.size() > 0) {
                            for (int c = 0; c < porcelainsGroups.size(); c++) {
                                if (porcelainsGroups.get(c).getId() == PorcelainsGroups.getChargesChairs().get(i).getChairId()) {
                                    porcelainsGroups.get(c).setSelect(true);
                                }
                            }
                        }
                        if (chair_name.equals("")) {
                            chair_name = PorcelainsGroups.getChargesChairs().get(i).getTitle();
                        } else {
                            chair_name = chair_name + ";" + PorcelainsGroups.getChargesChairs().get(i).getTitle();
                        }
                        mChairPreferentilFrom.chairIds.add(PorcelainsGroups.getChargesChairs().get(i).getChairId());
                    }
                } else {
                    // A record without chairs returns here, and preferential_tv_chair keeps its
                    // current text.
                    return;
                }
            } else {
                // Discounts read links from getSpecialDiscountSubes, getSpecialDiscountGoodses and
                // getSpecialDiscountChairs, and match on each link's getId.
                mChairPreferentilFrom.subsIds.clear();
                if (PorcelainsGroups.getSpecialDiscountSubes().size() > 0) {
                    String subsName = "";
                    for (int i = 0; i < PorcelainsGroups.getSpecialDiscountSubes().size(); i++) {
                        if (shops_types.size() > 0) {
                            for (int c = 0; c < shops_types.size(); c++) {
                                if (shops_types.get(c).getId() == PorcelainsGroups.getSpecialDiscountSubes().get(i).getId()) {
                                    shops_types.get(c).setSelect(true);
                                }
                            }
                        }
                        if (subsName.equals("")) {
                            subsName = PorcelainsGroups.getSpecialDiscountSubes().get(i).getTitle();
                        } else {
                            subsName = subsName + ";" + PorcelainsGroups.getSpecialDiscountSubes().get(i).getTitle();
                        }
                        mChairPreferentilFrom.subsIds.add(PorcelainsGroups.getSpecialDiscountSubes().get(i).getId());
                    }
                    preferential_tv_subs.setText(subsName);
                }
                mChairPreferentilFrom.goodsIds.clear();
                if (PorcelainsGroups.getSpecialDiscountGoodses().size() > 0) {
                    String goodsName = "";
                    for (int i = 0; i < PorcelainsGroups.getSpecialDiscountGoodses().size(); i++) {
                        if (goodsName.equals("")) {
                            goodsName = PorcelainsGroups.getSpecialDiscountGoodses().get(i).getTitle();
                        } else {
                            goodsName = goodsName + ";" + PorcelainsGroups.getSpecialDiscountGoodses().get(i).getTitle();
                        }
                        mChairPreferentilFrom.goodsIds.add(PorcelainsGroups.getSpecialDiscountGoodses().get(i).getId());
                    }
                    preferential_tv_goodsName.setText(goodsName);
                }
                mChairPreferentilFrom.chairIds.clear();
                if (PorcelainsGroups.getSpecialDiscountChairs().size() > 0) {
                    for (int i = 0; i < PorcelainsGroups.getSpecialDiscountChairs().size(); i++) {
                        if (porcelainsGroups.size() > 0) {
                            for (int c = 0; c < porcelainsGroups.size(); c++) {
                                if (porcelainsGroups.get(c).getId() == PorcelainsGroups.getSpecialDiscountChairs().get(i).getId()) {
                                    porcelainsGroups.get(c).setSelect(true);
                                }
                            }
                        }
                        if (chair_name.equals("")) {
                            chair_name = PorcelainsGroups.getSpecialDiscountChairs().get(i).getTitle();
                        } else {
                            chair_name = chair_name + ";" + PorcelainsGroups.getSpecialDiscountChairs().get(i).getTitle();
                        }
                        mChairPreferentilFrom.chairIds.add(PorcelainsGroups.getSpecialDiscountChairs().get(i).getId());
                    }
                } else {
                    return;
                }
            }
            // Reached only when the record has chairs, because both branches return earlier
            // otherwise.
            preferential_tv_chair.setText(chair_name);

        }
    }

    /**
     * Category options for the type 1 chooser. Each row is a viewType 17 item with an id, a name
     * and a select flag.
     */
    private List<BeanPorcelainsGroups> shops_types = new ArrayList<>();

    /**
     * Loads the admin's shop categories into shops_types and then calls setDate so saved category
     * links get ticked. Errors are ignored, so the chooser stays empty.
     */
    public void getShopsAdmin() {
        mResourceApi.getShopsAdmin(token, getIntent().getStringExtra("businessAdminId"), new JSONObjectCallback() {
            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(@NonNull JSONObject response) {
                MyLog.e("response", "======商品分類======" + response);
                boolean success = response.optBoolean("success", false);
                int code = response.optInt("resultCode", -1);
                // Both a true "success" and a "resultCode" of 0 are required. A missing code
                // defaults to -1 and is rejected.
                if (success && code == 0) {
                    JSONObject obj = response.optJSONObject("obj");
                    if (obj != null) {
                        JSONObject shopses = obj.optJSONObject("shopses");
                        if (shopses != null) {
                            // shops_types is cleared only when content is non-empty, so an empty
                            // response leaves the earlier options in place.
                            if (shopses.optJSONArray("content") != null && shopses.optJSONArray("content").length() > 0) {
                                List<BaseBean> data = JSONUtils.getJSONArray(shopses.optJSONArray("content"));
                                shops_types.clear();
                                boolean handled = false;
                                for (BaseBean rs : data
                                ) {
                                    if (!handled) {
                                        BeanPorcelainsGroups ShopsSelfCategories = new BeanPorcelainsGroups(rs);
                                        if (ShopsSelfCategories.getShops_types().size() > 0) {
                                            MyLog.e("分類", "==========");
                                            // Index 0 of getShops_types() is skipped, and only the
                                            // first element of "content" is used, because the handled
                                            // flag stops the loop after one item.
                                            for (int i = 1; i < ShopsSelfCategories.getShops_types().size(); i++) {
                                                BeanPorcelainsGroups shops_type = new BeanPorcelainsGroups();
                                                shops_type.viewType = 17;
                                                shops_type.setId(ShopsSelfCategories.getShops_types().get(i).getId());
                                                shops_type.setName(ShopsSelfCategories.getShops_types().get(i).getName());
                                                shops_types.add(shops_type);
                                            }
                                            // setDate is called only when the first shop has
                                            // categories, which is the point at which the saved
                                            // links can be matched.
                                            setDate();
                                        }
                                        handled = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Chair options for the type 2 chooser, flattened from every group into one list of viewType
     * 17 rows.
     */
    List<BeanPorcelainsGroups> porcelainsGroups = new ArrayList<>();

    /**
     * Loads the shop's chair groups into porcelainsGroups and calls setDate so saved chair links
     * get ticked. Failures are ignored.
     */
    public void getShopsChairList() {
        mResourceApi.getShopsChairList(token, getIntent().getLongExtra("shopId", 0), new JSONObjectCallback() {
            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onResponse(@NonNull JSONObject response) {
                MyLog.e("response", "======桌台======" + response);
                boolean success = response.optBoolean("success", false);
                int code = response.optInt("resultCode", -1);
                if (success && code == 0) {
                    JSONObject obj = response.optJSONObject("obj");
                    if (obj != null) {
                        // Cleared whenever "obj" is present, even if "groups" is empty, so a shop
                        // with no groups ends up with no chair options.
                        porcelainsGroups.clear();
                        if (obj.optJSONArray("groups") != null && obj.optJSONArray("groups").length() > 0) {
                            List<BaseBean> data = JSONUtils.getJSONArray(obj.optJSONArray("groups"));
                            for (BaseBean rs :
                                    data) {
                                BeanPorcelainsGroups ShopChairList = new BeanPorcelainsGroups(rs);
                                // setDate runs once for each group that has chairs. Repeated runs
                                // are harmless because setDate rebuilds its id lists from scratch.
                                if (ShopChairList.getShopsChairs().size() > 0) {
                                    for (int i = 0; i < ShopChairList.getShopsChairs().size(); i++) {
                                        BeanPorcelainsGroups selfCategories = new BeanPorcelainsGroups();
                                        selfCategories.viewType = 17;
                                        selfCategories.setId(ShopChairList.getShopsChairs().get(i).getId());
                                        selfCategories.setName(ShopChairList.getShopsChairs().get(i).getName());
                                        porcelainsGroups.add(selfCategories);
                                    }
                                    setDate();
                                }
                            }

                        }

                    }

                }
            }
        });
    }

    /**
     * After a failed apply, the switch is put back for publish or stop, so it keeps showing the
     * record's status. A network-error toast is shown for every operation.
     */
    private void onApplyError() {
        if ("PUBLICSHED".equals(mChairPreferentilFrom.operation)) {
            AutoReceivingOrder_switch_btn.setChecked(false);
        } else if ("END".equals(mChairPreferentilFrom.operation)) {
            AutoReceivingOrder_switch_btn.setChecked(true);
        }
        showToast(R.string.message_network_error);
    }

    /**
     * Sends mChairPreferentilFrom to the discount endpoint with a progress dialog. On success it
     * broadcasts "LISTUPDATE", and it stays open after publish or stop but finishes after any
     * other operation.
     */
    public void getShopsAdminDiscountApply() {
        showProgressDialog();
        mResourceApi.getShopsAdminDiscountApply(token, getIntent().getStringExtra("businessAdminId"), mChairPreferentilFrom, new JSONObjectCallback() {
            @Override
            public void onError(@NonNull Throwable e) {
                onApplyError();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(@NonNull JSONObject response) {
                MyLog.e("優惠提交", "========" + response);
                boolean success = response.optBoolean("success");
                // The code defaults to 99999 here, so a response without "resultCode" counts as a
                // failure and is passed to showCodeMessing.
                int code = response.optInt("resultCode", 99999);
                if (success && code == 0) {
                    // The broadcast makes a list-mode instance, registered in initViews, reload
                    // from page 0.
                    Intent intent = new Intent("LISTUPDATE");
                    sendBroadcast(intent);

                    // The form stays open after a publish or stop, because these come from the
                    // switch and the user may keep editing.
                    if (mChairPreferentilFrom.operation.equals("PUBLICSHED")) {

                        showToast("發佈成功");
                    } else if (mChairPreferentilFrom.operation.equals("END")) {
                        showToast("停用成功");
                    } else {
                        if (mChairPreferentilFrom.operation.equals("SAVE")) {
                            showToast("添加成功");
                        } else if (mChairPreferentilFrom.operation.equals("DELETE")) {
                            showToast("刪除成功");
                        }
                        finish();
                    }
                } else {
                    showCodeMessing(code);
                }
            }
        });
    }

    /**
     * Fetches the current page of discounts for the chosen status filter and appends it to
     * shopsSpecialDiscounts. isRefresh true, used for paging, reuses the existing adapter; false
     * builds a new adapter over the list.
     */
    public void getShopsAdminDiscountList(boolean isRefresh) {
        mResourceApi.getShopsAdminDiscountList(page, token, getIntent().getStringExtra("businessAdminId"), getIntent().getLongExtra("shopId", 0), type, new JSONObjectCallback() {
            @Override
            public void onError(@NonNull Throwable e) {
                showError();
            }

            @Override
            public void onResponse(@NonNull JSONObject response) {
                MyLog.e("優惠列表", "========" + response);
                boolean success = response.optBoolean("success");
                int code = response.optInt("resultCode", -1);
                if (success && code == 0) {
                    JSONObject obj = response.optJSONObject("obj");
                    if (obj != null) {
                        JSONObject discounts = obj.optJSONObject("shopsSpecialDiscounts");
                        if (discounts != null) {
                            // Stored for the scroll listener, which stops paging once the list
                            // holds this many rows.
                            totalElements = discounts.optInt("totalElements");
                            // An empty content array goes to showError, which stops paging. On
                            // page 0 it also shows the empty view.
                            if (discounts.optJSONArray("content") != null && discounts.optJSONArray("content").length() > 0) {
                                chair_rl_.setVisibility(View.GONE);
                                chair_sr_.setVisibility(View.VISIBLE);
                                List<BaseBean> data = JSONUtils.getJSONArray(discounts.optJSONArray("content"));
                                for (BaseBean rs :
                                        data) {
                                    BeanPorcelainsGroups ShopChairList = new BeanPorcelainsGroups(rs);
                                    ShopChairList.viewType = 18;
                                    shopsSpecialDiscounts.add(ShopChairList);
                                }
                                if (isRefresh) {
                                    if (mShoppingMallAdapter != null) {
                                        mShoppingMallAdapter.notifyChanged(shopsSpecialDiscounts);
                                    } else {
                                        mShoppingMallAdapter = new ShoppingMallAdapter(ChairPreferentialActivity.this, shopsSpecialDiscounts);
                                        chair_rv_content.setAdapter(mShoppingMallAdapter);
                                    }
                                } else {
                                    mShoppingMallAdapter = new ShoppingMallAdapter(ChairPreferentialActivity.this, shopsSpecialDiscounts);
                                    chair_rv_content.setAdapter(mShoppingMallAdapter);
                                }
                                // The click listener is set again after every page. A tap opens an
                                // edit form for that row's id, with "add" set so the child opens
                                // in form mode.
                                mShoppingMallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        Intent intent = new Intent(ChairPreferentialActivity.this, ChairPreferentialActivity.class);
                                        intent.putExtra("DiscountsId", shopsSpecialDiscounts.get(position).getId());
                                        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                                        intent.putExtra("shopId", getIntent().getLongExtra("shopId", 0));
                                        intent.putExtra("add", "add");
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                showError();
                            }

                        }
                    }
                } else {
                    showError();
                }
            }

            // Runs for both outcomes, clearing the progress dialog, the paging spinner and the
            // pull-to-refresh spinner.
            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
                chair_rl_progress.setVisibility(View.GONE);
                chair_sr_.setRefreshing(false);
            }
        });
    }

    /**
     * Loads one discount and copies it into both the widgets and mChairPreferentilFrom, then calls
     * setDate to tick its links. Failures are ignored.
     */
    public void getShopsAdminDiscountDetail() {
        mResourceApi.getShopsAdminDiscountDetail(token, getIntent().getStringExtra("businessAdminId"), getIntent().getLongExtra("shopId", 0), getIntent().getLongExtra("DiscountsId", 0), new JSONObjectCallback() {
            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onResponse(@NonNull JSONObject response) {
                MyLog.e("優惠詳情", "=========" + response);
                boolean success = response.optBoolean("success");
                // Only "success" is checked here; resultCode is not read.
                if (success) {
                    JSONObject obj = response.optJSONObject("obj");
                    if (obj != null) {
                        JSONObject data = obj.optJSONObject("shopsSpecialDiscounts");
                        if (data != null) {
                            // The record is re-parsed from the string form of the same object, and
                            // PorcelainsGroups holds the result for setDate and the choosers.
                            PorcelainsGroups = new BeanPorcelainsGroups(JSONUtils.getJSONObject(obj.optString("shopsSpecialDiscounts")));
                            chair_goods_layout.setVisibility(View.VISIBLE);
                            preferential_save_btn.setText("刪除");
                            // Any status other than "PUBLISHED" shows the switch as off.
                            if (PorcelainsGroups.getSpecialStatus().equals("PUBLISHED")) {
                                AutoReceivingOrder_switch_btn.setChecked(true);
                            } else {
                                AutoReceivingOrder_switch_btn.setChecked(false);
                            }

                            preferential_etx_title.setText(PorcelainsGroups.getTitle());
                            if (PorcelainsGroups.getStartTime() > 0) {
                                preferential_iv_startDate.setVisibility(View.VISIBLE);
                                mChairPreferentilFrom.startTime = PorcelainsGroups.getStartTime();
                                Date date = new Date();
                                date.setTime(PorcelainsGroups.getStartTime());
                                preferential_tx_startDate.setText(TimeUtils.formatDate(date));
                            }
                            if (PorcelainsGroups.getEndTime() > 0) {
                                preferential_iv_EndDate.setVisibility(View.VISIBLE);
                                mChairPreferentilFrom.endTime = PorcelainsGroups.getEndTime();
                                Date date = new Date();
                                date.setTime(PorcelainsGroups.getEndTime());
                                preferential_tx_endDate.setText(TimeUtils.formatDate(date));
                            }
                            if (PorcelainsGroups.getTimeRange() != null) {
                                preferential_iv_time.setVisibility(View.VISIBLE);
                                mChairPreferentilFrom.timeRange = PorcelainsGroups.getTimeRange();
                                preferential_tv_time.setText(PorcelainsGroups.getTimeRange().toString());
                            } else {
                                mChairPreferentilFrom.timeRange = null;
                            }

                            // The stored type decides which amount field is shown and filled:
                            // "DISCOUNT" shows the discount, and any other value shows the money.
                            mChairPreferentilFrom.specialDiscountType = PorcelainsGroups.getSpecialDiscountType();
                            if (PorcelainsGroups.getSpecialDiscountType().equals("DISCOUNT")) {
                                preferential_discount_layout.setVisibility(View.VISIBLE);
                                preferential_money_layout.setVisibility(View.GONE);
                                mChairPreferentilFrom.discount = PorcelainsGroups.getDiscount();
                                preferential_tv_specialDiscountType.setText("折扣");
                                preferential_etx_discount.setText(PorcelainsGroups.getDiscount() + "");
                            } else {
                                preferential_discount_layout.setVisibility(View.GONE);
                                preferential_money_layout.setVisibility(View.VISIBLE);
                                mChairPreferentilFrom.money = PorcelainsGroups.getMoney();
                                preferential_tv_specialDiscountType.setText("固定價");
                                preferential_etx_money.setText(PorcelainsGroups.getMoney() + "");

                            }
                            // discountTypeList must already be filled, which initViews does for
                            // discount forms after starting this request.
                            mChairPreferentilFrom.discountType = PorcelainsGroups.getDiscountType();
                            if (mChairPreferentilFrom.discountType == 2) {
                                preferential_tv_discountType.setText(discountTypeList.get(1));
                            } else {
                                preferential_tv_discountType.setText(discountTypeList.get(0));
                            }
                            // Called last so the category and chair lists can be ticked from the
                            // record, if they have already loaded.
                            setDate();
                        }
                    }
                }
            }
        });
    }

    /**
     * Same paging and adapter handling as getShopsAdminDiscountList, but reads
     * "shopsAdditionalCharges", and a row tap opens the edit form with "AdditionalId" and
     * "ADDITIONAL".
     */
    public void getShopsAdminAdditionalList(boolean isRefresh) {
        mResourceApi.getShopsAdminAdditionalList(page, token, getIntent().getStringExtra("businessAdminId"), getIntent().getLongExtra("shopId", 0), type, new JSONObjectCallback() {
            @Override
            public void onError(@NonNull Throwable e) {
                showError();
            }

            @Override
            public void onResponse(@NonNull JSONObject response) {
                MyLog.e("附加費列表", "========" + response);
                boolean success = response.optBoolean("success");
                int code = response.optInt("resultCode", -1);
                if (success && code == 0) {
                    JSONObject obj = response.optJSONObject("obj");
                    if (obj != null) {
                        JSONObject shopsAdditionalCharges = obj.optJSONObject("shopsAdditionalCharges");
                        if (shopsAdditionalCharges != null) {
                            totalElements = shopsAdditionalCharges.optInt("totalElements");
                            if (shopsAdditionalCharges.optJSONArray("content") != null && shopsAdditionalCharges.optJSONArray("content").length() > 0) {
                                chair_rl_.setVisibility(View.GONE);
                                chair_sr_.setVisibility(View.VISIBLE);
                                List<BaseBean> data = JSONUtils.getJSONArray(shopsAdditionalCharges.optJSONArray("content"));
                                for (BaseBean rs :
                                        data) {
                                    BeanPorcelainsGroups ShopChairList = new BeanPorcelainsGroups(rs);
                                    ShopChairList.viewType = 18;
                                    shopsSpecialDiscounts.add(ShopChairList);
                                }
                                if (isRefresh) {
                                    if (mShoppingMallAdapter != null) {
                                        mShoppingMallAdapter.notifyChanged(shopsSpecialDiscounts);
                                    } else {
                                        mShoppingMallAdapter = new ShoppingMallAdapter(ChairPreferentialActivity.this, shopsSpecialDiscounts);
                                        chair_rv_content.setAdapter(mShoppingMallAdapter);
                                    }
                                } else {
                                    mShoppingMallAdapter = new ShoppingMallAdapter(ChairPreferentialActivity.this, shopsSpecialDiscounts);
                                    chair_rv_content.setAdapter(mShoppingMallAdapter);
                                }
                                mShoppingMallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        Intent intent = new Intent(ChairPreferentialActivity.this, ChairPreferentialActivity.class);
                                        intent.putExtra("AdditionalId", shopsSpecialDiscounts.get(position).getId());
                                        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                                        intent.putExtra("shopId", getIntent().getLongExtra("shopId", 0));
                                        intent.putExtra("ADDITIONAL", "ADDITIONAL");
                                        intent.putExtra("add", "add");
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                showError();
                            }

                        }
                    }
                } else {
                    showError();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
                chair_rl_progress.setVisibility(View.GONE);
                chair_sr_.setRefreshing(false);
            }
        });
    }

    /**
     * Loads one additional charge into the form, then calls setDate. Failures are ignored.
     */
    public void getShopsAdminAdditionalDetail() {
        mResourceApi.getShopsAdminAdditionalDetail(token, getIntent().getStringExtra("businessAdminId"), getIntent().getLongExtra("shopId", 0), getIntent().getLongExtra("AdditionalId", 0), new JSONObjectCallback() {
            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onResponse(@NonNull JSONObject response) {
                MyLog.e("附加詳情", "=========" + response);
                boolean success = response.optBoolean("success");
                if (success) {
                    JSONObject obj = response.optJSONObject("obj");
                    if (obj != null) {
                        JSONObject data = obj.optJSONObject("shopsAdditionalCharges");
                        if (data != null) {
                            PorcelainsGroups = new BeanPorcelainsGroups(JSONUtils.getJSONObject(obj.optString("shopsAdditionalCharges")));
                            chair_goods_layout.setVisibility(View.VISIBLE);
                            preferential_save_btn.setText("刪除");
                            if (PorcelainsGroups.getChargesStatus().equals("PUBLISHED")) {
                                AutoReceivingOrder_switch_btn.setChecked(true);
                            } else {
                                AutoReceivingOrder_switch_btn.setChecked(false);
                            }

                            preferential_etx_title.setText(PorcelainsGroups.getTitle());
                            if (PorcelainsGroups.getStartTime() > 0) {
                                preferential_iv_startDate.setVisibility(View.VISIBLE);
                                mChairPreferentilFrom.startTime = PorcelainsGroups.getStartTime();
                                Date date = new Date();
                                date.setTime(PorcelainsGroups.getStartTime());
                                preferential_tx_startDate.setText(TimeUtils.formatDate(date));
                            }
                            if (PorcelainsGroups.getEndTime() > 0) {
                                preferential_iv_EndDate.setVisibility(View.VISIBLE);
                                mChairPreferentilFrom.endTime = PorcelainsGroups.getEndTime();
                                Date date = new Date();
                                date.setTime(PorcelainsGroups.getEndTime());
                                preferential_tx_endDate.setText(TimeUtils.formatDate(date));
                            }
                            if (PorcelainsGroups.getTimeRange() != null) {
                                preferential_iv_time.setVisibility(View.VISIBLE);
                                mChairPreferentilFrom.timeRange = PorcelainsGroups.getTimeRange();
                                preferential_tv_time.setText(PorcelainsGroups.getTimeRange().toString());
                            } else {
                                mChairPreferentilFrom.timeRange = null;
                            }

                            // Charges always use the discount field as their percentage input,
                            // with the stored money value as its content.
                            preferential_discount_layout.setVisibility(View.VISIBLE);
                            preferential_money_layout.setVisibility(View.GONE);
                            mChairPreferentilFrom.money = PorcelainsGroups.getMoney();
                            preferential_etx_discount.setText(decimalFormat.format(PorcelainsGroups.getMoney()) + "");
                            acitveCycle_switch_btn.setChecked(PorcelainsGroups.isAcitveCycle());
                            // Example: "1,3" shows the Monday and Wednesday names, each followed
                            // by ";". A single "4" shows only Thursday's name. Digits outside 1 to
                            // 7 add nothing.
                            if (!TextUtils.isEmpty(PorcelainsGroups.getCycleSelect())) {
                                if (PorcelainsGroups.getCycleSelect().indexOf(",") != -1) {
                                    String[] CycleSelect = PorcelainsGroups.getCycleSelect().split(",");
                                    if (CycleSelect.length > 0) {
                                        String Cycle = "";
                                        for (int i = 0; i < CycleSelect.length; i++) {
                                            switch (CycleSelect[i]) {
                                                case "1":
                                                    Cycle = Cycle + getString(R.string.Monday) + ";";
                                                    break;
                                                case "2":
                                                    Cycle = Cycle + getString(R.string.Tuesday) + ";";
                                                    break;
                                                case "3":
                                                    Cycle = Cycle + getString(R.string.Wednesday) + ";";
                                                    break;
                                                case "4":
                                                    Cycle = Cycle + getString(R.string.Thursday) + ";";
                                                    break;
                                                case "5":
                                                    Cycle = Cycle + getString(R.string.Friday) + ";";
                                                    break;
                                                case "6":
                                                    Cycle = Cycle + getString(R.string.Saturday) + ";";
                                                    break;
                                                case "7":
                                                    Cycle = Cycle + getString(R.string.Sunday) + ";";
                                                    break;
                                            }
                                        }
                                        preferential_tv_cycleSelect.setText(Cycle);
                                    }
                                } else {
                                    String Cycle = "";
                                    switch (PorcelainsGroups.getCycleSelect()) {
                                        case "1":
                                            Cycle = getString(R.string.Monday);
                                            break;
                                        case "2":
                                            Cycle = getString(R.string.Tuesday);
                                            break;
                                        case "3":
                                            Cycle = getString(R.string.Wednesday);
                                            break;
                                        case "4":
                                            Cycle = getString(R.string.Thursday);
                                            break;
                                        case "5":
                                            Cycle = getString(R.string.Friday);
                                            break;
                                        case "6":
                                            Cycle = getString(R.string.Saturday);
                                            break;
                                        case "7":
                                            Cycle = getString(R.string.Sunday);
                                            break;
                                    }
                                    preferential_tv_cycleSelect.setText(Cycle);
                                }

                            }
                            setDate();
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends mChairPreferentilFrom to the additional-charge endpoint, with the same success,
     * broadcast and finish rules as getShopsAdminDiscountApply.
     */
    public void getShopsAdminAdditionalApply() {
        showProgressDialog();
        mResourceApi.getShopsAdminAdditionalApply(token, getIntent().getStringExtra("businessAdminId"), mChairPreferentilFrom, new JSONObjectCallback() {
            @Override
            public void onError(@NonNull Throwable e) {
                onApplyError();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(@NonNull JSONObject response) {
                MyLog.e("附加提交", "========" + response);
                boolean success = response.optBoolean("success");
                int code = response.optInt("resultCode", 99999);
                if (success && code == 0) {
                    Intent intent = new Intent("LISTUPDATE");
                    sendBroadcast(intent);

                    if (mChairPreferentilFrom.operation.equals("PUBLICSHED")) {
                        showToast("發佈成功");
                    } else if (mChairPreferentilFrom.operation.equals("END")) {
                        showToast("停用成功");
                    } else {
                        if (mChairPreferentilFrom.operation.equals("SAVE")) {
                            showToast("添加成功");
                        } else if (mChairPreferentilFrom.operation.equals("DELETE")) {
                            showToast("刪除成功");
                        }
                        finish();
                    }
                } else {
                    showCodeMessing(code);
                }
            }
        });
    }

    /**
     * Takes the goods chosen in GoodsActivity. A null data intent or any result code other than
     * 11111 leaves the goods unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // The returned list replaces goodsIds outright, and the returned name becomes the
            // label.
            if (resultCode == 11111) {
                mChairPreferentilFrom.goodsIds = (List<Long>) data.getSerializableExtra("goodsIds");
                preferential_tv_goodsName.setText(data.getStringExtra("name"));
            }
        }

    }

    /**
     * The receiver is registered only in list mode, so it is unregistered only under the same
     * condition.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getIntent().getStringExtra("add") == null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * Handles the "LISTUPDATE" sent after any successful apply: it clears the rows, resets paging
     * and reloads page 0 for the current mode and filter.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "LISTUPDATE":
                    // showError runs while the list is empty, so the empty view shows until rows
                    // arrive. DataStatus is then set back to 0 so paging works after the reload.
                    shopsSpecialDiscounts.clear();
                    showError();
                    page = 0;
                    DataStatus = 0;
                    if (getIntent().getStringExtra("ADDITIONAL") != null) {
                        getShopsAdminAdditionalList(false);
                    } else {
                        getShopsAdminDiscountList(false);
                    }
                    break;
            }
        }
    };

    @OnClick(R.id.chair_tv_all)
    public void chair_tv_all() {
        setSelect(1);
    }

    @OnClick(R.id.chair_tv_publicshed)
    public void chair_tv_publicshed() {
        setSelect(2);
    }

    @OnClick(R.id.chair_tv_end)
    public void chair_tv_end() {
        setSelect(3);
    }

    @OnClick(R.id.chair_tv_date)
    public void chair_tv_date() {
        setSelect(4);
    }

    /**
     * Maps tab 1 to all (""), 2 to "PUBLISHED", 3 to "END" and 4 to "SAVE", and highlights only
     * the chosen tab. Any other value keeps the current filter but still reloads.
     */
    public void setSelect(int position) {
        switch (position) {
            case 1:
                type = "";
                chair_tv_all.setTextColor(getResources().getColor(R.color.red_textcolor));
                chair_tv_publicshed.setTextColor(getResources().getColor(R.color.grey_general));
                chair_tv_end.setTextColor(getResources().getColor(R.color.grey_general));
                chair_tv_date.setTextColor(getResources().getColor(R.color.grey_general));
                break;

            case 2:
                type = "PUBLISHED";
                chair_tv_all.setTextColor(getResources().getColor(R.color.grey_general));
                chair_tv_publicshed.setTextColor(getResources().getColor(R.color.red_textcolor));
                chair_tv_end.setTextColor(getResources().getColor(R.color.grey_general));
                chair_tv_date.setTextColor(getResources().getColor(R.color.grey_general));
                break;
            case 3:
                type = "END";
                chair_tv_all.setTextColor(getResources().getColor(R.color.grey_general));
                chair_tv_publicshed.setTextColor(getResources().getColor(R.color.grey_general));
                chair_tv_end.setTextColor(getResources().getColor(R.color.red_textcolor));
                chair_tv_date.setTextColor(getResources().getColor(R.color.grey_general));
                break;
            case 4:
                type = "SAVE";
                chair_tv_all.setTextColor(getResources().getColor(R.color.grey_general));
                chair_tv_publicshed.setTextColor(getResources().getColor(R.color.grey_general));
                chair_tv_end.setTextColor(getResources().getColor(R.color.grey_general));
                chair_tv_date.setTextColor(getResources().getColor(R.color.red_textcolor));
                break;
        }
        // A new filter always starts from page 0 with an empty list, and a progress dialog that
        // the list request's onFinish hides.
        shopsSpecialDiscounts.clear();
        page = 0;
        DataStatus = 0;
        showProgressDialog();
        if (getIntent().getStringExtra("ADDITIONAL") != null) {
            getShopsAdminAdditionalList(false);
        } else {
            getShopsAdminDiscountList(false);
        }
    }


}
