/*
 * Shows a list of BeanTag names, one TextView per row inflated from item_shops_clauses_layout,
 * with an optional click callback. The callback set through setOnItemClickLitener is attached
 * during binding. It therefore reaches only rows bound after it is set, and it reports the row
 * view with the position captured at that bind.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.yp.R;
import com.lannoro.yp.model.BeanTag;

import java.util.List;

public class ShopsClausesAdapter extends RecyclerView.Adapter<ShopsClausesAdapter.ViewHolderItem> {
    /**
     * Created once from the context and reused for every row inflation.
     */
    private final LayoutInflater inflater;
    private List<BeanTag> list;
    private Context context;
    private OnItemClickLitener mOnItemClickLitener;

    public ShopsClausesAdapter(Context context, List<BeanTag> list) {
        inflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolderItem holder, final int position) {

        // With no callback set, rows are bound without a click handler.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }
        BeanTag beanTag = list.get(position);
        // Each row shows only the tag's name.
        holder.clauses_name_tv.setText(beanTag.getName());
    }

    @Override
    public ViewHolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderItem(inflater.inflate(R.layout.item_shops_clauses_layout, parent, false));
    }

    static class ViewHolderItem extends RecyclerView.ViewHolder {

        TextView clauses_name_tv;

        ViewHolderItem(View view) {
            super(view);
            clauses_name_tv = view.findViewById(R.id.clauses_name_tv);
        }

    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
