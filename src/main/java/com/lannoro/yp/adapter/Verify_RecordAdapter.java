/*
 * Binds verification records to RecyclerView rows, with one layout chosen for the whole list by
 * the index passed to the constructor. getItemViewType returns that index for every position.
 * onCreateViewHolder inflates the goods layout for 3 and the content layout for anything else, and
 * onBindViewHolder branches on the same index to fill either goods rows or the voucher summary and
 * verification rows. initDatas swaps the backing list and rebinds every row, and getPromotionTime
 * builds the validity period text for index 0 rows. A click listener set through
 * setOnItemClickLitener is attached to each row as it is bound.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannoro.yp.R;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.Validation;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Verify_RecordAdapter extends RecyclerView.Adapter {
	private Context context;
	private List<Validation> list;
	private int i=1;
	/**
	 * Display mode fixed for the adapter's life. It is both the view type of every row and the
	 * switch in onBindViewHolder, so the holder casts there rely on it matching what
	 * onCreateViewHolder built.
	 */
	private int index;

	public Verify_RecordAdapter(Context context, List<Validation> list, int index) {
		this.context = context;
		this.list = list;
		this.index = index;
	}

	@Override
	public int getItemViewType(int position) {
		return index;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder = null;
		View view = null;
		// Value 3 selects GoodsHolder; every other index, including 0, gets MyHolder.
		switch (viewType) {
			case 3:
				view = LayoutInflater.from(context).inflate(R.layout.verify_record_goods, parent, false);
				holder = new GoodsHolder(view);
				break;
			default:
				view = LayoutInflater.from(context).inflate(R.layout.verify_record_content, parent, false);
				holder = new MyHolder(view);
				break;
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
		// The listener is attached only if one was registered before this bind. It reports the
		// position this row was bound with, not a position looked up at click time.
		if (mOnItemClickLitener != null) {
			viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
				}
			});
		}
		Validation validation = list.get(position);
		if (index==3){
			GoodsHolder holder = (GoodsHolder) viewHolder;
			// Exchange-point records show a single goods image instead of the nested goods list,
			// and their labels come from literal strings rather than string resources.
			if (validation.getVerificationType().equals("EXCHANGEPOINT")){
				holder.content_rv_layout.setVisibility(View.GONE);
				holder.content_memberName.setText("會員");
				holder.content_code.setText("券碼");
				holder.content_useTime.setText("時間");
				holder.content_tv_memberName.setText(validation.getMemberName());
				holder.content_tv_code.setText(validation.getOrderNumber());
				Date date = new Date();
				date.setTime(validation.getUseTime());
				holder.content_tv_useTime.setText(TimeUtils.formatTime_(date));
				// The logo starts hidden so a recycled holder never keeps the previous row's image
				// when one of the early returns below is taken.
				holder.goods_iv_logo.setVisibility(View.GONE);
				if (TextUtils.isEmpty(validation.getShopsMemberPointEvent())){
					return;
				}
				// The event field holds JSON. Only the first parsed goods and its first photo
				// decide the image.
				BaseBean bean = JSONUtils.getJSONObject(validation.getShopsMemberPointEvent());
				BeanPorcelainsGroups beanPorcelainsGroups = new BeanPorcelainsGroups(bean);
				if (beanPorcelainsGroups.getGoodses().size()<=0){
					return;
				}
				holder.goods_iv_logo.setVisibility(View.VISIBLE);
				// A goods entry without photos leaves the logo visible but empty (resource 0)
				// instead of loading anything.
				if (beanPorcelainsGroups.getGoodses().get(0).getPhotos()==null || beanPorcelainsGroups.getGoodses().get(0).getPhotos().size()<=0){
					holder.goods_iv_logo.setImageResource(0);
					return;
				}
				Glide.with(context).load(beanPorcelainsGroups.getGoodses().get(0).getPhotos().get(0)).asBitmap().into(holder.goods_iv_logo);
			}else{
				// Other verification types hide the single logo and show the nested goods list,
				// with localized labels.
				holder.goods_iv_logo.setVisibility(View.GONE);
				holder.content_rv_layout.setVisibility(View.VISIBLE);
				holder.content_memberName.setText(context.getString(R.string.user));
				holder.content_code.setText(context.getString(R.string.Coupon_ID));
				holder.content_useTime.setText(context.getString(R.string.Time));
				// Setting a null adapter for an empty goods list clears goods left from a record
				// previously bound to this recycled holder.
				if (validation.getPurchaseGoods().size()>0){
					ShoppingMallAdapter shoppingMallAdapter = new ShoppingMallAdapter(context,validation.getPurchaseGoods());
					holder.content_rv_layout.setAdapter(shoppingMallAdapter);
				}else{
					holder.content_rv_layout.setAdapter(null);
				}
				holder.content_tv_code.setText(validation.getOrderNumber());
				holder.content_tv_memberName.setText(validation.getMemberName());
				Date date_=new Date(System.currentTimeMillis());
				Date date1 = new Date();
				date1.setTime(validation.getUseTime());
				// Both times are formatted to a day string and parsed back through TimeUtils, so
				// only the calendar day is compared. A record used today at 14:05 shows the Today_
				// string followed by 14:05; one from another day shows month-day plus time.
				if (TimeUtils.getStringToDate(TimeUtils.formatDate(date_)) != TimeUtils.getStringToDate(TimeUtils.formatDate(date1))) {//判断一个日期是不是今天
					SimpleDateFormat formatter = new SimpleDateFormat("MM-dd HH:mm");
					String dateString = formatter.format(date1);
					holder.content_tv_useTime.setText(dateString);
				} else {
					SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
					String dateString = formatter.format(date1);
					holder.content_tv_useTime.setText(context.getString(R.string.Today_) + dateString);
				}
			}
		}else {
			MyHolder holder = (MyHolder) viewHolder;
			// Index 0 shows the card voucher summary (title, counts with the 張 unit suffix,
			// validity period and logo), then returns before any verification field is touched.
			if (index==0){
				holder.content_ll_CardVoucher.setVisibility(View.VISIBLE);
				holder.content_tv_fullTitle.setText(validation.getFullTitle());
				holder.content_tv_distributeTotal.setText(context.getString(R.string.Total)+":"+validation.getDistributeTotal()+"張");
				holder.content_tv_issueQuantity.setText(context.getString(R.string.Claimed)+"："+validation.getIssueQuantity()+"張");
				holder.content_tv_consumeQuantity.setText(context.getString(R.string.Consumed)+"："+validation.getConsumeQuantity()+"張");
				holder.content_tv_ungenerateQuantity.setText(context.getString(R.string.Unclaimed)+"："+validation.getUngenerateQuantity()+"張");
				// Start and end strings are parsed first, and getPromotionTime copes with either
				// being null.
				holder.content_tv_Date.setText(getPromotionTime(TimeUtils.parseTime(validation.getStartDate()),TimeUtils.parseTime(validation.getEndDate())));
				Glide.with(context).load(validation.getLogo()).asBitmap().placeholder(R.drawable.ic_image_logo_).into(holder.content_iv_logo);
				return;
			}
			holder.content_ll_verification.setVisibility(View.VISIBLE);
			// The row number is one-based: position 0 shows 1.
			holder.content_tv_index.setText(String.valueOf(position+1));
			holder.content_tv_promotionFullTitle.setText(validation.getPromotionFullTitle());
			holder.content_tv_memberName.setText(validation.getMemberName());
			Date date = new Date();
			date.setTime(validation.getUseTime());
			// Same day check as in the goods branch: another day shows MM-dd HH:mm, and today
			// shows Today_ followed by HH:mm.
			if (TimeUtils.getStringToDate(TimeUtils.formatDate(new Date(System.currentTimeMillis()))) != TimeUtils.getStringToDate(TimeUtils.formatDate(date))) {//判断一个日期是不是今天
				SimpleDateFormat formatter = new SimpleDateFormat("MM-dd HH:mm");
				String dateString = formatter.format(date);
				holder.content_tv_useTime.setText(dateString);
			} else {
				SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
				String dateString = formatter.format(date);
				holder.content_tv_useTime.setText(context.getString(R.string.Today_) + dateString);
			}

			// Labels are set on every bind because the holder may be recycled from another row.
			holder.content_code.setText(context.getString(R.string.Coupon_ID));
			holder.content_useTime.setText(context.getString(R.string.Time));

			if (index==3){
				holder.content_tv_promotionFullTitle.setText(validation.getTitle()+"(各類商品共"+validation.getPurchaseGoods().size()+"件)");
				holder.content_code.setText("訂單編號");
				holder.content_useTime.setText("驗證時間");
				holder.content_tv_code.setText(validation.getOrderNumber());
				Glide.with(context).load(validation.getLogo()).asBitmap().placeholder(R.drawable.ic_image_logo_).into(holder.content_iv_promotionLogo);
			}else {
				// The promotion logo shows a placeholder until Glide finishes loading.
				Glide.with(context).load(validation.getPromotionLogo()).asBitmap().placeholder(R.drawable.ic_image_logo_).into(holder.content_iv_promotionLogo);
				holder.content_tv_code.setText(validation.getCode());
			}
		}
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	/**
	 * Holds views for both the card voucher block and the verification block of
	 * verify_record_content. Which block is filled depends on index.
	 */
	public class MyHolder extends RecyclerView.ViewHolder {
		public TextView content_tv_index, content_tv_promotionFullTitle, content_tv_code, content_tv_useTime, content_memberName, content_code, content_useTime, content_tv_memberName, content_tv_fullTitle, content_tv_distributeTotal, content_tv_issueQuantity, content_tv_consumeQuantity, content_tv_ungenerateQuantity, content_tv_Date;
		public ImageView content_iv_promotionLogo, content_iv_logo;
		public LinearLayout content_ll_verification, content_ll_CardVoucher;

		public MyHolder(View view) {
			super(view);
			content_ll_CardVoucher = (LinearLayout) view.findViewById(R.id.content_ll_CardVoucher);
			content_ll_verification = (LinearLayout) view.findViewById(R.id.content_ll_verification);
			content_tv_fullTitle = (TextView) view.findViewById(R.id.content_tv_fullTitle);
			content_tv_distributeTotal = (TextView) view.findViewById(R.id.content_tv_distributeTotal);
			content_tv_issueQuantity = (TextView) view.findViewById(R.id.content_tv_issueQuantity);
			content_tv_consumeQuantity = (TextView) view.findViewById(R.id.content_tv_consumeQuantity);
			content_tv_ungenerateQuantity = (TextView) view.findViewById(R.id.content_tv_ungenerateQuantity);

			content_tv_index = (TextView) view.findViewById(R.id.content_tv_index);
			content_tv_promotionFullTitle = (TextView) view.findViewById(R.id.content_tv_promotionFullTitle);
			content_tv_memberName = (TextView) view.findViewById(R.id.content_tv_memberName);
			content_tv_code = (TextView) view.findViewById(R.id.content_tv_code);
			content_tv_useTime = (TextView) view.findViewById(R.id.content_tv_useTime);
			content_memberName = (TextView) view.findViewById(R.id.content_memberName);
			content_code = (TextView) view.findViewById(R.id.content_code);
			content_useTime = (TextView) view.findViewById(R.id.content_useTime);
			content_tv_Date = (TextView) view.findViewById(R.id.content_tv_Date);
			content_iv_logo = (ImageView) view.findViewById(R.id.content_iv_logo);
			content_iv_promotionLogo = (ImageView) view.findViewById(R.id.content_iv_promotionLogo);
		}
	}

	/**
	 * Holder for the goods layout. Its nested RecyclerView gets a vertical LinearLayoutManager
	 * once here, so each bind only swaps the adapter.
	 */
	public class GoodsHolder extends RecyclerView.ViewHolder {
		public TextView content_tv_memberName, content_tv_code, content_tv_useTime, content_memberName, content_code, content_useTime;
		public ImageView goods_iv_logo;
		public RecyclerView content_rv_layout;

		public GoodsHolder(View view) {
			super(view);
			content_rv_layout = (RecyclerView) view.findViewById(R.id.content_rv_layout);
			content_rv_layout.setLayoutManager(new LinearLayoutManager(context));
			content_tv_memberName = (TextView) view.findViewById(R.id.content_tv_memberName);
			content_tv_code = (TextView) view.findViewById(R.id.content_tv_code);
			content_tv_useTime = (TextView) view.findViewById(R.id.content_tv_useTime);
			content_memberName = (TextView) view.findViewById(R.id.content_memberName);
			content_code = (TextView) view.findViewById(R.id.content_code);
			content_useTime = (TextView) view.findViewById(R.id.content_useTime);
			goods_iv_logo = (ImageView) view.findViewById(R.id.goods_iv_logo);
		}
	}


	private OnItemClickLitener mOnItemClickLitener;

	public static interface OnItemClickLitener {
		void onItemClick(View view, int position);
	}

	public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
		this.mOnItemClickLitener = mOnItemClickLitener;
	}
	/**
	 * Replaces the list reference and redraws all rows. The index, and with it the view type,
	 * stays unchanged.
	 */
	public void initDatas(List<Validation> validationList) {
		this.list=validationList;
		notifyDataSetChanged();
	}
	/**
	 * Builds the promotion period text; either date may be missing.
	 */
	public String getPromotionTime(Date start, Date end) {
		// A same-day period shows only the end date with promotion_time3, the same format used
		// when only an end exists. Different days use promotion_time2 with both dates, a start
		// alone uses promotion_time1, and no dates at all yields an empty string.
		if ((start != null) && (end != null)) {
			if (TimeUtils.isSameDay(start, end)) {
				return context.getString(R.string.promotion_time3, TimeUtils.formatDate(end, context.getString(R.string.promotion_format)));
			} else {
				return context.getString(R.string.promotion_time2, TimeUtils.formatDate(start, context.getString(R.string.promotion_format)), TimeUtils.formatDate(end, context.getString(R.string.promotion_format)));
			}
		} else if (start != null) {
			return context.getString(R.string.promotion_time1, TimeUtils.formatDate(start, context.getString(R.string.promotion_format)));
		} else if (end != null) {
			return context.getString(R.string.promotion_time3, TimeUtils.formatDate(end, context.getString(R.string.promotion_format)));
		} else {
			return "";
		}
	}
}
