package com.lannoro.yp.activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.Category;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.TagTextView;
import com.lannoro.yp.ui.xrichtext.RichTextEditor;
import com.lannoro.yp.ui.xrichtext.RichTextView;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.TimeUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Screen for entering a goods item's name, prices, stock, photos, specifications, pickup dates and
 * delivery times. Views are bound through ButterKnife. Photo uploads and specification submissions
 * run one request at a time, with each step triggered by a handler message.
 */
public class GoodsAddActivity extends CustomActivity implements RichTextEditor.OnDeleteImageListener {

    public AlertDialog builder;
    private
    LinearLayout specifications_layout;
    private LinearLayout goods_inventory_layout;
    @BindView(R.id.goods_rv_distribution)
    RecyclerView goods_rv_distribution;
    @BindView(R.id.goods_rv_service)
    RecyclerView purchase_rv_service;
    @BindView(R.id.store_etx_index)
    ClearEditText store_etx_index;
    @BindView(R.id.store_etx_numberIndex)
    ClearEditText store_etx_numberIndex;
    @BindView(R.id.store_etx_goodsPurchasePrice)
    ClearEditText store_etx_goodsPurchasePrice;
    @BindView(R.id.store_etx_vipPrice)
    ClearEditText store_etx_vipPrice;
    @BindView(R.id.store_vipPrice_layout)
    LinearLayout store_vipPrice_layout;
    @BindView(R.id.store_etx_stuffBarCodes)
    ClearEditText store_etx_stuffBarCodes;
    @BindView(R.id.goods_tv_name)
    TextView goods_tv_name;
    @BindView(R.id.goods_tv_category)
    TextView goods_tv_category;
    @BindView(R.id.goods_tv_Attribute)
    TextView goods_tv_Attribute;
    @BindView(R.id.goods_tv_classification)
    TextView goods_tv_classification;
    @BindView(R.id.goods_tv_goodsSpecifications)
    TextView goods_tv_goodsSpecifications;
    @BindView(R.id.goods_goodsSpecifications)
    LinearLayout goods_goodsSpecifications;
    @BindView(R.id.goods_goodsSpecifications_layout)
    RowLayout goods_goodsSpecifications_layout;
    @BindView(R.id.goods_tv_introduce)
    TextView goods_tv_introduce;
    @BindView(R.id.goods_tv_hotTag)
    TextView goods_tv_hotTag;
    @BindView(R.id.goods_tv_freight)
    TextView goods_tv_freight;
    @BindView(R.id.goods_tv_channelShow)
    TextView goods_tv_channelShow;
    @BindView(R.id.goods_tx_pickupEndDate)
    TextView goods_tx_pickupEndDate;
    @BindView(R.id.goods_tx_pickupStartDate)
    TextView goods_tx_pickupStartDate;
    @BindView(R.id.goods_deliveryHour_content)
    LinearLayout goods_deliveryHour_content;
    @BindView(R.id.goods_tv_deliveryHour_layout)
    LinearLayout goods_tv_deliveryHour_layout;


    @BindView(R.id.goods_etv_name)
    ClearEditText goods_etv_name;
    @BindView(R.id.goods_save)
    Button goods_save;
    @BindView(R.id.goods_UP)
    Button goods_UP;

    @BindView(R.id.goods_edtx_price)
    ClearEditText goods_edtx_price;
    @BindView(R.id.goods_edtx_count)
    ClearEditText goods_edtx_count;

    @BindView(R.id.goods_channelShow_iv)
    ImageView goods_channelShow_iv;
    @BindView(R.id.goods_wait_iv)
    ImageView goods_wait_iv;
    @BindView(R.id.goods_wait_tv)
    ClearEditText goods_wait_tv;
    @BindView(R.id.goods_wait_hour_iv)
    ImageView goods_wait_hour_iv;
    @BindView(R.id.goods_etx_freight)
    ClearEditText goods_etx_freight;
    @BindView(R.id.goods_distribution_layout)

    LinearLayout goods_distribution_layout;
    @BindView(R.id.goods_distribution_tv)
    TextView goods_distribution_tv;
    @BindView(R.id.goods_freight_layout)
    LinearLayout goods_freight_layout;
    @BindView(R.id.goods_bing_layout)
    RelativeLayout goods_bing_layout;
    @BindView(R.id.goods_charging_bing_layout)
    RelativeLayout goods_charging_bing_layout;


    /***************************限购时段*************/
    @BindView(R.id.goods_switch_purchaseOpenHourMuiltes)
    SwitchButton goods_switch_purchaseOpenHourMuiltes;
    @BindView(R.id.goods_edtx_oldPrice)
    ClearEditText goods_edtx_oldPrice;
    @BindView(R.id.goods_switch_btn)
    SwitchButton goods_switch_btn;
    @BindView(R.id.goods_edtx_limitQuantity)
    ClearEditText goods_edtx_limitQuantity;
    @BindView(R.id.goods_switch_OrderLimitQuantity)
    SwitchButton goods_switch_OrderLimitQuantity;
    @BindView(R.id.goods_edtx_orderLimitQuantityCount)
    ClearEditText goods_edtx_orderLimitQuantityCount;
    @BindView(R.id.goods_limitQuantity_layout)
    LinearLayout goods_limitQuantity_layout;
    @BindView(R.id.goods_OrderLimitQuantity_layout)
    LinearLayout goods_OrderLimitQuantity_layout;
    @BindView(R.id.goods_switch_isFreePrice)
    SwitchButton goods_switch_isFreePrice;
    @BindView(R.id.goods_isFreePrice_layout)
    RelativeLayout goods_isFreePrice_layout;


    @BindView(R.id.goods_photoFileList_layout)
    RowLayout goods_photoFileList_layout;


    @BindView(R.id.goods_count_layout)
    LinearLayout goods_count_layout;

    @BindView(R.id.goods_switch_Purchase)
    SwitchButton goods_switch_Purchase;

    @BindView(R.id.goods_switch_purchasing)
    SwitchButton goods_switch_purchasing;
    @BindView(R.id.goods_tx_introduce)
    RichTextView goods_tx_introduce;


    private ResourceApi mResourceApi;


    private List<BeanFileUrl> fileUrls;
    private int screenWidth;
    private int screenHeight;
    private String cachePath;
    private TextView content_hours;
    private RollerDialog rollerDialog;//特价
    private RollerDialog hourRollerDialog;//配送时段
    private RollerDialog waitDialog;//配送时段wait
    private RollerDialog goodsClassificationDialog;//商品分类
    private Dialog goodsAttributeDialog;//商品规格属性
    private RollerDialog specificationsDialog;//添加规格属性
    private RollerDialog specificationsContentDialog;//修改商品规格
    private RollerDialog goodsCashCouponDialog;//商品绑定的现金券
    private ProgressDialog insertDialog;
    private RollerDialog introduceDialog;//tag
    private RichTextEditor introduce_edtx_introduce;

    private ClearEditText inventory_edtx_;
    private ClearEditText inventory_edtx_price;
    private ClearEditText inventory_edtx_vipPrice;
    private Button introduce_photo;
    private Button introduce_save;
    private Button class_btn_add;
    private ClearEditText class_edtx_;
    private RowLayout class_rw_recommended;


    private BeanPurchaseServices item;
    private BeanPurchaseServices mBeanPurchaseServices;

    /**
     * photoFile_url_list_ is the list that ends up as mShoppingCartForm.photos once all uploads
     * are done.
     */
    private List<BeanFileUrl> photoFile_url_list = new ArrayList<>();
    private List<BeanFileUrl> photoFile_url_list_ = new ArrayList<>();
    private ClearEditText specifications_edtx_;


    private List<BeanFileUrl> Photoes_list = new ArrayList<>();
    private List<BeanPurchaseServices> shopsSelfsList = new ArrayList<>();
    private List<BeanTag> tagList = new ArrayList<>();

    private List<BeanPurchaseServices> distributionDatelist = new ArrayList<>();
    private ArrayList<Category> Categorys;
    private List<String> photo_list = new ArrayList<>();
    private List<BeanPurchaseServices> serviceslist = new ArrayList<>();
    private List<String> weeksList = new ArrayList<>();

    private final int REQUEST_CODE = 111;
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    /**
     * This second form is separate from mShoppingCartForm, so building a delete request does not
     * overwrite the fields of the form being saved.
     */
    private ShoppingCartForm mShoppingCartFormDelete = new ShoppingCartForm();
    private PurchaseForm mPromotionForm = new PurchaseForm();
    private int index = 0;
    private int photoType = 0;
    private int goodsSubType = 1;
    private int operation_status = 0; //	运营状态：0休息 1营业 ,
    private String businessId = "";//	商家ID,

    private OpenHour openHourMuiltes = new OpenHour();
    private OpenHour openHourMuiltes2 = new OpenHour();
    private List<String> Range = new ArrayList<>();
    private List<String> Range_ = new ArrayList<>();
    private List<String> when = new ArrayList<>();
    private List<String> points = new ArrayList<>();
    private List<String> channelShowList = new ArrayList<>();
    private List<BeanPurchaseServices> GoodsSpecificationsList = new ArrayList<>();
    private List<BeanPurchaseServices> serviceslist2 = new ArrayList<>();
    private List<BeanPurchaseServices> serviceslist3 = new ArrayList<>();
    private List<String> wait = new ArrayList<>();
    /**
     * Read together with waitTimeType; the same number means minutes, hours or days depending on
     * that type.
     */
    private int waitTime = 0;
    private int waitTimeType = 2;//配送时间类型  0、分钟  1、小时  2、天
    private View autoView;


    // Clears the end date when it lies before the start date
    private Handler handler2 = new Handler() {
        public void handleMessage(Message msg) {
            // This runs only when both date fields have text; if either is empty, nothing is
            // checked or cleared.
            if (!TextUtils.isEmpty(goods_tx_pickupStartDate.getText().toString())
                    && !TextUtils.isEmpty(goods_tx_pickupEndDate.getText().toString())) {
                Date StartDate = TimeUtils.parseDate(goods_tx_pickupStartDate.getText().toString());
                Date endDate = TimeUtils.parseDate(goods_tx_pickupEndDate.getText().toString());
                // The names are swapped: start holds the end date's millis and end holds the start
                // date's, so the test below is true only when the end date falls before the start
                // date. Equal dates are kept.
                long start = Long.parseLong(String.valueOf(endDate.getTime()));
                long end = Long.parseLong(String.valueOf(StartDate.getTime()));
                if (start < end) {
                    DialogUtils.showAlertDialog(GoodsAddActivity.this, getString(R.string.earlier_time));
                    goods_tx_pickupEndDate.setText("");
                }
            }
        }
    };

    private long TagId = 0;
    private List<TagTextView> tv_li = new ArrayList<>();
    private List<BeanPurchaseServices> goods_types = new ArrayList<>();
    private ShoppingCartForm specificationsForm = new ShoppingCartForm();

    private List<TagTextView> Inventorys_li = new ArrayList<>();
    private List<TagTextView> Inventorys_li2 = new ArrayList<>();
    private String InventoryID = "";
    private String InventoryName = "";
    private String InventoryContent = "";
    private String name = "";
    private String id = "";
    private int status = 0;
    private int supCount = 0;
    private double priceTotal = 0;
    private List<BeanPurchaseServices> goodsSpecificationsvl = new ArrayList<>();
    /**
     * This index walks goodsSpecificationsvl during a specification submission and is compared to
     * its size to detect the end.
     */
    private int index_Specifications = 0;
    private List<BeanPurchaseServices> goodsInventorys = new ArrayList<>();

    private List<BeanPurchaseServices> goodsSpecificationsVals = new ArrayList<>();
    private String ID = "";
    private ShoppingCartForm goodsAdminInventoryForm = new ShoppingCartForm();
    @BindView(R.id.goods_switch_activeSpecialOffer)
    SwitchButton goods_switch_activeSpecialOffer;
    private RowLayout existing_row_Inventory;
    private LinearLayout specifications_inventory_layout;
    private LinearLayout existing_Inventory_layout;
    private RowLayout specifications_rw_select;
    private List<View> AutoView_list = new ArrayList<>();
    private List<View> AutoContent_list = new ArrayList<>();
    private RowLayout class_rw_select;
    private RowLayout classification_rw_content;
    /**
     * -1 is not a valid list index, so it stands for the state before any position has been set.
     */
    private int auto_index = -1;
    public int startwhen = 0, startpoints = 0, endwhen = 0, endpoints = 0;
    public int startwhen_ = 0, startpoints_ = 0, endwhen_ = 0, endpoints_ = 0;
    private String StartHour = "0";
    private String StartMinute = "0";
    private String EndHour = "0";
    private String EndMinute = "0";

    private String StartHour_ = "0";
    private String StartMinute_ = "0";
    private String EndHour_ = "0";
    private String EndMinute_ = "0";
    private int hours_index = 0;
    private boolean isPiecewise = false;

    @BindView(R.id.goods_CashCoupon_layout)
    LinearLayout goods_CashCoupon_layout;

    @BindView(R.id.goods_CashCoupon_rv)
    RowLayout goods_CashCoupon_rv;

    @BindView(R.id.goods_CashCoupon_add_tv)
    TextView goods_CashCoupon_add_tv;

    @BindView(R.id.goods_activeSpecialOffer_layout)
    RelativeLayout goods_activeSpecialOffer_layout;
    @BindView(R.id.goodsSubType_switch_btn)
    SwitchButton goodsSubType_switch_btn;

    // Index of the file currently being uploaded
    int i = 0;

    @BindView(R.id.goodsSubType_layout)
    RelativeLayout goodsSubType_layout;
    @BindView(R.id.box_switch)
    SwitchButton box_switch;
    @BindView(R.id.box_edit_)
    EditText box_edit_;
    @BindView(R.id.box_edit_2)
    EditText box_edit_2;


    @BindView(R.id.goods_box_layout)
    LinearLayout goods_box_layout;

    @BindView(R.id.goods_box_tv)
    TextView goods_box_tv;
    @BindView(R.id.goods_box_tv2)
    TextView goods_box_tv2;

    // 1001: next specification value; otherwise: next file upload
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1001:
                    // The counter moves before the comparison. The value at the old index has
                    // already been sent, so with three values the messages raise it to 1 and 2,
                    // and each sends the next value. The third raises it to 3 and finishes the
                    // chain.
                    index_Specifications++;
                    // Finishing clears type and the value id to 0 and then makes one last apply
                    // call with specificationsId cast to int in place of 1001. Once the index is
                    // past size, further 1001 messages do nothing.
                    if (index_Specifications == goodsSpecificationsvl.size()) {
                        hideProgressDialog();
                        specificationsForm.type = "";
                        specificationsForm.specificationsValId = 0;
                        getGoodsAdminSpecificationsApply((int) specificationsForm.specificationsId);
                    } else if (index_Specifications < goodsSpecificationsvl.size()) {
                        specificationsForm.specificationsValId = goodsSpecificationsvl.get(index_Specifications).getId();
                        // Code 1001 is passed here so the response to this value leads back into
                        // this branch for the next one.
                        getGoodsAdminSpecificationsApply(1001);
                    }
                    break;
                default:
                    // i is moved past the file that just finished before being used as the index
                    // of the next file to upload. msg.arg1 is carried unchanged from one upload to
                    // the next and into getGoodsApply.
                    i++;
                    if (i < fileUrls.size()) {
                        Promotion_Upload(fileUrls.get(i).getUrl(), fileUrls.get(i).getType(), null, msg.arg1);
                    } else if (Photoes_list.size() == fileUrls.size()) {
                        hideProgressDialog();
                        // The form's photos are replaced with photoFile_url_list_ just before it
                        // is applied.
                        mShoppingCartForm.photos = photoFile_url_list_;
                        getGoodsApply(msg.arg1);
                    }

                    break;
            }

        }
    };
    private String intorduceName = "";
    /**
     * Listens for the detail-update broadcast so the form picks up changes made elsewhere.
     */
    public BroadcastReceiver receiver=new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A switch on a String throws NullPointerException when the intent has no action. Any
            // action other than the one listed is ignored.
            switch(action){
                case "UPDATE_GOODS_DETAIL_EIT_INFO":
                  // A matching broadcast reloads the goods detail while this screen is registered
                  // for it.
                  getGoodsDetail("2");
                    break;
                    default:
            }
        }
    };
}
