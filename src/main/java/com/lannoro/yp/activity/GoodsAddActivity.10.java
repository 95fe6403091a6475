package com.lannoro.yp.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.wheelview.WheelView;
import com.lannoro.yp.ui.xrichtext.RichTextEditor;
import com.lannoro.yp.ui.xrichtext.RichTextView;
import com.lannoro.yp.util.DateTimeUtils;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for entering or editing one goods item. Field values are copied into mShoppingCartForm
 * and sent through setShoppingCartForm with a mode number; this file uses 0, 2 and 3.
 */
public class GoodsAddActivity extends CustomActivity implements RichTextEditor.OnDeleteImageListener {
    public AlertDialog builder;
    @BindView(R.id.goods_tv_Attribute)
    TextView goods_tv_Attribute;
    @BindView(R.id.goods_etv_name)
    ClearEditText goods_etv_name;
    @BindView(R.id.goods_edtx_oldPrice)
    ClearEditText goods_edtx_oldPrice;
    @BindView(R.id.goods_edtx_price)
    ClearEditText goods_edtx_price;
    @BindView(R.id.goods_switch_btn)
    SwitchButton goods_switch_btn;
    @BindView(R.id.goods_tv_channelShow)
    TextView goods_tv_channelShow;
    @BindView(R.id.goods_edtx_count)//库存
    ClearEditText goods_edtx_count;
    /*获取物料*/
    @BindView(R.id.goods_charging_bing_layout)
    RelativeLayout goods_charging_bing_layout;
    @BindView(R.id.goods_bing_layout)
    RelativeLayout goods_bing_layout;
    @BindView(R.id.goods_switch_purchasing)
    SwitchButton goods_switch_purchasing;
    @BindView(R.id.goods_edtx_limitQuantity)
    ClearEditText goods_edtx_limitQuantity;
    @BindView(R.id.goods_switch_OrderLimitQuantity)
    SwitchButton goods_switch_OrderLimitQuantity;
    @BindView(R.id.goods_edtx_orderLimitQuantityCount)
    ClearEditText goods_edtx_orderLimitQuantityCount;
    @BindView(R.id.goods_tx_introduce)
    RichTextView goods_tx_introduce;
    private String intorduceName;
    private List<BeanTag> tagList = new ArrayList<>();
    private List<String> wait;
    private int waitTimeType;
    @BindView(R.id.goods_wait_tv)
    ClearEditText goods_wait_tv;
    @BindView(R.id.goods_tx_pickupStartDate)
    TextView goods_tx_pickupStartDate;
    @BindView(R.id.goods_tx_pickupEndDate)
    TextView goods_tx_pickupEndDate;
    @BindView(R.id.goods_goodsSpecifications)
    LinearLayout goods_goodsSpecifications;
    @BindView(R.id.goods_save)
    Button goods_save;
    @BindView(R.id.goods_UP)
    Button goods_UP;
    @BindView(R.id.goods_distribution_layout)
    LinearLayout goods_distribution_layout;
    private RollerDialog waitDialog;
    private RollerDialog introduceDialog;
    private Button introduce_photo, introduce_save;
    private BeanPurchaseServices item;
    private ShoppingCartForm mShoppingCartForm;
    private int operation_status;
    private int index;
    private int goodsSubType;
    private String id;
    private Handler handler2;
    int i;
    private int waitTime;
    private RichTextEditor introduce_edtx_introduce;
    private List<String> channelShowList;

    /**
     * An empty attribute always blocks saving. If the shelf button reads "下架", the same field
     * checks as goods_UP apply, without the purchase limits, and mode 2 is used. Any other label
     * saves at once with mode 0 and no further checks.
     */
    @OnClick(R.id.goods_save)
    public void goods_save() {
        String promptString = "";
        if(!TextUtils.isEmpty(goods_tv_Attribute.getText().toString())){
            operation_status = 2;
            if (goods_UP.getText().toString().equals("下架")) {
              if (TextUtils.isEmpty(goods_tv_Attribute.getText().toString())) {
                promptString = getString(R.string.Select_Commodity_attributes);
            } else if (TextUtils.isEmpty(goods_etv_name.getText().toString())) {
                promptString =getString(R.string.Please_Commodity_name);
            } else if (TextUtils.isEmpty(goods_edtx_oldPrice.getText().toString())) {
                promptString = "請填寫原價";
            } else if (TextUtils.isEmpty(goods_edtx_price.getText().toString())) {
                promptString = "請填寫售價";
            } else {
                // Stock is only required when goods_switch_btn is off.
                if (goods_switch_btn.isChecked()) {
                    mShoppingCartForm.operation = "SAVE";
                    setShoppingCartForm(2);
                    return;
                } else {
                    if (!TextUtils.isEmpty(goods_edtx_count.getText().toString())) {
                        mShoppingCartForm.operation = "SAVE";
                        setShoppingCartForm(2);
                        return;
                    } else {
                        promptString = "請填寫庫存";
                    }

                }
            }
            // Reached only when a check failed, because every successful path returns before this.
            this.showAlertDialog(promptString);
        }else {
            mShoppingCartForm.operation = "SAVE";
            setShoppingCartForm(0);
        }
        }else {
            promptString = getString(R.string.Select_Commodity_attributes);
            this.showAlertDialog(promptString);
        }

    }

    /**
     * Checks run in a fixed order and only the first failure is shown: attribute, name, original
     * price, sale price, then stock unless goods_switch_btn is on.
     */
    @OnClick(R.id.goods_UP)
    public void goods_UP() {
        String promptString = "";
        if (TextUtils.isEmpty(goods_tv_Attribute.getText().toString())) {

            promptString = getString(R.string.Select_Commodity_attributes);
            this.showAlertDialog(promptString);
        } else if (TextUtils.isEmpty(goods_etv_name.getText().toString())) {
            promptString =getString(R.string.Please_Commodity_name);
            this.showAlertDialog(promptString);
        } else if (TextUtils.isEmpty(goods_edtx_oldPrice.getText().toString())) {
            promptString = "請填寫原價";
            this.showAlertDialog(promptString);
        } else if (TextUtils.isEmpty(goods_edtx_price.getText().toString())) {
            promptString = "請填寫售價";
            this.showAlertDialog(promptString);
        } else {
            if (goods_switch_btn.isChecked() || !TextUtils.isEmpty(goods_edtx_count.getText().toString())) {
                if (goods_switch_purchasing.isChecked()) {
                    if (!TextUtils.isEmpty(goods_edtx_limitQuantity.getText().toString())) {
                        // Integer.valueOf throws NumberFormatException on text that is not a whole
                        // number in int range, such as "2.5" or "99999999999".
                        mShoppingCartForm.limitQuantity = Integer.valueOf(goods_edtx_limitQuantity.getText().toString());
                    } else {
                        promptString = "請填寫限購數量";
                        showAlertDialog(promptString);
                        return;
                    }
                } else {
                    // A switched-off limit is sent as 0, which replaces any earlier value in the
                    // form.
                    mShoppingCartForm.limitQuantity = 0;
                }
                if (goods_switch_OrderLimitQuantity.isChecked()) {
                    if (!TextUtils.isEmpty(goods_edtx_orderLimitQuantityCount.getText().toString())) {
                        mShoppingCartForm.orderLimitQuantityCount = Integer.valueOf(goods_edtx_orderLimitQuantityCount.getText().toString());
                    } else {
                        promptString = "請填寫限購數量";
                        showAlertDialog(promptString);
                        return;
                    }
                } else {
                    mShoppingCartForm.orderLimitQuantityCount = 0;
                }
                operation_status = 2;
                // The button label decides the action. When it shows the off-the-shelf text, the
                // goods are lowered with mode 0. Any other label saves with mode 2.
                if (goods_UP.getText().toString().equals(getString(R.string.Off_the_shelf))) {
                    mShoppingCartForm.operation = "LOWER";
                    setShoppingCartForm(0);
                } else {
                    mShoppingCartForm.operation = "SAVE";
                    setShoppingCartForm(2);
                }
                return;
            } else {
                promptString = "請填寫庫存";
                showAlertDialog(promptString);
            }

        }

    }

    @OnClick(R.id.goods_distribution_layout)
    public void goods_distribution_layout() {
    }

    @OnClick(R.id.goods_classification_layout)
    public void goods_classification_layout() {
        Intent intent = new Intent(GoodsAddActivity.this, ClassificationManagementAcitivty.class);
        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        intent.putExtra("ShopsID", getIntent().getStringExtra("ShopId"));
        intent.putExtra("GoodsAddActivity", "GoodsAddActivity");
        intent.putExtra("selfCategoryId", mShoppingCartForm.selfCategoryId);
        intent.putExtra("selfSubCategoryId", mShoppingCartForm.selfSubCategoryId);
        startActivityForResult(intent, 1002);
    }

    @OnClick(R.id.goods_channelShow_layout)
    public void goods_channelShow_layout() {
        // PAPER goods cannot change the display channel. A null goodsType throws here.
        if (!mShoppingCartForm.goodsType .equals("PAPER")){
            new ActionSheetDialog(GoodsAddActivity.this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem(channelShowList, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    // which is 1-based. A value of 1 sets channelShow to an empty string, and 2 to
                    // 4 set it to "1" to "3". Other values leave the form unchanged but still set
                    // the label.
                    if (which == 1) {
                        mShoppingCartForm.channelShow = "";
                    } else if (which == 2) {
                        mShoppingCartForm.channelShow = "1";
                    } else if (which == 3) {
                        mShoppingCartForm.channelShow = "2";
                    } else if (which == 4) {
                        mShoppingCartForm.channelShow = "3";
                    }
                    // channelShowList must hold at least which entries; for example, which 3 reads
                    // index 2.
                    goods_tv_channelShow.setText(channelShowList.get(which - 1));

                }
            }).show();
        }

    }

    @OnClick(R.id.goods_category_layout)
    public void goods_category_layout() {
        Intent intent = new Intent(GoodsAddActivity.this, GoodsTypeActivity.class);
        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        intent.putExtra("index", index);
        startActivityForResult(intent, 10001);
    }

    @OnClick(R.id.goods_hotTag_layout)
    public void goods_hotTag_layout() {
        if(tagList.size()>0){
            LableDialog();
        }else {
            showAlertDialog("無活動標籤");
        }
    }

    @OnClick(R.id.goods_charging_bing_layout)
    public void goods_charging_bing_layout() {
        if(item !=null) {
            Intent intent = new Intent(GoodsAddActivity.this, ChargingActivity.class);
            intent.putExtra("goods_charging_bing_layout", "goods_charging_bing_layout");
            if (getIntent().getStringExtra("ShopId") != null) {
                // ShopId must be a numeric string here because it is parsed to Long. It is passed
                // as a Long under "ShopsID", while other screens get the raw string.
                intent.putExtra("ShopsID", Long.valueOf(getIntent().getStringExtra("ShopId")));
            }
            intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
            intent.putExtra("selfCategoryId", "" + item.getSelfCategoryID());
            intent.putExtra("goodsId", item.getId());
            intent.putExtra("goodsName", goods_etv_name.getText().toString());
            if (item.getGoodsFeedings().size() > 0) {
                MyLog.e("getGoodsFeedings","========"+item.getGoodsFeedings().size());
                // This changes the status of each feeding inside item itself, so the marks remain
                // on item after this screen is left.
                for (int i = 0; i < item.getGoodsFeedings().size(); i++) {
                    item.getGoodsFeedings().get(i).setStatus("新增加料");
                }
                intent.putExtra("goodsFeedings", (Serializable) item.getGoodsFeedings());
            }
            startActivity(intent);
        }
    }
    @OnClick(R.id.goods_bing_layout)
    public void goods_bing_layout(){
        if(item!=null){
            Intent intent = new Intent(GoodsAddActivity.this, GoodsBingPrintActivity.class);
            intent.putExtra("goodsId", item.getId());
            intent.putExtra("ShopId", getIntent().getStringExtra("ShopId"));
            intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
            startActivity(intent);
        }
    }
    @OnClick(R.id.goods_wait_hour_layout)
    public void goods_wait_hour_layout() {
        // Switching the unit resets the chosen amount, so a value picked in days is never read as
        // hours.
        waitTimeType = 1;
        waitTime = 0;
        goods_wait_tv.setText("");
        setWaitTimeView();
    }

    @OnClick(R.id.goods_wait_day_layout)
    public void goods_wait_day_layout() {
        waitTimeType = 2;
        waitTime = 0;
        goods_wait_tv.setText("");
        setWaitTimeView();
    }

    @OnClick(R.id.goods_iv_pickupStartDate)
    public void goods_iv_pickupStartDate() {//开始时间
        goods_tx_pickupStartDate.setText("");
    }

    @OnClick(R.id.goods_iv_pickupEndDate)
    public void goods_iv_pickupEndDate() {//结束时间
        goods_tx_pickupEndDate.setText("");
    }

    @OnClick(R.id.goods_tx_pickupStartDate)
    public void goods_tx_pickupStartDate() {
        new DateTimeUtils().showThisDate(this, goods_tx_pickupStartDate, handler2);
    }

    @OnClick(R.id.goods_tx_pickupEndDate)
    public void goods_tx_pickupEndDate() {
        new DateTimeUtils().showThisDate(this, goods_tx_pickupEndDate, handler2);
    }

    @OnClick(R.id.goods_goodsSpecifications)
    public void goods_goodsSpecifications() {
        // goodsSubType 1 edits specifications in a dialog. Other types need a saved goodsId before
        // the package screen can open, so an unsaved item (goodsId 0) is saved with mode 3
        // instead.
        if (goodsSubType == 1) {
            SpecificationsDialog();
        } else {
            if (mShoppingCartForm.goodsId == 0) {
                setShoppingCartForm(3);
            } else {
                Intent intent = new Intent(GoodsAddActivity.this, GoodPackageActivity.class);
                intent.putExtra("ShopsID", mShoppingCartForm.shopsId);
                intent.putExtra("goodsId", mShoppingCartForm.goodsId);
                intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                startActivity(intent);
            }
        }
    }

    /**
     * Fills wait with two-digit labels: "00" to "23" for hours, or "00" to "31" for days. This
     * keeps each label's index equal to its numeric value.
     */
    public void hours_dialog() {
        // wait must already be a list when this runs. It is cleared and refilled on every call.
        wait.clear();
        if (waitTimeType == 1) {//小时
            for (int i = 0; i < 24; i++) {
                if (i < 10) {
                    wait.add("0" + i);
                } else {
                    wait.add(String.valueOf(i));
                }
            }
        } else {//天
            for (int i = 0; i < 32; i++) {
                if (i < 10) {
                    wait.add("0" + i);
                } else {
                    wait.add(String.valueOf(i));
                }

            }
        }

        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_qualification_hours, null);
        RecyclerView mq_rv_day = (RecyclerView) view.findViewById(R.id.mq_rv_day);
        LinearLayout mq_rv_when = (LinearLayout) view.findViewById(R.id.mq_rv_when);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_next_ok = (TextView) view.findViewById(R.id.tv_next_ok);
        final WheelView dialog_wv_StartWeeks = (WheelView) view.findViewById(R.id.dialog_wv_StartWeeks);
        final WheelView dialog_wv_EndWeeks = (WheelView) view.findViewById(R.id.dialog_wv_EndWeeks);
        WheelView dialog_wv_StartTime = (WheelView) view.findViewById(R.id.dialog_wv_StartTime);
        WheelView dialog_wv_EndTime = (WheelView) view.findViewById(R.id.dialog_wv_EndTime);
        LinearLayout end_layout = (LinearLayout) view.findViewById(R.id.end_layout);
        end_layout.setVisibility(View.GONE);
        TextView dialog_tv_ = (TextView) view.findViewById(R.id.dialog_tv_);
        dialog_tv_.setText("-");
        dialog_wv_EndWeeks.setVisibility(View.GONE);
        dialog_tv_.setVisibility(View.GONE);
        tv_title.setText(waitTimeType == 1 ? "選擇小時" : "選擇天數");
        tv_next_ok.setText("完成");
        mq_rv_day.setVisibility(View.GONE);
        mq_rv_when.setVisibility(View.VISIBLE);
        tv_next_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zero shows "無". Any other value shows the number and unit; for example, 5 hours
                // shows as "5小時", because parsing "05" drops the leading zero.
                if (waitTime == 0 || waitTime == 0) {
                    goods_wait_tv.setText("無");
                } else {
                    String hour_day = waitTimeType == 1 ? "小時" : "天";
                    goods_wait_tv.setText(waitTime + hour_day );
                }
                waitDialog.dismiss();
            }
        });
        // waitTime also serves as the start index. This works only because each index matches its
        // label's value.
        dialog_wv_StartWeeks.setItems(wait, waitTime);
        if(!TextUtils.isEmpty(dialog_wv_StartWeeks.getSelectedItem())){
            // Reads the initial selection so waitTime is set even if the wheel is never moved.
            waitTime = Integer.valueOf(dialog_wv_StartWeeks.getSelectedItem());
        }
        dialog_wv_StartWeeks.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("dialog_wv_StartWeeks","============="+dialog_wv_StartWeeks.getSelectedItem());
                waitTime=Integer.valueOf(dialog_wv_StartWeeks.getSelectedItem());
            }
        });

        // If a dialog is already open, it stays, and the view built above is dropped.
        if (waitDialog != null && waitDialog.isShowing()) return;
        waitDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
        waitDialog.setContentView(view);
        waitDialog.show();
    }

    @OnClick(R.id.goods_btn_introduce)//富文本编辑
    public void goods_btn_introduce() {
        View view = LayoutInflater.from(this).inflate(R.layout.introduce_dialog, null);
        ImageView pro_delete = (ImageView) view.findViewById(R.id.introduce_iv_delete);
        introduce_edtx_introduce = (RichTextEditor) view.findViewById(R.id.introduce_edtx_introduce);
        introduce_photo = (Button) view.findViewById(R.id.introduce_photo);
        introduce_save = (Button) view.findViewById(R.id.introduce_save);
        // View.post runs the clear and reload on the UI thread once the editor view is attached.
        introduce_edtx_introduce.post(new Runnable() {
            @Override
            public void run() {
                goods_tx_introduce.clearAllLayout();
                introduce_edtx_introduce.clearAllLayout();
                // Loads the last saved text into the editor and the preview, both of which were
                // just cleared.
                showDataSync(intorduceName);
            }
        });
        introduce_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoDialog(1);
            }
        });
        introduce_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                introduceDialog.dismiss();
                goods_tx_introduce.post(new Runnable() {
                    @Override
                    public void run() {
                        goods_tx_introduce.clearAllLayout();
                        // intorduceName keeps the text, so the next opening of the editor starts
                        // from it.
                        intorduceName = getEditData();
                        showDataSync(getEditData());
                    }
                });
            }
        });
        pro_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                introduceDialog.dismiss();
            }
        });
        // Only one introduce dialog can be open at a time. A second tap while it shows does
        // nothing.
        if (introduceDialog != null && introduceDialog.isShowing()) return;
        introduceDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
        introduceDialog.setContentView(view);
        introduceDialog.show();
    }

}
