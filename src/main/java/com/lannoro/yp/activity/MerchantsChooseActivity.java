/*
 * Lets the user search businesses by keyword, pick one from a paged list, and check its
 * registration status with the server before moving on to qualification or a service purchase.
 * initDataView fetches pages of 10 into businesses_, the list the adapter shows; a text change or
 * a pull-to-refresh clears that list and starts again at page 0, and scrolling to the bottom
 * appends the next page. searchSeq is captured with each request, and any response that comes back
 * after a reset is dropped. Tapping an item calls Register_Check, whose result code picks a
 * dialog, an activity to start, or Prompt_dialog. The phone number loaded by getAppInfo is what
 * Prompt_dialog turns into a tappable link.
 */
package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.MerchantsChoosedapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.GAUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MerchantsChooseActivity extends CustomActivity {

    @BindView(R.id.choose_edtx_keyword)
    ClearEditText choose_edtx_keyword;
    @BindView(R.id.choose_ll_title)
    LinearLayout choose_ll_title;
    @BindView(R.id.choose_sr_)
    SwipeRefreshLayout choose_sr_;
    @BindView(R.id.choose_rv_)
    RecyclerView choose_rv_;
    @BindView(R.id.choose_rl_progress)
    RelativeLayout choose_rl_progress;
    @BindView(R.id.choose_rl_)
    RelativeLayout choose_rl_;
    /**
     * Holds only the page most recently decoded; its items are then copied into businesses_.
     */
    private ArrayList<Business> businesses;
    /**
     * The accumulated list across all loaded pages, passed to the adapter; Register_Check reads
     * items from it by adapter position, so its order must match the displayed rows.
     */
    private ArrayList<Business> businesses_ = new ArrayList<>();
    private MerchantsChoosedapter merchantsChoosedapter;
    private ResourceApi mResourceApi;
    /**
     * Zero-based page index sent with each search, always with a page size of 10.
     */
    private int page = 0;

    /**
     * 0 allows load-more on scroll; showError sets it to 1, and only a response with results sets
     * it back to 0.
     */
    private int DataStatus = 0;
    /**
     * Incremented whenever the list is reset, so responses to earlier searches are ignored.
     */
    private int searchSeq = 0;
    /**
     * Total match count reported by the server; paging stops once businesses_ holds this many
     * items.
     */
    private int totalElements = 0;
    /**
     * Stays empty until getAppInfo succeeds; while it is empty, Prompt_dialog leaves the phone
     * texts unset.
     */
    private String phone = "";
    Dialog dialog = null;
    /**
     * Non-null while the register dialog is open, which stops a second tap from stacking another
     * one; both buttons reset it to null.
     */
    public AlertDialog builder;
    /**
     * Static reference to the live instance; onDestroy clears it only if it still points at this
     * one.
     */
    public static Context context;

    @OnClick(R.id.btn_nav_save)
    public void nav_save() {
        IntentBuilder.startActivity(MerchantsChooseActivity.this, NewBusinessesActivity.class);
    }

    @OnClick(R.id.toolbar)
    public void choose_ll_() {
        // Takes focus away from the search field but keeps it focusable by touch, so a later tap
        // can still bring the keyboard up.
        choose_edtx_keyword.setFocusable(false);
        choose_edtx_keyword.setFocusableInTouchMode(true);
        InputMethodManager imm = (InputMethodManager) MerchantsChooseActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(choose_edtx_keyword.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_merchants_choose);
        supportToolbar();
        setToolbarTitle(getString(R.string.Business_selection), getString(R.string.back), getString(R.string.Add_business));
    }

    @Override
    protected void initData() {
        super.initData();
        context = this;
        initLogin();
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        // The keyword is prefilled before the TextWatcher is added, so this setText does not
        // trigger the reset-and-reload path; the first page comes from the call just below.
        choose_edtx_keyword.setText(getIntent().getStringExtra("name"));
        showProgressDialog();
        initDataView(true);
        getAppInfo();

        choose_edtx_keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Bumping the sequence makes any search still in flight discard its result, so
                // results for an older keyword are never appended to the new list.
                searchSeq++;
                page = 0;
                businesses_.clear();
                if (merchantsChoosedapter != null) {
                    merchantsChoosedapter.initDatas(businesses_);
                    merchantsChoosedapter.notifyDataSetChanged();
                }
                // isRefresh false makes initDataView build a new adapter when results arrive.
                initDataView(false);
            }
        });
        choose_rv_.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                InputMethodManager imm = (InputMethodManager) MerchantsChooseActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden on every scroll state change, not only at the bottom.
                imm.hideSoftInputFromWindow(choose_edtx_keyword.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // Load-more needs a full first page (10+ items), fewer items than the server
                // total, and no earlier empty or failed response; e.g. with totalElements 25 and
                // 20 loaded, reaching the bottom requests page 2, which returns the last 5.
                if (businesses_.size() > 0 &&
                        businesses_.size() >= 10 &&
                        businesses_.size() < totalElements &&
                        DataStatus == 0) {
                    // Waiting for SCROLL_STATE_IDLE means one fling to the bottom requests one
                    // page, not one per scroll event.
                    if (isSlideToBottom(recyclerView) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        choose_rl_progress.setVisibility(View.VISIBLE);
                        // 滑到底了，请求数据
                        page++;
                        initDataView(true);
                    }
                }
            }
        });
        choose_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Same reset as a keyword change: new sequence, page 0, empty list, then a reload.
                searchSeq++;
                page = 0;
                businesses_.clear();
                if (merchantsChoosedapter != null) {
                    merchantsChoosedapter.initDatas(businesses_);
                    merchantsChoosedapter.notifyDataSetChanged();
                }
                initDataView(false);
            }
        });
    }

    /**
     * isRefresh true reuses the existing adapter if there is one; false always replaces the
     * adapter and layout manager. Either way the item click listener is attached again after each
     * successful load.
     */
    public void initDataView(final boolean isRefresh) {
        // Captured at request time and compared in the callbacks against the current searchSeq.
        final int seq = searchSeq;
        mResourceApi.Register_Search(page, 10, choose_edtx_keyword.getText().toString(), new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "==========" + response);
                if (seq != searchSeq) {
                    return;
                }
                if (response.optBoolean("success", false)) {
                    JSONObject object = response.optJSONObject("businesses");
                    // Assumes a successful response always carries a "businesses" object; the page
                    // items are in its "content" array.
                    JSONArray jsonArray = object.optJSONArray("content");
                    totalElements = object.optInt("totalElements");
                    if (totalElements > 0) {//有數據傳給Adapter解析

                        businesses = Business.decoding(jsonArray, 0);
                        // A page with results turns load-more back on after an earlier showError.
                        DataStatus = 0;
                        for (int i = 0; i < businesses.size(); i++) {
                            businesses_.add(businesses.get(i));
                        }
                        // Hides the empty view and shows the list and its header.
                        choose_rl_.setVisibility(View.GONE);
                        choose_sr_.setVisibility(View.VISIBLE);
                        choose_ll_title.setVisibility(View.VISIBLE);
                        if (isRefresh) {
                            if (merchantsChoosedapter != null) {
                                merchantsChoosedapter.initDatas(businesses_);
                                merchantsChoosedapter.notifyDataSetChanged();
                            } else {
                                merchantsChoosedapter = new MerchantsChoosedapter(MerchantsChooseActivity.this, businesses_);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(MerchantsChooseActivity.this);
                                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                choose_rv_.setLayoutManager(layoutManager);
                                choose_rv_.setAdapter(merchantsChoosedapter);
                            }
                        } else {
                            merchantsChoosedapter = new MerchantsChoosedapter(MerchantsChooseActivity.this, businesses_);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(MerchantsChooseActivity.this);
                            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            choose_rv_.setLayoutManager(layoutManager);
                            choose_rv_.setAdapter(merchantsChoosedapter);
                        }

                        merchantsChoosedapter.setOnItemClickLitener(new MerchantsChoosedapter.OnItemClickLitener() {

                            @Override
                            public void onItemClick(View view, int position) {
                                choose_edtx_keyword.setFocusable(false);
                                choose_edtx_keyword.setFocusableInTouchMode(true);
                                InputMethodManager imm = (InputMethodManager) MerchantsChooseActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(choose_edtx_keyword.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                Register_Check(position);
                            }
                        });
                    } else {
                        // totalElements of 0 counts as an empty result, the same as a failed
                        // response.
                        showError();
                    }
                } else {//没数据跳空界面
                    showError();
                }
            }

            @Override
            public void onError(Throwable error) {
                if (seq != searchSeq) {
                    return;
                }
                showError();
            }

            // Runs whatever the sequence check decided, so the spinners clear even for a discarded
            // response.
            @Override
            public void onFinish() {
                hideProgressDialog();
                choose_rl_progress.setVisibility(View.GONE);
                choose_sr_.setRefreshing(false);
            }
        });
    }

    /**
     * Paging stops here, but the empty view replaces the list only when nothing at all has been
     * loaded; a failed later page leaves the rows already shown in place.
     */
    public void showError() {
        DataStatus = 1;//=1停止載入更多
        if (businesses_.size() == 0) {
            choose_rl_.setVisibility(View.VISIBLE);
            choose_sr_.setVisibility(View.GONE);
            choose_ll_title.setVisibility(View.GONE);
        }
    }

    //檢測商家是否被註冊了
    public void Register_Check(final int position) {

        // token is not set anywhere in this class; the business id is read from businesses_ at the
        // tapped position.
        mResourceApi.Register_Check(token, String.valueOf(businesses_.get(position).id), new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "==============" + response);

                if (response.optBoolean("success", false)) {
                    // A missing errorCode reads as 0, which goes to default and does nothing. Only
                    // two paths reach Prompt_dialog through break: 110401 and 110404 when the
                    // "status" extra is present.
                    switch (response.optInt("errorCode", 0)) {
                        case 110401:
                            // With a "status" extra, 110401 skips the register dialog and falls
                            // through to Prompt_dialog.
                            if (getIntent().getStringExtra("status") != null) {
                                break;
                            }
                            if (builder == null) {
                                builder = new AlertDialog.Builder(MerchantsChooseActivity.this, R.style.CustomAlertDialogStyle)
                                        .setMessage(getString(R.string.Register_Business))
                                        .setCancelable(false)
                                        .setPositiveButton(getString(R.string.Register), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                builder = null;
                                                Intent intent = new Intent(MerchantsChooseActivity.this, Merchants_QualificationActivity.class);
                                                intent.putExtra("id", businesses_.get(position).id);
                                                MerchantsChooseActivity.this.startActivity(intent);
                                                dialog.dismiss();
                                            }
                                        })
                                        .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                builder = null;
                                                dialog.dismiss();
                                            }
                                        })
                                        .create();
                                builder.show();
                                // The button color can only be set after show(), because getButton
                                // returns the button only once the dialog is showing.
                                builder.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                            }
                            return;
                        case 110402:
                            // A "status" extra leads straight to the purchase screen with this
                            // business; without it, the user is only told the business is already
                            // registered.
                            if (getIntent().getStringExtra("status") != null) {
                                Intent intent = new Intent(MerchantsChooseActivity.this, PurchaseServiceActivity.class);
                                intent.putExtra("BusinessId", String.valueOf(businesses_.get(position).id));
                                intent.putExtra("groupId", getIntent().getStringExtra("groupId"));
                                MerchantsChooseActivity.this.startActivity(intent);
                                GAUtils.ServiceOnline(getString(R.string.Purchase_service) + "-" + businesses_.get(position).signName);
                                return;
                            }
                            showAlertDialog(getString(R.string.Business_registered));
                            return;
                        // Handled the same way as 110402.
                        case 110403:
                            if (getIntent().getStringExtra("status") != null) {
                                Intent intent = new Intent(MerchantsChooseActivity.this, PurchaseServiceActivity.class);
                                intent.putExtra("BusinessId", String.valueOf(businesses_.get(position).id));
                                intent.putExtra("groupId", getIntent().getStringExtra("groupId"));
                                MerchantsChooseActivity.this.startActivity(intent);
                                GAUtils.ServiceOnline(getString(R.string.Purchase_service) + "-" + businesses_.get(position).signName);
                                return;
                            }
                            showAlertDialog(getString(R.string.Business_registered));
                            return;
                        case 110404:
                            // With a "status" extra this breaks to Prompt_dialog; without one, the
                            // user sees an auditing notice.
                            if (getIntent().getStringExtra("status") != null) {
                                break;
                            } else {
                                showAlertDialog(getString(R.string.business_auditing));
                                return;
                            }
                        case 110405:
                            showAlertDialog(getString(R.string.Business_exist));
                            return;
                        default:

                            return;
                    }

                    Prompt_dialog(String.valueOf(businesses_.get(position).id), businesses_.get(position).signName);
                } else {
                    // A response whose success flag is false shows a generic submit error.
                    showAlertDialog(R.string.message_submit_error);
                }
            }

            @Override
            public void onError(Throwable error) {
                DialogUtils.showToast(MerchantsChooseActivity.this, getString(R.string.message_network_error));
            }
        });
    }

    /**
     * Loads the contact phone once, from the "val" of the first entry in "infos"; on error phone
     * stays as it was.
     */
    public void getAppInfo() {
        mResourceApi.getAppInfo("phone", new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "========" + response);
                if (response.optBoolean("success", false)) {
                    JSONArray infos_array = response.optJSONArray("infos");
                    JSONObject data = infos_array.optJSONObject(0);
                    phone = data.optString("val");
                }
            }

            @Override
            public void onError(Throwable error) {

            }
        });
    }

    @SuppressLint("StringFormatInvalid")
    public void Prompt_dialog(final String id, final String signName) {

        // One span instance serves both text views and dials the phone value as it is when the
        // span is tapped.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                IntentBuilder.callPhone(mContext, phone);
            }
        };

        View convertView;
        RelativeLayout prompt_confirm;
        ImageView prompt_iv_dismiss;
        TextView prompt_content;
        TextView prompt_tel;

        convertView = LayoutInflater.from(this).inflate(R.layout.prompt_dialog, null);
        prompt_confirm = (RelativeLayout) convertView.findViewById(R.id.prompt_confirm);
        prompt_iv_dismiss = (ImageView) convertView.findViewById(R.id.prompt_iv_dismiss);
        prompt_content = (TextView) convertView.findViewById(R.id.prompt_content);
        prompt_tel = (TextView) convertView.findViewById(R.id.prompt_tel);
        // The tappable phone text is only built for the "TC" language. Other languages get an
        // empty tel line and the Attention string without a phone argument.
        if (CustomApplication.getLanguage().equals("TC")) {
            if (!TextUtils.isEmpty(phone)) {
                SpannableStringBuilder text = new SpannableStringBuilder();
                text.append("如有問題，可撥打" + phone + "聯繫我們");

                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#6bc0ce"));
                String a = "如有問題，可撥打" + phone + "聯繫我們";
                // The link starts at the first occurrence of the phone's first character and ends
                // before the last four characters, the text after the number; e.g. for a 7-digit
                // phone the text has 19 characters, so the span covers indexes 8 to 15.
                int b = a.indexOf(phone.charAt(0));
                int c = a.length() - 4;
                text.setSpan(foregroundColorSpan, b, c, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                text.setSpan(clickableSpan, b, c, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                prompt_tel.setMovementMethod(LinkMovementMethod.getInstance());
                prompt_tel.setText(text);


                SpannableStringBuilder content = new SpannableStringBuilder();
                content.append(getString(R.string.Attention, phone));

                String e = getString(R.string.Attention, phone);
                // The same start and end rule as above, applied to the localized Attention text.
                int f = e.indexOf(phone.charAt(0));
                int g = e.length() - 4;
                content.setSpan(foregroundColorSpan, f, g, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                content.setSpan(clickableSpan, f, g, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                // Also colors the first three characters of the Attention text.
                content.setSpan(new ForegroundColorSpan(Color.parseColor("#6bc0ce")), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                prompt_content.setMovementMethod(LinkMovementMethod.getInstance());
                prompt_content.setText(content);
            }
        } else {
            prompt_tel.setText("");
            prompt_content.setText(getString(R.string.Attention));
        }

        // Starts the purchase screen with status "not" and passes on this screen's groupId extra.
        prompt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MerchantsChooseActivity.this, PurchaseServiceActivity.class);
                intent.putExtra("status", "not");
                intent.putExtra("groupId", getIntent().getStringExtra("groupId"));
                intent.putExtra("BusinessId", id);
                MerchantsChooseActivity.this.startActivity(intent);
                GAUtils.ServiceOnline(getString(R.string.Purchase_service) + "-" + signName);
                dialog.dismiss();
                dialog = null;
            }
        });
        prompt_iv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialog = null;
            }
        });
        // If a prompt is already showing, no second dialog is created; the views inflated above
        // are simply unused.
        if (dialog != null) {
            if (dialog.isShowing())
                return;
        }
        // This assignment must come before either click listener runs, because both dismiss
        // through this field.
        dialog = new Dialog(this, R.style.Bus_Ann_Dialog);
        dialog.setContentView(convertView);

        // Not cancelable, so the dialog can only be closed by its confirm or dismiss button, each
        // of which also nulls the field.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        if (null != mResourceApi) {
            // Cancels requests still pending on this Api and drops it, so the checks against null
            // elsewhere see it as gone.
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        // Another instance may have replaced the static reference since then, so only clear it
        // when it still points here.
        if (context == this) {
            context = null;
        }
        super.onDestroy();
    }
}
