/*
 * Lists BeanCoupon entries as integral_mall_item rows that look like coupon cards. Binding each
 * row first resets the parts that only some branches change. It then fills the type label and face
 * text by coupon type, followed by the required score, the minimum-spend line and the title. Next
 * it applies the coupon's colour, and last it shows either a logo image or the drawn card. The
 * badge goes on the image when there is a logo and on the card otherwise. initDatas swaps the
 * whole list, and the click callback from setOnItemClickLitener is attached only as rows are
 * bound.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannoro.yp.R;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.model.BeanCoupon;
import com.lannoro.yp.ui.CouponsView;

import java.util.List;

public class IntegralMallAdapter extends RecyclerView.Adapter<IntegralMallAdapter.ViewHolderItem> {
    private final LayoutInflater inflater;
    private Context context;
    /**
     * Held by reference and replaced only by initDatas.
     */
    private List<BeanCoupon> list;
    private OnItemClickLitener mOnItemClickLitener;

    public IntegralMallAdapter(Context context, List<BeanCoupon> list) {
        inflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public void initDatas(List<BeanCoupon> list1) {
        this.list = list1;
        // Keeps list1 itself as the data and redraws every row.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolderItem holder, final int position) {

        BeanCoupon beanCoupon = list.get(position);
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }
        // Reset the parts only some branches set, so a recycled row does not keep the previous
        // coupon's red background, badge or colours: the card has its own look (no ground,
        // CouponsView's #FF6A6A, the minimum in the title's colour) until a coupon colour or a
        // logo below changes it. A coupon type not listed below leaves mall_type and mall_faceDesc
        // as last bound.
        holder.mall_score_iv.setImageResource(R.drawable.mall_intrgral_bg);
        holder.mall_iv_icon.setVisibility(View.GONE);
        holder.mall_iv_icon_.setVisibility(View.GONE);
        holder.introducing_ll_bg.setBackgroundResource(0);
        holder.introducing_cv_bg.setBackgroundColor(Color.parseColor("#FF6A6A"));
        holder.mall_minimum.setTextColor(holder.mall_fullTitle.getTextColors());
        //优惠券类型
        switch (beanCoupon.getCoupon().getType()) {
            // The switch matches exact type strings, and a null type makes the string switch throw
            // NullPointerException.
            case "CASH":
                //代金券
                holder.mall_type.setText(context.getString(R.string.Voucher));
                // With a face description present, a face value other than the string "0" is
                // appended after a space: description Cash with value 50 shows "Cash 50", while
                // value 0 shows just "Cash".
                if (!TextUtils.isEmpty(beanCoupon.getCoupon().getFaceDesc())) {
                    if (!beanCoupon.getCoupon().getFaceValue().equals("0")) {
                        holder.mall_faceDesc.setText(beanCoupon.getCoupon().getFaceDesc() + " " + beanCoupon.getCoupon().getFaceValue());
                    } else {
                        holder.mall_faceDesc.setText(beanCoupon.getCoupon().getFaceDesc());
                    }
                }
                break;
            case "DISCOUNT":
                //折扣券

                if (CustomApplication.getLanguage().equals("TC")) {
                    // When getLanguage returns TC, the face value is converted: 20 gives (100 -
                    // 20) / 10 = 8.0, shown as 8.0折. Otherwise the same value shows as 20off. A
                    // face value that is not a number makes Double.valueOf throw
                    // NumberFormatException.
                    double conversion = (100 - Double.valueOf(beanCoupon.getCoupon().getFaceValue())) / 10;
                    holder.mall_faceDesc.setText(conversion + "折");
                } else {
                    holder.mall_faceDesc.setText(beanCoupon.getCoupon().getFaceValue() + "off");
                }

                holder.mall_type.setText(context.getString(R.string.Discount_voucher));
                break;
            case "GIFT":
                //礼品券
                holder.mall_type.setText(context.getString(R.string.Gift_voucher));
                holder.mall_faceDesc.setText(beanCoupon.getCoupon().getFaceDesc());

                break;
            // Red envelopes alone switch the score background to mall_red_coupon_bg.
            case "REDENVE":
                //红包
                holder.mall_score_iv.setImageResource(R.drawable.mall_red_coupon_bg);
                holder.mall_type.setText(context.getString(R.string.red_coupon));
                // Unlike CASH, a red envelope with no face description still shows its bare face
                // value.
                if (!TextUtils.isEmpty(beanCoupon.getCoupon().getFaceDesc())) {
                    if (!beanCoupon.getCoupon().getFaceValue().equals("0")) {
                        holder.mall_faceDesc.setText(beanCoupon.getCoupon().getFaceDesc() + " " + beanCoupon.getCoupon().getFaceValue());
                    } else {
                        holder.mall_faceDesc.setText(beanCoupon.getCoupon().getFaceDesc());

                    }
                } else {
                    holder.mall_faceDesc.setText(beanCoupon.getCoupon().getFaceValue());
                }
                break;
        }

        //所需积分
        holder.mall_score.setText(beanCoupon.getScore());
        //满足条件
        holder.mall_minimum.setText(TextUtils.isEmpty(beanCoupon.getCoupon().getMinimum()) ? context.getString(R.string.Use_threshold) : context.getString(R.string.purchases, beanCoupon.getCoupon().getMinimum()));
        //活动标题
        if (!TextUtils.isEmpty(beanCoupon.getShortTitle())) {
            // The short title is used whenever it is non-empty, with the full title as the
            // fallback.
            holder.mall_fullTitle.setText(beanCoupon.getShortTitle());
        } else {
            holder.mall_fullTitle.setText(beanCoupon.getFullTitle());
        }
        //券的颜色
        if (!TextUtils.isEmpty(beanCoupon.getCoupon().getColor())) {
            //卡券背景
            holder.introducing_ll_bg.setBackgroundResource(R.drawable.boder_coupons);
            //设置背景色
            GradientDrawable myGrad = (GradientDrawable) holder.introducing_ll_bg.getBackground().mutate();
            // mutate gives this row its own copy of the boder_coupons drawable state, so setting
            // the colour does not recolour other views using that drawable. The colour string must
            // be one Color.parseColor accepts, such as #RRGGBB, or it throws
            // IllegalArgumentException.
            myGrad.setColor(Color.parseColor(beanCoupon.getCoupon().getColor()));
            // The same colour fills the CouponsView and, just below, the minimum-spend text.
            holder.introducing_cv_bg.setBackgroundColor(Color.parseColor(beanCoupon.getCoupon().getColor()));
            //当前可用文字
            holder.mall_minimum.setTextColor(Color.parseColor(beanCoupon.getCoupon().getColor()));
        }


        // A logo overrides the colours applied above: both coloured backgrounds are cleared and
        // the whole card is replaced by the loaded image, while mall_minimum keeps the coupon
        // colour inside the hidden card.
        if (!TextUtils.isEmpty(beanCoupon.getLogo())) {
            holder.introducing_cv_bg.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            holder.introducing_ll_bg.setBackgroundResource(0);
            Glide.with(context)
                    .load(beanCoupon.getLogo())
                    .asBitmap()
                    .into(holder.introducing_iv_bg);
            holder.mall_card_layout.setVisibility(View.GONE);
            holder.introducing_iv_bg.setVisibility(View.VISIBLE);
            // SOLDOUT and CONVERTIBILITY both show introducing_given, or introducing_given_en when
            // the language is not TC; any other promotion state leaves the badge hidden by the
            // reset above.
            if (beanCoupon.getPromotionScoreType().equals("SOLDOUT") || beanCoupon.getPromotionScoreType().equals("CONVERTIBILITY")) {
                holder.mall_iv_icon_.setVisibility(View.VISIBLE);
                if (CustomApplication.getLanguage().equals("TC")) {
                    holder.mall_iv_icon_.setImageResource(R.drawable.introducing_given);
                } else {
                    holder.mall_iv_icon_.setImageResource(R.drawable.introducing_given_en);
                }
            }
        } else {
            // Same badge rule as the logo branch, but drawn on the card's own badge view.
            if (beanCoupon.getPromotionScoreType().equals("SOLDOUT") || beanCoupon.getPromotionScoreType().equals("CONVERTIBILITY")) {
                holder.mall_iv_icon.setVisibility(View.VISIBLE);
                if (CustomApplication.getLanguage().equals("TC")) {
                    holder.mall_iv_icon.setImageResource(R.drawable.introducing_given);
                } else {
                    holder.mall_iv_icon.setImageResource(R.drawable.introducing_given_en);
                }
            }
            // Without a logo the drawn card is shown and the image view hidden, so each row shows
            // exactly one of the two.
            holder.mall_card_layout.setVisibility(View.VISIBLE);
            holder.introducing_iv_bg.setVisibility(View.GONE);
        }

    }

    @Override
    public ViewHolderItem onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolderItem(inflater.inflate(R.layout.integral_mall_item, parent, false));
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    static class ViewHolderItem extends RecyclerView.ViewHolder {
        //券的颜色
        LinearLayout introducing_ll_bg;
        CouponsView introducing_cv_bg;
        //凸起的文字
        TextView mall_faceDesc;
        TextView mall_type;
        //消耗的积分
        TextView mall_score;
        //标题
        TextView mall_fullTitle;
        //最低消费
        TextView mall_minimum;
        //立即兑换按钮
        Button mall_exchange;
        //非图片展示布局
        CardView mall_card_layout;
        //顶部图片
        ImageView introducing_iv_bg;
        /**
         * Badge view on the drawn card, used when the coupon has no logo.
         */
        ImageView mall_iv_icon;
        /**
         * Badge view over the logo image, used when the coupon has a logo.
         */
        ImageView mall_iv_icon_;
        /**
         * Score background: mall_intrgral_bg by default, mall_red_coupon_bg for red envelopes.
         */
        ImageView mall_score_iv;

        ViewHolderItem(View itemView) {
            super(itemView);
            introducing_ll_bg = (LinearLayout) itemView.findViewById(R.id.introducing_ll_bg);
            introducing_cv_bg = (CouponsView) itemView.findViewById(R.id.introducing_cv_bg);
            mall_faceDesc = (TextView) itemView.findViewById(R.id.mall_faceDesc);
            mall_type = (TextView) itemView.findViewById(R.id.mall_type);
            mall_minimum = (TextView) itemView.findViewById(R.id.mall_minimum);
            mall_fullTitle = (TextView) itemView.findViewById(R.id.mall_fullTitle);
            mall_score = (TextView) itemView.findViewById(R.id.mall_score);
            mall_exchange = (Button) itemView.findViewById(R.id.mall_exchange);
            mall_card_layout = (CardView) itemView.findViewById(R.id.mall_card_layout);
            introducing_iv_bg = (ImageView) itemView.findViewById(R.id.introducing_iv_bg);
            mall_iv_icon = (ImageView) itemView.findViewById(R.id.mall_iv_icon);

            mall_iv_icon_ = (ImageView) itemView.findViewById(R.id.mall_iv_icon_);
            mall_score_iv = (ImageView) itemView.findViewById(R.id.mall_score_iv);

        }
    }
}
