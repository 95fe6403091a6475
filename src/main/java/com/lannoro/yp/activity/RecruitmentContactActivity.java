/*
 * Lists and picks records for the screen that launched it, in one of three modes chosen by intent
 * extras: business contacts (liaisons) with add, edit and delete; promotions or shop goods picked
 * for a marketing form; or a two-column grid of groupon promotions that opens their detail screen.
 * Each mode fetches pages through ResourceApi, appends the rows to a list that grows across pages,
 * and either builds or reuses an adapter over that list. The scroll listeners and pull-to-refresh
 * read the same intent extras again to decide which loader to call. The fields page, totalElements
 * and DataStatus are shared by the loaders and gate paging, and showError switches to the empty
 * view. A pick ends the activity with setResult: code 10001 for a contact or promotion, 10002 for
 * a goods item.
 */
package com.lannoro.yp.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.GroupPurchaseAdapter;
import com.lannoro.yp.adapter.MapScreeningAdapter;
import com.lannoro.yp.adapter.RecruitmentContactAdapter;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.adapter.TopicFavorableAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BusinessLiaisonsForm;
import com.lannoro.yp.model.BusinessMapSorting;
import com.lannoro.yp.model.HouseForm;
import com.lannoro.yp.model.Liaisonss;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.PromotionAssembleForm;
import com.lannoro.yp.model.RecruitmentForm;
import com.lannoro.yp.util.AndroidUtils;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The mode is never stored in a field; it lives only in the launching intent, so every branch
 * below calls getIntent() again to find it.
 */
public class RecruitmentContactActivity extends CustomActivity {
    /**
     * contact_sr_ wraps the main list contact_rv_content. contact_rl_ is the empty view that
     * showError reveals, and contact_rl_progress is the footer spinner shown while a further page
     * loads.
     */
    @BindView(R.id.contact_rl_progress)
    RelativeLayout contact_rl_progress;
    @BindView(R.id.contact_sr_)
    SwipeRefreshLayout contact_sr_;
    @BindView(R.id.contact_rv_content)
    RecyclerView contact_rv_content;
    @BindView(R.id.contact_rl_)
    RelativeLayout contact_rl_;
    @BindView(R.id.nav_iv_add)
    FancyButton nav_iv_add;
    @BindView(R.id.recruitment_layout)
    LinearLayout recruitment_layout;
    /**
     * contact_layout holds the promotion list and contact_shops_layout holds the goods picker;
     * initData and setSelect show exactly one of the two.
     */
    @BindView(R.id.contact_layout)
    LinearLayout contact_layout;

    private ResourceApi mResourceApi;
    /**
     * Holds only the most recently fetched page of promotions. promotions_, declared further down,
     * accumulates every page and is the list the promotion adapters display.
     */
    private ArrayList<Promotion> promotions;

    @BindView(R.id.contact_title_layout)
    LinearLayout contact_title_layout;
    @BindView(R.id.contact_shops_layout)
    LinearLayout contact_shops_layout;
    @BindView(R.id.contact_tv_group)
    TextView contact_tv_group;
    @BindView(R.id.contact_v_group)
    View contact_v_group;
    @BindView(R.id.contact_tv_goods)
    TextView contact_tv_goods;
    @BindView(R.id.contact_v_goods)
    View contact_v_goods;
    /**
     * contact_goods_types lists the shop's categories and contact_goods_content lists the goods of
     * the chosen category; goods_rl_progress is that list's paging spinner.
     */
    @BindView(R.id.contact_goods_types)
    RecyclerView contact_goods_types;
    @BindView(R.id.contact_goods_content)
    RecyclerView contact_goods_content;
    @BindView(R.id.goods_rl_progress)
    RelativeLayout goods_rl_progress;
    private GroupPurchaseAdapter mGroupPurchaseAdapter;
    private TopicFavorableAdapter mTopicFavorableAdapter;
    private ShoppingMallAdapter mShoppingMallAdapter_content;

    private HouseForm mHouseForm;
    private RecruitmentForm mRecruitmentForm;
    private PromotionAssembleForm mPromotionAssembleForm;
    /**
     * Starts non-null so the editor dialog can write into it when there is no mHouseForm;
     * BusinessLiaisons_edit replaces it only when mHouseForm is set.
     */
    private BusinessLiaisonsForm mBusinessLiaisonsForm = new BusinessLiaisonsForm();
    /**
     * liaisonss is rebuilt for each response and holds one page. liaisonss_ accumulates all pages
     * and is the list handed to the contact adapter, so it must be cleared before a reload from
     * page 0.
     */
    private List<Liaisonss> liaisonss,liaisonss_ = new ArrayList<>();
    private RecruitmentContactAdapter recruitmentContactAdapter;

    private ArrayList<Promotion> promotions_ = new ArrayList<>();
    /**
     * Category ids sent with each goods request; a category tap clears it and adds the tapped id,
     * and its first entry is returned along with a picked goods item.
     */
    private List<Long> subCategoryIds = new ArrayList<>();

    private String ID = "";
    private List<BeanPorcelainsGroups> shops_types = new ArrayList<>();
    private List<BeanPorcelainsGroups> goods_contents = new ArrayList<>();
    /**
     * Index of the category row most recently tapped, written on each category click.
     */
    private int mposition = -1;
    /**
     * goodsPage and goodsTotalElements page the goods list on their own, separate from page and
     * totalElements, which serve the contact, promotion and groupon lists.
     */
    private int goodsPage = 0, goodsTotalElements = 0, totalElements = 0;
    /**
     * DataStatus 0 lets the scroll listeners request another page and 1 blocks them. showError
     * sets it to 1, list responses set it back to 0, and the goods loader sets it to 1 while its
     * request is pending.
     */
    private int page = 0, DataStatus = 0;
    /**
     * The editor dialog built by Contact_editor_dialog, kept so the close icon and the edit and
     * delete success paths can dismiss it.
     */
    private Dialog dialog =null;
    /**
     * Creates mResourceApi, which every loader below uses; onDestroy cancels its pending requests
     * and sets it to null.
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_recruitment_contact);
        supportToolbar();
        setToolbarTitle(getString(R.string.contact));
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    /**
     * Chooses the mode from intent extras. With "MarketingAddActivity", a "ShopID" extra switches
     * from the promotion list to the goods picker. With "SpellGroupon" the groupon grid loads.
     * Otherwise the contact list loads and the add button is shown.
     */
    @Override
    protected void initData() {
        super.initData();
        if (getIntent().getStringExtra("MarketingAddActivity")!=null){
            setToolbarTitle("選擇團購");
            contact_layout.setVisibility(View.VISIBLE);
            contact_shops_layout.setVisibility(View.GONE);
            // Promotion_list compares this form's promotionId with each row to mark the earlier
            // choice, so the form has to be read before that list loads.
            if (getIntent().getSerializableExtra("PromotionAssembleForm")!=null){
                mPromotionAssembleForm = (PromotionAssembleForm) getIntent().getSerializableExtra("PromotionAssembleForm");
            }
            // Each loader hides this progress dialog again in its onFinish.
            showProgressDialog();
            if (getIntent().getStringExtra("ShopID")!=null){
                setToolbarTitle("選擇商品");
                contact_layout.setVisibility(View.GONE);
                contact_shops_layout.setVisibility(View.VISIBLE);
                // Loads the categories first; that response selects the first category and only
                // then requests its goods.
                getShopsAdminGoodsEventSubcategory();
            }else {
                contact_layout.setVisibility(View.VISIBLE);
                contact_shops_layout.setVisibility(View.GONE);
                Promotion_list(false);
            }
        }else if (getIntent().getStringExtra("SpellGroupon")!=null){
            // Gives the groupon cards a white background and replaces the list's layout manager
            // with a two-column grid.
            recruitment_layout.setBackgroundColor(getResources().getColor(R.color.white));
            contact_rv_content.setLayoutManager(new GridLayoutManager(this, 2));
            setToolbarTitle(getString(R.string.Group_buying));
            showProgressDialog();
            SpellGroupon(false);
        }else {
            nav_iv_add.setVisibility(View.VISIBLE);
            // The caller passes either a RecruitmentForm or a HouseForm, keyed by class simple
            // name. Which one is set decides how the handler writes a picked contact back and how
            // BusinessLiaisons_edit builds its request.
            if (getIntent().getSerializableExtra(RecruitmentForm.class.getSimpleName())!=null){
                mRecruitmentForm = (RecruitmentForm) getIntent().getSerializableExtra(RecruitmentForm.class.getSimpleName());
            }
            if (getIntent().getSerializableExtra(HouseForm.class.getSimpleName())!=null){
                mHouseForm = (HouseForm) getIntent().getSerializableExtra(HouseForm.class.getSimpleName());
            }
            // Empties the list and rewinds to page 0 so the first response starts a fresh list.
            liaisonss_.clear();
            page = 0;
            showProgressDialog();
            initViewData(false);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        contact_goods_types.setLayoutManager(new LinearLayoutManager(this));
        contact_goods_content.setLayoutManager(new LinearLayoutManager(this));
        contact_rv_content.setLayoutManager(new LinearLayoutManager(this));
        // The next-page trigger for the main list, checked each time the scroll state changes.
        contact_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (getIntent().getStringExtra("MarketingAddActivity")!=null){
                    // A page is fetched only when the list is idle at the bottom, at least one
                    // full page is held, fewer rows than totalElements are held, and DataStatus is
                    // 0. Example: with totalElements 25 and 10 promotions held, page goes from 0
                    // to 1 and Promotion_list(true) appends; once all 25 are held, the size check
                    // stops further requests.
                    if ((promotions_.size() > 0 && promotions_.size() >= 10) && promotions_.size() < totalElements &&DataStatus==0) {
                        if (isSlideToBottom(recyclerView)) {
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                contact_rl_progress.setVisibility(View.VISIBLE);
                                page++;
                                Promotion_list(true);
                            }
                        }
                    }
                }else if (getIntent().getStringExtra("SpellGroupon")!=null){
                    // The groupon and contact branches need 20 rows held before paging;
                    // SpellGroupon asks for 20 per page, so a first page shorter than that never
                    // pages.
                    if ((promotions_.size() > 0 && promotions_.size() >= 20) && promotions_.size() < totalElements &&DataStatus==0) {
                        if (isSlideToBottom(recyclerView)) {
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                contact_rl_progress.setVisibility(View.VISIBLE);
                                page++;
                                SpellGroupon(true);
                            }
                        }
                    }
                }else {
                    // The same rule applied to the accumulated contacts in liaisonss_.
                    if ((liaisonss_.size() > 0 && liaisonss_.size() >= 20) && liaisonss_.size() < totalElements &&DataStatus==0) {
                        if (isSlideToBottom(recyclerView)) {
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                contact_rl_progress.setVisibility(View.VISIBLE);
                                page++;
                                initViewData(true);
                            }
                        }
                    }
                }
            }
        });
        // Goods paging uses goodsPage and goodsTotalElements instead of the shared counters.
        contact_goods_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The threshold of 10 matches the page size getShopsAdminGoodsEventList requests.
                // That loader sets DataStatus to 1 before sending, so further scroll events start
                // no second request until its response arrives.
                if ((goods_contents.size() > 0 && goods_contents.size() >=10) && goods_contents.size() < goodsTotalElements &&DataStatus==0) {
                    if (isSlideToBottom(recyclerView)) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            goods_rl_progress.setVisibility(View.VISIBLE);
                            goodsPage++;
                            getShopsAdminGoodsEventList(true);
                        }
                    }
                }
            }
        });
        // Resets page to 0, empties the accumulated list and pushes the empty list to any existing
        // adapter before reloading, so old rows are gone while the first page loads. With
        // "MarketingAddActivity" set this reloads promotions, whether or not the goods picker is
        // showing.
        contact_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                if (getIntent().getStringExtra("MarketingAddActivity")!=null){
                    promotions_.clear();
                    if (mGroupPurchaseAdapter!=null){
                        mGroupPurchaseAdapter.initDatas(promotions_);
                        mGroupPurchaseAdapter.notifyDataSetChanged();
                    }
                    Promotion_list(false);
                }else if (getIntent().getStringExtra("SpellGroupon")!=null){
                    promotions_.clear();
                    if (mTopicFavorableAdapter!=null){
                        mTopicFavorableAdapter.update(promotions_);
                        mTopicFavorableAdapter.notifyDataSetChanged();
                    }
                    SpellGroupon(false);
                }else {
                    liaisonss_.clear();
                    if (recruitmentContactAdapter!=null){
                        recruitmentContactAdapter.initDatas(liaisonss_);
                        recruitmentContactAdapter.notifyDataSetChanged();
                    }
                    initViewData(false);
                }
            }
        });
    }

    @OnClick(R.id.nav_iv_add)
    public void nav_iv_add(){
        Contact_editor_dialog(null);
    }

    /**
     * Fetches one page of contacts for the businessAdminId extra and appends it to liaisonss_. For
     * paging (isRefresh true) an existing adapter is reused and the method returns before
     * setAdapter; otherwise a new adapter over liaisonss_ is attached. Empty and failed outcomes
     * go to showError, except a null content list, which returns without touching the view.
     */
    private void initViewData(boolean isRefresh) {
        mResourceApi.BusinessLiaisons_list(token, page, getIntent().getStringExtra("businessAdminId"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                showError();
            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "============" + response);
                if (response.optBoolean("success", false)) {
                    JSONObject object = response.optJSONObject("businessLiaisonss");
                    if (object != null) {
                        totalElements = object.optInt("totalElements");
                        // A total of zero is handled like an error so that the empty view can
                        // appear.
                        if (totalElements > 0) {
                            List<BaseBean> liaisonssList = JSONUtils.getJSONArray(object.optString("content"));
                            if (liaisonssList == null) return;
                            liaisonss = new ArrayList<>();
                            for (BaseBean baseBean : liaisonssList) {
                                // This loop variable shadows the field of the same name only
                                // inside the loop; the copying loop that follows adds to the
                                // field.
                                Liaisonss liaisonss_ = new Liaisonss(baseBean);
                                liaisonss.add(liaisonss_);
                            }
                            if (liaisonss.size() > 0) {
                                DataStatus = 0;
                                for (int i = 0; i < liaisonss.size(); i++) {
                                    liaisonss_.add(liaisonss.get(i));
                                }
                                contact_rl_.setVisibility(View.GONE);
                                contact_sr_.setVisibility(View.VISIBLE);
                                if (isRefresh) {
                                    if (recruitmentContactAdapter != null) {
                                        recruitmentContactAdapter.initDatas(liaisonss_);
                                        recruitmentContactAdapter.notifyDataSetChanged();
                                        return;
                                    } else {
                                        // When paging begins with no adapter yet, one is created
                                        // and attached as on a first load.
                                        recruitmentContactAdapter = new RecruitmentContactAdapter(RecruitmentContactActivity.this, liaisonss_, handler);
                                    }
                                } else {
                                    // The handler given to the adapter is the one at the end of
                                    // this class, which handles what 0 (pick), 1 (edit) and 2
                                    // (delete).
                                    recruitmentContactAdapter = new RecruitmentContactAdapter(RecruitmentContactActivity.this, liaisonss_, handler);
                                }
                                contact_rv_content.setAdapter(recruitmentContactAdapter);
                            } else {
                                showError();
                            }
                        } else {
                            showError();
                        }
                    } else {
                        showError();
                    }
                } else {
                    showError();
                }
            }

            // The indicators are cleared here rather than in each branch of onResponse.
            @Override
            public void onFinish() {
                hideProgressDialog();
                contact_rl_progress.setVisibility(View.GONE);
                contact_sr_.setRefreshing(false);
            }
        });
    }
    /**
     * Deletes the contact with this id for the businessAdminId extra. errorCode 0 closes the
     * editor and shows a confirmation whose OK button reloads from page 0. A missing errorCode
     * defaults to 111099, which falls to the generic error; 170401 sends the user to the login
     * screen.
     */
    public void BusinessLiaisons_deletes(String id){
        showProgressDialog();
        mResourceApi.BusinessLiaisons_deletes(token, getIntent().getStringExtra("businessAdminId"), id, new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                showAlertDialog(getString(R.string.System_exception));
            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "==============" + response);
                if (response.optBoolean("success", false)) {
                    switch (response.optInt("errorCode", 111099)) {
                        case 0:
                            // This checks the Dialog field; the Builder declared next shadows that
                            // name for the rest of the case. The field is null when a delete
                            // arrives through handler message 2 before any editor has been opened.
                            if(dialog!=null){
                                dialog.dismiss();
                            }
                            AlertDialog.Builder dialog = new AlertDialog.Builder(RecruitmentContactActivity.this,R.style.CustomAlertDialogStyle);
                            dialog.setMessage(getString(R.string.Delete_successfully));
                            dialog.setCancelable(false);
                            dialog.setPositiveButton(getString(R.string.button_ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Clearing and rewinding before initViewData(false) rebuilds
                                    // the list from the first page, so the deleted row is no
                                    // longer shown.
                                    liaisonss_.clear();
                                    page = 0;
                                    initViewData(false);
                                    dialogInterface.dismiss();
                                }
                            });
                            dialog.show();
                            break;
                        case 111002:
                            showAlertDialog("聯絡人不存在");
                            break;
                        case 170401:
                            showToast(getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(RecruitmentContactActivity.this);
                            break;
                        default:
                            showAlertDialog(getString(R.string.System_exception));
                            break;
                    }
                } else {
                    showAlertDialog(getString(R.string.System_exception));
                }
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }
    /**
     * An empty id adds a contact and a non-empty id edits that contact. The values come from the
     * editor dialog just before the call: from mHouseForm, copied into a fresh form (with the
     * parsed id also stored as businessLiaisonID), or from mBusinessLiaisonsForm directly.
     */
    public void BusinessLiaisons_edit(String id){
        if (mHouseForm!= null) {
            mBusinessLiaisonsForm = new BusinessLiaisonsForm();
            if (!TextUtils.isEmpty(id)){
                // Long.valueOf needs a numeric string; callers pass String.valueOf of a contact's
                // getId(), and the empty string for an add is skipped by the check above.
                mHouseForm.businessLiaisonID = Long.valueOf(id);
                mBusinessLiaisonsForm.id = id;
            }
            mBusinessLiaisonsForm.liaisons = mHouseForm.liaisons;
            mBusinessLiaisonsForm.phone = mHouseForm.phone;
            mBusinessLiaisonsForm.email = mHouseForm.email;
        }else {
            // Without mHouseForm the form object that the dialog filled is reused, so only its id
            // is set here.
            mBusinessLiaisonsForm.id = id;
        }
        showProgressDialog();
        mResourceApi.BusinessLiaisons_edit(token, getIntent().getStringExtra("businessAdminId"), mBusinessLiaisonsForm, new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                showAlertDialog(getString(R.string.System_exception));
            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "==============" + response);
                if (response.optBoolean("success", false)) {
                    switch (response.optInt("errorCode", 111099)) {
                        case 0:
                            // At this point dialog still names the Dialog field, because the local
                            // Builder declared below is only in scope from its declaration. This
                            // path is reached from the editor's confirm button, so the field holds
                            // that editor.
                            dialog.dismiss();
                            // Example: confirming a new contact calls this with "" and shows the
                            // add-success text; confirming an existing one passes its id and shows
                            // the edit text.
                            String message = TextUtils.isEmpty(id)?getString(R.string.Add_successfully):"編輯成功";
                            AlertDialog.Builder dialog = new AlertDialog.Builder(RecruitmentContactActivity.this,R.style.CustomAlertDialogStyle);
                            dialog.setMessage(message);
                            dialog.setCancelable(false);
                            dialog.setPositiveButton(getString(R.string.button_ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    liaisonss_.clear();
                                    page = 0;
                                    initViewData(false);
                                    dialogInterface.dismiss();
                                }
                            });
                            dialog.show();
                            break;
                        case 170401:
                            showToast(getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(RecruitmentContactActivity.this);
                            break;
                        default:
                            showAlertDialog(getString(R.string.System_exception));
                            break;
                    }
                } else {
                    showAlertDialog(getString(R.string.System_exception));
                }
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    /**
     * Builds the add/edit dialog. A non-null contact fills the three fields, reveals the delete
     * button, and changes the title and button text. Confirm validates the input, writes it into
     * mHouseForm or mBusinessLiaisonsForm, then calls BusinessLiaisons_edit.
     */
    public void Contact_editor_dialog(Liaisonss liaisonss){
        View view = LayoutInflater.from(mContext).inflate(R.layout.recruitment_contact_dialog, null);
        TextView contact_tv_title = (TextView) view.findViewById(R.id.contact_tv_title);
        final EditText contact_etx_liaisons = (EditText) view.findViewById(R.id.contact_etx_liaisons);
        final EditText contact_etx_phone = (EditText) view.findViewById(R.id.contact_etx_phone);
        final EditText contact_etx_email = (EditText) view.findViewById(R.id.contact_etx_email);
        ImageView contact_iv_delete = (ImageView) view.findViewById(R.id.contact_iv_delete);
        Button psition_btn_edit = (Button) view.findViewById(R.id.psition_btn_edit);
        Button contact_btn_delete = (Button) view.findViewById(R.id.contact_btn_delete);
        if (liaisonss!=null){
            contact_etx_liaisons.setText(liaisonss.getLiaisons());
            contact_etx_phone.setText(liaisonss.getPhone());
            contact_etx_email.setText(liaisonss.getEmail());

            contact_btn_delete.setVisibility(View.VISIBLE);
            psition_btn_edit.setText("確認");
            contact_tv_title.setText(getString(R.string.Edit_contact));
        }
        psition_btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name is required. Email is optional but must pass AndroidUtils.isEmail when
                // given, and phone is not checked.
                if (TextUtils.isEmpty(contact_etx_liaisons.getText().toString())){
                    showAlertDialog("聯絡人不能為空");
                }else {
                    if (!TextUtils.isEmpty(contact_etx_email.getText().toString())){
                        if (!AndroidUtils.isEmail(contact_etx_email.getText().toString())){
                            showAlertDialog(getString(R.string.Please_enter_mail));
                            return;
                        }
                    }
                    // With a HouseForm the input is stored on the form that is later returned to
                    // the caller, and BusinessLiaisons_edit copies it from there into the request.
                    if (mHouseForm!= null) {
                        mHouseForm.liaisons = contact_etx_liaisons.getText().toString();
                        mHouseForm.phone = contact_etx_phone.getText().toString();
                        mHouseForm.email = contact_etx_email.getText().toString();
                    }else {
                        mBusinessLiaisonsForm.liaisons = contact_etx_liaisons.getText().toString();
                        mBusinessLiaisonsForm.phone = contact_etx_phone.getText().toString();
                        mBusinessLiaisonsForm.email = contact_etx_email.getText().toString();
                    }
                    if (liaisonss!=null){
                        BusinessLiaisons_edit(String.valueOf(liaisonss.getId()));
                    }else {
                        BusinessLiaisons_edit("");
                    }
                }
            }
        });
        contact_btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletes the contact this dialog was opened with.
                BusinessLiaisons_deletes(String.valueOf(liaisonss.getId()));
            }
        });
        contact_iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Assigned before any click can run, so the close icon and the success paths dismiss this
        // dialog; setCancelable(false) stops a back press or outside tap from closing it.
        dialog = new Dialog(mContext, R.style.Bus_Ann_Dialog);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.show();
    }
    /**
     * Loads promotions for the businessAdminId extra with the "queryAssembleSelect" argument and
     * appends them to promotions_. Tapping a row fills mPromotionAssembleForm and returns it with
     * code 10001. Paging passes isRefresh true so the existing adapter is reused.
     */
    public void Promotion_list(final boolean isRefresh){
        mResourceApi.Promotion_list(token, page, getIntent().getStringExtra("businessAdminId"), "queryAssembleSelect", new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                showError();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "========" + response);
                if (response.optBoolean("success", false)) {
                    JSONObject object = response.optJSONObject("promotions");
                    if (object != null) {
                        totalElements = object.optInt("totalElements");
                        int totalPages = object.optInt("totalPages");
                        // Tests totalPages > 0 to decide whether anything came back, where the
                        // contact loader tests totalElements.
                        if (totalPages > 0) {
                            JSONArray jsonArray = object.optJSONArray("content");
                            if (jsonArray != null && !jsonArray.equals("")) {
                                promotions = Promotion.decodingTypeView(jsonArray, 1);
                            }
                            if (promotions.size() > 0) {
                                DataStatus = 0;
                                contact_rl_.setVisibility(View.GONE);
                                contact_sr_.setVisibility(View.VISIBLE);
                                for (int i = 0; i < promotions.size(); i++) {
                                    // Marks the row whose id equals the promotionId chosen
                                    // earlier; a promotionId of 0 or less marks nothing.
                                    if (mPromotionAssembleForm.promotionId>0&&(mPromotionAssembleForm.promotionId == promotions.get(i).id)) {
                                        Promotion promotion = promotions.get(i);
                                        promotion.collection = true;
                                        promotions.set(i, promotion);
                                    }
                                    promotions_.add(promotions.get(i));
                                }

                                // In the paging branch the existing adapter only receives the list
                                // through initDatas; no notify call is made here.
                                if (isRefresh) {
                                    if (mGroupPurchaseAdapter != null) {
                                        mGroupPurchaseAdapter.initDatas(promotions_);
                                    } else {
                                        mGroupPurchaseAdapter = new GroupPurchaseAdapter(RecruitmentContactActivity.this, promotions_);
                                        contact_rv_content.setAdapter(mGroupPurchaseAdapter);
                                    }
                                } else {
                                    mGroupPurchaseAdapter = new GroupPurchaseAdapter(RecruitmentContactActivity.this, promotions_);
                                    contact_rv_content.setAdapter(mGroupPurchaseAdapter);
                                }
                                // The listener is attached again after every page. It indexes into
                                // promotions_, which holds all loaded rows, so a position maps to
                                // the row shown.
                                mGroupPurchaseAdapter.setOnItemClickLitener(new MapScreeningAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        // The image falls back from image to thumbnail to logo,
                                        // and stays "" when all three are empty.
                                        String image = "";
                                        if (!TextUtils.isEmpty(promotions_.get(position).getImage())) {
                                            image = promotions_.get(position).getImage();
                                        } else if (!TextUtils.isEmpty(promotions_.get(position).getThumbnail())) {
                                            image = promotions_.get(position).getThumbnail();
                                        } else if (!TextUtils.isEmpty(promotions_.get(position).logo)) {
                                            image = promotions_.get(position).logo;
                                        }
                                        mPromotionAssembleForm.promotionId = promotions_.get(position).id;
                                        mPromotionAssembleForm.logo = image;
                                        // originalPrice joins priceType and price, and the name
                                        // prefers fullTitle, using shortTitle only when fullTitle
                                        // is empty.
                                        mPromotionAssembleForm.originalPrice = promotions_.get(position).priceType+promotions_.get(position).price;
                                        if (!TextUtils.isEmpty(promotions_.get(position).fullTitle)) {
                                            mPromotionAssembleForm.name = promotions_.get(position).fullTitle;
                                        } else {
                                            mPromotionAssembleForm.name = promotions_.get(position).shortTitle;
                                        }
                                        mPromotionAssembleForm.endDate = promotions_.get(position).endDate.getTime();
                                        mPromotionAssembleForm.purchaseServerPromises = promotions_.get(position).purchaseServerPromises;
                                        Intent intent = new Intent(RecruitmentContactActivity.this, MarketingAddActivity.class);
                                        intent.putExtra(PromotionAssembleForm.class.getSimpleName(), mPromotionAssembleForm);
                                        // The caller reads the form under the
                                        // PromotionAssembleForm simple name with result code
                                        // 10001.
                                        setResult(10001,intent);
                                        finish();
                                    }
                                });
                            } else {
                                showError();
                            }
                        } else {
                            showError();
                        }
                    } else {
                        showError();
                    }
                } else {
                    showError();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
                contact_rl_progress.setVisibility(View.GONE);
                contact_sr_.setRefreshing(false);
            }
        });
    }
    /**
     * Requests a page of 20 "GROUPON" promotions filtered by the "code" extra and appends them to
     * promotions_. A tap opens GroupPurchaseDetailActivity for that promotion instead of returning
     * a result. A reply without success changes nothing apart from onFinish.
     */
    public  void SpellGroupon(boolean isRefresh) {
        mResourceApi.ThemePromotionGroupon(page, 20, "GROUPON", getIntent().getStringExtra("code"), "", 0L, true, new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                showError();
            }

            @Override
            public void onResponse(JSONObject response) {
                // Reset at the start of each reply, so an earlier showError does not block paging
                // once a reply arrives.
                DataStatus = 0;
                if (response.optBoolean("success", false)) {
                    JSONObject jsonObject = response.optJSONObject("promotions");
                    if (jsonObject != null) {
                        totalElements = jsonObject.optInt("totalElements");
                        JSONArray jsonArray = jsonObject.optJSONArray("content");
                        promotions = Promotion.decodingTypeView
                                (jsonArray, 3);
                        MyLog.e("content", "==============" + jsonArray);
                        if (promotions.size() > 0) {
                            for (int i = 0; i < promotions.size(); i++) {
                                promotions_.add(promotions.get(i));
                            }
                            DataStatus = 0;
                            contact_rl_.setVisibility(View.GONE);
                            contact_sr_.setVisibility(View.VISIBLE);
                            if (isRefresh) {
                                if (mTopicFavorableAdapter != null) {
                                    mTopicFavorableAdapter.update(promotions_);
                                } else {
                                    mTopicFavorableAdapter = new TopicFavorableAdapter(RecruitmentContactActivity.this, promotions_);
                                    contact_rv_content.setAdapter(mTopicFavorableAdapter);
                                }
                            } else {
                                mTopicFavorableAdapter = new TopicFavorableAdapter(RecruitmentContactActivity.this, promotions_);
                                contact_rv_content.setAdapter(mTopicFavorableAdapter);
                            }
                            mTopicFavorableAdapter.setOnItemClickLitener(new TopicFavorableAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    Intent intent = new Intent(RecruitmentContactActivity.this, GroupPurchaseDetailActivity.class);
                                    // The id is sent as a String. The two marker extras carry
                                    // fixed values, and "code" is forwarded only when this screen
                                    // received one.
                                    intent.putExtra("PurchaseId", String.valueOf(promotions_.get(position).id));
                                    intent.putExtra("TopicFavorableActivity", "TopicFavorableActivity");
                                    intent.putExtra("SpellGroupActivity", "SpellGroupActivity");
                                    if (getIntent().getStringExtra("code")!=null){
                                        intent.putExtra("code", getIntent().getStringExtra("code"));
                                    }
                                    startActivity(intent);
                                }
                            });
                        } else {
                            showError();
                        }
                    } else {
                        showError();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
                contact_rl_progress.setVisibility(View.GONE);
                contact_sr_.setRefreshing(false);
            }
        });
    }

    /**
     * Used by the contact, promotion and groupon loaders. DataStatus 1 stops the scroll listeners
     * from asking for more pages until a later reply sets it back to 0.
     */
    public void showError() {
        DataStatus = 1;
        // The empty view replaces the list only when neither liaisonss_ nor promotions_ holds any
        // rows, so rows already loaded stay in place.
        if (liaisonss_.size() == 0 && promotions_.size() == 0) {
            contact_rl_.setVisibility(View.VISIBLE);
            contact_sr_.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.contact_rv_group)
    public void contact_rv_group() {
        setSelect(0);
    }

    @OnClick(R.id.contact_rv_goods)
    public void contact_rv_goods() {
        setSelect(1);
    }

    /**
     * 0 selects the group tab and shows contact_layout; 1 selects the goods tab and shows
     * contact_shops_layout. Text colours and underline views swap with it, and any other value
     * does nothing.
     */
    public void setSelect(int p) {
        switch (p) {
            case 0:
                contact_tv_group.setTextColor(getResources().getColor(R.color.black_important));
                contact_tv_goods.setTextColor(getResources().getColor(R.color.coupons_tv_color));

                contact_v_group.setVisibility(View.VISIBLE);
                contact_v_goods.setVisibility(View.GONE);

                contact_layout.setVisibility(View.VISIBLE);
                contact_shops_layout.setVisibility(View.GONE);

                break;
            case 1:
                contact_tv_group.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                contact_tv_goods.setTextColor(getResources().getColor(R.color.black_important));

                contact_v_group.setVisibility(View.GONE);
                contact_v_goods.setVisibility(View.VISIBLE);

                contact_layout.setVisibility(View.GONE);
                contact_shops_layout.setVisibility(View.VISIBLE);;
                break;
        }
    }

    /**
     * Loads the shop's categories. On resultCode 0 with a non-empty selfCategorys array, each is
     * appended with viewType 4, the first is selected and its id added to subCategoryIds, the
     * goods load starts, and a category adapter is attached. An error or any other code leaves the
     * goods area untouched.
     */
    public void getShopsAdminGoodsEventSubcategory() {
        mResourceApi.getShopsAdminGoodsEventSubcategory(token, getIntent().getStringExtra("businessAdminId"),
                getIntent().getStringExtra("ShopID"), new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("response", "======商品分類======" + response);
                        if (response.optBoolean("success", false)) {
                            switch (response.optInt("resultCode", -1)) {
                                case 0:
                                    JSONObject object = response.optJSONObject("obj");
                                    if (object != null) {
                                        totalElements = object.optInt("totalElements");
                                        if (object.optJSONArray("selfCategorys") != null && object.optJSONArray("selfCategorys").length() > 0) {
                                            List<BaseBean> selfCategorys = JSONUtils.getJSONArray(object.optJSONArray("selfCategorys"));
                                            for (BaseBean selfCategory : selfCategorys) {
                                                BeanPorcelainsGroups seat = new BeanPorcelainsGroups(selfCategory);
                                                seat.viewType = 4;
                                                shops_types.add(seat);
                                            }
                                            // The first category is preselected so that a goods
                                            // list appears without a tap.
                                            shops_types.get(0).setSelect(true);
                                            subCategoryIds.add(shops_types.get(0).getId());
                                            getShopsAdminGoodsEventList(false);
                                            final ShoppingMallAdapter mShoppingMallAdapter = new ShoppingMallAdapter(RecruitmentContactActivity.this, shops_types);
                                            mShoppingMallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    // Tapping a category resets the goods list,
                                                    // subCategoryIds and both page counters, so the new
                                                    // category's goods start at page 0 instead of being
                                                    // appended to the previous category's. The loop
                                                    // marks only the tapped row as selected.
                                                    for (int i = 0; i < shops_types.size(); i++) {
                                                        if (i==position){
                                                            subCategoryIds.clear();
                                                            goods_contents.clear();
                                                            page = 0;
                                                            goodsPage = 0;
                                                            subCategoryIds.add(shops_types.get(position).getId());
                                                            getShopsAdminGoodsEventList(false);
                                                            shops_types.get(i).setSelect(true);
                                                        }else {
                                                            shops_types.get(i).setSelect(false);
                                                        }
                                                    }
                                                    mposition = position;
                                                    mShoppingMallAdapter.notifyDataSetChanged();
                                                }
                                            });
                                            contact_goods_types.setAdapter(mShoppingMallAdapter);
                                        }
                                    }
                                    break;
                                default:
                                    break;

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
     * Fetches page goodsPage, 10 items, of goods in subCategoryIds and appends them to
     * goods_contents. barIdSearch true (paging) feeds the existing adapter; false builds a new
     * one.
     */
    public void getShopsAdminGoodsEventList(final boolean barIdSearch) {
        // Set before the request is sent so the goods scroll listener cannot start an overlapping
        // request; onResponse sets it back to 0.
        DataStatus = 1;
        mResourceApi.getShopsAdminGoodsEventList(goodsPage, 10, token, getIntent().getStringExtra("businessAdminId"),
                getIntent().getStringExtra("ShopID"), subCategoryIds, new BusinessMapSorting(), new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        DataStatus = 0;
                        MyLog.e("response", "============" + response);
                        if (response.optBoolean("success", false)) {
                            int resultCode = response.optInt("resultCode", -1);
                            switch (resultCode) {
                                case 0:
                                    JSONObject object = response.optJSONObject("obj");
                                    if (object != null) {
                                        JSONObject jsonObject = object.optJSONObject("goods");
                                        if (jsonObject == null) return;
                                        goodsTotalElements = jsonObject.optInt("totalElements");
                                        MyLog.e("goodsTotalElements", "==========" + goodsTotalElements);
                                        if (jsonObject.optJSONArray("content") != null && jsonObject.optJSONArray("content").length() > 0) {
                                            List<BaseBean> goods = JSONUtils.getJSONArray(jsonObject.optJSONArray("content"));
                                            for (BaseBean contents : goods) {
                                                BeanPorcelainsGroups goods_content = new BeanPorcelainsGroups(contents);
                                                // Each item gets viewType 6 and a fixed
                                                // businessAdminId string before it is displayed.
                                                goods_content.setBusinessAdminId("不显示");
                                                goods_content.viewType = 6;
                                                goods_contents.add(goods_content);
                                            }
                                            setShoppingMallAdapterContent(goods_contents,barIdSearch);
                                        } else {
                                            showError_();
                                        }
                                    } else {
                                        showError_();
                                    }
                                    break;
                                default:
                                    showError_();
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                        goods_rl_progress.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * The click listener and setAdapter run in both branches, so even a paging load re-attaches
     * the adapter. A tap returns the item under "goods" and, if any, the first subcategory id
     * under "subCategoryIds", with result code 10002.
     */
    public void setShoppingMallAdapterContent(final List<BeanPorcelainsGroups> goods, boolean barIdSearch) {
        if (barIdSearch) {
            if (mShoppingMallAdapter_content != null) {
                mShoppingMallAdapter_content.notifyChanged(goods);
            } else {
                mShoppingMallAdapter_content = new ShoppingMallAdapter(RecruitmentContactActivity.this, goods);
            }
        } else {
            mShoppingMallAdapter_content = new ShoppingMallAdapter(RecruitmentContactActivity.this, goods);
        }
        mShoppingMallAdapter_content.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(RecruitmentContactActivity.this,MarketingAddActivity.class);
                intent.putExtra("goods",goods.get(position));
                if (subCategoryIds.size()>0){
                    intent.putExtra("subCategoryIds",subCategoryIds.get(0));
                }
                setResult(10002,intent);
                finish();
            }
        });
        contact_goods_content.setAdapter(mShoppingMallAdapter_content);
    }

    /**
     * Clears the goods list only when nothing is loaded, so a failed later page keeps the rows
     * already shown; if no adapter exists yet, nothing changes.
     */
    public void showError_() {
        if (goods_contents.size() == 0) {
            if (mShoppingMallAdapter_content!=null){
                mShoppingMallAdapter_content.notifyChanged(new ArrayList<BeanPorcelainsGroups>());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Pending requests are cancelled and the reference dropped before the activity is torn
        // down.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }

    /**
     * Handles messages from RecruitmentContactAdapter, which is given this handler: what 0 picks
     * the contact in msg.obj and returns with code 10001, 1 opens the editor for it, and 2 deletes
     * by the string form of msg.obj.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Intent intent = new Intent(RecruitmentContactActivity.this,PositionActivity.class);
                    Liaisonss liaisonss = (Liaisonss)msg.obj;
                    // With a HouseForm the contact's id is copied along with name, phone and
                    // email; the RecruitmentForm branch copies only the name, phone and email, and
                    // uses the form taken from the intent in initData.
                    if (mHouseForm!= null) {
                        mHouseForm.businessLiaisonID = liaisonss.getId();
                        mHouseForm.liaisons = liaisonss.getLiaisons();
                        mHouseForm.phone = liaisonss.getPhone();
                        mHouseForm.email = liaisonss.getEmail();
                        intent.putExtra(HouseForm.class.getSimpleName(), mHouseForm);
                    }else {
                        mRecruitmentForm.liaisons = liaisonss.getLiaisons();
                        mRecruitmentForm.phone = liaisonss.getPhone();
                        mRecruitmentForm.email = liaisonss.getEmail();
                        intent.putExtra(RecruitmentForm.class.getSimpleName(), mRecruitmentForm);
                    }
                    setResult(10001,intent);
                    finish();
                    break;
                case 1:
                    Liaisonss lia = (Liaisonss)msg.obj;
                    Contact_editor_dialog(lia);
                    break;
                case 2:
                    BusinessLiaisons_deletes(String.valueOf(msg.obj));
                    break;
            }
        }
    };
}
