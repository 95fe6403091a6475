/*
 * Lets a shop admin create or edit an appointment setup: the goods being booked, how many days
 * ahead it can be booked, the slot length, and a list of time slots that each have staff assigned.
 * Every choice goes into one shared AppointmentFrom, whose appointmentTimes list the slot adapter
 * also displays, and getShopsAdminAppointmentApply posts it once btn_nav_save has validated it.
 * initViews fills the two choice lists and loads the shop through getShopsAdmin. When a non-zero
 * "BookingID" extra is present, it also loads the existing setup to prefill the form. Goods and
 * staff are picked in child activities whose results come back through onActivityResult, and every
 * change to the slots ends in setAppointmentTime, which redraws the list.
 */
package com.lannoro.yp.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.MakeAppointmentAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.AppointmentFrom;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanAppointmentGoods;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONObject;

public class BookingManagement extends CustomActivity {

    @BindView(R.id.booking_goods_layout)
    LinearLayout booking_goods_layout;//顯示商品

    @BindView(R.id.booking_select_goods_layout)
    TextView booking_select_goods_layout;//選擇商品

    @BindView(R.id.booking_iv_logo)
    ImageView booking_iv_logo;//logo

    @BindView(R.id.booking_tv_Oldprice)
    TextView booking_tv_Oldprice;//原價

    @BindView(R.id.booking_tv_price)
    TextView booking_tv_price;//現在價格

    @BindView(R.id.booking_tv_title)
    TextView booking_tv_title;//商品名稱

    @BindView(R.id.booking_useDeliveryTime_tv)
    TextView booking_useDeliveryTime_tv;//預約時限

    @BindView(R.id.booking_serviceTime_tv)
    TextView booking_serviceTime_tv;//服務時間

    @BindView(R.id.booking_time_layout)
    RecyclerView booking_time_layout;//添加預約時段布局

    @BindView(R.id.btn_nav_save)
    FancyButton btn_nav_save;//保存

    private ResourceApi mResourceApi;

    /**
     * Labels for the advance-booking sheet, built in initViews as "1天" to "29天"; the label at
     * index n stands for n+1 days.
     */
    private List<String> useTimeList = new ArrayList<>();
    /**
     * Labels for the slot-length sheet, in the order that the switch in booking_serviceTime_layout
     * maps to minutes; reordering one without the other would pair a label with the wrong stored
     * interval.
     */
    private List<String> TimeList = new ArrayList<>();
    /**
     * First shop returned by getShopsAdmin; it is null until that request answers, and
     * booking_AddTime_layout does nothing while it is null.
     */
    private BeanPorcelainsGroups mDetail;
    /**
     * Form state sent on save; goodsId 0 means no goods chosen yet, and appointmentTimes is the
     * same list object the adapter shows.
     */
    private AppointmentFrom mAppointmentFrom = new AppointmentFrom();
    /**
     * Created on the first setAppointmentTime call and reused on every later call.
     */
    private MakeAppointmentAdapter mMakeAppointmentAdapter;

    /***
     * 添加預約時段布局
     */
    @OnClick(R.id.booking_AddTime_layout)
    public void booking_AddTime_layout() {
        // Slots are built from the shop's opening hours, so no slot can be added until
        // getShopsAdmin has set mDetail and the shop has hours.
        if (mDetail == null || mDetail.getOpenHour() == null)
            return;
        OpenHour mOpenHour = new OpenHour();
        // Fills a new OpenHour from the encoded form of the shop's hours, so this slot holds its
        // own object; the first slot added in getShopsAdmin takes the shop's OpenHour object
        // directly instead.
        mOpenHour.decoding(mDetail.getOpenHour().encoding());
        BeanAppointmentGoods mBeanAppointmentGoods = new BeanAppointmentGoods();
        // Every slot this class creates gets viewType 5: here, in getShopsAdmin and when loading
        // details.
        mBeanAppointmentGoods.viewType = 5;
        mBeanAppointmentGoods.setOpenHour(mOpenHour);
        mAppointmentFrom.appointmentTimes.add(mBeanAppointmentGoods);
        setAppointmentTime();
    }

    /**
     * 選擇商品布局
     */
    @OnClick(R.id.booking_goods_layout)
    public void booking_goods_layout() {
        // Opens the goods picker for this business; the "BookingManagement" extra tells the picker
        // who called it, and the chosen goods come back in onActivityResult under result code
        // 11111.
        Intent intent = new Intent(this, GoodsActivity.class);
        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        intent.putExtra("BookingManagement", "BookingManagement");
        startActivityForResult(intent, 10001);
    }

    /**
     * 選擇商品布局
     */
    @OnClick(R.id.booking_select_goods_layout)
    public void booking_select_goods_layout() {
        // Same request as booking_goods_layout, reached from the empty-state view that stays
        // visible until goods are chosen.
        Intent intent = new Intent(this, GoodsActivity.class);
        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        intent.putExtra("BookingManagement", "BookingManagement");
        startActivityForResult(intent, 10001);
    }

    /**
     * 選擇服務時間布局
     */
    @OnClick(R.id.booking_serviceTime_layout)
    public void booking_serviceTime_layout() {
        // The sheet's index is treated as 1-based: the label shown is TimeList at which-1. For
        // example, which 3 stores interval 60 and shows "1小時" at index 2.
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem(TimeList, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                switch (which) {
                    case 1:
                        mAppointmentFrom.interval = 10;
                        break;
                    case 2:
                        mAppointmentFrom.interval = 30;
                        break;
                    case 3:
                        mAppointmentFrom.interval = 60;
                        break;
                    case 4:
                        mAppointmentFrom.interval = 120;
                        break;
                    case 5:
                        mAppointmentFrom.interval = 180;
                        break;
                    case 6:
                        mAppointmentFrom.interval = 240;
                        break;
                    case 7:
                        mAppointmentFrom.interval = 480;
                        break;
                }
                booking_serviceTime_tv.setText(TimeList.get(which - 1));
            }
        }).show();

    }

    /**
     * 提前多少天預約
     */
    @OnClick(R.id.booking_useDeliveryTime_layout)
    public void booking_useDeliveryTime_layout() {
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem(useTimeList, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                // Stores the 1-based choice itself as the day count: picking "3天" at index 2 gives
                // which 3, so appointmentTime becomes 3.
                mAppointmentFrom.appointmentTime = which;
                booking_useDeliveryTime_tv.setText(useTimeList.get(which - 1));
            }
        }).show();
    }

    //保存
    @OnClick(R.id.btn_nav_save)
    public void btn_nav_save() {
        // Checks run in this order and stop at the first failure: goods, advance days, slot
        // length, then staff for each slot. The days and length are judged by the text views,
        // which only the sheets or the loaded details fill in.
        if (mAppointmentFrom.goodsId == 0) {
            showAlertDialog("請選擇預約項目");
            return;
        } else if (TextUtils.isEmpty(booking_useDeliveryTime_tv.getText().toString())) {
            showAlertDialog("請選擇可提前預約天數");
            return;
        } else if (TextUtils.isEmpty(booking_serviceTime_tv.getText().toString())) {
            showAlertDialog("請選擇預約時間");
            return;
        }
        // Every slot needs at least one staff member; with no slots at all the loop is skipped and
        // the form is still submitted.
        if (mAppointmentFrom.appointmentTimes.size() > 0) {
            for (int i = 0; i < mAppointmentFrom.appointmentTimes.size(); i++) {
                if (mAppointmentFrom.appointmentTimes.get(i).getStaffs().size() == 0) {
                    showAlertDialog("請選擇員工");
                    return;
                }
            }
        }
        getShopsAdminAppointmentApply();
    }

    @Override
    protected void initViews() {
        super.initViews();
        btn_nav_save.setVisibility(View.VISIBLE);
        btn_nav_save.setText(getString(R.string.Save));
        // Builds 29 labels, from 1 to 29 days, because the loop stops before i reaches 30.
        for (int i = 1; i < 30; i++) {
            useTimeList.add(i + "天");
        }
        TimeList.add("10分鐘");
        TimeList.add("30分鐘");
        TimeList.add("1小時");
        TimeList.add("2小時");
        TimeList.add("3小時");
        TimeList.add("4小時");
        TimeList.add("8小時");
        booking_time_layout.setLayoutManager(new LinearLayoutManager(this));
        // A non-zero "BookingID" means edit mode. The booking id and shop id go into the form
        // before the details are fetched, so the later save carries them.
        if (getIntent().getLongExtra("BookingID", 0L) != 0) {
            mAppointmentFrom.id = getIntent().getLongExtra("BookingID", 0L);
            mAppointmentFrom.shopsId = getIntent().getLongExtra("ShopsId", 0L);//商戶ID
            getShopsAdminAppointmentGoodsDetail();
        }
        // Runs in both modes, but only in create mode does its reply add a default slot.
        getShopsAdmin();
    }

    /**
     * 編輯書否請求商戶信息
     */
    public void getShopsAdmin() {
        // Fetches the shops for the "businessAdminId" extra. The reply sets mDetail and the form's
        // shopsId, which slot creation and the employee picker depend on.
        mResourceApi.getShopsAdmin(token, getIntent().getStringExtra("businessAdminId"), new JSONObjectCallback() {

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                boolean success = response.optBoolean("success", false);
                int resultCode = response.optInt("resultCode", -1);
                // Only a reply with success true and resultCode 0 is used; any other reply, like
                // onError, leaves the form unchanged.
                if (success && resultCode == 0) {
                    JSONObject obj = response.optJSONObject("obj");
                    if (obj != null) {
                        JSONObject mPorcelainsGroups = obj.optJSONObject("shopses");
                        if (mPorcelainsGroups != null) {
                            if (mPorcelainsGroups.optJSONArray("content") != null && mPorcelainsGroups.optJSONArray("content").length() > 0) {
                                List<BaseBean> list = JSONUtils.getJSONArray(mPorcelainsGroups.optJSONArray
                                        ("content"));
                                MyLog.e("content", "==" + mPorcelainsGroups.optJSONArray("content"));
                                // Only the first shop in "content" is used: the counter i lets the
                                // body run for entry 0 alone.
                                int i = 0;
                                for (BaseBean rd : list) {
                                    if (i == 0) {
                                        mDetail = new BeanPorcelainsGroups(rd);
                                        if (mDetail != null) {
                                            // In create mode the form starts with one slot from
                                            // the shop's hours; in edit mode the slots come from
                                            // the details request instead.
                                            if (getIntent().getLongExtra("BookingID", 0L) == 0L && mDetail.getOpenHour() != null) {
                                                BeanAppointmentGoods mBeanAppointmentGoods = new BeanAppointmentGoods();
                                                mBeanAppointmentGoods.viewType = 5;
                                                mBeanAppointmentGoods.setOpenHour(mDetail.getOpenHour());
                                                mAppointmentFrom.appointmentTimes.add(mBeanAppointmentGoods);
                                                setAppointmentTime();
                                            }
                                            // Replaces the shopsId taken from the intent with the
                                            // loaded shop's id, and the employee picker is sent
                                            // that value.
                                            mAppointmentFrom.shopsId = mDetail.getId();
                                        }
                                    }
                                    i++;
                                }
                            } else {
                                // A missing or empty "content" list closes the screen, because
                                // without a shop no slot can be built.
                                showToast("無商鋪信息");
                                finish();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 提交預約信息
     */
    public void getShopsAdminAppointmentApply() {
        showProgressDialog();
        // Sends the whole form: goods, advance days, interval and every slot with its staff, plus
        // the booking id in edit mode.
        mResourceApi.getShopsAdminAppointmentApply(token, getIntent().getStringExtra("businessAdminId"), mAppointmentFrom, new JSONObjectCallback() {

            @Override
            public void onError(Throwable e) {
                showToast(getString(R.string.System_exception));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("预约提交", "=============" + response);
                boolean success = response.optBoolean("success", false);
                int resultCode = response.optInt("resultCode", -1);
                if (success && resultCode == 0) {
                    // On success it broadcasts the "APPOINTMENT_INFO" action for any receivers
                    // listening for it. The toast tells edit from create by the same "BookingID"
                    // extra that initViews checks.
                    Intent i = new Intent("APPOINTMENT_INFO");
                    sendBroadcast(i);
                    if (getIntent().getLongExtra("BookingID", 0L) != 0) {
                        showToast("編輯成功");
                    } else {
                        showToast("保存成功");
                    }
                    finish();
                } else {
                    // Any other reply shows the message for its resultCode, and the screen stays
                    // open so the user can retry.
                    showCodeMessing(resultCode);
                }
            }
        });
    }

    /**
     * 編輯請求預約詳情
     */
    public void getShopsAdminAppointmentGoodsDetail() {
        showProgressDialog();
        mResourceApi.getShopsAdminAppointmentGoodsDetail(token, getIntent().getStringExtra("businessAdminId"),
                getIntent().getLongExtra("BookingID", 0L), getIntent().getLongExtra("ShopsId", 0L), new
                        JSONObjectCallback() {

                            @Override
                            public void onError(Throwable e) {
                                showToast(getString(R.string.System_exception));
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                hideProgressDialog();
                            }

                            @Override
                            public void onResponse(JSONObject response) {
                                MyLog.e("預約詳情", "=========" + response);
                                // This reply is accepted on success alone; resultCode is not
                                // checked here.
                                boolean success = response.optBoolean("success");
                                if (success) {
                                    JSONObject obj = response.optJSONObject("obj");
                                    if (obj != null) {
                                        JSONObject appointmentGoods = obj.optJSONObject("appointmentGoods");
                                        if (appointmentGoods != null) {
                                            MyLog.e("appointmentGoods", "=========" + appointmentGoods);
                                            BaseBean bean = JSONUtils.getJSONObject(obj.optString("appointmentGoods"));
                                            BeanAppointmentGoods data = new BeanAppointmentGoods(bean);
                                            // Each stored value goes into both the label and the
                                            // form. The interval label is always written in
                                            // minutes, so 60 shows as "60分鐘" rather than the
                                            // sheet's "1小時".
                                            booking_useDeliveryTime_tv.setText(data.getAppointmentTime() + "天");
                                            mAppointmentFrom.appointmentTime = data.getAppointmentTime();

                                            booking_serviceTime_tv.setText(data.getInterval() + "分鐘");
                                            mAppointmentFrom.interval = data.getInterval();
                                            // With goodsId restored, save validation passes
                                            // without the user picking goods again.
                                            mAppointmentFrom.goodsId = data.getGoodsId();
                                            BeanPorcelainsGroups GoodsView = data.getGoodsView();
                                            if (GoodsView != null) {
                                                // Swaps the empty goods prompt for the filled goods
                                                // card, the same swap onActivityResult does after a
                                                // pick.
                                                booking_goods_layout.setVisibility(View.VISIBLE);
                                                booking_select_goods_layout.setVisibility(View.GONE);
                                                booking_tv_Oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);// 设置中划线
                                                if (data.getGoodsView().getPhotos() != null && data.getGoodsView().getPhotos().size() > 0) {
                                                    Glide.with(BookingManagement.this).load(data.getGoodsView().getPhotos().get(0)).asBitmap().into(booking_iv_logo);
                                                }
                                                if (!TextUtils.isEmpty(data.getGoodsView().getFullName())) {
                                                    booking_tv_title.setText(data.getGoodsView().getFullName());
                                                } else {
                                                    booking_tv_title.setText(data.getGoodsView().getSignName());
                                                }
                                                // When the price's string form has a dot and the
                                                // part after it is "0" or "00", only the whole part
                                                // is shown. For example, 25.0 shows as the currency
                                                // followed by 25, while 25.5 and a dotless value are
                                                // shown as they are.
                                                if (String.valueOf(data.getGoodsView().getPrice()).indexOf(".") != -1) {

                                                    String[] str = String.valueOf(data.getGoodsView().getPrice()).split("\\.");
                                                    if (str.length > 0) {
                                                        if (str[1].equals("0") || str[1].equals("00")) {
                                                            booking_tv_price.setText(data.getGoodsView().getCurrency() + str[0]);
                                                        } else {
                                                            booking_tv_price.setText(data.getGoodsView().getCurrency() + data.getGoodsView().getPrice() + "");
                                                        }
                                                    }
                                                } else {
                                                    booking_tv_price.setText(data.getGoodsView().getCurrency() + data.getGoodsView().getPrice() + "");
                                                }

                                                // The old price is blanked when it equals the
                                                // current price or is zero; otherwise it is
                                                // formatted the same way as the price.
                                                if (data.getGoodsView().getPrice() == data.getGoodsView().getOldPrice() || data.getGoodsView().getOldPrice() == 0) {
                                                    booking_tv_Oldprice.setText("");
                                                } else {
                                                    if (String.valueOf(data.getGoodsView().getOldPrice()).indexOf(".") != -1) {
                                                        String[] str = String.valueOf(data.getGoodsView().getOldPrice()).split("\\.");
                                                        if (str.length > 0) {
                                                            if (str[1].equals("0") || str[1].equals("00")) {
                                                                booking_tv_Oldprice.setText(data.getGoodsView().getCurrency() + str[0]);
                                                            } else {
                                                                booking_tv_Oldprice.setText(data.getGoodsView().getCurrency() + data.getGoodsView().getOldPrice() + "");
                                                            }
                                                        } else {
                                                            booking_tv_Oldprice.setText(data.getGoodsView().getCurrency() + data.getGoodsView().getOldPrice() + "");
                                                        }
                                                    }
                                                }
                                            }
                                            // Each loaded time-staff entry becomes one slot that
                                            // keeps its id and open hours; its staff are copied
                                            // only when it has some.
                                            if (data.getGoodsTimeStaffs().size() > 0) {
                                                for (int i = 0; i < data.getGoodsTimeStaffs().size(); i++) {
                                                    BeanAppointmentGoods mData = new BeanAppointmentGoods();
                                                    mData.setId(data.getGoodsTimeStaffs().get(i).getId());
                                                    mData.viewType = 5;
                                                    mData.setOpenHour(data.getGoodsTimeStaffs().get(i).getOpenHour());
                                                    if (data.getGoodsTimeStaffs().get(i).getGoodsStaffs().size() > 0) {
                                                        mData.setStaffs(data.getGoodsTimeStaffs().get(i).getGoodsStaffs());
                                                    }
                                                    mAppointmentFrom.appointmentTimes.add(mData);
                                                }
                                                // The list is redrawn once, after all the loaded
                                                // slots have been added.
                                                setAppointmentTime();
                                            }
                                        }
                                    }
                                }
                            }
                        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 11111 carries the goods chosen in GoodsActivity under "ItemGoods", and 10002
        // carries one staff member chosen in EmployeesActivity.
        if (resultCode == 11111) {
            if (data != null) {
                BeanPorcelainsGroups bean = (BeanPorcelainsGroups) data.getSerializableExtra("ItemGoods");
                // Setting goodsId here is what lets btn_nav_save pass its first check.
                mAppointmentFrom.goodsId = bean.getId();//商品ID
                booking_goods_layout.setVisibility(View.VISIBLE);
                booking_select_goods_layout.setVisibility(View.GONE);
                if (bean.getPhotos() != null && bean.getPhotos().size() > 0) {
                    Glide.with(this).load(bean.getPhotos().get(0)).asBitmap().into(booking_iv_logo);
                }
                if (!TextUtils.isEmpty(bean.getFullName())) {
                    booking_tv_title.setText(bean.getFullName());
                } else {
                    booking_tv_title.setText(bean.getSignName());
                }
                // Same price formatting as the details load: 25.0 shows as the currency followed
                // by 25, and 25.5 is shown in full.
                if (String.valueOf(bean.getPrice()).indexOf(".") != -1) {
                    String[] str = String.valueOf(bean.getPrice()).split("\\.");
                    if (str[1].equals("0") || str[1].equals("00")) {
                        booking_tv_price.setText(bean.getCurrency() + str[0]);
                    } else {
                        booking_tv_price.setText(bean.getCurrency() + bean.getPrice() + "");
                    }
                } else {
                    booking_tv_price.setText(bean.getCurrency() + bean.getPrice() + "");
                }
                // The old price is hidden when it matches the price or is zero.
                if (bean.getPrice() == bean.getOldPrice() || bean.getOldPrice() == 0) {
                    booking_tv_Oldprice.setText("");
                } else {
                    if (String.valueOf(bean.getOldPrice()).indexOf(".") != -1) {
                        String[] str = String.valueOf(bean.getOldPrice()).split("\\.");
                        if (str[1].equals("0") || str[1].equals("00")) {
                            booking_tv_Oldprice.setText(bean.getCurrency() + str[0]);
                        } else {
                            booking_tv_Oldprice.setText(bean.getCurrency() + bean.getOldPrice() + "");
                        }
                    } else {
                        booking_tv_Oldprice.setText(bean.getCurrency() + bean.getOldPrice() + "");
                    }
                }
            }
        } else if (resultCode == 10002) {
            if (data != null) {
                // The staff member comes with the "position" of the slot it was picked for, and
                // position 0 is used when that extra is absent.
                BeanAppointmentGoods bean = (BeanAppointmentGoods) data.getSerializableExtra(
                        "appointmentStaffs");
                if (mAppointmentFrom.appointmentTimes.get(data.getIntExtra("position", 0)).getStaffs().size()
                        > 0) {
                    // Staff are compared by id, so picking someone already in the slot leaves it
                    // unchanged.
                    boolean flag = false;
                    //已存在的員工不重複添加
                    for (int i = 0; i < mAppointmentFrom.appointmentTimes.get(data.getIntExtra("position", 0))
                            .getStaffs().size(); i++) {
                        if (mAppointmentFrom.appointmentTimes.get(data.getIntExtra("position", 0))
                                .getStaffs().get(i).getId() == bean.getId()) {
                            flag = true;
                        }
                    }
                    if (!flag) {
                        mAppointmentFrom.appointmentTimes.get(data.getIntExtra("position", 0))
                                .getStaffs().add(bean);
                    }
                } else {
                    mAppointmentFrom.appointmentTimes.get(data.getIntExtra("position", 0))
                            .getStaffs().add(bean);
                }
                // Redraws the list so the new staff member appears under its slot.
                setAppointmentTime();
            }
        }
    }

    /**
     * Builds the adapter over the form's slot list on the first call. Later calls hand the list
     * back through the adapter's MakeAppointmentAdapter method to refresh it. The three click
     * listeners are set again on each call, replacing the earlier ones.
     */
    public void setAppointmentTime() {
        if (mMakeAppointmentAdapter == null) {
            mMakeAppointmentAdapter = new MakeAppointmentAdapter(this, mAppointmentFrom.appointmentTimes);
            booking_time_layout.setAdapter(mMakeAppointmentAdapter);
        } else {
            mMakeAppointmentAdapter.MakeAppointmentAdapter(mAppointmentFrom.appointmentTimes);
        }
        mMakeAppointmentAdapter.setOnItemClickLitener(new MakeAppointmentAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Removes the slot at the clicked position and refreshes the list; the same slot
                // is then gone from the form that save will send.
                mAppointmentFrom.appointmentTimes.remove(mAppointmentFrom.appointmentTimes.get(position));
                mMakeAppointmentAdapter.MakeAppointmentAdapter(mAppointmentFrom.appointmentTimes);
            }
        });
        mMakeAppointmentAdapter.setOnItemAssistantClickLitener(
                new MakeAppointmentAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Opens the employee picker for one slot, passing the form's shopsId and
                        // the slot position; the pick returns under result code 10002 with that
                        // position.
                        Intent intent = new Intent(BookingManagement.this, EmployeesActivity.class);
                        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                        intent.putExtra("shopsId", mAppointmentFrom.shopsId);//商戶ID
                        intent.putExtra("position", position);
                        startActivityForResult(intent, 1001);

                    }
                });
        mMakeAppointmentAdapter.setOnItemDeleteClickLitener(
                new MakeAppointmentAdapter.OnItemNodeClickLitener() {
                    @Override
                    public void onItemClick(View view, int position, int item_position) {
                        // Removes the staff member at item_position from the slot at position;
                        // nothing is removed when that slot has no staff.
                        if (mAppointmentFrom.appointmentTimes.get(position).getStaffs().size() > 0)
                            mAppointmentFrom.appointmentTimes.get(position).getStaffs().remove(item_position);
                        mMakeAppointmentAdapter.MakeAppointmentAdapter(mAppointmentFrom.appointmentTimes);

                    }
                });
    }

    @Override
    protected void setContentView() {
        // Sets up the layout and toolbar and builds the API object this screen uses.
        setContentView(R.layout.activity_booking_management);
        supportToolbar();
        setToolbarTitle("預約");
        // initViews calls getShopsAdmin, which uses mResourceApi, so the API object must exist
        // before initViews runs.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

}
