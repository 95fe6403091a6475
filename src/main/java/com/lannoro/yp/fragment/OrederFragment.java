/*
 * Shows a paged list of orders, where each row shows the business, prices, order number and a
 * status label whose text and colour come from the order's type code. The base recycler fragment
 * drives the flow. init reads the type filter and the optional business ids from the arguments.
 * loadNetworkData fetches one page with the login token and passes the parsed rows to
 * updateListData, and convertHolder binds each row. Tapping a row opens a detail, refund or
 * promotion screen, depending on whether a business admin id was supplied, and pending requests
 * are cancelled when the view is destroyed.
 */
package com.lannoro.yp.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.view.recyclerview.CustomRecyclerView;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.OrderDetailActivity;
import com.lannoro.yp.activity.PromoteActivity;
import com.lannoro.yp.activity.RefundDetailsActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.fragment.lib.BaseFragment;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OrederFragment extends CustomRecyclerFragment<BeanOrders>{


    private ResourceApi mResourceApi;

    /**
     * Order status filter sent with each list request; it stays empty when the arguments give
     * none.
     */
    private String Type = "";
    /**
     * Besides narrowing the request, a non-empty value makes row taps open PromoteActivity instead
     * of the order screens.
     */
    private String businessAdminId = ""; // 该字段不为空 查询该委托单的相关订单
    /**
     * Read from the "id" argument and passed on to PromoteActivity only as the "ID" extra.
     */
    private String businessid = "";

    public OrederFragment() {
        // The layout given to super is the row layout, and it must contain every view id that
        // convertHolder looks up.
        super(R.layout.my_order_item);
    }

    @Override
    protected void convertHolder(RecyclerViewHolder holder, int position, BeanOrders item) {
        ImageView logoView = (ImageView) holder.getView(R.id.order_businessLogo);
        TextView order_businessName = (TextView) holder.getView(R.id.order_businessName);
        TextView order_Type = (TextView) holder.getView(R.id.order_Type);
        TextView order_serviceTypeName = (TextView) holder.getView(R.id.order_serviceTypeName);
        TextView order_price = (TextView) holder.getView(R.id.order_price);
        TextView order_oldPrice = (TextView) holder.getView(R.id.order_oldPrice);
        TextView order_projectName = (TextView) holder.getView(R.id.order_projectName);
        TextView order_money = (TextView) holder.getView(R.id.order_money);
        TextView order_orderNumber = (TextView) holder.getView(R.id.order_orderNumber);
        TextView order_count = (TextView) holder.getView(R.id.order_count);

        // Strike-through is added to the paint's existing flags, anti-aliasing included.
        TextPaint tp = order_oldPrice.getPaint();
        tp.setFlags(tp.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);  //中划线

        order_businessName.setText(item.getBusinessName());
        order_serviceTypeName.setText(item.getServiceType());
        order_projectName.setText(item.getProjectName());

        // Rows without a logo hide the image view, and the other branch makes it visible again
        // because the holder may be reused from a row where it was hidden.
        if(TextUtils.isEmpty(item.getBusinessLogo())){
            logoView.setVisibility(View.GONE);
        }else{
            logoView.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(item.getBusinessLogo()).into(logoView);
        }

        order_businessName.setText(item.getBusinessName());
        order_count.setText("X" + item.getCount());
        order_orderNumber.setText(getString(R.string.Order_number) + " : " + item.getOrderNumber());
        // Amounts are the play type, a space, then the value; for example, play type "P" and money
        // 120 give "P 120".
        order_money.setText(item.getPlayType() + " " + item.getMoney());
        order_price.setText(item.getPlayType() + " " + item.getPrice());
        // The colour is reset to grey before the switch so that a recycled row does not keep
        // another row's colour, and cases that set no colour rely on this.
        order_Type.setTextColor(getResources().getColor(R.color.grey_general));

        // Each known type code sets the label text and some also set a colour; a code with no
        // matching case leaves the label's text as it was.
        switch (item.getType()){
            case "UNCLAIMED": // 待认领
                order_Type.setText(getString(R.string.To_registered));
                order_Type.setTextColor(getResources().getColor(R.color.Dark_green));
                break;
            case "NCOMPLETE": // 未完成(支付超时)
                order_Type.setText(getString(R.string.Payment_overtime));
                break;
            case "YCOMPLETE": // 付款成功
                order_Type.setText(getString(R.string.Payment_successfully));
                order_Type.setTextColor(getResources().getColor(R.color.Recruitment_textcolor_tag));
                break;
            case "NOEFFECT": // 待审核 (但未生效)
                order_Type.setText(getString(R.string.To_effective));
                order_Type.setTextColor(getResources().getColor(R.color.Recruitment_textcolor_tag));
                break;
            case "INEFFECT": // 审核通过 (但未生效)
                order_Type.setText(getString(R.string.Eeffective));
                break;
            case "ENDEFFECT": // 已到期(已生效)
                order_Type.setText("已结束");
                break;
            case "ORDERAUDIT": // 待审核 //商家尚未审核的订单
                order_Type.setText(getString(R.string.Auditing_Order));
                order_Type.setTextColor(getResources().getColor(R.color.Recruitment_textcolor_tag));
                break;
            case "ORDERAUDIT_SUCESS": // 审核成功
                order_Type.setText(getString(R.string.Audit_successfully));
                break;
            case "ORDERAUDIT_FAIL": // 审核失败的订单
                order_Type.setText(getString(R.string.Audit_unsuccessfully));
                break;
            case "SUCCESS": // 订单完成
                order_Type.setText("訂單完成");
                break;
            case "REFUNDAUDIT": // 退款申请待审核的订单
                order_Type.setText(getString(R.string.Refund_auditing));
                order_Type.setTextColor(getResources().getColor(R.color.red_textcolor_));
                break;
            case "REFUNDAUDIT_FAIL": // 审核失败的退款订单
                order_Type.setText(getString(R.string.Refund_auditing_unsuccessfully));
                break;
            case "REFUNDAUDIT_SUCESS": // 退款审核成功
                order_Type.setText(getString(R.string.Refund_auditing_successfully));
                break;
            case "REFUND": // 已退款的订单
                order_Type.setText("已退款");
                break;
            case "REFUNDING": // 退款中的订单
                order_Type.setText(getString(R.string.Refunding));
                order_Type.setTextColor(getResources().getColor(R.color.red_textcolor_));
                break;
            case "EAPLY":
                order_Type.setText(getString(R.string.Payment_unsuccessfully));
                break;
            case "NAPLY":
                order_Type.setText(getString(R.string.To_paid));
                order_Type.setTextColor(getResources().getColor(R.color.Recruitment_textcolor_tag));
                break;
            case "NOTSESSING": // 谷歌号维护状态
                order_Type.setText(getString(R.string.Set_Google_information));
                order_Type.setTextColor(getResources().getColor(R.color.Dark_green));
                break;
            case "YCANCEL": // 订单取消
                order_Type.setText(getString(R.string.Canceled));
                break;

        }
    }

    @Override
    protected void init() {
        super.init();
        initLogin();
        // loadNetworkData and onDestroyView both use this instance, and onDestroyView checks it
        // for null first.
        mResourceApi = new ResourceApi(BaseFragment.LOG_TAG); // 初始化网络请求接口
        final Bundle bundle = getArguments();
        // Each value is copied only when present, so missing keys keep the empty-string defaults.
        if (bundle != null){
            if(bundle.getString("com.lannoro.yp.orderType") != null){
                Type = bundle.getString("com.lannoro.yp.orderType");
            }
            if(bundle.getString("com.lannoro.yp.businessAdminId") != null){
                businessAdminId =  bundle.getString("com.lannoro.yp.businessAdminId");
            }
            if(bundle.getString("id") != null){
                businessid =  bundle.getString("id");
            }

        }
    }



    @Override
    protected void initRecyclerView(CustomRecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    @Override
    protected void onClickItem(int position) {
    }

    @Override
    protected void onClickItem(RecyclerViewHolder holder, BeanOrders item) {
        Intent intent;
        // With no business admin id, refunding orders go to the refund screen and all others go to
        // order detail, and both receive the order id as a string.
        if (TextUtils.isEmpty(businessAdminId)){
            if (item.getType().equals("REFUNDING")){
                intent = new Intent(getActivity(),RefundDetailsActivity.class);
            }else{
                intent = new Intent(getActivity(), OrderDetailActivity.class);
            }
            intent.putExtra("id", String.valueOf(item.getId()));
        }else{
            // With an admin id set, the promotion screen receives the order id, the item's
            // Google-info flag and the business id taken from the arguments.
            intent = new Intent(getActivity(), PromoteActivity.class);
            intent.putExtra("id", String.valueOf(item.getId()));
            intent.putExtra("SetGoogleInfo", item.isSetGoogleInfo());
            intent.putExtra("ID", businessid);
        }
        startActivity(intent);
    }


    @Override
    protected void loadNetworkData(int pageNum, int pageSize, final boolean isPullToRefresh) {

        // The token comes from the base fragment after initLogin, the blank string arguments are
        // sent empty in every call, and pageSize is not part of the request.
        mResourceApi.getOrderList(pageNum, token, Type, "",
                businessAdminId, "", "", new JSONObjectCallback() {

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is reported to the list as zero total rows and no
                        // items.
                        updateListData(0, new ArrayList<BeanOrders>(), isPullToRefresh);
                    }

                    @Override
                    public void onFinish() {
                        // Ends the list's refresh state once this request completes.
                        onRefreshComplete();
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("response", "===========" + response);
                        // A false success flag gives an empty page, and a missing orders object
                        // returns without touching the list. A non-empty content array is
                        // converted and reported with totalElements. An empty array updates only
                        // when totalElements is 0, so an empty array with totalElements 25 leaves
                        // the list unchanged.
                        if (response.optBoolean("success", false)){
                            JSONObject orders = response.optJSONObject("orders");
                            if (orders == null){
                                return;
                            }
                            // 总数
                            int rows = orders.optInt("totalElements");
                            // 数据
                            if (orders.optJSONArray("content") != null
                                    && orders.optJSONArray("content").length() > 0){
                                // 订单数据组
                                List<BaseBean> baseBeans =JSONUtils.getJSONArray(orders.optString("content"));
                                if (baseBeans != null){
                                    ArrayList<BeanOrders> beanOrder = new ArrayList<>();
                                    for (BaseBean baseBean : baseBeans) {
                                        // Each generic bean is wrapped in a BeanOrders, keeping
                                        // the server's order.
                                        beanOrder.add(new BeanOrders(baseBean));
                                    }
                                    updateListData(rows, beanOrder, isPullToRefresh);
                                }
                            }else if(rows == 0){
                                updateListData(0, new ArrayList<BeanOrders>(), isPullToRefresh);
                            }
                        }else{
                            updateListData(0, new ArrayList<BeanOrders>(), isPullToRefresh);
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Cancelling before super.onDestroyView stops requests started through this fragment's API
        // instance while the view is being torn down.
        if (mResourceApi != null){
            mResourceApi.cancelRequest(); // 取消网络请求
        }
        super.onDestroyView();
    }
}
