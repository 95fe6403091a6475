/*
 * Shows a list of BeanAppointmentGoods items in a RecyclerView, choosing one of several row
 * layouts from each item's viewType: a goods card, date and time-slot chips, staff cards, an order
 * summary, an opening-hours block and an employee card. For the opening-hours block, initHourData
 * rebuilds one text row per day through outerView. Tapping a row opens the two-page wheel dialog
 * in hours_dialog, and its complete action writes the chosen times into the item's OpenHour and
 * rebuilds the rows. These steps share adapter fields: the index_ counter, the last inflated row
 * in outerView and content_hours, the StartHour to EndMinute strings and rollerDialog. Row ids
 * line up with the item's view list only because each rebuild resets that state first. Clicks are
 * passed to the listeners set through the setters, and the adapter itself never removes list
 * items.
 */
package com.lannoro.yp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannoro.yp.R;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.imageloader.GlideCircleTransform;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.BeanAppointmentGoods;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.model.TimeRange;
import com.lannoro.yp.ui.SwipeMenuLayout;
import com.lannoro.yp.ui.wheelview.WheelView;
import com.lannoro.yp.util.TimeUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Uses the raw RecyclerView.Adapter, so onBindViewHolder casts the holder by view type; each cast
 * there has to match the holder that onCreateViewHolder builds for that type.
 */
public class MakeAppointmentAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The adapter shows this list directly, and each item's viewType picks its layout. It is
     * replaced only by the void method that shares the class name.
     */
    private List<BeanAppointmentGoods> list;
    /**
     * Prints at most two decimals and drops trailing zeros: 12.50 prints as "12.5" and 12.0 as
     * "12".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    /**
     * Kept so the complete action can dismiss the dialog and so hours_dialog can skip opening a
     * second one while one is showing.
     */
    private RollerDialog rollerDialog;
    /**
     * outerView() assigns this field and content_hours, and initHourData reads them straight after
     * the call. They always refer to the row inflated last, so nothing may inflate another row
     * between those two steps.
     */
    private View outerView;
    private TextView content_hours;
    /**
     * The seven localized day names from Monday to Sunday. A name's place in this list is the day
     * index that the switch in hours_dialog uses: 0 is Monday and 6 is Sunday.
     */
    private List<String> Range = new ArrayList<>();
    /**
     * Wheel labels for hours 0 to 23 and minutes 0 to 59, built once in the constructor.
     */
    private List<String> hourLabels = new ArrayList<>();
    private List<String> minuteLabels = new ArrayList<>();
    /**
     * Starting wheel indices for the dialog. The row click sets all four to 0, then gethours fills
     * them from the row text when the row has hours.
     */
    public int startwhen = 0;
    public int startpoints = 0;
    public int endwhen = 0;
    public int endpoints = 0;
    /**
     * Counter for row ids. outerView pre-increments it, so starting from -1 the first row gets id
     * 0, which is also that row's place in the item's view list.
     */
    private int index_ = -1;


    /**
     * 设置监听
     */
    private OnItemClickLitener mOnItemClickLitener, mOnItemChangClickLitener, mOnItemAssistantClickLitener;
    /**
     * Receives two positions: the outer item and, for nested staff, the staff index, or 0
     * otherwise.
     */
    private OnItemNodeClickLitener mOnItemDeleteClickLitener;

    /**
     * Keeps the context and the caller's list, then builds the day names and wheel labels. The
     * order Monday to Sunday fixes the day indices used later.
     */
    public MakeAppointmentAdapter(Context context, List<BeanAppointmentGoods> data) {
        this.context = context;
        this.list = data;
        Range.add(context.getString(R.string.Monday));
        Range.add(context.getString(R.string.Tuesday));
        Range.add(context.getString(R.string.Wednesday));
        Range.add(context.getString(R.string.Thursday));
        Range.add(context.getString(R.string.Friday));
        Range.add(context.getString(R.string.Saturday));
        Range.add(context.getString(R.string.Sunday));
        // A number below 9 gets a leading zero: 5 becomes "05", while 9 and 10 stay "9" and "10".
        // A label's index in the list equals its number.
        for (int i = 0; i < 60; i++) {
            minuteLabels.add(i < 9 ? "0" + i : String.valueOf(i));
        }
        for (int i = 0; i < 24; i++) {
            hourLabels.add(i < 9 ? "0" + i : String.valueOf(i));
        }
    }

    /**
     * Not a constructor despite its name: a void method that swaps in a new list and redraws every
     * row.
     */
    public void MakeAppointmentAdapter(List<BeanAppointmentGoods> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own viewType decides the layout. onCreateViewHolder handles the values 0 to
        // 7.
        return list.get(position).viewType;
    }

    /**
     * The wheel selections as label strings, for example "08". The row click resets them to "0",
     * hours_dialog sets them from the wheels, the wheel listeners update them, and the complete
     * action parses them with Integer.valueOf.
     */
    private String StartHour = "0";
    private String StartMinute = "0";
    private String EndHour = "0";
    private String EndMinute = "0";

    /**
     * Reads the times from a row split on four spaces. split[1] is parsed only if it contains a
     * dash, as start-end with each side hour:minute. Tracing "08:30-18:05" gives startwhen 8,
     * endwhen 30, startpoints 18 and endpoints 5, so the start minute lands in endwhen and the end
     * hour in startpoints.
     */
    public void gethours(String[] split) {
        if (split[1].indexOf("-") != -1) {
            String[] split2 = split[1].split("-");
            String[] start = split2[0].split(":");
            String[] end = split2[1].split(":");
            // The conditional cuts the first character of a value below 9, so "07" becomes "7" and
            // then 7. A value such as "30" is parsed as it stands.
            startwhen = Integer.valueOf(Integer.valueOf(start[0].trim()) < 9 ? start[0].trim().substring(1) : start[0].trim());
            endwhen = Integer.valueOf(Integer.valueOf(start[1].trim()) < 9 ? start[1].trim().substring(1) : start[1].trim());
            startpoints = Integer.valueOf(Integer.valueOf(end[0].trim()) < 9 ? end[0].trim().substring(1) : end[0].trim());
            endpoints = Integer.valueOf(Integer.valueOf(end[1].trim()) < 9 ? end[1].trim().substring(1) : end[1].trim());
        }
    }

    /**
     * Which dialog page is showing: 0 is the day list and 1 is the time wheels. It is reset before
     * each opening and after a completed choice.
     */
    private int hours_index = 0;

    /**
     * Builds the two-page dialog: first pick one or more days, then pick a start and end time. The
     * int parameters shadow the fields of the same names and give the wheels their starting
     * indices. value is the localized day name to check in advance, and the layout and position
     * let the complete action redraw that item's rows.
     */
    public void hours_dialog(int shopHour, String value, int startwhen, int startpoints, int endwhen, int endpoints, LinearLayout booking_OpenHour_content, int position) {
        // Captured once, so the complete action writes the new times straight into the OpenHour
        // object held by this list item.
        OpenHour openHour = list.get(position).getOpenHour();
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_qualification_hours, null);
        RecyclerView mq_rv_day = (RecyclerView) inflate.findViewById(R.id.mq_rv_day);
        LinearLayout mq_rv_when = (LinearLayout) inflate.findViewById(R.id.mq_rv_when);
        TextView tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        TextView tv_next_ok = (TextView) inflate.findViewById(R.id.tv_next_ok);
        final WheelView dialog_wv_StartWeeks = (WheelView) inflate.findViewById(R.id.dialog_wv_StartWeeks);
        final WheelView dialog_wv_EndWeeks = (WheelView) inflate.findViewById(R.id.dialog_wv_EndWeeks);
        final WheelView dialog_wv_StartTime = (WheelView) inflate.findViewById(R.id.dialog_wv_StartTime);
        final WheelView dialog_wv_EndTime = (WheelView) inflate.findViewById(R.id.dialog_wv_EndTime);
        // status_list holds one flag per entry of Range in the same order. day_list only counts:
        // its size is the number of checked days.
        final List<Boolean> status_list = new ArrayList<>(), day_list = new ArrayList<>();
        // Only shopHour 1 fills the lists and sets the title. The confirm handler checks the same
        // value, so any other value gives a dialog whose button does nothing.
        if (shopHour == 1) {
            tv_title.setText("選擇可預約時間");
            for (int j = 0; j < Range.size(); j++) {
                // Checks only the day whose name equals value. Opening from the Tuesday row checks
                // index 1 and leaves day_list with size 1; an empty value checks nothing.
                if (!value.equals("") && value.equals(Range.get(j))) {
                    status_list.add(true);
                    day_list.add(true);
                } else {
                    status_list.add(false);
                }
            }
        }
        LinearLayoutManager mq_rv_day_Layout = new LinearLayoutManager(context);
        mq_rv_day_Layout.setOrientation(LinearLayoutManager.VERTICAL);
        mq_rv_day.setLayoutManager(mq_rv_day_Layout);
        final HoursAdapter hoursAdapter = new HoursAdapter(context, Range, status_list, 0);
        mq_rv_day.setAdapter(hoursAdapter);
        hoursAdapter.setOnItemClickLitener(new HoursAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Toggles the tapped day and keeps day_list's size equal to the number of checked
                // days. Every element is true, so it does not matter which one is removed.
                if (status_list.get(position)) {
                    status_list.set(position, false);
                    day_list.remove(0);
                } else {
                    day_list.add(true);
                    status_list.set(position, true);
                }
                // Passes the changed flags back to the day adapter and redraws it so the check
                // marks follow.
                hoursAdapter.initData(status_list);
                hoursAdapter.notifyDataSetChanged();
            }
        });
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shopHour == 1) {
                    // The first press moves to the wheels page, but only if at least one day is
                    // checked. Otherwise it shows a toast and stays on the day list.
                    if (hours_index == 0) {
                        if (day_list.size() > 0) {
                            tv_title.setText(context.getString(R.string.Set_up_business_hour));
                            tv_next_ok.setText(context.getString(R.string.complete));
                            mq_rv_day.setVisibility(View.GONE);
                            mq_rv_when.setVisibility(View.VISIBLE);
                            hours_index = 1;
                        } else {
                            Toast.makeText(context, context.getString(R.string.Choose_business_days), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Compares hours only: 10:30 to 10:00 passes because both hours are 10,
                        // while 11:00 to 10:00 is refused.
                        if (Integer.valueOf(EndHour) < Integer.valueOf(StartHour)) {
                            Toast.makeText(context, "結束時間不能小於開始時間", Toast.LENGTH_SHORT).show();
                        } else {
                            // Resets the page first so the next dialog starts on the day list.
                            // Then every checked day gets the chosen range.
                            hours_index = 0;
                            rollerDialog.dismiss();
                            for (int i = 0; i < status_list.size(); i++) {
                                if (status_list.get(i)) {
                                    // i follows the order of Range, so 0 is Monday and 6 is
                                    // Sunday. Every checked day receives the same four values,
                                    // a day without a range or without one of its ends an empty
                                    // one first.
                                    switch (i) {
                                        case 0://星期一
                                            if (openHour.monRange == null || openHour.monRange.startTime == null || openHour.monRange.endTime == null) {
                                                // The four assignments below write through startTime
                                                // and endTime, so this step relies on new
                                                // TimeRange(0) creating both ends.
                                                openHour.monRange = new TimeRange(0);
                                            }
                                            // Integer.valueOf parses the labels, so "05" becomes 5
                                            // and "12" becomes 12.
                                            openHour.monRange.startTime.hour = Integer.valueOf(StartHour);
                                            openHour.monRange.startTime.minute = Integer.valueOf(StartMinute);
                                            openHour.monRange.endTime.hour = Integer.valueOf(EndHour);
                                            openHour.monRange.endTime.minute = Integer.valueOf(EndMinute);
                                            break;
                                        case 1://星期二
                                            if (openHour.tueRange == null || openHour.tueRange.startTime == null || openHour.tueRange.endTime == null) {
                                                openHour.tueRange = new TimeRange(0);
                                            }
                                            openHour.tueRange.startTime.hour = Integer.valueOf(StartHour);
                                            openHour.tueRange.startTime.minute = Integer.valueOf(StartMinute);
                                            openHour.tueRange.endTime.hour = Integer.valueOf(EndHour);
                                            openHour.tueRange.endTime.minute = Integer.valueOf(EndMinute);
                                            break;
                                        case 2://星期三
                                            if (openHour.wedRange == null || openHour.wedRange.startTime == null || openHour.wedRange.endTime == null) {
                                                openHour.wedRange = new TimeRange(0);
                                            }
                                            openHour.wedRange.startTime.hour = Integer.valueOf(StartHour);
                                            openHour.wedRange.startTime.minute = Integer.valueOf(StartMinute);
                                            openHour.wedRange.endTime.hour = Integer.valueOf(EndHour);
                                            openHour.wedRange.endTime.minute = Integer.valueOf(EndMinute);
                                            break;
                                        case 3://星期四
                                            if (openHour.thuRange == null || openHour.thuRange.startTime == null || openHour.thuRange.endTime == null) {
                                                openHour.thuRange = new TimeRange(0);
                                            }
                                            openHour.thuRange.startTime.hour = Integer.valueOf(StartHour);
                                            openHour.thuRange.startTime.minute = Integer.valueOf(StartMinute);
                                            openHour.thuRange.endTime.hour = Integer.valueOf(EndHour);
                                            openHour.thuRange.endTime.minute = Integer.valueOf(EndMinute);
                                            break;
                                        case 4://星期五
                                            if (openHour.friRange == null || openHour.friRange.startTime == null || openHour.friRange.endTime == null) {
                                                openHour.friRange = new TimeRange(0);
                                            }
                                            openHour.friRange.startTime.hour = Integer.valueOf(StartHour);
                                            openHour.friRange.startTime.minute = Integer.valueOf(StartMinute);
                                            openHour.friRange.endTime.hour = Integer.valueOf(EndHour);
                                            openHour.friRange.endTime.minute = Integer.valueOf(EndMinute);
                                            break;
                                        case 5://星期六
                                            if (openHour.satRange == null || openHour.satRange.startTime == null || openHour.satRange.endTime == null) {
                                                openHour.satRange = new TimeRange(0);
                                            }
                                            openHour.satRange.startTime.hour = Integer.valueOf(StartHour);
                                            openHour.satRange.startTime.minute = Integer.valueOf(StartMinute);
                                            openHour.satRange.endTime.hour = Integer.valueOf(EndHour);
                                            openHour.satRange.endTime.minute = Integer.valueOf(EndMinute);
                                            break;
                                        case 6://星期日
                                            if (openHour.sunRange == null || openHour.sunRange.startTime == null || openHour.sunRange.endTime == null) {
                                                openHour.sunRange = new TimeRange(0);
                                            }
                                            openHour.sunRange.startTime.hour = Integer.valueOf(StartHour);
                                            openHour.sunRange.startTime.minute = Integer.valueOf(StartMinute);
                                            openHour.sunRange.endTime.hour = Integer.valueOf(EndHour);
                                            openHour.sunRange.endTime.minute = Integer.valueOf(EndMinute);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                            // Redraws the rows so the new ranges show at once. Reset first, as the
                            // delete handler does, so the row ids again line up with the view list.
                            index_ = -1;
                            list.get(position).getViewList().clear();
                            initHourData(booking_OpenHour_content, position);
                        }
                    }
                }
            }
        };
        tv_next_ok.setOnClickListener(onClickListener);
        // endwhen holds the start minute and startpoints the end hour (see gethours)
        dialog_wv_StartWeeks.setItems(hourLabels, startwhen);
        dialog_wv_EndWeeks.setItems(minuteLabels, endwhen);
        dialog_wv_StartTime.setItems(hourLabels, startpoints);
        dialog_wv_EndTime.setItems(minuteLabels, endpoints);
        // Takes the selections at once, so wheels the user never moves still give values. A row
        // showing 08:30-18:05 opens with StartHour "08", StartMinute "30", EndHour "18" and
        // EndMinute "05".
        StartHour = dialog_wv_StartWeeks.getSelectedItem();
        StartMinute = dialog_wv_EndWeeks.getSelectedItem();
        EndHour = dialog_wv_StartTime.getSelectedItem();
        EndMinute = dialog_wv_EndTime.getSelectedItem();
        // The wheel names do not match their roles: StartWeeks is the start hour, EndWeeks the
        // start minute, StartTime the end hour and EndTime the end minute. Each listener reads
        // getSelectedItem rather than its item argument.
        dialog_wv_StartWeeks.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("dialog_wv_StartWeeks", "=============" + dialog_wv_StartWeeks.getSelectedItem());
                StartHour = dialog_wv_StartWeeks.getSelectedItem();
            }
        });

        dialog_wv_EndWeeks.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("dialog_wv_EndWeeks", "=============" + dialog_wv_EndWeeks.getSelectedItem());
                StartMinute = dialog_wv_EndWeeks.getSelectedItem();
            }
        });

        dialog_wv_StartTime.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("dialog_wv_StartTime", "=============" + dialog_wv_StartTime.getSelectedItem());
                EndHour = dialog_wv_StartTime.getSelectedItem();
            }
        });
        dialog_wv_EndTime.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("dialog_wv_EndTime", "=============" + dialog_wv_EndTime.getSelectedItem());
                EndMinute = dialog_wv_EndTime.getSelectedItem();
            }
        });
        // 对话框是否已经展示
        if (rollerDialog != null && rollerDialog.isShowing()) {
            return;
        }
        // Each opening creates a new dialog around the freshly inflated view. The field keeps it
        // for the showing check and for the dismiss on complete.
        rollerDialog = new RollerDialog(context, R.style.ActionSheetDialogStyle);
        rollerDialog.setContentView(inflate);
        rollerDialog.show();
    }

    /**
     * 营业时间
     */
    public void initHourData(LinearLayout booking_OpenHour_content, int position) {
        // Rows are rebuilt from scratch, so a repeated call never duplicates them. Row ids and
        // view-list positions only line up when index_ is -1 and the item's view list is empty on
        // entry, as onBindViewHolder, the delete handler and the complete action arrange.
        booking_OpenHour_content.removeAllViews();
        // Days are added in the order Sunday, then Monday to Saturday. A day whose range is null
        // gets no row, and a range whose toString is empty shows the rest label.
        OpenHour openHour = list.get(position).getOpenHour();
        if (openHour.sunRange != null) {
            String sun = openHour.sunRange.toString();
            if (!TextUtils.isEmpty(sun)) {
            }
            // Must come just before setText, since it swaps content_hours and outerView to the new
            // row and adds that row's text view to the item's view list.
            outerView(booking_OpenHour_content, position);
            // Row text is the day label, four spaces, then the range or the rest label. The row
            // handlers and gethours split on exactly four spaces, so changing the separator here
            // breaks them.
            content_hours.setText(context.getString(R.string.business_openhour_sunday) + "    "
                    + (sun.length() > 0 ? sun : context.getString(R.string.business_openhour_rest)));

            booking_OpenHour_content.addView(outerView);
        }
        if (openHour.monRange != null) {
            String mon = openHour.monRange.toString();
            if (!TextUtils.isEmpty(mon)) {
            }
            outerView(booking_OpenHour_content, position);
            content_hours.setText(context.getString(R.string.business_openhour_monday) + "    "
                    + (mon.length() > 0 ? mon : context.getString(R.string.business_openhour_rest)));
            booking_OpenHour_content.addView(outerView);
        }
        if (openHour.tueRange != null) {
            String tue = openHour.tueRange.toString();
            if (!TextUtils.isEmpty(tue)) {
            }
            outerView(booking_OpenHour_content, position);
            content_hours.setText(context.getString(R.string.business_openhour_tuesday) + "    "
                    + (tue.length() > 0 ? tue : context.getString(R.string.business_openhour_rest)));
            booking_OpenHour_content.addView(outerView);
        }
        if (openHour.wedRange != null) {
            String wed = openHour.wedRange.toString();
            if (!TextUtils.isEmpty(wed)) {
            }
            outerView(booking_OpenHour_content, position);
            content_hours.setText(context.getString(R.string.business_openhour_wednesday) + "    "
                    + (wed.length() > 0 ? wed : context.getString(R.string.business_openhour_rest)));
            booking_OpenHour_content.addView(outerView);
        }
        if (openHour.thuRange != null) {
            String thu = openHour.thuRange.toString();
            if (!TextUtils.isEmpty(thu)) {
            }
            outerView(booking_OpenHour_content, position);
            content_hours.setText(context.getString(R.string.business_openhour_thursday) + "    "
                    + (thu.length() > 0 ? thu : context.getString(R.string.business_openhour_rest)));
            booking_OpenHour_content.addView(outerView);
        }
        if (openHour.friRange != null) {
            String fri = openHour.friRange.toString();
            if (!TextUtils.isEmpty(fri)) {
            }
            outerView(booking_OpenHour_content, position);
            content_hours.setText(context.getString(R.string.business_openhour_friday) + "    "
                    + (fri.length() > 0 ? fri : context.getString(R.string.business_openhour_rest)));
            booking_OpenHour_content.addView(outerView);
        }
        if (openHour.satRange != null) {
            String sat = openHour.satRange.toString();
            if (!TextUtils.isEmpty(sat)) {
            }
            outerView(booking_OpenHour_content, position);
            content_hours.setText(context.getString(R.string.business_openhour_saturday) + "    "
                    + (sat.length() > 0 ? sat : context.getString(R.string.business_openhour_rest)));
            booking_OpenHour_content.addView(outerView);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        // The whole-row click is wired only if a listener is set at bind time. A listener set
        // later takes effect on the next bind.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }

        BeanAppointmentGoods appointmentGoods = list.get(position);
        // Type 0 is the goods card with photo, name, price, old price, description, duration and
        // staff.
        if (getItemViewType(position) == 0) {
            final MakeHolder mMakeHolder = (MakeHolder) holder;
            if (appointmentGoods.getGoodsView() != null) {
                if (appointmentGoods.getGoodsView().getPhotos() != null && appointmentGoods.getGoodsView().getPhotos().size() > 0) {
                    // Only the first photo is loaded, and only when the list exists and is not
                    // empty.
                    Glide.with(context).load(appointmentGoods.getGoodsView().getPhotos().get(0)).asBitmap().into(mMakeHolder.make_logo);
                }
                if (!TextUtils.isEmpty(appointmentGoods.getGoodsView().getFullName())) {
                    mMakeHolder.make_name.setText(appointmentGoods.getGoodsView().getFullName());
                } else {
                    mMakeHolder.make_name.setText(appointmentGoods.getGoodsView().getSignName());
                }
                // ORs the strike-through flag into the existing paint flags, so other flags stay
                // and repeated binds change nothing.
                mMakeHolder.make_OldPrice.getPaint().setFlags(mMakeHolder.make_OldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // Currency plus the formatted price, for example a currency prefix and 12.5 from
                // 12.50.
                mMakeHolder.make_price.setText(appointmentGoods.getGoodsView().getCurrency() + decimalFormat.format(appointmentGoods.getGoodsView().getPrice()));
                // The struck-out old price is blanked when it equals the price or is 0. Price 80
                // with old price 100 shows the currency and "100" struck through.
                if (appointmentGoods.getGoodsView().getPrice() == appointmentGoods.getGoodsView().getOldPrice() || appointmentGoods.getGoodsView().getOldPrice() == 0) {
                    mMakeHolder.make_OldPrice.setText("");
                } else {
                    mMakeHolder.make_OldPrice.setText(appointmentGoods.getGoodsView().getCurrency() + decimalFormat.format(appointmentGoods.getGoodsView().getOldPrice()));
                }
                if (!TextUtils.isEmpty(appointmentGoods.getGoodsView().getSimpleDescription())) {
                    mMakeHolder.make_adverbial.setVisibility(View.VISIBLE);
                    mMakeHolder.make_adverbial.setText(appointmentGoods.getGoodsView().getSimpleDescription());
                } else {
                    mMakeHolder.make_adverbial.setVisibility(View.GONE);
                }
            }
            if (appointmentGoods.getInterval() > 0) {
                mMakeHolder.make_time.setText("服務時長:" + appointmentGoods.getInterval() + "分鐘");
            }
            // Joins the staff names with "、", adding "-detail" after a name whose detail is not
            // empty. Staff A with detail X and staff B without one give "A-X、B".
            if (appointmentGoods.getStaffs().size() > 0) {
                String waiterName = "";
                for (int i = 0; i < appointmentGoods.getStaffs().size(); i++) {
                    String detail = "";
                    if (!TextUtils.isEmpty(appointmentGoods.getStaffs().get(i).getDetail())) {
                        detail = "-" + appointmentGoods.getStaffs().get(i).getDetail();
                    }
                    if (waiterName.equals("")) {
                        waiterName = appointmentGoods.getStaffs().get(i).getName() + detail;
                    } else {
                        waiterName = waiterName + "、" + appointmentGoods.getStaffs().get(i).getName() + detail;
                    }
                }
                mMakeHolder.make_waiterName.setText("預訂資源:" + waiterName);
            }
            // Swiping is turned off first and turned back on only for selected items, whose delete
            // button passes the position and 0 to the delete listener.
            mMakeHolder.make_Swipe.setSwipeEnable(false);
            if (appointmentGoods.isSelect()) {
                mMakeHolder.make_Swipe.setSwipeEnable(true);
                mMakeHolder.delete_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemDeleteClickLitener != null) {
                            mOnItemDeleteClickLitener.onItemClick(v, position, 0);
                        }
                    }
                });
            }

            mMakeHolder.make_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onItemClick(holder.itemView, position);
                    }
                }
            });
        } else if (getItemViewType(position) == 1) {
            final TimeHolder mTimeHolder = (TimeHolder) holder;
            Date date = new Date();
            date.setTime(appointmentGoods.getTime());
            mTimeHolder.make_week.setText(TimeUtils.getDayWeek(context, TimeUtils.formatDate(date)));
            mTimeHolder.make_date.setText(TimeUtils.formatTime_3(date));
            Paint paint_date = mTimeHolder.make_date.getPaint();
            Paint paint_week = mTimeHolder.make_week.getPaint();
            if (appointmentGoods.isSelect()) {
                paint_week.setFakeBoldText(true);
                paint_date.setFakeBoldText(true);
                holder.itemView.setBackgroundResource(R.drawable.hot_tag_select);
            } else {
                paint_week.setFakeBoldText(false);
                paint_date.setFakeBoldText(false);
                holder.itemView.setBackgroundResource(0);
            }
        } else if (getItemViewType(position) == 2) {
            final TimeHolder mTimeHolder = (TimeHolder) holder;
            mTimeHolder.make_week.setVisibility(View.GONE);
            mTimeHolder.make_date.setVisibility(View.GONE);
            mTimeHolder.make_time_tv.setVisibility(View.VISIBLE);

            mTimeHolder.make_time_tv.setText(appointmentGoods.getTimeRange().startTime.toString());
            // A slot flagged isAppointment always gets the hot_tag background and hot_tag_tx text.
            // Other slots use black text and a background that depends on selection.
            if (appointmentGoods.isAppointment()) {
                mTimeHolder.make_time_tv.setBackgroundResource(R.drawable.hot_tag);
                mTimeHolder.make_time_tv.setTextColor(context.getResources().getColor(R.color.hot_tag_tx));
            } else {
                mTimeHolder.make_time_tv.setTextColor(context.getResources().getColor(R.color.black_important));
                if (appointmentGoods.isSelect()) {
                    mTimeHolder.make_time_tv.setBackgroundResource(R.drawable.hot_tag_select);
                } else {
                    mTimeHolder.make_time_tv.setBackgroundResource(R.drawable.hot_tag);
                }
            }

            // When count is above 0 it shows supCount/count. A full slot, such as 3/3, is then
            // given the same look as an appointment slot, overriding the selection style.
            if (appointmentGoods.getCount() > 0) {
                mTimeHolder.make_count.setText(appointmentGoods.getSupCount() + "/" + appointmentGoods.getCount());
                if (appointmentGoods.getCount() == appointmentGoods.getSupCount()) {
                    mTimeHolder.make_time_tv.setBackgroundResource(R.drawable.hot_tag);
                    mTimeHolder.make_time_tv.setTextColor(context.getResources().getColor(R.color.hot_tag_tx));
                }
            }
        } else if (getItemViewType(position) == 3 || getItemViewType(position) == 7) {
            final WaiterHolder mWaiterHolde = (WaiterHolder) holder;
            Glide.with(context).
                    load(appointmentGoods.getLogo()).
                    asBitmap().
                    transform(new GlideCircleTransform(context)).
                    into(mWaiterHolde.waiter_logo);
            if (!TextUtils.isEmpty(appointmentGoods.getDetail())) {
                mWaiterHolde.waiter_adverbial.setVisibility(View.VISIBLE);
                mWaiterHolde.waiter_adverbial.setText(appointmentGoods.getDetail());
            }
            mWaiterHolde.waiter_name.setText(appointmentGoods.getName());

            // isAppointment2 drops the background and uses hot_tag_tx text. Otherwise the
            // colorPrimary background marks a selected card.
            if (appointmentGoods.isAppointment2()) {
                holder.itemView.setBackgroundResource(0);
                mWaiterHolde.waiter_name.setTextColor(context.getResources().getColor(R.color.hot_tag_tx));
            } else {
                mWaiterHolde.waiter_name.setTextColor(context.getResources().getColor(R.color.black_important));
                if (appointmentGoods.isSelect()) {
                    holder.itemView.setBackgroundResource(R.color.colorPrimary);
                } else {
                    holder.itemView.setBackgroundResource(0);
                }
            }

            // As with slots, a full count such as 2/2 clears the background and uses hot_tag_tx,
            // whatever the selection is.
            if (appointmentGoods.getCount() > 0) {
                mWaiterHolde.waiter_count.setText(appointmentGoods.getSupCount() + "/" + appointmentGoods.getCount());
                if (appointmentGoods.getCount() == appointmentGoods.getSupCount()) {
                    holder.itemView.setBackgroundResource(0);
                    mWaiterHolde.waiter_name.setTextColor(context.getResources().getColor(R.color.hot_tag_tx));
                }
            }

            // Type 7 sets 10dp left and top margins, converted to pixels. Its delete icon goes to
            // the change listener, which the parent type 5 bind routes to the outer delete
            // listener.
            if (getItemViewType(position) == 7) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                int left = DisplayUtil.dip2px(context, 10);
                params.setMargins(left, left, 0, 0);
                mWaiterHolde.waiter_layout.setLayoutParams(params);
                mWaiterHolde.waiter_delete.setVisibility(View.VISIBLE);
                if (mOnItemChangClickLitener != null) {
                    mWaiterHolde.waiter_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemChangClickLitener.onItemClick(v, position);
                        }
                    });
                }
            }

        } else if (getItemViewType(position) == 4) {
            final OrderHolder mOrderHolder = (OrderHolder) holder;

            // Money is joined to the currency without decimalFormat, unlike the goods price in
            // type 0.
            if (appointmentGoods.getMoney() > 0) {
                mOrderHolder.make_price.setText(appointmentGoods.getCurrency() + appointmentGoods.getMoney());
            } else {
                mOrderHolder.make_price.setText("");
            }
            mOrderHolder.make_name.setText(appointmentGoods.getProjectName());
            if (appointmentGoods.getProductGoods().size() > 0) {
                for (int i = 0; i < appointmentGoods.getProductGoods().size(); i++) {
                    if (appointmentGoods.getProductGoods().get(i).getShopsAppointment() != null) {
                        Date date = new Date();
                        date.setTime(appointmentGoods.getProductGoods().get(i).getShopsAppointment().getTime());
                        mOrderHolder.make_date.setText(TimeUtils.formatDate(date));
                        mOrderHolder.make_time.setText(appointmentGoods.getProductGoods().get(i).getShopsAppointment().getTimeRange().toString());
                        mOrderHolder.make_number.setText("人數:" + appointmentGoods.getProductGoods().get(i).getShopsAppointment().getCount());
                        // A status text is set only for these type and status pairs: for example
                        // type "SUCCESS" with status "OVERDUE" shows the completed text. Any other
                        // pair leaves the status text unchanged.
                        if (appointmentGoods.getType().equals("NAPLY")) {
                            if (appointmentGoods.getProductGoods().get(i).getShopsAppointment().getAppointmentGoodsStatus().equals("ACTIVATION")) {
                                mOrderHolder.make_status.setText("預約成功");
                            }
                        } else if (appointmentGoods.getType().equals("SUCCESS")) {
                            if (appointmentGoods.getProductGoods().get(i).getShopsAppointment().getAppointmentGoodsStatus().equals("OVERDUE")) {
                                mOrderHolder.make_status.setText("預約完成");
                            }
                        } else if (appointmentGoods.getType().equals("YCANCEL")) {
                            if (appointmentGoods.getProductGoods().get(i).getShopsAppointment().getAppointmentGoodsStatus().equals("OVERDUE")) {
                                mOrderHolder.make_status.setText("預約已取消");
                            }
                        } else if (appointmentGoods.getType().equals("NCOMPLETE")) {
                            if (appointmentGoods.getProductGoods().get(i).getShopsAppointment().getAppointmentGoodsStatus().equals("OVERDUE")) {
                                mOrderHolder.make_status.setText("預約超時");
                            }
                        }
                        mOrderHolder.make_vip.setText("貴賓:" + appointmentGoods.getProductGoods().get(i).getShopsAppointment().getName());
                        mOrderHolder.make_phone.setText("電話:" + appointmentGoods.getProductGoods().get(i).getShopsAppointment().getPhone());
                        // The staff line is written only when both the staff link and its staff
                        // are present.
                        if (appointmentGoods.getProductGoods().get(i).getShopsAppointment().getShopsAppointmentGoodsStaff() != null &&
                                appointmentGoods.getProductGoods().get(i).getShopsAppointment().getShopsAppointmentGoodsStaff().getAppointmentStaff() != null) {
                            mOrderHolder.make_waiterName.setText("預訂資源:" + appointmentGoods.getProductGoods().get(i).getShopsAppointment().getShopsAppointmentGoodsStaff().getAppointmentStaff().getName() +
                                    "-" + appointmentGoods.getProductGoods().get(i).getShopsAppointment().getShopsAppointmentGoodsStaff().getAppointmentStaff().getDetail());
                        }
                        mOrderHolder.make_remark.setText("備注:" + appointmentGoods.getProductGoods().get(i).getShopsAppointment().getRemark());
                    }

                    // When goods exist, their first photo and their name replace the project name
                    // set above.
                    if (appointmentGoods.getProductGoods().get(i).getGoods() != null) {
                        if (appointmentGoods.getProductGoods().get(i).getGoods().getPhotos() != null && appointmentGoods.getProductGoods().get(i).getGoods().getPhotos().size() > 0) {
                            Glide.with(context).load(appointmentGoods.getProductGoods().get(i).getGoods().getPhotos().get(0)).asBitmap().into(mOrderHolder.make_logo);
                        }
                        if (!TextUtils.isEmpty(appointmentGoods.getProductGoods().get(i).getGoods().getFullName())) {
                            mOrderHolder.make_name.setText(appointmentGoods.getProductGoods().get(i).getGoods().getFullName());
                        } else {
                            mOrderHolder.make_name.setText(appointmentGoods.getProductGoods().get(i).getGoods().getSignName());
                        }
                    }
                }
            }
        } else if (getItemViewType(position) == 5) {
            // Type 5 is the booking block: delete and assistant buttons, a nested staff list and
            // the opening-hour rows.
            final AppointmentTimeHolder mAppointmentTimeHolder = (AppointmentTimeHolder) holder;
            // This delete button uses the general item click listener, not the delete listener.
            mAppointmentTimeHolder.booking_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onItemClick(v, position);
                    }
                }
            });
            mAppointmentTimeHolder.booking_assistant_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemAssistantClickLitener != null) {
                        mOnItemAssistantClickLitener.onItemClick(v, position);
                    }
                }
            });
            // Sets each staff item to viewType 7 so the nested adapter draws it as a removable
            // staff card. This changes the staff objects stored in the item.
            if (appointmentGoods.getStaffs().size() > 0) {
                for (int i = 0; i < appointmentGoods.getStaffs().size(); i++) {
                    appointmentGoods.getStaffs().get(i).viewType = 7;
                }
                mAppointmentTimeHolder.booking_Staffs_content.setVisibility(View.VISIBLE);
                // A nested instance of this adapter. Its change listener gets the staff index as
                // position2 and passes it on with the outer position to this adapter's delete
                // listener.
                MakeAppointmentAdapter appointmentAdapter = new MakeAppointmentAdapter(context, appointmentGoods.getStaffs());
                appointmentAdapter.setOnItemChangClickLitener(new OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position2) {
                        if (mOnItemDeleteClickLitener != null) {
                            mOnItemDeleteClickLitener.onItemClick(view, position, position2);
                        }
                    }
                });
                mAppointmentTimeHolder.booking_Staffs_content.setAdapter(appointmentAdapter);
            } else {
                mAppointmentTimeHolder.booking_Staffs_content.setVisibility(View.GONE);
                // Clearing the adapter keeps staff from an earlier item bound to this recycled
                // holder from showing.
                mAppointmentTimeHolder.booking_Staffs_content.setAdapter(null);
            }
            if (appointmentGoods.getOpenHour() != null) {
                MyLog.e("getOpenHour" + position, "=========" + appointmentGoods.getOpenHour().encoding());
                // Each bind rebuilds the rows, so the counter and the item's view list are reset
                // here to keep ids matching view-list places.
                index_ = -1;
                appointmentGoods.getViewList().clear();
                initHourData(mAppointmentTimeHolder.booking_OpenHour_content, position);
            }
        } else if (getItemViewType(position) == 6) {
            final EmployeesHolder mEmployeesHolder = (EmployeesHolder) holder;
            if (appointmentGoods.getLogoFile() != null) {
                Glide.with(context).load(appointmentGoods.getLogoFile().getUrl()).asBitmap().into(mEmployeesHolder.employees_logo);
            }
            mEmployeesHolder.employees_name.setText(appointmentGoods.getName());
            mEmployeesHolder.employees_detail.setText(appointmentGoods.getDetail());
            if (appointmentGoods.getAppointmentPosition() != null) {
                mEmployeesHolder.employees_adverbial.setText(appointmentGoods.getAppointmentPosition().getName());
            }
            mEmployeesHolder.employees_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(mEmployeesHolder.employees_layout, position);
                }
            });
            mEmployeesHolder.change_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemChangClickLitener.onItemClick(mEmployeesHolder.change_layout, position);
                }
            });
            mEmployeesHolder.delete_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemDeleteClickLitener.onItemClick(mEmployeesHolder.delete_layout, position, 0);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder mViewHolder = null;
        View mView;
        switch (viewType) {
            case 0:
                mView = LayoutInflater.from(context).inflate(R.layout.item_make_appointment, parent, false);
                mViewHolder = new MakeHolder(mView);
                break;
            case 1:
            case 2:
                mView = LayoutInflater.from(context).inflate(R.layout.item_make_appointment_time, parent, false);
                mViewHolder = new TimeHolder(mView);
                break;
            case 3:
            case 7:
                mView = LayoutInflater.from(context).inflate(R.layout.item_make_appointment_waiter, parent, false);
                mViewHolder = new WaiterHolder(mView);
                break;
            case 4:
                mView = LayoutInflater.from(context).inflate(R.layout.item_make_appointment_order, parent, false);
                mViewHolder = new OrderHolder(mView);
                break;
            case 5:
                mView = LayoutInflater.from(context).inflate(R.layout.item_appointment_time_layout, parent, false);
                mViewHolder = new AppointmentTimeHolder(mView);
                break;
            case 6:
                mView = LayoutInflater.from(context).inflate(R.layout.item_employees_layout, parent, false);
                mViewHolder = new EmployeesHolder(mView);
                break;
        }
        return mViewHolder;
    }

    /**
     * Builds one opening-hour row and leaves it in outerView and content_hours for the caller. The
     * delete icon and the row both get the id ++index_, and the row's text view is added to the
     * item's view list at that same place. In a fresh rebuild the first row gets id 0 and view
     * list [text0], and the second row gets id 1.
     */
    public void outerView(final LinearLayout booking_OpenHour_content, final int position) {
        OpenHour openHour = list.get(position).getOpenHour();
        outerView = LayoutInflater.from(context).inflate(R.layout.content_hours, null);
        content_hours = (TextView) outerView.findViewById(R.id.content_hours);
        ImageView hours_iv_delete = (ImageView) outerView.findViewById(R.id.hours_iv_delete);
        // The id is reused as an index into the view list and replaces the layout id.
        hours_iv_delete.setId(++index_);
        hours_iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finds this row's text through the id stored on the icon, which only works while
                // the view list matches the current rows.
                TextView inputText = (TextView) list.get(position).getViewList().get(v.getId());
                // Rows showing the rest label ignore the delete tap. Other rows are split on four
                // spaces, and their day label, English or Chinese, picks the day to clear.
                if (inputText.getText().toString().indexOf(context.getString(R.string.business_openhour_rest)) == -1) {
                    String[] split = inputText.getText().toString().split("    ");
                    if (split != null && split.length > 0) {
                        switch (split[0]) {
                            case "Sunday":
                            case "星期日":
                                // Sets all four time fields to null but keeps the range object, so
                                // initHourData still draws a row for the day.
                                openHour.sunRange.startTime.hour = null;
                                openHour.sunRange.startTime.minute = null;
                                openHour.sunRange.endTime.hour = null;
                                openHour.sunRange.endTime.minute = null;
                                break;
                            case "Monday":
                            case "星期一":
                                openHour.monRange.startTime.hour = null;
                                openHour.monRange.startTime.minute = null;
                                openHour.monRange.endTime.hour = null;
                                openHour.monRange.endTime.minute = null;
                                break;
                            case "Tuesday":
                            case "星期二":
                                openHour.tueRange.startTime.hour = null;
                                openHour.tueRange.startTime.minute = null;
                                openHour.tueRange.endTime.hour = null;
                                openHour.tueRange.endTime.minute = null;
                                break;
                            case "Wednesday":
                            case "星期三":
                                openHour.wedRange.startTime.hour = null;
                                openHour.wedRange.startTime.minute = null;
                                openHour.wedRange.endTime.hour = null;
                                openHour.wedRange.endTime.minute = null;
                                break;
                            case "Thursday":
                            case "星期四":
                                openHour.thuRange.startTime.hour = null;
                                openHour.thuRange.startTime.minute = null;
                                openHour.thuRange.endTime.hour = null;
                                openHour.thuRange.endTime.minute = null;
                                break;
                            case "Friday":
                            case "星期五":
                                openHour.friRange.startTime.hour = null;
                                openHour.friRange.startTime.minute = null;
                                openHour.friRange.endTime.hour = null;
                                openHour.friRange.endTime.minute = null;
                                break;
                            case "Saturday":
                            case "星期六":
                                openHour.satRange.startTime.hour = null;
                                openHour.satRange.startTime.minute = null;
                                openHour.satRange.endTime.hour = null;
                                openHour.satRange.endTime.minute = null;
                                break;
                            default:
                                break;
                        }
                    }
                    // Rebuilds the rows from a fresh counter and an empty view list so the ids
                    // start again at 0.
                    index_ = -1;
                    list.get(position).getViewList().clear();
                    initHourData(booking_OpenHour_content, position);
                }
            }
        });
        outerView.setId(index_);
        list.get(position).getViewList().add(content_hours);
        // A row tap sets all four wheel indices back to 0, so a rest row opens at 00:00. It then
        // fills them from the row text if the row has hours.
        outerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startwhen = 0;
                startpoints = 0;
                endwhen = 0;
                endpoints = 0;
                TextView inputText = (TextView) list.get(position).getViewList().get(v.getId());
                String[] split = inputText.getText().toString().split("    ");
                String value = "";
                if (split != null && split.length > 0) {
                    // Turns the row's day label into the current locale's name from the string
                    // resources, so hours_dialog can match it against Range with equals.
                    switch (split[0]) {
                        // English labels are used as they are
                        case "Sunday":
                        case "Monday":
                        case "Tuesday":
                        case "Wednesday":
                        case "Thursday":
                        case "Friday":
                        case "Saturday":
                            value = split[0];
                            break;
                        case "星期日":
                            value = context.getString(R.string.Sunday);
                            break;
                        case "星期一":
                            value = context.getString(R.string.Monday);
                            break;
                        case "星期二":
                            value = context.getString(R.string.Tuesday);
                            break;
                        case "星期三":
                            value = context.getString(R.string.Wednesday);
                            break;
                        case "星期四":
                            value = context.getString(R.string.Thursday);
                            break;
                        case "星期五":
                            value = context.getString(R.string.Friday);
                            break;
                        case "星期六":
                            value = context.getString(R.string.Saturday);
                            break;
                        default:
                            break;
                    }
                    // Only rows that do not show the rest label have times to parse.
                    if (inputText.getText().toString().indexOf(context.getString(R.string.business_openhour_rest)) == -1) {
                        gethours(split);
                    }
                    // Starts the dialog on the day page with the strings reset to "0".
                    // hours_dialog then reads the real values from its wheels.
                    StartHour = "0";
                    StartMinute = "0";
                    EndHour = "0";
                    EndMinute = "0";
                    hours_index = 0;
                    hours_dialog(1, value, startwhen, startpoints, endwhen, endpoints, booking_OpenHour_content, position);
                }
            }
        });
    }

    /**
     * item的单击事件接口
     */
    public interface OnItemClickLitener {
        /**
         * pos is the item position that the click came from.
         */
        void onItemClick(View view, int pos);
    }

    public interface OnItemNodeClickLitener {
        /**
         * pos is the outer item position. i is the nested staff index for type 5 blocks, or 0 for
         * direct deletes.
         */
        void onItemClick(View view, int pos, int i);
    }

    /**
     * 设置item的单击监听
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public void setOnItemChangClickLitener(OnItemClickLitener mOnItemChangClickLitener) {
        this.mOnItemChangClickLitener = mOnItemChangClickLitener;
    }

    public void setOnItemAssistantClickLitener(OnItemClickLitener mOnItemAssistantClickLitener) {
        this.mOnItemAssistantClickLitener = mOnItemAssistantClickLitener;
    }

    public void setOnItemDeleteClickLitener(OnItemNodeClickLitener mOnItemClickLitener) {
        this.mOnItemDeleteClickLitener = mOnItemClickLitener;
    }

    /**
     * Holder for type 0 goods cards. The delete button sits in the swipe menu, which opens only
     * for selected items.
     */
    public class MakeHolder extends RecyclerView.ViewHolder {
        public ImageView make_logo;
        public TextView make_name, make_adverbial, make_time, make_waiterName, make_price, make_OldPrice, delete_layout;
        public LinearLayout make_layout;
        public SwipeMenuLayout make_Swipe;

        public MakeHolder(View itemView) {
            super(itemView);
            make_logo = (ImageView) itemView.findViewById(R.id.make_logo);
            make_name = (TextView) itemView.findViewById(R.id.make_name);
            make_adverbial = (TextView) itemView.findViewById(R.id.make_adverbial);
            make_time = (TextView) itemView.findViewById(R.id.make_time);
            make_waiterName = (TextView) itemView.findViewById(R.id.make_waiterName);
            make_price = (TextView) itemView.findViewById(R.id.make_price);
            make_OldPrice = (TextView) itemView.findViewById(R.id.make_OldPrice);
            delete_layout = (TextView) itemView.findViewById(R.id.delete_layout);
            make_layout = (LinearLayout) itemView.findViewById(R.id.make_layout);
            make_Swipe = (SwipeMenuLayout) itemView.findViewById(R.id.make_Swipe);
        }
    }

    /**
     * Holder shared by type 1 date chips and type 2 time slots, with the views each type hides or
     * shows.
     */
    public class TimeHolder extends RecyclerView.ViewHolder {
        public TextView make_week, make_date, make_time_tv, make_count;

        public TimeHolder(View itemView) {
            super(itemView);
            make_week = (TextView) itemView.findViewById(R.id.make_week);
            make_date = (TextView) itemView.findViewById(R.id.make_date);
            make_time_tv = (TextView) itemView.findViewById(R.id.make_time_tv);
            make_count = (TextView) itemView.findViewById(R.id.make_count);
        }
    }

    /**
     * Holder shared by type 3 and type 7 staff cards. The delete icon and margins are used only by
     * type 7.
     */
    public class WaiterHolder extends RecyclerView.ViewHolder {
        public ImageView waiter_delete, waiter_logo;
        public TextView waiter_name, waiter_adverbial, waiter_count;
        public LinearLayout waiter_layout;

        public WaiterHolder(View itemView) {
            super(itemView);
            waiter_delete = (ImageView) itemView.findViewById(R.id.waiter_delete);
            waiter_logo = (ImageView) itemView.findViewById(R.id.waiter_logo);
            waiter_name = (TextView) itemView.findViewById(R.id.waiter_name);
            waiter_adverbial = (TextView) itemView.findViewById(R.id.waiter_adverbial);
            waiter_layout = (LinearLayout) itemView.findViewById(R.id.waiter_layout);
            waiter_count = (TextView) itemView.findViewById(R.id.waiter_count);
        }
    }

    /**
     * Holder for type 4 order summaries. Several entries may write into these same views during
     * one bind.
     */
    public class OrderHolder extends RecyclerView.ViewHolder {
        public ImageView make_logo;
        public TextView make_name, make_time, make_date, make_vip, make_number, make_status, make_phone, make_waiterName, make_remark, make_price;

        public OrderHolder(View itemView) {
            super(itemView);
            make_logo = (ImageView) itemView.findViewById(R.id.make_logo);
            make_name = (TextView) itemView.findViewById(R.id.make_name);
            make_time = (TextView) itemView.findViewById(R.id.make_time);
            make_date = (TextView) itemView.findViewById(R.id.make_date);
            make_vip = (TextView) itemView.findViewById(R.id.make_vip);
            make_number = (TextView) itemView.findViewById(R.id.make_number);
            make_status = (TextView) itemView.findViewById(R.id.make_status);
            make_phone = (TextView) itemView.findViewById(R.id.make_phone);
            make_waiterName = (TextView) itemView.findViewById(R.id.make_waiterName);
            make_remark = (TextView) itemView.findViewById(R.id.make_remark);
            make_price = (TextView) itemView.findViewById(R.id.make_price);
        }
    }

    /**
     * Holder for type 5 booking blocks. The nested staff list gets its horizontal layout manager
     * once here, and each bind only swaps its adapter.
     */
    public class AppointmentTimeHolder extends RecyclerView.ViewHolder {
        public TextView booking_delete, booking_assistant_tv;
        public LinearLayout booking_OpenHour_content, booking_assistant_layout;
        public RecyclerView booking_Staffs_content;

        public AppointmentTimeHolder(View itemView) {
            super(itemView);
            booking_delete = (TextView) itemView.findViewById(R.id.booking_delete);
            booking_assistant_tv = (TextView) itemView.findViewById(R.id.booking_assistant_tv);
            booking_OpenHour_content = (LinearLayout) itemView.findViewById(R.id.booking_OpenHour_content);
            booking_assistant_layout = (LinearLayout) itemView.findViewById(R.id.booking_assistant_layout);
            booking_Staffs_content = (RecyclerView) itemView.findViewById(R.id.booking_Staffs_content);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            booking_Staffs_content.setLayoutManager(linearLayoutManager);
        }
    }

    /**
     * Holder for type 6 employee cards, whose row, change and delete buttons each report the
     * position to their listener.
     */
    public class EmployeesHolder extends RecyclerView.ViewHolder {
        public ImageView employees_logo;
        public TextView employees_name, change_layout, employees_adverbial, employees_detail, delete_layout;
        public LinearLayout employees_layout;

        public EmployeesHolder(View itemView) {
            super(itemView);
            employees_logo = (ImageView) itemView.findViewById(R.id.employees_logo);
            employees_name = (TextView) itemView.findViewById(R.id.employees_name);
            employees_adverbial = (TextView) itemView.findViewById(R.id.employees_adverbial);
            employees_detail = (TextView) itemView.findViewById(R.id.employees_detail);
            employees_layout = (LinearLayout) itemView.findViewById(R.id.employees_layout);
            change_layout = (TextView) itemView.findViewById(R.id.change_layout);
            delete_layout = (TextView) itemView.findViewById(R.id.delete_layout);
        }
    }

}
