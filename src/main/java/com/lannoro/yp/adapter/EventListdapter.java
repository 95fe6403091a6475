/*
 * Binds a list of Event rows into a RecyclerView whose layout depends on each event's type field:
 * type 0 gets an image card, and every other type shares a search-style row. getItemViewType reads
 * the type, onCreateViewHolder inflates one of two layouts and wraps it in MyHolder or
 * EventHolder, and onBindViewHolder casts the holder back to match, so the type used to create a
 * row and the type used to bind it must agree. initDatas swaps the whole backing list and redraws
 * it, and an optional listener set through setOnItemClickLitener receives row clicks.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.model.Event;
import com.lannoro.yp.util.StringUtils;

import java.util.List;

public class EventListdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Event> list;
    /**
     * Null until setOnItemClickLitener is called, and rows bound while it is null get no click
     * handler.
     */
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Computed once in the constructor and applied to every type-0 row's image, so a screen 1080
     * pixels wide gives 270.
     */
    private int imageHeight;

    public EventListdapter(Context context, List<Event> list) {
        this.context = context;
        this.list = list;
        //圖像高度為手機寬度的四分之一
        imageHeight = (int)(ScreenUtils.getScreenWidth(context)*0.25);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // The event's own type value is the view type, so any value other than 0 is bound through
        // EventHolder.
        return list.get(position).type;
    }

    public void initDatas(List<Event> list) {
        // Only the reference is stored, so later changes to the passed list are read by the
        // adapter, and the full refresh rebinds every visible row.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int pos) {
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

        if (getItemViewType(pos)==0) { //0:活動清單

            MyHolder myHolder = (MyHolder) holder;
            // Setting the layout params' height on each bind keeps recycled type-0 images at the
            // fixed quarter-width size.
            myHolder.image.getLayoutParams().height = imageHeight;

            // Ad rows hide the title when the ad has no name and load the ad image, while other
            // rows always show the event title and load the thumbnail, both with the logo
            // placeholder while loading.
            if (event.isAds()) {
                myHolder.ads_textview.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(event.advertise.name)) {
                    myHolder.title_textview.setVisibility(View.GONE);
                } else {
                    myHolder.title_textview.setVisibility(View.VISIBLE);
                    myHolder.title_textview.setText(event.advertise.name);
                }
                Glide.with(context).load(event.advertise.getImageUrl()).asBitmap().placeholder(R.drawable.ic_image_logo_).into(myHolder.image);
            } else {
                myHolder.ads_textview.setVisibility(View.GONE);
                myHolder.title_textview.setVisibility(View.VISIBLE);
                myHolder.title_textview.setText(event.title);
                Glide.with(context).load(event.getThumbnail()).asBitmap().placeholder(R.drawable.ic_image_logo_).into(myHolder.image);
            }
        }else{
            final EventHolder eventHolder = (EventHolder) holder;
            if(getItemViewType(pos)==2){ // 2:數據
                // With two or more parts, every occurrence of the first part in the title is
                // replaced by the search_color_text string formatted with the second part, and the
                // result is parsed as HTML. Otherwise the first part alone is parsed as HTML.
                String[] parts = StringUtils.regexB(event.title);
                if(parts.length>1){
                    String html  = event.title.replace(parts[0], this.context.getString(R.string.search_color_text,parts[1]));
                    eventHolder.title_textview.setText(Html.fromHtml(html));
                }else{
                    eventHolder.title_textview.setText(Html.fromHtml(parts[0]));
                }
            }else if(getItemViewType(pos)==3){ // 3:掃描
                // The scan block is shown, the logo only when one is given, and the title goes
                // into scan_title while the plain title view is hidden.
                eventHolder.scan_layout.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(event.logo)){
                    eventHolder.scan_logo.setVisibility(View.VISIBLE);
                    Glide.with(context).load(event.logo).asBitmap().into(eventHolder.scan_logo);
                }else{
                    eventHolder.scan_logo.setVisibility(View.GONE);
                }
                eventHolder.scan_title.setText(event.title);
                eventHolder.title_textview.setVisibility(View.GONE);

            }else{ // 1:搜索歷史
                // The address line starts hidden and shows only for a non-ad event with a
                // description, while an ad row shows the ad's name instead of the title.
                eventHolder.address_textView.setVisibility(View.GONE);
                if (event.isAds()) {
                    eventHolder.title_textview.setText(event.advertise.name);
                } else {
                    eventHolder.title_textview.setText(event.title);
                    if(!TextUtils.isEmpty(event.description)){
                        eventHolder.address_textView.setVisibility(View.VISIBLE);
                        eventHolder.address_textView.setText(event.description);
                    }
                }
            }




        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder=null;
        // Type 0 inflates the card layout and any other type inflates the search row layout, which
        // matches the casts in onBindViewHolder.
        if (viewType==0){
            View view=LayoutInflater.from(context).inflate(R.layout.event_list_item, parent, false);
            viewHolder=new MyHolder(view);
        }else{
            View view=LayoutInflater.from(context).inflate(R.layout.sarch_event_list_item, parent, false);
            viewHolder=new EventHolder(view);
        }
        return viewHolder;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public TextView title_textview;
        public TextView date_textview;
        public TextView progress_textview;
        public ImageView image;
        public TextView ads_textview;

        public MyHolder(View view) {
            super(view);
            title_textview = (TextView) view.findViewById(R.id.title_textview);
            ads_textview = (TextView) view.findViewById(R.id.ads_textview);
            date_textview = (TextView) view.findViewById(R.id.date_textview);
            progress_textview = (TextView) view.findViewById(R.id.progress_textview);
            image = (ImageView) view.findViewById(R.id.image);
        }
    }

    public class EventHolder extends RecyclerView.ViewHolder {
        public LinearLayout scan_layout;
        public TextView title_textview;
        public TextView address_textView;
        public ImageView scan_logo;
        public TextView scan_title;

        public EventHolder(View view) {
            super(view);
            scan_layout = (LinearLayout) view.findViewById(R.id.scan_layout);
            title_textview = (TextView) view.findViewById(R.id.textView);
            address_textView = (TextView) view.findViewById(R.id.address_textView);
            scan_logo = (ImageView) view.findViewById(R.id.scan_logo);
            scan_title = (TextView) view.findViewById(R.id.scan_title);
        }
    }
}
