/*
 * Collects a new business's contact and company details from a form and submits them through
 * ResourceApi. initData builds the list of acquisition channels shown in an action sheet; picking
 * one fills business_tv_channel and shows the free-text channel field only for the Other option.
 * The save button checks the required fields in a fixed order and shows an alert for the first
 * empty one; when all checks pass, it resolves the channel, and save copies the remaining fields
 * into mBusinessForm and posts it. The response chooses between a success dialog that closes the
 * screen and a failure alert, and onDestroy cancels any pending request.
 */
package com.lannoro.yp.activity;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.model.BusinessForm;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NewBusinessesActivity extends CustomActivity {
    @BindView(R.id.business_edtx_contactPerson)
    EditText business_edtx_contactPerson;
    @BindView(R.id.business_edtx_contactPhone)
    EditText business_edtx_contactPhone;
    @BindView(R.id.business_edtx_email)
    EditText business_edtx_email;
    @BindView(R.id.business_edtx_businessNameCn)
    EditText business_edtx_businessNameCn;

    @BindView(R.id.business_edtx_businessNameEn)
    EditText business_edtx_businessNameEn;
    @BindView(R.id.business_edtx_phone)
    EditText business_edtx_phone;
    @BindView(R.id.business_edtx_address)
    EditText business_edtx_address;
    @BindView(R.id.business_edtx_website)
    EditText business_edtx_website;


    /**
     * Holds the chosen channel text; business_btn_save treats an empty value as no choice made.
     */
    @BindView(R.id.business_tv_channel)
    TextView business_tv_channel;
    /**
     * Shown and hidden together with business_edtx_channel, visible only while Other is the chosen
     * channel.
     */
    @BindView(R.id.business_v_channel)
    View business_v_channel;
    @BindView(R.id.business_edtx_channel)
    EditText business_edtx_channel;


    private ResourceApi mResourceApi;
    private List<String> list = new ArrayList<>();
    /**
     * Reused across save attempts; business_btn_save sets channel first, then save fills the
     * remaining fields.
     */
    private BusinessForm mBusinessForm = new BusinessForm();

    @Override
    protected void initData() {
        super.initData();

        // save depends on this having been created, and onDestroy cancels it and drops the
        // reference.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);

        // The add order fixes the sheet order; Other is added last and is later matched by its
        // text, not by its position.
        list.add(getString(R.string.Friend_recommend));
        list.add(getString(R.string.Internet));
        list.add(getString(R.string.Newspaper_magazine));
        list.add(getString(R.string.Exhibition));
        list.add(getString(R.string.Publicity_material));
        list.add(getString(R.string.broadcast));
        list.add(getString(R.string.Other));
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_new_businesses);
        supportToolbar();
        setToolbarTitle(getString(R.string.Add_business));
    }

    @OnClick(R.id.business_rl_channel)
    public void business_rl_channel() {

        new ActionSheetDialog(this).builder()
                .setCancelable(false).setCanceledOnTouchOutside(false)
                .addSheetItem(list, ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {

                                // Subtracts 1 from which, so which = 1 selects list.get(0), the
                                // first label added in initData.
                                business_tv_channel.setText(list.get(which - 1));
                                // Compared by displayed text against the localized Other string,
                                // so the free-text field appears only for that choice and is
                                // hidden again when another channel is picked.
                                if (business_tv_channel.getText().toString().equals(getString(R.string.Other))) {
                                    business_edtx_channel.setVisibility(View.VISIBLE);
                                    business_v_channel.setVisibility(View.VISIBLE);
                                } else {
                                    business_edtx_channel.setVisibility(View.GONE);
                                    business_v_channel.setVisibility(View.GONE);
                                }
                            }
                        }).show();
    }


    @OnClick(R.id.business_btn_save)
    public void business_btn_save() {
        // Holds the message resource for the first failing check; every branch that does not
        // return assigns it before the alert at the end.
        int i;
        // Checks run top to bottom and stop at the first empty field, so only one message shows at
        // a time; website is never checked. A field holding only spaces counts as filled.
        if (business_edtx_contactPerson.getText().toString().equals("")) {
            i=R.string.Please_name;
        } else if (business_edtx_contactPhone.getText().toString().equals("")) {
            i=R.string.Please_number;
        } else if (business_edtx_email.getText().toString().equals("")) {
            i=R.string.Please_email;
        } else if (business_edtx_businessNameCn.getText().toString().equals("")) {
            i=R.string.Company_name_zh;
        } else if (business_edtx_businessNameEn.getText().toString().equals("")) {
            i=R.string.Company_name_en;
        } else if (business_edtx_phone.getText().toString().equals("")) {
            i=R.string.Please_business_number;
        } else if (business_edtx_address.getText().toString().equals("")) {
            i=R.string.Company_address;
        } else if (business_tv_channel.getText().toString().equals("")) {
            i=R.string.Please_choose;
        } else {
            // For a listed channel the label itself is stored; for Other the typed text is stored
            // instead, and an empty entry falls through to the Please_enter alert.
            if (!business_tv_channel.getText().toString().equals(getString(R.string.Other))) {
                mBusinessForm.channel = business_tv_channel.getText().toString();
                save();
                return;
            } else {
                if (!business_edtx_channel.getText().toString().equals("")) {
                    mBusinessForm.channel = business_edtx_channel.getText().toString();
                    save();
                    return;
                } else {
                    i =R.string.Please_enter;
                }
            }
        }
        // Reached only when a check failed, because both successful paths return right after save.
        DialogUtils.showAlertDialog(this, getString(i));
    }

    @Override
    protected void onDestroy() {
        // Cancels any request still in flight and drops the reference before the activity is torn
        // down; the null check covers the case where mResourceApi was never created.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }


    /**
     * Expects mBusinessForm.channel to have been set by business_btn_save; calling save directly
     * would submit whatever channel the form last held.
     */
    public void save() {

        // Shown before the request and hidden only in the callback's onFinish.
        showProgressDialog();
        mBusinessForm.contactPerson = business_edtx_contactPerson.getText().toString();
        mBusinessForm.contactPhone = business_edtx_contactPhone.getText().toString();
        mBusinessForm.email = business_edtx_email.getText().toString();
        mBusinessForm.businessNameCn = business_edtx_businessNameCn.getText().toString();
        mBusinessForm.businessNameEn = business_edtx_businessNameEn.getText().toString();
        mBusinessForm.phone = business_edtx_phone.getText().toString();
        mBusinessForm.address = business_edtx_address.getText().toString();
        mBusinessForm.website = business_edtx_website.getText().toString();


        // token comes from the base activity; onError and onResponse choose which message to show,
        // while onFinish hides the progress dialog.
        mResourceApi.Form_Business(token, mBusinessForm, new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {
                        showAlertDialog(R.string.message_network_error);
                    }


                    @Override
                    public void onFinish() {
                        hideProgressDialog();
                    }


                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("reponse", "==================" + response);
                        // A missing success key counts as failure, because optBoolean falls back
                        // to the false default.
                        boolean success = response.optBoolean("success", false);
                        if (success == true) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(NewBusinessesActivity.this, R.style.CustomAlertDialogStyle);
                            builder.setMessage(getString(R.string.Add_successfully));
                            // The dialog is not cancelable, so the user must tap confirm, and that
                            // tap finishes the activity.
                            builder.setCancelable(false);
                            builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    NewBusinessesActivity.this.finish();
                                    dialog.dismiss();
                                }
                            });
                            builder.show();
                        } else {
                            showAlertDialog(getString(R.string.Add_unsuccessfully));
                        }
                    }
                }
        );

    }
}
