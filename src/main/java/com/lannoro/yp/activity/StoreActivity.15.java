package com.lannoro.yp.activity;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.imageloader.GlideCircleTransform;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;
import com.lannoro.yp.util.TimeUtils;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 此Activity 是用來 顯示指定的店家的优惠促销、ＶＩＰ會員。
 */

public class StoreActivity extends CustomActivity {

    private ResourceApi mResourceApi;
    public static Context context;
    @BindView(R.id.discount_layout)
    HorizontalScrollView discount_layout;
    private LinearLayout store_discount_layout;
    private LinearLayout discount_content_layout;
    private RollerDialog shoppingDialog;

    @BindView(R.id.store_discount_layout)
    LinearLayout store_discount_layout1;
    @BindView(R.id.store_discount_type)
    TextView store_discount_type;
    @BindView(R.id.store_discount_content)
    TextView store_discount_content;
    @BindView(R.id.store_discount_layout2)
    LinearLayout store_discount_layout2;
    @BindView(R.id.store_discount_type2)
    TextView store_discount_type2;
    @BindView(R.id.store_discount_content2)
    TextView store_discount_content2;
    @BindView(R.id.vip_login_layout)
    LinearLayout vip_login_layout;
    @BindView(R.id.vip_info_layout)
    LinearLayout vip_info_layout;
    @BindView(R.id.vip_logo_iv)
    ImageView vip_logo_iv;
    @BindView(R.id.vip_name_tv)
    TextView vip_name_tv;
    @BindView(R.id.vip_balance_tv)
    TextView vip_balance_tv;
    @BindView(R.id.vip_point_tv)
    TextView vip_point_tv;
    private JSONObject obj_vip;
    private BeanPorcelainsGroups shops;
    private List<BeanPorcelainsGroups> groups = new ArrayList<>();
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    private List<BeanPorcelainsGroups> porcelainsGroups = new ArrayList<>();
    Dialog dialogLogin = null;
    private String shopsMemberNumber;
    /**
     * Empty until a member login succeeds.
     */
    private String Viptoken = "";
    /**
     * Cleared whenever membership polling should stop, and set again just before Thread2 is rerun.
     */
    private boolean isOpen = true;
    private List<BeanPurchaseServices> Remarks = new ArrayList<>();
    /**
     * Stays -1 until a non-empty discount list arrives in ShopsDiscount.
     */
    private int index=-1;

    /**
     * 載入常用備註後打開購物對話框
     * @param item
     * @param position
     */
    public void ShopsAdminGoodsRemark(final List<BeanPorcelainsGroups> item, final int position, final int childPos) {
        //指定店家ID獲取常用餐廳備註
        mResourceApi.ShopsAdminGoodsRemark(0,
                token,
                getIntent().getStringExtra("businessAdminId"),
                item.get(position).getId(),
                0L,
                new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject object) {
                        MyLog.e("常用備注", "===========" + object);
                        JSONObject obj = object.optJSONObject("obj");
                        // Cleared on every response, so the remarks of an earlier item never
                        // appear in this item's dialog.
                        Remarks.clear();
                        if (obj != null && obj.optJSONObject("goodsRemarks") != null) {
                            JSONObject goodsRemarks = obj.optJSONObject("goodsRemarks");
                            if (goodsRemarks.optJSONArray("content") != null && goodsRemarks.optJSONArray("content").length() > 0) {
                                List<BaseBean> list = JSONUtils.getJSONArray(goodsRemarks.optJSONArray("content"));
                                for (BaseBean bean : list) {
                                    BeanPurchaseServices product = new BeanPurchaseServices(bean);
                                    // Every loaded remark is tagged with viewType 5.
                                    product.viewType = 5;
                                    Remarks.add(product);
                                }
                            }

                        }

                        // The shopping dialog opens whether remarks loaded or not; an empty or
                        // missing list just leaves Remarks empty.
                        shoppingDialog(item, position, childPos);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error Remarks is not cleared, so it keeps whatever the last
                        // successful response put there.
                        shoppingDialog(item, position, childPos);
                    }
                });

    }
    /**
     * Logs the member into this shop by phone number or by member number; callers pass one and
     * leave the other empty.
     */
    public void ShopsAdminMemberLogin(String phoneNumber, String MemberNumber) {
        // 店家會員登入
        showProgressDialog();
        mResourceApi.ShopsAdminMemberLogin(
                token,
                getIntent().getStringExtra("businessAdminId"),
                shops.getId(),
                phoneNumber,
                MemberNumber,
                new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject object) {
                        MyLog.e("會員登陸", "=======" + object);
                        boolean success = object.optBoolean("success");
                        int resultCode = object.optInt("resultCode");
                        String messing = object.optString("messing");
                        if (success) {
                            // The login dialog may already be gone when this response arrives, so
                            // it is dismissed only while it is showing.
                            if (dialogLogin != null && dialogLogin.isShowing()) {
                                dialogLogin.dismiss();

                            }
                            vip_login_layout.setVisibility(View.GONE);
                            vip_info_layout.setVisibility(View.VISIBLE);
                            obj_vip = object.optJSONObject("obj");
                            Viptoken = obj_vip.optString("shopsMemberToken");
                            MyLog.e("Viptoken", "========" + Viptoken);
                            // shopsMember is read without a null check, so a successful response
                            // is expected to carry it.
                            int gender = obj_vip.optJSONObject("shopsMember").optInt("gender");
                            // 性別
                            String genderstr;
                            // Any gender other than 1, including a missing value read as 0, gets
                            // 女士.
                            if (gender == 1) {
                                genderstr = "先生";
                            } else {
                                genderstr = "女士";
                            }
                            Glide.with(StoreActivity.context)
                                    .load(obj_vip.optJSONObject("shopsMember").optString("logo"))
                                    .asBitmap()
                                    .transform(new GlideCircleTransform(StoreActivity.context))
                                    .into(vip_logo_iv);
                            vip_name_tv.setText(obj_vip.optJSONObject("shopsMember").optString("nickName") + genderstr);
                            // Balance and points use "0.##": 120.50 shows as 120.5 and 80.0 as 80.
                            vip_balance_tv.setText("餘額:" + decimalFormat.format(obj_vip.optDouble("money")));
                            vip_point_tv.setText(getString(R.string.Point) + ":" + decimalFormat.format(obj_vip.optDouble("point")));
                            // The member number is stored first; the chair detail is then
                            // requested, and after it the shopping cart settlement.
                            shopsMemberNumber = obj_vip.optJSONObject("shopsMember").optString("numberIndex");
                            //指定店家會員餐廳的預點餐廳資訊
                            getShopsChairDetail(true);
                            //會員結算 購物車產品或服務
                            PurchaseShoppingCart();

                        } else {
                            // On failure the login dialog stays open and the server's resultCode
                            // and messing are shown.
                            showCodeMessing(resultCode, messing);

                        }


                    }

                    // A network error shows nothing; onFinish still hides the progress dialog.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }
                });
    }
    public void ShopsDiscount() {
        //獲取店家當前活動 促销
        mResourceApi.ShopsDiscount(
                shops.getId(),
                new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject object) {
                        MyLog.e("response","=====促銷活動=======" + object);
                        JSONObject obj = object.optJSONObject("obj");
                        if (obj != null && obj.optJSONArray("discounts") != null && obj.optJSONArray("discounts").length() > 0) {
                            List<BaseBean> list = JSONUtils.getJSONArray(obj.optJSONArray("discounts"));
                            if (list.size() > 0) {
                                // porcelainsGroups and the detail container are emptied before
                                // refilling, so a repeated call replaces the entries rather than
                                // appending to them.
                                porcelainsGroups.clear();
                                // The detail panel is built only when store_discount_layout is
                                // set; otherwise only the summary rows are updated.
                                if (store_discount_layout != null) {
                                    store_discount_layout.setVisibility(View.VISIBLE);
                                    discount_content_layout.removeAllViews();
                                }
                                discount_layout.setVisibility(View.VISIBLE);
                                // index starts at -1 and becomes 0 only when at least one discount
                                // arrives. It turns 1 once a type-1 (滿折) entry has been met, so
                                // later type-2 entries can tell whether a 滿折 row precedes them.
                                index = 0;
                                for (BaseBean bean : list) {
                                    BeanPorcelainsGroups porcelain = new BeanPorcelainsGroups(bean);
                                    porcelainsGroups.add(porcelain);
                                    if (porcelain.getDiscountRulesType() == 1) {
                                        index = 1;
                                        // All type-1 entries write the same summary row, so the
                                        // last one in the list decides its title; the same holds
                                        // for type 2 below.
                                        store_discount_layout1.setVisibility(View.VISIBLE);
                                        store_discount_type.setText("滿折");
                                        store_discount_content.setText(porcelain.getTitle());
                                    } else if (porcelain.getDiscountRulesType() == 2) {
                                        store_discount_layout2.setVisibility(View.VISIBLE);
                                        // The 5dp top margin is given to the 滿減 row only when no
                                        // 滿折 entry came before it in the list. Otherwise its
                                        // layout params are left unchanged.
                                        if(index == 0){
                                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                            layoutParams.setMargins(0, DisplayUtil.dip2px(StoreActivity.this,5.0F) ,0,0);
                                            store_discount_layout2.setLayoutParams(layoutParams);
                                        }
                                        store_discount_type2.setText("滿減");
                                        store_discount_content2.setText(porcelain.getTitle());
                                    }

                                    if (store_discount_layout != null) {
                                        View view = LayoutInflater.from(StoreActivity.this).
                                                inflate(R.layout.dialog_discount_info, null);
                                        TextView store_discount_type = (TextView) view.findViewById(R.id.store_discount_type);
                                        TextView store_discount_title = (TextView) view.findViewById(R.id.store_discount_title);
                                        TextView store_discount_date = (TextView) view.findViewById(R.id.store_discount_date);
                                        TextView store_discount_rules = (TextView) view.findViewById(R.id.store_discount_rules);
                                        TextView store_discount_promotionalExplanation = (TextView) view.findViewById(R.id.store_discount_promotionalExplanation);
                                        if (porcelain.getDiscountRulesType() == 1) {
                                            store_discount_type.setText("滿折");
                                        } else if (porcelain.getDiscountRulesType() == 2) {
                                            store_discount_type.setText("滿減");
                                        }
                                        store_discount_title.setText(porcelain.getTitle());
                                        store_discount_promotionalExplanation.setText("活動解釋:" + StringUtils.delHTMLTag(porcelain.getPromotionalExplanation()));
                                        String dateStr;
                                        // An endTime of 0 means the activity never expires. Other
                                        // values are millisecond timestamps handed to
                                        // Date.setTime.
                                        if (porcelain.getEndTime() == 0) {
                                            dateStr = "活動期限:永久有效";
                                        } else {
                                            Date StartTime = new Date();
                                            StartTime.setTime(porcelain.getStartTime());
                                            Date EndTime = new Date();
                                            EndTime.setTime(porcelain.getEndTime());
                                            dateStr = "活動期限:" + TimeUtils.formatDate(StartTime) + "-" + TimeUtils.formatDate(EndTime);
                                        }
                                        store_discount_date.setText(dateStr);

                                        // Rules are a JSON array in string form. null, "", "[]"
                                        // and the text "null" all leave the rules text unset.
                                        if (porcelain.getRules() != null && !porcelain.getRules().equals("[]") &&
                                                !porcelain.getRules().equals("") && !porcelain.getRules().equals("null")) {
                                            MyLog.e("getRules","========" + porcelain.getRules());

                                            List<BaseBean> list2 = JSONUtils.getJSONArray(porcelain.getRules());
                                            if (list2.size() > 0) {
                                                String today = "";
                                                String Folddown = "";
                                                // 滿折 rules collect into today and 滿減 rules into
                                                // Folddown, one rule per line. With fullMoney 100
                                                // and discount 8.5 a rule reads 滿100打8.5折, because
                                                // "0.##" drops trailing zeros, so 100.0 prints as
                                                // 100.
                                                for (BaseBean bean2 : list2) {
                                                    BeanPorcelainsGroups porcelain2 = new BeanPorcelainsGroups(bean2);
                                                    if (porcelain2.getDiscountRulesType() == 1) {
                                                        if (porcelain2.getDiscountRulesMethodType() == 1) {
                                                            if (today.equals("")) {
                                                                today = "滿" + decimalFormat.format(porcelain2.getFullMoney()) + "打" + decimalFormat.format(porcelain2.getDiscount()) + "折";
                                                            } else {
                                                                today = today + "\n" + "滿" + decimalFormat.format(porcelain2.getFullMoney()) + "打" + decimalFormat.format(porcelain2.getDiscount()) + "折";
                                                            }


                                                        } else if (porcelain2.getDiscountRulesMethodType() == 2) {
                                                            if (today.equals("")) {
                                                                today = "滿" + porcelain2.getFullCount() + "件打" + decimalFormat.format(porcelain2.getDiscount()) + "折";
                                                            } else {
                                                                today = today + "\n" + "滿" + porcelain2.getFullCount() + "件打" + decimalFormat.format(porcelain2.getDiscount()) + "折";
                                                            }

                                                        }


                                                    } else if (porcelain2.getDiscountRulesType() == 2) {
                                                        if (porcelain2.getDiscountRulesMethodType() == 1) {
                                                            if (Folddown.equals("")) {
                                                                Folddown = "滿" + decimalFormat.format(porcelain2.getFullMoney()) + "減" + decimalFormat.format(porcelain2.getSubMoney()) + "元";
                                                            } else {
                                                                Folddown = Folddown + "\n" + "滿" + decimalFormat.format(porcelain2.getFullMoney()) + "減" + decimalFormat.format(porcelain2.getSubMoney()) + "元";
                                                            }


                                                        } else if (porcelain2.getDiscountRulesMethodType() == 2) {
                                                            if (Folddown.equals("")) {
                                                                Folddown = "每滿" + decimalFormat.format(porcelain2.getFullMoney()) + "件減" + decimalFormat.format(porcelain2.getSubMoney()) + "元";
                                                            } else {
                                                                Folddown = Folddown + "\n" + "每滿" + decimalFormat.format(porcelain2.getFullMoney()) + "件減" + decimalFormat.format(porcelain2.getSubMoney()) + "元";
                                                            }

                                                        } else if (porcelain2.getDiscountRulesMethodType() == 3) {
                                                            if (Folddown.equals("")) {
                                                                Folddown = "滿" + porcelain2.getFullCount() + "件減" + decimalFormat.format(porcelain2.getSubMoney()) + "元";

                                                            } else {
                                                                Folddown = Folddown + "\n" + "滿" + porcelain2.getFullCount() + "件減" + decimalFormat.format(porcelain2.getSubMoney()) + "元";
                                                            }
                                                        }
                                                    }

                                                }
                                                // If any 滿折 rule exists, only those lines are shown;
                                                // 滿減 lines appear only when there is no 滿折 rule at
                                                // all.
                                                if (!TextUtils.isEmpty(today)) {
                                                    store_discount_rules.setText(today);
                                                } else {
                                                    store_discount_rules.setText(Folddown);
                                                }

                                            }
                                        }
                                        discount_content_layout.addView(view);

                                    }


                                }


                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
    public void ShopsMemberAccount(String s) {
        //獲取店家會員授權
        mResourceApi.ShopsMemberAccount(
                s,
                new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onResponse(JSONObject object) {
                        MyLog.e("獲取授權", "========" + object);
                        boolean success = object.optBoolean("success");
                        int resultCode = object.optInt("resultCode");
                        // 登入對話框不在顯示中時停止輪詢
                        boolean dialogShowing = dialogLogin != null && dialogLogin.isShowing();
                        // Once the login dialog is closed, polling is marked stopped whatever the
                        // result. A later success still logs in, but no new round starts.
                        if (!dialogShowing) {
                            isOpen = false;
                        }
                        // Only success with resultCode 0 ends polling outright. It returns below
                        // even when info holds neither phone nor numberIndex, and then there is no
                        // login and no further round.
                        if (success && resultCode == 0) {
                            isOpen = false;
                            if (object.optJSONObject("obj") != null) {
                                JSONObject obj = object.optJSONObject("obj");
                                // info arrives as a JSON string inside obj and is parsed on its
                                // own. Empty text and the literal text "null" both count as
                                // absent.
                                if (obj.optString("info") != null && !obj.optString("info").equals("")
                                        && !obj.optString("info").equals("null")) {
                                    try {
                                        JSONObject info = new JSONObject(obj.optString("info"));
                                        String phone = info.optString("phone");
                                        String numberIndex = info.optString("numberIndex");
                                        // A phone number takes precedence. Login then uses it with
                                        // an empty member number and returns, so numberIndex is
                                        // used only when phone is absent.
                                        if (phone != null && !phone.equals("") && !phone.equals("null")) {
                                            ShopsAdminMemberLogin(phone, "");
                                            return;
                                        }
                                        if (numberIndex != null && !numberIndex.equals("") && !numberIndex.equals("null")) {
                                            ShopsAdminMemberLogin("", numberIndex);
                                        }
                                    } catch (JSONException e) {
                                        // A malformed info string is only logged; polling is
                                        // already stopped and no login follows.
                                        e.printStackTrace();
                                    }
                                }
                            }
                            return;
                        }
                        if (!dialogShowing) {
                            return;
                        }
                        // Reached only on a failed or non-zero result while the dialog is still
                        // open; isOpen is set back to true before Thread2 is called.
                        isOpen = true;
                        Thread2();
                    }
                });
    }
    public void ShopsMemberRegister(final String nickname, final String phoneNumber, int gender, String birth, String password, String mail, String remark) {
        //指定店家會員註冊
        showProgressDialog();
        mResourceApi.ShopsMemberAdminAdd(
                token,
                getIntent().getStringExtra("businessAdminId"),
                shops.getId(),
                phoneNumber,
                gender,
                birth,
                nickname,
                password,
                0L,
                mail,
                remark,
                new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject object) {
                        MyLog.e("注冊會員", "=========" + object);
                        boolean success = object.optBoolean("success");
                        // A missing resultCode defaults to 99999, so only success together with an
                        // explicit 0 counts as registered.
                        int resultCode = object.optInt("resultCode", 99999);
                        if (success && resultCode == 0) {
                            showToast("注冊成功");
                            // After registering, the member is logged in right away by phone
                            // number with an empty member number.
                            ShopsAdminMemberLogin(phoneNumber,"");

                        } else {
                            showCodeMessing(resultCode);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }
                });
    }
}
