/*
 * Lists theme promotions in a paged RecyclerView, fetched from ResourceApi with a category id,
 * code and keyword taken from the fragment arguments. CustomRecyclerFragment calls loadNetworkData
 * for each page, and the callback decodes the "promotions" JSON into Promotion items and passes
 * them to updateListData. convertHolder then binds each item to a topic_favorable_list_item row.
 * Binding depends on promotionType: GROUPON rows show a struck-through original price and a sold
 * count, while other rows show coupon text, a claimed count and tag chips built by createTextView.
 * Clicks open the group-purchase detail, an advertisement through AdsManager, or the promotion
 * detail, and onDestroyView cancels requests on the shared ResourceApi.
 */
package com.lannoro.yp.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.view.recyclerview.CustomRecyclerView;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.AdsManager;
import com.lannoro.yp.activity.GroupPurchaseDetailActivity;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.fragment.lib.BaseFragment;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.util.GAUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public class TopicFavorableFragment extends CustomRecyclerFragment<Promotion> {
    private ResourceApi mResourceApi;
    /**
     * Handles advertisement clicks; it is built over the same ResourceApi instance as the list
     * requests.
     */
    private AdsManager mAdsManager;
    /**
     * Request filters read from the arguments; each stays empty when its key is missing or null.
     */
    private String keyword = "", code = "";
    /**
     * Category id from "categoriesId"; it is 0 when the key is absent or there are no arguments.
     */
    private long ID;
    /**
     * Holds the most recently decoded page and is reassigned on each successful non-empty
     * response.
     */
    private ArrayList<Promotion> promotions;

    public TopicFavorableFragment() {
        super(R.layout.topic_favorable_list_item);
    }

    @Override
    protected void init() {
        super.init();
        initLogin();
        mResourceApi = new ResourceApi(BaseFragment.LOG_TAG);
        mAdsManager = new AdsManager(mResourceApi);
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.ID = bundle.getLong("categoriesId", 0);
            if (bundle.getString("code") != null) {
                code = bundle.getString("code");
            }
            if (bundle.getString("keyword") != null) {
                keyword = bundle.getString("keyword");
            }
        }

    }

    @Override
    protected void initRecyclerView(CustomRecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    @Override
    protected void loadNetworkData(final int pageNum, int pageSize, final boolean isPullToRefresh) {
        // Each page request sends the page number and size, the fixed type "GROUPON", the code,
        // the keyword, the category id, and false as its last flag.
        mResourceApi.ThemePromotionGroupon(pageNum, pageSize, "GROUPON", code, keyword, ID, false, new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                // A failed request is reported as an empty page with total 0, the same result as
                // the failure paths in onResponse.
                updateListData(0, new ArrayList<>(), isPullToRefresh);
            }

            @Override
            public void onResponse(JSONObject json) {
                Log.e("response", "===========" + json);
                // Expects success=true with a "promotions" object holding totalElements and a
                // non-empty "content" array; a missing object, a missing array or an empty array
                // all give an empty page with total 0.
                if (json.optBoolean("success", false)) {
                    JSONObject jsonObject = json.optJSONObject("promotions");
                    if (jsonObject != null) {
                        int totalElements = jsonObject.optInt("totalElements");
                        if (jsonObject.optJSONArray("content") != null && jsonObject.optJSONArray("content").length() > 0) {
                            // The content array is decoded into Promotion items and kept in
                            // promotions, then handed to the base class together with the server
                            // total.
                            promotions = Promotion.decodingTypeView(jsonObject.optJSONArray("content"), 1);
                            updateListData(totalElements, promotions, isPullToRefresh);
                        } else {
                            updateListData(0, new ArrayList<>(), isPullToRefresh);
                        }
                    } else {
                        updateListData(0, new ArrayList<>(), isPullToRefresh);
                    }
                } else {
                    updateListData(0, new ArrayList<>(), isPullToRefresh);
                }
            }

            @Override
            public void onFinish() {
                // Ends the refresh state once the request finishes.
                onRefreshComplete();
            }
        });
    }

    @Override
    protected void convertHolder(RecyclerViewHolder holder, int position, Promotion itemData) {
        ImageView ivPhoto = (ImageView) holder.getView(R.id.topic_iv);
        TextView popularityTV = (TextView) holder.getView(R.id.topic_popularity_tv);
        TextView distanceTV = (TextView) holder.getView(R.id.topic_distance_tv);
        TextView signNameTV = (TextView) holder.getView(R.id.topic_signName_tv);
        TextView titleTV = (TextView) holder.getView(R.id.topic_title_tv);
        LinearLayout recommendTV = (LinearLayout) holder.getView(R.id.topic_recommend_tv);
        LinearLayout hotTV = (LinearLayout) holder.getView(R.id.topic_hot_tv);
        LinearLayout popularityLL = (LinearLayout) holder.getView(R.id.topic_popularity_layout);
        TextView originalPriceTV = (TextView) holder.getView(R.id.topic_originalPrice_tv);
        TextView priceTV = (TextView) holder.getView(R.id.topic_price_tv);
        TextView ordersNumberTV = (TextView) holder.getView(R.id.topic_ordersNumber_tv);
        TextView browseTV = (TextView) holder.getView(R.id.topic_browse_tv);
        RowLayout hotTextview = (RowLayout) holder.getView(R.id.hot_textview);
        LinearLayout contentLayout = (LinearLayout) holder.getView(R.id.topic_content_layout);

        // The promotion image is used when present; otherwise the business logo is loaded. Both
        // are loaded as center-cropped bitmaps.
        if (!TextUtils.isEmpty(itemData.getImage())) {
            Glide.with(getActivity())
                    .load(itemData.getImage())
                    .asBitmap()
                    .centerCrop()
                    .into(ivPhoto);
        } else {
            Glide.with(getActivity())
                    .load(itemData.businessLogo)
                    .asBitmap()
                    .centerCrop()
                    .into(ivPhoto);
        }

        // Only ranks 1 to 10 get a badge: 1 to 3 use topic_hot_bg_ and 4 to 10 use topic_hot_bg_2.
        // So index 2 shows "Top 2" on the first background, while 0 or 11 hides the badge.
        if (itemData.index > 0 && itemData.index <= 10) {
            popularityLL.setVisibility(View.VISIBLE);
            popularityLL.setBackgroundResource(itemData.index >= 4 ? R.drawable.topic_hot_bg_2 : R.drawable.topic_hot_bg_);
            popularityTV.setText("Top " + itemData.index);
        } else {
            popularityLL.setVisibility(View.GONE);
        }
        // Distance is shown only when non-empty, and the view is hidden otherwise so a recycled
        // row does not keep an old value.
        if (!TextUtils.isEmpty(itemData.distance)) {
            distanceTV.setVisibility(View.VISIBLE);
            distanceTV.setText(itemData.distance);
        } else {
            distanceTV.setVisibility(View.GONE);
        }

        signNameTV.setText(itemData.businessSignName);
        // fullTitle is shown whenever it is non-empty, and also when both titles are empty;
        // shortTitle is shown only when it has text and fullTitle is empty.
        titleTV.setText((TextUtils.isEmpty(itemData.shortTitle) || !TextUtils.isEmpty(itemData.fullTitle)) ?
                itemData.fullTitle : itemData.shortTitle);

        // The recommend badge uses INVISIBLE rather than GONE, so its space in the row is kept
        // when it is hidden.
        if (itemData.recommend) {
            recommendTV.setVisibility(View.VISIBLE);
        } else {
            recommendTV.setVisibility(View.INVISIBLE);
            if (itemData.popularity) {
                hotTV.setVisibility(View.VISIBLE);
            } else {
                hotTV.setVisibility(View.GONE);
            }
        }
        // This block runs after the recommend branch, so the hot badge's final visibility follows
        // popularity alone.
        if (itemData.popularity) {
            hotTV.setVisibility(View.VISIBLE);
        } else {
            hotTV.setVisibility(View.GONE);
        }
        // The browse count, with a fixed suffix, is shown only when summary is set.
        if (itemData.summary) {
            browseTV.setVisibility(View.VISIBLE);
            browseTV.setText(itemData.summaryCount + "瀏覽");
        } else {
            browseTV.setVisibility(View.GONE);
        }
        // GROUPON rows show the current and the original price, each prefixed by priceType.
        if (itemData.promotionType.equals("GROUPON")) {
            // Strike-through is added to the paint's existing flags.
            originalPriceTV.getPaint().setFlags(originalPriceTV.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            originalPriceTV.setVisibility(View.VISIBLE);
            priceTV.setText(itemData.priceType + itemData.price);
            originalPriceTV.setText(itemData.priceType + itemData.oldprice);
            ordersNumberTV.setText(getString(R.string.Sold, itemData.soldOut + ""));
            // The sales count shows only when showSales is set and soldOut is non-zero; e.g.
            // showSales with soldOut 0 still hides it.
            if (itemData.showSales) {
                ordersNumberTV.setVisibility(View.VISIBLE);
                if (itemData.soldOut == 0)
                    ordersNumberTV.setVisibility(View.GONE);
            } else {
                ordersNumberTV.setVisibility(View.GONE);
            }
        } else {
            // Non-GROUPON rows hide the original price. The claimed count needs a coupon whose
            // quantity is non-empty and not "0".
            originalPriceTV.setVisibility(View.GONE);
            if (itemData.coupon1 == null || TextUtils.isEmpty(itemData.coupon1.getQuantity()) || itemData.coupon1.getQuantity().equals("0")) {
                ordersNumberTV.setVisibility(View.GONE);
            } else {
                ordersNumberTV.setVisibility(View.VISIBLE);
                ordersNumberTV.setText("已領" + itemData.coupon1.getQuantity() + "張");
            }


            // The tag row starts hidden and the content layout starts shown; only an INFO coupon
            // in the switch below swaps them.
            hotTextview.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            if (itemData.tags_list != null) {
                // Existing chips are removed before rebuilding, because a recycled row would
                // otherwise add to the previous item's tags.
                hotTextview.removeAllViews();
                for (int i = 0; i < itemData.tags_list.size(); i++) {
                    // Sizes are converted from dp: an 8 dp minimum width, 4 dp horizontal padding
                    // and 2 dp vertical padding, e.g. about 16, 8 and 4 px at density 2.
                    int minWidth = DensityUtils.dip2px(getActivity(), 8);
                    int padding = DensityUtils.dip2px(getActivity(), 4);
                    int paddingVertical = DensityUtils.dip2px(getActivity(), 2);
                    int textColor = ContextCompat.getColor(getActivity(), R.color.merchants_tag);
                    TextView view = createTextView(getActivity(), itemData.tags_list.get(i).getName(), textColor, padding, paddingVertical);
                    view.setMinWidth(minWidth);
                    hotTextview.addView(view, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                // Discount card entries are appended after the item's own tags in the same row.
                if (!TextUtils.isEmpty(itemData.discountCardInfo)) {
                    // Splitting needs a comma followed by a space: "A, B" gives two chips, while
                    // "A,B" stays one chip.
                    String[] discountCardInfo = itemData.discountCardInfo.split(", ");
                    if (discountCardInfo != null && discountCardInfo.length > 0) {
                        for (int i = 0; i < discountCardInfo.length; i++) {
                            int minWidth = DensityUtils.dip2px(getActivity(), 8);
                            int padding = DensityUtils.dip2px(getActivity(), 4);
                            int paddingVertical = DensityUtils.dip2px(getActivity(), 2);
                            int textColor = ContextCompat.getColor(getActivity(), R.color.merchants_tag);
                            TextView view = createTextView(getActivity(), discountCardInfo[i], textColor, padding, paddingVertical);
                            view.setMinWidth(minWidth);
                            hotTextview.addView(view, new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT));
                        }
                    }
                }
            } else if (!TextUtils.isEmpty(itemData.discountCardInfo)) {
                // Without a tags list, the chips come from the discount card text alone, split the
                // same way.
                String[] discountCardInfo = itemData.discountCardInfo.split(", ");
                if (discountCardInfo != null) {
                    if (discountCardInfo.length > 0) {
                        hotTextview.removeAllViews();
                        for (int i = 0; i < discountCardInfo.length; i++) {
                            int minWidth = DensityUtils.dip2px(getActivity(), 8);
                            int padding = DensityUtils.dip2px(getActivity(), 4);
                            int paddingVertical = DensityUtils.dip2px(getActivity(), 2);
                            int textColor = ContextCompat.getColor(getActivity(), R.color.merchants_tag);
                            TextView view = createTextView(getActivity(), discountCardInfo[i], textColor, padding, paddingVertical);
                            view.setMinWidth(minWidth);
                            hotTextview.addView(view, new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT));
                        }
                    }

                } else {
                    int minWidth = DensityUtils.dip2px(getActivity(), 8);
                    int padding = DensityUtils.dip2px(getActivity(), 4);
                    int paddingVertical = DensityUtils.dip2px(getActivity(), 2);
                    int textColor = ContextCompat.getColor(getActivity(), R.color.merchants_tag);
                    TextView view = createTextView(getActivity(), itemData.discountCardInfo, textColor, padding, paddingVertical);
                    view.setMinWidth(minWidth);
                    hotTextview.addView(view, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                }

            }
            if (itemData.coupon1 != null) {

                // The coupon type picks the text for priceTV; a type not listed here leaves
                // priceTV unchanged.
                switch (itemData.coupon1.getType()) {
                    case "CASH":
                        String culturalTCCash = "";
                        // CASH needs both a face description and a face value. A value of "0"
                        // shows the description alone; otherwise the two are joined by a space,
                        // e.g. "Save" and "50" give "Save 50".
                        if (itemData.coupon1.getFaceDesc() != null && !itemData.coupon1.getFaceDesc().equals("") && itemData.coupon1.getFaceValue() != null && !itemData.coupon1.getFaceValue().equals("")) {
                            if (!itemData.coupon1.getFaceValue().equals("0")) {
                                culturalTCCash = itemData.coupon1.getFaceDesc() + " " + itemData.coupon1.getFaceValue();
                            } else {
                                culturalTCCash = itemData.coupon1.getFaceDesc();
                            }
                            priceTV.setText(culturalTCCash);
                        }

                        break;
                    case "GIFT":
                        priceTV.setText(itemData.coupon1.getFaceDesc());
                        break;
                    case "DISCOUNT": {
                        String culturalTCDisCount = "";
                        double discountPrice = 0d;
                        // With language "TC" the face value is read as a percentage off and shown
                        // in tenths of the price: "20" gives (100 - 20) / 10 = 8.0 and the text
                        // "8.0折". A non-numeric value makes Double.valueOf throw
                        // NumberFormatException, and an empty one leaves the text empty.
                        if (CustomApplication.getLanguage().equals("TC")) {
                            if (!TextUtils.isEmpty(itemData.coupon1.getFaceValue())) {
                                discountPrice = Double.valueOf(itemData.coupon1.getFaceValue());
                                discountPrice = (100 - discountPrice) / 10;
                                culturalTCDisCount = discountPrice + "折";
                            }
                        } else {
                            // Other languages show the raw value with "off" appended, e.g.
                            // "20off".
                            culturalTCDisCount = itemData.coupon1.getFaceValue() + "off";
                        }

                        priceTV.setText(culturalTCDisCount);
                        break;
                    }
                    case "INFO":
                        // INFO coupons show the tag row in place of the content layout.
                        hotTextview.setVisibility(View.VISIBLE);
                        contentLayout.setVisibility(View.GONE);
                        break;
                }
            }
        }

    }

    /**
     * Builds one tag chip with single-line, centred, 11sp text on the bordered tag background, and
     * also stores the text as the view's tag. colorID receives a resolved color value, because
     * each caller passes the result of ContextCompat.getColor.
     */
    private TextView createTextView(Context context, String text, int colorID, int padding, int paddingVertical) {
        TextView textView = new TextView(context);
        textView.setTag(text);
        textView.setText(text);
        textView.setTextSize(11);
        textView.setBackgroundResource(R.drawable.boder_tag_);
        textView.setTextColor(colorID);
        textView.setPadding(padding, paddingVertical, padding, paddingVertical);
        textView.setClickable(true);
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    @Override
    protected void onClickItem(int position) {
        // Stores the clicked position in this fragment's arguments, keeping any values set
        // before.
        Bundle bundle = getArguments() != null ? getArguments() : new Bundle();
        // A later click replaces the previously stored position.
        bundle.putInt("position", position);
        setArguments(bundle);
    }

    @Override
    protected void onClickItem(RecyclerViewHolder holder, Promotion itemData) {
        // GROUPON items open GroupPurchaseDetailActivity with the id as a string, the current code
        // and a fixed TopicFavorableActivity extra.
        if (itemData.promotionType.equals("GROUPON")) {
            Intent intent = new Intent(getActivity(), GroupPurchaseDetailActivity.class);
            intent.putExtra("TopicFavorableActivity", "TopicFavorableActivity");
            intent.putExtra("PurchaseId", String.valueOf(itemData.id));
            intent.putExtra("code", code);
            startActivity(intent);
        } else {
            // Other items go to AdsManager when they are advertisements, and to the promotion
            // detail screen otherwise.
            if (itemData.isAds()) {
                mAdsManager.clickAdvertise(getActivity(), itemData.advertise);
            } else {
                IntentBuilder.startPromotionDetailActivity(getActivity(), new ResourceBundle(itemData));
                // The analytics title uses fullTitle and falls back to shortTitle when fullTitle
                // is empty, which matches the row's title choice.
                GAUtils.trackBarPromotion(TextUtils.isEmpty(itemData.fullTitle) ? itemData.shortTitle : itemData.fullTitle);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Pending requests on the shared ResourceApi are cancelled before the superclass destroys
        // the view.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
        }
        super.onDestroyView();
    }

}
