package com.lannoro.yp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.NestedScrollActivity;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.model.TimeRange;

/**
 * Screen that lists opening hours for each weekday, Sunday to Saturday, with one row per listed
 * day.
 */
public class GoodsDetailsActivity extends NestedScrollActivity {

    /**
     * Holds the main range for each weekday; a day whose range here is null gets no row at all.
     */
    private OpenHour openHourMuiltes = new OpenHour();
    /**
     * Holds an optional extra range per day that is appended after the main one; this object and
     * each of its ranges may be null.
     */
    private OpenHour openHourMuiltes2 = new OpenHour();
    private TextView content_hours;
    private View autoView;

    /**
     * Rebuilds the opening-hours rows inside lin_opening_hours. With type 0 every day that has a
     * main range is added. With type 1 only days with displayable hours are added, in the
     * black_important colour. Any other type adds no rows but still clears the container.
     */
    public void initAutoHourData(LinearLayout lin_opening_hours, int type) {

        // Shared by all seven days. It is cleared after each row added under type 1, and a day
        // that adds no row leaves it false, so under type 1 it only reflects the current day. Type
        // 0 never reads it.
        boolean pre_result = false;

        // Clears the rows from any earlier call so repeated calls do not stack duplicate rows.
        lin_opening_hours.removeAllViews();
        String content = "";

        // Sunday
        if (openHourMuiltes.sunRange != null) {
            // content is rebuilt for each day as the day label plus four spaces, followed by that
            // day's hours text.
            content = getString(R.string.Sunday) + "    ";
            String content_need = "";

            // Sunday alone marks a range without text as displayable, so under type 1 Sunday shows
            // the business_openhour_sell_ text while other days skip it.
            if (openHourMuiltes.sunRange.toString_2() == null) {
                content_need = getString(R.string.business_openhour_sell_);
                pre_result = true;
            } else {
                // Only the hours are compared, not the minutes. A range whose start and end hour
                // are both 0 shows the business_openhour_sell text instead of its times and does
                // not count as displayable.
                if (openHourMuiltes.sunRange.startTime.hour == 0
                        && openHourMuiltes.sunRange.endTime.hour == 0) {
                    content_need = getString(R.string.business_openhour_sell);
                } else {
                    content_need = openHourMuiltes.sunRange.toString_2();
                    pre_result = true;
                }
            }
            // The extra range is ignored when its text is null or when both of its hours are 0.
            // Otherwise it is added to the main text and the day counts as displayable.
            if (openHourMuiltes2 != null && openHourMuiltes2.sunRange != null) {

                if (openHourMuiltes2.sunRange.toString_2() == null) {

                } else {
                    if (openHourMuiltes2.sunRange.startTime.hour == 0
                            && openHourMuiltes2.sunRange.endTime.hour == 0) {

                    } else {

                        // The business_openhour_sell text is dropped so it is not shown next to
                        // real times. The business_openhour_sell_ text is kept, and the extra
                        // range follows it.
                        if (content_need
                                .equals(getString(R.string.business_openhour_sell))) {
                            content_need = "";
                        }
                        // Example: a main range with text "A" and an extra range with text "B"
                        // give "A  B". A main range with zero hours and an extra range "B" give "
                        // B", with the two leading spaces kept.
                        content_need = content_need + "  "
                                + openHourMuiltes2.sunRange.toString_2();
                        pre_result = true;
                    }
                }
                MyLog.e("text", "====openHourMuiltes======" + content + content_need);
            } else {

                MyLog.e("text", "==========" + content + content_need);
            }

            content += content_need;

            // Under type 1 a day is shown only when pre_result is true. Resetting it here keeps
            // the next day from inheriting this day's result.
            if (type == 1 && pre_result == true) {
                pre_result = false;

                // Each row needs its own view, because addView rejects a view that already has a
                // parent. content_hours and autoView are read only after this call.
                autoOuterView();

                content_hours.setTextColor(getResources().getColor(
                        R.color.black_important));
                content_hours.setText(content);
                lin_opening_hours.addView(autoView);
            } else if (type == 0) {
                // Type 0 leaves the text colour unchanged and adds the row whatever pre_result
                // holds.
                autoOuterView();

                content_hours.setText(content);
                lin_opening_hours.addView(autoView);
            }
        }

        // Monday
        if (openHourMuiltes.monRange != null) {
            content = getString(R.string.Monday) + "    ";
            String content_need = "";

            // Unlike Sunday, a main range without text does not set pre_result here, so under type
            // 1 this day gets a row only through an extra range.
            if (openHourMuiltes.monRange.toString_2() == null) {
                content_need = getString(R.string.business_openhour_sell_);

            } else {
                // Same zero-hour rule as Sunday: both hours 0 give the business_openhour_sell
                // text, and the day is not marked displayable.
                if (openHourMuiltes.monRange.startTime.hour == 0
                        && openHourMuiltes.monRange.endTime.hour == 0) {

                    content_need = getString(R.string.business_openhour_sell);

                } else {
                    content_need = openHourMuiltes.monRange.toString_2();
                    pre_result = true;
                }
            }
            // The extra range is merged exactly as on Sunday, but without the log output.
            if (openHourMuiltes2 != null && openHourMuiltes2.monRange != null) {

                if (openHourMuiltes2.monRange.toString_2() == null) {

                } else {
                    if (openHourMuiltes2.monRange.startTime.hour == 0
                            && openHourMuiltes2.monRange.endTime.hour == 0) {

                    } else {
                        if (content_need
                                .equals(getString(R.string.business_openhour_sell))) {
                            content_need = "";
                        }
                        content_need = content_need
                                + "  "
                                + openHourMuiltes2.monRange
                                .toString_2();
                        pre_result = true;
                    }
                }
            }

            content += content_need;

            // Same display rule as Sunday, applied to Monday's row.
            if (type == 1 && pre_result == true) {
                pre_result = false;

                autoOuterView();

                content_hours.setTextColor(getResources().getColor(
                        R.color.black_important));
                content_hours.setText(content);
                lin_opening_hours.addView(autoView);
            } else if (type == 0) {
                autoOuterView();

                content_hours.setText(content);
                lin_opening_hours.addView(autoView);
            }
        }
        // Tuesday
        if (openHourMuiltes.tueRange != null) {
            // Tuesday through Saturday repeat Monday's rules, each starting a fresh content string
            // from its own label.
            content = getString(R.string.Tuesday) + "    ";
            String content_need = "";

            if (openHourMuiltes.tueRange.toString_2() == null) {
                content_need = getString(R.string.business_openhour_sell_);

            } else {
                if (openHourMuiltes.tueRange.startTime.hour == 0
                        && openHourMuiltes.tueRange.endTime.hour == 0) {

                    content_need = getString(R.string.business_openhour_sell);

                } else {

                    content_need = openHourMuiltes.tueRange.toString_2();
                    pre_result = true;
                }
            }
            if (openHourMuiltes2 != null && openHourMuiltes2.tueRange != null) {

                if (openHourMuiltes2.tueRange.toString_2() == null) {

                } else {
                    if (openHourMuiltes2.tueRange.startTime.hour == 0
                            && openHourMuiltes2.tueRange.endTime.hour == 0) {

                    } else {
                        if (content_need
                                .equals(getString(R.string.business_openhour_sell))) {
                            content_need = "";
                        }
                        content_need = content_need
                                + "  "
                                + openHourMuiltes2.tueRange
                                .toString_2();
                        pre_result = true;
                    }
                }
            }

            content += content_need;
            if (type == 1 && pre_result == true) {
                pre_result = false;
                autoOuterView();

                content_hours.setTextColor(getResources().getColor(
                        R.color.black_important));
                content_hours.setText(content);
                lin_opening_hours.addView(autoView);
            } else if (type == 0) {
                autoOuterView();

                content_hours.setText(content);
                lin_opening_hours.addView(autoView);
            }

        }
        // Wednesday
        if (openHourMuiltes.wedRange != null) {
            content = getString(R.string.Wednesday) + "    ";
            String content_need = "";
            if (openHourMuiltes.wedRange.toString_2() == null) {
                content_need = getString(R.string.business_openhour_sell_);

            } else {
                if (openHourMuiltes.wedRange.startTime.hour == 0
                        && openHourMuiltes.wedRange.endTime.hour == 0) {

                    content_need = getString(R.string.business_openhour_sell);

                } else {
                    content_need = openHourMuiltes.wedRange.toString_2();
                    pre_result = true;
                }
            }
            if (openHourMuiltes2 != null && openHourMuiltes2.wedRange != null) {

                if (openHourMuiltes2.wedRange.toString_2() == null) {

                } else {
                    if (openHourMuiltes2.wedRange.startTime.hour == 0
                            && openHourMuiltes2.wedRange.endTime.hour == 0) {

                    } else {
                        if (content_need
                                .equals(getString(R.string.business_openhour_sell))) {
                            content_need = "";
                        }
                        content_need = content_need
                                + "  "
                                + openHourMuiltes2.wedRange
                                .toString_2();
                        pre_result = true;
                    }
                }

            }

            content += content_need;
            if (type == 1 && pre_result == true) {
                pre_result = false;

                autoOuterView();

                content_hours.setTextColor(getResources().getColor(
                        R.color.black_important));
                content_hours.setText(content);
                lin_opening_hours.addView(autoView);
            } else if (type == 0) {
                autoOuterView();

                content_hours.setText(content);
                lin_opening_hours.addView(autoView);
            }

        }
        // Thursday
        if (openHourMuiltes.thuRange != null) {
            content = getString(R.string.Thursday) + "    ";
            String content_need = "";
            if (openHourMuiltes.thuRange.toString_2() == null) {
                content_need = getString(R.string.business_openhour_sell_);

            } else {

                if (openHourMuiltes.thuRange.startTime.hour == 0
                        && openHourMuiltes.thuRange.endTime.hour == 0) {

                    content_need = getString(R.string.business_openhour_sell);

                } else {
                    content_need = openHourMuiltes.thuRange.toString_2();
                    pre_result = true;
                }
            }
            if (openHourMuiltes2 != null && openHourMuiltes2.thuRange != null) {

                if (openHourMuiltes2.thuRange.toString_2() == null) {

                } else {
                    if (openHourMuiltes2.thuRange.startTime.hour == 0
                            && openHourMuiltes2.thuRange.endTime.hour == 0) {

                    } else {
                        if (content_need
                                .equals(getString(R.string.business_openhour_sell))) {
                            content_need = "";
                        }
                        content_need = content_need
                                + "  "
                                + openHourMuiltes2.thuRange
                                .toString_2();
                        pre_result = true;
                    }
                }

            }

            content += content_need;

            if (type == 1 && pre_result == true) {
                pre_result = false;

                autoOuterView();

                content_hours.setTextColor(getResources().getColor(
                        R.color.black_important));
                content_hours.setText(content);
                lin_opening_hours.addView(autoView);
            } else if (type == 0) {
                autoOuterView();

                content_hours.setText(content);
                lin_opening_hours.addView(autoView);
            }

        }

        // Friday
        if (openHourMuiltes.friRange != null) {
            content = getString(R.string.Friday) + "    ";
            String content_need = "";
            if (openHourMuiltes.friRange.toString_2() == null) {
                content_need = getString(R.string.business_openhour_sell_);

            } else {
                if (openHourMuiltes.friRange.startTime.hour == 0
                        && openHourMuiltes.friRange.endTime.hour == 0) {

                    content_need = getString(R.string.business_openhour_sell);

                } else {
                    content_need = openHourMuiltes.friRange.toString_2();
                    pre_result = true;
                }
            }
            if (openHourMuiltes2 != null && openHourMuiltes2.friRange != null) {

                if (openHourMuiltes2.friRange.toString_2() == null) {

                } else {
                    if (openHourMuiltes2.friRange.startTime.hour == 0
                            && openHourMuiltes2.friRange.endTime.hour == 0) {

                    } else {
                        if (content_need
                                .equals(getString(R.string.business_openhour_sell))) {
                            content_need = "";
                        }
                        content_need = content_need
                                + "  "
                                + openHourMuiltes2.friRange
                                .toString_2();
                        pre_result = true;
                    }
                }
            }

            content += content_need;
            if (type == 1 && pre_result == true) {
                pre_result = false;

                autoOuterView();

                content_hours.setTextColor(getResources().getColor(
                        R.color.black_important));
                content_hours.setText(content);
                lin_opening_hours.addView(autoView);
            } else if (type == 0) {
                autoOuterView();

                content_hours.setText(content);
                lin_opening_hours.addView(autoView);
            }
        }

        // Saturday
        if (openHourMuiltes.satRange != null) {
            content = getString(R.string.Saturday) + "    ";
            String content_need = "";
            if (openHourMuiltes.satRange.toString_2() == null) {
                content_need = getString(R.string.business_openhour_sell_);

            } else {
                if (openHourMuiltes.satRange.startTime.hour == 0
                        && openHourMuiltes.satRange.endTime.hour == 0) {

                    content_need = getString(R.string.business_openhour_sell);

                } else {
                    content_need = openHourMuiltes.satRange.toString_2();
                    pre_result = true;
                }
            }
            if (openHourMuiltes2 != null && openHourMuiltes2.satRange != null) {
                if (openHourMuiltes2.satRange.toString_2() == null) {

                } else {

                    if (openHourMuiltes2.satRange.startTime.hour == 0
                            && openHourMuiltes2.satRange.endTime.hour == 0) {

                    } else {

                        if (content_need
                                .equals(getString(R.string.business_openhour_sell))) {

                            content_need = "";
                        }
                        content_need = content_need
                                + "  "
                                + openHourMuiltes2.satRange
                                .toString_2();
                        pre_result = true;
                    }
                }

            }

            content += content_need;
            if (type == 1 && pre_result == true) {
                pre_result = false;
                autoOuterView();

                content_hours.setTextColor(getResources().getColor(
                        R.color.black_important));
                content_hours.setText(content);
                lin_opening_hours.addView(autoView);
            } else if (type == 0) {
                autoOuterView();

                content_hours.setText(content);
                lin_opening_hours.addView(autoView);
            }

        }

    }
}
