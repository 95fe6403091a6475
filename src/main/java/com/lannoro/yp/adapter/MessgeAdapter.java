/*
 * Binds a list of Message objects into rows of the messge_content layout. That layout holds two
 * alternative parts: a group summary and a single-message list entry. The index given at
 * construction picks the mode for every row. Zero fills the group part with a title, an icon
 * chosen by group type, an unread count and a time. Any other value hides the group part and fills
 * the list part, adding an icon and an arrow chosen by target type. A click listener, if set
 * before binding, is attached to each row's whole view and receives the bound position.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.yp.R;
import com.lannoro.yp.model.Message;
import com.lannoro.yp.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MessgeAdapter extends RecyclerView.Adapter<MessgeAdapter.MyHolder> {
    /**
     * Mode switch fixed at construction; zero selects the group part, any other value the
     * message-list part.
     */
    private int index;
    private Context context;
    /**
     * Held by reference, not copied, so changes the caller makes to this list appear after the
     * next notify.
     */
    private List<Message> list;

    public MessgeAdapter(Context context, List<Message> list, int index) {
        this.context = context;
        this.list = list;
        this.index = index;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Must be set before rows are bound; rows bound while it is null get no click handler.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public LinearLayout messge_ll_Groups;
        public LinearLayout messge_ll_list;
        public TextView message_tx_groupTitle;
        public TextView message_tx_content;
        public TextView message_tx_messageTime;
        public TextView message_tv_messageTime;
        public TextView message_tv_title;
        public TextView message_tv_content;
        public ImageView message_iv_icon;
        public TextView message_count;
        public ImageView message_icon;
        public TextView message_count_;
        public ImageView message_iv_jt;

        /**
         * Both parts are looked up in every holder because one layout file serves both modes, and
         * onBindViewHolder picks which part to fill.
         */
        public MyHolder(View view) {
            super(view);
            messge_ll_Groups = (LinearLayout) view.findViewById(R.id.messge_ll_Groups);
            messge_ll_list = (LinearLayout) view.findViewById(R.id.messge_ll_list);
            message_tx_groupTitle = (TextView) view.findViewById(R.id.message_tx_groupTitle);
            message_tx_content = (TextView) view.findViewById(R.id.message_tx_content);
            message_tx_messageTime = (TextView) view.findViewById(R.id.message_tx_messageTime);
            message_tv_messageTime = (TextView) view.findViewById(R.id.message_tv_messageTime);
            message_tv_title = (TextView) view.findViewById(R.id.message_tv_title);
            // The view id here is message_tv_context, while the field is message_tv_content.
            message_tv_content = (TextView) view.findViewById(R.id.message_tv_context);
            message_iv_icon = (ImageView) view.findViewById(R.id.message_iv_icon);
            message_count = (TextView) view.findViewById(R.id.message_count);
            message_icon = (ImageView) view.findViewById(R.id.message_icon);
            message_count_ = (TextView) view.findViewById(R.id.message_count_);
            message_iv_jt = (ImageView) view.findViewById(R.id.message_iv_jt);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Only swaps the reference; nothing here notifies the RecyclerView, so the caller must call a
     * notify method for rows to redraw.
     */
    public void initDatas(List<Message> list) {
        this.list = list;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        //設置整個條目的點擊監聽
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured at bind time, not the holder's current adapter
                    // position.
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }
        final Message message = list.get(position);
        if (index != 0) {
            holder.messge_ll_Groups.setVisibility(View.GONE);
            holder.messge_ll_list.setVisibility(View.VISIBLE);
            holder.message_tv_title.setText(message.getGroupTitle());
            holder.message_tv_content.setText(message.getContent());
            // A zero or negative time skips this block and leaves the time view with whatever text
            // it already had.
            if (message.getMessageTime() > 0) {
                Date date = new Date();
                date.setTime(message.getMessageTime());
                // Now and the message time both go through the same TimeUtils formatDate then
                // getStringToDate round trip, and the results are compared. When they match, the
                // row shows the Today string plus HH:mm, such as the prefix followed by "14:05".
                // Otherwise it shows MM-dd HH:mm.
                if (TimeUtils.getStringToDate(TimeUtils.formatDate(new Date(System.currentTimeMillis())))
                        == TimeUtils.getStringToDate(TimeUtils.formatDate(date))) {
                    SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                    holder.message_tv_messageTime.setText(context.getString(R.string.Today_) + " " + format.format(date));
                } else {
                    SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
                    holder.message_tv_messageTime.setText(format.format(date));
                }
            }

            if (message.getCount() > 0) {
                // Concatenating with an empty string turns the int count into text, so 3 becomes
                // "3"; zero or negative counts hide the badge instead.
                holder.message_count.setText("" + message.getCount());
                holder.message_count.setVisibility(View.VISIBLE);
            } else {
                holder.message_count.setVisibility(View.GONE);
            }

            // The arrow is hidden first, so target types not listed below and the last case group
            // all leave it hidden.
            holder.message_iv_jt.setVisibility(View.GONE);

            // A null target type makes this string switch throw NullPointerException; unknown
            // types match no case and change nothing here.
            switch (message.getTargetType()) {
                // These types only show the arrow and leave the icon's visibility as an earlier
                // bind set it.
                case "PRECEIVE_COLLECTION":
                case "MAPLIST_COLLECTION":
                case "REFUND":
                case "HOUSE_COLLECTION":
                    holder.message_iv_jt.setVisibility(View.VISIBLE);
                    break;
                case "WEBSITE_COLLECTION":
                case "BRECRUIT_COLLECTION":
                case "PROMOTION_COLLECTION":
                case "EVENT_COLLECTION":
                case "BUSINESS_COLLECTION":
                    holder.message_iv_icon.setVisibility(View.GONE);
                    holder.message_iv_jt.setVisibility(View.VISIBLE);
                    break;
                case "PROMOTION_AUDIT":
                    holder.message_iv_icon.setVisibility(View.VISIBLE);
                    holder.message_iv_icon.setImageResource(R.drawable.messge_promotion);
                    holder.message_iv_jt.setVisibility(View.VISIBLE);
                    break;
                case "ANNOUNCEMENT_AUDIT":
                case "BUSINESS_UPDATE_AUDIT":
                    holder.message_iv_icon.setVisibility(View.VISIBLE);
                    holder.message_iv_icon.setImageResource(R.drawable.messge_announcement);
                    holder.message_iv_jt.setVisibility(View.VISIBLE);
                    break;
                case "RECRUITMENT_AUDIT":
                    holder.message_iv_icon.setVisibility(View.VISIBLE);
                    holder.message_iv_icon.setImageResource(R.drawable.messge_recruirment);
                    holder.message_iv_jt.setVisibility(View.VISIBLE);
                    break;
                case "ANNOUNCEMENT_COLLECTION":
                    holder.message_iv_icon.setVisibility(View.GONE);
                    holder.message_iv_jt.setVisibility(View.GONE);
                    break;
                // Icon hidden; the arrow stays hidden from the reset above.
                case "REGISTER_TO_PROMOTION":
                case "BREGIST_COLLECTION":
                    holder.message_iv_icon.setVisibility(View.GONE);
                    break;
            }
        } else {
            holder.message_tx_groupTitle.setText(message.getGroupTitle());
            holder.message_tx_content.setText(message.getContent());
            // Only these two group types set an image; any other leaves the existing image, and a
            // null type throws here.
            switch (message.getGroupType()) {
                case "SYSTEM_NOTICE":
                    holder.message_icon.setImageResource(R.drawable.system_messge_icon);
                    break;
                case "BUSINESS_NOTICE":
                    holder.message_icon.setImageResource(R.drawable.business_messges_icon);
                    break;
            }
            if (message.getCount() > 0) {
                holder.message_count.setText("" + message.getCount());
                holder.message_count.setVisibility(View.VISIBLE);
            } else {
                holder.message_count.setVisibility(View.GONE);
            }
            // Same today-versus-other-day formatting as the list branch, written into the group
            // part's time view.
            if (message.getMessageTime() > 0) {
                Date date = new Date();
                date.setTime(message.getMessageTime());
                if (TimeUtils.getStringToDate(TimeUtils.formatDate(new Date(System.currentTimeMillis())))
                        == TimeUtils.getStringToDate(TimeUtils.formatDate(date))) {
                    SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                    holder.message_tx_messageTime.setText(context.getString(R.string.Today_) + " " + format.format(date));
                } else {
                    SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
                    holder.message_tx_messageTime.setText(format.format(date));
                }
            }
        }

    }

    @Override
    public MessgeAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView applies the parent's layout params and attaches
        // the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.messge_content, parent, false);
        return new MyHolder(view);
    }


}
