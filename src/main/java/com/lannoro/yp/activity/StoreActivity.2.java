package com.lannoro.yp.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.MerchantsAdapter;
import com.lannoro.yp.adapter.PrivilegeAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dialog.BookmarkDialog;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.BeanVipEvents;
import com.lannoro.yp.model.Promotion;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class StoreActivity extends CustomActivity {

	/**
	 * The coupon click handlers use this as the Intent source, so it must be assigned before they
	 * fire.
	 */
	public static Context context;

	private BookmarkDialog mBookmarkDialog;
	private ResourceApi mResourceApi;

	private BeanPorcelainsGroups shops;
	private JSONObject shopsMember;
	private JSONObject shopsMemberBase;
	private RollerDialog vipCardDialog;
	private String ID = "";
	private List<BeanPurchaseServices> goodsSpecificationsVals = new ArrayList<BeanPurchaseServices>();
	private boolean isSelect = true;
	private int vip_status = 0;
	private List<BeanVipEvents> vipEvents = new ArrayList<BeanVipEvents>();

	private List<Long> specificationsValIds = new ArrayList<Long>();

	private int index = -1;

	public BroadcastReceiver receiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Only UPDATE_STORE_INFO is handled. A string switch needs a non-null action.
			switch (intent.getAction()) {
				case "UPDATE_STORE_INFO":
					// The VIP status is set before the reload starts.
					vip_status = 1;
					getShopsIndex();
					break;
			}
		}
	};


	/**
	 * Inflates one specification group (name plus a grid of values) and appends it to
	 * goods_specifications.
	 */
	private void InventoryView(BeanPurchaseServices beanPurchaseServices, final LinearLayout goods_specifications) {

		View convertView = LayoutInflater.from(this).inflate(R.layout.item_goods_specitications, null);

		TextView specifications_name = (TextView) convertView.findViewById(R.id.specifications_name);
		RecyclerView specifications_content = (RecyclerView) convertView.findViewById(R.id.specifications_content);

		specifications_name.setText(beanPurchaseServices.getName());
		// Span count is the number of values, capped at 5; an empty group falls back to 5 because
		// GridLayoutManager rejects a count below 1. For example, 3 values give 3 columns, 8 give
		// 5 and 0 give 5.
		GridLayoutManager mLayoutManager =
				new GridLayoutManager(this, beanPurchaseServices.getGoodsSpecificationsVals().size() > 5 ? 5 :
						beanPurchaseServices.getGoodsSpecificationsVals().size() > 0 ? beanPurchaseServices.getGoodsSpecificationsVals().size() : 5);
		specifications_content.setLayoutManager(mLayoutManager);
		final PrivilegeAdapter mPrivilegeAdapter = new PrivilegeAdapter(this, beanPurchaseServices.getGoodsSpecificationsVals());
		specifications_content.setAdapter(mPrivilegeAdapter);
		mPrivilegeAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {

			@Override
			public void onItemClick(View view, int position) {
				// A click toggles the value in the adapter list and mirrors the change in
				// goodsSpecificationsVals at the group given by the item's index, but only when
				// that index is within range.
				if (mPrivilegeAdapter.list.get(position).isSelect()) {
					if (mPrivilegeAdapter.list.get(position).index < goodsSpecificationsVals.size()) {
						goodsSpecificationsVals.get(mPrivilegeAdapter.list.get(position).index).getGoodsSpecificationsVals().get(position).setSelect(false);
					}
					mPrivilegeAdapter.list.get(position).setSelect(false);
				} else {
					if (mPrivilegeAdapter.list.get(position).index < goodsSpecificationsVals.size()) {
						goodsSpecificationsVals.get(mPrivilegeAdapter.list.get(position).index).getGoodsSpecificationsVals().get(position).setSelect(true);
					}
					mPrivilegeAdapter.list.get(position).setSelect(true);
				}

				// Only one value per group stays selected. The loop indexes both lists by j, so
				// the adapter list and that group's value list are expected to line up position by
				// position.
				if (mPrivilegeAdapter.list.get(position).index < goodsSpecificationsVals.size() &&
						goodsSpecificationsVals.get(mPrivilegeAdapter.list.get(position).index).getGoodsSpecificationsVals().size() > 0) {
					for (int j = 0; j < mPrivilegeAdapter.list.size(); j++) {
						if (j != position) {
							goodsSpecificationsVals.get(mPrivilegeAdapter.list.get(position).index).getGoodsSpecificationsVals().get(j)
									.setSelect(false);
							mPrivilegeAdapter.list.get(j).setSelect(false);
						}
					}

				}

				// Ids and the display name are rebuilt from scratch across every group, in group
				// order. For example, "Red" selected in group 0 and "L" in group 1 give "Red/L"
				// and two ids.
				specificationsValIds.clear();
				String GoodsInventoryName = "";
				for (int i = 0; i < goodsSpecificationsVals.size(); i++) {
					if (goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size() > 0) {
						for (int j = 0; j < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); j++) {
							if (goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).isSelect()) {
								if (GoodsInventoryName.equals("")) {
									GoodsInventoryName = goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get
											(j).getName();
								} else {
									GoodsInventoryName = GoodsInventoryName + "/" + goodsSpecificationsVals.get(i)
											.getGoodsSpecificationsVals().get(j).getName();
								}

								specificationsValIds.add(goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).getId());
							}

						}
					}
				}

				getInventoryId(GoodsInventoryName, goods_specifications);

				// Redraws the group so the cleared and toggled states show.
				mPrivilegeAdapter.notifyChanged(mPrivilegeAdapter.list);
			}

		});
		goods_specifications.addView(convertView);
	}

	/**
	 * Show the dialog box
	 */
	private void VipCardDialog() {
		final View dialogView = LayoutInflater.from(this).inflate(
				R.layout.dialog_vip_register, null);
		TextView events_title_tv = (TextView) dialogView.findViewById(R.id.events_title_tv);
		TextView events_date_tv = (TextView) dialogView.findViewById(R.id.events_date_tv);
		ImageView goods_dismiss = (ImageView) dialogView.findViewById(R.id.goods_dismiss);
		Button register_btn_ok = (Button) dialogView.findViewById(R.id.register_btn_ok);
		RecyclerView store_rv_redCoupon = (RecyclerView) dialogView.findViewById(R.id.store_rv_redCoupon);

		store_rv_redCoupon.setLayoutManager(new LinearLayoutManager(this));

		if (shopsMemberBase != null) {
			// The default layout title is kept when the key is missing (optString gives "") or
			// holds JSON null (optString gives "null").
			if (!shopsMemberBase.optString("memberRegisterInfo").equals("") && !shopsMemberBase.optString("memberRegisterInfo").equals("null")) {
				events_title_tv.setText(shopsMemberBase.optString("memberRegisterInfo"));
			}
		}
		// Flattens the promotions of every VIP event and skips null ones. viewType is set to 1 on
		// the shared Promotion objects themselves.
		final List<Promotion> promotions = new ArrayList<Promotion>();
		for (int i = 0; i < vipEvents.size(); i++) {
			if (vipEvents.get(i).getPromotions().size() > 0) {
				for (int j = 0; j < vipEvents.get(i).getPromotions().size(); j++) {
					if (vipEvents.get(i).getPromotions().get(j).getPromotion() != null) {
						vipEvents.get(i).getPromotions().get(j).getPromotion().viewType = 1;
						promotions.add(vipEvents.get(i).getPromotions().get(j).getPromotion());
					}
				}
			}
		}
		// With no promotions, no adapter is attached and the list stays empty.
		if (promotions.size() > 0) {
			final MerchantsAdapter adapter = new MerchantsAdapter(this, promotions);
			store_rv_redCoupon.setAdapter(adapter);

			adapter.setOnItemClickLitener_save(new MerchantsAdapter.OnItemClickLitener() {

				@Override
				public void onItemClick(View view, int position) {
					// INFO coupons open through OpenDetail. All other types go to the coupon
					// detail screen; agreement extras are sent only when member base data is
					// loaded, and IsVip only when membership data exists.
					if (!promotions.get(position).coupon1.getType().equals("INFO")) {
						Intent intent = new Intent(context, CouponsDetailActivity.class);
						intent.putExtra("com.lannoro.yp.ResourceBundle", (Serializable) promotions.get(position));
						intent.putExtra("shopsId", shops.getId());
						intent.putExtra("shopsName", shops.getName());
						if (shopsMemberBase != null) {
							intent.putExtra("shopsMemberAgreement", shopsMemberBase.optString("shopsMemberAgreement"));
							intent.putExtra("openCardInformation", shopsMemberBase.optString("openCardInformation"));
						}
						if (shopsMember != null) {
							intent.putExtra("IsVip", true);
						}
						startActivity(intent);
					} else {
						OpenDetail(promotions.get(position));
					}
				}
			});

			adapter.setOnItemClickLitener_get(new MerchantsAdapter.OnItemClickLitener() {

				@Override
				public void onItemClick(View view, int position) {

					if (!promotions.get(position).coupon1.getType().equals("INFO")) {
						Intent intent = new Intent(context, CouponsDetailActivity.class);
						intent.putExtra("com.lannoro.yp.ResourceBundle", (Serializable) promotions.get(position));
						intent.putExtra("shopsId", shops.getId());
						intent.putExtra("shopsName", shops.getName());
						if (shopsMemberBase != null) {
							intent.putExtra("shopsMemberAgreement", shopsMemberBase.optString("shopsMemberAgreement"));
							intent.putExtra("openCardInformation", shopsMemberBase.optString("openCardInformation"));
						}
						if (shopsMember != null) {
							intent.putExtra("IsVip", true);
						}
						startActivity(intent);
					} else {
						OpenDetail(promotions.get(position));
					}
				}
			});

			adapter.setmOnItemClickLitenerPurchase(new MerchantsAdapter.OnItemClickLitener() {
				@Override
				public void onItemClick(View view, int position) {
					Intent intent;
					// A non-empty UserInfos counts as logged in. Otherwise the promotion is passed
					// to login with status "MakeOrderActivity".
					if (CustomApplication.getInstance().UserInfos.size() > 0) {
						intent = new Intent(StoreActivity.this, MakeOrderActivity.class);
						intent.putExtra("promotions", (Serializable) promotions.get(position));
					} else {
						showToast(getString(R.string.Please_login));
						intent = new Intent(StoreActivity.this, LoginActivity.class);
						intent.putExtra("Resource", (Serializable) promotions.get(position));
						intent.putExtra("status", "MakeOrderActivity");
					}
					startActivity(intent);
				}
			});

			adapter.setOnItemClickLitener(new MerchantsAdapter.OnItemClickLitener() {
				@Override
				public void onItemClick(View view, int position) {
					if (promotions.get(position).promotionType.equals("GROUPON")) {
						Intent intent = new Intent(StoreActivity.this, GroupPurchaseDetailActivity.class);
						intent.putExtra("PurchaseId", String.valueOf(promotions.get(position).id));
						startActivity(intent);
					} else {
						OpenDetail(promotions.get(position));
					}
				}
			});
		}


		register_btn_ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (CustomApplication.getInstance().UserInfos.size() > 0) {

					if (shops != null) {

						Intent intent = new Intent(StoreActivity.this,
								VipShopsJoinActivity.class);
						intent.putExtra("shopsName", shops.getName());
						intent.putExtra("shopsId", shops.getId());
						intent.putExtra("VipEvent", "VipEvent");
						if (shopsMemberBase != null) {
							intent.putExtra("usefulField", shopsMemberBase.optString("usefulField"));
							intent.putExtra("birthdayFormat", shopsMemberBase.optInt("birthdayFormat"));
							intent.putExtra("shopsMemberAgreement", shopsMemberBase.optString("shopsMemberAgreement"));
							intent.putExtra("openCardInformation", shopsMemberBase.optString("openCardInformation"));
						}
						startActivity(intent);
					}

				} else {
					startLoginActivity();
				}
				// The dialog is dismissed and cleared in every branch, including when shops is
				// still null.
				vipCardDialog.dismiss();
				vipCardDialog = null;
			}
		});
		goods_dismiss.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				vipCardDialog.dismiss();
				vipCardDialog = null;
			}
		});
		// A dialog that is already visible is kept, and the view inflated above is then left
		// unused.
		if (vipCardDialog != null && vipCardDialog.isShowing()) {
			return;
		} else {
			vipCardDialog = new RollerDialog(this,
					R.style.ActionSheetDialogStyle, true);
		}
		vipCardDialog.setContentView(dialogView);
		vipCardDialog.show();
	}

	private void addFavorited() {

		mBookmarkDialog = new BookmarkDialog(this);
		mBookmarkDialog.init(new BookmarkDialog.OnOperationListener() {

			@Override
			public void onCollection(String note) {
				// "0" is sent when there is no logged-in user or the member id is null or empty.
				String mMemberId = "0";
				if (CustomApplication.getInstance().UserInfos.size() > 0 && CustomApplication.getInstance().UserInfos.get(0).getMemberId() != null
						&& !CustomApplication.getInstance().UserInfos.get(0).getMemberId().equals(""))
					mMemberId = CustomApplication.getInstance().UserInfos.get(0).getMemberId();

				// The behavior call's response is only logged and its errors are ignored.
				// BusinessCollectionApply runs right away without waiting for it.
				mResourceApi.Behavior("COLLECTION", "SHOPS", ID, "NONE", mMemberId, new JSONObjectCallback() {
					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onResponse(JSONObject response) {
						Log.e("json", "===========" + response);

					}
				});
				BusinessCollectionApply(ID, note);
			}
		});

		mBookmarkDialog.show();
	}

	private void cancelFavorited() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle);
		builder.setMessage(R.string.delete_confirm);
		builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// An empty note is sent when removing the bookmark.
				BusinessCollectionApply(ID, "");
			}
		});
		builder.setNegativeButton(R.string.cancel, null);
		builder.show();
	}

	private TextView createTextView(final Context context, final BeanTag beanTag, int normalColor, int leftRight_padding, int top_bottom_padding) {
		TextView view = new TextView(context);
		view.setTag(beanTag);

		// The count must be numeric text, or Integer.valueOf throws. "0" shows the name alone,
		// "1500" shows "name(999+)" and "12" shows "name(12)".
		view.setText(beanTag.getCount().equals("0") ? beanTag.getName() : Integer.valueOf(beanTag.getCount()) > 999 ?
				beanTag.getName() + "(999+)" : beanTag.getName() + "(" + beanTag.getCount() + ")");
		view.setBackgroundResource(R.drawable.boder_srategy_edtx);
		view.setTextColor(normalColor);
		view.setPadding(leftRight_padding, top_bottom_padding, leftRight_padding, top_bottom_padding);
		view.setClickable(true);
		view.setSingleLine(true);
		view.setGravity(Gravity.CENTER);


		return view;
	}

	private TextView createTextView(final Context context, String txt) {
		TextView view = new TextView(context);
		// The tag holds the label text itself, while the BeanTag overload stores the bean.
		view.setTag(txt);

		view.setText(txt);
		view.setBackgroundResource(R.drawable.boder_recruitment_tag_);
		view.setTextColor(Color.parseColor("#f97d7d"));
		// The size is in sp, the default unit of setTextSize(float).
		view.setTextSize(10);
		view.setClickable(true);
		view.setSingleLine(true);
		view.setGravity(Gravity.CENTER);


		return view;
	}
}
