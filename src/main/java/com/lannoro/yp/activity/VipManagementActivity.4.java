package com.lannoro.yp.activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanVipInfo;
import com.lannoro.yp.model.PointRulesForm;
import com.lannoro.yp.ui.ClearEditText;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 該類用於編輯vip會員管理和積分規則
 */
public class VipManagementActivity extends CustomActivity {

    //vip会员布局
    LinearLayout activity_vip_management_layout;
    ClearEditText vip_search_edt;
    RecyclerView vip_rv_layout;
    LinearLayout vip_load_layout;
    TextView vip_tv_layout;
    private long shopsId = 0;//商铺ID

    //vip积分规则布局
    LinearLayout vip_integral_rule_layout;
    RelativeLayout vip_rewards_layout;
    TextView vip_rewards_tv;
    View vip_rewards_v;
    RelativeLayout vip_expend_layout;
    TextView vip_expend_tv;
    View vip_expend_v;
    RelativeLayout vip_restrict_layout;
    TextView vip_restrict_tv;
    View vip_restrict_v;

    NestedScrollView vip_scroll_layout;


    //vip获取积分参数
    LinearLayout vip_rewards_content_layout;
    SwitchButton vip_activePaymentGift;//会员消费赠送积分
    EditText vip_paymentGiftPoint_edit;//会员消费积分：
    SwitchButton vip_isPaymentCashCouponNoPoint;//不参与积分
    SwitchButton vip_activeRegisterGift;//会员注册赠送积分
    EditText vip_registerGiftPoint_edit;//注册赠送积分：
    SwitchButton vip_activeDisscountGif;//会员日赠送积分
    EditText vip_disscountGiftPoint_edit;//会员日赠送积分：


    //vip使用积分参数
    LinearLayout vip_expend_content_layout;
    SwitchButton vip_activePointPayment;//使用积分支付
    EditText vip_pointPaymetValue_edit;//多少积分抵扣1元
    SwitchButton vip_activeMinOrderMoney;//允许使用积分的最低消费
    EditText vip_minOrderMoney_edit;//当消费最低多少元时
    SwitchButton vip_activeMaxOrderMoney;//允许使用积分的最高消费
    EditText vip_maxOrderMoney_edit;//当消费最高多少元时
    SwitchButton vip_activeMaxPointPaymentPercentage;//使用积分支付限制
    EditText vip_pointMaxPaymetPercentageValue_edit;//最高可抵扣订单金额的%

    //vip限制条件参数
    LinearLayout vip_restrict_content_layout;
    SwitchButton vip_activePointRulesStep;//分层积分规则
    TextView vip_delete_activePointRulesStep_tv;
    TextView vip_add_activePointRulesStep_tv;
    RecyclerView vip_activePointRulesStep_rv;

    SwitchButton vip_extendedPointClean;//积分定期清零
    TextView vip_cleanTime_tv;//清零时间

    SwitchButton vip_activeExtendedDay;//立即生成的积分延期有效
    EditText vip_extendedDay_edit;//延期有效天数

    SwitchButton vip_activeNoticeBeforeDay;//优惠提醒
    TextView vip_noticeBeforeDay_tv;

    /**
     * Backing list for the tier rows; the add handler keeps it at no more than 10 entries.
     */
    private List<BeanVipInfo> pointRules = new ArrayList<>();
    private List<BeanPorcelainsGroups> cycles = new ArrayList<>();
    private PointRulesForm mPointRulesForm = new PointRulesForm();//积分规则
    //积分清零时间
    private int StartHour = 0;
    private int StartMinute = 0;


    /**
     * 积分规则选择框
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initVipIntegral_rule() {
        // A ViewStub can be inflated only once, because it removes itself from the layout when
        // inflated. This method must therefore run a single time per activity instance.
        View view = ((ViewStub) findViewById(R.id.vip_integral_rule_viewStub)).inflate();
        vip_integral_rule_layout = view.findViewById(R.id.vip_integral_rule_layout);
        vip_rewards_layout = view.findViewById(R.id.vip_rewards_layout);
        vip_rewards_tv = view.findViewById(R.id.vip_rewards_tv);
        vip_rewards_v = view.findViewById(R.id.vip_rewards_v);
        vip_expend_layout = view.findViewById(R.id.vip_expend_layout);
        vip_expend_tv = view.findViewById(R.id.vip_expend_tv);
        vip_expend_v = view.findViewById(R.id.vip_expend_v);
        vip_restrict_layout = view.findViewById(R.id.vip_restrict_layout);
        vip_restrict_tv = view.findViewById(R.id.vip_restrict_tv);
        vip_restrict_v = view.findViewById(R.id.vip_restrict_v);

        vip_scroll_layout = view.findViewById(R.id.vip_scroll_layout);


        //vip获取积分参数
        vip_rewards_content_layout = view.findViewById(R.id.vip_rewards_content_layout);
        vip_activePaymentGift = view.findViewById(R.id.vip_activePaymentGift);
        vip_paymentGiftPoint_edit = view.findViewById(R.id.vip_paymentGiftPoint_edit);
        vip_isPaymentCashCouponNoPoint = view.findViewById(R.id.vip_isPaymentCashCouponNoPoint);
        vip_activeRegisterGift = view.findViewById(R.id.vip_activeRegisterGift);
        vip_registerGiftPoint_edit = view.findViewById(R.id.vip_registerGiftPoint_edit);
        vip_activeDisscountGif = view.findViewById(R.id.vip_activeDisscountGif);
        vip_disscountGiftPoint_edit = view.findViewById(R.id.vip_disscountGiftPoint_edit);


        //vip使用积分参数
        vip_expend_content_layout = view.findViewById(R.id.vip_expend_content_layout);
        vip_activePointPayment = view.findViewById(R.id.vip_activePointPayment);
        vip_pointPaymetValue_edit = view.findViewById(R.id.vip_pointPaymetValue_edit);
        vip_activeMinOrderMoney = view.findViewById(R.id.vip_activeMinOrderMoney);
        vip_minOrderMoney_edit = view.findViewById(R.id.vip_minOrderMoney_edit);
        vip_activeMaxOrderMoney = view.findViewById(R.id.vip_activeMaxOrderMoney);
        vip_maxOrderMoney_edit = view.findViewById(R.id.vip_maxOrderMoney_edit);
        vip_activeMaxPointPaymentPercentage = view.findViewById(R.id.vip_activeMaxPointPaymentPercentage);
        vip_pointMaxPaymetPercentageValue_edit = view.findViewById(R.id.vip_pointMaxPaymetPercentageValue_edit);

        //vip限制条件参数
        vip_restrict_content_layout = view.findViewById(R.id.vip_restrict_content_layout);

        vip_activePointRulesStep = view.findViewById(R.id.vip_activePointRulesStep);
        vip_delete_activePointRulesStep_tv = view.findViewById(R.id.vip_delete_activePointRulesStep_tv);
        vip_add_activePointRulesStep_tv = view.findViewById(R.id.vip_add_activePointRulesStep_tv);

        vip_activePointRulesStep_rv = view.findViewById(R.id.vip_activePointRulesStep_rv);
        // The RecyclerView needs a layout manager before an adapter is attached, or it lays out no
        // rows.
        vip_activePointRulesStep_rv.setLayoutManager(new LinearLayoutManager(this));


        vip_extendedPointClean = view.findViewById(R.id.vip_extendedPointClean);
        vip_cleanTime_tv = view.findViewById(R.id.vip_cleanTime_tv);

        vip_activeExtendedDay = view.findViewById(R.id.vip_activeExtendedDay);
        vip_extendedDay_edit = view.findViewById(R.id.vip_extendedDay_edit);

        vip_activeNoticeBeforeDay = view.findViewById(R.id.vip_activeNoticeBeforeDay);
        LinearLayout vip_noticeBeforeDay_layout = view.findViewById(R.id.vip_noticeBeforeDay_layout);
        vip_noticeBeforeDay_tv = view.findViewById(R.id.vip_noticeBeforeDay_tv);

        TextView vip_rule_submit = view.findViewById(R.id.vip_rule_submit);//确认锁定


        // View.setOnScrollChangeListener exists only from API 23, which is why this method is
        // marked @RequiresApi(M). The highlighted tab (0, 1 or 2) follows the scroll offset
        // compared with each content section's top, and the checks run in the order written.
        vip_scroll_layout.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY >= vip_expend_content_layout.getTop()) {
                    setSelect(1);
                } else if (scrollY >= vip_restrict_content_layout.getTop()) {
                    setSelect(2);
                } else {
                    setSelect(0);
                }

            }
        });

        //奖励积分
        vip_rewards_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This jumps straight to the top, while the other two tabs scroll smoothly to
                // their section's top.
                vip_scroll_layout.scrollTo(0, 0);
                setSelect(0);
            }
        });
        //使用积分
        vip_expend_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vip_scroll_layout.smoothScrollTo(0, vip_expend_content_layout.getTop());
                setSelect(1);
            }
        });
        //各类限制条件
        vip_restrict_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vip_scroll_layout.smoothScrollTo(0, vip_restrict_content_layout.getTop());
                setSelect(2);
            }
        });

        //定期清零积分时间设置
        vip_extendedPointClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens on every click, whether the switch is being turned on or off.
                cleanTimeDialog();

            }
        });

        //开启分层积分
        vip_activePointRulesStep.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    vip_activePointRulesStep_rv.setVisibility(View.VISIBLE);
                    //按钮显示
                    vip_add_activePointRulesStep_tv.setVisibility(View.VISIBLE);
                    // The delete button only appears when at least one tier exists; the add button
                    // always appears while the switch is on.
                    if (pointRules.size() > 0) {
                        vip_delete_activePointRulesStep_tv.setVisibility(View.VISIBLE);
                    }
                } else {
                    vip_activePointRulesStep_rv.setVisibility(View.GONE);
                    //按钮隐藏
                    vip_delete_activePointRulesStep_tv.setVisibility(View.GONE);
                    vip_add_activePointRulesStep_tv.setVisibility(View.GONE);
                }
            }
        });

        //添加积分层数
        vip_add_activePointRulesStep_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tiers are capped at 10. Each new one is a row of view type 1 with method type
                // FULLHEIGHT.
                if (pointRules.size() < 10) {
                    BeanVipInfo bean = new BeanVipInfo();
                    bean.viewType = 1;
                    bean.setMethodType("FULLHEIGHT");
                    pointRules.add(bean);
                    setVipactivePointRulesStepAdapter();
                } else {
                    showAlertDialog("最多10級階梯");
                }
            }
        });

        //删除积分层数
        vip_delete_activePointRulesStep_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This guard keeps a click on an empty list from throwing. The adapter is
                // refreshed either way.
                if (pointRules.size() > 0) {
                    pointRules.remove(pointRules.size() - 1);
                }
                setVipactivePointRulesStepAdapter();
            }
        });

        //会员优惠提醒
        vip_noticeBeforeDay_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preferentialDialog();
            }
        });

        //确认锁定-积分规则可以保存提交了
        vip_rule_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存积分规则
                mPointRulesForm.shopsId = getIntent().getLongExtra("shopsId", 0);
                /**
                 * 会员消费赠送积分：
                 * 会员消费积分：
                 *    不参与积分
                 * 会员注册赠送积分：
                 * 注册赠送积分：
                 * 会员日赠送积分：
                 * 会员日赠送积分：
                 */
                mPointRulesForm.activePaymentGift = vip_activePaymentGift.isChecked();
                // Only empty text is skipped, and then the form keeps whatever value it held
                // before, since mPointRulesForm lives across submits. Non-empty text must parse as
                // an int.
                if (!TextUtils.isEmpty(vip_paymentGiftPoint_edit.getText().toString()))
                    mPointRulesForm.paymentGiftPoint = Integer.valueOf(vip_paymentGiftPoint_edit.getText().toString());
                mPointRulesForm.isPaymentCashCouponNoPoint = vip_isPaymentCashCouponNoPoint.isChecked();
                mPointRulesForm.activeRegisterGift = vip_activeRegisterGift.isChecked();
                if (!TextUtils.isEmpty(vip_registerGiftPoint_edit.getText().toString()))
                    mPointRulesForm.registerGiftPoint = Integer.valueOf(vip_registerGiftPoint_edit.getText().toString());
                mPointRulesForm.activeDisscountGif = vip_activeDisscountGif.isChecked();
                if (!TextUtils.isEmpty(vip_disscountGiftPoint_edit.getText().toString()))
                    mPointRulesForm.disscountGiftPoint = Integer.valueOf(vip_disscountGiftPoint_edit.getText().toString());

                /**
                 * 积分在支付时使用：
                 * 多少积分抵扣1元：   RMB
                 * 允许使用积分的最低消费：
                 * 当消费最低多少元时：   RMB
                 * 允许使用积分的最高消费：
                 * 当消费最高多少元时：   RMB
                 */
                mPointRulesForm.activePointPayment = vip_activePointPayment.isChecked();
                if (!TextUtils.isEmpty(vip_pointPaymetValue_edit.getText().toString()))
                    mPointRulesForm.pointPaymetValue = Integer.valueOf(vip_pointPaymetValue_edit.getText().toString());
                mPointRulesForm.activeMinOrderMoney = vip_activeMinOrderMoney.isChecked();

                // Money limits are parsed as double, so "12.5" is accepted here, whereas the point
                // fields above take whole numbers only.
                if (!TextUtils.isEmpty(vip_minOrderMoney_edit.getText().toString()))
                    mPointRulesForm.minOrderMoney = Double.valueOf(vip_minOrderMoney_edit.getText().toString());
                mPointRulesForm.activeMaxOrderMoney = vip_activeMaxOrderMoney.isChecked();
                if (!TextUtils.isEmpty(vip_maxOrderMoney_edit.getText().toString()))
                    mPointRulesForm.maxOrderMoney = Double.valueOf(vip_maxOrderMoney_edit.getText().toString());
                /**
                 *  使用积分支付限制：
                 * 最高可抵扣订单金额的%： %
                 */
                mPointRulesForm.activeMaxPointPaymentPercentage = vip_activeMaxPointPaymentPercentage.isChecked();
                if (!TextUtils.isEmpty(vip_pointMaxPaymetPercentageValue_edit.getText().toString()))
                    mPointRulesForm.pointMaxPaymetPercentageValue = Integer.valueOf(vip_pointMaxPaymetPercentageValue_edit.getText().toString());
                /**
                 * 积分定期清零：
                 * 积分规则启动：
                 * 阶梯抵扣积分：
                 */
                mPointRulesForm.extendedPointClean = vip_extendedPointClean.isChecked();
                mPointRulesForm.activePointRulesStep = vip_activePointRulesStep.isChecked();

                //默认提交空的阶梯积分
                mPointRulesForm.shopsPointRulesStep = new JSONArray();

                // The empty array set just above is replaced only when the tier switch is on and
                // at least one tier exists. With the switch off, previously entered tiers are
                // still held in pointRules but are sent as [].
                if (vip_activePointRulesStep.isChecked() && pointRules.size() > 0) {
                    JSONArray result = new JSONArray();
                    for (int i = 0; i < pointRules.size(); i++) {
                        JSONObject regionObj = new JSONObject();
                        try {
                            // methodType is always written as FULLHEIGHT here, regardless of what
                            // the bean holds.
                            regionObj.put("methodType", "FULLHEIGHT");
                            regionObj.put("purchaseMoney", pointRules.get(i).getPurchaseMoney());
                            regionObj.put("deductMoney", pointRules.get(i).getDeductMoney());
                            // Each tier is stored at its own list index, so the JSON order matches
                            // the on-screen order.
                            result.put(i, regionObj);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    mPointRulesForm.shopsPointRulesStep = result;
                }

                // cleanTime is always sent, even when periodic clearing is off. Untouched, it is
                // {"hour":0,"minute":0}.
                JSONObject json = new JSONObject();
                try {
                    json.put("hour", StartHour);
                    json.put("minute", StartMinute);
                    mPointRulesForm.cleanTime = json;
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                /**
                 * 立即生成的积分延期有效天数：
                 * 会员优惠提醒：
                 */
                mPointRulesForm.activeExtendedDay = vip_activeExtendedDay.isChecked();
                if (!TextUtils.isEmpty(vip_extendedDay_edit.getText().toString()))
                    mPointRulesForm.extendedDay = Integer.valueOf(vip_extendedDay_edit.getText().toString());
                mPointRulesForm.activeNoticeBeforeDay = vip_activeNoticeBeforeDay.isChecked();

                // This joins the aliases of the selected cycles with commas. For example,
                // selecting aliases A and C gives "A,C"; selecting none gives "".
                String ri = "";
                for (int i = 0; i < cycles.size(); i++) {
                    if (cycles.get(i).isSelect()) {
                        if (ri.equals("")) {
                            ri = cycles.get(i).getAlias();
                        } else {
                            ri = ri + "," + cycles.get(i).getAlias();
                        }
                    }
                }
                mPointRulesForm.noticeBeforeDay = ri;

                // This is called only after every form field above has been filled in.
                ShopsMemberAdminPointRulesEdit();
            }
        });

    }

    /**
     * 会员管理布局
     */
    private void initVipManagement() {
        // This stub is also single-use, so this method must not be called twice.
        View view = ((ViewStub) findViewById(R.id.vip_management_viewStub)).inflate();
        activity_vip_management_layout = view.findViewById(R.id.activity_vip_management_layout);

        vip_search_edt = view.findViewById(R.id.vip_search_edt);//搜索
        vip_rv_layout = view.findViewById(R.id.vip_rv_layout);//展示布局
        vip_load_layout = view.findViewById(R.id.vip_load_layout);//进度加载中
        vip_tv_layout = view.findViewById(R.id.vip_tv_layout);//提示
    }

}
