/*
 * Runs an advertising application form with name, company, phone, email and notice fields and
 * submits it to the server. initData creates the ResourceApi, and tapping the done menu item runs
 * onDone. onDone validates the fields in order and passes a filled AdvertiseForm to doSend. doSend
 * shows a progress dialog and posts the form. On success it shows a toast and finishes, and
 * otherwise it shows an alert. onDestroy cancels the api's request and drops the api.
 */
package com.lannoro.yp.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.model.AdvertiseForm;
import com.lannoro.yp.util.StringUtils;

import org.json.JSONObject;

/**
 * description: 广告申请界面
 */

public class AdvertiseActivity extends CustomActivity {

    /**
     * These fields are filled through AdvertiseActivity_ViewBinding, which assigns them directly,
     * so they cannot be private.
     */
    @BindView(R.id.name)
    EditText nameEdittext;
    @BindView(R.id.company)
    EditText companyEdittext;
    @BindView(R.id.phone)
    EditText phoneEdittext;
    @BindView(R.id.email)
    EditText emailEdittext;
    @BindView(R.id.notice)
    EditText noticeEdittext;

    /**
     * Created in initData and used by doSend, so submission depends on initData having run.
     * onDestroy cancels and nulls it.
     */
    private ResourceApi mResourceApi;

    @Override
    protected void setContentView() {

        setContentView(R.layout.activity_advertise, true);

        setToolbarTitle(getString(R.string.menu_ad));
    }

    @Override
    protected void initData() {

        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.done_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the done action is handled here, and every other item falls through to the
        // superclass.
        switch (item.getItemId()) {

            case R.id.action_done:

                onDone();

                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {

        // The null check keeps cancellation from failing if the api was never created or was
        // already cleared.
        if (mResourceApi != null) {

            mResourceApi.cancelRequest();
            mResourceApi = null;
        }

        super.onDestroy();
    }

    /**
     * Checks the fields top to bottom and stops at the first failure, so at most one error shows
     * per tap. Each field's old error is cleared just before its own check. For example, a name of
     * "  " trims to "", so the name field gets the error and focus, and nothing is sent.
     */
    private void onDone() {

        nameEdittext.setError(null);
        String name = nameEdittext.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {

            nameEdittext.setError(getString(R.string.advertise_name_required));
            nameEdittext.requestFocus();

            return;
        }

        companyEdittext.setError(null);
        String company = companyEdittext.getText().toString().trim();

        if (TextUtils.isEmpty(company)) {

            companyEdittext.setError(getString(R.string.advertise_company_required));
            companyEdittext.requestFocus();

            return;
        }

        phoneEdittext.setError(null);
        String phone = phoneEdittext.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {

            phoneEdittext.setError(getString(R.string.advertise_phone_required));
            phoneEdittext.requestFocus();

            return;
        }

        emailEdittext.setError(null);
        String email = emailEdittext.getText().toString().trim();

        if (TextUtils.isEmpty(email)) {

            emailEdittext.setError(getString(R.string.advertise_email_required));
            emailEdittext.requestFocus();

            return;
        }

        // A non-empty email still has to pass StringUtils.isEmail, which shows a different message
        // than the empty case.
        if (!StringUtils.isEmail(email)) {

            emailEdittext.setError(getString(R.string.email_invalid));
            emailEdittext.requestFocus();

            return;
        }

        noticeEdittext.setError(null);
        String notice = noticeEdittext.getText().toString().trim();

        if (TextUtils.isEmpty(notice)) {

            noticeEdittext.setError(getString(R.string.advertise_notice_required));
            noticeEdittext.requestFocus();

            return;
        }

        // Every value passed to the form has already been trimmed and is non-empty.
        doSend(new AdvertiseForm(name, company, phone, email, notice));
    }

    private void doSend(AdvertiseForm advertiseForm) {

        // Cancelling only dismisses the dialog; the request keeps going and its callbacks still
        // run.
        showProgressDialog("", new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {

                dialog.dismiss();
            }
        });

        mResourceApi.submitAdvertise(advertiseForm, new JSONObjectCallback() {

            @Override
            public void onError(Throwable throwable) {

                showAlertDialog(R.string.message_network_error);
            }

            @Override
            public void onResponse(JSONObject obj) {

                // A missing or non-boolean success key counts as failure because of the false
                // default.
                boolean success = obj.optBoolean("success", false);

                if (success) {

                    showToast(R.string.advertise_submit_success);

                    finish();

                } else {

                    showAlertDialog(R.string.message_submit_error);
                }
            }

            @Override
            public void onFinish() {

                hideProgressDialog();
            }
        });
    }
}
