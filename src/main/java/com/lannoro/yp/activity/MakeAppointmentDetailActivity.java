/*
 * Shows one appointment order and lets the user cancel it or redeem its code. setContentView
 * creates the ResourceApi and calls initLogin. initViews then calls getOrderDetail, which fetches
 * the order named by the intent's "id" extra. It fills the bound views, the status flag, the code
 * field and a QR image. A make_btn click opens the cancel-reason dialog only while status is 0,
 * and submitting that dialog calls getOrderApply. A make_code_btn click sends the stored code with
 * the "businessAdminId" extra through getPurchase_Service_code. A successful cancel or redemption
 * broadcasts the intent's "position" extra and closes the screen.
 */
package com.lannoro.yp.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.util.DESCoder;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;
import com.lannoro.yp.util.ZXingUtils;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class MakeAppointmentDetailActivity extends CustomActivity {
    @BindView(R.id.make_logo_iv)
    ImageView make_logo_iv;
    @BindView(R.id.make_StaffName)
    TextView make_StaffName;//店内员工：
    @BindView(R.id.make_shopsName_tv)
    TextView make_shopsName_tv;//店名称
    @BindView(R.id.make_service_tv)
    TextView make_service_tv;//服务方案名称
    @BindView(R.id.make_CustomerName_tv)
    TextView make_CustomerName_tv;//联络姓名
    @BindView(R.id.make_phone_tv)
    TextView make_phone_tv;//联络电话
    @BindView(R.id.make_remark_tv)
    TextView make_remark_tv;// 备注
    @BindView(R.id.make_reason_tv)
    TextView make_reason_tv;//取消原因
    @BindView(R.id.make_date_tv)
    TextView make_date_tv;// 预约日期
    @BindView(R.id.make_status_tv)
    TextView make_status_tv;//预约状态
    /**
     * Receives the QR bitmap, which getOrderDetail sizes from this view's width and height at the
     * time the response arrives.
     */
    @BindView(R.id.make_code_iv)
    ImageView make_code_iv;
    /**
     * Shows "預約碼" followed by the order code.
     */
    @BindView(R.id.make_code_tv)
    TextView make_code_tv;
    /**
     * Its label is chosen in getOrderDetail from the order type and the appointment goods status.
     * Its click goes to make_btn().
     */
    @BindView(R.id.make_btn)
    Button make_btn;
    /**
     * Made visible only for an "NAPLY" order whose goods status is "ACTIVATION" and when the
     * intent carries a "businessAdminId" extra.
     */
    @BindView(R.id.make_code_btn)
    Button make_code_btn;
    /**
     * The cancel-reason dialog is kept as a field so the cancel response can dismiss it and so a
     * second open is skipped while it is showing.
     */
    private Dialog FreePriceDialog;
    /**
     * getOrderDetail sets this to 1 for completed, cancelled or timed-out orders whose goods
     * status is "OVERDUE". Nothing in this class sets it back to 0, so from then on make_btn
     * clicks do nothing.
     */
    private int status = 0;//0 表示能点击取消
    /**
     * Order code from the latest detail response. It is empty until that response arrives and is
     * sent as-is by getPurchase_Service_code.
     */
    private String code = "";
    /**
     * Created in setContentView and used by all three request methods, so none of them may run
     * before it exists.
     */
    private ResourceApi mResourceApi;

    /**
     * Inflates dialog_free_price, hides its goods line, sets the title to the cancel reason and
     * switches input to plain text. The view and its listeners are built on every call. If a
     * dialog is already showing, the method returns before replacing it, so the newly built view
     * is dropped.
     */
    public void FreePriceDialog() {

        //获取控件对象，view表达控件的一个实例
        final View view = LayoutInflater.from(MakeAppointmentDetailActivity.this).inflate(R.layout.dialog_free_price, null);
        final ImageView free_dismiss = view.findViewById(R.id.free_dismiss);
        final TextView free_title = view.findViewById(R.id.free_title);
        final TextView free_goods = view.findViewById(R.id.free_goods);
        final ClearEditText free_edt = view.findViewById(R.id.free_edt);
        final TextView free_submit = view.findViewById(R.id.free_submit);
        free_goods.setVisibility(View.GONE);
        free_title.setText("取消原因");
        free_edt.setInputType(InputType.TYPE_CLASS_TEXT);
        free_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty is true only for null or zero length, so a reason made only of
                // spaces is still sent.
                if (TextUtils.isEmpty(free_edt.getText().toString())) {
                    showAlertDialog("請填寫取消原因");
                } else {
                    getOrderApply(free_edt.getText().toString());
                }

            }
        });

        free_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field at click time, which by then holds the dialog created below.
                FreePriceDialog.dismiss();
            }
        });
        // Prevents stacking a second reason dialog on top of one that is already open.
        if (FreePriceDialog != null && FreePriceDialog.isShowing()) {
            return;
        }
        FreePriceDialog = new Dialog(this, R.style.Bus_Ann_Dialog);
        FreePriceDialog.setContentView(view);
        FreePriceDialog.show();

    }

    /**
     * Sends the cancel request with the intent's "id" extra and the typed reason. The progress
     * dialog opened here is closed in onFinish.
     */
    public void getOrderApply(String describe) {
        showProgressDialog();
        mResourceApi.CancelAppointmentApply(token, getIntent().getStringExtra("id"), describe,new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response","===="+"取消"+"========="+response);
                // A response whose "success" is false or missing shows nothing to the user. optInt
                // defaults to 0, so {"success":true} with no errorCode takes the cancelled path.
                if (response.optBoolean("success",false)){
                    String message = getString(R.string.Cancel_successfully);
                    int errorCode = response.optInt("errorCode");
                    if (errorCode ==  0){
                        //取消成功
                       message = getString(R.string.Cancel_successfully);
                        // "APPOINTMENT_INFO2" is broadcast as soon as the cancel succeeds, before
                        // the user confirms. The reason dialog is closed so the result alert is
                        // the only one left.
                        final Intent memberIntent = new Intent("APPOINTMENT_INFO2");
                        sendBroadcast(memberIntent);
                        if (FreePriceDialog != null && FreePriceDialog.isShowing()) {
                            FreePriceDialog.dismiss();
                        }
                    }else {
                        message = "取消失敗";
                    }
                    // The alert is not cancelable, so the only way out is the confirm button.
                    AlertDialog alertDialog = new AlertDialog.Builder(MakeAppointmentDetailActivity.this,R.style.CustomAlertDialogStyle)
                            .setMessage(message)
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Only on errorCode 0 does confirm broadcast
                                    // "com.lannoro.yp.order" with "position" (default 0) and
                                    // finish. On failure the alert just closes and the reason
                                    // dialog stays open for another try.
                                    if (errorCode == 0){
                                        Intent intent = new Intent("com.lannoro.yp.order");
                                        intent.putExtra("position",getIntent().getIntExtra("position",0));
                                        sendBroadcast(intent);
                                        finish();
                                    }
                                    dialog.dismiss();

                                }
                            }).create();
                    alertDialog.show();
                    alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));

                }
            }
        });

    }

    /**
     * Loads the order named by the "id" extra and fills the screen. The progress dialog is hidden
     * in onFinish.
     */
    public void getOrderDetail() {
        showProgressDialog();
        mResourceApi.getOrderDetail(token, getIntent().getStringExtra("id"), new JSONObjectCallback() {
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
                MyLog.e("預約詳情", "==========" + response);
                // Each level is required in turn: success true, an "order" object, and a non-null
                // product view. Otherwise the views keep their layout defaults.
                if (response.optBoolean("success",false)) {
                    if(response.optJSONObject("order") != null){
                        BaseBean baseBean = JSONUtils.getJSONObject(response.optString("order"));
                        BeanOrders beanOrders = new BeanOrders(baseBean);
                        if (beanOrders.getProductView() != null){
                            if (beanOrders.getProductView().getProductGoods().size() > 0){
                                // Every product goods entry writes the same views, so with several
                                // entries the last one holding an appointment (or goods) wins. For
                                // example, with two appointments the second one's date and contact
                                // are shown.
                                for (int i = 0; i < beanOrders.getProductView().getProductGoods().size() ; i++) {
                                    if (beanOrders.getProductView().getProductGoods().get(i).getShopsAppointment() != null){
                                        if (beanOrders.getProductView().getProductGoods().get(i).getShopsAppointment().getShopsAppointmentGoodsStaff() != null && beanOrders.getProductView().getProductGoods().get(i).getShopsAppointment().getShopsAppointmentGoodsStaff().getAppointmentStaff() != null){
                                                                        // The staff label is the name with the detail in
                                                                        // parentheses when the detail is non-empty. Name "A"
                                                                        // with detail "B" gives "A(B)". Otherwise it is the
                                                                        // name alone.
                                                                        if (!TextUtils.isEmpty(beanOrders.getProductView().getProductGoods().get(i).getShopsAppointment().getShopsAppointmentGoodsStaff().getAppointmentStaff().getDetail())){
                                                                            make_StaffName.setText(beanOrders.getProductView().getProductGoods().get(i).getShopsAppointment().getShopsAppointmentGoodsStaff().getAppointmentStaff().getName()+"("+beanOrders.getProductView().getProductGoods().get(i).getShopsAppointment().getShopsAppointmentGoodsStaff().getAppointmentStaff().getDetail()+")");
                                                                        }else {
                                                                            make_StaffName.setText(beanOrders.getProductView().getProductGoods().get(i).getShopsAppointment().getShopsAppointmentGoodsStaff().getAppointmentStaff().getName());
                                                                        }
                                        }
                                        // The appointment time is taken as epoch milliseconds by
                                        // Date.setTime. The text is the formatted date, a space,
                                        // then the time range's toString.
                                        Date date = new Date();
                                        date.setTime(beanOrders.getProductView().getProductGoods().get(i).getShopsAppointment().getTime());
                                        make_date_tv.setText(TimeUtils.formatDate(date) + " " + beanOrders.getProductView().getProductGoods().get(i).getShopsAppointment().getTimeRange().toString());
                                        make_CustomerName_tv.setText(beanOrders.getProductView().getProductGoods().get(i).getShopsAppointment().getName());
                                        make_phone_tv.setText(beanOrders.getProductView().getProductGoods().get(i).getShopsAppointment().getPhone());
                                        make_remark_tv.setText(beanOrders.getProductView().getProductGoods().get(i).getShopsAppointment().getRemark());
                                        // The order type and goods status pick the label. "NAPLY"
                                        // with "ACTIVATION" keeps status 0 so cancelling is
                                        // allowed. The three other types with "OVERDUE" set status
                                        // 1. Any other pairing leaves the label and status
                                        // unchanged.
                                        if (beanOrders.getType().equals("NAPLY")){ //預約申請
                                            if (beanOrders.getProductView().getProductGoods().get(i).getShopsAppointment().getAppointmentGoodsStatus().equals("ACTIVATION")){//可预约
                                                make_btn.setText("取消預約");
                                                if (getIntent().getStringExtra("businessAdminId") != null){
                                                    make_code_btn.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        }else if (beanOrders.getType().equals("SUCCESS")){//預約完成
                                            if (beanOrders.getProductView().getProductGoods().get(i).getShopsAppointment().getAppointmentGoodsStatus().equals("OVERDUE")){//已过期
                                                status = 1;
                                                make_btn.setText("預約完成");
                                            }
                                        }else if (beanOrders.getType().equals("YCANCEL")){//已取消
                                            if (beanOrders.getProductView().getProductGoods().get(i).getShopsAppointment().getAppointmentGoodsStatus().equals("OVERDUE")){//已过期
                                                status = 1;
                                                make_btn.setText("預約已取消");
                                                if (!TextUtils.isEmpty(beanOrders.getProductView().getProductGoods().get(i).getShopsAppointment().getReason())){
                                                    make_reason_tv.setText("取消原因:"+beanOrders.getProductView().getProductGoods().get(i).getShopsAppointment().getReason());
                                                }
                                            }
                                        }else if (beanOrders.getType().equals("NCOMPLETE")){//預約逾期
                                            if (beanOrders.getProductView().getProductGoods().get(i).getShopsAppointment().getAppointmentGoodsStatus().equals("OVERDUE")){//已过期
                                                status = 1;
                                                make_btn.setText("預約超時");
                                            }
                                        }
                                    }
                                    // The first photo, if any, is loaded as a bitmap into the
                                    // logo. The service name falls back to the sign name when the
                                    // full name is empty.
                                    if (beanOrders.getProductView().getProductGoods().get(i).getGoods() != null){
                                        if (beanOrders.getProductView().getProductGoods().get(i).getGoods().getPhotos() != null && beanOrders.getProductView().getProductGoods().get(i).getGoods().getPhotos().size() > 0){
                                            Glide.with(MakeAppointmentDetailActivity.this)
                                                    .load(beanOrders.getProductView().getProductGoods().get(i).getGoods().getPhotos().get(0))
                                                    .asBitmap()
                                                    .into(make_logo_iv);
                                        }
                                        if (!TextUtils.isEmpty(beanOrders.getProductView().getProductGoods().get(i).getGoods().getFullName())){
                                            make_service_tv.setText(beanOrders.getProductView().getProductGoods().get(i).getGoods().getFullName());
                                        }else {
                                            make_service_tv.setText(beanOrders.getProductView().getProductGoods().get(i).getGoods().getSignName());
                                        }
                                    }
                                }

                            }
                            if (beanOrders.getProductView().getShops() != null){
                                make_shopsName_tv.setText(beanOrders.getProductView().getShops().getName());
                            }
                            // A non-empty product view name overrides any service name set inside
                            // the loop.
                            if (!TextUtils.isEmpty(beanOrders.getProductView().getName())){
                                make_service_tv.setText(beanOrders.getProductView().getName());
                            }

                           // Stored for make_code_btn, which sends it to redeem the appointment.
                           code = beanOrders.getProductView().getOrderCode();
                            make_code_tv.setText("預約碼"+beanOrders.getProductView().getOrderCode());

                            // The QR payload is JSON holding the code, goodsType "APPOINTMENT" and
                            // mode "appointment". It is encrypted with DESCoder and then drawn by
                            // ZXingUtils. A failure in either step is only printed and leaves the
                            // image unchanged.
                            JSONObject params = new JSONObject();
                            try {
                                params.put("code", beanOrders.getProductView().getOrderCode());
                                params.put("goodsType", "APPOINTMENT");
                                params.put("mode", "appointment");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            try {
                                MyLog.e("jsonObject", "===========" + params);
                                Bitmap bitmap = ZXingUtils.createQRImage(DESCoder.encrypt(params.toString()), make_code_iv.getWidth(), make_code_iv.getHeight());
                                make_code_iv.setImageBitmap(bitmap);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Redeems the stored code for the intent's "businessAdminId" extra. make_code_btn opens the
     * progress dialog and onFinish closes it.
     */
    public void getPurchase_Service_code() {
        mResourceApi.getPurchase_Service_code(token, getIntent().getStringExtra("businessAdminId"),code, new JSONObjectCallback() {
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
                MyLog.e("obj", "===銷碼=====" + response);
                // This local code shadows the field. A missing errorCode becomes -1, which is
                // treated as a failure. 0 shows a toast, broadcasts "ORDER_LIST_INFO" with
                // "position" and finishes. 11248 reports that the order belongs to another shop.
                // Any other value shows a generic failure.
                int code = response.optInt("errorCode", -1);
                if (code == 0) {
                    showToast("核銷成功");
                    Intent intent = new Intent("ORDER_LIST_INFO");
                    intent.putExtra("position",getIntent().getIntExtra("position",0));
                    sendBroadcast(intent);
                    finish();
                } else if (code == 11248) {
                    //此訂單不屬該店鋪
                    showAlertDialog("此訂單不屬該店鋪");
                } else {
                    showAlertDialog("驗證失敗！");
                }
            }
        });
    }

    /**
     * Runs the base setup first, then requests the details through mResourceApi, which
     * setContentView creates.
     */
    @Override
    protected void initViews() {
        super.initViews();
        getOrderDetail();
    }

    /**
     * When status is 1 the click is ignored, so finished or expired orders cannot be cancelled.
     */
    @OnClick(R.id.make_btn)
    public void make_btn() {
        if (status == 0) {
            FreePriceDialog();
        }

    }

    /**
     * The progress dialog is shown before the request, and onFinish of getPurchase_Service_code
     * hides it.
     */
    @OnClick(R.id.make_code_btn)
    public void make_code_btn() {
        showProgressDialog();
        getPurchase_Service_code();
    }

    /**
     * Inflates the layout, sets up the toolbar and title, creates the API client with the base
     * LOG_TAG and calls initLogin.
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_make_apppointment_detail);
        supportToolbar();
        setToolbarTitle("預約詳情");
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }
}
