/*
 * Shows a member's current level, accumulated spend and the requirement for the next level, plus
 * one row for every level. All data comes from the intent: a "shopsMember" JSON string, a
 * serializable BeanVipStored list in "levels", and a "consumeMoney" double. initViews finds the
 * member's level by matching the id inside shopsMember's "level" object, describes the list entry
 * that follows it, and appends each level through addLeve. When shopsMember is absent, the screen
 * keeps its layout defaults.
 */
package com.lannoro.yp.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.BeanVipStored;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VipLevelActivity extends CustomActivity
{

    @BindView(R.id.level_levelName_tv)
    TextView level_levelName_tv;
    @BindView(R.id.level_recharge_tv)
    TextView level_recharge_tv;
    @BindView(R.id.level_totalConsumeMoney_tv)
    TextView level_totalConsumeMoney_tv;
    @BindView(R.id.level_levelName2_tv)
    TextView level_levelName2_tv;
    @BindView(R.id.level_singleConsumeMoney_tv)
    TextView level_singleConsumeMoney_tv;
    @BindView(R.id.level_recharge_layout)
    FrameLayout level_recharge_layout;
    @BindView(R.id.level_layout)
    FrameLayout level_layout;
    @BindView(R.id.level_content_layout)
    LinearLayout level_content_layout;

    private ResourceApi mResourceApi;
    /**
     * List order defines upgrade order: the next level is always the entry right after the current
     * one.
     */
    private List<BeanVipStored> levels = new ArrayList<>();
    /**
     * "0.##" prints at most two decimals and drops trailing zeros, so 100.0 shows as "100", 12.5
     * as "12.5" and 3.456 as "3.46".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    private double consumeMoney;
    private JSONObject shopsMember;

    @Override
    protected void setContentView()
    {
        setContentView(R.layout.activity_vip_level);
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();

    }

    private void addLeve(BeanVipStored beanVipStored)
    {
        // Inflating with a null parent ignores the row's XML root layout params, so they are set
        // explicitly below.
        View containerView = LayoutInflater.from(this).inflate(R.layout.item_vip_level_layout, null);
        TextView levelName_tv = (TextView) containerView.findViewById(R.id.levelName_tv);
        TextView levelAlias_tv = (TextView) containerView.findViewById(R.id.levelAlias_tv);
        levelName_tv.setText(beanVipStored.getLevelName());
        levelAlias_tv.setText(beanVipStored.getLevelRights());
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The 20 top margin is raw
        // pixels, while the vertical padding is 10dp converted to pixels.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.topMargin = 20;
        containerView.setLayoutParams(params);
        containerView.setPadding(0, DisplayUtil.dip2px(this, 10), 0, DisplayUtil.dip2px(this, 10));
        level_content_layout.addView(containerView);
    }

    @Override
    protected void initViews()
    {
        super.initViews();
        if (getIntent().getStringExtra("shopsMember") != null)
        {
            // Unchecked cast. If the extra is missing, levels becomes null and the size check
            // below skips the whole loop.
            levels = (List<BeanVipStored>) getIntent().getSerializableExtra("levels");
            consumeMoney = getIntent().getDoubleExtra("consumeMoney", 0);
            try
            {
                shopsMember = new JSONObject(getIntent().getStringExtra("shopsMember"));
                // The level name is replaced only when it is neither empty nor the literal text
                // "null", which optString yields for a JSON null.
                if (!shopsMember.optString("levelName").equals("") && !shopsMember.optString("levelName").equals("null"))
                {
                    level_levelName_tv.setText(shopsMember.optString("levelName"));
                }

                level_recharge_tv.setText("當前消費額纍計已達到$" + decimalFormat.format(consumeMoney));
                if (levels != null && levels.size() > 0)
                {
                    // Every level gets a row through addLeve whether or not it matches. The match
                    // only fills the next-level texts.
                    for (int i = 0; i < levels.size(); i++)
                    {
                        // If shopsMember has no "level" object, no entry matches and the
                        // next-level texts keep their defaults.
                        if (shopsMember.optJSONObject("level") != null && levels.get(i).getId() == shopsMember.optJSONObject("level").optLong("id"))
                        {
                            // Example: with level ids [1, 2, 3] and a member on id 2, i is 1 and
                            // entry 2 is described. A member on id 3 has i + 1 equal to size, so
                            // the highest-level text is shown and the requirement text is cleared.
                            if (i + 1 < levels.size())
                            {
                                level_levelName2_tv.setText("下一等級:" + levels.get(i + 1).getLevelName());
                                // 單筆充值
                                if (levels.get(i + 1).getUpgradeType() == 1)
                                {
                                    level_singleConsumeMoney_tv.setText("您需要單筆充值" + decimalFormat.format(levels.get(i + 1).getRechargeMoney()) + "元");
                                }
                                // 單筆消費
                                else if (levels.get(i + 1).getUpgradeType() == 2)
                                {
                                    level_singleConsumeMoney_tv.setText("您需要單筆消費" + decimalFormat.format(levels.get(i + 1).getSingleConsumeMoney()) + "元");
                                }
                                else if (levels.get(i + 1).getUpgradeType() == 3 || levels.get(i + 1).getUpgradeType() == 4)
                                {
                                    level_recharge_layout.setVisibility(View.VISIBLE);
                                    level_layout.setBackgroundResource(R.drawable.vip_level_icon);
                                    level_singleConsumeMoney_tv.setText("您還需要纍計消費滿" + decimalFormat.format(levels.get(i + 1).getTotalConsumeMoney()) + "元");
                                    // Example: consumeMoney 150 with a next-level
                                    // totalConsumeMoney of 500 gives toMoney 650, displayed as
                                    // "$650".
                                    double toMoney = consumeMoney + levels.get(i + 1).getTotalConsumeMoney();
                                    level_totalConsumeMoney_tv.setText("$" + decimalFormat.format(toMoney));
                                }
                            }
                            else
                            {
                                level_levelName2_tv.setText("已達最高等級");
                                level_singleConsumeMoney_tv.setText("");
                            }
                        }
                        addLeve(levels.get(i));
                    }
                }
            } catch (JSONException e)
            {
                // A malformed shopsMember string is rethrown unchecked out of initViews rather
                // than handled here.
                throw new RuntimeException(e);
            }
        }
    }

    @OnClick({R.id.level_back_layout})
    public void level_back_layout()
    {
        finish();
    }
}
