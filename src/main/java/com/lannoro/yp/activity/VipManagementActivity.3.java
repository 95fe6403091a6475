package com.lannoro.yp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.model.BeanVipInfo;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every click opens a new screen rather than changing this one. Several open another instance of
 * this activity, with a marker extra whose key and value are the same string. The top-up handlers
 * only test whether such a marker is present.
 */
public class VipManagementActivity extends CustomActivity {

    ImageView vip_logo_iv;
    TextView vip_tv_name,vip_tv_levelAlias,vip_tv_openId,vip_tv_numberIndex,vip_tv_date,vip_tv_remark,vip_tv_recharge,
            vip_tv_point,
            stored_tv,stored_money_tv,vip_tv,vip_tv2;
    LinearLayout vip_info_layout,vip_info_content_layout,
            vip_stored_content_layout;

    private int birthdayFormat;
    /**
     * Starts empty. While it stays empty, both permission checks in the top-up handler refuse and
     * show 無權限.
     */
    private String permissions="";
    /**
     * The click handlers read this field when clicked, not when they are set up, so they see
     * whichever member is assigned at that time.
     */
    private BeanVipInfo item;
    private String usefulField;

    // 个人信息
    private void initVipInfo(){
        // A ViewStub replaces itself when inflated, so this method can run only once per activity.
        // A second call would find no stub.
        ViewStub viewStub = (ViewStub) findViewById(R.id.vip_info_viewStub);
        View inflater = viewStub.inflate();
        // All lookups below go through the inflated view, because these ids live in the stub's
        // layout.
        vip_info_layout = (LinearLayout) inflater.findViewById(R.id.vip_info_layout);
        vip_info_content_layout = (LinearLayout) inflater.findViewById(R.id.vip_info_content_layout);
        //这里就可以findViewById
        vip_logo_iv = (ImageView) inflater.findViewById(R.id.vip_logo_iv);
        vip_tv_name = (TextView) inflater.findViewById(R.id.vip_tv_name);
        vip_tv_levelAlias = (TextView) inflater.findViewById(R.id.vip_tv_levelAlias);
        vip_tv_openId = (TextView) inflater.findViewById(R.id.vip_tv_openId);
        vip_tv_numberIndex = (TextView) inflater.findViewById(R.id.vip_tv_numberIndex);
        vip_tv_date = (TextView) inflater.findViewById(R.id.vip_tv_date);
        vip_tv_remark = (TextView) inflater.findViewById(R.id.vip_tv_remark);
        RelativeLayout vip_recharge_layout = (RelativeLayout) inflater.findViewById(R.id.vip_recharge_layout);
        RelativeLayout vip_point_layout = (RelativeLayout) inflater.findViewById(R.id.vip_point_layout);
        vip_tv_recharge = (TextView) inflater.findViewById(R.id.vip_tv_recharge);
        vip_tv_point = (TextView) inflater.findViewById(R.id.vip_tv_point);
        RelativeLayout vip_consumption_layout = (RelativeLayout) inflater.findViewById(R.id.vip_consumption_layout);
        RelativeLayout vip_coupon_layout = (RelativeLayout) inflater.findViewById(R.id.vip_coupon_layout);
        RelativeLayout vip_voucher_layout = (RelativeLayout) inflater.findViewById(R.id.vip_voucher_layout);
        RelativeLayout vip_promotion_layout = (RelativeLayout) inflater.findViewById(R.id.vip_promotion_layout);
        RelativeLayout vip_user_info_layout = (RelativeLayout) inflater.findViewById(R.id.vip_user_info_layout);
        vip_stored_content_layout = (LinearLayout) inflater.findViewById(R.id.vip_stored_content_layout);
        stored_tv = (TextView) inflater.findViewById(R.id.stored_tv);
        stored_money_tv = (TextView) inflater.findViewById(R.id.stored_money_tv);
        RelativeLayout vip_top_up_layout = (RelativeLayout) inflater.findViewById(R.id.vip_top_up_layout);
        vip_tv = (TextView) inflater.findViewById(R.id.vip_tv);
        RelativeLayout vip_top_up_stored_layout = (RelativeLayout) inflater.findViewById(R.id.vip_top_up_stored_layout);
        vip_tv2 = (TextView) inflater.findViewById(R.id.vip_tv2);
        vip_recharge_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The incoming context extras are copied forward so the new instance has the same
                // admin, business and shop.
                Intent intent = new Intent(VipManagementActivity.this, VipManagementActivity.class);
                intent.putExtra("vip_recharge_layout","vip_recharge_layout");
                intent.putExtra("businessAdminId",getIntent().getStringExtra("businessAdminId"));
                intent.putExtra("businessAdminName",getIntent().getStringExtra("businessAdminName"));
                intent.putExtra("businessId",getIntent().getStringExtra("businessId"));
                // getLongExtra falls back to 0 when this activity was started without shopsId, and
                // that 0 is passed on.
                intent.putExtra("shopsId",getIntent().getLongExtra("shopsId",0));
                intent.putExtra("shopsMemberId",item.getId());
                intent.putExtra("phone",item.getPhone());
                // The balance is passed as the displayed text, not as a parsed number.
                intent.putExtra("recharge",vip_tv_recharge.getText().toString());
                intent.putExtra("permissions",getIntent().getStringExtra("permissions"));
                intent.putExtra("numberIndex", item.getNumberIndex());
                intent.putExtra("levelName", item.getLevelName());
                intent.putExtra("nickName", item.getNickName());
                intent.putExtra("logo", item.getLogo());
                startActivity(intent);
            }
        });
        vip_point_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VipManagementActivity.this, VipManagementActivity.class);
                intent.putExtra("vip_point_layout","vip_point_layout");
                intent.putExtra("businessAdminId",getIntent().getStringExtra("businessAdminId"));
                intent.putExtra("shopsId",getIntent().getLongExtra("shopsId",0));
                intent.putExtra("shopsMemberId",item.getId());
                intent.putExtra("phone",item.getPhone());
                intent.putExtra("numberIndex", item.getNumberIndex());
                intent.putExtra("levelName", item.getLevelName());
                intent.putExtra("nickName", item.getNickName());
                intent.putExtra("logo", item.getLogo());
                intent.putExtra("point",vip_tv_point.getText().toString());
                intent.putExtra("permissions",getIntent().getStringExtra("permissions"));
                startActivity(intent);
            }
        });
        vip_consumption_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VipManagementActivity.this, VipManagementActivity.class);
                intent.putExtra("vip_consumption_layout","vip_consumption_layout");
                intent.putExtra("businessAdminId",getIntent().getStringExtra("businessAdminId"));
                intent.putExtra("shopsId",getIntent().getLongExtra("shopsId",0));
                intent.putExtra("shopsMemberId",item.getId());
                intent.putExtra("phone",item.getPhone());
                startActivity(intent);
            }
        });
        vip_coupon_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no member loaded, this click does nothing.
                if (item != null) {
                    Intent intent = new Intent(VipManagementActivity.this, CouponsActivity.class);
                    intent.putExtra("shopsMemberId", item.getId());
                    intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                    intent.putExtra("shopsId", getIntent().getLongExtra("shopsId", 0));
                    startActivity(intent);
                }
            }
        });
        vip_voucher_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VipManagementActivity.this, ShopsIntegralMallActivity.class);
                intent.putExtra("MYIntegralMall","MYIntegralMall");
                intent.putExtra("businessAdminId",getIntent().getStringExtra("businessAdminId"));
                intent.putExtra("shopsId",getIntent().getLongExtra("shopsId",0));
                intent.putExtra("shopsMemberId",item.getId());
                startActivity(intent);
            }
        });
        vip_promotion_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A member id of 0 or below shows the alert instead of opening the screen. On this
                // path the shopsMemberId extra carries getMemberId(), not getId().
                if(item.getId() > 0) {
                    Intent intent = new Intent(VipManagementActivity.this, VipManagementActivity.class);
                    intent.putExtra("vip_promotion_layout", "vip_promotion_layout");
                    intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                    intent.putExtra("businessId",getIntent().getStringExtra("businessId"));
                    intent.putExtra("shopsId", getIntent().getLongExtra("shopsId", 0));
                    intent.putExtra("shopsMemberId", item.getMemberId());
                    intent.putExtra("permissions", getIntent().getStringExtra("permissions"));
                    startActivity(intent);
                }else{
                    showAlertDialog("當前會員暫未關聯黃頁賬號，不能送券");
                }
            }
        });
        vip_user_info_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VipManagementActivity.this, VipShopsActivity.class);
                if (item != null) {
                    // If any put throws, the remaining fields are skipped, but the partly filled
                    // object is still sent as "info".
                    JSONObject object = new JSONObject();
                    try {
                        object.put("numberIndex", item.getNumberIndex());
                        object.put("registerTime", item.getRegisterTime());
                        object.put("phone", item.getPhone());
                        object.put("gender", item.getGender());
                        object.put("nickName", item.getNickName());
                        object.put("birthday", item.getBirthday());
                        object.put("birthMonth", item.getBirthMonth());
                        object.put("email", item.getEmail());
                        object.put("alias", item.getAlias());
                        object.put("levelId", item.getLevelId());
                        object.put("levelName", item.getLevelName());
                        object.put("openId", item.getOpenId());
                        object.put("remark", item.getRemark());
                        object.put("introducer", item.getIntroducer());
                        object.put("birthdayFormat", birthdayFormat);
                        object.put("id", item.getId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    intent.putExtra("info", object.toString());
                }
                // usefulField is only added when non-empty, so the receiver gets null for both a
                // missing and an empty value.
                if(!TextUtils.isEmpty(usefulField)){
                    intent.putExtra("usefulField", usefulField);
                }
                // statusView is always 1 from this screen.
                intent.putExtra("statusView", 1);
                intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                intent.putExtra("shopsId",getIntent().getLongExtra("shopsId",0));
                startActivity(intent);
            }
        });
        vip_top_up_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                // The mode comes from how this instance was opened. A "vip_point_layout" marker
                // leads to point editing, and anything else leads to stored-value top-up. Each
                // mode checks its own permission name.
                if(getIntent().getStringExtra("vip_point_layout") != null){
                    // This is a substring match on the whole permissions string, not an exact
                    // comparison of a single entry.
                    if(TextUtils.isEmpty(permissions) || permissions.indexOf("BUSINESS_CLINET_ADMIN_SHOPS_MEMBER_DETAIL_UPDATE_POINT")==-1){
                        showAlertDialog("無權限");
                        return;
                    }
                    intent = new Intent(VipManagementActivity.this, VipManagementActivity.class);
                    intent.putExtra("businessAdminId",getIntent().getStringExtra("businessAdminId"));
                    intent.putExtra("shopsId",getIntent().getLongExtra("shopsId",0));
                    // In this mode the member id comes from this activity's own intent, not from
                    // item. A missing extra gives 0.
                    intent.putExtra("shopsMemberId",getIntent().getLongExtra("shopsMemberId",0));
                    intent.putExtra("phone",getIntent().getStringExtra("phone"));
                    intent.putExtra("vip_point_update_layout","vip_point_update_layout");
                    // The current value shown in stored_money_tv is sent as "point". The other
                    // branch sends the same text as "recharge".
                    intent.putExtra("point",stored_money_tv.getText().toString());
                }else{
                    if(TextUtils.isEmpty(permissions) || permissions.indexOf("BUSINESS_CLINET_ADMIN_SHOPS_MEMBER_DETAIL_UPDATE_STORDER")==-1){
                        showAlertDialog("無權限");
                        return;
                    }
                    intent = new Intent(VipManagementActivity.this, VipManagementActivity.class);
                    intent.putExtra("businessAdminId",getIntent().getStringExtra("businessAdminId"));
                    intent.putExtra("businessId",getIntent().getStringExtra("businessId"));
                    intent.putExtra("shopsId",getIntent().getLongExtra("shopsId",0));
                    intent.putExtra("shopsMemberId",getIntent().getLongExtra("shopsMemberId",0));
                    intent.putExtra("phone",getIntent().getStringExtra("phone"));
                    intent.putExtra("businessAdminName",getIntent().getStringExtra("businessAdminName"));
                    intent.putExtra("vip_top_up_layout","vip_top_up_layout");
                    intent.putExtra("recharge",stored_money_tv.getText().toString());
                }
                // These four are read from the incoming intent as strings, so they are whatever
                // the screen that opened this one put there. Any that are absent are sent as null.
                intent.putExtra("numberIndex", getIntent().getStringExtra("numberIndex"));
                intent.putExtra("levelName", getIntent().getStringExtra("levelName"));
                intent.putExtra("nickName", getIntent().getStringExtra("nickName"));
                intent.putExtra("logo", getIntent().getStringExtra("logo"));
                startActivity(intent);
            }
        });
        vip_top_up_stored_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VipManagementActivity.this, VipManagementActivity.class);
                // Defaults to the recharge history screen. The point marker switches it to the
                // point history screen. The key doubles as the value, as with the other markers.
                String type = "vip_recharge_stored_layout";
                if(getIntent().getStringExtra("vip_point_layout") != null){
                    type = "vip_point_stored_layout";
                }
                intent.putExtra(type,type);
                intent.putExtra("businessAdminId",getIntent().getStringExtra("businessAdminId"));
                intent.putExtra("shopsId",getIntent().getLongExtra("shopsId",0));
                intent.putExtra("shopsMemberId",getIntent().getLongExtra("shopsMemberId",0));
                intent.putExtra("phone",getIntent().getStringExtra("phone"));
                intent.putExtra("numberIndex", getIntent().getStringExtra("numberIndex"));
                startActivity(intent);
            }
        });
    }

}
