/*
 * Shows one group-buy deal: the product, the group price against the original price, avatars of
 * members already in the group, how many more people are needed, a countdown, and a grid of other
 * group deals below. initData picks one of three sources for the deal: serialized extras, an order
 * looked up by orderId, or a detail request by PurchaseId. Each path fills mPromotion and
 * promotionAssembles and then calls setViewDate, which renders the deal and finally calls
 * getPromotionPurchase for the grid. The MemberId flag, set along these paths, decides whether the
 * bottom button starts an order or opens the share sheet.
 */
package com.lannoro.yp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.TopicFavorableAdapter;
import com.lannoro.yp.api.API;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dialog.SharePopupWindow;
import com.lannoro.yp.imageloader.GlideCircleTransform;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.BeanPromotion;
import com.lannoro.yp.model.BusinessMapSorting;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.PeterTimeCountRefresh;
import com.lannoro.yp.util.TimeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SpellGroupActivity extends CustomActivity {
    @BindView(R.id.spell_group_layout)
    LinearLayout spell_group_layout;
    @BindView(R.id.spell_iv_logo)
    ImageView spell_iv_logo;
    @BindView(R.id.spell_iv_icon)
    ImageView spell_iv_icon;
    @BindView(R.id.spell_tv_sigName)
    TextView spell_tv_sigName;
    @BindView(R.id.spell_tv_name)
    TextView spell_tv_name;
    @BindView(R.id.spell_tv_price)
    TextView spell_tv_price;
    @BindView(R.id.spell_tv_originalPrice)
    TextView spell_tv_originalPrice;
    @BindView(R.id.spell_tv_info)
    TextView spell_tv_info;
    /**
     * Receives one avatar view per existing order, followed by one empty placeholder while the
     * group is still open.
     */
    @BindView(R.id.spell_row_people)
    RowLayout spell_row_people;
    @BindView(R.id.spell_rv_promote)
    RecyclerView spell_rv_promote;
    @BindView(R.id.spell_btn_invitation)
    Button spell_btn_invitation;
    @BindView(R.id.spell_tv_time)
    TextView spell_tv_time;
    /**
     * The deal being shown. It must be set before setViewDate and getPromotionPurchase run,
     * because both read it directly.
     */
    private Promotion mPromotion;
    /**
     * Group-buy state that supplies the group price, people still needed, completion flag and end
     * date. setViewDate reads its getPromotionAssemblesView(), so it must be non-null before that
     * call.
     */
    private BeanPromotion promotionAssembles;
    private ResourceApi mResourceApi;
    /**
     * Countdown for the open group. setViewDate creates it only while this is still null, so at
     * most one is started.
     */
    private PeterTimeCountRefresh timer;
    /**
     * Deals for the bottom grid. It starts empty and is replaced only when the list request
     * returns a non-empty content array.
     */
    private ArrayList<Promotion> promotions = new ArrayList<>();
    private TopicFavorableAdapter mTopicFavorableAdapter;
    /**
     * People still needed for the group, copied from the open group in setViewDate and quoted in
     * the share text. It stays 0 when the group is full or ended.
     */
    private int Differ = 0;
    /**
     * Static handle to the live instance, set in initData and cleared in onDestroy only while it
     * still points at this instance.
     */
    public static Context context;
    public Dialog promotion_dialog;
    /**
     * True when the viewer is treated as already in the group: the deal came from extras or an
     * order, or the logged-in user's memberId matches an order in the chosen group. When false,
     * the button routes to ordering instead of sharing.
     */
    boolean MemberId = false;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_spell_group);
        supportToolbar();
        setToolbarTitle(getString(R.string.Group_buying));
        // Created here so every request made from initData onward has an API object to use.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    @Override
    protected void initData() {
        super.initData();
        context = this;
        //注销线
        spell_tv_originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Two columns for the recommended-deal grid that getPromotionPurchase fills.
        spell_rv_promote.setLayoutManager(new GridLayoutManager(this, 2));
        // Three mutually exclusive sources: a serialized deal plus group state, an orderId to look
        // up, or else a PurchaseId for a detail request. The first renders at once; the other two
        // render when their response arrives.
        if (getIntent().getSerializableExtra("promotions") != null) {
            // Arriving with a ready deal or from an order marks the viewer as a member, so the
            // button shares rather than orders.
            MemberId = true;
            mPromotion = (Promotion)
                    getIntent().getSerializableExtra("promotions");
            promotionAssembles = (BeanPromotion)
                    getIntent().getSerializableExtra("promotionAssembles");
            setViewDate();
        } else if (getIntent().getStringExtra("orderId") != null) {
            MemberId = true;
            getOrderDetail();
        } else {
            // This progress dialog is hidden in loadNetworkData's onFinish.
            showProgressDialog();
            loadNetworkData();
        }

        // Coming from the group detail screen switches the button to the join-confirmation label,
        // and spell_btn_invitation then always starts an order.
        if (getIntent().getStringExtra("GroupPurchaseDetailActivity") != null) {
            spell_btn_invitation.setText("確認參團");

        }
        // The reward lookup runs only when arriving from the order screen, and it may show
        // Promotion_dialog.
        if (getIntent().getStringExtra("MakeOrderActivity") != null) {
            getPteampurchase();
        }

    }

    /**
     * Loads other group deals near the shown deal's business location, filtered by the code extra,
     * and fills the grid. It is called last in setViewDate, so mPromotion and its businessLocation
     * are already set.
     */
    private void getPromotionPurchase() {
        // 加载数据
        showProgressDialog();
        mResourceApi.getPromotionAssembleList(mPromotion.businessLocation.latitude,
                mPromotion.businessLocation.longitude, getIntent().getStringExtra("code"), new BusinessMapSorting(),
                new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable error) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(JSONObject object) {
                        MyLog.e("response", "==============" + object);
                        if (object.optBoolean("success", false)) {
                            JSONArray array = object.optJSONObject("promotions").optJSONArray("content");
                            // A missing or empty content array keeps the previous list, so no
                            // adapter is set when nothing was found.
                            if (array != null && array.length() > 0) {
                                promotions = Promotion.decodingTypeView(array, 3);

                            }
                            if (promotions != null && promotions.size() > 0) {
                                mTopicFavorableAdapter = new TopicFavorableAdapter(SpellGroupActivity.this, promotions);
                                spell_rv_promote.setAdapter(mTopicFavorableAdapter);
                                // Each tap opens the detail screen for that deal with its id as
                                // PurchaseId, marker extras naming the caller, and the code extra
                                // when present.
                                mTopicFavorableAdapter.setOnItemClickLitener(new TopicFavorableAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        Intent intent = new Intent(SpellGroupActivity.this, GroupPurchaseDetailActivity.class);
                                        intent.putExtra("PurchaseId", String.valueOf(promotions.get(position).id));
                                        intent.putExtra("TopicFavorableActivity", "TopicFavorableActivity");
                                        intent.putExtra("SpellGroupActivity", "SpellGroupActivity");
                                        if (getIntent().getStringExtra("code") != null) {
                                            intent.putExtra("code", getIntent().getStringExtra("code"));
                                        }

                                        startActivity(intent);

                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Hides the dialog once the request completes; onError hides it as well.
                        hideProgressDialog();
                    }
                }
        );

    }

    /**
     * Fetches the deal named by the PurchaseId extra. The first element of the promotions array
     * becomes mPromotion, and promotionAssembles is built from the same array. setViewDate then
     * renders.
     */
    private void loadNetworkData() {
        // A null token is sent as an empty string.
        if (TextUtils.isEmpty(token)) {
            token = "";
        }

        mResourceApi.getPromotionDetail(token, getIntent().getStringExtra("PurchaseId"),
                new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable error) {

                    }

                    @Override
                    public void onResponse(JSONObject object) {
                        MyLog.e("response", "=======团购详情=======" + object);
                        // Renders only when success is true and promotions is a non-empty array.
                        // Otherwise the layout stays as inflated and only the progress dialog is
                        // hidden.
                        if (object.optBoolean("success", false) && object.optJSONArray("promotions") != null && object.optJSONArray("promotions").length() > 0) {
                            JSONArray array = object.optJSONArray("promotions");
                            if (array != null && array.length() > 0) {
                                JSONObject jsonObject = (JSONObject) array.opt(0);
                                mPromotion = new Promotion();
                                mPromotion.decoding(jsonObject);
                            }
                            List<BaseBean> mPromotionView = JSONUtils.getJSONArray(object.optString("promotions"));
                            if (mPromotionView != null) {
                                // Each pass overwrites promotionAssembles, so with elements A and
                                // B the group state comes from B while mPromotion came from A.
                                for (BaseBean mPromotionAssembles : mPromotionView) {
                                    promotionAssembles = new BeanPromotion(mPromotionAssembles);
                                }
                            }
                            setViewDate();
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Hides the progress dialog opened in initData before this request.
                        hideProgressDialog();
                    }
                }

        );

    }

    /**
     * Renders the deal. If mPromotion carries a promotionAssembleView, the member matching the
     * assembleMemberId extra is found and its orders become avatars; otherwise promotionAssembles'
     * own view is used. A finished group disables the button. An open group adds an empty avatar
     * slot, a highlighted count of people still needed and a countdown.
     */
    private void setViewDate() {
        // Without a business logo the icon view is hidden rather than left blank.
        if (!TextUtils.isEmpty(mPromotion.businessLogo)) {
            Glide.with(this).load(mPromotion.businessLogo).asBitmap().
                    into(spell_iv_icon);
        } else {
            spell_iv_icon.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mPromotion.getImage())) {
            Glide.with(this).load(mPromotion.getImage()).asBitmap()
                    .into(spell_iv_logo);
        }
        spell_tv_sigName.setText(mPromotion.businessSignName);
        // The short title is shown and tracked unless it is empty while the full title is not. For
        // example, an empty short title with full title "Set A" shows "Set A"; with both empty,
        // the empty short title is used.
        if (!TextUtils.isEmpty(mPromotion.shortTitle) || TextUtils.isEmpty(mPromotion.fullTitle)) {
            GAUtils.trackViewPromotion_Purchase(mPromotion.shortTitle);
            spell_tv_name.setText(mPromotion.shortTitle);
        } else {
            GAUtils.trackViewPromotion_Purchase(mPromotion.fullTitle);
            spell_tv_name.setText(mPromotion.fullTitle);
        }
        //价格
        if (promotionAssembles.getPromotionAssemblesView() != null) {
            // Price and the people section appear only when the group state has a view. The group
            // price comes from promotionAssembles, while the currency label comes from mPromotion.
            spell_tv_price.setText("拼團價：" + mPromotion.priceType + " " +
                    promotionAssembles.getPromotionAssemblesView().getPrice());
            if (mPromotion.promotionAssembleView != null) {
                // An assemble view with no members leaves no group to show, and the else below
                // marks it as ended.
                if (mPromotion.promotionAssembleView.getPromotionAssembleMembers().size() > 0) {
                    for (int i = 0; i < mPromotion.promotionAssembleView.getPromotionAssembleMembers().size(); i++) {
                        // Only the member whose id equals the assembleMemberId extra is rendered;
                        // with no extra, -1 is compared.
                        if (getIntent().getLongExtra("assembleMemberId", -1) == mPromotion.promotionAssembleView.getPromotionAssembleMembers().get(i).getId()) {
                            if (mPromotion.promotionAssembleView.getPromotionAssembleMembers().get(i).getPurchaseServiceOrders().size() > 0) {
                                for (int j = 0; j < mPromotion.promotionAssembleView.getPromotionAssembleMembers().get(i).getPurchaseServiceOrders().size(); j++) {
                                    // One avatar per order of that member, in list order.
                                    spell_row_people.addView(PeopleView(mPromotion.promotionAssembleView.getPromotionAssembleMembers().get(i).getPurchaseServiceOrders().get(j)), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                    // When opened by PurchaseId with a logged-in user, any order
                                    // whose memberId equals the first user info's memberId marks
                                    // the viewer as a member.
                                    if (getIntent().getStringExtra("PurchaseId") != null && CustomApplication.getInstance().UserInfos.size() > 0) {
                                        if (mPromotion.promotionAssembleView.getPromotionAssembleMembers().get(i).getPurchaseServiceOrders().get(j).getMemberId() == Long.valueOf(CustomApplication.getInstance().UserInfos.get(0).getMemberId()).longValue()) {
                                            MemberId = true;
                                        }

                                    }

                                }
                                // A non-member arriving by PurchaseId sees the join-confirmation
                                // label instead.
                                if (getIntent().getStringExtra("PurchaseId") != null && !MemberId) {
                                    spell_btn_invitation.setText("確認參團");
                                }
                            }
                            // Completion is read from promotionAssembles' members at the same
                            // index i matched in mPromotion's list, so both lists must be in the
                            // same order. A group flagged as assembled, or with zero or fewer
                            // people missing, is shown as finished.
                            if (promotionAssembles.getPromotionAssemblesView().getPromotionAssembleMembers().get(i).isAsselmbe() || promotionAssembles.getPromotionAssemblesView().getPromotionAssembleMembers().get(i).getDiffer() <= 0) {
                                spell_tv_info.setText("此團已拼團成功");
                                spell_tv_time.setText("");
                                spell_btn_invitation.setEnabled(false);
                                spell_btn_invitation.setText("拼團已結束");

                            } else {
                                // Stores the missing count for the share text, then appends one
                                // empty avatar as the open slot.
                                Differ = promotionAssembles.getPromotionAssemblesView().getPromotionAssembleMembers().get(i).getDiffer();
                                spell_row_people.addView(PeopleView(null), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                SpannableStringBuilder spannable = new SpannableStringBuilder();
                                spannable.append(getString(R.string.people_success, "" + promotionAssembles.getPromotionAssemblesView().getPromotionAssembleMembers().get(i).getDiffer()));
                                // Colors from index 2 for as many characters as the count has
                                // digits. A count of 3 colors index 2 only, and 12 colors indexes
                                // 2 and 3. This relies on the formatted people_success text
                                // placing the number at index 2.
                                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#f77d7d")), 2, String.valueOf(promotionAssembles.getPromotionAssemblesView().getPromotionAssembleMembers().get(i).getDiffer()).length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spell_tv_info.setMovementMethod(LinkMovementMethod.getInstance());
                                spell_tv_info.setText(spannable);
                                // The null check keeps a later pass of setViewDate from starting a
                                // second countdown. An end date of 0 or less means no countdown.
                                if (timer == null && promotionAssembles.getPromotionAssemblesView().getPromotionAssembleMembers().get(i).getEndAssembleDate() > 0) {
                                    Date date2 = new Date();
                                    date2.setTime(promotionAssembles.getPromotionAssemblesView().getPromotionAssembleMembers().get(i).getEndAssembleDate());
                                    Date date1 = TimeUtils.parseTime(TimeUtils.formatTime(new Date(System.currentTimeMillis())));//目前时间
                                    // Remaining milliseconds are the end timestamp minus now,
                                    // where now is passed through formatTime and parseTime and so
                                    // keeps only the precision that format holds. For example, end
                                    // 10:05:00 and now 10:00:00 give 300000 ms, shown in
                                    // spell_tv_time with 1000 ms ticks.
                                    Long countTimer = date2.getTime() - date1.getTime();
                                    timer = new PeterTimeCountRefresh(SpellGroupActivity.this, countTimer, 1000, spell_tv_time, 1);//开启倒计时
                                    timer.setCountDownTimerLitener(new PeterTimeCountRefresh.CountDownTimerLitener() {
                                        // Nothing further happens when the countdown ends.
                                        @Override
                                        public void onFinish() {

                                        }
                                    });
                                    timer.start();
                                }

                            }


                        }
                    }
                } else {
                    // With an empty member list the group is shown as ended, with no info or time
                    // text.
                    spell_tv_info.setText("");
                    spell_tv_time.setText("");
                    spell_btn_invitation.setEnabled(false);
                    spell_btn_invitation.setText("拼團已結束");
                }
            } else {
                // With no assemble view on the deal, promotionAssembles' view is itself the group,
                // and its orders become the avatars.
                if (promotionAssembles.getPromotionAssemblesView().getPurchaseServiceOrders().size() > 0) {
                    for (int i = 0; i < promotionAssembles.getPromotionAssemblesView().getPurchaseServiceOrders().size(); i++) {
                        spell_row_people.addView(PeopleView(promotionAssembles.getPromotionAssemblesView().getPurchaseServiceOrders().get(i)), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                }
                // Applies the same finished-or-open rules as above, read from that single view.
                if (promotionAssembles.getPromotionAssemblesView().isAsselmbe() || promotionAssembles.getPromotionAssemblesView().getDiffer() <= 0) {
                    spell_tv_info.setText("此團已拼團成功");
                    spell_tv_time.setText("");
                    spell_btn_invitation.setEnabled(false);
                    spell_btn_invitation.setText("拼團已結束");

                } else {
                    Differ = promotionAssembles.getPromotionAssemblesView().getDiffer();
                    spell_row_people.addView(PeopleView(null), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    SpannableStringBuilder spannable = new SpannableStringBuilder();
                    spannable.append(getString(R.string.people_success, "" + promotionAssembles.getPromotionAssemblesView().getDiffer()));
                    spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#f77d7d")), 2, String.valueOf(promotionAssembles.getPromotionAssemblesView().getDiffer()).length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spell_tv_info.setMovementMethod(LinkMovementMethod.getInstance());
                    spell_tv_info.setText(spannable);
                    if (timer == null && promotionAssembles.getPromotionAssemblesView().getEndAssembleDate() > 0) {
                        Date date2 = new Date();
                        date2.setTime(promotionAssembles.getPromotionAssemblesView().getEndAssembleDate());
                        Date date1 = TimeUtils.parseTime(TimeUtils.formatTime(new Date(System.currentTimeMillis())));//目前时间
                        Long countTimer = date2.getTime() - date1.getTime();
                        timer = new PeterTimeCountRefresh(SpellGroupActivity.this, countTimer, 1000, spell_tv_time, 1);//开启倒计时
                        timer.setCountDownTimerLitener(new PeterTimeCountRefresh.CountDownTimerLitener() {
                            @Override
                            public void onFinish() {

                            }
                        });
                        timer.start();
                    }

                }
            }


        }


        //原价
        spell_tv_originalPrice.setText(getString(R.string.Original_price_) + "：" + mPromotion.priceType + " " + mPromotion.price);

        // Runs on every render, after the deal is known, because the request needs the deal's
        // business location.
        getPromotionPurchase();

    }

    /**
     * Starts an order when arriving from the detail screen or when the viewer is not a member. A
     * member gets the share sheet to invite others.
     */
    @OnClick(R.id.spell_btn_invitation)
    public void spell_btn_invitation() {
        if (getIntent().getStringExtra("GroupPurchaseDetailActivity") != null || !MemberId) {
            startMakeOrderActivity();
        } else {
            final SharePopupWindow more = new SharePopupWindow(mContext);
            more.setOnItemListener(new SharePopupWindow.OnItemListener() {
                @Override
                public void onClickedItem(int type) {
                    // Sharing needs the deal's titles and image, so with no deal the tap does
                    // nothing.
                    if (mPromotion == null) {
                        return;
                    }
                    String channel = " ";
                    // Types 0 to 3 map to channel names for tracking; any other type is tracked as
                    // a single space.
                    switch (type) {
                        case 0:
                            channel = "微信";
                            break;
                        case 1:
                            channel = "朋友圈";
                            break;
                        case 2:
                            channel = "Facebook";
                            break;
                        case 3:
                            channel = "WhatsApp";
                            break;
                        default:
                            break;
                    }
                    GAUtils.trackViewGroupPurchase_Share(channel);
                    String idStr;
                    // The group id comes from the deal's assemble view when present, else from
                    // promotionAssembles.
                    if (mPromotion.promotionAssembleView != null) {
                        idStr = mPromotion.promotionAssembleView.getId() + "";
                    } else {
                        idStr = promotionAssembles.getPromotionAssemblesView().getId() + "";
                    }
                    // The full title is used when it is non-empty or when the short title is
                    // empty. Only a non-empty short title with an empty full title uses the short
                    // one.
                    String title = TextUtils.isEmpty(mPromotion.shortTitle) || !TextUtils.isEmpty(mPromotion.fullTitle)
                            ? mPromotion.fullTitle
                            : mPromotion.shortTitle;

                    // Invitation page for this group and member. For example, group id 42 with
                    // assembleMemberId 7 gives URL_WEBSITE plus
                    // /order/invitation/promotionAssemble/42/7.html; with no extra, the member
                    // part is -1.
                    String shareUrl = API.URL_WEBSITE + "/order/invitation/promotionAssemble/" + idStr + "/" + getIntent().getLongExtra("assembleMemberId", -1) + ".html";
                    // The body quotes Differ, the number of people still needed, and the title
                    // chosen above.
                    doShare(type, shareUrl, "快來和我一起拼團吧~",
                            "【還差" + Differ + "人成團】我購買了【" + title + "】", mPromotion.getImage());
                }
            });

            // Anchored to the root layout at bottom centre.
            more.showAtLocation(spell_group_layout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        }

    }


    /**
     * Builds one avatar cell. A null bean gives an empty slot with the layout's own image. A bean
     * with a logo loads it as a circle-cropped bitmap, and one without a logo shows the default
     * user icon.
     */
    public View PeopleView(BeanPromotion beanPromotion) {
        final LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without a parent; callers supply wrap-content params in addView.
        final View Roh_View = inflater.inflate(R.layout.spell_group_people_layout, null);
        final ImageView people_iv_logo = (ImageView) Roh_View.findViewById(R.id.people_iv_logo);
        TextView people_tv_status = (TextView) Roh_View.findViewById(R.id.people_tv_status);
        if (beanPromotion != null) {
            if (!TextUtils.isEmpty(beanPromotion.getMemberLogo())) {
                // The SimpleTarget sets the bitmap once Glide delivers it, so the avatar stays as
                // laid out until the load completes.
                Glide.with(this).load(beanPromotion.getMemberLogo()).asBitmap().transform(new
                        GlideCircleTransform(this)).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> format) {
                        people_iv_logo.setImageBitmap(resource);

                    }
                });
            } else {
                people_iv_logo.setImageResource(R.drawable.spell_group_user_icon);
            }
        }

        return Roh_View;

    }

    /**
     * Builds and shows a reward dialog, with m as the amount text and logo as the image address.
     * Type "score" hides the leading label, shows the Point unit, and makes a tap on the image
     * open the points mall and close this screen. Only the dismiss icon closes the dialog, and it
     * also clears promotion_dialog.
     */
    public void Promotion_dialog(final String type, String m, String logo) {
        promotion_dialog = new Dialog(this, R.style.Welfare_query_Dialog);
        final LayoutInflater inflater = LayoutInflater.from(this);
        final View mResource_view = inflater.inflate(R.layout.promotion_dialog, null);
        View promotion_layout = (LinearLayout) mResource_view.findViewById(R.id.promotion_layout);
        View topic_content_layout = (LinearLayout) mResource_view.findViewById(R.id.topic_content_layout);
        TextView promotion_tv_ = (TextView) mResource_view.findViewById(R.id.promotion_tv_);
        TextView promotion_tv_content = (TextView) mResource_view.findViewById(R.id.promotion_tv_content);
        TextView promotion_tv_Pricetype = (TextView) mResource_view.findViewById(R.id.promotion_tv_Pricetype);
        ImageView promotion_iv_dismiss = (ImageView) mResource_view.findViewById(R.id.promotion_iv_dismiss);
        final ImageView promotion_iv_icon = (ImageView) mResource_view.findViewById(R.id.promotion_iv_icon);
        LinearLayout promotionlayout = (LinearLayout) mResource_view.findViewById(R.id.promotion_content_layout);
        // Hides the content section, shows the placeholder image until Glide replaces it, makes
        // the outer background transparent and shows the topic section.
        promotionlayout.setVisibility(View.GONE);
        promotion_iv_icon.setImageResource(R.drawable.giving_score_bg);
        promotion_layout.setBackgroundColor(Color.parseColor("#00000000"));
        topic_content_layout.setVisibility(View.VISIBLE);
        if (type.equals("score")) {
            promotion_tv_.setVisibility(View.GONE);
            promotion_tv_Pricetype.setText(getString(R.string.Point));
        }
        promotion_tv_content.setText(m);

        Glide.with(this).load(logo).asBitmap().
                into(promotion_iv_icon);
        promotion_iv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For any other type, tapping the image does nothing.
                if (type.equals("score")) {
                    IntentBuilder.startActivity(SpellGroupActivity.this, IntegralMallActivity.class);
                    GAUtils.point(getString(R.string.integral_Details));
                    finish();
                }
            }
        });

        promotion_iv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                promotion_dialog.dismiss();
                // Cleared so that getPteampurchase's check finds no open dialog.
                promotion_dialog = null;
            }
        });
        promotion_dialog.setContentView(mResource_view);
        // The back key cannot close the dialog; only the dismiss icon does.
        promotion_dialog.setCancelable(false);
        promotion_dialog.show();
    }

    /**
     * Logged-in users (non-empty UserInfos) go straight to the order screen with the deal and
     * assembleMemberId, which is 0 if absent. Others get a toast and the login screen, with extras
     * describing where to resume: the deal, a status string, the member id, the deal id and, when
     * present, the matched member's orders and the code as title.
     */
    public void startMakeOrderActivity() {
        Intent mIntent;
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            mIntent = new Intent(SpellGroupActivity.this, MakeOrderActivity.class);
            mIntent.putExtra("SpellGroupActivity", "tuxedo");
            mIntent.putExtra("assembleMemberId", getIntent().getLongExtra("assembleMemberId", 0));

            mIntent.putExtra("promotions", mPromotion);
        } else {
            showToast(getString(R.string.Please_login));
            mIntent = new Intent(SpellGroupActivity.this, LoginActivity.class);
            mIntent.putExtra("Resource", mPromotion);
            mIntent.putExtra("status", "SpellGroupActivity-MakeOrderActivity-assembleMemberId");
            mIntent.putExtra("ID", String.valueOf(getIntent().getLongExtra("assembleMemberId", 0)));
            mIntent.putExtra("businessAdminId", "" + mPromotion.id);
            // Orders are attached only when the screen was opened by PurchaseId. Each member whose
            // id matches the extra and has orders contributes, and a later match overwrites an
            // earlier one.
            if (getIntent().getStringExtra("PurchaseId") != null && mPromotion.promotionAssembleView.getPromotionAssembleMembers().size() > 0) {
                for (int i = 0; i < mPromotion.promotionAssembleView.getPromotionAssembleMembers().size(); i++) {
                    if (getIntent().getLongExtra("assembleMemberId", -1) == mPromotion.promotionAssembleView.getPromotionAssembleMembers().get(i).getId()) {
                        if (mPromotion.promotionAssembleView.getPromotionAssembleMembers().get(i).getPurchaseServiceOrders().size() > 0) {
                            // Cast to Serializable so the list fits putExtra; the list's runtime
                            // type must be serializable.
                            mIntent.putExtra("getPurchaseServiceOrders", (Serializable) mPromotion.promotionAssembleView.getPromotionAssembleMembers().get(i).getPurchaseServiceOrders());
                        }

                    }
                }

            }
            if (getIntent().getStringExtra("code") != null) {
                mIntent.putExtra("title", getIntent().getStringExtra("code"));
            }
        }
        startActivity(mIntent);
    }

    /**
     * Loads the order named by orderId and takes the deal from its product view. The order's
     * assemble member is flattened into a new view: id and price come from its nested view, while
     * missing count, assembled flag, end date and orders come from the member itself. setViewDate
     * then reads this view through promotionAssembles.
     */
    public void getOrderDetail() {
        showProgressDialog();
        if (TextUtils.isEmpty(token)) {
            token = "";
        }
        mResourceApi.getOrderDetail(token,
                getIntent().getStringExtra("orderId"), new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable error) {

                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        MyLog.e("response", "=============" + jsonObject);
                        // Requires success and an order object; otherwise nothing renders and only
                        // the progress dialog is hidden.
                        if (jsonObject.optBoolean("success", false) && jsonObject.optJSONObject("order") != null) {
                            BaseBean base = JSONUtils.getJSONObject(jsonObject.optString("order"));
                            BeanOrders bean = new BeanOrders(base);
                            mPromotion = bean.getProductView().getPromotion();
                            // This is a fresh state object. If the order has no assemble member it
                            // has no view, and setViewDate skips the price and people section.
                            promotionAssembles = new BeanPromotion();
                            if (bean.getProductView().getPromotionAssembleMember() != null) {
                                BeanPromotion one = bean.getProductView().getPromotionAssembleMember();
                                BeanPromotion two = new BeanPromotion();
                                // Without a nested view, id and price stay at their defaults.
                                if (one.getPromotionAssemblesView() != null) {
                                    two.setId(one.getPromotionAssemblesView().getId());
                                    two.setPrice(one.getPromotionAssemblesView().getPrice());
                                }
                                two.setDiffer(one.getDiffer());
                                two.setAsselmbe(one.isAsselmbe());
                                two.setEndAssembleDate(one.getEndAssembleDate());
                                two.setPurchaseServiceOrders(one.getPurchaseServiceOrders());
                                promotionAssembles.setPromotionAssemblesView(two);
                            }
                            setViewDate();
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Hides the progress dialog shown at the top of this method.
                        hideProgressDialog();
                    }
                });


    }

    /**
     * Requests the pteampurchase reward. On success with errorCode 0 it replaces any open reward
     * dialog with one built from type, numberVal and logo.
     */
    public void getPteampurchase() {
        mResourceApi.getWelfare(token, "pteampurchase", new JSONObjectCallback() {

            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("jsonObject", "========" + jsonObject);
                if (jsonObject.optBoolean("success") && jsonObject.optInt("errorCode") == 0) {
                    // Any previous dialog is dismissed first, so only one is on screen.
                    if (promotion_dialog != null) {
                        promotion_dialog.dismiss();
                        promotion_dialog = null;
                    }

                    String mlogo = jsonObject.optString("logo");
                    Promotion_dialog(jsonObject.optString("type"), jsonObject.optString("numberVal"), mlogo);
                    String type = jsonObject.optString("type");
                }
            }


        });
    }

    @Override
    protected void onDestroy() {
        // A newer instance may already have replaced context, so it is cleared only while it still
        // refers to this one.
        if (context == this) {
            context = null;
        }
        super.onDestroy();
    }
}
