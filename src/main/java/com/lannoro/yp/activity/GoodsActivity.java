/*
 * Shows the goods of the first shop returned for the businessAdminId extra and lets the merchant
 * filter, page, add, edit, delete, publish and withdraw them. The screen is built from a category
 * column, an optional horizontal sub-category strip, five status tabs and a goods list loaded 20
 * items per page. initViews configures the lists and reads string extras on the launching intent
 * to choose between management mode and a picker mode for another screen, then calls
 * getShopsAdmin. getShopsAdmin sets ID and ShopsID, builds the categories and starts
 * getShopsAdminSubcategory and getGoodsAdmin. Filter state lives in shared fields (page,
 * subCategoryIds, shopsSelfCategoryIds, hotTagId, searchType, goodsSubType) that every handler
 * rewrites before refetching, and DataStatus marks a goods request in flight. A dialog flow edits
 * custom categories and hot tags through getShopsAdminSelfcApply and getHotTagApply.
 */
package com.lannoro.yp.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.BusinessMapSorting;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.TagTextView;
import com.lannoro.yp.ui.roundedimageview.CustomRoundAngleImageView;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.JSONUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//商户管理
public class GoodsActivity extends CustomActivity {

    //RecyclerView 商鋪數據 //商品數據
    @BindView(R.id.goods_types)
    RecyclerView goods_types;
    /**
     * Goods list that getGoodsAdmin fills; its scroll listener in initViews requests further
     * pages. goods_types, just above, is the vertical category column whose adapter is set by
     * getShopsAdmin and may be replaced by getShopsAdminSubcategory.
     */
    @BindView(R.id.goods_content)
    RecyclerView goods_content;

    /**
     * Each status tab pairs an underline View with a label TextView. setSelect shows exactly one
     * underline and gives one label the black_important colour, for tabs 1 to 5.
     */
    @BindView(R.id.goods_v_all)
    View goods_v_all;
    @BindView(R.id.goods_tv_all)
    TextView goods_tv_all;

    @BindView(R.id.goods_v_soldOut)
    View goods_v_soldOut;
    @BindView(R.id.goods_tv_soldOut)
    TextView goods_tv_soldOut;

    @BindView(R.id.goods_v_un_shelves)
    View goods_v_un_shelves;
    @BindView(R.id.goods_tv_un_shelves)
    TextView goods_tv_un_shelves;

    @BindView(R.id.goods_v_shelves)
    View goods_v_shelves;
    @BindView(R.id.goods_tv_shelves)
    TextView goods_tv_shelves;

    /**
     * Underline of the fifth status tab, bound to goods_v_noPhoto; setSelect shows it only for
     * type 5.
     */
    @BindView(R.id.goods_v_noPhoto)
    View goods_t_noPhoto;
    @BindView(R.id.goods_tv_noPhoto)
    TextView goods_tv_noPhoto;

    /**
     * Shop header views that getShopsAdmin fills from the first shop: its name, its notice (the
     * row is hidden when the notice is empty) and a one-line summary of start price, delivery fee
     * and monthly sales.
     */
    @BindView(R.id.goods_tv_name)
    TextView goods_tv_name;

    @BindView(R.id.goods_ll_announcement)
    LinearLayout goods_ll_announcement;

    @BindView(R.id.goods_tv_announcement)
    TextView goods_tv_announcement;

    @BindView(R.id.goods_tv_info)
    TextView goods_tv_info;

    /**
     * Loading placeholder. Filter handlers show it before a fetch, and onFinish of getGoodsAdmin
     * hides it, whether the request succeeded or failed.
     */
    @BindView(R.id.goods_layout)
    LinearLayout goods_layout;

    /**
     * Footer spinner that the scroll listener shows before it loads a further page.
     * getGoodsAdmin's onFinish hides it again.
     */
    @BindView(R.id.goods_rl_progress)
    RelativeLayout goods_rl_progress;


    @BindView(R.id.goods_row_layout)
    RowLayout goods_row_layout;

    /**
     * Row of promotion chips that getShopsAdmin builds from the promotions array inside the shop's
     * business JSON string.
     */
    @BindView(R.id.goods_rw_preferential)
    RowLayout goods_rw_preferential;

    /**
     * Empty or error state. getGoodsAdmin's onError and showError make it visible, and each new
     * filter choice hides it again before fetching.
     */
    @BindView(R.id.goods_tv_layout)
    TextView goods_tv_layout;


    /**
     * Shop logo, which getShopsAdmin loads with Glide as a bitmap.
     */
    @BindView(R.id.goods_iv_icon)
    CustomRoundAngleImageView goods_iv_icon;

    /**
     * Add-goods button. It is made visible only in management mode, which means none of the picker
     * extras were passed.
     */
    @BindView(R.id.nav_iv_add)
    FancyButton nav_iv_add;

    /**
     * Search entry. initViews hides it when the screen is opened as a picker.
     */
    @BindView(R.id.search_goods_iv)
    ImageView search_goods_iv;

    /**
     * Bottom action bar holding the add, package, class, label and charging actions. It is hidden
     * in picker mode.
     */
    @BindView(R.id.goods_bottom_layout)
    LinearLayout goods_bottom_layout;

    /**
     * Confirm button for the ChairPreferentialActivity and StoreInfoActivity selection modes. It
     * becomes visible when at least one goods item is selected and hides when none is.
     */
    @BindView(R.id.btn_tv_name)
    TextView btn_tv_name;

    /**
     * Shop info row. Tapping it runs goods_info_layout(), and initViews hides it in picker mode.
     */
    @BindView(R.id.goods_info_layout)
    LinearLayout
            goods_info_layout;

    /**
     * Horizontal strip of a category's sub-categories. showSubCategories fills and shows it, and
     * choosing a category without sub-categories hides it.
     */
    @BindView(R.id.goods_subCategories)
    RecyclerView goods_subCategories;

    /**
     * Total number of goods reported by the server for the current filters. The scroll listener
     * stops paging once goods_contents.size() reaches it. For example, with 45 in total, pages 0
     * and 1 give 40 items, so page 2 is requested; after 45 items no request is made.
     */
    int totalElements = 0;
    /**
     * Client for every request in this screen. setContentView creates it, so the request methods
     * rely on that having run.
     */
    private ResourceApi mResourceApi;

    /**
     * Holds at most one shop, the first entry of the response, rebuilt on every getShopsAdmin
     * success. Its getShops_types() list is the category source for the column and for
     * getShopsAdminSubcategory.
     */
    private List<BeanPorcelainsGroups> shops_types = new ArrayList<>();
    /**
     * Goods accumulated across pages for the current filters. A non-paging fetch clears it when
     * its response arrives, and a paging fetch appends to it. Click handlers index into it by
     * adapter position.
     */
    private List<BeanPorcelainsGroups> goods_contents = new ArrayList<>();
    /**
     * Adapter of the goods list. It is recreated for each first page and reused when a further
     * page is appended.
     */
    private ShoppingMallAdapter mShoppingMallAdapter_content;
    /**
     * Position of the category entry last tapped in the column. The click handlers write it.
     */
    private int mposition = -1;
    /**
     * Set to 1 when getGoodsAdmin sends a request and to 0 when a response arrives. While it is 1,
     * category-column clicks and the scroll listener do nothing, so overlapping fetches do not mix
     * pages.
     */
    private int DataStatus = 0;
    /**
     * Zero-based page index sent with a page size of 20. Filter changes reset it to 0, and the
     * scroll listener increments it before appending.
     */
    private int page = 0;

    /**
     * Numeric shop id. It stays 0 until getShopsAdmin succeeds, and goods_tv_charging returns
     * early while it is 0.
     */
    private long ShopsID;
    /**
     * Category filter sent to getGoodsAdmin. The handlers clear it before adding, so it holds at
     * most one id. It is left empty for the entry with id -1, and receives 0L for the entry with
     * id -2.
     */
    private List<Long> subCategoryIds = new ArrayList<>();
    /**
     * Ids handed in by the caller in selection mode. getGoodsAdmin marks goods with these ids as
     * selected when they load.
     */
    private List<Long> goodsIds;

    /**
     * Sub-category filter that showSubCategories and the category column set. An entry with id -1
     * is sent as 0.
     */
    private List<Long> shopsSelfCategoryIds = new ArrayList<>();
    /**
     * String form of the shop id, empty until getShopsAdmin succeeds. goods_tv_add and
     * goods_tv_package return early while it is empty, and the delete and status actions parse it
     * with Long.valueOf only when it is not empty.
     */
    private String ID = "";

    /**
     * Name of the chosen category, passed to GoodsAddActivity together with subCategoryIds.get(0).
     */
    private String subCategoryName = "";

    /**
     * Status filter that setSelect writes. It is empty for the first tab and SALENULL, END,
     * PUBLISHED-style codes (END, PUBLICSH, NOPHOTOS, SALENULL) for the others.
     */
    private String searchType = "";

    /**
     * Set to APPOINTMENT when the BookingManagement extra is present. Otherwise it stays empty for
     * every goods request.
     */
    private String goodsSubType = "";

    private String searchType_ = "";

    /**
     * Hot-tag filter, where 0 means none. It is set when a hot-tag entry in the column is tapped
     * and reset to 0 by the other category and sub-category choices.
     */
    private long hotTagId = 0;

    /**
     * Member discount type read from shopsMemberBase. It is copied onto every goods item and
     * passed to the search screen.
     */
    private int discountType = 0;
    /**
     * Sorting object passed unchanged to every getGoodsAdmin call in this screen.
     */
    private BusinessMapSorting mBusinessMapSorting = new BusinessMapSorting();
    /**
     * Goods record most recently parsed by getGoodsDetail.
     */
    private BeanPurchaseServices item;

    @Override
    protected void initViews() {
        super.initViews();

        // The category column and goods list scroll vertically.
        goods_types.setLayoutManager(new LinearLayoutManager(this));
        goods_content.setLayoutManager(new LinearLayoutManager(this));

        // The sub-category strip scrolls horizontally so that its chips sit in one row.
        LinearLayoutManager manager_ = new LinearLayoutManager(this);
        manager_.setOrientation(LinearLayoutManager.HORIZONTAL);
        goods_subCategories.setLayoutManager(manager_);

        // Loads the next page when the list settles at the bottom. This happens only if no request
        // is running, the list holds at least one full page of 20, and fewer items than
        // totalElements are loaded. A list of 12 items means the first page was short, so nothing
        // more is fetched.
        goods_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Both branches apply the same checks. The package and module picker modes just
                // write them as one expression.
                if (getIntent().getStringExtra("GoodPackageActivity") == null && getIntent().getStringExtra("GoodModulePatternActivity") == null) {

                    if (goods_contents.size() <= 0) {
                        return;
                    }
                    if (goods_contents.size() < 20) {
                        return;
                    }
                    if (goods_contents.size() >= totalElements) {
                        return;
                    }
                    if (DataStatus == 0 && isSlideToBottom(recyclerView)) {
                        // Reacting only on SCROLL_STATE_IDLE gives one load per settled scroll
                        // instead of one for each intermediate dragging or settling state change.
                        if (newState != RecyclerView.SCROLL_STATE_IDLE)
                            return;
                    } else {
                        return;
                    }
                } else {
                    if (!(DataStatus == 0 && goods_contents.size() > 0 && goods_contents.size() >= 20 && goods_contents.size() < totalElements && CustomActivity.isSlideToBottom(recyclerView))) {
                        return;
                    }
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                        return;
                    }
                }

                // page is incremented before the call. isSlide=true makes getGoodsAdmin append the
                // new items to goods_contents instead of replacing them.
                goods_rl_progress.setVisibility(View.VISIBLE);
                page += 1;
                getGoodsAdmin(true);
            }
        });


        // Any of these five string extras puts the screen in picker mode. In that mode search, the
        // bottom bar and the shop info row are hidden, the title changes, and no broadcast
        // receiver is registered. onDestroy tests the same five extras before it unregisters.
        if (getIntent().getStringExtra("GoodPackageActivity") != null || getIntent().getStringExtra("GoodModulePatternActivity") != null || getIntent().getStringExtra("BookingManagement") != null || getIntent().getStringExtra("ChairPreferentialActivity") != null || getIntent().getStringExtra("StoreInfoActivity") != null) {
            search_goods_iv.setVisibility(View.GONE);
            setToolbarTitle("選擇商品");
            goods_bottom_layout.setVisibility(View.GONE);
            goods_info_layout.setVisibility(View.GONE);

            // Booking picker: every goods request is restricted to goodsSubType APPOINTMENT.
            if (getIntent().getStringExtra("BookingManagement") != null) {
                goodsSubType = "APPOINTMENT";
            }

            // Selection modes. When the caller passed goodsIds, the confirm button is shown
            // immediately so the existing selection can be confirmed without tapping. Its label is
            // set to the confirm string in both cases.
            if (getIntent().getStringExtra("ChairPreferentialActivity") != null || getIntent().getStringExtra("StoreInfoActivity") != null) {
                if (getIntent().getSerializableExtra("goodsIds") != null) {
                    goodsIds = (List<Long>) getIntent().getSerializableExtra("goodsIds");
                    btn_tv_name.setVisibility(View.VISIBLE);
                }
                btn_tv_name.setText(getString(R.string.confirm));

            }


        } else {
            // Management mode listens for three actions that other screens send after edits. The
            // receiver handles them by reloading goods or shop data.
            IntentFilter intentFilter = new IntentFilter("UPDATE_GOODS_INFO");
            intentFilter.addAction("UPDATE_SHOPS_INFO");
            intentFilter.addAction("UPDATE_GOODS_CLASS_INFO");
            // On Android 13 and later, a receiver registered at runtime must declare whether it is
            // exported. RECEIVER_NOT_EXPORTED restricts delivery to broadcasts from this app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(receiver, intentFilter);
            }
            nav_iv_add.setVisibility(View.VISIBLE);
        }


        // Type 1 is the initial load. It clears the category selection, takes the first category
        // and fetches page 0 of goods.
        getShopsAdmin(1);

    }

    /**
     * UPDATE_GOODS_INFO refetches page 0 with the current filters. UPDATE_SHOPS_INFO reloads the
     * shop without a progress dialog (type 3). UPDATE_GOODS_CLASS_INFO reloads it with a dialog
     * (type 2). Types 2 and 3 keep subCategoryIds, so the chosen category stays marked after the
     * reload.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "UPDATE_GOODS_INFO":
                    page = 0;
                    getGoodsAdmin(false);
                    break;
                case "UPDATE_SHOPS_INFO":
                    getShopsAdmin(3);
                    break;
                case "UPDATE_GOODS_CLASS_INFO":
                    getShopsAdmin(2);
                    break;
            }
        }
    };

    /**
     * Opens StoreInfoActivity only when the permissions extra contains BUSINESS_CLINET_SHOPS_INFO
     * at an index above 0. Otherwise it shows the Non_authorized alert.
     */
    @OnClick(R.id.goods_info_layout)
    public void goods_info_layout() {
        if (getIntent().getStringExtra("permissions") != null && getIntent().getStringExtra("permissions").indexOf("BUSINESS_CLINET_SHOPS_INFO") > 0) {
            Intent intent_info = new Intent(this, StoreInfoActivity.class);
            intent_info.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
            startActivity(intent_info);
        } else {
            DialogUtils.showAlertDialog(this, getString(R.string.Non_authorized));
        }

    }

    /**
     * Opens the add screen, passing the current category (its first id and name) when one is
     * chosen and the shop id once it is known. Unlike goods_tv_add, it does not wait for ID.
     */
    @OnClick(R.id.nav_iv_add)
    public void nav_iv_add() {
        //新增
        Intent intent = new Intent(this, GoodsAddActivity.class);
        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        if (subCategoryIds.size() > 0) {
            intent.putExtra("subCategoryName", subCategoryName);
            intent.putExtra("subCategoryIds", subCategoryIds.get(0));
        }
        if (!TextUtils.isEmpty(ID))
            intent.putExtra("ShopId", ID);
        startActivity(intent);
    }

    /**
     * Same extras as nav_iv_add, but it does nothing until getShopsAdmin has set ID, so the add
     * screen always receives a shop.
     */
    @OnClick(R.id.goods_tv_add)
    public void goods_tv_add() {
        //新增
        if (TextUtils.isEmpty(ID)) {
            return;
        }
        Intent intent = new Intent(this, GoodsAddActivity.class);
        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        if (subCategoryIds.size() > 0) {
            intent.putExtra("subCategoryName", subCategoryName);
            intent.putExtra("subCategoryIds", subCategoryIds.get(0));
        }
        if (!TextUtils.isEmpty(ID))
            intent.putExtra("ShopId", ID);
        startActivity(intent);
    }

    /**
     * The early return guarantees ID is set, so ShopId is passed unconditionally here.
     * goodsSubType INTEGRATION is the only extra that distinguishes this from goods_tv_add.
     */
    @OnClick(R.id.goods_tv_package)
    public void goods_tv_package() {
        //新增套餐
        if (TextUtils.isEmpty(ID)) {
            return;
        }
        Intent intent = new Intent(this, GoodsAddActivity.class);
        intent.putExtra("ShopId", ID);
        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        if (subCategoryIds.size() > 0) {
            intent.putExtra("subCategoryName", subCategoryName);
            intent.putExtra("subCategoryIds", subCategoryIds.get(0));
        }
        intent.putExtra("goodsSubType", "INTEGRATION");
        startActivity(intent);
    }


    /**
     * Opens category management for this shop. ShopsID here carries the string ID, which is empty
     * if the shop has not loaded yet.
     */
    @OnClick(R.id.goods_tv_class)
    public void goods_tv_class() {
        Intent intent = new Intent(this, ClassificationManagementAcitivty.class);
        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        intent.putExtra("ShopsID", ID);
        startActivity(intent);
    }

    /**
     * Opens the same management screen as goods_tv_class. The only difference is the extra
     * goods_tv_label.
     */
    @OnClick(R.id.goods_tv_label)
    public void goods_tv_label() {
        Intent intent = new Intent(this, ClassificationManagementAcitivty.class);
        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        intent.putExtra("ShopsID", ID);
        intent.putExtra("goods_tv_label", "goods_tv_label");
        startActivity(intent);
    }

    /**
     * ShopsID is 0 until getShopsAdmin succeeds, so taps before then do nothing. The numeric id is
     * passed as a long, not the string ID.
     */
    @OnClick(R.id.goods_tv_charging)
    public void goods_tv_charging() {

        if (ShopsID == 0) {
            return;
        }
        Intent intent = new Intent(this, ChargingActivity.class);
        intent.putExtra("GoodsActivity", "GoodsActivity");
        intent.putExtra("ShopsID", ShopsID);
        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        startActivity(intent);
    }

    /**
     * The five status tabs map to setSelect types 1 to 5, in the order all, soldOut, un_shelves,
     * shelves and noPhoto.
     */
    @OnClick(R.id.goods_rl_all)
    public void goods_rl_all() {
        setSelect(1);
    }

    @OnClick(R.id.goods_rl_soldOut)
    public void goods_rl_soldOut() {
        setSelect(2);
    }

    @OnClick(R.id.goods_rl_un_shelves)
    public void goods_rl_un_shelves() {
        setSelect(3);
    }

    @OnClick(R.id.goods_rl_shelves)
    public void goods_rl_shelves() {
        setSelect(4);
    }


    @OnClick(R.id.goods_rl_noPhoto)
    public void goods_rl_noPhoto() {

        setSelect(5);
    }

    /**
     * The shop id goes out under the key ShopsId, with that exact spelling, together with
     * discountType. businessAdminId is added only when this screen received one.
     */
    @OnClick(R.id.search_goods_iv)
    public void search_goods_iv() {
        Intent search = new Intent(this, GoodsSearchActivity.class);
        search.putExtra("ShopsId", ID);
        if (getIntent().getStringExtra("businessAdminId") != null) {
            search.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        }
        search.putExtra("search_goods", "search_goods");
        search.putExtra("discountType", discountType);
        startActivity(search);
    }


    /**
     * Returns the selected goods to the caller with result code 11111 and finishes. Nothing
     * happens when goods_contents is empty. The intent's target class only differs by mode, and
     * the extras goodsIds and name carry the result.
     */
    @OnClick(R.id.btn_tv_name)
    public void btn_tv_name() {
        List<Long> ids = new ArrayList<>();
        if (goods_contents.size() > 0) {
            String name = "";
            for (int i = 0; i < goods_contents.size(); i++) {
                if (goods_contents.get(i).isSelect()) {
                    // Items are joined in list order with ";" and no leading separator, using the
                    // full name when present and the sign name otherwise. For example, selected
                    // items with full name Tea and with only sign name B1 give "Tea;B1".
                    if (name.equals("")) {
                        if (!TextUtils.isEmpty(goods_contents.get(i).getFullName())) {
                            name = goods_contents.get(i).getFullName();
                        } else {
                            name = goods_contents.get(i).getSignName();
                        }
                    } else {
                        if (!TextUtils.isEmpty(goods_contents.get(i).getFullName())) {
                            name += ";" + goods_contents.get(i).getFullName();
                        } else {
                            name += ";" + goods_contents.get(i).getSignName();
                        }
                    }
                    ids.add(goods_contents.get(i).getId());
                }
            }
            // The intent for the result defaults to ChairPreferentialActivity and is switched to
            // StoreInfoActivity when that extra is present.
            Intent intent = new Intent(GoodsActivity.this, ChairPreferentialActivity.class);
            if (getIntent().getStringExtra("StoreInfoActivity") != null) {
                intent = new Intent(GoodsActivity.this, StoreInfoActivity.class);
            }
            intent.putExtra("goodsIds", (Serializable) ids);
            intent.putExtra("name", name);
            // 11111 is the result code that every picker path in this screen returns.
            setResult(11111, intent);
            finish();
        }

    }

    /**
     * mResourceApi is created here, and every request method below depends on it.
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_goods);
        supportToolbar();
        setToolbarTitle(getString(R.string.Shopping_Mall));
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();


    }

    /**
     * type 1 is the initial load, 2 a reload with the progress dialog, and 3 a reload without it.
     * Only the first shop in obj.shopses.content is used. Network errors are ignored apart from
     * onFinish hiding the dialog, and an empty shop list shows a toast and closes the screen.
     */
    public void getShopsAdmin(int type) {
        if (type != 3) {
            showProgressDialog();
        }
        mResourceApi.getShopsAdmin(token, getIntent().getStringExtra("businessAdminId"), new JSONObjectCallback() {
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
                MyLog.e("response", "======商品分類======" + response);
                // The defaults false and -1 make a response without these fields count as a
                // failure.
                if (response.optBoolean("success",false) && response.optInt("resultCode",-1) == 0) {
                    JSONObject obj = response.optJSONObject("obj");
                    if (obj != null) {
                        JSONObject shopses = obj.optJSONObject("shopses");
                        if (shopses != null) {
                            if (shopses.optJSONArray("content") != null && shopses.optJSONArray("content").length() > 0) {
                                List<BaseBean> content = JSONUtils.getJSONArray(shopses.optJSONArray("content"));
                                // shops_types is rebuilt on every success. subCategoryIds is
                                // cleared only on the initial load, so reloads of type 2 and 3
                                // keep the current category.
                                shops_types.clear();
                                if (type == 1) {
                                    subCategoryIds.clear();
                                }
                                // The index flag limits the loop body to the first content entry.
                                // Later entries are parsed but skipped.
                                int index = 0;
                                for (BaseBean baseBean : content) {
                                    if (index == 0) {
                                        BeanPorcelainsGroups shops = new BeanPorcelainsGroups(baseBean);

                                        // When shopsMemberBase is absent, discountType keeps its
                                        // previous value.
                                        if (obj.optJSONObject("shopsMemberBase") != null) {
                                            discountType = obj.optJSONObject("shopsMemberBase").optInt("discountType");
                                        }


                                        // Builds the summary as start price · currency and base
                                        // freight · monthly sales, each preceded by its label
                                        // string.
                                        goods_tv_info.setText(getString(R.string.Starting_price) + shops.getStartDistribution() + "·" + getString(R.string.Base_DeliveryFee) + shops.getCurrency() + shops.getBasicFreight() + "·" + getString(R.string.Monthly_sale) + shops.getMonthSaleCount());
                                        goods_tv_name.setText(shops.getName());
                                        if (!TextUtils.isEmpty(shops.getNotice())) {
                                            goods_ll_announcement.setVisibility(View.VISIBLE);
                                            goods_tv_announcement.setText(shops.getNotice());
                                        } else {
                                            goods_ll_announcement.setVisibility(View.GONE);
                                        }
                                        // The logo URL is loaded as a bitmap straight into the
                                        // rounded image view.
                                        Glide.with(GoodsActivity.this)
                                                .load(shops.getLogo())
                                                .asBitmap()
                                                .into(goods_iv_icon);

                                        // getBusiness() returns a JSON string. Only its promotions
                                        // array is used, one chip per entry, and a parse failure
                                        // skips the chips without affecting the rest of the
                                        // header.
                                        if (!TextUtils.isEmpty(shops.getBusiness())) {
                                            try {

                                                JSONObject jsonObject1 = new JSONObject(shops.getBusiness());
                                                if (jsonObject1.optJSONArray("promotions") != null && jsonObject1.optJSONArray("promotions").length() > 0) {
                                                    JSONArray promotions = jsonObject1.optJSONArray("promotions");
                                                    // Old chips are removed before re-adding, so a
                                                    // reload does not duplicate them.
                                                    goods_rw_preferential.removeAllViews();
                                                    for (int i = 0; i < promotions.length(); i++) {
                                                        String shortTitle = "";
                                                        try {
                                                            JSONObject jsonObject = (JSONObject) promotions.get(i);

                                                            // The short title is preferred, and the full title
                                                            // is used when the short title is empty. If an entry
                                                            // fails to parse, the chip is still added with an
                                                            // empty title.
                                                            if (!TextUtils.isEmpty(jsonObject.optString("shortTitle"))) {
                                                                shortTitle = jsonObject.optString("shortTitle");
                                                            } else {
                                                                shortTitle = jsonObject.optString("fullTitle");
                                                            }


                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }

                                                        // Chip built by the text-only createTextView
                                                        // overload, whose tag is the title.
                                                        TextView textView = createTextView(GoodsActivity.this, shortTitle);

                                                        goods_rw_preferential.addView(textView, new ViewGroup.LayoutParams(
                                                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                                                ViewGroup.LayoutParams.WRAP_CONTENT));
                                                    }

                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        shops_types.add(shops);
                                        index = 1;
                                    }
                                }


                                // ID and ShopsID are set first because getShopsAdminSubcategory
                                // and getGoodsAdmin read ID. If the subcategory response carries
                                // hot tags, it replaces the goods_types adapter that this method
                                // sets below.
                                if (shops_types.size() > 0) {
                                    ID = "" + shops_types.get(0).getId();
                                    ShopsID = shops_types.get(0).getId();
                                    getShopsAdminSubcategory(1);

                                    if (shops_types.get(0).getShops_types().size() > 0) {

                                        // Initial load only. The first category becomes the
                                        // filter, the loader replaces the list, and page 0 is
                                        // fetched.
                                        if (type == 1) {
                                            goods_layout.setVisibility(View.VISIBLE);
                                            goods_content.setVisibility(View.GONE);
                                            subCategoryName = shops_types.get(0).getShops_types().get(0).getName();
                                            // An id of -1 marks an entry that adds no category
                                            // filter, so subCategoryIds stays empty.
                                            if (shops_types.get(0).getShops_types().get(0).getId() != -1) {
                                                subCategoryIds.add(shops_types.get(0).getShops_types().get(0).getId());
                                            }

                                            getGoodsAdmin(false);
                                        }


                                        // Re-marks the category whose id equals
                                        // subCategoryIds.get(0) and unmarks the first entry. For
                                        // example, after a reload with category 7 chosen, the
                                        // entry with id 7 is marked and entry 0 is not.
                                        for (int i = 0; i < shops_types.get(0).getShops_types().size(); i++) {
                                            if (subCategoryIds.size() > 0 && subCategoryIds.get(0) == shops_types.get(0).getShops_types().get(i).getId()) {
                                                shops_types.get(0).getShops_types().get(0).setSelect(false);
                                                shops_types.get(0).getShops_types().get(i).setSelect(true);
                                            }
                                        }

                                        // The adapter shares the shop's category list, so the
                                        // selection flags set in the handler are what it draws.
                                        ShoppingMallAdapter mShoppingMallAdapter = new ShoppingMallAdapter(GoodsActivity.this, shops_types.get(0).getShops_types());
                                        mShoppingMallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                // Taps are ignored while DataStatus is 1, so a
                                                // second fetch cannot start before the current one
                                                // answers.
                                                if (DataStatus == 0) {

                                                    goods_tv_layout.setVisibility(View.GONE);
                                                    goods_content.setVisibility(View.GONE);
                                                    goods_layout.setVisibility(View.VISIBLE);

                                                    subCategoryName = shops_types.get(0).getShops_types().get(position).getName();

                                                    // A single pass marks the tapped entry and clears
                                                    // the others. For the tapped entry it also resets
                                                    // page and subCategoryIds and starts the fetch.
                                                    for (int i = 0; i < shops_types.get(0).getShops_types().size(); i++) {
                                                        if (i == position) {
                                                            subCategoryIds.clear();
                                                            page = 0;
                                                            if (shops_types.get(0).getShops_types().get(position).getId() != -1) {
                                                                subCategoryIds.add(shops_types.get(0).getShops_types().get(position).getId());
                                                            }

                                                            getGoodsAdmin(false);

                                                            shops_types.get(0).getShops_types().get(i).setSelect(true);
                                                        } else {
                                                            shops_types.get(0).getShops_types().get(i).setSelect(false);
                                                        }
                                                    }


                                                    mposition = position;
                                                    mShoppingMallAdapter.notifyDataSetChanged();
                                                }
                                            }
                                        });

                                        goods_types.setAdapter(mShoppingMallAdapter);
                                    } else {
                                        // The shop has no categories, so the column gets one
                                        // selected placeholder entry with id -1 and viewType 4.
                                        // Goods are then fetched without a category filter on
                                        // every reload type, not only type 1.
                                        List<BeanPorcelainsGroups> list = new ArrayList<>();
                                        BeanPorcelainsGroups shops = new BeanPorcelainsGroups();
                                        shops.viewType = 4;
                                        shops.setSelect(true);
                                        shops.setStatus("不顯示");
                                        shops.setId(-1);
                                        shops.setName("全部");
                                        list.add(shops);
                                        // page is not reset here and keeps whatever value it last
                                        // had.
                                        getGoodsAdmin(false);
                                        ShoppingMallAdapter mShoppingMallAdapter = new ShoppingMallAdapter(GoodsActivity.this, list);
                                        mShoppingMallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                if (DataStatus == 0) {

                                                    goods_tv_layout.setVisibility(View.GONE);
                                                    goods_content.setVisibility(View.GONE);
                                                    goods_layout.setVisibility(View.VISIBLE);


                                                    subCategoryName = list.get(position).getName();

                                                    for (int i = 0; i < list.size(); i++) {
                                                        if (i == position) {
                                                            subCategoryIds.clear();
                                                            page = 0;
                                                            if (list.get(position).getId() != -1) {
                                                                subCategoryIds.add(list.get(position).getId());
                                                            }

                                                            getGoodsAdmin(false);

                                                            list.get(i).setSelect(true);
                                                        } else {
                                                            list.get(i).setSelect(false);
                                                        }
                                                    }
                                                    mposition = position;
                                                    mShoppingMallAdapter.notifyDataSetChanged();
                                                }
                                            }
                                        });

                                        goods_types.setAdapter(mShoppingMallAdapter);
                                    }


                                }


                            } else {
                                // A shop list that is present but empty closes the screen after
                                // the toast.
                                showToast("無商鋪信息");
                                finish();
                            }


                        }

                    }

                }

            }
        });
    }

    /**
     * Applies status tab 1 to 5: it sets searchType, highlights that tab, blanks the list, shows
     * the loader and refetches page 0. Any other value leaves searchType unchanged but still
     * refetches.
     */
    public void setSelect(int type) {

        switch (type) {
            case 1:
                searchType = "";
                goods_tv_all.setTextColor(getResources().getColor(R.color.black_important));
                goods_tv_soldOut.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                goods_tv_un_shelves.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                goods_tv_shelves.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                goods_tv_noPhoto.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                goods_v_all.setVisibility(View.VISIBLE);
                goods_v_soldOut.setVisibility(View.GONE);
                goods_v_un_shelves.setVisibility(View.GONE);
                goods_v_shelves.setVisibility(View.GONE);
                goods_t_noPhoto.setVisibility(View.GONE);
                break;
            case 2:
                searchType = "SALENULL";
                goods_tv_all.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                goods_tv_soldOut.setTextColor(getResources().getColor(R.color.black_important));
                goods_tv_un_shelves.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                goods_tv_shelves.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                goods_tv_noPhoto.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                goods_v_all.setVisibility(View.GONE);
                goods_v_soldOut.setVisibility(View.VISIBLE);
                goods_v_un_shelves.setVisibility(View.GONE);
                goods_v_shelves.setVisibility(View.GONE);
                goods_t_noPhoto.setVisibility(View.GONE);
                break;
            case 3:
                searchType = "END";
                goods_tv_all.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                goods_tv_soldOut.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                goods_tv_un_shelves.setTextColor(getResources().getColor(R.color.black_important));
                goods_tv_shelves.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                goods_tv_noPhoto.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                goods_v_all.setVisibility(View.GONE);
                goods_v_soldOut.setVisibility(View.GONE);
                goods_v_un_shelves.setVisibility(View.VISIBLE);
                goods_v_shelves.setVisibility(View.GONE);
                goods_t_noPhoto.setVisibility(View.GONE);
                break;
            case 4:
                searchType = "PUBLICSH";
                goods_tv_all.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                goods_tv_soldOut.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                goods_tv_un_shelves.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                goods_tv_shelves.setTextColor(getResources().getColor(R.color.black_important));
                goods_tv_noPhoto.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                goods_v_all.setVisibility(View.GONE);
                goods_v_soldOut.setVisibility(View.GONE);
                goods_v_un_shelves.setVisibility(View.GONE);
                goods_v_shelves.setVisibility(View.VISIBLE);
                goods_t_noPhoto.setVisibility(View.GONE);
                break;
            case 5:
                searchType = "NOPHOTOS";
                goods_tv_all.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                goods_tv_soldOut.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                goods_tv_un_shelves.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                goods_tv_shelves.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                goods_tv_noPhoto.setTextColor(getResources().getColor(R.color.black_important));

                goods_v_all.setVisibility(View.GONE);
                goods_v_soldOut.setVisibility(View.GONE);
                goods_v_un_shelves.setVisibility(View.GONE);
                goods_v_shelves.setVisibility(View.GONE);
                goods_t_noPhoto.setVisibility(View.VISIBLE);
                break;
        }
        // Gives the adapter a fresh empty list, so rows disappear at once. goods_contents itself
        // is cleared only when the new response arrives.
        if (mShoppingMallAdapter_content != null) {
            mShoppingMallAdapter_content.notifyChanged(new ArrayList<>());
        }
        goods_layout.setVisibility(View.VISIBLE);
        goods_tv_layout.setVisibility(View.GONE);
        page = 0;
        getGoodsAdmin(false);

    }

    /**
     * Requests page `page` with size 20 using every current filter field. isSlide=false replaces
     * goods_contents when the response arrives, and true appends. DataStatus goes to 1 here and
     * back to 0 in onResponse.
     */
    public void getGoodsAdmin(boolean isSlide) {
        DataStatus = 1;
        mResourceApi.getGoodsAdmin(page, 20, "", token, getIntent().getStringExtra("businessAdminId"), goodsSubType, ID, hotTagId, searchType, subCategoryIds, shopsSelfCategoryIds, mBusinessMapSorting, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                // On a network error the empty state is shown over whatever rows remain.
                // DataStatus is not reset here.
                goods_tv_layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
                // Runs after success or failure, removing both the full-screen loader and the
                // paging spinner.
                goods_layout.setVisibility(View.GONE);
                goods_rl_progress.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(JSONObject response) {

                DataStatus = 0;
                MyLog.e("getGoodsAdmin", "============" + response);


                // A first-page fetch empties the list and the adapter before parsing, so old rows
                // never mix with new ones.
                if (!isSlide) {
                    goods_contents.clear();
                    if (mShoppingMallAdapter_content != null) {
                        mShoppingMallAdapter_content.notifyChanged(goods_contents);
                    }
                }


                // When success is true but resultCode, obj, goods or content fail the checks, the
                // code falls through to showError. When success is false, nothing further happens.
                if (response.optBoolean("success",false)) {
                    if (response.optInt("resultCode",-1) == 0) {
                        JSONObject obj = response.optJSONObject("obj");
                        if (obj != null) {
                            JSONObject goods = obj.optJSONObject("goods");
                            if (goods != null) {

                                // A missing totalElements becomes 0, which stops paging.
                                totalElements = goods.optInt("totalElements");

                                MyLog.e("totalElements", "==========" + totalElements);
                                if (goods.optJSONArray("content") != null && goods.optJSONArray("content").length() > 0) {
                                    goods_tv_layout.setVisibility(View.GONE);
                                    goods_content.setVisibility(View.VISIBLE);
                                    List<BaseBean> listBaseBean = JSONUtils.getJSONArray(goods.optJSONArray("content"));
                                    for (BaseBean baseBean : listBaseBean) {
                                        BeanPorcelainsGroups goods_item = new BeanPorcelainsGroups(baseBean);
                                        goods_item.setShopsMemberDiscountType(discountType);
                                        goods_item.setBusinessAdminId(getIntent().getStringExtra("businessAdminId"));
                                        // Selection modes mark items whose id is in goodsIds as
                                        // selected, and set isNumber and the chargesStatus label
                                        // that the adapter shows for these rows.
                                        if (getIntent().getStringExtra("ChairPreferentialActivity") != null || getIntent().getStringExtra("StoreInfoActivity") != null) {
                                            if (goodsIds != null && goodsIds.size() > 0) {
                                                for (int i = 0; i < goodsIds.size(); i++) {
                                                    if (goodsIds.get(i) == goods_item.getId()) {
                                                        goods_item.setSelect(true);
                                                    }
                                                }

                                            }
                                            goods_item.isNumber = 1;
                                            goods_item.setChargesStatus("优惠设置");
                                        }

                                        // Every goods row uses view type 6, unlike the category
                                        // entries, which use 4.
                                        goods_item.viewType = 6;

                                        // The package and module pickers skip goods that have a
                                        // goodsSubType, so only plain goods are offered.
                                        // BookingManagement rows only get isNumber=1.
                                        if (getIntent().getStringExtra("GoodPackageActivity") != null || getIntent().getStringExtra("GoodModulePatternActivity") != null) {
                                            goods_item.isNumber = 1;
                                            if (!TextUtils.isEmpty(goods_item.getGoodsSubType())) {
                                                continue;
                                            }
                                        } else if (getIntent().getStringExtra("BookingManagement") != null) {
                                            goods_item.isNumber = 1;
                                        }

                                        goods_contents.add(goods_item);
                                    }
                                    // The early return keeps showError from running after a
                                    // successful parse.
                                    setShoppingMallAdapterContent(goods_contents, isSlide);
                                    return;
                                }
                            }
                        }
                    }
                    showError();
                }


            }
        });
    }


    /**
     * On the first page (isSlide false), or when no adapter exists yet, it builds a new adapter.
     * For an appended page it reuses the existing adapter through notifyChanged. Listeners are
     * attached again on each call. The only caller passes the goods_contents field itself, so
     * positions index the full accumulated list.
     */
    public void setShoppingMallAdapterContent(List<BeanPorcelainsGroups> goods_contents, boolean isSlide) {
        if (isSlide) {
            if (mShoppingMallAdapter_content != null) {
                mShoppingMallAdapter_content.notifyChanged(goods_contents);
            } else {
                mShoppingMallAdapter_content = new ShoppingMallAdapter(GoodsActivity.this, goods_contents);
                goods_content.setAdapter(mShoppingMallAdapter_content);
            }
        } else {
            mShoppingMallAdapter_content = new ShoppingMallAdapter(GoodsActivity.this, goods_contents);
            goods_content.setAdapter(mShoppingMallAdapter_content);
        }


        // Routes a row tap by mode. Picker modes build a result intent and finish, the selection
        // modes toggle selection, and management mode opens the details screen.
        mShoppingMallAdapter_content.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                MyLog.e("点击了", "========");

                Intent intent = null;
                // The package picker returns only the goods id. The module picker returns the
                // whole item and echoes back the position and which extras it was given,
                // defaulting to 0.
                if (getIntent().getStringExtra("GoodPackageActivity") != null) {
                    intent = new Intent(GoodsActivity.this, GoodPackageActivity.class);
                    intent.putExtra("goodsId", goods_contents.get(position).getId());
                } else if (getIntent().getStringExtra("GoodModulePatternActivity") != null) {
                    intent = new Intent(GoodsActivity.this, GoodModulePatternActivity.class);
                    intent.putExtra("ItemGoods", (Serializable) goods_contents.get(position));
                    intent.putExtra("position", getIntent().getIntExtra("position", 0));
                    intent.putExtra("which", getIntent().getIntExtra("which", 0));
                } else if (getIntent().getStringExtra("BookingManagement") != null) {
                    intent = new Intent(GoodsActivity.this, BookingManagement.class);
                    intent.putExtra("ItemGoods", (Serializable) goods_contents.get(position));
                } else {

                    // Toggles the tapped item. In StoreInfoActivity mode every other item is
                    // unselected, so at most one stays selected. In ChairPreferentialActivity mode
                    // several can be selected.
                    if (getIntent().getStringExtra("ChairPreferentialActivity") != null || getIntent().getStringExtra("StoreInfoActivity") != null) {

                        if (goods_contents.get(position).isSelect()) {
                            goods_contents.get(position).setSelect(false);
                        } else {
                            goods_contents.get(position).setSelect(true);
                        }
                        // isSelect is true if any item was selected when checked, and it controls
                        // the visibility of the confirm button.
                        boolean isSelect = false;
                        for (int i = 0; i < goods_contents.size(); i++) {
                            if (goods_contents.get(i).isSelect()) {
                                isSelect = true;
                            }
                            // Clearing happens inside the same loop, after each item's selection
                            // has been counted.
                            if (getIntent().getStringExtra("StoreInfoActivity") != null) {
                                if (position != i) {
                                    goods_contents.get(i).setSelect(false);
                                }
                            }

                        }
                        if (isSelect) {
                            btn_tv_name.setVisibility(View.VISIBLE);
                        } else {
                            btn_tv_name.setVisibility(View.GONE);
                        }
                        mShoppingMallAdapter_content.notifyChanged(goods_contents);
                        return;
                    }

                    // Management mode opens the details screen. ShopsID is added only once the
                    // shop has loaded.
                    Intent intent_contents = new Intent(GoodsActivity.this, GoodsDetailsActivity.class);
                    intent_contents.putExtra("ID", "" + goods_contents.get(position).getId());
                    if (!TextUtils.isEmpty(ID))
                        intent_contents.putExtra("ShopsID", ID);
                    startActivity(intent_contents);

                    return;
                }
                // Reached only by the three picker branches, each of which built an intent.
                setResult(11111, intent);
                finish();
            }
        });
        // Edit, detail, delete and status listeners are attached only in management mode. The same
        // five extras define picker mode throughout the class.
        if (getIntent().getStringExtra("ChairPreferentialActivity") == null && getIntent().getStringExtra("StoreInfoActivity") == null && getIntent().getStringExtra("GoodPackageActivity") == null && getIntent().getStringExtra("BookingManagement") == null && getIntent().getStringExtra("GoodModulePatternActivity") == null) {
            mShoppingMallAdapter_content.setOnItemClickLitenerAdd(new ShoppingMallAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    //商品編輯
                    Intent intent_add = new Intent(GoodsActivity.this, GoodsAddActivity.class);
                    intent_add.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                    intent_add.putExtra("goodsId", "" + goods_contents.get(position).getId());
                    if (!TextUtils.isEmpty(ID))
                        intent_add.putExtra("ShopId", ID);
                    startActivity(intent_add);
                }
            });

            // The number tap also opens GoodsDetailsActivity, but it passes the GoodsActivity
            // marker and businessAdminId instead of ShopsID.
            mShoppingMallAdapter_content.setOnItemNumberClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    //商品編輯/或圖片編輯
                    Intent intent_add = new Intent(GoodsActivity.this, GoodsDetailsActivity.class);
                    intent_add.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                    intent_add.putExtra("GoodsActivity", "GoodsActivity");
                    intent_add.putExtra("ID", "" + goods_contents.get(position).getId());
                    startActivity(intent_add);
                }
            });

            // Delete confirms first, then writes into the shared mShoppingCartForm. Only
            // operation, shopsId and goodsId are assigned here, and its other fields keep their
            // earlier values. getGoodsApply reloads page 0 on success.
            mShoppingMallAdapter_content.setOnItemClickLitenerDelete(new ShoppingMallAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    //商品刪除
                    AlertDialog.Builder builder = new AlertDialog.Builder(GoodsActivity.this, R.style.CustomAlertDialogStyle);
                    builder.setMessage("是否删除？");
                    builder.setCancelable(false);
                    builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            mShoppingCartForm.operation = "DELETE";
                            if (!TextUtils.isEmpty(ID))
                                mShoppingCartForm.shopsId = Long.valueOf(ID);
                            mShoppingCartForm.goodsId = goods_contents.get(position).getId();
                            getGoodsApply();
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();

                }
            });

            // A PUBLISHED item is offered withdrawal with operation LOWER, and an END or DRAFT
            // item is offered publishing with operation UP. Any other status shows an empty
            // message and leaves operation at its previous value.
            mShoppingMallAdapter_content.setOnItemStatusClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    //商品狀態碼 未發布：DRAFT 已下架：END 已發布：PUBLISHED
                    String message = "";
                    if (goods_contents.get(position).getStatus().equals("PUBLISHED")) {
                        message = "是否下架?";
                    } else if (goods_contents.get(position).getStatus().equals("END") || goods_contents.get(position).getStatus().equals("DRAFT")) {
                        message = "是否上架?";
                    }

                    AlertDialog.Builder builder = new AlertDialog.Builder(GoodsActivity.this, R.style.CustomAlertDialogStyle);
                    builder.setMessage(message);
                    builder.setCancelable(false);
                    builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            mShoppingCartForm.typeOperation = 1;
                            if (!TextUtils.isEmpty(ID))
                                mShoppingCartForm.shopsId = Long.valueOf(ID);
                            mShoppingCartForm.goodsId = goods_contents.get(position).getId();
                            if (goods_contents.get(position).getStatus().equals("PUBLISHED")) {
                                mShoppingCartForm.operation = "LOWER";
                            } else if (goods_contents.get(position).getStatus().equals("END") || goods_contents.get(position).getStatus().equals("DRAFT")) {
                                mShoppingCartForm.operation = "UP";
                            }

                            getGoodsApply();

                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();

                }
            });


        }


    }


    /**
     * Fills and shows the horizontal strip for one category's sub-categories. Tapping an entry
     * replaces shopsSelfCategoryIds, clears hotTagId, resets page and refetches, while
     * subCategoryIds keeps the parent category.
     */
    public void showSubCategories(List<BeanPorcelainsGroups> subCategories) {

        goods_subCategories.setVisibility(View.VISIBLE);

        ShoppingMallAdapter adapter = new ShoppingMallAdapter(GoodsActivity.this, subCategories);
        adapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < subCategories.size(); i++) {
                    if (i == position) {
                        shopsSelfCategoryIds.clear();
                        page = 0;
                        hotTagId = 0;
                        // An entry with id -1 is sent as 0. For example, sub-categories [-1, 30]
                        // send [0] for the first and [30] for the second.
                        shopsSelfCategoryIds.add(subCategories.get(i).getId() == -1 ? 0 : subCategories.get(i).getId());

                        goods_tv_layout.setVisibility(View.GONE);
                        goods_content.setVisibility(View.GONE);
                        goods_layout.setVisibility(View.VISIBLE);

                        getGoodsAdmin(false);

                        subCategories.get(i).setSelect(true);
                    } else {
                        subCategories.get(i).setSelect(false);
                    }
                    adapter.notifyChanged(subCategories);
                }
            }
        });

        goods_subCategories.setAdapter(adapter);
    }

    /**
     * The empty state appears only when nothing is loaded. A failing later page leaves the rows
     * already shown.
     */
    public void showError() {
        if (goods_contents.size() == 0) {
            goods_tv_layout.setVisibility(View.VISIBLE);
            goods_content.setVisibility(View.GONE);
            if (mShoppingMallAdapter_content != null) {
                mShoppingMallAdapter_content.notifyChanged(new ArrayList<>());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only under the same condition that registered the receiver in initViews.
        // Unregistering a receiver that was never registered would throw.
        if (getIntent().getStringExtra("GoodPackageActivity") == null && getIntent().getStringExtra("GoodModulePatternActivity") == null && getIntent().getStringExtra("BookingManagement") == null && getIntent().getStringExtra("ChairPreferentialActivity") == null && getIntent().getStringExtra("StoreInfoActivity") == null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * One form is shared by the delete and status actions, by getGoodsDetail and by the tag chip
     * handlers. Each of them assigns only some fields.
     */
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();

    /**
     * Sends the action stored in mShoppingCartForm. On success with resultCode 0 it reloads page
     * 0. A non-zero resultCode shows the System_exception alert, and a network error only hides
     * the dialog.
     */
    public void getGoodsApply() {
        showProgressDialog();
        mResourceApi.getGoodsApply(1, token, getIntent().getStringExtra("businessAdminId"), mShoppingCartForm, new JSONObjectCallback() {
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
                // optBoolean without a default returns false for a missing field, so such a
                // response does nothing.
                if (response.optBoolean("success")) {
                    if (response.optInt("resultCode") != 0) {
                        showAlertDialog(getString(R.string.System_exception));
                    } else {
                        page = 0;
                        getGoodsAdmin(false);
                    }
                }
            }
        });

    }

    /**
     * Only one classification dialog is kept. Closing it nulls the field, and
     * GoodsClassificationDialog returns early while one is showing. shopsSelfsList and tagList,
     * below, are refilled by getShopsAdminSubcategory and drawn by setClassView and setTagView.
     */
    private RollerDialog goodsClassificationDialog;
    //自定义标签
    private List<BeanPurchaseServices> shopsSelfsList = new ArrayList<>();

    //热门标签
    private List<BeanTag> tagList = new ArrayList<>();

    /**
     * Type 1 edits custom categories, and any other type edits hot tags, with the class content
     * section hidden and the label hint shown. A new view is inflated on each call and the class_*
     * fields are pointed at it, so chip redraws after save or delete target this view.
     */
    public void GoodsClassificationDialog(int type) {


        View view = LayoutInflater.from(this).inflate(R.layout.goods_classification_dialog, null);
        ImageView class_iv_delete = view.findViewById(R.id.class_iv_delete);
        Button classification_save = view.findViewById(R.id.classification_save);
        LinearLayout class_content_layout = view.findViewById(R.id.class_content_layout);
        class_edtx_ = view.findViewById(R.id.class_edtx_);
        class_btn_add = view.findViewById(R.id.class_btn_add);
        class_rw_select = view.findViewById(R.id.class_rw_select);
        class_rw_recommended = view.findViewById(R.id.class_rw_recommended);

        if (type == 1) {
            setClassView();
        } else {
            class_content_layout.setVisibility(View.GONE);
            class_edtx_.setHint(getString(R.string.Please_enter_label));
            setTagView();
        }
        class_btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows a prompt: the category prompt, or the label prompt when type
                // is 2.
                if (TextUtils.isEmpty(class_edtx_.getText().toString())) {
                    String message = getString(R.string.Please_enter_category);
                    if (type == 2) {
                        message = getString(R.string.Please_enter_label);
                    }
                    showAlertDialog(message);
                    return;
                }
                // TagId above 0 means an existing tag chip was chosen for editing, and its id is
                // sent. Otherwise an empty id is sent. The category branch passes SelfsID in the
                // same way.
                if (type == 2) {
                    String hotTagIDs = "";
                    if (TagId > 0) {
                        hotTagIDs = "" + TagId;
                    }
                    MyLog.e("標籤", "===========");

                    getHotTagApply("SAVE", class_edtx_.getText().toString(), hotTagIDs);
                } else {
                    //新增編輯
                    getShopsAdminSelfcApply("SAVE", class_edtx_.getText().toString(), SelfsID);
                }


            }
        });
        // Close and save behave the same. If a category or tag change succeeded
        // (ClassificationStatus 1), the shop is reloaded once as type 2 so the column reflects the
        // change. The dialog is then dismissed and dropped.
        class_iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClassificationStatus == 1) {
                    ClassificationStatus = 0;
                    getShopsAdmin(2);
                }
                goodsClassificationDialog.dismiss();
                goodsClassificationDialog = null;
            }
        });
        classification_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClassificationStatus == 1) {
                    ClassificationStatus = 0;
                    getShopsAdmin(2);
                }
                goodsClassificationDialog.dismiss();
                goodsClassificationDialog = null;
            }
        });

        // The view inflated above is discarded when a dialog is already showing.
        if (goodsClassificationDialog != null && goodsClassificationDialog.isShowing()) {
            return;
        }

        goodsClassificationDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
        goodsClassificationDialog.setContentView(view);
        goodsClassificationDialog.show();
    }

    /**
     * Sends a custom-category operation (SAVE or DELETE) for this shop. selfName is the name and
     * PurchaseServicesID the category id, or empty. Network errors show the System_exception
     * toast.
     */
    public void getShopsAdminSelfcApply(String operation, String selfName, String PurchaseServicesID) {
        showProgressDialog();
        mResourceApi.getShopsAdminSelfcApply(token, ID, operation, selfName, "", null, false, PurchaseServicesID, getIntent().getStringExtra("businessAdminId"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showToast(getString(R.string.System_exception));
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
                // On success the chips and edit state are reset and the categories are refetched
                // as type 1, which redraws chips through setClassView while class_rw_select
                // exists. ClassificationStatus 1 tells the dialog's close buttons to reload the
                // shop.
                if (success && resultCode == 0) {
                    tv_li.clear();
                    class_rw_select.removeAllViews();
                    SelfsID = "";
                    class_edtx_.setText("");
                    class_btn_add.setText("新增");
                    getShopsAdminSubcategory(1);
                    ClassificationStatus = 1;
                } else {
                    showCodeMessing(resultCode);
                }

            }
        });

    }

    /**
     * Loads one goods record and copies its editable fields into the shared mShoppingCartForm.
     */
    public void getGoodsDetail(String ID) {
        mResourceApi.getNewGoodsDetail("", ID, new JSONObjectCallback() {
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


                JSONObject jsonObject_obj = response.optJSONObject("obj");
                if (jsonObject_obj != null && jsonObject_obj.optJSONObject("goods") != null) {
                    BaseBean baseBean = JSONUtils.getJSONObject(jsonObject_obj.optString("goods"));

                    //赋值
                    item = new BeanPurchaseServices(baseBean);
                    // Each form field is copied from the parsed record. limitQuantity is copied
                    // only when limiting is on.
                    mShoppingCartForm.subCategoryId = item.getSubCategoryID();
                    mShoppingCartForm.selfCategoryId = item.getSelfCategoryID();
                    mShoppingCartForm.goodsType = item.getGoodsType();
                    mShoppingCartForm.signNameTC = item.getFullName();
                    mShoppingCartForm.oldPrice = item.getOldPrice_();
                    mShoppingCartForm.price = item.getPrice_();
                    mShoppingCartForm.count = item.getCount_();
                    mShoppingCartForm.freight = item.getFreight();
                    mShoppingCartForm.descriptionTC = item.getDescription();
                    mShoppingCartForm.infiniteInventory = item.isInfiniteInventory();
                    mShoppingCartForm.isLimitQuantity = item.isLimitQuantity();
                    mShoppingCartForm.isPurchase = item.isPurchase();
                    if (item.isLimitQuantity()) {
                        if (!TextUtils.isEmpty("" + item.getLimitQuantity())) {
                            mShoppingCartForm.limitQuantity = item.getLimitQuantity();
                        }
                    }

                    List<BeanFileUrl> list_infos = new ArrayList<>();
                    // The info entries carry key/value pairs, and the loop below uses them to fill
                    // in values for the photos.
                    List<BaseBean> infos = JSONUtils.getJSONArray(item.getInfo());
                    if (infos != null) {
                        for (BaseBean baseBean1 : infos) {
                            BeanFileUrl fileUrl = new BeanFileUrl(baseBean1);
                            list_infos.add(fileUrl);
                        }
                    }

                    List<BaseBean> infos_2 = JSONUtils.getJSONArray(item.getPhotosFile());
                    if (infos_2 != null) {
                        List<BeanFileUrl> list_infos2 = new ArrayList<>();
                        MyLog.e("getPhotosFile", "=========" + item.getPhotosFile());
                        List<BeanFileUrl> list_photo = new ArrayList<>();
                        for (BaseBean baseBean1 : infos_2) {
                            BeanFileUrl fileUrl = new BeanFileUrl(baseBean1);
                            list_photo.add(fileUrl);
                        }


                        // Each photo takes the value of the info entry with the same key and is
                        // tagged photoFileList. For example, photo key k1 with info entry k1 → v
                        // gives a photo with val v. Photos with no match keep their own value.
                        for (int i = 0; i < list_photo.size(); i++) {
                            BeanFileUrl fileUrl = list_photo.get(i);
                            if (list_infos.size() > 0) {
                                for (int j = 0; j < list_infos.size(); j++) {
                                    if (list_infos.get(j).getKey().equals(list_photo.get(i).getKey())) {
                                        fileUrl.setVal(list_infos.get(j).getVal());
                                    }
                                }
                            }
                            fileUrl.setType("photoFileList");
                            list_infos2.add(fileUrl);
                        }
                        mShoppingCartForm.photos = list_infos2;
                    }

                    if (item.getPurchaseServerPromises() != null) {
                        MyLog.e("getPurchaseServerPromises", "=========" + item.getPurchaseServerPromises());
                        List<BaseBean> purchaseServerPromises = JSONUtils.getJSONArray(item.getPurchaseServerPromises());
                        if (purchaseServerPromises != null && purchaseServerPromises.size() > 0) {
                            List<BeanPurchaseServices> list = new ArrayList<>();
                            for (BaseBean baseBean1 : purchaseServerPromises) {
                                BeanPurchaseServices purchaseServices = new BeanPurchaseServices(baseBean1);
                                int position = -1;
                                BeanPurchaseServices servicesNew = null;
                                if (list.size() > 0) {
                                    for (int i = 0; i < list.size(); i++) {
                                        list.get(i).setSelect(false);
                                        if (list.get(i).getId() == purchaseServices.getId()) {
                                            servicesNew = list.get(i);
                                            position = i;
                                        }
                                    }
                                }
                                if (position != -1) {
                                    servicesNew.setSelect(true);
                                    list.set(position, servicesNew);
                                }
                            }
                            mShoppingCartForm.purchaseServerPromiseids.clear();
                            if (list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).isSelect()) {
                                        mShoppingCartForm.purchaseServerPromiseids.add(list.get(i).getId());
                                    }
                                }
                            }
                        }
                    }

                    // Tag ids are appended to hotTagIDs without clearing it first.
                    if (item.getTagList().size() > 0) {
                        for (int i = 0; i < item.getTagList().size(); i++) {
                            mShoppingCartForm.hotTagIDs.add(item.getTagList().get(i).getId());
                        }
                    }
                }
            }
        });


    }

    /**
     * Views of the most recently inflated classification dialog. They are null until the first
     * dialog is built, which is why getShopsAdminSubcategory checks class_rw_select before
     * redrawing.
     */
    private ClearEditText class_edtx_;
    private Button class_btn_add;
    private RowLayout class_rw_select;
    private RowLayout class_rw_recommended;

    /**
     * Set to 1 after a successful category or tag change. The dialog's close and save buttons
     * reset it to 0 and trigger one getShopsAdmin(2).
     */
    private int ClassificationStatus = 0;


    /**
     * Type 1 redraws category chips and type 2 redraws tag chips, when dialog views exist. When
     * the response has hot tags, it rebuilds the category column in this order: an All entry (-1),
     * one entry per hot tag, the shop's categories from index 1 on, and an Other entry (-2).
     */
    public void getShopsAdminSubcategory(int type) {

        mResourceApi.getShopsAdminSubcategory(token, ID, getIntent().getStringExtra("businessAdminId"), new JSONObjectCallback() {

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "======自定義分類=======" + response);
                JSONObject jsonObject = response.optJSONObject("obj");
                if (jsonObject != null) {
                    JSONArray shops_selfs = jsonObject.optJSONArray("shopsSelfs");
                    // The custom category list is replaced only when the response contains
                    // entries.
                    if (shops_selfs != null && shops_selfs.length() > 0) {
                        shopsSelfsList.clear();
                        List<BaseBean> shops = JSONUtils.getJSONArray(shops_selfs);
                        for (BaseBean baseBean : shops) {
                            BeanPurchaseServices services = new BeanPurchaseServices(baseBean);
                            shopsSelfsList.add(services);
                        }
                        if (type == 1) {
                            if (class_rw_select != null) {
                                setClassView();
                            }
                        }
                    }

                    // The column is rebuilt only when goodsHotTags is non-empty. Otherwise the
                    // adapter set by getShopsAdmin stays.
                    JSONArray goodsHotTags = jsonObject.optJSONArray("goodsHotTags");
                    if (goodsHotTags != null && goodsHotTags.length() > 0) {
                        tagList.clear();
                        List<BaseBean> shops = JSONUtils.getJSONArray(goodsHotTags);
                        List<BeanPorcelainsGroups> typesList=new ArrayList<>();
                        BeanPorcelainsGroups typesAll = new BeanPorcelainsGroups();
                        typesAll.viewType = 4;
                        typesAll.setSelect(true);
                        typesAll.setStatus("不顯示");
                        typesAll.setId(-1);
                        typesAll.setName(getString(R.string.All));
                        typesList.add(typesAll);
                        for (BaseBean baseBean : shops) {
                            BeanTag services = new BeanTag(baseBean);

                            BeanPorcelainsGroups types = new BeanPorcelainsGroups();
                            types.viewType = 4;

                            types.setStatus("不顯示");
                            types.setTargetType("goodsHotTag");
                            types.setId(services.getId());
                            types.setIcon(services.getIcon());
                            types.setName(services.getTag());
                            // The tag matching hotTagId is marked, and the All entry loses its
                            // mark, so the current hot-tag filter survives a reload.
                            if (hotTagId > 0) {
                                if (hotTagId == services.getId()) {
                                    types.setSelect(true);
                                    typesList.get(0).setSelect(false);
                                }
                            }
                            typesList.add(types);
                            tagList.add(services);
                        }
                        if (type == 2) {
                            if (class_rw_select != null) {
                                setTagView();
                            }
                        }
                        // Categories start at index 1, so index 0 of the shop's list is not added.
                        // A category matching subCategoryIds.get(0) is also marked and unmarks
                        // All.
                        if (shops_types.get(0).getShops_types().size() > 0) {
                            for (int i=1;i<shops_types.get(0).getShops_types().size(); i++) {
                                if (subCategoryIds.size() > 0 && subCategoryIds.get(0) == shops_types.get(0).getShops_types().get(i).getId()) {
                                    shops_types.get(0).getShops_types().get(i).setSelect(true);
                                    typesList.get(0).setSelect(false);
                                }
                                typesList.add(shops_types.get(0).getShops_types().get(i));
                            }

                        }

                        // The Other entry, id -2, is placed last. Choosing it sends subCategoryIds
                        // [0].
                        BeanPorcelainsGroups typesOther = new BeanPorcelainsGroups();
                        typesOther.viewType = 4;
                        typesOther.setSelect(false);
                        typesOther.setStatus("不顯示");
                        typesOther.setId(-2);
                        typesOther.setName(getString(R.string.Other));
                        typesList.add(typesOther);


                        // The click handler distinguishes three kinds of entry: categories with
                        // sub-categories, hot tags identified by targetType goodsHotTag, and plain
                        // categories including All and Other.
                        ShoppingMallAdapter mShoppingMallAdapter = new ShoppingMallAdapter(GoodsActivity.this, typesList);
                        mShoppingMallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Taps are ignored while a goods request is running.
                                if (DataStatus == 0) {

                                    goods_tv_layout.setVisibility(View.GONE);
                                    goods_content.setVisibility(View.GONE);
                                    goods_layout.setVisibility(View.VISIBLE);


                                    for (int i=0;i<typesList.size(); i++) {
                                        BeanPorcelainsGroups  types=typesList.get(i);
                                        if (i == position) {
                                            // A category with sub-categories filters on its own id
                                            // plus its first sub-category and shows the strip with
                                            // that first entry marked. For example, tapping
                                            // category 12 with sub-categories [30, 31] sends
                                            // subCategoryIds [12] and shopsSelfCategoryIds [30].
                                            if (types.getSubCategories().size() > 0){
                                                shopsSelfCategoryIds.clear();
                                                subCategoryIds.clear();
                                                page = 0;
                                                hotTagId = 0;
                                                subCategoryName = typesList.get(position).getName();
                                                if (typesList.get(position).getId() !=-1){
                                                    subCategoryIds.add(typesList.get(position).getId());
                                                }
                                                shopsSelfCategoryIds.add(types.getSubCategories().get(0).getId());
                                                for(int j=0;j< types.getSubCategories().size();j++){
                                                    BeanPorcelainsGroups  typesChild=types.getSubCategories().get(j);
                                                    if (j == 0 ) {
                                                        typesChild.setSelect(true);
                                                    }else{
                                                        typesChild.setSelect(false);
                                                    }

                                                }
                                               showSubCategories(types.getSubCategories());
                                            } else{
                                                // Without sub-categories the strip is hidden and all
                                                // three filters are cleared. A hot tag then sets
                                                // only hotTagId. Other sends subCategoryIds [0], All
                                                // sends an empty list, and any other category sends
                                                // its own id.
                                                goods_subCategories.setVisibility(View.GONE);
                                                goods_subCategories.setAdapter(null);
                                                subCategoryIds.clear();
                                                shopsSelfCategoryIds.clear();
                                                hotTagId = 0;
                                                page = 0;
                                                if (!TextUtils.isEmpty(typesList.get(position).getTargetType()) && typesList.get(position).getTargetType().equals("goodsHotTag")) {
                                                    hotTagId = typesList.get(position).getId();
                                                } else {
                                                    subCategoryName = typesList.get(position).getName();
                                                    if (typesList.get(position).getId() == -2) {
                                                        subCategoryIds.add(0L);
                                                    } else if (typesList.get(position).getId() !=-1){
                                                        subCategoryIds.add(typesList.get(position).getId());
                                                    }
                                                }
                                            }


                                            // The fetch starts inside the loop for the tapped
                                            // entry. The selection flags of the remaining entries
                                            // are updated afterwards in the same pass.
                                            getGoodsAdmin(false);
                                            types.setSelect(true);
                                        } else {
                                            types.setSelect(false);
                                        }


                                    }


                                    mposition = position;
                                    mShoppingMallAdapter.notifyDataSetChanged();
                                }
                            }
                        });

                        goods_types.setAdapter(mShoppingMallAdapter);

                    }
                }
            }
        });
    }

    /**
     * Sends a hot-tag operation (SAVE or DELETE). tag is the text and tagID is the edited tag's
     * id, or empty. On success it resets the edit state, clears hotTagIDs and tagList, refetches
     * tags as type 2 so setTagView redraws, and hides the keyboard.
     */
    public void getHotTagApply(String operation, String tag, String tagID) {
        showProgressDialog();

        mResourceApi.getHotTagApply(token, ID, operation, tag, "", null, tagID, getIntent().getStringExtra("businessAdminId"), new JSONObjectCallback() {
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
                // A response with success false reports its resultCode through showCodeMessing.
                if (success) {
                    if (resultCode == 0) {
                        tv_li.clear();
                        class_rw_select.removeAllViews();
                        class_btn_add.setText("新增");
                        TagId = 0L;
                        mShoppingCartForm.hotTagIDs.clear();
                        tagList.clear();
                        class_edtx_.setText("");
                        ClassificationStatus = 1;
                        getShopsAdminSubcategory(2);

                        KeyBoardUtils.hideSoftInput(GoodsActivity.this, class_edtx_);

                    } else {
                        showAlertDialog(getString(R.string.Successful_operation));
                    }
                } else {
                    showCodeMessing(resultCode);
                }

            }
        });

    }

    /**
     * SelfsID and TagId hold the id of the chip chosen for editing. Empty or 0 means the next save
     * creates a new entry. initTextView sets them and the successful apply calls reset them.
     */
    private String SelfsID = "";
    private long TagId = 0L;

    /**
     * Chip views in display order. initTextView relies on index j here matching index j of
     * shopsSelfsList or tagList.
     */
    private List<TagTextView> tv_li = new ArrayList<>();

    /**
     * Plain promotion chip. Its tag holds its own text, and it uses a fixed red text colour, 10sp
     * text on a single centered line.
     */
    private TextView createTextView(Context context, String text) {
        TextView tv = new TextView(context);

        tv.setTag(text);
        tv.setText(text);
        tv.setBackgroundResource(R.drawable.boder_recruitment_tag_);
        tv.setTextColor(Color.parseColor("#f97d7d"));
        tv.setTextSize(10);
        tv.setClickable(true);
        tv.setSingleLine(true);
        tv.setGravity(Gravity.CENTER);

        return tv;
    }

    /**
     * Dialog chip whose content and delete views are both tagged "id-selected", for example
     * "42-true". The click handlers split this tag on "-" to recover the id and the selected flag.
     */
    private TagTextView createTextView(Context context, String index, String text, boolean click) {

        final TagTextView tag_text_view = new TagTextView(context);

        tag_text_view.tag_tv_content.setTag(index + "-" + click);
        tag_text_view.tag_iv_delete.setTag(index + "-" + click);
        tag_text_view.tag_tv_content.setText(text);
        tag_text_view.setSelcet(1, click);

        return tag_text_view;
    }


    //自定義
    public void setClassView() {
        // Draws one chip per custom category, marked when its id equals
        // mShoppingCartForm.selfCategoryId. Chip taps go to initTextView with type 1.
        if (shopsSelfsList.size() > 0) {
            class_rw_select.removeAllViews();
            tv_li.clear();
            for (int i = 0; i < shopsSelfsList.size(); i++) {
                boolean click = false;
                if (mShoppingCartForm.selfCategoryId == shopsSelfsList.get(i).getId()) {
                    click = true;
                }

                TagTextView tag_text_view = createTextView(mContext, "" + shopsSelfsList.get(i).getId(), shopsSelfsList.get(i).getName(), click);
                tag_text_view.tag_tv_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initTextView(v, 1);
                    }
                });
                tag_text_view.tag_iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //刪除
                        String[] values = ((String) v.getTag()).split("-");
                        // Finds the chip whose id matches and sends DELETE using the category at
                        // the same index. If the chip was selected, selfCategoryId is reset to 0.
                        // The chip is then removed locally without waiting for the response.
                        for (int j = 0; j < tv_li.size(); j++) {

                            String[] valueData = ((String) tv_li.get(j).tag_tv_content.getTag()).split("-");

                            boolean is_click = Boolean.valueOf(values[1]);
                            MyLog.e("value", "========" + values[0]);
                            MyLog.e("value2", "========" + valueData[0]);
                            if (values[0].equals(valueData[0])) {
                                if (is_click) {
                                    mShoppingCartForm.selfCategoryId = 0;
                                }
                                getShopsAdminSelfcApply("DELETE", shopsSelfsList.get(j).getName(), "" + shopsSelfsList.get(j).getId());

                            }
                        }
                        class_rw_select.removeView(tag_text_view);
                        tv_li.remove(tag_text_view);
                    }
                });

                tv_li.add(tag_text_view);
                class_rw_select.addView(tag_text_view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

            }

        }


    }

    /**
     * Draws one unselected chip per hot tag and rebuilds tv_li to match. Chip taps go to
     * initTextView with type 2.
     */
    public void setTagView() {

        tv_li.clear();
        class_rw_select.removeAllViews();
        if (tagList.size() > 0) {
            for (int i = 0; i < tagList.size(); i++) {
                TagTextView tag_text_view = createTextView(mContext, "" + tagList.get(i).getId(), tagList.get(i).getTag(), false);
                tag_text_view.tag_tv_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initTextView(v, 2);
                    }
                });
                tag_text_view.tag_iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //刪除
                        String[] values = ((String) v.getTag()).split("-");

                        boolean is_click = Boolean.valueOf(values[1]);

                        MyLog.e("value", "===setTagView=====" + values[0]);

                        // If the deleted chip was selected, its id is removed from hotTagIDs
                        // before the DELETE request is sent.
                        if (is_click) {
                            if (mShoppingCartForm.hotTagIDs.size() > 0) {
                                for (int j = 0; j < mShoppingCartForm.hotTagIDs.size(); j++) {
                                    if (Long.valueOf(values[0]).equals(mShoppingCartForm.hotTagIDs.get(j))) {
                                        mShoppingCartForm.hotTagIDs.remove(j);
                                    }
                                }
                            }
                        }
                        getHotTagApply("DELETE", "", values[0]);
                    }
                });

                tv_li.add(tag_text_view);
                class_rw_select.addView(tag_text_view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

            }

        }


    }

    /**
     * Rebuilds every chip so that at most the tapped one is selected. Tapping a selected chip
     * deselects it, clears the edit field and sets the button to 新增. Tapping an unselected chip
     * selects it, loads its name for editing, sets the button to 编辑, and stores its id in SelfsID
     * (type 1) or TagId (type 2). For example, with chips 5-false and 9-true, tapping 5 gives
     * 5-true and 9-false.
     */
    public void initTextView(View v, int type) {

        String[] values = ((String) v.getTag()).split("-");

        //先将已经选择的状态清除，然后在比对当前的元素将当前的选中
        class_rw_select.removeAllViews();
        for (int j = 0; j < tv_li.size(); j++) {

            String[] valueData = ((String) tv_li.get(j).tag_tv_content.getTag()).split("-");

            boolean is_click = Boolean.valueOf(valueData[1]);
            TagTextView tagTextView;

            // Type 1 takes names from shopsSelfsList and type 2 from tagList, both by the chip's
            // index j.
            if (type == 1) {
                if (valueData[0].equals(values[0])) {
                    if (is_click) {
                        SelfsID = "";
                        tagTextView = createTextView(mContext, valueData[0], shopsSelfsList.get(j).getName(), false);
                        class_edtx_.setText("");
                        class_btn_add.setText("新增");


                    } else {
                        SelfsID = valueData[0];
                        tagTextView = createTextView(mContext, SelfsID, shopsSelfsList.get(j).getName(), true);
                        class_edtx_.setText(shopsSelfsList.get(j).getName());
                        class_btn_add.setText("编辑");
                    }
                } else {
                    tagTextView = createTextView(mContext, valueData[0], shopsSelfsList.get(j).getName(), false);
                }
            } else {
                if (valueData[0].equals(values[0])) {
                    if (is_click) {
                        TagId = 0;
                        class_edtx_.setText("");
                        class_btn_add.setText("新增");
                        tagTextView = createTextView(mContext, valueData[0], tagList.get(j).getTag(), false);
                    } else {
                        TagId = tagList.get(j).getId();
                        class_edtx_.setText(tagList.get(j).getTag());
                        class_btn_add.setText("编辑");
                        tagTextView = createTextView(mContext, valueData[0], tagList.get(j).getTag(), true);
                    }
                } else {
                    tagTextView = createTextView(mContext, valueData[0], tagList.get(j).getTag(), false);
                }

            }

            // The rebuilt chip gets the same tap handler with the same type, so repeated taps keep
            // toggling through this method.
            tagTextView.tag_tv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initTextView(v, type);
                }
            });
            // The delete handler reads its flag from the tapped view's tag, which reflects this
            // rebuilt chip's selected state.
            tagTextView.tag_iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //刪除
                    String[] values = ((String) v.getTag()).split("-");
                    if (type == 1) {

                        for (int j = 0; j < tv_li.size(); j++) {

                            String[] valueData = ((String) tv_li.get(j).tag_tv_content.getTag()).split("-");

                            boolean is_click = Boolean.valueOf(values[1]);
                            MyLog.e("value", "========" + values[0]);
                            MyLog.e("value2", "========" + valueData[0]);
                            if (values[0].equals(valueData[0])) {
                                if (is_click) {
                                    mShoppingCartForm.selfCategoryId = 0;
                                }
                                getShopsAdminSelfcApply("DELETE", shopsSelfsList.get(j).getName(), "" + shopsSelfsList.get(j).getId());

                            }
                        }

                    } else {

                        boolean is_click = Boolean.valueOf(values[1]);
                        MyLog.e("value", "====initTextView====" + values[0]);
                        if (is_click) {
                            if (mShoppingCartForm.hotTagIDs.size() > 0) {
                                for (int j = 0; j < mShoppingCartForm.hotTagIDs.size(); j++) {
                                    if (Long.valueOf(values[0]).equals(mShoppingCartForm.hotTagIDs.get(j))) {
                                        mShoppingCartForm.hotTagIDs.remove(j);
                                    }
                                }
                            }
                        }

                        getHotTagApply("DELETE", "", values[0]);

                    }
                }
            });


            // Replacing the chip at index j keeps tv_li aligned with the data lists for the next
            // tap.
            tv_li.set(j, tagTextView);
            class_rw_select.addView(tagTextView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

        }

    }


}
