package com.lannoro.yp.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.PrivilegeAdapter;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.model.Time;
import com.lannoro.yp.model.TimeRange;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.TagTextView;
import com.lannoro.yp.ui.xrichtext.RichTextEditor;
import java.util.ArrayList;
import java.util.List;

public class GoodsAddActivity extends CustomActivity
	implements RichTextEditor.OnDeleteImageListener {

	private LinearLayout existing_Inventory_layout;
	private RowLayout existing_row_Inventory;

	@BindView(R.id.goods_goodsSpecifications_layout)
	RowLayout goods_goodsSpecifications_layout;

	@BindView(R.id.goods_tv_classification)
    TextView goods_tv_classification;


	private List<BeanPurchaseServices> shopsSelfsList = new ArrayList<BeanPurchaseServices>();
	private List<BeanTag> tagList = new ArrayList<>();
	private List<TagTextView> tv_li;
	private Button class_btn_add;
	private ClearEditText class_edtx_;
	private RowLayout class_rw_select;

	private PurchaseForm mPromotionForm;//促销
	private List<BeanPurchaseServices>distributionDatelist= new ArrayList<>();//配送时间

	@BindView(R.id.goods_edtx_count)
    ClearEditText goods_edtx_count;

	@BindView(R.id.goods_switch_btn)
	SwitchButton goods_switch_btn;

	@BindView(R.id.goods_rv_distribution)
	RecyclerView goods_rv_distribution;//配送
	@BindView(R.id.goods_rv_service)
	RecyclerView purchase_rv_service;//服务

	@BindView(R.id.goods_distribution_layout)
	LinearLayout goods_distribution_layout;
	@BindView(R.id.goods_distribution_tv)
	TextView goods_distribution_tv;

	private List<BeanPurchaseServices> serviceslist = new ArrayList<>();//服务


	private ShoppingCartForm mShoppingCartForm;

	private OpenHour openHourMuiltes;
	private OpenHour openHourMuiltes2;

	private long TagId;

	int i;


	/**
	 * Resets all seven day ranges to 00:00–00:00, giving each day new TimeRange and Time objects.
	 * openHourMuiltes is dereferenced without a check, so it must be non-null before this runs;
	 * openHourMuiltes2 is optional and skipped when null.
	 */
	public void initHour() {

		Integer Zero = 0;
		openHourMuiltes.sunRange = new TimeRange();
		openHourMuiltes.sunRange.startTime = new Time();
		openHourMuiltes.sunRange.endTime = new Time();
		openHourMuiltes.sunRange.startTime.hour = Zero;
		openHourMuiltes.sunRange.startTime.minute = Zero;
		openHourMuiltes.sunRange.endTime.hour = Zero;
		openHourMuiltes.sunRange.endTime.minute = Zero;
		// The second set of hours only gets the same zeroed range when it exists, so a null
		// openHourMuiltes2 stays null.
		if (openHourMuiltes2 != null){
			openHourMuiltes2.sunRange = new TimeRange();
			openHourMuiltes2.sunRange.startTime = new Time();
			openHourMuiltes2.sunRange.endTime = new Time();
			openHourMuiltes2.sunRange.startTime.hour = Zero;
			openHourMuiltes2.sunRange.startTime.minute = Zero;
			openHourMuiltes2.sunRange.endTime.hour = Zero;
			openHourMuiltes2.sunRange.endTime.minute = Zero;
		}
		openHourMuiltes.monRange = new TimeRange();
		openHourMuiltes.monRange.startTime = new Time();
		openHourMuiltes.monRange.endTime = new Time();
		openHourMuiltes.monRange.startTime.hour = Zero;
		openHourMuiltes.monRange.startTime.minute = Zero;
		openHourMuiltes.monRange.endTime.hour = Zero;
		openHourMuiltes.monRange.endTime.minute = Zero;
		if (openHourMuiltes2 != null){
			openHourMuiltes2.monRange = new TimeRange();
			openHourMuiltes2.monRange.startTime = new Time();
			openHourMuiltes2.monRange.endTime = new Time();
			openHourMuiltes2.monRange.startTime.hour = Zero;
			openHourMuiltes2.monRange.startTime.minute = Zero;
			openHourMuiltes2.monRange.endTime.hour = Zero;
			openHourMuiltes2.monRange.endTime.minute = Zero;
		}
		openHourMuiltes.tueRange = new TimeRange();
		openHourMuiltes.tueRange.startTime = new Time();
		openHourMuiltes.tueRange.endTime = new Time();
		openHourMuiltes.tueRange.startTime.hour = Zero;
		openHourMuiltes.tueRange.startTime.minute = Zero;
		openHourMuiltes.tueRange.endTime.hour = Zero;
		openHourMuiltes.tueRange.endTime.minute = Zero;
		if (openHourMuiltes2 != null){
			openHourMuiltes2.tueRange = new TimeRange();
			openHourMuiltes2.tueRange.startTime = new Time();
			openHourMuiltes2.tueRange.endTime = new Time();
			openHourMuiltes2.tueRange.startTime.hour = Zero;
			openHourMuiltes2.tueRange.startTime.minute = Zero;
			openHourMuiltes2.tueRange.endTime.hour = Zero;
			openHourMuiltes2.tueRange.endTime.minute = Zero;
		}
		openHourMuiltes.wedRange = new TimeRange();
		openHourMuiltes.wedRange.startTime = new Time();
		openHourMuiltes.wedRange.endTime = new Time();
		openHourMuiltes.wedRange.startTime.hour = Zero;
		openHourMuiltes.wedRange.startTime.minute = Zero;
		openHourMuiltes.wedRange.endTime.hour = Zero;
		openHourMuiltes.wedRange.endTime.minute = Zero;
		if (openHourMuiltes2 != null){
			openHourMuiltes2.wedRange = new TimeRange();
			openHourMuiltes2.wedRange.startTime = new Time();
			openHourMuiltes2.wedRange.endTime = new Time();
			openHourMuiltes2.wedRange.startTime.hour = Zero;
			openHourMuiltes2.wedRange.startTime.minute = Zero;
			openHourMuiltes2.wedRange.endTime.hour = Zero;
			openHourMuiltes2.wedRange.endTime.minute = Zero;
		}
		openHourMuiltes.thuRange = new TimeRange();
		openHourMuiltes.thuRange.startTime = new Time();
		openHourMuiltes.thuRange.endTime = new Time();
		openHourMuiltes.thuRange.startTime.hour = Zero;
		openHourMuiltes.thuRange.startTime.minute = Zero;
		openHourMuiltes.thuRange.endTime.hour = Zero;
		openHourMuiltes.thuRange.endTime.minute = Zero;
		if (openHourMuiltes2 != null){
			openHourMuiltes2.thuRange = new TimeRange();
			openHourMuiltes2.thuRange.startTime = new Time();
			openHourMuiltes2.thuRange.endTime = new Time();
			openHourMuiltes2.thuRange.startTime.hour = Zero;
			openHourMuiltes2.thuRange.startTime.minute = Zero;
			openHourMuiltes2.thuRange.endTime.hour = Zero;
			openHourMuiltes2.thuRange.endTime.minute = Zero;
		}
		openHourMuiltes.friRange = new TimeRange();
		openHourMuiltes.friRange.startTime = new Time();
		openHourMuiltes.friRange.endTime = new Time();
		openHourMuiltes.friRange.startTime.hour = Zero;
		openHourMuiltes.friRange.startTime.minute = Zero;
		openHourMuiltes.friRange.endTime.hour = Zero;
		openHourMuiltes.friRange.endTime.minute = Zero;
		if (openHourMuiltes2 != null) {
			openHourMuiltes2.friRange = new TimeRange();
			openHourMuiltes2.friRange.startTime = new Time();
			openHourMuiltes2.friRange.endTime = new Time();
			openHourMuiltes2.friRange.startTime.hour = Zero;
			openHourMuiltes2.friRange.startTime.minute = Zero;
			openHourMuiltes2.friRange.endTime.hour = Zero;
			openHourMuiltes2.friRange.endTime.minute = Zero;
		}
		openHourMuiltes.satRange = new TimeRange();
		openHourMuiltes.satRange.startTime = new Time();
		openHourMuiltes.satRange.endTime = new Time();
		openHourMuiltes.satRange.startTime.hour = Zero;
		openHourMuiltes.satRange.startTime.minute = Zero;
		openHourMuiltes.satRange.endTime.hour = Zero;
		openHourMuiltes.satRange.endTime.minute = Zero;
		if (openHourMuiltes2 != null) {
			openHourMuiltes2.satRange = new TimeRange();
			openHourMuiltes2.satRange.startTime = new Time();
			openHourMuiltes2.satRange.endTime = new Time();
			openHourMuiltes2.satRange.startTime.hour = Zero;
			openHourMuiltes2.satRange.startTime.minute = Zero;
			openHourMuiltes2.satRange.endTime.hour = Zero;
			openHourMuiltes2.satRange.endTime.minute = Zero;
		}

	}


	private String InventoryID;
	private String InventoryName;
	private String InventoryContent;

	private int status;
	private int supCount;
	private double priceTotal;
	private List<BeanPurchaseServices> goodsInventorys;//商品规格库存
	/**
	 * Rebuilds the specification rows from goodsInventorys, which must be non-null. While they are
	 * shown, the switch is forced off and the count field cannot be edited.
	 */
	public void initInventoryView() {
		// existing_Inventory_layout is only made visible when existing_row_Inventory is set, so
		// both are expected to be set together.
		if (existing_row_Inventory != null) {
			existing_row_Inventory.removeAllViews();
			existing_Inventory_layout.setVisibility(View.VISIBLE);
		}
		goods_switch_btn.setChecked(false);
		goods_switch_btn.setEnabled(false);
		goods_edtx_count.setFocusable(false);
		goods_edtx_count.setFocusableInTouchMode(false);
		goods_goodsSpecifications_layout.removeAllViews();
		// The totals are zeroed before the loop, so a second call does not add onto the previous
		// build.
		supCount = 0;
		status = 0;
		priceTotal = 0;
		for (int i=0;i<goodsInventorys.size();i++){
			InventoryID = "";
			InventoryName = "";
			InventoryContent = "";
			SpecificationsInventoryView2(goodsInventorys.get(i),1,InventoryName,InventoryContent);
		}
		// Written after the loop so it shows whatever the loop left in supCount. An empty list
		// shows "0".
		goods_edtx_count.setText(""+supCount);
	}



	public void initPrivilegeAdapter() {
		// Row clicks change the flags in both mPromotionForm.distributionlist and the adapter's
		// list, then redraw. An alias that is null on a clicked row throws.
		final PrivilegeAdapter mPrivilegeAdapter = new PrivilegeAdapter(GoodsAddActivity.this, mPromotionForm.distributionlist);
		mPrivilegeAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
			@Override
			public void onItemClick(View view, int position) {
				if (mPromotionForm.distributionlist.get(position).isSelect()){

					// Turning BUSINESS off hides the delivery-time panel and clears immediately,
					// openHour and every selected delivery date, so no stale time is left in the
					// form.
					if (mPromotionForm.distributionlist.get(position).getAlias().equals("BUSINESS")){
						goods_distribution_layout.setVisibility(View.GONE);
						goods_distribution_tv.setText("");
						mPromotionForm.immediately = false;
						mPromotionForm.openHour = null;
						for (int i = 0;i<distributionDatelist.size();i++){
							if (distributionDatelist.get(i).isSelect()){
								distributionDatelist.get(i).setSelect(false);
							}
						}
					}
					mPromotionForm.distributionlist.get(position).setSelect(false);
					mPrivilegeAdapter.list.get(position).setSelect(false);
				}else {
					// Turning BUSINESS on only shows the panel with empty text; no delivery time
					// is chosen yet.
					if (mPromotionForm.distributionlist.get(position).getAlias().equals("BUSINESS")){
						goods_distribution_layout.setVisibility(View.VISIBLE);
						goods_distribution_tv.setText("");
					}
					mPromotionForm.distributionlist.get(position).setSelect(true);
					mPrivilegeAdapter.list.get(position).setSelect(true);
				}
				mPrivilegeAdapter.notifyDataSetChanged();
			}
		});
		goods_rv_distribution.setAdapter(mPrivilegeAdapter);
	}

	/**
	 * The parameter shadows the serviceslist field, so clicks change the passed list and the
	 * adapter's list, not the field.
	 */
	public void initServicePrivilegeAdapter(final List<BeanPurchaseServices>serviceslist) {
		final PrivilegeAdapter mPrivilegeAdapter = new PrivilegeAdapter(GoodsAddActivity.this, serviceslist);
		purchase_rv_service.setAdapter(mPrivilegeAdapter);
		mPrivilegeAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
			@Override
			public void onItemClick(View view, int position) {

				// A selected row can always be turned off with no other side effects.
				if (mPrivilegeAdapter.list.get(position).isSelect()){
					//该位置为选择
					mPrivilegeAdapter.list.get(position).setSelect(false);
					serviceslist.get(position).setSelect(false);
				}else {
					//该位置未选择
					if (mPrivilegeAdapter.list.get(position).getAlias().equals("NOTREFUND")){
						// NOTREFUND excludes every other service
						for (int j = 0;j<serviceslist.size();j++){
							if (!serviceslist.get(j).getAlias().equals("NOTREFUND")){
								serviceslist.get(j).setSelect(false);
								mPrivilegeAdapter.list.get(j).setSelect(false);
							}

						}
					}else{
						// Selecting any other service clears NOTREFUND. Ordinary services can
						// still be combined with each other.
						for (int j = 0;j<serviceslist.size();j++){
							if (serviceslist.get(j).getAlias().equals("NOTREFUND")){
								serviceslist.get(j).setSelect(false);
								mPrivilegeAdapter.list.get(j).setSelect(false);
							}

						}
					}

					//选中改变
					mPrivilegeAdapter.list.get(position).setSelect(true);
					serviceslist.get(position).setSelect(true);
				}
				mPrivilegeAdapter.notifyDataSetChanged();

			}
		});
	}

	/**
	 * Rebuilds every tag view in class_rw_select. View tags have the form "key-state", and index i
	 * in tv_li must match the same index in shopsSelfsList (type 1) or tagList (type 2).
	 */
	public void initTextView(View view, final int type) {
		String[] split = ((String) view.getTag()).split("-");
		class_rw_select.removeAllViews();
		boolean isSelect = true;
		for (int i = 0; i < tv_li.size(); i++) {

			TagTextView tv;

			String[] split2 = ((String) tv_li.get(i).tag_tv_content.getTag()).split("-");

			// The second part of the tag is read as the view's previous selection. Any text other
			// than "true" counts as false.
			boolean SelectState = Boolean.valueOf(split2[1]);

			// For shop categories only the clicked key is selected and all others are cleared.
			if (type == 1) {//商家分类标签
				boolean value = split2[0].equals(split[0]) ? true : false;
				if (value) {
					tv = createTextView(mContext, split2[0], shopsSelfsList.get(i).getName(), true);

				}else {
					tv = createTextView(mContext, split2[0], shopsSelfsList.get(i).getName(), false);
				}
			}else {//商品标签
				boolean value = split2[0].equals(split[0]) ? true : false;
				if (value) {
					//选中
					TagId = tagList.get(i).getId();
					class_edtx_.setText(tagList.get(i).getTag());
					class_btn_add.setText("修改");
					tv = createTextView(mContext, split2[0], tagList.get(i).getTag(), true);
					// Records that a tag matched, so the edit field stays in "修改" mode for TagId.
					isSelect = false;
				}else {
					//未选中
					tv = createTextView(mContext, split2[0], tagList.get(i).getTag(), SelectState);
				}
			}



			// A click rebuilds the whole row with the clicked view as the new selection.
			tv.tag_tv_content.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					initTextView(v,type);
				}
			});

			final TagTextView finalTv = tv;
			tv.tag_iv_delete.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					String[] split = ((String) v.getTag()).split("-");
					if (type == 1) {//商家标签
						for (int i = 0; i < tv_li.size(); i++) {


							TagTextView tv = tv_li.get(i);
							String[] split2 = ((String) tv.tag_tv_content
									.getTag()).split("-");
							// The selection state comes from the delete icon's own tag, not from
							// the content view's tag.
							boolean SelectState2 = Boolean.valueOf(split[1]);

							boolean value = split[0].equals(split2[0]) ? true : false;
							MyLog.e("value","========"+split[0]);
							MyLog.e("value2","========"+split2[0]);
							if (value) {
								// Deleting the currently selected category also clears the form's
								// selfCategoryId and the shown classification.
								if (SelectState2) {
									mShoppingCartForm.selfCategoryId = 0L;
									goods_tv_classification.setText("");
								}
								getShopsAdminSelfcApply("DELETE",shopsSelfsList.get(i).getName(),shopsSelfsList.get(i).getId()+"");

							}
						}
					}
					class_rw_select.removeView(finalTv);
					tv_li.remove(finalTv);

				}
			});
			// Replaces the old view at the same index, so tv_li keeps its length and stays in step
			// with the data lists.
			tv_li.set(i, tv);
			class_rw_select.addView(tv,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));

		}
		// If no product tag matched, the editor goes back to "新增" mode and TagId 0 means no tag is
		// being edited.
		if (type == 2) {
			if (isSelect) {
				TagId = 0;
				class_edtx_.setText("");
				class_btn_add.setText("新增");
			}

		}
	}


}
