/*
 * Shows one group-buy promotion and lets the user buy it, join or open a group, bookmark it, share
 * it and read its comments. A merchant admin can instead publish, withdraw or republish it. Each
 * onResume and refresh calls loadNetworkData, which fetches the detail. On success it builds
 * `promotions_` (passed to order and login screens) and `promotion` (the view bean), then fills
 * the screen through setViewData and reloads comments. Intent extras such as "status",
 * "SpellGroupActivity", "GroupPurchaseActivity", "PurchaseId" and "code" select the screen mode
 * and are forwarded to the next screens. Most handlers check `CustomApplication`'s UserInfos list
 * to decide between the real target and LoginActivity.
 */
package com.lannoro.yp.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.NestedScrollActivity;
import com.lannoro.yp.adapter.EvaluationAdapter;
import com.lannoro.yp.adapter.MerchantsAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.dao.BusinessLabelDao;
import com.lannoro.yp.dao.DateDao;
import com.lannoro.yp.dao.GreenDaoManager;
import com.lannoro.yp.dialog.BookmarkDialog;
import com.lannoro.yp.event.FavoriteEvent;
import com.lannoro.yp.imageloader.GlideCircleTransform;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanDate;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.BeanPromotion;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.BeanSignin;
import com.lannoro.yp.model.BeanStrategys;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.BusinessLabel;
import com.lannoro.yp.model.BusinessMapSorting;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.ui.GlideImageGeter;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.PeterTimeCountRefresh;
import com.lannoro.yp.util.StringUtils;
import com.lannoro.yp.util.TimeUtils;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlTextView;
import org.sufficientlysecure.htmltextview.OnClickATagListener;

/**
 * 团购详情
 */

public class GroupPurchaseDetailActivity extends NestedScrollActivity {

    /**
     * Created in setContentView and set to null in onDestroy after its pending requests are
     * cancelled; every network call in this activity goes through it.
     */
    private ResourceApi mResourceApi;
    /**
     * Created in initViews and read by Browse, which keeps one row per promotion id under kind "2"
     * recording when a browse was last reported.
     */
    private DateDao mDateDao;
    /**
     * Obtained from the GreenDao session in initViews; getBusinessCollectionLabels replaces its
     * rows with the label list returned by the server.
     */
    private BusinessLabelDao mBusinessLabelDao;

    @BindView(R.id.slide_layout)
    View slideLayout;//轮播图
    @BindView(R.id.top_status_bar)
    View topStatusBar;

    @BindView(R.id.purchase_status_layout)
    LinearLayout purchase_status_layout;
    @BindView(R.id.purchase_fullTitle_tv)
    TextView purchase_fullTitle_tv;
    @BindView(R.id.purchase_tv_eventCount)
    TextView purchase_tv_eventCount;
    @BindView(R.id.purchase_tv_soldOut)
    TextView purchase_tv_soldOut;
    @BindView(R.id.purchase_limitQuantity_tv)
    TextView purchase_limitQuantity_tv;
    @BindView(R.id.purchase_info_tv)
    TextView purchase_info_tv;
    @BindView(R.id.purchase_attentionNumber_tv)
    TextView purchase_attentionNumber_tv;

    @BindView(R.id.purchase_description_tv)
    HtmlTextView purchase_description_tv;
    @BindView(R.id.purchase_description_tv_)
    TextView purchase_description_tv_;
    @BindView(R.id.purchase_couponDescription_layout)
    LinearLayout purchase_couponDescription_layout;
    @BindView(R.id.purchase_couponDescription_tv)
    TextView purchase_couponDescription_tv;
    @BindView(R.id.purchase_price_tv)
    TextView purchase_price_tv;
    @BindView(R.id.purchase_oldePrice_tv)
    TextView purchase_oldePrice_tv;
    @BindView(R.id.purchase_Price_tv)
    TextView purchase_Price_tv;//多人成團價格
    @BindView(R.id.single_tv_price)
    TextView single_tv_price;
    @BindView(R.id.purchase_spell_Price_tv)
    TextView purchase_spell_Price_tv;//拼團價格
    @BindView(R.id.purchase_spell_oldePrice_tv)
    TextView purchase_spell_oldePrice_tv;//拼團原價
    @BindView(R.id.group_tv_price)
    TextView group_tv_price;//開團價格
    @BindView(R.id.purchase_date_tv)
    TextView purchase_date_tv;

    @BindView(R.id.purchase_Advance_tv)
    TextView purchase_Advance_tv;
    @BindView(R.id.purchase_row_layout)
    RowLayout purchase_row_layout;

    @BindView(R.id.purchase_businessesName_tv)
    TextView purchase_businessesName_tv;
    @BindView(R.id.purchase_distance_tv)
    TextView purchase_distance_tv;
    @BindView(R.id.purchase_businessesLogo_tv)
    ImageView purchase_businessesLogo_tv;
    @BindView(R.id.purchase_otherBusinesses_iv)
    TextView purchase_otherBusinesses_iv;

    //支持展示部分
    @BindView(R.id.distribution_layout)
    RelativeLayout distribution_layout;
    @BindView(R.id.purchase_distribution_layout)
    LinearLayout purchase_distribution_layout;
    @BindView(R.id.purchase_distribution_tv)
    TextView purchase_distribution_tv;


    @BindView(R.id.purchase_recommended_layout)
    LinearLayout purchase_recommended_layout;//推薦商家
    @BindView(R.id.purchase_recommended_rv)
    RecyclerView purchase_recommended_rv;
    @BindView(R.id.purchase_btn_status)
    Button purchase_btn_status;
    @BindView(R.id.purchase_type_layout)
    RelativeLayout purchase_type_layout;
    @BindView(R.id.purchase_phone_tv)
    ImageView purchase_phone_tv;

    /*拼團部分*/
    @BindView(R.id.purchase_spell_layout)
    LinearLayout purchase_spell_layout;
    @BindView(R.id.spell_group_layout)
    LinearLayout spell_group_layout;
    @BindView(R.id.single_layout)
    RelativeLayout single_layout;
    @BindView(R.id.group_layout)
    RelativeLayout group_layout;
    @BindView(R.id.purchase_SpellGroup_layout)
    LinearLayout purchase_SpellGroup_layout;//未完成拼團父佈局
    @BindView(R.id.purchase_SpellGroup_tv)
    TextView purchase_SpellGroup_tv;
    @BindView(R.id.purchase_group_layout)
    LinearLayout purchase_group_layout;//拼團顯示
    private LinearLayout discuss_content_layout;//回覆容器
    @BindView(R.id.group_discuss_layout)
    LinearLayout group_discuss_layout;//聊天容器
    private LinearLayout discuss_comments_layout;
    private TextView discuss_tv_number;
    private TextView discuss_tv_more;
    private RecyclerView discuss_rv;

    /**
     * Built in initViews with the description view and a width equal to the screen width minus
     * 40dp, so inline HTML images fit between the side margins.
     */
    private GlideImageGeter mGlideImageGeter;
    private BookmarkDialog mBookmarkDialog;

    /**
     * Recommended promotions near the business, filled by getPromotionPurchase; the adapter click
     * handlers index into it by position.
     */
    private ArrayList<Promotion> promotions;
    /**
     * View bean for the detail. It stays null until the first successful load, so onShare,
     * onError, onFavorited and the business and phone handlers return early while it is null. Its
     * collection flag drives the bookmark button.
     */
    private BeanPromotion promotion;
    private BeanPromotion promotionAssembles;
    /**
     * Decoded from the first element of the "promotions" array. This is the object put into the
     * MakeOrderActivity, LoginActivity and SpellGroupActivity intents, and its id and category
     * feed the browse counter.
     */
    private Promotion promotions_;
    private MerchantsAdapter merchantsAdapter;

    /**
     * Admin action mode set from the "status" extra in initViews: 0 (default) or 1 publish via
     * Promotion_Status, 2 republish, 3 withdraw, 4 delete label with no click branch.
     * Promotion_Status also sends this value to the server.
     */
    private int status = 0;
    /**
     * Set true when any service promise has alias "ADVANCE". Nothing resets it, so once one load
     * sees that alias it stays true for later reloads of this activity.
     */
    private boolean Advance = false;

    /**
     * Photo URLs from the promotion's photo JSON; the first entry becomes the share image, and it
     * stays null when the promotion has no photos.
     */
    private ArrayList<String> Photolist;
    /**
     * Comment beans from the last comment load; startLoginActivity reads the entry at `index` for
     * the report target id.
     */
    private List<BeanStrategys> mStrategys;
    private int index = 0;//評論-則位置
    private List<BeanTag> classifications = new ArrayList<>();//評論-表情


    /**
     * 添加内容
     */
    private void addDiscussView() {
        // Inflated with a null parent, so layout params come from group_discuss_layout.addView.
        // The found child views are kept in fields because getBusinessDiscusslist configures them
        // right after this call.
        View DiscussView = LayoutInflater.from(this).inflate(R.layout.business_discuss, null);
        discuss_content_layout = (LinearLayout) DiscussView.findViewById(R.id.discuss_content_layout);
        discuss_comments_layout = (LinearLayout) DiscussView.findViewById(R.id.discuss_comments_layout);
        discuss_tv_number = (TextView) DiscussView.findViewById(R.id.discuss_tv_number);
        discuss_tv_more = (TextView) DiscussView.findViewById(R.id.discuss_tv_more);
        TextView discuss_comments_tv = (TextView) DiscussView.findViewById(R.id.discuss_comments_tv);
        // setFlags replaces all paint flags with the underline flag only, rather than adding to
        // the existing ones.
        discuss_comments_tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        discuss_rv = (RecyclerView) DiscussView.findViewById(R.id.discuss_rv);
        discuss_rv.setLayoutManager(new LinearLayoutManager(this));
        //更多評論
        discuss_tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full comment list, passing the face classifications loaded by
                // getBusinessDiscusslist and this promotion's id from the launching intent.
                Intent intent = new Intent(GroupPurchaseDetailActivity.this, CommentsUserActivity.class);
                intent.putExtra("faces", (Serializable) classifications);
                intent.putExtra("PurchaseId", getIntent().getStringExtra("PurchaseId"));
                startActivity(intent);
            }
        });
        //这是添加進去的内容
        group_discuss_layout.addView(DiscussView);
    }


    /**
     * "Open a group" button: a logged-in user goes to MakeOrderActivity with the group-order
     * marker. Otherwise a login prompt is shown and LoginActivity receives the same target as its
     * "status", plus the "code" extra as "ID" when present.
     */
    @OnClick(R.id.group_layout)
    public void group_layout() {
        Intent intent;
        // A non-empty UserInfos list is treated as logged in throughout this activity.
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            intent = new Intent(GroupPurchaseDetailActivity.this, MakeOrderActivity.class);
            intent.putExtra("SpellGroupActivity", "GroupPurchaseDetailActivity-MakeOrderActivity");
            intent.putExtra("promotions", promotions_);
        } else {
            showToast(getString(R.string.Please_login));
            intent = new Intent(GroupPurchaseDetailActivity.this, LoginActivity.class);
            intent.putExtra("Resource", promotions_);
            intent.putExtra("status", "GroupPurchaseDetailActivity-MakeOrderActivity");
            if (getIntent().getStringExtra("code") != null) {
                intent.putExtra("ID", getIntent().getStringExtra("code"));
            }
        }
        startActivity(intent);
    }

    /**
     * 加入收藏
     */
    private void addFavorited() {
        // A new dialog is built on each call. Its callback receives the bookmark name the user
        // chose and then both records a COLLECTION behaviour and applies the bookmark.
        mBookmarkDialog = new BookmarkDialog(this);
        mBookmarkDialog.init(new BookmarkDialog.OnOperationListener() {
            @Override
            public void onCollection(String name) {
                String memberId;
                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                    // The member id falls back to "0" when there is no user or the id is null or
                    // empty; Behavior, Browse and onShare repeat the same rule.
                    if (CustomApplication.getInstance().UserInfos.get(0).getMemberId() != null && !CustomApplication.getInstance().UserInfos.get(0).getMemberId().equals("")) {
                        memberId = CustomApplication.getInstance().UserInfos.get(0).getMemberId();
                    } else {
                        memberId = "0";
                    }
                } else {
                    memberId = "0";
                }
                // Fire-and-forget statistics call; its errors are ignored and the response is only
                // logged.
                mResourceApi.Behavior("COLLECTION", "PROMOTION", String.valueOf(promotion.getId()), "NONE", memberId, new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("json", "===========" + response);
                    }
                });
                // The chosen name becomes the bookmark label. cancelFavorited calls the same
                // method with an empty label, and the local collection flag is flipped in the
                // response either way.
                BusinessCollectionApply(String.valueOf(promotion.getId()), name);
            }
        });
        mBookmarkDialog.show();
    }

    /**
     * 取消收藏
     */
    private void cancelFavorited() {
        // Asks for confirmation first; only the positive button removes the bookmark, and the
        // negative button just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle);
        builder.setMessage(R.string.delete_confirm);
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                BusinessCollectionApply(String.valueOf(promotion.getId()), "");
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    /**
     * 檢查收藏
     */
    private void checkFavorited() {
        // Syncs the bookmark button with the collection flag from the freshly parsed detail;
        // setViewData runs this on every load.
        updateBookmarkButton(promotion.isCollection());
    }

    /**
     * 開圑必讀
     */
    private void getArticleDetail(final String title, String tag) {
        // Cancelling the progress dialog also cancels requests on mResourceApi, so a back press
        // abandons the article fetch.
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                mResourceApi.cancelRequest();
            }
        });

        // The tag selects the article. Only the first article's "content" is opened, in a web view
        // titled with the caller's title; an unsuccessful or empty result shows a no-result toast.
        mResourceApi.getArticleDetail(tag, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showToast(R.string.message_network_error);
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                boolean success = response.optBoolean("success", false);
                JSONObject data;
                JSONArray articles = response.optJSONArray("articles");
                String content;
                if (success && articles != null && articles.length() > 0) {
                    data = (JSONObject) articles.opt(0);
                    content = JSONUtils.getString(data, "content");
                    IntentBuilder.startWebViewActivity(GroupPurchaseDetailActivity.this, title, null, content);
                } else {
                    showToast(R.string.message_no_result);
                }
            }
        });
    }

    /**
     * 促銷激活（點擊數）
     */
    public void Behavior() {
        // Same member-id rule as addFavorited: the logged-in member's id, otherwise "0".
        String memberId;
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            if (CustomApplication.getInstance().UserInfos.get(0).getMemberId() != null && !CustomApplication.getInstance().UserInfos.get(0).getMemberId().equals("")) {
                memberId = CustomApplication.getInstance().UserInfos.get(0).getMemberId();
            } else {
                memberId = "0";
            }
        } else {
            memberId = "0";
        }
        // Records a VIEW of this promotion. It uses the "PurchaseId" extra directly, so initViews
        // can call it before the detail has loaded; results are only logged.
        mResourceApi.Behavior("VIEW", "PROMOTION", getIntent().getStringExtra("PurchaseId"), "NONE", memberId, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("json", "======1=====" + response);
            }
        });
    }

    /**
     * 模擬瀏覽總數
     */
    public void Browse() {
        // Throttles browse reports on the client. A report is sent on the first visit, or when the
        // stored visit time for this id is at least 5 minutes old.
        String memberId = "";
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            if (CustomApplication.getInstance().UserInfos.get(0).getMemberId() != null && !CustomApplication.getInstance().UserInfos.get(0).getMemberId().equals("")) {
                memberId = CustomApplication.getInstance().UserInfos.get(0).getMemberId();
            } else {
                memberId = "0";
            }
        } else {
            memberId = "0";
        }

        // The current time is later formatted and parsed back, so it is compared at the same
        // precision as the stored value.
        Date date = new Date(System.currentTimeMillis());
        //查询本地数据库是否存在此条目
        List<BeanDate> dateList = mDateDao.getDate(String.valueOf(promotions_.id), "2");
        // The save call sits inside the log call's argument, so deleting that log line would also
        // stop the first visit from being recorded.
        if (dateList.size() == 0) {
            //保存时间
            MyLog.e("save", "==========" + mDateDao.save(String.valueOf(promotions_.id), "2", TimeUtils.formatTime(date)));
            Browse_click(memberId);//点击数
        } else {
            //客户端模拟总数
            boolean found = false;
            // Rows are matched against the "PurchaseId" extra. If none matches, the code falls
            // through to saving a new row below.
            for (int i = 0; i < dateList.size(); i++) {
                //更新
                if (dateList.get(i).getID().equals(getIntent().getStringExtra("PurchaseId"))) {
                    Date d1 = TimeUtils.parseTime(TimeUtils.formatTime(date));
                    Date d2 = TimeUtils.parseTime(dateList.get(i).getDate());
                    // Only a positive difference counts; a stored time in the future never
                    // triggers a report.
                    long diff = d1.getTime() - d2.getTime();
                    if (diff > 0) {
                        // Milliseconds are divided by 1000 and then by 60, giving whole minutes.
                        // For example, stored 10:00:00 and now 10:07:30 gives 450000 ms, which
                        // becomes 7.
                        Long hours = (d1.getTime() - d2.getTime()) / 1000l / 60l;
                        MyLog.e("time", "==========" + hours);
                        // At 5 or more the stored time is moved to now and one browse click is
                        // sent. At 4 or less nothing is sent and the old time is kept.
                        if (hours >= 5l) {
                            mDateDao.Update(dateList.get(i).getID(), "2", TimeUtils.formatTime(date));
                            Browse_click(memberId);//点击数
                        }
                    }
                    found = true;
                }
            }
            // When rows exist but none matched this id, a fresh time is stored and the click is
            // reported as a first visit.
            if (!found) {
                //添加 新的时间
                mDateDao.save(String.valueOf(promotions_.id), "2", TimeUtils.formatTime(date));
                Browse_click(memberId);//点击数
            }

        }
    }

    /**
     * 添加瀏覽
     */
    public void Browse_click(String memberId) {
        // The third argument is built as "COUP_BR_" + category id + "_" + promotion type. The
        // response is only logged.
        mResourceApi.Browse_click(memberId, String.valueOf(promotions_.id), "COUP_BR_" + promotions_.categoriesId + "_" + promotions_.promotionType, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("json", "===========" + response);

            }
        });
    }

    /**
     * 收藏应用
     */
    public void BusinessCollectionApply(String targetId, final String label) {
        // Shared by adding and removing a bookmark. The progress dialog is closed in onFinish
        // whatever the outcome.
        showProgressDialog();
        String Source;
        // The source is "HomeMapActivity" only when the launching intent carried that extra;
        // otherwise it is an empty string.
        if (getIntent().getStringExtra("HomeMapActivity") != null) {
            Source = "HomeMapActivity";
        } else {
            Source = "";
        }


        //targetId收藏id targetType收藏类型（BUSINESS店铺、PRODUCT产品、PROMOTION促销）
        mResourceApi.BusinessCollectionApply(token, targetId, label, "PROMOTION", Source, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "==========" + response);
                if (response.optBoolean("success", false)) {
                    int errorCode = response.optInt("errorCode");
                    // Only success with errorCode 0 changes local state. Any other code leaves the
                    // flag and button unchanged and gives no message.
                    if (errorCode == 0) {
                        Intent intent = new Intent("COLLECTION_INFO");
                        sendBroadcast(intent);

                        // The local flag is flipped rather than read from the response. A
                        // FavoriteEvent with the new value is posted and the bookmark button is
                        // redrawn, so other screens stay in step.
                        if (promotion.collection) {
                            promotion.collection = false;
                        } else {
                            promotion.collection = true;
                        }
                        postEvent(new FavoriteEvent(promotion.getId(), promotion.collection));
                        updateBookmarkButton(promotion.collection);
                    }
                }
            }
        });
    }


    /**
     * 請求數據
     */
    private void loadNetworkData() {
        // A missing token is sent as an empty string so a guest can still load the detail.
        if (TextUtils.isEmpty(token)) {
            token = "";
        }
        // Runs on every onResume and refresh. The progress dialog that initViews opened is closed
        // here in onFinish.
        mResourceApi.getPromotionDetail(token, getIntent().getStringExtra("PurchaseId"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=======团购详情=======" + response);
                if (response.optBoolean("success", false)) {
                    // The array is checked twice: here for presence, and again below after being
                    // fetched into a local variable.
                    if (response.optJSONArray("promotions") != null && response.optJSONArray("promotions").length() > 0) {

                        JSONArray promotionsArray = response.optJSONArray("promotions");
                        if (promotionsArray != null && promotionsArray.length() > 0) {
                            JSONObject data = (JSONObject) promotionsArray.opt(0);
                            // Only element 0 becomes promotions_, and Browse needs promotions_, so
                            // the browse counter runs once per successful load.
                            promotions_ = new Promotion();
                            promotions_.decoding(data);
                            //模拟浏览总数
                            Browse();
                        }

                        List<BaseBean> jsonArray = JSONUtils.getJSONArray(response.optString("promotions"));


                        if (jsonArray != null) {
                            // Each element reassigns promotion and repaints the screen, so with
                            // several elements the last one is what stays shown.
                            for (BaseBean baseBean : jsonArray) {
                                promotion = new BeanPromotion(baseBean);
                                setViewData();
                                // Group-buy mode, selected by the "SpellGroupActivity" extra. It
                                // overrides the limit text, group price, participant count and
                                // group member list with the assemble view's data.
                                if (getIntent().getStringExtra("SpellGroupActivity") != null) {
                                    purchase_info_tv.setVisibility(View.VISIBLE);
                                    if (promotion.getPromotionAssemblesView() != null) {
                                        // Here a limited assemble shows a fixed "limited" message
                                        // instead of the per-person count setViewData wrote.
                                        if (promotion.getPromotionAssemblesView().isLimit()) {
                                            purchase_limitQuantity_tv.setText(getString(R.string.Groupon_Limited_person));
                                        } else {
                                            purchase_limitQuantity_tv.setText(getString(R.string.Unlimited_purchase));
                                        }

                                        purchase_SpellGroup_tv.setText(getString(R.string.Group_buying) + ":" + getString(R.string.limitation_person, promotion.getPromotionAssemblesView().getLimitQuantity() + ""));
                                        purchase_spell_Price_tv.setText(promotion.getPriceType() + " " + promotion.getPromotionAssemblesView().getPrice());
                                        group_tv_price.setText(promotion.getPriceType() + " " + promotion.getPromotionAssemblesView().getPrice());
                                        // The participant count is hidden when it is zero.
                                        if (promotion.getPromotionAssemblesView().getOrderSize() > 0) {
                                            purchase_tv_eventCount.setText("已有" + promotion.getPromotionAssemblesView().getOrderSize() + "人参加活动");
                                        } else {
                                            purchase_tv_eventCount.setVisibility(View.GONE);
                                        }

                                        /**
                                         * 團購用戶
                                         */
                                        if (promotion.getPromotionAssemblesView().getPromotionAssembleMembers().size() > 0) {
                                            // The container is cleared first so a reload does not
                                            // append to the rows from the previous load.
                                            purchase_group_layout.removeAllViews();
                                            int size = 0;//显示两个
                                            for (int i = 0; i < promotion.getPromotionAssemblesView().getPromotionAssembleMembers().size(); i++) {
                                                if (GroupView(promotion.getPromotionAssemblesView().getPromotionAssembleMembers().get(i)) != null) {
                                                    // Members whose GroupView is null (already
                                                    // assembled, or nobody missing) are skipped. At most
                                                    // two rows are added, because size is only compared
                                                    // while it is below 2. GroupView runs twice for each
                                                    // member that is added.
                                                    if (size < 2) {
                                                        purchase_group_layout.addView(GroupView(promotion.getPromotionAssemblesView().getPromotionAssembleMembers().get(i)));
                                                    }
                                                    size++;
                                                }
                                            }


                                        }


                                    }
                                }
                                /**
                                 * 聊天
                                 */

                                getBusinessDiscusslist();

                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * 開團
     *
     * @param data
     * @return
     */
    public View GroupView(final BeanPromotion data) {
        // Builds one open-group row. It returns null when the group is already assembled or its
        // missing-person count is not positive, and callers skip nulls.
        View view = LayoutInflater.from(this).inflate(R.layout.purchase_spell_group_layout, null);
        ImageView spell_iv_ = (ImageView) view.findViewById(R.id.spell_iv_);
        ImageView spell_iv_2 = (ImageView) view.findViewById(R.id.spell_iv_2);
        TextView spell_tv_number = (TextView) view.findViewById(R.id.spell_tv_number);
        TextView spell_tv_time = (TextView) view.findViewById(R.id.spell_tv_time);
        TextView spell_tv_tuxedo = (TextView) view.findViewById(R.id.spell_tv_tuxedo);
        //圖片
        if (data.getPurchaseServiceOrders().size() > 0) {
            for (int i = 0; i < data.getPurchaseServiceOrders().size(); i++) {
                if (i == 0) {
                    if (!TextUtils.isEmpty(data.getPurchaseServiceOrders().get(i).getMemberLogo())) {
                        Glide.with(this).load(data.getPurchaseServiceOrders().get(i).getMemberLogo()).asBitmap().transform(new GlideCircleTransform(this)).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                spell_iv_.setImageBitmap(resource);
                            }
                        });
                    }
                } else if (i == 1) {
                    if (!TextUtils.isEmpty(data.getPurchaseServiceOrders().get(i).getMemberLogo())) {
                        Glide.with(this).load(data.getPurchaseServiceOrders().get(i).getMemberLogo()).asBitmap().transform(new GlideCircleTransform(this)).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                spell_iv_2.setImageBitmap(resource);
                            }
                        });
                    }
                }
            }
        }

        if (!data.isAsselmbe()) {
            if (data.getDiffer() > 0) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(getString(R.string.people_success, data.getDiffer()+""));
                ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#ffcc0000"));
                // Colours the number inside the formatted text, assuming it starts at offset 2.
                // With differ 12 the span covers characters 2 to 3; with differ 3 it covers
                // character 2 only.
                builder.setSpan(redSpan, 2, String.valueOf(data.getDiffer()).length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spell_tv_number.setMovementMethod(LinkMovementMethod.getInstance());
                spell_tv_number.setText(builder);

                //結束時間-當前時間
                Date date = new Date();
                // The end of the assemble window arrives in epoch milliseconds.
                date.setTime(data.getEndAssembleDate());
                MyLog.e("getEndAssembleDate", "===========" + TimeUtils.formatTime_(date));
                Date date2 = TimeUtils.parseTime(TimeUtils.formatTime(new Date(System.currentTimeMillis())));
                // The countdown length is end time minus now. It is negative if the window has
                // already closed.
                Long different = date.getTime() - date2.getTime();
                // Gets the remaining milliseconds, a 1000 interval and the label to update. When
                // it finishes, the "join" button is disabled.
                PeterTimeCountRefresh peterTimeCountRefresh = new PeterTimeCountRefresh(this, different, 1000, spell_tv_time, 1);
                peterTimeCountRefresh.setCountDownTimerLitener(new PeterTimeCountRefresh.CountDownTimerLitener() {
                    @Override
                    public void onFinish() {
                        spell_tv_tuxedo.setEnabled(false);
                    }
                });
                peterTimeCountRefresh.start();
                // Join button: a logged-in user goes to SpellGroupActivity with both promotion
                // objects, the assemble member id and the "code" extra. Others are sent to login
                // with the "SpellGroupActivity" target.
                spell_tv_tuxedo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent;
                        if (CustomApplication.getInstance().UserInfos.size() > 0) {
                            intent = new Intent(GroupPurchaseDetailActivity.this, SpellGroupActivity.class);
                            intent.putExtra("promotions", promotions_);
                            intent.putExtra("promotionAssembles", promotion);
                            intent.putExtra("assembleMemberId", data.getId());
                            intent.putExtra("code", getIntent().getStringExtra("code"));
                            boolean isStar = true;
                            if (data.getPurchaseServiceOrders().size() > 0) {
                                for (int i = 0; i < data.getPurchaseServiceOrders().size(); i++) {
                                    // The group's order member ids are compared with the current
                                    // member id parsed as a long. A match means the user is
                                    // already in this group.
                                    if (data.getPurchaseServiceOrders().get(i).getMemberId() == Long.valueOf(CustomApplication.getInstance().UserInfos.get(0).getMemberId()).longValue()) {
                                        isStar = false;
                                    }
                                }
                            }
                            // The marker extra is added only for users not yet in the group.
                            if (isStar) {//未參與此團
                                intent.putExtra("GroupPurchaseDetailActivity", "SpellGroupActivity");
                            }
                        } else {
                            showToast(getString(R.string.Please_login));
                            intent = new Intent(GroupPurchaseDetailActivity.this, LoginActivity.class);
                            intent.putExtra("Resource", promotions_);
                            intent.putExtra("status", "SpellGroupActivity");
                            if (getIntent().getStringExtra("code") != null) {
                                intent.putExtra("ID", getIntent().getStringExtra("code"));
                            }
                        }
                        startActivity(intent);
                    }
                });

            } else {
                return null;
            }
        } else {
            return null;
        }

        return view;
    }


    //公告是否存在/專家是否授權/店铺分店正常
    public void Business_Withdraw() {
        // Withdraw request for an admin, sending the promotion id and "businessAdminId" from the
        // intent with a constant 1.
        showProgressDialog();
        //TYPE（promotionId）促销id businessAdminId店铺管理员id
        mResourceApi.Business_Withdraw(token, getIntent().getStringExtra("PurchaseId"), getIntent().getStringExtra("businessAdminId"), 1, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                if (response.optBoolean("success", false)) {
                    // A missing errorCode defaults to 111199, which has no case and so falls into
                    // the generic system-exception dialog.
                    int errorCode = response.optInt("errorCode", 111199);
                    switch (errorCode) {
                        case 0:
                            // On success other screens are told through the "UPDATE_PURCHASE_INFO"
                            // broadcast. A non-cancellable dialog then finishes this activity when
                            // confirmed.
                            Intent intent = new Intent("UPDATE_PURCHASE_INFO");
                            sendBroadcast(intent);
                            AlertDialog.Builder builder = new AlertDialog.Builder(GroupPurchaseDetailActivity.this, R.style.CustomAlertDialogStyle);
                            builder.setMessage(getString(R.string.Withdraw_successfully));
                            builder.setCancelable(false);
                            builder.setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                    dialog.dismiss();
                                }
                            });
                            builder.show();
                            break;
                        case 112602:
                            showAlertDialog(getString(R.string.Notice_exist));
                            break;
                        case 112604:
                            showAlertDialog(getString(R.string.under_state));
                            break;
                        case 112610:
                            showAlertDialog(getString(R.string.Authorized_exist));
                            break;
                        case 112611:
                            showAlertDialog(getString(R.string.Different_businesses));
                            break;
                        // Code 170401 sends the user to log in again; Promotion_Status treats it
                        // the same way.
                        case 170401:
                            showToast(getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(GroupPurchaseDetailActivity.this);
                            break;
                        default:
                            showAlertDialog(getString(R.string.System_exception));
                            break;
                    }
                }

            }
        });
    }


    /**
     * Publishes or unpublishes according to the status field (0 or 1 from initViews). Unlike
     * Business_Withdraw, a success=false response also shows the system-exception dialog.
     */
    public void Promotion_Status() {
        showProgressDialog();
        mResourceApi.Promotion_Status(token, getIntent().getStringExtra("PurchaseId"), getIntent().getStringExtra("businessAdminId"), status, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "==============" + response);
                if (response.optBoolean("success", false)) {
                    int errorCode = response.optInt("errorCode", 111199);
                    switch (errorCode) {
                        case 0:
                            Intent intent = new Intent("UPDATE_PURCHASE_INFO");
                            sendBroadcast(intent);
                            String status_ = "";
                            // The dialog text follows the status that was sent: 0 gives the
                            // "cancel publish" message, any other value the "publish successful"
                            // message.
                            if (status == 0) {
                                status_ = getString(R.string.Cancel_publish);
                            } else {
                                status_ = getString(R.string.Publish_successfully);
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(GroupPurchaseDetailActivity.this, R.style.CustomAlertDialogStyle);
                            builder.setMessage(status_);
                            builder.setCancelable(false);
                            builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                    dialog.dismiss();
                                }
                            });
                            builder.show();
                            break;
                        case 112702:
                            showAlertDialog(getString(R.string.Promotion_exist));
                            break;
                        case 112703:
                            showAlertDialog(getString(R.string.under_state));
                            break;
                        case 112710:
                            showAlertDialog(getString(R.string.Authorized_exist));
                            break;
                        case 112711:
                            showAlertDialog(getString(R.string.Different_businesses));
                            break;
                        case 170401:
                            showToast(getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(GroupPurchaseDetailActivity.this);
                            break;
                        default:
                            showAlertDialog(getString(R.string.System_exception));
                            break;
                    }


                } else {
                    showAlertDialog(getString(R.string.System_exception));
                }
            }
        });
    }

    @OnClick(R.id.purchase_btn_status)
    public void purchase_btn_status() {
        // Dispatch by admin mode: 0 or 1 calls the server, 2 opens the add screen with the same
        // ids and "TYPE" to republish, 3 asks before withdrawing. Status 4 falls through with no
        // action.
        if (status == 0 || status == 1) {
            Promotion_Status();
        } else if (status == 2) {
            //重新發佈
            Intent intent = new Intent(GroupPurchaseDetailActivity.this, GroupPurchaseAddActivity.class);
            intent.putExtra("PurchaseId", getIntent().getStringExtra("PurchaseId"));
            intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
            if (getIntent().getStringExtra("TYPE") != null) {
                intent.putExtra("TYPE", getIntent().getStringExtra("TYPE"));
            }
            intent.putExtra("status", "重新发起");
            startActivity(intent);

        } else if (status == 3) {
            // The buttons are swapped: the positive button only dismisses, and the negative button
            // runs the withdrawal.
            AlertDialog alertDialog = new AlertDialog.Builder(GroupPurchaseDetailActivity.this, R.style.CustomAlertDialogStyle)
                    .setMessage(getString(R.string.Withdraw_sure))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(getString(R.string.Withdraw), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Business_Withdraw();
                            dialog.dismiss();
                        }
                    }).create();
            alertDialog.show();
            // getButton is valid only after show(), so the withdraw button is recoloured here.
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
        }
    }


    /**
     * Ad entries do nothing. Others open the generic promotion detail and report the full title to
     * analytics, or the short title when the full title is empty.
     */
    public void OpenDetail(int positon) {
        if (!promotions.get(positon).isAds()) {
            ResourceBundle bundle = new ResourceBundle(promotions.get(positon));
            IntentBuilder.startPromotionDetailActivity(this, bundle);

            String name = TextUtils.isEmpty(promotions.get(positon).fullTitle) ?
                    promotions.get(positon).shortTitle : promotions.get(positon).fullTitle;
            GAUtils.trackBarPromotion(name);
        }
    }

    /**
     * 吸底推荐其他商家(优惠券)
     */
    private void getPromotionPurchase() {
        //latitude纬度 longitude经度
        mResourceApi.getPromotionPurchase(promotion.getBusinessLatitude(), promotion.getBusinessLongitude(), getIntent().getStringExtra("code"), new BusinessMapSorting(), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "==============" + response);
                if (response.optBoolean("success", false)) {

                    // This local JSONObject shares the name promotions_ and hides that field
                    // inside the callback.
                    JSONObject promotions_ = response.optJSONObject("promotions");
                    JSONArray content = promotions_.optJSONArray("content");
                    if (content != null && content.length() > 0) {
                        // When opened from a topic screen, the list is decoded with
                        // decodingTypeView(content, 1) instead of the plain decoder.
                        if (getIntent().getStringExtra("TopicFavorableActivity") != null) {
                            promotions = Promotion.decodingTypeView(content, 1);
                        } else {
                            promotions = Promotion.decoding(content);
                        }
                    }

                    // The adapter is rebuilt only for a non-empty list. An empty or failed
                    // response keeps the list from the previous load.
                    if (promotions != null) {
                        if (promotions.size() > 0) {
                            merchantsAdapter = new MerchantsAdapter(GroupPurchaseDetailActivity.this, promotions);
                            purchase_recommended_rv.setAdapter(merchantsAdapter);
                            merchantsAdapter.setOnItemClickLitener_save(new MerchantsAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int posttion) {
                                    // The save and get handlers share a rule: coupons whose type
                                    // is not "INFO" open the coupon detail, and "INFO" entries go
                                    // through OpenDetail.
                                    if (!promotions.get(posttion).coupon1.getType().equals("INFO")) {
                                        IntentBuilder.startCouponsDetailActivity(GroupPurchaseDetailActivity.this, promotions.get(posttion));
                                    } else {
                                        OpenDetail(posttion);
                                    }
                                }
                            });
                            merchantsAdapter.setOnItemClickLitener_get(new MerchantsAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int posttion) {
                                    if (!promotions.get(posttion).coupon1.getType().equals("INFO")) {
                                        IntentBuilder.startCouponsDetailActivity(GroupPurchaseDetailActivity.this, promotions.get(posttion));
                                    } else {
                                        OpenDetail(posttion);
                                    }
                                }
                            });
                            merchantsAdapter.setmOnItemClickLitenerPurchase(new MerchantsAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int posttion) {
                                    Intent intent;
                                    if (CustomApplication.getInstance().UserInfos.size() > 0) {
                                        intent = new Intent(GroupPurchaseDetailActivity.this, MakeOrderActivity.class);
                                        intent.putExtra("promotions", promotions.get(posttion));
                                    } else {
                                        showToast(getString(R.string.Please_login));
                                        intent = new Intent(GroupPurchaseDetailActivity.this, LoginActivity.class);
                                        intent.putExtra("Resource", promotions.get(posttion));
                                        intent.putExtra("status", "MakeOrderActivity");
                                        if (getIntent().getStringExtra("code") != null) {
                                            intent.putExtra("ID", getIntent().getStringExtra("code"));
                                        }
                                    }
                                    startActivity(intent);
                                }
                            });
                            merchantsAdapter.setOnItemClickLitener(new MerchantsAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int posttion) {
                                    // GROUPON entries open another instance of this activity for
                                    // that id, forwarding the topic and "code" extras; every other
                                    // type goes through OpenDetail.
                                    if (promotions.get(posttion).promotionType.equals("GROUPON")) {
                                        Intent intent = new Intent(GroupPurchaseDetailActivity.this, GroupPurchaseDetailActivity.class);
                                        intent.putExtra("PurchaseId", String.valueOf(promotions.get(posttion).id));
                                        if (getIntent().getStringExtra("TopicFavorableActivity") != null) {
                                            intent.putExtra("TopicFavorableActivity", "TopicFavorableActivity");
                                        }
                                        if (getIntent().getStringExtra("code") != null) {
                                            intent.putExtra("code", getIntent().getStringExtra("code"));
                                        }
                                        startActivity(intent);
                                    } else {
                                        OpenDetail(posttion);
                                    }
                                }
                            });
                        }

                    }

                }

            }
        });
    }

    /**
     * Paints the whole detail from promotion. It runs once per array element in loadNetworkData
     * and also starts the recommendation request and the bookmark-state sync.
     */
    public void setViewData() {
        getPromotionPurchase();
        checkFavorited();

        // With photos, the header becomes a slideshow under a transparent status bar. Without
        // photos, the localized full title goes into the top bar instead.
        if (!TextUtils.isEmpty(promotion.getPhotoFileList())) {
            List<BaseBean> jsonArray = JSONUtils.getJSONArray(promotion.getPhotoFileList());
            Photolist = new ArrayList<>();
            if (jsonArray != null) {
                for (BaseBean baseBean : jsonArray) {
                    final BeanFileUrl beanFileUrl = new BeanFileUrl(baseBean);
                    Photolist.add(beanFileUrl.getUrl());
                }
            }
            supportScrollFlags(true);
            topStatusBar.setVisibility(View.VISIBLE);
            ScreenUtils.setStatusBarColor(GroupPurchaseDetailActivity.this, R.color.transparent);
            updateSlideView(slideLayout, Photolist);
        } else {
            // A language of "TC" selects the Cn fields; any other value uses the En fields, here
            // and elsewhere in this method.
            String title = CustomApplication.getLanguage().equals("TC") ? promotion.getFullTitleCn() : promotion.getFullTitleEn();
            setTopBarTitle(title);
        }

        // The sold count is visible only when the promotion shows sales and the count is non-zero.
        // INVISIBLE keeps its space in the layout.
        if (promotion.isShowSales()) {
            purchase_tv_soldOut.setVisibility(View.VISIBLE);
            if (promotion.getSoldOut() == 0) {
                purchase_tv_soldOut.setVisibility(View.INVISIBLE);
            }
        } else {
            purchase_tv_soldOut.setVisibility(View.INVISIBLE);
        }

        // The text is set even when the view is hidden, so it is ready if visibility changes.
        purchase_tv_soldOut.setText(getString(R.string.Sold, promotion.getSoldOut() + ""));

        // A limit quantity of "0" means unlimited; any other value is shown as a per-person limit.
        if (!promotion.getLimitQuantity().equals("0")) {
            purchase_limitQuantity_tv.setText(getString(R.string.limitation_person, promotion.getLimitQuantity() + ""));
        } else {
            purchase_limitQuantity_tv.setText(getString(R.string.Unlimited_purchase));
        }

        String businessAddressCn;
        if (CustomApplication.getLanguage().equals("TC")) {
            businessAddressCn = promotion.getBusinessAddressCn();
            purchase_fullTitle_tv.setText(promotion.getFullTitleCn());
            // Valid HTML is rendered with images through the Glide getter. Otherwise it is plain
            // text with "&nbsp;" turned into spaces.
            if (StringUtils.isValidHtml(promotion.getDescriptionCn())) {
                purchase_description_tv.setHtml(promotion.getDescriptionCn(), mGlideImageGeter);
                purchase_description_tv_.setVisibility(View.GONE);
            } else {
                purchase_description_tv.setVisibility(View.GONE);
                // Text that is not valid HTML would show literal "&nbsp;" entities, so they are
                // replaced with plain spaces. For example "A&nbsp;B" becomes "A B".
                if (promotion.getDescriptionCn().indexOf("&nbsp;") != -1) {
                    purchase_description_tv_.setText(promotion.getDescriptionCn().replace("&nbsp;", " "));
                } else {
                    purchase_description_tv_.setText(promotion.getDescriptionCn());
                }
            }

            if (!TextUtils.isEmpty(promotion.getCouponDescriptionCn())) {
                purchase_couponDescription_layout.setVisibility(View.VISIBLE);
                purchase_couponDescription_tv.setText(promotion.getCouponDescriptionCn());
            }
        } else {
            businessAddressCn = promotion.getBusinessAddressEn();
            purchase_fullTitle_tv.setText(promotion.getFullTitleEn());
            if (StringUtils.isValidHtml(promotion.getDescriptionEn())) {
                purchase_description_tv_.setVisibility(View.GONE);
                purchase_description_tv.setHtml(promotion.getDescriptionEn(), mGlideImageGeter);
            } else {
                purchase_description_tv.setVisibility(View.GONE);
                if (promotion.getDescriptionEn().indexOf("&nbsp;") != -1) {
                    purchase_description_tv_.setText(promotion.getDescriptionEn().replace("&nbsp;", " "));
                } else {
                    purchase_description_tv_.setText(promotion.getDescriptionEn());
                }
            }

            if (!TextUtils.isEmpty(promotion.getCouponDescriptionEn())) {
                purchase_couponDescription_layout.setVisibility(View.VISIBLE);
                purchase_couponDescription_tv.setText(promotion.getCouponDescriptionEn());
            }
        }

        // Returning false from this listener leaves link clicks in the HTML description to the
        // view's default handling.
        purchase_description_tv.setOnClickATagListener(new OnClickATagListener() {
            @Override
            public boolean onClick(View widget, String spannedText, @Nullable String href) {
                return false;
            }
        });

        // Every price label shares the form "priceType price"; the old price is struck through by
        // initViews.
        purchase_price_tv.setText(promotion.getPriceType() + " " + promotion.getPrice());
        purchase_oldePrice_tv.setText(promotion.getPriceType() + " " + promotion.getOldprice());
        purchase_Price_tv.setText(promotion.getPriceType() + " " + promotion.getPrice());
        single_tv_price.setText(promotion.getPriceType() + " " + promotion.getPrice());

        //拼團原價
        purchase_spell_oldePrice_tv.setText(getString(R.string.Original_price_) + ":" + promotion.getPriceType() + " " + promotion.getPrice());

        // The branch-store link appears only when the list is present, and its text gives the
        // count. An empty list still shows it with 0.
        if (promotion.otherBusinesses != null) {
            purchase_otherBusinesses_iv.setText(getString(R.string.Available_stores, promotion.otherBusinesses.size() + ""));
            purchase_otherBusinesses_iv.setVisibility(View.VISIBLE);
        } else {
            purchase_otherBusinesses_iv.setVisibility(View.GONE);
        }

        purchase_businessesName_tv.setText(promotion.getBusinessSignName());
        // Distance and address are shown only when both coordinates are positive, so a 0,0
        // location hides the line.
        if (promotion.getBusinessLatitude() > 0 && promotion.getBusinessLongitude() > 0) {
            purchase_distance_tv.setText(CustomApplication.getDistance(promotion.getBusinessLatitude(), promotion.getBusinessLongitude()) + " | " + businessAddressCn);
        } else {
            purchase_distance_tv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(promotion.getBusinessLogo())) {
            Glide.with(this).load(promotion.getBusinessLogo()).asBitmap().into(purchase_businessesLogo_tv);
        } else {
            purchase_businessesLogo_tv.setVisibility(View.GONE);
        }

        //不可用日期
        String valid_Day = "";
        // Maps the not-available code to a message: ALL, WEEKEND, HOLIDAYS or NOTALL. Any other
        // value leaves the suffix empty.
        if (promotion.getNotAvailableTime().equals("ALL")) {
            valid_Day = getString(R.string.Available_weekends_holidays);
        } else if (promotion.getNotAvailableTime().equals("WEEKEND")) {
            valid_Day = getString(R.string.Unavailable_weekends);
        } else if (promotion.getNotAvailableTime().equals("HOLIDAYS")) {
            valid_Day = getString(R.string.Unavailable_public_holidays);
        } else if (promotion.getNotAvailableTime().equals("NOTALL")) {
            valid_Day = getString(R.string.Available_weekends_holidays_not);
        }

        // Start and end dates arrive as epoch milliseconds and are shown as "start to end"
        // followed by the availability note.
        Date date = new Date();
        date.setTime(promotion.getStartDate());
        Date date2 = new Date();
        date2.setTime(promotion.getEndDate());
        purchase_date_tv.setText(TimeUtils.formatTimePoint(date) + getString(R.string.promotion_to) + TimeUtils.formatTimePoint(date2) + " " + valid_Day);

        Date date3 = new Date(System.currentTimeMillis());
        MyLog.e("date", "=======" + date3.getTime());
        MyLog.e("endDate", "=======" + date2.getTime());
        // Once now is past the end date, all three buy areas are disabled and greyed. The check
        // runs only at paint time, so a page left open past the deadline stays enabled until the
        // next load.
        if (date3.getTime() > date2.getTime()) {
            purchase_type_layout.setEnabled(false);
            purchase_type_layout.setBackgroundResource(R.color.gray_body);
            group_layout.setEnabled(false);
            single_layout.setEnabled(false);

            group_layout.setBackgroundResource(R.color.gray_body);
            single_layout.setBackgroundResource(R.color.gray_body);
        }


        // The promise list is cleared and rebuilt from JSON on each paint, adding one icon label
        // per promise; the "ADVANCE" alias also sets the Advance field.
        if (promotion.getPurchaseServerPromises() != null) {
            purchase_row_layout.removeAllViews();
            List<BaseBean> jsonArray = JSONUtils.getJSONArray(promotion.getPurchaseServerPromises());
            if (jsonArray != null && jsonArray.size() > 0) {
                for (BaseBean baseBean : jsonArray) {
                    final BeanPurchaseServices beanPurchaseServices = new BeanPurchaseServices(baseBean);
                    if (beanPurchaseServices.getAlias().equals("ADVANCE")) {
                        Advance = true;
                    }
                    purchase_row_layout.addView(createView(beanPurchaseServices.getServerTitle()), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        }

        //是否免約
        if (Advance) {
            // With the ADVANCE promise a fixed appointment message is shown. Otherwise the advance
            // amount is shown in hours when the type is "TIME", and in days for any other type.
            purchase_Advance_tv.setText(getString(R.string.Required_appointment));
        } else {//需要預約，使用提前时间
            if (promotion.getAdvanceTime().equals("TIME")) {
                purchase_Advance_tv.setText(getString(R.string.Required_appointment_hours, promotion.getAdvanceDate() + getString(R.string.Hour)));
            } else {
                purchase_Advance_tv.setText(getString(R.string.Required_appointment_hours, promotion.getAdvanceDate() + getString(R.string.Day)));
            }
        }

        // Delivery names are joined with ";", so "Pickup" and "Courier" become "Pickup;Courier".
        // The store-delivery row is shown when any method has alias "BUSINESS".
        if (promotion.getPromotionDeliveryMethodViews().size() > 0) {
            purchase_distribution_layout.setVisibility(View.VISIBLE);
            String type = "";
            for (int i = 0; i < promotion.getPromotionDeliveryMethodViews().size(); i++) {
                if (promotion.getPromotionDeliveryMethodViews().get(i).getDeliveryMethodView().getAlias().equals("BUSINESS")) {
                    distribution_layout.setVisibility(View.VISIBLE);
                }
                if (type.equals("")) {
                    type = promotion.getPromotionDeliveryMethodViews().get(i).getDeliveryMethodView().getDeliveryName();
                } else {
                    type = type + ";" + promotion.getPromotionDeliveryMethodViews().get(i).getDeliveryMethodView().getDeliveryName();
                }
            }
            purchase_distribution_tv.setText(type);
        }


    }


    /*服務標籤*/
    public TextView createView(String title) {
        // Builds one service-promise chip: 12sp text in the tag colour, with a left icon 6dp from
        // the text. It is sized WRAP_CONTENT by the caller.
        TextView v = new TextView(this);
        v.setTextSize(12);
        v.setCompoundDrawablePadding(DisplayUtil.dip2px(mContext, 6));
        v.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ourchase_server_icon, 0, 0, 0);
        v.setTextColor(getResources().getColor(R.color.merchants_tag));
        v.setText(title);
        return v;
    }


    //商家标签集合
    public void getBusinessCollectionLabels(String optional) {
        // Loads the user's bookmark labels for promotions. initViews calls it with an empty
        // optional argument so the label store is ready before the bookmark dialog is opened.
        mResourceApi.getBusinessCollectionLabels(token, "PROMOTION", optional, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("標簽", "==========" + response);
                boolean success = response.optBoolean("success", false);
                //先删除数据再添加数据 (only on success, so a failed response keeps the stored labels)
                if (success) {
                    mBusinessLabelDao.deleteAll();
                    JSONObject collection = response.optJSONObject("collection");
                    if (collection != null) {
                        String tag = collection.optString("tag");
                        // A comma-separated tag string is split and each non-empty part stored.
                        // Java's split drops trailing empties, so "a,,b," stores a and b.
                        if (tag.indexOf(",") != -1) {
                            String[] split = tag.split(",");
                            if (split.length > 0) {
                                for (int i = 0; i < split.length; i++) {
                                    if (!TextUtils.isEmpty(split[i])) {
                                        BusinessLabel businessLabel = new BusinessLabel(split[i]);
                                        mBusinessLabelDao.insertOrReplace(businessLabel);
                                    }
                                }
                            }
                        } else {
                            // A tag with no comma is stored as a single label unless it is empty.
                            if (!TextUtils.isEmpty(tag)) {
                                BusinessLabel businessLabel = new BusinessLabel(tag);
                                mBusinessLabelDao.insertOrReplace(businessLabel);
                            }
                        }
                    }
                }
            }
        });
    }


    public void getBusinessDiscusslist() {
        // Previous comment views are removed first, because addDiscussView appends a new block on
        // every successful load.
        group_discuss_layout.removeAllViews();//删除用
        long PurchaseId;
        if (getIntent().getStringExtra("PurchaseId") != null) {
            // Without a "PurchaseId" extra the request is made for id 0.
            PurchaseId = Long.valueOf(getIntent().getStringExtra("PurchaseId"));
        } else {
            PurchaseId = 0;
        }
        //page页 size每页的数量
        mResourceApi.getBusinessDiscuss(0, 2, 1, "", PurchaseId, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "==========" + response);
                //表情
                JSONObject faces = response.optJSONObject("faces");
                // Faces are parsed only while the list is empty, so reloads do not add duplicate
                // classifications.
                if (faces != null && classifications.size() == 0) {
                    if (faces.optJSONArray("classifications") != null && faces.optJSONArray("classifications").length() > 0) {
                        List<BaseBean> baseBean = JSONUtils.getJSONArray(faces.optJSONArray("classifications"));
                        for (BaseBean baseBean1 : baseBean) {
                            BeanTag beanTag = new BeanTag(baseBean1);
                            classifications.add(beanTag);
                        }
                    }
                }
                //评论
                JSONObject discusses = response.optJSONObject("discusses");
                if (discusses != null) {
                    int totalElements = discusses.optInt("totalElements");
                    //主评论
                    List<BaseBean> baseBean = JSONUtils.getJSONArray(discusses.optString("content"));
                    // The comment block is added only when there is at least one comment, so an
                    // empty result leaves the area blank.
                    if (baseBean != null && baseBean.size() > 0) {
                        mStrategys = new ArrayList<>();
                        for (BaseBean baseBean_ : baseBean) {
                            BeanStrategys beanStrategys = new BeanStrategys(baseBean_);
                            // viewType 2 selects the row layout EvaluationAdapter uses for this
                            // screen.
                            beanStrategys.viewType = 2;//自由定义
                            mStrategys.add(beanStrategys);
                        }

                        // Must run before the lines below, because it assigns the discuss_* fields
                        // they use.
                        addDiscussView();
                        discuss_content_layout.setVisibility(View.VISIBLE);
                        discuss_comments_layout.setVisibility(View.GONE);
                        discuss_tv_more.setVisibility(View.VISIBLE);

                        // The heading shows the server's total count, not the two shown here; for
                        // example 17 total prints "（17）".
                        discuss_tv_number.setText("團購評論（" + totalElements + "）");
                        EvaluationAdapter evaluationAdapter = new EvaluationAdapter(GroupPurchaseDetailActivity.this, mStrategys);
                        discuss_rv.setAdapter(evaluationAdapter);
                    }
                }
            }
        });
    }

    public void startLoginActivity(int status) {
        Intent intent = new Intent(GroupPurchaseDetailActivity.this, LoginActivity.class);
        // Status 1 is the report flow and sends the id of the comment at `index` as the target.
        // Any other value logs in and returns to this promotion.
        if (status == 1) {
            intent.putExtra("status", "GroupPurchaseDetailActivity-report");
            intent.putExtra("targetId", mStrategys.get(index).getId()); //targetId评论回复id
        } else {
            intent.putExtra("status", "GroupPurchaseDetailActivity");
        }
        intent.putExtra("ID", getIntent().getStringExtra("PurchaseId"));
        startActivity(intent);
    }


    @Override
    protected void initViews() {
        super.initViews();
        setTopBarTitle("");
        // The HTML image width is the screen width less 20dp on each side; if 20dp is 60 px on a
        // 1080 px screen, images get 960 px.
        int screenWidth = ScreenUtils.getScreenWidth(this);
        int offset = DensityUtils.dip2px(this, 20) * 2;
        mGlideImageGeter = new GlideImageGeter(mContext, purchase_description_tv, false, screenWidth - offset);
        mDateDao = new DateDao(this);

        //rv
        purchase_recommended_rv.setLayoutManager(new LinearLayoutManager(this));
        purchase_oldePrice_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // A "status" extra means an admin is viewing. Recommendations are hidden and the action
        // button is shown with a label and mode mapped from the extra. Without it, the normal
        // buyer layout is used.
        if (getIntent().getStringExtra("status") != null) {
            showMoreButtons();
            purchase_recommended_layout.setVisibility(View.GONE);
            purchase_btn_status.setVisibility(View.VISIBLE);
            //再次发布 撤回
            if (getIntent().getStringExtra("status").equals("1")) {
                // Extra "1" maps to republish (2), "3" to withdraw (3), "4" to publish (1) and "5"
                // to delete (4). "-1" hides the button, and other values keep status 0.
                status = 2;
                purchase_btn_status.setText(getString(R.string.Republish));
            } else if (getIntent().getStringExtra("status").equals("3")) {
                status = 3;
                purchase_btn_status.setText(getString(R.string.Withdraw));
            } else if (getIntent().getStringExtra("status").equals("4")) {
                status = 1;
                purchase_btn_status.setText(getString(R.string.Publish));
            } else if (getIntent().getStringExtra("status").equals("5")) {
                status = 4;
                purchase_btn_status.setText(getString(R.string.Delete));
            } else if (getIntent().getStringExtra("status").equals("-1")) {
                purchase_btn_status.setVisibility(View.GONE);
            }
        } else {
            showOtherNavButtons();
            purchase_recommended_layout.setVisibility(View.VISIBLE);
            purchase_status_layout.setVisibility(View.VISIBLE);
            // From the group-purchase list the buy area is only greyed here; purchase_type_layout
            // also ignores clicks in that case.
            if (getIntent().getStringExtra("GroupPurchaseActivity") != null) { //不給此進入
                purchase_type_layout.setBackgroundResource(R.color.gray_body);
            }
        }

        //拼團
        if (getIntent().getStringExtra("SpellGroupActivity") != null) {
            // Group-buy mode hides the more and bookmark buttons, and shows the group sections
            // instead of the plain status area.
            moreButton.setVisibility(View.GONE);
            bookmarkButton.setVisibility(View.GONE);
            purchase_spell_layout.setVisibility(View.VISIBLE);
            spell_group_layout.setVisibility(View.VISIBLE);
            purchase_status_layout.setVisibility(View.GONE);
            purchase_SpellGroup_layout.setVisibility(View.VISIBLE); //未完成拼團
        }

        // The view behaviour is reported and the loading dialog opened only when an id was passed;
        // loadNetworkData closes the dialog when its request finishes.
        if (getIntent().getStringExtra("PurchaseId") != null) {
            Behavior();

            showProgressDialog();
        }

        // The label DAO must be set before getBusinessCollectionLabels, whose success callback
        // writes through it.
        mBusinessLabelDao = GreenDaoManager.getInstance().getSession().getBusinessLabelDao();
        getBusinessCollectionLabels("");

    }


    @Override
    protected void setContentView() {
        // The API object is created here alongside the layout, before the other handlers use it.
        setContentView(R.layout.activity_group_purchase_detail);
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    @Override
    protected void onRefreshData() {
        // Pull-to-refresh runs the same full reload as onResume.
        loadNetworkData();
    }


    @Override
    protected void onShare(int Sharetype) {
        // Sharing needs the loaded detail for the id, link, title and text, so it does nothing
        // before the first load.
        if (promotion == null) {
            return;
        }
        String sharename;
        String sharetype;
        // Share targets 0 to 3 map to WeChat, Moments, Facebook and WhatsApp codes; anything else
        // is sent as "NONE".
        switch (Sharetype) {
            case 0:
                sharetype = "WECHAT";
                sharename = "微信";
                break;
            case 1:
                sharetype = "WECHATMOMENTS";
                sharename = "朋友圈";
                break;
            case 2:
                sharename = "Facebook";
                sharetype = "FACEBOOK";
                break;
            case 3:
                sharename = "WhatsApp";
                sharetype = "WHATSAPP";
                break;
            default:
                sharename = " ";
                sharetype = "NONE";
                break;
        }
        //任务接口转发
        if (CustomApplication.getInstance().UserInfos.size() > 0) {

            // For a logged-in user, the cached task list is stored per member under "task_apply" +
            // member id as "json&rest".
            DiskCacheHelper.getString(GroupPurchaseDetailActivity.this,
                    "task_apply" +
                            CustomApplication.getInstance().UserInfos.get(0).getMemberId(),
                    new RxSubscriber<String>() {
                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onValue(final String Cache) {

                            if (!TextUtils.isEmpty(Cache)) {
                                // The text before the first "&" is the task JSON; the second part
                                // is kept unchanged when the cache is rewritten.
                                String[] split = Cache.split("&");

                                Gson gson = new Gson();
                                Type type = new TypeToken<List<BeanSignin>>() {
                                }.getType();
                                // Only tasks with code "SHAREPROMOTION" trigger a claim, one
                                // request each, for this promotion's id.
                                final List<BeanSignin> signins = gson.fromJson(split[0], type);

                                if (signins != null) {
                                    MyLog.e("有任务", "=========");
                                    if (signins.size() > 0) {
                                        for (int i = 0; i < signins.size(); i++) {

                                            //分享任务
                                            if (signins.get(i).getCode().equals("SHAREPROMOTION")) {
                                                final int finalI = i;
                                                mResourceApi.getTaskApply(token, signins.get(i).getCode(), String.valueOf(promotion.getId()), new JSONObjectCallback() {
                                                    @Override
                                                    public void onError(Throwable e) {

                                                    }

                                                    @Override
                                                    public void onResponse(JSONObject response) {
                                                        MyLog.e("response", "====積分======" + response);
                                                        if (response.optBoolean("success", false)) {
                                                            if (response.optInt("errorCode") == 0) {
                                                                // When the claim succeeds and the task's type is not
                                                                // 1, that task is removed and the remaining list is
                                                                // written back to the cache with the kept second
                                                                // part.
                                                                if (signins.get(finalI).taskType != 1) {
                                                                    //非一次性删除该条目保存数据
                                                                    signins.remove(finalI);
                                                                    String json = gson.toJson(signins);
                                                                    DiskCacheHelper.putString(
                                                                            GroupPurchaseDetailActivity.this,
                                                                            "task_apply" +
                                                                                    CustomApplication.getInstance().UserInfos.get(0).getMemberId(), json + "&" + split[1]);

                                                                }
                                                            }
                                                        }
                                                    }
                                                });
                                            }


                                        }

                                    }
                                }

                            }

                        }
                    }
            );
        }

        /**埋点代码统计*/
        GAUtils.trackViewPromotion_Share(sharename);

        //分享行为统计
        String memberId;
        // The SHARE behaviour uses the same member-id fallback of "0" and carries the target code
        // chosen above.
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            if (CustomApplication.getInstance().UserInfos.get(0).getMemberId() != null && !CustomApplication.getInstance().UserInfos.get(0).getMemberId().equals("")) {
                memberId = CustomApplication.getInstance().UserInfos.get(0).getMemberId();
            } else {
                memberId = "0";
            }
        } else {
            memberId = "0";
        }
        mResourceApi.Behavior("SHARE", "PROMOTION", String.valueOf(promotion.getId()), sharetype, memberId, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("json", "===========" + response);
            }
        });

        //通用文本描述內容
        String content = promotion.getDescriptionEn();
        // Title and text default to English, with the short title used when the full title is
        // empty; "TC" switches both to the Chinese fields.
        String title = promotion.getFullTitleEn();
        if (!TextUtils.isEmpty(promotion.getFullTitleEn())) {
            title = promotion.getFullTitleEn();
        } else {
            title = promotion.getShortTitleEn();
        }

        if (CustomApplication.getLanguage().equals("TC")) {
            content = promotion.getDescriptionCn();
            if (!TextUtils.isEmpty(promotion.getFullTitleCn())) {
                title = promotion.getFullTitleCn();
            } else {
                title = promotion.getShortTitleCn();
            }
        }

        // The first slideshow photo becomes the share image; with no photos an empty path is
        // passed.
        String imagePath = "";
        if (Photolist != null && Photolist.size() > 0) {
            imagePath = Photolist.get(0);
        }
        //分享
        doShare(Sharetype, promotion.getLink(), title, content, imagePath);
    }


    @Override
    protected void onError() {
        // Opens the correction screen for this promotion, once one is loaded.
        if (promotion == null) {
            return;
        }
        IntentBuilder.startCorrectionActivity(mContext, promotion.getId());
    }

    @Override
    protected void onFavorited() {
        if (promotion == null) {
            return;
        }

        // A bookmarked promotion asks for removal. Otherwise a logged-in user gets the name
        // dialog, and a guest is sent to login.
        if (promotion.collection) {
            cancelFavorited();
        } else {

            if (CustomApplication.getInstance().UserInfos.size() > 0) {
                addFavorited();
            } else {
                showToast(getString(R.string.Please_login));
                IntentBuilder.startActivity(this, LoginActivity.class);
            }
        }
    }

    @OnClick(R.id.purchase_Businesses_layout)
    public void purchase_Businesses_layout() {//商家詳情
        if (promotion == null) {
            return;
        }
        // Only the id and sign name are set on the business passed to the business detail screen.
        Business business = new Business();
        business.id = promotion.getBusinessId();
        business.signName = promotion.getBusinessSignName();
        IntentBuilder.startBusinessDetailActivity(this, new ResourceBundle(business));
    }

    @OnClick(R.id.purchase_phone_tv)
    public void purchase_phone_tv() {
        if (promotion == null) {
            return;
        }

        // Does nothing when the business has no phone number.
        String phone = promotion.getBusinessPhone();
        if (TextUtils.isEmpty(phone)) {
            return;
        }

        IntentBuilder.callPhone(mContext, phone);
    }

    @OnClick(R.id.purchase_otherBusinesses_layout)
    public void purchase_otherBusinesses_layout() {
        // Branch stores are not opened from the group-purchase list or in admin mode. This handler
        // and purchase_otherBusinesses_iv apply the same rule and do the same thing.
        if (getIntent().getStringExtra("GroupPurchaseActivity") != null || getIntent().getStringExtra("status") != null) {
            return;
        }
        // The list is passed through the shared application business list, cleared first, instead
        // of through the intent.
        if (promotion.otherBusinesses != null) {
            CustomApplication.getInstance().business.clear();
            CustomApplication.getInstance().business.addAll(promotion.otherBusinesses);
            Intent intent = new Intent(GroupPurchaseDetailActivity.this, BusinessBranchActivity.class);
            intent.putExtra("PromotionDetailActivity", "stores");
            startActivity(intent);
        }
    }

    @OnClick(R.id.purchase_otherBusinesses_iv)
    public void purchase_otherBusinesses_iv() {
        if (getIntent().getStringExtra("GroupPurchaseActivity") != null || getIntent().getStringExtra("status") != null) {
            return;
        }
        // Same checks and hand-off as purchase_otherBusinesses_layout, for the count label itself.
        if (promotion.otherBusinesses != null) {
            CustomApplication.getInstance().business.clear();
            CustomApplication.getInstance().business.addAll(promotion.otherBusinesses);
            Intent intent = new Intent(GroupPurchaseDetailActivity.this, BusinessBranchActivity.class);
            intent.putExtra("PromotionDetailActivity", "stores");
            startActivity(intent);
        }
    }


    /**
     * Opens the "ASSEMBLERULE" article titled with the group rules heading.
     */
    @OnClick(R.id.purchase_rules_layout)
    public void purchase_rules_layout() {//開圑必讀
        /**
         * ASSEMBLERULE
         * 開團規則
         */
        getArticleDetail("開團規則", "ASSEMBLERULE");

    }


    @OnClick(R.id.purchase_type_layout)
    public void purchase_type_layout() {
        // Buying is blocked when opened from the group-purchase list, matching the greyed
        // background set in initViews.
        if (getIntent().getStringExtra("GroupPurchaseActivity") != null) { //不給此進入
            return;
        }
        Intent intent;
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            intent = new Intent(GroupPurchaseDetailActivity.this, MakeOrderActivity.class);
            intent.putExtra("promotions", promotions_);
        } else {
            showToast(getString(R.string.Please_login));
            intent = new Intent(GroupPurchaseDetailActivity.this, LoginActivity.class);
            intent.putExtra("Resource", promotions_);
            intent.putExtra("status", "MakeOrderActivity");
            if (getIntent().getStringExtra("code") != null) {
                intent.putExtra("ID", getIntent().getStringExtra("code"));
            }
        }
        startActivity(intent);
    }

    @OnClick(R.id.single_layout)
    public void single_layout() {
        Intent intent;
        // Single purchase: same login branch as group_layout, but the order intent carries no
        // group marker extra.
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            intent = new Intent(GroupPurchaseDetailActivity.this, MakeOrderActivity.class);
            intent.putExtra("promotions", promotions_);
        } else {
            showToast(getString(R.string.Please_login));
            intent = new Intent(GroupPurchaseDetailActivity.this, LoginActivity.class);
            intent.putExtra("Resource", promotions_);
            intent.putExtra("status", "GroupPurchaseDetailActivity-MakeOrderActivity");
            if (getIntent().getStringExtra("code") != null) {
                intent.putExtra("ID", getIntent().getStringExtra("code"));
            }
        }
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes prices, bookmark state and comments after returning
        // from order, login or comment screens.
        loadNetworkData();
    }

    @Override
    protected void onDestroy() {
        // Pending requests are cancelled before teardown; the null check guards against this
        // running twice.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }
}
