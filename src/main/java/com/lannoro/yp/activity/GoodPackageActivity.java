/*
 * Lets a shop admin manage the groups of a package item and the goods bound into each group,
 * through requests made with ResourceApi. On start the shop and goods ids are read from the
 * launching intent and the group list is fetched. Each list response rebuilds two parallel group
 * lists from the same JSON: one feeds the main RecyclerView and one feeds the group-management
 * dialog. Group save and delete fill and send mShoppingCartForm, while adding, editing and
 * removing goods inside a group fill and send mShoppingCartForm_bing, so click handlers must set
 * the form fields before the request that sends them. Every successful change ends by fetching the
 * group list again, which redraws the main list and also the dialog list once that dialog has been
 * opened.
 */
package com.lannoro.yp.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Description: 商品套餐展示界面
 */

public class GoodPackageActivity
    extends CustomActivity{

    /**
     * Bound by ButterKnife; initViews gives it the group-management label.
     */
    @BindView(R.id.chair_tv)
    TextView chair_tv;
    /**
     * Main list of groups and their bound goods; every non-empty list response gives it a new
     * adapter, and an empty one sets its adapter to null.
     */
    @BindView(R.id.chair_rv_content)
    RecyclerView chair_rv_content;

    /**
     * List inside the group dialog, assigned only when GoodsGroupDialog runs, so it stays null
     * until then; list responses redraw it only when it is non-null, and it still points at the
     * last dialog's view after that dialog closes.
     */
    private RecyclerView package_rv_content;

    /**
     * Created in setContentView and used by every request in this screen.
     */
    private ResourceApi mResourceApi;

    /**
     * Form for group save and delete. Its fields persist between uses, so each path sets id,
     * operation and the count fields before sending; shopsId and goodsId are set once in
     * initViews.
     */
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    /**
     * Form for goods bound into a group, sent by getShopsAdminIntegrationGroupApply. shopsId comes
     * from initViews; id, goodsId, groupId, operation, additionPrice and index are filled by the
     * handler that opens the matching dialog or confirmation.
     */
    private ShoppingCartForm mShoppingCartForm_bing = new ShoppingCartForm();//綁定商品

    /**
     * Groups for the main list, rebuilt on each list response; position i here refers to the same
     * group as position i in Groups_.
     */
    private List<BeanPorcelainsGroups> Groups = new ArrayList<>(); //分組列表
    /**
     * Built from the same bean and in the same order as Groups, which lets setContent handle a
     * click on row i of this list by reading Groups.get(i).
     */
    private List<BeanPorcelainsGroups> Groups_ = new ArrayList<>(); //分組列表

    /**
     * Labels shown by both count pickers; each picker clears and refills it before showing, and
     * its click handler reads the chosen label back by index.
     */
    private List<String> selectNumber = new ArrayList<>();

    /**
     * Sequence number the spec dialog opened with; its save handler compares the edited text
     * against it to decide whether to send the index.
     */
    int index = 0;

    /**
     * Kept so that a second open request while the dialog is showing is ignored.
     */
    private RollerDialog goodsGroupDialog;

    /**
     * Opens the group editor: a null argument means a new group, otherwise the fields are
     * prefilled from the given group. Picker choices are written straight into mShoppingCartForm
     * as they are made. In the new case the id is not touched, so callers reset it to 0 first.
     * Save or delete sends the form through getShopsAdminGoodsIntegrationGroupApply and closes the
     * dialog.
     */
    public void Contact_editor_dialog(BeanPorcelainsGroups mBeanPorcelainsGroups) {//編輯/新增 分組
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.recruitment_contact_dialog, null);
        final TextView titleTv = (TextView) itemView.findViewById(R.id.contact_tv_title);
        final EditText contact_etx_liaisons = (EditText) itemView.findViewById(R.id.contact_etx_liaisons);
        final EditText contact_etx_phone = (EditText) itemView.findViewById(R.id.contact_etx_phone);
        final EditText contact_etx_email = (EditText) itemView.findViewById(R.id.contact_etx_email);
        final EditText contact_etx_price = (EditText) itemView.findViewById(R.id.contact_etx_price);
        final EditText contact_etx_index = (EditText) itemView.findViewById(R.id.contact_etx_index);
        final ImageView contact_iv_delete = (ImageView) itemView.findViewById(R.id.contact_iv_delete);
        final Button contact_btn_edit = (Button) itemView.findViewById(R.id.psition_btn_edit);
        final Button contact_btn_delete = (Button) itemView.findViewById(R.id.contact_btn_delete);

        final LinearLayout layout_1 = (LinearLayout) itemView.findViewById(R.id.goods_package_layout);
        final TextView goods_package_group_tv = (TextView) itemView.findViewById(R.id.goods_package_group_tv);
        final LinearLayout layout_2 = (LinearLayout) itemView.findViewById(R.id.goods_package_layout2);
        final TextView goods_package_group_tv2 = (TextView) itemView.findViewById(R.id.goods_package_group_tv2);

        // The contact-dialog layout is reused: price, phone and email fields are hidden, and the
        // index field and the two count rows are shown; the title switches to Edit below when a
        // group is given.
        titleTv.setText(getString(R.string.Add));
        contact_etx_liaisons.setHint("請填寫商品分組名稱");
        contact_etx_index.setHint("請填寫序號");
        layout_1.setVisibility(View.VISIBLE);
        layout_2.setVisibility(View.VISIBLE);
        contact_etx_index.setVisibility(View.VISIBLE);
        contact_etx_price.setVisibility(View.GONE);
        contact_etx_phone.setVisibility(View.GONE);
        contact_etx_email.setVisibility(View.GONE);
        // Copying id, type and both counts into the form means an edit that changes only the name
        // or index still sends the group's existing counts back.
        if (mBeanPorcelainsGroups != null){ //編輯
            mShoppingCartForm.id = mBeanPorcelainsGroups.getId();
            contact_etx_liaisons.setText(mBeanPorcelainsGroups.getName());
            contact_etx_index.setText(mBeanPorcelainsGroups.getIndex() + "");
            titleTv.setText(getString(R.string.Edit));
            mShoppingCartForm.goodsIntegrationGroupType = mBeanPorcelainsGroups.getGoodsIntegrationGroupType();
            mShoppingCartForm.selectNumber = mBeanPorcelainsGroups.getSelectNumber();
            mShoppingCartForm.selectMaxNumber = mBeanPorcelainsGroups.getSelectMaxNumber();
            mShoppingCartForm.number = mBeanPorcelainsGroups.getNumber();
            // Type "ALL" shows the all label and leaves the max label empty; any other type shows
            // the minimum count and shows the maximum only when it is above 0.
            if (mBeanPorcelainsGroups.getGoodsIntegrationGroupType().equals("ALL"))
                goods_package_group_tv.setText("全部");
            else{
                goods_package_group_tv.setText("可選" + mBeanPorcelainsGroups.getSelectNumber() + "個");
                if (mBeanPorcelainsGroups.getSelectMaxNumber() > 0)
                    goods_package_group_tv2.setText("可選" + mBeanPorcelainsGroups.getSelectMaxNumber() + "個");
            }
            contact_btn_edit.setText(getString(R.string.Change));
            contact_btn_delete.setVisibility(View.VISIBLE);
            // The delete button is shown only in edit mode, and it sends a DELETE for this group's
            // id.
            contact_btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mShoppingCartForm.operation = "DELETE";
                    mShoppingCartForm.id = mBeanPorcelainsGroups.getId();
                    getShopsAdminGoodsIntegrationGroupApply();
                    // Closes the dialog stored in the field, which is the one shown at the end of
                    // this method.
                    dialog.dismiss();
                }
            });
        }else {
            // A new group defaults to AUTO with a minimum of 1 and no maximum (0); the label is
            // set to match the minimum of 1.
            mShoppingCartForm.goodsIntegrationGroupType = "AUTO";
            mShoppingCartForm.selectNumber = 1;
            mShoppingCartForm.selectMaxNumber = 0;
            goods_package_group_tv.setText("可選1個");
        }
        // Minimum picker. With N goods in the group the labels run 0..N, so label i names count i
        // and which1 - 1 serves as both the list index and the count. This means which1 is
        // 1-based. For example, with N = 3 the labels are 0, 1, 2, 3, and which1 = 3 gives a
        // minimum of 2. A new group, or one with no goods, gets only 0 and 1.
        layout_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectNumber.clear();
                if (mBeanPorcelainsGroups != null && mBeanPorcelainsGroups.getGoodsIntegrations().size() > 0){
                    for (int i=0;i<mBeanPorcelainsGroups.getGoodsIntegrations().size() + 1;i++)
                        selectNumber.add("可選" + i + "個");
                }else {
                    selectNumber.add("可選0個");
                    selectNumber.add("可選1個");
                }
                new ActionSheetDialog(GoodPackageActivity.this).builder()
                        .addSheetItem(selectNumber, ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which1) {
                                        mShoppingCartForm.goodsIntegrationGroupType = "AUTO";
                                        mShoppingCartForm.selectNumber = which1 - 1;
                                        goods_package_group_tv.setText(selectNumber.get(which1 - 1));
                                        // If a maximum is set and the new minimum exceeds it, the
                                        // maximum drops to 0 and its label is cleared. For
                                        // example, with a maximum of 2, picking a minimum of 3
                                        // leaves the maximum at 0.
                                        if (mShoppingCartForm.selectMaxNumber > 0 && mShoppingCartForm.selectNumber > mShoppingCartForm.selectMaxNumber){
                                            mShoppingCartForm.selectMaxNumber = 0;
                                            goods_package_group_tv2.setText("");
                                        }
                                    }
                                }).show();
            }
        });
        // Maximum picker. Labels start at the current minimum, and "0" is prepended only when the
        // minimum is above 0 so that it is not listed twice. Because the position then no longer
        // equals the count, the handler parses the value from the label. For example, minimum 2
        // with N = 4 gives 0, 2, 3, 4, and which1 = 2 picks 2.
        layout_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectNumber.clear();
                if (mBeanPorcelainsGroups != null && mBeanPorcelainsGroups.getGoodsIntegrations().size() > 0){
                    if (mShoppingCartForm.selectNumber > 0)
                        selectNumber.add("可選0個");
                    for (int i=mShoppingCartForm.selectNumber;i<mBeanPorcelainsGroups.getGoodsIntegrations().size() + 1;i++)
                        selectNumber.add("可選" + i + "個");
                }else {
                    selectNumber.add("可選0個");
                    selectNumber.add("可選1個");
                }
                new ActionSheetDialog(GoodPackageActivity.this).builder()
                        .addSheetItem(selectNumber, ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which1) {
                                        mShoppingCartForm.goodsIntegrationGroupType = "AUTO";
                                        // Labels are built only as the prefix plus a number plus
                                        // the suffix, so stripping both leaves the integer that is
                                        // stored as the maximum.
                                        mShoppingCartForm.selectMaxNumber = Integer.valueOf(selectNumber.get(which1 - 1).replace("可選","").replace("個",""));
                                        goods_package_group_tv2.setText(selectNumber.get(which1 - 1));
                                    }
                                }).show();
            }
        });
        // Checks the name, then the minimum label, then the index, and reports the first one that
        // is empty. The index text must be an integer for Integer.valueOf.
        contact_btn_edit.setOnClickListener(new View.OnClickListener() {//編輯/新增
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(contact_etx_liaisons.getText().toString())) {
                    showAlertDialog("請填寫商品分組名稱");
                }
                else if (TextUtils.isEmpty(goods_package_group_tv.getText().toString())) {
                    showAlertDialog("請選擇組内可選數量(最少)");
                }
                else if (TextUtils.isEmpty(contact_etx_index.getText().toString())) {
                    showAlertDialog("請填寫序號");
                } else {
                    mShoppingCartForm.operation = "SAVE";
                    mShoppingCartForm.name = contact_etx_liaisons.getText().toString();
                    mShoppingCartForm.index = Integer.valueOf(contact_etx_index.getText().toString());
                    getShopsAdminGoodsIntegrationGroupApply();
                    dialog.dismiss();
                }
            }
        });
        contact_iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The listeners above all act on the field dialog, not on a local one; if a dialog is
        // already showing, this newly built view is dropped and the open dialog stays.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // Made non-cancelable, so it closes only through its own buttons.
        dialog = new Dialog(mContext, R.style.Bus_Ann_Dialog);
        dialog.setContentView(itemView);
        dialog.setCancelable(false);
        dialog.show();
    }
    /**
     * Shared by both goods dialogs, with the same one-at-a-time guard as dialog.
     */
    private Dialog goodsDialog = null;
    /**
     * Holds the group editor shown by Contact_editor_dialog.
     */
    private Dialog dialog = null;


    /**
     * Opens the group-management sheet unless it is already showing. The sheet's RecyclerView is
     * stored in package_rv_content and filled from Groups_ by setContent; the add button opens a
     * blank group editor.
     */
    public void GoodsGroupDialog(){//商品分組彈窗

        if (goodsGroupDialog != null && goodsGroupDialog.isShowing()) {
            return;
        }
        View itemView = LayoutInflater.from(this).inflate(R.layout.goods_package_group_dialog, null);
        ImageView package_iv_delete = (ImageView)itemView.findViewById(R.id.package_iv_delete);
        final Button package_save = (Button)itemView.findViewById(R.id.package_save);
        // Kept in a field so that later list responses can redraw this list after a group changes.
        this.package_rv_content = (RecyclerView)itemView.findViewById(R.id.package_rv_content);
        this.package_rv_content.setLayoutManager(new LinearLayoutManager(this));

        setContent();


        package_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resetting the id makes the editor send a new group instead of the last one that
                // was edited.
                mShoppingCartForm.id = 0;
                Contact_editor_dialog(null);
            }
        });
        package_iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goodsGroupDialog.dismiss();
            }
        });

        // A new RollerDialog is built on every open; the close icon dismisses whichever one is
        // stored in the field.
        goodsGroupDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
        goodsGroupDialog.setContentView(itemView);
        goodsGroupDialog.show();
    }
    @OnClick(R.id.chair_btn_management)
    public void chair_areAmanagement(){//管理分組
        // Clears any group id left from an earlier edit before the sheet opens.
        mShoppingCartForm.id = 0;
        GoodsGroupDialog();
    }



    @Override
    protected void setContentView() {
        // Besides the layout and toolbar, this creates mResourceApi, which the request in
        // initViews needs.
        setContentView(R.layout.activity_chair);
        supportToolbar();
        setToolbarTitle("套餐商品");
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }


    @Override
    protected void initViews() {
        super.initViews();
        // Missing intent extras default to 0. The binding form receives only shopsId here; its
        // goodsId is set per goods item later.
        mShoppingCartForm.shopsId = getIntent().getLongExtra("ShopsID", 0);
        mShoppingCartForm.goodsId = getIntent().getLongExtra("goodsId", 0);
        mShoppingCartForm_bing.shopsId = getIntent().getLongExtra("ShopsID", 0);
        MyLog.e("goodsId","========="+mShoppingCartForm.goodsId);
        chair_tv.setText("管理分組");
        chair_rv_content.setLayoutManager(new LinearLayoutManager(this));
        getShopsAdminGoodsIntegrationGroupList();
    }
    /**
     * Sends mShoppingCartForm_bing to add, edit or delete one goods entry in a group. If success
     * is true and resultCode is 0, the list is reloaded; if success is true with another code, a
     * generic failure toast is shown; if success is false, the code goes to showCodeMessing. A
     * network error only hides the progress dialog in onFinish.
     */
    public void getShopsAdminIntegrationGroupApply(){//綁定商品規格接口
        showProgressDialog();
        mResourceApi.getShopsAdminIntegrationGroupApply(token, getIntent().getStringExtra("businessAdminId"), mShoppingCartForm_bing, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=====綁定========" + response);
                boolean success = response.optBoolean("success");
                int resultCode = response.optInt("resultCode");
                if (success) {
                    if (resultCode == 0){//新增/編輯成功
                        getShopsAdminGoodsIntegrationGroupList();
                    }
                    else
                        showToast("操作失敗");
                } else {
                    showCodeMessing(resultCode);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }
    /**
     * Fetches the groups for the shop and goods ids taken from the intent on every call. It shows
     * no progress dialog of its own, but onFinish hides one left open by the apply request that
     * triggered it.
     */
    public void getShopsAdminGoodsIntegrationGroupList(){//分組商品列表

        mResourceApi.getShopsAdminGoodsIntegrationGroupList(token, getIntent().getStringExtra("businessAdminId"), getIntent().getLongExtra("ShopsID", 0),getIntent().getLongExtra("goodsId", 0), new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "======套餐列表========"+response);
                JSONObject obj = response.optJSONObject("obj");
                // If obj is missing, both lists and both adapters are left as they were.
                if (null!=obj){
                    JSONArray listes = obj.optJSONArray("groups");
                    if (null!=listes&&listes.length()>0){
                        MyLog.e("數量", "======套餐列表========"+listes.length());
                        List<BaseBean> beanlist = JSONUtils.getJSONArray(listes);
                        // Both lists are cleared before the rebuild, so the order of the response
                        // decides the positions that every click handler uses.
                        Groups.clear();
                        Groups_.clear();
                        for (BaseBean bean : beanlist) {
                            BeanPorcelainsGroups item = new BeanPorcelainsGroups(bean);
                            item.setStatus("添加商品");
                            // The status text is set on the group and on each of its goods
                            // entries, not only on the group.
                            if (item.getGoodsIntegrations().size() > 0){
                                for (int i=0;i<item.getGoodsIntegrations().size();i++)
                                    item.getGoodsIntegrations().get(i).setStatus("添加商品");
                            }
                            // The two copies of each group get different viewType values, 14 for
                            // the main list and 16 for the dialog list.
                            item.viewType = 14;
                            Groups.add(item);
                            BeanPorcelainsGroups item_ = new BeanPorcelainsGroups(bean);
                            item_.viewType = 16;
                            Groups_.add(item_);
                        }
                        // Redraws the group dialog list only if that dialog has been opened at
                        // least once.
                        if (null != package_rv_content)
                            setContent();
                        ShoppingMallAdapter carAdapter = new ShoppingMallAdapter(GoodPackageActivity.this,Groups);
                        // Edit-goods click: both branches fill the binding form with the goods
                        // entry's id, its goods id, the group id and SAVE. Goods with all
                        // specifications first fetch their spec price list, and that response
                        // opens the spec dialog; other goods open the single-goods dialog
                        // directly.
                        carAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemOpertionClickLitener() {//編輯組內商品
                            @Override
                            public void onItemClick(View view, int groupsPosition, int Node_Position) {
                                if (Groups.get(groupsPosition).getGoodsIntegrations().get(Node_Position).getGoods().isAllSpecifications()){//全部規格
                                    mShoppingCartForm_bing.id = Groups.get(groupsPosition).getGoodsIntegrations().get(Node_Position).getId();
                                    mShoppingCartForm_bing.goodsId = Groups.get(groupsPosition).getGoodsIntegrations().get(Node_Position).getGoods().getId();
                                    mShoppingCartForm_bing.groupId = Groups.get(groupsPosition).getId();
                                    mShoppingCartForm_bing.operation = "SAVE";
                                    getShopsAdminGoodsIntegrationAddtionList(Groups.get(groupsPosition).getGoodsIntegrations().get(Node_Position),
                                            Groups.get(groupsPosition).getGoodsIntegrations().get(Node_Position).getId(),Groups.get(groupsPosition).getGoodsIntegrations().get(Node_Position).getGoods().getId());
                                }else {//單個規格
                                    mShoppingCartForm_bing.id = Groups.get(groupsPosition).getGoodsIntegrations().get(Node_Position).getId();
                                    mShoppingCartForm_bing.goodsId = Groups.get(groupsPosition).getGoodsIntegrations().get(Node_Position).getGoods().getId();
                                    mShoppingCartForm_bing.groupId = Groups.get(groupsPosition).getId();
                                    mShoppingCartForm_bing.operation = "SAVE";
                                    goods_editor_dialog(Groups.get(groupsPosition).getGoodsIntegrations().get(Node_Position));
                                }
                            }
                        });
                        // Add-goods click: id 0 and the group id are set now, and the goodsId is
                        // filled when the goods picker returns in onActivityResult.
                        carAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {//添加商品
                            @Override
                            public void onItemClick(View view, int position) {
                                mShoppingCartForm_bing.id = 0;
                                mShoppingCartForm_bing.groupId = Groups.get(position).getId();
                                mShoppingCartForm_bing.operation = "SAVE";
                                Intent mIntent = new Intent(GoodPackageActivity.this,GoodsActivity.class);
                                mIntent.putExtra("businessAdminId",getIntent().getStringExtra("businessAdminId"));
                                mIntent.putExtra("GoodPackageActivity","GoodPackageActivity");
                                // Request code 10001 is not checked on return; onActivityResult
                                // looks only at the result code.
                                startActivityForResult(mIntent,10001);
                            }
                        });
                        // Remove-goods click, which asks for confirmation before sending a DELETE
                        // for that goods entry within its group.
                        carAdapter.setOnItemClickLitenerMinus_(new ShoppingMallAdapter.OnItemOpertionClickLitener() {//移除商品
                            @Override
                            public void onItemClick(View view, int groupsPosition, int Node_Position) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(GoodPackageActivity.this, R.style.CustomAlertDialogStyle);
                                builder.setMessage("是否刪除?");
                                builder.setCancelable(false);
                                builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        // Inside this handler, dialog is the DialogInterface
                                        // parameter of the alert, which shadows the field of the
                                        // same name.
                                        mShoppingCartForm_bing.operation = "DELETE";
                                        mShoppingCartForm_bing.groupId = Groups.get(groupsPosition).getId();
                                        mShoppingCartForm_bing.id = Groups.get(groupsPosition).getGoodsIntegrations().get(Node_Position).getId();
                                        getShopsAdminIntegrationGroupApply();
                                        dialog.dismiss();
                                    }
                                });
                                builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                builder.show();
                            }
                        });
                        chair_rv_content.setAdapter(carAdapter);
                    }else{
                        // When the group array is empty or missing, both lists are cleared, the
                        // main list is emptied and the open group dialog is redrawn.
                        Groups.clear();
                        Groups_.clear();
                        chair_rv_content.setAdapter(null);
                        if (null != package_rv_content)
                            setContent();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }
    /**
     * Sends mShoppingCartForm to save or delete a group, with the same handling of success and
     * resultCode as the goods binding request. Unlike that request, a network error here shows a
     * toast and reloads the list.
     */
    public void getShopsAdminGoodsIntegrationGroupApply(){//新增/編輯/刪除分組接口
        showProgressDialog();
        mResourceApi.getShopsAdminGoodsIntegrationGroupApply(token, getIntent().getStringExtra("businessAdminId"), mShoppingCartForm, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=====分組========" + response);
                boolean success = response.optBoolean("success");
                int resultCode = response.optInt("resultCode");
                if (success) {
                    if (resultCode == 0){//新增/編輯成功
                        getShopsAdminGoodsIntegrationGroupList();
                    }
                    else
                        showToast("操作失敗");
                } else {
                    showCodeMessing(resultCode);
                }
            }

            @Override
            public void onError(Throwable e) {
                showToast("操作失敗");
                getShopsAdminGoodsIntegrationGroupList();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts to result code 11111 from any request, and only when data is present; goodsId
        // falls back to 0 when the extra is missing. Group id and entry id were already set by the
        // add-goods click.
        if (resultCode == 11111){
            if (data != null) {
                mShoppingCartForm_bing.goodsId = data.getLongExtra("goodsId",0);
                getShopsAdminIntegrationGroupApply();
            }
        }
    }
    /**
     * Fills package_rv_content from Groups_, so it must run only after that view is assigned. When
     * Groups_ is empty the adapter is set to null.
     */
    public void setContent(){
        if (Groups_.size() > 0){
            ShoppingMallAdapter carAdapter = new ShoppingMallAdapter(GoodPackageActivity.this,Groups_);
            // Group delete reads the id from Groups_ at the clicked position and reloads through
            // the group apply request.
            carAdapter.setOnItemClickLitenerDelete(new ShoppingMallAdapter.OnItemClickLitener() {//移除分組
                @Override
                public void onItemClick(View view, int position) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(GoodPackageActivity.this, R.style.CustomAlertDialogStyle);
                    builder.setMessage("是否刪除?");
                    builder.setCancelable(false);
                    builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            mShoppingCartForm.operation = "DELETE";
                            mShoppingCartForm.id = Groups_.get(position).getId();
                            getShopsAdminGoodsIntegrationGroupApply();
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
            });
            carAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {//編輯分組
                @Override
                public void onItemClick(View view, int position) {
                    // Group edit reads Groups, not Groups_, at the same position; the two lists
                    // line up because they are built together.
                    mShoppingCartForm.id = Groups.get(position).getId();
                    Contact_editor_dialog(Groups.get(position));
                }
            });
            package_rv_content.setAdapter(carAdapter);
        }else {
            package_rv_content.setAdapter(null);
        }
    }
    /**
     * Editor for goods without per-spec pricing. It shows name, stock and price, and lets the user
     * edit the addition price and index on the binding form that the edit-goods click has already
     * filled.
     */
    public void goods_editor_dialog(BeanPorcelainsGroups item) {//添加單個商品彈窗
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.package_goods_dialog, null);
        final TextView goods_name = (TextView) itemView.findViewById(R.id.goods_name);
        final TextView goods_supCount = (TextView) itemView.findViewById(R.id.goods_supCount);
        final TextView goods_price = (TextView) itemView.findViewById(R.id.goods_price);
        final EditText goods_additionPrice = (EditText) itemView.findViewById(R.id.goods_additionPrice);
        final EditText goods_index = (EditText) itemView.findViewById(R.id.goods_index);
        final Button goods_btn_edit = (Button) itemView.findViewById(R.id.goods_btn_edit);
        final ImageView goods_iv_delete = (ImageView) itemView.findViewById(R.id.goods_iv_delete);



        if (item.getGoods() != null){
            List<BeanPurchaseServices> beanlist = item.getGoods().getGoodsInventorys();
            // Stock is the sum of supCount over all inventory rows; for example, rows of 3 and 5
            // show 8. With no rows, the goods' own supCount is used if it is positive, otherwise
            // 0. Infinite inventory replaces the number with the unlimited label.
            long mCount = 0;
            if (beanlist.size() > 0) {
                for (int i=0;i<item.getGoods().getGoodsInventorys().size();i++){
                    mCount += (long) item.getGoods().getGoodsInventorys().get(i).getSupCount();
                }
            } else {
                if (item.getGoods().getSupCount() > 0)
                    mCount = item.getGoods().getSupCount();
            }
            // The display name prefers fullName, then signName, then name.
            String goodsName = item.getGoods().getName();
            if (!TextUtils.isEmpty(item.getGoods().getFullName()))
                goodsName = item.getGoods().getFullName();
            else if (!TextUtils.isEmpty(item.getGoods().getSignName()))
                goodsName = item.getGoods().getSignName();
            goods_name.setText("商品名稱:"+goodsName);
            goods_supCount.setText(item.getGoods().isInfiniteInventory() ? "庫存:(無限庫存)" : "庫存:" + mCount);
            goods_price.setText("價格:" + item.getGoods().getPrice());
            goods_additionPrice.setText(item.getAdditionPrice() + "");
            goods_index.setText(item.getIndex() + "");
        }
        // Checks the addition price, then the index. The text is parsed as a Double and an Integer
        // into the binding form, then sent.
        goods_btn_edit.setOnClickListener(new View.OnClickListener() {//編輯
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(goods_additionPrice.getText().toString())) {
                    showAlertDialog("請填寫加價");
                }
                else if (TextUtils.isEmpty(goods_index.getText().toString())) {
                    showAlertDialog("請填寫序號");
                } else {
                    mShoppingCartForm_bing.additionPrice = Double.valueOf(goods_additionPrice.getText().toString());
                    mShoppingCartForm_bing.index = Integer.valueOf(goods_index.getText().toString());
                    getShopsAdminIntegrationGroupApply();
                    goodsDialog.dismiss();
                }
            }
        });
        goods_iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goodsDialog.dismiss();
            }
        });
        // Same guard as in the group editor: if a goods dialog is already showing, this new view
        // is dropped.
        if (goodsDialog != null && goodsDialog.isShowing()) {
            return;
        }
        goodsDialog = new Dialog(mContext, R.style.Bus_Ann_Dialog);
        goodsDialog.setContentView(itemView);
        goodsDialog.setCancelable(false);
        goodsDialog.show();
    }
    /**
     * Editor for goods priced per specification. list holds the spec rows from
     * getShopsAdminGoodsIntegrationAddtionList, and integrationId and goodId identify the goods
     * entry whose spec prices are sent.
     */
    public void goods_editor_dialog2(BeanPorcelainsGroups item,List<BeanPorcelainsGroups> list,long integrationId,long goodId){//添加規格商品彈窗
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.package_goods_dialog, null);
        final TextView goods_name2 = (TextView) itemView.findViewById(R.id.goods_name2);
        final EditText goods_index2 = (EditText) itemView.findViewById(R.id.goods_index2);
        final Button goods_btn_edit = (Button) itemView.findViewById(R.id.goods_btn_edit);
        final ImageView goods_iv_delete = (ImageView) itemView.findViewById(R.id.goods_iv_delete);
        final LinearLayout content_contact = (LinearLayout) itemView.findViewById(R.id.content_contact);
        final LinearLayout content_contact2 = (LinearLayout) itemView.findViewById(R.id.content_contact2);
        // The shared layout hides its single-goods section and shows the spec section.
        content_contact.setVisibility(View.GONE);
        content_contact2.setVisibility(View.VISIBLE);
        final RecyclerView goods_integrationAddtion_tv = (RecyclerView) itemView.findViewById(R.id.goods_integrationAddtion_tv);
        goods_integrationAddtion_tv.setLayoutManager(new LinearLayoutManager(this));
        // The row edit callback below writes into the entries of list itself, so the save handler
        // can read the changed prices and selection flags from it.
        ShoppingMallAdapter adapter = new ShoppingMallAdapter(GoodPackageActivity.this,list);
        goods_integrationAddtion_tv.setAdapter(adapter);
        adapter.setAddTextChangedListener(new ShoppingMallAdapter.addTextChangedListener() {
            @Override
            public void onTextChanged(String addition, int position) {
                if (TextUtils.isEmpty(addition))
                    addition = "0";
                // Any edit that parses as a number marks the row for sending, and cleared text is
                // stored as 0.
                double price;
                try {
                    price = Double.valueOf(addition);
                } catch (NumberFormatException e) {
                    return;
                }
                list.get(position).setSelect(true);
                list.get(position).setAdditionPrice(price);
            }
        });
        if (item.getGoods() != null){
            // The original index is saved for the save check. When the item has no goods, the
            // index field keeps its previous value and the text fields stay empty.
            index = item.getIndex() ;
            String goodsName = item.getGoods().getName();
            if (!TextUtils.isEmpty(item.getGoods().getFullName()))
                goodsName = item.getGoods().getFullName();
            else if (!TextUtils.isEmpty(item.getGoods().getSignName()))
                goodsName = item.getGoods().getSignName();
            goods_name2.setText("商品名稱:"+goodsName);
            goods_index2.setText(item.getIndex() + "");
        }
        // The index is sent only when its text differs from the original; for example, original 3
        // with text "5" sends index 5, and "3" sends nothing. After that, every row marked
        // selected sends its own price request, and each successful request reloads the list.
        goods_btn_edit.setOnClickListener(new View.OnClickListener() {//編輯
            @Override
            public void onClick(View view) {
                 if (TextUtils.isEmpty(goods_index2.getText().toString())) {
                    showAlertDialog("請填寫序號");
                } else {
                     if (!goods_index2.getText().toString().equals(index + "")) {//序號不一樣時
                         mShoppingCartForm_bing.index = Integer.valueOf(goods_index2.getText().toString());
                         getShopsAdminIntegrationGroupApply();
                     }
                     for (int i=0;i<list.size();i++){//遍歷規格
                         if (list.get(i).isSelect()){
                             getShopsAdminGoodsIntegrationAddtionApply(integrationId, goodId,list.get(i).getGoodsInventoryId(), list.get(i).getAdditionPrice());
                         }
                     }
                    goodsDialog.dismiss();
                }
            }
        });
        goods_iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goodsDialog.dismiss();
            }
        });
        if (goodsDialog != null && goodsDialog.isShowing()) {
            return;
        }
        goodsDialog = new Dialog(mContext, R.style.Bus_Ann_Dialog);
        goodsDialog.setContentView(itemView);
        goodsDialog.setCancelable(false);
        goodsDialog.show();
    }



    /**
     * Loads the spec rows and their addition prices for one goods entry. A non-empty listes array
     * opens goods_editor_dialog2; a missing or empty one opens nothing, and errors are ignored.
     */
    public void getShopsAdminGoodsIntegrationAddtionList(BeanPorcelainsGroups item,long integrationId,long goodId){//規格加價商品列表

        mResourceApi.getShopsAdminGoodsIntegrationAddtionList(token, getIntent().getStringExtra("businessAdminId"), getIntent().getLongExtra("ShopsID", 0),
                integrationId,goodId, new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("商品規格列表", "========"+response);
                        if (response.optJSONObject("obj") != null){
                            JSONObject obj = response.optJSONObject("obj");
                            if (obj.optJSONArray("listes") != null && obj.optJSONArray("listes").length() > 0){
                                List<BaseBean> beanlist = JSONUtils.getJSONArray(obj.optJSONArray("listes"));
                                List<BeanPorcelainsGroups> mlist = new ArrayList<>();
                                for (BaseBean bean : beanlist) {
                                    BeanPorcelainsGroups item_ = new BeanPorcelainsGroups(bean);
                                    // Spec rows get their own viewType, 32, which is separate from
                                    // both group lists.
                                    item_.viewType = 32;
                                    mlist.add(item_);
                                }
                                goods_editor_dialog2(item,mlist,integrationId, goodId);
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
    /**
     * Sends the addition price for one specification of a goods entry. If success is true and
     * resultCode is 0, the list is reloaded; any other outcome passes the code and the response's
     * messing text to showCodeMessing. Network errors are ignored.
     */
    public void getShopsAdminGoodsIntegrationAddtionApply(long integrationId, long goodId,long goodsInventoryId,double additionPrice){//加綁定商品規格

        mResourceApi.getShopsAdminGoodsIntegrationAddtionApply(token, getIntent().getStringExtra("businessAdminId"), getIntent().getLongExtra("ShopsID", 0),
                integrationId,goodId,goodsInventoryId,additionPrice, new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("規格加價提交", "============="+response);
                        boolean success = response.optBoolean("success");
                        int resultCode = response.optInt("resultCode");
                        String messing = response.optString("messing");
                        if (success) {
                            if (resultCode == 0) {
                                getShopsAdminGoodsIntegrationGroupList();
                            } else {
                                showCodeMessing(resultCode, messing);
                            }
                        } else {
                            showCodeMessing(resultCode, messing);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
}
