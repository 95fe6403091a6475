/*
 * Collects a refund request for one order and posts it to the server. The order arrives as a
 * serialized "bean" extra, which fills the summary views and the PurchaseForm's order and business
 * ids. Throughout the class, a non-null "OrderRecordDetailActivity" string extra picks between two
 * modes. With that extra, reasons of type 2 show as a multi-select RecyclerView list. Without it,
 * one reason is picked from an action sheet. Reasons are fetched into three lists kept in step by
 * index, and refund_submit reads the chosen reasons from them before sending the form with the
 * inherited token.
 */
package com.lannoro.yp.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.PrivilegeAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RefundApplication extends CustomActivity {
    @BindView(R.id.PurchaseRefun_content)
    EditText PurchaseRefun_content;
    @BindView(R.id.PurchaseRefun_reason)
    RecyclerView PurchaseRefun_reason;
    @BindView(R.id.PurchaseOrder_layout)
    LinearLayout PurchaseOrder_layout;
    @BindView(R.id.order_refundPrice)
    TextView order_refundPrice;
    @BindView(R.id.order_layout)
    LinearLayout order_layout;
    @BindView(R.id.refun_content)
    EditText refun_content;
    @BindView(R.id.reason_tv)
    TextView reason_tv;
    @BindView(R.id.refun_total)
    TextView refun_total;
    @BindView(R.id.refun_money)
    TextView refun_money;
    @BindView(R.id.refun_orderNumber)
    TextView refun_orderNumber;
    @BindView(R.id.refun_count)
    TextView refun_count;
    @BindView(R.id.refun_ServiceType)
    TextView refun_ServiceType;
    @BindView(R.id.refun_oldPrice)
    TextView refun_oldPrice;
    @BindView(R.id.refun_Price)
    TextView refun_Price;
    @BindView(R.id.refun_projectName)
    TextView refun_projectName;
    @BindView(R.id.refun_signName)
    TextView refun_signName;
    @BindView(R.id.refun_logo)
    ImageView refun_logo;
    /**
     * One form instance gathers orderId and businessId in initViews, reasonId in the action sheet,
     * and reasonIds and content in refund_submit; that same object is what getOrderRefund sends.
     */
    private PurchaseForm mPurchaseForm = new PurchaseForm();
    private PrivilegeAdapter mPrivilegeAdapter;
    private ResourceApi mResourceApi;

    /**
     * reason, orders and serviceslist are appended together in one loop, so index i in each refers
     * to the same server reason; the action sheet and the submit loop both depend on that
     * alignment.
     */
    private List<String> reason = new ArrayList<>();
    private List<BeanOrders> orders = new ArrayList<>();
    private List<BeanPurchaseServices> serviceslist = new ArrayList<>();
    private BeanOrders mBeanOrders;
    /**
     * Reason category passed to getOrderReason: 1 by default, switched to 2 when the record-detail
     * extra is present.
     */
    private int type=1;
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_refund);
        supportToolbar();
        setToolbarTitle(getString(R.string.Refund_application));
        // onDestroy cancels this client's pending requests and then drops it.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    /**
     * 获取订单原因
     */
    public void getOrderReason() {
        // Sets the category before the request below, which is why this check must come first.
        if(getIntent().getStringExtra("OrderRecordDetailActivity")!=null){
            type=2;
        }
        mResourceApi.getOrderReason(type, new JSONObjectCallback() {

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response","==========="+response);
                // Proceeds only when "reasons" is a JSON array; its string form is reparsed by
                // JSONUtils into BaseBean items, and each is wrapped in a BeanOrders to read the
                // id and reason text.
                if (response.optJSONArray("reasons") != null) {
                    List<BaseBean> list = JSONUtils.getJSONArray(response.optString("reasons"));
                    if (list != null) {
                        for (BaseBean baseBean : list) {
                            // Each reason becomes an unselected adapter row that carries the
                            // reason id and uses the reason text as its title.
                            BeanPurchaseServices beanPurchaseServices=new BeanPurchaseServices();
                            BeanOrders beanOrders = new BeanOrders(baseBean);
                            beanPurchaseServices.setId(beanOrders.getId());
                            beanPurchaseServices.viewType = 1;
                            beanPurchaseServices.setServerTitle(beanOrders.getReason());
                            beanPurchaseServices.setSelect(false);
                            serviceslist.add(beanPurchaseServices);
                            orders.add(beanOrders);
                            reason.add(beanOrders.getReason());
                        }
                        // The adapter is attached only in record-detail mode; otherwise the lists
                        // just feed the action sheet in reason_bg.
                        if(getIntent().getStringExtra("OrderRecordDetailActivity")!=null){
                            mPrivilegeAdapter = new PrivilegeAdapter(RefundApplication.this,serviceslist);
                            PurchaseRefun_reason.setAdapter(mPrivilegeAdapter);
                            mPrivilegeAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener()
                            {
                                @Override
                                public void onItemClick(View view, int position)
                                {
                                    // A tap toggles the row's selection. Both serviceslist and the
                                    // adapter's list are updated so they agree whether or not they
                                    // are the same object, since refund_submit reads serviceslist.
                                    if (mPrivilegeAdapter.list.get(position).isSelect()) {
                                        serviceslist.get(position).setSelect(false);
                                        mPrivilegeAdapter.list.get(position).setSelect(false);
                                    } else {
                                        serviceslist.get(position).setSelect(true);
                                        mPrivilegeAdapter.list.get(position).setSelect(true);
                                    }
                                    mPrivilegeAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }
                }
            }
        });
    }
    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Strikes through the old price so it reads as the pre-discount amount.
        refun_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // When the extra is absent, mBeanOrders stays null, no order fields are shown and the form
        // gets no orderId.
        if (getIntent().getSerializableExtra("bean") != null) {
            mBeanOrders=(BeanOrders) getIntent().getSerializableExtra("bean");
            // Business info is optional. With no logo URL the image view is hidden instead of left
            // empty.
            if (mBeanOrders.getBusinessView()!=null){
                refun_signName.setText(mBeanOrders.getBusinessView().getSignName());
                mPurchaseForm.businessId=mBeanOrders.getBusinessView().getId();
                if (!TextUtils.isEmpty(mBeanOrders.getBusinessView().getLogo())) {
                    Glide.with(this).load(mBeanOrders.getBusinessView().getLogo()).into(refun_logo);
                } else {
                    refun_logo.setVisibility(View.GONE);
                }
            }

            refun_ServiceType.setText(mBeanOrders.getProductView().getServiceType());
            refun_Price.setText(mBeanOrders.getProductView().getPriceType() + " " + mBeanOrders.getProductView().getPrice());
            refun_oldPrice.setText(mBeanOrders.getProductView().getPriceType() + " " + mBeanOrders.getProductView().getOldPrice());
            refun_projectName.setText(mBeanOrders.getProductView().getProjectName());
            // Shows the quantity with an "X" prefix, so a count of 2 displays as "X2".
            refun_count.setText("X" + mBeanOrders.getProductView().getCount());
            refun_orderNumber.setText(mBeanOrders.getOrderNumber());
            refun_Price.setText(mBeanOrders.getProductView().getPriceType() + " " + mBeanOrders.getProductView().getPrice());
            refun_oldPrice.setText(mBeanOrders.getProductView().getPriceType() + " " + mBeanOrders.getProductView().getOldPrice());
            // The refund amount and the total both show the order money, prefixed by the price
            // type and a space; type "P" with money 30 gives "P 30".
            refun_money.setText(mBeanOrders.getProductView().getPriceType() + " " + mBeanOrders.getMoney());
            refun_total.setText(mBeanOrders.getProductView().getPriceType() + " " + mBeanOrders.getMoney());
            mPurchaseForm.orderId=mBeanOrders.getId();
        }
        // Record-detail mode hides the order summary, shows the purchase layout, and gives the
        // reason list a vertical layout manager before any adapter arrives.
        if(getIntent().getStringExtra("OrderRecordDetailActivity")!=null){
            order_layout.setVisibility(View.GONE);
            PurchaseOrder_layout.setVisibility(View.VISIBLE);
            PurchaseRefun_reason.setLayoutManager(new LinearLayoutManager(this));
            if (mBeanOrders != null) {
                // Unlike the fields above, no space is put between price type and money here, so
                // "P" and 30 give "P30".
                order_refundPrice.setText(mBeanOrders.getProductView().getPriceType()+mBeanOrders.getMoney());
            }
        }
        // Reasons are requested only after the views and layout manager exist, so the response can
        // attach its adapter directly.
        getOrderReason();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending callbacks from running against a finished activity; the null
        // check skips this if the client is already gone.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
    }
    @OnClick(R.id.reason_bg)
    public void reason_bg(){
        // Until the reasons have loaded the list is empty and a tap does nothing.
        if (reason.size() > 0) {
            new ActionSheetDialog(this).builder().setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .addSheetItem(reason, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            // The sheet's index is used as one-based: which = 1 selects orders[0]
                            // and reason[0]. The id goes into the single reasonId, and the text
                            // shows in reason_tv.
                            mPurchaseForm.reasonId=orders.get(which-1).getId();
                            reason_tv.setText(reason.get(which - 1));
                        }
                    }).show();
        }
    }
    @OnClick(R.id.refund_submit)
    public void refund_submit(){
        // In record-detail mode reasonIds is cleared and rebuilt on every submit, so a retry does
        // not repeat ids. With row ids 4, 7 and 9 where 7 and 9 are selected, reasonIds becomes
        // [7, 9].
        if(getIntent().getStringExtra("OrderRecordDetailActivity")!=null){
            mPurchaseForm.reasonIds.clear();
            for (int i = 0; i < serviceslist.size(); i++) {
                if (serviceslist.get(i).isSelect()) {
                    mPurchaseForm.reasonIds.add(Long.valueOf(serviceslist.get(i).getId()));

                }
            }
            if ( mPurchaseForm.reasonIds.size()==0) {
                showAlertDialog(getString(R.string.Select_refund_reason));
                return;
            }
            mPurchaseForm.content=PurchaseRefun_content.getText().toString();
        }else{
            // In the other mode, the only check is that the picked reason's text in reason_tv is
            // not empty.
            if (TextUtils.isEmpty(reason_tv.getText().toString())) {
                showAlertDialog(getString(R.string.Select_refund_reason));
                return;
            }
            mPurchaseForm.content=refun_content.getText().toString();
        }
        // The progress dialog is dismissed in onFinish.
        showProgressDialog();
        mResourceApi.getOrderRefund(token, mPurchaseForm, new JSONObjectCallback() {

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "==========" + response);
                // Only errorCode 0 counts as success. A missing key defaults to -1 and is treated
                // as failure, with no message shown.
                if (response.optInt("errorCode", -1) == 0) {
                    // The ADVANCE extra picks which confirmation text the dialog shows.
                    boolean ADVANCE = getIntent().getBooleanExtra("ADVANCE", false);

                    String message = getString(R.string.Application_approval);
                    if (ADVANCE) {
                        message = getString(R.string.refund_process);
                    }
                    AlertDialog dialog = new AlertDialog.Builder(RefundApplication.this, R.style.CustomAlertDialogStyle)
                            .setMessage(message).setCancelable(false).setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Outside record-detail mode, confirming also finishes the
                                    // activity held in OrderDetailActivity.mContext before
                                    // finishing this one.
                                    if(getIntent().getStringExtra("OrderRecordDetailActivity")==null){
                                        ((Activity) OrderDetailActivity.mContext).finish();
                                    }
                                    finish();
                                    dialog.dismiss();
                                }
                            }).create();
                    dialog.show();
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                }
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }
}
