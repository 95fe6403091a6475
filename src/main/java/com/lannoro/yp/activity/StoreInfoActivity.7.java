package com.lannoro.yp.activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.OpenHour;

/**
 * Activity showing store details. It builds the opening-hours text from mDetail and the optional
 * openHourMuiltes.
 */
public class StoreInfoActivity extends CustomActivity {
    private BeanPorcelainsGroups mDetail;

    /**
     * Optional second set of day ranges. When it has a range for a day, that text follows the
     * primary range on the same line.
     */
    private OpenHour openHourMuiltes;


    /**
     * 获取营业时间 描述文字
     */
    public String getHourText_(Context context) {
        // With no detail the text is empty. Otherwise mDetail.openHour must be non-null, since it
        // is read without a check.
        if (mDetail == null)
            return "";
        StringBuffer buffer = new StringBuffer();
        OpenHour   mOpenHour = mDetail.openHour;
        // The full-day label, if set, comes first. It is dropped later if the all-weekday case
        // applies.
        if (mDetail.openHour.fullDay) {
            if (buffer.length() > 0)
                buffer.append("\n");
            buffer.append(context.getString(R.string.business_openhour_fullDay));
        }
        // Stays true only when all seven day ranges are null. Every day's text starts with its
        // label and a space, so it is never empty.
        boolean isAllWeekday = true;
        if (mOpenHour.sunRange != null) {
            // Days are listed Sunday first, then Monday to Saturday, one line each. A range that
            // prints as empty shows the rest label instead.
            String  text   = context.getString(R.string.business_openhour_sunday) + " ";
            String  str;
            if (mDetail.openHour.sunRange.toString().length() > 0) {
                str = mDetail.openHour.sunRange.toString();
            } else {
                str = getString(R.string.business_openhour_rest);
            }
            // The second range is added only when its toString_storeInfo() is non-null, while the
            // appended text comes from toString(). Example: primary prints "A" and second prints
            // "B", giving "<Sunday label> A B". An empty second gives "<Sunday label> A <rest
            // label>".
            if (openHourMuiltes != null && openHourMuiltes.sunRange != null && openHourMuiltes.sunRange.toString_storeInfo() != null) {
                str += " ";
                str += openHourMuiltes.sunRange.toString().length() > 0 ? openHourMuiltes.sunRange.toString() : getString(R.string.business_openhour_rest);
            }
            text += str;
            // This check always passes, so any non-null day range clears isAllWeekday.
            if (!TextUtils.isEmpty(text)) {
                isAllWeekday = false;
                Log.e("text", "======not null======" + text);
            }
            if (buffer.length() > 0)
                buffer.append("\n");

            buffer.append(text);
        }
        if (mOpenHour.monRange != null) {
            String  text   = context.getString(R.string.business_openhour_monday) + " ";
            String  str;
            if (mDetail.openHour.monRange.toString().length() > 0) {
                str = mDetail.openHour.monRange.toString();
            } else {
                str = getString(R.string.business_openhour_rest);
            }
            if (openHourMuiltes != null && openHourMuiltes.monRange != null && openHourMuiltes.monRange.toString_storeInfo() != null) {
                str += " ";
                str += openHourMuiltes.monRange.toString().length() > 0 ? openHourMuiltes.monRange.toString() : getString(R.string.business_openhour_rest);
            }
            text += str;
            if (!TextUtils.isEmpty(text)) {
                isAllWeekday = false;
                Log.e("text", "======not null======" + text);
            }
            if (buffer.length() > 0)
                buffer.append("\n");
            buffer.append(text);
        }
        if (mOpenHour.tueRange != null) {
            String  text   = context.getString(R.string.business_openhour_tuesday) + " ";
            String  str;
            if (mDetail.openHour.tueRange.toString().length() > 0) {
                str = mDetail.openHour.tueRange.toString();
            } else {
                str = getString(R.string.business_openhour_rest);
            }
            if (openHourMuiltes != null && openHourMuiltes.tueRange != null && openHourMuiltes.tueRange.toString_storeInfo() != null) {
                str += " ";
                str += openHourMuiltes.tueRange.toString().length() > 0 ? openHourMuiltes.tueRange.toString() : getString(R.string.business_openhour_rest);
            }
            text += str;
            if (!TextUtils.isEmpty(text)) {
                isAllWeekday = false;
                Log.e("text", "======not null======" + text);
            }
            if (buffer.length() > 0)
                buffer.append("\n");
            buffer.append(text);
        }
        if (mOpenHour.wedRange != null) {
            String  text   = context.getString(R.string.business_openhour_wednesday) + " ";
            String  str;
            if (mDetail.openHour.wedRange.toString().length() > 0) {
                str = mDetail.openHour.wedRange.toString();
            } else {
                str = getString(R.string.business_openhour_rest);
            }
            if (openHourMuiltes != null && openHourMuiltes.wedRange != null && openHourMuiltes.wedRange.toString_storeInfo() != null) {
                str += " ";
                str += openHourMuiltes.wedRange.toString().length() > 0 ? openHourMuiltes.wedRange.toString() : getString(R.string.business_openhour_rest);
            }
            text += str;
            if (!TextUtils.isEmpty(text)) {
                isAllWeekday = false;
                Log.e("text", "======not null======" + text);
            }

            if (buffer.length() > 0)
                buffer.append("\n");
            buffer.append(text);
        }
        if (mOpenHour.thuRange != null) {
            String  text   = context.getString(R.string.business_openhour_thursday) + " ";
            String  str;
            if (mDetail.openHour.thuRange.toString().length() > 0) {
                str = mDetail.openHour.thuRange.toString();
            } else {
                str = getString(R.string.business_openhour_rest);
            }
            if (openHourMuiltes != null && openHourMuiltes.thuRange != null && openHourMuiltes.thuRange.toString_storeInfo() != null) {
                str += " ";
                str += openHourMuiltes.thuRange.toString().length() > 0 ? openHourMuiltes.thuRange.toString() : getString(R.string.business_openhour_rest);
            }
            text += str;
            if (!TextUtils.isEmpty(text)) {
                isAllWeekday = false;
                Log.e("text", "======not null======" + text);
            }
            if (buffer.length() > 0)
                buffer.append("\n");
            buffer.append(text);
        }
        if (mOpenHour.friRange != null) {
            String  text   = context.getString(R.string.business_openhour_friday) + " ";
            String  str;
            if (mDetail.openHour.friRange.toString().length() > 0) {
                str = mDetail.openHour.friRange.toString();
            } else {
                str = getString(R.string.business_openhour_rest);
            }
            if (openHourMuiltes != null && openHourMuiltes.friRange != null && openHourMuiltes.friRange.toString_storeInfo() != null) {
                str += " ";
                str += openHourMuiltes.friRange.toString().length() > 0 ? openHourMuiltes.friRange.toString() : getString(R.string.business_openhour_rest);
            }
            text += str;
            if (!TextUtils.isEmpty(text)) {
                isAllWeekday = false;
            }
            if (buffer.length() > 0)
                buffer.append("\n");
            buffer.append(text);
        }
        if (mOpenHour.satRange != null) {
            String  text   = context.getString(R.string.business_openhour_saturday) + " ";
            String  str;
            if (mDetail.openHour.satRange.toString().length() > 0) {
                str = mDetail.openHour.satRange.toString();
            } else {
                str = getString(R.string.business_openhour_rest);
            }
            if (openHourMuiltes != null && openHourMuiltes.satRange != null && openHourMuiltes.satRange.toString_storeInfo() != null) {
                str += " ";
                str += openHourMuiltes.satRange.toString().length() > 0 ? openHourMuiltes.satRange.toString() : getString(R.string.business_openhour_rest);
            }
            text += str;
            if (!TextUtils.isEmpty(text)) {
                isAllWeekday = false;
            }
            if (buffer.length() > 0)
                buffer.append("\n");
            buffer.append(text);

        }
        MyLog.e("isAllWeekday", "=============" + isAllWeekday);
        MyLog.e("allWeekday", "=============" + mDetail.openHour.allWeekday);
        // Both conditions are needed. Only when there are no day ranges and allWeekday is set is
        // the whole buffer replaced by the all-weekday label, including the full-day label.
        if (isAllWeekday && mDetail.openHour.allWeekday) {
            buffer.delete(0, buffer.length());
            buffer.append(context.getString(R.string.business_openhour_allWeekday));
        }
        // Appended after the replacement so the remark survives it. The label and the remark are
        // joined by a fixed run of spaces.
        if (!TextUtils.isEmpty(mDetail.openHour.remark)) {
            if (buffer.length() > 0)
                buffer.append("\n");
            buffer.append(context.getString(R.string.business_openhour_remark) + "        "
                    + mDetail.openHour.remark);
        }
        // Lines are separated by "\n" with no trailing newline. With nothing set the result is an
        // empty string.
        return buffer.toString();
    }
}
