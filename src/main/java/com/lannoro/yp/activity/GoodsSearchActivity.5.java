package com.lannoro.yp.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dao.GoodsKeyworkDao;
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

/**
 * 商品搜索界面
 */

public class GoodsSearchActivity extends BusinessBaseActivity {

    @BindView(R.id.key_row_layout)
    RowLayout key_row_layout;//历史关键字标签
    /********  addGoods_shop filed  ********/
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    /*********** 申明 ********/
    @BindView(R.id.goods_edittext)
    EditText goods_edittext;//搜索框
    /**
     * "0.##" drops trailing zeros and keeps at most two decimals, e.g. 12.0 → "12", 3.456 →
     * "3.46".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");//最多保留两位小数

    private ResourceApi mResourceApi;//资源接口
    private TextView goods_select_tv;//更多选择
    private TextView goods_select_tv2;//更多选择2
    private TextView goods_price;//价格
    private Dialog goodsFeedingDialog;//更多加料选择的弹框
    private RollerDialog shoppingDialog;//购物车弹框

    private List<BeanPurchaseServices> goodsInventorys = new ArrayList<>();//当前商品的库存
    private List<BeanPurchaseServices> goodsSpecificationsVals = new ArrayList<>();//当前商品的立即购买里面的多规格
    private List<BeanPurchaseServices> goodsIntegrationsGroups = new ArrayList<>(); //当前套餐的立即购买里面的多套餐
    private List<BeanPurchaseServices> goodsFeedings = new ArrayList<>();//当前商品或套餐的更多加料
    private boolean isSelect = true;
    private int number = 0;
    /**
     * Keyed by the integer form of the keys in the server's interationsMaps object, and refilled
     * on each package detail load.
     */
    private Map<Integer, BeanPurchaseServices> interationsMaps = new ArrayMap<>();//在选择多规格的时候做判断是哪一个规格
    /**
     * Keys are kept as the server's string keys. Empty or null values are stored as 0.0.
     */
    private Map<String, Double> goodsIntegrationsAddPriceMap = new ArrayMap<>();//套餐详情返回的多套餐增加的价格
    private GoodsKeyworkDao mGoodsKeyworkDao;//历史纪录的缓存
    private boolean isActiveGoodsFeedingGroup;//商品是否是加料组群的

    private List<BeanGoodsFeeding> goodsFeedingGroups = new ArrayList<>();//当前商品的组群类的更多加料
    //价格的符号
    private String Currency = "$";
    //加料的价格
    private double feedingsPrice = 0.0;
    //总的价格
    private double CountPrice = 0.0;
    //加料组群列表
    private List<BeanPurchaseServices> goodsFeedingsGroup = new ArrayList<>();
    //加料内里面的商品
    private List<BeanGoodsFeeding> goodsFeedings_goods = new ArrayList<>();
    //多规格的加价
    double additionPrice;
    //商家加料的选中列表
    private List<BeanPurchaseServices> goodsFeedings_Inventorys = new ArrayList<>();

    /**
     * 历史关键字的展示
     */
    private void showKeyHistory() {
        List<String> keyworks = mGoodsKeyworkDao.getKeyworks();
        // With no saved keywords, nothing is added to the row layout.
        if (keyworks.size() > 0) {
            // 15dp and 5dp are converted to pixels for the current screen density before being
            // passed to each label.
            int dip2px = DensityUtils.dip2px(this, 15);
            int dip2px1 = DensityUtils.dip2px(this, 5);
            int color = ContextCompat.getColor(this, R.color.black_important);
            for (int i = 0; i < keyworks.size(); i++) {
                View textView = createTextView(this, keyworks.get(i), color, dip2px, dip2px1);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The label's text is copied into the search box. This does not run a
                        // search by itself.
                        TextView textView_label = (TextView) view;
                        goods_edittext.setText(textView_label.getText().toString());
                    }
                });
                // Labels are appended in the order the DAO returns them, each sized to its
                // content.
                key_row_layout.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    /**
     * 保存搜索关键字
     *
     * @param text 关键字
     */
    private void toSearch(String text) {
        // TextUtils.isEmpty treats both null and "" as empty, so neither is saved. This method
        // only records the keyword.
        if (!TextUtils.isEmpty(text)) {
            mGoodsKeyworkDao.save(text);
        }
    }

    /**
     * 更多加料选择
     *
     * @param type 2：商家套餐的加料，其他：商品的加料
     */
    public void GoodsFeedingDialog(int type) {
        // Return while a dialog is already showing, so repeated taps do not stack dialogs.
        // Otherwise a new dialog replaces the stored reference.
        if (goodsFeedingDialog != null && goodsFeedingDialog.isShowing()) {
            return;
        }
        goodsFeedingDialog = new Dialog(GoodsSearchActivity.this, R.style.Welfare_query_Dialog);
        View view = LayoutInflater.from(GoodsSearchActivity.this).inflate(R.layout.goods_feeding_groups_dialog_layout, null);
        RecyclerView all_type_rv = view.findViewById(R.id.all_type_rv);
        RecyclerView all_content_rv = view.findViewById(R.id.all_content_rv);
        Button all_submit = view.findViewById(R.id.all_submit);
        ImageView all_iv_dismiss = view.findViewById(R.id.all_iv_dismiss);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        all_type_rv.setLayoutManager(linearLayoutManager);
        // Add-on items are laid out four per row, under a horizontal strip of groups.
        all_content_rv.setLayoutManager(new GridLayoutManager(this, 4));
        //更多加料列表展示
        showTypeGoodsFeedings(all_type_rv, all_content_rv);
        all_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 2 only rebuilds the selected list and its label. The price is not
                // recalculated on this path.
                if (type == 2) {
                    //商家类型商品加料的选中列表
                    if (goods_select_tv2 != null) {
                        // Cleared in place rather than replaced, so any holder of this list sees
                        // the new selection.
                        if (goodsFeedings_Inventorys != null) {
                            // Clear before rebuilding so that pressing submit again does not add
                            // the same add-ons twice.
                            goodsFeedings_Inventorys.clear();
                        }
                        String select = "";
                        for (int i = 0; i < goodsFeedingGroups.size(); i++) {
                            for (int j = 0; j < goodsFeedingGroups.get(i).getGoodsFeedings().size(); j++) {
                                if (goodsFeedingGroups.get(i).getGoodsFeedings().get(j).isSelect()) {
                                    String number = "";
                                    // A quantity suffix appears only above 1, e.g. "NameX3". A
                                    // quantity of 1 shows the bare name.
                                    if (goodsFeedingGroups.get(i).getGoodsFeedings().get(j).number > 1) {
                                        number = "X" + goodsFeedingGroups.get(i).getGoodsFeedings().get(j).number;
                                    }
                                    // Only the first selected name goes in without a leading
                                    // comma, giving "A,BX2,C".
                                    if (select.equals("")) {
                                        select += goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getName() + number;
                                    } else {
                                        select += "," + goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getName() + number;
                                    }
                                    BeanPurchaseServices feeding = new BeanPurchaseServices();
                                    feeding.status = 1;
                                    feeding.number = goodsFeedingGroups.get(i).getGoodsFeedings().get(j).number;
                                    // The add-on bean's getPrice value is carried into the cart
                                    // entry through setPrice_.
                                    feeding.setPrice_(goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getPrice());
                                    feeding.setId(goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getId());
                                    feeding.setName(goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getName());
                                    feeding.setType(goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getType());
                                    feeding.setSelect(true);
                                    // Each entry keeps its chosen quantity rather than one entry
                                    // per unit.
                                    goodsFeedings_Inventorys.add(feeding);
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(select)) {
                            goods_select_tv2.setText("已選更多加料:" + select);
                        } else {
                            goods_select_tv2.setText(select);
                        }

                    }
                } else {
                    //计算所有已经选中的加料总的价格
                    feedingsPrice = 0.0;
                    MyLog.e("isActiveGoodsFeedingGroup", "=========" + isActiveGoodsFeedingGroup);
                    if (isActiveGoodsFeedingGroup) {
                        MyLog.e("goodsFeedingsGroup", "=========" + goodsFeedingsGroup.size());
                        if (goodsFeedingsGroup.size() > 0) {
                            for (int i = 0; i < goodsFeedingsGroup.size(); i++) {
                                if (goodsFeedingsGroup.get(i).getGoodsFeeding().size() > 0) {
                                    for (int j = 0; j < goodsFeedingsGroup.get(i).getGoodsFeeding().size(); j++) {
                                        if (goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).isSelect()) {
                                            // Each selected item's price is added once, with no
                                            // quantity factor, unlike the group add-ons below.
                                            feedingsPrice += goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).getPrice_();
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
                                    feedingsPrice += goodsFeedings.get(i).getPrice_();
                                    MyLog.e("goodsFeedings", "===feedingsPrice======" + goodsFeedings.get(i).getPrice_());
                                }
                            }
                        }
                    }
                    //组群类商品加料里面多规格和组合商品的所有选中的加料列表
                    String select = "更多加料:";
                    int goodsNumber = 0;
                    if (goodsFeedingGroups.size() > 0) {
                        if (goodsFeedings_goods != null) {
                            // Rebuilt from scratch on every submit, holding only the currently
                            // selected group add-ons.
                            goodsFeedings_goods.clear();
                        }
                        for (int i = 0; i < goodsFeedingGroups.size(); i++) {
                            if (goodsFeedingGroups.get(i).getGoodsFeedings().size() > 0) {
                                for (int j = 0; j < goodsFeedingGroups.get(i).getGoodsFeedings().size(); j++) {
                                    if (goodsFeedingGroups.get(i).getGoodsFeedings().get(j).isSelect()) {
                                        if (goodsFeedings_goods != null) {
                                            BeanGoodsFeeding feedingGoodsFeedings = new BeanGoodsFeeding();
                                            feedingGoodsFeedings.number = goodsFeedingGroups.get(i).getGoodsFeedings().get(j).number;
                                            feedingGoodsFeedings.setPrice(goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getPrice());
                                            feedingGoodsFeedings.setId(goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getId());
                                            feedingGoodsFeedings.setName(goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getName());
                                            feedingGoodsFeedings.setType(goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getType());
                                            feedingGoodsFeedings.setSelect(goodsFeedingGroups.get(i).getGoodsFeedings().get(j).isSelect());
                                            goodsFeedings_goods.add(feedingGoodsFeedings);
                                        }
                                        String number = "";
                                        if (goodsFeedingGroups.get(i).getGoodsFeedings().get(j).number > 1) {
                                            number = "X" + goodsFeedingGroups.get(i).getGoodsFeedings().get(j).number;
                                        }
                                        // 标签后的第一个加料前不加逗号
                                        if (select.equals("") || select.equals("更多加料:")) {
                                            select += goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getName() + number;
                                        } else {
                                            select += "," + goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getName() + number;
                                        }
                                        // goodsNumber becomes 2 only when at least one group
                                        // add-on is selected. Without one, the label below is
                                        // cleared, even if plain add-ons were picked.
                                        goodsNumber = 2;
                                        // Group add-ons count price times quantity, e.g. 1.5 × 2
                                        // adds 3.0 to feedingsPrice.
                                        feedingsPrice += goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getPrice() *
                                                goodsFeedingGroups.get(i).getGoodsFeedings().get(j).number;
                                        MyLog.e("getPrice", "===true======" + goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getPrice());
                                        MyLog.e("number", "===true======" + goodsFeedingGroups.get(i).getGoodsFeedings().get(j).number);
                                    }
                                }
                            }
                        }
                    }
                    // The label text starts with "更多加料:", so it is never empty. That is why
                    // goodsNumber, not the text, decides whether to show it.
                    if (goodsNumber == 1 || goodsNumber == 2) {
                        goods_select_tv.setText(select);
                    } else {
                        goods_select_tv.setText("");
                    }
                    /***************************************价格计算***************************************/
                    double Price = feedingsPrice;
                    //总的价格 = 所有加料价格之和 + 商品价格 + 多规格的加价
                    Price = Price + CountPrice + additionPrice;
                    // Worked example: add-ons 3.0 + CountPrice 10 + additionPrice 0.5 gives 13.5,
                    // shown as "$13.5". A total of 13.0 shows as "$13".
                    goods_price.setText(Currency + decimalFormat.format(Price));
                }
                // Both branches close the dialog after submit.
                goodsFeedingDialog.dismiss();
            }
        });

        all_iv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goodsFeedingDialog.dismiss();
            }
        });
        goodsFeedingDialog.setContentView(view);
        // The back key and outside touches do not close the dialog. Only the submit button or the
        // close icon does.
        goodsFeedingDialog.setCancelable(false);
        goodsFeedingDialog.show();
    }

    /**
     * 获取当前套餐的详情
     *
     * @param shop     套餐列表
     * @param position 当前套餐的位置
     */

    public void GoodsIntegrationDetail(final List<BeanPorcelainsGroups> shop, final int position) {
        // Fetches the package detail, then opens one of two follow-up dialogs. Both failure paths
        // (network error, or no "obj" in the reply) set isSelect back to true and show a toast.
        mResourceApi.GoodsIntegrationDetail(shop.get(position).getId(), new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
                showToast(getString(R.string.message_network_error));
                isSelect = true;
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("套餐詳情", "=============" + response);
                JSONObject result = response.optJSONObject("obj");
                if (result != null) {
                    //初始化的设置属性变量
                    mShoppingCartForm.goodsFeedingIds.clear();
                    mShoppingCartForm.goodsIntegrationIds.clear();
                    goodsFeedings.clear();
                    goodsIntegrationsGroups.clear();
                    goodsInventorys.clear();
                    goodsSpecificationsVals.clear();
                    interationsMaps.clear();
                    //价格map设置
                    goodsIntegrationsAddPriceMap.clear();
                    // The map stays empty when the reply has no price map, so every package then
                    // adds 0.
                    if (result.optJSONObject("goodsIntegrationsAddPriceMap") != null) {
                        JSONObject goodsIntegrationsPrice = result.optJSONObject("goodsIntegrationsAddPriceMap");
                        try {
                            Iterator it = goodsIntegrationsPrice.keys();
                            while (it.hasNext()) {
                                String key = (String) it.next();
                                MyLog.e("key", "======" + key);
                                MyLog.e("value", "======" + goodsIntegrationsPrice.getString(key));
                                double price;
                                // A JSON null comes back from getString as the text "null", so it
                                // and an empty string both count as a 0.0 add-on price. Any other
                                // non-numeric text makes getDouble throw. The catch then ends the
                                // loop, keeping the keys already stored.
                                if (!TextUtils.isEmpty(goodsIntegrationsPrice.getString(key)) && !goodsIntegrationsPrice.getString(key).equals("null")) {
                                    price = goodsIntegrationsPrice.getDouble(key);
                                } else {
                                    price = 0.0;
                                }
                                goodsIntegrationsAddPriceMap.put(String.valueOf(key), price);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    JSONObject integration = result.optJSONObject("integration");
                    if (result.optJSONObject("interationsMaps") != null) {
                        JSONObject interationsMaps_= result.optJSONObject("interationsMaps");
                        try {
                            Iterator it = interationsMaps_.keys();
                            while (it.hasNext()) {
                                String key = (String) it.next();
                                MyLog.e("key", "======" + key);
                                // Each value must be a JSON object, since getJSONObject throws
                                // otherwise and the catch stops the loop.
                                MyLog.e("value", "======" + interationsMaps_.getJSONObject(key));
                                BaseBean baseBean = JSONUtils.getJSONObject(interationsMaps_.getString(key));
                                if (baseBean != null) {
                                    BeanPurchaseServices goodsIntegrationsPorcelains = new BeanPurchaseServices(baseBean);
                                    // Keys must be integer strings for Integer.valueOf. Entries
                                    // whose bean parses to null are not stored.
                                    interationsMaps.put(Integer.valueOf(key), goodsIntegrationsPorcelains);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        MyLog.e("interationsMaps", "=============" + interationsMaps.size());
                    }
                    // Without an "integration" object, the add-on and package-group lists stay
                    // empty, but the next dialog still opens.
                    if (integration != null) {
                        /****** 配置加料 ******/
                        goodsFeedings.clear();
                        if (integration.optJSONArray("goodsFeeding") != null) {
                            // An empty array adds nothing, the same as a missing one.
                            if (integration.optJSONArray("goodsFeeding").length() > 0) {
                                List<BaseBean> goods_groups = JSONUtils.getJSONArray(integration.optJSONArray("goodsFeeding"));
                                for (BaseBean baseBean : goods_groups) {
                                    BeanPurchaseServices goodsGroups = new BeanPurchaseServices(baseBean);
                                    goodsGroups.viewType = 5;
                                    goodsFeedings.add(goodsGroups);
                                }
                            }
                        }
                        // This local shadows the goodsInventorys field. The array read here goes
                        // into goodsIntegrationsGroups, so the field stays empty after the clear
                        // above.
                        JSONArray goodsInventorys = integration.optJSONArray("goodsIntegrationsGroups");
                        if (goodsInventorys != null) {
                            if (goodsInventorys.length() > 0) {
                                MyLog.e("IntegrationsGroups ", "========" + goodsInventorys);
                                List<BaseBean> goodsIntegrationsGroups_ = JSONUtils.getJSONArray(goodsInventorys);
                                for (BaseBean baseBean : goodsIntegrationsGroups_) {
                                    BeanPurchaseServices goodsGroups = new BeanPurchaseServices(baseBean);
                                    goodsIntegrationsGroups.add(goodsGroups);
                                }
                            }
                        }
                    }
                    // The presence of the businessAdminId extra decides which dialog follows. Its
                    // value is not read here.
                    if (getIntent().getStringExtra("businessAdminId") != null) {
                        ShopsAdminGoodsRemark(shop, position);
                    } else {
                        //展示购物车弹框
                        shoppingDialog(shop, position);
                    }
                } else {
                    isSelect = true;
                    showToast(getString(R.string.System_exception));
                }
            }
        });
    }

}
