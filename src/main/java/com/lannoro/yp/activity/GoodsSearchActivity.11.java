package com.lannoro.yp.activity;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.ShoppingCartForm;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen state for choosing goods specifications. The selection, price and stock fields are kept
 * between calls, so each call to initInventoryView works on what earlier calls left behind.
 */
public class GoodsSearchActivity extends BusinessBaseActivity {

	private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
	/**
	 * Prints at most two decimals and drops trailing zeros, e.g. 12.50 becomes "12.5" and 7.0
	 * becomes "7".
	 */
	private DecimalFormat decimalFormat = new DecimalFormat("0.##");

	private List<BeanPurchaseServices> goodsInventorys = new ArrayList<BeanPurchaseServices>();
	private List<BeanPurchaseServices> goodsSpecificationsVals = new ArrayList<BeanPurchaseServices>();
	private List<BeanPurchaseServices> goodsIntegrationsGroups = new ArrayList<BeanPurchaseServices>();

	/**
	 * 库存数量
	 */
	private int supCount = 0;

	/**
	 * 选择的多规格 ID商品组合
	 */
	private List<Long> specificationsValIds = new ArrayList<Long>();

	private String Currency = "$";// 货币类型
	/**
	 * 加价积分商品 的原产价
	 */
	private double feedingsPrice = 0;
	/**
	 * 加价积分商品 设置的已选中规格的 加价价格
	 */
	private double CountPrice = 0;
	private TextView goods_addPrice; // 购买价格
	/**
	 * An entry applies when its getId() equals mShoppingCartForm.inventoryId.
	 */
	private List<BeanPurchaseServices> addPrices = new ArrayList<BeanPurchaseServices>();// 购买价格数组
	private double addPrice = 0;// 购买价格
	private TextView goods_price;// 商品显示的价格
	/**
	 * 提示选择那些规格
	 */
	private TextView goods_select;

	private int supCount_Inventorys = 0;// 建立加价积分购库存集合变量

	/**
	 * Indexes of the specification groups that hold at least one selected value, rebuilt on every
	 * initInventoryView call.
	 */
	private List<Long> ids = new ArrayList<Long>();

	/**
	 * The Inventory* strings are read as "-"-separated lists whose n-th entries belong together.
	 * Each entry of SpecificationsValIDs is a ","-separated list of value ids, e.g. "11,22-11,33"
	 * with prices "5-8".
	 */
	String SpecificationsValID = "";
	String SpecificationsValIDs = "";
	String name = "";
	String InventoryID = "";
	String InventorySupCount = "";
	String InventoryPrice = "";

	/**
	 * Recomputes which specification values can still be chosen (status 0 or 1), which are
	 * selected, and the selected name, price, stock and mShoppingCartForm.inventoryId. It then
	 * rebuilds the children of goods_specifications. valId is used only while nothing is selected.
	 */
	public void initInventoryView(int num, long valId,
								  LinearLayout goods_specifications) {

		MyLog.e("specificationsValIds","========"+specificationsValIds);
		
		if (goodsInventorys.size() > 0) {
			for (int i = 0; i < goodsInventorys.size(); i++) {
				SpecificationsValID = "";

				// Only the first selected value id is passed on. valId stands in when the
				// selection is empty.
				if (specificationsValIds.size() > 0) {

					SpecificationsInventoryView(
							goodsInventorys.get(i),
							specificationsValIds.get(0));

				} else {
					SpecificationsInventoryView(
							goodsInventorys.get(i), valId);
				}

			}// end
			MyLog.e("SpecificationsValIDs", "=========" + SpecificationsValIDs);
			MyLog.e("InventorySupCount", "=========" + InventorySupCount);
			MyLog.e("InventoryPrice", "=========" + InventoryPrice);
			MyLog.e("InventoryID", "=========" + InventoryID);
			

			ids.clear();
			MyLog.e("ValIds", "=========" + specificationsValIds.size() );
			MyLog
					.e("goodsSpecificationsVals", "=========="
							+ goodsSpecificationsVals.size());
			// Cleared before InventoryView adds one view per group, so views don't pile up. With
			// no inventories this branch is skipped and the old views stay.
			goods_specifications.removeAllViews();

			if (goodsSpecificationsVals.size() > 0) {
				//============存取單規格的ID======================
				String id = "";
				
				
				for (int i = 0; i < goodsSpecificationsVals.size(); i++) {
					goodsSpecificationsVals.get(i).index = i;
					if (goodsSpecificationsVals.get(i)
							.getGoodsSpecificationsVals().size() > 0) {

						for (int j = 0; j < goodsSpecificationsVals.get(i)
								.getGoodsSpecificationsVals().size(); j++) {
							// 判断选中的规格是否属于多规格里面的 规格
							if (specificationsValIds.size() > 0) {
								for (int k = 0; k < specificationsValIds
										.size(); k++) {
									if (specificationsValIds.get(k) == goodsSpecificationsVals
											.get(i)
											.getGoodsSpecificationsVals()
											.get(j).getId()) {

										goodsSpecificationsVals.get(i).isNotNull =false;
										

										if (ids.size() > 0) {
											for (int l = 0; l < ids.size(); l++) {
												if (ids.get(l) != i)
													ids.add(new Long(i));
											}
										} else {
											ids.add(new Long(i));
										}
										
										goodsSpecificationsVals
												.get(i)
												.getGoodsSpecificationsVals()
												.get(j).status = 0;
										goodsSpecificationsVals
												.get(i)
												.getGoodsSpecificationsVals()
												.get(j).isNotNull = false;
									
									}
								}
								if (ids.size() > 0)
									removeDuplicate(ids);

							}
						}

					}
				}
				MyLog.e("ids", "=========" + ids);

				// Builds id from the combinations in SpecificationsValIDs that fit the current
				// selection, joined again with "-". Later steps use it to decide which values in
				// other groups stay available.
				if (!TextUtils.isEmpty(SpecificationsValIDs)) {
					if (SpecificationsValIDs.indexOf("-") != -1) {

						String[] paramValues = SpecificationsValIDs.split("-");

						for (int l = 0; l < paramValues.length; l++) {

							if (paramValues[l].indexOf(",") != -1) {
								String[] valIds_ = paramValues[l].split(",");
								int number = 0; // 判断个数是否已经匹配
								int Valstatus = 0;// 判断定义作用域
								for (int m = 0; m < valIds_.length; m++) {

									if (specificationsValIds.size() > 0) {
										if (specificationsValIds.size() > 1) {
											// With more than two groups, a combination is kept
											// only if at least two selected values appear in it.
											// With two groups or fewer, any combination is kept
											// once more than one value is selected. Example:
											// selection [11,22] and three groups keeps "11,22,33"
											// (two hits) and drops "11,44" (one hit).
											if (goodsSpecificationsVals.size() > 2) {
												Valstatus = 1;
											}

											for (int n = 0; n < specificationsValIds
													.size(); n++) {
												if (valIds_[m]
														.equals(""
																+ specificationsValIds
																.get(n))) {
													number++;
												}
											}

										} else {
											for (int n = 0; n < specificationsValIds
													.size(); n++) {
												if (valIds_[m]
														.equals(""
																+ specificationsValIds
																.get(n))) {
													number = 1;
												}
											}
										}

									}

								}
								if (specificationsValIds.size() > 1) {
									if (number >= 2 || Valstatus == 0) {
										id = id
												+ ((id.equals("")) ? paramValues[l]
												: ("-" + paramValues[l]));
									}
								} else {
									// With a single selected value, a combination is kept only if
									// it contains that value.
									if (number == 1) {
										id = id
												+ ((id.equals("")) ? paramValues[l]
												: ("-" + paramValues[l]));
									}
								}
							}

							MyLog.e("選擇中有這個規格所屬的ID組合", "=====多========" + id);
						}
					} else {

						if (SpecificationsValIDs.indexOf(",") != -1) {
							String[] paramValues = SpecificationsValIDs.split(",");
							int number = 0; // 判断个数是否已经匹配
							int Valstatus = 0;// 判断定义作用域
							for (int k = 0; k < paramValues.length; k++) {
								if (specificationsValIds.size() > 0) {
									if (specificationsValIds.size() > 1) {
										if (goodsSpecificationsVals.size() > 2) {
											Valstatus = 1;
										}

										for (int m = 0; m < specificationsValIds
												.size(); m++) {
											if (paramValues[k]
													.equals(""
															+ specificationsValIds
															.get(m))) {
												number++;
											}
										}

									} else {
										for (int m = 0; m < specificationsValIds
												.size(); m++) {
											if (paramValues[k]
													.equals(""
															+ specificationsValIds
															.get(m))) {
												number = 1;
											}
										}
									}

								}

							}

							if (specificationsValIds.size() > 1) {
								if (number >= 2 || Valstatus == 0) {
									id = SpecificationsValIDs;
								}
							} else {
								if (number == 1) {
									id = SpecificationsValIDs;
								}
							}
						}

						MyLog.e("選擇中有這個規格所屬的ID組合", "======單=======" + id);
					}
				}
				// Resets every group flag before the marking pass below, so the flags set while
				// collecting ids carry no weight from here on.
				for (int i = 0; i < goodsSpecificationsVals.size(); i++) {
					goodsSpecificationsVals.get(i).isNotNull = false;

				}
				//==================================建立錯誤的規格ID=====================================================================
				for (int i = 0; i < goodsSpecificationsVals.size(); i++) {
					goodsSpecificationsVals.get(i).index = i;

					if (goodsSpecificationsVals.get(i)
							.getGoodsSpecificationsVals().size() > 0) {
						if (ids.size() > 0) {
							boolean on = false;
							for (int l = 0; l < ids.size(); l++) {
								if (ids.get(l) == i) {
									goodsSpecificationsVals.get(i).isNotNull =true;
									for (int j = 0; j < goodsSpecificationsVals
											.get(i)
											.getGoodsSpecificationsVals()
											.size(); j++) {
										goodsSpecificationsVals.get(i)
												.getGoodsSpecificationsVals()
												.get(j).isNotNull = false;
										goodsSpecificationsVals.get(i)
												.getGoodsSpecificationsVals()
												.get(j).status = 0;
									}

								} else {
									on = true;
								}

							}
							// When every group holds a selected value, the group flag is cleared
							// so its values are checked against id like the other groups.
							if (ids.size() == goodsSpecificationsVals.size()) {
								goodsSpecificationsVals.get(i).isNotNull = false;
								on = true;
							}
							
							if (!goodsSpecificationsVals.get(i).isNotNull) {

								// The value flags are cleared first. A value that matched any
								// combination then keeps status 0, because status 1 is only set
								// while isNotNull is still false. Without this, a later
								// non-matching entry would overwrite an earlier match.
								for (int j = 0; j < goodsSpecificationsVals
										.get(i).getGoodsSpecificationsVals()
										.size(); j++) {
									goodsSpecificationsVals.get(i)
											.getGoodsSpecificationsVals()
											.get(j).isNotNull = false;

								}

								if (on) {
									if (!TextUtils.isEmpty(id)) {
										if (id.indexOf("-") != -1) {
											String[] ids_ = id
													.split("-");
											for (int j = 0; j < ids_.length; j++) {
												String[] ids__ = ids_[j].split(",");
												if (ids__.length > 0) {
													for (int k = 0; k < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); k++) {
														for (int t = 0; t < ids__.length; t++) {
															MyLog.e(
																	"規格",
																	"====多======"
																			+ ids__[t]);
															if (ids__[t].equals(""
																	+ goodsSpecificationsVals
																	.get(
																			i)
																	.getGoodsSpecificationsVals()
																	.get(
																			k)
																	.getId())) {
																MyLog.e(
																		"要對比的規格",
																		"=========="
																				+ ids__[t]);
																goodsSpecificationsVals
																		.get(
																				i)
																		.getGoodsSpecificationsVals()
																		.get(
																				k).isNotNull = true;
																goodsSpecificationsVals
																		.get(
																				i)
																		.getGoodsSpecificationsVals()
																		.get(
																				k).status = 0;

															} else {
																if (!goodsSpecificationsVals
																		.get(
																				i)
																		.getGoodsSpecificationsVals()
																		.get(
																				k).isNotNull) {
																	MyLog
																			.e(
																					"無規格庫存",
																					"=========="
																							+ goodsSpecificationsVals
																							.get(
																									i)
																							.getGoodsSpecificationsVals()
																							.get(
																									k)
																							.getId());
																	goodsSpecificationsVals
																			.get(
																					i)
																			.getGoodsSpecificationsVals()
																			.get(
																					k).status = 1;
																}
															}
														}

													}
												} else {

													for (int k = 0; k < goodsSpecificationsVals
															.get(i)
															.getGoodsSpecificationsVals()
															.size(); k++) {

														if (ids__
																.equals(""
																		+ goodsSpecificationsVals
																		.get(
																				i)
																		.getGoodsSpecificationsVals()
																		.get(
																				k)
																		.getId())) {

															goodsSpecificationsVals
																	.get(i)
																	.getGoodsSpecificationsVals()
																	.get(k).isNotNull = true;

															goodsSpecificationsVals
																	.get(i)
																	.getGoodsSpecificationsVals()
																	.get(k).status = 0;

														} else {
															if (!goodsSpecificationsVals
																	.get(i)
																	.getGoodsSpecificationsVals()
																	.get(k).isNotNull) {
																MyLog
																		.e(
																				"無規格庫存",
																				"=====多====="
																						+ goodsSpecificationsVals
																						.get(
																								i)
																						.getGoodsSpecificationsVals()
																						.get(
																								k)
																						.getId());
																goodsSpecificationsVals
																		.get(
																				i)
																		.getGoodsSpecificationsVals()
																		.get(
																				k).status = 1;
															}
														}

													}
												}
											}
										} else {

											String[] ids_ = id.split(",");
											MyLog.e("未選中", "======單====");
											if (ids_.length > 0) {
												for (int k = 0; k < goodsSpecificationsVals
														.get(i)
														.getGoodsSpecificationsVals()
														.size(); k++) {

													for (int t = 0; t < ids_.length; t++) {
														MyLog.e("規格", "====單======"
																+ ids_[t]);
														if (ids_[t]
																.equals(""
																		+ goodsSpecificationsVals
																		.get(
																				i)
																		.getGoodsSpecificationsVals()
																		.get(
																				k)
																		.getId())) {

															goodsSpecificationsVals
																	.get(i)
																	.getGoodsSpecificationsVals()
																	.get(k).isNotNull = true;

															goodsSpecificationsVals
																	.get(i)
																	.getGoodsSpecificationsVals()
																	.get(k).status = 0;

														} else {
															MyLog
																	.e(
																			"有設置過",
																			"=========="
																					+ goodsSpecificationsVals
																					.get(
																							i)
																					.getGoodsSpecificationsVals()
																					.get(
																							k).isNotNull);
															if (!goodsSpecificationsVals
																	.get(i)
																	.getGoodsSpecificationsVals()
																	.get(k).isNotNull) {
																MyLog
																		.e(
																				"無規格庫存",
																				"====單======"
																						+ goodsSpecificationsVals
																						.get(
																								i)
																						.getGoodsSpecificationsVals()
																						.get(
																								k)
																						.getId());
																goodsSpecificationsVals
																		.get(
																				i)
																		.getGoodsSpecificationsVals()
																		.get(
																				k).status = 1;
															}
														}
													}

												}
											} else {

												for (int k = 0; k < goodsSpecificationsVals
														.get(i)
														.getGoodsSpecificationsVals()
														.size(); k++) {

													if (ids_
															.equals(""
																	+ goodsSpecificationsVals
																	.get(
																			i)
																	.getGoodsSpecificationsVals()
																	.get(
																			k)
																	.getId())) {

														goodsSpecificationsVals
																.get(i)
																.getGoodsSpecificationsVals()
																.get(k).isNotNull = true;

														goodsSpecificationsVals
																.get(i)
																.getGoodsSpecificationsVals()
																.get(k).status = 0;

													} else {
														if (!goodsSpecificationsVals
																.get(i)
																.getGoodsSpecificationsVals()
																.get(k).isNotNull) {

															MyLog
																	.e(
																			"無規格庫存",
																			"=====單====="
																					+ goodsSpecificationsVals
																					.get(
																							i)
																					.getGoodsSpecificationsVals()
																					.get(
																							k)
																					.getId());
															goodsSpecificationsVals
																	.get(i)
																	.getGoodsSpecificationsVals()
																	.get(k).status = 1;

														}
													}
												}

											}
										}

									} else {

										// Nothing fits the selection. Values stay choosable if any
										// combination exists at all, or if there is only one
										// group.
										for (int k = 0; k < goodsSpecificationsVals
												.get(i)
												.getGoodsSpecificationsVals()
												.size(); k++) {
											if (!TextUtils
													.isEmpty(SpecificationsValIDs)) {

												goodsSpecificationsVals
														.get(i)
														.getGoodsSpecificationsVals()
														.get(k).status = 0;
											} else {

												if (goodsSpecificationsVals
														.size() == 1) {
													goodsSpecificationsVals
															.get(i)
															.getGoodsSpecificationsVals()
															.get(k).status = 0;
												} else {

													goodsSpecificationsVals
															.get(i)
															.getGoodsSpecificationsVals()
															.get(k).status = 1;

												}
											}
										}
									}
								}
							}

						} else {

							// No group holds a selected value, so the same rule applies: status 0
							// when combinations exist or there is one group, else 1.
							for (int j = 0; j < goodsSpecificationsVals.get(i)
									.getGoodsSpecificationsVals().size(); j++) {
								if (!TextUtils.isEmpty(SpecificationsValIDs))
									goodsSpecificationsVals.get(i)
											.getGoodsSpecificationsVals()
											.get(j).status = 0;
								else {

									if (goodsSpecificationsVals.size() == 1) {
										goodsSpecificationsVals.get(i)
												.getGoodsSpecificationsVals()
												.get(j).status = 0;
									} else {
										goodsSpecificationsVals.get(i)
												.getGoodsSpecificationsVals()
												.get(j).status = 1;
									}
								}

							}
						}

					}

					// Selection flags are rebuilt from specificationsValIds. name joins the
					// selected value names with "/" in group order, e.g. "Red/XL".
					for (int j = 0; j < goodsSpecificationsVals.get(i)
							.getGoodsSpecificationsVals().size(); j++) {
						goodsSpecificationsVals.get(i)
								.getGoodsSpecificationsVals().get(j)
								.setSelect(false);

						if (specificationsValIds.size() > 0) {
							for (int k = 0; k < specificationsValIds.size(); k++) {

								if (specificationsValIds.get(k) == goodsSpecificationsVals
										.get(i).getGoodsSpecificationsVals()
										.get(j).getId()) {
									name = name
											.equals("") ? goodsSpecificationsVals
											.get(i).getGoodsSpecificationsVals()
											.get(j).getName()
											: name
											+ "/"
											+ goodsSpecificationsVals
											.get(i)
											.getGoodsSpecificationsVals()
											.get(j).getName();
									goodsSpecificationsVals.get(i)
											.getGoodsSpecificationsVals().get(j)
											.setSelect(true);
								}

							}
						} else {

							name = "";
							goodsSpecificationsVals.get(i)
									.getGoodsSpecificationsVals().get(j).status = 0;
						}

					}
				}

				for (int i = 0; i < goodsSpecificationsVals.size(); i++) {
					InventoryView(goodsSpecificationsVals.get(i),
							goods_specifications);
				}

			}// end
			// Price, stock and inventoryId come from the combination that matches the selection.
			// Price, InventorySupCount_ and InventoryID_ must have at least as many entries as
			// ValIds, since index i is read from all of them.
			if (specificationsValIds.size() > 0) {
				if (SpecificationsValIDs.indexOf("-") != -1) {
					String[] ValIds = SpecificationsValIDs.split("-");
					String[] Price = InventoryPrice.split("-");
					String[] InventorySupCount_ = InventorySupCount
							.split("-");
					String[] InventoryID_ = InventoryID.split("-");
					int countId = 0;
					if (ValIds.length > 0) {
						for (int i = 0; i < ValIds.length; i++) {
							if (ValIds[i].indexOf(",") != -1) {
								String[] valIds_ = ValIds[i].split(",");
								if (valIds_.length > 0) {
									int number = 0;
									int status = 0;
									MyLog.e("list", "==========庫存========="
											+ ValIds[i]);
									MyLog.e("specificationsValIds",
											"==========庫存=========" +
											 specificationsValIds);
									// When the selection and the combination have the same length,
									// values are compared by position, so a full match needs the
									// same order. Otherwise, positions from the last selected
									// index on are searched in the whole selection and always
									// count as a partial match. Example: selection [11,22] and
									// "11,22,33" give status 1 and number 1.
									for (int n = 0; n < valIds_.length; n++) {
										
										if(specificationsValIds.size()==valIds_.length){
											if (valIds_[n]
													.equals(""
															+ specificationsValIds
															.get(n))) {
												status = 1;
											} else {
												number = 1;
											}
										}else{
											
											if(n>=specificationsValIds.size() - 1){
												
												for (int n2 = 0; n2 < specificationsValIds
														.size(); n2++) {
													if (valIds_[n]
															.equals(""
																	+ specificationsValIds
																	.get(n2))) {
														status = 1;
													}

												}
												// the trailing values never count as a full match
												number = 1;
											}else{
												if(valIds_[n].equals(""
														+ specificationsValIds
														.get(n))){
													status = 1;
												}else {
													number = 1;
												}
											}
										}
										
									}

									MyLog.e("number", "====庫存====="+number);
									MyLog.e("Valstatus", "===庫存======"+status);
									// number stays 0 only when every position matched.
									if (number == 0) {
										MyLog.e("有全匹配", "===================");
										if (goodsIntegrationsGroups.size() == 0) {
											if (!TextUtils.isEmpty(Price[i])) {
												CountPrice = Double
														.valueOf(Price[i]);
											}
											// Example: feedingsPrice 10 and CountPrice 2.5 show
											// "$12.5". An empty price entry leaves CountPrice at
											// its previous value.
											double totalPrice = feedingsPrice + CountPrice;
											goods_price.setText(Currency + ""
													+ decimalFormat.format(totalPrice));
										}

										if (!TextUtils.isEmpty(InventorySupCount_[i])) {
											countId = Integer
													.valueOf(InventorySupCount_[i]);
										}

										mShoppingCartForm.inventoryId = Long
												.valueOf(InventoryID_[i]);
										// a full match ends the search
										break;
									} else {

										// On a partial match the stock is added to countId and no
										// single inventory is chosen yet, so inventoryId is 0.
										if (status == 1) {

											if (goodsIntegrationsGroups.size() == 0) {
												if (!TextUtils
														.isEmpty(Price[i]))
													CountPrice = Double
															.valueOf(Price[i]);
												double totalPrice = feedingsPrice
														+ CountPrice;
												goods_price
														.setText(Currency
																+ ""
																+ decimalFormat
																.format(totalPrice));
											}

											if (!TextUtils
													.isEmpty(InventorySupCount_[i]))
												countId += Integer
														.valueOf(InventorySupCount_[i]);

											mShoppingCartForm.inventoryId = 0l;
										} else {

											if (goodsIntegrationsGroups.size() == 0) {
												goods_price.setText("0");

											}

											mShoppingCartForm.inventoryId = 0l;
											countId = 0;

										}

									}
								}

							} else {
								// A combination with one value matches when that value is anywhere
								// in the selection.
								int status = 0;
								for (int m = 0; m < specificationsValIds
										.size(); m++) {
									if (ValIds[i]
											.equals(""
													+ specificationsValIds
													.get(m))) {
										status = 1;
									}
								}
								if (status == 1) {
									if (goodsIntegrationsGroups.size() == 0) {
										if (!TextUtils.isEmpty(Price[i])) {
											CountPrice = Double
													.valueOf(Price[i]);
										}
										double totalPrice = feedingsPrice + CountPrice;
										goods_price.setText(Currency + ""
												+ decimalFormat.format(totalPrice));

									}
									if (!TextUtils.isEmpty(InventorySupCount_[i])) {
										countId = Integer
												.valueOf(InventorySupCount_[i]);
									}
									mShoppingCartForm.inventoryId = Long
											.valueOf(InventoryID_[i]);

								} else {

									if (goodsIntegrationsGroups.size() == 0) {
										goods_price.setText("0");
									}
									mShoppingCartForm.inventoryId = 0l;
									countId = 0;
								}
							}

						}// end for

						// Stock goes to supCount_Inventorys for integration goods and to supCount
						// otherwise. The same split decides whether goods_price is touched at all.
						if (goodsIntegrationsGroups.size() > 0) {
							supCount_Inventorys = countId;
						} else {
							supCount = countId;
						}
					}

				} else {
					// A single combination uses the Inventory* strings whole. Here
					// InventorySupCount and InventoryID must be numeric, or Integer.valueOf and
					// Long.valueOf throw NumberFormatException.
					if (!TextUtils.isEmpty(SpecificationsValIDs)) {
						if (SpecificationsValIDs.indexOf(",") != -1) {
							String[] valIds_ = SpecificationsValIDs.split(",");
							if (valIds_.length > 0) {
								int number = 0;
								int status = 0;
								for (int n = 0; n < valIds_.length; n++) {
									if(specificationsValIds.size()==valIds_.length){
										if (valIds_[n]
												.equals(""
														+ specificationsValIds
														.get(n))) {
											status = 1;
										} else {
											number = 1;
										}
									}else{
										
										if(n>=specificationsValIds.size() - 1){
											
											for (int n2 = 0; n2 < specificationsValIds
													.size(); n2++) {
												if (valIds_[n]
														.equals(""
																+ specificationsValIds
																.get(n2))) {
													status = 1;
												}

											}
											// the trailing values never count as a full match
											number = 1;
										}else{
											if(valIds_[n].equals(""
													+ specificationsValIds
													.get(n))){
												status = 1;
											}else {
												number = 1;
											}
										}
									}

								}
								if (number == 0) {
									if (goodsIntegrationsGroups.size() == 0) {
										if (!TextUtils
												.isEmpty(InventoryPrice))
											CountPrice = Double
													.valueOf(InventoryPrice);
										double totalPrice = feedingsPrice
												+ CountPrice;
										goods_price.setText(Currency + ""
												+ decimalFormat
												.format(totalPrice));
									}
									if (goodsIntegrationsGroups.size() > 0) {
										supCount_Inventorys = Integer
												.valueOf(InventorySupCount);
									} else {
										supCount = Integer
												.valueOf(InventorySupCount);
									}

									mShoppingCartForm.inventoryId = Long
											.valueOf(InventoryID);
								} else {

									if (status == 1) {
										if (goodsIntegrationsGroups.size() == 0) {

											if (!TextUtils
													.isEmpty(InventoryPrice))
												CountPrice = Double
														.valueOf(InventoryPrice);
											double totalPrice = feedingsPrice
													+ CountPrice;
											goods_price
													.setText(Currency
															+ ""
															+ decimalFormat
															.format(totalPrice));
										}
										if (goodsIntegrationsGroups.size() > 0) {
											supCount_Inventorys = Integer
													.valueOf(InventorySupCount);
										} else {
											supCount = Integer
													.valueOf(InventorySupCount);
										}

										mShoppingCartForm.inventoryId = Long
												.valueOf(InventoryID);
									} else {

										if (goodsIntegrationsGroups.size() == 0) {
											goods_price.setText("0");

										}

										if (goodsIntegrationsGroups.size() > 0) {
											supCount_Inventorys = 0;
										} else {
											supCount = 0;
										}
										mShoppingCartForm.inventoryId = 0l;

									}

								}

							}

						} else {

							if (!TextUtils.isEmpty(SpecificationsValIDs)) {

								for (int m = 0; m < specificationsValIds.size(); m++) {
									if (SpecificationsValIDs
											.equals(""
													+ specificationsValIds
													.get(m))) {
										if (goodsIntegrationsGroups.size() == 0) {
											if (!TextUtils
													.isEmpty(InventoryPrice))
												CountPrice = Double
														.valueOf(InventoryPrice);
											double totalPrice = feedingsPrice
													+ CountPrice;
											goods_price
													.setText(Currency
															+ ""
															+ decimalFormat
															.format(totalPrice));
										}
										if (goodsIntegrationsGroups.size() > 0) {
											supCount_Inventorys = Integer
													.valueOf(InventorySupCount);
										} else {
											supCount = Integer
													.valueOf(InventorySupCount);
										}

										mShoppingCartForm.inventoryId = Long
												.valueOf(InventoryID);
									} else {

										if (goodsIntegrationsGroups.size() == 0) {
											goods_price.setText("0");
										}

										if (goodsIntegrationsGroups.size() > 0) {
											supCount_Inventorys = 0;
										} else {
											supCount = 0;
										}
										mShoppingCartForm.inventoryId = 0l;
									}

								}

							}

						}

					}
				}

			} else {

				// With no selection there is no stock to show.
				if (goodsIntegrationsGroups.size() > 0) {
					supCount_Inventorys = 0;
				} else {
					supCount = 0;
				}
			}

			if (goodsIntegrationsGroups.size() == 0) {
				// The hint reads like "Red/XL/ 庫存:5" once something is selected. Without a
				// selection the base price feedingsPrice + CountPrice is shown and the hint is
				// cleared.
				if (!TextUtils.isEmpty(name)) {
					goods_select.setText(name + "/ 庫存:" + supCount);
				} else {

					double totalPrice = feedingsPrice + CountPrice;
					goods_price.setText(Currency + ""
							+ decimalFormat.format(totalPrice));

					goods_select.setText("");
				}

			} else {
				// The add price is shown only after a full match has set inventoryId above 0. If
				// several entries share that id, the last one wins. A price of 0 or less clears
				// the text.
				if (addPrices.size() > 0
						&& mShoppingCartForm.inventoryId > 0
						&& goods_addPrice != null) {

					addPrice = 0;
					for (int i = 0; i < addPrices.size(); i++) {
						if (mShoppingCartForm.inventoryId == addPrices
								.get(i).getId())
							addPrice = addPrices.get(i).getPrice_();
					}
					if (addPrice > 0) {
						goods_addPrice.setText(Currency
								+ decimalFormat.format(addPrice) + "");
					} else {
						goods_addPrice.setText("");
					}

				}
			}

		} else {

			// Without inventories, the first selected value id is used directly as the inventory
			// id, and the stock is 0.
			if (specificationsValIds.size() > 0)
				mShoppingCartForm.inventoryId = specificationsValIds.get(0);
			else
				mShoppingCartForm.inventoryId = 0l;
			if (goodsIntegrationsGroups.size() > 0) {
				supCount_Inventorys = 0;
			} else {
				supCount = 0;
			}
		}

	}

}
