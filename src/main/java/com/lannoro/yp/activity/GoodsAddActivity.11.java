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
import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.HoursAdapter;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.model.TimeRange;
import com.lannoro.yp.ui.wheelview.WheelView;
import com.lannoro.yp.ui.xrichtext.RichTextEditor;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity for adding goods. In the part shown it hosts the sale-hours picker dialog, which fills
 * up to two time ranges per weekday.
 */
public class GoodsAddActivity extends CustomActivity implements RichTextEditor.OnDeleteImageListener {
    private RollerDialog hourRollerDialog;
    /**
     * Main time range for each weekday. The confirm step writes into its existing day ranges, so
     * this object and all seven of its ranges must already be non-null.
     */
    private OpenHour openHourMuiltes;
    /**
     * Optional second (afternoon) range for each weekday. A null day range means that day has only
     * one range. The pre-scan in hours_dialog relies on that null check.
     */
    private OpenHour openHourMuiltes2;
    /**
     * Item strings for the hour wheels. They are parsed with Integer.valueOf, so every item must
     * be a decimal number.
     */
    private List<String> when;
    /**
     * Item strings for the minute wheels. They must also parse as integers.
     */
    private List<String> points;
    private String id;
    /**
     * Initial wheel indexes for the afternoon range: start hour, end hour, start minute, end
     * minute.
     */
    public int startwhen_,startpoints_,endwhen_,endpoints_;
    private String StartHour,StartMinute,EndHour,EndMinute;
    private String StartHour_,StartMinute_,EndHour_,EndMinute_;
    /**
     * Weekday labels. Index 0..6 is read as Monday..Sunday when ranges are stored, and any index
     * past 6 is ignored.
     */
    private List<String> Range;
    /**
     * List backing the day adapter. It is refilled from Range on each opening.
     */
    private List<String> Range_;
    /**
     * Dialog step: 0 while days are being picked, 1 once the time wheels are shown.
     */
    private int hours_index;
    private boolean isPiecewise;
    int i;

    /**
     * Builds and shows the two-step hours dialog. Only type 3 fills the day list and stores
     * results. startw and starth index into when; endw and endh index into points. For type 3,
     * selectobj must be non-null.
     */
    public void hours_dialog(final int type,String selectobj,int startw,int starth,int endw,int endh){
        // Every opening starts at the day step with a single range. Any stored afternoon range
        // turns the second range back on in the pre-scan below.
        hours_index=0;
        isPiecewise=false;
        View view=LayoutInflater.from(this).inflate(R.layout.dialog_qualification_hours,null);
        final RecyclerView mq_rv_day=(RecyclerView)view.findViewById(R.id.mq_rv_day);
        final LinearLayout mq_rv_when=(LinearLayout) view.findViewById(R.id.mq_rv_when);
        final TextView tv_title=(TextView)view.findViewById(R.id.tv_title);
        final TextView tv_next_ok=(TextView)view.findViewById(R.id.tv_next_ok);
        final WheelView dialog_wv_StartWeeks = (WheelView) view.findViewById(R.id.dialog_wv_StartWeeks);
        final WheelView dialog_wv_EndWeeks = (WheelView) view.findViewById(R.id.dialog_wv_EndWeeks);
        final WheelView dialog_wv_StartTime = (WheelView) view.findViewById(R.id.dialog_wv_StartTime);
        final WheelView dialog_wv_EndTime = (WheelView) view.findViewById(R.id.dialog_wv_EndTime);
        final WheelView dialog_wv_StartWeeks_ = (WheelView) view.findViewById(R.id.dialog_wv_StartWeeks_);
        final WheelView dialog_wv_EndWeeks_ = (WheelView) view.findViewById(R.id.dialog_wv_EndWeeks_);
        final WheelView dialog_wv_StartTime_ = (WheelView) view.findViewById(R.id.dialog_wv_StartTime_);
        final WheelView dialog_wv_EndTime_ = (WheelView) view.findViewById(R.id.dialog_wv_EndTime_);
        final RelativeLayout piecewise_layout=(RelativeLayout)view.findViewById(R.id.piecewise_layout);
        final SwitchButton button=(SwitchButton)view.findViewById(R.id.time_switch_btn);
        final TextView dialog_morning_tv=(TextView)view.findViewById(R.id.dialog_morning_tv);
        final LinearLayout dialog_afternoon_layout=(LinearLayout)view.findViewById(R.id.dialog_afternoon_layout);
        button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This assignment is the value the confirm step reads to decide between writing or
                // clearing the afternoon range.
                isPiecewise=isChecked;
                if(isChecked){
                    // The second-range holder is created on first use. Without it, the confirm
                    // step would skip afternoon ranges entirely.
                    if(type==3 && openHourMuiltes2==null){
                        openHourMuiltes2=new OpenHour();
                    }
                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                }else{
                    // Reset to parseable zeros when the second range is off. With StartHour_ "0",
                    // the morning/afternoon order check is skipped, and 0 < 0 also passes the
                    // afternoon end check.
                    StartHour_="0";
                    StartMinute_="0";
                    EndHour_="0";
                    EndMinute_="0";
                    dialog_morning_tv.setVisibility(View.GONE);
                    dialog_afternoon_layout.setVisibility(View.GONE);
                }
            }

        });
        // One flag per day row. day_list only counts selected days: its size always equals the
        // number of true flags.
        final List<Boolean> status_list = new ArrayList<>();
        final List<Boolean> day_list = new ArrayList<>();
        // Cleared first so a reopened dialog does not append the days a second time. For types
        // other than 3 the list stays empty.
        Range_.clear();
        if(type==3){
            for (int i = 0;i < Range.size(); i++) {
                // Only days equal to a non-empty selectobj start out selected.
                if(!selectobj.equals("") && selectobj.equals(Range.get(i))){
                    status_list.add(true);
                    day_list.add(true);
                }else{
                    status_list.add(false);
                }
            }
            Range_.addAll(Range);
            // Pre-scan of the selected days. For each one it checks whether a stored afternoon
            // range exists and switches the second range on if so. isPiecewise ends up reflecting
            // the last selected day in list order.
            int pos=0;
            if(openHourMuiltes2!=null){
                for (int i = 0;i < status_list.size(); i++) {
                    if(status_list.get(i)){
                        pos=i;
                        // Positions 0..6 correspond to mon..sun, the same order used when storing.
                        switch (pos){
                            case 0:
                                if(openHourMuiltes2.monRange!=null && openHourMuiltes2.monRange.toString_storeInfo()!=null){
                                    isPiecewise=true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    button.setChecked(true);
                                }else{
                                    isPiecewise=false;
                                }
                                break;
                            case 1:
                                if(openHourMuiltes2.tueRange!=null && openHourMuiltes2.tueRange.toString_storeInfo()!=null){
                                    isPiecewise=true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    button.setChecked(true);
                                }else{
                                    isPiecewise=false;
                                }
                                break;
                            case 2:
                                if(openHourMuiltes2.wedRange!=null && openHourMuiltes2.wedRange.toString_storeInfo()!=null){
                                    isPiecewise=true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    button.setChecked(true);
                                }else{
                                    isPiecewise=false;
                                }
                                break;
                            case 3:
                                if(openHourMuiltes2.thuRange!=null && openHourMuiltes2.thuRange.toString_storeInfo()!=null){
                                    isPiecewise=true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    button.setChecked(true);
                                }else{
                                    isPiecewise=false;
                                }
                                break;
                            case 4:
                                if(openHourMuiltes2.friRange!=null && openHourMuiltes2.friRange.toString_storeInfo()!=null){
                                    isPiecewise=true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    button.setChecked(true);
                                }else{
                                    isPiecewise=false;
                                }
                                break;
                            case 5:
                                if(openHourMuiltes2.satRange!=null && openHourMuiltes2.satRange.toString_storeInfo()!=null){
                                    isPiecewise=true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    button.setChecked(true);
                                }else{
                                    isPiecewise=false;
                                }
                                break;
                            case 6:
                                if(openHourMuiltes2.sunRange!=null && openHourMuiltes2.sunRange.toString_storeInfo()!=null){
                                    isPiecewise=true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    button.setChecked(true);
                                }else{
                                    isPiecewise=false;
                                }
                                break;
                        }

                    }
                }
            }else{
                isPiecewise=false;
            }
            tv_title.setText("限售時間(可選多項)");
        }
        // This runs after the pre-scan for every type, so the morning label always starts hidden.
        dialog_morning_tv.setVisibility(View.GONE);
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        mq_rv_day.setLayoutManager(mManager);
        final HoursAdapter hoursAdapter=new HoursAdapter(this,Range_,status_list, 0);
        mq_rv_day.setAdapter(hoursAdapter);
        hoursAdapter.setOnItemClickLitener(new HoursAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Toggles one day. When a day is deselected, removing any entry from day_list is
                // enough because only its size matters. A day being deselected was counted, so the
                // list is not empty there.
                if(status_list.get(position)){
                    status_list.set(position,false);
                    day_list.remove(0);
                }else{
                    day_list.add(true);
                    status_list.set(position,true);
                }
                hoursAdapter.initData(status_list);
                hoursAdapter.notifyDataSetChanged();
            }
        });
        tv_next_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(type==3){
                    // first step picks the days, second step validates and stores the times
                    if(0==hours_index){
                        piecewise_layout.setVisibility(View.VISIBLE);
                        // The dialog only switches to the time wheels when at least one day is
                        // selected.
                        if(day_list.size()>0){
                            tv_title.setText("限售時間(可選多項)");
                            tv_next_ok.setText(getString(R.string.complete));
                            mq_rv_day.setVisibility(View.GONE);
                            mq_rv_when.setVisibility(View.VISIBLE);
                        }else{
                            showToast("限售時間(可選多項)");
                        }
                        // The next click runs validation and storing.
                        hours_index=1;
                    }else{
                        // Only hours are compared, and equal hours pass. Start 9 with end 8 is
                        // rejected. 9:45 to 9:15 is accepted because minutes are not checked.
                        if(Integer.valueOf(EndHour)<Integer.valueOf(StartHour)){
                            showAlertDialog("結束時間不能小於開始時間");
                            return;
                        }
                        // The afternoon must not start before the morning ends. For example,
                        // morning end 12 with afternoon start 11 is rejected. An afternoon start
                        // hour of 0 skips this check.
                        if(Integer.valueOf(StartHour_)>0 && Integer.valueOf(StartHour_)<Integer.valueOf(EndHour)){
                            showAlertDialog("下午時間不能小於上午時間");
                            return;
                        }
                        if(Integer.valueOf(EndHour_)<Integer.valueOf(StartHour_)){
                            showAlertDialog("結束時間不能小於開始時間");
                            return;
                        }
                        // The dialog closes before the ranges are written. The writes still
                        // complete within this same click.
                        hourRollerDialog.dismiss();
                        int pos=0;
                        // Every selected day gets the same times. For example, Monday and
                        // Wednesday both selected means both get identical ranges.
                        for (int i = 0;i < status_list.size(); i++) {
                            if(status_list.get(i)){
                                pos=i;
                                switch (pos){
                                    case 0:
                                        // These assignments mutate the existing range in place. No
                                        // new TimeRange is created for the main range.
                                        openHourMuiltes.monRange.startTime.hour=Integer.valueOf(StartHour);
                                        openHourMuiltes.monRange.startTime.minute=Integer.valueOf(StartMinute);
                                        openHourMuiltes.monRange.endTime.hour=Integer.valueOf(EndHour);
                                        openHourMuiltes.monRange.endTime.minute=Integer.valueOf(EndMinute);
                                        break;
                                    case 1:
                                        openHourMuiltes.tueRange.startTime.hour=Integer.valueOf(StartHour);
                                        openHourMuiltes.tueRange.startTime.minute=Integer.valueOf(StartMinute);
                                        openHourMuiltes.tueRange.endTime.hour=Integer.valueOf(EndHour);
                                        openHourMuiltes.tueRange.endTime.minute=Integer.valueOf(EndMinute);
                                        break;
                                    case 2:
                                        openHourMuiltes.wedRange.startTime.hour=Integer.valueOf(StartHour);
                                        openHourMuiltes.wedRange.startTime.minute=Integer.valueOf(StartMinute);
                                        openHourMuiltes.wedRange.endTime.hour=Integer.valueOf(EndHour);
                                        openHourMuiltes.wedRange.endTime.minute=Integer.valueOf(EndMinute);
                                        break;
                                    case 3:
                                        openHourMuiltes.thuRange.startTime.hour=Integer.valueOf(StartHour);
                                        openHourMuiltes.thuRange.startTime.minute=Integer.valueOf(StartMinute);
                                        openHourMuiltes.thuRange.endTime.hour=Integer.valueOf(EndHour);
                                        openHourMuiltes.thuRange.endTime.minute=Integer.valueOf(EndMinute);
                                        break;
                                    case 4:
                                        openHourMuiltes.friRange.startTime.hour=Integer.valueOf(StartHour);
                                        openHourMuiltes.friRange.startTime.minute=Integer.valueOf(StartMinute);
                                        openHourMuiltes.friRange.endTime.hour=Integer.valueOf(EndHour);
                                        openHourMuiltes.friRange.endTime.minute=Integer.valueOf(EndMinute);
                                        break;
                                    case 5:
                                        openHourMuiltes.satRange.startTime.hour=Integer.valueOf(StartHour);
                                        openHourMuiltes.satRange.startTime.minute=Integer.valueOf(StartMinute);
                                        openHourMuiltes.satRange.endTime.hour=Integer.valueOf(EndHour);
                                        openHourMuiltes.satRange.endTime.minute=Integer.valueOf(EndMinute);
                                        break;
                                    case 6:
                                        openHourMuiltes.sunRange.startTime.hour=Integer.valueOf(StartHour);
                                        openHourMuiltes.sunRange.startTime.minute=Integer.valueOf(StartMinute);
                                        openHourMuiltes.sunRange.endTime.hour=Integer.valueOf(EndHour);
                                        openHourMuiltes.sunRange.endTime.minute=Integer.valueOf(EndMinute);
                                        break;
                                }
                                // Afternoon ranges are only touched when the second-range holder
                                // exists. It exists after the switch was turned on, or when it was
                                // set earlier.
                                if(openHourMuiltes2!=null) {
                                    switch (pos) {
                                        case 0:
                                            if(isPiecewise){
                                                // A fresh range replaces any previous one. When the
                                                // second range is off, the else branch clears the
                                                // day back to null, which is the state the pre-scan
                                                // treats as single-range.
                                                openHourMuiltes2.monRange = new TimeRange(1);
                                                openHourMuiltes2.monRange.startTime.hour = Integer.valueOf(StartHour_);
                                                openHourMuiltes2.monRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                openHourMuiltes2.monRange.endTime.hour = Integer.valueOf(EndHour_);
                                                openHourMuiltes2.monRange.endTime.minute = Integer.valueOf(EndMinute_);
                                            }else{
                                                openHourMuiltes2.monRange=null;
                                            }

                                            break;
                                        case 1:
                                            if(isPiecewise){
                                                openHourMuiltes2.tueRange = new TimeRange(1);
                                                openHourMuiltes2.tueRange.startTime.hour = Integer.valueOf(StartHour_);
                                                openHourMuiltes2.tueRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                openHourMuiltes2.tueRange.endTime.hour = Integer.valueOf(EndHour_);
                                                openHourMuiltes2.tueRange.endTime.minute = Integer.valueOf(EndMinute_);
                                            }else{
                                                openHourMuiltes2.tueRange=null;
                                            }

                                            break;
                                        case 2:
                                            if(isPiecewise){
                                                openHourMuiltes2.wedRange = new TimeRange(1);
                                                openHourMuiltes2.wedRange.startTime.hour = Integer.valueOf(StartHour_);
                                                openHourMuiltes2.wedRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                openHourMuiltes2.wedRange.endTime.hour = Integer.valueOf(EndHour_);
                                                openHourMuiltes2.wedRange.endTime.minute = Integer.valueOf(EndMinute_);
                                            }else{
                                                openHourMuiltes2.wedRange=null;
                                            }
                                            break;
                                        case 3:
                                            if(isPiecewise){
                                                openHourMuiltes2.thuRange = new TimeRange(1);
                                                openHourMuiltes2.thuRange.startTime.hour = Integer.valueOf(StartHour_);
                                                openHourMuiltes2.thuRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                openHourMuiltes2.thuRange.endTime.hour = Integer.valueOf(EndHour_);
                                                openHourMuiltes2.thuRange.endTime.minute = Integer.valueOf(EndMinute_);
                                            }else{
                                                openHourMuiltes2.thuRange=null;
                                            }

                                            break;
                                        case 4:
                                            if(isPiecewise){
                                                openHourMuiltes2.friRange = new TimeRange(1);
                                                openHourMuiltes2.friRange.startTime.hour = Integer.valueOf(StartHour_);
                                                openHourMuiltes2.friRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                openHourMuiltes2.friRange.endTime.hour = Integer.valueOf(EndHour_);
                                                openHourMuiltes2.friRange.endTime.minute = Integer.valueOf(EndMinute_);
                                            }else{
                                                openHourMuiltes2.friRange=null;
                                            }

                                            break;
                                        case 5:
                                            if(isPiecewise){
                                                openHourMuiltes2.satRange = new TimeRange(1);
                                                openHourMuiltes2.satRange.startTime.hour = Integer.valueOf(StartHour_);
                                                openHourMuiltes2.satRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                openHourMuiltes2.satRange.endTime.hour = Integer.valueOf(EndHour_);
                                                openHourMuiltes2.satRange.endTime.minute = Integer.valueOf(EndMinute_);
                                            }else{
                                                openHourMuiltes2.satRange=null;
                                            }

                                            break;
                                        case 6:
                                            if(isPiecewise){
                                                openHourMuiltes2.sunRange = new TimeRange(1);
                                                openHourMuiltes2.sunRange.startTime.hour = Integer.valueOf(StartHour_);
                                                openHourMuiltes2.sunRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                openHourMuiltes2.sunRange.endTime.hour = Integer.valueOf(EndHour_);
                                                openHourMuiltes2.sunRange.endTime.minute = Integer.valueOf(EndMinute_);
                                            }else{
                                                openHourMuiltes2.sunRange=null;
                                            }
                                            break;
                                    }
                                }
                            }
                        }
                        // Called once, after all selected days have been written.
                        initAutoHourData();
                    }
                }
            }
        });

        // Main range wheels. Their field names do not match their roles: StartWeeks is the start
        // hour, EndWeeks the start minute, StartTime the end hour, and EndTime the end minute.
        dialog_wv_StartWeeks.setItems(when,startw);
        dialog_wv_EndWeeks.setItems(points,endw);
        dialog_wv_StartTime.setItems(when,starth);
        dialog_wv_EndTime.setItems(points,endh);

        // Afternoon range wheels follow the same role mapping, with initial indexes taken from the
        // fields.
        dialog_wv_StartWeeks_.setItems(when,startwhen_);
        dialog_wv_EndWeeks_.setItems(points,endwhen_);
        dialog_wv_StartTime_.setItems(when,startpoints_);
        dialog_wv_EndTime_.setItems(points,endpoints_);

        // Seeds the strings from the initial selections. Without this, confirming without moving a
        // wheel would parse null values.
        StartHour=dialog_wv_StartWeeks.getSelectedItem();
        StartMinute=dialog_wv_EndWeeks.getSelectedItem();
        EndHour=dialog_wv_StartTime.getSelectedItem();
        EndMinute=dialog_wv_EndTime.getSelectedItem();
        StartHour_=dialog_wv_StartWeeks_.getSelectedItem();
        StartMinute_=dialog_wv_EndWeeks_.getSelectedItem();
        EndHour_=dialog_wv_StartTime_.getSelectedItem();
        EndMinute_=dialog_wv_EndTime_.getSelectedItem();
        dialog_wv_StartWeeks.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("dialog_wv_StartWeeks", "=============" + dialog_wv_StartWeeks.getSelectedItem());
                // Keeps StartHour in sync with the wheel so confirm reads the latest selection.
                StartHour=dialog_wv_StartWeeks.getSelectedItem();
            }
        });
        dialog_wv_EndWeeks.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("dialog_wv_EndWeeks", "=============" + dialog_wv_EndWeeks.getSelectedItem());
                // The wheel named EndWeeks holds the start minute.
                StartMinute=dialog_wv_EndWeeks.getSelectedItem();
            }
        });
        dialog_wv_StartTime.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("dialog_wv_StartTime", "=============" + dialog_wv_StartTime.getSelectedItem());
                // The wheel named StartTime holds the end hour.
                EndHour=dialog_wv_StartTime.getSelectedItem();
            }
        });
        dialog_wv_EndTime.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("dialog_wv_EndTime", "=============" + dialog_wv_EndTime.getSelectedItem());
                EndMinute=dialog_wv_EndTime.getSelectedItem();
            }
        });

        dialog_wv_StartWeeks_.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("dialog_wv_StartWeeks_", "=============" + dialog_wv_StartWeeks_.getSelectedItem());
                // Afternoon start hour. A nonzero value turns on the morning/afternoon order
                // check.
                StartHour_=dialog_wv_StartWeeks_.getSelectedItem();
            }
        });
        dialog_wv_EndWeeks_.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("dialog_wv_EndWeeks_", "=============" + dialog_wv_EndWeeks_.getSelectedItem());
                StartMinute_=dialog_wv_EndWeeks_.getSelectedItem();
            }
        });
        dialog_wv_StartTime_.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("dialog_wv_StartTime_", "=============" + dialog_wv_StartTime_.getSelectedItem());
                EndHour_=dialog_wv_StartTime_.getSelectedItem();
            }
        });
        dialog_wv_EndTime_.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("dialog_wv_EndTime_", "=============" + dialog_wv_EndTime_.getSelectedItem());
                EndMinute_=dialog_wv_EndTime_.getSelectedItem();
            }
        });

        // If a dialog is already showing, the view built above is discarded and the existing
        // dialog stays. The fields and listeners set above have still been reassigned.
        if(hourRollerDialog !=null && hourRollerDialog.isShowing()) return;
        // A new dialog is created on each opening, and the confirm handler dismisses it through
        // this field.
        hourRollerDialog = new RollerDialog(GoodsAddActivity.this, R.style.ActionSheetDialogStyle);
        hourRollerDialog.setContentView(view);
        hourRollerDialog.show();

    }



}
