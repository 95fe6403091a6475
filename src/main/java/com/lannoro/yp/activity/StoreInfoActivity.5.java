package com.lannoro.yp.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.PrivilegeAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.model.PromotionForm;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.model.Time;
import com.lannoro.yp.model.TimeRange;
import com.lannoro.yp.ui.RangeSeekbar;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/**
 * Store settings screen. It covers the delivery range slider, the weekday delivery picker and the
 * delivery-method edit toggle. Choices end up in mPromotionForm and mShoppingCartForm.
 */
public class StoreInfoActivity extends CustomActivity {

    @BindView(R.id.mq_btn_deliveryHours)
    Button mq_btn_deliveryHours;
    @BindView(R.id.mq_tv_deliveryHour)
    TextView mq_tv_deliveryHour;
    @BindView(R.id.mq_deliveryHour_content)
    LinearLayout mq_deliveryHour_content;
    @BindView(R.id.deliveryHours_layout)
    RelativeLayout deliveryHours_layout;
    @BindView(R.id.store_scope_tv)
    TextView store_scope_tv;
    @BindView(R.id.store_distribution_tv)
    TextView store_distribution_tv;
    @BindView(R.id.distributions_btn_change)
    Button distributions_btn_change;
    @BindView(R.id.store_deliveryHours_layout)
    LinearLayout store_deliveryHours_layout;


    private RollerDialog rollerDialog;
    private TextView limit_tv_value;
    private OpenHour openHour;
    private OpenHour openHourMuiltes;
    /**
     * May stay null. Every write to it is guarded, and while it is null only openHour tracks the
     * weekday choices.
     */
    private OpenHour openHourMuiltes_Delivery;
    private ResourceApi mResourceApi;
    /**
     * Reset to 0 whenever the delivery-hour content is collapsed after the weekday dialog is
     * confirmed.
     */
    private int deliveryHour_status = 0;
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    private PromotionForm mPromotionForm = new PromotionForm();

    private double minRange = 0;//配送范围最小值(米)
    private double maxRange = 12000;//配送范围最大值(米)
    /**
     * True while the delivery-method list is in edit mode; the button then reads "complete".
     */
    boolean isChage = false;
    private List<BeanPurchaseServices> distributionDatelist = new ArrayList<>();

    /**
     * Comma-joined names of the selected weekday items.
     */
    private String HourName = "";

    /**
     * Shows the delivery-range dialog. Slider values are kept in metres in minRange and maxRange,
     * and are copied into mPromotionForm only when OK is pressed.
     */
    public void dialog_Limit() {
        //获取Dialog布局
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.dialog_select_limit, null);
        TextView ok = (TextView) view.findViewById(R.id.tv_ok);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        // Cancel is hidden, so OK is the only button that closes the dialog. The cancel listener
        // below is still attached.
        cancel.setVisibility(View.GONE);
        limit_tv_value = (TextView) view.findViewById(R.id.limit_tv_value);
        RangeSeekbar limit_rs_Distance = (RangeSeekbar) view.findViewById(R.id.limit_rs_Distance);
        RangeSeekbar limit_rs_ = (RangeSeekbar) view.findViewById(R.id.limit_rs_);
        limit_rs_Distance.setVisibility(View.VISIBLE);
        limit_rs_.setVisibility(View.GONE);
        // The slider bounds match the field defaults of 0 and 12000 metres.
        limit_rs_Distance.setRules(0f, 12000f);
        limit_rs_Distance.setOnRangeChangedListener(new RangeSeekbar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekbar rbar, float min, float max) {
                // Slider values arrive as floats and are truncated to int before setLimit.
                minRange = setLimit((int) min);
                maxRange = setLimit((int) max);
                limit_tv_value.setText(getString(R.string.Delivery_range) + "(" + minRange + "-" + maxRange + "m)");
            }
        });
        // The label shows the current minRange and maxRange. Slider moves change these fields even
        // if OK was never pressed, so an abandoned drag still shows here next time.
        limit_tv_value.setText(getString(R.string.Delivery_range) + "(" + minRange + "-" + maxRange + "m)");
        //确定按钮事件
        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // rollerDialog is assigned below before show, so it is set by the time this click
                // can happen.
                rollerDialog.dismiss();
                // Stored in kilometres: 12000 m becomes 12.0.
                mPromotionForm.minRange = minRange / 1000;
                mPromotionForm.maxRange = maxRange / 1000;
                // Doubles concatenate with a decimal part, so the default range reads
                // "0.0-12000.0m".
                store_scope_tv.setText(minRange + "-" + maxRange + "m");
            }
        });
        //取消按钮事件
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                rollerDialog.dismiss();
            }
        });
        // If a dialog is already open, the view inflated above is dropped and the open dialog
        // stays. Its listeners write the same fields.
        if (rollerDialog != null && rollerDialog.isShowing()) {
            return;
        }
        rollerDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
        rollerDialog.setContentView(view);
        rollerDialog.show();
    }

    //配送方式选择
    private RollerDialog distributionDialog;
    int i = 0;

    /**
     * Weekday picker. Aliases "0" to "6" map to the mon to sun range fields. Each toggle changes
     * openHour at once, but the form is only written on OK.
     */
    public void distributionWay_dialog() {
        // Created on demand so toggles made before any opening hours exist have a target.
        if (openHour == null) {
            openHour = new OpenHour();
        }
        //获取Dialog布局
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.dialog_distribution_way, null);
        Button distribution_ok = (Button) view.findViewById(R.id.distribution_ok);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.distribution_content);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        PrivilegeAdapter mPrivilegeAdapter = new PrivilegeAdapter(this, distributionDatelist);
        recyclerView.setAdapter(mPrivilegeAdapter);
        mPrivilegeAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
            public void onItemClick(View view, int position) {
                // Switching on a String throws NullPointerException if getAlias returns null, so
                // every item needs an alias. Aliases outside "0" to "6" only flip the selection
                // flag.
                if (mPrivilegeAdapter.list.get(position).isSelect()) {
                    switch (distributionDatelist.get(position).getAlias()) {
                        case "0":
                            // Deselecting a day removes its range entirely, in both hour objects.
                            openHour.monRange = null;
                            if (openHourMuiltes_Delivery != null) {
                                openHourMuiltes_Delivery.monRange = null;
                            }
                            break;
                        case "1":
                            openHour.tueRange = null;
                            if (openHourMuiltes_Delivery != null) {
                                openHourMuiltes_Delivery.tueRange = null;
                            }
                            break;
                        case "2":
                            openHour.wedRange = null;
                            if (openHourMuiltes_Delivery != null) {
                                openHourMuiltes_Delivery.wedRange = null;
                            }
                            break;
                        case "3":
                            openHour.thuRange = null;
                            if (openHourMuiltes_Delivery != null) {
                                openHourMuiltes_Delivery.thuRange = null;
                            }
                            break;
                        case "4":
                            openHour.friRange = null;
                            if (openHourMuiltes_Delivery != null) {
                                openHourMuiltes_Delivery.friRange = null;
                            }
                            break;
                        case "5":
                            openHour.satRange = null;
                            if (openHourMuiltes_Delivery != null) {
                                openHourMuiltes_Delivery.satRange = null;
                            }
                            break;
                        case "6":
                            openHour.sunRange = null;
                            if (openHourMuiltes_Delivery != null) {
                                openHourMuiltes_Delivery.sunRange = null;
                            }
                            break;
                    }
                    // Both lists are updated so they agree whether or not the adapter holds the
                    // same list instance.
                    distributionDatelist.get(position).setSelect(false);
                    mPrivilegeAdapter.list.get(position).setSelect(false);
                } else {
                    switch (distributionDatelist.get(position).getAlias()) {
                        case "0":
                            // A newly selected day defaults to the whole day, 00:00 to 23:59.
                            openHour.monRange = new TimeRange();
                            openHour.monRange.startTime = new Time();
                            openHour.monRange.endTime = new Time();
                            openHour.monRange.startTime.hour = 0;
                            openHour.monRange.startTime.minute = 0;
                            openHour.monRange.endTime.hour = 23;
                            openHour.monRange.endTime.minute = 59;
                            break;
                        case "1":
                            openHour.tueRange = new TimeRange();
                            openHour.tueRange.startTime = new Time();
                            openHour.tueRange.endTime = new Time();
                            openHour.tueRange.startTime.hour = 0;
                            openHour.tueRange.startTime.minute = 0;
                            openHour.tueRange.endTime.hour = 23;
                            openHour.tueRange.endTime.minute = 59;
                            break;
                        case "2":
                            openHour.wedRange = new TimeRange();
                            openHour.wedRange.startTime = new Time();
                            openHour.wedRange.endTime = new Time();
                            openHour.wedRange.startTime.hour = 0;
                            openHour.wedRange.startTime.minute = 0;
                            openHour.wedRange.endTime.hour = 23;
                            openHour.wedRange.endTime.minute = 59;
                            break;
                        case "3":
                            openHour.thuRange = new TimeRange();
                            openHour.thuRange.startTime = new Time();
                            openHour.thuRange.endTime = new Time();
                            openHour.thuRange.startTime.hour = 0;
                            openHour.thuRange.startTime.minute = 0;
                            openHour.thuRange.endTime.hour = 23;
                            openHour.thuRange.endTime.minute = 59;
                            break;
                        case "4":
                            openHour.friRange = new TimeRange();
                            openHour.friRange.startTime = new Time();
                            openHour.friRange.endTime = new Time();
                            openHour.friRange.startTime.hour = 0;
                            openHour.friRange.startTime.minute = 0;
                            openHour.friRange.endTime.hour = 23;
                            openHour.friRange.endTime.minute = 59;
                            break;
                        case "5":
                            openHour.satRange = new TimeRange();
                            openHour.satRange.startTime = new Time();
                            openHour.satRange.endTime = new Time();
                            openHour.satRange.startTime.hour = 0;
                            openHour.satRange.startTime.minute = 0;
                            openHour.satRange.endTime.hour = 23;
                            openHour.satRange.endTime.minute = 59;
                            break;
                        case "6":
                            openHour.sunRange = new TimeRange();
                            openHour.sunRange.startTime = new Time();
                            openHour.sunRange.endTime = new Time();
                            openHour.sunRange.startTime.hour = 0;
                            openHour.sunRange.startTime.minute = 0;
                            openHour.sunRange.endTime.hour = 23;
                            openHour.sunRange.endTime.minute = 59;
                            break;
                    }
                    // The multi-range object gets a fresh TimeRange(1) per day, not a copy of the
                    // whole-day range.
                    if (openHourMuiltes_Delivery != null) {

                        switch (distributionDatelist.get(position).getAlias()) {
                            case "0":
                                openHourMuiltes_Delivery.monRange = new TimeRange(1);
                                break;
                            case "1":
                                openHourMuiltes_Delivery.tueRange = new TimeRange(1);
                                break;
                            case "2":
                                openHourMuiltes_Delivery.wedRange = new TimeRange(1);
                                break;
                            case "3":
                                openHourMuiltes_Delivery.thuRange = new TimeRange(1);
                                break;
                            case "4":
                                openHourMuiltes_Delivery.friRange = new TimeRange(1);
                                break;
                            case "5":
                                openHourMuiltes_Delivery.satRange = new TimeRange(1);
                                break;
                            case "6":
                                openHourMuiltes_Delivery.sunRange = new TimeRange(1);
                                break;
                        }
                    }
                    distributionDatelist.get(position).setSelect(true);
                    mPrivilegeAdapter.list.get(position).setSelect(true);
                }
                mPrivilegeAdapter.notifyDataSetChanged();

            }
        });
        //确定按钮事件
        distribution_ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                distributionDialog.dismiss();
                // Rebuilt from scratch on each confirm so deselected days drop out.
                HourName = "";
                for (int i = 0; i < distributionDatelist.size(); i++) {
                    if (distributionDatelist.get(i).isSelect()) {
                        if (HourName.equals("")) {
                            HourName = distributionDatelist.get(i).getName();
                        } else {
                            HourName = HourName + "," + distributionDatelist.get(i).getName();
                        }
                        // Order matters here. While only one name has been joined, alias "7" hides
                        // the hours layout. Any later selection adds a comma and shows it again.
                        // With a single selection other than "7", or none at all, visibility is
                        // left as it was. For example, selecting "7" and then "0" ends visible.
                        if (HourName.indexOf(",") == -1) {
                            if (distributionDatelist.get(i).getAlias().equals("7")) {
                                store_deliveryHours_layout.setVisibility(View.GONE);
                            }
                        } else {
                            store_deliveryHours_layout.setVisibility(View.VISIBLE);
                        }
                    }
                }
                store_distribution_tv.setText(HourName);
                // openHour is encoded on every confirm. openHourMuiltes is written only when the
                // delivery object exists; otherwise the form keeps its previous value.
                mPromotionForm.openHour = openHour.GroupEncoding();
                if (openHourMuiltes_Delivery != null) {
                    mPromotionForm.openHourMuiltes = openHourMuiltes_Delivery.HourMuiltesEncoding();
                }
                //赋值给控件
                mq_tv_deliveryHour.setText(getDeliveryHourText_(StoreInfoActivity.this));
                // Confirming always collapses the delivery-hour panel and resets the button text.
                deliveryHour_status = 0;
                mq_deliveryHour_content.setVisibility(View.GONE);
                mq_btn_deliveryHours.setText(getString(R.string.Change));
                // An empty delivery-hour text hides the row, its label and the change button
                // together.
                if (TextUtils.isEmpty(getDeliveryHourText_(StoreInfoActivity.this))) {
                    deliveryHours_layout.setVisibility(View.GONE);
                    mq_tv_deliveryHour.setVisibility(View.GONE);
                    mq_btn_deliveryHours.setVisibility(View.GONE);
                } else {
                    mq_btn_deliveryHours.setVisibility(View.VISIBLE);
                    deliveryHours_layout.setVisibility(View.VISIBLE);
                    mq_tv_deliveryHour.setVisibility(View.VISIBLE);
                }

                boolean immediately = mPromotionForm.immediately;
            }
        });
        // Same rule as the range dialog: an open dialog is kept and the new view is dropped.
        if (distributionDialog != null && distributionDialog.isShowing()) {
            return;
        }
        distributionDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
        distributionDialog.setContentView(view);
        distributionDialog.show();

    }

    @OnClick(R.id.distributions_btn_change)
    public void distributions_btn_change() {
        // Edit-mode toggle. Entering selects every delivery method. Leaving clears them all,
        // logging each one's values first. Both paths then refresh the content.
        if (isChage) {
            if (mShoppingCartForm.distributions_list.size() > 0) {
                for (int i = 0; i < mShoppingCartForm.distributions_list.size(); i++) {
                    MyLog.e("getDistribution", "========" + mShoppingCartForm.distributions_list.get(i).getDistribution_());
                    MyLog.e("getPurchaseMoney", "========" + mShoppingCartForm.distributions_list.get(i).getPurchaseMoney_());
                    mShoppingCartForm.distributions_list.get(i).setSelect(false);

                }
            }
            distributions_btn_change.setText(getString(R.string.Change));
            isChage = false;
        } else {
            isChage = true;
            distributions_btn_change.setText(getString(R.string.complete));
            if (mShoppingCartForm.distributions_list.size() > 0) {
                for (int i = 0; i < mShoppingCartForm.distributions_list.size(); i++) {
                    mShoppingCartForm.distributions_list.get(i).setSelect(true);
                }
            }
        }
        setDistributions_Content();
    }

    /**
     * Submits mShoppingCartForm for the admin id passed in the launching intent's
     * "businessAdminId" extra.
     */
    public void geShopsAdminInfoApply() {
        mResourceApi.geShopsAdminInfoApply(token, getIntent().getStringExtra("businessAdminId"), mShoppingCartForm, new JSONObjectCallback() {
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            public void onResponse(JSONObject object) {
                MyLog.e("obj", "===========" + object);
                boolean success = object.optBoolean("success", false);
                // A missing resultCode defaults to 999999, which then goes to showCodeMessing.
                int resultCode = object.optInt("resultCode", 999999);
                // Only success together with code 0 counts as done and reloads through
                // getShopsAdmin. A response with success false and code 0 shows nothing.
                if (success) {
                    if (resultCode == 0) {
                        showAlertDialog("操作成功!");
                        getShopsAdmin();
                    } else {
                        showCodeMessing(resultCode);
                    }
                } else if (resultCode != 0) {
                    showCodeMessing(resultCode);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
