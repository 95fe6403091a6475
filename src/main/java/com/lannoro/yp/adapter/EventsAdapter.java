/*
 * Binds a list of events into RecyclerView rows that all use one layout, each showing a title, an
 * image, a type name, a venue and a date range. onCreateViewHolder inflates event_item into a
 * MyHolder, and onBindViewHolder fills it from the event at that position, choosing ad or event
 * content for the title and image. An optional listener set through setOnItemClickLitener receives
 * row clicks.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannoro.yp.R;
import com.lannoro.yp.model.Event;
import com.lannoro.yp.util.TimeUtils;

import java.util.ArrayList;

public class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.MyHolder> {
    private Context context;
    /**
     * Held by reference, and the adapter has no method to replace it, so every bind and count
     * reads the caller's list directly.
     */
    private ArrayList<Event> list;
    /**
     * Null until setOnItemClickLitener is called, and rows bound while it is null get no click
     * handler.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public EventsAdapter(Context context, ArrayList<Event> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int pos) {
        //如果設置了回調，則設置點擊事件
        final int position = pos;
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the row's root view and the position captured when this row was
                    // bound.
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }

        Event event = list.get(position);

        // An ad row hides its title when the ad name is empty and loads the ad image, while any
        // other row shows the event title and loads its thumbnail. Both show the logo drawable
        // until the image arrives.
        if (event.isAds()) {
            if (TextUtils.isEmpty(event.advertise.name)) {
                holder.title_textview.setVisibility(View.GONE);
            } else {
                holder.title_textview.setVisibility(View.VISIBLE);
                holder.title_textview.setText(event.advertise.name);
            }
            Glide.with(context).load(event.advertise.getImageUrl()).asBitmap().placeholder(R.drawable.ic_image_logo_).into(holder.image);
        } else {
            holder.title_textview.setVisibility(View.VISIBLE);
            holder.title_textview.setText(event.title);
            Glide.with(context).load(event.getThumbnail()).asBitmap().placeholder(R.drawable.ic_image_logo_).into(holder.image);
        }
        // The type name is written for ad and non-ad rows alike.
        holder.type_textview.setText(event.typeName);
        // The venue label is toggled along with the venue. venue_textview text is cleared when no
        // venue exists.
        if (!TextUtils.isEmpty(event.venue)){
            holder.venue_tv.setVisibility(View.VISIBLE);
            holder.venue_textview.setText(event.venue);
        }else{
            holder.venue_tv.setVisibility(View.GONE);
            holder.venue_textview.setText("");
        }

        // startDate must be non-null. An empty startDate clears both date fields, and
        // endDate is formatted only when startDate is non-empty.
        if (!event.startDate.equals("")) {
            // Both dates go through TimeUtils.formatMDay, and endDate is formatted whatever it
            // holds once startDate is non-empty.
            holder.startDate_textview.setText(TimeUtils.formatMDay(event.startDate));
            holder.endDate_textview.setText(TimeUtils.formatMDay(event.endDate));
        } else {
            holder.startDate_textview.setText("");
            holder.endDate_textview.setText("");
        }


    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType plays no part.
        View view = LayoutInflater.from(context).inflate(R.layout.event_item, parent, false);
        return new MyHolder(view);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public TextView title_textview;
        public TextView type_textview;
        public TextView venue_textview;
        public TextView startDate_textview;
        public TextView endDate_textview;
        public TextView venue_tv;
        public ImageView image;

        public MyHolder(View view) {
            super(view);
            title_textview = (TextView) view.findViewById(R.id.title_textview);
            type_textview = (TextView) view.findViewById(R.id.type_textview);
            venue_textview = (TextView) view.findViewById(R.id.venue_textview);
            startDate_textview = (TextView) view.findViewById(R.id.startDate_textview);
            endDate_textview = (TextView) view.findViewById(R.id.endDate_textview);
            venue_tv = (TextView) view.findViewById(R.id.venue_tv);
            image = (ImageView) view.findViewById(R.id.image);
        }
    }
}
