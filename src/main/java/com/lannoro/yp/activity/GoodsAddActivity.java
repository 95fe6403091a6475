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
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.GridLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickerCropParams;
import com.lannoro.yp.adapter.PrivilegeAdapter;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.ui.PhotoView;
import com.lannoro.yp.util.StringUtils;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.view.ViewGroup;
import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.utils.IImagePickerDisplayer;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.adapter.HoursAdapter;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.util.JSONUtils;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.Response;
import org.json.JSONObject;
import android.widget.Toast;
import com.lannoro.yp.model.Time;
import com.lannoro.yp.model.TimeRange;
import android.content.DialogInterface;
import java.io.File;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import java.io.Serializable;
import org.json.JSONException;
import butterknife.OnClick;
import com.lannoro.lib.util.KeyBoardUtils;
import org.json.JSONArray;
import com.lannoro.yp.ui.wheelview.WheelView;
import com.lannoro.yp.util.DateTimeUtils;
import android.widget.CompoundButton;
import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.view.KeyEvent;
import androidx.annotation.Nullable;
import com.lwkandroid.imagepicker.utils.ImagePickerComUtils;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.lib.util.SDCardUtils;
import com.lannoro.yp.activity.lib.BaseActivity;
import java.util.Iterator;

/**
 * Nearly all screen state lives in fields shared by the dialogs and the network callbacks. Most
 * callbacks change a form object and then rebuild a chip row from scratch rather than patch single
 * views. The class implements the rich-text editor's image-delete hook, so an image removed in the
 * editor is also deleted from storage.
 */
public class GoodsAddActivity extends CustomActivity implements RichTextEditor.OnDeleteImageListener {


    public AlertDialog builder;
    private
    LinearLayout specifications_layout;
    private LinearLayout goods_inventory_layout;
    /**
     * Delivery-method choices, drawn by initPrivilegeAdapter from mPromotionForm.distributionlist.
     * initViews gives it a LinearLayoutManager.
     */
    @BindView(R.id.goods_rv_distribution)
    RecyclerView goods_rv_distribution;
    /**
     * Service-promise list. initServicePrivilegeAdapter replaces its adapter whenever the goods
     * type or the appointment switch changes which of the three promise lists applies.
     */
    @BindView(R.id.goods_rv_service)
    RecyclerView purchase_rv_service;
    /**
     * Sort index. When not empty it is parsed with Integer.valueOf into mShoppingCartForm.index,
     * so it must hold whole-number text.
     */
    @BindView(R.id.store_etx_index)
    ClearEditText store_etx_index;
    /**
     * Sent as free text in numberIndex, with no parsing.
     */
    @BindView(R.id.store_etx_numberIndex)
    ClearEditText store_etx_numberIndex;
    /**
     * Purchase cost. When not empty it is parsed with Double.valueOf into goodsPurchasePrice.
     */
    @BindView(R.id.store_etx_goodsPurchasePrice)
    ClearEditText store_etx_goodsPurchasePrice;
    /**
     * Member price of the goods itself, parsed into vipPrice on submit. Stock combinations carry
     * their own member price in the specification dialog.
     */
    @BindView(R.id.store_etx_vipPrice)
    ClearEditText store_etx_vipPrice;
    /**
     * setTypeAttributeView hides this for card and coupon goods (type 3) and shows it for types 1
     * and 2.
     */
    @BindView(R.id.store_vipPrice_layout)
    LinearLayout store_vipPrice_layout;
    /**
     * Filled from the code field of the first goodsStuffBarCodes entry in the loaded
     * warehouse-extension JSON, and sent back unchanged as stuffBarCodes text.
     */
    @BindView(R.id.store_etx_stuffBarCodes)
    ClearEditText store_etx_stuffBarCodes;
    /**
     * Caption of the name field; it switches to the package wording when goodsSubType becomes 2,
     * both for a new package and for a loaded INTEGRATION item.
     */
    @BindView(R.id.goods_tv_name)
    TextView goods_tv_name;
    /**
     * Platform category name. It is set from the GoodsTypeActivity result (request 10001) or from
     * the loaded detail's subcategory name.
     */
    @BindView(R.id.goods_tv_category)
    TextView goods_tv_category;
    /**
     * Shows the chosen goods attribute. goods_save and goods_UP refuse to submit while it is
     * empty; initViews presets it to the physical-goods label.
     */
    @BindView(R.id.goods_tv_Attribute)
    TextView goods_tv_Attribute;
    /**
     * Shop category text: the category name alone, or category-subcategory when a subcategory name
     * exists.
     */
    @BindView(R.id.goods_tv_classification)
    TextView goods_tv_classification;
    /**
     * Caption of the specification row. It switches to the edit wording once levels or stock
     * combinations are loaded, and back to Add_specifications when there are no levels.
     */
    @BindView(R.id.goods_tv_goodsSpecifications)
    TextView goods_tv_goodsSpecifications;
    /**
     * Specification row. Only attribute type 1 (physical goods) shows it.
     */
    @BindView(R.id.goods_goodsSpecifications)
    LinearLayout goods_goodsSpecifications;
    /**
     * Chip row on the main page. getGoodsDetail(int) first fills it with one chip per
     * specification level; initInventoryView then replaces those chips with one chip per stock
     * combination.
     */
    @BindView(R.id.goods_goodsSpecifications_layout)
    RowLayout goods_goodsSpecifications_layout;
    /**
     * Caption of the description field, renamed for packages.
     */
    @BindView(R.id.goods_tv_introduce)
    TextView goods_tv_introduce;
    /**
     * Comma-joined names of the chosen activity tags. It follows mShoppingCartForm.hotTagIDs,
     * which the tag dialogs rebuild together with it.
     */
    @BindView(R.id.goods_tv_hotTag)
    TextView goods_tv_hotTag;
    @BindView(R.id.goods_tv_freight)
    TextView goods_tv_freight;
    /**
     * Channel label. It shows channelShowList at the position that matches
     * mShoppingCartForm.channelShow.
     */
    @BindView(R.id.goods_tv_channelShow)
    TextView goods_tv_channelShow;
    /**
     * Pickup end date text. setShoppingCartForm needs start and end to be both filled or both
     * empty.
     */
    @BindView(R.id.goods_tx_pickupEndDate)
    TextView goods_tx_pickupEndDate;
    /**
     * Pickup start date text. TimeUtils.getStringToDate turns it into the value sent on submit.
     */
    @BindView(R.id.goods_tx_pickupStartDate)
    TextView goods_tx_pickupStartDate;
    /**
     * Container of the weekday rows built by initAutoHourData. Each row's view id equals its
     * position in AutoContent_list.
     */
    @BindView(R.id.goods_deliveryHour_content)
    LinearLayout goods_deliveryHour_content;
    /**
     * Shown only while the purchase-hours switch is checked; the hours are sent only in that state
     * as well.
     */
    @BindView(R.id.goods_tv_deliveryHour_layout)
    LinearLayout goods_tv_deliveryHour_layout;


    /**
     * Goods name. Both submit buttons require it, and it is sent as signNameTC.
     */
    @BindView(R.id.goods_etv_name)
    ClearEditText goods_etv_name;
    /**
     * Save button. Its label becomes the Change string for goods loaded from the server;
     * goods_save reads the shelf button, not this label.
     */
    @BindView(R.id.goods_save)
    Button goods_save;
    /**
     * Shelf button. Its label decides the action: Off_the_shelf sends LOWER, and any other label
     * saves first and then puts the goods on the shelf.
     */
    @BindView(R.id.goods_UP)
    Button goods_UP;

    /**
     * Selling price. Both submit buttons require it, and it is parsed with Double.valueOf.
     */
    @BindView(R.id.goods_edtx_price)
    ClearEditText goods_edtx_price;
    /**
     * Stock count. When stock combinations exist it holds their summed stock and cannot be
     * focused.
     */
    @BindView(R.id.goods_edtx_count)
    ClearEditText goods_edtx_count;

    /**
     * Channel arrow. Type 3 makes it INVISIBLE, but coupon goods make it visible again so their
     * channel stays selectable.
     */
    @BindView(R.id.goods_channelShow_iv)
    ImageView goods_channelShow_iv;
    /**
     * Icon of one wait-time unit. setWaitTimeView always turns exactly one of this and
     * goods_wait_hour_iv on.
     */
    @BindView(R.id.goods_wait_iv)
    ImageView goods_wait_iv;
    /**
     * Wait amount. It is parsed as an integer on submit and capped at 24 when the unit is hours.
     */
    @BindView(R.id.goods_wait_tv)
    ClearEditText goods_wait_tv;
    /**
     * Icon of the other wait-time unit; see setWaitTimeView for which unit turns which icon on.
     */
    @BindView(R.id.goods_wait_hour_iv)
    ImageView goods_wait_hour_iv;
    /**
     * Freight amount. Choosing a card or coupon attribute resets it to 0.
     */
    @BindView(R.id.goods_etx_freight)
    ClearEditText goods_etx_freight;
    /**
     * Extra delivery settings. They are shown while the BUSINESS delivery method is selected and
     * hidden, with their text cleared, when it is deselected.
     */
    @BindView(R.id.goods_distribution_layout)

    LinearLayout goods_distribution_layout;
    @BindView(R.id.goods_distribution_tv)
    TextView goods_distribution_tv;
    @BindView(R.id.goods_freight_layout)
    LinearLayout goods_freight_layout;
    /**
     * Opens the print-binding screen. Hidden when a new item is being added, and its handler also
     * needs item to be loaded.
     */
    @BindView(R.id.goods_bing_layout)
    RelativeLayout goods_bing_layout;
    /**
     * Opens the add-on screen. Hidden when a new item is being added.
     */
    @BindView(R.id.goods_charging_bing_layout)
    RelativeLayout goods_charging_bing_layout;


    /***************************限购时段*************/
    @BindView(R.id.goods_switch_purchaseOpenHourMuiltes)
    SwitchButton goods_switch_purchaseOpenHourMuiltes;
    /**
     * Original price. Both submit buttons require it.
     */
    @BindView(R.id.goods_edtx_oldPrice)
    ClearEditText goods_edtx_oldPrice;
    /**
     * Infinite inventory switch. When checked, the count is sent as 99999 and the count row is
     * hidden. It is unchecked and disabled once specification levels or stock combinations exist.
     */
    @BindView(R.id.goods_switch_btn)
    SwitchButton goods_switch_btn;
    /**
     * Purchase limit. It is read only while goods_switch_purchasing is checked.
     */
    @BindView(R.id.goods_edtx_limitQuantity)
    ClearEditText goods_edtx_limitQuantity;
    /**
     * Per-order limit switch. When checked, an empty count blocks submitting.
     */
    @BindView(R.id.goods_switch_OrderLimitQuantity)
    SwitchButton goods_switch_OrderLimitQuantity;
    @BindView(R.id.goods_edtx_orderLimitQuantityCount)
    ClearEditText goods_edtx_orderLimitQuantityCount;
    @BindView(R.id.goods_limitQuantity_layout)
    LinearLayout goods_limitQuantity_layout;
    @BindView(R.id.goods_OrderLimitQuantity_layout)
    LinearLayout goods_OrderLimitQuantity_layout;
    /**
     * Free-shipping switch. It is turned off for card and coupon goods.
     */
    @BindView(R.id.goods_switch_isFreePrice)
    SwitchButton goods_switch_isFreePrice;
    @BindView(R.id.goods_isFreePrice_layout)
    RelativeLayout goods_isFreePrice_layout;


    /**
     * Photo grid. While fewer than 20 photos are shown, child 0 is the add button; it matches the
     * empty bean at index 0 of photoFile_url_list.
     */
    @BindView(R.id.goods_photoFileList_layout)
    RowLayout goods_photoFileList_layout;


    /**
     * Row holding the count field. It is hidden while infinite inventory is on.
     */
    @BindView(R.id.goods_count_layout)
    LinearLayout goods_count_layout;

    /**
     * Sent as isPurchase.
     */
    @BindView(R.id.goods_switch_Purchase)
    SwitchButton goods_switch_Purchase;

    /**
     * Purchase limit switch. Its listener shows or hides goods_limitQuantity_layout.
     */
    @BindView(R.id.goods_switch_purchasing)
    SwitchButton goods_switch_purchasing;
    /**
     * Read-only preview of the description. showDataSync rebuilds it from the HTML kept in
     * intorduceName.
     */
    @BindView(R.id.goods_tx_introduce)
    RichTextView goods_tx_introduce;


    /**
     * Request facade. setContentView creates it; onDestroy cancels it and sets it to null.
     */
    private ResourceApi mResourceApi;


    /**
     * Local photos still to upload. setShoppingCartForm rebuilds it on each submit, and the field
     * i indexes the upload in flight.
     */
    private List<BeanFileUrl> fileUrls;
    /**
     * Screen size, used as the Glide target size for images inserted into the description editor.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Directory the picker writes to: external cache for camera shots, files dir for album picks.
     * A successful goods request deletes the files dir contents.
     */
    private String cachePath;
    /**
     * Text view of the row most recently inflated by autoOuterView. initAutoHourData sets its text
     * right after each inflate, before the next row replaces it.
     */
    private TextView content_hours;
    /**
     * Hosts the activity-tag checklist built by LableDialog.
     */
    private RollerDialog rollerDialog;//特价
    /**
     * Hosts the purchase-hours dialog. It is dismissed only after the time checks pass.
     */
    private RollerDialog hourRollerDialog;//配送时段
    /**
     * Hosts the wait-time wheel built by hours_dialog().
     */
    private RollerDialog waitDialog;//配送时段wait
    /**
     * Category or tag dialog. Closing it sets the field to null, so the next call builds it again.
     */
    private RollerDialog goodsClassificationDialog;//商品分类
    /**
     * Attribute chooser. The field is set to null after every choice or close.
     */
    private Dialog goodsAttributeDialog;//商品规格属性
    /**
     * Specification and inventory dialog. Its inner layouts remain in fields after it closes, so
     * later reloads still redraw them.
     */
    private RollerDialog specificationsDialog;//添加规格属性
    /**
     * Dialog that renames a specification level or adds values to it.
     */
    private RollerDialog specificationsContentDialog;//修改商品规格
    /**
     * Dialog that edits the count of one coupon chip.
     */
    private RollerDialog goodsCashCouponDialog;//商品绑定的现金券
    /**
     * Progress shown while picked images are uploaded and inserted into the description editor.
     */
    private ProgressDialog insertDialog;
    /**
     * Rich-text description dialog.
     */
    private RollerDialog introduceDialog;//tag
    /**
     * Editor inside introduceDialog. It is null until goods_btn_introduce runs, so showDataSync
     * checks it before use.
     */
    private RichTextEditor introduce_edtx_introduce;

    /**
     * Stock-count input of a combination; its text is parsed with Integer.valueOf.
     */
    private ClearEditText inventory_edtx_;
    /**
     * Price input of a combination; it is required before a combination is saved.
     */
    private ClearEditText inventory_edtx_price;
    /**
     * Optional member price of a combination. Left empty, goodsAdminInventoryForm keeps the
     * vipPrice from the previous save.
     */
    private ClearEditText inventory_edtx_vipPrice;
    private Button introduce_photo;
    private Button introduce_save;
    /**
     * Add or change button of the category/tag dialog. initTextView switches its label between add
     * mode and rename mode.
     */
    private Button class_btn_add;
    /**
     * Name input of the category/tag dialog. It is also the view passed when the soft keyboard is
     * hidden.
     */
    private ClearEditText class_edtx_;
    private RowLayout class_rw_recommended;


    /**
     * Goods detail as loaded for editing; null while adding. setServicePrivilegeAdapter and the
     * two binding buttons branch on it.
     */
    private BeanPurchaseServices item;
    /**
     * Root of the linked specification chain from getGoodsDetail(int); null when the goods has no
     * levels. While it is null, the infinite switch follows the server flag.
     */
    private BeanPurchaseServices mBeanPurchaseServices;

    /**
     * Photo grid model. Index 0 is an empty BeanFileUrl for the add button while fewer than 20
     * photos exist. Every other entry holds a local path or a remote URL.
     */
    private List<BeanFileUrl> photoFile_url_list = new ArrayList<>();
    /**
     * Photos sent as mShoppingCartForm.photos: remote URLs kept as they are, plus beans returned
     * by uploads. Any failed upload clears it.
     */
    private List<BeanFileUrl> photoFile_url_list_ = new ArrayList<>();
    private ClearEditText specifications_edtx_;


    /**
     * Beans returned by successful uploads of the current submit. When its size reaches
     * fileUrls.size(), the handler sends the form.
     */
    private List<BeanFileUrl> Photoes_list = new ArrayList<>();
    /**
     * Shop categories. In the type 1 dialog its positions match tv_li, so chip i stands for entry
     * i.
     */
    private List<BeanPurchaseServices> shopsSelfsList = new ArrayList<>();
    /**
     * Activity tags, each with a status flag used by LableDialog. In the type 2 dialog their
     * positions match tv_li.
     */
    private List<BeanTag> tagList = new ArrayList<>();

    /**
     * Weekday choice beans built in initViews, each alias holding its position as text.
     * Deselecting BUSINESS clears their flags.
     */
    private List<BeanPurchaseServices> distributionDatelist = new ArrayList<>();
    /**
     * Category tree decoded by getShopsSubcategory.
     */
    private ArrayList<Category> Categorys;
    /**
     * Photo sheet items. The sheet reports 1 for the first item (camera) and 2 for the second
     * (album).
     */
    private List<String> photo_list = new ArrayList<>();
    /**
     * Service promises for ordinary goods: every returned promise, with NOTREFUND unselected at
     * load.
     */
    private List<BeanPurchaseServices> serviceslist = new ArrayList<>();
    /**
     * Seven weekday labels plus the no-limit label, turned into distributionDatelist.
     */
    private List<String> weeksList = new ArrayList<>();

    /**
     * Same value as the literal 111 given to the picker and checked in onActivityResult.
     */
    private final int REQUEST_CODE = 111;
    /**
     * Main submit form. Only the mode 66 delete uses mShoppingCartFormDelete instead.
     */
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    /**
     * Delete request for a draft created in this session. Back sends it with mode 66.
     */
    private ShoppingCartForm mShoppingCartFormDelete = new ShoppingCartForm();
    /**
     * Holds the delivery method list and the BUSINESS-related settings that deselecting BUSINESS
     * clears.
     */
    private PurchaseForm mPromotionForm = new PurchaseForm();
    /**
     * Category position handed to GoodsTypeActivity and read back from its result.
     */
    private int index = 0;
    /**
     * Set by PhotoDialog. 1 sends the picked image uncropped into the description editor; any
     * other value adds a cropped product photo.
     */
    private int photoType = 0;
    /**
     * 1 for plain goods, 2 for packages. It is passed to getGoodsApply and decides whether the
     * specification row opens the dialog or the package screen.
     */
    private int goodsSubType = 1;
    /**
     * Set to 1 only when a mode 1 save returns a new id; Back then deletes that draft. goods_save
     * and goods_UP set it to 2, so leaving afterwards keeps the goods.
     */
    private int operation_status = 0; //	运营状态：0休息 1营业 ,
    /**
     * Merchant id read from the disk cache. It is passed to the coupon picker when not empty.
     */
    private String businessId = "";//	商家ID,

    /**
     * First purchase range per weekday; a null day gets no row. initHour fills all seven days with
     * 00:00 to 00:00.
     */
    private OpenHour openHourMuiltes = new OpenHour();
    /**
     * Optional second range per weekday; a null day range means that day has only one range. The
     * code checks the whole object for null before using it.
     */
    private OpenHour openHourMuiltes2 = new OpenHour();
    /**
     * Seven weekday labels for the hours dialog, Monday first. Day i of this list is case i of the
     * dialog's switch.
     */
    private List<String> Range = new ArrayList<>();
    /**
     * Copy of Range handed to the hours-dialog adapter.
     */
    private List<String> Range_ = new ArrayList<>();
    /**
     * Hour wheel labels for 0 to 23, built in initViews. The selected label is parsed back with
     * Integer.valueOf.
     */
    private List<String> when = new ArrayList<>();
    /**
     * Minute wheel labels for 0 to 59.
     */
    private List<String> points = new ArrayList<>();
    /**
     * Channel sheet labels. Positions 0 to 3 map to the channelShow codes "", "1", "2" and "3".
     * Coupon goods keep only the first three labels.
     */
    private List<String> channelShowList = new ArrayList<>();
    /**
     * Recommended level names from the server, drawn as chips in the specification dialog.
     */
    private List<BeanPurchaseServices> GoodsSpecificationsList = new ArrayList<>();
    /**
     * Promises for paper-card goods: every promise except NOTREFUND and PART.
     */
    private List<BeanPurchaseServices> serviceslist2 = new ArrayList<>();
    /**
     * Promises for coupon goods: every promise except PART. Each bean here is the same object as
     * its counterpart in serviceslist2, so a flag set through one list shows in the other.
     */
    private List<BeanPurchaseServices> serviceslist3 = new ArrayList<>();
    /**
     * Wait wheel labels, rebuilt by hours_dialog() for hours or for days.
     */
    private List<String> wait = new ArrayList<>();
    /**
     * Selected wait amount. On the wheel the index equals the value.
     */
    private int waitTime = 0;
    /**
     * A zero type from the server falls back to 2.
     */
    private int waitTimeType = 2;//配送时间类型  0、分钟  1、小时  2、天
    /**
     * Row view most recently inflated by autoOuterView. The caller adds it to
     * goods_deliveryHour_content.
     */
    private View autoView;


    // Clears the end date when it lies before the start date
    private Handler handler2 = new Handler() {
        // Compares the two pickup dates whenever any message arrives.
        public void handleMessage(Message msg) {
            // Nothing is checked until both dates are filled.
            if (!TextUtils.isEmpty(goods_tx_pickupStartDate.getText().toString())
                    && !TextUtils.isEmpty(goods_tx_pickupEndDate.getText().toString())) {
                Date StartDate = TimeUtils.parseDate(goods_tx_pickupStartDate.getText().toString());
                Date endDate = TimeUtils.parseDate(goods_tx_pickupEndDate.getText().toString());
                // start holds the end date's millis and end holds the start date's millis, so the
                // test below is true when the end comes first. For an end one day before the
                // start, start is 86400000 smaller and the end date is cleared.
                long start = Long.parseLong(String.valueOf(endDate.getTime()));
                long end = Long.parseLong(String.valueOf(StartDate.getTime()));
                if (start < end) {
                    DialogUtils.showAlertDialog(GoodsAddActivity.this, getString(R.string.earlier_time));
                    goods_tx_pickupEndDate.setText("");
                }
            }
        }
    };

    /**
     * Id of the tag that initTextView loaded into the edit box. 0 means the add button creates a
     * new tag.
     */
    private long TagId = 0;
    /**
     * Chips of the open category/tag dialog, in the same order as shopsSelfsList or tagList.
     * initTextView replaces them in place so that order holds.
     */
    private List<TagTextView> tv_li = new ArrayList<>();
    /**
     * Platform subcategories flattened by getShopsSubcategory.
     */
    private List<BeanPurchaseServices> goods_types = new ArrayList<>();
    /**
     * Request body for specification calls. Its fields persist between calls, so every caller sets
     * type, the ids and the operation before sending.
     */
    private ShoppingCartForm specificationsForm = new ShoppingCartForm();

    /**
     * Combination chips inside the specification dialog, rebuilt by initInventoryView.
     */
    private List<TagTextView> Inventorys_li = new ArrayList<>();
    /**
     * Combination chips on the main page, built in the same order as Inventorys_li.
     */
    private List<TagTextView> Inventorys_li2 = new ArrayList<>();
    /**
     * Work strings of the inventory walk; initInventoryView resets them for each root.
     */
    private String InventoryID = "";
    private String InventoryName = "";
    /**
     * count-price-vipPrice of the last leaf visited, joined by '-'. It is appended to the chip
     * key.
     */
    private String InventoryContent = "";
    /**
     * Comma-joined tag names built by the tag dialogs.
     */
    private String name = "";
    private String id = "";
    /**
     * 1 while the walk visits the last child of a node, else 0.
     */
    private int status = 0;
    /**
     * Sum of leaf stock counts from the last inventory walk. A non-zero value stops
     * getGoodsDetail(String) from overwriting the count field.
     */
    private int supCount = 0;
    /**
     * Lowest leaf price_ seen in the walk; 0 means none recorded yet.
     */
    private double priceTotal = 0;
    /**
     * Values of the level being deleted. index_Specifications walks this list, one delete per
     * handler message.
     */
    private List<BeanPurchaseServices> goodsSpecificationsvl = new ArrayList<>();
    /**
     * Position in goodsSpecificationsvl of the value delete in flight.
     */
    private int index_Specifications = 0;
    /**
     * Stock-combination roots from the last detail load. While the list is non-empty, adding
     * levels and deleting levels or values are refused.
     */
    private List<BeanPurchaseServices> goodsInventorys = new ArrayList<>();

    /**
     * Levels flattened from the chain, top level first. SaveSpecifications refuses a fourth level.
     */
    private List<BeanPurchaseServices> goodsSpecificationsVals = new ArrayList<>();
    /**
     * Joined ids the walk gathers when count is not 1. When not empty, Back uses it as the delete
     * request's shopsId.
     */
    private String ID = "";
    /**
     * Combination request body. specificationsValIds holds one chosen value id per level, in level
     * order.
     */
    private ShoppingCartForm goodsAdminInventoryForm = new ShoppingCartForm();
    /**
     * Special-offer switch, sent as activeSpecialOffer. Type 3 hides its row.
     */
    @BindView(R.id.goods_switch_activeSpecialOffer)
    SwitchButton goods_switch_activeSpecialOffer;
    /**
     * Combination chip row of the specification dialog. It is null until that dialog is built.
     */
    private RowLayout existing_row_Inventory;
    /**
     * Count and price inputs of a combination. They are visible only once a value is chosen for
     * every level.
     */
    private LinearLayout specifications_inventory_layout;
    /**
     * Section of the dialog that wraps the existing combinations.
     */
    private LinearLayout existing_Inventory_layout;
    /**
     * Value chip row of the content dialog. getGoodsDetail(int) redraws it when it receives a
     * level id.
     */
    private RowLayout specifications_rw_select;
    /**
     * Row views built by autoOuterView; initAutoHourData clears the list.
     */
    private List<View> AutoView_list = new ArrayList<>();
    /**
     * Text views of those rows. A row's id is its index in this list.
     */
    private List<View> AutoContent_list = new ArrayList<>();
    private RowLayout class_rw_select;
    /**
     * Value chip row of the level view most recently built by specificationsView.
     */
    private RowLayout classification_rw_content;
    /**
     * Last id handed to a row. It starts at -1, so the first row after a reset gets 0.
     */
    private int auto_index = -1;
    /**
     * Filled by gethours: startwhen is the start hour, endwhen the start minute, startpoints the
     * end hour and endpoints the end minute. They are the wheel positions of the first range.
     */
    public int startwhen = 0, startpoints = 0, endwhen = 0, endpoints = 0;
    /**
     * The same four values for the second range.
     */
    public int startwhen_ = 0, startpoints_ = 0, endwhen_ = 0, endpoints_ = 0;
    /**
     * Selected wheel labels of the first range. They are kept as text and parsed on confirm.
     */
    private String StartHour = "0";
    private String StartMinute = "0";
    private String EndHour = "0";
    private String EndMinute = "0";

    /**
     * Selected wheel labels of the second range. Turning the split switch off resets them to "0".
     */
    private String StartHour_ = "0";
    private String StartMinute_ = "0";
    private String EndHour_ = "0";
    private String EndMinute_ = "0";
    /**
     * Step of the hours dialog: 0 while days are chosen, 1 while times are chosen.
     */
    private int hours_index = 0;
    /**
     * True while the dialog's second range is on. It decides whether each chosen day in
     * openHourMuiltes2 gets a range or null.
     */
    private boolean isPiecewise = false;

    /**
     * Coupon section. Only type 3 shows it.
     */
    @BindView(R.id.goods_CashCoupon_layout)
    LinearLayout goods_CashCoupon_layout;

    /**
     * Chip row of cashCouponList, drawn by showCashCouponView.
     */
    @BindView(R.id.goods_CashCoupon_rv)
    RowLayout goods_CashCoupon_rv;

    /**
     * Opens the coupon picker. Its text names paper cards or coupons depending on the attribute.
     */
    @BindView(R.id.goods_CashCoupon_add_tv)
    TextView goods_CashCoupon_add_tv;

    /**
     * Special-offer row. Type 3 hides it.
     */
    @BindView(R.id.goods_activeSpecialOffer_layout)
    RelativeLayout goods_activeSpecialOffer_layout;
    /**
     * Appointment switch. When checked it sends goodsSubType APPOINTMENT, and its listener reloads
     * the promises of the appointment kind.
     */
    @BindView(R.id.goodsSubType_switch_btn)
    SwitchButton goodsSubType_switch_btn;

    // Index of the file currently being uploaded
    int i = 0;

    /**
     * Row of the appointment switch. Type 3 hides it.
     */
    @BindView(R.id.goodsSubType_layout)
    RelativeLayout goodsSubType_layout;
    /**
     * Box fee mode, sent as isBoxCostActiveMinModel. Turning it off sets box_edit_ to 1.
     */
    @BindView(R.id.box_switch)
    SwitchButton box_switch;
    /**
     * Box unit count, parsed with Integer.valueOf.
     */
    @BindView(R.id.box_edit_)
    EditText box_edit_;
    /**
     * Box fee amount, parsed with Double.valueOf.
     */
    @BindView(R.id.box_edit_2)
    EditText box_edit_2;


    /**
     * Box fee section. Type 3 hides it.
     */
    @BindView(R.id.goods_box_layout)
    LinearLayout goods_box_layout;

    @BindView(R.id.goods_box_tv)
    TextView goods_box_tv;
    @BindView(R.id.goods_box_tv2)
    TextView goods_box_tv2;

    // 1001: next specification value; otherwise: next file upload
    private Handler handler = new Handler() {
        // Receives the follow-up messages posted by network callbacks and starts the next request
        // on this handler's thread.
        public void handleMessage(Message msg) {
            // what 1001 advances a chain of value deletes. Any other what advances the photo
            // upload chain.
            switch (msg.what) {
                case 1001:
                    // With three values, the first delete went out at index 0. Messages move the
                    // index to 1 and 2, each sending the next delete; at 3 the level itself is
                    // deleted.
                    index_Specifications++;
                    if (index_Specifications == goodsSpecificationsvl.size()) {
                        hideProgressDialog();
                        // type "" with value id 0 turns the form into a delete of the level named
                        // by specificationsId. That id is also passed as the mode, which
                        // getGoodsDetail(int) compares against each level.
                        specificationsForm.type = "";
                        specificationsForm.specificationsValId = 0;
                        getGoodsAdminSpecificationsApply((int) specificationsForm.specificationsId);
                    } else if (index_Specifications < goodsSpecificationsvl.size()) {
                        specificationsForm.specificationsValId = goodsSpecificationsvl.get(index_Specifications).getId();
                        getGoodsAdminSpecificationsApply(1001);
                    }
                    break;
                default:
                    // A photo finished uploading. i moves to the next entry of fileUrls, and arg1
                    // carries the submit mode passed to setShoppingCartForm.
                    i++;
                    if (i < fileUrls.size()) {
                        Promotion_Upload(fileUrls.get(i).getUrl(), fileUrls.get(i).getType(), null, msg.arg1);
                    } else if (Photoes_list.size() == fileUrls.size()) {
                        hideProgressDialog();
                        mShoppingCartForm.photos = photoFile_url_list_;
                        getGoodsApply(msg.arg1);
                    }

                    break;
            }

        }
    };
    private String intorduceName = "";
    /**
     * Registered only in edit mode. On UPDATE_GOODS_DETAIL_EIT_INFO it reloads the detail with
     * mode "2", which only rebroadcasts the add-on list and leaves the form as it is.
     */
    public BroadcastReceiver receiver=new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch(action){
                case "UPDATE_GOODS_DETAIL_EIT_INFO":
                  getGoodsDetail("2");
                    break;
                    default:
            }
        }
    };


    /**
     * Adds one level to the combination picker: a grid of that level's values in which one value
     * can be chosen. Value ids already in specificationsValIds start selected, and the count and
     * price inputs appear once every level has a choice.
     */
    private void InventoryView(BeanPurchaseServices item) {
        if (goodsAdminInventoryForm.specificationsValIds.size() > 0) {
            for (int i = 0; i < goodsAdminInventoryForm.specificationsValIds.size(); i++) {
                for (int j = 0; j < item.getGoodsSpecificationsVals().size(); j++) {
                    if (goodsAdminInventoryForm.specificationsValIds.get(i) == item.getGoodsSpecificationsVals().get(j).getId()) {
                        item.getGoodsSpecificationsVals().get(j).setSelect(true);
                    }
                }
            }

            // One id per level means the combination is complete. With two levels, two ids make
            // the inputs appear.
            if (goodsAdminInventoryForm.specificationsValIds.size() == goodsSpecificationsVals.size()) {
                specifications_inventory_layout.setVisibility(View.VISIBLE);
            } else {
                specifications_inventory_layout.setVisibility(View.GONE);
            }
        }

        // Inflated without a parent. The view is appended to goods_inventory_layout at the end.
        View view = LayoutInflater.from(this).inflate(R.layout.item_goods_specitications, null);
        TextView specifications_name = (TextView) view.findViewById(R.id.specifications_name);
        RecyclerView specifications_content = (RecyclerView) view.findViewById(R.id.specifications_content);
        specifications_name.setText(item.getName());
        // Five values per grid row.
        specifications_content.setLayoutManager(new GridLayoutManager(this, 5));
        final PrivilegeAdapter mPrivilegeAdapter = new PrivilegeAdapter(this, item.getGoodsSpecificationsVals());
        specifications_content.setAdapter(mPrivilegeAdapter);

        mPrivilegeAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // A value choice empties the new-level input and makes it unfocusable until it is
                // tapped again.
                specifications_edtx_.setText("");
                specifications_edtx_.setFocusable(false);
                specifications_edtx_.setFocusableInTouchMode(false);
                // Walks every value of this level. The clicked value is added to the selection and
                // every other value of the level is removed, so each level keeps at most one id.
                for (int index = 0; index < item.getGoodsSpecificationsVals().size(); index++) {
                    int size = goodsAdminInventoryForm.specificationsValIds.size();
                    if (index == position) {
                        if (size > 0) {
                            boolean isExists = false;
                            for (int i = 0; i < goodsAdminInventoryForm.specificationsValIds.size(); i++) {
                                if (goodsAdminInventoryForm.specificationsValIds.get(i) == item.getGoodsSpecificationsVals().get(position).getId()) {
                                    isExists = true;
                                }
                            }
                            if (!isExists) {
                                // item.index is this level's position, so the id goes into its
                                // level slot. With levels color (0) and size (1), choosing size M
                                // first gives [M]; then red has index 0, which is below 1, so it
                                // is inserted at 0, giving [red, M].
                                if (item.index >= goodsAdminInventoryForm.specificationsValIds.size()) {
                                    goodsAdminInventoryForm.specificationsValIds.add(item.getGoodsSpecificationsVals().get(position).getId());
                                } else {
                                    goodsAdminInventoryForm.specificationsValIds.add(item.index, item.getGoodsSpecificationsVals().get(position).getId());
                                }
                            }
                        } else {
                            if (item.index >= goodsAdminInventoryForm.specificationsValIds.size()) {
                                goodsAdminInventoryForm.specificationsValIds.add(item.getGoodsSpecificationsVals().get(position).getId());
                            } else {
                                goodsAdminInventoryForm.specificationsValIds.add(item.index, item.getGoodsSpecificationsVals().get(position).getId());
                            }
                        }
                        // Marks the adapter entry; notifyDataSetChanged below redraws the
                        // highlight.
                        mPrivilegeAdapter.list.get(position).setSelect(true);
                    } else {
                        // An empty selection has nothing to remove.
                        if (size > 0) {
                            for (int i = 0; i < goodsAdminInventoryForm.specificationsValIds.size(); i++) {
                                if (goodsAdminInventoryForm.specificationsValIds.get(i) == item.getGoodsSpecificationsVals().get(index).getId()) {
                                    goodsAdminInventoryForm.specificationsValIds.remove(item.getGoodsSpecificationsVals().get(index).getId());
                                }
                            }
                        }
                        mPrivilegeAdapter.list.get(index).setSelect(false);
                    }
                }
                MyLog.e("specificationsValIds", "====2222=====" + goodsAdminInventoryForm.specificationsValIds.size());
                MyLog.e("specificationsValIds", "=========" + item.getGoodsSpecificationsVals().get(position).getId());

                // The same completeness check as on entry, now after the change.
                if (goodsAdminInventoryForm.specificationsValIds.size() == goodsSpecificationsVals.size()) {
                    specifications_inventory_layout.setVisibility(View.VISIBLE);
                } else {
                    specifications_inventory_layout.setVisibility(View.GONE);
                }
                mPrivilegeAdapter.notifyDataSetChanged();
            }
        });
        // Appended below the earlier levels. Callers clear goods_inventory_layout before they
        // redraw all levels.
        goods_inventory_layout.addView(view);
    }

    /**
     * Callers pass an empty url for the add button and wire its mq_rl_add. Every view built here
     * gets status "2".
     */
    private PhotoView createPhotoView(Context mContext, String url) {
        PhotoView tagTextView = new PhotoView(mContext);
        tagTextView.status = "2";
        tagTextView.setLogo(url);
        return tagTextView;
    }

    /**
     * Both child views get the position as id, so click handlers read the list index back with
     * getId. The chip starts unselected in style 1.
     */
    private TagTextView createTextView(Context mContext, int position, String text) {
        TagTextView tagTextView = new TagTextView(mContext);
        tagTextView.tag_tv_content.setId(position);
        tagTextView.tag_iv_delete.setId(position);
        tagTextView.tag_tv_content.setText(text);
        tagTextView.setSelcet(1, false);
        return tagTextView;
    }

    /**
     * Stores key-isSelect as the tag of both children, for example 12-true; handlers split it on
     * '-' to read the id and the state. Combination keys carry more parts: 5,7-3-10-9-false splits
     * into ids, count, price, member price and state.
     */
    private TagTextView createTextView(Context mContext, String key, String text, boolean isSelect) {
        TagTextView tagTextView = new TagTextView(mContext);
        tagTextView.tag_tv_content.setTag(key + "-" + isSelect);
        tagTextView.tag_iv_delete.setTag(key + "-" + isSelect);
        tagTextView.tag_tv_content.setText(text);
        tagTextView.setSelcet(1, isSelect);
        return tagTextView;
    }

    /**
     * Crop settings for product photos: aspect 4 by 3 and output at most 1200 by 900. The literals
     * are never empty, so the fallback of 1 is not used.
     */
    private ImagePickerCropParams getCropParams() {
        int ratioX = TextUtils.isEmpty("4") ? 1 : Integer.valueOf("4");
        int ratioY = TextUtils.isEmpty("3") ? 1 : Integer.valueOf("3");
        int maxWidth = TextUtils.isEmpty("1200") ? 1 : Integer.valueOf("1200");
        int maxHeight = TextUtils.isEmpty("900") ? 1 : Integer.valueOf("900");
        return new ImagePickerCropParams(ratioX, ratioY, maxWidth, maxHeight);
    }

    /**
     * 将编辑内容拼成 HTML
     */
    private String getEditData() {
        // Text blocks are appended as typed and images as img tags at full width. A text block Hi
        // followed by an image at path p gives Hi<img width=100% height='auto' src="p"/>.
        List<RichTextEditor.EditData> editList = introduce_edtx_introduce.buildEditData();
        StringBuffer content = new StringBuffer();
        for (RichTextEditor.EditData itemData : editList) {
            if (itemData.inputStr != null) {
                content.append(itemData.inputStr);
            } else if (itemData.imagePath != null) {
                content.append("<img width=100% height='auto' src=\"").append(itemData.imagePath).append("\"/>");
            }
        }
        return content.toString();
    }

    /**
     * 上传选取的图片并插入编辑器
     */
    private void insertImagesSync(final Intent data) {
        // Each picked image is uploaded on an io thread. Promotion_Upload with type intorduce
        // emits the returned URL into this stream and leaves the product-photo lists alone.
        insertDialog.show();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> subscriber) {
                try {
                    // ImageBeans is the picker's result list.
                    List<ImageBean> list = data.getParcelableArrayListExtra("ImageBeans");
                    for (ImageBean imageBean : list) {
                        String image = imageBean.getImagePath();
                        Promotion_Upload(image, "intorduce", subscriber, 0);
                        MyLog.e("getImagePath", "=======" + imageBean.getImagePath());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.io())//生产事件在io
                .observeOn(AndroidSchedulers.mainThread())//消费事件在UI线程
                .subscribe(new RxSubscriber<String>() {
                    @Override
                    public void onComplete() {
                        // Dismissing only while showing makes a second signal harmless.
                        if (insertDialog != null && insertDialog.isShowing()) {
                            insertDialog.dismiss();
                        }
                        // Reached when the stream completes after its uploads.
                        showToast("图片插入成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base class handles the error first; then the dialog is closed and
                        // the message shown.
                        super.onError(e);
                        if (insertDialog != null && insertDialog.isShowing()) {
                            insertDialog.dismiss();
                        }
                        showToast("图片插入失败:" + e.getMessage());
                    }

                    @Override
                    public void onValue(final String imagePath) {
                        // The first URL to arrive ends the progress dialog.
                        if (insertDialog != null && insertDialog.isShowing()) {
                            insertDialog.dismiss();
                        }
                        MyLog.e("imagePath", "========" + imagePath);

                        // Loads the uploaded image as a bitmap sized to the screen and inserts it
                        // together with its URL, so getEditData writes that URL into the HTML.
                        Glide.with(GoodsAddActivity.this)
                                .load(imagePath)
                                .asBitmap()
                                .into(new SimpleTarget<Bitmap>(screenWidth, screenHeight) {
                                    @Override
                                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> anim) {
                                        introduce_edtx_introduce.insertImage(bitmap, imagePath);
                                    }
                                });

                    }

                });
    }

    /**
     * Renders description HTML into the preview and, when it is open, into the editor.
     * showEditData splits the HTML at img tags on an io thread; each piece arrives here on the
     * main thread in order, so the blocks keep their sequence.
     */
    private void showDataSync(final String html) {
        // The same HTML is stored as descriptionTC before it is shown.
        mShoppingCartForm.descriptionTC = html;
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> subscriber) {
                showEditData(subscriber, html);
            }
        })
                .subscribeOn(Schedulers.io())//生产事件在io
                .observeOn(AndroidSchedulers.mainThread())//消费事件在UI线程
                .subscribe(new RxSubscriber<String>() {
                    @Override
                    public void onComplete() {
                        if (insertDialog != null && insertDialog.isShowing()) {
                            insertDialog.dismiss();
                        }
                        // After the last piece a blank text block is added, so the editor ends
                        // with an editable line.
                        if (introduce_edtx_introduce != null) {
                            introduce_edtx_introduce.addEditTextAtIndex(introduce_edtx_introduce.getLastIndex(), "");
                        }
                    }

                    @Override
                    public void onValue(final String value) {
                        MyLog.e("text","=======" + value);
                        // A piece that contains an img tag and src becomes an image block using
                        // the src from getImgSrc. Any other piece becomes a text block.
                        if (value.contains("<img") && value.contains("src=")) {
                            String imagePath = StringUtils.getImgSrc(value);
                            if (introduce_edtx_introduce != null) {
                                introduce_edtx_introduce.addEditTextAtIndex(introduce_edtx_introduce.getLastIndex(), "");
                                introduce_edtx_introduce.addImageViewAtIndex(introduce_edtx_introduce.getLastIndex(), imagePath);
                            }
                            // The preview gets the image whether or not the editor is open.
                            goods_tx_introduce.addImageViewAtIndex(goods_tx_introduce.getLastIndex(), imagePath);
                        } else {
                            goods_tx_introduce.addTextViewAtIndex(goods_tx_introduce.getLastIndex(), value);
                            if (introduce_edtx_introduce != null) {
                                introduce_edtx_introduce.addEditTextAtIndex(introduce_edtx_introduce.getLastIndex(), value);
                            }
                        }
                    }
                });
    }

    /**
     * Used by the toolbar back arrow and the back key. A draft created in this session
     * (operation_status 1) is deleted with mode 66, whose callbacks finish the activity; otherwise
     * the activity finishes at once.
     */
    public void Back() {
        if (operation_status == 1) {
            mShoppingCartFormDelete.operation = "DELETE";
            // ID, when the inventory walk has filled it, replaces the shop id of the delete
            // request.
            if (!TextUtils.isEmpty(ID)) {
                mShoppingCartFormDelete.shopsId = Long.valueOf(ID);
            }
            getGoodsApply(66);
        } else {
            finish();
        }
    }


    /**
     * Five choices set goodsType and the matching layout: ENTITY uses view type 1, FICTITIOUS and
     * SERVICE type 2, PAPER and COUPON type 3. Each choice rebuilds channelShowList, because
     * goods_channelShow_layout reads labels from it by position, and each refreshes the promise
     * list for the new type.
     */
    public void GoodsAttributeDialog() {
        goodsAttributeDialog = new Dialog(this, R.style.Bus_Ann_Dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_goods_attribute, null);
        LinearLayout goods_Attribute_entity = (LinearLayout) view.findViewById(R.id.goods_Attribute_entity);
        LinearLayout goods_Attribute_fictitious = (LinearLayout) view.findViewById(R.id.goods_Attribute_fictitious);
        LinearLayout goods_Attribute_service = (LinearLayout) view.findViewById(R.id.goods_Attribute_service);
        LinearLayout goods_Attribute_card = (LinearLayout) view.findViewById(R.id.goods_Attribute_card);
        LinearLayout goods_Attribute_coupon = (LinearLayout) view.findViewById(R.id.goods_Attribute_coupon);
        ImageView attribute_iv_close = (ImageView) view.findViewById(R.id.attribute_iv_close);
        attribute_iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing without a choice leaves the goods type unchanged.
                goodsAttributeDialog.dismiss();
                goodsAttributeDialog = null;
            }
        });
        goods_Attribute_entity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Physical goods also reset the channel to unrestricted, code "".
                setTypeAttributeView(1);
                channelShowList.clear();
                channelShowList.add("不限制");
                channelShowList.add("缐上");
                channelShowList.add("缐下");
                channelShowList.add("缐下僅商戶端");
                goods_tv_channelShow.setText(channelShowList.get(0));
                mShoppingCartForm.channelShow = "";
                mShoppingCartForm.goodsType = "ENTITY";
                goods_tv_Attribute.setText(getString(R.string.Physical_goods));

                setServicePrivilegeAdapter();

                goodsAttributeDialog.dismiss();
                goodsAttributeDialog = null;
            }
        });
        goods_Attribute_fictitious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Virtual goods keep the current channel code and label.
                setTypeAttributeView(2);
                channelShowList.clear();
                channelShowList.add("不限制");
                channelShowList.add("缐上");
                channelShowList.add("缐下");
                channelShowList.add("缐下僅商戶端");
                mShoppingCartForm.goodsType = "FICTITIOUS";
                goods_tv_Attribute.setText(getString(R.string.Virtual_goods));

                setServicePrivilegeAdapter();

                goodsAttributeDialog.dismiss();
                goodsAttributeDialog = null;
            }
        });
        goods_Attribute_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Service goods share the view of virtual goods.
                setTypeAttributeView(2);
                channelShowList.clear();
                channelShowList.add("不限制");
                channelShowList.add("缐上");
                channelShowList.add("缐下");
                channelShowList.add("缐下僅商戶端");
                mShoppingCartForm.goodsType = "SERVICE";
                goods_tv_Attribute.setText(getString(R.string.Overseas_shopping));

                setServicePrivilegeAdapter();

                goodsAttributeDialog.dismiss();
                goodsAttributeDialog = null;
            }
        });
        goods_Attribute_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Paper cards switch off appointment and free shipping, zero the freight and box
                // fields, and force channel code "3" with the fourth label.
                // goods_channelShow_layout ignores taps for PAPER, so the channel stays fixed.
                setTypeAttributeView(3);
                channelShowList.clear();
                channelShowList.add("不限制");
                channelShowList.add("缐上");
                channelShowList.add("缐下");
                channelShowList.add("缐下僅商戶端");
                goodsSubType_switch_btn.setChecked(false);
                goods_switch_isFreePrice.setChecked(false);
                goods_etx_freight.setText("0");
                box_edit_.setText("0");
                box_edit_2.setText("0");
                goods_tv_channelShow.setText(channelShowList.get(3));
                mShoppingCartForm.channelShow = "3";
                mShoppingCartForm.goodsType = "PAPER";

                setServicePrivilegeAdapter();

                goods_tv_Attribute.setText("紙券商品");
                goods_CashCoupon_add_tv.setText("選擇線下現金券");
                goodsAttributeDialog.dismiss();
                goodsAttributeDialog = null;
            }
        });
        goods_Attribute_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Coupons get only three channel labels, so the sheet offers positions 1 to 3 and
                // code "3" cannot be chosen.
                setTypeAttributeView(3);
                channelShowList.clear();
                channelShowList.add("不限制");
                channelShowList.add("缐上");
                channelShowList.add("缐下");
                // Type 3 hides the channel arrow, so coupons show it again here.
                goods_channelShow_iv.setVisibility(View.VISIBLE);
                goodsSubType_switch_btn.setChecked(false);
                goods_switch_isFreePrice.setChecked(false);
                goods_etx_freight.setText("0");
                box_edit_.setText("0");
                box_edit_2.setText("0");
                goods_tv_channelShow.setText(channelShowList.get(0));
                mShoppingCartForm.channelShow = "";
                mShoppingCartForm.goodsType = "COUPON";

                setServicePrivilegeAdapter();

                goods_tv_Attribute.setText("電子券商品");
                goods_CashCoupon_add_tv.setText("選擇優惠券");
                goodsAttributeDialog.dismiss();
                goodsAttributeDialog = null;
            }
        });
        // Not cancelable, so the close icon or a choice is the only way out, and each of them
        // nulls the field.
        goodsAttributeDialog.setContentView(view);
        goodsAttributeDialog.setCancelable(false);
        goodsAttributeDialog.show();
    }

    /**
     * Edits the count of the coupon chip at position. The input is parsed with Integer.valueOf, so
     * it must hold digits; an empty input shows a prompt and keeps the dialog open.
     */
    public void GoodsCashCouponDialog(final int position){
        View view = LayoutInflater.from(GoodsAddActivity.this).inflate(R.layout.goods_cash_coupon_dialog, null);
        ImageView cashCoupon_iv_delete=(ImageView)view.findViewById(R.id.cashCoupon_iv_delete);
        TextView cashCoupon_tv_money=(TextView)view.findViewById(R.id.cashCoupon_tv_money);
        final ClearEditText cashCoupon_edit_count=(ClearEditText)view.findViewById(R.id.cashCoupon_edit_count);
        Button cashCoupon_save=(Button)view.findViewById(R.id.cashCoupon_save);

        // The coupon's name holds its face value, shown as the amount.
        String money="面額:"+mShoppingCartForm.cashCouponList.get(position).getName();
        cashCoupon_tv_money.setText(money);
        cashCoupon_edit_count.setText(""+mShoppingCartForm.cashCouponList.get(position).getCount_());
        cashCoupon_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(cashCoupon_edit_count.getText().toString())) {
                    String title = "請輸入數量";
                    showAlertDialog(title);
                    return;
                }
                mShoppingCartForm.cashCouponList.get(position).setCount_(Integer.valueOf(cashCoupon_edit_count.getText().toString()));
                // Redraws every chip, so the new count appears at the same position.
                showCashCouponView();
                goodsCashCouponDialog.dismiss();
            }
        });

        cashCoupon_iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsCashCouponDialog.dismiss();
            }
        });
        // While an earlier dialog is still showing, the view built above is discarded.
        if (goodsCashCouponDialog != null && goodsCashCouponDialog.isShowing()) {
            return;
        } else {
            goodsCashCouponDialog = new RollerDialog(GoodsAddActivity.this, R.style.ActionSheetDialogStyle);
            goodsCashCouponDialog.setContentView(view);
            goodsCashCouponDialog.show();
        }
    }

    /**
     * type 1 edits shop categories and type 2 edits activity tags. Chips are built in the order of
     * shopsSelfsList or tagList, so a chip's position is also the list position used by the save
     * and delete handlers.
     */
    public void GoodsClassificationDialog(final int type) {
        final View view = LayoutInflater.from(GoodsAddActivity.this).inflate(R.layout.goods_classification_dialog, null);
        ImageView class_iv_delete = (ImageView) view.findViewById(R.id.class_iv_delete);
        Button classification_save = (Button) view.findViewById(R.id.classification_save);
        LinearLayout class_content_layout = (LinearLayout) view.findViewById(R.id.class_content_layout);
        class_edtx_ = (ClearEditText) view.findViewById(R.id.class_edtx_);
        class_btn_add = (Button) view.findViewById(R.id.class_btn_add);
        class_rw_select = (RowLayout) view.findViewById(R.id.class_rw_select);
        class_rw_recommended = (RowLayout) view.findViewById(R.id.class_rw_recommended);
        // setClassView builds the category chips from shopsSelfsList; the tag chips are built in
        // the branch below.
        if (type == 1)
            setClassView();
        else {
            class_content_layout.setVisibility(View.GONE);
            class_edtx_.setHint(getString(R.string.Please_enter_label));
            if (tagList.size() > 0) {
                tv_li.clear();
                for (int i = 0; i < tagList.size(); i++) {
                    boolean is = false;
                    // A tag starts selected when its id is already in hotTagIDs.
                    if (mShoppingCartForm.hotTagIDs.size() > 0) {
                        for (int h = 0; h < mShoppingCartForm.hotTagIDs.size(); h++) {
                            if (tagList.get(i).getId() == mShoppingCartForm.hotTagIDs.get(h)) {
                                is = true;
                            }
                        }
                    }
                    final TagTextView textView = createTextView(mContext,
                            "" + tagList.get(i).getId(),
                            tagList.get(i).getTag(),
                            is);
                    textView.tag_tv_content.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            initTextView(v, type);
                        }
                    });

                    textView.tag_iv_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tag text is id-selected. The position of the matching chip is
                            // also the tagList position of the tag to delete.
                            String tag = (String) v.getTag();
                            String[] e = tag.split("-");
                            for (int j = 0; j < tv_li.size(); j++) {
                                String tag2 = (String) tv_li.get(j).tag_tv_content.getTag();
                                String[] e2 = tag2.split("-");
                                Boolean aBoolean = Boolean.valueOf(e[1]);
                                MyLog.e("value", "========" + e[0]);
                                MyLog.e("value2", "========" + e2[0]);
                                if (e[0].equals(e2[0])) {
                                    // Deleting a selected tag also drops its id from hotTagIDs and
                                    // clears the tag label.
                                    if (aBoolean) {
                                        if (mShoppingCartForm.hotTagIDs.size() > 0) {
                                            for (int k = 0; k < mShoppingCartForm.hotTagIDs.size(); k++) {
                                                if (Long.valueOf(e[0]).equals(mShoppingCartForm.hotTagIDs.get(k))) {
                                                    mShoppingCartForm.hotTagIDs.remove(k);
                                                }
                                            }
                                        }
                                        goods_tv_hotTag.setText("");
                                    }
                                    getHotTagApply("DELETE", tagList.get(j).getTag(), tagList.get(j).getId() + "");
                                }
                            }
                            // The chip leaves the row and tv_li together, so later positions still
                            // line up with the data list.
                            class_rw_select.removeView(textView);
                            tv_li.remove(textView);
                        }
                    });

                    tv_li.add(textView);
                    class_rw_select.addView(textView, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                    );
                }
            }
        }
        class_btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name shows a category or tag prompt, chosen by type.
                if (TextUtils.isEmpty(class_edtx_.getText().toString())) {
                    String title = getString(R.string.Please_enter_category);
                    if (type == 2)
                        title = getString(R.string.Please_enter_label);
                    showAlertDialog(title);
                    return;
                }
                // With TagId above 0 the SAVE renames that tag; otherwise the empty id creates a
                // new tag.
                if (type == 2) {
                    String id = "";
                    if (TagId > 0) {
                        id = TagId + "";
                    }
                    getHotTagApply("SAVE", class_edtx_.getText().toString(), id);
                } else {
                    // Categories are saved as new, with an empty id.
                    getShopsAdminSelfcApply("SAVE", class_edtx_.getText().toString(), "");
                }
            }
        });
        class_iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsClassificationDialog.dismiss();
                goodsClassificationDialog = null;
            }
        });
        classification_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For tags the id list is rebuilt from the chips' selected state. For categories
                // the last selected chip wins.
                if (type == 2)
                    mShoppingCartForm.hotTagIDs.clear();
                boolean select = false;
                for (int i = 0; i < tv_li.size(); i++) {
                    String tag2 = (String) tv_li.get(i).tag_tv_content.getTag();
                    String[] e2 = tag2.split("-");
                    Boolean aBoolean = Boolean.valueOf(e2[1]);
                    if (aBoolean) {
                        select = true;
                        if (type == 1) {
                            // Chip i maps to shopsSelfsList entry i; setClassView and initTextView
                            // keep the two in step.
                            mShoppingCartForm.selfCategoryId = shopsSelfsList.get(i).getId();
                            goods_tv_classification.setText(shopsSelfsList.get(i).getName());
                            MyLog.e("selfCategoryId", "=========" + mShoppingCartForm.selfCategoryId);
                        } else {
                            mShoppingCartForm.hotTagIDs.add(tagList.get(i).getId());
                            if (name.equals(""))
                                name = tagList.get(i).getTag();
                            else
                                name = name + "," + tagList.get(i).getTag();
                            MyLog.e("hotTagIDs", "=========" + mShoppingCartForm.hotTagIDs);
                        }
                    }
                }
                // For tags the label gets the joined names of the selected chips.
                if (type == 2)
                    goods_tv_hotTag.setText(name);
                // With nothing selected, the current choice is cleared and the dialog stays open
                // with a prompt.
                if (!select) {
                    String title = "請選擇分類";
                    if (type == 1) {
                        showAlertDialog(title);
                        mShoppingCartForm.selfCategoryId = 0;
                        goods_tv_classification.setText("");
                    } else {
                        title = "請選擇標籤";
                        showAlertDialog(title);
                        mShoppingCartForm.hotTagIDs.clear();
                        goods_tv_hotTag.setText("");
                    }
                } else {
                    goodsClassificationDialog.dismiss();
                    goodsClassificationDialog = null;
                }
            }
        });
        // A dialog that is already showing is kept, and the newly built view is dropped.
        if (goodsClassificationDialog != null && goodsClassificationDialog.isShowing()) {
            return;
        } else {
            goodsClassificationDialog = new RollerDialog(GoodsAddActivity.this, R.style.ActionSheetDialogStyle);
            goodsClassificationDialog.setContentView(view);
            goodsClassificationDialog.show();
        }
    }


    /**
     * Thumbnail loader given to the image picker. It decodes as a bitmap, resizes to the requested
     * size and caches on disk.
     */
    public class YourDisplayer implements IImagePickerDisplayer {
        @Override
        public void display(Context context, String path, ImageView imageView, int width, int height) {
            Glide.with(context).load(path).asBitmap().override(width, height).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }

        @Override
        public void display(Context context, String path, ImageView imageView, int placeholder, int errorId, int width, int height) {
            Glide.with(context).load(path).asBitmap().placeholder(placeholder).error(errorId).override(width, height).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }
    }

    /**
     * Opens the picker for one image with request code 111. Description images (photoType 1) are
     * taken uncropped; product photos go through getCropParams.
     */
    public void ImagePicker(ImagePickType mode, boolean isShowCamera) {
        ImagePicker imagePicker = null;
        if (photoType == 1) {
            imagePicker = new ImagePicker()
                    .pickType(mode)
                    .maxNum(1)
                    .needCamera(isShowCamera)
                    .cachePath(cachePath);
            YourDisplayer displayer = new YourDisplayer();
            imagePicker.displayer(displayer).start(this, 111);
        } else {
            imagePicker = new ImagePicker()
                    .pickType(mode)
                    .maxNum(1)
                    .needCamera(isShowCamera)
                    .cachePath(cachePath)
                    .doCrop(getCropParams());
            YourDisplayer displayer = new YourDisplayer();
            imagePicker.displayer(displayer).start(this, 111);
        }
    }

    /**
     * Checklist of activity tags. A tap flips the status flag of the tagList bean directly, so a
     * dialog closed without confirming keeps those flips. Confirm rebuilds hotTagIDs and the
     * joined label from every flagged tag.
     */
    public void LableDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_qualification_hours, null);
        RecyclerView recyclerview = view.findViewById(R.id.mq_rv_day);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tv_ok = view.findViewById(R.id.tv_next_ok);
        List<String> list = new ArrayList<>();
        List<Boolean> status_list = new ArrayList<>();
        for (int i = 0; i < tagList.size(); i++) {
            list.add(tagList.get(i).getTag());
            // The current flags give the starting checkmarks.
            status_list.add(tagList.get(i).isStatus() ? true : false);
        }
        final HoursAdapter adapter = new HoursAdapter(this, list, status_list, 0);
        adapter.setOnItemClickLitener(new HoursAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                if (status_list.get(position)) {
                    tagList.get(position).setStatus(false);
                    status_list.set(position, false);
                } else {
                    tagList.get(position).setStatus(true);
                    status_list.set(position, true);
                }
                adapter.initData(status_list);
                adapter.notifyDataSetChanged();
            }
        });
        recyclerview.setAdapter(adapter);

        tvTitle.setText("請選擇活動標籤");
        tv_ok.setText("確認");
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rebuilding from empty makes the ids and the label match the flags exactly.
                mShoppingCartForm.hotTagIDs.clear();
                name = "";
                for (int i = 0; i < tagList.size(); i++) {
                    list.add(tagList.get(i).getTag());
                    if (tagList.get(i).isStatus()) {
                        mShoppingCartForm.hotTagIDs.add(tagList.get(i).getId());
                        if (name.equals("")) {
                            name = tagList.get(i).getTag();
                        } else {
                            name += "," + tagList.get(i).getTag();
                        }
                    }
                }
                goods_tv_hotTag.setText(name);
                MyLog.e("hotTagIDs", "===========" + mShoppingCartForm.hotTagIDs);
                rollerDialog.dismiss();
            }
        });
        // Returns before replacing a dialog that is still showing.
        if (rollerDialog != null && rollerDialog.isShowing()) {
            return;
        }
        rollerDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle, 1);
        rollerDialog.setContentView(view);
        rollerDialog.show();

    }

    /**
     * Opens the camera/album sheet once the camera permission is granted. Otherwise it requests
     * the permissions and returns, so the user taps again after granting. photoType is stored
     * first because onActivityResult reads it.
     */
    public void PhotoDialog(int type) {
        photoType = type;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            new ActionSheetDialog(this).builder()
                    .addSheetItem(photo_list, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            // Camera shots go to the external cache. applyWritePermission checks
                            // the permission again and starts the camera-only picker.
                            if (which == 1) {
                                cachePath = getExternalCacheDir().getAbsolutePath();
                                applyWritePermission();
                            } else if (which == 2) {
                                // From API 33 album reads need READ_MEDIA_IMAGES. Without it the
                                // request is made and nothing opens this time.
                                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    if (ContextCompat.checkSelfPermission(GoodsAddActivity.this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                                        GoodsAddActivity.this.requestPermissions(
                                                new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                                                1);
                                        return;
                                    }
                                }
                                // Album picks are cached in the files dir, which a successful
                                // goods request deletes.
                                cachePath = getFilesDir().getAbsolutePath();
                                ImagePicker(ImagePickType.SINGLE, false);
                            }
                        }
                    }).show();
        } else {
            // From API 33 the media-images permission is requested as well.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissions(new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                }, 1);
                return;
            }
            requestPermissions(new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Uploads one file. With type intorduce the file is an editor image: the URL is emitted to
     * subscriber and no product-photo state changes. Any other type is a product photo: the result
     * joins Photoes_list and photoFile_url_list_, and a message with arg1 set to width lets the
     * handler continue. Callers pass the submit mode as width.
     */
    public void Promotion_Upload(String filePath, String type, ObservableEmitter<String> subscriber, int width) {
        // Only product uploads show the blocking progress dialog; editor uploads use insertDialog.
        if (!type.equals("intorduce")) {
            showProgressDialog(getString(R.string.Committing_please));
        }
        try {
            // OkHttp calls back on a background thread. The handler message moves the follow-up to
            // the thread that built the handler.
            mResourceApi.Promotion_Upload(token, type, filePath, new okhttp3.Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        // The body is read once into a string before the response is closed.
                        String responseString = response.body().string();
                        response.close();
                        JSONObject response1 = new JSONObject(responseString);
                        boolean success = response1.optBoolean("success", false);
                        Log.e("response", "===========" + response1);

                        if (success) {
                            int errorCode = response1.optInt("errorCode");
                            // errorCode 110501 marks a stored file. 110502 and any other code fail
                            // the upload, and 170401 also sends the user to the login screen.
                            if (errorCode == 110501) {
                                BeanFileUrl mBeanFileUrl = new BeanFileUrl(JSONUtils.getJSONObject(response1.optString("fileUrl")));
                                if (!type.equals("intorduce")) {
                                    // Records the source size of the file at index i as WxH, for
                                    // example 1200x900 for a cropped photo.
                                    mBeanFileUrl.setVal(fileUrls.get(i).getWidth() + "x" + fileUrls.get(i).getHeight());
                                    mBeanFileUrl.setType(type);
                                    Photoes_list.add(mBeanFileUrl);
                                    photoFile_url_list_.add(mBeanFileUrl);
                                    Message msg = new Message();
                                    msg.what = 1;
                                    msg.arg1 = width;
                                    handler.sendMessage(msg);
                                } else {
                                    subscriber.onNext(mBeanFileUrl.getUrl());
                                }
                            } else if (errorCode == 110502) {
                                // Every failure path clears photoFile_url_list_ and posts no
                                // handler message, which ends the upload chain without submitting.
                                photoFile_url_list_.clear();
                                hideProgressDialog();
                                showToast(getString(R.string.Unsuccessfully));
                            } else if (errorCode == 170401) {
                                photoFile_url_list_.clear();
                                hideProgressDialog();
                                showToast(getString(R.string.account_login_device));
                                IntentBuilder.startLoginActivity(GoodsAddActivity.this);
                            } else {
                                photoFile_url_list_.clear();
                                hideProgressDialog();
                                showToast(getString(R.string.System_exception));
                            }
                        } else {
                            photoFile_url_list_.clear();
                            hideProgressDialog();
                            showToast(getString(R.string.System_exception));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        photoFile_url_list_.clear();
                        hideProgressDialog();
                        showToast(getString(R.string.System_exception));
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    photoFile_url_list_.clear();
                    hideProgressDialog();
                    showToast(getString(R.string.Unsuccessfully));
                    // Editor uploads pass the error on unless the stream is already disposed.
                    if (subscriber != null && !subscriber.isDisposed()) {
                        subscriber.onError(e);
                    }
                }

                public void onFinish() {
                    if (subscriber != null) {
                        subscriber.onComplete();
                    }
                    photoFile_url_list_.clear();
                    hideProgressDialog();
                    showToast(getString(R.string.Unsuccessfully));

                }
            });
        } catch (Exception e) {
            photoFile_url_list_.clear();
            hideProgressDialog();
            showToast(getString(R.string.System_exception));
            e.printStackTrace();
        }
    }

    /**
     * Loads delivery methods, marks each one selected, appends them to
     * mPromotionForm.distributionlist and draws them with initPrivilegeAdapter.
     */
    public void PurchaseDelivery() {
        mResourceApi.PurchaseDelivery(new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=============" + response);
                List<BaseBean> beanList = JSONUtils.getJSONArray(response.optString("deliveryMethods"));
                if (beanList != null && beanList.size() > 0) {
                    for (BaseBean baseBean : beanList) {
                        BeanPurchaseServices mBeanPurchaseServices = new BeanPurchaseServices(baseBean);
                        mBeanPurchaseServices.setSelect(true);
                        mBeanPurchaseServices.viewType = 1;
                        mPromotionForm.distributionlist.add(mBeanPurchaseServices);
                    }
                    initPrivilegeAdapter();
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Adds a level named signNameTC. At most three levels exist, and a new level is chained under
     * the current last one through specificationsTopId.
     */
    public void SaveSpecifications(String signNameTC) {

        if (goodsSpecificationsVals.size() == 3) {
            showAlertDialog(getString(R.string.more_specifications));
            return;
        }

        if (TextUtils.isEmpty(signNameTC)) {
            showAlertDialog("請輸入規格單位");
            return;
        }

        // With existing levels, the new one goes under the last level.
        if (goodsSpecificationsVals.size() > 0) {
            specificationsForm.specificationsTopId = goodsSpecificationsVals.get(goodsSpecificationsVals.size() - 1).getId();
        }
        specificationsForm.specificationsValId = 0;
        specificationsForm.specificationsId = 0;
        specificationsForm.type = "";
        specificationsForm.operation = "SAVE";
        specificationsForm.signNameTC = signNameTC;
        // A goods id is needed first. Without one, the goods is saved in mode 1; that save's
        // success stores the new id in every form and then sends this same SAVE through
        // getGoodsAdminSpecificationsApply(0).
        if (specificationsForm.goodsId > 0) {
            getGoodsAdminSpecificationsApply(0);
        } else {
            setShoppingCartForm(1);
        }
    }


    /**
     * Rebuilds the specification dialog from current state: recommended names, one editor row and
     * one value picker per level, and the existing combinations. Selection state is cleared each
     * time, so a reopened dialog starts with no values chosen.
     */
    public void SpecificationsDialog(){
        Inventorys_li.clear();
        goodsAdminInventoryForm.specificationsValIds.clear();
        View view = LayoutInflater.from(this).inflate(R.layout.goods_specifications_dialog, null);
        ImageView specifications_iv_delete = view.findViewById(R.id.specifications_iv_delete);
        specifications_edtx_ = view.findViewById(R.id.specifications_edtx_);
        inventory_edtx_ = view.findViewById(R.id.inventory_edtx_);
        inventory_edtx_price = view.findViewById(R.id.inventory_edtx_price);
        inventory_edtx_vipPrice = view.findViewById(R.id.inventory_edtx_vipPrice);
        Button specifications_btn_add = view.findViewById(R.id.specifications_btn_add);
        Button inventory_btn_add = view.findViewById(R.id.inventory_btn_add);
        Button specifications_save = view.findViewById(R.id.specifications_save);
        existing_row_Inventory = view.findViewById(R.id.existing_row_Inventory);
        specifications_layout = view.findViewById(R.id.specifications_layout);
        goods_inventory_layout = view.findViewById(R.id.goods_inventory_layout);
        specifications_inventory_layout = view.findViewById(R.id.specifications_inventory_layout);
        existing_Inventory_layout = view.findViewById(R.id.existing_Inventory_layout);
        LinearLayout recommended_Inventory_layout = view.findViewById(R.id.recommended_Inventory_layout);
        RowLayout recommended_row_Inventory = view.findViewById(R.id.recommended_row_Inventory);

        // The level-name input becomes focusable only when tapped; choosing a value makes it
        // unfocusable again.
        specifications_edtx_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                specifications_edtx_.requestFocus();
                specifications_edtx_.setFocusable(true);//设置输入框可聚集
                specifications_edtx_.setFocusableInTouchMode(true);//设置触摸聚焦
            }
        });


        // 推荐规格
        if (GoodsSpecificationsList.size()>0){
            // Tapping a recommended name adds it as a level; this is refused while combinations
            // exist.
            recommended_Inventory_layout.setVisibility(View.VISIBLE);
            for (int i = 0; i < GoodsSpecificationsList.size(); i++) {
                TagTextView textView = createTextView(mContext,GoodsSpecificationsList.get(i).getId()+"",GoodsSpecificationsList.get(i).getName(),false);
                textView.tag_iv_delete.setVisibility(View.GONE);
                textView.tag_tv_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (goodsInventorys.size()>0){
                            MyLog.e("庫存數量","========="+goodsInventorys.size());
                            showAlertDialog("請先刪除庫存規格");
                        }else{
                            SaveSpecifications(textView.tag_tv_content.getText().toString());
                        }
                    }
                });
                textView.setSelcet(2,false);
                recommended_row_Inventory.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                        , ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }


        // 顯示已經有的規格
       if (goodsSpecificationsVals.size()>0){
            // Clears every value's highlight, stores the level position in index for
            // InventoryView, then draws the level editor and its value picker.
            for (int i = 0; i < goodsSpecificationsVals.size(); i++) {
                for (int j = 0; j < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); j++) {
                    goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).setSelect(false);
                }
                goodsSpecificationsVals.get(i).index=i;
                specificationsView(goodsSpecificationsVals.get(i));
                InventoryView(goodsSpecificationsVals.get(i));
            }
        }

        // 顯示庫存
        if (goodsInventorys.size()>0){
            // Existing combinations are redrawn in both the dialog and the page row.
            goods_goodsSpecifications_layout.removeAllViews();
            initInventoryView();
        }else{
            // With no combinations, the infinite switch and the count field become usable again.
            goods_switch_btn.setChecked(true);
            goods_switch_btn.setEnabled(true);
            goods_edtx_count.requestFocus();
            goods_edtx_count.setFocusable(true);//设置输入框可聚集
            goods_edtx_count.setFocusableInTouchMode(true);//设置触摸聚焦
        }


        // Adding a level is refused while combinations exist, since each combination holds one
        // value per level.
        specifications_btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsInventorys.size()>0){
                    MyLog.e("庫存數量","========="+goodsInventorys.size());
                    showAlertDialog("請先刪除庫存規格");
                }else{
                    SaveSpecifications(specifications_edtx_.getText().toString());
                }

            }
        });

        // Saves one combination for the value ids chosen in the pickers. Count and price must be
        // filled; member price is optional.
        inventory_btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(inventory_edtx_.getText().toString())){
                    showAlertDialog("請輸入庫存");
                }else if (TextUtils.isEmpty(inventory_edtx_price.getText().toString())){
                    showAlertDialog("請輸入價格");
                }else{

                    goodsAdminInventoryForm.operation = "SAVE";
                    // Double.valueOf and Integer.valueOf need numeric text.
                    goodsAdminInventoryForm.price = Double.valueOf(inventory_edtx_price.getText().toString());
                    if (!TextUtils.isEmpty(inventory_edtx_vipPrice.getText().toString())) {
                        goodsAdminInventoryForm.vipPrice = Double.valueOf(inventory_edtx_vipPrice.getText().toString());
                    }
                    goodsAdminInventoryForm.inventoryCount = Integer.valueOf(inventory_edtx_.getText().toString());
                    getGoodsAdminInventoryApply(0);
                }

            }
        });


        // Both close buttons only dismiss; each change was already sent when it was made.
        specifications_iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                specificationsDialog.dismiss();
            }
        });
        specifications_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                specificationsDialog.dismiss();
            }
        });


        // A dialog that is already showing stays, and this build is dropped.
        if (specificationsDialog != null && specificationsDialog.isShowing()) {
            return;
        }
        specificationsDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
        specificationsDialog.setContentView(view);
        specificationsDialog.show();
    };
    /**
     * Walks one combination node recursively. InventoryID and InventoryName hold the ancestors'
     * ids and names, and this node's value id and name are appended with ',' and '/'. Leaves add
     * their stock to supCount and lower priceTotal; with count 1 they also get a chip in the
     * dialog, when it exists, and on the page.
     */
    public void SpecificationsInventoryView2(BeanPurchaseServices beanPurchaseServices,int count,String InventoryID,String InventoryName){
        String ID="";
        String IName="";
        // For a root of value 5 named Red with a child of value 7 named S, the root gives ID 5 and
        // name Red, and the child gives 5,7 and Red/S.
        if (InventoryID.equals("")){
            ID=InventoryID+beanPurchaseServices.getGoodsSpecificationsVal().getId();
            IName=beanPurchaseServices.getGoodsSpecificationsVal().getName();
        }else{
            ID=InventoryID+","+beanPurchaseServices.getGoodsSpecificationsVal().getId();
            IName=InventoryName+"/"+beanPurchaseServices.getGoodsSpecificationsVal().getName();
        }

            if (beanPurchaseServices.getGoodsInventorys().size() > 0) {
                for (int i = 0; i < beanPurchaseServices.getGoodsInventorys().size(); i++) {
                    // status is 1 while the last child is visited.
                    if ((i + 1) == beanPurchaseServices.getGoodsInventorys().size()){
                        status=1;
                    }else{
                        status=0;
                    }
                    SpecificationsInventoryView2(beanPurchaseServices.getGoodsInventorys().get(i),count,ID,IName);
                }
            } else {
                MyLog.e("InventoryName","===最後===="+IName);

                // Each leaf adds its stock, so two leaves with 3 and 4 leave supCount at 7, which
                // initInventoryView shows in the count field.
                supCount+=beanPurchaseServices.getSupCount();


                // Keeps the lowest leaf price; 0 counts as not set, so prices 12 and then 8 end at
                // 8.
                if (priceTotal==0 || priceTotal>beanPurchaseServices.getPrice_()){
                    priceTotal=beanPurchaseServices.getPrice_();
                }

                // The chip key becomes the ids, count, price and member price joined by '-', which
                // the click and delete handlers split again.
                InventoryContent=beanPurchaseServices.getSupCount() +"-"+beanPurchaseServices. getPrice()+"-"+beanPurchaseServices.getVipPrice();
                String content = IName + "/庫存:" + beanPurchaseServices.getSupCount() + "/價格:" + beanPurchaseServices.getPrice() + "/會員價格:" + beanPurchaseServices.getVipPrice();

                if (count==1){
                    // The dialog row exists only after SpecificationsDialog has run.
                    if (existing_row_Inventory!=null){

                        TagTextView textView= createTextView(this,ID+"-"+InventoryContent , content, false);
                        Inventorys_li.add(textView);
                        textView.tag_tv_content.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A tap loads this combination into the dialog for editing.
                                initGoodsInventorysTextView(textView);
                            }
                        });
                        textView.tag_iv_delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Inventorys_li.remove(textView);
                                // The first key part holds the value ids, either one id or a comma
                                // list; 5,7 gives [5, 7] for the DELETE request.
                                String[] split = ((String) v.getTag()).split("-");
                                goodsAdminInventoryForm.specificationsValIds.clear();
                                if (split.length>0){
                                    if (split[0].indexOf(",")!=-1){
                                        String[] split1 = split[0].split(",");
                                        if (split1.length>0){
                                            for (int i = 0; i < split1.length; i++){
                                                goodsAdminInventoryForm.specificationsValIds.add(Long.valueOf(split1[i]));
                                            }
                                        }
                                    }else{
                                        goodsAdminInventoryForm.specificationsValIds.add(Long.valueOf(split[0]));
                                    }
                                }
                                goodsAdminInventoryForm.operation = "DELETE";
                                getGoodsAdminInventoryApply(0);
                            }
                        });
                        existing_row_Inventory.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                                , ViewGroup.LayoutParams.WRAP_CONTENT));
                    }

                    // Page chip: a tap reopens the specification dialog, and its delete icon
                    // removes the combination.
                    TagTextView textView2= createTextView(this,ID+"-"+InventoryContent , content, false);
                    Inventorys_li2.add(textView2);
                    textView2.tag_tv_content.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The page row is cleared first because SpecificationsDialog redraws
                            // it.
                            if (goods_goodsSpecifications_layout!=null){
                                goods_goodsSpecifications_layout.removeAllViews();
                            }
                            SpecificationsDialog();

                        }
                    });
                    textView2.tag_iv_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Inventorys_li2.remove(textView2);
                            String[] split = ((String) v.getTag()).split("-");
                            goodsAdminInventoryForm.specificationsValIds.clear();
                            if (split.length>0){
                                if (split[0].indexOf(",")!=-1){
                                    String[] split1 = split[0].split(",");
                                    if (split1.length>0){
                                        for (int i = 0; i < split1.length; i++){
                                            goodsAdminInventoryForm.specificationsValIds.add(Long.valueOf(split1[i]));
                                        }
                                    }
                                }else{
                                    goodsAdminInventoryForm.specificationsValIds.add(Long.valueOf(split[0]));
                                }
                            }
                            goodsAdminInventoryForm.operation = "DELETE";
                            getGoodsAdminInventoryApply(0);
                        }
                    });
                    goods_goodsSpecifications_layout.addView(textView2, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                            , ViewGroup.LayoutParams.WRAP_CONTENT));


                    String[] split = ID.split(",");
                    String[] split1 = content.split("/");
                    if (split.length>0){
                        String text="";
                        String names="";
                        for (int i = 0; i < split.length; i++){
                            if (status==1){
                                if (i<split.length-2){
                                    if (text.equals("")){
                                        text=split[i];
                                        names=split1[i];
                                    }else{
                                        text=text+","+split[i];
                                        names=names+"/"+split1[i];
                                    }
                                }
                            }else{
                                if (i<split.length-1){
                                    if (text.equals("")){
                                        text=split[i];
                                        names=split1[i];
                                    }else{
                                        text=text+","+split[i];
                                        names=names+"/"+split1[i];
                                    }
                                }
                            }
                        }
                        InventoryContent="";
                    }

                }else{
                    MyLog.e("InventoryID","=========="+ID);
                    if (!TextUtils.isEmpty(ID) && ID.indexOf(count+"")!=-1){
                        if (this.ID.equals("")){
                            this.ID=ID;
                        }else{
                            this.ID=this.ID+","+ID;
                        }
                    }
                    id="";
                }
            }
    }


    /**
     * Camera path. With storage present and the camera granted, it opens the camera-only picker;
     * otherwise it requests the permissions, adding READ_MEDIA_IMAGES from API 33, and opens
     * nothing this time.
     */
    public void applyWritePermission() {
        String[] strings = {
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };

        boolean sdCardExist = hasSdcard();
        if (sdCardExist) {
            //获取Android系统版本号
            int build = Build.VERSION.SDK_INT;
            int checkPermission = ContextCompat.checkSelfPermission(this, strings[0]);
            if (checkPermission == PackageManager.PERMISSION_GRANTED) {
//                通过或者图片
                ImagePicker(ImagePickType.ONLY_CAMERA, false);

            } else {
//                权限拒绝  申请权限
                int requestCode = 1;
                //由于安卓新版本权限的变化
                if (build >=33) {
                    requestPermissions(new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},requestCode);
                } else {
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},requestCode);
                }

            }
        } else {
            // The 0 duration is Toast.LENGTH_SHORT.
            Toast.makeText(this, "设备没有SD卡", 0).show();
        }

    }



    /**
     * Inflates one weekday row and gives its delete icon and the row itself the next auto_index as
     * id; that id is the index of the row's text view in AutoContent_list. The caller sets
     * content_hours text and adds autoView, and the handlers read that text back to find the day.
     */
    public void autoOuterView() {
        autoView = LayoutInflater.from(this).inflate(R.layout.content_hours, null);
        ImageView hours_iv_delete;
        content_hours = autoView.findViewById(R.id.content_hours);
        hours_iv_delete = autoView.findViewById(R.id.hours_iv_delete);
        // Pre-increment, so the first row after a reset to -1 gets id 0.
        hours_iv_delete.setId(++auto_index);

        hours_iv_delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Row text is the day label, four spaces, then the times, for example Monday
                // 08:00-12:00; temp[0] is the day.
                String hours_content = ((TextView) AutoContent_list.get(view.getId())).getText().toString();
                String[] temp = hours_content.split("    ");
                if (temp != null && temp.length > 0) {
                    // Each label resets the range of the day it names.
                    switch (temp[0]) {
                        // Both the English and the Chinese weekday spellings are matched, because
                        // the row label comes from a localized string.
                        case "Sunday":
                            openHourMuiltes.sunRange = new TimeRange();
                            openHourMuiltes.sunRange.startTime = new Time();
                            openHourMuiltes.sunRange.endTime = new Time();
                            openHourMuiltes.sunRange.startTime.hour = 0;
                            openHourMuiltes.sunRange.startTime.minute = 0;
                            openHourMuiltes.sunRange.endTime.hour = 0;
                            openHourMuiltes.sunRange.endTime.minute = 0;
                            // The second range is reset only when its object exists.
                            if (openHourMuiltes2 != null) {
                                openHourMuiltes2.sunRange = new TimeRange();
                                openHourMuiltes2.sunRange.startTime = new Time();
                                openHourMuiltes2.sunRange.endTime = new Time();
                                openHourMuiltes2.sunRange.startTime.hour = 0;
                                openHourMuiltes2.sunRange.startTime.minute = 0;
                                openHourMuiltes2.sunRange.endTime.hour = 0;
                                openHourMuiltes2.sunRange.endTime.minute = 0;
                            }

                            break;
                        case "星期一":
                            openHourMuiltes.monRange = new TimeRange();
                            openHourMuiltes.monRange.startTime = new Time();
                            openHourMuiltes.monRange.endTime = new Time();
                            openHourMuiltes.monRange.startTime.hour = 0;
                            openHourMuiltes.monRange.startTime.minute = 0;
                            openHourMuiltes.monRange.endTime.hour = 0;
                            openHourMuiltes.monRange.endTime.minute = 0;
                            if (openHourMuiltes2 != null) {
                                openHourMuiltes2.monRange = new TimeRange();
                                openHourMuiltes2.monRange.startTime = new Time();
                                openHourMuiltes2.monRange.endTime = new Time();
                                openHourMuiltes2.monRange.startTime.hour = 0;
                                openHourMuiltes2.monRange.startTime.minute = 0;
                                openHourMuiltes2.monRange.endTime.hour = 0;
                                openHourMuiltes2.monRange.endTime.minute = 0;
                            }

                            break;
                        case "Monday":
                            openHourMuiltes.monRange = new TimeRange();
                            openHourMuiltes.monRange.startTime = new Time();
                            openHourMuiltes.monRange.endTime = new Time();
                            openHourMuiltes.monRange.startTime.hour = 0;
                            openHourMuiltes.monRange.startTime.minute = 0;
                            openHourMuiltes.monRange.endTime.hour = 0;
                            openHourMuiltes.monRange.endTime.minute = 0;
                            if (openHourMuiltes2 != null) {
                                openHourMuiltes2.monRange = new TimeRange();
                                openHourMuiltes2.monRange.startTime = new Time();
                                openHourMuiltes2.monRange.endTime = new Time();
                                openHourMuiltes2.monRange.startTime.hour = 0;
                                openHourMuiltes2.monRange.startTime.minute = 0;
                                openHourMuiltes2.monRange.endTime.hour = 0;
                                openHourMuiltes2.monRange.endTime.minute = 0;
                            }

                            break;
                        case "星期二":
                            openHourMuiltes.tueRange = new TimeRange();
                            openHourMuiltes.tueRange.startTime = new Time();
                            openHourMuiltes.tueRange.endTime = new Time();
                            openHourMuiltes.tueRange.startTime.hour = 0;
                            openHourMuiltes.tueRange.startTime.minute = 0;
                            openHourMuiltes.tueRange.endTime.hour = 0;
                            openHourMuiltes.tueRange.endTime.minute = 0;
                            if (openHourMuiltes2 != null) {
                                openHourMuiltes2.tueRange = new TimeRange();
                                openHourMuiltes2.tueRange.startTime = new Time();
                                openHourMuiltes2.tueRange.endTime = new Time();
                                openHourMuiltes2.tueRange.startTime.hour = 0;
                                openHourMuiltes2.tueRange.startTime.minute = 0;
                                openHourMuiltes2.tueRange.endTime.hour = 0;
                                openHourMuiltes2.tueRange.endTime.minute = 0;
                            }

                            break;
                        case "Tuesday":
                            openHourMuiltes.tueRange = new TimeRange();
                            openHourMuiltes.tueRange.startTime = new Time();
                            openHourMuiltes.tueRange.endTime = new Time();
                            openHourMuiltes.tueRange.startTime.hour = 0;
                            openHourMuiltes.tueRange.startTime.minute = 0;
                            openHourMuiltes.tueRange.endTime.hour = 0;
                            openHourMuiltes.tueRange.endTime.minute = 0;
                            if (openHourMuiltes2 != null) {
                                openHourMuiltes2.tueRange = new TimeRange();
                                openHourMuiltes2.tueRange.startTime = new Time();
                                openHourMuiltes2.tueRange.endTime = new Time();
                                openHourMuiltes2.tueRange.startTime.hour = 0;
                                openHourMuiltes2.tueRange.startTime.minute = 0;
                                openHourMuiltes2.tueRange.endTime.hour = 0;
                                openHourMuiltes2.tueRange.endTime.minute = 0;
                            }

                            break;
                        case "星期三":
                            openHourMuiltes.wedRange = new TimeRange();
                            openHourMuiltes.wedRange.startTime = new Time();
                            openHourMuiltes.wedRange.endTime = new Time();
                            openHourMuiltes.wedRange.startTime.hour = 0;
                            openHourMuiltes.wedRange.startTime.minute = 0;
                            openHourMuiltes.wedRange.endTime.hour = 0;
                            openHourMuiltes.wedRange.endTime.minute = 0;
                            if (openHourMuiltes2 != null) {
                                openHourMuiltes2.wedRange = new TimeRange();
                                openHourMuiltes2.wedRange.startTime = new Time();
                                openHourMuiltes2.wedRange.endTime = new Time();
                                openHourMuiltes2.wedRange.startTime.hour = 0;
                                openHourMuiltes2.wedRange.startTime.minute = 0;
                                openHourMuiltes2.wedRange.endTime.hour = 0;
                                openHourMuiltes2.wedRange.endTime.minute = 0;
                            }

                            break;
                        case "Wednesday":
                            openHourMuiltes.wedRange = new TimeRange();
                            openHourMuiltes.wedRange.startTime = new Time();
                            openHourMuiltes.wedRange.endTime = new Time();
                            openHourMuiltes.wedRange.startTime.hour = 0;
                            openHourMuiltes.wedRange.startTime.minute = 0;
                            openHourMuiltes.wedRange.endTime.hour = 0;
                            openHourMuiltes.wedRange.endTime.minute = 0;
                            if (openHourMuiltes2 != null) {
                                openHourMuiltes2.wedRange = new TimeRange();
                                openHourMuiltes2.wedRange.startTime = new Time();
                                openHourMuiltes2.wedRange.endTime = new Time();
                                openHourMuiltes2.wedRange.startTime.hour = 0;
                                openHourMuiltes2.wedRange.startTime.minute = 0;
                                openHourMuiltes2.wedRange.endTime.hour = 0;
                                openHourMuiltes2.wedRange.endTime.minute = 0;
                            }

                            break;
                        case "星期四":
                            openHourMuiltes.thuRange = new TimeRange();
                            openHourMuiltes.thuRange.startTime = new Time();
                            openHourMuiltes.thuRange.endTime = new Time();
                            openHourMuiltes.thuRange.startTime.hour = 0;
                            openHourMuiltes.thuRange.startTime.minute = 0;
                            openHourMuiltes.thuRange.endTime.hour = 0;
                            openHourMuiltes.thuRange.endTime.minute = 0;
                            if (openHourMuiltes2 != null) {
                                openHourMuiltes2.thuRange = new TimeRange();
                                openHourMuiltes2.thuRange.startTime = new Time();
                                openHourMuiltes2.thuRange.endTime = new Time();
                                openHourMuiltes2.thuRange.startTime.hour = 0;
                                openHourMuiltes2.thuRange.startTime.minute = 0;
                                openHourMuiltes2.thuRange.endTime.hour = 0;
                                openHourMuiltes2.thuRange.endTime.minute = 0;
                            }

                            break;
                        case "Thursday":
                            openHourMuiltes.thuRange = new TimeRange();
                            openHourMuiltes.thuRange.startTime = new Time();
                            openHourMuiltes.thuRange.endTime = new Time();
                            openHourMuiltes.thuRange.startTime.hour = 0;
                            openHourMuiltes.thuRange.startTime.minute = 0;
                            openHourMuiltes.thuRange.endTime.hour = 0;
                            openHourMuiltes.thuRange.endTime.minute = 0;
                            if (openHourMuiltes2 != null) {
                                openHourMuiltes2.thuRange = new TimeRange();
                                openHourMuiltes2.thuRange.startTime = new Time();
                                openHourMuiltes2.thuRange.endTime = new Time();
                                openHourMuiltes2.thuRange.startTime.hour = 0;
                                openHourMuiltes2.thuRange.startTime.minute = 0;
                                openHourMuiltes2.thuRange.endTime.hour = 0;
                                openHourMuiltes2.thuRange.endTime.minute = 0;
                            }

                            break;
                        case "星期五":
                            openHourMuiltes.friRange = new TimeRange();
                            openHourMuiltes.friRange.startTime = new Time();
                            openHourMuiltes.friRange.endTime = new Time();
                            openHourMuiltes.friRange.startTime.hour = 0;
                            openHourMuiltes.friRange.startTime.minute = 0;
                            openHourMuiltes.friRange.endTime.hour = 0;
                            openHourMuiltes.friRange.endTime.minute = 0;
                            if (openHourMuiltes2 != null) {
                                openHourMuiltes2.friRange = new TimeRange();
                                openHourMuiltes2.friRange.startTime = new Time();
                                openHourMuiltes2.friRange.endTime = new Time();
                                openHourMuiltes2.friRange.startTime.hour = 0;
                                openHourMuiltes2.friRange.startTime.minute = 0;
                                openHourMuiltes2.friRange.endTime.hour = 0;
                                openHourMuiltes2.friRange.endTime.minute = 0;
                            }

                            break;
                        case "Friday":
                            openHourMuiltes.friRange = new TimeRange();
                            openHourMuiltes.friRange.startTime = new Time();
                            openHourMuiltes.friRange.endTime = new Time();
                            openHourMuiltes.friRange.startTime.hour = 0;
                            openHourMuiltes.friRange.startTime.minute = 0;
                            openHourMuiltes.friRange.endTime.hour = 0;
                            openHourMuiltes.friRange.endTime.minute = 0;
                            if (openHourMuiltes2 != null) {
                                openHourMuiltes2.friRange = new TimeRange();
                                openHourMuiltes2.friRange.startTime = new Time();
                                openHourMuiltes2.friRange.endTime = new Time();
                                openHourMuiltes2.friRange.startTime.hour = 0;
                                openHourMuiltes2.friRange.startTime.minute = 0;
                                openHourMuiltes2.friRange.endTime.hour = 0;
                                openHourMuiltes2.friRange.endTime.minute = 0;
                            }

                            break;
                        case "星期六":
                            openHourMuiltes.satRange = new TimeRange();
                            openHourMuiltes.satRange.startTime = new Time();
                            openHourMuiltes.satRange.endTime = new Time();
                            openHourMuiltes.satRange.startTime.hour = 0;
                            openHourMuiltes.satRange.startTime.minute = 0;
                            openHourMuiltes.satRange.endTime.hour = 0;
                            openHourMuiltes.satRange.endTime.minute = 0;
                            if (openHourMuiltes2 != null) {
                                openHourMuiltes2.satRange = new TimeRange();
                                openHourMuiltes2.satRange.startTime = new Time();
                                openHourMuiltes2.satRange.endTime = new Time();
                                openHourMuiltes2.satRange.startTime.hour = 0;
                                openHourMuiltes2.satRange.startTime.minute = 0;
                                openHourMuiltes2.satRange.endTime.hour = 0;
                                openHourMuiltes2.satRange.endTime.minute = 0;
                            }

                            break;
                        case "Saturday":
                            openHourMuiltes.satRange = new TimeRange();
                            openHourMuiltes.satRange.startTime = new Time();
                            openHourMuiltes.satRange.endTime = new Time();
                            openHourMuiltes.satRange.startTime.hour = 0;
                            openHourMuiltes.satRange.startTime.minute = 0;
                            openHourMuiltes.satRange.endTime.hour = 0;
                            openHourMuiltes.satRange.endTime.minute = 0;
                            if (openHourMuiltes2 != null) {
                                openHourMuiltes2.satRange = new TimeRange();
                                openHourMuiltes2.satRange.startTime = new Time();
                                openHourMuiltes2.satRange.endTime = new Time();
                                openHourMuiltes2.satRange.startTime.hour = 0;
                                openHourMuiltes2.satRange.startTime.minute = 0;
                                openHourMuiltes2.satRange.endTime.hour = 0;
                                openHourMuiltes2.satRange.endTime.minute = 0;
                            }

                            break;
                        case "星期日":
                            openHourMuiltes.sunRange = new TimeRange();
                            openHourMuiltes.sunRange.startTime = new Time();
                            openHourMuiltes.sunRange.endTime = new Time();
                            openHourMuiltes.sunRange.startTime.hour = 0;
                            openHourMuiltes.sunRange.startTime.minute = 0;
                            openHourMuiltes.sunRange.endTime.hour = 0;
                            openHourMuiltes.sunRange.endTime.minute = 0;
                            if (openHourMuiltes2 != null) {
                                openHourMuiltes2.sunRange = new TimeRange();
                                openHourMuiltes2.sunRange.startTime = new Time();
                                openHourMuiltes2.sunRange.endTime = new Time();
                                openHourMuiltes2.sunRange.startTime.hour = 0;
                                openHourMuiltes2.sunRange.startTime.minute = 0;
                                openHourMuiltes2.sunRange.endTime.hour = 0;
                                openHourMuiltes2.sunRange.endTime.minute = 0;
                            }

                            break;
                    }

                }


                // Rebuilding restarts the ids at 0, so the remaining rows keep ids equal to their
                // positions. A reset day comes back with both hours at 0 and the
                // business_openhour_sell label.
                goods_deliveryHour_content.removeAllViews();
                initAutoHourData();


            }

        });

        autoView.setId(auto_index);
        AutoContent_list.add(content_hours);
        autoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The row's id is its position in AutoContent_list.
                String hours_content = ((TextView) AutoContent_list.get(view.getId())).getText().toString();
                String[] temp = hours_content.split("    ");
                String day = "";
                if (temp != null && temp.length > 0) {
                    MyLog.e("星期", "=======" + temp[0]);
                    // English labels are passed on as they are, Chinese ones are localized
                    switch (temp[0]) {
                        case "Monday":
                            day = temp[0];
                            break;
                        case "星期一":
                            day = getString(R.string.Monday);
                            break;
                        case "Tuesday":
                            day = temp[0];
                            break;
                        case "星期二":
                            day = getString(R.string.Tuesday);
                            break;
                        case "Wednesday":
                            day = temp[0];
                            break;
                        case "星期三":
                            day = getString(R.string.Wednesday);
                            break;
                        case "Thursday":
                            day = temp[0];
                            break;
                        case "星期四":
                            day = getString(R.string.Thursday);
                            break;
                        case "Friday":
                            day = temp[0];
                            break;
                        case "星期五":
                            day = getString(R.string.Friday);
                            break;
                        case "Saturday":
                            day = temp[0];
                            break;
                        case "星期六":
                            day = getString(R.string.Saturday);
                            break;
                        case "Sunday":
                            day = temp[0];
                            break;
                        case "星期日":
                            day = getString(R.string.Sunday);
                            break;
                    }
                    // gethours sets the wheel positions from the row text before the dialog opens
                    // with them.
                    gethours(temp);
                    // Mode 3 is the purchase-hours editor. day must equal a Range entry for that
                    // day to start selected.
                    hours_dialog(3, day, startwhen, startpoints, endwhen, endpoints);

                }


            }


        });

        AutoView_list.add(autoView);


    }


    /** Deletes the given file, or the directory and everything below it. */
    public void deleteFolder(File file) {
        // A missing file ends the call at once.
        if (!file.exists()) {
            return;
        }
        // Children are removed before the directory itself, since File.delete does not remove a
        // non-empty directory.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                deleteFolder(files[i]);
            }
        }
        file.delete();
    }

    /**
     * Sends goodsAdminInventoryForm. Mode 0 shows progress and, on success, clears both
     * combination chip rows and reloads with getGoodsDetail(0). Mode 1001 starts the value-delete
     * chain at index 0, mode 1002 does nothing further, and any other mode is treated as a level
     * id passed on to a specification request.
     */
    public void getGoodsAdminInventoryApply(final int type) {
        if (type == 0) {
            showProgressDialog();

        }
        mResourceApi.getGoodsAdminInventoryApply(token, getIntent().getStringExtra("businessAdminId"), goodsAdminInventoryForm, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                hideProgressDialog();
                showToast(getString(R.string.Unsuccessfully));
            }

            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("提交庫存", "============" + object);
                if (object.optBoolean("success")) {
                    int resultCode = object.optInt("resultCode", -1);
                    // resultCode 0 means success. Any other code goes to showCodeMessing and the
                    // progress ends.
                    if (resultCode == 0) {
                        if (type == 0) { // 規格信息和庫存
                            if (existing_row_Inventory != null) {
                                existing_row_Inventory.removeAllViews();
                            }
                            if (goods_goodsSpecifications_layout != null) {
                                goods_goodsSpecifications_layout.removeAllViews();
                            }

                            getGoodsDetail(0);
                        } else if (type == 1001) {
                            index_Specifications = 0;
                            specificationsForm.type = "val";
                            specificationsForm.specificationsValId = goodsSpecificationsvl.get(0).getId();
                            getGoodsAdminSpecificationsApply(1001);
                        } else if (type == 1002) {

                        } else {
                            hideProgressDialog();
                            getGoodsAdminSpecificationsApply(type);

                        }
                    } else {
                        showCodeMessing(resultCode);
                        hideProgressDialog();
                    }
                } else {
                    // 99999 is the code passed when success is false.
                    showCodeMessing(99999);
                    hideProgressDialog();
                }
            }
        });
    }

    /**
     * Sends specificationsForm. Mode 1001 is one step of the value-delete chain: no progress is
     * shown, and success posts what 1001 to the handler. Other modes hide the progress on success
     * and reload with getGoodsDetail(mode), where a level id makes that level's value chips
     * redraw.
     */
    public void getGoodsAdminSpecificationsApply(final int type) {
        if (type != 1001) {
            showProgressDialog();
        }
        mResourceApi.getGoodsAdminSpecificationsApply(token, getIntent().getStringExtra("businessAdminId"), specificationsForm, new JSONObjectCallback() {

            @Override
            public void onError(Throwable e) {
                if (type != 1001) {
                    hideProgressDialog();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("提交規格", "============" + object);
                if (object.optBoolean("success")) {
                    int resultCode = object.optInt("resultCode", -1);
                    if (resultCode == 0) {
                        // A failed step neither posts nor retries, so the chain stops with the
                        // values deleted so far.
                        if (type == 1001) {
                            Message message = new Message();
                            message.what = 1001;
                            handler.sendMessage(message);
                        } else {
                            hideProgressDialog();
                            getGoodsDetail(type);
                        }
                    } else {
                        if (type != 1001) {
                            hideProgressDialog();
                        }

                    }
                } else {
                    if (type != 1001) {
                        hideProgressDialog();
                    }
                }

            }
        });
    }

    /**
     * Sends a goods request. Mode 66 sends the delete form and finishes in onError or onFinish. On
     * success, mode 1 stores the new id in every form and sends the pending level, mode 2
     * resubmits with operation UP in mode 0, mode 3 opens the package screen, and mode 0 or any
     * other mode shows the result message, whose confirm closes the screen.
     */
    public void getGoodsApply(final int type) {

        ShoppingCartForm data;
        if (type == 66) { // 刪除產品
            data = mShoppingCartFormDelete;

        } else {
            data = mShoppingCartForm;
        }
        // goodsSubType and the business admin id go along with the chosen form.
        mResourceApi.getGoodsApply(goodsSubType, token, getIntent().getStringExtra("businessAdminId"), data, new JSONObjectCallback() {

            @Override
            public void onError(Throwable e) {
                if (type == 66) { // 刪除產品
                    finish();

                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // A delete closes the screen whether it succeeded or not.
                if (type == 66) { // 刪除產品
                    finish();

                } else {

                    hideProgressDialog();

                }
            }

            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("response", "=====提交========" + object);
                if (object.optBoolean("success")) {
                    int resultCode = object.optInt("resultCode");
                    // Runs whenever the success flag is set, before resultCode is checked, and
                    // empties the files dir that serves as picker cache.
                    File file2323 = getFilesDir().getAbsoluteFile();
                    deleteFolder(file2323);
                    if (resultCode != 0) // 服務器異常
                    {
                        showAlertDialog(getString(R.string.System_exception));

                    } else {

                        // Broadcasts UPDATE_GOODS_INFO for any listening screen.
                        Intent intent = new Intent("UPDATE_GOODS_INFO");
                        sendBroadcast(intent);
                        if (type == 1) {
                            JSONObject obj = object.optJSONObject("obj");
                            if (obj != null) {
                                // From here Back deletes this draft, unless a later submit sets
                                // operation_status to 2.
                                operation_status = 1;
                                mShoppingCartFormDelete.goodsId = obj.optLong("id");
                                mShoppingCartForm.goodsId = obj.optLong("id");
                                specificationsForm.goodsId = obj.optLong("id");
                                goodsAdminInventoryForm.goodsId = obj.optLong("id");
                                // Sends the level that SaveSpecifications prepared before the
                                // goods existed.
                                getGoodsAdminSpecificationsApply(0);


                            }

                        } else if (type == 2) {
                            JSONObject obj = object.optJSONObject("obj");
                            if (obj != null) {
                                // Package goods return their id inside goodsIntegration.
                                if (goodsSubType != 1) {
                                    JSONObject goodsIntegration = obj.optJSONObject("goodsIntegration");
                                    if (goodsIntegration != null) {
                                        mShoppingCartForm.goodsId = goodsIntegration.optLong("id");
                                    }

                                } else {
                                    mShoppingCartForm.goodsId = obj.optLong("id");
                                }
                            }

                            // Emptying the grid model makes the mode 0 resubmit upload nothing and
                            // keep photoFile_url_list_ from this round. The second pass ends at
                            // the message dialog with the on-shelf text: with the shelves label,
                            // goods_UP sends SAVE in mode 2, then UP in mode 0.
                            photoFile_url_list.clear();
                            mShoppingCartForm.operation = "UP";
                            setShoppingCartForm(0);
                        } else if (type == 3) {
                            JSONObject obj = object.optJSONObject("obj");
                            if (obj != null) {
                                JSONObject goodsIntegration = obj.optJSONObject("goodsIntegration");
                                if (goodsIntegration != null) {

                                    mShoppingCartForm.goodsId = goodsIntegration.optLong("id");
                                    specificationsForm.goodsId = goodsIntegration.optLong("id");
                                    goodsAdminInventoryForm.goodsId = goodsIntegration.optLong("id");

                                    // After a mode 3 save the package contents are edited on their
                                    // own screen.
                                    Intent intent2 = new Intent(GoodsAddActivity.this, GoodPackageActivity.class);
                                    intent2.putExtra("ShopsID", mShoppingCartForm.shopsId);
                                    intent2.putExtra("goodsId", mShoppingCartForm.goodsId);
                                    intent2.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                                    startActivity(intent2);
                                }
                            }
                        } else if (type == 66) { // 刪除產品

                        } else
                        {

                            String showStr = getString(R.string.Save_successfully);

                            // LOWER and UP get their own messages; any other operation gets the
                            // save message.
                            if (mShoppingCartForm.operation.equals("LOWER")) {
                                showStr = "下架成功";
                            } else if (mShoppingCartForm.operation.equals("UP")) {
                                showStr = "上架成功";

                            }
                            final String finalShowStr = showStr;
                            AlertDialog.Builder alert = new AlertDialog.Builder(GoodsAddActivity.this, R.style.CustomAlertDialogStyle);
                            alert.setMessage(finalShowStr);
                            alert.setCancelable(false);
                            alert.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Confirming closes the screen.
                                    finish();
                                    dialog.dismiss();

                                }
                            });
                            alert.show();

                        }


                    }

                } else {
                    if (type == 66) { // 刪除產品

                    } else {
                        showAlertDialog(getString(R.string.System_exception));

                    }
                }
            }
        });
    }

    /**
     * Loads the admin detail of the goods and, for plain goods only, rebuilds specification and
     * combination state: the levels, the page chips, the dialog rows when the dialog exists, and
     * the combination chips. A type above 0 names a level whose value chips are redrawn in the
     * content dialog.
     */
    public void getGoodsDetail(final int type) {
        mResourceApi.getGoodsAdminGoodsDetail(token, getIntent().getStringExtra("businessAdminId"), specificationsForm.goodsId + "", new JSONObjectCallback() {

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Ends the progress shown by the request that led here.
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("規格詳情", "============" + object);
                JSONObject obj = object.optJSONObject("obj");
                if (obj != null) {
                    if (goodsSubType == 1) {
                        // State from the previous load is cleared first, so the rebuild starts
                        // from empty.
                        mBeanPurchaseServices = null;
                        goodsAdminInventoryForm.specificationsValIds.clear();
                        Inventorys_li.clear();
                        goodsSpecificationsVals.clear();
                        if (obj.optJSONObject("goodsSpecifications") != null) {
                            MyLog.e("goodsSpecifications", "==========" + obj.optJSONObject("goodsSpecifications"));
                            BaseBean beans = JSONUtils.getJSONObject(obj.optString("goodsSpecifications"));
                            mBeanPurchaseServices = new BeanPurchaseServices(beans);
                            // Flattens the chain into goodsSpecificationsVals, top level first.
                            getSpecifications(mBeanPurchaseServices);
                            if (goodsSpecificationsVals.size() > 0) {
                                goods_goodsSpecifications_layout.removeAllViews();
                                for (int i = 0; i < goodsSpecificationsVals.size(); i++) {
                                    TagTextView tagTextView = createTextView(GoodsAddActivity.this, "", goodsSpecificationsVals.get(i).getName(), false);
                                    tagTextView.tag_iv_delete.setVisibility(View.GONE);
                                    goods_goodsSpecifications_layout.addView(tagTextView);
                                }
                            }

                            // specifications_layout exists once SpecificationsDialog has run; then
                            // the dialog's rows and inputs are redrawn as well.
                            if (specifications_layout != null) {
                                specifications_layout.removeAllViews();
                                goods_inventory_layout.removeAllViews();
                                if (goodsSpecificationsVals.size() > 0) {

                                    inventory_edtx_.setText("");
                                    inventory_edtx_price.setText("");
                                    inventory_edtx_vipPrice.setText("");
                                    specifications_inventory_layout.setVisibility(View.GONE);
                                    for (int i = 0; i < goodsSpecificationsVals.size(); i++) {
                                        goodsSpecificationsVals.get(i).index = i;
                                        specificationsView(goodsSpecificationsVals.get(i));
                                        InventoryView(goodsSpecificationsVals.get(i));
                                    }
                                }
                            }

                            if (type > 0) {
                                if (goodsSpecificationsVals.size() > 0 && specifications_rw_select != null) {
                                    specifications_rw_select.removeAllViews();
                                    for (int i = 0; i < goodsSpecificationsVals.size(); i++) {
                                        // type carries a level id cast to int.
                                        if (goodsSpecificationsVals.get(i).getId() == type) {
                                            if (goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size() > 0) {
                                                for (int j = 0; j < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); j++) {
                                                    specifications_rw_select.addView(getTextView(goodsSpecificationsVals.get(i), goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j)), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                                }
                                            }
                                        }
                                    }

                                }

                            }
                            // With levels, stock comes from combinations, so infinite inventory is
                            // switched off and the count field locked.
                            goods_tv_goodsSpecifications.setText("編輯規格與庫存");
                            goods_switch_btn.setChecked(false);
                            goods_switch_btn.setEnabled(false);
                            goods_edtx_count.setFocusable(false);
                            goods_edtx_count.setFocusableInTouchMode(false);
                        } else {
                            goods_tv_goodsSpecifications.setText(getString(R.string.Add_specifications));
                            goods_goodsSpecifications_layout.removeAllViews();
                            if (specifications_layout != null) {
                                specifications_layout.removeAllViews();
                                goods_inventory_layout.removeAllViews();

                            }
                            if (specifications_rw_select != null) {
                                specifications_rw_select.removeAllViews();

                            }

                        }
                        // Combinations are reloaded from scratch; a non-empty list recomputes the
                        // count through initInventoryView.
                        goodsInventorys.clear();
                        if (obj.optJSONArray("goodsInventorys") != null) {
                            if (obj.optJSONArray("goodsInventorys").length() > 0) {
                                MyLog.e("goodsInventorys", "====條數======" + obj.optJSONArray("goodsInventorys").length());
                                MyLog.e("goodsInventorys", "==========" + obj.optJSONArray("goodsInventorys"));
                                List<BaseBean> listData = JSONUtils.getJSONArray(obj.optJSONArray("goodsInventorys"));
                                for (BaseBean item : listData) {
                                    BeanPurchaseServices beanPurchase = new BeanPurchaseServices(item);


                                    goodsInventorys.add(beanPurchase);
                                }
                                if (goodsInventorys.size() > 0) {

                                    goods_tv_goodsSpecifications.setText("編輯規格與庫存");
                                    initInventoryView();
                                } else {
                                    // An empty array unlocks the count field and the infinite
                                    // switch.
                                    goods_edtx_count.setFocusable(true);
                                    goods_edtx_count.setFocusableInTouchMode(true);
                                    goods_switch_btn.setEnabled(true);
                                }
                            } else {
                                // With no combinations, the existing-combination section is hidden
                                // and emptied.
                                if (existing_Inventory_layout != null) { // 現有庫存
                                    existing_Inventory_layout.setVisibility(View.GONE);
                                }
                                if (existing_row_Inventory != null) {
                                    existing_row_Inventory.removeAllViews();
                                }

                            }

                        } else {
                            if (existing_Inventory_layout != null) { // 現有庫存
                                existing_Inventory_layout.setVisibility(View.GONE);
                            }
                            if (existing_row_Inventory != null) {
                                existing_row_Inventory.removeAllViews();
                            }
                        }

                    }
                }

            }

        });
    }


	/**
	 * Loads the goods detail named by the goodsId extra. Mode "2" only rebroadcasts the add-on
	 * list. Any other mode fills every form field, switch, photo, tag, coupon and date from the
	 * detail and keeps the bean in item.
	 */
	public void getGoodsDetail(final String type) {
		showProgressDialog();
		mResourceApi.getGoodsDetail("", getIntent().getStringExtra("goodsId"), new JSONObjectCallback() {
			@Override
			public void onError(Throwable t) {
			}

			@Override
			public void onFinish() {
				super.onFinish();
				hideProgressDialog();
			}

			@Override
			public void onResponse(JSONObject response) {
				MyLog.e("商品詳情", "=========" + response);
				JSONObject obj = response.optJSONObject("obj");
				// A reply without obj or goods changes nothing.
				if (obj == null) {
					return;
				}
				JSONObject goods_ = obj.optJSONObject("goods");
				if (goods_ == null) {
					return;
				}

				BaseBean bean_ = JSONUtils.getJSONObject(obj.optString("goods"));
				item = new BeanPurchaseServices(bean_);
				// Each add-on is marked with the new-add-on status before the list is sent.
				if (type.equals("2")) {
					Intent intent = new Intent("UPDATE_CHARGING_GOODS_FEEDINGS_UPDATE");
					if (item.getGoodsFeedings().size() > 0) {
						for (int i = 0; i < item.getGoodsFeedings().size(); i++) {
							item.getGoodsFeedings().get(i).setStatus("新增加料");
						}
						intent.putExtra("goodsFeedings", (Serializable) item.getGoodsFeedings());
					}
					sendBroadcast(intent);
					return;
				}
				// The detail's index and number fields refill the two sort inputs.
				store_etx_index.setText(item.index + "");
				store_etx_numberIndex.setText(item.getNumberIndex());
				if (!TextUtils.isEmpty(item.getGoodsWarehouseExtend())) {
					try {
						JSONObject json = new JSONObject(item.getGoodsWarehouseExtend());
						// Only the first bar code entry is shown.
						if (json.optJSONArray("goodsStuffBarCodes") != null && json.optJSONArray("goodsStuffBarCodes").length() > 0) {
							JSONObject stuff = (JSONObject) json.optJSONArray("goodsStuffBarCodes").get(0);
							store_etx_stuffBarCodes.setText(stuff.optString("code"));
						}
					} catch (JSONException e) {
						throw new RuntimeException(e);
					}
				}
				// 平台分類
				mShoppingCartForm.subCategoryId = item.getSubCategoryID();
				mShoppingCartForm.selfCategoryId = item.getSelfCategoryID();
				mShoppingCartForm.selfSubCategoryId = item.getSelfSubCategoryId();
				// The literal text null counts as missing.
				if (item.getSubCategoryName() != null && !item.getSubCategoryName().equals("") && !item.getSubCategoryName().equals("null")) {
					goods_tv_category.setText(item.getSubCategoryName());
				}
				if (item.getSelfSubCategoryName() != null && !item.getSelfSubCategoryName().equals("") && !item.getSelfSubCategoryName().equals("null")) {
					// With a subcategory name the label reads category-subcategory.
					goods_tv_classification.setText(item.getSelfCategoryName() + "-" + item.getSelfSubCategoryName());
				} else {
					goods_tv_classification.setText(item.getSelfCategoryName());
				}

				//商品名稱
				if (!TextUtils.isEmpty(item.getFullName())) {
					// The full name is used when present, otherwise the short sign name.
					goods_etv_name.setText(item.getFullName());
				} else {
					goods_etv_name.setText(item.getSignName());
				}

				//商品渠道
				if (!TextUtils.isEmpty(item.getChannelShow())) {
					// Codes "1" to "3" select the same position of channelShowList; anything else
					// means unrestricted with code "".
					if (item.getChannelShow().equals("1")) {

						mShoppingCartForm.channelShow = "1";
						goods_tv_channelShow.setText(channelShowList.get(1));
					} else {
						if (item.getChannelShow().equals("2")) {
							mShoppingCartForm.channelShow = "2";
							goods_tv_channelShow.setText(channelShowList.get(2));
						} else {
							if (item.getChannelShow().equals("3")) {
								mShoppingCartForm.channelShow = "3";
								goods_tv_channelShow.setText(channelShowList.get(3));
							} else {
								mShoppingCartForm.channelShow = "";
								goods_tv_channelShow.setText("不限制");
							}
						}
					}
				} else {
					mShoppingCartForm.channelShow = "";
					goods_tv_channelShow.setText("不限制");
				}
				goods_switch_purchaseOpenHourMuiltes.setChecked(item.isActivationRestrictedPurchaseOpenHour());
				// The first entry becomes the first ranges and the second entry the second ranges.
				// Later entries are ignored, and a single entry leaves openHourMuiltes2 as it was.
				if (!TextUtils.isEmpty(item.getPurchaseOpenHours()) && !item.getPurchaseOpenHours().equals("[]")) {
					List<?> goodsFeedings = JSONUtils.getJSONArray(item.getPurchaseOpenHours());
					for (int j = 0; j < goodsFeedings.size(); j++) {
						BeanPorcelainsGroups beanFType = new BeanPorcelainsGroups((BaseBean) goodsFeedings.get(j));
						if (j == 0) {
							openHourMuiltes = beanFType.getOpenHour2();
						} else if (j == 1) {
							openHourMuiltes2 = beanFType.getOpenHour2();
						}
					}
					initAutoHourData();
				}

				// Box count, then box fee, each shown as text.
				box_edit_.setText(item.getBoxCostCount() + "");
				//箱成本
				box_edit_2.setText(item.getBoxCost() + "");

				goods_edtx_oldPrice.setText(item.getOldPrice());
				goods_edtx_price.setText(item.getPrice());//實際售價

				store_etx_vipPrice.setText("" + item.getVipPrice());
				store_etx_goodsPurchasePrice.setText("" + item.getGoodsPurchasePrice());


				// supCount is non-zero when the combination walk has already written the summed
				// stock, and that sum is kept. Both loads are sent from initViews together, so the
				// order of their replies decides which runs first.
				if (supCount == 0) {
					goods_edtx_count.setText(item.getSupCount() + "");//庫存
				}
				MyLog.e("getSupCount", "============" + item.getSupCount());
				// With a specification chain loaded the infinite switch is forced off; otherwise
				// it follows the server flag.
				if (mBeanPurchaseServices != null) {
					MyLog.e("有规格", "======mBeanPurchaseServices======");
					goods_switch_btn.setChecked(false);
				} else {
					MyLog.e("无规格", "======mBeanPurchaseServices======" + item.isInfiniteInventory());
					goods_switch_btn.setChecked(item.isInfiniteInventory());//无限库存
				}
				MyLog.e("getGoodsSubType", "======" + item.getGoodsSubType());
				// APPOINTMENT checks the appointment switch, and that switch's listener also
				// reloads the promises.
				if (!TextUtils.isEmpty(item.getGoodsSubType()) && item.getGoodsSubType().equals("APPOINTMENT")) {
					goodsSubType_switch_btn.setChecked(true);//是否可預約
					mShoppingCartForm.goodsSubType = "APPOINTMENT";
				} else {
					goodsSubType_switch_btn.setChecked(false);//是否可預約
					mShoppingCartForm.goodsSubType = "";
				}
				MyLog.e("isLimitQuantity", "=======" + item.isLimitQuantity());
				// Each switch takes the matching server flag, and the limit fields take their
				// stored numbers.
				goods_switch_purchasing.setChecked(item.isLimitQuantity());//限購
				goods_switch_OrderLimitQuantity.setChecked(item.isOrderLimitQuantity());//單筆訂單限購開關
				goods_switch_isFreePrice.setChecked(item.isFreePrice());//是否免運費
				goods_switch_Purchase.setChecked(item.isPurchase());//是可代購
				goods_switch_activeSpecialOffer.setChecked(item.isActiveSpecialOffer());//是活動特價開關
				goods_etx_freight.setText(item.getFreight() + "");
				goods_edtx_orderLimitQuantityCount.setText(item.getOrderLimitQuantity() + "");//單筆限購數
				goods_edtx_limitQuantity.setText(item.getLimitQuantity() + "");

				//商品简介
				goods_tx_introduce.post(new Runnable() {
					@Override
					public void run() {
						goods_tx_introduce.clearAllLayout();
						if (!TextUtils.isEmpty(item.getDescription())) {
							intorduceName = item.getDescription();
							MyLog.e("intorduceName", "=============" + intorduceName);
						}
						showDataSync(intorduceName);
					}
				});
				if (!TextUtils.isEmpty(item.getGoodsType())) {
					mShoppingCartForm.goodsType = item.getGoodsType();
				}
				// Both buttons are shown for loaded goods.
				goods_UP.setVisibility(View.VISIBLE);
				// PUBLISHED goods get the off-shelf label, which makes goods_UP send LOWER; any
				// other status gets the shelves label.
				if (item.getStatus_().equals("PUBLISHED")) {
					goods_save.setText(getString(R.string.Change));
					goods_save.setVisibility(View.VISIBLE);
					goods_UP.setText(R.string.Off_the_shelf);//下架
				} else {
					if (item.getStatus_().equals("END")) {
						goods_save.setText(getString(R.string.Change));
					}
					goods_save.setVisibility(View.VISIBLE);
					goods_UP.setText(getString(R.string.shelves));//上架
				}
				// Uses the same type-to-view mapping as the attribute dialog.
				if (item.getGoodsType().equals("ENTITY")) {
					setTypeAttributeView(1);
					goods_tv_Attribute.setText(getString(R.string.Physical_goods));//实物商品
				} else {
					if (item.getGoodsType().equals("FICTITIOUS")) {
						setTypeAttributeView(2);
						goods_tv_Attribute.setText(getString(R.string.Virtual_goods));//虚拟商品
					} else {
						if (item.getGoodsType().equals("SERVICE")) {
							setTypeAttributeView(2);
							goods_tv_Attribute.setText(getString(R.string.Overseas_shopping));//境外商品
						} else {
							if (item.getGoodsType().equals("PAPER")) {
								setTypeAttributeView(3);
								goods_tv_Attribute.setText("紙券商品");
								goods_CashCoupon_add_tv.setText("選擇線下現金券");
							} else {
								if (item.getGoodsType().equals("COUPON")) {
									setTypeAttributeView(3);

									goods_channelShow_iv.setVisibility(View.VISIBLE);//選擇優惠券渠道View可顯示
									goods_CashCoupon_add_tv.setText("選擇優惠券");
									goods_tv_Attribute.setText("電子券商品");
									channelShowList.clear();
									channelShowList.add("不限制");
									channelShowList.add("缐上");
									channelShowList.add("缐下");
								}
							}
						}
					}
				}
				MyLog.e("getInfo", "=========" + item.getInfo());
				// info carries per-photo values keyed like the photos; a matching key copies that
				// value onto the photo.
				List<BaseBean> listFileUrl_ = JSONUtils.getJSONArray(item.getInfo());
				List<BeanFileUrl> listFileUrl = new ArrayList<>();
				if (null != listFileUrl_)
					for (BaseBean info : listFileUrl_) {
						listFileUrl.add(new BeanFileUrl(info));
					}
				List<BaseBean> photosFileList_ = JSONUtils.getJSONArray(item.getPhotosFile());
				if (null != photosFileList_) {
					MyLog.e("getPhotosFile", "=========" + item.getPhotosFile());
					List<BeanFileUrl> photosFileList = new ArrayList<>();
					for (BaseBean url : photosFileList_) {
						photosFileList.add(new BeanFileUrl(url));
					}
					for (int i = 0; i < photosFileList.size(); i++) {
						BeanFileUrl beanFileUrl = photosFileList.get(i);
						if (listFileUrl.size() > 0) {
							for (int j = 0; j < listFileUrl.size(); j++) {
								if (listFileUrl.get(j).getKey().equals(photosFileList.get(i).getKey())) {
									beanFileUrl.setVal(listFileUrl.get(j).getVal());
								}
							}
						}
						// Marked photoFileList, the same as newly picked photos.
						beanFileUrl.setType("photoFileList");
						photoFile_url_list.add(beanFileUrl);
					}
					// Index 0 of photoFile_url_list is the add-photo slot and matches view 0 of
					// the layout. At 21 entries the slot and its view are dropped, leaving 20
					// photos and no add button. The loop skips index 0 only while it holds the
					// slot, so the slot gets no photo view.
					if (photoFile_url_list.size() > 0) {
						if (photoFile_url_list.size() == 21) {
							photoFile_url_list.remove(0);
							goods_photoFileList_layout.removeViewAt(0);
						}
						for (int i = TextUtils.isEmpty(photoFile_url_list.get(0).getUrl()) ? 1 : 0; i < photoFile_url_list.size(); i++) {
							final PhotoView photoView = createPhotoView(mContext, photoFile_url_list.get(i).getUrl());
							photoView.photo_iv_delete.setTag(photoFile_url_list.get(i));
							// Deleting removes the bean and its view. When the first entry is then
							// a photo, an add button and an empty bean go back at position 0, so
							// model and view stay aligned.
							photoView.photo_iv_delete.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									BeanFileUrl tag = (BeanFileUrl) v.getTag();
									if (tag == null)
										return;
									photoFile_url_list.remove(tag);
									goods_photoFileList_layout.removeView(photoView);
									if (photoFile_url_list.size() < 21) {
										if (!TextUtils.isEmpty(photoFile_url_list.get(0).getUrl())) {
											PhotoView photoView = createPhotoView(mContext, "");
											photoView.mq_rl_add.setOnClickListener(new View.OnClickListener() {
												@Override
												public void onClick(View v) {
													//选择图片
													PhotoDialog(0);
												}
											});
											goods_photoFileList_layout.addView(photoView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
											BeanFileUrl url = new BeanFileUrl();
											photoFile_url_list.add(0, url);
										}
									}
								}
							});
							goods_photoFileList_layout.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
						}
					}
				}
				MyLog.e("getPurchaseServerPromises", "=========" + item.getPurchaseServerPromises());
				// Now that item is set, the promises saved for this goods are marked.
				setServicePrivilegeAdapter();
				if (item.getTagList().size() > 0) {
					String tagList_name = "";
					for (int i = 0; i < item.getTagList().size(); i++) {
						// Each tag id joins hotTagIDs and each name joins the label.
						mShoppingCartForm.hotTagIDs.add(Long.valueOf(item.getTagList().get(i).getId()));
						if (TextUtils.isEmpty(tagList_name)) {
							tagList_name = item.getTagList().get(i).getTag();
						} else {
							tagList_name += "," + item.getTagList().get(i).getTag();
						}

					}
					goods_tv_hotTag.setText(tagList_name);
				}
				// INTEGRATION marks a package: the titles switch and goodsSubType becomes 2.
				if (!TextUtils.isEmpty(item.getGoodsSubType()) && item.getGoodsSubType().equals("INTEGRATION")) {
					//該商品為套餐商品
					setToolbarTitle("編輯套餐");
					goods_tv_name.setText("套餐名稱");
					goods_tv_introduce.setText("套餐介紹");
					goods_tv_goodsSpecifications.setText("套餐商品");
					goodsSubType = 2;
				}

				//代金券
				goods_CashCoupon_rv.removeAllViews();
				// Stored coupons become chips with their face value as name. With none stored, a
				// single coupon named 50 with count 1 is preset.
				if (!TextUtils.isEmpty(item.getGoodsPromotionExtendsViews())) {
					List<BaseBean> jsonArray = JSONUtils.getJSONArray(item.getGoodsPromotionExtendsViews());
					if (jsonArray != null) {
						mShoppingCartForm.cashCouponList.clear();
						for (BaseBean cashCoupon : jsonArray) {
							final BeanTag beanTag = new BeanTag(cashCoupon);
							beanTag.setName(beanTag.getFaceValue() + "");
							mShoppingCartForm.cashCouponList.add(beanTag);
						}
						showCashCouponView();
					}
				} else {
					//代金券  固定50
					mShoppingCartForm.cashCouponList.clear();
					BeanTag beanTag = new BeanTag();
					beanTag.setCount_(1);
					beanTag.setName("50");
					mShoppingCartForm.cashCouponList.add(beanTag);
					showCashCouponView();
				}

				//等待回復時間類型
				waitTimeType = item.getWaitTimeType();
				// 0 from the server falls back to 2, the day unit.
				if (waitTimeType == 0) {
					waitTimeType = 2;
				}
				//等待回復時間
				waitTime = item.getWaitTime();
				// The icons follow the loaded unit before the amount is shown.
				setWaitTimeView();
				goods_wait_tv.setText("" + item.getWaitTime());
				//到店自提開始時間
				if (item.getPickupStartDate() > 0) {
					// Millisecond values above 0 are formatted into the date fields; 0 leaves the
					// field empty.
					Date pickupStartDate = new Date();
					pickupStartDate.setTime(item.getPickupStartDate());
					goods_tx_pickupStartDate.setText(TimeUtils.formatDate(pickupStartDate));
				}
				//到店自提结束时间
				if (item.getPickupEndDate() > 0) {
					Date pickupEndDate = new Date();
					pickupEndDate.setTime(item.getPickupEndDate());
					goods_tx_pickupEndDate.setText(TimeUtils.formatDate(pickupEndDate));
				}

			}
		});
	}


    /**
     * Loads recommended level names into GoodsSpecificationsList for the specification dialog. It
     * appends to the list and is called from initViews.
     */
    public void getGoodsSpecificationsList() {
        mResourceApi.getGoodsSpecificationsList(new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=============" + response);
                boolean success = response.optBoolean("success");
                if (success) {
                    JSONObject obj = response.optJSONObject("obj");
                    if (obj != null && obj.optJSONArray("specifications") != null &&
                            obj.optJSONArray("specifications").length() > 0) {
                        MyLog.e("goodsSpecifications", "==========" + obj.optJSONArray("specifications"));
                        List<BaseBean> info = JSONUtils.getJSONArray(obj.optJSONArray("specifications"));
                        if (info != null) {
                            for (BaseBean baseBean : info) {
                                BeanPurchaseServices bean_ = new BeanPurchaseServices(baseBean);
                                GoodsSpecificationsList.add(bean_);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 自定義分類
     */
    public void getShopsAdminSelfcApply(final String operator, String selfCategoryId, final String type) {
        showProgressDialog();
        mResourceApi.getShopsAdminSelfcApply(token, getIntent().getStringExtra("ShopId"), operator, selfCategoryId, "", null, false, type, getIntent().getStringExtra("businessAdminId"), new JSONObjectCallback() {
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
                MyLog.e("response", "=====添加========" + response);
                boolean success = response.optBoolean("success");
                int resultCode = response.optInt("resultCode");
                if (success) {
                    if (resultCode == 0) {
                        Intent myIntent = new Intent("UPDATE_SHOPS_INFO");
                        sendBroadcast(myIntent);
                        getShopsAdminSubcategory();
                        class_edtx_.setText("");
                        KeyBoardUtils.hideSoftInput(GoodsAddActivity.this, class_edtx_);
                        // A delete also clears the goods' category id.
                        if (!operator.equals("SAVE")) {
                            mShoppingCartForm. selfCategoryId = 0;
                        }

                    } else {
                        // A non-zero resultCode or a false success flag is shown through
                        // showAlertDialog.
                        showAlertDialog(resultCode);
                    }
                } else {
                    showAlertDialog(resultCode);
                }
            }
        });
    }

    /**
     * 獲取自定義分類及標籤
     */
    public void getShopsAdminSubcategory() {
        mResourceApi.getShopsAdminSubcategory(token, getIntent().getStringExtra("ShopId"), getIntent().getStringExtra("businessAdminId"),
                new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("response", "======自定義分類=======" + response);
                        JSONObject obj = response.optJSONObject("obj");
                        if (obj != null) {
                            JSONArray shopsSelfs = obj.optJSONArray("shopsSelfs");//自定义
                            if (shopsSelfs != null && shopsSelfs.length() > 0) {
                                shopsSelfsList.clear();
                                List<BaseBean> info = JSONUtils.getJSONArray(shopsSelfs);
                                for (BaseBean baseBean : info) {
                                    BeanPurchaseServices bean_ = new BeanPurchaseServices(baseBean);
                                    shopsSelfsList.add(bean_);
                                }
                                // Redraws the category chips when the dialog views exist.
                                setClassView();
                            }
                            JSONArray goodsHotTags = obj.optJSONArray("goodsHotTags");//企业标签
                            if (goodsHotTags != null && goodsHotTags.length() > 0) {
                                tagList.clear();
                                MyLog.e("goodsHotTags", "=========" + goodsHotTags);
                                for (BaseBean baseBean : JSONUtils.getJSONArray(goodsHotTags)) {
                                    BeanTag bean_ = new BeanTag(baseBean);
                                    tagList.add(bean_);
                                }
                            }
                        }
                    }
                });
    }


    /**
     * Loads the promises of one kind (goods or appointment) and builds three lists: serviceslist
     * holds every promise with NOTREFUND unselected, serviceslist2 drops NOTREFUND and PART, and
     * serviceslist3 drops PART. The list for the current goods type is drawn, then
     * setServicePrivilegeAdapter applies the saved choices.
     */
    public void getPurhaseService(String goodsType) {
        // The lists are emptied before the request is sent.
        serviceslist.clear();
        serviceslist2.clear();
        serviceslist3.clear();
        mResourceApi.getPurchaseServicePromise(goodsType, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("承诺服务", "=============" + response);
                List<BaseBean> info = JSONUtils.getJSONArray(response.optString("promises"));
                if (info != null && info.size()>0) {
                    for (BaseBean infoBean : info) {
                        BeanPurchaseServices bean_ = new BeanPurchaseServices(infoBean);
                        bean_.setSelect(true);
                        bean_.viewType = 1;
                        bean_.setSelect(true);
                        // NOTREFUND starts unselected in serviceslist, since the adapter treats it
                        // as excluding every other promise.
                        switch (bean_.getAlias()) {
                            case "NOTREFUND": //非质量问题不退
                                bean_.setSelect(false);
                                break;
                        }
                        serviceslist.add(bean_);
                        // A second bean from the same data, so serviceslist2 and serviceslist3
                        // share no objects with serviceslist.
                        BeanPurchaseServices bean_2 = new BeanPurchaseServices(infoBean);
                        bean_2.setSelect(true);
                        bean_2.viewType = 1;
                        bean_2.setSelect(true);
                        if (!bean_.getAlias().equals("NOTREFUND")&&!bean_.getAlias().equals("PART")) {
                            serviceslist2.add(bean_2);
                        }
                        if (!bean_.getAlias().equals("PART")) {
                            serviceslist3.add(bean_2);
                        }
                    }
                    if (serviceslist.size() > 0||serviceslist2.size()>0||serviceslist3.size()>0) {
                        if (mShoppingCartForm.goodsType.equals("PAPER")) {
                            initServicePrivilegeAdapter(serviceslist2);
                        }else if(mShoppingCartForm.goodsType.equals("COUPON")){
                            initServicePrivilegeAdapter(serviceslist3);
                        }
                        else {
                            initServicePrivilegeAdapter(serviceslist);
                        }
                        setServicePrivilegeAdapter();
                    }
                }
            }
        });
    }

    /************
     * 商品类型
     **********************/

    public void getShopsSubcategory() {
        mResourceApi.getGoodsSubCategory(new JSONObjectCallback() {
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
                MyLog.e("response", "==========" + response);
                JSONObject obj = response.optJSONObject("obj");
                if (obj != null) {
                    JSONArray categories = obj.optJSONArray("categories");
                    MyLog.e("categories", "=======" + categories);
                    if (categories != null && categories.length() > 0) {
                        Categorys = Category.decoding(categories);
                        for (int i = 0; i < Categorys.size(); i++) {// 循环总分类
                            if (Categorys.get(i).subCategories != null
                                    && Categorys.get(i).subCategories.size() > 0) {
                                for (int j = 0; j < Categorys.get(i).subCategories
                                        .size(); j++) {
                                    BeanPurchaseServices beanP = new BeanPurchaseServices();
                                    beanP.viewType = 5;
                                    beanP.setId(Categorys.get(i).subCategories
                                            .get(j).id);
                                    beanP.setTitle(Categorys.get(i).subCategories
                                            .get(j).name);
                                    goods_types.add(beanP);
                                }
                            }
                        }
                    }
                }
            }
        });
    }


    /*********************
     * 企业标签 ；标签
     *********************************/

    /**
     * 標籤
     */
    public void getHotTagApply(final String operator, String tags, final String type) {
        showProgressDialog();
        mResourceApi.getHotTagApply(token, getIntent().getStringExtra("ShopId"), operator, tags, "", null, type, getIntent().getStringExtra("businessAdminId"), new JSONObjectCallback() {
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
                MyLog.e("response", "=====添加========" + response);
                boolean success = response.optBoolean("success");
                int resultCode = response.optInt("resultCode");
                if (success) {
                    if (resultCode == 0) {

                        Intent myIntent = new Intent("UPDATE_SHOPS_INFO");
                        sendBroadcast(myIntent);
                        if (operator.equals("SAVE")) {
                            getShopsAdminSubcategory();

                            KeyBoardUtils.hideSoftInput(GoodsAddActivity.this, class_edtx_);
                            // Key -1 matches no tagList entry, so tapping this chip returns the
                            // dialog to add mode in initTextView.
                            TagTextView wz = createTextView(mContext, "-1", class_edtx_.getText().toString(), false);
                            wz.tag_tv_content.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View arg0) {
                                    initTextView(arg0, 2);
                                }
                            });
                            wz.tag_iv_delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View arg0) {
                                    class_rw_select.removeView(wz);
                                    tv_li.remove(wz);
                                }
                            });
                            tv_li.add(wz);
                            class_rw_select.addView(wz, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            class_edtx_.setText("");
                        }
                    } else {
                        showAlertDialog(getString(R.string.Successful_operation));
                    }
                } else {
                    showCodeMessing(99999);
                }
            }
        });
    }



    /**
     * Parses a row's times back into wheel positions. li[1] holds one range, or two ranges
     * separated by two spaces; a part containing either sell label is skipped and its fields stay
     * 0. For 08:30-17:45 it gives startwhen 8, endwhen 30, startpoints 17 and endpoints 45.
     */
    public void gethours(String[] li) {
        MyLog.e("li", "=====" + li.length);
        startwhen  = 0;//营业时间
        startpoints = 0;//营业时间
        endwhen = 0;//营业时间
        endpoints = 0;//营业时间
        startwhen_ = 0;//营业时间
        startpoints_ = 0;//营业时间
        endwhen_= 0;//营业时间
        endpoints_ = 0;//营业时间
        // Without a '-' there are no times to read, and all fields stay 0.
        if (li.length > 1 && li[1].indexOf("-") != -1) {
            if (li[1].indexOf("  ") != -1) {//第一个营业时间和第二个营业时间
                String[] litime_ = li[1].split("  ");
                if (litime_.length > 1) {
                    if ((litime_[0].indexOf(getString(R.string.business_openhour_sell) ) == -1) && (litime_[0].indexOf(getString(R.string.business_openhour_sell_)) == -1)) {
                        MyLog.e("Period", "======" + litime_[0]);
                        String[] time_ = litime_[0].split("-");
                        String[] start = time_[0].split(":");
                        String[] end = time_[1].split(":");
                        // A part whose value is below 9 drops its first character, so 08 becomes 8
                        // before parsing.
                        startwhen = (Integer.valueOf(Integer.valueOf(start[0].trim()) < 9 ? start[0].trim().substring(1) : start[0].trim()));//营业时间
                       endwhen = (Integer.valueOf(Integer.valueOf(start[1].trim()) < 9 ? start[1].trim().substring(1) : start[1].trim()));//营业时间
                        startpoints = (Integer.valueOf(Integer.valueOf(end[0].trim()) < 9 ? end[0].trim().substring(1) : end[0].trim()));//营业时间
                        endpoints = (Integer.valueOf(Integer.valueOf(end[1].trim()) < 9 ? end[1].trim().substring(1) : end[1].trim()));//营业时间
                    }
                    if ((litime_[1].indexOf(getString(R.string.business_openhour_sell) ) == -1) && (litime_[1].indexOf(getString(R.string.business_openhour_sell_)) == -1)) {
                        String[] time_1 = litime_[1].split("-");
                        String[] start_1 = time_1[0].split(":");
                        String[] end_1 = time_1[1].split(":");
                        startwhen_ =(Integer.valueOf(Integer.valueOf(start_1[0].trim()) < 9 ? start_1[0].trim().substring(1) : start_1[0].trim()));//营业时间
                      endwhen_ =  (Integer.valueOf(Integer.valueOf(start_1[1].trim()) < 9 ? start_1[1].trim().substring(1) : start_1[1].trim()));//营业时间
                       startpoints_ =  (Integer.valueOf(Integer.valueOf(end_1[0].trim()) < 9 ? end_1[0].trim().substring(1) : end_1[0].trim()));//营业时间
                        endpoints_ =  (Integer.valueOf(Integer.valueOf(end_1[1].trim()) < 9 ? end_1[1].trim().substring(1) : end_1[1].trim()));//营业时间
                    }
                }
            } else {//第一个营业时间
                MyLog.e("时间", "=====" + li[1]);
                if ((li[1].indexOf(getString(R.string.business_openhour_sell)) == -1) && (li[1].indexOf(getString(R.string.business_openhour_sell_)) == -1)) {
                    String[] time_ = li[1].split("-");
                    String[] start = time_[0].split(":");
                    String[] end = time_[1].split(":");
                    startwhen = (Integer.valueOf(Integer.valueOf(start[0].trim()) < 9 ? start[0].trim().substring(1) : start[0].trim()));//营业时间
                    endwhen = (Integer.valueOf(Integer.valueOf(start[1].trim()) < 9 ? start[1].trim().substring(1) : start[1].trim()));//营业时间
                    startpoints = (Integer.valueOf(Integer.valueOf(end[0].trim()) < 9 ? end[0].trim().substring(1) : end[0].trim()));//营业时间
                    endpoints = (Integer.valueOf(Integer.valueOf(end[1].trim()) < 9 ? end[1].trim().substring(1) : end[1].trim()));//营业时间
                }
            }
        }
    }


    /**
     * Copies the id, name and values of each chain node into goodsSpecificationsVals, parent
     * first, then follows getSpecifications to the child until there is none.
     */
    public void getSpecifications(BeanPurchaseServices bean) {
        BeanPurchaseServices info = new BeanPurchaseServices();
        info.setId(bean.getId());
        info.setName(bean.getName());
        info.setGoodsSpecificationsVals(bean.getGoodsSpecificationsVals());
        goodsSpecificationsVals.add(info);
        if (bean.getSpecifications() != null) {
            // 下级规格
            getSpecifications(bean.getSpecifications());
        }


    }

    /**
     * Builds a selected chip for one value, keyed by its id. Its delete icon sends a value DELETE,
     * which is refused while combinations exist; the level id passed as mode makes the reload
     * redraw that level's chips.
     */
    public TagTextView getTextView(final BeanPurchaseServices shopsSelfs, BeanPurchaseServices bean2) {
        TagTextView wz = createTextView(this, bean2.getId() + "", bean2.getName(), true);
        wz.tag_iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                specificationsForm.type = "val";
                specificationsForm.operation = "DELETE";
                specificationsForm.specificationsTopId = 0;
                specificationsForm.specificationsId =0;
                String[] tag = ((String) arg0.getTag()).split("-");
                if (tag.length > 0) {
                    MyLog.e("庫存數量", "=========" + goodsInventorys.size());
                    specificationsForm.specificationsValId = Long.valueOf(tag[0]);
                    if (goodsInventorys.size() > 0) {
                        showAlertDialog("請先刪除庫存規格");
                    } else {
                        getGoodsAdminSpecificationsApply((int) shopsSelfs.getId());
                    }
                }
            }
        });
        return wz;
    }





    @OnClick(R.id.goods_Attribute_layout)
    public void goods_Attribute_layout() {
        GoodsAttributeDialog();
    }

    /**
     * Opens the coupon picker with request 1001, passing the current coupons and the goods type.
     * onActivityResult recognizes the answer by resultCode 10003.
     */
    @OnClick(R.id.goods_CashCoupon_add_tv)
    public void goods_CashCoupon_add_tv() {
        Intent intent = new Intent(this, MerchantsPreferentialActivity.class);
        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        if (mShoppingCartForm.cashCouponList.size() > 0) {
            intent.putExtra("cashCouponList", (Serializable) mShoppingCartForm.cashCouponList);
        }
        if (!TextUtils.isEmpty(businessId)) {
            intent.putExtra("businessId", businessId);
        }
        intent.putExtra("goodsType", mShoppingCartForm.goodsType);
        intent.putExtra("GoodsAddActivity", "GoodsAddActivity");
        startActivityForResult(intent, 1001);
    }


    /**
     * 规格
     */
    @OnClick(R.id.goods_Specifications_layout)
    public void goods_Specifications_layout() {
        if (goodsSubType == 1){//商品类型(1普通商品 ，2商品套餐)
            SpecificationsDialog();
        }else{
            if(mShoppingCartForm.goodsId==0){
                setShoppingCartForm(3);
            }else {
                Intent intent = new Intent(this, GoodPackageActivity.class);
                intent.putExtra("ShopsID", mShoppingCartForm.shopsId);
                intent.putExtra("goodsId", mShoppingCartForm.goodsId);
                intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                startActivity(intent);
            }

        }
    }


    /**
     * An empty attribute always blocks saving. If the shelf button reads Off_the_shelf (下架), the same field
     * checks as goods_UP apply, without the purchase limits, and mode 2 is used. Any other label
     * saves at once with mode 0 and no further checks.
     */
    @OnClick(R.id.goods_save)
    public void goods_save() {
        String promptString = "";
        if(!TextUtils.isEmpty(goods_tv_Attribute.getText().toString())){
            // Status 2 keeps the goods when the screen is left.
            operation_status = 2;
            if (goods_UP.getText().toString().equals(getString(R.string.Off_the_shelf))) {
              if (TextUtils.isEmpty(goods_tv_Attribute.getText().toString())) {
                promptString = getString(R.string.Select_Commodity_attributes);
            } else if (TextUtils.isEmpty(goods_etv_name.getText().toString())) {
                promptString =getString(R.string.Please_Commodity_name);
            } else if (TextUtils.isEmpty(goods_edtx_oldPrice.getText().toString())) {
                promptString = "請填寫原價";
            } else if (TextUtils.isEmpty(goods_edtx_price.getText().toString())) {
                promptString = "請填寫售價";
            } else {
                // Infinite inventory makes the count optional.
                if (goods_switch_btn.isChecked()) {
                    mShoppingCartForm.operation = "SAVE";
                    setShoppingCartForm(2);
                    return;
                } else {
                    if (!TextUtils.isEmpty(goods_edtx_count.getText().toString())) {
                        mShoppingCartForm.operation = "SAVE";
                        setShoppingCartForm(2);
                        return;
                    } else {
                        promptString = "請填寫庫存";
                    }

                }
            }
            this.showAlertDialog(promptString);
        }else {
            mShoppingCartForm.operation = "SAVE";
            setShoppingCartForm(0);
        }
        }else {
            promptString = getString(R.string.Select_Commodity_attributes);
            this.showAlertDialog(promptString);
        }

    }

    /**
     * Checks attribute, name, original price and price, and stock unless inventory is infinite.
     * With a limit switch on, its count is required and copied into the form.
     */
    @OnClick(R.id.goods_UP)
    public void goods_UP() {
        String promptString = "";
        if (TextUtils.isEmpty(goods_tv_Attribute.getText().toString())) {

            promptString = getString(R.string.Select_Commodity_attributes);
            this.showAlertDialog(promptString);
        } else if (TextUtils.isEmpty(goods_etv_name.getText().toString())) {
            promptString =getString(R.string.Please_Commodity_name);
            this.showAlertDialog(promptString);
        } else if (TextUtils.isEmpty(goods_edtx_oldPrice.getText().toString())) {
            promptString = "請填寫原價";
            this.showAlertDialog(promptString);
        } else if (TextUtils.isEmpty(goods_edtx_price.getText().toString())) {
            promptString = "請填寫售價";
            this.showAlertDialog(promptString);
        } else {
            // Infinite inventory or a filled count lets the submit go on.
            if (goods_switch_btn.isChecked() || !TextUtils.isEmpty(goods_edtx_count.getText().toString())) {
                if (goods_switch_purchasing.isChecked()) {
                    if (!TextUtils.isEmpty(goods_edtx_limitQuantity.getText().toString())) {
                        mShoppingCartForm.limitQuantity = Integer.valueOf(goods_edtx_limitQuantity.getText().toString());
                    } else {
                        promptString = "請填寫限購數量";
                        showAlertDialog(promptString);
                        return;
                    }
                } else {
                    mShoppingCartForm.limitQuantity = 0;
                }
                if (goods_switch_OrderLimitQuantity.isChecked()) {
                    if (!TextUtils.isEmpty(goods_edtx_orderLimitQuantityCount.getText().toString())) {
                        mShoppingCartForm.orderLimitQuantityCount = Integer.valueOf(goods_edtx_orderLimitQuantityCount.getText().toString());
                    } else {
                        promptString = "請填寫限購數量";
                        showAlertDialog(promptString);
                        return;
                    }
                } else {
                    mShoppingCartForm.orderLimitQuantityCount = 0;
                }
                operation_status = 2;
                // Off_the_shelf sends LOWER in one pass. Otherwise SAVE in mode 2 is followed by
                // the UP resubmit.
                if (goods_UP.getText().toString().equals(getString(R.string.Off_the_shelf))) {
                    mShoppingCartForm.operation = "LOWER";
                    setShoppingCartForm(0);
                } else {
                    mShoppingCartForm.operation = "SAVE";
                    setShoppingCartForm(2);
                }
                return;
            } else {
                promptString = "請填寫庫存";
                showAlertDialog(promptString);
            }

        }

    }

    @OnClick(R.id.goods_distribution_layout)
    public void goods_distribution_layout() {
    }

    /**
     * Opens category management with request 1002; its answer is recognized by resultCode 10002.
     */
    @OnClick(R.id.goods_classification_layout)
    public void goods_classification_layout() {
        Intent intent = new Intent(GoodsAddActivity.this, ClassificationManagementAcitivty.class);
        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        intent.putExtra("ShopsID", getIntent().getStringExtra("ShopId"));
        intent.putExtra("GoodsAddActivity", "GoodsAddActivity");
        intent.putExtra("selfCategoryId", mShoppingCartForm.selfCategoryId);
        intent.putExtra("selfSubCategoryId", mShoppingCartForm.selfSubCategoryId);
        startActivityForResult(intent, 1002);
    }

    /**
     * Channel sheet, ignored for paper cards. Sheet positions start at 1, so position 3 sets code
     * "2" and label channelShowList[2].
     */
    @OnClick(R.id.goods_channelShow_layout)
    public void goods_channelShow_layout() {
        if (!mShoppingCartForm.goodsType .equals("PAPER")){
            new ActionSheetDialog(GoodsAddActivity.this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem(channelShowList, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    if (which == 1) {
                        mShoppingCartForm.channelShow = "";
                    } else if (which == 2) {
                        mShoppingCartForm.channelShow = "1";
                    } else if (which == 3) {
                        mShoppingCartForm.channelShow = "2";
                    } else if (which == 4) {
                        mShoppingCartForm.channelShow = "3";
                    }
                    goods_tv_channelShow.setText(channelShowList.get(which - 1));

                }
            }).show();
        }

    }

    /**
     * Opens the platform category list with request 10001.
     */
    @OnClick(R.id.goods_category_layout)
    public void goods_category_layout() {
        Intent intent = new Intent(GoodsAddActivity.this, GoodsTypeActivity.class);
        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        intent.putExtra("index", index);
        startActivityForResult(intent, 10001);
    }

    @OnClick(R.id.goods_hotTag_layout)
    public void goods_hotTag_layout() {
        // The tag list comes from getShopsAdminSubcategory; when it is empty a notice is shown.
        if(tagList.size()>0){
            LableDialog();
        }else {
            showAlertDialog("無活動標籤");
        }
    }

    @OnClick(R.id.goods_charging_bing_layout)
    public void goods_charging_bing_layout() {
        // Edit mode only. The add-ons are passed marked as new.
        if(item !=null) {
            Intent intent = new Intent(GoodsAddActivity.this, ChargingActivity.class);
            intent.putExtra("goods_charging_bing_layout", "goods_charging_bing_layout");
            if (getIntent().getStringExtra("ShopId") != null) {
                intent.putExtra("ShopsID", Long.valueOf(getIntent().getStringExtra("ShopId")));
            }
            intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
            intent.putExtra("selfCategoryId", "" + item.getSelfCategoryID());
            intent.putExtra("goodsId", item.getId());
            intent.putExtra("goodsName", goods_etv_name.getText().toString());
            if (item.getGoodsFeedings().size() > 0) {
                MyLog.e("getGoodsFeedings","========"+item.getGoodsFeedings().size());
                for (int i = 0; i < item.getGoodsFeedings().size(); i++) {
                    item.getGoodsFeedings().get(i).setStatus("新增加料");
                }
                intent.putExtra("goodsFeedings", (Serializable) item.getGoodsFeedings());
            }
            startActivity(intent);
        }
    }
    @OnClick(R.id.goods_bing_layout)
    public void goods_bing_layout(){
        // Edit mode only.
        if(item!=null){
            Intent intent = new Intent(GoodsAddActivity.this, GoodsBingPrintActivity.class);
            intent.putExtra("goodsId", item.getId());
            intent.putExtra("ShopId", getIntent().getStringExtra("ShopId"));
            intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
            startActivity(intent);
        }
    }
    @OnClick(R.id.goods_wait_hour_layout)
    public void goods_wait_hour_layout() {
        // Switching the unit clears the amount.
        waitTimeType = 1;
        waitTime = 0;
        goods_wait_tv.setText("");
        setWaitTimeView();
    }

    @OnClick(R.id.goods_wait_day_layout)
    public void goods_wait_day_layout() {
        waitTimeType = 2;
        waitTime = 0;
        goods_wait_tv.setText("");
        setWaitTimeView();
    }

    @OnClick(R.id.goods_iv_pickupStartDate)
    public void goods_iv_pickupStartDate() {//开始时间
        // The clear icons empty only their own date.
        goods_tx_pickupStartDate.setText("");
    }

    @OnClick(R.id.goods_iv_pickupEndDate)
    public void goods_iv_pickupEndDate() {//结束时间
        goods_tx_pickupEndDate.setText("");
    }

    /**
     * handler2 goes to the date picker utility; its handler clears an end date that is earlier
     * than the start.
     */
    @OnClick(R.id.goods_tx_pickupStartDate)
    public void goods_tx_pickupStartDate() {
        new DateTimeUtils().showThisDate(this, goods_tx_pickupStartDate, handler2);
    }

    @OnClick(R.id.goods_tx_pickupEndDate)
    public void goods_tx_pickupEndDate() {
        new DateTimeUtils().showThisDate(this, goods_tx_pickupEndDate, handler2);
    }

    @OnClick(R.id.goods_goodsSpecifications)
    public void goods_goodsSpecifications() {
        if (goodsSubType == 1) {
            SpecificationsDialog();
        } else {
            if (mShoppingCartForm.goodsId == 0) {
                setShoppingCartForm(3);
            } else {
                Intent intent = new Intent(GoodsAddActivity.this, GoodPackageActivity.class);
                intent.putExtra("ShopsID", mShoppingCartForm.shopsId);
                intent.putExtra("goodsId", mShoppingCartForm.goodsId);
                intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                startActivity(intent);
            }
        }
    }

    /**
     * Builds the wait wheel: 0 to 23 for hours or 0 to 31 for days, padded to two digits, so each
     * index equals its value.
     */
    public void hours_dialog() {
        wait.clear();
        if (waitTimeType == 1) {//小时
            for (int i = 0; i < 24; i++) {
                if (i < 10) {
                    wait.add("0" + i);
                } else {
                    wait.add(String.valueOf(i));
                }
            }
        } else {//天
            for (int i = 0; i < 32; i++) {
                if (i < 10) {
                    wait.add("0" + i);
                } else {
                    wait.add(String.valueOf(i));
                }

            }
        }

        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_qualification_hours, null);
        RecyclerView mq_rv_day = (RecyclerView) view.findViewById(R.id.mq_rv_day);
        LinearLayout mq_rv_when = (LinearLayout) view.findViewById(R.id.mq_rv_when);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_next_ok = (TextView) view.findViewById(R.id.tv_next_ok);
        final WheelView dialog_wv_StartWeeks = (WheelView) view.findViewById(R.id.dialog_wv_StartWeeks);
        final WheelView dialog_wv_EndWeeks = (WheelView) view.findViewById(R.id.dialog_wv_EndWeeks);
        WheelView dialog_wv_StartTime = (WheelView) view.findViewById(R.id.dialog_wv_StartTime);
        WheelView dialog_wv_EndTime = (WheelView) view.findViewById(R.id.dialog_wv_EndTime);
        LinearLayout end_layout = (LinearLayout) view.findViewById(R.id.end_layout);
        end_layout.setVisibility(View.GONE);
        TextView dialog_tv_ = (TextView) view.findViewById(R.id.dialog_tv_);
        dialog_tv_.setText("-");
        dialog_wv_EndWeeks.setVisibility(View.GONE);
        dialog_tv_.setVisibility(View.GONE);
        // The title names hours or days by the unit.
        tv_title.setText(waitTimeType == 1 ? "選擇小時" : "選擇天數");
        tv_next_ok.setText("完成");
        mq_rv_day.setVisibility(View.GONE);
        mq_rv_when.setVisibility(View.VISIBLE);
        tv_next_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zero shows the none label; otherwise the amount is shown with the hour or day
                // unit.
                if (waitTime == 0 || waitTime == 0) {
                    goods_wait_tv.setText("無");
                } else {
                    String hour_day = waitTimeType == 1 ? "小時" : "天";
                    goods_wait_tv.setText(waitTime + hour_day );
                }
                waitDialog.dismiss();
            }
        });
        // Starts at waitTime, which is also its index.
        dialog_wv_StartWeeks.setItems(wait, waitTime);
        if(!TextUtils.isEmpty(dialog_wv_StartWeeks.getSelectedItem())){
            waitTime = Integer.valueOf(dialog_wv_StartWeeks.getSelectedItem());
        }
        dialog_wv_StartWeeks.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("dialog_wv_StartWeeks","============="+dialog_wv_StartWeeks.getSelectedItem());
                waitTime=Integer.valueOf(dialog_wv_StartWeeks.getSelectedItem());
            }
        });

        if (waitDialog != null && waitDialog.isShowing()) return;
        waitDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
        waitDialog.setContentView(view);
        waitDialog.show();
    }

    /**
     * Opens the rich editor and fills it from intorduceName after layout. On save it stores the
     * editor HTML and redraws the preview. Pictures come in through PhotoDialog(1).
     */
    @OnClick(R.id.goods_btn_introduce)//富文本编辑
    public void goods_btn_introduce() {
        View view = LayoutInflater.from(this).inflate(R.layout.introduce_dialog, null);
        ImageView pro_delete = (ImageView) view.findViewById(R.id.introduce_iv_delete);
        introduce_edtx_introduce = (RichTextEditor) view.findViewById(R.id.introduce_edtx_introduce);
        introduce_photo = (Button) view.findViewById(R.id.introduce_photo);
        introduce_save = (Button) view.findViewById(R.id.introduce_save);
        introduce_edtx_introduce.post(new Runnable() {
            @Override
            public void run() {
                goods_tx_introduce.clearAllLayout();
                introduce_edtx_introduce.clearAllLayout();
                showDataSync(intorduceName);
            }
        });
        introduce_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoDialog(1);
            }
        });
        introduce_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                introduceDialog.dismiss();
                goods_tx_introduce.post(new Runnable() {
                    @Override
                    public void run() {
                        goods_tx_introduce.clearAllLayout();
                        // intorduceName is the description that setShoppingCartForm sends.
                        intorduceName = getEditData();
                        showDataSync(getEditData());
                    }
                });
            }
        });
        pro_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                introduceDialog.dismiss();
            }
        });
        if (introduceDialog != null && introduceDialog.isShowing()) return;
        introduceDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
        introduceDialog.setContentView(view);
        introduceDialog.show();
    }


    /**
     * Purchase-hours editor in two steps: choose days, then times for a first range and, with the
     * split switch on, a second range. Only type 3 has behaviour here. selectobj preselects one
     * day, and startw, starth, endw and endh position the first-range wheels.
     */
    public void hours_dialog(final int type,String selectobj,int startw,int starth,int endw,int endh){
        hours_index=0;
        isPiecewise=false;
        View view=LayoutInflater.from(this).inflate(R.layout.dialog_qualification_hours,null);
        final RecyclerView mq_rv_day=(RecyclerView)view.findViewById(R.id.mq_rv_day);
        final LinearLayout mq_rv_when=(LinearLayout) view.findViewById(R.id.mq_rv_when);
        final TextView tv_title=(TextView)view.findViewById(R.id.tv_title);
        final TextView tv_next_ok=(TextView)view.findViewById(R.id.tv_next_ok);
        final WheelView dialog_wv_StartWeeks = (WheelView) view.findViewById(R.id.dialog_wv_StartWeeks);
        final WheelView dialog_wv_EndWeeks = (WheelView) view.findViewById(R.id.dialog_wv_EndWeeks);
        final WheelView dialog_wv_StartTime = (WheelView) view.findViewById(R.id.dialog_wv_StartTime);
        final WheelView dialog_wv_EndTime = (WheelView) view.findViewById(R.id.dialog_wv_EndTime);
        final WheelView dialog_wv_StartWeeks_ = (WheelView) view.findViewById(R.id.dialog_wv_StartWeeks_);
        final WheelView dialog_wv_EndWeeks_ = (WheelView) view.findViewById(R.id.dialog_wv_EndWeeks_);
        final WheelView dialog_wv_StartTime_ = (WheelView) view.findViewById(R.id.dialog_wv_StartTime_);
        final WheelView dialog_wv_EndTime_ = (WheelView) view.findViewById(R.id.dialog_wv_EndTime_);
        final RelativeLayout piecewise_layout=(RelativeLayout)view.findViewById(R.id.piecewise_layout);
        final SwitchButton button=(SwitchButton)view.findViewById(R.id.time_switch_btn);
        final TextView dialog_morning_tv=(TextView)view.findViewById(R.id.dialog_morning_tv);
        final LinearLayout dialog_afternoon_layout=(LinearLayout)view.findViewById(R.id.dialog_afternoon_layout);
        // Turning the split on creates openHourMuiltes2 if it is missing; turning it off resets
        // the second-range labels to "0".
        button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isPiecewise=isChecked;
                if(isChecked){
                    if(type==3 && openHourMuiltes2==null){
                        openHourMuiltes2=new OpenHour();
                    }
                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                }else{
                    StartHour_="0";
                    StartMinute_="0";
                    EndHour_="0";
                    EndMinute_="0";
                    dialog_morning_tv.setVisibility(View.GONE);
                    dialog_afternoon_layout.setVisibility(View.GONE);
                }
            }

        });
        final List<Boolean> status_list = new ArrayList<>();
        final List<Boolean> day_list = new ArrayList<>();
        Range_.clear();
        // A day equal to selectobj starts selected and counts in day_list; only the size of
        // day_list matters.
        if(type==3){
            for (int i = 0;i < Range.size(); i++) {
                if(!selectobj.equals("") && selectobj.equals(Range.get(i))){
                    status_list.add(true);
                    day_list.add(true);
                }else{
                    status_list.add(false);
                }
            }
            Range_.addAll(Range);
            int pos=0;
            // If that day already has a second range, the split switch starts on.
            if(openHourMuiltes2!=null){
                for (int i = 0;i < status_list.size(); i++) {
                    if(status_list.get(i)){
                        pos=i;
                        switch (pos){
                            case 0:
                                if(openHourMuiltes2.monRange!=null && openHourMuiltes2.monRange.toString_storeInfo()!=null){
                                    isPiecewise=true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    button.setChecked(true);
                                }else{
                                    isPiecewise=false;
                                }
                                break;
                            case 1:
                                if(openHourMuiltes2.tueRange!=null && openHourMuiltes2.tueRange.toString_storeInfo()!=null){
                                    isPiecewise=true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    button.setChecked(true);
                                }else{
                                    isPiecewise=false;
                                }
                                break;
                            case 2:
                                if(openHourMuiltes2.wedRange!=null && openHourMuiltes2.wedRange.toString_storeInfo()!=null){
                                    isPiecewise=true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    button.setChecked(true);
                                }else{
                                    isPiecewise=false;
                                }
                                break;
                            case 3:
                                if(openHourMuiltes2.thuRange!=null && openHourMuiltes2.thuRange.toString_storeInfo()!=null){
                                    isPiecewise=true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    button.setChecked(true);
                                }else{
                                    isPiecewise=false;
                                }
                                break;
                            case 4:
                                if(openHourMuiltes2.friRange!=null && openHourMuiltes2.friRange.toString_storeInfo()!=null){
                                    isPiecewise=true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    button.setChecked(true);
                                }else{
                                    isPiecewise=false;
                                }
                                break;
                            case 5:
                                if(openHourMuiltes2.satRange!=null && openHourMuiltes2.satRange.toString_storeInfo()!=null){
                                    isPiecewise=true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    button.setChecked(true);
                                }else{
                                    isPiecewise=false;
                                }
                                break;
                            case 6:
                                if(openHourMuiltes2.sunRange!=null && openHourMuiltes2.sunRange.toString_storeInfo()!=null){
                                    isPiecewise=true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    button.setChecked(true);
                                }else{
                                    isPiecewise=false;
                                }
                                break;
                        }

                    }
                }
            }else{
                isPiecewise=false;
            }
            tv_title.setText("限售時間(可選多項)");
        }
        dialog_morning_tv.setVisibility(View.GONE);
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        mq_rv_day.setLayoutManager(mManager);
        final HoursAdapter hoursAdapter=new HoursAdapter(this,Range_,status_list, 0);
        mq_rv_day.setAdapter(hoursAdapter);
        hoursAdapter.setOnItemClickLitener(new HoursAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // day_list only counts selections, so any entry can be removed.
                if(status_list.get(position)){
                    status_list.set(position,false);
                    day_list.remove(0);
                }else{
                    day_list.add(true);
                    status_list.set(position,true);
                }
                hoursAdapter.initData(status_list);
                hoursAdapter.notifyDataSetChanged();
            }
        });
        tv_next_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(type==3){
                    // first step picks the days, second step validates and stores the times
                    if(0==hours_index){
                        // Moving on to the times needs at least one day.
                        piecewise_layout.setVisibility(View.VISIBLE);
                        if(day_list.size()>0){
                            tv_title.setText("限售時間(可選多項)");
                            tv_next_ok.setText(getString(R.string.complete));
                            mq_rv_day.setVisibility(View.GONE);
                            mq_rv_when.setVisibility(View.VISIBLE);
                            hours_index=1;
                        }else{
                            showToast("限售時間(可選多項)");
                        }
                    }else{
                        // Only hours are compared: a first range 08 to 12 with a second 14 to 18
                        // passes, while a second start of 10 after a first end of 12 is refused. A
                        // second start of 0 skips the middle check.
                        if(Integer.valueOf(EndHour)<Integer.valueOf(StartHour)){
                            showAlertDialog("結束時間不能小於開始時間");
                            return;
                        }
                        if(Integer.valueOf(StartHour_)>0 && Integer.valueOf(StartHour_)<Integer.valueOf(EndHour)){
                            showAlertDialog("下午時間不能小於上午時間");
                            return;
                        }
                        if(Integer.valueOf(EndHour_)<Integer.valueOf(StartHour_)){
                            showAlertDialog("結束時間不能小於開始時間");
                            return;
                        }
                        hourRollerDialog.dismiss();
                        int pos=0;
                        // Each selected position maps to a weekday, 0 for Monday up to 6 for
                        // Sunday, matching Range.
                        for (int i = 0;i < status_list.size(); i++) {
                            if(status_list.get(i)){
                                pos=i;
                                switch (pos){
                                    case 0:
                                        openHourMuiltes.monRange.startTime.hour=Integer.valueOf(StartHour);
                                        openHourMuiltes.monRange.startTime.minute=Integer.valueOf(StartMinute);
                                        openHourMuiltes.monRange.endTime.hour=Integer.valueOf(EndHour);
                                        openHourMuiltes.monRange.endTime.minute=Integer.valueOf(EndMinute);
                                        break;
                                    case 1:
                                        openHourMuiltes.tueRange.startTime.hour=Integer.valueOf(StartHour);
                                        openHourMuiltes.tueRange.startTime.minute=Integer.valueOf(StartMinute);
                                        openHourMuiltes.tueRange.endTime.hour=Integer.valueOf(EndHour);
                                        openHourMuiltes.tueRange.endTime.minute=Integer.valueOf(EndMinute);
                                        break;
                                    case 2:
                                        openHourMuiltes.wedRange.startTime.hour=Integer.valueOf(StartHour);
                                        openHourMuiltes.wedRange.startTime.minute=Integer.valueOf(StartMinute);
                                        openHourMuiltes.wedRange.endTime.hour=Integer.valueOf(EndHour);
                                        openHourMuiltes.wedRange.endTime.minute=Integer.valueOf(EndMinute);
                                        break;
                                    case 3:
                                        openHourMuiltes.thuRange.startTime.hour=Integer.valueOf(StartHour);
                                        openHourMuiltes.thuRange.startTime.minute=Integer.valueOf(StartMinute);
                                        openHourMuiltes.thuRange.endTime.hour=Integer.valueOf(EndHour);
                                        openHourMuiltes.thuRange.endTime.minute=Integer.valueOf(EndMinute);
                                        break;
                                    case 4:
                                        openHourMuiltes.friRange.startTime.hour=Integer.valueOf(StartHour);
                                        openHourMuiltes.friRange.startTime.minute=Integer.valueOf(StartMinute);
                                        openHourMuiltes.friRange.endTime.hour=Integer.valueOf(EndHour);
                                        openHourMuiltes.friRange.endTime.minute=Integer.valueOf(EndMinute);
                                        break;
                                    case 5:
                                        openHourMuiltes.satRange.startTime.hour=Integer.valueOf(StartHour);
                                        openHourMuiltes.satRange.startTime.minute=Integer.valueOf(StartMinute);
                                        openHourMuiltes.satRange.endTime.hour=Integer.valueOf(EndHour);
                                        openHourMuiltes.satRange.endTime.minute=Integer.valueOf(EndMinute);
                                        break;
                                    case 6:
                                        openHourMuiltes.sunRange.startTime.hour=Integer.valueOf(StartHour);
                                        openHourMuiltes.sunRange.startTime.minute=Integer.valueOf(StartMinute);
                                        openHourMuiltes.sunRange.endTime.hour=Integer.valueOf(EndHour);
                                        openHourMuiltes.sunRange.endTime.minute=Integer.valueOf(EndMinute);
                                        break;
                                }
                                // With the split off, the second range of each chosen day is set
                                // to null.
                                if(openHourMuiltes2!=null) {
                                    switch (pos) {
                                        case 0:
                                            if(isPiecewise){
                                                openHourMuiltes2.monRange = new TimeRange(1);
                                                openHourMuiltes2.monRange.startTime.hour = Integer.valueOf(StartHour_);
                                                openHourMuiltes2.monRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                openHourMuiltes2.monRange.endTime.hour = Integer.valueOf(EndHour_);
                                                openHourMuiltes2.monRange.endTime.minute = Integer.valueOf(EndMinute_);
                                            }else{
                                                openHourMuiltes2.monRange=null;
                                            }

                                            break;
                                        case 1:
                                            if(isPiecewise){
                                                openHourMuiltes2.tueRange = new TimeRange(1);
                                                openHourMuiltes2.tueRange.startTime.hour = Integer.valueOf(StartHour_);
                                                openHourMuiltes2.tueRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                openHourMuiltes2.tueRange.endTime.hour = Integer.valueOf(EndHour_);
                                                openHourMuiltes2.tueRange.endTime.minute = Integer.valueOf(EndMinute_);
                                            }else{
                                                openHourMuiltes2.tueRange=null;
                                            }

                                            break;
                                        case 2:
                                            if(isPiecewise){
                                                openHourMuiltes2.wedRange = new TimeRange(1);
                                                openHourMuiltes2.wedRange.startTime.hour = Integer.valueOf(StartHour_);
                                                openHourMuiltes2.wedRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                openHourMuiltes2.wedRange.endTime.hour = Integer.valueOf(EndHour_);
                                                openHourMuiltes2.wedRange.endTime.minute = Integer.valueOf(EndMinute_);
                                            }else{
                                                openHourMuiltes2.wedRange=null;
                                            }
                                            break;
                                        case 3:
                                            if(isPiecewise){
                                                openHourMuiltes2.thuRange = new TimeRange(1);
                                                openHourMuiltes2.thuRange.startTime.hour = Integer.valueOf(StartHour_);
                                                openHourMuiltes2.thuRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                openHourMuiltes2.thuRange.endTime.hour = Integer.valueOf(EndHour_);
                                                openHourMuiltes2.thuRange.endTime.minute = Integer.valueOf(EndMinute_);
                                            }else{
                                                openHourMuiltes2.thuRange=null;
                                            }

                                            break;
                                        case 4:
                                            if(isPiecewise){
                                                openHourMuiltes2.friRange = new TimeRange(1);
                                                openHourMuiltes2.friRange.startTime.hour = Integer.valueOf(StartHour_);
                                                openHourMuiltes2.friRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                openHourMuiltes2.friRange.endTime.hour = Integer.valueOf(EndHour_);
                                                openHourMuiltes2.friRange.endTime.minute = Integer.valueOf(EndMinute_);
                                            }else{
                                                openHourMuiltes2.friRange=null;
                                            }

                                            break;
                                        case 5:
                                            if(isPiecewise){
                                                openHourMuiltes2.satRange = new TimeRange(1);
                                                openHourMuiltes2.satRange.startTime.hour = Integer.valueOf(StartHour_);
                                                openHourMuiltes2.satRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                openHourMuiltes2.satRange.endTime.hour = Integer.valueOf(EndHour_);
                                                openHourMuiltes2.satRange.endTime.minute = Integer.valueOf(EndMinute_);
                                            }else{
                                                openHourMuiltes2.satRange=null;
                                            }

                                            break;
                                        case 6:
                                            if(isPiecewise){
                                                openHourMuiltes2.sunRange = new TimeRange(1);
                                                openHourMuiltes2.sunRange.startTime.hour = Integer.valueOf(StartHour_);
                                                openHourMuiltes2.sunRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                openHourMuiltes2.sunRange.endTime.hour = Integer.valueOf(EndHour_);
                                                openHourMuiltes2.sunRange.endTime.minute = Integer.valueOf(EndMinute_);
                                            }else{
                                                openHourMuiltes2.sunRange=null;
                                            }
                                            break;
                                    }
                                }
                            }
                        }
                        // The rows are redrawn from the updated ranges.
                        initAutoHourData();
                    }
                }
            }
        });

        // StartWeeks holds the start hour, EndWeeks the start minute, StartTime the end hour and
        // EndTime the end minute, matching the gethours fields.
        dialog_wv_StartWeeks.setItems(when,startw);
        dialog_wv_EndWeeks.setItems(points,endw);
        dialog_wv_StartTime.setItems(when,starth);
        dialog_wv_EndTime.setItems(points,endh);

        dialog_wv_StartWeeks_.setItems(when,startwhen_);
        dialog_wv_EndWeeks_.setItems(points,endwhen_);
        dialog_wv_StartTime_.setItems(when,startpoints_);
        dialog_wv_EndTime_.setItems(points,endpoints_);

        // Seeds the selections so that wheels the user never turns still give values.
        StartHour=dialog_wv_StartWeeks.getSelectedItem();
        StartMinute=dialog_wv_EndWeeks.getSelectedItem();
        EndHour=dialog_wv_StartTime.getSelectedItem();
        EndMinute=dialog_wv_EndTime.getSelectedItem();
        StartHour_=dialog_wv_StartWeeks_.getSelectedItem();
        StartMinute_=dialog_wv_EndWeeks_.getSelectedItem();
        EndHour_=dialog_wv_StartTime_.getSelectedItem();
        EndMinute_=dialog_wv_EndTime_.getSelectedItem();
        dialog_wv_StartWeeks.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("dialog_wv_StartWeeks", "=============" + dialog_wv_StartWeeks.getSelectedItem());
                StartHour=dialog_wv_StartWeeks.getSelectedItem();
            }
        });
        dialog_wv_EndWeeks.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("dialog_wv_EndWeeks", "=============" + dialog_wv_EndWeeks.getSelectedItem());
                StartMinute=dialog_wv_EndWeeks.getSelectedItem();
            }
        });
        dialog_wv_StartTime.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("dialog_wv_StartTime", "=============" + dialog_wv_StartTime.getSelectedItem());
                EndHour=dialog_wv_StartTime.getSelectedItem();
            }
        });
        dialog_wv_EndTime.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("dialog_wv_EndTime", "=============" + dialog_wv_EndTime.getSelectedItem());
                EndMinute=dialog_wv_EndTime.getSelectedItem();
            }
        });

        dialog_wv_StartWeeks_.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("dialog_wv_StartWeeks_", "=============" + dialog_wv_StartWeeks_.getSelectedItem());
                StartHour_=dialog_wv_StartWeeks_.getSelectedItem();
            }
        });
        dialog_wv_EndWeeks_.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("dialog_wv_EndWeeks_", "=============" + dialog_wv_EndWeeks_.getSelectedItem());
                StartMinute_=dialog_wv_EndWeeks_.getSelectedItem();
            }
        });
        dialog_wv_StartTime_.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("dialog_wv_StartTime_", "=============" + dialog_wv_StartTime_.getSelectedItem());
                EndHour_=dialog_wv_StartTime_.getSelectedItem();
            }
        });
        dialog_wv_EndTime_.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("dialog_wv_EndTime_", "=============" + dialog_wv_EndTime_.getSelectedItem());
                EndMinute_=dialog_wv_EndTime_.getSelectedItem();
            }
        });

        // A dialog that is already showing is kept.
        if(hourRollerDialog !=null && hourRollerDialog.isShowing()) return;
        hourRollerDialog = new RollerDialog(GoodsAddActivity.this, R.style.ActionSheetDialogStyle);
        hourRollerDialog.setContentView(view);
        hourRollerDialog.show();

    }



    /**
     * Rebuilds every weekday row from the ranges, Sunday first, then Monday to Saturday. Each row
     * reads the day label, four spaces, the first range and, when a second exists, two spaces plus
     * the second. A range with both hours 0 shows business_openhour_sell; a range whose toString_2
     * is null shows business_openhour_sell_.
     */
    public void initAutoHourData() {

        // Resetting the ids and lists keeps each row id equal to its list position.
        auto_index = -1;
        AutoView_list.clear();
        AutoContent_list.clear();
        goods_deliveryHour_content.removeAllViews();
        if (openHourMuiltes.sunRange != null) {
            String text = getString(R.string.business_openhour_sunday);
            text += "    ";
            String openHourText = "";
            if (openHourMuiltes.sunRange.toString_2() != null)
                if (openHourMuiltes.sunRange.startTime.hour.intValue() == 0 && openHourMuiltes.sunRange.endTime.hour.intValue() == 0) {
                    openHourText = getString(R.string.business_openhour_sell);
                } else
                    openHourText = openHourMuiltes.sunRange.toString_2();
            else
                openHourText = getString(R.string.business_openhour_sell_);
            if (openHourMuiltes2 != null && openHourMuiltes2.sunRange != null)
                if (openHourMuiltes2.sunRange.toString_2() != null) {
                    if (openHourMuiltes2.sunRange.startTime.hour.intValue() == 0 && openHourMuiltes2.sunRange.endTime.hour.intValue() == 0)
                        openHourText = openHourText + "  " + getString(R.string.business_openhour_sell);
                    else
                        openHourText = openHourText + "  " + openHourMuiltes2.sunRange.toString_2();
                }
            text = text + openHourText;
            MyLog.e("text", (openHourMuiltes2 != null && openHourMuiltes2.sunRange != null ? "====openHourMuiltes======" : "==========") + text);

            // The row text is set right after autoOuterView, while content_hours still points to
            // this row.
            autoOuterView();
            content_hours.setText(text);
            goods_deliveryHour_content.addView(autoView);
        }

        if (openHourMuiltes.monRange != null) {
            String text = getString(R.string.business_openhour_monday);
            text += "    ";
            String openHourText = "";
            if (openHourMuiltes.monRange.toString_2() != null)
                if (openHourMuiltes.monRange.startTime.hour.intValue() == 0 && openHourMuiltes.monRange.endTime.hour.intValue() == 0) {
                    openHourText = getString(R.string.business_openhour_sell);
                } else
                    openHourText = openHourMuiltes.monRange.toString_2();
            else
                openHourText = getString(R.string.business_openhour_sell_);
            if (openHourMuiltes2 != null && openHourMuiltes2.monRange != null)
                if (openHourMuiltes2.monRange.toString_2() != null) {
                    if (openHourMuiltes2.monRange.startTime.hour.intValue() == 0 && openHourMuiltes2.monRange.endTime.hour.intValue() == 0)
                        openHourText = openHourText + "  " + getString(R.string.business_openhour_sell);
                    else
                        openHourText = openHourText + "  " + openHourMuiltes2.monRange.toString_2();
                }
            text = text + openHourText;

            autoOuterView();
            content_hours.setText(text);
            goods_deliveryHour_content.addView(autoView);

        }
        if (openHourMuiltes.tueRange != null) {
            String text = getString(R.string.business_openhour_tuesday);
            text += "    ";
            String openHourText = "";
            if (openHourMuiltes.tueRange.toString_2() != null)
                if (openHourMuiltes.tueRange.startTime.hour.intValue() == 0 && openHourMuiltes.tueRange.endTime.hour.intValue() == 0) {
                    openHourText = getString(R.string.business_openhour_sell);
                } else
                    openHourText = openHourMuiltes.tueRange.toString_2();
            else
                openHourText = getString(R.string.business_openhour_sell_);

            if (openHourMuiltes2 != null && openHourMuiltes2.tueRange != null)
                if (openHourMuiltes2.tueRange.toString_2() != null) {
                    if (openHourMuiltes2.tueRange.startTime.hour.intValue() == 0 && openHourMuiltes2.tueRange.endTime.hour.intValue() == 0)
                        openHourText = openHourText + "  " + getString(R.string.business_openhour_sell);
                    else
                        openHourText = openHourText + "  " + openHourMuiltes2.tueRange.toString_2();
                }
            text = text + openHourText;


            autoOuterView();
            content_hours.setText(text);
            goods_deliveryHour_content.addView(autoView);

        }
        if (openHourMuiltes.wedRange != null) {
            String text = getString(R.string.business_openhour_wednesday);
            text += "    ";
            String openHourText = "";
            if (openHourMuiltes.wedRange.toString_2() != null)
                if (openHourMuiltes.wedRange.startTime.hour.intValue() == 0 && openHourMuiltes.wedRange.endTime.hour.intValue() == 0) {
                    openHourText = getString(R.string.business_openhour_sell);
                } else
                    openHourText = openHourMuiltes.wedRange.toString_2();
            else
                openHourText = getString(R.string.business_openhour_sell_);
            if (openHourMuiltes2 != null && openHourMuiltes2.wedRange != null)
                if (openHourMuiltes2.wedRange.toString_2() != null) {
                    if (openHourMuiltes2.wedRange.startTime.hour.intValue() == 0 && openHourMuiltes2.wedRange.endTime.hour.intValue() == 0)
                        openHourText = openHourText + "  " + getString(R.string.business_openhour_sell);
                    else
                        openHourText = openHourText + "  " + openHourMuiltes2.wedRange.toString_2();
                }
            text = text + openHourText;


            autoOuterView();
            content_hours.setText(text);
            goods_deliveryHour_content.addView(autoView);
        }
        if (openHourMuiltes.thuRange != null) {
            String text = getString(R.string.business_openhour_thursday);
            text += "    ";
            String openHourText = "";
            if (openHourMuiltes.thuRange.toString_2() != null)
                if (openHourMuiltes.thuRange.startTime.hour.intValue() == 0 && openHourMuiltes.thuRange.endTime.hour.intValue() == 0) {
                    openHourText = getString(R.string.business_openhour_sell);
                } else
                    openHourText = openHourMuiltes.thuRange.toString_2();
            else
                openHourText = getString(R.string.business_openhour_sell_);
            if (openHourMuiltes2 != null && openHourMuiltes2.thuRange != null)
                if (openHourMuiltes2.thuRange.toString_2() != null) {
                    if (openHourMuiltes2.thuRange.startTime.hour.intValue() == 0 && openHourMuiltes2.thuRange.endTime.hour.intValue() == 0)
                        openHourText = openHourText + "  " + getString(R.string.business_openhour_sell);
                    else
                        openHourText = openHourText + "  " + openHourMuiltes2.thuRange.toString_2();
                }
            text = text + openHourText;

            autoOuterView();
            content_hours.setText(text);
            goods_deliveryHour_content.addView(autoView);
        }
        if (openHourMuiltes.friRange != null) {
            String text = getString(R.string.business_openhour_friday);
            text += "    ";
            String openHourText = "";
            if (openHourMuiltes.friRange.toString_2() != null)
                if (openHourMuiltes.friRange.startTime.hour.intValue() == 0 && openHourMuiltes.friRange.endTime.hour.intValue() == 0) {
                    openHourText = getString(R.string.business_openhour_sell);
                } else
                    openHourText = openHourMuiltes.friRange.toString_2();
            else
                openHourText = getString(R.string.business_openhour_sell_);
            if (openHourMuiltes2 != null && openHourMuiltes2.friRange != null)
                if (openHourMuiltes2.friRange.toString_2() != null) {
                    if (openHourMuiltes2.friRange.startTime.hour.intValue() == 0 && openHourMuiltes2.friRange.endTime.hour.intValue() == 0)
                        openHourText = openHourText + "  " + getString(R.string.business_openhour_sell);
                    else
                        openHourText = openHourText + "  " + openHourMuiltes2.friRange.toString_2();
                }
            text = text + openHourText;


            autoOuterView();
            content_hours.setText(text);
            goods_deliveryHour_content.addView(autoView);
        }
        if (openHourMuiltes.satRange != null) {
            String text = getString(R.string.business_openhour_saturday);
            text += "    ";
            String openHourText = "";
            if (openHourMuiltes.satRange.toString_2() != null)
                if (openHourMuiltes.satRange.startTime.hour.intValue() == 0 && openHourMuiltes.satRange.endTime.hour.intValue() == 0) {
                    openHourText = getString(R.string.business_openhour_sell);
                } else
                    openHourText = openHourMuiltes.satRange.toString_2();
            else
                openHourText = getString(R.string.business_openhour_sell_);
            if (openHourMuiltes2 != null && openHourMuiltes2.satRange != null) {
                if (openHourMuiltes2.satRange.toString_2() != null) {
                    if (openHourMuiltes2.satRange.startTime.hour.intValue() == 0 && openHourMuiltes2.satRange.endTime.hour.intValue() == 0)
                        openHourText = openHourText + "  " + getString(R.string.business_openhour_sell);
                    else
                        openHourText = openHourText + "  " + openHourMuiltes2.satRange.toString_2();
                }
            }
            text = text + openHourText;

            autoOuterView();
            content_hours.setText(text);
            goods_deliveryHour_content.addView(autoView);
        }
    }

    //第二种布局--商品的规格
    public void initGoodsInventorysTextView(final TagTextView textView) {
        goodsAdminInventoryForm.specificationsValIds.clear();
        if (existing_row_Inventory != null) {
            existing_row_Inventory.removeAllViews();
        }
        goods_goodsSpecifications_layout.removeAllViews();
        final String[] inventorysArray = ((String) textView.tag_tv_content.getTag()).split("-");
        if (inventorysArray.length > 0) {
            // Key part 0 is one id or a comma list.
            if (inventorysArray[0].indexOf(",") != -1) {
                String[] inventorysIds = inventorysArray[0].split(",");
                if (inventorysIds.length > 0) {
                    for (int i = 0; i < inventorysIds.length; i++) {
                        goodsAdminInventoryForm.specificationsValIds.add(Long.valueOf(inventorysIds[i]));
                    }
                }
            } else {
                goodsAdminInventoryForm.specificationsValIds.add(Long.valueOf(inventorysArray[0]));
            }
        }

        if (goodsSpecificationsVals.size() > 0) {
            if (goods_inventory_layout != null) {
                goods_inventory_layout.removeAllViews();
                for (int i = 0; i < goodsSpecificationsVals.size(); i++) {
                    for (int j = 0; j < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); j++) {
                        goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).setSelect(false);
                    }
                    goodsSpecificationsVals.get(i).index = i;
                    InventoryView(goodsSpecificationsVals.get(i));
                }
            }
        }

        // Parts 1, 2 and 3 are the count, price and member price written by the walk.
        inventory_edtx_.setText(inventorysArray[1]);
        inventory_edtx_price.setText(inventorysArray[2]);
        inventory_edtx_vipPrice.setText(inventorysArray[3]);


        if (existing_row_Inventory != null)
            for (int i = 0; i < Inventorys_li.size(); i++) {
                TagTextView tagTextView = Inventorys_li.get(i);
                // Chips are matched by their shown text. The match is rebuilt selected and the
                // rest unselected, replacing the list entries in place.
                if (textView.tag_tv_content.getText().toString().equals(tagTextView.tag_tv_content.getText().toString())) {
                    tagTextView = createTextView(mContext, String.valueOf(tagTextView.tag_tv_content.getTag()), tagTextView.tag_tv_content.getText().toString(), true);
                } else {
                    tagTextView = createTextView(mContext, String.valueOf(tagTextView.tag_tv_content.getTag()), tagTextView.tag_tv_content.getText().toString(), false);
                }
                final TagTextView textView_tv = tagTextView;
                tagTextView.tag_tv_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        initGoodsInventorysTextView(textView_tv);
                    }
                });
                tagTextView.tag_iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Inventorys_li.remove(textView_tv);
                        String[] deleteGuigCont = ((String) v.getTag()).split("-");
                        goodsAdminInventoryForm.specificationsValIds.clear();
                        if (deleteGuigCont.length > 0) {
                            if (deleteGuigCont[0].indexOf(",") != -1) {
                                String[] ids = deleteGuigCont[0].split(",");
                                if (ids.length > 0) {
                                    for (int i = 0; i < ids.length; i++) {
                                        goodsAdminInventoryForm.specificationsValIds.add(Long.valueOf(ids[i]));
                                    }
                                }
                            } else {
                                goodsAdminInventoryForm.specificationsValIds.add(Long.valueOf(deleteGuigCont[0]));
                            }
                        }

                        goodsAdminInventoryForm.operation = "DELETE";
                        getGoodsAdminInventoryApply(0);
                    }
                });
                Inventorys_li.set(i, tagTextView);
                existing_row_Inventory.addView(Inventorys_li.get(i), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        for (int i = 0; i < Inventorys_li.size(); i++) {
            TagTextView tagTextView = Inventorys_li2.get(i);
            if (textView.tag_tv_content.getText().toString().equals(tagTextView.tag_tv_content.getText().toString())) {
                tagTextView = createTextView(mContext, String.valueOf(tagTextView.tag_tv_content.getTag()), tagTextView.tag_tv_content.getText().toString(), true);
            } else {
                tagTextView = createTextView(mContext, String.valueOf(tagTextView.tag_tv_content.getTag()), tagTextView.tag_tv_content.getText().toString(), false);
            }
            final TagTextView textView_tv = tagTextView;
            tagTextView.tag_tv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SpecificationsDialog();
                }
            });
            tagTextView.tag_iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Inventorys_li.remove(textView_tv);
                    String[] deleteGuigCont = ((String) v.getTag()).split("-");
                    goodsAdminInventoryForm.specificationsValIds.clear();
                    if (deleteGuigCont.length > 0) {
                        if (deleteGuigCont[0].indexOf(",") != -1) {
                            String[] ids = deleteGuigCont[0].split(",");
                            if (ids.length > 0) {
                                for (int i = 0; i < ids.length; i++) {
                                    goodsAdminInventoryForm.specificationsValIds.add(Long.valueOf(ids[i]));
                                }
                            }
                        } else {
                            goodsAdminInventoryForm.specificationsValIds.add(Long.valueOf(deleteGuigCont[0]));
                        }
                    }
                    goodsAdminInventoryForm.operation = "DELETE";
                    getGoodsAdminInventoryApply(0);
                }
            });
            Inventorys_li2.set(i, tagTextView);
            goods_goodsSpecifications_layout.addView(Inventorys_li2.get(i), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        }
    }



	/**
	 * Sets every weekday of both range objects to 00:00 to 00:00, which initAutoHourData shows as
	 * business_openhour_sell. openHourMuiltes2 is skipped when null.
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
	/**
	 * Recomputes the combination chips and totals from goodsInventorys. Both rows and the counters
	 * are reset, each root is walked with empty ids and names, and the count field gets the stock
	 * sum. The infinite switch is turned off and the count field locked.
	 */
	public void initInventoryView() {
		if (existing_row_Inventory != null) {
			existing_row_Inventory.removeAllViews();
			Inventorys_li.clear();
			existing_Inventory_layout.setVisibility(View.VISIBLE);
		}
		goods_switch_btn.setChecked(false);
		goods_switch_btn.setEnabled(false);
		goods_edtx_count.setFocusable(false);
		goods_edtx_count.setFocusableInTouchMode(false);
		goods_goodsSpecifications_layout.removeAllViews();
		Inventorys_li2.clear();
		supCount = 0;
		status = 0;
		priceTotal = 0;
		for (int i=0;i<goodsInventorys.size();i++){
			InventoryID = "";
			InventoryName = "";
			InventoryContent = "";
			SpecificationsInventoryView2(goodsInventorys.get(i),1,InventoryName,InventoryContent);
		}
		goods_edtx_count.setText(""+supCount);
	}



	/**
	 * Toggles delivery methods. Selecting BUSINESS shows its extra settings; deselecting it hides
	 * them and clears immediate delivery, the delivery hours and every weekday choice.
	 */
	public void initPrivilegeAdapter() {
		final PrivilegeAdapter mPrivilegeAdapter = new PrivilegeAdapter(GoodsAddActivity.this, mPromotionForm.distributionlist);
		mPrivilegeAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
			@Override
			public void onItemClick(View view, int position) {
				if (mPromotionForm.distributionlist.get(position).isSelect()){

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
	 * Draws the given promise list and toggles its entries. NOTREFUND and every other promise
	 * exclude each other, so choosing one side clears the other before the choice is marked.
	 */
	public void initServicePrivilegeAdapter(final List<BeanPurchaseServices>serviceslist) {
		final PrivilegeAdapter mPrivilegeAdapter = new PrivilegeAdapter(GoodsAddActivity.this, serviceslist);
		purchase_rv_service.setAdapter(mPrivilegeAdapter);
		mPrivilegeAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
			@Override
			public void onItemClick(View view, int position) {

				// A second tap on a selected promise only unselects it.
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
						// Choosing any other promise clears NOTREFUND.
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
	 * Redraws the dialog chips after a tap, replacing tv_li entries in place so positions still
	 * match the data list. Type 1 selects only the tapped category. Type 2 selects the tapped tag
	 * and loads it into the edit box for renaming while other tags keep their state; if no chip
	 * matches, as with a new chip keyed -1, the box returns to add mode.
	 */
	public void initTextView(View view, final int type) {
		String[] split = ((String) view.getTag()).split("-");
		class_rw_select.removeAllViews();
		boolean isSelect = true;
		for (int i = 0; i < tv_li.size(); i++) {

			TagTextView tv;

			String[] split2 = ((String) tv_li.get(i).tag_tv_content.getTag()).split("-");

			// Part 1 of a chip key is its selected state.
			boolean SelectState = Boolean.valueOf(split2[1]);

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
					isSelect = false;
				}else {
					//未选中
					tv = createTextView(mContext, split2[0], tagList.get(i).getTag(), SelectState);
				}
			}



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
					// Only category chips send a delete request; a tag chip is just removed from
					// the row.
					if (type == 1) {//商家标签
						for (int i = 0; i < tv_li.size(); i++) {


							TagTextView tv = tv_li.get(i);
							String[] split2 = ((String) tv.tag_tv_content
									.getTag()).split("-");
							boolean SelectState2 = Boolean.valueOf(split[1]);

							boolean value = split[0].equals(split2[0]) ? true : false;
							MyLog.e("value","========"+split[0]);
							MyLog.e("value2","========"+split2[0]);
							if (value) {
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
			tv_li.set(i, tv);
			class_rw_select.addView(tv,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));

		}
		if (type == 2) {
			if (isSelect) {
				TagId = 0;
				class_edtx_.setText("");
				class_btn_add.setText("新增");
			}

		}
	}


    /**
     * Sets defaults and starts the loads: physical goods type, channel labels, the photo add
     * button, the promise, category/tag and recommended-name requests, the switch listeners, wheel
     * labels and default hours. With a goodsId extra it loads both details and registers the
     * refresh receiver; otherwise the binding buttons are hidden.
     */
    @Override
    @SuppressLint("WrongConstant")
    protected void initViews() {
        super.initViews();
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Back();
            }
        });
        // Default channel labels; each position maps to a channelShow code as in
        // goods_channelShow_layout.
        channelShowList.add("不限制");
        channelShowList.add("缐上");
        channelShowList.add("缐下");
        channelShowList.add("缐下僅商戶端");

        insertDialog = new ProgressDialog(this);
        insertDialog.setMessage("正在插入图片...");
        insertDialog.setCanceledOnTouchOutside(false);
//        初始默认为实物
        mShoppingCartForm.goodsType = "ENTITY";
        goods_tv_Attribute.setText(getString(R.string.Physical_goods));

        screenWidth = ImagePickerComUtils.getScreenWidth(this);
        screenHeight = ImagePickerComUtils.getScreenHeight(this);

        photo_list.add(getString(R.string.photo));
        photo_list.add(getString(R.string.Choose_from_album));


        weeksList.add(getString(R.string.Monday));
        weeksList.add(getString(R.string.Tuesday));
        weeksList.add(getString(R.string.Wednesday));
        weeksList.add(getString(R.string.Thursday));
        weeksList.add(getString(R.string.Friday));
        weeksList.add(getString(R.string.Saturday));
        weeksList.add(getString(R.string.Sunday));
        weeksList.add(getString(R.string.No_time_limit));

        // The alias carries the weekday position as text.
        for (int i = 0; i < weeksList.size(); i++) {
            BeanPurchaseServices bean = new BeanPurchaseServices();
            bean.setName(weeksList.get(i));
            bean.setSelect(false);
            bean.setAlias(i + "");
            bean.viewType = 2;
            distributionDatelist.add(bean);
        }

        goods_rv_distribution.setLayoutManager(new LinearLayoutManager(GoodsAddActivity.this));
        purchase_rv_service.setLayoutManager(new LinearLayoutManager(GoodsAddActivity.this));

        //显示默认加号
        BeanFileUrl bean_ = new BeanFileUrl();
        // The empty bean at index 0 matches the add-button view added below.
        photoFile_url_list.add(bean_);

        final PhotoView mContent_view = createPhotoView(mContext, "");
        mContent_view.mq_rl_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picking photos is refused while getAvailMemory reports under 10.
                if (getAvailMemory() < 10) {
                    showAlertDialog("您的可用内存小于10M,请释放内存後使用该功能！");
                } else {
                    PhotoDialog(0);
                }
            }
        });
        goods_photoFileList_layout.addView(mContent_view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));//加号


        //配送/提货时间
        getPurhaseService("goods");

        //商品分类
        getShopsAdminSubcategory();

        //商品规格
        getGoodsSpecificationsList();

        goods_switch_purchasing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                goods_limitQuantity_layout.setVisibility(b ? View.VISIBLE : View.GONE);
            }
        });

        goods_switch_OrderLimitQuantity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                goods_OrderLimitQuantity_layout.setVisibility(b ? View.VISIBLE : View.GONE);
            }
        });

        goods_switch_purchaseOpenHourMuiltes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                goods_tv_deliveryHour_layout.setVisibility(b ? View.VISIBLE : View.GONE);
            }
        });

        // A goodsSubType extra starts a new package.
        if (getIntent().getStringExtra("goodsSubType") != null) {//新增套餐
            setToolbarTitle("新增套餐");
            goods_tv_name.setText("套餐名稱");
            goods_tv_introduce.setText("套餐介紹");
            goods_tv_goodsSpecifications.setText("套餐商品");
            goodsSubType = 2;
        }

        // All four request forms need the shop id.
        if (getIntent().getStringExtra("ShopId") != null) {
            mShoppingCartFormDelete.shopsId = Long.valueOf(getIntent().getStringExtra("ShopId"));
            mShoppingCartForm.shopsId = Long.valueOf(getIntent().getStringExtra("ShopId"));
            specificationsForm.shopsId = Long.valueOf(getIntent().getStringExtra("ShopId"));
            goodsAdminInventoryForm.shopsId = Long.valueOf(getIntent().getStringExtra("ShopId"));
        }
        // A preset subcategory from the caller becomes the self category.
        if (getIntent().getStringExtra("subCategoryName") != null) {
            mShoppingCartForm.selfCategoryId = getIntent().getLongExtra("subCategoryIds", 0);//二级分类id
            goods_tv_classification.setText(getIntent().getStringExtra("subCategoryName"));//二级分类 name
        }
        if (getIntent().getStringExtra("goodsId") != null) {
            setToolbarTitle(getString(R.string.Edit_commodity));
            mShoppingCartForm.goodsId = Long.valueOf(getIntent().getStringExtra("goodsId"));
            specificationsForm.goodsId = Long.valueOf(getIntent().getStringExtra("goodsId"));
            goodsAdminInventoryForm.goodsId = Long.valueOf(getIntent().getStringExtra("goodsId"));
            // getGoodsDetail(0) loads levels and combinations, and getGoodsDetail("1") loads the
            // form fields. Their replies may arrive in either order.
            getGoodsDetail(0);//编辑商品详情
            getGoodsDetail("1");//编辑商品规格列表

            IntentFilter filter = new IntentFilter("UPDATE_GOODS_DETAIL_EIT_INFO");
            // From API 33 the receiver is registered as not exported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                //注册广播接收者
                registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                //注册广播接收者
                registerReceiver(receiver, filter);
            }
        } else {
            // A new item has no id for the binding screens.
            goods_bing_layout.setVisibility(View.GONE);
            goods_charging_bing_layout.setVisibility(View.GONE);
            goods_save.setVisibility(View.VISIBLE);
            goods_UP.setVisibility(View.VISIBLE);
        }

        goods_switch_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                goods_count_layout.setVisibility(b ? View.GONE : View.VISIBLE);
            }
        });

        goodsSubType_switch_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Appointment goods use the appointment set of promises.
                serviceslist.clear();
                getPurhaseService(b ? "appointment" : "goods");
            }
        });

        box_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    goods_box_tv.setText("每");
                    goods_box_tv2.setVisibility(View.VISIBLE);
                    box_edit_.setVisibility(View.VISIBLE);
                } else {
                    // Turning the box mode off fixes the unit count at 1.
                    box_edit_.setText("1");
                    goods_box_tv.setText("每份收取");
                    goods_box_tv2.setVisibility(View.INVISIBLE);
                    box_edit_.setVisibility(View.INVISIBLE);
                }
            }
        });

        for (int i = 0; i < 24; i++) {
            // Values below 9 get a leading zero, giving 00 to 08, then 9 to 23. gethours strips
            // the first character only below 9, so the labels and the parsing agree.
            String w = i < 9 ? "0" + String.valueOf(i) : String.valueOf(i);
            when.add(w);
        }

        // Minute labels follow the same padding rule, 00 to 08, then 9 to 59.
        for (int i = 0; i < 60; i++) {
            String w = i < 9 ? "0" + String.valueOf(i) : String.valueOf(i);
            points.add(w);
        }

        Range.add(getString(R.string.Monday));
        Range.add(getString(R.string.Tuesday));
        Range.add(getString(R.string.Wednesday));
        Range.add(getString(R.string.Thursday));
        Range.add(getString(R.string.Friday));
        Range.add(getString(R.string.Saturday));
        Range.add(getString(R.string.Sunday));

        // Every day starts at 00:00 to 00:00 and is drawn as a row.
        initHour();
        initAutoHourData();

        // Reads the cached merchant id; an empty value leaves businessId as "".
        DiskCacheHelper.getString(this, "_businessId_ID", new RxSubscriber<String>() {
            @Override
            public void onValue(String s) {
                if (!TextUtils.isEmpty(s)) {
                    businessId = s;
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111 is the picker. With photoType 1 the image goes to the editor; otherwise each image
        // becomes a product photo with its size, its local path and a delete icon.
        if (requestCode == 111 && resultCode == RESULT_OK && data != null) {
            List<ImageBean> images = data.getParcelableArrayListExtra("ImageBeans");
            if (photoType == 1) {
                insertImagesSync(data);
            } else {

                //  拍照或者相册返回图片
                for (ImageBean bean : images) {

                    BeanFileUrl fileUrl = new BeanFileUrl();
                    fileUrl.setHeight(bean.getHeight());
                    fileUrl.setWidth(bean.getWidth());
                    fileUrl.setUrl(bean.getImagePath());
                    fileUrl.setType("photoFileList");
                    photoFile_url_list.add(fileUrl);

                    // At 21 entries the add button and its empty bean are dropped, leaving 20
                    // photos: the button plus 19 photos plus one new photo makes 21, then 20.
                    if (photoFile_url_list.size() == 21) {
                        photoFile_url_list.remove(0);
                        goods_photoFileList_layout.removeViewAt(0);
                    }

                    final PhotoView pv_content = createPhotoView(mContext, fileUrl.getUrl());
                    pv_content.photo_iv_delete.setTag(fileUrl);
                    pv_content.photo_iv_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BeanFileUrl bean = (BeanFileUrl) v.getTag();
                            if (bean == null) {
                                return;
                            }

                            photoFile_url_list.remove(bean);
                            goods_photoFileList_layout.removeView(pv_content);

                            // When the first entry is a photo, the add button and an empty bean
                            // come back at position 0.
                            if (photoFile_url_list.size() < 21 && !TextUtils.isEmpty(photoFile_url_list.get(0).getUrl())) {
                                final PhotoView mContent_view = createPhotoView(mContext, "");
                                mContent_view.mq_rl_add.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (getAvailMemory() < 10) {
                                            showAlertDialog("您的可用内存小于10M,请释放内存後使用该功能！");
                                        } else {
                                            PhotoDialog(0);
                                        }
                                    }
                                });
                                goods_photoFileList_layout.addView(mContent_view, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));//加号

                                BeanFileUrl bean_ = new BeanFileUrl();
                                photoFile_url_list.add(0, bean_);
                            }
                        }
                    });

                    goods_photoFileList_layout.addView(pv_content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        } else if (requestCode == 10001 && data != null) {

            // Platform category from GoodsTypeActivity: name, id and list position.
            goods_tv_category.setText(data.getStringExtra("Name"));

            mShoppingCartForm.subCategoryId = data.getLongExtra("ID", 0);

            index = data.getIntExtra("index", 0);


        } else if (resultCode == 10002 && data != null) {
            // Matched by resultCode alone; an empty subcategory shows only the category.
            mShoppingCartForm.selfCategoryId = data.getLongExtra("selfCategoryId", 0);
            mShoppingCartForm.selfSubCategoryId = data.getLongExtra("selfSubCategoryId", 0);

            String selfCategoryName = data.getStringExtra("selfCategoryName");
            String selfSubCategoryName = data.getStringExtra("selfSubCategoryName");
            if (TextUtils.isEmpty(selfSubCategoryName)) {
                goods_tv_classification.setText(selfCategoryName);
            } else {
                goods_tv_classification.setText(selfCategoryName + "-" + selfSubCategoryName);
            }
        } else if (resultCode == 10003 && data != null) {
            // Coupon choice: the id and name are added as a new chip.
            BeanTag bean = new BeanTag();
            bean.setPromotionId(data.getLongExtra("couponId", 0));
            bean.setName(data.getStringExtra("couponName"));
            mShoppingCartForm.cashCouponList.add(bean);

            showCashCouponView();
        }
    }


    /**
     * 删除图片回调
     */
    @Override
    public void onDeleteImage(String imagePath) {
        // The toast appears only when the file was deleted.
        boolean isDelete = SDCardUtils.deleteFile(imagePath);
        if (isDelete) {
            showToast("删除成功：" + imagePath);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Same condition as the registration in initViews.
        if (getIntent().getStringExtra("goodsId") != null) {
            unregisterReceiver(receiver);
        }
        if (mResourceApi != null) {
            // Cancels pending requests and drops the facade.
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key goes through Back, so a draft can be deleted first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Back();
        }
        return false;
    }



    /**
     * Rebuilds the category chips when the category dialog views exist. The chip of the current
     * selfCategoryId starts selected, and chip order follows shopsSelfsList.
     */
    public void setClassView() {

        //移除所有的View
        if (class_rw_select != null) {

            class_rw_select.removeAllViews();
            if (shopsSelfsList.size() > 0) {
                tv_li.clear();
                for (int i = 0; i < shopsSelfsList.size(); i++) {
                    boolean select = true;
                    if (mShoppingCartForm.selfCategoryId == shopsSelfsList.get(i).getId()) {
                        select = true;

                    } else {
                        select = false;

                    }

                    final TagTextView textView = createTextView(mContext, shopsSelfsList.get(i).getId() + "", shopsSelfsList.get(i).getName(), select);
                    textView.tag_tv_content.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            initTextView(v, 1);
                        }
                    });
                    textView.tag_iv_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String tag_tv = (String) v.getTag();
                            String[] tag_tv_ = tag_tv.split("-");
                            for (int j = 0; j < tv_li.size(); j++) {
                                String tag_tv2 = (String) tv_li.get(j).tag_tv_content.getTag();
                                String[] tag_tv_2 = tag_tv2.split("-");

                                boolean select = Boolean.valueOf(tag_tv_[1]);
                                MyLog.e("value", "========" + tag_tv_[0]);
                                MyLog.e("value2", "========" + tag_tv_2[0]);

                                // On the matching chip, a selected category is also cleared from
                                // the form before the delete request.
                                if (tag_tv_[0].equals(tag_tv_2[0])) {
                                    if (select) {
                                        mShoppingCartForm.selfCategoryId = 0;
                                        goods_tv_classification.setText("");
                                    }
                                    getShopsAdminSelfcApply("DELETE", shopsSelfsList.get(j).getName(), shopsSelfsList.get(j).getId() + "");
                                }
                            }
                            class_rw_select.removeView(textView);
                            tv_li.remove(textView);
                        }
                    });
                    tv_li.add(textView);
                    class_rw_select.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                }
            }

        }
    }

    /**
     * Also creates the request facade and sets the default picker cache to the files dir.
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_goods_add);
        supportToolbar();
        setToolbarTitle(getString(R.string.Add_product));

        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);

        initLogin();

        cachePath = getFilesDir().getAbsolutePath();
    }

    /**
     * Chooses the promise list of the current goods type. In edit mode the saved promises are
     * marked; when adding, every promise starts unselected.
     */
    public void setServicePrivilegeAdapter() {

        //如果是修改
        if (item != null) {
            if (mShoppingCartForm.goodsType.equals("PAPER")) {
                setServiceslist(serviceslist2);
            } else if (mShoppingCartForm.goodsType.equals("COUPON")) {
                setServiceslist(serviceslist3);
            } else {
                setServiceslist(serviceslist);
            }
        } else {
            if (mShoppingCartForm.goodsType.equals("PAPER")) {
                setServiceslist2(serviceslist2);
            } else if (mShoppingCartForm.goodsType.equals("COUPON")) {

                setServiceslist2(serviceslist3);
            } else {
                setServiceslist2(serviceslist);
            }

        }


    }

    public void setServiceslist(List<BeanPurchaseServices> serviceslist) {
        // Unselects every entry, then selects the entries whose id appears in the saved promises.
        // An empty saved array returns before drawing.
        if (!TextUtils.isEmpty(item.getPurchaseServerPromises())) {
            MyLog.e("getPurchaseServerPromises", "=========" + item.getPurchaseServerPromises());
            List<BaseBean> itemList = JSONUtils.getJSONArray(item.getPurchaseServerPromises());
            if (itemList != null && itemList.size() > 0) {
                if (serviceslist.size() > 0) {
                    for (int j = 0; j < serviceslist.size(); j++) {
                        serviceslist.get(j).setSelect(false);
                    }
                }

                Iterator<BaseBean> dataIterator = itemList.iterator();
                while (dataIterator.hasNext()) {
                    BeanPurchaseServices model = new BeanPurchaseServices(dataIterator.next());
                    if (serviceslist.size() > 0) {
                        for (int j = 0; j < serviceslist.size(); j++) {
                            if (serviceslist.get(j).getId() == model.getId()) {
                                serviceslist.get(j).setSelect(true);

                            }
                        }
                    }
                }

            } else {
                return;
            }


        } else {
            //所有數據置false
            if (serviceslist.size() > 0) {
                for (int j = 0; j < serviceslist.size(); j++) {
                    serviceslist.get(j).setSelect(false);
                }
            } else {
                return;
            }
        }

        initServicePrivilegeAdapter(serviceslist);

    }

    /**
     * Clears every selection and draws the list; an empty list is not drawn.
     */
    public void setServiceslist2(List<BeanPurchaseServices> serviceslist2) {
        if (serviceslist2.size() > 0) {
            for (int j = 0; j < serviceslist2.size(); j++) {
                serviceslist2.get(j).setSelect(false);
            }
            initServicePrivilegeAdapter(serviceslist2);
        }


    }


    /**
     * 此方法也是提交方法
     */
    public void setShoppingCartForm(int state) {


        // Fields are copied first; each later check can still stop the submit with a prompt.
        mShoppingCartForm.signNameTC = goods_etv_name.getText().toString();

        if (!TextUtils.isEmpty(goods_edtx_oldPrice.getText().toString()))
            mShoppingCartForm.oldPrice = Double.valueOf(goods_edtx_oldPrice.getText().toString());

        if (!TextUtils.isEmpty(goods_edtx_price.getText().toString()))
            mShoppingCartForm.price = Double.valueOf(goods_edtx_price.getText().toString());

        mShoppingCartForm.goodsSubType = goodsSubType_switch_btn.isChecked() ? "APPOINTMENT" : "";


        // With infinite inventory the count is sent as 99999; otherwise an empty field keeps the
        // earlier count.
        if (!goods_switch_btn.isChecked()) {
            if (!TextUtils.isEmpty(goods_edtx_count.getText().toString()))
                mShoppingCartForm.count = Integer.valueOf(goods_edtx_count.getText().toString());
        } else {
            mShoppingCartForm.count = 99999;
        }

        if (!TextUtils.isEmpty(goods_etx_freight.getText().toString()))
            mShoppingCartForm.freight = Double.valueOf(goods_etx_freight.getText().toString());

        if (!TextUtils.isEmpty(store_etx_vipPrice.getText().toString()))
            mShoppingCartForm.vipPrice = Double.valueOf(store_etx_vipPrice.getText().toString());

        if (!TextUtils.isEmpty(store_etx_goodsPurchasePrice.getText().toString()))
            mShoppingCartForm.goodsPurchasePrice = Double.valueOf(store_etx_goodsPurchasePrice.getText().toString());

        if (!TextUtils.isEmpty(store_etx_index.getText().toString()))
            mShoppingCartForm.index = Integer.valueOf(store_etx_index.getText().toString());

        mShoppingCartForm.numberIndex = store_etx_numberIndex.getText().toString();
        mShoppingCartForm.stuffBarCodes = store_etx_stuffBarCodes.getText().toString();

        mShoppingCartForm.descriptionTC = intorduceName;

        mShoppingCartForm.infiniteInventory = goods_switch_btn.isChecked();
        mShoppingCartForm.isLimitQuantity = goods_switch_purchasing.isChecked();
        mShoppingCartForm.isOrderLimitQuantity = goods_switch_OrderLimitQuantity.isChecked();
        mShoppingCartForm.isPurchase = goods_switch_Purchase.isChecked();
        mShoppingCartForm.isBoxCostActiveMinModel = box_switch.isChecked();
        mShoppingCartForm.isPurchaseOpenHours = goods_switch_purchaseOpenHourMuiltes.isChecked();
        mShoppingCartForm.isFreePrice = goods_switch_isFreePrice.isChecked();
        mShoppingCartForm.activeSpecialOffer = goods_switch_activeSpecialOffer.isChecked();

        String message;
        if (!TextUtils.isEmpty(goods_wait_tv.getText().toString())) {
            // Hour waits above 24 stop the submit, for example 25 with the hour unit; day waits
            // have no cap here.
            if (waitTimeType == 1 && Integer.valueOf(goods_wait_tv.getText().toString()) > 24) {
                message = "預訂時間不可大於24";
                showAlertDialog(message);
                return;
            }
            mShoppingCartForm.waitTime = Integer.valueOf(goods_wait_tv.getText().toString());

        }


        // Pickup dates must be both set or both empty; a single one stops the submit with a
        // prompt.
        if (!TextUtils.isEmpty(goods_tx_pickupStartDate.getText().toString())) {
            mShoppingCartForm.pickupStartDate = TimeUtils.getStringToDate(goods_tx_pickupStartDate.getText().toString());
        } else {
            if (!TextUtils.isEmpty(goods_tx_pickupEndDate.getText().toString())) {

                message = "請選擇取貨開始日期";
                showAlertDialog(message);
                return;
            }
        }


        if (!TextUtils.isEmpty(goods_tx_pickupEndDate.getText().toString())) {
            mShoppingCartForm.pickupEndDate = TimeUtils.getStringToDate(goods_tx_pickupEndDate.getText().toString());
        } else {
            if (!TextUtils.isEmpty(goods_tx_pickupStartDate.getText().toString())) {
                message = "請選擇取貨結束日期";

                showAlertDialog(message);
                return;
            }
        }

        mShoppingCartForm.waitTimeType = waitTimeType;


        //可購買時段
        if (goods_switch_purchaseOpenHourMuiltes.isChecked()) {
            // Purchase hours are sent only while the switch is on, with both ranges encoded by
            // GroupEncoding.
            mShoppingCartForm.openHour = openHourMuiltes.GroupEncoding();
            mShoppingCartForm.openHourMuiltes = openHourMuiltes2.GroupEncoding();
        }


        //單次訂單限購數量
        if (goods_switch_OrderLimitQuantity.isChecked()) {
            // An enabled per-order limit needs a count.
            if (!TextUtils.isEmpty(goods_edtx_orderLimitQuantityCount.getText().toString())) {
                mShoppingCartForm.orderLimitQuantityCount = Integer.valueOf(goods_edtx_orderLimitQuantityCount.getText().toString());
            } else {
                message = "請填寫限購數量";
                showAlertDialog(message);
                return;
            }
        } else {
            mShoppingCartForm.orderLimitQuantityCount = 0;
        }

        if (!TextUtils.isEmpty(box_edit_.getText().toString())) {
            mShoppingCartForm.boxCostCount = Integer.valueOf(box_edit_.getText().toString());
        }

        if (!TextUtils.isEmpty(box_edit_2.getText().toString())) {
            mShoppingCartForm.boxCost = Double.valueOf(box_edit_2.getText().toString());
        }


        //商品限购数量
        if (goods_switch_purchasing.isChecked()) {
            // An empty limit keeps the previous value.
            if (!TextUtils.isEmpty(goods_edtx_limitQuantity.getText().toString())) {
                mShoppingCartForm.limitQuantity = Integer.valueOf(goods_edtx_limitQuantity.getText().toString());
            }
        } else {
            mShoppingCartForm.limitQuantity = 0;
        }


        //商品服务承诺
        mShoppingCartForm.purchaseServerPromiseids.clear();

        // Collects the selected promise ids of the list that matches the goods type.
        if (mShoppingCartForm.goodsType.equals("PAPER")) {

            if (serviceslist2.size() > 0) {
                for (int i = 0; i < serviceslist2.size(); i++) {
                    if (serviceslist2.get(i).isSelect()) {
                        mShoppingCartForm.purchaseServerPromiseids.add(serviceslist2.get(i).getId());

                    }
                }
            }

        } else if (mShoppingCartForm.goodsType.equals("COUPON")) {
            if (serviceslist3.size() > 0) {
                for (int i = 0; i < serviceslist3.size(); i++) {
                    if (serviceslist3.get(i).isSelect()) {
                        mShoppingCartForm.purchaseServerPromiseids.add(serviceslist3.get(i).getId());

                    }
                }
            }
        } else {
            if (serviceslist.size() > 0) {
                for (int i = 0; i < serviceslist.size(); i++) {
                    if (serviceslist.get(i).isSelect()) {
                        mShoppingCartForm.purchaseServerPromiseids.add(serviceslist.get(i).getId());

                    }
                }
            }

        }


        // The upload chain restarts for this submit.
        this.i = 0;
        Photoes_list.clear();
        // An emptied photoFile_url_list (the UP resubmit) keeps the photos already collected.
        if (photoFile_url_list.size() > 0) {
            photoFile_url_list_.clear();
        }


        fileUrls = new ArrayList<>();

        //判斷網絡圖片、本地圖片

        for (int i = photoFile_url_list.isEmpty() || TextUtils.isEmpty(photoFile_url_list.get(0).getUrl()) ? 1 : 0; i < photoFile_url_list.size(); i++) {
            // http and https entries are kept as they are; local paths are queued for upload. With
            // one URL and two local files, photoFile_url_list_ gets the URL now and the two files
            // upload in turn.
            if (photoFile_url_list.get(i).getUrl().startsWith("http://") || photoFile_url_list.get(i).getUrl().startsWith("https://")) {
                //網絡圖片無需上傳
                photoFile_url_list_.add(photoFile_url_list.get(i));

            } else {
                fileUrls.add(photoFile_url_list.get(i));

            }

        }

        // state travels as arg1 through each upload, so the final request uses the same mode.
        if (fileUrls.size() > 0) {
            Promotion_Upload(fileUrls.get(this.i).getUrl(), fileUrls.get(this.i).getType(), null, state);

        } else {
            // With nothing to upload the form goes out at once.
            showProgressDialog();
            mShoppingCartForm.photos = photoFile_url_list_;

            getGoodsApply(state);
        }


    }

    /**
     * 視圖切換
     */
    public void setTypeAttributeView(int type) {
        // Switching type empties the coupons.
        mShoppingCartForm.cashCouponList.clear();

        showCashCouponView();

        // Type 1 shows every physical-goods section, including specifications, and hides coupons.
        if (type == 1) {
            store_vipPrice_layout.setVisibility(View.VISIBLE);
            goodsSubType_layout.setVisibility(View.VISIBLE);

            goods_isFreePrice_layout.setVisibility(View.VISIBLE);
            goods_freight_layout.setVisibility(View.VISIBLE);
            goods_box_layout.setVisibility(View.VISIBLE);
            goods_channelShow_iv.setVisibility(View.VISIBLE);
            goods_CashCoupon_layout.setVisibility(View.GONE);
            goods_goodsSpecifications.setVisibility(View.VISIBLE);

            goods_activeSpecialOffer_layout.setVisibility(View.VISIBLE);


        }


        // Type 2 is type 1 without specifications; the coupon section keeps whatever visibility it
        // had.
        if (type == 2) {
            store_vipPrice_layout.setVisibility(View.VISIBLE);
            goodsSubType_layout.setVisibility(View.VISIBLE);

            goods_isFreePrice_layout.setVisibility(View.VISIBLE);
            goods_freight_layout.setVisibility(View.VISIBLE);
            goods_box_layout.setVisibility(View.VISIBLE);
            goods_channelShow_iv.setVisibility(View.VISIBLE);
            goods_goodsSpecifications.setVisibility(View.GONE);

            goods_activeSpecialOffer_layout.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            //卡券類別
            store_vipPrice_layout.setVisibility(View.GONE);
            // Type 3 hides the price, appointment, shipping, box, special-offer and specification
            // sections and shows coupons.
            goods_channelShow_iv.setVisibility(View.INVISIBLE);
            goodsSubType_layout.setVisibility(View.GONE);

            goods_isFreePrice_layout.setVisibility(View.GONE);
            goods_freight_layout.setVisibility(View.GONE);
            goods_box_layout.setVisibility(View.GONE);

            goods_CashCoupon_layout.setVisibility(View.VISIBLE);
            goods_goodsSpecifications.setVisibility(View.GONE);
            goods_activeSpecialOffer_layout.setVisibility(View.GONE);
        }


    }


    public void setWaitTimeView() {

        // Unit 1 turns goods_wait_iv on; any other unit turns goods_wait_hour_iv on.
        if (waitTimeType == 1) {
            goods_wait_iv.setImageResource(R.drawable.coupon_select_on);//enable
            goods_wait_hour_iv.setImageResource(R.drawable.coupon_select_icon);
        } else {
            goods_wait_iv.setImageResource(R.drawable.coupon_select_icon);
            goods_wait_hour_iv.setImageResource(R.drawable.coupon_select_on);//enable
        }
    }

    /**
     * Each chip's id is its list position. A delete removes that position and redraws, so the ids
     * stay equal to positions; a chip reads like 50元;1張.
     */
    public void showCashCouponView() {
        goods_CashCoupon_rv.removeAllViews();
        if (mShoppingCartForm.cashCouponList.size() > 0) {
            for (int i = 0; i < mShoppingCartForm.cashCouponList.size(); i++) {
                final TagTextView tagTextView = createTextView(this, i, mShoppingCartForm.cashCouponList.get(i)
                        .getName() + "元;"
                        + mShoppingCartForm.cashCouponList.get(i).getCount_() + "張");
                tagTextView.tag_iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getId returns an int, so the entry at that position is removed.
                        mShoppingCartForm.cashCouponList.remove(v.getId());
                        showCashCouponView();
                    }
                });
                tagTextView.tag_tv_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodsCashCouponDialog(v.getId());
                    }
                });

                goods_CashCoupon_rv.addView(tagTextView);
            }
        }
    }
    /**
     * Emits each piece from cutStringByImgTag in order, then completes; a failure goes to onError.
     */
    protected void showEditData(ObservableEmitter<String> emitter, String html) {
        try {
            List<String> textList = StringUtils.cutStringByImgTag(html);
            MyLog.e("textList", "==========" + textList.size());
            for (int i = 0; i < textList.size(); i++) {
                String text = textList.get(i);
                emitter.onNext(text);

            }
            emitter.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            emitter.onError(e);
        }

    }
    /**
     * 规格 内容
     *
     * @param type 1 编辑  2 添加
     */
    public void specificationsContentDialog(BeanPurchaseServices item, int type) {

        // Reuses the category dialog layout. type 1 renames the level, and type 2 adds values to
        // it, drawing the current values with delete icons.
        View deview = LayoutInflater.from(this).inflate(R.layout.goods_classification_dialog, null);
        final ImageView class_iv_delete = deview.findViewById(R.id.class_iv_delete);
        final ClearEditText class_edtx_ = deview.findViewById(R.id.class_edtx_);
        final Button class_btn_add = deview.findViewById(R.id.class_btn_add);
        specifications_rw_select = deview.findViewById(R.id.class_rw_select);

        LinearLayout actionplan_classification_layout = deview.findViewById(R.id.class_content_layout);
        LinearLayout classification_add_layout = deview.findViewById(R.id.classification_add_layout);
        Button classification_save = deview.findViewById(R.id.classification_save);

        actionplan_classification_layout.setVisibility(View.GONE);
        if (type == 1) {
            class_btn_add.setText(this.getString(R.string.Change));
            class_edtx_.setHint("輸入規格單位");
            class_edtx_.setText(item.getName());
            classification_add_layout.setVisibility(View.GONE);
        } else {
            class_edtx_.setHint("輸入規格");
            if (item.getGoodsSpecificationsVals().size() > 0) {
                for (int i = 0; i < item.getGoodsSpecificationsVals().size(); i++) {
                    specifications_rw_select.addView(getTextView(item, item.getGoodsSpecificationsVals().get(i)), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        }
        class_btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Renaming saves the level under its own id; for a lower level, the level above is
                // given as specificationsTopId.
                if (type == 1) {

                    if (TextUtils.isEmpty(class_edtx_.getText().toString())) {
                        showAlertDialog("請輸入規格單位");
                        return;
                    }
                    specificationsForm.type = "";
                    // item.index above 0 means there is a level above it at index - 1.
                    if (goodsSpecificationsVals.size() > 0 && item.index > 0)
                        specificationsForm.specificationsTopId = goodsSpecificationsVals.get(item.index - 1).getId();
                    specificationsForm.specificationsValId = 0;
                    specificationsForm.specificationsId = item.getId();
                    specificationsForm.operation = "SAVE";
                    specificationsForm.signNameTC = class_edtx_.getText().toString();
                    getGoodsAdminSpecificationsApply((int) item.getId());

                    // Closes at once; the reload redraws the level name.
                    specificationsContentDialog.dismiss();

                } else {

                    if (TextUtils.isEmpty(class_edtx_.getText().toString())) {
                        showAlertDialog("請輸入規格");
                        return;
                    }
                    // A value is saved with type val under the level id, which the reload uses to
                    // redraw these chips, so the dialog stays open for more values.
                    specificationsForm.specificationsTopId = 0;
                    specificationsForm.specificationsValId = 0;
                    specificationsForm.specificationsId = item.getId();
                    specificationsForm.operation = "SAVE";
                    specificationsForm.signNameTC = class_edtx_.getText().toString();
                    specificationsForm.type = "val";
                    getGoodsAdminSpecificationsApply((int) item.getId());
                }


            }
        });
        classification_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                specificationsContentDialog.dismiss();
            }
        });
        class_iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                specificationsContentDialog.dismiss();
            }
        });
        if (specificationsContentDialog != null && specificationsContentDialog.isShowing()) {
        } else {
            specificationsContentDialog = new RollerDialog(this,
                    R.style.ActionSheetDialogStyle);
            specificationsContentDialog.setContentView(deview);
            specificationsContentDialog.show();
        }

    }

    /**
     * 规格
     */
    public void specificationsView(BeanPurchaseServices item) {
        // Adds one level editor row to the specification dialog: name, value chips, rename and
        // add-value entries, and a delete.
        View deview = LayoutInflater.from(this).inflate(R.layout.goods_classification_dialog, null);
        RelativeLayout class_layout = deview.findViewById(R.id.class_layout);
        LinearLayout classification_layout = deview.findViewById(R.id.classification_layout);


        class_layout.setVisibility(View.GONE);
        classification_layout.setVisibility(View.VISIBLE);

        RelativeLayout classification_rw_add = deview.findViewById(R.id.classification_rw_add);
        RelativeLayout classification_Specifications_layout = deview.findViewById(R.id.classification_Specifications_layout);
        final TextView classification_tv_name = deview.findViewById(R.id.classification_tv_name);
        final TextView classification_delete = deview.findViewById(R.id.classification_delete);
        classification_rw_content = deview.findViewById(R.id.classification_rw_content);

        if (item.getGoodsSpecificationsVals().size() > 0) {
            for (int i = 0; i < item.getGoodsSpecificationsVals().size(); i++) {
                classification_rw_content.addView(getTextView(item, item.getGoodsSpecificationsVals().get(i)), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        classification_tv_name.setText(item.getName());

        classification_Specifications_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                specificationsContentDialog(item, 1);
            }
        });
        classification_rw_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                specificationsContentDialog(item, 2);
            }
        });
        classification_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting a level deletes its values one by one first: the first value delete
                // goes out with mode 1001, and the handler sends the rest and then the level. A
                // level without values is deleted directly.
                index_Specifications = 0;
                specificationsForm.signNameTC = "";
                specificationsForm.type = "";
                specificationsForm.operation = "DELETE";
                specificationsForm.specificationsTopId = 0;
                specificationsForm.specificationsId = item.getId();
                specificationsForm.specificationsValId = 0;

                // The handler walks this list.
                goodsSpecificationsvl = item.getGoodsSpecificationsVals();
                if (goodsInventorys.size() > 0) {
                    MyLog.e("庫存數量", "=========" + goodsInventorys.size());
                    showAlertDialog("請先刪除庫存規格");
                    return;
                }else {
                    if (item.getGoodsSpecificationsVals().size() > 0) {
                        MyLog.e("有规格单位值", "==========");
                        specificationsForm.type = "val";
                        specificationsForm.specificationsValId = item.getGoodsSpecificationsVals().get(0).getId();
                        getGoodsAdminSpecificationsApply(1001);
                    } else {
                        MyLog.e("无规格单位值", "==========");
                        getGoodsAdminSpecificationsApply((int) item.getId());
                    }
                }

            }
        });
        // Needs specifications_layout, which SpecificationsDialog sets.
        specifications_layout.addView(deview);
    }}
