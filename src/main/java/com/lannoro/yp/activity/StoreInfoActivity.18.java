package com.lannoro.yp.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.PromotionForm;
import com.lannoro.yp.ui.ActionSheetDialog;
import java.util.ArrayList;
import java.util.List;

/**
 * Store settings screen; the cut-off rule picked here decides which follow-up picker the cut-off
 * time row opens.
 */
public class StoreInfoActivity extends CustomActivity {

    private BeanPorcelainsGroups mDetail;

    @BindView(R.id.store_auto_cutOffTime_tv)
    TextView store_auto_cutOffTime_tv;

    @BindView(R.id.store_auto_cutOffTimeDay_tv)
    TextView store_auto_cutOffTimeDay_tv;

    @BindView(R.id.store_auto_cutOffTimeRule_tv)
    TextView store_auto_cutOffTimeRule_tv;

    @BindView(R.id.store_auto_cutOffTimeDayTitle_tv)
    TextView store_auto_cutOffTimeDayTitle_tv;

    private List<String> weeksList = new ArrayList<>();

    private PromotionForm mPromotionForm = new PromotionForm();

    private List<String> cutOffTimeRuleList = new ArrayList<>();

    private List<String> cutOffTimeDayList3 = new ArrayList<>();

    //訂單截單設定 選取
    @OnClick(R.id.store_auto_cutOffTimeRule_layout)
    public void store_auto_cutOffTimeRule_layout() {
        // The listener gets a 1-based position, so rules 1, 2 and 3 read entries 0, 1 and 2 of
        // cutOffTimeRuleList.
        new ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(cutOffTimeRuleList, ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int auto_cutOffTimeRule) {
                                mPromotionForm.auto_cutOffTimeRule = auto_cutOffTimeRule;
                                store_auto_cutOffTimeRule_tv.setText(cutOffTimeRuleList.get(auto_cutOffTimeRule - 1));
                                // A new rule voids earlier time and day choices, so their texts
                                // are cleared and the arrow restored before the rule-specific
                                // branch runs.
                                store_auto_cutOffTime_tv.setText("");
                                store_auto_cutOffTimeDay_tv.setText("");
                                store_auto_cutOffTimeDay_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_right, 0);
                                if (auto_cutOffTimeRule == 1) {
                                    store_auto_cutOffTimeDayTitle_tv.setText("截單後預約週數");
                                } else if (auto_cutOffTimeRule == 2) {
                                    store_auto_cutOffTimeDayTitle_tv.setText("截單後預約天數");
                                } else if (auto_cutOffTimeRule == 3) {
                                    // Rule 3 drops the arrow and fixes the day text to one month.
                                    store_auto_cutOffTimeDay_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    store_auto_cutOffTimeDay_tv.setText("1個月");
                                    store_auto_cutOffTimeDayTitle_tv.setText("截單後預約月數");
                                }
                            }
                        })
                .show();
    }

    @OnClick(R.id.store_auto_cutOffTime_layout)
    public void store_auto_cutOffTime_layout() {
        // The rule text, not mPromotionForm, decides whether a rule was chosen; it stays empty
        // until the rule sheet is used.
        if (store_auto_cutOffTimeRule_tv.getText().toString().equals("")) {
            showAlertDialog("請選擇截單規則");
            return;
        }
        int auto_cutOffTimeRule = mPromotionForm.auto_cutOffTimeRule;
        // Rule 1 picks a weekday and then opens the hours dialog; rule 2 goes straight to hours;
        // rule 3 picks from cutOffTimeDayList3 and opens no hours dialog.
        if (auto_cutOffTimeRule == 1) {
            new ActionSheetDialog(this).builder()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .addSheetItem(weeksList, ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int auto_weekDay) {
                                    mPromotionForm.auto_weekDay = auto_weekDay;
                                    // Same 1-based position as the rule sheet: weekday 1 reads
                                    // weeksList entry 0.
                                    store_auto_cutOffTime_tv.setText(weeksList.get(auto_weekDay - 1));
                                    auto_hours_dialog();
                                }
                            })
                    .show();
        } else if (auto_cutOffTimeRule == 2) {
            auto_hours_dialog();
        } else if (auto_cutOffTimeRule == 3) {
            new ActionSheetDialog(this).builder()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .addSheetItem(cutOffTimeDayList3, ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int auto_cutOffTimeDay) {
                                    mPromotionForm.auto_cutOffTimeDay = auto_cutOffTimeDay;
                                    store_auto_cutOffTime_tv.setText(cutOffTimeDayList3.get(auto_cutOffTimeDay - 1));
                                }
                            })
                    .show();
        }
    }

    //店家相關契約
    @OnClick(R.id.store_btn_clauses)
    public void store_btn_clauses() {
        // A tap before mDetail is set does nothing, since the shop id comes from it.
        if (mDetail == null) {
            return;
        }
        Intent intent = new Intent(this, ShopsClausesActivity.class);
        intent.putExtra("shopsId", mDetail.getId());
        // businessAdminId is passed on from the Intent that opened this screen.
        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        startActivity(intent);
    }

}
