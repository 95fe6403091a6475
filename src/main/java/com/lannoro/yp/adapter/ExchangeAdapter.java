/*
 * Binds a list of exchanged coupons into RecyclerView rows, each showing the coupon's kind, face
 * value text, minimum spend, title, points spent and exchange time on a card tinted with the
 * coupon's colour. onBindViewHolder first clears the fields a recycled row may still carry. It
 * then fills them from the BeanCoupon and its nested coupon and applies the tint last. initDatas
 * swaps the whole list and redraws it, and an optional listener set through setOnItemClickLitener
 * receives row clicks.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.yp.R;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.model.BeanCoupon;
import com.lannoro.yp.ui.CouponsView;
import com.lannoro.yp.util.TimeUtils;

import java.util.Date;
import java.util.List;

public class ExchangeAdapter extends RecyclerView.Adapter<ExchangeAdapter.ViewHolderItem> {
    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    private final LayoutInflater inflater;
    private List<BeanCoupon> list;
    private Context context;
    private OnItemClickLitener mOnItemClickLitener;

    public ExchangeAdapter(Context context, List<BeanCoupon> list) {
        inflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public void initDatas(List<BeanCoupon> list) {
        // Only the reference is stored, and every row is refreshed afterwards.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolderItem holder, int pos) {
        //如果設置了回調，則設置點擊事件
        final int position = pos;
        BeanCoupon beanCoupon = list.get(pos);

        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the row's root view and the position captured when this row was
                    // bound.
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }
        //優惠券種類:
        //CASH:現金優惠卷:
        //GIFT:禮品碼:
        //DISCOUNT:折扣券:
        //REDENVE:現金紅包:
        holder.exchange_type.setText("");
        // Clearing first matters for recycled rows: the CASH branch with an empty faceDesc writes
        // nothing to exchange_faceDesc, so a previous row's text would otherwise remain.
        holder.exchange_faceDesc.setText("");
        switch (beanCoupon.getCoupon().getType()){
            // Type strings must match exactly. An unlisted type leaves both exchange_type and
            // exchange_faceDesc empty. Here an empty faceDesc leaves the text empty.
            case "CASH":
                holder.exchange_type.setText(context.getString(R.string.Voucher));
                if(!TextUtils.isEmpty(beanCoupon.getCoupon().getFaceDesc())){
                    // Only the exact string "0" suppresses the value; otherwise desc and value are
                    // joined with a space, so desc "Coupon" and value "50" give "Coupon 50".
                    if(!beanCoupon.getCoupon().getFaceValue().equals("0")){
                        holder.exchange_faceDesc.setText(beanCoupon.getCoupon().getFaceDesc()+" "+beanCoupon.getCoupon().getFaceValue());
                    }else{
                        holder.exchange_faceDesc.setText(beanCoupon.getCoupon().getFaceDesc());
                    }
                }
                break;

            case "GIFT":
                holder.exchange_type.setText(context.getString(R.string.Gift_voucher));
                holder.exchange_faceDesc.setText(beanCoupon.getCoupon().getFaceDesc());
                break;

            case "DISCOUNT":
                double discount;
                // In the "TC" language a faceValue of "20" gives (100 - 20) / 10.0 = 8.0, shown as
                // "8.0折". Other languages append "off" to the raw value, giving "20off". A
                // non-numeric faceValue makes Double.valueOf throw NumberFormatException in the
                // "TC" branch.
                if(CustomApplication.getLanguage().equals("TC")){
                    discount = (100-Double.valueOf(beanCoupon.getCoupon().getFaceValue()))/10.0;
                    holder.exchange_faceDesc.setText(discount+"折");
                }else{
                    holder.exchange_faceDesc.setText(beanCoupon.getCoupon().getFaceValue()+"off");
                }
                holder.exchange_type.setText(context.getString(R.string.Discount_voucher));
                break;
            case "REDENVE":
                holder.exchange_type.setText(context.getString(R.string.red_coupon));
                // REDENVE follows the CASH rule, except that an empty faceDesc shows the faceValue
                // alone.
                if(!TextUtils.isEmpty(beanCoupon.getCoupon().getFaceDesc())){
                    if(!beanCoupon.getCoupon().getFaceValue().equals("0")){
                        holder.exchange_faceDesc.setText(beanCoupon.getCoupon().getFaceDesc()+" "+beanCoupon.getCoupon().getFaceValue());
                    }else{
                        holder.exchange_faceDesc.setText(beanCoupon.getCoupon().getFaceDesc());
                    }
                }else{
                    holder.exchange_faceDesc.setText(beanCoupon.getCoupon().getFaceValue());
                }
                break;
        }


        // The score is shown as a deduction, so a score of 50 shows "-50分".
        holder.exchange_score.setText("-"+beanCoupon.getScore()+"分");
        // exchangeTime is in milliseconds since the epoch. A value of zero or below leaves the
        // time text empty.
        if(beanCoupon.getExchangeTime()>0){
            Date date = new Date();
            date.setTime(beanCoupon.getExchangeTime());
            holder.exchange_exchangeTime.setText(TimeUtils.formatTime_(date));
        }else{
            holder.exchange_exchangeTime.setText("");
        }
        // An empty minimum shows the Use_threshold string; otherwise the purchases string is
        // formatted with the minimum.
        holder.exchange_minimum.setText(TextUtils.isEmpty(beanCoupon.getCoupon().getMinimum()) ? context.getString(R.string.Use_threshold) : context.getString(R.string.purchases,beanCoupon.getCoupon().getMinimum()));
        holder.exchange_title.setText(beanCoupon.getTitle());

        // A recycled row first takes back the card's own ground, colour and minimum colour (the
        // title's), which only a coupon with a colour changes below.
        holder.introducing_ll_bg.setBackgroundResource(R.drawable.coupons_color_bg);
        holder.introducing_cv_bg.setBackgroundColor(Color.parseColor("#FF6A6A"));
        holder.exchange_minimum.setTextColor(holder.exchange_title.getTextColors());
        if(!TextUtils.isEmpty(beanCoupon.getCoupon().getColor())){
            // The cast relies on coupons_color_bg, set just above, yielding a GradientDrawable,
            // and mutate() gives this row its own drawable state so the new fill does not reach
            // other views sharing it. Color.parseColor throws IllegalArgumentException for a
            // colour string it cannot parse.
            GradientDrawable myGrad = (GradientDrawable)holder.introducing_ll_bg.getBackground().mutate();
            myGrad.setColor(Color.parseColor(beanCoupon.getCoupon().getColor()));
            holder.introducing_cv_bg.setBackgroundColor(Color.parseColor(beanCoupon.getCoupon().getColor()));
            holder.exchange_minimum.setTextColor(Color.parseColor(beanCoupon.getCoupon().getColor()));

        }


    }

    @Override
    public ViewHolderItem onCreateViewHolder(ViewGroup parent, int viewType) {

        // One layout serves every row, so viewType plays no part.
        return new ViewHolderItem(inflater.inflate(R.layout.exchange_item, parent, false));
    }
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }


    /**
     * Being static, a holder keeps no reference to the adapter instance.
     */
    static class ViewHolderItem extends RecyclerView.ViewHolder {
        LinearLayout introducing_ll_bg;
        CouponsView introducing_cv_bg;
        TextView exchange_faceDesc;
        TextView exchange_type;
        TextView exchange_minimum;
        TextView exchange_title;
        TextView exchange_exchangeTime;
        TextView exchange_score;

        ViewHolderItem(View view) {
            super(view);
            introducing_ll_bg = (LinearLayout) view.findViewById(R.id.introducing_ll_bg);
            introducing_cv_bg = (CouponsView) view.findViewById(R.id.introducing_cv_bg);
            exchange_faceDesc = (TextView) view.findViewById(R.id.exchange_faceDesc);
            exchange_type = (TextView) view.findViewById(R.id.exchange_type);
            exchange_minimum = (TextView) view.findViewById(R.id.exchange_minimum);
            exchange_title = (TextView) view.findViewById(R.id.exchange_title);
            exchange_exchangeTime = (TextView) view.findViewById(R.id.exchange_exchangeTime);
            exchange_score = (TextView) view.findViewById(R.id.exchange_score);

        }

    }
}
