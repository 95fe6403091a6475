/*
 * Binds member entries and point-rule steps to RecyclerView rows, taking each row's view type from
 * the item's own viewType field. Type 0 rows show a member's name, phone, id, level and logo plus
 * a delete control; type 1 rows show a purchase amount and a deduct amount. Taps are forwarded to
 * an item listener and a delete listener, each given the bound position. initDatas swaps the list
 * and rebinds everything.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannoro.yp.R;
import com.lannoro.yp.model.BeanVipInfo;

import java.text.DecimalFormat;
import java.util.List;

public class VipAdapter extends RecyclerView.Adapter {
	private Context context;
	private List<BeanVipInfo> list;
	/**
	 * Formats amounts with at most two decimals and no trailing zeros: 12.50 shows as 12.5 and 3.0
	 * as 3.
	 */
	private DecimalFormat decimalFormat = new DecimalFormat("0.##");


	public VipAdapter(Context context, List<BeanVipInfo> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getItemViewType(int position) {
		// Because the type comes from each item, one list can mix member rows and rule step rows.
		return list.get(position).viewType;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder = null;
		View view = null;
		// Only types 0 and 1 are mapped to a layout and holder.
		switch (viewType) {
			case 0:
				view = LayoutInflater.from(context).inflate(R.layout.item_vip_layout, parent, false);
				holder = new VipHolder(view);
				break;
			case 1:
				view = LayoutInflater.from(context).inflate(R.layout.item_vip_active_point_rules_step, parent, false);
				holder = new PointRulesStepHolder(view);
				break;
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		// The row listener is added only if the item listener was set before binding, and it
		// captures the bound position.
		if (mOnItemClickLitener != null) {
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mOnItemClickLitener.onItemClick(holder.itemView, position);
				}
			});
		}
		final BeanVipInfo beanPorcelainsGroups = list.get(position);
		switch (getItemViewType(position)) {
			case 0:
				final VipHolder mMyHolder = (VipHolder) holder;
				// The inner layout gets the same item callback and passes itself as the view, so
				// taps on it also reach the listener.
				if (mOnItemClickLitener != null) {
					mMyHolder.vip_item_layout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							mOnItemClickLitener.onItemClick(mMyHolder.vip_item_layout, position);
						}
					});
				}
				mMyHolder.vip_tv_name.setText(beanPorcelainsGroups.getNickName()+" "+beanPorcelainsGroups.getPhone());
				mMyHolder.vip_tv_openId.setText(beanPorcelainsGroups.getOpenId());
				mMyHolder.vip_tv_levelAlias.setText(beanPorcelainsGroups.getLevelName());
				// With an empty logo no load is started, and the image view is cleared.
				if (!TextUtils.isEmpty(beanPorcelainsGroups.getLogo())){
					Glide.with(context).load(beanPorcelainsGroups.getLogo()).into(mMyHolder.vip_logo_iv);
				} else {
					Glide.clear(mMyHolder.vip_logo_iv);
					mMyHolder.vip_logo_iv.setImageDrawable(null);
				}

				// The delete listener is looked up at click time, so one registered after binding
				// still receives taps.
				mMyHolder.delete_layout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (mOnItemDeleteClickLitener != null) {
							mOnItemDeleteClickLitener.onItemClick(v, position);
						}
					}
				});
				break;
			case 1:
				PointRulesStepHolder pointRulesStepHolder = (PointRulesStepHolder) holder;
				pointRulesStepHolder.vip_deductMoney_tv.setText(""+decimalFormat.format(beanPorcelainsGroups.getDeductMoney()));
				pointRulesStepHolder.vip_purchaseMoney_tv.setText(""+decimalFormat.format(beanPorcelainsGroups.getPurchaseMoney()));
				// On step rows a tap on the purchase amount goes to the item listener, and a tap
				// on the deduct amount goes to the delete listener, both with the bound position.
				pointRulesStepHolder.vip_purchaseMoney_tv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (mOnItemClickLitener != null) {
							mOnItemClickLitener.onItemClick(v, position);
						}
					}
				});
				pointRulesStepHolder.vip_deductMoney_tv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (mOnItemDeleteClickLitener != null) {
							mOnItemDeleteClickLitener.onItemClick(v, position);
						}
					}
				});
				break;
		}
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	public class VipHolder extends RecyclerView.ViewHolder {
		public TextView vip_tv_name, vip_tv_openId, vip_tv_levelAlias,delete_layout;
		public ImageView vip_logo_iv;
		public LinearLayout vip_item_layout;

		public VipHolder(View view) {
			super(view);
			vip_logo_iv = (ImageView) view.findViewById(R.id.vip_logo_iv);
			vip_tv_name = (TextView) view.findViewById(R.id.vip_tv_name);
			vip_tv_openId = (TextView) view.findViewById(R.id.vip_tv_openId);
			vip_tv_levelAlias = (TextView) view.findViewById(R.id.vip_tv_levelAlias);
			delete_layout = (TextView) view.findViewById(R.id.delete_layout);
			vip_item_layout = (LinearLayout) view.findViewById(R.id.vip_item_layout);
		}
	}

	public class PointRulesStepHolder extends RecyclerView.ViewHolder {
		public TextView vip_purchaseMoney_tv, vip_deductMoney_tv;

		public PointRulesStepHolder(View view) {
			super(view);
			vip_purchaseMoney_tv = (TextView) view.findViewById(R.id.vip_purchaseMoney_tv);
			vip_deductMoney_tv = (TextView) view.findViewById(R.id.vip_deductMoney_tv);
		}
	}

	private OnItemClickLitener mOnItemClickLitener;
	private OnItemClickLitener mOnItemDeleteClickLitener;
	private OnNodeItemClickLitener mOnNodeItemClickLitener;

	public static interface OnItemClickLitener {
		void onItemClick(View view, int position);
	}

	public static interface OnNodeItemClickLitener {
		void onItemClick(View view, int nodePosition, int position);
	}

	public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
		this.mOnItemClickLitener = mOnItemClickLitener;
	}

	/**
	 * This overload stores the node listener in its own field and leaves the item listener
	 * unchanged.
	 */
	public void setOnItemClickLitener(OnNodeItemClickLitener mOnNodeItemClickLitener) {
		this.mOnNodeItemClickLitener = mOnNodeItemClickLitener;
	}

	public void setOnItemDeleteClickLitener(OnItemClickLitener mOnItemDeleteClickLitener) {
		this.mOnItemDeleteClickLitener = mOnItemDeleteClickLitener;
	}

	/**
	 * Replaces the list reference and rebinds all rows; view types are read again from the new
	 * items.
	 */
	public void initDatas(List<BeanVipInfo> validationList) {
		this.list = validationList;
		notifyDataSetChanged();
	}

}
