package com.lannoro.yp.activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.google.android.material.appbar.AppBarLayout;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.view.slide.SlideShowView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.EvaluationAdapter;
import com.lannoro.yp.adapter.GoodModulePatternAdapter;
import com.lannoro.yp.adapter.LinearRecyclerAdapter;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dao.BusinessLabelDao;
import com.lannoro.yp.dialog.BookmarkDialog;
import com.lannoro.yp.dialog.MoreMenuDialog;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.Advertise;
import com.lannoro.yp.model.BeanAnnouncements;
import com.lannoro.yp.model.BeanGoodsFeeding;
import com.lannoro.yp.model.BeanModulePattern;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPromotion;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.BeanStrategys;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.BeanVipEvents;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.BadgeView;
import com.lannoro.yp.ui.CustomEnabledGridLayoutManager;
import com.lannoro.yp.ui.CustomEnabledLayoutManager;
import com.lannoro.yp.ui.RecycleScrollView;
import com.lannoro.yp.ui.ScrollForeverTextView;
import com.lannoro.yp.ui.pinnedheader.PinnedHeaderRecyclerView;
import com.lannoro.yp.ui.roundedimageview.CustomRoundAngleImageView;
import com.lannoro.yp.util.PeterTimeCountRefresh;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;
import org.json.JSONObject;

/**
 * Store page screen. It holds the ButterKnife-bound views together with the lists, flags, counters
 * and dialogs that the page's handlers share while the activity lives.
 */
public class StoreActivity extends CustomActivity {
    public static Context context;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.store_tv_name)
    TextView store_tv_name;
    @BindView(R.id.store_tv_priceType)
    TextView store_tv_priceType;
    @BindView(R.id.store_iv_logo)
    CustomRoundAngleImageView store_iv_logo;
    @BindView(R.id.store_back_bg)
    FancyButton store_back_bg;
    @BindView(R.id.store_iv_more)
    ImageView store_iv_more;
    @BindView(R.id.store_iv_collect)
    ImageView store_iv_collect;
    @BindView(R.id.store_back_bg_)
    FancyButton store_back_bg_;
    @BindView(R.id.store_iv_more_)
    ImageView store_iv_more_;
    @BindView(R.id.store_iv_collect_)
    ImageView store_iv_collect_;
    @BindView(R.id.btn_tv_name)
    TextView btn_tv_name;
    @BindView(R.id.store_iv_scan)
    ImageView store_iv_scan;
    @BindView(R.id.vip_login_layout)
    LinearLayout vip_login_layout;
    @BindView(R.id.vip_info_layout)
    LinearLayout vip_info_layout;

    @BindView(R.id.vip_logo_iv)
    ImageView vip_logo_iv;
    @BindView(R.id.vip_name_tv)
    TextView vip_name_tv;
    @BindView(R.id.vip_info_tv)
    TextView vip_info_tv;
    @BindView(R.id.vip_point_tv)
    TextView vip_point_tv;
    @BindView(R.id.vip_balance_tv)
    TextView vip_balance_tv;
    TextView vip_birthday;
    @BindView(R.id.store_vip_info)
    FrameLayout store_vip_info;

    @BindView(R.id.shops_vip_layout)
    LinearLayout shops_vip_layout;
    @BindView(R.id.shops_vip_join_layout)
    RelativeLayout shops_vip_join_layout;
    @BindView(R.id.shops_vip_join_tv)
    TextView shops_vip_join_tv;

    @BindView(R.id.store_tv_status)
    TextView store_tv_status;
    @BindView(R.id.store_tv_layout)
    TextView store_tv_layout;
    @BindView(R.id.store_tv_info)
    TextView store_tv_info;
    @BindView(R.id.store_content_layout)
    LinearLayout store_content_layout;
    @BindView(R.id.store_shops_layout)
    LinearLayout store_shops_layout;
    @BindView(R.id.store_custom_layout)
    RecyclerView store_custom_layout;
    @BindView(R.id.store_original_layout)
    RelativeLayout store_original_layout;
    @BindView(R.id.store_custom_top_layout)
    RelativeLayout store_custom_top_layout;
    @BindView(R.id.store_progress)
    RelativeLayout store_progress;
    @BindView(R.id.store_not_found_layout)
    RelativeLayout store_not_found_layout;
    @BindView(R.id.store_difference_layout)
    RelativeLayout store_difference_layout;
    @BindView(R.id.store_difference_tv)
    ScrollForeverTextView store_difference_tv;
    @BindView(R.id.store_custom_back_layout)
    LinearLayout store_custom_back_layout;
    @BindView(R.id.store_ns_layout)
    RecycleScrollView store_ns_layout;
    RowLayout store_type_layout;
    @BindView(R.id.store_rw_preferential)
    RowLayout store_rw_preferential;
    @BindView(R.id.store_goods_subCategories)
    RecyclerView store_goods_subCategories;

    @BindView(R.id.store_goods_types)
    RecyclerView store_goods_types;
    RecyclerView store_rv_content;
    @BindView(R.id.store_goods_content)
    PinnedHeaderRecyclerView store_goods_content;
    @BindView(R.id.store_shopping_layout)
    LinearLayout store_shopping_layout;
    @BindView(R.id.store_ll_announcement)
    LinearLayout store_ll_announcement;
    @BindView(R.id.store_iv_bg)
    ImageView store_iv_bg;

    @BindView(R.id.store_settlement_layout)
    RelativeLayout store_settlement_layout;
    @BindView(R.id.store_tv_price)
    TextView store_tv_price;
    @BindView(R.id.store_settlement_tv)
    TextView store_settlement_tv;
    @BindView(R.id.store_evaluation_tv)
    TextView store_evaluation_tv;
    @BindView(R.id.store_goods_tv)
    TextView store_goods_tv;
    TextView store_discuss_tv;

    RelativeLayout store_discuss_rl_progress;

    private long businessId;

    @BindView(R.id.store_tv_level)
    TextView store_tv_level;
    @BindView(R.id.store_tv_levelName)
    TextView store_tv_levelName;
    @BindView(R.id.store_tv_levelAlias)
    TextView store_tv_levelAlias;
    @BindView(R.id.store_tv_Range)
    TextView store_tv_Range;

    @BindView(R.id.store_bottom_layout)
    RecyclerView store_bottom_layout;

    private EvaluationAdapter mEvaluationAdapter;

    @BindView(R.id.store_rl_info)
    RelativeLayout store_rl_info;
    @BindView(R.id.store_business_tv2)
    TextView store_business_tv2;
    /**
     * The field name ends in 1 but the id has no suffix. The unsuffixed store_discount_layout
     * field further down is a different, unbound field.
     */
    @BindView(R.id.store_discount_layout)
    LinearLayout store_discount_layout1;
    @BindView(R.id.store_discount_layout2)
    LinearLayout store_discount_layout2;
    @BindView(R.id.store_discount_content2)
    TextView store_discount_content2;
    @BindView(R.id.store_discount_type2)
    TextView store_discount_type2;
    @BindView(R.id.store_rl_progress)
    RelativeLayout store_rl_progress;

    /**
     * A ViewStub inflates only once. After inflation it is removed from the hierarchy, and
     * inflating it again throws. Use the inflated view after the first inflate, not the stub.
     */
    private ViewStub viewStub;
    private ViewStub viewStub_discuss;

    @BindView(R.id.store_business_v)
    View store_business_v;
    @BindView(R.id.store_goods_v)
    View store_goods_v;
    @BindView(R.id.store_evaluation_v)
    View store_evaluation_v;
    @BindView(R.id.store_bottom_v)
    View store_bottom_v;

    @BindView(R.id.goods_content_layout)
    LinearLayout goods_content_layout;

    @BindView(R.id.shoping_content_layout)
    FrameLayout shoping_content_layout;

    @BindView(R.id.slide_layout)
    FrameLayout slide_layout;

    @BindView(R.id.store_index_layout)
    LinearLayout store_index_layout;
    @BindView(R.id.store_function_layout)
    LinearLayout store_function_layout;
    @BindView(R.id.store_More)
    TextView store_More;
    @BindView(R.id.store_auto_layout)
    LinearLayout store_auto_layout;
    @BindView(R.id.store_auto_iv)
    ImageView store_auto_iv;

    public ArrayList<View> views;

    private ShoppingMallAdapter mShoppingMallAdapter_Type;
    private LinearRecyclerAdapter mShoppingMallAdapter_content;

    private String ID = "";

    private List<BeanPorcelainsGroups> goods_types = new ArrayList<>();

    private List<BeanPorcelainsGroups> goods_contents = new ArrayList<>();
    private List<BeanPorcelainsGroups> goods_contents_ = new ArrayList<>();
    private List<BeanPorcelainsGroups> shoppingList = new ArrayList<>();
    private List<Long> subCategoryIds = new ArrayList<>();
    private List<Long> shopsSubSelfCategoryIds = new ArrayList<>();
    private List<Long> goodsHotTagIds = new ArrayList<>();

    private List<BeanPorcelainsGroups> mMap = new ArrayList<>();
    /**
     * Starts at -1, which no list index can equal, so no row matches before a position is stored.
     */
    private int mposition = -1;
    private RollerDialog shoppingListDialog, shoppingDialog, rollerDialog, vipCardDialog;
    private int number = 0;
    private int DataStatus = 0;
    private int page = 0;

    private int shoppingPage = 0;
    private int shoppingTotalElements;

    private int totalElements;

    private RecyclerView shopping_content_layout;
    private RelativeLayout shopping_rl_progress;

    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();

    private String type = "ALL";
    ShoppingMallAdapter mallAdapter;

    private List<BeanPromotion> goodsDeliveryMethods = new ArrayList<>();
    private List<BeanPurchaseServices> goodsSpecificationsVals = new ArrayList<>();
    private List<BeanPurchaseServices> goodsIntegrationsGroups = new ArrayList<>();
    private List<BeanStrategys> mStrategys = new ArrayList<>();
    private List<BeanTag> classifications = new ArrayList<>();
    private List<BeanPurchaseServices> goodsFeedings = new ArrayList<>();

    private List<BeanPorcelainsGroups> groups = new ArrayList<>();

    private int DiscussTotalElements = 0;
    private int DiscussPage = 0;

    private int store_status = 0;

    private boolean isFirst = true;
    private boolean isSelect = true;

    private String image = "";
    private String shopsMemberNumber;
    private JSONObject shopsMember;
    private JSONObject shopsMemberBase;
    private JSONObject obj_vip;
    private String phone;

    private boolean collection = false;
    private long ChairID = 0L;
    private JSONObject shopsChair = null;
    /**
     * Prints at most two decimals and drops trailing zeros. For example, 12.50 gives "12.5", 3.0
     * gives "3" and 0.333 gives "0.33".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    @BindView(R.id.store_tv_status2)
    TextView store_tv_status2;
    @BindView(R.id.store_discount_content)
    TextView store_discount_content;
    @BindView(R.id.store_tv_announcement)
    ScrollForeverTextView store_tv_announcement;
    @BindView(R.id.store_cost_tv)
    TextView store_cost_tv;
    @BindView(R.id.store_discount_type)
    TextView store_discount_type;
    @BindView(R.id.store_tv_settlement_name)
    TextView store_tv_settlement_name;
    @BindView(R.id.store_composing)
    ImageView store_composing;

    @BindView(R.id.shops_layout)
    LinearLayout shops_layout;

    private AppBarLayout store_slideview_layout;
    private LinearLayout discount_content_layout;
    @BindView(R.id.discount_layout)
    HorizontalScrollView discount_layout;

    /**
     * Not bound, and separate from store_discount_layout1, even though that field is bound to
     * R.id.store_discount_layout.
     */
    private LinearLayout store_discount_layout;

    @BindView(R.id.store_title_tv)
    TextView store_title_tv;

    private List<String> PersonCountList = new ArrayList<>();
    private int Count = 0;

    private int typeSearch = 1;

    private View autoView;
    private BadgeView badge;
    private List<BeanModulePattern> shoppingMallAssemblys = new ArrayList<>();
    private GoodModulePatternAdapter menu;

    private List<String> areaList = new ArrayList<>();
    private List<String> VipLoginTypeList = new ArrayList<>();
    private int This_position = 0;
    private int Child_position = 0;

    private int goods_index = 0;

    private int vip_status = 0;

    Dialog dialog_Discount = null;

    private MoreMenuDialog mMoreMenuDialog;

    private List<BeanPorcelainsGroups> porcelainsGroups = new ArrayList<>();

    private List<BeanAnnouncements> announlist;

    /**
     * Runs one member login on this screen. The isShopsMemberPhone flag is cleared before the
     * login call, so later messages only log and do nothing. The login runs only if the launching
     * Intent carries both ShopsMemberPhone and businessAdminId. Only the phone is passed on,
     * together with an empty second argument.
     */
    Handler handler3 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MyLog.e("會員登陸", "===handler3=======");
            // Checking and clearing the flag here, on the handler's thread, makes any repeat
            // delivery a no-op. Every later message sees false.
            if (isShopsMemberPhone) {
                isShopsMemberPhone = false;
                if (getIntent().getStringExtra("ShopsMemberPhone") != null && getIntent().getStringExtra("businessAdminId") != null) {
                    ShopsAdminMemberLogin(getIntent().getStringExtra("ShopsMemberPhone"), "");
                }
            }
        }
    };

    private ResourceApi mResourceApi;

    private boolean isShopsMemberPhone = true;

    private LinearLayout goods_specifications;
    private TextView goods_select_tv;

    private double DistributionsIdMax = 0, DistributionsIdMin = 0;

    private boolean activePosCompulsorySales = false;
    private List<BeanVipEvents> vipEvents = new ArrayList<>();
    private List<Advertise> advertises = new ArrayList<>();
    private int UseDeliveryTime = 0;
    private int Calculate = 1;

    private List<BeanPorcelainsGroups> goods = new ArrayList<>();
    private boolean isFaces = true;

    private CustomEnabledLayoutManager layoutManager = new CustomEnabledLayoutManager(this);
    /**
     * The second argument is the span count, so the grid shows two columns.
     */
    private CustomEnabledGridLayoutManager gridLayoutManager = new CustomEnabledGridLayoutManager(this, 2);

    private BookmarkDialog mBookmarkDialog;

    private int status_index = 3;

    private boolean isFacesActiveGovernWineLaw = true;

    private boolean ActiveGovernWineLaw = false;

    private boolean isType = false;

    private BusinessLabelDao mBusinessLabelDao;

    /**
     * Both start at -1, outside any valid index, so nothing counts as chosen until a real position
     * is assigned.
     */
    private int index_goods = -1;
    private int index_type = -1;

    private int index_SubCategories = 0;

    private int CurrentCount_ = -1;

    private String TargetType = "";

    private OpenHour openHourMuiltes = new OpenHour();
    private OpenHour openHourMuiltes2 = new OpenHour();

    private Dialog goodsDialog = null;

    /**
     * ArrayMap finds keys by binary search over sorted hashes. It suits small maps; lookups cost
     * O(log n) rather than a HashMap's constant time.
     */
    private Map<Integer, BeanPurchaseServices> interationsMaps = new ArrayMap<>();

    private Map<String, Double> goodsIntegrationsAddPriceMap = new ArrayMap<>();

    private double priceMax = 0, priceMin = 0;

    private int limitQuantity = 0;

    private String goodsFeedingGroups_str;

    private int orderLimitQuantity = 0;

    private boolean showCompsing = false;

    private boolean isActiveGoodsFeedingGroup = false;

    Dialog dialogLogin = null;
    /**
     * Both codes start with the same dialling prefix. They are separate fields, so changing one
     * leaves the other as it was.
     */
    String AreaCode = "+853";
    String AreaCode2 = "+853";
    int position_ = 0;

    String str = "";
    int gender = 1;

    private List<String> when = new ArrayList<>();
    private List<String> points = new ArrayList<>();

    private int StartHour = 0;
    private int StartMinute = 0;

    private boolean isOpen = true;

    private String Viptoken = "";

    private Dialog vipTipDialog;

    private SlideShowView slideView1;

    private PeterTimeCountRefresh timer;

    /**
     * Created with the no-argument Handler constructor during field initialisation, so it is bound
     * to the Looper of the thread that builds the activity. Messages run on that thread, one after
     * another.
     */
    Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // str is read when the message is handled, not when it is sent. If str is changed
            // after sending, the account call uses the newer value.
            ShopsMemberAccount(str);
        }
    };

    private String ails;

    boolean select = false;

    private ShoppingMallAdapter mShoppingMallAdapter = null;
    private ShoppingCartForm mShoppingCartForm_ = new ShoppingCartForm();

    private boolean isFirst_Difference = true;

    private List<BeanGoodsFeeding> goodsFeedingGroups = new ArrayList<>();
    private List<BeanGoodsFeeding> TypeGoodsFeedings = new ArrayList<>();

    private int typeGoodsFeedings_totalElements = 0;
    private int typeGoodsFeedings_position = 0;

    private List<BeanPurchaseServices> Remarks = new ArrayList<>();
    private List<Long> specificationsValIds = new ArrayList<>();
    private  int supCount = 0;
    /**
     * Default currency symbol used for prices until another value is assigned.
     */
    private String Currency = "$";
    private double feedingsPrice = 0.0;
    private double CountPrice = 0.0;
    private int count = 0;
    private boolean isVip = false;

    @BindView(R.id.store_layout)
    LinearLayout store_layout;

    private GoodModulePatternAdapter mGoodModulePatternAdapter;

    private List<BeanPurchaseServices> goodsInventorys = new ArrayList<>();
    private TextView goods_addPrice;

    private List<BeanPurchaseServices> goodsFeedingsGroup = new ArrayList<>();// 餵食 - 配搭

    private List<BeanGoodsFeeding> goodsFeedings_goods = new ArrayList<>();
    double additionPrice = 0.0;

    private BeanPorcelainsGroups shops;
    private TextView goods_price;

    private List<BeanPurchaseServices> Remarks2 = new ArrayList<>();
    private List<BeanPurchaseServices> addPrices = new ArrayList<>();
    private double addPrice = 0.0;

    private int supCount_Inventorys = 0;

    private List<BeanPurchaseServices> goodsFeedings_Inventorys = new ArrayList<>();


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

    public ShoppingCartForm shoppingCartForm = new ShoppingCartForm();

    Dialog dialog_supCount = null;
    private boolean isAuto = false;

    private TextView content_hours;
    private Dialog FreePriceDialog;

    private TextView goods_select, goods_select_tv2;

    private ImageView activePackge_switch;
    private boolean posActivePackge;
    private boolean posActivePackge2;
    private  boolean isEnabled = false;

    private String h5Path;
    private String appletsPath;

    private  double FreightTotal = 0 ;

    private  String Alias = "";

    private List<String> areaPath = new ArrayList<>();

    private List<Long> DistributionsId = new ArrayList<>();

    public Dialog dialog;

    private Dialog goodsFeedingDialog, payordershopsDialog, InventorysDialog,goodsTypeActiveGovernWineDialog;

    private int Slide_type = 0;

    private String ChairName;

    private  JSONObject shops_json = null;
}
