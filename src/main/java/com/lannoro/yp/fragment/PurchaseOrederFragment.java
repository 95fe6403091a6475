package com.lannoro.yp.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.model.ShoppingCartForm;
import java.text.DecimalFormat;
import java.util.ArrayList;
import org.json.JSONObject;

//采购订单
public class PurchaseOrederFragment extends CustomRecyclerFragment<BeanOrders> {
    private String Type = "", businessAdminId = "", businessAdminName = "", keyword = "";
    private PurchaseForm mPurchaseForm = new PurchaseForm();
    private ShoppingCartForm mPurchaseForm_order = new ShoppingCartForm();
    /**
     * Prints at most two decimals and no trailing zeros, e.g. 12.0 gives "12" and 3.456 gives
     * "3.46".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    private int index = 0, status = 0, position_page = 0, position = 0;
    private int number = 0;
    private String Viptoken;
    private ArrayList<BeanOrders> orders;
    private ResourceApi mResourceApi;
    private BeanOrders mBeanOrders;


    public PurchaseOrederFragment() {
        super(R.layout.goods_order_item);
    }


    /**
     * Shows a confirmation dialog. i == 1 agrees to a refund and appends type to the message, i ==
     * 3 confirms receipt, and any other value asks for a reason to reject the refund.
     */
    public void Prompt_dialog(int i, String type) {
        //i :1.同意退款 3.确认收货 其他.拒绝退款
        final View view_;
        LayoutInflater factory = LayoutInflater.from(getActivity());
        if (i == 1 || i == 3) {
            view_ = factory.inflate(R.layout.order_recored_dialog_layout, null);

            RelativeLayout dialog_confirm = view_.findViewById(R.id.dialog_confirm);
            ImageView dialog_iv_dismiss = view_.findViewById(R.id.dialog_iv_dismiss);
            TextView order_title = view_.findViewById(R.id.order_title);
            TextView order_title_ = view_.findViewById(R.id.order_title_);
            if (i == 3) {
                order_title.setText(getString(R.string.commodities_delivered));
                order_title_.setVisibility(View.GONE);
            } else {
                order_title.setText("如果同意退款,將退給用戶" + type);
            }
            dialog_confirm.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Clearing the field makes the next Prompt_dialog call build a fresh dialog
                    // instead of reusing this dismissed one.
                    dialog = null;
                    if (i == 3) {
                        PurchaseDeliveryApply();
                    } else {
                        // Empties the reason so text left from an earlier rejection is not sent
                        // with an agreed refund.
                        mPurchaseForm.content = "";
                        getPurhaseRefund();
                    }
                }
            });


            dialog_iv_dismiss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    dialog = null;
                }
            });

        } else {
            view_ = factory.inflate(R.layout.recruitment_contact_dialog, null);
            TextView contact_tv = view_.findViewById(R.id.contact_tv_title);
            EditText contact_etx_liaisons = view_
                    .findViewById(R.id.contact_etx_liaisons);
            EditText contact_etx_phone = view_
                    .findViewById(R.id.contact_etx_phone);
            EditText contact_etx_email = view_
                    .findViewById(R.id.contact_etx_email);
            ImageView contact_iv_delete = view_
                    .findViewById(R.id.contact_iv_delete);
            Button psition_btn_edit = view_
                    .findViewById(R.id.psition_btn_edit);
            contact_etx_phone.setVisibility(View.GONE);
            contact_etx_email.setVisibility(View.GONE);
            contact_tv.setText(getString(R.string.Groupon_Reject_reason));
            psition_btn_edit.setText(getString(R.string.Confirm_service));
            contact_etx_liaisons.setHint("請輸入拒絕退款原因");

            psition_btn_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty reason only shows a toast, and the dialog is still dismissed below,
                    // so the user must reopen it to try again.
                    if (TextUtils.isEmpty(contact_etx_liaisons.getText().toString())) {
                        PurchaseOrederFragment.this.showToast(getString(R.string.Refuse_empty));
                    } else {
                        mPurchaseForm.content = contact_etx_liaisons.getText().toString();
                        getPurhaseRefund();
                    }
                    dialog.dismiss();
                }
            });
            contact_iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        // A new dialog is created only when none is showing. If one is already showing, the view
        // inflated above is dropped, and the click listeners act on the dialog that is open.
        if (dialog == null || !dialog.isShowing()) {
            dialog = new Dialog(getActivity(), R.style.Bus_Ann_Dialog);
            dialog.setContentView(view_);
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    public void ShopsAdminMemberLogin(String name, String passworld) {
        mResourceApi.ShopsAdminMemberLogin(token, businessAdminId,
                mBeanOrders.getProductView().getShops().getId(), name,
                passworld, new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("會員登陸", "=======" + response);

                        boolean success = response
                                .optBoolean("success");
                        int resultCode = response
                                .optInt("resultCode");
                        String message = response
                                .optString("messing");
                        if (success) {
                            JSONObject obj = response
                                    .optJSONObject("obj");
                            if (obj != null) {
                                Viptoken = obj
                                        .optString("shopsMemberToken");


                            }
                        }
                        // getPay runs whether or not the login succeeded. Viptoken is set only
                        // when success is true and obj is present, so otherwise it keeps its
                        // earlier value.
                        getPay();

                    }
                });
    }

    public void PurchaseDeliveryApply() {
        showProgressDialog();
        mResourceApi.PurchaseDeliveryApply(token, businessAdminId, mPurchaseForm, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The progress dialog is hidden here because onError does nothing itself.
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "==========" + response);
                // Any response counts as success, because the success flag is not checked before
                // the toast and refresh.
                PurchaseOrederFragment.this.showToast("提交成功!");
                Update();
            }
        });
    }

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.lannoro.yp.order":
                    // A missing "position" extra reads as 0, which matches the initial value of
                    // position.
                    int position_ = intent.getIntExtra("position", 0);
                    if (position == position_) {
                        // Sets number to 1 before Update() runs, so the refresh sees the new
                        // value.
                        number = 1;
                        Update();
                    }
                    break;
            }
        }
    };


    PurchaseForm mPurchaseForm_Refund = new PurchaseForm();
    Dialog dialog_refund = null;
    Dialog dialog = null;
    int batchNumber = 0;
    Dialog dialog_supCount = null;
}
