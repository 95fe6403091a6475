package com.lannoro.yp.activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.ui.ScrollForeverTextView;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class StoreActivity extends CustomActivity {

    private List<BeanPorcelainsGroups> shoppingList = new ArrayList<>();
    private JSONObject shopsChair = null;
    @BindView(R.id.store_cost_tv) TextView store_cost_tv;
    @BindView(R.id.store_difference_tv) ScrollForeverTextView store_difference_tv;
    @BindView(R.id.store_difference_layout) RelativeLayout store_difference_layout;
    private BeanPorcelainsGroups shops;

    /**
     * Drops trailing zeros, so 5.50 shows as "5.5" and 5.00 shows as "5".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    private boolean isAuto = false;


    /**
     * Shows the freight for the given purchase amount: the distribution of the highest tier
     * the amount reaches, otherwise the basic freight.
     */
    public void setDistributions(double money) {

        // Nothing is updated while shopsChair is set, so the previous freight text stays on
        // screen.
        if (shopsChair == null) {

            // In auto mode the freight is cleared and the difference row is hidden instead of
            // calculated.
            if (isAuto) {
                store_difference_layout.setVisibility(View.GONE);
                store_cost_tv.setText("");
            } else {

                // The first group's shop data takes precedence over the shops field.
                if (shoppingList.size() > 0) {

                    BeanPurchaseServices shopDistributions = shoppingList.get(0).getShops();
                    if (shopDistributions != null) {
                        if (shopDistributions.getShopsDistributions().size() > 0) {

                            // The difference row is shown only when no "modulePatterns" extra was
                            // passed and there is difference text. This method never hides it
                            // outside auto mode.
                            if (getIntent().getStringExtra("modulePatterns") == null && !TextUtils.isEmpty(store_difference_tv.getText().toString())) {
                                store_difference_layout.setVisibility(View.VISIBLE);
                            }

                            double wholePrice = 0;
                            double f = 0.00;
                            boolean isTrue = false;

                            // Keeps the tier with the highest purchase threshold that money
                            // reaches, so list order does not matter. The comparison with >= lets
                            // an exact threshold count. Tiers with a threshold of 0 or below never
                            // match, because f starts at 0 and must be strictly exceeded. Example:
                            // tiers 100→5 and 200→2 with money 150 give FreightTotal + 5.
                            for (int i = 0; i < shopDistributions.getShopsDistributions().size(); i++) {

                                if ((shopDistributions.getShopsDistributions().get(i).getPurchaseMoney() > f) && (money >= shopDistributions.getShopsDistributions().get(i).getPurchaseMoney())) {

                                    f = shopDistributions.getShopsDistributions().get(i).getPurchaseMoney();

                                    MyLog.e("getPurchaseMoney", "==滿足=====" + shopDistributions.getShopsDistributions().get(i).getPurchaseMoney());

                                    wholePrice = FreightTotal + shopDistributions.getShopsDistributions().get(i).getDistribution();

                                    isTrue = true;
                                }
                            }

                            if (isTrue) {
                                store_cost_tv.setText(getString(R.string.Freight) + ":$" + decimalFormat.format(wholePrice));
                            } else {
                                wholePrice = FreightTotal + shopDistributions.getBasicFreight();
                                store_cost_tv.setText(getString(R.string.Freight) + ":$" + decimalFormat.format(wholePrice));
                            }
                        } else {

                            double wholePrice = FreightTotal + shopDistributions.getBasicFreight();
                            store_cost_tv.setText(getString(R.string.Freight) + ":$" + decimalFormat.format(wholePrice));

                        }


                    } else {

                        // Without shop data the freight is shown as 0, and FreightTotal is not
                        // added.
                        store_cost_tv.setText(getString(R.string.Freight) + ":$" + 0);

                    }

                } else {
                    if (shops != null) {
                        if (shops.getShopsDistributions().size() > 0) {

                            if (getIntent().getStringExtra("modulePatterns") == null && !TextUtils.isEmpty(store_difference_tv.getText().toString())) {
                                store_difference_layout.setVisibility(View.VISIBLE);
                            }

                            if (shops.getLocation() != null) {


                                // This only logs the distance, which is 0 when there is no current
                                // location. It does not change the displayed freight.
                                MyLog.e("district", "==========" + (CustomApplication.getLocation() != null ? MapUtils.calculateLineDistance(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude, shops.getLocation().latitude, shops.getLocation().longitude) : 0));


                            }

                            double wholePrice = 0.00;
                            double f = 0.00;
                            boolean isTrue = false;

                            // Same tier choice as for the first group's shop data.
                            for (int i = 0; i < shops.getShopsDistributions().size(); i++) {

                                if ((shops.getShopsDistributions().get(i).getPurchaseMoney() > f) && (money >= shops.getShopsDistributions().get(i).getPurchaseMoney())) {
                                    f = shops.getShopsDistributions().get(i).getPurchaseMoney();
                                    MyLog.e("getPurchaseMoney", "==滿足=====" + shops.getShopsDistributions().get(i).getPurchaseMoney());
                                    wholePrice = FreightTotal + shops.getShopsDistributions().get(i).getDistribution();
                                    isTrue = true;
                                }
                            }
                            if (isTrue) {

                                store_cost_tv.setText(getString(R.string.Freight) + ":$" + decimalFormat.format(wholePrice));
                            } else {
                                wholePrice = FreightTotal + shops.getBasicFreight();
                                store_cost_tv.setText(getString(R.string.Freight) + ":$" + decimalFormat.format(wholePrice));
                            }
                        } else {

                            double wholePrice = FreightTotal + shops.getBasicFreight();
                            store_cost_tv.setText(getString(R.string.Freight) + ":$" + decimalFormat.format(wholePrice));
                        }


                    } else {

                        store_cost_tv.setText(getString(R.string.Freight) + ":$" + 0);

                    }

                }

            }
        }

    }

    /**
     * Added to every tiered or basic freight that is shown.
     */
    private double FreightTotal = 0.0;


}
