/*
 * Binds a caller-owned list to a RecyclerView, inflating one item layout per row and handing each
 * row to the abstract convert method to fill. The list is held by reference, so the add, remove
 * and clear methods change it and then post the matching RecyclerView notification. Adapter
 * positions and data indices are linked by getHeaderOffset, which is zero here but grows when a
 * subclass makes getValidStart count extra leading rows. Click and long-click listeners are
 * optional and are attached during binding only when set and when clickable allows the row.
 */
package com.lannoro.view.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 能够实现实用的Adapter, 持有一个List需要显示的数据集
 *
 * @param <T> 递交给convert使用的数据类型
 */
public abstract class CustomRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    /**
     * Held by reference, not copied, so changes the caller makes outside these methods need their
     * own notify call.
     */
    protected       List<T>         mDatas;
    protected final int             mItemLayoutId;
    protected       LayoutInflater  mInflater;
    private OnItemClickListener     mOnItemClickListener;
    private OnItemLongClickListener mOnLongClickListener;

    public CustomRecyclerAdapter(Context context, int layoutId, List<T> data) {

        mInflater = LayoutInflater.from(context);
        mItemLayoutId = layoutId;
        mDatas = data;
        // Checked after the fields are assigned; a null list throws here, so later methods use
        // mDatas without a null check.
        if (data == null) {
            throw new IllegalStateException("Datas is NULL.");
        }
    }

    private int getDataSize() {
        return mDatas.size();
    }

    /**
     * Number of adapter rows before the first data row, found as getValidStart minus the data
     * count. Here that is zero; in a subclass that counts headers plus data it equals the header
     * count, e.g. 2 headers and 5 items give 7 - 5 = 2.
     */
    private int getHeaderOffset() {
        return getValidStart() - getDataSize();
    }

    public void addData(int index, T data) {
        int size = getDataSize();
        // An index past the end becomes an append; e.g. size 3 and index 7 give pos 3, notified as
        // adapter position 3 plus the header offset.
        int pos = (index <= size) ? index : size;
        mDatas.add(pos, data);
        notifyItemInserted(pos + getHeaderOffset());
    }

    public void addData(List data) {
        int size = mDatas.size();
        mDatas.addAll(data);
        // The size read before addAll is where the inserted range starts.
        notifyItemRangeInserted(size + getHeaderOffset(), data.size());
    }

    public void clearData() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    /**
     * Subclasses can override this to keep listeners off a row; it receives the bound item, which
     * is null when the position has no data.
     */
    public boolean clickable(Object data) {
        return true;
    }

    public abstract void convert(RecyclerViewHolder holder, int position, T data);

    /**
     * @param position 数据索引
     * @return Model数据内容
     */
    public T getItem(int position) {
        int size = getDataSize();
        // Positions at or past the end return null instead of reaching List.get, so
        // onBindViewHolder skips convert for them.
        return size <= position ? null : mDatas.get(position);
    }

    @Override
    public int getItemCount() {
        return getDataSize();
    }

    public int getValidStart() {
        return mDatas.size();
    }

    /**
     * 适配有效数据
     *
     * @param holder item持有
     * @param pos    数据索引
     */
    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int pos) {
        T model = getItem(pos);
        if (model != null) {
            this.convert(holder, pos, model);
        }
        if (mOnItemClickListener != null && clickable(model)) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The holder's current position is read at click time and mapped to a data index.
                    int current = holder.getAdapterPosition();
                    if (current != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onItemClick(holder, current - getHeaderOffset());
                    }
                }
            });
        }
        if (mOnLongClickListener != null && clickable(model)) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Reports the position captured when the row was bound, not one read at the
                    // time of the long press.
                    mOnLongClickListener.onItemLongClick(holder, pos);
                    return true;
                }
            });
        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(mInflater.inflate(mItemLayoutId, parent, false));
    }

    public void onItemChanged(int pos) {

        // pos is used directly as an adapter position, without the header offset; negative values
        // are ignored.
        if (pos >= 0) {
            notifyItemChanged(pos);
        }
    }

    public void onItemChanged(Object o) {
        // indexOf matches by equals, so the first equal element is refreshed; an object not in the
        // list does nothing.
        int pos = mDatas.indexOf(o);
        if (pos != -1) {
            notifyItemChanged(pos);
        }
    }

    public void removeData(int index) {
        // Indices past the end are ignored.
        if (index >= getDataSize()) {
            return;
        }
        mDatas.remove(index);
        notifyItemRemoved(index + getHeaderOffset());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onLongClickListener) {
        mOnLongClickListener = onLongClickListener;
    }

    public interface OnItemClickListener {

        /**
         * 点击事件
         *
         * @param holder item持有者
         * @param pos    数据索引
         */
        void onItemClick(RecyclerViewHolder holder, int pos);
    }

    public interface OnItemLongClickListener {

        /**
         * 长按点击事件
         *
         * @param holder item持有者
         * @param pos    数据索引
         */
        void onItemLongClick(RecyclerViewHolder holder, int pos);
    }
}
