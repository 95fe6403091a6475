package com.lannoro.yp.activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.model.Time;
import com.lannoro.yp.model.TimeRange;
import com.lannoro.yp.ui.xrichtext.RichTextEditor;
import java.util.List;

/**
 * Activity that builds the delivery-hour rows shown in goods_deliveryHour_content. It implements
 * RichTextEditor.OnDeleteImageListener. Each row carries a day label and its hours in one
 * TextView.
 */
public class GoodsAddActivity extends CustomActivity implements RichTextEditor.OnDeleteImageListener {

    private String id;

    @BindView(R.id.goods_deliveryHour_content)
    LinearLayout goods_deliveryHour_content;

    private TextView content_hours;
    private View autoView;
    /**
     * Primary opening-hours model. The delete handler writes to it without a null check, so it
     * must be set before any row's delete icon can be tapped.
     */
    private OpenHour openHourMuiltes;
    /**
     * Second opening-hours model. It may be null, and every write to it is guarded.
     */
    private OpenHour openHourMuiltes2;
    /**
     * Row views in creation order. This must be created before autoOuterView runs, because
     * autoOuterView appends to it.
     */
    private List<View> AutoView_list;
    /**
     * Each row's TextView, appended in creation order. Click handlers index this list by the
     * clicked view's id, so ids and positions must stay in step.
     */
    private List<View> AutoContent_list;
    /**
     * Last id handed out to a row. It is pre-incremented, so each call to autoOuterView gets a
     * fresh id that is one higher than the last.
     */
    private int auto_index;
    /**
     * Start and end values passed to hours_dialog when a row is tapped. They are read right after
     * gethours(temp) returns.
     */
    public int startwhen;
    public int startpoints;
    public int endwhen;
    public int endpoints;
    int i;


    /**
     * Inflates one delivery-hour row and wires its tap and delete handlers. The row's TextView and
     * view go into AutoContent_list and AutoView_list, but the row is not attached to any layout
     * here. The autoView and content_hours fields are overwritten on every call, so they always
     * refer to the newest row only.
     */
    public void autoOuterView() {
        // With a null parent, the layout_* attributes on the root of content_hours are not
        // applied. The container the row is later added to decides its size.
        autoView = LayoutInflater.from(this).inflate(R.layout.content_hours, null);
        ImageView hours_iv_delete;
        content_hours = autoView.findViewById(R.id.content_hours);
        hours_iv_delete = autoView.findViewById(R.id.hours_iv_delete);
        // The delete icon and the row view (set below) share the same id. That id is the position
        // the handlers read from AutoContent_list. For example, if auto_index is 0 before this
        // call, both views get id 1 and their handlers read AutoContent_list.get(1).
        hours_iv_delete.setId(++auto_index);

        hours_iv_delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The row is found through view.getId() instead of the content_hours field. The
                // field already points at a later row once autoOuterView has run again.
                String hours_content = ((TextView) AutoContent_list.get(view.getId())).getText().toString();
                // The label is expected as "day    hours", with a run of four spaces. Only the
                // part before the first such run is matched below. A label with no four-space run
                // gives its whole text as temp[0].
                String[] temp = hours_content.split("    ");
                if (temp != null && temp.length > 0) {
                    // English labels reset the range of the previous day
                    switch (temp[0]) {
                        case "Monday":
                            // A fresh TimeRange with both ends at 0:00 replaces the old object
                            // rather than editing it. Any other holder of the previous TimeRange
                            // keeps its old values.
                            openHourMuiltes.sunRange = new TimeRange();
                            openHourMuiltes.sunRange.startTime = new Time();
                            openHourMuiltes.sunRange.endTime = new Time();
                            openHourMuiltes.sunRange.startTime.hour = 0;
                            openHourMuiltes.sunRange.startTime.minute = 0;
                            openHourMuiltes.sunRange.endTime.hour = 0;
                            openHourMuiltes.sunRange.endTime.minute = 0;
                            // The second model gets the same zeroed range only when it exists.
                            if (openHourMuiltes2 != null) {
                                openHourMuiltes2.sunRange = new TimeRange();
                                openHourMuiltes2.sunRange.startTime = new Time();
                                openHourMuiltes2.sunRange.endTime = new Time();
                                openHourMuiltes2.sunRange.startTime.hour = 0;
                                openHourMuiltes2.sunRange.startTime.minute = 0;
                                openHourMuiltes2.sunRange.endTime.hour = 0;
                                openHourMuiltes2.sunRange.endTime.minute = 0;
                            }

                            break;
                        case "星期一":
                            // Chinese labels reset the range of the day they name.
                            openHourMuiltes.monRange = new TimeRange();
                            openHourMuiltes.monRange.startTime = new Time();
                            openHourMuiltes.monRange.endTime = new Time();
                            openHourMuiltes.monRange.startTime.hour = 0;
                            openHourMuiltes.monRange.startTime.minute = 0;
                            openHourMuiltes.monRange.endTime.hour = 0;
                            openHourMuiltes.monRange.endTime.minute = 0;
                            if (openHourMuiltes2 != null) {
                                openHourMuiltes2.monRange = new TimeRange();
                                openHourMuiltes2.monRange.startTime = new Time();
                                openHourMuiltes2.monRange.endTime = new Time();
                                openHourMuiltes2.monRange.startTime.hour = 0;
                                openHourMuiltes2.monRange.startTime.minute = 0;
                                openHourMuiltes2.monRange.endTime.hour = 0;
                                openHourMuiltes2.monRange.endTime.minute = 0;
                            }

                            break;
                        case "Tuesday":
                            openHourMuiltes.monRange = new TimeRange();
                            openHourMuiltes.monRange.startTime = new Time();
                            openHourMuiltes.monRange.endTime = new Time();
                            openHourMuiltes.monRange.startTime.hour = 0;
                            openHourMuiltes.monRange.startTime.minute = 0;
                            openHourMuiltes.monRange.endTime.hour = 0;
                            openHourMuiltes.monRange.endTime.minute = 0;
                            if (openHourMuiltes2 != null) {
                                openHourMuiltes2.monRange = new TimeRange();
                                openHourMuiltes2.monRange.startTime = new Time();
                                openHourMuiltes2.monRange.endTime = new Time();
                                openHourMuiltes2.monRange.startTime.hour = 0;
                                openHourMuiltes2.monRange.startTime.minute = 0;
                                openHourMuiltes2.monRange.endTime.hour = 0;
                                openHourMuiltes2.monRange.endTime.minute = 0;
                            }

                            break;
                        case "星期二":
                            openHourMuiltes.tueRange = new TimeRange();
                            openHourMuiltes.tueRange.startTime = new Time();
                            openHourMuiltes.tueRange.endTime = new Time();
                            openHourMuiltes.tueRange.startTime.hour = 0;
                            openHourMuiltes.tueRange.startTime.minute = 0;
                            openHourMuiltes.tueRange.endTime.hour = 0;
                            openHourMuiltes.tueRange.endTime.minute = 0;
                            if (openHourMuiltes2 != null) {
                                openHourMuiltes2.tueRange = new TimeRange();
                                openHourMuiltes2.tueRange.startTime = new Time();
                                openHourMuiltes2.tueRange.endTime = new Time();
                                openHourMuiltes2.tueRange.startTime.hour = 0;
                                openHourMuiltes2.tueRange.startTime.minute = 0;
                                openHourMuiltes2.tueRange.endTime.hour = 0;
                                openHourMuiltes2.tueRange.endTime.minute = 0;
                            }

                            break;
                        case "Wednesday":
                            openHourMuiltes.tueRange = new TimeRange();
                            openHourMuiltes.tueRange.startTime = new Time();
                            openHourMuiltes.tueRange.endTime = new Time();
                            openHourMuiltes.tueRange.startTime.hour = 0;
                            openHourMuiltes.tueRange.startTime.minute = 0;
                            openHourMuiltes.tueRange.endTime.hour = 0;
                            openHourMuiltes.tueRange.endTime.minute = 0;
                            if (openHourMuiltes2 != null) {
                                openHourMuiltes2.tueRange = new TimeRange();
                                openHourMuiltes2.tueRange.startTime = new Time();
                                openHourMuiltes2.tueRange.endTime = new Time();
                                openHourMuiltes2.tueRange.startTime.hour = 0;
                                openHourMuiltes2.tueRange.startTime.minute = 0;
                                openHourMuiltes2.tueRange.endTime.hour = 0;
                                openHourMuiltes2.tueRange.endTime.minute = 0;
                            }

                            break;
                        case "星期三":
                            openHourMuiltes.wedRange = new TimeRange();
                            openHourMuiltes.wedRange.startTime = new Time();
                            openHourMuiltes.wedRange.endTime = new Time();
                            openHourMuiltes.wedRange.startTime.hour = 0;
                            openHourMuiltes.wedRange.startTime.minute = 0;
                            openHourMuiltes.wedRange.endTime.hour = 0;
                            openHourMuiltes.wedRange.endTime.minute = 0;
                            if (openHourMuiltes2 != null) {
                                openHourMuiltes2.wedRange = new TimeRange();
                                openHourMuiltes2.wedRange.startTime = new Time();
                                openHourMuiltes2.wedRange.endTime = new Time();
                                openHourMuiltes2.wedRange.startTime.hour = 0;
                                openHourMuiltes2.wedRange.startTime.minute = 0;
                                openHourMuiltes2.wedRange.endTime.hour = 0;
                                openHourMuiltes2.wedRange.endTime.minute = 0;
                            }

                            break;
                        case "Thursday":
                            openHourMuiltes.wedRange = new TimeRange();
                            openHourMuiltes.wedRange.startTime = new Time();
                            openHourMuiltes.wedRange.endTime = new Time();
                            openHourMuiltes.wedRange.startTime.hour = 0;
                            openHourMuiltes.wedRange.startTime.minute = 0;
                            openHourMuiltes.wedRange.endTime.hour = 0;
                            openHourMuiltes.wedRange.endTime.minute = 0;
                            if (openHourMuiltes2 != null) {
                                openHourMuiltes2.wedRange = new TimeRange();
                                openHourMuiltes2.wedRange.startTime = new Time();
                                openHourMuiltes2.wedRange.endTime = new Time();
                                openHourMuiltes2.wedRange.startTime.hour = 0;
                                openHourMuiltes2.wedRange.startTime.minute = 0;
                                openHourMuiltes2.wedRange.endTime.hour = 0;
                                openHourMuiltes2.wedRange.endTime.minute = 0;
                            }

                            break;
                        case "星期四":
                            openHourMuiltes.thuRange = new TimeRange();
                            openHourMuiltes.thuRange.startTime = new Time();
                            openHourMuiltes.thuRange.endTime = new Time();
                            openHourMuiltes.thuRange.startTime.hour = 0;
                            openHourMuiltes.thuRange.startTime.minute = 0;
                            openHourMuiltes.thuRange.endTime.hour = 0;
                            openHourMuiltes.thuRange.endTime.minute = 0;
                            if (openHourMuiltes2 != null) {
                                openHourMuiltes2.thuRange = new TimeRange();
                                openHourMuiltes2.thuRange.startTime = new Time();
                                openHourMuiltes2.thuRange.endTime = new Time();
                                openHourMuiltes2.thuRange.startTime.hour = 0;
                                openHourMuiltes2.thuRange.startTime.minute = 0;
                                openHourMuiltes2.thuRange.endTime.hour = 0;
                                openHourMuiltes2.thuRange.endTime.minute = 0;
                            }

                            break;
                        case "Friday":
                            openHourMuiltes.thuRange = new TimeRange();
                            openHourMuiltes.thuRange.startTime = new Time();
                            openHourMuiltes.thuRange.endTime = new Time();
                            openHourMuiltes.thuRange.startTime.hour = 0;
                            openHourMuiltes.thuRange.startTime.minute = 0;
                            openHourMuiltes.thuRange.endTime.hour = 0;
                            openHourMuiltes.thuRange.endTime.minute = 0;
                            if (openHourMuiltes2 != null) {
                                openHourMuiltes2.thuRange = new TimeRange();
                                openHourMuiltes2.thuRange.startTime = new Time();
                                openHourMuiltes2.thuRange.endTime = new Time();
                                openHourMuiltes2.thuRange.startTime.hour = 0;
                                openHourMuiltes2.thuRange.startTime.minute = 0;
                                openHourMuiltes2.thuRange.endTime.hour = 0;
                                openHourMuiltes2.thuRange.endTime.minute = 0;
                            }

                            break;
                        case "星期五":
                            openHourMuiltes.friRange = new TimeRange();
                            openHourMuiltes.friRange.startTime = new Time();
                            openHourMuiltes.friRange.endTime = new Time();
                            openHourMuiltes.friRange.startTime.hour = 0;
                            openHourMuiltes.friRange.startTime.minute = 0;
                            openHourMuiltes.friRange.endTime.hour = 0;
                            openHourMuiltes.friRange.endTime.minute = 0;
                            if (openHourMuiltes2 != null) {
                                openHourMuiltes2.friRange = new TimeRange();
                                openHourMuiltes2.friRange.startTime = new Time();
                                openHourMuiltes2.friRange.endTime = new Time();
                                openHourMuiltes2.friRange.startTime.hour = 0;
                                openHourMuiltes2.friRange.startTime.minute = 0;
                                openHourMuiltes2.friRange.endTime.hour = 0;
                                openHourMuiltes2.friRange.endTime.minute = 0;
                            }

                            break;
                        case "Saturday":
                            openHourMuiltes.friRange = new TimeRange();
                            openHourMuiltes.friRange.startTime = new Time();
                            openHourMuiltes.friRange.endTime = new Time();
                            openHourMuiltes.friRange.startTime.hour = 0;
                            openHourMuiltes.friRange.startTime.minute = 0;
                            openHourMuiltes.friRange.endTime.hour = 0;
                            openHourMuiltes.friRange.endTime.minute = 0;
                            if (openHourMuiltes2 != null) {
                                openHourMuiltes2.friRange = new TimeRange();
                                openHourMuiltes2.friRange.startTime = new Time();
                                openHourMuiltes2.friRange.endTime = new Time();
                                openHourMuiltes2.friRange.startTime.hour = 0;
                                openHourMuiltes2.friRange.startTime.minute = 0;
                                openHourMuiltes2.friRange.endTime.hour = 0;
                                openHourMuiltes2.friRange.endTime.minute = 0;
                            }

                            break;
                        case "星期六":
                            openHourMuiltes.satRange = new TimeRange();
                            openHourMuiltes.satRange.startTime = new Time();
                            openHourMuiltes.satRange.endTime = new Time();
                            openHourMuiltes.satRange.startTime.hour = 0;
                            openHourMuiltes.satRange.startTime.minute = 0;
                            openHourMuiltes.satRange.endTime.hour = 0;
                            openHourMuiltes.satRange.endTime.minute = 0;
                            if (openHourMuiltes2 != null) {
                                openHourMuiltes2.satRange = new TimeRange();
                                openHourMuiltes2.satRange.startTime = new Time();
                                openHourMuiltes2.satRange.endTime = new Time();
                                openHourMuiltes2.satRange.startTime.hour = 0;
                                openHourMuiltes2.satRange.startTime.minute = 0;
                                openHourMuiltes2.satRange.endTime.hour = 0;
                                openHourMuiltes2.satRange.endTime.minute = 0;
                            }

                            break;
                        case "Sunday":
                            openHourMuiltes.satRange = new TimeRange();
                            openHourMuiltes.satRange.startTime = new Time();
                            openHourMuiltes.satRange.endTime = new Time();
                            openHourMuiltes.satRange.startTime.hour = 0;
                            openHourMuiltes.satRange.startTime.minute = 0;
                            openHourMuiltes.satRange.endTime.hour = 0;
                            openHourMuiltes.satRange.endTime.minute = 0;
                            if (openHourMuiltes2 != null) {
                                openHourMuiltes2.satRange = new TimeRange();
                                openHourMuiltes2.satRange.startTime = new Time();
                                openHourMuiltes2.satRange.endTime = new Time();
                                openHourMuiltes2.satRange.startTime.hour = 0;
                                openHourMuiltes2.satRange.startTime.minute = 0;
                                openHourMuiltes2.satRange.endTime.hour = 0;
                                openHourMuiltes2.satRange.endTime.minute = 0;
                            }

                            break;
                        case "星期日":
                            openHourMuiltes.sunRange = new TimeRange();
                            openHourMuiltes.sunRange.startTime = new Time();
                            openHourMuiltes.sunRange.endTime = new Time();
                            openHourMuiltes.sunRange.startTime.hour = 0;
                            openHourMuiltes.sunRange.startTime.minute = 0;
                            openHourMuiltes.sunRange.endTime.hour = 0;
                            openHourMuiltes.sunRange.endTime.minute = 0;
                            if (openHourMuiltes2 != null) {
                                openHourMuiltes2.sunRange = new TimeRange();
                                openHourMuiltes2.sunRange.startTime = new Time();
                                openHourMuiltes2.sunRange.endTime = new Time();
                                openHourMuiltes2.sunRange.startTime.hour = 0;
                                openHourMuiltes2.sunRange.startTime.minute = 0;
                                openHourMuiltes2.sunRange.endTime.hour = 0;
                                openHourMuiltes2.sunRange.endTime.minute = 0;
                            }

                            break;
                    }

                }


                // Both models are updated before the container is emptied and initAutoHourData is
                // called. Every row is cleared and rebuilt, not just the one whose delete icon was
                // tapped.
                goods_deliveryHour_content.removeAllViews();
                initAutoHourData();


            }

        });

        // This matches the id given to the delete icon, so a tap anywhere on the row reads the
        // same AutoContent_list entry as its delete icon.
        autoView.setId(auto_index);
        // Appended after auto_index has been incremented. The id lookup only lands on this
        // TextView when AutoContent_list.size() equals auto_index before this add.
        AutoContent_list.add(content_hours);
        autoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Looked up by view id for the same reason as in the delete handler: content_hours
                // may already belong to a newer row.
                String hours_content = ((TextView) AutoContent_list.get(view.getId())).getText().toString();
                String[] temp = hours_content.split("    ");
                // This stays empty when the label matches no case, and hours_dialog then receives
                // an empty day.
                String day = "";
                if (temp != null && temp.length > 0) {
                    // Logs the raw day label on each row tap.
                    MyLog.e("星期", "=======" + temp[0]);
                    // English labels are passed on as they are, Chinese ones are localized
                    switch (temp[0]) {
                        case "Monday":
                            day = temp[0];
                            break;
                        case "星期一":
                            // A Chinese label is replaced by the localized day string. An English
                            // label is passed on as written.
                            day = getString(R.string.Monday);
                            break;
                        case "Tuesday":
                            day = temp[0];
                            break;
                        case "星期二":
                            day = getString(R.string.Tuesday);
                            break;
                        case "Wednesday":
                            day = temp[0];
                            break;
                        case "星期三":
                            day = getString(R.string.Wednesday);
                            break;
                        case "Thursday":
                            day = temp[0];
                            break;
                        case "星期四":
                            day = getString(R.string.Thursday);
                            break;
                        case "Friday":
                            day = temp[0];
                            break;
                        case "星期五":
                            day = getString(R.string.Friday);
                            break;
                        case "Saturday":
                            day = temp[0];
                            break;
                        case "星期六":
                            day = getString(R.string.Saturday);
                            break;
                        case "Sunday":
                            day = temp[0];
                            break;
                        case "星期日":
                            day = getString(R.string.Sunday);
                            break;
                    }
                    // This must run before hours_dialog. The four start and end fields are read at
                    // the call below, so any values gethours sets from temp reach the dialog only
                    // in this order.
                    gethours(temp);
                    hours_dialog(3, day, startwhen, startpoints, endwhen, endpoints);

                }


            }


        });

        // The row is listed only after both listeners are attached, so every view in AutoView_list
        // is already clickable.
        AutoView_list.add(autoView);


    }
}
