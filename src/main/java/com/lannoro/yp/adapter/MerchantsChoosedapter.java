/*
 * Lists Business entries as merchant rows showing the sign name and address, plus the distance and
 * registration state for entries whose status is 0. The list comes from the constructor or from
 * initDatas, which swaps it and redraws. ChooseHolder looks up the four text views once, when
 * choose_info is inflated. The optional click listener receives the row view and the position the
 * row was bound at.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.yp.R;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.model.Business;

import java.util.ArrayList;

public class MerchantsChoosedapter extends RecyclerView.Adapter<MerchantsChoosedapter.ChooseHolder> {

	/**
	 * Stored by reference; initDatas replaces it rather than copying it.
	 */
	private ArrayList<Business> list;
	private Context context;

	private OnItemClickLitener mOnItemClickLitener;//设置监听事件
	
	public MerchantsChoosedapter(Context context, ArrayList<Business> list) {
		this.context = context;
		this.list = list;

	}

	@Override
	public int getItemCount() {
		return list.size();
	}


	public void initDatas(ArrayList<Business> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolder(final ChooseHolder holder, final int position) {
		if (mOnItemClickLitener != null) {
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mOnItemClickLitener.onItemClick(holder.itemView, position);
				}
			});
		}

		Business bean = list.get(position);

		holder.choose_tv_title.setText(bean.signName);
		holder.choose_tv_adder.setText(bean.location.address);
		// Status 0 shows the distance and registration label, and any other status hides both.
		// Each branch sets visibility explicitly because holders are recycled.
		if(bean.status == 0){
			// An empty string from CustomApplication.getDistance hides the distance view.
			// Otherwise the method is called again with the same coordinates to get the text.
			if(!CustomApplication.getDistance(bean.location.latitude,bean.location.longitude).equals("")){
				holder.choose_tv_distance.setVisibility(View.VISIBLE);
				holder.choose_tv_distance.setText(CustomApplication.getDistance(bean.location.latitude,bean.location.longitude));
			}else {
				holder.choose_tv_distance.setVisibility(View.GONE);
			}

			holder.choose_tv_status.setVisibility(View.VISIBLE);
			// register is a String. Exactly "false" shows the Register prompt in the login_tx
			// color. Any other value, including "False" or "true", shows the Business_Register
			// label in grey.
			if(bean.register.equals("false")){
				holder.choose_tv_status.setText(context.getString(R.string.Register));
				holder.choose_tv_status.setTextColor(context.getResources().getColor(R.color.login_tx));
			}else {
				holder.choose_tv_status.setText(context.getString(R.string.Business_Register));
				holder.choose_tv_status.setTextColor(context.getResources().getColor(R.color.grey_general));
			}
		}else {
			holder.choose_tv_distance.setVisibility(View.GONE);
			holder.choose_tv_status.setVisibility(View.GONE);
		}
	}

	@Override
	public ChooseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View layout = LayoutInflater.from(context).inflate(R.layout.choose_info, parent,false);
		ChooseHolder holder = new ChooseHolder(layout);
		
		return holder;
	}

	public class ChooseHolder extends RecyclerView.ViewHolder {
		public TextView choose_tv_title;//标题
		public TextView choose_tv_adder;//地址
		public TextView choose_tv_distance;//距离
		public TextView choose_tv_status;//状态
		public ChooseHolder(View itemView) {
			super(itemView);
			choose_tv_title = (TextView)itemView.findViewById(R.id.choose_tv_title);
			choose_tv_adder = (TextView)itemView.findViewById(R.id.choose_tv_adder);
			choose_tv_distance = (TextView)itemView.findViewById(R.id.choose_tv_distance);
			choose_tv_status = (TextView)itemView.findViewById(R.id.choose_tv_status);

		}
	}

	public static interface OnItemClickLitener {  
        void onItemClick(View view, int position);  
    } 
	
	//点击事件
	public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {  
        this.mOnItemClickLitener = onItemClickLitener;  
    }
	
}
