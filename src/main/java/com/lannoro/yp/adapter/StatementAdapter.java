/*
 * Binds a list of statement records to RecyclerView rows and picks one of two row layouts from
 * each record's viewType. Type 0 is a ranked sales row. Types 2 and 4 share a receiving-amount
 * row, and type 4 is further styled by record id. getItemViewType reads the type from the record,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder casts the recycled holder
 * back and fills it, resetting any style it may still carry from an earlier row.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.yp.R;
import com.lannoro.yp.model.BeanStatement;

import java.text.DecimalFormat;
import java.util.List;

public class StatementAdapter extends  RecyclerView.Adapter{

    private Context context;
    private List<BeanStatement> list;
    /**
     * Pattern "0.##" drops a zero fraction and keeps at most two decimals, so 3.0 prints as "3",
     * 12.5 as "12.5" and 1.236 as "1.24".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");

    //设置点击的接口
    private OnItemClickLitener mOnItemClickLitener;
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
    //设置点击的接口
    private OnNodeItemClickLitener mOnNodeItemClickLitener;
    public void setOnItemClickLitener(OnNodeItemClickLitener mOnNodeItemClickLitener) {
        this.mOnNodeItemClickLitener = mOnNodeItemClickLitener;
    }
    public interface OnNodeItemClickLitener{
        void onItemClick(View view, int parent, int position);
    }

    public StatementAdapter(Context context,List<BeanStatement> list) {

        this.context = context;
        // The list is kept by reference; getItemCount and binding read it directly, so it must not
        // be null.
        this.list = list;

    }

    /**
     * Replaces the backing list and redraws every row, since no per-item change is reported.
     */
    public void Update(List<BeanStatement> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder inflates only types 0, 2 and 4, so each record must carry one of
        // these values.
        return list.get(position).viewType;
    }

    @Override
    public void onBindViewHolder (final RecyclerView.ViewHolder mholder , final int position) {

        // The listener is attached at bind time and captures this bind's position; when no
        // listener is set, no click handler is attached here.
        if(mOnItemClickLitener != null) {
            mholder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickLitener.onItemClick(mholder.itemView, position);
                }
            });
        }

        BeanStatement data = list.get(position);
        if (getItemViewType(position) == 0){

            salesRabkingHolder holder = (salesRabkingHolder)mholder;

            // Rank is one-based, so position 0 shows "1". Positions 0 to 2 (the top three) are
            // coloured yellow and every later rank grey.
            holder.sales_index.setText((position+1)+"");
            if (position < 3){
                holder.sales_index.setTextColor(context.getResources().getColor(R.color.yellow_general));
            }else {
                holder.sales_index.setTextColor(context.getResources().getColor(R.color.grey_general));
            }
            holder.sales_numberIndex.setText(data.getNumberIndex());
            // The sign name is used when non-empty; otherwise the full name is shown.
            if (!TextUtils.isEmpty(data.getSignName())){
                holder.sales_name.setText(data.getSignName());
            }else {
                holder.sales_name.setText(data.getFullName());
            }
            holder.sales_selfCategoryName.setText(data.getSelfCategoryName());
            holder.sales_totalCount.setText(data.getTotalCount()+"");
            holder.sales_totalMoney.setText(decimalFormat.format(data.getTotalMoney())+"");
        }else if (getItemViewType(position) == 2 || getItemViewType(position) == 4){

            ReceivingHolder holder = (ReceivingHolder)mholder;
            // Maps the codes ZAO, ZHONG and WU to the morning, midday and evening market labels,
            // and refund to the refund-amount label; any other code is shown unchanged.
            if (data.getEbc().equals("ZAO")){
                holder.receiving_ebc.setText("早市");
            }else if (data.getEbc().equals("ZHONG")){
                holder.receiving_ebc.setText("午市");
            }else if (data.getEbc().equals("WU")){
                holder.receiving_ebc.setText("晚市");
            }else if (data.getEbc().equals("refund")){
                holder.receiving_ebc.setText("退款金额");
            }else {
                holder.receiving_ebc.setText(data.getEbc());
            }
            // All three fields are reset to normal weight first because holders are recycled;
            // without this, a row reused from a bold id-1 record would stay bold.
            holder.receiving_ebc.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.receiving_orderCount.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.receiving_number.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            if (getItemViewType(position) == 4){

                    // For type 4, ids 1 and 2 show the divider and show their order count only
                    // when it is above zero, and id 1 is also drawn bold. Every other id hides the
                    // count and removes the divider. INVISIBLE keeps the count's space in the
                    // layout, while GONE removes the divider's space.
                    if (data.getId() == 1 || data.getId() == 2){

                        if (data.getId() == 1){
                            holder.receiving_ebc.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            holder.receiving_orderCount.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            holder.receiving_number.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        }
                        if (data.getOrderCount() > 0){
                            holder.receiving_orderCount.setVisibility(View.VISIBLE);
                            holder.receiving_orderCount.setText(data.getOrderCount()+"");
                        }else {
                            holder.receiving_orderCount.setVisibility(View.INVISIBLE);
                        }
                        holder.line_layout.setVisibility(View.VISIBLE);
                    }else {
                        holder.receiving_orderCount.setVisibility(View.INVISIBLE);
                        holder.line_layout.setVisibility(View.GONE);
                    }
            }else {
                // Type 2 always shows the order count, zero included.
                holder.receiving_orderCount.setVisibility(View.VISIBLE);
                    holder.receiving_orderCount.setText(data.getOrderCount()+"");
            }
            // A non-empty order number marks the amount as negative, so number 25.5 with an order
            // number shows "-25.5". The sign is added only to non-zero amounts, so zero prints as
            // "0", never "-0".
            String negative = "";
            if (!TextUtils.isEmpty(data.getOrderNumber())){
                negative = "-";
            }
            // An amount of exactly -1 leaves the field blank instead of printing a number.
            if (data.getNumber() == -1){
                holder.receiving_number.setText("");
            }else {
                if (data.getNumber() != 0.0){
                    holder.receiving_number.setText(negative+decimalFormat.format(data.getNumber()));
                }else {
                    holder.receiving_number.setText(decimalFormat.format(data.getNumber())+"");
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        // Types 2 and 4 share one layout and onBindViewHolder tells them apart; any other type
        // leaves holder null.
        switch (viewType) {
            case 0:
                View view0 = LayoutInflater.from(context).inflate(R.layout.item_statement_sales_rabking, parent,false);
                holder = new salesRabkingHolder(view0);
                break;
            case 2:
            case 4:
                View view2 = LayoutInflater.from(context).inflate(R.layout.item_statement_layout, parent,false);
                holder = new ReceivingHolder(view2);
                break;
        }
        return holder;
    }

    /**
     * Holds the six text fields of a ranked sales row, looked up once when the row view is
     * created.
     */
    public class salesRabkingHolder extends RecyclerView.ViewHolder{

        public TextView sales_index,sales_numberIndex,sales_name,sales_selfCategoryName,sales_totalCount,sales_totalMoney;

        public salesRabkingHolder(View view) {
            super(view);
            sales_index = (TextView)view.findViewById(R.id.sales_index);
            sales_numberIndex = (TextView)view.findViewById(R.id.sales_numberIndex);
            sales_name = (TextView)view.findViewById(R.id.sales_name);
            sales_selfCategoryName = (TextView) view.findViewById(R.id.sales_selfCategoryName);
            sales_totalCount = (TextView)view.findViewById(R.id.sales_totalCount);
            sales_totalMoney = (TextView)view.findViewById(R.id.sales_totalMoney);
        }
    }

    /**
     * Holds the label, order count and amount fields of a receiving row, plus the divider layout
     * that type 4 shows or removes.
     */
    public class ReceivingHolder extends RecyclerView.ViewHolder{

        public TextView receiving_ebc,receiving_orderCount,receiving_number;
        public LinearLayout line_layout;

        public ReceivingHolder(View view) {
            super(view);
            receiving_ebc = (TextView)view.findViewById(R.id.receiving_ebc);
            receiving_orderCount = (TextView)view.findViewById(R.id.receiving_orderCount);
            receiving_number = (TextView)view.findViewById(R.id.receiving_number);
            line_layout = (LinearLayout)view.findViewById(R.id.line_layout);
        }
    }

}
