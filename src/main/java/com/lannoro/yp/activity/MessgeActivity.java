/*
 * Shows a paged list of messages for the business admin and message id passed in the launching
 * intent, and opens a detail screen for a tapped message based on its target type. initDataView
 * requests one page, and its callback parses the page, appends it to messages_ and builds or
 * refreshes the adapter. A scroll listener requests the next page, while swipe-to-refresh clears
 * all paging state and reloads from page 0. requestSeq lets only the newest request's callbacks
 * touch shared state, and DataStatus blocks further paging after a failure until a refresh. Three
 * detail helpers fetch a promotion, announcement or recruitment and open either its detail screen
 * or an audit results screen, depending on the returned status.
 */
package com.lannoro.yp.activity;

import android.content.Intent;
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
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.Announcement;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanRecruitment;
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

public class MessgeActivity extends CustomActivity {
    @BindView(R.id.messge_rv_content)
    RecyclerView messge_rv_content;
    @BindView(R.id.messge_sr_)
    SwipeRefreshLayout messge_sr_;
    @BindView(R.id.messge_rl_progress)
    RelativeLayout messge_rl_progress;
    @BindView(R.id.messge_rl_)
    RelativeLayout messge_rl_;

    /**
     * Holds only the most recently parsed page, and is null until the first page parses. Only the
     * list response handler reads it.
     */
    private List<Message> messages;
    /**
     * Every message loaded since the last refresh, in page order. It is handed to the adapter and
     * indexed by click positions. It is cleared and refilled in place, never reassigned.
     */
    private List<Message> messages_ =new ArrayList<>();
    /**
     * Created in setContentView and dereferenced by initDataView and the three detail helpers.
     * onDestroy cancels its pending request and sets it to null.
     */
    private ResourceApi mResourceApi;
    private MessgeAdapter messgeAdapter;
    /**
     * Filled asynchronously from the disk cache in initData, and null until that read delivers. It
     * is forwarded as the permissions extra to the audit results screen.
     */
    private String  permission;
    /**
     * Total message count reported by the latest list response. The scroll listener stops paging
     * once messages_ holds this many.
     */
    private int totalElements = 0;
    /**
     * Page index sent with the list request. It starts at 0, the scroll listener increments it,
     * and a refresh resets it to 0.
     */
    private int page = 0;
    /**
     * 0 while loads succeed and 1 after showError. While it is 1 the scroll listener will not
     * page, until a swipe refresh sets it back to 0.
     */
    private int DataStatus = 0;
    /**
     * Counter bumped by each initDataView call. A callback whose captured value differs from it
     * belongs to a superseded request and returns without touching any state.
     */
    private int requestSeq = 0;
    /**
     * True from the start of a list request until the current request's onFinish. The scroll
     * listener will not start another page while it is set.
     */
    private boolean isLoading = false;

    @Override
    protected void initData() {
        super.initData();
        showProgressDialog();
        // Loads the first page with isMore false, which always builds a new adapter and layout
        // manager.
        initDataView(false);
        // The key joins the current language with a fixed suffix, so each language reads its own
        // cached permission string.
        DiskCacheHelper.getString(this,CustomApplication.getLanguage()+"permissionData", new RxSubscriber<String>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onValue(String s) {
                permission=s;
            }
        });
        // Paging starts only from scroll state changes. The first page comes from the call above.
        messge_rv_content.addOnScrollListener(new MessgeActivity.MyScrollListener());
        messge_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page and DataStatus lets paging resume after an earlier failure.
                // Clearing messages_ and notifying the adapter before reloading empties the
                // visible list, so the reload does not append to old rows.
                page = 0;
                DataStatus = 0;
                messages_.clear();
                if(messgeAdapter !=null){
                    messgeAdapter.initDatas(messages_);
                    messgeAdapter.notifyDataSetChanged();
                }
                initDataView(false);
            }
        });
    }

    /**
     * Requests the next page when scrolling settles at the bottom of the list.
     */
    private class MyScrollListener extends RecyclerView.OnScrollListener {
        public MyScrollListener() {
        }
        @Override
        public void onScrollStateChanged(RecyclerView rv, int newState) {
            super.onScrollStateChanged(rv, newState);
            // Paging happens only when at least 10 rows are held and fewer than totalElements. For
            // example, with totalElements 25 and 20 rows held, page goes up by one and the next
            // page is appended; with 25 held, nothing is requested.
            if (messages_.size() > 0 && messages_.size() >= 10
                    &&messages_.size()<totalElements) {
                if(DataStatus==0 && !isLoading){//没有失败
                    if (CustomActivity.isSlideToBottom(rv)) {
                        // Requiring the idle state makes the request fire once, when the drag or
                        // fling ends, not on every state change at the bottom.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            messge_rl_progress.setVisibility(View.VISIBLE);
                            page++;
                            initDataView(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests the current page and appends the parsed result to messages_, so a fresh list needs
     * messages_ cleared first. isMore true reuses an existing adapter, and isMore false always
     * replaces it.
     */
    public void initDataView(boolean isMore) {
        // seq is captured here and compared in every callback, so results of an earlier request
        // are discarded. An example is a page load still in flight when the user refreshes.
        final int seq = ++requestSeq;
        isLoading = true;
        // The business admin id and message id come from the launching intent's extras.
        mResourceApi.BusinessMessage_list(token,page,getIntent().getStringExtra("businessAdminId"),
                getIntent().getStringExtra("id"),
                new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {
                        if (seq != requestSeq) {
                            return;
                        }
                        // Only flags the failure. Progress indicators are hidden in onFinish.
                        showError();
                    }
                    @Override
                    public void onFinish() {
                        if (seq != requestSeq) {
                            return;
                        }
                        isLoading = false;
                        hideProgressDialog();
                        // Hides both the bottom paging spinner and the swipe indicator, whichever
                        // one this request was started with.
                        messge_rl_progress.setVisibility(View.GONE);
                        messge_sr_.setRefreshing(false);
                    }
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("response", "===============" + response);
                        if (seq != requestSeq) {
                            return;
                        }
                        // The list is updated only when the response has a success flag, a
                        // messages object and totalPages above 0. Every other response shape falls
                        // through to showError at the end.
                        if (response.optBoolean("success", false)) {
                            JSONObject messages_object = response.optJSONObject("messages");
                            if (messages_object != null) {
                                int totalPages = messages_object.optInt("totalPages");
                                // Updated even when totalPages is 0, so the scroll listener's
                                // limit always follows the latest response.
                                totalElements = messages_object.optInt("totalElements");
                                if (totalPages > 0) {
                                    List<BaseBean> datas = JSONUtils.getJSONArray(messages_object.optString("content"));
                                    if (datas != null) {
                                        messages = new ArrayList<>();
                                        for (BaseBean data : datas) {
                                            Message message = new Message(data);
                                            messages.add(message);
                                        }
                                        // Appends the new page after earlier ones. For example,
                                        // with 10 rows held and a 10-item page, messages_ grows to
                                        // 20.
                                        for(int i = 0;i<messages.size();i++){
                                            messages_.add(messages.get(i));
                                        }
                                        // Hides the empty view that showError may have shown and
                                        // brings the list back.
                                        messge_rl_.setVisibility(View.GONE);
                                        messge_sr_.setVisibility(View.VISIBLE);
                                        // A later page reuses the existing adapter and only builds
                                        // one when none exists yet. A fresh load below always
                                        // replaces both the adapter and the layout manager.
                                        if (isMore) {
                                            if(messgeAdapter !=null){
                                                messgeAdapter.initDatas(messages_);
                                                messgeAdapter.notifyDataSetChanged();
                                            }else {
                                                messgeAdapter = new MessgeAdapter(MessgeActivity.this, messages_,1);
                                                LinearLayoutManager linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(MessgeActivity.this);
                                                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                                messge_rv_content.setLayoutManager(linearLayoutManager);
                                                messge_rv_content.setAdapter(messgeAdapter);
                                            }
                                        } else {
                                            messgeAdapter = new MessgeAdapter(MessgeActivity.this, messages_,1);
                                            LinearLayoutManager linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(MessgeActivity.this);
                                            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                            messge_rv_content.setLayoutManager(linearLayoutManager);
                                            messge_rv_content.setAdapter(messgeAdapter);
                                        }
                                        // The listener is set again after every page, on whichever
                                        // adapter is current. It reads messages_ at click time, so
                                        // positions match rows appended later.
                                        messgeAdapter.setOnItemClickLitener(new MessgeAdapter.OnItemClickLitener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                MyLog.e("getTargetType","========="+messages_.get(position).getTargetType());
                                                MyLog.e("getTargetLocation","========="+messages_.get(position).getTargetLocation());
                                                // HOUSE_COLLECTION：房产收藏
                                                // ANNOUNCEMENT_AUDIT：公告状态的消息
                                                // RECRUITMENT_AUDIT：有关招聘的状态消息
                                                // MAPLIST_COLLECTION：地图收藏
                                                // BUSINESS_UPDATE_AUDIT：地图信息认领
                                                // PROMOTION_COLLECTION：有关优惠券
                                                // WEBSITE_COLLECTION：网址收藏
                                                // EVENT_COLLECTION：活动
                                                // BRECRUIT_COLLECTION：招聘消息
                                                Intent intent;
                                                // Dispatches on the message's target type. Most
                                                // cases pass getTargetLocation as the id of the item
                                                // to open, and unrecognized types do nothing.
                                                switch (messages_.get(position).getTargetType()) {
                                                    case "PROMOTION_AUDIT":
                                                        Promotion_detail(messages_.get(position).getTargetLocation());
                                                        break;
                                                    // REFUND and REFUSE_ORDER open the same order detail
                                                    // screen and also forward this screen's business
                                                    // admin id.
                                                    case "REFUND":
                                                        intent = new Intent(MessgeActivity.this,OrderRecordDetailActivity.class);
                                                        intent.putExtra("id",messages_.get(position).getTargetLocation());
                                                        intent.putExtra("businessAdminId",getIntent().getStringExtra("businessAdminId"));
                                                        startActivity(intent);
                                                        break;
                                                    case "REFUSE_ORDER":
                                                        intent = new Intent(MessgeActivity.this,OrderRecordDetailActivity.class);
                                                        intent.putExtra("id",messages_.get(position).getTargetLocation());
                                                        intent.putExtra("businessAdminId",getIntent().getStringExtra("businessAdminId"));
                                                        startActivity(intent);
                                                        break;
                                                    case "REGISTER_TO_PROMOTION":
                                                        Promotion_detail(messages_.get(position).getTargetLocation());
                                                        break;
                                                    case "PROMOTION_COLLECTION":
                                                        Promotion_detail(messages_.get(position).getTargetLocation());
                                                        break;
                                                    case "PRECEIVE_COLLECTION":
                                                        Promotion_detail(messages_.get(position).getTargetLocation());
                                                        break;
                                                    case "HOUSE_COLLECTION":
                                                        intent = new Intent(MessgeActivity.this, HousingDetailActivity.class);
                                                        intent.putExtra("ID",messages_.get(position).getTargetLocation());
                                                        startActivity(intent);
                                                        break;
                                                    case "HOUSE_AUDIT":
                                                        intent = new Intent(MessgeActivity.this, HousingDetailActivity.class);
                                                        intent.putExtra("ID",messages_.get(position).getTargetLocation());
                                                        startActivity(intent);
                                                        break;
                                                    case "WEBSITE_COLLECTION":
                                                        // Opens a web view titled with the message's group
                                                        // title, using the target location as the address.
                                                        IntentBuilder.startWebViewActivity(
                                                                MessgeActivity.this,
                                                                messages_.get(position).getGroupTitle(),
                                                                messages_.get(position).getTargetLocation());
                                                        break;
                                                    case "EVENT_COLLECTION":
                                                        IntentBuilder.startEventDetailActivity(
                                                                MessgeActivity.this,
                                                                new ResourceBundle(messages_.get(position).getTargetLocation(),true));
                                                        break;
                                                    case "BUSINESS_COLLECTION":
                                                        // The target location must be a numeric string here,
                                                        // because Long.valueOf throws NumberFormatException
                                                        // otherwise.
                                                        Business business = new Business();
                                                        business.id = Long.valueOf(messages_.get(position).getTargetLocation());
                                                        IntentBuilder.startBusinessDetailActivity(
                                                                MessgeActivity.this,
                                                                new ResourceBundle(business));
                                                        break;
                                                    case "BUSINESS_UPDATE_AUDIT":
                                                        // The business id comes from the disk cache, so the
                                                        // claim screen opens only when that read delivers a
                                                        // value.
                                                        DiskCacheHelper.getString(MessgeActivity.this,"_businessId_ID", new RxSubscriber<String>() {
                                                            @Override
                                                            public void onComplete() {
                                                            }

                                                            @Override
                                                            public void onValue(String s) {
                                                                Intent claimIntent = new Intent(MessgeActivity.this, ClaimDetailActivity.class);
                                                                claimIntent.putExtra("id",messages_.get(position).getTargetLocation());
                                                                claimIntent.putExtra("businessId",s);
                                                                startActivity(claimIntent);
                                                            }
                                                        });
                                                        break;
                                                    case "ANNOUNCEMENT_AUDIT":
                                                        Announcement_detail(messages_.get(position).getTargetLocation());
                                                        break;
                                                    // Opens the map screen without passing the target
                                                    // location.
                                                    case "MAPLIST_COLLECTION":
                                                        //地图列表收藏
                                                        intent = new Intent(MessgeActivity.this, HomeMapActivity.class);
                                                        startActivity(intent);
                                                        break;
                                                    case "RECRUITMENT_AUDIT":
                                                        BusinessAdminr_detail(messages_.get(position).getTargetLocation());
                                                        break;
                                                    case "BRECRUIT_COLLECTION":
                                                        intent = new Intent(MessgeActivity.this, RecruitmentDetailActivity.class);
                                                        intent.putExtra("id",messages_.get(position).getTargetLocation());
                                                        startActivity(intent);
                                                        break;
                                                    default:
                                                        break;
                                                }
                                            }
                                        });
                                    }
                                    // Returns after any successful page, including when content
                                    // did not parse (datas null). In that case the view is left as
                                    // it was and showError is not called.
                                    return;
                                }
                            }
                        }
                        showError();
                    }
                });
    }

    /**
     * Marks the load as failed. The empty view replaces the list only when no rows are held, so
     * rows already shown stay visible.
     */
    public void showError() {
        DataStatus = 1;
        if (messages_.size() == 0) {
            messge_rl_.setVisibility(View.VISIBLE);
            messge_sr_.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels any list or detail request still pending when the screen closes.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_messge);
        supportToolbar();
        setToolbarTitle(getString(R.string.Message));
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    /**
     * Fetches one promotion by id and picks a screen from its status. AGREE or PUBLISHED opens
     * group purchase detail for GROUPON and promotion detail otherwise; any other status opens the
     * audit results screen. A failed request opens nothing and only hides the progress dialog in
     * onFinish.
     */
    public void Promotion_detail(String ID) {
        showProgressDialog();
        mResourceApi.getPromotionDetail(
                token,
                ID,
                new JSONObjectCallback() {

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onFinish() {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("response", "=============" + response);
                        boolean success = response.optBoolean("success", false);
                        JSONArray jsonArray = response.optJSONArray("promotions");
                        if (success && jsonArray != null && jsonArray.length() > 0) {
                            // Only the first promotion in the returned array is used.
                            JSONObject data = (JSONObject) jsonArray.opt(0);
                            Promotion promotion = new Promotion();
                            promotion.decoding(data);
                            Intent intent = new Intent();
                            intent.putExtra("id",ID);
                            if (promotion.status.equals("AGREE"))
                            {
                                if(promotion.promotionType.equals("GROUPON"))
                                {
                                    // A new Intent replaces the one built above, so the group
                                    // purchase screen receives the id only as PurchaseId, not as
                                    // id.
                                    intent = new Intent(MessgeActivity.this, GroupPurchaseDetailActivity.class);
                                    intent.putExtra("GroupPurchaseActivity", "1");
                                    intent.putExtra("PurchaseId", ID);
                                }
                                else
                                {
                                    //优惠券成功
                                    intent.setClass(MessgeActivity.this, PromotionDetailActivity.class);
                                    intent.putExtra("com.lannoro.yp.ResourceBundle", new ResourceBundle(promotion));
                                }
                            }
                            else if (promotion.status.equals("PUBLISHED")) {
                                // 消息优惠券
                                if(promotion.promotionType.equals("GROUPON")) {
                                    // 1 ，从消息进来点击优惠券详情，需要审核通过的状态
                                    intent = new Intent(MessgeActivity.this, GroupPurchaseDetailActivity.class);
                                    intent.putExtra("GroupPurchaseActivity", "1");
                                    intent.putExtra("PurchaseId", ID);
                                } else {
                                    // 2 ，从消息进来点击优惠券详情，需要审核通过的状态
                                    intent.setClass(MessgeActivity.this, PromotionDetailActivity.class);
                                    intent.putExtra("com.lannoro.yp.ResourceBundle", new ResourceBundle(promotion));
                                }
                            } else {
                                intent.setClass(MessgeActivity.this, Audit_ResultsActivity.class);
                                intent.putExtra("permissions",permission);
                                intent.putExtra("businessAdminId",getIntent().getStringExtra("businessAdminId"));
                                // The name extra is one of two fixed labels, chosen by whether the
                                // promotion type is GROUPON.
                                intent.putExtra("name",promotion.promotionType.equals("GROUPON")?"团购券":"优惠");
                                intent.putExtra("auditSuggestion",promotion.auditSuggestion);

                            }
                            startActivity(intent);
                        }
                    }
                });
    }

    // 公告
    public void Announcement_detail(String ID) {
        // Fetches an announcement by id without a token. AGREE or PUBLISHED opens the announcement
        // detail with the id. Any other status opens audit results with the admin id, a fixed name
        // label, the permission string and the audit suggestion.
        showProgressDialog();
        mResourceApi.Announcement_detail(
                ID,
                new JSONObjectCallback() {

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onFinish() {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("response", "=============" + response);
                        boolean success = response.optBoolean("success", false);
                        JSONArray jsonArray = response.optJSONArray("announcements");
                        if (success && jsonArray != null && jsonArray.length() > 0) {
                            // The array is parsed again from its string form into BaseBean rows.
                            // An activity is started for each row, so two returned announcements
                            // would open two screens.
                            List<BaseBean> datas = JSONUtils.getJSONArray(response.optString("announcements"));
                            if (datas != null) {
                                for (BaseBean data : datas) {
                                    Announcement announcement = new Announcement(data);
                                    Intent intent = new Intent();
                                    intent.putExtra("id",ID);
                                    if (announcement.getAuditStatus().equals("AGREE") || announcement.getAuditStatus().equals("PUBLISHED")) {
                                        intent.setClass(MessgeActivity.this, AnnouncementDetailActivity.class);
                                    } else {
                                        intent.setClass(MessgeActivity.this, Audit_ResultsActivity.class);
                                        intent.putExtra("businessAdminId",getIntent().getStringExtra("businessAdminId"));
                                        intent.putExtra("name","公告");
                                        intent.putExtra("permissions",permission);
                                        intent.putExtra("auditSuggestion",announcement.getAuditSuggestion());
                                    }
                                    startActivity(intent);
                                }
                            }
                        }
                    }
                });
    }

    // 招聘
    public void BusinessAdminr_detail(String ID) {
        // Same flow as Announcement_detail but for recruitments, with the token sent. The audit
        // results intent here carries no name extra.
        showProgressDialog();
        mResourceApi.BusinessAdminr_detail(
                token,
                ID,
                new JSONObjectCallback() {

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onFinish() {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("response", "=============" + response);
                        boolean success = response.optBoolean("success", false);
                        JSONArray jsonArray = response.optJSONArray("recruitments");
                        if (success && jsonArray != null && jsonArray.length() > 0) {
                            List<BaseBean> datas = JSONUtils.getJSONArray(response.optString("recruitments"));
                            if (datas != null) {
                                // Starts one screen per returned recruitment, chosen by that
                                // recruitment's audit status.
                                for (BaseBean data : datas) {
                                    BeanRecruitment beanRecruitment = new BeanRecruitment(data);
                                    Intent data_intent = new Intent();
                                    data_intent.putExtra("id",ID);
                                    if (beanRecruitment.getAuditStatus().equals("AGREE") || beanRecruitment.getAuditStatus().equals("PUBLISHED")) {
                                        data_intent.setClass(MessgeActivity.this, RecruitmentDetailActivity.class);
                                    } else {
                                        data_intent.setClass(MessgeActivity.this, Audit_ResultsActivity.class);
                                        data_intent.putExtra("permissions",permission);
                                        data_intent.putExtra("businessAdminId",getIntent().getStringExtra("businessAdminId"));
                                        data_intent.putExtra("auditSuggestion",beanRecruitment.getAuditSuggestion());
                                    }
                                    startActivity(data_intent);
                                }
                            }
                        }
                    }
                });
    }
}
