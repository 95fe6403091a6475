/*
 * Fills a RecyclerView with BeanSearch entries as map filter rows, each with a title, a remote
 * icon and a checkbox that mirrors the entry's isSelection flag. Data enters through the
 * constructor or initData, which swaps the list and redraws all rows. onCreateViewHolder inflates
 * map_screenin_item and ViewHolderItem caches its child views. Two independent listeners can be
 * set: one fires on a tap on the whole row, the other on a tap on the checkbox, both with the
 * bound position. The entry's type picks the row shape.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannoro.yp.R;
import com.lannoro.yp.model.BeanSearch;

import java.util.List;

public class MapScreeninAdapter extends RecyclerView.Adapter<MapScreeninAdapter.ViewHolderItem> {
    private final LayoutInflater inflater;
    /**
     * Public, so callers can read or edit entries directly; after such edits they must notify the
     * adapter themselves.
     */
    public List<BeanSearch> list;
    private int[] icon = {R.drawable.map_shuttl};
    private Context context;
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Separate from mOnItemClickLitener: this one is wired to the checkbox only, through
     * setOnItemClickLitenerSelect.
     */
    private OnItemClickLitener mOnItemClickLitener_;

    public MapScreeninAdapter(Context context, List<BeanSearch> list) {
        inflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void initData(List<BeanSearch> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolderItem holder, final int position) {
        final BeanSearch bean = list.get(position);
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }

        // The checkbox toggles its own checked state when tapped, but nothing here writes back to
        // bean.isSelection. The select listener has to update the entry, otherwise the next bind
        // resets the box to the old flag.
        if (mOnItemClickLitener_ != null) {
            holder.map_iv_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener_.onItemClick(holder.map_iv_status, position);
                }
            });
        }
        // Selected entries use the activation logo and the others use the normal logo. An empty
        // URL hides the icon with INVISIBLE, which keeps its space in the layout.
        if (bean.isSelection) {
            if (TextUtils.isEmpty(bean.getLogoActivation())) {
                holder.map_iv_icon.setVisibility(View.INVISIBLE);
            } else {
                holder.map_iv_icon.setVisibility(View.VISIBLE);
                Glide.with(context).load(bean.getLogoActivation()).asBitmap().into(holder.map_iv_icon);
            }
        } else {
            if (TextUtils.isEmpty(bean.getLogo())) {
                holder.map_iv_icon.setVisibility(View.INVISIBLE);
            } else {
                holder.map_iv_icon.setVisibility(View.VISIBLE);
                Glide.with(context).load(bean.getLogo()).asBitmap().into(holder.map_iv_icon);
            }
        }
        holder.map_tv_name.setText(bean.getTitle());
        holder.map_iv_status.setChecked(bean.isSelection);
        // Both visibilities are reset on every bind because holders are recycled; without this, a
        // row reused from a "more" entry would keep its type layout hidden.
        holder.map_more.setVisibility(View.GONE);
        holder.map_type_layout.setVisibility(View.VISIBLE);
        // Type "house" hides the checkbox but keeps its space. Type "more" replaces the whole type
        // layout with the more label, and any other type shows the checkbox.
        if (bean.getType().equals("house")) {
            holder.map_iv_status.setVisibility(View.INVISIBLE);
        } else if (bean.getType().equals("more")) {
            holder.map_more.setVisibility(View.VISIBLE);
            holder.map_type_layout.setVisibility(View.GONE);
        } else {
            holder.map_iv_status.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewHolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.map_screenin_item, parent, false);
        return new ViewHolderItem(v);
    }

    static class ViewHolderItem extends RecyclerView.ViewHolder {
        TextView map_tv_name;
        ImageView map_iv_icon;
        CheckBox map_iv_status;
        RelativeLayout map_type_layout;
        TextView map_more;
        View map_view;

        ViewHolderItem(View v) {
            super(v);
            map_tv_name = (TextView) v.findViewById(R.id.map_tv_name);
            map_iv_icon = (ImageView) v.findViewById(R.id.map_iv_icon);
            map_iv_status = (CheckBox) v.findViewById(R.id.map_iv_status);
            map_type_layout = (RelativeLayout) v.findViewById(R.id.map_type_layout);
            map_more = (TextView) v.findViewById(R.id.map_more);
            map_view = v.findViewById(R.id.map_view);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    public void setOnItemClickLitenerSelect(OnItemClickLitener onItemClickLitener_) {
        this.mOnItemClickLitener_ = onItemClickLitener_;
    }


}
