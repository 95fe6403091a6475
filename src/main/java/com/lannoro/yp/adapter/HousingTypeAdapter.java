/*
 * Shows a list of BeanHouses in a RecyclerView, where each bean's own view type picks the row.
 * Type 0 gets a housing_type_item row with a Glide-loaded logo and a title. Every other type gets
 * a more_menu_item row, filled as a FancyButton for type 1 or as a coloured text title for type 2.
 * getItemViewType, onCreateViewHolder and onBindViewHolder all branch on the same value, so the
 * holder cast during binding matches the holder that was created. Click callbacks are attached
 * only while a row is bound, and update swaps in a new list and redraws every row.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannoro.yp.R;
import com.lannoro.yp.model.BeanHouses;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class HousingTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied; getItemCount and binding read it directly, and this class
     * replaces it only through update.
     */
    private List<BeanHouses> list;
    private Context context;
    /**
     * Null until setOnItemClickLitener is called; while it is null, binding attaches no click
     * listeners, and a listener set later reaches a row only when that row is bound again.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public HousingTypeAdapter(Context context, List<BeanHouses> houses ) {
        this.context = context;
        this.list = houses;
    }

    /**
     * Builds a 12sp, single-line, centred, clickable label on the strategy_label_bg drawable,
     * tagged with its own text so findViewWithTag can match it.
     */
    private TextView createTextView(Context context, String text, int color) {
        TextView textView = new TextView(context);
        textView.setTag(text);
        textView.setText(text);
        textView.setTextSize(12f);
        textView.setBackgroundResource(R.drawable.strategy_label_bg);
        textView.setTextColor(color);
        textView.setClickable(true);
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    @Override
    public int getItemViewType(int position) {
        // The bean decides the row kind; the same number then drives both holder creation and
        // binding.
        return list.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public class HousingHolder extends RecyclerView.ViewHolder {
        public ImageView typeLogo_iv;
        public TextView typeName_tv;

        public HousingHolder(View itemView) {
            super(itemView);
            typeLogo_iv = (ImageView) itemView.findViewById(R.id.typeLogo_iv);
            typeName_tv = (TextView) itemView.findViewById(R.id.typeName_tv);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        BeanHouses beanCommunity = list.get(position);
        if (getItemViewType(position) == 0) {
            // For type 0 the whole row is the click target, and the callback receives the row view
            // with the position it was bound at.
            if (mOnItemClickLitener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener.onItemClick(holder.itemView, position);
                    }
                });
            }

            HousingHolder mHolder = (HousingHolder) holder;
            // The placeholder drawable fills the ImageView until the logo bitmap is loaded.
            Glide.with(context).load(beanCommunity.getLogo()).asBitmap().placeholder(R.drawable.ic_image_logo_).into(mHolder.typeLogo_iv);
            mHolder.typeName_tv.setText(beanCommunity.getTitle());
        } else {
            ViewHolderItem mMyHolder = (ViewHolderItem) holder;

            if (getItemViewType(position) == 1) {
                // Type 1 makes only the FancyButton clickable and passes the button, not the row,
                // to the callback.
                if (mOnItemClickLitener != null) {
                    mMyHolder.menu_share.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickLitener.onItemClick(mMyHolder.menu_share, position);
                        }
                    });
                }
                mMyHolder.menu_share.setText(beanCommunity.getTitle());
            } else if (getItemViewType(position) == 2) {
                // Type 2 makes only the title text clickable and passes that TextView to the
                // callback.
                if (mOnItemClickLitener != null) {
                    mMyHolder.ar_title_textview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickLitener.onItemClick(mMyHolder.ar_title_textview, position);

                        }
                    });
                }

                // Type 2 hides the button and the error_line view and shows the plain text title
                // in their place.
                mMyHolder.menu_share.setVisibility(View.GONE);
                mMyHolder.error_line.setVisibility(View.GONE);
                mMyHolder.ar_title_textview.setVisibility(View.VISIBLE);
                mMyHolder.ar_title_textview.setText(beanCommunity.getTitle());
                // A bean with collection set shows its title in blue_tint; any other bean shows it
                // in white.
                mMyHolder.ar_title_textview.setTextColor(beanCommunity.collection ? context.getResources().getColor(R.color.blue_tint) : context.getResources().getColor(R.color.white));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 根据不同类型创建不同的视图
        RecyclerView.ViewHolder holder;
        // Only 0 inflates housing_type_item; every other value, including one that is neither 1
        // nor 2, shares more_menu_item and ViewHolderItem, and binding leaves such a row unfilled.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.housing_type_item, parent, false);
            holder = new HousingHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.more_menu_item, parent, false);
            holder = new ViewHolderItem(view);
        }
        return holder;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Replaces the held list with allData and redraws every row; because listeners are re-attached
     * during binding, the redrawn rows also pick up the current click callback.
     */
    public void update(List<BeanHouses> allData) {
        this.list = allData;
        notifyDataSetChanged();
    }

    static class ViewHolderItem extends RecyclerView.ViewHolder {
        FancyButton menu_share;
        TextView ar_title_textview;
        View error_line;

        ViewHolderItem(View itemView) {
            super(itemView);
            menu_share = (FancyButton) itemView.findViewById(R.id.menu_share);
            ar_title_textview = (TextView) itemView.findViewById(R.id.ar_title_textview);
            error_line = itemView.findViewById(R.id.error_line);

        }
    }
}
