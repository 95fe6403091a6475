package com.lannoro.yp.activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.PhotoView;
import com.lannoro.yp.ui.xrichtext.RichTextEditor;
import com.lannoro.yp.ui.xrichtext.RichTextView;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for adding or editing one goods item. In edit mode getGoodsDetail fills every field from
 * the server copy, and mShoppingCartForm holds the values the controls stand for.
 */
public class GoodsAddActivity extends CustomActivity implements RichTextEditor.OnDeleteImageListener
{

	// 添加商品
	@BindView(R.id.store_etx_index)
	ClearEditText store_etx_index;

	@BindView(R.id.goods_switch_purchaseOpenHourMuiltes)
	SwitchButton goods_switch_purchaseOpenHourMuiltes;

	@BindView(R.id.box_edit_)
	EditText box_edit_;
	@BindView(R.id.box_edit_2)
	EditText box_edit_2;

	@BindView(R.id.store_etx_goodsPurchasePrice)
	ClearEditText store_etx_goodsPurchasePrice;

	@BindView(R.id.goods_switch_activeSpecialOffer)
	SwitchButton goods_switch_activeSpecialOffer;

	// photo//
	private List<BeanFileUrl> photoFile_url_list = new ArrayList<>();
	@BindView(R.id.goods_photoFileList_layout)
	RowLayout goods_photoFileList_layout;
	private BeanPurchaseServices item;
	private BeanPurchaseServices mBeanPurchaseServices;
	private ResourceApi mResourceApi;

	@BindView(R.id.goods_etv_name)//商品名稱
			ClearEditText goods_etv_name;
	@BindView(R.id.goods_tx_introduce)//商品介紹
			RichTextView goods_tx_introduce;
	@BindView(R.id.goods_tx_pickupStartDate)
	TextView goods_tx_pickupStartDate;//到店自提開始時間
	@BindView(R.id.goods_tx_pickupEndDate)
	TextView goods_tx_pickupEndDate;//到店自提结束时间
	@BindView(R.id.goods_switch_btn)
	SwitchButton goods_switch_btn;//库存设置
	@BindView(R.id.goodsSubType_switch_btn)
	SwitchButton goodsSubType_switch_btn;//预约
	@BindView(R.id.goods_switch_purchasing)
	SwitchButton goods_switch_purchasing;//是否限购
	@BindView(R.id.goods_switch_OrderLimitQuantity)
	SwitchButton goods_switch_OrderLimitQuantity;//单笔订单最多购买数量
	@BindView(R.id.goods_edtx_oldPrice)//关价
			ClearEditText goods_edtx_oldPrice;
	@BindView(R.id.goods_edtx_price)//实际售价
			ClearEditText goods_edtx_price;
	@BindView(R.id.goods_edtx_count)//库存
			ClearEditText goods_edtx_count;
	@BindView(R.id.goods_switch_Purchase)//可代购
			SwitchButton goods_switch_Purchase;
	@BindView(R.id.goods_switch_isFreePrice)//是否免运费
			SwitchButton goods_switch_isFreePrice;
	@BindView(R.id.goods_etx_freight)
	ClearEditText goods_etx_freight;
	@BindView(R.id.goods_edtx_orderLimitQuantityCount)
	ClearEditText goods_edtx_orderLimitQuantityCount;
	@BindView(R.id.goods_edtx_limitQuantity)
	ClearEditText goods_edtx_limitQuantity;


	@BindView(R.id.goods_CashCoupon_rv)
	RowLayout goods_CashCoupon_rv;
	@BindView(R.id.goods_CashCoupon_add_tv)
	TextView goods_CashCoupon_add_tv;


	@BindView(R.id.goods_wait_tv)
	ClearEditText goods_wait_tv;//等待接單時間
	@BindView(R.id.goods_tv_channelShow)
	TextView goods_tv_channelShow;//選擇優惠券渠道,缐上.缐下
	@BindView(R.id.goods_channelShow_iv)
	ImageView goods_channelShow_iv;//選擇渠道

	@BindView(R.id.goods_tv_name)
	TextView goods_tv_name;
	@BindView(R.id.goods_tv_introduce)
	TextView goods_tv_introduce;
	@BindView(R.id.goods_tv_goodsSpecifications)
	TextView goods_tv_goodsSpecifications;

	@BindView(R.id.goods_tv_category)
	TextView goods_tv_category;//平台分类
	@BindView(R.id.goods_save)
	Button goods_save;//共用的保存按鈕
	@BindView(R.id.goods_UP)
	Button goods_UP;//共用的上下架按鈕
	@BindView(R.id.goods_tv_Attribute)
	TextView goods_tv_Attribute;//显示商品属性
	@BindView(R.id.goods_tv_classification)
	TextView goods_tv_classification;//商店分类
	@BindView(R.id.goods_tv_hotTag)
	TextView goods_tv_hotTag;//热门标签
	int i;

	/**
	 * type "2" only broadcasts the item's feedings and returns without filling the form. Any other
	 * value fills the whole screen. type must not be null, because equals is called on it.
	 */
	public void getGoodsDetail(final String type) {
		showProgressDialog();
		// The goods id comes from the launching intent's "goodsId" extra.
		mResourceApi.getGoodsDetail("", getIntent().getStringExtra("goodsId"), new JSONObjectCallback() {
			@Override
			public void onError(Throwable t) {
			}

			@Override
			public void onFinish() {
				super.onFinish();
				hideProgressDialog();
			}

			@Override
			public void onResponse(JSONObject response) {
				MyLog.e("商品詳情", "=========" + response);
				JSONObject obj = response.optJSONObject("obj");
				// If "obj" or "goods" is missing, the screen keeps whatever it already showed.
				if (obj == null) {
					return;
				}
				JSONObject goods_ = obj.optJSONObject("goods");
				if (goods_ == null) {
					return;
				}

				BaseBean bean_ = JSONUtils.getJSONObject(obj.optString("goods"));
				item = new BeanPurchaseServices(bean_);
				if (type.equals("2")) {
					Intent intent = new Intent("UPDATE_CHARGING_GOODS_FEEDINGS_UPDATE");
					// The broadcast is sent even when there are no feedings, just without the
					// "goodsFeedings" extra. Each feeding is marked "新增加料" before sending.
					if (item.getGoodsFeedings().size() > 0) {
						for (int i = 0; i < item.getGoodsFeedings().size(); i++) {
							((BeanPorcelainsGroups) item.getGoodsFeedings().get(i)).setStatus("新增加料");
						}
						intent.putExtra("goodsFeedings", (Serializable) item.getGoodsFeedings());
					}
					sendBroadcast(intent);
					return;
				}
				store_etx_index.setText(item.index + "");
				store_etx_numberIndex.setText(item.getNumberIndex());
				if (!TextUtils.isEmpty(item.getGoodsWarehouseExtend())) {
					try {
						JSONObject json = new JSONObject(item.getGoodsWarehouseExtend());
						// Only the code of the first barcode entry is shown.
						if (json.optJSONArray("goodsStuffBarCodes") != null && json.optJSONArray("goodsStuffBarCodes").length() > 0) {
							JSONObject stuff = (JSONObject) json.optJSONArray("goodsStuffBarCodes").get(0);
							store_etx_stuffBarCodes.setText(stuff.optString("code"));
						}
					} catch (JSONException e) {
						throw new RuntimeException(e);
					}
				}
				// 平台分類
				mShoppingCartForm.subCategoryId = item.getSubCategoryID();
				mShoppingCartForm.selfCategoryId = item.getSelfCategoryID();
				mShoppingCartForm.selfSubCategoryId = item.getSelfSubCategoryId();
				// The literal text "null" counts as no name, the same as null or empty.
				if (item.getSubCategoryName() != null && !item.getSubCategoryName().equals("") && !item.getSubCategoryName().equals("null")) {
					goods_tv_category.setText(item.getSubCategoryName());
				}
				if (item.getSelfSubCategoryName() != null && !item.getSelfSubCategoryName().equals("") && !item.getSelfSubCategoryName().equals("null")) {
					// With a subcategory the label reads "category-subcategory", otherwise only
					// the category name.
					goods_tv_classification.setText(item.getSelfCategoryName() + "-" + item.getSelfSubCategoryName());
				} else {
					goods_tv_classification.setText(item.getSelfCategoryName());
				}

				//商品名稱
				if (!TextUtils.isEmpty(item.getFullName())) {
					goods_etv_name.setText(item.getFullName());
				} else {
					goods_etv_name.setText(item.getSignName());
				}

				//商品渠道
				if (!TextUtils.isEmpty(item.getChannelShow())) {
					// "1" to "3" index channelShowList directly, so the list must already hold
					// that index here. Any other value, or none, clears channelShow and shows
					// "不限制". The COUPON rebuild of the list further down runs after this lookup.
					if (item.getChannelShow().equals("1")) {

						mShoppingCartForm.channelShow = "1";
						goods_tv_channelShow.setText(channelShowList.get(1));
					} else {
						if (item.getChannelShow().equals("2")) {
							mShoppingCartForm.channelShow = "2";
							goods_tv_channelShow.setText(channelShowList.get(2));
						} else {
							if (item.getChannelShow().equals("3")) {
								mShoppingCartForm.channelShow = "3";
								goods_tv_channelShow.setText(channelShowList.get(3));
							} else {
								mShoppingCartForm.channelShow = "";
								goods_tv_channelShow.setText("不限制");
							}
						}
					}
				} else {
					mShoppingCartForm.channelShow = "";
					goods_tv_channelShow.setText("不限制");
				}
				goods_switch_purchaseOpenHourMuiltes.setChecked(item.isActivationRestrictedPurchaseOpenHour());
				// "[]" is treated as no hours. Only the first two entries are used, for
				// openHourMuiltes and openHourMuiltes2, and the rest are ignored.
				if (!TextUtils.isEmpty(item.getPurchaseOpenHours()) && !item.getPurchaseOpenHours().equals("[]")) {
					List<?> goodsFeedings = JSONUtils.getJSONArray(item.getPurchaseOpenHours());
					for (int j = 0; j < goodsFeedings.size(); j++) {
						BeanPorcelainsGroups beanFType = new BeanPorcelainsGroups((BaseBean) goodsFeedings.get(j));
						if (j == 0) {
							openHourMuiltes = beanFType.getOpenHour2();
						} else if (j == 1) {
							openHourMuiltes2 = beanFType.getOpenHour2();
						}
					}
					initAutoHourData();
				}

				box_edit_.setText(item.getBoxCostCount() + "");
				//箱成本
				box_edit_2.setText(item.getBoxCost() + "");

				goods_edtx_oldPrice.setText(item.getOldPrice());
				goods_edtx_price.setText(item.getPrice());//實際售價

				store_etx_vipPrice.setText("" + item.getVipPrice());
				store_etx_goodsPurchasePrice.setText("" + item.getGoodsPurchasePrice());


				// The stock field is only overwritten while supCount is 0. A non-zero supCount
				// leaves the field as it was.
				if (supCount == 0) {
					goods_edtx_count.setText(item.getSupCount() + "");//庫存
				}
				MyLog.e("getSupCount", "============" + item.getSupCount());
				// When mBeanPurchaseServices is set, unlimited stock is always switched off,
				// whatever the server says.
				if (mBeanPurchaseServices != null) {
					MyLog.e("有规格", "======mBeanPurchaseServices======");
					goods_switch_btn.setChecked(false);
				} else {
					MyLog.e("无规格", "======mBeanPurchaseServices======" + item.isInfiniteInventory());
					goods_switch_btn.setChecked(item.isInfiniteInventory());//无限库存
				}
				MyLog.e("getGoodsSubType", "======" + item.getGoodsSubType());
				// Only "APPOINTMENT" is kept in the form. Every other subtype, including
				// "INTEGRATION", stores "" here.
				if (!TextUtils.isEmpty(item.getGoodsSubType()) && item.getGoodsSubType().equals("APPOINTMENT")) {
					goodsSubType_switch_btn.setChecked(true);//是否可預約
					mShoppingCartForm.goodsSubType = "APPOINTMENT";
				} else {
					goodsSubType_switch_btn.setChecked(false);//是否可預約
					mShoppingCartForm.goodsSubType = "";
				}
				MyLog.e("isLimitQuantity", "=======" + item.isLimitQuantity());
				goods_switch_purchasing.setChecked(item.isLimitQuantity());//限購
				goods_switch_OrderLimitQuantity.setChecked(item.isOrderLimitQuantity());//單筆訂單限購開關
				goods_switch_isFreePrice.setChecked(item.isFreePrice());//是否免運費
				goods_switch_Purchase.setChecked(item.isPurchase());//是可代購
				goods_switch_activeSpecialOffer.setChecked(item.isActiveSpecialOffer());//是活動特價開關
				goods_etx_freight.setText(item.getFreight() + "");
				goods_edtx_orderLimitQuantityCount.setText(item.getOrderLimitQuantity() + "");//單筆限購數
				goods_edtx_limitQuantity.setText(item.getLimitQuantity() + "");

				//商品简介
				goods_tx_introduce.post(new Runnable() {
					@Override
					public void run() {
						goods_tx_introduce.clearAllLayout();
						if (!TextUtils.isEmpty(item.getDescription())) {
							intorduceName = item.getDescription();
							MyLog.e("intorduceName", "=============" + intorduceName);
						}
						showDataSync(intorduceName);
					}
				});
				if (!TextUtils.isEmpty(item.getGoodsType())) {
					mShoppingCartForm.goodsType = item.getGoodsType();
				}
				goods_UP.setVisibility(View.VISIBLE);
				// PUBLISHED offers taking the item off the shelf. END and every other status offer
				// putting it on. Only PUBLISHED and END relabel the save button as a change.
				if (item.getStatus_().equals("PUBLISHED")) {
					goods_save.setText(getString(R.string.Change));
					goods_save.setVisibility(View.VISIBLE);
					goods_UP.setText(R.string.Off_the_shelf);//下架
				} else {
					if (item.getStatus_().equals("END")) {
						goods_save.setText(getString(R.string.Change));
					}
					goods_save.setVisibility(View.VISIBLE);
					goods_UP.setText(getString(R.string.shelves));//上架
				}
				// ENTITY uses layout 1, FICTITIOUS and SERVICE use 2, and PAPER and COUPON use 3.
				// COUPON also rebuilds channelShowList with three entries, indices 0 to 2.
				if (item.getGoodsType().equals("ENTITY")) {
					setTypeAttributeView(1);
					goods_tv_Attribute.setText(getString(R.string.Physical_goods));//实物商品
				} else {
					if (item.getGoodsType().equals("FICTITIOUS")) {
						setTypeAttributeView(2);
						goods_tv_Attribute.setText(getString(R.string.Virtual_goods));//虚拟商品
					} else {
						if (item.getGoodsType().equals("SERVICE")) {
							setTypeAttributeView(2);
							goods_tv_Attribute.setText(getString(R.string.Overseas_shopping));//境外商品
						} else {
							if (item.getGoodsType().equals("PAPER")) {
								setTypeAttributeView(3);
								goods_tv_Attribute.setText("紙券商品");
								goods_CashCoupon_add_tv.setText("選擇線下現金券");
							} else {
								if (item.getGoodsType().equals("COUPON")) {
									setTypeAttributeView(3);

									goods_channelShow_iv.setVisibility(View.VISIBLE);//選擇優惠券渠道View可顯示
									goods_CashCoupon_add_tv.setText("選擇優惠券");
									goods_tv_Attribute.setText("電子券商品");
									channelShowList.clear();
									channelShowList.add("不限制");
									channelShowList.add("缐上");
									channelShowList.add("缐下");
								}
							}
						}
					}
				}
				MyLog.e("getInfo", "=========" + item.getInfo());
				// info holds key/val pairs. Each photo whose key matches takes that val, and if
				// several keys match, the last one wins.
				List<BaseBean> listFileUrl_ = JSONUtils.getJSONArray(item.getInfo());
				List<BeanFileUrl> listFileUrl = new ArrayList<>();
				if (null != listFileUrl_)
					for (BaseBean info : listFileUrl_) {
						listFileUrl.add(new BeanFileUrl(info));
					}
				List<BaseBean> photosFileList_ = JSONUtils.getJSONArray(item.getPhotosFile());
				if (null != photosFileList_) {
					MyLog.e("getPhotosFile", "=========" + item.getPhotosFile());
					List<BeanFileUrl> photosFileList = new ArrayList<>();
					for (BaseBean url : photosFileList_) {
						photosFileList.add(new BeanFileUrl(url));
					}
					for (int i = 0; i < photosFileList.size(); i++) {
						BeanFileUrl beanFileUrl = photosFileList.get(i);
						if (listFileUrl.size() > 0) {
							for (int j = 0; j < listFileUrl.size(); j++) {
								if (listFileUrl.get(j).getKey().equals(photosFileList.get(i).getKey())) {
									beanFileUrl.setVal(listFileUrl.get(j).getVal());
								}
							}
						}
						beanFileUrl.setType("photoFileList");
						photoFile_url_list.add(beanFileUrl);
					}
					// Index 0 of photoFile_url_list is the add-photo slot and matches view 0 of
					// the layout. At 21 entries the slot and its view are dropped, leaving 20
					// photos and no add button. The loop starts at 1 so the slot gets no photo
					// view.
					if (photoFile_url_list.size() > 0) {
						if (photoFile_url_list.size() == 21) {
							photoFile_url_list.remove(0);
							goods_photoFileList_layout.removeViewAt(0);
						}
						for (int i = 1; i < photoFile_url_list.size(); i++) {
							final PhotoView photoView = createPhotoView(mContext, photoFile_url_list.get(i).getUrl());
							photoView.photo_iv_delete.setTag(photoFile_url_list.get(i));
							photoView.photo_iv_delete.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									BeanFileUrl tag = (BeanFileUrl) v.getTag();
									if (tag == null)
										return;
									photoFile_url_list.remove(tag);
									goods_photoFileList_layout.removeView(photoView);
									// Once below 21 entries, an add slot is put back at index 0 in
									// both the layout and the list, keeping the two aligned. This
									// happens only if index 0 holds a real photo, meaning no slot
									// is there yet.
									if (photoFile_url_list.size() < 21) {
										if (!TextUtils.isEmpty(photoFile_url_list.get(0).getUrl())) {
											PhotoView photoView = createPhotoView(mContext, "");
											photoView.mq_rl_add.setOnClickListener(new View.OnClickListener() {
												@Override
												public void onClick(View v) {
													//选择图片
													PhotoDialog(0);
												}
											});
											// -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both
											// width and height.
											goods_photoFileList_layout.addView(photoView, 0, new ViewGroup.LayoutParams(-2, -2));
											BeanFileUrl url = new BeanFileUrl();
											photoFile_url_list.add(0, url);
										}
									}
								}
							});
							goods_photoFileList_layout.addView(photoView, new ViewGroup.LayoutParams(-2, -2));
						}
					}
				}
				MyLog.e("getPurchaseServerPromises", "=========" + item.getPurchaseServerPromises());
				setServicePrivilegeAdapter();
				// Tag ids are appended to hotTagIDs without clearing it first. Names are
				// comma-joined, so tags "A" and "B" show as "A,B".
				if (item.getTagList().size() > 0) {
					String tagList_name = "";
					for (int i = 0; i < item.getTagList().size(); i++) {
						mShoppingCartForm.hotTagIDs.add(Long.valueOf(((BeanTag) item.getTagList().get(i)).getId()));
						if (TextUtils.isEmpty(tagList_name)) {
							tagList_name = ((BeanTag) item.getTagList().get(i)).getTag();
						} else {
							tagList_name += "," + ((BeanTag) item.getTagList().get(i)).getTag();
						}

					}
					goods_tv_hotTag.setText(tagList_name);
				}
				// A combo item relabels the screen for a set meal and sets goodsSubType to 2.
				if (!TextUtils.isEmpty(item.getGoodsSubType()) && item.getGoodsSubType().equals("INTEGRATION")) {
					//該商品為套餐商品
					setToolbarTitle("編輯套餐");
					goods_tv_name.setText("套餐名稱");
					goods_tv_introduce.setText("套餐介紹");
					goods_tv_goodsSpecifications.setText("套餐商品");
					goodsSubType = 2;
				}

				//代金券
				goods_CashCoupon_rv.removeAllViews();
				if (!TextUtils.isEmpty(item.getGoodsPromotionExtendsViews())) {
					List<BaseBean> jsonArray = JSONUtils.getJSONArray(item.getGoodsPromotionExtendsViews());
					if (jsonArray != null) {
						mShoppingCartForm.cashCouponList.clear();
						for (BaseBean cashCoupon : jsonArray) {
							final BeanTag beanTag = new BeanTag(cashCoupon);
							beanTag.setName(beanTag.getFaceValue() + "");
							mShoppingCartForm.cashCouponList.add(beanTag);
						}
						showCashCouponView();
					}
				} else {
					//代金券  固定50
					mShoppingCartForm.cashCouponList.clear();
					// With no promotion data, the form gets exactly one coupon named "50" with
					// count 1.
					BeanTag beanTag = new BeanTag();
					beanTag.setCount_(1);
					beanTag.setName("50");
					mShoppingCartForm.cashCouponList.add(beanTag);
					showCashCouponView();
				}

				//等待回復時間類型
				waitTimeType = item.getWaitTimeType();
				// 0 means no type was set, so it falls back to type 2.
				if (waitTimeType == 0) {
					waitTimeType = 2;
				}
				//等待回復時間
				waitTime = item.getWaitTime();
				setWaitTimeView();
				goods_wait_tv.setText("" + item.getWaitTime());
				//到店自提開始時間
				if (item.getPickupStartDate() > 0) {
					Date pickupStartDate = new Date();
					pickupStartDate.setTime(item.getPickupStartDate());
					goods_tx_pickupStartDate.setText(TimeUtils.formatDate(pickupStartDate));
				}
				//到店自提结束时间
				if (item.getPickupEndDate() > 0) {
					Date pickupEndDate = new Date();
					pickupEndDate.setTime(item.getPickupEndDate());
					goods_tx_pickupEndDate.setText(TimeUtils.formatDate(pickupEndDate));
				}

			}
		});
	}


}
