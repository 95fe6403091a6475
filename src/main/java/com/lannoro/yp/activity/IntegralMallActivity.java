/*
 * Shows a paged two-column grid of coupons that can be bought with points, with the user's point
 * balance above it and links to exchange records and a points article. setContentView creates the
 * ResourceApi that every request method uses. initViews wires the scroll and pull-to-refresh
 * listeners, and initData resets the list and requests page 0. Each page response appends its
 * items to the shared promotions list, while page, totalElements and DataStatus decide when
 * scrolling may request the next page. onResume refreshes the balance, and onDestroy cancels
 * pending requests and drops the API.
 */
package com.lannoro.yp.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.IntegralMallAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanCoupon;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class IntegralMallActivity extends CustomActivity {

    @BindView(R.id.mall_rl_)
    RelativeLayout mall_rl_;

    @BindView(R.id.mall_tv_score)
    TextView mall_tv_score;

    @BindView(R.id.mall_rl_progress)
    RelativeLayout mall_rl_progress;

    @BindView(R.id.mall_rv_content)
    RecyclerView mall_rv_content;

    @BindView(R.id.mall_sr_)
    SwipeRefreshLayout mall_sr_;

    private IntegralMallAdapter mIntegralMallAdapter;

    /**
     * Holds every loaded page in order. Item clicks index into it by adapter position, so it is
     * cleared only together with resetting page to 0.
     */
    private List<BeanCoupon> promotions = new ArrayList<>();

    private ResourceApi mResourceApi;

    /**
     * Total item count the server reports for the shop; the scroll listener stops paging once
     * promotions.size() reaches it.
     */
    private int totalElements=0;
    /**
     * Zero-based index of the last requested page. It is incremented before a scroll-triggered
     * load and stepped back if that load fails.
     */
    private int page=0;

    /**
     * 0 means another page may be requested. It is set to 1 while a scroll-triggered load runs and
     * by showError. Only a response, a failed scroll-triggered load or a pull-to-refresh clears it.
     */
    private int DataStatus=0;

    /**
     * Point balance from getScoreTask, compared with an item's price on click; it stays 0 until
     * that response arrives.
     */
    private int score=0;

    /**
     * 取得文章內容
     */
    private void getArticleDetail(final String title, String articleId) {
        // Cancelling the progress dialog also calls cancelRequest on the shared ResourceApi, so
        // backing out abandons the article lookup.
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                mResourceApi.cancelRequest();
            }
        });
        mResourceApi.getArticleDetail(articleId, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                boolean success = response.optBoolean("success", false);
                JSONArray array = response.optJSONArray("articles");
                // Only the first article is used; a false success flag, a missing array or an
                // empty array all lead to the no-result toast.
                if (success && array != null && array.length() > 0) {
                    JSONObject object = (JSONObject) array.opt(0);
                    String content = JSONUtils.getString(object, "content");
                    IntentBuilder.startWebViewActivity(IntegralMallActivity.this, title, null, content);
                } else {
                    showToast(R.string.message_no_result);
                }
            }

            @Override
            public void onError(Throwable e) {
                showToast(R.string.message_network_error);
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }


    /**
     * 兌換商品
     */
    public void getScoreExchange(String id){
        showProgressDialog();

        mResourceApi.getScoreExchange(token, id,new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("response","==========="+response);

                // The exchange counts as done only when success is true and errorCode is 0; any
                // other response is only logged.
                if (response.optBoolean("success", false)&&response.optInt("errorCode")==0){
                    AlertDialog alertDialog = new AlertDialog.Builder(IntegralMallActivity.this, R.style.CustomAlertDialogStyle)
                            .setMessage(getString(R.string.Exchange_succeed))
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.confirm),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Confirming reloads the grid from page 0, and the old
                                            // items are cleared first because initViewData only
                                            // appends.
                                            promotions.clear();
                                            page=0;
                                            showProgressDialog();
                                            initViewData(false);
                                            dialog.dismiss();
                                        }
                                    }).create();
                    alertDialog.show();
                    alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                }
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable throwable) {
                showToast(R.string.message_network_error);
            }
        });
    }

    /**
     * 取得如何賺分文章
     */
    public void getScoreHelp(){
        mResourceApi.getScoreHelp(new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("response","========"+response);
                // Opens the returned URL in a web view; a failed response or a network error is
                // ignored without a message.
                if (response.optBoolean("success", false)){
                    IntentBuilder.startWebViewActivity(IntegralMallActivity.this, "如何賺取積分", response.optString("url"), null, "", true, true);
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }


    /**
     * 取得積分任務並顯示目前積分
     */
    public void getScoreTask(){

        mResourceApi.getScoreTask(token, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("response","========"+response);
                // A missing score gives 0 here but an empty string in the label.
                score=response.optInt("score");
                mall_tv_score.setText(getString(R.string.Point)+response.optString("score"));
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The list is cleared and page reset before the first request because initViewData appends
        // to promotions.
        promotions.clear();
        page=0;
        showProgressDialog();
        initViewData(false);
    }

    /**
     * Requests the current page and appends its items to promotions. boo is true for
     * scroll-triggered loads, which reuse the existing adapter if there is one, and false for
     * fresh loads, which create a new adapter over promotions. The item click listener is attached
     * again after each successful page, and any response that leaves promotions empty falls
     * through to showError.
     */
    public void initViewData(final boolean boo) {
        mResourceApi.getScoreShop(page,token,new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("response","-============"+response);
                // Clears the busy flag on any response so scrolling can request again; showError
                // below may set it back to 1.
                DataStatus=0;
                JSONObject jsonObject=response.optJSONObject("shops");
                if (jsonObject!=null){
                     totalElements=jsonObject.optInt("totalElements");
                     if (jsonObject.optJSONArray("content")!=null){
                         List<BaseBean> list=JSONUtils.getJSONArray(jsonObject.optString("content"));
                         if (list!=null){
                             for (BaseBean baseBean : list) {
                                 BeanCoupon beanCoupon=new BeanCoupon(baseBean);
                                 promotions.add(beanCoupon);
                             }
                             // Tests the whole list, not just this page, so an empty later page
                             // still keeps the earlier items on screen and returns below.
                             if (promotions.size()>0){
                                 mall_sr_.setVisibility(View.VISIBLE);
                                 mall_rl_.setVisibility(View.GONE);

                                 if (boo){
                                     if (mIntegralMallAdapter!=null){
                                         mIntegralMallAdapter.initDatas(promotions);
                                     }else {
                                         mIntegralMallAdapter = new IntegralMallAdapter(IntegralMallActivity.this, promotions);
                                         mall_rv_content.setAdapter(mIntegralMallAdapter);
                                     }

                                 }else {
                                     mIntegralMallAdapter = new IntegralMallAdapter(IntegralMallActivity.this, promotions);
                                     mall_rv_content.setAdapter(mIntegralMallAdapter);
                                 }

                                 mIntegralMallAdapter.setOnItemClickLitener(new IntegralMallAdapter.OnItemClickLitener() {
                                     @Override
                                     public void onItemClick(View view, int position) {
                                         ResourceBundle rb = new ResourceBundle(promotions.get(position).getId(), promotions.get(position).getCoupon().getFullTitle());
                                         Intent intent = new Intent(IntegralMallActivity.this, PromotionDetailActivity.class);
                                         intent.putExtra("com.lannoro.yp.ResourceBundle", rb);
                                         intent.putExtra("IntegralMallActivity", "1");
                                         intent.putExtra("id", promotions.get(position).getId());
                                         // Passes the shown score text to the detail screen only
                                         // when the balance is below the item's price, e.g. score
                                         // 50 against an item costing 80; Integer.valueOf needs
                                         // getScore to be a decimal string.
                                         if (score<Integer.valueOf(promotions.get(position).getScore())){
                                             intent.putExtra("score", mall_tv_score.getText().toString());
                                         }
                                         startActivity(intent);
                                         // Tracks the full title, or the short title when the full
                                         // one is null or empty.
                                         GAUtils.trackBarPromotion(TextUtils.isEmpty(promotions.get(position).getCoupon().getFullTitle()) ? promotions.get(position).getCoupon().getShortTitle() : promotions.get(position).getCoupon().getFullTitle());
                                     }
                                 });
                                 // Returning here skips the showError call that handles every
                                 // empty or malformed response.
                                 return;
                             }
                         }
                     }
                }
                // Nothing to show
                showError();
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
                // Hides both the footer spinner and the pull-to-refresh spinner, whichever started
                // this load.
                mall_rl_progress.setVisibility(View.GONE);
                mall_sr_.setRefreshing(false);
            }

            @Override
            public void onError(Throwable throwable) {
                showToast(R.string.message_network_error);
                showError();
                // After a failed scroll-triggered load, page is stepped back so the next scroll
                // asks for the same page again, and DataStatus is cleared after showError set it
                // to 1.
                if (boo) {
                    page--;
                    DataStatus=0;
                }
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        mall_rv_content.setLayoutManager(new GridLayoutManager(this, 2));

        mall_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (promotions.size()>0){
                    // Pages only when at least 10 items are loaded, more exist on the server, no
                    // load is running and the list is at its bottom. For example, with 20 of 35
                    // items loaded and DataStatus 0, reaching the bottom requests page + 1.
                    if (promotions.size() >= 10 && promotions.size() < totalElements && DataStatus == 0 && CustomActivity.isSlideToBottom(recyclerView)) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // Setting the flag before the request stops later idle events from
                            // starting a second load until the response arrives.
                            DataStatus=1;
                            mall_rl_progress.setVisibility(View.VISIBLE);
                            page++;
                            initViewData(true);
                        }
                    }
                }
            }
        });

        mall_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Empties the adapter at once so old items vanish while page 0 reloads, and resets
                // DataStatus so paging works again even after showError blocked it.
                page=0;
                promotions.clear();
                if (mIntegralMallAdapter!=null){
                    mIntegralMallAdapter.initDatas(promotions);
                    mIntegralMallAdapter.notifyDataSetChanged();
                }
                DataStatus=0;
                initViewData(false);
            }
        });

    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_integral_mall);
        supportToolbar();
        setToolbarTitle(getString(R.string.integral_Mall));
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a second destroy call after the API was dropped.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }

    @OnClick(R.id.mall_score_layout)
    public void mall_score_layout() {
        finish();
    }

    @OnClick(R.id.mall_exchange_layout)
    public void mall_exchange_layout() {
        IntentBuilder.startActivity(this, ExchangeActivity.class);
        GAUtils.point(getString(R.string.Exchange_records));
    }

    @OnClick(R.id.mall_earm_layout)
    public void mall_earm_layout() {
        // The article is looked up by a fixed key, and the localized string is used only as the
        // web view title.
        getArticleDetail(getString(R.string.How_points), "如何賺取積分");
        GAUtils.point(getString(R.string.How_points));
    }

    /**
     * Blocks further paging and, only when nothing is loaded, swaps the grid for the empty-state
     * layout; items already loaded stay visible.
     */
    public void showError() {
        DataStatus=1;
        if (promotions.size() == 0) {
            mall_rl_.setVisibility(View.VISIBLE);
            mall_sr_.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the balance each time the screen resumes, so the header and the click comparison
        // use the latest score.
        getScoreTask();
    }
}
