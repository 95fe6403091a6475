/*
 * Builds, edits or ends a promotion in one of two modes: group buying by default, or a timed
 * seckill sale when the intent carries a "seckill" extra. The setup hooks create the API client,
 * fill the picker lists, fetch the contact phone, then pick the mode and record status and, for an
 * existing record, load its details into the views. Picker dialogs and returned activity results
 * write into text views and the shared mPromotionAssembleForm. The add button checks the fields,
 * asks for confirmation, copies the view values into the form and submits it through
 * getPromotionAssembleApply. The shared rollerDialog, the picker index fields, title, type and
 * supCount link these steps.
 */
package com.lannoro.yp.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPromotion;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.PromotionAssembleForm;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.wheelview.Common;
import com.lannoro.yp.ui.wheelview.TimeRange;
import com.lannoro.yp.ui.wheelview.WheelView;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The screen is driven by intent extras: "seckill" picks the mode, "status" and "MarketingID" pick
 * an existing record, and "businessAdminId" is passed to most requests and to the goods picker.
 */
public class MarketingAddActivity extends CustomActivity {

    /**
     * Every network call goes through this client. onDestroy cancels its requests and clears it.
     */
    private ResourceApi mResourceApi;
    /**
     * One bottom dialog shared by MarketingDialog, Mydialog and setDate. Each of them builds its
     * content first, then shows a new dialog only when none is showing, so a second request while
     * a picker is open is dropped.
     */
    private RollerDialog rollerDialog;
    /**
     * The request body sent by getPromotionAssembleApply. A 10001 result replaces the whole object
     * with the returned form, so values set here earlier, such as shopsId, goodsEventType or
     * operation, survive only if the returned form carries them.
     */
    private PromotionAssembleForm mPromotionAssembleForm = new PromotionAssembleForm();
    @BindView(R.id.marketing_goods_iv)
    ImageView marketing_goods_iv;

    @BindView(R.id.marketing_number_iv)
    ImageView marketing_number_iv;

    @BindView(R.id.marketing_TimeLimit_iv)
    ImageView marketing_TimeLimit_iv;

    @BindView(R.id.marketing_startDate_iv)
    ImageView marketing_startDate_iv;

    @BindView(R.id.marketing_endDate_iv)
    ImageView marketing_endDate_iv;

    @BindView(R.id.marketing_startDate_layout)
    RelativeLayout marketing_startDate_layout;

    @BindView(R.id.marketing_endDate_layout)
    RelativeLayout marketing_endDate_layout;

    @BindView(R.id.marketing_goods_layout_)
    LinearLayout marketing_goods_layout_;

    @BindView(R.id.marketing_tv_goodsName)
    TextView marketing_tv_goodsName;

    @BindView(R.id.marketing_tv_originalPrice)
    TextView marketing_tv_originalPrice;

    @BindView(R.id.marketing_tv_number)
    TextView marketing_tv_number;

    @BindView(R.id.marketing_tv_startDate)
    TextView marketing_tv_startDate;

    @BindView(R.id.marketing_tv_seoStartDate)
    TextView marketing_tv_seoStartDate;

    @BindView(R.id.marketing_endDate_tv)
    TextView marketing_endDate_tv;

    @BindView(R.id.marketing_name_tv)
    TextView marketing_name_tv;

    @BindView(R.id.marketing_tv_seoEndDate)
    TextView marketing_tv_seoEndDate;

    @BindView(R.id.marketing_price)
    TextView marketing_price;

    @BindView(R.id.marketing_tv_TimeLimit)
    TextView marketing_tv_TimeLimit;

    @BindView(R.id.marketing_number_layout)
    RelativeLayout marketing_number_layout;

    @BindView(R.id.marketing_TimeLimit_layout)
    RelativeLayout marketing_TimeLimit_layout;

    @BindView(R.id.marketing_iv_goodslogo)
    ImageView marketing_iv_goodslogo;

    @BindView(R.id.marketing_row_goods)
    RowLayout marketing_row_goods;

    @BindView(R.id.marketing_goods_layout)
    LinearLayout marketing_goods_layout;

    @BindView(R.id.btn_nav_save)
    FancyButton btn_nav_save;

    @BindView(R.id.marketing_edtx_number)
    ClearEditText marketing_edtx_number;

    @BindView(R.id.marketing_btn_add)
    Button marketing_btn_add;

    @BindView(R.id.marketing_tv_price)
    ClearEditText marketing_tv_price;

    @BindView(R.id.seoStartDate_layout)
    LinearLayout seoStartDate_layout;

    @BindView(R.id.marketing_tv_SupCount)
    TextView marketing_tv_SupCount;

    @BindView(R.id.marketing_tv_name)
    TextView marketing_tv_name;

    @BindView(R.id.marketing_tv_GoodsNumber)
    ClearEditText marketing_tv_GoodsNumber;

    /**
     * Wheel items for the group size picker. initViews fills it with "1" to "10".
     */
    private List<String> numbers = new ArrayList<String>();
    /**
     * Wheel items for the time-limit picker: 148 entries, from 1 to 148, each followed by the
     * hours suffix. The suffix is stripped again before the hours are parsed to an int.
     */
    private List<String> timeLimits = new ArrayList<String>();

    @BindView(R.id.marketing_TimeLimit_layout_)
    LinearLayout marketing_TimeLimit_layout_;

    @BindView(R.id.marketing_GoodsNumber_layout)
    RelativeLayout marketing_GoodsNumber_layout;

    @BindView(R.id.marketing_SupCount_layout)
    RelativeLayout marketing_SupCount_layout;

    /**
     * Contact number from getAppInfo. It stays empty until that response arrives, and the contact
     * button and the clickable span do nothing while it is empty.
     */
    private String phone = "";
    /**
     * Message of the confirmation dialog, and also a mode flag. When it equals the Confirm_end
     * string, the add button skips the stock and purchase-limit checks, and confirming ends the
     * record instead of copying fields.
     */
    private String title = "";
    /**
     * Id of the first shop returned by getShopsAdmin. In seckill mode the goods picker will not
     * open while this is still empty.
     */
    private String ShopID = "";
    /**
     * Request type passed to getPromotionAssembleApply: 0 for group buying, set to 1 in initData
     * for seckill. MarketingDialog and setDate take a parameter with the same name that hides this
     * field.
     */
    private int type = 0;
    /**
     * Stock of the chosen goods. The seckill checks reject 0 and any entered quantity above it.
     */
    private int supCount = 0;
    /**
     * Wheel positions that let the pickers reopen on the last choice. Both lists start at 1, so a
     * loaded group size of 3 maps to index 2 and 24 hours maps to index 23.
     */
    private int numberIndex = 0;
    private int limitIndex = 0;

    @BindView(R.id.marketing_sw_purchasing)
    SwitchButton marketing_sw_purchasing;
    @BindView(R.id.marketing_sw_superposition)
    SwitchButton marketing_sw_superposition;

    @Override
    protected void setContentView() {
        // mResourceApi must exist before initViews and initData run, because both start requests
        // through it.
        setContentView(R.layout.activity_marketing_add);
        supportToolbar();
        setToolbarTitle(getString(R.string.Group_buying_add));
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    @Override
    protected void initViews() {
        super.initViews();

        // A single loop fills both lists. The group size list stops after 10 entries, while the
        // time-limit list gets all 148.
        for (int i = 1; i < 149; i++) {
            if (i < 11) {
                numbers.add("" + i);
            }
            timeLimits.add(i + getString(R.string.map_hours));
        }

        getAppInfo();
    }

    /**
     * Last item picked in MarketingDialog. The scroll listener and the OK handler both write it.
     */
    String number;

    /**
     * Shows a one-wheel picker. A type of 1 picks the group size from numbers; any other value
     * picks the time limit from timeLimits. The wheel opens at the stored index for that list.
     */
    public void MarketingDialog(int type) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_announcement_day, null);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView dialog_time = (TextView) view.findViewById(R.id.tv_next_ok);
        final WheelView dialog_wv_day = (WheelView) view.findViewById(R.id.dialog_wv_day);
        TextView txt_cancel = (TextView) view.findViewById(R.id.txt_cancel);
        if (type == 1) {
            tv_title.setText(getString(R.string.Choose_group_number));
            dialog_wv_day.setItems(numbers, numberIndex);
        } else {
            tv_title.setText(getString(R.string.Set_Time_limit));
            dialog_wv_day.setItems(timeLimits, limitIndex);
        }
        // OK copies the selected item text into the matching view. That text is the only place the
        // choice is kept until the form is filled on submit.
        dialog_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rollerDialog.dismiss();
                number = dialog_wv_day.getSelectedItem();
                if (type == 1) {
                    marketing_tv_number.setText(number);
                } else {
                    marketing_tv_TimeLimit.setText(number);
                }
            }
        });
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rollerDialog.dismiss();
            }
        });
        // Each scroll stores the position at once, so a cancelled dialog still reopens at the
        // scrolled position even though the text view is unchanged.
        dialog_wv_day.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, String number1) {
                if (type == 1) {
                    numberIndex = position;
                } else {
                    limitIndex = position;
                }
                Log.e("dialog_wv_day", "=============" + dialog_wv_day.getSelectedItem());
                number = dialog_wv_day.getSelectedItem();
            }
        });
        // Returns early if a picker is already open. The view and listeners built above are then
        // discarded.
        if (rollerDialog != null && rollerDialog.isShowing()) {
            return;
        }
        rollerDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
        rollerDialog.setContentView(view);
        rollerDialog.show();
    }


    /**
     * A confirmation dialog that shows the contact phone as a tapped link and submits the
     * group-buying form on OK.
     */
    public void Mydialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView txt_ok = (TextView) view.findViewById(R.id.txt_ok);
        TextView view_title = (TextView) view.findViewById(R.id.view_title);
        TextView txt_cancel = (TextView) view.findViewById(R.id.txt_cancel);
        TextView view_phone = (TextView) view.findViewById(R.id.view_phone);
        // The message is formatted with the phone as argument. The span range assumes the phone is
        // the last part of the formatted text: for a 30-character message and an 8-digit phone,
        // the span covers characters 22 to 30.
        if (!TextUtils.isEmpty(phone)) {
            String str = getString(R.string.Please_information_correct, "" + phone);
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append(getString(R.string.Please_information_correct, "" + phone));
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (TextUtils.isEmpty(phone)) {
                        return;
                    }
                    IntentBuilder.callPhone(mContext, phone);
                }
            };

            // Both spans use the same range, so the link text is also shown in the accent colour.
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#61C1D9"));

            // The phone number sits at the end of the message and is made clickable
            spannableString.setSpan(clickableSpan, str.length() - phone.length(), str.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(colorSpan, str.length() - phone.length(), str.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan.
            view_title.setMovementMethod(LinkMovementMethod.getInstance());

            view_title.setText(spannableString);
        } else {
            // With no phone loaded, the message is formatted with an empty argument and no link is
            // added.
            view_title.setText(getString(R.string.Please_information_correct, ""));
        }

        view_phone.setVisibility(View.GONE);
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rollerDialog.dismiss();
            }
        });
        txt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK copies the current view values into the form in the same way as the
                // group-buying branch of the add button's confirm handler. limitQuantity is only
                // overwritten when the field is not empty, so an empty field keeps the form's
                // earlier value.
                rollerDialog.dismiss();
                mPromotionAssembleForm.limit = marketing_sw_purchasing.isChecked();
                mPromotionAssembleForm.prmotionAdds = marketing_sw_superposition.isChecked();
                mPromotionAssembleForm.startDate = TimeUtils.getStringToDate_(marketing_tv_startDate.getText().toString());
                mPromotionAssembleForm.endDate = TimeUtils.getStringToDate_(marketing_endDate_tv.getText().toString());
                if(!TextUtils.isEmpty(marketing_edtx_number.getText().toString())){
                    mPromotionAssembleForm.limitQuantity=Integer.valueOf(marketing_edtx_number.getText().toString());
                }
                mPromotionAssembleForm.count = marketing_tv_number.getText().toString();
                // The time-limit text must be one of the wheel entries, because what remains after
                // the suffix is removed is parsed as an integer. For example, "12" plus the suffix
                // becomes 12.
                mPromotionAssembleForm.userAssembleDate = Integer.valueOf(marketing_tv_TimeLimit.getText().toString().replace(getString(R.string.map_hours), ""));
                mPromotionAssembleForm.price = marketing_tv_price.getText().toString();

                getPromotionAssembleApply();
            }
        });
        if (rollerDialog != null && rollerDialog.isShowing()) {
            return;
        }
        rollerDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle, 1);
        rollerDialog.setContentView(view);
        rollerDialog.show();
    }

    /**
     * Results are told apart by resultCode, not by requestCode. 10001 returns a whole form, and
     * 10002 returns a single goods bean.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A form picked in RecruitmentContactActivity replaces the current one. The goods block
        // switches from the empty prompt to the filled card.
        if (resultCode == 10001) {
            if (data != null) {
                if (data.getSerializableExtra("PromotionAssembleForm") != null) {
                    mPromotionAssembleForm = (PromotionAssembleForm) data.getSerializableExtra("PromotionAssembleForm");
                    marketing_goods_layout.setVisibility(View.GONE);
                    marketing_goods_layout_.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(mPromotionAssembleForm.logo)) {
                        Glide.with(this).load(mPromotionAssembleForm.logo).asBitmap().into(marketing_iv_goodslogo);
                    }
                    marketing_tv_goodsName.setText(mPromotionAssembleForm.name);
                    marketing_tv_originalPrice.setText(mPromotionAssembleForm.originalPrice);
                    // The form's endDate is in milliseconds and is shown in the end-date field.
                    // The start-date field is left as it was.
                    Date d = new Date();
                    d.setTime(mPromotionAssembleForm.endDate);
                    marketing_endDate_tv.setText(TimeUtils.formatTime(d));
                    // Service tags are rebuilt from the JSON in purchaseServerPromises.
                    // removeAllViews first keeps repeated picks from stacking tags.
                    if (mPromotionAssembleForm.purchaseServerPromises != null) {
                        marketing_row_goods.removeAllViews();
                        List<BaseBean> beanList = JSONUtils.getJSONArray(mPromotionAssembleForm.purchaseServerPromises);
                        if (beanList != null && beanList.size() > 0) {
                            for (BaseBean baseBean : beanList) {
                                BeanPurchaseServices item = new BeanPurchaseServices(baseBean);
                                marketing_row_goods.addView(createView(item.getServerTitle()), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            }
                        }
                    }
                }
            }
        } else if (resultCode == 10002) {
            if (data != null) {
                if (data.getSerializableExtra("goods") != null) {
                    BeanPorcelainsGroups beanPorcelainsGroups = (BeanPorcelainsGroups) data.getSerializableExtra("goods");
                    mPromotionAssembleForm.goodsId = beanPorcelainsGroups.getId();
                    supCount = beanPorcelainsGroups.getSupCount();
                    marketing_tv_SupCount.setText(beanPorcelainsGroups.getSupCount() + "");
                    if (beanPorcelainsGroups.getGoodsType().equals("ENTITY")) {
                        getGoodsDetail();
                    }
                    if (!TextUtils.isEmpty(beanPorcelainsGroups.getFullName())) {
                        mPromotionAssembleForm.titleTC = beanPorcelainsGroups.getFullName();
                    } else {
                        mPromotionAssembleForm.titleTC = beanPorcelainsGroups.getSignName();
                    }
                    mPromotionAssembleForm.descriptionTC = beanPorcelainsGroups.getDescription();
                    // A missing subCategoryIds extra gives a category id of 0.
                    mPromotionAssembleForm.selfCategoryId = data.getLongExtra("subCategoryIds", 0);
                    MyLog.e("subCategoryIds", "==========" + data.getLongExtra("subCategoryIds", 0));
                    marketing_goods_layout.setVisibility(View.GONE);
                    marketing_goods_layout_.setVisibility(View.VISIBLE);
                    if (beanPorcelainsGroups.getPhotos() != null) {
                        if (beanPorcelainsGroups.getPhotos().size() > 0) {
                            Glide.with(this).load(beanPorcelainsGroups.getPhotos().get(0)).asBitmap().into(marketing_iv_goodslogo);
                        }
                    }
                    marketing_tv_goodsName.setText(mPromotionAssembleForm.titleTC);
                    marketing_tv_originalPrice.setText(beanPorcelainsGroups.getOldPrice() + "");
                    marketing_tv_SupCount.setText(beanPorcelainsGroups.getSupCount() + "");
                }
            }
        }

    }

    /**
     * Both branches pass the same extras. Seckill mode adds ShopID and returns without doing
     * anything while getShopsAdmin has not yet filled it. onActivityResult reads the outcome from
     * the result code.
     */
    public void startRecruitmentContactActivity() {

        Intent intent;
        if (getIntent().getStringExtra("seckill") != null) {
            if (TextUtils.isEmpty(ShopID)) {
                return;
            }
            intent = new Intent(this, RecruitmentContactActivity.class);
            intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
            intent.putExtra("PromotionAssembleForm", mPromotionAssembleForm);
            intent.putExtra("MarketingAddActivity", "MarketingAddActivity");
            intent.putExtra("ShopID", ShopID);
        } else {
            intent = new Intent(this, RecruitmentContactActivity.class);
            intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
            intent.putExtra("PromotionAssembleForm", mPromotionAssembleForm);
            intent.putExtra("MarketingAddActivity", "MarketingAddActivity");
        }
        startActivityForResult(intent, 10001);
    }

    @OnClick(R.id.marketing_goods_layout)
    public void marketing_goods_layout() {
        startRecruitmentContactActivity();
    }

    @OnClick(R.id.marketing_goods_layout_)
    public void marketing_goods_layout_() {
        startRecruitmentContactActivity();
    }

    /**
     * Group size and time limit share MarketingDialog, told apart by 1 and 2.
     */
    @OnClick(R.id.marketing_number_layout)
    public void marketing_number_layout() {
        MarketingDialog(1);
    }

    @OnClick(R.id.marketing_TimeLimit_layout)
    public void marketing_TimeLimit_layout() {
        MarketingDialog(2);
    }

    /**
     * setDate codes: 1 is the start date, 2 the end date, 3 the seo start date and 4 the seo end
     * date. Each one keeps its own wheel positions and target text view.
     */
    @OnClick(R.id.marketing_endDate_layout)
    public void marketing_endDate_layout() {
        setDate(2);
    }

    @OnClick(R.id.marketing_seoStartDate_layout)
    public void marketing_seoStartDate_layout() {
        setDate(3);
    }

    @OnClick(R.id.marketing_seoEndDate_layout)
    public void marketing_seoEndDate_layout() {
        setDate(4);
    }

    @OnClick(R.id.marketing_startDate_layout)
    public void marketing_startDate_layout() {
        setDate(1);
    }

    /**
     * Sends the form with the current type, token and businessAdminId. The progress dialog shown
     * here is hidden in onFinish, whatever the outcome.
     */
    public void getPromotionAssembleApply() {
        showProgressDialog();
        mResourceApi.getPromotionAssembleApply(type, token, getIntent().getStringExtra("businessAdminId"), mPromotionAssembleForm, new JSONObjectCallback() {

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=========" + response);
                if (response.optBoolean("success", false)) {
                    // The code is read from "resultCode" in seckill mode and from "errorCode"
                    // otherwise. A missing key gives 112399, which has no case and so falls to the
                    // system-exception alert.
                    int resultCode = response.optInt((getIntent().getStringExtra("seckill") != null) ? "resultCode" : "errorCode", 112399);
                    switch (resultCode) {
                        // 170401 means the login is used on another device. The user is sent to
                        // the login screen.
                        case 170401:
                            showToast(getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(MarketingAddActivity.this);
                            break;
                        // On success an UPDATE_MARKETING_INFO broadcast announces the change. The
                        // success message depends on the status extra: published records get the
                        // ended message, draft or applied records the edited message, and new
                        // records the added message.
                        case 0:
                            Intent intent = new Intent("UPDATE_MARKETING_INFO");
                            MarketingAddActivity.this.sendBroadcast(intent);
                            String title;
                            if (getIntent().getStringExtra("status") != null) {
                                switch (getIntent().getStringExtra("status")) {
                                    case "PUBLISH":
                                    case "PUBLISHED":
                                        title = "結束成功";
                                        break;
                                    case "DRAFT":
                                    case "APPLY":
                                        title = "修改成功";
                                        break;
                                    default:
                                        title = "添加成功";
                                        break;
                                }

                            } else {
                                title = "添加成功";
                            }
                            // The alert cannot be cancelled, so its confirm button, which closes
                            // the activity, is the only way out.
                            new AlertDialog.Builder(MarketingAddActivity.this, R.style.CustomAlertDialogStyle)
                                    .setMessage(title)
                                    .setCancelable(false)
                                    .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();

                            break;
                        // These three codes each map to their own business-rule alert: a different
                        // business, a promotion that already exists, or one already submitted.
                        case 112301:
                            showAlertDialog(getString(R.string.Different_businesses));
                            break;
                        case 112302:
                            showAlertDialog(getString(R.string.Promotion_exist));
                            break;
                        case 112303:
                            showAlertDialog(getString(R.string.Promotion_submitted));
                            break;
                        default:
                            showAlertDialog(getString(R.string.System_exception));
                            break;
                    }
                } else {
                    showAlertDialog(getString(R.string.System_exception));
                }
            }

            // Errors show the system exception alert. onFinish still hides the progress dialog.
            @Override
            public void onError(Throwable throwable) {
                showAlertDialog(getString(R.string.System_exception));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }


    /**
     * Checks the fields for the current mode and then asks for confirmation. The first failing
     * check shows an alert and stops.
     */
    @OnClick(R.id.marketing_btn_add)
    public void marketing_btn_add() {

        if (getIntent().getStringExtra("seckill") != null) {
            // Seckill needs a chosen goods id, a price and a total quantity. When not ending the
            // sale, the stock must be above 0 and the quantity may not exceed it. For example,
            // stock 5 with 8 entered is rejected.
            if (mPromotionAssembleForm.goodsId == 0) {
                DialogUtils.showAlertDialog(this, "請選擇商品");
                return;
            } else if (TextUtils.isEmpty(marketing_tv_price.getText().toString())) {
                DialogUtils.showAlertDialog(this, "請填寫秒殺售價");
                return;
            } else if (TextUtils.isEmpty(marketing_tv_GoodsNumber.getText().toString())) {
                DialogUtils.showAlertDialog(this, "請設置秒殺商品總數");
                return;
            } else {
                if (!title.equals(getString(R.string.Confirm_end))) {
                    if (supCount == 0) {
                        DialogUtils.showAlertDialog(this, "庫存不足");
                        return;
                    } else if (Integer.valueOf(marketing_tv_GoodsNumber.getText().toString()) > supCount) {
                        DialogUtils.showAlertDialog(this, "秒殺數量不能大於庫存數");
                        return;
                    }
                }
            }
        } else {
            // Group buying needs a promotionId, which is only set by a loaded detail record. It
            // also needs a price, a group size and a time limit.
            if (mPromotionAssembleForm.promotionId == 0) {
                DialogUtils.showAlertDialog(this, "選擇拼團商品");
                return;
            } else if (TextUtils.isEmpty(marketing_tv_price.getText().toString())) {
                DialogUtils.showAlertDialog(this, getString(R.string.Enter_buying_price));
                return;
            } else if (TextUtils.isEmpty(marketing_tv_number.getText().toString())) {
                DialogUtils.showAlertDialog(this, getString(R.string.Choose_group_number));
                return;
            } else if (TextUtils.isEmpty(marketing_tv_TimeLimit.getText().toString())) {
                DialogUtils.showAlertDialog(this, getString(R.string.Set_Time_limit));
                return;
            }
        }

        // Skipped when ending. With the purchase-limit switch on, the limit must be filled in and
        // not 0.
        if (!title.equals(getString(R.string.Confirm_end))) {
            if (marketing_sw_purchasing.isChecked()) {
                if (TextUtils.isEmpty(marketing_edtx_number.getText().toString())) {
                    DialogUtils.showAlertDialog(this, "填寫每人限購");
                    return;
                } else if (Integer.valueOf(marketing_edtx_number.getText().toString()) == 0) {
                    DialogUtils.showAlertDialog(this, getString(R.string.limit_greater));
                    return;
                }
            }
        }


        // The positive button is labelled cancel and only closes the dialog. The negative button,
        // labelled Confirm_service, fills the form and submits.
        AlertDialog.Builder builder = new AlertDialog.Builder(MarketingAddActivity.this, R.style.CustomAlertDialogStyle)
                .setMessage(title)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setNegativeButton(getString(R.string.Confirm_service), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Ending does not copy any fields. Group buying sets status END, and
                        // seckill sets operation DELETE.
                        if (title.equals(getString(R.string.Confirm_end))) {
                            if (getIntent().getStringExtra("seckill") == null) {
                                mPromotionAssembleForm.status = "END";
                            } else {
                                mPromotionAssembleForm.operation = "DELETE";
                            }
                        } else {
                            // Group buying uses the limit, prmotionAdds, startDate and endDate
                            // fields, and takes the group size from the picker text.
                            if (getIntent().getStringExtra("seckill") == null) {
                                mPromotionAssembleForm.limit = marketing_sw_purchasing.isChecked();
                                mPromotionAssembleForm.prmotionAdds = marketing_sw_superposition.isChecked();
                                mPromotionAssembleForm.startDate = TimeUtils.getStringToDate_(marketing_tv_startDate.getText().toString());
                                mPromotionAssembleForm.endDate = TimeUtils.getStringToDate_(marketing_endDate_tv.getText().toString());
                                if (!TextUtils.isEmpty(marketing_edtx_number.getText().toString())) {
                                    mPromotionAssembleForm.limitQuantity = Integer.valueOf(marketing_edtx_number.getText().toString());
                                }
                                mPromotionAssembleForm.count = marketing_tv_number.getText().toString();
                                mPromotionAssembleForm.userAssembleDate = Integer.valueOf(marketing_tv_TimeLimit.getText().toString().replace(getString(R.string.map_hours), ""));
                                mPromotionAssembleForm.price = marketing_tv_price.getText().toString();

                            } else {
                                // Seckill writes to separate field names, adds the two seo dates,
                                // and takes the count from the quantity field instead of the
                                // group-size picker.
                                mPromotionAssembleForm.isLimitQuantity = marketing_sw_purchasing.isChecked();
                                mPromotionAssembleForm.isAddPromotion = marketing_sw_superposition.isChecked();
                                mPromotionAssembleForm.validStartDate = TimeUtils.getStringToDate_(marketing_tv_startDate.getText().toString());
                                mPromotionAssembleForm.validEndDate = TimeUtils.getStringToDate_(marketing_endDate_tv.getText().toString());
                                mPromotionAssembleForm.seoEndDate = TimeUtils.getStringToDate_(marketing_tv_seoEndDate.getText().toString());
                                mPromotionAssembleForm.seoStartDate = TimeUtils.getStringToDate_(marketing_tv_seoStartDate.getText().toString());
                                if (!TextUtils.isEmpty(marketing_edtx_number.getText().toString())) {
                                    mPromotionAssembleForm.limitQuantity = Integer.valueOf(marketing_edtx_number.getText().toString());
                                }
                                mPromotionAssembleForm.count = marketing_tv_GoodsNumber.getText().toString();
                                mPromotionAssembleForm.price = marketing_tv_price.getText().toString();
                                // Restarting an ended seckill record sends it again as a SUBMIT
                                // operation.
                                if (getIntent().getStringExtra("status") != null) {
                                    if (getIntent().getStringExtra("status").equals("END")) {
                                        mPromotionAssembleForm.operation = "SUBMIT";
                                    }
                                }
                            }


                        }
                        getPromotionAssembleApply();
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Builds one service tag: 12sp text in the merchants_tag colour, with the service icon on the
     * left at 6dp padding. It is added to marketing_row_goods with wrap-content size.
     */
    public TextView createView(String title_) {
        TextView textView = new TextView(MarketingAddActivity.this);
        textView.setTextSize(12);
        textView.setCompoundDrawablePadding(DisplayUtil.dip2px(MarketingAddActivity.this, 6f));
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ourchase_server_icon, 0, 0, 0);
        textView.setTextColor(getResources().getColor(R.color.merchants_tag));
        textView.setText(title_);
        return textView;
    }

    /**
     * The toolbar save button is relabelled "Contact us" in initData and only dials the loaded
     * phone number.
     */
    @OnClick(R.id.btn_nav_save)
    public void btn_nav_save() {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        IntentBuilder.callPhone(mContext, phone);
    }

    /**
     * Requests are cancelled before super.onDestroy, so callbacks do not run against the closing
     * screen through this client.
     */
    @Override
    protected void onDestroy() {
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }

    // 聯系方式
    public void getAppInfo() {
        // Asks for the "settlement" info block and keeps the val of the first entry in infos as
        // the contact phone.
        mResourceApi.getAppInfo("settlement", new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "========" + response);
                if (response.optBoolean("success", false)) {
                    JSONArray array = response.optJSONArray("infos");
                    phone = array.optJSONObject(0).optString("val");
                }
            }

            // On failure the phone stays empty, so the contact features do nothing.
            @Override
            public void onError(Throwable throwable) {

            }
        });

    }

    /**
     * Dates can be picked from now up to 90 days ahead, counted in calendar days from the current
     * clock time. The range is rebuilt on each setDate call, so it moves with the clock.
     */
    private TimeRange getTimeRange() {
        Calendar calendar = Calendar.getInstance();
        Calendar laterCalendar = Calendar.getInstance();
        laterCalendar.add(Calendar.DAY_OF_YEAR, 90);
        TimeRange timeRange = new TimeRange();
        timeRange.setStart_time(calendar.getTime());
        timeRange.setEnd_time(laterCalendar.getTime());
        return timeRange;
    }

    /**
     * Saved day, hour and minute positions for the four date pickers. Type 1 uses startDateIndex,
     * startDateIndex_ and startDateIndex_3. Type 2 uses the endDateIndex set. Type 3 uses
     * startDateIndex2, startDateIndex_2 and startDateIndex_4. Type 4 uses endDateIndex2,
     * endDateIndex_2 and endDateIndex_4.
     */
    private int startDateIndex = 0;
    private int endDateIndex = 0;
    private int startDateIndex_ = 0;
    private int endDateIndex_ = 0;
    private int startDateIndex_3 = 0;
    private int endDateIndex_3 = 0;
    private int startDateIndex2 = 0;
    private int endDateIndex2 = 0;
    private int startDateIndex_2 = 0;
    private int endDateIndex_2 = 0;
    private int startDateIndex_4 = 0;
    private int endDateIndex_4 = 0;


    /**
     * Shows a three-wheel day, hour and minute picker. type picks which saved positions it opens
     * at and which text view the OK button fills.
     */
    public void setDate(final int type) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_date_time, null);
        final WheelView wv1 = (WheelView) view.findViewById(R.id.wv1);
        final WheelView wv2 = (WheelView) view.findViewById(R.id.wv2);
        final WheelView wv3 = (WheelView) view.findViewById(R.id.wv3);
        final TimeRange timeRange = getTimeRange();
        // The hour and minute wheels start from the lists for the range's first day, whatever day
        // is restored. They are rebuilt for the chosen day only after the day wheel fires its
        // listener.
        if (type == 1) {
            wv1.setItems(Common.buildDays(timeRange), startDateIndex);
            wv2.setItems(Common.buildHourListStart(timeRange), startDateIndex_);
            wv3.setItems(Common.buildMinuteListStart(timeRange), startDateIndex_3);
        } else if (type == 2) {
            wv1.setItems(Common.buildDays(timeRange), endDateIndex);
            wv2.setItems(Common.buildHourListStart(timeRange), endDateIndex_);
            wv3.setItems(Common.buildMinuteListStart(timeRange), endDateIndex_3);
        }else if (type == 3) {
            wv1.setItems(Common.buildDays(timeRange), startDateIndex2);
            wv2.setItems(Common.buildHourListStart(timeRange), startDateIndex_2);
            wv3.setItems(Common.buildMinuteListStart(timeRange), startDateIndex_4);
        }else if (type == 4) {
            wv1.setItems(Common.buildDays(timeRange), endDateIndex2);
            wv2.setItems(Common.buildHourListStart(timeRange), endDateIndex_2);
            wv3.setItems(Common.buildMinuteListStart(timeRange), endDateIndex_4);
        }

        wv1.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                if (type == 1) {
                    startDateIndex = selectedIndex;
                } else if (type == 2) {
                    endDateIndex = selectedIndex;
                }else if (type == 3) {
                    startDateIndex2 = selectedIndex;
                }else if (type == 4) {
                    endDateIndex2= selectedIndex;
                }
                // reload hours
                List<String> hours = Common.buildHoursByDay(wv1, timeRange);
                // The new hour list can differ for the first day of the range, so the old hour is
                // looked up by its text to keep it selected when it is still offered.
                int hourSelectedIndex = hours.indexOf(wv2.getSelectedItem());
                wv2.setItems(hours, hourSelectedIndex);

                // reload minute
                List<String> minutes = Common.buildMinutesByDayHour(wv1, wv2, timeRange);
                // The minutes are rebuilt after the hours because they depend on both the day and
                // the hour.
                int minuteSelectedIndex = minutes.indexOf(wv3.getSelectedItem());
                wv3.setItems(minutes, minuteSelectedIndex);
            }
        });

        // A change of hour rebuilds only the minute list, again keeping the old minute by its
        // text.
        wv2.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                if (type == 1) {
                    startDateIndex_ = selectedIndex;
                } else if (type == 2) {
                    endDateIndex_ = selectedIndex;
                }else if (type == 3) {
                    startDateIndex_2 = selectedIndex;
                }else if (type == 4) {
                    endDateIndex_2 = selectedIndex;
                }
                // reload minute
                List<String> minutes = Common.buildMinutesByDayHour(wv1, wv2, timeRange);
                int minuteSelectedIndex = minutes.indexOf(wv3.getSelectedItem());
                wv3.setItems(minutes, minuteSelectedIndex);
            }
        });

        // The minute wheel has no dependent wheels, so it only saves its position.
        wv3.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                if (type == 1) {
                    startDateIndex_3 = selectedIndex;
                } else if (type == 2) {
                    endDateIndex_3 = selectedIndex;
                }else if (type == 3) {
                    startDateIndex_4 = selectedIndex;
                }else if (type == 4) {
                    endDateIndex_4 = selectedIndex;
                }
            }
        });

        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rollerDialog.dismiss();
                String day = wv1.getSelectedItem();
                String hour = wv2.getSelectedItem();
                String minute = wv3.getSelectedItem();
                // Hour and minute are joined and parsed together with the day into a time in
                // milliseconds. The shown text is the day string, a space, and the formatted time.
                Long del = Common.dateTimeFromCustomStr(day, hour + minute);
                String time = day + " " + Common.timeToStr(del);
                if (type == 1) {
                    marketing_tv_startDate.setText(time);
                } else if (type == 2) {
                    marketing_endDate_tv.setText(time);
                } else if (type == 3) {
                    marketing_tv_seoStartDate.setText(time);
                } else if (type == 4) {
                    marketing_tv_seoEndDate.setText(time);
                }

            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rollerDialog.dismiss();
            }
        });

        if (rollerDialog != null && rollerDialog.isShowing()) {
            return;
        }
        rollerDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
        rollerDialog.setContentView(view);
        rollerDialog.show();
    }

    @Override
    protected void initData() {
        super.initData();

        btn_nav_save.setVisibility(View.VISIBLE);
        btn_nav_save.setText(getString(R.string.Contact_us));
        Date date = new Date();
        marketing_tv_startDate.setText(TimeUtils.formatTime(date));
        marketing_endDate_tv.setText(TimeUtils.formatTime(date));
        marketing_tv_seoStartDate.setText(TimeUtils.getCurrentTime_Yesterday_1());
        marketing_tv_seoEndDate.setText(TimeUtils.formatTime(date));

        title = getString(R.string.Confirm_submit);

        // Seckill mode shows the seo dates, the quantity and the stock rows, and hides group size
        // and time limit. It sets type 1, event type SECKILLING and operation SUBMIT, then loads
        // the shop id that the goods picker needs.
        if (getIntent().getStringExtra("seckill") != null) {
            setToolbarTitle("秒殺");
            seoStartDate_layout.setVisibility(View.VISIBLE);
            marketing_GoodsNumber_layout.setVisibility(View.VISIBLE);
            marketing_number_layout.setVisibility(View.GONE);
            marketing_TimeLimit_layout_.setVisibility(View.GONE);
            marketing_price.setText(getString(R.string.Seckill_price));
            marketing_tv_price.setHint(getString(R.string.Please_seckill_price));
            marketing_tv_name.setText(getString(R.string.Choose_seckill_product));
            marketing_name_tv.setText(getString(R.string.original_price));
            marketing_SupCount_layout.setVisibility(View.VISIBLE);
            type = 1;
            mPromotionAssembleForm.goodsEventType = "SECKILLING";
            mPromotionAssembleForm.operation = "SUBMIT";

            getShopsAdmin();

        }
        // A status extra means an existing record. The filled goods card is shown instead of the
        // empty prompt.
        if (getIntent().getStringExtra("status") != null) {
            marketing_goods_layout.setVisibility(View.GONE);
            marketing_goods_layout_.setVisibility(View.VISIBLE);
            setToolbarTitle(getString(R.string.map_detail));
            switch (getIntent().getStringExtra("status")) {
                // Published records become read-only: inputs and pickers are turned off and their
                // arrows hidden. The button and title switch to Confirm_end, and the record id is
                // parsed from the MarketingID extra, which must be numeric.
                case "PUBLISHED":
                case "PUBLISH":
                    marketing_tv_price.setFocusable(false);
                    marketing_tv_price.setFocusableInTouchMode(false);
                    marketing_edtx_number.setFocusable(false);
                    marketing_edtx_number.setFocusableInTouchMode(false);
                    marketing_tv_price.setEnabled(false);
                    marketing_edtx_number.setEnabled(false);
                    marketing_sw_purchasing.setEnabled(false);
                    marketing_sw_superposition.setEnabled(false);

                    marketing_goods_layout_.setEnabled(false);
                    marketing_startDate_layout.setEnabled(false);
                    marketing_endDate_layout.setEnabled(false);
                    marketing_number_layout.setEnabled(false);
                    marketing_TimeLimit_layout.setEnabled(false);
                    marketing_tv_GoodsNumber.setFocusable(false);
                    marketing_tv_GoodsNumber.setFocusableInTouchMode(false);
                    marketing_goods_iv.setVisibility(View.GONE);
                    marketing_startDate_iv.setVisibility(View.GONE);
                    marketing_endDate_iv.setVisibility(View.GONE);
                    marketing_number_iv.setVisibility(View.GONE);
                    marketing_TimeLimit_iv.setVisibility(View.GONE);
                    title = getString(R.string.Confirm_end);
                    marketing_btn_add.setText(getString(R.string.Confirm_end));
                    mPromotionAssembleForm.Id = Long.valueOf(getIntent().getStringExtra("MarketingID"));
                    break;
                // Draft or applied records can be edited and are sent again with operation SUBMIT
                // under the same id.
                case "DRAFT":
                case "APPLY":
                    title = getString(R.string.Confirm_revise);
                    mPromotionAssembleForm.operation = "SUBMIT";
                    mPromotionAssembleForm.Id = Long.valueOf(getIntent().getStringExtra("MarketingID"));
                    setToolbarTitle(getString(R.string.Edit));
                    marketing_btn_add.setText(getString(R.string.Confirm_revise));
                    break;
                // Ended or deleted records only get a new button label meaning "start again". No
                // id is set in this branch.
                case "END":
                case "DELETE":
                    marketing_btn_add.setText("再次發起");
                    break;
                default:
                    break;
            }
            // Loads the existing record from the seckill endpoint or the group-buying endpoint,
            // depending on the mode.
            if (getIntent().getStringExtra("seckill") != null) {
                getShopsGoodsDetail();
            } else {
                getPromotionAssembleDetail();
            }


        }
    }

    /**
     * Inventory beans of the current goods. The list is cleared before each parse, so it only ever
     * holds the last response.
     */
    private List<BeanPurchaseServices> goodsInventorys = new ArrayList<>();

    /**
     * Fetches the goods by its id and walks obj.goods.goodsInventorys to set the form's
     * inventoryId. Nothing happens when obj is missing or the list is empty.
     */
    public void getGoodsDetail() {
        mResourceApi.getGoodsDetail("", "" + mPromotionAssembleForm.goodsId, new JSONObjectCallback() {


            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "============" + response);
                JSONObject result = response.optJSONObject("obj");
                if (result != null) {
                    JSONObject result_ = result.optJSONObject("goods");
                    goodsInventorys.clear();
                    if (result_.optJSONArray("goodsInventorys") != null) {
                        if (result_.optJSONArray("goodsInventorys").length() > 0) {
                            MyLog.e("goodsInventorys", "==========" + result_.optJSONArray("goodsInventorys"));
                            BeanPurchaseServices item;
                            for (BaseBean baseBean : JSONUtils.getJSONArray(result_.optJSONArray("goodsInventorys"))) {
                                item = new BeanPurchaseServices(baseBean);
                                goodsInventorys.add(item);
                            }
                            if (goodsInventorys.size() > 0) {
                                getInventoryId(goodsInventorys);
                            }
                        }
                    }
                }
            }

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

    // Walks nested inventories and keeps the id of the last leaf entry
    public void getInventoryId(List<BeanPurchaseServices> goodsInventorys) {

        // Entries with children are searched first, and entries without children overwrite
        // inventoryId. For [A with children B and C, then D], the order is B, C, D, so the id ends
        // as D's.
        for (int i = 0; i < goodsInventorys.size(); i++) {
            if (goodsInventorys.get(i).getGoodsInventorys() != null && goodsInventorys.get(i).getGoodsInventorys().size() > 0) {
                getInventoryId(goodsInventorys.get(i).getGoodsInventorys());
            } else {
                mPromotionAssembleForm.inventoryId = goodsInventorys.get(i).getId();
            }
        }
    }

    public void getShopsAdmin() {
        // Loads the shops for the business admin. The content list is only read when success is
        // true and resultCode is 0.
        mResourceApi.getShopsAdmin(token, getIntent().getStringExtra("businessAdminId"),new JSONObjectCallback(){
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response","======商品分類======"+response);
                if(response.optBoolean("success",false)){
                    if(response.optInt("resultCode",-1)==0){
                        JSONObject result = response.optJSONObject("obj");
                        if(result!=null){
                            JSONObject result_ = result.optJSONObject("shopses");
                            if (result_ != null) {
                                if (result_.optJSONArray("content") != null) {
                                    if(result_.optJSONArray("content").length()>0){
                                        // Only the first shop is used
                                        boolean use=false;
                                        BeanPorcelainsGroups item_;
                                        for (BaseBean baseBean : JSONUtils.getJSONArray(result_.optJSONArray("content"))) {
                                            // The flag lets the loop run to the end while the
                                            // values are set only once.
                                            if(!use){
                                                item_ = new BeanPorcelainsGroups(baseBean);
                                                ShopID=item_.getId()+"";
                                                mPromotionAssembleForm.shopsId= item_.getId();
                                                use=true;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }
    /**
     * Loads a seckill record by MarketingID and fills the goods card, the price, the quantity, the
     * four dates, the limit and the switches. With several goodsEvents entries, each one
     * overwrites the last, so the final entry wins.
     */
    public void getShopsGoodsDetail() {
        showProgressDialog();
        mResourceApi.getShopsGoodsDetail(getIntent().getStringExtra("MarketingID"), token, getIntent().getStringExtra("businessAdminId"), new JSONObjectCallback() {


            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("秒殺详情", "============" + response);
                if (response.optBoolean("success", false)) {
                    JSONObject result = response.optJSONObject("obj");
                    if (result != null) {
                        if (result.optJSONArray("goodsEvents") != null) {
                            if (result.optJSONArray("goodsEvents").length() > 0) {
                                List<BaseBean> beanList = JSONUtils.getJSONArray(result.optJSONArray("goodsEvents"));
                                if (beanList != null) {
                                    BeanPromotion item;
                                    for (BaseBean baseBean : beanList) {
                                        item = new BeanPromotion(baseBean);
                                        if (item.getGoods() != null) {
                                            mPromotionAssembleForm.goodsId = item.getGoods().getId();
                                            // ENTITY goods also start getGoodsDetail so that
                                            // inventoryId is set for the loaded goods.
                                            if (item.getGoods().getGoodsType().equals("ENTITY")) {
                                                getGoodsDetail();
                                            }
                                            if (!TextUtils.isEmpty(item.getGoods().getFullName())) {
                                                mPromotionAssembleForm.titleTC = item.getGoods().getFullName();
                                            } else {
                                                mPromotionAssembleForm.titleTC = item.getGoods().getSignName();
                                            }
                                            mPromotionAssembleForm.descriptionTC = item.getGoods().getDescription();

                                            marketing_goods_layout.setVisibility(View.GONE);
                                            marketing_goods_layout_.setVisibility(View.VISIBLE);

                                            if (item.getGoods().getPhotos() != null) {
                                                if (item.getGoods().getPhotos().size() > 0) {
                                                    Glide.with(MarketingAddActivity.this).load(item.getGoods().getPhotos().get(0)).asBitmap().into(marketing_iv_goodslogo);
                                                }
                                            }
                                            marketing_tv_goodsName.setText(mPromotionAssembleForm.titleTC);
                                            marketing_tv_originalPrice.setText(item.getGoods().getOldPrice());
                                            marketing_tv_SupCount.setText(item.getGoods().getSupCount() + "");
                                            supCount = item.getGoods().getSupCount();

                                        }
                                        marketing_tv_price.setText(item.getPrice());
                                        marketing_tv_GoodsNumber.setText(item.getCount() + "");
                                        // The validity and seo times arrive in milliseconds and
                                        // are formatted the same way as the defaults, so the
                                        // confirm step can parse them back from the text views.
                                        Date d = new Date();
                                        d.setTime(item.getValidStartDate());
                                        Date d_ = new Date();
                                        d_.setTime(item.getValidEndDate());
                                        marketing_tv_startDate.setText(TimeUtils.formatTime(d));
                                        marketing_endDate_tv.setText(TimeUtils.formatTime(d_));
                                        Date d2 = new Date();
                                        d2.setTime(item.getSeoStartDate());
                                        Date d2_ = new Date();
                                        d2_.setTime(item.getSeoEndDate());
                                        marketing_tv_seoStartDate.setText(TimeUtils.formatTime(d2));
                                        marketing_tv_seoEndDate.setText(TimeUtils.formatTime(d2_));
                                        marketing_edtx_number.setText(item.getLimitQuantity());
                                        marketing_sw_superposition.setChecked(item.isAddPromotion());
                                        // These fields are mirrored into the form as loaded.
                                        // Confirming a non-ending change copies them again from
                                        // the views.
                                        mPromotionAssembleForm.isAddPromotion = item.isAddPromotion();
                                        mPromotionAssembleForm.validStartDate = item.getValidStartDate();
                                        mPromotionAssembleForm.validEndDate = item.getValidEndDate();
                                        mPromotionAssembleForm.seoStartDate = item.getSeoStartDate();
                                        mPromotionAssembleForm.seoEndDate =item.getSeoEndDate() ;
                                        marketing_sw_purchasing.setChecked(item.isLimitQuantity());
                                        mPromotionAssembleForm.isLimitQuantity = item.isLimitQuantity();
                                    }
                                }

                            }
                        }

                    }
                }
            }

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
     * Loads a group-buying record by MarketingID. The array is checked with optJSONArray but
     * parsed again from its string form. Each entry fills the views, and the last one wins.
     */
    public void getPromotionAssembleDetail() {
        showProgressDialog();
        mResourceApi.getPromotionAssembleDetail(getIntent().getStringExtra("MarketingID"), new JSONObjectCallback() {


            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "==============" + response);

                if (response.optBoolean("success", false)) {
                    JSONArray result = response.optJSONArray("promotionAssembles");
                    if (result != null) {
                        if (result.length() > 0) {
                            List<BaseBean> beanList = JSONUtils.getJSONArray(response.optString("promotionAssembles"));
                            if (beanList != null) {
                                BeanPromotion item;
                                for (BaseBean baseBean : beanList) {
                                    item = new BeanPromotion(baseBean);
                                    marketing_edtx_number.setText(item.getLimitQuantity());
                                    marketing_tv_TimeLimit.setText(item.getUserAssembleDate() + getString(R.string.Hour));
                                    marketing_sw_purchasing.setChecked(item.isLimit());
                                    marketing_sw_superposition.setChecked(item.isPrmotionAdds());
                                    // Only limit is mirrored from the switch here. prmotionAdds is
                                    // taken from the switch later, when the form is submitted.
                                    mPromotionAssembleForm.limit = marketing_sw_purchasing.isChecked();
                                    Date d = new Date();
                                    d.setTime(item.getStartDate());
                                    Date d_ = new Date();
                                    d_.setTime(item.getEndDate());
                                    marketing_tv_startDate.setText(TimeUtils.formatTime(d));
                                    marketing_endDate_tv.setText(TimeUtils.formatTime(d_));
                                    marketing_tv_number.setText(item.getCount() + "");
                                    marketing_tv_price.setText(item.getPrice());
                                    // The picker positions follow the loaded values: a count of 5
                                    // gives index 4, which is "5", and 24 hours gives index 23.
                                    numberIndex = item.getCount() - 1;
                                    limitIndex = item.getUserAssembleDate() - 1;
                                    mPromotionAssembleForm.userAssembleDate = item.getUserAssembleDate();
                                    // Image, thumbnail and logo are tried in that order, and the
                                    // first one that is not empty is used.
                                    String logo = "";
                                    if (!TextUtils.isEmpty(item.getPromotion_().getImage())) {
                                        logo = item.getPromotion_().getImage();
                                    } else if (!TextUtils.isEmpty(item.getPromotion_().getThumbnail())) {
                                        logo = item.getPromotion_().getThumbnail();
                                    } else if (!TextUtils.isEmpty(item.getPromotion_().logo)) {
                                        logo = item.getPromotion_().logo;
                                    }
                                    // Setting promotionId here is what lets group-buying
                                    // validation pass for a loaded record.
                                    mPromotionAssembleForm.promotionId = item.getPromotion_().id;
                                    mPromotionAssembleForm.logo = logo;
                                    // The original price shown on the card is priceType followed
                                    // by price.
                                    mPromotionAssembleForm.originalPrice = item.getPromotion_().priceType + item.getPromotion_().price;
                                    if (!TextUtils.isEmpty(item.getPromotion_().fullTitle)) {
                                        mPromotionAssembleForm.name = item.getPromotion_().fullTitle;
                                    } else {
                                        mPromotionAssembleForm.name = item.getPromotion_().shortTitle;
                                    }
                                    mPromotionAssembleForm.purchaseServerPromises = item.getPromotion_().purchaseServerPromises;
                                    if (!TextUtils.isEmpty(logo)) {
                                        Glide.with(MarketingAddActivity.this).load(logo).asBitmap().into(marketing_iv_goodslogo);
                                    }
                                    marketing_tv_goodsName.setText(mPromotionAssembleForm.name);
                                    marketing_tv_originalPrice.setText(mPromotionAssembleForm.originalPrice);
                                    // The service tags are rebuilt the same way as after a 10001
                                    // result.
                                    if (mPromotionAssembleForm.purchaseServerPromises != null) {
                                        marketing_row_goods.removeAllViews();
                                        List<BaseBean> beanList_ = JSONUtils.getJSONArray(mPromotionAssembleForm.purchaseServerPromises);
                                        if (beanList_ != null && beanList_.size() > 0) {
                                            for (BaseBean baseBean_ : beanList_) {
                                                BeanPurchaseServices item_ = new BeanPurchaseServices(baseBean_);
                                                marketing_row_goods.addView(createView(item_.getServerTitle()), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                            }
                                        }
                                    }
                                }

                            }

                        }
                    }
                }
            }

            // A failed load closes the screen, so an existing record is never shown half filled
            // from this request.
            @Override
            public void onError(Throwable throwable) {
                finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }
}
