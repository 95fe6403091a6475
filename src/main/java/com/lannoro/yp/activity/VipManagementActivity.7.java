package com.lannoro.yp.activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.VipStoredInfoAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanVipInfo;
import com.lannoro.yp.model.BeanVipStored;
import com.lannoro.yp.model.PointRulesForm;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.util.JSONUtils;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class VipManagementActivity extends CustomActivity {

    private int birthdayFormat;
    private  String  usefulField;
    private ResourceApi mResourceApi;
    /**
     * Sent as the point type with ShopsMemberAdminPointEdit.
     */
    private String pointType = "SUB";
    private List<BeanVipInfo> pointRules = new ArrayList<>();
    private List<BeanVipStored> storedList = new ArrayList<>();
    private List<BeanPorcelainsGroups> cycles = new ArrayList<>();
    private VipStoredInfoAdapter mVipStoredInfoAdapter;
    private PointRulesForm mPointRulesForm = new PointRulesForm();
    private long shopsMemberId = 0;
    private String rechargeLegalNotices;
    private int StartHour = 0;
    private int StartMinute = 0;
    private int page = 0;
    private int totalElements = 0;
    private int DataStatus = 0;
    /**
     * Drops trailing zeros and keeps at most two decimals. 100.0 shows as "100" and 12.5 shows as
     * "12.5".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");

    SwitchButton vip_activeDisscountGif;
    SwitchButton vip_activeExtendedDay;
    SwitchButton vip_activeMaxOrderMoney;
    SwitchButton vip_activeMaxPointPaymentPercentage;
    SwitchButton vip_activeMinOrderMoney;
    SwitchButton vip_activeNoticeBeforeDay;
    SwitchButton vip_activePaymentGift;
    SwitchButton vip_activePointPayment;
    SwitchButton vip_activePointRulesStep;
    SwitchButton vip_activeRegisterGift;
    TextView vip_cleanTime_tv;
    EditText vip_disscountGiftPoint_edit;
    EditText vip_extendedDay_edit;
    SwitchButton vip_extendedPointClean;
    EditText vip_input_point_edit;
    SwitchButton vip_isPaymentCashCouponNoPoint;
    LinearLayout vip_load_layout;
    EditText vip_maxOrderMoney_edit;
    EditText vip_minOrderMoney_edit;
    RecyclerView vip_money_rv;
    TextView vip_noticeBeforeDay_tv;
    EditText vip_paymentGiftPoint_edit;
    EditText vip_pointMaxPaymetPercentageValue_edit;
    EditText vip_pointPaymetValue_edit;
    EditText vip_registerGiftPoint_edit;
    ClearEditText vip_remark_edit;
    TextView vip_result_tv;
    RecyclerView vip_rv_layout;
    TextView vip_tv_layout;

    public void ShopsMemberAdminPointDetail() {
        // shopsId falls back to 0 when the intent lacks it, and the request is still sent.
        mResourceApi.ShopsMemberAdminPointDetail(token, getIntent().getStringExtra("businessAdminId"), getIntent().getLongExtra("shopsId", 0), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("積分規則詳情", "========" + response);
                // Without obj, or without pointRules inside it, no view is touched.
                if (response.optJSONObject("obj") != null) {
                    JSONObject obj = response.optJSONObject("obj");
                    if (obj.optJSONObject("pointRules") != null) {
                        BaseBean bean = JSONUtils.getJSONObject(obj.optString("pointRules"));
                        BeanVipStored bvs = new BeanVipStored(bean);
                        // The rules id is kept in the form, so a later
                        // ShopsMemberAdminPointRulesEdit targets this record.
                        mPointRulesForm.id = bvs.getId();
                        vip_activePaymentGift.setChecked(bvs.isActivePaymentGift());//充值金額是否赠送积分
                        vip_paymentGiftPoint_edit.setText(bvs.getPaymentGiftPoint() + "");//赠送积分
                        vip_isPaymentCashCouponNoPoint.setChecked(bvs.isPaymentCashCouponNoPoint());// 支付金額使用禮金券是 不賺取積分
                        vip_activeRegisterGift.setChecked(bvs.isActiveRegisterGift());//会员注册赠送积分
                        vip_registerGiftPoint_edit.setText(bvs.getRegisterGiftPoint() + "");//赠送积分
                        vip_activeDisscountGif.setChecked(bvs.isActiveDisscountGif());//单笔折扣金额赠送积分
                        vip_disscountGiftPoint_edit.setText(bvs.getDisscountGiftPoint() + "");//赠送积分
                        vip_activePointPayment.setChecked(bvs.isActivePointPayment());//积分抵现
                        vip_pointPaymetValue_edit.setText(bvs.getPointPaymetValue() + "");
                        vip_activeMinOrderMoney.setChecked(bvs.isActiveMinOrderMoney());//最低消费限制
                        // Both money limits use decimalFormat, so 50.0 shows as "50". The other
                        // numbers use plain string concatenation.
                        vip_minOrderMoney_edit.setText(decimalFormat.format(bvs.getMinOrderMoney()));//最低消费限制金额
                        vip_activeMaxOrderMoney.setChecked(bvs.isActiveMaxOrderMoney());//最高消费限制
                        vip_maxOrderMoney_edit.setText(decimalFormat.format(bvs.getMaxOrderMoney()));//最高消费限制金额
                        vip_activeMaxPointPaymentPercentage.setChecked(bvs.isActiveMaxPointPaymentPercentage());//限制积分抵现最大比例
                        vip_pointMaxPaymetPercentageValue_edit.setText(bvs.getPointMaxPaymetPercentageValue() + "");//限制积分抵现最大比例金额
                        vip_extendedPointClean.setChecked(bvs.isExtendedPointClean());
                        vip_activePointRulesStep.setChecked(bvs.isActivePointRulesStep());
                        // Step rules join pointRules only while steps are active and the server
                        // sent at least one. Otherwise the list is emptied, so the adapter set
                        // below shows no steps.
                        if (bvs.isActivePointRulesStep()) {
                            if (bvs.getShopsPointRulesStep().size() > 0) {
                                for (int i = 0; i < bvs.getShopsPointRulesStep().size(); i++) {
                                    BeanVipInfo mBeanVipInfo = bvs.getShopsPointRulesStep().get(i);
                                    // Each step is tagged viewType 1 before it joins pointRules.
                                    mBeanVipInfo.viewType = 1;
                                    pointRules.add(mBeanVipInfo);
                                }
                            } else {
                                pointRules.clear();
                            }
                        } else {
                            pointRules.clear();
                        }
                        setVipactivePointRulesStepAdapter();
                        // cleanTime holds a JSON object with hour and minute.
                        // {"hour":3,"minute":5} shows as "3-5" and sets StartHour 3 and
                        // StartMinute 5. A missing key reads as 0. Text that does not parse leaves
                        // the label and both fields as they were.
                        if (!TextUtils.isEmpty(bvs.getCleanTime())) {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(bvs.getCleanTime());
                                vip_cleanTime_tv.setText(jsonObject.optInt("hour") + "-" + jsonObject.optInt("minute"));
                                StartHour = jsonObject.optInt("hour");
                                StartMinute = jsonObject.optInt("minute");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        vip_activeExtendedDay.setChecked(bvs.isActiveExtendedDay());//延期续约
                        vip_extendedDay_edit.setText(bvs.getExtendedDay() + "");//延期续约 天数
                        vip_activeNoticeBeforeDay.setChecked(bvs.isActiveNoticeBeforeDay());//续约前推送通知
                        // The raw list is shown with the suffix, so "3,7" shows as "3,7天通知".
                        vip_noticeBeforeDay_tv.setText(bvs.getNoticeBeforeDay() + "天通知");
                        // noticeBeforeDay is a comma list, such as "3,7". Each token marks every
                        // cycle whose alias equals it. Only cycles already in the list can be
                        // marked, and matching is exact text, so " 7" would not match "7".
                        if (!TextUtils.isEmpty(bvs.getNoticeBeforeDay())) {
                            String[] str = bvs.getNoticeBeforeDay().split(",");
                            if (str.length > 0) {
                                for (int i = 0; i < str.length; i++) {
                                    for (int j = 0; j < cycles.size(); j++) {
                                        if (cycles.get(j).getAlias().equals(str[i])) {
                                            cycles.get(j).setSelect(true);
                                        }
                                    }
                                }
                            } else {
                                for (int i = 0; i < str.length; i++) {
                                    for (int j = 0; j < cycles.size(); j++) {
                                        if (cycles.get(j).getAlias().equals(bvs.getNoticeBeforeDay())) {
                                            cycles.get(j).setSelect(true);
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }
        });
    }

    public void ShopsMemberAdminPointEdit() {
        // The dialog opened here is closed in onFinish, not in onResponse or onError.
        showProgressDialog();
        mResourceApi.ShopsMemberAdminPointEdit(token, getIntent().getStringExtra("businessAdminId")
                , getIntent().getLongExtra("shopsId", 0), shopsMemberId, pointType, vip_input_point_edit.getText().toString()
                , vip_remark_edit.getText().toString(), new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("會員修改", "==========" + response);
                        boolean success = response.optBoolean("success");
                        // A missing resultCode falls back to 99999, so a reply without it is never
                        // read as code 0 and never counts as success.
                        int resultCode = response.optInt("resultCode", 99999);
                        String msg = response.optString("messing");
                        // Success needs both the success flag and resultCode 0. Anything else goes
                        // to showCodeMessing with the server's messing text.
                        if (success && resultCode == 0) {
                            Intent intent = new Intent("UPDATE_ADMIN_VIP_POINT");
                            // Receivers of UPDATE_ADMIN_VIP_POINT get the total shown in
                            // vip_result_tv, parsed as a double. The text must be numeric at this
                            // point.
                            intent.putExtra("point", Double.valueOf(vip_result_tv.getText().toString()));
                            sendBroadcast(intent);
                            showToast("修改成功");
                            // The screen closes only after a successful edit, once the broadcast
                            // and toast are out.
                            finish();
                        } else {
                            showCodeMessing(resultCode, msg);
                        }
                    }
                });
    }

    public void ShopsMemberAdminPointRulesEdit() {
        showProgressDialog();
        mResourceApi.ShopsMemberAdminPointRulesEdit(token, getIntent().getStringExtra("businessAdminId")
                , mPointRulesForm, new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("編輯積分規則", "==========" + response);
                        boolean success = response.optBoolean("success");
                        int resultCode = response.optInt("resultCode", 99999);
                        String msg = response.optString("messing");
                        if (success && resultCode == 0) {
                            // Unlike the point edit, a successful rules edit leaves the screen
                            // open.
                            showAlertDialog("編輯成功");
                        } else {
                            showCodeMessing(resultCode, msg);
                        }
                    }
                });
    }

    public void ShopsMemberAdminRechargeList() {
        showProgressDialog();
        mResourceApi.ShopsMemberAdminRechargeList(token, getIntent().getStringExtra("businessAdminId")
                , getIntent().getLongExtra("shopsId", 0), new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("金額", "=======" + response);
                        // Without obj, recharges or a non-empty content array, no adapter is built
                        // and vip_money_rv stays as it was.
                        JSONObject obj = response.optJSONObject("obj");
                        if (obj != null) {
                            JSONObject recharges = obj.optJSONObject("recharges");
                            if (recharges != null) {
                                if (recharges.optJSONArray("content") != null) {
                                    if (recharges.optJSONArray("content").length() > 0) {
                                        List<BaseBean> list = JSONUtils.getJSONArray(recharges.optJSONArray("content"));
                                        // Only the first recharge row in this batch starts
                                        // selected.
                                        boolean one = false;
                                        for (BaseBean bse : list) {
                                            BeanVipStored bvs = new BeanVipStored(bse);
                                            bvs.viewType = 1;
                                            if (one == false) {
                                                bvs.setSelect(true);
                                                one = true;
                                            }
                                            storedList.add(bvs);
                                        }
                                        // The recharge list goes to vip_money_rv. The balance list
                                        // uses vip_rv_layout, but both share mVipStoredInfoAdapter
                                        // and storedList.
                                        mVipStoredInfoAdapter = new VipStoredInfoAdapter(VipManagementActivity.this, storedList);
                                        vip_money_rv.setAdapter(mVipStoredInfoAdapter);
                                        mVipStoredInfoAdapter.setOnItemClickLitener(new VipStoredInfoAdapter.OnItemClickLitener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                // Single selection: the clicked row is selected and
                                                // every other row is cleared, then the adapter gets
                                                // the whole list again.
                                                if (storedList.size() > 0) {
                                                    for (int i = 0; i < storedList.size(); i++) {
                                                        BeanVipStored bvs = storedList.get(i);
                                                        if (i == position) {
                                                            bvs.setSelect(true);
                                                        } else {
                                                            bvs.setSelect(false);
                                                        }
                                                    }
                                                    mVipStoredInfoAdapter.Update(storedList);
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }
                });
    }

    public void ShopsMemberAdminViDelete(long id) {
        showProgressDialog();
        mResourceApi.ShopsMemberAdminViDelete(token, getIntent().getStringExtra("businessAdminId")
                , getIntent().getLongExtra("shopsId", 0), id, new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        boolean success = response.optBoolean("success");
                        int resultCode = response.optInt("resultCode", 99999);
                        String msg = response.optString("messing");
                        if (success && resultCode == 0) {
                            // After a delete the member list reloads from the first page.
                            page = 0;
                            ShopsMemberList(false);
                        } else {
                            showCodeMessing(resultCode, msg);
                        }
                    }
                });
    }

    public void ShopsMemberBalanceList(boolean isRefresh) {
        // Marks a balance load as in flight. onResponse sets it back to 0.
        DataStatus = 1;
        // The type filter is empty when the intent carries the vip_recharge_stored_layout extra
        // with any value, even an empty one. Otherwise only PAYMENT records are requested.
        String type = "";
        if(getIntent().getStringExtra("vip_recharge_stored_layout")!=null){
            type="";
        }else{
            type="PAYMENT";
        }
        mResourceApi.ShopsMemberBalanceList(page, token, getIntent().getStringExtra("businessAdminId")
                , getIntent().getLongExtra("shopsId", 0), getIntent().getLongExtra("shopsMemberId", 0)
                ,getIntent().getStringExtra("phone"),type, new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Hides the loading footer and the dialog in onFinish, whatever the reply
                        // was.
                        vip_load_layout.setVisibility(View.GONE);
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        DataStatus = 0;
                        MyLog.e("充值記錄", "===========" + response);
                        JSONObject data = response.optJSONObject("obj");
                        // Either level may be missing. In that case nothing on screen changes, not
                        // even the empty state.
                        JSONObject obj = data != null ? data.optJSONObject("balanceRecords") : null;
                        if (obj != null) {
                            // Stored on every response, including an empty page.
                            totalElements = obj.optInt("totalElements");
                            // The empty-state view from showError is used only when balanceRecords
                            // exists but has no content.
                            if (obj.optJSONArray("content") != null && obj.optJSONArray("content").length() > 0) {
                                vip_rv_layout.setVisibility(View.VISIBLE);
                                vip_tv_layout.setVisibility(View.GONE);
                                List<BaseBean> list = JSONUtils.getJSONArray(obj.optJSONArray("content"));
                                for (BaseBean bse : list) {
                                    BeanVipStored bvs = new BeanVipStored(bse);
                                    storedList.add(bvs);
                                }
                                // A refresh reuses the current adapter if there is one. Any other
                                // load builds a new adapter over the same storedList.
                                if (isRefresh) {
                                    if (mVipStoredInfoAdapter != null)
                                        mVipStoredInfoAdapter.Update(storedList);
                                    else {
                                        mVipStoredInfoAdapter = new VipStoredInfoAdapter(VipManagementActivity.this, storedList);
                                        vip_rv_layout.setAdapter(mVipStoredInfoAdapter);
                                    }
                                } else {
                                    mVipStoredInfoAdapter = new VipStoredInfoAdapter(VipManagementActivity.this, storedList);
                                    vip_rv_layout.setAdapter(mVipStoredInfoAdapter);
                                }
                                // The listener is set again because the adapter may have just been
                                // replaced. Position indexes storedList directly.
                                mVipStoredInfoAdapter.setOnItemClickLitener(new VipStoredInfoAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                       code_dialog(storedList.get(position));
                                    }
                                });
                            } else showError();
                        }
                    }
                });
    }

    public void ShopsMemberBaseDetail(){
        mResourceApi.ShopsMemberBaseDetail(getIntent().getLongExtra("shopsId", 0), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("會員基礎信息","========="+response);
                JSONObject object = response.optJSONObject("obj");
                if(object!=null){
                    JSONObject object1 = object.optJSONObject("shopsMemberBase");
                    if(object1!=null){
                        // optInt gives 0 when birthdayFormat is absent.
                        birthdayFormat = object1.optInt("birthdayFormat");
                        // optString never returns null, and a JSON null comes back as the text
                        // "null". The second check keeps that text out of rechargeLegalNotices.
                        // usefulField is read only when real notices are present.
                        if(object1.optString("rechargeLegalNotices")!=null){
                            if(!object1.optString("rechargeLegalNotices").equals("null")){
                                rechargeLegalNotices = object1.optString("rechargeLegalNotices");
                                usefulField = object1.optString("usefulField");
                            }
                        }
                    }
                }
            }
        });
    }

}
