package com.lannoro.yp.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.ui.wheelview.WheelView;
import com.lannoro.yp.util.DESUtil;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.MD5;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class VipManagementActivity extends CustomActivity {
    private int birthdayFormat;
    TextView vip_birthday;

    private long shopsId=0;
    private RollerDialog rollerDialog;
    private List<String> list =new ArrayList<>();
    private ResourceApi mResourceApi;


    private PurchaseForm mPurchaseForm =new PurchaseForm();
    /*支付方式*/
    private List<BeanPurchaseServices> paymentOptions = new ArrayList<>();
    private List<BeanPurchaseServices> paymentOptions2 = new ArrayList<>();

    private PurchaseForm mPurchaseForm_pay =new PurchaseForm();
    private int Stored_way =0;

    /*生日：月、日*/
    private List<String> when=new ArrayList<>();
    private List<String> points=new ArrayList<>();
    private int StartHour=0,StartMinute=0;


    /*获取提交订单*/
    public void getPurchaseApply(){
        showProgressDialog();
        if (getIntent().getStringExtra("businessAdminId")!=null)
            mPurchaseForm_pay.businessAdminId =  getIntent().getStringExtra("businessAdminId");
        if (getIntent().getStringExtra("businessAdminName")!=null)
            mPurchaseForm_pay.businessAdminOperatorName =  getIntent().getStringExtra("businessAdminName");

        mResourceApi.getPurchaseApply(token, mPurchaseForm_pay, 1, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showToast(getString(R.string.System_exception));
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("resonse", "======提交訂單=====" + response);
                boolean success = response.optBoolean("success", false);
                int resultCode = response.optInt("resultCode");
                String messing = response.optString("messing");
                String mess = "拼團已結束";
                if (success ) {
                    switch (resultCode) {
                        case 0: {
                            JSONObject jobj = response.optJSONObject("obj");
                            if (jobj != null) {
                                JSONArray orders = jobj.optJSONArray("orders");
                                if (orders != null) {
                                    try {
                                        JSONObject jsonObject = (JSONObject) orders.get(0);
                                        if (mPurchaseForm.thirdPaymentId <= 0) {
                                            if (Stored_way == 2) {
                                                showToast("對沖成功");
                                            } else {
                                                showToast("充值成功");
                                            }
                                            ShopsAdminMemberLogin(getIntent().getStringExtra("numberIndex"));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            mess = "";
                            break;
                        }
                        case 200046: {
                            mess = "已售罄";
                            break;
                        }
                        case 200049: {
                            mess = "不在配送范围之内,是否重新填寫地址？";
                            break;
                        }
                        case 215884: {
                            mess = getString(R.string.Exceed_purchase_limit);
                            break;
                        }
                        case 215885: {
                            mess = getString(R.string.Exceed_purchase_limit);
                            break;
                        }
                        case 215888: {
                            // keeps the default message
                            break;
                        }
                        case 200095: {
                            mess = "限售商品";
                            break;
                        }
                        case 215889: {
                            mess = "重複參團";
                            break;
                        }
                        default: {
                            mess = "";
                            break;
                        }
                    }// switch
                } else {//获取提交订单接口
                    switch (resultCode) {
                        case 200046: {
                            mess = "已售罄";
                            break;
                        }
                        case 200049: {
                            mess = "不在配送范围之内,是否重新填寫地址？";
                            break;
                        }
                        case 215884: {
                            mess = getString(R.string.Exceed_purchase_limit);
                            break;
                        }
                        case 200016: {
                            mess = "庫存不足";
                            break;
                        }
                        case 215885: {
                            mess = getString(R.string.Exceed_purchase_limit);
                            break;
                        }
                        case 215888: {
                            // keeps the default message
                            break;
                        }
                        case 215889: {
                            mess = "重複參團";
                            break;
                        }
                        default: {
                            mess = "";
                            break;
                        }
                    }//switch


                }//failture
                if (success && resultCode==0){
                    return;
                }
                if (!TextUtils.isEmpty(mess)) {
                    showAlertDialog(mess);
                    return;
                }

                showCodeMessing(resultCode,messing);
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    /*获取盐值并解密二维码内容*/
    public void getPurhaseEncryService(String qr_code){
        mResourceApi.getPurhaseEncryService(new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                ShopsAdminMemberLogin("", qr_code);
            }

            @Override
            public void onResponse(JSONObject response) {

                String salt = response.optString("salt");
                if (!TextUtils.isEmpty(salt)){
                    String key = MD5.getMD5(salt);
                    try {
                        String content = DESUtil.decryption(qr_code,key);
                        if (!TextUtils.isEmpty(content)){
                            JSONObject jsonObject=new JSONObject(content);
                            MyLog.e("jsonObject","===not null=======");
                            String numberIndex = jsonObject.optString("numberIndex");
                            ShopsAdminMemberLogin("", numberIndex);
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                ShopsAdminMemberLogin("", qr_code);

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
    /*获取支付方式*/
    public void getPurhaseServicePayment(){
        mPurchaseForm.businessAdminId= getIntent().getStringExtra("businessAdminId");
        mPurchaseForm.shopsId=getIntent().getLongExtra("shopsId",0);
        mPurchaseForm.productType= "GOODS";
        mPurchaseForm.paymentOptionCustom=true;
        mResourceApi.getPurhaseServicePayment(token, mPurchaseForm, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("支付方式",""+"========="+response);
                JSONObject result = response.optJSONObject("result");
                if(result!=null
                        &&result.optJSONArray("paymentOptionViews")!=null
                        &&result.optJSONArray("paymentOptionViews").length()>0){

                    paymentOptions.clear();
                    paymentOptions2.clear();
                    List<BaseBean> list = JSONUtils.getJSONArray(result.optString("paymentOptionViews"));
                    if(list!=null){
                        int i=0;
                        for (BaseBean bobj : list) {
                            BeanPurchaseServices beanPurchaseServices = new BeanPurchaseServices(bobj);
                            beanPurchaseServices.viewType = 2;
                            if(i==0){
                                beanPurchaseServices.setSelect(true);
                                i++;
                            }
                            if(beanPurchaseServices.getAlias().equals("CASH")){
                                paymentOptions.add(beanPurchaseServices);

                            }else if(beanPurchaseServices.getAlias().equals("StoredValueAPP")){
                                // stored value is not offered here
                            }else {
                                paymentOptions2.add(beanPurchaseServices);
                            }
                        }
                        if(result.optJSONArray("optionCustoms")!=null
                                &&result.optJSONArray("optionCustoms").length()>0) {
                            List<BaseBean> list1 = JSONUtils.getJSONArray(result.optJSONArray("optionCustoms"));
                            if(list1!=null){
                                for (BaseBean bobj : list1) {
                                    BeanPurchaseServices beanPurchaseServices1 = new BeanPurchaseServices(bobj);
                                    beanPurchaseServices1.setAlias("CUSTOM");
                                    beanPurchaseServices1.viewType = 2;
                                    paymentOptions.add(beanPurchaseServices1);
                                }
                            }
                        }
                        List<BeanPurchaseServices> list1=new ArrayList<>();
                        list1.addAll(paymentOptions);
                        setPaymentOption(list1);
                    }

                }
            }
        });
    }

    /*获取店鋪*/
    public void getShopsAdmin(){
        mResourceApi.getShopsAdmin(token, getIntent().getStringExtra("businessAdminId"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("店鋪","================="+response);

                boolean success = response.optBoolean("success", false);
                int resultcode = response.optInt("resultCode", -1);
                if(success&&resultcode==0){
                    int i=0;
                    JSONObject obj = response.optJSONObject("obj");
                    if(obj!=null) {
                        JSONObject shopses = obj.optJSONObject("shopses");
                        if (shopses != null&& shopses.optJSONArray("content")!=null
                                && shopses.optJSONArray("content").length() > 0) {
                            List<BaseBean> listBase=JSONUtils.getJSONArray(shopses.optJSONArray("content"));
                            MyLog.e("content", "==" + shopses.optJSONArray("content"));
                            for(BaseBean bbase:listBase){
                                if(i==0){
                                    BeanPorcelainsGroups beanPorcelainsGroups=new BeanPorcelainsGroups(bbase);
                                    shopsId=beanPorcelainsGroups.getId();
                                }else {
                                    break;
                                }
                                i++;
                            }

                        }
                    }
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }




    /*选择生日*/
    public void hours_dialog() {
        StartHour=0;
        StartMinute=0;
        when.clear();
        points.clear();
        for(int i=1;i<13;i++){
            when.add(i<10? "0"+i:String.valueOf(i));
        }
        for(int i=1;i<32;i++){
            points.add(i<10? "0"+i:String.valueOf(i));
        }
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_qualification_hours, null);
        RecyclerView mq_rv_day=inflate.findViewById(R.id.mq_rv_day);
        LinearLayout mq_rv_when=inflate.findViewById(R.id.mq_rv_when);
         TextView tv_title=inflate.findViewById(R.id.tv_title);
        TextView tv_next_ok=inflate.findViewById(R.id.tv_next_ok);
        tv_next_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(StartHour!=0&&StartMinute!=0){
                    if(birthdayFormat==0||birthdayFormat==1) {
                        vip_birthday.setText(StartHour + "-" + StartMinute);
                    }else {
                        vip_birthday.setText(StartHour + "");
                    }
                }
                rollerDialog.dismiss();
            }
        });
       final WheelView dialog_wv_StartWeeks =  inflate.findViewById(R.id.dialog_wv_StartWeeks);//月
        final WheelView dialog_wv_EndWeeks = inflate.findViewById(R.id.dialog_wv_EndWeeks);//日
        final WheelView dialog_wv_StartTime = inflate.findViewById(R.id.dialog_wv_StartTime);
        final WheelView dialog_wv_EndTime = inflate.findViewById(R.id.dialog_wv_EndTime);
        LinearLayout end_layout =   inflate.findViewById(R.id.end_layout);
        end_layout.setVisibility(View.GONE);
        TextView dialog_tv_ = inflate.findViewById(R.id.dialog_tv_);
        dialog_tv_.setText("-");
        if(birthdayFormat==0||birthdayFormat==1){
            tv_title.setText("選擇生日（月-日）");
        }else {
            tv_title.setText("選擇生日（月）");
            dialog_wv_EndWeeks.setVisibility(View.GONE);
            dialog_tv_.setVisibility(View.GONE);
        }
        tv_next_ok.setText("完成");
        mq_rv_day.setVisibility(View.GONE);
        mq_rv_when.setVisibility(View.VISIBLE);


        dialog_wv_StartWeeks.setItems(when,StartHour);
        dialog_wv_EndWeeks.setItems(points,StartMinute);
        if(!TextUtils.isEmpty(dialog_wv_StartWeeks.getSelectedItem())){
            StartHour=Integer.valueOf(dialog_wv_StartWeeks.getSelectedItem());
        }
        if(!TextUtils.isEmpty(dialog_wv_EndWeeks.getSelectedItem())){
            StartMinute=Integer.valueOf(dialog_wv_EndWeeks.getSelectedItem());
        }
        dialog_wv_StartWeeks.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e( "dialog_wv_StartWeeks","============="+dialog_wv_StartWeeks.getSelectedItem());
                StartHour= Integer.valueOf(dialog_wv_StartWeeks.getSelectedItem());
            }
        });
        dialog_wv_EndWeeks.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e( "dialog_wv_EndWeeks","============="+dialog_wv_EndWeeks.getSelectedItem());
                StartMinute= Integer.valueOf(dialog_wv_EndWeeks.getSelectedItem());
            }
        });


        if (rollerDialog != null && rollerDialog.isShowing()) return;
        rollerDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
        rollerDialog.setContentView(inflate);
        rollerDialog.show();
    }


}
