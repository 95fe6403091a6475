package com.lannoro.yp.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.NestedScrollActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dao.BusinessLabelDao;
import com.lannoro.yp.dialog.BookmarkDialog;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPromotion;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.BeanStrategys;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.BadgeView;
import com.lannoro.yp.ui.GlideImageGeter;
import com.lannoro.yp.ui.ScrollForeverTextView;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

/**
 * Goods detail screen. Nearly all state lives in fields that the data loaders fill and the dialogs
 * read, so most of these fields mean nothing until the detail data has been loaded.
 */
public class GoodsDetailsActivity extends NestedScrollActivity {

    private boolean inventory;
    private boolean infiniteInventory;//是否无限库存
    private int orderLimitQuantity;
    /**
     * Starts empty rather than null, so string operations on it are valid before the store data
     * arrives.
     */
    private String businessId = "";
    private boolean isActiveGoodsFeedingGroup;

    private ShoppingMallAdapter mShoppingMallAdapter = null;
    private ResourceApi mResourceApi;
    private ShoppingCartForm mShoppingCartForm_ = new ShoppingCartForm();

    private List<BeanPromotion> goodsDeliveryMethods = new ArrayList<>();

    private int shoppingTotalElements;


    private boolean isAllSpecifications;
    private int DataStatus = 0;

    private RecyclerView shopping_content_layout;
    private BadgeView badge;
    private BeanPurchaseServices mBeanPurchaseServices;
    private RollerDialog shoppingDialog;
    private GlideImageGeter mGlideImageGeter;
    private PurchaseForm mPurchaseForm = new PurchaseForm();//提交订单 对象
    private BeanPorcelainsGroups shops;
    @BindView(R.id.store_tv_levelAlias)
    TextView store_tv_levelAlias;
    @BindView(R.id.store_tv_level)
    TextView store_tv_level;
    @BindView(R.id.store_tv_levelName)
    TextView store_tv_levelName;

    private Dialog vipTipDialog;

    private BusinessLabelDao mBusinessLabelDao;

    private BookmarkDialog mBookmarkDialog;


    public static Context context;
    private ArrayList<String> photos;
    private String image;
    private JSONObject goods;
    private String description;
    private String goodsType;
    private int LimitQuantity;
    private String priceType;
    private boolean isPurchase;
    private Dialog InventorysDialog;
    private String h5Path;
    private List<BeanStrategys> mStrategys;
    private TextView content_hours;

    private String purchaseOpenHours;
    @BindView(R.id.top_status_bar)
    View topStatusBar;

    @BindView(R.id.goods_select_layout)
    FrameLayout goods_select_layout;

    private TextView goods_select;
    private TextView goods_select_tv;
    private TextView goods_price;

    @BindView(R.id.goods_details_layout)
    LinearLayout goods_details_layout;

    @BindView(R.id.goods_hour_layout)
    LinearLayout goods_hour_layout;

    @BindView(R.id.goods_name_layout)
    LinearLayout goods_name_layout;

    @BindView(R.id.goods_Price_tv)
    TextView goods_Price_tv;

    @BindView(R.id.goods_oldePrice_tv)
    TextView goods_oldePrice_tv;

    @BindView(R.id.waitTimeType_tv)
    TextView waitTimeType_tv;

    @BindView(R.id.goods_box_tv)
    TextView goods_box_tv;

    @BindView(R.id.goods_iv_sldOut)
    ImageView goods_iv_sldOut;

    @BindView(R.id.goods_code_tv)
    TextView goods_code_tv;

    @BindView(R.id.goods_layout)
    LinearLayout goods_layout;

    @BindView(R.id.goods_match_layout)
    LinearLayout goods_match_layout;


    @BindView(R.id.goods_row_layout)
    RowLayout goods_row_layout;

    @BindView(R.id.goods_tiem_layout)
    FrameLayout goods_tiem_layout;

    @BindView(R.id.goods_tv_LimitQuantity)
    TextView goods_tv_LimitQuantity;

    @BindView(R.id.goods_tv_priceType)
    TextView goods_tv_priceType;

    @BindView(R.id.goods_tv_before)
    TextView goods_tv_before;

    @BindView(R.id.goods_tv_name)
    TextView goods_tv_name;

    @BindView(R.id.goods_tv_shopping)
    TextView goods_tv_shopping;

    @BindView(R.id.goods_tv_hour)
    LinearLayout goods_tv_hour;
    @BindView(R.id.goods_tv_hour2)
    TextView goods_tv_hour2;

    @BindView(R.id.goods_tv_Appointment)
    TextView goods_tv_Appointment;

    @BindView(R.id.goods_tv_vip)
    TextView goods_tv_vip;

    @BindView(R.id.goods_tv_vip2)
    TextView goods_tv_vip2;

    @BindView(R.id.goods_tv_price)
    TextView goods_tv_price;

    @BindView(R.id.goods_tv_activeSpecialOffer)
    ImageView goods_tv_activeSpecialOffer;

    @BindView(R.id.store_level_layout)
    LinearLayout store_level_layout;
    @BindView(R.id.shops_vip_layout)
    LinearLayout shops_vip_layout;
    @BindView(R.id.shops_vip_join_layout)
    RelativeLayout shops_vip_join_layout;

    @BindView(R.id.goods_discount_click_tv)
    TextView goods_discount_click_tv;

    @BindView(R.id.goods_discount_tv)
    TextView goods_discount_tv;

    @BindView(R.id.goods_discount_tv2)
    TextView goods_discount_tv2;

    @BindView(R.id.goods_freight_tv)
    TextView goods_freight_tv;

    @BindView(R.id.goods_freight_tv_)
    TextView goods_freight_tv_;


    @BindView(R.id.goods_discount_layout)
    LinearLayout goods_discount_layout;


    @BindView(R.id.goods_freight_layout)
    LinearLayout goods_freight_layout;
    @BindView(R.id.goods_freight_layout_)
    LinearLayout goods_freight_layout_;

    /**
     * This is a separate instance from mShoppingCartForm_ above. Writes to one are not visible
     * through the other, so each caller has to use the field it means.
     */
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();

    @BindView(R.id.goods_description_layout)
    LinearLayout goods_description_layout;

    @BindView(R.id.goods_auto_iv)
    ImageView goods_auto_iv;

    private View autoView;
    private TextView goods_addPrice;

    @BindView(R.id.goods_auto_layout)
    LinearLayout goods_auto_layout;

    @BindView(R.id.goods_isShowQRCODE_layout)
    LinearLayout goods_isShowQRCODE_layout;

    @BindView(R.id.goods_isShowQRCODE_tv)
    TextView goods_isShowQRCODE_tv;

    @BindView(R.id.goods_isShowQRCODE_iv)
    ImageView goods_isShowQRCODE_iv;

    @BindView(R.id.goods_isShowUPC_iv)
    ImageView goods_isShowUPC_iv;

    @BindView(R.id.goods_isShowUPC_layout)
    LinearLayout goods_isShowUPC_layout;

    @BindView(R.id.goods_isShowUPC_tv)
    TextView goods_isShowUPC_tv;

    @BindView(R.id.goods_discount_row)
    RowLayout goods_discount_row;

    @BindView(R.id.goods_shopping_layout)
    RelativeLayout goods_shopping_layout;

    @BindView(R.id.shoping_content_layout)
    FrameLayout shoping_content_layout;
    private RelativeLayout shopping_rl_progress;
    @BindView(R.id.goods_row_layout_)
    RowLayout goods_row_layout_;

    @BindView(R.id.goods_event_tiem)
    TextView goods_event_tiem;

    @BindView(R.id.goods_event_tiem_2)
    TextView goods_event_tiem_2;

    @BindView(R.id.goods_event_day)
    TextView goods_event_day;

    @BindView(R.id.goods_event_tiem_3)
    TextView goods_event_tiem_3;

    @BindView(R.id.goods_settlement_layout)
    RelativeLayout goods_settlement_layout;

    @BindView(R.id.goods_settlement_tv)
    TextView goods_settlement_tv;

    @BindView(R.id.goods_tv_settlement_name)
    TextView goods_tv_settlement_name;
    @BindView(R.id.goods_description_tv_)
    TextView goods_description_tv_;


    @BindView(R.id.details_name_tv)
    TextView details_name_tv;

    @BindView(R.id.goods_discuss_layout)
    LinearLayout goods_discuss_layout;

    @BindView(R.id.goods_events_Price)
    TextView goods_events_Price;

    @BindView(R.id.goods_events_oldePrice)
    TextView goods_events_oldePrice;

    @BindView(R.id.goods_events_box)
    TextView goods_events_box;

    @BindView(R.id.goods_cost_tv)
    TextView goods_cost_tv;

    @BindView(R.id.goods_tv_priceType_)
    TextView goods_tv_priceType_;

    @BindView(R.id.goods_tv_LimitQuantity_)
    TextView goods_tv_LimitQuantity_;

    @BindView(R.id.goods_description_tv)
    WebView goods_description_tv;

    @BindView(R.id.store_difference_tv)
    ScrollForeverTextView store_difference_tv;

    @BindView(R.id.store_difference_layout)
    RelativeLayout store_difference_layout;

    @BindView(R.id.goods_tv_shopping_)
    TextView goods_tv_shopping_;

    @BindView(R.id.slide_layout)
    View slideLayout;

    private String phone;
    private String difference = "";
    private String appletsPath;

    private String ShopsName = "";//保存门店名称

    private boolean isActiveGovernWineLaw;//酒水法开关是否开启
    private boolean collection = false;
    private OpenHour openHourMuiltes = new OpenHour();
    /**
     * These are two independent OpenHour objects, created up front so neither starts out null.
     * Filling one leaves the other unchanged.
     */
    private OpenHour openHourMuiltes2 = new OpenHour();

    private Dialog goodsTypeActiveGovernWineDialog;
    private Dialog goodsDialog = null;
    private String goodsStatus = "";
    /**
     * Keyed by Integer, while the add-price map below is keyed by String. Lookups have to use the
     * matching key type, or they miss without any error.
     */
    private Map<Integer, BeanPurchaseServices> interationsMaps = new ArrayMap<>();
    private Map<String, Double> goodsIntegrationsAddPriceMap = new ArrayMap<>();
    Dialog dialog_Discount = null;

    /**
     * Both bounds stay 0 until a price range is computed. Until then a min/max display cannot tell
     * a real zero price apart from no data.
     */
    private double priceMax = 0;
    private double priceMin = 0;

    private List<BeanPurchaseServices> goodsFeedings = new ArrayList<>();
    private List<BeanPurchaseServices> goodsIntegrationsGroups = new ArrayList<>();
    private List<BeanPurchaseServices> goodsFeedingsGroup = new ArrayList<>();
    private double feedingsPrice = 0.0;
    private double CountPrice = 0.0;
    private int number = 0;
    private int count = 0;

    double additionPrice = 0.0;

    /**
     * Starts at 0 and keeps that value until inventory data is read.
     */
    private int supCount_Inventorys = 0;

    private List<BeanPurchaseServices> goodsInventorys = new ArrayList<>();
    private List<BeanPurchaseServices> addPrices = new ArrayList<>();
    private List<Long> specificationsValIds = new ArrayList<>();
    private List<BeanPurchaseServices> goodsSpecificationsVals = new ArrayList<>();
    /**
     * Starts at -1, which is outside every valid list position, so it can never match a real entry
     * before it is assigned.
     */
    private int index = -1;

    /**
     * These start as empty strings, not null, so concatenation and length checks work before any
     * specification or inventory has been picked.
     */
    String SpecificationsValID = "";
    String SpecificationsValName = "";
    String SpecificationsValIDs = "";
    String name = "";
    String InventoryID = "";
    String InventorySupCount = "";
    String InventoryPrice = "";

    private int InventoryStatus = 0;
    boolean select = false;


    private boolean isShowAuto = false;
    private boolean isAuto = false;

    private String ShopsID = "";

    private LinearLayout goods_content_layout;
    private LinearLayout goods_specifications;
    private LinearLayout discuss_content_layout;
    private LinearLayout discuss_comments_layout;
    private TextView discuss_tv_number;
    private TextView discuss_tv_more;
    private RecyclerView discuss_rv;

    JSONObject shopsMember, shopsMemberBase;
    private int supCount = 0;
    private int limitQuantity = 0;
    private boolean isLimitQuantity = false;

    private List<BeanPurchaseServices> inventorySupCount = new ArrayList<>();

    private List<BeanPurchaseServices> Remarks = new ArrayList<>();

    private List<BeanPorcelainsGroups> shoppingList = new ArrayList<>();
    private List<BeanPorcelainsGroups> groups = new ArrayList<>();
    private List<BeanPorcelainsGroups> porcelainsGroups = new ArrayList<>();
    private int shoppingPage = 0;


    private double addPrice = 0.0;

    private List<Long> ids = new ArrayList<>();

    private boolean isEnabled = false;
    private boolean isFirst_Difference = true;
    private int Calculate = 1;
    Dialog dialog_supCount = null;

    private double FreightTotal = 0.0;

    /**
     * Formats with at most two decimals and drops trailing zeros, e.g. 12.50 gives "12.5", 12.0
     * gives "12" and 3.456 gives "3.46". A plain toString would print "12.0" or the full double.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");

    private String Alias = "";

    private List<BeanTag> classifications = new ArrayList<>();

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A switch on a String calls equals on the value, so an intent delivered here with no
            // action throws NullPointerException instead of falling through. Anything sending to
            // this receiver must set one of the two actions below.
            switch (action) {
                case "UPDATE_SHOPPING_CART_INFO":
                    // The paging counter and the list are reset together before the reload, so the
                    // cart is rebuilt from page 0 and entries from an earlier load are not kept
                    // alongside the new ones.
                    shoppingPage = 0;
                    shoppingList.clear();
                    getShosShoppingCartList(false);
                    break;

                case "UPDATE_STORE_INFO":
                    // A store-level change reloads the whole goods detail rather than patching
                    // single fields, because this screen shows store-dependent data such as level,
                    // membership and opening hours.
                    getGoodsDetail();
                    break;

            }
        }

    };

}
