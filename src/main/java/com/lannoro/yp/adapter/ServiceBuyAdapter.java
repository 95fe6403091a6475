/*
 * Shows purchasable service plans, one service_buy_item row per BeanPurchaseServices, each with a
 * name, the current price, a struck-through old price, a recommended badge and a selected look.
 * onCreateViewHolder inflates a row and ViewHolderItem caches its six views. onBindViewHolder then
 * fills them from the element at that position. The list is final and there is no update method,
 * so any change must be made to this same list and followed by a notify call before rows redraw.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.yp.R;
import com.lannoro.yp.model.BeanPurchaseServices;

import java.util.List;

public class ServiceBuyAdapter extends RecyclerView.Adapter<ServiceBuyAdapter.ViewHolderItem> {

    private final LayoutInflater inflater;
    /**
     * Final and public, so the list itself cannot be replaced; its contents can only change
     * through this reference.
     */
    public final List<BeanPurchaseServices> list;
    private Context context;

    public ServiceBuyAdapter(Context context, List<BeanPurchaseServices> list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolderItem holder, final int position) {
        BeanPurchaseServices beanHouses = list.get(position);
        // Read at bind time; a listener set later reaches only rows bound after it, with the
        // position captured here.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }
        holder.buy_name.setText(beanHouses.getName());
        // The price type is prefixed with no separator; a type "X" and a price of 30 give "X30",
        // and the old price is built the same way.
        holder.buy_price.setText(beanHouses.getPriceType() + beanHouses.getPrice());
        holder.buy_oldPrice.setText(beanHouses.getPriceType() + beanHouses.getOldPrice());
        // Strike-through is added to the paint's existing flags.
        holder.buy_oldPrice.getPaint().setFlags(holder.buy_oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        // Both branches set the badge, so a recycled row never keeps a previous plan's badge.
        if (beanHouses.isRecommend()) {
            holder.buy_promote.setVisibility(View.VISIBLE);
        } else {
            holder.buy_promote.setVisibility(View.GONE);
        }

        // The adapter only reflects each element's isSelect: a selected row gets the select
        // background and check image and hides the old price, and any other row restores all
        // three, so more than one row can look selected.
        if (beanHouses.isSelect()) {
            holder.buy_bg.setBackgroundResource(R.drawable.buy_service_select_bg);
            holder.buy_select_bg.setVisibility(View.VISIBLE);
            holder.buy_oldPrice.setVisibility(View.GONE);
        } else {
            holder.buy_oldPrice.setVisibility(View.VISIBLE);
            holder.buy_bg.setBackgroundResource(R.drawable.buy_service_bg);
            holder.buy_select_bg.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderItem(inflater.inflate(R.layout.service_buy_item, parent, false));
    }

    // 自已的ViewHolder
    static class ViewHolderItem extends RecyclerView.ViewHolder {
        RelativeLayout buy_bg;

        ImageView buy_select_bg;

        TextView buy_promote;
        TextView buy_name;
        TextView buy_price;
        TextView buy_oldPrice;

        ViewHolderItem(View view) {
            super(view);
            buy_bg = (RelativeLayout) view.findViewById(R.id.buy_bg);
            buy_select_bg = (ImageView) view.findViewById(R.id.buy_select_bg);

            buy_promote = (TextView) view.findViewById(R.id.buy_promote);

            buy_name = (TextView) view.findViewById(R.id.buy_name);
            buy_price = (TextView) view.findViewById(R.id.buy_price);
            buy_oldPrice = (TextView) view.findViewById(R.id.buy_oldPrice);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * Starts as null, which leaves rows with no click handler when they are bound.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

}
