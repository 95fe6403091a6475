/*
 * Binds a list of BeanSignin tasks into sign_task_item rows of a RecyclerView. Each row shows an
 * optional logo loaded with Glide, then the title followed by a blue, bold "+score", then either a
 * status icon or a status text depending on the task status. Two optional listeners are read only
 * at bind time. The first fires for taps on the whole row or on its title, and the second for taps
 * on the status text; both receive the bound position. Set the listeners before rows are bound,
 * because rows bound earlier keep whatever handlers they already had.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannoro.yp.R;
import com.lannoro.yp.model.BeanSignin;

import java.util.List;

public class Sign_IntegralAdapter extends RecyclerView.Adapter<Sign_IntegralAdapter.ViewHolderItem> {

    private final LayoutInflater inflater;
    private final List<BeanSignin> list;
    private Context context;

    /**
     * Shared by the row and title click handlers; looked up again inside each handler, so it must
     * stay non-null once set.
     */
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Separate listener used only for the status text, so tapping it can act differently from
     * tapping the row.
     */
    private OnItemClickLitener mOnItemClickLitener_;

    public Sign_IntegralAdapter(Context context, List<BeanSignin> data) {
        inflater = LayoutInflater.from(context);
        list = data;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final Sign_IntegralAdapter.ViewHolderItem holder,  int position) {
        final BeanSignin task = list.get(position);
        // Handlers are attached only when a listener exists; when it is null, nothing is attached
        // or cleared here.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position the row was bound at, captured when onBindViewHolder
                    // ran.
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
            holder.task_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }
        if (mOnItemClickLitener_ != null) {
            holder.task_status_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener_.onItemClick(holder.task_status_, position);
                }
            });
        }
        // TextUtils.isEmpty treats both null and "" as no logo, so the image is hidden instead of
        // loading nothing.
        if (TextUtils.isEmpty(task.getLogo())) {
            holder.task_logo.setVisibility(View.GONE);
        } else {
            holder.task_logo.setVisibility(View.VISIBLE);
            Glide.with(context).load(task.getLogo()).into(holder.task_logo);
        }
        // For a title "Daily" and a score of 5 this gives "Daily +5", and the "+" sits at index 6.
        String wholeTitle = task.getTitle() + " " + "+" + task.getScore();
        SpannableStringBuilder spanString=new SpannableStringBuilder();
        spanString.append(task.getTitle()+" "+"+"+task.getScore());
        ForegroundColorSpan span=new ForegroundColorSpan(Color.parseColor("#1097f6"));
        StyleSpan span1=new StyleSpan(Typeface.BOLD);
        // Both spans run from the first "+" to the end. For "Daily +5" that covers "+5" (index 6
        // to 8). If the title itself contains a "+", the styling starts at that earlier "+".
        spanString.setSpan(span,wholeTitle.indexOf("+"),wholeTitle.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(span1,wholeTitle.indexOf("+"),wholeTitle.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.task_title.setMovementMethod(LinkMovementMethod.getInstance());
        holder.task_title.setText(spanString);
        // Only "SUCCESS" and "NOTSUCCESS" are handled. Any other status leaves both views as the
        // recycled holder last had them.
        if (task.getStatus().equals("SUCCESS")) {
            holder.task_status.setVisibility(View.VISIBLE);
            holder.task_status_.setVisibility(View.GONE);
        } else if (task.getStatus().equals("NOTSUCCESS")) {
            holder.task_status.setVisibility(View.GONE);
            holder.task_status_.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Sign_IntegralAdapter.ViewHolderItem onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with the parent for layout params but does not attach, because RecyclerView
        // adds the view itself.
        return new Sign_IntegralAdapter.ViewHolderItem(inflater.inflate(R.layout.sign_task_item, viewGroup, false));
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public void setOnItemClickLitener_(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener_ = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * Looks up the row's child views once per inflated row, so binding does not repeat the
     * findViewById calls.
     */
    static class ViewHolderItem extends RecyclerView.ViewHolder {
        ImageView task_logo;
        ImageView task_status;
        TextView task_title;
        TextView task_score;
        TextView task_status_;

        ViewHolderItem(View view) {
            super(view);
            task_logo = (ImageView) view.findViewById(R.id.task_logo);
            task_status = (ImageView) view.findViewById(R.id.task_status);
            task_title = (TextView) view.findViewById(R.id.task_title);
            task_score = (TextView) view.findViewById(R.id.task_score);
            task_status_ = (TextView) view.findViewById(R.id.task_status_);
        }
    }
}
