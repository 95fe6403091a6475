/*
 * Drives one booking screen that runs in one of several modes picked from intent extras in
 * initViews: a booking form for one service, a paged order list, a merchant's managed-goods list,
 * or a public goods list. The list modes share the appointments list, the page, totalElements and
 * DataStatus counters, and the mMakeAppointmentAdapter field, and they page through a scroll
 * listener and swipe refresh. In the booking form, getShopsAppointmentDetail fills
 * appointmentDates. Picking a time then reloads staffs through getShopsAppointmentTimeDetail, and
 * picking a staff member reloads that date's times through getShopsAppointmentStaffTimeDetail.
 * make_btn copies the selections into mPurchaseForm and getPurchaseApply submits it. The
 * APPOINTMENT_INFO and APPOINTMENT_INFO2 broadcasts make list instances reload from page 0.
 */
package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.MakeAppointmentAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.AppointmentFrom;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanAppointmentGoods;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.model.TimeRange;
import com.lannoro.yp.ui.DropDownMenu;
import com.lannoro.yp.util.JSONUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state lives in fields that the network callbacks update. Token, progress dialogs, alert
 * helpers, login setup and isSlideToBottom come from CustomActivity, and initViews decides which
 * widgets and loaders are active.
 */
public class MakeAppointmentActivity extends CustomActivity {
    /**
     * Empty-state view: showError makes it visible, and a list response with content hides it
     * again.
     */
    @BindView(R.id.record_rl_)
    RelativeLayout record_rl_;
    @BindView(R.id.content_layout)
    RelativeLayout content_layout;
    /**
     * Container for the list modes; the two booking-form branches of initViews hide it and show
     * make_detail_layout instead.
     */
    @BindView(R.id.appointment_content_layout)
    FrameLayout appointment_content_layout;
    @BindView(R.id.make_logo)
    ImageView make_logo;
    @BindView(R.id.make_name)
    TextView make_name;
    @BindView(R.id.make_price)
    TextView make_price;
    @BindView(R.id.make_OldPrice)
    TextView make_OldPrice;
    @BindView(R.id.make_adverbial)
    TextView make_adverbial;
    /**
     * The one RecyclerView used by every list mode; loaders append into appointments and either
     * rebind a new adapter or refresh the existing one.
     */
    @BindView(R.id.make_content_layout)
    RecyclerView make_content_layout;
    @BindView(R.id.make_name2)
    EditText make_name2;
    @BindView(R.id.make_phone)
    EditText make_phone;
    @BindView(R.id.make_time)
    TextView make_time;
    /**
     * Row of bookable dates; initViews gives it a horizontal LinearLayoutManager, and
     * getShopsAppointmentDetail switches it to a 4-column grid when there are fewer than 5 dates.
     */
    @BindView(R.id.make_week_content)
    RecyclerView make_week_content;
    /**
     * Grid of time slots for the selected date, rebuilt by setTime each time the date, the time or
     * the staff member changes.
     */
    @BindView(R.id.make_time_content)
    RecyclerView make_time_content;
    @BindView(R.id.make_waiterName)
    TextView make_waiterName;
    /**
     * Grid of staff members for the selected date and time, filled by setWaiter from the staffs
     * list.
     */
    @BindView(R.id.make_waiter_content)
    RecyclerView make_waiter_content;
    @BindView(R.id.make_remark)
    EditText make_remark;
    @BindView(R.id.make_swipe_layout)
    SwipeRefreshLayout make_swipe_layout;
    /**
     * Footer spinner shown while a next page loads; each list callback's onFinish hides it.
     */
    @BindView(R.id.make_rl_progress)
    RelativeLayout make_rl_progress;

    /**
     * Add button, made visible only when the launching intent carries businessAdminId.
     */
    @BindView(R.id.nav_iv_add)
    FancyButton nav_iv_add;
    /**
     * Party-size display; make_btn parses its text with Integer.parseInt, so any non-numeric text
     * would throw NumberFormatException there.
     */
    @BindView(R.id.make_tv_number)
    TextView make_tv_number;
    @BindView(R.id.make_detail_layout)
    NestedScrollView make_detail_layout;
    /**
     * Sort menu, set up only in order-list mode for a merchant (appointment_order_layout and
     * businessAdminId both present).
     */
    @BindView(R.id.appointment_dropDownMenu)
    DropDownMenu appointment_dropDownMenu;
    @BindView(R.id.dropDownMenu_layout)
    LinearLayout dropDownMenu_layout;


    /**
     * Created in setContentView, and every request in this class goes through it.
     */
    private ResourceApi mResourceApi;
    /**
     * Shop and goods ids for the booking form, set in initViews; the time and staff queries send
     * them on every call.
     */
    private long shopsId, goodsId;
    /**
     * Server-reported total row count for the current list; the scroll listener stops paging once
     * appointments.size() reaches it.
     */
    private int totalElements;
    /**
     * Rows of whichever list mode is active; loaders only append to it, so each page-0 reload
     * clears it first.
     */
    private List<BeanAppointmentGoods> appointments = new ArrayList<>();
    /**
     * Shared adapter field: it holds the list adapter in list modes, but in booking mode
     * getShopsAppointmentDetail replaces it with the date-row adapter that
     * getShopsAppointmentStaffTimeDetail later refreshes.
     */
    private MakeAppointmentAdapter mMakeAppointmentAdapter;
    private PurchaseForm mPurchaseForm = new PurchaseForm();//訂單
    /**
     * Each entry is one date whose getTimes() list holds the slots; the select flags on dates and
     * times are what make_btn reads back when it builds the order.
     */
    private List<BeanAppointmentGoods> appointmentDates = new ArrayList<>();//日期,時間
    private LayoutInflater mLayoutInflater;
    /**
     * Zero-based page index sent with list requests; page-0 reloads reset it and the scroll
     * listener bumps it by one.
     */
    private int page = 0;
    /**
     * Paging guard: the scroll listener sets it to 1 before asking for the next page, and each
     * list response sets it back to 0, so a second bottom-scroll cannot fire a duplicate request
     * in between.
     */
    private int DataStatus = 0;
    /**
     * Empty string unless the intent carries businessAdminId; it is sent as-is with getOrderList.
     */
    private String businessAdminId = "";
    /**
     * Sort key for the order list: "" for default, or TIME, GOODS or STAFFS from the drop-down.
     */
    private String appintmentSort = "";
    private int selectPosition = -1;
    /**
     * Staff options for the selected date and time, rebuilt on each getShopsAppointmentTimeDetail
     * response; make_btn requires one selected, non-booked entry.
     */
    private List<BeanAppointmentGoods> staffs = new ArrayList<>();
    /**
     * Reused request body for deletions; the delete dialog fills shopsId, id and operation just
     * before getShopsAdminAppointmentApply sends it.
     */
    private AppointmentFrom mAppointmentFrom_delete = new AppointmentFrom();
    /**
     * Party-size counter starting at 0; make_iv_add raises it and make_iv_minus stops at 1.
     */
    private int number = 0;

    /**
     * Panels passed to the drop-down menu, one per tab; addSortView appends the only panel.
     */
    private List<View> popupViews = new ArrayList<>();
    List<String> sortList = new ArrayList<>();

    /**
     * Builds the sort panel from four labels and adds it to popupViews. Selecting an entry stores
     * its sort key and reloads the order list from page 0. For example, tapping position 2 sets
     * appintmentSort to "GOODS", resets page to 0, empties appointments, shows the dialog and
     * calls loadNetworkData(false), which binds a fresh adapter.
     */
    private void addSortView() {
        sortList.add(getString(R.string.default_sequence));
        sortList.add(getString(R.string.date_sequence));
        sortList.add(getString(R.string.product_sequence));
        sortList.add("預約資源排序");
        final ListDropDownAdapter typeAdapter = new ListDropDownAdapter(this, sortList);
        final ListView view = new ListView(this);
        view.setBackgroundResource(R.color.white);
        view.setAdapter(typeAdapter);
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Marks the tapped row in the panel before the menu closes, so it stays checked
                // when the menu is reopened.
                typeAdapter.setCheckItem(position);
                appointment_dropDownMenu.setTabText(position == 0 ? getString(R.string.default_sequence) : sortList.get(position));
                appointment_dropDownMenu.closeMenu();
                if (position == 0) {
                    appintmentSort = "";
                } else if (position == 1) {
                    appintmentSort = "TIME";
                } else if (position == 2) {
                    appintmentSort = "GOODS";
                } else if (position == 3) {
                    appintmentSort = "STAFFS";
                }
                // loadNetworkData appends to appointments, so the page and the list are reset
                // first; otherwise the newly sorted rows would follow the old ones.
                page = 0;
                appointments.clear();
                showProgressDialog();
                loadNetworkData(false);
            }
        });
        popupViews.add(view);
    }

    /**
     * Sets up a single-tab menu. addSortView runs first so popupViews already holds the one panel
     * that matches the one tab label in menuText. The inflated fragment_recycler view is handed in
     * as the menu's content view, and the handover callbacks are left as no-ops.
     */
    private void initDropDownMenu() {
        addSortView();
        List<String> menuText = new ArrayList<>();
        menuText.add(getString(R.string.default_sequence));
        View view = mLayoutInflater.inflate(R.layout.fragment_recycler, null, false);
        appointment_dropDownMenu.setDropDownMenu(menuText, false, popupViews, view);
        appointment_dropDownMenu.setOnHandoverListener(new DropDownMenu.OnHandoverListener() {
            @Override
            public void onClose(int position) {

            }

            @Override
            public void onListView() {

            }

            @Override
            public void onGridView() {

            }
        });
    }

    //預約提交
    public void getPurchaseApply() {
        // Submits the mPurchaseForm that make_btn has just filled. The dialog shown here is hidden
        // in onFinish.
        showProgressDialog();
        mResourceApi.getPurchaseApply(token, mPurchaseForm, 66, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject json) {
                MyLog.e("預約", "========" + json);
                boolean success = json.optBoolean("success");
                int resultCode = json.optInt("resultCode");
                // On success with resultCode 0, APPOINTMENT_INFO2 is broadcast so list screens
                // reload their orders. Then, if the response carries at least one order, a
                // non-cancelable dialog offers to open the first order's detail.
                if (success) {
                    if (resultCode == 0) {
                        Intent intent = new Intent("APPOINTMENT_INFO2");
                        sendBroadcast(intent);
                        JSONObject obj = json.optJSONObject("obj");
                        if (obj.optJSONArray("orders") != null && obj.optJSONArray("orders").length() > 0) {
                            try {
                                // Only the first element of orders is used; its orderId becomes
                                // the id extra for MakeAppointmentDetailActivity.
                                JSONObject jsonObject = (JSONObject) obj.optJSONArray("orders").get(0);
                                AlertDialog.Builder builder = new AlertDialog.Builder(MakeAppointmentActivity.this, R.style.CustomAlertDialogStyle);
                                builder.setMessage("預約成功");
                                builder.setCancelable(false);
                                builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(MakeAppointmentActivity.this, MakeAppointmentDetailActivity.class);
                                        intent.putExtra("id", jsonObject.optString("orderId"));
                                        startActivity(intent);
                                        // The form screen is finished once the detail screen
                                        // starts, so going back does not return to the submitted
                                        // form.
                                        finish();
                                        dialog.dismiss();
                                    }
                                });
                                builder.show();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (resultCode == 100003) {
                        Intent intent_login = new Intent(MakeAppointmentActivity.this, LoginActivity.class);
                        intent_login.putExtra("status", "getShopsChairDetail");
                        intent_login.putExtra("ID", shopsId + "");
                        intent_login.putExtra("targetId", goodsId + "");
                        startActivity(intent_login);
                    } else {
                        // Any other code is passed to the base class's message helper.
                        showCodeMessing(resultCode);
                    }
                } else {
                    if (resultCode == 100003) {
                        Intent intent_login = new Intent(MakeAppointmentActivity.this, LoginActivity.class);
                        intent_login.putExtra("status", "getShopsChairDetail");
                        intent_login.putExtra("ID", shopsId + "");
                        intent_login.putExtra("targetId", goodsId + "");
                        startActivity(intent_login);
                    } else {
                        showCodeMessing(resultCode);
                    }
                }
            }

            @Override
            public void onError(Throwable arg0) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

    //刪除預約項目
    public void getShopsAdminAppointmentApply() {
        showProgressDialog();
        mResourceApi.getShopsAdminAppointmentApply(token, getIntent().getStringExtra("businessAdminId"), mAppointmentFrom_delete, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject json) {
                MyLog.e("刪除預約項目", "=======" + json);
                String message = json.optString("messing");
                // A missing resultCode defaults to 99999 rather than 0, so a reply without the
                // field goes to the error message branch instead of counting as success.
                int resultCode = json.optInt("resultCode", 99999);
                if (resultCode == 0) {
                    page = 0;
                    appointments.clear();
                    // The adapter is detached before the reload so the emptied list is not drawn
                    // while the first page is being fetched.
                    make_content_layout.setAdapter(null);
                    getShopsAdminAppointmentGoodsList(false);//預約管理列表
                } else {
                    showCodeMessing(resultCode, message);
                }
            }

            @Override
            public void onError(Throwable arg0) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

    //預約管理列表
    public void getShopsAdminAppointmentGoodsList(boolean is) {
        mResourceApi.getShopsAdminAppointmentGoodsList(page, token, getIntent().getStringExtra("businessAdminId"), getIntent().getLongExtra("ShopsId", 0), getIntent().getLongExtra("goodsId", 0), new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject json) {
                DataStatus = 0;
                MyLog.e("商戶端列表", "====getShopsAdminAppointmentGoodsList=======" + json);
                if (json.optBoolean("success")) {
                    JSONObject JSONobj = json.optJSONObject("obj");
                    // Returning early still lets onFinish run in the callback, which clears the
                    // spinners.
                    if (JSONobj == null) return;
                    JSONObject appointmentGoodses = JSONobj.optJSONObject("appointmentGoodses");
                    if (appointmentGoodses == null) return;
                    totalElements = appointmentGoodses.optInt("totalElements");
                    if (appointmentGoodses.optJSONArray("content") != null && appointmentGoodses.optJSONArray("content").length() > 0) {
                        content_layout.setVisibility(View.VISIBLE);
                        record_rl_.setVisibility(View.GONE);
                        List<BaseBean> items = JSONUtils.getJSONArray(appointmentGoodses.optJSONArray("content"));
                        for (BaseBean bean : items) {
                            BeanAppointmentGoods mAppointmentGoods = new BeanAppointmentGoods(bean);
                            // Every managed row is flagged selected before it is added.
                            mAppointmentGoods.setSelect(true);
                            appointments.add(mAppointmentGoods);
                        }
                        if (is) {
                            if (mMakeAppointmentAdapter != null) {
                                mMakeAppointmentAdapter.MakeAppointmentAdapter(appointments);
                            } else {
                                mMakeAppointmentAdapter = new MakeAppointmentAdapter(MakeAppointmentActivity.this, appointments);
                                make_content_layout.setAdapter(mMakeAppointmentAdapter);
                            }
                        } else {
                            mMakeAppointmentAdapter = new MakeAppointmentAdapter(MakeAppointmentActivity.this, appointments);
                            make_content_layout.setAdapter(mMakeAppointmentAdapter);
                        }
                        // Listeners are set again after every page, because the adapter may have
                        // just been replaced.
                        mMakeAppointmentAdapter.setOnItemClickLitener(new MakeAppointmentAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Opening a row starts another instance in booking-form mode
                                // through the getShopsChairDetail extra. goodsId is added only
                                // when the row has a goods view; otherwise initViews reads it with
                                // its default of 0.
                                Intent intent = new Intent(MakeAppointmentActivity.this, MakeAppointmentActivity.class);
                                if (appointments.get(position).getGoodsView() != null) {
                                    intent.putExtra("goodsId", appointments.get(position).getGoodsView().getId());
                                }
                                intent.putExtra("ShopsId", getIntent().getLongExtra("ShopsId", 0));
                                intent.putExtra("getShopsChairDetail", "getShopsChairDetail");
                                startActivity(intent);
                            }
                        });
                        mMakeAppointmentAdapter.setOnItemDeleteClickLitener(new MakeAppointmentAdapter.OnItemNodeClickLitener() {
                            @Override
                            public void onItemClick(View view, final int position, int node) {
                                // Delete confirmation. position is captured now, but appointments
                                // is read only when confirm is tapped.
                                AlertDialog.Builder builder = new AlertDialog.Builder(MakeAppointmentActivity.this, R.style.CustomAlertDialogStyle);
                                builder.setMessage("是否刪除?");
                                builder.setCancelable(false);
                                builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        mAppointmentFrom_delete.shopsId = getIntent().getLongExtra("ShopsId", 0);
                                        mAppointmentFrom_delete.id = appointments.get(position).getId();
                                        // operation DELETE selects removal in the apply request
                                        // that getShopsAdminAppointmentApply sends.
                                        mAppointmentFrom_delete.operation = "DELETE";
                                        getShopsAdminAppointmentApply();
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
                    } else {
                        showError();
                    }
                } else {
                    showError();
                }
            }

            @Override
            public void onError(Throwable arg0) {
                showError();
            }

            @Override
            public void onFinish() {
                // Clears the footer spinner, the pull-to-refresh spinner and the dialog, whichever
                // of the three the request started.
                super.onFinish();
                make_rl_progress.setVisibility(View.GONE);
                make_swipe_layout.setRefreshing(false);
                hideProgressDialog();
            }
        });
    }

    /**
     * Registered in initViews only when businessAdminId is present. APPOINTMENT_INFO reloads the
     * managed list, and only outside order mode; APPOINTMENT_INFO2, which getPurchaseApply sends
     * after a booking, reloads the order list from page 0.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "APPOINTMENT_INFO":
                    MyLog.e("APPOINTMENT_INFO", "=======" + getIntent().getStringExtra("businessAdminId"));
                    if (getIntent().getStringExtra("businessAdminId") != null) {
                        if (getIntent().getStringExtra("appointment_order_layout") == null) {
                            page = 0;
                            appointments.clear();
                            make_content_layout.setAdapter(null);
                            getShopsAdminAppointmentGoodsList(false);//預約管理列表
                        }
                    }
                    break;
                case "APPOINTMENT_INFO2":
                    page = 0;
                    appointments.clear();
                    loadNetworkData(false);
                    break;
            }
        }
    };


    //預約訂單列表
    public void loadNetworkData(boolean is) {
        mResourceApi.getOrderList(page, token, "", "PRODUCTSERVER", businessAdminId, "", appintmentSort, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject json) {
                DataStatus = 0;
                MyLog.e("預約訂單", "===========" + json);
                if (json.optBoolean("success", false)) {
                    // Order pages sit under a top-level orders object, not under obj as in the
                    // other list replies.
                    JSONObject jsonOBJ = json.optJSONObject("orders");
                    if (jsonOBJ == null) return;
                    totalElements = jsonOBJ.optInt("totalElements");
                    if (jsonOBJ.optJSONArray("content") != null && jsonOBJ.optJSONArray("content").length() > 0) {
                        content_layout.setVisibility(View.VISIBLE);
                        record_rl_.setVisibility(View.GONE);
                        // Content is parsed from its string form here, and a null result returns
                        // before the UI is touched.
                        List<BaseBean> items = JSONUtils.getJSONArray(jsonOBJ.optString("content"));
                        if (items == null) return;
                        for (BaseBean bean : items) {
                            BeanAppointmentGoods mAppointmentGoods = new BeanAppointmentGoods(bean);
                            mAppointmentGoods.viewType = 4;
                            appointments.add(mAppointmentGoods);
                        }
                        if (!is) {
                            mMakeAppointmentAdapter = new MakeAppointmentAdapter(MakeAppointmentActivity.this, appointments);
                            make_content_layout.setAdapter(mMakeAppointmentAdapter);
                        } else {
                            if (mMakeAppointmentAdapter != null) {
                                mMakeAppointmentAdapter.MakeAppointmentAdapter(appointments);
                            } else {
                                mMakeAppointmentAdapter = new MakeAppointmentAdapter(MakeAppointmentActivity.this, appointments);
                                make_content_layout.setAdapter(mMakeAppointmentAdapter);
                            }
                        }
                        mMakeAppointmentAdapter.setOnItemClickLitener(new MakeAppointmentAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                if (appointments.size() > 0) {
                                    Intent intent = new Intent(MakeAppointmentActivity.this, MakeAppointmentDetailActivity.class);
                                    // The id is passed as a string by appending it to an empty
                                    // string; businessAdminId is forwarded only when it is
                                    // non-empty.
                                    intent.putExtra("id", appointments.get(position).getId() + "");
                                    if (!TextUtils.isEmpty(businessAdminId)) {
                                        intent.putExtra("businessAdminId", businessAdminId);
                                    }
                                    startActivity(intent);
                                }
                            }
                        });
                    } else {
                        showError();
                    }
                } else {
                    showError();
                }
            }

            @Override
            public void onError(Throwable arg0) {
                showError();
            }

            @Override
            public void onFinish() {
                // Clears the footer spinner, the pull-to-refresh spinner and the dialog.
                make_rl_progress.setVisibility(View.GONE);
                make_swipe_layout.setRefreshing(false);
                hideProgressDialog();
            }
        });
    }


    //預約詳情
    public void getShopsAppointmentDetail(final long shopsId, final long goodsId) {
        mPurchaseForm.shopsId = shopsId;
        showProgressDialog();
        mResourceApi.getShopsAppointmentDetail(shopsId, goodsId, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject json) {
                MyLog.e("详情", "=========" + json);
                if (json.optBoolean("success")) {
                    JSONObject obj = json.optJSONObject("obj");
                    if (obj == null) return;
                    JSONObject appointment = obj.optJSONObject("appointment");
                    if (appointment == null) return;
                    if (appointment.optJSONObject("appointmentGoods") != null) {
                        MyLog.e("appointmentGoods", "=========" + appointment.optJSONObject("appointmentGoods"));
                        mPurchaseForm.shopsAppointmentGoodsId = appointment.optJSONObject("appointmentGoods").optLong("id");
                        BaseBean goods = JSONUtils.getJSONObject(appointment.optString("appointmentGoods"));
                        BeanAppointmentGoods appointmentGoods = new BeanAppointmentGoods(goods);
                        if (appointmentGoods.getGoodsView() != null) {
                            if (appointmentGoods.getGoodsView().getPhotos() != null && appointmentGoods.getGoodsView().getPhotos().size() > 0) {
                                // Only the first photo is loaded, and Glide decodes it as a bitmap
                                // into the logo view.
                                Glide.with(MakeAppointmentActivity.this).load(appointmentGoods.getGoodsView().getPhotos().get(0)).asBitmap().into(make_logo);
                            }
                            // Falls back to the sign name when the full name is empty.
                            if (!TextUtils.isEmpty(appointmentGoods.getGoodsView().getFullName())) {
                                make_name.setText(appointmentGoods.getGoodsView().getFullName());
                            } else {
                                make_name.setText(appointmentGoods.getGoodsView().getSignName());
                            }
                            // Drops a zero fraction from the printed price. For example, a value
                            // that prints as "120.0" splits into "120" and "0", so the view shows
                            // the currency followed by 120, while "99.5" is shown unchanged. A
                            // price of 0 or less clears the field.
                            if (appointmentGoods.getGoodsView().getPrice() > 0) {
                                if (String.valueOf(appointmentGoods.getGoodsView().getPrice()).indexOf(".") != -1) {
                                    String[] split_price = String.valueOf(appointmentGoods.getGoodsView().getPrice()).split("\\.");
                                    if (split_price.length > 0) {
                                        if (split_price[1].equals("0") || split_price[1].equals("00")) {
                                            make_price.setText(appointmentGoods.getGoodsView().getCurrency() + split_price[0]);
                                        } else {
                                            make_price.setText(appointmentGoods.getGoodsView().getCurrency() + appointmentGoods.getGoodsView().getPrice());
                                        }
                                    }
                                } else {
                                    make_price.setText(appointmentGoods.getGoodsView().getCurrency() + appointmentGoods.getGoodsView().getPrice());
                                }
                            } else {
                                make_price.setText("");
                            }
                            // The old price is shown only when it is above 0 and differs from the
                            // price, using the same zero-fraction trimming. The strike-through
                            // paint flag is set whenever the old price is above 0.
                            if (appointmentGoods.getGoodsView().getOldPrice() > 0) {
                                if (appointmentGoods.getGoodsView().getPrice() == appointmentGoods.getGoodsView().getOldPrice() || appointmentGoods.getGoodsView().getOldPrice() == 0) {
                                    make_OldPrice.setText("");
                                } else {
                                    if (String.valueOf(appointmentGoods.getGoodsView().getOldPrice()).indexOf(".") != -1) {
                                        String[] split_OldPrice = String.valueOf(appointmentGoods.getGoodsView().getOldPrice()).split("\\.");
                                        if (split_OldPrice.length > 0) {
                                            if (split_OldPrice[1].equals("0") || split_OldPrice[1].equals("00")) {
                                                make_OldPrice.setText(appointmentGoods.getGoodsView().getCurrency() + split_OldPrice[0]);
                                            } else {
                                                make_OldPrice.setText(appointmentGoods.getGoodsView().getCurrency() + appointmentGoods.getGoodsView().getOldPrice() + "");
                                            }
                                        } else {
                                            make_OldPrice.setText(appointmentGoods.getGoodsView().getCurrency() + appointmentGoods.getGoodsView().getOldPrice() + "");
                                        }
                                    }
                                }
                                make_OldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            } else {
                                make_OldPrice.setText("");
                            }

                            if (!TextUtils.isEmpty(appointmentGoods.getGoodsView().getSimpleDescription())) {
                                make_adverbial.setVisibility(View.VISIBLE);
                                make_adverbial.setText(appointmentGoods.getGoodsView().getSimpleDescription());
                            } else {
                                make_adverbial.setVisibility(View.GONE);
                            }
                        }
                        // Service duration in minutes, written only when the interval is positive.
                        if (appointmentGoods.getInterval() > 0) {
                            make_time.setText(getString(R.string.service_time) + ":" + appointmentGoods.getInterval() + getString(R.string.map_minutes));
                        }
                        // Joins the staff names with commas. For example, staff named A and B give
                        // "A,B" after the label.
                        if (appointmentGoods.getStaffs().size() > 0) {
                            String name = "";
                            for (int i = 0; i < appointmentGoods.getStaffs().size(); i++) {
                                if (name.equals("")) {
                                    name = appointmentGoods.getStaffs().get(i).getName();
                                } else {
                                    name = name + "," + appointmentGoods.getStaffs().get(i).getName();
                                }
                            }
                            make_waiterName.setText("預訂資源:" + name);
                        }
                    }
                    if (appointment.optJSONArray("appointmentDates") != null && appointment.optJSONArray("appointmentDates").length() > 0) {
                        MyLog.e("appointmentDates", "=========" + appointment.optJSONArray("appointmentDates"));
                        List<BaseBean> items = JSONUtils.getJSONArray(appointment.optJSONArray("appointmentDates"));
                        // appointmentDates is cleared before the new dates are added, so a
                        // repeated detail load replaces the dates instead of appending to them;
                        // each date is tagged viewType 1.
                        appointmentDates.clear();
                        for (BaseBean bean : items) {
                            BeanAppointmentGoods mBeanAppointmentGoods = new BeanAppointmentGoods(bean);
                            mBeanAppointmentGoods.viewType = 1;
                            appointmentDates.add(mBeanAppointmentGoods);
                        }
                        MyLog.e("appointmentDates", "=======" + appointmentDates.size());
                        // With fewer than 5 dates, the horizontal row set up in initViews is
                        // swapped for a 4-column grid.
                        if (appointmentDates.size() < 5) {
                            make_week_content.setLayoutManager(new GridLayoutManager(MakeAppointmentActivity.this, 4));
                        }
                        // Preselects the first slot of the first date that is neither booked
                        // (isAppointment) nor full (count above 0 with supCount equal to count).
                        // For example, with slots [booked, count 3 supCount 3, free], index 2 is
                        // selected and preSelectIndex becomes 2. Booked slots, and slots after the
                        // chosen one, are deselected, and every slot is tagged viewType 2.
                        if (appointmentDates.get(0).getTimes().size() > 0) {
                            boolean isPreSelect = false;
                            int preSelectIndex = 0;
                            for (int s = 0; s < appointmentDates.get(0).getTimes().size(); s++) {
                                if (!appointmentDates.get(0).getTimes().get(s).isAppointment() && !isPreSelect) {//判斷是否已經選擇了預約時間
                                    if ((appointmentDates.get(0).getTimes().get(s).getCount() > 0 && appointmentDates.get(0).getTimes().get(s).getSupCount() == appointmentDates.get(0).getTimes().get(s).getCount()) == false) {
                                        appointmentDates.get(0).getTimes().get(s).setSelect(true);
                                        isPreSelect = true;
                                        preSelectIndex = s;
                                    }
                                } else {
                                    appointmentDates.get(0).getTimes().get(s).setSelect(false);
                                }
                                appointmentDates.get(0).getTimes().get(s).viewType = 2;
                            }
                            appointmentDates.get(0).setSelect(true);
                            // This asks for staff using the first date's preselected time range. timeDao
                            // 0 lets the staff callback preselect the first free staff member.
                            getShopsAppointmentTimeDetail(appointmentDates.get(0).getTime(), appointmentDates.get(0).getTimes().get(preSelectIndex).getTimeRange(), 0);//預約時間查詢店員
                            // setTime gets the same list object that the date holds, so selections
                            // made in the time grid show up in appointmentDates.
                            setTime(appointmentDates.get(0).getTimes());
                        }
                        // From here on the shared adapter field points at the date row, which
                        // getShopsAppointmentStaffTimeDetail refreshes.
                        mMakeAppointmentAdapter = new MakeAppointmentAdapter(MakeAppointmentActivity.this, appointmentDates);
                        // Tapping a date makes it the only selected one and reruns the
                        // first-free-slot preselection on its times. It then requests staff for
                        // that date's first time range with timeDao 0 and rebuilds the time grid,
                        // or clears the grid when the date has no times.
                        mMakeAppointmentAdapter.setOnItemClickLitener(new MakeAppointmentAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                for (int i = 0; i < appointmentDates.size(); i++) {
                                    if (i == position) {
                                        selectPosition = position;
                                        appointmentDates.get(position).setSelect(true);
                                    } else {
                                        appointmentDates.get(i).setSelect(false);
                                    }
                                }
                                if (appointmentDates.get(position).getTimes().size() > 0) {
                                    boolean isPreSelect = false;
                                    for (int s = 0; s < appointmentDates.get(position).getTimes().size(); s++) {
                                        if (!appointmentDates.get(position).getTimes().get(s).isAppointment() && !isPreSelect) {//判斷是否已經選擇了預約時間
                                            if ((appointmentDates.get(position).getTimes().get(s).getCount() > 0 && appointmentDates.get(position).getTimes().get(s).getSupCount() == appointmentDates.get(position).getTimes().get(s).getCount()) == false) {
                                                appointmentDates.get(position).getTimes().get(s).setSelect(true);
                                                isPreSelect = true;
                                            }
                                        } else {
                                            appointmentDates.get(position).getTimes().get(s).setSelect(false);
                                        }
                                        appointmentDates.get(position).getTimes().get(s).viewType = 2;
                                    }
                                    getShopsAppointmentTimeDetail(appointmentDates.get(position).getTime(), appointmentDates.get(position).getTimes().get(0).getTimeRange(), 0);//預約時間查詢店員
                                    setTime(appointmentDates.get(position).getTimes());
                                } else {
                                    make_time_content.setAdapter(null);
                                }
                                mMakeAppointmentAdapter.MakeAppointmentAdapter(appointmentDates);
                            }
                        });
                        make_week_content.setAdapter(mMakeAppointmentAdapter);
                    }
                }
            }

            @Override
            public void onError(Throwable arg0) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }


    /**
     * Loads one page of a shop's public bookable goods, using the goodsId and ShopsId extras.
     * is=true appends to the existing adapter and is=false binds a new one. Tapping a row opens
     * another instance with the row as the Serializable "appointments" extra, which initViews
     * treats as booking-form mode.
     */
    public void getShopsAppointmentList(boolean is) {
        mResourceApi.getShopsAppointmentList(page, getIntent().getLongExtra("goodsId", 0), getIntent().getLongExtra("ShopsId", 0), new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject json) {
                DataStatus = 0;
                MyLog.e("预约列表", "===========" + json);
                if (json.optBoolean("success")) {
                    JSONObject jsonObj = json.optJSONObject("obj");
                    if (jsonObj == null) return;
                    JSONObject goods = jsonObj.optJSONObject("appointmentGoods");
                    if (goods != null) {
                        totalElements = goods.optInt("totalElements");
                        if (goods.optJSONArray("content") != null && goods.optJSONArray("content").length() > 0) {
                            content_layout.setVisibility(View.VISIBLE);
                            record_rl_.setVisibility(View.GONE);
                            List<BaseBean> items = JSONUtils.getJSONArray(goods.optJSONArray("content"));
                            for (BaseBean bean : items) {
                                BeanAppointmentGoods mAppointmentGoods = new BeanAppointmentGoods(bean);
                                appointments.add(mAppointmentGoods);
                            }
                            if (is) {
                                if (mMakeAppointmentAdapter != null) {
                                    mMakeAppointmentAdapter.MakeAppointmentAdapter(appointments);
                                } else {
                                    mMakeAppointmentAdapter = new MakeAppointmentAdapter(MakeAppointmentActivity.this, appointments);
                                    make_content_layout.setAdapter(mMakeAppointmentAdapter);
                                }
                            } else {
                                mMakeAppointmentAdapter = new MakeAppointmentAdapter(MakeAppointmentActivity.this, appointments);
                                make_content_layout.setAdapter(mMakeAppointmentAdapter);
                            }
                            mMakeAppointmentAdapter.setOnItemClickLitener(new MakeAppointmentAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    Intent intent = new Intent(MakeAppointmentActivity.this, MakeAppointmentActivity.class);
                                    intent.putExtra("appointments", (Serializable) appointments.get(position));
                                    startActivity(intent);
                                }
                            });
                        } else {
                            showError();
                        }
                    } else {
                        showError();
                    }
                } else {
                    showError();
                }
            }

            @Override
            public void onError(Throwable arg0) {
                showError();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                make_rl_progress.setVisibility(View.GONE);
                make_swipe_layout.setRefreshing(false);
                hideProgressDialog();
            }
        });
    }

    //預約時間查詢店員
    public void getShopsAppointmentTimeDetail(long time, TimeRange timeRange, final int timeDao) {
        mResourceApi.getShopsAppointmentTimeDetail(shopsId, goodsId, time, timeRange, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject json) {
                MyLog.e("预约时间查询店员", "=======" + json);
                boolean success = json.optBoolean("success");
                // staffs is emptied before the success check, so a failed reply leaves no staff
                // selected, and the failure branches also detach the staff grid.
                staffs.clear();
                if (success) {
                    JSONObject obj = json.optJSONObject("obj");
                    if (obj == null) return;
                    if (obj.optJSONArray("appointmentStaffs") != null && obj.optJSONArray("appointmentStaffs").length() > 0) {
                        MyLog.e("appointmentStaffs", "=========" + obj.optJSONArray("appointmentStaffs"));
                        List<BaseBean> items = JSONUtils.getJSONArray(obj.optJSONArray("appointmentStaffs"));
                        boolean isPreSelect = false;
                        for (BaseBean bean : items) {
                            BeanAppointmentGoods mAppointmentGoods = new BeanAppointmentGoods(bean);
                            mAppointmentGoods.viewType = 3;
                            if (timeDao == 0 && !isPreSelect && mAppointmentGoods.isAppointment2() == false && (mAppointmentGoods.getCount() > 0 && mAppointmentGoods.getSupCount() == mAppointmentGoods.getCount()) == false) {
                                isPreSelect = true;
                                mAppointmentGoods.setSelect(true);
                            }
                            staffs.add(mAppointmentGoods);
                        }
                        if (staffs.size() > 0) {
                            if (timeDao > 0 && timeDao < staffs.size()) {
                                if (staffs.get(timeDao).isAppointment2() == false && (staffs.get(timeDao).getCount() > 0 && staffs.get(timeDao).getSupCount() == staffs.get(timeDao).getCount()) == false) {
                                    staffs.get(timeDao).setSelect(true);
                                }
                            }
                            setWaiter(staffs);
                        } else {
                            make_waiter_content.setAdapter(null);
                        }
                    } else {
                        make_waiter_content.setAdapter(null);
                    }
                } else {
                    make_waiter_content.setAdapter(null);
                }
            }

            @Override
            public void onError(Throwable arg0) {

            }
        });
    }


    //店員預約資源查詢
    public void getShopsAppointmentStaffTimeDetail(long staffId, long time, final int timeDao, final int staffsDao) {
        mResourceApi.getShopsAppointmentStaffTimeDetail(shopsId, goodsId, staffId, time, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject json) {
                MyLog.e("店员查询预约时间", "=======" + json);
                if (json.optBoolean("success")) {
                    JSONObject obj = json.optJSONObject("obj");
                    if (obj == null) return;
                    JSONObject appointment = obj.optJSONObject("appointment");
                    if (appointment == null) return;
                    if (appointment.optJSONArray("appointmentDates") != null && appointment.optJSONArray("appointmentDates").length() > 0) {
                        MyLog.e("店员查询预约时间", "========" + appointment.optJSONArray("appointmentDates"));
                        List<BaseBean> items = JSONUtils.getJSONArray(appointment.optJSONArray("appointmentDates"));
                        for (BaseBean bean : items) {
                            BeanAppointmentGoods mBeanAppointmentGoods = new BeanAppointmentGoods(bean);
                            mBeanAppointmentGoods.viewType = 1;
                            if (appointmentDates.size() > 0 && mBeanAppointmentGoods.getTimes().size() > 0) {
                                for (int a = 0; a < mBeanAppointmentGoods.getTimes().size(); a++) {
                                    // New slots are tagged viewType 2 before they replace the
                                    // date's times.
                                    mBeanAppointmentGoods.getTimes().get(a).viewType = 2;
                                }
                                appointmentDates.get(timeDao).setTimes(mBeanAppointmentGoods.getTimes());
                            }
                        }
                        // Reselects date timeDao and, within it, only slot staffsDao, and only if
                        // that slot is neither booked nor full. For example, with date 1 and slot
                        // 3, every other date and slot is deselected, and slot 3 stays unselected
                        // if it is now booked.
                        for (int n = 0; n < appointmentDates.size(); n++) {
                            if (n == timeDao) {
                                appointmentDates.get(n).setSelect(true);
                                if (appointmentDates.get(n).getTimes().size() > 0) {
                                    for (int s = 0; s < appointmentDates.get(n).getTimes().size(); s++) {
                                        if (s == staffsDao) {
                                            if (appointmentDates.get(n).getTimes().get(s).isAppointment()) {
                                                appointmentDates.get(n).getTimes().get(s).setSelect(false);
                                            } else {
                                                if ((appointmentDates.get(n).getTimes().get(s).getCount() > 0 && appointmentDates.get(n).getTimes().get(s).getSupCount() == appointmentDates.get(n).getTimes().get(s).getCount()) == false) {
                                                    appointmentDates.get(n).getTimes().get(s).setSelect(true);
                                                }
                                            }
                                        } else {
                                            appointmentDates.get(n).getTimes().get(s).setSelect(false);
                                        }
                                    }
                                }
                            } else {
                                appointmentDates.get(n).setSelect(false);
                            }
                        }
                        setTime(appointmentDates.get(timeDao).getTimes());
                        // The refresh goes through the shared field, which in booking mode holds
                        // the date-row adapter from getShopsAppointmentDetail.
                        mMakeAppointmentAdapter.MakeAppointmentAdapter(appointmentDates);
                    }
                }
            }

            @Override
            public void onError(Throwable arg0) {

            }
        });
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initViews() {
        super.initViews();
        mLayoutInflater = LayoutInflater.from(MakeAppointmentActivity.this);
        // List rows stack vertically, dates scroll horizontally, and times and staff sit in
        // 4-column grids.
        make_content_layout.setLayoutManager(new LinearLayoutManager(MakeAppointmentActivity.this));
        LinearLayoutManager manager = new LinearLayoutManager(MakeAppointmentActivity.this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        make_week_content.setLayoutManager(manager);
        make_time_content.setLayoutManager(new GridLayoutManager(MakeAppointmentActivity.this, 4));
        make_waiter_content.setLayoutManager(new GridLayoutManager(MakeAppointmentActivity.this, 4));

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The list sits 10dp below the top, or 45dp in merchant order mode to leave room for the
        // sort menu.
        lp.topMargin = DisplayUtil.dip2px(MakeAppointmentActivity.this, 10);
        content_layout.setLayoutParams(lp);

        dropDownMenu_layout.setVisibility(View.GONE);
        if (getIntent().getSerializableExtra("appointments") != null) {
            setToolbarTitle(getString(R.string.booking));
            appointment_content_layout.setVisibility(View.GONE);
            make_detail_layout.setVisibility(View.VISIBLE);
            BeanAppointmentGoods appointments = (BeanAppointmentGoods) getIntent().getSerializableExtra("appointments");
            // In this branch the ids come from the serialized bean, not from the ShopsId and
            // goodsId extras.
            shopsId = appointments.getShopsId();
            goodsId = appointments.getGoodsId();
            getShopsAppointmentDetail(appointments.getShopsId(), appointments.getGoodsId());//預約詳情
        } else {
            if (getIntent().getStringExtra("businessAdminId") != null) {
                businessAdminId = getIntent().getStringExtra("businessAdminId");
                nav_iv_add.setVisibility(View.VISIBLE);
            }
            if (getIntent().getStringExtra("appointment_order_layout") != null) {
                if (getIntent().getStringExtra("businessAdminId") != null) {
                    lp.topMargin = DisplayUtil.dip2px(MakeAppointmentActivity.this, 45);
                    content_layout.setLayoutParams(lp);
                    dropDownMenu_layout.setVisibility(View.VISIBLE);
                    initDropDownMenu();
                }
                setToolbarTitle(getString(R.string.Booking_order));
                showProgressDialog();
                loadNetworkData(false);//預約訂單列表
            } else {
                if (getIntent().getStringExtra("getShopsChairDetail") != null) {
                    setToolbarTitle(getString(R.string.booking));
                    appointment_content_layout.setVisibility(View.GONE);
                    make_detail_layout.setVisibility(View.VISIBLE);
                    shopsId = getIntent().getLongExtra("ShopsId", 0);
                    goodsId = getIntent().getLongExtra("goodsId", 0);
                    getShopsAppointmentDetail(getIntent().getLongExtra("ShopsId", 0), getIntent().getLongExtra("goodsId", 0));//預約詳情
                    // Prefills the phone field from the first stored user info, when there is one.
                    if (CustomApplication.getInstance().UserInfos.size() > 0) {
                        make_phone.setText(CustomApplication.getInstance().UserInfos.get(0).getPhone());
                    }
                } else {
                    if (getIntent().getStringExtra("businessAdminId") == null) {
                        showProgressDialog();
                        getShopsAppointmentList(false);//預約列表
                    }
                }
            }

            // Paging is added in every mode except the serialized-bean booking form. It starts
            // only with at least 10 rows loaded, fewer rows than totalElements, no load in flight,
            // and the list idle at the bottom. For example, with totalElements 25, loading page 1
            // at 10 rows and page 2 at 20 rows, and stopping at 25.
            make_content_layout.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (appointments.size() > 0 && appointments.size() >= 10 && appointments.size() < totalElements && DataStatus == 0 && isSlideToBottom(recyclerView) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        DataStatus = 1;
                        make_rl_progress.setVisibility(View.VISIBLE);
                        page = page + 1;
                        // The loader is chosen with the same extras as in the initial load, so the
                        // next page comes from the same source.
                        if (getIntent().getStringExtra("appointment_order_layout") != null) {
                            loadNetworkData(true);//預約訂單列表
                        } else {
                            if (getIntent().getStringExtra("businessAdminId") != null) {
                                getShopsAdminAppointmentGoodsList(true);//預約管理列表
                            } else {
                                getShopsAppointmentList(true);//預約列表
                            }
                        }
                    }
                }
            });
            // Pull-to-refresh reloads page 0 with is=false, so a fresh adapter replaces the old
            // one.
            make_swipe_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    page = 0;
                    appointments.clear();
                    if (getIntent().getStringExtra("appointment_order_layout") != null) {
                        loadNetworkData(false);
                    } else {
                        if (getIntent().getStringExtra("businessAdminId") != null) {
                            getShopsAdminAppointmentGoodsList(false);//預約管理列表
                        } else {
                            getShopsAppointmentList(false);//預約列表
                        }
                    }
                }
            });
            if (getIntent().getStringExtra("businessAdminId") != null) {
                if (getIntent().getStringExtra("appointment_order_layout") == null) {
                    IntentFilter intentFilter = new IntentFilter("APPOINTMENT_INFO");
                    intentFilter.addAction("APPOINTMENT_INFO2");
                    // From API 33 (TIRAMISU) the export flag is passed; RECEIVER_NOT_EXPORTED
                    // limits delivery to broadcasts from this app, such as the one
                    // getPurchaseApply sends.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
                    } else {
                        registerReceiver(receiver, intentFilter);
                    }
                    // The managed list is loaded here, after registration, because the initial
                    // branch above skips loading when businessAdminId is present.
                    appointments.clear();
                    make_content_layout.setAdapter(null);
                    getShopsAdminAppointmentGoodsList(false);//預約管理列表
                } else {
                    IntentFilter intentFilter = new IntentFilter("APPOINTMENT_INFO2");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
                    } else {
                        registerReceiver(receiver, intentFilter);
                    }
                }
            }
        }
    }


    @OnClick(R.id.make_btn)
    public void make_btn() {
        if (TextUtils.isEmpty(make_phone.getText().toString())) {
            showAlertDialog("請填寫電話號碼");
        } else if (TextUtils.isEmpty(make_name2.getText().toString())) {
            showAlertDialog("請填寫稱呼");
        } else {
            // The form object is reused between taps, so its earlier dates are cleared before the
            // new selection is collected.
            mPurchaseForm.appointments.clear();
            mPurchaseForm.numberOfPeople = Integer.parseInt(make_tv_number.getText().toString());
            mPurchaseForm.phone = make_phone.getText().toString();
            mPurchaseForm.name = make_name2.getText().toString();
            mPurchaseForm.remark = make_remark.getText().toString();
            for (int i = 0; i < appointmentDates.size(); i++) {
                if (appointmentDates.get(i).isSelect()) {
                    if (appointmentDates.get(i).getTimes().size() > 0) {
                        boolean isTime = false;
                        boolean timeSelect = false;
                        for (int n = 0; n < appointmentDates.get(i).getTimes().size(); n++) {
                            if (appointmentDates.get(i).getTimes().get(n).isSelect() && appointmentDates.get(i).getTimes().get(n).isAppointment() == false) {
                                for (int a = 0; a < staffs.size(); a++) {
                                    if (staffs.get(a).isSelect()) {
                                        if (staffs.get(a).isAppointment2() == false) {
                                            timeSelect = true;
                                        }
                                    }
                                }
                                // A free slot is selected but no free staff member is, so the
                                // method stops here with an alert and sends nothing.
                                if (timeSelect == false) {
                                    showAlertDialog("請選擇預訂資源");
                                    isTime = false;
                                    return;
                                } else {
                                    isTime = true;
                                    appointmentDates.get(i).getTimes().get(n).setStaffs(staffs);
                                }

                            }
                        }
                        // isTime stays false when no selected free slot was found on this date,
                        // which triggers the time alert.
                        if (isTime == false) {
                            showAlertDialog("請選擇時間");
                            return;
                        }

                    }
                    mPurchaseForm.appointments.add(appointmentDates.get(i));
                }
            }
            if (mPurchaseForm.appointments.size() > 0) {
                getPurchaseApply();//預約提交
            }
        }
    }

    @OnClick(R.id.nav_iv_add)
    public void nav_iv_add() {
        Intent intent;
        if (getIntent().getStringExtra("appointment_order_layout") != null) {
            intent = new Intent(this, MakeAppointmentActivity.class);
        } else {
            intent = new Intent(this, BookingManagement.class);
        }
        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        intent.putExtra("ShopsId", getIntent().getLongExtra("ShopsId", 0));
        startActivity(intent);
    }

    //數量加一
    @OnClick(R.id.make_iv_add)
    public void make_iv_add() {
        // Starts from 0, so the first tap shows 1.
        number = number + 1;
        make_tv_number.setText(number + "");
    }

    //數量減一
    @OnClick(R.id.make_iv_minus)
    public void make_iv_minus() {
        // Never goes below 1. Because number starts at 0, minus does nothing until add has been
        // tapped.
        if (number > 1) {
            number = number - 1;
            make_tv_number.setText(number + "");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same businessAdminId condition as the registration in initViews.
        if (getIntent().getStringExtra("businessAdminId") != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_make_apppointment);
        supportToolbar();
        setToolbarTitle(getString(R.string.Booking_service));
        mResourceApi = new ResourceApi(LOG_TAG);
        initLogin();
    }


    /**
     * Builds a new time-grid adapter over Times, the same list that the selected date holds.
     * Tapping a slot that is neither booked nor full makes it the only selection. The tap then
     * takes the selected date's time (the last selected date wins, or now if none) and the index
     * of the currently selected staff member (0 if none), and requests staff again. For example,
     * with staff 2 selected, timeDao 2 asks getShopsAppointmentTimeDetail to keep staff 2 for the
     * new slot if it is free.
     */
    public void setTime(final List<BeanAppointmentGoods> Times) {
        // One Date is reused across taps; it keeps the current time when no date is selected.
        final Date date = new Date();
        final MakeAppointmentAdapter mMakeAppointmentAdapter2 = new MakeAppointmentAdapter(MakeAppointmentActivity.this, Times);
        mMakeAppointmentAdapter2.setOnItemClickLitener(new MakeAppointmentAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                if (Times.get(position).isAppointment() == false && (Times.get(position).getCount() > 0 && Times.get(position).getSupCount() == Times.get(position).getCount()) == false) {
                    for (int i = 0; i < Times.size(); i++) {
                        if (i == position) {
                            Times.get(position).setSelect(true);
                        } else {
                            Times.get(i).setSelect(false);
                        }
                    }
                    for (int i = 0; i < appointmentDates.size(); i++) {
                        if (appointmentDates.get(i).isSelect()) {
                            date.setTime(appointmentDates.get(i).getTime());
                        }
                    }
                    int staffPosition = 0;
                    if (staffs.size() > 0) {
                        for (int s = 0; s < staffs.size(); s++) {
                            if (staffs.get(s).isSelect()) {
                                staffPosition = s;
                            }
                        }
                    }
                    getShopsAppointmentTimeDetail(date.getTime(), Times.get(position).getTimeRange(), staffPosition);
                    mMakeAppointmentAdapter2.MakeAppointmentAdapter(Times);
                }
            }
        });
        make_time_content.setAdapter(mMakeAppointmentAdapter2);
    }

    /**
     * Builds a new staff-grid adapter over Waiter (the staffs list). Tapping a staff member who is
     * neither booked nor full makes them the only selection. The tap then finds the selected
     * date's index and time and the index of its selected slot, and calls
     * getShopsAppointmentStaffTimeDetail, which rebuilds the time grid for that staff member. For
     * example, date 1 with slot 3 selected sends timeDao 1 and staffsDao 3.
     */
    public void setWaiter(final List<BeanAppointmentGoods> Waiter) {
        final MakeAppointmentAdapter mMakeAppointmentAdapter3 = new MakeAppointmentAdapter(MakeAppointmentActivity.this, Waiter);
        mMakeAppointmentAdapter3.setOnItemClickLitener(new MakeAppointmentAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                if (Waiter.get(position).isAppointment2() == false && (Waiter.get(position).getCount() > 0 && Waiter.get(position).getSupCount() == Waiter.get(position).getCount()) == false) {
                    for (int i = 0; i < Waiter.size(); i++) {
                        if (i == position) {
                            Waiter.get(position).setSelect(true);
                        } else {
                            Waiter.get(i).setSelect(false);
                        }
                    }
                    Date date = new Date();
                    int Position = 0;
                    int timePosition = 0;
                    for (int d = 0; d < appointmentDates.size(); d++) {
                        if (appointmentDates.get(d).isSelect()) {
                            date.setTime(appointmentDates.get(d).getTime());
                            Position = d;
                            if (appointmentDates.get(d).getTimes().size() > 0) {
                                for (int s = 0; s < appointmentDates.get(d).getTimes().size(); s++) {
                                    if (appointmentDates.get(d).getTimes().get(s).isSelect()) {
                                        timePosition = s;
                                    }
                                }
                            }
                        }
                    }
                    getShopsAppointmentStaffTimeDetail(Waiter.get(position).getId(), date.getTime(), Position, timePosition);
                    mMakeAppointmentAdapter3.MakeAppointmentAdapter(Waiter);
                }
            }
        });
        make_waiter_content.setAdapter(mMakeAppointmentAdapter3);
    }

    /**
     * Empties appointments and refreshes any bound adapter with the empty list before detaching
     * it, then swaps the content view for the empty-state view.
     */
    public void showError() {
        appointments.clear();
        if (mMakeAppointmentAdapter != null) {
            mMakeAppointmentAdapter.MakeAppointmentAdapter(appointments);
        }
        make_content_layout.setAdapter(null);
        content_layout.setVisibility(View.GONE);
        record_rl_.setVisibility(View.VISIBLE);
    }
}
