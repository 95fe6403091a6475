/*
 * Binds a list of BeanRecruitment records into RecyclerView rows, each showing a title and a
 * position-type badge whose text and background depend on whether the type is FULL.
 * onCreateViewHolder inflates the row layout, MyHolder looks up its two TextViews once, and
 * onBindViewHolder fills them. An optional listener set through setOnItemClickLitener receives the
 * row view and the position it was bound at.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.yp.R;
import com.lannoro.yp.model.BeanRecruitment;

import java.util.List;

public class BusinessRecruitmentAdapter extends RecyclerView.Adapter<BusinessRecruitmentAdapter.MyHolder> {

	public interface OnItemClickLitener {
		void onItemClick(View view, int position);
	}

	private OnItemClickLitener mOnItemClickLitener;

	private Context context;

	private List<BeanRecruitment> list;

	public BusinessRecruitmentAdapter(Context context, List<BeanRecruitment> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	/**
	 * Replaces the backing list without notifying the RecyclerView, so the caller must request a
	 * refresh, for example with notifyDataSetChanged, before the rows change.
	 */
	public void initDatas(List<BeanRecruitment> list) {
		this.list = list;
	}

	@Override
	public void onBindViewHolder(final MyHolder holder, final int position) {
		// The listener is read at bind time, so it must be set before rows are bound; rows bound
		// while it is null get no click handler.
		if (mOnItemClickLitener != null) {
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mOnItemClickLitener.onItemClick(holder.itemView, position);
				}
			});
		}

		BeanRecruitment recruitment = list.get(position);
		holder.recruitment_tv_title.setText(recruitment.getTitle());
		// getPositionType() is dereferenced here, so it must be non-null. Only the exact,
		// case-sensitive value FULL picks the full-time badge, and every other value falls through
		// to the part-time one.
		if (recruitment.getPositionType().equals("FULL")){
			holder.recruitment_tv_positionType.setText("全職");
			//设置背景
			holder.recruitment_tv_positionType.setBackgroundResource(R.drawable.boder_recruitment_full);
		}
		else {
			holder.recruitment_tv_positionType.setText("兼職");
			//设置背景
			holder.recruitment_tv_positionType.setBackgroundResource(R.drawable.boder_recruitment_part);
		}
	}

	@Override
	public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(context);

		View mView = inflater.inflate(R.layout.recruitment_info_content, parent, false);
		return new MyHolder(mView);
	}

	public void setOnItemClickLitener(OnItemClickLitener listener) {
		mOnItemClickLitener = listener;
	}

	/**
	 * 创建标签
	 */
	private TextView createTextView(Context context, String str, int textColor) {
		TextView tv = new TextView(context);
		tv.setTag(str);
		tv.setText(str);
		tv.setBackgroundResource(R.drawable.boder_recruitment_tag);
		tv.setTextColor(textColor);
		tv.setClickable(true);
		tv.setSingleLine(true);
		tv.setGravity(Gravity.CENTER);
		return tv;
	}

	public class MyHolder extends RecyclerView.ViewHolder {
		public TextView recruitment_tv_title;
		public TextView recruitment_tv_positionType;


		public MyHolder(View view) {
			super(view);
			recruitment_tv_title = (TextView) view.findViewById(R.id.recruitment_tv_title);
			recruitment_tv_positionType = (TextView) view.findViewById(R.id.recruitment_tv_positionType);
		}
	}
}
