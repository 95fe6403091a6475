/*
 * Renders one flat list of Assistant entries as a mix of section-title rows and function rows,
 * chosen per item by its isTitle flag. Function rows load the icon with Glide and show the title;
 * when type is 1 they also show an add or delete toggle. Tapping the toggle asks the add listener,
 * which can refuse, or tells the remove listener, then flips the item's isSelect flag and redraws
 * the whole list. The adapter edits isSelect on the caller's own Assistant objects, so selection
 * state is shared with whoever holds them.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannoro.yp.R;
import com.lannoro.yp.model.Assistant;

import java.util.ArrayList;
import java.util.List;

public class AssistantAllAdapter extends RecyclerView.Adapter {
    /**
     * Starts as an empty list so a null argument still gives a count of zero; otherwise the
     * caller's list itself is kept.
     */
    private List<Assistant> data = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private int type;

    public AssistantAllAdapter(Context context, @NonNull List<Assistant> data, int type) {
        this.context = context;
        this.type = type;
        if (data != null) {
            this.data = data;
        }
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is a title row; any other value gets the function-row layout.
        return viewType == 0
                ? new TitleViewHolder(inflater.inflate(R.layout.layout_assistant_item, parent, false))
                : new FunctionViewHolder(inflater.inflate(R.layout.layout_my_assistant_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            TitleViewHolder titleHolder = (TitleViewHolder) holder;
            titleHolder.assistant_title.setText(data.get(position).name);
        } else {
            final FunctionViewHolder functionHolder = (FunctionViewHolder) holder;
            if (mOnItemClickLitener != null) {
                functionHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickLitener.onItemClick(functionHolder.itemView, position);
                    }
                });
            }
            Assistant assistant = data.get(position);
            // Loads the icon as a bitmap into the row's image view, with the request tied to the
            // adapter's context.
            Glide.with(context).load(assistant.icon).asBitmap().into(functionHolder.assistant_iv_icon);
            functionHolder.assistant_tv_name.setText(assistant.title);
            // Type 1 is the edit mode: a selected item shows the delete icon and an unselected one
            // the add icon.
            if (type == 1) {
                functionHolder.assistant_btn.setVisibility(View.VISIBLE);
                functionHolder.assistant_btn.setImageResource(assistant.isSelect ? R.drawable.ic_block_delete : R.drawable.ic_block_add);
            } else {
                functionHolder.assistant_btn.setVisibility(View.GONE);
            }
            // The toggle listener is set in every mode, but it can only be tapped when type 1
            // makes the button visible.
            functionHolder.assistant_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Assistant model = data.get(position);
                    // Adding needs a registered add listener that returns true; a missing listener
                    // or false leaves isSelect unchanged and returns before any refresh.
                    if (!model.isSelect) {
                        if (listener != null && listener.add(model)) {
                            model.isSelect = true;
                        } else {
                            return;
                        }
                    } else {
                        // isSelect is cleared before the callback, so the remove listener already
                        // sees the item as unselected; with no remove listener the item stays
                        // selected but the list is still refreshed.
                        if (removelistener != null) {
                            model.isSelect = false;
                            removelistener.remove(model);
                        }
                    }
                    // A full refresh redraws every row, so each toggle icon matches the new
                    // selection.
                    notifyDataSetChanged();
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // For example, an item with isTitle true gives 0 and a title row; false gives 1 and a
        // function row.
        return !data.get(position).isTitle ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView assistant_title;

        public TitleViewHolder(View itemView) {
            super(itemView);
            assistant_title = (TextView) itemView.findViewById(R.id.assistant_title);
        }
    }

    private class FunctionViewHolder extends RecyclerView.ViewHolder {
        private ImageView assistant_iv_icon;
        private TextView assistant_tv_name;
        private ImageView assistant_btn;
        private LinearLayout layout;

        public FunctionViewHolder(View itemView) {
            super(itemView);
            layout = (LinearLayout) itemView.findViewById(R.id.layout);
            assistant_iv_icon = (ImageView) itemView.findViewById(R.id.assistant_iv_icon);
            assistant_tv_name = (TextView) itemView.findViewById(R.id.assistant_tv_name);
            assistant_btn = (ImageView) itemView.findViewById(R.id.assistant_btn);
        }
    }


    public int getType() {
        return type;
    }

    /**
     * Changing the mode does not refresh; rows keep their old button visibility until the caller
     * notifies the adapter.
     */
    public void setType(int type) {
        this.type = type;
    }

    private OnItemAddListener listener;

    public void setOnItemAddListener(OnItemAddListener listener) {
        this.listener = listener;
    }

    public interface OnItemAddListener {
        /**
         * Returns true to accept the item; only then is it marked selected.
         */
        boolean add(Assistant model);
    }

    private OnItemRemoveListener removelistener;

    public void setOnItemRemoveListener(OnItemRemoveListener listener) {
        this.removelistener = listener;
    }

    public interface OnItemRemoveListener {
        /**
         * Called after the item's isSelect has already been set to false.
         */
        void remove(Assistant model);
    }

    public interface OnItemClickLitener {
        /**
         * Receives the function row's view and the position captured when it was bound; title rows
         * never report clicks.
         */
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

}
