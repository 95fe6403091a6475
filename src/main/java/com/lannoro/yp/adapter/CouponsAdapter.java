/*
 * Binds a list of BeanCoupon records to coupon cards in a RecyclerView, one introducing_info
 * layout per row. onCreateViewHolder inflates a card and MyHolder looks up its child views once.
 * onBindViewHolder then fills those views from the coupon at that position: colour, status marks,
 * type label, face value, validity text built by getPromotionTime, minimum spend, title, code, an
 * expiry badge and a logo. The list is held by reference and can be replaced through initDatas,
 * which redraws every row. A click listener set before binding reports the clicked row's position.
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
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.imageloader.GlideCircleTransform;
import com.lannoro.yp.model.BeanCoupon;
import com.lannoro.yp.ui.CouponsView;
import com.lannoro.yp.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CouponsAdapter extends RecyclerView.Adapter<CouponsAdapter.MyHolder> {

    /**
     * Used to read string resources, inflate layouts and start Glide loads, so it must stay valid
     * while rows are being bound.
     */
    private Context context;
    /**
     * Kept by reference, not copied. getItemCount and onBindViewHolder both read it directly, so a
     * null list throws on the first layout pass.
     */
    private List<BeanCoupon> list;
    private OnItemClickLitener mOnItemClickLitener;//普通事件监听
    private OnItemClickLitener mOnItemClickAddLitener;

    public CouponsAdapter(Context context, List<BeanCoupon> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Picks one of four texts. With both dates on the same day, it uses promotion_time3 with only
     * the end date; for example, a start and an end on one calendar day print just that day. With
     * both dates on different days, it uses promotion_time2 with start and end. With only a start,
     * it uses promotion_time1; with only an end, promotion_time3. With neither, it returns an
     * empty string. Every date is formatted with the promotion_format pattern.
     */
    @SuppressLint("StringFormatInvalid")
    public String getPromotionTime(Date startTime,Date endTime) {
        String text;
        if (startTime != null && endTime != null) {
            if (TimeUtils.isSameDay(startTime,endTime)) {
                text = context.getString(R.string.promotion_time3,TimeUtils.formatDate(endTime, context.getString(R.string.promotion_format)));
            } else {
                text = context.getString(R.string.promotion_time2, TimeUtils.formatDate(startTime, context.getString(R.string.promotion_format))
                        , TimeUtils.formatDate(endTime, context.getString(R.string.promotion_format)));
            }
        } else if (startTime != null) {
            text = context.getString(R.string.promotion_time1, TimeUtils.formatDate(startTime, context.getString(R.string.promotion_format)));
        } else if (endTime != null) {
            text = context.getString(R.string.promotion_time3,TimeUtils.formatDate(endTime, context.getString(R.string.promotion_format)));
        } else {
            text = "";
        }
        return text;
    }

    /**
     * Caches every child view of one card so binding does no lookups. Holders are reused for other
     * positions, so any view that onBindViewHolder does not reset keeps its state from the last
     * coupon shown in it.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        public LinearLayout introducing_ll_bg;
        public LinearLayout introducing_ll_no;
        public RelativeLayout introducing_ll_get;
        public CouponsView introducing_cv_bg;
        public ImageView introducing_iv_logo,introducing_iv_USED,
                introducing_iv_,introducing_iv_overdue;
        public TextView introducing_tv_type,introducing_tv_code,introducing_tv_fullTitle,
                introducing_tv_faceDesc,introducing_tv_minimum,introducing_tv_Date,
                introducing_tv_get;

        public MyHolder(View view) {
            super(view);
            introducing_ll_get = (RelativeLayout) view.findViewById(R.id.introducing_ll_get);
            introducing_ll_bg = (LinearLayout) view.findViewById(R.id.introducing_ll_bg);
            introducing_ll_no = (LinearLayout) view.findViewById(R.id.introducing_ll_no);
            introducing_iv_logo = (ImageView) view.findViewById(R.id.introducing_iv_logo);
            introducing_iv_USED = (ImageView) view.findViewById(R.id.introducing_iv_USED);
            introducing_iv_overdue = (ImageView) view.findViewById(R.id.introducing_iv_overdue);
            introducing_tv_fullTitle = (TextView) view.findViewById(R.id.introducing_tv_fullTitle);
            introducing_tv_faceDesc = (TextView) view.findViewById(R.id.introducing_tv_faceDesc);
            introducing_tv_minimum = (TextView) view.findViewById(R.id.introducing_tv_minimum);
            introducing_tv_type = (TextView) view.findViewById(R.id.introducing_tv_type);
            introducing_tv_Date = (TextView) view.findViewById(R.id.introducing_tv_Date);
            introducing_tv_code = (TextView) view.findViewById(R.id.introducing_tv_code);
            introducing_cv_bg = (CouponsView) view.findViewById(R.id.introducing_cv_bg);
            introducing_iv_ = (ImageView) view.findViewById(R.id.introducing_iv_);
            introducing_tv_get = (TextView) view.findViewById(R.id.introducing_tv_get);
        }
    }

    /**
     * Replaces the whole list and redraws every row. The caller keeps ownership of the list passed
     * in.
     */
    public void initDatas(List<BeanCoupon> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Fills one card in a fixed order. First come colour and status, then the validity text and
     * type-specific face value; the REDENVE case overwrites that validity text. Then the per-row
     * resets and common fields, then the expiry badge and logo. The code throws for a coupon whose
     * start or end date is not a number string, or whose type is null.
     */
    @SuppressLint("StringFormatInvalid")
    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // The listener is attached only if one was set before this bind. The position captured
        // here is the one at bind time.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }

        BeanCoupon beanCoupon = list.get(position);

        // An empty or null colour leaves the card's current background colour. Color.parseColor
        // throws IllegalArgumentException for a string it cannot read.
        if (beanCoupon.getColor() != null && !beanCoupon.getColor().equals("")){
            // mutate() gives this card its own drawable state, so recolouring it does not tint
            // other views that share the same background resource.
            GradientDrawable drawable = (GradientDrawable) holder.introducing_ll_bg.getBackground().mutate();
            drawable.setColor(Color.parseColor(beanCoupon.getColor()));

            holder.introducing_cv_bg.setBackgroundColor(Color.parseColor(beanCoupon.getColor()));
        }

        // A null status throws NullPointerException in this string switch. Statuses other than
        // these two leave the related views as the holder already had them, but the footer is
        // hidden first.
        holder.introducing_ll_no.setVisibility(View.GONE);
        switch (beanCoupon.getStatus()){
            case "OVERDUE":

                // The footer view is shown only under the last row, and only when that last coupon
                // is overdue.
                if (list.size() == position + 1){
                    holder.introducing_ll_no.setVisibility(View.VISIBLE);
                }
                // Greys the card only when the coupon carries its own colour; otherwise the card
                // keeps whatever background it already had.
                if (beanCoupon.getColor() != null && !beanCoupon.getColor().equals("")){
                    GradientDrawable drawable = (GradientDrawable) holder.introducing_ll_bg.getBackground();
                    drawable.setColor(Color.parseColor("#B7B7B7"));

                    holder.introducing_cv_bg.setBackgroundColor(Color.parseColor("#B7B7B7"));
                }
                break;
            case "USED":
                // The image resource depends on the app language; "TC" selects one image and any
                // other value selects the _en variant.
                if (CustomApplication.getLanguage().equals("TC")) {
                    holder.introducing_iv_USED.setImageResource(R.drawable.coupons_bg);
                } else {
                    holder.introducing_iv_USED.setImageResource(R.drawable.coupons_bg_en);
                }
                holder.introducing_iv_USED.setVisibility(View.VISIBLE);
                break;
        }

        // Both dates are number strings turned into Date objects by TimeUtils.parseTime.
        // Long.parseLong throws NumberFormatException if either is null or not numeric.
        String text = getPromotionTime(TimeUtils.parseTime(Long.parseLong(beanCoupon.getValidStartDate())),
                TimeUtils.parseTime(Long.parseLong(beanCoupon.getValidEndDate())));
        holder.introducing_tv_Date.setText(text);
        switch (beanCoupon.getType()) {
            case "CASH":
                holder.introducing_tv_type.setText(context.getString(R.string.Voucher));

                if (!TextUtils.isEmpty(beanCoupon.getFaceDesc())) {
                    // A face value of "0" shows the description alone; any other value is appended
                    // after a space, e.g. "Voucher 50".
                    if (beanCoupon.getFaceValue().equals("0")){
                        holder.introducing_tv_faceDesc.setText(beanCoupon.getFaceDesc());
                    }else {
                        holder.introducing_tv_faceDesc.setText(beanCoupon.getFaceDesc() + " " + beanCoupon.getFaceValue());
                    }
                }
                break;

            case "DISCOUNT":

                String Discount;
                // In TC the face value is read as a percentage off and turned into the ten-point
                // form; for example, "20" gives 100 - 20 = 80, then 80 / 10 = 8.0, shown as
                // "8.0折". Double.valueOf throws on a non-numeric value.
                if (CustomApplication.getLanguage().equals("TC")){
                    double faceValue = Double.valueOf(beanCoupon.getFaceValue());
                    double discount = 100;
                    faceValue = discount -faceValue;
                    faceValue = faceValue/10;
                    Discount = faceValue +"折";
                }else {
                    // Other languages show the raw value with "off" appended, e.g. "20off".
                    Discount = beanCoupon.getFaceValue() + "off";
                }
                holder.introducing_tv_faceDesc.setText(Discount);
                holder.introducing_tv_type.setText(context.getString(R.string.Discount_voucher));
                break;

            case "GIFT":
                holder.introducing_tv_type.setText(context.getString(R.string.Gift_voucher));
                holder.introducing_tv_faceDesc.setText(beanCoupon.getFaceDesc());
                break;

            case "REDENVE":
                holder.introducing_tv_type.setText(context.getString(R.string.red_coupon));
                // With a description, the value is appended unless it is "0". Without one, the
                // value alone is shown.
                if (!TextUtils.isEmpty(beanCoupon.getFaceDesc())) {
                    if (!beanCoupon.getFaceValue().equals("0")) {
                        holder.introducing_tv_faceDesc.setText(beanCoupon.getFaceDesc() + " " + beanCoupon.getFaceValue());
                    }else {
                        holder.introducing_tv_faceDesc.setText(beanCoupon.getFaceDesc());
                    }
                } else {
                    holder.introducing_tv_faceDesc.setText(beanCoupon.getFaceValue());
                }
                // Replaces the text set above with an end-date-only line, since getPromotionTime
                // given a null start uses promotion_time3.
                String text1 = getPromotionTime(null, TimeUtils.parseTime(Long.parseLong(beanCoupon.getValidEndDate())));
                holder.introducing_tv_Date.setText(text1);
                break;

        }
        // These resets clear state left from a previous coupon in a recycled holder before the
        // common fields are filled.
        holder.introducing_ll_get.setVisibility(View.GONE);
        holder.introducing_iv_.setVisibility(View.GONE);
        holder.introducing_tv_minimum.setText("");
        // The minimum line appears only for a positive number, e.g. "50" gives the purchases text
        // and "0" leaves it blank. A non-numeric value throws NumberFormatException.
        if (!TextUtils.isEmpty(beanCoupon.getMinimum()) && Double.valueOf(beanCoupon.getMinimum()) > 0) {
            holder.introducing_tv_minimum.setText(context.getString(R.string.purchases, beanCoupon.getMinimum()));
        }
        // The short title takes priority, and the full title is used only when the short one is
        // empty or null.
        if (!TextUtils.isEmpty(beanCoupon.getShortTitle())) {
            holder.introducing_tv_fullTitle.setText(beanCoupon.getShortTitle());
        } else {
            holder.introducing_tv_fullTitle.setText(beanCoupon.getFullTitle());
        }
        holder.introducing_tv_code.setText("(" + beanCoupon.getCode() + ")");

        // The badge shows only when the end date, formatted with promotion_format, equals today
        // formatted as yyyy-MM-dd, compared as strings.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        String s = TimeUtils.formatDate(TimeUtils.parseTime(Long.parseLong(beanCoupon.getValidEndDate())), context.getString(R.string.promotion_format));
        if(s.equals(str)) {
            if (CustomApplication.getLanguage().equals("TC")) {
                holder.introducing_iv_overdue.setImageResource(R.drawable.coupons_overdue);
            } else {
                holder.introducing_iv_overdue.setImageResource(R.drawable.coupons_overdue_en);
            }
            holder.introducing_iv_overdue.setVisibility(View.VISIBLE);
        }else {
            holder.introducing_iv_overdue.setVisibility(View.GONE);
        }

        // The promotion logo is preferred, then the business logo, then the bundled
        // introducing_logo image. Both remote loads show that same image as a placeholder and pass
        // through GlideCircleTransform.
        if (!TextUtils.isEmpty(beanCoupon.getPromotionLogo())) {
            Glide.with(context)
                    .load(beanCoupon.getPromotionLogo())
                    .asBitmap()
                    .placeholder(R.drawable.introducing_logo)
                    .centerCrop()
                    .transform(new GlideCircleTransform(context))
                    .into(holder.introducing_iv_logo);
        } else {
            if (TextUtils.isEmpty(beanCoupon.getBusinessLogo())) {
                holder.introducing_iv_logo.setImageResource(R.drawable.introducing_logo);
            } else {
                Glide.with(context)
                        .load(beanCoupon.getBusinessLogo())
                        .asBitmap()
                        .placeholder(R.drawable.introducing_logo)
                        .centerCrop()
                        .transform(new GlideCircleTransform(context))
                        .into(holder.introducing_iv_logo);
            }
        }
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself. viewType is
     * ignored, since every row uses the same layout.
     */
    @Override
    public CouponsAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyHolder holder;
        View view = LayoutInflater.from(context).inflate(R.layout.introducing_info, parent, false);
        holder = new MyHolder(view);
        return holder;
    }

    /**
     * item普通监听接口
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * Only rows bound after this call receive the listener; visible rows get it on their next
     * bind.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    public void setOnItemClickAddLitener(OnItemClickLitener mOnItemClickAddLitener) {
        this.mOnItemClickAddLitener = mOnItemClickAddLitener;
    }
}
