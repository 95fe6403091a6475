package com.lannoro.yp.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.VipAdapter;
import com.lannoro.yp.adapter.VipStoredInfoAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanVipInfo;
import com.lannoro.yp.model.BeanVipStored;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.wheelview.WheelView;
import com.lannoro.yp.util.JSONUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class VipManagementActivity extends CustomActivity {
    ClearEditText vip_search_edt;
    RecyclerView vip_rv_layout;
    TextView vip_tv_layout;
    LinearLayout vip_load_layout;
    TextView vip_cleanTime_tv;
    private int page = 0;
    private int totalElements = 0;
    private List<BeanVipInfo> vipList = new ArrayList<>();
    private int DataStatus = 0;
    private VipAdapter mVipAdapter;
    private VipStoredInfoAdapter mVipStoredInfoAdapter;
    private int index;
    private ResourceApi mResourceApi;
    private long levelId = 0;
    private String permissions = "";
    private long VipId = 0;
    private List<BeanVipStored> storedList = new ArrayList<>();
    private RollerDialog rollerDialog;
    private List<String> when = new ArrayList<>();
    private List<String> points = new ArrayList<>();
    private int StartHour = 0;
    private int StartMinute = 0;

    /**
     * Loads page number page of the shop's members, filtered by the search box text. IsHide
     * chooses between appending (true) and replacing (false).
     */
    public void ShopsMemberList(final boolean IsHide) {
        // DataStatus 1 marks a request in flight. It goes back to 0 only in onResponse.
        DataStatus = 1;
        mResourceApi.ShopsMemberList(page, this.getIntent().getLongExtra("shopsId", 0), token, this.getIntent().getStringExtra("businessAdminId"), vip_search_edt.getText().toString(),
                new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        DataStatus = 0;
                        MyLog.e("會員列表", "=======" + jsonObject);
                        boolean success = jsonObject.optBoolean("success");
                        // With IsHide false the list is cleared before parsing, so this response
                        // replaces what was shown. With true the new page is appended to vipList.
                        if (!IsHide) {
                            vipList.clear();
                            if (mVipAdapter != null)
                                mVipAdapter.initDatas(vipList);
                        }
                        if (success) {
                            if (jsonObject.optJSONObject("obj") != null) {
                                JSONObject jo = jsonObject.optJSONObject("obj");
                                if (jo.optJSONObject("memberListes") != null) {
                                    jo = jo.optJSONObject("memberListes");
                                    totalElements = jo.optInt("totalElements");
                                    if (jo.optJSONArray("content") != null) {
                                        if (jo.optJSONArray("content").length() > 0) {
                                            vip_rv_layout.setVisibility(View.VISIBLE);
                                            vip_tv_layout.setVisibility(View.GONE);
                                        } else {
                                            // An empty page ends here. After a reset the list
                                            // stays empty; in append mode the earlier rows remain.
                                            showError();
                                            return;
                                        }
                                        List<BaseBean> mList = JSONUtils.getJSONArray(jo.optJSONArray("content"));
                                        BeanVipInfo item;
                                        for (BaseBean baseBean : mList) {
                                            item = new BeanVipInfo(baseBean);
                                            // When a member id is set, the fresh copy of that
                                            // member is broadcast as UPDATE_ADMIN_VIP_INFO_REMARK
                                            // so a receiver gets the updated record.
                                            if (VipId > 0) {
                                                if (item.getId() == VipId) {
                                                    Intent vipInfoRemark = new Intent("UPDATE_ADMIN_VIP_INFO_REMARK");
                                                    vipInfoRemark.putExtra("mBeanVip", item);
                                                    sendBroadcast(vipInfoRemark);
                                                }
                                            }
                                            vipList.add(item);
                                        }
                                        // Append mode reuses the adapter and reloads it with the
                                        // whole accumulated list. Reset mode always makes a new
                                        // adapter.
                                        if (IsHide) {
                                            if (mVipAdapter != null)
                                                mVipAdapter.initDatas(vipList);
                                            else {
                                                mVipAdapter = new VipAdapter(VipManagementActivity.this, vipList);
                                                vip_rv_layout.setAdapter(mVipAdapter);
                                            }
                                        } else {
                                            mVipAdapter = new VipAdapter(VipManagementActivity.this, vipList);
                                            vip_rv_layout.setAdapter(mVipAdapter);
                                        }
                                        // Listeners are set again on every response because the
                                        // adapter may have just been replaced. position indexes
                                        // vipList, which holds every loaded page.
                                        mVipAdapter.setOnItemClickLitener(new VipAdapter.OnItemClickLitener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                index = position;
                                                // This opens another instance of this same activity
                                                // with "vip_info_layout" set. The caller's
                                                // permissions, shop and admin extras are forwarded
                                                // unchanged.
                                                Intent intent = new Intent(VipManagementActivity.this, VipManagementActivity.class);
                                                intent.putExtra("permissions", getIntent().getStringExtra("permissions"));
                                                intent.putExtra("item", (Serializable) vipList.get(position));
                                                intent.putExtra("vip_info_layout", "vip_info_layout");
                                                intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                                                intent.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
                                                intent.putExtra("businessId", getIntent().getStringExtra("businessId"));
                                                intent.putExtra("shopsId", getIntent().getLongExtra("shopsId", 0));
                                                startActivity(intent);
                                            }
                                        });
                                        mVipAdapter.setOnItemDeleteClickLitener(new VipAdapter.OnItemClickLitener() {
                                            @Override
                                            public void onItemClick(View view, final int position) {
                                                // Deleting needs the permissions string to contain
                                                // the delete token. indexOf is a substring test. An
                                                // empty string and a missing token both end in
                                                // "無權限".
                                                if (!TextUtils.isEmpty(permissions)) {
                                                    if (permissions.indexOf("BUSINESS_CLINET_ADMIN_SHOPS_MEMBER_DELETE_MEMBER") != -1) {
                                                        AlertDialog.Builder builder = new AlertDialog.Builder(VipManagementActivity.this, com.lannoro.yp.R.style.CustomAlertDialogStyle);
                                                        builder.setMessage("是否刪除?");
                                                        builder.setCancelable(false);
                                                        builder.setPositiveButton(getString(com.lannoro.yp.R.string.confirm), new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                // The id is read when confirm is pressed, from
                                                                // vipList as it is at that moment.
                                                                ShopsMemberAdminViDelete(vipList.get(position).getId());
                                                                dialog.dismiss();
                                                            }
                                                        });
                                                        builder.setNegativeButton(getString(com.lannoro.yp.R.string.cancel), new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                dialog.dismiss();
                                                            }
                                                        });
                                                        builder.show();
                                                    } else showAlertDialog("無權限");
                                                } else showAlertDialog("無權限");
                                            }
                                        });
                                        return;
                                    }
                                }
                            }
                        }
                        // This is reached when success is false or any of obj, memberListes or
                        // content is missing.
                        showError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The loading row and progress dialog are hidden here, not in onResponse,
                        // so the early returns above don't leave them showing.
                        vip_load_layout.setVisibility(View.GONE);
                        hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable arg0) {

                    }
                });
    }

    /**
     * Loads one page of order records for the member given by the intent extras. The rows are
     * added to storedList with viewType 3.
     */
    public void ShopsMemberOrderList(final boolean IsHide) {
        DataStatus = 1;
        // Order history is keyed by the "shopsMemberId" extra. The point list passes "numberIndex"
        // and "phone" instead.
        mResourceApi.ShopsMemberOrderList(page, token, getIntent().getStringExtra("businessAdminId"), getIntent().getLongExtra("shopsId", 0), getIntent().getLongExtra("shopsMemberId", 0),
                new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        DataStatus = 0;
                        MyLog.e("消費記錄", "===========" + jsonObject);
                        JSONObject jo = jsonObject.optJSONObject("obj").optJSONObject("orderList");
                        if (jo != null) {
                            totalElements = jo.optInt("totalElements");
                            if (jo.optJSONArray("content") != null) {
                                if (jo.optJSONArray("content").length() > 0) {
                                    vip_rv_layout.setVisibility(View.VISIBLE);
                                    vip_tv_layout.setVisibility(View.GONE);
                                } else {
                                    showError();
                                    return;
                                }
                                List<BaseBean> mList = JSONUtils.getJSONArray(jo.optJSONArray("content"));
                                BeanVipStored item;
                                for (BaseBean baseBean : mList) {
                                    item = new BeanVipStored(baseBean);
                                    // viewType 3 marks order records. The point list uses 2, and
                                    // both share storedList and VipStoredInfoAdapter.
                                    item.viewType = 3;
                                    storedList.add(item);
                                }
                                if (IsHide) {
                                    if (mVipStoredInfoAdapter != null)
                                        mVipStoredInfoAdapter.Update(storedList);
                                    else {
                                        mVipStoredInfoAdapter = new VipStoredInfoAdapter(VipManagementActivity.this, storedList);
                                        vip_rv_layout.setAdapter(mVipStoredInfoAdapter);
                                    }
                                } else {
                                    mVipStoredInfoAdapter = new VipStoredInfoAdapter(VipManagementActivity.this, storedList);
                                    vip_rv_layout.setAdapter(mVipStoredInfoAdapter);
                                }
                                mVipStoredInfoAdapter.setOnItemClickLitener(new VipStoredInfoAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        // Tapping any row opens code_dialog with that record,
                                        // whatever its viewType.
                                        code_dialog(storedList.get(position));
                                    }
                                });
                            } else {
                                showError();
                                return;
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        vip_load_layout.setVisibility(View.GONE);
                        hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable arg0) {

                    }
                });
    }

    /**
     * Loads one page of point records for the member given by "numberIndex" and "phone". The rows
     * are added to storedList with viewType 2.
     */
    public void ShopsMemberPointList(final boolean IsHide) {
        DataStatus = 1;
        mResourceApi.ShopsMemberPointList(page, token, getIntent().getStringExtra("businessAdminId"), getIntent().getLongExtra("shopsId", 0),
                getIntent().getStringExtra("numberIndex"), getIntent().getStringExtra("phone"),
                new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        DataStatus = 0;
                        MyLog.e("積分記錄", "===========" + jsonObject);
                        JSONObject jo = jsonObject.optJSONObject("obj").optJSONObject("pointRecords");
                        if (jo != null) {
                            totalElements = jo.optInt("totalElements");
                            if (jo.optJSONArray("content") != null) {
                                if (jo.optJSONArray("content").length() > 0) {
                                    vip_rv_layout.setVisibility(View.VISIBLE);
                                    vip_tv_layout.setVisibility(View.GONE);
                                } else {
                                    showError();
                                    return;
                                }
                                List<BaseBean> mList = JSONUtils.getJSONArray(jo.optJSONArray("content"));
                                BeanVipStored item;
                                for (BaseBean baseBean : mList) {
                                    item = new BeanVipStored(baseBean);
                                    item.viewType = 2;
                                    storedList.add(item);
                                }
                                if (IsHide) {
                                    if (mVipStoredInfoAdapter != null)
                                        mVipStoredInfoAdapter.Update(storedList);
                                    else {
                                        mVipStoredInfoAdapter = new VipStoredInfoAdapter(VipManagementActivity.this, storedList);
                                        vip_rv_layout.setAdapter(mVipStoredInfoAdapter);
                                    }
                                } else {
                                    mVipStoredInfoAdapter = new VipStoredInfoAdapter(VipManagementActivity.this, storedList);
                                    vip_rv_layout.setAdapter(mVipStoredInfoAdapter);
                                }
                                mVipStoredInfoAdapter.setOnItemClickLitener(new VipStoredInfoAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        code_dialog(storedList.get(position));
                                    }
                                });
                            } else {
                                showError();
                                return;
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        vip_load_layout.setVisibility(View.GONE);
                        hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable arg0) {

                    }
                });
    }

    /**
     * Adds a member using the current levelId field, which stays 0 unless set elsewhere. The
     * progress dialog shown here is hidden in onFinish.
     */
    public void ShopsMemberRegister(String mName, String mPhone, int sex, String card, String memberNo, String pointsVal, String voucher) {
        showProgressDialog();
        mResourceApi.ShopsMemberAdminAdd(token, getIntent().getStringExtra("businessAdminId"),
                getIntent().getLongExtra("shopsId", 0), mPhone, sex, card, mName, memberNo, levelId,
                pointsVal, voucher,
                new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        MyLog.e("添加會員", "=========" + jsonObject);
                        boolean yes = jsonObject.optBoolean("success");
                        // A missing resultCode defaults to 99999, so success needs both the
                        // success flag and an explicit code 0. Any other result passes the code
                        // and the "messing" text to showCodeMessing.
                        int code = jsonObject.optInt("resultCode", 99999);
                        String mess = jsonObject.optString("messing");
                        if (yes && code == 0) {
                            showToast("添加成功");
                            // On success this screen closes. On failure it stays open with the
                            // entered data.
                            finish();
                        } else showCodeMessing(code, mess);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable arg0) {
                        showToast(getString(R.string.System_exception));
                    }
                });
    }

    /**
     * Builds and shows a month-day picker for the points clearing date. Done writes the result to
     * vip_cleanTime_tv.
     */
    public void cleanTimeDialog() {
        int i;
        when.clear();
        points.clear();
        // The month wheel gets "01".."12" and the day wheel "01".."31", padded to two digits. The
        // day range is the same for every month. Both lists are cleared first so repeated calls
        // don't add a second copy.
        for (i = 1; i < 13; i++)
            when.add(i < 10 ? "0" + i : String.valueOf(i));
        for (i = 1; i < 32; i++)
            points.add(i < 10 ? "0" + i : String.valueOf(i));
        final View view12 = LayoutInflater.from(this).inflate(R.layout.dialog_qualification_hours, null);
        final RecyclerView mq_rv_day = view12.findViewById(R.id.mq_rv_day);
        final LinearLayout mq_rv_when = view12.findViewById(R.id.mq_rv_when);
        TextView tv_title = view12.findViewById(R.id.tv_title);
        TextView tv_next = view12.findViewById(R.id.tv_next_ok);
        final WheelView dialog_wv_StartWeeks = view12.findViewById(R.id.dialog_wv_StartWeeks);
        final WheelView dialog_wv_EndWeeks = view12.findViewById(R.id.dialog_wv_EndWeeks);
        final WheelView dialog_wv_StartTime = view12.findViewById(R.id.dialog_wv_StartTime);
        final WheelView dialog_wv_EndTime = view12.findViewById(R.id.dialog_wv_EndTime);
        LinearLayout end_layout = view12.findViewById(R.id.end_layout);
        // Only the start pair of wheels is used. The end row is hidden and the separator is set to
        // "-" so the picker reads month-day.
        end_layout.setVisibility(View.GONE);
        TextView dialog_tv_ = view12.findViewById(R.id.dialog_tv_);
        dialog_tv_.setText("-");
        tv_title.setText("選擇積分清零時間（月-日）");
        tv_next.setText("完成");
        mq_rv_day.setVisibility(View.GONE);
        mq_rv_when.setVisibility(View.VISIBLE);
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Integer.valueOf drops the zero padding, so picking "03" and "07" shows "3-7".
                // StartHour holds the month and StartMinute the day.
                vip_cleanTime_tv.setText(StartHour + "-" + StartMinute);
                rollerDialog.dismiss();
            }
        });
        // 更新选中数据
        dialog_wv_StartWeeks.setItems(when, StartHour);
        dialog_wv_EndWeeks.setItems(points, StartMinute);
        // The wheels are read once right after they are filled, so pressing Done without scrolling
        // stores the values on screen rather than older ones.
        if (!TextUtils.isEmpty(dialog_wv_StartWeeks.getSelectedItem()))
            StartHour = Integer.valueOf(dialog_wv_StartWeeks.getSelectedItem());
        if (!TextUtils.isEmpty(dialog_wv_EndWeeks.getSelectedItem()))
            StartMinute = Integer.valueOf(dialog_wv_EndWeeks.getSelectedItem());
        dialog_wv_StartWeeks.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, String item) {
                Log.e("dialog_wv_StartWeeks", "=============" + dialog_wv_StartWeeks.getSelectedItem());
                StartHour = Integer.valueOf(dialog_wv_StartWeeks.getSelectedItem());
            }
        });
        dialog_wv_EndWeeks.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, String item) {
                Log.e("dialog_wv_EndWeeks", "=============" + dialog_wv_EndWeeks.getSelectedItem());
                StartMinute = Integer.valueOf(dialog_wv_EndWeeks.getSelectedItem());
            }
        });
        // A second call while the dialog is open returns here. The view built above is thrown away
        // and no second dialog is stacked.
        if (rollerDialog != null && rollerDialog.isShowing())
            return;
        rollerDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
        rollerDialog.setContentView(view12);
        rollerDialog.show();
    }

}
