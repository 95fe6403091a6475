/*
 * Shows one beanch_list_item row per string in a list and reports row clicks through
 * OnItemClickLitener. initDatas swaps in a new list and refreshes every row. Binding reads the
 * row's string and attaches the click handler when a listener has been set. The constructor also
 * prepares an ImageLoader with the logo placeholder, the attribute icon size, a tint color and the
 * screen width.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.lib.imageloader.ImageLoader;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.R;

import java.util.List;

public class BusinessBeanchAdapter extends RecyclerView.Adapter<BusinessBeanchAdapter.ViewHolderItem> {

    private Context context;
    private List<String> events;
    protected ImageLoader mImageLoader;
    private final LayoutInflater inflater;
    private int drawableColor;
    private int imageWidth = 0;
    private int screenWidth = 0;

    // 声明自定义的监听接口
    private OnItemClickLitener mOnItemClickLitener;


    public BusinessBeanchAdapter(Context context, List<String> beans) {
        this.mImageLoader = new ImageLoader(context, R.drawable.ic_image_logo_);
        imageWidth = (int) context.getResources().getDimension(R.dimen.attributeImageWidth);
        drawableColor = ContextCompat.getColor(context, R.color.blue_tint);
        screenWidth = ScreenUtils.getScreenWidth(context);
        this.inflater = LayoutInflater.from(context);
        // The list is kept by reference, so outside edits need a notify call; it must not be null,
        // because getItemCount reads its size.
        this.events = beans;
        this.context = context;
    }

    @Override
    public int getItemCount() {

        return events.size();
    }

    /**
     * Replaces the list and calls notifyDataSetChanged, so every row is rebound, including click
     * handlers for the current listener.
     */
    public void initDatas(List<String> events) {
        this.events = events;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolderItem holder, final int position) {
        String business = events.get(position);
        // Only rows bound after setOnItemClickLitener get a handler; calling initDatas afterwards
        // rebinds all rows.
        if (mOnItemClickLitener != null) {
            // 为ItemView添加点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured at bind time, not one looked up at click time.
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }

    }

    @Override
    public ViewHolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderItem(inflater.inflate(R.layout.beanch_list_item, parent, false));
    }


    /**
     * Caches the row's views once per holder so binding does not repeat findViewById.
     */
    static class ViewHolderItem extends RecyclerView.ViewHolder {
        TextView title_textview;
        TextView content_textview;
        TextView starttime_textview;
        TextView endtime_textview;
        ImageView image;


        ViewHolderItem(View view) {
            super(view);
            title_textview = (TextView) view.findViewById(R.id.title_textview);
            content_textview = (TextView) view.findViewById(R.id.content_textview);
            starttime_textview = (TextView) view.findViewById(R.id.starttime_textview);
            endtime_textview = (TextView) view.findViewById(R.id.endtime_textview);
            image = (ImageView) view.findViewById(R.id.image);
        }
    }

    /**
     * 点击的回调接口
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

}
