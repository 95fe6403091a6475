/*
 * Draws the cells of one group's subcategory grid from a list of Category objects. An ordinary
 * cell shows the category name, and a cell flagged isShrinkage shows the toggle view instead. Taps
 * are forwarded with the cell position, and the owning adapter decides what each tap means.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.yp.R;
import com.lannoro.yp.model.Category;

import java.util.List;

public class HomeCategoryChildAdapter extends RecyclerView.Adapter<HomeCategoryChildAdapter.MyHolder>
{
    private Context context;
    public List<Category> childs;
    private OnItemClickLitener mOnItemClickLitener;
    private int index = 3;

    public HomeCategoryChildAdapter(Context context, List<Category> childs)
    {
        this.context = context;
        this.childs = childs;
    }

    @Override
    public int getItemCount()
    {
        return childs.size();
    }

    /**
     * Swaps the list without notifying; the caller must trigger the redraw itself, as
     * HomeCategoryAdapter does right after calling this.
     */
    public void initDatas(List<Category> childs) {
        this.childs = childs;
        index = 3;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position)
    {
        // The listener is attached only if one is set when the cell is bound, and it reports the
        // position from that bind.
        if (mOnItemClickLitener != null)
        {
            //为ItemView设置监听器
            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });

        }

        Category child = childs.get(position);
        holder.categoryName_textView.setText(child.name);
        // last cell of each row of four gets a different background
        if((position + 1) % 4 == 0){
            // Positions 3, 7 and 11 get this background; in a collapsed 12-cell list, these are
            // the right-hand cells of the three rows.
            holder.category_rl_bg.setBackgroundResource(R.drawable.boder_category_child_bg_);
        }else {
            holder.category_rl_bg.setBackgroundResource(R.drawable.boder_category_child_bg);
        }
        if(child.isShrinkage){
            // A toggle cell hides the name box completely (GONE) and shows only the toggle view,
            // and ordinary cells do the reverse, so recycled cells always switch back correctly.
            holder.category_rl_bg.setVisibility(View.GONE);
            holder.category_rl_jt.setVisibility(View.VISIBLE);
        }else {
            holder.category_rl_bg.setVisibility(View.VISIBLE);
            holder.category_rl_jt.setVisibility(View.GONE);
        }
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int position)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.home_category_child_item, viewGroup, false);
        return new MyHolder(view);
    }

    public class MyHolder extends RecyclerView.ViewHolder
    {
        public TextView categoryName_textView;
        public RelativeLayout category_rl_jt, category_rl_bg;

        public MyHolder(View itemView)
        {
            super(itemView);
            categoryName_textView = (TextView) itemView.findViewById(R.id.categoryName_textView);
            category_rl_jt = (RelativeLayout) itemView.findViewById(R.id.category_rl_jt);
            category_rl_bg = (RelativeLayout) itemView.findViewById(R.id.category_rl_bg);
        }
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener
    {
        void onItemClick(View view, int position);
    }
}
