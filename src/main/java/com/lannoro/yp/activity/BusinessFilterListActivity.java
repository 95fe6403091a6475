/*
 * Shows a paged list of businesses for one category, with a three-tab drop-down menu (distance
 * range, sort, filter panel), a right-side filter dialog, and a keyword search screen with history
 * and live suggestions. Intent extras seed two criteria objects: mBusinessCriteria drives the main
 * list and mBusinessCriteria_ drives the suggestion search. Each menu, dialog or range choice
 * writes into mBusinessCriteria and calls doFilter, which reloads the first page through
 * loadNetworkData; the loads that request facets also fill the tag lists the side dialog shows.
 * Typed keywords travel as SUGGEST_WHAT messages through mHandler, and the loadSuggestions flag
 * decides whether a message runs a suggestion query or a full list search. initViews must run
 * before initData, because initData uses mRecyclerView and rangeAdapter, which initViews creates
 * through initDropDownMenu.
 */
package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.lib.util.PermissionUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.view.recyclerview.CustomRecyclerView;
import com.lannoro.view.recyclerview.adapter.CustomRecyclerAdapter;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.BusinessAdapter;
import com.lannoro.yp.adapter.BusinessTagAdapter;
import com.lannoro.yp.adapter.HousingTypeAdapter;
import com.lannoro.yp.adapter.SuggestAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.dao.KeyworkBusinessDao;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.Advertise;
import com.lannoro.yp.model.Area;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanBusinessFilter;
import com.lannoro.yp.model.BeanHouses;
import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.Brand;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.BusinessCriteria;
import com.lannoro.yp.model.BusinessListModel;
import com.lannoro.yp.model.BusinessSorting;
import com.lannoro.yp.model.Category;
import com.lannoro.yp.model.DiscountCard;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.MyService;
import com.lannoro.yp.model.PaymentOption;
import com.lannoro.yp.model.Prize;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.ui.DropDownMenu;
import com.lannoro.yp.ui.PopupMenu;
import com.lannoro.yp.ui.RangeSeekbar;
import com.lannoro.yp.util.AnimationUtils;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 分类列表
 */
public class BusinessFilterListActivity extends BusinessBaseActivity {

	/**
	 * Index of the sort tab. initDropDownMenu adds the popups in the order range, sort, filter, so
	 * index 1 is the sort tab that doPositioningFilter relabels.
	 */
	private static final int SORT_MENU_INDEX = 1;
	@BindView(R.id.dropDownMenu)
	DropDownMenu mDropDownMenu;
	/**
	 * Adapter of the sort tab. doPositioningFilter also marks an item in it once a deferred
	 * distance sort can run.
	 */
	private ListDropDownAdapter sortAdapter;
	private AreaDropDownAdapter areaAdapter;
	/**
	 * Child list of the two-level area tab. It wraps subAreas, which is rebuilt in place whenever
	 * a parent area is picked.
	 */
	private AreaDropDownAdapter subAreaAdapter;
	private LocationRangeDropDownAdapter rangeAdapter;
	private LayoutInflater mLayoutInflater;
	/**
	 * Backing list owned by subAreaAdapter. It is cleared and refilled rather than replaced, so
	 * the adapter keeps seeing the same list object.
	 */
	private List<Area> subAreas;
	/**
	 * The right-side filter dialog while it is open, otherwise null. The dismiss listener resets
	 * it, so the next handler message builds a new dialog from the current tag lists.
	 */
	private AlertDialog dialog;
	/**
	 * Popup contents in tab order. Entries must be added in the same order as the tab titles
	 * passed to setDropDownMenu, or each tab opens the wrong panel.
	 */
	private List<View> popupViews = new ArrayList<>();

	/**
	 * Pending selections in the filter panel and side dialog. They reach mBusinessCriteria only
	 * when a confirm button copies them over, so toggling chips alone never reloads the list.
	 */
	private FilterCriteria filterCriteria;
	private String[] headers;
	private View filterView;
	private LinearLayout filterItemsLayout;
	private SwitchButton fullDayOpenSwitchButton;
	private SwitchButton bookableSwitchButton;

	private CustomRecyclerView mRecyclerView;
	private LinearLayoutManager mLinearLayoutManager;
	private BusinessListModel mListModel;
	private BusinessAdapter mAdapter;
	/**
	 * Criteria of the main list. Every doFilter, refresh and page load sends this object,
	 * including the advertise ids it collects between pages.
	 */
	private BusinessCriteria mBusinessCriteria = new BusinessCriteria();
	/**
	 * Separate criteria used only for suggestion queries. Choosing a type in the popup changes its
	 * categoryId without touching the main list.
	 */
	private BusinessCriteria mBusinessCriteria_ = new BusinessCriteria();
	private ResourceApi mResourceApi;
	private AdsManager mAdsManager;
	private BusinessSorting mBusinessSorting = new BusinessSorting();

	/**
	 * Page index of the suggestion list. The handler and the type popup reset it to 0; the scroll
	 * listener increments it when the user reaches the bottom.
	 */
	private int Suggest_page = 0;
	/**
	 * Total hits reported by the last suggestion response. The scroll listener stops paging once
	 * the loaded count reaches it.
	 */
	private int totalElements = 0;
	@BindView(R.id.business_index_layout)
	LinearLayout business_index_layout;
	@BindView(R.id.business_deleteKey_layout)
	RelativeLayout business_deleteKey_layout;
	@BindView(R.id.business_type)
	TextView business_type;
	@BindView(R.id.business_key_listview)
	ListView business_key_listview;
	@BindView(R.id.business_sug_content)
	RecyclerView business_sug_content;
	@BindView(R.id.business_tv_key)
	TextView business_tv_key;
	@BindView(R.id.business_type_key)
	TextView business_type_key;
	@BindView(R.id.business_coordinator_layout)
	CoordinatorLayout business_coordinator_layout;
	@BindView(R.id.business_key_progress)
	RelativeLayout business_key_progress;
	@BindView(R.id.key_sug_tv_businessCount)
	TextView key_tv_businessCount;
	@BindView(R.id.business_keyword_edt)
	EditText business_keyword_edt;
	@BindView(R.id.business_keyword_clear)
	ImageView business_keyword_clear;
	/**
	 * Paging guard for the suggestions; the scroll listener pages only while this is 0.
	 */
	private int DataStatus = 0;

	@BindView(R.id.business_sug_layout)
	RelativeLayout business_sug_layout;

	@BindView(R.id.nav_iv_add)
	FancyButton nav_iv_add;
	@BindView(R.id.nav_iv_more)
	FancyButton nav_iv_more;

	@BindView(R.id.to_top_layout)
	View toTopLayout;

	/**
	 * Message code that carries a keyword string from the search field to mHandler.
	 */
	private static final int SUGGEST_WHAT = 101;
	/**
	 * true makes a SUGGEST_WHAT message run a suggestion query; false makes it run toSearch on the
	 * main list. Editor actions and the type-layout click clear it just before sending.
	 */
	private boolean loadSuggestions = true;
	/**
	 * Keyword of the latest suggestion query. Paging and a category change in the type popup reuse
	 * it, so it must match what the field shows.
	 */
	private String currentSearchSuggest = "";
	private KeyworkBusinessDao mKeyworkBusinessDao;
	private SuggestAdapter keyListAdapter;

	@OnClick(R.id.business_tv_deleteKey)
	public void business_tv_deleteKey() {
		// Stored history is removed first; the adapter is then emptied only if initKeyListView has
		// already created it.
		mKeyworkBusinessDao.deleteAll();
		if (keyListAdapter == null) {
			return;
		}
		keyListAdapter.initDatas(new ArrayList<String>(), new ArrayList<BeanSearch>());
		keyListAdapter.notifyDataSetChanged();
	}

	/** 打开右侧筛选对话框 */
	private Handler handler = new Handler() {

		// Runs when the drop-down menu sends a message to this handler. It builds the dialog only
		// while none exists, so repeated messages while it is open do not stack a second one.
		@Override
		public void handleMessage(Message msg) {
			mDropDownMenu.closeMenu();
			if (dialog == null) {
				dialog = new AlertDialog.Builder(BusinessFilterListActivity.this, R.style.MyDialog).create();
				// show() comes before setContentView so the AlertDialog installs its own layout
				// first; the filter view then replaces it.
				dialog.show();
				View rangeView = mLayoutInflater.inflate(R.layout.category_window_filter, null);

				initSieve(rangeView, dialog);
				dialog.setContentView(rangeView);

				final Window window = dialog.getWindow();
				// Clearing these flags lets views inside the dialog take focus and the soft
				// keyboard, which an AlertDialog without text fields would otherwise block.
				window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
				window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
				DisplayMetrics dm = getResources().getDisplayMetrics();
				int width = dm.widthPixels;
				int height = dm.heightPixels;

				window.setGravity(Gravity.END | Gravity.TOP);
				window.setWindowAnimations(R.style.RightDialog);
				// Width is two parts in 2.6 of the screen; for example 1080 px wide gives 2160 /
				// 2.6 = 830 px. Height is the full screen and the gravity pins it to the top
				// right.
				window.setLayout((int) (width * 2 / 2.6), height);

				dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialogInterface) {
						// Dropping the reference lets the next message rebuild the dialog with
						// fresh sections.
						BusinessFilterListActivity.this.dialog = null;
					}
				});
			}
		}
	};
	/**
	 * Views of the side dialog. initSieve reassigns them each time it inflates or redraws the
	 * dialog.
	 */
	ImageView filter_iv_classification;
	RecyclerView filter_rl_classification;
	RecyclerView filter_rl_category;
	RecyclerView filter_rl_Location;
	RelativeLayout filter_tl_vip;
	ImageView filter_iv_Location;
	RelativeLayout filter_tl_Location;
	RelativeLayout filter_tl_category;
	ImageView filter_iv_category;
	RelativeLayout filter_tl_classification;
	/**
	 * Expand state of each tag section: 0 shows only the first nine tags, 1 shows them all. The
	 * header click flips the value.
	 */
	private int centent_status = 0;
	private int location_status = 0;
	private int card_status = 0;
	private int vip_status = 0;
	/**
	 * Tag lists parsed from the "facet" object of a facet-loading response. Each stays null until
	 * a response carries entries for it, and the matching section is hidden while it is empty.
	 */
	private List<BeanTag> tags_list;
	private List<BeanTag> tcategory_list;
	private List<BeanTag> Location_list;
	private List<BeanTag> prizes_list;
	private List<BeanTag> payment_list;
	private List<BeanTag> vip_list;
	ImageView filter_iv_vip;
	RecyclerView filter_rv_vip;

	/**
	 * Builds an area tab. If no area has districts it is a single list; otherwise a parent list of
	 * areas drives a child list of districts, and each choice writes areaId and districtId before
	 * reloading.
	 */
	private void addAreaView() {

		boolean isOneClass = true;
		View view;

		// Checks every area; one area with districts is enough to switch to the two-level layout.
		for (int i = 0, len = getAreas().size(); i < len; i++) {
			Area area = getAreas().get(i);
			List<Area> districts = area.districts;
			if (districts != null && !districts.isEmpty()) {
				isOneClass = false;
				break;
			}
		}
		List<Area> areas = new ArrayList<Area>();
		// Entry 0 is a synthetic "all" item with id 0. Picking it sets areaId to 0, which clears
		// the area restriction.
		areas.add(new Area(0L, getString(R.string.category_all)));
		areas.addAll(getAreas());
		if (isOneClass) {
			areaAdapter = new AreaDropDownAdapter(mContext, areas, 0);
			view = new ListView(mContext);
			view.setBackgroundResource(R.color.white);
			((ListView) view).setAdapter(areaAdapter);
			((ListView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					areaAdapter.setCheckItem(position);
					mDropDownMenu.setTabText(position == 0 ? mContext.getString(R.string.category_area) : areaAdapter.getTabText());
					mDropDownMenu.closeMenu();

					Area area = areaAdapter.getCheckItem();
					// Reloads only when the chosen id differs from the applied one, so tapping the
					// current area just closes the menu.
					if (area != null && area.id != mBusinessCriteria.areaId) {
						mBusinessCriteria.areaId = area.id;
						doFilter(false);
					}
				}
			});
		} else {
			view = mLayoutInflater.inflate(R.layout.category_dropdown_listviews, null);
			ListView parentListView = (ListView) view.findViewById(R.id.parentListView);
			parentListView.setBackgroundResource(R.color.white);
			ListView childListView = (ListView) view.findViewById(R.id.childListView);
			parentListView.setBackgroundResource(R.color.white);
			areaAdapter = new AreaDropDownAdapter(mContext, areas, 0);
			parentListView.setAdapter(areaAdapter);
			parentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					areaAdapter.setCheckItem(position);

					// The "all" parent entry clears both ids, and reloads only if an area was
					// applied. It also empties the district list, since no parent is chosen.
					if (position == 0) {
						if (mBusinessCriteria.areaId != 0) {
							mBusinessCriteria.areaId = 0L;
							mBusinessCriteria.districtId = 0L;
							doFilter(false);
						}

						mDropDownMenu.setTabText(mContext.getString(R.string.category_area));
						mDropDownMenu.closeMenu();

						subAreas.clear();
						subAreaAdapter.notifyDataSetChanged();
						return;
					}

					// A real parent only fills the district list. Nothing is applied until a
					// district row is tapped.
					Area area = areaAdapter.getItem(position);
					subAreas.clear();
					if (area.districts != null) {
						// The district list gets its own "all" entry at position 0, meaning the
						// whole parent area.
						subAreas.add(new Area(0L, mContext.getString(R.string.category_all)));
						subAreas.addAll(area.districts);
					}
					// -1 leaves no district marked after the list is refilled.
					subAreaAdapter.setCheckItem(-1);
				}
			});

			subAreas = new ArrayList<Area>();
			subAreaAdapter = new AreaDropDownAdapter(mContext, subAreas, -1);
			childListView.setAdapter(subAreaAdapter);
			childListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					subAreaAdapter.setCheckItem(position);

					// Child position 0 is the "all" entry, so the tab shows the parent area's name
					// instead of the word for "all".
					AreaDropDownAdapter adapter = position == 0 ? areaAdapter : subAreaAdapter;
					mDropDownMenu.setTabText(adapter.getTabText());
					mDropDownMenu.closeMenu();

					Area parentArea = areaAdapter.getCheckItem();
					if (parentArea != null) {
						// "All" under a new parent applies only the area and clears the district.
						// If that parent is already applied, the code goes on to the district
						// check below.
						if (position == 0 && parentArea.id != mBusinessCriteria.areaId) {
							mBusinessCriteria.areaId = parentArea.id;
							mBusinessCriteria.districtId = 0L;
							doFilter(false);
							return;
						}

						Area area = subAreaAdapter.getCheckItem();
						// A district is applied together with its parent, and only if it differs
						// from the current districtId.
						if (area != null && area.id != mBusinessCriteria.districtId) {
							mBusinessCriteria.areaId = parentArea.id;
							mBusinessCriteria.districtId = area.id;
							doFilter(false);
						}
					}
				}
			});
		}

		popupViews.add(view);
	}

	/**
	 * Adds a row of brand chips for the current category to the filter panel, and nothing when the
	 * category has no brands. A click reads the brand's current state from filterCriteria, flips
	 * it, updates the id list and restyles the chip. The same pattern is used by the discount
	 * card, payment, prize and service rows.
	 */
	private void addBrandFilter(int width, int hSpacing, int padding) {

		List<Brand> brands = getBrands(mBusinessCriteria.categoryId);
		if (!brands.isEmpty()) {
			RowLayout filterItemLayout = new RowLayout(mContext);
			filterItemLayout.setHorizontalSpacing(hSpacing);
			filterItemLayout.setVerticalSpacing(hSpacing);

			View.OnClickListener onClickListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Each chip carries its Brand as the view tag; a chip without one ignores the
					// click.
					Brand brand = (Brand) v.getTag();
					if (brand == null) {
						return;
					}

					// State is read from filterCriteria, not from the view, so the chip follows
					// the list even after a reset has rebuilt the rows.
					boolean selected = filterCriteria.selectedBrand(brand.id);
					// The id list starts as null, meaning nothing chosen. It is created on the
					// first click.
					if (filterCriteria.brandIds == null) {
						filterCriteria.brandIds = new ArrayList<Long>();
					}

					selected = !selected;
					if (selected) {
						filterCriteria.brandIds.add(brand.id);
					} else {
						// The id is a long or Long here, so remove matches it by value, never as
						// an index.
						filterCriteria.brandIds.remove(brand.id);
					}

					WidgetHelper.updateFilterView(mContext, (TextView) v, selected);
				}
			};

			for (Brand brand : brands) {
				// Chips start in the state currently held in filterCriteria, so rebuilding the
				// rows keeps earlier picks visible.
				View item = WidgetHelper.createFilterView(mContext, brand.name, padding, filterCriteria.selectedBrand(brand.id));
				item.setTag(brand);
				item.setOnClickListener(onClickListener);
				filterItemLayout.addView(item, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
			}

			addFilterItemViews(filterItemsLayout, filterItemLayout, hSpacing, mContext.getString(R.string.category_brand));
		}
	}

	/**
	 * Discount card chips use the same toggle pattern as the brand row. They size to their text
	 * instead of to a column width.
	 */
	private void addDiscountCardFilter(int width, int hSpacing, int padding) {

		List<DiscountCard> disCounts = getDiscountCards();
		if (!disCounts.isEmpty()) {
			RowLayout filterItemLayout = new RowLayout(mContext);
			filterItemLayout.setHorizontalSpacing(hSpacing);
			filterItemLayout.setVerticalSpacing(hSpacing);

			View.OnClickListener onClickListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					DiscountCard discountCard = (DiscountCard) v.getTag();
					if (discountCard == null) {
						return;
					}

					boolean selected = filterCriteria.selectedDiscountCard(discountCard.id);
					if (filterCriteria.discountCardIds == null) {
						filterCriteria.discountCardIds = new ArrayList<Long>();
					}

					selected = !selected;
					if (selected) {
						// Long.valueOf makes add and remove work on the boxed value, so remove
						// deletes the matching id and never treats it as a list index.
						filterCriteria.discountCardIds.add(Long.valueOf(discountCard.id));
					} else {
						filterCriteria.discountCardIds.remove(Long.valueOf(discountCard.id));
					}

					WidgetHelper.updateFilterView(mContext, (TextView) v, selected);
				}
			};

			for (DiscountCard discountCard : disCounts) {
				View item = WidgetHelper.createFilterView(mContext, discountCard.name, padding, filterCriteria.selectedDiscountCard(discountCard.id));
				item.setTag(discountCard);
				item.setOnClickListener(onClickListener);
				filterItemLayout.addView(item, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			}

			addFilterItemViews(filterItemsLayout, filterItemLayout, hSpacing, getString(R.string.business_discount_card_info));
		}
	}

	/**
	 * Builds the filter-tab panel. Reset swaps in a new FilterCriteria and redraws the chips;
	 * confirm copies the switches and every id list into mBusinessCriteria and reloads.
	 */
	private void addFilterView() {

		filterCriteria = new FilterCriteria();

		filterView = mLayoutInflater.inflate(R.layout.category_dropdown_filter, null);
		filterItemsLayout = (LinearLayout) filterView.findViewById(R.id.filter_items_layout);
		fullDayOpenSwitchButton = (SwitchButton) filterView.findViewById(R.id.fullDayOpen_switch_btn);
		bookableSwitchButton = (SwitchButton) filterView.findViewById(R.id.bookable_switch_btn);

		filterView.findViewById(R.id.btn_filter_reset).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Replacing the object clears every pending pick at once. updateFilterView then
				// redraws the rows and switches from the new empty state.
				filterCriteria = new FilterCriteria();
				updateFilterView();
			}
		});
		filterView.findViewById(R.id.btn_filter_confirm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Confirm has no effect until initRecyclerView has created mListModel.
				if (mListModel != null) {
					filterCriteria.fullDayOpen = fullDayOpenSwitchButton.isChecked();
					filterCriteria.bookable = bookableSwitchButton.isChecked();
					mBusinessCriteria.fullDayOpen = filterCriteria.fullDayOpen;
					mBusinessCriteria.bookable = filterCriteria.bookable;

					if (filterCriteria.brandIds != null) {
						// Each list is copied into a new ArrayList, so chips toggled later do not
						// change the applied criteria before the next confirm. A null pending list
						// clears the applied one.
						mBusinessCriteria.brandIds = new ArrayList<>();
						mBusinessCriteria.brandIds.addAll(filterCriteria.brandIds);
					} else {
						mBusinessCriteria.brandIds = null;
					}
					if (filterCriteria.prizeIds != null) {
						mBusinessCriteria.prizeIds = new ArrayList<>();
						mBusinessCriteria.prizeIds.addAll(filterCriteria.prizeIds);
					} else {
						mBusinessCriteria.prizeIds = null;
					}
					if (filterCriteria.serviceIds != null) {
						mBusinessCriteria.serviceIds = new ArrayList<>();
						mBusinessCriteria.serviceIds.addAll(filterCriteria.serviceIds);
					} else {
						mBusinessCriteria.serviceIds = null;
					}
					if (filterCriteria.paymentOptionIds != null) {
						mBusinessCriteria.paymentOptionIds = new ArrayList<>();
						mBusinessCriteria.paymentOptionIds.addAll(filterCriteria.paymentOptionIds);
					} else {
						mBusinessCriteria.paymentOptionIds = null;
					}
					if (filterCriteria.discountCardIds != null) {
						mBusinessCriteria.discountCardIds = new ArrayList<>();
						mBusinessCriteria.discountCardIds.addAll(filterCriteria.discountCardIds);
					} else {
						mBusinessCriteria.discountCardIds = null;
					}

					mDropDownMenu.closeMenu();
					doFilter(false);
				}
			}
		});

		popupViews.add(filterView);
	}

	private boolean isCheckDiscountCard;

	/**
	 * 距离筛选
	 */
	private void addLocationRangeView() {
		// Builds the distance tab. Its items are the default nearby entry, fixed distances, a
		// picked-location entry and a custom range. Each choice resets or sets the point and
		// distance in mBusinessCriteria, then reloads and relabels the tab.
		View view = mLayoutInflater.inflate(R.layout.business_dropdown_listviews, null);
		ListView menuListView = (ListView) view.findViewById(R.id.menu_listview);
		rangeAdapter = new LocationRangeDropDownAdapter(mContext);

		// Seeds the criteria with the device fix at build time, with distance 0.
		if (CustomApplication.getLocation() != null) {
			mBusinessCriteria.setLocation(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude, 0);
		}
		menuListView.setAdapter(rangeAdapter);
		menuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				LocationRange locationRange = rangeAdapter.getItem(position);
				if (locationRange == null) {
					return;
				}

				// The default entry toggles. If selected, it is turned off and the location is
				// cancelled; if not, it is turned on using the device fix.
				if (locationRange.isDefault()) {
					// -1 clears both bounds of a custom range. The local values go back to the
					// slider defaults of 1 and 1000 m, so the next range dialog starts there.
					mBusinessCriteria.minDistance = -1;
					mBusinessCriteria.maxDistance = -1;
					minDistance = 1;
					maxDistance = 1000;
					if (locationRange.selected) {
						rangeAdapter.onDefault(false);
						mBusinessCriteria.cancelLocation = true;
					} else {
						// Without a device fix the item is flagged and positioning starts.
						// doPositioningFilter finishes the job once a fix exists, so no reload
						// happens here.
						if (CustomApplication.getLocation() == null) {
							locationRange.doPositionin = true;
							startPositioning();
							mDropDownMenu.closeMenu();
							return;
						}

						double latitude = CustomApplication.getLocation().latitude;
						double longitude = CustomApplication.getLocation().longitude;
						rangeAdapter.onDefault(true);
						mBusinessCriteria.setLocation(latitude, longitude, rangeAdapter.getDistance());
					}

					doFilter(false);
				} else if (locationRange.isSelection()) {
					// The picked point comes back through doLocationFilter, not through this
					// listener.
					IntentBuilder.startSelectionPositionActivity(mContext, mSelectionLocation);
				} else if (locationRange.isRange()) {
					// The custom range applies its own bounds when the dialog's OK is pressed, so
					// nothing reloads here.
					dialog_Limit();

				} else {
					// Any other entry is a fixed distance. It clears the custom range and the
					// default entry, then marks this distance as the selected one.
					mBusinessCriteria.minDistance = -1;
					mBusinessCriteria.maxDistance = -1;
					minDistance = 1;
					maxDistance = 1000;
					rangeAdapter.onDefault(false);
					rangeAdapter.onSelectRange(locationRange);
					// A fixed distance needs either a picked point or a device fix. With neither,
					// it defers to positioning the same way the default entry does.
					if (mSelectionLocation == null && CustomApplication.getLocation() == null) {
						locationRange.doPositionin = true;
						startPositioning();
						mDropDownMenu.closeMenu();
						return;
					}

					double latitude = 0;
					double longitude = 0;
					// The item before the last ("Set range") is the picked-location entry. Its point
					// is used only while that entry is selected; otherwise the device fix is used.
					LocationRange selectionLocation = rangeAdapter.getItem(rangeAdapter.getCount() - 2);
					if (selectionLocation != null && selectionLocation.isSelection() && selectionLocation.selected && mSelectionLocation != null) {
						latitude = mSelectionLocation.latitude;
						longitude = mSelectionLocation.longitude;
					} else if (CustomApplication.getLocation() == null) {
						// Reached only when a picked point exists but its entry is not selected
						// and there is no device fix. It starts positioning and returns without
						// reloading or closing the menu.
						startPositioning();
						return;
					} else if (CustomApplication.getLocation() != null) {
						latitude = CustomApplication.getLocation().latitude;
						longitude = CustomApplication.getLocation().longitude;
					}

					mBusinessCriteria.setLocation(latitude, longitude, rangeAdapter.getDistance());
					doFilter(false);
				}

				// Runs after every branch that does not return early, so the tab title follows the
				// adapter's new selection.
				updateRangeTabText();
				mDropDownMenu.closeMenu();
			}
		});

		popupViews.add(view);
	}

	/**
	 * Payment option chips, built with the same toggle pattern as the brand row.
	 */
	private void addPaymentOptionFilter(int width, int hSpacing, int padding) {

		List<PaymentOption> paymentOptions = getPaymentOptions();
		if (!paymentOptions.isEmpty()) {
			RowLayout filterItemLayout = new RowLayout(mContext);
			filterItemLayout.setHorizontalSpacing(hSpacing);
			filterItemLayout.setVerticalSpacing(hSpacing);

			View.OnClickListener onClickListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					PaymentOption paymentOption = (PaymentOption) v.getTag();
					if (paymentOption == null) {
						return;
					}

					boolean selected = filterCriteria.selectedPaymentOption(paymentOption.id);
					if (filterCriteria.paymentOptionIds == null) {
						filterCriteria.paymentOptionIds = new ArrayList<Long>();
					}

					selected = !selected;
					if (selected) {
						filterCriteria.paymentOptionIds.add(Long.valueOf(paymentOption.id));
					} else {
						filterCriteria.paymentOptionIds.remove(Long.valueOf(paymentOption.id));
					}

					WidgetHelper.updateFilterView(mContext, (TextView) v, selected);
				}
			};

			for (PaymentOption paymentOption : paymentOptions) {
				View item = WidgetHelper.createFilterView(mContext, paymentOption.name, padding, filterCriteria.selectedPaymentOption(paymentOption.id));
				item.setTag(paymentOption);
				item.setOnClickListener(onClickListener);
				filterItemLayout.addView(item, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
			}

			addFilterItemViews(filterItemsLayout, filterItemLayout, hSpacing, mContext.getString(R.string.category_payment_option));
		}
	}

	/**
	 * Prize chips for the current category, built with the same toggle pattern as the brand row.
	 */
	private void addPrizesFilter(int width, int hSpacing, int padding) {

		List<Prize> prizes = getPrizes(mBusinessCriteria.categoryId);
		if (!prizes.isEmpty()) {
			RowLayout filterItemLayout = new RowLayout(mContext);
			filterItemLayout.setHorizontalSpacing(hSpacing);
			filterItemLayout.setVerticalSpacing(hSpacing);

			View.OnClickListener onClickListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Prize prize = (Prize) v.getTag();
					if (prize == null) {
						return;
					}

					boolean selected = filterCriteria.selectedPrize(prize.id);
					if (filterCriteria.prizeIds == null) {
						filterCriteria.prizeIds = new ArrayList<Long>();
					}

					selected = !selected;
					if (selected) {
						filterCriteria.prizeIds.add(prize.id);
					} else {
						filterCriteria.prizeIds.remove(prize.id);
					}

					WidgetHelper.updateFilterView(mContext, (TextView) v, selected);
				}
			};

			for (Prize prize : prizes) {
				View item = WidgetHelper.createFilterView(mContext, prize.name, padding, filterCriteria.selectedPrize(prize.id));
				item.setTag(prize);
				item.setOnClickListener(onClickListener);
				filterItemLayout.addView(item, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
			}

			addFilterItemViews(filterItemsLayout, filterItemLayout, hSpacing, mContext.getString(R.string.category_prize));
		}
	}

	/**
	 * Service chips for the current category, built with the same toggle pattern as the brand row.
	 */
	private void addServiceFilter(int width, int hSpacing, int padding) {

		List<MyService> services = getServices(mBusinessCriteria.categoryId);
		if (!services.isEmpty()) {
			RowLayout filterItemLayout = new RowLayout(mContext);
			filterItemLayout.setHorizontalSpacing(hSpacing);
			filterItemLayout.setVerticalSpacing(hSpacing);

			View.OnClickListener onClickListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					MyService service = (MyService) v.getTag();
					if (service == null) {
						return;
					}

					boolean selected = filterCriteria.selectedService(service.id);
					if (filterCriteria.serviceIds == null) {
						filterCriteria.serviceIds = new ArrayList<Long>();
					}

					selected = !selected;
					if (selected) {
						filterCriteria.serviceIds.add(service.id);
					} else {
						filterCriteria.serviceIds.remove(service.id);
					}
					WidgetHelper.updateFilterView(mContext, (TextView) v, selected);
				}
			};

			for (MyService service : services) {
				View item = WidgetHelper.createFilterView(mContext, service.name, padding, filterCriteria.selectedService(service.id));
				item.setTag(service);
				item.setOnClickListener(onClickListener);
				filterItemLayout.addView(item, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
			}

			addFilterItemViews(filterItemsLayout, filterItemLayout, hSpacing, mContext.getString(R.string.category_service));
		}
	}

	/**
	 * Builds the sort tab from a string array. The chosen position is stored in
	 * mBusinessSorting.sortBy as is, and the list reloads only when it changes.
	 */
	private void addSortView() {

		String[] sorts = getResources().getStringArray(R.array.category_sorts);
		sortAdapter = new ListDropDownAdapter(mContext, Arrays.asList(sorts));
		View view = new ListView(mContext);
		view.setBackgroundResource(R.color.white);
		((ListView) view).setAdapter(sortAdapter);
		((ListView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				sortIndex = position;
				// Position 2 needs a point. With neither a picked point nor a device fix, the
				// index is remembered, positioning starts, and doPositioningFilter applies this
				// sort once a fix arrives.
				if (position == 2 && mSelectionLocation == null && CustomApplication.getLocation() == null) {
					positionBySort = true;
					startPositioning();
					mDropDownMenu.closeMenu();
					return;
				}

				sortAdapter.setCheckItem(position);
				// Position 0 puts the tab back to its default label; any other position shows the
				// chosen sort text.
				mDropDownMenu.setTabText(position == 0 ? mContext.getString(R.string.category_sort) : sorts[position]);
				mDropDownMenu.closeMenu();

				if (mBusinessSorting.sortBy != position) {
					mBusinessSorting.sortBy = position;
					doFilter(false);
				}
			}
		});

		popupViews.add(view);
	}

	/**
	 * Returns whether the menu was open and has been closed, so onBackPressed can consume the back
	 * press.
	 */
	private boolean closeDropDownMenu() {

		if (mDropDownMenu != null && mDropDownMenu.isShowing()) {
			mDropDownMenu.closeMenu();
			return true;
		}

		return false;
	}

	/**
	 * Reloads page one as a full replacement (not an append) and without facets. With clearFilters
	 * set, both criteria objects are reset first.
	 */
	private void doFilter(boolean clearFilters) {
		showProgressDialog();

		if (clearFilters) {
			if (mBusinessCriteria != null) {
				mBusinessCriteria.resetFilter();
			}
			if (filterCriteria != null) {
				filterCriteria.resetFilter();
			}
		}

		// Advertise ids collected while paging belong to the previous result set, so they are
		// dropped before the first page of a new query.
		mBusinessCriteria.clearAdvertise();
		loadNetworkData(mListModel.getFirstPage(), false, false);
	}

	/**
	 * Runs a suggestion query with mBusinessCriteria_ and a page size of 10. Page 0 replaces the
	 * suggestion list; later pages append to it. Any empty or failed response hides the list and
	 * shows a count of 0.
	 */
	private void getBusinessSearchSuggest(final String keyword) {
		if (mResourceApi == null || TextUtils.isEmpty(keyword)) {
			return;
		}

		mBusinessCriteria_.keyword = keyword;
		mResourceApi.searchBusiness(mBusinessCriteria_, mBusinessSorting, Suggest_page, 10, new JSONObjectCallback() {
			@Override
			public void onError(Throwable e) {
				// On error the adapter is discarded, so the next successful page 0 attaches a new
				// one.
				business_sug_content.setVisibility(View.GONE);
				key_tv_businessCount.setText(getString(R.string.About, "0"));
				if (mAdapterSuggest != null) {
					mListModelSuggest.clearData();
					mAdapterSuggest.notifyDataSetChanged();
					mAdapterSuggest = null;
				}
			}

			@Override
			public void onFinish() {
				// Both the page progress and the bottom paging spinner are hidden whatever the
				// outcome.
				hideProgressDialog();
				business_key_progress.setVisibility(View.GONE);
			}

			@SuppressLint("StringFormatMatches")
			@Override
			public void onResponse(JSONObject json) {
				// Drops a stale response: if the field no longer holds this keyword, a newer query
				// is pending and this result must not overwrite it.
				if (!business_keyword_edt.getText().toString().trim().equals(keyword.trim())) {
					return;
				}
				MyLog.e("response", "============" + json);
				boolean success = json.optBoolean("success");
				// Page 0 clears the model and drops the adapter, so the result below builds a new
				// adapter. Later pages keep both and append.
				if (Suggest_page > 0) {
					if (mListModelSuggest == null) {
						mListModelSuggest = new BusinessListModel();
					}
				} else {
					mListModelSuggest.clearData();
					mAdapterSuggest = null;
				}

				if (success) {
					JSONObject businesses = json.optJSONObject("businesses");
					if (businesses != null) {
						ArrayList<Advertise> advertises = Advertise.decoding(json.optJSONArray("advertiseLists"));
						int spaceNumber = json.optInt("spaceNumber");
						JSONArray jsonArray = businesses.optJSONArray("content");
						totalElements = businesses.optInt("totalElements");
						if (totalElements > 0) {
							ArrayList<Business> dataList = Business.decoding(jsonArray, 0, advertises, spaceNumber);
							if (!dataList.isEmpty()) {

								double latitude = 0;
								double longitude = 0;
								if (mBusinessCriteria.validPoint()) {
									latitude = mBusinessCriteria.latitude;
									longitude = mBusinessCriteria.longitude;
								} else if (CustomApplication.getLocation() != null) {
									latitude = CustomApplication.getLocation().latitude;
									longitude = CustomApplication.getLocation().longitude;
								}

								// Distances are computed only when both coordinates are above
								// zero. A zero point, meaning no location, leaves each business
								// without one.
								boolean validLatLng = latitude > 0 && longitude > 0;
								if (validLatLng) {
									for (Business business : dataList) {
										business.calculateDistance(latitude, longitude);
									}
								}
								business_sug_content.setVisibility(View.VISIBLE);
								// The count label shows the total from the server, not the number
								// loaded so far.
								key_tv_businessCount.setText(getString(R.string.About, totalElements));

								// The first batch creates and attaches an adapter over the model's
								// data list. Later batches append to that list and notify only the
								// new range, starting at getValidStart.
								if (mAdapterSuggest == null) {
									mListModelSuggest.addAll(dataList);
									mAdapterSuggest = new BusinessAdapter(mContext, mImageLoader, mListModelSuggest.getData());
									setOnItemClickListener(mAdapterSuggest, 2);
									business_sug_content.setAdapter(mAdapterSuggest);
								} else {
									int start = mAdapterSuggest.getValidStart();
									mListModelSuggest.addAll(dataList);
									mAdapterSuggest.notifyItemRangeInserted(start, dataList.size());
								}
								// Returns so a successful batch skips the clearing at the end of
								// the method.
								return;
							} else {
								business_sug_content.setVisibility(View.GONE);
								key_tv_businessCount.setText(getString(R.string.About, "0"));
								if (mAdapterSuggest == null) {
									return;
								}
							}
						} else {
							business_sug_content.setVisibility(View.GONE);
							key_tv_businessCount.setText(getString(R.string.About, "0"));
							if (mAdapterSuggest == null) {
								return;
							}
						}
					} else {
						business_sug_content.setVisibility(View.GONE);
						key_tv_businessCount.setText(getString(R.string.About, "0"));
						if (mAdapterSuggest == null) {
							return;
						}
					}
				} else {
					business_sug_content.setVisibility(View.GONE);
					key_tv_businessCount.setText(getString(R.string.About, "0"));
					if (mAdapterSuggest == null) {
						return;
					}
				}

				// Reached only for an empty or failed result while an adapter still exists. The
				// old suggestions are removed and the adapter is dropped.
				mListModelSuggest.clearData();
				mAdapterSuggest.notifyDataSetChanged();
				mAdapterSuggest = null;
			}
		});
	}

	/**
	 * Whether the back-to-top button is visible. The show and hide methods check it so the
	 * animation does not replay on every scroll event.
	 */
	private boolean isShowTop;

	private void hideTopLayout() {
		if (isShowTop) {
			isShowTop = false;
			toTopLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Tab titles take headers 0, 2 and 3, matching the popups added below in the order range,
	 * sort, filter. The inflated recycler layout becomes the menu's content, and initRecyclerView
	 * then wires it up.
	 */
	private void initDropDownMenu() {

		headers = getResources().getStringArray(R.array.business_headers);

		// Created before the filter panel is built, because the panel reads selections from it.
		filterCriteria = new FilterCriteria();

		addLocationRangeView();
		addSortView();
		addFilterView();

		List<String> tabs = new ArrayList<>();
		tabs.add(headers[0]);
		tabs.add(headers[2]);
		tabs.add(headers[3]);
		View view = mLayoutInflater.inflate(R.layout.fragment_recycler, null, false);
		// The handler given here is the one that opens the side filter dialog when it receives a
		// message.
		mDropDownMenu.setDropDownMenu(tabs, false, popupViews, view, handler);
		mDropDownMenu.setOnHandoverListener(new DropDownMenu.OnHandoverListener() {

			@Override
			public void onGridView() {
			}

			@Override
			public void onListView() {
			}

			@Override
			public void onClose(int dropDownPosition) {
			}
		});
		initRecyclerView(view);
	}

	/**
	 * Sets up the history list. A row whose id is above 0 was saved from a suggestion click and
	 * opens that business; any other row is a typed keyword and is put back into the search field.
	 */
	private void initKeyListView() {
		mKeyworkBusinessDao = new KeyworkBusinessDao(this);
		keyListAdapter = new SuggestAdapter(mContext, false, new ArrayList<String>());
		business_key_listview.setAdapter(keyListAdapter);
		business_key_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (keyListAdapter.data.get(position).getId() > 0) {
					Business business = new Business();
					business.id = keyListAdapter.data.get(position).getId();
					business.signName = keyListAdapter.data.get(position).getTitle();
					ResourceBundle resourceBundle = new ResourceBundle(business);
					IntentBuilder.startBusinessDetailActivity(mContext, resourceBundle);
				} else {
					String key = keyListAdapter.getItem(position);
					if (key != null) {
						// Markup is stripped from the stored text before it goes into the field.
						// Setting the text fires the TextWatcher, which then sends a new
						// suggestion query.
						currentSearchSuggest = StringUtils.delHTMLTag(key);
						business_keyword_edt.setText(currentSearchSuggest);
					}
				}
			}
		});

	}

	/**
	 * Calls the base initData, not this class's override, then wires the main list. Both list
	 * models are created here, and the suggestion code depends on mListModelSuggest existing from
	 * this point on.
	 */
	private void initRecyclerView(View view) {
		super.initData();
		mRecyclerView = (CustomRecyclerView) view.findViewById(R.id.recycler_view);
		mRecyclerView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_body));
		mRecyclerView.setRefreshListener(new CustomRecyclerView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				refreshData();
			}
		});
		mRecyclerView.setOnMoreListener(new CustomRecyclerView.OnMoreListener() {
			@Override
			public void onLoadMore() {
				pullLoadData();
			}
		});

		mLinearLayoutManager = new LinearLayoutManager(this);
		mRecyclerView.setLayoutManager(mLinearLayoutManager);
		mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL) {
			int dp10 = DensityUtils.dip2px(mContext, 10);

			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				super.getItemOffsets(outRect, view, parent, state);

				// Only the first item gets a top gap, and every item gets a bottom gap of 10 dp;
				// at density 3 that is 30 px.
				int childAdapterPosition = parent.getChildAdapterPosition(view);
				if (childAdapterPosition == 0) {
					outRect.top = dp10;
				}
				outRect.bottom = dp10;
			}
		});
		mRecyclerView.setExternalOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);

				int itemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
				// The back-to-top button appears once the first visible row is past index 10, and
				// hides again at or below it.
				if (itemPosition > 10) {
					showTopLayout();
				} else {
					hideTopLayout();
				}
			}
		});

		mListModel = new BusinessListModel();
		mListModelSuggest = new BusinessListModel();
		mAdapter = new BusinessAdapter(mContext, mImageLoader, mListModel.getData());
		// Type 1 marks the main list, so clicks here are not saved to the search history.
		setOnItemClickListener(mAdapter, 1);
		mRecyclerView.setAdapter(mAdapter);
	}

	/**
	 * Fills the side dialog from the facet tag lists. Each section is shown only when its list has
	 * entries, and collapsed sections show the first nine tags. Reset calls this again on the same
	 * view with a new FilterCriteria to redraw it.
	 */
	private void initSieve(View rangeView, final Dialog dialog) {

		// 收藏
		LinearLayout Ll_centent = (LinearLayout) rangeView.findViewById(R.id.collection_layout);
		Ll_centent.setVisibility(View.VISIBLE);
		FrameLayout collection_layout = (FrameLayout) rangeView.findViewById(R.id.my_collection_layout);
		final ImageView collection_iv_ = (ImageView) rangeView.findViewById(R.id.collection_iv_);
		// The collection flag decides whether loadNetworkData sends the token, so it limits the
		// list only after a confirm reloads.
		if (collection == true) {
			collection_iv_.setVisibility(View.VISIBLE);
		} else {
			collection_iv_.setVisibility(View.GONE);
		}
		collection_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A non-empty UserInfos list counts as logged in; otherwise a toast shows and the
				// login screen opens.
				if (CustomApplication.getInstance().UserInfos.size() > 0) {
					if (collection == true) {
						collection = false;
						collection_iv_.setVisibility(View.GONE);
					} else {
						collection = true;
						collection_iv_.setVisibility(View.VISIBLE);
					}

				} else {
					showToast(getString(R.string.Please_login));
					Intent intent = new Intent(BusinessFilterListActivity.this, LoginActivity.class);
					intent.putExtra("status", "PromotionListFragment");
					startActivity(intent);
				}
			}
		});
		// 折扣卡
		RelativeLayout vip_layout = (RelativeLayout) rangeView.findViewById(R.id.filter_rl_vip);
		vip_layout.setVisibility(View.VISIBLE);
		final CheckBox filter_cb_vip = (CheckBox) rangeView.findViewById(R.id.filter_cb_vip);
		LinearLayout filter_ll_centent = (LinearLayout) rangeView.findViewById(R.id.filter_ll_centent);
		filter_rl_classification = (RecyclerView) rangeView.findViewById(R.id.filter_rl_classification);
		filter_tl_classification = (RelativeLayout) rangeView.findViewById(R.id.filter_tl_classification);
		filter_iv_classification = (ImageView) rangeView.findViewById(R.id.filter_iv_classification);
		filter_rl_category = (RecyclerView) rangeView.findViewById(R.id.filter_rl_category);
		filter_rv_vip = (RecyclerView) rangeView.findViewById(R.id.filter_rv_vip);
		RecyclerView filter_rl_Payment = (RecyclerView) rangeView.findViewById(R.id.filter_rl_Payment);
		filter_rl_Location = (RecyclerView) rangeView.findViewById(R.id.filter_rl_Location);
		RecyclerView filter_rl_prize = (RecyclerView) rangeView.findViewById(R.id.filter_rl_prize);
		filter_tl_category = (RelativeLayout) rangeView.findViewById(R.id.filter_tl_category);
		filter_tl_vip = (RelativeLayout) rangeView.findViewById(R.id.filter_tl_vip);
		RelativeLayout filter_tl_Payment = (RelativeLayout) rangeView.findViewById(R.id.filter_tl_Payment);
		filter_tl_Location = (RelativeLayout) rangeView.findViewById(R.id.filter_tl_Location);
		filter_iv_Location = (ImageView) rangeView.findViewById(R.id.filter_iv_Location);

		filter_iv_category = (ImageView) rangeView.findViewById(R.id.filter_iv_category);
		filter_iv_vip = (ImageView) rangeView.findViewById(R.id.filter_iv_vip);
		RelativeLayout filter_tl_prize = (RelativeLayout) rangeView.findViewById(R.id.filter_tl_prize);

		if (tags_list != null && tags_list.size() > 0) {
			List<BeanTag> tags_lists = new ArrayList<>();
			for (int i = 0; i < tags_list.size(); i++) {
				// Collapsed view: with 15 tags, indices 0 to 8 are shown; the header click then
				// swaps in all 15.
				if (i < 9) {
					tags_lists.add(tags_list.get(i));
				}
			}
			initclassification(tags_lists);
		} else {
			filter_tl_classification.setVisibility(View.GONE);
			filter_rl_classification.setVisibility(View.GONE);
		}

		if (tcategory_list != null && tcategory_list.size() > 0) {
			List<BeanTag> tags_lists = new ArrayList<>();
			for (int i = 0; i < tcategory_list.size(); i++) {
				if (i < 9) {
					tags_lists.add(tcategory_list.get(i));
				}
			}
			initdiscountCard(tags_lists);
		} else {
			filter_tl_category.setVisibility(View.GONE);
			filter_rl_category.setVisibility(View.GONE);
		}
		if (vip_list != null && vip_list.size() > 0) {
			List<BeanTag> tags_lists = new ArrayList<>();
			for (int i = 0; i < vip_list.size(); i++) {
				if (i < 9) {
					tags_lists.add(vip_list.get(i));
				}
			}
			initdiscountCardVip(tags_lists);
		} else {
			filter_tl_vip.setVisibility(View.GONE);
			filter_rv_vip.setVisibility(View.GONE);
		}
		if (payment_list != null && payment_list.size() > 0) {
			filter_tl_Payment.setVisibility(View.VISIBLE);
			filter_rl_Payment.setVisibility(View.VISIBLE);
			// Payment tags are always shown in full, with no collapse. The adapter receives the
			// pending id list so it can mark chosen tags.
			final BusinessTagAdapter location_listTagAdapter = new BusinessTagAdapter(this, payment_list, filterCriteria.paymentOptionIds);
			GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
			filter_rl_Payment.setLayoutManager(mLayoutManager);
			filter_rl_Payment.setAdapter(location_listTagAdapter);
			location_listTagAdapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {
				@Override
				public void onItemClick(View view, int position) {
					//点击事件
					boolean selected = filterCriteria.selectedPaymentOption(payment_list.get(position).getId());
					if (filterCriteria.paymentOptionIds == null) {
						filterCriteria.paymentOptionIds = new ArrayList<Long>();
					}

					if (selected) {
						filterCriteria.paymentOptionIds.remove(Long.valueOf(payment_list.get(position).getId()));
					} else {
						filterCriteria.paymentOptionIds.add(Long.valueOf(payment_list.get(position).getId()));
					}
					// The adapter is given the list again, since the list may have been created in
					// this click.
					location_listTagAdapter.updateListData(filterCriteria.paymentOptionIds);
				}
			});
		} else {
			filter_tl_Payment.setVisibility(View.GONE);
			filter_rl_Payment.setVisibility(View.GONE);
		}

		if (Location_list != null && Location_list.size() > 0) {
			List<BeanTag> tags_lists = new ArrayList<>();
			for (int i = 0; i < Location_list.size(); i++) {
				if (i < 9) {
					tags_lists.add(Location_list.get(i));
				}
			}
			initclassLocation(tags_lists);
		} else {
			filter_tl_Location.setVisibility(View.GONE);
			filter_rl_Location.setVisibility(View.GONE);
		}
		if (prizes_list != null && prizes_list.size() > 0) {
			filter_tl_prize.setVisibility(View.VISIBLE);
			filter_rl_prize.setVisibility(View.VISIBLE);
			// Prize tags are also shown in full, toggling ids in prizeIds the same way as payment
			// tags.
			final BusinessTagAdapter location_listTagAdapter = new BusinessTagAdapter(this, prizes_list, filterCriteria.prizeIds);
			GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
			filter_rl_prize.setLayoutManager(mLayoutManager);
			filter_rl_prize.setAdapter(location_listTagAdapter);
			location_listTagAdapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {
				@Override
				public void onItemClick(View view, int position) {
					//点击事件
					boolean selected = filterCriteria.selectedPrize(prizes_list.get(position).getId());
					if (filterCriteria.prizeIds == null) {
						filterCriteria.prizeIds = new ArrayList<Long>();
					}

					if (selected) {
						filterCriteria.prizeIds.remove(Long.valueOf(prizes_list.get(position).getId()));
					} else {
						filterCriteria.prizeIds.add(Long.valueOf(prizes_list.get(position).getId()));
					}
					location_listTagAdapter.updateListData(filterCriteria.prizeIds);
				}
			});
		} else {
			filter_tl_prize.setVisibility(View.GONE);
			filter_rl_prize.setVisibility(View.GONE);
		}

		// Both switch fields are pointed at the dialog's switches here. From then on
		// updateFilterView and the filter panel's confirm read these views.
		fullDayOpenSwitchButton = (SwitchButton) rangeView.findViewById(R.id.fullDayOpen_switch_btn);
		bookableSwitchButton = (SwitchButton) rangeView.findViewById(R.id.bookable_switch_btn);
		/**
		 * 24小时
		 */
		if (fullDayOpenSwitchButton != null) {
			fullDayOpenSwitchButton.setCheckedImmediately(filterCriteria.fullDayOpen);
		}

		/**
		 * 可预订
		 */
		if (bookableSwitchButton != null) {
			bookableSwitchButton.setCheckedImmediately(filterCriteria.bookable);
		}

		RelativeLayout confirm = (RelativeLayout) rangeView.findViewById(R.id.Sieve_filter_confirm);
		RelativeLayout reset = (RelativeLayout) rangeView.findViewById(R.id.Sieve_filter_reset);
		reset.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reset clears the collection flag and the discount card token, then redraws the
				// dialog with empty selections. Applied criteria change only when confirm is
				// pressed.
				collection = false;
				collection_iv_.setVisibility(View.GONE);

				mBusinessCriteria.myDiscountCardToken = "";
				filter_cb_vip.setChecked(false);
				filterCriteria = new FilterCriteria();
				// Rebuilds every section on the same inflated view, so all listeners and adapters
				// are set up again.
				initSieve(rangeView, dialog);
			}
		});
		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Copies every pending selection, including districts and sub-categories that the
				// filter panel lacks, into new lists in mBusinessCriteria. Dismissing the dialog
				// nulls the field through the dismiss listener.
				if (mListModel != null) {
					filterCriteria.fullDayOpen = fullDayOpenSwitchButton.isChecked();
					filterCriteria.bookable = bookableSwitchButton.isChecked();
					mBusinessCriteria.fullDayOpen = filterCriteria.fullDayOpen;
					mBusinessCriteria.bookable = filterCriteria.bookable;

					if (filterCriteria.districtIds != null) {
						mBusinessCriteria.districtIds = new ArrayList<>();
						mBusinessCriteria.districtIds.addAll(filterCriteria.districtIds);
					} else {
						mBusinessCriteria.districtIds = null;
					}
					if (filterCriteria.subCategoryIds != null) {
						mBusinessCriteria.subCategoryIds = new ArrayList<>();
						mBusinessCriteria.subCategoryIds.addAll(filterCriteria.subCategoryIds);
					} else {
						mBusinessCriteria.subCategoryIds = null;
					}
					if (filterCriteria.brandIds != null) {
						mBusinessCriteria.brandIds = new ArrayList<>();
						mBusinessCriteria.brandIds.addAll(filterCriteria.brandIds);
					} else {
						mBusinessCriteria.brandIds = null;
					}

					if (filterCriteria.prizeIds != null) {
						mBusinessCriteria.prizeIds = new ArrayList<>();
						mBusinessCriteria.prizeIds.addAll(filterCriteria.prizeIds);
					} else {
						mBusinessCriteria.prizeIds = null;
					}
					if (filterCriteria.serviceIds != null) {
						mBusinessCriteria.serviceIds = new ArrayList<>();
						mBusinessCriteria.serviceIds.addAll(filterCriteria.serviceIds);
					} else {
						mBusinessCriteria.serviceIds = null;
					}
					if (filterCriteria.paymentOptionIds != null) {
						mBusinessCriteria.paymentOptionIds = new ArrayList<>();
						mBusinessCriteria.paymentOptionIds.addAll(filterCriteria.paymentOptionIds);
					} else {
						mBusinessCriteria.paymentOptionIds = null;
					}
					if (filterCriteria.discountCardIds != null) {
						mBusinessCriteria.discountCardIds = new ArrayList<>();
						mBusinessCriteria.discountCardIds.addAll(filterCriteria.discountCardIds);
					} else {
						mBusinessCriteria.discountCardIds = null;
					}
					dialog.dismiss();
					mDropDownMenu.closeMenu();

					doFilter(false);
				}
			}
		});
		filter_tl_classification.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Flips between all tags and the first nine. Each call creates a new adapter over
				// the same pending id list, so picks survive the switch.
				if (centent_status == 0) {
					initclassification(tags_list);
					filter_iv_classification.setImageResource(R.drawable.arrow_down_filter_no);
					centent_status = 1;
				} else {
					List<BeanTag> tags_lists = new ArrayList<>();
					for (int i = 0; i < tags_list.size(); i++) {
						if (i < 9) {
							tags_lists.add(tags_list.get(i));
						}
					}
					initclassification(tags_lists);
					centent_status = 0;
					filter_iv_classification.setImageResource(R.drawable.arrow_down_filter);
				}

			}
		});
		filter_tl_category.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (card_status == 0) {
					initdiscountCard(tcategory_list);
					card_status = 1;
					filter_iv_category.setImageResource(R.drawable.arrow_down_filter_no);
				} else {
					List<BeanTag> tags_lists = new ArrayList<>();
					for (int i = 0; i < tcategory_list.size(); i++) {
						if (i < 9) {
							tags_lists.add(tcategory_list.get(i));
						}
					}
					initdiscountCard(tags_lists);
					card_status = 0;
					filter_iv_category.setImageResource(R.drawable.arrow_down_filter);
				}

			}
		});
		// The member card section toggles from its arrow icon; the other sections toggle from
		// their title rows.
		filter_iv_vip.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (vip_status == 0) {
					initdiscountCardVip(vip_list);
					vip_status = 1;
					filter_iv_vip.setImageResource(R.drawable.arrow_down_filter_no);
				} else {
					List<BeanTag> tags_lists = new ArrayList<>();
					for (int i = 0; i < vip_list.size(); i++) {
						if (i < 9) {
							tags_lists.add(vip_list.get(i));
						}
					}
					initdiscountCardVip(tags_lists);
					vip_status = 0;
					filter_iv_vip.setImageResource(R.drawable.arrow_down_filter);
				}
			}
		});
		filter_tl_Location.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (location_status == 0) {
					initclassLocation(Location_list);
					location_status = 1;
					filter_iv_Location.setImageResource(R.drawable.arrow_down_filter_no);
				} else {

					List<BeanTag> tags_lists = new ArrayList<>();
					for (int i = 0; i < Location_list.size(); i++) {
						if (i < 9) {
							tags_lists.add(Location_list.get(i));
						}
					}
					initclassLocation(tags_lists);
					location_status = 0;
					filter_iv_Location.setImageResource(R.drawable.arrow_down_filter);
				}
			}
		});
		// The checkbox starts checked only when a discount card token is already applied.
		if (TextUtils.isEmpty(mBusinessCriteria.myDiscountCardToken)) {
			filter_cb_vip.setChecked(false);
		} else {
			filter_cb_vip.setChecked(true);
		}
		vip_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (CustomApplication.getInstance().UserInfos.size() > 0) {
					if (filter_cb_vip.isChecked()) {
						filter_cb_vip.setChecked(false);
					} else {
						filter_cb_vip.setChecked(true);
					}
				} else {
					showToast(getString(R.string.Please_login));
					IntentBuilder.startLoginActivity(BusinessFilterListActivity.this);
				}
			}
		});
		// Checking writes the token field into the criteria and unchecking writes an empty string.
		// The value takes effect on the next reload, not immediately.
		filter_cb_vip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isICheck) {
				if (CustomApplication.getInstance().UserInfos.size() > 0) {
					mBusinessCriteria.myDiscountCardToken = isICheck ? token : "";
				} else {
					showToast(getString(R.string.Please_login));
					IntentBuilder.startLoginActivity(BusinessFilterListActivity.this);
				}
			}
		});
	}

	/**
	 * Wires the search screen: the history list, the suggestion list with its dividers, field
	 * clicks, editor actions, text changes, and bottom-of-list paging.
	 */
	private void itinKeyViews() {
		initKeyListView();
		business_sug_content.setLayoutManager(new LinearLayoutManager(this));
		business_sug_content.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL) {
			int dp10 = DensityUtils.dip2px(mContext, 10);

			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				super.getItemOffsets(outRect, view, parent, state);

				int childAdapterPosition = parent.getChildAdapterPosition(view);
				if (childAdapterPosition == 0) {
					outRect.top = dp10;
				}
				outRect.bottom = dp10;
			}

		});

		business_keyword_edt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A field with text shows suggestions; an empty field shows the history list and
				// reloads it from storage.
				if (!TextUtils.isEmpty(business_keyword_edt.getText().toString())) {
					business_sug_layout.setVisibility(View.VISIBLE);
					business_deleteKey_layout.setVisibility(View.GONE);
					business_key_listview.setVisibility(View.GONE);
				} else {
					business_sug_layout.setVisibility(View.GONE);
					business_deleteKey_layout.setVisibility(View.VISIBLE);
					business_key_listview.setVisibility(View.VISIBLE);
					showHouseKeyHistory();
				}
			}
		});
		business_keyword_edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView mView, int actionId, KeyEvent event) {
				// Search, send, done or an Enter key-down counts as submit. The text is saved with
				// id "0", so the history click treats it as a keyword. The message is sent with
				// loadSuggestions false, so the handler runs toSearch.
				if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
					String search = business_keyword_edt.getText().toString();
					mKeyworkBusinessDao.save(search, "0");
					loadSuggestions = false;
					mHandler.sendMessage(mHandler.obtainMessage(SUGGEST_WHAT, search));
					return true;
				}
				return false;
			}
		});
		business_keyword_edt.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable editable) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s.length() > 0) {
					business_sug_layout.setVisibility(View.VISIBLE);
					business_deleteKey_layout.setVisibility(View.GONE);
					business_key_listview.setVisibility(View.GONE);
					business_keyword_clear.setVisibility(View.VISIBLE);
				} else {
					business_sug_layout.setVisibility(View.GONE);
					business_deleteKey_layout.setVisibility(View.VISIBLE);
					business_key_listview.setVisibility(View.VISIBLE);
					business_keyword_clear.setVisibility(View.GONE);
					showHouseKeyHistory();
				}

				// Each change sends a suggestion message with the trimmed text. An empty result
				// sends nothing and only clears currentSearchSuggest.
				final String search = s.toString().trim();
				business_tv_key.setText(search);
				business_type_key.setText(getString(R.string.Search_below_all) + search);
				if (search.length() > 0) {
					loadSuggestions = true;
					mHandler.sendMessage(mHandler.obtainMessage(SUGGEST_WHAT, search));
				} else {
					currentSearchSuggest = "";
				}
			}
		});
		business_sug_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// Pages only after a full first page of 10 and while fewer than totalElements are
				// loaded, at the bottom and once scrolling stops. Example: total 25 loads pages 0,
				// 1 and 2, then stops at 25.
				if (mListModelSuggest.getData().size() > 0 && mListModelSuggest.getData().size() >= 10) {
					if (DataStatus == 0 && mListModelSuggest.getData().size() < totalElements) {
						if (CustomActivity.isSlideToBottom(recyclerView)) {
							if (newState == RecyclerView.SCROLL_STATE_IDLE) {
								business_key_progress.setVisibility(View.VISIBLE);
								Suggest_page++;
								getBusinessSearchSuggest(currentSearchSuggest);
							}
						}
					}
				}
			}
		});
	}

	/**
	 * Initial load: the model's current page, replacing the list, with facets requested so the
	 * side dialog gets its tags.
	 */
	private void loadData() {
		loadNetworkData(mListModel.getCurrentPage(), false, true);
	}

	private void loadNetworkData(int page, final boolean isPullToRefresh, final boolean loadFacets) {
		// The token goes into the criteria only while the collection flag is set.
		mBusinessCriteria.token=collection?token:"";
		mResourceApi.searchBusiness(mBusinessCriteria, mBusinessSorting, page, mListModel.getPageSize(), new JSONObjectCallback() {
			@Override
			public void onError(Throwable e) {
				MyLog.e(LOG_TAG, "error", e);
				GAUtils.trackApiLog(mContext, "BusinessListApi", e);
			}

			@Override
			public void onFinish() {
				onRefreshComplete();
				hideProgressDialog();
			}

			@Override
			public void onResponse(JSONObject json) {
				boolean success = json.optBoolean("success", false);
				MyLog.e(LOG_TAG, "==========" + json);
				if (success) {
					JSONObject businesses = json.optJSONObject("businesses");
					// Facets are parsed only when asked for. Each tag list is replaced only when
					// its array has entries, so an empty facet keeps the previous list.
					if (loadFacets) {
						String str = json.optString("facet");
						if (str != null && !str.equals("")) {
							//每个分类的公共信息
							BaseBean beans = JSONUtils.getJSONObject(str);
							BeanBusinessFilter filtrate = new BeanBusinessFilter(beans);
							//分类
							List<BaseBean> beansArrays = JSONUtils.getJSONArray(filtrate.getSubCategories());
							if (beansArrays != null && beansArrays.size() > 0) {
								tags_list = new ArrayList<>();
								for (int i = 0; i < beansArrays.size(); i++) {
									BeanTag beantag = new BeanTag(beansArrays.get(i));
									tags_list.add(beantag);
								}
							}

							//银行折扣卡
							if (filtrate.getBankDiscountCards() != null && !filtrate.getBankDiscountCards().equals("")) {
								List<BaseBean> beansArrays1 = JSONUtils.getJSONArray(filtrate.getBankDiscountCards());
								if (beansArrays1 != null && beansArrays1.size() > 0) {
									tcategory_list = new ArrayList<>();
									for (int i = 0; i < beansArrays1.size(); i++) {
										BeanTag beantag = new BeanTag(beansArrays1.get(i));
										tcategory_list.add(beantag);
									}
								}
							}
							//会员卡折扣卡
							if (filtrate.getMembercardDiscountCards() != null && !filtrate.getMembercardDiscountCards().equals("")) {
								List<BaseBean> beansArrays3 = JSONUtils.getJSONArray(filtrate.getMembercardDiscountCards());
								if (beansArrays3 != null && beansArrays3.size() > 0) {
									vip_list = new ArrayList<>();
									for (int i = 0; i < beansArrays3.size(); i++) {
										BeanTag beantag = new BeanTag(beansArrays3.get(i));
										vip_list.add(beantag);
									}
								}
							}
							//区
							List<BaseBean> beansArrays2 = JSONUtils.getJSONArray(filtrate.getDistricts());
							if (beansArrays2 != null && beansArrays2.size() > 0) {
								Location_list = new ArrayList<>();
								for (int i = 0; i < beansArrays2.size(); i++) {
									BeanTag beantag = new BeanTag(beansArrays2.get(i));
									Location_list.add(beantag);
								}
							}
							//礼品
							List<BaseBean> beansArrays4 = JSONUtils.getJSONArray(filtrate.getPrizes());
							if (beansArrays4 != null && beansArrays4.size() > 0) {
								prizes_list = new ArrayList<>();
								for (int i = 0; i < beansArrays4.size(); i++) {
									BeanTag beantag = new BeanTag(beansArrays4.get(i));
									prizes_list.add(beantag);
								}
							}
							//支付渠道
							List<BaseBean> beansArrays5 = JSONUtils.getJSONArray(filtrate.getPaymentOptions());
							if (beansArrays5 != null && beansArrays5.size() > 0) {
								payment_list = new ArrayList<>();
								for (int i = 0; i < beansArrays5.size(); i++) {
									BeanTag beantag = new BeanTag(beansArrays5.get(i));
									payment_list.add(beantag);
								}
							}
						}
					}
					if (businesses != null) {
						ArrayList<Advertise> advertises = Advertise.decoding(json.optJSONArray("advertiseLists"));
						int spaceNumber = json.optInt("spaceNumber");
						JSONArray jsonArray = businesses.optJSONArray("content");
						int totalElements = businesses.optInt("totalElements");
						// On append, the loaded count minus the advertise count is passed to
						// decoding. For example, 20 loaded rows with 2 ads gives 18. A replacement
						// load passes 0.
						int adsNumber = isPullToRefresh ? (mListModel.getCount() - mBusinessCriteria.getAdvertiseCount()) : 0;
						ArrayList<Business> dataList = Business.decoding(jsonArray, adsNumber, advertises, spaceNumber);
						if (!advertises.isEmpty()) {
							for (Advertise advertise : advertises) {
								// Advertise ids shown so far are stored in the criteria and sent
								// with later pages. doFilter and refreshData clear them.
								mBusinessCriteria.addAdvertiseId(advertise.id);
							}
						}

						if (!dataList.isEmpty()) {
							double latitude = 0;
							double longitude = 0;
							// The criteria point takes precedence over the device fix as the
							// origin for distances.
							if (mBusinessCriteria.validPoint()) {
								latitude = mBusinessCriteria.latitude;
								longitude = mBusinessCriteria.longitude;
							} else if (CustomApplication.getLocation() != null) {
								latitude = CustomApplication.getLocation().latitude;
								longitude = CustomApplication.getLocation().longitude;
							}

							boolean validLatLng = latitude > 0 && longitude > 0;
							if (validLatLng) {
								for (Business business : dataList) {
									business.calculateDistance(latitude, longitude);
								}
							}
						}
						// The total is passed so the model knows whether more pages exist.
						updateListData(totalElements, dataList, isPullToRefresh);

						GAUtils.trackDisplayAdvertise(advertises);
						GAUtils.trackDisplayListBusiness(dataList);
					}
				}
			}
		});
	}

	/**
	 * Picks mode 3 when the model has rows and reports more data, and mode 1 otherwise.
	 */
	private void onRefreshComplete() {
		mRecyclerView.setMode(!mListModel.isEmpty() && mListModel.isExistData() ? 3 : 1);
		mRecyclerView.onRefreshComplete();
	}

	/**
	 * Pull-up paging: the next page is appended, without facets.
	 */
	private void pullLoadData() {
		loadNetworkData(mListModel.getNextPage(), true, false);
	}

	/**
	 * Pull-down refresh: like doFilter without the progress dialog or any filter reset.
	 */
	private void refreshData() {
		mBusinessCriteria.clearAdvertise();
		loadNetworkData(mListModel.getFirstPage(), false, false);
	}

	/**
	 * Reads stored history. The rows show sign names, and the full entries are passed along so a
	 * click can look up each entry's id.
	 */
	private void showHouseKeyHistory() {
		List<BeanSearch> keylists = mKeyworkBusinessDao.getKeyworks();
		List<String> listStr = new ArrayList<>();
		if (!keylists.isEmpty()) {
			for (int i = 0; i < keylists.size(); i++) {
				listStr.add(keylists.get(i).getSignName());
			}
		}
		if (keyListAdapter == null) {
			return;
		}
		keyListAdapter.initDatas(listStr, keylists);
		keyListAdapter.notifyDataSetChanged();
	}

	private void showTopLayout() {
		if (!isShowTop) {
			isShowTop = true;
			AnimationUtils.showView(toTopLayout);
		}
	}

	/**
	 * Leaves the search screen for the list and applies the keyword to the main criteria. It
	 * reloads with facets from the model's current page, replacing the list.
	 */
	private void toSearch(String search) {
		if (TextUtils.isEmpty(search)) {
			return;
		}

		business_index_layout.setVisibility(View.GONE);
		business_coordinator_layout.setVisibility(View.VISIBLE);
		KeyBoardUtils.hideSoftInput(this, business_keyword_edt);

		mBusinessCriteria.keyword = search;
		loadNetworkData(mListModel.getCurrentPage(), false, true);
	}

	/**
	 * Syncs the switches, then rebuilds every chip row. Example column width for 4 columns on a
	 * 1080 px screen at density 3: (1080 - 45*2 - 3*30) / 4 = 225 px.
	 */
	private void updateFilterView() {
		if (fullDayOpenSwitchButton != null) {
			fullDayOpenSwitchButton.setCheckedImmediately(filterCriteria.fullDayOpen);
		}
		if (bookableSwitchButton != null) {
			bookableSwitchButton.setCheckedImmediately(filterCriteria.bookable);
		}

		filterItemsLayout.removeAllViews();
		int columnCount = getResources().getInteger(R.integer.filterItemCount);
		int width = (ScreenUtils.getScreenWidth(mContext) - DensityUtils.dip2px(mContext, 15) * 2 - (columnCount - 1) * DensityUtils.dip2px(mContext, 10)) / columnCount;
		int horizontalSpacing = DensityUtils.dip2px(mContext, 10);
		int padding = DensityUtils.dip2px(mContext, 5);

		if (mBusinessCriteria == null && mBusinessCriteria.categoryId <= 0) {
			return;
		}

		// Rows are added in this order; each one is skipped when its source list is empty.
		addDiscountCardFilter(width, horizontalSpacing, padding);
		addPaymentOptionFilter(width, horizontalSpacing, padding);
		addPrizesFilter(width, horizontalSpacing, padding);
		addServiceFilter(width, horizontalSpacing, padding);
		addBrandFilter(width, horizontalSpacing, padding);
	}

	/**
	 * Appends only the new range on paging. A replacement load resets the model with the new
	 * total, notifies a full change and hides the back-to-top button.
	 */
	private void updateListData(int totalElements, ArrayList<Business> dataList, boolean isPullToRefresh) {
		if (isPullToRefresh) {
			int start = mAdapter.getValidStart();
			mListModel.addAll(dataList);
			mAdapter.notifyItemRangeInserted(start, dataList.size());
		} else {
			hideTopLayout();
			mListModel.initData(totalElements, dataList);
			mAdapter.notifyDataSetChanged();
		}
		onRefreshComplete();
	}

	/**
	 * The tab shows the first selected item with an id above 0. With none selected it falls back
	 * to the generic range label.
	 */
	private void updateRangeTabText() {
		List<LocationRange> locationRanges = rangeAdapter.getDatas();
		String tabTitle = null;
		for (LocationRange locationRange : locationRanges) {
			if (locationRange.selected && locationRange.id > 0) {
				tabTitle = locationRange.name;
				break;
			}
		}

		if (tabTitle == null) {
			tabTitle = getString(R.string.business_range);
		}

		mDropDownMenu.setTabText(tabTitle);
	}

	/**
	 * Custom range dialog. The slider's meters are rounded by setLimit for display; OK converts
	 * them to km with setDistance. Example: dragging to 250 and 2300 shows 300-2500, and OK
	 * applies 0.3 to 2.5.
	 */
	public void dialog_Limit() {
		View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_limit, null);
		TextView okView = (TextView) view.findViewById(R.id.tv_ok);
		TextView cancelView = (TextView) view.findViewById(R.id.tv_cancel);
		cancelView.setVisibility(View.GONE);
		final TextView limit_tv_value = (TextView) view.findViewById(R.id.limit_tv_value);
		RangeSeekbar seekbarStyle = (RangeSeekbar) view.findViewById(R.id.limit_rs_);
		RangeSeekbar seekbarStyle1 = (RangeSeekbar) view.findViewById(R.id.limit_rs_Distance);
		seekbarStyle.setVisibility(View.GONE);
		seekbarStyle1.setVisibility(View.VISIBLE);
		seekbarStyle1.setOnRangeChangedListener(new RangeSeekbar.OnRangeChangedListener() {
			@Override
			public void onRangeChanged(RangeSeekbar seekbar, float numbermin, float numbermax) {
				minDistance = setLimit((int) numbermin);
				maxDistance = setLimit((int) numbermax);
				limit_tv_value.setText(getString(R.string.business_range) + "(" + minDistance + "-" + maxDistance + getString(R.string.business_distance_m) + ")");
			}
		});
		// Starts from the last chosen bounds, which are 1 and 1000 until the user changes them or
		// another distance choice resets them.
		limit_tv_value.setText(getString(R.string.business_range) + "(" + minDistance + "-" + maxDistance + getString(R.string.business_distance_m) + ")");
		okView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				rollerDialog.dismiss();
				rangeAdapter.onDefault(false);

				rangeAdapter.onDistance(true);
				// Distance 0 together with explicit min and max bounds; cancelLocation is cleared
				// so the point stays in use.
				mBusinessCriteria.cancelLocation = false;
				mBusinessCriteria.distance = 0;
				mBusinessCriteria.minDistance = setDistance(minDistance);
				mBusinessCriteria.maxDistance = setDistance(maxDistance);
				doFilter(false);
			}
		});
		cancelView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				rollerDialog.dismiss();
			}
		});
		// If a range dialog is already showing, the new view is discarded and the open dialog
		// stays.
		if (rollerDialog != null && rollerDialog.isShowing()) {
			return;
		}
		rollerDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
		rollerDialog.setContentView(view);
		rollerDialog.show();
	}

	private RollerDialog rollerDialog;

	/**
	 * Handles a point picked on the selection screen. It is ignored unless the range tab exists
	 * and the point is valid. The point replaces the device fix, the custom range and default
	 * entry are cleared, and the list reloads.
	 */
	@Override
	protected void doLocationFilter(Location location) {
		if (rangeAdapter != null && location.validPoint()) {
			mSelectionLocation = location;
			rangeAdapter.onSelection();
			mBusinessCriteria.setLocation(location.latitude, location.longitude, rangeAdapter.getDistance());

			closeDropDownMenu();
			mBusinessCriteria.distance = 0;
			mBusinessCriteria.minDistance = -1;
			mBusinessCriteria.maxDistance = -1;
			rangeAdapter.onDefault(false);
			rangeAdapter.onSelection();
			doFilter(false);
		}
	}

	private boolean positionBySort;
	private int sortIndex;

	/**
	 * Applies a device fix that has just become available, and finishes any pending distance sort
	 * remembered by the sort tab. The reload is posted 250 ms later on mHandler.
	 */
	@Override
	protected void doPositioningFilter() {
		if (rangeAdapter != null && CustomApplication.getLocation() != null) {
			double latitude = CustomApplication.getLocation().latitude;
			double longitude = CustomApplication.getLocation().longitude;
			rangeAdapter.updateSetLocation();

			mBusinessCriteria.setLocation(latitude, longitude, rangeAdapter.getDistance());
			closeDropDownMenu();

			// Only a sort click that waited for positioning sets positionBySort; that saved sort
			// is applied here.
			if (positionBySort && sortAdapter != null) {
				if (mDropDownMenu != null) {
					mDropDownMenu.setTabText(SORT_MENU_INDEX, getString(R.string.sort_destination_distance));
				}
				sortAdapter.setCheckItem(sortIndex);
				mBusinessSorting.sortBy = sortIndex;
			}

			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					doFilter(false);
				}
			}, 250);
		}

		// Cleared even when no fix was available, so a failed positioning drops the pending sort.
		positionBySort = false;
	}

	@OnClick(R.id.business_nav_cancel)
	public void business_nav_cancel() {
		// Leaves the search screen. Clearing the text also fires the TextWatcher, which shows the
		// history list again.
		business_index_layout.setVisibility(View.GONE);
		business_keyword_edt.setText("");
		business_coordinator_layout.setVisibility(View.VISIBLE);
		KeyBoardUtils.hideSoftInput(this, business_keyword_edt);
	}

	/** 类型选择 */
	private List<Category> categories;

	/**
	 * Loads categories from the disk cache under the language prefix plus "_HomeData". Without
	 * cached data categories stays null, and the type popup does nothing.
	 */
	public void getCategories() {
		DiskCacheHelper.getJSONObject(this, CustomApplication.getLanguage() + "_HomeData", new RxSubscriber<JSONObject>() {
			@Override
			public void onComplete() {
			}

			@Override
			public void onValue(JSONObject json) {
				if (json != null) {
					categories = Category.decoding(json.optJSONArray("categories"));
				}
			}
		});

	}

	@OnClick(R.id.business_type)
	public void business_type() {
		// The popup lists an "All" entry with id -1, then each cached category in order.
		if (categories != null) {
			final List<BeanHouses> housesType = new ArrayList<>();
			BeanHouses houses = new BeanHouses();
			houses.setTitle(getString(R.string.All));
			houses.setId(-1L);
			houses.setViewType(1);
			housesType.add(houses);

			for (int i = 0; i < categories.size(); i++) {
				houses = new BeanHouses();
				houses.setTitle(categories.get(i).name);
				houses.setId(categories.get(i).id);
				houses.setViewType(1);
				housesType.add(houses);
			}

			final MoreMenuPopupWindow mPopupMenu = new MoreMenuPopupWindow(mContext, housesType);
			mPopupMenu.setOnItemListener(new MoreMenuPopupWindow.OnItemListener() {
				@Override
				public void onItemClick(View view, int position) {
					business_type.setText(housesType.get(position).getTitle());
					// Only the suggestion criteria change. If a keyword exists, suggestions rerun
					// from page 0 in the new category.
					mBusinessCriteria_.categoryId = housesType.get(position).getId();
					business_keyword_edt.setHint("在" + housesType.get(position).getTitle() + "内搜尋");
					if (!TextUtils.isEmpty(currentSearchSuggest)) {
						Suggest_page = 0;
						getBusinessSearchSuggest(currentSearchSuggest);
					}
					mPopupMenu.dismiss();
				}
			});
			mPopupMenu.showAsDropDown(business_type);
		}
	}

	/**
	 * Runs a full list search for the field's current text by sending it with loadSuggestions
	 * false.
	 */
	@OnClick(R.id.business_type_layout)
	public void business_type_layout() {
		showProgressDialog();
		loadSuggestions = false;
		currentSearchSuggest = business_keyword_edt.getText().toString();
		mHandler.sendMessage(mHandler.obtainMessage(SUGGEST_WHAT, business_keyword_edt.getText().toString()));
	}

	@OnClick(R.id.business_keyword_clear)
	public void business_keyword_clear() {
		business_keyword_edt.setText("");
		business_sug_layout.setVisibility(View.GONE);
		business_deleteKey_layout.setVisibility(View.VISIBLE);
		business_key_listview.setVisibility(View.VISIBLE);
		showHouseKeyHistory();
	}

	@OnClick(R.id.nav_iv_add)
	public void nav_iv_add() {
		// Opens the search screen over the list, starting with the history.
		business_index_layout.setVisibility(View.VISIBLE);
		business_coordinator_layout.setVisibility(View.GONE);
		business_deleteKey_layout.setVisibility(View.VISIBLE);
		business_key_listview.setVisibility(View.VISIBLE);
		showHouseKeyHistory();
	}

	@OnClick(R.id.nav_iv_more)
	public void nav_iv_more() {
		// Stops when the coarse location permission check fails; otherwise opens the map with the
		// same title and category extras this screen received.
		if (!PermissionUtils.checkSelfPermission(this, GlobalConsts.Permissions.REQUEST_LOCATION, "android.permission.ACCESS_COARSE_LOCATION")) {
			return;
		}

		Intent intent = new Intent(this, HomeMapActivity.class);
		if (getIntent().getStringExtra("home") != null) {
			intent.putExtra("home", "home");
		}
		intent.putExtra("BusinessFilterListActivity",getIntent().getStringExtra("com.lannoro.yp.Title"));
		intent.putExtra("com.lannoro.yp.CategoryId", getIntent().getLongExtra("com.lannoro.yp.CategoryId", 0L));
		intent.putExtra("com.lannoro.yp.SubCategoryId", getIntent().getLongExtra("com.lannoro.yp.SubCategoryId", 0L));
		startActivity(intent);
	}

	private BusinessAdapter mAdapterSuggest;
	private BusinessListModel mListModelSuggest;

	private Handler mHandler;
	private Location mSelectionLocation;

	@Override
	public void onBackPressed() {
		// An open drop-down menu consumes the back press; only a closed menu lets the activity
		// finish.
		if (closeDropDownMenu()) {
			return;
		}

		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// Removes pending messages and the delayed loadData and doFilter runnables, so none runs
		// after destroy. The history store is then closed.
		if (mHandler != null) {
			mHandler.removeCallbacksAndMessages(null);
		}
		if (mKeyworkBusinessDao != null) {
			mKeyworkBusinessDao.closeDb();
		}

		super.onDestroy();
	}

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_business_filter);
		supportToolbar();
		setToolbarTitle("", "", true);
	}
	/**
	 * Slider bounds in meters. The range dialog starts from these, and several distance choices
	 * reset them to 1 and 1000.
	 */
	int minDistance=1;
	int maxDistance=1000;
	// 米数转换为公里
	public double setDistance(int mDistance){
		switch (mDistance){
			case 1:
				return 0;
			case 100:
				return 0.1;
			case 200:
				return 0.2;
			case 300:
				return 0.3;
			case 400:
				return 0.4;
			case 500:
				return 0.5;
			case 600:
				return 0.6;
			case 700:
				return 0.7;
			case 800:
				return 0.8;
			case 900:
				return 0.9;
			case 1500:
				return 1.5;
			case 2000:
				return 2;
			case 2500:
				return 2.5;
			case 3000:
				return 3;
			case 3500:
				return 3.5;
			case 4000:
				return 4;
			case 4500:
				return 4.5;
			case 5000:
				return 5;
			case 5500:
				return 5.5;
			case 6000:
				return 6;
			case 6500:
				return 6.5;
			case 7000:
				return 7;
			case 7500:
				return 7.5;
			case 8000:
				return 8;
			case 8500:
				return 8.5;
			case 9000:
				return 9;
			case 9500:
				return 9.5;
			case 10000:
				return 10;
			case 10500:
				return 10.5;
			case 11000:
				return 11;
			case 11500:
				return 11.5;
			case 12000:
				return 12;
			default:return 1;
		}
	}
	//范围值
	public int setLimit(int mLimit){
		if (mLimit<1){
			return 1;
		}else if (mLimit>1&&100>mLimit){
			return 100;
		}else if (mLimit>100&&200>mLimit){
			return 200;
		}else if (mLimit>200&&300>mLimit){
			return 300;
		}else if (mLimit>300&&400>mLimit){
			return 400;
		}else if (mLimit>400&&500>mLimit){
			return 500;
		}else if (mLimit>500&&600>mLimit){
			return 600;
		}else if (mLimit>600&&700>mLimit){
			return 700;
		}else if (mLimit>700&&800>mLimit){
			return 800;
		}else if (mLimit>800&&900>mLimit){
			return 900;
		}else if (mLimit>900&&1000>mLimit){
			return 1000;
		}else if (mLimit>=1000&&1500>mLimit){
			return 1500;
		}else if (mLimit>=1500&&2000>mLimit){
			return 2000;
		}else if (mLimit>=2000&&2500>mLimit){
			return 2500;
		}else if (mLimit>=2500&&3000>mLimit){
			return 3000;
		}else if (mLimit>=3000&&3500>mLimit){
			return 3500;
		}else if (mLimit>=3500&&4000>mLimit){
			return 4000;
		}else if (mLimit>=4000&&4500>mLimit){
			return 4500;
		}else if (mLimit>=4500&&5000>mLimit){
			return 5000;
		}else if (mLimit>=5000&&5500>mLimit){
			return 5500;
		}else if (mLimit>=5500&&6000>mLimit){
			return 6000;
		}else if (mLimit>=6000&&6500>mLimit){
			return 6500;
		}else if (mLimit>=6500&&7000>mLimit){
			return 7000;
		}else if (mLimit>=7000&&7500>mLimit){
			return 7500;
		}else if (mLimit>=7500&&8000>mLimit){
			return 8000;
		}else if (mLimit>=8000&&8500>mLimit){
			return 8500;
		}else if (mLimit>=8500&&9000>mLimit){
			return 9000;
		}else if (mLimit>=9000&&9500>mLimit){
			return 9500;
		}else if (mLimit>=9500&&10000>mLimit){
			return 10000;
		}else if (mLimit>=10000&&10500>mLimit){
			return 10500;
		}else if (mLimit>=10500&&11000>mLimit){
			return 11000;
		}else if (mLimit>=11000&&11500>mLimit){
			return 11500;
		}else if (mLimit>=11500&&12000>mLimit){
			return 12000;
		}else {
			return mLimit;
		}
	}
	/**
	 * mAdapter here is the parameter, not the field, so each list looks up rows in its own
	 * adapter. TYPE 1 is the main list and 2 is the suggestion list.
	 */
	public void setOnItemClickListener(BusinessAdapter mAdapter, final int TYPE) {
		mAdapter.setOnItemClickListener(new CustomRecyclerAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(RecyclerViewHolder holder, int position) {
				Business business = mAdapter.getItem(position);
				if (business == null) {
					return;
				}

				// Ad rows go to the ads manager and never open a business or touch history.
				if (business.hasAds()) {
					mAdsManager.clickAdvertise(BusinessFilterListActivity.this, business.advertise);
				} else {
					// 2: 搜索建议列表, 点击时记录搜索历史
					if (TYPE == 2) {
						mKeyworkBusinessDao.save(business.signName, String.valueOf(business.id));
					}
					ResourceBundle resourceBundle = new ResourceBundle(business);
					IntentBuilder.startBusinessDetailActivity(mContext, resourceBundle);
					GAUtils.trackClickListBusiness(business.signName);
				}
			}
		});
	}

	/**
	 * Whether the list is limited to the user's collection. The side dialog toggles it, and
	 * loadNetworkData turns it into the token.
	 */
	private boolean collection;
	@Override
	protected void initData() {
		mResourceApi = new ResourceApi(LOG_TAG);
		mAdsManager = new AdsManager(mResourceApi);
		// Suggestion messages restart paging at page 0 before requesting. With loadSuggestions cleared,
		// the keyword searches the main list instead.
		mHandler = new MyHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == SUGGEST_WHAT) {
					if (!loadSuggestions) {
						toSearch((String) msg.obj);
						return;
					}
					Suggest_page = 0;
					currentSearchSuggest = (String) msg.obj;
					getBusinessSearchSuggest(currentSearchSuggest);
				}
			}
		};

		String title = getIntent().getStringExtra("com.lannoro.yp.Title");
		setToolbarTitle(title == null ? "" : title, "" );
		// The title also becomes the search hint, so the field shows which category it searches.
		business_type.setText(title);
		business_keyword_edt.setHint("在" + title + "内搜尋");

		long categoryId = getIntent().getLongExtra("com.lannoro.yp.CategoryId", 0L);
		long subCategoryId = getIntent().getLongExtra("com.lannoro.yp.SubCategoryId", 0L);
		mBusinessCriteria.categoryId = categoryId;
		mBusinessCriteria.subCategoryId = subCategoryId;
		mBusinessCriteria_.categoryId = categoryId;
		mBusinessCriteria_.subCategoryId = subCategoryId;

		Location location = (Location) getIntent().getSerializableExtra("com.lannoro.yp.Location");
		// A location passed in becomes the picked point for both criteria, and the range tab marks
		// its picked-location entry.
		if (location != null) {
			mSelectionLocation = location;

			mBusinessCriteria.setLocation(location);
			mBusinessCriteria_.setLocation(location);
			if (rangeAdapter != null) {
				rangeAdapter.onSelection();
			}
		}

		mRecyclerView.autoRefresh();
		// The first load is posted after 500 ms on mHandler, so onDestroy can cancel it.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				loadData();
			}
		}, 500);

		updateFilterView();
	}

	@Override
	protected void initViews() {
		super.initViews();
		if (getIntent().getStringExtra("home") == null) {
			business_type.setVisibility(View.GONE);
		}

		nav_iv_add.setVisibility(View.VISIBLE);
		nav_iv_add.setIconResource(R.drawable.nav_search);

		nav_iv_more.setVisibility(View.VISIBLE);
		nav_iv_more.setIconResource(R.drawable.map_icon_selected);

		initLogin();
		getCategories();

		AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) mToolbar.getLayoutParams();
		// The toolbar scrolls away with the list and comes back as soon as the user scrolls up.
		layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);

		toTopLayout.findViewById(R.id.top_fab).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mRecyclerView != null) {
					mRecyclerView.getRecyclerView().smoothScrollToPosition(0);
				}
			}
		});

		mLayoutInflater = LayoutInflater.from(mContext);
		initDropDownMenu();
		itinKeyViews();
	}

	/**
	 * Shows district tags in a three-column grid. Each call builds a new adapter over the given
	 * list, collapsed or full, but shares filterCriteria.districtIds, so picks persist across
	 * expand and collapse.
	 */
	public void initclassLocation(final List<BeanTag> list) {
		filter_tl_Location.setVisibility(View.VISIBLE);
		filter_rl_Location.setVisibility(View.VISIBLE);
		final BusinessTagAdapter location_listTagAdapter = new BusinessTagAdapter(this, list, filterCriteria.districtIds);
		GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
		filter_rl_Location.setLayoutManager(mLayoutManager);
		filter_rl_Location.setAdapter(location_listTagAdapter);
		location_listTagAdapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {
			@Override
			public void onItemClick(View view, int position) {
				boolean selected = filterCriteria.selectedDistrictIds(list.get(position).getId());
				if (filterCriteria.districtIds == null) {
					filterCriteria.districtIds = new ArrayList<Long>();
				}

				if (selected) {
					filterCriteria.districtIds.remove(Long.valueOf(list.get(position).getId()));
				} else {
					filterCriteria.districtIds.add(Long.valueOf(list.get(position).getId()));
				}
				location_listTagAdapter.updateListData(filterCriteria.districtIds);
			}
		});
	}

	/**
	 * Sub-category tags follow the same pattern, sharing filterCriteria.subCategoryIds between the
	 * collapsed and full lists.
	 */
	public void initclassification(final List<BeanTag> list) {
		filter_tl_classification.setVisibility(View.VISIBLE);
		filter_rl_classification.setVisibility(View.VISIBLE);
		final BusinessTagAdapter businessTagAdapter = new BusinessTagAdapter(this, list, filterCriteria.subCategoryIds);
		GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
		filter_rl_classification.setLayoutManager(mLayoutManager);
		filter_rl_classification.setAdapter(businessTagAdapter);
		businessTagAdapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {
			@Override
			public void onItemClick(View view, int position) {
				boolean selected = filterCriteria.selectedSubCategoryIds(list.get(position).getId());
				if (filterCriteria.subCategoryIds == null) {
					filterCriteria.subCategoryIds = new ArrayList<Long>();
				}

				if (selected) {
					filterCriteria.subCategoryIds.remove(Long.valueOf(list.get(position).getId()));
				} else {
					filterCriteria.subCategoryIds.add(Long.valueOf(list.get(position).getId()));
				}
				businessTagAdapter.updateListData(filterCriteria.subCategoryIds);
			}
		});
	}

	/**
	 * Bank card tags toggle ids in discountCardIds, the same list the member card section uses, so
	 * both sections feed one applied id list.
	 */
	public void initdiscountCard(final List<BeanTag> list) {
		filter_tl_category.setVisibility(View.VISIBLE);
		filter_rl_category.setVisibility(View.VISIBLE);
		final BusinessTagAdapter categoryTagAdapter = new BusinessTagAdapter(this, list, filterCriteria.discountCardIds);
		GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
		filter_rl_category.setLayoutManager(mLayoutManager);
		filter_rl_category.setAdapter(categoryTagAdapter);
		categoryTagAdapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {
			@Override
			public void onItemClick(View view, int position) {
				boolean selected = filterCriteria.selectedDiscountCard(list.get(position).getId());
				if (filterCriteria.discountCardIds == null) {
					filterCriteria.discountCardIds = new ArrayList<Long>();
				}

				if (selected) {
					filterCriteria.discountCardIds.remove(Long.valueOf(list.get(position).getId()));
				} else {
					filterCriteria.discountCardIds.add(Long.valueOf(list.get(position).getId()));
				}
				categoryTagAdapter.updateListData(filterCriteria.discountCardIds);
			}
		});
	}

	/**
	 * Member card tags write into discountCardIds as well, so a card chosen in either section
	 * counts as a discount card choice.
	 */
	public void initdiscountCardVip(final List<BeanTag> list) {
		filter_tl_vip.setVisibility(View.VISIBLE);
		filter_rv_vip.setVisibility(View.VISIBLE);
		final BusinessTagAdapter categoryTagAdapter = new BusinessTagAdapter(this, list, filterCriteria.discountCardIds);
		GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
		filter_rv_vip.setLayoutManager(mLayoutManager);
		filter_rv_vip.setAdapter(categoryTagAdapter);
		categoryTagAdapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {
			@Override
			public void onItemClick(View view, int position) {
				boolean selected = filterCriteria.selectedDiscountCard(list.get(position).getId());
				if (filterCriteria.discountCardIds == null) {
					filterCriteria.discountCardIds = new ArrayList<Long>();
				}

				if (selected) {
					filterCriteria.discountCardIds.remove(Long.valueOf(list.get(position).getId()));
				} else {
					filterCriteria.discountCardIds.add(Long.valueOf(list.get(position).getId()));
				}
				categoryTagAdapter.updateListData(filterCriteria.discountCardIds);
			}
		});
	}

	/**
	 * Popup, 150 dp wide, listing category types in a vertical list; it reports the tapped
	 * position to an OnItemListener.
	 */
	public static class MoreMenuPopupWindow extends PopupMenu {
		/**
		 * Set in onCreateView during the PopupMenu constructor. These fields have no initializers,
		 * so the values set there are not overwritten when field initialization runs after
		 * super().
		 */
		private View mRootView;
		private List<BeanHouses> list;
		private RecyclerView menu_content;
		private OnItemListener mOnItemListener;

		public MoreMenuPopupWindow(Context context, List<BeanHouses> list) {
			super(context, DensityUtils.dip2px(context, 150), ViewGroup.LayoutParams.WRAP_CONTENT, 0);
			// Assigned after super() returns, so onCreateView uses its own context parameter
			// instead of this field.
			this.context = context;
			this.list = list;
			initView();
		}

		private Context context;

		/**
		 * Depends on mRootView and menu_content already having been set by onCreateView before
		 * this runs.
		 */
		private void initView() {
			HousingTypeAdapter housingTypeAdapter = new HousingTypeAdapter(context, list);
			housingTypeAdapter.setOnItemClickLitener(new HousingTypeAdapter.OnItemClickLitener() {
				@Override
				public void onItemClick(View view, int position) {
					// setOnItemListener must be called before the first tap, since the listener is
					// used without a null check.
					mOnItemListener.onItemClick(view, position);
				}
			});
			menu_content.setAdapter(housingTypeAdapter);

			mRootView.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent motionEvent) {
					// Any touch on the root dismisses the popup. Returning false lets the touch
					// continue, so a tapped row still gets its click.
					dismiss();
					return false;
				}
			});
		}

		@Override
		protected View onCreateView(Context context) {
			mRootView = LayoutInflater.from(context).inflate(R.layout.housing_more_window, null);
			menu_content = (RecyclerView) mRootView.findViewById(R.id.menu_content);
			menu_content.setLayoutManager(new LinearLayoutManager(context));
			return mRootView;
		}

		public void setOnItemListener(OnItemListener mOnItemListener) {
			this.mOnItemListener = mOnItemListener;
		}

		public interface OnItemListener {
			void onItemClick(View view, int position);
		}

	}
}
