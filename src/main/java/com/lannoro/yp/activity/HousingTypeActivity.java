/*
 * Shows a paged list of housing listings from a search service, with a drop-down filter menu and a
 * side filter dialog. Intent extras pick the mode: another member's listings, a building name, a
 * keyword, a map keyword or a property type. Each mode seeds the shared mHouseForm query. Filter
 * handlers edit mHouseForm, clear HousesList, set page back to 0 and call initViewData, which
 * sends the search and rebuilds or extends the adapter. A successful response also carries facet
 * data, which builds the drop-down menu once and feeds initSieve. Side-dialog picks collect in
 * filterCriteria and reach mHouseForm only when confirmed.
 */
package com.lannoro.yp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.BusinessTagAdapter;
import com.lannoro.yp.adapter.HousingInformationAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.model.Area;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanHouses;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.HouseForm;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.ui.DropDownMenu;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most behavior lives in anonymous listeners that read and write the fields below. Together,
 * mHouseForm, HousesList, page and DataStatus describe the current query and how far it has been
 * paged.
 */
public class HousingTypeActivity extends BusinessBaseActivity {

    @BindView(R.id.actionbar_textview)
    TextView actionbar_textview;
    @BindView(R.id.housingType_tv)
    TextView housingType_tv;
    @BindView(R.id.housingType_iv)
    ImageView housingType_iv;
    @BindView(R.id.housingType_sr_)
    SwipeRefreshLayout housingType_sr_;
    @BindView(R.id.housingType_rl_)
    RelativeLayout housingType_rl_;
    @BindView(R.id.housingType_rv_content)
    RecyclerView housingType_rv_content;
    @BindView(R.id.housing_content_layout)
    RelativeLayout housing_content_layout;
    @BindView(R.id.housing_dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.housingType_rl_progress)
    RelativeLayout housingType_rl_progress;
    @BindView(R.id.btn_nav_back)
    FrameLayout btn_nav_back;
    @BindView(R.id.btn_nav_cancel)
    FrameLayout btn_nav_cancel;
    @BindView(R.id.btn_nav_right)
    View btn_nav_right;
    @BindView(R.id.nav_iv_search)
    FancyButton nav_iv_search;
    @BindView(R.id.keyword_edittext)
    EditText keyword_edittext;
    @BindView(R.id.keyword_layout)
    LinearLayout keyword_layout;
    @BindView(R.id.keyword_clear)
    ImageView keyword_clear;
    /**
     * Labels for the classification panel, assigned from string arrays only for type 2 or 3. Index
     * 0 is the 'all' row; addClassificationView maps index 1 to RENT and any higher index to SELL.
     */
    private String sorts[];
    /**
     * Drop-down panels in the order they are added. initDropDownMenu builds its title list in the
     * same order, so the nth title labels the nth panel.
     */
    private List<View> popupViews = new ArrayList<>();
    /**
     * Top-level area list adapter; its position 0 is the 'all' row with id 0.
     */
    private AreaDropDownAdapter areaAdapter;
    /**
     * District adapter, created only in the two-level area layout; it stays null when no area has
     * districts.
     */
    private AreaDropDownAdapter subAreaAdapter;
    /**
     * Backing list of subAreaAdapter, refilled in place when a parent area is picked, so the
     * adapter has to be told of each change.
     */
    private List<Area> subAreas;
    private ResourceApi mResourceApi;
    /**
     * Facet data from a search response, such as price ranges, rooms, measure areas, floors, ages
     * and types. It is null until a response carries a readable facet; once set, it is never
     * replaced.
     */
    private BeanHouses housesFilter;
    /**
     * Rows on screen. The adapter is given this same list, so clearing it before a new query and
     * appending to it for the next page keeps list and adapter in step.
     */
    private List<BeanHouses> HousesList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    /**
     * Pending picks from the side dialog. They outlive the dialog, which is rebuilt on each
     * opening, and reach mHouseForm only through the confirm button.
     */
    private HousingTypeActivity.FilterCriteria filterCriteria;
    /**
     * Side-dialog sections and their tag grids. initSieve reassigns them every time a new dialog
     * view is inflated.
     */
    public RelativeLayout filter_rl_that, filter_rl_classification, filter_rl_area, filter_rl_sorting, filter_rl_floor, filter_rl_type, filter_rl_Renovation;
    public RecyclerView filter_rv_sorting, filter_rv_classification, filter_rv_that, filter_rv_area, filter_rv_floor, filter_rv_type, filter_rv_Renovation;

    /**
     * Total hit count reported by the last response. Scroll paging stops asking for more once
     * HousesList reaches it.
     */
    private int totalElements = 0;
    /**
     * Zero-based page number sent to the search. It is reset to 0 for every new query and
     * increased by one when the list is scrolled to its end.
     */
    private int page = 0;
    /**
     * Set to 1 just before a search is sent and back to 0 in onResponse and showError. Scroll
     * paging and the text watcher start a search only while it is 0.
     */
    private int DataStatus = 0; //0不是在加载status
    /**
     * Rebuilt on each first-page load and reused when a further page arrives.
     */
    private HousingInformationAdapter mHousingInformationAdapter;
    /**
     * The query sent by initViewData. Drop-down picks, confirmed side-dialog picks, sort choices
     * and keyword text all write into it.
     */
    private HouseForm mHouseForm = new HouseForm();
    /**
     * The open side filter dialog, or null. The dismiss listener sets it back to null so the next
     * handler message builds a fresh one.
     */
    private AlertDialog dialog;
    /**
     * Stays true until initDropDownMenu has run, so the drop-down tabs are built a single time.
     */
    private boolean Menustatus = true;

    /**
     * Passed to mDropDownMenu in initDropDownMenu. Any message it receives closes the drop-down
     * and, when no dialog is open, slides the side filter dialog in from the right.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // 收起筛选头部
            mDropDownMenu.closeMenu();
            // The null check stops a second message from stacking another dialog over the open
            // one.
            if (dialog == null) {
                dialog = new AlertDialog.Builder(HousingTypeActivity.this, R.style.MyDialog).create();
                dialog.show();
                // A new view is inflated on every opening. initSieve builds its adapters from the
                // current filterCriteria lists, so earlier unconfirmed picks show as selected
                // again.
                View view = mLayoutInflater.inflate(R.layout.housing_filtrate_content, null);
                initSieve(view, dialog);
                dialog.setContentView(view);


                Window window = dialog.getWindow();
                // Clearing these window flags lets the dialog window take focus and use the soft
                // keyboard.
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                int softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE;
                window.setSoftInputMode(softInputMode);
                DisplayMetrics dm = getResources().getDisplayMetrics();

                int width = dm.widthPixels;
                int height = dm.heightPixels;
                //设置窗口的位置、宽高
                window.setGravity(Gravity.TOP | Gravity.END);
                //设置窗口进入和退出的动画
                window.setWindowAnimations(R.style.RightDialog);
                // The dialog takes width*2/2.6 of the screen, about 77 percent. For example, a
                // 1080-pixel-wide screen gives 2160 / 2.6 = 830.77, cast down to 830 pixels, at
                // full screen height.
                double d = width * 2 / 2.6;
                Integer x = Integer.valueOf((int) d);
                window.setLayout(x, height);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // The outer-class prefix is needed because the listener parameter has the
                        // same name as the field. Resetting the field lets the next message build
                        // a new dialog.
                        HousingTypeActivity.this.dialog = null;
                    }
                });
            }
        }
    };

    /**
     * Builds the area panel. It is a flat list when no area has districts, and otherwise a parent
     * list of areas next to a child list of districts. Both lists start with an 'all' row of id 0,
     * so row positions are one ahead of the getAreas() indexes.
     */
    private void addAreaView() {
        // Stops at the first area with a non-empty districts list; one such area is enough to
        // switch to the two-level layout.
        boolean single = true;
        for (int i = 0, len = getAreas().size(); i < len; i++) {
            List<Area> cbs = getAreas().get(i).districts;
            if (cbs != null && !cbs.isEmpty()) {
                single = false;
                break;
            }
        }

        List<Area> areas = new ArrayList<>();
        // The 'all' row uses id 0, the same value areaId holds when no area filter is set.
        areas.add(new Area(0L, getString(R.string.category_all)));
        areas.addAll(getAreas());
        View view;
        if (single) {
            areaAdapter = new AreaDropDownAdapter(mContext, areas, 0);
            ListView lv = new ListView(mContext);
            lv.setBackgroundResource(R.color.white);
            lv.setAdapter(areaAdapter);
            view = lv;
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    areaAdapter.setCheckItem(position);
                    // Position 0 puts the plain area title back on the tab; other rows show the
                    // picked area's name.
                    mDropDownMenu.setTabText(position == 0 ? mContext.getString(R.string.category_area) : areaAdapter.getTabText());
                    mDropDownMenu.closeMenu();

                    Area area = areaAdapter.getCheckItem();
                    // Picking the area already in force changes only the tab text and skips the
                    // reload. This includes 'all' while areaId is 0.
                    if (area == null || area.id.longValue() == mHouseForm.areaId) {
                        return;
                    }
                    // A different area clears the rows and the page, so initViewData(false)
                    // replaces the list instead of appending to it.
                    mHouseForm.areaId = area.id;
                    HousesList.clear();
                    page = 0;
                    showProgressDialog();
                    initViewData(false);
                }
            });
        } else {
            view = mLayoutInflater.inflate(R.layout.category_dropdown_listviews, null);

            ListView aLv = (ListView) view.findViewById(R.id.parentListView);
            aLv.setBackgroundResource(R.color.white);
            ListView sLv = (ListView) view.findViewById(R.id.childListView);

            aLv.setBackgroundResource(R.color.white);
            areaAdapter = new AreaDropDownAdapter(mContext, areas, 0);
            aLv.setAdapter(areaAdapter);
            aLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    areaAdapter.setCheckItem(position);
                    // 'All' in the parent list clears both area and district, but reloads only
                    // when an area was in force. It always resets the tab title, closes the menu
                    // and empties the child list.
                    if (position == 0) {
                        if (mHouseForm.areaId != 0) {
                            mHouseForm.areaId = 0l;
                            mHouseForm.districtId = 0l;
                            HousesList.clear();
                            page = 0;
                            showProgressDialog();
                            initViewData(false);
                        }
                        mDropDownMenu.setTabText(mContext.getString(R.string.category_area));
                        mDropDownMenu.closeMenu();

                        subAreas.clear();
                        subAreaAdapter.notifyDataSetChanged();
                    } else {
                        // Any other parent row only fills the child list with 'all' plus that
                        // area's districts and leaves the menu open. Nothing reloads until a child
                        // row is picked. An area whose districts list is null leaves the child
                        // list empty.
                        Area area = areaAdapter.getItem(position);
                        subAreas.clear();
                        if (area.districts != null) {
                            subAreas.add(new Area(0L, mContext.getString(R.string.category_all)));
                            subAreas.addAll(area.districts);
                        }
                        // Clears the child check mark, because the child rows now belong to a
                        // different parent.
                        subAreaAdapter.setCheckItem(-1);
                    }
                }
            });
            // Created after the parent listener is registered. That listener reads subAreas only
            // on a click, and by then the list is set.
            subAreas = new ArrayList<>();
            subAreaAdapter = new AreaDropDownAdapter(mContext, subAreas, -1);
            sLv.setAdapter(subAreaAdapter);
            sLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    subAreaAdapter.setCheckItem(position);
                    // The tab shows the parent's name for the child 'all' row and the district's
                    // name for any other row.
                    mDropDownMenu.setTabText((position == 0 ? areaAdapter : subAreaAdapter).getTabText());
                    mDropDownMenu.closeMenu();

                    Area area1 = areaAdapter.getCheckItem();
                    if (area1 != null) {
                        // Child 'all' under a new parent sets an area-only filter. Under the
                        // current parent it falls to the else branch, which compares the 'all'
                        // row's id 0 with districtId. For example, with areaId 5 and districtId
                        // 12, picking 'all' under area 5 fails the first test (5 equals 5); 0
                        // differs from 12, so districtId becomes 0 and the list reloads.
                        if (position == 0 && area1.id.longValue() != mHouseForm.areaId) {
                            mHouseForm.areaId = area1.id;
                            mHouseForm.districtId = 0l;
                            HousesList.clear();
                            page = 0;
                            initViewData(false);
                        } else {
                            // A district pick reloads only when its id differs from the current
                            // districtId. The parent's id is stored with it, so area and district
                            // always come from the same pair of lists.
                            Area area2 = subAreaAdapter.getCheckItem();
                            if (area2 != null && area2.id.longValue() != mHouseForm.districtId) {
                                mHouseForm.areaId = area1.id;
                                mHouseForm.districtId = area2.id;
                                HousesList.clear();
                                page = 0;
                                showProgressDialog();
                                initViewData(false);
                            }
                        }
                    }


                    // The analytics event goes to a tracker chosen by property type: type 1, type
                    // 2, any other set type, or no type. The label joins the parent and district
                    // names, or the parent name with an 'all' suffix for position 0.
                    if (HousingTypeActivity.this.getIntent().getStringExtra("type") != null) {

                        if (HousingTypeActivity.this.getIntent().getStringExtra("type").equals("1")) {
                            if (position == 0) {
                                GAUtils.trackHouseRentIf("地區:" + areaAdapter.getTabText() + "-全部");
                            } else {
                                GAUtils.trackHouseRentIf("地區:" + areaAdapter.getTabText() + "-" + subAreaAdapter.getTabText());
                            }

                        } else if (HousingTypeActivity.this.getIntent().getStringExtra("type").equals("2")) {
                            if (position == 0) {
                                GAUtils.trackHouseOfficeIf("地區:" + areaAdapter.getTabText() + "-全部");
                            } else {
                                GAUtils.trackHouseOfficeIf("地區:" + areaAdapter.getTabText() + "-" + subAreaAdapter.getTabText());
                            }
                        } else {
                            if (position == 0) {
                                GAUtils.trackHouseShopIf("地區:" + areaAdapter.getTabText() + "-全部");
                            } else {
                                GAUtils.trackHouseShopIf("地區:" + areaAdapter.getTabText() + "-" + subAreaAdapter.getTabText());
                            }
                        }


                    } else {
                        if (position == 0) {
                            GAUtils.trackHouseSaleIf("地區:" + areaAdapter.getTabText() + "-全部");
                        } else {
                            GAUtils.trackHouseSaleIf("地區:" + areaAdapter.getTabText() + "-" + subAreaAdapter.getTabText());
                        }
                    }
                }
            });
        }
        // Added first, so it pairs with the area title that initDropDownMenu adds first.
        popupViews.add(view);
    }

    private void addClassificationView() {
        // sorts is assigned here only for type 2 or 3. initDropDownMenu calls this method only
        // when type is set and is not 1.
        if (getIntent().getStringExtra("type") != null) {

            if (getIntent().getStringExtra("type").equals("2")) {
                sorts = getResources().getStringArray(R.array.housing_Office_type);
            } else if (getIntent().getStringExtra("type").equals("3")) {
                sorts = getResources().getStringArray(R.array.housing_Shops_type);
            }
        }
        // Arrays.asList keeps the array order, so list positions match sorts indexes and the click
        // handler can read labels from sorts directly.
        final ListDropDownAdapter typeAdapter = new ListDropDownAdapter(this, Arrays.asList(sorts));
        ListView typeView = new ListView(this);
        typeView.setBackgroundResource(R.color.white);
        typeView.setAdapter(typeAdapter);
        typeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeAdapter.setCheckItem(position);
                // Row 0 shows the generic 'all' label on the tab; other rows show their own label
                // from sorts.
                mDropDownMenu.setTabText(position == 0 ? getString(R.string.All) : sorts[position]);
                mDropDownMenu.closeMenu();
                // Position 0 sends an empty string, position 1 sends RENT and every later position
                // sends SELL. For example, a three-row array sends '', RENT and SELL for positions
                // 0, 1 and 2, so the string arrays must keep that order.
                if (position == 0) {
                    mHouseForm.rentSellType = "";
                } else if (position == 1) {
                    mHouseForm.rentSellType = "RENT";
                } else {
                    mHouseForm.rentSellType = "SELL";
                }
                // A pick always reloads from page 0, even when the same row is picked again.
                HousesList.clear();
                page = 0;
                showProgressDialog();
                initViewData(false);

                // Only types 2 and 3 are tracked here, the two types for which the classification
                // array is assigned.
                if (HousingTypeActivity.this.getIntent().getStringExtra("type") != null) {

                    if (HousingTypeActivity.this.getIntent().getStringExtra("type").equals("2")) {
                        if (position == 0) {
                            GAUtils.trackHouseOfficeIf("分類:全部");
                        } else {
                            GAUtils.trackHouseOfficeIf("分類:" + sorts[position]);
                        }
                    } else if (HousingTypeActivity.this.getIntent().getStringExtra("type").equals("3")) {
                        if (position == 0) {
                            GAUtils.trackHouseShopIf("分類:全部");
                        } else {
                            GAUtils.trackHouseShopIf("分類:" + sorts[position]);
                        }
                    }
                }
            }
        });
        popupViews.add(typeView);
    }

    /**
     * 添加全部價格
     */
    private void addPriceView() {
        // Builds labels from the facet price names. Position 0 is 'all', then one row per facet
        // price, so row n maps back to getPrices().get(n - 1). A name with a comma is a range
        // shown with a dash: '100,300' becomes '100-300萬'. A single number up to 200 gets the
        // below suffix, and a larger one gets the above suffix.
        final List<String> check_box = new ArrayList<>();
        final List<Long> long_ids = new ArrayList<>();
        // Without facet data, or without prices in it, the panel is an empty list with not even
        // the 'all' row.
        if (housesFilter != null) {
            if (housesFilter.getPrices() != null) {
                long_ids.add(0l);
                check_box.add(getString(R.string.All));
                for (int i = 0; i < housesFilter.getPrices().size(); i++) {
                    long_ids.add(housesFilter.getPrices().get(i).getId());
                    if (housesFilter.getPrices().get(i).getName().indexOf(",") != -1) {
                        check_box.add(housesFilter.getPrices().get(i).getName().replace(",", "-") + "萬");
                    } else {
                        // Integer.valueOf throws NumberFormatException for a name that is neither
                        // a comma pair nor a whole number.
                        if (Integer.valueOf(housesFilter.getPrices().get(i).getName()) <= 200) {
                            check_box.add(housesFilter.getPrices().get(i).getName() + "萬以下");
                        } else {
                            check_box.add(housesFilter.getPrices().get(i).getName() + "萬以上");
                        }
                    }
                }
            }
        }
        final ListDropDownAdapter typeAdapter = new ListDropDownAdapter(this, check_box);
        ListView typeView = new ListView(this);
        typeView.setBackgroundResource(R.color.white);
        typeView.setAdapter(typeAdapter);
        typeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeAdapter.setCheckItem(position);
                // The tab shows the plain price title for 'all' and the built label for any other
                // row.
                mDropDownMenu.setTabText(position == 0 ? getString(R.string.Price) : check_box.get(position));
                mDropDownMenu.closeMenu();
                // 'All' sets both bounds to -1. initViewData counts a bound as set only when it is
                // above 0, so -1 also keeps the browse event from reporting a price.
                if (position == 0) {
                    mHouseForm.price = -1;
                    mHouseForm.priceTO = -1;
                } else {

                    // A range sets both bounds: '100,300' gives price 100 and priceTO 300. A
                    // single value up to 200 sets price 0 and priceTO to that value, so '200'
                    // means 0 to 200.
                    if (housesFilter.getPrices().get(position - 1).getName().indexOf(",") != -1) {
                        String str = housesFilter.getPrices().get(position - 1).getName();
                        String[] strSplit = str.split(",");
                        mHouseForm.price = Integer.valueOf(strSplit[0]);
                        mHouseForm.priceTO = Integer.valueOf(strSplit[1]);
                    } else if (Integer.valueOf(housesFilter.getPrices().get(position - 1).getName()) <= 200) {
                        mHouseForm.price = 0;
                        mHouseForm.priceTO = Integer.valueOf(housesFilter.getPrices().get(position - 1).getName());
                    } else {
                        mHouseForm.price = -1;
                        mHouseForm.priceTO = Integer.valueOf(housesFilter.getPrices().get(position - 1).getName());
                    }
                }
                // Clears the rows and resets paging before the reload, so the new results replace
                // the old list.
                HousesList.clear();
                page = 0;
                showProgressDialog();
                initViewData(false);

                // Price picks are always reported to the sale tracker, as this panel is built only
                // when no type is set.
                GAUtils.trackHouseSaleIf(position == 0 ? "售價:全部" : "售價:" + check_box.get(position));
            }
        });
        popupViews.add(typeView);
    }


    private void addRentView() {
        // Works like addPriceView for rentals, but the labels carry no 萬 unit: '5000,10000' shows
        // as '5000-10000' and '150' as '150以下'. The bounds are parsed the same way, with 200 again
        // dividing the below and above label forms.
        final List<String> check_box = new ArrayList<>();
        final List<Long> long_ids = new ArrayList<>();
        if (housesFilter != null) {
            if (housesFilter.getPrices() != null) {
                long_ids.add(0l);
                check_box.add(getString(R.string.All));
                for (int i = 0; i < housesFilter.getPrices().size(); i++) {
                    long_ids.add(housesFilter.getPrices().get(i).getId());
                    if (housesFilter.getPrices().get(i).getName().indexOf(",") != -1) {
                        check_box.add(housesFilter.getPrices().get(i).getName().replace(",", "-"));
                    } else {
                        if (Integer.valueOf(housesFilter.getPrices().get(i).getName()) <= 200) {
                            check_box.add(housesFilter.getPrices().get(i).getName() + "以下");
                        } else {
                            check_box.add(housesFilter.getPrices().get(i).getName() + "以上");
                        }
                    }
                }
            }
        }
        final ListDropDownAdapter typeAdapter = new ListDropDownAdapter(this, check_box);
        ListView typeView = new ListView(this);
        typeView.setBackgroundResource(R.color.white);
        typeView.setAdapter(typeAdapter);
        typeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeAdapter.setCheckItem(position);
                // The tab shows the rent title for 'all' and the built label for any other row.
                mDropDownMenu.setTabText(position == 0 ? getString(R.string.Rent_price) : check_box.get(position));
                mDropDownMenu.closeMenu();
                if (position == 0) {
                    mHouseForm.price = -1;
                    mHouseForm.priceTO = -1;
                } else {

                    // Range names split into price and priceTO. For example, '3000,5000' gives
                    // 3000 and 5000, and a single value up to 200 sets price 0 and priceTO to that
                    // value.
                    if (housesFilter.getPrices().get(position - 1).getName().indexOf(",") != -1) {
                        String str = housesFilter.getPrices().get(position - 1).getName();
                        String[] strSplit = str.split(",");
                        mHouseForm.price = Integer.valueOf(strSplit[0]);
                        mHouseForm.priceTO = Integer.valueOf(strSplit[1]);
                    } else if (Integer.valueOf(housesFilter.getPrices().get(position - 1).getName()) <= 200) {
                        mHouseForm.price = 0;
                        mHouseForm.priceTO = Integer.valueOf(housesFilter.getPrices().get(position - 1).getName());
                    } else {
                        mHouseForm.price = -1;
                        mHouseForm.priceTO = Integer.valueOf(housesFilter.getPrices().get(position - 1).getName());
                    }
                }
                HousesList.clear();
                page = 0;
                showProgressDialog();
                initViewData(false);
                // Rent picks are always reported to the rental tracker, as this panel is built
                // only for type 1.
                GAUtils.trackHouseRentIf(position == 0 ? "租金:全部" : "租金:" + check_box.get(position));
            }
        });
        popupViews.add(typeView);
    }


    /**
     * 添加戶型
     */
    private void addRoomView() {
        // Maps facet room codes to display strings; row n maps back to getRooms().get(n - 1).
        final List<String> check_box = new ArrayList<>();
        final List<Long> long_ids = new ArrayList<>();
        if (housesFilter != null) {
            if (housesFilter.getRooms() != null) {
                long_ids.add(0l);
                check_box.add(getString(R.string.All));
                for (int i = 0; i < housesFilter.getRooms().size(); i++) {
                    long_ids.add(housesFilter.getRooms().get(i).getId());
                    // A code outside the five cases keeps the empty string, so its row still
                    // appears but with a blank label.
                    String str = "";
                    // A String switch throws NullPointerException if a facet room name is null.
                    switch (housesFilter.getRooms().get(i).getName()) {
                        case "ONE":
                            str = getString(R.string.One_room);
                            break;
                        case "TOW":
                            str = getString(R.string.Two_rooms);
                            break;
                        case "THREE":
                            str = getString(R.string.Three_rooms);
                            break;
                        case "FOUR":
                            str = getString(R.string.Four_rooms);
                            break;
                        case "FIVEOTHER":
                            str = getString(R.string.Five_rooms_more);
                            break;
                    }
                    check_box.add(str);
                }
            }
        }
        final ListDropDownAdapter typeAdapter = new ListDropDownAdapter(this, check_box);
        ListView typeView = new ListView(this);
        typeView.setBackgroundResource(R.color.white);
        typeView.setAdapter(typeAdapter);
        typeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeAdapter.setCheckItem(position);
                // The tab shows the house-type title for 'all' and the mapped room label for any
                // other row.
                mDropDownMenu.setTabText(position == 0 ? getString(R.string.House_type) : check_box.get(position));
                mDropDownMenu.closeMenu();

                // Sends the raw facet code of the picked row, not its display label, or an empty
                // string for 'all'.
                mHouseForm.room = position == 0 ? "" : housesFilter.getRooms().get(position - 1).getName();

                HousesList.clear();
                page = 0;
                showProgressDialog();
                initViewData(false);
                // Any set type is reported as rental here. initDropDownMenu adds this panel only
                // for type 1 and for no type.
                if (HousingTypeActivity.this.getIntent().getStringExtra("type") != null) {
                    if (position == 0) {
                        GAUtils.trackHouseRentIf("戶型:全部");
                    } else {
                        GAUtils.trackHouseRentIf("戶型:" + check_box.get(position));
                    }

                } else {
                    if (position == 0) {
                        GAUtils.trackHouseSaleIf("戶型:全部");
                    } else {
                        GAUtils.trackHouseSaleIf("戶型:" + check_box.get(position));
                    }

                }
            }
        });
        popupViews.add(typeView);
    }

    /**
     * 添加面積
     */
    private void addSalaryView() {
        // Builds measure-area labels from the facet. Ranges are shown with a dash, a single value
        // up to 400 gets the below suffix and a larger one the above suffix. Row n maps back to
        // getMeasureAreas().get(n - 1).
        final List<String> check_box = new ArrayList<>();
        final List<Long> long_ids = new ArrayList<>();
        if (housesFilter != null) {
            if (housesFilter.getMeasureAreas() != null) {
                long_ids.add(0l);
                check_box.add(getString(R.string.All));
                for (int i = 0; i < housesFilter.getMeasureAreas().size(); i++) {
                    long_ids.add(housesFilter.getMeasureAreas().get(i).getId());
                    if (housesFilter.getMeasureAreas().get(i).getName().indexOf(",") != -1) {
                        check_box.add(housesFilter.getMeasureAreas().get(i).getName().replace(",", "-"));
                    } else {
                        if (Integer.valueOf(housesFilter.getMeasureAreas().get(i).getName()) <= 400) {
                            check_box.add(housesFilter.getMeasureAreas().get(i).getName() + "以下");
                        } else {
                            check_box.add(housesFilter.getMeasureAreas().get(i).getName() + "以上");
                        }
                    }
                }
            }
        }
        final ListDropDownAdapter typeAdapter = new ListDropDownAdapter(this, check_box);
        ListView typeView = new ListView(this);
        typeView.setBackgroundResource(R.color.white);
        typeView.setAdapter(typeAdapter);
        typeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeAdapter.setCheckItem(position);
                // The tab shows the measure-area title for 'all' and the picked label for any
                // other row.
                mDropDownMenu.setTabText(position == 0 ? getString(R.string.Housing_Area) : check_box.get(position));
                mDropDownMenu.closeMenu();

                if (position == 0) {
                    // 'All' sets both lists to null. The confirm handler also uses null to mean no
                    // measure-area filter.
                    mHouseForm.measureAreas = null;
                    mHouseForm.measureAreaTOs = null;
                } else {

                    // Each pick starts new lists, so it replaces the earlier pick in this tab.
                    mHouseForm.measureAreas = new ArrayList<>();
                    mHouseForm.measureAreaTOs = new ArrayList<>();
                    // A range adds both ends: '50,100' gives measureAreas [50] and measureAreaTOs
                    // [100].
                    if (housesFilter.getMeasureAreas().get(position - 1).getName().indexOf(",") != -1) {
                        String str = housesFilter.getMeasureAreas().get(position - 1).getName();
                        String[] strSplit = str.split(",");
                        mHouseForm.measureAreas.add(Long.valueOf(strSplit[0]));
                        mHouseForm.measureAreaTOs.add(Long.valueOf(strSplit[1]));
                    } else {
                        // A single value up to 400 also adds 0 as the lower bound. A larger one
                        // adds nothing to measureAreas, so '300' gives [0] and [300], while '500'
                        // gives [] and [500].
                        if (Integer.valueOf(housesFilter.getMeasureAreas().get(position - 1).getName()) <= 400) {
                            mHouseForm.measureAreas.add(0l);
                        }

                        mHouseForm.measureAreaTOs.add(Long.valueOf(housesFilter.getMeasureAreas().get(position - 1).getName()));
                    }
                }
                HousesList.clear();
                page = 0;
                showProgressDialog();
                initViewData(false);


                // Only types 2 and 3 are tracked from this panel; other modes send no event for a
                // measure-area pick.
                if (HousingTypeActivity.this.getIntent().getStringExtra("type") != null) {
                    if (HousingTypeActivity.this.getIntent().getStringExtra("type").equals("2")) {
                        if (position == 0) {
                            GAUtils.trackHouseOfficeIf("面積:全部");
                        } else {
                            GAUtils.trackHouseOfficeIf("面積:" + check_box.get(position));
                        }
                    } else if (HousingTypeActivity.this.getIntent().getStringExtra("type").equals("3")) {
                        if (position == 0) {
                            GAUtils.trackHouseShopIf("面積:全部");
                        } else {
                            GAUtils.trackHouseShopIf("面積:" + check_box.get(position));
                        }
                    }
                }


            }
        });
        popupViews.add(typeView);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // A positive memberId lists one member's listings. This mode uses an empty property type
        // and no search button, and initViewData later hides the drop-down menu.
        if (getIntent().getLongExtra("memberId", 0) > 0) {
            housingType_iv.setVisibility(View.GONE);
            housingType_tv.setText("無");
            nav_iv_search.setVisibility(View.GONE);
            mHouseForm.housePropertyType = "";
            mHouseForm.memberId = getIntent().getLongExtra("memberId", 0);
            actionbar_textview.setText(getString(R.string.Published_others));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // The content area gets full width and its own height instead of the layout's default
            // size.
            housing_content_layout.setLayoutParams(params);

        } else if (getIntent().getStringExtra("BuildingName") != null) {


            // The building name becomes both a search filter and the visible keyword text.
            // bindEvents then lets edits to that text start new searches.
            mHouseForm.buildingNames.add(getIntent().getStringExtra("BuildingName"));
            keyword_edittext.setText(getIntent().getStringExtra("BuildingName"));
            showVisibilityClear(true);

            keyword_layout.setVisibility(View.VISIBLE);
            actionbar_textview.setVisibility(View.GONE);
            nav_iv_search.setVisibility(View.GONE);

            bindEvents();
        } else {
            // Type 1 maps to RENTING, 2 to OFFICE, any other set value to SHOPS, and no type to
            // HOUSEPRO. The same split recurs in the map block below and in every tracking branch.
            if (getIntent().getStringExtra("type") != null) {

                if (getIntent().getStringExtra("type").equals("1")) {
                    mHouseForm.housePropertyType = "RENTING";
                    actionbar_textview.setText(getString(R.string.Rent));
                } else if (getIntent().getStringExtra("type").equals("2")) {
                    mHouseForm.housePropertyType = "OFFICE";
                    actionbar_textview.setText(getString(R.string.Office_building));
                } else {
                    mHouseForm.housePropertyType = "SHOPS";
                    actionbar_textview.setText(getString(R.string.Shop));
                }
            } else {
                mHouseForm.housePropertyType = "HOUSEPRO";
                actionbar_textview.setText(getString(R.string.Property_Sales));
            }
            // Plain browse modes hide the right-hand nav button and keep the search button's space
            // without showing it.
            btn_nav_right.setVisibility(View.GONE);
            nav_iv_search.setVisibility(View.INVISIBLE);

        }


        // Checked after the mode branch, so a keyword extra can override the title and button
        // visibility that any mode set above. It also turns on the keyword editing listeners.
        if (getIntent().getStringExtra("keywork") != null) {

            mHouseForm.keyword = getIntent().getStringExtra("keywork");
            keyword_edittext.setText(getIntent().getStringExtra("keywork"));
            showVisibilityClear(true);

            keyword_layout.setVisibility(View.VISIBLE);
            btn_nav_right.setVisibility(View.VISIBLE);
            actionbar_textview.setVisibility(View.GONE);
            nav_iv_search.setVisibility(View.GONE);

            bindEvents();
        }


        // Map-search mode: the map keyword becomes both the query and the title. The property type
        // is set again from type because this block runs after the others. Rows later get view
        // type 2 and a listener that returns a pick to the caller.
        if (getIntent().getStringExtra("Mapkeyworks") != null) {
            mHouseForm.keyword = getIntent().getStringExtra("Mapkeyworks");
            actionbar_textview.setText(getIntent().getStringExtra("Mapkeyworks"));
            if (getIntent().getStringExtra("type") != null) {

                if (getIntent().getStringExtra("type").equals("1")) {
                    mHouseForm.housePropertyType = "RENTING";
                } else if (getIntent().getStringExtra("type").equals("2")) {
                    mHouseForm.housePropertyType = "OFFICE";
                } else {
                    mHouseForm.housePropertyType = "SHOPS";
                }
            } else {
                mHouseForm.housePropertyType = "HOUSEPRO";
            }
        }


        // Both objects must exist before initViewData runs below, since its callbacks and the
        // drop-down builders use them.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        mLayoutInflater = LayoutInflater.from(mContext);

        housingType_rv_content.setLayoutManager(new LinearLayoutManager(this));
        // Starts with null lists, so every selectedX check returns false until a pick or a reset.
        filterCriteria = new HousingTypeActivity.FilterCriteria();
        showProgressDialog();
        initViewData(false);
        housingType_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Loads the next page only when all of these hold: the list is idle (state 0) and
                // at its end, no search is running, at least 10 rows are shown and more exist.
                // With 20 rows per page and totalElements 45, pages 0 to 2 fill 20, 40 and 45
                // rows; at 45 the size test fails and paging stops.
                if (HousesList.size() > 0 && HousesList.size() >= 10 && HousesList.size() < totalElements && DataStatus == 0 && CustomActivity.isSlideToBottom(recyclerView) && newState == 0) {
                    // Shows the bottom spinner; onFinish hides it again.
                    housingType_rl_progress.setVisibility(View.VISIBLE);
                    page = page + 1;
                    initViewData(true);
                }
            }
        });

        // Pull-to-refresh empties the adapter at once, then reloads page 0 with the current
        // filters. The swipe indicator stands in for the progress dialog.
        housingType_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                HousesList.clear();
                if (mHousingInformationAdapter != null) {
                    mHousingInformationAdapter.update(HousesList);
                }
                initViewData(false);
            }
        });
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_housing_type);
    }

    /**
     * Location updates from the base class do not change this list.
     */
    @Override
    protected void doLocationFilter(Location location) {

    }

    @Override
    protected void doPositioningFilter() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    class FilterCriteria {
        /**
         * Holds pending side-dialog picks. Sort picks are Long ids from initSor; the others are
         * facet tag names, or the fixed SINGLE and TOGETHER names for rent sharing. A null list
         * means nothing has been picked yet.
         */
        public List<Long> sortValues; //排序
        public List<String> rentSharingValues; //共用類型
        public List<String> priceValues; //售價
        public List<String> measureAreaValues; //面積
        public List<String> createYearAgeValues; //房屋屋齡
        public List<String> floorValues; //樓層
        public List<String> typeValues; //類型
        public List<String> renovationValues; //裝修

        /**
         * Replaces every list with an empty one rather than null, so after a reset the confirm
         * handler copies empty lists instead of clearing those form fields.
         */
        public void resetFilter() {
            sortValues = new ArrayList<>();
            priceValues = new ArrayList<>();
            measureAreaValues = new ArrayList<>();
            createYearAgeValues = new ArrayList<>();
            floorValues = new ArrayList<>();
            typeValues = new ArrayList<>();
            renovationValues = new ArrayList<>();
            rentSharingValues = new ArrayList<>();
        }

        /**
         * Each selectedX method treats a null list as no selection, so click handlers can call it
         * before creating the list.
         */
        public boolean selectedSortValues(Long id) {
            if (sortValues == null || !sortValues.contains(id)) {
                return false;
            } else {
                return true;
            }
        }

        public boolean selectedRentSharing(String type) {
            if (rentSharingValues == null || !rentSharingValues.contains(type)) {
                return false;
            } else {
                return true;
            }
        }

        public boolean selectedPriceValues(String type) {
            if (priceValues == null || !priceValues.contains(type)) {
                return false;
            } else {
                return true;
            }
        }

        public boolean selectedMeasureAreaValues(String type) {
            if (measureAreaValues == null || !measureAreaValues.contains(type)) {
                return false;
            } else {
                return true;
            }
        }

        public boolean selectedCreateYearAgeValues(String type) {
            if (createYearAgeValues == null || !createYearAgeValues.contains(type)) {
                return false;
            } else {
                return true;
            }
        }

        public boolean selectedFloorValues(String type) {
            if (floorValues == null || !floorValues.contains(type)) {
                return false;
            } else {
                return true;
            }
        }

        public boolean selectedTypeValues(String type) {
            if (typeValues == null || !typeValues.contains(type)) {
                return false;
            } else {
                return true;
            }
        }


        public boolean selectedRenovation(String type) {
            if (renovationValues == null || !renovationValues.contains(type)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Sends mHouseForm for the current page. When f is true, a further page is appended and the
     * existing adapter is updated. When f is false, a new adapter is built over HousesList, so
     * callers clear HousesList and reset page first.
     */
    private void initViewData(final boolean f) {
        // A browse event is reported only when a price bound or an area is set. Bounds of -1 or 0
        // and an areaId of 0 all count as unset.
        if (mHouseForm.price > 0 || mHouseForm.priceTO > 0 || mHouseForm.areaId > 0) {
            String memberId;
            // Uses the member id of the first stored user, or '0' when there is no user or the id
            // is null or empty.
            if (CustomApplication.getInstance().UserInfos.size() > 0 &&
                    CustomApplication.getInstance().UserInfos.get(0).getMemberId() != null &&
                    !CustomApplication.getInstance().UserInfos.get(0).getMemberId().equals("")) {
                memberId = CustomApplication.getInstance().UserInfos.get(0).getMemberId();
            } else {
                memberId = "0";
            }
            // The event body is a one-element JSON array. district is added only when it is
            // positive; area, price and priceTo are always added.
            JSONArray array = new JSONArray();
            JSONObject object = new JSONObject();
            try {
                if (mHouseForm.districtId > 0) {
                    object.put("district", mHouseForm.districtId);
                }
                object.put("area", mHouseForm.areaId);
                object.put("price", mHouseForm.price);
                object.put("priceTo", mHouseForm.priceTO);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            array.put(object);


            // The reply is only logged and errors are ignored, so this call never changes the
            // list.
            mResourceApi.InteractionBrowse_click("SELECT", "HOUSE", array.toString(), "NONE", memberId, new JSONObjectCallback() {
                @Override
                public void onError(Throwable t) {

                }

                @Override
                public void onResponse(JSONObject response) {
                    Log.e("json", "======行为=====" + response);
                }
            });
        }

        // Marks a search as running before it is sent, so scroll paging and the text watcher wait
        // for this one.
        DataStatus = 1;
        // Requests 20 rows per page, starting from the zero-based page.
        mResourceApi.getHouseSearch(page, 20, mHouseForm, new JSONObjectCallback() {
            @Override
            public void onError(Throwable t) {
                showError();
            }

            @Override
            public void onResponse(JSONObject response) {
                DataStatus = 0;
                Log.e("response", "============" + response);
                // Reads a success flag, then a 'houses' object holding totalElements and a
                // 'content' array string, then a 'facet' object beside it.
                if (response.optBoolean("success", false)) {
                    JSONObject ja = response.optJSONObject("houses");


                    if (ja != null) {
                        totalElements = ja.optInt("totalElements");
                        // An empty content string goes to showError. showError shows the empty
                        // view only when no earlier rows remain.
                        if (!ja.optString("content").equals("")) {
                            List<BaseBean> list = JSONUtils.getJSONArray(ja.optString("content"));
                            if (list != null) {
                                for (BaseBean bean : list) {
                                    BeanHouses bannersBeans = new BeanHouses(bean);
                                    // Map-keyword mode marks each row with view type 2.
                                    if (getIntent().getStringExtra("Mapkeyworks") != null) {
                                        bannersBeans.setViewType(2);
                                    }
                                    HousesList.add(bannersBeans);
                                }
                                // The emptiness check covers the whole list, so a further page
                                // that returns nothing still leaves the earlier rows on screen.
                                if (HousesList.size() > 0) {
                                    DataStatus = 0;
                                    housingType_rl_.setVisibility(View.GONE);
                                    housingType_sr_.setVisibility(View.VISIBLE);

                                    // A first-page load always builds a new adapter. A further
                                    // page updates the existing one, creating it only if none
                                    // exists yet.
                                    if (f) {
                                        if (mHousingInformationAdapter != null) {
                                            mHousingInformationAdapter.update(HousesList);
                                        } else {
                                            mHousingInformationAdapter = new HousingInformationAdapter(HousingTypeActivity.this, HousesList);
                                            housingType_rv_content.setAdapter(mHousingInformationAdapter);
                                        }

                                    } else {
                                        mHousingInformationAdapter = new HousingInformationAdapter(HousingTypeActivity.this, HousesList);
                                        housingType_rv_content.setAdapter(mHousingInformationAdapter);
                                    }
                                    // Re-attached after every load because the first-page path
                                    // replaces the adapter. The click position indexes HousesList,
                                    // which the adapter shares.
                                    mHousingInformationAdapter.setOnItemClickLitener(new HousingInformationAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            Intent intent = new Intent(HousingTypeActivity.this, HousingDetailActivity.class);
                                            // The detail screen receives the listing id as a
                                            // string under 'ID'.
                                            intent.putExtra("ID", String.valueOf(HousesList.get(position).getId()));
                                            HousingTypeActivity.this.startActivity(intent);

                                            if (HousingTypeActivity.this.getIntent().getStringExtra("type") != null) {

                                                if (HousingTypeActivity.this.getIntent().getStringExtra("type").equals("1")) {

                                                    GAUtils.trackHouseRent(HousesList.get(position).getFullTitle());
                                                } else if (HousingTypeActivity.this.getIntent().getStringExtra("type").equals("2")) {
                                                    GAUtils.trackHouseOffice(HousesList.get(position).getFullTitle());
                                                } else {
                                                    GAUtils.trackHouseShop(HousesList.get(position).getFullTitle());
                                                }
                                            } else {
                                                GAUtils.trackHouseSale(HousesList.get(position).getFullTitle());
                                            }
                                        }
                                    });


                                    // In map-keyword mode, a second listener puts the chosen house
                                    // in the 'Houses' extra and returns it to the caller with
                                    // result code 3, then finishes.
                                    if (getIntent().getStringExtra("Mapkeyworks") != null) {
                                        mHousingInformationAdapter.setOnItemClickLitener_review(new HousingInformationAdapter.OnItemClickLitener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                Intent intent = new Intent(HousingTypeActivity.this, HousingDetailActivity.class);
                                                intent.putExtra("Houses", (Serializable) HousesList.get(position));
                                                setResult(3, intent);
                                                finish();
                                            }
                                        });
                                    }
                                } else {
                                    showError();
                                }
                            }
                        } else {
                            showError();
                        }

                        // Only searches not tied to a member get filters; a member's list hides
                        // the drop-down instead.
                        if (getIntent().getLongExtra("memberId", 0) == 0) {
                            // The facet is parsed only while housesFilter is null, so later
                            // responses retry a facet that could not be read. Menustatus is
                            // cleared before the call, so initDropDownMenu runs only once, even if
                            // its panels came out empty.
                            if (housesFilter == null) {
                                BaseBean j = JSONUtils.getJSONObject(response.optString("facet"));
                                if (j != null) {
                                    housesFilter = new BeanHouses(j);
                                }
                                if (Menustatus) {
                                    Menustatus = false;
                                    initDropDownMenu();
                                }
                            }
                        } else {
                            mDropDownMenu.setVisibility(View.GONE);
                        }
                    } else {
                        showError();
                    }

                } else {
                    showError();
                }


            }

            @Override
            public void onFinish() {
                // Hides all three loading indicators this screen uses: the progress dialog, the
                // bottom page spinner and the swipe refresh.
                hideProgressDialog();
                housingType_rl_progress.setVisibility(View.GONE);
                housingType_sr_.setRefreshing(false);
            }
        });
    }

    public void showError() {
        // Ends the running state so paging and typing can search again.
        DataStatus = 0;
        // The empty view appears only when no rows are held, so a failed further page leaves the
        // loaded rows visible.
        if (HousesList.size() == 0) {
            housingType_rl_.setVisibility(View.VISIBLE);
            housingType_sr_.setVisibility(View.GONE);
        }
    }


    private void initDropDownMenu() {

        //初始化全部區
        addAreaView();

        // Titles are added in step with the panels each add*View method appends to popupViews,
        // keeping the nth title on the nth panel.
        final List<String> title = new ArrayList<>();
        title.add(getString(R.string.category_area));
        if (getIntent().getStringExtra("type") != null) {

            // Type 1 gets rent and rooms panels, other set types get measure-area and
            // classification panels, and no type gets price and rooms panels.
            if (getIntent().getStringExtra("type").equals("1")) {
                addRentView();
                addRoomView();
                title.add(getString(R.string.Rent_price));
                title.add(getString(R.string.House_type));
            } else {
                addSalaryView();
                addClassificationView();

                title.add(getString(R.string.Housing_Area));
                title.add(getString(R.string.menu_group_category));
            }

        } else {
            addPriceView();
            addRoomView();
            title.add(getString(R.string.Price));
            title.add(getString(R.string.House_type));
        }


        // Every mode ends with a measure-area panel under the filter title, making four tabs in
        // all.
        addSalaryView();
        title.add(getString(R.string.category_filter));
        View contentView = mLayoutInflater.inflate(R.layout.fragment_recycler, null, false);


        // The handler passed here opens the side dialog on any message it receives.
        mDropDownMenu.setDropDownMenu(title, false, popupViews, contentView, handler);

        mDropDownMenu.setOnHandoverListener(new DropDownMenu.OnHandoverListener() {

            @Override
            public void onListView() {

            }

            @Override
            public void onGridView() {

            }

            @Override
            public void onClose(int onGridTiles) {


            }
        });
    }


    /**
     * Binds the side-dialog sections to a freshly inflated dialog view and fills them. It runs for
     * every new dialog, so the view fields always point at the latest one.
     */
    private void initSieve(View view, final Dialog dialog) {
        /*分類*/
        filter_rl_classification = (RelativeLayout) view.findViewById(R.id.filter_rl_classification);
        filter_rv_classification = (RecyclerView) view.findViewById(R.id.filter_rv_classification);

        /*排序*/
        filter_rl_sorting = (RelativeLayout) view.findViewById(R.id.filter_rl_sorting);
        filter_rv_sorting = (RecyclerView) view.findViewById(R.id.filter_rv_sorting);

        /*面積*/
        filter_rl_area = (RelativeLayout) view.findViewById(R.id.filter_rl_area);
        filter_rv_area = (RecyclerView) view.findViewById(R.id.filter_rv_area);

        /*屋齡*/
        filter_rl_that = (RelativeLayout) view.findViewById(R.id.filter_rl_that);
        filter_rv_that = (RecyclerView) view.findViewById(R.id.filter_rv_that);

        /*樓層*/
        filter_rl_floor = (RelativeLayout) view.findViewById(R.id.filter_rl_floor);
        filter_rv_floor = (RecyclerView) view.findViewById(R.id.filter_rv_floor);

        /*類型*/
        filter_rl_type = (RelativeLayout) view.findViewById(R.id.filter_rl_type);
        filter_rv_type = (RecyclerView) view.findViewById(R.id.filter_rv_type);

        /*裝修*/
        filter_rl_Renovation = (RelativeLayout) view.findViewById(R.id.filter_rl_Renovation);
        filter_rv_Renovation = (RecyclerView) view.findViewById(R.id.filter_rv_Renovation);


        // Sort and rent-sharing sections are always built. The other sections are built only when
        // the facet supplies their data, and hidden otherwise.
        initSor();
        initRentSharing();
        if (housesFilter != null) {
            if (housesFilter.getFloorCounts() != null) {
                initFloor(housesFilter.getFloorCounts());
            } else {
                filter_rl_floor.setVisibility(View.GONE);
                filter_rv_floor.setVisibility(View.GONE);
            }
            if (housesFilter.getMeasureAreas() != null) {
                initMeasureArea(housesFilter.getMeasureAreas());
            } else {
                filter_rl_area.setVisibility(View.GONE);
                filter_rv_area.setVisibility(View.GONE);
            }

            if (housesFilter.getCreateYears() != null) {
                initCreateYears(housesFilter.getCreateYears());
            } else {
                filter_rl_that.setVisibility(View.GONE);
                filter_rv_that.setVisibility(View.GONE);
            }

            if (housesFilter.getRenovationTypes() != null) {
                initRenovation(housesFilter.getRenovationTypes());
            } else {
                filter_rl_Renovation.setVisibility(View.GONE);
                filter_rv_Renovation.setVisibility(View.GONE);
            }

            // The type section uses the facet list matching the property type: renting, office or
            // shops types, or house types when no type is set.
            if (getIntent().getStringExtra("type") != null) {

                if (getIntent().getStringExtra("type").equals("1")) {
                    if (housesFilter.getRentingTypes() == null) {
                        filter_rl_type.setVisibility(View.GONE);
                        filter_rv_type.setVisibility(View.GONE);
                    } else {
                        initType(housesFilter.getRentingTypes());
                    }
                } else if (getIntent().getStringExtra("type").equals("2")) {
                    if (housesFilter.getOfficeTypes() == null) {
                        filter_rl_type.setVisibility(View.GONE);
                        filter_rv_type.setVisibility(View.GONE);
                    } else {
                        initType(housesFilter.getOfficeTypes());
                    }
                } else {
                    if (housesFilter.getShopsTypes() == null) {
                        filter_rl_type.setVisibility(View.GONE);
                        filter_rv_type.setVisibility(View.GONE);
                    } else {
                        initType(housesFilter.getShopsTypes());
                    }
                }

            } else {
                if (housesFilter.getHouseTypes() == null) {
                    filter_rl_type.setVisibility(View.GONE);
                    filter_rv_type.setVisibility(View.GONE);
                } else {
                    initType(housesFilter.getHouseTypes());
                }

            }
        }
        // Must run after the init calls above, because they make their sections visible and these
        // lines decide the final layout. Type 1 keeps rent sharing and hides measure area. Other
        // set types hide classification, measure area, age and floor. No type hides only
        // classification.
        if (getIntent().getStringExtra("type") != null) {
            if (getIntent().getStringExtra("type").equals("1")) {
                filter_rl_classification.setVisibility(View.VISIBLE);
                filter_rv_classification.setVisibility(View.VISIBLE);
                filter_rl_area.setVisibility(View.GONE);
                filter_rv_area.setVisibility(View.GONE);

            } else {
                filter_rl_classification.setVisibility(View.GONE);
                filter_rv_classification.setVisibility(View.GONE);
                filter_rl_area.setVisibility(View.GONE);
                filter_rv_area.setVisibility(View.GONE);
                filter_rl_that.setVisibility(View.GONE);
                filter_rv_that.setVisibility(View.GONE);
                filter_rl_floor.setVisibility(View.GONE);
                filter_rv_floor.setVisibility(View.GONE);
                filter_rl_floor.setVisibility(View.GONE);
                filter_rv_floor.setVisibility(View.GONE);
            }
        } else {
            filter_rl_classification.setVisibility(View.GONE);
            filter_rv_classification.setVisibility(View.GONE);

        }

        RelativeLayout Sieve_filter_reset = (RelativeLayout) view.findViewById(R.id.Sieve_filter_reset);
        RelativeLayout Sieve_filter_confirm = (RelativeLayout) view.findViewById(R.id.Sieve_filter_confirm);
        Sieve_filter_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset dismisses the dialog and reloads page 0 with both the form filters and the
                // pending picks reset.
                dialog.dismiss();
                mDropDownMenu.closeMenu();
                doFilter(true);
            }
        });
        Sieve_filter_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sort ids are position + 1 from initSor, so 1 is the first label (default). The
                // mapping is 2 → PUBLISHDATE descending, 3 → PRICE ascending, 4 → PRICE descending,
                // 5 → MEASURE ascending and 6 → MEASURE descending. Reordering the labels in
                // initSor changes which sort each id sends. No selection, or id 1, falls back to
                // DEFAULT ascending.
                if (filterCriteria.sortValues != null && filterCriteria.sortValues.size() > 0 && filterCriteria.sortValues.get(0) != 1) {
                    if (filterCriteria.sortValues.get(0) == 2) {
                        // The existing id mapping relies on the labels keeping their initSor
                        // order.
                        mHouseForm.sortBy = "PUBLISHDATE";
                        mHouseForm.ascending = false;
                    } else if (filterCriteria.sortValues.get(0) == 3) {
                        mHouseForm.sortBy = "PRICE";
                        mHouseForm.ascending = true;
                    } else if (filterCriteria.sortValues.get(0) == 4) {
                        mHouseForm.sortBy = "PRICE";
                        mHouseForm.ascending = false;
                    } else if (filterCriteria.sortValues.get(0) == 5) {
                        mHouseForm.sortBy = "MEASURE";
                        mHouseForm.ascending = true;
                    } else if (filterCriteria.sortValues.get(0) == 6) {
                        mHouseForm.sortBy = "MEASURE";
                        mHouseForm.ascending = false;
                    }
                } else {
                    mHouseForm.sortBy = "DEFAULT";
                    mHouseForm.ascending = true;
                }


                // A non-null list is copied into a new form list, even when it is empty. A null
                // list clears the form field.
                if (filterCriteria.rentSharingValues != null) {
                    mHouseForm.rentSharingTypes = new ArrayList<>();
                    mHouseForm.rentSharingTypes.addAll(filterCriteria.rentSharingValues);
                } else {
                    mHouseForm.rentSharingTypes = null;
                }

                // Each measure pick becomes bounds by the same rules as addSalaryView: '50,100'
                // adds 50 and 100, a single value up to 400 adds 0 and the value, and a larger
                // value adds only the upper entry.
                if (filterCriteria.measureAreaValues != null && filterCriteria.measureAreaValues.size() > 0) {
                    mHouseForm.measureAreas = new ArrayList<>();
                    mHouseForm.measureAreaTOs = new ArrayList<>();
                    for (int i = 0; i < filterCriteria.measureAreaValues.size(); i++) {

                        if (filterCriteria.measureAreaValues.get(i).indexOf(",") != -1) {
                            String str = filterCriteria.measureAreaValues.get(i);
                            String[] strSplit = str.split(",");
                            mHouseForm.measureAreas.add(Long.valueOf(strSplit[0]));
                            mHouseForm.measureAreaTOs.add(Long.valueOf(strSplit[1]));
                        } else {
                            if (Integer.valueOf(filterCriteria.measureAreaValues.get(i)) <= 400) {
                                mHouseForm.measureAreas.add(0l);
                            }

                            mHouseForm.measureAreaTOs.add(Long.valueOf(filterCriteria.measureAreaValues.get(i)));
                        }
                    }
                } else {
                    mHouseForm.measureAreas = null;
                    mHouseForm.measureAreaTOs = null;

                }


                // Age picks follow the same rules with 2 as the cut: '2' gives lower 0 and upper
                // 2, '10' gives only upper 10, and '5,10' gives 5 and 10.
                if (filterCriteria.createYearAgeValues != null && filterCriteria.createYearAgeValues.size() > 0) {
                    mHouseForm.createYearAges = new ArrayList<>();
                    mHouseForm.createYearAgeTOs = new ArrayList<>();
                    for (int i = 0; i < filterCriteria.createYearAgeValues.size(); i++) {

                        if (filterCriteria.createYearAgeValues.get(i).indexOf(",") != -1) {
                            String str = filterCriteria.createYearAgeValues.get(i);
                            String[] strSplit = str.split(",");
                            mHouseForm.createYearAges.add(Long.valueOf(strSplit[0]));
                            mHouseForm.createYearAgeTOs.add(Long.valueOf(strSplit[1]));
                        } else {

                            if (Integer.valueOf(filterCriteria.createYearAgeValues.get(i)) <= 2) {
                                mHouseForm.createYearAges.add(0l);
                            }

                            mHouseForm.createYearAgeTOs.add(Long.valueOf(filterCriteria.createYearAgeValues.get(i)));

                        }
                    }
                } else {
                    mHouseForm.createYearAges = null;
                    mHouseForm.createYearAgeTOs = null;
                }


                // Floor picks use the same split with 2 as the cut, so a single value of 1 or 2
                // also adds a lower bound of 0.
                if (filterCriteria.floorValues != null && filterCriteria.floorValues.size() > 0) {
                    mHouseForm.floors = new ArrayList<>();
                    mHouseForm.floorTOs = new ArrayList<>();
                    for (int i = 0; i < filterCriteria.floorValues.size(); i++) {

                        if (filterCriteria.floorValues.get(i).indexOf(",") != -1) {
                            String str = filterCriteria.floorValues.get(i);
                            String[] strSplit = str.split(",");
                            mHouseForm.floors.add(Long.valueOf(strSplit[0]));
                            mHouseForm.floorTOs.add(Long.valueOf(strSplit[1]));
                        } else {

                            if (Integer.valueOf(filterCriteria.floorValues.get(i)) <= 2) {
                                mHouseForm.floors.add(0l);
                            }

                            mHouseForm.floorTOs.add(Long.valueOf(filterCriteria.floorValues.get(i)));

                        }
                    }
                } else {
                    mHouseForm.floors = null;
                    mHouseForm.floorTOs = null;
                }


                // Renovation picks are copied the same way: a non-null list, even empty, becomes a
                // new form list, and null clears it.
                if (filterCriteria.renovationValues != null) {
                    mHouseForm.renovationTypes = new ArrayList<>();
                    mHouseForm.renovationTypes.addAll(filterCriteria.renovationValues);
                } else {
                    mHouseForm.renovationTypes = null;
                }

                if (filterCriteria.rentSharingValues != null) {
                    mHouseForm.rentSharingTypes = new ArrayList<>();
                    mHouseForm.rentSharingTypes.addAll(filterCriteria.rentSharingValues);
                } else {
                    mHouseForm.rentSharingTypes = null;
                }


                // Type picks go only into the list for the current property type, leaving the
                // other three unchanged. Only a null pick list clears all four.
                if (filterCriteria.typeValues != null) {
                    if (getIntent().getStringExtra("type") != null) {

                        if (getIntent().getStringExtra("type").equals("1")) {
                            mHouseForm.rentingTypes = new ArrayList<>();
                            mHouseForm.rentingTypes.addAll(filterCriteria.typeValues);
                        } else if (getIntent().getStringExtra("type").equals("2")) {
                            mHouseForm.officeTypes = new ArrayList<>();
                            mHouseForm.officeTypes.addAll(filterCriteria.typeValues);

                        } else {
                            mHouseForm.shopsTypes = new ArrayList<>();
                            mHouseForm.shopsTypes.addAll(filterCriteria.typeValues);
                        }
                    } else {
                        mHouseForm.houseTypes = new ArrayList<>();
                        mHouseForm.houseTypes.addAll(filterCriteria.typeValues);
                    }
                } else {
                    mHouseForm.houseTypes = null;
                    mHouseForm.rentingTypes = null;
                    mHouseForm.officeTypes = null;
                    mHouseForm.shopsTypes = null;
                }


                // The form is fully filled before doFilter(false), which keeps it and reloads from
                // page 0.
                dialog.dismiss();
                mDropDownMenu.closeMenu();
                doFilter(false);
            }
        });

    }

    /**
     * Builds the sort tags, each with an id of its position plus one. Type 1 gets four tags, so
     * its third and fourth labels send PRICE ascending and descending. Other types and no type get
     * six tags.
     */
    public void initSor() {
        List<BeanTag> tag = new ArrayList<>();
        List<String> total = new ArrayList<>();
        total.add(getString(R.string.Default));
        total.add(getString(R.string.Latest_release));

        if (getIntent().getStringExtra("type") != null) {
            if (getIntent().getStringExtra("type").equals("1")) {
                total.add(getString(R.string.Rent_low));
                total.add(getString(R.string.Rent_high));
            } else {
                total.add(getString(R.string.Total_low));
                total.add(getString(R.string.Total_high));
                total.add(getString(R.string.Area_small));
                total.add(getString(R.string.Area_large));
            }
        } else {
            total.add(getString(R.string.Total_low));
            total.add(getString(R.string.Total_high));
            total.add(getString(R.string.Area_small));
            total.add(getString(R.string.Area_large));
        }

        for (int i = 0; i < total.size(); i++) {
            BeanTag beanTag = new BeanTag();
            beanTag.setId(i + 1);
            beanTag.setName(total.get(i));
            tag.add(beanTag);
        }

        filter_rl_sorting.setVisibility(View.VISIBLE);
        filter_rv_sorting.setVisibility(View.VISIBLE);
        // The adapter is given the current sortValues, so a saved pick shows as selected when the
        // dialog reopens.
        BusinessTagAdapter mEventCategoryTagAdapter = new BusinessTagAdapter(this, tag, filterCriteria.sortValues);
        // Tags are laid out three per row in a vertical grid, as are the other side-dialog
        // sections.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        filter_rv_sorting.setLayoutManager(layoutManager);
        filter_rv_sorting.setAdapter(mEventCategoryTagAdapter);
        mEventCategoryTagAdapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping the selected tag removes it; tapping another tag adds it and the loop
                // drops the rest. The list holds at most one id before the add, so only the new id
                // remains. For example, [2] plus a tap on 4 becomes [2, 4], index 0 is removed,
                // and the loop ends at size 1.
                boolean f = filterCriteria.selectedSortValues(tag.get(position).getId());
                // The list is created on first use, after the selection check has treated null as
                // not selected.
                if (filterCriteria.sortValues == null) {
                    filterCriteria.sortValues = new ArrayList<>();
                }
                if (f) {
                    filterCriteria.sortValues.remove(Long.valueOf(tag.get(position).getId()));
                } else {
                    filterCriteria.sortValues.add(Long.valueOf(tag.get(position).getId()));
                    for (int i = 0; i < filterCriteria.sortValues.size(); i++) {
                        if (!filterCriteria.sortValues.get(i).equals(tag.get(position).getId())) {
                            filterCriteria.sortValues.remove(filterCriteria.sortValues.get(i));
                        }
                    }
                }

                // Redraws the tag grid from the updated pick list.
                mEventCategoryTagAdapter.updateListData(filterCriteria.sortValues);


                if (HousingTypeActivity.this.getIntent().getStringExtra("type") != null) {

                    if (HousingTypeActivity.this.getIntent().getStringExtra("type").equals("1")) {
                        GAUtils.trackHouseRentIf("排序:" + tag.get(position));
                    } else if (HousingTypeActivity.this.getIntent().getStringExtra("type").equals("2")) {
                        GAUtils.trackHouseOfficeIf("排序:" + tag.get(position));
                    } else {
                        GAUtils.trackHouseShopIf("排序:" + tag.get(position));
                    }
                } else {
                    GAUtils.trackHouseSaleIf("排序:" + tag.get(position));
                }
            }
        });
    }

    /**
     * Two fixed tags without ids, SINGLE and TOGETHER, matched by name. This method also shows the
     * classification section, and initSieve decides afterwards whether it stays visible.
     */
    public void initRentSharing() {
        List<BeanTag> tag = new ArrayList<>();

        filter_rl_classification.setVisibility(View.VISIBLE);
        filter_rv_classification.setVisibility(View.VISIBLE);

        BeanTag tag1 = new BeanTag();
        tag1.setName("SINGLE");
        tag.add(tag1);
        BeanTag tag2 = new BeanTag();
        tag2.setName("TOGETHER");
        tag.add(tag2);

        // The trailing int is a mode value passed to the adapter. It differs per section: 1 to 4
        // for measure area, age, floor and renovation, 5 to 8 for types, and 9 here.
        BusinessTagAdapter mEventCategoryTagAdapter = new BusinessTagAdapter(this, tag, filterCriteria.rentSharingValues, 9);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        filter_rv_classification.setLayoutManager(layoutManager);
        filter_rv_classification.setAdapter(mEventCategoryTagAdapter);
        mEventCategoryTagAdapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The same single-choice toggle as the sort tags: tapping the picked name clears
                // it, and tapping the other name replaces it.
                boolean f = filterCriteria.selectedRentSharing(tag.get(position).getName());
                if (filterCriteria.rentSharingValues == null) {
                    filterCriteria.rentSharingValues = new ArrayList<>();
                }
                if (f) {
                    filterCriteria.rentSharingValues.remove(tag.get(position).getName());
                } else {
                    filterCriteria.rentSharingValues.add(tag.get(position).getName());
                    for (int i = 0; i < filterCriteria.rentSharingValues.size(); i++) {
                        if (!filterCriteria.rentSharingValues.get(i).equals(tag.get(position).getName())) {
                            filterCriteria.rentSharingValues.remove(filterCriteria.rentSharingValues.get(i));
                        }
                    }
                }

                mEventCategoryTagAdapter.updateData(filterCriteria.rentSharingValues);

                // Tracking reads the label from the tapped cell's text view, so the shown text is
                // logged rather than the tag name.
                String str = ((TextView) view.findViewById(R.id.promotion_tv_name)).getText().toString();


                if (HousingTypeActivity.this.getIntent().getStringExtra("type") != null) {

                    if (HousingTypeActivity.this.getIntent().getStringExtra("type").equals("1")) {
                        GAUtils.trackHouseRentIf("分類:" + str);
                    } else if (HousingTypeActivity.this.getIntent().getStringExtra("type").equals("2")) {
                        GAUtils.trackHouseOfficeIf("分類:" + str);
                    } else {
                        GAUtils.trackHouseShopIf("分類:" + str);
                    }
                } else {
                    GAUtils.trackHouseSaleIf("分類:" + str);
                }
            }
        });
    }

    /**
     * Starts a fresh first-page search from the current form. When resetFilter is true, both the
     * form's filters and the pending picks are reset first.
     */
    private void doFilter(boolean resetFilter) {
        showProgressDialog();
        page = 0;
        HousesList.clear();
        if (resetFilter) {
            if (mHouseForm != null) {
                mHouseForm.resetFilter();
            }
            if (filterCriteria != null) {
                filterCriteria.resetFilter();
            }
        }
        initViewData(false);
    }

    public void initMeasureArea(List<BeanTag> beans_List) {
        filter_rl_area.setVisibility(View.VISIBLE);
        filter_rv_area.setVisibility(View.VISIBLE);
        // The adapter receives the current measure-area picks so saved picks show as selected.
        BusinessTagAdapter mEventCategoryTagAdapter = new BusinessTagAdapter(this, beans_List, filterCriteria.measureAreaValues, 1);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        filter_rv_area.setLayoutManager(layoutManager);
        filter_rv_area.setAdapter(mEventCategoryTagAdapter);
        mEventCategoryTagAdapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The single-choice toggle by tag name: a repeat tap clears the pick, and a new
                // tap leaves only the new name in the list.
                boolean f = filterCriteria.selectedMeasureAreaValues(beans_List.get(position).getName());
                if (filterCriteria.measureAreaValues == null) {
                    filterCriteria.measureAreaValues = new ArrayList<>();
                }
                if (f) {
                    filterCriteria.measureAreaValues.remove(beans_List.get(position).getName());
                } else {
                    filterCriteria.measureAreaValues.add(beans_List.get(position).getName());
                    for (int i = 0; i < filterCriteria.measureAreaValues.size(); i++) {
                        if (!filterCriteria.measureAreaValues.get(i).equals(beans_List.get(position).getName())) {
                            filterCriteria.measureAreaValues.remove(filterCriteria.measureAreaValues.get(i));
                        }
                    }
                }
                mEventCategoryTagAdapter.updateData(filterCriteria.measureAreaValues);

                String str = ((TextView) view.findViewById(R.id.promotion_tv_name)).getText().toString();


                if (HousingTypeActivity.this.getIntent().getStringExtra("type") != null) {

                    if (HousingTypeActivity.this.getIntent().getStringExtra("type").equals("1")) {
                        GAUtils.trackHouseRentIf("面積:" + str);
                    } else if (HousingTypeActivity.this.getIntent().getStringExtra("type").equals("2")) {
                        GAUtils.trackHouseOfficeIf("面積:" + str);
                    } else {
                        GAUtils.trackHouseShopIf("面積:" + str);
                    }
                } else {
                    GAUtils.trackHouseSaleIf("面積:" + str);
                }
            }
        });
    }

    public void initCreateYears(List<BeanTag> beans_List) {
        filter_rl_that.setVisibility(View.VISIBLE);
        filter_rv_that.setVisibility(View.VISIBLE);
        // Age tags come from the facet and are matched by name. Their picks are converted to
        // bounds only on confirm.
        BusinessTagAdapter mEventCategoryTagAdapter = new BusinessTagAdapter(this, beans_List, filterCriteria.createYearAgeValues, 2);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        filter_rv_that.setLayoutManager(layoutManager);
        filter_rv_that.setAdapter(mEventCategoryTagAdapter);
        mEventCategoryTagAdapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The single-choice toggle by tag name, as in the other sections.
                boolean f = filterCriteria.selectedCreateYearAgeValues(beans_List.get(position).getName());
                if (filterCriteria.createYearAgeValues == null) {
                    filterCriteria.createYearAgeValues = new ArrayList<>();
                }
                if (f) {
                    filterCriteria.createYearAgeValues.remove(beans_List.get(position).getName());
                } else {
                    filterCriteria.createYearAgeValues.add(beans_List.get(position).getName());
                    for (int i = 0; i < filterCriteria.createYearAgeValues.size(); i++) {
                        if (!filterCriteria.createYearAgeValues.get(i).equals(beans_List.get(position).getName())) {
                            filterCriteria.createYearAgeValues.remove(filterCriteria.createYearAgeValues.get(i));
                        }
                    }
                }
                mEventCategoryTagAdapter.updateData(filterCriteria.createYearAgeValues);

                String str = ((TextView) view.findViewById(R.id.promotion_tv_name)).getText().toString();


                if (HousingTypeActivity.this.getIntent().getStringExtra("type") != null) {

                    if (HousingTypeActivity.this.getIntent().getStringExtra("type").equals("1")) {
                        GAUtils.trackHouseRentIf("樓齡:" + str);
                    } else if (HousingTypeActivity.this.getIntent().getStringExtra("type").equals("2")) {
                        GAUtils.trackHouseOfficeIf("樓齡:" + str);
                    } else {
                        GAUtils.trackHouseShopIf("樓齡:" + str);
                    }
                } else {
                    GAUtils.trackHouseSaleIf("樓齡:" + str);
                }
            }
        });
    }

    public void initFloor(List<BeanTag> beans_List) {
        filter_rl_floor.setVisibility(View.VISIBLE);
        filter_rv_floor.setVisibility(View.VISIBLE);

        // Floor tags come from the facet; like the other sections, the adapter shares the pick
        // list held in filterCriteria.
        BusinessTagAdapter mEventCategoryTagAdapter = new BusinessTagAdapter(this, beans_List, filterCriteria.floorValues, 3);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        filter_rv_floor.setLayoutManager(layoutManager);
        filter_rv_floor.setAdapter(mEventCategoryTagAdapter);
        mEventCategoryTagAdapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The single-choice toggle by tag name: after any tap, floorValues holds no name
                // or exactly one.
                boolean f = filterCriteria.selectedFloorValues(beans_List.get(position).getName());
                if (filterCriteria.floorValues == null) {
                    filterCriteria.floorValues = new ArrayList<>();
                }
                if (f) {
                    filterCriteria.floorValues.remove(beans_List.get(position).getName());
                } else {
                    filterCriteria.floorValues.add(beans_List.get(position).getName());
                    for (int i = 0; i < filterCriteria.floorValues.size(); i++) {
                        if (!filterCriteria.floorValues.get(i).equals(beans_List.get(position).getName())) {
                            filterCriteria.floorValues.remove(filterCriteria.floorValues.get(i));
                        }
                    }
                }
                mEventCategoryTagAdapter.updateData(filterCriteria.floorValues);
                String str = ((TextView) view.findViewById(R.id.promotion_tv_name)).getText().toString();


                if (HousingTypeActivity.this.getIntent().getStringExtra("type") != null) {

                    if (HousingTypeActivity.this.getIntent().getStringExtra("type").equals("1")) {
                        GAUtils.trackHouseRentIf("樓層:" + str);
                    } else if (HousingTypeActivity.this.getIntent().getStringExtra("type").equals("2")) {
                        GAUtils.trackHouseOfficeIf("樓層:" + str);
                    } else {
                        GAUtils.trackHouseShopIf("樓層:" + str);
                    }
                } else {
                    GAUtils.trackHouseSaleIf("樓層:" + str);
                }
            }
        });
    }

    public void initType(List<BeanTag> beans_List) {
        filter_rl_type.setVisibility(View.VISIBLE);
        filter_rv_type.setVisibility(View.VISIBLE);
        // The adapter mode follows the type: 6 for type 1, 7 for type 2, 8 for type 3, and 5 for
        // any other value or no type.
        int type;
        if (getIntent().getStringExtra("type") != null) {
            if (getIntent().getStringExtra("type").equals("1")) {
                type = 6;
            } else if (getIntent().getStringExtra("type").equals("2")) {
                type = 7;
            } else if (getIntent().getStringExtra("type").equals("3")) {
                type = 8;
            } else {
                type = 5;
            }
        } else {
            type = 5;
        }

        BusinessTagAdapter mEventCategoryTagAdapter = new BusinessTagAdapter(this, beans_List, filterCriteria.typeValues, type);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        filter_rv_type.setLayoutManager(layoutManager);
        filter_rv_type.setAdapter(mEventCategoryTagAdapter);
        mEventCategoryTagAdapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The single-choice toggle by tag name. The confirm handler later copies the pick
                // into the form list for the current type.
                boolean f = filterCriteria.selectedTypeValues(beans_List.get(position).getName());
                if (filterCriteria.typeValues == null) {
                    filterCriteria.typeValues = new ArrayList<>();
                }
                if (f) {
                    filterCriteria.typeValues.remove(beans_List.get(position).getName());
                } else {
                    filterCriteria.typeValues.add(beans_List.get(position).getName());
                    for (int i = 0; i < filterCriteria.typeValues.size(); i++) {
                        if (!filterCriteria.typeValues.get(i).equals(beans_List.get(position).getName())) {
                            filterCriteria.typeValues.remove(filterCriteria.typeValues.get(i));
                        }
                    }
                }
                mEventCategoryTagAdapter.updateData(filterCriteria.typeValues);
                String str = ((TextView) view.findViewById(R.id.promotion_tv_name)).getText().toString();


                if (HousingTypeActivity.this.getIntent().getStringExtra("type") != null) {

                    if (HousingTypeActivity.this.getIntent().getStringExtra("type").equals("1")) {
                        GAUtils.trackHouseRentIf("類型:" + str);
                    } else if (HousingTypeActivity.this.getIntent().getStringExtra("type").equals("2")) {
                        GAUtils.trackHouseOfficeIf("類型:" + str);
                    } else {
                        GAUtils.trackHouseShopIf("類型:" + str);
                    }
                } else {
                    GAUtils.trackHouseSaleIf("類型:" + str);
                }
            }
        });
    }

    public void initRenovation(List<BeanTag> beans_List) {
        filter_rl_Renovation.setVisibility(View.VISIBLE);
        filter_rv_Renovation.setVisibility(View.VISIBLE);


        // Renovation tags come from the facet. Their picks are copied unchanged into
        // mHouseForm.renovationTypes on confirm.
        BusinessTagAdapter mEventCategoryTagAdapter = new BusinessTagAdapter(this, beans_List, filterCriteria.renovationValues, 4);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        filter_rv_Renovation.setLayoutManager(layoutManager);
        filter_rv_Renovation.setAdapter(mEventCategoryTagAdapter);
        mEventCategoryTagAdapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The single-choice toggle by tag name, as in the other sections.
                boolean f = filterCriteria.selectedRenovation(beans_List.get(position).getName());
                if (filterCriteria.renovationValues == null) {
                    filterCriteria.renovationValues = new ArrayList<>();
                }
                if (f) {
                    filterCriteria.renovationValues.remove(beans_List.get(position).getName());
                } else {
                    filterCriteria.renovationValues.add(beans_List.get(position).getName());

                    for (int i = 0; i < filterCriteria.renovationValues.size(); i++) {
                        if (!filterCriteria.renovationValues.get(i).equals(beans_List.get(position).getName())) {
                            filterCriteria.renovationValues.remove(filterCriteria.renovationValues.get(i));
                        }
                    }
                }
                mEventCategoryTagAdapter.updateData(filterCriteria.renovationValues);
                String str = ((TextView) view.findViewById(R.id.promotion_tv_name)).getText().toString();


                if (HousingTypeActivity.this.getIntent().getStringExtra("type") != null) {

                    if (HousingTypeActivity.this.getIntent().getStringExtra("type").equals("1")) {
                        GAUtils.trackHouseRentIf("裝修:" + str);
                    } else if (HousingTypeActivity.this.getIntent().getStringExtra("type").equals("2")) {
                        GAUtils.trackHouseOfficeIf("裝修:" + str);
                    } else {
                        GAUtils.trackHouseShopIf("裝修:" + str);
                    }
                } else {
                    GAUtils.trackHouseSaleIf("裝修:" + str);
                }
            }
        });
    }

    @OnClick(R.id.keyword_clear)
    public void keyword_clear() {
        // Once bindEvents has run, emptying the text fires its watcher, which clears the keyword
        // and reloads if no search is running.
        keyword_edittext.setText("");
    }

    @OnClick(R.id.btn_nav_back)
    public void btn_nav_back() {
        finish();
    }

    @OnClick(R.id.btn_nav_cancel)
    public void onNavCancel() {
        // Leaves editing: swaps the cancel button for the right-hand button and hides the
        // keyboard.
        btn_nav_cancel.setVisibility(View.GONE);
        btn_nav_right.setVisibility(View.VISIBLE);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(keyword_edittext.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // Making the field unfocusable stops it taking focus back on its own; the field's click
        // listener turns focus on again.
        keyword_edittext.setFocusable(false);
        keyword_edittext.setFocusableInTouchMode(false);
    }

    /**
     * Wires the keyword field. initViews calls it in building-name and keyword modes, after the
     * initial text is set.
     */
    @Override
    public void bindEvents() {
        keyword_edittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap turns editing on: the field becomes focusable and the cancel button
                // replaces the right-hand button.
                keyword_edittext.requestFocus();
                keyword_edittext.setFocusable(true);
                keyword_edittext.setFocusableInTouchMode(true);
                btn_nav_cancel.setVisibility(View.VISIBLE);
                btn_nav_right.setVisibility(View.GONE);
            }
        });
        keyword_edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus arriving by other means gets the same editing state as a tap.
                if (hasFocus) {
                    keyword_edittext.requestFocus();
                    keyword_edittext.setFocusable(true);
                    keyword_edittext.setFocusableInTouchMode(true);
                    btn_nav_cancel.setVisibility(View.VISIBLE);
                    btn_nav_right.setVisibility(View.GONE);
                }
            }
        });
        keyword_edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search, send, done or an Enter key-down submit the text and reload page 0 behind
                // the progress dialog. Returning true consumes the action; other actions return
                // false and pass on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event.getAction())) {
                    mHouseForm.keyword = keyword_edittext.getText().toString();
                    page = 0;
                    HousesList.clear();
                    showProgressDialog();
                    initViewData(false);
                    return true;
                }

                return false;
            }
        });
        keyword_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change stores the keyword and toggles the clear icon by whether the text
                // is empty.
                if (s.length() > 0) {
                    showVisibilityClear(true);
                    mHouseForm.keyword = s.toString();
                } else {
                    showVisibilityClear(false);
                    mHouseForm.keyword = "";
                }
                // A reload starts only while no search is running. Text typed during a search is
                // still stored in mHouseForm, so the next request sends it.
                if (DataStatus == 0) {
                    page = 0;
                    HousesList.clear();
                    initViewData(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void showVisibilityClear(boolean visibilityClear) {

        // The clear icon appears only when there is text to clear.
        if (visibilityClear) {
            keyword_clear.setVisibility(View.VISIBLE);
        } else {
            keyword_clear.setVisibility(View.GONE);
        }
    }
}
