package com.lannoro.yp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.NestedScrollActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.event.FavoriteEvent;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;
import com.lannoro.yp.util.TimeUtils;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Product detail screen. It keeps the cart form and the option lists loaded from the server, which
 * the purchase dialogs read from.
 */
public class GoodsDetailsActivity extends NestedScrollActivity {
    private boolean isActiveGovernWineLaw;
    private ResourceApi mResourceApi;
    private JSONObject goods;
    private Dialog goodsTypeActiveGovernWineDialog;
    @BindView(R.id.goods_discount_layout)
    LinearLayout goods_discount_layout;
    private boolean isAllSpecifications;
    private boolean isPurchase;
    private RollerDialog shoppingDialog;
    private List<BeanPurchaseServices> goodsInventorys = new ArrayList<>();
    private List<BeanPorcelainsGroups> groups = new ArrayList<>();
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    private List<BeanPurchaseServices> goodsFeedings = new ArrayList<>();
    private List<BeanPurchaseServices> goodsIntegrationsGroups = new ArrayList<>();
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    private Map<Integer, BeanPurchaseServices> interationsMaps = new ArrayMap<>();
    private Map<String, Double> goodsIntegrationsAddPriceMap = new ArrayMap<>();
    private List<BeanPorcelainsGroups> porcelainsGroups = new ArrayList<>();
    private int count = 0;
    private List<BeanPurchaseServices> goodsSpecificationsVals = new ArrayList<>();
    private List<Long> ids = new ArrayList<>();

    /**
     * Toggles the favourite state on the server for this goods item. Local state changes only when
     * "success" is true and errorCode is 0. A failed request leaves everything unchanged, and the
     * progress dialog is hidden in onFinish either way.
     */
    public void BusinessCollectionApply(String datacollect_id, String type) {
        showProgressDialog();
        mResourceApi.BusinessCollectionApply(token, datacollect_id, type, "GOODS", "", new JSONObjectCallback() {

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "==========" + response);
                if (response.optBoolean("success", false)) {
                    if (response.optInt("errorCode") == 0) {
                        Intent intent1 = new Intent("COLLECTION_INFO");
                        sendBroadcast(intent1);
                        // The flag must flip before the event and the button update, since both
                        // take the new state.
                        if (collection) {
                            collection = false;
                        } else {
                            collection = true;
                        }
                        //更新列表
                        postEvent(new FavoriteEvent(Long.valueOf(getIntent().getStringExtra("ID")), collection));
                        updateBookmarkButton(collection);
                    }
                }
            }
        });
    }

    /**
     * Local favourite state. It changes only after the server confirms a toggle.
     */
    private boolean collection = false;

    /**
     * Shows only those porcelainsGroups whose own rules share an id with the goods' discountRules.
     * It returns without a dialog when porcelainsGroups is empty, discountRules is missing or
     * empty, or nothing matches.
     */
    public void Discount_dialog() {
        // This local list hides the field of the same name.
        List<BeanPorcelainsGroups> groups = new ArrayList<>();
        if (porcelainsGroups.size() > 0) {
            if (goods.optJSONArray("discountRules") != null && goods.optJSONArray("discountRules").length() > 0) {
                List<BaseBean> dimscountGroups = JSONUtils.getJSONArray(goods.optJSONArray("discountRules"));
                for (int i = 0; i < porcelainsGroups.size(); i++) {
                    long discountRulesId = 0;
                    boolean isID = false;
                    for (BaseBean baseBean : dimscountGroups) {
                        BeanPorcelainsGroups discountRules = new BeanPorcelainsGroups(baseBean);
                        // Groups whose rules are null, "" or "null" never match.
                        if (porcelainsGroups.get(i).getRules() != null && !porcelainsGroups.get(i).getRules().equals("")
                                && !porcelainsGroups.get(i).getRules().equals("null")) {
                            MyLog.e("getId", "=====" + discountRules.getId());
                            List<BaseBean> rules_Bean = JSONUtils.getJSONArray(porcelainsGroups.get(i).getRules());
                            for (BaseBean rulesBeans : rules_Bean) {
                                BeanPorcelainsGroups rules = new BeanPorcelainsGroups(rulesBeans);
                                MyLog.e("getId2", "=====" + rules.getId());
                                // Once a match is found, isID stays true for this group. So each
                                // group is added at most once. Example: group rule ids [3, 7]
                                // against discountRules ids [7] includes the group.
                                if (discountRulesId != 0 && discountRulesId == discountRules.getId()) {

                                } else {
                                    if (rules.getId() == discountRules.getId()) {
                                        isID = true;
                                        discountRulesId = discountRules.getId();
                                    }
                                }
                            }
                        }
                    }

                    if (isID) {
                        groups.add(porcelainsGroups.get(i));
                    }
                }
            }
        }
        if (groups.size() == 0) {
            return;
        }

        View view = LayoutInflater.from(GoodsDetailsActivity.this).inflate(R.layout.goods_discount_layout, null);
        ImageView prompt_ok = (ImageView) view.findViewById(R.id.prompt_ok);
        View discount_line = view.findViewById(R.id.discount_line);
        discount_line.setVisibility(View.GONE);
        LinearLayout discount_layout = (LinearLayout) view.findViewById(R.id.discount_content_layout);
        discount_layout.setVisibility(View.VISIBLE);

        if (porcelainsGroups.size() > 0) {
            if (groups.size() > 0) {
                for (int i = 0; i < groups.size(); i++) {
                    BeanPorcelainsGroups b = groups.get(i);
                    View view2 = LayoutInflater.from(GoodsDetailsActivity.this).inflate(R.layout.dialog_discount_info, null);
                    TextView store_discount_type = (TextView) view2.findViewById(R.id.store_discount_type);
                    TextView store_discount_title = (TextView) view2.findViewById(R.id.store_discount_title);
                    TextView store_discount_date = (TextView) view2.findViewById(R.id.store_discount_date);
                    TextView store_discount_rules = (TextView) view2.findViewById(R.id.store_discount_rules);
                    TextView store_discount_promotionalExplanation = (TextView) view2.findViewById(R.id.store_discount_promotionalExplanation);
                    String rules = "";
                    String rules2 = "";
                    // Only types 1 and 2 set a label. Any other type leaves the layout's default
                    // text.
                    if (b.getDiscountRulesType() == 1) {
                        store_discount_type.setText("滿折");
                    } else if (b.getDiscountRulesType() == 2) {
                        store_discount_type.setText("滿減");
                    }
                    store_discount_title.setText(b.getTitle());
                    store_discount_promotionalExplanation.setText("活動解釋:" + StringUtils.delHTMLTag(b.getPromotionalExplanation()));

                    String discount_endTime = "";
                    // An endTime of 0 means no expiry. Otherwise start and end are epoch
                    // milliseconds shown as a range.
                    if (b.getEndTime() == 0) {
                        discount_endTime = "活動期限:永久有效";
                    } else {
                        Date startdate = new Date();
                        startdate.setTime(b.getStartTime());
                        Date enddate = new Date();
                        enddate.setTime(b.getEndTime());
                        discount_endTime = "活動期限:" + TimeUtils.formatDate(startdate) + "-" + TimeUtils.formatDate(enddate);
                    }
                    store_discount_date.setText(discount_endTime);

                    // Unlike the matching step, "[]" is also skipped here, so the rules text keeps
                    // its layout default.
                    if (b.getRules() != null && !b.getRules().equals("") && !b.getRules().equals("null") && !b.getRules().equals("[]")) {
                        MyLog.e("getRules", "========" + b.getRules());
                        List<BaseBean> bp = JSONUtils.getJSONArray(b.getRules());
                        if (bp.size() > 0) {
                            for (BaseBean bb : bp) {
                                BeanPorcelainsGroups ll = new BeanPorcelainsGroups(bb);
                                // Type 1 rules build up in rules and type 2 rules in rules2, one
                                // line per rule. Other method types add nothing.
                                if (ll.getDiscountRulesType() == 1) {
                                    if (ll.getDiscountRulesMethodType() == 1) {
                                        if (rules.equals("")) {
                                            // "0.##" drops trailing zeros and keeps at most two
                                            // decimals. For example, fullMoney 100.0 and discount
                                            // 8.5 give "滿100打8.5折".
                                            rules = "滿" + decimalFormat.format(ll.getFullMoney()) + "打" + decimalFormat.format(ll.getDiscount()) + "折";
                                        } else {
                                            rules = rules + "\n滿" + decimalFormat.format(ll.getFullMoney()) + "打" + decimalFormat.format(ll.getDiscount()) + "折";
                                        }
                                    } else if (ll.getDiscountRulesMethodType() == 2) {
                                        if (rules.equals("")) {
                                            rules = "滿" + ll.getFullCount() + "件打" + decimalFormat.format(ll.getDiscount()) + "折";
                                        } else {
                                            rules = rules + "\n滿" + ll.getFullCount() + "件打" + decimalFormat.format(ll.getDiscount()) + "折";
                                        }
                                    }
                                } else if (ll.getDiscountRulesType() == 2) {
                                    if (ll.getDiscountRulesMethodType() == 1) {
                                        if (rules2.equals("")) {
                                            rules2 = "滿" + decimalFormat.format(ll.getFullMoney()) + "減" + decimalFormat.format(ll.getSubMoney()) + "元";
                                        } else {
                                            rules2 = rules2 + "\n滿" + decimalFormat.format(ll.getFullMoney()) + "減" + decimalFormat.format(ll.getSubMoney()) + "元";
                                        }
                                    } else if (ll.getDiscountRulesMethodType() == 2) {
                                        if (rules2.equals("")) {
                                            rules2 = "每滿" + decimalFormat.format(ll.getFullMoney()) + "件減" + decimalFormat.format(ll.getSubMoney()) + "元";
                                        } else {
                                            rules2 = rules2 + "\n每滿" + decimalFormat.format(ll.getFullMoney()) + "件減" + decimalFormat.format(ll.getSubMoney()) + "元";
                                        }
                                    } else if (ll.getDiscountRulesMethodType() == 3) {
                                        if (rules2.equals("")) {
                                            rules2 = "滿" + ll.getFullCount() + "件減" + decimalFormat.format(ll.getSubMoney()) + "元";
                                        } else {
                                            rules2 = rules2 + "\n滿" + ll.getFullCount() + "件減" + decimalFormat.format(ll.getSubMoney()) + "元";
                                        }
                                    }
                                }
                            }
                            // Only one of the two texts is shown. rules2 appears only when no type
                            // 1 text was built.
                            if(!TextUtils.isEmpty(rules)){
                                store_discount_rules.setText(rules);
                            }else{
                                store_discount_rules.setText(rules2);
                            }
                        }
                    }
                    discount_layout.addView(view2);
                }
            }
        }
        // The listener reads the field when clicked. The field is assigned below, before show, so
        // it is set by then.
        prompt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_Discount.dismiss();
            }
        });

        // Each call builds a new dialog and replaces the field. It is not cancelable, so only
        // prompt_ok closes it.
        dialog_Discount = new Dialog(GoodsDetailsActivity.this, R.style.Bus_Ann_Dialog);
        dialog_Discount.setContentView(view);
        dialog_Discount.setCancelable(false);
        dialog_Discount.show();
    }

    Dialog dialog_Discount = null;


    /**
     * 获得套餐详情
     */
    public void GoodsIntegrationDetail() {
        showProgressDialog();
        mResourceApi.GoodsIntegrationDetail(goods.optLong("id"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showToast(getString(R.string.message_network_error));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("套餐詳情", "=============" + response);
                JSONObject goodsobj = response.optJSONObject("obj");
                if (goodsobj != null) {
                    // Clearing first keeps repeated calls from stacking entries from earlier
                    // responses.
                    mShoppingCartForm.goodsFeedingIds.clear();
                    mShoppingCartForm.goodsIntegrationIds.clear();
                    goodsFeedings.clear();
                    goodsIntegrationsGroups.clear();
                    goodsInventorys.clear();
                    goodsSpecificationsVals.clear();
                    interationsMaps.clear();
                    goodsIntegrationsAddPriceMap.clear();


                    if (goodsobj.optJSONObject("goodsIntegrationsAddPriceMap") != null) {
                        JSONObject currentGoodsFeedingMap = goodsobj.optJSONObject("goodsIntegrationsAddPriceMap");
                        try {
                            Iterator<String> iterator = currentGoodsFeedingMap.keys();
                            while (iterator.hasNext()) {
                                String json_base_info_id = iterator.next();
                                double type = 0;
                                // Empty or "null" values count as an add-on price of 0. For
                                // example, {"12": null} gives "12" → 0.0, and {"12": 5.5} gives
                                // "12" → 5.5. A non-numeric value throws and stops reading the
                                // remaining keys. Entries stored before it remain.
                                if (TextUtils.isEmpty(currentGoodsFeedingMap.getString(json_base_info_id)) || currentGoodsFeedingMap.getString(json_base_info_id).equals("null")) {

                                } else {
                                    type = currentGoodsFeedingMap.getDouble(json_base_info_id);
                                }
                                goodsIntegrationsAddPriceMap.put(String.valueOf(json_base_info_id), type);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    JSONObject integration = goodsobj.optJSONObject("integration");
                    if (goodsobj.optJSONObject("interationsMaps") != null) {
                        JSONObject currentinterationsMaps = goodsobj.optJSONObject("interationsMaps");
                        try {
                            Iterator<String> iterator = currentinterationsMaps.keys();
                            // Each value must be a JSON object, or the logging call throws
                            // JSONException and ends the loop. Each key must be an integer string.
                            // Integer.valueOf throws NumberFormatException, which this catch does
                            // not handle.
                            while (iterator.hasNext()) {
                                String json_base_info_id = iterator.next();
                                MyLog.e("key", "======" + json_base_info_id);
                                MyLog.e("value", "======" + currentinterationsMaps.getJSONObject(json_base_info_id));
                                BaseBean baseBean = JSONUtils.getJSONObject(currentinterationsMaps.getString(json_base_info_id));
                                if (baseBean != null) {
                                    BeanPurchaseServices interationsMaps_bean = new BeanPurchaseServices(baseBean);
                                    interationsMaps.put(Integer.valueOf(json_base_info_id), interationsMaps_bean);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        MyLog.e("interationsMaps", "=============" + interationsMaps.size());
                    }

                    // Without "integration", feedings and groups stay empty, but the dialog still
                    // opens below.
                    if (integration != null) {
                        goodsFeedings.clear();
                        if (integration.optJSONArray("goodsFeeding") != null && integration.optJSONArray("goodsFeeding").length() > 0) {
                            List<BaseBean> goodsFeeding = JSONUtils.getJSONArray(integration.optJSONArray("goodsFeeding"));
                            for (BaseBean baseBean : goodsFeeding) {
                                BeanPurchaseServices feedings = new BeanPurchaseServices(baseBean);
                                feedings.viewType = 5;
                                goodsFeedings.add(feedings);
                            }
                        }
                        JSONArray goodsIntegrationsGroup = integration.optJSONArray("goodsIntegrationsGroups");
                        if (goodsIntegrationsGroup != null && goodsIntegrationsGroup.length() > 0) {
                            MyLog.e("IntegrationsGroups ", "========" + goodsIntegrationsGroup);
                            List<BaseBean> goodsIntegrations = JSONUtils.getJSONArray(goodsIntegrationsGroup);
                            for (BaseBean baseBean : goodsIntegrations) {
                                BeanPurchaseServices integrationsGroups = new BeanPurchaseServices(baseBean);
                                goodsIntegrationsGroups.add(integrationsGroups);
                            }
                        }
                    }

                    // This runs after all maps and lists are refilled, because the dialog reads
                    // them.
                    shoppingDialog();//加購物車
                }
            }
        });

    }

    /**
     * 商品類型提示彈出框
     */
    public void GoodsTypeActiveGovernWineDialog() {
        View view = LayoutInflater.from(GoodsDetailsActivity.this).inflate(R.layout.goods_active_govern_wine_layout, null);
        RelativeLayout prompt_ok = (RelativeLayout) view.findViewById(R.id.prompt_ok);
        RelativeLayout prompt_no = (RelativeLayout) view.findViewById(R.id.prompt_no);
        prompt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsTypeActiveGovernWineDialog.dismiss();
            }
        });
        prompt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order of checks: sold out shows an alert. A logged-in user (non-empty UserInfos)
                // goes on to the cart. Anyone else is sent to login.
                isActiveGovernWineLaw = false;
                if (isPurchase) {
                    showAlertDialog("已售罄");
                } else if (CustomApplication.getInstance().UserInfos.size() > 0) {
                    // Ids from any earlier selection are dropped so they don't carry into this
                    // add.
                    mShoppingCartForm.ids.clear();
                    mShoppingCartForm.goodsFeedingIds.clear();
                    mShoppingCartForm.goodsIntegrationIds.clear();
                    // With a "ShopsPromotion" extra, the shopping dialog opens directly and
                    // goodsId is not set here.
                    if (getIntent().getStringExtra("ShopsPromotion") == null) {
                        if (getIntent().getStringExtra("ID") != null) {
                            // The "ID" extra must be numeric, or Long.valueOf throws.
                            mShoppingCartForm.goodsId = Long.valueOf(getIntent().getStringExtra("ID"));
                        }
                        // Goods without specifications are added as a single item with no dialog.
                        if (!isAllSpecifications) {
                            // 無規格,直接加入購物車
                            mShoppingCartForm.opertionType = "ADD";
                            mShoppingCartForm.count = 1;
                            getShosShoppingCart(0);
                        } else if (!goods.optString("goodsSubType").equals("")
                                && !TextUtils.isEmpty(goods.optString("goodsSubType"))
                                && goods.optString("goodsSubType").equals("INTEGRATION")) {
                            GoodsIntegrationDetail();
                        } else if (goodsFeedings.size() == 0 && goodsSpecificationsVals.size() == 0) {
                            getGoodsInventory(2);
                        } else {
                            shoppingDialog();
                        }
                    } else {
                        shoppingDialog();
                    }
                } else {
                    startLoginActivity();
                }
                // The prompt closes after every branch, including the login redirect.
                goodsTypeActiveGovernWineDialog.dismiss();
            }
        });
        // This keeps a second prompt from stacking on one that is already showing.
        if (goodsTypeActiveGovernWineDialog != null && goodsTypeActiveGovernWineDialog.isShowing()) {
            return;
        }
        goodsTypeActiveGovernWineDialog = new Dialog(GoodsDetailsActivity.this, R.style.Bus_Ann_Dialog);
        goodsTypeActiveGovernWineDialog.setContentView(view);
        goodsTypeActiveGovernWineDialog.show();
    }

}
