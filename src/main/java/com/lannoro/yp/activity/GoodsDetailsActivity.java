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
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.adapter.PrivilegeAdapter;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.map.util.DisplayUtil;
import java.io.Serializable;
import android.text.TextUtils;
import com.lannoro.yp.log.MyLog;
import java.util.Iterator;
import android.widget.Button;
import com.bumptech.glide.Glide;
import android.view.animation.AnimationUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.event.FavoriteEvent;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;
import com.lannoro.yp.util.TimeUtils;
import java.util.Date;
import org.json.JSONArray;
import org.json.JSONException;
import com.lannoro.yp.adapter.EvaluationAdapter;
import com.lannoro.yp.model.BusinessLabel;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import com.lannoro.yp.util.ZXingUtils;
import com.lannoro.yp.util.PeterTimeCountRefresh;
import android.view.Gravity;
import butterknife.OnClick;
import com.lannoro.yp.model.TimeRange;
import android.content.IntentFilter;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.dao.GreenDaoManager;
import com.lannoro.yp.dialog.SharePopupWindow;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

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
    private boolean isActiveGoodsFeedingGroup=false;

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


    /**
     * 规格选择
     */
    private void InventoryView(BeanPurchaseServices purchaseServices, LinearLayout goods_specifications) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_goods_specitications, null);
        TextView specifications_name = (TextView) view.findViewById(R.id.specifications_name);
        RecyclerView specifications_content = (RecyclerView) view.findViewById(R.id.specifications_content);
        specifications_name.setText(purchaseServices.getName());
        // Use one column per value up to five, so a short list fills a single row; longer lists
        // wrap at five. For example, 3 values give 3 columns and 8 values give 5 columns over two
        // rows. An empty list falls back to 5 because GridLayoutManager rejects a span count below
        // 1.
        GridLayoutManager layoutManager = purchaseServices.getGoodsSpecificationsVals().size() > 5 ? new GridLayoutManager(this, 5) : purchaseServices.getGoodsSpecificationsVals().size() > 0 ? new GridLayoutManager(this, purchaseServices.getGoodsSpecificationsVals().size()) : new GridLayoutManager(this, 5);
        specifications_content.setLayoutManager(layoutManager);
        PrivilegeAdapter mPrivilegeAdapter = new PrivilegeAdapter(this, purchaseServices.getGoodsSpecificationsVals());
        specifications_content.setAdapter(mPrivilegeAdapter);
        mPrivilegeAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each value carries the index of its group in goodsSpecificationsVals. The click
                // position is used for both the adapter list and that group's list, so both lists
                // must hold the same values in the same order.
                if (mPrivilegeAdapter.list.get(position).isSelect()) {
                    goodsSpecificationsVals.get(mPrivilegeAdapter.list.get(position).index).getGoodsSpecificationsVals().get(position).setSelect(false);
                    mPrivilegeAdapter.list.get(position).setSelect(false);
                } else {
                    goodsSpecificationsVals.get(mPrivilegeAdapter.list.get(position).index).getGoodsSpecificationsVals().get(position).setSelect(true);
                    mPrivilegeAdapter.list.get(position).setSelect(true);
                }
                // Only one value per group stays selected: clear every other value in both lists.
                // The loop runs to the adapter list's size but indexes the group's list, so a
                // shorter group list would throw here.
                if (goodsSpecificationsVals.get(mPrivilegeAdapter.list.get(position).index).getGoodsSpecificationsVals().size() > 0) {
                    for (int o = 0; o < mPrivilegeAdapter.list.size(); o++) {
                        if (o != position) {
                            goodsSpecificationsVals.get(mPrivilegeAdapter.list.get(position).index).getGoodsSpecificationsVals().get(o).setSelect(false);
                            mPrivilegeAdapter.list.get(o).setSelect(false);
                        }
                    }
                }
                // Rebuild the name and ids from scratch across all groups, in group order and then
                // value order. For example, "Red" in the first group and "L" in the second give
                // "Red/L" and both ids in that order. With nothing selected, the name stays "" and
                // the id list is empty.
                String SpecificationsValName = "";
                // Clear first so that ids from earlier clicks don't pile up.
                specificationsValIds.clear();
                for (int i = 0; i < goodsSpecificationsVals.size(); i++) {
                    if (goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size() > 0) {
                        for (int a = 0; a < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); a++) {
                            if (goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(a).isSelect()) {
                                if (SpecificationsValName.equals("")) {
                                    SpecificationsValName = goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(a).getName();
                                } else {
                                    SpecificationsValName = SpecificationsValName + "/" + goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(a).getName();
                                }
                                specificationsValIds.add(goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(a).getId());
                            }
                        }
                    }
                }
                getInventoryId(SpecificationsValName, goods_specifications);
                // Refresh only after both lists hold the new selection state.
                mPrivilegeAdapter.notifyChanged(mPrivilegeAdapter.list);
            }
        });
        // Each call appends another group row, so call it once per group.
        goods_specifications.addView(view);
    }

    private void addDiscussView() {
        View view = getLayoutInflater().inflate(R.layout.business_discuss, null);
        discuss_content_layout = (LinearLayout) view.findViewById(R.id.discuss_content_layout);
        discuss_comments_layout = (LinearLayout) view.findViewById(R.id.discuss_comments_layout);
        discuss_tv_number = (TextView) view.findViewById(R.id.discuss_tv_number);
        discuss_tv_more = (TextView) view.findViewById(R.id.discuss_tv_more);
        discuss_tv_number.setText("用戶評價");
        TextView discuss_comments_tv = (TextView) view.findViewById(R.id.discuss_comments_tv);
        discuss_comments_tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        discuss_rv = (RecyclerView) view.findViewById(R.id.discuss_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        discuss_rv.setLayoutManager(layoutManager);
        discuss_tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GoodsDetailsActivity.this, CommentsUserActivity.class);
                // The cast holds only while the field is an ArrayList. Another List type would
                // throw ClassCastException here.
                intent.putExtra("faces", (Serializable) classifications);
                // The ID extra this screen received is passed on under the key "ShopsID".
                intent.putExtra("ShopsID", getIntent().getStringExtra("ID"));
                intent.putExtra("businessId", businessId);
                startActivity(intent);
            }
        });
        goods_discuss_layout.addView(view);
    }

    /**
     * 搭配套餐
     */
    private void addMatchView() {
        View view = getLayoutInflater().inflate(R.layout.item_goods_match, null);
        goods_match_layout.addView(view);
    }

    /**
     * 收藏
     */
    private void addFavorited() {
        mBookmarkDialog = new BookmarkDialog(this);
        mBookmarkDialog.init(new BookmarkDialog.OnOperationListener() {
            @Override
            public void onCollection(String message) {
                // Falls back to "0" when there is no user info or the member id is null or empty.
                String memberId = "0";
                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                    if (CustomApplication.getInstance().UserInfos.get(0).getMemberId() != null && !CustomApplication.getInstance().UserInfos.get(0).getMemberId().equals("")) {
                        memberId = CustomApplication.getInstance().UserInfos.get(0).getMemberId();
                    }
                }
                // The response is only logged and errors are ignored. BusinessCollectionApply runs
                // right away without waiting for this call.
                mResourceApi.Behavior("COLLECTION", "GOODS", getIntent().getStringExtra("ID"), "NONE", memberId, new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("json", "===========" + response);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
                BusinessCollectionApply(getIntent().getStringExtra("ID"), message);
            }
        });
        mBookmarkDialog.show();
    }

    private void cancelFavorited() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle);
        builder.setMessage(R.string.delete_confirm);
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                // Cancelling passes an empty message, where adding passes the text from the
                // bookmark dialog.
                BusinessCollectionApply(getIntent().getStringExtra("ID"), "");
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    /**
     * 优惠卷
     */
    private TextView createDiscountTextView(String sString) {
        TextView textView = new TextView(this);
        textView.setText(sString);
        textView.setBackgroundResource(R.drawable.store_discount_bg);
        textView.setTextColor(Color.parseColor("#fc5150"));
        textView.setTextSize(12);
        // Uses the static context, so it must be set before this runs. The 3dp padding is
        // horizontal only.
        textView.setPadding(DisplayUtil.dip2px(context, 3), 0, DisplayUtil.dip2px(context, 3), 0);
        textView.setClickable(true);
        textView.setSingleLine(true);
        return textView;
    }

    /**
     * 将HTML片段包装成完整页面
     */
    private String getHtmlData(String bodyHTML) {

        // The viewport scales the page to the device width. max-width keeps images inside the
        // screen, and word-wrap breaks words too long for a line.
        String head = "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, user-scalable=yes\" />"
                + "<style>img{max-width: 100%; width:auto; height: auto;}" + "body{word-wrap:break-word;font-family:Arial;}</style>"
                + "</head>"
                + "<body>";
        String end = "</body></html>";
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(head);
        stringBuffer.append(bodyHTML);
        stringBuffer.append(end);
        return stringBuffer.toString();
    }


    /**
     * Builds one group row and appends it to goods_specifications. grouPosition must index this
     * same group in goodsIntegrationsGroups, because the click handler reads and writes
     * goodsIntegrationsGroups.get(grouPosition). The group type must be non-null, since equals is
     * called on it.
     */
    private void goodsIntegrationsGroupsView(final int grouPosition, final BeanPurchaseServices mBeanPurchaseServicesGroup) {
        final View view = LayoutInflater.from(this).inflate(R.layout.item_goods_specitications, null);
        TextView specifications_name = (TextView) view.findViewById(R.id.specifications_name);
        RecyclerView specifications_content = (RecyclerView) view.findViewById(R.id.specifications_content);

        // For AUTO groups the title shows the range when a max is set, e.g. 4 options, min 1, max
        // 3 gives "Name:4選(1-3)"; without a max it gives "Name(4選1)". Other groups show
        // groupNumber portions, or the option count when groupNumber is 0 or less.
        if (mBeanPurchaseServicesGroup.getGoodsIntegrationGroupType().equals("AUTO")) {
            specifications_name.setText(mBeanPurchaseServicesGroup.getSelectMaxNumber() > 0 ? mBeanPurchaseServicesGroup.getName() + ":" + mBeanPurchaseServicesGroup.getGoodsIntegrations().size() + "選(" + mBeanPurchaseServicesGroup.getSelectNumber() + "-" + mBeanPurchaseServicesGroup.getSelectMaxNumber() + ")" : mBeanPurchaseServicesGroup.getName() + "(" + mBeanPurchaseServicesGroup.getGoodsIntegrations().size() + "選" + mBeanPurchaseServicesGroup.getSelectNumber() + ")");
        } else {
            specifications_name.setText(mBeanPurchaseServicesGroup.getGroupNumber() > 0 ? mBeanPurchaseServicesGroup.getName() + "(" + mBeanPurchaseServicesGroup.getGroupNumber() + "份)" : mBeanPurchaseServicesGroup.getName() + "(" + mBeanPurchaseServicesGroup.getGoodsIntegrations().size() + "份)");
        }
        // 设置管理器
        specifications_content.setLayoutManager(mBeanPurchaseServicesGroup.getGoodsIntegrations().size() > 5 ? new GridLayoutManager(this, 5) : mBeanPurchaseServicesGroup.getGoodsIntegrations().size() > 1 ? new GridLayoutManager(this, mBeanPurchaseServicesGroup.getGoodsIntegrations().size()) : new GridLayoutManager(this, 3));
        // 设置适配器
        final PrivilegeAdapter mPrivilegeAdapter = new PrivilegeAdapter(this, mBeanPurchaseServicesGroup.getGoodsIntegrations());
        specifications_content.setAdapter(mPrivilegeAdapter);
        mPrivilegeAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View v, int position) {
                // Limit check for AUTO groups with selectNumber above 1. When the selected count
                // has reached selectNumber and no max is set, tapping an unselected option is
                // refused. When a max is set, a tap is refused only if the count equals the max
                // and the option is unselected, or the count exceeds the max. Deselecting an
                // already selected option falls through.
                if (mBeanPurchaseServicesGroup.getGoodsIntegrationGroupType().equals("AUTO") && mBeanPurchaseServicesGroup.getSelectNumber() > 1) {
                    int s = 0;
                    for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                        if (mPrivilegeAdapter.list.get(i).isSelect()) {
                            s++;
                        }
                    }
                    if (s >= mBeanPurchaseServicesGroup.getSelectNumber()) {
                        if (s == mBeanPurchaseServicesGroup.getSelectNumber()) {
                            if (!mPrivilegeAdapter.list.get(position).isSelect()) {
                                if (mBeanPurchaseServicesGroup.getSelectMaxNumber() <= 0) {
                                    showAlertDialog("已選" + mBeanPurchaseServicesGroup.getSelectNumber());
                                    return;
                                } else if (s >= mBeanPurchaseServicesGroup.getSelectMaxNumber()) {
                                    if (s == mBeanPurchaseServicesGroup.getSelectMaxNumber()) {
                                        if (!mPrivilegeAdapter.list.get(position).isSelect()) {
                                            showAlertDialog("最多可選" + mBeanPurchaseServicesGroup.getSelectMaxNumber());
                                            return;
                                        }
                                    } else {
                                        showAlertDialog("最多可選" + mBeanPurchaseServicesGroup.getSelectMaxNumber());
                                        return;
                                    }


                                }
                            }

                        } else {

                            if (mBeanPurchaseServicesGroup.getSelectMaxNumber() <= 0) {
                                showAlertDialog("已選" + mBeanPurchaseServicesGroup.getSelectNumber());
                                return;
                            } else if (s >= mBeanPurchaseServicesGroup.getSelectMaxNumber()) {
                                if (s == mBeanPurchaseServicesGroup.getSelectMaxNumber()) {
                                    if (!mPrivilegeAdapter.list.get(position).isSelect()) {
                                        showAlertDialog("最多可選" + mBeanPurchaseServicesGroup.getSelectMaxNumber());
                                        return;
                                    }
                                } else {
                                    showAlertDialog("最多可選" + mBeanPurchaseServicesGroup.getSelectMaxNumber());
                                    return;
                                }


                            }
                        }
                    }
                }
                // Same max check for AUTO groups whose selectNumber is 0 or 1, where the block
                // above does not run.
                if (mBeanPurchaseServicesGroup.getGoodsIntegrationGroupType().equals("AUTO") && mBeanPurchaseServicesGroup.getSelectMaxNumber() > 0 && (mBeanPurchaseServicesGroup.getSelectNumber() == 0 || mBeanPurchaseServicesGroup.getSelectNumber() == 1)) {
                    int s = 0;
                    for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                        if (mPrivilegeAdapter.list.get(i).isSelect()) {
                            s++;
                        }
                    }
                    if (s >= mBeanPurchaseServicesGroup.getSelectMaxNumber()) {
                        if (s == mBeanPurchaseServicesGroup.getSelectMaxNumber()) {
                            if (!mPrivilegeAdapter.list.get(position).isSelect()) {
                                showAlertDialog("最多可選" + mBeanPurchaseServicesGroup.getSelectMaxNumber());
                                return;
                            }
                        } else {
                            showAlertDialog("最多可選" + mBeanPurchaseServicesGroup.getSelectMaxNumber());
                            return;
                        }

                    }
                }
                // When state ends up true, the whole tap is ignored. That happens when the tapped
                // option (selectNumber above 1) or the group (otherwise) has a productGoodsId
                // above 0. AUTO groups with selectNumber 0 always leave state false.
                boolean state = false;

                if (mBeanPurchaseServicesGroup.getGoodsIntegrationGroupType().equals("AUTO")) {

                    if (mBeanPurchaseServicesGroup.getSelectNumber() > 1) {
                        state = mPrivilegeAdapter.list.get(position).getProductGoodsId() > 0;
                    } else if (mBeanPurchaseServicesGroup.getSelectNumber() == 1) {
                        state = mBeanPurchaseServicesGroup.getProductGoodsId() > 0;
                    }

                } else {
                    state = mBeanPurchaseServicesGroup.getProductGoodsId() > 0;

                }
                if (!state) {
                    boolean inventoryShown = false;
                    // An option whose goods has a mapping in interationsMaps may open the
                    // specification picker instead of toggling directly.
                    if (mPrivilegeAdapter.list.get(position).getGoods() != null) {
                        if (interationsMaps.size() > 0) {
                            for (Iterator<Map.Entry<Integer, BeanPurchaseServices>> it = interationsMaps.entrySet().iterator(); it.hasNext(); ) {
                                Map.Entry<Integer, BeanPurchaseServices> item = it.next();
                                int key = item.getKey();
                                MyLog.e("id", "==========" + key);
                                MyLog.e("getGoodsid", "==========" + mPrivilegeAdapter.list.get(position).getGoods().getId());
                                if (key == mPrivilegeAdapter.list.get(position).getGoods().getId()) {
                                    BeanPurchaseServices mapping = item.getValue();
                                    // Add-price entries for this goods are appended to addPrices.
                                    // This method does not clear addPrices.
                                    if (goodsIntegrationsAddPriceMap.size() > 0) {
                                        for (Iterator<Map.Entry<String, Double>> its = goodsIntegrationsAddPriceMap.entrySet().iterator(); its.hasNext(); ) {
                                            Map.Entry<String, Double> itt = its.next();
                                            String keys = itt.getKey();
                                            if (itt.getValue() != null) {
                                                double values = itt.getValue();
                                                String[] keyParts = keys.split("-");
                                                if (keyParts.length > 0) {
                                                    if (keyParts[1].equals(mPrivilegeAdapter.list.get(position).getGoods().getId() + "")) {
                                                        BeanPurchaseServices serv = new BeanPurchaseServices();
                                                        serv.setId(Long.valueOf(keyParts[2]));
                                                        serv.setPrice_(values);
                                                        addPrices.add(serv);
                                                    }

                                                }
                                            }
                                        }
                                    }
                                    // s counts selected options only for AUTO groups with
                                    // selectNumber above 0; otherwise it stays 0.
                                    int s = 0;
                                    if (mBeanPurchaseServicesGroup.getGoodsIntegrationGroupType().equals("AUTO") && mBeanPurchaseServicesGroup.getSelectNumber() > 0) {
                                        for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                                            if (mPrivilegeAdapter.list.get(i).isSelect()) {
                                                s++;
                                            }
                                        }
                                    }
                                    // mState true means toggle directly, false means open the
                                    // picker. With no max and more than selectNumber selected, the
                                    // inner block is skipped and the option toggles directly.
                                    boolean mState = true;
                                    if (s <= mBeanPurchaseServicesGroup.getSelectNumber() || mBeanPurchaseServicesGroup.getSelectMaxNumber() > 0) {
                                        mState = false;

                                        if (s == mBeanPurchaseServicesGroup.getSelectNumber() && goodsIntegrationsGroups.get(grouPosition).getGoodsIntegrations().get(position).getSpecificationsValIds().size() == 0) {
                                            mState = true;
                                        }
                                        if (s == mBeanPurchaseServicesGroup.getSelectMaxNumber() && goodsIntegrationsGroups.get(grouPosition).getGoodsIntegrations().get(position).getSpecificationsValIds().size() == 0) {
                                            mState = true;

                                        }

                                        if (mState == true && mapping != null) {
                                            if (mapping.getGoodsFeeding().size() > 0) {
                                                mState = false;
                                            }
                                            if (mapping.getGoodsInventorys() != null) {
                                                if (mapping.getGoodsInventorys().size() > 0) {
                                                    mState = false;
                                                }
                                            }
                                        }
                                        MyLog.e("getGoodsIntegrationGroupType", "========" + mBeanPurchaseServicesGroup.getGoodsIntegrationGroupType());
                                        MyLog.e("state", "========" + (mState ? 1 : 0));
                                        if (mState == false && mapping != null) {
                                            MyLog.e("mBeanGoodsSpecifications", "========");

                                            // Clears the picker state before it is refilled. This
                                            // assignment targets the field, because the local name
                                            // declared below is not yet in scope.
                                            name = "";
                                            specificationsValIds.clear();
                                            mShoppingCartForm.inventoryId = 0L;

                                            goodsInventorys.clear();
                                            goodsSpecificationsVals.clear();

                                            if (mapping.getGoodsInventorys() != null) {
                                                if (mapping.getGoodsInventorys().size() > 0) {
                                                    goodsInventorys.addAll(mapping.getGoodsInventorys());
                                                    for (int gri = 0; gri < goodsInventorys.size(); gri++) {
                                                        // Each inventory is passed to
                                                        // SpecificationsInventoryView before
                                                        // inventorySupCount is sorted.
                                                        SpecificationsInventoryView(goodsInventorys.get(gri), "", "");
                                                    }

                                                    // 按 supCount 升序排序
                                                    if (inventorySupCount.size() > 0) {
                                                        // Bubble sort that swaps only on strictly greater,
                                                        // so entries with equal supCount keep their order;
                                                        // e.g. [3,1,2] becomes [1,2,3]. inventorySupCount is
                                                        // not cleared in this method.
                                                        for (int s2 = 0; s2 < inventorySupCount.size() - 1; s2++) {
                                                            for (int j = 0; j < inventorySupCount.size() - s2 - 1; j++) {
                                                                if (inventorySupCount.get(j).getSupCount() > inventorySupCount.get(j + 1).getSupCount()) {
                                                                    BeanPurchaseServices temp = inventorySupCount.get(j);
                                                                    inventorySupCount.set(j, inventorySupCount.get(j + 1));
                                                                    inventorySupCount.set(j + 1, temp);
                                                                }
                                                            }
                                                        }
                                                    }


                                                }
                                            }
                                            if (mapping.getGoodsSpecifications() != null) {
                                                getSpecifications(mapping.getGoodsSpecifications());
                                            }
                                            // The label prefers signName and falls back to
                                            // fullName when signName is empty.
                                            String name = mPrivilegeAdapter.list.get(position).getGoods().getSignName();
                                            if (TextUtils.isEmpty(name)) {
                                                name = mPrivilegeAdapter.list.get(position).getGoods().getFullName();
                                            }
                                            showInventorys(grouPosition, position, mBeanPurchaseServicesGroup, name, mPrivilegeAdapter, mapping.getGoodsFeeding());


                                            inventoryShown = true;

                                        }


                                    }
                                }
                            }
                            // 已打開規格選擇,不再直接切換選中狀態
                            if (inventoryShown) {
                                return;
                            }
                        }


                    }

                    // additionPrice is rebuilt from scratch over all groups below, so it must be
                    // zeroed before the loop.
                    additionPrice = 0;

                    // Toggle rules for AUTO groups with selectNumber above 1. Below the limit the
                    // tap toggles. At the limit only deselecting works; selecting shows an alert
                    // but the summary is still refreshed. Above the limit the tap alerts and
                    // returns without refreshing.
                    if (mBeanPurchaseServicesGroup.getGoodsIntegrationGroupType().equals("AUTO") && mBeanPurchaseServicesGroup.getSelectNumber() > 1) {
                        int s = 0;
                        for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                            if (mPrivilegeAdapter.list.get(i).isSelect()) {
                                s++;
                            }
                        }
                        if (s < mBeanPurchaseServicesGroup.getSelectNumber()) {
                            if (!mPrivilegeAdapter.list.get(position).isSelect()) {
                                mPrivilegeAdapter.list.get(position).setSelect(true);
                            } else {
                                mPrivilegeAdapter.list.get(position).setSelect(false);
                            }
                            mPrivilegeAdapter.notifyItemChanged(position, mPrivilegeAdapter.list.get(position));

                        } else {
                            if (s == mBeanPurchaseServicesGroup.getSelectNumber()) {
                                if (!mPrivilegeAdapter.list.get(position).isSelect()) {
                                    showAlertDialog("已選" + mBeanPurchaseServicesGroup.getSelectNumber());
                                } else {
                                    mPrivilegeAdapter.list.get(position).setSelect(false);
                                    mPrivilegeAdapter.notifyItemChanged(position, mPrivilegeAdapter.list.get(position));
                                }


                            } else {
                                showAlertDialog("已選" + mBeanPurchaseServicesGroup.getSelectNumber());
                                return;
                            }


                        }
                    } else if ((mBeanPurchaseServicesGroup.getGoodsIntegrationGroupType().equals("AUTO") && mBeanPurchaseServicesGroup.getSelectNumber() == 0) || mBeanPurchaseServicesGroup.getSelectMaxNumber() > 0) {

                        if (!mPrivilegeAdapter.list.get(position).isSelect()) {
                            mPrivilegeAdapter.list.get(position).setSelect(true);
                        } else {
                            mPrivilegeAdapter.list.get(position).setSelect(false);
                        }
                        mPrivilegeAdapter.notifyItemChanged(position, mPrivilegeAdapter.list.get(position));

                    } else {
                        for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                            BeanPurchaseServices integrations = mPrivilegeAdapter.list.get(i);
                            if (position == i) {
                                integrations.setSelect(true);
                            } else if (integrations.isSelect()) {
                                mPrivilegeAdapter.list.get(i).setSelect(false);
                            } else {
                                continue;
                            }
                            mPrivilegeAdapter.notifyItemChanged(i, mPrivilegeAdapter.list.get(i));
                        }


                    }

                    // Stores the adapter's list back on the group so the summary loop below reads
                    // the current selection.
                    goodsIntegrationsGroups.get(grouPosition).setGoodsIntegrations(mPrivilegeAdapter.list);

                    String textSum = "";
                    int amount = 0;


                    // Builds the summary over all groups. Each selected option becomes label +
                    // "-規格:spec" + "-加料:a,b" + "-備注:remark" + "-打包", followed by a comma, e.g.
                    // "主食:飯-規格:大-加料:蛋,". Groups are joined with " | ".
                    for (int g = 0; g < goodsIntegrationsGroups.size(); g++) {
                        if (goodsIntegrationsGroups.get(g).getGoodsIntegrations().size() > 0) {
                            String name = "";
                            boolean groupSelected = false;
                            for (int p = 0; p < goodsIntegrationsGroups.get(g).getGoodsIntegrations().size(); p++) {
                                if (goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).isSelect()) {
                                    groupSelected = true;
                                    amount = 1;
                                    // Each selected option adds its additionPrice, its price_ and
                                    // the price_ of each selected feeding.
                                    additionPrice = additionPrice + goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getAdditionPrice();
                                    additionPrice = additionPrice + goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getPrice_();
                                    for (int ia = 0; ia < goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getGoodsFeeding().size(); ia++) {
                                        if (goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getGoodsFeeding().get(ia).isSelect()) {
                                            additionPrice = additionPrice + goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getGoodsFeeding().get(ia).getPrice_();
                                        }
                                    }
                                    String name2 = "";
                                    if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getSpecificationsValName())) {
                                        name2 = "-規格:" + goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getSpecificationsValName();
                                    }
                                    if (goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getGoodsFeeding().size() > 0) {
                                        boolean feedingLabelAdded = false;
                                        for (int pa = 0; pa < goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getGoodsFeeding().size(); pa++) {
                                            if (goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getGoodsFeeding().get(pa).isSelect()) {
                                                if (!feedingLabelAdded) {
                                                    name2 = name2 + "-加料:";
                                                    feedingLabelAdded = true;
                                                }
                                                if (pa == goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getGoodsFeeding().size() - 1) {
                                                    name2 = (TextUtils.isEmpty(goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getGoodsFeeding().get(pa).getName()) ? "" : "") + name2 + goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getGoodsFeeding().get(pa).getName();
                                                } else {
                                                    name2 = (TextUtils.isEmpty(goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getGoodsFeeding().get(pa).getName()) ? "" : "") + name2 + goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getGoodsFeeding().get(pa).getName() + ",";
                                                }
                                            }
                                        }
                                    }

                                    if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getRemark())) {
                                        name2 = name2 + "-備注:" + goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getRemark();
                                    }
                                    if (goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).isPosActivePackge()) {
                                        name2 = name2 + "-打包";
                                    }
                                    name = name + (TextUtils.isEmpty(goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getGoods().getSignName()) ? goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getGoods().getFullName() : goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getGoods().getSignName()) + name2 + ",";


                                } else {
                                    // Unselected options lose their price, packaging flag, remark,
                                    // specification name and ids, inventory id and feedings, so
                                    // they add nothing to the price and start blank when chosen
                                    // again.
                                    goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).setPrice_(0);
                                    goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).setPosActivePackge(false);
                                    goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).setRemark("");
                                    goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).setSpecificationsValName("");
                                    goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).setGoodsInventoryId(0L);
                                    goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getSpecificationsValIds().clear();
                                    goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getGoodsFeeding().clear();

                                }
                            }
                            if (groupSelected) {
                                if (textSum.equals("")) {
                                    textSum = goodsIntegrationsGroups.get(g).getName() + ":" + name;
                                } else {
                                    textSum = textSum + " | " + goodsIntegrationsGroups.get(g).getName() + ":" + name;
                                }

                            }

                        }
                    }
                    // amount stays 0 only when no option in any group is selected, and then the
                    // summary is blanked.
                    if (amount == 0) {
                        textSum = "";

                    }


                    // Goods-level feedings are summarised only when goodsFeedings is non-empty.
                    // feedingsPrice is recomputed each time, read from goodsFeedingsGroup when
                    // isActiveGoodsFeedingGroup is set and from the flat goodsFeedings list
                    // otherwise.
                    if (goodsFeedings.size() > 0) {
                        feedingsPrice = 0;
                        String feeding = "";
                        if (isActiveGoodsFeedingGroup) {
                            if (goodsFeedingsGroup.size() > 0) {
                                for (int g = 0; g < goodsFeedingsGroup.size(); g++) {
                                    if (goodsFeedingsGroup.get(g).getGoodsFeeding().size() > 0) {
                                        for (int p = 0; p < goodsFeedingsGroup.get(g).getGoodsFeeding().size(); p++) {
                                            if (goodsFeedingsGroup.get(g).getGoodsFeeding().get(p).isSelect()) {
                                                if (feeding.equals("")) {
                                                    feeding = feeding + goodsFeedingsGroup.get(g).getGoodsFeeding().get(p).getName();
                                                } else {
                                                    feeding = feeding + "," + goodsFeedingsGroup.get(g).getGoodsFeeding().get(p).getName();
                                                }
                                                feedingsPrice = feedingsPrice + goodsFeedingsGroup.get(g).getGoodsFeeding().get(p).getPrice_();
                                            }
                                        }


                                    }


                                }
                            }
                        } else {

                            for (int a = 0; a < goodsFeedings.size(); a++) {
                                if (goodsFeedings.get(a).isSelect()) {
                                    if (feeding.equals("")) {
                                        feeding = feeding + goodsFeedings.get(a).getName();
                                    } else {
                                        feeding = feeding + "," + goodsFeedings.get(a).getName();
                                    }
                                    feedingsPrice = feedingsPrice + goodsFeedings.get(a).getPrice_();
                                }
                            }
                        }

                        if (!TextUtils.isEmpty(feeding)) {
                            feeding = "加料:" + feeding;
                        }
                        // With no option selected the feeding text replaces the summary; otherwise
                        // it is appended after "|", with no spaces.
                        if (amount == 0) {
                            textSum = "" + feeding;
                        } else {
                            textSum = textSum + "|" + feeding;
                        }

                    }

                    goods_select_tv.setText(textSum);
                    // A negative or zero additionPrice is left out. With feedings 5, CountPrice 30
                    // and addition 8, the text is priceType + "43".
                    if (additionPrice > 0) {
                        goods_price.setText(priceType + decimalFormat.format(feedingsPrice + CountPrice + additionPrice) + "");
                    } else {
                        goods_price.setText(priceType + decimalFormat.format(feedingsPrice + CountPrice) + "");

                    }
                }


            }

        });
        // Rows appear in the order this method is called.
        goods_specifications.addView(view);
    }

    /**
     * Removes later elements that are equal to an earlier one, keeping first occurrences in order;
     * e.g. [a,b,a,c,b] becomes [a,b,c]. The inner loop runs backwards, so removing index j never
     * shifts an index still to be visited. An empty or one-element list is left as is. The list
     * must support remove. Cost is O(n²).
     */
    public static void removeDuplicate(List list) {
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).equals(list.get(i))) {
                    list.remove(j);
                }
            }
        }
    }


    /**
     * Builds and shows a fresh options dialog and rebuilds all selection state from the goods
     * data, so nothing chosen in an earlier, dismissed dialog carries over. Does nothing while a
     * dialog is already on screen.
     */
    private void shoppingDialog() {

        // A dialog that is non-null but no longer showing is replaced, not reused.
        if (null != shoppingDialog && shoppingDialog.isShowing()) {
            // dialog already showing
        } else {

            // The grouped add-on list is rebuilt from goodsFeedings below. Without this clear,
            // every reopening would append a second copy of each group.
            goodsFeedingsGroup.clear();
            mShoppingCartForm.inventoryId = 0;
            additionPrice = 0;
            feedingsPrice = 0;
            CountPrice = 0;
            count = 0;
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_goods_info, null);


            ImageView goods_logo = (ImageView) view.findViewById(R.id.goods_logo);//商品图片
            TextView goods_name = (TextView) view.findViewById(R.id.goods_name);//商品名
            goods_select = (TextView) view.findViewById(R.id.goods_select);//已选格
            goods_price = (TextView) view.findViewById(R.id.goods_price);//已选价格
            goods_select_tv = (TextView) view.findViewById(R.id.goods_select_tv);//已选描述
            goods_specifications = (LinearLayout) view.findViewById(R.id.goods_specifications);
            LinearLayout goodsFeeding_layout = (LinearLayout) view.findViewById(R.id.goodsFeeding_layout);//加料layout
            RecyclerView goodsFeeding_content = (RecyclerView) view.findViewById(R.id.goodsFeeding_content);
            // count gets one for the add-on section here and later one per set-meal group and per
            // specification group. It decides which RollerDialog variant is built.
            if (goodsFeedings.size() > 0) {
                count++;
                // Grouped mode shows add-ons in a vertical list under group headers. Otherwise
                // they are shown flat in a five-column grid.
                if (isActiveGoodsFeedingGroup) {
                    goodsFeeding_content.setLayoutManager(new LinearLayoutManager(this));
                    for (int i = 0; i < goodsFeedings.size(); i++) {
                        // Source items are deselected first, so the copies made below start
                        // unselected. This includes the first member of each group, which copies
                        // isSelect.
                        goodsFeedings.get(i).setSelect(false);
                        boolean goodsFeedingsGroup_flag = true;
                        if (goodsFeedingsGroup.size() > 0) {
                            // Group ids are unique in goodsFeedingsGroup because a group is
                            // created only when no existing one matched, so each add-on lands in
                            // exactly one group.
                            for (int j = 0; j < goodsFeedingsGroup.size(); j++) {
                                if (goodsFeedingsGroup.get(j).getId() == goodsFeedings.get(i).getGoodsFeedingGroupId()) {
                                    goodsFeedingsGroup_flag = false;
                                    BeanPurchaseServices goodsFeeding = new BeanPurchaseServices();
                                    goodsFeeding.setId(goodsFeedings.get(i).getId());
                                    goodsFeeding.setName(goodsFeedings.get(i).getName());
                                    goodsFeeding.setPrice_(goodsFeedings.get(i).getPrice_());
                                    goodsFeeding.setCurrency(priceType);
                                    // 5 marks a member row and 6 (below) marks a group header row;
                                    // the adapter receives both kinds in one nested structure.
                                    goodsFeeding.viewType = 5;
                                    goodsFeeding.setType(goodsFeedings.get(i).getType());
                                    goodsFeedingsGroup.get(j).getGoodsFeeding().add(goodsFeeding);

                                }
                            }
                        }
                        // No group with this id exists yet, so create one with this add-on as its
                        // first member.
                        if (goodsFeedingsGroup_flag) {
                            BeanPurchaseServices goodsFeedingGroup = new BeanPurchaseServices();
                            goodsFeedingGroup.viewType = 6;
                            goodsFeedingGroup.setId(goodsFeedings.get(i).getGoodsFeedingGroupId());
                            goodsFeedingGroup.setName(goodsFeedings.get(i).getGroupName());
                            goodsFeedingGroup.setGroupIndex(goodsFeedings.get(i).getGroupIndex());
                            List<BeanPurchaseServices> goodsFeedingList = new ArrayList<>();
                            BeanPurchaseServices goodsFeeding = new BeanPurchaseServices();
                            goodsFeeding.setId(goodsFeedings.get(i).getId());
                            goodsFeeding.setName(goodsFeedings.get(i).getName());
                            goodsFeeding.setPrice_(goodsFeedings.get(i).getPrice_());
                            goodsFeeding.setCurrency(priceType);
                            goodsFeeding.viewType = 5;
                            goodsFeeding.setType(goodsFeedings.get(i).getType());
                            goodsFeeding.setSelect(goodsFeedings.get(i).isSelect());
                            goodsFeedingList.add(goodsFeeding);
                            goodsFeedingGroup.setGoodsFeeding(goodsFeedingList);
                            goodsFeedingsGroup.add(goodsFeedingGroup);

                        }
                    }
                    if (goodsFeedingsGroup.size() > 0) {
                        // Bubble sort by groupIndex, ascending. Swapping only on strict
                        // greater-than keeps groups with equal groupIndex in first-seen order,
                        // e.g. indices [2,1,2] become [1,2,2] with the two 2-groups in their
                        // original order.
                        for (int j = 0; j < goodsFeedingsGroup.size() - 1; j++) {
                            for (int k = 0; k < goodsFeedingsGroup.size() - j - 1; k++) {
                                if (goodsFeedingsGroup.get(k).getGroupIndex() > goodsFeedingsGroup.get(k + 1).getGroupIndex()) {
                                    BeanPurchaseServices sort = goodsFeedingsGroup.get(k);
                                    goodsFeedingsGroup.set(k, goodsFeedingsGroup.get(k + 1));
                                    goodsFeedingsGroup.set(k + 1, sort);
                                }
                            }
                        }

                        goodsFeeding_layout.setVisibility(View.VISIBLE);
                        PrivilegeAdapter mPrivilegeAdapter = new PrivilegeAdapter(this, goodsFeedingsGroup);
                        goodsFeeding_content.setAdapter(mPrivilegeAdapter);

                        mPrivilegeAdapter.setOnItemSelectNodeClickLitener(new PrivilegeAdapter.OnItemOpertionClickLitener() {
                            @Override
                            public void onItemClick(View view, int parentposition, int childposition) {
                                // feedingsPrice and the summary text are recomputed from the
                                // selection flags on every click, not adjusted by the change.
                                feedingsPrice = 0;
                                // This only clears the list. The ids are collected again from the
                                // selection flags when the order is confirmed.
                                mShoppingCartForm.goodsFeedingIds.clear();
                                String goodsFeedingNames = "";
                                for (int g = 0; g < goodsFeedingsGroup.size(); g++) {
                                    for (int z = 0; z < goodsFeedingsGroup.get(g).getGoodsFeeding().size(); z++) {
                                        if (g == parentposition && childposition == z) {
                                            // Tapping toggles only the clicked child; other
                                            // children keep their state.
                                            if (goodsFeedingsGroup.get(parentposition).getGoodsFeeding().get(z).isSelect()) {
                                                goodsFeedingsGroup.get(parentposition).getGoodsFeeding().get(z).setSelect(false);
                                            } else {
                                                goodsFeedingsGroup.get(parentposition).getGoodsFeeding().get(z).setSelect(true);
                                            }
                                        }
                                        if (goodsFeedingsGroup.get(g).getGoodsFeeding().get(z).isSelect()) {
                                            feedingsPrice += goodsFeedingsGroup.get(g).getGoodsFeeding().get(z).getPrice_();
                                            if (goodsFeedingNames.equals("")) {
                                                goodsFeedingNames = goodsFeedingNames + goodsFeedingsGroup.get(g).getGoodsFeeding().get(z).getName() + "";
                                            } else {
                                                goodsFeedingNames = goodsFeedingNames + goodsFeedingsGroup.get(g).getGoodsFeeding().get(z).getName() + ",";
                                            }
                                        }

                                    }
                                }
                                if (!TextUtils.isEmpty(goodsFeedingNames)) {
                                    goodsFeedingNames = "加料:" + goodsFeedingNames;
                                }
                                // The summary text is rewritten only for set-meal goods. For other
                                // goods, goods_select_tv keeps whatever it already shows.
                                if (goodsIntegrationsGroups.size() > 0) {
                                    additionPrice = 0;
                                    boolean selectIntegrations = false;
                                    String integrationsnames = "";
                                    for (int j = 0; j < goodsIntegrationsGroups.size(); j++) {
                                        if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().size() > 0) {
                                            boolean selectIntegrations_flag = false;
                                            String integrations_text = "";
                                            for (int k = 0; k < goodsIntegrationsGroups.get(j).getGoodsIntegrations().size(); k++) {
                                                if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).isSelect()) {
                                                    // Each selected set-meal item adds its
                                                    // additionPrice, its price_ and the prices of its
                                                    // selected inner add-ons. E.g. 2 + 5 + one add-on at
                                                    // 1 adds 8.
                                                    additionPrice += goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getAdditionPrice();
                                                    additionPrice += goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getPrice_();
                                                    selectIntegrations_flag = true;
                                                    for (int s = 0; s < goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().size(); s++) {
                                                        if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().get(s).isSelect()) {
                                                            additionPrice += goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().get(s).getPrice();
                                                        }
                                                    }
                                                    String name = "";
                                                    // The item description is built as
                                                    // "-規格:spec-加料:a,b-備注:remark-打包", with each part
                                                    // added only when present.
                                                    if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getSpecificationsValName())) {
                                                        name += "-規格:" + goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getSpecificationsValName();
                                                    }
                                                    if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().size() > 0) {
                                                        boolean flag = false;
                                                        for (int s = 0; s < goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().size(); s++) {
                                                            if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().get(s).isSelect()) {
                                                                if (!flag) {
                                                                    flag = true;
                                                                    name += "-加料:";
                                                                }
                                                                if (s == goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().size() - 1) {
                                                                    if (TextUtils.isEmpty(goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().get(s).getName())) {
                                                                        name += "";
                                                                    }
                                                                    name += goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().get(s).getName();
                                                                } else {
                                                                    if (TextUtils.isEmpty(goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().get(s).getName())) {
                                                                        name += "";
                                                                    }
                                                                    name += goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().get(s).getName() + ",";
                                                                }

                                                            }
                                                        }
                                                    }
                                                    if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getRemark())) {
                                                        name += "-備注:" + goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getRemark();
                                                    }
                                                    if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).isPosActivePackge()) {
                                                        name += "-打包";
                                                    }
                                                    // The sign name is preferred; the full name is used
                                                    // only when the sign name is empty.
                                                    if (TextUtils.isEmpty(goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoods().getSignName())) {
                                                        integrations_text += goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoods().getFullName() + name + ",";
                                                    } else {
                                                        integrations_text += goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoods().getSignName() + name + ",";
                                                    }
                                                } else {
                                                    // Unselected items are reset so stale spec,
                                                    // inventory, remark, package and add-on choices
                                                    // cannot reach the cart form or the next total.
                                                    goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).setPosActivePackge(false);
                                                    goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).setPrice_(0);
                                                    goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).setRemark("");
                                                    goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).setSpecificationsValName("");
                                                    goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).setGoodsInventoryId(0);
                                                    goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getSpecificationsValIds().clear();
                                                    goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().clear();
                                                }
                                            }

                                            // Groups are joined with " | ", e.g.
                                            // "GroupA:item1,item2, | GroupB:item3,".
                                            if (selectIntegrations_flag) {
                                                if (integrationsnames.equals("")) {
                                                    integrationsnames += goodsIntegrationsGroups.get(j).getName() + ":" + integrations_text;
                                                } else {
                                                    integrationsnames += " | " + goodsIntegrationsGroups.get(j).getName() + ":" + integrations_text;
                                                }
                                                selectIntegrations = true;
                                            }
                                        }

                                    }
                                    // A trailing "|" separates the set-meal part from the add-on
                                    // names that follow. With nothing selected, the add-on names
                                    // stand alone.
                                    if (!selectIntegrations) {
                                        integrationsnames += "";
                                    } else {
                                        integrationsnames += "|";
                                    }
                                    integrationsnames += goodsFeedingNames;
                                    goods_select_tv.setText(integrationsnames);
                                }

                                // The displayed total is for one unit: base price plus add-ons
                                // plus set-meal additions, not multiplied by the quantity. E.g. 30
                                // + 5 + 8 = 43 shows as "43", and 12.5 shows as "12.5" with the
                                // "0.##" format.
                                double price = feedingsPrice + CountPrice;
                                price += additionPrice;
                                goods_price.setText(priceType + decimalFormat.format(price));
                                // The same list instance is passed back so the adapter redraws the
                                // toggled flags.
                                mPrivilegeAdapter.notifyChanged(goodsFeedingsGroup);

                            }
                        });
                    }
                } else {
                    // In flat mode the adapter is bound directly to goodsFeedings, so toggling
                    // here changes those shared items themselves.
                    goodsFeeding_content.setLayoutManager(new GridLayoutManager(this, 5));

                    for (int i = 0; i < goodsFeedings.size(); i++) {
                        goodsFeedings.get(i).setSelect(false);
                    }
                    goodsFeeding_layout.setVisibility(View.VISIBLE);
                    PrivilegeAdapter mPrivilegeAdapter = new PrivilegeAdapter(this, goodsFeedings);
                    goodsFeeding_content.setAdapter(mPrivilegeAdapter);

                    mPrivilegeAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
                        @Override
                        public void onItemClick(View view, int position1) {
                            feedingsPrice = 0;
                            mShoppingCartForm.goodsFeedingIds.clear();
                            String goodsFeedingNames = "";
                            for (int k = 0; k < goodsFeedings.size(); k++) {
                                if (position1 == k) {

                                    if (goodsFeedings.get(k).isSelect()) {
                                        goodsFeedings.get(k).setSelect(false);
                                    } else {
                                        goodsFeedings.get(k).setSelect(true);
                                    }
                                }
                                if (goodsFeedings.get(k).isSelect()) {
                                    feedingsPrice += goodsFeedings.get(k).getPrice_();
                                    if (goodsFeedingNames.equals("")) {
                                        goodsFeedingNames = goodsFeedingNames + goodsFeedings.get(k).getName() + "";
                                    } else {
                                        goodsFeedingNames = goodsFeedingNames + goodsFeedings.get(k).getName() + ",";
                                    }
                                }

                            }
                            if (!TextUtils.isEmpty(goodsFeedingNames)) {
                                goodsFeedingNames = "加料:" + goodsFeedingNames;
                            }

                            if (goodsIntegrationsGroups.size() > 0) {
                                additionPrice = 0;
                                boolean selectIntegrations = false;
                                String integrationsnames = "";
                                for (int j = 0; j < goodsIntegrationsGroups.size(); j++) {
                                    if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().size() > 0) {
                                        boolean selectIntegrations_flag = false;
                                        String integrations_text = "";
                                        for (int k = 0; k < goodsIntegrationsGroups.get(j).getGoodsIntegrations().size(); k++) {
                                            // In this branch, a selected item contributes its
                                            // additionPrice plus the prices of its selected inner
                                            // add-ons.
                                            if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).isSelect()) {
                                                additionPrice += goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getAdditionPrice();
                                                selectIntegrations_flag = true;
                                                for (int s = 0; s < goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().size(); s++) {
                                                    if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().get(s).isSelect()) {
                                                        additionPrice += goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().get(s).getPrice();
                                                    }
                                                }
                                                String name = "";
                                                if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getSpecificationsValName())) {
                                                    name += "-規格:" + goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getSpecificationsValName();
                                                }
                                                if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().size() > 0) {
                                                    boolean flag = false;
                                                    for (int s = 0; s < goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().size(); s++) {
                                                        if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().get(s).isSelect()) {
                                                            if (!flag) {
                                                                flag = true;
                                                                name += "-加料:";
                                                            }
                                                            if (s == goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().size() - 1) {
                                                                if (TextUtils.isEmpty(goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().get(s).getName())) {
                                                                    name += "";
                                                                }
                                                                name += goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().get(s).getName();
                                                            } else {
                                                                if (TextUtils.isEmpty(goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().get(s).getName())) {
                                                                    name += "";
                                                                }
                                                                name += goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().get(s).getName() + ",";
                                                            }
                                                        }
                                                    }
                                                }
                                                if (TextUtils.isEmpty(goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoods().getSignName())) {
                                                    integrations_text += goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoods().getFullName() + name + ",";
                                                } else {
                                                    integrations_text += goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoods().getSignName() + name + ",";
                                                }
                                            } else {
                                                // Unselected items drop their spec, inventory and
                                                // add-on choices.
                                                goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).setSpecificationsValName("");
                                                goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).setGoodsInventoryId(0);
                                                goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getSpecificationsValIds().clear();
                                                goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().clear();
                                            }
                                        }

                                        if (selectIntegrations_flag) {
                                            if (integrationsnames.equals("")) {
                                                integrationsnames += goodsIntegrationsGroups.get(j).getName() + ":" + integrations_text;
                                            } else {
                                                integrationsnames += " | " + goodsIntegrationsGroups.get(j).getName() + ":" + integrations_text;
                                            }
                                            selectIntegrations = true;
                                        }
                                    }

                                }
                                if (!selectIntegrations) {
                                    integrationsnames += "";
                                } else {
                                    integrationsnames += "|";
                                }
                                integrationsnames += goodsFeedingNames;
                                goods_select_tv.setText(integrationsnames);
                            }

                            // The same per-unit total as in grouped mode.
                            double price = feedingsPrice + CountPrice;
                            price += additionPrice;
                            goods_price.setText(priceType + decimalFormat.format(price));
                            mPrivilegeAdapter.notifyChanged(goodsFeedings);
                        }
                    });
                }
            }

            ImageView goods_iv_minus = (ImageView) view.findViewById(R.id.goods_iv_minus);
            TextView goods_tv_number = (TextView) view.findViewById(R.id.goods_tv_number);
            ImageView goods_iv_add = (ImageView) view.findViewById(R.id.goods_iv_add);
            Button goods_ok = (Button) view.findViewById(R.id.goods_ok);
            goods_name.setText(goods_tv_name.getText().toString());
            boolean discountFlag = false;
            // The VIP price is used only when the shop has member settings, the user has a
            // membership, discountType is 2 and vipPrice is positive. optInt gives 0 and optDouble
            // gives NaN for a missing key, and NaN > 0 is false, so a missing vipPrice falls back
            // to priceMin.
            if (shopsMemberBase != null) {
                if (shopsMember != null) {
                    if (shopsMemberBase.optInt("discountType") == 2) {
                        if (goods.optDouble("vipPrice") > 0) {
                            discountFlag = true;
                            CountPrice = goods.optDouble("vipPrice");
                            goods_price.setText(priceType + decimalFormat.format(goods.optDouble("vipPrice")));
                        }
                    }
                }
            }
            // Fallback: the base price is priceMin, and the shown text is copied from the page's
            // price label.
            if (!discountFlag) {
                CountPrice = priceMin;
                goods_price.setText(priceType + goods_Price_tv.getText().toString());
            }

            // Only the first photo is shown. A null or empty list leaves the image view as
            // inflated.
            if (null != photos) {
                if (photos.size() > 0) {
                    Glide.with(this).load(photos.get(0)).asBitmap().into(goods_logo);

                }
            }
            goods_specifications.removeAllViews();

            // Set-meal goods hide the standalone add-on section and empty goodsFeedings, so the
            // confirm step collects no goodsFeedingIds for them.
            if (goodsIntegrationsGroups.size() > 0) {
                goodsFeeding_layout.setVisibility(View.GONE);
                goodsFeedings.clear();
                for (int k = 0; k < goodsIntegrationsGroups.size(); k++) {
                    if (goodsIntegrationsGroups.get(k).getGoodsIntegrations().size() > 0) {
                        for (int i = 0; i < goodsIntegrationsGroups.get(k).getGoodsIntegrations().size(); i++) {
                            // Every open starts with no set-meal item selected and no spec,
                            // inventory or add-on attached.
                            goodsIntegrationsGroups.get(k).getGoodsIntegrations().get(i).setSelect(false);
                            goodsIntegrationsGroups.get(k).getGoodsIntegrations().get(i).setSpecificationsValName("");
                            goodsIntegrationsGroups.get(k).getGoodsIntegrations().get(i).setGoodsInventoryId(0);
                            goodsIntegrationsGroups.get(k).getGoodsIntegrations().get(i).getSpecificationsValIds().clear();
                            goodsIntegrationsGroups.get(k).getGoodsIntegrations().get(i).setGoodsFeeding(new ArrayList<BeanPurchaseServices>());
                        }

                    }
                    goodsIntegrationsGroupsView(k, goodsIntegrationsGroups.get(k));
                }
            }
            // inventoryId 0 means no specification combination has been chosen yet. Confirm
            // rejects 0, and -1 is reported as a combination that is not set up.
            specificationsValIds.clear();
            if (goodsSpecificationsVals.size() > 0) {
                SpecificationsValIDs = "";
                InventorySupCount = "";
                InventoryPrice = "";
                InventoryID = "";
                mShoppingCartForm.inventoryId = 0;
                for (int k = 0; k < goodsSpecificationsVals.size(); k++) {
                    // Each group and each of its values carry the group's position k, so a value
                    // can be traced back to its group.
                    goodsSpecificationsVals.get(k).index = k;
                    for (int s = 0; s < goodsSpecificationsVals.get(k).getGoodsSpecificationsVals().size(); s++) {
                        goodsSpecificationsVals.get(k).getGoodsSpecificationsVals().get(s).index = k;
                        goodsSpecificationsVals.get(k).getGoodsSpecificationsVals().get(s).setSelect(false);
                    }
                    InventoryView(goodsSpecificationsVals.get(k), goods_specifications);
                }
            }


            // E.g. add-ons present, two set-meal groups and one spec group give 1 + 2 + 1 = 4.
            // That exceeds 3 and picks the other RollerDialog variant.
            count += goodsIntegrationsGroups.size() + goodsSpecificationsVals.size();

            // The quantity always starts at 1 for a new dialog.
            number = 1;
            mShoppingCartForm.count = 1;
            goods_iv_minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The quantity never goes below 1.
                    if (number > 1) {
                        number -= 1;
                        goods_tv_number.setText(number + "");
                        mShoppingCartForm.count = number;
                    }
                }
            });
            goods_iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // limitQuantity 0 means no purchase limit. With a limit, the limit is checked
                    // before stock: limit 3 and stock 10 stops at 3 with "限購3". Without a limit,
                    // stock 2 stops at 2 with "庫存不足".
                    if (limitQuantity > 0) {
                        if (number >= limitQuantity) {
                            showAlertDialog("限購" + limitQuantity);
                        } else {
                            if (number >= supCount) {
                                showAlertDialog("庫存不足");
                                return;
                            }

                            number += 1;
                            goods_tv_number.setText(number + "");
                            mShoppingCartForm.count = number;
                        }

                    } else {
                        if (number >= supCount) {
                            showAlertDialog("庫存不足");
                            return;
                        }
                        number += 1;
                        goods_tv_number.setText(number + "");
                        mShoppingCartForm.count = number;
                    }

                }
            });
            // Promotion mode is signalled by a non-null "ShopsPromotion" extra. The button label
            // changes, and the shown price becomes the page's promotional price text. This
            // replaces the price set above until an add-on click recomputes it.
            if (getIntent().getStringExtra("ShopsPromotion") != null) {
                goods_ok.setText("馬上搶購");
                goods_price.setText(goods_tv_price.getText().toString());
            }
            goods_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Goods with specifications need a chosen combination that has stock. Other
                    // goods are checked against the quantity shown.
                    if (goodsSpecificationsVals.size() > 0) {
                        if (specificationsValIds.size() == 0 || mShoppingCartForm.inventoryId == 0) {
                            showAlertDialog("請選擇規格");
                            return;
                        }
                        if (mShoppingCartForm.inventoryId == -1) {
                            showAlertDialog("規格未設置組合");
                            return;
                        }
                        if (supCount <= 0) {
                            showAlertDialog("庫存不足");
                            return;
                        }
                    } else {
                        if (!TextUtils.isEmpty(goods_tv_number.getText().toString())) {
                            if (supCount < Integer.valueOf(goods_tv_number.getText().toString())) {
                                showAlertDialog("庫存不足");
                                return;
                            }
                        }

                    }
                    // Rebuilt on every confirm. An early return below can leave it partly filled,
                    // and this clear removes those entries on the next attempt.
                    mShoppingCartForm.integrationForm.clear();
                    if (goodsIntegrationsGroups.size() > 0) {
                        for (int j = 0; j < goodsIntegrationsGroups.size(); j++) {
                            if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().size() > 0) {
                                int group_count = 0;
                                for (int k = 0; k < goodsIntegrationsGroups.get(j).getGoodsIntegrations().size(); k++) {
                                    if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).isSelect()) {
                                        group_count++;
                                        BeanPurchaseServices integration = new BeanPurchaseServices();
                                        integration.setId(goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getId());
                                        integration.setGoodsInventoryId(goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsInventoryId());
                                        if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeeding().size() > 0) {
                                            integration.setGoodsFeeding(goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeeding());
                                        }
                                        mShoppingCartForm.integrationForm.add(integration);
                                    }
                                }
                                // A group with selectNumber n needs at least n selected items.
                                // E.g. selectNumber 2 with one item selected shows "請選擇完整套餐" and
                                // keeps the dialog open.
                                if (goodsIntegrationsGroups.get(j).getSelectNumber() > 0) {
                                    if (group_count < goodsIntegrationsGroups.get(j).getSelectNumber()) {
                                        showAlertDialog("請選擇完整套餐");
                                        return;
                                    }
                                }
                            }
                        }
                        // Set-meal goods need at least one selected item overall.
                        if (mShoppingCartForm.integrationForm.size() == 0) {
                            showAlertDialog("請選擇套餐");
                            return;
                        }
                    }
                    // Add-on ids are taken from the current selection flags; grouped and flat
                    // modes read different lists.
                    mShoppingCartForm.goodsFeedingIds.clear();
                    if (goodsFeedings.size() > 0) {
                        if (isActiveGoodsFeedingGroup) {
                            if (goodsFeedingsGroup.size() > 0) {
                                for (int j = 0; j < goodsFeedingsGroup.size(); j++) {
                                    if (goodsFeedingsGroup.get(j).getGoodsFeeding().size() > 0) {
                                        for (int k = 0; k < goodsFeedingsGroup.get(j).getGoodsFeeding().size(); k++) {
                                            if (goodsFeedingsGroup.get(j).getGoodsFeeding().get(k).isSelect()) {
                                                MyLog.e("goodsFeedingIds", "=======" + goodsFeedingsGroup.get(j).getGoodsFeeding().get(k).getId());
                                                mShoppingCartForm.goodsFeedingIds.add(Long.valueOf(goodsFeedingsGroup.get(j).getGoodsFeeding().get(k).getId()));
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            for (int k = 0; k < goodsFeedings.size(); k++) {
                                if (goodsFeedings.get(k).isSelect()) {
                                    mShoppingCartForm.goodsFeedingIds.add(Long.valueOf(goodsFeedings.get(k).getId()));
                                }
                            }
                        }
                    }
                    if (getIntent().getStringExtra("ShopsPromotion") != null) {
                        shoppingList.clear();
                        BeanPorcelainsGroups shoping = new BeanPorcelainsGroups();
                        shoping.setShops(mBeanPurchaseServices.getGoods().getShops());
                        List<BeanPurchaseServices> goodsInventorys = new ArrayList<>();
                        BeanPurchaseServices goodsInventory = new BeanPurchaseServices();
                        // This local shadows the JSONObject field goods for the rest of the block.
                        BeanPurchaseServices goods = mBeanPurchaseServices.getGoods();
                        // The old price is set equal to the current price, both for the goods and
                        // for the inventory entry below.
                        goods.setPrice(mBeanPurchaseServices.getPrice());
                        goods.setOldPrice(goods.getPrice());
                        goods.setPrice_(mBeanPurchaseServices.getPrice_());
                        goods.setOldPrice_(goods.getPrice_());
                        // The quantity is parsed from the displayed number text, not taken from
                        // number. Integer.valueOf throws NumberFormatException if that text is not
                        // an integer.
                        goods.number = Integer.valueOf(goods_tv_number.getText().toString());
                        goods.setCount_(goods.number);
                        goods.setCount(goods_tv_number.getText().toString());
                        goods.setGoodsInventoryId(mShoppingCartForm.inventoryId);
                        goodsInventory.number = Integer.valueOf(goods_tv_number.getText().toString());
                        goodsInventory.setCount_(goodsInventory.number);
                        goodsInventory.setCount(goods_tv_number.getText().toString());
                        goodsInventory.setPrice(mBeanPurchaseServices.getPrice());
                        goodsInventory.setOldPrice(goods.getPrice());
                        goodsInventory.setPrice_(mBeanPurchaseServices.getPrice_());
                        goodsInventory.setOldPrice_(goods.getPrice_());
                        goodsInventory.setCurrency(goods.getCurrency());
                        goodsInventory.setGoods(goods);
                        goodsInventory.setSupCount(supCount);
                        goodsInventory.setInfiniteInventory(infiniteInventory);
                        goodsInventory.setPurchase(goods.isPurchase());
                        goodsInventory.setGoodsInventoryId(mShoppingCartForm.inventoryId);
                        goodsInventory.setId(mBeanPurchaseServices.getId());
                        goodsInventorys.add(goodsInventory);
                        shoping.setGoodsInventorys(goodsInventorys);
                        shoppingList.add(shoping);
                        // The single shop entry gets status "不顯示" and viewType 2 before the
                        // limit-quantity request.
                        for (int k = 0; k < shoppingList.size(); k++) {
                            shoppingList.get(k).setStatus("不顯示");
                            shoppingList.get(k).viewType = 2;
                        }
                        mPurchaseForm.count = goods_tv_number.getText().toString();
                        getGoodsEventLimitquantity();
                    } else {
                        mShoppingCartForm.id = 0;
                        mShoppingCartForm.opertionType = "ADD";
                        getShosShoppingCart(0);
                    }

                    // Reached only when every check passed; any alert above returns early and
                    // leaves the dialog open with its selections. Nulling the field makes the next
                    // call build a fresh dialog.
                    shoppingDialog.dismiss();
                    shoppingDialog = null;
                }
            });


            // The third RollerDialog argument is false when more than three option sections were
            // built and true otherwise.
            if (count > 3) {
                shoppingDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle, false);
            } else {
                shoppingDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle, true);
            }
            shoppingDialog.setContentView(view);
            shoppingDialog.show();
        }
    }


    /**
     * Rebuilds the cart panel on every call and places it in shoping_content_layout. The adapter
     * object is kept between calls, but the views and click listeners are created again each time.
     */
    private void shoppingListDialog() { //弹出购物车dialog

        // Empties the container first so that calling this again leaves only one cart panel inside
        // it.
        shoping_content_layout.removeAllViews();
        View shopping_popView = LayoutInflater.from(GoodsDetailsActivity.this)
                .inflate(R.layout.dialog_shopping, null);
        LinearLayout shopping_layout = (LinearLayout) shopping_popView.findViewById(R.id.shopping_layout);
        TextView shopping_delete = (TextView) shopping_popView.findViewById(R.id.shopping_delete);
        FrameLayout shopping_close_layout = (FrameLayout) shopping_popView.findViewById(R.id.shopping_close_layout);
        shopping_rl_progress = (RelativeLayout) shopping_popView.findViewById(R.id.shopping_rl_progress);
        shopping_content_layout = (RecyclerView) shopping_popView.findViewById(R.id.shopping_content_layout);
        shopping_content_layout.setLayoutManager(new LinearLayoutManager(GoodsDetailsActivity.this));

        // On later calls the existing adapter is given the current groups instead of being
        // recreated, so the same adapter instance stays attached.
        if (mShoppingMallAdapter == null) {
            mShoppingMallAdapter = new ShoppingMallAdapter(this, groups);
        } else {
            mShoppingMallAdapter.notifyChanged(groups);
        }

        // Removes one cart line. Only id identifies the target: ids is emptied and inventoryId is
        // set to 0. Other form fields keep whatever the last add or subtract request left in them.
        mShoppingMallAdapter.setOnItemDeleteClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {  //删除购物车单个商品
            @Override
            public void onItemClick(View view, int position) { //删除商品
                showProgressDialog();
                mShoppingCartForm.ids.clear();
                mShoppingCartForm.id = groups.get(position).getId();
                mShoppingCartForm.inventoryId = 0;
                mShoppingCartForm.opertionType = "DELETE";
                getShosShoppingCart(0);
            }
        });


        // Subtract one unit. Each guard below returns silently when it fails, so a tap on a line
        // that is unpublished, isPurchase, free-priced, or out of finite stock sends nothing.
        mShoppingMallAdapter.setOnItemClickLitenerMinus(new ShoppingMallAdapter.OnItemClickLitener() {

            @Override
            public void onItemClick(View view, int position) { //减少数量
                // Also covers an empty list, since position is never negative. The size check that
                // follows can therefore never fail.
                if (position < groups.size()) {
                    if (groups.size() > 0) {
                        if (groups.get(position).getStatus().equals("PUBLISHED")) { //商品可售
                            if (!groups.get(position).isPurchase()) {
                                if (!groups.get(position).isFreePrice()) {     //不是自由定价
                                    if (groups.get(position).getSupCount() > 0 || groups.get(position).isInfiniteInventory()) { //有库存
                                        // mShoppingCartForm is shared by every action on this
                                        // screen. All fields are reset here so that ids, remarks
                                        // or add-ons from the previous request are not sent again.
                                        mShoppingCartForm.goodsIntegrationIds.clear();
                                        mShoppingCartForm.ids.clear();
                                        mShoppingCartForm.id = 0;
                                        mShoppingCartForm.goodsId = groups.get(position).getGoodsId();
                                        mShoppingCartForm.inventoryId = groups.get(position).getInventoryId();
                                        mShoppingCartForm.goodsFeedingIds.clear();
                                        mShoppingCartForm.goodsIntegrationIds.clear();
                                        mShoppingCartForm.remark = "";
                                        mShoppingCartForm.integrationForm.clear();

                                        if (!TextUtils.isEmpty(groups.get(position).getRemark())) {
                                            mShoppingCartForm.remark = groups.get(position).getRemark();
                                        }
                                        if (groups.get(position).getGoodsFeedings().size() > 0) {
                                            for (int i = 0; i < groups.get(position).getGoodsFeedings().size(); i++) {
                                                mShoppingCartForm.goodsFeedingIds.add(groups.get(position).getGoodsFeedings().get(i).getId());
                                            }
                                        }

                                        // For each package group, its fixed goodsIntegrations are
                                        // sent as plain ids. Only when a group has none are the
                                        // user's selected add-ons sent instead, as full
                                        // BeanPurchaseServices entries.
                                        if (groups.get(position).getGoodsIntegrationsGroups().size() > 0) { //套餐包
                                            for (int i = 0; i < groups.get(position).getGoodsIntegrationsGroups().size(); i++) {
                                                if (groups.get(position).getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().size() > 0) {
                                                    for (int j = 0; j < groups.get(position).getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().size(); j++) {
                                                        mShoppingCartForm.goodsIntegrationIds.add(groups.get(position).getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().get(j).getId());
                                                    }
                                                } else {

                                                    if (groups.get(position).getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().size() > 0) {

                                                        for (int j = 0; j < groups.get(position).getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().size(); j++) { //所有的加购
                                                            BeanPurchaseServices beanShoppingCartBuyServiceTemp = groups.get(position).getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(j);
                                                            // A new entry is built rather than sending the
                                                            // selected item itself. Its id comes from the nested
                                                            // goodsIntegration, not from the selected item.
                                                            BeanPurchaseServices beanShoppingCartBuyService = new BeanPurchaseServices();
                                                            beanShoppingCartBuyService.setId(beanShoppingCartBuyServiceTemp.getGoodsIntegration().getId());
                                                            beanShoppingCartBuyService.setGoodsInventoryId(beanShoppingCartBuyServiceTemp.getInventoryId());
                                                            beanShoppingCartBuyService.setRemark(beanShoppingCartBuyServiceTemp.getRemark());
                                                            beanShoppingCartBuyService.setPosActivePackge(beanShoppingCartBuyServiceTemp.isPosActivePackge());
                                                            // Feedings are copied only when the list is non-null
                                                            // and non-empty, so an add-on with no feedings
                                                            // leaves that field at its default.
                                                            if (beanShoppingCartBuyServiceTemp.getGoodsFeeding() != null
                                                                    && beanShoppingCartBuyServiceTemp.getGoodsFeeding().size() > 0) {
                                                                beanShoppingCartBuyService.setGoodsFeeding(beanShoppingCartBuyServiceTemp.getGoodsFeeding());
                                                            }
                                                            mShoppingCartForm.integrationForm.add(beanShoppingCartBuyService);
                                                        }
                                                    }
                                                }
                                            }
                                        }


                                        //商品数量，减1
                                        mShoppingCartForm.opertionType = "SUBTRACT";
                                        // count is the size of the step, not the new quantity.
                                        // Every tap moves the line by exactly one unit.
                                        mShoppingCartForm.count = 1;

                                        // The per-item limits are stored in fields before the
                                        // request is sent, so the values reflect the line that was
                                        // tapped last.
                                        LimitQuantity = groups.get(position).getLimitQuantity();
                                        orderLimitQuantity = groups.get(position).getOrderLimitQuantity();
                                        // A line whose number is 0 is sent with argument 0, and
                                        // every other line with 1. The subtract request is the
                                        // same in both cases.
                                        if (groups.get(position).number == 0) {
                                            getShosShoppingCart(0);
                                        } else {
                                            getShosShoppingCart(1);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

        // Add one unit. It uses the same guards and the same form rebuilding as subtract,
        // differing only in opertionType and in always passing 1.
        mShoppingMallAdapter.setOnItemClickLitenerAdd(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, final int position) { //增加数量


                if (position < groups.size()) {
                    if (groups.size() > 0) {
                        if (groups.get(position).getStatus().equals("PUBLISHED")) { //商品可售

                            if (!groups.get(position).isPurchase()) {
                                if (!groups.get(position).isFreePrice()) { //不是自由定价
                                    if (groups.get(position).getSupCount() > 0 || groups.get(position).isInfiniteInventory()) {

                                        mShoppingCartForm.id = 0;
                                        mShoppingCartForm.ids.clear();
                                        mShoppingCartForm.goodsId = groups.get(position).getGoodsId();
                                        mShoppingCartForm.inventoryId = groups.get(position).getInventoryId();
                                        mShoppingCartForm.goodsFeedingIds.clear();
                                        mShoppingCartForm.goodsIntegrationIds.clear();
                                        mShoppingCartForm.remark = "";
                                        mShoppingCartForm.integrationForm.clear();

                                        if (!TextUtils.isEmpty(groups.get(position).getRemark())) {
                                            mShoppingCartForm.remark = groups.get(position).getRemark();
                                        }
                                        if (groups.get(position).getGoodsFeedings().size() > 0) {
                                            for (int i = 0; i < groups.get(position).getGoodsFeedings().size(); i++) {
                                                mShoppingCartForm.goodsFeedingIds.add(groups.get(position).getGoodsFeedings().get(i).getId());
                                            }
                                        }

                                        if (groups.get(position).getGoodsIntegrationsGroups().size() > 0) { //套餐包
                                            for (int i = 0; i < groups.get(position).getGoodsIntegrationsGroups().size(); i++) {
                                                if (groups.get(position).getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().size() > 0) {
                                                    for (int j = 0; j < groups.get(position).getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().size(); j++) {
                                                        mShoppingCartForm.goodsIntegrationIds.add(groups.get(position).getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().get(j).getId());
                                                    }
                                                } else {

                                                    if (groups.get(position).getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().size() > 0) {

                                                        for (int j = 0; j < groups.get(position).getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().size(); j++) { //所有的加购
                                                            BeanPurchaseServices beanShoppingCartBuyServiceTemp = groups.get(position).getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(j);
                                                            BeanPurchaseServices beanShoppingCartBuyService = new BeanPurchaseServices();
                                                            beanShoppingCartBuyService.setId(beanShoppingCartBuyServiceTemp.getGoodsIntegration().getId());
                                                            beanShoppingCartBuyService.setGoodsInventoryId(beanShoppingCartBuyServiceTemp.getInventoryId());
                                                            beanShoppingCartBuyService.setRemark(beanShoppingCartBuyServiceTemp.getRemark());
                                                            beanShoppingCartBuyService.setPosActivePackge(beanShoppingCartBuyServiceTemp.isPosActivePackge());
                                                            if (beanShoppingCartBuyServiceTemp.getGoodsFeeding() != null
                                                                    && beanShoppingCartBuyServiceTemp.getGoodsFeeding().size() > 0) {
                                                                beanShoppingCartBuyService.setGoodsFeeding(beanShoppingCartBuyServiceTemp.getGoodsFeeding());
                                                            }
                                                            mShoppingCartForm.integrationForm.add(beanShoppingCartBuyService);

                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        //商品数量，加1
                                        mShoppingCartForm.opertionType = "ADD";
                                        mShoppingCartForm.count = 1;

                                        LimitQuantity = groups.get(position).getLimitQuantity();
                                        orderLimitQuantity = groups.get(position).getOrderLimitQuantity();

                                        MyLog.e("limitQuantity", "=======" + limitQuantity);
                                        MyLog.e("orderLimitQuantity", "=======" + orderLimitQuantity);

                                        getShosShoppingCart(1);

                                    }
                                }
                            }
                        }
                    }
                }
            }
        });


        mShoppingMallAdapter.setOnItemHourClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {  //查看营业时间，为空时并不显示
                // The hours dialog opens only when the value holds something. An empty string, the
                // text "[]" and the text "null" are all treated as having no hours.
                if (!TextUtils.isEmpty(groups.get(position).getPurchaseOpenHours())) {
                    if (!groups.get(position).getPurchaseOpenHours().equals("[]")) {
                        if (!groups.get(position).getPurchaseOpenHours().equals("null")) {
                            goods_hour_dialog(groups.get(position).getPurchaseOpenHours());
                        }
                    }
                }
            }

        });

        //清空购物车
        shopping_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgressDialog();
                mShoppingCartForm.id = 0;
                mShoppingCartForm.opertionType = "DELETE";
                mShoppingCartForm.ids.clear();
                // When shoppingList is empty, ids stays empty, but the DELETE request is still
                // sent.
                if (shoppingList.size() > 0) {
                    for (int i = 0; i < shoppingList.size(); i++) {
                        for (int j = 0; j < shoppingList.get(i).getGoodsInventorys().size(); j++) {
                            mShoppingCartForm.ids.add(shoppingList.get(i).getGoodsInventorys().get(j).getId());
                        }
                    }
                }
                // The panel is removed as soon as the request is started, without waiting for its
                // result.
                getShosShoppingCart(1);
                shoping_content_layout.removeAllViews();
            }
        });

        shopping_content_layout.setAdapter(mShoppingMallAdapter);

        shopping_close_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //关闭购物车
                // Closing only detaches the panel. The adapter, groups and the form keep their
                // state for the next opening.
                shoping_content_layout.removeAllViews();
            }
        });

        FrameLayout.LayoutParams layout_params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        // The panel starts halfway down the screen. For example, on a screen 1920 px tall the top
        // margin is 960 px, so the list covers the lower 960 px.
        layout_params.topMargin = ScreenUtils.getScreenHeight(GoodsDetailsActivity.this) / 2;
        shopping_layout.setLayoutParams(layout_params);
        // The animation is set before addView so that it runs when the panel is attached.
        shoping_content_layout.setAnimation(AnimationUtils.loadAnimation(GoodsDetailsActivity.this,
                R.anim.actionsheet_dialog_in));
        shoping_content_layout.addView(shopping_popView);
    }



    /**
     * Opens the editor for one item of a combo group: the entry
     * goodsIntegrationsGroups[position].getGoodsIntegrations()[integrationIndex]. It restores that
     * entry's stored feedings and spec values into the dialog, and on OK writes the choices back
     * and rebuilds the summary text and total price. The spec part runs only when
     * goodsSpecificationsVals is non-empty. Both close paths clear that list, so it must be
     * refilled before each call.
     */
    private void showInventorys(int position, final int integrationIndex, final BeanPurchaseServices item, String goodsName, final PrivilegeAdapter mPrivilegeAdapter, final List<BeanPurchaseServices> feedings) {
        MyLog.e("showInventorys", "=====supCount=====" + supCount);
        // Reset on every open so a stock count left over from an earlier dialog cannot pass the
        // stock check on OK. Nothing in this method raises it.
        supCount_Inventorys = 0;

        // Captured before any change. On OK it is written back to the entry's price, which the
        // summary loop sets to 0 for unselected entries. That restores the price when the entry is
        // selected again.
        addPrice=goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getPrice_();
        View goodsInventorysCustomView = LayoutInflater.from(this).inflate(R.layout.dialog_goods_inventorys, null);
        // Only one spec dialog may be on screen; the field is overwritten just below.
        if (InventorysDialog != null && InventorysDialog.isShowing())
            InventorysDialog.dismiss();

        InventorysDialog = new Dialog(this, R.style.Bus_Ann_Dialog);
        // Not cancelable, so the dialog closes only through goods_ok or goods_dismiss. Both clear
        // the shared spec state: goodsSpecificationsVals, goodsInventorys, specificationsValIds
        // and inventoryId.
        InventorysDialog.setCancelable(false);
        InventorysDialog.setContentView(goodsInventorysCustomView);
        TextView goods_name = (TextView) goodsInventorysCustomView.findViewById(R.id.goods_name);
        goods_addPrice = (TextView) goodsInventorysCustomView.findViewById(R.id.goods_addPrice);
        ImageView goods_dismiss = (ImageView) goodsInventorysCustomView.findViewById(R.id.goods_dismiss);

        LinearLayout specificationsLayout = (LinearLayout) goodsInventorysCustomView.findViewById(R.id.goods_specifications);
        Button goods_ok = (Button) goodsInventorysCustomView.findViewById(R.id.goods_ok);

        goods_name.setText(goodsName);

        //加料
        LinearLayout goodsFeeding_layout = (LinearLayout) goodsInventorysCustomView.findViewById(R.id.goodsFeeding_layout);
        RecyclerView goodsFeeding_content = (RecyclerView) goodsInventorysCustomView.findViewById(R.id.goodsFeeding_content);
        // Per-dialog list of group headers (viewType 6), each holding copies of its feedings
        // (viewType 5). In grouped mode toggles change only these copies, never `feedings`, so OK
        // reads selection from here.
        final List<BeanPurchaseServices> goodsFeedingsGroup = new ArrayList<>();
        // With no feedings the feeding layout keeps its inflated visibility and no adapter is set.
        if (feedings.size() > 0) {
            if (isActiveGoodsFeedingGroup) {
                for (int i = 0; i < feedings.size(); i++) {
                    // A feeding shows as selected only if the entry's stored feeding list has a
                    // selected item with the same id. With an empty stored list every feeding
                    // starts unselected.
                    if (goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getGoodsFeeding().size() > 0) {

                        MyLog.e("getGoodsFeeding", "==========" + goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getGoodsFeeding().size());
                        boolean isActiceSelect = false;
                        for (int j = 0; j < goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getGoodsFeeding().size(); j++) {

                            if (goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getGoodsFeeding().get(j).isSelect() && goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getGoodsFeeding().get(j).getId() == feedings.get(i).getId()) {
                                isActiceSelect = true;
                            }
                        }
                        if (isActiceSelect) {

                            feedings.get(i).setSelect(true);
                        } else {
                            feedings.get(i).setSelect(false);

                        }
                    } else {
                        feedings.get(i).setSelect(false);

                    }
                    /** 加料分組 */
                    boolean GoodsFeedingAdd_G = true;
                    // Looks up an existing header whose id equals this feeding's group id. A
                    // header is created only when none matches, so each group id has exactly one
                    // header.
                    if (goodsFeedingsGroup.size() > 0) {

                        for (int j = 0; j < goodsFeedingsGroup.size(); j++) {


                            if (goodsFeedingsGroup.get(j).getId() == feedings.get(i).getGoodsFeedingGroupId()) {
                                GoodsFeedingAdd_G = false;
                                // A copy, not the shared feeding object, so in grouped mode
                                // toggling in the dialog leaves `feedings` untouched.
                                BeanPurchaseServices goodsFeeding = new BeanPurchaseServices();
                                goodsFeeding.setId(feedings.get(i).getId());
                                goodsFeeding.setName(feedings.get(i).getName());
                                goodsFeeding.setPrice_(feedings.get(i).getPrice_());
                                goodsFeeding.setCurrency(priceType);
                                goodsFeeding.setSelect(feedings.get(i).isSelect());
                                goodsFeeding.viewType = 5;
                                goodsFeeding.setType(feedings.get(i).getType());
                                goodsFeedingsGroup.get(j).getGoodsFeeding().add(goodsFeeding);
                            }
                        }
                    }
                    if (GoodsFeedingAdd_G) {
                        BeanPurchaseServices goodsFeedings_G = new BeanPurchaseServices();
                        goodsFeedings_G.viewType = 6;
                        // The header's id is the group id while its children carry feeding ids;
                        // the match at the lookup above depends on this.
                        goodsFeedings_G.setId(feedings.get(i).getGoodsFeedingGroupId());
                        goodsFeedings_G.setName(feedings.get(i).getGroupName());
                        goodsFeedings_G.setGroupIndex(feedings.get(i).getGroupIndex());

                        List<BeanPurchaseServices> goodsFeedingVals = new ArrayList<>();
                        BeanPurchaseServices goodsFeedings = new BeanPurchaseServices();
                        goodsFeedings.setId(feedings.get(i).getId());
                        goodsFeedings.setName(feedings.get(i).getName());
                        goodsFeedings.setPrice_(feedings.get(i).getPrice_());
                        goodsFeedings.setCurrency(priceType);
                        goodsFeedings.viewType = 5;
                        goodsFeedings.setSelect(feedings.get(i).isSelect());
                        goodsFeedings.setType(feedings.get(i).getType());

                        goodsFeedingVals.add(goodsFeedings);
                        goodsFeedings_G.setGoodsFeeding(goodsFeedingVals);
                        goodsFeedingsGroup.add(goodsFeedings_G);
                    }
                }
                /** 加料組別排序 */
                if (goodsFeedingsGroup.size() > 0) {
                    // Bubble sort ascending by groupIndex. It swaps only on strictly greater, so
                    // groups with equal groupIndex keep first-seen order. Example: groupIndex
                    // 3,1,2 becomes 1,2,3.
                    for (int i = 0; i < goodsFeedingsGroup.size() - 1; i++) {

                        for (int j = 0; j < goodsFeedingsGroup.size() - i - 1; j++) {

                            if (goodsFeedingsGroup.get(j).getGroupIndex() > goodsFeedingsGroup.get(j + 1).getGroupIndex()) {
                                BeanPurchaseServices temp = goodsFeedingsGroup.get(j);
                                goodsFeedingsGroup.set(j, goodsFeedingsGroup.get(j + 1));
                                goodsFeedingsGroup.set(j + 1, temp);

                            }
                        }
                    }
                    goodsFeeding_content.setLayoutManager(new LinearLayoutManager(this));
                    goodsFeeding_layout.setVisibility(View.VISIBLE);
                    final PrivilegeAdapter mGoodsAdapter = new PrivilegeAdapter(GoodsDetailsActivity.this, goodsFeedingsGroup);
                    goodsFeeding_content.setAdapter(mGoodsAdapter);
                    /** 加料複選事件 */
                    mGoodsAdapter.setOnItemSelectNodeClickLitener(new PrivilegeAdapter.OnItemOpertionClickLitener() {

                        @Override
                        public void onItemClick(View view, int position, int secPosition) {
                            // Toggles the copy inside the group; the adapter is then refreshed
                            // with the whole group list.
                            goodsFeedingsGroup.get(position).getGoodsFeeding().get(secPosition).setSelect(!goodsFeedingsGroup.get(position).getGoodsFeeding().get(secPosition).isSelect());
                            mGoodsAdapter.notifyChanged(goodsFeedingsGroup);

                        }
                    });
                }


            } else {
                // Column count is the feeding count capped at 5. Example: 3 feedings give 3
                // columns; 8 feedings give 5 columns over two rows.
                if (feedings.size() > 5) {
                    GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
                    goodsFeeding_content.setLayoutManager(layoutManager);
                } else if (feedings.size() > 0) {
                    GridLayoutManager layoutManager = new GridLayoutManager(this, feedings.size());
                    goodsFeeding_content.setLayoutManager(layoutManager);
                }

                // Non-grouped mode edits the passed `feedings` objects in place, setting viewType,
                // currency and select. Flags left by a dismissed dialog are overwritten here on
                // the next open.
                for (int i = 0; i < feedings.size(); i++) {
                    feedings.get(i).viewType = 5;
                    feedings.get(i).setCurrency(priceType);
                    if (goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getGoodsFeeding().size() > 0) {
                        MyLog.e("getGoodsFeeding", "==========" + goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getGoodsFeeding().size());
                        boolean isActiceSelect = false;
                        for (int j = 0; j < goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getGoodsFeeding().size(); j++) {

                            if (goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getGoodsFeeding().get(j).isSelect() && goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getGoodsFeeding().get(j).getId() == feedings.get(i).getId()) {
                                isActiceSelect = true;
                            }
                        }
                        if (isActiceSelect) {
                            feedings.get(i).setSelect(true);
                        } else {
                            feedings.get(i).setSelect(false);
                        }
                    } else {
                        feedings.get(i).setSelect(false);

                    }
                }
                goodsFeeding_layout.setVisibility(View.VISIBLE);
                final PrivilegeAdapter mGoodsAdapter = new PrivilegeAdapter(this, feedings);
                goodsFeeding_content.setAdapter(mGoodsAdapter);
                // 點擊事件
                mGoodsAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {

                    @Override
                    public void onItemClick(View view, int position) {
                        // Toggles the shared feeding object itself; OK reads selection back from
                        // `feedings`.
                        feedings.get(position).setSelect(!feedings.get(position).isSelect());
                        mGoodsAdapter.notifyItemChanged(position, feedings.get(position));
                    }
                });
            }
        }


        specificationsValIds.clear();

        if (goodsSpecificationsVals.size() > 0) {

            String SpecificationsValName = "";
            name = "";

            // 0 means no inventory chosen. The OK handler treats -1 as a spec combination that is
            // not configured.
            mShoppingCartForm.inventoryId = 0;
            specificationsValIds.clear();
            // Restore path: the entry already has chosen spec values. Its inventory id and value
            // ids seed the dialog so the previous choice shows as selected.
            if (goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getSpecificationsValIds().size() > 0) {
                mShoppingCartForm.inventoryId = goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getGoodsInventoryId();
                specificationsValIds.addAll(goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getSpecificationsValIds());
                for (int i = 0; i < goodsSpecificationsVals.size(); i++) {

                    if (goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size() > 0) {
                        for (int j = 0; j < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); j++) {
                            // Each value records the position of its spec group, and the group
                            // records its own position. All values are unselected first, so only
                            // the restored ids end up selected.
                            goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).index = i;
                            goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).setSelect(false);
                        }
                        goodsSpecificationsVals.get(i).index = i;
                        if (specificationsValIds.size() > 0) {
                            for (int j = 0; j < specificationsValIds.size(); j++) {

                                for (int k = 0; k < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); k++) {
                                    if (goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).getId() == specificationsValIds.get(j)) {
                                        // Names of restored values are joined with "/" in group
                                        // order, e.g. "Large/Hot".
                                        if (SpecificationsValName.equals("")) {

                                            SpecificationsValName = goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).getName();
                                        } else {
                                            SpecificationsValName += "/" + goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).getName();
                                        }
                                        goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).setSelect(true);
                                    }
                                }
                            }
                            // Called once, after the last group, with the full joined name.
                            if ((i+1)==goodsSpecificationsVals.size()){
                                getInventoryId(SpecificationsValName,null);
                            }


                        }
                        // Groups with no values get no view.
                        InventoryView(goodsSpecificationsVals.get(i), specificationsLayout);
                    }
                }

                // Sum over every group's selected entries of additionPrice + price_ + prices of
                // selected stored feedings. Example: 5 + 10 + a 3 feeding gives 18.
                additionPrice = 0;
                for (int i = 0; i < goodsIntegrationsGroups.size(); i++) {
                    if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().size() > 0) {
                        for (int j = 0; j < goodsIntegrationsGroups.get(i).getGoodsIntegrations().size(); j++) {
                            if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).isSelect()) {

                                additionPrice += goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getAdditionPrice();
                                additionPrice += goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getPrice_();
                                if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().size() > 0) {
                                    for (int k = 0; k < goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().size(); k++) {
                                        if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().get(k).isSelect()) {

                                            additionPrice += goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().get(k).getPrice_();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // A sum of 0 or below is left out of the total. Example: feedingsPrice 2 +
                // CountPrice 30 + additionPrice 18 shows 50. "0.##" prints at most two decimals
                // and drops trailing zeros, so 50.0 shows "50".
                if (additionPrice>0){
                    double price=feedingsPrice+CountPrice+additionPrice;
                    goods_price.setText(priceType + decimalFormat.format(price) + "");
                }else{
                    double price=feedingsPrice+CountPrice;
                    goods_price.setText(priceType + decimalFormat.format(price) + "");
                }



            }else {
                // No stored spec values: every value starts unselected and the price label is left
                // as is.
                for (int i = 0; i < goodsSpecificationsVals.size(); i++) {

                    if (goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size() > 0) {
                        for (int j = 0; j < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); j++) {
                            goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).index = i;
                            goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).setSelect(false);
                        }
                        goodsSpecificationsVals.get(i).index = i;

                        InventoryView(goodsSpecificationsVals.get(i), specificationsLayout);
                    }
                }
            }
        }


        goods_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first because the summary loop below re-sums it from scratch over all
                // groups.
                additionPrice = 0;
                List<BeanPurchaseServices> feedingList = new ArrayList<>();

                if (goodsSpecificationsVals.size() > 0) {
                    // Reached when no spec value was picked or no inventory was resolved.
                    if (specificationsValIds.size() == 0||mShoppingCartForm.inventoryId ==0) {

                        if (mShoppingCartForm.inventoryId == -1) {
                            showAlertDialog("規格未設置組合");
                            return;
                        }

                        // An unselected entry cannot be confirmed without a full spec.
                        if (!goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).isSelect()) {
                            showAlertDialog("請選擇規格");
                            return;
                        }


                        // For a selected entry in an AUTO group allowing more than one pick,
                        // confirming without a full spec removes it. Its spec, inventory and
                        // feedings are cleared and it is deselected in both the adapter and the
                        // model.
                        if (item.getGoodsIntegrationGroupType().equals("AUTO")&&item.getSelectNumber()>1) {
                            mShoppingCartForm.inventoryId = 0;
                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setSpecificationsValName("");
                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setGoodsInventoryId(0);
                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getSpecificationsValIds().clear();
                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setGoodsFeeding(new ArrayList<BeanPurchaseServices>());

                            mPrivilegeAdapter.list.get(integrationIndex).setSelect(false);
                            mPrivilegeAdapter.notifyItemChanged(integrationIndex, mPrivilegeAdapter.list.get(integrationIndex));
                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setSelect(false);
                        } else {

                            // Otherwise the entry's selection state is kept and only the selected
                            // feedings are collected.
                            if (feedings.size() > 0) {
                                if (isActiveGoodsFeedingGroup) {
                                    if (goodsFeedingsGroup.size() > 0) {
                                        for (int i = 0; i < goodsFeedingsGroup.size(); i++) {
                                            if (goodsFeedingsGroup.get(i).getGoodsFeeding().size() > 0) {
                                                for (int j = 0; j < goodsFeedingsGroup.get(i).getGoodsFeeding().size(); j++) {
                                                    if (goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).isSelect()) {
                                                        feedingList.add(goodsFeedingsGroup.get(i).getGoodsFeeding().get(j));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < feedings.size(); i++) {
                                        if (feedings.get(i).isSelect()) {
                                            feedingList.add(feedings.get(i));
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        if (mShoppingCartForm.inventoryId == -1) {
                            showAlertDialog("規格未設置組合");
                            return;
                        }

                        // A full spec with no stock gets the "庫存不足" alert and nothing is written.
                        if (supCount_Inventorys > 0) {
                            MyLog.e("mShoppingCartForm.inventoryId", "=====" + mShoppingCartForm.inventoryId);
                            MyLog.e("specificationsValIds", "=====" + specificationsValIds.size());
                            MyLog.e("SpecificationsValName", "=====" + name);
                            // The name and inventory id chosen in the dialog are stored on the
                            // entry so the next open restores them.
                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setSpecificationsValName(name);
                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setGoodsInventoryId(mShoppingCartForm.inventoryId);
                            if (specificationsValIds.size() > 0) {
                                // The entry keeps its own list. It is refilled value by value
                                // because specificationsValIds is cleared when the dialog closes.
                                goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getSpecificationsValIds().clear();
                                for (int i = 0; i < specificationsValIds.size(); i++) {
                                    Long valId=new Long(specificationsValIds.get(i));
                                    goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getSpecificationsValIds().add(valId);
                                }
                            }
                            if (feedings.size() > 0) {
                                if (isActiveGoodsFeedingGroup) {
                                    if (goodsFeedingsGroup.size() > 0) {
                                        for (int i = 0; i < goodsFeedingsGroup.size(); i++) {
                                            if (goodsFeedingsGroup.get(i).getGoodsFeeding().size() > 0) {
                                                for (int j = 0; j < goodsFeedingsGroup.get(i).getGoodsFeeding().size(); j++) {
                                                    if (goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).isSelect()) {
                                                        feedingList.add(goodsFeedingsGroup.get(i).getGoodsFeeding().get(j));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < feedings.size(); i++) {
                                        if (feedings.get(i).isSelect()) {
                                            feedingList.add(feedings.get(i));
                                        }
                                    }
                                }
                            }
                            // AUTO group with a pick limit above 1. The limit is checked against
                            // the number of selected rows in the adapter.
                            if (item.getGoodsIntegrationGroupType().equals("AUTO") && item.getSelectNumber() > 1) {
                                if (item.getSelectNumber() > 0) {
                                    int numberSize = 0;
                                    for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                                        if (mPrivilegeAdapter.list.get(i).isSelect()) {
                                            numberSize++;
                                        }
                                    }
                                    // Below the limit: this entry becomes selected; an already
                                    // selected entry stays selected.
                                    if (numberSize < item.getSelectNumber()) {
                                        goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setSelect(true);
                                        mPrivilegeAdapter.list.get(integrationIndex).setSelect(true);
                                        mPrivilegeAdapter.notifyItemChanged(integrationIndex, mPrivilegeAdapter.list.get(integrationIndex));

                                    } else if (numberSize == item.getSelectNumber()) {
                                        if (mPrivilegeAdapter.list.get(integrationIndex).isSelect()) {
                                            mPrivilegeAdapter.list.get(integrationIndex).setSelect(false);
                                            mPrivilegeAdapter.notifyItemChanged(integrationIndex, mPrivilegeAdapter.list.get(integrationIndex));
                                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setSelect(false);
                                        } else {
                                            showAlertDialog("已選" + item.getSelectNumber());
                                        }
                                    } else {
                                        showAlertDialog("已選" + item.getSelectNumber());
                                        return;
                                    }
                                }
                            } else if ((item.getGoodsIntegrationGroupType().equals("AUTO") && item.getSelectNumber() == 0) || item.getSelectMaxNumber() > 0) {
                                if (mPrivilegeAdapter.list.get(integrationIndex).isSelect()) {

                                    mPrivilegeAdapter.list.get(integrationIndex).setSelect(false);
                                    mPrivilegeAdapter.notifyItemChanged(integrationIndex, mPrivilegeAdapter.list.get(integrationIndex));
                                    goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setSelect(false);

                                } else {
                                    mPrivilegeAdapter.list.get(integrationIndex).setSelect(true);
                                    mPrivilegeAdapter.notifyItemChanged(integrationIndex, mPrivilegeAdapter.list.get(integrationIndex));
                                    goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setSelect(true);
                                }
                            } else {
                                // single choice: select this item and clear the others
                                for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                                    if (integrationIndex == i) {
                                        goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setSelect(true);
                                        mPrivilegeAdapter.list.get(i).setSelect(true);
                                    } else {
                                        if (!mPrivilegeAdapter.list.get(i).isSelect()) {
                                            continue;
                                        }
                                        goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(i).setSelect(false);
                                        mPrivilegeAdapter.list.get(i).setSelect(false);
                                    }
                                    mPrivilegeAdapter.notifyItemChanged(i, mPrivilegeAdapter.list.get(i));
                                }
                            }
                        } else {
                            showAlertDialog("庫存不足");
                            return;
                        }
                    }
                } else {
                    // Goods without spec groups: any spec or inventory left on the entry is
                    // cleared.
                    mShoppingCartForm.inventoryId = 0;
                    goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setSpecificationsValName("");
                    goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setGoodsInventoryId(0);
                    goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getSpecificationsValIds().clear();
                    if (feedings.size() > 0) {
                        if (isActiveGoodsFeedingGroup) {
                            if (goodsFeedingsGroup.size() > 0) {
                                for (int i = 0; i < goodsFeedingsGroup.size(); i++) {
                                    if (goodsFeedingsGroup.get(i).getGoodsFeeding().size() > 0) {
                                        for (int j = 0; j < goodsFeedingsGroup.get(i).getGoodsFeeding().size(); j++) {
                                            if (goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).isSelect()) {
                                                feedingList.add(goodsFeedingsGroup.get(i).getGoodsFeeding().get(j));
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            for (int i = 0; i < feedings.size(); i++) {
                                if (feedings.get(i).isSelect()) {
                                    feedingList.add(feedings.get(i));
                                }
                            }
                        }
                    }
                    // Multi-pick AUTO group without specs.
                    if (item.getGoodsIntegrationGroupType().equals("AUTO") && item.getSelectNumber() > 1) {
                        MyLog.e("多選", "============" + item.getSelectNumber());
                        int numberSize = 0;
                        for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                            if (mPrivilegeAdapter.list.get(i).isSelect()) {
                                numberSize++;
                            }
                        }
                        MyLog.e("多選", "===22=========" + feedingList.size());
                        // Picking at least one feeding always selects the entry, even at the pick
                        // limit.
                        if (feedingList.size() > 0) {
                            mPrivilegeAdapter.list.get(integrationIndex).setSelect(true);
                            mPrivilegeAdapter.notifyItemChanged(integrationIndex, mPrivilegeAdapter.list.get(integrationIndex));
                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setSelect(true);

                        } else if (numberSize < item.getSelectNumber()) {

                            if (mPrivilegeAdapter.list.get(integrationIndex).isSelect()) {
                                goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setSelect(false);
                                mPrivilegeAdapter.list.get(integrationIndex).setSelect(false);
                            } else {
                                goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setSelect(true);
                                mPrivilegeAdapter.list.get(integrationIndex).setSelect(true);
                            }
                            mPrivilegeAdapter.notifyItemChanged(integrationIndex, mPrivilegeAdapter.list.get(integrationIndex));

                        } else if (numberSize == item.getSelectNumber()) {
                            if (mPrivilegeAdapter.list.get(integrationIndex).isSelect()) {
                                goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setSelect(false);
                                mPrivilegeAdapter.list.get(integrationIndex).setSelect(false);
                                mPrivilegeAdapter.notifyItemChanged(integrationIndex, mPrivilegeAdapter.list.get(integrationIndex));
                            } else {
                                showAlertDialog("已選" + item.getSelectNumber());
                            }
                        } else {
                            showAlertDialog("已選" + item.getSelectNumber());
                            return;
                        }
                    } else if ((item.getGoodsIntegrationGroupType().equals("AUTO")&&item.getSelectNumber()==0)||item.getSelectMaxNumber()>0) {
                        if (mPrivilegeAdapter.list.get(integrationIndex).isSelect()) {

                            mPrivilegeAdapter.list.get(integrationIndex).setSelect(false);
                            mPrivilegeAdapter.notifyItemChanged(integrationIndex, mPrivilegeAdapter.list.get(integrationIndex));
                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setSelect(false);
                        } else {
                            mPrivilegeAdapter.list.get(integrationIndex).setSelect(true);
                            mPrivilegeAdapter.notifyItemChanged(integrationIndex, mPrivilegeAdapter.list.get(integrationIndex));
                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setSelect(true);
                        }
                    } else {
                        // single choice: select this item and clear the others
                        for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                            if (integrationIndex == i) {
                                goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setSelect(true);
                                mPrivilegeAdapter.list.get(i).setSelect(true);
                            } else {
                                if (!mPrivilegeAdapter.list.get(i).isSelect()) {
                                    continue;
                                }
                                goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(i).setSelect(false);
                                mPrivilegeAdapter.list.get(i).setSelect(false);
                            }
                            mPrivilegeAdapter.notifyItemChanged(i, mPrivilegeAdapter.list.get(i));
                        }
                    }
                }


                // Restores the price captured when the dialog opened and replaces the entry's
                // feedings with only those picked in this dialog.
                goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setPrice_(addPrice);
                goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setGoodsFeeding(feedingList);
                MyLog.e("mShoppingCartForm.inventoryId", "==V2===" + goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getGoodsInventoryId());
                MyLog.e("specificationsValIds", "==V2===" + goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getSpecificationsValIds().size());

                boolean isActiveSpecificationsValName = false;
                String SpecificationsValName = "";
                String groupSpecificationsName ="";
                // Rebuilds the summary from every group. Each group is written as
                // "Group:Item-規格:spec-加料:a,b-備注:remark-打包," and groups are joined by " | ", e.g.
                // "Drinks:Tea-規格:Large, | Sides:Fries,".
                for (int i = 0; i < goodsIntegrationsGroups.size(); i++) {
                    if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().size() > 0) {
                        groupSpecificationsName ="";
                        boolean isActiveSpecifications = false;
                        for (int j = 0; j < goodsIntegrationsGroups.get(i).getGoodsIntegrations().size(); j++) {

                            if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).isSelect()) {

                                // Same sum as on open: additionPrice + price_ + selected feeding
                                // prices of each selected entry.
                                additionPrice +=  goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getAdditionPrice();
                                additionPrice += goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getPrice_();
                                for (int k = 0; k < goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().size(); k++) {
                                     if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().get(k).isSelect()) {
                                         additionPrice += goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().get(k).getPrice_();
                                   }
                                 }
                                String itemSpecificationsName = "";
                                if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getSpecificationsValName())){
                                    itemSpecificationsName = "-規格:" + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getSpecificationsValName();
                                }

                                if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().size() > 0) {
                                    boolean isActiveFeeding = false;
                                    for (int k = 0; k < goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().size(); k++) {
                                        if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().get(k).isSelect()) {

                                            if (!isActiveFeeding) {
                                                isActiveFeeding = true;
                                                itemSpecificationsName += "-加料:";
                                            }
                                            if (k==goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().size()-1){
                                                itemSpecificationsName += goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().get(k).getName();
                                            }else {
                                                itemSpecificationsName += goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().get(k).getName() + ",";

                                            }

                                        }
                                    }

                                }
                                if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getRemark())) {

                                    itemSpecificationsName += "-備注:" + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getRemark();
                                }
                                if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).isPosActivePackge()){
                                    itemSpecificationsName += "-打包";
                                }
                                // The sign name is preferred; the full name is used when the sign
                                // name is empty.
                                groupSpecificationsName += (TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoods().getSignName()) ? goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoods().getFullName() : goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoods().getSignName()) + itemSpecificationsName + ",";
                                isActiveSpecificationsValName = true;
                                isActiveSpecifications = true;

                            }else {


                                // Unselected entries are wiped: price, pack flag, remark, spec,
                                // inventory and feedings. Reselecting one starts from scratch
                                // except for the price restored on OK.
                                goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).setPrice_(0);
                                goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).setPosActivePackge(false);
                                goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).setRemark("");
                                goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).setSpecificationsValName("");
                                goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).setGoodsInventoryId(0);
                                goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getSpecificationsValIds().clear();
                                goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().clear();

                            }
                        }
                        if (isActiveSpecifications) {
                            if (SpecificationsValName.equals("")) {
                                SpecificationsValName = goodsIntegrationsGroups.get(i).getName()+":"+groupSpecificationsName;
                            } else {
                                SpecificationsValName += " | " + goodsIntegrationsGroups.get(i).getName()+":"+groupSpecificationsName;
                            }
                        }

                    }
                }
                if (!isActiveSpecificationsValName) {
                    SpecificationsValName = "";
                }
                // Product-level feedings. feedingsPrice is recomputed only when goodsFeedings is
                // non-empty; otherwise it keeps its earlier value.
                if (goodsFeedings.size() > 0) {
                    String SpecificationsValName2 = "";
                    feedingsPrice = 0;
                    // In grouped mode the selection is read from the dialog's group copies; the
                    // count check uses goodsFeedings.
                    if (isActiveGoodsFeedingGroup) {
                        if (goodsFeedingsGroup.size() > 0) {
                            for (int i = 0; i < goodsFeedingsGroup.size(); i++) {
                                if (goodsFeedingsGroup.get(i).getGoodsFeeding().size() > 0) {
                                    for (int j = 0; j < goodsFeedingsGroup.get(i).getGoodsFeeding().size(); j++) {
                                        if (goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).isSelect()) {
                                            if (SpecificationsValName2.equals("")) {
                                                SpecificationsValName2 += goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).getName();

                                            } else {
                                                SpecificationsValName2 += "," + goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).getName();

                                            }
                                            feedingsPrice += goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).getPrice_();

                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        for (int i = 0; i < goodsFeedings.size(); i++) {
                            if (goodsFeedings.get(i).isSelect()) {
                                if (SpecificationsValName2.equals("")) {
                                    SpecificationsValName2 += goodsFeedings.get(i).getName();

                                } else {
                                    SpecificationsValName2 += "," + goodsFeedings.get(i).getName();

                                }
                                feedingsPrice += goodsFeedings.get(i).getPrice_();

                            }
                        }
                    }
                    if (!TextUtils.isEmpty(SpecificationsValName2)) {
                        SpecificationsValName2 = "加料:" + SpecificationsValName2;
                    }
                    // Combo text and feeding text are joined by "|". With no combo selected only
                    // the feeding part is shown, e.g. "加料:Egg,Cheese".
                    SpecificationsValName = isActiveSpecificationsValName ? SpecificationsValName + "|" + SpecificationsValName2 : "" + SpecificationsValName2;


                }

                goods_select_tv.setText(SpecificationsValName);
                if (additionPrice>0){
                    double price=feedingsPrice+CountPrice+additionPrice;
                    goods_price.setText(priceType + decimalFormat.format(price) + "");
                }else {
                    double price=feedingsPrice+CountPrice;
                    goods_price.setText(priceType + decimalFormat.format(price) + "");
                }

                // Shared spec state is reset so the next open starts with nothing chosen. This is
                // also why goodsSpecificationsVals must be refilled before the next call.
                name="";
                goodsSpecificationsVals.clear();
                goodsInventorys.clear();
                specificationsValIds.clear();
                mShoppingCartForm.inventoryId = 0;

                InventorysDialog.dismiss();

            }
        });
        goods_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears the same shared spec state as OK but leaves the entry's selection,
                // price and feedings as they were.
                goodsSpecificationsVals.clear();
                goodsInventorys.clear();
                specificationsValIds.clear();
                mShoppingCartForm.inventoryId = 0;
                InventorysDialog.dismiss();
            }
        });


        // No dialog is shown once the activity is finishing, since showing a window for a
        // finishing activity can fail.
        if (!isFinishing()){
            InventorysDialog.show();
        }
    }


    /**
     * Toggles the favourite state on the server for this goods item. Local state changes only when
     * "success" is true and errorCode is 0. A failed request leaves everything unchanged, and the
     * progress dialog is hidden in onFinish either way.
     */
    public void BusinessCollectionApply(String datacollect_id, String type) {
        showProgressDialog();
        mResourceApi.BusinessCollectionApply(token, datacollect_id, type, "GOODS", "", new JSONObjectCallback() {

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "==========" + response);
                if (response.optBoolean("success", false)) {
                    if (response.optInt("errorCode") == 0) {
                        Intent intent1 = new Intent("COLLECTION_INFO");
                        sendBroadcast(intent1);
                        // The flag must flip before the event and the button update, since both
                        // take the new state.
                        if (collection) {
                            collection = false;
                        } else {
                            collection = true;
                        }
                        //更新列表
                        postEvent(new FavoriteEvent(Long.valueOf(getIntent().getStringExtra("ID")), collection));
                        updateBookmarkButton(collection);
                    }
                }
            }
        });
    }

    /**
     * Shows only those porcelainsGroups whose own rules share an id with the goods' discountRules.
     * It returns without a dialog when porcelainsGroups is empty, discountRules is missing or
     * empty, or nothing matches.
     */
    public void Discount_dialog() {
        // This local list hides the field of the same name.
        List<BeanPorcelainsGroups> groups = new ArrayList<>();
        if (porcelainsGroups.size() > 0) {
            if (goods.optJSONArray("discountRules") != null && goods.optJSONArray("discountRules").length() > 0) {
                List<BaseBean> dimscountGroups = JSONUtils.getJSONArray(goods.optJSONArray("discountRules"));
                for (int i = 0; i < porcelainsGroups.size(); i++) {
                    long discountRulesId = 0;
                    boolean isID = false;
                    for (BaseBean baseBean : dimscountGroups) {
                        BeanPorcelainsGroups discountRules = new BeanPorcelainsGroups(baseBean);
                        // Groups whose rules are null, "" or "null" never match.
                        if (porcelainsGroups.get(i).getRules() != null && !porcelainsGroups.get(i).getRules().equals("")
                                && !porcelainsGroups.get(i).getRules().equals("null")) {
                            MyLog.e("getId", "=====" + discountRules.getId());
                            List<BaseBean> rules_Bean = JSONUtils.getJSONArray(porcelainsGroups.get(i).getRules());
                            for (BaseBean rulesBeans : rules_Bean) {
                                BeanPorcelainsGroups rules = new BeanPorcelainsGroups(rulesBeans);
                                MyLog.e("getId2", "=====" + rules.getId());
                                // Once a match is found, isID stays true for this group. So each
                                // group is added at most once. Example: group rule ids [3, 7]
                                // against discountRules ids [7] includes the group.
                                if (discountRulesId != 0 && discountRulesId == discountRules.getId()) {

                                } else {
                                    if (rules.getId() == discountRules.getId()) {
                                        isID = true;
                                        discountRulesId = discountRules.getId();
                                    }
                                }
                            }
                        }
                    }

                    if (isID) {
                        groups.add(porcelainsGroups.get(i));
                    }
                }
            }
        }
        if (groups.size() == 0) {
            return;
        }

        View view = LayoutInflater.from(GoodsDetailsActivity.this).inflate(R.layout.goods_discount_layout, null);
        ImageView prompt_ok = (ImageView) view.findViewById(R.id.prompt_ok);
        View discount_line = view.findViewById(R.id.discount_line);
        discount_line.setVisibility(View.GONE);
        LinearLayout discount_layout = (LinearLayout) view.findViewById(R.id.discount_content_layout);
        discount_layout.setVisibility(View.VISIBLE);

        if (porcelainsGroups.size() > 0) {
            if (groups.size() > 0) {
                for (int i = 0; i < groups.size(); i++) {
                    BeanPorcelainsGroups b = groups.get(i);
                    View view2 = LayoutInflater.from(GoodsDetailsActivity.this).inflate(R.layout.dialog_discount_info, null);
                    TextView store_discount_type = (TextView) view2.findViewById(R.id.store_discount_type);
                    TextView store_discount_title = (TextView) view2.findViewById(R.id.store_discount_title);
                    TextView store_discount_date = (TextView) view2.findViewById(R.id.store_discount_date);
                    TextView store_discount_rules = (TextView) view2.findViewById(R.id.store_discount_rules);
                    TextView store_discount_promotionalExplanation = (TextView) view2.findViewById(R.id.store_discount_promotionalExplanation);
                    String rules = "";
                    String rules2 = "";
                    // Only types 1 and 2 set a label. Any other type leaves the layout's default
                    // text.
                    if (b.getDiscountRulesType() == 1) {
                        store_discount_type.setText("滿折");
                    } else if (b.getDiscountRulesType() == 2) {
                        store_discount_type.setText("滿減");
                    }
                    store_discount_title.setText(b.getTitle());
                    store_discount_promotionalExplanation.setText("活動解釋:" + StringUtils.delHTMLTag(b.getPromotionalExplanation()));

                    String discount_endTime = "";
                    // An endTime of 0 means no expiry. Otherwise start and end are epoch
                    // milliseconds shown as a range.
                    if (b.getEndTime() == 0) {
                        discount_endTime = "活動期限:永久有效";
                    } else {
                        Date startdate = new Date();
                        startdate.setTime(b.getStartTime());
                        Date enddate = new Date();
                        enddate.setTime(b.getEndTime());
                        discount_endTime = "活動期限:" + TimeUtils.formatDate(startdate) + "-" + TimeUtils.formatDate(enddate);
                    }
                    store_discount_date.setText(discount_endTime);

                    // Unlike the matching step, "[]" is also skipped here, so the rules text keeps
                    // its layout default.
                    if (b.getRules() != null && !b.getRules().equals("") && !b.getRules().equals("null") && !b.getRules().equals("[]")) {
                        MyLog.e("getRules", "========" + b.getRules());
                        List<BaseBean> bp = JSONUtils.getJSONArray(b.getRules());
                        if (bp.size() > 0) {
                            for (BaseBean bb : bp) {
                                BeanPorcelainsGroups ll = new BeanPorcelainsGroups(bb);
                                // Type 1 rules build up in rules and type 2 rules in rules2, one
                                // line per rule. Other method types add nothing.
                                if (ll.getDiscountRulesType() == 1) {
                                    if (ll.getDiscountRulesMethodType() == 1) {
                                        if (rules.equals("")) {
                                            // "0.##" drops trailing zeros and keeps at most two
                                            // decimals. For example, fullMoney 100.0 and discount
                                            // 8.5 give "滿100打8.5折".
                                            rules = "滿" + decimalFormat.format(ll.getFullMoney()) + "打" + decimalFormat.format(ll.getDiscount()) + "折";
                                        } else {
                                            rules = rules + "\n滿" + decimalFormat.format(ll.getFullMoney()) + "打" + decimalFormat.format(ll.getDiscount()) + "折";
                                        }
                                    } else if (ll.getDiscountRulesMethodType() == 2) {
                                        if (rules.equals("")) {
                                            rules = "滿" + ll.getFullCount() + "件打" + decimalFormat.format(ll.getDiscount()) + "折";
                                        } else {
                                            rules = rules + "\n滿" + ll.getFullCount() + "件打" + decimalFormat.format(ll.getDiscount()) + "折";
                                        }
                                    }
                                } else if (ll.getDiscountRulesType() == 2) {
                                    if (ll.getDiscountRulesMethodType() == 1) {
                                        if (rules2.equals("")) {
                                            rules2 = "滿" + decimalFormat.format(ll.getFullMoney()) + "減" + decimalFormat.format(ll.getSubMoney()) + "元";
                                        } else {
                                            rules2 = rules2 + "\n滿" + decimalFormat.format(ll.getFullMoney()) + "減" + decimalFormat.format(ll.getSubMoney()) + "元";
                                        }
                                    } else if (ll.getDiscountRulesMethodType() == 2) {
                                        if (rules2.equals("")) {
                                            rules2 = "每滿" + decimalFormat.format(ll.getFullMoney()) + "件減" + decimalFormat.format(ll.getSubMoney()) + "元";
                                        } else {
                                            rules2 = rules2 + "\n每滿" + decimalFormat.format(ll.getFullMoney()) + "件減" + decimalFormat.format(ll.getSubMoney()) + "元";
                                        }
                                    } else if (ll.getDiscountRulesMethodType() == 3) {
                                        if (rules2.equals("")) {
                                            rules2 = "滿" + ll.getFullCount() + "件減" + decimalFormat.format(ll.getSubMoney()) + "元";
                                        } else {
                                            rules2 = rules2 + "\n滿" + ll.getFullCount() + "件減" + decimalFormat.format(ll.getSubMoney()) + "元";
                                        }
                                    }
                                }
                            }
                            // Only one of the two texts is shown. rules2 appears only when no type
                            // 1 text was built.
                            if(!TextUtils.isEmpty(rules)){
                                store_discount_rules.setText(rules);
                            }else{
                                store_discount_rules.setText(rules2);
                            }
                        }
                    }
                    discount_layout.addView(view2);
                }
            }
        }
        // The listener reads the field when clicked. The field is assigned below, before show, so
        // it is set by then.
        prompt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_Discount.dismiss();
            }
        });

        // Each call builds a new dialog and replaces the field. It is not cancelable, so only
        // prompt_ok closes it.
        dialog_Discount = new Dialog(GoodsDetailsActivity.this, R.style.Bus_Ann_Dialog);
        dialog_Discount.setContentView(view);
        dialog_Discount.setCancelable(false);
        dialog_Discount.show();
    }


    /**
     * 获得套餐详情
     */
    public void GoodsIntegrationDetail() {
        showProgressDialog();
        mResourceApi.GoodsIntegrationDetail(goods.optLong("id"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showToast(getString(R.string.message_network_error));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("套餐詳情", "=============" + response);
                JSONObject goodsobj = response.optJSONObject("obj");
                if (goodsobj != null) {
                    // Clearing first keeps repeated calls from stacking entries from earlier
                    // responses.
                    mShoppingCartForm.goodsFeedingIds.clear();
                    mShoppingCartForm.goodsIntegrationIds.clear();
                    goodsFeedings.clear();
                    goodsIntegrationsGroups.clear();
                    goodsInventorys.clear();
                    goodsSpecificationsVals.clear();
                    interationsMaps.clear();
                    goodsIntegrationsAddPriceMap.clear();


                    if (goodsobj.optJSONObject("goodsIntegrationsAddPriceMap") != null) {
                        JSONObject currentGoodsFeedingMap = goodsobj.optJSONObject("goodsIntegrationsAddPriceMap");
                        try {
                            Iterator<String> iterator = currentGoodsFeedingMap.keys();
                            while (iterator.hasNext()) {
                                String json_base_info_id = iterator.next();
                                double type = 0;
                                // Empty or "null" values count as an add-on price of 0. For
                                // example, {"12": null} gives "12" → 0.0, and {"12": 5.5} gives
                                // "12" → 5.5. A non-numeric value throws and stops reading the
                                // remaining keys. Entries stored before it remain.
                                if (TextUtils.isEmpty(currentGoodsFeedingMap.getString(json_base_info_id)) || currentGoodsFeedingMap.getString(json_base_info_id).equals("null")) {

                                } else {
                                    type = currentGoodsFeedingMap.getDouble(json_base_info_id);
                                }
                                goodsIntegrationsAddPriceMap.put(String.valueOf(json_base_info_id), type);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    JSONObject integration = goodsobj.optJSONObject("integration");
                    if (goodsobj.optJSONObject("interationsMaps") != null) {
                        JSONObject currentinterationsMaps = goodsobj.optJSONObject("interationsMaps");
                        try {
                            Iterator<String> iterator = currentinterationsMaps.keys();
                            // Each value must be a JSON object, or the logging call throws
                            // JSONException and ends the loop. Each key must be an integer string.
                            // Integer.valueOf throws NumberFormatException, which this catch does
                            // not handle.
                            while (iterator.hasNext()) {
                                String json_base_info_id = iterator.next();
                                MyLog.e("key", "======" + json_base_info_id);
                                MyLog.e("value", "======" + currentinterationsMaps.getJSONObject(json_base_info_id));
                                BaseBean baseBean = JSONUtils.getJSONObject(currentinterationsMaps.getString(json_base_info_id));
                                if (baseBean != null) {
                                    BeanPurchaseServices interationsMaps_bean = new BeanPurchaseServices(baseBean);
                                    interationsMaps.put(Integer.valueOf(json_base_info_id), interationsMaps_bean);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        MyLog.e("interationsMaps", "=============" + interationsMaps.size());
                    }

                    // Without "integration", feedings and groups stay empty, but the dialog still
                    // opens below.
                    if (integration != null) {
                        goodsFeedings.clear();
                        if (integration.optJSONArray("goodsFeeding") != null && integration.optJSONArray("goodsFeeding").length() > 0) {
                            List<BaseBean> goodsFeeding = JSONUtils.getJSONArray(integration.optJSONArray("goodsFeeding"));
                            for (BaseBean baseBean : goodsFeeding) {
                                BeanPurchaseServices feedings = new BeanPurchaseServices(baseBean);
                                feedings.viewType = 5;
                                goodsFeedings.add(feedings);
                            }
                        }
                        JSONArray goodsIntegrationsGroup = integration.optJSONArray("goodsIntegrationsGroups");
                        if (goodsIntegrationsGroup != null && goodsIntegrationsGroup.length() > 0) {
                            MyLog.e("IntegrationsGroups ", "========" + goodsIntegrationsGroup);
                            List<BaseBean> goodsIntegrations = JSONUtils.getJSONArray(goodsIntegrationsGroup);
                            for (BaseBean baseBean : goodsIntegrations) {
                                BeanPurchaseServices integrationsGroups = new BeanPurchaseServices(baseBean);
                                goodsIntegrationsGroups.add(integrationsGroups);
                            }
                        }
                    }

                    // This runs after all maps and lists are refilled, because the dialog reads
                    // them.
                    shoppingDialog();//加購物車
                }
            }
        });

    }

    /**
     * 商品類型提示彈出框
     */
    public void GoodsTypeActiveGovernWineDialog() {
        View view = LayoutInflater.from(GoodsDetailsActivity.this).inflate(R.layout.goods_active_govern_wine_layout, null);
        RelativeLayout prompt_ok = (RelativeLayout) view.findViewById(R.id.prompt_ok);
        RelativeLayout prompt_no = (RelativeLayout) view.findViewById(R.id.prompt_no);
        prompt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsTypeActiveGovernWineDialog.dismiss();
            }
        });
        prompt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order of checks: sold out shows an alert. A logged-in user (non-empty UserInfos)
                // goes on to the cart. Anyone else is sent to login.
                isActiveGovernWineLaw = false;
                if (isPurchase) {
                    showAlertDialog("已售罄");
                } else if (CustomApplication.getInstance().UserInfos.size() > 0) {
                    // Ids from any earlier selection are dropped so they don't carry into this
                    // add.
                    mShoppingCartForm.ids.clear();
                    mShoppingCartForm.goodsFeedingIds.clear();
                    mShoppingCartForm.goodsIntegrationIds.clear();
                    // With a "ShopsPromotion" extra, the shopping dialog opens directly and
                    // goodsId is not set here.
                    if (getIntent().getStringExtra("ShopsPromotion") == null) {
                        if (getIntent().getStringExtra("ID") != null) {
                            // The "ID" extra must be numeric, or Long.valueOf throws.
                            mShoppingCartForm.goodsId = Long.valueOf(getIntent().getStringExtra("ID"));
                        }
                        // Goods without specifications are added as a single item with no dialog.
                        if (!isAllSpecifications) {
                            // 無規格,直接加入購物車
                            mShoppingCartForm.opertionType = "ADD";
                            mShoppingCartForm.count = 1;
                            getShosShoppingCart(0);
                        } else if (!goods.optString("goodsSubType").equals("")
                                && !TextUtils.isEmpty(goods.optString("goodsSubType"))
                                && goods.optString("goodsSubType").equals("INTEGRATION")) {
                            GoodsIntegrationDetail();
                        } else if (goodsFeedings.size() == 0 && goodsSpecificationsVals.size() == 0) {
                            getGoodsInventory(2);
                        } else {
                            shoppingDialog();
                        }
                    } else {
                        shoppingDialog();
                    }
                } else {
                    startLoginActivity();
                }
                // The prompt closes after every branch, including the login redirect.
                goodsTypeActiveGovernWineDialog.dismiss();
            }
        });
        // This keeps a second prompt from stacking on one that is already showing.
        if (goodsTypeActiveGovernWineDialog != null && goodsTypeActiveGovernWineDialog.isShowing()) {
            return;
        }
        goodsTypeActiveGovernWineDialog = new Dialog(GoodsDetailsActivity.this, R.style.Bus_Ann_Dialog);
        goodsTypeActiveGovernWineDialog.setContentView(view);
        goodsTypeActiveGovernWineDialog.show();
    }


    public void ShopsDiscount() {
        mResourceApi.ShopsDiscount(goods.optLong("shopsId"),
                new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("response", "=====促銷活動=======" + response);
                        JSONObject obj = response.optJSONObject("obj");
                        // The previous discounts are replaced only when the response holds a
                        // non-empty array. Otherwise the old list stays as it was.
                        if (obj != null && obj.optJSONArray("discounts") != null && obj.optJSONArray("discounts").length() > 0) {
                            porcelainsGroups.clear();
                            List<BaseBean> JSON_discounts = JSONUtils.getJSONArray(obj.optJSONArray("discounts"));
                            if (JSON_discounts.size() > 0) {
                                for (BaseBean baseBean : JSON_discounts) {
                                    BeanPorcelainsGroups groups = new BeanPorcelainsGroups(baseBean);
                                    porcelainsGroups.add(groups);
                                }
                            }
                        }


                    }
                });

    }

    public void ShopsAdminGoodsRemark() {
        mResourceApi.ShopsAdminGoodsRemark(0,
                token,
                getIntent().getStringExtra("businessAdminId"),
                goods.optLong("id"),
                0L,
                new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("常用備注", "===========" + response);
                        JSONObject obj = response.optJSONObject("obj");
                        // The list is cleared before the response is checked, so a response
                        // without remarks leaves it empty.
                        Remarks.clear();
                        if (obj != null && obj.optJSONObject("goodsRemarks") != null) {
                            JSONObject goodsRemarks = obj.optJSONObject("goodsRemarks");
                            if (goodsRemarks.optJSONArray("content") != null && goodsRemarks.optJSONArray("content").length() > 0) {
                                List<BaseBean> JSON_content = JSONUtils.getJSONArray(goodsRemarks.optJSONArray("content"));
                                for (BaseBean remarks : JSON_content) {
                                    BeanPurchaseServices purchaseServices = new BeanPurchaseServices(remarks);
                                    // viewType 5 marks these entries as remark rows for whatever
                                    // adapter shows them.
                                    purchaseServices.viewType = 5;
                                    Remarks.add(purchaseServices);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Shows the member sign-up prompt. A new dialog is built only when none is showing, so
     * repeated calls do not stack dialogs.
     */
    public void TipDialog() {
        View v = LayoutInflater.from(this).inflate(R.layout.vip_prompt_layout, null);
        RelativeLayout ok_btn = (RelativeLayout) v
                .findViewById(R.id.prompt_ok);
        ImageView ch_btn = (ImageView) v
                .findViewById(R.id.prompt_icon);
        TextView okTV = (TextView) v.findViewById(R.id.prompt_ok_tv);
        TextView prompt_title = (TextView) v.findViewById(R.id.prompt_title);
        TextView prompt_content = (TextView) v.findViewById(R.id.prompt_content);

        ch_btn.setImageResource(R.drawable.vip_smile_icon);
        prompt_title.setText("注冊會員即享會員優惠價");
        okTV.setText("前往注冊");
        prompt_content.setVisibility(View.GONE);

        ok_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View pView) {
                // A logged-in user with a known shop goes to the join screen. Someone not logged
                // in goes to login. A logged-in user with no shop only sees the dialog close. The
                // dialog is dismissed in every case.
                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                    if (shops != null) {
                        MyLog.e("usefulField", "======" + (shopsMemberBase != null ? shopsMemberBase.optString("usefulField") : ""));
                        Intent intent = new Intent(GoodsDetailsActivity.this, VipShopsJoinActivity.class);
                        intent.putExtra("shopsName", shops.getName());
                        if (goods != null) {
                            MyLog.e("shopsId", "======" + goods.optLong("shopsId"));
                            intent.putExtra("shopsId", goods.optLong("shopsId"));
                        }
                        if (shopsMemberBase != null) {
                            // optString returns "" for a missing key, so these extras are never
                            // null when shopsMemberBase is present.
                            intent.putExtra("birthdayFormat", shopsMemberBase.optString("birthdayFormat"));
                            intent.putExtra("usefulField", shopsMemberBase.optString("usefulField"));
                            intent.putExtra("shopsMemberAgreement", shopsMemberBase.optString("shopsMemberAgreement"));
                            intent.putExtra("openCardInformation", shopsMemberBase.optString("openCardInformation"));
                        }
                        // The receiving screen reads this marker to tell that it was opened from
                        // the VIP prompt.
                        intent.putExtra("VipEvent", "VipEvent");
                        startActivity(intent);
                    }
                } else {
                    startLoginActivity();
                }

                vipTipDialog.dismiss();
            }
        });

        if (vipTipDialog != null && vipTipDialog.isShowing()) {
        } else {
            vipTipDialog = new Dialog(this, R.style.Bus_Ann_Dialog);
            vipTipDialog.setContentView(v);
            vipTipDialog.show();
        }
    }

    /**
     * Walks the specification tree depth-first and collects, for every leaf inventory whose path
     * matches the selection, its stock, price and id. SpecificationsValID and
     * SpecificationsValName hold the comma-joined path of the branch being visited and are trimmed
     * again after each leaf. They must both be empty before the first call, or the old path is
     * prefixed to every result.
     */
    public void SpecificationsInventoryView(BeanPurchaseServices purchaseServices, long id) {
        if(SpecificationsValID.equals("")){
            SpecificationsValName = purchaseServices.getGoodsSpecificationsVal().getName();
            SpecificationsValID = purchaseServices.getGoodsSpecificationsVal().getId()+"";
        }else {
            SpecificationsValName = SpecificationsValName+","+purchaseServices.getGoodsSpecificationsVal().getName();
            SpecificationsValID = SpecificationsValID+","+purchaseServices.getGoodsSpecificationsVal().getId()+"";
        }
        MyLog.e("SpecificationsID","======="+ id);
        if (purchaseServices.getGoodsInventorys().size() > 0) {
            for (int i = 0; i < purchaseServices.getGoodsInventorys().size(); i++) {
                if (i + 1 == purchaseServices.getGoodsInventorys().size()) {
                    InventoryStatus = 1;
                } else {
                    InventoryStatus = 0;
                }
                SpecificationsInventoryView(purchaseServices.getGoodsInventorys().get(i), id);
            }
        } else {
            MyLog.e("SpecificationsValName", "======最後======" + SpecificationsValName);
            MyLog.e("SpecificationsValID", "===最後=========" + SpecificationsValID);
            boolean status = false;
            // A leaf matches if any value on its path equals any id in specificationsValIds. When
            // that list is empty, the id argument is compared instead.
            if(!TextUtils.isEmpty(SpecificationsValID)) {
                if (SpecificationsValID.indexOf(",") != -1) {
                    String[] sID = SpecificationsValID.split(",");
                    for (int is = 0; is < sID.length; is++) {
                        if (specificationsValIds.size() > 0) {
                            for (int i = 0; i < specificationsValIds.size(); i++) {
                                if (sID[is].equals("" + specificationsValIds.get(i))) {
                                    status = true;
                                }
                            }
                        } else {
                            if (sID[is].equals(id + "")) {
                                status = true;
                            }
                        }
                    }
                } else {
                    if (specificationsValIds.size() > 0) {
                        for (int i = 0; i < specificationsValIds.size(); i++) {
                            if (SpecificationsValID.equals("" + specificationsValIds.get(i))) {
                                status = true;
                            }
                        }
                    } else {
                        if (SpecificationsValID.equals(id + "")) {
                            status = true;
                        }
                    }
                }
                MyLog.e("status", "===========" + status);
                // The three result strings are joined with "-" in the same order, so index i of
                // each split belongs to the same inventory. For example, stock "5-0", price
                // "12.0-10.0" and id "101-102". They must start empty for the first match to be
                // written without a leading "-".
                if (status) {
                    if (InventorySupCount.equals("")) {
                        InventorySupCount = purchaseServices.getSupCount() + "";
                        if (shopsMemberBase != null) {
                            if (shopsMember == null) {
                                InventoryPrice = purchaseServices.getPrice();
                            } else {
                                // The VIP price is used only when shopsMemberBase and shopsMember
                                // are both present, the VIP price is above zero and discountType
                                // is 2. Every other case uses the regular price.
                                if (0 < purchaseServices.getVipPrice()) {
                                    if (shopsMemberBase.optInt("discountType") == 2) {
                                        InventoryPrice = purchaseServices.getVipPrice() + "";
                                    } else {
                                        InventoryPrice = purchaseServices.getPrice();
                                    }
                                } else {
                                    InventoryPrice = purchaseServices.getPrice();
                                }
                            }
                        } else {
                            InventoryPrice = purchaseServices.getPrice();
                        }
                        InventoryID = "" + purchaseServices.getId();
                    } else {
                        InventorySupCount += "-" + purchaseServices.getSupCount();
                        if (shopsMemberBase != null) {
                            if (shopsMember == null) {
                                InventoryPrice += "-" + purchaseServices.getPrice();
                            } else {
                                if (0 < purchaseServices.getVipPrice()) {
                                    if (shopsMemberBase.optInt("discountType") == 2) {
                                        InventoryPrice += "-" + purchaseServices.getVipPrice() + "";
                                    } else {
                                        InventoryPrice += "-" + purchaseServices.getPrice();
                                    }
                                } else {
                                    InventoryPrice += "-" + purchaseServices.getPrice();
                                }
                            }
                        } else {
                            InventoryPrice += "-" + purchaseServices.getPrice();
                        }
                        InventoryID += "-" + purchaseServices.getId();
                    }
                    // Each matched path is kept whole and joined with "-", so its own commas
                    // survive. For example, "3,7-3,8".
                    SpecificationsValIDs = SpecificationsValIDs.equals("")?SpecificationsValID:SpecificationsValIDs+"-"+SpecificationsValID;
                }

                // Drop the trailing spec value(s) so the next sibling inventory starts from its parent path
                String[] IDArr = SpecificationsValID.split(",");
                String[] NameArr = SpecificationsValName.split(",");
                if (IDArr.length > 0) {
                    String specificationsValID = "", specificationsValName = "";
                    for (int is = 0; is < IDArr.length; is++) {
                        // InventoryStatus 1 marks the last child of its parent. That leaf drops
                        // two trailing values, its own and its parent's, so the next branch starts
                        // one level up. Any other leaf drops only its own. For example, the path
                        // "3,7,12" becomes "3" after a last child and "3,7" otherwise.
                        if (InventoryStatus == 1) {
                            if (is < IDArr.length - 2) {
                                if (specificationsValID.equals("")) {
                                    specificationsValID = IDArr[is];
                                } else {
                                    specificationsValID += "," + IDArr[is];
                                }
                                if (specificationsValName.equals("")) {
                                    specificationsValName = NameArr[is];
                                } else {
                                    specificationsValName += "," + NameArr[is];
                                }
                            }
                        }else {
                            if (is < IDArr.length - 1) {
                                if (specificationsValID.equals("")) {
                                    specificationsValID = IDArr[is];
                                } else {
                                    specificationsValID += "," + IDArr[is];
                                }
                                if (specificationsValName.equals("")) {
                                    specificationsValName = NameArr[is];
                                } else {
                                    specificationsValName += "," + NameArr[is];
                                }
                            }
                        }
                    }
                    SpecificationsValID = specificationsValID;
                    SpecificationsValName = specificationsValName;
                }
            }
        }
    }

    /**
     * Flattens the tree into one BeanPurchaseServices per leaf and adds it to inventorySupCount.
     * Names along the path are joined with "/" for display, and ids with "," for parsing. For
     * example, "Red/L" with ids "3,7".
     */
    public void SpecificationsInventoryView(BeanPurchaseServices purchaseServices, String name,String ids) {
        if(name.equals("")){
            name = purchaseServices.getGoodsSpecificationsVal().getName();
            ids = purchaseServices.getGoodsSpecificationsVal().getId()+"";
        }else {
            name = name+"/"+purchaseServices.getGoodsSpecificationsVal().getName();
            ids = ids+","+purchaseServices.getGoodsSpecificationsVal().getId()+"";
        }
        if (purchaseServices.getGoodsInventorys().size() > 0) {
            for (int i = 0; i < purchaseServices.getGoodsInventorys().size(); i++) {
                SpecificationsInventoryView(purchaseServices.getGoodsInventorys().get(i), name,ids);
            }
        } else {
            BeanPurchaseServices inventory = new BeanPurchaseServices();
            inventory.setName(name);
            MyLog.e("inventoryIds","===SpecificationsInventoryView===="+ids);
            // Each id segment goes through Long.valueOf, which throws NumberFormatException on a
            // segment that is not a number.
            if(!TextUtils.isEmpty(ids)) {
                if (ids.indexOf(",") != -1) {
                    String[] idsArr = ids.split(",");
                    if (idsArr.length > 0) {
                        for (int i = 0; i < idsArr.length; i++) {
                            inventory.getSpecificationsValIds().add(Long.valueOf(idsArr[i]));
                        }
                    }
                } else {
                    inventory.getSpecificationsValIds().add(Long.valueOf(ids));
                }
            }
            inventory.setId(purchaseServices.getId());
            inventory.setSupCount(purchaseServices.getSupCount());
            inventory.setVipPrice(purchaseServices.getVipPrice());
            inventory.setPrice_(purchaseServices.getPrice_());
            inventorySupCount.add(inventory);
        }
    }

    /**
     * Inflates the hours view for display only, so the delete icon is hidden.
     */
    public void autoOuterView() {
        autoView = LayoutInflater.from(this).inflate(R.layout.content_hours, null);
        content_hours = (TextView) autoView.findViewById(R.id.content_hours);
        ImageView hours_iv_delete = (ImageView) autoView.findViewById(R.id.hours_iv_delete);
        hours_iv_delete.setVisibility(View.GONE);
    }

    public void getBusinessDiscusslist() {
        // Old discussion views are removed before the request, so the section stays empty if the
        // call fails or returns no content.
        goods_discuss_layout.removeAllViews();
        mResourceApi.getShopsDiscuss(0, "ALL", getIntent().getStringExtra("ID"), "GOODS",
                new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("用戶評價", "==========" + response);
                        JSONObject faces = response.optJSONObject("faces");
                        // Tags are loaded only while the list is still empty, so reloading the
                        // comments does not duplicate them.
                        if (faces != null && classifications.size() == 0 && faces.optJSONArray("classifications") != null && faces.optJSONArray("classifications").length() > 0) {
                            List<BaseBean> classifications = JSONUtils.getJSONArray(faces.optJSONArray("classifications"));
                            for (BaseBean classification : classifications) {
                                BeanTag tag = new BeanTag(classification);
                                // The outer field is named explicitly because the local list above
                                // shadows it.
                                GoodsDetailsActivity.this.classifications.add(tag);
                            }
                        }
                        JSONObject discusses = response.optJSONObject("discusses");
                        if (discusses != null) {
                            int totalElements = discusses.optInt("totalElements");
                            List<BaseBean> JSON_content = JSONUtils.getJSONArray(discusses.optString("content"));
                            // Visibility, count and adapter change only when there is at least one
                            // comment. An empty result keeps the layout as it was.
                            if (JSON_content != null && JSON_content.size() > 0) {
                                mStrategys = new ArrayList<>();
                                for (BaseBean tmpConter : JSON_content) {
                                    BeanStrategys item = new BeanStrategys(tmpConter);
                                    item.viewType = 2;
                                    mStrategys.add(item);
                                }
                                addDiscussView();
                                discuss_content_layout.setVisibility(View.VISIBLE);
                                discuss_comments_layout.setVisibility(View.GONE);
                                discuss_tv_more.setVisibility(View.VISIBLE);
                                // The header shows the server's total, which can exceed the number
                                // of comments in this page.
                                discuss_tv_number.setText("用戶評價（" + totalElements + "）");
                                EvaluationAdapter mAdapter = new EvaluationAdapter(GoodsDetailsActivity.this, mStrategys);
                                discuss_rv.setAdapter(mAdapter);
                            }
                        }
                    }
                });
    }

    /**
     * Builds a 12sp service tag with its icon on the left, 6dp from the text.
     */
    public TextView createView(String s) {
        TextView mTextView = new TextView(this);
        mTextView.setTextSize(12);
        mTextView.setCompoundDrawablePadding(DisplayUtil.dip2px(mContext, 6));
        mTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ourchase_server_icon,
                0, 0, 0);
        mTextView.setTextColor(getResources().getColor(R.color.merchants_tag));
        mTextView.setText(s);
        return mTextView;
    }

    public void getBusinessCollectionLabels(String businessID) {
        mResourceApi.getBusinessCollectionLabels(token, "GOODS", businessID,
                new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        // Stored labels are cleared only on a successful response, so a failed
                        // response leaves the table as it was.
                        MyLog.e("標籤", "==========" + response);
                        boolean success = response.optBoolean("success", false);
                        if (success) {
                            mBusinessLabelDao.deleteAll();
                            JSONObject collection = response.optJSONObject("collection");
                            if (collection != null) {
                                String tag = collection.optString("tag");
                                String[] tags;
                                // Tags come as one comma-separated string, and empty segments are
                                // skipped. For example, "a,,b" stores "a" and "b".
                                if (tag.indexOf(",") != -1) {
                                    tags = tag.split(",");
                                    if (tags.length > 0) {
                                        for (int i = 0; i < tags.length; i++) {
                                            if (!TextUtils.isEmpty(tags[i])) {
                                                BusinessLabel businessLabel = new BusinessLabel(tags[i]);
                                                mBusinessLabelDao.insertOrReplace(businessLabel);
                                            }
                                        }
                                    }
                                } else {
                                    // A single tag without a comma is stored as is, unless it is
                                    // empty.
                                    if (!TextUtils.isEmpty(tag)) {
                                        BusinessLabel businessLabel = new BusinessLabel(tag);
                                        mBusinessLabelDao.insertOrReplace(businessLabel);
                                    }
                                }
                            }
                        }
                    }
                });
    }


	/**
	 * Loads the goods named by the "ID" intent extra and fills every section of the page from the
	 * response. Nothing is shown when obj or goods is missing.
	 */
	public void getGoodsDetail() {
		mResourceApi.getNewGoodsDetail(token, getIntent().getStringExtra("ID"), new JSONObjectCallback() {
			@Override
			public void onError(Throwable e) {
				// The progress dialog is hidden on error and again on finish.
				hideProgressDialog();
			}

			@Override
			public void onFinish() {
				super.onFinish();
				hideProgressDialog();
			}

			@Override
			public void onResponse(JSONObject response) {
				MyLog.e("response", "=====商品詳情=======" + response);
				JSONObject obj = response.optJSONObject("obj");
				if (obj != null) {
					goods = obj.optJSONObject("goods");
					if (goods != null) {
						if (goods.optBoolean("shopsAppointment")) {
							goods_tv_Appointment.setVisibility(View.VISIBLE);
						}
						boolean isShowUPC = goods.optBoolean("isShowUPC");
						boolean isShowQRCODE = goods.optBoolean("isShowQRCODE");
						MyLog.e("isShowUPC", "=========" + goods.optBoolean("isShowUPC"));
						MyLog.e("isShowQRCODE", "=========" + goods.optBoolean("isShowQRCODE"));
						// The code row and barcode images appear only when numberIndex is
						// non-empty and the matching isShowUPC or isShowQRCODE flag is set.
						if (!TextUtils.isEmpty(goods.optString("numberIndex"))) {
							goods_code_tv.setText("ID:" + goods.optString("numberIndex"));
							MyLog.e("numberIndex", "=========" + goods.optString("numberIndex"));
							if (isShowUPC) {
								goods_code_tv.setVisibility(View.VISIBLE);
								goods_isShowUPC_layout.setVisibility(View.VISIBLE);
								Bitmap bitmap = null;
								// If barcode creation fails, bitmap stays null and the image view
								// is cleared.
								try {
									bitmap = ZXingUtils.creatBarcode(goods.optString("numberIndex"));
								} catch (Exception e) {
									e.printStackTrace();
								}
								goods_isShowUPC_iv.setImageBitmap(bitmap);
								goods_isShowUPC_tv.setText(goods.optString("numberIndex"));
							}
							if (isShowQRCODE) {
								goods_code_tv.setVisibility(View.VISIBLE);
								goods_isShowQRCODE_layout.setVisibility(View.VISIBLE);
								Bitmap bitmap = null;
								try {
									// The QR image is a 150dp square converted to pixels.
									bitmap = ZXingUtils.createQRImage(goods.optString("numberIndex"), DisplayUtil.dip2px(GoodsDetailsActivity.this, 150.0F), DisplayUtil.dip2px(GoodsDetailsActivity.this, 150.0F));
								} catch (Exception e) {
									e.printStackTrace();
								}
								goods_isShowQRCODE_iv.setImageBitmap(bitmap);
								goods_isShowQRCODE_tv.setText(goods.optString("numberIndex"));
							}
						}

						// Coupon goods relabel the buy button.
						if (goods.optString("goodsType").equals("COUPON")) {
							goods_tv_shopping.setText("立即購買");
						}
						MyLog.e("goodsSubType", "=========" + goods.optString("goodsSubType"));
						MyLog.e("goodsType", "=========" + goods.optString("goodsType"));
						MyLog.e("getInfo", "=========" + goods.optString("info"));
						MyLog.e("goods", "=========" + goods);
						MyLog.e("supCount", "===商品詳情======" + goods.optInt("supCount"));
						supCount = goods.optInt("supCount");
						businessId = goods.optString("businessId");
						goodsType = goods.optString("goodsType");
						priceType = goods.optString("currency");
						ShopsID = goods.optString("shopsId");
						collection = goods.optBoolean("collection");
						isAllSpecifications = goods.optBoolean("isAllSpecifications");
						isPurchase = goods.optBoolean("isPurchase");
						goodsStatus = goods.optString("status");
						infiniteInventory = goods.optBoolean("infiniteInventory");
						MyLog.e("goodsStatus", "===商品詳情===" + goodsStatus);
						MyLog.e("inventory", "===商品詳情===" + inventory);
						MyLog.e("isPurchase", "===商品詳情===" + isPurchase);
						// Buying is blocked when isPurchase is set or the status is anything but
						// PUBLISHED. The off-shelf icon replaces the sold-out image only in the
						// unpublished case; isPurchase alone keeps the default image.
						if (isPurchase || !goodsStatus.equals("PUBLISHED")) {
							if (!goodsStatus.equals("PUBLISHED")) {
								goods_iv_sldOut.setImageResource(R.drawable.goods_shelves_icon);
							}
							goods_tv_shopping.setBackgroundResource(R.drawable.boder_good_shopping_bg);
							goods_tv_shopping.setEnabled(false);
							goods_iv_sldOut.setVisibility(View.VISIBLE);
							setSettlementBg(false);
						}
						// Sold out applies only to a published goods that isPurchase has not
						// already blocked, that has no supCount left (zero or negative) and that
						// is not marked infiniteInventory.
						if (!inventory && !isPurchase && goodsStatus.equals("PUBLISHED") && supCount <= 0 && !goods.optBoolean("infiniteInventory")) {
							goods_tv_shopping.setBackgroundResource(R.drawable.boder_good_shopping_bg);
							goods_tv_shopping.setEnabled(false);
							goods_iv_sldOut.setVisibility(View.VISIBLE);
							setSettlementBg(false);
						}

						String LimitQuantity_str = "";
						String orderLimitQuantity_str = "";
						if (goods.optBoolean("isLimitQuantity")) {
							LimitQuantity = goods.optInt("limitQuantity");
							if (goods.optInt("limitQuantity") > 0) {
								LimitQuantity_str = "每人限" + goods.optInt("limitQuantity") + "份";
							}
						}
						// orderLimitQuantity is stored only when positive, unlike LimitQuantity,
						// which is stored even when it is 0. The ";" separator is added only when
						// a per-person text already exists. For example, 2 and 3 give
						// "每人限2份;每單限3份".
						if (goods.optBoolean("isOrderLimitQuantity")) {
							if (goods.optInt("orderLimitQuantity") > 0) {
								orderLimitQuantity = goods.optInt("orderLimitQuantity");
								if (!(TextUtils.isEmpty(LimitQuantity_str))) {
									orderLimitQuantity_str = ";";
								}
								orderLimitQuantity_str = orderLimitQuantity_str + "每單限" + goods.optInt("orderLimitQuantity") + "份";
							}
						}
						if (!TextUtils.isEmpty(LimitQuantity_str + orderLimitQuantity_str)) {
							goods_tv_LimitQuantity.setVisibility(View.VISIBLE);
							goods_tv_LimitQuantity.setText(LimitQuantity_str + orderLimitQuantity_str);
						}


						// optString returns "" for a missing key and "null" for a JSON null, so
						// both are rejected along with an empty array before parsing.
						if (!TextUtils.isEmpty(goods.optString("purchaseOpenHours")) && !goods.optString("purchaseOpenHours").equals("[]") &&
								!goods.optString("purchaseOpenHours").equals("null")) {
							purchaseOpenHours = goods.optString("purchaseOpenHours");
							List<BaseBean> openHour = JSONUtils.getJSONArray(goods.optString("purchaseOpenHours"));
							if (openHour != null) {
								if (openHour.size() > 0) {
									goods_hour_layout.setVisibility(View.VISIBLE);
									// Only the first two entries are kept, in openHourMuiltes and
									// openHourMuiltes2. Any further entries are built but not
									// stored.
									for (int i = 0; i < openHour.size(); i++) {
										BaseBean baseBean = openHour.get(i);
										BeanPorcelainsGroups beanOpneHour = new BeanPorcelainsGroups(baseBean);
										if (i == 0) {
											openHourMuiltes = beanOpneHour.getOpenHour2();
										} else if (i == 1) {
											openHourMuiltes2 = beanOpneHour.getOpenHour2();
										}
									}
									goods_tv_hour.removeAllViews();
									initAutoHourData(goods_tv_hour, 1);
								}
							}
						} else {
							goods_hour_layout.setVisibility(View.GONE);
						}

						MyLog.e("isPurchaseOpenHours", "===商品詳情===" + goods.optBoolean("isPurchaseOpenHours"));
						// isPurchaseOpenHours takes priority over isFreePrice. Both hide the buy
						// button and show goods_tv_hour2 instead. Only the final branch shows the
						// button.
						if (goods.optBoolean("isPurchaseOpenHours")) {
							goods_tv_hour2.setVisibility(View.VISIBLE);
							goods_tv_shopping.setVisibility(View.GONE);
							if (!TextUtils.isEmpty(goods.optString("purchaseTime")) && !goods.optString("purchaseTime").equals("[]") &&
									!goods.optString("purchaseTime").equals("null")) {
								String end_str = "";
								boolean start_end = false;
								String week = "";
								// The server's week is 0-based: 0 becomes Sunday and 6 becomes
								// Saturday. Any other value leaves week empty, and the label then
								// starts with the time.
								switch (goods.optInt("week") + 1) {
									case 1:
										week = context.getString(R.string.Sunday);
										break;
									case 2:
										week = context.getString(R.string.Monday);
										break;
									case 3:
										week = context.getString(R.string.Tuesday);
										break;
									case 4:
										week = context.getString(R.string.Wednesday);
										break;
									case 5:
										week = context.getString(R.string.Thursday);
										break;
									case 6:
										week = context.getString(R.string.Friday);
										break;
									case 7:
										week = context.getString(R.string.Saturday);
										break;

								}
								try {
									JSONArray jsonArray = new JSONArray(goods.optString("purchaseTime"));
									for (int i = 0; i < jsonArray.length(); i++) {
										JSONObject jsonObject = (JSONObject) jsonArray.get(i);
										JSONObject startTime = jsonObject.optJSONObject("startTime");
										JSONObject endTime = jsonObject.optJSONObject("endTime");
										if (startTime != null && endTime != null) {
											int horu_start = startTime.optInt("hour");
											int horu_start_ = startTime.optInt("minute");

											int horu_end = endTime.optInt("hour");
											int horu_end_ = endTime.optInt("minute");

											// A slot whose start and end hours are both 0 counts
											// as not on sale. It writes "非可售時間" only while no
											// valid slot has set the label yet, so a later valid
											// slot overrides it and an earlier one keeps it.
											if ((horu_start == 0 && horu_end == 0)) {
												if (!start_end) {
													goods_tv_hour2.setText("非可售時間");
												}
											} else {

												String horu_start_str = horu_start + "";
												String horu_start_str_ = horu_start_ + "";
												String horu_end_str = horu_end + "";
												String horu_end_str_ = horu_end_ + "";

												// 補零成兩位數
												if (horu_start < 10) {
													horu_start_str = "0" + horu_start;
												}
												if (horu_start_ < 10) {
													horu_start_str_ = "0" + horu_start_;
												}
												if (horu_end < 10) {
													horu_end_str = "0" + horu_end;
												}
												if (horu_end_ < 10) {
													horu_end_str_ = "0" + horu_end_;
												}
												// The label is set only for the first slot with a
												// non-zero hour, so it shows the week name and that
												// slot's start time. For example, Monday with a 9:05
												// start gives "Monday09:05可售" (week name, then
												// start, then 可售).
												if (!start_end) {
													goods_tv_hour2.setText(week + end_str + horu_start_str + ":" + horu_start_str_ + "可售");
												}
												if (end_str.equals("")) {
													end_str = end_str + horu_start_str + ":" + horu_start_str_ + "-" + horu_end_str + ":" + horu_end_str_;
												} else {
													end_str = end_str + "\n" + horu_start_str + ":" + horu_start_str_ + "-" + horu_end_str + ":" + horu_end_str_;
												}

												start_end = true;
											}
										}

									}

								} catch (JSONException e) {
									e.printStackTrace();
								}

							}
						} else if (goods.optBoolean("isFreePrice")) {
							goods_tv_hour2.setVisibility(View.VISIBLE);
							goods_tv_shopping.setVisibility(View.GONE);
							goods_tv_hour2.setText("時價商品");
						} else {
							goods_tv_shopping.setVisibility(View.VISIBLE);
							goods_tv_hour2.setVisibility(View.GONE);
						}

						updateBookmarkButton(goods.optBoolean("collection"));
						getShosShoppingCartList(false);
						MyLog.e("ShopsID", "============" + ShopsID);
						if (goods.optDouble("freight") > 0) {
							goods_freight_layout.setVisibility(View.VISIBLE);
							goods_freight_tv.setText(":" + decimalFormat.format(goods.optDouble("freight")));
						}


						phone = goods.optString("phone");
						MyLog.e("goodsType", "=========" + goodsType);
						getBusinessDiscusslist();

						// The name falls back to signNameTC or signNameEN by app language when
						// fullName is empty or a JSON null.
						if (goods.optString("fullName") != null && !goods.optString("fullName").equals("") && !goods.optString("fullName").equals("null")) {
							goods_tv_name.setText(goods.optString("fullName"));
						} else {
							if (CustomApplication.getLanguage().equals("TC")) {
								goods_tv_name.setText(goods.optString("signNameTC"));
							} else {
								goods_tv_name.setText(goods.optString("signNameEN"));
							}
						}
						goods_tv_priceType_.setText(priceType);
						goods_Price_tv.setText("" + decimalFormat.format(goods.optDouble("price")));
						priceMin = goods.optDouble("price");

						// The old price is shown only when it is positive and differs from the
						// current price.
						if (goods.optDouble("oldPrice") > 0) {
							if (goods.optDouble("price") != goods.optDouble("oldPrice")) {
								goods_oldePrice_tv.setText(priceType + decimalFormat.format(goods.optDouble("oldPrice")));
							}
						}

						if (!TextUtils.isEmpty(goods.optString("description")) && !goods.optString("description").equals("null")) {
							description = goods.optString("description");
							MyLog.e("description", "==========" + description);
							// Text that passes the HTML check is rendered in the WebView. Plain
							// text goes to the TextView with "&nbsp;" turned into spaces.
							if (StringUtils.isValidHtml(goods.optString("description"))) {
								MyLog.e("有html格式", "==========");
								goods_description_tv.loadDataWithBaseURL("", goods.optString("description"), null, "UTF-8", null);
								goods_description_tv_.setVisibility(View.GONE);
								goods_description_tv.setVisibility(View.VISIBLE);
							} else {
								MyLog.e("無html格式", "==========");
								goods_description_tv.setVisibility(View.GONE);
								goods_description_tv_.setVisibility(View.VISIBLE);
								if (goods.optString("description").indexOf("&nbsp;") != -1) {
									goods_description_tv_.setText(goods.optString("description").replace("&nbsp;", " "));
								} else {
									goods_description_tv_.setText(goods.optString("description"));
								}
							}
						}

						photos = JSONUtils.decodingList(goods.optJSONArray("photos"));
						MyLog.e("photos", "=========" + goods.optJSONArray("photos"));
						// The first photo becomes the image. With photos, the header is a
						// transparent, scrolling slider and the page title is left unset. Without
						// photos, a slider with no images appears only when waitTime is positive,
						// and the name goes to the top bar.
						if (photos != null && photos.size() > 0) {
							image = photos.get(0);
							supportScrollFlags(true);
							topStatusBar.setVisibility(View.VISIBLE);
							ScreenUtils.setStatusBarColor(GoodsDetailsActivity.this, R.color.transparent);
							updateSlideView(slideLayout, photos);

						} else {
							if (goods.optInt("waitTime") > 0) {
								supportScrollFlags(true);
								topStatusBar.setVisibility(View.VISIBLE);
								ScreenUtils.setStatusBarColor(GoodsDetailsActivity.this, R.color.transparent);
								updateSlideView(slideLayout, new ArrayList<String>());
							}

							if (goods.optString("fullName") != null && !goods.optString("fullName").equals("") && !goods.optString("fullName").equals("null")) {
								setTopBarTitle(goods.optString("fullName"));
							} else {
								if (CustomApplication.getLanguage().equals("TC")) {
									setTopBarTitle(goods.optString("signNameTC"));
								} else {
									setTopBarTitle(goods.optString("signNameEN"));
								}
							}
						}
						if (goods.optJSONObject("share") != null) {
							h5Path = goods.optJSONObject("share").optString("h5Path");
							appletsPath = goods.optJSONObject("share").optString("appletsPath");
						}
						// Service promise chips are rebuilt from scratch on each load.
						if (goods.optJSONArray("purchaseServerPromises") != null) {
							if (goods.optJSONArray("purchaseServerPromises").length() > 0) {
								goods_row_layout.removeAllViews();
								List<BaseBean> purchaseServerPromises = JSONUtils.getJSONArray(goods.optString("purchaseServerPromises"));
								if (purchaseServerPromises != null) {
									if (purchaseServerPromises.size() > 0) {
										for (BaseBean baseBean : purchaseServerPromises) {
											BeanPurchaseServices purchaseServices = new BeanPurchaseServices(baseBean);
											goods_row_layout.addView(createView(purchaseServices.getServerTitle()), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
										}
									}
								}
							}
						}

						// In min-model mode the box cost is spread per unit, for example 6 / 3
						// gives 2. Otherwise the raw double is printed unformatted, for example
						// "5.0".
						if (goods.optBoolean("isBoxCostActiveMinModel")) {
							if (goods.optDouble("boxCost") > 0) {
								double boxCost = goods.optDouble("boxCost") / goods.optDouble("boxCostCount");
								goods_box_tv.setText("包裝費:" + priceType + decimalFormat.format(boxCost) + "/份");
							}
						} else {
							if (goods.optDouble("boxCost") > 0) {
								goods_box_tv.setText("包裝費:" + priceType + goods.optDouble("boxCost") + "/份");
							}
						}
						shopsMember = obj.optJSONObject("shopsMember");
						shopsMemberBase = obj.optJSONObject("shopsMemberBase");
						MyLog.e("商品詳情", "=====shopsMemberBase======" + shopsMemberBase);
						// This local shadows the shops field, so the bean is stored through
						// GoodsDetailsActivity.this.shops.
						JSONObject shops = goods.optJSONObject("shops");
						if (shops != null) {
							MyLog.e("商品詳情", "=====shops======" + shops);
							BaseBean baseBean = JSONUtils.getJSONObject(goods.optString("shops"));
							GoodsDetailsActivity.this.shops = new BeanPorcelainsGroups(baseBean);
							isActiveGoodsFeedingGroup = GoodsDetailsActivity.this.shops.isActiveGoodsFeedingGroup();
							MyLog.e("isActiveGoodsFeedingGroup", "=====shops======" + isActiveGoodsFeedingGroup);

							ShopsName = GoodsDetailsActivity.this.shops.getName() + "\n";
							// Delivery fee text is built only when the intent carries no
							// "shopsChair" extra. A trailing ".0" or ".00" is dropped from money
							// values. For example, area A with 100.0 and 20.5 gives
							// "A消費滿100,運費20.5", and entries are joined with three spaces.
							if (getIntent().getStringExtra("shopsChair") == null) {
								if (GoodsDetailsActivity.this.shops.getShopsDistributions().size() > 0) {
									String ShopsDistributions = "";
									for (int i = 0; i < GoodsDetailsActivity.this.shops.getShopsDistributions().size(); i++) {
										// 金額為整數時去掉小數部分
										String String_PurchaseMoney = "" + GoodsDetailsActivity.this.shops.getShopsDistributions().get(i).getPurchaseMoney();
										if (String.valueOf(GoodsDetailsActivity.this.shops.getShopsDistributions().get(i).getPurchaseMoney()).indexOf(".") != -1) {
											String s = String.valueOf(GoodsDetailsActivity.this.shops.getShopsDistributions().get(i).getPurchaseMoney());
											String[] split = s.split("\\.");
											if (split[1].equals("0") || split[1].equals("00")) {
												String_PurchaseMoney = split[0];
											}
										}
										String String_getDistribution = "" + GoodsDetailsActivity.this.shops.getShopsDistributions().get(i).getDistribution();
										if (String.valueOf(GoodsDetailsActivity.this.shops.getShopsDistributions().get(i).getDistribution()).indexOf(".") != -1) {
											String s = String.valueOf(GoodsDetailsActivity.this.shops.getShopsDistributions().get(i).getDistribution());
											String[] split = s.split("\\.");
											if (split[1].equals("0") || split[1].equals("00")) {
												String_getDistribution = split[0];
											}
										}
										String AreaMapPathName = "";
										if (!TextUtils.isEmpty(GoodsDetailsActivity.this.shops.getShopsDistributions().get(i).getAreaMapPathName())) {
											AreaMapPathName = GoodsDetailsActivity.this.shops.getShopsDistributions().get(i).getAreaMapPathName();
										}
										if (ShopsDistributions.equals("")) {
											ShopsDistributions = ShopsDistributions + AreaMapPathName + "消費滿" + String_PurchaseMoney + ",運費" + String_getDistribution;
										} else {
											ShopsDistributions = ShopsDistributions + "   " + AreaMapPathName + "消費滿" + String_PurchaseMoney + ",運費" + String_getDistribution;
										}
									}

									store_difference_tv.setText(ShopsDistributions);
								}
							}
							store_tv_level.setVisibility(View.GONE);
							if (GoodsDetailsActivity.this.shops.isActiveShopsMember()) {
								shops_vip_join_layout.setVisibility(View.VISIBLE);
								int discountType = 0;
								if (shopsMember != null) {
									if (shopsMemberBase != null) {
										discountType = shopsMemberBase.optInt("discountType");
										MyLog.e("商品詳情", "====discountType====" + discountType);
										MyLog.e("商品詳情", "====vipPrice====" + goods.optDouble("vipPrice"));
										if (discountType == 2 && goods.optDouble("vipPrice") > 0) {
											store_level_layout.setBackgroundResource(R.drawable.shops_vip_bg_4);
											store_tv_levelAlias.setVisibility(View.VISIBLE);
											store_tv_levelAlias.setText(priceType + decimalFormat.format(goods.optDouble("vipPrice")));
										} else {
											store_tv_levelAlias.setVisibility(View.GONE);
										}
									}

									// With discountType 2, non-empty levelRights and a positive
									// vipPrice, the main price becomes vipPrice and the
									// crossed-out price becomes the regular price. Without a
									// vipPrice, the level name is shown with its rights text.
									if (shopsMember.optJSONObject("level") != null) {
										if (discountType == 2) {
											if (!TextUtils.isEmpty(shopsMember.optJSONObject("level").optString("levelRights")) && !shopsMember.optJSONObject("level").optString("levelRights").equals("null")) {
												if (goods.optDouble("vipPrice") > 0) {
													goods_tv_vip2.setVisibility(View.VISIBLE);
													goods_Price_tv.setText("" + decimalFormat.format(goods.optDouble("vipPrice")));
													goods_oldePrice_tv.setText(priceType + decimalFormat.format(goods.optDouble("price")));
													store_tv_levelName.setText(shopsMember.optString("levelName"));
												} else {
													store_tv_levelName.setText(shopsMember.optString("levelName") + shopsMember.optJSONObject("level").optString("levelRights"));
												}
											}
										} else {
											// Other discount types show the level's
											// promotionDiscount, for example "Gold尊享8.5折優惠" when
											// the level name is Gold. When there is no discount,
											// the rights text is shown instead.
											if (shopsMember.optJSONObject("level").optDouble("promotionDiscount") > 0) {
												double promotionDiscount = shopsMember.optJSONObject("level").optDouble("promotionDiscount");
												store_tv_levelName.setText(shopsMember.optString("levelName") + "尊享" + decimalFormat.format(promotionDiscount) + "折優惠");
											} else {
												store_tv_levelName.setText(shopsMember.optString("levelName") + shopsMember.optJSONObject("level").optString("levelRights"));
											}
										}
									}
									// Having a member record switches the view from the join
									// prompt to the level display.
									store_tv_level.setVisibility(View.VISIBLE);
									shops_vip_join_layout.setVisibility(View.GONE);
									shops_vip_layout.setVisibility(View.VISIBLE);
								} else {
									shops_vip_layout.setVisibility(View.GONE);
								}
							} else {
								shops_vip_layout.setVisibility(View.GONE);
								shops_vip_join_layout.setVisibility(View.GONE);
							}
							// This join prompt depends only on there being no member record and a
							// positive vipPrice. It runs even when the shop's member feature is
							// off.
							if (shopsMember == null && goods.optDouble("vipPrice") > 0) {
								goods_tv_vip.setVisibility(View.VISIBLE);
								goods_tv_vip.setText("入會即享" + priceType + decimalFormat.format(goods.optDouble("vipPrice")));
							}
							ShopsDiscount();
						}

						// A special offer hides the member-price tag. Discount rules are applied
						// only to non-coupon goods that are not on special offer.
						if (goods.optBoolean("activeSpecialOffer")) {
							goods_tv_vip2.setVisibility(View.GONE);
							goods_tv_activeSpecialOffer.setVisibility(View.VISIBLE);
						} else {
							if (!TextUtils.isEmpty(goodsType) && !goodsType.equals("COUPON")) {
								setDiscountRules(0);
							}
							goods_tv_activeSpecialOffer.setVisibility(View.GONE);
						}

						// Example: waitTime 2 with waitTimeType 1 gives "即時落單，最快2小時後完成製作". Types
						// other than 1 and 2 add no unit.
						if (goods.optInt("waitTime") > 0) {
							waitTimeType_tv.setVisibility(View.VISIBLE);
							String hour_ = "";
							if (goods.optInt("waitTimeType") == 1) {
								hour_ = "小時";
							} else if (goods.optInt("waitTimeType") == 2) {
								hour_ = "日";

							}
							waitTimeType_tv.setText("即時落單，最快" + goods.optInt("waitTime") + hour_ + "後完成製作");
						}

					}
				}
			}
		});
	}


    /**
     * Loads the event detail for the "ID" intent extra and fills the screen. Each entry in
     * goodsEvents overwrites the same fields, so the last entry decides what is shown. The
     * progress dialog is hidden on both error and finish.
     */
    public void getGoodsEventDetail() {
        showProgressDialog();
        mResourceApi.getGoodsEventDetail(getIntent().getStringExtra("ID"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                hideProgressDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("秒殺詳情", "============" + response);
                JSONObject data = response.optJSONObject("obj");
                JSONArray goodsEvents = data == null ? null : data.optJSONArray("goodsEvents");
                // When obj or goodsEvents is missing or goodsEvents is empty, the screen is left
                // unchanged and only the dialog is hidden.
                if (goodsEvents != null && goodsEvents.length() > 0) {
                    List<BaseBean> goods = JSONUtils.getJSONArray(goodsEvents);
                    if (goods != null) {
                        for (BaseBean data1 : goods) {
                            mBeanPurchaseServices = new BeanPurchaseServices(data1);
                            final BeanPurchaseServices goods1 = mBeanPurchaseServices.getGoods();
                            // Both dates must be positive to count as a flash sale. Otherwise the
                            // else branch disables buying.
                            if (mBeanPurchaseServices.getValidStartDate() > 0 && mBeanPurchaseServices.getValidEndDate() > 0) {
                                //开始时间和结束时间不为0,说明该商品中秒杀
                                goods_event_day.setVisibility(View.VISIBLE);
                                Date validEndDate = new Date();//結束時間
                                //秒殺結束時間
                                validEndDate.setTime(mBeanPurchaseServices.getValidEndDate());
                                // The current time goes through TimeUtils' format and parse, so
                                // every comparison below uses only the precision that format
                                // keeps.
                                Date date2 = new Date(System.currentTimeMillis());
                                String TimeNew = TimeUtils.formatTime(date2);
                                Date nowtime = TimeUtils.parseTime(TimeNew);//獲取當前時間
                                //當前時間大于秒殺開始時間時進入
                                if (nowtime.getTime() > mBeanPurchaseServices.getValidStartDate()) {
                                    // Remaining time until the end, in milliseconds. For example,
                                    // an end time of 1,000,000 and a current time of 940,000 give
                                    // 60,000, which is 60 ticks of the 1000 ms countdown.
                                    Long validTime = validEndDate.getTime() - nowtime.getTime();//時間差
                                    if (validTime <= 0) {
                                        //秒殺時間已過
                                        goods_tv_shopping_.setBackgroundResource(R.drawable.boder_good_shopping_bg);
                                        goods_tv_shopping_.setEnabled(false);
                                        setSettlementBg(false);
                                    } else {
                                        //打開秒殺
                                        if (mBeanPurchaseServices.getSupCount() == 0) {
                                            //显示销售一空
                                            goods_iv_sldOut.setVisibility(View.VISIBLE);
                                            goods_tv_shopping_.setBackgroundResource(R.drawable.boder_good_shopping_bg);
                                            goods_tv_shopping_.setEnabled(false);
                                            setSettlementBg(false);
                                        }
                                        //倒計時：剩餘時間，間隔，day，hours，min，sec textview,秒殺標誌
                                        PeterTimeCountRefresh prefresh = new PeterTimeCountRefresh(GoodsDetailsActivity.this, validTime, 1000L, goods_event_day, goods_event_tiem, goods_event_tiem_2, goods_event_tiem_3, 88);
                                        prefresh.setCountDownTimerLitener(new PeterTimeCountRefresh.CountDownTimerLitener() {
                                            @Override
                                            public void onFinish() {
                                                //秒殺時間已過
                                                goods_iv_sldOut.setVisibility(View.VISIBLE);
                                                goods_tv_shopping_.setBackgroundResource(R.drawable.boder_good_shopping_bg);
                                                goods_tv_shopping_.setEnabled(false);
                                                setSettlementBg(false);
                                            }
                                        });
                                        prefresh.start();
                                    }
                                } else {//還未開始
                                    setSettlementBg(false);
                                    goods_tv_shopping_.setBackgroundResource(R.drawable.boder_good_shopping_bg);
                                    goods_tv_shopping_.setEnabled(false);
                                    goods_event_day.setVisibility(View.VISIBLE);
                                    goods_tv_before.setText("距離開始還有");
                                    validEndDate.setTime(mBeanPurchaseServices.getValidStartDate());//改為秒殺開始時間
                                    Long smTime = validEndDate.getTime() - nowtime.getTime();//時間差
                                    if (smTime <= 0) {
                                        //秒殺時間已過
                                        goods_tv_shopping_.setBackgroundResource(R.drawable.boder_good_shopping_bg);
                                        goods_tv_shopping_.setEnabled(false);
                                        setSettlementBg(false);
                                    } else {
                                        // This counts down to the start. When it finishes, buying
                                        // is enabled and a second countdown to the end time is
                                        // started.
                                        PeterTimeCountRefresh prefresh2 = new PeterTimeCountRefresh(GoodsDetailsActivity.this, smTime, 1000L, goods_event_day, goods_event_tiem, goods_event_tiem_2, goods_event_tiem_3, 88);
                                        prefresh2.setCountDownTimerLitener(new PeterTimeCountRefresh.CountDownTimerLitener() {
                                            @Override
                                            public void onFinish() {
                                                goods_tv_before.setText(getString(R.string.before_the_end));
                                                goods_tv_shopping_.setBackgroundResource(R.drawable.boder_login_btn_radius);
                                                setSettlementBg(true);
                                                goods_tv_shopping_.setEnabled(true);
                                                // The current time is read again when the start
                                                // countdown ends, not taken from the outer nowtime,
                                                // because that value is stale by the length of the
                                                // wait. This local shadows the outer one.
                                                Date nowtime = TimeUtils.parseTime(TimeUtils.formatTime(new Date(System.currentTimeMillis())));//獲取當前時間
                                                //開始時間結束
                                                validEndDate.setTime(mBeanPurchaseServices.getValidEndDate());//改為秒殺結束時間
                                                long offTime = validEndDate.getTime() - nowtime.getTime();//時間差
                                                // An end countdown is started only when the end is
                                                // still ahead. When it runs out, buying is disabled.
                                                if (offTime > 0) {
                                                    // Unlike the other two countdowns, this one gets no
                                                    // day view and takes 2 as its last argument.
                                                    PeterTimeCountRefresh prefresh3 = new PeterTimeCountRefresh(GoodsDetailsActivity.this, offTime, 1000L, goods_event_tiem, goods_event_tiem_2, goods_event_tiem_3, 2);
                                                    prefresh3.setCountDownTimerLitener(new PeterTimeCountRefresh.CountDownTimerLitener() {
                                                        @Override
                                                        public void onFinish() {
                                                            goods_tv_shopping_.setBackgroundResource(R.drawable.boder_good_shopping_bg);
                                                            goods_tv_shopping_.setEnabled(false);
                                                            setSettlementBg(false);
                                                        }
                                                    });
                                                    prefresh3.start();
                                                }
                                                // This check must stay after the enabling lines
                                                // above so that a sold-out event disables the button
                                                // again once the start countdown ends.
                                                if (mBeanPurchaseServices.getSupCount() == 0) {
                                                    //显示销售一空
                                                    goods_iv_sldOut.setVisibility(View.VISIBLE);
                                                    goods_tv_shopping_.setBackgroundResource(R.drawable.boder_good_shopping_bg);
                                                    goods_tv_shopping_.setEnabled(false);
                                                    setSettlementBg(false);
                                                }
                                            }
                                        });
                                        prefresh2.start();
                                    }
                                }
                            } else {
                                //无秒殺時間 不可购买
                                goods_tv_shopping_.setBackgroundResource(R.drawable.boder_good_shopping_bg);
                                goods_tv_shopping_.setEnabled(false);
                                setSettlementBg(false);

                            }

                            // The freight row is shown only for a positive freight. Otherwise it
                            // keeps its layout visibility.
                            if (goods1.getFreight() > 0) {
                                goods_freight_layout_.setVisibility(View.VISIBLE);
                                goods_freight_tv_.setText(":" + decimalFormat.format(goods1.getFreight()));
                            }
                            // Both ids are kept as strings by concatenating with an empty string.
                            businessId = goods1.getShops().getBusinessId() + "";
                            ShopsID = goods1.getShopsId() + "";

                            mPurchaseForm.id = mBeanPurchaseServices.getId();
                            mPurchaseForm.shopsId = goods1.getShopsId();
                            mPurchaseForm.goodsId = goods1.getId();
                            goodsType = goods1.getGoodsType();
                            phone = goods1.getPhone();
                            priceType = goods1.getCurrency();
                            inventory = goods1.isInventory();
                            isAllSpecifications = goods1.isAllSpecifications();
                            infiniteInventory = goods1.isInfiniteInventory();
                            //限購
                            String LimitQuantity = "";
                            if (mBeanPurchaseServices.isLimitQuantity() && mBeanPurchaseServices.getLimitQuantity() > 0) {
                                LimitQuantity = "每人限"+mBeanPurchaseServices.getLimitQuantity()+"份";
                                GoodsDetailsActivity.this.LimitQuantity = mBeanPurchaseServices.getLimitQuantity();
                            }
                            if (mBeanPurchaseServices.isOrderLimitQuantity() && mBeanPurchaseServices.getOrderLimitQuantity() > 0) {
                                orderLimitQuantity =  mBeanPurchaseServices.getOrderLimitQuantity();
                                LimitQuantity = "每單限"+mBeanPurchaseServices.getOrderLimitQuantity()+"份";
                            }
                            if (!TextUtils.isEmpty(LimitQuantity)) {
                                goods_tv_LimitQuantity_.setVisibility(View.VISIBLE);
                                goods_tv_LimitQuantity_.setText(LimitQuantity);
                            }
                            MyLog.e("goodsType", "=========" + goodsType);

                            // Called once per event entry, after businessId and ShopsID are
                            // assigned above.
                            getBusinessDiscusslist();

                            if (!TextUtils.isEmpty(goods1.getFullName())) {
                                goods_tv_name.setText(goods1.getFullName());
                            } else {
                                // 繁體、英文
                                String language = CustomApplication.getLanguage();
                                // Only "TC" selects the Traditional Chinese name. Every other
                                // language falls back to the English name.
                                if (language.equals("TC")) {
                                    goods_tv_name.setText(goods1.getSignNameTC());
                                } else {
                                    goods_tv_name.setText(goods1.getSignNameEN());
                                }
                            }
                            // priceMin comes from getPrice_, while the labels below use the string
                            // from getPrice.
                            priceMin = mBeanPurchaseServices.getPrice_();//秒殺最小值
                            goods_events_Price.setText(goods1.getCurrency() + mBeanPurchaseServices.getPrice());
                            goods_tv_priceType.setText(goods1.getCurrency());
                            goods_tv_price.setText(mBeanPurchaseServices.getPrice());
                            // The original price is shown only when it is non-empty, parses to
                            // more than 0, and differs from the event price. The difference is
                            // compared on the strings exactly as received.
                            if (!TextUtils.isEmpty(goods1.getPrice()) && Double.valueOf(goods1.getPrice()) > 0 && !mBeanPurchaseServices.getPrice().equals(goods1.getPrice())) {
                                goods_events_oldePrice.setText(goods1.getCurrency() + goods1.getPrice());
                            }
                            if (!TextUtils.isEmpty(goods1.getDescription())) {
                                description = goods1.getDescription();
                                if (StringUtils.isValidHtml(goods1.getDescription())) {
                                    //富文本
                                    goods_description_tv.setVisibility(View.VISIBLE);
                                    goods_description_tv_.setVisibility(View.GONE);
                                    // An empty base URL is passed, and a null MIME type makes
                                    // WebView treat the data as text/html.
                                    goods_description_tv.loadDataWithBaseURL("", getHtmlData(goods1.getDescription()), null, "UTF-8", null);
                                } else {
                                    goods_description_tv.setVisibility(View.GONE);
                                    goods_description_tv_.setVisibility(View.VISIBLE);
                                    // Plain-text descriptions have "&nbsp;" entities replaced with
                                    // spaces before display.
                                    if (goods1.getDescription().indexOf("&nbsp;") != -1) {
                                        goods_description_tv_.setText(goods1.getDescription().replace("&nbsp;", " "));
                                    } else {
                                        goods_description_tv_.setText(goods1.getDescription());
                                    }
                                }
                            }
                            //图片
                            photos = goods1.getPhotos();
                            // With photos, the first one is kept as image, the header scrolls, and
                            // the status bar turns transparent over the slider. Without photos,
                            // the name becomes the top bar title, using the same language
                            // fallback.
                            if (photos != null && photos.size() > 0) {
                                //有图片时的滑动样式
                                image = photos.get(0);
                                supportScrollFlags(true);
                                topStatusBar.setVisibility(View.VISIBLE);
                                ScreenUtils.setStatusBarColor(GoodsDetailsActivity.this, R.color.transparent);
                                updateSlideView(slideLayout, photos);
                            } else {
                                if (!TextUtils.isEmpty(goods1.getFullName())) {
                                    setTopBarTitle(goods1.getFullName());
                                } else {
                                    // 繁體、英文
                                    String language = CustomApplication.getLanguage();
                                    if (language.equals("TC")) {
                                        setTopBarTitle(goods1.getSignNameTC());
                                    } else {
                                        setTopBarTitle(goods1.getSignNameEN());
                                    }
                                }
                            }
                            // Cleared on every pass. When the goods has no specifications, it
                            // stays empty.
                            goodsSpecificationsVals.clear();
                            //规格
                            if (goods1.getGoodsSpecifications() != null) {
                                BeanPurchaseServices specifications = goods1.getGoodsSpecifications();
                                //轉換級聯数据
                                getSpecifications(specifications);
                            }
                            //商品庫存
                            if (goods1.getGoodsInventorys().size() > 0) {
                                goodsInventorys = goods1.getGoodsInventorys();
                            }
                            supCount = mBeanPurchaseServices.getSupCount();
                            MyLog.e("supCount", "剩餘庫存====秒殺詳情======" + supCount);
                            //配送方式
                            if (goods1.getShops().getGoodsDeliveryMethods().size() > 0) {
                                goodsDeliveryMethods = goods1.getShops().getGoodsDeliveryMethods();
                            }
                            //H5链接
                            h5Path = mBeanPurchaseServices.getH5Path();
                            appletsPath = mBeanPurchaseServices.getAppletsPath();
                            //服務承諾
                            if (!TextUtils.isEmpty(goods1.getPurchaseServerPromises())) {
                                MyLog.e("getPurchaseServerPromises", "===========" + goods1.getPurchaseServerPromises());
                                // The promise row is emptied before re-adding so that a repeated
                                // response does not duplicate entries.
                                goods_row_layout_.removeAllViews();

                                List<BaseBean> mylist = JSONUtils.getJSONArray(goods1.getPurchaseServerPromises());
                                if (mylist != null && mylist.size() > 0) {
                                    for (BaseBean data2 : mylist) {
                                        BeanPurchaseServices data3 = new BeanPurchaseServices(data2);
                                        goods_row_layout_.addView(createView(data3.getServerTitle()), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                    }
                                }
                            }
                            boolean type = goods1.isBoxCostActiveMinModel();//是否按最小包裝單位收包裝費
                            double boxCost = goods1.getBoxCost();//包裝費用
                            if (type) {
                                if (boxCost > 0) {
                                    // Per-unit packing fee is the box cost divided by the box
                                    // count. For example, 5 / 2 gives "2.5" and 10 / 3 gives
                                    // "3.33" after decimalFormat.
                                    double i = goods1.getBoxCost() / goods1.getBoxCostCount(); //費用除包裝份數
                                    goods_events_box.setText("包裝費:" + priceType+ decimalFormat.format(i) + "/份");
                                }
                            } else {
                                if (boxCost > 0) {
                                    // Here the raw double is printed without decimalFormat, so a
                                    // cost of 5 shows as "5.0".
                                    goods_events_box.setText("包裝費:" + priceType + goods1.getBoxCost() + "/份");
                                }
                            }

                        }
                    }

                }
            }
        });
    }


    /*商品限購數量*/
    public void getGoodsEventLimitquantity() {
        mResourceApi.getGoodsEventLimitquantity(token, mPurchaseForm, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("限购", "============" + response);
                JSONObject obj = response.optJSONObject("obj");

                // Without obj, neither the alert nor the order screen appears.
                if (obj != null) {
                    // A missing flag counts as not limited, so the order screen opens.
                    boolean isError = obj.optBoolean("isLimitQuantity", false);
                    if (isError) {
                        showAlertDialog("超過限購數量");
                    }else {
                        Intent intent = new Intent(GoodsDetailsActivity.this, MakeOrderActivity.class);
                        // The cast needs the list's runtime type to be Serializable, which the
                        // initial ArrayList is.
                        intent.putExtra("shoppingList", (Serializable) shoppingList);
                        intent.putExtra("ShopsPromotion", "SECKILLING");
                        // The extra is left out rather than sent empty when there are no delivery
                        // methods.
                        if (goodsDeliveryMethods.size() > 0)
                            intent.putExtra("goodsDeliveryMethods", (Serializable) goodsDeliveryMethods);
                        startActivity(intent);
                    }
                }
            }
            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /*商品規格*/
    public void getGoodsInventory(final int type) {

        mResourceApi.getGoodsInventory(
                getIntent().getStringExtra("ID"),
                new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response) {

                        MyLog.e("商品规格", "==========" + response);
                        JSONObject obj = response.optJSONObject("obj");
                        if (obj != null) {
                            JSONObject goods = obj.optJSONObject("goods");
                            if (goods != null) {

                                // Type 2 rebuilds specs, stock combinations and feed, then opens
                                // the dialog. Any other type only fills the description area.
                                if (type == 2) {/*规格多个库存*/

                                    goodsSpecificationsVals.clear();
                                    if (goods.optJSONObject("goodsSpecifications") != null) {
                                        MyLog.e("goodsSpecifications", "==========" + goods.optJSONObject("goodsSpecifications"));
                                        BaseBean responseBean = JSONUtils.getJSONObject(goods.optString("goodsSpecifications"));
                                        BeanPurchaseServices beanPurchaseServices = new BeanPurchaseServices(responseBean);
                                        getSpecifications(beanPurchaseServices);
                                    }

                                    goodsInventorys.clear();
                                    inventorySupCount.clear();
                                    // inventory is set to true only here and is never cleared in
                                    // this file.
                                    if (goods.optJSONArray("goodsInventorys") != null && goods.optJSONArray("goodsInventorys").length() > 0) {
                                        MyLog.e("goodsInventorys", "==========" + goods.optJSONArray("goodsInventorys"));
                                        List<BaseBean> newsBeen = JSONUtils.getJSONArray(goods.optJSONArray("goodsInventorys"));
                                        for (BaseBean newBean : newsBeen) {
                                            BeanPurchaseServices beanPurchaseServices = new BeanPurchaseServices(newBean);
                                            goodsInventorys.add(beanPurchaseServices);
                                        }
                                        if (goodsInventorys.size() > 0) {
                                            inventory = true;
                                            for (int a = 0; a < goodsInventorys.size(); a++) {
                                                getSpecificationsInventoryPrice(goodsInventorys.get(a));
                                            }
                                            for (int b = 0; b < goodsInventorys.size(); b++) {
                                                SpecificationsInventoryView(goodsInventorys.get(b), "", "");
                                            }
                                            //排序
                                            if (inventorySupCount.size() > 0) {
                                                // Bubble sort by stock, ascending; equal counts keep
                                                // their order. getInventoryId relies on this,
                                                // because the last entry matching a value or name
                                                // overrides the earlier ones.
                                                for (int k = 0; k < inventorySupCount.size() - 1; k++) {
                                                    for (int i = 0; i < inventorySupCount.size() - k - 1; i++) {
                                                        if (inventorySupCount.get(i).getSupCount() > inventorySupCount.get(i + 1).getSupCount()) {
                                                            BeanPurchaseServices purchaseServices = inventorySupCount.get(i);
                                                            inventorySupCount.set(i, inventorySupCount.get(i + 1));
                                                            inventorySupCount.set(i + 1, purchaseServices);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    /**
                                     * 飼料
                                     */
                                    goodsFeedings.clear();
                                    MyLog.e("goodsFeeding", "==========" + goods.optJSONArray("goodsFeeding"));
                                    if (goods.optJSONArray("goodsFeeding") != null && goods.optJSONArray("goodsFeeding").length() > 0) {
                                        List<BaseBean> newsBeen = JSONUtils.getJSONArray(goods.optJSONArray("goodsFeeding"));
                                        for (BaseBean newBean : newsBeen) {
                                            BeanPurchaseServices purchaseServices = new BeanPurchaseServices(newBean);
                                            purchaseServices.viewType = 5;//飼料
                                            goodsFeedings.add(purchaseServices);

                                        }
                                    }

                                } else {

                                    if (goods.optJSONArray("goodsIntegrationsGroups") != null
                                            && goods.optJSONArray("goodsIntegrationsGroups").length() > 0) {// 商品分類屬性

                                        goods_description_layout.removeAllViews();
                                        goods_description_tv_.setVisibility(View.GONE);
                                        goods_name_layout.setVisibility(View.VISIBLE);
                                        details_name_tv.setText(goods.optString("fullName"));
                                        List<BaseBean> newsBeen = JSONUtils.getJSONArray(goods.optJSONArray("goodsIntegrationsGroups"));
                                        for (BaseBean newBean : newsBeen) {
                                            BeanPurchaseServices purchaseServices = new BeanPurchaseServices(newBean);
                                            goodsIntegrationsGroups.add(purchaseServices);
                                        }

                                        for (int i = 0; i < goodsIntegrationsGroups.size(); i++) {
                                            setDescription(goodsIntegrationsGroups.get(i), 1);
                                        }
                                    }

                                }

                                // The dialog opens after every list above has been refilled, so it
                                // shows this response's data.
                                if (type == 2)
                                    shoppingDialog();
                            }

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error only shows a toast, and the lists keep their previous
                        // contents.
                        showToast(getString(R.string.message_network_error));
                    }
                });
    }

    /*規格选择完成后*/
    public void getInventoryId(String string, LinearLayout goods_specifications_) {
        name = string;

        supCount = 0;
        supCount_Inventorys = 0;
        // inventoryId states: 0 while selection is incomplete, -1 for a complete selection with no
        // matching combination, and the combination id otherwise.
        mShoppingCartForm.inventoryId = 0L;

        // supCount was zeroed just above, so this clears the price whenever the goods have no
        // package groups.
        if (goodsIntegrationsGroups.size() == 0 && supCount == 0)
            CountPrice = 0;

        if (inventorySupCount.size() > 0) {
            MyLog.e("inventorySupCount", "=====" + inventorySupCount.size());
            boolean filterRan = false; //存放控制过滤条件
            if (specificationsValIds.size() > 0) {
                for (int a = 0; a < goodsSpecificationsVals.size(); a++) {
                    if (goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().size() > 0) {
                        boolean groupChosen = false; //存放控制过滤条件

                        // Complete means one chosen id per group. The check compares counts only,
                        // so a second id from the same group would also pass.
                        if (specificationsValIds.size() == goodsSpecificationsVals.size()) {//规格选择完毕
                            filterRan = true;
                            groupChosen = false;
                        } else {//规格没选择完毕
                            // A group that already has a chosen value is reset to status 0 and
                            // left unfiltered, so its other values stay selectable. Only groups
                            // without a choice are filtered.
                            for (int b = 0; b < goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().size(); b++) {
                                if (goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(b).isSelect()) {
                                    filterRan = true;
                                    groupChosen = true;
                                }
                                goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(b).status = 0;
                            }
                        }

                        // groupChosen is false for unchosen groups while selection is partial,
                        // and for every group once selection is complete.
                        if (groupChosen == false && inventorySupCount.size() > 0) {

                            List<BeanPurchaseServices> inventorySupCount_ = new ArrayList<BeanPurchaseServices>();
                            if (specificationsValIds.size() > 0) {
                                MyLog.e("specificationsValIds", "=========" + specificationsValIds);
                                for (int c = 0; c < inventorySupCount.size(); c++) {
                                    int matchCount = 0;// 取得相同的個數
                                    for (int i = 0; i < specificationsValIds.size(); i++) {
                                        boolean valueMatched = false;

                                        for (int b = 0; b < inventorySupCount.get(c).getSpecificationsValIds().size(); b++) {
                                            long inventoryValId = inventorySupCount.get(c).getSpecificationsValIds().get(b);
                                            if (specificationsValIds.get(i) == inventoryValId) {
                                                valueMatched = true;
                                            }

                                        }
                                        if (valueMatched) {
                                            matchCount++;
                                            // When every group has a value chosen, the exact match
                                            // is lowered by one so that it scores the same as
                                            // combinations differing in a single value. For
                                            // example, with colour and size and Red/M chosen:
                                            // Red/M scores 2-1=1, Red/L 1, Blue/M 1, Blue/L 0.
                                            // Every alternative one step away then survives the
                                            // filter below.
                                            if (specificationsValIds.size() == goodsSpecificationsVals.size() && matchCount == specificationsValIds.size()) {
                                                matchCount--;
                                            }
                                        }
                                    }
                                    MyLog.e("posiong", "=========" + matchCount);
                                    inventorySupCount.get(c).number = matchCount;
                                }

                                // This starts at 1, so combinations sharing no chosen value are
                                // never kept. If none scores at least 1, the list stays empty and
                                // no status in this group changes.
                                int bestMatchCount = 1;// 最大相同個數
                                for (int e = 0; e < inventorySupCount.size(); e++) {
                                    if (bestMatchCount < inventorySupCount.get(e).number) {
                                        bestMatchCount = inventorySupCount.get(e).number;
                                    }
                                }

                                for (int d = 0; d < inventorySupCount.size(); d++) {
                                    if (bestMatchCount == inventorySupCount.get(d).number) {
                                        MyLog.e("inventorySupCount3==" + inventorySupCount.get(d).getSupCount(), "=====getName====" + inventorySupCount.get(d).getName());
                                        inventorySupCount_.add(inventorySupCount.get(d));
                                    }
                                }
                            }
                            MyLog.e("inventorySupCount3", "=========" + inventorySupCount_.size());
                            if (inventorySupCount_.size() > 0) {
                                for (int c = 0; c < goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().size(); c++) {

                                    for (int i = 0; i < inventorySupCount_.size(); i++) {

                                        // This assumes each combination lists its value ids in the
                                        // same group order as goodsSpecificationsVals. The bound
                                        // check skips shorter combinations instead of throwing.
                                        if (inventorySupCount_.get(i).getSpecificationsValIds().size() > 0 && a < inventorySupCount_.get(i).getSpecificationsValIds().size()
                                                && inventorySupCount_.get(i).getSpecificationsValIds().get(a) == goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(c).getId()) {

                                            MyLog.e("getSpecificationsValIds", "=========" + String.valueOf(inventorySupCount_.get(i).getSpecificationsValIds().get(a)));

                                            // inventorySupCount_ keeps the ascending stock order,
                                            // so the last matching combination decides the status.
                                            // A value gets status 1 only when its best-stocked
                                            // matching combination has no stock.
                                            if (inventorySupCount_.get(i).getSupCount() <= 0) {
                                                goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(c).status = 1;
                                            } else {
                                                goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(c).status = 0;
                                            }

                                            filterRan = true;

                                        }

                                    }

                                }
                            }


                        }

                    }
                }

                boolean inventoryFound = false;
                for (int a = 0; a < inventorySupCount.size(); a++) {

                    // There is no break, so the last match wins. After the ascending sort,
                    // duplicate combinations resolve to the one with the most stock.
                    if (name.equals(inventorySupCount.get(a).getName())) {

                        supCount = inventorySupCount.get(a).getSupCount();// 庫存數量
                        supCount_Inventorys = inventorySupCount.get(a).getSupCount();// 抓出規格數量
                        if (goodsIntegrationsGroups.size() == 0) {
                            // VIP price applies only when both member objects are present,
                            // discountType is 2 and the VIP price is positive. Otherwise the
                            // normal price applies.
                            CountPrice = shopsMemberBase == null || shopsMember == null ? inventorySupCount.get(a).getPrice_() : shopsMemberBase.optInt("discountType") == 2 ? inventorySupCount.get(a).getVipPrice() > 0 ? inventorySupCount.get(a).getVipPrice() : inventorySupCount.get(a).getPrice_() : inventorySupCount.get(a).getPrice_();
                        }
                        mShoppingCartForm.inventoryId = inventorySupCount.get(a).getId();
                        inventoryFound = true;

                        MyLog.e("getId", "====" + inventorySupCount.get(a).getId());
                        MyLog.e("getName", "====" + inventorySupCount.get(a).getName());
                        MyLog.e("getSupCount", "====" + inventorySupCount.get(a).getSupCount());
                        MyLog.e("getVipPrice", "====" + inventorySupCount.get(a).getVipPrice());
                        MyLog.e("getPrice", "====" + inventorySupCount.get(a).getPrice_());
                    }
                }

                // 庫存出現-1的情況：1規格選擇完後，商品無法購買，出現-1；
                if (specificationsValIds.size() == goodsSpecificationsVals.size() && !inventoryFound) {
                    mShoppingCartForm.inventoryId = -1L;
                }

            }

            // The && binds first. Views are rebuilt when filtering ran with a container given, or
            // when the selection was cleared. A cleared selection first resets every value to
            // status 0.
            if (filterRan && goods_specifications_ != null || name.equals("")) {

                if (name.equals("")) {
                    for (int a = 0; a < goodsSpecificationsVals.size(); a++) {
                        if (goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().size() > 0) {
                            for (int b = 0; b < goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().size(); b++) {
                                goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(b).status = 0;
                            }
                        }
                    }
                }

                goods_specifications_.removeAllViews();
                for (int i = 0; i < goodsSpecificationsVals.size(); i++) {
                    InventoryView(goodsSpecificationsVals.get(i), goods_specifications_);
                }

            }
        } else {
            // 庫存不存在庫存界限，只有假定的且為-1：當規格選擇完後無法購買
            if (specificationsValIds.size() == goodsSpecificationsVals.size()) {
                mShoppingCartForm.inventoryId = -1L;
            }

        }

        // 套餐：加價
        if (goodsIntegrationsGroups.size() == 0) {// 無套餐：顯示規格與價格
            if (!TextUtils.isEmpty(name)) {
                goods_select.setText(name + "/ " + getString(R.string.Inventory_) + ":" + supCount);
            } else {
                goods_select.setText("");
            }

            // 選中規格的價格+飼料的價格
            double charges = feedingsPrice + CountPrice;
            // For example, 12.5 feed plus 30 for the spec shows 42.5; 40.00 shows 40.
            goods_price.setText(priceType + decimalFormat.format(charges));

        } else {

            if (addPrices.size() > 0) {// 當前選中有加價
                // 0 and -1 skip this block, so an incomplete or unbuyable choice leaves the
                // previous surcharge and its text as they were.
                if (mShoppingCartForm.inventoryId > 0 && goods_addPrice != null) {
                    double Price_ = 0;
                    for (int i = 0; i < addPrices.size(); i++) {
                        // The last entry with this id wins. No match gives 0, which blanks the
                        // surcharge text.
                        if (mShoppingCartForm.inventoryId == addPrices.get(i).getId()) {
                            Price_ = addPrices.get(i).getPrice_();
                        }
                    }

                    addPrice = Price_;
                    if (addPrice > 0) {
                        goods_addPrice.setText(priceType + decimalFormat.format(addPrice));

                    } else {
                        goods_addPrice.setText("");
                    }
                }

            }

        }


    }

    /*規格名字整合*/
    public void getName(BeanPurchaseServices beanGoodsSpecifications, List<BeanPurchaseServices> goodsSpecificationsVals) {
        // name is overwritten only when the root carries a value. Otherwise the new parts are
        // appended to whatever name already holds.
        if (beanGoodsSpecifications != null) {
            if (beanGoodsSpecifications.getGoodsSpecificationsVal() != null) {
                name = beanGoodsSpecifications.getGoodsSpecificationsVal().getName();
            }
            for (int k = 0; k < beanGoodsSpecifications.getGoodsInventorys().size(); k++) {
                // Pre-order walk. Each child's name is appended before its own children, so root
                // Red with children S (child A) and M gives "Red/S/A/M". The list argument is
                // ignored when a root is given.
                name = name.equals("") ? beanGoodsSpecifications.getGoodsInventorys().get(k).getGoodsSpecificationsVal().getName() : name + "/" + beanGoodsSpecifications.getGoodsInventorys().get(k).getGoodsSpecificationsVal().getName();
                getName(null, beanGoodsSpecifications.getGoodsInventorys().get(k).getGoodsInventorys());
            }
        } else {
            if (goodsSpecificationsVals.size() > 0) {
                for (int k = 0; k < goodsSpecificationsVals.size(); k++) {
                    name = name.equals("") ? goodsSpecificationsVals.get(k).getGoodsSpecificationsVal().getName() : name + "/" + goodsSpecificationsVals.get(k).getGoodsSpecificationsVal().getName();
                    getName(null, goodsSpecificationsVals.get(k).getGoodsInventorys());
                }
            }
        }
    }



    /**
     * Sends mShoppingCartForm to the cart API. Only type 0 shows a success toast; any other type
     * refreshes the cart silently.
     */
    public void getShosShoppingCart(final int type) {

        mResourceApi.getShosShoppingCart(token, mShoppingCartForm, new JSONObjectCallback() {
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
                MyLog.e("response","============"+object);
                boolean success=object.optBoolean("success");
                // A missing resultCode becomes 99999, which matches no branch below and ends in
                // showCodeMessing.
                int resultCode=object.optInt("resultCode", 99999);
                if(success==true){
                    if (resultCode == 0) {
                        // The toast text depends on opertionType; types other than ADD or DELETE
                        // succeed without a toast.
                        if(type==0){
                        if(mShoppingCartForm.opertionType.equals("ADD")){
                            showToast("添加成功！在購物車等您哦~");
                        }else if(mShoppingCartForm.opertionType.equals("DELETE")){
                            showToast("刪除成功！");
                        }
                        }
                        // The list and page are reset together before reloading, so the cart is
                        // fetched again from the first page and old rows are not kept beside the
                        // new ones.
                        shoppingList.clear();
                        shoppingPage=0;
                        getShosShoppingCartList(false);
                        // Each handled code returns, so showCodeMessing only runs for codes not
                        // listed here.
                        return;
                    }else if(resultCode == 200001){
                        //有數量限制
                        if(LimitQuantity>0){
                            showAlertDialog("本商品每人限購"+LimitQuantity+"份,您已超出限購數量");
                        }else {
                            showAlertDialog("本商品每人限購,您已超出限購數量");
                        }
                        return;
                    }
                    else if (resultCode == 200002) {
                        shoppingList.clear();
                        shoppingPage=0;
                        getShosShoppingCartList(false);
                        return;
                    }else if(resultCode == 200016){
                        //库存不足
                        showAlertDialog("庫存不足!我們會盡快補充!");
                        if(goods!= null){
                            if(!goods.optBoolean("inventory")){

                                // True unless goodsSubType is exactly "INTEGRATION"; an empty or
                                // absent subtype still disables the button.
                                if (!(TextUtils.isEmpty(goods.optString("goodsSubType"))?false:goods.optString("goodsSubType").equals("INTEGRATION"))){
                                    goods_tv_shopping.setBackgroundResource(R.drawable.boder_good_shopping_bg);
                                    goods_tv_shopping.setEnabled(false);
                                    goods_tv_shopping.setText("庫存不足");
                                }
                            }
                        }
                        return;
                    }else if(resultCode == 100003){
                        showToast("登陸失效");
                        startLoginActivity();
                        return;
                    }else if(resultCode == 200065){
                        //有数量限制
                        if(LimitQuantity>0){
                            showAlertDialog("本商品每人限購"+LimitQuantity+"份,您已超出限購數量");
                        }else {
                            showAlertDialog("本商品每人限購,您已超出限購數量");
                        }
                        return;
                    }else if(resultCode == 200094){
                        //订单有数量限制
                        if(orderLimitQuantity>0){
                            showAlertDialog("本商品每單限購"+orderLimitQuantity+"份,您已超出限購數量");
                        }else {
                            showAlertDialog("本商品每人限購,您已超出限購數量");
                        }
                        return;
                    }
                }else {
                    //有数量限制
                    if(resultCode == 200001){
                        if(LimitQuantity>0){
                            showAlertDialog("本商品每人限購"+LimitQuantity+"份,您已超出限購數量");
                        }else {
                            showAlertDialog("本商品每人限購,您已超出限購數量");
                        }
                        return;
                    }else if(resultCode == 200002){
                        shoppingList.clear();
                        shoppingPage=0;
                        getShosShoppingCartList(false);
                        return;
                    }else if(resultCode == 200016){
                        //库存不足
                        showAlertDialog("庫存不足!我們會盡快補充!");
                        if(goods!= null){
                            if(!goods.optBoolean("inventory")){

                                if (!(TextUtils.isEmpty(goods.optString("goodsSubType"))?false:goods.optString("goodsSubType").equals("INTEGRATION"))){
                                    goods_tv_shopping.setBackgroundResource(R.drawable.boder_good_shopping_bg);
                                    goods_tv_shopping.setEnabled(false);
                                    goods_tv_shopping.setText("庫存不足");
                                }
                            }
                        }
                        return;
                    }else if(resultCode == 100003){
                        showToast("登陸失效");
                        startLoginActivity();
                        return;
                    }else if(resultCode == 200065){
                        //有数量限制
                        if(LimitQuantity>0){
                            showAlertDialog("本商品每人限購"+LimitQuantity+"份,您已超出限購數量");
                        }else {
                            showAlertDialog("本商品每人限購,您已超出限購數量");
                        }
                        return;
                    }else if(resultCode == 200094){
                        //订单有数量限制
                        if(orderLimitQuantity>0){
                            showAlertDialog("本商品每單限購"+orderLimitQuantity+"份,您已超出限購數量");
                        }else {
                            showAlertDialog("本商品每人限購,您已超出限購數量");
                        }
                        return;
                    }
                }
                // Reached for any unlisted code, whatever success says.
                showCodeMessing(resultCode);
            }
        });
    }


    /**
     * Loads the cart page by page and keeps only entries of the shop in ShopsID. Each further page
     * is fetched by calling itself with isLoadMore set to true, and only the last page renders
     * totals, badge and list.
     */
    public void getShosShoppingCartList(boolean isLoadMore) {
        mResourceApi.getShosShoppingCartList(shoppingPage, token, mShoppingCartForm_, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                // A failed request shows the same fallback as an empty result.
                setContent();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The progress view is not bound by @BindView, so it may still be null here.
                if (shopping_rl_progress != null)
                    shopping_rl_progress.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(JSONObject object) {
                // Clear only on the first request so that pages fetched by the recursive call add
                // to what is already collected.
                if (!isLoadMore)
                    shoppingList.clear();
                MyLog.e("response", "=====购物车列表=======" + object);
                if (object.optBoolean("success", false) && object.optInt("resultCode", -1) == 0) {
                    JSONObject jsonObject = object.optJSONObject("obj");
                    // A missing obj ends the callback without setContent, so the screen keeps its
                    // previous state.
                    if (jsonObject == null) return;
                    if (jsonObject.optJSONObject("shoppingCartGoodses") != null) {
                        JSONObject jsonObject1 = jsonObject.optJSONObject("shoppingCartGoodses");
                        shoppingTotalElements = jsonObject1.optInt("totalElements");
                        int totalPage = jsonObject1.optInt("totalPage");
                        MyLog.e("totalPage", "==========" + totalPage);
                        if (shoppingTotalElements > 0) {
                            // A positive totalElements with an empty content array also returns
                            // without setContent.
                            if (jsonObject1.optJSONArray("content") == null || jsonObject1.optJSONArray("content").length() <= 0) {
                                return;
                            }
                            for (BaseBean obj : JSONUtils.getJSONArray(jsonObject1.optJSONArray("content"))) {
                                BeanPorcelainsGroups bean = new BeanPorcelainsGroups(obj);
                                // The cart id is read from obj, not from the item, so every bean
                                // of the response gets the same id.
                                bean.setShoppingCartId(jsonObject.optLong("shoppingCartId"));
                                bean.viewType = 6;
                                // ShopsID is parsed with Long.valueOf, so it must hold a decimal
                                // number whenever a bean has a shop. Beans without a shop are
                                // dropped.
                                if (bean.getShops() != null && bean.getShops().getId() == Long.valueOf(ShopsID)) {
                                    shoppingList.add(bean);
                                }
                            }
                            // If no entry matches this shop, the page counter stays put and
                            // control falls through to setContent.
                            if (shoppingList.size() > 0) {
                                shoppingPage++;
                                // Return after the recursive call so that a page that is not the
                                // last one renders nothing. shoppingPage is zero-based: with
                                // totalPage 3, pages 0, 1 and 2 are fetched.
                                if (shoppingPage < totalPage) {
                                    getShosShoppingCartList(true);//加载更多
                                    return;
                                } else {
                                    // Only the first kept entry is rendered. The code assumes the
                                    // shop filter leaves a single cart group.
                                    if (shoppingList.get(0).getGoodsInventorys().size() > 0) {
                                        // The delivery text is built once per activity. Later
                                        // reloads keep the banner and the value already stored in
                                        // difference.
                                        if (isFirst_Difference) {
                                            isFirst_Difference = false;
                                            Alias = "";
                                            // Delivery tiers and extra freight apply only when no
                                            // shopsChair extra was passed in.
                                            if (getIntent().getStringExtra("shopsChair") == null) {
                                                String s = "";

                                                if (shoppingList.get(0).getShops().getShopsDistributions().size() > 0) {
                                                    for (int i = 0; i < shoppingList.get(0).getShops().getShopsDistributions().size(); i++) {
                                                        String puchaseMoney = "";
                                                        puchaseMoney = puchaseMoney + shoppingList.get(0).getShops().getShopsDistributions().get(i).getPurchaseMoney();
                                                        // A trailing ".0" or ".00" is cut off, so 100.0
                                                        // shows as "100" while 100.5 stays "100.5".
                                                        if (String.valueOf(shoppingList.get(0).getShops().getShopsDistributions().get(i).getPurchaseMoney()).indexOf(".") != -1) {
                                                            String[] amountParts = String.valueOf(shoppingList.get(0).getShops().getShopsDistributions().get(i).getPurchaseMoney()).split("\\.");
                                                            if (amountParts[1].equals("0") || amountParts[1].equals("00")) {
                                                                puchaseMoney = amountParts[0];
                                                            }
                                                        }
                                                        String Distribution = "";
                                                        Distribution = Distribution + shoppingList.get(0).getShops().getShopsDistributions().get(i).getDistribution();
                                                        if (String.valueOf(shoppingList.get(0).getShops().getShopsDistributions().get(i).getDistribution()).indexOf(".") != -1) {
                                                            String[] amountParts = String.valueOf(shoppingList.get(0).getShops().getShopsDistributions().get(i).getDistribution()).split("\\.");
                                                            if (amountParts[1].equals("0") || amountParts[1].equals("00")) {
                                                                Distribution = amountParts[0];
                                                            }
                                                        }
                                                        String areaMapName = "";
                                                        if (!TextUtils.isEmpty(shoppingList.get(0).getShops().getShopsDistributions().get(i).getAreaMapPathName()))
                                                            areaMapName = shoppingList.get(0).getShops().getShopsDistributions().get(i).getAreaMapPathName();

                                                        // Tiers are joined with three spaces. The first tier
                                                        // has no leading separator.
                                                        if (s.equals("")) {
                                                            s = areaMapName + "消費滿" + puchaseMoney + ",運費" + Distribution;
                                                        } else {
                                                            s = s + "   " + areaMapName + "消費滿" + puchaseMoney + ",運費" + Distribution;
                                                        }
                                                    }
                                                    store_difference_layout.setVisibility(View.VISIBLE);
                                                    store_difference_tv.setText(s + "    " + difference);
                                                }
                                                // When difference already has text, the tier summary
                                                // is put in front of it. With no tiers, difference
                                                // is shown on its own.
                                                if (!TextUtils.isEmpty(difference)) {
                                                    store_difference_layout.setVisibility(View.VISIBLE);
                                                    if (!TextUtils.isEmpty(s)) {
                                                        difference = s + "    " + difference;
                                                        store_difference_tv.setText(s + "    " + difference);
                                                    } else
                                                        store_difference_tv.setText(difference);
                                                } else if (!TextUtils.isEmpty(s)) {
                                                    difference = s;
                                                    store_difference_layout.setVisibility(View.VISIBLE);
                                                    store_difference_tv.setText(s);
                                                }
                                            }
                                        }
                                        // Totals are reset on every render because this block runs
                                        // again after each reload.
                                        FreightTotal = 0;
                                        double priceTotal = 0;
                                        int countTotal = 0;
                                        groups.clear();
                                        List<BeanPorcelainsGroups> beanPorcelainsGroups = new ArrayList<>();
                                        // Each cart line becomes a view bean. Usable lines go
                                        // straight into groups, and unusable ones are collected
                                        // separately and appended after the loop, so they always
                                        // follow the usable ones in their original order.
                                        for (int i = 0; i < shoppingList.get(0).getGoodsInventorys().size(); i++) {//用于判断是否失效
                                            BeanPorcelainsGroups goodsBean = new BeanPorcelainsGroups();
                                            goodsBean.viewType = 6;
                                            goodsBean.isShoppingCart = true;
                                            goodsBean.setStatus(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getStatus_());
                                            goodsBean.setId(shoppingList.get(0).getGoodsInventorys().get(i).getId());
                                            goodsBean.setGoodsId(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getId());
                                            goodsBean.setFullName(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getFullName());
                                            goodsBean.setSignName(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getSignName());
                                            goodsBean.setPhotos(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getPhotos());
                                            goodsBean.setSupCount(shoppingList.get(0).getGoodsInventorys().get(i).getSupCount());
                                            goodsBean.setPurchase(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().isPurchase());
                                            goodsBean.setInventory(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().isInventory());
                                            goodsBean.setInfiniteInventory(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().isInfiniteInventory());
                                            goodsBean.setInsufficientInventory(shoppingList.get(0).getGoodsInventorys().get(i).isInsufficientInventory());
                                            goodsBean.setCount(shoppingList.get(0).getGoodsInventorys().get(i).getCount_());
                                            goodsBean.setDiscountRules(shoppingList.get(0).getGoodsInventorys().get(i).getShowDiscountRules());
                                            goodsBean.setShopsMember(shoppingList.get(0).isShopsMember());
                                            goodsBean.setShopsMemberDiscountType(shoppingList.get(0).getShopsMemberDiscountType());
                                            goodsBean.setVipPrice(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getVipPrice());
                                            goodsBean.setPurchaseOpenHours(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().isPurchaseOpenHours());
                                            goodsBean.setPurchaseOpenHours(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getPurchaseOpenHours());
                                            goodsBean.setPurchaseTime(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getPurchaseTime());
                                            goodsBean.setWeek(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getWeek());
                                            goodsBean.setLimitQuantity(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getLimitQuantity());
                                            goodsBean.setOrderLimitQuantity(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getOrderLimitQuantity());
                                            goodsBean.setFreePrice(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().isFreePrice());
                                            goodsBean.setActiveSpecialOffer(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().isActiveSpecialOffer());
                                            goodsBean.setWaitTime(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getWaitTime());
                                            if (getIntent().getStringExtra("businessAdminId") != null) {//餐饮
                                                goodsBean.setPosActivePackge(shoppingList.get(0).getGoodsInventorys().get(i).isPosActivePackge());//套餐
                                                goodsBean.setRemark(shoppingList.get(0).getGoodsInventorys().get(i).getRemark());
                                            }
                                            //计算额外运费
                                            if (getIntent().getStringExtra("shopsChair") == null) {
                                                // Extra freight is the per-unit freight times the
                                                // quantity, summed over lines: freight 5 with count
                                                // 3 adds 15. The sum is in FreightTotal when
                                                // setDifference runs.
                                                FreightTotal = FreightTotal + shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getFreight() * shoppingList.get(0).getGoodsInventorys().get(i).getCount_();
                                                MyLog.e("额外运费", "========" + FreightTotal);
                                            }
                                            boolean gintegration = false;//false没有积分
                                            // gintegration becomes true when any combo component
                                            // is stopped. For selected components it also becomes
                                            // true when stock is 0 or less. It then keeps the line
                                            // out of the total and out of the usable list.
                                            if (shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().size() > 0) {
                                                goodsBean.setGoodsIntegrationsGroups(shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups());
                                                for (int ii = 0; ii < shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().size(); ii++) {
                                                    if (shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(ii).getGoodsIntegrations().size() > 0) {
                                                        for (int iii = 0; iii < shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(ii).getGoodsIntegrations().size(); iii++) {
                                                            //停购
                                                            if (shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(ii).getGoodsIntegrations().get(iii).getGoods().isPurchase()) {
                                                                gintegration = true;
                                                            }
                                                        }
                                                    } else if (shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(ii).getSelectGoodsIntegrations().size() > 0) {
                                                        for (int iii = 0; iii < shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(ii).getSelectGoodsIntegrations().size(); iii++) {
                                                            //停购 库存0
                                                            if (shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(ii).getSelectGoodsIntegrations().get(iii).getGoodsIntegration().getGoods().isPurchase() || shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(ii).getSelectGoodsIntegrations().get(iii).getGoodsIntegration().getGoods().getSupCount() <= 0) {
                                                                gintegration = true;
                                                            }
                                                        }

                                                    }
                                                }
                                            }
                                            // The line's own price is used when it is above 0.
                                            // Otherwise the goods price is used, for both the
                                            // total and the displayed price.
                                            if (shoppingList.get(0).getGoodsInventorys().get(i).getPrice_() > 0) {
                                                // A line counts toward the total only if it is
                                                // PUBLISHED, not stopped, not free-priced, not
                                                // restricted by open hours and without a blocked
                                                // component. It also needs stock above 0 or infinite
                                                // stock. With finite stock the quantity may not
                                                // exceed it: supCount 2 with count 3 is left out.
                                                if (goodsBean.getStatus().equals("PUBLISHED") && !goodsBean.isPurchase() && !goodsBean.isFreePrice() && !goodsBean.isPurchaseOpenHours() && !gintegration && (goodsBean.getSupCount() > 0 || goodsBean.isInfiniteInventory()) && !(!goodsBean.isInfiniteInventory() && (goodsBean.getCount() > goodsBean.getSupCount() || goodsBean.isInsufficientInventory()))) {
                                                    //总计
                                                    priceTotal = priceTotal + shoppingList.get(0).getGoodsInventorys().get(i).getPrice_() * shoppingList.get(0).getGoodsInventorys().get(i).getCount_();
                                                }
                                                goodsBean.setPrice(shoppingList.get(0).getGoodsInventorys().get(i).getPrice_());
                                                goodsBean.setOldPrice(shoppingList.get(0).getGoodsInventorys().get(i).getOldPrice_());
                                            } else {
                                                if (goodsBean.getStatus().equals("PUBLISHED") && !goodsBean.isPurchase() && !goodsBean.isFreePrice() && !goodsBean.isPurchaseOpenHours() && !gintegration && (goodsBean.getSupCount() > 0 || goodsBean.isInfiniteInventory()) && !(!goodsBean.isInfiniteInventory() && (goodsBean.getCount() > goodsBean.getSupCount() || goodsBean.isInsufficientInventory()))) {
                                                    //总计
                                                    priceTotal = priceTotal + shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getPrice_() * shoppingList.get(0).getGoodsInventorys().get(i).getCount_();
                                                }
                                                goodsBean.setPrice(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getPrice_());
                                                goodsBean.setOldPrice(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getOldPrice_());
                                            }

                                            //已经选择的数量
                                            shoppingList.get(0).getGoodsInventorys().get(i).number = shoppingList.get(0).getGoodsInventorys().get(i).getCount_();//模拟数量
                                            goodsBean.number = shoppingList.get(0).getGoodsInventorys().get(i).getCount_();
                                            // getName leaves its result in the field name, which
                                            // is cleared first and read right after.
                                            name = "";
                                            getName(shoppingList.get(0).getGoodsInventorys().get(i).getGoodsInventory(), new ArrayList<>());
                                            goodsBean.setDescription(name);
                                            goodsBean.setInventoryId(shoppingList.get(0).getGoodsInventorys().get(i).getGoodsInventoryId());
                                            //总数
                                            countTotal = countTotal + shoppingList.get(0).getGoodsInventorys().get(i).getCount_();

                                            //币种
                                            goodsBean.setCurrency(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getCurrency());
                                            // Add-ons are priced per unit of the line: add-ons of
                                            // 2 and 3 with count 2 add 10. This check does not
                                            // look at gintegration, unlike the one for the base
                                            // price.
                                            if (shoppingList.get(0).getGoodsInventorys().get(i).getGoodsFeedings().size() > 0) {
                                                goodsBean.setGoodsFeedings(shoppingList.get(0).getGoodsInventorys().get(i).getGoodsFeedings());
                                                if (goodsBean.getStatus().equals("PUBLISHED") && !goodsBean.isPurchase() && !goodsBean.isFreePrice() && !goodsBean.isPurchaseOpenHours() && (goodsBean.getSupCount() > 0 || goodsBean.isInfiniteInventory()) && !(!goodsBean.isInfiniteInventory() && (goodsBean.getCount() > goodsBean.getSupCount() || goodsBean.isInsufficientInventory()))) {
                                                    //总计加价
                                                    for (int j = 0; j < shoppingList.get(0).getGoodsInventorys().get(i).getGoodsFeedings().size(); j++) {
                                                        priceTotal = priceTotal + goodsBean.getGoodsFeedings().get(j).getPrice() * shoppingList.get(0).getGoodsInventorys().get(i).getCount_();
                                                    }
                                                }
                                            }
                                            // Sorting into usable or not uses the
                                            // isPurchaseOpenHours helper and also accepts
                                            // isInventory. It does not compare quantity with
                                            // stock, so a line can be listed as usable and still
                                            // be left out of the total.
                                            if (!gintegration && (goodsBean.getStatus().equals("PUBLISHED") && !goodsBean.isPurchase()) && !goodsBean.isFreePrice() && !isPurchaseOpenHours(shoppingList.get(0).getGoodsInventorys().get(i)) && (goodsBean.isInventory() || goodsBean.getSupCount() > 0 || goodsBean.isInfiniteInventory())) {
                                                groups.add(goodsBean);
                                            } else {
                                                beanPorcelainsGroups.add(goodsBean);
                                            }
                                        }
                                        // Unusable lines go last so they show below the usable
                                        // ones.
                                        if (beanPorcelainsGroups.size() > 0) {//失效的处理
                                            groups.addAll(beanPorcelainsGroups);
                                        }
                                        //区分免运费或说明还差多少金额
                                        setDifference();
                                        // The currency label comes from the first line. The code
                                        // assumes every line of the shop uses it.
                                        goods_tv_priceType.setText(shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency());
                                        // "0.##" drops a zero fraction and keeps at most two
                                        // decimals: 12.0 shows "12", 3.456 shows "3.46".
                                        goods_tv_price.setText(decimalFormat.format(priceTotal) + "");
                                        badge.setTargetView(goods_settlement_tv);
                                        //右上角红点
                                        badge.setBadgeGravity(Gravity.RIGHT);//右上角
                                        badge.setBadgeMargin(0, 0, 0, 5);//margin
                                        // The badge shows total units, not line count: lines of 3
                                        // and 1 show 4.
                                        badge.setBadgeCount(countTotal);
                                        // The adapter may not exist yet, in which case only totals
                                        // and badge are updated.
                                        if (mShoppingMallAdapter != null)
                                            mShoppingMallAdapter.notifyChanged(groups);
                                    }
                                }
                                // Reached once the last page has at least one entry for this shop.
                                // The return skips the setContent fallback below.
                                setStatus();
                                return;
                            }
                        }
                    }
                }
                // Fallback for an unsuccessful response, a resultCode other than 0, an empty cart
                // or no entry for this shop.
                setContent();
            }
        });
    }

    /**
     * Flattens a chain of nested specifications into goodsSpecificationsVals, one copied entry
     * (id, name and values) per level, until getSpecifications() returns null. The list is only
     * appended to, so calling this twice for the same goods adds duplicate entries.
     */
    public void getSpecifications(BeanPurchaseServices goodsSpecifications) {
        BeanPurchaseServices goodsSpecifications1 = new BeanPurchaseServices();
        goodsSpecifications1.setId(goodsSpecifications.getId());
        goodsSpecifications1.setName(goodsSpecifications.getName());
        goodsSpecifications1.setGoodsSpecificationsVals(goodsSpecifications.getGoodsSpecificationsVals());
        goodsSpecificationsVals.add(goodsSpecifications1);

        if (goodsSpecifications.getSpecifications() != null)
            getSpecifications(goodsSpecifications.getSpecifications());

    }

    /**
     * Walks the inventory tree depth-first and only leaves (no child inventories) update the price
     * range. A priceMax of 0 counts as "nothing seen yet", so a leaf seen while it is still 0 sets
     * both bounds. The fields are not reset here, so callers must zero them before a fresh walk.
     * Example: leaf prices 12, 8, 15 give priceMin 8 and priceMax 15.
     */
    public void getSpecificationsInventoryPrice(BeanPurchaseServices goodsSpecifications) {
        if (goodsSpecifications.getGoodsInventorys().size() > 0) {
            for (int i = 0; i < goodsSpecifications.getGoodsInventorys().size(); i++) {
                getSpecificationsInventoryPrice(goodsSpecifications.getGoodsInventorys().get(i));
            }
        } else {
            if (priceMax == 0) {
                priceMax = goodsSpecifications.getPrice_();
                priceMin = goodsSpecifications.getPrice_();
            } else {
                if (priceMin > goodsSpecifications.getPrice_())
                    priceMin = goodsSpecifications.getPrice_();
                if (priceMax < goodsSpecifications.getPrice_())
                    priceMax = goodsSpecifications.getPrice_();
            }
        }
    }

    @OnClick(R.id.goods_name_layout)
    public void goods_name_layout() {
        showDescription();
    }

    @OnClick(R.id.goods_tv_shopping)
    public void goods_tv_shopping() {

        if (!TextUtils.isEmpty(goodsType) && goodsType.equals("COUPON")) {//优惠券

            if (CustomApplication.getInstance().UserInfos.size() > 0) {

                if (goods != null) {
                    Intent mIntent = new Intent(this, MakeOrderActivity.class);
                    mIntent.putExtra("CouponGoods", goods.toString());
                    startActivity(mIntent);
                }

            } else startLoginActivity();

        } else {
            // The order of checks matters: the wine-law dialog takes precedence over the sold-out
            // message, and both are shown before login is checked.
            if (isActiveGovernWineLaw) {
                GoodsTypeActiveGovernWineDialog();
            } else if (isPurchase) {
                showAlertDialog("已售罄");
            } else if (CustomApplication.getInstance().UserInfos.size() > 0) {
                // Clears selections left from an earlier attempt so they are not sent with this
                // request.
                mShoppingCartForm.ids.clear();
                mShoppingCartForm.goodsFeedingIds.clear();
                mShoppingCartForm.goodsIntegrationIds.clear();
                // With a ShopsPromotion extra, the specification checks are skipped and the dialog
                // opens directly.
                if (getIntent().getStringExtra("ShopsPromotion") == null) {

                    if (getIntent().getStringExtra("ID") != null)
                        mShoppingCartForm.goodsId = Long.valueOf(getIntent().getStringExtra("ID"));

                    // Goods without specifications are added straight to the cart with a count of
                    // 1, with no dialog.
                    if (!isAllSpecifications) {
                        mShoppingCartForm.opertionType = "ADD";
                        mShoppingCartForm.count = 1;
                        getShosShoppingCart(0);
                        return;
                    } else {
                        // Assumes goods has already been loaded; only INTEGRATION goods open the
                        // integration detail.
                        if (!goods.optString("goodsSubType").equals("") && !TextUtils.isEmpty(goods.optString("goodsSubType")) && goods.optString("goodsSubType").equals("INTEGRATION")) {
                            GoodsIntegrationDetail();
                            return;
                        } else {
                            // With no feedings and no specification values loaded yet, the
                            // inventory is fetched first instead of opening the dialog.
                            if (goodsFeedings.size() == 0 && goodsSpecificationsVals.size() == 0) {
                                getGoodsInventory(2);
                                return;
                            }
                        }
                    }
                }
                shoppingDialog();
            } else startLoginActivity();
        }
    }

    @OnClick(R.id.goods_tv_shopping_)
    public void goods_tv_shopping_() {
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            mShoppingCartForm.ids.clear();
            mShoppingCartForm.goodsFeedingIds.clear();
            mShoppingCartForm.goodsIntegrationIds.clear();
            if (getIntent().getStringExtra("ID") != null)
                mShoppingCartForm.goodsId = Long.valueOf(getIntent().getStringExtra("ID"));
            // Only ENTITY goods open the dialog; for other types the form is cleared and nothing
            // else happens.
            if (TextUtils.isEmpty(goodsType) || !goodsType.equals("ENTITY"))
                return;

            shoppingDialog();
        } else startLoginActivity();

    }

    @OnClick(R.id.goods_tv_vip)
    public void goods_tv_vip() {
        TipDialog();
    }

    @OnClick(R.id.goods_tv_Appointment)
    public void goods_tv_Appointment(){
        if(goods!=null){
            Intent appointmentIntent=new Intent(this, MakeAppointmentActivity.class);
            appointmentIntent.putExtra("goodsId",goods.optLong("id"));
            appointmentIntent.putExtra("ShopsId",goods.optLong("shopsId"));
            appointmentIntent.putExtra("getShopsChairDetail","getShopsChairDetail");
            startActivity(appointmentIntent);
        }
    }



    @OnClick(R.id.goods_tv_hour2)
    public void goods_tv_hour2() {

        MyLog.e("getPurchaseOpenHours","======"+purchaseOpenHours);
        if(!TextUtils.isEmpty(purchaseOpenHours)&&!purchaseOpenHours.equals("[]")&&!purchaseOpenHours.equals("null"))
        goods_hour_dialog(purchaseOpenHours);
    }

    @OnClick(R.id.goods_discount_layout)
    public void goods_discount_layout() {
        Discount_dialog();
    }

    @OnClick(R.id.goods_discount_click_tv)
    public void goods_discount_click_tv() {
        Discount_dialog();
    }

    @OnClick(R.id.goods_store_layout)
    public void goods_store_layout() {
        // When opened from the store screen, finishing returns to it instead of stacking another
        // store screen.
        if(getIntent().getStringExtra("StoreActivity")!=null)
        {
            finish();
        }else {
            Intent mIntent = new Intent(this, StoreActivity.class);
            mIntent.putExtra("TargetLocation", ShopsID);
            startActivity(mIntent);
        }
    }

    @OnClick(R.id.goods_auto_layout)
    public void goods_auto_layout() {
        if (isAuto) {
            isAuto = false;
            goods_auto_iv.setImageResource(R.drawable.service_unselect_icon);
        } else {
            isAuto = true;
            goods_auto_iv.setImageResource(R.drawable.service_select_icon);
        }
        // The difference is recomputed after every toggle, so it always matches the icon state.
        setDifference();
    }
    public void goods_hour_dialog(String hours) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.goods_hour_dialog, null);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.hour_layout);
        TextView btn_ok = (TextView) view.findViewById(R.id.goods_btn_ok);
        // Only the first two groups are kept, in openHourMuiltes and openHourMuiltes2; any further
        // groups are parsed but dropped. The strings "[]" and "null" count as no hours, the same
        // as in goods_tv_hour2.
        if (!TextUtils.isEmpty(hours) && !hours.equals("[]")&&!hours.equals("null")) {//营业时间
            List<BaseBean> baseBeans=JSONUtils.getJSONArray(hours);
            for (int i= 0; i <baseBeans.size(); i++) {
                BaseBean baseBean=baseBeans.get(i);
                BeanPorcelainsGroups porcelainsGroups=new BeanPorcelainsGroups(baseBean);
                if(i==0){
                    openHourMuiltes = porcelainsGroups.getOpenHour2();
                }else if(i==1){
                    openHourMuiltes2 = porcelainsGroups.getOpenHour2();
                }
            }

            initAutoHourData(layout, 0);//默认设置第一组
        }

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses whatever goodsDialog holds when tapped, which is the dialog created
                // below.
                goodsDialog.dismiss();
            }
        });
        // The hour fields above are already overwritten before this check, so a second tap while
        // the dialog is open still replaces them, but the freshly inflated view is discarded.
        if (goodsDialog != null && goodsDialog.isShowing()) {
            return;
        }
        goodsDialog = new Dialog(mContext, R.style.Bus_Ann_Dialog);
        goodsDialog.setContentView(view);
        // Not cancelable, so the OK button is the only way to close it.
        goodsDialog.setCancelable(false);
        goodsDialog.show();
    }


    /**
     * Rebuilds the opening-hours rows inside lin_opening_hours. With type 0 every day that has a
     * main range is added. With type 1 only days with displayable hours are added, in the
     * black_important colour. Any other type adds no rows but still clears the container.
     */
    public void initAutoHourData(LinearLayout lin_opening_hours, int type) {

        // Shared by all seven days. It is cleared after each row added under type 1, and a day
        // that adds no row leaves it false, so under type 1 it only reflects the current day. Type
        // 0 never reads it.
        boolean pre_result = false;

        // Clears the rows from any earlier call so repeated calls do not stack duplicate rows.
        lin_opening_hours.removeAllViews();
        String content = "";

        // Sunday
        if (openHourMuiltes.sunRange != null) {
            // content is rebuilt for each day as the day label plus four spaces, followed by that
            // day's hours text.
            content = getString(R.string.Sunday) + "    ";
            String content_need = "";

            // Sunday alone marks a range without text as displayable, so under type 1 Sunday shows
            // the business_openhour_sell_ text while other days skip it.
            if (openHourMuiltes.sunRange.toString_2() == null) {
                content_need = getString(R.string.business_openhour_sell_);
                pre_result = true;
            } else {
                // Only the hours are compared, not the minutes. A range whose start and end hour
                // are both 0 shows the business_openhour_sell text instead of its times and does
                // not count as displayable.
                if (openHourMuiltes.sunRange.startTime.hour == 0
                        && openHourMuiltes.sunRange.endTime.hour == 0) {
                    content_need = getString(R.string.business_openhour_sell);
                } else {
                    content_need = openHourMuiltes.sunRange.toString_2();
                    pre_result = true;
                }
            }
            // The extra range is ignored when its text is null or when both of its hours are 0.
            // Otherwise it is added to the main text and the day counts as displayable.
            if (openHourMuiltes2 != null && openHourMuiltes2.sunRange != null) {

                if (openHourMuiltes2.sunRange.toString_2() == null) {

                } else {
                    if (openHourMuiltes2.sunRange.startTime.hour == 0
                            && openHourMuiltes2.sunRange.endTime.hour == 0) {

                    } else {

                        // The business_openhour_sell text is dropped so it is not shown next to
                        // real times. The business_openhour_sell_ text is kept, and the extra
                        // range follows it.
                        if (content_need
                                .equals(getString(R.string.business_openhour_sell))) {
                            content_need = "";
                        }
                        // Example: a main range with text "A" and an extra range with text "B"
                        // give "A  B". A main range with zero hours and an extra range "B" give "
                        // B", with the two leading spaces kept.
                        content_need = content_need + "  "
                                + openHourMuiltes2.sunRange.toString_2();
                        pre_result = true;
                    }
                }
                MyLog.e("text", "====openHourMuiltes======" + content + content_need);
            } else {

                MyLog.e("text", "==========" + content + content_need);
            }

            content += content_need;

            // Under type 1 a day is shown only when pre_result is true. Resetting it here keeps
            // the next day from inheriting this day's result.
            if (type == 1 && pre_result == true) {
                pre_result = false;

                // Each row needs its own view, because addView rejects a view that already has a
                // parent. content_hours and autoView are read only after this call.
                autoOuterView();

                content_hours.setTextColor(getResources().getColor(
                        R.color.black_important));
                content_hours.setText(content);
                lin_opening_hours.addView(autoView);
            } else if (type == 0) {
                // Type 0 leaves the text colour unchanged and adds the row whatever pre_result
                // holds.
                autoOuterView();

                content_hours.setText(content);
                lin_opening_hours.addView(autoView);
            }
        }

        // Monday
        if (openHourMuiltes.monRange != null) {
            content = getString(R.string.Monday) + "    ";
            String content_need = "";

            // Unlike Sunday, a main range without text does not set pre_result here, so under type
            // 1 this day gets a row only through an extra range.
            if (openHourMuiltes.monRange.toString_2() == null) {
                content_need = getString(R.string.business_openhour_sell_);

            } else {
                // Same zero-hour rule as Sunday: both hours 0 give the business_openhour_sell
                // text, and the day is not marked displayable.
                if (openHourMuiltes.monRange.startTime.hour == 0
                        && openHourMuiltes.monRange.endTime.hour == 0) {

                    content_need = getString(R.string.business_openhour_sell);

                } else {
                    content_need = openHourMuiltes.monRange.toString_2();
                    pre_result = true;
                }
            }
            // The extra range is merged exactly as on Sunday, but without the log output.
            if (openHourMuiltes2 != null && openHourMuiltes2.monRange != null) {

                if (openHourMuiltes2.monRange.toString_2() == null) {

                } else {
                    if (openHourMuiltes2.monRange.startTime.hour == 0
                            && openHourMuiltes2.monRange.endTime.hour == 0) {

                    } else {
                        if (content_need
                                .equals(getString(R.string.business_openhour_sell))) {
                            content_need = "";
                        }
                        content_need = content_need
                                + "  "
                                + openHourMuiltes2.monRange
                                .toString_2();
                        pre_result = true;
                    }
                }
            }

            content += content_need;

            // Same display rule as Sunday, applied to Monday's row.
            if (type == 1 && pre_result == true) {
                pre_result = false;

                autoOuterView();

                content_hours.setTextColor(getResources().getColor(
                        R.color.black_important));
                content_hours.setText(content);
                lin_opening_hours.addView(autoView);
            } else if (type == 0) {
                autoOuterView();

                content_hours.setText(content);
                lin_opening_hours.addView(autoView);
            }
        }
        // Tuesday
        if (openHourMuiltes.tueRange != null) {
            // Tuesday through Saturday repeat Monday's rules, each starting a fresh content string
            // from its own label.
            content = getString(R.string.Tuesday) + "    ";
            String content_need = "";

            if (openHourMuiltes.tueRange.toString_2() == null) {
                content_need = getString(R.string.business_openhour_sell_);

            } else {
                if (openHourMuiltes.tueRange.startTime.hour == 0
                        && openHourMuiltes.tueRange.endTime.hour == 0) {

                    content_need = getString(R.string.business_openhour_sell);

                } else {

                    content_need = openHourMuiltes.tueRange.toString_2();
                    pre_result = true;
                }
            }
            if (openHourMuiltes2 != null && openHourMuiltes2.tueRange != null) {

                if (openHourMuiltes2.tueRange.toString_2() == null) {

                } else {
                    if (openHourMuiltes2.tueRange.startTime.hour == 0
                            && openHourMuiltes2.tueRange.endTime.hour == 0) {

                    } else {
                        if (content_need
                                .equals(getString(R.string.business_openhour_sell))) {
                            content_need = "";
                        }
                        content_need = content_need
                                + "  "
                                + openHourMuiltes2.tueRange
                                .toString_2();
                        pre_result = true;
                    }
                }
            }

            content += content_need;
            if (type == 1 && pre_result == true) {
                pre_result = false;
                autoOuterView();

                content_hours.setTextColor(getResources().getColor(
                        R.color.black_important));
                content_hours.setText(content);
                lin_opening_hours.addView(autoView);
            } else if (type == 0) {
                autoOuterView();

                content_hours.setText(content);
                lin_opening_hours.addView(autoView);
            }

        }
        // Wednesday
        if (openHourMuiltes.wedRange != null) {
            content = getString(R.string.Wednesday) + "    ";
            String content_need = "";
            if (openHourMuiltes.wedRange.toString_2() == null) {
                content_need = getString(R.string.business_openhour_sell_);

            } else {
                if (openHourMuiltes.wedRange.startTime.hour == 0
                        && openHourMuiltes.wedRange.endTime.hour == 0) {

                    content_need = getString(R.string.business_openhour_sell);

                } else {
                    content_need = openHourMuiltes.wedRange.toString_2();
                    pre_result = true;
                }
            }
            if (openHourMuiltes2 != null && openHourMuiltes2.wedRange != null) {

                if (openHourMuiltes2.wedRange.toString_2() == null) {

                } else {
                    if (openHourMuiltes2.wedRange.startTime.hour == 0
                            && openHourMuiltes2.wedRange.endTime.hour == 0) {

                    } else {
                        if (content_need
                                .equals(getString(R.string.business_openhour_sell))) {
                            content_need = "";
                        }
                        content_need = content_need
                                + "  "
                                + openHourMuiltes2.wedRange
                                .toString_2();
                        pre_result = true;
                    }
                }

            }

            content += content_need;
            if (type == 1 && pre_result == true) {
                pre_result = false;

                autoOuterView();

                content_hours.setTextColor(getResources().getColor(
                        R.color.black_important));
                content_hours.setText(content);
                lin_opening_hours.addView(autoView);
            } else if (type == 0) {
                autoOuterView();

                content_hours.setText(content);
                lin_opening_hours.addView(autoView);
            }

        }
        // Thursday
        if (openHourMuiltes.thuRange != null) {
            content = getString(R.string.Thursday) + "    ";
            String content_need = "";
            if (openHourMuiltes.thuRange.toString_2() == null) {
                content_need = getString(R.string.business_openhour_sell_);

            } else {

                if (openHourMuiltes.thuRange.startTime.hour == 0
                        && openHourMuiltes.thuRange.endTime.hour == 0) {

                    content_need = getString(R.string.business_openhour_sell);

                } else {
                    content_need = openHourMuiltes.thuRange.toString_2();
                    pre_result = true;
                }
            }
            if (openHourMuiltes2 != null && openHourMuiltes2.thuRange != null) {

                if (openHourMuiltes2.thuRange.toString_2() == null) {

                } else {
                    if (openHourMuiltes2.thuRange.startTime.hour == 0
                            && openHourMuiltes2.thuRange.endTime.hour == 0) {

                    } else {
                        if (content_need
                                .equals(getString(R.string.business_openhour_sell))) {
                            content_need = "";
                        }
                        content_need = content_need
                                + "  "
                                + openHourMuiltes2.thuRange
                                .toString_2();
                        pre_result = true;
                    }
                }

            }

            content += content_need;

            if (type == 1 && pre_result == true) {
                pre_result = false;

                autoOuterView();

                content_hours.setTextColor(getResources().getColor(
                        R.color.black_important));
                content_hours.setText(content);
                lin_opening_hours.addView(autoView);
            } else if (type == 0) {
                autoOuterView();

                content_hours.setText(content);
                lin_opening_hours.addView(autoView);
            }

        }

        // Friday
        if (openHourMuiltes.friRange != null) {
            content = getString(R.string.Friday) + "    ";
            String content_need = "";
            if (openHourMuiltes.friRange.toString_2() == null) {
                content_need = getString(R.string.business_openhour_sell_);

            } else {
                if (openHourMuiltes.friRange.startTime.hour == 0
                        && openHourMuiltes.friRange.endTime.hour == 0) {

                    content_need = getString(R.string.business_openhour_sell);

                } else {
                    content_need = openHourMuiltes.friRange.toString_2();
                    pre_result = true;
                }
            }
            if (openHourMuiltes2 != null && openHourMuiltes2.friRange != null) {

                if (openHourMuiltes2.friRange.toString_2() == null) {

                } else {
                    if (openHourMuiltes2.friRange.startTime.hour == 0
                            && openHourMuiltes2.friRange.endTime.hour == 0) {

                    } else {
                        if (content_need
                                .equals(getString(R.string.business_openhour_sell))) {
                            content_need = "";
                        }
                        content_need = content_need
                                + "  "
                                + openHourMuiltes2.friRange
                                .toString_2();
                        pre_result = true;
                    }
                }
            }

            content += content_need;
            if (type == 1 && pre_result == true) {
                pre_result = false;

                autoOuterView();

                content_hours.setTextColor(getResources().getColor(
                        R.color.black_important));
                content_hours.setText(content);
                lin_opening_hours.addView(autoView);
            } else if (type == 0) {
                autoOuterView();

                content_hours.setText(content);
                lin_opening_hours.addView(autoView);
            }
        }

        // Saturday
        if (openHourMuiltes.satRange != null) {
            content = getString(R.string.Saturday) + "    ";
            String content_need = "";
            if (openHourMuiltes.satRange.toString_2() == null) {
                content_need = getString(R.string.business_openhour_sell_);

            } else {
                if (openHourMuiltes.satRange.startTime.hour == 0
                        && openHourMuiltes.satRange.endTime.hour == 0) {

                    content_need = getString(R.string.business_openhour_sell);

                } else {
                    content_need = openHourMuiltes.satRange.toString_2();
                    pre_result = true;
                }
            }
            if (openHourMuiltes2 != null && openHourMuiltes2.satRange != null) {
                if (openHourMuiltes2.satRange.toString_2() == null) {

                } else {

                    if (openHourMuiltes2.satRange.startTime.hour == 0
                            && openHourMuiltes2.satRange.endTime.hour == 0) {

                    } else {

                        if (content_need
                                .equals(getString(R.string.business_openhour_sell))) {

                            content_need = "";
                        }
                        content_need = content_need
                                + "  "
                                + openHourMuiltes2.satRange
                                .toString_2();
                        pre_result = true;
                    }
                }

            }

            content += content_need;
            if (type == 1 && pre_result == true) {
                pre_result = false;
                autoOuterView();

                content_hours.setTextColor(getResources().getColor(
                        R.color.black_important));
                content_hours.setText(content);
                lin_opening_hours.addView(autoView);
            } else if (type == 0) {
                autoOuterView();

                content_hours.setText(content);
                lin_opening_hours.addView(autoView);
            }

        }

    }


    /**
     * Recomputes which spec values are clickable, redraws the spec rows into goods_specifications,
     * and resolves price, stock and cart inventory id for specificationsValIds. It changes views,
     * so it has to run on the UI thread.
     */
    public void initInventoryView(int InventoryType, long specificationsValId, LinearLayout goods_specifications) {
        MyLog.e("specificationsValIds", "========" + specificationsValIds);
        // Without inventory rows, the whole filtering and redraw is skipped, and only the cart
        // inventory id and the stock are reset at the end.
        if (goodsInventorys.size() > 0) {
            for (int i = 0; i < goodsInventorys.size(); i++) {
                // Cleared before each inventory row is handed on, so no value from the previous
                // iteration is seen by the next call.
                SpecificationsValID = "";
                if (specificationsValIds.size() > 0) {
                    // The first selected id is used when there is a selection; the passed
                    // specificationsValId is used only when nothing is selected.
                    SpecificationsInventoryView(goodsInventorys.get(i), specificationsValIds.get(0));
                } else {
                    SpecificationsInventoryView(goodsInventorys.get(i), specificationsValId);
                }
            }

            MyLog.e("SpecificationsValIDs", "=========" + SpecificationsValIDs);
            MyLog.e("InventorySupCount", "=========" + InventorySupCount);
            MyLog.e("InventoryPrice", "=========" + InventoryPrice);
            MyLog.e("InventoryID", "=========" + InventoryID);
            //把選到的規格選項存入List
            ids.clear();

            MyLog.e("ValIds", "=========" + specificationsValIds.size());
            MyLog.e("goodsSpecificationsVals", "==========" + goodsSpecificationsVals.size());
            // The container is emptied before any row is rebuilt, and rows are added again only at
            // the end, so each call redraws the rows rather than appending to them. When there are
            // no spec rows, it stays empty.
            goods_specifications.removeAllViews();
            if (goodsSpecificationsVals.size() > 0) {
                //將有選到的規格放入另一個List
                for (int i = 0; i < goodsSpecificationsVals.size(); i++) {//循環整個規格List

                    goodsSpecificationsVals.get(i).index = i;//存第幾團索引
                    if (goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size() > 0) {//循環第幾排裡面有多少數據
                        for (int j = 0; j < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); j++) {//循環當排的數據,因為排裡面也有選擇
                            if (specificationsValIds.size() > 0) {//在循環現在的已選規格選項
                                for (int k = 0; k < specificationsValIds.size(); k++) {
                                    if (specificationsValIds.get(k) == goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).getId()) {//如果這排裡面的ID有等於已選的ID,就記錄這排有使用者選取過
                                        goodsSpecificationsVals.get(i).isNotNull = false;
                                        if (ids.size() > 0) {
                                            for (int index = 0; index < ids.size(); index++) {
                                                if (ids.get(index) != i) {
                                                    ids.add(Long.parseLong(i + ""));
                                                }
                                            }
                                        } else {
                                            ids.add(Long.parseLong(i + ""));
                                        }
                                        //如果第幾排有使用者選取過,先設定可點擊狀態0
                                        goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).status = 0;
                                        goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).isNotNull = false;
                                    }
                                }
                                if (ids.size() > 0) {
                                    removeDuplicate(ids);
                                }
                            }
                        }
                    }
                }
                MyLog.e("ids", "=========" + ids);
                //規格列表一至有選擇規格選項
                String ValK = "";
                // ValK keeps only the combination groups of SpecificationsValIDs that fit the
                // current selection, in the same "-" and "," format. Example: with groups
                // "11,21-11,22-12,21" and selection [11], ValK becomes "11,21-11,22". Groups
                // holding a single id never pass the "," check below, so they never reach ValK.
                if (!TextUtils.isEmpty(SpecificationsValIDs)) {
                    //多組多選
                    if (SpecificationsValIDs.indexOf("-") != -1) {
                        String[] ValLists = SpecificationsValIDs.split("-");
                        for (int i = 0; i < ValLists.length; i++) {
                            if (ValLists[i].indexOf(",") != -1) {//多選
                                String[] valK = ValLists[i].split(",");
                                int SpecificationsID = 0;
                                boolean SpecificationsStatus = false;
                                for (int j = 0; j < valK.length; j++) {
                                    if (specificationsValIds.size() > 0) {
                                        // With more than one selected id, SpecificationsStatus is
                                        // true only when there are more than two rows. A group is
                                        // then kept only if at least two of its ids are selected.
                                        // With two rows or fewer, every multi-id group is kept.
                                        // Example with three rows and selection [11, 21]: "11,21"
                                        // counts 2 and is kept, while "11,22" and "12,21" count 1
                                        // and are dropped.
                                        if (specificationsValIds.size() > 1) {
                                            if (goodsSpecificationsVals.size() > 2) {
                                                SpecificationsStatus = true;
                                            } else {
                                                SpecificationsStatus = false;
                                            }
                                            for (int k = 0; k < specificationsValIds.size(); k++) {
                                                if (valK[j].equals("" + specificationsValIds.get(k))) {
                                                    SpecificationsID++;
                                                }
                                            }
                                        } else {
                                            for (int k = 0; k < specificationsValIds.size(); k++) {
                                                if (valK[j].equals("" + specificationsValIds.get(k))) {
                                                    SpecificationsID = 1;
                                                }
                                            }
                                        }
                                    }
                                }
                                if (specificationsValIds.size() > 1) {
                                    if (SpecificationsID >= 2) {
                                        if (ValK.equals("")) {
                                            ValK = ValLists[i];
                                        } else {
                                            ValK += "-" + ValLists[i];
                                        }
                                    } else if (SpecificationsStatus == false) {
                                        if (ValK.equals("")) {
                                            ValK = ValLists[i];
                                        } else {
                                            ValK += "-" + ValLists[i];
                                        }
                                    }
                                } else {
                                    // With a single selected id, a group is kept when it contains
                                    // that id.
                                    if (SpecificationsID == 1) {
                                        if (ValK.equals("")) {
                                            ValK = ValLists[i];
                                        } else {
                                            ValK += "-" + ValLists[i];
                                        }
                                    }
                                }
                            }
                            MyLog.e("選擇中有這個規格所屬的ID組合", "=====多========" + ValK);
                        }
                    } else {//單組多選
                        if (SpecificationsValIDs.indexOf(",") != -1) {
                            String[] valK = SpecificationsValIDs.split(",");
                            int SpecificationsID = 0;
                            boolean SpecificationsStatus = false;
                            for (int j = 0; j < valK.length; j++) {
                                if (specificationsValIds.size() > 0) {
                                    if (specificationsValIds.size() > 1) {
                                        if (goodsSpecificationsVals.size() > 2) {
                                            SpecificationsStatus = true;
                                        } else {
                                            SpecificationsStatus = false;
                                        }
                                        for (int k = 0; k < specificationsValIds.size(); k++) {
                                            if (valK[j].equals("" + specificationsValIds.get(k))) {
                                                SpecificationsID++;
                                            }
                                        }
                                    } else {
                                        for (int k = 0; k < specificationsValIds.size(); k++) {
                                            if (valK[j].equals("" + specificationsValIds.get(k))) {
                                                SpecificationsID = 1;
                                            }
                                        }
                                    }
                                }
                            }
                            if (specificationsValIds.size() > 1) {
                                if (SpecificationsID >= 2) {
                                    ValK = SpecificationsValIDs;
                                } else if (SpecificationsStatus == false) {
                                    ValK = SpecificationsValIDs;
                                }
                            } else {
                                if (SpecificationsID == 1) {
                                    ValK = SpecificationsValIDs;
                                }
                            }
                        }
                        MyLog.e("選擇中有這個規格所屬的ID組合", "======單=======" + ValK);
                    }
                }

                // Row flags are cleared before the status pass, so marks set by the id scan above
                // or by a previous call do not carry over.
                for (int i = 0; i < goodsSpecificationsVals.size(); i++) {
                    goodsSpecificationsVals.get(i).isNotNull = false;
                }
                //規格總循環
                for (int i = 0; i < goodsSpecificationsVals.size(); i++) {//循環整個規格List
                    goodsSpecificationsVals.get(i).index = i;//存第幾團索引
                    //如果第幾團有數據,開始比較
                    if (goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size() > 0) {//循環第幾排裡面有多少數據

                        if (ids.size() > 0) {
                            boolean flag = false;
                            for (int j = 0; j < ids.size(); j++) {
                                //上面有找出有使用者選過的規格排數
                                if (ids.get(j) == i) {
                                    goodsSpecificationsVals.get(i).isNotNull = true;
                                    for (int k = 0; k < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); k++) {
                                        goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).isNotNull = false;
                                        goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).status = 0;
                                    }
                                } else {
                                    flag = true;
                                }
                            }
                            // When every row holds a selected value, each row is filtered against
                            // ValK as well, instead of leaving the selected rows fully clickable.
                            if (ids.size() == goodsSpecificationsVals.size()) {
                                goodsSpecificationsVals.get(i).isNotNull = false;
                                flag = true;
                            }
                            // Rows not marked as selected first get every value's isNotNull
                            // cleared. From here on, that value flag records that some ValK group
                            // has already matched the value.
                            if (!goodsSpecificationsVals.get(i).isNotNull) {
                                for (int k = 0; k < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); k++) {
                                    goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).isNotNull = false;
                                }
                                //第一排有使用者有選擇了,所以第二排後要做規格變化自動禁止點選,直到使用者選A或B才做規格解鎖
                                if (flag == true) {

                                    if (!TextUtils.isEmpty(ValK)) {
                                        if (ValK.indexOf("-") != -1) {
                                            String[] valGroups = ValK.split("-");
                                            //找出被選中的所屬ID
                                            for (int j = 0; j < valGroups.length; j++) {
                                                String[] valK = valGroups[j].split(",");
                                                //被選中的規格有所屬ID,開始比對
                                                if (valK.length > 0) {
                                                    for (int k = 0; k < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); k++) {
                                                        for (int l = 0; l < valK.length; l++) {
                                                            MyLog.e("規格", "====多======" + valK[l]);
                                                            if (valK[l].equals("" + goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).getId())) {
                                                                MyLog.e("要對比的規格", "==========" + valK[l]);
                                                                goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).isNotNull = true;
                                                                //有選到的所屬ID會有庫存可用
                                                                goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).status = 0;
                                                            } else {
                                                                // A value already matched by an earlier group keeps
                                                                // status 0; only values that no group has matched
                                                                // are set to 1, not clickable. Without this check, a
                                                                // later group would disable a value that an earlier
                                                                // group enabled.
                                                                if (!goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).isNotNull) {
                                                                    MyLog.e("無規格庫存", "==========" + goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).getId());
                                                                    //沒選到的所屬ID會無庫存可用
                                                                    goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).status = 1;
                                                                }
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    for (int k = 0; k < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); k++) {
                                                        //被選中的規格沒有所屬ID,開始比對
                                                        if (valK.equals("" + goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).getId())) {
                                                            goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).isNotNull = true;
                                                            //有選到的所屬ID會有庫存可用
                                                            goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).status = 0;
                                                        } else {
                                                            if (!goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).isNotNull) {
                                                                MyLog.e("無規格庫存", "=====多=====" + goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).getId());
                                                                //沒選到的所屬ID會無庫存可用
                                                                goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).status = 1;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } else {//找出被選中的所屬ID
                                            String[] valK = ValK.split(",");
                                            MyLog.e("未選中", "======單====");
                                            //被選中的規格有所屬ID,開始比對
                                            if (valK.length > 0) {
                                                for (int j = 0; j < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); j++) {
                                                    for (int k = 0; k < valK.length; k++) {
                                                        MyLog.e("規格", "====單======" + valK[k]);
                                                        if (valK[k].equals("" + goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).getId())) {
                                                            goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).isNotNull = true;
                                                            //有選到的所屬ID會有庫存可用
                                                            goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).status = 0;
                                                        } else {
                                                            MyLog.e("有設置過", "==========" + goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).isNotNull);
                                                            if (!goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).isNotNull) {
                                                                MyLog.e("無規格庫存", "====單======" + goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).getId());
                                                                //沒選到的所屬ID會無庫存可用
                                                                goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).status = 1;
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                for (int k = 0; k < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); k++) {
                                                    //被選中的規格沒有所屬ID,開始比對
                                                    if (valK.equals("" + goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).getId())) {
                                                        goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).isNotNull = true;
                                                        //有選到的所屬ID會有庫存可用
                                                        goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).status = 0;
                                                    } else {
                                                        if (!goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).isNotNull) {
                                                            MyLog.e("無規格庫存", "=====單=====" + goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).getId());
                                                            //沒選到的所屬ID會無庫存可用
                                                            goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).status = 1;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        //如果這一排沒有找到ValK就是表示上一排已選的為不存在規格
                                        for (int k = 0; k < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); k++) {
                                            //表示這個有選中的規格
                                            if (!TextUtils.isEmpty(SpecificationsValIDs)) {
                                                // With an empty ValK, values stay clickable when
                                                // SpecificationsValIDs is non-empty. Otherwise they
                                                // are disabled, unless the goods have only one row.
                                                goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).status = 0;
                                            } else {
                                                //表示這個有可能是無庫存規格
                                                if (goodsSpecificationsVals.size() == 1) {//如果只有一排的話,應該還是表示選擇中
                                                    goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).status = 0;
                                                } else {//不止一排
                                                    goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).status = 1;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            //沒有選取過的排
                            for (int k = 0; k < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); k++) {
                                //表示這個有選中的規格
                                if (!TextUtils.isEmpty(SpecificationsValIDs)) {
                                    goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).status = 0;
                                } else {
                                    //表示這個有可能是無庫存規格
                                    if (goodsSpecificationsVals.size() == 1) {//如果只有一排的話,應該還是表示選擇中
                                        goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).status = 0;
                                    } else {//不止一排
                                        goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).status = 1;
                                    }
                                }
                            }
                        }
                        for (int k = 0; k < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); k++) {
                            // Every value is unselected first, so after redrawing only ids still
                            // in specificationsValIds show as selected.
                            goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).setSelect(false);
                            if (specificationsValIds.size() > 0) {
                                for (int j = 0; j < specificationsValIds.size(); j++) {
                                    if (specificationsValIds.get(j) == goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).getId()) {
                                        // Selected value names are joined with "/" in row order;
                                        // for example "Red" then "L" gives "Red/L". name is only
                                        // emptied on the branch below, when nothing is selected.
                                        name = name.equals("") ? goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).getName() : name + "/" + goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).getName();
                                        goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).setSelect(true);
                                    }
                                }
                            } else {
                                name = "";
                                // This runs after all the status rules above, so with nothing
                                // selected every value ends up clickable (status 0), whatever was
                                // computed earlier.
                                goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).status = 0;
                            }
                        }
                    }
                }
                //顯示到介面
                for (int i = 0; i < goodsSpecificationsVals.size(); i++) {
                    InventoryView(goodsSpecificationsVals.get(i), goods_specifications);
                }
            }
            if (specificationsValIds.size() > 0) {
                //多組多選
                if (SpecificationsValIDs.indexOf("-") != -1) {
                    String[] ll = SpecificationsValIDs.split("-");
                    // The price, stock and inventory-id strings are split on "-" and read with the
                    // same index i as the id segments. Each must therefore have at least as many
                    // segments as SpecificationsValIDs. If one has fewer, P[i], S[i] or I[i]
                    // throws ArrayIndexOutOfBoundsException. A segment that is not a number makes
                    // Double.valueOf, Integer.valueOf or Long.valueOf throw NumberFormatException.
                    String[] P = InventoryPrice.split("-");
                    String[] S = InventorySupCount.split("-");
                    String[] I = InventoryID.split("-");
                    if (ll.length > 0) {
                        int supCounts = 0;
                        // Segments are handled in order, and each one overwrites the price, stock
                        // and inventory id left by the one before. The last segment therefore
                        // decides, unless a full match breaks out first. A segment with no match
                        // sets the running stock back to 0, so only partial matches after the last
                        // non-matching segment are summed.
                        for (int i = 0; i < ll.length; i++) {
                            //單選
                            if (ll[i].indexOf(",") == -1) {
                                boolean Valstatus = false;
                                for (int k = 0; k < specificationsValIds.size(); k++) {
                                    if (ll[i].equals("" + specificationsValIds.get(k))) {
                                        Valstatus = true;
                                    }
                                }
                                if (Valstatus == true) {
                                    // Price text is written only for goods without integration
                                    // groups; goods with groups show an add-on price further
                                    // below. An empty price segment leaves CountPrice at its
                                    // previous value.
                                    if (goodsIntegrationsGroups.size() == 0) {
                                        if (!TextUtils.isEmpty(P[i])) {
                                            CountPrice = Double.valueOf(P[i]);
                                        }
                                        // The price is feedingsPrice plus the inventory price,
                                        // shown with at most two decimals: 10 + 25.5 shows "35.5",
                                        // and 10 + 2 shows "12".
                                        double Price = feedingsPrice + CountPrice;
                                        goods_price.setText(priceType + decimalFormat.format(Price));
                                    }
                                    if (!TextUtils.isEmpty(S[i])) {
                                        supCounts = Integer.valueOf(S[i]);
                                    }
                                    mShoppingCartForm.inventoryId = Long.valueOf(I[i]);
                                } else {
                                    if (goodsIntegrationsGroups.size() == 0) {
                                        // A selection with no matching inventory shows "0" without
                                        // the price prefix, and it also clears the stock and the
                                        // cart inventory id.
                                        goods_price.setText("0");
                                    }
                                    supCounts = 0;
                                    mShoppingCartForm.inventoryId = 0L;
                                }
                            } else {
                                String[] segmentIds = ll[i].split(",");
                                if (segmentIds.length > 0) {
                                    MyLog.e("list", "==========庫存=========" + ll[i]);
                                    MyLog.e("specificationsValIds", "==========庫存=========" + specificationsValIds);
                                    int number = 0;
                                    int Valstatus = 0;
                                    for (int k = 0; k < segmentIds.length; k++) {
                                        // When the lengths are equal, the selection is compared to
                                        // the segment position by position. This needs the
                                        // selected ids to be in the same row order as the ids
                                        // inside the segment, and any mismatch sets number to 1.
                                        // Example: selection [11, 21] against "11,21" leaves
                                        // number at 0, a full match; against "21,11" it sets
                                        // number to 1.
                                        if (specificationsValIds.size() == segmentIds.length) {
                                            if (segmentIds[k].equals("" + specificationsValIds.get(k))) {
                                                Valstatus = 1;
                                            } else {
                                                number = 1;
                                            }
                                        } else {
                                            //找出選中最後一排
                                            if (k >= specificationsValIds.size() - 1) {
                                                for (int j = 0; j < specificationsValIds.size(); j++) {
                                                    if (segmentIds[k].equals("" + specificationsValIds.get(j))) {
                                                        Valstatus = 1;
                                                    }
                                                }
                                                number = 1;
                                            } else {//沒選中全部
                                                if (segmentIds[k].equals("" + specificationsValIds.get(k))) {
                                                    Valstatus = 1;
                                                } else {
                                                    number = 1;
                                                }
                                            }
                                        }
                                    }
                                    MyLog.e("number", "====庫存=====" + number);
                                    MyLog.e("Valstatus", "===庫存======" + Valstatus);
                                    if (number != 0) {
                                        if (Valstatus == 1) {
                                            if (goodsIntegrationsGroups.size() == 0) {
                                                if (!TextUtils.isEmpty(P[i])) {
                                                    CountPrice = Double.valueOf(P[i]);
                                                }
                                                double Price = feedingsPrice + CountPrice;
                                                goods_price.setText(priceType + decimalFormat.format(Price));
                                            }
                                            if (!TextUtils.isEmpty(S[i])) {
                                                // Partial matches add their stock together. With
                                                // selection [11] and segments "11,21" (stock 5) and
                                                // "11,22" (stock 3), the shown stock is 8. The
                                                // inventory id stays 0 because no single inventory
                                                // row is chosen yet.
                                                supCounts += Integer.valueOf(S[i]);
                                            }
                                            mShoppingCartForm.inventoryId = 0L;
                                        } else {
                                            if (goodsIntegrationsGroups.size() == 0) {
                                                goods_price.setText("0");
                                            }
                                            supCounts = 0;
                                            mShoppingCartForm.inventoryId = 0L;
                                        }
                                    } else {
                                        MyLog.e("有全匹配", "===================");
                                        if (goodsIntegrationsGroups.size() == 0) {
                                            if (!TextUtils.isEmpty(P[i])) {
                                                CountPrice = Double.valueOf(P[i]);
                                            }
                                            double Price = feedingsPrice + CountPrice;
                                            goods_price.setText(priceType + decimalFormat.format(Price));
                                        }
                                        if (!TextUtils.isEmpty(S[i])) {
                                            // A full match assigns rather than adds, so stock and
                                            // price come from this segment alone and replace
                                            // anything summed from earlier partial matches.
                                            supCounts = Integer.valueOf(S[i]);
                                        }
                                        mShoppingCartForm.inventoryId = Long.valueOf(I[i]);
                                        //全部匹配,不再往下找
                                        break;
                                    }
                                }
                            }
                        }

                        // Stock goes to supCount_Inventorys when the goods have integration
                        // groups, and to supCount otherwise. Every branch below keeps the same
                        // split.
                        if (goodsIntegrationsGroups.size() > 0) {
                            supCount_Inventorys = supCounts;
                        } else {
                            supCount = supCounts;
                        }
                    }
                } else {
                    //單組多選
                    if (!TextUtils.isEmpty(SpecificationsValIDs)) {
                        // With a single combination group, a full positional match and a partial
                        // match both take the whole InventoryPrice, InventorySupCount and
                        // InventoryID. Only a group that shares no id with the selection clears
                        // them.
                        if (SpecificationsValIDs.indexOf(",") != -1) {
                            String[] ll = SpecificationsValIDs.split(",");
                            if (ll.length > 0) {
                                int number = 0;
                                boolean Valstatus = false;
                                for (int k = 0; k < ll.length; k++) {
                                    if (specificationsValIds.size() == ll.length) {
                                        if (ll[k].equals("" + specificationsValIds.get(k))) {
                                            Valstatus = true;
                                        } else {
                                            number = 1;
                                        }
                                    } else {
                                        //找出選中最後一排
                                        if (k >= specificationsValIds.size() - 1) {
                                            for (int j = 0; j < specificationsValIds.size(); j++) {
                                                if (ll[k].equals("" + specificationsValIds.get(j))) {
                                                    Valstatus = true;
                                                }
                                            }
                                            number = 1;
                                        } else {//沒選中全部
                                            if (ll[k].equals("" + specificationsValIds.get(k))) {
                                                Valstatus = true;
                                            } else {
                                                number = 1;
                                            }
                                        }
                                    }
                                }
                                if (number == 0) {
                                    if (goodsIntegrationsGroups.size() == 0) {
                                        if (!TextUtils.isEmpty(InventoryPrice)) {
                                            CountPrice = Double.valueOf(InventoryPrice);
                                        }
                                        double Price = feedingsPrice + CountPrice;
                                        goods_price.setText(priceType + decimalFormat.format(Price));
                                    }
                                    if (goodsIntegrationsGroups.size() > 0) {
                                        // InventorySupCount and InventoryID must parse as numbers
                                        // here; an empty string makes Integer.valueOf or
                                        // Long.valueOf throw NumberFormatException.
                                        supCount_Inventorys = Integer.valueOf(InventorySupCount);
                                    } else {
                                        supCount = Integer.valueOf(InventorySupCount);
                                    }
                                    mShoppingCartForm.inventoryId = Long.valueOf(InventoryID);
                                } else {
                                    if (Valstatus == true) {
                                        if (goodsIntegrationsGroups.size() == 0) {
                                            if (!TextUtils.isEmpty(InventoryPrice)) {
                                                CountPrice = Double.valueOf(InventoryPrice);
                                            }
                                            double Price = feedingsPrice + CountPrice;
                                            goods_price.setText(priceType + decimalFormat.format(Price));
                                        }
                                        if (goodsIntegrationsGroups.size() > 0) {
                                            supCount_Inventorys = Integer.valueOf(InventorySupCount);
                                        } else {
                                            supCount = Integer.valueOf(InventorySupCount);
                                        }
                                        mShoppingCartForm.inventoryId = Long.valueOf(InventoryID);
                                    } else {
                                        if (goodsIntegrationsGroups.size() == 0) {
                                            goods_price.setText("0");
                                        }
                                        if (goodsIntegrationsGroups.size() > 0) {
                                            supCount_Inventorys = 0;
                                        } else {
                                            supCount = 0;
                                        }
                                        mShoppingCartForm.inventoryId = 0L;
                                    }
                                }
                            }
                        } else {
                            // Every selected id is compared to the single id, and each comparison
                            // overwrites the result. Only the last entry of specificationsValIds
                            // decides whether this inventory is shown or cleared.
                            if (!TextUtils.isEmpty(SpecificationsValIDs)) {
                                for (int k = 0; k < specificationsValIds.size(); k++) {
                                    if (SpecificationsValIDs.equals("" + specificationsValIds.get(k))) {
                                        if (goodsIntegrationsGroups.size() == 0) {
                                            if (!TextUtils.isEmpty(InventoryPrice)) {
                                                CountPrice = Double.valueOf(InventoryPrice);
                                            }
                                            double Price = feedingsPrice + CountPrice;
                                            goods_price.setText(priceType + decimalFormat.format(Price));
                                        }
                                        if (goodsIntegrationsGroups.size() > 0) {
                                            supCount_Inventorys = Integer.valueOf(InventorySupCount);
                                        } else {
                                            supCount = Integer.valueOf(InventorySupCount);
                                        }
                                        mShoppingCartForm.inventoryId = Long.valueOf(InventoryID);
                                    } else {
                                        if (goodsIntegrationsGroups.size() == 0) {
                                            goods_price.setText("0");
                                        }
                                        if (goodsIntegrationsGroups.size() > 0) {
                                            supCount_Inventorys = 0;
                                        } else {
                                            supCount = 0;
                                        }
                                        mShoppingCartForm.inventoryId = 0L;
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // With nothing selected the stock is 0, while the price and the inventory id are
                // left as they were.
                if (goodsIntegrationsGroups.size() > 0) {
                    supCount_Inventorys = 0;
                } else {
                    supCount = 0;
                }
            }
            if (goodsIntegrationsGroups.size() == 0) {
                if (!TextUtils.isEmpty(name)) {
                    // Shows the joined names and the stock, for example "Red/L/ 庫存:8".
                    goods_select.setText(name + "/ 庫存:" + supCount);
                } else {
                    // With no selected names, the label falls back to feedingsPrice plus the last
                    // CountPrice, and the selection text is cleared.
                    double Price = feedingsPrice + CountPrice;
                    goods_price.setText(priceType + decimalFormat.format(Price));
                    goods_select.setText("");
                }
            } else {
                // The add-on price needs a resolved inventory id. With id 0 or no add-on entries,
                // the label and this.addPrice keep their previous values.
                if (addPrices.size() > 0 && mShoppingCartForm.inventoryId > 0) {
                    if (goods_addPrice != null) {
                        double addPrice = 0;
                        for (int i = 0; i < addPrices.size(); i++) {
                            // The last entry whose id equals the inventory id wins. With no match
                            // the add-on is 0 and the label is cleared.
                            if (mShoppingCartForm.inventoryId == addPrices.get(i).getId()) {
                                addPrice = addPrices.get(i).getPrice_();
                            }
                        }
                        this.addPrice = addPrice;
                        if (addPrice > 0) {
                            goods_addPrice.setText(priceType + decimalFormat.format(addPrice) + "");
                        } else {
                            goods_addPrice.setText("");
                        }
                    }
                }
            }
        } else {
            // Goods without inventory rows use the first selected spec value id as the cart's
            // inventory id, or 0 when nothing is selected.
            mShoppingCartForm.inventoryId = specificationsValIds.size() > 0 ? specificationsValIds.get(0) : 0L;
            if (goodsIntegrationsGroups.size() > 0) {
                supCount_Inventorys = 0;
            } else {
                supCount = 0;
            }
        }
    }

    /**
     * Sets the settlement button label from the first cart group's shop thresholds when
     * shoppingList has entries, otherwise from shops. When both thresholds are positive, the
     * larger one is shown and a tie goes to StartGivebution. For example, Givebution 50 and
     * Distribution 30 show 50 with "起送". With neither threshold positive the label is "結算", or
     * "下單自取" when isAuto is set.
     */
    public void initSettlementUI(){
        if(isAuto){
            if (shoppingList.size()>0) {
                if(shoppingList.get(0).getShops().getStartDistribution()>0){
                    goods_tv_settlement_name.setText(priceType+decimalFormat.format(shoppingList.get(0).getShops().getStartDistribution())+"起售");
                }
                else{
                    goods_tv_settlement_name.setText("下單自取");
                }
            } else {
                if (shops!=null&&(shops.getStartDistribution()>0)) {
                    goods_tv_settlement_name.setText(
                            "差"+priceType+decimalFormat.format(shops.getStartDistribution()) + "起售");
                }
                else{
                    goods_tv_settlement_name.setText("下單自取");
                }
            }
        }
        else{
            if (shoppingList.size()>0) {
                if((shoppingList.get(0).getShops().getStartGivebution()>0)||(shoppingList.get(0).getShops().getStartDistribution()>0)){
                    if(shoppingList.get(0).getShops().getStartGivebution()>=shoppingList.get(0).getShops().getStartDistribution()){
                        goods_tv_settlement_name.setText("差"+priceType+decimalFormat.format(shoppingList.get(0).getShops().getStartGivebution())+"起送");
                    }
                    else if(shoppingList.get(0).getShops().getStartDistribution()>0){
                        goods_tv_settlement_name.setText("差"+priceType+decimalFormat.format(shoppingList.get(0).getShops().getStartDistribution()));
                    }
                    else{
                        goods_tv_settlement_name.setText("結算");
                    }
                }
                else{
                    goods_tv_settlement_name.setText("結算");
                }
            } else {
                if (shops!=null
                        &&(shops.getStartGivebution()>0
                    ||shops.getStartDistribution()>0)) {
                    if(shops.getStartGivebution()>=shops.getStartDistribution()){
                        goods_tv_settlement_name.setText(priceType+decimalFormat.format(shops.getStartGivebution())+"起送");
                    }
                    else if(shops.getStartDistribution()>0){
                        goods_tv_settlement_name.setText(priceType+decimalFormat.format(shops.getStartDistribution())+"起售");
                    }
                    else{
                        goods_tv_settlement_name.setText("結算");
                    }
                }
                else{
                    goods_tv_settlement_name.setText("結算");
                }
            }
        }
    }
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_goods_details);
        // The API object must exist before initLogin and the detail requests in initViews use it.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBusinessLabelDao = GreenDaoManager.getInstance().getSession().getBusinessLabelDao();
        context = this;
        setTopBarTitle("");
        changedTopBar();
        showOtherNavButtons();

        isActiveGovernWineLaw = getIntent().getBooleanExtra("isActiveGovernWineLaw", false);

        if (getIntent().getStringExtra("ShopsID") != null) {
            ShopsID = getIntent().getStringExtra("ShopsID");
        }

        // Any non-null GoodsActivity extra hides the details section and the add-to-cart text,
        // whatever its value.
        if(getIntent().getStringExtra("GoodsActivity") != null){
            goods_details_layout.setVisibility(View.GONE);
            goods_tv_shopping.setVisibility(View.GONE);
        }

        bookmarkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (collection) {
                    cancelFavorited();
                } else {
                    // Adding a favourite needs a logged-in user, meaning a non-empty UserInfos.
                    // Removing one does not check login.
                    if(CustomApplication.getInstance().UserInfos.size()>0){
                        addFavorited();
                    }
                    else{
                        startLoginActivity();
                    }
                }
            }
        });

        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLog.e("h5Path", "============" + h5Path);
                MyLog.e("appletsPath", "============" + appletsPath);
                SharePopupWindow mSharePopupWindow = new SharePopupWindow(mContext, 1);
                mSharePopupWindow.setOnItemListener(new SharePopupWindow.OnItemListener() {
                    @Override
                    public void onClickedItem(int position) {
                        MyLog.e("ShopsName", "==========" + ShopsName);
                        // Share target 4 also gets appletsPath. It turns "&nbsp;" into spaces and
                        // then strips every space, so "a&nbsp;b c" becomes "abc". The other
                        // targets keep those spaces and give "a b c". They strip spaces only when
                        // no "&nbsp;" is present.
                        if (position == 4)
                        {
                            // A non-empty ShopsName is prepended directly to the goods name in the
                            // share title, with no separator.
                            if(TextUtils.isEmpty(ShopsName)){
                                if(!TextUtils.isEmpty(description)&&description.indexOf("&nbsp;")!=-1){
                                    doShare(4, h5Path,appletsPath
                                            , goods_tv_name.getText().toString(), description.replace("&nbsp;", " ").replace(" ", ""), image);
                                }else {
                                    doShare(4, h5Path,appletsPath
                                            , goods_tv_name.getText().toString(), description.replace(" ", ""), image);
                                }
                            }
                            else {
                                if(!TextUtils.isEmpty(description)&&description.indexOf("&nbsp;")!=-1){
                                    doShare(4, h5Path,appletsPath
                                            ,ShopsName + goods_tv_name.getText().toString(), description.replace("&nbsp;", " ").replace(" ", ""), image);
                                }else {
                                    doShare(4, h5Path,appletsPath
                                            , ShopsName+goods_tv_name.getText().toString(), description.replace(" ", ""), image);
                                }
                            }
                        }else {
                            if(TextUtils.isEmpty(ShopsName)){
                                if(!TextUtils.isEmpty(description)&&description.indexOf("&nbsp;")!=-1){
                                    doShare(position, h5Path, goods_tv_name.getText().toString()
                                            , description.replace("&nbsp;", " "), image);
                                }else {
                                    doShare(position, h5Path, goods_tv_name.getText().toString()
                                            , description.replace(" ",""), image);
                                }
                            }
                            else {
                                if(!TextUtils.isEmpty(description)&&description.indexOf("&nbsp;")!=-1){
                                    doShare(position, h5Path, ShopsName+goods_tv_name.getText().toString()
                                            , description.replace("&nbsp;", " "), image);
                                }else {
                                    doShare(position, h5Path, ShopsName+goods_tv_name.getText().toString()
                                            , description.replace(" ",""), image);
                                }
                            }
                        }
                    }
                });
                mSharePopupWindow.showAtLocation(goods_layout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });


        badge = new BadgeView(this);
        ScreenUtils.getScreenWidth(this);
        DensityUtils.dip2px(this, 20.0F);
        goods_description_tv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //设置 "自适应" 以适应 WebView
        goods_description_tv.getSettings().setDisplayZoomControls(false); //设置缩放栏无显示
        goods_description_tv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //设置 WebView 不使用缓存
        goods_description_tv.getSettings().setJavaScriptEnabled(true); //设置启用 JavaScript
        goods_description_tv.getSettings().setLoadWithOverviewMode(true); //设置 WebView 自适应屏幕大小缩放

        goods_description_tv.setVerticalScrollBarEnabled(false); //垂直不显示
        goods_description_tv.setHorizontalScrollBarEnabled(false);//水平不显示

        goods_description_tv.setWebViewClient(new WebViewClient()); // 设置 WebViewClient
        //setStrike：中间加横线
        goods_oldePrice_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        goods_events_oldePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The promotion path loads only the event detail with no inventory request. It replaces
        // the settlement label with a fixed text instead of calling initSettlementUI.
        if (getIntent().getStringExtra("ShopsPromotion") != null) { //活动馆
            bookmarkButton.setVisibility(View.GONE);
            goods_tiem_layout.setVisibility(View.VISIBLE);
            goods_shopping_layout.setVisibility(View.GONE);
            goods_tv_shopping_.setVisibility(View.VISIBLE);

            if (getIntent().getStringExtra("ID") != null) {
                //商品詳情
                getGoodsEventDetail();
            }
            goods_select_layout.setVisibility(View.GONE);


            goods_tv_settlement_name.setText("馬上搶購");
        } else {
            if (getIntent().getStringExtra("ID") != null) {
                //商品詳情
                mShoppingCartForm.goodsId = Long.valueOf(getIntent().getStringExtra("ID"));
                getGoodsDetail();
                getGoodsInventory(1);
            }
        }

        setOpenHourStatus();

        getBusinessCollectionLabels("");
        IntentFilter intentFilter = new IntentFilter("UPDATE_SHOPPING_CART_INFO");
        intentFilter.addAction("UPDATE_STORE_INFO");
        // From Android 13 on, registering a receiver for non-system broadcasts needs an explicit
        // export flag. NOT_EXPORTED limits delivery to broadcasts sent from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter,Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }
    }

    /**
     * 判定時段
     */
    public boolean isPurchaseOpenHours(BeanPurchaseServices beanPurchaseServices){
        // The result depends only on the goods flag. No time-of-day check is made here.
        if(beanPurchaseServices.getGoods().isPurchaseOpenHours()){
            return true;
        }
        else {
            return  false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration at the end of initViews. If that registration never ran,
        // unregisterReceiver throws IllegalArgumentException.
        unregisterReceiver(receiver);
    }

    @Override
    protected void onRefreshData() {
    }

    /**
     * Checks the current hour and minute against the purchase window. Inside the window it sets
     * the field Calculate to 0 and returns early, so setOpenHourStatus is skipped. Outside the
     * window, or when no window is set, it falls through to setOpenHourStatus with the parameter
     * Calculate, which shadows the field of the same name.
     */
    public void setCalculate(int hour, int minute, TimeRange timeRange, int Calculate) {
        if (timeRange != null
                && (timeRange.startTime != null
                || timeRange.endTime != null)) {
            if (timeRange.startTime.hour != null
                    || timeRange.startTime.minute != null
                    || timeRange.endTime.hour != null
                    || timeRange.endTime.minute != null) {
                // Missing hour or minute parts are written back as 0 into the caller's TimeRange
                // object, so later reads of the same object see 0 instead of null.
                if (timeRange.startTime.hour == null) {
                    timeRange.startTime.hour = 0;
                }
                if (timeRange.startTime.minute == null) {
                    timeRange.startTime.minute = 0;
                }

                if (timeRange.endTime.hour == null) {
                    timeRange.endTime.hour = 0;
                }
                if (timeRange.endTime.minute == null) {
                    timeRange.endTime.minute = 0;
                }

                // A window of 00:00–00:00 counts as unset. It skips all checks and reaches
                // setOpenHourStatus with the passed value.
                if (timeRange.startTime.hour != 0 ||timeRange.startTime.minute != 0 ||timeRange.endTime.hour != 0 ||timeRange.endTime.minute != 0) {
                    if (hour >= timeRange.startTime.hour) {
                        if (hour == timeRange.startTime.hour) {
                            if (minute < timeRange.startTime.minute) {
                                goods_auto_layout.setVisibility(View.INVISIBLE);
                                this.Calculate = 0;
                                // Only minutes are compared here because the hour equals the start
                                // hour. For example, a window starting 10:45 checked at 10:30
                                // shows "距離營業還有15分鐘".
                                int minutesToOpen = timeRange.startTime.minute - minute;
                                showAlertDialog("距離營業還有" + minutesToOpen + "分鐘");
                                setSettlementBg(false);
                                return;
                            } else {
                                this.Calculate = 0;

                                if (isEnabled) {
                                    MyLog.e("可购买","=======");
                                    setSettlementBg(true);
                                }

                                if (!isShowAuto) {
                                    return;
                                }

                                goods_auto_layout.setVisibility(View.VISIBLE);
                                return;
                            }
                        } else if (hour <= timeRange.endTime.hour) {
                            if (hour == timeRange.endTime.hour) {
                                if (minute <= timeRange.endTime.minute) {
                                    this.Calculate = 0;

                                    if (isEnabled) {
                                        setSettlementBg(true);
                                    }

                                    return;
                                }
                            } else {
                                this.Calculate = 0;
                                if (isEnabled) {
                                    MyLog.e("可购买","=======");
                                    setSettlementBg(true);
                                }

                                if (!isShowAuto) {
                                    return;
                                }

                                goods_auto_layout.setVisibility(View.VISIBLE);
                                return;
                            }
                        }
                    }
                }
            }
        }
        setOpenHourStatus(Calculate);
    }

    /**
     * Resets the cart display to empty. The badge is bound to its target view before the count is
     * set to 0. The price is set to "0", the list is cleared and Alias is emptied. The adapter is
     * re-attached only if one already exists.
     */
    public void setContent() {
        badge.setTargetView(goods_settlement_tv);
        badge.setBadgeGravity(Gravity.TOP);
        badge.setBadgeMargin(30, 0, 0, 0);
        badge.setBadgeCount(0);
        goods_tv_price.setText("0");
        if (mShoppingMallAdapter != null) {
            mShoppingMallAdapter.notifyChanged(new ArrayList<BeanPorcelainsGroups>());
            shopping_content_layout.setAdapter(mShoppingMallAdapter);
        }
        Alias = "";

        // Settlement is disabled before setDifference runs, so it starts from the empty-cart
        // state.
        setSettlementBg(false);
        setDifference();
    }


    /**
     * Any leve other than 2 builds a top-level group row. Children are always built with 2, so
     * nested levels below them also render as item rows.
     */
    public void setDescription(BeanPurchaseServices beans, int leve) {
        // Inflating with a null root drops the XML layout params, so top-level rows set their own
        // params below.
        View view = LayoutInflater.from(this).inflate(R.layout.goods_details_info_layout, null);
        TextView details_groupName_tv = (TextView) view.findViewById(R.id.details_groupName_tv);
        LinearLayout details_group_layput = (LinearLayout) view.findViewById(R.id.details_group_layput);
        LinearLayout details_layout = (LinearLayout) view.findViewById(R.id.details_layout);

        TextView details_GoodsName_tv = (TextView) view.findViewById(R.id.details_GoodsName_tv);
        TextView details_GoodsPrice_tv = (TextView) view.findViewById(R.id.details_GoodsPrice_tv);
        TextView details_Goods_v = (TextView) view.findViewById(R.id.details_Goods_v);
        TextView details_tv = (TextView) view.findViewById(R.id.details_tv);
        ImageView details_Goods_iv = (ImageView) view.findViewById(R.id.details_Goods_iv);
        if (leve == 2) {
            details_group_layput.setVisibility(View.GONE);
            details_layout.setVisibility(View.VISIBLE);
            details_GoodsName_tv.setText(beans.getGoods().getSignName());
            details_GoodsPrice_tv.setText(beans.getGoods().getCurrency() + beans.getGoods().getPrice());
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, DensityUtils.dip2px(this, 15), 0, 0);
            view.setLayoutParams(params);
        }
        String s;
        // The group type must not be null, or this call throws.
        if (beans.getGoodsIntegrationGroupType().equals("AUTO")) {
            // A group number of 0 falls back to the integration count, e.g. 3 integrations with
            // select number 2 gives "(3選2)".
            s = beans.getGroupNumber() > 0 ?
                    "(" + beans.getGroupNumber() + "選" + beans.getSelectNumber() + ")" :
                    "(" + beans.getGoodsIntegrations().size() + "選" + beans.getSelectNumber() + ")";

        } else {
            // A group number of 4 gives "(4份)".
            s = beans.getGroupNumber() > 0 ?
                    "(" + beans.getGroupNumber() + "份)" :
                    "(" + beans.getGoodsIntegrations().size() + "份)";
        }
        details_groupName_tv.setText(beans.getName() + s);
        ViewGroup layout = goods_content_layout != null ? goods_content_layout : goods_description_layout;

        if (goods_content_layout != null) {
            details_tv.setVisibility(View.GONE);
            if (leve == 2) {
                details_Goods_v.setVisibility(View.VISIBLE);
                details_Goods_iv.setVisibility(View.VISIBLE);
                // Only the first photo is shown. A null or empty list leaves the image unloaded.
                if (beans.getGoods().getPhotos() != null && beans.getGoods().getPhotos().size() > 0) {
                    Glide.with(this).load(beans.getGoods().getPhotos().get(0)).asBitmap()
                            .into(details_Goods_iv);
                }
            }
        }
        // The parent row is added before its integrations, so children follow it in list order.
        layout.addView(view);
        if (beans.getGoodsIntegrations().size() > 0) {
            for (int i = 0; i < beans.getGoodsIntegrations().size(); i++) {
                setDescription(beans.getGoodsIntegrations().get(i), 2);
            }
        }
    }


    /**
     * Recomputes the selected total from shoppingList and, from it and the shop minimums, sets the
     * settlement button, the shortfall text and the auto-delivery toggle. It reads shops and the
     * intent extras and writes isAuto, isEnabled, isShowAuto and Alias.
     */
    public void setDifference() {
        MyLog.e("store_status", "======" + getIntent().getIntExtra("store_status", 0));
        // A store_status extra of 2 leaves all state untouched. An absent extra reads as 0 and
        // processing continues.
        if (getIntent().getIntExtra("store_status", 0) == 2) {
            return;
        }
        // All work is skipped when a shopsChair extra is present.
        if (getIntent().getStringExtra("shopsChair") == null) {
            if (shoppingList.size() > 0) {
                int j = 0;
                int s = 0;
                //选择商品price
                double price = 0;
                // price is never reset per group, so it holds the running total of all selected
                // goods so far. Each group's check below sees that total, not the group's own
                // amount.
                for (int i = 0; i < shoppingList.size(); i++) {
                    if (shoppingList.get(i).getGoodsInventorys().size() > 0) {
                        for (int k = 0; k < shoppingList.get(i).getGoodsInventorys().size(); k++) {//商品规格
                            //计算商品库存和金额
                            int Message = 0;
                            //判断组合是否有不可加入购物车选项
                            if (shoppingList.get(i).getGoodsInventorys().get(k).getGoodsIntegrationsGroups().size() > 0) {//商品组合

                                for (int m = 0; m < shoppingList.get(i).getGoodsInventorys().get(k).getGoodsIntegrationsGroups().size(); m++) {//商品组合组
                                    if (shoppingList.get(i).getGoodsInventorys().get(k).getGoodsIntegrationsGroups().get(m).getSelectGoodsIntegrations().size() > 0) {//商品组合子选项
                                        for (int n = 0; n < shoppingList.get(i).getGoodsInventorys().get(k).getGoodsIntegrationsGroups().get(m).getSelectGoodsIntegrations().size(); n++) {
                                            if (shoppingList.get(i).getGoodsInventorys().get(k).getGoodsIntegrationsGroups().get(m).getSelectGoodsIntegrations().get(n).getGoodsIntegration().getGoods().isPurchase()
                                                    || shoppingList.get(i).getGoodsInventorys().get(k).getGoodsIntegrationsGroups().get(m).getSelectGoodsIntegrations().get(n).getGoodsIntegration().getGoods().getSupCount() <= 0) {//库存不足
                                                // One combination sub-option that is flagged for
                                                // purchase or has no stock excludes the whole
                                                // inventory from the total.
                                                Message = 1;
                                            }
                                        }
                                    }
                                }
                            }
                            // Flagged, free-price or non-PUBLISHED goods are excluded. The
                            // opening-hours check runs only when these pass, and a true result
                            // from it also excludes the inventory.
                            if (shoppingList.get(i).getGoodsInventorys().get(k).getGoods().isPurchase() || shoppingList.get(i).getGoodsInventorys().get(k).getGoods().isFreePrice()
                                    || !shoppingList.get(i).getGoodsInventorys().get(k).getGoods().getStatus_().equals("PUBLISHED")) {// 不可购买
                                Message = 1;
                            } else if (isPurchaseOpenHours(shoppingList.get(i).getGoodsInventorys().get(k))) {//不在供货时间

                                Message = 1;
                            }
                            // Message stays 0 only when every check passed. Excluded inventories
                            // add nothing to price but stay in shoppingList.
                            if (Message != 1) {//是否可以加入购物车

                                // With infinite inventory only the earlier checks matter.
                                // Otherwise supCount must be positive, number must not exceed
                                // supCount, and the inventory must not be flagged insufficient.
                                if ((shoppingList.get(i).getGoodsInventorys().get(k).getSupCount() > 0 || shoppingList.get(i).getGoodsInventorys().get(k).getGoods().isInfiniteInventory())
                                        && !(!shoppingList.get(i).getGoodsInventorys().get(k).getGoods().isInfiniteInventory() && (shoppingList.get(i).getGoodsInventorys().get(k).number > shoppingList.get(i).getGoodsInventorys().get(k).getSupCount() || shoppingList.get(i).getGoodsInventorys().get(k).isInsufficientInventory()))) {//库存充足
                                    // 规格价格大于0时用规格价格，否则用商品价格
                                    if (shoppingList.get(i).getGoodsInventorys().get(k).getPrice_() > 0) {
                                        price = price + (shoppingList.get(i).getGoodsInventorys().get(k).getPrice_() * shoppingList.get(i).getGoodsInventorys().get(k).number);
                                    } else {
                                        // Worked example: spec price 0, goods price 12.5 and
                                        // number 2 add 25 here.
                                        price = price + (shoppingList.get(i).getGoodsInventorys().get(k).getGoods().getPrice_() * shoppingList.get(i).getGoodsInventorys().get(k).number);
                                    }

                                    if (shoppingList.get(i).getGoodsInventorys().get(k).getGoodsFeedings().size() > 0) {//是否有加料
                                        for (int n = 0; n < shoppingList.get(i).getGoodsInventorys().get(k).getGoodsFeedings().size(); n++) {
                                            // Feedings are charged per unit as well: a feeding of
                                            // 1.5 with number 2 adds 3, so the example above
                                            // totals 28.
                                            price = price + (shoppingList.get(i).getGoodsInventorys().get(k).getGoodsFeedings().get(n).getPrice() * shoppingList.get(i).getGoodsInventorys().get(k).number);
                                        }
                                    }

                                }
                            }

                        }
                        // s records that some group left a positive total. It is tested after the
                        // loop to disable settlement when nothing purchasable was selected.
                        if (price > 0) {
                            s = 1;
                        }
                    }
                    MyLog.e("選擇商品price", "============" + price);
                    // j makes the delivery block run only once, for the first group at which the
                    // running total turns positive. Later groups only add to price.
                    if (price > 0 && j == 0) {
                        if (shoppingList.get(i).getShops().getGoodsDeliveryMethods() != null && shoppingList.get(i).getShops().getGoodsDeliveryMethods().size() > 0) {
                            List<BeanPromotion> goodsDeliveryMethodss = shoppingList.get(i).getShops().getGoodsDeliveryMethods();
                            if (goodsDeliveryMethodss.size() > 0) {
                                int type = 0;// 0:隐藏自动配送 1:已选自动配送 2:不改变
                                MyLog.e(isAuto + "goodsDeliveryMethods", Alias + "============" + goodsDeliveryMethodss.size());
                                // An empty Alias means the delivery choice has not been set up
                                // yet. It is set to "AUTO" as a marker whichever method is chosen,
                                // so later calls take the else branch and keep the current isAuto.
                                if (TextUtils.isEmpty(Alias)) {
                                    Alias = "AUTO";
                                    for (int l = 0; l < goodsDeliveryMethodss.size(); l++) {

                                        MyLog.e("選擇getAlias", "============" + goodsDeliveryMethodss.get(l).getDeliveryMethodView().getAlias());
                                        if (l == 0) {
                                            int isJumpHomeHali = 0;
                                            // An intent extra overrides the first method. When
                                            // both extras are present the auto one wins because it
                                            // is checked last.
                                            if (getIntent().getStringExtra("jump_home_business") != null) {

                                                isJumpHomeHali = 2;
                                            }
                                            if (getIntent().getStringExtra("jump_home_auto") != null) {

                                                isJumpHomeHali = 3;
                                            }
                                            //未指定配送方式时按第一个配送方式
                                            if (isJumpHomeHali == 0) {
                                                // An alias other than BUSINESS or AUTO leaves
                                                // isJumpHomeHali at 0, so no case of the switch runs
                                                // and the button state is left as it was.
                                                if (goodsDeliveryMethodss.get(l).getDeliveryMethodView().getAlias().equals("BUSINESS")) {
                                                    isJumpHomeHali = 2;
                                                } else if (goodsDeliveryMethodss.get(l).getDeliveryMethodView().getAlias().equals("AUTO")) {
                                                    isJumpHomeHali = 3;
                                                }
                                            }

                                            switch (isJumpHomeHali) {
                                                case 2:  //商家配送
                                                    //判断起送价
                                                    double GoodsPrice1 = 0;
                                                    // The business minimum is the larger of the two shop
                                                    // minimums, and the label says 起送 only when
                                                    // startGivebution is the larger or equal one.
                                                    // Example: startGivebution 30, startDistribution 20
                                                    // and price 22 give a shortfall of 8, shown as 差,
                                                    // the currency, 8 and 起送.
                                                    if (shoppingList.get(i).getShops().getStartGivebution() >= shoppingList.get(i).getShops().getStartDistribution()) {
                                                        if (price < shoppingList.get(i).getShops().getStartGivebution()) {
                                                            GoodsPrice1 = shoppingList.get(i).getShops().getStartGivebution() - price;
                                                        }
                                                        if (GoodsPrice1 > 0) {
                                                            isEnabled = false;
                                                            setSettlementBg(false);
                                                            // The currency is always read from the first
                                                            // inventory of the first group, whichever group i
                                                            // is. That inventory must exist.
                                                            goods_tv_settlement_name.setText("差" + shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency() + decimalFormat.format(GoodsPrice1) + "起送");
                                                        } else {
                                                            isEnabled = true;
                                                            setSettlementBg(true);
                                                        }
                                                    } else {
                                                        if (price < shoppingList.get(i).getShops().getStartDistribution()) {
                                                            GoodsPrice1 = shoppingList.get(i).getShops().getStartDistribution() - price;
                                                        }
                                                        if (GoodsPrice1 > 0) {
                                                            isEnabled = false;
                                                            setSettlementBg(false);
                                                            goods_tv_settlement_name.setText("差" + shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency() + decimalFormat.format(GoodsPrice1) + "起售");
                                                        } else {
                                                            isEnabled = true;
                                                            setSettlementBg(true);
                                                        }

                                                    }
                                                    // Choosing business delivery clears auto delivery
                                                    // and shows the unselected icon.
                                                    isAuto = false;
                                                    goods_auto_iv.setImageResource(R.drawable.service_unselect_icon);
                                                    break;
                                                case 3:  //自动配送
                                                    // Auto delivery checks only startDistribution and
                                                    // always labels the shortfall 起售.
                                                    if (price < shoppingList.get(i).getShops().getStartDistribution()) {
                                                        double GoodsPrice = shoppingList.get(i).getShops().getStartDistribution() - price;
                                                        isEnabled = false;
                                                        setSettlementBg(false);
                                                        goods_tv_settlement_name.setText("差" + shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency() + decimalFormat.format(GoodsPrice) + "起售");
                                                    } else {
                                                        isEnabled = true;
                                                        setSettlementBg(true);
                                                    }
                                                    goods_auto_layout.setVisibility(View.VISIBLE);
                                                    // Choosing auto delivery shows and selects the
                                                    // toggle.
                                                    isAuto = true;
                                                    goods_auto_iv.setImageResource(R.drawable.service_select_icon);
                                                    isShowAuto = true;
                                                    type = 1;

                                                    break;
                                            }


                                        } else {

                                            // A later AUTO entry only makes the toggle visible.
                                            // Type 2 keeps the current choice.
                                            if (goodsDeliveryMethodss.get(l).getDeliveryMethodView().getAlias().equals("AUTO")) {
                                                goods_auto_layout.setVisibility(View.VISIBLE);
                                                isShowAuto = true;
                                                type = 2;
                                            } else if (goodsDeliveryMethodss.get(l).getDeliveryMethodView().getAlias().equals("BUSINESS")) {
                                                // This is skipped when the first method already
                                                // selected auto delivery, so the auto minimum set
                                                // above stays in force.
                                                if (!isAuto) {
                                                    //商家配送判断起送价
                                                    double GoodsPrice1 = 0;
                                                    if (shoppingList.get(i).getShops().getStartGivebution() >= shoppingList.get(i).getShops().getStartDistribution()) {
                                                        if (price < shoppingList.get(i).getShops().getStartGivebution()) {
                                                            GoodsPrice1 = shoppingList.get(i).getShops().getStartGivebution() - price;
                                                        }
                                                        if (GoodsPrice1 > 0) {
                                                            setSettlementBg(false);
                                                            isEnabled = false;
                                                            goods_tv_settlement_name.setText("差" + shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency() + decimalFormat.format(GoodsPrice1) + "起送");
                                                        } else {
                                                            isEnabled = true;
                                                            setSettlementBg(true);
                                                        }
                                                    } else {
                                                        if (price < shoppingList.get(i).getShops().getStartDistribution()) {
                                                            GoodsPrice1 = shoppingList.get(i).getShops().getStartDistribution() - price;
                                                        }
                                                        if (GoodsPrice1 > 0) {
                                                            setSettlementBg(false);
                                                            isEnabled = false;
                                                            goods_tv_settlement_name.setText("差" + shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency() + decimalFormat.format(GoodsPrice1) + "起售");
                                                        } else {
                                                            isEnabled = true;
                                                            setSettlementBg(true);
                                                        }

                                                    }

                                                    isAuto = false;
                                                    goods_auto_iv.setImageResource(R.drawable.service_unselect_icon);
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Once set up, the current isAuto decides which minimum
                                    // applies, so the toggle state survives each recalculation.
                                    if (isAuto) {
                                        if (price < shoppingList.get(i).getShops().getStartDistribution()) {
                                            isEnabled = false;
                                            double GoodsPrice = shoppingList.get(i).getShops().getStartDistribution() - price;
                                            setSettlementBg(false);
                                            goods_tv_settlement_name.setText("差" + shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency() + decimalFormat.format(GoodsPrice) + "起售");
                                        } else {
                                            isEnabled = true;
                                            setSettlementBg(true);
                                        }
                                        goods_auto_layout.setVisibility(View.VISIBLE);
                                        isAuto = true;
                                        goods_auto_iv.setImageResource(R.drawable.service_select_icon);

                                        isShowAuto = true;
                                        type = 1;
                                    } else {
                                        //商家配送判断起送价
                                        double GoodsPrice1 = 0;
                                        String unit = "起售";
                                        if (shoppingList.get(i).getShops().getStartGivebution() >= shoppingList.get(i).getShops().getStartDistribution()) {
                                            unit = "起送";
                                            if (price < shoppingList.get(i).getShops().getStartGivebution()) {
                                                GoodsPrice1 = shoppingList.get(i).getShops().getStartGivebution() - price;
                                            }

                                        } else {

                                            if (price < shoppingList.get(i).getShops().getStartDistribution()) {
                                                GoodsPrice1 = shoppingList.get(i).getShops().getStartDistribution() - price;
                                            }

                                        }
                                        if (GoodsPrice1 > 0) {
                                            setSettlementBg(false);
                                            isEnabled = false;
                                            goods_tv_settlement_name.setText("差" + shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency() + decimalFormat.format(GoodsPrice1) + unit);
                                        } else {
                                            isEnabled = true;
                                            setSettlementBg(true);
                                        }
                                        isAuto = false;
                                        goods_auto_iv.setImageResource(R.drawable.service_unselect_icon);
                                        isShowAuto = false;
                                        type = 2;

                                    }
                                }
                                // Type 0 hides the toggle and type 2 leaves its visibility as set
                                // above. Type 1 hides it when there is only one method, since
                                // there is nothing to switch to. INVISIBLE keeps the layout space,
                                // unlike GONE.
                                if (type == 0 || type == 2) {
                                    if (type == 0) {
                                        goods_auto_layout.setVisibility(View.INVISIBLE);
                                    }
                                } else if (type == 1) {
                                    if (goodsDeliveryMethodss.size() == 1) {
                                        goods_auto_layout.setVisibility(View.INVISIBLE);
                                    } else {
                                        goods_auto_layout.setVisibility(View.VISIBLE);
                                    }
                                }

                            } else {

                                // A shop without delivery methods cannot settle, so the button is
                                // disabled and reset.
                                isEnabled = false;
                                setSettlementBg(false);
                                initSettlementUI();
                            }

                        }
                        j = 1;
                    }

                }
                // This is called with the running total even when it is 0.
                setDistributions(price);

                // With nothing priced, the toggle is set from the fallback shops group using its
                // methods only; the intent extras are not read here. Alias is reset to the marker
                // on every call, and this branch does not touch the settlement button.
                if (price == 0) {
                    //选择商品金额为0
                    if (shops != null) {
                        if (shops.getGoodsDeliveryMethods() != null && shops.getGoodsDeliveryMethods().size() > 0) {
                            List<BeanPromotion> goodsDeliveryMethodss = shops.getGoodsDeliveryMethods();
                            if (goodsDeliveryMethodss.size() > 0) {
                                int type = 0;// 0:隐藏自动配送 1:有自动配送
                                Alias = "AUTO";
                                for (int l = 0; l < goodsDeliveryMethodss.size(); l++) {
                                    if (l == 0) {
                                        MyLog.e("getDeliveryMethodView", "====" + goodsDeliveryMethodss.get(l).getDeliveryMethodView().getAlias());
                                        if (goodsDeliveryMethodss.get(l).getDeliveryMethodView().getAlias().equals("BUSINESS")) {
                                            isAuto = false;
                                            goods_auto_iv.setImageResource(R.drawable.service_unselect_icon);
                                        } else if (goodsDeliveryMethodss.get(l).getDeliveryMethodView().getAlias().equals("AUTO")) {
                                            goods_auto_layout.setVisibility(View.VISIBLE);
                                            isAuto = true;
                                            goods_auto_iv.setImageResource(R.drawable.service_select_icon);
                                            type = 1;
                                        }
                                    } else {
                                        if (goodsDeliveryMethodss.get(l).getDeliveryMethodView().getAlias().equals("AUTO")) {
                                            goods_auto_layout.setVisibility(View.VISIBLE);
                                            type = 1;
                                        }
                                    }
                                }
                                if (type == 0 || type == 2) {
                                    if (type == 0) {
                                        goods_auto_layout.setVisibility(View.INVISIBLE);
                                    }
                                } else if (type == 1) {
                                    if (goodsDeliveryMethodss.size() == 1) {
                                        goods_auto_layout.setVisibility(View.INVISIBLE);
                                    } else {
                                        goods_auto_layout.setVisibility(View.VISIBLE);
                                    }
                                }


                            } else {
                                isAuto = false;
                                goods_auto_layout.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            MyLog.e("getGoodsDeliveryMethods", "===null===");
                            isAuto = false;
                            goods_auto_layout.setVisibility(View.INVISIBLE);
                        }
                    }


                }
                // No group left a positive total, so settlement is disabled and reset whatever the
                // branches above did.
                if (s == 0) {

                    isEnabled = false;
                    setSettlementBg(false);
                    initSettlementUI();
                }

            } else {

                // With an empty selection the toggle is set up only once, using the same intent
                // overrides as above.
                if (TextUtils.isEmpty(Alias)) {
                    if (shops != null) {

                        if (shops.getGoodsDeliveryMethods() != null && shops.getGoodsDeliveryMethods().size() > 0) {
                            List<BeanPromotion> goodsDeliveryMethodss = shops.getGoodsDeliveryMethods();
                            if (goodsDeliveryMethodss.size() > 0) {
                                int type = 0;// 0:隐藏自动配送 1:有自动配送
                                Alias = "AUTO";
                                for (int l = 0; l < goodsDeliveryMethodss.size(); l++) {
                                    if (l == 0) {
                                        int isJumpHomeHali = 0;
                                        if (getIntent().getStringExtra("jump_home_business") != null) {

                                            isJumpHomeHali = 2;
                                        }
                                        if (getIntent().getStringExtra("jump_home_auto") != null) {

                                            isJumpHomeHali = 3;
                                        }
                                        //未指定配送方式时按第一个配送方式
                                        if (isJumpHomeHali == 0) {
                                            if (goodsDeliveryMethodss.get(l).getDeliveryMethodView().getAlias().equals("BUSINESS")) {
                                                isJumpHomeHali = 2;
                                            } else if (goodsDeliveryMethodss.get(l).getDeliveryMethodView().getAlias().equals("AUTO")) {
                                                isJumpHomeHali = 3;
                                            }
                                        }


                                        MyLog.e("getDeliveryMethodView", "====" + goodsDeliveryMethodss.get(l).getDeliveryMethodView().getAlias());
                                        if (isJumpHomeHali == 2) {
                                            isAuto = false;
                                            goods_auto_iv.setImageResource(R.drawable.service_unselect_icon);
                                        } else if (isJumpHomeHali == 3) {
                                            goods_auto_layout.setVisibility(View.VISIBLE);
                                            isAuto = true;
                                            goods_auto_iv.setImageResource(R.drawable.service_select_icon);
                                            type = 1;
                                        }
                                    } else {
                                        if (goodsDeliveryMethodss.get(l).getDeliveryMethodView().getAlias().equals("AUTO")) {
                                            goods_auto_layout.setVisibility(View.VISIBLE);
                                            type = 1;
                                        }
                                    }
                                }
                                if (type == 0 || type == 2) {
                                    if (type == 0) {
                                        goods_auto_layout.setVisibility(View.INVISIBLE);
                                    }
                                } else if (type == 1) {
                                    if (goodsDeliveryMethodss.size() == 1) {
                                        goods_auto_layout.setVisibility(View.INVISIBLE);
                                    } else {
                                        goods_auto_layout.setVisibility(View.VISIBLE);
                                    }
                                }


                            } else {
                                isAuto = false;
                                goods_auto_layout.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            MyLog.e("getGoodsDeliveryMethods", "===null===");
                            isAuto = false;
                            goods_auto_layout.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        MyLog.e("shops", "===null===");
                        isAuto = false;
                        goods_auto_layout.setVisibility(View.INVISIBLE);
                    }

                }




                // Settlement is always disabled and distributions reset to 0 when nothing is
                // selected, whether or not the set-up above ran.
                setSettlementBg(false);
                initSettlementUI();
                isEnabled = false;

                setDistributions(0);
            }
        }

    }


    // 显示商品的折扣规则标签
    public void setDiscountRules(int i) {
        MyLog.e("discountRules", "==詳情=====" + goods.optString("discountRules"));
        // Without a non-empty discountRules array nothing here runs, so the discount views keep
        // their earlier state.
        if (goods.optJSONArray("discountRules") != null && goods.optJSONArray("discountRules").length() > 0) {
            List<BaseBean> discountRules = JSONUtils.getJSONArray(goods.optJSONArray("discountRules"));
            if (discountRules.size() > 0) {
                //先显示layout，包含点击以及折扣样式
                goods_discount_layout.setVisibility(View.VISIBLE);
                //移除所有折扣的信息
                goods_discount_row.removeAllViews();
                goods_discount_row.setVisibility(View.VISIBLE);
                goods_discount_click_tv.setVisibility(View.VISIBLE);
                // 收集不重复的折扣标题
                Set<String> set = new HashSet<>();
                for (BaseBean baseBean : discountRules) {
                    BeanPorcelainsGroups membrDiscountsBean = new BeanPorcelainsGroups(baseBean);
                    String memberDisCounts = membrDiscountsBean.getTitle();
                    if (!TextUtils.isEmpty(memberDisCounts)) {
                        set.add(memberDisCounts);
                    }
                }

                if (set.size() > 0) {

                    for (String memberDiscountsText : set) {
                        TextView memberDiscountsTextView = createDiscountTextView(memberDiscountsText);
                        memberDiscountsTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Discount_dialog();
                            }
                        });
                        goods_discount_row.addView(memberDiscountsTextView);
                    }

                }

            }
        }
    }



    public void setDistributions(double discountPrice) {

        // Freight and the minimum-spend hint are updated only when the intent has no "shopsChair"
        // extra; otherwise these views keep what they already show.
        if (getIntent().getStringExtra("shopsChair") == null) {
            // In auto mode the spend hint is hidden and the freight text is cleared.
            if (isAuto) {
                store_difference_layout.setVisibility(View.GONE);
                goods_cost_tv.setText("");
            } else {
                if (!TextUtils.isEmpty(difference)) {
                    store_difference_layout.setVisibility(View.VISIBLE);
                } else {
                    store_difference_layout.setVisibility(View.GONE);
                }
                //计算配送
                if (shoppingList.size() > 0) {
                    BeanPurchaseServices shopsBean = shoppingList.get(0).getShops();
                    if (shopsBean != null) {
                        MyLog.e("setDistributions", "=======");
                        if (shopsBean.getShopsDistributions().size() > 0) {
                            double purchaseMoney = 0;//已满足的最高消费门槛
                            double freight = 0;//满足门槛时的运费
                            boolean isDelivery = false;//是否有满足的门槛

                            for (int i = 0; i < shopsBean.getShopsDistributions().size(); i++) {
                                MyLog.e("getPurchaseMoney", "=======" + shopsBean.getShopsDistributions().get(i).getPurchaseMoney());
                                // Keeps the highest threshold that discountPrice reaches, so tiers
                                // may arrive in any order. Because the test is strict and starts
                                // from 0, a tier with threshold 0 is never picked, and of two
                                // equal thresholds the first one wins. Example: tiers 100→5 and
                                // 200→0 with discountPrice 150 give purchaseMoney 100 and freight
                                // FreightTotal + 5.
                                if (shopsBean.getShopsDistributions().get(i).getPurchaseMoney() > purchaseMoney) {
                                    MyLog.e("getPurchaseMoney", "==大於=====" + FreightTotal);
                                    if (discountPrice >= shopsBean.getShopsDistributions().get(i).getPurchaseMoney()) {
                                        purchaseMoney = shopsBean.getShopsDistributions().get(i).getPurchaseMoney();
                                        MyLog.e("getPurchaseMoney", "==滿足=====" + shopsBean.getShopsDistributions().get(i).getPurchaseMoney());
                                        // A matched tier adds its own distribution to FreightTotal
                                        // in place of basicFreight.
                                        freight = FreightTotal + shopsBean.getShopsDistributions().get(i).getDistribution();
                                        isDelivery = true;
                                    }
                                }
                            }
                            if (isDelivery) {
                                goods_cost_tv.setText(getString(R.string.Freight) + ":" + shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency() + decimalFormat.format(freight));
                            } else {
                                if (!TextUtils.isEmpty(difference)) {
                                    store_difference_layout.setVisibility(View.VISIBLE);
                                    store_difference_tv.setText(difference);
                                } else {
                                    store_difference_layout.setVisibility(View.GONE);
                                }

                                // When no tier is reached, basicFreight is added to FreightTotal
                                // and the spend hint can show how much is missing.
                                goods_cost_tv.setText(getString(R.string.Freight) + ":" + shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency() + decimalFormat.format(FreightTotal + shopsBean.getBasicFreight()));
                            }
                        } else {
                            goods_cost_tv.setText(getString(R.string.Freight) + ":" + shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency() + decimalFormat.format(FreightTotal + shopsBean.getBasicFreight()));
                        }

                    } else {
                        goods_cost_tv.setText(getString(R.string.Freight) + ":" + shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency() + decimalFormat.format(FreightTotal + shopsBean.getBasicFreight()));
                    }
                } else {
                    // With an empty cart the shop held in the field is used instead, and the
                    // amount gets a fixed "$" prefix rather than the goods currency.
                    if (shops != null) {
                        if (shops.getShopsDistributions().size() > 0) {
                            double purchaseMoney = 0;//已满足的最高消费门槛
                            double freight = 0;//满足门槛时的运费
                            boolean isDelivery = false;//是否有满足的门槛
                            for (int i = 0; i < shops.getShopsDistributions().size(); i++) {
                                if (shops.getShopsDistributions().get(i).getPurchaseMoney() > purchaseMoney) {
                                    if (discountPrice >= shops.getShopsDistributions().get(i).getPurchaseMoney()) {
                                        purchaseMoney = shops.getShopsDistributions().get(i).getPurchaseMoney();
                                        MyLog.e("getPurchaseMoney", "==滿足=====" + shops.getShopsDistributions().get(i).getPurchaseMoney());
                                        freight = FreightTotal + shops.getShopsDistributions().get(i).getDistribution();
                                        isDelivery = true;
                                    }
                                }
                            }
                            if (isDelivery) {
                                goods_cost_tv.setText(getString(R.string.Freight) + ":$" + decimalFormat.format(freight));
                            } else {
                                if (!TextUtils.isEmpty(store_difference_tv.getText().toString())) {
                                    store_difference_layout.setVisibility(View.VISIBLE);
                                } else {
                                    store_difference_layout.setVisibility(View.GONE);
                                }
                                goods_cost_tv.setText(getString(R.string.Freight) + ":$" + decimalFormat.format(FreightTotal + shops.getBasicFreight()));
                            }
                        } else {
                            goods_cost_tv.setText(getString(R.string.Freight) + ":$" + decimalFormat.format(FreightTotal + shops.getBasicFreight()));
                        }
                    } else {
                        // No shop is known yet, so freight shows as zero.
                        goods_cost_tv.setText(getString(R.string.Freight) + ":$0");
                    }
                }
            }
        }

    }

    public void setOpenHourStatus() {
        // A store_status of 2 disables settlement. A missing extra reads as 0 and leaves the
        // button unchanged.
        if (getIntent().getIntExtra("store_status", 0) == 2) {
            setSettlementBg(false);
        }
    }


    public void setOpenHourStatus(int hour) {


        // Needs a non-empty shoppingList whose first entry has a shop. Only "OPENHOUR" always
        // disables settlement; "OTHER" and every other status enable it when isEnabled is set.
        if (!TextUtils.isEmpty(shoppingList.get(0).getShops().getShopsDeliveryStatus()) && shoppingList.get(0).getShops().getShopsDeliveryStatus().equals("OTHER")) {
            MyLog.e("getShopsDeliveryStatus", "====OTHER====");
            Calculate = 0;
            if (isEnabled) {
                setSettlementBg(true);
            }
            // Checked after enabling so that a shop without delivery methods always ends up
            // disabled.
            if (shoppingList.get(0).getShops().getGoodsDeliveryMethods().size() == 0) {
                setSettlementBg(false);
            }

        } else if (!TextUtils.isEmpty(shoppingList.get(0).getShops().getShopsDeliveryStatus()) && shoppingList.get(0).getShops().getShopsDeliveryStatus().equals("OPENHOUR")) {
            MyLog.e("getShopsDeliveryStatus", "====OPENHOUR====");
            setSettlementBg(false);
        } else {
            Calculate = 0;
            if (isEnabled) {
                setSettlementBg(true);
            }
            // Only the path for statuses other than "OTHER" and "OPENHOUR" can reveal the auto
            // layout.
            if (isShowAuto) {
                goods_auto_layout.setVisibility(View.VISIBLE);
            }
            if (shoppingList.get(0).getShops().getGoodsDeliveryMethods().size() == 0) {
                setSettlementBg(false);
            }
        }
    }

        /**
         * The label follows isAuto. Enabled state, text color and background are always set
         * together.
         */
        public void setSettlementBg(boolean enabled) {

        if (isAuto) {            goods_tv_settlement_name.setText("下單自取");

        } else {
            goods_tv_settlement_name.setText("結算");
        }

        if (enabled) {
            goods_tv_settlement_name.setTextColor(getResources().getColor(R.color.black_important));
            goods_settlement_layout.setEnabled(true);
            goods_settlement_layout.setBackgroundResource(R.color.colorPrimary);
        } else {
            goods_tv_settlement_name.setTextColor(getResources().getColor(R.color.white));
            goods_settlement_layout.setEnabled(false);
            goods_settlement_layout.setBackgroundResource(R.color.auxiliary_weak);
        }

    }

    //计算状态
    public void setStatus() {
        // Reset on every call so an earlier result does not carry over; with an empty cart the
        // method returns with Calculate at 1.
        Calculate = 1;
        if (shoppingList.size() == 0) {
            return;
        }
        int UseDeliveryTime = 0;

        if (shoppingList.get(0).getShops().getGoodsDeliveryMethods() != null && shoppingList.get(0).getShops().getGoodsDeliveryMethods().size() > 0) {
            goodsDeliveryMethods = shoppingList.get(0).getShops().getGoodsDeliveryMethods();
            // If several methods have the "BUSINESS" alias, the delivery time of the last one
            // wins; without one it stays 0. goodsDeliveryMethods is replaced only when the shop
            // has methods.
            for (int i = 0; i < goodsDeliveryMethods.size(); i++) {

                if (goodsDeliveryMethods.get(i).getDeliveryMethodView().getAlias().equals("BUSINESS")) {
                    UseDeliveryTime = goodsDeliveryMethods.get(i).getUseDeliveryTime();
                }
            }
        }

        MyLog.e("UseDeliveryTime", "========" + UseDeliveryTime);
        // Without open hours Calculate stays 1 and the settlement button is left as it is.
        if (shoppingList.get(0).getShops().getOpenHour() != null) {
            OpenHour mOpenHour = shoppingList.get(0).getShops().getOpenHour();
            MyLog.e("mOpenHour", "=========" + mOpenHour.encoding());
            OpenHour mOpenHourMuiltes = null;
            // Only the first entry of the extra open-hour list is consulted.
            if (shoppingList.get(0).getShops().getOpenHourMuiltes().size() > 0) {
                mOpenHourMuiltes = shoppingList.get(0).getShops().getOpenHourMuiltes().get(0).getOpenHour();
                MyLog.e("mOpenHourMuiltes", "=========" + mOpenHourMuiltes.HourMuiltesEncoding());
            }

            //非全天营业时按当天的营业时段计算
        if (!mOpenHour.fullDay) {
                Date date = new Date();
                date.setTime(System.currentTimeMillis());
                // dayOfWeek is matched against the Calendar day constants; any other value matches
                // no case and leaves Calculate at 1.
                int dayOfWeek = TimeUtils.getDayWeek_(this, TimeUtils.formatDate(date));
                //获取时间
                Calendar cal = Calendar.getInstance();
                // Hour and minute come from the device's default time zone.
                int hour = cal.get(Calendar.HOUR_OF_DAY);
                int minute = cal.get(Calendar.MINUTE);

                //时间范围
                TimeRange sunRange;
                    MyLog.e("DayWeek", "============" + dayOfWeek);
                // For today, the primary range is checked first. The extra range is checked only
                // while Calculate is still 1 after that.
                switch (dayOfWeek) {
                    case Calendar.SUNDAY:
                        sunRange = mOpenHour.sunRange;
                        setCalculate(hour, minute, sunRange,UseDeliveryTime);
                        if (mOpenHourMuiltes!=null&&Calculate==1){
                            sunRange = mOpenHourMuiltes.sunRange;
                            setCalculate(hour, minute, sunRange,UseDeliveryTime);
                        }
                        break;
                    case Calendar.MONDAY:
                        sunRange = mOpenHour.monRange;
                        setCalculate(hour, minute, sunRange,UseDeliveryTime);
                        if (mOpenHourMuiltes!=null&&Calculate==1){
                            sunRange = mOpenHourMuiltes.monRange;
                            setCalculate(hour, minute, sunRange,UseDeliveryTime);
                        }
                        break;
                    case Calendar.TUESDAY:
                        sunRange = mOpenHour.tueRange;
                        setCalculate(hour, minute, sunRange,UseDeliveryTime);
                        if (mOpenHourMuiltes!=null&&Calculate==1){
                            sunRange = mOpenHourMuiltes.tueRange;
                            setCalculate(hour, minute, sunRange,UseDeliveryTime);
                        }
                        break;
                    case Calendar.WEDNESDAY:
                        sunRange = mOpenHour.wedRange;
                        setCalculate(hour, minute, sunRange,UseDeliveryTime);
                        if (mOpenHourMuiltes!=null&&Calculate==1){
                            sunRange = mOpenHourMuiltes.wedRange;
                            setCalculate(hour, minute, sunRange,UseDeliveryTime);
                        }
                        break;
                    case Calendar.THURSDAY:
                        sunRange = mOpenHour.thuRange;
                        setCalculate(hour, minute, sunRange,UseDeliveryTime);
                        if (mOpenHourMuiltes!=null&&Calculate==1){
                            sunRange = mOpenHourMuiltes.thuRange;
                            setCalculate(hour, minute, sunRange,UseDeliveryTime);
                        }
                        break;
                    case Calendar.FRIDAY:
                        sunRange = mOpenHour.friRange;
                        setCalculate(hour, minute, sunRange,UseDeliveryTime);
                        if (mOpenHourMuiltes!=null&&Calculate==1){
                            sunRange = mOpenHourMuiltes.friRange;
                            setCalculate(hour, minute, sunRange,UseDeliveryTime);
                        }
                        break;
                    case Calendar.SATURDAY:
                        sunRange = mOpenHour.satRange;
                        setCalculate(hour, minute, sunRange,UseDeliveryTime);
                        if (mOpenHourMuiltes!=null&&Calculate==1){
                            sunRange = mOpenHourMuiltes.satRange;
                            setCalculate(hour, minute, sunRange,UseDeliveryTime);
                        }
                        break;

                }
            } else {//营业全天
                // Full-day shops are never enabled here; settlement is only disabled when the shop
                // has no delivery methods.
                if (shoppingList.get(0).getShops().getGoodsDeliveryMethods().size() == 0) {
                    setSettlementBg(false);
                }
            }
        }
    }

    @OnClick(R.id.shops_vip_join_layout)
    public void shops_vip_join_layout() {
        // Needs a logged-in user, otherwise the login screen opens. Without shops nothing happens.
        if (CustomApplication.getInstance().UserInfos.size()>0){
            if (shops!=null){
                Intent intent=new Intent(this,VipShopsJoinActivity.class);
                intent.putExtra("shopsName",shops.getName());
                if (goods!=null){
                    MyLog.e("shopsId","======"+goods.optLong("shopsId"));
                    // optLong gives 0 when shopsId is missing.
                    intent.putExtra("shopsId",goods.optLong("shopsId"));
                }
                // Member settings are passed only after shopsMemberBase has been set.
                if (shopsMemberBase!=null){
                    intent.putExtra("birthdayFormat",shopsMemberBase.optString("birthdayFormat"));
                    intent.putExtra("usefulField",shopsMemberBase.optString("usefulField"));
                    intent.putExtra("shopsMemberAgreement",shopsMemberBase.optString("shopsMemberAgreement"));
                    intent.putExtra("openCardInformation",shopsMemberBase.optString("openCardInformation"));
                }
                startActivity(intent);
            }

        }else {
            startLoginActivity();
        }
    }
    @OnClick(R.id.shops_vip_layout)
    public void shops_vip_layout() {
        if (CustomApplication.getInstance().UserInfos.size()>0){
            // Opens only once shopsMember is set, passing its id as "ID".
            if (shopsMember!=null){
                Intent intent=new Intent(this,VipShopsActivity.class);
                intent.putExtra("ID",shopsMember.optLong("id"));

                intent.putExtra("statusView",3);
                startActivity(intent);
            }

        }else {
            startLoginActivity();
        }
    }


    public void showDescription() {
        // Re-entry guard: while the description dialog is already showing, a second tap must not
        // stack another dialog on top.
        if (null != shoppingDialog && shoppingDialog.isShowing()) {
            return;
        }

        View view = LayoutInflater.from(this).inflate(R.layout.goods_details_info_layout, null);

        RelativeLayout specification_layout = view.findViewById(R.id.details_head_layout);
        specification_layout.setVisibility(View.VISIBLE);
        ImageView details_back_iv = view.findViewById(R.id.details_back_iv);

        TextView textView = view.findViewById(R.id.details_title_tv);
        goods_content_layout = view.findViewById(R.id.goods_content_layout);
        goods_content_layout.setVisibility(View.VISIBLE);

        LinearLayout goods_content = view.findViewById(R.id.goods_content);
        textView.setText(goods_tv_name.getText().toString());
        goods_content.setVisibility(View.GONE);


        // Runs after goods_content_layout has been reassigned to this newly inflated view, once
        // per group in goodsIntegrationsGroups.
        for (int i = 0; i < goodsIntegrationsGroups.size(); i++) {
            setDescription(goodsIntegrationsGroups.get(i), 1);
        }

        details_back_iv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // shoppingDialog is reassigned below before show(), so by the time this can be
                // clicked it refers to the dialog that holds this view.
                shoppingDialog.dismiss();
            }
        });

        shoppingDialog = new RollerDialog(GoodsDetailsActivity.this, R.style.ActionSheetDialogStyle);
        shoppingDialog.setContentView(view);
        shoppingDialog.show();
    }

    //跳转登陆
    public void startLoginActivity() {

        Intent intent = new Intent(this, LoginActivity.class);
        // LoginActivity gets the source screen, the goods ID and ShopsID; the title extra is only
        // added when ShopsPromotion was passed in.
        intent.putExtra("status", "GoodsDetailsActivity");
        intent.putExtra("ID", getIntent().getStringExtra("ID"));
        intent.putExtra("targetId", ShopsID);
        if(getIntent().getStringExtra("ShopsPromotion")!=null){
            intent.putExtra("title",getIntent().getStringExtra("ShopsPromotion"));
        }
        startActivity(intent);
    }

    @OnClick(R.id.store_select_layout)
    public void store_select_layout() {
        // An empty UserInfos list means nobody is logged in, so both cart actions send the user to
        // login instead.
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            // With an empty cart nothing toggles. select records whether the cart panel is open;
            // closing it clears the container's views.
            if (shoppingList.size() > 0) {
                if (!select) {
                    select=true;
                    shoppingListDialog();
                } else {
                    shoping_content_layout.removeAllViews();
                    select=false;
                }
            }
        } else {
            startLoginActivity();
        }
    }

    //购物车结算
    @OnClick(R.id.store_settlement_layout)
    public void store_settlement_layout() {
        if(CustomApplication.getInstance().UserInfos.size()>0){
            // When a ShopsPromotion extra is present, settlement only opens shoppingDialog() and
            // skips all the cart checks below.
            if (getIntent().getStringExtra("ShopsPromotion")!=null) {     //点击结算
                shoppingDialog();
            } else {
                if (shoppingList.size() == 0) {
                    showAlertDialog("請添加商品");
                } else {
                    List<BeanPorcelainsGroups> beanGoodsGroupList = new ArrayList<>();      //选购的商品集合
                    List<BeanPorcelainsGroups> list = new ArrayList<>();                    //商品售罄
                    for (int i = 0; i < shoppingList.size(); i++) {
                        // These fields are written onto the cart items themselves, so they stay
                        // changed even if checkout is refused further down.
                        shoppingList.get(i).setStatus("不顯示");   //不显示增减布局
                        shoppingList.get(i).viewType = 2;                       //设置布局
                        if(getIntent().getStringExtra("shopsChair")!=null || getIntent().getStringExtra("businessAdminId")!=null){
                            shoppingList.get(i).index = 1;                           //堂食设置指定下单
                        }
                        MyLog.e("getShopsMemberDiscountType","========="+shoppingList.get(i).getShopsMemberDiscountType());
                        MyLog.e("getShopsMemberDiscount","========="+shoppingList.get(i).getShopsMemberDiscount());
                        MyLog.e("isShopsMember","========="+shoppingList.get(i).isShopsMember());
                        List<BeanPurchaseServices> beanPurchaseServices = new ArrayList<>();  //可选购的商品集合
                        for (int j = 0; j < shoppingList.get(i).getGoodsInventorys().size(); j++) {
                            // Set when any selected add-on in any integration group is marked
                            // purchase or has supCount <= 0; a single such add-on excludes the
                            // whole inventory line.
                            boolean flaggoodsIntegration = false;
                            if (shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().size() > 0) {
                                for (int g = 0; g < shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().size(); g++) {
                                    if(shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(g).getSelectGoodsIntegrations().size()>0){
                                        for (int h = 0; h <shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(g).getSelectGoodsIntegrations().size(); h++) {
                                            if ((shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(g).getSelectGoodsIntegrations().get(h).getGoodsIntegration().getGoods().isPurchase()) || (shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(g).getSelectGoodsIntegrations().get(h).getGoodsIntegration().getGoods().getSupCount()<=0)) {
                                                flaggoodsIntegration = true;
                                            }
                                        }
                                    }
                                }
                            }

                            // Count_ is refreshed from number before the checks, so the stock
                            // comparison below uses the quantity currently in the cart.
                            shoppingList.get(i).getGoodsInventorys().get(j).setCount_(shoppingList.get(i).getGoodsInventorys().get(j).number);
                            // A line that fails any of these checks lands in neither output list,
                            // so it is simply left out of the order.
                            if ((shoppingList.get(i).getGoodsInventorys().get(j).getGoods().isPurchase()) || (shoppingList.get(i).getGoodsInventorys().get(j).getGoods().isFreePrice()) || !(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getStatus_().equals("PUBLISHED")) || isPurchaseOpenHours(shoppingList.get(i).getGoodsInventorys().get(j)) || (flaggoodsIntegration) || (shoppingList.get(i).getGoodsInventorys().get(j).getSupCount() <=0 && !(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().isInfiniteInventory()))) {

                                //不符合
                            } else {
                                boolean b = false;
                                // Infinite-inventory goods skip the stock check and are always
                                // purchasable once past the filter above.
                                if (!shoppingList.get(i).getGoodsInventorys().get(j).getGoods().isInfiniteInventory()) {
                                    MyLog.e("getSupCount","========="+shoppingList.get(i).getGoodsInventorys().get(j).getSupCount());
                                    // Example: Count_ 3 with supCount 2 puts the line on the
                                    // shortage list instead of the order.
                                    if (shoppingList.get(i).getGoodsInventorys().get(j).getCount_() > shoppingList.get(i).getGoodsInventorys().get(j).getSupCount()) {

                                        b = true;
                                    } else if (shoppingList.get(i).getGoodsInventorys().get(j).isInsufficientInventory()) {

                                        b = true;
                                    }
                                    if (b) {
                                        BeanPorcelainsGroups info = new BeanPorcelainsGroups();
                                        info.setPhotos(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getPhotos());
                                        info.setSignName(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getFullName());
                                        info.setFullName(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getFullName());
                                        info.setSupCount(shoppingList.get(i).getGoodsInventorys().get(j).getSupCount());
                                        info.setGoodsFeedings(shoppingList.get(i).getGoodsInventorys().get(j).getGoodsFeedings());
                                        info.setGoodsInventory(shoppingList.get(i).getGoodsInventorys().get(j).getGoodsInventory());
                                        info.setGoodsIntegrationsGroups(shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups());

                                        // name is a field that is read after getName returns, so
                                        // it is cleared first to keep one line's description from
                                        // carrying into the next.
                                        name = "";
                                        getName(shoppingList.get(i).getGoodsInventorys().get(j).getGoodsInventory(), new ArrayList<>());
                                        info.setDescription(name);

                                        list.add(info);
                                        b=true;
                                    }

                                }

                                if (!b) {
                                    beanPurchaseServices.add(shoppingList.get(i).getGoodsInventorys().get(j));
                                }
                            }
                        }
                        // Shop groups left with no purchasable lines are dropped. info is the cart
                        // entry itself, so its inventory list is replaced by the filtered one.
                        if (beanPurchaseServices.size() > 0) {
                            BeanPorcelainsGroups info = shoppingList.get(i);
                            info.setShops(shoppingList.get(i).getShops());
                            info.setGoodsInventorys(beanPurchaseServices);
                            beanGoodsGroupList.add(info);
                        }
                    }
                    if (beanGoodsGroupList.size() != 0) {
                        boolean isPurchaseLimitQuantity = false;
                        // The limit is checked only against the first shop group, and only on
                        // lines whose goods id equals the ID extra. It compares number, so 3 units
                        // against a limit of 2 blocks checkout.
                        if(limitQuantity>0&&shoppingList.get(0).getGoodsInventorys().size()>0){

                            for (int i = 0; i < shoppingList.get(0).getGoodsInventorys().size(); i++) {
                                if(getIntent().getStringExtra("ID").equals(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getId()+"")&&shoppingList.get(0).getGoodsInventorys().get(i).number>limitQuantity){
                                    isPurchaseLimitQuantity = true;
                                    break;
                                }
                            }
                        }
                        if (isPurchaseLimitQuantity) {
                            showAlertDialog(goods_tv_name.getText().toString()+"限購"+limitQuantity);
                        }else {
                                Intent intent = new Intent(this, MakeOrderActivity.class);
                                intent.putExtra("shoppingList", (Serializable) beanGoodsGroupList);
                                // Shortage lines are passed on only when there are any.
                                if (list.size() > 0) {
                                    intent.putExtra("GoodsInventorys", (Serializable) list);
                                }
                                // Delivery methods are always taken from the first group's shop.
                                if (shoppingList.get(0).getShops().getGoodsDeliveryMethods().size() > 0)
                                    intent.putExtra("goodsDeliveryMethods", (Serializable) shoppingList.get(0).getShops().getGoodsDeliveryMethods());

                                // A shopsChair extra means an order at a table and carries
                                // personCount, which defaults to 0. Otherwise the isAuto flag is
                                // passed.
                                if (getIntent().getStringExtra("shopsChair")!=null) {
                                    intent.putExtra("shopsChair", getIntent().getStringExtra("shopsChair"));   //营业信息的id
                                    intent.putExtra("personCount", getIntent().getIntExtra("personCount", 0));  //就餐人数;

                                }else {
                                    intent.putExtra("isAuto", isAuto);  //扫码点餐(自动)
                                }

                                if (getIntent().getStringExtra("businessAdminId") != null) {
                                    intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                                }
                                if (getIntent().getStringExtra("businessAdminName") != null) {
                                    intent.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
                                }
                                startActivity(intent);
                        }
                    } else {
                        // Shown when every line was filtered out or moved to the shortage list.
                        showAlertDialog("您選購的商品已售罄或已下架、時價商品");
                    }
                }
            }
        }else {
            startLoginActivity();
        }
    }
    /**
     * Lists goods with too little stock and lets the user continue with shoppingList. viewType 22
     * is set on every item before the adapter is built.
     */
    public void supCount_dialog(List<BeanPorcelainsGroups> goodsInventorys,List<BeanPorcelainsGroups> shoppingList){

        for (int i = 0; i <goodsInventorys.size() ; i++) {
            goodsInventorys.get(i).viewType = 22;
        }
        View view = LayoutInflater.from(this).inflate(
                R.layout.order_sup_count_dialog_layout, null);
        RecyclerView goods_layout = view.findViewById(R.id.order_goods_layout);

        goods_layout.setLayoutManager(new LinearLayoutManager(this));
        goods_layout.setAdapter(new ShoppingMallAdapter(GoodsDetailsActivity.this,goodsInventorys));

        RelativeLayout order_ok = view.findViewById(R.id.order_ok);
        order_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an empty shoppingList there is nothing to order, so confirming only closes
                // the dialog.
                if(shoppingList.size()>0){
                    Intent intent = new Intent(GoodsDetailsActivity.this, MakeOrderActivity.class);
                    intent.putExtra("shoppingList", (Serializable) shoppingList);
                    if (shoppingList.get(0).getShops().getGoodsDeliveryMethods().size()>0)
                        intent.putExtra("goodsDeliveryMethods", (Serializable) shoppingList.get(0).getShops().getGoodsDeliveryMethods());

                    if (getIntent().getStringExtra("shopsChair")!=null) {
                        intent.putExtra("shopsChair", getIntent().getStringExtra("shopsChair"));   //营业信息的id
                        intent.putExtra("personCount",  getIntent().getIntExtra("personCount", 0));  //就餐人数;
                    }else {
                        intent.putExtra("isAuto", isAuto);  //扫码点餐(自动)
                    }

                    if(getIntent().getStringExtra("businessAdminId")!=null) {
                        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                    }
                    if(getIntent().getStringExtra("businessAdminName")!=null) {
                        intent.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
                    }
                    startActivity(intent);
                }
                // dialog_supCount is assigned below before show(), so it is set whenever this
                // runs.
                dialog_supCount.dismiss();
            }
        });
        dialog_supCount=new Dialog(GoodsDetailsActivity.this,
                R.style.Bus_Ann_Dialog);

        dialog_supCount.setContentView(view);
        // The dialog is not cancelable, so it can only be closed through order_ok.
        dialog_supCount.setCancelable(false);
        dialog_supCount.show();
    }

    //打电话
    @OnClick(R.id.store_tel_layout)
    public void store_tel_layout() {
        // A null or empty phone makes the call button do nothing.
        if (TextUtils.isEmpty(phone))
            return;
        IntentBuilder.callPhone(mContext, phone);
    }}
