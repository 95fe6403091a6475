package com.lannoro.yp.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import com.lannoro.yp.R;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.zxing.activity.CaptureActivity;
import java.util.ArrayList;
import java.util.List;

public class GoodsSearchActivity extends BusinessBaseActivity{

    @BindView(R.id.goods_edittext) EditText goods_edittext;
    @BindView(R.id.goods_scanType_tv) TextView goods_scanType_tv;
    @BindView(R.id.goods_scan_tv) TextView goods_scan_tv;
    private View autoView;
    private TextView content_hours;
    private OpenHour openHourMuiltes = new OpenHour();
    private Dialog goodsDialog = null;
    private List<BeanPorcelainsGroups> PorcelainsGroups = new ArrayList<>();
    private List<BeanPorcelainsGroups> groups = new ArrayList<>();
    /**
     * Page index, reset to 0 whenever a new search starts.
     */
    private int page = 0;
    /**
     * Starts at 1, the first sheet item, the same numbering the sheet callback stores.
     */
    private int scanType = 1;

    /** 有多時段 */
    private OpenHour openHourMuiltes2 = new OpenHour();
    private ShoppingMallAdapter mShoppingMallAdapter;

    public void goods_hour_dialog(String hours){
        // Returning early here keeps a second tap from stacking another hours dialog on top of an
        // open one.
        if(goodsDialog != null && goodsDialog.isShowing()) return;

        LinearLayout weekLayout;
        TextView textView;
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.goods_hour_dialog, null);
        weekLayout = (LinearLayout) rootView.findViewById(R.id.hour_layout);
        textView = (TextView) rootView.findViewById(R.id.goods_btn_ok);

        // Nothing is parsed when hours is empty, "[]" or "null". The dialog still opens, but with
        // no day rows.
        if(!TextUtils.isEmpty(hours) && !hours.equals("[]") && !hours.equals("null")) {
            // This local list shadows the PorcelainsGroups field, so parsing here never touches
            // the search results list.
            List<BaseBean> PorcelainsGroups = JSONUtils.getJSONArray(hours);
            for (int i = 0; i < PorcelainsGroups.size(); i++) {
                BaseBean baseBean = PorcelainsGroups.get(i);
                BeanPorcelainsGroups porcelainsGroups = new BeanPorcelainsGroups(baseBean);

                // Only the first two entries are read. Entry 0 fills the main hours and entry 1
                // fills the second set of hours. Any later entries are ignored, and a one-entry
                // array leaves openHourMuiltes2 as it was.
                if(i==0){
                    openHourMuiltes = porcelainsGroups.getOpenHour2();
                }else if(i==1){
                    openHourMuiltes2 = porcelainsGroups.getOpenHour2();
                }
            }

            initAutoHourData(weekLayout);
        }

        // The listener reads goodsDialog only when clicked. By then the field has been assigned
        // below.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsDialog.dismiss();
            }
        });

        goodsDialog = new Dialog(mContext, R.style.Bus_Ann_Dialog);
        goodsDialog.setContentView(rootView);
        // With cancel disabled, only the OK button closes the dialog.
        goodsDialog.setCancelable(false);
        goodsDialog.show();
    }

    private List<String> scanTypeList = new ArrayList<>();
    @OnClick(R.id.goods_scanType_tv) public void goods_scanType_tv(){
        new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(scanTypeList, ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // which is 1-based, so scanType holds 1 to 4. The list lookup
                                // below subtracts one.
                                scanType = which;
                                goods_scanType_tv.setText(scanTypeList.get(which-1));
                                goods_scan_tv.setVisibility(View.VISIBLE);
                                // Type 1 searches by name and hides the scan button. Types 2 to 4
                                // keep it visible.
                                if(which==1){
                                    goods_scan_tv.setVisibility(View.GONE);
                                    goods_edittext.setHint("輸入名稱查找");
                                }else if(which==2){
                                    goods_edittext.setHint("輸入條碼查找");
                                }else if(which==3){
                                    goods_edittext.setHint("輸入編碼查找");
                                }else if(which==4){
                                    goods_edittext.setHint("輸入規格碼查找");
                                }

                                // A query already typed is rerun for the new type, starting again
                                // from page 0.
                                if(!TextUtils.isEmpty(goods_edittext.getText().toString())){
                                    showProgressDialog();
                                    page = 0;
                                    // The list is emptied, and the adapter is told, before
                                    // reloading. This way results for the old type are not shown
                                    // under the new one.
                                    PorcelainsGroups.clear();
                                    if (mShoppingMallAdapter != null) {
                                        mShoppingMallAdapter.notifyChanged(PorcelainsGroups);
                                    }
                                    getGoodsAdmin(false);
                                }
                            }
                        }).show();
    }

    /** 條碼掃描 */
    @OnClick(R.id.goods_scan_tv)
    public void goods_scan_tv(){
        // The scanner opens only with camera permission. Otherwise permission is requested and the
        // user must tap again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
        /* 进入到扫描页面 */
            Intent intent = new Intent(GoodsSearchActivity.this, CaptureActivity.class);
            intent.putExtra("GoodsSearchActivity", "goods_scan_tv");
            // Request code 1001 tags the scan result when it comes back to this activity.
            startActivityForResult(intent, 1001);
            GAUtils.trackPage("扫一扫");
        } else {
            /* 申请相机权限 */
            String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ,Manifest.permission.READ_EXTERNAL_STORAGE};
            // Request code 1 covers camera and storage permissions together.
            requestPermissions(permissions, 1);
        }
    }

    @OnClick(R.id.goods_tv_deleteKey) public void goods_tv_deleteKey(){
        deleteKeyHistory();
    }

    /**
     * Builds one text row per day from openHourMuiltes, appending the matching range from
     * openHourMuiltes2 when it holds real hours.
     */
    public void initAutoHourData(LinearLayout layout){
        // Clearing first keeps repeated calls from stacking duplicate day rows.
        layout.removeAllViews();
        // A row is built only when the main hours have this day. If only the second set has it,
        // the day is left out. Rows are added Sunday through Saturday.
        if(openHourMuiltes.sunRange!=null){
            String hourS1 = getString(R.string.Sunday)+"    ";
            String hourS2;
            // No text for the range gives the "sell_" wording. A range of 0 to 0 hours gives the
            // "sell" wording.
            if(openHourMuiltes.sunRange.toString_2()!=null){
                if(openHourMuiltes.sunRange.startTime.hour == 0 && openHourMuiltes.sunRange.endTime.hour == 0)
                    hourS2 = getString(R.string.business_openhour_sell);
                else
                    hourS2 = openHourMuiltes.sunRange.toString_2();
            }else{
                hourS2 = getString(R.string.business_openhour_sell_);
            }

            if(openHourMuiltes2!=null&&openHourMuiltes2.sunRange!=null){
                // A second range is shown only if it has text and is not 0 to 0. Otherwise the day
                // keeps only its first value.
                if(openHourMuiltes2.sunRange.toString_2()!=null && (openHourMuiltes2.sunRange.startTime.hour != 0 || openHourMuiltes2.sunRange.endTime.hour != 0)){
                    // The "sell" wording stands for a 0-to-0 first range. When a real second range
                    // exists, that wording is dropped so the row shows just the times.
                    if(hourS2.equals(getString(R.string.business_openhour_sell)))
                        hourS2 = "";
                    // With first range A and second range B, the row reads: day name, four spaces,
                    // A, two spaces, B.
                    hourS2 += "  "+openHourMuiltes2.sunRange.toString_2();
                }
                MyLog.e("text","====openHourMuiltes======"+hourS1+hourS2);
            }else{
                MyLog.e("text","=========="+hourS1+hourS2);
            }
            hourS1 += hourS2;
            // Keep this order. setText and addView use content_hours and autoView as they stand
            // after autoOuterView(), and each day adds its view exactly once.
            autoOuterView();
            content_hours.setText(hourS1);
            layout.addView(autoView);
        }
        if(openHourMuiltes.monRange!=null){
            String hourS1 = getString(R.string.Monday)+"    ";
            String hourS2;
            if(openHourMuiltes.monRange.toString_2()!=null){
                if(openHourMuiltes.monRange.startTime.hour == 0 && openHourMuiltes.monRange.endTime.hour == 0)
                    hourS2 = getString(R.string.business_openhour_sell);
                else
                    hourS2 = openHourMuiltes.monRange.toString_2();
            }else{
                hourS2 = getString(R.string.business_openhour_sell_);
            }

            if(openHourMuiltes2!=null&&openHourMuiltes2.monRange!=null){
                if(openHourMuiltes2.monRange.toString_2()!=null && (openHourMuiltes2.monRange.startTime.hour != 0 || openHourMuiltes2.monRange.endTime.hour != 0)){
                    if(hourS2.equals(getString(R.string.business_openhour_sell)))
                        hourS2 = "";
                    hourS2 += "  "+openHourMuiltes2.monRange.toString_2();
                }
            }
            hourS1 += hourS2;
            autoOuterView();
            content_hours.setText(hourS1);
            layout.addView(autoView);
        }
        if(openHourMuiltes.tueRange!=null){
            String hourS1 = getString(R.string.Tuesday)+"    ";
            String hourS2;
            if(openHourMuiltes.tueRange.toString_2()!=null){
                if(openHourMuiltes.tueRange.startTime.hour == 0 && openHourMuiltes.tueRange.endTime.hour == 0)
                    hourS2 = getString(R.string.business_openhour_sell);
                else
                    hourS2 = openHourMuiltes.tueRange.toString_2();
            }else{
                hourS2 = getString(R.string.business_openhour_sell_);
            }

            if(openHourMuiltes2!=null&&openHourMuiltes2.tueRange!=null){
                if(openHourMuiltes2.tueRange.toString_2()!=null && (openHourMuiltes2.tueRange.startTime.hour != 0 || openHourMuiltes2.tueRange.endTime.hour != 0)){
                    if(hourS2.equals(getString(R.string.business_openhour_sell)))
                        hourS2 = "";
                    hourS2 += "  "+openHourMuiltes2.tueRange.toString_2();
                }
            }
            hourS1 += hourS2;
            autoOuterView();
            content_hours.setText(hourS1);
            layout.addView(autoView);
        }
        if(openHourMuiltes.wedRange!=null){
            String hourS1 = getString(R.string.Wednesday)+"    ";
            String hourS2;
            if(openHourMuiltes.wedRange.toString_2()!=null){
                if(openHourMuiltes.wedRange.startTime.hour == 0 && openHourMuiltes.wedRange.endTime.hour == 0)
                    hourS2 = getString(R.string.business_openhour_sell);
                else
                    hourS2 = openHourMuiltes.wedRange.toString_2();
            }else{
                hourS2 = getString(R.string.business_openhour_sell_);
            }

            if(openHourMuiltes2!=null&&openHourMuiltes2.wedRange!=null){
                if(openHourMuiltes2.wedRange.toString_2()!=null && (openHourMuiltes2.wedRange.startTime.hour != 0 || openHourMuiltes2.wedRange.endTime.hour != 0)){
                    if(hourS2.equals(getString(R.string.business_openhour_sell)))
                        hourS2 = "";
                    hourS2 += "  "+openHourMuiltes2.wedRange.toString_2();
                }
            }
            hourS1 += hourS2;
            autoOuterView();
            content_hours.setText(hourS1);
            layout.addView(autoView);
        }
        if(openHourMuiltes.thuRange!=null){
            String hourS1 = getString(R.string.Thursday)+"    ";
            String hourS2;
            if(openHourMuiltes.thuRange.toString_2()!=null){
                if(openHourMuiltes.thuRange.startTime.hour == 0 && openHourMuiltes.thuRange.endTime.hour == 0)
                    hourS2 = getString(R.string.business_openhour_sell);
                else
                    hourS2 = openHourMuiltes.thuRange.toString_2();
            }else{
                hourS2 = getString(R.string.business_openhour_sell_);
            }

            if(openHourMuiltes2!=null&&openHourMuiltes2.thuRange!=null){
                if(openHourMuiltes2.thuRange.toString_2()!=null && (openHourMuiltes2.thuRange.startTime.hour != 0 || openHourMuiltes2.thuRange.endTime.hour != 0)){
                    if(hourS2.equals(getString(R.string.business_openhour_sell)))
                        hourS2 = "";
                    hourS2 += "  "+openHourMuiltes2.thuRange.toString_2();
                }
            }
            hourS1 += hourS2;
            autoOuterView();
            content_hours.setText(hourS1);
            layout.addView(autoView);
        }
        if(openHourMuiltes.friRange!=null){
            String hourS1 = getString(R.string.Friday)+"    ";
            String hourS2;
            if(openHourMuiltes.friRange.toString_2()!=null){
                if(openHourMuiltes.friRange.startTime.hour == 0 && openHourMuiltes.friRange.endTime.hour == 0)
                    hourS2 = getString(R.string.business_openhour_sell);
                else
                    hourS2 = openHourMuiltes.friRange.toString_2();
            }else{
                hourS2 = getString(R.string.business_openhour_sell_);
            }

            if(openHourMuiltes2!=null&&openHourMuiltes2.friRange!=null){
                if(openHourMuiltes2.friRange.toString_2()!=null && (openHourMuiltes2.friRange.startTime.hour != 0 || openHourMuiltes2.friRange.endTime.hour != 0)){
                    if(hourS2.equals(getString(R.string.business_openhour_sell)))
                        hourS2 = "";
                    hourS2 += "  "+openHourMuiltes2.friRange.toString_2();
                }
            }
            hourS1 += hourS2;
            autoOuterView();
            content_hours.setText(hourS1);
            layout.addView(autoView);
        }
        if(openHourMuiltes.satRange!=null){
            String hourS1 = getString(R.string.Saturday)+"    ";
            String hourS2;
            if(openHourMuiltes.satRange.toString_2()!=null){
                if(openHourMuiltes.satRange.startTime.hour == 0 && openHourMuiltes.satRange.endTime.hour == 0)
                    hourS2 = getString(R.string.business_openhour_sell);
                else
                    hourS2 = openHourMuiltes.satRange.toString_2();
            }else{
                hourS2 = getString(R.string.business_openhour_sell_);
            }

            if(openHourMuiltes2!=null&&openHourMuiltes2.satRange!=null){
                if(openHourMuiltes2.satRange.toString_2()!=null && (openHourMuiltes2.satRange.startTime.hour != 0 || openHourMuiltes2.satRange.endTime.hour != 0)){
                    if(hourS2.equals(getString(R.string.business_openhour_sell)))
                        hourS2 = "";
                    hourS2 += "  "+openHourMuiltes2.satRange.toString_2();
                }
            }
            hourS1 += hourS2;
            autoOuterView();
            content_hours.setText(hourS1);
            layout.addView(autoView);
        }
    }
}
