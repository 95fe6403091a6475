/*
 * Binds a list of Promotion records to swipeable merchant-promotion rows in a RecyclerView.
 * onCreateViewHolder inflates one row layout, whose widgets ViewHolderItem looks up once.
 * onBindViewHolder then fills them from the Promotion at the given position: title, text, dates, a
 * coupon badge chosen by coupon type, status-dependent buttons and swipe, tag chips built by
 * createTextView, and an image. Up to four click callbacks, set through the setters, are attached
 * to a row's content area, status button, review button and delete area whenever that row is
 * bound.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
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

import com.lannoro.lib.imageloader.ImageLoader;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.imageloader.CustomImageLoadingListener;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.ui.SwipeMenuLayout;

import java.util.ArrayList;

public class MerchantsPreferentialAdapter extends
        RecyclerView.Adapter<MerchantsPreferentialAdapter.ViewHolderItem> {

    protected ImageLoader mImageLoader;
    private final LayoutInflater inflater;
    private ArrayList<Promotion> events;
    private Context context;
    /**
     * Pixel width forced onto every row's image, fixed once in the constructor from the screen
     * width.
     */
    private int imageWidth;
    /**
     * Callbacks for the row body, the status button, the review button and the delete area. Each
     * stays null until its setter is called, and a null one attaches no click handler.
     */
    private OnItemClickLitener mOnItemClickLitener;
    private OnItemClickLitener mOnItemClickLitener_stataus;
    private OnItemClickLitener mOnItemClickLitenerReview;
    private OnItemClickLitener mOnItemClickLitener_delete;

    /**
     * The list is kept by reference, so items the caller changes in it show up on the next bind.
     */
    public MerchantsPreferentialAdapter(Context context,
                                        ArrayList<Promotion> events) {
        this.mImageLoader = new ImageLoader(context,
                R.drawable.ic_image_logo_);
        // Takes 30% of the screen width, truncated to whole pixels; for example, a 1080 px wide
        // screen gives (int) 324.0 = 324.
        imageWidth = (int) (ScreenUtils.getScreenWidth(context) * 0.3);
        this.inflater = LayoutInflater.from(context);
        this.events = events;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    /**
     * Only swaps the list reference, so the caller still has to call one of the RecyclerView
     * notify methods for rows to redraw with the new data.
     */
    public void initDatas(ArrayList<Promotion> eventList) {
        this.events = eventList;
    }

    /**
     * Every widget that some branch changes is set again here, because holders are recycled
     * between rows. The click handlers pass the adapter position as it was at bind time.
     */
    @Override
    public void onBindViewHolder(final ViewHolderItem holder, final int position) {
        Promotion event = events.get(position);

        // A callback is attached only if it was set before this row was bound; setting one later
        // reaches a row only when that row is bound again.
        if (mOnItemClickLitener != null) {
            holder.promotion_ll_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.promotion_ll_content,
                            position);
                }
            });
        }
        if (mOnItemClickLitener_stataus != null) {
            holder.merchants_bt_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener_stataus.onItemClick(holder.merchants_bt_status
                            , position);
                }
            });
        }
        if (mOnItemClickLitenerReview != null) {
            holder.merchants_btn_review.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitenerReview.onItemClick(holder.merchants_btn_review
                            , position);
                }
            });
        }
        if (mOnItemClickLitener_delete != null) {
            holder.delete_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener_delete.onItemClick(holder.delete_btn
                            , position);
                }
            });
        }
        holder.content_textview.setMaxLines(2);


        holder.title_textview.setText(event.businessSignName);

        // The check image appears only for collection items, and its drawable follows isSelect();
        // for other items it is removed from the layout with GONE.
        if (event.collection) {
            holder.merchants_iv_select.setVisibility(View.VISIBLE);
            if (event.isSelect()) {
                holder.merchants_iv_select.setImageResource(R.drawable.check_choose_selected);
            } else {
                holder.merchants_iv_select.setImageResource(R.drawable.check_choose_selected_not);
            }
        } else {
            holder.merchants_iv_select.setVisibility(View.GONE);
        }

        // shortTitle is used only when it is present and fullTitle is empty. In every other case
        // fullTitle is shown, even when it is empty too.
        if (!TextUtils.isEmpty(event.shortTitle) && TextUtils.isEmpty(event.fullTitle)) {
            holder.content_textview.setText(event.shortTitle);
        } else {
            holder.content_textview.setText(event.fullTitle);
        }

        // viewType 1 takes the coupon date labels and any other value takes the promotion date
        // labels; both kinds of label are built by Promotion from the context.
        if (event.viewType == 1) {
            holder.starttime_textview.setText(
                    event.getCouponStartTimeLabel(context));
            holder.endtime_textview.setText(event.getCouponEndTimeLabel(context));
        } else {
            holder.starttime_textview.setText(event.getStartTimeLabel(context));
            holder.endtime_textview.setText(event.getEndTimeLabel(context));
        }
        // The coupon type picks the badge background, the title icon and the face text. A type not
        // listed here leaves the badge as the holder's last bind set it, and a missing coupon
        // hides the whole badge.
        if (event.coupon1 != null) {
            switch (event.coupon1.getType()) {
                case "CASH":
                    holder.merchants_rl_save.setVisibility(View.VISIBLE);
                    holder.merchants_iv_bg.setImageResource(R.drawable.merchants_bg);
                    holder.title_iv.setImageResource(R.drawable.promotion_info_arch);
                    // Face text is written only when both the description and the value are
                    // non-null and non-empty; otherwise both face views keep their previous text.
                    if (event.coupon1.getFaceDesc()!=null && !event.coupon1.getFaceDesc().equals("")
                            && event.coupon1.getFaceValue()!=null && !event.coupon1.getFaceValue().equals("")) {
                        // A value of "0" shows only the description. Otherwise the two are joined
                        // by a space, so description "Save" and value "50" give "Save 50".
                        if (!event.coupon1.getFaceValue().equals("0")) {
                            holder.merchants_tv_faceValue.setText(event.coupon1.getFaceDesc() + " " + event.coupon1.getFaceValue());
                            holder.merchants_tv_faceValue_.setText(event.coupon1.getFaceDesc() + " " + event.coupon1.getFaceValue());
                        } else {
                            holder.merchants_tv_faceValue.setText(event.coupon1.getFaceDesc());
                            holder.merchants_tv_faceValue_.setText(event.coupon1.getFaceDesc());
                        }
                    }
                    break;
                // INFO coupons use the alternate background and the plain title icon, and they
                // show one fixed string resource instead of any face value.
                case "INFO":
                    holder.merchants_rl_save.setVisibility(View.VISIBLE);
                        int mScreenWidthDp = ScreenUtils.getScreenWidth(context);
                        int base = DensityUtils.dip2px(context, 20);
                        holder.merchants_iv_bg.setImageResource(R.drawable.merchants_bg_);
                        holder.merchants_tv_faceValue.setText(context.getString(R.string.business_coupon_info));
                        holder.merchants_tv_faceValue_.setText(context.getString(R.string.business_coupon_info));
                    holder.title_iv.setImageResource(R.drawable.promotion_info);
                    break;
                case "DISCOUNT":
                    holder.merchants_rl_save.setVisibility(View.VISIBLE);
                    holder.merchants_iv_bg.setImageResource(R.drawable.merchants_bg);
                    holder.title_iv.setImageResource(R.drawable.promotion_info_arch);
                    // For the "TC" language the value is taken as a percentage off and turned into
                    // the tenths form: value "20" gives (100 - 20) / 10 = 8.0, which shows as
                    // "8.0折". Double.valueOf throws NumberFormatException for a value that is not
                    // numeric.
                    if (CustomApplication.getLanguage().equals("TC")) {
                        holder.merchants_tv_faceValue.setText((100 - Double.valueOf(event.coupon1.getFaceValue())) / 10 + "折");
                        holder.merchants_tv_faceValue_.setText((100 - Double.valueOf(event.coupon1.getFaceValue())) / 10 + "折");
                    } else {
                        holder.merchants_tv_faceValue.setText(event.coupon1.getFaceValue() + "off");
                        holder.merchants_tv_faceValue_.setText(event.coupon1.getFaceValue() + "off");
                    }
                    break;
                // GIFT coupons show only the description, with no value.
                case "GIFT":
                    holder.merchants_rl_save.setVisibility(View.VISIBLE);
                        holder.merchants_iv_bg.setImageResource(R.drawable.merchants_bg);
                    holder.title_iv.setImageResource(R.drawable.promotion_info_arch);
                        holder.merchants_tv_faceValue.setText(event.coupon1.getFaceDesc());
                        holder.merchants_tv_faceValue_.setText(event.coupon1.getFaceDesc());
                    break;
            }
        } else { // a promotion without a coupon has no face value
            holder.merchants_rl_save.setVisibility(View.GONE);
        }
        // The swipe flag and the status widgets are changed only for a non-empty status, and only
        // for the six statuses listed.
        if (event.status != null && !event.status.equals("")) {
            // Swiping is turned off by default, and only the DRAFT case turns it back on, so the
            // swipe menu opens on draft rows alone.
            holder.promotion_sm_.setSwipeEnable(false);

            switch (event.status) {
                case "AUDITING":
                    holder.merchants_bt_status.setText(context.getString(R.string.Auditing));
                    holder.merchants_bt_status.setVisibility(View.VISIBLE);
                    holder.merchants_iv_NotThrough.setVisibility(View.GONE);
                    holder.merchants_btn_review.setVisibility(View.GONE);
                    holder.merchants_tv_faceValue.setVisibility(View.VISIBLE);
                    holder.merchants_tv_faceValue_.setVisibility(View.GONE);
                    break;
                case "AGREE":
                    holder.merchants_bt_status.setText(context.getString(R.string.Publish));
                    holder.merchants_bt_status.setVisibility(View.VISIBLE);
                    holder.merchants_iv_NotThrough.setVisibility(View.GONE);
                    holder.merchants_btn_review.setVisibility(View.GONE);
                    holder.merchants_tv_faceValue.setVisibility(View.VISIBLE);
                    holder.merchants_tv_faceValue_.setVisibility(View.GONE);
                    break;
                case "DISAGREE":
                    holder.merchants_bt_status.setVisibility(View.GONE);
                    holder.merchants_iv_NotThrough.setVisibility(View.VISIBLE);
                    holder.merchants_btn_review.setVisibility(View.GONE);
                    holder.merchants_tv_faceValue.setVisibility(View.VISIBLE);
                    holder.merchants_tv_faceValue_.setVisibility(View.GONE);
                    break;
                // Drafts get swipe, the review button, and the second face view
                // (merchants_tv_faceValue_) in place of the first. Both face views hold the same
                // text, so only the one shown changes.
                case "DRAFT":
                    holder.promotion_sm_.setSwipeEnable(true);

                    holder.merchants_bt_status.setText(context.getString(R.string.Editing));
                    holder.merchants_bt_status.setVisibility(View.VISIBLE);
                    holder.merchants_iv_NotThrough.setVisibility(View.GONE);
                    holder.merchants_btn_review.setVisibility(View.VISIBLE);
                    holder.merchants_tv_faceValue.setVisibility(View.GONE);
                    holder.merchants_tv_faceValue_.setVisibility(View.VISIBLE);
                    break;
                // Published and ended promotions show no status button, review button or rejection
                // mark, only the face value.
                case "PUBLISHED":
                case "END":
                    holder.merchants_bt_status.setVisibility(View.GONE);
                    holder.merchants_iv_NotThrough.setVisibility(View.GONE);
                    holder.merchants_btn_review.setVisibility(View.GONE);
                    holder.merchants_tv_faceValue.setVisibility(View.VISIBLE);
                    holder.merchants_tv_faceValue_.setVisibility(View.GONE);
                    break;
            }
        }
        holder.hot_textview.removeAllViews();
        if (event.tags_list != null) {
            // Tag chips are cleared before being re-added so that a reused holder does not keep
            // another row's tags. When tags_list is null, no chips are shown.
            for (int i = 0; i < event.tags_list.size(); ++i) {
                // These dp sizes are converted to pixels on each pass of the loop, and every chip
                // uses the same text colour.
                int minWidth = DensityUtils.dip2px(context, 6);
                int paddingWidth = DensityUtils.dip2px(context, 4);
                int paddingHeight = DensityUtils.dip2px(context, 2);

                int textColor = ContextCompat.getColor(context,R.color.merchants_text);
                TextView item = createTextView(context, event.tags_list.get(i).getName(),
                        textColor, paddingWidth, paddingHeight);
                item.setMinWidth(minWidth);
                holder.hot_textview.addView(item, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        // Sets the width on the image's existing layout params, so the row layout's own height
        // rules still decide the height.
        ImageView image = holder.image;
        ViewGroup.LayoutParams lpfather = image.getLayoutParams();
        lpfather.width = imageWidth;

        // The thumbnail is preferred, and businessLogo is loaded whenever the thumbnail is null or
        // empty.
        if (!TextUtils.isEmpty(event.getThumbnail())) {
            mImageLoader.loadImage(event.getThumbnail(), image,
                    new CustomImageLoadingListener(false));
        } else {
            mImageLoader.loadImage(event.businessLogo, image,
                    new CustomImageLoadingListener(false));
        }
    }

    /**
     * Builds one tag chip, a single-line, centred, clickable TextView on the tag border
     * background. Its tag holds the same string as its text, so the text can be read back from the
     * view's tag.
     */
    private TextView createTextView(Context context, String content,
                                    int textColor, int paddingHorizontal, int paddingVertical) {
        TextView view = new TextView(context);
        view.setTag(content);
        view.setText(content);
        // setTextSize(float) reads the value in scaled pixels, so the chip text follows the user's
        // font-size setting.
        view.setTextSize(11);
        view.setBackgroundResource(R.drawable.boder_tag_);
        view.setTextColor(textColor);
        view.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal,
                paddingVertical);
        view.setClickable(true);
        view.setSingleLine(true);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /**
     * The viewType is ignored because every row uses the same layout. Passing false for
     * attachToRoot leaves it to RecyclerView to add the view to the parent, while the parent's
     * layout params still apply.
     */
    @Override
    public MerchantsPreferentialAdapter.ViewHolderItem onCreateViewHolder(ViewGroup parent,
                                                                          int viewType) {
        return new ViewHolderItem(inflater.inflate(R.layout.item_merchants_preferential,
                parent, false));
    }

    /**
     * Looks up each widget of a row once, when it is inflated, so that binding does not need
     * findViewById calls.
     */
    static class ViewHolderItem extends RecyclerView.ViewHolder {

        RowLayout hot_textview;
        TextView title_textview;
        TextView content_textview;
        TextView content_details_textview;
        TextView starttime_textview;
        TextView endtime_textview;
        ImageView image;
        ImageView merchants_iv_NotThrough;
        TextView merchants_tv_faceValue;
        TextView merchants_tv_faceValue_;
        Button merchants_bt_status;
        Button merchants_btn_review;
        RelativeLayout merchants_rl_save;
        ImageView title_iv;
        RelativeLayout delete_btn;
        SwipeMenuLayout promotion_sm_;
        LinearLayout promotion_ll_content;
        ImageView merchants_iv_bg;
        ImageView merchants_iv_select;

        ViewHolderItem(View view) {
            super(view);
            hot_textview = (RowLayout) view.findViewById(R.id.hot_textview);
            title_textview = (TextView) view.findViewById(R.id.title_textview);
            content_textview = (TextView) view.findViewById(R.id.content_textview);
            starttime_textview = (TextView) view.findViewById(R.id.starttime_textview);
            endtime_textview = (TextView) view.findViewById(R.id.endtime_textview);
            image = (ImageView) view.findViewById(R.id.image);
            merchants_iv_NotThrough = (ImageView) view.findViewById(R.id.merchants_iv_NotThrough);
            merchants_tv_faceValue = (TextView) view.findViewById(R.id.merchants_tv_faceValue);
            merchants_bt_status = (Button) view.findViewById(R.id.merchants_bt_status);
            merchants_btn_review = (Button) view.findViewById(R.id.merchants_btn_review);
            merchants_rl_save = (RelativeLayout) view.findViewById(R.id.merchants_rl_save);
            title_iv = (ImageView) view.findViewById(R.id.title_iv);
            merchants_tv_faceValue_ = (TextView) view.findViewById(R.id.merchants_tv_faceValue_);
            delete_btn = (RelativeLayout) view.findViewById(R.id.delete_btn);
            promotion_sm_ = (SwipeMenuLayout) view.findViewById(R.id.promotion_sm_);
            promotion_ll_content = (LinearLayout) view.findViewById(R.id.promotion_ll_content);
            merchants_iv_bg = (ImageView) view.findViewById(R.id.merchants_iv_bg);
            merchants_iv_select = (ImageView) view.findViewById(R.id.merchants_iv_select);
        }
    }

    /**
     * Receives the clicked widget and the position that row was bound at; one interface serves all
     * four click targets.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * Set this before rows are bound, since handlers are attached only inside onBindViewHolder.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Receives clicks on the status button, which is shown for auditing, agreed and draft
     * promotions.
     */
    public void setOnItemClickLitener_stataus(OnItemClickLitener mOnItemClickLitener_stataus) {
        this.mOnItemClickLitener_stataus = mOnItemClickLitener_stataus;
    }

    /**
     * Receives clicks on the review button, which only draft rows make visible.
     */
    public void setOnItemClickLitenerReview(OnItemClickLitener mOnItemClickLitenerReview) {
        this.mOnItemClickLitenerReview = mOnItemClickLitenerReview;
    }

    /**
     * Receives clicks on the delete area, which the user reaches by swiping, so in practice only
     * on draft rows.
     */
    public void setOnItemClickLitener_delete(OnItemClickLitener mOnItemClickLitener_delete) {
        this.mOnItemClickLitener_delete = mOnItemClickLitener_delete;
    }
}
