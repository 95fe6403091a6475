/*
 * Lists and manages a shop's pickup points, and Intent extras choose what the screen does. The
 * default mode lists groups and ungrouped points and lets the user set a default, delete, edit and
 * manage groups. "DeliveryAddresses" shows one group's points, "store" picks other stores of the
 * same chain for a batch update, "VipShopsActivity" hides the add and store controls, and
 * "MakeOrderActivity" shows points in tabbed fragments. ResourceApi callbacks refill shared lists
 * in place and then bind or refresh one ShippingAddressAdapter. Writes go through two reusable
 * forms, mAutoAddressForm for points and mAutoAddressFormGroup for groups, which callers fill
 * before calling the matching apply method. A successful write reloads the point list.
 */
package com.lannoro.yp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ShippingAddressAdapter;
import com.lannoro.yp.adapter.TabFragmentAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.fragment.OtherAddressFragment;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.AutoAddressForm;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanReceivings;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.TagTextView;
import com.lannoro.yp.util.JSONUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PointAddressActivity extends CustomActivity {
    @BindView(R.id.point_content)
    RecyclerView point_content;
    @BindView(R.id.btn_tv_name)
    TextView btn_tv_name;
    private Button class_btn_add;
    private ClearEditText class_edtx_;
    private RowLayout class_rw_select;
    @BindView(R.id.address_layout)
    LinearLayout current_shipping_address_layout;
    /**
     * Groups loaded for the type-management dialog. setClassView builds its chips in this order,
     * so index i here and index i in tv_li describe the same group.
     */
    List<BeanReceivings> group_address = new ArrayList();
    private RollerDialog goodsClassificationDialog;
    @BindView(R.id.point_all_iv)
    ImageView point_all_iv;
    @BindView(R.id.point_btn_add)
    Button point_btn_add;
    @BindView(R.id.point_layout)
    LinearLayout point_layout;
    @BindView(R.id.point_store_layout)
    RelativeLayout point_store_layout;
    @BindView(R.id.point_store_tv)
    TextView point_store_tv;
    @BindView(R.id.address_content)
    ViewPager viewPager;
    private ResourceApi mResourceApi;

    /**
     * Form for pickup-point writes (set default, delete, batch update). It is shared across calls,
     * so each caller overwrites the fields it needs, and fields it leaves alone keep earlier
     * values. shopsId is set once in initViews.
     */
    private AutoAddressForm mAutoAddressForm = new AutoAddressForm();
    /**
     * Form for group writes. id is 0 for a new group and holds the selected chip's group id while
     * one is selected. It is reset to 0 after every successful group operation.
     */
    private AutoAddressForm mAutoAddressFormGroup = new AutoAddressForm();

    private ShippingAddressAdapter mShippingAddressAdapter;
    /**
     * Rows of the main list: groups (ViewType 1) followed by ungrouped points (ViewType 2). It is
     * cleared and refilled in place on each reload, so click listeners that index into it at tap
     * time see the current rows.
     */
    List<BeanReceivings> receivings = new ArrayList();
    /**
     * Every group as a ViewType 4 bean, including groups with no points. It is passed to the
     * address editor as the choice of groups.
     */
    List<BeanReceivings> group = new ArrayList();
    /**
     * Other stores of the same business chain (ViewType 3). In store mode these are the selectable
     * rows; in other modes only their count is shown.
     */
    List<BeanReceivings> AutoAddressList = new ArrayList();
    /**
     * Chips currently in the dialog, kept parallel to group_address.
     */
    List<TagTextView> tv_li = new ArrayList();
    /**
     * Tab titles for order mode. The fragment at the same index gets that tab's list.
     */
    private List<String> tabs = new ArrayList();
    private ArrayList<Fragment> fragments = new ArrayList();
    /**
     * Points of one group for the nested screen. initViews sets it from the Intent, and each
     * reload replaces it with the matching group's points.
     */
    private List<BeanReceivings> DeliveryAddresses;
    @BindView(R.id.address_type_content)
    TabLayout tabLayout;

    private TabFragmentAdapter mTabAdapter;

    /**
     * Current state of the select-all toggle in store mode.
     */
    boolean isSelect = false;

    /**
     * 商品分类dialog
     */
    public void GoodsClassificationDialog() {
        // Inflates a fresh view on every call, so class_edtx_, class_btn_add and class_rw_select
        // point at the newest dialog's widgets. Later group callbacks write to whichever view was
        // bound last.
        View inflate = LayoutInflater.from(this).inflate(R.layout.goods_classification_dialog, (ViewGroup) null);
        ImageView class_iv_delete = inflate.findViewById(R.id.class_iv_delete);
        Button classification_save = inflate.findViewById(R.id.classification_save);
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.class_content_layout);
        ((LinearLayout) inflate.findViewById(R.id.class_recommended_layout)).setVisibility(View.GONE);

        class_edtx_ = (ClearEditText) inflate.findViewById(R.id.class_edtx_);
        class_btn_add = (Button) inflate.findViewById(R.id.class_btn_add);
        class_rw_select = (RowLayout) inflate.findViewById(R.id.class_rw_select);

        // Builds chips from whatever group_address already holds. If it is empty, the row stays
        // empty until a group request refreshes it.
        setClassView();

        /**
         * 新增分组
         */
        class_btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty name only shows an alert. Otherwise the name goes out as both titles
                // with operation SAVE. When a chip is selected, mAutoAddressFormGroup.id carries
                // that group's id, so the same SAVE is sent with it and the button reads 编辑
                // instead of 新增.
                if (TextUtils.isEmpty(class_edtx_.getText().toString())) {
                    showAlertDialog(getString(R.string.Please_enter_category));
                    return;
                } else {
                    mAutoAddressFormGroup.operation = "SAVE";
                    mAutoAddressFormGroup.titleTc = class_edtx_.getText().toString();
                    mAutoAddressFormGroup.titleEn = class_edtx_.getText().toString();
                    // The progress dialog opened here is closed in the request's onFinish.
                    showProgressDialog();
                    getShopsAutoAddressGroupApply();

                }

            }
        });
        /**
         * 删除图标
         */
        class_iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the field makes the next open build a new dialog rather than reuse this
                // one.
                goodsClassificationDialog.dismiss();
                goodsClassificationDialog = null;
            }
        });
        /**
         * 保存及确定
         */
        classification_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goodsClassificationDialog.dismiss();
                goodsClassificationDialog = null;
            }
        });

        // With the save button hidden, the dialog is closed through the delete icon. Adding and
        // deleting send their requests immediately instead of waiting for a save.
        classification_save.setVisibility(View.GONE);
        Dialog dialog = goodsClassificationDialog;
        if (dialog == null || !dialog.isShowing()) {
            this.goodsClassificationDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
            this.goodsClassificationDialog.setContentView(inflate);
            this.goodsClassificationDialog.show();
        }
    }

    /**
     * Opens the type-management dialog. initViews makes this button visible only in the default
     * management mode.
     */
    @OnClick({R.id.btn_tv_name})
    public void btn_tv_name() {
        GoodsClassificationDialog();
    }

    /**
     * 获取同一连锁的其他门店
     *
     * @param businessId
     */
    public void getBusinessChainBack(String businessId) {
        // Long.valueOf throws NumberFormatException for text that is not a number; the only caller
        // first skips empty values.
        mResourceApi.getBusinessChainBack(Long.valueOf(businessId), new JSONObjectCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(org.json.JSONObject obj) {
                MyLog.e("門店", "=======" + obj);

                // AutoAddressList is replaced only when the response succeeds and carries obj.
                // Otherwise the previous stores stay.
                if (obj.optBoolean("success")) {
                    MyLog.e("obj", "=======" + obj.optJSONObject("obj"));
                    if (obj.optJSONObject("obj") != null) {
                        AutoAddressList.clear();

                        JSONObject jsonObject = obj.optJSONObject("obj");

                        BeanReceivings Receivings;

                        if (jsonObject.optJSONArray("otherBusiness") != null && jsonObject.optJSONArray("otherBusiness").length() > 0) {

                            for (BaseBean b : JSONUtils.getJSONArray(jsonObject.optJSONArray("otherBusiness"))) {

                                Receivings = new BeanReceivings(b);
                                // ViewType 3 marks these rows as chain stores for the adapter.
                                Receivings.ViewType = 3;
                                AutoAddressList.add(Receivings);
                            }

                            // In store mode the stores become the selectable list, and tapping a
                            // row flips its selection and redraws. In other modes only a label is
                            // set, for example 3 followed by the branch text and ＋; tapping
                            // point_store_tv opens store mode from it.
                            if (getIntent().getStringExtra("store") != null) {
                                mShippingAddressAdapter = new ShippingAddressAdapter(PointAddressActivity.this, AutoAddressList);
                                point_content.setAdapter(mShippingAddressAdapter);

                                mShippingAddressAdapter.setOnItemClickLitener(new ShippingAddressAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        if (AutoAddressList.get(position).isSelect()) {
                                            AutoAddressList.get(position).setSelect(false);
                                        } else {
                                            AutoAddressList.get(position).setSelect(true);
                                        }
                                        mShippingAddressAdapter.updateData(AutoAddressList);

                                    }
                                });

                            } else {
                                if (AutoAddressList.size() > 0) {
                                    point_store_tv.setText(AutoAddressList.size() + getString(R.string.Branch_selection) + "＋");
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 自提点操作（设为默认、删除、批量修改）
     */
    public void getShopsAutoAddressApply(int enableString) {
        // Sends mAutoAddressForm as the caller filled it, and enableString picks the follow-up on
        // success. 1 (set default) shows the default-changed toast and reloads. 3 (delete) shows
        // 操作成功 and reloads. Any other value, such as 2 for the batch update from store mode, shows
        // 操作成功 and finishes the screen. A non-zero resultCode shows an alert, and a false success
        // flag shows nothing.
        showProgressDialog();
        mResourceApi.getShopsAutoAddressApply(token, getIntent().getStringExtra("businessAdminId"), mAutoAddressForm, new JSONObjectCallback() {

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                showToast("網絡異常");
            }

            @Override
            public void onResponse(org.json.JSONObject obj) {
                boolean isSuccess = obj.optBoolean("success");
                int resultCode = obj.optInt("resultCode");
                if (isSuccess) {

                    if (resultCode == 0) {
                        // For example, enableString 2 fails both this check and the one below, so
                        // the screen closes and no reload runs.
                        if (enableString == 1) {
                            showToast("已切換默認自提點，請您確認商城資訊");
                        } else {
                            showToast("操作成功");
                            if (enableString != 3) {
                                finish();
                                return;
                            }
                        }

                        // The reload refreshes receivings and, in the nested group screen,
                        // DeliveryAddresses.
                        getShopsAutoDeliveryAllList();

                    } else {
                        showAlertDialog("操作失敗");
                    }
                }

            }
        });
    }

    /**
     * 自提分组新增、修改及删除
     */
    public void getShopsAutoAddressGroupApply() {
        // Sends mAutoAddressFormGroup, filled with SAVE by the add button or DELETE by a chip's
        // delete icon. The businessAdminId comes from the Intent.
        mResourceApi.getShopsAutoAddressGroupApply(token, getIntent().getStringExtra("businessAdminId"), mAutoAddressFormGroup, new JSONObjectCallback() {

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                showToast("網絡異常");
            }

            @Override
            public void onResponse(org.json.JSONObject obj) {
                MyLog.e("分組操作", "==========" + obj);
                boolean isSuccess = obj.optBoolean("success");
                int resultCode = obj.optInt("resultCode");
                if (isSuccess) {

                    if (resultCode == 0) {

                        // Resetting id to 0 makes the next add create a new group and leaves no
                        // chip selected when setClassView rebuilds.
                        mAutoAddressFormGroup.id = 0;

                        // class_edtx_ stays null until the dialog has been opened once.
                        if (class_edtx_ != null) {
                            class_edtx_.setText("");
                            class_btn_add.setText("新增");
                        }

                        showToast("操作成功");
                        // Both lists are reloaded: the point list because group names and contents
                        // appear there, and the group list with 2 so the dialog chips are rebuilt.
                        getShopsAutoDeliveryAllList();
                        getShopsAutoAddressGroupList(2);


                    } else {
                        showToast("操作失敗");
                    }
                } else {

                    showToast("操作失敗");
                }

            }
        });
    }

    /**
     * 获取自提分组
     */
    public void getShopsAutoAddressGroupList(int isGroup) {

        // isGroup 1, used at startup, only loads group_address. isGroup 2 also redraws the dialog
        // chips, and clears them when the group list is empty or missing. A response without a
        // success flag leaves everything as it was.
        mResourceApi.getShopsAutoAddressGroupList(getIntent().getLongExtra("shopsID", 0), new JSONObjectCallback() {


            @Override
            public void onError(Throwable e) {
                showToast("網絡異常");
            }

            @Override
            public void onResponse(org.json.JSONObject obj) {

                MyLog.e("分組", "=======" + obj);
                if (obj.optBoolean("success")) {


                    if (obj.optJSONObject("obj") != null) {
                        // group_address is cleared only when obj is present. The else branches
                        // below clear only the chips.
                        group_address.clear();
                        JSONObject jsonObject = obj.optJSONObject("obj");

                        BeanReceivings Receivings;
                        if (jsonObject.optJSONArray("groups") != null && jsonObject.optJSONArray("groups").length() > 0) {
                            MyLog.e("分組", "=======" + jsonObject.optJSONArray("groups"));
                            for (BaseBean b : JSONUtils.getJSONArray(jsonObject.optJSONArray("groups"))) {

                                Receivings = new BeanReceivings(b);
                                group_address.add(Receivings);
                            }

                            if (isGroup == 2) {
                                setClassView();
                            }


                        } else {
                            if (isGroup == 2) {
                                // class_rw_select exists here because mode 2 is requested only
                                // after a group write, and group writes start only from the
                                // dialog.
                                class_rw_select.removeAllViews();
                                tv_li.clear();
                            }
                        }

                    } else {
                        if (isGroup == 2) {
                            class_rw_select.removeAllViews();
                            tv_li.clear();
                        }
                    }


                }
            }
        });
    }

    /**
     * 取自提點
     */
    public void getShopsAutoDeliveryAllList() {
        // Fallback coordinates sent with the shop id when CustomApplication has no location.
        double latitude = 22.1868788367;
        double longitude = 113.5429377833;
        if (CustomApplication.getLocation() != null) {
            latitude = CustomApplication.getLocation().latitude;
            longitude = CustomApplication.getLocation().longitude;
        }
        // The response holds groups and other (ungrouped points), and the mode decides how they
        // become rows. Order mode builds tabbed fragments and returns. Every other mode fills
        // receivings and group, then binds the list or, for the nested group screen, picks out
        // that group's points. Any path that ends without binding, such as a failure or no rows,
        // falls through to the end and clears the list.
        mResourceApi.getShopsAutoDeliveryAllList(getIntent().getLongExtra("shopsID", 0), latitude, longitude, new JSONObjectCallback() {


            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                showToast(getString(R.string.message_network_error));
            }

            @Override
            public void onResponse(org.json.JSONObject obj) {
                MyLog.e("自提列表", "========" + obj);
                boolean isSuccess = obj.optBoolean("success");
                if (isSuccess && obj.optJSONObject("obj") != null) {
                    // Cleared before parsing so that listeners indexing receivings and group see
                    // only the new rows.
                    receivings.clear();
                    group.clear();
                    JSONObject jsonObject = obj.optJSONObject("obj");

                    BeanReceivings Receivings;
                    List<BeanReceivings> receivingsGroup = new ArrayList<>();

                    if (jsonObject.optJSONArray("groups") != null && jsonObject.optJSONArray("groups").length() > 0) {
                        List<BaseBean> groupBeans = JSONUtils.getJSONArray(jsonObject.optJSONArray("groups"));

                        // Order mode: only groups with at least one point become tabs, and each
                        // such group and its points get ViewType 5. tabs and receivingsGroup grow
                        // together here, so tab i shows the points of receivingsGroup item i.
                        if (getIntent().getStringExtra("MakeOrderActivity") != null) {

                            for (BaseBean b : groupBeans) {

                                Receivings = new BeanReceivings(b);
                                Receivings.ViewType = 5;

                                if (Receivings.getDeliveryAddresses().size() > 0) {
                                    tabs.add(Receivings.getTitle());
                                    for (int i = 0; i < Receivings.getDeliveryAddresses().size(); i++) {
                                        Receivings.getDeliveryAddresses().get(i).ViewType = 5;
                                    }

                                    receivingsGroup.add(Receivings);
                                }

                            }
                        } else {

                            for (BaseBean b : groupBeans) {

                                Receivings = new BeanReceivings(b);

                                // Nearby-store mode: groups with no points are skipped, and the
                                // group and each of its points get status 1.
                                if (getIntent().getStringExtra("VipShopsActivity") != null) {
                                    Receivings.status = 1;
                                    if (Receivings.getDeliveryAddresses().size() > 0) {

                                        if (Receivings.getDeliveryAddresses().size() > 0) {
                                            for (int i = 0; i < Receivings.getDeliveryAddresses().size(); i++) {
                                                Receivings.getDeliveryAddresses().get(i).status = 1;
                                            }
                                        }
                                    } else {
                                        continue;
                                    }

                                }
                                // ViewType 1 marks group rows. Tapping one opens this screen again
                                // for that group.
                                Receivings.ViewType = 1;
                                receivings.add(Receivings);

                            }

                            // A second pass over the same JSON builds the ViewType 4 beans for
                            // group. It keeps groups with no points, which the nearby-store pass
                            // above skips.
                            for (BaseBean b : groupBeans) {

                                Receivings = new BeanReceivings(b);
                                Receivings.ViewType = 4;
                                group.add(Receivings);

                            }
                        }
                    }

                    if (getIntent().getStringExtra("MakeOrderActivity") != null) {

                        List<BeanReceivings> receivingsItem = new ArrayList<>();
                        // Ungrouped points become a last tab titled with the Other string.
                        if (jsonObject.optJSONArray("other") != null && jsonObject.optJSONArray("other").length() > 0) {
                            tabs.add(getString(R.string.Other));
                            for (BaseBean b : JSONUtils.getJSONArray(jsonObject.optJSONArray("other"))) {
                                Receivings = new BeanReceivings(b);
                                Receivings.ViewType = 5;
                                receivingsItem.add(Receivings);
                            }
                        }

                        tabLayout.removeAllTabs();

                        String[] strings = new String[tabs.size()];
                        for (int i = 0; i < tabs.size(); i++) {
                            tabLayout.addTab(tabLayout.newTab().setText(tabs.get(i)));
                            strings[i] = tabs.get(i);
                        }

                        fragments.clear();
                        for (int i = 0; i < tabs.size(); i++) {
                            Bundle bundle = new Bundle();
                            // Each tab finds its list by title. The Other tab gets receivingsItem;
                            // any other tab i gets the points of receivingsGroup item i.
                            if (tabs.get(i).equals(getString(R.string.Other))) {
                                bundle.putSerializable("list", (Serializable) receivingsItem);
                            } else {
                                bundle.putSerializable("list", (Serializable) receivingsGroup.get(i).getDeliveryAddresses());
                            }
                            bundle.putInt("index", i);
                            Fragment deliveryAddressFragment = new OtherAddressFragment();
                            deliveryAddressFragment.setArguments(bundle);
                            fragments.add(deliveryAddressFragment);
                        }
                        // Keeping every page alive lets each fragment keep its state when the user
                        // switches tabs.
                        viewPager.setOffscreenPageLimit(strings.length);
                        mTabAdapter = new TabFragmentAdapter(fragments, strings, new ArrayList<>(), getSupportFragmentManager(), PointAddressActivity.this);
                        viewPager.setAdapter(mTabAdapter);
                        tabLayout.setupWithViewPager(viewPager);
                        // Order mode returns here even with no tabs, so the list clearing at the
                        // end is skipped.
                        return;
                    } else {
                        if (jsonObject.optJSONArray("other") != null && jsonObject.optJSONArray("other").length() > 0) {

                            MyLog.e("other", "=======" + jsonObject.optJSONArray("other"));
                            for (BaseBean b : JSONUtils.getJSONArray(jsonObject.optJSONArray("other"))) {
                                Receivings = new BeanReceivings(b);
                                // ViewType 2 marks ungrouped points, which are listed after the
                                // groups.
                                Receivings.ViewType = 2;
                                // status 1 makes a tap on this point skip the set-default request
                                // in the item click below.
                                if (getIntent().getStringExtra("VipShopsActivity") != null) {
                                    Receivings.status = 1;
                                }
                                receivings.add(Receivings);
                            }
                        }

                        if (receivings.size() > 0) {

                            // Nested group screen: finds the group whose id equals the Id extra
                            // and shows its refreshed points. If no group matches,
                            // DeliveryAddresses keeps its old value.
                            if (getIntent().getSerializableExtra("DeliveryAddresses") != null) {
                                for (int i = 0; i < receivings.size(); i++) {
                                    if (receivings.get(i).ViewType == 1 && getIntent().getLongExtra("Id", 0) == receivings.get(i).getId()) {
                                        DeliveryAddresses = receivings.get(i).getDeliveryAddresses();
                                        setDeliveryAddresses();
                                    }
                                }
                            } else {
                                // The adapter and its three listeners are created once, and later
                                // reloads only push the refilled receivings. The listeners read
                                // receivings at tap time, so positions refer to the current rows.
                                if (mShippingAddressAdapter == null) {
                                    mShippingAddressAdapter = new ShippingAddressAdapter(PointAddressActivity.this, receivings);
                                    point_content.setAdapter(mShippingAddressAdapter);
                                    mShippingAddressAdapter.setOnItemClickLitenerEdit(new ShippingAddressAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {


                                            // The edit action passes the row, all groups and the
                                            // shop ids to the editor. The PointAddressActivity
                                            // extra marks where the editor was opened from.
                                            Intent intent = new Intent(PointAddressActivity.this, ShippingAddressActivity.class);
                                            intent.putExtra("item", (Serializable) receivings.get(position));
                                            intent.putExtra("group", (Serializable) group);
                                            intent.putExtra("shopsID", getIntent().getLongExtra("shopsID", 0));
                                            intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                                            intent.putExtra("PointAddressActivity", "PointAddressActivity");
                                            startActivity(intent);

                                        }
                                    });

                                    mShippingAddressAdapter.setOnItemClickLitener(new ShippingAddressAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {

                                            // A group row opens a nested copy of this screen for
                                            // that group's points, passing the group id as Id and
                                            // the VIP marker when present. A point row with status
                                            // 0 is made the default. Its operation is reset to the
                                            // value a new form starts with, which clears an
                                            // earlier DELETE or UPBATCH left in the shared form.
                                            if (receivings.get(position).ViewType == 1) {
                                                Intent intent = new Intent(PointAddressActivity.this, PointAddressActivity.class);
                                                intent.putExtra("shopsID", getIntent().getLongExtra("shopsID", 0));
                                                intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                                                intent.putExtra("Id", receivings.get(position).getId());
                                                intent.putExtra("DeliveryAddresses", (Serializable) receivings.get(position).getDeliveryAddresses());
                                                intent.putExtra("group", (Serializable) group);
                                                if (getIntent().getStringExtra("VipShopsActivity") != null) {
                                                    intent.putExtra("VipShopsActivity","VipShopsActivity");
                                                }
                                                startActivity(intent);
                                            } else {
                                                if (receivings.get(position).status == 0) {
                                                    showProgressDialog();
                                                    mAutoAddressForm.operation = new AutoAddressForm().operation;
                                                    mAutoAddressForm.defaultAddress = true;
                                                    mAutoAddressForm.id = receivings.get(position).getId();
                                                    getShopsAutoAddressApply(1);
                                                }
                                            }


                                        }
                                    });

                                    mShippingAddressAdapter.setOnItemClickLitenerDetele(new ShippingAddressAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            // Sends DELETE for the row's id. With 3, the list is
                                            // reloaded after success and the screen stays open.
                                            mAutoAddressForm.id = receivings.get(position).getId();
                                            mAutoAddressForm.defaultAddress = false;
                                            mAutoAddressForm.operation = "DELETE";

                                            getShopsAutoAddressApply(3);
                                        }
                                    });


                                } else {
                                    mShippingAddressAdapter.updateData(receivings);
                                }
                            }
                            return;
                        }
                    }
                }

                // Reached on a failed response or a missing obj, and outside order mode when no
                // rows were built. Dropping the adapter makes the next successful load build a
                // fresh one with new listeners.
                mShippingAddressAdapter = null;
                point_content.setAdapter(null);

            }
        });
    }

    /**
     * Reloads each time the screen returns, so changes made in the editor or in a nested copy show
     * up. Store and order modes load their own data instead.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (getIntent().getStringExtra("store") == null && getIntent().getStringExtra("MakeOrderActivity") == null) {
            getShopsAutoDeliveryAllList();
        }
    }

    /**
     * Builds one chip. The label and the delete icon both carry the tag id-selected, for example
     * 42-true. initTextView and the delete handlers split it on the hyphen to recover the group id
     * and the selected flag.
     */
    private TagTextView createTextView(Context context, String id, String s, boolean isSuccess) {
        TagTextView tagTextView = new TagTextView(context);
        tagTextView.tag_tv_content.setTag(id + "-" + isSuccess);
        tagTextView.tag_iv_delete.setTag(id + "-" + isSuccess);
        tagTextView.tag_tv_content.setText(s);
        tagTextView.setSelcet(1, isSuccess);
        return tagTextView;
    }

    /**
     * Handles a chip tap by rebuilding every chip from tv_li. The tapped chip flips its selected
     * flag and all others become unselected, so at most one is selected. Selecting fills the text
     * field with the group title, stores the group id in mAutoAddressFormGroup and labels the
     * button 编辑; deselecting clears these and restores 新增. For example, tapping a chip tagged
     * 42-false recreates it as 42-true and puts group 42's id in the form.
     */
    public void initTextView(View view) {
        String tag = (String) view.getTag();
        String[] split = tag.split("-");

        class_rw_select.removeAllViews();
        for (int i = 0; i < tv_li.size(); i++) {
            String tag2 = (String) tv_li.get(i).tag_tv_content.getTag();
            String[] split2 = tag2.split("-");
            // The selected flag comes from the chip stored in tv_li, and its title comes from
            // group_address at the same index.
            boolean wasSelected = Boolean.valueOf(split2[1]).booleanValue();
            TagTextView tv;

            if (split2[0].equals(split[0])) {

                if (wasSelected) {
                    mAutoAddressFormGroup.id = 0;
                    tv = createTextView(mContext, split2[0], group_address.get(i).getTitle(), !wasSelected);
                    class_edtx_.setText("");
                    class_btn_add.setText("新增");
                } else {
                    mAutoAddressFormGroup.id = group_address.get(i).getId();
                    tv = createTextView(mContext, split2[0], group_address.get(i).getTitle(), !wasSelected);
                    class_edtx_.setText(group_address.get(i).getTitle());
                    class_btn_add.setText("编辑");

                }
            } else {
                tv = createTextView(mContext, split2[0], group_address.get(i).getTitle(), false);
            }

            tv.tag_tv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    initTextView(view);
                }
            });
            // Same delete logic as in setClassView. It finds the chip with the same id and sends
            // DELETE for that group, then removes the group, chip and view locally without waiting
            // for the server's answer.
            tv.tag_iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String tag = (String) view.getTag();
                    String[] split = tag.split("-");


                    for (int j = 0; j < tv_li.size(); j++) {
                        String tag2 = (String) tv_li.get(j).tag_tv_content.getTag();
                        String[] split2 = tag2.split("-");
                        boolean booleanValue2 = Boolean.valueOf(split[1]).booleanValue();
                        MyLog.e("value", "========" + split[0]);
                        MyLog.e("value2", "========" + split2[0]);
                        if (split[0].equals(split2[0])) {
                            mAutoAddressFormGroup.id = group_address.get(j).getId();
                            mAutoAddressFormGroup.operation = "DELETE";
                            mAutoAddressFormGroup.titleTc = group_address.get(j).getTitle();
                            mAutoAddressFormGroup.titleEn = group_address.get(j).getTitle();
                            getShopsAutoAddressGroupApply();
                        }
                    }

                    int index = tv_li.indexOf(tv);
                    if (index >= 0) {
                        group_address.remove(index);
                    }
                    class_rw_select.removeView(tv);
                    tv_li.remove(tv);
                }
            });

            // Replaces the old chip in place, so tv_li keeps its length and stays parallel to
            // group_address.
            tv_li.set(i, tv);
            class_rw_select.addView(tv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

    }

    /**
     * Sets the screen up from the Intent extras. The first branch picks what loads: store mode
     * relies on the chain-store request below, DeliveryAddresses shows the passed group,
     * VipShopsActivity only sets the title, and the default mode enables type management and loads
     * groups. The second branch sets visibility. VIP hides the store row and the add button, and
     * order mode swaps in the tab area. Every remaining mode, store mode included, reads the
     * cached business id and loads chain stores.
     */
    @Override
    protected void initViews() {
        super.initViews();
        point_content.setLayoutManager(new LinearLayoutManager(this));

        // Every point write is scoped to this shop id.
        mAutoAddressForm.shopsId = getIntent().getLongExtra("shopsID", 0);

        if (getIntent().getStringExtra("store") != null) {
            setToolbarTitle("门店");
            point_store_tv.setText("全選");
            point_all_iv.setVisibility(View.VISIBLE);
            point_btn_add.setText("確認");
            // The chain-store request started further down, which store mode also reaches, closes
            // this progress dialog in its onFinish.
            showProgressDialog();


        } else {
            if (getIntent().getSerializableExtra("DeliveryAddresses") != null) {
                DeliveryAddresses = (List<BeanReceivings>) getIntent().getSerializableExtra("DeliveryAddresses");
                setDeliveryAddresses();
            } else if (getIntent().getStringExtra("VipShopsActivity") != null) {
                setToolbarTitle("附近門店");
            } else if (getIntent().getStringExtra("MakeOrderActivity") == null) {
                // Only the default management mode gets a group shop id and the management button.
                mAutoAddressFormGroup.shopsId = getIntent().getLongExtra("shopsID", 0);
                btn_tv_name.setVisibility(View.VISIBLE);
                btn_tv_name.setText(getString(R.string.Type_management));
                showProgressDialog();


                getShopsAutoAddressGroupList(1);
            }
        }

        if (getIntent().getStringExtra("VipShopsActivity") != null) {
            point_store_layout.setVisibility(View.GONE);
            point_btn_add.setVisibility(View.GONE);
        } else if (getIntent().getStringExtra("MakeOrderActivity") != null) {
            point_layout.setVisibility(View.GONE);
            current_shipping_address_layout.setVisibility(View.VISIBLE);

            // With the eBuy extra, the two fixed tabs are used and no point list is requested.
            if (getIntent().getStringExtra("eBuy") != null) {
                setToolbarTitle("eBuy自提");
                setTabLayout();
            } else {
                getShopsAutoDeliveryAllList();
            }
        } else {
            // An empty or missing cached id skips the chain-store request and leaves the store
            // label unchanged.
            DiskCacheHelper.getString(this, "_businessId_ID", new RxSubscriber<String>() {
                @Override
                public void onValue(String businessId) {

                    if (!TextUtils.isEmpty(businessId)) {

                        getBusinessChainBack(businessId);

                    }

                }

                @Override
                public void onComplete() {

                }
            });
        }


    }

    /**
     * Binds DeliveryAddresses, one group's points, with three actions. Edit opens the editor with
     * the group id as groupId, a tap sets the default without checking status, and delete sends
     * DELETE. An empty list clears the adapter. DeliveryAddresses must be non-null before this is
     * called.
     */
    public void setDeliveryAddresses() {

        if (DeliveryAddresses.size() > 0) {
            mShippingAddressAdapter = new ShippingAddressAdapter(this, DeliveryAddresses);
            point_content.setAdapter(mShippingAddressAdapter);
            mShippingAddressAdapter.setOnItemClickLitenerEdit(new ShippingAddressAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {

                    Intent intent = new Intent(PointAddressActivity.this, ShippingAddressActivity.class);
                    intent.putExtra("item", (Serializable) DeliveryAddresses.get(position));
                    intent.putExtra("shopsID", getIntent().getLongExtra("shopsID", 0));
                    intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                    intent.putExtra("group", getIntent().getSerializableExtra("group"));
                    intent.putExtra("PointAddressActivity", "PointAddressActivity");
                    // Passes this screen's Id extra, the group being shown, as groupId.
                    intent.putExtra("groupId", getIntent().getLongExtra("Id", 0));
                    startActivity(intent);

                }
            });

            mShippingAddressAdapter.setOnItemClickLitener(new ShippingAddressAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    mAutoAddressForm.operation = new AutoAddressForm().operation;
                    mAutoAddressForm.defaultAddress = true;
                    mAutoAddressForm.id = DeliveryAddresses.get(position).getId();
                    showProgressDialog();
                    getShopsAutoAddressApply(1);

                }
            });

            mShippingAddressAdapter.setOnItemClickLitenerDetele(new ShippingAddressAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    mAutoAddressForm.id = DeliveryAddresses.get(position).getId();
                    mAutoAddressForm.defaultAddress = false;
                    mAutoAddressForm.operation = "DELETE";

                    getShopsAutoAddressApply(3);
                }
            });

        } else {
            point_content.setAdapter(null);
        }
    }

    @Override
    protected void setContentView() {
        // Creates the ResourceApi that every request in this class goes through.
        setContentView(R.layout.activity_point_address);
        supportToolbar();
        setToolbarTitle(getString(R.string.Pick_place));

        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    @OnClick({R.id.point_all_iv})
    public void point_all_iv() {
        // Flips select-all, applies it to every chain store and redraws. It changes rows only once
        // AutoAddressList is filled, and the image is shown only in store mode.
        if (isSelect) {
            isSelect = false;
            point_all_iv.setImageResource(R.drawable.point_address_un_select);
        } else {
            isSelect = true;
            point_all_iv.setImageResource(R.drawable.point_address_select);
        }

        if (AutoAddressList.size() > 0) {
            for (int i = 0; i < AutoAddressList.size(); i++) {
                AutoAddressList.get(i).setSelect(isSelect);
            }
            mShippingAddressAdapter.updateData(AutoAddressList);
        }
    }

    @OnClick({R.id.point_btn_add})
    public void point_btn_add() {
        // In store mode, collects the ids of the selected stores and sends them as UPBATCH with
        // the group id from the groupId extra. getShopsAutoAddressApply(2) closes the screen on
        // success. businessIds is cleared before collecting so deselected stores drop out. In
        // other modes, opens the editor to add a new point and passes the groups to choose from.
        if (getIntent().getStringExtra("store") != null) {
            if (AutoAddressList.size() > 0) {
                mAutoAddressForm.businessIds.clear();
                for (int i = 0; i < AutoAddressList.size(); i++) {
                    if (AutoAddressList.get(i).isSelect()) {
                        mAutoAddressForm.businessIds.add(AutoAddressList.get(i).getId());
                    }
                }
            }

            mAutoAddressForm.groupId = getIntent().getLongExtra("groupId", 0);
            mAutoAddressForm.operation = "UPBATCH";
            getShopsAutoAddressApply(2);

        } else {
            Intent intent = new Intent(this, ShippingAddressActivity.class);
            intent.putExtra("PointAddressActivity", "PointAddressActivity");
            intent.putExtra("shopsID", getIntent().getLongExtra("shopsID", 0));
            intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
            intent.putExtra("group", (Serializable) group);

            startActivity(intent);
        }

    }

    @OnClick({R.id.point_store_tv})
    public void point_store_tv() {
        // Opens this screen in store mode to choose chain stores, passing the current Id extra as
        // groupId (the group in the nested screen, 0 otherwise). Nothing happens while no chain
        // stores are loaded or when already in store mode.
        if (AutoAddressList.size() > 0 && getIntent().getStringExtra("store") == null) {
            Intent intent = new Intent(this, PointAddressActivity.class);
            intent.putExtra("shopsID", getIntent().getLongExtra("shopsID", 0));
            intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
            intent.putExtra("groupId", getIntent().getLongExtra("Id", 0));
            intent.putExtra("store", "store");
            startActivity(intent);
        }
    }

    /**
     * Rebuilds all chips from group_address and refills tv_li in the same order. The chip whose id
     * equals mAutoAddressFormGroup.id is marked selected. With an empty group_address nothing
     * changes, so callers clear the chips themselves in that case.
     */
    public void setClassView() {

        if (group_address.size() > 0) {
            class_rw_select.removeAllViews();
            tv_li.clear();
            for (int i = 0; i < group_address.size(); i++) {
                boolean isSuccess = false;
                if (mAutoAddressFormGroup.id == group_address.get(i).getId()) {
                    isSuccess = true;
                }
                TagTextView tv = createTextView(mContext, group_address.get(i).getId() + "", group_address.get(i).getTitle(), isSuccess);

                tv.tag_tv_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        initTextView(view);
                    }
                });

                // Fills the group form with the matching group's id, DELETE and its titles,
                // overwriting whatever it held, including a selected chip's id.
                tv.tag_iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String tag = (String) view.getTag();
                        String[] split = tag.split("-");


                        for (int j = 0; j < tv_li.size(); j++) {
                            String tag2 = (String) tv_li.get(j).tag_tv_content.getTag();
                            String[] split2 = tag2.split("-");
                            boolean booleanValue2 = Boolean.valueOf(split[1]).booleanValue();
                            MyLog.e("value", "========" + split[0]);
                            MyLog.e("value2", "========" + split2[0]);
                            if (split[0].equals(split2[0])) {
                                mAutoAddressFormGroup.id = group_address.get(j).getId();
                                mAutoAddressFormGroup.operation = "DELETE";
                                mAutoAddressFormGroup.titleTc = group_address.get(j).getTitle();
                                mAutoAddressFormGroup.titleEn = group_address.get(j).getTitle();
                                getShopsAutoAddressGroupApply();
                            }
                        }

                        // Removes by the chip's current index rather than the loop index i,
                        // because earlier deletions shift positions.
                        int index = tv_li.indexOf(tv);
                        if (index >= 0) {
                            group_address.remove(index);
                        }
                        class_rw_select.removeView(tv);
                        tv_li.remove(tv);
                    }
                });

                tv_li.add(tv);
                class_rw_select.addView(tv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

    }

    /**
     * Fixed two-tab layout. Each fragment gets only the type marker and its index, no list. Titles
     * are appended to tabs, so the tab count is whatever size tabs has at this point.
     */
    public void setTabLayout() {
        tabs.add("eBuy自提櫃");
        tabs.add("eBuy自提店");

        tabLayout.removeAllTabs();
        String[] strings = new String[tabs.size()];
        for (int i = 0; i < tabs.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabs.get(i)));
            strings[i] = tabs.get(i);
        }

        fragments.clear();
        for (int i = 0; i < tabs.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "eBuy");
            bundle.putInt("index", i);
            Fragment deliveryAddressFragment = new OtherAddressFragment();
            deliveryAddressFragment.setArguments(bundle);
            fragments.add(deliveryAddressFragment);
        }
        viewPager.setOffscreenPageLimit(strings.length);
        mTabAdapter = new TabFragmentAdapter(fragments, strings, new ArrayList<>(), getSupportFragmentManager(), PointAddressActivity.this);
        viewPager.setAdapter(mTabAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

}
