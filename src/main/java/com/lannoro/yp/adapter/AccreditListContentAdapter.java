/*
 * Binds MemberGroups entries as contact rows with a circular avatar, a name, an optional phone and
 * email, and a divider line. The int passed to the constructor picks the name field: 1 shows the
 * alias and any other value shows the nickname. initDatas swaps the backing list without notifying
 * RecyclerView, so callers must call a notify method afterwards. Row taps reach the listener from
 * setOnItemClickLitener, which must be set before rows bind.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannoro.yp.R;
import com.lannoro.yp.imageloader.GlideCircleTransform;
import com.lannoro.yp.model.MemberGroups;

import java.util.List;

public class AccreditListContentAdapter extends RecyclerView.Adapter<AccreditListContentAdapter.MyHolder> {
    private Context context;
    private List<MemberGroups> list;
    /**
     * Holds the constructor's type flag; only the value 1 is tested.
     */
    private int index;
    private OnItemClickLitener mOnItemClickLitener;

    public AccreditListContentAdapter(Context context, List<MemberGroups> list, int type) {
        this.context = context;
        this.list = list;
        this.index = type;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Only replaces the list reference; the displayed rows change after the caller notifies the
     * adapter.
     */
    public void initDatas(List<MemberGroups> eventList) {
        this.list = eventList;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder,final int position) {
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView,position);
                }
            });
        }
        MemberGroups item = list.get(position);
        if (index == 1) {
            holder.accredit_tv_name.setText(item.getAlias());
        } else {
            holder.accredit_tv_name.setText(item.getNickName());
        }
        // A null or empty phone hides its view. Both branches set visibility because a recycled
        // holder may still carry the previous row's state; the email block below works the same
        // way.
        if(item.getPhone()==null||item.getPhone().equals("")){
            holder.accredit_tv_phone.setVisibility(View.GONE);
        }else {
            holder.accredit_tv_phone.setVisibility(View.VISIBLE);
            holder.accredit_tv_phone.setText(item.getPhone());
        }

        if(item.getEmail()==null||item.getEmail().equals("")){
            holder.accredit_tv_email.setVisibility(View.GONE);
        }else {
            holder.accredit_tv_email.setVisibility(View.VISIBLE);
            holder.accredit_tv_email.setText(item.getEmail());
        }

        // The last row hides its divider. With 3 items, position 2 gives 2+1 == 3, so the line is
        // GONE; positions 0 and 1 keep it.
        if(position+1==list.size()){
            holder.content_line.setVisibility(View.GONE);
        }else {
            holder.content_line.setVisibility(View.VISIBLE);
        }
        // The avatar is decoded as a bitmap, center-cropped and then made circular. The
        // placeholder shows while it loads.
        Glide.with(context).load(item.getAvatar()).asBitmap()
                .placeholder(R.drawable.ic_image_logo_)
                .centerCrop()
                .transform(new GlideCircleTransform(context)).into(holder.accredit_iv_avatar);
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.accredit_content,
                parent, false);
        return new MyHolder(view);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public View content_line;
        public ImageView accredit_iv_avatar;
        public TextView accredit_tv_name;
        public TextView accredit_tv_phone;
        public TextView accredit_tv_email;

        public MyHolder(View itemView) {
            super(itemView);
            content_line=itemView.findViewById(R.id.content_line);
            accredit_iv_avatar=(ImageView) itemView.findViewById(R.id.accredit_iv_avatar);
            accredit_tv_name = (TextView) itemView
                    .findViewById(R.id.accredit_tv_name);
            accredit_tv_phone=(TextView) itemView.findViewById(R.id.accredit_tv_phone);
            accredit_tv_email=(TextView)itemView.findViewById(R.id.accredit_tv_email);
        }
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    public interface OnItemClickLitener {
        void onItemClick(View view,int position);
    }
}
