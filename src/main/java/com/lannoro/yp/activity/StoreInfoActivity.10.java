package com.lannoro.yp.activity;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.HoursAdapter;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.model.TimeRange;
import com.lannoro.yp.ui.wheelview.WheelView;
import java.util.ArrayList;
import java.util.List;

/**
 * Store information screen. It edits weekly business, delivery and self-pickup hours through one
 * wheel dialog, each with an optional second daily segment.
 */
public class StoreInfoActivity extends CustomActivity {

    /**
     * These delivery rows are cleared, together with Delivery_index, before
     * initDeliveryHourDataNew runs.
     */
    private List<View> DeliveryView_list = new ArrayList<>();
    private List<View> DeliveryContent_list = new ArrayList<>();
    /**
     * These business-hour rows are cleared, together with index_, before initHourDataNew runs.
     */
    private List<View> view_list = new ArrayList<>();
    private List<View> content_list = new ArrayList<>();
    private List<String> Range = new ArrayList<>();  //一周的日期
    private List<String> Range_ = new ArrayList<>(); //弹窗中显示的日期
    /**
     * Items for the hour wheels. Each one must parse as an integer for the confirm checks.
     */
    private List<String> when = new ArrayList<>();  //小时
    /**
     * Items for the minute wheels. Each one must also parse as an integer.
     */
    private List<String> points = new ArrayList<>(); //分钟
    public OpenHour AutoOpenHour = new OpenHour();
    /**
     * In the type 2 dialog, only entries with isSelect() are offered, and aliases "0" to "6" map
     * to Monday through Sunday.
     */
    private List<BeanPurchaseServices> distributionDatelist = new ArrayList<>();//配送日期
    private int index_ = -1;  //内容item索引
    private BeanPorcelainsGroups mDetail;
    @BindView(R.id.mq_switch_btn)
    SwitchButton mq_switch_btn;
    /**
     * These hold wheel items as strings and are parsed with Integer.valueOf on confirm.
     */
    private String StartHour = "0";  //用于保存选择的时间
    private String StartMinute = "0";
    private String EndHour = "0";  //用于保存选择的时间
    private String EndMinute = "0";
    /**
     * For the second segment, a start hour of "0" means no split, and the confirm checks rely on
     * that.
     */
    private String StartHour_ = "0";  //用于保存上下午选择的时间
    private String StartMinute_ = "0";
    private String EndHour_ = "0";  //用于保存上下午选择的时间
    private String EndMinute_ = "0";
    /**
     * The loops in hours_dialog declare their own i, which shadows this field.
     */
    int i = 0;
    /**
     * Builds and shows the two-step hours dialog. Type 1 edits mDetail.openHour over the days in
     * Range, type 2 edits openHour over the days ticked in distributionDatelist, and type 3 edits
     * AutoOpenHour over Range. getAlias is the day label to preselect. The four ints are starting
     * indexes into the hour and minute lists: first-segment start hour, end hour, start minute and
     * end minute.
     */
    public void hours_dialog(int type, String getAlias, int startwheel, int endwheel, int startwheel_, int endwheel_) {
        // Both are reset so every dialog opens at the day step, with the split off until a stored
        // split is found below.
        hours_index = 0;
        isPiecewise = false;   // true 表示开启分段的开关  false 表示未开启
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_qualification_hours, null);
        RecyclerView mq_rv_day = view.findViewById(R.id.mq_rv_day);
        LinearLayout mq_rv_when = view.findViewById(R.id.mq_rv_when);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_next_ok = view.findViewById(R.id.tv_next_ok);
        WheelView dialog_wv_StartWeeks = view.findViewById(R.id.dialog_wv_StartWeeks);
        WheelView dialog_wv_EndWeeks = view.findViewById(R.id.dialog_wv_EndWeeks);
        WheelView dialog_wv_StartTime = view.findViewById(R.id.dialog_wv_StartTime);
        WheelView dialog_wv_EndTime = view.findViewById(R.id.dialog_wv_EndTime);
        WheelView dialog_wv_StartWeeks_ = view.findViewById(R.id.dialog_wv_StartWeeks_);
        WheelView dialog_wv_EndWeeks_ = view.findViewById(R.id.dialog_wv_EndWeeks_);
        WheelView dialog_wv_StartTime_ = view.findViewById(R.id.dialog_wv_StartTime_);
        WheelView dialog_wv_EndTime_ = view.findViewById(R.id.dialog_wv_EndTime_);
        RelativeLayout piecewise_layout = view.findViewById(R.id.piecewise_layout);     ///分段营业
        SwitchButton right_switch_btn = view.findViewById(R.id.time_switch_btn);
        TextView dialog_morning_tv = view.findViewById(R.id.dialog_morning_tv);            //上午
        LinearLayout dialog_afternoon_layout = view.findViewById(R.id.dialog_afternoon_layout);          //下午
        ///分段营业布局
        right_switch_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isPiecewise = isChecked;
                if(isChecked) {
                    if(type == 1) {
                        // The split holder is created on demand. While it stays null, the save
                        // loop writes no second segment for this type.
                        if(openHourMuiltes == null) {
                            openHourMuiltes = new OpenHour();
                        }
                    } else if(type == 2) {
                        if(openHourMuiltes_Delivery == null) {
                            openHourMuiltes_Delivery = new OpenHour();
                        }
                    } else if(type == 3) {
                        if(openHourMuiltes_Auto == null) {
                            openHourMuiltes_Auto = new OpenHour();
                        }
                    }
                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                } else {
                    // Resetting to "0" keeps the confirm checks passing while the split is off.
                    // StartHour_ 0 skips the ordering check, and EndHour_ 0 >= StartHour_ 0 holds.
                    StartHour_ = "0";  //用于保存上下午选择的时间
                    StartMinute_ = "0";
                    EndHour_ = "0";  //用于保存上下午选择的时间
                    EndMinute_ = "0";
                    dialog_morning_tv.setVisibility(View.GONE);
                    dialog_afternoon_layout.setVisibility(View.GONE);
                }
            }
        });
        // status_list runs parallel to Range_ and marks the ticked rows. day_list only counts
        // them.
        List<Boolean> status_list = new ArrayList();
        List<Boolean> day_list = new ArrayList();
        // Range_ is refilled on every call because the adapter shows it and the save loops index
        // into it.
        Range_.clear();
        if (type == 1) {
            //营业时间
            for (int i = 0; i < Range.size(); i++) {
                // getAlias preselects the row whose label equals it. An empty alias preselects
                // nothing and leaves day_list empty.
                if (!getAlias.equals("") && getAlias.equals(Range.get(i))) {
                    status_list.add(true);
                    day_list.add(true);
                } else {
                    status_list.add(false);
                }
            }
            Range_.addAll(Range);
            if(openHourMuiltes != null) {
                for (int i = 0; i < status_list.size(); i++) {
                    if (status_list.get(i)) {
                        // Index i is the position in Range, which the cases map from Monday at 0
                        // to Sunday at 6. An index above 6 matches no case and is skipped.
                        switch (i) {
                            case 0:
                                // A day counts as already split when its range exists and
                                // toString_storeInfo() returns non-null. If several ticked days
                                // are checked, the last one decides isPiecewise.
                                if (openHourMuiltes.monRange != null && openHourMuiltes.monRange.toString_storeInfo() != null) {
                                    isPiecewise = true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    // When this changes the switch state, it fires the listener
                                    // registered above, which sets isPiecewise again and shows the
                                    // afternoon wheels.
                                    right_switch_btn.setChecked(true);
                                } else {
                                    isPiecewise = false;
                                }
                                break;
                            case 1:
                                if (openHourMuiltes.tueRange != null && openHourMuiltes.tueRange.toString_storeInfo() != null) {
                                    isPiecewise = true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    right_switch_btn.setChecked(true);
                                } else {
                                    isPiecewise = false;
                                }
                                break;
                            case 2:
                                if (openHourMuiltes.wedRange != null && openHourMuiltes.wedRange.toString_storeInfo() != null) {
                                    isPiecewise = true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    right_switch_btn.setChecked(true);
                                } else {
                                    isPiecewise = false;
                                }
                                break;
                            case 3:
                                if (openHourMuiltes.thuRange != null && openHourMuiltes.thuRange.toString_storeInfo() != null) {
                                    isPiecewise = true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    right_switch_btn.setChecked(true);
                                } else {
                                    isPiecewise = false;
                                }
                                break;
                            case 4:
                                if (openHourMuiltes.friRange != null && openHourMuiltes.friRange.toString_storeInfo() != null) {
                                    isPiecewise = true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    right_switch_btn.setChecked(true);
                                } else {
                                    isPiecewise = false;
                                }
                                break;

                            case 5:
                                if (openHourMuiltes.satRange != null && openHourMuiltes.satRange.toString_storeInfo() != null) {
                                    isPiecewise = true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    right_switch_btn.setChecked(true);
                                } else {
                                    isPiecewise = false;
                                }
                                break;

                            case 6:
                                if (openHourMuiltes.sunRange != null && openHourMuiltes.sunRange.toString_storeInfo() != null) {
                                    isPiecewise = true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    right_switch_btn.setChecked(true);
                                } else {
                                    isPiecewise = false;
                                }
                                break;
                        }
                    }
                }
            } else {
                isPiecewise = false;
            }
        } else if (type == 2) {
            //配送日期
            tv_title.setText("配送日期");
            // Only entries ticked in distributionDatelist are listed, in that list's order, and an
            // alias outside "0" to "6" adds no row. So a Range_ index here is not a weekday, and
            // every later lookup for this type compares label text instead.
            for (int i = 0; i < distributionDatelist.size(); i++) {
                if (distributionDatelist.get(i).isSelect()) {
                    String name = distributionDatelist.get(i).getAlias();
                    switch (name) {
                        case "0":
                            Range_.add(getString(R.string.Monday));
                            break;
                        case "1":
                            Range_.add(getString(R.string.Tuesday));
                            break;
                        case "2":
                            Range_.add(getString(R.string.Wednesday));
                            break;
                        case "3":
                            Range_.add(getString(R.string.Thursday));
                            break;
                        case "4":
                            Range_.add(getString(R.string.Friday));
                            break;
                        case "5":
                            Range_.add(getString(R.string.Saturday));
                            break;
                        case "6":
                            Range_.add(getString(R.string.Sunday));
                            break;
                    }
                }
            }
            // An empty Range_ leaves status_list empty, so the dialog lists no days.
            if (Range_.size() > 0) {
                for (int i = 0; i < Range_.size(); i++) {
                    if (!getAlias.equals("") && getAlias.equals(Range_.get(i))) {
                        status_list.add(true);
                        day_list.add(true);
                    } else {
                        status_list.add(false);
                    }
                }
            }
            if(openHourMuiltes_Delivery != null) {
                for (int i = 0; i < status_list.size(); i++) {
                    if (status_list.get(i)) {
                        // The match is by label because, for this type, Range_ holds only the
                        // selected delivery days.
                        if(Range_.get(i).equals(getString(R.string.Monday))) {
                            if(openHourMuiltes_Delivery.monRange != null && openHourMuiltes_Delivery.monRange.toString_storeInfo() != null) {
                                isPiecewise = true;
                                dialog_morning_tv.setVisibility(View.VISIBLE);
                                dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                right_switch_btn.setChecked(true);
                            } else {
                                isPiecewise = false;
                            }
                        } else if(Range_.get(i).equals(getString(R.string.Tuesday))) {
                            if(openHourMuiltes_Delivery.tueRange != null && openHourMuiltes_Delivery.tueRange.toString_storeInfo() != null) {
                                isPiecewise = true;
                                dialog_morning_tv.setVisibility(View.VISIBLE);
                                dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                right_switch_btn.setChecked(true);
                            } else {
                                isPiecewise = false;
                            }
                        } else if(Range_.get(i).equals(getString(R.string.Wednesday))) {
                            if(openHourMuiltes_Delivery.wedRange != null && openHourMuiltes_Delivery.wedRange.toString_storeInfo() != null) {
                                isPiecewise = true;
                                dialog_morning_tv.setVisibility(View.VISIBLE);
                                dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                right_switch_btn.setChecked(true);
                            } else {
                                isPiecewise = false;
                            }
                        } else if(Range_.get(i).equals(getString(R.string.Thursday))) {
                            if(openHourMuiltes_Delivery.thuRange != null && openHourMuiltes_Delivery.thuRange.toString_storeInfo() != null) {
                                isPiecewise = true;
                                dialog_morning_tv.setVisibility(View.VISIBLE);
                                dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                right_switch_btn.setChecked(true);
                            } else {
                                isPiecewise = false;
                            }
                        } else if(Range_.get(i).equals(getString(R.string.Friday))) {
                            if(openHourMuiltes_Delivery.friRange != null && openHourMuiltes_Delivery.friRange.toString_storeInfo() != null) {
                                isPiecewise = true;
                                dialog_morning_tv.setVisibility(View.VISIBLE);
                                dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                right_switch_btn.setChecked(true);
                            } else {
                                isPiecewise = false;
                            }
                        } else if(Range_.get(i).equals(getString(R.string.Saturday))) {
                            if(openHourMuiltes_Delivery.satRange != null && openHourMuiltes_Delivery.satRange.toString_storeInfo() != null) {
                                isPiecewise = true;
                                dialog_morning_tv.setVisibility(View.VISIBLE);
                                dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                right_switch_btn.setChecked(true);
                            } else {
                                isPiecewise = false;
                            }
                        } else if(Range_.get(i).equals(getString(R.string.Sunday))) {
                            if(openHourMuiltes_Delivery.sunRange != null && openHourMuiltes_Delivery.sunRange.toString_storeInfo() != null) {
                                isPiecewise = true;
                                dialog_morning_tv.setVisibility(View.VISIBLE);
                                dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                right_switch_btn.setChecked(true);
                            } else {
                                isPiecewise = false;
                            }
                        }
                    }
                }
            } else {
                isPiecewise = false;
            }
        } else if(type == 3) {
            for (int i = 0; i < Range.size(); i++) {
                if (!getAlias.equals("") && getAlias.equals(Range.get(i))) {
                    status_list.add(true);
                    day_list.add(true);
                } else {
                    status_list.add(false);
                }
            }
            Range_.addAll(Range);
            if(openHourMuiltes_Auto != null) {
                for (int i = 0; i < status_list.size(); i++) {
                    if (status_list.get(i)) {
                        switch (i) {
                            case 0:
                                if (openHourMuiltes_Auto.monRange != null && openHourMuiltes_Auto.monRange.toString_storeInfo() != null) {
                                    isPiecewise = true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    right_switch_btn.setChecked(true);
                                } else {
                                    isPiecewise = false;
                                }
                                break;
                            case 1:
                                if (openHourMuiltes_Auto.tueRange != null && openHourMuiltes_Auto.tueRange.toString_storeInfo() != null) {
                                    isPiecewise = true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    right_switch_btn.setChecked(true);
                                } else {
                                    isPiecewise = false;
                                }
                                break;
                            case 2:
                                if (openHourMuiltes_Auto.wedRange != null && openHourMuiltes_Auto.wedRange.toString_storeInfo() != null) {
                                    isPiecewise = true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    right_switch_btn.setChecked(true);
                                } else {
                                    isPiecewise = false;
                                }
                                break;
                            case 3:
                                if (openHourMuiltes_Auto.thuRange != null && openHourMuiltes_Auto.thuRange.toString_storeInfo() != null) {
                                    isPiecewise = true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    right_switch_btn.setChecked(true);
                                } else {
                                    isPiecewise = false;
                                }
                                break;
                            case 4:
                                if (openHourMuiltes_Auto.friRange != null && openHourMuiltes_Auto.friRange.toString_storeInfo() != null) {
                                    isPiecewise = true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    right_switch_btn.setChecked(true);
                                } else {
                                    isPiecewise = false;
                                }
                                break;

                            case 5:
                                if (openHourMuiltes_Auto.satRange != null && openHourMuiltes_Auto.satRange.toString_storeInfo() != null) {
                                    isPiecewise = true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    right_switch_btn.setChecked(true);
                                } else {
                                    isPiecewise = false;
                                }
                                break;

                            case 6:
                                if (openHourMuiltes_Auto.sunRange != null && openHourMuiltes_Auto.sunRange.toString_storeInfo() != null) {
                                    isPiecewise = true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    right_switch_btn.setChecked(true);
                                } else {
                                    isPiecewise = false;
                                }
                                break;
                        }
                    }
                }
            } else {
                isPiecewise = false;
            }
            tv_title.setText("自提時間(可選多項)");
        }
        // This runs after the restore above, so the morning label always starts hidden, even when
        // a stored split was found.
        dialog_morning_tv.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mq_rv_day.setLayoutManager(layoutManager);
        HoursAdapter hoursAdapter = new HoursAdapter(this, Range_, status_list, 0);
        mq_rv_day.setAdapter(hoursAdapter);
        hoursAdapter.setOnItemClickLitener(new HoursAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                if (status_list.get(position)) {
                    status_list.set(position, false);
                    // Every entry in day_list is true, so removing index 0 just drops one of them.
                    // The list's size stays equal to the number of ticked days, and the size is
                    // all the next button checks.
                    day_list.remove(0);
                } else {
                    day_list.add(true);
                    status_list.set(position, true);
                }
                // The adapter gets the same status_list and is redrawn from it.
                hoursAdapter.initData(status_list);
                hoursAdapter.notifyDataSetChanged();
            }
        });
        tv_next_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    //营业时间
                    if (hours_index == 0) {
                        piecewise_layout.setVisibility(View.VISIBLE);
                        if (day_list.size() > 0) {
                            tv_title.setText(getString(R.string.Set_up_business_hour));
                            tv_next_ok.setText(getString(R.string.complete));
                            mq_rv_day.setVisibility(View.GONE);
                            mq_rv_when.setVisibility(View.VISIBLE);
                            hours_index = 1;
                        } else {
                            showToast(getString(R.string.Choose_business_days));
                            hours_index = 1;
                        }
                    } else {
                        // Only hours are compared here, never minutes, so 09:30 to 09:15 passes
                        // because 9 >= 9. Each value must parse as an integer, or Integer.valueOf
                        // throws.
                        if(Integer.valueOf(EndHour) >= Integer.valueOf(StartHour)) {
                            // A second-segment start hour of 0 means no split and skips this
                            // check. Otherwise the second segment may not start before the first
                            // segment's end hour. With a first segment of 9 to 12, a second start
                            // of 11 is rejected and 12 or 13 is accepted.
                            if(Integer.valueOf(StartHour_) > 0 && Integer.valueOf(StartHour_) < Integer.valueOf(EndHour)) {
                                showAlertDialog("下午時間不能小於上午時間");
                                return;
                            }
                            if(Integer.valueOf(EndHour_) >= Integer.valueOf(StartHour_)) {
                                hours_index = 0;
                                rollerDialog.dismiss();
                                for (int i = 0; i < status_list.size(); i++) {
                                    if (status_list.get(i)) {
                                        switch (i) {
                                            case 0:
                                                // The first segment is written into the existing
                                                // objects, so mDetail, its openHour and the day's
                                                // range with its start and end times must already be
                                                // set.
                                                mDetail.openHour.monRange.startTime.hour = Integer.valueOf(StartHour);
                                                mDetail.openHour.monRange.startTime.minute = Integer.valueOf(StartMinute);
                                                mDetail.openHour.monRange.endTime.hour = Integer.valueOf(EndHour);
                                                mDetail.openHour.monRange.endTime.minute = Integer.valueOf(EndMinute);
                                                break;
                                            case 1:
                                                mDetail.openHour.tueRange.startTime.hour = Integer.valueOf(StartHour);
                                                mDetail.openHour.tueRange.startTime.minute = Integer.valueOf(StartMinute);
                                                mDetail.openHour.tueRange.endTime.hour = Integer.valueOf(EndHour);
                                                mDetail.openHour.tueRange.endTime.minute = Integer.valueOf(EndMinute);
                                                break;
                                            case 2:
                                                mDetail.openHour.wedRange.startTime.hour = Integer.valueOf(StartHour);
                                                mDetail.openHour.wedRange.startTime.minute = Integer.valueOf(StartMinute);
                                                mDetail.openHour.wedRange.endTime.hour = Integer.valueOf(EndHour);
                                                mDetail.openHour.wedRange.endTime.minute = Integer.valueOf(EndMinute);
                                                break;
                                            case 3:
                                                mDetail.openHour.thuRange.startTime.hour = Integer.valueOf(StartHour);
                                                mDetail.openHour.thuRange.startTime.minute = Integer.valueOf(StartMinute);
                                                mDetail.openHour.thuRange.endTime.hour = Integer.valueOf(EndHour);
                                                mDetail.openHour.thuRange.endTime.minute = Integer.valueOf(EndMinute);
                                                break;
                                            case 4:
                                                mDetail.openHour.friRange.startTime.hour = Integer.valueOf(StartHour);
                                                mDetail.openHour.friRange.startTime.minute = Integer.valueOf(StartMinute);
                                                mDetail.openHour.friRange.endTime.hour = Integer.valueOf(EndHour);
                                                mDetail.openHour.friRange.endTime.minute = Integer.valueOf(EndMinute);
                                                break;

                                            case 5:
                                                mDetail.openHour.satRange.startTime.hour = Integer.valueOf(StartHour);
                                                mDetail.openHour.satRange.startTime.minute = Integer.valueOf(StartMinute);
                                                mDetail.openHour.satRange.endTime.hour = Integer.valueOf(EndHour);
                                                mDetail.openHour.satRange.endTime.minute = Integer.valueOf(EndMinute);
                                                break;

                                            case 6:
                                                mDetail.openHour.sunRange.startTime.hour = Integer.valueOf(StartHour);
                                                mDetail.openHour.sunRange.startTime.minute = Integer.valueOf(StartMinute);
                                                mDetail.openHour.sunRange.endTime.hour = Integer.valueOf(EndHour);
                                                mDetail.openHour.sunRange.endTime.minute = Integer.valueOf(EndMinute);
                                                break;

                                        }

                                        // Each confirm replaces the day's second segment with a
                                        // fresh TimeRange(1), or sets it to null when the split is
                                        // off. Turning the switch off therefore clears the stored
                                        // second segment, but only for the ticked days.
                                        if(openHourMuiltes != null) {
                                            switch (i) {
                                                case 0:
                                                    if (isPiecewise) {
                                                        openHourMuiltes.monRange = new TimeRange(1);
                                                        openHourMuiltes.monRange.startTime.hour = Integer.valueOf(StartHour_);
                                                        openHourMuiltes.monRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                        openHourMuiltes.monRange.endTime.hour = Integer.valueOf(EndHour_);
                                                        openHourMuiltes.monRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                    } else {
                                                        openHourMuiltes.monRange = null;
                                                    }
                                                    break;
                                                case 1:
                                                    if (isPiecewise) {
                                                        openHourMuiltes.tueRange = new TimeRange(1);
                                                        openHourMuiltes.tueRange.startTime.hour = Integer.valueOf(StartHour_);
                                                        openHourMuiltes.tueRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                        openHourMuiltes.tueRange.endTime.hour = Integer.valueOf(EndHour_);
                                                        openHourMuiltes.tueRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                    } else {
                                                        openHourMuiltes.tueRange = null;
                                                    }
                                                    break;
                                                case 2:
                                                    if (isPiecewise) {
                                                        openHourMuiltes.wedRange = new TimeRange(1);
                                                        openHourMuiltes.wedRange.startTime.hour = Integer.valueOf(StartHour_);
                                                        openHourMuiltes.wedRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                        openHourMuiltes.wedRange.endTime.hour = Integer.valueOf(EndHour_);
                                                        openHourMuiltes.wedRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                    } else {
                                                        openHourMuiltes.wedRange = null;
                                                    }
                                                    break;
                                                case 3:
                                                    if (isPiecewise) {
                                                        openHourMuiltes.thuRange = new TimeRange(1);
                                                        openHourMuiltes.thuRange.startTime.hour = Integer.valueOf(StartHour_);
                                                        openHourMuiltes.thuRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                        openHourMuiltes.thuRange.endTime.hour = Integer.valueOf(EndHour_);
                                                        openHourMuiltes.thuRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                    } else {
                                                        openHourMuiltes.thuRange = null;
                                                    }
                                                    break;
                                                case 4:
                                                    if (isPiecewise) {
                                                        openHourMuiltes.friRange = new TimeRange(1);
                                                        openHourMuiltes.friRange.startTime.hour = Integer.valueOf(StartHour_);
                                                        openHourMuiltes.friRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                        openHourMuiltes.friRange.endTime.hour = Integer.valueOf(EndHour_);
                                                        openHourMuiltes.friRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                    } else {
                                                        openHourMuiltes.friRange = null;
                                                    }
                                                    break;

                                                case 5:
                                                    if (isPiecewise) {
                                                        openHourMuiltes.satRange = new TimeRange(1);
                                                        openHourMuiltes.satRange.startTime.hour = Integer.valueOf(StartHour_);
                                                        openHourMuiltes.satRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                        openHourMuiltes.satRange.endTime.hour = Integer.valueOf(EndHour_);
                                                        openHourMuiltes.satRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                    } else {
                                                        openHourMuiltes.satRange = null;
                                                    }
                                                    break;

                                                case 6:
                                                    if (isPiecewise) {
                                                        openHourMuiltes.sunRange = new TimeRange(1);
                                                        openHourMuiltes.sunRange.startTime.hour = Integer.valueOf(StartHour_);
                                                        openHourMuiltes.sunRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                        openHourMuiltes.sunRange.endTime.hour = Integer.valueOf(EndHour_);
                                                        openHourMuiltes.sunRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                    } else {
                                                        openHourMuiltes.sunRange = null;
                                                    }
                                                    break;
                                            }
                                        }
                                    }
                                }
                                // fullDay follows the page's own switch, not anything chosen in
                                // this dialog.
                                mDetail.openHour.fullDay = mq_switch_btn.isChecked();
                                // The row views and the selected index are reset before
                                // initHourDataNew runs.
                                view_list.clear();
                                content_list.clear();
                                index_ = -1;
                                initHourDataNew();
                            } else {
                                showAlertDialog("結束時間不能小於開始時間");
                            }
                        } else {
                            showAlertDialog("結束時間不能小於開始時間");
                        }
                    }
                } else if (type == 2) {
                    //配送日期
                    if (hours_index == 0) {
                        piecewise_layout.setVisibility(View.VISIBLE);
                        if (day_list.size() > 0) {
                            tv_title.setText("配送時間(可選多項)");
                            tv_next_ok.setText(getString(R.string.complete));
                            mq_rv_day.setVisibility(View.GONE);
                            mq_rv_when.setVisibility(View.VISIBLE);
                            hours_index = 1;
                        } else {
                            showToast("配送時間(可選多項)");
                            hours_index = 1;
                        }
                    } else {
                        if(Integer.valueOf(EndHour) >= Integer.valueOf(StartHour)) {
                            if(Integer.valueOf(StartHour_) > 0 && Integer.valueOf(StartHour_) < Integer.valueOf(EndHour)) {
                                showAlertDialog("下午時間不能小於上午時間");
                                return;
                            }
                            if(Integer.valueOf(EndHour_) >= Integer.valueOf(StartHour_)) {
                                hours_index = 0;
                                rollerDialog.dismiss();
                                for (int i = 0; i < status_list.size(); i++) {
                                    if (status_list.get(i)) {
                                        if (Range_.get(i).equals(getString(R.string.Monday))) {
                                            // Delivery times go into the openHour field, which
                                            // must already hold this day's range before a type 2
                                            // confirm.
                                            openHour.monRange.startTime.hour = Integer.valueOf(StartHour);
                                            openHour.monRange.startTime.minute = Integer.valueOf(StartMinute);
                                            openHour.monRange.endTime.hour = Integer.valueOf(EndHour);
                                            openHour.monRange.endTime.minute = Integer.valueOf(EndMinute);
                                        } else if (Range_.get(i).equals(getString(R.string.Tuesday))) {
                                            openHour.tueRange.startTime.hour = Integer.valueOf(StartHour);
                                            openHour.tueRange.startTime.minute = Integer.valueOf(StartMinute);
                                            openHour.tueRange.endTime.hour = Integer.valueOf(EndHour);
                                            openHour.tueRange.endTime.minute = Integer.valueOf(EndMinute);
                                        } else if (Range_.get(i).equals(getString(R.string.Wednesday))) {
                                            openHour.wedRange.startTime.hour = Integer.valueOf(StartHour);
                                            openHour.wedRange.startTime.minute = Integer.valueOf(StartMinute);
                                            openHour.wedRange.endTime.hour = Integer.valueOf(EndHour);
                                            openHour.wedRange.endTime.minute = Integer.valueOf(EndMinute);
                                        } else if (Range_.get(i).equals(getString(R.string.Thursday))) {
                                            openHour.thuRange.startTime.hour = Integer.valueOf(StartHour);
                                            openHour.thuRange.startTime.minute = Integer.valueOf(StartMinute);
                                            openHour.thuRange.endTime.hour = Integer.valueOf(EndHour);
                                            openHour.thuRange.endTime.minute = Integer.valueOf(EndMinute);
                                        } else if (Range_.get(i).equals(getString(R.string.Friday))) {
                                            openHour.friRange.startTime.hour = Integer.valueOf(StartHour);
                                            openHour.friRange.startTime.minute = Integer.valueOf(StartMinute);
                                            openHour.friRange.endTime.hour = Integer.valueOf(EndHour);
                                            openHour.friRange.endTime.minute = Integer.valueOf(EndMinute);
                                        } else if (Range_.get(i).equals(getString(R.string.Saturday))) {
                                            openHour.satRange.startTime.hour = Integer.valueOf(StartHour);
                                            openHour.satRange.startTime.minute = Integer.valueOf(StartMinute);
                                            openHour.satRange.endTime.hour = Integer.valueOf(EndHour);
                                            openHour.satRange.endTime.minute = Integer.valueOf(EndMinute);
                                        } else if (Range_.get(i).equals(getString(R.string.Sunday))) {
                                            openHour.sunRange.startTime.hour = Integer.valueOf(StartHour);
                                            openHour.sunRange.startTime.minute = Integer.valueOf(StartMinute);
                                            openHour.sunRange.endTime.hour = Integer.valueOf(EndHour);
                                            openHour.sunRange.endTime.minute = Integer.valueOf(EndMinute);
                                        }
                                        if(openHourMuiltes_Delivery != null) {
                                            if (Range_.get(i).equals(getString(R.string.Monday))) {
                                                if(isPiecewise) {
                                                    openHourMuiltes_Delivery.monRange = new TimeRange(1);
                                                    openHourMuiltes_Delivery.monRange.startTime.hour = Integer.valueOf(StartHour_);
                                                    openHourMuiltes_Delivery.monRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                    openHourMuiltes_Delivery.monRange.endTime.hour = Integer.valueOf(EndHour_);
                                                    openHourMuiltes_Delivery.monRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                } else {
                                                    openHourMuiltes_Delivery.monRange = null;
                                                }
                                            } else if (Range_.get(i).equals(getString(R.string.Tuesday))) {
                                                if(isPiecewise) {
                                                    openHourMuiltes_Delivery.tueRange = new TimeRange(1);
                                                    openHourMuiltes_Delivery.tueRange.startTime.hour = Integer.valueOf(StartHour_);
                                                    openHourMuiltes_Delivery.tueRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                    openHourMuiltes_Delivery.tueRange.endTime.hour = Integer.valueOf(EndHour_);
                                                    openHourMuiltes_Delivery.tueRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                } else {
                                                    openHourMuiltes_Delivery.tueRange = null;
                                                }
                                            } else if (Range_.get(i).equals(getString(R.string.Wednesday))) {
                                                if(isPiecewise) {
                                                    openHourMuiltes_Delivery.wedRange = new TimeRange(1);
                                                    openHourMuiltes_Delivery.wedRange.startTime.hour = Integer.valueOf(StartHour_);
                                                    openHourMuiltes_Delivery.wedRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                    openHourMuiltes_Delivery.wedRange.endTime.hour = Integer.valueOf(EndHour_);
                                                    openHourMuiltes_Delivery.wedRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                } else {
                                                    openHourMuiltes_Delivery.wedRange = null;
                                                }
                                            } else if (Range_.get(i).equals(getString(R.string.Thursday))) {
                                                if(isPiecewise) {
                                                    openHourMuiltes_Delivery.thuRange = new TimeRange(1);
                                                    openHourMuiltes_Delivery.thuRange.startTime.hour = Integer.valueOf(StartHour_);
                                                    openHourMuiltes_Delivery.thuRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                    openHourMuiltes_Delivery.thuRange.endTime.hour = Integer.valueOf(EndHour_);
                                                    openHourMuiltes_Delivery.thuRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                } else {
                                                    openHourMuiltes_Delivery.thuRange = null;
                                                }
                                            } else if (Range_.get(i).equals(getString(R.string.Friday))) {
                                                if(isPiecewise) {
                                                    openHourMuiltes_Delivery.friRange = new TimeRange(1);
                                                    openHourMuiltes_Delivery.friRange.startTime.hour = Integer.valueOf(StartHour_);
                                                    openHourMuiltes_Delivery.friRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                    openHourMuiltes_Delivery.friRange.endTime.hour = Integer.valueOf(EndHour_);
                                                    openHourMuiltes_Delivery.friRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                } else {
                                                    openHourMuiltes_Delivery.friRange = null;
                                                }
                                            } else if (Range_.get(i).equals(getString(R.string.Saturday))) {
                                                if(isPiecewise) {
                                                    openHourMuiltes_Delivery.satRange = new TimeRange(1);
                                                    openHourMuiltes_Delivery.satRange.startTime.hour = Integer.valueOf(StartHour_);
                                                    openHourMuiltes_Delivery.satRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                    openHourMuiltes_Delivery.satRange.endTime.hour = Integer.valueOf(EndHour_);
                                                    openHourMuiltes_Delivery.satRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                } else {
                                                    openHourMuiltes_Delivery.satRange = null;
                                                }
                                            } else if (Range_.get(i).equals(getString(R.string.Sunday))) {
                                                if(isPiecewise) {
                                                    openHourMuiltes_Delivery.sunRange = new TimeRange(1);
                                                    openHourMuiltes_Delivery.sunRange.startTime.hour = Integer.valueOf(StartHour_);
                                                    openHourMuiltes_Delivery.sunRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                    openHourMuiltes_Delivery.sunRange.endTime.hour = Integer.valueOf(EndHour_);
                                                    openHourMuiltes_Delivery.sunRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                } else {
                                                    openHourMuiltes_Delivery.sunRange = null;
                                                }
                                            }
                                        }
                                    }
                                }

                                // The delivery rows and Delivery_index get the same reset before
                                // initDeliveryHourDataNew runs.
                                DeliveryView_list.clear();
                                DeliveryContent_list.clear();
                                Delivery_index = -1;
                                initDeliveryHourDataNew();
                            } else {
                                showAlertDialog("結束時間不能小於開始時間");
                            }
                        } else {
                            showAlertDialog("結束時間不能小於開始時間");
                        }
                    }
                } else if(type == 3) {
                    if (hours_index == 0) {
                        piecewise_layout.setVisibility(View.VISIBLE);
                        if (day_list.size() > 0) {
                            tv_title.setText("自提時間(可選多項)");
                            tv_next_ok.setText(getString(R.string.complete));
                            mq_rv_day.setVisibility(View.GONE);
                            mq_rv_when.setVisibility(View.VISIBLE);
                            hours_index = 1;
                        } else {
                            showToast("自提時間(可選多項)");
                            hours_index = 1;
                        }
                    } else {
                        if(Integer.valueOf(EndHour) >= Integer.valueOf(StartHour)) {
                            if (Integer.valueOf(StartHour_) > 0 && Integer.valueOf(StartHour_) < Integer.valueOf(EndHour)) {
                                showAlertDialog("下午時間不能小於上午時間");
                                return;
                            }
                            if (Integer.valueOf(EndHour_) >= Integer.valueOf(StartHour_)) {
                                rollerDialog.dismiss();
                                for (int i = 0; i < status_list.size(); i++) {
                                    if (status_list.get(i)) {
                                        switch (i) {
                                            case 0:
                                                // Self-pickup times are written into the day ranges
                                                // of AutoOpenHour, so those ranges must exist on the
                                                // OpenHour built at field initialisation.
                                                AutoOpenHour.monRange.startTime.hour = Integer.valueOf(StartHour);
                                                AutoOpenHour.monRange.startTime.minute = Integer.valueOf(StartMinute);
                                                AutoOpenHour.monRange.endTime.hour = Integer.valueOf(EndHour);
                                                AutoOpenHour.monRange.endTime.minute = Integer.valueOf(EndMinute);
                                                break;
                                            case 1:
                                                AutoOpenHour.tueRange.startTime.hour = Integer.valueOf(StartHour);
                                                AutoOpenHour.tueRange.startTime.minute = Integer.valueOf(StartMinute);
                                                AutoOpenHour.tueRange.endTime.hour = Integer.valueOf(EndHour);
                                                AutoOpenHour.tueRange.endTime.minute = Integer.valueOf(EndMinute);
                                                break;
                                            case 2:
                                                AutoOpenHour.wedRange.startTime.hour = Integer.valueOf(StartHour);
                                                AutoOpenHour.wedRange.startTime.minute = Integer.valueOf(StartMinute);
                                                AutoOpenHour.wedRange.endTime.hour = Integer.valueOf(EndHour);
                                                AutoOpenHour.wedRange.endTime.minute = Integer.valueOf(EndMinute);
                                                break;
                                            case 3:
                                                AutoOpenHour.thuRange.startTime.hour = Integer.valueOf(StartHour);
                                                AutoOpenHour.thuRange.startTime.minute = Integer.valueOf(StartMinute);
                                                AutoOpenHour.thuRange.endTime.hour = Integer.valueOf(EndHour);
                                                AutoOpenHour.thuRange.endTime.minute = Integer.valueOf(EndMinute);
                                                break;
                                            case 4:
                                                AutoOpenHour.friRange.startTime.hour = Integer.valueOf(StartHour);
                                                AutoOpenHour.friRange.startTime.minute = Integer.valueOf(StartMinute);
                                                AutoOpenHour.friRange.endTime.hour = Integer.valueOf(EndHour);
                                                AutoOpenHour.friRange.endTime.minute = Integer.valueOf(EndMinute);
                                                break;

                                            case 5:
                                                AutoOpenHour.satRange.startTime.hour = Integer.valueOf(StartHour);
                                                AutoOpenHour.satRange.startTime.minute = Integer.valueOf(StartMinute);
                                                AutoOpenHour.satRange.endTime.hour = Integer.valueOf(EndHour);
                                                AutoOpenHour.satRange.endTime.minute = Integer.valueOf(EndMinute);
                                                break;

                                            case 6:
                                                AutoOpenHour.sunRange.startTime.hour = Integer.valueOf(StartHour);
                                                AutoOpenHour.sunRange.startTime.minute = Integer.valueOf(StartMinute);
                                                AutoOpenHour.sunRange.endTime.hour = Integer.valueOf(EndHour);
                                                AutoOpenHour.sunRange.endTime.minute = Integer.valueOf(EndMinute);
                                                break;

                                        }

                                        if (openHourMuiltes_Auto != null) {
                                            switch (i) {
                                                case 0:
                                                    if (isPiecewise) {
                                                        openHourMuiltes_Auto.monRange = new TimeRange(1);
                                                        openHourMuiltes_Auto.monRange.startTime.hour = Integer.valueOf(StartHour_);
                                                        openHourMuiltes_Auto.monRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                        openHourMuiltes_Auto.monRange.endTime.hour = Integer.valueOf(EndHour_);
                                                        openHourMuiltes_Auto.monRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                    } else {
                                                        openHourMuiltes_Auto.monRange = null;
                                                    }
                                                    break;
                                                case 1:
                                                    if (isPiecewise) {
                                                        openHourMuiltes_Auto.tueRange = new TimeRange(1);
                                                        openHourMuiltes_Auto.tueRange.startTime.hour = Integer.valueOf(StartHour_);
                                                        openHourMuiltes_Auto.tueRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                        openHourMuiltes_Auto.tueRange.endTime.hour = Integer.valueOf(EndHour_);
                                                        openHourMuiltes_Auto.tueRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                    } else {
                                                        openHourMuiltes_Auto.tueRange = null;
                                                    }
                                                    break;
                                                case 2:
                                                    if (isPiecewise) {
                                                        openHourMuiltes_Auto.wedRange = new TimeRange(1);
                                                        openHourMuiltes_Auto.wedRange.startTime.hour = Integer.valueOf(StartHour_);
                                                        openHourMuiltes_Auto.wedRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                        openHourMuiltes_Auto.wedRange.endTime.hour = Integer.valueOf(EndHour_);
                                                        openHourMuiltes_Auto.wedRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                    } else {
                                                        openHourMuiltes_Auto.wedRange = null;
                                                    }
                                                    break;
                                                case 3:
                                                    if (isPiecewise) {
                                                        openHourMuiltes_Auto.thuRange = new TimeRange(1);
                                                        openHourMuiltes_Auto.thuRange.startTime.hour = Integer.valueOf(StartHour_);
                                                        openHourMuiltes_Auto.thuRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                        openHourMuiltes_Auto.thuRange.endTime.hour = Integer.valueOf(EndHour_);
                                                        openHourMuiltes_Auto.thuRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                    } else {
                                                        openHourMuiltes_Auto.thuRange = null;
                                                    }
                                                    break;
                                                case 4:
                                                    if (isPiecewise) {
                                                        openHourMuiltes_Auto.friRange = new TimeRange(1);
                                                        openHourMuiltes_Auto.friRange.startTime.hour = Integer.valueOf(StartHour_);
                                                        openHourMuiltes_Auto.friRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                        openHourMuiltes_Auto.friRange.endTime.hour = Integer.valueOf(EndHour_);
                                                        openHourMuiltes_Auto.friRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                    } else {
                                                        openHourMuiltes_Auto.friRange = null;
                                                    }
                                                    break;

                                                case 5:
                                                    if (isPiecewise) {
                                                        openHourMuiltes_Auto.satRange = new TimeRange(1);
                                                        openHourMuiltes_Auto.satRange.startTime.hour = Integer.valueOf(StartHour_);
                                                        openHourMuiltes_Auto.satRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                        openHourMuiltes_Auto.satRange.endTime.hour = Integer.valueOf(EndHour_);
                                                        openHourMuiltes_Auto.satRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                    } else {
                                                        openHourMuiltes_Auto.satRange = null;
                                                    }
                                                    break;

                                                case 6:
                                                    if (isPiecewise) {
                                                        openHourMuiltes_Auto.sunRange = new TimeRange(1);
                                                        openHourMuiltes_Auto.sunRange.startTime.hour = Integer.valueOf(StartHour_);
                                                        openHourMuiltes_Auto.sunRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                        openHourMuiltes_Auto.sunRange.endTime.hour = Integer.valueOf(EndHour_);
                                                        openHourMuiltes_Auto.sunRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                    } else {
                                                        openHourMuiltes_Auto.sunRange = null;
                                                    }
                                                    break;
                                            }
                                        }
                                    }
                                }
                                initAutoHourData();
                            } else {
                                showAlertDialog("結束時間不能小於開始時間");
                            }
                        } else {
                            showAlertDialog("結束時間不能小於開始時間");
                        }
                    }
                }
            }
        });

        // The hour wheels share the when list and the minute wheels share points. Positions are
        // indexes into those lists.
        List<String> wheelList = when;
        int startIndex = startwheel;
        // dialog_wv_StartWeeks is the start hour wheel, positioned by startwheel.
        // dialog_wv_EndWeeks is the start minute wheel, positioned by startwheel_.
        dialog_wv_StartWeeks.setItems(wheelList, startIndex);
        List<String> wheelList3 = points;
        dialog_wv_EndWeeks.setItems(wheelList3, startwheel_);
        List<String> wheelList2 = when;
        // dialog_wv_StartTime is the end hour wheel, positioned by endwheel. dialog_wv_EndTime is
        // the end minute wheel, positioned by endwheel_.
        int startIndex2 = endwheel;
        dialog_wv_StartTime.setItems(wheelList2, startIndex2);
        List<String> wheelList4 = points;
        dialog_wv_EndTime.setItems(wheelList4, endwheel_);

        List<String> wheelList_ = when;
        // The second segment's wheels are positioned from fields rather than parameters.
        // startwhen_ sets its start hour and endwhen_ its start minute.
        dialog_wv_StartWeeks_.setItems(wheelList_, startwhen_);
        List<String> wheelList3_ = points;
        dialog_wv_EndWeeks_.setItems(wheelList3_, endwhen_);
        List<String> wheelList2_ = when;
        // startpoints_ sets the second segment's end hour and endpoints_ its end minute.
        int startIndex2_ = startpoints_;
        dialog_wv_StartTime_.setItems(wheelList2_, startIndex2_);
        List<String> wheelList4_ = points;
        int startIndex4_ = endpoints_;
        dialog_wv_EndTime_.setItems(wheelList4_, startIndex4_);

        // The wheel listeners below only fire when the user scrolls, so the preset positions are
        // read here. Without this, confirming untouched wheels would reuse values left over from
        // the previous dialog.
        StartHour = dialog_wv_StartWeeks.getSelectedItem();  //用于保存选择的时间
        StartMinute = dialog_wv_EndWeeks.getSelectedItem();  //用于保存选择的时间
        EndHour = dialog_wv_StartTime.getSelectedItem();  //用于保存选择的时间
        EndMinute = dialog_wv_EndTime.getSelectedItem();  //用于保存选择的时间
        StartHour_ = dialog_wv_StartWeeks_.getSelectedItem();  //用于保存上下午选择的时间
        StartMinute_ = dialog_wv_EndWeeks_.getSelectedItem();  //用于保存上下午选择的时间
        EndHour_ = dialog_wv_StartTime_.getSelectedItem();  //用于保存上下午选择的时间
        EndMinute_ = dialog_wv_EndTime_.getSelectedItem();  //用于保存上下午选择的时间

        // Each listener copies the newly selected item into its field, and those fields are what
        // the confirm reads.
        dialog_wv_StartWeeks.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
                Log.e("dialog_wv_StartWeeks", "============="+dialog_wv_StartWeeks.getSelectedItem());
                StartHour = dialog_wv_StartWeeks.getSelectedItem();
            }
        });

        dialog_wv_EndWeeks.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
                Log.e("dialog_wv_EndWeeks", "============="+dialog_wv_EndWeeks.getSelectedItem());
                StartMinute = dialog_wv_EndWeeks.getSelectedItem();
            }
        });

        dialog_wv_StartTime.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
                Log.e("dialog_wv_StartTime", "============="+dialog_wv_StartTime.getSelectedItem());
                EndHour = dialog_wv_StartTime.getSelectedItem();
            }
        });

        dialog_wv_EndTime.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
                Log.e("dialog_wv_EndTime", "============="+dialog_wv_EndTime.getSelectedItem());
                EndMinute = dialog_wv_EndTime.getSelectedItem();
            }
        });


        dialog_wv_StartWeeks_.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
                Log.e("dialog_wv_StartWeeks_", "============="+dialog_wv_StartWeeks_.getSelectedItem());
                StartHour_ = dialog_wv_StartWeeks_.getSelectedItem();
            }
        });

        dialog_wv_EndWeeks_.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
                Log.e("dialog_wv_EndWeeks_", "============="+dialog_wv_EndWeeks_.getSelectedItem());
                StartMinute_ = dialog_wv_EndWeeks_.getSelectedItem();
            }
        });

        dialog_wv_StartTime_.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
                Log.e("dialog_wv_StartTime_", "============="+dialog_wv_StartTime_.getSelectedItem());
                EndHour_ = dialog_wv_StartTime_.getSelectedItem();
            }
        });

        dialog_wv_EndTime_.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
                Log.e("dialog_wv_EndTime_", "============="+dialog_wv_EndTime_.getSelectedItem());
                EndMinute_ = dialog_wv_EndTime_.getSelectedItem();
            }
        });

        // A new dialog is built only when none is showing. Otherwise the view inflated above is
        // never shown, though hours_index and isPiecewise were still reset at the top.
        if (rollerDialog != null && rollerDialog.isShowing()) {
        } else {
            rollerDialog = new RollerDialog(StoreInfoActivity.this, R.style.ActionSheetDialogStyle);
            rollerDialog.setContentView(view);
            rollerDialog.show();
        }
    }
    private OpenHour openHour;                                 //配送时间
    /**
     * This stays null until the split switch is turned on for business hours. While it is null, no
     * second segment is restored or saved.
     */
    private OpenHour openHourMuiltes;                          //一周分段营业时间
    /**
     * This stays null until the split switch is turned on in the type 2 dialog.
     */
    private OpenHour openHourMuiltes_Delivery;                 //待配送一周分段营业时间
    /**
     * This stays null until the split switch is turned on in the type 3 dialog.
     */
    private OpenHour openHourMuiltes_Auto;                 //自提时间
    private RollerDialog rollerDialog;                                 //弹窗

    /**
     * Starting indexes for the second segment's wheels: startwhen_ is the start hour, endwhen_ the
     * start minute, startpoints_ the end hour and endpoints_ the end minute.
     */
    public int startwhen_ = 0;
    public int startpoints_ = 0;
    public int endwhen_ = 0;
    public int endpoints_ = 0;

    /**
     * 0 means the day list step and 1 means the time wheel step.
     */
    private int hours_index = 0;                                 //弹窗布局索引

    private boolean isPiecewise = false;                         //分段营业

    /**
     * This is set to -1 before the delivery rows are rebuilt, just as index_ is for business
     * hours.
     */
    private int Delivery_index = -1;
}
