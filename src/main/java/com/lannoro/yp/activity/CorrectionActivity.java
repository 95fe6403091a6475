/*
 * Takes a phone number or email and a description for a correction to one business, checks them,
 * and posts them through ResourceApi. initData reads the business id and creates the API client.
 * The done menu item calls onDone, which checks the input and only then calls doSend. doSend shows
 * a progress dialog, submits the form, and either closes the screen or shows an error. onDestroy
 * cancels any request still running.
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
import com.lannoro.yp.model.CorrectionForm;
import com.lannoro.yp.util.StringUtils;

import org.json.JSONObject;

/**
 * Form for reporting a correction to the business whose id comes in the
 * "com.lannoro.yp.BusinessId" extra.
 */
public class CorrectionActivity extends CustomActivity {

    /**
     * Read from the intent in initData. A missing extra gives the default 0, and any value of 0 or
     * less closes the screen.
     */
    private long businessId;
    /**
     * Created in initData, then cancelled and set to null in onDestroy.
     */
    private ResourceApi mResourceApi;

    @BindView(R.id.email)
    EditText emailEdittext;
    @BindView(R.id.phone)
    EditText phoneEdittext;
    @BindView(R.id.description)
    EditText descriptionEdittext;

    private void doSend(CorrectionForm form) {
        // The cancel listener only closes the dialog and does not cancel the request, so its
        // callbacks can still arrive afterward.
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        mResourceApi.submitCorrection(form, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                // optBoolean defaults to false, so a missing or non-boolean "success" counts as a
                // failure: the alert shows and the form stays open for another try.
                if (response.optBoolean("success", false)) {
                    showToast(R.string.correction_submit_success);
                    finish();
                } else {
                    showAlertDialog(R.string.message_submit_error);
                }
            }

            @Override
            public void onError(Throwable error) {
                showAlertDialog(R.string.message_network_error);
            }

            @Override
            public void onFinish() {
                // Closes the progress dialog that doSend opened before the request.
                hideProgressDialog();
            }
        });
    }

    private void onDone() {
        // Clears old errors first, so only the checks that fail on this pass show a message.
        emailEdittext.setError(null);
        phoneEdittext.setError(null);
        String phone = phoneEdittext.getText().toString().trim();
        String email = emailEdittext.getText().toString().trim();

        // At least one contact is required. Phone "" with email "" shows the toast; phone "123"
        // with email "" passes, and the email format check is skipped.
        if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(email)) {
            showToast(R.string.correction_email_phone_required);
            return;
        }
        // The email format is checked only when an email was entered. Putting focus on the field
        // moves the user to the error.
        if (!TextUtils.isEmpty(email) && !StringUtils.isEmail(email)) {
            emailEdittext.setError(getString(R.string.email_invalid));
            emailEdittext.requestFocus();
            return;
        }

        descriptionEdittext.setError(null);
        // Trimming makes a description of only spaces count as empty, so it is rejected.
        String description = descriptionEdittext.getText().toString().trim();
        if (TextUtils.isEmpty(description)) {
            descriptionEdittext.setError(getString(R.string.correction_description_required));
            descriptionEdittext.requestFocus();
            return;
        }

        // Either phone or email can be an empty string here, but not both.
        doSend(new CorrectionForm(businessId, phone, email, description));
    }

    @Override
    protected void initData() {
        businessId = getIntent().getLongExtra("com.lannoro.yp.BusinessId", 0);
        // finish() only schedules the close. The code keeps running, so mResourceApi is still
        // created below.
        if (businessId <= 0) {
            finish();
        }
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_correction, true);
        setToolbarTitle(getString(R.string.business_correction));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // done_menu supplies action_done, which onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.done_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_done) {
            onDone();
            return true;
        }

        // Any other item, such as toolbar navigation, goes to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the request before destruction stops its callbacks from running on a finished
        // activity; the null check makes a second pass do nothing.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }
}
