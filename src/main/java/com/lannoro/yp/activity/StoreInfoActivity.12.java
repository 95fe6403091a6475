package com.lannoro.yp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.PrivilegeAdapter;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.model.PromotionForm;
import java.util.ArrayList;
import java.util.List;

public class StoreInfoActivity extends CustomActivity {
    @BindView(R.id.mq_btn_autoHours)
    Button mq_btn_autoHours;
    @BindView(R.id.mq_btn_deliveryHours)
    Button mq_btn_deliveryHours;
    @BindView(R.id.deliveryHours_layout)
    RelativeLayout deliveryHours_layout;
    @BindView(R.id.auto_layout)
    LinearLayout auto_layout;
    @BindView(R.id.store_rv_distribution)
    RecyclerView store_rv_distribution;
    @BindView(R.id.distribution_layout)
    LinearLayout distribution_layout;
    @BindView(R.id.mq_OpenHour_content)
    LinearLayout mq_OpenHour_content;
    private TextView content_hours;

    @BindView(R.id.mq_tv_OpenHour)
    TextView mq_tv_OpenHour;
    private View outerView;
    private BeanPorcelainsGroups mDetail;
    private OpenHour openHourMuiltes;
    @BindView(R.id.mq_ll_time)
    LinearLayout mq_ll_time;
    /**
     * Builds one row per day in mq_OpenHour_content from mDetail.openHour. mDetail and
     * mDetail.openHour must be non-null, because neither is checked.
     */
    public void initHourData() {
        mq_ll_time.setVisibility(View.VISIBLE);
        mq_OpenHour_content.setVisibility(View.VISIBLE);
        mq_tv_OpenHour.setVisibility(View.GONE);
        // Clears earlier rows first, so calling this again rebuilds the list instead of adding to
        // it.
        mq_OpenHour_content.removeAllViews();
        boolean allWeek = true;
        // This full-day row is dropped again further down if allWeek is still true at that point.
        if(mDetail.openHour.fullDay){
            // Each row calls outerView() first and then adds outerView, so this relies on
            // outerView() giving a new row view each time. Adding the same View to a parent twice
            // throws IllegalStateException.
            outerView();
            content_hours.setText(getString(R.string.business_openhour_fullDay));
            mq_OpenHour_content.addView(outerView);
        }
        if(mDetail.openHour.sunRange!=null){
            String sunStrRange = mDetail.openHour.sunRange.toString();
            // Sunday is checked first, so it assigns allWeek directly, while the later days can
            // only clear it. An empty Sunday leaves allWeek true.
            allWeek =TextUtils.isEmpty(sunStrRange);
            outerView();
            // A row is the day label, four spaces, then the range text. An empty range shows the
            // rest label instead, for example "<Monday label>    <rest label>".
            content_hours.setText(getString(R.string.business_openhour_sunday)+"    "+(sunStrRange.length()>0?sunStrRange:getString(R.string.business_openhour_rest)));
            mq_OpenHour_content.addView(outerView);
        }
        if(mDetail.openHour.monRange!=null){
            String monStrRange = mDetail.openHour.monRange.toString();
            if (!TextUtils.isEmpty(monStrRange)) {
                allWeek = false;
            }
            outerView();
            content_hours.setText(getString(R.string.business_openhour_monday)+"    "+(monStrRange.length()>0?monStrRange:getString(R.string.business_openhour_rest)));
            mq_OpenHour_content.addView(outerView);
        }
        if(mDetail.openHour.tueRange!=null){
            String tueStrRange = mDetail.openHour.tueRange.toString();
            if (!TextUtils.isEmpty(tueStrRange)) {
                allWeek = false;
            }
            outerView();
            content_hours.setText(getString(R.string.business_openhour_tuesday)+"    "+(tueStrRange.length()>0?tueStrRange:getString(R.string.business_openhour_rest)));
            mq_OpenHour_content.addView(outerView);
        }
        if(mDetail.openHour.wedRange!=null){
            String wedStrRange = mDetail.openHour.wedRange.toString();
            if (!TextUtils.isEmpty(wedStrRange)) {
                allWeek = false;
            }
            outerView();
            content_hours.setText(getString(R.string.business_openhour_wednesday)+"    "+(wedStrRange.length()>0?wedStrRange:getString(R.string.business_openhour_rest)));
            mq_OpenHour_content.addView(outerView);
        }
        if(mDetail.openHour.thuRange!=null){
            String thuStrRange = mDetail.openHour.thuRange.toString();
            if (!TextUtils.isEmpty(thuStrRange)) {
                allWeek = false;
            }
            outerView();
            content_hours.setText(getString(R.string.business_openhour_thursday)+"    "+(thuStrRange.length()>0?thuStrRange:getString(R.string.business_openhour_rest)));
            mq_OpenHour_content.addView(outerView);
        }
        if(mDetail.openHour.friRange!=null){
            String friStrRange = mDetail.openHour.friRange.toString();
            if (!TextUtils.isEmpty(friStrRange)) {
                allWeek = false;
            }
            outerView();
            content_hours.setText(getString(R.string.business_openhour_friday)+"    "+(friStrRange.length()>0?friStrRange:getString(R.string.business_openhour_rest)));
            mq_OpenHour_content.addView(outerView);
        }
        if(mDetail.openHour.satRange!=null){
            String satStrRange = mDetail.openHour.satRange.toString();
            if (!TextUtils.isEmpty(satStrRange)) {
                allWeek = false;
            }
            outerView();
            content_hours.setText(getString(R.string.business_openhour_saturday)+"    "+(satStrRange.length()>0?satStrRange:getString(R.string.business_openhour_rest)));
            mq_OpenHour_content.addView(outerView);
        }
        // allWeek is still true only when no day is set or every day that is set gives an empty
        // string. In that case all rows so far, including the full-day row, are replaced by one
        // all-week row.
        if (allWeek) {
            mq_OpenHour_content.removeAllViews();
            outerView();
            content_hours.setText(getString(R.string.business_openhour_allWeekday));
            mq_OpenHour_content.addView(outerView);
        }
        // The remark row is added after the all-week reset, so it is kept in both cases. It uses
        // eight spaces after its label.
        if(!TextUtils.isEmpty(mDetail.openHour.remark)){
            outerView();

            content_hours.setText(getString(R.string.business_openhour_remark)+"        "+mDetail.openHour.remark);

            mq_OpenHour_content.addView(outerView);
        }
    }


    int i = 0;
    /**
     * Same layout as initHourData, but each day can show a second range from openHourMuiltes after
     * two spaces. Unlike initHourData, it does not make mq_ll_time visible and it adds no full-day
     * row.
     */
    public void initHourDataNew() {
        mq_OpenHour_content.setVisibility(View.VISIBLE);
        mq_tv_OpenHour.setVisibility(View.GONE);
        mq_OpenHour_content.removeAllViews();
        boolean allWeek = true;
        if (mDetail.openHour.sunRange != null) {
            String sunStrRange = getString(R.string.business_openhour_sunday) + "    ";
            String prderTimeTax = "";
            if (mDetail.openHour.sunRange.toString().length() > 0) {
                prderTimeTax = mDetail.openHour.sunRange.toString();
            } else {
                prderTimeTax = getString(R.string.business_openhour_rest);
            }
            // The second range is added only when openHourMuiltes, its day range and
            // toString_storeInfo() are all non-null. The text shown comes from toString(), not
            // from toString_storeInfo().
            if(null != openHourMuiltes && null !=openHourMuiltes.sunRange && null != openHourMuiltes.sunRange.toString_storeInfo()){
                // Example: a first range "09:00-12:00" and a second "14:00-18:00" give "<Sunday
                // label>    09:00-12:00  14:00-18:00". An empty second range shows the rest label.
                sunStrRange = sunStrRange + prderTimeTax +
                        "  " + (openHourMuiltes.sunRange.toString().length() > 0 ? openHourMuiltes.sunRange.toString() : getString(R.string.business_openhour_rest)) ;
                MyLog.e("text","====openHourMuiltes======"+sunStrRange);
            } else {
                sunStrRange =sunStrRange+ prderTimeTax;
                MyLog.e("text","=========="+sunStrRange);
            }
            // The text always starts with the day label plus four spaces, so it is never empty.
            // Any day that is present therefore sets allWeek to false here and in the checks
            // below.
            allWeek = TextUtils.isEmpty(sunStrRange);
            outerView();
            content_hours.setText(sunStrRange);
            mq_OpenHour_content.addView(outerView);
        }

        if (mDetail.openHour.monRange != null) {
            String monStrRange = getString(R.string.business_openhour_monday) + "    ";
            String prderTimeTax = "";
            if (mDetail.openHour.monRange.toString().length() > 0) {
                prderTimeTax = mDetail.openHour.monRange.toString();
            } else {
                prderTimeTax = getString(R.string.business_openhour_rest);
            }
            if(null != openHourMuiltes && null !=openHourMuiltes.monRange && null != openHourMuiltes.monRange.toString_storeInfo()){
                monStrRange = monStrRange + prderTimeTax +
                "  " + (openHourMuiltes.monRange.toString().length() > 0 ? openHourMuiltes.monRange.toString() : getString(R.string.business_openhour_rest)) ;
            } else {
                monStrRange =monStrRange+ prderTimeTax;
            }
            if (!TextUtils.isEmpty(monStrRange)) {
                allWeek = false;
            }
            outerView();
            content_hours.setText(monStrRange);
            mq_OpenHour_content.addView(outerView);
        }

        if (mDetail.openHour.tueRange != null) {
            String tueStrRange = getString(R.string.business_openhour_tuesday) + "    ";
            String prderTimeTax = "";
            if (mDetail.openHour.tueRange.toString().length() > 0) {
                prderTimeTax = mDetail.openHour.tueRange.toString();
            } else {
                prderTimeTax = getString(R.string.business_openhour_rest);
            }
            if(null != openHourMuiltes && null !=openHourMuiltes.tueRange && null != openHourMuiltes.tueRange.toString_storeInfo()){
                tueStrRange = tueStrRange + prderTimeTax +
                        "  " + (openHourMuiltes.tueRange.toString().length() > 0 ? openHourMuiltes.tueRange.toString() : getString(R.string.business_openhour_rest)) ;
            } else {
                tueStrRange =tueStrRange+ prderTimeTax;
            }
            if (!TextUtils.isEmpty(tueStrRange)) {
                allWeek = false;
            }
            outerView();
            content_hours.setText(tueStrRange);
            mq_OpenHour_content.addView(outerView);
        }

        if (mDetail.openHour.wedRange != null) {
            String wedStrRange = getString(R.string.business_openhour_wednesday) + "    ";
            String prderTimeTax = "";
            if (mDetail.openHour.wedRange.toString().length() > 0) {
                prderTimeTax = mDetail.openHour.wedRange.toString();
            } else {
                prderTimeTax = getString(R.string.business_openhour_rest);
            }
            if(null != openHourMuiltes && null !=openHourMuiltes.wedRange && null != openHourMuiltes.wedRange.toString_storeInfo()){
                wedStrRange = wedStrRange + prderTimeTax +
                        "  " + (openHourMuiltes.wedRange.toString().length() > 0 ? openHourMuiltes.wedRange.toString() : getString(R.string.business_openhour_rest)) ;
            } else {
                wedStrRange =wedStrRange+ prderTimeTax;
            }
            if (!TextUtils.isEmpty(wedStrRange)) {
                allWeek = false;
            }
            outerView();
            content_hours.setText(wedStrRange);
            mq_OpenHour_content.addView(outerView);
        }

        if (mDetail.openHour.thuRange != null) {
            String thuStrRange = getString(R.string.business_openhour_thursday) + "    ";
            String prderTimeTax = "";
            if (mDetail.openHour.thuRange.toString().length() > 0) {
                prderTimeTax = mDetail.openHour.thuRange.toString();
            } else {
                prderTimeTax = getString(R.string.business_openhour_rest);
            }
            if(null != openHourMuiltes && null !=openHourMuiltes.thuRange && null != openHourMuiltes.thuRange.toString_storeInfo()){
                thuStrRange = thuStrRange + prderTimeTax +
                        "  " + (openHourMuiltes.thuRange.toString().length() > 0 ? openHourMuiltes.thuRange.toString() : getString(R.string.business_openhour_rest)) ;
            } else {
                thuStrRange =thuStrRange+ prderTimeTax;
            }
            if (!TextUtils.isEmpty(thuStrRange)) {
                allWeek = false;
            }
            outerView();
            content_hours.setText(thuStrRange);
            mq_OpenHour_content.addView(outerView);
        }

        if (mDetail.openHour.friRange != null) {
            String friStrRange = getString(R.string.business_openhour_friday) + "    ";
            String prderTimeTax = "";
            if (mDetail.openHour.friRange.toString().length() > 0) {
                prderTimeTax = mDetail.openHour.friRange.toString();
            } else {
                prderTimeTax = getString(R.string.business_openhour_rest);
            }
            if(null != openHourMuiltes && null !=openHourMuiltes.friRange && null != openHourMuiltes.friRange.toString_storeInfo()){
                friStrRange = friStrRange + prderTimeTax +
                        "  " + (openHourMuiltes.friRange.toString().length() > 0 ? openHourMuiltes.friRange.toString() : getString(R.string.business_openhour_rest)) ;
            } else {
                friStrRange =friStrRange+ prderTimeTax;
            }
            if (!TextUtils.isEmpty(friStrRange)) {
                allWeek = false;
            }
            outerView();
            content_hours.setText(friStrRange);
            mq_OpenHour_content.addView(outerView);
        }

        if (mDetail.openHour.satRange != null) {
            String satStrRange = getString(R.string.business_openhour_saturday) + "    ";
            String prderTimeTax = "";
            if (mDetail.openHour.satRange.toString().length() > 0) {
                prderTimeTax = mDetail.openHour.satRange.toString();
            } else {
                prderTimeTax = getString(R.string.business_openhour_rest);
            }
            if(null != openHourMuiltes && null !=openHourMuiltes.satRange && null != openHourMuiltes.satRange.toString_storeInfo()){
                satStrRange = satStrRange + prderTimeTax +
                        "  " + (openHourMuiltes.satRange.toString().length() > 0 ? openHourMuiltes.satRange.toString() : getString(R.string.business_openhour_rest)) ;
            } else {
                satStrRange =satStrRange+ prderTimeTax;
            }
            if (!TextUtils.isEmpty(satStrRange)) {
                allWeek = false;
            }
            outerView();
            content_hours.setText(satStrRange);
            mq_OpenHour_content.addView(outerView);
        }

        // This only happens when all seven day ranges are null.
        if (allWeek) {
            mq_OpenHour_content.removeAllViews();
            outerView();
            content_hours.setText(getString(R.string.business_openhour_allWeekday));
            mq_OpenHour_content.addView(outerView);
        }
        if(!TextUtils.isEmpty(mDetail.openHour.remark)){
            outerView();

            content_hours.setText(getString(R.string.business_openhour_remark)+"        "+mDetail.openHour.remark);

            mq_OpenHour_content.addView(outerView);
        }

    }


    private int deliveryHour_status = 0;

    /**
     * 初始化购物特权
     */


    public void initPrivilegeAdapter(){
        // Positions from the adapter are used as indexes into mPromotionForm.distributionlist, so
        // that list must already be filled, in the same order, before this runs.
        PrivilegeAdapter mPrivilegeAdapter= new PrivilegeAdapter(this, mPromotionForm.distributionlist);
        mPrivilegeAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // A click toggles the clicked item: a selected item is deselected and an
                // unselected one is selected. Aliases are compared with equals on getAlias(), so
                // every item needs a non-null alias. Items whose alias is neither value only
                // change their select flag.
                if (mPromotionForm.distributionlist.get(position).isSelect()) {
                    if (mPromotionForm.distributionlist.get(position).getAlias().equals("BUSINESS")) {
                        clearDistribution();
                        distribution_layout.setVisibility(View.GONE);
                        // Deselecting BUSINESS also deselects every entry in distributionDatelist,
                        // so a later reselect starts with no date chosen.
                        for(int i=0;i<distributionDatelist.size();i++){
                            if(distributionDatelist.get(i).isSelect()){
                                distributionDatelist.get(i).setSelect(false);
                            }
                        }
                    } else if (mPromotionForm.distributionlist.get(position).getAlias().equals("AUTO")) {
                        auto_layout.setVisibility(View.GONE);
                    }
                    mPromotionForm.distributionlist.get(position).setSelect(false);
                    // The flag is set on both the form list and the adapter list. This keeps them
                    // in step whether or not the adapter holds its own copy.
                    mPrivilegeAdapter.list.get(position).setSelect(false);
                } else {
                    if (mPromotionForm.distributionlist.get(position).getAlias().equals("BUSINESS")) {
                        clearDistribution();
                        // Selecting BUSINESS resets deliveryHour_status to 0 and shows the
                        // delivery-hours button labelled Change.
                        deliveryHour_status =0;
                        deliveryHours_layout.setVisibility(View.VISIBLE);
                        mq_btn_deliveryHours.setVisibility(View.VISIBLE);
                        mq_btn_deliveryHours.setText(getString(R.string.Change));
                    } else if (mPromotionForm.distributionlist.get(position).getAlias().equals("AUTO")) {
                        auto_layout.setVisibility(View.VISIBLE);
                        mq_btn_autoHours.setText(getString(R.string.Change));
                    }
                    mPromotionForm.distributionlist.get(position).setSelect(true);
                    mPrivilegeAdapter.list.get(position).setSelect(true);
                }

                // setDefault() runs after the selection change and before the full refresh, so the
                // redraw shows both.
                setDefault();
                mPrivilegeAdapter.notifyDataSetChanged();
            }
        });
        store_rv_distribution.setAdapter(mPrivilegeAdapter);
    }

    /**
     * Created here so that mPromotionForm is never null. Its distributionlist still has to be
     * filled before initPrivilegeAdapter is called.
     */
    private PromotionForm mPromotionForm = new PromotionForm() ;

    /**
     * Only cleared when BUSINESS is deselected in the click handler above. Selecting BUSINESS does
     * not touch it.
     */
    private List<BeanPurchaseServices> distributionDatelist = new ArrayList<>();
}
