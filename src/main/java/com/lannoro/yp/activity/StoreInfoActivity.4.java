package com.lannoro.yp.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.model.PromotionForm;
import com.lannoro.yp.model.Time;
import com.lannoro.yp.model.TimeRange;
import com.lannoro.yp.ui.wheelview.WheelView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen holding the store's auto open-hour rows, keeping them in step with AutoOpenHour, and the
 * picker for the auto cut-off time.
 */
public class StoreInfoActivity extends CustomActivity {

    /**
     * Row views in the order they were inflated; the position matches each row's view id.
     */
    private List<View> AutoView_list = new ArrayList<>();


    /**
     * Day-and-hours TextViews indexed by the row's view id; both row listeners read from it.
     */
    private List<View> AutoContent_list = new ArrayList<>();


    public OpenHour AutoOpenHour = new OpenHour();


    private View autoView;

    private TextView content_hours;

    /**
     * Starts at -1 so the first pre-increment in autoOuterView yields 0, the first position in
     * AutoContent_list.
     */
    private int auto_index = -1;

    private List<String> weeksList = new ArrayList<>();
    private List<String> when = new ArrayList<>();
    private List<String> points = new ArrayList<>();
    private RollerDialog auto_cutOffTimeRollerDialog;
    private PromotionForm mPromotionForm=new PromotionForm();
    @BindView(R.id.distribution_layout)
    LinearLayout distribution_layout;
    @BindView(R.id.mq_btn_deliveryHours)
    Button mq_btn_deliveryHours;
    @BindView(R.id.deliveryHours_layout)
    RelativeLayout deliveryHours_layout;

    private OpenHour openHourMuiltes_Auto;

    @BindView(R.id.mq_autoHour_content)
    LinearLayout mq_autoHour_content;

    @BindView(R.id.store_auto_cutOffTime_tv)
    TextView store_auto_cutOffTime_tv;
    /**
     * Last picked hour and minute; they become the wheels' start positions the next time the
     * cut-off dialog opens.
     */
    int auto_when_index = 0;
    int auto_points_index = 0;
    /**
     * Hours passed to hours_dialog when a row is tapped.
     */
    public int startwhen = 0;
    public int startpoints = 0;
    public int endwhen = 0;
    public int endpoints = 0;
    int i = 0;

    /**
     * Inflates one hours row and adds it to both lists under the same index. The delete icon
     * clears that day's range and rebuilds the rows, and tapping the row opens hours_dialog in
     * mode 3 for that day.
     */
    public void autoOuterView() {
        Context context = this;
        autoView = LayoutInflater.from(context).inflate(R.layout.content_hours, null);
        content_hours = (TextView) autoView.findViewById(R.id.content_hours);
        ImageView ic_delete = (ImageView) autoView.findViewById(R.id.hours_iv_delete);
        ic_delete.setId(++auto_index);
        ic_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView textView = (TextView) AutoContent_list.get(v.getId());
                // Row text is expected as the day name, four spaces, then the hours, so split[0]
                // is the day name. A token that matches no case clears nothing, but the rows are
                // still rebuilt below.
                String[] split = textView.getText().toString().split("    ");
                if (split != null && split.length > 0) {
                    // English day names reset the range of the previous day
                    switch (split[0]) {
                        case "Sunday":
                            AutoOpenHour.satRange = new TimeRange();
                            AutoOpenHour.satRange.startTime = new Time();
                            AutoOpenHour.satRange.endTime = new Time();

                            // openHourMuiltes_Auto may be null; its ranges are reset to match
                            // AutoOpenHour only when it is set.
                            if (openHourMuiltes_Auto != null) {
                                openHourMuiltes_Auto.satRange = new TimeRange();
                                openHourMuiltes_Auto.satRange.startTime = new Time();
                                openHourMuiltes_Auto.satRange.endTime = new Time();
                            }

                            break;

                        case "Monday":
                            AutoOpenHour.sunRange = new TimeRange();
                            AutoOpenHour.sunRange.startTime = new Time();
                            AutoOpenHour.sunRange.endTime = new Time();

                            if (openHourMuiltes_Auto != null) {
                                openHourMuiltes_Auto.sunRange = new TimeRange();
                                openHourMuiltes_Auto.sunRange.startTime = new Time();
                                openHourMuiltes_Auto.sunRange.endTime = new Time();
                            }

                            break;

                        case "Tuesday":
                            AutoOpenHour.monRange = new TimeRange();
                            AutoOpenHour.monRange.startTime = new Time();
                            AutoOpenHour.monRange.endTime = new Time();

                            if (openHourMuiltes_Auto != null) {
                                openHourMuiltes_Auto.monRange = new TimeRange();
                                openHourMuiltes_Auto.monRange.startTime = new Time();
                                openHourMuiltes_Auto.monRange.endTime = new Time();
                            }

                            break;

                        case "Wednesday":
                            AutoOpenHour.tueRange = new TimeRange();
                            AutoOpenHour.tueRange.startTime = new Time();
                            AutoOpenHour.tueRange.endTime = new Time();

                            if (openHourMuiltes_Auto != null) {
                                openHourMuiltes_Auto.tueRange = new TimeRange();
                                openHourMuiltes_Auto.tueRange.startTime = new Time();
                                openHourMuiltes_Auto.tueRange.endTime = new Time();
                            }

                            break;

                        case "Thursday":
                            AutoOpenHour.wedRange = new TimeRange();
                            AutoOpenHour.wedRange.startTime = new Time();
                            AutoOpenHour.wedRange.endTime = new Time();

                            if (openHourMuiltes_Auto != null) {
                                openHourMuiltes_Auto.wedRange = new TimeRange();
                                openHourMuiltes_Auto.wedRange.startTime = new Time();
                                openHourMuiltes_Auto.wedRange.endTime = new Time();
                            }

                            break;

                        case "Friday":
                            AutoOpenHour.thuRange = new TimeRange();
                            AutoOpenHour.thuRange.startTime = new Time();
                            AutoOpenHour.thuRange.endTime = new Time();

                            if (openHourMuiltes_Auto != null) {
                                openHourMuiltes_Auto.thuRange = new TimeRange();
                                openHourMuiltes_Auto.thuRange.startTime = new Time();
                                openHourMuiltes_Auto.thuRange.endTime = new Time();
                            }

                            break;

                        case "Saturday":
                            AutoOpenHour.friRange = new TimeRange();
                            AutoOpenHour.friRange.startTime = new Time();
                            AutoOpenHour.friRange.endTime = new Time();

                            if (openHourMuiltes_Auto != null) {
                                openHourMuiltes_Auto.friRange = new TimeRange();
                                openHourMuiltes_Auto.friRange.startTime = new Time();
                                openHourMuiltes_Auto.friRange.endTime = new Time();
                            }

                            break;

                        // Chinese day names reset the range of the day they name.
                        case "星期日":
                            AutoOpenHour.sunRange = new TimeRange();
                            AutoOpenHour.sunRange.startTime = new Time();
                            AutoOpenHour.sunRange.endTime = new Time();

                            if (openHourMuiltes_Auto != null) {
                                openHourMuiltes_Auto.sunRange = new TimeRange();
                                openHourMuiltes_Auto.sunRange.startTime = new Time();
                                openHourMuiltes_Auto.sunRange.endTime = new Time();
                            }

                            break;

                        case "星期一":
                            AutoOpenHour.monRange = new TimeRange();
                            AutoOpenHour.monRange.startTime = new Time();
                            AutoOpenHour.monRange.endTime = new Time();

                            if (openHourMuiltes_Auto != null) {
                                openHourMuiltes_Auto.monRange = new TimeRange();
                                openHourMuiltes_Auto.monRange.startTime = new Time();
                                openHourMuiltes_Auto.monRange.endTime = new Time();
                            }

                            break;

                        case "星期二":
                            AutoOpenHour.tueRange = new TimeRange();
                            AutoOpenHour.tueRange.startTime = new Time();
                            AutoOpenHour.tueRange.endTime = new Time();

                            if (openHourMuiltes_Auto != null) {
                                openHourMuiltes_Auto.tueRange = new TimeRange();
                                openHourMuiltes_Auto.tueRange.startTime = new Time();
                                openHourMuiltes_Auto.tueRange.endTime = new Time();
                            }

                            break;

                        case "星期三":
                            AutoOpenHour.wedRange = new TimeRange();
                            AutoOpenHour.wedRange.startTime = new Time();
                            AutoOpenHour.wedRange.endTime = new Time();

                            if (openHourMuiltes_Auto != null) {
                                openHourMuiltes_Auto.wedRange = new TimeRange();
                                openHourMuiltes_Auto.wedRange.startTime = new Time();
                                openHourMuiltes_Auto.wedRange.endTime = new Time();
                            }

                            break;

                        case "星期四":
                            AutoOpenHour.thuRange = new TimeRange();
                            AutoOpenHour.thuRange.startTime = new Time();
                            AutoOpenHour.thuRange.endTime = new Time();

                            if (openHourMuiltes_Auto != null) {
                                openHourMuiltes_Auto.thuRange = new TimeRange();
                                openHourMuiltes_Auto.thuRange.startTime = new Time();
                                openHourMuiltes_Auto.thuRange.endTime = new Time();
                            }

                            break;

                        case "星期五":
                            AutoOpenHour.friRange = new TimeRange();
                            AutoOpenHour.friRange.startTime = new Time();
                            AutoOpenHour.friRange.endTime = new Time();

                            if (openHourMuiltes_Auto != null) {
                                openHourMuiltes_Auto.friRange = new TimeRange();
                                openHourMuiltes_Auto.friRange.startTime = new Time();
                                openHourMuiltes_Auto.friRange.endTime = new Time();
                            }

                            break;

                        case "星期六":
                            AutoOpenHour.satRange = new TimeRange();
                            AutoOpenHour.satRange.startTime = new Time();
                            AutoOpenHour.satRange.endTime = new Time();

                            if (openHourMuiltes_Auto != null) {
                                openHourMuiltes_Auto.satRange = new TimeRange();
                                openHourMuiltes_Auto.satRange.startTime = new Time();
                                openHourMuiltes_Auto.satRange.endTime = new Time();
                            }

                            break;
                    }
                }

                // The existing rows are removed before initAutoHourData runs, so whatever it adds
                // is not placed after stale rows.
                mq_autoHour_content.removeAllViews();
                initAutoHourData();
            }
        });
        autoView.setId(auto_index);
        AutoContent_list.add(content_hours);
        autoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                TextView textView = (TextView) AutoContent_list.get(v.getId());
                String[] split = textView.getText().toString().split("    ");
                String week = "";
                if (split != null && split.length > 0) {
                    MyLog.e("星期", "=======" + split[0]);
                    // English names are used as they are, and Chinese names are swapped for the
                    // string resources. week stays empty when the token matches no case.
                    switch (split[0]) {
                        case "Sunday":
                            week = split[0];
                            break;

                        case "Monday":
                            week = split[0];
                            break;

                        case "Tuesday":
                            week = split[0];
                            break;

                        case "Wednesday":
                            week = split[0];
                            break;

                        case "Thursday":
                            week = split[0];
                            break;

                        case "Friday":
                            week = split[0];
                            break;

                        case "Saturday":
                            week = split[0];
                            break;

                        case "星期日":
                            week = getString(R.string.Sunday);
                            break;

                        case "星期一":
                            week = getString(R.string.Monday);
                            break;

                        case "星期二":
                            week = getString(R.string.Tuesday);
                            break;

                        case "星期三":
                            week = getString(R.string.Wednesday);
                            break;

                        case "星期四":
                            week = getString(R.string.Thursday);
                            break;

                        case "星期五":
                            week = getString(R.string.Friday);
                            break;

                        case "星期六":
                            week = getString(R.string.Saturday);
                            break;
                    }

                    // gethours runs before hours_dialog, so anything it stores in startwhen,
                    // startpoints, endwhen and endpoints is what the dialog opens with.
                    gethours(split);

                    hours_dialog(3, week, startwhen, startpoints, endwhen, endpoints);
                }
            }
        });
        AutoView_list.add(autoView);
    }

    /**
     * Shows a two-wheel picker for the auto cut-off hour and minute. On confirm it stores them in
     * mPromotionForm.auto_cutOffTime and updates store_auto_cutOffTime_tv.
     */
    public void auto_hours_dialog() {
        View rollerView = LayoutInflater.from(this).inflate(R.layout.dialog_make_appointment_time, null);
        TextView title_tv = (TextView) rollerView.findViewById(R.id.tv_title);
        title_tv.setText("選擇截單時間");
        final TextView okView = (TextView) rollerView.findViewById(R.id.tv_next_ok);
        okView.setText(getString(R.string.confirm));
        final WheelView dialog_wv_timeWeeks = (WheelView) rollerView.findViewById(R.id.dialog_wv_timeWeeks);
        final WheelView dialog_wv_typeWeeks = (WheelView) rollerView.findViewById(R.id.dialog_wv_typeWeeks);

        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // These wheel items are parsed with Integer.valueOf, so every entry in when and
                // points must be a decimal string, or a NumberFormatException is thrown. The
                // parsed value is later reused as the wheel's start position at 379, which
                // restores the same entry only when the item at position n reads n.
                auto_when_index = Integer.valueOf(dialog_wv_timeWeeks.getSelectedItem());
                auto_points_index = Integer.valueOf(dialog_wv_typeWeeks.getSelectedItem());
                // A new Time is assigned on each confirm rather than editing the old one in place.
                mPromotionForm.auto_cutOffTime=new Time();
                mPromotionForm.auto_cutOffTime.hour= Integer.valueOf(dialog_wv_timeWeeks.getSelectedItem());
                mPromotionForm.auto_cutOffTime.minute=Integer.valueOf(dialog_wv_typeWeeks.getSelectedItem());
                // Built from the raw wheel strings, so the label keeps whatever padding the items
                // have, e.g. "09" and "30" give "09:30".
                String cutOffTime_s=dialog_wv_timeWeeks.getSelectedItem()+":"+dialog_wv_typeWeeks.getSelectedItem();
                if (mPromotionForm.auto_cutOffTimeRule == 1) {
                    // auto_weekDay is 1-based: weekday 1 reads weeksList.get(0). Rule 1 shows that
                    // weekday, and rule 2 shows the daily prefix. Any other rule leaves the label
                    // as it was, although the time above is still stored.
                    store_auto_cutOffTime_tv.setText(weeksList.get(mPromotionForm.auto_weekDay-1)+" "+cutOffTime_s);
                } else if (mPromotionForm.auto_cutOffTimeRule == 2) {
                    store_auto_cutOffTime_tv.setText("每天 "+cutOffTime_s);
                }
                auto_cutOffTimeRollerDialog.dismiss();
            }
        });

        dialog_wv_timeWeeks.setItems(when, auto_when_index);
        dialog_wv_typeWeeks.setItems(points, auto_points_index);
        // A dialog is created and shown only when none is on screen. If one is already showing,
        // the rollerView built above is never displayed.
        if (auto_cutOffTimeRollerDialog == null || !auto_cutOffTimeRollerDialog.isShowing()) {
            auto_cutOffTimeRollerDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
            auto_cutOffTimeRollerDialog.setContentView(rollerView);
            auto_cutOffTimeRollerDialog.show();
        }
    }
    /**
     * Shows the distribution section and hides both the delivery-hours button and its layout.
     */
    public void clearDistribution() {
        distribution_layout.setVisibility(View.VISIBLE);
        mq_btn_deliveryHours.setVisibility(View.GONE);
        deliveryHours_layout.setVisibility(View.GONE);
    }

    /**
     * Deletes depth-first: children are removed before their directory, because File.delete cannot
     * remove a directory that still has entries. A path that does not exist is ignored.
     */
    public void deleteFolder(File file) {
        if (!file.exists()) return;
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                deleteFolder(files[i]);
            }
        }
        file.delete();
    }
}
