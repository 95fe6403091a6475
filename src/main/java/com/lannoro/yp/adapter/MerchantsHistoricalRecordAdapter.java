/*
 * Shows a merchant's history, one row per BeanMerchantsHistorical, with a round avatar, the
 * updater's nickname, the update time and a publish or audit status. The constructor or initData
 * supplies the list. MyHolder caches the four views when merchants_historical_info is inflated,
 * and onBindViewHolder fills them. A tap on a row goes to the optional listener with the position
 * the row was bound at.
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
import com.lannoro.yp.model.BeanMerchantsHistorical;
import com.lannoro.yp.util.TimeUtils;

import java.util.Date;
import java.util.List;

public class MerchantsHistoricalRecordAdapter extends RecyclerView.Adapter<MerchantsHistoricalRecordAdapter.MyHolder> {

	private List<BeanMerchantsHistorical> list;
	private Context context;

	private OnItemClickLitener mOnItemClickLitener;//设置监听事件
	
	public MerchantsHistoricalRecordAdapter(Context context, List<BeanMerchantsHistorical> list) {
		this.context = context;
		this.list = list;

	}
	
	@Override
	public int getItemCount() {
		return list.size();
	}

	/**
	 * Only replaces the reference and sends no change notice. Callers must call
	 * notifyDataSetChanged or a similar method afterwards for the rows to update.
	 */
	public void initData(List<BeanMerchantsHistorical> list) {
		this.list = list;
	}

	@Override
	public void onBindViewHolder(final MyHolder holder, final int position) {
		if (mOnItemClickLitener != null) {
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mOnItemClickLitener.onItemClick(holder.itemView, position);
				}
			});
		}

		BeanMerchantsHistorical beanMerchantsHistorical = list.get(position);

		// Glide decodes the avatar as a bitmap and shows ic_image_logo_ while loading. It then
		// center-crops the image and applies GlideCircleTransform to draw it round.
		Glide.with(context)
				.load(beanMerchantsHistorical.getAvatar())
				.asBitmap()
				.placeholder(R.drawable.ic_image_logo_)
				.centerCrop()
				.transform(new GlideCircleTransform(context))
				.into(holder.merchants_iv_logo);

		holder.merchants_iv_liaison.setText(beanMerchantsHistorical.getUpdateNickName());
		Date date = new Date();
		// updateTime is taken as epoch milliseconds and formatted with TimeUtils.formatDate.
		date.setTime(beanMerchantsHistorical.getUpdateTime());
		holder.merchants_iv_operationTime.setText(TimeUtils.formatDate(date));
		// A switch on a String compares with equals. PUBLISHED and OLD both show the Published
		// label, AUDITING shows Auditing, and any other status leaves the text unchanged.
		switch (beanMerchantsHistorical.getStatus()){
			case "PUBLISHED":
			case "OLD":
				holder.merchants_iv_status.setText(context.getString(R.string.Published));
				break;
			case "AUDITING":
				holder.merchants_iv_status.setText(context.getString(R.string.Auditing));
				break;


		}


	}

	@Override
	public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View layout = LayoutInflater.from(context).inflate(R.layout.merchants_historical_info, parent, false);
		MyHolder holder = new MyHolder(layout);

		return holder;
	}

	public class MyHolder extends RecyclerView.ViewHolder {
		public ImageView merchants_iv_logo;//图标
		public TextView merchants_iv_liaison;//联络人
		public TextView merchants_iv_operationTime;//操作时间
		public TextView merchants_iv_status;//状态
		public MyHolder(View itemView) {
			super(itemView);
			merchants_iv_logo = (ImageView)itemView.findViewById(R.id.merchants_iv_logo);
			merchants_iv_liaison = (TextView)itemView.findViewById(R.id.merchants_iv_liaison);
			merchants_iv_operationTime = (TextView)itemView.findViewById(R.id.merchants_iv_operationTime);
			merchants_iv_status = (TextView)itemView.findViewById(R.id.merchants_iv_status);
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
