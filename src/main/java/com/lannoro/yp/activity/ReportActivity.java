/*
 * Shows a list of complaint reasons fetched from the server, lets the user select one reason or
 * none, and submits that choice with an optional free-text description. A non-null
 * "HousingDetailActivity" intent extra decides, both at load and at submit, whether the housing
 * pair of ResourceApi calls or the general pair is used. The loaders fill three parallel lists
 * indexed alike (titles, selection flags, beans). The shared click handler keeps reasonId, index,
 * the description field's visibility and the submit button's color in step with those flags.
 * report_complete reads that state to validate before calling the matching submit method.
 */
package com.lannoro.yp.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.HoursAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ReportActivity extends CustomActivity {

    //投诉举报入口
    @BindView(R.id.report_rv_content)
    RecyclerView report_rv_content;
    @BindView(R.id.report_describe)
    ClearEditText report_describe;
    @BindView(R.id.report_complete)
    Button report_complete;
    /**
     * Titles of the reasons in server order; status_list and mStrategys hold the selection flag
     * and the bean for the same position.
     */
    private List<String> Resasonslist = new ArrayList<String>();
    private List<Boolean> status_list = new ArrayList<>();
    private List<BeanTag> mStrategys;
    private ResourceApi mResourceApi;
    /**
     * Position of the chosen reason when it is the last one in the list, otherwise 0;
     * report_complete uses it to decide whether a description is required.
     */
    private int index = 0;
    /**
     * Id of the selected reason as text; empty means nothing is selected, which blocks submission.
     */
    private String reasonId = "";

    @OnClick(R.id.report_complete)
    public void report_complete() {

        // Validation order: a reason must be chosen first, and only when the chosen reason is the
        // last in the list must the description be non-empty. Example with 4 reasons: picking
        // position 3 sets index to 3, which equals size - 1, so an empty description shows the
        // prompt instead of submitting.
        if (TextUtils.isEmpty(reasonId)) {
            showAlertDialog("請選擇舉報原因");
        } else {
            if (index == Resasonslist.size() - 1) {
                if (TextUtils.isEmpty(report_describe.getText().toString())) {
                    showAlertDialog(getString(R.string.Please_describe_detail));
                } else {
                    // Checks the same extra as initViews, so the submit endpoint matches the one
                    // the reasons were loaded from.
                    if (getIntent().getStringExtra("HousingDetailActivity") != null) {
                        getHouseResasonsApply();
                    } else {
                        getResasonsApply();
                    }
                }
            } else {
                if (getIntent().getStringExtra("HousingDetailActivity") != null) {
                    getHouseResasonsApply();
                } else {
                    getResasonsApply();
                }
            }

        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_strategy_report);

        supportToolbar();
        setToolbarTitle(getString(R.string.Tip_off));
        // Created here, before initViews loads the reasons through it; onDestroy cancels its
        // requests and drops it.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Starts the button in the grey, unselected look; the click handler switches it between
        // this and yellow as a reason is picked or dropped.
        GradientDrawable myGrad = (GradientDrawable) report_complete.getBackground();
        myGrad.setColor(Color.parseColor("#BCBCBC"));
        report_complete.setTextColor(getResources().getColor(R.color.white));
        report_rv_content.setLayoutManager(new LinearLayoutManager(this));
        // A non-null "HousingDetailActivity" extra selects the housing reason list; any other
        // launch uses the general list.
        if (getIntent().getStringExtra("HousingDetailActivity") != null) {
            getHouseResasons();
        } else {
            getResasons();
        }

    }


    //租房舉報原因
    public void getHouseResasons() {
        showProgressDialog();
        mResourceApi.getHouseResasons(new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("respose", "==============" + response);
                // On success, each parsed item becomes a BeanTag and is appended to all three
                // lists at the same index, with its flag starting false. If success is false or
                // parsing yields null, the lists stay empty.
                if (response.optBoolean("success", false)) {
                    List<BaseBean> listList = JSONUtils.getJSONArray(response.optString("resasons"));
                    if (listList != null) {
                        mStrategys = new ArrayList<>();
                        for (BaseBean tag : listList) {
                            BeanTag beanTag = new BeanTag(tag);
                            Resasonslist.add(beanTag.getTitle());
                            status_list.add(false);
                            mStrategys.add(beanTag);
                        }
                    }

                }
                // The adapter is bound even when the load failed, and in that case it shows an
                // empty list.
                final HoursAdapter hoursAdapter = new HoursAdapter(ReportActivity.this, Resasonslist, status_list, 1);
                report_rv_content.setAdapter(hoursAdapter);
                // 点击事件
                hoursAdapter.setOnItemClickLitener(new HoursAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Any tap clears the typed description; the field is shown only when the
                        // tapped row is the last reason.
                        report_describe.setText("");
                        if (position == Resasonslist.size() - 1) {
                            index = position;
                            report_describe.setVisibility(View.VISIBLE);
                        } else {
                            index = 0;
                            report_describe.setVisibility(View.GONE);
                        }
                        // Single selection: the tapped row toggles and every other flag is
                        // cleared. Tapping the selected row again deselects it, empties reasonId,
                        // hides the description and greys the button. Tapping another row selects
                        // it, stores its bean id and turns the button yellow. index is not reset
                        // on deselect, but the empty reasonId still stops report_complete.
                        for (int i = 0; i < Resasonslist.size(); i++) {
                            if (i == position) {
                                if (status_list.get(position)) {
                                    reasonId = "";
                                    report_describe.setVisibility(View.GONE);
                                    GradientDrawable myGrad = (GradientDrawable) report_complete.getBackground();
                                    myGrad.setColor(Color.parseColor("#BCBCBC"));
                                    report_complete.setTextColor(getResources().getColor(R.color.white));
                                    status_list.set(position, false);
                                } else {
                                    GradientDrawable myGrad = (GradientDrawable) report_complete.getBackground();
                                    myGrad.setColor(Color.parseColor("#FFDC08"));
                                    reasonId = String.valueOf(mStrategys.get(position).getId());
                                    report_complete.setTextColor(getResources().getColor(R.color.black_important));
                                    status_list.set(position, true);
                                }
                            } else {
                                status_list.set(i, false);
                            }
                        }
                        // Passes the updated flags back to the adapter so the rows redraw their
                        // selection state.
                        hoursAdapter.initData(status_list);
                    }

                });
            }

            @Override
            public void onFinish() {
                // Closes the progress dialog opened at the start of this request.
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable error) {

            }
        });
    }

    //租房舉報提交
    public void getHouseResasonsApply() {
        showProgressDialog();
        // Sends the token, the "srategyId" and "type" extras, the selected reason id and the
        // description text.
        mResourceApi.getHouseResasonsApply(token, getIntent().getStringExtra("srategyId"), getIntent().getStringExtra("type"), reasonId, report_describe.getText().toString(), new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("respnse", "==========" + response);
                if (response.optBoolean("success", false)) {

                    // A missing errorCode falls back to 111499, so only an explicit 0 counts as
                    // success; a false success flag shows nothing at all.
                    int errorCode = response.optInt("errorCode", 111499);
                    if (errorCode == 0) {
                        // The dialog is not cancelable, so its confirm button, which closes this
                        // screen, is the only way out.
                        AlertDialog alertDialog = new AlertDialog.Builder(ReportActivity.this, R.style.CustomAlertDialogStyle).setMessage(
                                        "提交成功!")
                                .setCancelable(false)
                                .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ReportActivity.this.finish();
                                        dialog.dismiss();
                                    }
                                }).create();
                        alertDialog.show();
                        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                    } else {
                        showToast(getString(R.string.System_exception));
                    }
                }

            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable error) {
                showToast(getString(R.string.System_exception));
            }
        });
    }

    //舉報原因
    public void getResasons() {
        showProgressDialog();
        mResourceApi.getResasons(new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                if (response.optBoolean("success", false)) {
                    // Uses the same parsing as getHouseResasons and fills the three lists at
                    // matching indices.
                    List<BaseBean> listList = JSONUtils.getJSONArray(response.optString("resasons"));
                    if (listList != null) {
                        mStrategys = new ArrayList<>();
                        for (BaseBean tag : listList) {
                            BeanTag beanTag = new BeanTag(tag);
                            Resasonslist.add(beanTag.getTitle());
                            status_list.add(false);
                            mStrategys.add(beanTag);
                        }
                    }

                }
                final HoursAdapter hoursAdapter = new HoursAdapter(ReportActivity.this, Resasonslist, status_list, 1);
                report_rv_content.setAdapter(hoursAdapter);
                // 点击事件
                hoursAdapter.setOnItemClickLitener(new HoursAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        report_describe.setText("");
                        if (position == Resasonslist.size() - 1) {
                            index = position;
                            report_describe.setVisibility(View.VISIBLE);
                        } else {
                            index = 0;
                            report_describe.setVisibility(View.GONE);
                        }
                        for (int i = 0; i < Resasonslist.size(); i++) {
                            if (i == position) {
                                if (status_list.get(position)) {
                                    reasonId = "";
                                    report_describe.setVisibility(View.GONE);
                                    GradientDrawable myGrad = (GradientDrawable) report_complete.getBackground();
                                    myGrad.setColor(Color.parseColor("#BCBCBC"));
                                    report_complete.setTextColor(getResources().getColor(R.color.white));
                                    status_list.set(position, false);
                                } else {
                                    GradientDrawable myGrad = (GradientDrawable) report_complete.getBackground();
                                    myGrad.setColor(Color.parseColor("#FFDC08"));
                                    reasonId = String.valueOf(mStrategys.get(position).getId());
                                    report_complete.setTextColor(getResources().getColor(R.color.black_important));
                                    status_list.set(position, true);
                                }
                            } else {
                                status_list.set(i, false);
                            }
                        }
                        hoursAdapter.initData(status_list);
                    }

                });
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable error) {

            }
        });
    }


    //舉報提交
    public void getResasonsApply() {
        showProgressDialog();
        // Unlike the housing submit, this also sends the "targetId" extra, read from the extras
        // bundle and turned into text with String.valueOf.
        mResourceApi.getResasonsApply(token, getIntent().getStringExtra("srategyId"), getIntent().getStringExtra("type"), String.valueOf(getIntent().getExtras().get("targetId")), reasonId, report_describe.getText().toString(), new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=============" + response);
                if (response.optBoolean("success", false)) {
                    // Follows the same result rule as getHouseResasonsApply: a true success flag
                    // with errorCode 0 gives the confirmation dialog, and a non-zero code gives a
                    // toast.
                    int errorCode = response.optInt("errorCode", 111499);
                    if (errorCode == 0) {
                        AlertDialog alertDialog = new AlertDialog.Builder(ReportActivity.this, R.style.CustomAlertDialogStyle).setMessage(
                                        "提交成功!")
                                .setCancelable(false)
                                .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ReportActivity.this.finish();
                                        dialog.dismiss();
                                    }
                                }).create();
                        alertDialog.show();
                        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                    } else {
                        showToast(getString(R.string.System_exception));
                    }
                }

            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable error) {
                // A failed request shows the same toast as a non-zero errorCode.
                showToast(getString(R.string.System_exception));
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Cancels pending requests through the API object and then releases it.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        // Leaves the button background yellow when the screen closes; the drawable is recolored in
        // place throughout this screen, so this sets its final color.
        GradientDrawable myGrad = (GradientDrawable) report_complete.getBackground();
        myGrad.setColor(Color.parseColor("#FFDC08"));
        super.onDestroy();

    }
}
