/*
 * Shows strategy entries in a RecyclerView with two row kinds chosen by each entry's viewType.
 * Type 0 is a card with the first image, name and description. Type 1 is a list row with a logo
 * sized from screen height, label tags, and discussion and browse counts. onCreateViewHolder
 * inflates the holder for the type, onBindViewHolder casts the recycled holder back and refills
 * it, and initDatas swaps the whole list and redraws every row.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.model.BeanStrategys;

import java.util.List;

public class StrategyAdapter extends RecyclerView.Adapter {

    private Context context;

    private List<BeanStrategys> list;

    public StrategyAdapter(Context context, List<BeanStrategys> list) {

        this.context = context;
        this.list = list;

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder builds holders only for 0 and 1, while onBindViewHolder treats every
        // non-zero type as a list row.
        return list.get(position).viewType;
    }

    public void initDatas(List<BeanStrategys> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder mholder, final int position) {
        // The click handler is set at bind time and captures this bind's position; without a
        // registered listener, no handler is attached here.
        if (mOnItemClickLitener != null) {
            mholder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickLitener.onItemClick(mholder.itemView, position);
                }
            });
        }

        final BeanStrategys data = list.get(position);
        if (getItemViewType(position) == 0) {
            final StrategyHolder holder = (StrategyHolder) mholder;

            // Loads only the first image, so a non-null image list must hold at least one entry. A
            // missing image list clears the view.
            if (data.getImages() !=null){
                Glide.with(context).load(data.getImages().get(0)).asBitmap().into(holder.logo);
            } else {
                Glide.clear(holder.logo);
                holder.logo.setImageDrawable(null);
            }
            holder.type_textview.setText(data.getDescription());
            holder.title_textview.setText(data.getName());

        } else {

            final StrategyListHolder holder = (StrategyListHolder) mholder;

            // The logo height is set to 16% of the screen height, truncated to an int, before
            // loading: a 1920 px tall screen gives 307 px. Only the height changes; the width
            // stays as the layout defines it.
            ViewGroup.LayoutParams para = holder.strategy_iv_logo.getLayoutParams();
            para.height = (int) (ScreenUtils.getScreenHeight(context)*0.16);
            holder.strategy_iv_logo.setLayoutParams(para);
            Glide.with(context).load(data.getLogo()).asBitmap()
                    .into(holder.strategy_iv_logo);

            holder.strategy_tv_description.setText(data.getTitle());
            // A label containing a comma is split into one white 12sp chip per part, so "a,b"
            // gives two chips, "a,,b" gives an empty middle chip, and a trailing comma adds
            // nothing. The single-tag box is hidden. Old chips are removed first because the
            // holder may be recycled from another entry.
            if (data.getLabel().indexOf(",") != -1){
                holder.strategy_row.setVisibility(View.VISIBLE);
                holder.strategy_tag_bg.setVisibility(View.GONE);
                holder.strategy_row.removeAllViews();
                String[] arr = data.getLabel().split(",");
                for (int i = 0;i<arr.length;i++){
                    TextView textView = new TextView(context);
                    textView.setTextColor(context.getResources().getColor(R.color.white));
                    textView.setTextSize(12f);
                    textView.setBackgroundResource(R.drawable.strategy_label_bg);
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    textView.setText(arr[i]);
                    holder.strategy_row.addView(textView);
                }
            }else {
                // Without a comma the row uses the single tag box, and an empty label hides the
                // tag text.
                holder.strategy_row.setVisibility(View.GONE);
                holder.strategy_tag_bg.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(data.getLabel())){
                    holder.strategy_tv_label.setVisibility(View.GONE);
                }else {
                    holder.strategy_tv_label.setVisibility(View.VISIBLE);
                    holder.strategy_tv_label.setText(data.getLabel());
                }
            }

            // strategy_tv_despiseCount shows the discussion count, and the browse count is
            // followed by the Browse string resource.
            holder.strategy_tv_despiseCount.setText(data.getDiscussCount()+"");
            holder.strategy_tv_broCount.setText(data.getBroCount() + context.getString(R.string.Browse));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        // Type 0 inflates the card layout and type 1 the list layout; any other type leaves the
        // holder null.
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(context).inflate(R.layout.strategy_item_layout, parent, false);
                holder = new StrategyHolder(view);
                break;

            case 1:
                View view1 = LayoutInflater.from(context).inflate(R.layout.strategy_list_item, parent, false);
                holder = new StrategyListHolder(view1);
                break;

        }
        return holder;
    }

    /**
     * Card holder with the image and the title and description text, looked up once per inflated
     * view.
     */
    public class StrategyHolder extends RecyclerView.ViewHolder {

        public ImageView logo;
        public TextView title_textview;
        public TextView type_textview;

        public StrategyHolder(View itemView) {
            super(itemView);
            logo = (ImageView) itemView.findViewById(R.id.logo);
            type_textview = (TextView) itemView.findViewById(R.id.type_textview);
            title_textview = (TextView) itemView.findViewById(R.id.title_textview);
        }
    }

    /**
     * List-row holder; strategy_row receives the generated chips and strategy_tag_bg holds the
     * single-label box, and binding shows exactly one of the two.
     */
    public class StrategyListHolder extends RecyclerView.ViewHolder {

        public ImageView strategy_iv_logo;

        public TextView strategy_tv_description,strategy_tv_label,strategy_tv_despiseCount,strategy_tv_broCount;

        public RowLayout strategy_row;
        public LinearLayout strategy_tag_bg;

        public StrategyListHolder(View itemView) {
            super(itemView);
            strategy_iv_logo = (ImageView) itemView.findViewById(R.id.strategy_iv_logo);

            strategy_tv_description = (TextView) itemView.findViewById(R.id.strategy_tv_description);
            strategy_tv_label = (TextView) itemView.findViewById(R.id.strategy_tv_label);
            strategy_tv_despiseCount = (TextView) itemView.findViewById(R.id.strategy_tv_despiseCount);
            strategy_tv_broCount = (TextView) itemView.findViewById(R.id.strategy_tv_broCount);

            strategy_tag_bg = (LinearLayout) itemView.findViewById(R.id.strategy_tag_bg);
            strategy_row = (RowLayout) itemView.findViewById(R.id.strategy_row);
        }
    }

    //设置点击的接口
    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Replaces any earlier listener; with null, later bindings attach no click handler.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

}
