package com.lannoro.yp.activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.model.PromotionForm;
import com.lannoro.yp.model.ShoppingCartForm;
import java.util.ArrayList;
import java.util.List;

/**
 * 商家信息
 */
public class StoreInfoActivity extends CustomActivity {

    @BindView(R.id.mq_tv_OpenHour)
    TextView mq_tv_OpenHour;
    @BindView(R.id.mq_btn_hours)
    Button mq_btn_hours;
    @BindView(R.id.mq_switch_btn)
    SwitchButton mq_switch_btn;
    @BindView(R.id.mq_ll_time)
    LinearLayout mq_ll_time;
    @BindView(R.id.mq_OpenHour_content)
    LinearLayout mq_OpenHour_content;

    private OpenHour openHour;

    private List<String> weeksList = new ArrayList();

    @BindView(R.id.store_shopsDelivery_tv)
    TextView store_shopsDelivery_tv;
    @BindView(R.id.store_shopsDeliveryt_layout)
    LinearLayout store_shopsDeliveryt_layout;
    @BindView(R.id.store_rv_clauses)
    RecyclerView store_rv_clauses;
    @BindView(R.id.distributions_content_layout)
    RecyclerView distributions_content_layout;

    @BindView(R.id.store_rv_isDefault)
    RecyclerView store_rv_isDefault;
    @BindView(R.id.plasticBagFee_switch)
    SwitchButton plasticBagFee_switch;
    @BindView(R.id.plasticBagFee_layout)
    LinearLayout plasticBagFee_layout;
    @BindView(R.id.plasticBagFee_tv)
    TextView plasticBagFee_tv;
    @BindView(R.id.store_rv_distribution)
    RecyclerView store_rv_distribution;
    @BindView(R.id.store_selfCategory_layout)
    LinearLayout store_selfCategory_layout;
    private List<String> photo_list = new ArrayList<>();
    private List<String> Range = new ArrayList<>();
    private List<String> when = new ArrayList<>();
    private List<String> points = new ArrayList<>();
    /**
     * 0 = summary shown, 1 = hours being edited.
     */
    private int hours_status = 0;
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    private PromotionForm mPromotionForm = new PromotionForm();
    private List<String> useTimeList = new ArrayList();
    private List<String> shopsDeliveryList = new ArrayList();
    private List<String> RangeList = new ArrayList();
    private List<String> TimeList = new ArrayList();
    private List<String> CarryWayList = new ArrayList();
    private List<String> DecimalList = new ArrayList();
    private List<String> startDayList = new ArrayList();
    private List<String> distributionList = new ArrayList();
    private List<String> autoStandbyList = new ArrayList();
    private List<String> autoModelList = new ArrayList();

    @BindView(R.id.delivery_isCutOffTime_switch_btn)
    SwitchButton delivery_isCutOffTime_switch_btn;
    @BindView(R.id.delivery_isCutOffTime_layout)
    LinearLayout delivery_isCutOffTime_layout;
    @BindView(R.id.auto_isCutOffTime_switch_btn)
    SwitchButton auto_isCutOffTime_switch_btn;
    @BindView(R.id.auto_isCutOffTime_layout)
    LinearLayout auto_isCutOffTime_layout;
    private List<String> cutOffTimeRuleList = new ArrayList<>();
    private List<String> cutOffTimeDayList = new ArrayList<>();
    private List<String> cutOffTimeDayList2 = new ArrayList<>();
    private List<String> cutOffTimeDayList3 = new ArrayList<>();
    private List<String> advertisings = new ArrayList<>();

    /**
     * 自動流轉時間
     */
    @BindView(R.id.mq_tv_autoHour)
    TextView mq_tv_autoHour;
    @BindView(R.id.mq_btn_autoHours)
    Button mq_btn_autoHours;
    @BindView(R.id.mq_autoHour_content)
    LinearLayout mq_autoHour_content;

    @BindView(R.id.store_arrangeTimeDesc_layout)
    LinearLayout store_arrangeTimeDesc_layout;

    @BindView(R.id.activeArrangeTime_switch_btn)
    SwitchButton activeArrangeTime_switch_btn;
    /**
     * 0 = summary shown, 1 = automatic hours being edited.
     */
    int auto_status = 0;

    private List<BeanPurchaseServices> distributionDatelist = new ArrayList();

    /**
     * Only the "STORE_INFO_UPDATE" action triggers a reload through getShopsAdmin; any other
     * action is ignored.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "STORE_INFO_UPDATE":
                    getShopsAdmin();
                    break;
            }
        }
    };

    @Override
    protected void initViews() {
        super.initViews();
        store_rv_clauses.setLayoutManager(new LinearLayoutManager(this));
        distributions_content_layout.setLayoutManager(new LinearLayoutManager(this));
        store_rv_distribution.setLayoutManager(new LinearLayoutManager(this));
        store_rv_isDefault.setLayoutManager(new LinearLayoutManager(this));


        photo_list.add(getString(R.string.photo));
        photo_list.add(getString(R.string.Choose_from_album));

        shopsDeliveryList.add(getString(R.string.Orders_appointment));
        shopsDeliveryList.add(getString(R.string.outside_business));

        CarryWayList.add(getString(R.string.none));
        CarryWayList.add(getString(R.string.Decimal));
        CarryWayList.add(getString(R.string.base_1));
        CarryWayList.add(getString(R.string.rounding));

        DecimalList.add("0");
        DecimalList.add("1");
        DecimalList.add("2");

        weeksList.add(getString(R.string.Monday));
        weeksList.add(getString(R.string.Tuesday));
        weeksList.add(getString(R.string.Wednesday));
        weeksList.add(getString(R.string.Thursday));
        weeksList.add(getString(R.string.Friday));
        weeksList.add(getString(R.string.Saturday));
        weeksList.add(getString(R.string.Sunday));

        advertisings.add("純廣告");
        advertisings.add("分類廣告");
        advertisings.add("商品廣告");

        // One item per weekday, Monday first; the alias is the list index as a string, "0" for
        // Monday to "6" for Sunday, and every day starts unselected.
        for (int i = 0; i < weeksList.size(); i++) {
            BeanPurchaseServices item = new BeanPurchaseServices();
            item.setName(weeksList.get(i));
            item.setSelect(false);
            item.setAlias(i + "");
            item.viewType = 2;
            distributionDatelist.add(item);
        }

        // 41 entries: index 0 means no booking, and index i (1 to 40) means i days.
        for (int i = 0; i < 41; i++) {
            useTimeList.add(i == 0 ? getString(R.string.No_booking) : i + getString(R.string.Day));
        }

        // 24 hour labels, so the list index equals the hour.
        for (int i = 0; i < 24; i++) {
            when.add(i < 9 ? "0" + String.valueOf(i) : String.valueOf(i));
        }

        // Index 0 is "unlimited", then one entry every 200 m from 200 to 3800 m, 20 entries in
        // all; 4000 itself is excluded by the loop bound. Example: index 3 is 600 m.
        for (int i = 0; i < 4000; i++) {
            if (i == 0) RangeList.add(getString(R.string.unlimited));
            else if (i % 200 == 0) RangeList.add(i + getString(R.string.business_distance_m));

        }

        // TimeList has 60 entries, where index 0 means no timeout and index i means i minutes;
        // points holds the minute labels for the same 0 to 59 range.
        for (int i = 0; i < 60; i++) {
            TimeList.add(i == 0 ? "不超時" : i + getString(R.string.map_minutes));
            points.add(i < 9 ? "0" + String.valueOf(i) : String.valueOf(i));
        }

        Range.add(getString(R.string.Monday));
        Range.add(getString(R.string.Tuesday));
        Range.add(getString(R.string.Wednesday));
        Range.add(getString(R.string.Thursday));
        Range.add(getString(R.string.Friday));
        Range.add(getString(R.string.Saturday));
        Range.add(getString(R.string.Sunday));

        startDayList.add(getString(R.string.the_day));
        startDayList.add(getString(R.string.next_day));
        startDayList.add(getString(R.string.day_three));
        startDayList.add(getString(R.string.fourth_day));
        startDayList.add(getString(R.string.fifth_day));
        startDayList.add(getString(R.string.sixth_day));
        startDayList.add(getString(R.string.seventh_day));

        distributionList.add(getString(R.string.all_day));
        distributionList.add(getString(R.string.day_night));
        distributionList.add(getString(R.string.minutes_15));
        distributionList.add(getString(R.string.minutes_30));
        distributionList.add(getString(R.string.An_hour));

        // Entries step by 15 minutes, so index n means n × 15 minutes from now. Example: index 9
        // is 135 minutes, "2小時15分鐘後"; the last, index 16, is 240 minutes, "4小時後".
        autoStandbyList.add(getString(R.string.Now));
        autoStandbyList.add(getString(R.string.minutes_later_15));
        autoStandbyList.add(getString(R.string.minutes_later_30));
        autoStandbyList.add(getString(R.string.minutes_later_45));
        autoStandbyList.add(getString(R.string.minutes_later_1));
        autoStandbyList.add(getString(R.string.minutes_later_75));
        autoStandbyList.add(getString(R.string.minutes_later_90));
        autoStandbyList.add("1小時45分鐘後");
        autoStandbyList.add("2小時後");
        autoStandbyList.add("2小時15分鐘後");
        autoStandbyList.add("2小時30分鐘後");
        autoStandbyList.add("2小時45分鐘後");
        autoStandbyList.add("3小時後");
        autoStandbyList.add("3小時15分鐘後");
        autoStandbyList.add("3小時30分鐘後");
        autoStandbyList.add("3小時45分鐘後");
        autoStandbyList.add("4小時後");


        // Four choices, in 15-minute steps from 15 to 60 minutes.
        autoModelList.add(getString(R.string.minutes_15));
        autoModelList.add(getString(R.string.minutes_30_));
        autoModelList.add(getString(R.string.minutes_45));
        autoModelList.add(getString(R.string.minutes_60));

        cutOffTimeRuleList.add("按每週");
        cutOffTimeRuleList.add("按每天");
        cutOffTimeRuleList.add("按每月(最後X天)");

        cutOffTimeDayList.add("1週");
        cutOffTimeDayList.add("2週");
        cutOffTimeDayList.add("3週");
        cutOffTimeDayList.add("4週");


        // Seven entries, 1 to 7 days, used with the daily cut-off rule.
        for (int i = 1; i < 8; i++) {
            cutOffTimeDayList2.add(i + "天");
        }

        // Ten entries, from the last 1 day to the last 10 days of the month.
        for (int i = 1; i < 11; i++) {
            cutOffTimeDayList3.add("每月最後" + i + "天");
        }
        // All pick lists above are already filled when these calls run.
        initPhoto();
        PurchaseDelivery();

        // The progress dialog is shown before the shop data request starts.
        showProgressDialog();
        getShopsAdmin();

        setAutoHours();

        // Checking the switch also forces the hours editor closed and resets hours_status to 0, so
        // the button is back in its "Change" state if the switch is later unchecked.
        mq_switch_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                // The delivery text is cleared in both directions, so any earlier choice is
                // dropped whenever the switch changes.
                store_shopsDelivery_tv.setText("");
                if (isChecked) {
                    store_shopsDeliveryt_layout.setVisibility(View.GONE);
                    hours_status = 0;
                    mq_ll_time.setVisibility(View.GONE);
                    mq_OpenHour_content.setVisibility(View.GONE);
                    mq_tv_OpenHour.setVisibility(View.VISIBLE);
                    mq_btn_hours.setText(getString(R.string.Change));
                    mq_tv_OpenHour.setText(getHourText_(StoreInfoActivity.this));
                } else {
                    store_shopsDeliveryt_layout.setVisibility(View.VISIBLE);
                }
            }
        });

        plasticBagFee_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                // The form flag is written before the layout changes, so the form always matches
                // the switch state.
                mShoppingCartForm.isAddProvidePlasticBage = isChecked;
                if (isChecked) {
                    plasticBagFee_tv.setVisibility(View.GONE);
                    plasticBagFee_layout.setVisibility(View.VISIBLE);
                    store_selfCategory_layout.setVisibility(View.VISIBLE);
                } else {
                    store_selfCategory_layout.setVisibility(View.GONE);
                    plasticBagFee_tv.setVisibility(View.VISIBLE);
                    plasticBagFee_layout.setVisibility(View.GONE);
                }
            }
        });

        delivery_isCutOffTime_switch_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                // The form field follows the switch, and the cut-off layout is shown only while
                // the switch is on.
                mPromotionForm.delivery_isCutOffTime = isChecked;
                delivery_isCutOffTime_layout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        auto_isCutOffTime_switch_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                mPromotionForm.auto_isCutOffTime = isChecked;
                auto_isCutOffTime_layout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        // This switch changes only visibility; no form field is set here.
        activeArrangeTime_switch_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                store_arrangeTimeDesc_layout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        IntentFilter intentFilter = new IntentFilter("STORE_INFO_UPDATE");

        // From API 33 a receiver registered at runtime must declare whether it is exported;
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out, so only this app's own
        // "STORE_INFO_UPDATE" sends reach it. Older versions have no such flag and use the
        // two-argument call.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }

        ShopsAdvertisings(null);
    }

    /**
     * While mq_switch_btn is checked this button does nothing. Otherwise hours_status 0 means the
     * summary is shown and a tap opens the editor; 1 means editing and a tap closes it and
     * rebuilds the summary text.
     */
    @OnClick(R.id.mq_btn_hours)
    public void mq_btn_hours() {
        if (!mq_switch_btn.isChecked()) {

            if (hours_status == 0) {
                hours_status = 1;
                mq_btn_hours.setText(getString(R.string.complete));
                initHourDataNew();
            } else {
                hours_status = 0;
                mq_ll_time.setVisibility(View.GONE);
                mq_OpenHour_content.setVisibility(View.GONE);
                mq_tv_OpenHour.setVisibility(View.VISIBLE);
                mq_btn_hours.setText(getString(R.string.Change));
                mq_tv_OpenHour.setText(getHourText_(StoreInfoActivity.this));
            }
        }
    }

    @OnClick(R.id.mq_ll_time)
    public void mq_ll_time() {
        hours_dialog(1, "", 0, 0, 0, 0);
    }

    /**
     * Same toggle pattern as the opening hours, without a switch guard: auto_status 0 opens the
     * editor, and 1 closes it and refreshes the summary.
     */
    @OnClick(R.id.mq_btn_autoHours)
    public void mq_btn_autoHours() {
        if (auto_status == 0) {
            auto_status = 1;
            mq_btn_autoHours.setText(getString(R.string.complete));
            initAutoHourData();
        } else {
            auto_status = 0;
            mq_autoHour_content.setVisibility(View.GONE);
            mq_tv_autoHour.setVisibility(View.VISIBLE);
            mq_btn_autoHours.setText(getString(R.string.Change));
            mq_tv_autoHour.setText(getAutoHourText(StoreInfoActivity.this));
        }
    }


    /**
     * Same two-state toggle as the other hour editors. Only the closing tap writes
     * openHour.GroupEncoding() into mPromotionForm.openHour, so an edit left open is not copied
     * into the form.
     */
    @OnClick(R.id.mq_btn_deliveryHours)
    public void mq_btn_deliveryHours() {
        if (deliveryHour_status == 0) {
            deliveryHour_status = 1;
            mq_btn_deliveryHours.setText(getString(R.string.complete));
            initDeliveryHourDataNew();
        } else {
            deliveryHour_status = 0;
            mq_deliveryHour_content.setVisibility(View.GONE);
            mq_tv_deliveryHour.setVisibility(View.VISIBLE);
            mq_btn_deliveryHours.setText(getString(R.string.Change));
            mq_tv_deliveryHour.setText(getDeliveryHourText_(StoreInfoActivity.this));
            mPromotionForm.openHour = openHour.GroupEncoding();
        }
    }


}
