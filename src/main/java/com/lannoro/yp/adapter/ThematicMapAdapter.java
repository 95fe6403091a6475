/*
 * Binds a list of Business records into a RecyclerView, using each record's ViewType to pick one
 * of two row layouts. Type 0 is a detailed row with a logo, name, distance, address, selection
 * background and up to two promotion tags. Type 1 is a compact two-line row. getItemViewType
 * drives both onCreateViewHolder and onBindViewHolder, and the bind step casts the holder to the
 * class that the create step built for that type. The list is held by reference, and initDatas
 * replaces it and redraws all rows; any click listeners must be set before binding for rows to
 * pick them up.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannoro.lib.imageloader.ImageLoader;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.imageloader.GlideCircleTransform;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.Promotion;

import java.util.List;

public class ThematicMapAdapter extends RecyclerView.Adapter {
	private final LayoutInflater inflater;
	/**
	 * Backing list, read by position in every callback and swapped wholesale by initDatas.
	 */
	private List<Business> events;
	protected ImageLoader mImageLoader;
	private int imageWidth;
	private Context context;
	public ThematicMapAdapter(Context context, List<Business> events) {
		mImageLoader = new ImageLoader(context, R.drawable.ic_image_logo_);
		// Thirty percent of the screen width, truncated; for example, a 1080 px screen gives 324.
		imageWidth = (int) (ScreenUtils.getScreenWidth(context) * 0.3);
		inflater = LayoutInflater.from(context);
		this.events = events;
		this.context = context;
	}

	@Override
	public int getItemCount() {
		return events.size();
	}

	@Override
	public int getItemViewType(int position) {
		// The record's own ViewType field decides the layout, so each value must match a case in
		// onCreateViewHolder.
		Business business = events.get(position);
		return business.ViewType;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Value 0 builds the detailed holder and 1 builds the compact holder.
		RecyclerView.ViewHolder holder = null;
		View view;
		switch (viewType) {
			case 0:
				view = LayoutInflater.from(context).inflate(R.layout.thematic_map_item, parent, false);
				holder = new ViewHolderItem(view);
				break;
			case 1:
				view = LayoutInflater.from(context).inflate(R.layout.thematic_map_sug_item, parent, false);
				holder = new SugThematicViewHolderItem(view);
				break;
		}
		return holder;
	}

	/**
	 * Takes the new list by reference and redraws every row, with no item-level change events.
	 */
	public void initDatas(List<Business> events) {
		this.events = events;
		notifyDataSetChanged();
	}


	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
		// The row listener is attached only if one was set before this bind, and it reports the
		// position captured here.
		final Business event = events.get(position);

		if (mOnItemClickLitener != null) {
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mOnItemClickLitener.onItemClick(holder.itemView, position);
				}
			});
		}
		// Same type test as onCreateViewHolder, so this cast matches the holder built there.
		if (getItemViewType(position) == 0) {
			final ViewHolderItem mViewHolderItem = (ViewHolderItem) holder;
			if (mOnItemClickLitener_gps != null) {
				mViewHolderItem.thematic_iv_navigation.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mOnItemClickLitener_gps.onItemClick(mViewHolderItem.thematic_iv_navigation, position);
					}
				});
			}
			// An empty logo hides the icon; otherwise Glide loads it centre-cropped into a circle.
			if (!TextUtils.isEmpty(event.logo)){
				mViewHolderItem.thematic_iv_icon.setVisibility(View.VISIBLE);
				Glide.with(context).load(event.logo).asBitmap().centerCrop().transform(new GlideCircleTransform(context)).into(mViewHolderItem.thematic_iv_icon);
			}else {
				mViewHolderItem.thematic_iv_icon.setVisibility(View.GONE);
			}

			// Integer addition runs before the string joins, so position 0 with signName "Cafe"
			// shows "1.Cafe".
			mViewHolderItem.thematic_tv_name.setText(position + 1+"."+event.signName);
			// Only visibility depends on distance; the text is set in either case.
			if (!TextUtils.isEmpty(event.distance)){
				mViewHolderItem.thematic_tv_distance.setVisibility(View.VISIBLE);
			}else {
				mViewHolderItem.thematic_tv_distance.setVisibility(View.GONE);
			}

			mViewHolderItem.thematic_tv_distance.setText(event.distance);
			// location is read without a null check, so each type-0 record needs one.
			mViewHolderItem.thematic_tv_address.setText(event.location.address);
			mViewHolderItem.thematic_tv_typeName.setText(event.name);

			// Selected records get the highlight colour; the others are reset to white, which
			// clears the colour left on a reused row.
			holder.itemView.setBackgroundColor(ContextCompat.getColor(context, event.selection ? R.color.item_pre : R.color.white));

			if(event.promotionAvaliable){
				List<Promotion> temporaryPromotions= event.promotions;
				// The tag block starts hidden and is shown only if the promotion list has entries.
				mViewHolderItem.thematic_promotion_map.setVisibility(View.GONE);
				if(temporaryPromotions!=null && temporaryPromotions.size()>0){
					mViewHolderItem.thematic_promotion_map.setVisibility(View.VISIBLE);
					//团购的数量
					int coupons= 0;
					//是否只有团购或资讯
					boolean IsGroupOrInfo = true;
					// This first pass puts the first GROUPON in the main row and the second in the
					// secondary row. It counts GROUPONs and clears the flag when any type other
					// than GROUPON or INFO appears.
					for(int i=0;i<event.promotions.size();i++){
						Promotion m= event.promotions.get(i);
						//是否为团购
						if(m.promotionType.equals("GROUPON")){
							if(coupons==0){
								mViewHolderItem.thematic_promotion_type.setText("團");
								mViewHolderItem.thematic_promotion_type.setBackgroundResource(R.color.merchants_tag);
								if (!TextUtils.isEmpty(m.fullTitle)){
									mViewHolderItem.thematic_promotion_title.setText(m.fullTitle);
								}else {
									mViewHolderItem.thematic_promotion_title.setText(m.shortTitle);
								}
							}else if(coupons==1){
								mViewHolderItem.thematic_promotion_conent.setVisibility(View.VISIBLE);
								mViewHolderItem.thematic_promotion_type_.setText("團");
								mViewHolderItem.thematic_promotion_type_.setBackgroundResource(R.color.merchants_tag);
								if (!TextUtils.isEmpty(m.fullTitle)){
									mViewHolderItem.thematic_promotion_title_.setText(m.fullTitle);
								}else {
									mViewHolderItem.thematic_promotion_title_.setText(m.shortTitle);
								}
							}	
							// Counts every GROUPON, so any third or later one changes only the
							// total.
							coupons=coupons+1;
						}else if(!m.promotionType.equals("INFO")){
							IsGroupOrInfo = false;
						}	
					}
					// With two or more GROUPONs, both rows already hold group-buy tags and the
					// block stays visible.
					if(coupons==1){
						/**有团购存在*/
						if(IsGroupOrInfo){
							mViewHolderItem.thematic_promotion_map.setVisibility(View.GONE);
						}else{
							// With exactly one GROUPON in the main row, the first promotion that
							// is neither GROUPON nor INFO fills the secondary row with the 券 tag.
							// For example, [GROUPON A, other B, INFO C] shows 團 A above 券 B.
							int couponsType= 0;
							for(int i=0;i<event.promotions.size();i++){
								Promotion m= event.promotions.get(i);
								if(!m.promotionType.equals("GROUPON") 
										&& !m.promotionType.equals("INFO")){
									// couponsType becomes 1 after the first match, so later
									// matches are skipped.
									if(couponsType!=1){
										mViewHolderItem.thematic_promotion_conent.setVisibility(View.VISIBLE);
										mViewHolderItem.thematic_promotion_type_.setText("券");
										mViewHolderItem.thematic_promotion_type_.setBackgroundResource(R.color.Dark_green);
										if (TextUtils.isEmpty(m.fullTitle)){
											mViewHolderItem.thematic_promotion_title_.setText(m.shortTitle);
										}else {
											mViewHolderItem.thematic_promotion_title_.setText(m.fullTitle);
										}
										couponsType=1;
									}
								}
							}
						}
					}else if(coupons==0){
						/**没有团购存在*/
						if(IsGroupOrInfo){
							mViewHolderItem.thematic_promotion_map.setVisibility(View.GONE);
						}else{
							// With no GROUPON, the first other promotion fills the main row and
							// the second fills the secondary row. couponsType counts how many rows
							// were filled, stopping at 2.
							int couponsType= 0;
							for(int i=0;i<event.promotions.size();i++){
								Promotion m= event.promotions.get(i);
								if(!m.promotionType.equals("GROUPON") 
										&& !m.promotionType.equals("INFO")){
									if(couponsType==0){
										mViewHolderItem.thematic_promotion_type.setText("券");
										mViewHolderItem.thematic_promotion_type.setBackgroundResource(R.color.Dark_green);
										if (TextUtils.isEmpty(m.fullTitle)){
											mViewHolderItem.thematic_promotion_title.setText(m.shortTitle);
										}else {
											mViewHolderItem.thematic_promotion_title.setText(m.fullTitle);
										}
										couponsType=1;
									}else if(couponsType==1){
										mViewHolderItem.thematic_promotion_conent.setVisibility(View.VISIBLE);
										mViewHolderItem.thematic_promotion_type_.setText("券");
										mViewHolderItem.thematic_promotion_type_.setBackgroundResource(R.color.Dark_green);

										if (TextUtils.isEmpty(m.fullTitle)){
											mViewHolderItem.thematic_promotion_title_.setText(m.shortTitle);
										}else {
											mViewHolderItem.thematic_promotion_title_.setText(m.fullTitle);
										}
										couponsType=2;
									}
								}
							}
							// Only one non-INFO promotion was found, so the secondary row is
							// hidden.
							if(couponsType==1){
								mViewHolderItem.thematic_promotion_conent.setVisibility(View.GONE);
							}
						}
					}
				}
			}else{
				// Without promotionAvaliable, both the tag block and the secondary row are hidden,
				// whatever the promotion list holds.
				mViewHolderItem.thematic_promotion_map.setVisibility(View.GONE);
				mViewHolderItem.thematic_promotion_conent.setVisibility(View.GONE);
			}
		} else {
			SugThematicViewHolderItem businessHolder = (SugThematicViewHolderItem) holder;
			businessHolder.sug_tv_signName.setText(position + 1+"."+event.signName);
			// Builds "name | address | distance" and skips empty parts. For example, name "Cafe",
			// address "Main St" and empty distance give "Cafe | Main St"; an empty name leaves the
			// text starting with " | ".
			String signType = "";

			if (!TextUtils.isEmpty(event.name)){
				signType = signType + event.name;
			}
			// location is read without a null check here as well.
			if (!TextUtils.isEmpty(event.location.address)){
				signType = signType + " | " +event.location.address;
			}
			if (!TextUtils.isEmpty(event.distance)){
				signType = signType + " | " +event.distance;
			}

			businessHolder.sug_tv_content.setText(signType);
		}

	}



	/**
	 * Interface definition for a callback to be invoked when an itemView is
	 * clicked.
	 */
	public interface OnItemClickLitener {
		/**
		 * Called when an item has been clicked.
		 *
		 * @param itemView The view that was clicked
		 * @param position The position of the view in the adapter.
		 */
		void onItemClick(View itemView, int position);
	}

	/**
	 * Row-tap callback, checked at bind time.
	 */
	private PromotionAdapter.OnItemClickLitener mOnItemClickLitener;
	/**
	 * Navigation-icon callback, attached only on type-0 rows.
	 */
	private PromotionAdapter.OnItemClickLitener mOnItemClickLitener_gps;

	/**
	 * Has an effect only on rows bound after this call.
	 */
	public void setOnItemClickLitener(PromotionAdapter.OnItemClickLitener mOnItemClickLitener) {
		this.mOnItemClickLitener = mOnItemClickLitener;
	}

	/**
	 * Has an effect only on rows bound after this call.
	 */
	public void setOnItemClickLitener_gps(PromotionAdapter.OnItemClickLitener mOnItemClickLitener) {
		this.mOnItemClickLitener_gps = mOnItemClickLitener;
	}

	/**
	 * Caches the views of the type-0 layout. The plain and underscore-suffixed type and title
	 * views are the main and secondary promotion rows, and thematic_promotion_conent wraps the
	 * secondary row.
	 */
	static class ViewHolderItem extends RecyclerView.ViewHolder {

		ImageView thematic_iv_icon, thematic_iv_navigation;
		TextView thematic_tv_name, thematic_tv_distance, thematic_tv_address,
                thematic_tv_typeName, thematic_promotion_type, thematic_promotion_title, thematic_promotion_type_, thematic_promotion_title_;
		LinearLayout thematic_promotion_conent, thematic_promotion_map;

		ViewHolderItem(View view) {
			super(view);
			thematic_iv_icon = (ImageView) view.findViewById(R.id.thematic_iv_icon);
			thematic_iv_navigation = (ImageView) view.findViewById(R.id.thematic_iv_navigation);
			thematic_tv_name = (TextView) view.findViewById(R.id.thematic_tv_name);
			thematic_tv_distance = (TextView) view.findViewById(R.id.thematic_tv_distance);
			thematic_tv_address = (TextView) view.findViewById(R.id.thematic_tv_address);
			thematic_tv_typeName = (TextView) view.findViewById(R.id.thematic_tv_typeName);

			thematic_promotion_conent = (LinearLayout) view.findViewById(R.id.thematic_promotion_conent);
			thematic_promotion_map = (LinearLayout) view.findViewById(R.id.thematic_promotion_map);
			thematic_promotion_type = (TextView) view.findViewById(R.id.thematic_promotion_type);
			thematic_promotion_type_ = (TextView) view.findViewById(R.id.thematic_promotion_type_);
			thematic_promotion_title = (TextView) view.findViewById(R.id.thematic_promotion_title);
			thematic_promotion_title_ = (TextView) view.findViewById(R.id.thematic_promotion_title_);
		}
	}

	/**
	 * Caches the two text views of the type-1 layout.
	 */
	class SugThematicViewHolderItem extends RecyclerView.ViewHolder {
		TextView sug_tv_signName, sug_tv_content;
		SugThematicViewHolderItem(View view) {
			super(view);
			sug_tv_signName = (TextView) view.findViewById(R.id.sug_tv_signName);
			sug_tv_content = (TextView) view.findViewById(R.id.sug_tv_content);

		}
	}
}
