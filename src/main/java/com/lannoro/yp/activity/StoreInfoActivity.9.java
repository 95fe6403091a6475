package com.lannoro.yp.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.PromotionForm;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.model.Time;
import com.lannoro.yp.ui.TagTextView;
import com.lannoro.yp.ui.wheelview.WheelView;
import com.lannoro.yp.util.JSONUtils;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StoreInfoActivity extends CustomActivity {

	@BindView(R.id.store_selfCategory_tv)
	TextView store_selfCategory_tv;
	@BindView(R.id.store_delivery_cutOffTime_tv) TextView store_delivery_cutOffTime_tv;

	private ResourceApi mResourceApi;
	private BeanPorcelainsGroups mDetail;
	private List<String> weeksList = new ArrayList<String>();
	private List<String> when = new ArrayList<>();
	private List<String> points = new ArrayList<>();
	private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
	private ShoppingCartForm mShoppingCartChairForm = new ShoppingCartForm();
	private PromotionForm mPromotionForm = new PromotionForm();
	private List<BeanPorcelainsGroups> shops_types=new ArrayList<>();
	private List<BeanPorcelainsGroups> shopsSelfsList=new ArrayList<>();

	private List<TagTextView> tv_li = new ArrayList<>();

	public int startwhen = 0;
	public int startpoints = 0;
	public int endwhen = 0;
	public int endpoints = 0;

	public int startwhen_ = 0;
	public int startpoints_ = 0;
	public int endwhen_ = 0;
	public int endpoints_ = 0;

	private int when_index = 0;
	private int points_index = 0;


	private TextView advertisings_add_tv;

	public void getShopsAdminSubcategory(){

		mResourceApi.getShopsAdminSubcategory(token, ""+ mDetail.getId(), getIntent().getStringExtra("businessAdminId"), new JSONObjectCallback() {
			@Override
			public void onError(Throwable e) {
			}

			@Override
			public void onResponse(JSONObject object) {
				MyLog.e("response","======自定義分類======="+object);
				JSONObject li = object.optJSONObject("obj");
				if (li != null){
					shopsSelfsList.clear();
					JSONArray array = li.optJSONArray("shopsSelfs");
					if (array != null && array.length() > 0){
						for (BaseBean bean : JSONUtils.getJSONArray(array)){
							BeanPorcelainsGroups  entity= new BeanPorcelainsGroups(bean);
							entity.viewType = 17;
							entity.isShow = false;
							shopsSelfsList.add(entity);
						}
						// The list is cleared before filling, so a repeated response does not
						// duplicate entries.
						if (mShoppingCartForm.selfCategoryPlasticBageIds.size() > 0){
							String sele = "";
							boolean s = false;
							// Saved ids are matched against both top-level categories and their
							// subcategories. Matching names are joined with ";" in id order, so
							// "A;B" lists them as the ids appear.
							for (int i = 0;i<mShoppingCartForm.selfCategoryPlasticBageIds.size();i++){


								for(int j = 0;j<shopsSelfsList.size();j++){
									if (mShoppingCartForm.selfCategoryPlasticBageIds.get(i).longValue() == shopsSelfsList.get(j).getId()){
										shopsSelfsList.get(j).setSelect(true);
										if (sele.equals("")){
											sele = shopsSelfsList.get(j).getName();
										}else {
											sele = sele + ";"+ shopsSelfsList.get(j).getName();
										}

									}
									if (shopsSelfsList.get(j).getSubCategories().size() > 0){

										for(int z = 0;z<shopsSelfsList.get(j).getSubCategories().size();z++){
											if (mShoppingCartForm.selfCategoryPlasticBageIds.get(i).longValue() ==  shopsSelfsList.get(j).getSubCategories().get(z).getId()){
												shopsSelfsList.get(j).getSubCategories().get(z).setSelect(true);
												if (sele.equals("")){
													sele = shopsSelfsList.get(j).getSubCategories().get(z).getName();
												}else {
													sele = sele + ";"+ shopsSelfsList.get(j).getSubCategories().get(z).getName();
												}

											}

										}

									}
								}
							}

							// Show the selected names only when not every category is selected
							for(int s1 = 0;s1<shopsSelfsList.size();s1++){
								if (!shopsSelfsList.get(s1).isSelect()){
									s = true;
								}
								if (shopsSelfsList.get(s1).getSubCategories().size() > 0){

									for(int z = 0;z<shopsSelfsList.get(s1).getSubCategories().size();z++){
										if (!shopsSelfsList.get(s1).getSubCategories().get(z).isSelect()){
											s = true;
										}
									}

								}
							}

							// "全部" also shows when no saved id matched any category, because the
							// joined names are then empty.
							if (s && !TextUtils.isEmpty(sele)){
								store_selfCategory_tv.setText(sele);
							}else {
								store_selfCategory_tv.setText("全部");
							}
						}

					}
				}
			}
		});

	}

	public void getShopsChair(int type, RowLayout mRowLayout, TagTextView tagTextview){
		showProgressDialog();
		mResourceApi.getShopsChair(type, token, getIntent().getStringExtra("businessAdminId"), mShoppingCartChairForm, new JSONObjectCallback() {
			@Override
			public void onError(Throwable e) {

			}

			@Override
			public void onFinish() {
				super.onFinish();
				hideProgressDialog();
			}

			@Override
			public void onResponse(JSONObject object) {
				MyLog.e("餐桌","============"+object);
				boolean b = object.optBoolean("success");
				int code = object.optInt("resultCode");
				// Only success=true together with resultCode 0 counts as done; anything else shows
				// the failure toast.
				if (b){
					if (code == 0){
						// The id is reset to 0 after each completed operation.
						mShoppingCartChairForm.id = 0L;
						// On DELETE, the tag is removed from both the layout and tv_li so the two
						// stay in step. getShopsAdmin then runs for every successful operation.
						if (mShoppingCartChairForm.operation.equals("DELETE")){
							mRowLayout.removeView(tagTextview);
							tv_li.remove(tagTextview);
						}
						getShopsAdmin();
					}else {
						showToast("操作失敗");
					}
				}else {
					showToast("操作失敗");
				}
			}
		});
	}




	// Parses the time text in li[1]; a second period after a double space fills the fields ending in "_"
	public void gethours(String[] li){
		MyLog.e("li","====="+li.length);
		startwhen = 0;
		 startpoints = 0;
		 endwhen = 0;
		 endpoints = 0;
		 startwhen_ = 0;
		 startpoints_ = 0;
		 endwhen_ = 0;
		 endpoints_ = 0;
		if (li.length > 1 && li[1].indexOf("-") != -1){
			if (li[1].indexOf("  ") != -1){
				String[] a = li[1].split("  ");
				if (a.length > 1){

					// A period whose text contains the rest label is skipped, and its four fields
					// stay at zero.
					if (a[0].indexOf(getString(R.string.business_openhour_rest)) == -1){
						MyLog.e("Period","======"+a[0]);
						String[] z =  a[0].split("-");
						String[] s_z = z[0].split(":");
						String[] e_z = z[1].split(":");
						// Values below 9 drop their first character before parsing, so "00"
						// becomes "0" and "08" becomes "8".
						startwhen = Integer.valueOf(Integer.valueOf(s_z[0].trim()) < 9 ? s_z[0].trim().substring(1) : s_z[0].trim()) ;
						endwhen = Integer.valueOf(Integer.valueOf(s_z[1].trim()) < 9 ? s_z[1].trim().substring(1) : s_z[1].trim());
						startpoints = Integer.valueOf(Integer.valueOf(e_z[0].trim()) < 9 ? e_z[0].trim().substring(1) : e_z[0].trim());
						endpoints = Integer.valueOf(Integer.valueOf(e_z[1].trim()) < 9 ? e_z[1].trim().substring(1) : e_z[1].trim());
					}

					// The second period goes to the fields ending in "_", parsed with the same
					// rules as the first.
					if (a[1].indexOf(getString(R.string.business_openhour_rest)) == -1){
						String[] z =  a[1].split("-");
						String[] s_z = z[0].split(":");
						String[] e_z = z[1].split(":");
						startwhen_ = Integer.valueOf(Integer.valueOf(s_z[0].trim()) < 9 ? s_z[0].trim().substring(1) : s_z[0].trim());
						endwhen_ = Integer.valueOf(Integer.valueOf(s_z[1].trim()) < 9 ? s_z[1].trim().substring(1) : s_z[1].trim());
						startpoints_ = Integer.valueOf(Integer.valueOf(e_z[0].trim()) < 9 ? e_z[0].trim().substring(1) : e_z[0].trim());
						endpoints_ = Integer.valueOf(Integer.valueOf(e_z[1].trim()) < 9 ? e_z[1].trim().substring(1) : e_z[1].trim());
					}

				}

			}else {
				MyLog.e("时间","====="+li[1]);
				if (li[1].indexOf(getString(R.string.business_openhour_rest)) == -1){

					String[] z =  li[1].split("-");
					String[] s_z = z[0].split(":");
					String[] e_z = z[1].split(":");
					startwhen = Integer.valueOf(Integer.valueOf(s_z[0].trim()) < 9 ? s_z[0].trim().substring(1) : s_z[0].trim()) ;
					endwhen = Integer.valueOf(Integer.valueOf(s_z[1].trim()) < 9 ? s_z[1].trim().substring(1) : s_z[1].trim());
					startpoints = Integer.valueOf(Integer.valueOf(e_z[0].trim()) < 9 ? e_z[0].trim().substring(1) : e_z[0].trim());
					endpoints = Integer.valueOf(Integer.valueOf(e_z[1].trim()) < 9 ? e_z[1].trim().substring(1) : e_z[1].trim());
				}
			}
		}
	}


	private RollerDialog cutOffTimeRollerDialog;

	public void goodsTypeRollerDialog(){
		View view = LayoutInflater.from(this).inflate(R.layout.item_choose_layout, null);
		RelativeLayout	choose_confirm_layout = view.findViewById(R.id.choose_confirm_layout);
		RecyclerView choose_content_layout = (RecyclerView)view.findViewById(R.id.choose_content_layout);
		choose_content_layout.setLayoutManager(new LinearLayoutManager(this));
		ShoppingMallAdapter mShoppingMallAdapter = new ShoppingMallAdapter(this, shops_types);
		mShoppingMallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
			@Override
			public void onItemClick(View view, int position) {
				// Tapping a row flips its selection; the list is redrawn from the same shops_types
				// instance.
				shops_types.get(position).setSelect(shops_types.get(position).isSelect() ? false:true);
				mShoppingMallAdapter.notifyChanged(shops_types);
			}
		});
		choose_content_layout.setAdapter(mShoppingMallAdapter);

		choose_confirm_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Selected names are joined with ";". With nothing selected the label is set to an
				// empty string.
				String str = "";
				if (shops_types.size() > 0){
					for(int i = 0;i<shops_types.size();i++){
						if (shops_types.get(i).isSelect()){
							if (str.equals("")){
								str = shops_types.get(i).getName();
							}else {
								str = str + ";" + shops_types.get(i).getName();
							}
						}
					}
				}
				advertisings_add_tv.setText(str);
				// This reads the field when clicked, so it dismisses the dialog created below.
				GoodsTypeRollerDialog.dismiss();
			}
		});

		// While a dialog is already showing, the view and listeners built above are dropped and
		// the open dialog is kept.
		if (null != GoodsTypeRollerDialog && GoodsTypeRollerDialog.isShowing()) {
			return;
		} else {
			GoodsTypeRollerDialog = new RollerDialog(this,
					R.style.ActionSheetDialogStyle, false);
			GoodsTypeRollerDialog.setContentView(view);
			GoodsTypeRollerDialog.show();
		}
	}
	private RollerDialog GoodsTypeRollerDialog;


	public void hours_dialog(){

		View view = LayoutInflater.from(this).inflate(R.layout.dialog_make_appointment_time, null);
		TextView tv_title = (TextView)view.findViewById(R.id.tv_title);
		tv_title.setText("選擇截單時間");
		TextView finish = (TextView)view.findViewById(R.id.tv_next_ok);
		finish.setText(getString(R.string.confirm));

		WheelView dialog_wv_timeWeeks = (WheelView)view.findViewById(R.id.dialog_wv_timeWeeks);
		WheelView dialog_wv_typeWeeks = (WheelView)view.findViewById(R.id.dialog_wv_typeWeeks);
		finish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// Wheel items are numeric strings. The selected hour and minute are saved as
				// when_index and points_index, and setItems takes them back as starting positions
				// on the next open.
				when_index = Integer.valueOf(dialog_wv_timeWeeks.getSelectedItem());
				points_index = Integer.valueOf(dialog_wv_typeWeeks.getSelectedItem());
				mPromotionForm.delivery_cutOffTime = new Time();
				mPromotionForm.delivery_cutOffTime.hour = Integer.valueOf(dialog_wv_timeWeeks.getSelectedItem());
				mPromotionForm.delivery_cutOffTime.minute = Integer.valueOf(dialog_wv_typeWeeks.getSelectedItem());
				String dates =  dialog_wv_timeWeeks.getSelectedItem() + ":"+  dialog_wv_typeWeeks.getSelectedItem();

				// Rule 1 puts a weekday before the time, taken from weeksList at delivery_weekDay
				// - 1, so delivery_weekDay counts from 1. Rule 2 shows every day. For any other
				// rule the label keeps its old text, but the time is still stored.
				if (mPromotionForm.delivery_cutOffTimeRule == 1){
					store_delivery_cutOffTime_tv.setText( weeksList.get(mPromotionForm.delivery_weekDay - 1) +" "+dates);
				}else if (mPromotionForm.delivery_cutOffTimeRule == 2){
					store_delivery_cutOffTime_tv.setText( "每天 " +dates);
				}

				cutOffTimeRollerDialog.dismiss();
			}
		});

		// Items are set before the showing check, so they apply even when no new dialog is
		// created.
		dialog_wv_timeWeeks.setItems(when, when_index);
		dialog_wv_typeWeeks.setItems(points, points_index);

		if (null != cutOffTimeRollerDialog && cutOffTimeRollerDialog.isShowing()) {
			return;
		} else {
			cutOffTimeRollerDialog = new RollerDialog(this,
					R.style.ActionSheetDialogStyle);
			cutOffTimeRollerDialog.setContentView(view);
			cutOffTimeRollerDialog.show();

		}

	}




	int i = 0;

}
