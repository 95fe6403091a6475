package com.lannoro.yp.activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.TagTextView;
import com.lannoro.yp.ui.xrichtext.RichTextEditor;
import com.lannoro.yp.util.JSONUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/**
 * Screen for creating or editing goods. It submits the goods, its specifications and its inventory
 * through ResourceApi, and chains follow-up requests by an int type code passed between the
 * methods.
 */
public class GoodsAddActivity extends CustomActivity implements RichTextEditor.OnDeleteImageListener {

    public AlertDialog builder;

    private ResourceApi mResourceApi;

    @BindView(R.id.goods_switch_btn)
    SwitchButton goods_switch_btn;
    @BindView(R.id.goods_edtx_count)
    ClearEditText goods_edtx_count;
    private int goodsSubType;

    private List<BeanPurchaseServices> goodsSpecificationsVals;
    private int operation_status;

    private ShoppingCartForm mShoppingCartForm;
    private ShoppingCartForm mShoppingCartFormDelete;
    private ShoppingCartForm goodsAdminInventoryForm;

    private Handler handler;
    private List<TagTextView> Inventorys_li;

    private List<BeanFileUrl> photoFile_url_list = new ArrayList<>();
    int i;

    /** Deletes the given file, or the directory and everything below it. */
    public void deleteFolder(File file) {
        if (!file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                deleteFolder(files[i]);
            }
        }
        file.delete();
    }

    /**
     * The type code decides what happens after a successful submit. For 0, the inventory and
     * specification rows are cleared and the detail is reloaded. For 1001, the specification
     * submission restarts from the first specification type. For 1002, nothing further happens.
     * Any other code resubmits the specifications with the same code. The progress dialog is shown
     * only for type 0.
     */
    public void getGoodsAdminInventoryApply(final int type) {
        if (type == 0) {
            showProgressDialog();

        }
        mResourceApi.getGoodsAdminInventoryApply(token, getIntent().getStringExtra("businessAdminId"), goodsAdminInventoryForm, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("提交庫存", "============" + object);
                if (object.optBoolean("success")) {
                    // A missing resultCode defaults to -1, so it counts as a failure here.
                    int resultCode = object.optInt("resultCode", -1);
                    if (resultCode == 0) {
                        if (type == 0) { // 規格信息和庫存
                            if (existing_row_Inventory != null) {
                                existing_row_Inventory.removeAllViews();
                            }
                            if (goods_goodsSpecifications_layout != null) {
                                goods_goodsSpecifications_layout.removeAllViews();
                            }

                            getGoodsDetail(0);
                        } else if (type == 1001) {
                            // Resets to the first specification type. goodsSpecificationsvl must
                            // not be empty, or get(0) throws IndexOutOfBoundsException.
                            index_Specifications = 0;
                            specificationsForm.type = "val";
                            specificationsForm.specificationsValId = goodsSpecificationsvl.get(0).getId();
                            getGoodsAdminSpecificationsApply(1001);
                        } else if (type == 1002) {

                        } else {
                            hideProgressDialog();
                            getGoodsAdminSpecificationsApply(type);

                        }
                    } else {
                        showCodeMessing(resultCode);
                        hideProgressDialog();
                    }
                } else {
                    // When success is false, the fixed code 99999 goes to showCodeMessing in place
                    // of a server code.
                    showCodeMessing(99999);
                    hideProgressDialog();
                }
            }
        });
    }

    private List<BeanPurchaseServices> goodsSpecificationsvl; // 規格类型
    private ShoppingCartForm specificationsForm; // 規格

    private int index_Specifications;
    private RowLayout existing_row_Inventory;

    private RowLayout specifications_rw_select;
    @BindView(R.id.goods_goodsSpecifications_layout)
    RowLayout goods_goodsSpecifications_layout;
    private LinearLayout goods_inventory_layout;

    private List<BeanPurchaseServices> goodsInventorys;
    private ClearEditText inventory_edtx_;
    private ClearEditText inventory_edtx_price;
    private ClearEditText inventory_edtx_vipPrice;
    private LinearLayout specifications_inventory_layout;

    /**
     * Type 1001 runs silently. No progress dialog is shown, and on success the result goes to the
     * handler instead of reloading the detail. For any other type, success reloads the detail with
     * that type, and getGoodsDetail treats a positive value as the id of the specification type
     * whose values it lists.
     */
    public void getGoodsAdminSpecificationsApply(final int type) {
        if (type != 1001) {
            showProgressDialog();
        }
        mResourceApi.getGoodsAdminSpecificationsApply(token, getIntent().getStringExtra("businessAdminId"), specificationsForm, new JSONObjectCallback() {

            @Override
            public void onError(Throwable e) {
                if (type != 1001) {
                    hideProgressDialog();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("提交規格", "============" + object);
                if (object.optBoolean("success")) {
                    int resultCode = object.optInt("resultCode", -1);
                    if (resultCode == 0) {
                        if (type == 1001) {
                            // The next step of a 1001 run happens on the handler thread, not
                            // inside this callback.
                            Message message = new Message();
                            message.what = 1001;
                            handler.sendMessage(message);
                        } else {
                            hideProgressDialog();
                            getGoodsDetail(type);
                        }
                    } else {
                        if (type != 1001) {
                            hideProgressDialog();
                        }

                    }
                } else {
                    if (type != 1001) {
                        hideProgressDialog();
                    }
                }

            }
        });
    }

    private LinearLayout specifications_layout;

    /**
     * Type 66 sends mShoppingCartFormDelete, and the activity always finishes afterwards. Type 1
     * stores the new goods id and then submits the specifications. Type 2 re-submits the goods
     * with operation "UP". Type 3 opens GoodPackageActivity. Any other type shows a success dialog
     * whose confirm button closes the screen.
     */
    public void getGoodsApply(final int type) {

        ShoppingCartForm data;
        if (type == 66) { // 刪除產品
            data = mShoppingCartFormDelete;

        } else {
            data = mShoppingCartForm;
        }
        mResourceApi.getGoodsApply(goodsSubType, token, getIntent().getStringExtra("businessAdminId"), data, new JSONObjectCallback() {

            @Override
            public void onError(Throwable e) {
                if (type == 66) { // 刪除產品
                    finish();

                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (type == 66) { // 刪除產品
                    finish();

                } else {

                    hideProgressDialog();

                }
            }

            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("response", "=====提交========" + object);
                if (object.optBoolean("success")) {
                    // optInt defaults to 0 here, so a response without resultCode is treated as
                    // success, unlike the -1 default used in the other callbacks.
                    int resultCode = object.optInt("resultCode");
                    // This wipes everything under the app's internal files directory on every
                    // success response, before resultCode is checked, so it also runs when the
                    // server reports an error code.
                    File file2323 = getFilesDir().getAbsoluteFile();
                    deleteFolder(file2323);
                    if (resultCode != 0) // 服務器異常
                    {
                        showAlertDialog(getString(R.string.System_exception));

                    } else {

                        // Other screens listening for "UPDATE_GOODS_INFO" are told to refresh
                        // after any successful submit.
                        Intent intent = new Intent("UPDATE_GOODS_INFO");
                        sendBroadcast(intent);
                        if (type == 1) {
                            JSONObject obj = object.optJSONObject("obj");
                            if (obj != null) {
                                operation_status = 1;
                                // The new id is copied into all four forms so that later delete,
                                // specification and inventory requests target the goods just
                                // created.
                                mShoppingCartFormDelete.goodsId = obj.optInt("id");
                                mShoppingCartForm.goodsId = obj.optInt("id");
                                specificationsForm.goodsId = obj.optInt("id");
                                goodsAdminInventoryForm.goodsId = obj.optInt("id");
                                // Type 0 makes the specification callback reload the detail with
                                // type 0, which skips rebuilding specifications_rw_select.
                                getGoodsAdminSpecificationsApply(0);


                            }

                        } else if (type == 2) {
                            JSONObject obj = object.optJSONObject("obj");
                            if (obj != null) {
                                // For goodsSubType 1 the id is at the top level of obj. For other
                                // subtypes it is nested under goodsIntegration and is left
                                // unchanged if that object is missing.
                                if (goodsSubType != 1) {
                                    JSONObject goodsIntegration = obj.optJSONObject("goodsIntegration");
                                    if (goodsIntegration != null) {
                                        mShoppingCartForm.goodsId = goodsIntegration.optInt("id");
                                    }

                                } else {
                                    mShoppingCartForm.goodsId = obj.optInt("id");
                                }
                            }

                            // The photo list is emptied before the second submit, so already
                            // uploaded images are not sent again.
                            photoFile_url_list.clear();
                            mShoppingCartForm.operation = "UP";
                            setShoppingCartForm(0);
                        } else if (type == 3) {
                            JSONObject obj = object.optJSONObject("obj");
                            if (obj != null) {
                                JSONObject goodsIntegration = obj.optJSONObject("goodsIntegration");
                                if (goodsIntegration != null) {

                                    mShoppingCartForm.goodsId = goodsIntegration.optInt("id");
                                    specificationsForm.goodsId = goodsIntegration.optInt("id");
                                    goodsAdminInventoryForm.goodsId = goodsIntegration.optInt("id");

                                    Intent intent2 = new Intent(GoodsAddActivity.this, GoodPackageActivity.class);
                                    intent2.putExtra("ShopsID", mShoppingCartForm.shopsId);
                                    intent2.putExtra("goodsId", mShoppingCartForm.goodsId);
                                    intent2.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                                    startActivity(intent2);
                                }
                            }
                        } else if (type == 66) { // 刪除產品

                        } else
                        {

                            String showStr = getString(R.string.Save_successfully);

                            // operation must be non-null here, or equals() throws a
                            // NullPointerException.
                            if (mShoppingCartForm.operation.equals("LOWER")) {
                                showStr = "下架成功";
                            } else if (mShoppingCartForm.operation.equals("UP")) {
                                showStr = "上架成功";

                            }
                            final String finalShowStr = showStr;
                            AlertDialog.Builder alert = new AlertDialog.Builder(GoodsAddActivity.this, R.style.CustomAlertDialogStyle);
                            alert.setMessage(finalShowStr);
                            // The dialog is not cancelable, so only the confirm button dismisses
                            // it and closes the screen.
                            alert.setCancelable(false);
                            alert.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                    dialog.dismiss();

                                }
                            });
                            alert.show();

                        }


                    }

                } else {
                    if (type == 66) { // 刪除產品

                    } else {
                        showAlertDialog(getString(R.string.System_exception));

                    }
                }
            }
        });
    }

    private int index;

    private LinearLayout existing_Inventory_layout;
    @BindView(R.id.goods_tv_goodsSpecifications)
    TextView goods_tv_goodsSpecifications;
    private BeanPurchaseServices mBeanPurchaseServices;

    /**
     * This reloads the goods detail by specificationsForm.goodsId, so that field must already hold
     * the goods id. A positive type is a specification type id; for example, with type 12, only
     * the values of the entry whose getId() is 12 are added to specifications_rw_select. onFinish
     * hides the progress dialog opened by the submit calls.
     */
    public void getGoodsDetail(final int type) {
        mResourceApi.getGoodsAdminGoodsDetail(token, getIntent().getStringExtra("businessAdminId"), specificationsForm.goodsId + "", new JSONObjectCallback() {

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("規格詳情", "============" + object);
                JSONObject obj = object.optJSONObject("obj");
                if (obj != null) {
                    // Only goodsSubType 1 carries specifications. The lists are cleared first so
                    // repeated reloads do not append duplicates.
                    if (goodsSubType == 1) {
                        mBeanPurchaseServices = null;
                        goodsAdminInventoryForm.specificationsValIds.clear();
                        Inventorys_li.clear();
                        goodsSpecificationsVals.clear();
                        if (obj.optJSONObject("goodsSpecifications") != null) {
                            MyLog.e("goodsSpecifications", "==========" + obj.optJSONObject("goodsSpecifications"));
                            BaseBean beans = JSONUtils.getJSONObject(obj.optString("goodsSpecifications"));
                            mBeanPurchaseServices = new BeanPurchaseServices(beans);
                            getSpecifications(mBeanPurchaseServices);
                            if (goodsSpecificationsVals.size() > 0) {
                                goods_goodsSpecifications_layout.removeAllViews();
                                for (int i = 0; i < goodsSpecificationsVals.size(); i++) {
                                    TagTextView tagTextView = createTextView(GoodsAddActivity.this, "", goodsSpecificationsVals.get(i).getName(), false);
                                    tagTextView.tag_iv_delete.setVisibility(View.GONE);
                                    goods_goodsSpecifications_layout.addView(tagTextView);
                                }
                            }

                            if (specifications_layout != null) {
                                specifications_layout.removeAllViews();
                                goods_inventory_layout.removeAllViews();
                                if (goodsSpecificationsVals.size() > 0) {

                                    inventory_edtx_.setText("");
                                    inventory_edtx_price.setText("");
                                    inventory_edtx_vipPrice.setText("");
                                    specifications_inventory_layout.setVisibility(View.GONE);
                                    for (int i = 0; i < goodsSpecificationsVals.size(); i++) {
                                        // Each entry records its position so that its views can
                                        // refer back to it.
                                        goodsSpecificationsVals.get(i).index = i;
                                        specificationsView(goodsSpecificationsVals.get(i));
                                        InventoryView(goodsSpecificationsVals.get(i));
                                    }
                                }
                            }

                            if (type > 0) {
                                if (goodsSpecificationsVals.size() > 0 && specifications_rw_select != null) {
                                    specifications_rw_select.removeAllViews();
                                    for (int i = 0; i < goodsSpecificationsVals.size(); i++) {
                                        if (goodsSpecificationsVals.get(i).getId() == type) {
                                            if (goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size() > 0) {
                                                for (int j = 0; j < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); j++) {
                                                    specifications_rw_select.addView(getTextView(goodsSpecificationsVals.get(i), goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j)), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                                }
                                            }
                                        }
                                    }

                                }

                            }
                            // Once specifications exist, the switch is turned off and the manual
                            // count field is locked, since the count comes from the specification
                            // inventory.
                            goods_tv_goodsSpecifications.setText("編輯規格與庫存");
                            goods_switch_btn.setChecked(false);
                            goods_switch_btn.setEnabled(false);
                            goods_edtx_count.setFocusable(false);
                            goods_edtx_count.setFocusableInTouchMode(false);
                        } else {
                            goods_tv_goodsSpecifications.setText(getString(R.string.Add_specifications));
                            goods_goodsSpecifications_layout.removeAllViews();
                            if (specifications_layout != null) {
                                specifications_layout.removeAllViews();
                                goods_inventory_layout.removeAllViews();

                            }
                            if (specifications_rw_select != null) {
                                specifications_rw_select.removeAllViews();

                            }

                        }
                        // This runs for every goods subtype, so inventory from an earlier load
                        // never survives a reload.
                        goodsInventorys.clear();
                        if (obj.optJSONArray("goodsInventorys") != null) {
                            if (obj.optJSONArray("goodsInventorys").length() > 0) {
                                MyLog.e("goodsInventorys", "====條數======" + obj.optJSONArray("goodsInventorys").length());
                                MyLog.e("goodsInventorys", "==========" + obj.optJSONArray("goodsInventorys"));
                                List<BaseBean> listData = JSONUtils.getJSONArray(obj.optJSONArray("goodsInventorys"));
                                for (BaseBean item : listData) {
                                    BeanPurchaseServices beanPurchase = new BeanPurchaseServices(item);


                                    goodsInventorys.add(beanPurchase);
                                }
                                if (goodsInventorys.size() > 0) {

                                    goods_tv_goodsSpecifications.setText("編輯規格與庫存");
                                    initInventoryView();
                                } else {
                                    // The manual count field and the switch are re-enabled only on
                                    // this path, where the array has entries but produced no
                                    // inventory beans.
                                    goods_edtx_count.setFocusable(true);
                                    goods_edtx_count.setFocusableInTouchMode(true);
                                    goods_switch_btn.setEnabled(true);
                                }
                            } else {
                                // An empty inventory array hides the existing-inventory section
                                // and drops its rows, the same as when the array is absent.
                                if (existing_Inventory_layout != null) { // 現有庫存
                                    existing_Inventory_layout.setVisibility(View.GONE);
                                }
                                if (existing_row_Inventory != null) {
                                    existing_row_Inventory.removeAllViews();
                                }

                            }

                        } else {
                            if (existing_Inventory_layout != null) { // 現有庫存
                                existing_Inventory_layout.setVisibility(View.GONE);
                            }
                            if (existing_row_Inventory != null) {
                                existing_row_Inventory.removeAllViews();
                            }
                        }

                    }
                }

            }

        });
    }

}
