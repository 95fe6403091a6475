/*
 * Lists recruitment posts in a RecyclerView. Each row shows a title, a salary range or a
 * negotiable label, the business name with its district, an address chosen by the post's language,
 * a row of tag chips built from a comma-separated string, and an optional round logo. MyHolder
 * keeps the salary view's original colors so that a recycled row can restore them after the
 * negotiable case has recolored it. Tag chips are rebuilt on every bind after the old ones are
 * removed. initDatas swaps the list and rebinds all rows.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.imageloader.GlideCircleTransform;
import com.lannoro.yp.model.BeanRecruitment;
import com.lannoro.yp.ui.SwipeMenuLayout;

import java.util.List;

public class RecruitmentAdapter extends RecyclerView.Adapter<RecruitmentAdapter.MyHolder> {

    private List<BeanRecruitment> list;
    private OnItemClickLitener mOnItemClickLitener;
    private Context context;

    public RecruitmentAdapter(Context context, List<BeanRecruitment> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Builds one tag chip, using the tag string as both its text and its view tag. The chip is
     * made clickable, but no click listener is set on it here.
     */
    private TextView createTextView(Context context, String tag, int color) {
        TextView tv = new TextView(context);
        tv.setTextSize(12f);
        tv.setTag(tag);
        tv.setText(tag);
        tv.setBackgroundResource(R.drawable.boder_recruitment_list_tag);
        tv.setTextColor(color);
        tv.setClickable(true);
        tv.setSingleLine(true);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public RowLayout tag_rv_re;
        public TextView recruitment_tv_title;
        public TextView recruitment_tv_Limit;
        public TextView recruitment_tv_signName;
        public TextView recruitment_tv_address;
        public ImageView recruitment_iv_logo;
        public SwipeMenuLayout recruitment_sm_;
        public LinearLayout recruitment_ll_content;
        /**
         * Read once, before any bind changes the color, so it holds the layout's own color for
         * this row.
         */
        private ColorStateList limitDefaultColors;

        public MyHolder(View view) {
            super(view);
            tag_rv_re = (RowLayout) view.findViewById(R.id.tag_rv_re);
            recruitment_tv_title = (TextView) view.findViewById(R.id.recruitment_tv_title);
            recruitment_tv_Limit = (TextView) view.findViewById(R.id.recruitment_tv_Limit);
            limitDefaultColors = recruitment_tv_Limit.getTextColors();
            recruitment_tv_signName = (TextView) view.findViewById(R.id.recruitment_tv_signName);
            recruitment_tv_address = (TextView) view.findViewById(R.id.recruitment_tv_address);
            recruitment_iv_logo = (ImageView) view.findViewById(R.id.recruitment_iv_logo);
            recruitment_sm_ = (SwipeMenuLayout) view.findViewById(R.id.recruitment_sm_);
            recruitment_ll_content = (LinearLayout) view.findViewById(R.id.recruitment_ll_content);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void initDatas(List<BeanRecruitment> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // The click goes on the content layout, not on itemView, and the callback reports that
        // layout and the position captured at bind time.
        if (mOnItemClickLitener != null) {
            holder.recruitment_ll_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.recruitment_ll_content, position);
                }
            });
        }
        final BeanRecruitment recruitment = list.get(position);
        holder.recruitment_tv_title.setText(recruitment.getTitle());
        // Swiping is turned off on every row, so the swipe menu never opens from this list.
        holder.recruitment_sm_.setSwipeEnable(false);
        // Only the exact code "INTERVIEW" shows the negotiable label in a fixed color. A null
        // salary type throws NullPointerException.
        if (recruitment.getSalaryType().equals("INTERVIEW")) {
            holder.recruitment_tv_Limit.setText(context.getString(R.string.Negotiation_salary));
            holder.recruitment_tv_Limit.setTextColor(context.getResources().getColor(R.color.bus_textcolor));
        } else {
            holder.recruitment_tv_Limit.setText(recruitment.getLowerLimit() + "-" + recruitment.getUpperLimit());
            // Restores the saved colors, so a row that was recycled from a negotiable post does
            // not keep that color.
            holder.recruitment_tv_Limit.setTextColor(holder.limitDefaultColors);
        }
        // With a null or empty district only the sign name is shown; otherwise it reads as "Name |
        // District".
        if (TextUtils.isEmpty(recruitment.getDistrict())) {
            holder.recruitment_tv_signName.setText(recruitment.getBusinessSignName());
        } else {
            holder.recruitment_tv_signName.setText(recruitment.getBusinessSignName() + " | " + recruitment.getDistrict());
        }

        // The choice comes from each post's own language field: "TC" selects the Cn address, and
        // any other value selects the En address.
        if (recruitment.getLanguage().equals("TC")) {
            holder.recruitment_tv_address.setText(recruitment.getBusinessAddressCn());
        } else {
            holder.recruitment_tv_address.setText(recruitment.getBusinessAddressEn());
        }

        // Recycled holders still hold the chips from their previous post, so these must be cleared
        // before new chips are added.
        holder.tag_rv_re.removeAllViews();
        if (recruitment.getTags() != null && !recruitment.getTags().equals("")) {
            // For example, "Full time,Weekend" gives two chips. String.split drops trailing empty
            // strings, so a string made only of commas, such as ",,", gives an empty array.
            String[] tags = recruitment.getTags().split(",");
            // The 8dp minimum chip width is converted to pixels for the current screen density.
            int min = DensityUtils.dip2px(context, 8);

            // This branch covers the empty array from a commas-only string and shows the whole raw
            // string as a single chip.
            if (tags.length == 0) {
                int textColor = ContextCompat.getColor(context, R.color.Recruitment_textcolor_tag);
                TextView tv = createTextView(context, recruitment.getTags(), textColor);
                tv.setMinWidth(min);
                holder.tag_rv_re.addView(tv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                for (int i = 0; i < tags.length; i++) {
                    int textColor = ContextCompat.getColor(context, R.color.Recruitment_textcolor_tag);
                    TextView tv = createTextView(context, tags[i], textColor);
                    tv.setMinWidth(min);
                    holder.tag_rv_re.addView(tv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        }
        // The logo is center-cropped and made round by GlideCircleTransform. With no logo URL the
        // view is set to GONE, so it takes no space in the row.
        if (!TextUtils.isEmpty(recruitment.getLogo())) {
            holder.recruitment_iv_logo.setVisibility(View.VISIBLE);
            Glide.with(context).load(recruitment.getLogo()).asBitmap().centerCrop().transform(new GlideCircleTransform(context))
                    .into(holder.recruitment_iv_logo);
        } else {
            holder.recruitment_iv_logo.setVisibility(View.GONE);
        }
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated from this adapter's context without attaching to the parent, and RecyclerView
        // adds the row.
        View view = LayoutInflater.from(context).inflate(R.layout.recruitment_info, parent, false);
        return new MyHolder(view);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


}
