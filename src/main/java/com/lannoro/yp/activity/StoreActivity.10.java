package com.lannoro.yp.activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanGoodsFeeding;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.util.JSONUtils;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreActivity extends CustomActivity {

    private ResourceApi mResourceApi;
    private int number = 0;

    private TextView goods_select_tv;
    private TextView goods_select_tv2;
    private TextView goods_price;
    private RollerDialog shoppingDialog;

    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    private List<BeanPurchaseServices> goodsSpecificationsVals = new ArrayList<>();//商品所有规格信息；
    private List<BeanPurchaseServices> goodsIntegrationsGroups =new ArrayList<>();    //固定商品分组列表（标准餐）；
    private List<BeanPurchaseServices> goodsFeedings = new ArrayList<>();      //固定商品列表（标准餐）；
    private boolean isSelect=true;
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    /**
     * Keyed by the integer form of the response's object keys.
     */
    private Map<Integer,BeanPurchaseServices> interationsMaps = new ArrayMap<>();
    /**
     * Keys are kept as the response sends them; a missing or "null" price is stored as 0.
     */
    private Map<String,Double> goodsIntegrationsAddPriceMap = new ArrayMap<>();

    private List<BeanGoodsFeeding> goodsFeedingGroups = new ArrayList<>();
    private String Currency = "$";
    /**
     * Rebuilt from zero on each feeding-dialog submit. It holds fixed feedings plus multi-select
     * feedings times their counts.
     */
    private double feedingsPrice = 0.00;//选择加料的总价格；
    private boolean isActiveGoodsFeedingGroup;
    private double CountPrice=0.00;//商品总计的价格；
    private List<BeanPurchaseServices> goodsInventorys =new ArrayList<>();//所有库存产品列表
    private List<BeanPurchaseServices> goodsFeedingsGroup = new ArrayList<>();//固定商品加料 分组；

    private List<BeanGoodsFeeding> goodsFeedings_goods = new ArrayList<>();//多选 加料加料 分组；
    double additionPrice = 0.00;//多选 加料费；

    private List<BeanPurchaseServices> goodsFeedings_Inventorys = new ArrayList<>();//多选 加料 分组；

    private Dialog goodsFeedingDialog;

    public void GoodsFeedingDialog(int type) {
        //加料选择弹窗；
        if (goodsFeedingDialog != null && goodsFeedingDialog.isShowing()) return;
        Dialog dialog = new Dialog(this, R.style.Welfare_query_Dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.goods_feeding_groups_dialog_layout, null);
        final RecyclerView typeRecycler = (RecyclerView) view.findViewById(R.id.all_type_rv);
        final RecyclerView contentRecycler = (RecyclerView) view.findViewById(R.id.all_content_rv);
        Button submit = (Button) view.findViewById(R.id.all_submit);
        ImageView all_iv_dismiss = (ImageView) view.findViewById(R.id.all_iv_dismiss);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        typeRecycler.setLayoutManager(linearLayoutManager);
        contentRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        showTypeGoodsFeedings(typeRecycler, contentRecycler);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 2 only rebuilds goodsFeedings_Inventorys and the second label. It never
                // touches feedingsPrice or the shown total.
                if (type == 2) {
                    String checked_text = "";
                    if (goods_select_tv2 != null) {
                        if (goodsFeedings_Inventorys != null) {
                            // Cleared first so the list holds only the items selected at this
                            // submit, each rebuilt with status 1 and select true.
                            goodsFeedings_Inventorys.clear();
                        }
                        for (int i = 0; i < goodsFeedingGroups.size(); i++) {
                            for (int j = 0; j < goodsFeedingGroups.get(i).getGoodsFeedings().size(); j++) {
                                if (goodsFeedingGroups.get(i).getGoodsFeedings().get(j).isSelect()) {
                                    // The count suffix appears only above one, e.g. number 3 gives
                                    // "NameX3" and number 1 gives just "Name".
                                    String num = goodsFeedingGroups.get(i).getGoodsFeedings().get(j).number > 1 ? "X" + goodsFeedingGroups.get(i).getGoodsFeedings().get(j).number : "";
                                    // Names are joined with commas, and the first name gets no
                                    // leading comma.
                                    checked_text = checked_text.equals("") ? checked_text + goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getName() + num : checked_text + "," + goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getName() + num;
                                    BeanPurchaseServices bean = new BeanPurchaseServices();
                                    bean.status = 1;
                                    bean.number = goodsFeedingGroups.get(i).getGoodsFeedings().get(j).number;
                                    bean.setPrice_(goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getPrice());
                                    bean.setId(goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getId());
                                    bean.setName(goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getName());
                                    bean.setType(goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getType());
                                    bean.setSelect(true);
                                    goodsFeedings_Inventorys.add(bean);
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(checked_text)) {
                            goods_select_tv2.setText("已選更多加料:" + checked_text);
                        } else {
                            goods_select_tv2.setText(checked_text);
                        }
                    }
                } else {
                    String checked_text = "";
                    // The price is reset and rebuilt from the current selections on every submit,
                    // so pressing submit repeatedly never adds the same feeding twice.
                    feedingsPrice = 0.00;
                    MyLog.e("isActiveGoodsFeedingGroup", "=========" + isActiveGoodsFeedingGroup);
                    // Exactly one source of fixed feedings is priced: the grouped list when
                    // isActiveGoodsFeedingGroup is set, otherwise the flat goodsFeedings list.
                    if (isActiveGoodsFeedingGroup) {
                        MyLog.e("goodsFeedingsGroup", "=========" + goodsFeedingsGroup.size());
                        if (goodsFeedingsGroup.size() > 0) {
                            for (int i = 0; i < goodsFeedingsGroup.size(); i++) {
                                if (goodsFeedingsGroup.get(i).getGoodsFeeding().size() > 0) {
                                    for (int j = 0; j < goodsFeedingsGroup.get(i).getGoodsFeeding().size(); j++) {
                                        if (goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).isSelect()) {
                                            feedingsPrice = feedingsPrice + goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).getPrice_();
                                            MyLog.e("goodsFeedingsGroup", "===feedingsPrice======" + goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).getPrice_());
                                        }

                                    }
                                }

                            }
                        }
                    } else {
                        MyLog.e("goodsFeedings", "=========" + goodsFeedings.size());
                        if (goodsFeedings.size() > 0) {
                            for (int i = 0; i < goodsFeedings.size(); i++) {
                                if (goodsFeedings.get(i).isSelect()) {
                                    feedingsPrice = feedingsPrice + goodsFeedings.get(i).getPrice_();
                                    MyLog.e("goodsFeedings", "===feedingsPrice======" + goodsFeedings.get(i).getPrice_());
                                }

                            }
                        }
                    }

                    boolean isFeedOpen = false;
                    // When there are no multi-select groups, goodsFeedings_goods is not cleared
                    // and keeps whatever the last submit left in it.
                    if (goodsFeedingGroups.size() > 0) {
                        if (goodsFeedings_goods != null) {
                            // Cleared first so the list mirrors exactly the items selected at this
                            // submit.
                            goodsFeedings_goods.clear();
                        }
                        for (int i = 0; i < goodsFeedingGroups.size(); i++) {
                            if (goodsFeedingGroups.get(i).getGoodsFeedings().size() > 0) {
                                for (int j = 0; j < goodsFeedingGroups.get(i).getGoodsFeedings().size(); j++) {
                                    if (goodsFeedingGroups.get(i).getGoodsFeedings().get(j).isSelect()) {
                                        isFeedOpen = true;
                                        if (goodsFeedings_goods != null) {
                                            BeanGoodsFeeding bean = new BeanGoodsFeeding();
                                            bean.number = goodsFeedingGroups.get(i).getGoodsFeedings().get(j).number;
                                            bean.setPrice(goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getPrice());
                                            bean.setId(goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getId());
                                            bean.setName(goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getName());
                                            bean.setType(goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getType());
                                            bean.setSelect(goodsFeedingGroups.get(i).getGoodsFeedings().get(j).isSelect());
                                            goodsFeedings_goods.add(bean);
                                        }
                                        String num = goodsFeedingGroups.get(i).getGoodsFeedings().get(j).number > 1 ? "X" + goodsFeedingGroups.get(i).getGoodsFeedings().get(j).number : "";
                                        checked_text = checked_text.equals("") ? checked_text + goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getName() + num : checked_text + "," + goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getName() + num;
                                        // Multi-select feedings are charged unit price times
                                        // count, e.g. price 5 and number 3 add 15. The fixed
                                        // feedings above add their price once per selected item,
                                        // with no count.
                                        feedingsPrice = feedingsPrice + (goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getPrice() * goodsFeedingGroups.get(i).getGoodsFeedings().get(j).number);
                                        MyLog.e("getPrice", "===true======" + goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getPrice());
                                        MyLog.e("number", "===true======" + goodsFeedingGroups.get(i).getGoodsFeedings().get(j).number);
                                    }
                                }
                            }
                        }
                    }
                    // The label reflects only multi-select groups. Selected fixed feedings change
                    // the price but never this text.
                    if (isFeedOpen) {
                        goods_select_tv.setText("更多加料:" + checked_text);
                    } else {
                        goods_select_tv.setText("");
                    }

                    // Example: feedings 3.5, product 10 and addition 2 give 15.5, shown as
                    // "$15.5". Format "0.##" drops trailing zeros, so a total of 12.0 shows as
                    // "$12".
                    double total = feedingsPrice + CountPrice + additionPrice;
                    goods_price.setText(Currency + decimalFormat.format(total));

                }
                goodsFeedingDialog.dismiss();
            }
        });
        all_iv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goodsFeedingDialog.dismiss();
            }
        });
        // The field is set before show() so the guard at the top sees an open dialog. Both click
        // listeners read this field when clicked, not when they were created.
        goodsFeedingDialog = dialog;
        goodsFeedingDialog.setContentView(view);
        // Back and outside touches do not close the dialog; only submit or the dismiss icon do.
        goodsFeedingDialog.setCancelable(false);
        goodsFeedingDialog.show();
    }

    //套餐详情接口；
    public void GoodsIntegrationDetail(final List<BeanPorcelainsGroups> item, final int position, final int chilcPos) {
        mResourceApi.GoodsIntegrationDetail(item.get(position).getId(), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showToast(getString(R.string.message_network_error));
                isSelect = true;
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("套餐詳情", "=============" + response);
                JSONObject object = response.optJSONObject("obj");
                if (object != null) {
                    // All package state is cleared before parsing, so nothing from a previously
                    // opened package mixes with this response. A package with no "integration"
                    // leaves these lists empty.
                    mShoppingCartForm.goodsFeedingIds.clear();
                    mShoppingCartForm.goodsIntegrationIds.clear();
                    goodsFeedings.clear();
                    goodsIntegrationsGroups.clear();
                    goodsInventorys.clear();
                    goodsSpecificationsVals.clear();
                    interationsMaps.clear();
                    goodsIntegrationsAddPriceMap.clear();
                    if (object.optJSONObject("goodsIntegrationsAddPriceMap") != null) {
                        JSONObject goodsIntegrationsAddPriceMapObj = object.optJSONObject("goodsIntegrationsAddPriceMap");
                        try {
                            Iterator iterator = goodsIntegrationsAddPriceMapObj.keys();
                            while (iterator.hasNext()) {
                                String key = (String) iterator.next();
                                MyLog.e("key", "======" + key);
                                MyLog.e("value", "======" + goodsIntegrationsAddPriceMapObj.getString(key));
                                // An empty value or the literal text "null" counts as 0; anything
                                // else goes through getDouble, which throws JSONException when the
                                // text is not numeric. The catch sits outside the loop, so one bad
                                // value drops every key after it, and the keys already read stay
                                // in the map.
                                double price = TextUtils.isEmpty(goodsIntegrationsAddPriceMapObj.getString(key)) ? 0 : goodsIntegrationsAddPriceMapObj.getString(key).equals("null") ? 0 : goodsIntegrationsAddPriceMapObj.getDouble(key);
                                goodsIntegrationsAddPriceMap.put(String.valueOf(key), price);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    JSONObject integration = object.optJSONObject("integration");
                    if (object.optJSONObject("interationsMaps") != null) {
                        JSONObject interationsMapsObj = object.optJSONObject("interationsMaps");
                        try {
                            Iterator iterator = interationsMapsObj.keys();
                            while (iterator.hasNext()) {
                                String key = (String) iterator.next();
                                MyLog.e("key", "======" + key);
                                // getJSONObject throws when the value is not an object, even
                                // though this line only logs. That ends the loop before the value
                                // is parsed.
                                MyLog.e("value", "======" + interationsMapsObj.getJSONObject(key));
                                BaseBean baseBean = JSONUtils.getJSONObject(interationsMapsObj.getString(key));
                                if (baseBean != null) {
                                    BeanPurchaseServices bean = new BeanPurchaseServices(baseBean);
                                    // Keys must be decimal integer text because Integer.valueOf
                                    // parses them. A non-numeric key throws NumberFormatException,
                                    // which the JSONException catch below does not handle.
                                    interationsMaps.put(Integer.valueOf(key), bean);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        MyLog.e("interationsMaps", "=============" + interationsMaps.size());
                    }
                    if (integration != null) {
                        //固定商品列表（标准餐）
                        goodsFeedings.clear();
                        if (integration.optJSONArray("goodsFeeding") != null && integration.optJSONArray("goodsFeeding").length() > 0) {
                            List<BaseBean> goodsfeedings = JSONUtils.getJSONArray(integration.optJSONArray("goodsFeeding"));
                            for (BaseBean baseBean : goodsfeedings) {
                                BeanPurchaseServices bean = new BeanPurchaseServices(baseBean);
                                bean.viewType = 5;
                                goodsFeedings.add(bean);
                            }
                        }
                        //固定商品分组列表（标准餐）
                        JSONArray goodsIntegrationsGroupsArray = integration.optJSONArray("goodsIntegrationsGroups");
                        if (goodsIntegrationsGroupsArray != null && goodsIntegrationsGroupsArray.length() > 0) {
                            MyLog.e("IntegrationsGroups ", "========" + goodsIntegrationsGroupsArray);
                            List<BaseBean> goodsfeedingGroups = JSONUtils.getJSONArray(goodsIntegrationsGroupsArray);
                            for (BaseBean baseBean : goodsfeedingGroups) {
                                BeanPurchaseServices bean = new BeanPurchaseServices(baseBean);
                                goodsIntegrationsGroups.add(bean);
                            }
                        }
                    }
                    // The presence of the businessAdminId intent extra, not its value, picks which
                    // follow-up screen opens.
                    if (getIntent().getStringExtra("businessAdminId") != null) {
                        ShopsAdminGoodsRemark(item, position, chilcPos);
                    } else {
                        shoppingDialog(item, position, chilcPos);
                    }
                } else {
                    isSelect = true;
                    showToast(getString(R.string.System_exception));
                }
            }
        });
    }

}
