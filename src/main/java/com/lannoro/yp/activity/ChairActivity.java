/*
 * Shows one shop's chairs, arranged in chair groups, in one of two modes chosen at launch. Without
 * the "StoreInfoActivity" extra (Type 0), it shows editing mode: group rows with QR codes, add,
 * change and delete actions. With that extra (Type 1), it shows ordering mode: tapping a chair
 * starts StoreActivity, and another tap loads that chair's open orders. getShopsAdmin loads the
 * first shop into item, and every other request and view builder reads item. Each edit fills the
 * shared mShoppingCartChairForm and sends it through getShopsChair, which reloads the shop, so the
 * lists redraw from the server's state. Order lists are paged: getShopAdminChair appends to
 * chairOrder_list, and the scroll listener asks for more pages while DataStatus shows no request
 * in flight.
 */
package com.lannoro.yp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.lannoro.yp.api.API;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.TagTextView;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.ZXingUtils;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChairActivity extends CustomActivity {

    /**
     * Main list. Its adapter is replaced on each load, by getShopsAdmin in Type 0 or
     * getShopsChairList in Type 1.
     */
    @BindView(R.id.chair_rv_content)
    RecyclerView chair_rv_content;
    /**
     * Progress row inside the order dialog. It is null until showOrder first runs, so the scroll
     * listener only uses it once that dialog exists.
     */
    private RelativeLayout chair_rl_progress;
    /**
     * Static handle to the running instance. It is set in initViews and cleared in onDestroy only
     * while it still points to this instance.
     */
    public static Context context;
    //二维码
    @BindView(R.id.chair_code_layout)
    LinearLayout chair_code_layout;

    /**
     * Only one QR dialog is built at a time. showCode reuses nothing but checks this field to
     * avoid stacking a second dialog.
     */
    private Dialog codeDialog;

    /**
     * Copied from the loaded shop. When true, tapping a chair in Type 1 skips the person-count
     * picker and passes orderApplyPeopleNumber.
     */
    private boolean isActviceOrderApplyPeopleNumber;
    /**
     * The add/change sheet from GoodsClassificationDialog. Its close handlers set it to null, so
     * the next call builds a fresh sheet.
     */
    private RollerDialog goodsClassificationDialog;
    /**
     * Name input of the sheet. initTextView and getShopsChair write to it after the sheet has been
     * inflated.
     */
    private ClearEditText class_edtx_;
    private Button class_btn_add;

    /**
     * Default person count sent to StoreActivity. getShopsAdmin overwrites it with the shop's
     * value.
     */
    private int orderApplyPeopleNumber = 1;

    /**
     * 0分类编辑 1下单
     */
    private int Type = 0;

    private String name;

    /**
     * First shop from the getShopsAdmin response. It stays null until a successful response, so
     * setChairs and chair_code_btn return early while it is null.
     */
    private BeanPorcelainsGroups item;
    /**
     * Set when the sheet is inflated. They keep pointing at the last sheet's views after it
     * closes, and getShopsAdmin checks class_rw_select for null before redrawing it.
     */
    private RowLayout class_rw_select, class_rw_recommended;
    //管理
    @BindView(R.id.chair_areAmanagement)
    RelativeLayout chair_areAmanagement;
    /**
     * Adapter for the order dialog, created once and fed the same chairOrder_list on later dialogs
     * through notifyChanged.
     */
    private ShoppingMallAdapter mChairOrder;
    /**
     * Used only by getShopsChairList. getShopsAdmin builds its own local list of the same name.
     */
    private List<BeanPorcelainsGroups> porcelainsGroups = new ArrayList<>();


    private Dialog orderDialog;


    /**
     * Chair whose orders getShopAdminChair requests. It is set when the add button of a chair is
     * tapped in Type 1.
     */
    private long ChairId = 0;

    /**
     * Orders gathered across pages for ChairId. It is cleared only when a new chair is chosen, so
     * each page is appended after the previous one.
     */
    private List<BeanPorcelainsGroups> chairOrder_list = new ArrayList<>();


    /**
     * Order count reported by the server. The scroll listener stops paging once the list holds
     * this many.
     */
    private int totalElements = 0;
    /**
     * Zero-based page index sent with getShopAdminChair. The scroll listener raises it before a
     * request, and onError lowers it again for page loads.
     */
    private int page = 0;
    /**
     * 1 while an order request is running and 0 otherwise. It keeps the scroll listener from
     * firing overlapping page requests.
     */
    private int DataStatus = 0;

    /**
     * Person-count choices for the action sheet, filled in initViews with twenty labels from "1人"
     * to "20人".
     */
    private List<String> PersonCountList = new ArrayList<>();

    //创建TagTextView对象
    private TagTextView createTextView(Context mContext, String id, String name, boolean select) {
        // Builds one tag for a group or chair.
        TagTextView tag_tv = new TagTextView(mContext);
        // Both child views carry the tag "id-selected", for example "15-false". Click handlers
        // split it on "-" and read the id from part 0 and the selection flag from part 1.
        tag_tv.tag_tv_content.setTag(id + "-" + select);
        tag_tv.tag_iv_delete.setTag(id + "-" + select);
        tag_tv.tag_tv_content.setText(name);
        // Draws the tag in its selected or unselected look, according to the flag that was also
        // written into the view tags.
        tag_tv.setSelcet(1, select);
        return tag_tv;
    }


    /**
     * 显示二维码弹窗
     */
    private void showCode(Bitmap bitmao, String tv) {
        // Inflates a fresh view on every call. The view is used only if no QR dialog is already
        // showing.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_code, null);
        ImageView code_iv = (ImageView) view.findViewById(R.id.code_iv);
        LinearLayout code_bg_layout = (LinearLayout) view.findViewById(R.id.code_bg_layout);
        TextView code_name_tv = (TextView) view.findViewById(R.id.code_name_tv);
        TextView code_tv = (TextView) view.findViewById(R.id.code_tv);
        // The name and caption rows are made visible, so the dialog shows the label text passed as
        // tv under the QR bitmap.
        code_bg_layout.setBackgroundResource(R.color.colorPrimary);
        code_name_tv.setVisibility(View.VISIBLE);
        code_tv.setVisibility(View.VISIBLE);
        code_name_tv.setText(tv);
        code_iv.setImageBitmap(bitmao);

        // While a QR dialog is open, the new view is dropped and the open dialog stays as it is.
        if (codeDialog != null && codeDialog.isShowing()) {
        } else {
            codeDialog = new Dialog(this, R.style.Bus_Ann_Dialog);
            codeDialog.setContentView(view);
            codeDialog.show();
        }
    }


    //订单列表滑到底部时加载下一页
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Paging runs only when at least 20 orders are loaded, fewer than totalElements are
            // held, and no request is running. For example, with 20 loaded and totalElements 45
            // the next page is asked for. Once 45 are held, 45 < 45 fails and loading stops.
            if (chairOrder_list.size() > 0 && chairOrder_list.size() >= 20 && chairOrder_list.size() < totalElements && DataStatus == 0) {
                if (isSlideToBottom(recyclerView)) {
                    // 0 is RecyclerView.SCROLL_STATE_IDLE, so a page is requested once the scroll
                    // has settled at the bottom, not on every scroll frame.
                    if (newState == 0) {
                        chair_rl_progress.setVisibility(View.VISIBLE);
                        page++;
                        // Mode 2 appends to the open dialog's list and does not open a new screen.
                        // On failure, getShopAdminChair undoes the page++ above.
                        getShopAdminChair(2);
                    }
                }
            }
        }
    };

    /**
     * 订单列表弹窗
     */
    private void showOrder() {
        // Builds the order dialog around chairOrder_list. The scroll listener and
        // getShopAdminChair's onFinish keep updating it through chair_rl_progress and mChairOrder.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_chair_order, null);
        ImageView chair_close = (ImageView) view.findViewById(R.id.chair_close);
        // The progress row is stored in a field because the scroll listener shows it and
        // getShopAdminChair hides it.
        chair_rl_progress = (RelativeLayout) view.findViewById(R.id.chair_rl_progress);
        chair_rl_progress.setVisibility(View.GONE);
        RecyclerView chair_content = (RecyclerView) view.findViewById(R.id.chair_content);
        chair_content.setLayoutManager(new LinearLayoutManager(this));
        // The adapter survives across dialogs, so a reopened dialog shows the current
        // chairOrder_list and not a stale copy.
        if (mChairOrder != null) {
            mChairOrder.notifyChanged(chairOrder_list);
        } else {
            mChairOrder = new ShoppingMallAdapter(this, chairOrder_list);
        }
        mChairOrder.setOnItemClickLitenerAdd(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent mOrderCompleteActivity = new Intent(ChairActivity.this, OrderCompleteActivity.class);
                // The order id is sent as a String. The admin id and name extras are forwarded
                // only when this activity received them.
                mOrderCompleteActivity.putExtra("orderId", chairOrder_list.get(position).getOrderId() + "");
                if (getIntent().getStringExtra("businessAdminId") != null) {
                    mOrderCompleteActivity.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                }
                if (getIntent().getStringExtra("businessAdminName") != null) {
                    mOrderCompleteActivity.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
                }
                startActivity(mOrderCompleteActivity);
            }
        });
        chair_content.setAdapter(mChairOrder);
        // Adds the shared listener object to this dialog's RecyclerView. Any page it loads goes
        // into the same chairOrder_list.
        chair_content.addOnScrollListener(mOnScrollListener);

        chair_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderDialog.dismiss();
            }
        });
        // The dialog is built only when none is showing, so a repeated call while open does not
        // stack a second one.
        if (orderDialog != null && orderDialog.isShowing()) {
        } else {
            orderDialog = new Dialog(this, R.style.Bus_Ann_Dialog);
            orderDialog.setContentView(view);
            orderDialog.show();
        }
    }


    /**
     * One form is shared by every add, change and delete request. Each caller sets operation, id,
     * groupId and name before calling getShopsChair, and fields it leaves alone keep their last
     * values.
     */
    private ShoppingCartForm mShoppingCartChairForm = new ShoppingCartForm();

    // "新增"、""变更 type 1 新增 2变更
    public void GoodsClassificationDialog(final int type, String name, int personCount) {
        // Builds the bottom sheet for adding a group (type 1) or adding or changing a chair (type
        // 2). Callers set groupId and id on the form first: id 0 with a group id saves a new chair
        // into that group, and a non-zero id targets an existing chair.
        View view = LayoutInflater.from(this).inflate(R.layout.goods_classification_dialog, null);
        ImageView class_iv_delete = (ImageView) view.findViewById(R.id.class_iv_delete);
        Button classification_save = (Button) view.findViewById(R.id.classification_save);
        LinearLayout class_content_layout = (LinearLayout) view.findViewById(R.id.class_content_layout);
        LinearLayout class_chair_layout = (LinearLayout) view.findViewById(R.id.class_chair_layout);
        LinearLayout classification_add_layout = (LinearLayout) view.findViewById(R.id.classification_add_layout);
        TextView class_chair_tv = (TextView) view.findViewById(R.id.class_chair_tv);
        class_edtx_ = (ClearEditText) view.findViewById(R.id.class_edtx_);
        ClearEditText class_edtx_count = (ClearEditText) view.findViewById(R.id.class_edtx_count);
        class_btn_add = (Button) view.findViewById(R.id.class_btn_add);
        class_rw_select = (RowLayout) view.findViewById(R.id.class_rw_select);
        class_rw_recommended = (RowLayout) view.findViewById(R.id.class_rw_recommended);


        // The content block is hidden in both modes, so only the name, count and tag areas remain.
        class_content_layout.setVisibility(View.GONE);
        if (type == 1) {//新增
            // Group mode starts with no chair and no selected group. Tapping a tag in setChairs
            // later sets groupId to switch the button to Change.
            mShoppingCartChairForm.id = 0L;
            mShoppingCartChairForm.groupId = 0L;
            // Fills the select row with one tag per existing group. setChairs returns without tags
            // if the shop has not loaded.
            setChairs(type, class_rw_select);
            class_edtx_.setHint(getString(R.string.category_enter));
        } else {
            // Chair mode hides the group tag areas. A non-empty name fills the name and
            // person-count fields and relabels the button Change.
            classification_add_layout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(name)) {
                class_edtx_count.setText(personCount + "");
                class_edtx_.setText(name);
                class_btn_add.setText(getString(R.string.Change));
                // The save button is hidden when editing a named chair, so the close icon is the
                // only other way out of the sheet.
                classification_save.setVisibility(View.GONE);
            }
            class_chair_layout.setVisibility(View.GONE);
            // In chair mode the hint asks for a chair name and not a category.
            class_edtx_.setHint("請輸入餐桌");
        }


        class_btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 keeps the sheet open on empty input so the user can type. Type 2
                // dismisses the sheet first, so an empty name closes it and shows only the alert.
                if (type == 1) {
                    if (TextUtils.isEmpty(class_edtx_.getText().toString())) {
                        showAlertDialog(getString(R.string.category_enter));
                        return;
                    }
                } else {
                    goodsClassificationDialog.dismiss();
                    if (TextUtils.isEmpty(class_edtx_.getText().toString())) {
                        showAlertDialog("請輸入餐桌");
                        return;
                    }
                }
                mShoppingCartChairForm.operation = "SAVE";
                mShoppingCartChairForm.name = class_edtx_.getText().toString();
                // An empty count field sends 0. Any other text is parsed with Integer.valueOf.
                mShoppingCartChairForm.personCount = TextUtils.isEmpty(class_edtx_count.getText().toString()) ? 0 : Integer.valueOf(class_edtx_count.getText().toString());
                // type 1 or 2 decides the request endpoint in ResourceApi. The reply triggers
                // getShopsAdmin, which redraws the lists.
                getShopsChair(type);
            }
        });

        class_iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is cleared after dismissal, so the next GoodsClassificationDialog call
                // builds a new sheet instead of finding a stale one.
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

        // A sheet that is already showing is left as is, and the newly inflated view is not used.
        if (goodsClassificationDialog != null && goodsClassificationDialog.isShowing()) {
        } else {
            goodsClassificationDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
            goodsClassificationDialog.setContentView(view);
            goodsClassificationDialog.show();
        }
    }

    private ResourceApi mResourceApi;

    @Override
    protected void setContentView() {
        // mResourceApi is created here and is used by every request method below. The token those
        // requests send is not set in this class.
        setContentView(R.layout.activity_chair);
        supportToolbar();
        setToolbarTitle(getString(R.string.edit));
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Stores this instance in the static context field. onDestroy clears it only if it still
        // points here.
        context = this;
        chair_rv_content.setLayoutManager(new LinearLayoutManager(this));


        // The "StoreInfoActivity" extra switches to Type 1. Area management is hidden, and the nav
        // button reads "edit" and reopens this activity in edit mode.
        if (getIntent().getStringExtra("StoreInfoActivity") != null) {
            Type = 1;
            setToolbarTitle(getString(R.string.Eatin_Order));
            chair_areAmanagement.setVisibility(View.GONE);
            btn_nav_save.setVisibility(View.VISIBLE);
            btn_nav_save.setText(getString(R.string.edit));
        } else {
            // Only edit mode shows the waiting-area QR button.
            chair_code_layout.setVisibility(View.VISIBLE);
        }
        // Builds the person-count labels 1 to 20. Their order matches the rows of the action sheet
        // in getShopsChairList.
        for (int i = 1; i < 21; i++) {
            PersonCountList.add(i + "人");
        }

        DiskCacheHelper.getString(this, "_BusinessAdmin_ID", new RxSubscriber<String>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onValue(String value) {
                MyLog.e("value", "=============" + value);
                // The cached value is split on "-", and the part after the dash is kept only when
                // there are exactly two parts. For example, "12-Shop" gives "Shop".
                String array[] = value.split("-");
                if (array.length == 2) {
                    name = array[1];
                }
            }
        });

        // Loads the shop, and with it every list on screen.
        getShopsAdmin();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // An older instance being destroyed after a newer one has started must not clear the newer
        // one's reference.
        if (context == this) {
            context = null;
        }
        super.onDestroy();
    }

    private List<TagTextView> tv_li = new ArrayList<>();//tag view list
    private List<TagTextView> tv_li2 = new ArrayList<>();//tag view list

    /**
     * 设置餐桌标签
     *
     * @param type
     * @param row_tv
     */
    public void setChairs(int type, RowLayout row_tv) {
        // Until getShopsAdmin has loaded a shop there are no groups to draw.
        if (item == null) {
            return;
        }
        int size = item.getShopsChairGroups().size();
        TagTextView tv;
        if (type == 1) {
            if (size > 0) {
                // tv_li is rebuilt in the same order as item.getShopsChairGroups(). initTextView
                // depends on this because it pairs tv_li entry i with group i.
                tv_li.clear();
                for (int i = 0; i < item.getShopsChairGroups().size(); i++) {
                    // One tag per group, keyed by the group id and unselected at first.
                    tv = createTextView(mContext, item.getShopsChairGroups().get(i).getId() + "", item.getShopsChairGroups().get(i).getName(), false);
                    tv.tag_tv_content.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Selecting a group clears any chair id, so a following save acts on
                            // the group.
                            mShoppingCartChairForm.id = 0L;
                            initTextView(v, type);
                        }
                    });
                    tv.tag_iv_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String array[] = ((String) v.getTag()).split("-");
                            for (int i = 0; i < tv_li.size(); i++) {
                                String array2[] = ((String) tv_li.get(i).tag_tv_content.getTag()).split("-");
                                MyLog.e("value", "========" + array[0]);
                                MyLog.e("value2", "========" + array2[0]);
                                // The tapped tag's id is compared with each stored tag's id, and
                                // the one that matches sends a DELETE with groupId set and id 0.
                                if (Long.valueOf(array[0]).longValue() == Long.valueOf(array2[0]).longValue()) {
                                    mShoppingCartChairForm.id = 0L;
                                    mShoppingCartChairForm.groupId = Long.valueOf(array[0]);
                                    mShoppingCartChairForm.operation = "DELETE";
                                    getShopsChair(type);
                                }
                            }
                        }
                    });
                    tv_li.add(tv);
                    row_tv.addView(tv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        } else {
            if (size > 0) {
                tv_li2.clear();
                for (int i = 0; i < item.getShopsChairGroups().size(); i++) {
                    if (item.getShopsChairGroups().get(i).getShopsChairs().size() > 0) {
                        for (int j = 0; j < item.getShopsChairGroups().get(i).getShopsChairs().size(); j++) {
                            tv = createTextView(mContext, item.getShopsChairGroups().get(i).getShopsChairs().get(j).getId() + "", item.getShopsChairGroups().get(i).getName() + "-" + item.getShopsChairGroups().get(i).getShopsChairs().get(j).getName(), false);
                            tv.tag_iv_delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String array[] = ((String) v.getTag()).split("-");
                                    for (int i = 0; i < tv_li2.size(); i++) {
                                        String array2[] = ((String) tv_li2.get(i).tag_tv_content.getTag()).split("-");
                                        MyLog.e("value", "========" + array[0]);
                                        MyLog.e("value2", "========" + array2[0]);
                                        if (Long.valueOf(array[0]).longValue() == Long.valueOf(array2[0]).longValue()) {
                                            mShoppingCartChairForm.groupId = 0L;
                                            mShoppingCartChairForm.operation = "DELETE";
                                            mShoppingCartChairForm.id = Long.valueOf(array[0]);
                                            getShopsChair(type);
                                        }
                                    }
                                }
                            });
                            tv_li2.add(tv);
                            row_tv.addView(tv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        }
                    }
                }
            }
        }

    }

    /**
     * 设置标签点击
     *
     * @param view
     * @param type
     */
    public void initTextView(View view, final int type) {
        // Redraws the whole group row so that at most one tag is selected. array holds the tapped
        // tag's id, and array2 holds each stored tag's id and selection flag.
        String array[] = ((String) view.getTag()).split("-");
        // Old views are removed first. Each tag is then created anew and put back into tv_li at
        // the same index.
        class_rw_select.removeAllViews();
        TagTextView tv;
        for (int i = 0; i < tv_li.size(); i++) {
            String array2[] = ((String) tv_li.get(i).tag_tv_content.getTag()).split("-");
            boolean flag = Boolean.valueOf(array2[1]);
            if (array2[0].equals(array[0])) {
                // Tapping a selected tag deselects it, clears groupId and the input, and turns the
                // button back to Add. For example, with tags "3-true" and "7-false", tapping 3
                // gives "3-false" and groupId 0.
                if (flag == true) {
                    mShoppingCartChairForm.groupId = 0L;
                    tv = createTextView(mContext, array2[0], item.getShopsChairGroups().get(i).getName(), false);
                    class_edtx_.setText("");
                    class_btn_add.setText(getString(R.string.Add));
                } else {
                    // Tapping an unselected tag selects it, sets groupId to that group, and loads
                    // its name for renaming. For example, tapping 7 in "3-true","7-false" gives
                    // "7-true", and 3 is rebuilt as "3-false" by the else branch below.
                    mShoppingCartChairForm.groupId = item.getShopsChairGroups().get(i).getId();
                    tv = createTextView(mContext, array2[0], item.getShopsChairGroups().get(i).getName(), true);
                    class_edtx_.setText(item.getShopsChairGroups().get(i).getName());
                    class_btn_add.setText(getString(R.string.Change));
                }
            } else {
                // Every tag that was not tapped is rebuilt unselected, so a selection elsewhere is
                // dropped.
                tv = createTextView(mContext, array2[0], item.getShopsChairGroups().get(i).getName(), false);
            }

            tv.tag_tv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mShoppingCartChairForm.id = 0L;
                    initTextView(v, type);
                }
            });
            tv.tag_iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String array[] = ((String) v.getTag()).split("-");
                    // Deleting from this row only acts in group mode. It sends a DELETE for the
                    // group whose id matches the tapped icon's tag.
                    if (type == 1) {
                        for (int i = 0; i < tv_li.size(); i++) {
                            String array2[] = ((String) tv_li.get(i).tag_tv_content.getTag()).split("-");
                            boolean flag = Boolean.valueOf(array[1]);
                            MyLog.e("value", "========" + array[0]);
                            MyLog.e("value2", "========" + array2[0]);

                            if (Long.valueOf(array[0]).longValue() == Long.valueOf(array2[0]).longValue()) {
                                mShoppingCartChairForm.id = 0L;
                                mShoppingCartChairForm.groupId = Long.valueOf(array[0]);
                                mShoppingCartChairForm.operation = "DELETE";
                                getShopsChair(type);
                            }
                        }
                    }
                }
            });


            // Replaces the entry in place. The index stays aligned with item.getShopsChairGroups()
            // for the next tap.
            tv_li.set(i, tv);
            class_rw_select.addView(tv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }


    /**
     * 获取店铺信息
     */
    public void getShopsAdmin() {
        // Loads the shop for the admin id passed in the intent. Every edit request calls this
        // again, so the screen redraws after each change.
        showProgressDialog();
        mResourceApi.getShopsAdmin(token, getIntent().getStringExtra("businessAdminId"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showToast("操作失敗");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "======商品分類======" + response);
                // Both a true success and a resultCode of 0 are needed. The defaults false and -1
                // make a reply that lacks either field count as a failure.
                if (response.optBoolean("success", false) && response.optInt("resultCode", -1) == 0) {
                    JSONObject obj = response.optJSONObject("obj");
                    if (obj != null) {
                        JSONObject shopses = obj.optJSONObject("shopses");
                        if (shopses != null && shopses.optJSONArray("content") != null && shopses.optJSONArray("content").length() > 0) {
                            // i starts at 0 and is raised only inside the i == 0 block, so only
                            // the first shop in content is used and later entries are skipped.
                            int i = 0;
                            for (BaseBean bean : JSONUtils.getJSONArray(shopses.optJSONArray("content"))) {
                                if (i == 0) {
                                    item = new BeanPorcelainsGroups(bean);
                                    isActviceOrderApplyPeopleNumber = item.isActviceOrderApplyPeopleNumber();
                                    orderApplyPeopleNumber = item.getOrderApplyPeopleNumber();

                                    // Every later chair request from the form is sent for this
                                    // shop id.
                                    mShoppingCartChairForm.shopsId = item.getId();
                                    if (Type == 0) {
                                        if (item.getShopsChairGroups() != null) {
                                            // class_rw_select exists only once the group sheet has
                                            // been opened. If so, its tags are redrawn so they
                                            // match the reloaded groups.
                                            if (class_rw_select != null) {
                                                class_rw_select.removeAllViews();
                                                setChairs(1, class_rw_select);
                                            }
                                            // Local list, separate from the porcelainsGroups
                                            // field. Each group becomes a row of viewType 12, and
                                            // its chairs are stored through setShopsChairGroups.
                                            final List<BeanPorcelainsGroups> porcelainsGroups = new ArrayList<>();
                                            for (int i2 = 0; i2 < item.getShopsChairGroups().size(); i2++) {
                                                BeanPorcelainsGroups mProductGroupsBean = new BeanPorcelainsGroups();
                                                mProductGroupsBean.viewType = 12;
                                                mProductGroupsBean.setShopsChairGroups(item.getShopsChairGroups().get(i2).getShopsChairs());
                                                mProductGroupsBean.setId(item.getShopsChairGroups().get(i2).getId());
                                                mProductGroupsBean.setName(item.getShopsChairGroups().get(i2).getName());
                                                mProductGroupsBean.setDescription(item.getShopsChairGroups().get(i2).getDetail());
                                                if (Type != 0) {
                                                    mProductGroupsBean.setSelect(true);
                                                    if (item.getShopsChairGroups().get(i2).getShopsChairs().size() <= 0) {
                                                        continue;
                                                    }
                                                }
                                                porcelainsGroups.add(mProductGroupsBean);
                                            }
                                            final ShoppingMallAdapter mShoppingHomeAdapter = new ShoppingMallAdapter(ChairActivity.this, porcelainsGroups);
                                            // This overload takes the group position and the chair
                                            // node. In edit mode a chair tap shows that chair's QR
                                            // code.
                                            mShoppingHomeAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemOpertionClickLitener() {
                                                @Override
                                                public void onItemClick(View view, int position, int node) {
                                                    if (Type == 0) {
                                                        // The QR code encodes the website URL with the
                                                        // chair's code. Both sides are 200dp converted to
                                                        // pixels.
                                                        Bitmap bitmap = ZXingUtils.createQRImage(API.URL_WEBSITE + "/yp/#/goodsPackage/pages/business/business?code=" + porcelainsGroups.get(position).getShopsChairGroups().get(node).getCode(), DisplayUtil.dip2px(ChairActivity.this, 200), DisplayUtil.dip2px(ChairActivity.this, 200));
                                                        //生成二维码
                                                        String tv = item.getName() + "(" + porcelainsGroups.get(position).getShopsChairGroups().get(node).getName() + ")";
                                                        showCode(bitmap, tv);
                                                    } else {
                                                        Intent mStoreActivity = new Intent(ChairActivity.this, StoreActivity.class);
                                                        mStoreActivity.putExtra("code", porcelainsGroups.get(position).getShopsChairGroups().get(node).getCode());
                                                        mStoreActivity.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                                                        mStoreActivity.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
                                                        startActivity(mStoreActivity);
                                                    }
                                                }
                                            });

                                            // This overload handles a tap on the group row.
                                            // Setting groupId with id 0 makes a later save from
                                            // the sheet a new chair in this group.
                                            mShoppingHomeAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    mShoppingCartChairForm.id = 0L;
                                                    mShoppingCartChairForm.groupId = porcelainsGroups.get(position).getId();
                                                    // An empty name leaves the sheet's fields blank, so
                                                    // the personCount argument is not shown.
                                                    GoodsClassificationDialog(2, "", 1);
                                                }
                                            });

                                            mShoppingHomeAdapter.setOnItemClickLitenerMinus_(new ShoppingMallAdapter.OnItemOpertionClickLitener() {
                                                @Override
                                                public void onItemClick(View view, int position, int node) {
                                                    // Asks before deleting a chair. The sheet cannot be
                                                    // dismissed by back or an outside tap, so one of the
                                                    // two buttons must be chosen.
                                                    AlertDialog.Builder builder = new AlertDialog.Builder(ChairActivity.this, R.style.CustomAlertDialogStyle);
                                                    builder.setMessage("是否刪除?");
                                                    builder.setCancelable(false);
                                                    builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            // A chair delete sends id = chair and groupId = 0,
                                                            // which is the reverse of a group delete from the
                                                            // tag row.
                                                            mShoppingCartChairForm.groupId = 0L;
                                                            mShoppingCartChairForm.operation = "DELETE";
                                                            mShoppingCartChairForm.id = porcelainsGroups.get(position).getShopsChairGroups().get(node).getId();
                                                            getShopsChair(2);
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


                                            mShoppingHomeAdapter.setOnItemClickLitenerAdd_(new ShoppingMallAdapter.OnItemOpertionClickLitener() {
                                                @Override
                                                public void onItemClick(View view, int position, int node) {
                                                    // Both ids are set, so a save from the sheet changes
                                                    // this existing chair. The sheet opens filled with
                                                    // the chair's name and person count.
                                                    mShoppingCartChairForm.groupId = porcelainsGroups.get(position).getId();
                                                    mShoppingCartChairForm.id = porcelainsGroups.get(position).getShopsChairGroups().get(node).getId();
                                                    GoodsClassificationDialog(2, porcelainsGroups.get(position).getShopsChairGroups().get(node).getName(), porcelainsGroups.get(position).getShopsChairGroups().get(node).getPersonCount());
                                                }
                                            });
                                            chair_rv_content.setAdapter(mShoppingHomeAdapter);
                                        }
                                    } else {
                                        // In ordering mode the list comes from the chair-list
                                        // endpoint instead of the shop's embedded groups.
                                        getShopsChairList();
                                    }
                                    i++;
                                }

                            }
                        }
                    }
                }
            }
        });
    }

    public void getShopsChairList() {
        // Uses item's id, so it must be called only after getShopsAdmin has set item, as it is
        // from that callback. The error callback does nothing.
        mResourceApi.getShopsChairList(token, item.getId(), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "======桌台======" + response);
                // Same success test as getShopsAdmin: a true success and resultCode 0.
                if (response.optBoolean("success", false) && response.optInt("resultCode", -1) == 0) {
                    JSONObject obj = response.optJSONObject("obj");
                    if (obj != null) {
                        // The field list is cleared before refilling, so a reload does not
                        // duplicate rows.
                        porcelainsGroups.clear();
                        if (obj != null && obj.optJSONArray("groups") != null && obj.optJSONArray("groups").length() > 0) {
                            for (BaseBean bean : JSONUtils.getJSONArray(obj.optJSONArray("groups"))) {
                                BeanPorcelainsGroups mProductGroupsBean1 = new BeanPorcelainsGroups(bean);
                                // Groups without chairs are skipped. Each kept group becomes a
                                // viewType 29 row marked selected.
                                if (mProductGroupsBean1.getShopsChairs().size() > 0) {
                                    BeanPorcelainsGroups mProductGroupsBean = new BeanPorcelainsGroups();
                                    mProductGroupsBean.viewType = 29;
                                    mProductGroupsBean.setShopsChairGroups(mProductGroupsBean1.getShopsChairs());
                                    mProductGroupsBean.setId(mProductGroupsBean1.getId());
                                    mProductGroupsBean.setName(mProductGroupsBean1.getName());
                                    mProductGroupsBean.setDescription(mProductGroupsBean1.getDetail());
                                    mProductGroupsBean.setSelect(true);
                                    porcelainsGroups.add(mProductGroupsBean);
                                    if (porcelainsGroups.size() > 0) {
                                        // A new adapter is set after each group is added. Because
                                        // the list is shared, the last adapter holds every kept
                                        // group.
                                        final ShoppingMallAdapter mShoppingHomeAdapter = new ShoppingMallAdapter(ChairActivity.this, porcelainsGroups);
                                        mShoppingHomeAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemOpertionClickLitener() {
                                            @Override
                                            public void onItemClick(View view, final int position, int node) {
                                                MyLog.e("点击", "========" + PersonCountList.size());
                                                // Shops with a fixed person count open the order
                                                // screen at once and pass orderApplyPeopleNumber.
                                                if (isActviceOrderApplyPeopleNumber) {
                                                    Intent mStoreActivity = new Intent(ChairActivity.this, StoreActivity.class);
                                                    mStoreActivity.putExtra("code", porcelainsGroups.get(position).getShopsChairGroups().get(node).getCode());
                                                    mStoreActivity.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                                                    mStoreActivity.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
                                                    mStoreActivity.putExtra("personCount", orderApplyPeopleNumber);
                                                    startActivity(mStoreActivity);

                                                } else {
                                                    //人数
                                                    new ActionSheetDialog(ChairActivity.this).builder().setCancelable(false).setCanceledOnTouchOutside(false).addSheetItem(PersonCountList,
                                                            ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                                                                @Override
                                                                public void onClick(final int which) {
                                                                    Intent mStoreActivity = new Intent(ChairActivity.this, StoreActivity.class);
                                                                    mStoreActivity.putExtra("code", porcelainsGroups.get(position).getShopsChairGroups().get(node).getCode());
                                                                    mStoreActivity.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                                                                    mStoreActivity.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
                                                                    // The value sent is the index that ActionSheetDialog
                                                                    // passes to onClick for the chosen label, not the
                                                                    // number parsed from the label.
                                                                    mStoreActivity.putExtra("personCount", which);
                                                                    startActivity(mStoreActivity);

                                                                }
                                                            }).show();
                                                }


                                            }
                                        });

                                        mShoppingHomeAdapter.setOnItemClickLitenerAdd_(new ShoppingMallAdapter.OnItemOpertionClickLitener() {
                                            @Override
                                            public void onItemClick(View view, int position, int node) {
                                                // Paging state is reset before the first page for
                                                // the new chair, so orders of a previously chosen
                                                // chair are not mixed in.
                                                chairOrder_list.clear();
                                                totalElements = 0;
                                                page = 0;
                                                DataStatus = 0;
                                                ChairId = porcelainsGroups.get(position).getShopsChairGroups().get(node).getId();
                                                // Mode 1 decides what to show once the first page
                                                // arrives: a list dialog, an alert, or the order
                                                // screen.
                                                getShopAdminChair(1);
                                            }
                                        });
                                        chair_rv_content.setAdapter(mShoppingHomeAdapter);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 保存餐桌最新数据
     *
     * @param type 1新增 2变更或删除
     */
    public void getShopsChair(final int type) {
        // type 1 sends a group request and type 2 a chair request. The shared form carries
        // operation, ids, name and count.
        showProgressDialog();
        mResourceApi.getShopsChair(type, token, getIntent().getStringExtra("businessAdminId"), mShoppingCartChairForm, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showToast("操作失敗");
                // Reloads even after a failure, so the screen matches the server again.
                getShopsAdmin();
            }


            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("餐桌", "============" + response);
                // With no defaults given, a missing success reads as false, but a missing
                // resultCode reads as 0.
                boolean success = response.optBoolean("success");
                int resultCode = response.optInt("resultCode");
                // The shop is reloaded before the result is checked, so lists and group tags
                // redraw whatever the outcome.
                getShopsAdmin();
                if (success) {
                    if (resultCode == 0) {
                        // After a successful group save, the sheet returns to a blank Add state
                        // with no group selected. The input is cleared, the button relabeled, and
                        // groupId reset.
                        if (type == 1) {
                            class_edtx_.setText("");
                            class_btn_add.setText(getString(R.string.Add));
                            mShoppingCartChairForm.groupId = 0L;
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


    //编辑餐桌
    @OnClick(R.id.btn_nav_save)
    public void btn_nav_save() {
        // The launch intent has no "StoreInfoActivity" extra, so the new instance opens in edit
        // mode (Type 0) for the same admin.
        Intent mChairActivity = new Intent(this, ChairActivity.class);
        mChairActivity.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        startActivity(mChairActivity);
    }


    /**
     * 获取餐桌订单
     *
     * @param Edit 1是不刷新列表2刷新列表
     */
    public void getShopAdminChair(final int Edit) {
        // Marks a request as in flight so the scroll listener does not ask for another page. Both
        // onResponse and onError set it back to 0.
        DataStatus = 1;
        // Requests page `page` of orders in state "USE" for ChairId in the loaded shop. item must
        // already be set.
        mResourceApi.getShopAdminChair(page, token, getIntent().getStringExtra("businessAdminId"), ChairId, item.getId(), "USE", new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                DataStatus = 0;
                if (Edit == 2) {
                    // Undoes the page++ from the scroll listener, so the next scroll asks for the
                    // same page again.
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // If the order dialog is open, the progress row is hidden and the dialog is shown
                // again.
                if (orderDialog != null && orderDialog.isShowing()) {
                    if (chair_rl_progress != null) {
                        chair_rl_progress.setVisibility(View.GONE);
                    }
                    orderDialog.show();
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("餐桌訂單列表", "=========" + response);
                DataStatus = 0;

                {
                    JSONObject obj = response.optJSONObject("obj");
                    if (obj != null) {
                        JSONObject orders = obj.optJSONObject("orders");
                        if (orders != null) {
                            // Stored for the scroll listener's paging check.
                            totalElements = orders.optInt("totalElements");
                            JSONArray content = orders.optJSONArray("content");
                            if (content != null && content.length() > 0) {
                                for (BaseBean bean : JSONUtils.getJSONArray(content)) {
                                    BeanPorcelainsGroups bean1 = new BeanPorcelainsGroups(bean);
                                    // Each order is wrapped as a viewType 31 row and appended
                                    // after the rows loaded earlier.
                                    bean1.viewType = 31;
                                    chairOrder_list.add(bean1);
                                }
                                if (Edit == 1) {
                                    // Mode 1, first page: with more than one order a list dialog
                                    // opens. With exactly one order, the app either opens that
                                    // order or reports it as paid.
                                    if (chairOrder_list.size() > 1) {
                                        showOrder();
                                    } else if (chairOrder_list.size() > 0) {
                                        // Status YCOMPLETE, SUCCESS or REFUND shows a paid alert
                                        // and does not open the order.
                                        if (chairOrder_list.get(0).getType().equals("YCOMPLETE") || chairOrder_list.get(0).getType().equals("SUCCESS") || chairOrder_list.get(0).getType().equals("REFUND")) {
                                            showAlertDialog("訂單已付款");
                                        } else {
                                            Intent mOrderCompleteActivity = new Intent(ChairActivity.this, OrderCompleteActivity.class);
                                            mOrderCompleteActivity.putExtra("orderId", chairOrder_list.get(0).getOrderId() + "");
                                            if (getIntent().getStringExtra("businessAdminId") != null) {
                                                mOrderCompleteActivity.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                                            }
                                            if (getIntent().getStringExtra("businessAdminName") != null) {
                                                mOrderCompleteActivity.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
                                            }
                                            startActivity(mOrderCompleteActivity);
                                        }
                                    }

                                } else {
                                    // Mode 2, a later page: the existing dialog's adapter is
                                    // refreshed with the longer list.
                                    if (mChairOrder != null) {
                                        mChairOrder.notifyChanged(chairOrder_list);
                                    }
                                    if (orderDialog != null && orderDialog.isShowing()) {
                                        if (chair_rl_progress != null) {
                                            chair_rl_progress.setVisibility(View.GONE);
                                        }
                                        orderDialog.show();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }


    //管理
    @OnClick(R.id.chair_areAmanagement)
    public void chair_areAmanagement() {
        // Opens the sheet in group mode, with the current groups as selectable tags.
        GoodsClassificationDialog(1, "", 1);
    }


    //新增
    @OnClick(R.id.nav_iv_add)
    public void nav_iv_add() {

        // Opens StoreInfoActivity for the same admin id.
        Intent mStoreInfoActivity = new Intent(this, StoreInfoActivity.class);
        mStoreInfoActivity.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        startActivity(mStoreInfoActivity);
    }

    /**
     * Nothing is shown until item is loaded by getShopsAdmin; it is null until the first successful
     * response. The QR code links to the shop id for the waiting area.
     */
    @OnClick(R.id.chair_code_btn)
    public void chair_code_btn() {
        if (item == null) {
            return;
        }
        //生成二维码
        Bitmap bitmap = ZXingUtils.createQRImage(API.URL_WEBSITE + "/shops/#/goodsPackage/pages/business/business?payordershopsId=" + item.getId(), DisplayUtil.dip2px(ChairActivity.this, 200), DisplayUtil.dip2px(ChairActivity.this, 200));
        // The label shows the shop name followed by the waiting-area text.
        String tv = item.getName() + "(等候區)";
        showCode(bitmap, tv);
    }


    //添加
    @BindView(R.id.nav_iv_add)
    FancyButton nav_iv_add;
    //编辑
    @BindView(R.id.btn_nav_save)
    FancyButton btn_nav_save;

}
