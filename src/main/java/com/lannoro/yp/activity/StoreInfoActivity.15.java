package com.lannoro.yp.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.maps.model.LatLng;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.model.Time;
import com.lannoro.yp.model.TimeRange;
import com.lannoro.yp.ui.TagTextView;
import java.util.ArrayList;
import java.util.List;

public class StoreInfoActivity extends CustomActivity {
	private ResourceApi mResourceApi;
	private RollerDialog preferentialRollerDialog;
	private BeanPorcelainsGroups mDetail;

	@BindView(R.id.store_selfCategory_tv)
	TextView store_selfCategory_tv;

	@BindView(R.id.mq_tv_autoHour)
	TextView mq_tv_autoHour;

	private String cachePath;

	private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
	private ShoppingCartForm mShoppingCartChairForm = new ShoppingCartForm();

	private List<BeanPorcelainsGroups> shopsSelfsList = new ArrayList<>();

	private List<TagTextView> tv_li = new ArrayList<>();
	private List<TagTextView> tv_li2 = new ArrayList<>();

	/**
	 * Shared by the initial scan, the select-all toggle and its icon. Only the scan and the toggle
	 * write it; the item listeners keep their own local status.
	 */
	private int select_status = 0;// 0代表全选,1代表非全选
	int i = 0;

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_store_info);
		supportToolbar();
		setToolbarTitle(getString(R.string.Shopping_mall_info));
		mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
		initLogin();
		cachePath = getFilesDir().getAbsolutePath();

	}

	public void preferentialDialog() {
		View contentView = LayoutInflater.from(this).inflate(R.layout.item_choose_layout, null);

		RelativeLayout confirm_Layout = (RelativeLayout) contentView.findViewById(R.id.choose_confirm_layout);
		RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.choose_content_layout);
		RelativeLayout select_layout = (RelativeLayout) contentView.findViewById(R.id.select_tv_layout);
		TextView select_tv = (TextView) contentView.findViewById(R.id.select_tv);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(layoutManager);

		LinearLayout title_layout = (LinearLayout) contentView.findViewById(R.id.title_layout);
		ImageView delete_iv = (ImageView) contentView.findViewById(R.id.delete_iv);

		title_layout.setVisibility(View.VISIBLE);
		select_layout.setVisibility(View.VISIBLE);
		delete_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick (View view) {
				preferentialRollerDialog.dismiss();
			}
		});

		ShoppingMallAdapter mShoppingMallAdapter = new ShoppingMallAdapter(this, shopsSelfsList);

		mShoppingMallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {

			@Override
			public void onItemClick (View view, int position) {

				// Toggling a parent cascades the same state to all its subcategories, so the two
				// levels agree after a parent tap.
				if (shopsSelfsList.get(position).isSelect()) {
					shopsSelfsList.get(position).setSelect(false);
					if (shopsSelfsList.get(position).getSubCategories().size() > 0) {
						for (int j = 0; j < shopsSelfsList.get(position).getSubCategories().size(); j++) {

							shopsSelfsList.get(position).getSubCategories().get(j).setSelect(false);

						}
					}
				} else {
					shopsSelfsList.get(position).setSelect(true);
					if (shopsSelfsList.get(position).getSubCategories().size() > 0) {
						for (int j = 0; j < shopsSelfsList.get(position).getSubCategories().size(); j++) {

							shopsSelfsList.get(position).getSubCategories().get(j).setSelect(true);

						}
					}
				}

				// Recomputed from scratch after every tap. A group with subcategories is judged
				// only by its subcategories, and a group without them by its own flag.
				int select_status2 = 0;
				for (int i = 0; i < shopsSelfsList.size(); i++) {
					if (shopsSelfsList.get(i).getSubCategories().size() > 0) {
						for (int j = 0; j < shopsSelfsList.get(i).getSubCategories().size(); j++) {
							if (!shopsSelfsList.get(i).getSubCategories().get(j).isSelect()) {
								select_status2 = 1;
							}

						}
					} else {
						if (!shopsSelfsList.get(i).isSelect()) {
							select_status2 = 1;
						}
					}

				}
				if (select_status2 == 1) {
					select_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.point_address_un_select, 0);
				} else {
					select_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.point_address_select, 0);
				}

				mShoppingMallAdapter.notifyChanged(shopsSelfsList);
			}
		});
		// Sub-item taps flip only the subcategory. The parent flag is left as it was, so it can
		// differ from its children.
		mShoppingMallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemOpertionClickLitener() {

			@Override
			public void onItemClick (View view, int position, int position2) {

				if (shopsSelfsList.get(position).getSubCategories().get(position2).isSelect()) {
					shopsSelfsList.get(position).getSubCategories().get(position2).setSelect(false);
				} else {
					shopsSelfsList.get(position).getSubCategories().get(position2).setSelect(true);
				}

				int select_status2 = 0;
				for (int i = 0; i < shopsSelfsList.size(); i++) {
					if (shopsSelfsList.get(i).getSubCategories().size() > 0) {
						for (int j = 0; j < shopsSelfsList.get(i).getSubCategories().size(); j++) {
							if (!shopsSelfsList.get(i).getSubCategories().get(j).isSelect()) {
								select_status2 = 1;
							}

						}
					} else {
						if (!shopsSelfsList.get(i).isSelect()) {
							select_status2 = 1;
						}
					}

				}
				if (select_status2 == 1) {
					select_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.point_address_un_select, 0);
				} else {
					select_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.point_address_select, 0);
				}

				mShoppingMallAdapter.notifyChanged(shopsSelfsList);

			}
		});
		// This scan only ever sets 1 and never resets the field to 0. An empty list leaves it
		// unchanged.
		if (shopsSelfsList.size() > 0) {
			for (int i = 0; i < shopsSelfsList.size(); i++) {
				if (shopsSelfsList.get(i).getSubCategories().size() > 0) {
					for (int j = 0; j < shopsSelfsList.get(i).getSubCategories().size(); j++) {
						if (!shopsSelfsList.get(i).getSubCategories().get(j).isSelect()) {
							select_status = 1;
						}

					}
				} else {
					if (!shopsSelfsList.get(i).isSelect()) {
						select_status = 1;
					}
				}

			}
		}
		// Only the selected icon is set here; otherwise the layout's default drawable stays.
		if (select_status == 0) {
			select_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.point_address_select, 0);
		}

		select_tv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick (View v) {

				// Select-all flips everything at once and sets the status directly, without
				// rescanning.
				if (select_status == 0) {
					setShopsSelfs(false);

					select_status = 1;
					select_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.point_address_un_select, 0);

				} else {

					setShopsSelfs(true);

					select_status = 0;
					select_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.point_address_select, 0);
				}
				mShoppingMallAdapter.notifyChanged(shopsSelfsList);

			}
		});

		recyclerView.setAdapter(mShoppingMallAdapter);

		confirm_Layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick (View view) {
				// Cleared first so repeated confirms rebuild the ids rather than append to the
				// previous ones.
				mShoppingCartForm.selfCategoryPlasticBageIds.clear();

				String select_group = "";
				// This local shadows the field. It also counts unselected parents, which the icon
				// scans ignore for groups that have subcategories.
				int select_status = 0;
				if (shopsSelfsList.size() > 0) {
					for (int i = 0; i < shopsSelfsList.size(); i++) {
						if (shopsSelfsList.get(i).isSelect()) {
							mShoppingCartForm.selfCategoryPlasticBageIds.add(shopsSelfsList.get(i).getId());

							if (select_group.equals("")) {
								select_group = shopsSelfsList.get(i).getName();
							} else {
								// Names are joined with ";", e.g. parent "A" and sub "B" selected
								// gives "A;B". Ids are added in the same order.
								select_group = select_group + ";" + shopsSelfsList.get(i).getName();
							}
						} else {
							select_status = 1;
						}
						if (shopsSelfsList.get(i).getSubCategories().size() > 0) {
							for (int j = 0; j < shopsSelfsList.get(i).getSubCategories().size(); j++) {
								if (shopsSelfsList.get(i).getSubCategories().get(j).isSelect()) {
									mShoppingCartForm.selfCategoryPlasticBageIds.add(shopsSelfsList.get(i).getSubCategories().get(j).getId());
									if (select_group.equals("")) {
										select_group = shopsSelfsList.get(i).getSubCategories().get(j).getName();
									} else {
										select_group = select_group + ";" + shopsSelfsList.get(i).getSubCategories().get(j).getName();
									}
								} else {
									select_status = 1;
								}
							}
						}
					}

				}
				// If nothing is selected, a single id 0 is sent and the label shows "全部". That is
				// the same label used when everything is selected, but then the full id list is
				// sent.
				if (select_status == 1) {
					if (!TextUtils.isEmpty(select_group)) {
						store_selfCategory_tv.setText(select_group);
					} else {
						mShoppingCartForm.selfCategoryPlasticBageIds.add(0l);
						store_selfCategory_tv.setText("全部");
					}

				} else {
					store_selfCategory_tv.setText("全部");
				}

				preferentialRollerDialog.dismiss();
			}
		});

		// A new dialog is built only when none is showing. Otherwise the freshly inflated view and
		// its listeners are discarded. The close and confirm handlers read the field when clicked,
		// so they act on whichever dialog it holds then.
		if (preferentialRollerDialog != null && preferentialRollerDialog.isShowing()) {
		} else {
			preferentialRollerDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle, false);

			preferentialRollerDialog.setContentView(contentView);
			preferentialRollerDialog.show();

		}

	}


	public List<LatLng> route = new ArrayList<>();

	// Parses comma-separated "lat:lng" pairs into route points
	public void setAreaRangeLaLo (String areaRangeLaLo) {
		// Example: "30.1:120.2,30.3:120.4" adds two points. An entry without ':' makes latlang[1]
		// throw ArrayIndexOutOfBoundsException, and non-numeric text throws NumberFormatException.
		// Points are appended to route and never cleared here, so repeated calls accumulate.
		if (!TextUtils.isEmpty(areaRangeLaLo)) {
			String[] array = areaRangeLaLo.split(",");
			if (array.length > 0) {
				for (int i = 0; i < array.length; i++) {
					String[] latlang = array[i].split(":");
					if (latlang.length > 0) {
						LatLng darwsPoint = new LatLng(Double.valueOf(latlang[0]), Double.valueOf(latlang[1]));
						route.add(darwsPoint);
					}
				}
			}
		}
	}

	public OpenHour AutoOpenHour = new OpenHour();

	public void setAutoHours () {
		// Every day gets a fresh range with default start and end times. Each TimeRange must be
		// created before its times are assigned, or the field access fails with a
		// NullPointerException. The label is refreshed only after all seven days are filled.
		AutoOpenHour.type = 1;

		AutoOpenHour.monRange = new TimeRange();
		AutoOpenHour.monRange.startTime = new Time();
		AutoOpenHour.monRange.endTime = new Time();
		AutoOpenHour.tueRange = new TimeRange();
		AutoOpenHour.tueRange.startTime = new Time();
		AutoOpenHour.tueRange.endTime = new Time();
		AutoOpenHour.wedRange = new TimeRange();
		AutoOpenHour.wedRange.startTime = new Time();
		AutoOpenHour.wedRange.endTime = new Time();

		AutoOpenHour.thuRange = new TimeRange();
		AutoOpenHour.thuRange.startTime = new Time();
		AutoOpenHour.thuRange.endTime = new Time();
		AutoOpenHour.friRange = new TimeRange();
		AutoOpenHour.friRange.startTime = new Time();
		AutoOpenHour.friRange.endTime = new Time();
		AutoOpenHour.satRange = new TimeRange();
		AutoOpenHour.satRange.startTime = new Time();
		AutoOpenHour.satRange.endTime = new Time();
		AutoOpenHour.sunRange = new TimeRange();
		AutoOpenHour.sunRange.startTime = new Time();
		AutoOpenHour.sunRange.endTime = new Time();

		mq_tv_autoHour.setText(getAutoHourText(this));
	}

	public void setChairs (int chairType, RowLayout rowLayout) {

		// Type 1 shows one tag per chair group, keyed by the group id. Any other type shows one
		// tag per chair, labelled "group-chair" and keyed by the chair id.
		if (chairType == 1) {
			if (mDetail.getShopsChairGroups().size() > 0) {
				// The tag list is rebuilt on each call; views already in rowLayout are not removed
				// here.
				tv_li.clear();
				final int itemSize = mDetail.getShopsChairGroups().size();

				for (int i = 0; i < itemSize; i++) {
					TagTextView tagtTextView = createTextView(mContext, mDetail.getShopsChairGroups().get(i).getId() + "", mDetail.getShopsChairGroups().get(i).getName(), false);
					final TagTextView tagtTextView2 = tagtTextView;
					tagtTextView2.tag_iv_delete.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick (View view) {
							String value = (String) view.getTag();
							// Only the part before the first '-' is compared, parsed as a Long. A
							// non-numeric prefix throws NumberFormatException.
							String[] value_arrs = value.split("-");
							for (int j = 0; j < tv_li.size(); j++) {
								String value2 = (String) tv_li.get(j).tag_tv_content.getTag();
								String[] value2_arrs = value2.split("-");
								MyLog.e("value", "========" + value_arrs[0]);
								MyLog.e("value2", "========" + value2_arrs[0]);
								// Every matching tag triggers a request, so duplicate ids in tv_li
								// send the delete more than once.
								if (Long.valueOf(value_arrs[0]).equals(Long.valueOf(value2_arrs[0]))) {
									// Group deletion sends id 0 with the group id. The chair
									// branch below does the reverse, sending groupId 0 with the
									// chair id.
									mShoppingCartChairForm.id = 0L;
									mShoppingCartChairForm.groupId = Long.valueOf(value_arrs[0]);
									mShoppingCartChairForm.operation = "DELETE";
									getShopsChair(chairType, rowLayout, tagtTextView2);

								}
							}
						}
					});
					tv_li.add(tagtTextView);
					rowLayout.addView(tagtTextView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				}
			}
		} else {
			if (mDetail.getShopsChairGroups().size() > 0) {

				tv_li2.clear();
				for (int i = 0; i < mDetail.getShopsChairGroups().size(); i++) {

					// Groups with no chairs add no tags in this mode.
					if (mDetail.getShopsChairGroups().get(i).getShopsChairs().size() > 0) {
						for (int j = 0; j < mDetail.getShopsChairGroups().get(i).getShopsChairs().size(); j++) {
							TagTextView tagtTextView = createTextView(mContext, mDetail.getShopsChairGroups().get(i).getShopsChairs().get(j).getId() + "", mDetail.getShopsChairGroups().get(i).getName() + "-" + mDetail.getShopsChairGroups().get(i).getShopsChairs().get(j).getName(), false);
							final TagTextView tagtTextView2 = tagtTextView;
							tagtTextView2.tag_iv_delete.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick (View view) {
									String value = (String) view.getTag();
									String[] value_arrs = value.split("-");
									for (int j = 0; j < tv_li2.size(); j++) {
										String value2 = (String) tv_li2.get(j).tag_tv_content.getTag();
										String[] value2_arrs = value2.split("-");
										MyLog.e("value", "========" + value_arrs[0]);
										MyLog.e("value2", "========" + value2_arrs[0]);
										if (Long.valueOf(value_arrs[0]).equals(Long.valueOf(value2_arrs[0]))) {
											mShoppingCartChairForm.groupId = 0L;
											mShoppingCartChairForm.operation = "DELETE";
											mShoppingCartChairForm.id = Long.valueOf(value_arrs[0]);
											getShopsChair(chairType, rowLayout, tagtTextView2);

										}
									}
								}
							});
							tv_li2.add(tagtTextView);
							rowLayout.addView(tagtTextView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
						}

					}

				}
			}
		}
	}
}
