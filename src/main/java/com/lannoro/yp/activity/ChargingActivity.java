/*
 * Runs one screen in several modes, chosen by intent extras, for listing feeding add-ons, editing
 * feeding groups and items, and binding or unbinding feedings to a self category or a goods item.
 * Most modes fill the shared Groups list from a ResourceApi response; the goods-binding mode
 * builds it from intent extras instead. Either way the rows go into a new or refreshed
 * ShoppingMallAdapter, whose callbacks write into the single shared mShoppingCartForm before
 * calling one of the two apply requests. A successful apply either reloads the list or sends
 * broadcasts, and instances registered for those actions reload themselves, so a child instance
 * opened from a row refreshes its parent. The category, editor and prompt dialogs are kept in
 * fields so that list callbacks can update or close them while they are open.
 */
package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BusinessMapSorting;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.TagTextView;
import com.lannoro.yp.util.JSONUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The mode is read again from the intent each time it is needed rather than stored. No
 * selfCategoryId gives the two-tab top-level screen. selfCategoryId "0" gives the feeding editor,
 * and any other selfCategoryId gives the binding picker. goods_charging_bing_layout gives the
 * single-goods unbinding view.
 */
public class ChargingActivity extends CustomActivity {

    /**
     * The tab bar holding both tabs. It is shown only when the intent has no selfCategoryId, and
     * hidden again when goodsFeedingIds or goods_charging_bing_layout is present.
     */
    @BindView(R.id.chair_layout)
    LinearLayout chair_layout;
    @BindView(R.id.chair_tv)
    TextView chair_tv;//標題
    /**
     * Its text and click action depend on the mode: open the editor instance, bind the selection,
     * or unbind the selection. In the picker modes, the toggle handlers show it only while some
     * feeding is selected.
     */
    @BindView(R.id.btn_nav_save)
    FancyButton btn_nav_save;
    @BindView(R.id.chair_rl_type)
    RelativeLayout chair_rl_type;//加料
    /**
     * Indicator views under the two tabs. Each tab handler shows its own indicator and hides the
     * other.
     */
    @BindView(R.id.chair_rv_type)
    View chair_rv_type;//加料
    @BindView(R.id.chair_tv_type)
    TextView chair_tv_type;//加料
    @BindView(R.id.chair_rl_goods)
    RelativeLayout chair_rl_goods;//商品加料
    @BindView(R.id.chair_rv_goods)
    View chair_rv_goods;//商品加料
    @BindView(R.id.chair_tv_goods)
    TextView chair_tv_goods;//商品加料
    /**
     * Opens the category dialog. It is hidden in the top-level and goods-binding modes.
     */
    @BindView(R.id.chair_areAmanagement)
    RelativeLayout chair_areAmanagement;//新增加料
    @BindView(R.id.chair_rv_content)
    RecyclerView chair_rv_content;
    /**
     * Footer shown while a further goods page loads. It is hidden again in getGoodsAdmin's
     * onFinish.
     */
    @BindView(R.id.chair_loading_layout)
    LinearLayout chair_loading_layout;
    /**
     * Total goods count from the latest goods response. The scroll listener stops paging once
     * Groups holds this many rows. A missing value gives 0, which also stops paging.
     */
    private int totalElements = 0;
    /**
     * Zero-based goods page index. It is reset to 0 whenever the goods list is rebuilt,
     * incremented before a next-page request, and rolled back if that request errors.
     */
    private int page = 0;
    /**
     * Blocks a second next-page request while one is in flight. It is set before the request and
     * cleared in onFinish.
     */
    private boolean isLoadingPage = false;
    private ResourceApi mResourceApi;
    private ShoppingMallAdapter mShoppingMallAdapter;
    /**
     * One request form shared by every action on this screen. Each handler overwrites only the
     * fields it needs, so a stale id, groupId, goodsIds or selfCategoryId left by an earlier
     * action is sent unless that handler resets it. That is why most handlers clear or zero fields
     * before calling an apply method. In binding mode its goodsFeedingIds start as the ids passed
     * in, and the feeding list reads them to preselect rows.
     */
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    /**
     * Rows behind the current adapter. Adapter callbacks index it by position and Node_position,
     * and tv_li is built in the same order, so the tags must be redrawn whenever this list is
     * replaced.
     */
    private List<BeanPorcelainsGroups> Groups = new ArrayList<>();// 数据集合
    private RollerDialog goodsClassificationDialog;//加料管理弹窗
    /**
     * Tag row inside the category dialog. It is set when the dialog is built and nulled on dismiss
     * or cancel, so list responses redraw tags only while the dialog is open.
     */
    private RowLayout class_rw_select;
    /**
     * The category dialog's name fields and add button. They are assigned when
     * GoodsClassificationDialog builds the dialog and are used later by apply responses to reset
     * the inputs.
     */
    private ClearEditText class_edtx_;
    private ClearEditText class_edtx_2;
    private Button class_btn_add;
    private Dialog PromptDialog;
    /**
     * Only the goods-paging scroll listener reads this field. Several methods here take a
     * parameter also named type, which shadows this field inside them.
     */
    private int type = 1;//加料種類 1為管理 2為商品
    /**
     * The feeding editor dialog, replaced on each Contact_editor_dialog call. Its button listeners
     * dismiss whichever dialog this field holds at click time.
     */
    private Dialog dialog = null;
    /**
     * Tags of the category dialog, kept in Groups order. initTextView relies on tag i matching
     * Groups.get(i).
     */
    private List<TagTextView> tv_li = new ArrayList<>();// 数据集合
    /**
     * Tags for single feedings, built by the non-1 branch of setChairs. Their delete handler looks
     * up the clicked id here.
     */
    private List<TagTextView> tv_li2 = new ArrayList<>();

    /**
     * Reads the intent to pick the mode, wires the save button, and starts the first request or
     * builds the rows from extras. The branches below are not exclusive: later ones override
     * visibility and text set by earlier ones. For example, goodsFeedingIds hides the tab bar
     * shown in the else branch above it.
     */
    @Override
    @SuppressLint("WrongConstant")
    protected void initViews() {
        super.initViews();

        chair_tv.setText("管理加料分類");
        chair_rv_content.setLayoutManager(new LinearLayoutManager(this));

        // The progress dialog shown here is hidden by the onFinish of whichever list request runs.
        // In goods-binding mode, which makes no request, it is hidden directly.
        showProgressDialog();
        // ShopsID defaults to 0 when missing. Every request reads it again from the intent.
        mShoppingCartForm.shopsId = getIntent().getLongExtra("ShopsID", 0);
        if (getIntent().getStringExtra("selfCategoryId") != null) {
            // selfCategoryId arrives as a string. Long.valueOf throws NumberFormatException for
            // non-decimal text; "0", the editor mode, gives 0L.
            mShoppingCartForm.selfCategoryId = Long.valueOf(getIntent().getStringExtra("selfCategoryId"));
            // Goods-binding mode skips the server list because its single row is built from extras
            // below.
            if (getIntent().getStringExtra("goods_charging_bing_layout") == null) {
                getShopsAdminGoodsFeedingList();
            }
            btn_nav_save.setText("綁定");
            chair_layout.setVisibility(View.GONE);
        } else {
            chair_layout.setVisibility(View.VISIBLE);
            btn_nav_save.setText("新增加料");
            btn_nav_save.setVisibility(View.VISIBLE);
        }

        // Ids of feedings already bound to the chosen category or goods item. When its response
        // arrives, getShopsAdminGoodsFeedingList marks these as selected.
        if (getIntent().getSerializableExtra("goodsFeedingIds") != null) {
            chair_layout.setVisibility(View.GONE);
            mShoppingCartForm.goodsFeedingIds = (List<Long>) getIntent().getSerializableExtra("goodsFeedingIds");
            btn_nav_save.setVisibility(View.VISIBLE);
        }

        // Goods-binding mode: one row for the goods item, with its currently bound feedings as
        // children, and no request.
        if (getIntent().getStringExtra("goods_charging_bing_layout") != null) {//從商品加料過來
            setToolbarTitle("加料綁定");
            btn_nav_save.setText("解綁");
            chair_layout.setVisibility(View.GONE);
            BeanPorcelainsGroups mGoodsFeedingGroups = new BeanPorcelainsGroups();
            // The row id is the goods id. The unbind paths of setShoppingMallAdapter send it as
            // the goodsIds entry.
            mGoodsFeedingGroups.setId(getIntent().getLongExtra("goodsId", 0));
            mGoodsFeedingGroups.setName(getIntent().getStringExtra("goodsName"));
            mGoodsFeedingGroups.setStatus("新增加料");
            List<BeanPorcelainsGroups> mGoodsFeedings = new ArrayList<>();
            // Without this extra the row gets an empty child list, and the group toggle in
            // setShoppingMallAdapter ignores rows without children.
            if (getIntent().getSerializableExtra("goodsFeedings") != null) {//加料
                mGoodsFeedings = (List<BeanPorcelainsGroups>) getIntent().getSerializableExtra("goodsFeedings");
                if (mGoodsFeedings.size() > 0) {
                    for (int j = 0; j < mGoodsFeedings.size(); j++) {
                        mGoodsFeedings.get(j).setStatus("新增加料");
                    }
                }
            }
            mGoodsFeedingGroups.setGoodsFeedings(mGoodsFeedings);
            mGoodsFeedingGroups.viewType = 14;

            Groups.add(mGoodsFeedingGroups);
            chair_areAmanagement.setVisibility(View.GONE);
            setShoppingMallAdapter();
            hideProgressDialog();
            // Listens for a fresh feeding list for this goods item. onDestroy unregisters it
            // because goods_charging_bing_layout is set.
            IntentFilter intentFilter = new IntentFilter("UPDATE_CHARGING_GOODS_FEEDINGS_UPDATE");
            // From API 33 (TIRAMISU) a runtime receiver must state whether it is exported.
            // RECEIVER_NOT_EXPORTED keeps it from receiving broadcasts sent by other apps.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(receiver, intentFilter);
            }

        }


        if (getIntent().getStringExtra("GoodsActivity") != null) {//從商品資料過來
            setToolbarTitle("加料綁定管理");
        }
        // selfCategoryId "0" marks the feeding editor rather than a real category. The toggle
        // listeners in getShopsAdminGoodsFeedingList check for it and stay inert.
        if (getIntent().getStringExtra("selfCategoryId") != null && getIntent().getStringExtra("selfCategoryId").equals("0")) {
            setToolbarTitle("加料管理");
        }


        // Save button. It takes one of three paths: unbinding in goods-binding mode, opening the
        // editor from the top-level screen, or binding the current selection. Unbind and bind both
        // end in getShopsAdminGoodsFeedingSelfCatefgoryApply(1), whose success broadcasts the
        // change.
        btn_nav_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (getIntent().getStringExtra("goods_charging_bing_layout") != null) {//從加料過來
                    // Every field the unbind uses is reset first because the form still holds
                    // whatever the last action left. The goods id becomes the only goodsIds entry,
                    // and selfCategoryId is zeroed.
                    mShoppingCartForm.goodsIds.clear();
                    mShoppingCartForm.groupId = 0L;
                    mShoppingCartForm.operation = "DELETE";
                    mShoppingCartForm.goodsFeedingIds.clear();
                    mShoppingCartForm.selfCategoryId = 0L;
                    mShoppingCartForm.goodsIds.add(getIntent().getLongExtra("goodsId", 0));
                    // Collects every selected child id across all rows. For example, children A
                    // (selected), B and C (selected) send [A, C]. With nothing selected the
                    // request still goes out with an empty id list.
                    if (Groups.size() > 0) {
                        for (int i = 0; i < Groups.size(); i++) {
                            for (int j = 0; j < Groups.get(i).getGoodsFeedings().size(); j++) {
                                if (Groups.get(i).getGoodsFeedings().get(j).isSelect()) {
                                    mShoppingCartForm.goodsFeedingIds.add(Groups.get(i).getGoodsFeedings().get(j).getId());
                                }
                            }
                        }
                    }
                } else {
                    // Top-level screen: the button opens another instance in editor mode with
                    // selfCategoryId "0" and sends nothing itself.
                    if (getIntent().getStringExtra("selfCategoryId") == null) {
                        Intent intent = new Intent(ChargingActivity.this, ChargingActivity.class);
                        intent.putExtra("ShopsID", getIntent().getLongExtra("ShopsID", 0));//商家
                        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));//商家
                        intent.putExtra("selfCategoryId", "0");//分類id
                        startActivity(intent);
                        return;
                    }

                    // Binding: the ids passed in are discarded here and rebuilt from the on-screen
                    // selection, so the request carries exactly what is selected now.
                    mShoppingCartForm.operation = "SAVE";
                    mShoppingCartForm.goodsIds.clear();
                    mShoppingCartForm.goodsFeedingIds.clear();

                    // When opened from a goods row, goodsId is positive: the goods id is sent and
                    // selfCategoryId is zeroed. Otherwise the selfCategoryId read above stays in
                    // the form.
                    if (getIntent().getLongExtra("goodsId", 0) > 0) {//商品
                        mShoppingCartForm.selfCategoryId = 0L;
                        mShoppingCartForm.goodsIds.add(getIntent().getLongExtra("goodsId", 0));
                    }


                    if (Groups.size() > 0) {
                        for (int i = 0; i < Groups.size(); i++) {
                            for (int j = 0; j < Groups.get(i).getGoodsFeedings().size(); j++) {
                                if (Groups.get(i).getGoodsFeedings().get(j).isSelect()) {
                                    mShoppingCartForm.goodsFeedingIds.add(Groups.get(i).getGoodsFeedings().get(j).getId());
                                }
                            }
                        }
                    }
                }
                getShopsAdminGoodsFeedingSelfCatefgoryApply(1);//加料绑定商品

            }
        });


        // Top-level mode. It loads the category list for the default tab, listens for reload
        // broadcasts from child instances, and pages the goods tab on scroll.
        if (getIntent().getStringExtra("selfCategoryId") == null) {
            chair_areAmanagement.setVisibility(View.GONE);
            getShopsAdminGoodsFeedingSelfList();
            // Child instances send these two actions after a successful bind in
            // getShopsAdminGoodsFeedingSelfCatefgoryApply; the goods one is also sent after an
            // unbind from goods-binding mode.
            IntentFilter intentFilter = new IntentFilter("UPDATE_CHARGING_GOODS_INFO");
            intentFilter.addAction("UPDATE_CHARGING_TYPE_INFO");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(receiver, intentFilter);
            }

            chair_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Only the goods tab pages; the category list comes in one response.
                    if (type == 2) {
                        // Pages only after a full first page, and only while fewer rows than
                        // totalElements are held. With totalElements 45, pages 0, 1 and 2 give 20,
                        // 40 and 45 rows, and at 45 the check fails. With 15 rows the size check
                        // fails at once.
                        if (Groups.size() > 0 && Groups.size() >= 20 && Groups.size() < totalElements) {
                            // Because isLoadingPage is set before the request, later idle events
                            // do nothing until onFinish clears it.
                            if (!isLoadingPage && isSlideToBottom(recyclerView) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                                isLoadingPage = true;
                                chair_loading_layout.setVisibility(View.VISIBLE);
                                page++;
                                getGoodsAdmin(true);
                            }
                        }
                    }
                }
            });
        }


    }

    /**
     * Switches to the category tab. It clears the adapter at once and reloads; Groups is replaced
     * only if the response holds at least one category.
     */
    @OnClick(R.id.chair_rl_type)
    public void chair_rl_type() {
        showProgressDialog();
        type = 1;
        chair_rv_content.setAdapter(null);
        page = 0;
        getShopsAdminGoodsFeedingSelfList();

        chair_rv_type.setVisibility(View.VISIBLE);
        chair_rv_goods.setVisibility(View.GONE);
    }

    /**
     * Switches to the goods tab and reloads from page 0. Groups is cleared first because
     * getGoodsAdmin appends to it.
     */
    @OnClick(R.id.chair_rl_goods)
    public void chair_rl_goods() {
        showProgressDialog();

        type = 2;
        chair_rv_content.setAdapter(null);
        page = 0;
        Groups.clear();
        getGoodsAdmin(false);

        chair_rv_type.setVisibility(View.GONE);
        chair_rv_goods.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the category dialog in its category form, type 1.
     */
    @OnClick(R.id.chair_areAmanagement)
    public void chair_areAmanagement() {//新增加料
        GoodsClassificationDialog(1, "");
    }


    // 接收信息
    public BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {

                // Rebuilds the goods list from page 0 whichever tab is active. Groups is cleared
                // first because getGoodsAdmin appends.
                case "UPDATE_CHARGING_GOODS_INFO"://商品加料绑定
                    page = 0;
                    Groups.clear();
                    chair_rv_content.setAdapter(null);
                    getGoodsAdmin(false);
                    break;
                case "UPDATE_CHARGING_TYPE_INFO"://管理分類加料
                    getShopsAdminGoodsFeedingSelfList();
                    break;
                // Goods-binding mode. It replaces the children of the single row with the list in
                // the broadcast, clears that row's group flag, hides the save button and rebuilds
                // the adapter.
                case "UPDATE_CHARGING_GOODS_FEEDINGS_UPDATE"://商品加料绑定
                    btn_nav_save.setVisibility(View.GONE);
                    List<BeanPorcelainsGroups> mGoodsFeedings = new ArrayList<>();
                    if (intent.getSerializableExtra("goodsFeedings") != null) {//加料
                        mGoodsFeedings = (List<BeanPorcelainsGroups>) intent.getSerializableExtra("goodsFeedings");
                        if (mGoodsFeedings.size() > 0) {
                            for (int i = 0; i < mGoodsFeedings.size(); i++) {
                                mGoodsFeedings.get(i).setStatus("新增加料");
                            }
                        }

                    }

                    // Groups is empty only if initViews built no row; the update is then dropped.
                    if (Groups.size() > 0) {
                        Groups.get(0).setSelect(false);
                        Groups.get(0).setGoodsFeedings(mGoodsFeedings);
                        setShoppingMallAdapter();
                    }


                    break;

            }

        }

    };

    /**
     * Fetches one page of 20 goods for this shop and appends them to Groups. isAdd true refreshes
     * the existing adapter; false installs a new one. Before a non-append call, callers clear
     * Groups and reset page, as chair_rl_goods and the receiver do.
     */
    public void getGoodsAdmin(boolean isAdd) {
        mResourceApi.getGoodsAdmin(
                page,
                20,
                "",
                token,
                getIntent().getStringExtra("businessAdminId"),
                "",
                getIntent().getLongExtra("ShopsID", 0) + "",
                0L,
                "",
                new ArrayList<>(),
                new ArrayList<>(),
                new BusinessMapSorting(),

                new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable throwable) {
                        MyLog.e("商品加料綁定", "=======" + throwable.getMessage());
                        // A failed next page is rolled back so the next scroll asks for it again.
                        // For example, if page 2 fails, page returns to 1.
                        if (isAdd && page > 0) {
                            page--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        isLoadingPage = false;
                        chair_loading_layout.setVisibility(View.GONE);
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("商品加料綁定", "=======" + response);
                        // A response counts only when success is true and resultCode is 0.
                        // Anything else leaves the list as it was.
                        if (response.optBoolean("success", false) && response.optInt("resultCode", -1) == 0) {

                            JSONObject jsonObject = response.optJSONObject("obj");
                            if (jsonObject != null) {
                                JSONObject jsonObject2 = jsonObject.optJSONObject("goods");
                                if (jsonObject2 != null) {

                                    totalElements = jsonObject2.optInt("totalElements");
                                    MyLog.e("totalElements", "==========" + totalElements);
                                    // An empty page adds nothing and leaves the adapter and its
                                    // listeners unchanged.
                                    if (jsonObject2.optJSONArray("content") != null && jsonObject2.optJSONArray("content").length() > 0) {
                                        List<BaseBean> beanList = JSONUtils.getJSONArray(jsonObject2.optJSONArray("content"));
                                        for (BaseBean bean : beanList) {
                                            BeanPorcelainsGroups mPorcelainsGroups = new BeanPorcelainsGroups(bean);
                                            mPorcelainsGroups.setStatus("新增加料");
                                            mPorcelainsGroups.viewType = 14;
                                            // Every goods row and its bound feedings get the same
                                            // status label and view type as the rows of the other
                                            // lists here.
                                            if (mPorcelainsGroups.getGoodsFeedings().size() > 0) {
                                                for (int j = 0; j < mPorcelainsGroups.getGoodsFeedings().size(); j++) {

                                                    mPorcelainsGroups.getGoodsFeedings().get(j).setStatus("新增加料");
                                                }

                                            }
                                            Groups.add(mPorcelainsGroups);
                                        }

                                        // On an appended page the existing adapter is refreshed
                                        // with the grown list. A new adapter is created only if
                                        // none exists yet.
                                        if (isAdd) {
                                            if (mShoppingMallAdapter != null) {
                                                mShoppingMallAdapter.notifyChanged(Groups);
                                            } else {
                                                if (mShoppingMallAdapter == null) {
                                                    mShoppingMallAdapter = new ShoppingMallAdapter(ChargingActivity.this, Groups);
                                                    chair_rv_content.setAdapter(mShoppingMallAdapter);
                                                }
                                            }
                                        } else {
                                            mShoppingMallAdapter = new ShoppingMallAdapter(ChargingActivity.this, Groups);
                                            chair_rv_content.setAdapter(mShoppingMallAdapter);

                                        }

                                        // Child clicks do nothing on the goods tab; selection
                                        // happens in the binding instance instead.
                                        mShoppingMallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemOpertionClickLitener() {
                                            @Override
                                            public void onItemClick(View view, int position, int Node_position) {

                                            }
                                        });

                                        // Add on a goods row opens a binding instance for that
                                        // goods item. selfCategoryId is set to its id as a string,
                                        // so that instance runs the binding picker. A positive
                                        // goodsId makes its bind send the goods id with
                                        // selfCategoryId zeroed, and goodsFeedingIds preselects
                                        // what is already bound.
                                        mShoppingMallAdapter.setOnItemClickLitenerAdd(new ShoppingMallAdapter.OnItemClickLitener() {
                                            @Override
                                            public void onItemClick(View view, int position) {

                                                Intent intent = new Intent(ChargingActivity.this, ChargingActivity.class);
                                                intent.putExtra("ShopsID", getIntent().getLongExtra("ShopsID", 0));//商家
                                                intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));//商家
                                                intent.putExtra("selfCategoryId", "" + Groups.get(position).getId());//分類id
                                                intent.putExtra("goodsId", Groups.get(position).getId());
                                                if (Groups.get(position).getGoodsFeedings().size() > 0) {
                                                    List<Long> mGoodsFeedingIds = new ArrayList<>();
                                                    for (int j = 0; j < Groups.get(position).getGoodsFeedings().size(); j++) {
                                                        mGoodsFeedingIds.add(Groups.get(position).getGoodsFeedings().get(j).getId());
                                                    }
                                                    intent.putExtra("goodsFeedingIds", (Serializable) mGoodsFeedingIds);
                                                }
                                                startActivity(intent);
                                            }
                                        });


                                        // Unbinds one feeding from a goods row after a confirm
                                        // dialog. It sends the goods id and feeding id with type
                                        // 3, and success reloads the goods list from page 0.
                                        mShoppingMallAdapter.setOnItemClickLitenerMinus_(new ShoppingMallAdapter.OnItemOpertionClickLitener() {
                                            @Override
                                            public void onItemClick(View view, int position, int Node_position) {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(ChargingActivity.this, R.style.CustomAlertDialogStyle);
                                                builder.setMessage("是否解綁?");
                                                builder.setCancelable(false);
                                                builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        mShoppingCartForm.goodsIds.clear();
                                                        mShoppingCartForm.groupId = 0L;
                                                        mShoppingCartForm.operation = "DELETE";
                                                        mShoppingCartForm.goodsFeedingIds.clear();
                                                        mShoppingCartForm.goodsFeedingIds.add(Groups.get(position).getGoodsFeedings().get(Node_position).getId());
                                                        mShoppingCartForm.selfCategoryId = 0L;
                                                        mShoppingCartForm.goodsIds.add(Groups.get(position).getId());
                                                        getShopsAdminGoodsFeedingSelfCatefgoryApply(3);
                                                        dialog.dismiss();
                                                    }
                                                });
                                                builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                builder.show();

                                            }
                                        });


                                    }

                                }

                            }

                        }
                    }
                });
    }


    /**
     * Sends the shared form to the feeding-group endpoint together with type. Type 1 comes from
     * the category dialog; type 2 from the feeding editor, feeding deletion and the sold-out
     * prompt. Success reloads the feeding list. For type 1 it also resets the category dialog's
     * inputs and the form's ids, so the next entry starts as a new category.
     */
    public void getShopsAdminGoodsFeedingApply(int type) {
        //小分類
        showProgressDialog();
        mResourceApi.getShopsAdminGoodsFeedingGroupApply(
                token,
                type,
                getIntent().getStringExtra("businessAdminId"),
                mShoppingCartForm,
                new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable throwable) {
                        showToast("操作失敗");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("response", "======提交======" + response);
                        // success false reports resultCode through showCodeMessing. success true
                        // with a non-zero code shows a generic failure toast.
                        boolean success = response.optBoolean("success");
                        int resultCode = response.optInt("resultCode");
                        if (success) {
                            if (resultCode == 0) {
                                // This branch touches class_btn_add and the edit fields, which
                                // exist only after GoodsClassificationDialog has built them.
                                if (type == 1) {
                                    mShoppingCartForm.groupId = 0L;
                                    mShoppingCartForm.id = 0L;
                                    class_btn_add.setText(getString(R.string.Add));
                                    class_edtx_.setText("");
                                    class_edtx_2.setText("");
                                }
                                getShopsAdminGoodsFeedingList();
                            } else {
                                showToast("操作失敗");
                            }
                        } else {
                            showCodeMessing(resultCode);
                        }
                    }
                });


    }

    /**
     * Loads every feeding group of the shop and rebuilds Groups, preselected from
     * mShoppingCartForm.goodsFeedingIds. It redraws the category dialog's tags if that dialog is
     * open. It then installs a new adapter whose callbacks handle selection, adding, editing,
     * deleting and the sold-out toggle.
     */
    public void getShopsAdminGoodsFeedingList() {//管理員
        mResourceApi.getShopsAdminGoodsFeedingList(
                token,
                getIntent().getStringExtra("businessAdminId"),
                getIntent().getLongExtra("ShopsID", 0),
                new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("response", "======加料列表========" + response);
                        JSONObject jsonObject = response.optJSONObject("obj");
                        if (jsonObject != null) {
                            JSONArray jsonArray = jsonObject.optJSONArray("goodsFeedingGroups");
                            // A missing or empty array leaves Groups and the adapter untouched, so
                            // the previous list stays on screen.
                            if (jsonArray != null && jsonArray.length() > 0) {
                                List<BaseBean> beanList = JSONUtils.getJSONArray(jsonArray);
                                Groups.clear();
                                for (BaseBean bean : beanList) {
                                    BeanPorcelainsGroups mPorcelainsGroups = new BeanPorcelainsGroups(bean);
                                    mPorcelainsGroups.viewType = 14;
                                    mPorcelainsGroups.number = 1;

                                    // Preselection: each child whose id is in goodsFeedingIds is
                                    // selected, and the group is selected only if all its children
                                    // are. With ids [3, 5], a group with children 3, 4, 5 stays
                                    // unselected, while one with children 3 and 5 is selected. A
                                    // group with no children passes the check and is selected.
                                    if (mShoppingCartForm.goodsFeedingIds.size() > 0) {

                                        for (int i = 0; i < mShoppingCartForm.goodsFeedingIds.size(); i++) {
                                            for (int j = 0; j < mPorcelainsGroups.getGoodsFeedings().size(); j++) {
                                                if (mShoppingCartForm.goodsFeedingIds.get(i) == mPorcelainsGroups.getGoodsFeedings().get(j).getId()) {
                                                    mPorcelainsGroups.getGoodsFeedings().get(j).setSelect(true);
                                                }
                                            }
                                        }

                                        // isSelect here means some child is unselected, so the
                                        // group flag is set to its opposite.
                                        boolean isSelect = false;
                                        for (int j = 0; j < mPorcelainsGroups.getGoodsFeedings().size(); j++) {
                                            if (!mPorcelainsGroups.getGoodsFeedings().get(j).isSelect()) {
                                                isSelect = true;
                                            }
                                        }
                                        if (isSelect == true) {
                                            mPorcelainsGroups.setSelect(false);
                                        } else {
                                            mPorcelainsGroups.setSelect(true);
                                        }
                                    }


                                    Groups.add(mPorcelainsGroups);
                                }

                                // class_rw_select is non-null only while the category dialog is
                                // open. Its tags are redrawn from the new Groups so they keep
                                // index step with tv_li.
                                if (class_rw_select != null) {
                                    class_rw_select.removeAllViews();
                                    setChairs(1, class_rw_select);
                                }


                                // A fresh adapter per response. The listeners capture it as
                                // mSShoppingMallAdapter so they can notify it after a toggle.
                                ShoppingMallAdapter mSShoppingMallAdapter = new ShoppingMallAdapter(ChargingActivity.this, Groups);
                                // Child click toggles one feeding, but only in the binding picker.
                                // With selfCategoryId missing or "0" (the editor), the click does
                                // nothing.
                                mSShoppingMallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemOpertionClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position, int Node_position) {
                                        if (getIntent().getStringExtra("selfCategoryId") != null && !getIntent().getStringExtra("selfCategoryId").equals("0")) {
                                            if (Groups.get(position).getGoodsFeedings().get(Node_position).isSelect()) {
                                                Groups.get(position).getGoodsFeedings().get(Node_position).setSelect(false);
                                            } else {
                                                Groups.get(position).getGoodsFeedings().get(Node_position).setSelect(true);
                                            }
                                            // Same rule as the preselection: the group is selected
                                            // only when none of its children is unselected.
                                            boolean isSelect = false;
                                            for (int j = 0; j < Groups.get(position).getGoodsFeedings().size(); j++) {
                                                if (!Groups.get(position).getGoodsFeedings().get(j).isSelect()) {
                                                    isSelect = true;
                                                }
                                            }

                                            BeanPorcelainsGroups mPorcelainsGroups = Groups.get(position);
                                            if (isSelect == true) {
                                                mPorcelainsGroups.setSelect(false);
                                            } else {
                                                mPorcelainsGroups.setSelect(true);
                                            }

                                            // The save button is shown only while at least one
                                            // feeding in any group is selected, so it is hidden
                                            // whenever the selection is empty.
                                            if (Groups.size() > 0) {
                                                boolean isSelect2 = false;
                                                for (int i = 0; i < Groups.size(); i++) {
                                                    if (Groups.get(i).getGoodsFeedings().size() > 0) {
                                                        for (int j = 0; j < Groups.get(i).getGoodsFeedings().size(); j++) {
                                                            if (Groups.get(i).getGoodsFeedings().get(j).isSelect()) {
                                                                isSelect2 = true;
                                                            }
                                                        }
                                                    }

                                                }

                                                if (isSelect2 == true) {
                                                    btn_nav_save.setVisibility(View.VISIBLE);
                                                } else {
                                                    btn_nav_save.setVisibility(View.GONE);
                                                }
                                            }
                                            mSShoppingMallAdapter.notifyChanged(Groups);
                                        }
                                    }
                                });

                                // This overload takes the group-row listener. In the binding
                                // picker it flips the group flag and copies it to every child. For
                                // example, a group with one of three children selected is
                                // unselected; the click selects it and all three children follow.
                                // Groups without children ignore the click.
                                mSShoppingMallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        if (getIntent().getStringExtra("selfCategoryId") != null && !getIntent().getStringExtra("selfCategoryId").equals("0")) {
                                            if (Groups.get(position).getGoodsFeedings().size() > 0) {

                                                if (Groups.get(position).isSelect()) {
                                                    Groups.get(position).setSelect(false);
                                                } else {
                                                    Groups.get(position).setSelect(true);
                                                }

                                                for (int j = 0; j < Groups.get(position).getGoodsFeedings().size(); j++) {
                                                    Groups.get(position).getGoodsFeedings().get(j).setSelect(Groups.get(position).isSelect());
                                                }

                                                if (Groups.size() > 0) {
                                                    boolean isSelect2 = false;
                                                    for (int i = 0; i < Groups.size(); i++) {
                                                        if (Groups.get(i).getGoodsFeedings().size() > 0) {
                                                            for (int j = 0; j < Groups.get(i).getGoodsFeedings().size(); j++) {
                                                                if (Groups.get(i).getGoodsFeedings().get(j).isSelect()) {
                                                                    isSelect2 = true;
                                                                }
                                                            }
                                                        }

                                                    }

                                                    if (isSelect2 == true) {
                                                        btn_nav_save.setVisibility(View.VISIBLE);
                                                    } else {
                                                        btn_nav_save.setVisibility(View.GONE);
                                                    }

                                                }


                                                mSShoppingMallAdapter.notifyChanged(Groups);
                                            }
                                        }
                                    }
                                });

                                // Add on a group row prepares a new feeding in that group, with id
                                // 0 and an empty type. The editor dialog then fills in name,
                                // English name and price.
                                mSShoppingMallAdapter.setOnItemClickLitenerAdd(new ShoppingMallAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        mShoppingCartForm.id = 0L;
                                        mShoppingCartForm.groupId = Groups.get(position).getId();
                                        mShoppingCartForm.operation = "SAVE";
                                        mShoppingCartForm.type = "";
                                        Contact_editor_dialog(null);
                                    }
                                });

                                // Deletes one feeding after confirmation. Only its id is sent,
                                // with groupId zeroed, under type 2; success reloads this list.
                                mSShoppingMallAdapter.setOnItemClickLitenerMinus_(new ShoppingMallAdapter.OnItemOpertionClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position, int Node_position) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(ChargingActivity.this, R.style.CustomAlertDialogStyle);
                                        builder.setMessage("是否刪除?");
                                        builder.setCancelable(false);
                                        builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                mShoppingCartForm.goodsIds.clear();
                                                mShoppingCartForm.groupId = 0L;
                                                mShoppingCartForm.operation = "DELETE";
                                                mShoppingCartForm.id = Groups.get(position).getGoodsFeedings().get(Node_position).getId();
                                                getShopsAdminGoodsFeedingApply(2);
                                                dialog.dismiss();
                                            }
                                        });
                                        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                                        builder.show();
                                    }
                                });


                                // Edit on a feeding keeps its type and sets its group and id, so
                                // the editor's save sends that feeding's id and group.
                                mSShoppingMallAdapter.setOnItemClickLitenerAdd_(new ShoppingMallAdapter.OnItemOpertionClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position, int Node_position) {
                                        mShoppingCartForm.operation = "SAVE";
                                        mShoppingCartForm.type = Groups.get(position).getGoodsFeedings().get(Node_position).getType();
                                        mShoppingCartForm.groupId = Groups.get(position).getId();
                                        mShoppingCartForm.id = Groups.get(position).getGoodsFeedings().get(Node_position).getId();
                                        Contact_editor_dialog(Groups.get(position).getGoodsFeedings().get(Node_position));
                                    }
                                });

                                // Sold-out toggle. It copies the feeding's current fields into the
                                // form, so the save resends the same group, name, English name and
                                // price with a new type. An empty type or any value other than
                                // ESTIMATE becomes ESTIMATE, and ESTIMATE becomes NORMAL. The
                                // prompt gets the old type so its text matches, and nothing is
                                // sent until it is confirmed.
                                mSShoppingMallAdapter.setOnItemClickLitenerType(new ShoppingMallAdapter.OnItemOpertionClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position, int Node_position) {
                                        mShoppingCartForm.groupId = Groups.get(position).getId();
                                        mShoppingCartForm.price = Groups.get(position).getGoodsFeedings().get(Node_position).getPrice();
                                        mShoppingCartForm.name = Groups.get(position).getGoodsFeedings().get(Node_position).getName();
                                        mShoppingCartForm.nameEN = Groups.get(position).getGoodsFeedings().get(Node_position).getNameEn();
                                        mShoppingCartForm.operation = "SAVE";
                                        mShoppingCartForm.id = Groups.get(position).getGoodsFeedings().get(Node_position).getId();


                                        if (TextUtils.isEmpty(Groups.get(position).getGoodsFeedings().get(Node_position).getType())) {
                                            mShoppingCartForm.type = "ESTIMATE";
                                        } else {
                                            boolean isEstimate = Groups.get(position).getGoodsFeedings().get(Node_position).getType().equals("ESTIMATE");
                                            if (isEstimate) {
                                                mShoppingCartForm.type = "NORMAL";
                                            } else {
                                                mShoppingCartForm.type = "ESTIMATE";
                                            }
                                        }

                                        showPrompt(Groups.get(position).getGoodsFeedings().get(Node_position).getType());
                                    }
                                });


                                chair_rv_content.setAdapter(mSShoppingMallAdapter);


                            }
                        }
                    }
                });


    }

    /**
     * Sends the shared form to the self-category endpoint. Type 1 (bind, or unbind from
     * goods-binding mode) announces success by broadcast and, outside goods-binding mode, closes
     * this instance. Types 2 and 3 clear the form's feeding ids and category, then reload the
     * category list or the goods list.
     */
    public void getShopsAdminGoodsFeedingSelfCatefgoryApply(int type) {//管理員
        showProgressDialog();
        mResourceApi.getShopsAdminGoodsFeedingSelfCatefgoryApply(
                token,
                getIntent().getStringExtra("businessAdminId"),
                mShoppingCartForm,
                new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable throwable) {
                        showToast("操作失敗");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("response", "======綁定======" + response);
                        boolean success = response.optBoolean("success");
                        int resultCode = response.optInt("resultCode");
                        if (success) {
                            if (resultCode == 0) {
                                if (type == 1) {//綁定
                                    // With a positive goods id, goods-side receivers are told to
                                    // reload. UPDATE_CHARGING_GOODS_INFO reaches a top-level
                                    // instance of this activity; the other two actions are not
                                    // among those this class registers for.
                                    if (getIntent().getLongExtra("goodsId", 0) > 0) {//商品
                                        Intent intent = new Intent("UPDATE_CHARGING_GOODS_INFO");
                                        sendBroadcast(intent);

                                        Intent intent2 = new Intent("UPDATE_GOODS_DETAIL_EIT_INFO");
                                        sendBroadcast(intent2);

                                        Intent intent3 = new Intent("UPDATE_GOODS_INFO");
                                        sendBroadcast(intent3);
                                    } else {//分類
                                        Intent intent = new Intent("UPDATE_CHARGING_TYPE_INFO");
                                        sendBroadcast(intent);
                                    }
                                    // Goods-binding mode stays open after success; every other
                                    // type 1 success finishes this instance.
                                    if (getIntent().getStringExtra("goods_charging_bing_layout") == null) {
                                        finish();
                                    }
                                } else {
                                    // Cleared so the next action does not resend this unbind's
                                    // feeding ids and category.
                                    mShoppingCartForm.goodsFeedingIds.clear();
                                    mShoppingCartForm.selfCategoryId = 0L;
                                    if (type == 2) {
                                        getShopsAdminGoodsFeedingSelfList();
                                    } else if (type == 3) {
                                        page = 0;
                                        Groups.clear();
                                        chair_rv_content.setAdapter(null);
                                        getGoodsAdmin(false);
                                    }
                                }


                            } else {
                                showToast("操作失敗");
                            }
                        } else {
                            showCodeMessing(resultCode);
                        }
                    }
                });


    }

    /**
     * Loads the shop's self categories with their bound feedings into Groups and installs the
     * adapter for the top-level category tab. There, add opens a binding picker for a category,
     * minus unbinds one feeding, and child clicks do nothing.
     */
    public void getShopsAdminGoodsFeedingSelfList() {//管理員
        mResourceApi.getShopsAdminGoodsFeedingSelfList(
                token,
                getIntent().getStringExtra("businessAdminId"),
                getIntent().getLongExtra("ShopsID", 0),
                new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("response", "======管理分類加料========" + response);
                        JSONObject jsonObject = response.optJSONObject("obj");
                        if (jsonObject != null) {
                            JSONArray jsonArray = jsonObject.optJSONArray("selfs");
                            // As with the feeding list, an empty response keeps whatever Groups
                            // and adapter were there before.
                            if (jsonArray != null && jsonArray.length() > 0) {
                                List<BaseBean> beanList = JSONUtils.getJSONArray(jsonArray);
                                Groups.clear();
                                for (BaseBean bean : beanList) {
                                    BeanPorcelainsGroups mPorcelainsGroups = new BeanPorcelainsGroups(bean);
                                    mPorcelainsGroups.setStatus("新增加料");
                                    mPorcelainsGroups.viewType = 14;


                                    if (mPorcelainsGroups.getGoodsFeedings().size() > 0) {
                                        for (int j = 0; j < mPorcelainsGroups.getGoodsFeedings().size(); j++) {
                                            mPorcelainsGroups.getGoodsFeedings().get(j).setStatus("新增加料");
                                        }
                                    }


                                    Groups.add(mPorcelainsGroups);
                                }

                                // If the category dialog is open, its tags are redrawn from these
                                // rows, so they now carry self category ids.
                                if (class_rw_select != null) {
                                    class_rw_select.removeAllViews();
                                    setChairs(1, class_rw_select);
                                }


                                ShoppingMallAdapter mSShoppingMallAdapter = new ShoppingMallAdapter(ChargingActivity.this, Groups);
                                mSShoppingMallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemOpertionClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position, int Node_position) {
                                    }
                                });

                                // Opens a binding picker for this category. selfCategoryId is the
                                // category id, and goodsFeedingIds lists what is already bound, so
                                // those rows start selected. Without bound feedings the extra is
                                // omitted and nothing starts selected.
                                mSShoppingMallAdapter.setOnItemClickLitenerAdd(new ShoppingMallAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {

                                        Intent intent = new Intent(ChargingActivity.this, ChargingActivity.class);
                                        intent.putExtra("ShopsID", getIntent().getLongExtra("ShopsID", 0));//商家
                                        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));//商家
                                        intent.putExtra("selfCategoryId", "" + Groups.get(position).getId());//分類id

                                        if (Groups.get(position).getGoodsFeedings().size() > 0) {
                                            List<Long> mGoodsFeedingIds = new ArrayList<>();
                                            for (int j = 0; j < Groups.get(position).getGoodsFeedings().size(); j++) {
                                                mGoodsFeedingIds.add(Groups.get(position).getGoodsFeedings().get(j).getId());
                                            }
                                            intent.putExtra("goodsFeedingIds", (Serializable) mGoodsFeedingIds);
                                        }
                                        startActivity(intent);
                                    }
                                });


                                // Unbinds one feeding from a category. It sends that category as
                                // selfCategoryId with type 2; success clears the form and reloads
                                // this list.
                                mSShoppingMallAdapter.setOnItemClickLitenerMinus_(new ShoppingMallAdapter.OnItemOpertionClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position, int Node_position) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(ChargingActivity.this, R.style.CustomAlertDialogStyle);
                                        builder.setMessage("是否解綁?");
                                        builder.setCancelable(false);
                                        builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                mShoppingCartForm.groupId = 0L;
                                                mShoppingCartForm.operation = "DELETE";
                                                mShoppingCartForm.goodsFeedingIds.clear();
                                                mShoppingCartForm.goodsFeedingIds.add(Groups.get(position).getGoodsFeedings().get(Node_position).getId());
                                                mShoppingCartForm.selfCategoryId = Groups.get(position).getId();
                                                getShopsAdminGoodsFeedingSelfCatefgoryApply(2);
                                                dialog.dismiss();
                                            }
                                        });
                                        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                                        builder.show();
                                    }
                                });

                                chair_rv_content.setAdapter(mSShoppingMallAdapter);
                            }
                        }
                    }
                });


    }


    /**
     * Appends tags for Groups to the given row, so callers clear the row first. Type 1 makes one
     * tag per group, tagged with its id; the tag text picks the group for editing and the delete
     * icon deletes it. Any other type makes one tag per feeding, labelled group-feeding, with only
     * a delete action.
     */
    public void setChairs(int type, RowLayout class_rw_select)
    {
        if (type == 1) {
            if (Groups.size() > 0) {
                // tv_li is rebuilt in Groups order so initTextView can pair tag i with
                // Groups.get(i).
                tv_li.clear();
                for (int i = 0; i < Groups.size(); i++) {
                    TagTextView mTagTextView = createTextView(mContext, "" + Groups.get(i).getId(), Groups.get(i).getName(), false);

                    mTagTextView.tag_tv_content.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tags read "id-selected", for example "42-false", so element 0 is the
                            // id.
                            String[] strings = ((String) v.getTag()).split("-");
                            mShoppingCartForm.id = Long.valueOf(strings[0]);
                            mShoppingCartForm.groupId = 0L;
                            // initTextView redraws the whole row with this tag selected, or
                            // deselected if it already was.
                            initTextView(v, type);
                        }
                    });

                    mTagTextView.tag_iv_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String[] strings = ((String) v.getTag()).split("-");
                            mShoppingCartForm.id = Long.valueOf(strings[0]);
                            mShoppingCartForm.groupId = 0L;
                            mShoppingCartForm.operation = "DELETE";
                            // The delete goes through the feeding-group apply with this method's
                            // type. Success reloads the list, which redraws these tags while the
                            // dialog is open.
                            getShopsAdminGoodsFeedingApply(type);
                        }
                    });

                    tv_li.add(mTagTextView);
                    class_rw_select.addView(mTagTextView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }

            }
        } else {
            if (Groups.size() > 0) {
                tv_li2.clear();
                for (int i = 0; i < Groups.size(); i++) {
                    if (Groups.get(i).getGoodsFeedings().size() > 0) {
                        for (int j = 0; j < Groups.get(i).getGoodsFeedings().size(); j++) {
                            TagTextView mTagTextView = createTextView(mContext,
                                    "" + Groups.get(i).getGoodsFeedings().get(j).getId(),
                                    Groups.get(i).getName() + "-" + Groups.get(i).getGoodsFeedings().get(j).getName(),
                                    false);
                            mTagTextView.tag_iv_delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String[] strings = ((String) v.getTag()).split("-");

                                    // Looks the clicked id up in tv_li2 and sends one delete per
                                    // matching tag. A feeding id present in two groups therefore
                                    // sends two requests.
                                    for (int i = 0; i < tv_li2.size(); i++) {
                                        String[] strings2 = ((String) tv_li2.get(i).tag_tv_content.getTag()).split("-");
                                        MyLog.e("value", "========" + strings[0]);
                                        MyLog.e("value2", "========" + strings2[0]);
                                        // Compares Long values, both parsed from tag strings.
                                        if (Long.valueOf(strings[0]).equals(Long.valueOf(strings2[0]))) {
                                            mShoppingCartForm.groupId = 0L;
                                            mShoppingCartForm.operation = "DELETE";
                                            mShoppingCartForm.id = Long.valueOf(strings[0]);
                                            getShopsAdminGoodsFeedingApply(type);
                                        }

                                    }

                                }
                            });
                            tv_li2.add(mTagTextView);
                            class_rw_select.addView(mTagTextView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        }
                    }

                }

            }
        }

    }

    /**
     * Builds and shows the bottom dialog for categories. Type 1 lists the current groups as tags
     * and adds or edits a category from the two name fields. Other types hide the tag list and
     * edit the single name given in Classification. The input views are kept in fields so apply
     * responses can reset them.
     */
    public void GoodsClassificationDialog(int type/*類別*/, String Classification/*名字*/) {
        View dialog_view = LayoutInflater.from(this).inflate(R.layout.goods_classification_dialog, null);
        ImageView class_iv_delete = (ImageView) dialog_view.findViewById(R.id.class_iv_delete);
        Button classification_save = (Button) dialog_view.findViewById(R.id.classification_save);//儲存
        LinearLayout class_content_layout = (LinearLayout) dialog_view.findViewById(R.id.class_content_layout);
        LinearLayout class_chair_layout = (LinearLayout) dialog_view.findViewById(R.id.class_chair_layout);
        LinearLayout classification_add_layout = (LinearLayout) dialog_view.findViewById(R.id.classification_add_layout);
        TextView class_chair_tv = (TextView) dialog_view.findViewById(R.id.class_chair_tv);

        class_edtx_ = (ClearEditText) dialog_view.findViewById(R.id.class_edtx_);
        class_edtx_2 = (ClearEditText) dialog_view.findViewById(R.id.class_edtx_2);
        class_btn_add = (Button) dialog_view.findViewById(R.id.class_btn_add);
        class_rw_select = (RowLayout) dialog_view.findViewById(R.id.class_rw_select);
        class_content_layout.setVisibility(View.GONE);//隱藏內容

        if (type == 1) {
            // id, price and groupId are zeroed so a save sends no leftover feeding values.
            // Clicking a tag then sets id to that category.
            mShoppingCartForm.id = 0L;
            mShoppingCartForm.price = 0.0;
            mShoppingCartForm.groupId = 0L;
            setChairs(type, class_rw_select);
            class_edtx_.setHint("請輸入加料分類");
        } else {
            classification_add_layout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(Classification)) {
                class_edtx_.setText(Classification);
                class_btn_add.setText(getString(R.string.Change));//修改
                classification_save.setVisibility(View.GONE);
            }
            class_chair_layout.setVisibility(View.GONE);
            class_edtx_.setHint("請輸入加料");
        }

        class_btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 validates first and keeps the dialog open on empty input. Other types
                // dismiss the dialog before validating.
                if (type == 1) {
                    if (TextUtils.isEmpty(class_edtx_.getText().toString())) {
                        showAlertDialog("請輸入加料分類");
                        return;
                    }

                } else {
                    goodsClassificationDialog.dismiss();
                    if (TextUtils.isEmpty(class_edtx_.getText().toString())) {
                        showAlertDialog("請輸入加料");
                        return;
                    }

                }
                // The form's id is whatever the tag selection left: 0 after a reset, or the picked
                // category id.
                mShoppingCartForm.operation = "SAVE";
                mShoppingCartForm.type = "";
                mShoppingCartForm.name = class_edtx_.getText().toString();
                mShoppingCartForm.nameEN = class_edtx_2.getText().toString();
                getShopsAdminGoodsFeedingApply(type);
            }
        });

        // Both close actions drop the dialog reference, so the next GoodsClassificationDialog call
        // builds a new one.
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
                goodsClassificationDialog.dismiss();
                goodsClassificationDialog = null;
            }
        });


        // A call made while the dialog is showing returns here and shows nothing new.
        if (goodsClassificationDialog != null && goodsClassificationDialog.isShowing()) {
            return;
        } else {
            goodsClassificationDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
        }

        // Both listeners null class_rw_select so list responses stop drawing tags into a closed
        // dialog.
        goodsClassificationDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                class_rw_select = null;
            }
        });
        goodsClassificationDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                class_rw_select = null;
            }
        });

        goodsClassificationDialog.setContentView(dialog_view);
        goodsClassificationDialog.show();

    }


    /**
     * Redraws the category tags after one is clicked, toggling it. Selecting fills both inputs
     * with the category's names, sets the form id and shows Change. Deselecting clears the inputs,
     * zeroes the ids and shows Add. Every other tag is redrawn unselected, so at most one is
     * selected at a time.
     */
    public void initTextView(View v, int type) {
        String[] strings = ((String) v.getTag()).split("-");
        class_rw_select.removeAllViews();

        for (int i = 0; i < tv_li.size(); i++) {
            String[] strings2 = ((String) tv_li.get(i).tag_tv_content.getTag()).split("-");
            TagTextView textView;
            // Element 1 of each tag holds that tag's previous selected state.
            boolean select = Boolean.valueOf(strings2[1]);
            if (strings2[0].equals(strings[0])) {

                // Relies on tv_li and Groups having the same order and length, as setChairs(1)
                // builds them. The selected tag's label gains "/" plus the English name when one
                // exists; for example, name A with English name B shows A/B.
                String Value = Groups.get(i).getName();
                if (!TextUtils.isEmpty(Groups.get(i).getNameEn())) {
                    Value = Value + "/" + Groups.get(i).getNameEn();
                }

                if (select) {
                    mShoppingCartForm.id = 0L;
                    mShoppingCartForm.groupId = 0L;
                    textView = createTextView(mContext, strings2[0], Value, false);
                    class_edtx_.setText("");
                    class_edtx_2.setText("");
                    class_btn_add.setText(getString(R.string.Add));
                } else {
                    mShoppingCartForm.id = Long.valueOf(strings[0]);
                    mShoppingCartForm.groupId = 0L;
                    textView = createTextView(mContext, strings2[0], Value, true);;
                    class_edtx_.setText(Groups.get(i).getName());
                    class_edtx_2.setText(Groups.get(i).getNameEn());
                    class_btn_add.setText(getString(R.string.Change));
                }

            } else {
                textView = createTextView(mContext, strings2[0], Groups.get(i).getName(), false);
            }

            // Redrawn tags get the same handlers as in setChairs, so the toggle keeps working. The
            // id set here before initTextView is replaced by 0 if the click deselects.
            textView.tag_tv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String[] strings = ((String) v.getTag()).split("-");
                    mShoppingCartForm.id = Long.valueOf(strings[0]);
                    mShoppingCartForm.groupId = 0L;
                    initTextView(v, type);
                }
            });

            textView.tag_iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String[] strings = ((String) v.getTag()).split("-");
                    // Only categories, type 1, can be deleted from this row.
                    if (type == 1) {
                        mShoppingCartForm.id = Long.valueOf(strings[0]);
                        mShoppingCartForm.groupId = 0L;
                        mShoppingCartForm.operation = "DELETE";
                        getShopsAdminGoodsFeedingApply(type);
                    }

                }
            });

            // Replacing in place keeps tv_li in the same index order as Groups.
            tv_li.set(i, textView);
            class_rw_select.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

    }

    /**
     * Makes one tag view whose text and delete icon both carry "id-selected". For example, id "7"
     * selected gives "7-true", which the click handlers split on the hyphen to get both parts
     * back.
     */
    private TagTextView createTextView(Context context, String id, String labelName, boolean select) {

        final TagTextView clearEditText = new TagTextView(context);
        clearEditText.tag_tv_content.setTag(id + "-" + select);
        clearEditText.tag_iv_delete.setTag(id + "-" + select);

        clearEditText.tag_tv_content.setText(labelName);
        clearEditText.setSelcet(1, select);

        return clearEditText;

    }

    /**
     * Unregisters the receiver under the same condition that registered it: no selfCategoryId
     * (top-level mode) or goods-binding mode. Pending requests are cancelled only in those modes
     * too.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getIntent().getStringExtra("selfCategoryId") == null || getIntent().getStringExtra("goods_charging_bing_layout") != null) {
            unregisterReceiver(receiver);
            //关闭请求
            if (mResourceApi != null) {
                mResourceApi.cancelRequest();
                mResourceApi = null;
            }
        }


    }

    /**
     * Creates mResourceApi, which every request method here dereferences, so it must exist before
     * initViews makes its first request. The title set here is a default that initViews may
     * replace.
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_chair);
        supportToolbar();
        setToolbarTitle("加料綁定");
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();

    }

    public void showError() {

    }

    /**
     * Adapter for goods-binding mode, built over the single goods row from the intent. Child and
     * group clicks toggle selection and the save button. Add opens another binding instance for
     * the goods item, and minus unbinds one feeding through type 1.
     */
    public void setShoppingMallAdapter() {
        mShoppingMallAdapter = new ShoppingMallAdapter(ChargingActivity.this, Groups);
        chair_rv_content.setAdapter(mShoppingMallAdapter);

        mShoppingMallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemOpertionClickLitener() {
            @Override
            public void onItemClick(View view, int position, int Node_position) {

                // Unlike the feeding list's handler, this one has no mode check, so toggling
                // always works here.
                if (Groups.get(position).getGoodsFeedings().get(Node_position).isSelect()) {
                    Groups.get(position).getGoodsFeedings().get(Node_position).setSelect(false);
                } else {
                    Groups.get(position).getGoodsFeedings().get(Node_position).setSelect(true);
                }
                boolean isSelect = false;
                for (int j = 0; j < Groups.get(position).getGoodsFeedings().size(); j++) {
                    if (!Groups.get(position).getGoodsFeedings().get(j).isSelect()) {
                        isSelect = true;
                    }
                }

                // The group is selected only when every child is, using the same inverted isSelect
                // flag as the feeding list.
                BeanPorcelainsGroups mPorcelainsGroups = Groups.get(position);
                if (isSelect == true) {
                    mPorcelainsGroups.setSelect(false);
                } else {
                    mPorcelainsGroups.setSelect(true);
                }

                // Shows the save button only while some feeding is selected; with nothing selected
                // there is nothing to unbind.
                if (Groups.size() > 0) {
                    boolean isSelect2 = false;
                    for (int i = 0; i < Groups.size(); i++) {
                        if (Groups.get(i).getGoodsFeedings().size() > 0) {
                            for (int j = 0; j < Groups.get(i).getGoodsFeedings().size(); j++) {
                                if (Groups.get(i).getGoodsFeedings().get(j).isSelect()) {
                                    isSelect2 = true;
                                }
                            }
                        }

                    }

                    if (isSelect2 == true) {
                        btn_nav_save.setVisibility(View.VISIBLE);
                    } else {
                        btn_nav_save.setVisibility(View.GONE);
                    }
                }


                mShoppingMallAdapter.notifyChanged(Groups);
            }
        });

        mShoppingMallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                if (Groups.get(position).getGoodsFeedings().size() > 0) {

                    if (Groups.get(position).isSelect()) {
                        Groups.get(position).setSelect(false);
                    } else {
                        Groups.get(position).setSelect(true);
                    }

                    for (int j = 0; j < Groups.get(position).getGoodsFeedings().size(); j++) {
                        // Copies the new group flag to every child, so the whole group is selected
                        // or cleared at once.
                        Groups.get(position).getGoodsFeedings().get(j).setSelect(Groups.get(position).isSelect());
                    }

                    if (Groups.size() > 0) {
                        boolean isSelect2 = false;
                        for (int i = 0; i < Groups.size(); i++) {
                            if (Groups.get(i).getGoodsFeedings().size() > 0) {
                                for (int j = 0; j < Groups.get(i).getGoodsFeedings().size(); j++) {
                                    if (Groups.get(i).getGoodsFeedings().get(j).isSelect()) {
                                        isSelect2 = true;
                                    }
                                }
                            }

                        }

                        if (isSelect2 == true) {
                            btn_nav_save.setVisibility(View.VISIBLE);
                        } else {
                            btn_nav_save.setVisibility(View.GONE);
                        }

                    }


                    mShoppingMallAdapter.notifyChanged(Groups);
                }
            }
        });

        mShoppingMallAdapter.setOnItemClickLitenerAdd(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

                // Passes selfCategoryId on when this instance has one, so the new instance runs as
                // a binding picker and not as the top-level screen.
                Intent intent = new Intent(ChargingActivity.this, ChargingActivity.class);
                intent.putExtra("ShopsID", getIntent().getLongExtra("ShopsID", 0));//商家
                intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));//商家
                if (getIntent().getStringExtra("selfCategoryId") != null) {
                    intent.putExtra("selfCategoryId", getIntent().getStringExtra("selfCategoryId"));
                }
                // The row id here is the goods id taken from the intent.
                intent.putExtra("goodsId", Groups.get(position).getId());
                if (Groups.get(position).getGoodsFeedings().size() > 0) {
                    List<Long> mGoodsFeedingIds = new ArrayList<>();
                    for (int j = 0; j < Groups.get(position).getGoodsFeedings().size(); j++) {
                        mGoodsFeedingIds.add(Groups.get(position).getGoodsFeedings().get(j).getId());
                    }
                    intent.putExtra("goodsFeedingIds", (Serializable) mGoodsFeedingIds);
                }
                startActivity(intent);
            }

        });

        // Unbinds through type 1, so the success path broadcasts the goods updates.
        // goods_charging_bing_layout is set, so this instance stays open afterwards.
        mShoppingMallAdapter.setOnItemClickLitenerMinus_(new ShoppingMallAdapter.OnItemOpertionClickLitener() {
            @Override
            public void onItemClick(View view, int position, int Node_position) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ChargingActivity.this, R.style.CustomAlertDialogStyle);
                builder.setMessage("是否解綁?");
                builder.setCancelable(false);
                builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mShoppingCartForm.goodsIds.clear();
                        mShoppingCartForm.goodsFeedingIds.clear();
                        mShoppingCartForm.groupId = 0L;
                        mShoppingCartForm.operation = "DELETE";
                        mShoppingCartForm.goodsFeedingIds.add(Groups.get(position).getGoodsFeedings().get(Node_position).getId());
                        mShoppingCartForm.selfCategoryId = 0L;
                        mShoppingCartForm.goodsIds.add(Groups.get(position).getId());
                        getShopsAdminGoodsFeedingSelfCatefgoryApply(1);
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();

            }
        });


    }

    /**
     * Shows the add or edit dialog for one feeding. With groups null the form id is 0 for a new
     * feeding; otherwise the id and the prefilled fields come from that feeding. Saving checks
     * name and price, then sends type 2 with whatever groupId and type the calling handler put in
     * the form.
     */
    public void Contact_editor_dialog(BeanPorcelainsGroups groups) {
        // Reuses a contact-form layout: the phone and email fields are hidden, and the second text
        // field holds the English name.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.recruitment_contact_dialog, null);
        final TextView contact_tv_title = (TextView) view.findViewById(R.id.contact_tv_title);//標題
        final EditText contact_etx_liaisons = (EditText) view.findViewById(R.id.contact_etx_liaisons);
        final EditText contact_etx_liaisons2 = (EditText) view.findViewById(R.id.contact_etx_liaisons2);
        final EditText contact_etx_phone = (EditText) view.findViewById(R.id.contact_etx_phone);
        final EditText contact_etx_email = (EditText) view.findViewById(R.id.contact_etx_email);
        final EditText contact_etx_price = (EditText) view.findViewById(R.id.contact_etx_price);

        final ImageView contact_iv_delete = (ImageView) view.findViewById(R.id.contact_iv_delete);//關閉
        final Button psition_btn_edit = (Button) view.findViewById(R.id.psition_btn_edit);
        final Button contact_btn_delete = (Button) view.findViewById(R.id.contact_btn_delete);//删除

        contact_tv_title.setText("新增加料");//設置字體
        contact_etx_liaisons.setHint("請填寫名稱");//設置提示字體
        contact_etx_price.setHint("請填寫價格");//設置提示字體
        contact_etx_liaisons2.setHint("請填寫英文名稱");

        contact_etx_liaisons2.setVisibility(View.VISIBLE);
        contact_etx_price.setVisibility(View.VISIBLE);
        contact_etx_phone.setVisibility(View.GONE);
        contact_etx_email.setVisibility(View.GONE);


        if (groups != null) {
            mShoppingCartForm.id = groups.getId();
            contact_tv_title.setText("編輯加料");//設置字體
            contact_etx_liaisons.setText(groups.getName());
            contact_etx_liaisons2.setText(groups.getNameEn());
            contact_etx_price.setText(groups.getPrice() + "");
            psition_btn_edit.setText(getString(R.string.Change));//修改
        } else {
            mShoppingCartForm.id = 0L;
        }


        psition_btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(contact_etx_liaisons.getText().toString())) {
                    showAlertDialog("請填寫名稱");
                    return;
                }
                // Emptiness is checked here; text that is not a number is rejected when parsed
                // below.
                if (TextUtils.isEmpty(contact_etx_price.getText().toString())) {
                    showAlertDialog("請填寫價格");
                    return;
                }

                mShoppingCartForm.operation = "SAVE";
                mShoppingCartForm.name = contact_etx_liaisons.getText().toString();
                mShoppingCartForm.nameEN = contact_etx_liaisons2.getText().toString();
                try {
                    // Double.valueOf trims spaces and accepts forms such as "12.5" or "1e2"
                    // (100.0). Text like "abc" throws, and the alert keeps the dialog open.
                    mShoppingCartForm.price = Double.valueOf(contact_etx_price.getText().toString());
                } catch (NumberFormatException e) {
                    showAlertDialog("請填寫價格");
                    return;
                }

                getShopsAdminGoodsFeedingApply(2);
                // Dismissed once the request starts; the list reloads when the request succeeds.
                dialog.dismiss();
            }
        });

        contact_iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Not cancelable, so only the close icon or a valid save dismisses it.
        dialog = new Dialog(mContext, R.style.Bus_Ann_Dialog);
        dialog.setContentView(view);
        dialog.setCancelable(false);//用户不可取消
        dialog.show();
    }

    /**
     * Confirms a sold-out change for the feeding the type-toggle handler already placed in the
     * form. The text follows the old type: ESTIMATE asks to cancel sold-out, and an empty or any
     * other type asks to mark it sold out. Only the OK action sends, as type 2.
     */
    public void showPrompt(String type) {
        View dialog_view = LayoutInflater.from(this).inflate(R.layout.dialog_prompt, null);


        TextView prompt_title = (TextView) dialog_view.findViewById(R.id.prompt_title);
        TextView prompt_describe = (TextView) dialog_view.findViewById(R.id.prompt_describe);

        ImageView prompt_close = (ImageView) dialog_view.findViewById(R.id.prompt_close);
        TextView prompt_no = (TextView) dialog_view.findViewById(R.id.prompt_no);
        TextView prompt_ok = (TextView) dialog_view.findViewById(R.id.prompt_ok);

        if (TextUtils.isEmpty(type)) {
            prompt_title.setText("確認沽清此加料?");
            prompt_describe.setText("沽清後即不能售賣");
        } else {
            boolean isEstimate = type.equals("ESTIMATE");
            if (isEstimate) {
                prompt_title.setText("確認取消沽清此加料?");
                prompt_describe.setText("取消後即正常售賣");
            } else {
                prompt_title.setText("確認沽清此加料?");
                prompt_describe.setText("沽清後即不能售賣");
            }
        }


        prompt_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PromptDialog.dismiss();
            }
        });


        prompt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PromptDialog.dismiss();
            }
        });

        prompt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The form already holds the flipped type set by the toggle handler, so OK sends
                // it unchanged and success reloads the feeding list.
                getShopsAdminGoodsFeedingApply(2);
                PromptDialog.dismiss();
            }
        });


        // If a prompt is already showing, this call returns without showing another.
        if (PromptDialog != null && PromptDialog.isShowing()) {
            return;
        } else {
            PromptDialog = new Dialog(this, R.style.Bus_Ann_Dialog);
        }

        PromptDialog.setContentView(dialog_view);
        PromptDialog.show();

    }


}
