package com.lannoro.yp.activity;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.ShoppingCartForm;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the spec selection, price and stock state that initInventoryView reads and rewrites.
 */
public class StoreActivity extends CustomActivity {
	private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
	private TextView goods_select, goods_addPrice, goods_price;
	private List<BeanPurchaseServices> goodsSpecificationsVals = new ArrayList<BeanPurchaseServices>(),
			goodsIntegrationsGroups = new ArrayList<BeanPurchaseServices>();
	/**
	 * "0.##" drops trailing zeros and keeps at most two decimals: 12.0 shows "12", and 3.456 shows
	 * "3.46".
	 */
	private DecimalFormat decimalFormat = new DecimalFormat("0.##");
	private List<Long> specificationsValIds = new ArrayList<Long>();
	/**
	 * supCount holds stock when goodsIntegrationsGroups is empty; supCount_Inventorys holds it
	 * otherwise.
	 */
	private int supCount = 0;
	private String Currency = "$";
	private double feedingsPrice = 0, CountPrice = 0;
	private List<BeanPurchaseServices> goodsInventorys = new ArrayList<BeanPurchaseServices>(),
			addPrices = new ArrayList<BeanPurchaseServices>();
	private double addPrice = 0;
	private int supCount_Inventorys = 0;
	private List<Long> ids = new ArrayList<Long>();
	/**
	 * The inventory strings are read as combinations separated by "-", with IDs inside one
	 * combination separated by ",", e.g. "11,21-12,21". InventoryPrice, InventorySupCount and
	 * InventoryID are split on "-" in the same order.
	 */
	String SpecificationsValID = "", SpecificationsValIDs = "", name = "", InventoryID = "", InventorySupCount = "", InventoryPrice = "";

	/**
	 * 獲取庫存的不同組合
	 *
	 * @param goodsSpecificationsValId 單規格ID
	 */
	public void initInventoryView(int Position, long goodsSpecificationsValId,
								  LinearLayout goods_specifications) {

		MyLog.e("specificationsValIds", "========" + specificationsValIds);
		if (goodsInventorys.size() > 0) {
			for (int a = 0; a < goodsInventorys.size(); a++) {
				// Reset for each inventory before SpecificationsInventoryView handles it.
				SpecificationsValID = "";
				if (specificationsValIds.size() > 0) {
					// Once anything is selected, the first selected ID replaces
					// goodsSpecificationsValId for every inventory.
					SpecificationsInventoryView(goodsInventorys.get(a), specificationsValIds.get(0).longValue());
				} else {
					SpecificationsInventoryView(goodsInventorys.get(a), goodsSpecificationsValId);
				}

			}
			MyLog.e("SpecificationsValIDs", "=========" + SpecificationsValIDs);
			MyLog.e("InventorySupCount", "=========" + InventorySupCount);
			MyLog.e("InventoryPrice", "=========" + InventoryPrice);
			MyLog.e("InventoryID", "=========" + InventoryID);
			// ids is rebuilt on each call from the current selection.
			ids.clear();
			MyLog.e("ValIds", "=========" + specificationsValIds.size());
			MyLog.e("goodsSpecificationsVals", "==========" + goodsSpecificationsVals.size());
			// Views are refilled only inside the block below, so with no spec groups the container
			// stays empty.
			goods_specifications.removeAllViews();
			if (goodsSpecificationsVals.size() > 0) {

				for (int a = 0; a < goodsSpecificationsVals.size(); a++) {
					/**設定不是空判定*/
					goodsSpecificationsVals.get(a).index = a;
					if (goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().size() > 0) {
						for (int b = 0; b < goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().size(); b++) {
							if (specificationsValIds.size() > 0) {
								for (int c = 0; c < specificationsValIds.size(); c++) {
									if (specificationsValIds.get(c).longValue() == goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(b).getId()) {
										goodsSpecificationsVals.get(a).isNotNull = false;
										// This may append a several times while walking ids.
										// removeDuplicate is then called on the list after each
										// value is checked.
										if (ids.size() > 0) {
											for (int p = 0; p < ids.size(); p++) {
												if (ids.get(p).longValue() != a) {
													ids.add((long) a);
												}
											}
										} else {
											ids.add((long) a);
										}
										/**去除選中的*/
										goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(b).status = 0;
										goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(b).isNotNull = false;
									}

								}
								if (ids.size() > 0) {
									removeDuplicate(ids);
								}
							}


						}
					}
				}
				MyLog.e("ids", "=========" + ids);

				/**獲取目前已選中的規格組數*/
				String dotStatus, keyu;
				dotStatus = "";
				if (!TextUtils.isEmpty(SpecificationsValIDs)) {

					if (SpecificationsValIDs.indexOf("-") != -1) {
						String[] Options = SpecificationsValIDs.split("-");
						for (int j = 0; j < Options.length; j++) {
							int count = 0;
							int Dot = 0;
							// A combination with no "," is never added to dotStatus in this
							// branch.
							if (Options[j].indexOf(",") != -1) {
								String[] OptionsV = Options[j].split(",");
								/**如果大於一個*/
								for (int a = 0; a < OptionsV.length; a++) {
									if (specificationsValIds.size() > 0) {
										if (specificationsValIds.size() > 1) {
											if (goodsSpecificationsVals.size() > 2) {
												Dot = 1;
											}
											for (int b = 0; b < specificationsValIds.size(); b++) {
												keyu = "" + specificationsValIds.get(b);
												if (OptionsV[a].equals(keyu)) {
													count++;
												}
											}
										} else {
											for (int b = 0; b < specificationsValIds.size(); b++) {
												keyu = "" + specificationsValIds.get(b);
												if (OptionsV[a].equals(keyu)) {
													count = 1;
												}
											}
										}

									}
								}
								// With two or more selections, a combination is kept when it holds
								// at least two selected IDs. When there are at most two spec
								// groups (Dot stays 0), any combination is kept. With one
								// selection, a combination is kept only if it holds that ID.
								// Example: "11,21-12,21" with selection [11] gives dotStatus
								// "11,21".
								if (specificationsValIds.size() > 1) {
									if (count >= 2) {
										/**完全配準*/
										if (dotStatus.equals("")) {
											dotStatus = Options[j];
										} else {
											dotStatus = dotStatus + "-" + Options[j];
										}
									} else {
										if (Dot == 0) {
											if (dotStatus.equals("")) {
												dotStatus = Options[j];
											} else {
												dotStatus = dotStatus + "-" + Options[j];
											}
										}
									}
								} else {
									if (count == 1) {
										if (dotStatus.equals("")) {
											dotStatus = Options[j];
										} else {
											dotStatus = dotStatus + "-" + Options[j];
										}
									}
								}
							}
							MyLog.e("選擇中有這個規格所屬的ID組合", "=====多========" + dotStatus);
						}
					} else {
						int count = 0;
						if (SpecificationsValIDs.indexOf(",") != -1) {
							int DotUpper = 0;
							String[] Options = SpecificationsValIDs.split(",");
							for (int k = 0; k < Options.length; k++) {
								if (specificationsValIds.size() > 0) {
									if (specificationsValIds.size() > 1) {
										if (goodsSpecificationsVals.size() > 2) {
											DotUpper = 1;
										}
										for (int c = 0; c < specificationsValIds.size(); c++) {
											keyu = "" + specificationsValIds.get(c);
											if (Options[k].equals(keyu)) {
												count++;
											}
										}
									} else {
										for (int c = 0; c < specificationsValIds.size(); c++) {
											keyu = "" + specificationsValIds.get(c);
											if (Options[k].equals(keyu)) {
												count = 1;
											}
										}
									}

								}

							}

							if (specificationsValIds.size() > 1) {
								if (count >= 2) {
									/**完全配準*/
									dotStatus = SpecificationsValIDs;
								} else {
									if (DotUpper == 0) {
										dotStatus = SpecificationsValIDs;
									}
								}
							} else {
								if (count == 1) {
									dotStatus = SpecificationsValIDs;
								}
							}
						}
						MyLog.e("選擇中有這個規格所屬的ID組合", "======單=======" + dotStatus);
					}

				}


				/**循環遍歷目前最大組數*/
				for (int a = 0; a < goodsSpecificationsVals.size(); a++) {
					goodsSpecificationsVals.get(a).isNotNull = false;
				}
				for (int a = 0; a < goodsSpecificationsVals.size(); a++) {
					/**設定不是空判定*/
					goodsSpecificationsVals.get(a).index = a;
					if (goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().size() > 0) {
						if (ids.size() > 0) {
							/**組裝李組數*/
							boolean bRules = false;
							for (int b = 0; b < ids.size(); b++) {
								// Groups holding a selected value get every value reset to status
								// 0 and skip the combination filter below.
								if (ids.get(b).longValue() == a) {
									goodsSpecificationsVals.get(a).isNotNull = true;
									for (int c = 0; c < goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().size(); c++) {
										goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(c).isNotNull = false;
										goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(c).status = 0;
									}
								} else {
									bRules = true;
								}
							}
							// When every group has a selection, no group is skipped, and each is
							// filtered against dotStatus instead.
							if (ids.size() == goodsSpecificationsVals.size()) {
								goodsSpecificationsVals.get(a).isNotNull = false;
								bRules = true;
							}
							if (goodsSpecificationsVals.get(a).isNotNull == false) {
								// Cleared before the scan. Once a value matches a combination, its
								// isNotNull becomes true, and that keeps a later non-matching
								// combination from setting its status to 1.
								for (int f = 0; f < goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().size(); f++) {
									goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(f).isNotNull = false;
								}
								/**全盤掃瞄*/
								if (bRules == true) {
									if (!TextUtils.isEmpty(dotStatus)) {

										if (dotStatus.indexOf("-") != -1) {
											String aRgument[] = dotStatus.split("-");
											/**配合上克依元過濾*/
											for (int b = 0; b < aRgument.length; b++) {
												String p[] = aRgument[b].split(",");
												if (p.length > 0) {
													for (int c = 0; c < goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().size(); c++) {
														for (int d = 0; d < p.length; d++) {
															/**等轉換的ID*/
															MyLog.e("規格", "====多======" + p[d]);
															if (p[d].equals("" + goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(c).getId())) {
																MyLog.e("要對比的規格", "==========" + p[d]);
																goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(c).isNotNull = true;
																goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(c).status = 0;
															} else {
																if (goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(c).isNotNull == false) {
																	MyLog.e("無規格庫存", "==========" + goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(c).getId());
																	goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(c).status = 1;
																}
															}
														}

													}
												} else {

													for (int c = 0; c < goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().size(); c++) {
														if (p.equals("" + goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(c).getId())) {
															goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(c).isNotNull = true;
															goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(c).status = 0;
														} else {
															if (goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(c).isNotNull == false) {
																MyLog.e("無規格庫存", "=====多=====" + goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(c).getId());
																goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(c).status = 1;
															}
														}
													}

												}
											}

										} else {
											String p[] = dotStatus.split(",");
											MyLog.e("未選中", "======單====");
											if (p.length > 0) {
												for (int c = 0; c < goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().size(); c++) {
													for (int b = 0; b < p.length; b++) {
														MyLog.e("規格", "====單======" + p[b]);
														if (p[b].equals("" + goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(c).getId())) {
															goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(c).isNotNull = true;
															goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(c).status = 0;
														} else {
															MyLog.e("有設置過", "==========" + goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(c).isNotNull);
															if (goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(c).isNotNull == false) {
																MyLog.e("無規格庫存", "====單======" + goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(c).getId());
																goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(c).status = 1;
															}
														}
													}

												}
											} else {
												for (int c = 0; c < goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().size(); c++) {
													if (p.equals("" + goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(c).getId())) {
														goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(c).isNotNull = true;
														goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(c).status = 0;
													} else {
														if (goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(c).isNotNull == false) {
															MyLog.e("無規格庫存", "=====單=====" + goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(c).getId());
															goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(c).status = 1;
														}
													}
												}
											}
										}
									} else {
										// No combination matched. Values get status 0 if
										// SpecificationsValIDs has text. Otherwise they get 0 only
										// when there is a single spec group, and 1 in every other
										// case.
										for (int c = 0; c < goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().size(); c++) {
											if (!TextUtils.isEmpty(SpecificationsValIDs)) {
												goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(c).status = 0;
											} else {
												/**沒有選中任何規格時依在場第一個是白色有庫存*/
												if (goodsSpecificationsVals.size() == 1) {
													goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(c).status = 0;
												} else {
													goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(c).status = 1;
												}
											}

										}
									}
								}

							}
						} else {
							/**沒有選中任何規格時依在場第一個是白色有庫存*/
							for (int c = 0; c < goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().size(); c++) {
								if (!TextUtils.isEmpty(SpecificationsValIDs)) {
									goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(c).status = 0;
								} else {
									/**沒有選中任何規格時依在場第一個是白色有庫存*/
									if (goodsSpecificationsVals.size() == 1) {
										goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(c).status = 0;
									} else {
										goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(c).status = 1;
									}
								}

							}
						}

						/**選中的*/
						for (int b = 0; b < goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().size(); b++) {
							// Cleared first so values selected on an earlier call lose their mark
							// before the current selection is applied.
							goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(b).setSelect(false);
							if (specificationsValIds.size() > 0) {
								for (int c = 0; c < specificationsValIds.size(); c++) {
									if (specificationsValIds.get(c).longValue() == goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(b).getId()) {
										// name joins selected value names with "/", e.g. "Red"
										// then "Red/XL". It is cleared only when nothing is
										// selected.
										name = name.equals("") ? goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(b).getName() : name + "/" + goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(b).getName();
										goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(b).setSelect(true);
									}

								}
							} else {
								name = "";
								goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(b).status = 0;
							}

						}

					}
				}
				// Rows are re-added one per group in list order after removeAllViews above.
				for (int a = 0; a < goodsSpecificationsVals.size(); a++) {
					InventoryView(goodsSpecificationsVals.get(a), goods_specifications);
				}
			}
			if (specificationsValIds.size() > 0) {
				if (SpecificationsValIDs.indexOf("-") != -1) {
					/**獲取組合到了那一層了*/
					String Opt[] = SpecificationsValIDs.split("-");
					// Entry a of the price, stock and ID strings belongs to combination Opt[a], so
					// all four strings must split on "-" in the same order. A shorter one makes
					// IP[a], SUPC[a] or II[a] throw ArrayIndexOutOfBoundsException.
					String IP[] = InventoryPrice.split("-");
					String SUPC[] = InventorySupCount.split("-");
					String II[] = InventoryID.split("-");
					if (Opt.length > 0) {
						int count = 0;
						for (int a = 0; a < Opt.length; a++) {
							if (Opt[a].indexOf(",") != -1) {
								String OptV[] = Opt[a].split(",");
								if (OptV.length > 0) {
									MyLog.e("list", "==========庫存=========" + Opt[a]);
									MyLog.e("specificationsValIds", "==========庫存=========" + specificationsValIds);
									int number = 0;
									int status = 0;
									// With as many selections as IDs in the combination, the test
									// is by position: status becomes 1 if any position matches,
									// and number becomes 1 if any position differs. With fewer
									// selections, positions from the last selected index on are
									// matched against any selected ID and always set number. So
									// number stays 0 only on a full positional match.
									for (int b = 0; b < OptV.length; b++) {
										if (specificationsValIds.size() == OptV.length) {
											String keyu = "" + specificationsValIds.get(b);
											if (OptV[b].equals(keyu)) {
												status = 1;
											} else {
												number = 1;
											}
										} else {
											/**最後一位無配準文字*/
											if (b >= specificationsValIds.size() - 1) {
												for (int g = 0; g < specificationsValIds.size(); g++) {
													String keyu = "" + specificationsValIds.get(g);
													if (OptV[b].equals(keyu)) {
														status = 1;
													}
												}
												number = 1;
											} else {
												if (OptV[b].equals("" + specificationsValIds.get(b))) {
													status = 1;
												} else {
													number = 1;
												}
											}
										}
									}
									MyLog.e("number", "====庫存=====" + number);
									MyLog.e("Valstatus", "===庫存======" + status);
									// number 0 means every position matched. That combination's
									// price, stock and inventory ID are taken, and the search
									// stops.
									if (number == 0) {
										MyLog.e("有全匹配", "===================");
										if (goodsIntegrationsGroups.size() == 0) {
											if (!TextUtils.isEmpty(IP[a])) {
												// CountPrice keeps its previous value when the price
												// entry is empty. The shown price is feedingsPrice +
												// CountPrice; for example, 2 + 10.5 shows "$12.5".
												CountPrice = Double.valueOf(IP[a]);
											}
											double prices = feedingsPrice + CountPrice;
											goods_price.setText(Currency + decimalFormat.format(prices));
										}
										if (!TextUtils.isEmpty(SUPC[a])) {
											count = Integer.valueOf(SUPC[a]);
										}
										mShoppingCartForm.inventoryId = Long.valueOf(II[a]);
										/**全匹配時結束搜尋*/
										break;
									} else {

										// A partial match adds its stock to count and leaves
										// inventoryId at 0. Example: selection [11], combinations
										// "12,21-11,21-11,22" and stock "5-3-4" give count 0, then
										// 3, then 7. A non-matching combination after partial ones
										// resets count to 0.
										if (status == 1) {
											if (goodsIntegrationsGroups.size() == 0) {
												if (!TextUtils.isEmpty(IP[a])) {
													CountPrice = Double.valueOf(IP[a]);
												}
												double prices = feedingsPrice + CountPrice;
												goods_price.setText(Currency + decimalFormat.format(prices));
											}
											if (!TextUtils.isEmpty(SUPC[a])) {
												count += Integer.valueOf(SUPC[a]);
											}
											mShoppingCartForm.inventoryId = 0l;
										} else {
											if (goodsIntegrationsGroups.size() == 0) {
												goods_price.setText("0");
											}
											count = 0;
											mShoppingCartForm.inventoryId = 0l;
										}
									}
								}
							} else {
								int number = 0;
								for (int b = 0; b < specificationsValIds.size(); b++) {
									String keyu = "" + specificationsValIds.get(b);
									if (Opt[a].equals(keyu)) {
										number = 1;
									}
								}
								if (number == 1) {
									if (goodsIntegrationsGroups.size() == 0) {
										if (!TextUtils.isEmpty(IP[a])) {
											CountPrice = Double.valueOf(IP[a]);
										}
										double prices = feedingsPrice + CountPrice;
										goods_price.setText(Currency + decimalFormat.format(prices));
									}
									if (!TextUtils.isEmpty(SUPC[a])) {
										count = Integer.valueOf(SUPC[a]);
									}
									mShoppingCartForm.inventoryId = Long.valueOf(II[a]);
								} else {
									if (goodsIntegrationsGroups.size() == 0) {
										goods_price.setText("0");
									}
									count = 0;
									mShoppingCartForm.inventoryId = 0l;
								}
							}
						}
						// Stock goes to supCount_Inventorys when integration groups exist, else to
						// supCount. The price label is written only when goodsIntegrationsGroups
						// is empty.
						if (goodsIntegrationsGroups.size() > 0) {
							supCount_Inventorys = count;
						} else {
							supCount = count;
						}
					}
				} else {

					if (!TextUtils.isEmpty(SpecificationsValIDs)) {
						if (SpecificationsValIDs.indexOf(",") != -1) {
							String Opt[] = SpecificationsValIDs.split(",");
							if (Opt.length > 0) {

								int number = 0;
								int status = 0;
								for (int p = 0; p < Opt.length; p++) {

									if (specificationsValIds.size() == Opt.length) {
										String keyu = "" + specificationsValIds.get(p);
										if (Opt[p].equals(keyu)) {
											status = 1;
										} else {
											number = 1;
										}
									} else {
										/**如果已選中的規格數少於檢測的最後一位文字是否對照*/
										if (p >= specificationsValIds.size() - 1) {
											for (int a = 0; a < specificationsValIds.size(); a++) {
												String keyu = "" + specificationsValIds.get(a);
												if (Opt[p].equals(keyu)) {
													status = 1;
												}
											}
											number = 1;
										} else {
											/**不完全匹配有此意思*/
											if (Opt[p].equals("" + specificationsValIds.get(p))) {
												status = 1;
											} else {
												number = 1;
											}

										}
									}


								}
								/**檢測是否有匹配到*/
								if (number == 0 || status == 1) {
									if (goodsIntegrationsGroups.size() == 0) {
										if (!TextUtils.isEmpty(InventoryPrice)) {
											CountPrice = Double.valueOf(InventoryPrice);
										}
										double prices = feedingsPrice + CountPrice;
										goods_price.setText(Currency + decimalFormat.format(prices));
									}
									if (goodsIntegrationsGroups.size() > 0) {
										// InventorySupCount and InventoryID must hold plain
										// integers here. Integer.valueOf and Long.valueOf throw
										// NumberFormatException on an empty or non-numeric string.
										supCount_Inventorys = Integer.valueOf(InventorySupCount);
									} else {
										supCount = Integer.valueOf(InventorySupCount);
									}
									mShoppingCartForm.inventoryId = Long.valueOf(InventoryID);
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
						} else {
							if (!TextUtils.isEmpty(SpecificationsValIDs)) {
								// Each pass overwrites price, stock and inventoryId, so the last
								// selected ID decides the result.
								for (int a = 0; a < specificationsValIds.size(); a++) {
									if (SpecificationsValIDs.equals("" + String.valueOf(specificationsValIds.get(a)))) {
										if (goodsIntegrationsGroups.size() == 0) {
											if (!TextUtils.isEmpty(InventoryPrice)) {
												CountPrice = Double.valueOf(InventoryPrice);
											}
											double prices = feedingsPrice + CountPrice;
											goods_price.setText(Currency + decimalFormat.format(prices));
										}
										if (goodsIntegrationsGroups.size() > 0) {
											supCount_Inventorys = Integer.valueOf(InventorySupCount);
										} else {
											supCount = Integer.valueOf(InventorySupCount);
										}
										mShoppingCartForm.inventoryId = Long.valueOf(InventoryID);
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
				if (goodsIntegrationsGroups.size() > 0) {
					supCount_Inventorys = 0;
				} else {
					supCount = 0;
				}
			}

			if (goodsIntegrationsGroups.size() == 0) {
				if (!TextUtils.isEmpty(name)) {
					goods_select.setText(name + "/ 庫存:" + supCount);
				} else {
					// With no selected names, the label falls back to feedingsPrice plus the last
					// CountPrice.
					double prices = feedingsPrice + CountPrice;
					goods_price.setText(Currency + decimalFormat.format(prices));
					goods_select.setText("");
				}
			} else {
				if (addPrices.size() > 0) {
					// The extra price is looked up only for a resolved inventory ID above 0. The
					// last addPrices entry with that ID wins, and a price of 0 clears the label.
					if (mShoppingCartForm.inventoryId > 0) {

						if (goods_addPrice != null) {
							double prices = 0;
							for (int a = 0; a < addPrices.size(); a++) {
								if (mShoppingCartForm.inventoryId == addPrices.get(a).getId()) {
									prices = addPrices.get(a).getPrice_();
								}
							}
							addPrice = prices;
							if (addPrice > 0) {
								goods_addPrice.setText(Currency + decimalFormat.format(addPrice) + "");
							} else {
								goods_addPrice.setText("");
							}
						}
					}
				}
			}
		} else {
			// With no inventory combinations, inventoryId takes the first selected value ID, or 0,
			// and stock becomes 0.
			if (specificationsValIds.size() > 0) {
				mShoppingCartForm.inventoryId = specificationsValIds.get(0).longValue();
			} else {
				mShoppingCartForm.inventoryId = 0;
			}

			if (goodsIntegrationsGroups.size() > 0) {
				supCount_Inventorys = 0;
			} else {
				supCount = 0;
			}

		}
	}

}
