/*
 * Shows a list of coupons in a RecyclerView, one row per coupon, with a logo, a title, a discount
 * label, a description and an end date. The constructor's list is the only data source, and
 * getItemCount and onBindViewHolder read it by position. A click listener set through
 * setOnItemClickLitener is attached to each row as that row is bound.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannoro.yp.R;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.model.BeanCoupon;
import com.lannoro.yp.util.TimeUtils;

import java.util.Date;
import java.util.List;

public class PromotionDialogAdapter extends RecyclerView.Adapter<PromotionDialogAdapter.ViewHolderItem> {

    /**
     * Held by reference and never replaced here, so a change to the caller's list appears only
     * after the caller notifies this adapter.
     */
    private final List<BeanCoupon> events;
    private final LayoutInflater inflater;
    private OnItemClickLitener mOnItemClickLitener;
    private Context context;

    private int imageWidth;


    public PromotionDialogAdapter(Context context, List<BeanCoupon> list) {
        inflater = LayoutInflater.from(context);
        events = list;
        this.context = context;
    }

    /**
     * Looks up each row's five views once, when the row is inflated, so that binding does not
     * search the view tree again.
     */
    static class ViewHolderItem extends RecyclerView.ViewHolder {

        TextView title_tv;
        TextView date_tv;
        TextView promotion_tv_faceValue;
        TextView promotion_tv_faceDesc;
        ImageView image;

        ViewHolderItem(View itemView) {
            super(itemView);
            title_tv = itemView.findViewById(R.id.title_tv);
            date_tv = itemView.findViewById(R.id.date_tv);
            promotion_tv_faceValue = itemView.findViewById(R.id.promotion_tv_faceValue);
            promotion_tv_faceDesc = itemView.findViewById(R.id.promotion_tv_faceDesc);
            image = itemView.findViewById(R.id.image);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolderItem holder, final int position) {
        final BeanCoupon mBeanCoupon = events.get(position);
        // The position is captured at bind time, so the callback reports the index the row had
        // when it was last bound.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }

        // An empty or null logo URL skips the image load and clears any previous image.
        if (!TextUtils.isEmpty(mBeanCoupon.getPromotionLogo())) {
            Glide.with(context).load(mBeanCoupon.getPromotionLogo()).asBitmap()
                    .into(holder.image);
        } else {
            Glide.clear(holder.image);
            holder.image.setImageDrawable(null);
        }
        // The full title is used when the short title is null or empty.
        if (!TextUtils.isEmpty(mBeanCoupon.getShortTitle())) {
            holder.title_tv.setText(mBeanCoupon.getShortTitle());
        } else {
            holder.title_tv.setText(mBeanCoupon.getFullTitle());
        }
        // For "TC", the face value is read as a percentage off and shown as tenths of the price
        // paid. For example, a face value of 20 gives (100 - 20) / 10 = 8.0, shown as "8.0折".
        // Other languages show the raw value followed by "off", such as "20off".
        if (CustomApplication.getLanguage().equals("TC")) {
            double discount = (100 - Double.valueOf(mBeanCoupon.getFaceValue())) / 10;
            holder.promotion_tv_faceValue.setText(discount + "折");
        } else {
            holder.promotion_tv_faceValue.setText(mBeanCoupon.getFaceValue() + "off");
        }

        holder.promotion_tv_faceDesc.setText(mBeanCoupon.getFaceDesc());
        // The end date is treated as a millisecond timestamp, formatted with the pattern in
        // promotion_format, and placed into the promotion_time4 template.
        holder.date_tv.setText(context.getString(R.string.promotion_time4,
                TimeUtils.formatDate(new Date(Long.valueOf(mBeanCoupon.getValidEndDate())), context.getString(R.string.promotion_format))));

    }

    @Override
    public ViewHolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot applies the parent's layout params, and RecyclerView adds
        // the row itself.
        return new ViewHolderItem(inflater.inflate(R.layout.promotion_dialog_item, parent, false));
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


}
