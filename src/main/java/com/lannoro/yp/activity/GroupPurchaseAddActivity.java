/*
 * Drives a screen where a merchant creates or edits a group-buy promotion. The form is filled from
 * fixed lists and three server lookups (value-added services, delivery methods and applicable
 * shops), and, when a "PurchaseId" extra is present, from the saved promotion. Selections are kept
 * in serviceslist, mPromotionForm.distributionlist, the day-option lists with openHour, and
 * photoFile_url_list, whose index 0 is an add-photo placeholder until 20 photos are present.
 * Saving or submitting runs Save(): local photos are uploaded one at a time through
 * Promotion_Upload and handler, and only after every upload succeeds does SavePromotion copy the
 * widgets into mPromotionForm and post it. Status must be set before Save() runs, because the
 * handler reads it when the last upload finishes.
 */
package com.lannoro.yp.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.kyleduo.switchbutton.SwitchButton;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.data.ImagePickerCropParams;
import com.lwkandroid.imagepicker.utils.IImagePickerDisplayer;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.PaymentOptionsAdapter;
import com.lannoro.yp.adapter.PrivilegeAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.BeanPromotion;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.model.PromotionForm;
import com.lannoro.yp.model.Time;
import com.lannoro.yp.model.TimeRange;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.ui.PhotoView;
import com.lannoro.yp.ui.wheelview.WheelView;
import com.lannoro.yp.util.DateTimeUtils;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity that owns all form state; ButterKnife binds the fields and click methods below from
 * R.layout.activity_group_purchase_add, which setContentView() inflates before initViews() uses
 * any bound view.
 */
public class GroupPurchaseAddActivity extends CustomActivity {

    @BindView(R.id.purchase_Price_etx)
    EditText purchase_Price_etx;//價格
    @BindView(R.id.purchase_marketPrice_etx)
    EditText purchase_marketPrice_etx;//市場價格
    @BindView(R.id.purchase_iv_nameCn)
    ImageView purchase_iv_nameCn;//標題箭頭圖標
    @BindView(R.id.purchase_tv_nameCn)
    TextView purchase_tv_nameCn;//標題箭頭文字
    /**
     * Container for the English title field; it is hidden while isNameCn is true and shown or
     * hidden by purchase_nameCn().
     */
    @BindView(R.id.purchase_nameEn)
    LinearLayout purchase_nameEn;//標題佈局
    @BindView(R.id.purchase_edtx_nameCn)
    EditText purchase_edtx_nameCn;//中文標題
    @BindView(R.id.purchase_edtx_nameEn)
    EditText purchase_edtx_nameEn;//英文標題


    @BindView(R.id.purchase_iv_descriptionCn)
    ImageView purchase_iv_descriptionCn;//重要通知箭頭
    @BindView(R.id.purchase_tv_descriptionCn)
    TextView purchase_tv_descriptionCn;//重要通知文字
    /**
     * Container for the English notice field; preferential_descriptionCn() shows or hides it
     * according to isDescriptionCn.
     */
    @BindView(R.id.purchase_descriptionEn)
    LinearLayout purchase_descriptionEn;//重要通知佈局
    @BindView(R.id.purchase_edtx_couponDescriptionCn)
    EditText purchase_edtx_couponDescriptionCn;//中文重要通知
    @BindView(R.id.purchase_edtx_couponDescriptionEn)
    EditText purchase_edtx_couponDescriptionEn;//英文重要通知

    @BindView(R.id.purchase_rv_service)
    RecyclerView purchase_rv_service;//增值服務列表
    @BindView(R.id.purchase_photoFileList_layout)
    RowLayout purchase_photoFileList_layout;//應用圖集
    /**
     * Copied into mPromotionForm.autoPublish by SavePromotionForm and set from isAutoPublish()
     * when an existing promotion is loaded.
     */
    @BindView(R.id.purchase_switch_btn)
    SwitchButton purchase_switch_btn;//即刻生效按钮
    /**
     * The listener attached in initViews hides purchase_appointment_layout when this switch is
     * checked and shows it when it is unchecked.
     */
    @BindView(R.id.purchase_appointment_btn)
    SwitchButton purchase_appointment_btn;//無需預約按钮
    /**
     * Its visibility is also changed by the ADVANCE service toggle, getPurhaseService and
     * loadNetworkData, each of which sets mPromotionForm.advance in the same step.
     */
    @BindView(R.id.purchase_appointment_layout)
    LinearLayout purchase_appointment_layout;//預約提前佈局
    /**
     * Shows the advance count followed by the unit label, such as "5" plus the hour label.
     * purchase_btn_audit treats empty text as a missing value when mPromotionForm.advance is
     * false.
     */
    @BindView(R.id.purchase_Makeappointment_tv)
    TextView purchase_Makeappointment_tv;//預約提前時間
    /**
     * Shows the label for mPromotionForm.notAvailableTime, taken from NoEffectiveList by
     * purchase_NoEffective_layout or matched to the code by loadNetworkData.
     */
    @BindView(R.id.purchase_NoEffective_tx)
    TextView purchase_NoEffective_tx;//選擇無效時段
    /**
     * TimeUtils.parseDate reads this text in every date check, and TimeUtils.getStringToDate reads
     * it in SavePromotionForm, so it must stay in the format written by TimeUtils.formatDate.
     */
    @BindView(R.id.purchase_tx_startDate)
    TextView purchase_tx_startDate;//開始時間
    @BindView(R.id.purchase_tx_endDate)
    TextView purchase_tx_endDate;//結束時間
    @BindView(R.id.purchase_total_etv)
    EditText purchase_total_etv;//優惠券總數量
    @BindView(R.id.purchase_iv_contentCn)
    ImageView purchase_iv_contentCn;//團購內容圖標
    @BindView(R.id.purchase_tv_contentCn)
    TextView purchase_tv_contentCn;//團購內容文字
    /**
     * Container for the English content field; purchase_contentCn() shows or hides it according to
     * isContentCn.
     */
    @BindView(R.id.purchase_contentEn)
    LinearLayout purchase_contentEn;//HTML內容佈局
    @BindView(R.id.purchase_edtx_contentCn)
    EditText purchase_edtx_contentCn;//中文內容
    @BindView(R.id.purchase_edtx_contentEn)
    EditText purchase_edtx_contentEn;//英文內容
    @BindView(R.id.purchase_purchasing_etx)
    EditText purchase_purchasing_etx;//用戶限購份數
    @BindView(R.id.purchase_effectiveDay_etx)
    EditText purchase_effectiveDay_etx;//有效期天數

    //適用門店
    @BindView(R.id.purchase_tv_fitBusiness)
    TextView purchase_tv_fitBusiness;
    //配送方式
    @BindView(R.id.distribution_way_layout)
    LinearLayout distribution_way_layout;
    /**
     * Row for choosing opening days. It is shown only while the BUSINESS delivery method is
     * selected, and initPrivilegeAdapter and loadNetworkData toggle it.
     */
    @BindView(R.id.purchase_distribution_layout)
    LinearLayout purchase_distribution_layout;
    //配送方式
    @BindView(R.id.purchase_rv_distribution)
    RecyclerView purchase_rv_distribution;
    /**
     * Comma-joined names of the selected day options. purchase_btn_audit requires it to be
     * non-empty when BUSINESS delivery is selected.
     */
    @BindView(R.id.purchase_distribution_tv)
    TextView purchase_distribution_tv;


    /**
     * Created in setContentView; onDestroy cancels its requests and sets it to null.
     */
    private ResourceApi mResourceApi;
    /**
     * Last promotion parsed by loadNetworkData. SavePromotionForm copies its delivery method views
     * into the form when it is non-null.
     */
    private BeanPromotion mPromotion;
    /**
     * Holds the uploaded and remote photo list under the key "photoFileList". Save or the handler
     * fills it, and SavePromotionForm hands it to the form.
     */
    private Map<String,List<BeanFileUrl>> map=new HashMap<>();
    /**
     * Gallery entries in the same order as the children of purchase_photoFileList_layout. Index 0
     * holds an empty-URL placeholder for the add tile until 20 photos are present, and then it is
     * removed.
     */
    private List<BeanFileUrl> photoFile_url_list=new ArrayList<>();
    /**
     * Collects photos that already have http(s) URLs plus each newly uploaded result; every upload
     * failure path clears it.
     */
    private List<BeanFileUrl> photoFile_url_list_=new ArrayList<>();
    /**
     * Results of successful uploads in the current Save run. The handler compares its size with
     * fileUrls to tell that every upload succeeded.
     */
    private List<BeanFileUrl> Photoes_list=new ArrayList<>();
    /**
     * Action sheet items, camera first and album second; the sheet listener receives them as which
     * 1 and 2.
     */
    private List<String> photo_list=new ArrayList<>();
    /**
     * Value-added services from getPurhaseService; its selection flags become
     * purchaseServerPromiseIds in SavePromotionForm.
     */
    private List<BeanPurchaseServices> serviceslist=new ArrayList<>();
    /**
     * Eight day options built in initViews only when the "TYPE" extra is present. Their aliases
     * "0" to "7" are their indexes and match the Monday-to-Sunday ranges and fullDay of OpenHour.
     */
    private List<BeanPurchaseServices> distributionDatelist=new ArrayList<>();
    /**
     * Working list for distributionWay_dialog. Because addAll copies references, it holds the same
     * item objects as distributionDatelist, so toggles in the dialog change those items directly.
     */
    private List<BeanPurchaseServices> distributionDatelist_=new ArrayList<>();
    /**
     * Four labels in the order ALL, WEEKEND, HOLIDAYS, NOTALL. purchase_NoEffective_layout relies
     * on this order when it maps which 1 to 4.
     */
    private List<String> NoEffectiveList=new ArrayList<>();
    /**
     * Request body sent by SavePromotion. Several handlers write into it while the user edits, and
     * SavePromotionForm fills the rest from the widgets just before sending.
     */
    private PromotionForm mPromotionForm=new PromotionForm();
    //拍照Actvity回傳碼
    private final int REQUEST_CODE=111;
    //中英文展開狀態
    private boolean isNameCn=true,isContentCn=true;
    private boolean isDescriptionCn=true;
    /**
     * Comma-joined names of the selected applicable shops, shown in purchase_tv_fitBusiness and
     * rebuilt by the shop dialog clicks.
     */
    private String name="";
    /**
     * Shared by hours_dialog and fitBusiness_dialog; neither creates a new dialog while this one
     * is showing.
     */
    private RollerDialog rollerDialog;
    private List<String> weeksList=new ArrayList<>();
    /**
     * Wheel items "1" to "23". hours_dialog selects index minute-1, so an advanceDate of 5 selects
     * index 4, whose text is "5".
     */
    private List<String> when=new ArrayList<>();
    /**
     * Unit wheel items; index 0 is hours and index 1 is days, matching the leixing argument of
     * hours_dialog.
     */
    private List<String> points=new ArrayList<>();
    private RollerDialog distributionDialog;
    /**
     * Comma-joined names of the selected day options, rebuilt by loadNetworkData and by the
     * confirm button of distributionWay_dialog.
     */
    private String HourName="";
    /**
     * Opening-hours model edited by distributionWay_dialog. It is loaded from the saved promotion
     * in edit mode or created on first use, and it is encoded into mPromotionForm.openHour.
     */
    private OpenHour openHour;
    /**
     * Shops from Businessadmin. It stays null until that response arrives, and until then
     * purchase_rl_fitBusiness shows the "no shops" dialog.
     */
    private List<Business> businesses;

    public AlertDialog builder;
    /**
     * "SAVE" or "SUBMIT", set before Save() and read by the handler once the last upload is done.
     */
    private String Status;

    /**
     * Asks on back press whether to exit or save. Because builder is reset to null right after
     * show(), every call builds and shows a new dialog.
     */
    public  void Back(){
           if (builder==null){
               builder=new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle).setMessage(getString(R.string.information_saved))
                       .setPositiveButton(getString(R.string.Exit), new DialogInterface.OnClickListener() {
                           @Override
                           public void onClick(DialogInterface dialogInterface, int i) {
                               finish();
                               dialogInterface.dismiss();
                           }
                       }).setNegativeButton(getString(R.string.Saves), new DialogInterface.OnClickListener() {
                           @Override
                           public void onClick(DialogInterface dialogInterface, int i) {
                               // The save choice repeats the date check of purchase_btn_storage:
                               // when the end time is before the start time, an alert is shown and
                               // nothing is saved.
                               Date date_ = TimeUtils.parseDate(purchase_tx_startDate.getText().toString());//開始時間
                               long starTime = Long.parseLong(String.valueOf(date_.getTime()));
                               Date date = TimeUtils.parseDate(purchase_tx_endDate.getText().toString());//結束時間
                               long endTime = Long.parseLong(String.valueOf(date.getTime()));
                               if (endTime < starTime) {
                                   DialogUtils.showAlertDialog(GroupPurchaseAddActivity.this, getString(R.string.earlier_time));
                               } else {

                                   Status = "SAVE";
                                   // A size above one means at least one photo is present, because
                                   // index 0 holds the add placeholder until the list is full. In
                                   // that case the upload chain runs before the save.
                                   if (photoFile_url_list.size()>1){
                                       Save();//照片上传
                                   }else {
                                       SavePromotion(Status);
                                   }
                               }
                               builder=null;
                               dialogInterface.dismiss();
                           }
                       }).create();
               builder.show();
               builder=null;
           }
    }

    @Override
    protected void setContentView() {
        // The layout must be set here, before initViews, so the ButterKnife-bound views exist when
        // they are used.
        setContentView(R.layout.activity_group_purchase_add);
        supportToolbar();
        setToolbarTitle(getString(R.string.Add_groupon));
        mResourceApi = new ResourceApi(LOG_TAG);
        initLogin();
        // Default picker cache is the internal files directory, which SavePromotion and onDestroy
        // later empty with deleteFolder.
        cachePath=getFilesDir().getAbsolutePath();
    }

    @Override
    protected void initViews() {
        // Fills fixed option lists and defaults, builds the add tile, then starts the server
        // lookups. The "TYPE" extra enables the delivery section and the "PurchaseId" extra
        // switches to edit mode.
        super.initViews();
        // The order Monday to Sunday, then no time limit, gives indexes 0 to 7. Those indexes are
        // the aliases matched against OpenHour fields.
        weeksList.add(getString(R.string.Monday));
        weeksList.add(getString(R.string.Tuesday));
        weeksList.add(getString(R.string.Wednesday));
        weeksList.add(getString(R.string.Thursday));
        weeksList.add(getString(R.string.Friday));
        weeksList.add(getString(R.string.Saturday));
        weeksList.add(getString(R.string.Sunday));
        weeksList.add(getString(R.string.No_time_limit));
        // Defaults for a new promotion. loadNetworkData replaces notAvailableTime when editing,
        // and the two type codes are sent unchanged.
        mPromotionForm.notAvailableTime="ALL";
        mPromotionForm.promotionGroupType="PURCHASE";
        mPromotionForm.promotionType="GROUPON";
        //选择无效时间
        NoEffectiveList.add(getString(R.string.Available_weekends_holidays));
        NoEffectiveList.add(getString(R.string.Unavailable_weekends));
        NoEffectiveList.add(getString(R.string.Unavailable_public_holidays));
        NoEffectiveList.add(getString(R.string.Available_weekends_holidays_not));
        // Both dates start at today, so the end-before-start check passes until the user changes
        // one.
        Date date = new Date();
        purchase_tx_startDate.setText(TimeUtils.formatDate(date));
        purchase_tx_endDate.setText(TimeUtils.formatDate(date));
        //照片
        photo_list.add(getString(R.string.photo));
        photo_list.add(getString(R.string.Choose_from_album));

        // Adds "1" to "23"; there is no zero entry, which is why hours_dialog subtracts one from
        // the stored count.
        for (int i=1;i<24;i++){
            when.add(String.valueOf(i));
        }
        points.add(getString(R.string.Hour));
        points.add(getString(R.string.Day));


        purchase_rv_service.setLayoutManager(new LinearLayoutManager(this));
        //图册
        //图册默认第一个为添加图片
        BeanFileUrl url1 = new BeanFileUrl();
        photoFile_url_list.add(url1);
        PhotoView photoView = createPhotoView(mContext, "");
        photoView.mq_rl_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When getAvailMemory() returns under 10, an alert replaces the photo dialog.
                if (getAvailMemory()<10){
                    showAlertDialog("您的可用内存小于10M,請釋放内存後使用該功能！");
                }else {
                    PhotoDialog();
                }
            }
        });
        purchase_photoFileList_layout.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        purchase_appointment_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means no appointment is needed, so the advance-time row is hidden.
                purchase_appointment_layout.setVisibility(isChecked?View.GONE:View.VISIBLE);
            }
        });
         // Both requests run asynchronously. loadNetworkData can mark saved services only among
         // entries already in serviceslist, so its marking depends on getPurhaseService having
         // answered first.
         getPurhaseService();
         Businessadmin();
         // Builds the eight day options with alias equal to the index and viewType 2, shows the
         // delivery section and fetches the delivery methods.
         if (getIntent().getStringExtra("TYPE")!=null){
             for (int i=0;i<weeksList.size();i++){
                 BeanPurchaseServices services=new BeanPurchaseServices();
                 services.setName(weeksList.get(i));
                 services.setSelect(false);
                 services.setAlias(""+i);
                 services.viewType=2;
                 distributionDatelist.add(services);
             }
             purchase_rv_distribution.setLayoutManager(new LinearLayoutManager(this));
             distribution_way_layout.setVisibility(View.VISIBLE);
             PurchaseDelivery();
         }
        //編輯
        if (getIntent().getStringExtra("PurchaseId")!=null){
            setToolbarTitle(getString(R.string.Groupon_Edit));
            // The form id is taken from PurchaseId only when no "status" extra is passed;
            // otherwise the details still load, but the form keeps no id.
            if (getIntent().getStringExtra("status")==null){
                mPromotionForm.id=getIntent().getStringExtra("PurchaseId");//活動ID
            }
            loadNetworkData();
        }
    }

    /**
     * 配送方式
     */
    public void  PurchaseDelivery(){
        // Appends each returned delivery method to mPromotionForm.distributionlist without
        // clearing it first. In edit mode every method starts unselected and the day row is
        // hidden, so loadNetworkData can mark the saved ones; for a new promotion every method
        // starts selected.
        mResourceApi.PurchaseDelivery(new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onResponse(JSONObject responseObj) {
                MyLog.e("response","============="+responseObj);
                List<BaseBean> jsonBeans = JSONUtils.getJSONArray(responseObj.optString("deliveryMethods"));
                if (jsonBeans != null&&jsonBeans.size()>0) {
                    BeanPurchaseServices services = null;
                    for (BaseBean jsonBean : jsonBeans) {
                         services = new BeanPurchaseServices(jsonBean);
                         if (getIntent().getStringExtra("PurchaseId")!=null) {
                             services.setSelect(false);
                             purchase_distribution_layout.setVisibility(View.GONE);
                         }else {
                             services.setSelect(true);
                         }
                         services.viewType=1;
                        mPromotionForm.distributionlist.add(services);
                    }
                    initPrivilegeAdapter();
                }

            }
        });
    }
    /**
     * 增值服務
     */
    public  void  getPurhaseService(){
        // Appends each returned service to serviceslist. For a new promotion every service except
        // NOTREFUND starts selected and advance is set to true with the appointment row hidden. In
        // edit mode all services start unselected and advance is false until loadNetworkData marks
        // the saved ones.
        mResourceApi.getPurhaseService(new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onResponse(JSONObject responseObj) {
                MyLog.e("response","============="+responseObj);
                List<BaseBean> jsonBeans = JSONUtils.getJSONArray(responseObj.optString("promises"));
                if (jsonBeans != null&&jsonBeans.size()>0) {
                    BeanPurchaseServices services = null;
                    for (BaseBean jsonBean : jsonBeans) {
                         services = new BeanPurchaseServices(jsonBean);
                         if (getIntent().getStringExtra("PurchaseId")!=null) {
                             mPromotionForm.advance=false;
                             purchase_appointment_layout.setVisibility(View.VISIBLE);
                             services.setSelect(false);
                         }else {
                             mPromotionForm.advance=true;
                             purchase_appointment_layout.setVisibility(View.GONE);
                             //不可退款服務默認不選
                             if (!services.getAlias().equals("NOTREFUND")){
                                 services.setSelect(true);
                             }
                         }
                         services.viewType=1;
                        serviceslist.add(services);
                    }
                    // The adapter is built only when at least one service arrived; an empty or
                    // missing "promises" array leaves the list unbound.
                    if (serviceslist.size()>0){
                        MyLog.e("serviceslist","=========="+serviceslist.size());
                        initServicePrivilegeAdapter();
                    }
                }
            }
        });
    }


    /**
     * 適用門店
     */
    private void Businessadmin(){
        // Loads the shops for the "businessAdminId" extra into businesses. Errors are ignored,
        // which leaves businesses null.
        String strBusinessAdminId = getIntent().getStringExtra("businessAdminId");
        mResourceApi.BusinessAdmin(token, strBusinessAdminId,new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {}
            @Override
            public void onResponse(JSONObject responseObj) {
                MyLog.e("適用門店","=============="+responseObj);
                JSONArray businessesArr = responseObj.optJSONArray("businesses");
                businesses = Business.decoding(businessesArr, 0);
            }
        });
    }
    /**
     * 团购详情
     */
    private void loadNetworkData() {
        // The progress dialog shown here is hidden in onFinish.
        showProgressDialog();
        mResourceApi.getPromotionDetail(token, getIntent().getStringExtra("PurchaseId"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {

            }

            @Override
            public void onResponse(JSONObject responseObj) {
                MyLog.e("response","=============="+responseObj);
                boolean success = responseObj.optBoolean("success",false);
                // Proceeds only when success is true and "promotions" is non-empty; otherwise the
                // form keeps its defaults.
                if (success&&!responseObj.optString("promotions").equals("")){
                    List<BaseBean> jsonBeans = JSONUtils.getJSONArray(responseObj.optString("promotions"));
                    if (jsonBeans!=null){
                        for (BaseBean jsonBean : jsonBeans) {
                            // Every promotion in the array overwrites the same fields, so the last
                            // one wins.
                            BeanPromotion promotion=new BeanPromotion(jsonBean);
                            mPromotion=promotion;
                            purchase_Price_etx.setText(promotion.getPrice());//優惠價格
                            purchase_marketPrice_etx.setText(promotion.getOldprice());//市場價格
                            purchase_edtx_nameCn.setText(promotion.getFullTitleCn());//標題
                            purchase_edtx_nameEn.setText(promotion.getFullTitleEn());
                            purchase_edtx_couponDescriptionCn.setText(promotion.getCouponDescriptionCn());//购买须知
                            purchase_edtx_couponDescriptionEn.setText(promotion.getCouponDescriptionEn());
                            purchase_edtx_contentCn.setText(promotion.getDescriptionCn());//HTML內容
                            purchase_edtx_contentEn.setText(promotion.getDescriptionEn());
                            purchase_switch_btn.setChecked(promotion.isAutoPublish());//是否立即生效
                            mPromotionForm.notAvailableTime=promotion.getNotAvailableTime();//无效时间类型
                            purchase_effectiveDay_etx.setText(promotion.getCouponValidDay());//有效期
                            purchase_total_etv.setText(promotion.getDistributeTotal());//優惠券总量
                            purchase_purchasing_etx.setText(promotion.getLimitQuantity());//用户限购份数
                            // Shows the stored advance count with its unit label. "TIME" selects
                            // hours and any other code selects days, so DAY with 2 shows "2" plus
                            // the day label.
                            if (!TextUtils.isEmpty(promotion.getAdvanceTime())){
                                mPromotionForm.advanceTime=promotion.getAdvanceTime();//预约提前类型
                                mPromotionForm.advanceDate=promotion.getAdvanceDate();//预约提前天数
                                String unitLabel="";
                                if (mPromotionForm.advanceTime.equals("TIME")){
                                    unitLabel=getString(R.string.Hour);
                                }else {
                                    unitLabel=getString(R.string.Day);
                                }
                                purchase_Makeappointment_tv.setText(mPromotionForm.advanceDate+unitLabel);
                            }
                            //无效时间
                            if (promotion.getNotAvailableTime().equals("ALL")){
                                purchase_NoEffective_tx.setText(getString(R.string.Available_weekends_holidays));
                            }else if (promotion.getNotAvailableTime().equals("WEEKEND")){
                                purchase_NoEffective_tx.setText(getString(R.string.Unavailable_weekends));
                            }else if (promotion.getNotAvailableTime().equals("HOLIDAYS")){
                                purchase_NoEffective_tx.setText(getString(R.string.Unavailable_public_holidays));
                            }else if (promotion.getNotAvailableTime().equals("NOTALL")){
                                purchase_NoEffective_tx.setText(getString(R.string.Available_weekends_holidays_not));
                            }
                            // Adds each saved shop id to fitBusinessIds and appends its name to
                            // name. Because name is never reset here, reloading would append the
                            // names again.
                            if (promotion.otherBusinesses!=null){
                                for (Business business:promotion.otherBusinesses) {
                                    mPromotionForm.fitBusinessIds.add(business.id);
                                    name+=name.equals("")?business.signName:","+business.signName;
                                }
                                purchase_tv_fitBusiness.setText(name);
                            }

                            // Dates of zero or below keep the today value set in initViews.
                            if (promotion.getStartDate() > 0) {
                                Date date = new Date();
                                date.setTime(promotion.getStartDate());
                                purchase_tx_startDate.setText(TimeUtils.formatDate(date));
                            }
                            //结束服务时间
                            if (promotion.getEndDate() > 0) {
                                Date date = new Date();
                                date.setTime(promotion.getEndDate());
                                purchase_tx_endDate.setText(TimeUtils.formatDate(date));
                            }
                            // Marks each saved service whose id matches an entry of serviceslist.
                            // The last matching index wins, and a saved ADVANCE service hides the
                            // appointment row. A saved id with no match sets advance back to
                            // false, so the order of saved items decides the final flag. The
                            // adapter is then rebuilt to show the marks.
                            if (promotion.getPurchaseServerPromises()!=null) {
                                List<BaseBean> jsonBeans_ = JSONUtils.getJSONArray(promotion.getPurchaseServerPromises());
                                if (jsonBeans_ != null) {
                                    if (jsonBeans_ != null && jsonBeans_.size() > 0) {
                                        BeanPurchaseServices currentDate_ = null;
                                        for (BaseBean jsonBean_ : jsonBeans_) {
                                            currentDate_ = new BeanPurchaseServices(jsonBean_);
                                            int k = -1;
                                            BeanPurchaseServices currentServer = null;
                                            if (serviceslist.size() > 0) {
                                                for (int i = 0; i < serviceslist.size(); i++) {
                                                    if (serviceslist.get(i).getId() == currentDate_.getId()) {
                                                        currentServer = serviceslist.get(i);
                                                        k = i;
                                                    }
                                                }
                                            }
                                            if (k != -1) {
                                                if (currentServer.getAlias().equals("ADVANCE")) {
                                                    mPromotionForm.advance = true;
                                                    purchase_appointment_layout.setVisibility(View.GONE);
                                                }
                                                currentServer.setSelect(true);
                                                serviceslist.set(k, currentServer);
                                            } else {
                                                mPromotionForm.advance = false;
                                                purchase_appointment_layout.setVisibility(View.VISIBLE);
                                            }
                                        }
                                        initServicePrivilegeAdapter();
                                    }
                                }
                            }
                            // Only when the delivery section exists: marks each saved delivery
                            // method whose id matches distributionlist and shows the day row when
                            // that method is BUSINESS.
                            if (getIntent().getStringExtra("TYPE")!=null) {
                                if (promotion.getPromotionDeliveryMethodViews().size() > 0) {
                                    for (int j = 0; j < promotion.getPromotionDeliveryMethodViews().size(); j++) {
                                        //找保存了服务
                                        int m = -1;//返回list的位置
                                        BeanPurchaseServices currentServer = null;
                                        for (int i = 0; i < mPromotionForm.distributionlist.size(); i++) {
                                            if (mPromotionForm.distributionlist.get(i).getId() == promotion.getPromotionDeliveryMethodViews().get(j).getDeliveryMethodView().getId()) {
                                                currentServer = mPromotionForm.distributionlist.get(i);
                                                m = i;
                                            }
                                        }
                                        boolean b = currentServer.getAlias().equals("BUSINESS");
                                        if (m != -1) {
                                            if (b) {
                                                purchase_distribution_layout.setVisibility(View.VISIBLE);
                                                purchase_distribution_tv.setText("");
                                            }
                                            currentServer.setSelect(true);
                                            mPromotionForm.distributionlist.set(m, currentServer);
                                        } else {
                                            if (b) {
                                                purchase_distribution_layout.setVisibility(View.GONE);
                                            }
                                        }
                                        if (currentServer.getAlias().equals("BUSINESS")) {
                                            if (promotion.getPromotionDeliveryMethodViews().get(j).isImmediately()) {
                                                mPromotionForm.immediately = promotion.getPromotionDeliveryMethodViews().get(j).isImmediately();
                                                distributionDatelist.get(8).setSelect(true);
                                            }
                                            // For a saved BUSINESS method, keeps its OpenHour for
                                            // the dialog and selects the day option whose index
                                            // matches each non-null weekday range, plus index 7
                                            // when fullDay is set.
                                            if (promotion.getPromotionDeliveryMethodViews().get(j).getOpenHour() != null) {
                                                openHour = promotion.getPromotionDeliveryMethodViews().get(j).getOpenHour();
                                                if (promotion.getPromotionDeliveryMethodViews().get(j).getOpenHour().monRange != null) {
                                                    distributionDatelist.get(0).setSelect(true);
                                                }
                                                if (promotion.getPromotionDeliveryMethodViews().get(j).getOpenHour().tueRange != null) {
                                                    distributionDatelist.get(1).setSelect(true);
                                                }
                                                if (promotion.getPromotionDeliveryMethodViews().get(j).getOpenHour().wedRange != null) {
                                                    distributionDatelist.get(2).setSelect(true);
                                                }
                                                if (promotion.getPromotionDeliveryMethodViews().get(j).getOpenHour().thuRange != null) {
                                                    distributionDatelist.get(3).setSelect(true);
                                                }
                                                if (promotion.getPromotionDeliveryMethodViews().get(j).getOpenHour().friRange != null) {
                                                    distributionDatelist.get(4).setSelect(true);
                                                }
                                                if (promotion.getPromotionDeliveryMethodViews().get(j).getOpenHour().satRange != null) {
                                                    distributionDatelist.get(5).setSelect(true);
                                                }
                                                if (promotion.getPromotionDeliveryMethodViews().get(j).getOpenHour().sunRange != null) {
                                                    distributionDatelist.get(6).setSelect(true);
                                                }
                                                if (promotion.getPromotionDeliveryMethodViews().get(j).getOpenHour().fullDay) {
                                                    distributionDatelist.get(7).setSelect(true);
                                                }
                                                // The encoded opening hours go straight into the
                                                // form, so a save without reopening the dialog keeps
                                                // the saved days.
                                                mPromotionForm.openHour = promotion.getPromotionDeliveryMethodViews().get(j).getOpenHour().GroupEncoding();
                                                MyLog.e("openHour", "=====222========" + mPromotionForm.openHour);
                                                HourName = "";
                                                // Joins the selected option names in index order,
                                                // for example Monday and Friday give "Monday,Friday"
                                                // in the localized labels.
                                                for (int k = 0; k < distributionDatelist.size(); k++) {
                                                    if (distributionDatelist.get(k).isSelect()) {
                                                        if (HourName.equals("")) {
                                                            HourName = distributionDatelist.get(k).getName();
                                                        } else {
                                                            HourName = HourName + "," + distributionDatelist.get(k).getName();
                                                        }
                                                    }
                                                }
                                                purchase_distribution_tv.setText(HourName);
                                            }
                                        }
                                    }
                                     initPrivilegeAdapter();
                                }
                            }

                            // Saved photos are appended after the placeholder with type
                            // "photoFileList". initPoto(1) then draws a tile for each of them.
                            List<BaseBean> jsonBeans_ = JSONUtils.getJSONArray(promotion.getPhotoFileList());
                            if (jsonBeans_ != null) {
                                List<BeanFileUrl> urlList = new ArrayList<>();
                                for (BaseBean jsonBean_ : jsonBeans_) {
                                    urlList.add(new BeanFileUrl(jsonBean_));
                                }
                                for (int i = 0; i < urlList.size(); i++) {
                                    urlList.get(i).setType("photoFileList");
                                    photoFile_url_list.add(urlList.get(i));
                                }
                                initPoto(1);
                            }
                        }

                    }
                }
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    /**
     * Copies the widgets into the form, then posts it with the "businessAdminId" extra. status
     * becomes the form's operation and also chooses the success message.
     */
    public void  SavePromotion(final String status){
        mPromotionForm.operation=status;
          SavePromotionForm();
        showProgressDialog(getString(R.string.Committing_please));
          String businessAdminId = getIntent().getStringExtra("businessAdminId");
         mResourceApi.Promotion_apply(token,businessAdminId,mPromotionForm,new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
                showAlertDialog(R.string.message_network_error);
            }
            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject responseObj) {
              MyLog.e("response","============="+responseObj);
                if (!responseObj.optBoolean("success", false)) {
                    showAlertDialog(getString(R.string.System_exception));
                } else {
                    // A missing errorCode defaults to 112399, which falls to the default branch
                    // and its system-exception alert.
                    int errorCode = responseObj.optInt("errorCode", 112399);
                    // The internal files directory is emptied for every successful response,
                    // before the error code is checked.
                    File cacheDir = getFilesDir().getAbsoluteFile();
                    deleteFolder(cacheDir);
                    switch (errorCode){
                        case 170401:
                            showToast(getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(GroupPurchaseAddActivity.this);
                            break;
                        case 112303:
                            showAlertDialog(getString(R.string.Promotion_submitted));
                            break;
                        case 112302:
                            showAlertDialog(getString(R.string.Promotion_exist));
                            break;
                        case 112301:
                            showAlertDialog(getString(R.string.Different_businesses));
                            break;
                        case 0:
                            // On errorCode 0, broadcasts "UPDATE_PURCHASE_INFO" and shows a dialog
                            // that cannot be cancelled; its confirm button finishes the activity.
                            Intent intent = new Intent("UPDATE_PURCHASE_INFO");
                            sendBroadcast(intent);
                             if (!status.equals("SUBMIT")){
                                 AlertDialog.Builder builder = new AlertDialog.Builder(GroupPurchaseAddActivity.this, R.style.CustomAlertDialogStyle);
                                 builder.setMessage(getString(R.string.Save_successfully));
                                 builder.setCancelable(false);
                                 builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                     @Override
                                     public void onClick(DialogInterface dialogInterface, int i) {
                                         finish();
                                         dialogInterface.dismiss();
                                     }
                                 });
                                 builder.show();
                             }else {
                                 AlertDialog.Builder builder = new AlertDialog.Builder(GroupPurchaseAddActivity.this, R.style.CustomAlertDialogStyle);
                                 builder.setMessage(getString(R.string.Successful_submission_));
                                 builder.setCancelable(false);
                                 builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                     @Override
                                     public void onClick(DialogInterface dialogInterface, int i) {
                                         finish();
                                         dialogInterface.dismiss();
                                     }
                                 });
                                 builder.show();
                             }
                            break;
                        default:
                            showAlertDialog(getString(R.string.System_exception));
                            break;
                    }




                }
            }
        });

    }


    /**
     * Copies every widget value into mPromotionForm. It runs inside SavePromotion, so it reads the
     * screen as it is at send time.
     */
    public void  SavePromotionForm() {
        mPromotionForm.fullTitleCn = purchase_edtx_nameCn.getText().toString();//中文标题
        mPromotionForm.fullTitleEn = purchase_edtx_nameEn.getText().toString();//英文标题
        mPromotionForm.price = purchase_Price_etx.getText().toString();//优惠价
        mPromotionForm.oldprice = purchase_marketPrice_etx.getText().toString();//原价
        mPromotionForm.startDate = TimeUtils.getStringToDate(purchase_tx_startDate.getText().toString());//开始时间
        mPromotionForm.endDate = TimeUtils.getStringToDate(purchase_tx_endDate.getText().toString());//结束时间
        mPromotionForm.autoPublish = purchase_switch_btn.isChecked();//即刻生效
        mPromotionForm.distributeTotal = purchase_total_etv.getText().toString();//優惠券总量
        mPromotionForm.descriptionCn = purchase_edtx_contentCn.getText().toString();//图文内容
        mPromotionForm.descriptionEn = purchase_edtx_contentEn.getText().toString();
        // The attention and coupon-description fields are both filled from the same notice inputs.
        mPromotionForm.attentionCn = purchase_edtx_couponDescriptionCn.getText().toString();//重要通知
        mPromotionForm.attentionEn = purchase_edtx_couponDescriptionEn.getText().toString();
        mPromotionForm.couponDescriptionCn = purchase_edtx_couponDescriptionCn.getText().toString();
        mPromotionForm.couponDescriptionEn = purchase_edtx_couponDescriptionEn.getText().toString();

        mPromotionForm.limitQuantity=purchase_purchasing_etx.getText().toString();//用户限购份数
        mPromotionForm.couponValidDay=  purchase_effectiveDay_etx.getText().toString();//有效期
         mPromotionForm.setMap_Photoes(map);//上传的图片

        //增值服务
        if (serviceslist.size()>0){
            mPromotionForm.purchaseServerPromiseIds.clear();
            for (int j = 0; j < serviceslist.size(); j++) {
                if (serviceslist.get(j).isSelect()) {
                    mPromotionForm.purchaseServerPromiseIds.add(serviceslist.get(j).getId());
                }
            }
        }
        //配送方式
        mPromotionForm.deliveryMethodId.clear();
        mPromotionForm.PromotionDeliveryMethodViewsId.clear();
        for (int j = 0; j < mPromotionForm.distributionlist.size(); j++) {
            if (mPromotionForm.distributionlist.get(j).isSelect()) {
                mPromotionForm.deliveryMethodId.add(mPromotionForm.distributionlist.get(j).getId());
                if (mPromotion!=null) {
                    if (mPromotion.getPromotionDeliveryMethodViews().size() > 0) {
                        mPromotionForm.promotionDeliveryMethodViews = mPromotion.getPromotionDeliveryMethodViews();
                    }
                }
            }
        }
    }
     //拍照或选图


     public void ImagePicker(ImagePickType imagePickType, boolean isCrop){
         // Opens the picker for one image with the cropping from getCropParams; the result arrives
         // in onActivityResult under REQUEST_CODE. The caller sets cachePath first, and isCrop is
         // passed to needCamera.
         ImagePicker imagePicker=new ImagePicker();
         imagePicker.pickType(imagePickType)
                 .maxNum(1)
                 .needCamera(isCrop)
                 .cachePath(cachePath)
                 .doCrop(getCropParams())
                 .displayer(new YourDisplayer())
                 .start(GroupPurchaseAddActivity.this, REQUEST_CODE);
     }

    /**
     * The literals are never empty, so the result is always a 4:3 crop output at 1200 by 900,
     * which is itself 4:3.
     */
    private ImagePickerCropParams getCropParams() {
        //裁剪 宽高比例4:3
         int aspectX=TextUtils.isEmpty("4")?1:Integer.valueOf("4");
        int aspectY=TextUtils.isEmpty("3")?1:Integer.valueOf("3");
        //裁剪 宽高尺寸  1200, 900
        int outputX=TextUtils.isEmpty("1200")?1:Integer.valueOf("1200");
        int outputY=TextUtils.isEmpty("900")?1:Integer.valueOf("900");
        return new ImagePickerCropParams(aspectX, aspectY, outputX, outputY);
    }

    private  String cachePath;
    /**
     * 相機＆相簿
     */
    public  void   PhotoDialog (){
        // With CAMERA granted, shows the camera or album sheet. Without it, only requests
        // permissions with code 1 and opens no picker in this call, so a later tap retries.
        int CAMERA=ContextCompat.checkSelfPermission(GroupPurchaseAddActivity.this, Manifest.permission.CAMERA);
        if (CAMERA== PackageManager.PERMISSION_GRANTED) {
            new ActionSheetDialog(this).builder().addSheetItem(photo_list, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                        // Camera: caches into external storage, then applyWritePermission starts
                        // the camera-only picker when allowed.
                        if (which == 1) {
                            cachePath=getExternalCacheDir().getAbsolutePath();
                            applyWritePermission();
                        } else if (which == 2){
                            // Album on API 33 or later without READ_MEDIA_IMAGES: asks for it and
                            // stops. Otherwise it caches internally and opens a single-image
                            // picker.
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU&& ContextCompat.checkSelfPermission(GroupPurchaseAddActivity.this, Manifest.permission.READ_MEDIA_IMAGES)
                                    != PackageManager.PERMISSION_GRANTED){
                                requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES},1);

                            }else {
                                cachePath=getFilesDir().getAbsolutePath();
                                ImagePicker(ImagePickType.SINGLE,false);//相册
                            }
                        }

                }
            }).show();
        }else {
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
                requestPermissions(new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE},1);
            }else {
                requestPermissions(new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE},1);
            }

        }


    }

    /**
     * Builds a gallery tile showing logo; both the add tile and photo tiles come from here.
     */
    private PhotoView createPhotoView(Context context, String logo) {
        PhotoView photoView = new PhotoView(context);
        photoView.status = "2";
        photoView.setLogo(logo);
        return photoView;
    }

    /**
     * Starts the camera-only picker when hasSdcard() holds and CAMERA is granted. Without CAMERA
     * it requests permissions, adding READ_MEDIA_IMAGES from API 33; without a card it shows a
     * toast.
     */
    public void applyWritePermission(){
        String[] appPermissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };

        if (hasSdcard()) {
            final int reqCode = 1;
            int version=Build.VERSION.SDK_INT;
            if (ContextCompat.checkSelfPermission(this, appPermissions[0])== PackageManager.PERMISSION_GRANTED) {
                ImagePicker(ImagePickType.ONLY_CAMERA,false);
            }else {
                if (version>=33) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, reqCode);
                }else {
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, reqCode);
                }
            }
        } else {
            Toast.makeText(this, "设备没有SD卡", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 预约提前时间
     * @param minute 初始数值
     * @param leixing 类型位置（0小时，1天）
     */
    public  void  hours_dialog(int minute,int leixing){
        // Shows the advance-time wheels preset to minute and leixing; confirming stores the count
        // and unit in the form and the label.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_make_appointment_time, null);
        TextView tv_title=(TextView)dialogView.findViewById(R.id.tv_title);
        TextView dialog_tv_cancel=(TextView)dialogView.findViewById(R.id.tv_next_ok);
        WheelView dialog_wv_timeWeeks=(WheelView)  dialogView.findViewById(R.id.dialog_wv_timeWeeks);
        WheelView dialog_wv_typeWeeks=(WheelView)  dialogView.findViewById(R.id.dialog_wv_typeWeeks);
        dialog_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rollerDialog.dismiss();
                // The count comes from the wheel text, and the unit code is "TIME" only when the
                // unit wheel shows the hour label; otherwise it is "DAY".
                mPromotionForm.advanceDate=Integer.valueOf(dialog_wv_timeWeeks.getSelectedItem());
                mPromotionForm.advanceTime=dialog_wv_typeWeeks.getSelectedItem().equals(getString(R.string.Hour))?"TIME":"DAY";
                purchase_Makeappointment_tv.setText(dialog_wv_timeWeeks.getSelectedItem()+dialog_wv_typeWeeks.getSelectedItem());
            }
        });
        dialog_wv_timeWeeks.setItems(when,minute-1);
        dialog_wv_typeWeeks.setItems(points,leixing);
        // If a dialog is already showing, the new view is discarded and nothing else is shown.
        if (rollerDialog != null && rollerDialog.isShowing()) {
            return;
        }
        rollerDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
        rollerDialog.setContentView(dialogView);
        rollerDialog.show();
    }

    /**
     * 预约提前
     */
    @OnClick(R.id.purchase_Makeappointment_layout)
    public void  purchase_Makeappointment_layout(){
        // Both branches pass advanceDate; only the unit index differs, 0 for empty or "TIME" and 1
        // for "DAY".
        int minute=0, leixing=0;
        if (TextUtils.isEmpty(mPromotionForm.advanceTime)||mPromotionForm.advanceTime.equals("TIME")) {
            //时间
            leixing = 0;
            minute = mPromotionForm.advanceDate;
        }else {
            leixing = 1;
            minute = mPromotionForm.advanceDate;
        }
        hours_dialog(minute,leixing);


    }


    /**
     * 选择无效时段
     */
    @OnClick(R.id.purchase_NoEffective_layout)
    public void purchase_NoEffective_layout(){

        new ActionSheetDialog(this)
                .builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addSheetItem(NoEffectiveList, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Sheet positions 1 to 4 map to ALL, WEEKEND, HOLIDAYS and NOTALL, and any
                        // other position also gives NOTALL. The label is NoEffectiveList at
                        // which-1.
                        mPromotionForm.notAvailableTime=which==1?"ALL":which==2?"WEEKEND":which==3?"HOLIDAYS":"NOTALL";
                        purchase_NoEffective_tx.setText(NoEffectiveList.get(which-1));
                    }
                }).show();

    }

    /**
     * 開始時間
     */
    @OnClick(R.id.purchase_tx_startDate)
    public void  purchase_tx_startDate(){

        // Hides the keyboard before the picker opens. The handler passed along is the one whose
        // what 2 branch checks the dates.
        Inputhide();
        // 使用自定义时间
        new DateTimeUtils().showThisDate(GroupPurchaseAddActivity.this,purchase_tx_startDate,handler);

    }
    /**
     * 結束時間
     */
    @OnClick(R.id.purchase_tx_endDate)
    public void  purchase_tx_endDate(){

        Inputhide();
        // 使用自定义时间

        new DateTimeUtils().showThisDate(GroupPurchaseAddActivity.this,purchase_tx_endDate,handler);

    }

    /**
     * 英文標題展開/收起
     */
    @OnClick(R.id.purchase_nameCn)
    public void  purchase_nameCn(){
        // Flips isNameCn and switches icon, hint text and English field visibility together, so
        // the three always agree.
        Inputhide();
        if (isNameCn) {
            isNameCn = false;
            purchase_iv_nameCn.setImageResource(R.drawable.preferential_up);
            purchase_tv_nameCn.setText(getString(R.string.Fold_title));
            purchase_nameEn.setVisibility(View.VISIBLE);
        } else {
            isNameCn = true;
            purchase_iv_nameCn.setImageResource(R.drawable.preferential_en);
            purchase_tv_nameCn.setText(getString(R.string.Add_groupon_title));
            purchase_nameEn.setVisibility(View.GONE);
        }
    }

    /**
     * 英文重要通知展開/收起
     */
    @OnClick(R.id.preferential_descriptionCn)
    public void  preferential_descriptionCn(){
        // Same toggle pattern as purchase_nameCn, applied to the English notice.
        Inputhide();
        if (isDescriptionCn) {
            isDescriptionCn = false;
            purchase_iv_descriptionCn.setImageResource(R.drawable.preferential_up);
            purchase_tv_descriptionCn.setText(getString(R.string.Fold_notice_en));
            purchase_descriptionEn.setVisibility(View.VISIBLE);
        } else {
            isDescriptionCn = true;
            purchase_iv_descriptionCn.setImageResource(R.drawable.preferential_en);
            purchase_tv_descriptionCn.setText(getString(R.string.Add_en_notice));
            purchase_descriptionEn.setVisibility(View.GONE);
        }
    }


    /**
     * HTML内容英文展開/收起
     */
    @OnClick(R.id.purchase_contentCn)
    public void  purchase_contentCn(){
        // Same toggle pattern, applied to the English content.
        Inputhide();
        if (isContentCn) {
            isContentCn = false;
            purchase_iv_contentCn.setImageResource(R.drawable.preferential_up);
            purchase_tv_contentCn.setText(getString(R.string.groupon_content));
            purchase_contentEn.setVisibility(View.VISIBLE);
        } else {
            isContentCn = true;
            purchase_iv_contentCn.setImageResource(R.drawable.preferential_en);
            purchase_tv_contentCn.setText(getString(R.string.Add_groupon_content));
            purchase_contentEn.setVisibility(View.GONE);
        }
    }

    /**
     * 商品图片
     */
    public void  initPoto(int type){
        // Draws a tile for each entry after the placeholder (or from index 0 when there is none)
        // and appends it to the layout. When the list has reached 21, the placeholder and its view
        // are dropped first.
        if (type==1) {
            if (photoFile_url_list.size() > 0) {
                if (photoFile_url_list.size() == 21) {
                    photoFile_url_list.remove(0);
                    purchase_photoFileList_layout.removeViewAt(0);
                }
                for (int i = TextUtils.isEmpty(photoFile_url_list.get(0).getUrl()) ? 1 : 0; i < photoFile_url_list.size(); i++) {
                    PhotoView photoView = createPhotoView(mContext, photoFile_url_list.get(i).getUrl());
                    photoView.photo_iv_delete.setTag(photoFile_url_list.get(i));
                    photoView.photo_iv_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            BeanFileUrl tag = (BeanFileUrl) view.getTag();
                            if (tag == null) {
                                return;
                            }
                            // Deletes the tapped entry and its view. If the first entry now has a
                            // URL, the list was full with no placeholder, so an add tile goes back
                            // to view index 0 and a placeholder to list index 0. For example, 20
                            // photos minus one gives 19 plus a restored placeholder.
                            photoFile_url_list.remove(tag);
                            purchase_photoFileList_layout.removeView(photoView);
                            if (photoFile_url_list.size() < 21) {
                                if (!TextUtils.isEmpty(photoFile_url_list.get(0).getUrl())) {
                                    // This add tile opens PhotoDialog directly, without the memory
                                    // check that the tile from initViews performs.
                                    PhotoView photoView = createPhotoView(mContext, "");
                                    photoView.mq_rl_add.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            PhotoDialog();
                                        }
                                    });
                                    purchase_photoFileList_layout.addView(photoView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                    BeanFileUrl url2 = new BeanFileUrl();
                                    photoFile_url_list.add(0, url2);

                                }

                            }
                        }
                    });
                    purchase_photoFileList_layout.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        }
    }


    /**
     * 增值服務
     */
    public  void  initServicePrivilegeAdapter(){
       // Binds the services and applies the toggle rules on each tap, updating both serviceslist
       // and the adapter's list before redrawing.
       PrivilegeAdapter privilegeAdapter = new PrivilegeAdapter(GroupPurchaseAddActivity.this, serviceslist);
         purchase_rv_service.setAdapter(privilegeAdapter);
        privilegeAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Deselecting ADVANCE sets advance to false, shows the appointment row and clears
                // the label and unit code; advanceDate itself is left as it was.
                if (privilegeAdapter.list.get(position).isSelect()){

                    serviceslist.get(position).setSelect(false);
                    privilegeAdapter.list.get(position).setSelect(false);
                    //预约提前
                    if (serviceslist.get(position).getAlias().equals("ADVANCE")){
                        mPromotionForm.advance=false;//预约提前
                        purchase_appointment_layout.setVisibility(View.VISIBLE);
                        purchase_Makeappointment_tv.setText("");//预约提前时间
                        mPromotionForm.advanceTime="";//预约提前时间类型
                    }

                }else {
                    //预约提前
                    if (serviceslist.get(position).getAlias().equals("ADVANCE")){
                        mPromotionForm.advance=true;//预约提前
                        purchase_appointment_layout.setVisibility(View.GONE);
                        purchase_Makeappointment_tv.setText("");//预约提前时间
                        mPromotionForm.advanceTime="";//预约提前时间类型
                    }else if (serviceslist.get(position).getAlias().equals("NOTREFUND")){
                        for (int i=0;i<serviceslist.size();i++){
                            //随时申请 过期
                            if (serviceslist.get(i).getAlias().equals("ANY") ||
                                    serviceslist.get(i).getAlias().equals("EXPIRED")){
                                serviceslist.get(i).setSelect(false);
                                privilegeAdapter.list.get(i).setSelect(false);
                            }
                        }
                        //随时申请
                    }else if (serviceslist.get(position).getAlias().equals("ANY")){
                        for (int i=0;i<serviceslist.size();i++){
                            if (serviceslist.get(i).getAlias().equals("NOTREFUND")){
                                serviceslist.get(i).setSelect(false);
                                privilegeAdapter.list.get(i).setSelect(false);
                            }
                        }

                    }else if (serviceslist.get(position).getAlias().equals("EXPIRED")){
                        for (int i=0;i<serviceslist.size();i++){
                            if (serviceslist.get(i).getAlias().equals("NOTREFUND")){
                                serviceslist.get(i).setSelect(false);
                                privilegeAdapter.list.get(i).setSelect(false);
                            }
                        }
                    }

                    serviceslist.get(position).setSelect(true);
                    privilegeAdapter.list.get(position).setSelect(true);
                }
                privilegeAdapter.notifyDataSetChanged();
            }

        });
    }

    /**
     * 配送方式 BUSINESS
     */

    public  void  initPrivilegeAdapter(){
        // Binds the delivery methods. Deselecting BUSINESS hides the day row, clears immediately
        // and the form's encoded hours, and unselects every day option; selecting it shows the row
        // with an empty label.
        PrivilegeAdapter privilegeAdapter = new PrivilegeAdapter(GroupPurchaseAddActivity.this, mPromotionForm.distributionlist);
        privilegeAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                if (mPromotionForm.distributionlist.get(position).isSelect()){
                    if (mPromotionForm.distributionlist.get(position).getAlias().equals("BUSINESS")){
                        purchase_distribution_layout.setVisibility(View.GONE);
                        purchase_distribution_tv.setText("");
                        //配送方式的内容清除
                        mPromotionForm.immediately=false;
                        // Only the form copy is cleared; the openHour field keeps its ranges, so
                        // reopening the dialog starts from them while every day option shows
                        // unselected.
                        mPromotionForm.openHour=null;
                        for (int i=0;i<distributionDatelist.size();i++){
                            if (distributionDatelist.get(i).isSelect()){
                                distributionDatelist.get(i).setSelect(false);
                            }
                        }
                    }
                    mPromotionForm.distributionlist.get(position).setSelect(false);
                    privilegeAdapter.list.get(position).setSelect(false);
                }else {
                    if (mPromotionForm.distributionlist.get(position).getAlias().equals("BUSINESS")){
                        purchase_distribution_layout.setVisibility(View.VISIBLE);

                        purchase_distribution_tv.setText("");
                    }
                    mPromotionForm.distributionlist.get(position).setSelect(true);
                    privilegeAdapter.list.get(position).setSelect(true);
                }
                privilegeAdapter.notifyDataSetChanged();
            }
        });

        purchase_rv_distribution.setAdapter(privilegeAdapter);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores results from other requests, cancellations and null data.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            ArrayList<ImageBean> imageBeanList = data.getParcelableArrayListExtra("ImageBeans"); // 获取选中图片
            // Each picked path is appended with type "photoFileList". When the list reaches 21,
            // the placeholder at index 0 and its add view are removed, so 20 photos fill the
            // gallery. For example, placeholder plus 19 plus one new gives 21, then 20.
            for (ImageBean imageBean:imageBeanList){
                BeanFileUrl url1 = new BeanFileUrl();
                url1.setUrl(imageBean.getImagePath());
                url1.setType("photoFileList");
                photoFile_url_list.add(url1);
                //图册默认第一个为添加图片，满20张时移除
                if (photoFile_url_list.size() == 21) {
                    photoFile_url_list.remove(0);
                    purchase_photoFileList_layout.removeViewAt(0);
                }
                PhotoView photoView = createPhotoView(mContext, url1.getUrl());
                photoView.photo_iv_delete.setTag(url1);
                photoView.photo_iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BeanFileUrl tag = (BeanFileUrl) view.getTag();
                        if (tag == null) {
                            return;
                        }
                        // Same delete rule as in initPoto, but the restored add tile here also
                        // checks getAvailMemory before PhotoDialog.
                        photoFile_url_list.remove(tag);
                        purchase_photoFileList_layout.removeView(photoView);
                        if (photoFile_url_list.size() < 21) {
                            if (!TextUtils.isEmpty(photoFile_url_list.get(0).getUrl())) {
                                PhotoView addView = createPhotoView(mContext, "");
                                addView.mq_rl_add.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (getAvailMemory()<10){
                                            showAlertDialog("您的可用内存小于10M,請釋放内存後使用該功能！");
                                        }else {
                                            PhotoDialog();
                                        }
                                    }
                                });
                                purchase_photoFileList_layout.addView(addView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                BeanFileUrl url2 = new BeanFileUrl();
                                photoFile_url_list.add(0, url2);
                            }
                        }
                    }
                });
                purchase_photoFileList_layout.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }


        }
    }

    /**
     * Image loader for the picker: loads path as a bitmap resized to the requested width and
     * height, cached on disk.
     */
    public class YourDisplayer implements IImagePickerDisplayer {


        @Override
        public void display(Context context, String path, ImageView imageView, int width, int height) {

            Glide.with(context)
                    .load(path)
                    .asBitmap()
                    .override(width, height)

                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }

        /**
         * Same as above, with placeholder and error drawables while loading or on failure.
         */
        @Override
        public void display(Context context, String path, ImageView imageView, int placeholder, int errorImage, int width, int height) {
            Glide.with(context)
                    .load(path)
                    .asBitmap()
                    .placeholder(placeholder)
                    .error(errorImage)
                    .override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }

    /**
     * Uploads one file with its type. A 110501 reply records the returned URL and sends message 1
     * so the handler starts the next upload; any failure clears photoFile_url_list_ and sends
     * nothing, which ends the chain.
     */
    public void Promotion_Upload(String filePath, final String type) {
        showProgressDialog(getString(R.string.Committing_please));
        try {
            mResourceApi.Promotion_Upload(token, type, filePath,  new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    photoFile_url_list_.clear();
                    hideProgressDialog();
                    showToast(getString(R.string.Unsuccessfully));
                }

                public void onFinish() {
                    photoFile_url_list_.clear();
                    hideProgressDialog();
                    showToast(getString(R.string.Unsuccessfully));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        // The body is read fully before close(), since it can only be read once.
                        String string = response.body().string();
                        response.close();
                        JSONObject object = new JSONObject(string);
                        boolean success = object.optBoolean("success", false);
                        Log.e("response", "===========" + object);
                        if (success) {
                            int errorCode = object.optInt("errorCode");
                            switch (errorCode) {
                                case 110501:
                                    BaseBean fileUrl = JSONUtils.getJSONObject(object.optString("fileUrl"));
                                    BeanFileUrl beanFileUrl = new BeanFileUrl(fileUrl);
                                    beanFileUrl.setType(type);
                                    Photoes_list.add(beanFileUrl);
                                    // Only "photoFileList" results go into photoFile_url_list_,
                                    // but every success counts in Photoes_list for the completion
                                    // check.
                                    switch (type) {
                                        case "logoFile": {

                                            break;
                                        }
                                        case "photoFileList": {
                                            photoFile_url_list_.add(beanFileUrl);
                                            break;
                                        }
                                    }

                                    // Moves the next step onto handler's looper; the okhttp
                                    // callback itself runs on a background thread.
                                    handler.sendEmptyMessage(1);
                                    break;
                                case 110502:
                                    photoFile_url_list_.clear();
                                    hideProgressDialog();
                                    showToast(getString(R.string.Unsuccessfully));
                                    break;
                                case 170401:
                                    photoFile_url_list_.clear();
                                    hideProgressDialog();
                                    showToast(getString(R.string.account_login_device));
                                    IntentBuilder.startLoginActivity(GroupPurchaseAddActivity.this);//用登录帐号，设备禁止
                                    break;
                                default:
                                    photoFile_url_list_.clear();
                                    hideProgressDialog();
                                    showToast(getString(R.string.System_exception));
                                    break;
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
            });
        } catch (Exception e1) {
            photoFile_url_list_.clear();
            hideProgressDialog();
            showToast(getString(R.string.System_exception));
            e1.printStackTrace();
        }
    }
     /**
      * Hides the soft keyboard through the window token of each text field, so it closes whichever
      * field had focus.
      */
     public void Inputhide(){
         // 隐藏输入法
         InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
         imm.hideSoftInputFromWindow(purchase_edtx_nameCn.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
         imm.hideSoftInputFromWindow(purchase_edtx_nameEn.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
         imm.hideSoftInputFromWindow(purchase_Price_etx.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
         imm.hideSoftInputFromWindow(purchase_marketPrice_etx.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
         imm.hideSoftInputFromWindow( purchase_effectiveDay_etx.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
         imm.hideSoftInputFromWindow( purchase_total_etv.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

         imm.hideSoftInputFromWindow( purchase_purchasing_etx.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
         imm.hideSoftInputFromWindow(purchase_edtx_contentCn.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
         imm.hideSoftInputFromWindow(purchase_edtx_contentEn.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
         imm.hideSoftInputFromWindow( purchase_edtx_couponDescriptionCn.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
         imm.hideSoftInputFromWindow( purchase_edtx_couponDescriptionEn.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
    @Override
    protected void onDestroy() {
        // Cancels pending requests so no callback updates the finishing screen.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        // Empties the internal files directory, which the album picker and the default cachePath
        // use.
        File cacheDir = getFilesDir().getAbsoluteFile();
        deleteFolder(cacheDir);
        super.onDestroy();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event ) {

        // Back shows the exit-or-save dialog. The method returns false for every key without
        // calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
           Back();
        }
        return false;
    }

   //处理日期校验（what==2）和逐张上传图片的消息
    Handler handler = new Handler() {
        //接收message 并处理消息
        @Override
        public void handleMessage(Message msg) {
            // what 2 runs the date check; the date pickers receive this handler. When the end year
            // is earlier, only an alert is shown. Otherwise an end time before the start time
            // shows an alert and clears the end date, for example the same day with an earlier
            // time.
            if (msg.what==2) {

                Date date_ = TimeUtils.parseDate(purchase_tx_startDate.getText().toString());//開始時間
                long starTime = Long.parseLong(String.valueOf(date_.getTime()));
                Date date = TimeUtils.parseDate(purchase_tx_endDate.getText().toString());//結束時間
                long endTime = Long.parseLong(String.valueOf(date.getTime()));
                if (date.getYear()<date_.getYear()) {
                    DialogUtils.showAlertDialog(GroupPurchaseAddActivity.this, getString(R.string.earlier_time));
                } else {
                    if (endTime < starTime) {
                         DialogUtils.showAlertDialog(GroupPurchaseAddActivity.this, getString(R.string.earlier_time));
                        purchase_tx_endDate.setText("");
                    }
                }
                return;
            }

            //上传下一张图片，全部完成后保存
          i++;
            // Any other message means an upload succeeded. With 3 files, Save uploads index 0, and
            // messages raise i to 1, 2 and then 3, which stops the chain.
            if (i<fileUrls.size()){
                Promotion_Upload(fileUrls.get(i).getUrl(),fileUrls.get(i).getType());
            }else {
                // Saves only when every upload in this run succeeded; the count check guards
                // against a shorter result list.
                if (Photoes_list.size()==fileUrls.size()){
                    hideProgressDialog();
                    map.put("photoFileList",photoFile_url_list_);
                    SavePromotion(Status);//保存
                }

            }
        }
    };
    /**
     * Local photos still to upload, built fresh by each Save.
     */
    private List<BeanFileUrl> fileUrls;
    /**
     * Index into fileUrls, shared by Save and the handler; loop variables named i elsewhere shadow
     * it.
     */
    int i=0;
    /**
     * Resets the counter and results, then splits the gallery into photos with http(s) URLs, kept
     * as they are, and local files, queued for upload. When nothing is queued it saves at once.
     */
    public  void  Save(){
        i=0;
        Photoes_list.clear();
        fileUrls=new ArrayList<>();
        // Starts at 1 when index 0 is the empty placeholder.
        for (int j=TextUtils.isEmpty(photoFile_url_list.get(0).getUrl()) ? 1 : 0;j<photoFile_url_list.size();j++){
              if (photoFile_url_list.get(j).getUrl().startsWith("http://")||photoFile_url_list.get(j).getUrl().startsWith("https://")){
                  photoFile_url_list_.add(photoFile_url_list.get(j));
              }else {
                  fileUrls.add(photoFile_url_list.get(j));
              }
        }

        if (fileUrls.size()>0){
            Promotion_Upload(fileUrls.get(i).getUrl(),fileUrls.get(i).getType());
        }else {
            map.put("photoFileList",photoFile_url_list_);
            SavePromotion(Status);//保存
        }


    }
    /**
     * 遞歸删除文件或文件夾
     *
     * @param file 删除的文件
     */
    public  void deleteFolder(File file) {
        // Deletes children first and then the file itself, because a directory must be empty
        // before delete() can remove it.
        if (!file.exists()) {
            return;
        }

        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                deleteFolder(files[i]);
            }
        }

        file.delete();
    }

    /**
     * 配送方式
     */
     @OnClick(R.id.purchase_distributionWay_layout)
     public  void  purchase_distributionWay_layout(){
       distributionWay_dialog();
     }

    /**
     * Opens a three-column grid of the day options over the shared item objects. The confirm
     * button writes the joined names and the encoded openHour into the form.
     */
    public void  distributionWay_dialog() {
        distributionDatelist_.clear();
        distributionDatelist_.addAll(distributionDatelist);
        if (openHour==null){
            openHour=new OpenHour();
        }
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_distribution_way, null);
        Button ok = (Button) dialogView.findViewById(R.id.distribution_ok);
        RecyclerView mq_rv_day = (RecyclerView) dialogView.findViewById(R.id.distribution_content);
        mq_rv_day.setLayoutManager(new GridLayoutManager(this, 3));
        PrivilegeAdapter paymentOptionsAdapter = new PrivilegeAdapter(this, distributionDatelist_);
        mq_rv_day.setAdapter(paymentOptionsAdapter);
         paymentOptionsAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
             @Override
             public void onItemClick(View view, int position) {
                // Deselecting clears the matching weekday range, or fullDay for alias "7".
                if (paymentOptionsAdapter.list.get(position).isSelect()){
                    switch (distributionDatelist_.get(position).getAlias()){
                        case "0":
                            openHour.monRange=null;
                            break;
                        case "1":
                            openHour.tueRange=null;
                            break;
                        case "2":
                            openHour.wedRange=null;
                            break;
                        case "3":
                            openHour.thuRange=null;
                            break;
                        case "4":
                            openHour.friRange=null;
                            break;
                        case "5":
                            openHour.satRange=null;
                            break;
                        case "6":
                            openHour.sunRange=null;
                            break;
                        case "7":
                            openHour.fullDay=false;
                            break;

                    }
                    distributionDatelist_.get(position).setSelect(false);
                    paymentOptionsAdapter.list.get(position).setSelect(false);
                }else {
                    // Selecting any option first clears option "7". A weekday then gets a range
                    // from 00:00 to 23:59, while "7" sets fullDay and clears every weekday, so "7"
                    // and the weekdays exclude each other.
                    for (int i=0;i<distributionDatelist_.size();i++){
                        if (distributionDatelist_.get(i).getAlias().equals("7")){
                             openHour.fullDay=false;
                            distributionDatelist_.get(i).setSelect(false);
                            paymentOptionsAdapter.list.get(i).setSelect(false);
                        }
                    }
                    switch (distributionDatelist_.get(position).getAlias()){
                        case "0":
                            openHour.monRange=new TimeRange();
                            openHour.monRange.startTime=new Time();
                            openHour.monRange.endTime=new Time();
                            openHour.monRange.startTime.hour=0;
                            openHour.monRange.startTime.minute=0;
                            openHour.monRange.endTime.hour=23;
                            openHour.monRange.endTime.minute=59;
                            break;
                        case "1":
                            openHour.tueRange=new TimeRange();
                            openHour.tueRange.startTime=new Time();
                            openHour.tueRange.endTime=new Time();
                            openHour.tueRange.startTime.hour=0;
                            openHour.tueRange.startTime.minute=0;
                            openHour.tueRange.endTime.hour=23;
                            openHour.tueRange.endTime.minute=59;
                            break;
                        case "2":
                            openHour.wedRange=new TimeRange();
                            openHour.wedRange.startTime=new Time();
                            openHour.wedRange.endTime=new Time();
                            openHour.wedRange.startTime.hour=0;
                            openHour.wedRange.startTime.minute=0;
                            openHour.wedRange.endTime.hour=23;
                            openHour.wedRange.endTime.minute=59;
                            break;
                        case "3":
                            openHour.thuRange=new TimeRange();
                            openHour.thuRange.startTime=new Time();
                            openHour.thuRange.endTime=new Time();
                            openHour.thuRange.startTime.hour=0;
                            openHour.thuRange.startTime.minute=0;
                            openHour.thuRange.endTime.hour=23;
                            openHour.thuRange.endTime.minute=59;
                            break;
                        case "4":
                            openHour.friRange=new TimeRange();
                            openHour.friRange.startTime=new Time();
                            openHour.friRange.endTime=new Time();
                            openHour.friRange.startTime.hour=0;
                            openHour.friRange.startTime.minute=0;
                            openHour.friRange.endTime.hour=23;
                            openHour.friRange.endTime.minute=59;
                            break;
                        case "5":
                            openHour.satRange=new TimeRange();
                            openHour.satRange.startTime=new Time();
                            openHour.satRange.endTime=new Time();
                            openHour.satRange.startTime.hour=0;
                            openHour.satRange.startTime.minute=0;
                            openHour.satRange.endTime.hour=23;
                            openHour.satRange.endTime.minute=59;
                            break;
                        case "6":
                            openHour.sunRange=new TimeRange();
                            openHour.sunRange.startTime=new Time();
                            openHour.sunRange.endTime=new Time();
                            openHour.sunRange.startTime.hour=0;
                            openHour.sunRange.startTime.minute=0;
                            openHour.sunRange.endTime.hour=23;
                            openHour.sunRange.endTime.minute=59;
                            break;
                        case "7":
                             openHour.fullDay=true;
                            for (int i=0;i<distributionDatelist_.size();i++){
                                if (!distributionDatelist_.get(i).getAlias().equals("7")){
                                    distributionDatelist_.get(i).setSelect(false);
                                    paymentOptionsAdapter.list.get(i).setSelect(false);
                                }
                            }
                             break;
                    }
                    distributionDatelist_.get(position).setSelect(true);
                    paymentOptionsAdapter.list.get(position).setSelect(true);
                }
                 paymentOptionsAdapter.notifyDataSetChanged();
             }
         });

             ok.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     // The listener reads distributionDialog when clicked, which by then refers to
                     // the dialog created below.
                     distributionDialog.dismiss();
                     HourName="";
                     for (int i=0;i<distributionDatelist_.size();i++){
                         if (distributionDatelist_.get(i).isSelect()){
                             if (HourName.equals("")){
                                 HourName=distributionDatelist_.get(i).getName();
                             }else {
                                 HourName=HourName+","+distributionDatelist_.get(i).getName();
                             }
                         }
                     }
                     purchase_distribution_tv.setText(HourName);
                     // The encoded hours replace any value that loadNetworkData stored.
                     mPromotionForm.openHour=openHour.GroupEncoding();
                     MyLog.e("mPromotionForm.openHour","=============="+mPromotionForm.openHour);
                 }
             });
        // If the dialog is already showing, the newly built view is not shown.
        if (distributionDialog != null && distributionDialog.isShowing()) {
            return;
        }
        distributionDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
        distributionDialog.setContentView(dialogView);
        distributionDialog.show();
    }

     /**
      * 适用门店
      */
     @OnClick(R.id.purchase_rl_fitBusiness)
    public  void  purchase_rl_fitBusiness(){
            // Shows the shop dialog only after Businessadmin has returned at least one shop.
            if (businesses!=null&&businesses.size()>0){
                fitBusiness_dialog();
            }else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle);
                builder.setMessage("無適用門店");
                builder.setCancelable(false);
                builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                builder.show();
            }



    }
    /**
     * Lists the shops with those already in fitBusinessIds marked. Each tap changes fitBusinessIds
     * at once, and confirming copies name into the label.
     */
    public void  fitBusiness_dialog() {
        List<BeanPurchaseServices> fitBusiness=new ArrayList<>();
        for (Business business:businesses){
            BeanPurchaseServices services=new BeanPurchaseServices();
            services.setName(business.signName);
            services.setId(business.id);
            boolean d=false;
            //保存了的
            if (mPromotionForm.fitBusinessIds.size()>0){
                for (Long id:mPromotionForm.fitBusinessIds) {
                    if ( id== business.id) {
                        d=true;
                    }
                }
            }
            if (!d){
                services.setSelect(false);
            }else {
                services.setSelect(true);
            }
             fitBusiness.add(services);
        }

        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_qualification_hours, null);
        TextView dialog_tv_cancel=(TextView)dialogView.findViewById(R.id.tv_next_ok);
        TextView tv_title=(TextView)dialogView.findViewById(R.id.tv_title);
        RecyclerView mq_rv_day=(RecyclerView)dialogView.findViewById(R.id.mq_rv_day);
        tv_title.setText(getString(R.string.Choose_available));
        dialog_tv_cancel.setText(getString(R.string.Confirm_service));
        PaymentOptionsAdapter paymentOptionsAdapter = new PaymentOptionsAdapter(this, fitBusiness);
        paymentOptionsAdapter.setOnItemClickLitener(new PaymentOptionsAdapter.OnItemClickLitener() {
                                                        @Override
                                                        public void onItemClick(View view, int position) {
                                                            // First pick: adds the id and sets name to it. Later
                                                            // picks rebuild name from the other ids, then remove
                                                            // the tapped id if present or add it. For example,
                                                            // ids A and B with A tapped leave B and name "B".
                                                            BeanPurchaseServices date = paymentOptionsAdapter.list.get(position);
                                                            //第一次
                                                            if (mPromotionForm.fitBusinessIds.size()==0){
                                                                mPromotionForm.fitBusinessIds.add(date.getId());
                                                                paymentOptionsAdapter.list.get(position).setSelect(true);
                                                                name=date.getName();
                                                            }else {
                                                                name="";
                                                                boolean d=false;
                                                                for (Long id:mPromotionForm.fitBusinessIds) {
                                                                  //保存了的
                                                                    if ( id==date.getId()) {
                                                                        d=true;
                                                                    }else {
                                                                        //没保存的
                                                                        paymentOptionsAdapter.list.get(position).setSelect(true);
                                                                        for (BeanPurchaseServices services:fitBusiness){
                                                                            if (id== services.getId()){
                                                                                name+=name.equals("")?services.getName():","+services.getName();
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                if ( d){
                                                                    paymentOptionsAdapter.list.get(position).setSelect(false);
                                                                    mPromotionForm.fitBusinessIds.remove(Long.valueOf(date.getId()));
                                                                }else {
                                                                    mPromotionForm.fitBusinessIds.add(date.getId());
                                                                    paymentOptionsAdapter.list.get(position).setSelect(true);
                                                                    name+=name.equals("")?date.getName():","+date.getName();
                                                                }


                                                            }
                                                            paymentOptionsAdapter.notifyDataSetChanged();
                                                        }
                                                    });

                                                    paymentOptionsAdapter.setOnItemClickLitener_(new PaymentOptionsAdapter.OnItemClickLitener() {
                                                        @Override
                                                        public void onItemClick(View view, int position) {
                                                            // Same rule as the other listener; the only
                                                            // difference is that the first pick appends to the
                                                            // current name instead of replacing it.
                                                            BeanPurchaseServices date = paymentOptionsAdapter.list.get(position);
                                                            //第一次
                                                            if (mPromotionForm.fitBusinessIds.size()==0){
                                                                mPromotionForm.fitBusinessIds.add(date.getId());
                                                                paymentOptionsAdapter.list.get(position).setSelect(true);
                                                                name=name+date.getName();
                                                            }else {
                                                                name="";
                                                                boolean d=false;
                                                                for (Long id:mPromotionForm.fitBusinessIds) {
                                                                    //保存了的
                                                                    if ( id==date.getId()) {
                                                                        d=true;
                                                                    }else {
                                                                        //没保存的
                                                                        paymentOptionsAdapter.list.get(position).setSelect(true);
                                                                        for (BeanPurchaseServices services:fitBusiness){
                                                                            if (id== services.getId()){
                                                                                name+=name.equals("")?services.getName():","+services.getName();
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                if ( d){
                                                                    paymentOptionsAdapter.list.get(position).setSelect(false);
                                                                    mPromotionForm.fitBusinessIds.remove(Long.valueOf(date.getId()));
                                                                }else {
                                                                    mPromotionForm.fitBusinessIds.add(date.getId());
                                                                    paymentOptionsAdapter.list.get(position).setSelect(true);
                                                                    name+=name.equals("")?date.getName():","+date.getName();
                                                                }


                                                            }
                                                            paymentOptionsAdapter.notifyDataSetChanged();
                                                        }
                                                    });

        mq_rv_day.setLayoutManager(new LinearLayoutManager(this));
        mq_rv_day.setAdapter(paymentOptionsAdapter);
        dialog_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rollerDialog.dismiss();
                purchase_tv_fitBusiness.setText(name);
            }
        });
        if (rollerDialog != null && rollerDialog.isShowing()) {
            return;
        }
        rollerDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
        // The window is set to full width and half the screen height before the content is set.
        rollerDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(this) / 2);
        rollerDialog.setContentView(dialogView);
        rollerDialog.show();

    }

   /**
    * 提交审核
    */
   @OnClick(R.id.purchase_btn_audit)
    public  void  purchase_btn_audit(){
       // Checks in order: dates, Chinese title, price, market price and valid days. When advance
       // is false it then requires an advance time, otherwise it requires opening days if BUSINESS
       // is selected. Finally at least one photo must be present before Save() runs with "SUBMIT".
       Date date_ = TimeUtils.parseDate(purchase_tx_startDate.getText().toString());//開始時間
       long starTime = Long.parseLong(String.valueOf(date_.getTime()));
       Date date = TimeUtils.parseDate(purchase_tx_endDate.getText().toString());//結束時間
       long endTime = Long.parseLong(String.valueOf(date.getTime()));
       if (endTime < starTime) {
           DialogUtils.showAlertDialog(GroupPurchaseAddActivity.this, getString(R.string.earlier_time));
       } else {
           //标题中文不能为空
           if (!TextUtils.isEmpty(purchase_edtx_nameCn.getText().toString())) {
               //售價
               if (!TextUtils.isEmpty(purchase_Price_etx.getText().toString())) {
                   //市場價格
                   if (!TextUtils.isEmpty(purchase_marketPrice_etx.getText().toString())) {
                           //有效期
                           if (!TextUtils.isEmpty( purchase_effectiveDay_etx.getText().toString())){
                               // Counts whether the BUSINESS branch ran; the loop stops at the
                               // first selected BUSINESS method, and a zero count falls through to
                               // the photo check.
                               int k = 0;
                               //无须预约（提供预约服务）
                               if (!mPromotionForm.advance) {
                                   //预约提前
                                   if (purchase_Makeappointment_tv.getText().toString().equals("")) {
                                       DialogUtils.showAlertDialog(GroupPurchaseAddActivity.this, "請設置預約時間");
                                   } else {
                                       if (photoFile_url_list.size() > 1) {
                                           Status = "SUBMIT";
                                           Save();
                                       } else {
                                           DialogUtils.showAlertDialog(GroupPurchaseAddActivity.this, getString(R.string.Please_pictures));
                                       }
                                   }
                               } else {
                                   for (int j = 0; j < mPromotionForm.distributionlist.size(); j++) {
                                       //有选择：到店消费
                                       if (mPromotionForm.distributionlist.get(j).getAlias().equals("BUSINESS") && mPromotionForm.distributionlist.get(j).isSelect()) {
                                          //配送时间
                                           if (!TextUtils.isEmpty(purchase_distribution_tv.getText().toString())){
                                               if (photoFile_url_list.size() > 1) {
                                                   Status = "SUBMIT";
                                                   Save();
                                                   //保存数据
                                               } else {
                                                   DialogUtils.showAlertDialog(GroupPurchaseAddActivity.this, getString(R.string.Please_pictures));
                                               }
                                           }else {
                                               DialogUtils.showAlertDialog(GroupPurchaseAddActivity.this, getString(R.string.Select_Shipping_time));
                                           }
                                           k++;
                                           break;
                                       }
                                   }
                                   if (k == 0) {
                                       if (photoFile_url_list.size() > 1) {
                                           Status = "SUBMIT";
                                           Save();
                                       } else {
                                           DialogUtils.showAlertDialog(GroupPurchaseAddActivity.this, getString(R.string.Please_pictures));
                                       }
                                   }
                               }
                           }else {
                               DialogUtils.showAlertDialog(GroupPurchaseAddActivity.this, getString(R.string.Please_enter_time));
                           }

                   } else {
                       DialogUtils.showAlertDialog(GroupPurchaseAddActivity.this, "請填寫市場價格");
                   }
               } else {
                   DialogUtils.showAlertDialog(GroupPurchaseAddActivity.this, "請填寫售價");
               }
           } else {
               DialogUtils.showAlertDialog(GroupPurchaseAddActivity.this, getString(R.string.title_empty));
           }
       }
    }
    /**
     * 保存
     */
    @OnClick(R.id.purchase_btn_storage)
    public void purchase_btn_storage() {
        // Saving checks only the dates, not the required fields, and uploads photos first when any
        // are present.
        Date date_ = TimeUtils.parseDate(purchase_tx_startDate.getText().toString());//開始時間
        long starTime = Long.parseLong(String.valueOf(date_.getTime()));
        Date date = TimeUtils.parseDate(purchase_tx_endDate.getText().toString());//結束時間
        long endTime = Long.parseLong(String.valueOf(date.getTime()));
        if (endTime < starTime) {
            DialogUtils.showAlertDialog(GroupPurchaseAddActivity.this, getString(R.string.earlier_time));
        } else {

            Status = "SAVE";
            if (photoFile_url_list.size()>1){
                Save();//照片上传
            }else {
                SavePromotion(Status);//保存
            }
        }


    }






}
