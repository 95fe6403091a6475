/*
 * Shows a list of Assistant items, each with an icon loaded by Glide, a title and a delete button.
 * Rows can be reordered by dragging through the ItemTouchHelperAdapter callbacks. The list passed
 * in is used directly, so removals and swaps also change the caller's list. Deleting a row removes
 * it from that list, reports the removed item to an optional listener, and then rebinds every row.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannoro.yp.R;
import com.lannoro.yp.model.Assistant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyAssistantAdapter extends RecyclerView.Adapter<MyAssistantAdapter.ViewHolder> implements ItemTouchHelperAdapter {

    /**
     * Starts empty so a null list from the caller still gives zero rows instead of failing in
     * getItemCount.
     */
    private List<Assistant> data = new ArrayList<>();

    private Context context;
    private LayoutInflater inflater;

    /**
     * Stores the given list itself; later removals and swaps act on it.
     */
    public MyAssistantAdapter(Context context, @NonNull List<Assistant> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        if (data != null) {
            this.data = data;
        }
    }


    @Override
    public int getItemCount() {
        return this.data.size();
    }


    private OnItemRemoveListener listener;

    @Override
    public void onBindViewHolder(ViewHolder holder, final int index) {
        Assistant assistant = data.get(index);
        Glide.with(context).load(assistant.icon).asBitmap().into(holder.assistant_iv_icon);
        holder.assistant_tv_name.setText(assistant.title);
        holder.assistant_btn.setImageResource(R.drawable.ic_block_delete);
        holder.assistant_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the index captured at bind time; the full notifyDataSetChanged below
                // rebinds every row so each button captures its new index.
                Assistant assistant = data.remove(index);
                // The listener receives the item only after it has left the list.
                if (listener != null)
                    listener.remove(assistant);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.layout_my_assistant_item, parent, false));
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder srcHolder, int srcPosition, int targetPosition) {
        // Only the upper bound is checked; a move from or to a position past the end is ignored.
        // Collections.swap exchanges the two entries, so moving 1 to 2 in [A,B,C] gives [A,C,B].
        if (srcPosition < data.size() && targetPosition < data.size()) {
            Collections.swap(data, srcPosition, targetPosition);
            notifyItemMoved(srcPosition, targetPosition);
        }
    }

    /**
     * Swipe-dismiss does nothing here; rows are removed only through the delete button.
     */
    @Override
    public void onItemDismiss(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder holder) {
        // The dragged row shrinks to 80% while selected; onItemClear restores full size.
        holder.itemView.setScaleX(0.8f);
        holder.itemView.setScaleY(0.8f);
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder holder) {
        holder.itemView.setScaleX(1.0f);
        holder.itemView.setScaleY(1.0f);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView assistant_iv_icon;
        private TextView assistant_tv_name;
        private ImageView assistant_btn;

        public ViewHolder(View view) {
            super(view);
            assistant_iv_icon = (ImageView) view.findViewById(R.id.assistant_iv_icon);
            assistant_tv_name = (TextView) view.findViewById(R.id.assistant_tv_name);
            assistant_btn = (ImageView) view.findViewById(R.id.assistant_btn);
        }
    }

    public interface OnItemRemoveListener {
        void remove(Assistant assistant);
    }

    public void setOnItemRemoveListener(OnItemRemoveListener listener) {
        this.listener = listener;
    }
}
