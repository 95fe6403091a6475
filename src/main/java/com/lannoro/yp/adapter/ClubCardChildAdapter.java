/*
 * Lists child vouchers, each showing a name and a switch that mirrors the item's stored select
 * flag. User clicks and checked changes go to an optional listener, along with the row position
 * captured at bind time. Binding must detach the old checked listener, set the state and only then
 * attach new listeners, so rebinding does not report a change the user did not make.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.yp.R;
import com.lannoro.yp.model.BeanMemberCardVoucher;

import java.util.List;

public class ClubCardChildAdapter extends RecyclerView.Adapter<ClubCardChildAdapter.MyHolder> {
    private Context context;
    private List<BeanMemberCardVoucher> list;

    private OnItemClickLitener mOnItemClickLitener;

    public ClubCardChildAdapter(Context context, List<BeanMemberCardVoucher> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Replaces the list reference without notifying the RecyclerView.
     */
    public void initDatas(List<BeanMemberCardVoucher> list2) {
        this.list = list2;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {

        // Removing the previous binding's listener first keeps setChecked for the new item from
        // firing a callback with the old row's position.
        holder.child_tv_select.setOnCheckedChangeListener(null);
        holder.child_tv_select.setChecked(list.get(position).isSelect());
        if (mOnItemClickLitener != null) {
            holder.child_tv_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Plain taps use the two-argument callback, and checked changes use the
                    // three-argument one that carries the new state.
                    mOnItemClickLitener.onItemClick(holder.child_tv_select, position);
                }
            });

            // The switch already holds the stored state when this listener is attached, so the
            // setChecked below does not change it and the bind does not fire this callback.
            holder.child_tv_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    mOnItemClickLitener.onItemClick(holder.child_tv_select, position,isChecked);

                }
            });

        }
        BeanMemberCardVoucher beanSearch = list.get(position);
        // The name is read from the nested mDiscountCardView, which must be non-null for every
        // child item.
        holder.child_tv_name.setText(beanSearch.mDiscountCardView.getName());
        holder.child_tv_select.setChecked(beanSearch.isSelect());

    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.club_card_child, parent, false);
        return new MyHolder(view);
    }


    public class MyHolder extends RecyclerView.ViewHolder {
        public TextView child_tv_name;
        public SwitchButton child_tv_select;

        public MyHolder(View itemView) {
            super(itemView);
            child_tv_name = (TextView) itemView.findViewById(R.id.child_tv_name);
            child_tv_select = (SwitchButton) itemView.findViewById(R.id.child_tv_select);
        }


    }


    /**
     * Two overloads: a tap with the row position, and a checked change with the row position and
     * the new state.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemClick(View view, int position,boolean isChecked);

    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

}
