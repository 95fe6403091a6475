/*
 * Binds a list of MemberGroups to identity_content rows, showing each group's name and
 * description. Every view type gets the same layout and MyHolder. A click callback set through
 * setOnItemClickLitener is attached to the whole row, but only while that row is being bound.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.yp.R;
import com.lannoro.yp.model.MemberGroups;

import java.util.List;

public class IdentityAdapter extends RecyclerView.Adapter<IdentityAdapter.MyHolder> {
    public static final int TYPE_PULL_IMAGE = 0;
    public static final int TYPE_RIGHT_IMAGE = 1;
    /**
     * Held by reference from the constructor and never replaced here, so the caller must notify
     * the adapter after changing this list for the rows to follow.
     */
    private List<MemberGroups> list;
    private Context context;
    private OnItemClickLitener mOnItemClickLitener;

    public IdentityAdapter(Context context, List<MemberGroups> memberGroups) {
        this.context = context;
        this.list = memberGroups;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public TextView id_tv_name, id_tv_description;
        public ImageView id_iv_admin;

        public MyHolder(View itemView) {
            super(itemView);
            id_tv_name = (TextView) itemView.findViewById(R.id.id_tv_name);
            id_tv_description = (TextView) itemView.findViewById(R.id.id_tv_description);
            id_iv_admin = (ImageView) itemView.findViewById(R.id.id_iv_admin);
        }
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // Skipped while no listener is set, so a listener set after binding reaches a row only
        // once that row is bound again.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }
        MemberGroups mMemberGroups = list.get(position);
        holder.id_tv_name.setText(mMemberGroups.getName());
        holder.id_tv_description.setText(mMemberGroups.getDescription());
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is ignored, and the row is inflated without attaching it to parent, leaving
        // RecyclerView to add it.
        View view = LayoutInflater.from(context).inflate(R.layout.identity_content, parent, false);
        MyHolder holder = new MyHolder(view);


        return holder;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
