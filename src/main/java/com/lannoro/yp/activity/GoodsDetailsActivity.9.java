package com.lannoro.yp.activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.NestedScrollActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.ui.ScrollForeverTextView;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;
import com.lannoro.yp.util.ZXingUtils;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsDetailsActivity extends NestedScrollActivity {
	/**
	 * Read by the week-name lookup in getGoodsDetail, so it must be set before a response with
	 * purchase times arrives.
	 */
	public static Context context;

	@BindView(R.id.store_tv_level)
	TextView store_tv_level;
	@BindView(R.id.store_difference_tv)
	ScrollForeverTextView store_difference_tv;//商家差異化
	@BindView(R.id.store_tv_levelAlias)
	TextView store_tv_levelAlias;//商家小標籤
	@BindView(R.id.store_tv_levelName)
	TextView store_tv_levelName;//商家小標籤
	@BindView(R.id.goods_code_tv)
	TextView goods_code_tv;//商品編號
	@BindView(R.id.goods_isShowUPC_iv)
	ImageView goods_isShowUPC_iv;//商品條碼圖片
	@BindView(R.id.goods_isShowUPC_tv)
	TextView goods_isShowUPC_tv;//商品條碼
	@BindView(R.id.goods_isShowUPC_layout)
	LinearLayout goods_isShowUPC_layout;//商品條碼

	@BindView(R.id.goods_isShowQRCODE_iv)
	ImageView goods_isShowQRCODE_iv;//商品二維碼圖片/商品條碼
	@BindView(R.id.goods_isShowQRCODE_tv)
	TextView goods_isShowQRCODE_tv;//商品二維碼/商品條碼
	@BindView(R.id.goods_isShowQRCODE_layout)
	LinearLayout goods_isShowQRCODE_layout;//商品二維碼/商品條碼
	@BindView(R.id.goods_tv_activeSpecialOffer)
	ImageView goods_tv_activeSpecialOffer;//特價標籤
	@BindView(R.id.goods_description_tv)
	WebView goods_description_tv;//內容

	@BindView(R.id.goods_description_tv_)
	TextView goods_description_tv_;

	@BindView(R.id.store_level_layout)
	LinearLayout store_level_layout;//商家VIP層級
	@BindView(R.id.shops_vip_join_layout)
	RelativeLayout shops_vip_join_layout;//前往入會
	@BindView(R.id.shops_vip_layout)
	LinearLayout shops_vip_layout;//顯示會員層級、折扣
	@BindView(R.id.goods_tv_vip)
	TextView goods_tv_vip;//入會即享
	@BindView(R.id.goods_tv_vip2)
	TextView goods_tv_vip2;//會員折扣價
	@BindView(R.id.goods_tv_hour2)
	TextView goods_tv_hour2;
	@BindView(R.id.goods_tv_Appointment)
	TextView goods_tv_Appointment;//需約
	@BindView(R.id.goods_tv_LimitQuantity)
	TextView goods_tv_LimitQuantity;//限購提示
	@BindView(R.id.goods_tv_hour)
	LinearLayout goods_tv_hour;//可售時段
	@BindView(R.id.goods_hour_layout)
	LinearLayout goods_hour_layout;//可售時段
	@BindView(R.id.goods_iv_sldOut)
	ImageView goods_iv_sldOut;//售罄/下架

	@BindView(R.id.slide_layout)
	View slideLayout;
	@BindView(R.id.goods_tv_shopping)
	TextView goods_tv_shopping;
	@BindView(R.id.goods_Price_tv)
	TextView goods_Price_tv;
	@BindView(R.id.goods_tv_priceType_)
	TextView goods_tv_priceType_;
	@BindView(R.id.goods_oldePrice_tv)
	TextView goods_oldePrice_tv;
	@BindView(R.id.goods_tv_name)
	TextView goods_tv_name;
	@BindView(R.id.goods_row_layout)
	RowLayout goods_row_layout;
	@BindView(R.id.goods_freight_layout)
	LinearLayout goods_freight_layout;
	@BindView(R.id.goods_box_tv)
	TextView goods_box_tv;
	@BindView(R.id.goods_freight_tv)
	TextView goods_freight_tv;

	/**
	 * This field is set from the goods' nested shops object once a response arrives.
	 */
	private BeanPorcelainsGroups shops;

	private JSONObject goods;
	private ArrayList<String> photos;
	private String businessId = "";
	private boolean isPurchase;
	private boolean infiniteInventory;
	private String goodsType;
	private String image;
	private String description;
	private boolean inventory;
	private String priceType;
	private String phone;
	private ResourceApi mResourceApi;
	private String h5Path;
	private String appletsPath;
	private int supCount = 0;
	private String purchaseOpenHours;
	private int LimitQuantity;
	private int orderLimitQuantity;
	private boolean isAllSpecifications;
	JSONObject shopsMemberBase, shopsMember;
	private boolean isActiveGoodsFeedingGroup=false;

	/**
	 * Loads the goods named by the "ID" intent extra and fills every section of the page from the
	 * response. Nothing is shown when obj or goods is missing.
	 */
	public void getGoodsDetail() {
		mResourceApi.getNewGoodsDetail(token, getIntent().getStringExtra("ID"), new JSONObjectCallback() {
			@Override
			public void onError(Throwable e) {
				// The progress dialog is hidden on error and again on finish.
				hideProgressDialog();
			}

			@Override
			public void onFinish() {
				super.onFinish();
				hideProgressDialog();
			}

			@Override
			public void onResponse(JSONObject response) {
				MyLog.e("response", "=====商品詳情=======" + response);
				JSONObject obj = response.optJSONObject("obj");
				if (obj != null) {
					goods = obj.optJSONObject("goods");
					if (goods != null) {
						if (goods.optBoolean("shopsAppointment")) {
							goods_tv_Appointment.setVisibility(View.VISIBLE);
						}
						boolean isShowUPC = goods.optBoolean("isShowUPC");
						boolean isShowQRCODE = goods.optBoolean("isShowQRCODE");
						MyLog.e("isShowUPC", "=========" + goods.optBoolean("isShowUPC"));
						MyLog.e("isShowQRCODE", "=========" + goods.optBoolean("isShowQRCODE"));
						// The code row and barcode images appear only when numberIndex is
						// non-empty and the matching isShowUPC or isShowQRCODE flag is set.
						if (!TextUtils.isEmpty(goods.optString("numberIndex"))) {
							goods_code_tv.setText("ID:" + goods.optString("numberIndex"));
							MyLog.e("numberIndex", "=========" + goods.optString("numberIndex"));
							if (isShowUPC) {
								goods_code_tv.setVisibility(View.VISIBLE);
								goods_isShowUPC_layout.setVisibility(View.VISIBLE);
								Bitmap bitmap = null;
								// If barcode creation fails, bitmap stays null and the image view
								// is cleared.
								try {
									bitmap = ZXingUtils.creatBarcode(goods.optString("numberIndex"));
								} catch (Exception e) {
									e.printStackTrace();
								}
								goods_isShowUPC_iv.setImageBitmap(bitmap);
								goods_isShowUPC_tv.setText(goods.optString("numberIndex"));
							}
							if (isShowQRCODE) {
								goods_code_tv.setVisibility(View.VISIBLE);
								goods_isShowQRCODE_layout.setVisibility(View.VISIBLE);
								Bitmap bitmap = null;
								try {
									// The QR image is a 150dp square converted to pixels.
									bitmap = ZXingUtils.createQRImage(goods.optString("numberIndex"), DisplayUtil.dip2px(GoodsDetailsActivity.this, 150.0F), DisplayUtil.dip2px(GoodsDetailsActivity.this, 150.0F));
								} catch (Exception e) {
									e.printStackTrace();
								}
								goods_isShowQRCODE_iv.setImageBitmap(bitmap);
								goods_isShowQRCODE_tv.setText(goods.optString("numberIndex"));
							}
						}

						// Coupon goods relabel the buy button.
						if (goods.optString("goodsType").equals("COUPON")) {
							goods_tv_shopping.setText("立即購買");
						}
						MyLog.e("goodsSubType", "=========" + goods.optString("goodsSubType"));
						MyLog.e("goodsType", "=========" + goods.optString("goodsType"));
						MyLog.e("getInfo", "=========" + goods.optString("info"));
						MyLog.e("goods", "=========" + goods);
						MyLog.e("supCount", "===商品詳情======" + goods.optInt("supCount"));
						supCount = goods.optInt("supCount");
						businessId = goods.optString("businessId");
						goodsType = goods.optString("goodsType");
						priceType = goods.optString("currency");
						ShopsID = goods.optString("shopsId");
						collection = goods.optBoolean("collection");
						isAllSpecifications = goods.optBoolean("isAllSpecifications");
						isPurchase = goods.optBoolean("isPurchase");
						goodsStatus = goods.optString("status");
						infiniteInventory = goods.optBoolean("infiniteInventory");
						MyLog.e("goodsStatus", "===商品詳情===" + goodsStatus);
						MyLog.e("inventory", "===商品詳情===" + inventory);
						MyLog.e("isPurchase", "===商品詳情===" + isPurchase);
						// Buying is blocked when isPurchase is set or the status is anything but
						// PUBLISHED. The off-shelf icon replaces the sold-out image only in the
						// unpublished case; isPurchase alone keeps the default image.
						if (isPurchase || !goodsStatus.equals("PUBLISHED")) {
							if (!goodsStatus.equals("PUBLISHED")) {
								goods_iv_sldOut.setImageResource(R.drawable.goods_shelves_icon);
							}
							goods_tv_shopping.setBackgroundResource(R.drawable.boder_good_shopping_bg);
							goods_tv_shopping.setEnabled(false);
							goods_iv_sldOut.setVisibility(View.VISIBLE);
							setSettlementBg(false);
						}
						// Sold out applies only to a published goods that isPurchase has not
						// already blocked, that has no supCount left (zero or negative) and that
						// is not marked infiniteInventory.
						if (!inventory && !isPurchase && goodsStatus.equals("PUBLISHED") && supCount <= 0 && !goods.optBoolean("infiniteInventory")) {
							goods_tv_shopping.setBackgroundResource(R.drawable.boder_good_shopping_bg);
							goods_tv_shopping.setEnabled(false);
							goods_iv_sldOut.setVisibility(View.VISIBLE);
							setSettlementBg(false);
						}

						String LimitQuantity_str = "";
						String orderLimitQuantity_str = "";
						if (goods.optBoolean("isLimitQuantity")) {
							LimitQuantity = goods.optInt("limitQuantity");
							if (goods.optInt("limitQuantity") > 0) {
								LimitQuantity_str = "每人限" + goods.optInt("limitQuantity") + "份";
							}
						}
						// orderLimitQuantity is stored only when positive, unlike LimitQuantity,
						// which is stored even when it is 0. The ";" separator is added only when
						// a per-person text already exists. For example, 2 and 3 give
						// "每人限2份;每單限3份".
						if (goods.optBoolean("isOrderLimitQuantity")) {
							if (goods.optInt("orderLimitQuantity") > 0) {
								orderLimitQuantity = goods.optInt("orderLimitQuantity");
								if (!(TextUtils.isEmpty(LimitQuantity_str))) {
									orderLimitQuantity_str = ";";
								}
								orderLimitQuantity_str = orderLimitQuantity_str + "每單限" + goods.optInt("orderLimitQuantity") + "份";
							}
						}
						if (!TextUtils.isEmpty(LimitQuantity_str + orderLimitQuantity_str)) {
							goods_tv_LimitQuantity.setVisibility(View.VISIBLE);
							goods_tv_LimitQuantity.setText(LimitQuantity_str + orderLimitQuantity_str);
						}


						// optString returns "" for a missing key and "null" for a JSON null, so
						// both are rejected along with an empty array before parsing.
						if (!TextUtils.isEmpty(goods.optString("purchaseOpenHours")) && !goods.optString("purchaseOpenHours").equals("[]") &&
								!goods.optString("purchaseOpenHours").equals("null")) {
							purchaseOpenHours = goods.optString("purchaseOpenHours");
							List<BaseBean> openHour = JSONUtils.getJSONArray(goods.optString("purchaseOpenHours"));
							if (openHour != null) {
								if (openHour.size() > 0) {
									goods_hour_layout.setVisibility(View.VISIBLE);
									// Only the first two entries are kept, in openHourMuiltes and
									// openHourMuiltes2. Any further entries are built but not
									// stored.
									for (int i = 0; i < openHour.size(); i++) {
										BaseBean baseBean = openHour.get(i);
										BeanPorcelainsGroups beanOpneHour = new BeanPorcelainsGroups(baseBean);
										if (i == 0) {
											openHourMuiltes = beanOpneHour.getOpenHour2();
										} else if (i == 1) {
											openHourMuiltes2 = beanOpneHour.getOpenHour2();
										}
									}
									goods_tv_hour.removeAllViews();
									initAutoHourData(goods_tv_hour, 1);
								}
							}
						} else {
							goods_hour_layout.setVisibility(View.GONE);
						}

						MyLog.e("isPurchaseOpenHours", "===商品詳情===" + goods.optBoolean("isPurchaseOpenHours"));
						// isPurchaseOpenHours takes priority over isFreePrice. Both hide the buy
						// button and show goods_tv_hour2 instead. Only the final branch shows the
						// button.
						if (goods.optBoolean("isPurchaseOpenHours")) {
							goods_tv_hour2.setVisibility(View.VISIBLE);
							goods_tv_shopping.setVisibility(View.GONE);
							if (!TextUtils.isEmpty(goods.optString("purchaseTime")) && !goods.optString("purchaseTime").equals("[]") &&
									!goods.optString("purchaseTime").equals("null")) {
								String end_str = "";
								boolean start_end = false;
								String week = "";
								// The server's week is 0-based: 0 becomes Sunday and 6 becomes
								// Saturday. Any other value leaves week empty, and the label then
								// starts with the time.
								switch (goods.optInt("week") + 1) {
									case 1:
										week = context.getString(R.string.Sunday);
										break;
									case 2:
										week = context.getString(R.string.Monday);
										break;
									case 3:
										week = context.getString(R.string.Tuesday);
										break;
									case 4:
										week = context.getString(R.string.Wednesday);
										break;
									case 5:
										week = context.getString(R.string.Thursday);
										break;
									case 6:
										week = context.getString(R.string.Friday);
										break;
									case 7:
										week = context.getString(R.string.Saturday);
										break;

								}
								try {
									JSONArray jsonArray = new JSONArray(goods.optString("purchaseTime"));
									for (int i = 0; i < jsonArray.length(); i++) {
										JSONObject jsonObject = (JSONObject) jsonArray.get(i);
										JSONObject startTime = jsonObject.optJSONObject("startTime");
										JSONObject endTime = jsonObject.optJSONObject("endTime");
										if (startTime != null && endTime != null) {
											int horu_start = startTime.optInt("hour");
											int horu_start_ = startTime.optInt("minute");

											int horu_end = endTime.optInt("hour");
											int horu_end_ = endTime.optInt("minute");

											// A slot whose start and end hours are both 0 counts
											// as not on sale. It writes "非可售時間" only while no
											// valid slot has set the label yet, so a later valid
											// slot overrides it and an earlier one keeps it.
											if ((horu_start == 0 && horu_end == 0)) {
												if (!start_end) {
													goods_tv_hour2.setText("非可售時間");
												}
											} else {

												String horu_start_str = horu_start + "";
												String horu_start_str_ = horu_start_ + "";
												String horu_end_str = horu_end + "";
												String horu_end_str_ = horu_end_ + "";

												// 補零成兩位數
												if (horu_start < 10) {
													horu_start_str = "0" + horu_start;
												}
												if (horu_start_ < 10) {
													horu_start_str_ = "0" + horu_start_;
												}
												if (horu_end < 10) {
													horu_end_str = "0" + horu_end;
												}
												if (horu_end_ < 10) {
													horu_end_str_ = "0" + horu_end_;
												}
												// The label is set only for the first slot with a
												// non-zero hour, so it shows the week name and that
												// slot's start time. For example, Monday with a 9:05
												// start gives "Monday09:05可售" (week name, then
												// start, then 可售).
												if (!start_end) {
													goods_tv_hour2.setText(week + end_str + horu_start_str + ":" + horu_start_str_ + "可售");
												}
												if (end_str.equals("")) {
													end_str = end_str + horu_start_str + ":" + horu_start_str_ + "-" + horu_end_str + ":" + horu_end_str_;
												} else {
													end_str = end_str + "\n" + horu_start_str + ":" + horu_start_str_ + "-" + horu_end_str + ":" + horu_end_str_;
												}

												start_end = true;
											}
										}

									}

								} catch (JSONException e) {
									e.printStackTrace();
								}

							}
						} else if (goods.optBoolean("isFreePrice")) {
							goods_tv_hour2.setVisibility(View.VISIBLE);
							goods_tv_shopping.setVisibility(View.GONE);
							goods_tv_hour2.setText("時價商品");
						} else {
							goods_tv_shopping.setVisibility(View.VISIBLE);
							goods_tv_hour2.setVisibility(View.GONE);
						}

						updateBookmarkButton(goods.optBoolean("collection"));
						getShosShoppingCartList(false);
						MyLog.e("ShopsID", "============" + ShopsID);
						if (goods.optDouble("freight") > 0) {
							goods_freight_layout.setVisibility(View.VISIBLE);
							goods_freight_tv.setText(":" + decimalFormat.format(goods.optDouble("freight")));
						}


						phone = goods.optString("phone");
						MyLog.e("goodsType", "=========" + goodsType);
						getBusinessDiscusslist();

						// The name falls back to signNameTC or signNameEN by app language when
						// fullName is empty or a JSON null.
						if (goods.optString("fullName") != null && !goods.optString("fullName").equals("") && !goods.optString("fullName").equals("null")) {
							goods_tv_name.setText(goods.optString("fullName"));
						} else {
							if (CustomApplication.getLanguage().equals("TC")) {
								goods_tv_name.setText(goods.optString("signNameTC"));
							} else {
								goods_tv_name.setText(goods.optString("signNameEN"));
							}
						}
						goods_tv_priceType_.setText(priceType);
						goods_Price_tv.setText("" + decimalFormat.format(goods.optDouble("price")));
						priceMin = goods.optDouble("price");

						// The old price is shown only when it is positive and differs from the
						// current price.
						if (goods.optDouble("oldPrice") > 0) {
							if (goods.optDouble("price") != goods.optDouble("oldPrice")) {
								goods_oldePrice_tv.setText(priceType + decimalFormat.format(goods.optDouble("oldPrice")));
							}
						}

						if (!TextUtils.isEmpty(goods.optString("description")) && !goods.optString("description").equals("null")) {
							description = goods.optString("description");
							MyLog.e("description", "==========" + description);
							// Text that passes the HTML check is rendered in the WebView. Plain
							// text goes to the TextView with "&nbsp;" turned into spaces.
							if (StringUtils.isValidHtml(goods.optString("description"))) {
								MyLog.e("有html格式", "==========");
								goods_description_tv.loadDataWithBaseURL("", goods.optString("description"), null, "UTF-8", null);
								goods_description_tv_.setVisibility(View.GONE);
								goods_description_tv.setVisibility(View.VISIBLE);
							} else {
								MyLog.e("無html格式", "==========");
								goods_description_tv.setVisibility(View.GONE);
								goods_description_tv_.setVisibility(View.VISIBLE);
								if (goods.optString("description").indexOf("&nbsp;") != -1) {
									goods_description_tv_.setText(goods.optString("description").replace("&nbsp;", " "));
								} else {
									goods_description_tv_.setText(goods.optString("description"));
								}
							}
						}

						photos = JSONUtils.decodingList(goods.optJSONArray("photos"));
						MyLog.e("photos", "=========" + goods.optJSONArray("photos"));
						// The first photo becomes the image. With photos, the header is a
						// transparent, scrolling slider and the page title is left unset. Without
						// photos, a slider with no images appears only when waitTime is positive,
						// and the name goes to the top bar.
						if (photos != null && photos.size() > 0) {
							image = photos.get(0);
							supportScrollFlags(true);
							topStatusBar.setVisibility(View.VISIBLE);
							ScreenUtils.setStatusBarColor(GoodsDetailsActivity.this, R.color.transparent);
							updateSlideView(slideLayout, photos);

						} else {
							if (goods.optInt("waitTime") > 0) {
								supportScrollFlags(true);
								topStatusBar.setVisibility(View.VISIBLE);
								ScreenUtils.setStatusBarColor(GoodsDetailsActivity.this, R.color.transparent);
								updateSlideView(slideLayout, new ArrayList<String>());
							}

							if (goods.optString("fullName") != null && !goods.optString("fullName").equals("") && !goods.optString("fullName").equals("null")) {
								setTopBarTitle(goods.optString("fullName"));
							} else {
								if (CustomApplication.getLanguage().equals("TC")) {
									setTopBarTitle(goods.optString("signNameTC"));
								} else {
									setTopBarTitle(goods.optString("signNameEN"));
								}
							}
						}
						if (goods.optJSONObject("share") != null) {
							h5Path = goods.optJSONObject("share").optString("h5Path");
							appletsPath = goods.optJSONObject("share").optString("appletsPath");
						}
						// Service promise chips are rebuilt from scratch on each load.
						if (goods.optJSONArray("purchaseServerPromises") != null) {
							if (goods.optJSONArray("purchaseServerPromises").length() > 0) {
								goods_row_layout.removeAllViews();
								List<BaseBean> purchaseServerPromises = JSONUtils.getJSONArray(goods.optString("purchaseServerPromises"));
								if (purchaseServerPromises != null) {
									if (purchaseServerPromises.size() > 0) {
										for (BaseBean baseBean : purchaseServerPromises) {
											BeanPurchaseServices purchaseServices = new BeanPurchaseServices(baseBean);
											goods_row_layout.addView(createView(purchaseServices.getServerTitle()), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
										}
									}
								}
							}
						}

						// In min-model mode the box cost is spread per unit, for example 6 / 3
						// gives 2. Otherwise the raw double is printed unformatted, for example
						// "5.0".
						if (goods.optBoolean("isBoxCostActiveMinModel")) {
							if (goods.optDouble("boxCost") > 0) {
								double boxCost = goods.optDouble("boxCost") / goods.optDouble("boxCostCount");
								goods_box_tv.setText("包裝費:" + priceType + decimalFormat.format(boxCost) + "/份");
							}
						} else {
							if (goods.optDouble("boxCost") > 0) {
								goods_box_tv.setText("包裝費:" + priceType + goods.optDouble("boxCost") + "/份");
							}
						}
						shopsMember = obj.optJSONObject("shopsMember");
						shopsMemberBase = obj.optJSONObject("shopsMemberBase");
						MyLog.e("商品詳情", "=====shopsMemberBase======" + shopsMemberBase);
						// This local shadows the shops field, so the bean is stored through
						// GoodsDetailsActivity.this.shops.
						JSONObject shops = goods.optJSONObject("shops");
						if (shops != null) {
							MyLog.e("商品詳情", "=====shops======" + shops);
							BaseBean baseBean = JSONUtils.getJSONObject(goods.optString("shops"));
							GoodsDetailsActivity.this.shops = new BeanPorcelainsGroups(baseBean);
							isActiveGoodsFeedingGroup = GoodsDetailsActivity.this.shops.isActiveGoodsFeedingGroup();
							MyLog.e("isActiveGoodsFeedingGroup", "=====shops======" + isActiveGoodsFeedingGroup);

							ShopsName = GoodsDetailsActivity.this.shops.getName() + "\n";
							// Delivery fee text is built only when the intent carries no
							// "shopsChair" extra. A trailing ".0" or ".00" is dropped from money
							// values. For example, area A with 100.0 and 20.5 gives
							// "A消費滿100,運費20.5", and entries are joined with three spaces.
							if (getIntent().getStringExtra("shopsChair") == null) {
								if (GoodsDetailsActivity.this.shops.getShopsDistributions().size() > 0) {
									String ShopsDistributions = "";
									for (int i = 0; i < GoodsDetailsActivity.this.shops.getShopsDistributions().size(); i++) {
										// 金額為整數時去掉小數部分
										String String_PurchaseMoney = "" + GoodsDetailsActivity.this.shops.getShopsDistributions().get(i).getPurchaseMoney();
										if (String.valueOf(GoodsDetailsActivity.this.shops.getShopsDistributions().get(i).getPurchaseMoney()).indexOf(".") != -1) {
											String s = String.valueOf(GoodsDetailsActivity.this.shops.getShopsDistributions().get(i).getPurchaseMoney());
											String[] split = s.split("\\.");
											if (split[1].equals("0") || split[1].equals("00")) {
												String_PurchaseMoney = split[0];
											}
										}
										String String_getDistribution = "" + GoodsDetailsActivity.this.shops.getShopsDistributions().get(i).getDistribution();
										if (String.valueOf(GoodsDetailsActivity.this.shops.getShopsDistributions().get(i).getDistribution()).indexOf(".") != -1) {
											String s = String.valueOf(GoodsDetailsActivity.this.shops.getShopsDistributions().get(i).getDistribution());
											String[] split = s.split("\\.");
											if (split[1].equals("0") || split[1].equals("00")) {
												String_getDistribution = split[0];
											}
										}
										String AreaMapPathName = "";
										if (!TextUtils.isEmpty(GoodsDetailsActivity.this.shops.getShopsDistributions().get(i).getAreaMapPathName())) {
											AreaMapPathName = GoodsDetailsActivity.this.shops.getShopsDistributions().get(i).getAreaMapPathName();
										}
										if (ShopsDistributions.equals("")) {
											ShopsDistributions = ShopsDistributions + AreaMapPathName + "消費滿" + String_PurchaseMoney + ",運費" + String_getDistribution;
										} else {
											ShopsDistributions = ShopsDistributions + "   " + AreaMapPathName + "消費滿" + String_PurchaseMoney + ",運費" + String_getDistribution;
										}
									}

									store_difference_tv.setText(ShopsDistributions);
								}
							}
							store_tv_level.setVisibility(View.GONE);
							if (GoodsDetailsActivity.this.shops.isActiveShopsMember()) {
								shops_vip_join_layout.setVisibility(View.VISIBLE);
								int discountType = 0;
								if (shopsMember != null) {
									if (shopsMemberBase != null) {
										discountType = shopsMemberBase.optInt("discountType");
										MyLog.e("商品詳情", "====discountType====" + discountType);
										MyLog.e("商品詳情", "====vipPrice====" + goods.optDouble("vipPrice"));
										if (discountType == 2 && goods.optDouble("vipPrice") > 0) {
											store_level_layout.setBackgroundResource(R.drawable.shops_vip_bg_4);
											store_tv_levelAlias.setVisibility(View.VISIBLE);
											store_tv_levelAlias.setText(priceType + decimalFormat.format(goods.optDouble("vipPrice")));
										} else {
											store_tv_levelAlias.setVisibility(View.GONE);
										}
									}

									// With discountType 2, non-empty levelRights and a positive
									// vipPrice, the main price becomes vipPrice and the
									// crossed-out price becomes the regular price. Without a
									// vipPrice, the level name is shown with its rights text.
									if (shopsMember.optJSONObject("level") != null) {
										if (discountType == 2) {
											if (!TextUtils.isEmpty(shopsMember.optJSONObject("level").optString("levelRights")) && !shopsMember.optJSONObject("level").optString("levelRights").equals("null")) {
												if (goods.optDouble("vipPrice") > 0) {
													goods_tv_vip2.setVisibility(View.VISIBLE);
													goods_Price_tv.setText("" + decimalFormat.format(goods.optDouble("vipPrice")));
													goods_oldePrice_tv.setText(priceType + decimalFormat.format(goods.optDouble("price")));
													store_tv_levelName.setText(shopsMember.optString("levelName"));
												} else {
													store_tv_levelName.setText(shopsMember.optString("levelName") + shopsMember.optJSONObject("level").optString("levelRights"));
												}
											}
										} else {
											// Other discount types show the level's
											// promotionDiscount, for example "Gold尊享8.5折優惠" when
											// the level name is Gold. When there is no discount,
											// the rights text is shown instead.
											if (shopsMember.optJSONObject("level").optDouble("promotionDiscount") > 0) {
												double promotionDiscount = shopsMember.optJSONObject("level").optDouble("promotionDiscount");
												store_tv_levelName.setText(shopsMember.optString("levelName") + "尊享" + decimalFormat.format(promotionDiscount) + "折優惠");
											} else {
												store_tv_levelName.setText(shopsMember.optString("levelName") + shopsMember.optJSONObject("level").optString("levelRights"));
											}
										}
									}
									// Having a member record switches the view from the join
									// prompt to the level display.
									store_tv_level.setVisibility(View.VISIBLE);
									shops_vip_join_layout.setVisibility(View.GONE);
									shops_vip_layout.setVisibility(View.VISIBLE);
								} else {
									shops_vip_layout.setVisibility(View.GONE);
								}
							} else {
								shops_vip_layout.setVisibility(View.GONE);
								shops_vip_join_layout.setVisibility(View.GONE);
							}
							// This join prompt depends only on there being no member record and a
							// positive vipPrice. It runs even when the shop's member feature is
							// off.
							if (shopsMember == null && goods.optDouble("vipPrice") > 0) {
								goods_tv_vip.setVisibility(View.VISIBLE);
								goods_tv_vip.setText("入會即享" + priceType + decimalFormat.format(goods.optDouble("vipPrice")));
							}
							ShopsDiscount();
						}

						// A special offer hides the member-price tag. Discount rules are applied
						// only to non-coupon goods that are not on special offer.
						if (goods.optBoolean("activeSpecialOffer")) {
							goods_tv_vip2.setVisibility(View.GONE);
							goods_tv_activeSpecialOffer.setVisibility(View.VISIBLE);
						} else {
							if (!TextUtils.isEmpty(goodsType) && !goodsType.equals("COUPON")) {
								setDiscountRules(0);
							}
							goods_tv_activeSpecialOffer.setVisibility(View.GONE);
						}

						// Example: waitTime 2 with waitTimeType 1 gives "即時落單，最快2小時後完成製作". Types
						// other than 1 and 2 add no unit.
						if (goods.optInt("waitTime") > 0) {
							waitTimeType_tv.setVisibility(View.VISIBLE);
							String hour_ = "";
							if (goods.optInt("waitTimeType") == 1) {
								hour_ = "小時";
							} else if (goods.optInt("waitTimeType") == 2) {
								hour_ = "日";

							}
							waitTimeType_tv.setText("即時落單，最快" + goods.optInt("waitTime") + hour_ + "後完成製作");
						}

					}
				}
			}
		});
	}

}
