/*
 * Binds a list of MemberGroups to rows that each show a group name above a nested vertical list of
 * that group's business admins. The nested list uses AccreditListContentAdapter with type 1, so it
 * shows each admin's alias. Tapping an admin opens AccreditDetailActivity with that admin's user
 * group id, alias and business admin id. A row-level listener from setOnItemClickLitener gets the
 * row view and position, but only for rows bound after it is set.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.yp.R;
import com.lannoro.yp.activity.AccreditDetailActivity;
import com.lannoro.yp.model.MemberGroups;

import java.util.List;

public class AccreditAdapter extends RecyclerView.Adapter<AccreditAdapter.MyHolder> {
    public static final int TYPE_PULL_IMAGE = 0;
    public static final int TYPE_RIGHT_IMAGE = 1;
    private Context context;
    private List<MemberGroups> list;

    private OnItemClickLitener mOnItemClickLitener;

    public AccreditAdapter(Context context, List<MemberGroups> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // The click handler is attached only when a listener already exists at bind time. The
        // captured position is the bind-time index and goes stale if items move without a rebind.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView,position);
                }
            });
        }
        MemberGroups item=list.get(position);
        holder.accredit_tv_name.setText(item.getName());
        if(item.getBusinessAdmins()!=null){
            // A new nested adapter and layout manager are built on every bind. Type 1 makes the
            // nested rows show the alias instead of the nickname.
            AccreditListContentAdapter adapter=new AccreditListContentAdapter(context,item.getBusinessAdmins(),1);
            LinearLayoutManager manager=new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            holder.accredit_rv_content.setLayoutManager(manager);
            holder.accredit_rv_content.setAdapter(adapter);
            adapter.setOnItemClickLitener(new AccreditListContentAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view,int position) {
                    Intent intent=new Intent(context,AccreditDetailActivity.class);
                    Log.e("getUserGroupId","============="+ item.getBusinessAdmins().get(position).getUserGroupId());
                    Log.e("getBusinessAdminId","============="+ item.getBusinessAdmins().get(position).getBusinessAdminId());
                    // The detail screen reads these three extras by the keys "id", "NickName" and
                    // "businessAdminId".
                    intent.putExtra("id", item.getBusinessAdmins().get(position).getUserGroupId());
                    intent.putExtra("NickName", item.getBusinessAdmins().get(position).getAlias());
                    intent.putExtra("businessAdminId", item.getBusinessAdmins().get(position).getBusinessAdminId());
                    context.startActivity(intent);
                }
            });
        } else {
            // Clearing the adapter stops a recycled holder from still showing the previous group's
            // admins when this group has none.
            holder.accredit_rv_content.setAdapter(null);
        }
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.accredit_info,
                parent, false);
        return new MyHolder(view);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public TextView accredit_tv_name;
        public RecyclerView accredit_rv_content;

        public MyHolder(View itemView) {
            super(itemView);
            accredit_tv_name = (TextView) itemView
                    .findViewById(R.id.accredit_tv_name);
            accredit_rv_content = (RecyclerView) itemView.findViewById(R.id.accredit_rv_content);
        }
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    public interface OnItemClickLitener {
        void onItemClick(View view,int position);
    }
}
