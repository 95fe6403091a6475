/*
 * Shows a paged list for the logged-in booth user: promotions by default, or red-packet records
 * when the launching intent carries an "ArEnvelope" extra. The list can be switched between a
 * published tab and an ended tab. onResume, tab switches and pull-to-refresh each clear
 * Boothslist, reset page to 0 and call initViewData(false), while scrolling to the bottom loads
 * the next page of 20 and appends it. Both request kinds share Boothslist, page, totalElements and
 * the DataStatus flag, which blocks a second scroll load while one is pending. A separate merchant
 * button checks registration through Register_Check and initDataView, which may open the merchant
 * home screen or show the claim prompt dialog.
 */
package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ConventionAdapter;
import com.lannoro.yp.adapter.StrategyAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanBooths;
import com.lannoro.yp.model.BeanMerchants;
import com.lannoro.yp.model.BoothForm;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONObject;

/**
 * Extends CustomActivity and overrides its setContentView, initViews and initData hooks; mContext,
 * token, initLogin, showProgressDialog and the static isSlideToBottom are inherited from that
 * base.
 */
public class ConventionPromotionListActivity extends CustomActivity {



    /**
     * Created in setContentView, then cancelled and nulled in onDestroy; every request method
     * below depends on it.
     */
    private ResourceApi mResourceApi;

     /**
      * Status sent for the promotion list; SetSelect keeps it and mBoothForm.dataStatus in step as
      * "PUBLISH" or "END".
      */
     private String dataStatus = "PUBLISH";
    /**
     * Total count reported by the last response that carried a result object; the scroll listener
     * stops paging once Boothslist reaches it.
     */
    private int totalElements = 0;
    /**
     * Zero-based page index sent with each list request; it is reset to 0 before every full reload
     * and incremented only by the scroll listener.
     */
    private int page = 0;
    /**
     * Load guard: 1 while a list request is pending or after a failure, and 0 after a response
     * that carried a result object; the scroll listener pages only while it is 0.
     */
    private int DataStatus=0;
    /**
     * Rows shown by the adapter; full reloads clear it first because initViewData only ever
     * appends.
     */
    private List<BeanBooths> Boothslist=new ArrayList<>();
    private ConventionAdapter mConventionAdapter;
     /**
      * Filter sent with the promotion request; its dataStatus also decides whether tapping a row
      * opens details.
      */
     private BoothForm mBoothForm = new BoothForm();
    @BindView(R.id.promotion_rv_content)
    RecyclerView promotion_rv_content;
    @BindView(R.id.promotion_rl_progress)
    RelativeLayout promotion_rl_progress;
    @BindView(R.id.promotion_sr_)
    SwipeRefreshLayout promotion_sr_;
    @BindView(R.id.promotion_rl_)
    RelativeLayout promotion_rl_;
    @BindView(R.id.promotion_content_layout)
    RelativeLayout promotion_content_layout;
    @BindView(R.id.promotion_tv_published)
    TextView promotion_tv_published;
    @BindView(R.id.promotion_tv_expired)
    TextView promotion_tv_expired;
     @BindView(R.id.promotion_v_expired)
     View promotion_v_expired;
     @BindView(R.id.promotion_v_published)
     View promotion_v_published;
    @BindView(R.id.nav_iv_add)
    FancyButton nav_iv_add;
    /**
     * Phone extra from the launching intent, copied in initData; Prompt_dialog embeds it as a
     * tappable number.
     */
    private  String phone="";
    public AlertDialog builder;
    /**
     * Static field holding the latest activity instance; it is cleared when that activity is
     * destroyed.
     */
    public static    Context context;
    /**
     * Filled by initDataView from the matching admin record before it is cached.
     */
    private  String BusinessAdmin_ID="";
    private  String BusinessSignName="";
    /**
     * Tab code for the red-packet request: "1" for published and "2" for ended; it also becomes
     * the num of each red-packet row.
     */
    private  String search="1";
          /**
           * 1 for the promotion list, 2 when initViews finds the "ArEnvelope" extra; it selects
           * the request, the row type, the add-button target and the row tap action.
           */
          private  int ViewType=1;
    @OnClick(R.id.promotion_btn_switch)
    public  void promotion_btn_switch(){

        // Forwards the caller's ID and Phone extras, plus ArEnvelope only when present, so the
        // switched screen sees the same context.
        Intent intent = new Intent(this, SwitchAccountActivity.class);
        intent.putExtra("ID", getIntent().getStringExtra("ID"));
        intent.putExtra("Phone", getIntent().getStringExtra("Phone"));
        if(getIntent().getStringExtra("ArEnvelope") != null) {
            intent.putExtra("ArEnvelope", getIntent().getStringExtra("ArEnvelope"));
        }
        startActivity(intent);
    }
    @OnClick(R.id.promotion_rv_expired)
    public void promotion_rv_expired(){

               SetSelect(1);
    }
    @OnClick(R.id.promotion_rv_published)
    public void promotion_rv_published(){

          SetSelect(0);
    }


    /**
     * Switches tab: 0 selects published and 1 selects ended; any other value skips the status
     * change and styling but still clears and reloads. Clearing Boothslist and page first matters
     * because initViewData(false) appends to whatever is already held.
     */
    private  void  SetSelect(int num){

        Boothslist.clear();
        page=0;
           switch(num){

               case 0:
                   search="1";
                   dataStatus = "PUBLISH";
                   mBoothForm.dataStatus="PUBLISH";
                   promotion_tv_published.setTextColor(getResources().getColor(R.color.black_color));
                   promotion_tv_expired.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                       promotion_v_published.setVisibility(View.VISIBLE);
                   promotion_v_expired.setVisibility(View.GONE);
                   break;
               case 1:
                   search="2";
                   dataStatus = "END";
                   mBoothForm.dataStatus="END";
                   promotion_tv_published.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                   promotion_tv_expired.setTextColor(getResources().getColor(R.color.black_color));
                   promotion_v_published.setVisibility(View.GONE);
                   promotion_v_expired.setVisibility(View.VISIBLE);
                   break;
           }
        // The blocking progress dialog is hidden again in the request's onFinish.
        showProgressDialog();
            initViewData(false);
    }

    @OnClick(R.id.nav_iv_add)
    public void nav_iv_add(){

        Intent intent;
        // Promotion mode opens the release screen with the booth user's code; red-packet mode
        // opens the map screen with a marker extra instead.
        if(ViewType==1) {
             intent = new Intent(this, ConventionPromotionReleaseActivity.class);
            intent.putExtra("ID", getIntent().getStringExtra("ID"));
            intent.putExtra("code", CustomApplication.getInstance().boothsUser.getCode());
        }else{
             intent = new Intent(this, ConventionMapActivity.class);
            intent.putExtra("ID", getIntent().getStringExtra("ID"));
            intent.putExtra("ArEnvelopeActivity", "ArEnvelopeActivity");
        }
        startActivity(intent);
    }

    @OnClick(R.id.promotion_btn_phone)
    public void promotion_btn_phone(){
        // Dials only when the caller passed a Phone extra.
        if(getIntent().getStringExtra("Phone") != null) {
            IntentBuilder.callPhone(mContext,getIntent().getStringExtra("Phone"));
        }
    }
    @OnClick(R.id.conention_merchants)
    public  void  conention_merchants(){

        // A non-empty UserInfos list counts as logged in, and if the booth user is still null
        // nothing happens. Otherwise the user is sent to login with the phone and a marker naming
        // this screen.
        if (CustomApplication.getInstance()
                .UserInfos.size()>0) {//初始化判断登录
            if (CustomApplication.getInstance().boothsUser!= null) {
                Register_Check();
            }
        }else{
            showToast(getString(R.string.Please_login));
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("Phone", getIntent().getStringExtra("Phone"));
            intent.putExtra("ConventionPromotionListActivity", "1");
            startActivity(intent);
        }
    }



    @Override
    protected void  initData(){
        super.initData();
        // Publishes this instance through the static context field; onDestroy clears it.
        context=this;
        nav_iv_add.setVisibility(View.VISIBLE);

        promotion_rv_content.setLayoutManager(new LinearLayoutManager(this));
        // Seeds the filter with the default published status before the first load.
        mBoothForm.dataStatus = dataStatus;
        promotion_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {//下拉监听
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The next page loads only when at least 10 rows are shown, fewer than
                // totalElements are held, no load is pending, the list is at the bottom and
                // scrolling has stopped. Example: with totalElements 45 and 20 rows held, page 1
                // brings 40 rows and page 2 brings 45; then 45 < 45 fails and paging ends.
                if (Boothslist.size()>0){
                    if (Boothslist.size() >= 10)
                        if (Boothslist.size() < totalElements) {
                            if(DataStatus==0)
                                if (CustomActivity.isSlideToBottom(recyclerView)) {
                                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                    promotion_rl_progress.setVisibility(View.VISIBLE);
                                    // page is advanced before the call so the request asks for the
                                    // next page; initViewData(true) appends and keeps the existing
                                    // adapter.
                                    page++;
                                    initViewData(true);

                                }
                            }
                        }
                }

            }
        });

        promotion_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Empties the adapter at once so stale rows vanish while page 0 is fetched again.
                page=0;
                Boothslist.clear();
                if(mConventionAdapter!=null){
                    mConventionAdapter.udapteDatas(Boothslist);
                }
                initViewData(false);

            }
        });
        if(getIntent().getStringExtra("Phone") != null) {

            phone=getIntent().getStringExtra("Phone");
              }
    }

    @Override
    protected void initViews(){
        super.initViews();

        // The ArEnvelope extra switches the screen to red-packet mode and its title; without it
        // ViewType stays 1.
        if(getIntent().getStringExtra("ArEnvelope") != null) {

            setToolbarTitle(getString(R.string.AR_red_acket));
            ViewType=2;
        }



    }
    /**
     * Loads the first 20 admin records and caches the raw response under a language-prefixed key
     * before parsing. For the record whose businessId equals the booth user's business id, it
     * caches that business id and an "id-signName-adminName" string, e.g. "7-A-B", then opens the
     * merchant home and finishes this screen. If no record matches, the claim prompt dialog is
     * shown; an unsuccessful or empty response shows nothing.
     */
    public  void initDataView(){

        mResourceApi.BusinessAdminr_list(token, 0, 20, 0, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response","============"+response);
                DiskCacheHelper.putJSONObject(ConventionPromotionListActivity.this,CustomApplication.getLanguage()+"_BusinessData",response);
                 // Set when a match is found so the prompt dialog is skipped.
                 boolean TransitCapplication_Logo_icon=false;
                if (response.optBoolean("success", false)){//成功
                    JSONObject RedPackets = response.optJSONObject("businessAdmins");
                    if ((RedPackets != null) && !RedPackets.optString("content").equals("")) {
                        List<BaseBean> userInfolist = JSONUtils.getJSONArray(RedPackets.optString("content"));
                        if (userInfolist != null) {
                                List<BeanMerchants> myEnvelopeslist=new ArrayList<>();
                            for (BaseBean bean : userInfolist) {
                                BeanMerchants mBeanMerchants = new BeanMerchants(bean);
                                if(CustomApplication.getInstance().boothsUser.getBusinessListView().getId()==Long.valueOf(mBeanMerchants.getBusinessId())) {
                                    BusinessAdmin_ID=mBeanMerchants.getId();
                                    BusinessSignName= mBeanMerchants.getBusinessSignName();
                                    DiskCacheHelper.putString(ConventionPromotionListActivity.this, "_businessId_ID", mBeanMerchants.getBusinessId());
                                    DiskCacheHelper.putString(ConventionPromotionListActivity.this, "_BusinessAdmin_ID", BusinessAdmin_ID + "-" + BusinessSignName + "-" + mBeanMerchants.getBusinessAdminName());
                                    Intent intent = new Intent(ConventionPromotionListActivity.this, MerchantsHomeActivity.class);
                                    startActivity(intent);
                                    finish();
                                    TransitCapplication_Logo_icon=true;
                                }
                            }
                            if(!TransitCapplication_Logo_icon){

                                Prompt_dialog();
                            }

                        }
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                DialogUtils.showToast(ConventionPromotionListActivity.this, getString(R.string.message_network_error));
            }

            @Override
            public void onFinish() {
                 hideProgressDialog();
            }


        });
    }

    @Override
    protected void onDestroy() {

        // Cancels outstanding requests and drops the API object before the activity is torn down.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        // Cleared only if the static field still points here, so a newer instance's reference is
        // kept.
        if (context == this) {
            context = null;
        }
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        super.onResume();
        initLogin();
        Boothslist.clear();
        page=0;
        initViewData(false);
    }

    /**
     * Requests the current page at size 20 for the current mode and appends the parsed rows to
     * Boothslist. With isRefresh false a fresh adapter is set; with true the existing adapter is
     * updated, or created if none exists yet. A response that is unsuccessful, lacks the result
     * object, reports zero totalElements or has unparsable content ends in showError.
     */
    public   void initViewData(boolean isRefresh) {
         // Marks a load as pending so the scroll listener cannot start another page meanwhile.
         DataStatus=1;
         if (ViewType == 1) {//View视图
            mResourceApi.BoothPronotion(page, 20, mBoothForm, CustomApplication.getInstance().boothsUser.getCode(), new JSONObjectCallback() {
                @Override
                public void onResponse(JSONObject response) {
                    MyLog.e("response", "============" + response);

                    if (response.optBoolean("success", false)) {//成功
                        JSONObject promotions = response.optJSONObject("promotions");
                        if (promotions != null) {
                            totalElements = promotions.optInt("totalElements");

                            MyLog.e("totalElements", "========" + totalElements);
                            // DataStatus is released as soon as a result object arrives, even if
                            // it then holds no rows.
                            DataStatus=0;
                            // Zero totalElements falls through to showError, which shows the empty
                            // layout when the list is empty.
                            if (totalElements > 0) {
                                promotion_content_layout.setVisibility(View.VISIBLE);
                                promotion_rl_.setVisibility(View.GONE);
                                List<BaseBean> userInfolist = JSONUtils.getJSONArray(promotions.optString("content"));
                                if (userInfolist != null) {
                                    promotion_rv_content.setVisibility(View.VISIBLE);
                                    promotion_rl_.setVisibility(View.GONE);
                                    for (BaseBean bean : userInfolist) {
                                        BeanBooths mProgressBeanBooths = new BeanBooths(bean);
                                        // num is 1 or 2, picked at random per row: Math.random()
                                        // in [0,1) gives a value in [1,3) that is truncated, so
                                        // 0.7 gives 2.4, stored as 2.
                                        int num=(int)(Math.random()*2+1);
                                        // Promotion rows use row type 6 here; red-packet rows
                                        // below use 10.
                                        mProgressBeanBooths.setTypeView(6);
                                        mProgressBeanBooths.num=num;
                                        Boothslist.add(mProgressBeanBooths);
                                    }

                                    if (isRefresh) {//为刷新  继续下拉
                                        if (mConventionAdapter != null) {
                                            mConventionAdapter.udapteDatas(Boothslist);
                                        } else {
                                            mConventionAdapter = new ConventionAdapter(ConventionPromotionListActivity.this, Boothslist);
                                            promotion_rv_content.setAdapter(mConventionAdapter);
                                        }
                                    } else {
                                        mConventionAdapter = new ConventionAdapter(ConventionPromotionListActivity.this, Boothslist);
                                        promotion_rv_content.setAdapter(mConventionAdapter);
                                    }
                                    // The listener is set after every load, on whichever adapter
                                    // instance is current.
                                    mConventionAdapter.setOnItemClickLitener(new StrategyAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            // Only published promotions open the detail screen,
                                            // which receives the row id wrapped in a
                                            // ResourceBundle, status "5" and the booth code; taps
                                            // on ended rows do nothing.
                                            if (mBoothForm.dataStatus.equals("PUBLISH")) {
                                                Intent intent = new Intent();


                                                Promotion promotion = new Promotion();
                                                promotion.id = Boothslist.get(position).getId();

                                                intent.setClass(ConventionPromotionListActivity.this, PromotionDetailActivity.class);
                                                intent.putExtra("com.lannoro.yp.ResourceBundle", new ResourceBundle(promotion));
                                                intent.putExtra("status", "5");
                                                intent.putExtra("code",CustomApplication.getInstance().boothsUser.getCode());
                                                startActivity(intent);
                                            }
                                        }
                                    });
                                    // Returning here skips the showError below, which runs only on
                                    // the failure paths.
                                    return;
                                }
                            }
                        }
                    }
                    showError();

                }

                @Override
                public void onError(Throwable error) {

                    showError();
                 }

                @Override
                public void onFinish() {
                    // Clears all three loading indicators: the dialog, the footer spinner and the
                    // pull-to-refresh state.
                    hideProgressDialog();
                    promotion_rl_progress.setVisibility(View.GONE);
                    promotion_sr_.setRefreshing(false);
                }


            });
        } else {
            // Red-packet mode sends the tab code search instead of mBoothForm and reads the
            // "redpackets" object.
            mResourceApi.BoothMyEnvelope(page, 20, CustomApplication.getInstance().

                    boothsUser.

                    getCode(), search, new JSONObjectCallback() {
                @Override
                public void onResponse(JSONObject response) {
                    MyLog.e("response", "============" + response);

                    if (response.optBoolean("success", false)) {//成功
                        JSONObject promotions = response.optJSONObject("redpackets");
                        if (promotions != null) {
                            totalElements = promotions.optInt("totalElements");

                            MyLog.e("totalElements", "========" + totalElements);
                            DataStatus=0;
                            if (totalElements > 0) {
                                promotion_content_layout.setVisibility(View.VISIBLE);
                                promotion_rl_.setVisibility(View.GONE);
                                List<BaseBean> userInfolist = JSONUtils.getJSONArray(promotions.optString("content"));
                                if (userInfolist != null) {
                                    promotion_rv_content.setVisibility(View.VISIBLE);
                                    promotion_rl_.setVisibility(View.GONE);
                                    for (BaseBean bean : userInfolist) {
                                        BeanBooths mProgressBeanBooths = new BeanBooths(bean);
                                        mProgressBeanBooths.setTypeView(10);
                                        // num carries the tab code, 1 for published and 2 for
                                        // ended.
                                        mProgressBeanBooths.num = Integer.valueOf(search);
                                        Boothslist.add(mProgressBeanBooths);
                                    }

                                    if (isRefresh) {//为刷新  继续下拉
                                        if (mConventionAdapter != null) {
                                            mConventionAdapter.udapteDatas(Boothslist);
                                        } else {
                                            mConventionAdapter = new ConventionAdapter(ConventionPromotionListActivity.this, Boothslist);
                                            promotion_rv_content.setAdapter(mConventionAdapter);
                                        }
                                    } else {
                                        mConventionAdapter = new ConventionAdapter(ConventionPromotionListActivity.this, Boothslist);
                                        promotion_rv_content.setAdapter(mConventionAdapter);
                                    }
                                    mConventionAdapter.setOnItemClickLitener(new StrategyAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            // In red-packet mode a row tap requests deletion of
                                            // that row by its id.
                                            BoothMyEnvelopeDelete(String.valueOf(Boothslist.get(position).getId()));
                                        }
                                    });
                                    return;
                                }
                            }
                        }
                    }
                    showError();

                }
                @Override
                public void onError(Throwable error) {
                     showError();
                }

                @Override
                public void onFinish() {
                    hideProgressDialog();
                    promotion_rl_progress.setVisibility(View.GONE);
                    promotion_sr_.setRefreshing(false);
                }


            });
        }
    }
    /**
     * Sends the delete for the given id, then checks each returned record. A record whose
     * status_str is "END" triggers a full reload and a success dialog; anything else shows the
     * failure dialog. An unsuccessful response, or one without "redpackets", only closes the
     * progress dialog.
     */
    public void BoothMyEnvelopeDelete(String url){
        showProgressDialog();
        mResourceApi.BoothMyEnvelopeDelete(url,  new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                if (response.optBoolean("success", false)) {
                    JSONObject redpackets = response.optJSONObject("redpackets");
                    if (redpackets != null) {
                        List<BaseBean> rData = JSONUtils.getJSONArray(redpackets.optString("content"));
                        if(rData!=null){
                            for (BaseBean bean : rData) {
                                BeanBooths mBeans = new BeanBooths(bean);
                                if(mBeans.getPromotionListView()!=null){
                                    if(! TextUtils.isEmpty(mBeans.getPromotionListView().getStatus_str())&&  mBeans.getPromotionListView().getStatus_str().equals("END")){
                                        // The list and page are reset before the reload because
                                        // initViewData(false) appends.
                                        Boothslist.clear();
                                        page=0;
                                        showProgressDialog();
                                        initViewData(false);
                                        showAlertDialog(getString(R.string.Delete_successfully));
                                    }else{
                                        showAlertDialog("操縱失败!");
                                    }
                                }else{
                                    showAlertDialog("操縱失败!");
                                }
                            }
                        }else{
                            showAlertDialog("操縱失败!");
                        }
                    }
                }
            }
            @Override
            public void onError(Throwable error) {
                DialogUtils.showToast(ConventionPromotionListActivity.this, getString(R.string.message_network_error));
            }

            @Override
            public void onFinish() {

                hideProgressDialog();
            }

        });

    }
    @Override
    protected void     setContentView(){
        // Sets the layout and toolbar, creates mResourceApi and then runs initLogin; the list
        // requests rely on mResourceApi existing.
        setContentView(R.layout.activity_convention_promotion_list);
        supportToolbar();
        setToolbarTitle(getString(R.string.Promotion_Order));
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);

        initLogin();
    }
    /**
     * Sends the booth user's business id and routes on errorCode in a successful response: 110401
     * opens the claim screen, 110402 and 110403 call initDataView, 110404 shows the prompt dialog
     * and 110405 shows the already-exists alert. Other codes, including the default 0, do nothing,
     * and an unsuccessful response shows the submit-error alert.
     */
    public  void Register_Check(){

        mResourceApi.Register_Check(token,String.valueOf(CustomApplication.getInstance().boothsUser.getBusinessListView().getId()),new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response","=============="+response);


                if(response.optBoolean("success",false)){        //成功
                    int errorCode=response.optInt("errorCode",0);//后台返回的内容
                      switch (errorCode){

                          case 110401:
                              Intent intent =new Intent(ConventionPromotionListActivity.this,ExhibitionClaimActivity.class);
                              startActivity(intent);
                              break;
                          case 110402:
                          case 110403:
                              initDataView(); //初始化数据逻辑
                              break;
                          case 110404:
                              Prompt_dialog();
                              break;

                          case 110405:
                              showAlertDialog(getString(R.string.Business_exist));
                              break;
                      }
                }else{
                    showAlertDialog(R.string.message_submit_error);
                }

            }

            @Override
            public void onError(Throwable error) {
                DialogUtils.showToast(ConventionPromotionListActivity.this, getString(R.string.message_network_error));

            }
        });

    }
    /**
     * Builds a non-cancelable dialog from prompt_dialog with the separate phone line hidden. When
     * phone is set, the content text embeds the number with a coloured ClickableSpan that dials
     * it; LinkMovementMethod is what lets the span receive taps.
     */
    @SuppressLint("StringFormatInvalid" )
    public void Prompt_dialog(){
         View     view =LayoutInflater.from(this).inflate(R.layout.prompt_dialog,null);
         RelativeLayout prompt_confirm =view.findViewById(R.id.prompt_confirm);
        ImageView promotion_iv_dismiss=view.findViewById(R.id.prompt_iv_dismiss);
        TextView prompt_content =view.findViewById(R.id.prompt_content);// 认领说明
         TextView prompt_tel =view.findViewById(R.id.prompt_tel);
          prompt_tel.setVisibility(View.GONE);
        if( ! TextUtils.isEmpty(phone)) {
            ForegroundColorSpan mforegroundColorSpan=new ForegroundColorSpan(Color.parseColor("#6bc0ce"));

            SpannableStringBuilder spannable = new SpannableStringBuilder();
            String get_phone = "請注意 : 該商戶已被他人認領，如非本公司職員操作,請撥打" + phone + "聯繫我們";
            spannable.append(get_phone);
            // tapping the number dials it
            ClickableSpan phoneSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    IntentBuilder.callPhone(mContext, phone);
                }
            };
            // The span starts where the phone's first character first appears in the message and
            // ends before the four characters that follow the number, so it covers the number
            // itself.
            spannable.setSpan(mforegroundColorSpan, spannable.toString().indexOf(phone.charAt(0)), get_phone.length() - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(phoneSpan, spannable.toString().indexOf(phone.charAt(0)), get_phone.length() - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Also colours the first three characters of the message.
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#6bc0ce")), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            prompt_content.setMovementMethod(LinkMovementMethod.getInstance());
            prompt_content.setText(spannable);

    }
        // Both the confirm area and the close icon dismiss the dialog and null the shared field;
        // because the dialog is not cancelable, back presses and outside taps do not close it.
        prompt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialog = null;
            }
        });
        promotion_iv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialog = null;
            }
        });
         // Assigned before show(), so the click listeners above find it set by the time they can
         // fire.
         dialog = new Dialog(this, R.style.Bus_Ann_Dialog);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Holds the prompt dialog while it is shown, and null after it is closed.
     */
    Dialog dialog = null;

    /**
     * Keeps DataStatus at 1, so scroll paging stays off until a later load succeeds. The empty
     * layout appears only when no rows are held, so a failed next-page load leaves the rows
     * already shown.
     */
    public  void      showError(){
        DataStatus=1;
        if(Boothslist.size()==0){

            promotion_rl_.setVisibility(View.VISIBLE);
            promotion_content_layout.setVisibility(View.GONE);

         }
    }
}
