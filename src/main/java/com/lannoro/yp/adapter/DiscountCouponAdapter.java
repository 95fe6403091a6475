/*
 * Binds a list of coupon records into card rows of a RecyclerView, filling labels, dates, amounts,
 * logo and a selection icon for each row. onCreateViewHolder inflates one card layout and MyHolder
 * looks up its views once, and onBindViewHolder then writes one coupon's data into them. Card
 * colours are laid down in a fixed order of overrides, so a later step wins over an earlier one.
 * The selection state comes from a separate list of chosen coupon ids, which UpdateDatas can swap
 * at any time to redraw every row.
 */
package com.lannoro.yp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannoro.yp.R;
import com.lannoro.yp.imageloader.GlideCircleTransform;
import com.lannoro.yp.model.BeanCoupon;
import com.lannoro.yp.ui.CouponsView;
import com.lannoro.yp.util.TimeUtils;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

public class DiscountCouponAdapter extends RecyclerView.Adapter<DiscountCouponAdapter.MyHolder>
{
    private Context context;
    /**
     * Read directly by getItemCount, so it must not be null; callers that change it must notify
     * the adapter themselves.
     */
    public List<BeanCoupon> list;

    /**
     * "0.##" drops trailing zeros and keeps at most two decimals, so 10.0 shows as "10", 12.5 as
     * "12.5" and 3.456 as "3.46".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    /**
     * Ids of coupons chosen for a discount; null means no selection is offered, which hides the
     * select icon and greys coloured cards.
     */
    private List<Long> discountCardIds;

    public DiscountCouponAdapter(Context context, List<BeanCoupon> list, List<Long> discountCardIds)
    {
        this.context = context;
        this.list = list;
        this.discountCardIds = discountCardIds;
    }

    /**
     * Swaps the chosen ids and rebinds every row, so both icons and card colours follow the new
     * list; passing null switches selection off.
     */
    public void UpdateDatas(List<Long> discountCardIds){
        this.discountCardIds = discountCardIds;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return list.size();
    }

    @SuppressLint("StringFormatInvalid")
    public String getPromotionTime(Date start, Date end) {
        if ((start != null) && (end != null)) {
            if (TimeUtils.isSameDay(start, end)) {
                return context.getString(R.string.promotion_time3, TimeUtils.formatDate(end, context.getString(R.string.promotion_format)));
            }
            return context.getString(R.string.promotion_time2, TimeUtils.formatDate(start, context.getString(R.string.promotion_format)), TimeUtils.formatDate(end, context.getString(R.string.promotion_format)));
        }
        if (start != null)
            return context.getString(R.string.promotion_time1, TimeUtils.formatDate(start,  context.getString(R.string.promotion_format)));
        if (end != null)
            return context.getString(R.string.promotion_time3, TimeUtils.formatDate(end,  context.getString(R.string.promotion_format)));
        return "";
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onBindViewHolder(final MyHolder holder, final int position)
    {
        // Listeners are attached only while binding, so a row bound before setOnItemClickLitener
        // is called gets no click handler until it is bound again.
        if (mOnItemClickLitener != null)
        {
            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }

        // The second listener is tied to the select icon alone, so a tap there reports separately
        // from a tap on the whole row.
        if (mOnItemClickLitener_ != null)
        {
            holder.discount_select.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    mOnItemClickLitener_.onItemClick(holder.discount_select, position);
                }
            });
        }

        BeanCoupon ii = list.get(position);
        // A recycled row first takes back the card's own ground and colour, which only a coupon
        // with a colour changes below.
        holder.introducing_ll_bg.setBackgroundResource(R.drawable.coupons_color_bg);
        holder.introducing_cv_bg.setBackgroundColor(Color.parseColor("#FF6A6A"));
        // A coupon colour must be a string Color.parseColor accepts, or it throws
        // IllegalArgumentException; mutate() gives this row its own copy of the drawable so
        // recolouring does not spread to other cards sharing it.
        if(ii.getColor()!=null && !ii.getColor().equals("")){
            ((GradientDrawable) holder.introducing_ll_bg.getBackground().mutate()).setColor(Color.parseColor(ii.getColor()));//设置背景颜色
            holder.introducing_cv_bg.setBackgroundColor(Color.parseColor(ii.getColor()));
        }

        // Both dates must be numeric strings of epoch values, or Long.parseLong throws
        // NumberFormatException. When either is empty, the date text is cleared here.
        if (!TextUtils.isEmpty(ii.getValidStartDate()) && !TextUtils.isEmpty(ii.getValidEndDate()))
            holder.introducing_tv_Date.setText(getPromotionTime(TimeUtils.parseTime(Long.parseLong(ii.getValidStartDate())), TimeUtils.parseTime(Long.parseLong(ii.getValidEndDate()))));
        else
            holder.introducing_tv_Date.setText("");

        // Coupon type 3 takes a fixed literal label and skips the type switch entirely.
        if (ii.getCouponType() == 3){
            holder.introducing_tv_type.setText( "兌換券");
        }else {
            // getType() must not be null here, since a switch on a null String throws
            // NullPointerException; types other than these four set no label.
            switch (ii.getType()){
                case "CASH":
                    holder.introducing_tv_type.setText( context.getString(R.string.Voucher));
                    break;
                case "GIFT":
                    holder.introducing_tv_type.setText( context.getString(R.string.Gift_voucher));
                    break;
                case "DISCOUNT":
                    holder.introducing_tv_type.setText( context.getString(R.string.Discount_voucher));
                    break;
                case "REDENVE":{
                    holder.introducing_tv_type.setText( context.getString(R.string.red_coupon));
                    // A red-envelope coupon with a valid-day count other than empty or "0"
                    // replaces the date text written above with that count plus the day suffix.
                    if (!TextUtils.isEmpty(ii.getValidDay())&&!ii.getValidDay().equals("0")){
                        holder.introducing_tv_Date.setText( context.getString(R.string.promotion_time4,ii.getValidDay())+context.getString(R.string.Day));
                    }
                }
                break;
            }
        }

        // For a coloured coupon this overrides its own colour with a fixed blue; the later overdue
        // and no-selection steps can still override it with grey. Coupons without a colour keep
        // the red set at the top through every step.
        if(ii.getColor()!=null && !ii.getColor().equals("")){
            ((GradientDrawable) holder.introducing_ll_bg.getBackground()).setColor(Color.parseColor("#8DC5E0"));//设置背景颜色

            holder.introducing_cv_bg.setBackgroundColor(Color.parseColor("#8DC5E0"));
        }

        // Hidden first because a recycled row may have shown it for an earlier coupon.
        holder.introducing_ll_no.setVisibility(View.GONE);
        // getStatus() must not be null, for the same reason as the type switch.
        switch (ii.getStatus()){
            case "OVERDUE":
                // The extra block appears only on the final row, and only when that row is
                // overdue.
                if (list.size()==position+1){
                    holder.introducing_ll_no.setVisibility(View.VISIBLE);
                }
                if(ii.getColor()!=null && !ii.getColor().equals("")){
                    ((GradientDrawable) holder.introducing_ll_bg.getBackground()).setColor(Color.parseColor("#B7B7B7"));//设置背景颜色
                    holder.introducing_cv_bg.setBackgroundColor(Color.parseColor("#B7B7B7"));
                }
                break;
            default:
                break;
        }

        // Type 3 reads a numeric face value directly; zero or less shows the fixed literal text
        // instead of an amount.
        if (ii.getCouponType() == 3){
            if (ii.getFaceValue_() > 0)
                holder.introducing_tv_faceDesc.setText(decimalFormat.format(ii.getFaceValue_()));
            else
                holder.introducing_tv_faceDesc.setText(  "0元購");
        }else {
            if (!TextUtils.isEmpty(ii.getFaceDesc())) {
                // A getFaceValue() given must be numeric here, or Double.valueOf throws. A value
                // of zero or less, or none, shows the description alone.
                if (!TextUtils.isEmpty(ii.getFaceValue()) && Double.valueOf(ii.getFaceValue()) > 0) {
                    holder.introducing_tv_faceDesc.setText( ii.getFaceDesc() + " " + decimalFormat.format(Double.valueOf(ii.getFaceValue())));
                } else {
                    holder.introducing_tv_faceDesc.setText( ii.getFaceDesc());
                }
            } else if (!TextUtils.isEmpty(ii.getFaceValue())) {
                if(Double.valueOf(ii.getFaceValue())>0){
                    holder.introducing_tv_faceDesc.setText( decimalFormat.format(Double.valueOf(ii.getFaceValue())));
                }
            }
        }

        // Cleared first so a recycled row does not keep an old minimum; the minimum must be
        // numeric, or Double.valueOf throws, and only a value above zero is shown.
        holder.introducing_tv_minimum.setText("");
        if (!TextUtils.isEmpty(ii.getMinimum())){
            if(Double.valueOf(ii.getMinimum())>0){
                holder.introducing_tv_minimum.setText(context.getString(R.string.purchases,ii.getMinimum()));
            }
        }

        // The short title is preferred; the full title is used whenever the short one is empty.
        if (!TextUtils.isEmpty(ii.getPromotionShortTitle())) {
            holder.introducing_tv_fullTitle.setText( ii.getPromotionShortTitle());
        } else {
            holder.introducing_tv_fullTitle.setText( ii.getPromotionFullTitle());
        }


        holder.introducing_tv_code.setText( "(" + ii.getCode() + ")");

        // The promotion logo wins over the business logo, and with neither the default drawable is
        // set directly; loaded logos are cropped and passed through GlideCircleTransform, with the
        // default shown until loading ends.
        if (TextUtils.isEmpty(ii.getPromotionLogo())) {
            if (TextUtils.isEmpty(ii.getBusinessLogo())) {
                holder.introducing_iv_logo.setImageResource( R.drawable.introducing_logo);
            } else {
                Glide.with(context)
                        .load(ii.getBusinessLogo())
                        .asBitmap()
                        .placeholder(R.drawable.introducing_logo)
                        .centerCrop()
                        .transform(new GlideCircleTransform(context))
                        .into(holder.introducing_iv_logo);
            }
        } else {
            Glide.with(context)
                    .load(ii.getPromotionLogo())
                    .asBitmap()
                    .placeholder(R.drawable.introducing_logo)
                    .centerCrop()
                    .transform(new GlideCircleTransform(context))
                    .into(holder.introducing_iv_logo);
        }

        if (discountCardIds != null) {
            holder.discount_select.setVisibility(View.VISIBLE);
            // Long.valueOf boxes the id so contains compares it against the Long entries by value;
            // an id in the list shows coupon_select_icon, any other shows coupon_select_on.
            boolean isDiscount = discountCardIds.contains(Long.valueOf(ii.getId()));
            holder.discount_select.setImageResource(isDiscount ? R.drawable.coupon_select_icon : R.drawable.coupon_select_on);
        } else {
            // With no selection list a coloured card is greyed like an overdue one.
            holder.discount_select.setVisibility(View.GONE);
            if(ii.getColor()!=null && !ii.getColor().equals("")){
                ((GradientDrawable) holder.introducing_ll_bg.getBackground()).setColor(Color.parseColor("#B7B7B7"));//设置背景颜色
                holder.introducing_cv_bg.setBackgroundColor(Color.parseColor("#B7B7B7"));
            }
        }
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup arg0, int arg1)
    {
        MyHolder holder = null;
        // 加载条目布局
        View view = LayoutInflater.from(context).inflate(R.layout.discount_coupon_item, arg0, false);
        holder = new MyHolder(view);
        return holder;
    }

    // 创建ViewHolder
    public class MyHolder extends RecyclerView.ViewHolder
    {

		public LinearLayout introducing_ll_bg;
		public LinearLayout introducing_ll_no;
		public RelativeLayout introducing_ll_get;

		public ImageView introducing_iv_logo;
		public ImageView introducing_iv_overdue;
		public ImageView introducing_iv_USED;
        public ImageView discount_select;

		public TextView introducing_tv_fullTitle;
		public TextView introducing_tv_minimum;
		public TextView introducing_tv_faceDesc;
		public TextView introducing_tv_Date;
		public TextView introducing_tv_code;
		public CouponsView introducing_cv_bg;
		public TextView introducing_tv_type;

        /**
         * Each view is looked up once per inflated row, so binding only assigns content; each cast
         * must match the view type in discount_coupon_item, or it throws ClassCastException.
         */
        public MyHolder(View itemView)
        {
            super(itemView);
            introducing_ll_get = (RelativeLayout) itemView.findViewById(R.id.introducing_ll_get);
            introducing_ll_bg = (LinearLayout) itemView.findViewById(R.id.introducing_ll_bg);
            introducing_ll_no = (LinearLayout) itemView.findViewById(R.id.introducing_ll_no);
            introducing_iv_logo = (ImageView) itemView.findViewById(R.id.introducing_iv_logo);
            introducing_iv_USED = (ImageView) itemView.findViewById(R.id.introducing_iv_USED);
            introducing_iv_overdue = (ImageView) itemView.findViewById(R.id.introducing_iv_overdue);
            introducing_tv_fullTitle = (TextView) itemView.findViewById(R.id.introducing_tv_fullTitle);
            introducing_tv_faceDesc = (TextView) itemView.findViewById(R.id.introducing_tv_faceDesc);
            introducing_tv_minimum = (TextView) itemView.findViewById(R.id.introducing_tv_minimum);
            introducing_tv_type = (TextView) itemView.findViewById(R.id.introducing_tv_type);
            introducing_tv_Date = (TextView) itemView.findViewById(R.id.introducing_tv_Date);
            introducing_tv_code = (TextView) itemView.findViewById(R.id.introducing_tv_code);
            introducing_cv_bg = (CouponsView) itemView.findViewById(R.id.introducing_cv_bg);

            discount_select = itemView.findViewById(R.id.discount_select);
        }
    }

    // 条目点击回调
    public interface OnItemClickLitener
    {
        void onItemClick(View view, int position);
    }

    /**
     * Row-wide click callback; null means rows get no click handler.
     */
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Callback for taps on the select icon alone; null means the icon gets no handler.
     */
    private OnItemClickLitener mOnItemClickLitener_;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public void setOnItemClickLitener_(OnItemClickLitener mOnItemClickLitener_)
    {
        this.mOnItemClickLitener_ = mOnItemClickLitener_;
    }

}
