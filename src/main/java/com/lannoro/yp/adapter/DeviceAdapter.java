/*
 * Shows equipment in a RecyclerView and nests a second DeviceAdapter per equipment row for its
 * print entries. Each item's viewType picks the mode: type 1 shows an equipment title and a child
 * list built from getEquipmentPrints, and type 2 shows one print entry with a checkbox image. Both
 * types use the item_goods_bing layout and BingEquipmentsHolder, hiding the parts each type does
 * not use. Clicks on a child row are forwarded to the node listener with both the outer and the
 * inner position.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.yp.R;
import com.lannoro.yp.model.BeaEquipments;

import java.util.List;

public class DeviceAdapter extends RecyclerView.Adapter{
    private Context context;
    /**
     * Public and held by reference; the same list is read by getItemCount, getItemViewType and
     * onBindViewHolder.
     */
    public List<BeaEquipments> list;
    private OnNodeItemClickLitener mOnNodeItemClickLitener;
    private OnItemClickLitener mOnItemClickLitener;
    private OnItemClickLitener mOnItemClickLitenerDelete;
    private OnItemClickLitener mOnItemNumberClickLitener;

    public DeviceAdapter(Context context, List<BeaEquipments> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row type comes straight from the model's viewType field; the bind and create methods
        // handle only values 1 and 2.
        return list.get(position).viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mholder, final int position) {
        // Captures the position at bind time. The same branch runs in each nested adapter, which
        // is how child clicks reach the forwarding listener below.
        if (mOnItemClickLitener != null) {
            mholder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(mholder.itemView, position);
                }
            });
        }

        BeaEquipments equipments = list.get(position);

        if (getItemViewType(position) == 1) {

            BingEquipmentsHolder holder = (BingEquipmentsHolder) mholder;
            holder.goods_bing_title.setText(equipments.getEquipmentName() + "(" + equipments.getEquipment() + ")");
            // A new child adapter is built on every bind of an equipment row. Each child row's
            // layout is chosen from that child's own viewType.
            if (equipments.getEquipmentPrints().size() > 0) {
                DeviceAdapter adapter = new DeviceAdapter(context, equipments.getEquipmentPrints());
                holder.goods_bing_rv.setAdapter(adapter);

                // position is the equipment row and position1 the print row inside it, e.g. the
                // third print of the second equipment is reported as (1, 2).
                adapter.setOnItemClickLitener(new OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position1) {
                        if (mOnNodeItemClickLitener != null) {
                            mOnNodeItemClickLitener.onItemClick(mholder.itemView, position, position1);
                        }
                    }
                });
            } else {
                // Clearing the adapter stops a recycled holder from still showing the previous
                // equipment's children.
                holder.goods_bing_rv.setAdapter(null);
            }

        }else if (getItemViewType(position) == 2){

            // Hides the title and child list and shows the print layout, so one layout serves both
            // row types.
            BingEquipmentsHolder holder = (BingEquipmentsHolder) mholder;
            holder.goods_bing_title.setVisibility(View.GONE);
            holder.goods_bing_rv.setVisibility(View.GONE);
            holder.goods_print_layout.setVisibility(View.VISIBLE);
            holder.print_name.setText(equipments.getPrintingName());
            boolean isSelect = equipments.isSelect();
            if (isSelect){
                holder.print_state.setImageResource(R.drawable.checkbox_selected);
            }else {
                holder.print_state.setImageResource(R.drawable.checkbox_selected_not);
            }

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        // Both view types inflate the same layout; the two bind branches decide which parts of it
        // are visible.
        switch (viewType) {
            case 1:
            case 2:
                view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.item_goods_bing, parent, false);
                holder = new BingEquipmentsHolder(view);
                break;
        }
        return holder;
    }

    /**
     * Swaps in a new list and redraws every row; nested child adapters are rebuilt as rows rebind.
     */
    public void update(List<BeaEquipments> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * Reports a child click with the outer row position first and the inner row position second.
     */
    public interface OnNodeItemClickLitener {
        void onItemClick(View view, int position0, int position);
    }

    /**
     * Overloads setOnItemClickLitener by listener type; the interface of the argument decides
     * which field is set.
     */
    public void setOnItemClickLitener(OnNodeItemClickLitener mOnNodeItemClickLitener) {
        this.mOnNodeItemClickLitener = mOnNodeItemClickLitener;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public void setOnItemClickLitenerDelete(OnItemClickLitener mOnItemClickLitenerDelete) {
        this.mOnItemClickLitenerDelete = mOnItemClickLitenerDelete;
    }

    public void setOnItemNumberClickLitener(OnItemClickLitener mOnItemNumberClickLitener) {
        this.mOnItemNumberClickLitener = mOnItemNumberClickLitener;
    }

    public class BingEquipmentsHolder extends RecyclerView.ViewHolder {
        public TextView goods_bing_title,print_name;
        public ImageView print_state;
        public RecyclerView goods_bing_rv;
        public LinearLayout goods_print_layout;
        public BingEquipmentsHolder(View itemView) {
            super(itemView);
            goods_bing_title = (TextView) itemView.findViewById(R.id.goods_bing_title);
            print_name = (TextView) itemView.findViewById(R.id.print_name);
            print_state = (ImageView) itemView.findViewById(R.id.print_state);
            goods_bing_rv = (RecyclerView) itemView.findViewById(R.id.goods_bing_rv);
            goods_print_layout = (LinearLayout) itemView.findViewById(R.id.goods_print_layout);
            // Every holder gets its own vertical LinearLayoutManager, because a RecyclerView lays
            // out nothing without one.
            goods_bing_rv.setLayoutManager(new LinearLayoutManager(context));
        }
    }



}
