package com.lannoro.yp.activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPromotion;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCartActivity extends CustomActivity {
	@BindView(R.id.shipping_tv_name)
	TextView shipping_tv_name;


	@BindView(R.id.shipping_auto_iv)
	ImageView shipping_auto_iv;
	@BindView(R.id.shipping_auto_layout)
	LinearLayout shipping_auto_layout;

	@BindView(R.id.shopping_total)
	TextView shopping_total;
	@BindView(R.id.shopping_total_amount)
	TextView shopping_total_amount;
	@BindView(R.id.shopping_preferential)
	TextView shopping_preferential;
	@BindView(R.id.order_type_layout)
	RelativeLayout order_type_layout;

	private List<BeanPorcelainsGroups> shoppingList = new ArrayList<BeanPorcelainsGroups>();

	/**
	 * isAuto is true while self pickup is chosen. It survives between calls and picks the branch
	 * once Alias has been set.
	 */
	private boolean isAuto=false;
	private String Alias="";
	/**
	 * FreightTotal is added to the displayed total only in delivery mode; pickup shows zero
	 * freight.
	 */
	private double FreightTotal=0.0;
	/**
	 * "0.##" drops trailing zeros and keeps at most two decimals, so 8.0 shows as "8" and 8.456 as
	 * "8.46".
	 */
	private DecimalFormat decimalFormat = new DecimalFormat("0.##");

	public void setDifference(){


		// The whole recalculation runs only when the intent carries no "shopsChair" extra;
		// otherwise the UI is left untouched.
		if (getIntent().getStringExtra("shopsChair")==null) {
			double price=0.0;
			boolean isfirst=false;
			boolean isArrival=false;
			for (int j = 0; j < shoppingList.size(); j++) {
				if(shoppingList.get(j).isSelect()==true){
					if (shoppingList.get(j).getGoodsInventorys().size() > 0) {
						for (int r = 0; r < shoppingList.get(j).getGoodsInventorys().size(); r++) {
							if(shoppingList.get(j).getGoodsInventorys().get(r).isSelect()==true){
								//***判断积分产品是否不可购买***
								boolean isIntegration=false;
								// Any linked integration item with isPurchase() true excludes this
								// inventory from the price. For chosen integrations, a supply
								// count of zero or less also excludes it. The plain list takes
								// precedence over the selected list.
								if(shoppingList.get(j).getGoodsInventorys().get(r).getGoodsIntegrationsGroups().size()>0){
									for(int k=0;k<shoppingList.get(j).getGoodsInventorys().get(r).getGoodsIntegrationsGroups().size();k++){
										if(shoppingList.get(j).getGoodsInventorys().get(r).getGoodsIntegrationsGroups().get(k).getGoodsIntegrations().size()>0){
											for(int c=0;c<shoppingList.get(j).getGoodsInventorys().get(r).getGoodsIntegrationsGroups().get(k).getGoodsIntegrations().size();c++){
												if(shoppingList.get(j).getGoodsInventorys().get(r).getGoodsIntegrationsGroups().get(k).getGoodsIntegrations().get(c).getGoods().isPurchase()==true){
													isIntegration=true;
												}

											}
										}else if(shoppingList.get(j).getGoodsInventorys().get(r).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().size()>0){
											for(int c=0;c<shoppingList.get(j).getGoodsInventorys().get(r).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().size();c++){
												if(shoppingList.get(j).getGoodsInventorys().get(r).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().get(c).getGoodsIntegration().getGoods().isPurchase()==true||
														shoppingList.get(j).getGoodsInventorys().get(r).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().get(c).getGoodsIntegration().getGoods().getSupCount()<=0){
													isIntegration=true;
												}
											}
										}
									}
								}
								if(shoppingList.get(j).getGoodsInventorys().get(r).number<=shoppingList.get(j).getGoodsInventorys().get(r).getGoods().getSupCount() && shoppingList.get(j).getGoodsInventorys().get(r).isInsufficientInventory()==false && isPurchaseOpenHours(shoppingList.get(j).getGoodsInventorys().get(r))==false&&isIntegration!=true)  {
									if (shoppingList.get(j).getGoodsInventorys().get(r).getPrice_() > 0) {
										// The inventory's own price wins when it is positive;
										// otherwise the goods price is used. Feedings are charged
										// per unit. For example, with inventory price 0, goods
										// price 12, number 2 and one feeding at 3, the amount is
										// 12*2 + 3*2 = 30.
										price += shoppingList.get(j).getGoodsInventorys().get(r).getPrice_() * shoppingList.get(j).getGoodsInventorys().get(r).number;
									} else {
										price += shoppingList.get(j).getGoodsInventorys().get(r).getGoods().getPrice_() * shoppingList.get(j).getGoodsInventorys().get(r).number;
									}
									 if(shoppingList.get(j).getGoodsInventorys().get(r).getGoodsFeedings().size()>0) {
										for (int i = 0; i < shoppingList.get(j).getGoodsInventorys().get(r).getGoodsFeedings().size(); i++) {
											price+=shoppingList.get(j).getGoodsInventorys().get(r).getGoodsFeedings().get(i).getPrice()* shoppingList.get(j).getGoodsInventorys().get(r).number;
										}
									}
								}
							}
						}
						// isfirst is set from the running total across groups, not from this group
						// alone.
						if(price>0){
							isfirst=true;
						}
					}
				}else {
					// Groups that are not selected still add any inventory that is selected on its
					// own, so the group flag does not gate pricing.
					if (shoppingList.get(j).getGoodsInventorys().size() > 0) {
						for (int r = 0; r < shoppingList.get(j).getGoodsInventorys().size(); r++) {

							if(shoppingList.get(j).getGoodsInventorys().get(r).isSelect()==true){

								//***判断积分产品是否不可购买***
								boolean isIntegration=false;
								if(shoppingList.get(j).getGoodsInventorys().get(r).getGoodsIntegrationsGroups().size()>0){
									for(int k=0;k<shoppingList.get(j).getGoodsInventorys().get(r).getGoodsIntegrationsGroups().size();k++){
										if(shoppingList.get(j).getGoodsInventorys().get(r).getGoodsIntegrationsGroups().get(k).getGoodsIntegrations().size()>0){
											for(int c=0;c<shoppingList.get(j).getGoodsInventorys().get(r).getGoodsIntegrationsGroups().get(k).getGoodsIntegrations().size();c++){
												if(shoppingList.get(j).getGoodsInventorys().get(r).getGoodsIntegrationsGroups().get(k).getGoodsIntegrations().get(c).getGoods().isPurchase()==true){
													isIntegration=true;
												}

											}
										}else if(shoppingList.get(j).getGoodsInventorys().get(r).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().size()>0){
											for(int c=0;c<shoppingList.get(j).getGoodsInventorys().get(r).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().size();c++){
												if(shoppingList.get(j).getGoodsInventorys().get(r).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().get(c).getGoodsIntegration().getGoods().isPurchase()==true||
														shoppingList.get(j).getGoodsInventorys().get(r).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().get(c).getGoodsIntegration().getGoods().getSupCount()<=0){
													isIntegration=true;
												}
											}
										}
									}
								}

								if(shoppingList.get(j).getGoodsInventorys().get(r).number<=shoppingList.get(j).getGoodsInventorys().get(r).getSupCount() && shoppingList.get(j).getGoodsInventorys().get(r).isInsufficientInventory()==false && isPurchaseOpenHours(shoppingList.get(j).getGoodsInventorys().get(r))==false&&isIntegration!=true) {

                                     price +=(shoppingList.get(j).getGoodsInventorys().get(r).getPrice_() > 0 ? shoppingList.get(j).getGoodsInventorys().get(r) : shoppingList.get(j).getGoodsInventorys().get(r).getGoods()).getPrice_() * shoppingList.get(j).getGoodsInventorys().get(r).number;
                                    if(shoppingList.get(j).getGoodsInventorys().get(r).getGoodsFeedings().size()>0){
                                        for(int i=0;i<shoppingList.get(j).getGoodsInventorys().get(r).getGoodsFeedings().size();i++){
                                            price+=shoppingList.get(j).getGoodsInventorys().get(r).getGoodsFeedings().get(i).getPrice()*shoppingList.get(j).getGoodsInventorys().get(r).number;
                                        }
                                    }
                                }

							}

						}
						if(price>0){
							isfirst=true;
						}

					}
				}
				MyLog.e("選擇商品price","============"+price);
				// isArrival makes the delivery and threshold UI run once per call, for the first
				// group at which the running price is above zero. Price is not reset between
				// groups, so later groups only add to the total that isfirst checks.
				if (price>0&&isArrival==false){
					if (shoppingList.get(j).getShops().getGoodsDeliveryMethods() != null&&shoppingList.get(j).getShops().getGoodsDeliveryMethods().size()>0) {

								List<BeanPromotion> goodsDeliveryMethods=shoppingList.get(j).getShops().getGoodsDeliveryMethods();


								if (goodsDeliveryMethods.size() > 0) {
									MyLog.e("goodsDeliveryMethods","============"+goodsDeliveryMethods.size());
									double distriution;
									//"NEXT":自取, "":未选择配送方式, 其他:配送
									String moeny="";
									//是否已显示还差金额
									boolean retrunType=false;
									// Alias is empty only on the first pass. The loop below sets
									// it to "AUTO", so every later call skips the method list and
									// goes by the current isAuto toggle instead.
									if(TextUtils.isEmpty(Alias)){

											for(int e=0;e<goodsDeliveryMethods.size();e++){
												MyLog.e("選擇getAlias","============"+goodsDeliveryMethods.get(e).getDeliveryMethodView().getAlias());
												Alias="AUTO";
												 // Only the first delivery method decides the
												 // starting mode. Later entries can only reveal the
												 // auto toggle or recompute the BUSINESS shortfall
												 // while pickup is off.
												 if(e==0){
													 if (goodsDeliveryMethods.get(e).getDeliveryMethodView().getAlias().equals("BUSINESS")) {
														 // The threshold is whichever of getStartGivebution()
														 // and getStartDistribution() is larger. For example,
														 // with values 50 and 30 and a price of 42, the
														 // shortfall is 50 - 42 = 8 and checkout stays
														 // disabled.
														 if(shoppingList.get(j).getShops().getStartGivebution()>shoppingList.get(j).getShops().getStartDistribution()){
															 if (price < shoppingList.get(j).getShops().getStartGivebution()) {
																 distriution=shoppingList.get(j).getShops().getStartGivebution()-price;
																  // retrunType records that the shortfall text is on
																  // screen, which keeps the later "自取"/"結算" label from
																  // overwriting it.
																  retrunType=true;
															 }else {
																 distriution=0;
															 }
														 }else {
															 if (price < shoppingList.get(j).getShops().getStartDistribution()) {
																 distriution=shoppingList.get(j).getShops().getStartDistribution()-price;
																 retrunType=true;
															 }else {
																 distriution=0;

															 }
														 }
													 	if(distriution>0){
															// The currency always comes from the first group's
															// first inventory, whatever j is.
															// shoppingList.get(0) must therefore hold at least
															// one inventory before any label is set.
															shipping_tv_name.setText("還差"+shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency()+decimalFormat.format(distriution));
															order_type_layout.setEnabled(false);
															shipping_tv_name.setTextColor(getResources().getColor(R.color.white));
															order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
														}else {
													 		order_type_layout.setEnabled(true);
															shipping_tv_name.setTextColor(getResources().getColor(R.color.black_important));
															order_type_layout.setBackgroundResource(R.color.other_yellowColor);
														}
														// Choosing BUSINESS as the default turns pickup off,
														// so freight is shown and included in the total.
														isAuto = false;
														shipping_auto_iv.setImageResource(R.drawable.service_unselect_icon);
														shopping_preferential.setText(getString(R.string.Freight) + ":"+shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency()+decimalFormat.format(FreightTotal));
														// The grand total is freight plus getPrice(). The
														// goods-only amount goes on a separate label without
														// freight.
														double main=FreightTotal+Double.valueOf(getPrice());
														shopping_total.setText(shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency()+decimalFormat.format(main));
														shopping_total_amount.setText(shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency()+getPrice());
													} else if (goodsDeliveryMethods.get(e).getDeliveryMethodView().getAlias().equals("AUTO")) {


														// Pickup checks only getStartDistribution().
														// getStartGivebution() applies only to delivery.
														if (price < shoppingList.get(j).getShops().getStartDistribution()) {
															distriution=shoppingList.get(j).getShops().getStartDistribution()-price;
															order_type_layout.setEnabled(false);
															order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
															shipping_tv_name.setTextColor(getResources().getColor(R.color.white));
															shipping_tv_name.setText("還差"+shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency()+decimalFormat.format(distriution));
															retrunType=true;
														}else {
															order_type_layout.setEnabled(true);
															shipping_tv_name.setTextColor(getResources().getColor(R.color.black_important));
															order_type_layout.setBackgroundResource(R.color.other_yellowColor);
														}
															shipping_auto_layout.setVisibility(View.VISIBLE);
														isAuto=true;
														shipping_auto_iv.setImageResource(R.drawable.service_select_icon);
														// Self pickup carries no freight, so both totals
														// show the goods price alone.
														shopping_preferential.setText(getString(R.string.Freight) +":$0");
														shopping_total.setText(shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency()+getPrice());
														shopping_total_amount.setText(shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency()+getPrice());
														// moeny ends as "NEXT" for pickup, "AUTO" or "USE"
														// for delivery, or stays "" when nothing was set.
														// The code after the branch reads it to choose the
														// label and toggle visibility.
														moeny="NEXT";
													}
												}else {
													 if (goodsDeliveryMethods.get(e).getDeliveryMethodView().getAlias().equals("AUTO")) {
														 shipping_auto_layout.setVisibility(View.VISIBLE);
														 moeny="AUTO";
													}else if (goodsDeliveryMethods.get(e).getDeliveryMethodView().getAlias().equals("BUSINESS")){
														 // A BUSINESS entry after the first recomputes the
														 // shortfall only while pickup is off, so an earlier
														 // AUTO default is not overridden.
														 if(isAuto==false){
															 if(shoppingList.get(j).getShops().getStartGivebution()>shoppingList.get(j).getShops().getStartDistribution()){
																 if (price < shoppingList.get(j).getShops().getStartGivebution()) {
																	 distriution=shoppingList.get(j).getShops().getStartGivebution()-price;
																	 retrunType=true;
																 }else {


																	 distriution=0;
																 }
															 }else {
																 if (price < shoppingList.get(j).getShops().getStartDistribution()) {
																	 distriution=shoppingList.get(j).getShops().getStartDistribution()-price;
																	 retrunType=true;
																 }else {
																	 distriution=0;

																 }
															 }

															 if(distriution>0){
																 shipping_tv_name.setText("還差"+shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency()+decimalFormat.format(distriution));
																 order_type_layout.setEnabled(false);
																 shipping_tv_name.setTextColor(getResources().getColor(R.color.white));
																 order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
															 }else {
																 order_type_layout.setEnabled(true);
																 shipping_tv_name.setTextColor(getResources().getColor(R.color.black_important));
																 order_type_layout.setBackgroundResource(R.color.other_yellowColor);
															 }
															 isAuto = false;
															 shipping_auto_iv.setImageResource(R.drawable.service_unselect_icon);

														 }
													}
												 }

											}

									}else {
										// On later calls the current toggle decides the mode, so
										// the threshold follows the user's last choice rather than
										// the method list.
										if(isAuto==true ){
											if(price < shoppingList.get(j).getShops().getStartDistribution()){
												distriution=shoppingList.get(j).getShops().getStartDistribution()-price;
												order_type_layout.setEnabled(false);
												order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
												shipping_tv_name.setTextColor(getResources().getColor(R.color.white));
												shipping_tv_name.setText("還差"+shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency()+decimalFormat.format(distriution));
												retrunType=true;
											}else{

												shipping_tv_name.setTextColor(getResources().getColor(R.color.black_important));
												order_type_layout.setEnabled(true);
												order_type_layout.setBackgroundResource(R.color.other_yellowColor);
												retrunType=false;
											}

											shipping_auto_layout.setVisibility(View.VISIBLE);
											isAuto=true;
											shipping_auto_iv.setImageResource(R.drawable.service_select_icon);
											shopping_preferential.setText(getString(R.string.Freight) +":$0");
											shopping_total.setText(shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency()+getPrice());
											shopping_total_amount.setText(shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency()+getPrice());
											moeny="NEXT";
										}else{
											if(shoppingList.get(j).getShops().getStartGivebution()>shoppingList.get(j).getShops().getStartDistribution()){
												if (price < shoppingList.get(j).getShops().getStartGivebution()) {
													distriution=shoppingList.get(j).getShops().getStartGivebution()-price;
													retrunType=true;
												}else {
													distriution=0;
													retrunType=false;
												}
											}else {
												if (price < shoppingList.get(j).getShops().getStartDistribution()) {
													distriution=shoppingList.get(j).getShops().getStartDistribution()-price;
													retrunType=true;
												}else {
													distriution=0;
													retrunType=false;

												}
											}

											// Checkout is enabled only when there is no shortfall.
											// Otherwise the amount still missing is shown and the
											// button is greyed.
											if (retrunType==false){
												shipping_tv_name.setTextColor(getResources().getColor(R.color.black_important));
												order_type_layout.setEnabled(true);
												order_type_layout.setBackgroundResource(R.color.other_yellowColor);
											}else {
												shipping_tv_name.setText("還差"+shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency()+decimalFormat.format(distriution));
												order_type_layout.setEnabled(false);
												shipping_tv_name.setTextColor(getResources().getColor(R.color.white));
												order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
											}

											isAuto = false;
											shipping_auto_iv.setImageResource(R.drawable.service_unselect_icon);

											shopping_preferential.setText(getString(R.string.Freight) + ":"+shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency()+decimalFormat.format(FreightTotal));
											double main=FreightTotal+Double.valueOf(getPrice());
											shopping_total.setText(shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency()+decimalFormat.format(main));
											shopping_total_amount.setText(shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency()+getPrice());
											moeny="USE";
										}
									}
									// Pickup shows the auto toggle only when the shop offers more
									// than one method; with a single method there is nothing to
									// switch to.
									if(moeny.equals("NEXT")){
										if(retrunType==false){
											shipping_tv_name.setText("自取");
										}
										if(goodsDeliveryMethods.size()!=1){
											shipping_auto_layout.setVisibility(View.VISIBLE);
										}else {
											shipping_auto_layout.setVisibility(View.GONE);
										}
									}else {
										if(retrunType==false){
											shipping_tv_name.setText("結算");
										}
										// When no method set moeny, the auto toggle is hidden.
										if(moeny.equals("")){
											shipping_auto_layout.setVisibility(View.GONE);
										}
									}


								} else {
									shipping_tv_name.setText("結算");
									order_type_layout.setEnabled(false);
									order_type_layout.setBackgroundResource(R.color.auxiliary_weak);

								}
							}
					// This is set even when the shop has no delivery methods, so no later group
					// updates the UI in this call.
					isArrival=true;
					}
				}


			// If no selected item priced above zero, checkout is disabled while the label still
			// reflects the pickup toggle.
			if(isfirst==false){
				if(isAuto==true){
					shipping_tv_name.setText("自取");
				}else {
					shipping_tv_name.setText("結算");
				}

				order_type_layout.setEnabled(false);
				order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
			}


		}
	}



}
