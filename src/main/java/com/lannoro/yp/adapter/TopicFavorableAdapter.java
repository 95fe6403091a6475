/*
 * Binds a list of Promotion records to a RecyclerView, choosing one of three row layouts from each
 * record's typeView: 2 gives a compact priced card, 3 a group-buy card with participant counts,
 * and any other value the full promotion card with badges, prices, tag chips and coupon text.
 * onCreateViewHolder inflates the layout and holder class for a view type, and onBindViewHolder
 * casts the holder back to the same class using the same type numbers, so the two switches must
 * stay in step. Every layout loads its picture with Glide from the promotion image, or from the
 * business logo when the image is empty. Row taps go to the listener set through
 * setOnItemClickLitener, and update swaps the whole list and rebinds every row.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.ui.roundedimageview.CustomRoundAngleImageView;

import java.util.List;

public class TopicFavorableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate layouts, start Glide loads, read screen size, and resolve strings, colours
     * and dimensions.
     */
    private Context context;
    /**
     * Rows shown in order; must be non-null because getItemCount reads its size. update replaces
     * the reference rather than copying into it.
     */
    private List<Promotion> list;
    /**
     * Optional; when set, each bound row forwards its taps here with the position it was bound at.
     */
    private OnItemClickLitener mOnItemClickLitener;

    private OnItemClickLitener mOnItemClickLitenerPurchase;

    public TopicFavorableAdapter(Context context, List<Promotion> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public void setmOnItemClickLitenerPurchase(OnItemClickLitener mOnItemClickLitenerPurchase) {
        this.mOnItemClickLitenerPurchase = mOnItemClickLitenerPurchase;
    }

    @Override
    public int getItemCount() {
        // Counts every Promotion, so each list entry becomes exactly one row.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here picks both the holder created in onCreateViewHolder and the
        // branch taken in onBindViewHolder: 2, 3, or any other value for the full card.
        return list.get(position).typeView;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The anonymous listener captures the position passed to this bind, so the callback
        // reports that bound index, not a later one.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }
        Promotion promotion = list.get(position);
        // Type 2 must have been created as SpellViewHolderItem, otherwise the cast below throws
        // ClassCastException.
        if (getItemViewType(position) == 2) {
            SpellViewHolderItem spellViewHolderItem = (SpellViewHolderItem) holder;
            // OR-ing the strike-through flag into the existing paint flags keeps the other flags,
            // and repeating it on a recycled view changes nothing.
            spellViewHolderItem.spell_originalPrice_tv.setPaintFlags(spellViewHolderItem.spell_originalPrice_tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            if (!TextUtils.isEmpty(promotion.getImage()))
                Glide.with(context).load(promotion.getImage()).asBitmap().centerCrop().into(spellViewHolderItem.spell_iv);
            else
                Glide.with(context).load(promotion.businessLogo).asBitmap().centerCrop().into(spellViewHolderItem.spell_iv);
            // The original price shows only when price is non-empty, and is prefixed with
            // priceType.
            if (!TextUtils.isEmpty(promotion.price)) {
                spellViewHolderItem.spell_originalPrice_tv.setVisibility(View.VISIBLE);
                spellViewHolderItem.spell_originalPrice_tv.setText(promotion.priceType + promotion.price);
            } else {
                spellViewHolderItem.spell_originalPrice_tv.setVisibility(View.GONE);
            }
            // The group-buy price needs both a promotionAssembleView and a non-empty price from
            // it; otherwise the price view is hidden.
            if (promotion.promotionAssembleView != null) {
                if (!TextUtils.isEmpty(promotion.promotionAssembleView.getPrice())) {
                    spellViewHolderItem.spell_price_tv.setVisibility(View.VISIBLE);
                    spellViewHolderItem.spell_price_tv.setText(promotion.priceType + promotion.promotionAssembleView.getPrice());
                } else {
                    spellViewHolderItem.spell_price_tv.setVisibility(View.GONE);
                }
            } else {
                spellViewHolderItem.spell_price_tv.setVisibility(View.GONE);
            }
            // Each compact card gets a third of the screen width less 30 px, e.g. a 1080 px wide
            // screen gives 360 - 30 = 330 px, with height left to the content.
            int screenWidth = ScreenUtils.getScreenWidth(context) / 3;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.width = screenWidth - 30;
            holder.itemView.setLayoutParams(layoutParams);
        }else if (getItemViewType(position)==3){
            //拼团活动
            SpellAssembleViewHolderItem item = (SpellAssembleViewHolderItem) holder;
            // Edits the image's existing layout params in place so its other settings stay, and
            // sizes the image to 20% of screen height, e.g. 1920 px gives 384 px.
            ViewGroup.LayoutParams layoutParams = item.spell_iv_logo.getLayoutParams();
            layoutParams.height = (int) (ScreenUtils.getScreenHeight(context) * 0.2);
            item.spell_iv_logo.setLayoutParams(layoutParams);
            // The original price is drawn struck through, like the compact card's.
            item.promote_tv_originalPrice.setPaintFlags(item.promote_tv_originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            if (!TextUtils.isEmpty(promotion.getImage()))
                Glide.with(context).load(promotion.getImage()).asBitmap().centerCrop().into(item.spell_iv_logo);
            else
                Glide.with(context).load(promotion.businessLogo).asBitmap().centerCrop().into(item.spell_iv_logo);

            if (!TextUtils.isEmpty(promotion.price)) {
                item.promote_tv_originalPrice.setVisibility(View.VISIBLE);
                item.promote_tv_originalPrice.setText(promotion.priceType + promotion.price);
            } else {
                item.promote_tv_originalPrice.setVisibility(View.GONE);
            }
            // The short title is used only when it is non-empty and the full title is empty; in
            // every other case the full title is shown, even if empty.
            if (!TextUtils.isEmpty(promotion.shortTitle) &&TextUtils.isEmpty(promotion.fullTitle)) {
                item.spell_tv_title.setText(promotion.shortTitle);
            } else {
                item.spell_tv_title.setText(promotion.fullTitle);
            }
            // With no group-buy data the price is hidden, the counts are cleared and the method
            // returns here.
            if (promotion.promotionAssembleView==null) {
                item.promote_tv_price.setVisibility(View.GONE);
                item.strategy_tv_broCount.setText("");
                item.strategy_tv_despiseCount.setText("");
                return;
            }

            // From here promotionAssembleView is known to be non-null, so its price and counts can
            // be read directly.
            if (!TextUtils.isEmpty(promotion.promotionAssembleView.getPrice())) {
                item.promote_tv_price.setVisibility(View.VISIBLE);
                item.promote_tv_price.setText(promotion.priceType + promotion.promotionAssembleView.getPrice());
            } else {
                item.promote_tv_price.setVisibility(View.GONE);
            }
            // Formats the participant count into the R.string.person resource; the count is turned
            // into a string first.
            item.strategy_tv_broCount.setText(context.getString(R.string.person, promotion.promotionAssembleView.getCount() + ""));
            // The order count is joined to a fixed suffix literal, not a string resource.
            item.strategy_tv_despiseCount.setText( promotion.promotionAssembleView.getOrderSize()+"人已拼團");
        } else {
            // Every view type other than 2 and 3 reaches this branch, matching the default case in
            // onCreateViewHolder.
            ViewHolderItem viewHolderItem = (ViewHolderItem) holder;
            if (!TextUtils.isEmpty(promotion.getImage()))
                Glide.with(context).load(promotion.getImage()).asBitmap().centerCrop().into(viewHolderItem.topic_iv);
            else
                Glide.with(context).load(promotion.businessLogo).asBitmap().centerCrop().into(viewHolderItem.topic_iv);
            // A ranking badge shows for index 1 to 10 only: ranks 1 to 3 use topic_hot_bg_, ranks
            // 4 to 10 use topic_hot_bg_2, and 0, negatives or 11 and above hide it.
            if (promotion.index > 0 && promotion.index <= 10) {
                viewHolderItem.topic_popularity_layout.setVisibility(View.VISIBLE);
                viewHolderItem.topic_popularity_tv.setText("Top " + promotion.index);
                if (promotion.index >= 4) {
                    viewHolderItem.topic_popularity_layout.setBackgroundResource(R.drawable.topic_hot_bg_2);
                } else {
                    viewHolderItem.topic_popularity_layout.setBackgroundResource(R.drawable.topic_hot_bg_);
                }
            } else {
                viewHolderItem.topic_popularity_layout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(promotion.distance)) {
                viewHolderItem.topic_distance_tv.setVisibility(View.VISIBLE);
                viewHolderItem.topic_distance_tv.setText(promotion.distance);
            } else {
                viewHolderItem.topic_distance_tv.setVisibility(View.GONE);
            }
            viewHolderItem.topic_signName_tv.setText(promotion.businessSignName);
            // Same title rule as the group-buy card: short title only when the full title is
            // empty.
            if (!TextUtils.isEmpty(promotion.shortTitle) && TextUtils.isEmpty(promotion.fullTitle)) {
                viewHolderItem.topic_title_tv.setText(promotion.shortTitle);
            } else {
                viewHolderItem.topic_title_tv.setText(promotion.fullTitle);
            }
            // INVISIBLE keeps the recommend badge's space in the layout, while GONE would let
            // neighbouring views move in.
            if (promotion.recommend) {
                viewHolderItem.topic_recommend_tv.setVisibility(View.VISIBLE);
            } else {
                viewHolderItem.topic_recommend_tv.setVisibility(View.INVISIBLE);
                if (promotion.popularity) {
                    viewHolderItem.topic_hot_tv.setVisibility(View.VISIBLE);
                } else {
                    viewHolderItem.topic_hot_tv.setVisibility(View.GONE);
                }
            }
            // This runs on both paths above, so the hot badge's final visibility always follows
            // popularity alone.
            if (promotion.popularity) {
                viewHolderItem.topic_hot_tv.setVisibility(View.VISIBLE);
            } else {
                viewHolderItem.topic_hot_tv.setVisibility(View.GONE);
            }
            // The browse count is shown as summaryCount followed by a fixed suffix.
            if (promotion.summary) {
                viewHolderItem.topic_browse_tv.setVisibility(View.VISIBLE);
                viewHolderItem.topic_browse_tv.setText(promotion.summaryCount + "瀏覽");
            } else {
                viewHolderItem.topic_browse_tv.setVisibility(View.GONE);
            }
            // promotionType must be non-null, or equals throws here. GROUPON rows show price,
            // struck-through old price and sales, then return before the tag and coupon sections.
            if (promotion.promotionType.equals("GROUPON")) {
                viewHolderItem.hot_textview.setVisibility(View.GONE);
                viewHolderItem.topic_content_layout.setVisibility(View.VISIBLE);
                viewHolderItem.topic_originalPrice_tv.setVisibility(View.VISIBLE);
                viewHolderItem.topic_originalPrice_tv.setPaintFlags(viewHolderItem.topic_originalPrice_tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                viewHolderItem.topic_price_tv.setText(promotion.priceType + promotion.price);
                viewHolderItem.topic_originalPrice_tv.setText(promotion.priceType + promotion.oldprice);
                viewHolderItem.topic_ordersNumber_tv.setText(context.getString(R.string.Sold, promotion.soldOut + ""));
                // The sold count shows only when showSales is true and soldOut is non-zero;
                // showSales with soldOut 0 still hides it.
                if (promotion.showSales) {
                    viewHolderItem.topic_ordersNumber_tv.setVisibility(View.VISIBLE);
                    if (promotion.soldOut == 0)
                        viewHolderItem.topic_ordersNumber_tv.setVisibility(View.GONE);
                } else {
                    viewHolderItem.topic_ordersNumber_tv.setVisibility(View.GONE);
                }
                return;
            } else {
                viewHolderItem.topic_originalPrice_tv.setVisibility(View.GONE);
                // The claimed-count text needs a coupon whose quantity is non-empty and not the
                // literal "0".
                if (promotion.coupon1 != null && !TextUtils.isEmpty(promotion.coupon1.getQuantity()) && !promotion.coupon1.getQuantity().equals("0")) {
                    viewHolderItem.topic_ordersNumber_tv.setVisibility(View.VISIBLE);
                    viewHolderItem.topic_ordersNumber_tv.setText("已领" + promotion.coupon1.getQuantity() + "張");
                } else {
                    viewHolderItem.topic_ordersNumber_tv.setVisibility(View.GONE);
                }
            }
            // Resets the tag row and content area before filling them, because a recycled holder
            // may still hold the previous row's state.
            viewHolderItem.hot_textview.setVisibility(View.GONE);
            viewHolderItem.topic_content_layout.setVisibility(View.VISIBLE);
            // Removes chips left by a previous bind so tags don't pile up as rows are recycled.
            viewHolderItem.hot_textview.removeAllViews();
            if (promotion.tags_list != null) {
                viewHolderItem.hot_textview.removeAllViews();
                for (int i = 0; i < promotion.tags_list.size(); i++) {
                    // Each chip gets 4 dp left and right padding, 2 dp top and bottom padding, and
                    // an 8 dp minimum width, all converted to pixels for this device.
                    int left_right_Padding = DensityUtils.dip2px(context, 8);
                    int Padding = DensityUtils.dip2px(context, 4);
                    int Padding2 = DensityUtils.dip2px(context, 2);
                    TextView mTextView = createTextView(context, promotion.tags_list.get(i).getName(), ContextCompat.getColor(context, R.color.merchants_tag), Padding,Padding2);
                    mTextView.setMinWidth(left_right_Padding);
                    viewHolderItem.hot_textview.addView(mTextView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                }

                // Discount card entries are added after the tag chips, so tags always come first
                // in the row.
                if (!TextUtils.isEmpty(promotion.discountCardInfo)) {
                    // Splits only on comma plus space: "A, B" gives two chips, but "A,B" stays one
                    // chip.
                    String[] discountCardInfoArr = promotion.discountCardInfo.split(", ");
                    if (discountCardInfoArr != null && discountCardInfoArr.length > 0) {
                        for (int j = 0; j < discountCardInfoArr.length; j++) {
                            int left_right_Padding = DensityUtils.dip2px(context, 8);
                            int Padding = DensityUtils.dip2px(context, 4);
                            int Padding2 = DensityUtils.dip2px(context, 2);
                            TextView mTextView = createTextView(context, discountCardInfoArr[j], ContextCompat.getColor(context, R.color.merchants_tag), Padding,Padding2);
                            mTextView.setMinWidth(left_right_Padding);
                            viewHolderItem.hot_textview.addView(mTextView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT));
                        }
                    }
                }
            }else if (!TextUtils.isEmpty(promotion.discountCardInfo)) {
                // With no tag list, only the discount card entries fill the row, using the same
                // split and chip style.
                String[] discountCardInfoArr = promotion.discountCardInfo.split(", ");
                if (discountCardInfoArr != null) {
                    if (discountCardInfoArr.length > 0) {
                        viewHolderItem.hot_textview.removeAllViews();
                        for (int j = 0; j < discountCardInfoArr.length; j++) {
                            int left_right_Padding = DensityUtils.dip2px(context, 8);
                            int Padding = DensityUtils.dip2px(context, 4);
                            int Padding2 = DensityUtils.dip2px(context, 2);
                            TextView mTextView = createTextView(context, discountCardInfoArr[j], ContextCompat.getColor(context, R.color.merchants_tag), Padding,Padding2);
                            mTextView.setMinWidth(left_right_Padding);
                            viewHolderItem.hot_textview.addView(mTextView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT));
                        }
                    }
                } else {
                    int left_right_Padding = DensityUtils.dip2px(context, 8);
                    int Padding = DensityUtils.dip2px(context, 4);
                    int Padding2 = DensityUtils.dip2px(context, 2);
                    TextView mTextView = createTextView(context, promotion.discountCardInfo, ContextCompat.getColor(context, R.color.merchants_tag), Padding,Padding2);
                    mTextView.setMinWidth(left_right_Padding);
                    viewHolderItem.hot_textview.addView(mTextView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
            // Without a coupon, the price text keeps whatever it already holds and no coupon
            // formatting runs.
            if (promotion.coupon1 == null)
                return;
            // getType() must be non-null, since a switch on a null String throws
            // NullPointerException; types not listed leave the row unchanged.
            switch (promotion.coupon1.getType()) {
                case "GIFT":
                    // Gift coupons show their face description in place of a price.
                    viewHolderItem.topic_price_tv.setText(promotion.coupon1.getFaceDesc());
                    break;
                case "INFO":
                    // Info coupons swap the price area for the tag row.
                    viewHolderItem.hot_textview.setVisibility(View.VISIBLE);
                    viewHolderItem.topic_content_layout.setVisibility(View.GONE);
                    break;
                case "CASH":
                    // Cash text needs both description and value non-empty: desc "Cash" with value
                    // "50" shows "Cash 50", and value "0" shows just "Cash".
                    if (promotion.coupon1.getFaceDesc() != null && !promotion.coupon1.getFaceDesc().equals("") &&
                            promotion.coupon1.getFaceValue() != null && !promotion.coupon1.getFaceValue().equals("")) {
                        if (!promotion.coupon1.getFaceValue().equals("0")) {
                            viewHolderItem.topic_price_tv.setText(promotion.coupon1.getFaceDesc() + " " + promotion.coupon1.getFaceValue());
                        } else {
                            viewHolderItem.topic_price_tv.setText(promotion.coupon1.getFaceDesc());
                        }
                    }
                    break;
                case "DISCOUNT":
                    // The TC language shows the percentage off as a tenths-based discount, e.g.
                    // face value "15" gives (100 - 15) / 10 = 8.5, shown as "8.5折". Other
                    // languages show "15off". A face value that doesn't parse as a number makes
                    // Double.valueOf throw.
                    if (CustomApplication.getLanguage().equals("TC")) {
                        double discount = (100.00 - Double.valueOf(promotion.coupon1.getFaceValue())) / 10;
                        viewHolderItem.topic_price_tv.setText(discount + "折");
                    } else {
                        viewHolderItem.topic_price_tv.setText(promotion.coupon1.getFaceValue() + "off");
                    }
                    break;
            }
        }
    }

    /**
     * Holder for the full promotion card; it looks up its views by id once, when the row is
     * created, so binding doesn't search the view tree again.
     */
    static class ViewHolderItem extends RecyclerView.ViewHolder {
        CustomRoundAngleImageView topic_iv;
        LinearLayout topic_popularity_layout;
        TextView topic_popularity_tv;
        TextView topic_signName_tv, topic_distance_tv;
        TextView topic_title_tv;
        LinearLayout topic_recommend_tv, topic_hot_tv;
        LinearLayout topic_content_layout;
        TextView topic_price_tv, topic_originalPrice_tv, topic_ordersNumber_tv, topic_browse_tv;
        /**
         * RowLayout that receives the tag and discount chips built by createTextView during
         * binding.
         */
        RowLayout hot_textview;

        ViewHolderItem(View itemView) {
            super(itemView);
            topic_iv = (CustomRoundAngleImageView) itemView.findViewById(R.id.topic_iv);
            topic_popularity_layout = (LinearLayout) itemView.findViewById(R.id.topic_popularity_layout);
            topic_popularity_tv = (TextView) itemView.findViewById(R.id.topic_popularity_tv);
            topic_signName_tv = (TextView) itemView.findViewById(R.id.topic_signName_tv);
            topic_distance_tv = (TextView) itemView.findViewById(R.id.topic_distance_tv);
            topic_title_tv = (TextView) itemView.findViewById(R.id.topic_title_tv);
            topic_recommend_tv = (LinearLayout) itemView.findViewById(R.id.topic_recommend_tv);
            topic_hot_tv = (LinearLayout) itemView.findViewById(R.id.topic_hot_tv);
            topic_price_tv = (TextView) itemView.findViewById(R.id.topic_price_tv);
            topic_originalPrice_tv = (TextView) itemView.findViewById(R.id.topic_originalPrice_tv);
            topic_ordersNumber_tv = (TextView) itemView.findViewById(R.id.topic_ordersNumber_tv);
            hot_textview = (RowLayout) itemView.findViewById(R.id.hot_textview);
            topic_content_layout = (LinearLayout) itemView.findViewById(R.id.topic_content_layout);
            topic_browse_tv = (TextView) itemView.findViewById(R.id.topic_browse_tv);
        }
    }


    /**
     * Holder for the type 2 compact card: image, group-buy price and struck-through original
     * price.
     */
    static class SpellViewHolderItem extends RecyclerView.ViewHolder {

        ImageView spell_iv;
        TextView spell_price_tv, spell_originalPrice_tv;
        LinearLayout price_layout;

        SpellViewHolderItem(View itemView) {
            super(itemView);
            spell_iv = (ImageView) itemView.findViewById(R.id.spell_iv);
            spell_price_tv = (TextView) itemView.findViewById(R.id.spell_price_tv);
            spell_originalPrice_tv = (TextView) itemView.findViewById(R.id.spell_originalPrice_tv);
            price_layout = (LinearLayout) itemView.findViewById(R.id.price_layout);
        }
    }

    /**
     * Holder for the type 3 group-buy card, including the two count lines filled from
     * promotionAssembleView.
     */
    static class SpellAssembleViewHolderItem extends RecyclerView.ViewHolder {
        CustomRoundAngleImageView spell_iv_logo;
        TextView spell_tv_title;
        TextView promote_tv_price;
        TextView promote_tv_originalPrice;
        TextView strategy_tv_broCount;
        TextView strategy_tv_despiseCount;

        SpellAssembleViewHolderItem(View itemView) {
            super(itemView);
            spell_iv_logo = (CustomRoundAngleImageView) itemView.findViewById(R.id.spell_iv_logo);
            spell_tv_title = (TextView) itemView.findViewById(R.id.spell_tv_title);
            promote_tv_price = (TextView) itemView.findViewById(R.id.promote_tv_price);
            promote_tv_originalPrice = (TextView) itemView.findViewById(R.id.promote_tv_originalPrice);
            strategy_tv_broCount = (TextView) itemView.findViewById(R.id.strategy_tv_broCount);
            strategy_tv_despiseCount = (TextView) itemView.findViewById(R.id.strategy_tv_despiseCount);
        }
    }

    /**
     * Builds one tag chip with the text as both content and view tag, 11 sp single-line centred
     * text, and the boder_tag_ background. The first padding argument is applied left and right,
     * the second top and bottom.
     */
    private TextView createTextView(Context context, String text, int textColor, int text_Padding_LeftRight, int textPaddingTopBottom) {
        TextView mTextView = new TextView(context);
        mTextView.setTag(text);
        mTextView.setText(text);
        mTextView.setTextSize(11);
        mTextView.setBackgroundResource(R.drawable.boder_tag_);
        mTextView.setTextColor(textColor);
        mTextView.setPadding(text_Padding_LeftRight, textPaddingTopBottom, text_Padding_LeftRight, textPaddingTopBottom);
        mTextView.setClickable(true);
        mTextView.setSingleLine(true);
        mTextView.setGravity(Gravity.CENTER);
        return mTextView;
    }

    /**
     * Inflates against parent without attaching, so the RecyclerView adds the row itself. Types 2
     * and 3 get their own layouts, and every other value gets the full card, matching the casts in
     * onBindViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 2:
                holder = new SpellViewHolderItem(LayoutInflater.from(context).inflate(R.layout.spell_groupon_item, parent, false));
                break;
            case 3:
                //拼团活动的view holder
                holder = new SpellAssembleViewHolderItem(LayoutInflater.from(context).inflate(R.layout.spell_groupon_promote_item, parent, false));
                break;
            default:
                holder = new ViewHolderItem(LayoutInflater.from(context).inflate(R.layout.topic_favorable_list_item, parent, false));
                break;
        }

        return holder;
    }

    /**
     * Replaces the backing list and notifies a full data change, so every visible row rebinds even
     * if only some entries differ.
     */
    public void update(List<Promotion> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }
}
