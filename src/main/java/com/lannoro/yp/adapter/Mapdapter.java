/*
 * Shows one introducing_info row per BeanCoupon and forwards taps on a row to an optional listener
 * with the position it was bound at. Rows are created in onCreateViewHolder and wrapped in
 * MyHolder. Binding consists of the click wiring and reading the coupon for that position.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.yp.R;
import com.lannoro.yp.model.BeanCoupon;
import com.lannoro.yp.ui.CouponsView;

import java.util.List;

public class Mapdapter extends RecyclerView.Adapter<Mapdapter.MyHolder> {

	private Context context;
	private List<BeanCoupon> list;

	private OnItemClickLitener mOnItemClickLitener;//设置监听事件
	
	public Mapdapter(Context context, List<BeanCoupon> list) {
		this.context = context;
		// Keeps the caller's list reference, so it must be non-null; getItemCount reads its size
		// whenever RecyclerView lays out.
		this.list = list;

	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	@Override
	public void onBindViewHolder(final MyHolder holder, final int position) {
		// The listener is checked only at bind time, so setting it later leaves rows that are
		// already bound without a handler until they rebind.
		if (mOnItemClickLitener != null) {
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mOnItemClickLitener.onItemClick(holder.itemView, position);
				}
			});
		}

		BeanCoupon bean = list.get(position);
		
		
	}

	@Override
	public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The parent is passed for layout parameters, with attachToRoot false because RecyclerView
		// adds the view itself.
		View layout = LayoutInflater.from(context).inflate(R.layout.introducing_info, parent,false);
		MyHolder holder = new MyHolder(layout);
		
		return holder;
	}

	public class MyHolder extends RecyclerView.ViewHolder {
		public ImageView introducing_iv_logo;//logo
		public TextView introducing_tv_faceDesc;//标题
		public TextView introducing_tv_fullTitle;//细目
		public TextView introducing_tv_Date;//日期
		public TextView introducing_tv_code;//返利码
		public ImageView introducing_iv_;//正面
		public TextView introducing_tv_type;//类型
		public TextView introducing_tv_minimum;//条件
		public CouponsView introducing_cv_bg;//背景颜色
		public RelativeLayout introducing_ll_get;//指向的布局
		public LinearLayout introducing_ll_no;//取消指向布局
		public LinearLayout introducing_ll_bg;//背景
		public ImageView introducing_iv_USED; //已使用
		public ImageView introducing_iv_overdue; //已过期

		public MyHolder(View itemView) {
			super(itemView);
		}
	}

	public static interface OnItemClickLitener {  
        void onItemClick(View view, int position);  
    } 
	
	//点击事件
	public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {  
        // Replaces any previous listener; the adapter holds a single row listener.
        this.mOnItemClickLitener = onItemClickLitener;  
    }
	
}
