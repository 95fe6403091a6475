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
import com.lannoro.yp.consts.GlobalConsts;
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
import android.text.TextUtils;
import com.lannoro.yp.log.MyLog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.bumptech.glide.Glide;
import com.lannoro.yp.ui.ClearEditText;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.util.JSONUtils;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.content.Intent;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lannoro.yp.model.BusinessMapSorting;
import com.lannoro.yp.model.Location;
import java.lang.reflect.Type;
import butterknife.OnClick;
import android.Manifest;
import android.content.pm.PackageManager;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.zxing.activity.CaptureActivity;
import androidx.annotation.Nullable;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import androidx.appcompat.app.AlertDialog;
import com.amap.api.location.AMapLocation;
import com.lannoro.lib.util.PermissionUtils;
import com.lannoro.yp.adapter.GoodsFeedingAdapter;
import com.lannoro.yp.model.MyLocation;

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
                        Area area = areaAdapter.getItem(position);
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


  /**
   * Builds one row for an integration group: a title, an option grid and click rules. The row is
   * appended to goods_specifications, so call order sets row order.
   */
  private void goodsIntegrationsGroupsView( final int position,final BeanPurchaseServices mBeanPurchaseServices) {
    View mView = LayoutInflater.from(GoodsSearchActivity.this).inflate(R.layout.item_goods_specitications, null);
    TextView specifications_name = (TextView) mView.findViewById(R.id.specifications_name);
    RecyclerView specifications_content = (RecyclerView) mView.findViewById(R.id.specifications_content);
    // AUTO titles show the option count and the required picks, as a range when a maximum exists.
    // For example, 4 options, 1 required and max 2 give "Name:4選(1-2)".
    if (mBeanPurchaseServices.getGoodsIntegrationGroupType().equals("AUTO"))
    {
      if (mBeanPurchaseServices.getSelectMaxNumber() > 0)
      {
        specifications_name.setText( mBeanPurchaseServices.getName() + ":" +mBeanPurchaseServices.getGoodsIntegrations().size() + "選("+mBeanPurchaseServices.getSelectNumber()+"-" + mBeanPurchaseServices.getSelectMaxNumber()+")");
      }
      else
      {
        specifications_name.setText( mBeanPurchaseServices.getName() + "(" +mBeanPurchaseServices.getGoodsIntegrations().size() + "選"+mBeanPurchaseServices.getSelectNumber()+")");
      }

    }
    else
    {
      // Non-AUTO titles show the group's portion count, falling back to the option count when it
      // is 0 or less.
      if (mBeanPurchaseServices.getGroupNumber() > 0)
      {
        specifications_name.setText(mBeanPurchaseServices.getName() + "(" + (mBeanPurchaseServices.getGroupNumber()) + "份)");
      }
      else
      {
        specifications_name.setText(mBeanPurchaseServices.getName() + "(" + mBeanPurchaseServices.getGoodsIntegrations().size() + "份)");
      }

    }
    // Column count is capped at 5, equals the option count for 2 to 5 options, and is 3 for 0 or 1
    // option. For example, 7 options lay out as 5 columns in two rows.
    if (mBeanPurchaseServices.getGoodsIntegrations().size() >5)
    {
      specifications_content.setLayoutManager(new GridLayoutManager(GoodsSearchActivity.this, 5));
    }else if (mBeanPurchaseServices.getGoodsIntegrations().size() >1)
    {
      specifications_content.setLayoutManager(new GridLayoutManager(GoodsSearchActivity.this, mBeanPurchaseServices.getGoodsIntegrations().size()));
    }
    else
    {
      specifications_content.setLayoutManager(new GridLayoutManager(GoodsSearchActivity.this, 3));
    }

    final PrivilegeAdapter mPrivilegeAdapter = new PrivilegeAdapter(GoodsSearchActivity.this,mBeanPurchaseServices.getGoodsIntegrations());
    specifications_content.setAdapter(mPrivilegeAdapter);
    mPrivilegeAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
      @Override
      public void onItemClick(View view, int position1) {

        if (mBeanPurchaseServices.getGoodsIntegrationGroupType().equals("AUTO"))
        {
          // For AUTO groups that need more than one pick, existing selections are counted first.
          // When the count has already reached SelectNumber, a new unselected item is accepted
          // only while the count stays under a positive SelectMaxNumber. With no maximum, the
          // click is refused with the selected-count alert.
          if (mBeanPurchaseServices.getSelectNumber() > 1)
          {
            int is_select = 0;
            for (int i =0;i<mPrivilegeAdapter.list.size();i++)
            {
              if (mPrivilegeAdapter.list.get(i).isSelect())
              {
                is_select++;
              }
            }
            if (is_select>= mBeanPurchaseServices.getSelectNumber())
            {
              if (is_select == mBeanPurchaseServices.getSelectNumber())
              {
                if (!mPrivilegeAdapter.list.get(position1).isSelect())
                {
                  if (mBeanPurchaseServices.getSelectMaxNumber() > 0)
                  {
                    if (is_select >= mBeanPurchaseServices.getSelectMaxNumber())
                    {
                      if (is_select == mBeanPurchaseServices.getSelectMaxNumber())
                      {
                        if (!mPrivilegeAdapter.list.get(position1).isSelect())
                        {
                          showAlertDialog("最多可選"+mBeanPurchaseServices.getSelectMaxNumber());
                          return;
                        }
                      }
                      else
                      {
                        showAlertDialog("最多可選"+mBeanPurchaseServices.getSelectMaxNumber());
                        return;
                      }
                    }
                  }else
                  {
                    showAlertDialog("已選" + mBeanPurchaseServices.getSelectNumber());
                    return;
                  }
                }
              }else
              {
                if (mBeanPurchaseServices.getSelectMaxNumber() > 0)
                {
                  if (is_select >= mBeanPurchaseServices.getSelectMaxNumber())
                  {
                    if (is_select == mBeanPurchaseServices.getSelectMaxNumber())
                    {
                      if (!mPrivilegeAdapter.list.get(position1).isSelect())
                      {
                        showAlertDialog("最多可選"+mBeanPurchaseServices.getSelectMaxNumber());
                        return;
                      }
                    }
                    else
                    {
                      showAlertDialog("最多可選"+mBeanPurchaseServices.getSelectMaxNumber());
                      return;
                    }
                  }
                }else
                {
                  showAlertDialog("已選" + mBeanPurchaseServices.getSelectNumber());
                  return;
                }
              }
            }
          }
        }
        if (mBeanPurchaseServices.getGoodsIntegrationGroupType().equals("AUTO"))
        {
          // AUTO groups needing zero or one pick but with a positive maximum get the same cap.
          // Adding an unselected item at the cap, or any click beyond it, is refused.
          if (mBeanPurchaseServices.getSelectMaxNumber() > 0 && (mBeanPurchaseServices.getSelectNumber() == 0|| mBeanPurchaseServices.getSelectNumber() == 1))
          {

            int is_select = 0;
            for (int i =0;i<mPrivilegeAdapter.list.size();i++)
            {
              if (mPrivilegeAdapter.list.get(i).isSelect())
              {
                is_select++;
              }
            }
            if (is_select >= mBeanPurchaseServices.getSelectMaxNumber())
            {
              if (is_select == mBeanPurchaseServices.getSelectMaxNumber())
              {
                if (!mPrivilegeAdapter.list.get(position1).isSelect())
                {
                  showAlertDialog("最多可選"+mBeanPurchaseServices.getSelectMaxNumber());
                  return;
                }
              }
              else
              {
                showAlertDialog("最多可選"+mBeanPurchaseServices.getSelectMaxNumber());
                return;
              }

            }

          }
        }

        boolean hasProductGoods;
        // Multi-pick AUTO groups check the clicked item for a bound product goods. Every other
        // group checks the group itself, and a single-pick AUTO group counts only when
        // SelectNumber is exactly 1.
        if (mBeanPurchaseServices.getGoodsIntegrationGroupType().equals("AUTO"))
        {
          if (mBeanPurchaseServices.getSelectNumber() > 1)
          {
            hasProductGoods = mPrivilegeAdapter.list.get(position1).getProductGoodsId() > 0;
          }
          else
          {
            hasProductGoods = mBeanPurchaseServices.getSelectNumber() == 1 && mBeanPurchaseServices.getProductGoodsId() > 0;
          }
        }
        else
        {
          hasProductGoods = mBeanPurchaseServices.getProductGoodsId() > 0;
        }
        // 已綁定商品的選項不響應點擊
        if (hasProductGoods)
        {
          return;
        }

        // When a businessAdminId extra is present, clicks go to the remark flow. Items without
        // goods are ignored there.
        if (getIntent().getStringExtra("businessAdminId") != null)
        {
          if (mPrivilegeAdapter.list.get(position1).getGoods() != null)
          {
            ShopsAdminGoodsRemark(position, position1, mBeanPurchaseServices, mPrivilegeAdapter.list.get(position1).getGoods().getId(),mPrivilegeAdapter);
          }

        }else
        {
          boolean isStop = false;

          // interationsMaps is keyed by goods id. Only a clicked item whose goods id appears as a
          // key can open the inventory detail.
          if (mPrivilegeAdapter.list.get(position1).getGoods() != null && interationsMaps.size() >0)
          {
            for (Map.Entry<Integer, BeanPurchaseServices> feedentry : interationsMaps.entrySet())
            {
              final int GoodsId = feedentry.getKey();
              MyLog.e("id","===="+"用戶"+"======" + GoodsId);
              MyLog.e("getGoodsid","====="+"用戶"+"=====" + mPrivilegeAdapter.list.get(position1).getGoods().getId());
              if (GoodsId == mPrivilegeAdapter.list.get(position1).getGoods().getId())
              {

                final  BeanPurchaseServices mBeanGoodsSpecifications = feedentry.getValue();
                // Keys of goodsIntegrationsAddPriceMap are split on "-": the second part is
                // compared with the clicked goods id, and the third part is parsed as a Long id
                // for the extra price entry. For example, "x-12-34" matches goods 12 and adds an
                // entry with id 34. The third part must be numeric, or Long.valueOf throws.
                if (goodsIntegrationsAddPriceMap.size() > 0)
                {
                  for (Map.Entry<String, Double> entry : goodsIntegrationsAddPriceMap.entrySet())
                  {
                    String key = entry.getKey();
                    if (entry.getValue() != null)
                    {
                      double value = entry.getValue();
                      String[] key1Array = key.split("-");
                      if (key1Array.length > 0)
                      {
                        if (key1Array[1].equals(mPrivilegeAdapter.list.get(position1).getGoods().getId()+""))
                        {
                          BeanPurchaseServices mBeanPurchaseServices = new BeanPurchaseServices();
                          mBeanPurchaseServices.setId(Long.valueOf(key1Array[2]));
                          mBeanPurchaseServices.setPrice_(value);
                          addPrices.add(mBeanPurchaseServices);
                        }
                      }
                    }

                  }

                }
                // Count stays 0 unless this is an AUTO group with a positive SelectNumber.
                int count = 0;
                if (mBeanPurchaseServices.getGoodsIntegrationGroupType().equals("AUTO"))
                {
                  if (mBeanPurchaseServices.getSelectNumber() > 0)
                  {
                    for (int i =0;i<mPrivilegeAdapter.list.size();i++)
                    {
                      if (mPrivilegeAdapter.list.get(i).isSelect())
                      {
                        count++;
                      }
                    }
                  }
                }

                // More picks than required and no maximum means this entry is skipped.
                if (count  > mBeanPurchaseServices.getSelectNumber() && mBeanPurchaseServices.getSelectMaxNumber() <=0)
                {
                  continue;
                }

                // State 1 means no detail sheet is needed. That holds when the pick count reaches
                // SelectNumber or SelectMaxNumber and the clicked item has no specification values
                // yet. It falls back to 0 if the goods has feedings or inventories, because those
                // still have to be chosen.
                int state = 0;
                if (count  == mBeanPurchaseServices.getSelectNumber() && goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(position1).getSpecificationsValIds().size()==0 ){state = 1;}
                if (count  == mBeanPurchaseServices.getSelectMaxNumber() && goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(position1).getSpecificationsValIds().size()==0)
                {state = 1;}
                if (state == 1 && mBeanGoodsSpecifications !=null)
                {

                  if (mBeanGoodsSpecifications.getGoodsFeeding().size() >0)
                  {
                    state = 0;
                  }
                  if (mBeanGoodsSpecifications.getGoodsInventorys() !=null && mBeanGoodsSpecifications.getGoodsInventorys().size()>0)
                  {
                    state = 0;
                  }
                }
                MyLog.e("getGoodsIntegrationGroupType","========" + mBeanPurchaseServices.getGoodsIntegrationGroupType());
                MyLog.e("state","========" + state);
                // Previous detail state is cleared first, so values from an earlier goods never
                // leak into this one. This covers name, spec ids, the inventory id (reset to 0)
                // and both inventory lists.
                if (state == 0 && mBeanGoodsSpecifications != null)
                {
                  MyLog.e("mBeanGoodsSpecifications","========");
                  name = "";
                  specificationsValIds.clear();
                  mShoppingCartForm.inventoryId = 0L;
                  goodsInventorys.clear();
                  inventorySupCount.clear();
                  goodsSpecificationsVals.clear();
                  if (mBeanGoodsSpecifications.getGoodsInventorys() != null && mBeanGoodsSpecifications.getGoodsInventorys().size() > 0)
                  {
                    goodsInventorys.addAll(mBeanGoodsSpecifications.getGoodsInventorys());
                    for (int j = 0; j < goodsInventorys.size(); j++) {
                      SpecificationsInventoryView(goodsInventorys.get(j), "", "");
                    }

                    if (inventorySupCount.size() >0)
                    {
                      // Ascending bubble sort on supCount. It swaps only on a strict greater-than,
                      // so equal counts keep their order. For example, counts [3,1,2] become
                      // [1,2,3].
                      for (int k = 0;k<inventorySupCount.size() - 1;k++)
                      {
                        for (int j = 0; j < inventorySupCount.size() - k - 1; j++)  //如果想按照从大到小排序，就更换大于小于号即可
                        {  // j+1 表示当前下标的下一个下标
                          if (inventorySupCount.get(j).getSupCount() > inventorySupCount.get(j + 1).getSupCount()) {  // 如果按照从大到小排序，更换符号为小于号即可
                            // 交换

                            BeanPurchaseServices temp = inventorySupCount.get(j);
                            inventorySupCount.set(j, inventorySupCount.get(j + 1));
                            inventorySupCount.set(j + 1, temp);
                          }
                        }
                      }
                    }
                  }

                  if (mBeanGoodsSpecifications.getGoodsSpecifications() != null) {  getSpecifications(mBeanGoodsSpecifications.getGoodsSpecifications());}
                  // Sign name is preferred, with the full name as the fallback when it is empty.
                  String signName = mPrivilegeAdapter.list.get(position1).getGoods().getSignName();
                  if (TextUtils.isEmpty(signName))
                  {
                    signName = mPrivilegeAdapter.list.get(position1).getGoods().getFullName();
                  }
                  showInventorys( position, position1,  mBeanPurchaseServices,signName,  mPrivilegeAdapter, mBeanGoodsSpecifications.getGoodsFeeding());

                  // Once the detail sheet has been shown, isStop skips the local toggle and the
                  // summary rebuild below.
                  isStop = true;
                }
              }
            }
          }

          if (!isStop)
          {
            // Reset on each click, because the loop below sums the price again from every group.
            additionPrice =0;
            // Multi-pick AUTO: toggling is free below SelectNumber. At SelectNumber only
            // deselecting works, and above it the click is refused.
            if (mBeanPurchaseServices.getGoodsIntegrationGroupType().equals("AUTO") && mBeanPurchaseServices.getSelectNumber() > 1)
            {
              int is_select = 0;
              for (int i =0;i<mPrivilegeAdapter.list.size();i++)
              {
                if (mPrivilegeAdapter.list.get(i).isSelect())
                {
                  is_select++;
                }
              }
              if (is_select < mBeanPurchaseServices.getSelectNumber())
              {
                if (!mPrivilegeAdapter.list.get(position1).isSelect()){
                  mPrivilegeAdapter.list.get(position1).setSelect(true);
                }else
                {
                  mPrivilegeAdapter.list.get(position1).setSelect(false);
                }
                mPrivilegeAdapter.notifyItemChanged(position1,mPrivilegeAdapter.list.get(position1));
              }else
              {
                if (is_select == mBeanPurchaseServices.getSelectNumber())
                {
                  if (!mPrivilegeAdapter.list.get(position1).isSelect()){
                    showAlertDialog("已選" + mBeanPurchaseServices.getSelectNumber());
                  }else
                  {
                    mPrivilegeAdapter.list.get(position1).setSelect(false);
                    mPrivilegeAdapter.notifyItemChanged(position1,mPrivilegeAdapter.list.get(position1));
                  }
                }else
                {
                  showAlertDialog("已選" + mBeanPurchaseServices.getSelectNumber());
                  return;
                }

              }
            }else if ((!mBeanPurchaseServices.getGoodsIntegrationGroupType().equals("AUTO") || mBeanPurchaseServices.getSelectNumber() != 0)
                && mBeanPurchaseServices.getSelectMaxNumber() <= 0)
            {
              for (int i=0 ; i< mPrivilegeAdapter.list.size();i++)
              {
                BeanPurchaseServices mBeanProductSpecificationsVal = mPrivilegeAdapter.list.get(i);
                if (position1 == i)
                {
                  mBeanProductSpecificationsVal.setSelect(true);
                }
                else
                {
                  if (!mBeanProductSpecificationsVal.isSelect())
                  {
                    continue;
                  }
                  mPrivilegeAdapter.list.get(i).setSelect(false);
                }
                mPrivilegeAdapter.notifyItemChanged(i,mPrivilegeAdapter.list.get(i));
              }
            }else
            {
              if (!mPrivilegeAdapter.list.get(position1).isSelect())
              {
                mPrivilegeAdapter.list.get(position1).setSelect(true);
              }else
              {
                mPrivilegeAdapter.list.get(position1).setSelect(false);
              }
              mPrivilegeAdapter.notifyItemChanged(position1,mPrivilegeAdapter.list.get(position1));
            }

            // Written back so the summary loop sees this click's selection.
            goodsIntegrationsGroups.get(position).setGoodsIntegrations(mPrivilegeAdapter.list);
            String goods_selectName = "";
            boolean hasSelect = false;
            // Summary over all groups. Each selected item adds additionPrice, price_ and its
            // selected feeding prices. For example, 2 + 10 + 1.5 gives 13.5.
            for (int j =0;j<goodsIntegrationsGroups.size();j++)
            {
              if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().size() > 0)
              {
                boolean isSelect = false;
                String names = "";
                for ( int i =0;i< goodsIntegrationsGroups.get(j).getGoodsIntegrations().size();i++)
                {
                  if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).isSelect())
                  {
                    additionPrice +=  goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getAdditionPrice();

                    additionPrice +=  goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getPrice_();
                    for (int k=0;k<goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getGoodsFeeding().size();k++)
                    {
                      if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getGoodsFeeding().get(k).isSelect())
                      {
                        additionPrice +=  goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getGoodsFeeding().get(k).getPrice_();
                      }
                    }
                    String specificationsValName = "";
                    if (!TextUtils.isEmpty( goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getSpecificationsValName()))
                    {
                      specificationsValName = "-規格:" + goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getSpecificationsValName();
                    }

                    boolean feeding = false;
                    if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getGoodsFeeding().size() > 0)
                    {
                      for (int k=0;k<goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getGoodsFeeding().size();k++)
                      {
                        if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getGoodsFeeding().get(k).isSelect())
                        {
                          if (!feeding )
                          {
                            specificationsValName += "-加料:";
                            feeding = true;
                          }
                          // The last feeding in the list gets no trailing comma, while earlier
                          // ones end with ",".
                          if (k == goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getGoodsFeeding().size()-1)
                          {
                            if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getGoodsFeeding().get(k).getName()))
                            {
                              specificationsValName += goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getGoodsFeeding().get(k).getName() ;
                            }else
                            {
                              specificationsValName +=  goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getGoodsFeeding().get(k).getName() ;
                            }

                          }else
                          {
                            if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getGoodsFeeding().get(k).getName()))
                            {
                              specificationsValName += goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getGoodsFeeding().get(k).getName() +",";
                            }else
                            {
                              specificationsValName += goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getGoodsFeeding().get(k).getName() +",";
                            }
                          }

                        }
                      }
                    }

                    if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getRemark()))
                    {
                      specificationsValName += "-備注:" + goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getRemark();
                    }
                    if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).isPosActivePackge())
                    {
                      specificationsValName += "-打包";
                    }
                    if (TextUtils.isEmpty(goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getGoods().getSignName()))
                    {
                      names +=  goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getGoods().getFullName() + specificationsValName + ",";
                    }else
                    {
                      names +=  goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getGoods().getSignName() + specificationsValName + ",";
                    }

                    hasSelect = true;
                    isSelect = true;
                  }
                  else
                  {
                    // Unselected items have their price, packing flag, remark, spec name,
                    // inventory id, spec ids and feedings cleared. This stops earlier choices from
                    // being priced or shown later.
                    goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).setPrice_(0);
                    goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).setPosActivePackge(false);
                    goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).setRemark("");
                    goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).setSpecificationsValName("");
                    goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).setGoodsInventoryId(0L);
                    goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getSpecificationsValIds().clear();
                    goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(i).getGoodsFeeding().clear();
                  }
                }
                // Groups are joined with " | " as "Name:item,item,", and each item keeps its
                // trailing comma.
                if (isSelect)
                {
                  if (goods_selectName.equals(""))
                  {
                    goods_selectName  =  goodsIntegrationsGroups.get(j).getName()+ ":" +names;
                  }
                  else
                  {
                    goods_selectName += " | "+goodsIntegrationsGroups.get(j).getName()+ ":" +names;
                  }

                }

              }
            }

            if (!hasSelect)
            {
              goods_selectName = "";
            }
            // The feeding part is rebuilt only when goodsFeedings is non-empty, even in grouped
            // mode. Grouped mode sums goodsFeedingsGroup; otherwise the flat goodsFeedings list is
            // used.
            if (goodsFeedings.size() > 0)
            {
              feedingsPrice = 0;
              String selctFeeding = "";
              if (isActiveGoodsFeedingGroup)
              {
                if (goodsFeedingsGroup.size() > 0)
                {
                  for (int i=0;i<goodsFeedingsGroup.size();i++)
                  {
                    if (goodsFeedingsGroup.get(i).getGoodsFeeding().size()>0)
                    {
                      for (int j=0;j<goodsFeedingsGroup.get(i).getGoodsFeeding().size();j++)
                      {
                        if (goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).isSelect())
                        {
                          if (selctFeeding.equals(""))
                          {
                            selctFeeding += goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).getName();

                          }
                          else
                          {
                            selctFeeding += "," +  goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).getName();
                          }
                          feedingsPrice +=  goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).getPrice_();
                        }
                      }
                    }
                  }
                }
              }
              else
              {
                for (int i=0;i<goodsFeedings.size();i++)
                {
                  if (goodsFeedings.get(i).isSelect())
                  {
                    if (selctFeeding.equals(""))
                    {
                      selctFeeding += goodsFeedings.get(i).getName();

                    }
                    else
                    {
                      selctFeeding += "," + goodsFeedings.get(i).getName();
                    }

                    feedingsPrice +=  goodsFeedings.get(i).getPrice_();
                  }

                }
              }
              // The label prefix is added only when at least one feeding was picked.
              if (!TextUtils.isEmpty(selctFeeding)) {selctFeeding = "加料:" + selctFeeding;}

              if (!hasSelect)
              {
                goods_selectName  = selctFeeding;
              }
              else
              {
                // Feedings are appended with a bare "|" after the group summary.
                goods_selectName = goods_selectName   + "|"+selctFeeding;
              }

            }
            goods_select_tv.setText(goods_selectName);

            // Total is feedingsPrice + CountPrice, plus additionPrice only when it is positive.
            // Pattern "0.##" drops trailing zeros, so 1.5 + 20 + 13.5 shows as "$35".
            if (additionPrice > 0)
            {
              goods_price.setText(Currency +decimalFormat.format(feedingsPrice +CountPrice + additionPrice)+ "");

            }else
            {
              goods_price.setText(Currency + decimalFormat.format(feedingsPrice + CountPrice )+ "");
            }
          }
        }

      }



    });

    goods_specifications.addView(mView);
  }

  /**
   * The sort and area views are added before the menu is built. Headers list sort then area in the
   * same order.
   */
  private void initDropDownMenu() {

    addSortView();
    addAreaView();

    /** init柱状菜单选项 */
    List<String> headers = new ArrayList<>();
    headers.add(getString(R.string.category_sort));
    headers.add(getString(R.string.category_area));
    // mLayoutInflater must be set before this runs.
    View v = mLayoutInflater.inflate(R.layout.fragment_recycler, null, false);
    mDropDownMenu.setDropDownMenu(headers,false, popupViews, v);
    mDropDownMenu.setOnHandoverListener(new DropDownMenu.OnHandoverListener() {
      @Override
      public void onListView() {
      }

      @Override
      public void onGridView() {
      }

      @Override
      public void onClose(int showIndex) {
      }
    });
  }

  /**
   * Removes equal elements in place and keeps the first occurrence, so [a,b,a,c,b] becomes
   * [a,b,c]. The inner loop runs backwards, so each removal leaves unvisited indexes unchanged.
   * Empty or single-element lists are left as they are. A null element throws when equals is
   * called on it, and the list must support remove.
   */
  public static void removeDuplicate(List list) {
    for ( int i = 0 ; i < list.size() - 1 ; i ++ ) {
      for ( int j = list.size() - 1 ; j > i; j -- ) {
        if (list.get(j).equals(list.get(i))) {
          list.remove(j);
        }
      }
    }
  }


    /**
     * Builds and shows the option dialog for adaptertList.get(position), covering packing, free
     * price, remarks, feedings, set-meal integrations, specifications, quantity and add-to-cart.
     * The fields reset below are shared by every dialog, so each call starts from zero.
     */
    private void shoppingDialog(List<BeanPorcelainsGroups> adaptertList, final int position) {
        isSelect = true;
        // If a dialog is already showing, the call returns without building anything, so repeated
        // taps never stack dialogs.
        if (shoppingDialog != null) {
            if (shoppingDialog.isShowing()) {
                return;
            }
        }
        // The grouped feedings and extras are rebuilt for every dialog. Without the clear, groups
        // from the previous goods would stay in the list.
        goodsFeedingsGroup.clear();
        goodsFeedings_goods.clear();
        additionPrice = 0;
        feedingsPrice = 0;//重置加料價格
        CountPrice = 0;//重置不含加料的價格
        count = 0;//計算彈出框的層數
        /**商品VIP**/
        isVip = adaptertList.get(position).isVip();
        View goodsInfoView = LayoutInflater.from(this).inflate(R.layout.dialog_goods_info, null);
        ImageView goods_logo = (ImageView) goodsInfoView.findViewById(R.id.goods_logo);
        TextView goods_name_tv = (TextView) goodsInfoView.findViewById(R.id.goods_name);
        goods_select = (TextView) goodsInfoView.findViewById(R.id.goods_select);
        goods_price = (TextView) goodsInfoView.findViewById(R.id.goods_price);
        goods_select_tv = (TextView) goodsInfoView.findViewById(R.id.goods_select_tv);
        goods_specifications = (LinearLayout) goodsInfoView.findViewById(R.id.goods_specifications);
        /**打包**/
        LinearLayout activePackge_layout = (LinearLayout) goodsInfoView.findViewById(R.id.activePackge_layout);
        /**自由定價**/
        LinearLayout freePrice_layout = (LinearLayout) goodsInfoView.findViewById(R.id.freePrice_layout);
        ClearEditText free_edt = (ClearEditText) goodsInfoView.findViewById(R.id.free_edt);
        /**加料**/
        TextView goodsFeeding_more_layout = (TextView) goodsInfoView.findViewById(R.id.goodsFeeding_more_layout);
        /**备注**/
        LinearLayout goods_remark_layout = (LinearLayout) goodsInfoView.findViewById(R.id.goods_remark_layout);
        RecyclerView goods_remark_rv = (RecyclerView) goodsInfoView.findViewById(R.id.goods_remark_rv);
        TextView goods_remark_ = (TextView) goodsInfoView.findViewById(R.id.goods_remark_);
        TextView goods_tv_remark2 = (TextView) goodsInfoView.findViewById(R.id.goods_tv_remark2);
        goods_remark_rv.setLayoutManager(new GridLayoutManager(this, 2));
        ClearEditText goods_tv_remark = (ClearEditText) goodsInfoView.findViewById(R.id.goods_tv_remark);
        final TextView goods_tv_size = (TextView) goodsInfoView.findViewById(R.id.goods_tv_size);
        goods_tv_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter shows the current length against 50. Nothing here stops input beyond
                // 50.
                goods_tv_size.setText("輸入" + charSequence.length() + "/50");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        //商品打包，加料只有後台下單才會有
        if (getIntent().getStringExtra("businessAdminId") != null) {
            activePackge_switch = (ImageView) goodsInfoView.findViewById(R.id.activePackge_switch);
            activePackge_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (posActivePackge) {
                        posActivePackge = false;
                        activePackge_switch.setImageResource(R.drawable.checkbox_selected_not);
                    } else {
                        posActivePackge = true;
                        activePackge_switch.setImageResource(R.drawable.checkbox_selected);
                    }
                }
            });
            // For free-price goods in admin mode, the fixed price is hidden in favour of an input.
            // The confirmation at 662 then requires that input.
            if (adaptertList.get(position).isFreePrice()) {
                goods_price.setVisibility(View.GONE);
                freePrice_layout.setVisibility(View.VISIBLE);
            }
        }
        //備注選項，點擊後追加到備注
        if (getIntent().getStringExtra("businessAdminId") != null) {
            goods_remark_layout.setVisibility(View.VISIBLE);
            // Remark shortcuts appear only when Remarks has entries. Tapping one appends its text
            // to the remark field.
            if (Remarks.size() > 0) {
                goods_remark_.setVisibility(View.VISIBLE);
                MyLog.e("Remarks", "===========" + Remarks.size());
                PrivilegeAdapter remarkAdapter = new PrivilegeAdapter(this, Remarks);
                remarkAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int remarkIndex) {
                        // The first shortcut fills an empty field, and later ones are joined with
                        // ";". For example, "A" then "B" gives "A;B".
                        if (TextUtils.isEmpty(goods_tv_remark.getText().toString())) {
                            goods_tv_remark.setText(Remarks.get(remarkIndex).getRemark());
                        } else {
                            goods_tv_remark.setText(goods_tv_remark.getText().toString() + ";" + Remarks.get(remarkIndex).getRemark());
                        }
                    }
                });
                goods_remark_rv.setAdapter(remarkAdapter);
            }
        }
        LinearLayout goodsFeeding_layout = (LinearLayout) goodsInfoView.findViewById(R.id.goodsFeeding_layout);
        RecyclerView goodsFeeding_content = (RecyclerView) goodsInfoView.findViewById(R.id.goodsFeeding_content);
        if (getIntent().getStringExtra("businessAdminId") != null) {
            goodsFeeding_layout.setVisibility(View.VISIBLE);
            goodsFeeding_more_layout.setVisibility(View.VISIBLE);
            goodsFeeding_more_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Which loader runs depends on whether any feeding groups have been loaded
                    // yet.
                    if (goodsFeedingGroups.size() == 0) {
                        getShopsAdminGoodsFeedingList(1, goodsFeedings);
                    } else {
                        getAllGoodsFeeding(1, goodsFeedings);
                    }
                }
            });
        }

        MyLog.e("goodsFeedings", "==只設置列表的第一條==" + goodsFeedings.size());

        // The feedings section counts as one layer toward the total at 577.
        if (goodsFeedings.size() > 0) {
            count++;
            // In grouped mode, each distinct group id becomes one header (viewType 6) holding its
            // feedings as children (viewType 5).
            if (isActiveGoodsFeedingGroup) {
                goodsFeeding_content.setLayoutManager(new LinearLayoutManager(this));
                for (int i = 0; i < goodsFeedings.size(); i++) {
                    // Selections are cleared on every opening so choices from the previous dialog
                    // do not carry over.
                    goodsFeedings.get(i).setSelect(false);
                    boolean isTrue = true;
                    if (goodsFeedingsGroup.size() > 0) {
                        for (int j = 0; j < goodsFeedingsGroup.size(); j++) {
                            // The loop has no break, but group ids stay unique because a new group
                            // is created only when no id matched. So each feeding lands in exactly
                            // one group.
                            if (goodsFeedingsGroup.get(j).getId() == goodsFeedings.get(i).getGoodsFeedingGroupId()) {

                                BeanPurchaseServices goods = new BeanPurchaseServices();
                                goods.setId(goodsFeedings.get(i).getId());
                                goods.setName(goodsFeedings.get(i).getName());
                                goods.setPrice_(goodsFeedings.get(i).getPrice_());
                                goods.setCurrency(Currency);//幣種
                                goods.setType(goodsFeedings.get(i).getType());
                                goods.viewType = 5;
                                goodsFeedingsGroup.get(j).getGoodsFeeding().add(goods);
                                isTrue = false;
                            }
                        }
                    }
                    // isTrue is still true when no existing group matched. A header is created
                    // with this feeding as its first child.
                    if (isTrue) {
                        BeanPurchaseServices group = new BeanPurchaseServices();
                        group.viewType = 6;
                        group.setId(goodsFeedings.get(i).getGoodsFeedingGroupId());
                        group.setName(goodsFeedings.get(i).getGroupName());
                        group.setGroupIndex(goodsFeedings.get(i).getGroupIndex());
                        List<BeanPurchaseServices> goodsFeeding = new ArrayList<>();
                        BeanPurchaseServices goods = new BeanPurchaseServices();
                        goods.setId(goodsFeedings.get(i).getId());
                        goods.setName(goodsFeedings.get(i).getName());
                        goods.setPrice_(goodsFeedings.get(i).getPrice_());
                        goods.setCurrency(Currency);
                        goods.setType(goodsFeedings.get(i).getType());
                        // This always copies false, because 187 has just cleared the flag.
                        // Children appended at 193 therefore start unselected as well.
                        goods.setSelect(goodsFeedings.get(i).isSelect());
                        goods.viewType = 5;
                        goodsFeeding.add(goods);
                        group.setGoodsFeeding(goodsFeeding);
                        goodsFeedingsGroup.add(group);
                    }
                }

                if (goodsFeedingsGroup.size() > 0) {
                    //先排序
                    for (int i = 0; i < goodsFeedingsGroup.size() - 1; i++) {
                        for (int j = 0; j < goodsFeedingsGroup.size() - i - 1; j++) {
                            if (goodsFeedingsGroup.get(j).getGroupIndex() > goodsFeedingsGroup.get(j + 1).getGroupIndex()) {
                                BeanPurchaseServices temp = goodsFeedingsGroup.get(j);
                                goodsFeedingsGroup.set(j, goodsFeedingsGroup.get(j + 1));
                                goodsFeedingsGroup.set(j + 1, temp);
                            }
                        }
                    }
                    goodsFeeding_layout.setVisibility(View.VISIBLE);
                    final PrivilegeAdapter privilegeAdapter = new PrivilegeAdapter(GoodsSearchActivity.this, goodsFeedingsGroup);
                    goodsFeeding_content.setAdapter(privilegeAdapter);
                    //開始算錢
                    privilegeAdapter.setOnItemSelectNodeClickLitener(new PrivilegeAdapter.OnItemOpertionClickLitener() {
                        @Override
                        public void onItemClick(View view, int groupIndex, int childIndex) {
                            // The feeding price is recomputed from scratch on each tap rather than
                            // adjusted by the tapped item alone.
                            feedingsPrice = 0;//加料的價格
                            // The ids are cleared here and collected again only when the user
                            // confirms, at 675.
                            mShoppingCartForm.goodsFeedingIds.clear();//每次按 都要重新獲取id
                            String feedingNames = "";
                            for (int g = 0; g < goodsFeedingsGroup.size(); g++) {
                                for (int j = 0; j < goodsFeedingsGroup.get(g).getGoodsFeeding().size(); j++) {
                                    // Only the tapped child changes state. Tapping it again
                                    // deselects it.
                                    if (g == groupIndex && childIndex == j) {
                                        if (goodsFeedingsGroup.get(groupIndex).getGoodsFeeding().get(j).isSelect()) {
                                            goodsFeedingsGroup.get(groupIndex).getGoodsFeeding().get(j).setSelect(false);
                                        } else {
                                            goodsFeedingsGroup.get(groupIndex).getGoodsFeeding().get(j).setSelect(true);
                                        }
                                    }
                                    if (goodsFeedingsGroup.get(g).getGoodsFeeding().get(j).isSelect()) {
                                        feedingsPrice = feedingsPrice + goodsFeedingsGroup.get(g).getGoodsFeeding().get(j).getPrice_();
                                        if (feedingNames.equals("")) {
                                            feedingNames = feedingNames + goodsFeedingsGroup.get(g).getGoodsFeeding().get(j).getName();
                                        } else {
                                            feedingNames = feedingNames + "," + goodsFeedingsGroup.get(g).getGoodsFeeding().get(j).getName();
                                        }
                                    }
                                }
                            }
                            // The "more feedings" extras are added on every tap as price × number.
                            // For example, price 2.5 with number 2 adds 5. Their names are
                            // appended after the selected feedings.
                            if (goodsFeedings_goods.size() > 0) {
                                for (int i = 0; i < goodsFeedings_goods.size(); i++) {
                                    if (feedingNames.equals("")) {
                                        feedingNames = feedingNames + goodsFeedings_goods.get(i).getName() + "";
                                    } else {
                                        feedingNames = feedingNames + "," + goodsFeedings_goods.get(i).getName();
                                    }
                                    feedingsPrice = feedingsPrice + goodsFeedings_goods.get(i).getPrice() * goodsFeedings_goods.get(i).number;
                                }
                                // This label is overwritten at 362 whenever integration groups
                                // exist.
                                goods_select_tv.setText("更多加料:" + feedingNames);
                            }
                            if (!TextUtils.isEmpty(feedingNames)) {
                                feedingNames = "加料:" + feedingNames;
                            }
                            // additionPrice is rebuilt from the integrations' current state on
                            // every feeding tap.
                            if (goodsIntegrationsGroups.size() > 0) {
                                additionPrice = 0;//附加價格
                                String goodsIntegrationsName = "";//已选中附加
                                boolean goodsIntegrationsIsTrue = false;
                                for (int x = 0; x < goodsIntegrationsGroups.size(); x++) {
                                    if (goodsIntegrationsGroups.get(x).getGoodsIntegrations().size() > 0) {
                                        boolean selectIntegrations = false;
                                        String integrationName = "";
                                        for (int integrationIndex = 0; integrationIndex < goodsIntegrationsGroups.get(x).getGoodsIntegrations().size(); integrationIndex++) {
                                            if (goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).isSelect()) {
                                                // The price for each selected integration is its
                                                // additionPrice, plus its price_, plus the price of
                                                // each of its selected feedings. For example, 3 + 0
                                                // + 1.5 + 1 gives 5.5.
                                                additionPrice += goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getAdditionPrice();
                                                additionPrice += goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getPrice_();
                                                for (int i = 0; i < goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().size(); i++) {
                                                    if (goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().get(i).isSelect()) {
                                                        additionPrice += goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().get(i).getPrice();
                                                    }
                                                }
                                                selectIntegrations = true;
                                                String goodsFeedingsAddName = "";
                                                if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getSpecificationsValName())) {
                                                    goodsFeedingsAddName = "-規格:" + goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getSpecificationsValName();
                                                }
                                                if (goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().size() > 0) {
                                                    boolean isBreeding = false;

                                                    for (int i = 0; i < goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().size(); i++) {
                                                        if (goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().get(i).isSelect()) {
                                                            if (!isBreeding) {
                                                                isBreeding = true;
                                                                goodsFeedingsAddName = goodsFeedingsAddName + "-加料:";
                                                            }
                                                            // The last feeding in the list is written without a
                                                            // trailing comma, and earlier ones are followed by
                                                            // ",".
                                                            if (i == goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().size() - 1) {
                                                                if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().get(i).getName())) {
                                                                    goodsFeedingsAddName = goodsFeedingsAddName + goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().get(i).getName();
                                                                } else {
                                                                    goodsFeedingsAddName = goodsFeedingsAddName + goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().get(i).getName();
                                                                }
                                                            } else {
                                                                if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().get(i).getName())) {
                                                                    goodsFeedingsAddName = goodsFeedingsAddName + goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().get(i).getName() + ",";
                                                                } else {
                                                                    goodsFeedingsAddName = goodsFeedingsAddName + goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().get(i).getName() + ",";
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getRemark())) {
                                                    goodsFeedingsAddName = goodsFeedingsAddName + "-備注:" + goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getRemark();
                                                }
                                                if (goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).isPosActivePackge()) {
                                                    goodsFeedingsAddName = goodsFeedingsAddName + "-打包";
                                                }
                                                // The sign name is preferred over the full name, the
                                                // same rule the title uses at 520.
                                                if (TextUtils.isEmpty(goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoods().getSignName())) {
                                                    integrationName = integrationName + goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoods().getFullName() + goodsFeedingsAddName + ",";
                                                } else {
                                                    integrationName = integrationName + goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoods().getSignName() + goodsFeedingsAddName + ",";
                                                }
                                            } else {
                                                // Every unselected integration is wiped here:
                                                // packing, price_, remark, specification name,
                                                // inventory id (0) and its specification ids and
                                                // feedings. Because of this, a deselected item adds
                                                // nothing to additionPrice and its old details do
                                                // not reappear if it is selected again.
                                                goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).setPosActivePackge(false);
                                                goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).setPrice_(0.0);
                                                goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).setRemark("");
                                                goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).setSpecificationsValName("");
                                                goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).setGoodsInventoryId(0L);
                                                goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getSpecificationsValIds().clear();
                                                goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().clear();
                                            }
                                        }
                                        if (selectIntegrations == true) {
                                            goodsIntegrationsIsTrue = true;
                                            // Each group is written as "name:items,", and groups
                                            // are joined with " | ".
                                            if (goodsIntegrationsName.equals("")) {
                                                goodsIntegrationsName = "" + goodsIntegrationsGroups.get(x).getName() + ":" + integrationName;
                                            } else {
                                                goodsIntegrationsName = goodsIntegrationsName + " | " + goodsIntegrationsGroups.get(x).getName() + ":" + integrationName;
                                            }
                                        }
                                    }
                                }
                                String contsatName = "";
                                if (goodsIntegrationsIsTrue) {
                                    // A trailing "|" separates the set-meal text from the feeding
                                    // names.
                                    contsatName = goodsIntegrationsName + "|";
                                }
                                goods_select_tv.setText(contsatName + feedingNames);
                            }
                            // The total shown is the base price plus feedings plus integration
                            // additions, and it is never multiplied by the quantity. DecimalFormat
                            // "0.##" drops trailing zeros, so 12.50 shows as "12.5" and 12 shows
                            // as "12".
                            double price = feedingsPrice + CountPrice;
                            price = price + additionPrice;
                            goods_price.setText(Currency + decimalFormat.format(price));

                            // The adapter is handed the same list object so the toggled states are
                            // redrawn.
                            privilegeAdapter.notifyChanged(goodsFeedingsGroup);
                        }
                    });
                }
            } else {
                // Ungrouped mode shows the flat feedings list in a 5-column grid.
                goodsFeeding_content.setLayoutManager(new GridLayoutManager(this, 5));
                for (int i = 0; i < goodsFeedings.size(); i++) {
                    goodsFeedings.get(i).setSelect(false);
                }
                goodsFeeding_layout.setVisibility(View.VISIBLE);
                final PrivilegeAdapter privilegeAdapter = new PrivilegeAdapter(this, goodsFeedings);
                goodsFeeding_content.setAdapter(privilegeAdapter);
                //開始算錢
                privilegeAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        feedingsPrice = 0;//加料的價格
                        mShoppingCartForm.goodsFeedingIds.clear();//每次按 都要重新獲取id

                        String feedingNames = "";
                        for (int i = 0; i < goodsFeedings.size(); i++) {
                            if (position == i) {
                                if (goodsFeedings.get(i).isSelect()) {
                                    goodsFeedings.get(i).setSelect(false);
                                } else {
                                    goodsFeedings.get(i).setSelect(true);
                                }
                            }
                            if (goodsFeedings.get(i).isSelect()) {
                                feedingsPrice = feedingsPrice + goodsFeedings.get(i).getPrice_();
                                if (feedingNames.equals("")) {
                                    feedingNames = feedingNames + goodsFeedings.get(i).getName() + "";
                                } else {
                                    feedingNames = feedingNames + "," + goodsFeedings.get(i).getName();
                                }
                            }
                        }
                        if (goodsFeedings_goods.size() > 0) {
                            for (int i = 0; i < goodsFeedings_goods.size(); i++) {
                                if (feedingNames.equals("")) {
                                    feedingNames = feedingNames + goodsFeedings_goods.get(i).getName() + "";
                                } else {
                                    feedingNames = feedingNames + "," + goodsFeedings_goods.get(i).getName();
                                }
                                feedingsPrice = feedingsPrice + goodsFeedings_goods.get(i).getPrice() * goodsFeedings_goods.get(i).number;
                            }
                            goods_select_tv.setText("更多加料:" + feedingNames);
                        }
                        if (!TextUtils.isEmpty(feedingNames)) {
                            feedingNames = "加料:" + feedingNames;
                        }

                        if (goodsIntegrationsGroups.size() > 0) {
                            additionPrice = 0;//附加價格
                            String goodsIntegrationsName = "";//已选中附加
                            boolean goodsIntegrationsIsTrue = false;
                            for (int x = 0; x < goodsIntegrationsGroups.size(); x++) {
                                if (goodsIntegrationsGroups.get(x).getGoodsIntegrations().size() > 0) {
                                    boolean selectIntegrations = false;
                                    String integrationName = "";
                                    for (int integrationIndex = 0; integrationIndex < goodsIntegrationsGroups.get(x).getGoodsIntegrations().size(); integrationIndex++) {
                                        if (goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).isSelect()) {
                                            additionPrice += goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getAdditionPrice();
                                            additionPrice += goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getPrice_();
                                            for (int i = 0; i < goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().size(); i++) {
                                                if (goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().get(i).isSelect()) {
                                                    additionPrice += goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().get(i).getPrice();
                                                }
                                            }
                                            selectIntegrations = true;
                                            String goodsFeedingsAddName = "";
                                            if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getSpecificationsValName())) {
                                                goodsFeedingsAddName = "-規格:" + goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getSpecificationsValName();
                                            }
                                            if (goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().size() > 0) {
                                                boolean isBreeding = false;

                                                for (int i = 0; i < goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().size(); i++) {
                                                    if (goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().get(i).isSelect()) {
                                                        if (!isBreeding) {
                                                            isBreeding = true;
                                                            goodsFeedingsAddName = goodsFeedingsAddName + "-加料:";
                                                        }
                                                        if (i == goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().size() - 1) {
                                                            if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().get(i).getName())) {
                                                                goodsFeedingsAddName = goodsFeedingsAddName + goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().get(i).getName();
                                                            } else {
                                                                goodsFeedingsAddName = goodsFeedingsAddName + goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().get(i).getName();
                                                            }
                                                        } else {
                                                            if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().get(i).getName())) {
                                                                goodsFeedingsAddName = goodsFeedingsAddName + goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().get(i).getName() + ",";
                                                            } else {
                                                                goodsFeedingsAddName = goodsFeedingsAddName + goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().get(i).getName() + ",";
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getRemark())) {
                                                goodsFeedingsAddName = goodsFeedingsAddName + "-備注:" + goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getRemark();
                                            }
                                            if (goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).isPosActivePackge()) {
                                                goodsFeedingsAddName = goodsFeedingsAddName + "-打包";
                                            }
                                            if (TextUtils.isEmpty(goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoods().getSignName())) {
                                                integrationName = integrationName + goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoods().getFullName() + goodsFeedingsAddName + ",";
                                            } else {
                                                integrationName = integrationName + goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoods().getSignName() + goodsFeedingsAddName + ",";
                                            }
                                        } else {
                                            goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).setPosActivePackge(false);
                                            goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).setPrice_(0.0);
                                            goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).setRemark("");
                                            goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).setSpecificationsValName("");
                                            goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).setGoodsInventoryId(0L);
                                            goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getSpecificationsValIds().clear();
                                            goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().clear();
                                        }
                                    }
                                    if (selectIntegrations == true) {
                                        goodsIntegrationsIsTrue = true;
                                        if (goodsIntegrationsName.equals("")) {
                                            goodsIntegrationsName = "" + goodsIntegrationsGroups.get(x).getName() + ":" + integrationName;
                                        } else {
                                            goodsIntegrationsName = goodsIntegrationsName + " | " + goodsIntegrationsGroups.get(x).getName() + ":" + integrationName;
                                        }
                                    }
                                }
                            }
                            String contsatName = "";
                            if (goodsIntegrationsIsTrue) {
                                contsatName = goodsIntegrationsName + "|";
                            }
                            goods_select_tv.setText(contsatName + feedingNames);
                        }

                        // This is the same total as in grouped mode: CountPrice + feedingsPrice +
                        // additionPrice, shown per unit and formatted with "0.##".
                        double price = feedingsPrice + CountPrice;
                        price = price + additionPrice;
                        goods_price.setText(Currency + decimalFormat.format(price));

                        privilegeAdapter.notifyChanged(goodsFeedings);
                    }
                });
            }
        }

        /**商品數量和添加進購物車**/
        ImageView goods_iv_minus = (ImageView) goodsInfoView.findViewById(R.id.goods_iv_minus);
        final TextView goods_tv_number = (TextView) goodsInfoView.findViewById(R.id.goods_tv_number);
        ImageView goods_iv_add = (ImageView) goodsInfoView.findViewById(R.id.goods_iv_add);
        Button goods_ok = (Button) goodsInfoView.findViewById(R.id.goods_ok);
        goods_name_tv.setText(TextUtils.isEmpty(adaptertList.get(position).getSignName()) ? adaptertList.get(position).getFullName() : adaptertList.get(position).getSignName());

        // Currency is assigned only here, so the grouped children built at 197 and 216 carry the
        // value Currency had before this call.
        Currency = adaptertList.get(position).getCurrency();
        boolean isTrue = false;
        // The VIP price replaces the regular price only when the goods is VIP, the intent's
        // discountType is 2 and vipPrice is above 0. In every other case the regular price is
        // used. CountPrice is the base that every later total builds on.
        if (isVip && getIntent().getIntExtra("discountType", 0) == 2) {//VIP折扣需要設置開關
            if (adaptertList.get(position).getVipPrice() > 0) {
                CountPrice = adaptertList.get(position).getVipPrice();//价格
                goods_price.setText(adaptertList.get(position).getCurrency() + decimalFormat.format(adaptertList.get(position).getVipPrice()));
                isTrue = true;
            }
        }
        if (!isTrue) {
            CountPrice = adaptertList.get(position).getPrice();//价格
            goods_price.setText(adaptertList.get(position).getCurrency() + decimalFormat.format(adaptertList.get(position).getPrice()));
        }
        // Only the first photo is loaded. A null or empty list leaves the layout's default image.
        if (adaptertList.get(position).getPhotos() != null) {
            if (adaptertList.get(position).getPhotos().size() > 0) {
                Glide.with(this).load(adaptertList.get(position).getPhotos().get(0)).asBitmap().into(goods_logo);
            }
        }
        // The inventory id and quantity are reset because mShoppingCartForm is reused across
        // dialogs.
        mShoppingCartForm.inventoryId = 0L;//重置InventoryId
        number = 1;//初始數字
        supCount = adaptertList.get(position).getSupCount();//初始庫存
        mShoppingCartForm.count = number;//初始数量
        goods_tv_number.setText(mShoppingCartForm.count == 0 ? "1" : "" + number);

        goods_specifications.removeAllViews();//有 避免重複加入
        // A set meal replaces the plain feedings. The list is emptied and hidden, so the
        // confirmation at 690 collects no ids from it.
        if (goodsIntegrationsGroups.size() > 0) {//附加
            goods_tv_remark2.setText("套餐備注");
            //清除更多加料
            goodsFeedings.clear();
            goodsFeeding_layout.setVisibility(View.GONE);
            MyLog.e("套餐數量", "====" + goodsIntegrationsGroups.size());
            for (int i = 0; i < goodsIntegrationsGroups.size(); i++) {
                goodsIntegrationsGroupsView(i, goodsIntegrationsGroups.get(i));
            }
        } else {
            getIntent().getStringExtra("businessAdminId");
        }

        // Specification choices from a previous dialog are dropped, so confirmation at 606 fails
        // until the user picks again.
        specificationsValIds.clear();
        if (goodsSpecificationsVals.size() > 0) {
            SpecificationsValIDs = "";
            InventorySupCount = "";
            InventoryPrice = "";
            InventoryID = "";
            mShoppingCartForm.inventoryId = 0L;//重置InventoryId
            for (int i = 0; i < goodsSpecificationsVals.size(); i++) {
                if (goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size() > 0) {
                    for (int j = 0; j < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); j++) {
                        // Each specification value, and its group, is tagged with the group's
                        // position i in goodsSpecificationsVals.
                        goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).index = i;
                    }
                }
                goodsSpecificationsVals.get(i).index = i;
                InventoryView(goodsSpecificationsVals.get(i), goods_specifications);
            }
        }
        // count ends up as the number of option sections in the dialog: 1 if there is a feedings
        // section, plus one per integration group, plus one per specification group. For example,
        // feedings plus 2 integration groups plus 1 specification group gives 1 + 2 + 1 = 4, so
        // the dialog at 719 is built with the false flag.
        count = count + goodsIntegrationsGroups.size() + goodsSpecificationsVals.size();
        /**-**/
        goods_iv_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity never drops below 1.
                if (number > 1) {
                    number--;
                    mShoppingCartForm.count = number;
                    goods_tv_number.setText("" + number);
                }
            }
        });
        /**+**/
        goods_iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity cannot go above supCount. With supCount 0 or less, every tap shows
                // the alert instead.
                if (number < supCount) {
                    number++;
                    goods_tv_number.setText("" + number);
                    mShoppingCartForm.count = number;
                } else {
                    showAlertDialog("庫存不足");
                }
            }
        });
        goods_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the goods has specifications, confirmation needs a selected value and a
                // nonzero inventoryId. An inventoryId of -1 means the chosen values have no
                // combination, and supCount must still be positive.
                if (goodsSpecificationsVals.size() > 0) {
                    if (specificationsValIds.size() == 0 || mShoppingCartForm.inventoryId == 0) {
                        showAlertDialog("請選擇規格");
                        return;
                    }
                    // Checked after the zero test, so -1 reaches here only when a selection
                    // exists.
                    if (mShoppingCartForm.inventoryId == -1) {
                        showAlertDialog("規格未設置組合");
                        return;
                    }
                    if (supCount <= 0) {
                        showAlertDialog("庫存不足");
                        return;
                    }

                } else {//如果没有规格，就要判断商品的库存
                    // Without specifications, the quantity text is checked directly against
                    // supCount. The text is only ever set from number, so Integer.valueOf parses
                    // digits.
                    if (!TextUtils.isEmpty(goods_tv_number.getText().toString())) {
                        if (supCount < Integer.valueOf(goods_tv_number.getText().toString())) {
                            showAlertDialog("庫存不足");
                            return;
                        }
                    }
                }
                /**附加**/
                mShoppingCartForm.integrationForm.clear();
                if (goodsIntegrationsGroups.size() > 0) {
                    for (int x = 0; x < goodsIntegrationsGroups.size(); x++) {
                        if (goodsIntegrationsGroups.get(x).getGoodsIntegrations().size() > 0) {
                            //规则选择数量
                            int selectNumber = 0;
                            for (int integrationIndex = 0; integrationIndex < goodsIntegrationsGroups.get(x).getGoodsIntegrations().size(); integrationIndex++) {
                                if (goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).isSelect()) {
                                    ++selectNumber;
                                    BeanPurchaseServices goods = new BeanPurchaseServices();
                                    goods.setId(goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getId());
                                    goods.setGoodsInventoryId(goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsInventoryId());
                                    goods.setRemark(goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getRemark());
                                    goods.setPosActivePackge(goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).isPosActivePackge());
                                    if (goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeeding().size() > 0) {
                                        goods.setGoodsFeeding(goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeeding());
                                    }
                                    mShoppingCartForm.integrationForm.add(goods);
                                }
                            }
                            // A positive selectNumber is the minimum number of picks for that
                            // group. Fewer picks cancel the confirmation, and more are accepted.
                            // For example, a requirement of 2 with 1 pick shows the alert.
                            if (goodsIntegrationsGroups.get(x).getSelectNumber() > 0) {
                                if (selectNumber < goodsIntegrationsGroups.get(x).getSelectNumber()) {
                                    showAlertDialog("請選擇完整套餐");
                                    return;
                                }
                            }
                        }
                    }
                    // Apart from the per-group minimums, a set meal needs at least one selected
                    // integration across all groups.
                    if (mShoppingCartForm.integrationForm.size() == 0) {
                        showAlertDialog("請選擇套餐");
                        return;
                    }
                }
                //自由定價
                if (adaptertList.get(position).isFreePrice()) {
                    if (getIntent().getStringExtra("businessAdminId") != null) {
                        if (TextUtils.isEmpty(free_edt.getText().toString())) {
                            showAlertDialog("請輸入時價");
                            return;
                        }
                    }
                }

                // The remark and packing flag are written only in admin mode.
                if (getIntent().getStringExtra("businessAdminId") != null) {
                    mShoppingCartForm.remark = goods_tv_remark.getText().toString();//备注
                    mShoppingCartForm.activePackge = posActivePackge;//是否打包
                }
                // Feeding ids are gathered at confirmation from whichever mode is active. Each
                // "more feedings" extra contributes its id once, whatever its number.
                mShoppingCartForm.goodsFeedingIds.clear();//清空id的集合
                if (isActiveGoodsFeedingGroup) {
                    if (goodsFeedingsGroup.size() > 0) {
                        for (int j = 0; j < goodsFeedingsGroup.size(); j++) {
                            if (goodsFeedingsGroup.get(j).getGoodsFeeding().size() > 0) {
                                for (int i = 0; i < goodsFeedingsGroup.get(j).getGoodsFeeding().size(); i++) {
                                    if (goodsFeedingsGroup.get(j).getGoodsFeeding().get(i).isSelect()) {
                                        MyLog.e("goodsFeedingIds", "=======" + goodsFeedingsGroup.get(j).getGoodsFeeding().get(i).getId());
                                        mShoppingCartForm.goodsFeedingIds.add(goodsFeedingsGroup.get(j).getGoodsFeeding().get(i).getId());
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if (goodsFeedings.size() > 0) {
                        for (int i = 0; i < goodsFeedings.size(); i++) {
                            if (goodsFeedings.get(i).isSelect()) {
                                MyLog.e("goodsFeedingIds", "=======" + goodsFeedings.get(i).getId());
                                mShoppingCartForm.goodsFeedingIds.add(goodsFeedings.get(i).getId());
                            }
                        }
                    }
                }
                if (goodsFeedings_goods.size() > 0) {
                    for (int i = 0; i < goodsFeedings_goods.size(); i++) {
                        mShoppingCartForm.goodsFeedingIds.add(goodsFeedings_goods.get(i).getId());
                    }
                }
                MyLog.e("integrationForm", "=======" + mShoppingCartForm.integrationForm.size());
                // An id of 0 together with opertionType "ADD" sends this line as a new cart entry.
                mShoppingCartForm.id = 0L;
                number = Integer.valueOf(goods_tv_number.getText().toString());
                mShoppingCartForm.count = number;
                mShoppingCartForm.opertionType = "ADD";
                if (adaptertList.get(position).isFreePrice()) {
                    if (getIntent().getStringExtra("businessAdminId") != null) {
                        mShoppingCartForm.freePrice = free_edt.getText().toString();
                    }
                }
                // The field is nulled after dismissing so the early return at 74 does not see a
                // stale dialog on the next call.
                getShosShoppingCart(0, adaptertList, position);//添加到購物車
                shoppingDialog.dismiss();
                shoppingDialog = null;
            }
        });
        // The only thing that decides between the two RollerDialog constructions is whether the
        // section total from 577 is above 3.
        shoppingDialog = count > 3 ? new RollerDialog(this, R.style.ActionSheetDialogStyle, false) : new RollerDialog(this, R.style.ActionSheetDialogStyle, true);
        // Both dismiss and cancel set isSelect back to true, as the start of this method does.
        shoppingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                MyLog.e("setOnDismissListener", "=========");
                isSelect = true;
            }
        });

        shoppingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                MyLog.e("setOnCancelListener", "=========");
                isSelect = true;
            }
        });
        shoppingDialog.setContentView(goodsInfoView);
        shoppingDialog.show();
    }



    private void showInventorys(int index2, int index3, BeanPurchaseServices beans, String mSecondName, PrivilegeAdapter mPrivilegeAdapter, List<BeanPurchaseServices> feedingList) {//庫存
        // Carried-over feedings and the stock count start empty on every open.
        goodsFeedings_Inventorys.clear();
        MyLog.e("showInventorys", "=====supCount=====" + supCount);
        supCount_Inventorys = 0;
        // The item's price and package flag are edited on copies and written back only on confirm.
        // Closing discards them.
        addPrice = goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getPrice_();
        posActivePackge2 = goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).isPosActivePackge();
        View view2 = LayoutInflater.from(GoodsSearchActivity.this).inflate(R.layout.dialog_goods_inventorys, null);
        // Only one inventory dialog is kept. A previous one still showing is closed before the
        // field is replaced.
        if (InventorysDialog != null && InventorysDialog.isShowing()) {
            InventorysDialog.dismiss();
        }
        InventorysDialog = new Dialog(GoodsSearchActivity.this, R.style.Bus_Ann_Dialog);
        // The dialog is not cancelable, so it closes only through goods_ok or goods_dismiss, which
        // both clear the spec state.
        InventorysDialog.setCancelable(false);
        InventorysDialog.setContentView(view2);
        TextView goods_name = (TextView) view2.findViewById(R.id.goods_name);
        goods_addPrice = (TextView) view2.findViewById(R.id.goods_addPrice);
        ImageView goods_dismiss = (ImageView) view2.findViewById(R.id.goods_dismiss);
        LinearLayout goods_specifications = (LinearLayout) view2.findViewById(R.id.goods_specifications);
        Button goods_ok = (Button) view2.findViewById(R.id.goods_ok);
        goods_name.setText(mSecondName);
        final LinearLayout activePackge_layout = (LinearLayout) view2.findViewById(R.id.activePackge_layout);
        final ImageView activePackge_switch = (ImageView) view2.findViewById(R.id.activePackge_switch);
        activePackge_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (posActivePackge2) {
                    posActivePackge2 = false;
                    activePackge_switch.setImageResource(R.drawable.checkbox_selected_not);
                } else {
                    posActivePackge2 = true;
                    activePackge_switch.setImageResource(R.drawable.checkbox_selected);
                }
            }
        });
        // The initial checkbox image must match posActivePackge2, which the click listener above
        // flips.
        activePackge_switch.setImageResource(posActivePackge2 ? R.drawable.checkbox_selected : R.drawable.checkbox_selected_not);
        final LinearLayout remark_layout = (LinearLayout) view2.findViewById(R.id.remark_layout);
        final RecyclerView goods_remark_rv = (RecyclerView) view2.findViewById(R.id.goods_remark_rv);
        final TextView goods_remark_ = (TextView) view2.findViewById(R.id.goods_remark_);
        goods_remark_rv.setLayoutManager(new GridLayoutManager(GoodsSearchActivity.this, 2));
        final ClearEditText goods_tv_remark = (ClearEditText) view2.findViewById(R.id.goods_tv_remark);
        final TextView goods_tv_size = (TextView) view2.findViewById(R.id.goods_tv_size);
        goods_tv_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the counter text changes; this watcher does not truncate the input.
                goods_tv_size.setText("輸入" + s.length() + "/50");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The remark, package toggle and extra feedings are offered only when the intent carries
        // businessAdminId.
        if (getIntent().getStringExtra("businessAdminId") != null) {
            goods_tv_remark.setText(goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getRemark());
            activePackge_layout.setVisibility(View.VISIBLE);
            remark_layout.setVisibility(View.VISIBLE);
            if (Remarks2.size() > 0) {
                goods_remark_.setVisibility(View.VISIBLE);
                MyLog.e("Remarks", "===========" + Remarks2.size());
                PrivilegeAdapter mGoodsAdapter = new PrivilegeAdapter(GoodsSearchActivity.this, Remarks2);
                mGoodsAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int pos) {
                        // Preset remarks are appended with ";". For example, "Less ice" then "No
                        // sugar" gives "Less ice;No sugar". Picking the same preset twice appends
                        // it twice.
                        if (TextUtils.isEmpty(goods_tv_remark.getText().toString())) {
                            goods_tv_remark.setText(Remarks2.get(pos).getRemark());
                        } else {
                            goods_tv_remark.setText(goods_tv_remark.getText().toString() + ";" + Remarks2.get(pos).getRemark());
                        }
                    }
                });
                goods_remark_rv.setAdapter(mGoodsAdapter);
            }
        }
        final LinearLayout goodsFeeding_layout = (LinearLayout) view2.findViewById(R.id.goodsFeeding_layout);
        final RecyclerView goodsFeeding_content = (RecyclerView) view2.findViewById(R.id.goodsFeeding_content);
        final TextView goodsFeeding_more_layout = (TextView) view2.findViewById(R.id.goodsFeeding_more_layout);
        goods_select_tv2 = (TextView) view2.findViewById(R.id.goods_select_tv2);

        final List<BeanPurchaseServices> goodsFeedingsGroup = new ArrayList<>();
        if (feedingList.size() > 0) {
            // In grouped mode, each feeding's select flag is first restored from the item's saved
            // feedings, matching on same id and still selected. A copy of the feeding is then
            // filed under its group.
            if (isActiveGoodsFeedingGroup) {//獲取分组配料
                for (int j = 0; j < feedingList.size(); j++) {
                    if (goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().size() > 0) {
                        MyLog.e("getGoodsFeeding", "==========" + goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().size());
                        boolean feedingChosen = false;
                        for (int i = 0; i < goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().size(); i++) {
                            if (goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().get(i).isSelect() && goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().get(i).getId() == feedingList.get(j).getId()) {
                                feedingChosen = true;
                            }
                        }
                        if (feedingChosen == true) {
                            feedingList.get(j).setSelect(true);
                        } else {
                            feedingList.get(j).setSelect(false);
                        }
                    } else {
                        feedingList.get(j).setSelect(false);
                    }

                    // flag stays true when no group with this feeding's group id exists yet. A new
                    // group bean (viewType 6, id set to the group id) is then created, so each
                    // group id appears once, in first-seen order.
                    boolean flag = true;
                    if (goodsFeedingsGroup.size() > 0) {
                        for (int i = 0; i < goodsFeedingsGroup.size(); i++) {
                            if (goodsFeedingsGroup.get(i).getId() == feedingList.get(j).getGoodsFeedingGroupId()) {
                                flag = false;
                                // Children are copies with viewType 5, so toggling them in the
                                // dialog does not change the feedingList beans.
                                BeanPurchaseServices bean2 = new BeanPurchaseServices();
                                bean2.setId(feedingList.get(j).getId());
                                bean2.setName(feedingList.get(j).getName());
                                bean2.setPrice_(feedingList.get(j).getPrice_());
                                bean2.setCurrency(Currency);
                                bean2.setSelect(feedingList.get(j).isSelect());
                                bean2.setType(feedingList.get(j).getType());
                                bean2.viewType = 5;
                                goodsFeedingsGroup.get(i).getGoodsFeeding().add(bean2);
                            }
                        }
                    }
                    if (flag == true) {
                        BeanPurchaseServices bean = new BeanPurchaseServices();
                        bean.viewType = 6;
                        bean.setId(feedingList.get(j).getGoodsFeedingGroupId());
                        bean.setName(feedingList.get(j).getGroupName());
                        bean.setGroupIndex(feedingList.get(j).getGroupIndex());
                        List<BeanPurchaseServices> beans3 = new ArrayList<>();
                        BeanPurchaseServices bean2 = new BeanPurchaseServices();
                        bean2.setId(feedingList.get(j).getId());
                        bean2.setName(feedingList.get(j).getName());
                        bean2.setPrice_(feedingList.get(j).getPrice_());
                        bean2.setCurrency(Currency);
                        bean2.viewType = 5;
                        bean2.setSelect(feedingList.get(j).isSelect());
                        bean2.setType(feedingList.get(j).getType());
                        beans3.add(bean2);
                        bean.setGoodsFeeding(beans3);
                        goodsFeedingsGroup.add(bean);
                    }
                }
                if (goodsFeedingsGroup.size() > 0) {
                    // The bubble sort swaps only on a strictly greater groupIndex, so groups with
                    // equal indices keep first-seen order. For example, indices 2, 1, 2 become 1,
                    // 2, 2.
                    int n = goodsFeedingsGroup.size();//按 groupIndex 冒泡排序
                    for (int i = 0; i < n - 1; i++) {
                        for (int j = 0; j < n - i - 1; j++) {
                            if (goodsFeedingsGroup.get(j).getGroupIndex() > goodsFeedingsGroup.get(j + 1).getGroupIndex()) {
                                BeanPurchaseServices tmp = goodsFeedingsGroup.get(j);//交换数据
                                goodsFeedingsGroup.set(j, goodsFeedingsGroup.get(j + 1));
                                goodsFeedingsGroup.set(j + 1, tmp);
                            }
                        }
                    }

                    goodsFeeding_content.setLayoutManager(new LinearLayoutManager(GoodsSearchActivity.this));
                    goodsFeeding_layout.setVisibility(View.VISIBLE);
                    final PrivilegeAdapter mGoodsAdapter = new PrivilegeAdapter(GoodsSearchActivity.this, goodsFeedingsGroup);
                    goodsFeeding_content.setAdapter(mGoodsAdapter);
                    mGoodsAdapter.setOnItemSelectNodeClickLitener(new PrivilegeAdapter.OnItemOpertionClickLitener() {
                        @Override
                        public void onItemClick(View view, int p1, int p2) {
                            if (goodsFeedingsGroup.get(p1).getGoodsFeeding().get(p2).isSelect()) {
                                goodsFeedingsGroup.get(p1).getGoodsFeeding().get(p2).setSelect(false);
                            } else {
                                goodsFeedingsGroup.get(p1).getGoodsFeeding().get(p2).setSelect(true);
                            }
                            // Group rows hold nested children, so the whole list is refreshed
                            // rather than a single position.
                            mGoodsAdapter.notifyChanged(goodsFeedingsGroup);
                        }
                    });
                }

            } else {//一般配料
                // The column count is the feeding count capped at 5. For example, 3 feedings give
                // 3 columns and 8 give 5.
                if (feedingList.size() > 5) {
                    goodsFeeding_content.setLayoutManager(new GridLayoutManager(GoodsSearchActivity.this, 5));
                } else if (feedingList.size() > 0) {
                    goodsFeeding_content.setLayoutManager(new GridLayoutManager(GoodsSearchActivity.this, feedingList.size()));
                }
                for (int i2 = 0; i2 < feedingList.size(); i2++) {
                    // In ungrouped mode the feedingList beans themselves are shown and toggled, so
                    // selections change the caller's objects. On confirm, these same objects go
                    // into the item's feeding list.
                    feedingList.get(i2).viewType = 5;
                    feedingList.get(i2).setCurrency(Currency);
                    if (goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().size() > 0) {
                        MyLog.e("getGoodsFeeding", "==========" + goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().size());
                        boolean feedingChosen = false;
                        for (int i = 0; i < goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().size(); i++) {
                            if (goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().get(i).isSelect() && goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().get(i).getId() == feedingList.get(i2).getId()) {
                                feedingChosen = true;
                            }
                        }
                        if (feedingChosen == true) {
                            feedingList.get(i2).setSelect(true);
                        } else {
                            feedingList.get(i2).setSelect(false);
                        }
                    } else {
                        feedingList.get(i2).setSelect(false);
                    }
                }
                goodsFeeding_layout.setVisibility(View.VISIBLE);
                final PrivilegeAdapter mGoodsAdapter = new PrivilegeAdapter(GoodsSearchActivity.this, feedingList);
                goodsFeeding_content.setAdapter(mGoodsAdapter);
                mGoodsAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int pos) {
                        if (feedingList.get(pos).isSelect()) {
                            feedingList.get(pos).setSelect(false);
                        } else {
                            feedingList.get(pos).setSelect(true);
                        }
                        mGoodsAdapter.notifyItemChanged(pos, feedingList.get(pos));
                    }
                });
            }
        }
        if (getIntent().getStringExtra("businessAdminId") != null) {
            goodsFeeding_layout.setVisibility(View.VISIBLE);
            goodsFeeding_more_layout.setVisibility(View.VISIBLE);
            goodsFeeding_more_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Which loader runs depends only on whether goodsFeedingGroups is still empty.
                    if (goodsFeedingGroups.size() == 0) {
                        getShopsAdminGoodsFeedingList(2, feedingList);
                    } else {
                        getAllGoodsFeeding(2, feedingList);
                    }
                }
            });
        }
        // 加載已選
        if (getIntent().getStringExtra("businessAdminId") != null && goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().size() > 0) {
            for (int j = 0; j < goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().size(); j++) {
                boolean feedingOffered = false;
                if (isActiveGoodsFeedingGroup) {
                    if (goodsFeedingsGroup.size() > 0) {
                        for (int k = 0; k < goodsFeedingsGroup.size(); k++) {
                            for (int i = 0; i < goodsFeedingsGroup.get(k).getGoodsFeeding().size(); i++) {
                                if (goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().get(j).getId() == goodsFeedingsGroup.get(k).getGoodsFeeding().get(i).getId()) {
                                    feedingOffered = true;
                                }
                            }
                        }
                    }
                } else {
                    if (feedingList.size() > 0) {
                        for (int i = 0; i < feedingList.size(); i++) {
                            if (goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().get(j).getId() == feedingList.get(i).getId()) {
                                feedingOffered = true;
                            }
                        }
                    }

                }
                if (feedingOffered == false) {
                    goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().get(j).status = 1;
                }
            }
            // Status 1 feedings are listed in goods_select_tv2 and kept in
            // goodsFeedings_Inventorys. Confirming then adds them back, even though the dialog
            // list does not show them. For example, A with number 1 and B with number 2 give
            // "已選更多加料:A,BX2".
            String content = "";
            for (int j = 0; j < goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().size(); j++) {
                if (goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().get(j).status == 1) {
                    String number = goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().get(j).number > 1 ? "X" + goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().get(j).number : "";
                    if (TextUtils.isEmpty(content)) {
                        content = goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().get(j).getName() + number;
                    } else {
                        content = content + "," + goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().get(j).getName() + number;
                    }
                    goodsFeedings_Inventorys.add(goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().get(j));
                }
            }
            if (!TextUtils.isEmpty(content)) {
                goods_select_tv2.setText("已選更多加料:" + content);
            }

        }
        // When a spec was saved, the item's inventory id and value ids are reloaded. Every value
        // is then reset and re-marked from those ids.
        specificationsValIds.clear();
        if (goodsSpecificationsVals.size() > 0) {
            name = "";
            mShoppingCartForm.inventoryId = 0;
            specificationsValIds.clear();
            if (goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getSpecificationsValIds().size() > 0) {
                mShoppingCartForm.inventoryId =goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsInventoryId();
                specificationsValIds.addAll(goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getSpecificationsValIds());
                // The name built here is local to this block and is only handed to getInventoryId.
                // The field name keeps the "" set above.
                String name = "";
                for (int a = 0; a < goodsSpecificationsVals.size(); a++) {
                    if (goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().size() > 0) {
                        for (int i = 0; i < goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().size(); i++) {
                            // Each value, and then its group, record the group position before
                            // InventoryView builds the row.
                            goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(i).index = a;
                            goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(i).setSelect(false);
                        }
                        goodsSpecificationsVals.get(a).index = a;
                        if (specificationsValIds.size() > 0) {
                            for (int x = 0; x < specificationsValIds.size(); x++) {
                                for (int i = 0; i < goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().size(); i++) {
                                    if (goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(i).getId() == specificationsValIds.get(x).longValue()) {
                                        // Names are joined with "/" in group order, then in the
                                        // order of the saved ids. For example, "Large" in group 0
                                        // and "Hot" in group 1 give "Large/Hot".
                                        if (name.equals("")) {
                                            name = goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(i).getName();
                                        } else {
                                            name = name + "/" + goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(i).getName();
                                        }
                                        goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(i).setSelect(true);
                                    }
                                }
                            }
                            // getInventoryId is called once, while handling the last group, and
                            // only if that group has values. If the last group is empty, it is not
                            // called here.
                            if (a + 1 == goodsSpecificationsVals.size()) {
                                getInventoryId(name, null);
                            }
                        }

                        InventoryView(goodsSpecificationsVals.get(a), goods_specifications);
                    }
                }
                // The shown total is recomputed from all selected items only when a saved spec is
                // restored. The other branch leaves goods_price unchanged.
                additionPrice = 0;
                for (int a = 0; a < goodsIntegrationsGroups.size(); a++) {
                    if (goodsIntegrationsGroups.get(a).getGoodsIntegrations().size() > 0) {
                        for (int i = 0; i < goodsIntegrationsGroups.get(a).getGoodsIntegrations().size(); i++) {
                            if (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).isSelect()) {
                                additionPrice = additionPrice + goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getAdditionPrice() + goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getPrice_();
                                if (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().size() > 0) {
                                    for (int k = 0; k < goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().size(); k++) {
                                        if (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(k).isSelect()) {
                                            additionPrice = additionPrice + goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(k).getPrice_();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (additionPrice > 0) {
                    goods_price.setText(Currency + decimalFormat.format((feedingsPrice + CountPrice + additionPrice)) + "");
                } else {
                    goods_price.setText(Currency + decimalFormat.format((feedingsPrice + CountPrice)) + "");
                }
            } else {
                for (int a = 0; a < goodsSpecificationsVals.size(); a++) {//全部選項
                    if (goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().size() > 0) {
                        for (int i = 0; i < goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().size(); i++) {
                            goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(i).index = a;
                            goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(i).setSelect(false);
                        }
                        goodsSpecificationsVals.get(a).index = a;
                        InventoryView(goodsSpecificationsVals.get(a), goods_specifications);
                    }
                }
            }
        }
        goods_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//確認選擇
                additionPrice = 0;
                List<BeanPurchaseServices> beans2 = new ArrayList<>();

                if (goodsSpecificationsVals.size() > 0) {
                    // A spec counts as incomplete when no value ids are held or no inventory is
                    // resolved (inventoryId 0). An inventoryId of -1 is rejected in both branches
                    // before anything is written.
                    if (specificationsValIds.size() == 0 || mShoppingCartForm.inventoryId == 0) {
                        if (mShoppingCartForm.inventoryId == -1) {
                            showAlertDialog("規格未設置組合");
                            return;
                        }
                        // With an incomplete spec, confirming only acts on an item that is already
                        // selected. An unselected item must get a complete spec first.
                        if (!goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).isSelect()) {
                            showAlertDialog("請選擇規格");
                            return;
                        }
                        // getGoodsIntegrationGroupType() must be non-null, since equals is called
                        // on it. In multi-select AUTO groups an incomplete spec deselects the item
                        // and drops its spec, inventory and feedings instead of keeping the
                        // earlier choice.
                        if (beans.getGoodsIntegrationGroupType().equals("AUTO") && beans.getSelectNumber() > 1) {
                            mShoppingCartForm.inventoryId = 0;
                            goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setSpecificationsValName("");
                            goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setGoodsInventoryId( 0);
                            goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getSpecificationsValIds().clear();
                            goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setGoodsFeeding(new ArrayList<BeanPurchaseServices>());
                            mPrivilegeAdapter.list.get(index3).setSelect(false);
                            mPrivilegeAdapter.notifyItemChanged(index3, mPrivilegeAdapter.list.get(index3));
                            goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setSelect(false);
                        } else {
                            if (isActiveGoodsFeedingGroup) {
                                if (goodsFeedingsGroup.size() > 0) {
                                    for (int i = 0; i < goodsFeedingsGroup.size(); i++) {
                                        if (goodsFeedingsGroup.get(i).getGoodsFeeding().size() > 0) {
                                            for (int j = 0; j < goodsFeedingsGroup.get(i).getGoodsFeeding().size(); j++) {
                                                if (goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).isSelect()) {
                                                    beans2.add(goodsFeedingsGroup.get(i).getGoodsFeeding().get(j));
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (feedingList.size() > 0) {
                                    for (int i = 0; i < feedingList.size(); i++) {
                                        if (feedingList.get(i).isSelect()) {
                                            beans2.add(feedingList.get(i));
                                        }
                                    }
                                }
                            }
                            if (goodsFeedings_Inventorys.size() > 0) {
                                beans2.addAll(goodsFeedings_Inventorys);
                            }
                        }
                    } else {
                        if (mShoppingCartForm.inventoryId == -1) {
                            showAlertDialog("規格未設置組合");
                            return;
                        }
                        // supCount_Inventorys is reset to 0 every time the dialog opens. A
                        // complete spec is therefore accepted only if the count was raised after
                        // opening; otherwise "庫存不足" is shown and nothing is stored.
                        if (supCount_Inventorys <= 0) {
                            showAlertDialog("庫存不足");
                            return;
                        }
                        MyLog.e("mShoppingCartForm.inventoryId", "=====" + mShoppingCartForm.inventoryId);
                        MyLog.e("specificationsValIds", "=====" + specificationsValIds.size());
                        MyLog.e("SpecificationsValName", "=====" + name);
                        goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setSpecificationsValName(name);
                        goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setGoodsInventoryId(mShoppingCartForm.inventoryId);
                        // Ids are copied element by element into the item's own list, so the item
                        // keeps them after specificationsValIds is cleared on close.
                        if (specificationsValIds.size() > 0) {
                            goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getSpecificationsValIds().clear();
                            for (int i = 0; i < specificationsValIds.size(); i++) {
                                Long id = new Long(specificationsValIds.get(i).longValue());
                                goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getSpecificationsValIds().add(id);
                            }
                        }
                        if (isActiveGoodsFeedingGroup) {
                            if (goodsFeedingsGroup.size() > 0) {
                                for (int i = 0; i < goodsFeedingsGroup.size(); i++) {
                                    if (goodsFeedingsGroup.get(i).getGoodsFeeding().size() > 0) {
                                        for (int j = 0; j < goodsFeedingsGroup.get(i).getGoodsFeeding().size(); j++) {
                                            if (goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).isSelect()) {
                                                beans2.add(goodsFeedingsGroup.get(i).getGoodsFeeding().get(j));
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            if (feedingList.size() > 0) {
                                for (int i = 0; i < feedingList.size(); i++) {
                                    if (feedingList.get(i).isSelect()) {
                                        beans2.add(feedingList.get(i));
                                    }
                                }
                            }
                        }
                        if (goodsFeedings_Inventorys.size() > 0) {
                            beans2.addAll(goodsFeedings_Inventorys);
                        }
                        // Three selection modes follow. Multi-select applies to AUTO groups with
                        // selectNumber above 1. Single-select applies to a non-AUTO group, or an
                        // AUTO group whose selectNumber is not 0, when selectMaxNumber is 0 or
                        // less. Every other case is a plain toggle.
                        if (beans.getGoodsIntegrationGroupType().equals("AUTO") && beans.getSelectNumber() > 1) {
                            int supcount = 0;
                            for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                                if (mPrivilegeAdapter.list.get(i).isSelect()) {
                                    supcount++;
                                }
                            }
                            // This is multi-select up to getSelectNumber() items. Below the quota
                            // the current item is forced on rather than toggled. Above the quota
                            // the click is refused and nothing is stored. At exactly the quota, a
                            // selected item is switched off. For example, with a quota of 3 and 2
                            // already selected, confirming selects this item.
                            if (supcount < beans.getSelectNumber()) {
                                goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setSelect(true);
                                mPrivilegeAdapter.list.get(index3).setSelect(true);
                                mPrivilegeAdapter.notifyItemChanged(index3, mPrivilegeAdapter.list.get(index3));
                            } else if (supcount != beans.getSelectNumber()) {
                                showAlertDialog("已選" + beans.getSelectNumber());
                                return;
                            } else if (!mPrivilegeAdapter.list.get(index3).isSelect()) {
                                // There is no return here, so the spec, ids and feedings written
                                // above land on an unselected item. The summary loop below then
                                // wipes them, because it resets every unselected item.
                                showAlertDialog("已選" + beans.getSelectNumber());
                            } else {
                                mPrivilegeAdapter.list.get(index3).setSelect(false);
                                mPrivilegeAdapter.notifyItemChanged(index3, mPrivilegeAdapter.list.get(index3));
                                goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setSelect(false);
                            }
                        } else if ((!beans.getGoodsIntegrationGroupType().equals("AUTO") || beans.getSelectNumber() != 0) && beans.getSelectMaxNumber() <= 0) {
                            // 單選：只保留當前項
                            for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                                // mPrivilegeAdapter.list and the integrations of group index2 are
                                // indexed alike. Position i must be the same item in both lists,
                                // and the lists must be equally long; otherwise the wrong item
                                // changes or get(i) throws.
                                if (index3 == i) {
                                    goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setSelect(true);
                                    mPrivilegeAdapter.list.get(i).setSelect(true);
                                } else if (mPrivilegeAdapter.list.get(i).isSelect()) {
                                    goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(i).setSelect(false);
                                    mPrivilegeAdapter.list.get(i).setSelect(false);
                                } else {
                                    // Items already off are skipped without a notify, so only rows
                                    // whose state changes are redrawn.
                                    continue;
                                }
                                mPrivilegeAdapter.notifyItemChanged(i, mPrivilegeAdapter.list.get(i));
                            }
                        } else if (mPrivilegeAdapter.list.get(index3).isSelect()) {
                            mPrivilegeAdapter.list.get(index3).setSelect(false);
                            mPrivilegeAdapter.notifyItemChanged(index3, mPrivilegeAdapter.list.get(index3));
                            goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setSelect(false);
                        } else {
                            mPrivilegeAdapter.list.get(index3).setSelect(true);
                            mPrivilegeAdapter.notifyItemChanged(index3, mPrivilegeAdapter.list.get(index3));
                            goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setSelect(true);
                        }
                    }
                } else {//沒有選項，單規格
                    // Without spec groups, the item's spec name, inventory id and value ids are
                    // always cleared.
                    mShoppingCartForm.inventoryId = 0;
                    goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setSpecificationsValName("");
                    goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setGoodsInventoryId( 0);
                    goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getSpecificationsValIds().clear();

                    if (isActiveGoodsFeedingGroup) {
                        if (goodsFeedingsGroup.size() > 0) {
                            for (int i = 0; i < goodsFeedingsGroup.size(); i++) {
                                if (goodsFeedingsGroup.get(i).getGoodsFeeding().size() > 0) {
                                    for (int j = 0; j < goodsFeedingsGroup.get(i).getGoodsFeeding().size(); j++) {
                                        if (goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).isSelect()) {
                                            beans2.add(goodsFeedingsGroup.get(i).getGoodsFeeding().get(j));
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        if (feedingList.size() > 0) {
                            for (int i = 0; i < feedingList.size(); i++) {
                                if (feedingList.get(i).isSelect()) {
                                    beans2.add(feedingList.get(i));
                                }
                            }
                        }
                    }
                    if (goodsFeedings_Inventorys.size() > 0) {
                        beans2.addAll(goodsFeedings_Inventorys);
                    }
                    boolean IsRed = false;
                    // IsRed means a feeding is picked, the package flag is on, or the remark is
                    // non-empty. Any of these forces the item on, so with such extras the item
                    // always ends selected. In that case the quota check in the multi-select
                    // branch is skipped.
                    if (beans2.size() <= 0 && !posActivePackge2 && TextUtils.isEmpty(goods_tv_remark.getText().toString())) {
                    } else {
                        mPrivilegeAdapter.list.get(index3).setSelect(true);
                        mPrivilegeAdapter.notifyItemChanged(index3, mPrivilegeAdapter.list.get(index3));
                        goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setSelect(true);
                        IsRed = true;
                    }
                    if (beans.getGoodsIntegrationGroupType().equals("AUTO") && beans.getSelectNumber() > 1) {
                        MyLog.e("多選", "============" + beans.getSelectNumber());
                        int supcount = 0;
                        for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                            if (mPrivilegeAdapter.list.get(i).isSelect()) {
                                supcount++;
                            }
                        }
                        MyLog.e("多選", "===22=========" + beans2.size());
                        // With extras the item is already on, and the quota is not checked.
                        // Without extras, the row is toggled below the quota and a selected item
                        // is switched off at the quota. Above the quota the click is refused and
                        // nothing is stored.
                        if (IsRed == true) {
                        } else if (supcount < beans.getSelectNumber()) {
                            if (mPrivilegeAdapter.list.get(index3).isSelect()) {
                                mPrivilegeAdapter.list.get(index3).setSelect(false);
                            } else {
                                mPrivilegeAdapter.list.get(index3).setSelect(true);
                            }
                            mPrivilegeAdapter.notifyItemChanged(index3, mPrivilegeAdapter.list.get(index3));
                        } else if (supcount == beans.getSelectNumber()) {
                            if (mPrivilegeAdapter.list.get(index3).isSelect()) {
                                mPrivilegeAdapter.list.get(index3).setSelect(false);
                                mPrivilegeAdapter.notifyItemChanged(index3, mPrivilegeAdapter.list.get(index3));
                                goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setSelect(false);
                            } else {
                                showAlertDialog("已選" + beans.getSelectNumber());
                            }
                        } else {
                            showAlertDialog("已選" + beans.getSelectNumber());
                            return;
                        }
                    } else if ((!beans.getGoodsIntegrationGroupType().equals("AUTO") || beans.getSelectNumber() != 0) && beans.getSelectMaxNumber() <= 0) {
                        // 單選：只保留當前項
                        for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                            if (index3 == i) {
                                goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setSelect(true);
                                mPrivilegeAdapter.list.get(i).setSelect(true);
                            } else if (mPrivilegeAdapter.list.get(i).isSelect()) {
                                goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(i).setSelect(false);
                                mPrivilegeAdapter.list.get(i).setSelect(false);
                            } else {
                                continue;
                            }
                            mPrivilegeAdapter.notifyItemChanged(i, mPrivilegeAdapter.list.get(i));
                        }
                    } else if (IsRed == false) {
                        if (mPrivilegeAdapter.list.get(index3).isSelect()) {
                            mPrivilegeAdapter.list.get(index3).setSelect(false);
                            mPrivilegeAdapter.notifyItemChanged(index3, mPrivilegeAdapter.list.get(index3));
                            goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setSelect(false);
                        } else {
                            mPrivilegeAdapter.list.get(index3).setSelect(true);
                            mPrivilegeAdapter.notifyItemChanged(index3, mPrivilegeAdapter.list.get(index3));
                            goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setSelect(true);
                        }
                    }
                }
                // These write-backs run on every path that reaches here, including for a
                // deselected item. Such an item's values are cleared again by the loop below.
                goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setPrice_(addPrice);
                goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setGoodsFeeding(beans2);
                goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setPosActivePackge(posActivePackge2);
                if (!TextUtils.isEmpty(goods_tv_remark.getText().toString())) {
                    goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setRemark(goods_tv_remark.getText().toString());
                } else {
                    goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setRemark("");
                }
                MyLog.e("mShoppingCartForm.inventoryId", "==V2===" + goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsInventoryId());
                MyLog.e("specificationsValIds", "==V2===" + goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getSpecificationsValIds().size());
                int supCount = 0;//選中數量
                String content = "";
                // This rebuilds additionPrice and the summary from every selected item in every
                // group, not only the edited one. That is why additionPrice was zeroed at the
                // start of the click.
                for (int i = 0; i < goodsIntegrationsGroups.size(); i++) {
                    if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().size() > 0) {
                        boolean groupSelected = false;
                        String content2 = "";
                        for (int j = 0; j < goodsIntegrationsGroups.get(i).getGoodsIntegrations().size(); j++) {
                            if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).isSelect()) {
                                // Each selected item adds its additionPrice, its stored price_,
                                // and the price of each selected feeding. For example, 2 + 3 + 1 +
                                // 0.5 gives 6.5.
                                additionPrice = additionPrice + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getAdditionPrice();
                                additionPrice = additionPrice + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getPrice_();
                                for (int k = 0; k < goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().size(); k++) {
                                    if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().get(k).isSelect()) {
                                        additionPrice = additionPrice + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().get(k).getPrice_();
                                    }
                                }
                                // Item text is the name, then "-規格:" spec, "-加料:" feedings, "-備注:"
                                // remark and "-打包" when packed, each part only when present,
                                // followed by ",". For example: "Tea-規格:Large-加料:Pearl-打包,".
                                String specificationsValName = !TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getSpecificationsValName()) ? "-規格:" + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getSpecificationsValName() : "";
                                if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().size() > 0) {
                                    boolean feedingLabelAdded = false;
                                    for (int k = 0; k < goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().size(); k++) {
                                        if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().get(k).isSelect()) {
                                            if (feedingLabelAdded == false) {
                                                specificationsValName = specificationsValName + "-加料:";
                                                feedingLabelAdded = true;
                                            }
                                            // A comma follows each selected feeding except the one
                                            // at the last position of the list. For example, A and
                                            // C selected out of A, B, C gives "A,C".
                                            if (k == goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().size() - 1) {
                                                specificationsValName = !TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().get(k).getName()) ? specificationsValName + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().get(k).getName() : specificationsValName + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().get(k).getName();
                                            } else {
                                                specificationsValName = !TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().get(k).getName()) ? specificationsValName + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().get(k).getName() + "," : specificationsValName + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().get(k).getName() + ",";
                                            }
                                        }
                                    }
                                }
                                if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getRemark())) {
                                    specificationsValName = specificationsValName + "-備注:" + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getRemark();
                                }
                                if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).isPosActivePackge()) {
                                    specificationsValName = specificationsValName + "-打包";
                                }
                                // Selected items must have a non-null getGoods(). The sign name is
                                // used when present, and the full name when it is empty.
                                if (TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoods().getSignName())) {
                                    content2 = content2 + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoods().getFullName() + specificationsValName + ",";
                                } else {
                                    content2 = content2 + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoods().getSignName() + specificationsValName + ",";
                                }
                                groupSelected = true;
                                supCount++;
                            } else {
                                // Unselected items lose their price, package flag, remark, spec,
                                // inventory and feedings here, so a deselected item never keeps
                                // its customisation.
                                goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).setPrice_(0);
                                goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).setPosActivePackge( false);
                                goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).setRemark("");
                                goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).setSpecificationsValName("");
                                goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).setGoodsInventoryId( 0);
                                goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getSpecificationsValIds().clear();
                                goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().clear();
                            }
                        }
                        if (groupSelected == true) {
                            // Groups are joined with " | ", and only groups with at least one
                            // selected item appear. For example: "Drinks:Tea, | Snacks:Fries,".
                            if (content.equals("")) {
                                content = goodsIntegrationsGroups.get(i).getName() + ":" + content2;
                            } else {
                                content = content + " | " + goodsIntegrationsGroups.get(i).getName() + ":" + content2;
                            }
                        }

                    }
                }
                if (supCount == 0) {
                    content = "";
                }
                // Product-level feedings are recomputed only when goodsFeedings is non-empty;
                // otherwise feedingsPrice keeps its previous value. In grouped mode the names and
                // prices come from this dialog's goodsFeedingsGroup, not from goodsFeedings.
                if (goodsFeedings.size() > 0) {
                    feedingsPrice = 0;
                    String content3 = "";
                    if (isActiveGoodsFeedingGroup) {
                        if (goodsFeedingsGroup.size() > 0) {
                            for (int i = 0; i < goodsFeedingsGroup.size(); i++) {
                                if (goodsFeedingsGroup.get(i).getGoodsFeeding().size() > 0) {
                                    for (int j = 0; j < goodsFeedingsGroup.get(i).getGoodsFeeding().size(); j++) {
                                        if (goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).isSelect()) {
                                            if (content3.equals("")) {
                                                content3 = content3 + goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).getName();
                                            } else {
                                                content3 = content3 + "," + goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).getName();
                                            }
                                            feedingsPrice = feedingsPrice + goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).getPrice_();
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        for (int i = 0; i < goodsFeedings.size(); i++) {
                            if (goodsFeedings.get(i).isSelect()) {
                                if (content3.equals("")) {
                                    content3 = content3 + goodsFeedings.get(i).getName();
                                } else {
                                    content3 = content3 + "," + goodsFeedings.get(i).getName();
                                }
                                feedingsPrice = feedingsPrice + goodsFeedings.get(i).getPrice_();
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(content3)) {
                        content3 = "加料:" + content3;
                    }
                    // The feeding part follows the items after "|" with no spaces, or stands alone
                    // when no item is selected.
                    if (supCount == 0) {
                        content = content + content3;
                    } else {
                        content = content + "|" + content3;
                    }

                }
                goods_select_tv.setText(content);
                // The total is feedingsPrice + CountPrice, plus additionPrice only when it is
                // positive. A zero or negative addition leaves the base total. For example, 5 + 30
                // + 6.5 shows "$41.5".
                if (additionPrice > 0) {
                    goods_price.setText(Currency + decimalFormat.format((feedingsPrice + CountPrice + additionPrice)) + "");
                } else {
                    goods_price.setText(Currency + decimalFormat.format((feedingsPrice + CountPrice)) + "");
                }
                // Spec state for the dialog is cleared on close. goodsSpecificationsVals and
                // goodsInventorys must be filled again before the next showInventorys; while they
                // are empty, the dialog takes the single-spec path.
                name = "";
                goodsSpecificationsVals.clear();
                goodsInventorys.clear();
                specificationsValIds.clear();
                mShoppingCartForm.inventoryId = 0;
                InventorysDialog.dismiss();
            }
        });
        goods_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing without confirming clears the same state but writes nothing back to the
                // item. Select flags already changed on feedingList beans stay as they are, and so
                // do status marks on the saved feedings.
                goodsSpecificationsVals.clear();
                goodsInventorys.clear();
                specificationsValIds.clear();
                mShoppingCartForm.inventoryId = 0;
                InventorysDialog.dismiss();
            }
        });
        // Showing a dialog for a finishing activity can throw BadTokenException, so the dialog is
        // not shown in that case.
        if (!isFinishing()) {
            InventorysDialog.show();
        }
    }


    /**
     * 历史关键字的展示
     */
    private void showKeyHistory() {
        List<String> keyworks = mGoodsKeyworkDao.getKeyworks();
        // With no saved keywords, nothing is added to the row layout.
        if (keyworks.size() > 0) {
            // 15dp and 5dp are converted to pixels for the current screen density before being
            // passed to each label.
            int dip2px = DensityUtils.dip2px(this, 15);
            int dip2px1 = DensityUtils.dip2px(this, 5);
            int color = ContextCompat.getColor(this, R.color.black_important);
            for (int i = 0; i < keyworks.size(); i++) {
                View textView = createTextView(this, keyworks.get(i), color, dip2px, dip2px1);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The label's text is copied into the search box. This does not run a
                        // search by itself.
                        TextView textView_label = (TextView) view;
                        goods_edittext.setText(textView_label.getText().toString());
                    }
                });
                // Labels are appended in the order the DAO returns them, each sized to its
                // content.
                key_row_layout.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    /**
     * 保存搜索关键字
     *
     * @param text 关键字
     */
    private void toSearch(String text) {
        // TextUtils.isEmpty treats both null and "" as empty, so neither is saved. This method
        // only records the keyword.
        if (!TextUtils.isEmpty(text)) {
            mGoodsKeyworkDao.save(text);
        }
    }

    /**
     * 更多加料选择
     *
     * @param type 2：商家套餐的加料，其他：商品的加料
     */
    public void GoodsFeedingDialog(int type) {
        // Return while a dialog is already showing, so repeated taps do not stack dialogs.
        // Otherwise a new dialog replaces the stored reference.
        if (goodsFeedingDialog != null && goodsFeedingDialog.isShowing()) {
            return;
        }
        goodsFeedingDialog = new Dialog(GoodsSearchActivity.this, R.style.Welfare_query_Dialog);
        View view = LayoutInflater.from(GoodsSearchActivity.this).inflate(R.layout.goods_feeding_groups_dialog_layout, null);
        RecyclerView all_type_rv = view.findViewById(R.id.all_type_rv);
        RecyclerView all_content_rv = view.findViewById(R.id.all_content_rv);
        Button all_submit = view.findViewById(R.id.all_submit);
        ImageView all_iv_dismiss = view.findViewById(R.id.all_iv_dismiss);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        all_type_rv.setLayoutManager(linearLayoutManager);
        // Add-on items are laid out four per row, under a horizontal strip of groups.
        all_content_rv.setLayoutManager(new GridLayoutManager(this, 4));
        //更多加料列表展示
        showTypeGoodsFeedings(all_type_rv, all_content_rv);
        all_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 2 only rebuilds the selected list and its label. The price is not
                // recalculated on this path.
                if (type == 2) {
                    //商家类型商品加料的选中列表
                    if (goods_select_tv2 != null) {
                        // Cleared in place rather than replaced, so any holder of this list sees
                        // the new selection.
                        if (goodsFeedings_Inventorys != null) {
                            // Clear before rebuilding so that pressing submit again does not add
                            // the same add-ons twice.
                            goodsFeedings_Inventorys.clear();
                        }
                        String select = "";
                        for (int i = 0; i < goodsFeedingGroups.size(); i++) {
                            for (int j = 0; j < goodsFeedingGroups.get(i).getGoodsFeedings().size(); j++) {
                                if (goodsFeedingGroups.get(i).getGoodsFeedings().get(j).isSelect()) {
                                    String number = "";
                                    // A quantity suffix appears only above 1, e.g. "NameX3". A
                                    // quantity of 1 shows the bare name.
                                    if (goodsFeedingGroups.get(i).getGoodsFeedings().get(j).number > 1) {
                                        number = "X" + goodsFeedingGroups.get(i).getGoodsFeedings().get(j).number;
                                    }
                                    // Only the first selected name goes in without a leading
                                    // comma, giving "A,BX2,C".
                                    if (select.equals("")) {
                                        select += goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getName() + number;
                                    } else {
                                        select += "," + goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getName() + number;
                                    }
                                    BeanPurchaseServices feeding = new BeanPurchaseServices();
                                    feeding.status = 1;
                                    feeding.number = goodsFeedingGroups.get(i).getGoodsFeedings().get(j).number;
                                    // The add-on bean's getPrice value is carried into the cart
                                    // entry through setPrice_.
                                    feeding.setPrice_(goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getPrice());
                                    feeding.setId(goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getId());
                                    feeding.setName(goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getName());
                                    feeding.setType(goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getType());
                                    feeding.setSelect(true);
                                    // Each entry keeps its chosen quantity rather than one entry
                                    // per unit.
                                    goodsFeedings_Inventorys.add(feeding);
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(select)) {
                            goods_select_tv2.setText("已選更多加料:" + select);
                        } else {
                            goods_select_tv2.setText(select);
                        }

                    }
                } else {
                    //计算所有已经选中的加料总的价格
                    feedingsPrice = 0.0;
                    MyLog.e("isActiveGoodsFeedingGroup", "=========" + isActiveGoodsFeedingGroup);
                    if (isActiveGoodsFeedingGroup) {
                        MyLog.e("goodsFeedingsGroup", "=========" + goodsFeedingsGroup.size());
                        if (goodsFeedingsGroup.size() > 0) {
                            for (int i = 0; i < goodsFeedingsGroup.size(); i++) {
                                if (goodsFeedingsGroup.get(i).getGoodsFeeding().size() > 0) {
                                    for (int j = 0; j < goodsFeedingsGroup.get(i).getGoodsFeeding().size(); j++) {
                                        if (goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).isSelect()) {
                                            // Each selected item's price is added once, with no
                                            // quantity factor, unlike the group add-ons below.
                                            feedingsPrice += goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).getPrice_();
                                            MyLog.e("goodsFeedingsGroup", "===feedingsPrice======" + goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).getPrice_());
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        MyLog.e("goodsFeedings", "=========" + goodsFeedings.size());
                        if (goodsFeedings.size() > 0) {
                            for (int i = 0; i < goodsFeedings.size(); i++) {
                                if (goodsFeedings.get(i).isSelect()) {
                                    feedingsPrice += goodsFeedings.get(i).getPrice_();
                                    MyLog.e("goodsFeedings", "===feedingsPrice======" + goodsFeedings.get(i).getPrice_());
                                }
                            }
                        }
                    }
                    //组群类商品加料里面多规格和组合商品的所有选中的加料列表
                    String select = "更多加料:";
                    int goodsNumber = 0;
                    if (goodsFeedingGroups.size() > 0) {
                        if (goodsFeedings_goods != null) {
                            // Rebuilt from scratch on every submit, holding only the currently
                            // selected group add-ons.
                            goodsFeedings_goods.clear();
                        }
                        for (int i = 0; i < goodsFeedingGroups.size(); i++) {
                            if (goodsFeedingGroups.get(i).getGoodsFeedings().size() > 0) {
                                for (int j = 0; j < goodsFeedingGroups.get(i).getGoodsFeedings().size(); j++) {
                                    if (goodsFeedingGroups.get(i).getGoodsFeedings().get(j).isSelect()) {
                                        if (goodsFeedings_goods != null) {
                                            BeanGoodsFeeding feedingGoodsFeedings = new BeanGoodsFeeding();
                                            feedingGoodsFeedings.number = goodsFeedingGroups.get(i).getGoodsFeedings().get(j).number;
                                            feedingGoodsFeedings.setPrice(goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getPrice());
                                            feedingGoodsFeedings.setId(goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getId());
                                            feedingGoodsFeedings.setName(goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getName());
                                            feedingGoodsFeedings.setType(goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getType());
                                            feedingGoodsFeedings.setSelect(goodsFeedingGroups.get(i).getGoodsFeedings().get(j).isSelect());
                                            goodsFeedings_goods.add(feedingGoodsFeedings);
                                        }
                                        String number = "";
                                        if (goodsFeedingGroups.get(i).getGoodsFeedings().get(j).number > 1) {
                                            number = "X" + goodsFeedingGroups.get(i).getGoodsFeedings().get(j).number;
                                        }
                                        // 标签后的第一个加料前不加逗号
                                        if (select.equals("") || select.equals("更多加料:")) {
                                            select += goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getName() + number;
                                        } else {
                                            select += "," + goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getName() + number;
                                        }
                                        // goodsNumber becomes 2 only when at least one group
                                        // add-on is selected. Without one, the label below is
                                        // cleared, even if plain add-ons were picked.
                                        goodsNumber = 2;
                                        // Group add-ons count price times quantity, e.g. 1.5 × 2
                                        // adds 3.0 to feedingsPrice.
                                        feedingsPrice += goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getPrice() *
                                                goodsFeedingGroups.get(i).getGoodsFeedings().get(j).number;
                                        MyLog.e("getPrice", "===true======" + goodsFeedingGroups.get(i).getGoodsFeedings().get(j).getPrice());
                                        MyLog.e("number", "===true======" + goodsFeedingGroups.get(i).getGoodsFeedings().get(j).number);
                                    }
                                }
                            }
                        }
                    }
                    // The label text starts with "更多加料:", so it is never empty. That is why
                    // goodsNumber, not the text, decides whether to show it.
                    if (goodsNumber == 1 || goodsNumber == 2) {
                        goods_select_tv.setText(select);
                    } else {
                        goods_select_tv.setText("");
                    }
                    /***************************************价格计算***************************************/
                    double Price = feedingsPrice;
                    //总的价格 = 所有加料价格之和 + 商品价格 + 多规格的加价
                    Price = Price + CountPrice + additionPrice;
                    // Worked example: add-ons 3.0 + CountPrice 10 + additionPrice 0.5 gives 13.5,
                    // shown as "$13.5". A total of 13.0 shows as "$13".
                    goods_price.setText(Currency + decimalFormat.format(Price));
                }
                // Both branches close the dialog after submit.
                goodsFeedingDialog.dismiss();
            }
        });

        all_iv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goodsFeedingDialog.dismiss();
            }
        });
        goodsFeedingDialog.setContentView(view);
        // The back key and outside touches do not close the dialog. Only the submit button or the
        // close icon does.
        goodsFeedingDialog.setCancelable(false);
        goodsFeedingDialog.show();
    }

    /**
     * 获取当前套餐的详情
     *
     * @param shop     套餐列表
     * @param position 当前套餐的位置
     */

    public void GoodsIntegrationDetail(final List<BeanPorcelainsGroups> shop, final int position) {
        // Fetches the package detail, then opens one of two follow-up dialogs. Both failure paths
        // (network error, or no "obj" in the reply) set isSelect back to true and show a toast.
        mResourceApi.GoodsIntegrationDetail(shop.get(position).getId(), new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
                showToast(getString(R.string.message_network_error));
                isSelect = true;
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("套餐詳情", "=============" + response);
                JSONObject result = response.optJSONObject("obj");
                if (result != null) {
                    //初始化的设置属性变量
                    mShoppingCartForm.goodsFeedingIds.clear();
                    mShoppingCartForm.goodsIntegrationIds.clear();
                    goodsFeedings.clear();
                    goodsIntegrationsGroups.clear();
                    goodsInventorys.clear();
                    goodsSpecificationsVals.clear();
                    interationsMaps.clear();
                    //价格map设置
                    goodsIntegrationsAddPriceMap.clear();
                    // The map stays empty when the reply has no price map, so every package then
                    // adds 0.
                    if (result.optJSONObject("goodsIntegrationsAddPriceMap") != null) {
                        JSONObject goodsIntegrationsPrice = result.optJSONObject("goodsIntegrationsAddPriceMap");
                        try {
                            Iterator it = goodsIntegrationsPrice.keys();
                            while (it.hasNext()) {
                                String key = (String) it.next();
                                MyLog.e("key", "======" + key);
                                MyLog.e("value", "======" + goodsIntegrationsPrice.getString(key));
                                double price;
                                // A JSON null comes back from getString as the text "null", so it
                                // and an empty string both count as a 0.0 add-on price. Any other
                                // non-numeric text makes getDouble throw. The catch then ends the
                                // loop, keeping the keys already stored.
                                if (!TextUtils.isEmpty(goodsIntegrationsPrice.getString(key)) && !goodsIntegrationsPrice.getString(key).equals("null")) {
                                    price = goodsIntegrationsPrice.getDouble(key);
                                } else {
                                    price = 0.0;
                                }
                                goodsIntegrationsAddPriceMap.put(String.valueOf(key), price);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    JSONObject integration = result.optJSONObject("integration");
                    if (result.optJSONObject("interationsMaps") != null) {
                        JSONObject interationsMaps_= result.optJSONObject("interationsMaps");
                        try {
                            Iterator it = interationsMaps_.keys();
                            while (it.hasNext()) {
                                String key = (String) it.next();
                                MyLog.e("key", "======" + key);
                                // Each value must be a JSON object, since getJSONObject throws
                                // otherwise and the catch stops the loop.
                                MyLog.e("value", "======" + interationsMaps_.getJSONObject(key));
                                BaseBean baseBean = JSONUtils.getJSONObject(interationsMaps_.getString(key));
                                if (baseBean != null) {
                                    BeanPurchaseServices goodsIntegrationsPorcelains = new BeanPurchaseServices(baseBean);
                                    // Keys must be integer strings for Integer.valueOf. Entries
                                    // whose bean parses to null are not stored.
                                    interationsMaps.put(Integer.valueOf(key), goodsIntegrationsPorcelains);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        MyLog.e("interationsMaps", "=============" + interationsMaps.size());
                    }
                    // Without an "integration" object, the add-on and package-group lists stay
                    // empty, but the next dialog still opens.
                    if (integration != null) {
                        /****** 配置加料 ******/
                        goodsFeedings.clear();
                        if (integration.optJSONArray("goodsFeeding") != null) {
                            // An empty array adds nothing, the same as a missing one.
                            if (integration.optJSONArray("goodsFeeding").length() > 0) {
                                List<BaseBean> goods_groups = JSONUtils.getJSONArray(integration.optJSONArray("goodsFeeding"));
                                for (BaseBean baseBean : goods_groups) {
                                    BeanPurchaseServices goodsGroups = new BeanPurchaseServices(baseBean);
                                    goodsGroups.viewType = 5;
                                    goodsFeedings.add(goodsGroups);
                                }
                            }
                        }
                        // This local shadows the goodsInventorys field. The array read here goes
                        // into goodsIntegrationsGroups, so the field stays empty after the clear
                        // above.
                        JSONArray goodsInventorys = integration.optJSONArray("goodsIntegrationsGroups");
                        if (goodsInventorys != null) {
                            if (goodsInventorys.length() > 0) {
                                MyLog.e("IntegrationsGroups ", "========" + goodsInventorys);
                                List<BaseBean> goodsIntegrationsGroups_ = JSONUtils.getJSONArray(goodsInventorys);
                                for (BaseBean baseBean : goodsIntegrationsGroups_) {
                                    BeanPurchaseServices goodsGroups = new BeanPurchaseServices(baseBean);
                                    goodsIntegrationsGroups.add(goodsGroups);
                                }
                            }
                        }
                    }
                    // The presence of the businessAdminId extra decides which dialog follows. Its
                    // value is not read here.
                    if (getIntent().getStringExtra("businessAdminId") != null) {
                        ShopsAdminGoodsRemark(shop, position);
                    } else {
                        //展示购物车弹框
                        shoppingDialog(shop, position);
                    }
                } else {
                    isSelect = true;
                    showToast(getString(R.string.System_exception));
                }
            }
        });
    }


    public void ShopsAdminGoodsRemark(int position, int positionAdmin, BeanPurchaseServices bean, long getId, PrivilegeAdapter mPrivilegeAdapter) {
        // addPrices is emptied on each call and refilled only from goodsIntegrationsAddPriceMap
        // entries matching the tapped goods.
        addPrices.clear();
        // The remark fetch only refreshes Remarks2. onError and onResponse then run the same
        // selection logic, so a failed request still updates the selection, summary and price.
        mResourceApi.ShopsAdminGoodsRemark(0, token, getIntent().getStringExtra("businessAdminId"), getId, 0L, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                // On failure the remark list is left empty rather than holding the previous goods'
                // remarks.
                Remarks2.clear();
                boolean popupShown = false;
                List<BeanPurchaseServices> goodsFeedings = new ArrayList<>();
                BeanPurchaseServices mBeanPurchaseServices;
                if (mPrivilegeAdapter.list.get(positionAdmin).getGoods() != null) {
                    if (interationsMaps.size() > 0) {
                        // Looks up the tapped goods in interationsMaps by id; see the matching
                        // rules below.
                        for (Map.Entry<Integer, BeanPurchaseServices> entry : interationsMaps.entrySet()) {
                            int entryGoodsId = entry.getKey();
                            MyLog.e("id", "==========" + entryGoodsId);
                            MyLog.e("getGoodsid", "==========" + mPrivilegeAdapter.list.get(positionAdmin).getGoods().getId());

                            if (entryGoodsId == mPrivilegeAdapter.list.get(positionAdmin).getGoods().getId()) {

                                mBeanPurchaseServices = entry.getValue();
                                if (mBeanPurchaseServices != null) {
                                    goodsFeedings = mBeanPurchaseServices.getGoodsFeeding();
                                    // Inventory, specification and supCount lists are shared with
                                    // other code. They are reset per matched goods before being
                                    // refilled.
                                    goodsInventorys.clear();
                                    inventorySupCount.clear();
                                    goodsSpecificationsVals.clear();

                                    if ((mBeanPurchaseServices.getGoodsInventorys() != null) && (mBeanPurchaseServices.getGoodsInventorys().size() > 0)) {
                                        goodsInventorys.addAll(mBeanPurchaseServices.getGoodsInventorys());

                                        // Each inventory is passed to SpecificationsInventoryView
                                        // with empty strings, before the sort below.
                                        for (int b2 = 0; b2 < goodsInventorys.size(); b2++) {
                                            SpecificationsInventoryView(goodsInventorys.get(b2), "", "");
                                        }

                                        // In-place bubble sort by getSupCount, lowest first. Only
                                        // strictly greater neighbours swap, so entries with equal
                                        // counts keep their order. Example: supCounts 3,1,2 become
                                        // 1,2,3.
                                        if (inventorySupCount.size() > 0) {
                                            // sort ascending by supCount
                                            for (int i = 0; i < inventorySupCount.size() - 1; i++) {

                                                for (int j = 0; j < inventorySupCount.size() - i - 1; j++) {
                                                    if (inventorySupCount.get(j).getSupCount() > inventorySupCount.get(j + 1).getSupCount()) {
                                                        BeanPurchaseServices temp = inventorySupCount.get(j);
                                                        inventorySupCount.set(j, inventorySupCount.get(j + 1));
                                                        inventorySupCount.set(j + 1, temp);
                                                    }
                                                }

                                            }

                                        }
                                    }


                                    if ((mBeanPurchaseServices.getGoodsSpecifications() != null)) {
                                        getSpecifications(mBeanPurchaseServices.getGoodsSpecifications());
                                    }

                                }
                                // Map keys are split on "-". The second part must equal this goods
                                // id, and the third is parsed with Long.valueOf as the price entry
                                // id. Example: key "g-12-34" with value 1.5 for goods 12 adds an
                                // entry with id 34 and price 1.5. A non-numeric third part throws
                                // NumberFormatException.
                                if (goodsIntegrationsAddPriceMap.size() > 0) {
                                    for (Map.Entry<String, Double> entry2 : goodsIntegrationsAddPriceMap.entrySet()) {
                                        String getEntryKey = entry2.getKey();
                                        if (entry2.getValue() != null) {
                                            double getEntryValue = entry2.getValue();
                                            String[] subKey = getEntryKey.split("-");
                                            if ((subKey.length > 0) && (subKey[1].equals("" + mPrivilegeAdapter.list.get(positionAdmin).getGoods().getId()))) {
                                                BeanPurchaseServices mBeanPrice = new BeanPurchaseServices();
                                                mBeanPrice.setId(Long.valueOf(subKey[2]));
                                                mBeanPrice.setPrice_(getEntryValue);
                                                addPrices.add(mBeanPrice);
                                            }
                                        }
                                    }

                                }

                                boolean skipPopup = true;
                                // Selected rows are counted only for AUTO groups with a positive
                                // selectNumber. For every other group TotalSize stays 0.
                                int TotalSize = 0;


                                if (bean.getGoodsIntegrationGroupType().equals("AUTO") && (bean.getSelectNumber() > 0)) {
                                    for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {

                                        if (mPrivilegeAdapter.list.get(i).isSelect()) {
                                            TotalSize = TotalSize + 1;
                                        }

                                    }
                                }

                                // With a fixed-count AUTO group already over its count and no max
                                // set, this skips to the next map entry. No popup is shown and
                                // popupShown stays false for this entry.
                                if ((TotalSize > bean.getSelectNumber()) && (bean.getSelectMaxNumber() <= 0)) {
                                    continue;
                                } else {

                                    // The popup is skipped only when the selected count exactly
                                    // hits selectNumber or selectMaxNumber and this row has no
                                    // chosen specification values. Any other state needs the
                                    // popup.
                                    if ((TotalSize == bean.getSelectNumber()) && goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).getSpecificationsValIds().size() == 0) {
                                        skipPopup = true;
                                    } else {
                                        skipPopup = false;
                                    }

                                    if ((TotalSize == bean.getSelectMaxNumber()) && goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).getSpecificationsValIds().size() == 0) {
                                        skipPopup = true;
                                    }


                                    // Even at the limit, goods that still have feedings or
                                    // inventories must go through the popup.
                                    if (skipPopup == true && mBeanPurchaseServices != null) {

                                        if (mBeanPurchaseServices.getGoodsFeeding().size() > 0) {
                                            skipPopup = false;
                                        }
                                        if (mBeanPurchaseServices.getGoodsInventorys() != null && mBeanPurchaseServices.getGoodsInventorys().size() > 0) {
                                            skipPopup = false;
                                        }

                                    }

                                    MyLog.e("getGoodsIntegrationGroupType", "========" + bean.getGoodsIntegrationGroupType());
                                    MyLog.e("state", "========" + (skipPopup ? 1 : 0));

                                    // Before opening the popup, the shared name, specification ids
                                    // and cart inventory id are reset so earlier picks do not leak
                                    // into it. With neither inventories nor feedings there is
                                    // nothing to choose, so the entry is skipped.
                                    if (skipPopup == false && mBeanPurchaseServices != null) {

                                        MyLog.e("mBeanGoodsSpecifications", "========");

                                        name = "";
                                        specificationsValIds.clear();
                                        mShoppingCartForm.inventoryId = 0L;
                                        if ((goodsInventorys.size() <= 0) && (goodsFeedings.size() <= 0)) {
                                            continue;
                                        }

                                        String signName = mPrivilegeAdapter.list.get(positionAdmin).getGoods().getSignName();
                                        if (TextUtils.isEmpty(signName)) {
                                            signName = mPrivilegeAdapter.list.get(positionAdmin).getGoods().getFullName();
                                        }
                                        showInventorys(position, positionAdmin, bean, signName, mPrivilegeAdapter, mBeanPurchaseServices.getGoodsFeeding());
                                        // Once a popup is shown, the toggle and summary fallback
                                        // below is skipped.
                                        popupShown = true;
                                    }


                                }

                            }
                        }


                    }


                }


                // Fallback when no popup was opened. An already selected row reopens the popup
                // with the feedings found above; an unselected row goes through the plain toggle
                // and summary rebuild.
                if (popupShown == false) {

                    // The popup for a selected row receives the feedings taken from the matching
                    // interationsMaps entry, or an empty list if none matched.
                    if ((goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).isSelect())) {
                        String signName = mPrivilegeAdapter.list.get(positionAdmin).getGoods().getSignName();
                        if (TextUtils.isEmpty(signName)) {
                            signName = mPrivilegeAdapter.list.get(positionAdmin).getGoods().getFullName();
                        }
                        showInventorys(position, positionAdmin, bean, signName, mPrivilegeAdapter, goodsFeedings);
                    } else {

                        // Reset before the re-summing loop below so the surcharge is not counted
                        // twice across taps.
                        additionPrice = 0;

                        // While specification values are loaded, selection state is left unchanged
                        // and only the summary and price are rebuilt.
                        if (goodsSpecificationsVals.size() > 0) {
                        } else {
                            mShoppingCartForm.inventoryId = 0L;
                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setSpecificationsValName("");
                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setGoodsInventoryId(0L);
                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).getSpecificationsValIds().clear();

                            boolean maxMima = false;
                            int TotalSize = 0;

                            // Multi-select AUTO group. Goods with feedings are always forced to
                            // selected. Otherwise the row toggles while under selectNumber. At
                            // exactly selectNumber, a selected row is unselected and an unselected
                            // row only gets the alert. Above the count the alert is shown and the
                            // method returns before the summary and price refresh.
                            if ((bean.getGoodsIntegrationGroupType().equals("AUTO") && (bean.getSelectNumber() > 1))) {
                                MyLog.e("多選", "============" + bean.getSelectNumber());
                                for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                                    if (mPrivilegeAdapter.list.get(i).isSelect()) {
                                        TotalSize = TotalSize + 1;
                                    }
                                }
                                MyLog.e("多選", "===22=========" + goodsFeedings.size());
                                if (goodsFeedings.size() > 0) {
                                    // Goods with feedings are marked selected in both the adapter
                                    // list and the group model without checking the count.
                                    mPrivilegeAdapter.list.get(positionAdmin).setSelect(true);
                                    mPrivilegeAdapter.notifyItemChanged(positionAdmin, mPrivilegeAdapter.list.get(positionAdmin));
                                    maxMima = true;
                                    goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setSelect(true);
                                } else {
                                    maxMima = false;
                                }

                                if (maxMima == false) {

                                    if (TotalSize < bean.getSelectNumber()) {
                                        if (mPrivilegeAdapter.list.get(positionAdmin).isSelect()) {
                                            mPrivilegeAdapter.list.get(positionAdmin).setSelect(false);
                                        } else {
                                            mPrivilegeAdapter.list.get(positionAdmin).setSelect(true);
                                        }
                                        mPrivilegeAdapter.notifyItemChanged(positionAdmin, mPrivilegeAdapter.list.get(positionAdmin));

                                    } else {

                                        if (TotalSize == bean.getSelectNumber()) {

                                            if (mPrivilegeAdapter.list.get(positionAdmin).isSelect()) {
                                                mPrivilegeAdapter.list.get(positionAdmin).setSelect(false);
                                                mPrivilegeAdapter.notifyItemChanged(positionAdmin, mPrivilegeAdapter.list.get(positionAdmin));
                                                goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setSelect(true);
                                            } else {
                                                showAlertDialog("已選" + bean.getSelectNumber());

                                            }


                                        } else {
                                            showAlertDialog("已選" + bean.getSelectNumber());
                                            // Returning here skips the summary and price rebuild
                                            // below.
                                            return;
                                        }

                                    }
                                }

                            } else if (bean.getGoodsIntegrationGroupType().equals("AUTO") && (bean.getSelectNumber() == 0) || bean.getSelectMaxNumber() > 0) { //自動單選


                                boolean isSelect = mPrivilegeAdapter.list.get(positionAdmin).isSelect();
                                if (isSelect) {
                                    mPrivilegeAdapter.list.get(positionAdmin).setSelect(false);
                                    mPrivilegeAdapter.notifyItemChanged(positionAdmin, mPrivilegeAdapter.list.get(positionAdmin));
                                    goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setSelect(false);
                                } else {
                                    mPrivilegeAdapter.list.get(positionAdmin).setSelect(true);
                                    mPrivilegeAdapter.notifyItemChanged(positionAdmin, mPrivilegeAdapter.list.get(positionAdmin));
                                    goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setSelect(true);
                                }


                            } else {
                                for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                                    if (positionAdmin == i) {
                                        goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setSelect(true);
                                        mPrivilegeAdapter.list.get(i).setSelect(true);
                                    } else {
                                        if (mPrivilegeAdapter.list.get(i).isSelect()) {
                                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(i).setSelect(false);
                                            mPrivilegeAdapter.list.get(i).setSelect(false);
                                        } else {
                                            continue;
                                        }

                                    }
                                    mPrivilegeAdapter.notifyItemChanged(i, mPrivilegeAdapter.list.get(i));
                                }
                            }
                        }

                        // The tapped row's own price and package flag are reset, and the feedings
                        // found above are stored on it before the totals are recomputed.
                        addPrice = 0;
                        posActivePackge2 = false;
                        goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setPrice_(addPrice);
                        goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setGoodsFeeding(goodsFeedings);
                        goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setPosActivePackge(posActivePackge2);

                        boolean Select = false;
                        String name1 = "";

                        // The summary text and additionPrice are rebuilt from every group, not
                        // just the tapped one. Each selected row adds its additionPrice, its
                        // price_ and the price_ of each selected feeding. Unselected rows have
                        // their price, package flag, remark, specification and feedings wiped.
                        for (int a = 0; a < goodsIntegrationsGroups.size(); a++) {
                            if ((goodsIntegrationsGroups.get(a).getGoodsIntegrations().size() > 0)) {
                                boolean groupSelected = false;
                                String name2 = "";
                                for (int i = 0; i < goodsIntegrationsGroups.get(a).getGoodsIntegrations().size(); i++) {

                                    if (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).isSelect()) {
                                        groupSelected = true;
                                        Select = true;
                                        additionPrice = additionPrice + (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getAdditionPrice());
                                        additionPrice = additionPrice + (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getPrice_());

                                        for (int u = 0; u < goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().size(); u++) {
                                            if (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(u).isSelect()) {
                                                additionPrice = additionPrice + (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(u).getPrice_());
                                            }

                                        }
                                        String Specifications = "";
                                        if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getSpecificationsValName())) {
                                            Specifications = "-規格:" + goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getSpecificationsValName();
                                        }
                                        if (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().size() > 0) {
                                            boolean feedingLabelAdded = false;
                                            for (int q = 0; q < goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().size(); q++) {


                                                if (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(q).isSelect()) {
                                                    if (feedingLabelAdded == false) {
                                                        feedingLabelAdded = true;
                                                        Specifications = Specifications + "-加料:";
                                                    }

                                                    // A comma is added after every selected feeding
                                                    // except the one at the last index. Both sides of
                                                    // the isEmpty check append the same text.
                                                    if ((q == (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().size()) - 1)) {
                                                        if (TextUtils.isEmpty(goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(q).getName())) {
                                                            Specifications = Specifications + goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(q).getName();
                                                        } else {
                                                            Specifications = Specifications + goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(q).getName();
                                                        }
                                                    } else {
                                                        if (TextUtils.isEmpty(goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(q).getName())) {
                                                            Specifications = Specifications + goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(q).getName() + ",";
                                                        } else {
                                                            Specifications = Specifications + goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(q).getName() + ",";
                                                        }


                                                    }
                                                }


                                            }
                                        }


                                        String Remark = "";
                                        if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getRemark())) {
                                            Remark = "-備註:" + goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getRemark();
                                        }
                                        String Packge = "";
                                        if (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).isPosActivePackge()) {
                                            Packge = "-打包";
                                        }

                                        String goodsName;
                                        if (TextUtils.isEmpty(goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoods().getSignName())) {
                                            goodsName = goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoods().getFullName() + Specifications + Remark + Packge + ",";
                                        } else {
                                            goodsName = goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoods().getSignName() + Specifications + Remark + Packge + ",";
                                        }
                                        name2 = name2 + goodsName;


                                    } else {
                                        goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).setPrice_(0.0);
                                        goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).setPosActivePackge(false);
                                        goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).setRemark("");
                                        goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).setSpecificationsValName("");
                                        goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).setGoodsInventoryId(0L);
                                        goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getSpecificationsValIds().clear();
                                        goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().clear();
                                    }
                                }
                                if (groupSelected) {
                                    if (name1.equals("")) {
                                        // Groups are joined with " | ". Example:
                                        // "Set:Cola-加料:ice-打包, | Side:Fries,". Each goods entry
                                        // ends with a comma.
                                        name1 = goodsIntegrationsGroups.get(a).getName() + ":" + name2;
                                    } else {
                                        name1 = name1 + " | " + goodsIntegrationsGroups.get(a).getName() + ":" + name2;
                                    }
                                }


                            }
                        }

                        // With no row selected in any group, the summary starts empty even if
                        // group names exist.
                        if (Select == false) {
                            name1 = "";
                        }


                        // This reads the activity field goodsFeedings, not the local list of the
                        // same name declared in this callback. feedingsPrice is reset only inside
                        // this block, so when the field list is empty the previous feedingsPrice
                        // still goes into the total below.
                        if (GoodsSearchActivity.this.goodsFeedings.size() > 0) {
                            feedingsPrice = 0;
                            //加料
                            String feedings = "";
                            // When feeding groups are active, feedings are collected across
                            // goodsFeedingsGroup. Otherwise the flat activity-level feeding list
                            // is used. Selected names are joined with "," and their prices are
                            // summed into feedingsPrice.
                            if (isActiveGoodsFeedingGroup) {
                                if (goodsFeedingsGroup.size() > 0) {
                                    for (int k = 0; k < goodsFeedingsGroup.size(); k++) {
                                        if (goodsFeedingsGroup.get(k).getGoodsFeeding().size() > 0) {
                                            for (int j = 0; j < goodsFeedingsGroup.get(k).getGoodsFeeding().size(); j++) {
                                                if (goodsFeedingsGroup.get(k).getGoodsFeeding().get(j).isSelect()) {
                                                    if (feedings.equals("")) {
                                                        feedings = feedings + goodsFeedingsGroup.get(k).getGoodsFeeding().get(j).getName();
                                                    } else {
                                                        feedings = feedings + "," + goodsFeedingsGroup.get(k).getGoodsFeeding().get(j).getName();
                                                    }
                                                    feedingsPrice = feedingsPrice + goodsFeedingsGroup.get(k).getGoodsFeeding().get(j).getPrice_();
                                                }
                                            }

                                        }

                                    }
                                }
                            } else {
                                for (int l = 0; l < GoodsSearchActivity.this.goodsFeedings.size(); l++) {
                                    if (GoodsSearchActivity.this.goodsFeedings.get(l).isSelect()) {
                                        if (feedings.equals("")) {
                                            feedings = feedings + GoodsSearchActivity.this.goodsFeedings.get(l).getName();
                                        } else {
                                            feedings = feedings + "," + GoodsSearchActivity.this.goodsFeedings.get(l).getName();
                                        }
                                        feedingsPrice = feedingsPrice + GoodsSearchActivity.this.goodsFeedings.get(l).getPrice_();
                                    }
                                }
                            }

                            if (!TextUtils.isEmpty(feedings)) {
                                feedings = "加料:" + feedings;
                            }
                            // The feedings part is joined to the goods summary with "|" (no
                            // spaces). It is appended even when no feeding is selected.
                            if (Select == false) {
                                name1 = "" + feedings;
                            } else {
                                name1 = name1 + "|" + feedings;
                            }

                        }
                        goods_select_tv.setText(name1);
                        // The item-level surcharge is added only when it is positive; a zero or
                        // negative sum leaves it out. Example: feedingsPrice 2.5, CountPrice 10,
                        // additionPrice 3 gives 15.5, shown as "$15.5".
                        if (additionPrice > 0) {
                            double amountCount = 0;
                            amountCount = feedingsPrice + CountPrice + additionPrice;
                            goods_price.setText(Currency + decimalFormat.format(amountCount) + "");
                        } else {
                            double amountCount = 0;
                            amountCount = feedingsPrice + CountPrice;
                            goods_price.setText(Currency + decimalFormat.format(amountCount) + "");
                        }
                        // Shared selection scratch state is cleared after each rebuild so the next
                        // tap starts from an empty specification and inventory state.
                        name = "";
                        goodsSpecificationsVals.clear();
                        goodsInventorys.clear();
                        specificationsValIds.clear();
                        mShoppingCartForm.inventoryId = 0L;
                    }

                }
            }


            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("套餐單品備註", "===========" + response);

                // A missing "obj", "goodsRemarks" or "content" leaves Remarks2 empty. Each remark
                // is wrapped with viewType 5.
                JSONObject obj = response.optJSONObject("obj");
                Remarks2.clear();
                if (obj != null && obj.optJSONObject("goodsRemarks") != null) {
                    JSONObject goodsRemarks = obj.optJSONObject("goodsRemarks");
                    if (goodsRemarks.optJSONArray("content") != null && goodsRemarks.optJSONArray("content").length() > 0) {
                        for (BaseBean baseBean : JSONUtils.getJSONArray(goodsRemarks.optJSONArray("content"))) {
                            BeanPurchaseServices beanPurchaseServices = new BeanPurchaseServices(baseBean);
                            beanPurchaseServices.viewType = 5;
                            Remarks2.add(beanPurchaseServices);
                        }

                    }
                }

                boolean popupShown = false;
                List<BeanPurchaseServices> goodsFeedings = new ArrayList<>();
                BeanPurchaseServices mBeanPurchaseServices;
                if (mPrivilegeAdapter.list.get(positionAdmin).getGoods() != null) {
                    if (interationsMaps.size() > 0) {
                        // Entries are matched by comparing the Integer key with the tapped goods
                        // id. Every matching entry is processed, and a later one can overwrite
                        // state set by an earlier one.
                        for (Map.Entry<Integer, BeanPurchaseServices> entry : interationsMaps.entrySet()) {
                            int entryGoodsId = entry.getKey();
                            MyLog.e("id", "==========" + entryGoodsId);
                            MyLog.e("getGoodsid", "==========" + mPrivilegeAdapter.list.get(positionAdmin).getGoods().getId());

                            if (entryGoodsId == mPrivilegeAdapter.list.get(positionAdmin).getGoods().getId()) {

                                mBeanPurchaseServices = entry.getValue();
                                if (mBeanPurchaseServices != null) {
                                    goodsFeedings = mBeanPurchaseServices.getGoodsFeeding();
                                    goodsInventorys.clear();
                                    goodsSpecificationsVals.clear();
                                    inventorySupCount.clear();
                                    if ((mBeanPurchaseServices.getGoodsInventorys() != null) && (mBeanPurchaseServices.getGoodsInventorys().size() > 0)) {
                                        goodsInventorys.addAll(mBeanPurchaseServices.getGoodsInventorys());

                                        for (int b2 = 0; b2 < goodsInventorys.size(); b2++) {
                                            SpecificationsInventoryView(goodsInventorys.get(b2), "", "");
                                        }

                                        // Same ascending sort by supCount as in onError; equal
                                        // counts keep their order.
                                        if (inventorySupCount.size() > 0) {
                                            // sort ascending by supCount
                                            for (int i = 0; i < inventorySupCount.size() - 1; i++) {
                                                for (int j = 0; j < inventorySupCount.size() - i - 1; j++) {
                                                    if (inventorySupCount.get(j).getSupCount() > inventorySupCount.get(j + 1).getSupCount()) {
                                                        BeanPurchaseServices temp = inventorySupCount.get(j);
                                                        inventorySupCount.set(j, inventorySupCount.get(j + 1));
                                                        inventorySupCount.set(j + 1, temp);
                                                    }
                                                }
                                            }

                                        }
                                    }


                                    if ((mBeanPurchaseServices.getGoodsSpecifications() != null)) {
                                        getSpecifications(mBeanPurchaseServices.getGoodsSpecifications());
                                    }

                                }
                                // Same key layout as in onError: part [1] is the goods id and part
                                // [2] becomes a Long id.
                                if (goodsIntegrationsAddPriceMap.size() > 0) {
                                    for (Map.Entry<String, Double> entry2 : goodsIntegrationsAddPriceMap.entrySet()) {
                                        String getEntryKey = entry2.getKey();
                                        if (entry2.getValue() != null) {
                                            double getEntryValue = entry2.getValue();
                                            String[] subKey = getEntryKey.split("-");
                                            if ((subKey.length > 0) && (subKey[1].equals("" + mPrivilegeAdapter.list.get(positionAdmin).getGoods().getId()))) {
                                                BeanPurchaseServices mBeanPrice = new BeanPurchaseServices();
                                                mBeanPrice.setId(Long.valueOf(subKey[2]));
                                                mBeanPrice.setPrice_(getEntryValue);
                                                addPrices.add(mBeanPrice);
                                            }
                                        }
                                    }

                                }

                                boolean skipPopup = true;
                                // Counted only for AUTO groups with selectNumber > 0; otherwise 0.
                                int TotalSize = 0;


                                if (bean.getGoodsIntegrationGroupType().equals("AUTO") && (bean.getSelectNumber() > 0)) {
                                    for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {

                                        if (mPrivilegeAdapter.list.get(i).isSelect()) {
                                            TotalSize = TotalSize + 1;
                                        }

                                    }
                                }

                                // Over the fixed AUTO count with no max: move on to the next entry
                                // without showing a popup.
                                if ((TotalSize > bean.getSelectNumber()) && (bean.getSelectMaxNumber() <= 0)) {
                                    continue;
                                } else {

                                    // Same rule as in onError. The popup is skipped only at the
                                    // exact count or max, with no specification values chosen for
                                    // the row.
                                    if ((TotalSize == bean.getSelectNumber()) && goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).getSpecificationsValIds().size() == 0) {
                                        skipPopup = true;
                                    } else {
                                        skipPopup = false;
                                    }

                                    if ((TotalSize == bean.getSelectMaxNumber()) && goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).getSpecificationsValIds().size() == 0) {
                                        skipPopup = true;
                                    }


                                    if (skipPopup == true && mBeanPurchaseServices != null) {

                                        if (mBeanPurchaseServices.getGoodsFeeding().size() > 0) {
                                            skipPopup = false;
                                        }
                                        if (mBeanPurchaseServices.getGoodsInventorys() != null && mBeanPurchaseServices.getGoodsInventorys().size() > 0) {
                                            skipPopup = false;
                                        }

                                    }

                                    MyLog.e("getGoodsIntegrationGroupType", "========" + bean.getGoodsIntegrationGroupType());
                                    MyLog.e("state", "========" + (skipPopup ? 1 : 0));

                                    if (skipPopup == false && mBeanPurchaseServices != null) {

                                        MyLog.e("mBeanGoodsSpecifications", "========");

                                        name = "";
                                        specificationsValIds.clear();
                                        mShoppingCartForm.inventoryId = 0L;
                                        if ((goodsInventorys.size() <= 0) && (goodsFeedings.size() <= 0)) {
                                            continue;
                                        }

                                        String signName = mPrivilegeAdapter.list.get(positionAdmin).getGoods().getSignName();
                                        if (TextUtils.isEmpty(signName)) {
                                            signName = mPrivilegeAdapter.list.get(positionAdmin).getGoods().getFullName();
                                        }
                                        showInventorys(position, positionAdmin, bean, signName, mPrivilegeAdapter, mBeanPurchaseServices.getGoodsFeeding());
                                        popupShown = true;
                                    }


                                }

                            }
                        }


                    }


                }


                // Same fallback as in onError, except that the selected-row popup here gets a new
                // empty feeding list.
                if (popupShown == false) {

                    if ((goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).isSelect())) {
                        String signName = mPrivilegeAdapter.list.get(positionAdmin).getGoods().getSignName();
                        if (TextUtils.isEmpty(signName)) {
                            signName = mPrivilegeAdapter.list.get(positionAdmin).getGoods().getFullName();
                        }
                        showInventorys(position, positionAdmin, bean, signName, mPrivilegeAdapter, new ArrayList<BeanPurchaseServices>());
                    } else {

                        // Reset before re-summing, as in onError.
                        additionPrice = 0;

                        if (goodsSpecificationsVals.size() > 0) {
                        } else {
                            mShoppingCartForm.inventoryId = 0L;
                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setSpecificationsValName("");
                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setGoodsInventoryId(0L);
                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).getSpecificationsValIds().clear();

                            boolean maxMima = false;
                            int TotalSize = 0;

                            // Same multi-select rules as in onError, including the early return
                            // above the count, which leaves the summary and price unchanged.
                            if ((bean.getGoodsIntegrationGroupType().equals("AUTO") && (bean.getSelectNumber() > 1))) {
                                MyLog.e("多選", "============" + bean.getSelectNumber());
                                for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                                    if (mPrivilegeAdapter.list.get(i).isSelect()) {
                                        TotalSize = TotalSize + 1;
                                    }
                                }
                                MyLog.e("多選", "===22=========" + goodsFeedings.size());
                                if (goodsFeedings.size() > 0) {
                                    // Goods with feedings are forced to selected, as in onError.
                                    mPrivilegeAdapter.list.get(positionAdmin).setSelect(true);
                                    mPrivilegeAdapter.notifyItemChanged(positionAdmin, mPrivilegeAdapter.list.get(positionAdmin));
                                    maxMima = true;
                                    goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setSelect(true);
                                } else {
                                    maxMima = false;
                                }

                                if (maxMima == false) {

                                    if (TotalSize < bean.getSelectNumber()) {
                                        if (mPrivilegeAdapter.list.get(positionAdmin).isSelect()) {
                                            mPrivilegeAdapter.list.get(positionAdmin).setSelect(false);
                                        } else {
                                            mPrivilegeAdapter.list.get(positionAdmin).setSelect(true);
                                        }
                                        mPrivilegeAdapter.notifyItemChanged(positionAdmin, mPrivilegeAdapter.list.get(positionAdmin));

                                    } else {

                                        if (TotalSize == bean.getSelectNumber()) {

                                            if (mPrivilegeAdapter.list.get(positionAdmin).isSelect()) {
                                                mPrivilegeAdapter.list.get(positionAdmin).setSelect(false);
                                                mPrivilegeAdapter.notifyItemChanged(positionAdmin, mPrivilegeAdapter.list.get(positionAdmin));
                                                goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setSelect(true);
                                            } else {
                                                showAlertDialog("已選" + bean.getSelectNumber());

                                            }


                                        } else {
                                            showAlertDialog("已選" + bean.getSelectNumber());
                                            return;
                                        }

                                    }
                                }

                            } else if (bean.getGoodsIntegrationGroupType().equals("AUTO") && (bean.getSelectNumber() == 0) || bean.getSelectMaxNumber() > 0) { //自動單選


                                boolean isSelect = mPrivilegeAdapter.list.get(positionAdmin).isSelect();
                                if (isSelect) {
                                    mPrivilegeAdapter.list.get(positionAdmin).setSelect(false);
                                    mPrivilegeAdapter.notifyItemChanged(positionAdmin, mPrivilegeAdapter.list.get(positionAdmin));
                                    goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setSelect(false);
                                } else {
                                    mPrivilegeAdapter.list.get(positionAdmin).setSelect(true);
                                    mPrivilegeAdapter.notifyItemChanged(positionAdmin, mPrivilegeAdapter.list.get(positionAdmin));
                                    goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setSelect(true);
                                }


                            } else {
                                for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                                    if (positionAdmin == i) {
                                        goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setSelect(true);
                                        mPrivilegeAdapter.list.get(i).setSelect(true);
                                    } else {
                                        if (mPrivilegeAdapter.list.get(i).isSelect()) {
                                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(i).setSelect(false);
                                            mPrivilegeAdapter.list.get(i).setSelect(false);
                                        } else {
                                            continue;
                                        }

                                    }
                                    mPrivilegeAdapter.notifyItemChanged(i, mPrivilegeAdapter.list.get(i));
                                }
                            }
                        }

                        // Resets the tapped row's price and package flag and stores its feedings,
                        // as in onError.
                        addPrice = 0;
                        posActivePackge2 = false;
                        goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setPrice_(addPrice);
                        goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setGoodsFeeding(goodsFeedings);
                        goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setPosActivePackge(posActivePackge2);

                        boolean Select = false;
                        String name1 = "";


                        // Full rebuild across all groups, as in onError: sum the selected rows and
                        // wipe the unselected ones.
                        for (int a = 0; a < goodsIntegrationsGroups.size(); a++) {
                            if ((goodsIntegrationsGroups.get(a).getGoodsIntegrations().size() > 0)) {
                                boolean groupSelected = false;
                                String name2 = "";
                                for (int i = 0; i < goodsIntegrationsGroups.get(a).getGoodsIntegrations().size(); i++) {

                                    if (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).isSelect()) {
                                        groupSelected = true;
                                        Select = true;
                                        additionPrice = additionPrice + (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getAdditionPrice());
                                        additionPrice = additionPrice + (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getPrice_());

                                        for (int u = 0; u < goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().size(); u++) {
                                            if (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(u).isSelect()) {
                                                additionPrice = additionPrice + (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(u).getPrice_());
                                            }

                                        }
                                        String Specifications = "";
                                        if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getSpecificationsValName())) {
                                            Specifications = "-規格:" + goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getSpecificationsValName();
                                        }
                                        if (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().size() > 0) {
                                            boolean feedingLabelAdded = false;
                                            for (int q = 0; q < goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().size(); q++) {


                                                if (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(q).isSelect()) {
                                                    if (feedingLabelAdded == false) {
                                                        feedingLabelAdded = true;
                                                        Specifications = Specifications + "-加料:";
                                                    }

                                                    if ((q == (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().size()) - 1)) {
                                                        if (TextUtils.isEmpty(goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(q).getName())) {
                                                            Specifications = Specifications + goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(q).getName();
                                                        } else {
                                                            Specifications = Specifications + goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(q).getName();
                                                        }
                                                    } else {
                                                        if (TextUtils.isEmpty(goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(q).getName())) {
                                                            Specifications = Specifications + goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(q).getName() + ",";
                                                        } else {
                                                            Specifications = Specifications + goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(q).getName() + ",";
                                                        }


                                                    }
                                                }


                                            }
                                        }


                                        String Remark = "";
                                        if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getRemark())) {
                                            Remark = "-備註:" + goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getRemark();
                                        }
                                        String Packge = "";
                                        if (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).isPosActivePackge()) {
                                            Packge = "-打包";
                                        }

                                        String goodsName;
                                        if (TextUtils.isEmpty(goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoods().getSignName())) {
                                            goodsName = goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoods().getFullName() + Specifications + Remark + Packge + ",";
                                        } else {
                                            goodsName = goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoods().getSignName() + Specifications + Remark + Packge + ",";
                                        }
                                        name2 = name2 + goodsName;


                                    } else {
                                        goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).setPrice_(0.0);
                                        goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).setPosActivePackge(false);
                                        goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).setRemark("");
                                        goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).setSpecificationsValName("");
                                        goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).setGoodsInventoryId(0L);
                                        goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getSpecificationsValIds().clear();
                                        goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().clear();
                                    }
                                }
                                if (groupSelected) {
                                    if (name1.equals("")) {
                                        name1 = goodsIntegrationsGroups.get(a).getName() + ":" + name2;
                                    } else {
                                        name1 = name1 + " | " + goodsIntegrationsGroups.get(a).getName() + ":" + name2;
                                    }
                                }


                            }
                        }


                        if (Select == false) {
                            name1 = "";
                        }


                        // As in onError, this is the activity field, not the local goodsFeedings.
                        // When it is empty, feedingsPrice keeps its last value.
                        if (GoodsSearchActivity.this.goodsFeedings.size() > 0) {
                            feedingsPrice = 0;
                            //加料
                            String feedings = "";
                            if (isActiveGoodsFeedingGroup) {
                                if (goodsFeedingsGroup.size() > 0) {
                                    for (int k = 0; k < goodsFeedingsGroup.size(); k++) {
                                        if (goodsFeedingsGroup.get(k).getGoodsFeeding().size() > 0) {
                                            for (int j = 0; j < goodsFeedingsGroup.get(k).getGoodsFeeding().size(); j++) {
                                                if (goodsFeedingsGroup.get(k).getGoodsFeeding().get(j).isSelect()) {
                                                    if (feedings.equals("")) {
                                                        feedings = feedings + goodsFeedingsGroup.get(k).getGoodsFeeding().get(j).getName();
                                                    } else {
                                                        feedings = feedings + "," + goodsFeedingsGroup.get(k).getGoodsFeeding().get(j).getName();
                                                    }
                                                    feedingsPrice = feedingsPrice + goodsFeedingsGroup.get(k).getGoodsFeeding().get(j).getPrice_();
                                                }
                                            }

                                        }

                                    }
                                }
                            } else {
                                for (int l = 0; l < GoodsSearchActivity.this.goodsFeedings.size(); l++) {
                                    if (GoodsSearchActivity.this.goodsFeedings.get(l).isSelect()) {
                                        if (feedings.equals("")) {
                                            feedings = feedings + GoodsSearchActivity.this.goodsFeedings.get(l).getName();
                                        } else {
                                            feedings = feedings + "," + GoodsSearchActivity.this.goodsFeedings.get(l).getName();
                                        }
                                        feedingsPrice = feedingsPrice + GoodsSearchActivity.this.goodsFeedings.get(l).getPrice_();
                                    }
                                }
                            }

                            if (!TextUtils.isEmpty(feedings)) {
                                feedings = "加料:" + feedings;
                            }
                            if (Select == false) {
                                name1 = "" + feedings;
                            } else {
                                name1 = name1 + "|" + feedings;
                            }

                        }
                        goods_select_tv.setText(name1);
                        // Same total as in onError: feedingsPrice + CountPrice, plus additionPrice
                        // only when it is above 0.
                        if (additionPrice > 0) {
                            double amountCount = 0;
                            amountCount = feedingsPrice + CountPrice + additionPrice;
                            goods_price.setText(Currency + decimalFormat.format(amountCount) + "");
                        } else {
                            double amountCount = 0;
                            amountCount = feedingsPrice + CountPrice;
                            goods_price.setText(Currency + decimalFormat.format(amountCount) + "");
                        }
                        // Clears the same scratch state as at the end of onError.
                        name = "";
                        goodsSpecificationsVals.clear();
                        goodsInventorys.clear();
                        specificationsValIds.clear();
                        mShoppingCartForm.inventoryId = 0L;
                    }

                }


            }


        });
    }



    /**
     * Loads the common remarks for the goods at position, then opens the shopping dialog for it
     * whether or not the request succeeds.
     */
    public void ShopsAdminGoodsRemark(final List<BeanPorcelainsGroups> item, final int position) {
        mResourceApi.ShopsAdminGoodsRemark(0, token, getIntent().getStringExtra("businessAdminId"), item.get(position).getId(), 0L, new JSONObjectCallback() {

            @Override
            public void onError(Throwable e) {
                // On failure the dialog still opens. isSelect goes back to true, and Remarks keeps
                // whatever the previous load left in it.
                isSelect = true;
                shoppingDialog(item, position);
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("常用備注", "===========" + response);
                JSONObject obj = response.optJSONObject("obj");
                // Remarks is cleared before parsing, so a reply without obj, goodsRemarks or
                // content opens the dialog with no remarks.
                Remarks.clear();
                if (obj != null) {
                    if (obj.optJSONObject("goodsRemarks") != null) {
                        JSONObject goodsRemarks = obj.optJSONObject("goodsRemarks");
                        if (goodsRemarks.optJSONArray("content") != null && goodsRemarks.optJSONArray("content").length() > 0) {
                            for (BaseBean baseBean : JSONUtils.getJSONArray(goodsRemarks.optJSONArray("content"))) {
                                BeanPurchaseServices beanPurchaseServices = new BeanPurchaseServices(baseBean);
                                beanPurchaseServices.viewType = 5;
                                Remarks.add(beanPurchaseServices);
                            }
                        }
                    }
                }

                //获取数据后在窗口显示数据
                shoppingDialog(item, position);
            }
        });

    }

    //遍历库存
    public void SpecificationsInventoryView(BeanPurchaseServices item, long SpecificationsID) {
        // Depth-first walk of the specification tree. The current path is kept in the
        // SpecificationsValID and SpecificationsValName fields, not in parameters, so both must be
        // empty before the top-level call and are trimmed back after every leaf. Values within one
        // path are joined with ",".
        if (SpecificationsValID.equals("")) {
            SpecificationsValName = item.getGoodsSpecificationsVal().getName();
            SpecificationsValID = item.getGoodsSpecificationsVal().getId() + "";
        } else {
            SpecificationsValName = SpecificationsValName + "," + item.getGoodsSpecificationsVal().getName();
            SpecificationsValID = SpecificationsValID + "," + item.getGoodsSpecificationsVal().getId() + "";
        }
        MyLog.e("SpecificationsID", "=======" + SpecificationsID);

        if (item.getGoodsInventorys().size() > 0) {
            for (int i = 0; i < item.getGoodsInventorys().size(); i++) {
                // InventoryStatus is shared state that the leaf reads to decide how far to back up
                // the path. 1 marks the child about to be visited as the last of its siblings. It
                // is set again before every recursive call because deeper calls overwrite it.
                if (i + 1 == item.getGoodsInventorys().size()) {
                    InventoryStatus = 1;
                } else {
                    InventoryStatus = 0;
                }
                SpecificationsInventoryView(item.getGoodsInventorys().get(i), SpecificationsID);

            }
        } else {
            MyLog.e("SpecificationsValName", "======最後======" + SpecificationsValName);
            MyLog.e("SpecificationsValID", "===最後=========" + SpecificationsValID);
            //打开最后一级规格所显示的价格和名称
            int status = 0;
            // A leaf matches when any id on its path equals an id in specificationsValIds, or
            // equals SpecificationsID when that list is empty. The two branches make the same test
            // for a path of several ids or of one.
            if (!TextUtils.isEmpty(SpecificationsValID)) {
                if (SpecificationsValID.indexOf(",") != -1) {
                    String[] specificationsValIDs = SpecificationsValID.split(",");
                    for (int i = 0; i < specificationsValIDs.length; i++) {
                        if (specificationsValIds.size() > 0) {
                            for (int j = 0; j < specificationsValIds.size(); j++) {
                                if (specificationsValIDs[i].equals(specificationsValIds.get(j) + "")) {
                                    status = 1;
                                }
                            }
                        } else {
                            if (specificationsValIDs[i].equals(SpecificationsID + "")) {
                                status = 1;
                            }
                        }

                    }
                } else {
                    if (specificationsValIds.size() > 0) {
                        for (int i = 0; i < specificationsValIds.size(); i++) {
                            if (SpecificationsValID.equals(specificationsValIds.get(i) + "")) {
                                status = 1;
                            }
                        }
                    } else {
                        if (SpecificationsValID.equals(SpecificationsID + "")) {
                            status = 1;
                        }
                    }
                }
                MyLog.e("status", "===========" + status);
                // Matched leaves are appended with "-" between them, so InventorySupCount,
                // InventoryPrice, InventoryID and SpecificationsValIDs stay parallel. Example:
                // leaves 101 (path 3,7) and 102 (path 3,8) give InventoryID "101-102" and
                // SpecificationsValIDs "3,7-3,8". The VIP price replaces the normal price when the
                // "isVip" extra is true.
                if (status == 1) {
                    if (InventorySupCount.equals("")) {
                        InventorySupCount = item.getSupCount() + "";
                        if (getIntent().getBooleanExtra("isVip", false)) {
                            InventoryPrice = item.getVipPrice() + "";
                        } else {
                            InventoryPrice = item.getPrice();
                        }
                        InventoryID = item.getId() + "";
                    } else {
                        InventorySupCount = InventorySupCount + "-" + item.getSupCount();
                        if (getIntent().getBooleanExtra("isVip", false)) {
                            InventoryPrice = InventoryPrice + "-" + item.getVipPrice() + "";
                        } else {
                            InventoryPrice = InventoryPrice + "-" + item.getPrice();
                        }
                        InventoryID = InventoryID + "-" + item.getId();
                    }
                    if (SpecificationsValIDs.equals("")) {
                        SpecificationsValIDs = SpecificationsValID;
                    } else {
                        SpecificationsValIDs = SpecificationsValIDs + "-" + SpecificationsValID;
                    }
                }

                String[] specificationsValIDs = SpecificationsValID.split(",");
                String[] specificationsValNames = SpecificationsValName.split(",");

                if (specificationsValIDs.length > 0) {
                    String id = "";
                    String name = "";
                    for (int i = 0; i < specificationsValIDs.length; i++) {
                        // After each leaf the path is trimmed so the next sibling can append its
                        // own value. A leaf that is the last of its siblings drops two segments
                        // (itself and its parent), and any other leaf drops one. Example: "3,7"
                        // (not last) becomes "3", then "3,8" (last) becomes "".
                        if (InventoryStatus == 1) {
                            if (i < specificationsValIDs.length - 2) {
                                if (id.equals("")) {
                                    id = specificationsValIDs[i];
                                } else {
                                    id = id + "," + specificationsValIDs[i];
                                }
                                if (name.equals("")) {
                                    name = specificationsValNames[i];
                                } else {
                                    name = name + "," + specificationsValNames[i];
                                }
                            }
                        } else {
                            if (i < specificationsValIDs.length - 1) {
                                if (id.equals("")) {
                                    id = specificationsValIDs[i];
                                } else {
                                    id = id + "," + specificationsValIDs[i];
                                }
                                if (name.equals("")) {
                                    name = specificationsValNames[i];
                                } else {
                                    name = name + "," + specificationsValNames[i];
                                }
                            }
                        }

                    }
                    SpecificationsValID = id;
                    SpecificationsValName = name;
                }

            }

        }
    }

    //遍历库存
    public void SpecificationsInventoryView(BeanPurchaseServices item, String SpecificationsName, String inventoryIds) {
        // Unlike the overload above, the path travels in parameters, so no shared state has to be
        // trimmed afterwards. Names are joined with "/" and ids with ",".
        String MSpecificationsName = "";
        String MInventoryIds = "";
        if (SpecificationsName.equals("")) {
            MSpecificationsName = item.getGoodsSpecificationsVal().getName();
            MInventoryIds = "" + item.getGoodsSpecificationsVal().getId();
        } else {
            MSpecificationsName = SpecificationsName + "/" + item.getGoodsSpecificationsVal().getName();
            MInventoryIds = inventoryIds + "," + item.getGoodsSpecificationsVal().getId();
        }

        if (item.getGoodsInventorys().size() > 0) {
            for (int i = 0; i < item.getGoodsInventorys().size(); i++) {
                SpecificationsInventoryView(item.getGoodsInventorys().get(i), MSpecificationsName, MInventoryIds);
            }
        } else {
            // Every leaf becomes one entry in inventorySupCount with its full path name, its value
            // ids, its stock and its prices. The list is only appended to here, so a new walk adds
            // to earlier entries unless the caller clears it first.
            BeanPurchaseServices beanPurchaseServices = new BeanPurchaseServices();
            beanPurchaseServices.setName(MSpecificationsName);
            MyLog.e("inventoryIds", "===SpecificationsInventoryView====" + MInventoryIds);
            if (!TextUtils.isEmpty(MInventoryIds)) {
                if (MInventoryIds.indexOf(",") != -1) {
                    String[] SpecificationsValIds = MInventoryIds.split(",");
                    if (SpecificationsValIds.length > 0) {
                        for (int i = 0; i < SpecificationsValIds.length; i++) {
                            // Long.valueOf throws NumberFormatException on any segment that is not
                            // a number. The segments come from the getId() values joined above.
                            beanPurchaseServices.getSpecificationsValIds().add(Long.valueOf(SpecificationsValIds[i]));
                        }
                    }
                } else {
                    beanPurchaseServices.getSpecificationsValIds().add(Long.valueOf(MInventoryIds));
                }
            }

            beanPurchaseServices.setId(item.getId());
            beanPurchaseServices.setSupCount(item.getSupCount());
            beanPurchaseServices.setVipPrice(item.getVipPrice());
            beanPurchaseServices.setPrice_(item.getPrice_());
            inventorySupCount.add(beanPurchaseServices);

        }
    }

    //開啟线程
    public void Thread() {
        // Waits 5 seconds off the main thread, then sends message 1 to taskHandler. An interrupt
        // during the wait means no message is sent, and a null handler skips the send.
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    Thread.sleep(5000);
                    if (taskHandler != null) {
                        taskHandler.sendEmptyMessage(1);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    public void TipDialog(final String shopsName, final long ShopsId) {

        // Returns early so a second call cannot stack another prompt over one already showing.
        if (vipTipDialog != null && vipTipDialog.isShowing()) {
            return;
        }

        View layout = LayoutInflater.from(this).inflate(R.layout.vip_prompt_layout, null);
        RelativeLayout buttonYes = (RelativeLayout) layout.findViewById(R.id.prompt_ok);
        ImageView prompt_icon = (ImageView) layout.findViewById(R.id.prompt_icon);
        TextView prompt_ok_tv = (TextView) layout.findViewById(R.id.prompt_ok_tv);
        TextView prompt_title = (TextView) layout.findViewById(R.id.prompt_title);
        TextView prompt_content = (TextView) layout.findViewById(R.id.prompt_content);
        prompt_icon.setImageResource(R.drawable.vip_smile_icon);
        prompt_content.setVisibility(View.GONE);
        prompt_title.setText("注冊會員即享會員優惠價");
        prompt_ok_tv.setText("前往注冊");
        buttonYes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A non-empty UserInfos leads to the VIP join screen, otherwise to login. The
                // agreement and card-information extras are forwarded only when the launching
                // intent has them.
                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                    Intent businessEditorIntent = new Intent(GoodsSearchActivity.this, VipShopsJoinActivity.class);
                    businessEditorIntent.putExtra("shopsName", shopsName);
                    businessEditorIntent.putExtra("shopsId", ShopsId);
                    if (getIntent().getStringExtra("shopsMemberAgreement") != null) {
                        businessEditorIntent.putExtra("shopsMemberAgreement", getIntent().getStringExtra("shopsMemberAgreement"));
                    }
                    if (getIntent().getStringExtra("openCardInformation") != null) {
                        businessEditorIntent.putExtra("openCardInformation", getIntent().getStringExtra("openCardInformation"));
                    }
                    startActivity(businessEditorIntent);
                } else {
                    startLoginActivity();
                }
                // Dismissed in both branches. vipTipDialog is assigned below before the dialog is
                // shown, so it is set by the time of a click.
                vipTipDialog.dismiss();
            }
        });
        vipTipDialog = new Dialog(this, R.style.Bus_Ann_Dialog);
        vipTipDialog.setContentView(layout);
        vipTipDialog.show();
    }

    public void autoOuterView() {
        autoView = LayoutInflater.from(this).inflate(R.layout.content_hours, null);
        content_hours = (TextView) autoView.findViewById(R.id.content_hours);
        ImageView house_iv_delete = (ImageView) autoView.findViewById(R.id.hours_iv_delete);
        // The delete icon is hidden in this view.
        house_iv_delete.setVisibility(View.GONE);
    }

    /**
     * Starts the search over, with the list emptied and page reset to 0 before reloading.
     */
    public void doFilter() {
        PorcelainsGroups.clear();
        page = 0;
        showProgressDialog();
        initViewData(true);
    }

    /**
     * Empty, so a location change does not reload this screen.
     */
    @Override
    protected void doLocationFilter(Location location) {

    }

    /**
     * Empty, so positioning does not reload this screen.
     */
    @Override
    protected void doPositioningFilter() {

    }

    /**
     * 筛选后返回商家可开据
     */
    public void getAllGoodsFeeding(final int InventoryStatus, final List<BeanPurchaseServices> beanPurchaseServices) {
        Type feedingListType = new TypeReference<List<BeanGoodsFeeding>>() {
        }.getType();
        // Parsing the stored JSON again on every call gives fresh objects, so the number and
        // selection changes below never carry over into goodsFeedingGroups_str.
        List<BeanGoodsFeeding> mGoodsFeedingGroups = JSON.parseObject(goodsFeedingGroups_str, feedingListType);
        goodsFeedingGroups.clear();
        for (BeanGoodsFeeding bean : mGoodsFeedingGroups) {
            bean.viewType = 1;
            // A group without feedings is never added to goodsFeedingGroups, so the dialog only
            // lists groups that have something to pick.
            if (bean.getGoodsFeedings().size() > 0) {
                for (int j = 0; j < bean.getGoodsFeedings().size(); j++) {
                    // Every feeding starts at quantity 1 before saved choices overwrite it.
                    bean.getGoodsFeedings().get(j).number = 1;
                }
                // Feedings whose id is already in beanPurchaseServices are left out. A group with
                // none left is skipped by the continue below. Example: feedings 1, 2 and 3 with 2
                // already chosen leave 1 and 3.
                if (beanPurchaseServices.size() > 0) {
                    List<BeanGoodsFeeding> goodsFeedings = new ArrayList<>();
                    for (int j = 0; j < bean.getGoodsFeedings().size(); j++) {
                        bean.getGoodsFeedings().get(j).number = 1;
                        MyLog.e("mBeanPorcelainsGroups", "====id====" + bean.getGoodsFeedings().get(j).getId());
                        boolean status = false;
                        for (int m = 0; m < beanPurchaseServices.size(); m++) {
                            if (bean.getGoodsFeedings().get(j).getId() == beanPurchaseServices.get(m).getId()) {
                                bean.getGoodsFeedings().get(j).number = beanPurchaseServices.get(m).number;
                                status = true;
                            }
                        }
                        if (!status) {
                            goodsFeedings.add(bean.getGoodsFeedings().get(j));
                        }
                    }

                    if (goodsFeedings.size() > 0) {
                        MyLog.e("getGoodsFeedings", "===新===" + goodsFeedings.size());
                        bean.setGoodsFeedings(goodsFeedings);
                        // Earlier choices are restored from goodsFeedings_Inventorys when
                        // InventoryStatus is 2, and from goodsFeedings_goods otherwise. Each
                        // matching feeding gets its saved number and is marked selected.
                        if (InventoryStatus == 2) {
                            if (goodsFeedings_Inventorys.size() > 0) {
                                for (int j = 0; j < goodsFeedings_Inventorys.size(); j++) {
                                    for (int k = 0; k < bean.getGoodsFeedings().size(); k++) {
                                        if (bean.getGoodsFeedings().get(k).getId() == goodsFeedings_Inventorys.get(j).getId()) {
                                            bean.getGoodsFeedings().get(k).number = goodsFeedings_Inventorys.get(j).number;
                                            bean.getGoodsFeedings().get(k).setSelect(true);
                                        }
                                    }
                                }

                            }
                        } else {
                            if (goodsFeedings_goods.size() > 0) {
                                for (int j = 0; j < goodsFeedings_goods.size(); j++) {
                                    for (int k = 0; k < bean.getGoodsFeedings().size(); k++) {
                                        if (bean.getGoodsFeedings().get(k).getId() == goodsFeedings_goods.get(j).getId()) {
                                            MyLog.e("goodsFeedingIds", "====number====" + goodsFeedings_goods.get(j).number);
                                            bean.getGoodsFeedings().get(k).number = goodsFeedings_goods.get(j).number;
                                            bean.getGoodsFeedings().get(k).setSelect(true);
                                        }
                                    }
                                }

                            }
                        }
                    } else {
                        continue;
                    }
                } else {
                    if (InventoryStatus == 2) {
                        if (goodsFeedings_Inventorys.size() > 0) {
                            for (int j = 0; j < goodsFeedings_Inventorys.size(); j++) {
                                for (int k = 0; k < bean.getGoodsFeedings().size(); k++) {
                                    if (bean.getGoodsFeedings().get(k).getId() == goodsFeedings_Inventorys.get(j).getId()) {
                                        bean.getGoodsFeedings().get(k).number = goodsFeedings_Inventorys.get(j).number;
                                        bean.getGoodsFeedings().get(k).setSelect(true);
                                    }
                                }
                            }

                        }
                    } else {
                        if (goodsFeedings_goods.size() > 0) {
                            for (int j = 0; j < goodsFeedings_goods.size(); j++) {
                                for (int k = 0; k < bean.getGoodsFeedings().size(); k++) {
                                    if (bean.getGoodsFeedings().get(k).getId() == goodsFeedings_goods.get(j).getId()) {
                                        MyLog.e("goodsFeedingIds", "====number====" + goodsFeedings_goods.get(j).number);
                                        bean.getGoodsFeedings().get(k).number = goodsFeedings_goods.get(j).number;
                                        bean.getGoodsFeedings().get(k).setSelect(true);
                                    }
                                }
                            }

                        }
                    }
                }
                goodsFeedingGroups.add(bean);
            }
        }

        GoodsFeedingDialog(InventoryStatus);
    }

    //获取购物车数据
    public void getGoodsAdmin(final boolean isRefresh) {
        // DataStatus stays 1 while the request is outstanding and goes back to 0 only in
        // onResponse.
        DataStatus = 1;
        // Pages hold 20 goods. page is zero-based and doFilter resets it to 0.
        mResourceApi.getGoodsAdmin(page, 20, scanType, mShoppingCartForm.keyword,
                token, getIntent().getStringExtra("businessAdminId"), "",
                getIntent().getStringExtra("ShopsId"), 0, "",
                new ArrayList<>(), new ArrayList<>(), new BusinessMapSorting(),
                new JSONObjectCallback() {

                    @Override
                    public void onError(Throwable e) {
                        goods_sr_.setRefreshing(false);
                        showError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                        goods_sr_.setRefreshing(false);
                        goods_rl_progress.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        DataStatus = 0;
                        MyLog.e("getGoodsAdmin", "============" + response);
                        // With isRefresh false the list is replaced. It is cleared and the adapter
                        // notified before the reply is read, so an empty or failed reply leaves an
                        // empty list. With isRefresh true the new page is added to the goods
                        // already loaded.
                        if (!isRefresh) {
                            PorcelainsGroups.clear();
                            if (mShoppingMallAdapter != null) {
                                mShoppingMallAdapter.notifyChanged(PorcelainsGroups);
                            }
                        }
                        if (response.optBoolean("success", false)) {
                            if (response.optInt("resultCode", -1) == 0) {
                                JSONObject obj = response.optJSONObject("obj");
                                if (obj != null) {
                                    JSONObject goods = obj.optJSONObject("goods");
                                    if (goods != null) {
                                        // This is the total number of matching goods, not the size
                                        // of this page.
                                        TotalElements = goods.optInt("totalElements");
                                        MyLog.e("totalElements", "==========" + TotalElements);
                                        if (goods.optJSONArray("content") != null && goods.optJSONArray("content").length() > 0) {
                                            goods_rl_layout.setVisibility(View.VISIBLE);
                                            goods_rl_data.setVisibility(View.GONE);
                                            for (BaseBean beanBase : JSONUtils.getJSONArray(goods.optJSONArray("content"))) {
                                                BeanPorcelainsGroups bean = new BeanPorcelainsGroups(beanBase);
                                                // Each item carries the discount type and admin id
                                                // from the launching intent.
                                                bean.setShopsMemberDiscountType(getIntent().getIntExtra("discountType", 0));
                                                bean.setBusinessAdminId(getIntent().getStringExtra("businessAdminId"));
                                                bean.viewType = 6;
                                                PorcelainsGroups.add(bean);
                                            }
                                            //顯示商品分類
                                            setShoppingMallAdapterContent2(PorcelainsGroups, isRefresh);
                                        } else {
                                            showError();
                                        }
                                    } else {
                                        showError();
                                    }
                                } else {
                                    showError();
                                }
                            } else {
                                showError();
                            }
                        }
                    }
                });
    }


    public void getGoodsApply() {
        showProgressDialog();
        mResourceApi.getGoodsApply(1, token,getIntent().getStringExtra("businessAdminId"), mShoppingCartForm, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=====提交========" + response);
                if (response.optBoolean("success")) {
                    int resultCode = response.optInt("resultCode");
                    if (resultCode == 0) {
                        // A successful apply reloads the list from the first page. A response
                        // without success, or a failure callback, shows nothing beyond hiding the
                        // progress dialog.
                        page = 0;
                        getGoodsAdmin(false);
                    } else {
                        showAlertDialog(getString(R.string.System_exception));
                    }
                }
            }
        });
    }

    public void getGoodsDetail(String goodsId) {
        showProgressDialog();
        mResourceApi.getNewGoodsDetail("", goodsId, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("商品詳情", "============" + response);
                JSONObject jsonObj = response.optJSONObject("obj");
                if (jsonObj != null) {
                    JSONObject goods = jsonObj.optJSONObject("goods");
                    // Only COUPON goods open MakeOrderActivity, with the goods JSON passed as the
                    // "CouponGoods" extra. Any other type does nothing here.
                    if (goods != null && !goods.optString("goodsType").equals("") && !goods.optString("goodsType").equals("null") && goods.optString("goodsType").equals("COUPON")) {
                        Intent intent = new Intent(GoodsSearchActivity.this, MakeOrderActivity.class);
                        intent.putExtra("CouponGoods", goods.toString());
                        startActivity(intent);
                    }
                }

            }
        });
    }

    public void getGoodsDetail(List<BeanPorcelainsGroups> list, int position) {
        mResourceApi.getGoodsInventory(list.get(position).getId() + "", new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                isSelect = true;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("商品信息", "============" + response);
                JSONObject goodsObj = response.optJSONObject("obj");
                // Cleared even when the response has no obj, so the previous goods' add-on choices
                // never carry over.
                interationsMaps.clear();
                goodsIntegrationsAddPriceMap.clear();
                if (goodsObj != null) {
                    JSONObject goods = goodsObj.optJSONObject("goods");
                    // Cleared before parsing, so goods without specifications leave the list empty
                    // instead of holding the previous goods' values.
                    goodsSpecificationsVals.clear();
                    if (goods.optJSONObject("goodsSpecifications") != null) {
                        MyLog.e("goodsSpecifications", "==========" + goods.optJSONObject("goodsSpecifications"));
                        BeanPurchaseServices bean = new BeanPurchaseServices(JSONUtils.getJSONObject(goods.optString("goodsSpecifications")));
                        getSpecifications(bean);
                    }
                    goodsInventorys.clear();
                    inventorySupCount.clear();
                    if (goods.optJSONArray("goodsInventorys") != null && goods.optJSONArray("goodsInventorys").length() > 0) {
                        MyLog.e("goodsInventorys", "==========" + goods.optJSONArray("goodsInventorys"));
                        List<BaseBean> beans = JSONUtils.getJSONArray(goods.optJSONArray("goodsInventorys"));
                        for (BaseBean baseBean : beans) {
                            BeanPurchaseServices bean = new BeanPurchaseServices(baseBean);
                            goodsInventorys.add(bean);
                        }
                        for (int i = 0; i < goodsInventorys.size(); i++) {
                            SpecificationsInventoryView(goodsInventorys.get(i), "", "");
                        }
                        // sort inventories by stock count, ascending
                        if (inventorySupCount.size() > 0) {
                            // Swaps happen only when stock is strictly greater, so inventories
                            // with equal stock keep the order they were added in. getInventoryId
                            // relies on the last matching entry having the most stock.
                            for (int i = 0; i < inventorySupCount.size() - 1; i++) {
                                for (int j = 0; j < inventorySupCount.size() - i - 1; j++) {
                                    if (inventorySupCount.get(j).getSupCount() > inventorySupCount.get(j + 1).getSupCount()) {
                                        BeanPurchaseServices vo = inventorySupCount.get(j);
                                        inventorySupCount.set(j, inventorySupCount.get(j + 1));
                                        inventorySupCount.set(j + 1, vo);
                                    }
                                }

                            }
                        }
                    }
                    goodsIntegrationsGroups.clear();
                    if (goods.optJSONArray("goodsIntegrationsGroups") != null && goods.optJSONArray("goodsIntegrationsGroups").length() > 0) {
                        MyLog.e("goodsIntegrationsGroups", "=========" + goods.optJSONArray("goodsIntegrationsGroups"));
                        List<BaseBean> beans = JSONUtils.getJSONArray(goods.optJSONArray("goodsIntegrationsGroups"));
                        for (BaseBean baseBean : beans) {
                            BeanPurchaseServices bean = new BeanPurchaseServices(baseBean);
                            goodsIntegrationsGroups.add(bean);
                        }
                    }
                    // Cleared so that ids picked for the previous goods are not submitted with
                    // this one.
                    mShoppingCartForm.goodsFeedingIds.clear();
                    mShoppingCartForm.goodsIntegrationIds.clear();
                    goodsFeedings.clear();
                    // Any feeding sends the user to the dialog or the remark even without
                    // inventories. The businessAdminId extra picks the remark path.
                    if (goods.optJSONArray("goodsFeeding") != null && goods.optJSONArray("goodsFeeding").length() > 0) {
                        List<BaseBean> beans = JSONUtils.getJSONArray(goods.optJSONArray("goodsFeeding"));
                        for (BaseBean baseBean : beans) {
                            BeanPurchaseServices bean = new BeanPurchaseServices(baseBean);
                            bean.viewType = 5;
                            goodsFeedings.add(bean);
                        }
                        if(getIntent().getStringExtra("businessAdminId")!=null){
                            ShopsAdminGoodsRemark(list, position);
                        }else{
                            shoppingDialog(list, position);
                        }
                        return;
                    } else {
                        if(getIntent().getStringExtra("businessAdminId")!=null){
                            ShopsAdminGoodsRemark(list, position);
                            return;
                        }else{
                            // A plain item with no options is added directly as one unit, provided
                            // the count already in the list is below stock. Otherwise an
                            // out-of-stock alert is shown.
                            if (goodsInventorys.size() > 0 || goodsIntegrationsGroups.size() > 0) {
                                shoppingDialog(list, position);
                                return;
                            } else {
                                supCount = list.get(position).getSupCount();
                                number=list.get(position).number;
                                if(number<supCount){
                                    mShoppingCartForm.opertionType = "ADD";
                                    mShoppingCartForm.count = 1;
                                    getShosShoppingCart(0, list, position);
                                }else{
                                    showAlertDialog("庫存不足");
                                }

                            }
                        }

                    }
                }
                // The returns above leave isSelect false.
                isSelect = true;

            }
        });
    }

    public void getGoodsInfo(List<BeanPorcelainsGroups> list, int position) {
        // Sold-out goods are refused before the login check.
        if (list.get(position).isPurchase()) {
            showAlertDialog("已售罄");
            return;
        }
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            if (!TextUtils.isEmpty(list.get(position).getGoodsType()) && list.get(position).getGoodsType().equals("COUPON")) {
                getGoodsDetail(list.get(position).getId() + "");

            } else {
                mShoppingCartForm.id = 0;
                mShoppingCartForm.goodsId = list.get(position).getId();
                // A second tap while a request is pending is ignored.
                if (isSelect) {
                    isSelect = false;
                    if (list.get(position).isAllSpecifications()) {
                        getNewGoodsDetail(list, position);
                    } else {
                        // Unlike the plain-item path in the inventory response, lack of stock here
                        // shows no alert; only the guard is released.
                        if (list.get(position).getSupCount() > 0) {
                            supCount = list.get(position).getSupCount();
                            if (list.get(position).number < supCount) {
                                mShoppingCartForm.opertionType = "ADD";
                                mShoppingCartForm.count = 1;
                                if(getIntent().getStringExtra("businessAdminId")!=null){
                                    // The admin remark path starts from empty option state, so
                                    // selections from the previous goods do not appear in it.
                                    interationsMaps.clear();
                                    goodsIntegrationsAddPriceMap.clear();
                                    mShoppingCartForm.goodsFeedingIds.clear();
                                    mShoppingCartForm.goodsIntegrationIds.clear();
                                    goodsFeedings.clear();
                                    goodsIntegrationsGroups.clear();
                                    goodsInventorys.clear();
                                    goodsSpecificationsVals.clear();
                                    interationsMaps.clear();
                                    goodsIntegrationsAddPriceMap.clear();
                                    ShopsAdminGoodsRemark(list, position);
                                }else{
                                    getShosShoppingCart(0, list, position);
                                }
                            } else {
                                isSelect = true;
                            }
                        } else {
                            isSelect = true;
                        }
                    }
                }
            }
        } else {
            startLoginActivity();
        }
    }

    /**
     * Resolves the selected inventory from the chosen specification values,
     * updates the availability status of the values and the shown price.
     *
     * @param name
     * @param inventoryLayout
     */
    public void getInventoryId(String name, LinearLayout inventoryLayout) {
        this.name = name;
        // These are reset first, so a name that matches no inventory leaves stock at 0 and
        // inventoryId at 0.
        supCount = 0;
        supCount_Inventorys = 0;
        mShoppingCartForm.inventoryId = 0;
        // With integration groups, the base price is not recomputed here. That branch only updates
        // the add-on price below.
        if(goodsIntegrationsGroups.size()==0){
            CountPrice = 0;
        }
        if (inventorySupCount.size() > 0) {
            MyLog.e("inventorySupCount", "=====" + inventorySupCount.size());
            boolean isButton = false;
            if (specificationsValIds.size() > 0) {
                for (int i = 0; i < goodsSpecificationsVals.size(); i++) {
                    boolean isVal = false;
                    if (goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size() > 0) {
                        // When every specification has a selection, statuses are not reset here
                        // and isVal stays false, so each group is rated again against the matching
                        // inventories. Otherwise all statuses drop to 0, and only groups with no
                        // selected value are rated again.
                        if (specificationsValIds.size() == goodsSpecificationsVals.size()) {
                            isButton = true;
                        } else {
                            for (int j = 0; j < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); j++) {
                                if (goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).isSelect()) {
                                    isVal = true;
                                    isButton = true;
                                }
                                goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).status = 0;
                            }
                        }
                        if (isVal == false) {
                            MyLog.e("inventorySupCount", "=========" + inventorySupCount.size());
                            if (inventorySupCount.size() > 0) {
                                List<BeanPurchaseServices> newBean = new ArrayList<>();
                                if (specificationsValIds.size() > 0) {
                                    MyLog.e("specificationsValIds", "=========" + specificationsValIds);
                                    // count how many selected values each inventory matches
                                    for (int j = 0; j < inventorySupCount.size(); j++) {
                                        int matchCount = 0;
                                        boolean valueMatched = false;
                                        for (int k = 0; k < specificationsValIds.size(); k++) {
                                            valueMatched = false;
                                            for (int l = 0; l < inventorySupCount.get(j).getSpecificationsValIds().size(); l++) {
                                                long inventoryValId = (long) inventorySupCount.get(j).getSpecificationsValIds().get(l);
                                                if (specificationsValIds.get(k) == inventoryValId) {
                                                    valueMatched = true;
                                                }
                                            }
                                            if (valueMatched == true) {
                                                matchCount++;
                                                // with every specification selected, a full match counts one less
                                                if (specificationsValIds.size() == goodsSpecificationsVals.size()) {
                                                    // Example with three specifications all chosen: an
                                                    // inventory matching all three scores 2, the same as
                                                    // one that differs in a single value. Both kinds
                                                    // therefore reach newBean, and every value of a
                                                    // fully selected group gets a status.
                                                    if (matchCount == specificationsValIds.size()) {
                                                        matchCount--;
                                                    }
                                                }
                                            }
                                        }
                                        MyLog.e("posiong", "=========" + matchCount);
                                        inventorySupCount.get(j).number = matchCount;
                                    }

                                    // bestMatchCount starts at 1, so inventories that match none of
                                    // the selected values never enter newBean. If every score is 0,
                                    // newBean stays empty and the statuses in this group are left
                                    // as they were.
                                    int bestMatchCount = 1;
                                    for (int j = 0; j < inventorySupCount.size(); j++) {
                                        if (bestMatchCount < inventorySupCount.get(j).number) {
                                            bestMatchCount = inventorySupCount.get(j).number;
                                        }
                                    }

                                    for (int k = 0; k < inventorySupCount.size(); k++) {
                                        if (bestMatchCount == inventorySupCount.get(k).number) {
                                            MyLog.e("inventorySupCount3==" + inventorySupCount.get(k).getSupCount(), "=====getName====" + inventorySupCount.get(k).getName());
                                            newBean.add(inventorySupCount.get(k));

                                        }
                                    }


                                }
                                MyLog.e("inventorySupCount3", "=========" + newBean.size());
                                if (newBean.size() > 0) {
                                    for (int k = 0; k < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); k++) {
                                        for (int l = 0; l < newBean.size(); l++) {
                                            if (newBean.get(l).getSpecificationsValIds().size() > 0 && i < newBean.get(l).getSpecificationsValIds().size()) {
                                                // Index i is used both as the specification group
                                                // and as a position in the inventory's value ids.
                                                // This relies on each inventory listing its values
                                                // in the same order as goodsSpecificationsVals.
                                                // Inventories with shorter id lists are skipped by
                                                // the check above.
                                                long getValsId = (long) newBean.get(l).getSpecificationsValIds().get(i);
                                                if (getValsId == goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).getId()) {
                                                    MyLog.e("getSpecificationsValIds", "=========" + newBean.get(l).getSpecificationsValIds().get(i));
                                                    // Because inventorySupCount is sorted by ascending
                                                    // stock, the last inventory in newBean that carries
                                                    // this value has the most stock and decides the
                                                    // status. The status ends at 1 only when every
                                                    // best-matching inventory with the value has no
                                                    // stock left.
                                                    if (newBean.get(l).getSupCount() <= 0) {
                                                        goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).status = 1;
                                                    } else {
                                                        goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).status = 0;
                                                    }
                                                    isButton = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                boolean inventoryFound = false;
                for (int l = 0; l < inventorySupCount.size(); l++) {
                    // The inventory is chosen by exact equality with the "/"-joined name from
                    // getName, so the separator and the value order have to match the inventory
                    // names.
                    if (name.equals(inventorySupCount.get(l).getName())) {
                        supCount = inventorySupCount.get(l).getSupCount();
                        supCount_Inventorys = inventorySupCount.get(l).getSupCount();
                        if(goodsIntegrationsGroups.size()==0){
                            // The VIP price applies only when isVip is set, the discountType extra
                            // equals 2 and the VIP price is positive. Otherwise the regular price
                            // is used.
                            CountPrice = isVip == true && getIntent().getIntExtra("discountType", 0) == 2 && inventorySupCount.get(l).getVipPrice() > 0 ? inventorySupCount.get(l).getVipPrice() : inventorySupCount.get(l).getPrice_();
                        }
                        mShoppingCartForm.inventoryId = inventorySupCount.get(l).getId();
                        MyLog.e("getId", "====" + inventorySupCount.get(l).getId());
                        MyLog.e("getName", "====" + inventorySupCount.get(l).getName());
                        MyLog.e("getSupCount", "====" + inventorySupCount.get(l).getSupCount());
                        MyLog.e("getVipPrice", "====" + inventorySupCount.get(l).getVipPrice());
                        MyLog.e("getPrice", "====" + inventorySupCount.get(l).getPrice_());
                        inventoryFound = true;
                    }
                }
                // -1 marks a complete selection with no inventory of that name. 0 remains for an
                // incomplete selection.
                if (specificationsValIds.size() == goodsSpecificationsVals.size() && inventoryFound == false) {
                    mShoppingCartForm.inventoryId = -1;
                }
            }
            // When name is empty, the layout is redrawn even if no value was selected, after every
            // status is put back to 0. In that case inventoryLayout must not be null.
            if ((isButton == true && inventoryLayout != null) || name.equals("")) {
                if (name.equals("")) {
                    for (int i = 0; i < goodsSpecificationsVals.size(); i++) {
                        if (goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size() > 0) {
                            for (int j = 0; j < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); j++) {
                                goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).status = 0;
                            }
                        }
                    }
                }
                inventoryLayout.removeAllViews();
                for (int i = 0; i < goodsSpecificationsVals.size(); i++) {
                    InventoryView((goodsSpecificationsVals.get(i)), inventoryLayout);
                }
            }
        } else {
            if (specificationsValIds.size() == goodsSpecificationsVals.size()) {
                mShoppingCartForm.inventoryId = -1;
            }
        }
        if(goodsIntegrationsGroups.size()==0){
            if (!TextUtils.isEmpty(name)) {
                goods_select.setText(name + "/ " + getString(R.string.Inventory_) + ":" + supCount);
            } else {
                goods_select.setText("");
            }
            // Example: feedings 2 and a base price 10.5 show as "$12.5"; 10 and 0 show as "$10".
            double prices = feedingsPrice + CountPrice;
            goods_price.setText(Currency + decimalFormat.format(prices));
        }else {
            if (addPrices.size() > 0) {
                // addPrice and its label change only once an inventory is resolved. With
                // inventoryId 0 or -1, the previous add-on price stays. If several entries share
                // the id, the last one wins.
                if (mShoppingCartForm.inventoryId >0 && goods_addPrice != null) {
                    double getAddPrice=0.0;
                    for (int i = 0; i < addPrices.size(); i++) {
                        if(mShoppingCartForm.inventoryId ==addPrices.get(i).getId()){
                            getAddPrice=addPrices.get(i).getPrice_();
                        }
                    }
                    addPrice=getAddPrice;
                    if (addPrice > 0) {
                        goods_addPrice.setText(Currency + decimalFormat.format(addPrice));
                    }else{
                        goods_addPrice.setText("");
                    }
                }
            }
        }
    }

    /**
     * Builds the "/"-joined name of the specification values, walking the nested inventories.
     *
     * @param bean
     * @param list
     */
    public void getName(BeanPurchaseServices bean, List<BeanPurchaseServices> list) {
        // Builds the name depth first into the name field: a bean with value "Red" whose inventory
        // is "L", with a nested "Cotton", gives "Red/L/Cotton". When bean has no specification
        // value, the result is appended to whatever name already holds.
        if (bean != null) {
            if(bean.getGoodsSpecificationsVal()!=null){
                name = bean.getGoodsSpecificationsVal().getName();
            }
            for (int i = 0; i < bean.getGoodsInventorys().size(); i++) {
                name = name.equals("") ? bean.getGoodsInventorys().get(i).getGoodsSpecificationsVal().getName() : name + "/" + bean.getGoodsInventorys().get(i).getGoodsSpecificationsVal().getName();
                // The nested call passes null, so it walks only the list branch.
                getName(null, bean.getGoodsInventorys().get(i).getGoodsInventorys());
            }
        } else if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                name = name.equals("") ? list.get(i).getGoodsSpecificationsVal().getName() : name + "/" + list.get(i).getGoodsSpecificationsVal().getName();
                getName(null, list.get(i).getGoodsInventorys());
            }
        }

    }

    public void getNewGoodsDetail(List<BeanPorcelainsGroups> list, int position) {
        getNewGoodsDetail(list, position, 0);
    }



    public void getNewGoodsDetail(List<BeanPorcelainsGroups> item, int position, int type) {
        mResourceApi.getNewGoodsDetail(token, item.get(position).getId() + "", new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                // The isEmpty check keeps a null subtype away from equals. Only the exact
                // "INTEGRATION" subtype goes to the points-exchange detail.
                if (!TextUtils.isEmpty(item.get(position).getGoodsSubType()) && item.get(position).getGoodsSubType().equals("INTEGRATION")) {
                    GoodsIntegrationDetail(item, position);//查阅积分兑换详情
                } else {
                    getGoodsDetail(item, position);
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("商品詳情", "======222======" + object);
                JSONObject jsonObject = object.optJSONObject("obj");
                if (jsonObject != null) {

                    JSONObject obj = jsonObject.optJSONObject("goods");
                    if (obj != null) {
                        // Types 1 and 2 return early. Only other types fall through to read the
                        // shop's isActiveGoodsFeedingGroup flag and then open a detail screen.
                        if (type == 1) {//预约
                            Intent intent = new Intent(GoodsSearchActivity.this, MakeAppointmentActivity.class);
                            intent.putExtra("goodsId", obj.optLong("id"));
                            intent.putExtra("ShopsId", obj.optLong("shopsId"));
                            intent.putExtra("getShopsChairDetail", "getShopsChairDetail");
                            startActivity(intent);
                            return;
                        } else if (type == 2) {

                            String shopsName = "";
                            JSONObject shops = obj.optJSONObject("shops");
                            if (shops != null) {
                                shopsName = shops.optString("name");
                            }
                            TipDialog(shopsName, obj.optLong("shopsId"));
                            return;
                        }
                        BaseBean baseBean = JSONUtils.getJSONObject(jsonObject.optString("goods"));
                        BeanPurchaseServices service = new BeanPurchaseServices(baseBean);
                        JSONObject shops = obj.optJSONObject("shops");
                        if (shops != null) {
                            MyLog.e("商品詳情", "=====shops======" + shops);
                            // Kept only when the reply includes "shops". Otherwise the value from
                            // an earlier lookup stays in place.
                            isActiveGoodsFeedingGroup = shops.optBoolean("isActiveGoodsFeedingGroup");
                        }

                    }
                }
                // Reached when the reply has no "obj" or "goods", or when type is neither 1 nor 2.
                // The detail screen still opens, so a parse miss never leaves the user without
                // one.
                if (!TextUtils.isEmpty(item.get(position).getGoodsSubType()) && item.get(position).getGoodsSubType().equals("INTEGRATION")) {
                    GoodsIntegrationDetail(item, position);//查阅积分兑换详情
                } else {
                    getGoodsDetail(item, position);
                }


            }
        });
    }

    public void getShopsAdminGoodsFeedingList(final int type, final List<BeanPurchaseServices> goodsFeedings) {
        // Returns with no request and no callback, so the progress dialog is not hidden here.
        if (mResourceApi == null) {
            return;
        }

        // Stays 0 when the intent has no "ShopsId". A present value must be a decimal number
        // string, or Long.valueOf throws NumberFormatException.
        long shopsId = 0;

        if (getIntent().getStringExtra("ShopsId") != null) {
            shopsId = Long.valueOf(getIntent().getStringExtra("ShopsId")).longValue();
        }
        mResourceApi.getShopsAdminGoodsFeedingList(token, getIntent().getStringExtra("businessAdminId"), shopsId, new JSONObjectCallback() {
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
                MyLog.e("response", "======加料分類========" + object);
                JSONObject jsonObject = object.optJSONObject("obj");
                if (jsonObject != null) {
                    JSONArray shopsFeedingGroups = jsonObject.optJSONArray("goodsFeedingGroups");
                    if (shopsFeedingGroups != null && shopsFeedingGroups.length() > 0) {

                        // The raw JSON text of the group array is stored, and only when it is
                        // non-empty.
                        goodsFeedingGroups_str = jsonObject.optString("goodsFeedingGroups");
                        getAllGoodsFeeding(type, goodsFeedings);
                    } else {
                        // Only type 2 tells the user there is nothing to add. Other types end
                        // silently when no groups exist.
                        if (type == 2) {
                            showAlertDialog("無加料數據");
                        }
                    }
                }
            }
        });
    }

    public void getShosShoppingCart(final int types, final List<BeanPorcelainsGroups> item, final int position) {
        mResourceApi.getShosShoppingCart(token, mShoppingCartForm, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                // isSelect goes back to true on error, finish and response, so it is never left
                // false once a request ends.
                isSelect = true;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                isSelect = true;

            }

            @Override
            public void onResponse(JSONObject object) {
                isSelect = true;

                MyLog.e("response", "============" + object);

                boolean success = object.optBoolean("success");
                // A missing resultCode becomes 99999. After a success flag, that falls to the
                // generic branch, which only shows a message for ADD.
                int resultCode = object.optInt("resultCode", 99999);
                if (success) {
                    if (resultCode == 0) {

                        if (types == 0) {
                            // The feeding and integration ids are cleared only after a confirmed
                            // change, so a failed request keeps them for a retry.
                            mShoppingCartForm.goodsFeedingIds.clear();
                            mShoppingCartForm.goodsIntegrationIds.clear();
                            // opertionType must be non-null here, because equals is called on it.
                            // The local count moves by one before the cart list reloads from the
                            // server.
                            if (mShoppingCartForm.opertionType.equals("ADD")) {
                                item.get(position).number = item.get(position).number + 1;
                                mShoppingMallAdapter.notifyChanged(item);
                            } else if (mShoppingCartForm.opertionType.equals("SUBTRACT")) {
                                item.get(position).number = item.get(position).number - 1;
                                mShoppingMallAdapter.notifyChanged(item);
                            } else if (mShoppingCartForm.opertionType.equals("DELETE")) {
                                showToast("刪除成功！");

                            }

                            // Resetting to page 0 with refresh false makes the reload replace the
                            // cart rather than append to it.
                            shoppingList.clear();
                            shoppingPage = 0;
                            getShosShoppingCartList(false);


                        }
                        // Only this branch and the login-expired branches return. The limit and
                        // stock alerts simply end the callback.
                        return;
                    } else if (resultCode == 200001) {
                        showAlertDialog("本商品每人限購" + item.get(position).getLimitQuantity() + "份,您已超出限購數量");
                    } else if (resultCode == 200016) {
                        showAlertDialog("庫存不足");
                    } else if (resultCode == 200065) {
                        showAlertDialog("本商品每人限購" + item.get(position).getLimitQuantity() + "份,您已超出限購數量");

                    } else if (resultCode == 200094) {
                        showAlertDialog("本商品每單限購" + item.get(position).getOrderLimitQuantity() + "份,您已超出限購數量");

                    } else if (resultCode == 100003) {

                        // An expired session sends the user to login instead of showing the error
                        // code.
                        showToast("登陸失效");
                        startLoginActivity();
                        return;
                    } else {
                        if (mShoppingCartForm.opertionType.equals("ADD")) {
                            showCodeMessing(resultCode);
                        }


                    }

                } else {
                    if (mShoppingCartForm.opertionType.equals("ADD")) {
                        if (resultCode == 200001) {
                            showAlertDialog("本商品每人限購" + item.get(position).getLimitQuantity() + "份,您已超出限購數量");
                        } else if (resultCode == 200016) {
                            showAlertDialog("庫存不足");
                        } else if (resultCode == 200065) {
                            showAlertDialog("本商品每人限購" + item.get(position).getLimitQuantity() + "份,您已超出限購數量");

                        } else if (resultCode == 200094) {
                            showAlertDialog("本商品每單限購" + item.get(position).getOrderLimitQuantity() + "份,您已超出限購數量");

                        } else if (resultCode == 100003) {
                            showToast("登陸失效");
                            startLoginActivity();
                            return;
                        } else {
                            showCodeMessing(resultCode);

                        }
                    }
                }
            }
        });
    }

    public void getShosShoppingCartList(final boolean refresh) {

        ShoppingCartForm cartForm = new ShoppingCartForm();

        mResourceApi.getShosShoppingCartList(shoppingPage, token, cartForm, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("response", "=====购物车列表=======" + object);

                // Only the first call clears the list. The recursive calls pass true so later
                // pages are appended to it.
                if (!refresh) {

                    shoppingList.clear();
                }
                isSelect = true;

                boolean success = object.optBoolean("success", false);
                if (success) {
                    int resultCode = object.optInt("resultCode", -1);
                    if (resultCode == 0) {
                        JSONObject jsonObject = object.optJSONObject("obj");
                        if (jsonObject != null) {
                            JSONObject shoppingCartGoodses = jsonObject.optJSONObject("shoppingCartGoodses");
                            if (shoppingCartGoodses != null) {
                                shoppingTotalElements = shoppingCartGoodses.optInt("totalElements");
                                int totalPage = shoppingCartGoodses.optInt("totalPages");
                                MyLog.e("totalPage", "==========" + totalPage);
                                JSONArray content = shoppingCartGoodses.optJSONArray("content");
                                // An empty page ends the chain without rebuilding groups or
                                // calling setCount, so the previous groups stay on screen.
                                if (content != null && content.length() > 0) {
                                    List<BaseBean> cuponsChairs = JSONUtils.getJSONArray(shoppingCartGoodses.optJSONArray("content"));
                                    for (int i = 0; i < cuponsChairs.size(); i++) {
                                        BeanPorcelainsGroups beanApi = new BeanPorcelainsGroups(cuponsChairs.get(i));
                                        // Every row gets the cart id from the outer "obj", not an
                                        // id of its own.
                                        beanApi.setId(jsonObject.optLong("shoppingCartId"));
                                        beanApi.viewType = 6;
                                        shoppingList.add(beanApi);
                                    }
                                    if (shoppingList.size() > 0) {
                                        shoppingPage += 1;

                                        // Pages load one after another, each call starting after
                                        // the previous reply. With totalPages = 3, pages 0, 1 and
                                        // 2 are fetched, and groups is built once shoppingPage
                                        // reaches 3.
                                        if (shoppingPage < totalPage) {
                                            getShosShoppingCartList(true);
                                        } else {
                                            // Rebuilt from every loaded page, with one row per
                                            // inventory entry, so a shop row with three
                                            // inventories gives three rows.
                                            groups.clear();
                                            for (int i = 0; i < shoppingList.size(); i++) {
                                                for (int j = 0; j < shoppingList.get(i).getGoodsInventorys().size(); j++) {

                                                    BeanPorcelainsGroups porcelainsGroups1 = new BeanPorcelainsGroups();
                                                    porcelainsGroups1.viewType = 6;
                                                    porcelainsGroups1.setStatus("購物車");

                                                    porcelainsGroups1.setGoodsType(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getGoodsType());
                                                    porcelainsGroups1.setId(shoppingList.get(i).getGoodsInventorys().get(j).getId());
                                                    porcelainsGroups1.setGoodsId(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getId());
                                                    porcelainsGroups1.setFullName(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getFullName());//商品名稱
                                                    porcelainsGroups1.setSignName(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getSignName());//标签
                                                    porcelainsGroups1.setPhotos(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getPhotos());//图片
                                                    porcelainsGroups1.setSupCount(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getSupCount());


                                                    // inventory price when set, otherwise the goods' own price
                                                    if (shoppingList.get(i).getGoodsInventorys().get(j).getPrice_() > 0) {
                                                        porcelainsGroups1.setPrice(shoppingList.get(i).getGoodsInventorys().get(j).getPrice_());
                                                        porcelainsGroups1.setOldPrice(shoppingList.get(i).getGoodsInventorys().get(j).getOldPrice_());
                                                    } else {
                                                        porcelainsGroups1.setPrice(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getPrice_());
                                                        porcelainsGroups1.setOldPrice(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getOldPrice_());
                                                    }
                                                    // The server count is copied into both the source
                                                    // inventory and the new row, so both report the same
                                                    // quantity.
                                                    shoppingList.get(i).getGoodsInventorys().get(j).number = shoppingList.get(i).getGoodsInventorys().get(j).getCount_();
                                                    porcelainsGroups1.number = shoppingList.get(i).getGoodsInventorys().get(j).getCount_();

                                                    // getName builds its text in the name field, so the
                                                    // field must be reset before each inventory or
                                                    // descriptions would run together.
                                                    name = "";
                                                    getName(shoppingList.get(i).getGoodsInventorys().get(j).getGoodsInventory(), new ArrayList<BeanPurchaseServices>());

                                                    porcelainsGroups1.setDescription(name);
                                                    porcelainsGroups1.setInventoryId(shoppingList.get(i).getGoodsInventorys().get(j).getGoodsInventoryId());
                                                    porcelainsGroups1.setCount(shoppingList.get(i).getGoodsInventorys().get(j).getCount_());
                                                    porcelainsGroups1.setCurrency(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getCurrency());
                                                    if (shoppingList.get(i).getGoodsInventorys().get(j).getGoodsFeedings().size() > 0) {
                                                        porcelainsGroups1.setGoodsFeedings(shoppingList.get(i).getGoodsInventorys().get(j).getGoodsFeedings());
                                                        for (int k = 0; k < shoppingList.get(i).getGoodsInventorys().get(j).getGoodsFeedings().size(); k++) {
                                                            shoppingList.get(i).getGoodsInventorys().get(j).getGoodsFeedings().get(k).getPrice();
                                                            shoppingList.get(i).getGoodsInventorys().get(j).getCount_();
                                                        }
                                                    }

                                                    if (shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().size() > 0) {
                                                        MyLog.e("getGoodsIntegrationsGroups", "============" + shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().size());
                                                        porcelainsGroups1.setGoodsIntegrationsGroups(shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups());
                                                    }
                                                    groups.add(porcelainsGroups1);

                                                }

                                            }

                                            setCount();


                                        }
                                    }

                                }
                            }
                        }
                    }
                }

            }
        });
    }

    /**
     * Flattens the nested chain of specifications into goodsSpecificationsVals, parent first. A
     * chain A → B → C appends A, B, C. Each entry is a new object holding only the id, name and
     * values. The list is not cleared here, so repeated calls keep adding to it.
     */
    public void getSpecifications(BeanPurchaseServices service) {
        BeanPurchaseServices services = new BeanPurchaseServices();
        services.setId(service.getId());
        services.setName(service.getName());
        services.setGoodsSpecificationsVals(service.getGoodsSpecificationsVals());
        goodsSpecificationsVals.add(services);
        if (service.getSpecifications() != null) {
            getSpecifications(service.getSpecifications());
        }

    }

    @OnClick(R.id.goods_back_layout)
    public void goods_back_layout() {
        finish();
    }


    public void goods_hour_dialog(String hours){
        // Returning early here keeps a second tap from stacking another hours dialog on top of an
        // open one.
        if(goodsDialog != null && goodsDialog.isShowing()) return;

        LinearLayout weekLayout;
        TextView textView;
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.goods_hour_dialog, null);
        weekLayout = (LinearLayout) rootView.findViewById(R.id.hour_layout);
        textView = (TextView) rootView.findViewById(R.id.goods_btn_ok);

        // Nothing is parsed when hours is empty, "[]" or "null". The dialog still opens, but with
        // no day rows.
        if(!TextUtils.isEmpty(hours) && !hours.equals("[]") && !hours.equals("null")) {
            // This local list shadows the PorcelainsGroups field, so parsing here never touches
            // the search results list.
            List<BaseBean> PorcelainsGroups = JSONUtils.getJSONArray(hours);
            for (int i = 0; i < PorcelainsGroups.size(); i++) {
                BaseBean baseBean = PorcelainsGroups.get(i);
                BeanPorcelainsGroups porcelainsGroups = new BeanPorcelainsGroups(baseBean);

                // Only the first two entries are read. Entry 0 fills the main hours and entry 1
                // fills the second set of hours. Any later entries are ignored, and a one-entry
                // array leaves openHourMuiltes2 as it was.
                if(i==0){
                    openHourMuiltes = porcelainsGroups.getOpenHour2();
                }else if(i==1){
                    openHourMuiltes2 = porcelainsGroups.getOpenHour2();
                }
            }

            initAutoHourData(weekLayout);
        }

        // The listener reads goodsDialog only when clicked. By then the field has been assigned
        // below.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsDialog.dismiss();
            }
        });

        goodsDialog = new Dialog(mContext, R.style.Bus_Ann_Dialog);
        goodsDialog.setContentView(rootView);
        // With cancel disabled, only the OK button closes the dialog.
        goodsDialog.setCancelable(false);
        goodsDialog.show();
    }
    @OnClick(R.id.goods_scanType_tv) public void goods_scanType_tv(){
        new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(scanTypeList, ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // which is 1-based, so scanType holds 1 to 4. The list lookup
                                // below subtracts one.
                                scanType = which;
                                goods_scanType_tv.setText(scanTypeList.get(which-1));
                                goods_scan_tv.setVisibility(View.VISIBLE);
                                // Type 1 searches by name and hides the scan button. Types 2 to 4
                                // keep it visible.
                                if(which==1){
                                    goods_scan_tv.setVisibility(View.GONE);
                                    goods_edittext.setHint("輸入名稱查找");
                                }else if(which==2){
                                    goods_edittext.setHint("輸入條碼查找");
                                }else if(which==3){
                                    goods_edittext.setHint("輸入編碼查找");
                                }else if(which==4){
                                    goods_edittext.setHint("輸入規格碼查找");
                                }

                                // A query already typed is rerun for the new type, starting again
                                // from page 0.
                                if(!TextUtils.isEmpty(goods_edittext.getText().toString())){
                                    showProgressDialog();
                                    page = 0;
                                    // The list is emptied, and the adapter is told, before
                                    // reloading. This way results for the old type are not shown
                                    // under the new one.
                                    PorcelainsGroups.clear();
                                    if (mShoppingMallAdapter != null) {
                                        mShoppingMallAdapter.notifyChanged(PorcelainsGroups);
                                    }
                                    getGoodsAdmin(false);
                                }
                            }
                        }).show();
    }

    /** 條碼掃描 */
    @OnClick(R.id.goods_scan_tv)
    public void goods_scan_tv(){
        // The scanner opens only with camera permission. Otherwise permission is requested and the
        // user must tap again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
        /* 进入到扫描页面 */
            Intent intent = new Intent(GoodsSearchActivity.this, CaptureActivity.class);
            intent.putExtra("GoodsSearchActivity", "goods_scan_tv");
            // Request code 1001 tags the scan result when it comes back to this activity.
            startActivityForResult(intent, 1001);
            GAUtils.trackPage("扫一扫");
        } else {
            /* 申请相机权限 */
            String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ,Manifest.permission.READ_EXTERNAL_STORAGE};
            // Request code 1 covers camera and storage permissions together.
            requestPermissions(permissions, 1);
        }
    }

    @OnClick(R.id.goods_tv_deleteKey) public void goods_tv_deleteKey(){
        deleteKeyHistory();
    }

    /**
     * Builds one text row per day from openHourMuiltes, appending the matching range from
     * openHourMuiltes2 when it holds real hours.
     */
    public void initAutoHourData(LinearLayout layout){
        // Clearing first keeps repeated calls from stacking duplicate day rows.
        layout.removeAllViews();
        // A row is built only when the main hours have this day. If only the second set has it,
        // the day is left out. Rows are added Sunday through Saturday.
        if(openHourMuiltes.sunRange!=null){
            String hourS1 = getString(R.string.Sunday)+"    ";
            String hourS2;
            // No text for the range gives the "sell_" wording. A range of 0 to 0 hours gives the
            // "sell" wording.
            if(openHourMuiltes.sunRange.toString_2()!=null){
                if(openHourMuiltes.sunRange.startTime.hour == 0 && openHourMuiltes.sunRange.endTime.hour == 0)
                    hourS2 = getString(R.string.business_openhour_sell);
                else
                    hourS2 = openHourMuiltes.sunRange.toString_2();
            }else{
                hourS2 = getString(R.string.business_openhour_sell_);
            }

            if(openHourMuiltes2!=null&&openHourMuiltes2.sunRange!=null){
                // A second range is shown only if it has text and is not 0 to 0. Otherwise the day
                // keeps only its first value.
                if(openHourMuiltes2.sunRange.toString_2()!=null && (openHourMuiltes2.sunRange.startTime.hour != 0 || openHourMuiltes2.sunRange.endTime.hour != 0)){
                    // The "sell" wording stands for a 0-to-0 first range. When a real second range
                    // exists, that wording is dropped so the row shows just the times.
                    if(hourS2.equals(getString(R.string.business_openhour_sell)))
                        hourS2 = "";
                    // With first range A and second range B, the row reads: day name, four spaces,
                    // A, two spaces, B.
                    hourS2 += "  "+openHourMuiltes2.sunRange.toString_2();
                }
                MyLog.e("text","====openHourMuiltes======"+hourS1+hourS2);
            }else{
                MyLog.e("text","=========="+hourS1+hourS2);
            }
            hourS1 += hourS2;
            // Keep this order. setText and addView use content_hours and autoView as they stand
            // after autoOuterView(), and each day adds its view exactly once.
            autoOuterView();
            content_hours.setText(hourS1);
            layout.addView(autoView);
        }
        if(openHourMuiltes.monRange!=null){
            String hourS1 = getString(R.string.Monday)+"    ";
            String hourS2;
            if(openHourMuiltes.monRange.toString_2()!=null){
                if(openHourMuiltes.monRange.startTime.hour == 0 && openHourMuiltes.monRange.endTime.hour == 0)
                    hourS2 = getString(R.string.business_openhour_sell);
                else
                    hourS2 = openHourMuiltes.monRange.toString_2();
            }else{
                hourS2 = getString(R.string.business_openhour_sell_);
            }

            if(openHourMuiltes2!=null&&openHourMuiltes2.monRange!=null){
                if(openHourMuiltes2.monRange.toString_2()!=null && (openHourMuiltes2.monRange.startTime.hour != 0 || openHourMuiltes2.monRange.endTime.hour != 0)){
                    if(hourS2.equals(getString(R.string.business_openhour_sell)))
                        hourS2 = "";
                    hourS2 += "  "+openHourMuiltes2.monRange.toString_2();
                }
            }
            hourS1 += hourS2;
            autoOuterView();
            content_hours.setText(hourS1);
            layout.addView(autoView);
        }
        if(openHourMuiltes.tueRange!=null){
            String hourS1 = getString(R.string.Tuesday)+"    ";
            String hourS2;
            if(openHourMuiltes.tueRange.toString_2()!=null){
                if(openHourMuiltes.tueRange.startTime.hour == 0 && openHourMuiltes.tueRange.endTime.hour == 0)
                    hourS2 = getString(R.string.business_openhour_sell);
                else
                    hourS2 = openHourMuiltes.tueRange.toString_2();
            }else{
                hourS2 = getString(R.string.business_openhour_sell_);
            }

            if(openHourMuiltes2!=null&&openHourMuiltes2.tueRange!=null){
                if(openHourMuiltes2.tueRange.toString_2()!=null && (openHourMuiltes2.tueRange.startTime.hour != 0 || openHourMuiltes2.tueRange.endTime.hour != 0)){
                    if(hourS2.equals(getString(R.string.business_openhour_sell)))
                        hourS2 = "";
                    hourS2 += "  "+openHourMuiltes2.tueRange.toString_2();
                }
            }
            hourS1 += hourS2;
            autoOuterView();
            content_hours.setText(hourS1);
            layout.addView(autoView);
        }
        if(openHourMuiltes.wedRange!=null){
            String hourS1 = getString(R.string.Wednesday)+"    ";
            String hourS2;
            if(openHourMuiltes.wedRange.toString_2()!=null){
                if(openHourMuiltes.wedRange.startTime.hour == 0 && openHourMuiltes.wedRange.endTime.hour == 0)
                    hourS2 = getString(R.string.business_openhour_sell);
                else
                    hourS2 = openHourMuiltes.wedRange.toString_2();
            }else{
                hourS2 = getString(R.string.business_openhour_sell_);
            }

            if(openHourMuiltes2!=null&&openHourMuiltes2.wedRange!=null){
                if(openHourMuiltes2.wedRange.toString_2()!=null && (openHourMuiltes2.wedRange.startTime.hour != 0 || openHourMuiltes2.wedRange.endTime.hour != 0)){
                    if(hourS2.equals(getString(R.string.business_openhour_sell)))
                        hourS2 = "";
                    hourS2 += "  "+openHourMuiltes2.wedRange.toString_2();
                }
            }
            hourS1 += hourS2;
            autoOuterView();
            content_hours.setText(hourS1);
            layout.addView(autoView);
        }
        if(openHourMuiltes.thuRange!=null){
            String hourS1 = getString(R.string.Thursday)+"    ";
            String hourS2;
            if(openHourMuiltes.thuRange.toString_2()!=null){
                if(openHourMuiltes.thuRange.startTime.hour == 0 && openHourMuiltes.thuRange.endTime.hour == 0)
                    hourS2 = getString(R.string.business_openhour_sell);
                else
                    hourS2 = openHourMuiltes.thuRange.toString_2();
            }else{
                hourS2 = getString(R.string.business_openhour_sell_);
            }

            if(openHourMuiltes2!=null&&openHourMuiltes2.thuRange!=null){
                if(openHourMuiltes2.thuRange.toString_2()!=null && (openHourMuiltes2.thuRange.startTime.hour != 0 || openHourMuiltes2.thuRange.endTime.hour != 0)){
                    if(hourS2.equals(getString(R.string.business_openhour_sell)))
                        hourS2 = "";
                    hourS2 += "  "+openHourMuiltes2.thuRange.toString_2();
                }
            }
            hourS1 += hourS2;
            autoOuterView();
            content_hours.setText(hourS1);
            layout.addView(autoView);
        }
        if(openHourMuiltes.friRange!=null){
            String hourS1 = getString(R.string.Friday)+"    ";
            String hourS2;
            if(openHourMuiltes.friRange.toString_2()!=null){
                if(openHourMuiltes.friRange.startTime.hour == 0 && openHourMuiltes.friRange.endTime.hour == 0)
                    hourS2 = getString(R.string.business_openhour_sell);
                else
                    hourS2 = openHourMuiltes.friRange.toString_2();
            }else{
                hourS2 = getString(R.string.business_openhour_sell_);
            }

            if(openHourMuiltes2!=null&&openHourMuiltes2.friRange!=null){
                if(openHourMuiltes2.friRange.toString_2()!=null && (openHourMuiltes2.friRange.startTime.hour != 0 || openHourMuiltes2.friRange.endTime.hour != 0)){
                    if(hourS2.equals(getString(R.string.business_openhour_sell)))
                        hourS2 = "";
                    hourS2 += "  "+openHourMuiltes2.friRange.toString_2();
                }
            }
            hourS1 += hourS2;
            autoOuterView();
            content_hours.setText(hourS1);
            layout.addView(autoView);
        }
        if(openHourMuiltes.satRange!=null){
            String hourS1 = getString(R.string.Saturday)+"    ";
            String hourS2;
            if(openHourMuiltes.satRange.toString_2()!=null){
                if(openHourMuiltes.satRange.startTime.hour == 0 && openHourMuiltes.satRange.endTime.hour == 0)
                    hourS2 = getString(R.string.business_openhour_sell);
                else
                    hourS2 = openHourMuiltes.satRange.toString_2();
            }else{
                hourS2 = getString(R.string.business_openhour_sell_);
            }

            if(openHourMuiltes2!=null&&openHourMuiltes2.satRange!=null){
                if(openHourMuiltes2.satRange.toString_2()!=null && (openHourMuiltes2.satRange.startTime.hour != 0 || openHourMuiltes2.satRange.endTime.hour != 0)){
                    if(hourS2.equals(getString(R.string.business_openhour_sell)))
                        hourS2 = "";
                    hourS2 += "  "+openHourMuiltes2.satRange.toString_2();
                }
            }
            hourS1 += hourS2;
            autoOuterView();
            content_hours.setText(hourS1);
            layout.addView(autoView);
        }
    }


	/**
	 * Recomputes which specification values can still be chosen (status 0 or 1), which are
	 * selected, and the selected name, price, stock and mShoppingCartForm.inventoryId. It then
	 * rebuilds the children of goods_specifications. valId is used only while nothing is selected.
	 */
	public void initInventoryView(int num, long valId,
								  LinearLayout goods_specifications) {

		MyLog.e("specificationsValIds","========"+specificationsValIds);
		
		if (goodsInventorys.size() > 0) {
			for (int i = 0; i < goodsInventorys.size(); i++) {
				SpecificationsValID = "";

				// Only the first selected value id is passed on. valId stands in when the
				// selection is empty.
				if (specificationsValIds.size() > 0) {

					SpecificationsInventoryView(
							goodsInventorys.get(i),
							specificationsValIds.get(0));

				} else {
					SpecificationsInventoryView(
							goodsInventorys.get(i), valId);
				}

			}// end
			MyLog.e("SpecificationsValIDs", "=========" + SpecificationsValIDs);
			MyLog.e("InventorySupCount", "=========" + InventorySupCount);
			MyLog.e("InventoryPrice", "=========" + InventoryPrice);
			MyLog.e("InventoryID", "=========" + InventoryID);
			

			ids.clear();
			MyLog.e("ValIds", "=========" + specificationsValIds.size() );
			MyLog
					.e("goodsSpecificationsVals", "=========="
							+ goodsSpecificationsVals.size());
			// Cleared before InventoryView adds one view per group, so views don't pile up. With
			// no inventories this branch is skipped and the old views stay.
			goods_specifications.removeAllViews();

			if (goodsSpecificationsVals.size() > 0) {
				//============存取單規格的ID======================
				String id = "";
				
				
				for (int i = 0; i < goodsSpecificationsVals.size(); i++) {
					goodsSpecificationsVals.get(i).index = i;
					if (goodsSpecificationsVals.get(i)
							.getGoodsSpecificationsVals().size() > 0) {

						for (int j = 0; j < goodsSpecificationsVals.get(i)
								.getGoodsSpecificationsVals().size(); j++) {
							// 判断选中的规格是否属于多规格里面的 规格
							if (specificationsValIds.size() > 0) {
								for (int k = 0; k < specificationsValIds
										.size(); k++) {
									if (specificationsValIds.get(k) == goodsSpecificationsVals
											.get(i)
											.getGoodsSpecificationsVals()
											.get(j).getId()) {

										goodsSpecificationsVals.get(i).isNotNull =false;
										

										if (ids.size() > 0) {
											for (int l = 0; l < ids.size(); l++) {
												if (ids.get(l) != i)
													ids.add(new Long(i));
											}
										} else {
											ids.add(new Long(i));
										}
										
										goodsSpecificationsVals
												.get(i)
												.getGoodsSpecificationsVals()
												.get(j).status = 0;
										goodsSpecificationsVals
												.get(i)
												.getGoodsSpecificationsVals()
												.get(j).isNotNull = false;
									
									}
								}
								if (ids.size() > 0)
									removeDuplicate(ids);

							}
						}

					}
				}
				MyLog.e("ids", "=========" + ids);

				// Builds id from the combinations in SpecificationsValIDs that fit the current
				// selection, joined again with "-". Later steps use it to decide which values in
				// other groups stay available.
				if (!TextUtils.isEmpty(SpecificationsValIDs)) {
					if (SpecificationsValIDs.indexOf("-") != -1) {

						String[] paramValues = SpecificationsValIDs.split("-");

						for (int l = 0; l < paramValues.length; l++) {

							if (paramValues[l].indexOf(",") != -1) {
								String[] valIds_ = paramValues[l].split(",");
								int number = 0; // 判断个数是否已经匹配
								int Valstatus = 0;// 判断定义作用域
								for (int m = 0; m < valIds_.length; m++) {

									if (specificationsValIds.size() > 0) {
										if (specificationsValIds.size() > 1) {
											// With more than two groups, a combination is kept
											// only if at least two selected values appear in it.
											// With two groups or fewer, any combination is kept
											// once more than one value is selected. Example:
											// selection [11,22] and three groups keeps "11,22,33"
											// (two hits) and drops "11,44" (one hit).
											if (goodsSpecificationsVals.size() > 2) {
												Valstatus = 1;
											}

											for (int n = 0; n < specificationsValIds
													.size(); n++) {
												if (valIds_[m]
														.equals(""
																+ specificationsValIds
																.get(n))) {
													number++;
												}
											}

										} else {
											for (int n = 0; n < specificationsValIds
													.size(); n++) {
												if (valIds_[m]
														.equals(""
																+ specificationsValIds
																.get(n))) {
													number = 1;
												}
											}
										}

									}

								}
								if (specificationsValIds.size() > 1) {
									if (number >= 2 || Valstatus == 0) {
										id = id
												+ ((id.equals("")) ? paramValues[l]
												: ("-" + paramValues[l]));
									}
								} else {
									// With a single selected value, a combination is kept only if
									// it contains that value.
									if (number == 1) {
										id = id
												+ ((id.equals("")) ? paramValues[l]
												: ("-" + paramValues[l]));
									}
								}
							}

							MyLog.e("選擇中有這個規格所屬的ID組合", "=====多========" + id);
						}
					} else {

						if (SpecificationsValIDs.indexOf(",") != -1) {
							String[] paramValues = SpecificationsValIDs.split(",");
							int number = 0; // 判断个数是否已经匹配
							int Valstatus = 0;// 判断定义作用域
							for (int k = 0; k < paramValues.length; k++) {
								if (specificationsValIds.size() > 0) {
									if (specificationsValIds.size() > 1) {
										if (goodsSpecificationsVals.size() > 2) {
											Valstatus = 1;
										}

										for (int m = 0; m < specificationsValIds
												.size(); m++) {
											if (paramValues[k]
													.equals(""
															+ specificationsValIds
															.get(m))) {
												number++;
											}
										}

									} else {
										for (int m = 0; m < specificationsValIds
												.size(); m++) {
											if (paramValues[k]
													.equals(""
															+ specificationsValIds
															.get(m))) {
												number = 1;
											}
										}
									}

								}

							}

							if (specificationsValIds.size() > 1) {
								if (number >= 2 || Valstatus == 0) {
									id = SpecificationsValIDs;
								}
							} else {
								if (number == 1) {
									id = SpecificationsValIDs;
								}
							}
						}

						MyLog.e("選擇中有這個規格所屬的ID組合", "======單=======" + id);
					}
				}
				// Resets every group flag before the marking pass below, so the flags set while
				// collecting ids carry no weight from here on.
				for (int i = 0; i < goodsSpecificationsVals.size(); i++) {
					goodsSpecificationsVals.get(i).isNotNull = false;

				}
				//==================================建立錯誤的規格ID=====================================================================
				for (int i = 0; i < goodsSpecificationsVals.size(); i++) {
					goodsSpecificationsVals.get(i).index = i;

					if (goodsSpecificationsVals.get(i)
							.getGoodsSpecificationsVals().size() > 0) {
						if (ids.size() > 0) {
							boolean on = false;
							for (int l = 0; l < ids.size(); l++) {
								if (ids.get(l) == i) {
									goodsSpecificationsVals.get(i).isNotNull =true;
									for (int j = 0; j < goodsSpecificationsVals
											.get(i)
											.getGoodsSpecificationsVals()
											.size(); j++) {
										goodsSpecificationsVals.get(i)
												.getGoodsSpecificationsVals()
												.get(j).isNotNull = false;
										goodsSpecificationsVals.get(i)
												.getGoodsSpecificationsVals()
												.get(j).status = 0;
									}

								} else {
									on = true;
								}

							}
							// When every group holds a selected value, the group flag is cleared
							// so its values are checked against id like the other groups.
							if (ids.size() == goodsSpecificationsVals.size()) {
								goodsSpecificationsVals.get(i).isNotNull = false;
								on = true;
							}
							
							if (!goodsSpecificationsVals.get(i).isNotNull) {

								// The value flags are cleared first. A value that matched any
								// combination then keeps status 0, because status 1 is only set
								// while isNotNull is still false. Without this, a later
								// non-matching entry would overwrite an earlier match.
								for (int j = 0; j < goodsSpecificationsVals
										.get(i).getGoodsSpecificationsVals()
										.size(); j++) {
									goodsSpecificationsVals.get(i)
											.getGoodsSpecificationsVals()
											.get(j).isNotNull = false;

								}

								if (on) {
									if (!TextUtils.isEmpty(id)) {
										if (id.indexOf("-") != -1) {
											String[] ids_ = id
													.split("-");
											for (int j = 0; j < ids_.length; j++) {
												String[] ids__ = ids_[j].split(",");
												if (ids__.length > 0) {
													for (int k = 0; k < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); k++) {
														for (int t = 0; t < ids__.length; t++) {
															MyLog.e(
																	"規格",
																	"====多======"
																			+ ids__[t]);
															if (ids__[t].equals(""
																	+ goodsSpecificationsVals
																	.get(
																			i)
																	.getGoodsSpecificationsVals()
																	.get(
																			k)
																	.getId())) {
																MyLog.e(
																		"要對比的規格",
																		"=========="
																				+ ids__[t]);
																goodsSpecificationsVals
																		.get(
																				i)
																		.getGoodsSpecificationsVals()
																		.get(
																				k).isNotNull = true;
																goodsSpecificationsVals
																		.get(
																				i)
																		.getGoodsSpecificationsVals()
																		.get(
																				k).status = 0;

															} else {
																if (!goodsSpecificationsVals
																		.get(
																				i)
																		.getGoodsSpecificationsVals()
																		.get(
																				k).isNotNull) {
																	MyLog
																			.e(
																					"無規格庫存",
																					"=========="
																							+ goodsSpecificationsVals
																							.get(
																									i)
																							.getGoodsSpecificationsVals()
																							.get(
																									k)
																							.getId());
																	goodsSpecificationsVals
																			.get(
																					i)
																			.getGoodsSpecificationsVals()
																			.get(
																					k).status = 1;
																}
															}
														}

													}
												} else {

													for (int k = 0; k < goodsSpecificationsVals
															.get(i)
															.getGoodsSpecificationsVals()
															.size(); k++) {

														if (ids__
																.equals(""
																		+ goodsSpecificationsVals
																		.get(
																				i)
																		.getGoodsSpecificationsVals()
																		.get(
																				k)
																		.getId())) {

															goodsSpecificationsVals
																	.get(i)
																	.getGoodsSpecificationsVals()
																	.get(k).isNotNull = true;

															goodsSpecificationsVals
																	.get(i)
																	.getGoodsSpecificationsVals()
																	.get(k).status = 0;

														} else {
															if (!goodsSpecificationsVals
																	.get(i)
																	.getGoodsSpecificationsVals()
																	.get(k).isNotNull) {
																MyLog
																		.e(
																				"無規格庫存",
																				"=====多====="
																						+ goodsSpecificationsVals
																						.get(
																								i)
																						.getGoodsSpecificationsVals()
																						.get(
																								k)
																						.getId());
																goodsSpecificationsVals
																		.get(
																				i)
																		.getGoodsSpecificationsVals()
																		.get(
																				k).status = 1;
															}
														}

													}
												}
											}
										} else {

											String[] ids_ = id.split(",");
											MyLog.e("未選中", "======單====");
											if (ids_.length > 0) {
												for (int k = 0; k < goodsSpecificationsVals
														.get(i)
														.getGoodsSpecificationsVals()
														.size(); k++) {

													for (int t = 0; t < ids_.length; t++) {
														MyLog.e("規格", "====單======"
																+ ids_[t]);
														if (ids_[t]
																.equals(""
																		+ goodsSpecificationsVals
																		.get(
																				i)
																		.getGoodsSpecificationsVals()
																		.get(
																				k)
																		.getId())) {

															goodsSpecificationsVals
																	.get(i)
																	.getGoodsSpecificationsVals()
																	.get(k).isNotNull = true;

															goodsSpecificationsVals
																	.get(i)
																	.getGoodsSpecificationsVals()
																	.get(k).status = 0;

														} else {
															MyLog
																	.e(
																			"有設置過",
																			"=========="
																					+ goodsSpecificationsVals
																					.get(
																							i)
																					.getGoodsSpecificationsVals()
																					.get(
																							k).isNotNull);
															if (!goodsSpecificationsVals
																	.get(i)
																	.getGoodsSpecificationsVals()
																	.get(k).isNotNull) {
																MyLog
																		.e(
																				"無規格庫存",
																				"====單======"
																						+ goodsSpecificationsVals
																						.get(
																								i)
																						.getGoodsSpecificationsVals()
																						.get(
																								k)
																						.getId());
																goodsSpecificationsVals
																		.get(
																				i)
																		.getGoodsSpecificationsVals()
																		.get(
																				k).status = 1;
															}
														}
													}

												}
											} else {

												for (int k = 0; k < goodsSpecificationsVals
														.get(i)
														.getGoodsSpecificationsVals()
														.size(); k++) {

													if (ids_
															.equals(""
																	+ goodsSpecificationsVals
																	.get(
																			i)
																	.getGoodsSpecificationsVals()
																	.get(
																			k)
																	.getId())) {

														goodsSpecificationsVals
																.get(i)
																.getGoodsSpecificationsVals()
																.get(k).isNotNull = true;

														goodsSpecificationsVals
																.get(i)
																.getGoodsSpecificationsVals()
																.get(k).status = 0;

													} else {
														if (!goodsSpecificationsVals
																.get(i)
																.getGoodsSpecificationsVals()
																.get(k).isNotNull) {

															MyLog
																	.e(
																			"無規格庫存",
																			"=====單====="
																					+ goodsSpecificationsVals
																					.get(
																							i)
																					.getGoodsSpecificationsVals()
																					.get(
																							k)
																					.getId());
															goodsSpecificationsVals
																	.get(i)
																	.getGoodsSpecificationsVals()
																	.get(k).status = 1;

														}
													}
												}

											}
										}

									} else {

										// Nothing fits the selection. Values stay choosable if any
										// combination exists at all, or if there is only one
										// group.
										for (int k = 0; k < goodsSpecificationsVals
												.get(i)
												.getGoodsSpecificationsVals()
												.size(); k++) {
											if (!TextUtils
													.isEmpty(SpecificationsValIDs)) {

												goodsSpecificationsVals
														.get(i)
														.getGoodsSpecificationsVals()
														.get(k).status = 0;
											} else {

												if (goodsSpecificationsVals
														.size() == 1) {
													goodsSpecificationsVals
															.get(i)
															.getGoodsSpecificationsVals()
															.get(k).status = 0;
												} else {

													goodsSpecificationsVals
															.get(i)
															.getGoodsSpecificationsVals()
															.get(k).status = 1;

												}
											}
										}
									}
								}
							}

						} else {

							// No group holds a selected value, so the same rule applies: status 0
							// when combinations exist or there is one group, else 1.
							for (int j = 0; j < goodsSpecificationsVals.get(i)
									.getGoodsSpecificationsVals().size(); j++) {
								if (!TextUtils.isEmpty(SpecificationsValIDs))
									goodsSpecificationsVals.get(i)
											.getGoodsSpecificationsVals()
											.get(j).status = 0;
								else {

									if (goodsSpecificationsVals.size() == 1) {
										goodsSpecificationsVals.get(i)
												.getGoodsSpecificationsVals()
												.get(j).status = 0;
									} else {
										goodsSpecificationsVals.get(i)
												.getGoodsSpecificationsVals()
												.get(j).status = 1;
									}
								}

							}
						}

					}

					// Selection flags are rebuilt from specificationsValIds. name joins the
					// selected value names with "/" in group order, e.g. "Red/XL".
					for (int j = 0; j < goodsSpecificationsVals.get(i)
							.getGoodsSpecificationsVals().size(); j++) {
						goodsSpecificationsVals.get(i)
								.getGoodsSpecificationsVals().get(j)
								.setSelect(false);

						if (specificationsValIds.size() > 0) {
							for (int k = 0; k < specificationsValIds.size(); k++) {

								if (specificationsValIds.get(k) == goodsSpecificationsVals
										.get(i).getGoodsSpecificationsVals()
										.get(j).getId()) {
									name = name
											.equals("") ? goodsSpecificationsVals
											.get(i).getGoodsSpecificationsVals()
											.get(j).getName()
											: name
											+ "/"
											+ goodsSpecificationsVals
											.get(i)
											.getGoodsSpecificationsVals()
											.get(j).getName();
									goodsSpecificationsVals.get(i)
											.getGoodsSpecificationsVals().get(j)
											.setSelect(true);
								}

							}
						} else {

							name = "";
							goodsSpecificationsVals.get(i)
									.getGoodsSpecificationsVals().get(j).status = 0;
						}

					}
				}

				for (int i = 0; i < goodsSpecificationsVals.size(); i++) {
					InventoryView(goodsSpecificationsVals.get(i),
							goods_specifications);
				}

			}// end
			// Price, stock and inventoryId come from the combination that matches the selection.
			// Price, InventorySupCount_ and InventoryID_ must have at least as many entries as
			// ValIds, since index i is read from all of them.
			if (specificationsValIds.size() > 0) {
				if (SpecificationsValIDs.indexOf("-") != -1) {
					String[] ValIds = SpecificationsValIDs.split("-");
					String[] Price = InventoryPrice.split("-");
					String[] InventorySupCount_ = InventorySupCount
							.split("-");
					String[] InventoryID_ = InventoryID.split("-");
					int countId = 0;
					if (ValIds.length > 0) {
						for (int i = 0; i < ValIds.length; i++) {
							if (ValIds[i].indexOf(",") != -1) {
								String[] valIds_ = ValIds[i].split(",");
								if (valIds_.length > 0) {
									int number = 0;
									int status = 0;
									MyLog.e("list", "==========庫存========="
											+ ValIds[i]);
									MyLog.e("specificationsValIds",
											"==========庫存=========" +
											 specificationsValIds);
									// When the selection and the combination have the same length,
									// values are compared by position, so a full match needs the
									// same order. Otherwise, positions from the last selected
									// index on are searched in the whole selection and always
									// count as a partial match. Example: selection [11,22] and
									// "11,22,33" give status 1 and number 1.
									for (int n = 0; n < valIds_.length; n++) {
										
										if(specificationsValIds.size()==valIds_.length){
											if (valIds_[n]
													.equals(""
															+ specificationsValIds
															.get(n))) {
												status = 1;
											} else {
												number = 1;
											}
										}else{
											
											if(n>=specificationsValIds.size() - 1){
												
												for (int n2 = 0; n2 < specificationsValIds
														.size(); n2++) {
													if (valIds_[n]
															.equals(""
																	+ specificationsValIds
																	.get(n2))) {
														status = 1;
													}

												}
												// the trailing values never count as a full match
												number = 1;
											}else{
												if(valIds_[n].equals(""
														+ specificationsValIds
														.get(n))){
													status = 1;
												}else {
													number = 1;
												}
											}
										}
										
									}

									MyLog.e("number", "====庫存====="+number);
									MyLog.e("Valstatus", "===庫存======"+status);
									// number stays 0 only when every position matched.
									if (number == 0) {
										MyLog.e("有全匹配", "===================");
										if (goodsIntegrationsGroups.size() == 0) {
											if (!TextUtils.isEmpty(Price[i])) {
												CountPrice = Double
														.valueOf(Price[i]);
											}
											// Example: feedingsPrice 10 and CountPrice 2.5 show
											// "$12.5". An empty price entry leaves CountPrice at
											// its previous value.
											double totalPrice = feedingsPrice + CountPrice;
											goods_price.setText(Currency + ""
													+ decimalFormat.format(totalPrice));
										}

										if (!TextUtils.isEmpty(InventorySupCount_[i])) {
											countId = Integer
													.valueOf(InventorySupCount_[i]);
										}

										mShoppingCartForm.inventoryId = Long
												.valueOf(InventoryID_[i]);
										// a full match ends the search
										break;
									} else {

										// On a partial match the stock is added to countId and no
										// single inventory is chosen yet, so inventoryId is 0.
										if (status == 1) {

											if (goodsIntegrationsGroups.size() == 0) {
												if (!TextUtils
														.isEmpty(Price[i]))
													CountPrice = Double
															.valueOf(Price[i]);
												double totalPrice = feedingsPrice
														+ CountPrice;
												goods_price
														.setText(Currency
																+ ""
																+ decimalFormat
																.format(totalPrice));
											}

											if (!TextUtils
													.isEmpty(InventorySupCount_[i]))
												countId += Integer
														.valueOf(InventorySupCount_[i]);

											mShoppingCartForm.inventoryId = 0l;
										} else {

											if (goodsIntegrationsGroups.size() == 0) {
												goods_price.setText("0");

											}

											mShoppingCartForm.inventoryId = 0l;
											countId = 0;

										}

									}
								}

							} else {
								// A combination with one value matches when that value is anywhere
								// in the selection.
								int status = 0;
								for (int m = 0; m < specificationsValIds
										.size(); m++) {
									if (ValIds[i]
											.equals(""
													+ specificationsValIds
													.get(m))) {
										status = 1;
									}
								}
								if (status == 1) {
									if (goodsIntegrationsGroups.size() == 0) {
										if (!TextUtils.isEmpty(Price[i])) {
											CountPrice = Double
													.valueOf(Price[i]);
										}
										double totalPrice = feedingsPrice + CountPrice;
										goods_price.setText(Currency + ""
												+ decimalFormat.format(totalPrice));

									}
									if (!TextUtils.isEmpty(InventorySupCount_[i])) {
										countId = Integer
												.valueOf(InventorySupCount_[i]);
									}
									mShoppingCartForm.inventoryId = Long
											.valueOf(InventoryID_[i]);

								} else {

									if (goodsIntegrationsGroups.size() == 0) {
										goods_price.setText("0");
									}
									mShoppingCartForm.inventoryId = 0l;
									countId = 0;
								}
							}

						}// end for

						// Stock goes to supCount_Inventorys for integration goods and to supCount
						// otherwise. The same split decides whether goods_price is touched at all.
						if (goodsIntegrationsGroups.size() > 0) {
							supCount_Inventorys = countId;
						} else {
							supCount = countId;
						}
					}

				} else {
					// A single combination uses the Inventory* strings whole. Here
					// InventorySupCount and InventoryID must be numeric, or Integer.valueOf and
					// Long.valueOf throw NumberFormatException.
					if (!TextUtils.isEmpty(SpecificationsValIDs)) {
						if (SpecificationsValIDs.indexOf(",") != -1) {
							String[] valIds_ = SpecificationsValIDs.split(",");
							if (valIds_.length > 0) {
								int number = 0;
								int status = 0;
								for (int n = 0; n < valIds_.length; n++) {
									if(specificationsValIds.size()==valIds_.length){
										if (valIds_[n]
												.equals(""
														+ specificationsValIds
														.get(n))) {
											status = 1;
										} else {
											number = 1;
										}
									}else{
										
										if(n>=specificationsValIds.size() - 1){
											
											for (int n2 = 0; n2 < specificationsValIds
													.size(); n2++) {
												if (valIds_[n]
														.equals(""
																+ specificationsValIds
																.get(n2))) {
													status = 1;
												}

											}
											// the trailing values never count as a full match
											number = 1;
										}else{
											if(valIds_[n].equals(""
													+ specificationsValIds
													.get(n))){
												status = 1;
											}else {
												number = 1;
											}
										}
									}

								}
								if (number == 0) {
									if (goodsIntegrationsGroups.size() == 0) {
										if (!TextUtils
												.isEmpty(InventoryPrice))
											CountPrice = Double
													.valueOf(InventoryPrice);
										double totalPrice = feedingsPrice
												+ CountPrice;
										goods_price.setText(Currency + ""
												+ decimalFormat
												.format(totalPrice));
									}
									if (goodsIntegrationsGroups.size() > 0) {
										supCount_Inventorys = Integer
												.valueOf(InventorySupCount);
									} else {
										supCount = Integer
												.valueOf(InventorySupCount);
									}

									mShoppingCartForm.inventoryId = Long
											.valueOf(InventoryID);
								} else {

									if (status == 1) {
										if (goodsIntegrationsGroups.size() == 0) {

											if (!TextUtils
													.isEmpty(InventoryPrice))
												CountPrice = Double
														.valueOf(InventoryPrice);
											double totalPrice = feedingsPrice
													+ CountPrice;
											goods_price
													.setText(Currency
															+ ""
															+ decimalFormat
															.format(totalPrice));
										}
										if (goodsIntegrationsGroups.size() > 0) {
											supCount_Inventorys = Integer
													.valueOf(InventorySupCount);
										} else {
											supCount = Integer
													.valueOf(InventorySupCount);
										}

										mShoppingCartForm.inventoryId = Long
												.valueOf(InventoryID);
									} else {

										if (goodsIntegrationsGroups.size() == 0) {
											goods_price.setText("0");

										}

										if (goodsIntegrationsGroups.size() > 0) {
											supCount_Inventorys = 0;
										} else {
											supCount = 0;
										}
										mShoppingCartForm.inventoryId = 0l;

									}

								}

							}

						} else {

							if (!TextUtils.isEmpty(SpecificationsValIDs)) {

								for (int m = 0; m < specificationsValIds.size(); m++) {
									if (SpecificationsValIDs
											.equals(""
													+ specificationsValIds
													.get(m))) {
										if (goodsIntegrationsGroups.size() == 0) {
											if (!TextUtils
													.isEmpty(InventoryPrice))
												CountPrice = Double
														.valueOf(InventoryPrice);
											double totalPrice = feedingsPrice
													+ CountPrice;
											goods_price
													.setText(Currency
															+ ""
															+ decimalFormat
															.format(totalPrice));
										}
										if (goodsIntegrationsGroups.size() > 0) {
											supCount_Inventorys = Integer
													.valueOf(InventorySupCount);
										} else {
											supCount = Integer
													.valueOf(InventorySupCount);
										}

										mShoppingCartForm.inventoryId = Long
												.valueOf(InventoryID);
									} else {

										if (goodsIntegrationsGroups.size() == 0) {
											goods_price.setText("0");
										}

										if (goodsIntegrationsGroups.size() > 0) {
											supCount_Inventorys = 0;
										} else {
											supCount = 0;
										}
										mShoppingCartForm.inventoryId = 0l;
									}

								}

							}

						}

					}
				}

			} else {

				// With no selection there is no stock to show.
				if (goodsIntegrationsGroups.size() > 0) {
					supCount_Inventorys = 0;
				} else {
					supCount = 0;
				}
			}

			if (goodsIntegrationsGroups.size() == 0) {
				// The hint reads like "Red/XL/ 庫存:5" once something is selected. Without a
				// selection the base price feedingsPrice + CountPrice is shown and the hint is
				// cleared.
				if (!TextUtils.isEmpty(name)) {
					goods_select.setText(name + "/ 庫存:" + supCount);
				} else {

					double totalPrice = feedingsPrice + CountPrice;
					goods_price.setText(Currency + ""
							+ decimalFormat.format(totalPrice));

					goods_select.setText("");
				}

			} else {
				// The add price is shown only after a full match has set inventoryId above 0. If
				// several entries share that id, the last one wins. A price of 0 or less clears
				// the text.
				if (addPrices.size() > 0
						&& mShoppingCartForm.inventoryId > 0
						&& goods_addPrice != null) {

					addPrice = 0;
					for (int i = 0; i < addPrices.size(); i++) {
						if (mShoppingCartForm.inventoryId == addPrices
								.get(i).getId())
							addPrice = addPrices.get(i).getPrice_();
					}
					if (addPrice > 0) {
						goods_addPrice.setText(Currency
								+ decimalFormat.format(addPrice) + "");
					} else {
						goods_addPrice.setText("");
					}

				}
			}

		} else {

			// Without inventories, the first selected value id is used directly as the inventory
			// id, and the stock is 0.
			if (specificationsValIds.size() > 0)
				mShoppingCartForm.inventoryId = specificationsValIds.get(0);
			else
				mShoppingCartForm.inventoryId = 0l;
			if (goodsIntegrationsGroups.size() > 0) {
				supCount_Inventorys = 0;
			} else {
				supCount = 0;
			}
		}

	}


    /**
     * Requests page number page using the current form and sorting, and appends the results to
     * PorcelainsGroups. isRefresh is passed through to the adapter.
     */
    public void initViewData(final boolean isRefresh) {
        mResourceApi.getGoodsSearch(page, mShoppingCartForm, mPromotionSorting, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                goods_sr_.setRefreshing(false);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                goods_sr_.setRefreshing(false);

                goods_rl_progress.setVisibility(View.GONE);
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("附近商家", "============"+response);
                // Without success nothing changes, and the current list and empty state stay as
                // they are.
                if (response.optBoolean("success", false)) {
                    JSONObject jsonObj = response.optJSONObject("obj");

                    if (jsonObj != null) {
                        JSONObject goods = jsonObj.optJSONObject("goods");
                        if (goods != null) {
                            // This is re-read on every page. The scroll listener compares the
                            // loaded count against it.
                            TotalElements = goods.optInt("totalElements");
                            MyLog.e("PorcelainsGroups", "===========" + PorcelainsGroups.size());
                            MyLog.e("TotalElements", "===========" + TotalElements);
                            // Items are appended, so callers clear PorcelainsGroups and reset page
                            // before a fresh search. An empty page shows the empty view only when
                            // nothing was loaded before, so a short last page keeps earlier
                            // results.
                            if (goods.optJSONArray("content")!= null && goods.optJSONArray("content").length() > 0){
                                goods_rl_layout.setVisibility(View.VISIBLE);
                                goods_rl_data.setVisibility(View.GONE);
                                // The loop variable shadows the field groups; here it is one raw
                                // item from content.
                                for (BaseBean groups : JSONUtils.getJSONArray(goods.optJSONArray("content"))) {
                                    BeanPorcelainsGroups mClassRoomEntity = new BeanPorcelainsGroups(groups);
                                    // These flags come from the launching intent. isVip marks
                                    // every item VIP with discount type 2, and any businessAdminId
                                    // enables free pricing.
                                    if (getIntent().getBooleanExtra("isVip", false)) {
                                        mClassRoomEntity.setVip(true);
                                        mClassRoomEntity.setShopsMemberDiscountType(2);
                                    }
                                    if (getIntent().getStringExtra("businessAdminId") != null) {
                                        mClassRoomEntity.setFreePriceType(true);
                                    }
                                    if (!TextUtils.isEmpty(mClassRoomEntity.getGoodsType()) && mClassRoomEntity.getGoodsType().equals("COUPON")){
                                        mClassRoomEntity.setAllSpecifications(true);
                                    }
                                    mClassRoomEntity.viewType = 6;
                                    PorcelainsGroups.add(mClassRoomEntity);
                                }
                                setShoppingMallAdapterContent(PorcelainsGroups, isRefresh);
                                // setCount runs after the append so that new items pick up cart
                                // quantities.
                                setCount();
                            } else if (PorcelainsGroups.size() == 0){
                                goods_rl_layout.setVisibility(View.GONE);
                                goods_rl_data.setVisibility(View.VISIBLE);
                            }
                        } else if (PorcelainsGroups.size() == 0){
                            goods_rl_layout.setVisibility(View.GONE);
                            goods_rl_data.setVisibility(View.VISIBLE);
                        }
                    } else if (PorcelainsGroups.size() == 0){
                        goods_rl_layout.setVisibility(View.GONE);
                        goods_rl_data.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        mGoodsKeyworkDao = new GoodsKeyworkDao(this);
        showKeyHistory();
        mLayoutInflater = LayoutInflater.from(this);
        goods_rv_content.setLayoutManager(new LinearLayoutManager(this));
        goods_suggest_layout.setVisibility(View.GONE);
        goods_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mShoppingCartForm.keyword = s.toString();
                if (TextUtils.isEmpty(mShoppingCartForm.keyword)) {
                    keyword_clear.setVisibility(View.GONE);
                } else {
                    keyword_clear.setVisibility(View.VISIBLE);
                }
                // Every keystroke resets to page 0, empties the list and issues a new request.
                if (getIntent().getStringExtra("search_goods") != null) {
                    page = 0;
                    PorcelainsGroups.clear();
                    if (mShoppingMallAdapter != null) {
                        mShoppingMallAdapter.notifyChanged(PorcelainsGroups);
                    }
                    getGoodsAdmin(false);
                } else {
                    // Outside a shop, an empty keyword still clears the list and reloads. Inside a
                    // shop (ShopsId set), an empty keyword leaves the current results on screen
                    // untouched.
                    if (getIntent().getStringExtra("ShopsId") == null) {
                        page = 0;
                        PorcelainsGroups.clear();
                        if (mShoppingMallAdapter != null) {
                            mShoppingMallAdapter.notifyChanged(PorcelainsGroups);
                        }
                    } else {
                        if (TextUtils.isEmpty(mShoppingCartForm.keyword)) {
                            // Shop search with an empty keyword loads nothing
                            return;
                        } else {
                            page = 0;
                            PorcelainsGroups.clear();
                            if (mShoppingMallAdapter != null) {
                                mShoppingMallAdapter.notifyChanged(PorcelainsGroups);
                            }
                        }
                    }
                    initViewData(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        goods_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (getIntent().getStringExtra("businessAdminId") == null) {
                    // task_status makes this run only once. On the first scroll the cart icon is
                    // re-anchored bottom-right, 25dp up, with a -40dp right margin that shifts it
                    // past the right edge.
                    if (task_status == 0) {
                        task_status = 1;
                        FrameLayout.LayoutParams BusinessMainTaskExclamationImg_Layout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        BusinessMainTaskExclamationImg_Layout.setMargins(0, 0, DisplayUtil.dip2px(GoodsSearchActivity.this, -40), DisplayUtil.dip2px(GoodsSearchActivity.this, 25));
                        BusinessMainTaskExclamationImg_Layout.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                        shopping_cart_iv.setLayoutParams(BusinessMainTaskExclamationImg_Layout);
                    }
                }
                if (PorcelainsGroups.size() > 0) {
                    // The next page loads only when all of these hold: at least 20 items are
                    // shown, fewer than TotalElements have arrived, DataStatus is 0, and the list
                    // sits idle at the bottom. page is incremented before the request so that it
                    // asks for the following page.
                    if (PorcelainsGroups.size() >= 20) {
                        if (PorcelainsGroups.size() < TotalElements) {
                            if (DataStatus == 0) {
                                if (CustomActivity.isSlideToBottom(recyclerView) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                                    goods_rl_progress.setVisibility(View.VISIBLE);
                                    page++;
                                    if (getIntent().getStringExtra("search_goods") != null) {
                                        getGoodsAdmin(true);
                                    } else {
                                        initViewData(true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        goods_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh is disabled for in-shop search; it only stops the spinner.
                if (getIntent().getStringExtra("ShopsId") == null) {
                    page = 0;
                    PorcelainsGroups.clear();
                    if (mShoppingMallAdapter != null) {
                        mShoppingMallAdapter.notifyChanged(PorcelainsGroups);
                    }
                    initViewData(false);
                } else {
                    goods_sr_.setRefreshing(false);
                }
            }
        });
        // Scan type options are offered only in search_goods mode.
        if (getIntent().getStringExtra("search_goods") != null) {
            scanTypeList.add("名稱");
            scanTypeList.add("條碼");
            scanTypeList.add("編碼");
            scanTypeList.add("規格碼");
            goods_scanType_tv.setVisibility(View.VISIBLE);
        }
        goods_tv_type.setVisibility(View.VISIBLE);
        if (getIntent().getStringExtra("Name") != null) {
            goods_tv_type.setText(getIntent().getStringExtra("Name"));
        }
        // subCategoryId defaults to 0 when no ID extra was passed.
        mShoppingCartForm.subCategoryId = getIntent().getLongExtra("ID", 0);
        if (getIntent().getStringExtra("keyword") != null) {
            showProgressDialog();
            mShoppingCartForm.keyword = getIntent().getStringExtra("keyword");
            // Setting the text fires onTextChanged, which resets paging and starts the first
            // search, so no explicit load call is made here. On the initViewData path the progress
            // dialog shown above is dismissed in the request's onFinish.
            goods_edittext.setText(mShoppingCartForm.keyword);
        } else {
            if (getIntent().getStringExtra("ShopsId") != null) {
                goods_edittext.setHint("搜尋店內商品");
                goods_v_bg.setBackgroundResource(R.color.white);
                goods_title_bg.setBackgroundResource(R.color.white);
                goods_iv_black.setImageResource(R.drawable.ic_return_black);
                FrameLayout.LayoutParams BusinessMainTaskExclamationImg_Layout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                BusinessMainTaskExclamationImg_Layout.topMargin = DisplayUtil.dip2px(GoodsSearchActivity.this, 10);
                goods_rl_layout.setLayoutParams(BusinessMainTaskExclamationImg_Layout);
                goods_dropDownMenu_layout.setVisibility(View.GONE);
                // ShopsId must be a decimal long string, or Long.valueOf throws
                // NumberFormatException. It is set before the Name-triggered load below so that
                // this request is limited to the shop.
                mShoppingCartForm.shopsId = Long.valueOf(getIntent().getStringExtra("ShopsId"));
            }
            if (getIntent().getStringExtra("Name") != null) {
                showProgressDialog();
                PorcelainsGroups.clear();
                if (mShoppingMallAdapter != null) {
                    mShoppingMallAdapter.notifyChanged(PorcelainsGroups);
                }
                initViewData(false);
            }
        }
        initDropDownMenu();
        // Thread() runs only when neither businessAdminId nor payordershops was passed. Otherwise
        // the cart icon is hidden.
        if (getIntent().getStringExtra("businessAdminId") == null && getIntent().getStringExtra("payordershops") == null) {
            Thread();
        } else {
            shopping_cart_iv.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.keyword_clear)
    public void keyword_clear() {
        // Clearing the text runs onTextChanged, which hides this button and, outside a shop,
        // reloads.
        goods_edittext.setText("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This switches on resultCode, not requestCode. Any screen returning 1001 with "content"
        // puts that text in the box, and the watcher then starts a new search.
        switch (resultCode) {
            case 1001:
                if (data != null) {
                    goods_edittext.setText(data.getStringExtra("content"));
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The DAO is created in initViews; this check skips closing when it was never created.
        if (mGoodsKeyworkDao != null) {
            mGoodsKeyworkDao.closeDb();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the cart from its first page on every resume. This happens only when UserInfos
        // is non-empty and not in search_goods mode.
        if (getIntent().getStringExtra("search_goods") == null) {
            if (CustomApplication.getInstance().UserInfos.size() > 0) {
                shoppingPage = 0;
                shoppingList.clear();
                getShosShoppingCartList(false);
            }
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_goods_search, false);
        // mResourceApi must exist before any initViewData call, since that method uses it without
        // a check.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        ScreenUtils.setStatusBarColor(this,R.color.transparent);
        initLogin();
    }
    /**
     * Rebuilds each item's number from the cart list groups. All counts are zeroed first. Then
     * every cart entry whose goodsId equals an item id adds its number, so duplicates sum: entries
     * for goods 7 with 2 and 3 give item 7 a count of 5. Cost grows with cart size times list
     * size.
     */
    public void setCount() {
        MyLog.e("顯示數量", "=======");
        if (groups.size() > 0) {
            if (PorcelainsGroups.size() > 0) {
                for (int k = 0; k < PorcelainsGroups.size(); k++) {
                    PorcelainsGroups.get(k).number = 0;
                }
                for (int i = 0; i < groups.size(); i++) {
                    for (int j = 0; j < PorcelainsGroups.size(); j++) {
                        if (groups.get(i).getGoodsId() == PorcelainsGroups.get(j).getId()) {
                            PorcelainsGroups.get(j).number = PorcelainsGroups.get(j).number + groups.get(i).number;
                        }
                    }
                }
            }
        } else {
            if (PorcelainsGroups.size() > 0) {
                for (int k = 0; k < PorcelainsGroups.size(); k++) {
                    PorcelainsGroups.get(k).number = 0;
                }
            }
        }
        if (PorcelainsGroups.size() > 0) {
            setShoppingMallAdapterContent(PorcelainsGroups, true);
        }
    }



    /**
     * The listeners below capture this parameter, not the PorcelainsGroups field, so each click
     * indexes into the list passed on the most recent call. They are registered again on every
     * call, replacing earlier ones, so adapter and listeners always share one list.
     */
    public void setShoppingMallAdapterContent(final List<BeanPorcelainsGroups> PorcelainsGroups, boolean Notify) {

        // With Notify set, an existing adapter is refreshed in place. Without it, or with no
        // adapter yet, a new one is built and attached.
        if (Notify) {
            if (mShoppingMallAdapter != null) {
                mShoppingMallAdapter.notifyChanged(PorcelainsGroups);
            } else {
                mShoppingMallAdapter = new ShoppingMallAdapter(this, PorcelainsGroups);
                goods_rv_content.setAdapter(mShoppingMallAdapter);
            }
        } else {
            mShoppingMallAdapter = new ShoppingMallAdapter(this, PorcelainsGroups);
            goods_rv_content.setAdapter(mShoppingMallAdapter);
        }

        mShoppingMallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                boolean isSell = false;
                MyLog.e("點擊了", "=====setOnItemClickLitener=========");
                // A missing businessAdminId and a missing payordershops together mean the item
                // only opens its detail page. With payordershops present, the item is added
                // straight to the cart.
                if (getIntent().getStringExtra("businessAdminId") == null) {
                    if (getIntent().getStringExtra("payordershops") != null) {
                        if (PorcelainsGroups.get(position).getSupCount() > 0 || PorcelainsGroups.get(position).isInfiniteInventory()) {
                            if (PorcelainsGroups.get(position).isPurchase()) {
                                showAlertDialog("已售罄");
                            }
                            if (PorcelainsGroups.get(position).isPurchaseOpenHours()) {
                                isSell = true;
                                showAlertDialog("非售時間");
                            }
                            if (!isSell) {
                                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                                    // id is reset to 0 and goodsId is overwritten on every tap
                                    // because the form is shared across items.
                                    mShoppingCartForm.id = 0L;
                                    mShoppingCartForm.goodsId = PorcelainsGroups.get(position).getId();

                                    // Taps are ignored while isSelect is false. Within this method
                                    // it goes back to true only in the branches that start no
                                    // request, so after a request starts it stays false until
                                    // something else resets it.
                                    if (isSelect) {
                                        isSelect = false;
                                        if (PorcelainsGroups.get(position).isAllSpecifications()) {
                                            getNewGoodsDetail(PorcelainsGroups, position);
                                        } else {
                                            if (PorcelainsGroups.get(position).getSupCount() > 0) {
                                                supCount = PorcelainsGroups.get(position).getSupCount();
                                                // A single unit is added only while the cart count
                                                // for this item is below its stock. For example,
                                                // with supCount 3 and number 3, nothing is sent and
                                                // isSelect is reset.
                                                if (PorcelainsGroups.get(position).number < supCount) {
                                                    mShoppingCartForm.opertionType = "ADD";
                                                    mShoppingCartForm.count = 1;
                                                    if (getIntent().getStringExtra("businessAdminId") != null) {
                                                        interationsMaps.clear();
                                                        goodsIntegrationsAddPriceMap.clear();
                                                        mShoppingCartForm.goodsFeedingIds.clear();
                                                        mShoppingCartForm.goodsIntegrationIds.clear();
                                                        goodsFeedings.clear();
                                                        goodsIntegrationsGroups.clear();
                                                        goodsInventorys.clear();
                                                        goodsSpecificationsVals.clear();
                                                        interationsMaps.clear();
                                                        goodsIntegrationsAddPriceMap.clear();
                                                        ShopsAdminGoodsRemark(PorcelainsGroups, position);
                                                    } else {
                                                        getShosShoppingCart(0, PorcelainsGroups, position);
                                                    }

                                                } else {
                                                    isSelect = true;
                                                }
                                            } else {
                                                isSelect = true;
                                            }
                                        }
                                    }
                                } else {
                                    startLoginActivity();
                                }
                            }
                        }

                    } else {
                        // IDs are passed as strings, which GoodsDetailsActivity reads under "ID"
                        // and "ShopsID".
                        Intent intent = new Intent(GoodsSearchActivity.this, GoodsDetailsActivity.class);
                        intent.putExtra("ID", "" + PorcelainsGroups.get(position).getId());
                        intent.putExtra("ShopsID", "" + PorcelainsGroups.get(position).getShopsId());
                        startActivity(intent);
                    }
                } else {

                    // This is the admin branch. It applies the same stock, opening-hours and login
                    // checks as the shopper branch above.
                    if (PorcelainsGroups.get(position).getSupCount() > 0 || PorcelainsGroups.get(position).isInfiniteInventory()) {


                        if (PorcelainsGroups.get(position).isPurchase()) {
                            showAlertDialog("已售罄");
                        }


                        if (getIntent().getStringExtra("businessAdminId") != null) {

                            if (PorcelainsGroups.get(position).isPurchaseOpenHours()) {
                                isSell = true;
                                showAlertDialog("非售時間");
                            }
                        } else {
                            if (PorcelainsGroups.get(position).isPurchaseOpenHours()) {
                                isSell = true;
                                showAlertDialog("非售時間");
                            }
                        }


                        if (!isSell) {
                            if (CustomApplication.getInstance().UserInfos.size() > 0) {
                                mShoppingCartForm.id = 0L;
                                mShoppingCartForm.goodsId = PorcelainsGroups.get(position).getId();

                                // Taps are ignored while isSelect is false. Within this method it
                                // goes back to true only in the branches that start no request, so
                                // after a request starts it stays false until something else
                                // resets it.
                                if (isSelect) {
                                    isSelect = false;
                                    if (PorcelainsGroups.get(position).isAllSpecifications()) {
                                        getNewGoodsDetail(PorcelainsGroups, position);
                                    } else {
                                        if (PorcelainsGroups.get(position).getSupCount() > 0) {
                                            supCount = PorcelainsGroups.get(position).getSupCount();
                                            if (PorcelainsGroups.get(position).number < supCount) {
                                                mShoppingCartForm.opertionType = "ADD";
                                                mShoppingCartForm.count = 1;
                                                if (getIntent().getStringExtra("businessAdminId") != null) {
                                                    // All selections and extra-price entries left from
                                                    // an earlier item are cleared before
                                                    // ShopsAdminGoodsRemark, so choices from one item
                                                    // never carry over to the next.
                                                    interationsMaps.clear();
                                                    goodsIntegrationsAddPriceMap.clear();
                                                    mShoppingCartForm.goodsFeedingIds.clear();
                                                    mShoppingCartForm.goodsIntegrationIds.clear();
                                                    goodsFeedings.clear();
                                                    goodsIntegrationsGroups.clear();
                                                    goodsInventorys.clear();
                                                    goodsSpecificationsVals.clear();
                                                    interationsMaps.clear();
                                                    goodsIntegrationsAddPriceMap.clear();
                                                    ShopsAdminGoodsRemark(PorcelainsGroups, position);
                                                } else {
                                                    getShosShoppingCart(0, PorcelainsGroups, position);
                                                }

                                            } else {
                                                isSelect = true;
                                            }
                                        } else {
                                            isSelect = true;
                                        }
                                    }
                                }
                            } else {
                                startLoginActivity();
                            }
                        }
                    }

                }


            }
        });

        mShoppingMallAdapter.setOnItemNumberClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                MyLog.e("點擊了", "=====setOnItemNumberClickLitener=========");
                getGoodsInfo(PorcelainsGroups, position);
            }
        });

        mShoppingMallAdapter.setOnItemClickLitenerMinus(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                    mShoppingCartForm.id = 0L;
                    mShoppingCartForm.goodsId = PorcelainsGroups.get(position).getId();
                    // A subtract request is sent only when the cart already holds at least one
                    // unit, so the count never goes below 0 from this path.
                    if (PorcelainsGroups.get(position).number > 0) {
                        mShoppingCartForm.count = 1;
                        mShoppingCartForm.opertionType = "SUBTRACT";
                        getShosShoppingCart(0, PorcelainsGroups, position);
                    }
                } else {
                    startLoginActivity();
                }


            }
        });

        mShoppingMallAdapter.setOnItemClickLitenerAdd(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

                MyLog.e("點擊了", "=====setOnItemClickLitenerAdd=========");
                getGoodsInfo(PorcelainsGroups, position);

            }
        });

        mShoppingMallAdapter.setOnItemHourClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                MyLog.e("getPurchaseOpenHours", "======" + PorcelainsGroups.get(position).getPurchaseOpenHours());
                // Opening hours come as a string. The dialog is skipped for an empty value, an
                // empty JSON array "[]" and the literal text "null".
                if (!TextUtils.isEmpty(PorcelainsGroups.get(position).getPurchaseOpenHours()) && !PorcelainsGroups.get(position).getPurchaseOpenHours().equals("[]") && !PorcelainsGroups.get(position).getPurchaseOpenHours().equals("null")) {
                    goods_hour_dialog(PorcelainsGroups.get(position).getPurchaseOpenHours());
                }
            }
        });

        mShoppingMallAdapter.setOnItemVipClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

                // The key here is "ShopsId". The admin list uses "ShopsID", and Intent extra keys
                // are case-sensitive. Long.valueOf throws NumberFormatException if the extra is
                // not a plain number.
                if (getIntent().getStringExtra("ShopsId") != null) {
                    TipDialog(getIntent().getStringExtra("shopsName"), Long.valueOf(getIntent().getStringExtra("ShopsId")));
                } else {
                    getNewGoodsDetail(PorcelainsGroups, position, 2);
                }
            }
        });

        mShoppingMallAdapter.setOnItemAppointmentClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // When a shop is known, the appointment screen opens directly. Otherwise
                // getNewGoodsDetail handles it.
                if (getIntent().getStringExtra("ShopsId") != null) {
                    Intent intent = new Intent(GoodsSearchActivity.this, MakeAppointmentActivity.class);
                    intent.putExtra("goodsId", PorcelainsGroups.get(position).getId());
                    intent.putExtra("ShopsId", Long.valueOf(getIntent().getStringExtra("ShopsId")));
                    intent.putExtra("getShopsChairDetail", "getShopsChairDetail");
                    startActivity(intent);
                } else {
                    getNewGoodsDetail(PorcelainsGroups, position, 1);
                }
            }
        });

    }

    /**
     * This is the admin management list. Clicks open details or editing, and the delete and status
     * actions send requests through getGoodsApply.
     */
    public void setShoppingMallAdapterContent2(final List<BeanPorcelainsGroups> PorcelainsGroups, boolean Notify) {

        if (Notify) {
            if (mShoppingMallAdapter != null) {
                mShoppingMallAdapter.notifyChanged(PorcelainsGroups);
            } else {
                mShoppingMallAdapter = new ShoppingMallAdapter(this, PorcelainsGroups);
                goods_rv_content.setAdapter(mShoppingMallAdapter);
            }
        } else {
            mShoppingMallAdapter = new ShoppingMallAdapter(this, PorcelainsGroups);
            goods_rv_content.setAdapter(mShoppingMallAdapter);
        }

        mShoppingMallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

                // ShopsID is forwarded only when the caller supplied it.
                Intent intent = new Intent(GoodsSearchActivity.this, GoodsDetailsActivity.class);
                intent.putExtra("ID", "" + PorcelainsGroups.get(position).getId());
                if (getIntent().getStringExtra("ShopsID") != null) {
                    intent.putExtra("ShopsID", getIntent().getStringExtra("ShopsID"));
                }
                startActivity(intent);
            }
        });

        mShoppingMallAdapter.setOnItemClickLitenerAdd(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

                Intent intent = new Intent(GoodsSearchActivity.this, GoodsAddActivity.class);
                intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                intent.putExtra("goodsId", "" + PorcelainsGroups.get(position).getId());
                if (getIntent().getStringExtra("ShopsID") != null) {
                    intent.putExtra("ShopsID", getIntent().getStringExtra("ShopsID"));
                }
                startActivity(intent);

            }
        });

        mShoppingMallAdapter.setOnItemNumberClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(GoodsSearchActivity.this, GoodsDetailsActivity.class);
                intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                intent.putExtra("GoodsActivity", "GoodsActivity");
                intent.putExtra("ID", "" + PorcelainsGroups.get(position).getId());
                startActivity(intent);
            }
        });
        mShoppingMallAdapter.setOnItemClickLitenerDelete(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

                final AlertDialog.Builder builder = new AlertDialog.Builder(GoodsSearchActivity.this, R.style.CustomAlertDialogStyle);
                builder.setMessage("是否删除？");
                // Not cancelable, so the dialog closes only through its two buttons and a delete
                // is never half-confirmed.
                builder.setCancelable(false);
                // 设置确定按钮
                builder.setPositiveButton(getString(R.string.confirm),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mShoppingCartForm.operation = "DELETE";
                                // shopsId is set only when the extra exists. Without it the form
                                // keeps the shop id from an earlier action.
                                if (getIntent().getStringExtra("ShopsID") != null) {
                                    mShoppingCartForm.shopsId = Long.valueOf(getIntent().getStringExtra("ShopsID"));
                                }
                                mShoppingCartForm.goodsId = PorcelainsGroups.get(position).getId();
                                getGoodsApply();


                                dialog.dismiss();

                            }
                        });
                builder.setNegativeButton(getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.show();
            }
        });

        mShoppingMallAdapter.setOnItemStatusClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                String text = "";
                // PUBLISHED items are offered for delisting, and END or DRAFT items for listing.
                // The same status test is repeated on confirm to pick LOWER or UP.
                if (PorcelainsGroups.get(position).getStatus().equals("PUBLISHED")) {
                    text = "是否下架?";
                } else if (PorcelainsGroups.get(position).getStatus().equals("END") || PorcelainsGroups.get(position).getStatus().equals("DRAFT")) {
                    text = "是否上架?";
                }
                final AlertDialog.Builder builder = new AlertDialog.Builder(GoodsSearchActivity.this, R.style.CustomAlertDialogStyle);
                builder.setMessage(text);
                builder.setCancelable(false);
                // 设置确定按钮
                builder.setPositiveButton(getString(R.string.confirm),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                mShoppingCartForm.typeOperation = 1;
                                // shopsId is set only when the extra exists. Without it the form
                                // keeps the shop id from an earlier action.
                                if (getIntent().getStringExtra("ShopsID") != null) {
                                    mShoppingCartForm.shopsId = Long.valueOf(getIntent().getStringExtra("ShopsID"));
                                }
                                mShoppingCartForm.goodsId = PorcelainsGroups.get(position).getId();
                                if (PorcelainsGroups.get(position).getStatus().equals("PUBLISHED")) {
                                    mShoppingCartForm.operation = "LOWER";
                                } else if (PorcelainsGroups.get(position).getStatus().equals("END") || PorcelainsGroups.get(position).getStatus().equals("DRAFT")) {
                                    mShoppingCartForm.operation = "UP";
                                }
                                getGoodsApply();


                                dialog.dismiss();

                            }
                        });
                builder.setNegativeButton(getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.show();
            }
        });
    }

    @OnClick({R.id.shopping_cart_iv})
    public void shopping_cart_iv() {

        // task_status 0 means a normal tap that opens the cart. Any other value runs Thread(),
        // resets the flag and moves the cart icon back into place without navigating.
        if (task_status == 0) {
            if (CustomApplication.getInstance().UserInfos.size() > 0) {

                if (getIntent().getStringExtra("ShopsId") != null) {
                    Intent intent = new Intent(GoodsSearchActivity.this, ShoppingCartActivity.class);
                    // The cart screen reads the shop under "ShopsID", so the "ShopsId" extra is
                    // forwarded under that key.
                    intent.putExtra("ShopsID", getIntent().getStringExtra("ShopsId"));


                    if (getIntent().getStringExtra("shopsChair") != null) {
                        intent.putExtra("shopsChair", getIntent().getStringExtra("shopsChair"));
                        // personCount defaults to 0 when the caller did not supply it.
                        intent.putExtra("personCount", getIntent().getIntExtra("personCount", 0));
                    }


                    if (getIntent().getStringExtra("businessAdminId") != null) {
                        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                    }

                    if (getIntent().getStringExtra("businessAdminName") != null) {
                        intent.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
                    }
                    startActivity(intent);
                } else {
                    // Without a shop id, the cart opens with no extras.
                    IntentBuilder.startActivity(this, ShoppingCartActivity.class);
                }
            } else {
                startLoginActivity();
            }

        } else {
            Thread();
            task_status = 0;

            // The icon goes to the bottom-right corner, 5dp from the right and 25dp from the
            // bottom. FrameLayout params assume the icon's parent is a FrameLayout.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, DisplayUtil.dip2px(GoodsSearchActivity.this, 5), DisplayUtil.dip2px(GoodsSearchActivity.this, 25));
            lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            shopping_cart_iv.setLayoutParams(lp);
        }


    }

    /**
     * The empty-result view replaces the list only when the PorcelainsGroups field is empty. A
     * non-empty list leaves both views as they are.
     */
    public void showError() {
        if (PorcelainsGroups.size() == 0) {
            goods_rl_layout.setVisibility(View.GONE);
            goods_rl_data.setVisibility(View.VISIBLE);
        }

    }



    public void showGoodsFeedings(int position, final RecyclerView all_goods_rv)
    {
        // Starts the paging count from the whole group, while the list below shows only what has
        // been appended so far.
        typeGoodsFeedings_totalElements = goodsFeedingGroups.get(position).getGoodsFeedings().size();
        int startSize = 0;
        // Copying resumes at the current length of the displayed list, so callers clear
        // TypeGoodsFeedings to show a group from its start. Calling again without clearing appends
        // the next page: for 120 items, calls give 0–54, then 55–109, then 110–119.
        startSize = TypeGoodsFeedings.size();
        // copy at most 55 further items of the group into the displayed list
        for (int i = startSize; i < goodsFeedingGroups.get(position).getGoodsFeedings().size(); i++)
        {
            if (i < startSize + 55)
            {
                // Each item is a field-by-field copy, so every change below is written to both the
                // group's item and the displayed copy at the same index. The indexes match because
                // copying always starts at the displayed list's length.
                BeanGoodsFeeding beanGoodsFeeding = new BeanGoodsFeeding();
                beanGoodsFeeding.number = goodsFeedingGroups.get(position).getGoodsFeedings().get(i).number;
                beanGoodsFeeding.setPrice(goodsFeedingGroups.get(position).getGoodsFeedings().get(i).getPrice());
                beanGoodsFeeding.setId(goodsFeedingGroups.get(position).getGoodsFeedings().get(i).getId());
                beanGoodsFeeding.setName(goodsFeedingGroups.get(position).getGoodsFeedings().get(i).getName());
                beanGoodsFeeding.setType(goodsFeedingGroups.get(position).getGoodsFeedings().get(i).getType());
                beanGoodsFeeding.setSelect(goodsFeedingGroups.get(position).getGoodsFeedings().get(i).isSelect());
                TypeGoodsFeedings.add(beanGoodsFeeding);
            }
        }
        // A new adapter and listeners are built on every call. The listeners capture this call's
        // group position.
        final GoodsFeedingAdapter mGoodsAdapter = new GoodsFeedingAdapter(this, TypeGoodsFeedings);
        all_goods_rv.setAdapter(mGoodsAdapter);

        mGoodsAdapter.setOnItemClickLitener(new GoodsFeedingAdapter.OnItemClickLitener()
        {
            @Override
            public void onItemClick(View view, int postion)
            {
                // Clicks beyond the copied range are ignored, apart from the refresh at the end.
                if (postion < TypeGoodsFeedings.size())
                {
                    // With a count of exactly 1, a click toggles the selected state. With any
                    // other count, the item only becomes the operation target and its selection is
                    // kept.
                    if (TypeGoodsFeedings.get(postion).number == 1)
                    {

                        if (TypeGoodsFeedings.get(postion).isSelect())
                        {

                            goodsFeedingGroups.get(position).getGoodsFeedings().get(postion).setOperationSelect(false);
                            goodsFeedingGroups.get(position).getGoodsFeedings().get(postion).setSelect(false);

                            TypeGoodsFeedings.get(postion).setOperationSelect(false);
                            TypeGoodsFeedings.get(postion).setSelect(false);
                        } else
                        {
                            goodsFeedingGroups.get(position).getGoodsFeedings().get(postion).setOperationSelect(true);
                            goodsFeedingGroups.get(position).getGoodsFeedings().get(postion).setSelect(true);

                            TypeGoodsFeedings.get(postion).setOperationSelect(true);
                            TypeGoodsFeedings.get(postion).setSelect(true);
                        }
                    } else
                    {
                        goodsFeedingGroups.get(position).getGoodsFeedings().get(postion).setOperationSelect(true);
                        TypeGoodsFeedings.get(postion).setOperationSelect(true);
                    }
                    // Only the clicked item keeps its operation flag, both in the full group and
                    // in the displayed page.
                    for (int i = 0; i < goodsFeedingGroups.get(position).getGoodsFeedings().size(); i++)
                    {
                        if (postion != i)
                        {
                            goodsFeedingGroups.get(position).getGoodsFeedings().get(i).setOperationSelect(false);
                        }
                    }
                    for (int i = 0; i < TypeGoodsFeedings.size(); i++)
                    {
                        if (postion != i)
                        {
                            TypeGoodsFeedings.get(i).setOperationSelect(false);
                        }
                    }
                }
            mGoodsAdapter.notifyChanged(TypeGoodsFeedings);
            }
        });
        mGoodsAdapter.setOnItemClickLitenerAdd(new GoodsFeedingAdapter.OnItemClickLitener()
        {
            @Override
            public void onItemClick(View view, int postion)
            {
                // No upper bound is applied. Both lists are incremented so they stay equal.
                goodsFeedingGroups.get(position).getGoodsFeedings().get(postion).number += 1;
                TypeGoodsFeedings.get(postion).number +=1;
                mGoodsAdapter.notifyChanged(TypeGoodsFeedings);

            }
        });
        mGoodsAdapter.setOnItemClickLitenerMinus(new GoodsFeedingAdapter.OnItemClickLitener()
        {
            @Override
            public void onItemClick(View view, int postion)
            {
                // Minus stops at 1, so the count never drops below 1 through this button.
                if (TypeGoodsFeedings.get(postion).number > 1)
                {
                    goodsFeedingGroups.get(position).getGoodsFeedings().get(postion).number -= 1;
                    TypeGoodsFeedings.get(postion).number -=1;
                }

                mGoodsAdapter.notifyChanged(TypeGoodsFeedings);

            }
        });

    }


    public void showTypeGoodsFeedings(final RecyclerView rv_type, final RecyclerView all_goods_rv)
    {
        // Marks the first group as selected and shows its items before the group list is attached.
        // goodsFeedingGroups must hold at least one group, because get(0) throws on an empty list.
        typeGoodsFeedings_position = 0;
        for (int i = 0; i < goodsFeedingGroups.size(); i++)
        {
            BeanGoodsFeeding goodsCategory = goodsFeedingGroups.get(i);
            if (i == 0)
                goodsCategory.setSelect(true);
            else
                goodsCategory.setSelect(false);
        }

        if (goodsFeedingGroups.get(0).getGoodsFeedings().size() > 0)
        {
            typeGoodsFeedings_position = 0;
            TypeGoodsFeedings.clear();
            showGoodsFeedings(0, all_goods_rv);
        }
        final GoodsFeedingAdapter mGoodsAdapter = new GoodsFeedingAdapter(this, goodsFeedingGroups);
        mGoodsAdapter.setOnItemClickLitener(new GoodsFeedingAdapter.OnItemClickLitener()
        {
            @Override
            public void onItemClick(View view, int postion)
            {
                for (int i = 0; i < goodsFeedingGroups.size(); i++)
                {
                    BeanGoodsFeeding goodsCategory = goodsFeedingGroups.get(i);
                    if (i == postion)
                        goodsCategory.setSelect(true);
                    else
                        goodsCategory.setSelect(false);
                }

                mGoodsAdapter.notifyChanged(goodsFeedingGroups);
                // Choosing a group with no items leaves the item list showing the previous group,
                // and typeGoodsFeedings_position is not updated.
                if (goodsFeedingGroups.get(postion).getGoodsFeedings().size() > 0)
                {
                    typeGoodsFeedings_position = postion;
                    TypeGoodsFeedings.clear();
                    showGoodsFeedings(postion, all_goods_rv);
                }
            }
        });

        rv_type.setAdapter(mGoodsAdapter);


    }

    public void startLoginActivity()
    {
        Intent intent = new Intent(this,LoginActivity.class);
        // A shop id in the incoming intent selects the shop flow. Otherwise login returns to a
        // sub-category search.
        if(getIntent().getStringExtra("ShopsId") != null)
        {
            intent.putExtra("status", "GoodsSearchActivity-Shops");
            intent.putExtra("ID", getIntent().getStringExtra("ShopsId"));

            if(getIntent().getStringExtra("shopsChair") != null)
            {
                intent.putExtra("shopsChair", getIntent().getStringExtra("shopsChair"));
                // personCount is forwarded only together with shopsChair, and defaults to 0.
                intent.putExtra("personCount", getIntent().getIntExtra("personCount", 0));
            }
            if(getIntent().getStringExtra("businessAdminId") != null)
                intent.putExtra("targetId",getIntent().getStringExtra("businessAdminId"));
            if(getIntent().getStringExtra("businessAdminName") != null)
                intent.putExtra("businessAdminName",getIntent().getStringExtra("businessAdminName"));
        }
        else
        {
            intent.putExtra("status", "GoodsSearchActivity");
            // The id is sent as a string, so the int sub-category id is concatenated into one.
            intent.putExtra("ID", ""+mShoppingCartForm.subCategoryId);
            if(getIntent().getStringExtra("Name") != null)
                intent.putExtra("targetId",getIntent().getStringExtra("Name"));
            if(getIntent().getStringExtra("keyword") != null)
                intent.putExtra("title",getIntent().getStringExtra("keyword"));

        }

        startActivity(intent);
    }

    @Override
    protected void startPositioning()
    {
        // Returns without positioning when the location permission is not already granted.
        if (!PermissionUtils.checkSelfPermission(this, GlobalConsts.Permissions.REQUEST_LOCATION, "android.permission.ACCESS_COARSE_LOCATION"))
        {
            return;
        }
        // The manager and its listener are created once and reused on later calls.
        if (mLocationManager == null)
        {
            mLocationManager = new LocationManager(this, new LocationManager.onLocationListener()
            {
                @Override
                public void onFail()
                {
                    GoodsSearchActivity.this.showToast(com.lannoro.yp.R.string.map_location_failure);
                    GoodsSearchActivity.this.hideProgressDialog();
                }

                @Override
                public void onStart()
                {
                    GoodsSearchActivity.this.showProgressDialog(GoodsSearchActivity.this.getString(com.lannoro.yp.R.string.map_location_positioning),
                            new DialogInterface.OnCancelListener()
                    {
                        @Override
                        public void onCancel(DialogInterface dialog)
                        {
                            dialog.dismiss();
                            // Cancelling the progress dialog also stops the location request.
                            mLocationManager.stopPositioning();
                        }
                    });
                }

                @Override
                public void onStop()
                {

                }

                @Override
                public void onSuccess(AMapLocation location)
                {
                    MyLocation myLocation = new MyLocation(location.getCity(), location.getAddress(),
                            location.getLatitude(), location.getLongitude(), location.getAccuracy());
                    // The fix is kept both in preferences and in the application, and the form
                    // reads the coordinates back from the application.
                    SharedPreferencesManager.setLocation(GoodsSearchActivity.this, myLocation);
                    CustomApplication.setLocation(myLocation);
                    GoodsSearchActivity.this.hideProgressDialog();
                    mShoppingCartForm.latitude = CustomApplication.getLocation().latitude;
                    mShoppingCartForm.longitude = CustomApplication.getLocation().longitude;
                    // A sort that needed a location is applied only now that coordinates exist.
                    if (positionBySort)
                    {
                        mPromotionSorting.sortBy = sortIndex;
                    }
                    // The filter runs 250 ms later through mHandler, which handles no messages and
                    // is used only for this delayed post.
                    mHandler.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            doFilter();
                        }
                    }, 250L);
                    // The flag is cleared before the delayed filter runs. The sort order was
                    // already copied into mPromotionSorting.
                    positionBySort = false;
                }
            });
        }
        mLocationManager.startPositioning();
    }}
