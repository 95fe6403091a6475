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
 * Screen whose getters build multi-line opening-hour text for the auto hours and for the delivery
 * hours.
 */
public class StoreInfoActivity extends CustomActivity{

    /**
     * getDeliveryHourText_ reads mDetail.openHour whenever openHour is set, so mDetail and its
     * openHour must both be non-null before that method is called.
     */
    private BeanPorcelainsGroups mDetail;
    /**
     * Optional second range per day for the auto hours. When this field or a day's range in it is
     * null, that day shows only one range.
     */
    private OpenHour openHourMuiltes_Auto;
    /**
     * Plays the same role as openHourMuiltes_Auto, but for the delivery hours.
     */
    private OpenHour openHourMuiltes_Delivery;
    private OpenHour openHour;
    /**
     * This initializer keeps the field non-null, and getAutoHourText reads its day ranges without
     * a check, so assigning null here makes that method throw.
     */
    public OpenHour AutoOpenHour=new OpenHour();

    /**
     * Returns one line per day whose range is set, from Sunday to Saturday, joined by "\n". A day
     * with a null range is skipped, and the result is an empty string when all seven ranges are
     * null. Unlike getDeliveryHourText_, it adds no full-day, all-week or remark line.
     */
    public String getAutoHourText(Context context) {
        StringBuffer sb = new StringBuffer();
        if (AutoOpenHour.sunRange != null) {
            String text = context.getString(R.string.business_openhour_sunday) + " ",timetext;
            // An empty range text shows as the rest label, so a day that is set but has no hours
            // still gets a line, e.g. "<Sunday label> <rest label>".
            if(AutoOpenHour.sunRange.toString().length() > 0){
                timetext=AutoOpenHour.sunRange.toString();
            }else{
                timetext=getString(R.string.business_openhour_rest);
            }

            // The gate is toString_storeInfo(), but the shown text is toString(). A second range
            // whose toString_storeInfo() is null is left out even if toString() has text. When
            // both ranges are shown, they share one line with a single space between them, e.g.
            // "<Sunday label> <range 1> <range 2>".
            if(openHourMuiltes_Auto != null && openHourMuiltes_Auto.sunRange !=null && openHourMuiltes_Auto.sunRange.toString_storeInfo()!= null){
                text+= timetext + " "
                        + (openHourMuiltes_Auto.sunRange.toString().length()>0?openHourMuiltes_Auto.sunRange.toString():getString(R.string.business_openhour_rest));
            }else{
                text+=timetext;
            }
            // A newline goes only between entries, so the result never starts or ends with a line
            // break.
            if (sb.length() > 0) sb.append("\n");
            sb.append(text);
        }
        if (AutoOpenHour.monRange != null) {
            String text = context.getString(R.string.business_openhour_monday) + " ",timetext;
            if(AutoOpenHour.monRange.toString().length() > 0){
                timetext=AutoOpenHour.monRange.toString();
            }else{
                timetext=getString(R.string.business_openhour_rest);
            }
            if(openHourMuiltes_Auto != null && openHourMuiltes_Auto.monRange !=null && openHourMuiltes_Auto.monRange.toString_storeInfo()!= null){
                text+= timetext + " "
                        + (openHourMuiltes_Auto.monRange.toString().length()>0?openHourMuiltes_Auto.monRange.toString():getString(R.string.business_openhour_rest));
            }else{
                text+=timetext;
            }
            if (sb.length() > 0) sb.append("\n");
            sb.append(text);
        }
        if (AutoOpenHour.tueRange != null) {
            String text = context.getString(R.string.business_openhour_tuesday) + " ",timetext;
            if(AutoOpenHour.tueRange.toString().length() > 0){
                timetext=AutoOpenHour.tueRange.toString();
            }else{
                timetext=getString(R.string.business_openhour_rest);
            }
            if(openHourMuiltes_Auto != null && openHourMuiltes_Auto.tueRange !=null && openHourMuiltes_Auto.tueRange.toString_storeInfo()!= null){
                text+= timetext + " "
                        + (openHourMuiltes_Auto.tueRange.toString().length()>0?openHourMuiltes_Auto.tueRange.toString():getString(R.string.business_openhour_rest));
            }else{
                text+=timetext;
            }
            if(!TextUtils.isEmpty(text)){
                Log.e("text","======not null======"+ text);
            }
            if (sb.length() > 0) sb.append("\n");
            sb.append(text);
        }
        if (AutoOpenHour.wedRange != null) {
            String text = context.getString(R.string.business_openhour_wednesday) + " ",timetext;
            if(AutoOpenHour.wedRange.toString().length() > 0){
                timetext=AutoOpenHour.wedRange.toString();
            }else{
                timetext=getString(R.string.business_openhour_rest);
            }
            if(openHourMuiltes_Auto != null && openHourMuiltes_Auto.wedRange !=null && openHourMuiltes_Auto.wedRange.toString_storeInfo()!= null){
                text+= timetext + " "
                        + (openHourMuiltes_Auto.wedRange.toString().length()>0?openHourMuiltes_Auto.wedRange.toString():getString(R.string.business_openhour_rest));
            }else{
                text+=timetext;
            }
            if(!TextUtils.isEmpty(text)){
                Log.e("text","======not null======"+ text);
            }
            if (sb.length() > 0) sb.append("\n");
            sb.append(text);
        }
        if (AutoOpenHour.thuRange != null) {
            String text = context.getString(R.string.business_openhour_thursday) + " ",timetext;
            if(AutoOpenHour.thuRange.toString().length() > 0){
                timetext=AutoOpenHour.thuRange.toString();
            }else{
                timetext=getString(R.string.business_openhour_rest);
            }
            if(openHourMuiltes_Auto != null && openHourMuiltes_Auto.thuRange !=null && openHourMuiltes_Auto.thuRange.toString_storeInfo()!= null){
                text+= timetext + " "
                        + (openHourMuiltes_Auto.thuRange.toString().length()>0?openHourMuiltes_Auto.thuRange.toString():getString(R.string.business_openhour_rest));
            }else{
                text+=timetext;
            }
            if(!TextUtils.isEmpty(text)){
                Log.e("text","======not null======"+ text);
            }
            if (sb.length() > 0) sb.append("\n");
            sb.append(text);
        }
        if (AutoOpenHour.friRange != null) {
            String text = context.getString(R.string.business_openhour_friday) + " ",timetext;
            if(AutoOpenHour.friRange.toString().length() > 0){
                timetext=AutoOpenHour.friRange.toString();
            }else{
                timetext=getString(R.string.business_openhour_rest);
            }
            if(openHourMuiltes_Auto != null && openHourMuiltes_Auto.friRange !=null && openHourMuiltes_Auto.friRange.toString_storeInfo()!= null){
                text+= timetext + " "
                        + (openHourMuiltes_Auto.friRange.toString().length()>0?openHourMuiltes_Auto.friRange.toString():getString(R.string.business_openhour_rest));
            }else{
                text+=timetext;
            }
            if (sb.length() > 0) sb.append("\n");
            sb.append(text);
        }
        if (AutoOpenHour.satRange != null) {
            String text = context.getString(R.string.business_openhour_saturday) + " ",timetext;
            if(AutoOpenHour.satRange.toString().length() > 0){
                timetext=AutoOpenHour.satRange.toString();
            }else{
                timetext=getString(R.string.business_openhour_rest);
            }
            if(openHourMuiltes_Auto != null && openHourMuiltes_Auto.satRange !=null && openHourMuiltes_Auto.satRange.toString_storeInfo()!= null){
                text+= timetext + " "
                        + (openHourMuiltes_Auto.satRange.toString().length()>0?openHourMuiltes_Auto.satRange.toString():getString(R.string.business_openhour_rest));
            }else{
                text+=timetext;
            }
            if (sb.length() > 0) sb.append("\n");
            sb.append(text);
        }

        return sb.toString();
    }

    /**
     * Uses the same per-day layout as getAutoHourText, built from openHour and
     * openHourMuiltes_Delivery. It can also add a full-day line first and a remark line last.
     */
    public String getDeliveryHourText_(Context context) {
        // With no hours at all, the result is an empty string, not the rest label.
        if (openHour == null) {
            return "";
        }
        // This stays true only when no day line is built. A built line always starts with the day
        // label and a space, so isEmpty never holds for it, and any non-null day range clears the
        // flag.
        boolean isAllWeekday=true;
        StringBuffer sb = new StringBuffer();
        // When set, the full-day line is always the first line, since the buffer is still empty at
        // this point.
        if (openHour.fullDay) {
            if (sb.length() > 0) {
                sb.append("\n");
            }
            sb.append(context.getString(R.string.business_openhour_fullDay));
        }
        if (openHour.sunRange != null) {
            String text = context.getString(R.string.business_openhour_sunday) + " ",timetext;
            if(openHour.sunRange.toString().length() > 0){
                timetext=openHour.sunRange.toString();
            }else{
                timetext=getString(R.string.business_openhour_rest);
            }

            if(openHourMuiltes_Delivery != null && openHourMuiltes_Delivery.sunRange !=null && openHourMuiltes_Delivery.sunRange.toString_storeInfo()!= null){
                text+= timetext + " "
                        + (openHourMuiltes_Delivery.sunRange.toString().length()>0?openHourMuiltes_Delivery.sunRange.toString():getString(R.string.business_openhour_rest));
            }else{
                text+=timetext;
            }
            if(!TextUtils.isEmpty(text)){
                isAllWeekday=false;
                Log.e("text","======not null======"+ text);
            }
            if (sb.length() > 0) sb.append("\n");
            sb.append(text);
        }
        if (openHour.monRange != null) {
            String text = context.getString(R.string.business_openhour_monday) + " ",timetext;
            if(openHour.monRange.toString().length() > 0){
                timetext=openHour.monRange.toString();
            }else{
                timetext=getString(R.string.business_openhour_rest);
            }
            if(openHourMuiltes_Delivery != null && openHourMuiltes_Delivery.monRange !=null && openHourMuiltes_Delivery.monRange.toString_storeInfo()!= null){
                text+= timetext + " "
                        + (openHourMuiltes_Delivery.monRange.toString().length()>0?openHourMuiltes_Delivery.monRange.toString():getString(R.string.business_openhour_rest));
            }else{
                text+=timetext;
            }
            if(!TextUtils.isEmpty(text)){
                isAllWeekday=false;
                Log.e("text","======not null======"+ text);
            }
            if (sb.length() > 0) sb.append("\n");
            sb.append(text);
        }
        if (openHour.tueRange != null) {
            String text = context.getString(R.string.business_openhour_tuesday) + " ",timetext;
            if(openHour.tueRange.toString().length() > 0){
                timetext=openHour.tueRange.toString();
            }else{
                timetext=getString(R.string.business_openhour_rest);
            }
            if(openHourMuiltes_Delivery != null && openHourMuiltes_Delivery.tueRange !=null && openHourMuiltes_Delivery.tueRange.toString_storeInfo()!= null){
                text+= timetext + " "
                        + (openHourMuiltes_Delivery.tueRange.toString().length()>0?openHourMuiltes_Delivery.tueRange.toString():getString(R.string.business_openhour_rest));
            }else{
                text+=timetext;
            }
            if(!TextUtils.isEmpty(text)){
                isAllWeekday=false;
                Log.e("text","======not null======"+ text);
            }
            if (sb.length() > 0) sb.append("\n");
            sb.append(text);
        }
        if (openHour.wedRange != null) {
            String text = context.getString(R.string.business_openhour_wednesday) + " ",timetext;
            if(openHour.wedRange.toString().length() > 0){
                timetext=openHour.wedRange.toString();
            }else{
                timetext=getString(R.string.business_openhour_rest);
            }
            if(openHourMuiltes_Delivery != null && openHourMuiltes_Delivery.wedRange !=null && openHourMuiltes_Delivery.wedRange.toString_storeInfo()!= null){
                text+= timetext + " "
                        + (openHourMuiltes_Delivery.wedRange.toString().length()>0?openHourMuiltes_Delivery.wedRange.toString():getString(R.string.business_openhour_rest));
            }else{
                text+=timetext;
            }
            if(!TextUtils.isEmpty(text)){
                isAllWeekday=false;
                Log.e("text","======not null======"+ text);
            }
            if (sb.length() > 0) sb.append("\n");
            sb.append(text);
        }
        if (openHour.thuRange != null) {
            String text = context.getString(R.string.business_openhour_thursday) + " ",timetext;
            if(openHour.thuRange.toString().length() > 0){
                timetext=openHour.thuRange.toString();
            }else{
                timetext=getString(R.string.business_openhour_rest);
            }
            if(openHourMuiltes_Delivery != null && openHourMuiltes_Delivery.thuRange !=null && openHourMuiltes_Delivery.thuRange.toString_storeInfo()!= null){
                text+= timetext + " "
                        + (openHourMuiltes_Delivery.thuRange.toString().length()>0?openHourMuiltes_Delivery.thuRange.toString():getString(R.string.business_openhour_rest));
            }else{
                text+=timetext;
            }
            if(!TextUtils.isEmpty(text)){
                isAllWeekday=false;
                Log.e("text","======not null======"+ text);
            }
            if (sb.length() > 0) sb.append("\n");
            sb.append(text);
        }
        if (openHour.friRange != null) {
            String text = context.getString(R.string.business_openhour_friday) + " ",timetext;
            if(openHour.friRange.toString().length() > 0){
                timetext=openHour.friRange.toString();
            }else{
                timetext=getString(R.string.business_openhour_rest);
            }
            if(openHourMuiltes_Delivery != null && openHourMuiltes_Delivery.friRange !=null && openHourMuiltes_Delivery.friRange.toString_storeInfo()!= null){
                text+= timetext + " "
                        + (openHourMuiltes_Delivery.friRange.toString().length()>0?openHourMuiltes_Delivery.friRange.toString():getString(R.string.business_openhour_rest));
            }else{
                text+=timetext;
            }
            if(!TextUtils.isEmpty(text)){
                isAllWeekday=false;
            }
            if (sb.length() > 0) sb.append("\n");
            sb.append(text);
        }
        if (openHour.satRange != null) {
            String text = context.getString(R.string.business_openhour_saturday) + " ",timetext;
            if(openHour.satRange.toString().length() > 0){
                timetext=openHour.satRange.toString();
            }else{
                timetext=getString(R.string.business_openhour_rest);
            }
            if(openHourMuiltes_Delivery != null && openHourMuiltes_Delivery.satRange !=null && openHourMuiltes_Delivery.satRange.toString_storeInfo()!= null){
                text+= timetext + " "
                        + (openHourMuiltes_Delivery.satRange.toString().length()>0?openHourMuiltes_Delivery.satRange.toString():getString(R.string.business_openhour_rest));
            }else{
                text+=timetext;
            }
            if(!TextUtils.isEmpty(text)){
                isAllWeekday=false;
            }
            if (sb.length() > 0) sb.append("\n");
            sb.append(text);
        }

        MyLog.e("isAllWeekday", "============="+isAllWeekday);
        MyLog.e("allWeekday", "============="+mDetail.openHour.allWeekday);
        // If all seven day ranges are null and allWeekday is set, the single all-week label
        // replaces the whole buffer, the full-day line included.
        if (isAllWeekday&&openHour.allWeekday) {
            sb.delete(0, sb.length());//全清空
            sb.append(context.getString(R.string.business_openhour_allWeekday));
        }

        // The remark is added after the clear above, so it is kept when the all-week label
        // replaces the other lines. Moving this block earlier would lose it.
        if (!TextUtils.isEmpty(openHour.remark)) {
            if (sb.length() > 0) sb.append("\n");
            sb.append(context.getString(R.string.business_openhour_remark) + "        " + mDetail.openHour.remark);
        }

        return sb.toString();
    }



}
