/*
 * Lets the user edit a coupon's value, description, quantities and colour while a preview card
 * updates as they type, then hands the edited form back to the calling activity. initData fills
 * the inputs and the preview from a PromotionForm passed as the "bean" extra and, when present,
 * overlays values from a BeanPromotion passed as "mPromotion". After that it attaches text
 * watchers that keep the preview in step with the inputs. Coupons_save checks the required fields
 * for the form's promotionType, copies the inputs into the same PromotionForm and returns it with
 * result code 100001. The save handler, the colour picker and the watchers all read
 * mPromotionForm, which is only assigned when the "bean" extra is present.
 */
package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.model.BeanPromotion;
import com.lannoro.yp.model.PromotionForm;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.CouponsView;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CouponsAddActivity extends CustomActivity {
    /**
     * Views injected by ButterKnife from activity_couponsl_add; the coupons_ views are the input
     * rows, and the introducing_ views make up the preview card that initData and the watchers
     * rewrite.
     */
    @BindView(R.id.Coupons_save)
    Button Coupons_save;
    @BindView(R.id.coupons_edtx_couponValidDay)
    ClearEditText coupons_edtx_couponValidDay;
    @BindView(R.id.coupons_edtx_distributeTotal)
    ClearEditText coupons_edtx_distributeTotal;
    @BindView(R.id.coupons_edtx_faceDescriptionCn)
    EditText coupons_edtx_faceDescriptionCn;
    @BindView(R.id.coupons_edtx_faceDescriptionEn)
    EditText coupons_edtx_faceDescriptionEn;
    @BindView(R.id.coupons_edtx_faceValue)
    ClearEditText coupons_edtx_faceValue;
    @BindView(R.id.coupons_edtx_limitQuantity)
    ClearEditText coupons_edtx_limitQuantity;
    @BindView(R.id.coupons_edtx_useThreshold)
    ClearEditText coupons_edtx_useThreshold;
    @BindView(R.id.coupons_faceDescription)
    RelativeLayout coupons_faceDescription;
    @BindView(R.id.coupons_faceDescriptionCn)
    LinearLayout coupons_faceDescriptionCn;
    @BindView(R.id.coupons_faceValue)
    RelativeLayout coupons_faceValue;
    @BindView(R.id.coupons_ll_content)
    LinearLayout coupons_ll_content;
    @BindView(R.id.coupons_sv_)
    ScrollView coupons_sv_;
    @BindView(R.id.coupons_tv_color)
    TextView coupons_tv_color;
    @BindView(R.id.coupons_tv_faceDescription)
    TextView coupons_tv_faceDescription;
    @BindView(R.id.coupons_tv_faceValue)
    TextView coupons_tv_faceValue;
    @BindView(R.id.introducing_cv_bg)
    CouponsView introducing_cv_bg;
    @BindView(R.id.introducing_iv_)
    ImageView introducing_iv_;
    @BindView(R.id.introducing_ll_bg)
    LinearLayout introducing_ll_bg;
    @BindView(R.id.introducing_ll_get)
    RelativeLayout introducing_ll_get;
    @BindView(R.id.introducing_tv_Date)
    TextView introducing_tv_Date;
    @BindView(R.id.introducing_tv_faceDesc)
    TextView introducing_tv_faceDesc;
    @BindView(R.id.introducing_tv_fullTitle)
    TextView introducing_tv_fullTitle;
    @BindView(R.id.introducing_tv_minimum)
    TextView introducing_tv_minimum;
    @BindView(R.id.introducing_tv_type)
    TextView introducing_tv_type;

    /**
     * Server-side promotion read from the "mPromotion" extra; its values override the text fields
     * already filled from mPromotionForm.
     */
    private BeanPromotion mPromotion;
    /**
     * Form being edited; it comes in as the "bean" extra and the same object goes back in the
     * result intent, so each change made here is what the caller receives.
     */
    private PromotionForm mPromotionForm;
    /**
     * Created in setContentView and cancelled in onDestroy.
     */
    private ResourceApi mResourceApi;
    /**
     * Currency choices for the face-description sheet, appended in initData; the sheet's 1-based
     * index maps to position which - 1.
     */
    private List<String> faceDescription_li = new ArrayList<String>();

    /**
     * Colour choices for the colour sheet; the first entry is also the default that initData uses
     * when the form has no colour.
     */
    private String list[] = {"#8CC4E0", "#F7A669", "#90C5AB", "#F97D7D", "#BFB2D8"};

    @OnClick(R.id.Coupons_save)
    public void Coupons_save() {
        // 选择面额描述 选择货币
        switch (mPromotionForm.promotionType) {
            case "CASH":
                // Cash coupons need a currency picked from the sheet and a face value; the prompt
                // here is a literal string, not a resource like the others.
                if (TextUtils.isEmpty(coupons_tv_faceDescription.getText().toString())) {
                    DialogUtils.showAlertDialog(this, "請選擇貨幣");
                    return;
                } else if (TextUtils.isEmpty(coupons_edtx_faceValue.getText().toString())) {
                    DialogUtils.showAlertDialog(this, getString(R.string.Enter_value));
                    return;
                }
                // The chosen currency code is copied into both language slots, so a CASH form
                // always has the same Cn and En description.
                mPromotionForm.faceDescriptionCn = coupons_tv_faceDescription.getText().toString();
                mPromotionForm.faceDescriptionEn = coupons_tv_faceDescription.getText().toString();
                break;
            case "DISCOUNT":
                if (TextUtils.isEmpty(coupons_edtx_faceValue.getText().toString())) {
                    DialogUtils.showAlertDialog(this, getString(R.string.Please_number_within));
                    return;
                }
                // Discount coupons carry no description, so stale text from an earlier type is
                // blanked before the form is returned.
                mPromotionForm.faceDescriptionCn = "";
                mPromotionForm.faceDescriptionEn = "";
                break;
            case "GIFT":
                // Only the Chinese gift text is required; the English one is copied even when
                // empty.
                if (TextUtils.isEmpty(coupons_edtx_faceDescriptionCn.getText().toString())) {
                    DialogUtils.showAlertDialog(this, getString(R.string.Please_gift));
                    return;
                }
                mPromotionForm.faceDescriptionCn = coupons_edtx_faceDescriptionCn.getText().toString();
                mPromotionForm.faceDescriptionEn = coupons_edtx_faceDescriptionEn.getText().toString();
                break;
        }

        // Total quantity and per-person limit are required for every type; the first empty field
        // stops the save with an alert and leaves the form partly updated by the switch above.
        if (TextUtils.isEmpty(coupons_edtx_distributeTotal.getText().toString())) {
            DialogUtils.showAlertDialog(this, getString(R.string.Set_Quantity));
            return;
        } else if (TextUtils.isEmpty(coupons_edtx_limitQuantity.getText().toString())) {
            DialogUtils.showAlertDialog(this, getString(R.string.limited_person));
            return;
        }

        // These copies happen for every type, so faceValue, useThreshold and couponValidDay may be
        // stored as empty strings; for GIFT the hidden face-value input still supplies faceValue.
        mPromotionForm.faceValue = coupons_edtx_faceValue.getText().toString();
        mPromotionForm.useThreshold = coupons_edtx_useThreshold.getText().toString();
        mPromotionForm.distributeTotal = coupons_edtx_distributeTotal.getText().toString();
        mPromotionForm.couponValidDay = coupons_edtx_couponValidDay.getText().toString();
        mPromotionForm.limitQuantity = coupons_edtx_limitQuantity.getText().toString();

        // setResult delivers to whichever activity started this one for a result; the class named
        // in the intent does not route it, and the caller must look for code 100001 and the "bean"
        // extra.
        Intent intent = new Intent(this, MerchantsPreferentialAddActivity.class);
        intent.putExtra("bean", mPromotionForm);
        setResult(100001, intent);
        finish();
    }

    /**
     * Asks the input method manager to close the keyboard for each editable field's window token,
     * since any of them may hold focus; HIDE_NOT_ALWAYS leaves a keyboard the user forced open.
     */
    public void Inputhide() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(coupons_edtx_faceValue.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        imm.hideSoftInputFromWindow(coupons_edtx_useThreshold.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        imm.hideSoftInputFromWindow(coupons_edtx_distributeTotal.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        imm.hideSoftInputFromWindow(coupons_edtx_couponValidDay.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        imm.hideSoftInputFromWindow(coupons_edtx_limitQuantity.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        imm.hideSoftInputFromWindow(coupons_edtx_faceDescriptionCn.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        imm.hideSoftInputFromWindow(coupons_edtx_faceDescriptionEn.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Opens a non-cancellable sheet of the five colours in list and shows it with show_color.
     */
    @OnClick(R.id.coupons_tv_color)
    public void coupons_color() {
        new ActionSheetDialog(this).builder().setCancelable(false).setCanceledOnTouchOutside(false).addSheetItem(list, ActionSheetDialog.SheetItemColor.Black,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // The sheet reports a 1-based position, so picking the first item gives
                        // which = 1 and list[0]; the colour is stored on the form and then painted
                        // onto the preview card, the coupon body and the colour swatch.
                        mPromotionForm.color = list[which - 1];
                        ((GradientDrawable) introducing_ll_bg.getBackground()).setColor(Color.parseColor(mPromotionForm.color));
                        introducing_cv_bg.setBackgroundColor(Color.parseColor(mPromotionForm.color));
                        ((GradientDrawable) coupons_tv_color.getBackground()).setColor(Color.parseColor(mPromotionForm.color));
                    }
                }
        ).show_color();
    }

    /**
     * Opens a non-cancellable currency sheet built from faceDescription_li, which initData fills
     * with two codes.
     */
    @OnClick(R.id.coupons_faceDescription)
    public void coupons_faceDescription() {
        new ActionSheetDialog(this).builder().setCancelable(false).setCanceledOnTouchOutside(false).addSheetItem(faceDescription_li, ActionSheetDialog.SheetItemColor.Black,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // The picked code goes into the currency label and both form description
                        // slots, matching what Coupons_save writes for CASH.
                        coupons_tv_faceDescription.setText(faceDescription_li.get(which - 1));
                        mPromotionForm.faceDescriptionCn = faceDescription_li.get(which - 1);
                        mPromotionForm.faceDescriptionEn = faceDescription_li.get(which - 1);

                        // Rebuilds the preview as currency plus face value, e.g. "HKD" and "50"
                        // give "HKD 50", the same format the face-value watcher uses.
                        introducing_tv_faceDesc.setText(coupons_tv_faceDescription.getText().toString() + " " + coupons_edtx_faceValue.getText().toString());
                    }
                }
        ).show();
    }

    /**
     * Tapping the content area dismisses the keyboard.
     */
    @OnClick(R.id.coupons_ll_content)
    public void coupons_ll_content() {
        Inputhide();
    }

    /**
     * View.OnScrollChangeListener needs API 23; the annotation only silences the lint warning
     * about it.
     */
    @SuppressLint("NewApi")
    @Override
    protected void initViews() {
        super.initViews();
        // Scrolling the form closes the keyboard so it does not cover the fields as they move.
        coupons_sv_.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Inputhide();
            }
        });
    }

    /**
     * Turns a percentage off into the display figure shown with the TC discount suffix: (100 -
     * value) / 10, so "20" gives (100 - 20) / 10 = 8.0 and "35" gives 6.5.
     */
    public double getFaceValue(String str) {
        double discountRate = 0;
        // Empty or null input yields 0; text that is not a number makes Double.valueOf throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(str))
            discountRate = (100 - Double.valueOf(str)) / 10;
        return discountRate;
    }

    @Override
    protected void initData() {
        super.initData();
        // Everything in this block depends on the caller passing a PromotionForm as "bean";
        // without it mPromotionForm stays null.
        if (getIntent().getSerializableExtra("bean") != null) {
            mPromotionForm = (PromotionForm) getIntent().getSerializableExtra("bean");
            // Picks the preview title in the order short Chinese, full Chinese, short English,
            // full English title, falling back to the Short_title string when all four are empty.
            if (!TextUtils.isEmpty(mPromotionForm.shortTitleCn)) {
                introducing_tv_fullTitle.setText(mPromotionForm.shortTitleCn);
            } else {
                if (!TextUtils.isEmpty(mPromotionForm.fullTitleCn)) {
                    introducing_tv_fullTitle.setText(mPromotionForm.fullTitleCn);
                } else {
                    if (!TextUtils.isEmpty(mPromotionForm.shortTitleEn)) {
                        introducing_tv_fullTitle.setText(mPromotionForm.shortTitleEn);
                    } else if (!TextUtils.isEmpty(mPromotionForm.fullTitleEn)) {
                        introducing_tv_fullTitle.setText(mPromotionForm.fullTitleEn);
                    } else {
                        introducing_tv_fullTitle.setText(getString(R.string.Short_title));
                    }
                }
            }

            if (!TextUtils.isEmpty(mPromotionForm.promotionType)) {

                // Sets the preview label, the face-description text and which input rows are
                // visible according to the coupon type; an unknown type leaves the layout as
                // inflated.
                switch (mPromotionForm.promotionType) {
                    case "CASH":
                        introducing_tv_type.setText(getString(R.string.Voucher));
                        coupons_tv_faceDescription.setText(mPromotionForm.faceDescriptionCn);
                        coupons_edtx_faceDescriptionCn.setText("");
                        coupons_edtx_faceDescriptionEn.setText("");
                        // "MOP" is only a placeholder; it is replaced below by the currency and
                        // value, or by the Face_value hint when either is missing.
                        introducing_tv_faceDesc.setText("MOP");
                        // When the language is "TC" the Chinese description is shown, otherwise
                        // the English one; both hold the same currency code when saved by this
                        // screen.
                        if (!TextUtils.isEmpty(mPromotionForm.faceDescriptionCn) && !TextUtils.isEmpty(mPromotionForm.faceValue))
                            if (CustomApplication.getLanguage().equals("TC"))
                                introducing_tv_faceDesc.setText(mPromotionForm.faceDescriptionCn + " " + mPromotionForm.faceValue);
                            else
                                introducing_tv_faceDesc.setText(mPromotionForm.faceDescriptionEn + " " + mPromotionForm.faceValue);
                        else
                            introducing_tv_faceDesc.setText(getString(R.string.Face_value));
                        break;
                    // Discount coupons hide the currency row and retitle the value input as a
                    // discount.
                    case "DISCOUNT":
                        introducing_tv_type.setText(getString(R.string.Discount_voucher));
                        coupons_tv_faceValue.setText(getString(R.string.Face_discount));

                        coupons_faceDescription.setVisibility(View.GONE);
                        coupons_edtx_faceDescriptionCn.setText("");
                        coupons_edtx_faceDescriptionEn.setText("");

                        coupons_edtx_faceValue.setHint(getString(R.string.Please_number_within));
                        // Under TC the value becomes the converted figure from getFaceValue with a
                        // Chinese suffix, e.g. "20" shows "8.0折"; other languages show the raw
                        // value, e.g. "20off".
                        if (!TextUtils.isEmpty(mPromotionForm.faceValue)) {
                            if (CustomApplication.getLanguage().equals("TC"))
                                introducing_tv_faceDesc.setText(getFaceValue(mPromotionForm.faceValue) + "折");
                            else
                                introducing_tv_faceDesc.setText(mPromotionForm.faceValue + "off");
                        } else
                            introducing_tv_faceDesc.setText(getString(R.string.Face_discount));
                        break;
                    // Gift coupons hide both the currency and face-value rows and show the two
                    // free-text description inputs.
                    case "GIFT":
                        introducing_tv_type.setText(getString(R.string.Gift_voucher));

                        coupons_faceDescription.setVisibility(View.GONE);
                        coupons_faceValue.setVisibility(View.GONE);
                        coupons_faceDescriptionCn.setVisibility(View.VISIBLE);

                        // Under TC an empty Chinese gift text falls back to the Gift string; other
                        // languages show the English text even when it is empty.
                        if (CustomApplication.getLanguage().equals("TC")) {
                            if (TextUtils.isEmpty(mPromotionForm.faceDescriptionCn))
                                introducing_tv_faceDesc.setText(getString(R.string.Gift));
                            else
                                introducing_tv_faceDesc.setText(mPromotionForm.faceDescriptionCn);
                        } else {
                            introducing_tv_faceDesc.setText(mPromotionForm.faceDescriptionEn);
                        }
                        break;
                }
            }

            // startDate and endDate are passed to Date.setTime, so they are millisecond
            // timestamps; both are shown as a range in the promotion_format pattern.
            Date startDate = new Date();
            startDate.setTime(mPromotionForm.startDate);
            Date endDate = new Date();
            endDate.setTime(mPromotionForm.endDate);
            introducing_tv_Date.setText(getString(R.string.promotion_time2, TimeUtils.formatDate(startDate, getString(R.string.promotion_format)), TimeUtils.formatDate(endDate, getString(R.string.promotion_format))));

            // Shows the minimum-spend line from the threshold, or the Use_threshold hint when
            // there is none.
            if (!TextUtils.isEmpty(mPromotionForm.useThreshold))
                introducing_tv_minimum.setText(getString(R.string.purchases, mPromotionForm.useThreshold));
            else
                introducing_tv_minimum.setText(getString(R.string.Use_threshold));

            // Color.parseColor needs a hex colour string such as the entries in list; a form
            // without a colour gets the first default written back so Coupons_save returns one.
            if (!TextUtils.isEmpty(mPromotionForm.color)) {
                ((GradientDrawable) introducing_ll_bg.getBackground()).setColor(Color.parseColor(mPromotionForm.color));
                introducing_cv_bg.setBackgroundColor(Color.parseColor(mPromotionForm.color));
                ((GradientDrawable) coupons_tv_color.getBackground()).setColor(Color.parseColor(mPromotionForm.color));
            } else {
                mPromotionForm.color = "#8CC4E0";
                ((GradientDrawable) introducing_ll_bg.getBackground()).setColor(Color.parseColor("#8CC4E0"));
                introducing_cv_bg.setBackgroundColor(Color.parseColor("#8CC4E0"));
                ((GradientDrawable) coupons_tv_color.getBackground()).setColor(Color.parseColor("#8CC4E0"));
            }

            // These setText calls run before the text watchers are added further down, so filling
            // the fields here does not rewrite the preview set up above.
            coupons_edtx_faceValue.setText(mPromotionForm.faceValue);
            coupons_edtx_useThreshold.setText(mPromotionForm.useThreshold);
            coupons_edtx_distributeTotal.setText(mPromotionForm.distributeTotal);
            coupons_edtx_couponValidDay.setText(mPromotionForm.couponValidDay);
            coupons_edtx_limitQuantity.setText(mPromotionForm.limitQuantity);
            coupons_edtx_faceDescriptionCn.setText(mPromotionForm.faceDescriptionCn);
            coupons_edtx_faceDescriptionEn.setText(mPromotionForm.faceDescriptionEn);
        }

        // A BeanPromotion overrides the numeric fields and descriptions with its own values; it
        // runs after the form block, so its values win where both are present.
        if (getIntent().getSerializableExtra("mPromotion") != null) {
            mPromotion = (BeanPromotion) getIntent().getSerializableExtra("mPromotion");
            coupons_edtx_faceValue.setText(mPromotion.getFaceValue());
            coupons_edtx_useThreshold.setText(mPromotion.getUseThreshold());
            coupons_edtx_distributeTotal.setText(mPromotion.getDistributeTotal());
            coupons_edtx_couponValidDay.setText(mPromotion.getCouponValidDay());
            coupons_edtx_limitQuantity.setText(mPromotion.getLimitQuantity());

            coupons_tv_faceDescription.setText(mPromotion.getFaceDescriptionCn());
            // Writes the bean's descriptions into the form, so this branch needs the "bean" extra
            // too.
            mPromotionForm.faceDescriptionCn = mPromotion.getFaceDescriptionCn();
            mPromotionForm.faceDescriptionEn = mPromotion.getFaceDescriptionEn();
            // Same per-type preview setup as above, but fed from the BeanPromotion getters; here
            // the currency label is set for every type before the switch.
            switch (mPromotion.getPromotionType()) {
                case "CASH":
                    introducing_tv_type.setText(getString(R.string.Voucher));
                    coupons_edtx_faceDescriptionCn.setText("");
                    coupons_edtx_faceDescriptionEn.setText("");
                    introducing_tv_faceDesc.setText("MOP");
                    if (!TextUtils.isEmpty(mPromotion.getFaceDescriptionCn()) && !TextUtils.isEmpty(mPromotion.getFaceValue()))
                        if (CustomApplication.getLanguage().equals("TC"))
                            introducing_tv_faceDesc.setText(mPromotion.getFaceDescriptionCn() + " " + mPromotion.getFaceValue());
                        else
                            introducing_tv_faceDesc.setText(mPromotion.getFaceDescriptionEn() + " " + mPromotion.getFaceValue());
                    else
                        introducing_tv_faceDesc.setText(getString(R.string.Face_value));
                    break;
                case "DISCOUNT":
                    introducing_tv_type.setText(getString(R.string.Discount_voucher));
                    coupons_tv_faceValue.setText(getString(R.string.Face_discount));

                    coupons_faceDescription.setVisibility(View.GONE);
                    coupons_edtx_faceDescriptionCn.setText("");
                    coupons_edtx_faceDescriptionEn.setText("");

                    coupons_edtx_faceValue.setHint(getString(R.string.Please_number_within));
                    if (!TextUtils.isEmpty(mPromotion.getFaceValue())) {
                        if (CustomApplication.getLanguage().equals("TC"))
                            introducing_tv_faceDesc.setText(getFaceValue(mPromotion.getFaceValue()) + "折");
                        else
                            introducing_tv_faceDesc.setText(mPromotion.getFaceValue() + "off");
                    } else
                        introducing_tv_faceDesc.setText(getString(R.string.Face_discount));
                    break;
                case "GIFT":
                    introducing_tv_type.setText(getString(R.string.Gift_voucher));

                    coupons_faceDescription.setVisibility(View.GONE);
                    coupons_faceValue.setVisibility(View.GONE);
                    coupons_faceDescriptionCn.setVisibility(View.VISIBLE);

                    if (CustomApplication.getLanguage().equals("TC")) {
                        if (TextUtils.isEmpty(mPromotion.getFaceDescriptionCn()))
                            introducing_tv_faceDesc.setText(getString(R.string.Gift));
                        else
                            introducing_tv_faceDesc.setText(mPromotion.getFaceDescriptionCn());
                    } else {
                        introducing_tv_faceDesc.setText(mPromotion.getFaceDescriptionEn());
                    }
                    break;
            }

            if (!TextUtils.isEmpty(mPromotion.getUseThreshold()))
                introducing_tv_minimum.setText(getString(R.string.purchases, mPromotion.getUseThreshold()));
            else
                introducing_tv_minimum.setText(getString(R.string.Use_threshold));

            // Unlike the form branch, the default-colour path here leaves the colour swatch
            // untouched.
            if (!TextUtils.isEmpty(mPromotion.getColor())) {
                ((GradientDrawable) introducing_ll_bg.getBackground()).setColor(Color.parseColor(mPromotion.getColor()));
                introducing_cv_bg.setBackgroundColor(Color.parseColor(mPromotion.getColor()));
                mPromotionForm.color = mPromotion.getColor();
                ((GradientDrawable) coupons_tv_color.getBackground()).setColor(Color.parseColor(mPromotion.getColor()));
            } else {
                mPromotionForm.color = "#8CC4E0";
                ((GradientDrawable) introducing_ll_bg.getBackground()).setColor(Color.parseColor("#8CC4E0"));
                introducing_cv_bg.setBackgroundColor(Color.parseColor("#8CC4E0"));
            }
        }

        // The preview's claim row and image are never shown while editing.
        introducing_ll_get.setVisibility(View.GONE);
        introducing_iv_.setVisibility(View.GONE);

        // Added on each initData run, so the currency sheet lists these two codes in this order.
        faceDescription_li.add("MOP");
        faceDescription_li.add("HKD");

        // Face-value watcher: keeps the preview text in step with each keystroke, and it reads
        // promotionType, so the form must be set by the time the user types.
        coupons_edtx_faceValue.addTextChangedListener(new TextWatcher() {
            @Override

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // DISCOUNT shows the converted or "off" form, as in initData; any type other than
                // CASH shows the raw text; CASH prefixes the current currency label, e.g. "MOP"
                // and "100" give "MOP 100".
                if (mPromotionForm.promotionType.equals("DISCOUNT")) {
                    if (CustomApplication.getLanguage().equals("TC"))
                        introducing_tv_faceDesc.setText(getFaceValue(s.toString()) + "折");
                    else
                        introducing_tv_faceDesc.setText(s.toString() + "off");
                } else if (!mPromotionForm.promotionType.equals("CASH"))
                    introducing_tv_faceDesc.setText(s.toString());
                else
                    introducing_tv_faceDesc.setText(coupons_tv_faceDescription.getText().toString() + " " + s.toString());


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Threshold watcher: only non-empty text updates the minimum-spend line, so clearing the
        // field leaves the last value in the preview instead of the Use_threshold hint.
        coupons_edtx_useThreshold.addTextChangedListener(new TextWatcher() {
            @Override

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (!TextUtils.isEmpty(s.toString()))
                    introducing_tv_minimum.setText(getString(R.string.purchases, s.toString()));

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Both description watchers write the same preview view, so whichever of the Chinese or
        // English field was edited last is what the preview shows, whatever the language setting.
        coupons_edtx_faceDescriptionCn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                introducing_tv_faceDesc.setText(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        coupons_edtx_faceDescriptionEn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                introducing_tv_faceDesc.setText(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Cancels any request started through mResourceApi and drops the reference before the base
     * class tears the activity down.
     */
    @Override
    protected void onDestroy() {
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }

        super.onDestroy();
    }


    /**
     * Tapping the toolbar also dismisses the keyboard.
     */
    @OnClick(R.id.toolbar)
    public void toolbar() {
        Inputhide();
    }

    /**
     * Inflates the layout, sets up the toolbar and title, creates the API client used by
     * onDestroy, then calls initLogin from the base class.
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_couponsl_add);
        supportToolbar();
        setToolbarTitle(getString(R.string.Edit_coupon), "", "");
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }
}
