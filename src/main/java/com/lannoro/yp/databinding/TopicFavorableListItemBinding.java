/*
 * Binds the views of the topic_favorable_list_item layout into one object with a final field for
 * each view. Both inflate overloads end in bind, and a caller may also pass an already inflated
 * root straight to bind. bind looks up fourteen required child IDs in a fixed order and builds the
 * binding only when every one is found. The first absent ID makes it throw with that ID's resource
 * name. All fields are set once in the private constructor, so a binding stays tied to the one
 * view tree it was built from.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.ForegroundLinearLayout;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.roundedimageview.CustomRoundAngleImageView;

/**
 * 特惠专题列表Item
 */
public final class TopicFavorableListItemBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. bind fills it by casting the view it was given, so
     * that view must be a ForegroundLinearLayout.
     */
    @NonNull
    private final ForegroundLinearLayout rootView;

    @NonNull
    public final RowLayout hotTextview;

    @NonNull
    public final TextView topicBrowseTv;

    @NonNull
    public final LinearLayout topicContentLayout;

    @NonNull
    public final TextView topicDistanceTv;

    @NonNull
    public final LinearLayout topicHotTv;

    @NonNull
    public final CustomRoundAngleImageView topicIv;

    @NonNull
    public final TextView topicOrdersNumberTv;

    @NonNull
    public final TextView topicOriginalPriceTv;

    @NonNull
    public final LinearLayout topicPopularityLayout;

    @NonNull
    public final TextView topicPopularityTv;

    @NonNull
    public final TextView topicPriceTv;

    @NonNull
    public final LinearLayout topicRecommendTv;

    @NonNull
    public final TextView topicSignNameTv;

    @NonNull
    public final TextView topicTitleTv;

    /**
     * Only bind calls this, and only after every lookup succeeded, so no argument is ever null.
     */
    private TopicFavorableListItemBinding(@NonNull ForegroundLinearLayout rootView,
            @NonNull RowLayout hotTextview, @NonNull TextView topicBrowseTv,
            @NonNull LinearLayout topicContentLayout, @NonNull TextView topicDistanceTv,
            @NonNull LinearLayout topicHotTv, @NonNull CustomRoundAngleImageView topicIv,
            @NonNull TextView topicOrdersNumberTv, @NonNull TextView topicOriginalPriceTv,
            @NonNull LinearLayout topicPopularityLayout, @NonNull TextView topicPopularityTv,
            @NonNull TextView topicPriceTv, @NonNull LinearLayout topicRecommendTv,
            @NonNull TextView topicSignNameTv, @NonNull TextView topicTitleTv) {
        this.rootView = rootView;
        this.hotTextview = hotTextview;
        this.topicBrowseTv = topicBrowseTv;
        this.topicContentLayout = topicContentLayout;
        this.topicDistanceTv = topicDistanceTv;
        this.topicHotTv = topicHotTv;
        this.topicIv = topicIv;
        this.topicOrdersNumberTv = topicOrdersNumberTv;
        this.topicOriginalPriceTv = topicOriginalPriceTv;
        this.topicPopularityLayout = topicPopularityLayout;
        this.topicPopularityTv = topicPopularityTv;
        this.topicPriceTv = topicPriceTv;
        this.topicRecommendTv = topicRecommendTv;
        this.topicSignNameTv = topicSignNameTv;
        this.topicTitleTv = topicTitleTv;
    }

    @Override
    @NonNull
    public ForegroundLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicFavorableListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams. Use
        // the three-argument form when a parent is at hand.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicFavorableListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false and attaches afterwards. The parent still supplies LayoutParams for
        // the root, while attaching follows the caller's attachToParent choice.
        View root = inflater.inflate(R.layout.topic_favorable_list_item, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; parent must then be non-null, or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        // bind runs after attaching, so a missing child throws while the root is already inside
        // the parent.
        return bind(root);
    }

    @NonNull
    public static TopicFavorableListItemBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        missingId: {
            // Lookups run in this fixed order, and the error names only the first absent view. For
            // example, if both topic_iv and topic_title_tv are missing, the message reports
            // topic_iv.
            id = R.id.hot_textview;
            RowLayout hotTextview = ViewBindings.findChildViewById(rootView, id);
            if (hotTextview == null) {
                break missingId;
            }

            id = R.id.topic_browse_tv;
            TextView topicBrowseTv = ViewBindings.findChildViewById(rootView, id);
            if (topicBrowseTv == null) {
                break missingId;
            }

            id = R.id.topic_content_layout;
            LinearLayout topicContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (topicContentLayout == null) {
                break missingId;
            }

            id = R.id.topic_distance_tv;
            TextView topicDistanceTv = ViewBindings.findChildViewById(rootView, id);
            if (topicDistanceTv == null) {
                break missingId;
            }

            id = R.id.topic_hot_tv;
            LinearLayout topicHotTv = ViewBindings.findChildViewById(rootView, id);
            if (topicHotTv == null) {
                break missingId;
            }

            id = R.id.topic_iv;
            CustomRoundAngleImageView topicIv = ViewBindings.findChildViewById(rootView, id);
            if (topicIv == null) {
                break missingId;
            }

            id = R.id.topic_ordersNumber_tv;
            TextView topicOrdersNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (topicOrdersNumberTv == null) {
                break missingId;
            }

            id = R.id.topic_originalPrice_tv;
            TextView topicOriginalPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (topicOriginalPriceTv == null) {
                break missingId;
            }

            id = R.id.topic_popularity_layout;
            LinearLayout topicPopularityLayout = ViewBindings.findChildViewById(rootView, id);
            if (topicPopularityLayout == null) {
                break missingId;
            }

            id = R.id.topic_popularity_tv;
            TextView topicPopularityTv = ViewBindings.findChildViewById(rootView, id);
            if (topicPopularityTv == null) {
                break missingId;
            }

            id = R.id.topic_price_tv;
            TextView topicPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (topicPriceTv == null) {
                break missingId;
            }

            id = R.id.topic_recommend_tv;
            LinearLayout topicRecommendTv = ViewBindings.findChildViewById(rootView, id);
            if (topicRecommendTv == null) {
                break missingId;
            }

            id = R.id.topic_signName_tv;
            TextView topicSignNameTv = ViewBindings.findChildViewById(rootView, id);
            if (topicSignNameTv == null) {
                break missingId;
            }

            id = R.id.topic_title_tv;
            TextView topicTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (topicTitleTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the given root is not a
            // ForegroundLinearLayout, even if all fourteen children were found.
            return new TopicFavorableListItemBinding((ForegroundLinearLayout) rootView, hotTextview,
                    topicBrowseTv, topicContentLayout, topicDistanceTv, topicHotTv, topicIv,
                    topicOrdersNumberTv, topicOriginalPriceTv, topicPopularityLayout,
                    topicPopularityTv, topicPriceTv, topicRecommendTv, topicSignNameTv,
                    topicTitleTv);
        }
        // Reached only through a break, with id holding the first absent view's ID.
        // getResourceName turns that number into its full name, such as one ending in
        // id/topic_price_tv, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Signalled as NullPointerException because every field is declared @NonNull and no
        // partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
