/*
 * Shows each membership card as a group row with a localised name, an icon and a nested
 * RecyclerView of child vouchers, which ClubCardChildAdapter drives. The child list is visible
 * only when the item's isIstrue flag is set. Child callbacks are passed on to
 * OnItemClickLitener_select with both the group position and the child position. Group rows report
 * plain taps through OnItemClickLitener.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lannoro.yp.R;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.model.BeanMemberCardVoucher;

import java.util.List;

public class ClubCardGroupAdapter extends RecyclerView.Adapter<ClubCardGroupAdapter.MyHolder> {
    private Context context;
    private List<BeanMemberCardVoucher> list;
    /**
     * Points to the child adapter created by the most recent bind that had children. Each such
     * bind replaces it.
     */
    public ClubCardChildAdapter mClubCardChildAdapter;
    private OnItemClickLitener_select mOnItemClickLitener_select;
    /**
     * Optional, and the row click handler is attached only while it is set.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public ClubCardGroupAdapter(Context context, List<BeanMemberCardVoucher> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    public void initDatas(List<BeanMemberCardVoucher> list2) {
        this.list = list2;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });

        }
        BeanMemberCardVoucher beanSearch = list.get(position);

        // isIstrue decides whether the child list is expanded. It is set on every bind so a
        // recycled row does not keep another group's state.
        if (beanSearch.isIstrue()) {
            holder.child_rv_content.setVisibility(View.VISIBLE);
        } else {
            holder.child_rv_content.setVisibility(View.GONE);
        }

        // equals is called on the language, so it must not be null. "TC" selects the Chinese name,
        // and anything else the English name.
        if (CustomApplication.getLanguage().equals("TC")){
            holder.card_tv_name.setText(beanSearch.getmBeanMemberCardVoucher().getNameCN());
        }else
        {
            holder.card_tv_name.setText(beanSearch.getmBeanMemberCardVoucher().getNameEN());

        }
        if (!TextUtils.isEmpty(beanSearch.getmBeanMemberCardVoucher().getIcon())) {
            Glide.with(context)
                    .load(beanSearch.getmBeanMemberCardVoucher().getIcon())//图片路径
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)////参数DiskCacheStrategy.ALL 把原始图片和转换后的图片都保存
                    .into(holder.card_iv_icon);

        } else {
            // Cancels any pending load and clears the image, so a recycled row shows no icon from
            // another group.
            Glide.clear(holder.card_iv_icon);
            holder.card_iv_icon.setImageDrawable(null);
        }
        List<BeanMemberCardVoucher> list2 = beanSearch.Multilevels_list;
        if (list2 != null) {
            // Each bind creates a new child adapter and layout manager for this group's
            // Multilevels_list.
            mClubCardChildAdapter = new ClubCardChildAdapter(context, list2);
            holder.child_rv_content.setLayoutManager(new LinearLayoutManager(context));
            holder.child_rv_content.setAdapter(mClubCardChildAdapter);
            mClubCardChildAdapter.setOnItemClickLitener(new ClubCardChildAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position1) {

                    // position is the group position captured at this bind, and position1 is the
                    // child row. mOnItemClickLitener_select is called without a null check, so it
                    // must be set before any child event happens.
                    mOnItemClickLitener_select.onItemClick(view, position, position1);
                }

                @Override
                public void onItemClick(View view, int position1, boolean isChecked) {
                    mOnItemClickLitener_select.onItemClick(view, position, position1, isChecked);

                }
            });
        } else {
            // Without children the adapter is detached, so a recycled row does not show the
            // previous group's vouchers.
            holder.child_rv_content.setAdapter(null);
        }
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(context).inflate(R.layout.club_card_group, parent, false);
        return new MyHolder(view);
    }


    public class MyHolder extends RecyclerView.ViewHolder {
        public RecyclerView child_rv_content;
        public TextView card_tv_name;
        public ImageView card_iv_icon;

        public MyHolder(View itemView) {
            super(itemView);
            child_rv_content = (RecyclerView) itemView.findViewById(R.id.child_rv_content);
            card_iv_icon = (ImageView) itemView.findViewById(R.id.card_iv_icon);
            card_tv_name = (TextView) itemView.findViewById(R.id.card_tv_name);
        }


    }


    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Receives child events with the group position first and the child position second. The
     * four-argument form also carries the switch's new checked state.
     */
    public interface OnItemClickLitener_select {
        void onItemClick(View view, int postion, int child_position);

        void onItemClick(View view, int postion, int child_position, boolean isChecked);

    }

    public void setOnItemClickLitener_select(OnItemClickLitener_select mOnItemClickLitener_select) {
        this.mOnItemClickLitener_select = mOnItemClickLitener_select;
    }
}
