/*
 * Shows a list of BeanCooperation entries in which type 0 rows act as group headers with a name
 * and a separate header area. Every other type is an entry showing its name and a logo loaded by
 * Glide. All rows come from my_cooperation_item, and onBindViewHolder picks which views show for
 * each item. An optional OnItemClickLitener, set before binding, receives taps on whole rows.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannoro.yp.R;
import com.lannoro.yp.model.BeanCooperation;

import java.util.List;

public class CooperationAdapter extends RecyclerView.Adapter<CooperationAdapter.ViewHolderItem> {
    /**
     * Held by reference and never copied, so changes to it need the caller to notify the adapter.
     */
    private final List<BeanCooperation> list;
    private final LayoutInflater inflater;

    private Context context;

    private OnItemClickLitener mOnItemClickLitener;

    public CooperationAdapter(Context context, List<BeanCooperation> list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolderItem holder, final int position) {
        final BeanCooperation item = list.get(position);

        // Attached only when a listener exists at bind time. The callback gets the row view and
        // the bound position.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }

        // Both branches set all four visibilities, so a recycled holder switches cleanly between
        // header and entry. Headers load no logo.
        if (item.getType() == 0) {
            holder.coperation_groupName.setVisibility(View.VISIBLE);
            holder.coperation_view.setVisibility(View.VISIBLE);
            holder.coperation_tv_name.setVisibility(View.GONE);
            holder.coperation_v.setVisibility(View.GONE);
            holder.coperation_groupName.setText(item.getName());
        } else {
            holder.coperation_groupName.setVisibility(View.GONE);
            holder.coperation_view.setVisibility(View.GONE);
            holder.coperation_tv_name.setVisibility(View.VISIBLE);
            holder.coperation_v.setVisibility(View.VISIBLE);
            holder.coperation_tv_name.setText(item.getName());
            Glide.with(context).load(item.getLogo()).into(holder.coperation_tv_icon);
        }
    }

    @Override
    public ViewHolderItem onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot false leaves it to the RecyclerView to add the view. The view type argument
        // is not used.
        return new ViewHolderItem(inflater.inflate(R.layout.my_cooperation_item, viewGroup, false));
    }

    /**
     * Static, so holders keep no reference to the adapter. Its fields are filled once, when the
     * row is inflated.
     */
    static class ViewHolderItem extends RecyclerView.ViewHolder {

        TextView coperation_tv_name;
        LinearLayout coperation_view;
        LinearLayout coperation_v;
        TextView coperation_groupName;
        ImageView coperation_tv_icon;

        ViewHolderItem(View view) {
            super(view);
            coperation_groupName = (TextView) view.findViewById(R.id.coperation_groupName);
            coperation_tv_name = (TextView) view.findViewById(R.id.coperation_tv_name);
            coperation_view = (LinearLayout) view.findViewById(R.id.coperation_view);
            coperation_v = (LinearLayout) view.findViewById(R.id.coperation_v);

            coperation_tv_icon = (ImageView) view.findViewById(R.id.coperation_tv_icon);

        }
    }


    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * The second argument carries the row position from onBindViewHolder, not item.getType().
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int type);

    }
}
