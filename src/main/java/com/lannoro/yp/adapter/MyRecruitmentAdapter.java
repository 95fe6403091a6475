/*
 * Shows a user's recruitment posts as swipeable RecyclerView rows inflated from recruitment_info.
 * Each row is filled from one BeanRecruitment: the title, the salary range or a negotiable-salary
 * text, the business sign name, the address in one of two languages, and comma-separated tags
 * drawn as label views. Which action buttons and markers appear depends on two things: the
 * list-wide status passed to the constructor, then the item's own status, which is applied second
 * and can override the first. Up to four optional click callbacks are set on the adapter and
 * forwarded with the clicked view and the row position.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.model.BeanRecruitment;
import com.lannoro.yp.ui.SwipeMenuLayout;

import java.util.List;

public class MyRecruitmentAdapter extends RecyclerView.Adapter<MyRecruitmentAdapter.MyHolder> {

    private Context context;
    private List<BeanRecruitment> list;
    /**
     * Matched against "PUBLISH", "APPLY" and "END" when binding, and any other value changes
     * nothing there. It must not be null, because a switch on a null String throws
     * NullPointerException.
     */
    private String status;//列表类型

    public MyRecruitmentAdapter(Context context,List<BeanRecruitment> list,String status){
        this.context=context;
        this.list=list;
        this.status = status;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).
                inflate(R.layout.recruitment_info, parent, false);
        return new MyHolder(convertView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Swaps in the new list reference and redraws every row, so getItemCount and binding read from
     * the new list from then on.
     */
    public void initDatas(List<BeanRecruitment> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final MyHolder holder,final int position) {
        // Listeners are read at bind time, so setters take effect only on rows bound after they
        // are called. Each click reports the position captured during this binding.
        if (mOnItemClickLitener != null) {
            holder.recruitment_ll_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.recruitment_ll_content, position);
                }
            });
        }

        if (mOnItemClickLitener_stataus != null) {
            holder.recruitment_btn_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener_stataus.onItemClick(holder.recruitment_btn_status, position);
                }
            });
        }

        if (mOnItemClickLitener_review != null) {
            holder.recruitment_btn_review.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener_review.onItemClick(holder.recruitment_btn_review, position);
                }
            });
        }

        if (mOnItemClickLitener_delete != null) {
            holder.delete_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener_delete.onItemClick(holder.delete_btn, position);
                }
            });
        }


		// Rows are recycled, so these views are put back to a default state before the status
		// rules below change them.
		BeanRecruitment recruitment = list.get(position);
		holder.recruitment_lv_address.setVisibility(View.GONE);
		holder.recruitment_rv_release.setVisibility(View.VISIBLE);
		holder.recruitment_iv_NotThrough.setVisibility(View.GONE);
		holder.recruitment_tv_title.setText(recruitment.getTitle());
        // A salary type of "INTERVIEW" shows the negotiable-salary string. Otherwise the limits
        // are joined, for example 8000 and 12000 give "8000-12000".
        if (recruitment.getSalaryType().equals("INTERVIEW"))
            holder.recruitment_tv_Limit.setText(context.getString(R.string.Negotiation_salary));
        else {
            holder.recruitment_tv_Limit.setText(recruitment.getLowerLimit() + "-" + recruitment.getUpperLimit());
        }
		holder.recruitment_tv_signName.setText(recruitment.getBusinessSignName());
        // A null language or "TC" selects the Cn address, and any other language selects the En
        // address.
        if (recruitment.getLanguage() == null || recruitment.getLanguage().equals("TC"))
            holder.recruitment_tv_address.setText(recruitment.getBusinessAddressCn());
        else {
            holder.recruitment_tv_address.setText(recruitment.getBusinessAddressEn());
        }
        //不同状态的列表显示
        switch (status) {
            case "PUBLISH":
                holder.recruitment_rv_release.setVisibility(View.GONE);
                break;
            case "APPLY":
                holder.recruitment_rv_release.setVisibility(View.GONE);
                break;
            case "END":
                holder.recruitment_rv_release.setVisibility(View.GONE);
                holder.recruintment_view.setVisibility(View.GONE);
                break;
        }
        //不同按钮不同功能
        if (recruitment.getStatus() != null && !recruitment.getStatus().equals("")) {
            // Swiping is turned off for every item with a non-empty status, and only DRAFT turns
            // it back on, so only drafts can be swiped open to reach delete_btn. A null or empty
            // status leaves the swipe setting as it was.
            holder.recruitment_sm_.setSwipeEnable(false);
            switch (recruitment.getStatus()) {
                // Drafts show both the status button, styled and labelled for editing, and the
                // review button.
                case "DRAFT": {
                    holder.recruitment_sm_.setSwipeEnable(true);
                    holder.recruitment_rv_release.setVisibility(View.VISIBLE);
                    holder.recruitment_btn_review.setVisibility(View.VISIBLE);
                    holder.recruitment_btn_status.setBackgroundResource(R.drawable.boder_recruitment_editor);
                    holder.recruitment_btn_status.setText(context.getString(R.string.Editing));
                    break;
                }
                case "AUDITING": {
                    holder.recruitment_btn_review.setVisibility(View.GONE);
                    holder.recruitment_rv_release.setVisibility(View.VISIBLE);
                    holder.recruitment_btn_status.setBackgroundResource(R.drawable.boder_recruitment_review);
                    holder.recruitment_btn_status.setText(context.getString(R.string.Auditing));
                    break;
                }
                case "AGREE": {
                    // In the END list an approved item skips this block, so the release area stays
                    // hidden as set by the list-level switch.
                    if (!status.equals("END")) {//已过期列表不显示发布按钮
                        holder.recruitment_btn_review.setVisibility(View.GONE);
                        holder.recruitment_rv_release.setVisibility(View.VISIBLE);
                        holder.recruitment_btn_status.setBackgroundResource(R.drawable.boder_recruitment_release);
                        holder.recruitment_btn_status.setText(context.getString(R.string.Publish));
                    }
                    break;
                }
                // Published items keep whatever the list-level switch chose.
                case "PUBLISHED": {
                    break;
                }
                // Rejected items hide the whole button area and show the not-through marker
                // instead.
                case "DISAGREE": {
                    holder.recruitment_rv_release.setVisibility(View.GONE);
                    holder.recruitment_iv_NotThrough.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
        //标签
        // Cleared first so labels from an earlier binding of this recycled row are not added
        // to.
        holder.tag_rv_re.removeAllViews();
        // Tags arrive as one comma-separated string, so "A,B" becomes two labels. A string made
        // only of commas, such as ",", splits into an empty array, and then the raw string is
        // shown as a single label.
        if (recruitment.getTags() != null && !recruitment.getTags().equals("")) {
            String[] tags = recruitment.getTags().split(",");
            if (tags.length == 0) {
                int color = ContextCompat.getColor(context, R.color.tag_tx_bg);
                TextView textView = createTextView(context, recruitment.getTags(),color);
                holder.tag_rv_re.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                for (int i = 0; i < tags.length; i++) {
                    int color = ContextCompat.getColor(context, R.color.tag_tx_bg);
                    TextView textView = createTextView(context, tags[i],color);
                    holder.tag_rv_re.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
         }
    }

    /**
     * Builds one centered, single-line label with the tag background and the given color. The text
     * is also stored as the view tag so a click handler could read it back.
     */
    private TextView createTextView(Context context, String text,int color) {
        TextView label = new TextView(context);
        label.setTag(text);
        label.setText(text);
        label.setBackgroundResource(R.drawable.boder_recruitment_tag);
        label.setTextColor(color);
        label.setClickable(true);
        label.setSingleLine(true);
        label.setGravity(Gravity.CENTER);
        return label;
    }

    /**
     * Looks up every child view once per inflated row, so later bindings reuse these references
     * instead of searching again.
     */
    public class MyHolder extends RecyclerView.ViewHolder{
		public RowLayout tag_rv_re;
		public LinearLayout recruitment_lv_address;
		public RelativeLayout recruitment_rv_release;
		public Button recruitment_btn_status;
		public TextView recruitment_tv_title;
		public TextView recruitment_tv_Limit;
		public TextView recruitment_tv_signName;
		public TextView recruitment_tv_address;
		public ImageView recruitment_iv_NotThrough;
		public SwipeMenuLayout recruitment_sm_;
		public RelativeLayout delete_btn;
		public Button recruitment_btn_review;
		public LinearLayout recruitment_ll_content;
		public View recruintment_view;

        public MyHolder(View itemView) {
            super(itemView);
            tag_rv_re = (RowLayout) itemView.findViewById(R.id.tag_rv_re);
            recruitment_lv_address = (LinearLayout) itemView.findViewById(R.id.recruitment_lv_address);
            recruitment_rv_release = (RelativeLayout) itemView.findViewById(R.id.recruitment_rv_release);
            recruitment_btn_status = (Button) itemView.findViewById(R.id.recruitment_btn_status);
            recruitment_tv_title = (TextView) itemView.findViewById(R.id.recruitment_tv_title);
            recruitment_tv_Limit = (TextView) itemView.findViewById(R.id.recruitment_tv_Limit);
            recruitment_tv_signName = (TextView) itemView.findViewById(R.id.recruitment_tv_signName);
            recruitment_tv_address = (TextView) itemView.findViewById(R.id.recruitment_tv_address);
            recruitment_iv_NotThrough = (ImageView) itemView.findViewById(R.id.recruitment_iv_NotThrough);
			recruitment_btn_review = (Button) itemView.findViewById(R.id.recruitment_btn_review);
            recruitment_sm_ = (SwipeMenuLayout) itemView.findViewById(R.id.recruitment_sm_);
            delete_btn = (RelativeLayout) itemView.findViewById(R.id.delete_btn);
            recruitment_ll_content = (LinearLayout) itemView.findViewById(R.id.recruitment_ll_content);
            recruintment_view = itemView.findViewById(R.id.recruintment_view);
        }
	}


    /**
     * Fired when the row's content area is clicked.
     */
    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Shared by all four callbacks, each of which receives the clicked view and the adapter
     * position captured at bind time.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    /**
     * Fired by the status button, whose meaning (edit, auditing or publish) depends on the item
     * status.
     */
    private OnItemClickLitener mOnItemClickLitener_stataus;

    public void setOnItemClickLitener_stataus(OnItemClickLitener mOnItemClickLitener_stataus) {
        this.mOnItemClickLitener_stataus = mOnItemClickLitener_stataus;
    }

    /**
     * Fired by the delete button revealed when a draft row is swiped open.
     */
    private OnItemClickLitener mOnItemClickLitener_delete;

    public void setOnItemClickLitener_delete(OnItemClickLitener mOnItemClickLitener_delete) {
        this.mOnItemClickLitener_delete = mOnItemClickLitener_delete;
    }

    /**
     * Fired by the review button, which only drafts leave visible.
     */
    private OnItemClickLitener mOnItemClickLitener_review;

    public void setOnItemClickLitener_review(OnItemClickLitener mOnItemClickLitener_review) {
        this.mOnItemClickLitener_review = mOnItemClickLitener_review;
    }

}
