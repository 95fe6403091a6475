/*
 * Binds a list of Announcement items to rows of the announcement_info layout, showing each item's
 * content, its validity period and a status button styled from the item's status string. Each row
 * sits in a SwipeMenuLayout whose delete area is reachable only when swipe is enabled during
 * binding. Three optional callbacks (content area, status button, delete area) are stored through
 * setters and attached in onBindViewHolder, so they must be set before rows are bound to take
 * effect on them. A list-wide dataStatus given to the constructor is checked after the per-item
 * status and can hide the status button on every row.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.yp.R;
import com.lannoro.yp.model.Announcement;
import com.lannoro.yp.ui.SwipeMenuLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AnnouncementAdapter extends RecyclerView.Adapter<AnnouncementAdapter.MyHolder> {
    private Context context;
    private List<Announcement> list;
    /**
     * List-wide status checked at the end of every bind; it must not be null, because a Java
     * switch on a null String throws NullPointerException.
     */
    private String dataStatus;
    public AnnouncementAdapter(Context context, List<Announcement> list,String status) {
        this.context = context;
        this.list = list;
        this.dataStatus=status;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Swaps in a new list reference and asks the RecyclerView to rebind every visible row.
     */
    public void initDatas(List<Announcement> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        // Each handler is attached only if its callback is registered at bind time, and it reports
        // the position captured in this bind, not the holder's current adapter position.
        if (mOnItemClickLitener != null) {
            holder.announ_ll_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickLitener.onItemClick(holder.announ_ll_content, position);
                }
            });
        }
        if (mOnItemClickLitener_stataus != null) {
            holder.announ_btn_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickLitener_stataus.onItemClick(holder.announ_btn_status, position);
                }
            });
        }
        if (mOnItemClickLitener_delete != null) {
            holder.delete_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickLitener_delete.onItemClick(holder.delete_btn, position);
                }
            });
        }
        Announcement item = list.get(position);
        //描述
        holder.announ_tv_content.setText(item.getContent());
        //时间
        Date startDate  = new Date();
        Date endDate= new Date();
        // Start and end dates are epoch millisecond values, turned into Date objects so
        // SimpleDateFormat can render them.
        startDate.setTime(item.getStartDate());
        endDate.setTime(item.getEndDate());
        // Pattern gives a four-digit year, then a two-digit month and day, separated by dots, in
        // the device's default time zone.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy.MM.dd");
        // Text is the localized expiry label, a colon, then "start - end", both formatted with the
        // same pattern.
        holder.announ_tv_Date.setText(context.getString(R.string.event_expiry_date)+":"+sdf1.format(startDate)+" - "+sdf1.format(endDate));
        //状态
        if(!TextUtils.isEmpty(item.getStatus())){
            // Swipe is switched off first and turned back on only for DRAFT, so only drafts can be
            // swiped open to reach the delete action. The button is shown and the not-through icon
            // hidden first, so a status value with no matching case keeps the button shown.
            holder.announ_sm_.setSwipeEnable(false);
            holder.announ_btn_status.setVisibility(View.VISIBLE);
            holder.announ_iv_NotThrough.setVisibility(View.GONE);
            switch (item.getStatus()){
                case "DRAFT":
                    holder.announ_sm_.setSwipeEnable(true);
                    holder.announ_btn_status.setBackgroundResource(R.drawable.boder_recruitment_editor);
                    holder.announ_btn_status.setText(context.getString(R.string.Editing));
                    break;
                // AUDITING and AGREE change only the button's background and label; swipe stays
                // off, so these rows cannot reach delete.
                case "AUDITING":
                    holder.announ_btn_status.setBackgroundResource(R.drawable.boder_recruitment_review);
                    holder.announ_btn_status.setText(context.getString(R.string.Auditing));
                    break;
                case "AGREE":
                    holder.announ_btn_status.setBackgroundResource(R.drawable.boder_recruitment_release);
                    holder.announ_btn_status.setText(context.getString(R.string.Publish));
                    break;
                // A rejected item swaps the button for the not-through icon.
                case "DISAGREE":
                    holder.announ_btn_status.setVisibility(View.GONE);
                    holder.announ_iv_NotThrough.setVisibility(View.VISIBLE);
                    break;
                // Published and ended items show neither the button nor the icon.
                case "PUBLISHED":
                case "END":
                    holder.announ_btn_status.setVisibility(View.GONE);
                    break;
            }
        }
        //结束状态隐藏按钮
        switch (dataStatus){
            // When the whole list is in the END state, the button is hidden even for DRAFT,
            // AUDITING or AGREE items, since this runs after the per-item switch; swipe is left as
            // the item switch set it.
            case "END":
                holder.announ_btn_status.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.announcement_info, parent, false);
        return new MyHolder(view);
    }

    /**
     * Looks up every row view once per holder so binding does not search the layout again.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        public TextView announ_tv_content, announ_tv_Date;
        public Button announ_btn_status;
        public ImageView announ_iv_NotThrough;
        public RelativeLayout delete_btn;
        public LinearLayout announ_ll_content;
        public SwipeMenuLayout announ_sm_;

        public MyHolder(View view) {
            super(view);
            announ_tv_content = view.findViewById(R.id.announ_tv_content);
            announ_tv_Date = view.findViewById(R.id.announ_tv_Date);
            announ_btn_status = view.findViewById(R.id.announ_btn_status);
            announ_iv_NotThrough= view.findViewById(R.id.announ_iv_NotThrough);
            delete_btn = view.findViewById(R.id.delete_btn);
            announ_sm_ = view.findViewById(R.id.announ_sm_);
            announ_ll_content= view.findViewById(R.id.announ_ll_content);

        }
    }

    //定义接口
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * Callback for taps on the row's content area.
     */
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Callback for taps on the status button.
     */
    private OnItemClickLitener mOnItemClickLitener_stataus;
    /**
     * Callback for taps on the swipe menu's delete area.
     */
    private OnItemClickLitener mOnItemClickLitener_delete;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public void setOnItemClickLitener_stataus(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener_stataus = mOnItemClickLitener;
    }

    public void setOnItemClickLitener_delete(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener_delete = mOnItemClickLitener;
    }
}
