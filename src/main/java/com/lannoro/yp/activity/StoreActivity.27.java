package com.lannoro.yp.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.EvaluationAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanStrategys;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.util.JSONUtils;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/**
 * @描述：瓷器商店详情
 */

public class StoreActivity extends CustomActivity {

    private String ID = "";
    private List<BeanPorcelainsGroups> shoppingList = new ArrayList<>();
    private BeanPorcelainsGroups shops;

    RelativeLayout store_discuss_rl_progress;
    @BindView(R.id.store_tv_settlement_name)
    TextView store_tv_settlement_name;//结算或下单
    RecyclerView store_rv_content;
    RowLayout store_type_layout;

    private List<BeanStrategys> mStrategys = new ArrayList<>();//评价列表数据
    private List<BeanTag> classifications = new ArrayList<>();//分类集合

    private int DiscussTotalElements = 0;//评价总数据
    private int DiscussPage = 0;//评价页数
    private int page = 0;

    private boolean isFirst = true;//只允许第一次进入刷新

    private ResourceApi mResourceApi;

    private EvaluationAdapter mEvaluationAdapter;//评价数据的适配器
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    private String Currency = "$";//货币类型
    private boolean isAuto = false;//是否有开通自动派送

    public void initViewData(final boolean showProgress) {

        mResourceApi.getShopsDiscuss(DiscussPage, type, ID, "SHOPS", new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both spinners are hidden here whether or not the request succeeded, because
                // onError does nothing.
                hideProgressDialog();
                store_discuss_rl_progress.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("response", "==============" + jsonObject);
                // Classifications are parsed only from the first response. The flag is cleared
                // before parsing, so later pages skip this even when the first reply had no
                // "faces".
                if (isFirst) {
                    isFirst = false;
                    if (jsonObject.optJSONObject("faces") != null) {
                        JSONObject lists = jsonObject.optJSONObject("faces");
                        if (lists.optJSONArray("classifications") != null
                                && lists.optJSONArray("classifications").length() > 0) {
                            List<BaseBean> beans = JSONUtils.getJSONArray(lists.optString("classifications"));
                            for (BaseBean bean : beans) {
                                BeanTag beanTag = new BeanTag(bean);
                                classifications.add(beanTag);
                            }
                            initClassifications();
                        }
                    }

                }

                // Each page's reviews are appended to mStrategys. Only initTag clears the list, so
                // a filter change starts from empty.
                if (jsonObject.optJSONObject("discusses") != null) {
                    JSONObject discusses = jsonObject.optJSONObject("discusses");

                    DiscussTotalElements = discusses.optInt("totalElements");
                    List<BaseBean> list = JSONUtils.getJSONArray(discusses.optJSONArray("content"));
                    if (list != null && list.size() > 0) {

                        for (BaseBean bean : list) {
                            BeanStrategys beanStrategys = new BeanStrategys(bean);
                            beanStrategys.viewType = 2;
                            mStrategys.add(beanStrategys);

                        }
                        // initTag reloads with showProgress false, so a new adapter is built over
                        // the freshly cleared list. The return skips the update below.
                        if (showProgress == false) {
                            mEvaluationAdapter = new EvaluationAdapter(StoreActivity.this, mStrategys);
                            store_rv_content.setAdapter(mEvaluationAdapter);
                            return;
                        } else if (mEvaluationAdapter == null) {
                            mEvaluationAdapter = new EvaluationAdapter(StoreActivity.this, mStrategys);
                            store_rv_content.setAdapter(mEvaluationAdapter);
                            return;
                        }


                    } else if (mEvaluationAdapter == null) {
                        return;
                    }
                    mEvaluationAdapter.update(mStrategys);
                }
            }
        });
    }

    /**
     * The isAuto branch shows the remaining minimum order or "下單自取". Otherwise the larger of the
     * two thresholds wins, and a tie goes to StartGivebution. For example, StartGivebution 30 and
     * StartDistribution 20 show "差$30起送". decimalFormat drops trailing zeros, so 12.5 prints
     * "12.5" and 10.0 prints "10".
     */
    public void initSettlementUI() {
        if (isAuto) {
            // A non-empty cart takes its thresholds from the first entry's shop. An empty cart
            // falls back to shops, which may be null.
            if (shoppingList.size() > 0) {
                if (shoppingList.get(0).getShops().getStartDistribution() > 0) {
                    store_tv_settlement_name.setText("差" + Currency + decimalFormat.format(shoppingList.get(0).getShops().getStartDistribution()));
                } else {
                    store_tv_settlement_name.setText("下單自取");
                }

            } else if (shops != null && shops.getStartDistribution() > 0) {
                store_tv_settlement_name.setText(Currency + decimalFormat.format(shops.getStartDistribution()) + "起售");
            } else {
                store_tv_settlement_name.setText("下單自取");
            }
        } else {
            if (shoppingList.size() > 0) {
                if (shoppingList.get(0).getShops().getStartGivebution() > 0 || shoppingList.get(0).getShops().getStartDistribution() > 0) {
                    if (shoppingList.get(0).getShops().getStartGivebution() >= shoppingList.get(0).getShops().getStartDistribution()) {
                        store_tv_settlement_name.setText("差" + Currency + decimalFormat.format(shoppingList.get(0).getShops().getStartGivebution()) + "起送");
                    } else if (shoppingList.get(0).getShops().getStartDistribution() > 0) {
                        store_tv_settlement_name.setText("差" + Currency + decimalFormat.format(shoppingList.get(0).getShops().getStartDistribution()));
                    } else {
                        store_tv_settlement_name.setText("結算");
                    }
                } else {
                    store_tv_settlement_name.setText("結算");
                }

            } else if (shops != null && (shops.getStartGivebution() > 0 || shops.getStartDistribution() > 0)) {
                if (shops.getStartGivebution() >= shops.getStartDistribution()) {
                    store_tv_settlement_name.setText(Currency + decimalFormat.format(shops.getStartGivebution()) + "起送");
                } else if (shops.getStartDistribution() > 0) {
                    store_tv_settlement_name.setText(Currency + decimalFormat.format(shops.getStartDistribution()) + "起售");
                } else {
                    store_tv_settlement_name.setText("結算");
                }
            } else {
                store_tv_settlement_name.setText("結算");
            }
        }
    }

    /**
     * "ALL" is the starting filter until a tag is chosen.
     */
    private String type = "ALL";

    /**
     * This rebuilds every tag view and then reloads the reviews filtered by the chosen
     * classification. Names are compared with equals, so a null name in tag_list throws here.
     */
    public void initTag(final List<BeanTag> tag_list, BeanTag tag, TextView typeTextView) {
        int by_minWidth = DensityUtils.dip2px(this, 50);
        int by_ResideMenu_PadingLeftRight = DensityUtils.dip2px(this, 15);
        int by_ResideMenu_PadingTopBottom = DensityUtils.dip2px(this, 5);
        int Textcolor = ContextCompat.getColor(this, R.color.grey_general);
        // The clicked TextView is detached here and re-added below as the selected tag. It gets no
        // click listener, so tapping the current tag does nothing.
        store_type_layout.removeAllViews();
        for (int i = 0; i < tag_list.size(); i++) {
            if (tag_list.get(i).getName().equals(tag.getName())) {
                // This sets the classification that is sent with the next review request.
                type = tag.getClassification();
                ((TextView) typeTextView).setTextColor(ContextCompat.getColor(this, R.color.black_important));
                typeTextView.setBackgroundResource(R.drawable.boder_order_pay_bg);
                typeTextView.setPadding(by_ResideMenu_PadingLeftRight, by_ResideMenu_PadingTopBottom, by_ResideMenu_PadingLeftRight, by_ResideMenu_PadingTopBottom);
                tag_list.get(i).setStatus(true);
                store_type_layout.addView(typeTextView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));


            } else {
                tag_list.get(i).setStatus(false);
                final TextView textView = createTextView(this, tag_list.get(i), Textcolor, by_ResideMenu_PadingLeftRight, by_ResideMenu_PadingTopBottom);
                textView.setMinWidth(by_minWidth);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TextView typeTextView = (TextView) view;
                        // Views without a tag are ignored.
                        if (view.getTag() == null) return;

                        BeanTag tag = (BeanTag) view.getTag();
                        initTag(tag_list, tag, typeTextView);

                    }
                });
                store_type_layout.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            }
        }
        // The old reviews are cleared and shown as empty before the reload, so results from two
        // filters never mix.
        mStrategys.clear();
        if (mEvaluationAdapter != null)
            mEvaluationAdapter.update(mStrategys);
        showProgressDialog();
        // Only page is reset here. The request itself uses DiscussPage.
        page = 0;
        initViewData(false);
    }
}
