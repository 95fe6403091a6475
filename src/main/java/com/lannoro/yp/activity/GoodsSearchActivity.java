package com.lannoro.yp.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.adapter.PrivilegeAdapter;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dao.GoodsKeyworkDao;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.map.LocationManager;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.Area;
import com.lannoro.yp.model.BeanGoodsFeeding;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.model.PromotionSorting;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.DropDownMenu;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Goods search screen with an area filter and a sort filter in a drop-down menu, keyword history
 * chips and a specification picker. The filter handlers reset paging and the loaded list before
 * asking for data again.
 */
public class GoodsSearchActivity extends BusinessBaseActivity {

    @BindView(R.id.keyword_clear)
    ImageView keyword_clear;

    @BindView(R.id.key_row_layout)
    RowLayout key_row_layout;
    @BindView(R.id.shopping_cart_iv)
    ImageView shopping_cart_iv;
    @BindView(R.id.goods_edittext)
    EditText goods_edittext;
    @BindView(R.id.goods_tv_type)
    TextView goods_tv_type;
    @BindView(R.id.goods_iv_black)
    ImageView goods_iv_black;
    @BindView(R.id.goods_title_bg)
    LinearLayout goods_title_bg;
    @BindView(R.id.goods_suggest_layout)
    LinearLayout goods_suggest_layout;
    @BindView(R.id.goods_dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.goods_rl_data)
    RelativeLayout goods_rl_data;
    @BindView(R.id.goods_rl_layout)
    RelativeLayout goods_rl_layout;
    @BindView(R.id.goods_rl_progress)
    RelativeLayout goods_rl_progress;
    @BindView(R.id.goods_rv_content)
    RecyclerView goods_rv_content;
    @BindView(R.id.goods_sr_)
    SwipeRefreshLayout goods_sr_;
    @BindView(R.id.goods_search_layout)
    LinearLayout goods_search_layout;
    @BindView(R.id.goods_dropDownMenu_layout)
    LinearLayout goods_dropDownMenu_layout;
    @BindView(R.id.goods_v_bg)
    View goods_v_bg;
    @BindView(R.id.goods_scan_tv)
    TextView goods_scan_tv;
    @BindView(R.id.goods_scanType_tv)
    TextView goods_scanType_tv;
    private LinearLayout goods_specifications;
    private View autoView;
    private TextView goods_price;
    private TextView goods_addPrice;
    private TextView goods_select;
    private List<String> scanTypeList = new ArrayList<>();
    private List<View> popupViews = new ArrayList<>();

    private List<BeanPorcelainsGroups> PorcelainsGroups = new ArrayList<>(); //门店的列表JavaBean

    private int shoppingTotalElements;//数据的总条数
    private ShoppingMallAdapter mShoppingMallAdapter; //门店的适配器

    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    private GoodsKeyworkDao mGoodsKeyworkDao;
    private LocationManager mLocationManager;
    private LayoutInflater mLayoutInflater;
    private ResourceApi mResourceApi;
    private RollerDialog shoppingDialog;

    private AreaDropDownAdapter areaAdapter;
    private AreaDropDownAdapter subAreaAdapter;
    private List<Area> subAreas;

    private PromotionSorting mPromotionSorting = new PromotionSorting();
    private int TotalElements = 0; //数据的总条数
    private int page = 0;
    private int DataStatus = 0;
    /**
     * At most two decimals, trailing zeros dropped. For example 12.0 gives "12", 12.5 gives "12.5"
     * and 3.456 gives "3.46".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread here.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
        }
    };

    private boolean isActiveGoodsFeedingGroup;
    private List<BeanPurchaseServices> goodsInventorys = new ArrayList<>();//库存的列表JavaBean
    private List<BeanPurchaseServices> goodsSpecificationsVals = new ArrayList<>();//规格的列表JavaBean
    private List<BeanPurchaseServices> goodsIntegrationsGroups = new ArrayList<>();//集成的列表JavaBean
    private List<BeanPurchaseServices> goodsFeedings = new ArrayList<>();//搭配的列表JavaBean
    private int scanType = 1;
    private boolean isSelect = true;
    private int supCount = 0;
    private int number = 0;
    private OpenHour openHourMuiltes = new OpenHour();//营业时间数据传递
    private OpenHour openHourMuiltes2 = new OpenHour();//营业时间数据传递

    private TextView goods_select_tv, goods_select_tv2;

    private Dialog goodsDialog = null;
    private Map<Integer, BeanPurchaseServices> interationsMaps = new ArrayMap<>();//套餐
    private Map<String, Double> goodsIntegrationsAddPriceMap = new ArrayMap<>();//套餐价格

    private boolean posActivePackge;
    private boolean posActivePackge2;
    private ImageView activePackge_switch;
    private Dialog goodsFeedingDialog;
    private String goodsFeedingGroups_str;
    private List<BeanGoodsFeeding> goodsFeedingGroups = new ArrayList<>();

    private List<BeanGoodsFeeding> TypeGoodsFeedings = new ArrayList<>();
    private int typeGoodsFeedings_totalElements = 0;
    private int typeGoodsFeedings_position = 0;
    private List<BeanPurchaseServices> Remarks = new ArrayList<>();
    private List<Long> specificationsValIds = new ArrayList<>();
    private String Currency = "$";
    private double feedingsPrice = 0;//搭配价格
    private double CountPrice = 0;//合计价格
    private int count = 0;

    private boolean positionBySort;
    private boolean isVip = false;
    private Dialog InventorysDialog;

    private List<BeanPurchaseServices> goodsFeedingsGroup = new ArrayList<>();
    private List<BeanGoodsFeeding> goodsFeedings_goods = new ArrayList<>(); //搭配的列表JavaBean
    double additionPrice = 0;//加价
    private TextView content_hours;

    private List<BeanPurchaseServices> Remarks2 = new ArrayList<>();
    private List<BeanPurchaseServices> addPrices = new ArrayList<>(); // 加价信息
    private double addPrice = 0;//加价
    private Dialog vipTipDialog;
    private int supCount_Inventorys = 0;
    private List<BeanPurchaseServices> goodsFeedings_Inventorys = new ArrayList<>(); //搭配的列表JavaBean
    private int index = -1;
    private List<BeanPurchaseServices> inventorySupCount = new ArrayList<>();
    private List<Long> ids = new ArrayList<>();
    String SpecificationsValID = "";
    String SpecificationsValName = "";
    String SpecificationsValIDs = "";
    String name = "";
    String InventoryID = "";
    String InventorySupCount = "";
    String InventoryPrice = "";
    private int InventoryStatus = 0;
    private int shoppingPage = 0;
    private List<BeanPorcelainsGroups> shoppingList = new ArrayList<>(); //门店的列表JavaBean
    private List<BeanPorcelainsGroups> groups = new ArrayList<>(); //门店的列表JavaBean
    private int sortIndex = 0;

    private int task_status = 0;
    /**
     * Runs on the main looper, so the layout change below is made on the UI thread. It sets
     * task_status to 1 and moves the cart icon to the bottom right.
     */
    private Handler taskHandler = new Handler() {
        public void handleMessage(Message msg) {
            task_status = 1;
            FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // The negative right margin of 40dp pushes the icon partly past the right edge. The
            // 25dp bottom margin lifts it off the bottom edge.
            params1.setMargins(0, 0, DisplayUtil.dip2px(GoodsSearchActivity.this, -40.0F), DisplayUtil.dip2px(GoodsSearchActivity.this, 25.0F));
            params1.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            shopping_cart_iv.setLayoutParams(params1);
        }
    };

    /**
     * Inflates one specification group, a title plus a grid of values, and appends it to layout.
     * Picking a value recomputes the selected ids and the inventory name.
     */
    private void InventoryView(BeanPurchaseServices beanPurchaseServices, LinearLayout layout) {
        final View view = LayoutInflater.from(this).inflate(R.layout.item_goods_specitications, null);
        TextView specifications_name = (TextView) view.findViewById(R.id.specifications_name);
        RecyclerView specifications_content = (RecyclerView) view.findViewById(R.id.specifications_content);
        specifications_name.setText(beanPurchaseServices.getName());
        // GridLayoutManager needs a span count of at least 1, so an empty group falls back to 5.
        // Otherwise the grid has one column per value, capped at 5. For example 3 values give 3
        // columns and 8 values give 5 columns over 2 rows.
        specifications_content.setLayoutManager(beanPurchaseServices.getGoodsSpecificationsVals().size() > 5 ?
                new GridLayoutManager(this, 5) ://网格布局管理，每行5个Item
                beanPurchaseServices.getGoodsSpecificationsVals().size() > 0 ?
                        new GridLayoutManager(this, beanPurchaseServices.getGoodsSpecificationsVals().size()) : new GridLayoutManager(this, 5));//网格布局管理，当前有多少个Item布局就显示多少列
        final PrivilegeAdapter mPrivilegeAdapter = new PrivilegeAdapter(this, beanPurchaseServices.getGoodsSpecificationsVals());
        specifications_content.setAdapter(mPrivilegeAdapter);
        mPrivilegeAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View v, final int position) {
                // Tapping a value toggles it in two places, the adapter row and
                // goodsSpecificationsVals. The group is found through the row's index and the
                // value through the same position, so both lists must keep the same order.
                if (mPrivilegeAdapter.list.get(position).isSelect()) {
                    goodsSpecificationsVals.get(mPrivilegeAdapter.list.get(position).index).getGoodsSpecificationsVals().get(position).setSelect(false);
                    mPrivilegeAdapter.list.get(position).setSelect(false);
                } else {
                    goodsSpecificationsVals.get(mPrivilegeAdapter.list.get(position).index).getGoodsSpecificationsVals().get(position).setSelect(true);
                    mPrivilegeAdapter.list.get(position).setSelect(true);
                }
                // This runs whether the value was just selected or deselected. It clears every
                // other value in the group, so a group holds at most one selection and that
                // selection can be removed.
                if (goodsSpecificationsVals.get(mPrivilegeAdapter.list.get(position).index).getGoodsSpecificationsVals().size() > 0) {
                    for (int j = 0; j < mPrivilegeAdapter.list.size(); j++) {
                        if (j != (position)) {
                            goodsSpecificationsVals.get(mPrivilegeAdapter.list.get(position).index).getGoodsSpecificationsVals().get(j).setSelect(false);
                            mPrivilegeAdapter.list.get(j).setSelect(false);
                        }
                    }
                }
                // Rebuilt from scratch on every tap, so the ids and the name always match the
                // current selection across all groups.
                specificationsValIds.clear();
                String inventoryName = "";
                for (int k = 0; k < goodsSpecificationsVals.size(); k++) {
                    if (goodsSpecificationsVals.get(k).getGoodsSpecificationsVals().size() > 0) {
                        for (int i = 0; i < goodsSpecificationsVals.get(k).getGoodsSpecificationsVals().size(); i++) {
                            if (goodsSpecificationsVals.get(k).getGoodsSpecificationsVals().get(i).isSelect()) {
                                if (inventoryName.equals("")) {
                                    inventoryName = goodsSpecificationsVals.get(k).getGoodsSpecificationsVals().get(i).getName();
                                } else {
                                    // Names are joined with "/" in group order, for example
                                    // "Large/Hot". If nothing is selected, the name stays "" and
                                    // the id list stays empty.
                                    inventoryName = inventoryName + "/" + goodsSpecificationsVals.get(k).getGoodsSpecificationsVals().get(i).getName();
                                }
                                specificationsValIds.add(goodsSpecificationsVals.get(k).getGoodsSpecificationsVals().get(i).getId());
                            }
                        }
                    }
                }
                getInventoryId(inventoryName, layout);

                mPrivilegeAdapter.notifyChanged(mPrivilegeAdapter.list);
            }
        });
        layout.addView(view);
    }

    /**
     * 添加区域视图
     */
    private void addAreaView() {
        // 是否为单级区域
        boolean single = true;
        // The menu is single-level only when no area has districts. One area with districts
        // switches the whole menu to two lists.
        for (int i = 0, len = getAreas().size(); i < len; i++) {
            List<Area> subAreas = getAreas().get(i).districts;
            if (subAreas != null && !subAreas.isEmpty()) {
                single = false;
                break;
            }
        }
        List<Area> areas = new ArrayList<>();
        // Id 0 is the "all" entry. Setting areaId or districtId to 0 removes that filter.
        areas.add(new Area(Long.valueOf(0), getString(R.string.category_all)));
        areas.addAll(getAreas());
        View popupView;
        if (single) {
            // 单级
            areaAdapter = new AreaDropDownAdapter(this, areas, 0);
            ListView listView = new ListView(this);
            popupView = listView;
            listView.setBackgroundResource(R.color.white);
            listView.setAdapter(areaAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    areaAdapter.setCheckItem(position);
                    mDropDownMenu.setTabText(position == 0 ? getString(R.string.category_area) : areaAdapter.getTabText());
                    mDropDownMenu.closeMenu();
                    Area area = areaAdapter.getCheckItem();

                    // Picking the area already in use closes the menu without a reload.
                    if (area == null || area.id == mShoppingCartForm.areaId)
                        return;

                    // The loaded list and page are reset before reloading, so the new results
                    // start at the first page.
                    mShoppingCartForm.areaId = area.id;
                    PorcelainsGroups.clear();
                    page = 0;
                    showProgressDialog();
                    initViewData(false);
                }
            });
        } else {
            // 多级
            popupView = mLayoutInflater.inflate(R.layout.category_dropdown_listviews, null);
            ListView listViewLeft = (ListView) popupView.findViewById(R.id.parentListView);
            listViewLeft.setBackgroundResource(R.color.white);
            ListView listViewRight = (ListView) popupView.findViewById(R.id.childListView);
            listViewLeft.setBackgroundResource(R.color.white);
            areaAdapter = new AreaDropDownAdapter(this, areas, 0);
            listViewLeft.setAdapter(areaAdapter);
            listViewLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                    areaAdapter.setCheckItem(position);
                    // "All" on the left clears both area and district. It reloads only when an
                    // area filter was actually set, and it empties the right list.
                    if (position == 0) {
                        if (mShoppingCartForm.areaId != 0) {
                            mShoppingCartForm.areaId = 0;
                            mShoppingCartForm.districtId = 0;
                            PorcelainsGroups.clear();
                            page = 0;
                            showProgressDialog();
                            initViewData(false);
                        }
                        mDropDownMenu.setTabText(mContext.getString(R.string.category_area));
                        mDropDownMenu.closeMenu();
                        subAreas.clear();
                        subAreaAdapter.notifyDataSetChanged();
                    } else {
                        // Any other left item only fills the right list with "All" plus that
                        // area's districts, or leaves it empty when districts is null. Nothing is
                        // queried until a right item is picked.
                        Area area = (Area) areaAdapter.getItem(position);
                        subAreas.clear();
                        if (area.districts != null) {
                            subAreas.add(new Area(Long.valueOf(0), mContext.getString(R.string.category_all)));
                            subAreas.addAll(area.districts);
                        }
                        // Clears the right-hand check left over from the previously shown area.
                        subAreaAdapter.setCheckItem(-1);
                    }
                }
            });

            // Created here, after the left listener is set but before the view is shown, so a left
            // click always finds subAreas and subAreaAdapter set.
            subAreas = new ArrayList<>();
            subAreaAdapter = new AreaDropDownAdapter(this, subAreas, -1);
            listViewRight.setAdapter(subAreaAdapter);
            listViewRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    subAreaAdapter.setCheckItem(position);
                    mDropDownMenu.setTabText(position == 0 ? areaAdapter.getTabText() : subAreaAdapter.getTabText());
                    mDropDownMenu.closeMenu();
                    Area area = areaAdapter.getCheckItem();
                    if (area == null)
                        return;

                    // "All" under a different area switches to that area with no district.
                    if (position == 0 && area.id != mShoppingCartForm.areaId) {
                        mShoppingCartForm.areaId = area.id;
                        mShoppingCartForm.districtId = 0;

                        PorcelainsGroups.clear();
                        page = 0;
                    } else {
                        // This also covers "All" under the current area. Its id is 0, so it
                        // returns when the district filter is already 0 and clears the district
                        // otherwise.
                        Area subArea = subAreaAdapter.getCheckItem();
                        if (subArea == null || subArea.id == mShoppingCartForm.districtId)
                            return;

                        mShoppingCartForm.areaId = area.id;
                        mShoppingCartForm.districtId = subArea.id;

                        PorcelainsGroups.clear();
                        page = 0;
                        showProgressDialog();
                    }
                    initViewData(false);
                }
            });
        }
        // Each call appends one view. The order of calls decides the order of the entries in
        // popupViews.
        popupViews.add(popupView);
    }

    private void addSortView() {
        final List<String> sorts = new ArrayList<>();
        sorts.add(getString(R.string.category_default));
        sorts.add(getString(R.string.by_distance));

        final ListDropDownAdapter sortsAdapter = new ListDropDownAdapter(this, sorts);
        final ListView view = new ListView(this);
        view.setBackgroundResource(R.color.white);
        view.setAdapter(sortsAdapter);
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 1 sorts by distance and needs coordinates. Any other position sends 0
                // for latitude and longitude.
                sortIndex = position;
                if (position == 1) {
                    positionBySort = true;
                    // If no location is cached, positioning is started and positionBySort is set,
                    // so the form is filled only once a location arrives. The current filter runs
                    // with whatever coordinates the form already holds.
                    if (CustomApplication.getLocation() == null) {
                        startPositioning(); //开始定位
                    } else {
                        mShoppingCartForm.latitude = CustomApplication.getLocation().latitude;
                        mShoppingCartForm.longitude = CustomApplication.getLocation().longitude;
                    }
                } else {
                    mShoppingCartForm.latitude = 0;
                    mShoppingCartForm.longitude = 0;
                }
                sortsAdapter.setCheckItem(position);
                mDropDownMenu.setTabText(position == 0 ? getString(R.string.category_sort) : sorts.get(position));
                mDropDownMenu.closeMenu();

                // sortBy stores the list index itself, so reordering the sorts list changes the
                // value that is sent.
                mPromotionSorting.sortBy = position;
                doFilter();
            }
        });
        popupViews.add(view);
    }

    /**
     * colorId goes straight to setTextColor, so it must be a color value, not a resource id. Both
     * the tag and the text hold the keyword.
     */
    private TextView createTextView(Context parent, String key, int colorId, int horizontalPadding, int verticalPadding) {
        TextView itemView = new TextView(parent);
        itemView.setTag(key);
        itemView.setText(key);
        itemView.setBackgroundResource(R.drawable.goods_key_selector_style);
        itemView.setTextColor(colorId);
        itemView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        itemView.setClickable(true);// 为了能响应触摸事件
        // A single line with centered text keeps every chip the same height inside key_row_layout.
        itemView.setSingleLine(true);
        itemView.setGravity(Gravity.CENTER);
        return itemView;
    }

    private void deleteKeyHistory() {
        // Clears the stored keywords and then the chips, so the screen and the store stay in step.
        mGoodsKeyworkDao.deleteAll();
        key_row_layout.removeAllViews();
    }
}
