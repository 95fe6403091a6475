package com.lannoro.yp.activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.model.TimeRange;
import com.lannoro.yp.ui.wheelview.WheelView;
import com.lannoro.yp.util.JSONUtils;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class StoreActivity extends CustomActivity {

    private View autoView;
    TextView vip_birthday;
    private RollerDialog rollerDialog;
    private JSONObject shopsMemberBase;
    private TextView content_hours;
    private List<BeanPurchaseServices> goodsSpecificationsVals = new ArrayList<>();
    private List<BeanTag> classifications = new ArrayList<>();
    private List<BeanPorcelainsGroups> groups = new ArrayList<>();
    private OpenHour openHourMuiltes = new OpenHour();
    private OpenHour openHourMuiltes2 = new OpenHour();
    private Dialog goodsDialog = null;
    RowLayout store_type_layout;
    private double priceMax = 0;
    private double priceMin = 0;
    private List<String> when = new ArrayList<>();
    private List<String> points = new ArrayList<>();
    private int StartHour = 0;
    private int StartMinute = 0;

    /*
    规格处理
     */
    public void getSpecifications(BeanPurchaseServices goodsSpecifications) {

        // Flattens a chain of nested specifications into goodsSpecificationsVals, outermost first.
        // The list is never cleared here, so calling this twice appends the chain again.
        BeanPurchaseServices bean = new BeanPurchaseServices();
        bean.setId(goodsSpecifications.getId());
        bean.setName(goodsSpecifications.getName());
        bean.setGoodsSpecificationsVals(goodsSpecifications.getGoodsSpecificationsVals());
        goodsSpecificationsVals.add(bean);
        if (goodsSpecifications.getSpecifications() != null) {
            getSpecifications(goodsSpecifications.getSpecifications());
        }

    }

    /**
     * 统计规格库存的最低价和最高价
     */
    public void getSpecificationsInventoryPrice(BeanPurchaseServices goodsInventory) {
        // Only leaves, meaning entries with an empty getGoodsInventorys(), contribute a price. An
        // entry that has children is only walked through, and its own price is ignored.
        if (goodsInventory.getGoodsInventorys().size() > 0) {
            for (int i = 0; i < goodsInventory.getGoodsInventorys().size(); i++) {
                getSpecificationsInventoryPrice((BeanPurchaseServices) goodsInventory.getGoodsInventorys().get(i));
            }
        } else {
            // A priceMax of 0 is taken to mean no price has been seen yet, so the first leaf sets
            // both bounds. For leaf prices 30, 10 and 50, this gives priceMin 10 and priceMax 50.
            // Neither field is reset here, so a caller must zero both before pricing another item.
            if (priceMax == 0) {
                priceMax = goodsInventory.getPrice_();
                priceMin = goodsInventory.getPrice_();
            } else {
                if (priceMin > goodsInventory.getPrice_()) {
                    priceMin = goodsInventory.getPrice_();
                }

                if (priceMax < goodsInventory.getPrice_()) {
                    priceMax = goodsInventory.getPrice_();
                }
            }
        }
    }

    public void goods_hour_dialog(String groups_str) {
        // 加载布局
        View layout = LayoutInflater.from(mContext).inflate(R.layout.goods_hour_dialog, null);
        LinearLayout hour_layout = layout.findViewById(R.id.hour_layout);
        TextView goods_btn_ok = layout.findViewById(R.id.goods_btn_ok);
        // Only the first two groups are used: index 0 fills openHourMuiltes and index 1 fills
        // openHourMuiltes2. If there is a single group, openHourMuiltes2 keeps whatever it held
        // before, either the initial empty OpenHour or a previous call's value.
        if (!TextUtils.isEmpty(groups_str) && !groups_str.equals("[]") && !groups_str.equals("null")) {
            List<BaseBean> groups_list = JSONUtils.getJSONArray(groups_str);
            for (int i = 0; i < groups_list.size(); i++) {
                BaseBean groups = groups_list.get(i);
                BeanPorcelainsGroups bean = new BeanPorcelainsGroups(groups);
                if (i == 0) {
                    openHourMuiltes = bean.getOpenHour2();
                } else if (i == 1) {
                    openHourMuiltes2 = bean.getOpenHour2();
                }
            }
            initAutoHourData(hour_layout);
        }
        // The listener reads the goodsDialog field at click time, so it closes whichever dialog is
        // current.
        goods_btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsDialog.dismiss();
            }
        });
        // When a dialog is already showing, the layout built above is dropped. The open dialog
        // keeps its old rows.
        if (goodsDialog != null && goodsDialog.isShowing()) {
            return;
        }
        goodsDialog = new Dialog(mContext, R.style.Bus_Ann_Dialog);
        // 设置布局
        goodsDialog.setContentView(layout);
        // The dialog cannot be cancelled by back or outside touch; the OK button is the only way
        // to close it.
        goodsDialog.setCancelable(false);
        goodsDialog.show();
    }

    public void hours_dialog() {
        // These resets run before the showing check below. If a dialog is already open, StartHour
        // and StartMinute are re-read from the new, discarded wheels, which hold their first
        // entries, until a wheel in the open dialog is moved again.
        StartHour = 0;
        StartMinute = 0;
        when.clear();
        points.clear();
        // The month wheel gets twelve entries and the day wheel gets thirty-one. Every entry is
        // parsed with Integer.valueOf, so the text must stay numeric.
        for (int i = 1; i < 13; i++) {
            if (i < 9) {
                when.add("0" + (i));
            } else {
                when.add(String.valueOf(i));
            }

        }
        for (int i = 1; i < 32; i++) {
            if (i < 9) {
                points.add("0" + (i));
            } else {
                points.add(String.valueOf(i));
            }
        }
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_qualification_hours, null);
        RecyclerView dialog_rb_Poins = layout.findViewById(R.id.mq_rv_day);
        LinearLayout dialog_rb_When = layout.findViewById(R.id.mq_rv_when);
        TextView tv_title = layout.findViewById(R.id.tv_title);
        TextView text = layout.findViewById(R.id.tv_next_ok);
        final WheelView dialog_wv_StartWeeks = layout.findViewById(R.id.dialog_wv_StartWeeks);
        final WheelView dialog_wv_EndWeeks = layout.findViewById(R.id.dialog_wv_EndWeeks);
        final WheelView dialog_wv_StartTime = layout.findViewById(R.id.dialog_wv_StartTime);
        final WheelView dialog_wv_EndTime = layout.findViewById(R.id.dialog_wv_EndTime);
        LinearLayout end_layout = layout.findViewById(R.id.end_layout);
        end_layout.setVisibility(View.GONE);
        TextView tv = layout.findViewById(R.id.dialog_tv_);
        tv.setText("-");
        // optInt gives 0 for a missing key, so a missing birthdayFormat counts as month-day. Any
        // value other than 0 or 1 shows the month wheel only.
        if (shopsMemberBase != null && shopsMemberBase.optInt("birthdayFormat") != 0 && shopsMemberBase.optInt("birthdayFormat") != 1) {
            tv_title.setText("選擇生日（月）");
            dialog_wv_EndWeeks.setVisibility(View.GONE);
            tv.setVisibility(View.GONE);
        } else {
            tv_title.setText("選擇生日（月-日）");
        }

        text.setText("完成");
        dialog_rb_Poins.setVisibility(View.GONE);
        dialog_rb_When.setVisibility(View.VISIBLE);

        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values must be non-zero. They are parsed from 1-based lists, so non-zero
                // means a selection was read. In month-only mode the hidden day wheel still
                // supplies StartMinute, which satisfies this check.
                if (StartHour != 0 && StartMinute != 0) {
                    if (shopsMemberBase != null) {
                        if (shopsMemberBase.optInt("birthdayFormat") == 0 || shopsMemberBase.optInt("birthdayFormat") == 1) {
                            // The values are parsed integers, so leading zeros are dropped: month
                            // "03" and day "07" give "3-7".
                            vip_birthday.setText(StartHour + "-" + StartMinute);
                        } else {
                            vip_birthday.setText(String.valueOf(StartHour));
                        }

                    } else {
                        vip_birthday.setText(StartHour + "-" + StartMinute);
                    }

                }

                // The dialog closes whether or not a value was written.
                rollerDialog.dismiss();
            }
        });

        // StartHour and StartMinute are 0 here, so each wheel starts on its first entry. They are
        // then read back so that OK works without scrolling either wheel.
        dialog_wv_StartWeeks.setItems(when, StartHour);
        dialog_wv_EndWeeks.setItems(points, StartMinute);

        if (!TextUtils.isEmpty(dialog_wv_StartWeeks.getSelectedItem())) {
            StartHour = Integer.valueOf(dialog_wv_StartWeeks.getSelectedItem());
        }
        if (!TextUtils.isEmpty(dialog_wv_EndWeeks.getSelectedItem())) {
            StartMinute = Integer.valueOf(dialog_wv_EndWeeks.getSelectedItem());
        }

        dialog_wv_StartWeeks.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("dialog_wv_StartWeeks", "=============" + dialog_wv_StartWeeks.getSelectedItem());

                StartHour = Integer.valueOf(dialog_wv_StartWeeks.getSelectedItem());
            }

        });



        dialog_wv_EndWeeks.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("dialog_wv_EndWeeks", "=============" + dialog_wv_EndWeeks.getSelectedItem());
                StartMinute = Integer.valueOf(dialog_wv_EndWeeks.getSelectedItem());

            }
        });


        // Only one birthday dialog is shown at a time.
        if (rollerDialog != null && rollerDialog.isShowing()) {
            return;
        }

        rollerDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
        rollerDialog.setContentView(layout);
        rollerDialog.show();
    }


    /**
     * Builds one row per day, Sunday through Saturday, in that fixed order. Days whose range in
     * openHourMuiltes is null get no row. A row's text is the day name and four spaces, then the
     * first range, then two spaces and the second range when there is one.
     */
    public void initAutoHourData(final LinearLayout lv) {
        // Rows are rebuilt from scratch so that repeated calls do not stack duplicates.
        lv.removeAllViews();
        if (openHourMuiltes.sunRange != null) {
            String time_str = "";
            String week = getString(R.string.Sunday) + "    ";
            String count = "";
            if (openHourMuiltes.sunRange.toString_2() != null) {
                // Only the hours are compared, so 00:00 to 00:00 and 00:30 to 00:45 both show the
                // business_openhour_sell label instead of a time. A null toString_2() shows
                // business_openhour_sell_.
                if (openHourMuiltes.sunRange.startTime.hour == 0 && openHourMuiltes.sunRange.endTime.hour == 0) {
                    count = this.getString(R.string.business_openhour_sell);
                } else {
                    count = openHourMuiltes.sunRange.toString_2();
                }
            } else {
                count = this.getString(R.string.business_openhour_sell_);
            }
            // A null openHourMuiltes2 or a null day range leaves the row with the first schedule
            // only.
            if (openHourMuiltes2 != null && openHourMuiltes2.sunRange != null) {
                // A second range is appended only if it has text and a non-zero hour. In that case
                // a business_openhour_sell label from the first schedule is cleared, so the row
                // shows the second range alone.
                if (openHourMuiltes2.sunRange.toString_2() != null && (openHourMuiltes2.sunRange.startTime.hour != 0 || openHourMuiltes2.sunRange.endTime.hour != 0)) {
                    if (count.equals(this.getString(R.string.business_openhour_sell))) {
                        count = "";
                    }
                    time_str = "  " + openHourMuiltes2.sunRange.toString_2();
                }
                String text = week + count + time_str;
                MyLog.e("text", "====openHourMuiltes======" + text);
                // content_hours and autoView are used right after autoOuterView(), so each row
                // relies on that call for a new view. Adding a view that already has a parent
                // makes addView throw.
                autoOuterView();
                content_hours.setText(text);
                lv.addView(autoView);
            } else {
                String text = week + count;
                MyLog.e("text", "==========" + text);
                autoOuterView();
                content_hours.setText(text);
                lv.addView(autoView);
            }
        }


        if (openHourMuiltes.monRange != null) {
            String time_str = "";
            String count = "";
            String week = getString(R.string.Monday) + "    ";
            if (openHourMuiltes.monRange.toString_2() != null) {
                if (openHourMuiltes.monRange.startTime.hour == 0 && openHourMuiltes.monRange.endTime.hour == 0) {
                    count = this.getString(R.string.business_openhour_sell);
                } else {
                    count = openHourMuiltes.monRange.toString_2();
                }
            } else {
                count = this.getString(R.string.business_openhour_sell_);
            }
            if (openHourMuiltes2 != null && openHourMuiltes2.monRange != null) {
                if (openHourMuiltes2.monRange.toString_2() != null && (openHourMuiltes2.monRange.startTime.hour != 0 || openHourMuiltes2.monRange.endTime.hour != 0)) {
                    if (count.equals(this.getString(R.string.business_openhour_sell))) {
                        count = "";
                    }
                    time_str = "  " + openHourMuiltes2.monRange.toString_2();
                }
                String text = week + count + time_str;
                autoOuterView();
                content_hours.setText(text);
                lv.addView(autoView);
            } else {
                String text = week + count;
                autoOuterView();
                content_hours.setText(text);
                lv.addView(autoView);
            }


        }


        if (openHourMuiltes.tueRange != null) {
            String time_str = "";
            String week = getString(R.string.Tuesday) + "    ";
            String count = "";

            if (openHourMuiltes.tueRange.toString_2() != null) {
                if (openHourMuiltes.tueRange.startTime.hour == 0 && openHourMuiltes.tueRange.endTime.hour == 0) {
                    count = this.getString(R.string.business_openhour_sell);
                } else {
                    count = openHourMuiltes.tueRange.toString_2();
                }
            } else {
                count = this.getString(R.string.business_openhour_sell_);
            }
            if (openHourMuiltes2 != null && openHourMuiltes2.tueRange != null) {
                if (openHourMuiltes2.tueRange.toString_2() != null && (openHourMuiltes2.tueRange.startTime.hour != 0 || openHourMuiltes2.tueRange.endTime.hour != 0)) {
                    if (count.equals(this.getString(R.string.business_openhour_sell))) {
                        count = "";
                    }
                    time_str = "  " + openHourMuiltes2.tueRange.toString_2();
                }
                String text = week + count + time_str;
                autoOuterView();
                content_hours.setText(text);
                lv.addView(autoView);
            } else {
                String text = week + count;
                autoOuterView();
                content_hours.setText(text);
                lv.addView(autoView);
            }

        }

        if (openHourMuiltes.wedRange != null) {
            String time_str = "";
            String week = getString(R.string.Wednesday) + "    ";
            String count = "";
            if (openHourMuiltes.wedRange.toString_2() != null) {
                if (openHourMuiltes.wedRange.startTime.hour == 0 && openHourMuiltes.wedRange.endTime.hour == 0) {
                    count = this.getString(R.string.business_openhour_sell);
                } else {
                    count = openHourMuiltes.wedRange.toString_2();
                }
            } else {
                count = this.getString(R.string.business_openhour_sell_);
            }
            if (openHourMuiltes2 != null && openHourMuiltes2.wedRange != null) {
                if (openHourMuiltes2.wedRange.toString_2() != null && (openHourMuiltes2.wedRange.startTime.hour != 0 || openHourMuiltes2.wedRange.endTime.hour != 0)) {
                    if (count.equals(this.getString(R.string.business_openhour_sell))) {
                        count = "";
                    }
                    time_str = "  " + openHourMuiltes2.wedRange.toString_2();
                }
                String text = week + count + time_str;
                autoOuterView();
                content_hours.setText(text);
                lv.addView(autoView);
            } else {
                String text = week + count;
                autoOuterView();
                content_hours.setText(text);
                lv.addView(autoView);
            }

        }

        if (openHourMuiltes.thuRange != null) {
            String time_str = "";
            String week = getString(R.string.Thursday) + "    ";
            String count = "";

            if (openHourMuiltes.thuRange.toString_2() != null) {
                if (openHourMuiltes.thuRange.startTime.hour == 0 && openHourMuiltes.thuRange.endTime.hour == 0) {
                    count = this.getString(R.string.business_openhour_sell);
                } else {
                    count = openHourMuiltes.thuRange.toString_2();
                }
            } else {
                count = this.getString(R.string.business_openhour_sell_);
            }
            if (openHourMuiltes2 != null && openHourMuiltes2.thuRange != null) {
                if (openHourMuiltes2.thuRange.toString_2() != null && (openHourMuiltes2.thuRange.startTime.hour != 0 || openHourMuiltes2.thuRange.endTime.hour != 0)) {
                    if (count.equals(this.getString(R.string.business_openhour_sell))) {
                        count = "";
                    }
                    time_str = "  " + openHourMuiltes2.thuRange.toString_2();
                }
                String text = week + count + time_str;
                autoOuterView();
                content_hours.setText(text);
                lv.addView(autoView);
            } else {
                String text = week + count;
                autoOuterView();
                content_hours.setText(text);
                lv.addView(autoView);
            }

        }

        if (openHourMuiltes.friRange != null) {
            String time_str = "";
            String week = getString(R.string.Friday) + "    ";
            String count = "";

            if (openHourMuiltes.friRange.toString_2() != null) {
                if (openHourMuiltes.friRange.startTime.hour == 0 && openHourMuiltes.friRange.endTime.hour == 0) {
                    count = this.getString(R.string.business_openhour_sell);
                } else {
                    count = openHourMuiltes.friRange.toString_2();
                }
            } else {
                count = this.getString(R.string.business_openhour_sell_);
            }
            if (openHourMuiltes2 != null && openHourMuiltes2.friRange != null) {
                if (openHourMuiltes2.friRange.toString_2() != null && (openHourMuiltes2.friRange.startTime.hour != 0 || openHourMuiltes2.friRange.endTime.hour != 0)) {
                    if (count.equals(this.getString(R.string.business_openhour_sell))) {
                        count = "";
                    }
                    time_str = "  " + openHourMuiltes2.friRange.toString_2();
                }
                String text = week + count + time_str;
                autoOuterView();
                content_hours.setText(text);
                lv.addView(autoView);
            } else {
                String text = week + count;
                autoOuterView();
                content_hours.setText(text);
                lv.addView(autoView);
            }

        }


        // Same rules as the other days; only the shared row creation is moved after the branch.
        if (openHourMuiltes.satRange != null) {
            String time_str = "";
            String week = getString(R.string.Saturday) + "    ";
            String count = "";

            if (openHourMuiltes.satRange.toString_2() != null) {
                if (openHourMuiltes.satRange.startTime.hour == 0 && openHourMuiltes.satRange.endTime.hour == 0) {
                    count = this.getString(R.string.business_openhour_sell);
                } else {
                    count = openHourMuiltes.satRange.toString_2();
                }
            } else {
                count = this.getString(R.string.business_openhour_sell_);
            }
            String text;
            if (openHourMuiltes2 != null && openHourMuiltes2.satRange != null) {
                if (openHourMuiltes2.satRange.toString_2() != null && (openHourMuiltes2.satRange.startTime.hour != 0 || openHourMuiltes2.satRange.endTime.hour != 0)) {
                    if ((count.equals(this.getString(R.string.business_openhour_sell)))) {
                        count = "";
                    }
                    time_str = "  " + openHourMuiltes2.satRange.toString_2();
                }
                text = week + count + time_str;
            } else {
                text = week + count;
            }
            autoOuterView();
            content_hours.setText(text);
            lv.addView(autoView);
        }

    }




    /*
     标签
    */
    public void initClassifications() {

        // An empty list leaves store_type_layout as it was, so tags from an earlier call stay
        // visible.
        if (classifications.size() > 0) {
            int res;
            store_type_layout.removeAllViews();
            // Each tag is at least 50dp wide, with 15dp horizontal and 5dp vertical offsets,
            // converted to pixels for this screen.
            int minWidth = DensityUtils.dip2px(this, 50.0F);
            int offsetX = DensityUtils.dip2px(this, 15.0F);
            int offsetY = DensityUtils.dip2px(this, 5.0F);
            res = R.color.hot_tag_tx;
            @ColorInt int color = ContextCompat.getColor(this, res);
            for (int i = 0; i < classifications.size(); i++) {
                TextView view = createTextView(this, classifications.get(i), color, offsetX, offsetY);
                // The first tag is drawn as selected, with its own text color and border
                // background.
                if (i==0){
                    view.setTextColor(ContextCompat.getColor(this, R.color.black_important));
                    view.setBackgroundResource(R.drawable.boder_order_pay_bg);
                }
                view.setMinWidth(minWidth);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        TextView tv = (TextView)v;
                        // A view without a tag ignores clicks. Otherwise initTag receives the full
                        // list, the tag and the clicked view.
                        if(v.getTag() == null) return;
                        BeanTag tag = (BeanTag)v.getTag();
                        initTag(classifications,tag,tv);
                    }
                });
                store_type_layout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }
}
