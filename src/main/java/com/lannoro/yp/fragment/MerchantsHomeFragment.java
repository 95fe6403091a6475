/*
 * Runs the merchant admin home screen: a grid menu of admin tools, an advertisement carousel, a
 * code-entry panel for verifying coupon or pickup codes, and device binding with print settings.
 * Startup reads the cached admin selection, then loads the admin's initial data (permissions,
 * member groups, ads) and the merchant list, each from a disk cache or the network. The
 * comma-joined permission string built in setinitData decides whether each menu item, the scanner
 * and the verify-record button open a page or show a not-authorized alert. initListView builds the
 * menu once, initContent dispatches taps by alias, and the binding calls swap binding entries at
 * the end of the list. The print-settings dialog fills the shared mPrinterFrom form and
 * ShopsAdminEquipmentApply sends it.
 */
package com.lannoro.yp.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.slide.SlideShowView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.AccreditActivity;
import com.lannoro.yp.activity.AdsManager;
import com.lannoro.yp.activity.AnnouncementActivity;
import com.lannoro.yp.activity.ChairActivity;
import com.lannoro.yp.activity.ChairPreferentialActivity;
import com.lannoro.yp.activity.DiscussManagementActivity;
import com.lannoro.yp.activity.FinancialActivity;
import com.lannoro.yp.activity.GoodModulePatternActivity;
import com.lannoro.yp.activity.GoodsActivity;
import com.lannoro.yp.activity.GroupPurchaseActivity;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.activity.MakeAppointmentActivity;
import com.lannoro.yp.activity.MarketingActivity;
import com.lannoro.yp.activity.MerchantsInformationActivity;
import com.lannoro.yp.activity.MerchantsPreferentialActivity;
import com.lannoro.yp.activity.MyCooperation;
import com.lannoro.yp.activity.MyOrderActivity;
import com.lannoro.yp.activity.MyRecruitmentListActivity;
import com.lannoro.yp.activity.OrderManagementActivity;
import com.lannoro.yp.activity.RealEstateAtivity;
import com.lannoro.yp.activity.StampsActivity;
import com.lannoro.yp.activity.StashManagementActivity;
import com.lannoro.yp.activity.StatementActivity;
import com.lannoro.yp.activity.StoreInfoActivity;
import com.lannoro.yp.activity.Verify_RecordActivity;
import com.lannoro.yp.activity.VipManagementActivity;
import com.lannoro.yp.adapter.MerchantsHomeAdapter;
import com.lannoro.yp.adapter.PrivilegeAdapter;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.base.BaseFragment;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.Advertise;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanCoupon;
import com.lannoro.yp.model.BeanMerchants;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.MemberGroups;
import com.lannoro.yp.model.Permissions;
import com.lannoro.yp.model.PrinterFrom;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.ui.RecyclerSpace;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.SunmiPrintHelper;
import com.lannoro.yp.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Id, businessId, permissions_li, ShopsId and the menu list are fields written by several network
 * callbacks and read later by click handlers. What a tap does therefore depends on which responses
 * have already arrived.
 */
public class MerchantsHomeFragment extends BaseFragment {
    @BindView(R.id.home_tv_coupons)
    EditText home_tv_coupons;
    @BindView(R.id.coupons_content)
    LinearLayout coupons_content;
    @BindView(R.id.home_content)
    LinearLayout home_content;
    @BindView(R.id.merchants_rv_advertise)
    ViewStub merchants_rv_advertise;
    @BindView(R.id.keyword_edittext)
    EditText keyword_edittext;
    @BindView(R.id.keyword_clear)
    ImageView keyword_clear;
    @BindView(R.id.home_tv_code)
    TextView home_tv_code;
    @BindView(R.id.merchants_tv_name)
    TextView merchants_tv_name;
    @BindView(R.id.merchants_home_rv_menu)
    RecyclerView merchants_home_rv_menu;

    /**
     * Passed to slideView.startTurning only when more than one advertisement is shown; a single
     * advertisement never auto-turns.
     */
    private static final int AUTO_TURNING_TIME = 5000;
    private SlideShowView slideView;
    /**
     * Menu entries in display order. Each BeanTag's alias is the key the switch in initContent
     * matches on, and its name is the label. Binding entries are appended at the end by the
     * device-binding calls.
     */
    private List<BeanTag> list = new ArrayList<>();
    private MerchantsHomeAdapter merchantsHomeAdapter;
    /**
     * Business admin id, taken from the first "-" segment of the cached selection and replaced
     * when another merchant is picked. Nearly every request sends it. While it is empty,
     * initListView skips the shop and device lookups.
     */
    private String Id = "";
    /**
     * Set from the merchant-list entry whose id equals Id, or directly from a picked merchant. It
     * is cached under "_businessId_ID" and passed to several pages as "id" or "businessId".
     */
    private String businessId = "";
    private ResourceApi mResourceApi;
    //廣告
    private AdsManager mAdsManager;
    /**
     * Labels for the code-type sheet, cleared and refilled on every open so the sheet never shows
     * duplicates.
     */
    private List<String> codeTyps = new ArrayList<>();
    /**
     * "coupon" sends an entered code to BusinessAdmin_CouponConsume; any other value sends it to
     * getPurchase_Service_code.
     */
    String codeType = "coupon";
    /**
     * Null until a merchant list has been parsed; the merchant picker only opens when it holds two
     * or more entries.
     */
    private List<BeanMerchants> merchants;
    /**
     * Equipment records whose equipment value equals this device's serial from SunmiPrintHelper.
     * Only element 0 and its first printing config are read, by the unbind branch and the print
     * dialog.
     */
    private List<BeanPorcelainsGroups> deviceList = new ArrayList<>();
    /**
     * Selectable receipt types for the print dialog, each given viewType 2. The list is only
     * cleared when a response carries a non-empty "couplets" array.
     */
    private List<BeanPurchaseServices> coupletsList = new ArrayList<>();
    /**
     * Single-choice print-style options for the print dialog, refreshed the same way as
     * coupletsList but from "coupletPrints".
     */
    private List<BeanPurchaseServices> coupletPrintsList = new ArrayList<>();
    /**
     * One request form reused by the save and delete paths. Fields set by an earlier use stay
     * until a later path overwrites them, so each path sets everything it relies on before calling
     * ShopsAdminEquipmentApply.
     */
    private PrinterFrom mPrinterFrom = new PrinterFrom();
    /**
     * Id of the first shop returned by getShopsAdmin. It stays 0 until that response, and the
     * appointment and POS pages receive whatever value it has at tap time.
     */
    private long ShopsId;
    private String BusinessAdminName;
    /**
     * Null until setinitData runs, then the permission aliases joined with commas. It is set back
     * to null when another merchant is picked so setinitData builds a fresh string instead of
     * appending to the old one.
     */
    private String permissions_li;
    /**
     * Kept in a field so distributionWay_dialog can refuse to open a second copy and the OK button
     * can dismiss it.
     */
    private RollerDialog distributionDialog;
    // 1 once the cached merchant list has been delivered
    private int val = 0;

    public MerchantsHomeFragment() {
        super(R.layout.merchants_home, true);
    }

    @Override
    protected void init() {
        super.init();
        // Requests below need the ResourceApi, and AdsManager shares the same instance for
        // advertisement clicks.
        mResourceApi = new ResourceApi(LOG_TAG);
        mAdsManager = new AdsManager(mResourceApi);
        // Three columns; initListView later adds one divider decoration to this same RecyclerView.
        merchants_home_rv_menu.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        initLogin();
        // The cached value has the form "id-signName-adminName", split on "-". For "42-Shop-Ann"
        // Id becomes "42" and, with three segments, only BusinessAdminName is taken here. The sign
        // name then appears once initDataView finds the merchant whose id matches. A two-segment
        // value sets the shown name directly.
        DiskCacheHelper.getString(getActivity(), "_BusinessAdmin_ID", new RxSubscriber<String>() {
            @Override
            public void onValue(String value) {
                MyLog.e("_BusinessAdmin_ID", "=============" + value);
                String[] str = value.split("-");
                Id = str[0];
                if (str.length == 2) {
                    merchants_tv_name.setText(str[1]);
                }
                if (str.length == 3) {
                    BusinessAdminName = str[2];
                }
                // Both loads send Id, so they start only after the cached selection has supplied
                // it.
                initData();
                initDataView();
            }

            @Override
            public void onComplete() {

            }
        });
        // If the cache has not answered yet, Id is still empty and this call only builds the menu.
        // setinitData calls initListView again once the initial data arrives.
        initListView();
        // Tapping the code field on the home view opens the search panel instead of editing in
        // place.
        home_tv_coupons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeSearchStatus(true);
            }
        });
        // Focus can reach the field without a click event, for example by keyboard navigation.
        // This listener opens the panel in that case too.
        home_tv_coupons.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    changeSearchStatus(true);
                }
            }
        });
        keyword_edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Search, send and done actions, or an Enter key-down, submit the current text.
                // Returning true consumes the event so no further keyboard action runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event.getAction())) {
                    String code = keyword_edittext.getText().toString();
                    // The current codeType picks the verification call, so switching the type in
                    // the sheet changes where the next submit goes.
                    if (codeType.equals("coupon")) {
                        BusinessAdmin_CouponConsume(code);
                    } else {
                        getPurchase_Service_code(code);
                    }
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
                // The clear icon is shown only while the field has text; clearing through
                // keyword_clear or changeSearchStatus hides it through this same watcher.
                if (s.length() > 0) {
                    keyword_clear.setVisibility(View.VISIBLE);
                } else {
                    keyword_clear.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.keyword_clear)
    public void keyword_clear() {
        // Setting empty text fires the watcher above, which hides the clear icon.
        keyword_edittext.setText("");
    }

    @OnClick(R.id.home_tv_code)
    public void home_tv_code() {
        codeTyps.clear();
        codeTyps.add("券碼ID");
        codeTyps.add("自提/預約碼ID");
        new ActionSheetDialog(getActivity()).builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(codeTyps, ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // The sheet's which is 1-based, as codeTyps.get(which - 1) shows.
                                // which 1 is the coupon entry and gets a number-only keyboard; any
                                // other value selects order codes with text input.
                                if (which == 1) {
                                    codeType = "coupon";
                                    keyword_edittext.setInputType(InputType.TYPE_CLASS_NUMBER);
                                } else {
                                    keyword_edittext.setInputType(InputType.TYPE_CLASS_TEXT);
                                    codeType = "order";
                                }
                                // The field is emptied so a code typed for one type is not
                                // submitted as the other.
                                keyword_edittext.setText("");
                                // For example, which 2 gives codeTyps.get(1), the
                                // pickup/appointment label.
                                home_tv_code.setText(codeTyps.get(which - 1));

                                if (codeType.equals("coupon")) {
                                    keyword_edittext.setHint("請輸入券碼ID");
                                } else {
                                    keyword_edittext.setHint("請輸入自提/預約碼ID");
                                }
                            }
                        }).show();

    }

    @OnClick(R.id.btn_iv_left)
    public void btn_iv_left() {
        changeSearchStatus(false);
    }

    @OnClick(R.id.btn_nav_Verify)
    public void btn_nav_Verify() {
        // Empty input only shows a toast; non-empty input is routed by codeType, the same way as
        // the keyboard action.
        if (!TextUtils.isEmpty(keyword_edittext.getText().toString())) {
            if (codeType.equals("coupon")) {
                BusinessAdmin_CouponConsume(keyword_edittext.getText().toString());
            } else {
                getPurchase_Service_code(keyword_edittext.getText().toString());
            }
        } else {
            showToast("請輸入碼");
        }
    }

    @OnClick(R.id.btn_nav_left)
    public void btn_nav_left() {
        changeSearchStatus(false);
    }

    public void changeSearchStatus(boolean isSearch) {
        // Opening only swaps visibility. Closing also hides the soft keyboard and empties the
        // field, so a reopened panel starts blank.
        if (isSearch) {
            coupons_content.setVisibility(View.VISIBLE);
            home_content.setVisibility(View.GONE);
        } else {
            KeyBoardUtils.hideSoftInput(getActivity(), keyword_edittext);
            keyword_edittext.setText("");
            home_content.setVisibility(View.VISIBLE);
            coupons_content.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.merchants_ll_name)
    public void merchants_ll_name() {
        // With zero or one merchant nothing happens, because there is nothing to switch to.
        if (merchants != null && merchants.size() > 1) {
            new ActionSheetDialog(getActivity()).builder()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(true)
                    .addSheetItem_Merchants(merchants, ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // Reset so setinitData rebuilds permissions for the new
                                    // merchant instead of appending them to the previous
                                    // merchant's.
                                    permissions_li = null;
                                    Id = merchants.get(which - 1).getId();
                                    // Written in the same "id-signName-adminName" layout that init
                                    // splits, so the next start restores this merchant.
                                    DiskCacheHelper.putString(getActivity(), "_BusinessAdmin_ID", Id + "-" + merchants.get(which - 1).getBusinessSignName()
                                            + "-" + merchants.get(which - 1).getBusinessAdminName());
                                    DiskCacheHelper.putString(getActivity(), "_businessId_ID", merchants.get(which - 1).getBusinessId());
                                    businessId = merchants.get(which - 1).getBusinessId();
                                    merchants_tv_name.setText(merchants.get(which - 1).getBusinessSignName());
                                    BusinessAdminName = merchants.get(which - 1).getBusinessAdminName();
                                    // Only the initial data is reloaded; the merchant list is the
                                    // same for every merchant, so initDataView is not called
                                    // again.
                                    initData();
                                }
                            }).show();
        }

    }

    //菜單
    public void initListView() {
        // The size check builds the fixed entries only on the first call. Later calls from
        // setinitData reuse them, which keeps binding entries appended by other methods in place.
        if (list.size() == 0) {
            BeanTag tag = new BeanTag();
            tag.setName(getString(R.string.Recruitment));
            tag.setAlias("Recruitment");
            list.add(tag);

            BeanTag tag1 = new BeanTag();
            tag1.setName(getString(R.string.Promotion));
            tag1.setAlias("Promotion");
            list.add(tag1);

            BeanTag tag2 = new BeanTag();
            tag2.setName(getString(R.string.Business_Notice));
            tag2.setAlias("Notice");
            list.add(tag2);

            BeanTag tag3 = new BeanTag();
            tag3.setName(getString(R.string.Authorization));
            tag3.setAlias("Authorization");
            list.add(tag3);

            BeanTag tag4 = new BeanTag();
            tag4.setName(getString(R.string.Business_information_));
            tag4.setAlias("businessInfo");
            list.add(tag4);

            BeanTag tag5 = new BeanTag();
            tag5.setName(getString(R.string.Cooperation));
            tag5.setAlias("Cooperation");
            list.add(tag5);

            BeanTag tag6 = new BeanTag();
            tag6.setName(getString(R.string.Extension));
            tag6.setAlias("Extension");
            list.add(tag6);

            BeanTag tag7 = new BeanTag();
            tag7.setName(getString(R.string.Groupon_Coupon));
            tag7.setAlias("Purchase");
            list.add(tag7);

            BeanTag tag8 = new BeanTag();
            tag8.setName(getString(R.string.Financial_management));
            tag8.setAlias("financial");
            list.add(tag8);

            BeanTag tag9 = new BeanTag();
            tag9.setName(getString(R.string.Distribution_group));
            tag9.setAlias("huacheng");
            list.add(tag9);

            BeanTag tag10 = new BeanTag();
            tag10.setName(getString(R.string.Marketing_management));
            tag10.setAlias("marketing");
            list.add(tag10);


            BeanTag tag111 = new BeanTag();
            tag111.setName(getString(R.string.DiscussManagement));
            tag111.setAlias("discussManagement");
            list.add(tag111);


            BeanTag tag11 = new BeanTag();
            tag11.setName(getString(R.string.Shopping_Mall));
            tag11.setAlias("shoppingMall");
            list.add(tag11);

            BeanTag tag12 = new BeanTag();
            tag12.setName(getString(R.string.Shopping_mall_info));
            tag12.setAlias("shoppingMall_Information");
            list.add(tag12);

            BeanTag tag13 = new BeanTag();
            tag13.setName(getString(R.string.Eat_orders));
            tag13.setAlias("chair");
            list.add(tag13);

            BeanTag tag14 = new BeanTag();
            tag14.setName(getString(R.string.Shop_Decorate));
            tag14.setAlias("Shop_decoration");
            list.add(tag14);

            BeanTag tag15 = new BeanTag();
            tag15.setName(getString(R.string.booking));
            tag15.setAlias("appointment");
            list.add(tag15);

            BeanTag tag16 = new BeanTag();
            tag16.setName(getString(R.string.POS_promotion));
            tag16.setAlias("pos_preferential");
            list.add(tag16);

            BeanTag tag17 = new BeanTag();
            tag17.setName(getString(R.string.POS_AdditionalFee));
            tag17.setAlias("pos_surcharge");
            list.add(tag17);

            BeanTag tag18 = new BeanTag();
            tag18.setName(getString(R.string.Order_Statistics));
            tag18.setAlias("orderManagement");
            list.add(tag18);

            BeanTag tag19 = new BeanTag();
            tag19.setName("收款方式報表");
            tag19.setAlias("ReceivingReport");
            list.add(tag19);

            BeanTag tag20 = new BeanTag();
            tag20.setName("會員管理");
            tag20.setAlias("vipManagement");
            list.add(tag20);

            BeanTag tag21 = new BeanTag();
            tag21.setName("倉庫管理");
            tag21.setAlias("StashManagement");
            list.add(tag21);
            BeanTag tag22 = new BeanTag();
            tag22.setName("銷售排行榜");
            tag22.setAlias("Statement");
            list.add(tag22);

        }
        // The shop lookup and device-binding check need Id. The binding check runs only when
        // Build.BRAND equals the checked string.
        if (!TextUtils.isEmpty(Id)) {
            getShopsAdmin(Id);
            if (Build.BRAND.equals("SUNMI")) {
                SunmiBusiness();
            }
        }

        // Any existing "Property" entry is removed first and is appended again at the end only
        // when the permission alias is found. The entry therefore follows the current permissions
        // across repeated calls.
        if (!TextUtils.isEmpty(permissions_li)) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getAlias().equals("Property")) {
                    list.remove(i);
                }
            }
            BeanTag tag22 = new BeanTag();
            tag22.setName(getString(R.string.Property_information));
            tag22.setAlias("Property");
            if (permissions_li.indexOf("BUSINESS_CLINET_HOUSE_ADMIN") > 0) {
                list.add(tag22);
            }

        }
        // RecyclerView keeps every decoration added to it, so adding only when none exists stops
        // dividers from stacking on repeated calls.
        if (merchants_home_rv_menu.getItemDecorationCount() == 0) {
            merchants_home_rv_menu.addItemDecoration(new RecyclerSpace(1, getResources().getColor(R.color.lineColor), 1));
        }
        // Pushes the list and the current permission string to the adapter.
        initContent();

    }

    /**
     * 設置廣告數據
     *
     * @param advertises 廣告列表
     */
    private void updateSlide(List<Advertise> advertises) {
        // With no advertisements the carousel is hidden if it was ever inflated. If it never was,
        // the stub simply stays uninflated.
        if (advertises.isEmpty()) {
            // 如果沒有廣告，影藏控件
            if (slideView != null) {
                slideView.setVisibility(View.GONE);
            }
            return;
        }
        // A ViewStub can be inflated only once and leaves the hierarchy afterwards, so the
        // inflated SlideShowView is kept in slideView and reused on later updates.
        if (slideView == null) {
            ViewStub stub = (ViewStub) findViewById(R.id.merchants_rv_advertise);
            View view = stub.inflate();
            slideView = (SlideShowView) view.findViewById(R.id.slide_view);
        }
        updateSlideShowView(slideView, advertises);
        // Reports the displayed advertisements after the carousel has been set up.
        GAUtils.trackDisplayAdvertise(advertises);
    }

    private void updateSlideShowView(SlideShowView slideView, List<Advertise> advertises) {
        // Shows the view again in case an earlier empty update hid it.
        if (slideView.getVisibility() != View.VISIBLE) {
            slideView.setVisibility(View.VISIBLE);
        }
        HomeFragment.AdvertiseAdapter adapter = new HomeFragment.AdvertiseAdapter(getActivity(), advertises, mImageLoader);
        adapter.setOnClickItemListener(new HomeFragment.AdvertiseAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(Advertise advertise) {
                // 廣告被點擊時，執行的操作
                mAdsManager.clickAdvertise(getActivity(), advertise);
            }
        });
        // Looping, swiping and auto-turning with page indicators are enabled only for two or more
        // ads. One ad disables them and stops turning, which also halts a carousel started by an
        // earlier, larger list.
        if (advertises.size() > 1) {
            slideView.setCanLoop(true);
            slideView.setCanTurn(true);
            slideView.setAdapter(adapter)
                    .setPageIndicator(new int[]{R.drawable.ic_indicator_nor, R.drawable.ic_indicator_focused},
                            DensityUtils.dip2px(getActivity(), 10.0F))
                    .setPageIndicatorAlign(2);
            slideView.startTurning(AUTO_TURNING_TIME);
        } else {
            slideView.setCanLoop(false);
            slideView.setCanTurn(false);
            slideView.setAdapter(adapter);
            slideView.stopTurning();
        }

        // The height follows the first ad's aspect ratio across the full screen width. For
        // example, a 1080-pixel width and a ratio of 0.5 give 540; the int cast drops any
        // fraction.
        int Height = (int) (ScreenUtils.getScreenWidth(getActivity()) * advertises.get(0).getImageRatio());

        // The cast requires the carousel's parent to be a LinearLayout; margins are cleared so the
        // carousel spans edge to edge.
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) slideView.getLayoutParams();
        p.height = Height;
        p.setMargins(0, 0, 0, 0);

        slideView.setLayoutParams(p);
    }


    //跳轉
    public void initContent() {
        // The adapter is created once and updated afterwards, so the RecyclerView keeps its
        // adapter across reloads.
        if (merchantsHomeAdapter != null) {
            merchantsHomeAdapter.update(list, permissions_li);
        } else {
            merchantsHomeAdapter = new MerchantsHomeAdapter(getActivity(), list, permissions_li);
            merchants_home_rv_menu.setAdapter(merchantsHomeAdapter);
        }
        // A new listener replaces the old one on each call. It reads list and permissions_li when
        // tapped, so it always sees their latest values.
        merchantsHomeAdapter.setOnItemClickLitener(new MerchantsHomeAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each tap is logged to the server before any permission check, so denied taps are
                // logged as well.
                getSystemLogMenuApply(list.get(position).getName());
                MyLog.e("BusinessAdminName", "=========" + BusinessAdminName);
                Intent intent = new Intent();
                // Every page opened from the menu receives the admin id, admin name and the whole
                // permission string.
                intent.putExtra("businessAdminId", Id);
                intent.putExtra("businessAdminName", BusinessAdminName);
                intent.putExtra("permissions", permissions_li);
                // false for menu items that act in place instead of opening a page
                boolean startPage = true;
                // Most cases follow one pattern: a null permission string or a missing alias shows
                // the not-authorized alert and returns. Returning also skips the tracking call at
                // the end, which only runs for cases that break out.
                switch (list.get(position).getAlias()) {
                    case "appointment":
                        if (permissions_li == null) {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }
                        // On success the appointment page also gets the first shop's id, which is
                        // 0 if getShopsAdmin has not answered.
                        if (permissions_li.indexOf("BUSINESS_CLINET_SHOPS_APPOINTMENT") > 0) {
                            intent.setClass(getActivity(), MakeAppointmentActivity.class);
                            intent.putExtra("appointment_order_layout", "appointment_order_layout");
                            intent.putExtra("ShopsId", ShopsId);
                        } else {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }

                        break;
                    case "pos_preferential":
                        if (permissions_li == null) {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }
                        if (permissions_li.indexOf("BUSINESS_CLINET_SHOPS_POS_PREFERENTIAL") > 0) {
                            // The same activity serves both POS promotions and, with the
                            // "ADDITIONAL" extra below, POS surcharges.
                            intent.setClass(getActivity(), ChairPreferentialActivity.class);
                            intent.putExtra("shopId", ShopsId);
                        } else {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }

                        break;
                    case "pos_surcharge":
                        if (permissions_li == null) {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }
                        if (permissions_li.indexOf("BUSINESS_CLINET_SHOPS_POS_ADDITIONAL") > 0) {
                            intent.setClass(getActivity(), ChairPreferentialActivity.class);
                            intent.putExtra("ADDITIONAL", "ADDITIONAL");
                            intent.putExtra("shopId", ShopsId);
                        } else {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }
                        break;
                    case "chair":
                        if (permissions_li == null) {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }
                        if (permissions_li.indexOf("BUSINESS_CLINET_SHOPS_CHAIR") > 0) {
                            intent.setClass(getActivity(), ChairActivity.class);
                            intent.putExtra("StoreInfoActivity", "StoreInfoActivity");
                        } else {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }

                        break;
                    case "Recruitment":
                        if (permissions_li == null) {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }
                        if (permissions_li.indexOf("BUSINESS_CLINET_RECRUITMENT_QUERY") > 0) {
                            intent.setClass(getActivity(), MyRecruitmentListActivity.class);
                            intent.putExtra("id", businessId);
                        } else {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }

                        break;
                    // Without the alias this item does nothing, with no alert; startPage false
                    // still lets the tracking call run.
                    case "Property":
                        //物業管理
                        if (TextUtils.isEmpty(permissions_li) || permissions_li.indexOf("BUSINESS_CLINET_HOUSE_ADMIN") <= 0) {
                            startPage = false;
                            break;
                        }
                        intent.setClass(getActivity(), RealEstateAtivity.class);
                        intent.putExtra("id", businessId);
                        break;
                    case "StashManagement"://倉庫管理
                        if (permissions_li == null) {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }
                        // Denied when the permission string is empty or does not contain the alias
                        // anywhere.
                        if (TextUtils.isEmpty(permissions_li) || permissions_li.indexOf("SHOPS_WAREHOUSE_MANAGEMENT") == -1) {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }
                        intent.setClass(getActivity(), StashManagementActivity.class);
                        break;
                    case "Statement"://銷售報表
                        if (permissions_li == null) {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }
                        if (TextUtils.isEmpty(permissions_li) || permissions_li.indexOf("SHOPS_ADMIN_STATEMENT") == -1) {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }
                        intent.setClass(getActivity(), StatementActivity.class);
                        break;
                    case "marketing":
                        if (permissions_li == null) {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }
                        if (permissions_li.indexOf("BUSINESS_CLINET_PROMOTION_MARKETING_QUERY") > 0) {
                            intent.setClass(getActivity(), MarketingActivity.class);
                        } else {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }

                        break;
                    // This entry and "Cooperation" open their pages with no permission check.
                    case "Extension":
                        intent.setClass(getActivity(), MyOrderActivity.class);
                        intent.putExtra("id", businessId);
                        break;
                    case "Purchase":
                        if (permissions_li == null) {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }
                        if (permissions_li.indexOf("BUSINESS_CLINET_PROMOTION_PURCHASE_QUERY") > 0) {
                            intent.setClass(getActivity(), GroupPurchaseActivity.class);
                            intent.putExtra("id", businessId);
                        } else {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }

                        break;
                    case "huacheng":
                        if (permissions_li == null) {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }
                        if (permissions_li.indexOf("BUSINESS_CLINET_PROMOTION_DELIVERY_QUERY") > 0) {
                            // The same activity as "Purchase", told apart by the "TYPE" extra.
                            intent.setClass(getActivity(), GroupPurchaseActivity.class);
                            intent.putExtra("TYPE", "huacheng");
                            intent.putExtra("id", businessId);
                        } else {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }

                        break;
                    case "financial":
                        if (permissions_li == null) {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }
                        if (permissions_li.indexOf("BUSINESS_CLINET_BUSINESS_PURCHASE_FINANCE") > 0) {
                            intent.setClass(getActivity(), FinancialActivity.class);
                            intent.putExtra("id", businessId);
                        } else {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }
                        break;
                    case "discussManagement"://評論
                        if (permissions_li == null) {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }
                        if (permissions_li.indexOf("BUSINESS_CLINET_DISCUSS_QUERY") > 0) {
                            intent.setClass(getActivity(), DiscussManagementActivity.class);
                            intent.putExtra("businessId", businessId);
                        } else {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }
                        break;
                    case "shoppingMall":
                        if (permissions_li == null) {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }
                        if (permissions_li.indexOf("BUSINESS_CLINET_GOODS_QUERY") > 0) {
                            intent.setClass(getActivity(), GoodsActivity.class);
                        } else {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }
                        break;
                    case "shoppingMall_Information"://商場資訊
                        if (permissions_li == null) {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }
                        if (permissions_li.indexOf("BUSINESS_CLINET_SHOPS_INFO") > 0) {
                            intent.setClass(getActivity(), StoreInfoActivity.class);
                        } else {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }
                        break;
                    case "Shop_decoration":
                        if (permissions_li == null) {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }
                        if (permissions_li.indexOf("BUSINESS_CLINET_SHOPS_MALL_ASSEMBLY") > 0) {
                            intent.setClass(getActivity(), GoodModulePatternActivity.class);
                        } else {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }
                        break;
                    case "Notice":
                        if (permissions_li == null) {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }
                        if (permissions_li.indexOf("BUSINESS_CLINET_ANNOUNCEMENT_QUERY") > 0) {
                            intent.setClass(getActivity(), AnnouncementActivity.class);
                        } else {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }
                        break;
                    case "Authorization":
                        if (permissions_li == null) {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }
                        if (permissions_li.indexOf("BUSINESS_CLINET_BUSINESS_ADMIN_LIST") > 0) {
                            intent.setClass(getActivity(), AccreditActivity.class);
                        } else {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }
                        break;
                    case "businessInfo":
                        if (permissions_li == null) {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }
                        if (permissions_li.indexOf("BUSINESS_CLINET_INFOUPDATE_UPDAT") > 0) {
                            intent.setClass(getActivity(), MerchantsInformationActivity.class);
                        } else {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }
                        break;
                    case "Promotion":
                        if (permissions_li == null) {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }
                        if (permissions_li.indexOf("BUSINESS_CLINET_PROMOTION_QUERY") > 0) {
                            intent.setClass(getActivity(), MerchantsPreferentialActivity.class);
                        } else {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }
                        break;
                    case "Cooperation":
                        intent.setClass(getActivity(), MyCooperation.class);
                        intent.putExtra("id", businessId);
                        break;
                    case "orderManagement"://訂單統計
                        if (permissions_li == null) {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }
                        if (permissions_li.indexOf("BUSINESS_CLINET_ORDER_STATISTICS") > 0) {
                            intent.setClass(getActivity(), OrderManagementActivity.class);
                            // The report pages get the merchant name currently shown on screen.
                            intent.putExtra("name", merchants_tv_name.getText().toString());
                        } else {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }
                        break;
                    case "ReceivingReport"://收款方式報表
                        if (permissions_li == null) {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }
                        if (permissions_li.indexOf("BUSINESS_CLINET_SHOPS_PAYMENT_METHOD_TABLE") > 0) {
                            // Order statistics and the payment-method report share one activity;
                            // the "type" extra selects the report.
                            intent.setClass(getActivity(), OrderManagementActivity.class);
                            intent.putExtra("type", "ReceivingReport");
                            intent.putExtra("name", merchants_tv_name.getText().toString());
                        } else {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }
                        break;
                    case "vipManagement":
                        if (permissions_li == null) {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }
                        if (permissions_li.indexOf("BUSINESS_CLINET_ADMIN_SHOPS_MEMBER") > 0) {
                            intent.setClass(getActivity(), VipManagementActivity.class);
                            intent.putExtra("businessId", businessId);
                        } else {
                            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
                            return;
                        }
                        break;
                    case "UnBundingBusiness":
                        // If this device has a printing config, the config is deleted first
                        // (operation "DELETE", value 2) and ShopsAdminEquipmentApply unbinds after
                        // the delete succeeds. With no config the device is unbound at once.
                        if (deviceList.size() > 0 && deviceList.get(0).getBusinessEquipmentPrintings().size() > 0) {
                            BeanPorcelainsGroups group = deviceList.get(0).getBusinessEquipmentPrintings().get(0);
                            mPrinterFrom.id = group.getId();
                            mPrinterFrom.equipmentId = deviceList.get(0).getId();
                            mPrinterFrom.businessId = businessId;
                            mPrinterFrom.operation = "DELETE";
                            ShopsAdminEquipmentApply(2);
                        } else {
                            SunmiUnBundingBusiness();
                        }
                        startPage = false;
                        break;
                    // The three binding entries act in place instead of opening a page, so each
                    // sets startPage to false.
                    case "RegistrationBusiness":
                        SunmiRegistrationBusiness();
                        startPage = false;
                        break;
                    case "SetPrinter":
                        distributionWay_dialog();
                        startPage = false;
                        break;
                    // An alias with no case does nothing beyond the log and tracking calls.
                    default:
                        startPage = false;
                        break;
                }
                if (startPage) {
                    startActivity(intent);
                }
                // Reports the shown merchant name joined with the tapped BeanTag's string form.
                GAUtils.trackBusiness(merchants_tv_name.getText().toString() + "-" + String.valueOf(list.get(position)));
            }
        });
    }

    //日誌申請
    public void getSystemLogMenuApply(String name) {
        // Fire-and-forget menu logging; errors are ignored and the response is only logged.
        mResourceApi.getSystemlogApply(token, Id, name, new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("記錄菜單", "=====" + response);

            }
        });
    }

    //店鋪
    public void getShopsAdmin(String id) {
        // Reads obj.shopses.content and keeps only the first shop's id in ShopsId.
        mResourceApi.getShopsAdmin(token, id, new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("店鋪", "=================" + response);
                int index = 0;
                // Both success true and resultCode 0 are required; any other response changes
                // nothing.
                if (response.optBoolean("success", false) && response.optInt("resultCode", -1) == 0) {
                    JSONObject obj = response.optJSONObject("obj");
                    if (obj != null) {
                        JSONObject shopses = obj.optJSONObject("shopses");
                        if (shopses != null) {
                            if (shopses.optJSONArray("content") != null && shopses.optJSONArray("content").length() > 0) {
                                List<BaseBean> li = JSONUtils.getJSONArray(shopses.optJSONArray("content"));
                                MyLog.e("content", "==" + shopses.optJSONArray("content"));
                                for (BaseBean b : li) {
                                    // only the first shop is used
                                    if (index == 0) {
                                        BeanPorcelainsGroups group = new BeanPorcelainsGroups(b);
                                        ShopsId = group.getId();
                                    }
                                    index++;
                                }
                            } else if (permissions_li != null) {
                                // no shop: drop the shop-related permissions
                                permissions_li = permissions_li.replace(",BUSINESS_CLIENT.BUSINESS_CLINET_SHOPS_CHAIR", "");
                                permissions_li = permissions_li.replace(",BUSINESS_CLIENT.BUSINESS_CLINET_SHOPS_MALL_ASSEMBLY", "");
                                permissions_li = permissions_li.replace(",BUSINESS_CLIENT.BUSINESS_CLINET_SHOPS_APPOINTMENT", "");
                                permissions_li = permissions_li.replace(",BUSINESS_CLIENT.BUSINESS_CLINET_SHOPS_INFO", "");
                                permissions_li = permissions_li.replace(",BUSINESS_CLIENT.BUSINESS_CLINET_GOODS_QUERY", "");
                                permissions_li = permissions_li.replace(",BUSINESS_CLIENT.BUSINESS_CLINET_SHOPS_POS_PREFERENTIAL", "");
                                permissions_li = permissions_li.replace(",BUSINESS_CLIENT.BUSINESS_CLINET_SHOPS_POS_ADDITIONAL", "");
                                // Pushes the reduced permission string to the adapter, and
                                // therefore to the click listener.
                                initContent();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

    /**
     * 驗證券碼
     */
    public void BusinessAdmin_CouponConsume(String code) {
        // The progress dialog is shown here and hidden in onFinish.
        showProgressDialog();
        mResourceApi.BusinessAdmin_couponConsume(token, Id, code, new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                // A network failure shows a toast; a response with success false shows nothing.
                DialogUtils.showToast(getActivity(), "驗證失敗！");
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "===============" + response);
                if (response.optBoolean("success", false)) {
                    int errorCode = response.optInt("errorCode", -1);
                    // errorCode 0 opens StampsActivity. The coupon is read from data.coupon, and
                    // the promotion from the top-level "promotion" object.
                    if (errorCode == 0) {
                        JSONObject jsonObject = response.optJSONObject("data");
                        JSONObject jsonObject1 = jsonObject.optJSONObject("coupon");
                        BeanCoupon beanCoupon = null;
                        if (jsonObject1 != null) {
                            // The coupon is parsed again from the JSON text of the same key with
                            // JSONUtils, which yields the BaseBean that BeanCoupon is built from.
                            BaseBean baseBean = JSONUtils.getJSONObject(jsonObject.optString("coupon"));
                            beanCoupon = new BeanCoupon(baseBean);
                        }

                        BeanCoupon mBeanCoupon = null;
                        if (response.optJSONObject("promotion") != null) {
                            BaseBean baseBean1 = JSONUtils.getJSONObject(response.optString("promotion"));
                            mBeanCoupon = new BeanCoupon(baseBean1);
                            // The promotion bean carries the coupon's code and the response's
                            // businessName, so StampsActivity receives a single object.
                            if (beanCoupon != null) {
                                mBeanCoupon.setCode(beanCoupon.getCode());
                            }
                            mBeanCoupon.setBusinessName(response.optString("businessName"));

                        }

                        Intent intent = new Intent(getActivity(), StampsActivity.class);
                        intent.putExtra("businessAdminId", Id);
                        // Without a promotion the page opens with only the admin id.
                        if (mBeanCoupon != null) {
                            intent.putExtra("mBeanCoupon", mBeanCoupon);
                        }
                        startActivity(intent);

                    } else if (errorCode == 111601) {
                        // Known errorCodes each map to a fixed message. 170401 shows a toast and
                        // sends the user to the login screen; any other code shows the
                        // system-exception alert.
                        DialogUtils.showAlertDialog(getActivity(), getString(R.string.Coupon_used));
                    } else if (errorCode == 111602) {
                        DialogUtils.showAlertDialog(getActivity(), getString(R.string.Coupon_expired));
                    } else if (errorCode == 111603) {
                        DialogUtils.showAlertDialog(getActivity(), getString(R.string.Coupon_under));
                    } else if (errorCode == 111609) {
                        DialogUtils.showAlertDialog(getActivity(), getString(R.string.unsuccessfully_exist));
                    } else if (errorCode == 111604) {
                        DialogUtils.showAlertDialog(getActivity(), getString(R.string.Coupon_belong_business));
                    } else if (errorCode == 170401) {
                        DialogUtils.showToast(getActivity(), getString(R.string.account_login_device));
                        IntentBuilder.startLoginActivity(getActivity());
                    } else {
                        DialogUtils.showAlertDialog(getActivity(), getString(R.string.System_exception));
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
     * 購買服務 兌換碼查詢
     */
    public void getPurchase_Service_code(String ServiceCodeId) {
        // No progress dialog here, and a network failure shows nothing.
        mResourceApi.getPurchase_Service_code(token, Id, ServiceCodeId, new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("obj", "===自提銷嗎=====" + response);
                // Only errorCode is checked, not success; a missing key gives -1 and the generic
                // failure toast.
                int errorCode = response.optInt("errorCode", -1);
                if (errorCode == 0) {
                    BeanOrders mBeanOrders = null;
                    if (response.optJSONObject("order") != null) {
                        BaseBean baseBean1 = JSONUtils.getJSONObject(response.optString("order"));
                        mBeanOrders = new BeanOrders(baseBean1);
                    }
                    Intent intent = new Intent(getActivity(), StampsActivity.class);
                    intent.putExtra("businessAdminId", Id);
                    // The "Goods" extra puts StampsActivity into order mode, and the order bean is
                    // attached when present.
                    intent.putExtra("Goods", "Goods");
                    if (mBeanOrders != null) {
                        intent.putExtra("mBeanOrders", mBeanOrders);
                    }
                    startActivity(intent);
                } else if (errorCode == 11248) {
                    DialogUtils.showToast(getActivity(), "此訂單不屬該店鋪");
                } else {
                    DialogUtils.showToast(getActivity(), "驗證失敗！");
                }
            }
        });

    }

    public void initData() {
        // The raw response is cached under a language-prefixed key before parsing. A failed
        // request is silent, so initListView is not called again on that path.
        mResourceApi.BusinessAdmin_initial(token, Id,
                new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        DiskCacheHelper.putJSONObject(getActivity(), CustomApplication.getLanguage() + "_BusinessAdmin_initial", response);
                        MyLog.e("response", "=============" + response);
                        setinitData(response);
                    }
                });
    }

    public void initDataView() {
        // The merchant list comes from a language-prefixed disk cache when one exists. A cached
        // list is used as-is and not refreshed from the network.
        DiskCacheHelper.getJSONObject(getActivity(), CustomApplication.getLanguage() + "_BusinessData", new RxSubscriber<JSONObject>() {
            @Override
            public void onValue(JSONObject value) {
                MyLog.e("商户列表", "=====onvalue======");
                val = 1;
                // A null cached value means no cache, so the list is fetched with arguments 0, 50,
                // 0 and the response is cached for next time.
                if (value != null) {
                    if (value.optBoolean("success", false)) {
                        JSONObject jsonObject = value.optJSONObject("businessAdmins");
                        if (jsonObject != null && jsonObject.optJSONArray("content") != null && jsonObject.optJSONArray("content").length() > 0) {
                            List<BaseBean> li = JSONUtils.getJSONArray(jsonObject.optString("content"));
                            if (li != null) {
                                merchants = new ArrayList<>();
                                for (BaseBean b : li) {
                                    BeanMerchants mBeanMerchants = new BeanMerchants(b);
                                    // The entry whose id equals Id supplies businessId, which is
                                    // cached, and the sign name shown on screen. Every entry is
                                    // kept for the merchant picker.
                                    if (Id.equals(mBeanMerchants.getId())) {
                                        businessId = mBeanMerchants.getBusinessId();
                                        DiskCacheHelper.putString(getActivity(), "_businessId_ID", businessId);
                                        merchants_tv_name.setText(mBeanMerchants.getBusinessSignName());
                                    }
                                    merchants.add(mBeanMerchants);
                                }
                            }
                        }
                    }
                } else {
                    mResourceApi.BusinessAdminr_list(token, 0, 50, 0,
                            new JSONObjectCallback() {
                                @Override
                                public void onError(Throwable throwable) {

                                }

                                @Override
                                public void onResponse(JSONObject response) {
                                    MyLog.e("response", "============" + response);
                                    DiskCacheHelper.putJSONObject(getActivity(), CustomApplication.getLanguage() + "_BusinessData", response);
                                    if (response.optBoolean("success", false)) {
                                        JSONObject jsonObject = response.optJSONObject("businessAdmins");
                                        // optString gives "" for a missing key, so a response
                                        // without content leaves merchants unchanged.
                                        if (jsonObject != null && !jsonObject.optString("content").equals("")) {
                                            List<BaseBean> li = JSONUtils.getJSONArray(jsonObject.optString("content"));
                                            if (li != null) {
                                                merchants = new ArrayList<>();
                                                for (BaseBean b : li) {
                                                    BeanMerchants mBeanMerchants = new BeanMerchants(b);
                                                    if (Id.equals(mBeanMerchants.getId())) {
                                                        businessId = mBeanMerchants.getBusinessId();
                                                        DiskCacheHelper.putString(getActivity(), "_businessId_ID", businessId);
                                                        merchants_tv_name.setText(mBeanMerchants.getBusinessSignName());
                                                    }
                                                    merchants.add(mBeanMerchants);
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
            }

            @Override
            public void onComplete() {
                MyLog.e("商户列表", "=====完成======");
                // val is still 0 when onValue never ran, so the same fetch is made here. When the
                // cache did answer, this branch is skipped to avoid a second request.
                if (val == 0) {
                    mResourceApi.BusinessAdminr_list(token, 0, 50, 0,
                            new JSONObjectCallback() {
                                @Override
                                public void onError(Throwable throwable) {

                                }

                                @Override
                                public void onResponse(JSONObject response) {
                                    MyLog.e("response", "============" + response);
                                    DiskCacheHelper.putJSONObject(getActivity(), CustomApplication.getLanguage() + "_BusinessData", response);
                                    if (response.optBoolean("success", false)) {
                                        JSONObject jsonObject = response.optJSONObject("businessAdmins");
                                        if (jsonObject != null && !jsonObject.optString("content").equals("")) {
                                            List<BaseBean> li = JSONUtils.getJSONArray(jsonObject.optString("content"));
                                            if (li != null) {
                                                merchants = new ArrayList<>();
                                                for (BaseBean b : li) {
                                                    BeanMerchants mBeanMerchants = new BeanMerchants(b);
                                                    if (Id.equals(mBeanMerchants.getId())) {
                                                        businessId = mBeanMerchants.getBusinessId();
                                                        DiskCacheHelper.putString(getActivity(), "_businessId_ID", businessId);
                                                        merchants_tv_name.setText(mBeanMerchants.getBusinessSignName());
                                                    }
                                                    merchants.add(mBeanMerchants);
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
            }
        });
    }

    public void setinitData(JSONObject jsonObject) {
        // Nothing below the check runs when success is false, but initListView at the end still
        // does.
        if (jsonObject.optBoolean("success", false)) {
            if (jsonObject.optJSONObject("businesAdmin") != null) {
                MyLog.e("businesAdmin", "=========" + jsonObject.optJSONObject("businesAdmin"));
                // The response key is spelled "businesAdmin"; its businessAdminName replaces the
                // value taken from the cache.
                BusinessAdminName = jsonObject.optJSONObject("businesAdmin").optString("businessAdminName");
                MyLog.e("BusinessAdminName", "=========" + BusinessAdminName);
            }

            List<BaseBean> li = JSONUtils.getJSONArray(jsonObject.optString("userGroups"));
            if (li != null) {
                // The application-wide member groups are replaced, not merged, whenever the
                // response has a userGroups array.
                CustomApplication.getInstance().memberGroups.clear();
                for (BaseBean b : li) {
                    MemberGroups mEmberGroups = new MemberGroups(b);
                    CustomApplication.getInstance().memberGroups.add(mEmberGroups);
                }
            }
            List<BaseBean> li1 = JSONUtils.getJSONArray(jsonObject.optString("permissions"));
            if (li1 != null) {
                for (BaseBean b1 : li1) {
                    Permissions mPermissions = new Permissions(b1);
                    // Aliases are joined with commas: A then B gives "A,B". If permissions_li was
                    // not reset beforehand, new aliases are appended after the old ones.
                    if (permissions_li == null) {
                        permissions_li = mPermissions.getPermissionAlias();
                    } else {
                        permissions_li += "," + mPermissions.getPermissionAlias();
                    }

                }
                // The joined string is also cached per language under "permissionData".
                DiskCacheHelper.putString(getActivity(), CustomApplication.getLanguage() + "permissionData", permissions_li);
                MyLog.e("permissions", "-========" + permissions_li);
            }

            JSONArray jsonArray1 = null;
            try {
                // getString throws when "advertiseLists" is missing. The catch then leaves the
                // carousel unchanged, and an empty array also leaves it unchanged.
                jsonArray1 = new JSONArray(jsonObject.getString("advertiseLists"));
                if (jsonArray1.length() > 0) {
                    List<Advertise> mAdvertises = Advertise.decoding(jsonArray1);
                    updateSlide(mAdvertises);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Runs on both outcomes so the menu and permissions reach the adapter.
        initListView();
    }

    public void BusinessAdminEquipmentList() {
        mResourceApi.BusinessAdminEquipmentList(token, Id, businessId, new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("設備列表", "========" + response);
                JSONObject obj = response.optJSONObject("obj");
                // Cleared on every response, so an empty or missing equipment array leaves no
                // device bound. This is what the unbind branch and the print dialog test.
                deviceList.clear();
                if (obj != null) {
                    if (obj.optJSONArray("equipments") != null && obj.optJSONArray("equipments").length() > 0) {
                        List<BaseBean> li = JSONUtils.getJSONArray(obj.optJSONArray("equipments"));
                        for (BaseBean b : li) {
                            BeanPorcelainsGroups mBEanBeanPorcelainsGroups = new BeanPorcelainsGroups(b);
                            // Only equipment registered with this device's serial is kept.
                            if (!TextUtils.isEmpty(mBEanBeanPorcelainsGroups.getEquipment()) && mBEanBeanPorcelainsGroups.getEquipment().equals(SunmiPrintHelper.getInstance().getSN(getActivity()))) {
                                MyLog.e("匹配成功", "========");
                                deviceList.add(mBEanBeanPorcelainsGroups);
                            }
                        }
                        MyLog.e("已綁定設備", "========" + deviceList.size());
                    }

                    // Options are replaced only when a non-empty array arrives; otherwise the
                    // previous options remain.
                    if (obj.optJSONArray("couplets") != null && obj.optJSONArray("couplets").length() > 0) {
                        coupletsList.clear();
                        List<BaseBean> li1 = JSONUtils.getJSONArray(obj.optJSONArray("couplets"));
                        for (BaseBean b1 : li1) {
                            BeanPurchaseServices mBeanPurchaseServices = new BeanPurchaseServices(b1);
                            mBeanPurchaseServices.viewType = 2;
                            coupletsList.add(mBeanPurchaseServices);
                        }
                    }
                    if (obj.optJSONArray("coupletPrints") != null && obj.optJSONArray("coupletPrints").length() > 0) {
                        coupletPrintsList.clear();
                        List<BaseBean> li2 = JSONUtils.getJSONArray(obj.optJSONArray("coupletPrints"));
                        for (BaseBean b2 : li2) {
                            BeanPurchaseServices mBeanPurchaseServices = new BeanPurchaseServices(b2);
                            mBeanPurchaseServices.viewType = 2;
                            coupletPrintsList.add(mBeanPurchaseServices);
                        }
                    }
                    MyLog.e("coupletPrints", "===22=====" + obj.optJSONArray("coupletPrints"));
                }
            }
        });
    }

    //商米
    public void SunmiRegistrationBusiness() {
        // Registers this device's serial for the current admin and shows a toast for the outcome.
        showProgressDialog();
        mResourceApi.SunmiRegistrationBusiness(token, Id, SunmiPrintHelper.getInstance().getSN(getActivity()), new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("obj", "====绑定商米=====" + response);
                int code = response.optInt("resultCode");
                if (code == 0) {
                    showToast(getString(R.string.Bundling_success));
                    BeanTag tag = new BeanTag();
                    tag.setName(getString(R.string.unbinding_pos));
                    tag.setAlias("UnBundingBusiness");
                    // The registration entry is expected to be last, as SunmiBusiness appends it.
                    // It is swapped for the unbind entry, and the print-settings entry is added
                    // after it.
                    list.set(list.size() - 1, tag);
                    BeanTag tag1 = new BeanTag();
                    tag1.setName(getString(R.string.Print_set_up));
                    tag1.setAlias("SetPrinter");
                    list.add(tag1);
                    if (merchantsHomeAdapter != null) {
                        merchantsHomeAdapter.update(list, permissions_li);
                    }
                    // Reloads equipment so the print dialog sees the new binding.
                    BusinessAdminEquipmentList();
                } else {
                    showToast(getString(R.string.Bundling_failure));
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

    public void SunmiUnBundingBusiness() {
        showProgressDialog();
        mResourceApi.SunmiUnBundingBusiness(token, Id, SunmiPrintHelper.getInstance().getSN(getActivity()), new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("obj", "====解除绑定商米=====" + response);
                int code = response.optInt("resultCode");
                if (code == 0) {
                    showToast(getString(R.string.Unbundling_success));
                    int index = -1;
                    int index1 = -1;
                    // Finds both binding entries in one pass; -1 means not found.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getAlias().equals("SetPrinter")) {
                            index1 = i;
                        } else if (list.get(i).getAlias().equals("UnBundingBusiness")) {
                            index = i;
                        }
                    }
                    BeanTag tag = new BeanTag();
                    tag.setName(getString(R.string.binding_pos));
                    tag.setAlias("RegistrationBusiness");
                    // The unbind entry becomes the registration entry before SetPrinter is
                    // removed, so the index found earlier is still valid when used.
                    list.set(index, tag);

                    if (index1 != -1) {
                        list.remove(index1);
                    }
                    if (merchantsHomeAdapter != null) {
                        merchantsHomeAdapter.update(list, permissions_li);
                    }
                } else {
                    showToast(getString(R.string.Unbundling_failure));
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

    public void SunmiBusiness() {
        // Asks the server whether this device is bound and rebuilds the binding entries from
        // resultCode.
        mResourceApi.SunmiBusiness(token, Id, SunmiPrintHelper.getInstance().getSN(getActivity()), new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("检查商米绑定", "============" + response);
                boolean success = response.optBoolean("success");
                int resultCode = response.optInt("resultCode");
                List<BeanTag> li = new ArrayList<>();
                // Every binding entry is dropped first so repeated checks never duplicate them.
                // The list is replaced only if some other entry survives.
                for (int i = 0; i < list.size(); i++) {
                    if (!list.get(i).getAlias().equals("UnBundingBusiness") && !list.get(i).getAlias().equals("RegistrationBusiness") && !list.get(i).getAlias().equals("SetPrinter")) {
                        li.add(list.get(i));
                    }
                }
                if (li.size() > 0) {
                    list.clear();
                    list.addAll(li);
                }
                if (merchantsHomeAdapter != null) {
                    merchantsHomeAdapter.update(list, permissions_li);
                }
                // 200019 appends the registration entry; 200020 appends unbind followed by print
                // settings. Any other code leaves no binding entry.
                if (resultCode == 200019) {
                    BeanTag tag = new BeanTag();
                    tag.setName(getString(R.string.binding_pos));
                    tag.setAlias("RegistrationBusiness");
                    list.add(tag);
                } else if (resultCode == 200020) {
                    BeanTag tag = new BeanTag();
                    tag.setName(getString(R.string.Print_set_up));
                    tag.setAlias("SetPrinter");
                    BeanTag tag1 = new BeanTag();
                    tag1.setName(getString(R.string.unbinding_pos));
                    tag1.setAlias("UnBundingBusiness");
                    list.add(tag1);
                    list.add(tag);
                }
                // The adapter is refreshed again because entries were added after the first
                // refresh.
                if (merchantsHomeAdapter != null) {
                    merchantsHomeAdapter.update(list, permissions_li);
                }
            }
        });
        // Equipment loads at the same time as the binding check and does not wait for it.
        BusinessAdminEquipmentList();
    }

    //打印分配
    public void distributionWay_dialog() {
        // The first printing config of the first matching device, if any, supplies the current
        // settings the dialog starts from.
        BeanPorcelainsGroups beanPorcelainsGroups = null;
        if (deviceList.size() > 0 && deviceList.get(0).getBusinessEquipmentPrintings().size() > 0) {
            beanPorcelainsGroups = deviceList.get(0).getBusinessEquipmentPrintings().get(0);
        }
        if (coupletsList.size() > 0) {
            for (int i = 0; i < coupletsList.size(); i++) {
                // Receipt selections are reset, then only those whose id matches one of the
                // config's couplets are marked.
                coupletsList.get(i).setSelect(false);
            }
            if (deviceList.size() > 0 && deviceList.get(0).getBusinessEquipmentPrintings().size() > 0) {
                BeanPorcelainsGroups group = deviceList.get(0).getBusinessEquipmentPrintings().get(0);
                beanPorcelainsGroups = group;
                if (group.getEquipmentCouplets().size() > 0) {
                    for (int i = 0; i < group.getEquipmentCouplets().size(); i++) {
                        for (int j = 0; j < coupletsList.size(); j++) {
                            if (coupletsList.get(j).getId() == group.getEquipmentCouplets().get(i).getId()) {
                                coupletsList.get(j).setSelect(true);
                            }
                        }
                    }
                }

                // The config's print style is marked, and its id is kept as the default
                // coupletPrintId.
                if (group.getEquipmentCoupletPrint() != null) {
                    for (int j = 0; j < coupletPrintsList.size(); j++) {
                        if (coupletPrintsList.get(j).getId() == group.getEquipmentCoupletPrint().getId()) {
                            mPrinterFrom.coupletPrintId = coupletPrintsList.get(j).getId();
                            coupletPrintsList.get(j).setSelect(true);
                        }
                    }
                }
            }
        }

        // Parallel arrays: the label at index i pairs with the source alias at index i, so both
        // must keep the same order and length.
        String[] str = {"POS", "手持商戶端", "掃碼點餐", "H5/微信", "黃頁Android", "黃頁IOS"};
        String[] strs = {"CASHIERPOS", "CASHIERPHONE", "CASHIERQRCODE", "H5", "ANDROID", "IOS"};
        final List<BeanPorcelainsGroups> li = new ArrayList<>();
        for (int i = 0; i < str.length; i++) {
            BeanPorcelainsGroups mBeanPorcelainsGroups = new BeanPorcelainsGroups();
            mBeanPorcelainsGroups.viewType = 28;
            mBeanPorcelainsGroups.setName(str[i]);
            mBeanPorcelainsGroups.setAlias(strs[i]);
            li.add(mBeanPorcelainsGroups);
        }

        if (beanPorcelainsGroups != null) {
            mPrinterFrom.id = beanPorcelainsGroups.getId();

            // Saved sources are a comma-separated alias string. For example "CASHIERPOS,H5" marks
            // the first and fourth entries, and a single alias is matched directly.
            if (beanPorcelainsGroups.isSelectEquipmentSource() && !TextUtils.isEmpty(beanPorcelainsGroups.getSelectEquipmentSource())) {
                if (beanPorcelainsGroups.getSelectEquipmentSource().indexOf(",") != -1) {
                    String[] strings = beanPorcelainsGroups.getSelectEquipmentSource().split(",");
                    for (int i = 0; i < strings.length; i++) {
                        for (int j = 0; j < li.size(); j++) {
                            if (strings[i].equals(li.get(j).getAlias())) {
                                li.get(j).setSelect(true);
                            }
                        }
                    }
                } else {
                    for (int j = 0; j < li.size(); j++) {
                        if (beanPorcelainsGroups.getSelectEquipmentSource().equals(li.get(j).getAlias())) {
                            li.get(j).setSelect(true);
                        }
                    }
                }
            }
        } else {
            // With no existing config the id is reset to 0 so an id left from earlier is not sent.
            mPrinterFrom.id = 0;
        }


        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_distribution_way, null, false);
        TextView title = view.findViewById(R.id.tv_title);
        title.setText(getString(R.string.Print_set_up));
        Button distribution_ok = (Button) view.findViewById(R.id.distribution_ok);
        RecyclerView distribution_content = view.findViewById(R.id.distribution_content);
        RecyclerView coupletPrint_layout = view.findViewById(R.id.coupletPrint_layout);
        LinearLayout coupletPrint_Hide_layout = view.findViewById(R.id.coupletPrint_style_layout);
        coupletPrint_layout.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        distribution_content.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        SwitchButton limit_switch_btn = view.findViewById(R.id.limit_switch_btn);
        RecyclerView limit_layout = view.findViewById(R.id.limit_layout);
        // Registered before setChecked below, so restoring a checked state also shows the source
        // grid.
        limit_switch_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    limit_layout.setVisibility(View.VISIBLE);
                } else {
                    limit_layout.setVisibility(View.GONE);
                }
            }
        });

        limit_layout.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        if (beanPorcelainsGroups != null) {
            limit_switch_btn.setChecked(beanPorcelainsGroups.isSelectEquipmentSource());
        }
        final ShoppingMallAdapter mShoppingMallAdapter = new ShoppingMallAdapter(getActivity(), li);
        mShoppingMallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

                // Sources are multi-select; each tap toggles one entry.
                if (li.get(position).isSelect()) {
                    li.get(position).setSelect(false);
                } else {
                    li.get(position).setSelect(true);
                }
                mShoppingMallAdapter.notifyChanged(li);
            }
        });
        limit_layout.setAdapter(mShoppingMallAdapter);

        if (coupletPrintsList.size() > 0) {
            coupletPrint_Hide_layout.setVisibility(View.VISIBLE);
            final PrivilegeAdapter mPrivilegeAdapter = new PrivilegeAdapter(getActivity(), coupletPrintsList);
            coupletPrint_layout.setAdapter(mPrivilegeAdapter);
            mPrivilegeAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Print styles are single-select: the tapped entry is marked and all others
                    // are cleared, in both lists.
                    for (int i = 0; i < coupletPrintsList.size(); i++) {
                        if (i == position) {
                            coupletPrintsList.get(position).setSelect(true);
                            mPrivilegeAdapter.list.get(position).setSelect(true);
                        } else {
                            coupletPrintsList.get(i).setSelect(false);
                            mPrivilegeAdapter.list.get(i).setSelect(false);
                        }
                    }
                    mPrivilegeAdapter.notifyDataSetChanged();

                }
            });
        }

        final PrivilegeAdapter mPrivilegeAdapter = new PrivilegeAdapter(getActivity(), coupletsList);
        distribution_content.setAdapter(mPrivilegeAdapter);
        mPrivilegeAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Receipt types are multi-select with "DEFAULT" exclusive. Choosing DEFAULT clears
                // all others, choosing any other clears DEFAULT, and deselecting is always
                // allowed.
                if (mPrivilegeAdapter.list.get(position).isSelect()) {
                    coupletsList.get(position).setSelect(false);
                    mPrivilegeAdapter.list.get(position).setSelect(false);
                } else {
                    if (coupletsList.get(position).getAlias().equals("DEFAULT")) {
                        for (int i = 0; i < coupletsList.size(); i++) {
                            if (i != position) {
                                coupletsList.get(i).setSelect(false);
                                mPrivilegeAdapter.list.get(i).setSelect(false);
                            }
                        }
                    } else {
                        for (int i = 0; i < coupletsList.size(); i++) {
                            if (coupletsList.get(i).getAlias().equals("DEFAULT")) {
                                coupletsList.get(i).setSelect(false);
                                mPrivilegeAdapter.list.get(i).setSelect(false);
                            }
                        }
                    }
                    coupletsList.get(position).setSelect(true);
                    mPrivilegeAdapter.list.get(position).setSelect(true);
                }
                mPrivilegeAdapter.notifyDataSetChanged();
            }
        });
        distribution_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first; if no receipt type is chosen, only the alert is shown
                // and nothing is sent.
                distributionDialog.dismiss();
                mPrinterFrom.coupletIds.clear();
                mPrinterFrom.printingType = "POS";
                mPrinterFrom.printinglinkType = "POS";
                if (coupletsList.size() > 0) {
                    for (int j = 0; j < coupletsList.size(); j++) {
                        if (coupletsList.get(j).isSelect()) {
                            mPrinterFrom.coupletIds.add(coupletsList.get(j).getId());
                        }
                    }
                }
                // Reset to 0, then set to the selected print style, if there is one.
                mPrinterFrom.coupletPrintId = 0L;
                for (int i = 0; i < coupletPrintsList.size(); i++) {
                    if (coupletPrintsList.get(i).isSelect()) {
                        mPrinterFrom.coupletPrintId = coupletPrintsList.get(i).getId();
                    }
                }
                if (mPrinterFrom.coupletIds.size() == 0) {
                    DialogUtils.showAlertDialog(getActivity(), "請選擇打印票据");
                    return;
                }
                mPrinterFrom.isSelectEquipmentSource = limit_switch_btn.isChecked();
                mPrinterFrom.selectEquipmentSource = "";
                // Sources are sent only while the switch is on, joined like the saved form, for
                // example "CASHIERPOS,H5"; otherwise an empty string is sent.
                if (limit_switch_btn.isChecked()) {
                    for (int i = 0; i < li.size(); i++) {
                        if (li.get(i).isSelect()) {
                            if (mPrinterFrom.selectEquipmentSource.equals("")) {
                                mPrinterFrom.selectEquipmentSource = li.get(i).getAlias();
                            } else {
                                mPrinterFrom.selectEquipmentSource += "," + li.get(i).getAlias();
                            }
                        }
                    }
                }
                mPrinterFrom.printingNameTC = "手持";
                mPrinterFrom.businessId = businessId;
                mPrinterFrom.operation = "SAVE";
                // With no matching device, equipmentId keeps any value from an earlier use.
                if (deviceList.size() > 0) {
                    mPrinterFrom.equipmentId = deviceList.get(0).getId();
                }
                mPrinterFrom.count = 1;
                mPrinterFrom.beeps = true;
                // value 1 marks a save, so the response shows the save toasts and reloads
                // equipment.
                ShopsAdminEquipmentApply(1);
            }
        });

        // If the dialog is already showing, the view built above is discarded and no second dialog
        // opens.
        if (distributionDialog != null && distributionDialog.isShowing()) {
            return;
        }
        distributionDialog = new RollerDialog(getActivity(), R.style.ActionSheetDialogStyle);
        distributionDialog.setContentView(view);
        distributionDialog.show();
    }

    public void ShopsAdminEquipmentApply(int value) {
        // value 1 is a save. Any other value is a config delete that reloads equipment and then
        // unbinds the device when resultCode is 0.
        showProgressDialog();
        mResourceApi.ShopsAdminEquipmentApply(token, Id, mPrinterFrom, new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("obj", "====打印設備=====" + response);
                boolean success = response.optBoolean("success");
                int resultCode = response.optInt("resultCode");
                // success false shows the save-failure toast for both paths.
                if (success) {
                    if (value == 1) {
                        if (resultCode == 0) {
                            showToast("設定成功");
                            BusinessAdminEquipmentList();
                        } else {
                            showToast("設定失敗");
                        }
                    } else {
                        if (resultCode == 0) {
                            BusinessAdminEquipmentList();
                            SunmiUnBundingBusiness();
                        } else {
                            showToast("解綁失敗");
                        }
                    }
                } else {
                    showToast("設定失敗");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

    @OnClick(R.id.home_rl_CaptureVerify)
    public void home_rl_CaptureVerify() {
        int sdkInt1 = Build.VERSION.SDK_INT;
        // With the camera granted, the scanner opens after its own permission check. Otherwise
        // permissions are requested, including READ_MEDIA_IMAGES on API 33 and later, and this
        // method does not open the scanner.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            CaptureActivity();
            GAUtils.trackPage("扫一扫");
        } else {
            if (sdkInt1 >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, GlobalConsts.Permissions.REQUEST_CAMERA);
            } else {
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, GlobalConsts.Permissions.REQUEST_CAMERA);
            }
        }


    }

    public void CaptureActivity() {
        // Without the scan permission alias an alert is shown; otherwise the scanner receives the
        // admin id and the session token.
        if (permissions_li == null) {
            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
            return;
        }
        if (permissions_li.indexOf("BUSINESS_CLINET_COUPON_CONSUME_SCAN") > 0) {
            Intent intent = new Intent(getActivity(), CaptureActivity.class);
            intent.putExtra("id", Id);
            intent.putExtra("token", token);
            startActivity(intent);
        } else {
            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
        }
    }

    @OnClick(R.id.home_rl_VerifyRecord)
    public void home_rl_VerifyRecord() {
        // Opens the verification record page with the admin id, or shows the not-authorized alert.
        if(permissions_li!=null&&permissions_li.indexOf("BUSINESS_CLINET_COUPON_VERIFY_QUERY") > 0){
            Intent intent = new Intent(getActivity(), Verify_RecordActivity.class);
            intent.putExtra("id", Id);
            startActivity(intent);
        } else {
            DialogUtils.showAlertDialog(getActivity(), getString(R.string.Non_authorized));
        }
    }
}
