/*
 * Shows a paged list of in-app messages for the id passed in the launching Intent, and opens a
 * detail screen when a message is tapped. initViews loads page 0, and initDataView asks
 * MemberBusinessMessage for the current page, turns "messages.content" into Message objects and
 * appends them to messages_, the list the adapter shows. A scroll listener requests the next page
 * when the list rests at the bottom, and pull-to-refresh empties the list and reloads page 0.
 * showError sets DataStatus to 1, which stops further paging until a refresh resets it. Taps
 * switch on the message's target type, and two types first run another lookup (Promotion_detail or
 * a disk cache read).
 */
package com.lannoro.yp.activity;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.MessgeAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.Message;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.ui.RecyclerViewNoBugLinearLayoutManager;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

// 站内信列表
public class UserMessgeActivity extends CustomActivity {
    /**
     * These four view fields are filled from the layout ids by UserMessgeActivity_ViewBinding, and
     * unbind sets them back to null.
     */
    @BindView(R.id.messge_rv_content)
    RecyclerView messge_rv_content;
    /**
     * Shown on a successful load, and swapped for messge_rl_ when showError finds no messages in
     * the latest page.
     */
    @BindView(R.id.messge_sr_)
    SwipeRefreshLayout messge_sr_;
    /**
     * Footer spinner for bottom loading; while it is visible the scroll listener will not start
     * another page request, and onFinish hides it again.
     */
    @BindView(R.id.messge_rl_progress)
    RelativeLayout messge_rl_progress;
    @BindView(R.id.messge_rl_)
    RelativeLayout messge_rl_;
    private MessgeAdapter messgeAdapter;

    private ResourceApi mResourceApi;

    /**
     * Holds every page loaded so far; this same list instance is given to the adapter, so
     * appending and then notifying updates the rows.
     */
    private List<Message> messages_ = new ArrayList<>();
    /**
     * Holds only the most recently parsed page; it is null after a refresh, and showError checks
     * it to decide whether to show the empty panel.
     */
    private List<Message> messages;
    /**
     * Total count reported by the server; paging stops once messages_ holds this many items.
     */
    private int totalElements = 0;
    /**
     * Zero-based page index sent with each request; incremented before each bottom load and reset
     * to 0 on refresh.
     */
    private int page = 0;
    /**
     * Gates paging: only 0 lets the scroll listener fetch more, and only the refresh listener sets
     * it back to 0 after showError sets 1.
     */
    private int DataStatus = 0; // 0 无数据加载   1 加载失败 加载异常

    public static Handler handler;

    // 公告详情
    public void Announcement_detail(String id) {
        // Opens the announcement screen with the id under the "id" extra.
        Intent intent = new Intent(this, AnnouncementDetailActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    // 招募详情
    public void BusinessAdminr_detail(String id) {
        // Opens the recruitment screen with the id under the "id" extra, the same key the
        // item-click recruitment cases use.
        Intent intent = new Intent(this, RecruitmentDetailActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    // 福利 团购信息详情 //
    public void Promotion_detail(final String ID) {
        // The dialog stays up while the promotion is fetched and is hidden in onFinish, whatever
        // the outcome.
        showProgressDialog();
        mResourceApi.getPromotionDetail(token, ID, new JSONObjectCallback() {

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject output) {
                Log.e("response", "============="+output);
                // Only the first entry of "promotions" is used; if success is false or the array
                // is missing or empty, no screen opens.
                boolean success = output.optBoolean("success", false);
                JSONArray promotions_array = output.optJSONArray("promotions");
                if (success && promotions_array != null && promotions_array.length() > 0) {
                    JSONObject business_object = (JSONObject)promotions_array.opt(0);
                    Promotion promotion = new Promotion();
                    promotion.decoding(business_object);

                    // For "GROUPON" this intent is replaced by a new one, so the "id" extra is
                    // dropped and the groupon screen gets "PurchaseId" instead; other types keep
                    // "id" through setClass and also receive the decoded promotion in a
                    // ResourceBundle.
                    Intent intent = new Intent();
                    intent.putExtra("id", ID); //促销id
                    if (promotion.promotionType.equals("GROUPON")) {
                        intent = new Intent(UserMessgeActivity.this, GroupPurchaseDetailActivity.class);
                        intent.putExtra("GroupPurchaseActivity", "1");
                        intent.putExtra("PurchaseId", ID);//团购id
                    }else{
                        intent.setClass(UserMessgeActivity.this, PromotionDetailActivity.class);
                        ResourceBundle rb = new ResourceBundle(promotion);
                        intent.putExtra("com.lannoro.yp.ResourceBundle", rb);
                    }
                    startActivity(intent);
                }
            }
        });
    }

    // 拉取数据 请求值不一样
    public void initDataView(final boolean ScrollLoad) {
        // ScrollLoad true reuses the existing adapter to show the appended page; false builds a
        // fresh adapter and layout manager. The request uses the current page and the "id" extra
        // of the launching intent.
        mResourceApi.MemberBusinessMessage(token, page, getIntent().getStringExtra("id"), new JSONObjectCallback() {

            @Override
            public void onError(Throwable e) {
                showError();
            }

            @Override
            public void onFinish() {
                // Clears all three loading indicators, whether the request succeeded or failed.
                hideProgressDialog();
                messge_rl_progress.setVisibility(View.GONE);
                messge_sr_.setRefreshing(false);
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                Log.e("response", "==============="+jsonObject);
                boolean success = jsonObject.optBoolean("success", false);
                if (!success) {
                    showError();
                } else {
                    // The expected shape is a "messages" object with totalPages, totalElements and
                    // a "content" array; a missing object or totalPages of 0 shows the error
                    // state.
                    JSONObject data = jsonObject.optJSONObject("messages");
                    if (data != null) {
                        int totalPages = data.optInt("totalPages");
                        totalElements = data.optInt("totalElements");
                        if (totalPages > 0) {
                            List<BaseBean> list = JSONUtils.getJSONArray(data.optString("content"));
                            // If the content cannot be parsed into a list, nothing changes on
                            // screen and no error is shown.
                            if (list != null) {
                                messages = new ArrayList<>();
                                for (BaseBean bean : list) {
                                    Message msg = new Message(bean);
                                    messages.add(msg);
                                }
                                // Appends this page to the running list; for example, two pages of
                                // 10 leave 20 items in messages_.
                                for (int i = 0; i < messages.size(); i++) {
                                    messages_.add(messages.get(i));
                                }
                                // Hide the empty panel and show the list once a page has been
                                // parsed.
                                messge_rl_.setVisibility(View.GONE);
                                messge_sr_.setVisibility(View.VISIBLE);
                                if (ScrollLoad) {
                                    // Fallback for a scroll load that finds no adapter: build one
                                    // as the first load would.
                                    if (messgeAdapter != null) {
                                        messgeAdapter.initDatas(messages_);
                                        messgeAdapter.notifyDataSetChanged();
                                    } else {
                                        messgeAdapter = new MessgeAdapter(UserMessgeActivity.this, messages_, 1);
                                        LinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(UserMessgeActivity.this);
                                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                        messge_rv_content.setLayoutManager(layoutManager);
                                        messge_rv_content.setAdapter(messgeAdapter);
                                    }
                                } else {
                                    // The first load and refreshes always get a new adapter and
                                    // layout manager, so the list starts again from the top.
                                    messgeAdapter = new MessgeAdapter(UserMessgeActivity.this, messages_, 1);
                                    LinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(UserMessgeActivity.this);
                                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                    messge_rv_content.setLayoutManager(layoutManager);
                                    messge_rv_content.setAdapter(messgeAdapter);
                                }
                                // The listener is set again after every load; it reads messages_
                                // when tapped, so the position indexes into the list of all loaded
                                // pages.
                                messgeAdapter.setOnItemClickLitener(new MessgeAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        MyLog.e("getTargetType","========"+messages_.get(position).getTargetType());
                                        MyLog.e("getTargetLocation","========"+messages_.get(position).getTargetLocation());
                                        Intent intent = null;
                                        // Dispatches on the message's target type string, and
                                        // targetLocation carries the id or URL for that screen.
                                        // Types not listed here do nothing.
                                        switch (messages_.get(position).getTargetType()) {
                                            case "BUSINESS_COLLECTION":// 商家收藏 正常跳转
                                                Business business = new Business();
                                                // Here targetLocation is parsed as a numeric
                                                // business id with Long.valueOf.
                                                business.id = Long.valueOf(messages_.get(position).getTargetLocation());
                                                IntentBuilder.startBusinessDetailActivity(UserMessgeActivity.this, new ResourceBundle(business));
                                                break;
                                            case "BRECRUIT_COLLECTION":// 招聘收藏 正常跳转
                                            // Recruitment favourites and recruitment audits both
                                            // open the recruitment detail screen.
                                            case "RECRUITMENT_AUDIT":// 招募审核 正常跳转
                                                intent = new Intent(UserMessgeActivity.this, RecruitmentDetailActivity.class);
                                                intent.putExtra("id", messages_.get(position).getTargetLocation()); // 招聘居住的id
                                                startActivity(intent);
                                                break;
                                            case "HOUSE_COLLECTION":// 房屋收藏 正常跳转 房屋详情
                                            case "HOUSE_AUDIT":
                                                intent = new Intent(UserMessgeActivity.this, HousingDetailActivity.class);
                                                // This screen receives its id under the uppercase
                                                // key "ID", unlike the "id" key used by the other
                                                // cases.
                                                intent.putExtra("ID", messages_.get(position).getTargetLocation()); // 房屋居住的id
                                                startActivity(intent);
                                                break;
                                            case "REFUND":// 订单退款 正常跳转 订单详情
                                            case "REFUSE_ORDER":
                                                intent = new Intent(UserMessgeActivity.this, OrderRecordDetailActivity.class);
                                                intent.putExtra("id", messages_.get(position).getTargetLocation());// 订单的id
                                                startActivity(intent);
                                                break;
                                            case "ANNOUNCEMENT_AUDIT":// 公告审核 正常跳转
                                                Announcement_detail(messages_.get(position).getTargetLocation());// 公告的id
                                                break;
                                            case "BUSINESS_UPDATE_AUDIT":// 信息修改审核 正常跳转 商家主页
                                                // Reads the cached business id asynchronously; the
                                                // claim screen is started only inside onValue, with
                                                // both the message's target id and the cached
                                                // business id.
                                                DiskCacheHelper.getString(UserMessgeActivity.this, "_businessId_ID", new RxSubscriber<String>() {
                                                    @Override
                                                    public void onValue(String businessId) {
                                                        Intent intent_ = new Intent(UserMessgeActivity.this, ClaimDetailActivity.class);
                                                        intent_.putExtra("id", messages_.get(position).getTargetLocation()); // 认领商家的id
                                                        intent_.putExtra("businessId", businessId); // 商家id
                                                        startActivity(intent_);
                                                    }

                                                    @Override
                                                    public void onComplete() {

                                                    }
                                                });
                                                break;
                                            case "WEBSITE_COLLECTION"://新闻收藏 正常跳转 网页加载
                                                // The group title becomes the page title and
                                                // targetLocation the URL to load.
                                                IntentBuilder.startWebViewActivity(UserMessgeActivity.this, messages_.get(position).getGroupTitle(), messages_.get(position).getTargetLocation()); // 新闻的url
                                                break;
                                            case "PROMOTION_COLLECTION":// 促销信息收藏 正常跳转 促销详情
                                            case "PRECEIVE_COLLECTION":// 优惠券收藏 正常跳转 促销详情
                                            case "REGISTER_TO_PROMOTION":// 报名促销成功 正常跳转 促销详情
                                            case "PROMOTION_AUDIT":// 促销审核 正常跳转
                                                // All four promotion-related types go through
                                                // Promotion_detail, which fetches the promotion to
                                                // choose between the groupon and the promotion
                                                // screen.
                                                Promotion_detail(messages_.get(position).getTargetLocation());
                                                break;
                                            case "EVENT_COLLECTION":// 活动收藏 正常跳转 活动详情
                                                IntentBuilder.startEventDetailActivity(UserMessgeActivity.this, new ResourceBundle(messages_.get(position).getTargetLocation(), true));
                                                break;
                                            case "MAPLIST_COLLECTION":
                                                // Opens the map screen with no extras.
                                                intent = new Intent(UserMessgeActivity.this, HomeMapActivity.class);
                                                startActivity(intent);
                                                break;
                                        }
                                    }
                                });
                            }
                        } else {
                            showError();
                        }
                    } else {
                        showError();
                    }
                }
            }
        });
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_messge);
        supportToolbar();
        setToolbarTitle(getString(R.string.Message));
        // Every request in this class goes through this instance; onDestroy cancels it and clears
        // the field.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The first load shows the blocking dialog and asks for page 0 as a non-scroll load.
        showProgressDialog();
        initDataView(false);

        /**
         * 滑动到底部加载
         */
        messge_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
                // Paging needs at least 10 loaded items, fewer than totalElements, no error, and
                // the list idle at the bottom with the footer hidden. For example, with
                // totalElements 25 and 20 items loaded from pages 0 and 1, page becomes 2 and one
                // more request is made.
                if (messages_.size() > 0 && messages_.size() >= 10 && messages_.size() < totalElements) {
                    if (DataStatus == 0) {
                        if (isSlideToBottom(rv) && newState == RecyclerView.SCROLL_STATE_IDLE
                                && messge_rl_progress.getVisibility() != View.VISIBLE) {
                            messge_rl_progress.setVisibility(View.VISIBLE);
                            page++;
                            initDataView(true);
                        }
                    }
                }
            }
        });

        /**
         * 下拉刷新
         */
        messge_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging and error state, and empties the adapter's list at once, so old
                // rows disappear before page 0 is fetched again with a new adapter.
                page = 0;
                DataStatus = 0;
                messages = null;
                messages_.clear();
                if (messgeAdapter != null) {
                    messgeAdapter.initDatas(messages_);
                    messgeAdapter.notifyDataSetChanged();
                }
                initDataView(false);
            }
        });
    }

    public void showError() {
        // Setting 1 blocks further bottom loads until a refresh.
        DataStatus = 1;
        // The empty panel replaces the list only when the latest page held no messages; a failed
        // scroll load after earlier successes keeps the existing rows visible.
        if (messages == null || messages.size() == 0) {
            messge_rl_.setVisibility(View.VISIBLE);
            messge_sr_.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        if (mResourceApi != null) {
            // Cancels outstanding requests before the activity is destroyed.
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }
}
