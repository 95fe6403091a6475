package com.lannoro.yp.fragment;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.PurchaseForm;
import org.json.JSONObject;

/**
 * <p>
 * 訂單列表
 * </p>
 */
public class PurchaseOrederFragment extends CustomRecyclerFragment<BeanOrders> {
    /**
     * 介面服務
     */
    private ResourceApi mResourceApi;
    /**
     * 退款表單
     */
    PurchaseForm mPurchaseForm_Refund = new PurchaseForm();

    Dialog dialog = null;


    /**
     * 退訂
     * 退訂
     */
    public void getBsOrderRefund() {

        // This progress dialog is paired with hideProgressDialog in onFinish. It is not hidden in
        // onResponse, so every exit path of the request relies on onFinish.
        showProgressDialog();

        // The request sends the shared mPurchaseForm_Refund field, so the caller must fill that
        // form before calling this method. Its contents are read here, not copied at the call
        // site.
        mResourceApi.getBsOrderRefund(token, mPurchaseForm_Refund, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("拒絕接單", "========" + response);
                // A missing errorCode becomes -1. This never counts as success, and getCodeMagess
                // maps it through its default branch to the generic system-exception text.
                int errorCode = response.optInt("errorCode", -1);
                boolean success = response.optBoolean("success");


                // A result dialog appears only when success is true. A false or missing success
                // flag ends the response silently, even if the response carries an error code.
                if (success) {
                    String msg;
                    if (errorCode == 0) {
                        // The list is refreshed only for errorCode 0, and this happens before the
                        // dialog is built.
                        Update();//更新
                        msg = "提交成功";
                    } else if (errorCode == 11248) {
                        msg = "無部分退款服務";
                    } else {
                        msg = getCodeMagess(errorCode);
                    }
                    // Because the dialog is not cancelable, it can only be closed with the confirm
                    // button.
                    AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.CustomAlertDialogStyle)
                            .setMessage(msg)
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                   // Here dialog is the click callback's parameter, which shadows
                                   // the fragment's dialog field. Only the alert itself is
                                   // dismissed.
                                   dialog.dismiss();

                                }
                            })
                            .create();
                    alertDialog.show();

                    alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                            .setTextColor(getResources().getColor(R.color.diablo_general));


                }

            }

            // No message is shown for a failed request. The progress dialog is hidden in onFinish.
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

    /**
     * This maps a server error code to user-facing text. Unknown codes fall to the default branch,
     * which uses the same System_exception resource as code 99999. It calls getString, so the
     * fragment must be attached when it runs.
     */
    public String getCodeMagess(int code) {
        // Code 215885 has no message of its own, so it returns this empty string and the dialog
        // shows no text.
        String msg = "";
        switch (code) {

            case 256331:
                msg = "團購券過期";
                break;
            case 215885:
                break;
            case 200001:
                msg = "超過最大數量";
                break;
            case 200002:
                msg = "商品爲空";
                break;
            case 200003:
                msg = "商鋪爲空";
                break;
            case 200004:
                msg = "商戶爲空";
                break;
            case 200005:
                msg = "管理員不屬於這個商戶";
                break;
            case 200006:
                msg = "商品活动为空";
                break;
            case 200007:
                msg = "庫存为空";
                break;
            case 200008:
                msg = "規格值爲空";
                break;
            case 200009:
                msg = "規格爲空";
                break;
            case 200010:
                msg = "存在多級庫存";
                break;
            case 200011:
                msg = "價格 或 數量爲空";
                break;
            case 200012:
                msg = "上級規格爲空";
                break;
            case 200013:
                msg = "已有一級規格";
                break;
            case 200014:
                msg = "用戶為空";
                break;
            case 200015:
                msg = "購物車爲空";
                break;
            case 200016:
                msg = "庫存不足";
                break;
            case 200017:
                msg = "自定義分類爲空";
                break;
            case 200018:
                msg = "配送方式爲空";
                break;
            case 200019:
                msg = "無綁定";
                break;
            case 200020:
                msg = "已綁定";
                break;
            case 200021:
                msg = "已綁定其他商户";
                break;
            case 200022:
                msg = "訂單爲空";
                break;
            case 200023:
                msg = "訂單類型錯誤";
                break;
            case 200024:
                msg = "訂單產品爲空";
                break;
            case 200025:
                msg = "可退款數量不足";
                break;
            case 200026:
                msg = "無退款服務";
                break;
            case 200027:
                msg = "退款訂單爲空";
                break;
            case 200028:
                msg = "退款訂單審核爲空";
                break;
            case 200029:
                msg = "退款訂單審核狀態爲空";
                break;
            case 200030:
                msg = "訂單購買的商品爲空";
                break;
            case 200031:
                msg = "退款金額爲空";
                break;
            case 200032:
                msg = "退款金額不足";
                break;
            case 200033:
                msg = "不是部分退訂單";
                break;
            case 200034:
                msg = "支付時間爲空";
                break;
            case 200035:
                msg = "已過退款日期";
                break;
            case 200036:
                msg = "此訂單有一筆退款正在進行,請完成后操作";
                break;
            case 200037:
                msg = "請使用部分退款";
                break;
            case 200038:
                msg = "標簽不能爲空";
                break;
            case 200039:
                msg = "餐桌不存在";
                break;
            case 200040:
                msg = "餐桌分類不存在";
                break;
            case 200041:
                msg = "分類下有商品";
                break;
            case 200042:
                msg = "支付方式不真確";
                break;
            case 200043:
                msg = "請刪除分類下餐桌后在進行刪除分類";
                break;
            case 200044:
                msg = "退款金額不正確";
                break;
            case 200045:
                msg = "此訂單不支持退款";
                break;
            case 200046:
                msg = "商品售罄";
                break;
            case 200047:
                msg = "無法使用其他商戶優惠券";
                break;
            case 200048:
                msg = "無法使用優惠券";
                break;
            case 200049:
                msg = "配送范围之外";
                break;
            case 200050:
                msg = "未達到下單費";
                break;
            case 200051:
                msg = "套餐爲空";
                break;
            case 200052:
                msg = "分組爲空";
                break;
            case 200053:
                msg = "加料爲空";
                break;
            case 200054:
                msg = "模板爲空";
                break;
            case 200055:
                msg = "存在子模板";
                break;
            case 200056:
                msg = "模板ID不正確";
                break;
            case 200057:
                msg = "交接班不存在";
                break;
            case 200058:
                msg = "存在多个服务购买";
                break;
            case 200059:
                msg = "不是服务商品";
                break;
            case 200060:
                msg = "員工爲空";
                break;
            case 200061:
                msg = "時間爲空";
                break;
            case 200062:
                msg = "支付方式爲空";
                break;
            case 200063:
                msg = "預約爲空";
                break;
            case 200064:
                msg = "不是此商鋪商品";
                break;
            case 200065:
                msg = "超過限購數量";
                break;
            case 200066:
                msg = "未達到起售價";
                break;
            case 200067:
                msg = "優惠代碼爲空";
                break;
            case 200068:
                msg = "優惠已使用";
                break;
            case 200069:
                msg = "無此優惠";
                break;
            case 200070:
                msg = "優惠已過期";
                break;
            case 200071:
                msg = "優惠鎖定失敗";
                break;
            case 200072:
                msg = "最抵使用優惠金額不足";
                break;
            case 200073:
                msg = "自提點不正確";
                break;
            case 200074:
                msg = "配送地址為空";
                break;
            case 200075:
                msg = "購物券已被鎖定（訂單未支付），請支付訂單或30分鐘后重試";
                break;
            case 200076:
                msg = "配送地址分組爲空";
                break;
            case 200077:
                msg = "商戶接入支付id信息不正確";
                break;
            case 200078:
                msg = "商戶接入支付列表id信息不正確";
                break;
            case 200079:
                msg = "打印模式爲空";
                break;
            case 100003:
                msg = "登陸失效";
                break;
            case 99999:
                msg = getString(R.string.System_exception);
                break;
            case 99998:
                msg = "業務出錯";
                break;
            case 99997:
                msg = "操作失敗";
                break;
            case 100004:
                msg = "參數錯誤";
                break;
            case 215884:
                msg = getString(R.string.Exceed_purchase_limit);
                break;
            case 215888:
                msg = "拼團已結束";
                break;
            case 215889:
                msg = "重複參團";
                break;
            case 300001:
                msg = "游戲爲空";
                break;
            case 300002:
                msg = "游戲Code爲空";
                break;
            case 300003:
                msg = "用戶ID爲空";
                break;
            case 300004:
                msg = "團隊爲空";
                break;
            case 300005:
                msg = "無游戲資格";
                break;
            case 300006:
                msg = "無游戲資格LOG";
                break;
            case 300007:
                msg = "游戲路綫爲空";
                break;
            case 300008:
                msg = "任務爲空";
                break;
            case 300009:
                msg = "錦囊為空";
                break;
            case 300010:
                msg = "用戶任務列表爲空";
                break;
            case 300011:
                msg = "任務坐標爲空";
                break;
            case 300012:
                msg = "商品狀態不正確";
                break;
            case 300013:
                msg = "任務排序爲空";
                break;
            case 300014:
                msg = "任務答案爲空";
                break;
            case 300015:
                msg = "任務答案錯誤";
                break;
            case 100001:
                msg = "參數格式錯誤";
                break;
            default:
                msg = getString(R.string.System_exception);
                break;
        }
        return msg;
    }

    /**
     * 取消訂單
     *
     * @param orderId
     */
    public void getOrderApply(String orderId) {
        showProgressDialog();
        this.mResourceApi.getOrderApply(token, orderId, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "===取消=======" + response);
                // A missing success flag counts as false, so no dialog and no refresh happen.
                if (response.optBoolean("success", false)) {
                    // Unlike the refund path, a missing errorCode defaults to 0 here. A response
                    // with success true and no errorCode is therefore treated as a successful
                    // cancel and refreshes the list.
                    int errorCode = response.optInt("errorCode");
                    String msg = getString(R.string.Cancel_successfully);
                    // Every nonzero code shows the same fixed failure text. Codes are not passed
                    // through getCodeMagess on this path.
                    if (errorCode != 0) {
                        msg = "取消失敗";
                    }
                    if (errorCode == 0) {
                        Update();//更新

                    }
                    AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.CustomAlertDialogStyle)
                            .setMessage(msg)
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                }
                            })
                            .create();
                    alertDialog.show();

                    alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                            .setTextColor(getResources().getColor(R.color.diablo_general));
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onFinish() {
                // This hides the progress dialog opened before the request, whatever the outcome.
                // Unlike the refund callback, it does not call super.onFinish.
                hideProgressDialog();
            }
        });
    }
}
