/*
 * Manages a member's shipping addresses and, in a second mode, a shop's pick-up address. In normal
 * mode it loads the address list through ResourceApi. From that list the user can pick an address,
 * which goes back to the caller with result code 11111, or can edit, delete or add one; status
 * switches the screen between the list panel and the form panel. Store mode starts when the intent
 * carries a "PointAddressActivity" extra: it shows only the form, with a store name field and an
 * optional group grid, and saves through getShopsAutoAddressApply. Both modes take coordinates
 * from mPurchaseForm, which is filled by the map picker, the app's last location or an edited
 * record.
 */
package com.lannoro.yp.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ShippingAddressAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.AutoAddressForm;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanReceivings;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.util.AndroidUtils;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Both modes share one layout; initViews shows or hides panels depending on whether the
 * "PointAddressActivity" extra is present.
 */
public class ShippingAddressActivity extends CustomActivity {
	@BindView(R.id.shipping_list_layout)
	LinearLayout shipping_list_layout;
	@BindView(R.id.shipping_info_layout)
	LinearLayout shipping_info_layout;
	@BindView(R.id.shipping_layout)
	LinearLayout shipping_layout;
	@BindView(R.id.shipping_categories_layout)
	LinearLayout shipping_categories_layout;
	@BindView(R.id.shipping_content)
	RecyclerView shipping_content;
	@BindView(R.id.shipping_rl_)
	RelativeLayout shipping_rl_;
	@BindView(R.id.shipping_name_tv)
	ClearEditText shipping_name_tv;
	@BindView(R.id.shipping_area_tv)
	TextView shipping_area_tv;
	@BindView(R.id.shipping_phone_tv)
	ClearEditText shipping_phone_tv;
	@BindView(R.id.shipping_address_tv)
	TextView shipping_address_tv;
	@BindView(R.id.shipping_adderss_tv)
	ClearEditText shipping_adderss_tv;
	@BindView(R.id.shipping_btn_add)
	Button shipping_btn_add;
	@BindView(R.id.shipping_switch_layout)
	LinearLayout shipping_switch_layout;
	@BindView(R.id.shipping_store_layout)
	LinearLayout shipping_store_layout;
	@BindView(R.id.shipping_switch_btn)
	SwitchButton shipping_switch_btn;
	@BindView(R.id.shipping_store_edtx)
	ClearEditText shipping_store_edtx;
	@BindView(R.id.shipping_select_categories_layout)
	RecyclerView shipping_select_categories_layout;

	/**
	 * Rebuilt on every successful list load, so listeners always close over the latest receivings
	 * list.
	 */
	private ShippingAddressAdapter mShippingAddressAdapter;
	private ResourceApi mResourceApi;
	/**
	 * Cleared and refilled by MemeberAddress; edit, delete and select callbacks index into it by
	 * adapter position.
	 */
	private List<BeanReceivings> receivings = new ArrayList<>();
	// 0 = address list, 1 = adding an address, 2 = editing an address
	private int status = 0;
	/**
	 * Shared by add, edit and delete requests, and the only holder of the current coordinates;
	 * store mode also copies its latitude and longitude when saving.
	 */
	private PurchaseForm mPurchaseForm = new PurchaseForm();
	/**
	 * Created only in normal mode, so every reverse-geocode call checks it for null.
	 */
	private GeocodeSearch geocoderSearch;
	/**
	 * Area names shown by the area-code action sheet; filled once in normal-mode initViews.
	 */
	private List<String> list = new ArrayList<>();
	/**
	 * Prefix glued onto the typed phone number at save time and chosen the validation mode for
	 * isPhoneNum; starts at "+853" until the sheet or an edited record changes it.
	 */
	private String AreaCode = "+853";
	/**
	 * Request body for store mode; initViews seeds shopsId, operation and, when editing, the
	 * existing item's fields.
	 */
	private AutoAddressForm mAutoAddressForm = new AutoAddressForm();

	/**
	 * Loads the member's addresses and rebuilds the list adapter. A failed request, success false
	 * or an empty or missing "receivings" array all show the shipping_rl_ panel and hide the list.
	 * onFinish hides the progress dialog that callers show before calling.
	 */
	public void MemeberAddress() {
		mResourceApi.MemeberAddress(token, new JSONObjectCallback() {
			@Override
			public void onError(Throwable throwable) {
				shipping_rl_.setVisibility(View.VISIBLE);
				shipping_content.setVisibility(View.GONE);
			}

			@Override
			public void onResponse(JSONObject jsonObject) {
				MyLog.e("response", "=========" + jsonObject);
				if (jsonObject.optBoolean("success") && (jsonObject.optJSONArray("receivings") != null && jsonObject.optJSONArray("receivings").length() > 0)) {
					receivings.clear();
					// Parses from the raw string of the array; the local variable shadows the
					// field, so the outer instance's list is named explicitly.
					for (BaseBean baseBean : JSONUtils.getJSONArray(jsonObject.optString("receivings"))) {
						BeanReceivings receivings = new BeanReceivings(baseBean);
						ShippingAddressActivity.this.receivings.add(receivings);
					}
					if (receivings.size() > 0) {
						shipping_content.setVisibility(View.VISIBLE);
						shipping_rl_.setVisibility(View.GONE);
						mShippingAddressAdapter = new ShippingAddressAdapter(ShippingAddressActivity.this, receivings);
						shipping_content.setAdapter(mShippingAddressAdapter);
						// Picking a row ends this screen and hands the chosen record to the caller
						// under "receivings" with result code 11111.
						mShippingAddressAdapter.setOnItemClickLitener(new ShippingAddressAdapter.OnItemClickLitener() {
							@Override
							public void onItemClick(View view, int position) {
								Intent intent = new Intent(ShippingAddressActivity.this, MakeOrderActivity.class);
								intent.putExtra("receivings", (Serializable) receivings.get(position));
								ShippingAddressActivity.this.setResult(11111, intent);
								ShippingAddressActivity.this.finish();
							}
						});
						// Switches to the form in edit mode (status 2) and fills it from the
						// record; the id set here makes MemeberAddressApply treat the save as an
						// edit.
						mShippingAddressAdapter.setOnItemClickLitenerEdit(new ShippingAddressAdapter.OnItemClickLitener() {
							@Override
							public void onItemClick(View view, int position) {
								mPurchaseForm.id = receivings.get(position).getId();
								shipping_list_layout.setVisibility(View.GONE);
								shipping_layout.setVisibility(View.VISIBLE);
								shipping_btn_add.setText(getString(R.string.Save_and_use));
								setToolbarTitle(getString(R.string.editor_shipping_address));
								status = 2;
								shipping_name_tv.setText(receivings.get(position).getReceivingName());
								// Strips a known prefix and selects it: "+85312345678" shows
								// "+853" and "12345678". Prefixes are tested as +852, +853, then
								// +86; with none found the number stays whole and AreaCode keeps
								// its earlier value.
								String phone = "";
								if (!TextUtils.isEmpty(receivings.get(position).getPhone())) {
									phone = receivings.get(position).getPhone();
									if (receivings.get(position).getPhone().indexOf("+852") != -1) {
										shipping_area_tv.setText("+852");
										AreaCode = "+852";
										phone = receivings.get(position).getPhone().replace("+852", "");
									} else if (receivings.get(position).getPhone().indexOf("+853") != -1) {
										shipping_area_tv.setText("+853");
										AreaCode = "+853";
										phone = receivings.get(position).getPhone().replace("+853", "");
									} else if (receivings.get(position).getPhone().indexOf("+86") != -1) {
										phone = receivings.get(position).getPhone().replace("+86", "");
										shipping_area_tv.setText("+86");
										AreaCode = "+86";
									}
								}

								shipping_phone_tv.setText(phone);
								shipping_adderss_tv.setText(receivings.get(position).getDetailAddress());
								shipping_switch_btn.setChecked(receivings.get(position).isMemberDefault());
								mPurchaseForm.latitude = receivings.get(position).getLatitude();
								mPurchaseForm.longitude = receivings.get(position).getLongitude();
								shipping_address_tv.setText(receivings.get(position).getAreaAddress());
								// Records with no stored area text get one by reverse geocoding
								// their coordinates; the listener in initViews fills
								// shipping_address_tv when the lookup returns.
								if (TextUtils.isEmpty(shipping_address_tv.getText().toString()) && geocoderSearch != null) {
									LatLonPoint latLonPoint = new LatLonPoint(mPurchaseForm.latitude, mPurchaseForm.longitude);
									RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, "autonavi");
									geocoderSearch.getFromLocationAsyn(query);
								}
							}
						});
						mShippingAddressAdapter.setOnItemClickLitenerDetele(new ShippingAddressAdapter.OnItemClickLitener() {
							@Override
							public void onItemClick(View view, int position) {
								// A fresh form so the delete request carries only the id; this
								// also zeroes the coordinates, which the add flow later refills
								// from the app location.
								mPurchaseForm = new PurchaseForm();
								mPurchaseForm.id = receivings.get(position).getId();
								MemeberAddressDelete();
							}
						});
					} else {
						shipping_rl_.setVisibility(View.VISIBLE);
						shipping_content.setVisibility(View.GONE);
					}
				} else {
					shipping_rl_.setVisibility(View.VISIBLE);
					shipping_content.setVisibility(View.GONE);
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
				hideProgressDialog();
			}
		});
	}

	/**
	 * Sends mPurchaseForm as an add or edit. Success needs both success true and errorCode 0;
	 * otherwise a generic failure alert is shown.
	 */
	public void MemeberAddressApply() {
		showProgressDialog();
		mResourceApi.MemeberAddressApply(token, mPurchaseForm, new JSONObjectCallback() {
			@Override
			public void onError(Throwable throwable) {
			}

			@Override
			public void onResponse(JSONObject jsonObject) {
				MyLog.e("response", "=========" + jsonObject);
				boolean success = jsonObject.optBoolean("success");
				int errorCode = jsonObject.optInt("errorCode");
				if (success) {
					if (errorCode == 0) {
						String text = "新增成功！";
						// An id above zero comes only from the edit path, so it picks the edit
						// message over the add message.
						if (mPurchaseForm.id > 0) {
							text = "編輯成功！";
						}
						AlertDialog.Builder builder = new AlertDialog.Builder(ShippingAddressActivity.this, R.style.CustomAlertDialogStyle);
						builder.setMessage(text);
						// Not cancelable, so the list only reloads through the confirm button.
						builder.setCancelable(false);
						builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// onBack first returns to the list panel and clears status and id,
								// then the list is fetched again to show the saved change.
								onBack();
								MemeberAddress();
								dialog.dismiss();
							}
						});
						builder.show();
					} else {
						showAlertDialog("操作失敗");
					}
				} else {
					showAlertDialog("操作失敗");
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
				hideProgressDialog();
			}
		});
	}

	/**
	 * Deletes the address whose id is in mPurchaseForm; the same success and errorCode 0 rule
	 * applies, and confirming the dialog reloads the list.
	 */
	public void MemeberAddressDelete() {
		showProgressDialog();
		mResourceApi.MemeberAddressDelete(token, mPurchaseForm, new JSONObjectCallback() {
			@Override
			public void onError(Throwable throwable) {
			}

			@Override
			public void onResponse(JSONObject jsonObject) {
				MyLog.e("response", "=========" + jsonObject);
				boolean success = jsonObject.optBoolean("success");
				int errorCode = jsonObject.optInt("errorCode");
				if (success) {
					if (errorCode == 0) {
						String text = "删除成功";
						AlertDialog.Builder builder = new AlertDialog.Builder(ShippingAddressActivity.this, R.style.CustomAlertDialogStyle);
						builder.setMessage(text);
						builder.setCancelable(false);
						builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								MemeberAddress();
								dialog.dismiss();
							}
						});
						builder.show();
					} else {
						showAlertDialog("操作失敗");
					}
				} else {
					showAlertDialog("操作失敗");
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
				hideProgressDialog();
			}
		});
	}

	/**
	 * Saves the store-mode pick-up address for the shop admin id from the intent. Unlike the other
	 * calls it reads "resultCode" instead of "errorCode", and on success it closes the screen
	 * instead of reloading.
	 */
	public void getShopsAutoAddressApply() {
		showProgressDialog();
		mResourceApi.getShopsAutoAddressApply(token,getIntent().getStringExtra("businessAdminId"),mAutoAddressForm, new JSONObjectCallback() {
			@Override
			public void onError(Throwable throwable) {
			}

			@Override
			public void onResponse(JSONObject jsonObject) {
				boolean success = jsonObject.optBoolean("success");
				int errorCode = jsonObject.optInt("resultCode");
				if (success) {
					if (errorCode == 0) {
						showToast("保存成功");
						finish();
					} else {
						showAlertDialog("保存失敗");
					}
				} else {
					showAlertDialog("保存失敗");
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
				hideProgressDialog();
			}
		});
	}


	/**
	 * Takes results from the map picker opened by shipping_address_layout; only result code 1 with
	 * data is used, and the request code is not checked.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data != null && resultCode == 1) {
			if (data.getStringExtra("addressName") != null) {
				shipping_address_tv.setText(StringUtils.delHTMLTag(data.getStringExtra("addressName")));
			}
			if (data.getStringExtra("address") != null) {
				shipping_adderss_tv.setText(StringUtils.delHTMLTag(data.getStringExtra("address")));
			}
			// A missing extra reads as 0.0, so coordinates are replaced only when both are above
			// zero; otherwise the previous ones stay.
			if (data.getDoubleExtra("Latitude", 0.0) > 0 && data.getDoubleExtra("Longitude", 0.0) > 0) {
				mPurchaseForm.latitude = data.getDoubleExtra("Latitude", 0.0);
				mPurchaseForm.longitude = data.getDoubleExtra("Longitude", 0.0);
				MyLog.e("Latitude", "==" + data.getDoubleExtra("Latitude", 0.0));
				MyLog.e("Longitude", "==" + data.getDoubleExtra("Longitude", 0.0));
			}
			MyLog.e("mPurchaseForm", "==" + mPurchaseForm.receivingForm());
		}
	}

	/**
	 * From the list (status 0) it closes the screen. From a form it returns to the list, resets
	 * the id so the next save is an add, and refreshes coordinates from the app location when one
	 * exists.
	 */
	@Override
	public void onBack() {
		if (status == 0) {
			finish();
		} else {
			if (CustomApplication.getLocation() != null) {
				mPurchaseForm.latitude = CustomApplication.getLocation().latitude;
				mPurchaseForm.longitude = CustomApplication.getLocation().longitude;
			}
			status = 0;
			mPurchaseForm.id = 0l;
			shipping_list_layout.setVisibility(View.VISIBLE);
			shipping_layout.setVisibility(View.GONE);
			shipping_btn_add.setText(getString(R.string.Add_shipping_address));
			setToolbarTitle(getString(R.string.Shipping_address));
		}
	}

	/**
	 * Cancels outstanding requests and drops the api object on teardown.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mResourceApi != null) {
			mResourceApi.cancelRequest();
			mResourceApi = null;
		}
	}

	/**
	 * Routes the hardware back key through onBack so an open form returns to the list instead of
	 * closing the screen.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onBack();
		}
		return false;
	}

	/**
	 * Creates mResourceApi here; initViews calls MemeberAddress, which uses it, so it must exist
	 * before that.
	 */
	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_shipping_address);
		supportToolbar();
		setToolbarTitle(getString(R.string.Shipping_address));
		initLogin();
		mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
	}

	@Override
	protected void initViews() {
		super.initViews();
		// A non-null extra selects store mode; shipping_btn_add reads the same extra to choose
		// which save path runs.
		String PointAddressActivity = getIntent().getStringExtra("PointAddressActivity");
		if (PointAddressActivity!=null){
			shipping_list_layout.setVisibility(View.GONE);
			shipping_layout.setVisibility(View.VISIBLE);
			shipping_info_layout.setVisibility(View.GONE);
			shipping_store_layout.setVisibility(View.VISIBLE);
			shipping_switch_layout.setVisibility(View.GONE);
			shipping_select_categories_layout.setLayoutManager(new GridLayoutManager(this, 3));
			shipping_btn_add.setText("保存");
			setToolbarTitle("自提地址");
			mAutoAddressForm.shopsId = getIntent().getLongExtra("shopsID",0l);
			mAutoAddressForm.operation= "SAVE";
			// An "item" extra means an existing pick-up address is being edited; its id goes into
			// mAutoAddressForm so the save targets it.
			if (getIntent().getSerializableExtra("item")!=null){
				setToolbarTitle("編輯自提地址");
				BeanReceivings item = (BeanReceivings)getIntent().getSerializableExtra("item");
				shipping_store_edtx.setText(item.getTitle());
				shipping_address_tv.setText(item.getAreaAddress());
				shipping_adderss_tv.setText(item.getDetail());
				mAutoAddressForm.id = item.getId();
				mAutoAddressForm.titleTc = item.getTitle();
				mAutoAddressForm.titleEn = item.getTitle();
				mAutoAddressForm.detailTc = item.getDetail();
				mAutoAddressForm.detailEn = item.getDetail();
				mAutoAddressForm.latitude = item.getLatitude();
				mAutoAddressForm.longitude = item.getLongitude();
				mAutoAddressForm.areaAddress =item.getAreaAddress();
			}
			// Builds the group grid, pre-selecting the entry whose id equals the "groupId" extra
			// and recording it in mAutoAddressForm.
			if (getIntent().getSerializableExtra("group") != null) {
				final List<BeanReceivings> group = (List<BeanReceivings>) getIntent().getSerializableExtra("group");
				if (group.size()>0){
					for (int i = 0; i < group.size(); i++) {
						if (getIntent().getLongExtra("groupId", 0l) == group.get(i).getId()) {
							group.get(i).setSelect(true);
							mAutoAddressForm.groupId = group.get(i).getId();
						}else {
							group.get(i).setSelect(false);
						}
					}
					final ShippingAddressAdapter mShippingAddressAdapter = new ShippingAddressAdapter(this, group);
					shipping_select_categories_layout.setAdapter(mShippingAddressAdapter);
					// Single-choice toggle: groupId is reset first, then tapping the selected
					// entry clears it (groupId stays 0), while tapping another selects it alone
					// and stores its id.
					mShippingAddressAdapter.setOnItemClickLitener(new ShippingAddressAdapter.OnItemClickLitener() {
						@Override
						public void onItemClick(View view, int position) {
							mAutoAddressForm.groupId = 0l;
							for (int i = 0; i < group.size(); i++) {
								if (i == position) {
									if (group.get(position).isSelect()) {
										group.get(position).setSelect(false);
									} else {
										mAutoAddressForm.groupId = group.get(position).getId();
										group.get(position).setSelect(true);
									}
								} else {
									group.get(i).setSelect(false);
								}
							}
							mShippingAddressAdapter.updateData(group);
						}
					});
					shipping_categories_layout.setVisibility(View.VISIBLE);
				}
			}
		}else {
			try {
				geocoderSearch = new GeocodeSearch(this);
				geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
					@Override
					public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
					}

					@Override
					public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
						// 1000 is the AMap success code; other codes leave the area text
						// unchanged.
						if (1000 == rCode) {
							shipping_address_tv.setText(result.getRegeocodeAddress().getFormatAddress());
						}
					}
				});
			} catch (AMapException e) {
				e.printStackTrace();
			}
			for (int i = 0; i < 5; i++) {
				switch (i) {
					case 0:
						list.add(getString(R.string.Macao));
						break;
					case 1:
						list.add(getString(R.string.Hong_Kong));
						break;
					case 2:
						list.add(getString(R.string.Mainland_China));
						break;
				}
			}
			// Back in the toolbar uses the same list-or-close logic as the hardware key.
			backView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onBack();
				}
			});
			shipping_content.setLayoutManager(new LinearLayoutManager(this));
			// Shown here and hidden in MemeberAddress's onFinish.
			showProgressDialog();
			MemeberAddress();
		}
	}

	/**
	 * Opens a sheet of the area names in list; the chosen index sets both the shown prefix and
	 * AreaCode, which later picks the phone validation rule.
	 */
	@OnClick(R.id.shipping_area_tv)
	public void shipping_area_tv() {
		new ActionSheetDialog(ShippingAddressActivity.this).builder().setCancelable(false).setCanceledOnTouchOutside(false)
				.addSheetItem(list,
						ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
							@Override
							public void onClick(int which) {
								switch (which) {
									case 1:
										shipping_area_tv.setText("+853");
										AreaCode = "+853";
										break;
									case 2:
										shipping_area_tv.setText("+852");
										AreaCode = "+852";
										break;
									case 3:
										shipping_area_tv.setText("+86");
										AreaCode = "+86";
										break;
								}
							}
						}).show();
	}

	/**
	 * In normal mode it either opens an empty add form (from the list) or validates and submits
	 * the form. In store mode it validates the location fields and submits the pick-up address.
	 */
	@OnClick(R.id.shipping_btn_add)
	public void shipping_btn_add() {
		String PointAddressActivity = getIntent().getStringExtra("PointAddressActivity");
			if (PointAddressActivity == null) {
			if (status == 0) {
				// Clears the id and fields so the form starts as an add; the default switch starts
				// on.
				mPurchaseForm.id = 0l;
				shipping_name_tv.setText("");
				shipping_phone_tv.setText("");
				shipping_adderss_tv.setText("");
				shipping_switch_btn.setChecked(true);
				status = 1;
				shipping_list_layout.setVisibility(View.GONE);
				shipping_layout.setVisibility(View.VISIBLE);
				shipping_btn_add.setText(getString(R.string.Save_and_use));
				setToolbarTitle(getString(R.string.Add_shipping_address));
				// Only when no coordinates are known yet (both exactly 0.0) does the app location
				// fill them.
				if (mPurchaseForm.latitude == 0.0 && mPurchaseForm.longitude == 0.0 && CustomApplication.getLocation() != null) {
					mPurchaseForm.latitude = CustomApplication.getLocation().latitude;
					mPurchaseForm.longitude = CustomApplication.getLocation().longitude;
				}
				// Reverse geocoding needs both coordinates above zero and a geocoder; otherwise an
				// alert says the location cannot be found.
				if (mPurchaseForm.latitude > 0.0 && mPurchaseForm.longitude > 0.0 && geocoderSearch!=null) {
					LatLonPoint latLonPoint = new LatLonPoint(mPurchaseForm.latitude, mPurchaseForm.longitude);
					RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, "autonavi");
					geocoderSearch.getFromLocationAsyn(query);
				}else {
					showAlertDialog("無法定位位置");
				}
			} else {
				// Each check stops at the first empty field and shows its own alert, so only one
				// message appears per tap.
				if (TextUtils.isEmpty(shipping_name_tv.getText().toString())) {
					DialogUtils.showAlertDialog(this, getString(R.string.Please_enter_Consignee));
					return;
				}

				if (TextUtils.isEmpty(shipping_phone_tv.getText().toString())) {
					DialogUtils.showAlertDialog(this, getString(R.string.Please_enter_consignee));
					return;
				}
				if (TextUtils.isEmpty(shipping_address_tv.getText().toString())) {
					DialogUtils.showAlertDialog(this, "請選擇位置");
					return;
				}
				if (TextUtils.isEmpty(shipping_adderss_tv.getText().toString())) {
					DialogUtils.showAlertDialog(this, getString(R.string.Please_enter_address));
					return;
				}
				if (TextUtils.isEmpty(shipping_phone_tv.getText().toString())) {
					DialogUtils.showAlertDialog(this, getString(R.string.Please_enter_address));
					return;
				}
				// The number is checked with the isPhoneNum mode tied to the selected area code; a
				// code outside these three skips the check.
				if (AreaCode.equals("+853")) {
					if (!AndroidUtils.isPhoneNum(shipping_phone_tv.getText().toString(), 2)) {
						DialogUtils.showAlertDialog(this, getString(R.string.input_snumber));
						return;
					}
				} else if (AreaCode.equals("+86")) {
					if (!AndroidUtils.isPhoneNum(shipping_phone_tv.getText().toString(), 1)) {
						DialogUtils.showAlertDialog(this, getString(R.string.input_snumber));
						return;
					}
				} else if (AreaCode.equals("+852")) {
					if (!AndroidUtils.isPhoneNum(shipping_phone_tv.getText().toString(), 3)) {
						DialogUtils.showAlertDialog(this, getString(R.string.input_snumber));
						return;
					}
				}

				// Stored with its prefix, for example "+853" plus "12345678".
				mPurchaseForm.phone = AreaCode + shipping_phone_tv.getText().toString();
				mPurchaseForm.address = shipping_adderss_tv.getText().toString();
				mPurchaseForm.receivingName = shipping_name_tv.getText().toString();
				mPurchaseForm.receivingDefault = shipping_switch_btn.isChecked();
				mPurchaseForm.areaAddress = shipping_address_tv.getText().toString();
				MemeberAddressApply();
			}
		} else {
			if (TextUtils.isEmpty(shipping_address_tv.getText().toString())) {
				DialogUtils.showAlertDialog(this, "請選擇位置");
				return;
			}
			if (TextUtils.isEmpty(shipping_adderss_tv.getText().toString())) {
				DialogUtils.showAlertDialog(this, getString(R.string.Please_enter_address));
				return;
			}
			// The single store name and detail fields fill both language variants of the form.
			mAutoAddressForm.titleTc = shipping_store_edtx.getText().toString();
			mAutoAddressForm.titleEn = shipping_store_edtx.getText().toString();
			mAutoAddressForm.detailTc = shipping_adderss_tv.getText().toString();
			mAutoAddressForm.detailEn = shipping_adderss_tv.getText().toString();
			mAutoAddressForm.areaAddress = shipping_address_tv.getText().toString();
			// Coordinates come from mPurchaseForm, which the map picker fills in this mode.
			mAutoAddressForm.latitude = mPurchaseForm.latitude;
			mAutoAddressForm.longitude = mPurchaseForm.longitude;
			getShopsAutoAddressApply();
		}
	}

	/**
	 * Opens the map picker seeded with the current coordinates and area text; its picks come back
	 * through onActivityResult.
	 */
	@OnClick(R.id.shipping_address_layout)
	public void shipping_address_layout() {
		Location location = new Location(mPurchaseForm.latitude, mPurchaseForm.longitude);
		Intent intent = new Intent(ShippingAddressActivity.this, HousingMapActivity.class);
		intent.putExtra("ShippingAddressActivity", "ShippingAddressActivity");
		intent.putExtra("com.lannoro.yp.ResourceBundle", new ResourceBundle(0l, "", shipping_address_tv.getText().toString(), location, ""));
		startActivityForResult(intent, 10004);
	}
}
