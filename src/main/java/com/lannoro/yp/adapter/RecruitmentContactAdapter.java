/*
 * Lists contacts in a RecyclerView with name, phone and email, and sends row actions as messages
 * to the Handler given to the constructor instead of calling a listener. Each bind wires three
 * targets: the contact body sends what 0 with the contact, the edit target sends what 1 with the
 * contact, and the delete target sends what 2 with only the contact's id. The handler's owner must
 * tell these three codes apart.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.yp.R;
import com.lannoro.yp.model.Liaisonss;

import java.util.List;

public class RecruitmentContactAdapter extends RecyclerView.Adapter<RecruitmentContactAdapter.MyHolder> {

    private List<Liaisonss> list;
    private OnItemClickLitener mOnItemClickLitener;
    private Context context;
    /**
     * Receives every row action, and its messages are handled on the thread of the Handler's
     * looper.
     */
    private Handler handler;

    public RecruitmentContactAdapter(Context context, List<Liaisonss> list, Handler handler) {
        this.context = context;
        this.list = list;
        this.handler = handler;
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        public LinearLayout passenger_delete;
        public LinearLayout passenger_editor;
        public LinearLayout contact_ll_;
        public TextView contact_tv_liaisons;
        public TextView contact_tv_phone;
        public TextView contact_tv_email;


        public MyHolder(View view) {
            super(view);
            contact_ll_ = (LinearLayout) view.findViewById(R.id.contact_ll_);
            passenger_delete = (LinearLayout) view.findViewById(R.id.passenger_delete);
            passenger_editor = (LinearLayout) view.findViewById(R.id.passenger_editor);
            contact_tv_liaisons = (TextView) view.findViewById(R.id.contact_tv_liaisons);
            contact_tv_phone = (TextView) view.findViewById(R.id.contact_tv_phone);
            contact_tv_email = (TextView) view.findViewById(R.id.contact_tv_email);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Swaps the list but sends no notification, so the caller must call a notify method before the
     * rows show the new data.
     */
    public void initDatas(List<Liaisonss> list) {
        this.list = list;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // This whole-row listener sits alongside the contact_ll_ listener below, and a tap on
        // contact_ll_ goes to that view's own listener.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }
        final Liaisonss liaisonss = list.get(position);
        holder.contact_tv_liaisons.setText(liaisonss.getLiaisons());
        holder.contact_tv_phone.setText(liaisonss.getPhone());
        holder.contact_tv_email.setText(liaisonss.getEmail());
        holder.contact_ll_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // obtainMessage fills in both what and obj, so the receiver gets code 0 together
                // with the contact object.
                Message message = handler.obtainMessage(0, liaisonss);
                handler.sendMessage(message);
            }
        });
        holder.passenger_editor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 1 also carries the whole contact, so the receiver has its current fields to
                // edit.
                Message message = handler.obtainMessage(1, liaisonss);
                handler.sendMessage(message);
            }
        });
        holder.passenger_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete sends only getId() as obj, so the receiver must handle it by id rather
                // than as a contact object.
                Message message = handler.obtainMessage(2, liaisonss.getId());
                handler.sendMessage(message);
            }
        });
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is inflated without attaching it, and RecyclerView adds it to the parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recruitment_contact, parent, false);
        return new MyHolder(view);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


}
