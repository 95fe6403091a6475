/*
 * Binds a list of Promotion records to a RecyclerView using two row layouts, chosen per item by
 * the record's viewType: 0 gives a full merchant card and 1 gives a compact red-envelope card.
 * onCreateViewHolder inflates the layout for the requested type, and onBindViewHolder fills it.
 * For type 0 rows, the promotion type and then the coupon type decide which price, save, purchase
 * and distance blocks are shown, followed by the tag chips and the image. Up to four optional
 * click callbacks are stored through setters and attached to the views each time a row is bound,
 * so they must be set before binding to take effect. The adapter also carries a static helper that
 * strips HTML markup from text.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannoro.lib.imageloader.ImageLoader;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.model.Promotion;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Declared with the raw RecyclerView.Adapter type so both holder classes pass through the same
 * create and bind methods; each branch casts the holder according to the item's view type.
 */
public class MerchantsAdapter extends RecyclerView.Adapter {

    /**
     * Built once from the constructor's context and reused for every inflation in
     * onCreateViewHolder.
     */
    private final LayoutInflater inflater;
    private Context context;

    /**
     * Shared by getItemCount, getItemViewType and onBindViewHolder. The constructor and initDatas
     * store the caller's list object directly, so changes the caller makes to that list become
     * visible after the caller notifies the adapter.
     */
    private ArrayList<Promotion> events;

    /**
     * Pixel width given to each row's image. It is fixed at construction time from the screen
     * width of the context passed in.
     */
    private int imageWidth ;

    protected ImageLoader mImageLoader;

    public MerchantsAdapter(Context context, ArrayList<Promotion> events) {
        mImageLoader = new ImageLoader(context);
        // Thirty percent of the screen width, truncated by the int cast. For example, a 1080 px
        // screen gives 1080 * 0.3 = 324 px, and a 1366 px screen gives 409.8, which truncates to
        // 409.
        imageWidth = (int)(ScreenUtils.getScreenWidth(context) * 0.3);
        inflater = LayoutInflater.from(context);
        this.events = events;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the model. Only 0 and 1 have layouts in
        // onCreateViewHolder, so every record's viewType must be one of those two values.
        return events.get(position).viewType;
    }

    @Override
    public int getItemCount() {
        // The count is the list size, so events must not be null while the RecyclerView is laying
        // out.
        return events.size();
    }

    /**
     * Swaps in a new backing list without refreshing anything. The caller has to notify the
     * adapter afterwards for the rows to be rebound.
     */
    public void initDatas(ArrayList<Promotion> events) {
        this.events = events;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The record is read once and used by both layout branches below.
        Promotion promotion = events.get(position);

        if (getItemViewType(position) == 0) {
            final ViewHolderItem holder = (ViewHolderItem) viewHolder;
            // Listeners are attached only if a callback was registered before this bind. Each bind
            // replaces any listener left by an earlier bind of the recycled holder, and the
            // position reported is the one captured when this bind ran.
            if (mOnItemClickLitener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener.onItemClick(holder.itemView, position);
                    }
                });

                // Taps on the tag row go to the same callback as taps on the whole item, but with
                // the tag row view as the argument, so the receiver can tell the two apart.
                holder.hot_textview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener.onItemClick( holder.hot_textview, position);
                    }
                });

            }
            // The save container, the save button and the purchase button each report to their own
            // separate callback.
            if (mOnItemClickLitener_save != null) {
                holder.merchants_rl_save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener_save.onItemClick(holder.merchants_rl_save, position);
                    }
                });
            }

            if (mOnItemClickLitener_get != null) {
                holder.merchants_bt_save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener_get.onItemClick(holder.merchants_bt_save, position);
                    }
                });
            }

            if (mOnItemClickLitenerPurchase != null) {

                holder.merchants_bt_purchase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitenerPurchase.onItemClick(holder.merchants_bt_purchase, position);
                    }
                });
            }

            // The description is capped at two lines whichever title ends up in it.
            holder.content_textview.setMaxLines(2);

            holder.title_textview.setText(promotion.businessSignName);

            // The short title is used only when a short title exists and the full title is empty.
            // In every other case the full title is shown, even when both are empty.
            if (!TextUtils.isEmpty(promotion.shortTitle) && TextUtils.isEmpty(promotion.fullTitle)) {
                holder.content_textview.setText(promotion.shortTitle);
            } else {
                holder.content_textview.setText(promotion.fullTitle);
            }

            // This top-level distance label follows only whether a distance string is present. The
            // branches below decide separately whether the purchase and coupon-area distance
            // labels are shown.
            if (!TextUtils.isEmpty(promotion.distance)) {
                holder.merchants_tv_distance.setVisibility(View.VISIBLE);
                holder.merchants_tv_distance.setText(promotion.distance);
            } else {
                holder.merchants_tv_distance.setVisibility(View.GONE);
            }

            // The browse count is handled only for typeView 1. For any other typeView this label
            // is not touched, so it keeps whatever visibility an earlier bind of the recycled
            // holder gave it.
            if (promotion.typeView == 1) {
                if (promotion.summary) {
                    holder.merchants_browse_tv.setVisibility(View.VISIBLE);
                    // Shows the count with a fixed suffix appended to it.
                    holder.merchants_browse_tv.setText(promotion.summaryCount + "\u700f\u89bd");
                } else
                    holder.merchants_browse_tv.setVisibility(View.INVISIBLE);
            }

            holder.starttime_textview.setText(promotion.getStartTimeLabel(context));

            holder.endtime_textview.setText(promotion.getEndTimeLabel(context));

            // Group-buy rows show the purchase block and price and hide the save block.
            // promotionType must be non-null, because equals is called on it.
            if (promotion.promotionType.equals("GROUPON") == true) {

                holder.title_iv.setImageResource(R.drawable.promotion_purchase);

                holder.merchants_iv_bg.setImageResource(R.drawable.merchants_bg_);

                holder.merchants_rl_save.setVisibility(View.GONE);

                holder.merchants_rl_purchase.setVisibility(View.VISIBLE);

                holder.price_layout.setVisibility(View.VISIBLE);

                // For group-buy rows the distance moves to the purchase area, so the coupon-area
                // distance label is hidden here.
                holder.merchants_tv_distance_.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(promotion.distance)) {
                    holder.purchase_tv_distance.setVisibility(View.VISIBLE);
                    holder.purchase_tv_distance.setText(promotion.distance);
                } else {
                    holder.purchase_tv_distance.setVisibility(View.GONE);
                }

                // The sold count stays visible only when sales are shown and soldOut is non-zero.
                // Otherwise it is hidden: INVISIBLE keeps its space when typeView is not 1, and
                // GONE collapses it when typeView is 1. For example, showSales true with soldOut 0
                // and typeView 1 ends up GONE.
                if (promotion.showSales == true) {

                    holder.merchants_tv_ordersNumber.setVisibility(View.VISIBLE);

                    if (promotion.soldOut == 0) {
                        if (promotion.typeView != 1) {
                            holder.merchants_tv_ordersNumber.setVisibility(View.INVISIBLE);
                        } else
                            holder.merchants_tv_ordersNumber.setVisibility(View.GONE);
                    }
                } else {
                    if (promotion.typeView != 1) {
                        holder.merchants_tv_ordersNumber.setVisibility(View.INVISIBLE);
                    } else {
                        holder.merchants_tv_ordersNumber.setVisibility(View.GONE);
                    }
                }


                // Concatenates the price-type prefix and the amount; for example, a prefix of "$"
                // and a price of 25 show "$25".
                holder.price_textview.setText(promotion.priceType + promotion.price);

                // ORs the strike-through flag into the existing paint flags so that other flags
                // are kept. The flag stays on the recycled view afterwards, because no branch
                // clears it.
                holder.originalPrice_textview.getPaint().setFlags(holder.originalPrice_textview.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                holder.originalPrice_textview.setText(promotion.priceType + promotion.oldprice);

                // soldOut is converted to a string and passed as the format argument of the Sold
                // resource.
                holder.merchants_tv_ordersNumber.setText(context.getString(R.string.Sold, promotion.soldOut + ""));

                holder.content_details_textview.setVisibility(View.GONE);

            } else {

                // Coupon rows hide the whole group-buy block; what replaces it depends on the
                // coupon type.
                holder.merchants_rl_purchase.setVisibility(View.GONE);

                holder.price_layout.setVisibility(View.GONE);

                holder.purchase_tv_distance.setVisibility(View.GONE);

                // Without a coupon, only the save button is hidden. The other coupon-area views
                // keep the state an earlier bind left on the recycled holder.
                if (promotion.coupon1 != null) {

                    String couponType = promotion.coupon1.getType();

                    // getType must return non-null, because a switch on a null String throws. A
                    // type matching none of the cases leaves every coupon view as it was.
                    switch (couponType) {
                        // Information-only promotions have no save controls and show the distance
                        // inside the coupon area.
                        case "INFO":

                            if (!TextUtils.isEmpty(promotion.distance)) {
                                holder.merchants_tv_distance_.setVisibility(View.VISIBLE);
                                holder.merchants_tv_distance_.setText(promotion.distance);
                            } else {
                                holder.merchants_tv_distance_.setVisibility(View.GONE);
                            }


                            holder.content_details_textview.setVisibility(View.GONE);


                            ScreenUtils.getScreenWidth(context);
                            DensityUtils.dip2px(context, 20);


                            holder.merchants_rl_save.setVisibility(View.GONE);

                            holder.merchants_bt_save.setVisibility(View.GONE);

                            holder.title_iv.setImageResource(R.drawable.promotion_info);

                            holder.merchants_iv_bg.setImageResource(R.drawable.merchants_bg_);
                            break;
                        case "DISCOUNT":
                            holder.merchants_rl_save.setVisibility(View.VISIBLE);

                            holder.content_details_textview.setVisibility(View.GONE);


                            // Traditional Chinese shows the remaining price as tenths ("x\u6298"), others the percentage off
                            if (CustomApplication.getLanguage().equals("TC")) {
                                // Worked example: a face value of "20" gives (100 - 20) / 10 =
                                // 8.0, and the double prints as "8.0" before the suffix. The face
                                // value must parse as a number, or Double.valueOf throws
                                // NumberFormatException.
                                double charge = (100 - Double.valueOf(promotion.coupon1.getFaceValue())) / 10;
                                holder.merchants_tv_faceValue.setText(charge + "\u6298");
                            } else {
                                // Other languages show the raw face value with "off" appended, so
                                // "20" becomes "20off".
                                holder.merchants_tv_faceValue.setText(promotion.coupon1.getFaceValue() + "off");
                            }

                            holder.merchants_tv_distance_.setVisibility(View.GONE);

                            holder.merchants_bt_save.setVisibility(View.VISIBLE);

                            holder.title_iv.setImageResource(R.drawable.promotion_info_arch);

                            holder.merchants_iv_bg.setImageResource(R.drawable.merchants_bg);
                            break;

                        // Red-envelope coupons show a minimum-spend line, the face value and the
                        // save controls.
                        case "REDENVE":

                            // The numeric minimum decides whether the line is shown, while
                            // getMinimum supplies the format argument of the purchases string.
                            if (promotion.coupon1.getMinimum_() > 0) {
                                holder.content_details_textview.setText(context.getString(R.string.purchases, promotion.coupon1.getMinimum()));
                                holder.content_details_textview.setVisibility(View.VISIBLE);
                            } else {
                                holder.content_details_textview.setVisibility(View.GONE);
                            }

                            holder.merchants_tv_distance_.setVisibility(View.GONE);

                            holder.merchants_rl_save.setVisibility(View.VISIBLE);

                            if (!TextUtils.isEmpty(promotion.coupon1.getFaceDesc())) {

                                // When a description is present, a face value above zero is shown
                                // after it, while zero or less, or no value, shows the price type
                                // before the description. A value given must be numeric.
                                if (!TextUtils.isEmpty(promotion.coupon1.getFaceValue()) && Double.valueOf(promotion.coupon1.getFaceValue()) > 0) {
                                    // For example, a description of "Save" with a value of "5"
                                    // shows "Save 5".
                                    holder.merchants_tv_faceValue.setText(promotion.coupon1.getFaceDesc() + " " + promotion.coupon1.getFaceValue());
                                } else {
                                    // For example, a price type of "$" with a description of
                                    // "Voucher" and a value of "0" shows "$Voucher".
                                    holder.merchants_tv_faceValue.setText(promotion.priceType + "" + promotion.coupon1.getFaceDesc());
                                }

                            } else if (!TextUtils.isEmpty(promotion.coupon1.getFaceValue())) {
                                // Without a description, a positive value is shown with the
                                // price-type prefix and a value of zero or less clears the text.
                                // When neither field is present the text is left unchanged.
                                if (Double.valueOf(promotion.coupon1.getFaceValue()) > 0)
                                    holder.merchants_tv_faceValue.setText(promotion.priceType + "" + promotion.coupon1.getFaceValue());
                                else
                                    holder.merchants_tv_faceValue.setText("");
                            }

                            holder.merchants_bt_save.setVisibility(View.VISIBLE);

                            holder.title_iv.setImageResource(R.drawable.promotion_info);

                            holder.merchants_iv_bg.setImageResource(R.drawable.merchants_bg);

                            break;
                        // Gift coupons show only the face description, whatever their face value.
                        case "GIFT":
                            holder.merchants_tv_distance_.setVisibility(View.GONE);

                            holder.merchants_rl_save.setVisibility(View.VISIBLE);

                            holder.content_details_textview.setVisibility(View.GONE);

                            holder.merchants_bt_save.setVisibility(View.VISIBLE);

                            holder.title_iv.setImageResource(R.drawable.promotion_info_arch);

                            // A null description is passed straight to setText and shows as empty
                            // text.
                            holder.merchants_tv_faceValue.setText(promotion.coupon1.getFaceDesc());

                            holder.merchants_iv_bg.setImageResource(R.drawable.merchants_bg);
                            break;
                        case "CASH":
                            holder.merchants_tv_distance_.setVisibility(View.GONE);

                            holder.merchants_rl_save.setVisibility(View.VISIBLE);

                            holder.content_details_textview.setVisibility(View.GONE);

                            holder.merchants_bt_save.setVisibility(View.VISIBLE);

                            holder.title_iv.setImageResource(R.drawable.promotion_info_arch);

                            // Both the description and the value must be non-empty before the text
                            // is updated; otherwise the previous text stays. Only the exact string
                            // "0" drops the value, so a description of "Cash" with a value of
                            // "0.0" still shows "Cash 0.0".
                            if (!TextUtils.isEmpty(promotion.coupon1.getFaceDesc()) && !promotion.coupon1.getFaceDesc().equals("") && !TextUtils.isEmpty(promotion.coupon1.getFaceValue()) && !promotion.coupon1.getFaceValue().equals("")) {
                                if (!promotion.coupon1.getFaceValue().equals("0"))
                                    holder.merchants_tv_faceValue.setText(promotion.coupon1.getFaceDesc() + " " + promotion.coupon1.getFaceValue());
                                else
                                    holder.merchants_tv_faceValue.setText(promotion.coupon1.getFaceDesc());
                            }
                            holder.merchants_iv_bg.setImageResource(R.drawable.merchants_bg);
                            break;
                    }
                } else {
                    holder.merchants_bt_save.setVisibility(View.GONE);
                }
            }
            ImageView imageView = holder.image;
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            // The width is written into the image's existing layout params object, and the height
            // from the layout is left as it is.
            params.width = imageWidth;
            // With tags, the row is cleared and refilled with tag chips followed by discount card
            // chips. Without tags, it is cleared and holds only discount card chips.
            if (promotion.tags_list != null) {
                // Clearing first matters because holders are recycled; without it, chips from an
                // earlier row would pile up.
                holder.hot_textview.removeAllViews();
                for (int i = 0; i < promotion.tags_list.size(); i++) {

                    // The same sizes are converted on every pass: 8 dp as the minimum chip width,
                    // 4 dp of horizontal padding and 2 dp of vertical padding.
                    int px8 = DensityUtils.dip2px(context, 8);
                    int px4 = DensityUtils.dip2px(context, 4);
                    int px2 = DensityUtils.dip2px(context, 2);
                    int color = ContextCompat.getColor(context,R.color.merchants_tag);
                    // Each tag's name becomes the text of one chip, in list order.
                    TextView tv = createTextView(context,promotion.tags_list.get(i).getName() , color, px4, px2);
                    tv.setMinWidth(px8);
                    holder.hot_textview.addView(tv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                }
                if(!TextUtils.isEmpty(promotion.discountCardInfo)) {

                    // The split needs a comma followed by exactly one space, so "A, B,C" gives the
                    // two chips "A" and "B,C".
                    String [] discountCardInfos = promotion.discountCardInfo.split(", ");

                    if(discountCardInfos != null && discountCardInfos.length > 0) {
                        for(int j = 0; j < discountCardInfos.length ; j++) {

                            int px8 = DensityUtils.dip2px(context, 8);
                            int px4 = DensityUtils.dip2px(context, 4);
                            int px2 = DensityUtils.dip2px(context, 2);
                            int color = ContextCompat.getColor(context, R.color.merchants_tag);
                            TextView tv = createTextView(context, discountCardInfos[j], color, px4, px2);
                            tv.setMinWidth(px8);
                            holder.hot_textview.addView(tv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        }
                    }
                }
            } else {
                // With no tag list, the row holds only discount-card chips, or nothing at all when
                // discountCardInfo is empty.
                holder.hot_textview.removeAllViews();

                if(!TextUtils.isEmpty(promotion.discountCardInfo)) {

                    String [] discountCardInfos = promotion.discountCardInfo.split(", ");

                    if(discountCardInfos != null) {
                        if(discountCardInfos.length > 0) {
                            holder.hot_textview.removeAllViews();
                            for(int j = 0; j < discountCardInfos.length ; j++) {

                                int px8 = DensityUtils.dip2px(context, 8);
                                int px4 = DensityUtils.dip2px(context, 4);
                                int px2 = DensityUtils.dip2px(context, 2);
                                int color = ContextCompat.getColor(context, R.color.merchants_tag);
                                TextView tv = createTextView(context, discountCardInfos[j], color, px4, px2);
                                tv.setMinWidth(px8);
                                holder.hot_textview.addView(tv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            }
                        }
                    } else {


                        int px8 = DensityUtils.dip2px(context, 8);
                        int px4 = DensityUtils.dip2px(context, 4);
                        int px2 = DensityUtils.dip2px(context, 2);
                        int color = ContextCompat.getColor(context, R.color.merchants_tag);
                        TextView tv = createTextView(context, promotion.discountCardInfo, color, px4, px2);
                        tv.setMinWidth(px8);
                        holder.hot_textview.addView(tv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                    }

                }
            }

            // Red-envelope coupons use the promotion logo, or the built-in red-envelope icon when
            // there is none. getType must be non-null here as well.
            if (promotion.coupon1 != null && promotion.coupon1.getType().equals("REDENVE")) {
                if (TextUtils.isEmpty(promotion.logo)) {
                    imageView.setImageResource(R.drawable.vip_red_envelope_icon);
                } else {
                    // The placeholder drawable is shown until the bitmap finishes loading.
                    Glide.with(context).load(promotion.logo).asBitmap().placeholder(R.drawable.ic_image_logo_).into(imageView);
                }

            } else {
                // The image source falls back in order: thumbnail, then business logo, then the
                // placeholder drawable.
                if (TextUtils.isEmpty(promotion.getThumbnail())) {
                    if (TextUtils.isEmpty(promotion.businessLogo)) {
                        // Cancels any Glide load still pending for this recycled ImageView, so it
                        // cannot replace the fallback drawable after it is set.
                        Glide.clear(imageView);
                        imageView.setImageResource(R.drawable.ic_image_logo_);
                        // The early return ends this bind. It skips nothing, because the image
                        // step is the last thing in the type 0 branch.
                        return;
                    } else {
                        Glide.with(context).load(promotion.businessLogo).asBitmap().placeholder(R.drawable.ic_image_logo_).into(imageView);
                    }
                } else {
                    Glide.with(context).load(promotion.getThumbnail()).asBitmap().placeholder(R.drawable.ic_image_logo_).into(imageView);
                }
            }

        } else if (getItemViewType(position) == 1) {
            // Red-envelope rows register only the whole-item callback; the save, get and purchase
            // callbacks are not used for this layout.
            final ViewHolderVipEvents holder = (ViewHolderVipEvents) viewHolder;
            if (mOnItemClickLitener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener.onItemClick(holder.itemView, position);
                    }
                });
            }

            // Uses the same title rule as the merchant card: the short title only when the full
            // title is empty.
            if (!TextUtils.isEmpty(promotion.shortTitle) && TextUtils.isEmpty(promotion.fullTitle)) {
                holder.redenve_title.setText(promotion.shortTitle);
            } else {
                holder.redenve_title.setText(promotion.fullTitle);
            }

            // Start and end labels are joined with a fixed separator into a single date-range
            // line.
            holder.redenve_date.setText(promotion.getStartTimeLabel(context) + " 至 " + promotion.getEndTimeLabel(context));


            // Type 1 rows require coupon1 to be non-null, because it is dereferenced here without
            // a check.
            if (promotion.coupon1.getMinimum_() > 0) {
                holder.redenve_details.setText(context.getString(R.string.purchases, promotion.coupon1.getMinimum()));
                holder.redenve_details.setVisibility(View.VISIBLE);
            } else {
                holder.redenve_details.setVisibility(View.GONE);
            }

            // The face value follows the same description-first rule as the REDENVE case above.
            // Both branches expect a non-empty face value to parse as a number.
            if (!TextUtils.isEmpty(promotion.coupon1.getFaceDesc())) {
                if (!TextUtils.isEmpty(promotion.coupon1.getFaceValue()) && Double.valueOf(promotion.coupon1.getFaceValue()) > 0) {
                    holder.redenve_faceValue.setText(promotion.coupon1.getFaceDesc() + " " + promotion.coupon1.getFaceValue());
                } else {
                    holder.redenve_faceValue.setText(promotion.priceType + "" + promotion.coupon1.getFaceDesc());
                }

            } else if (!TextUtils.isEmpty(promotion.coupon1.getFaceValue())) {
                // Unlike the merchant card, a value of zero or less leaves the text as it was
                // rather than clearing it.
                if (Double.valueOf(promotion.coupon1.getFaceValue()) > 0)
                    holder.redenve_faceValue.setText(promotion.priceType + "" + promotion.coupon1.getFaceValue());
            }

            ImageView imageView = holder.redenve_logo;
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            // This card's logo gets the same 30 percent width as the merchant card image.
            params.width = imageWidth;

            // Uses the promotion logo when present and otherwise the bundled red-envelope icon.
            if (!TextUtils.isEmpty(promotion.logo)) {
                Glide.with(context).load(promotion.logo).asBitmap().placeholder(R.drawable.ic_image_logo_).into(holder.redenve_logo);
            } else {
                holder.redenve_logo.setImageResource(R.drawable.vip_red_envelope_icon);
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {

        // The holder stays null for any item type other than 0 or 1.
        RecyclerView.ViewHolder holder = null;

        switch (itemType) {
            case 0:
                // Inflated with the parent for layout params but not attached (false), because
                // RecyclerView attaches the row itself.
                View view = inflater.inflate(R.layout.merchants_list_item, viewGroup, false);
                holder = new ViewHolderItem(view);
                break;
            case 1:
                View vip_redenve = inflater.inflate(R.layout.item_vip_vip_redenve, viewGroup, false);
                holder = new ViewHolderVipEvents(vip_redenve);
                break;
        }
        return holder;
    }

    /**
     * Looks up the red-envelope card's views once, when the holder is created, so binds do not
     * repeat the findViewById calls.
     */
    static class ViewHolderVipEvents extends RecyclerView.ViewHolder {

        ImageView redenve_logo;

        TextView redenve_title;

        TextView redenve_date;

        TextView redenve_faceValue;

        TextView redenve_details;

        ViewHolderVipEvents(View view) {
            super(view);
            redenve_logo = (ImageView) view.findViewById(R.id.redenve_logo);
            redenve_title = (TextView) view.findViewById(R.id.redenve_title);
            redenve_date = (TextView) view.findViewById(R.id.redenve_date);
            redenve_faceValue = (TextView) view.findViewById(R.id.redenve_faceValue);
            redenve_details = (TextView) view.findViewById(R.id.redenve_details);
        }
    }

    /**
     * Caches every view of the merchant card, when the holder is created, so each bind only sets
     * values and visibility.
     */
    static class ViewHolderItem extends RecyclerView.ViewHolder {

        RowLayout hot_textview;

        TextView title_textview;

        TextView content_textview,content_details_textview;

        TextView starttime_textview;

        TextView endtime_textview;

        TextView merchants_tv_distance;

        ImageView image;

        ImageView merchants_iv_bg;

        ImageView title_iv;

        TextView merchants_tv_faceValue;

        Button merchants_bt_save;

        RelativeLayout merchants_rl_save;

        TextView merchants_tv_distance_;

        TextView price_textview;

        TextView originalPrice_textview;

        LinearLayout price_layout;

        TextView purchase_tv_distance;

        Button merchants_bt_purchase;

        TextView merchants_tv_ordersNumber;

        TextView merchants_browse_tv;

        RelativeLayout merchants_rl_purchase;


        ViewHolderItem(View view) {

            super(view);

            hot_textview = (RowLayout) view.findViewById(R.id.hot_textview);
            title_textview = (TextView) view.findViewById(R.id.title_textview);
            content_textview = (TextView) view.findViewById(R.id.content_textview);
            content_details_textview = (TextView) view.findViewById(R.id.content_details_textview);
            starttime_textview = (TextView) view.findViewById(R.id.starttime_textview);
            endtime_textview = (TextView) view.findViewById(R.id.endtime_textview);
            merchants_tv_distance = (TextView) view.findViewById(R.id.merchants_tv_distance);
            image = (ImageView) view.findViewById(R.id.image);
            merchants_iv_bg = (ImageView) view.findViewById(R.id.merchants_iv_bg);
            title_iv = (ImageView) view.findViewById(R.id.title_iv);
            merchants_tv_faceValue = (TextView) view.findViewById(R.id.merchants_tv_faceValue);
            merchants_bt_save = (Button) view.findViewById(R.id.merchants_bt_save);
            merchants_rl_save = (RelativeLayout) view.findViewById(R.id.merchants_rl_save);
            merchants_tv_distance_ = (TextView) view.findViewById(R.id.merchants_tv_distance_);
            price_textview = (TextView) view.findViewById(R.id.price_textview);
            originalPrice_textview = (TextView) view.findViewById(R.id.originalPrice_textview);
            price_layout = (LinearLayout) view.findViewById(R.id.price_layout);
            purchase_tv_distance = (TextView) view.findViewById(R.id.purchase_tv_distance);
            merchants_bt_purchase = (Button) view.findViewById(R.id.merchants_bt_purchase);
            merchants_tv_ordersNumber = (TextView) view.findViewById(R.id.merchants_tv_ordersNumber);
            merchants_browse_tv = (TextView) view.findViewById(R.id.merchants_browse_tv);
            merchants_rl_purchase = (RelativeLayout) view.findViewById(R.id.merchants_rl_purchase);
        }

    }

    /**
     * Builds one tag chip: a single-line, centred text with the tag border background. The text is
     * also stored as the view's tag, so a chip can be found with findViewWithTag.
     */
    private TextView createTextView(Context context,String text, int color, int paddingLeft, int paddingTop) {
        TextView tv = new TextView(context);
        tv.setTag(text);
        tv.setText(text);
        // This setTextSize overload treats 11 as scaled pixels (sp), so the chip text follows the
        // user's font-size setting.
        tv.setTextSize(11);
        tv.setBackgroundResource(R.drawable.boder_tag_);
        tv.setTextColor(color);
        // The same horizontal padding is used on both sides and the same vertical padding on top
        // and bottom.
        tv.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
        // A clickable chip handles taps itself, so a tap on a chip is not passed up to the row's
        // click listener.
        tv.setClickable(true);
        tv.setSingleLine(true);
        tv.setGravity(Gravity.CENTER);

        return tv;
    }

    // Strips script and style blocks, tags, whitespace and &nbsp; from HTML text.
    public static String deleteHtml(String htmlContent) {
        // Script and style blocks are removed before generic tags, so their inner code is dropped
        // instead of surviving as plain text once the tags are stripped.
        String regExScript = "<script[^>]*?>[\\s\\S]*?<\\/script>";
        String regExStyle = "<style[^>]*?>[\\s\\S]*?<\\/style>";
        String regExHtml = "<[^>]+>";
        // The \s* alternative matches every whitespace run, so all spaces are removed rather than
        // collapsed. For example, "<p>Hello world</p>" becomes "Helloworld".
        String regExSpace = "\\s*|\t|\r|\n";
        Pattern p_script = Pattern.compile(regExScript,Pattern.CASE_INSENSITIVE);
        // A null argument fails here, because Pattern.matcher does not accept null.
        Matcher m_script = p_script.matcher(htmlContent);
        htmlContent = m_script.replaceAll("");
        Pattern p_style = Pattern.compile(regExStyle,Pattern.CASE_INSENSITIVE);
        Matcher m_style = p_style.matcher(htmlContent);
        htmlContent = m_style.replaceAll("");
        Pattern p_html = Pattern.compile(regExHtml,Pattern.CASE_INSENSITIVE);
        Matcher m_html = p_html.matcher(htmlContent);
        htmlContent = m_html.replaceAll("");
        Pattern p_space = Pattern.compile(regExSpace,Pattern.CASE_INSENSITIVE);
        Matcher m_space = p_space.matcher(htmlContent);
        htmlContent = m_space.replaceAll("");
        // This literal replacement is case-sensitive, so "&nbsp;" is removed but "&NBSP;" remains.
        htmlContent = htmlContent.replaceAll("&nbsp;", "");
        htmlContent = htmlContent.trim();
        return htmlContent;
    }

    /**
     * The callback receives the tapped view and the adapter position that was captured when the
     * row was last bound.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * Receives taps on the whole row of either layout, and on the tag row of the merchant card.
     */
    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Receives taps on the save container of the merchant card.
     */
    private OnItemClickLitener mOnItemClickLitener_save;

    /**
     * Receives taps on the save button of the merchant card.
     */
    private OnItemClickLitener mOnItemClickLitener_get;

    /**
     * Receives taps on the purchase button of group-buy merchant cards.
     */
    private OnItemClickLitener mOnItemClickLitenerPurchase;

    /**
     * None of these setters rebinds anything; rows that are already bound pick up a new callback
     * only at their next bind.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public void setOnItemClickLitener_get(OnItemClickLitener mOnItemClickLitener_get) {
        this.mOnItemClickLitener_get = mOnItemClickLitener_get;
    }

    public void setOnItemClickLitener_save(OnItemClickLitener mOnItemClickLitener_save) {
        this.mOnItemClickLitener_save = mOnItemClickLitener_save;
    }
    public void setmOnItemClickLitenerPurchase(OnItemClickLitener mOnItemClickLitenerPurchase) {
        this.mOnItemClickLitenerPurchase = mOnItemClickLitenerPurchase;
    }

    private static final String REGEX_SCRIPT = "<script[^>]*?>[\\s\\S]*?<\\/script>";

    private static final String REGEX_STYLE = "<style[^>]*?>[\\s\\S]*?<\\/style>";

    private static final String REGEX_HTML = "<[^>]+>";

    private static final String REGEX_SPACE = "\\s*|\t|\r|\n";

}
