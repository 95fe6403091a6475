/*
 * Binds BeanTag entries as selectable filter chips, in one of two modes fixed by which constructor
 * is used. In the discount-card mode (type -1), a chip shows the tag's name and counts as selected
 * when its id is in discountCardIds. In the other modes, a chip is selected when its name is in
 * cardValues, and its text is built from the name according to type. A selected chip gets the
 * filled background and a visible icon; an unselected one gets the bordered background and a
 * hidden icon. updateData and updateListData swap the selection lists and redraw every row.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.yp.R;
import com.lannoro.yp.model.BeanTag;

import java.util.List;

public class BusinessTagAdapter extends RecyclerView.Adapter<BusinessTagAdapter.ViewHolderItem> {

	public interface OnItemClickLitener {
		void onItemClick(View view, int position);
	}

	private OnItemClickLitener mOnItemClickLitener;
	private List<BeanTag> list;
	private final LayoutInflater inflater;
	private List<String> cardValues;// 选中的值
	private List<Long> discountCardIds;// 选中的值
	private Context context;
	/**
	 * Defaults to -1, so the three-argument constructor gives the discount-card mode; the
	 * four-argument constructor overrides it with its own type.
	 */
	private int type = -1;// -1是优惠卡

	public BusinessTagAdapter(Context context, List<BeanTag> list, List<Long> discountCardIds) {
		inflater = LayoutInflater.from(context);
		this.list = list;
		this.context = context;
		this.discountCardIds = discountCardIds;
	}

	public BusinessTagAdapter(Context context, List<BeanTag> list, List<String> cardValues, int type) {
		inflater = LayoutInflater.from(context);
		this.list = list;
		this.context = context;
		this.cardValues = cardValues;
		this.type = type;
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	@Override
	public void onBindViewHolder(final ViewHolderItem holder, final int position) {

		// The click listener is captured when the row is bound, so setOnItemClickLitener must run
		// before binding for rows to respond.
		if (mOnItemClickLitener != null) {
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mOnItemClickLitener.onItemClick(holder.itemView, position);
				}
			});
		}

		// Text comes straight from the name only in mode -1; in the other modes it is set by the
		// type switch below.
		final BeanTag tag = list.get(position);
		if(type == -1){//优惠卡
			holder.promotion_tv_name.setText(tag.getName());
			// Both branches set the background and the icon visibility, so a recycled holder never
			// keeps the look of its previous row. A null discountCardIds leaves every chip
			// unselected.
			if (discountCardIds != null && discountCardIds.contains(tag.getId())) {
				holder.promotion_tv_name.setBackgroundResource(R.drawable.filter_fill_tag);
				holder.promotion_iv_.setVisibility(View.VISIBLE);
			} else {
				holder.promotion_tv_name.setBackgroundResource(R.drawable.filter_boder_tag);
				holder.promotion_iv_.setVisibility(View.GONE);
			}
		}else{
			// Selection here is an exact name match against cardValues; a null list leaves every
			// chip unselected.
			if (cardValues != null && cardValues.contains(tag.getName())) {
				holder.promotion_tv_name.setBackgroundResource(R.drawable.filter_fill_tag);
				holder.promotion_iv_.setVisibility(View.VISIBLE);
			} else {
				holder.promotion_tv_name.setBackgroundResource(R.drawable.filter_boder_tag);
				holder.promotion_iv_.setVisibility(View.GONE);
			}
			switch (type){
				case 1://租金设置
					// A name containing a comma is a range and is shown with a dash, so "200,400"
					// becomes "200-400". A single value must parse as an int and is compared
					// against a cutoff of 400, so "300" gets the 以下 suffix and "800" gets the 以上
					// suffix.
					if (tag.getName().indexOf(",") != -1){
						holder.promotion_tv_name.setText(tag.getName().replace(",", "-"));
					}else {
						int num = Integer.valueOf(tag.getName());
						if (num <= 400){
							holder.promotion_tv_name.setText(tag.getName() + "以下");
						}else {
							holder.promotion_tv_name.setText(tag.getName() + "以上");
						}
					}

					break;
				case 2://房屋年代
					// Same scheme with a cutoff of 2: "3,5" shows as "3-5" plus 年, "2" gets 内, and
					// "5" gets 年以上.
					if (tag.getName().indexOf(",") != -1){
						holder.promotion_tv_name.setText(tag.getName().replace(",", "-") + "年");
					}else {
						int years = Integer.valueOf(tag.getName());
						if (years <= 2){
							holder.promotion_tv_name.setText(tag.getName() + "内");
						}else {
							holder.promotion_tv_name.setText(tag.getName() + "年以上");
						}
					}

					break;
				case 3://所在楼层
					// Ranges take the Floor_ string as their suffix. Single values use a cutoff of
					// 2, so "1" gets 層以下 and "6" gets 層以上.
					if (tag.getName().indexOf(",") != -1){
						holder.promotion_tv_name.setText(tag.getName().replace(",", "-") + context.getString(R.string.Floor_));
					}else {
						int layer = Integer.valueOf(tag.getName());
						if (layer <= 2){
							holder.promotion_tv_name.setText(tag.getName() + "層以下");
						}else {
							holder.promotion_tv_name.setText(tag.getName() + "層以上");
						}
					}

					break; case 4://房屋装修
					switch (tag.getName()){
						case "ESSENCE":
							holder.promotion_tv_name.setText(context.getString(R.string.Fine_decoration));
							break; case "SIMPLE":
							holder.promotion_tv_name.setText(context.getString(R.string.Simple_decoration));
							break; case "BLANK"://毛坯
							holder.promotion_tv_name.setText(context.getString(R.string.No_decoration));
							break;
						default:
							break;
					}
					break;
				case 5://住宅
					switch (tag.getName()){
						case "VILLA":
							holder.promotion_tv_name.setText(context.getString(R.string.Villa));
							break;
						case "APARTMENT":
							holder.promotion_tv_name.setText(context.getString(R.string.Apartement));
							break;
						case "RESIDENCE":
							holder.promotion_tv_name.setText(context.getString(R.string.Ordinary_residence));
							break;
						case "OTHER":
							holder.promotion_tv_name.setText(context.getString(R.string.Other));
							break;
						default:
							break;
					}
					break;
				case 6://商业地产
					switch (tag.getName()){
						case "COMMERCIALRE":
							holder.promotion_tv_name.setText(context.getString(R.string.Commercial_building));
							break;
						case "VILLA":
							holder.promotion_tv_name.setText(context.getString(R.string.Villa));
							break;
						case "APARTMENT":
							holder.promotion_tv_name.setText(context.getString(R.string.Apartement));
							break;
						case "HOTELAPARTMENT":
							holder.promotion_tv_name.setText(context.getString(R.string.Serviced_apartment));
							break;
						case "RESIDENCE":
							holder.promotion_tv_name.setText(context.getString(R.string.Ordinary_residence));
							break;
						case "OTHER":
							holder.promotion_tv_name.setText(context.getString(R.string.Other));
							break;
						default:
							break;
					}
					break;
				case 7://户型
					switch (tag.getName()){
						case "SIMPLE":
							holder.promotion_tv_name.setText(context.getString(R.string.Simplex));
							break; case "SYNTHESIS":
							holder.promotion_tv_name.setText(context.getString(R.string.Comprehensive));
							break; case "COMMERCIAL":
							holder.promotion_tv_name.setText(context.getString(R.string.Commercial_residential));
							break;
						default:
							break;
					}
					break;
				case 8://商铺类型
					switch (tag.getName()){
						case "MARKET":
							holder.promotion_tv_name.setText(context.getString(R.string.Maeket_shop));
							break;
						case "STALLS":
							holder.promotion_tv_name.setText(context.getString(R.string.Stall));
							break;
						case "BLOCK":
							holder.promotion_tv_name.setText(context.getString(R.string.Street_shop));
							break;
						case "COMMUNITY":
							holder.promotion_tv_name.setText(context.getString(R.string.Community_shop));
							break;
						case "DEPARTMENT":
							holder.promotion_tv_name.setText(context.getString(R.string.Shopping_mall));
							break;
						case "COMMERCIAL":
							holder.promotion_tv_name.setText(context.getString(R.string.Commercial_shop));
							break;
						default:
							break;

					}
					break;
				case 9://合租整租
					switch (tag.getName()){
						case "SINGLE":
							holder.promotion_tv_name.setText(context.getString(R.string.Whole_rent));
							break;
						case "TOGETHER":
							holder.promotion_tv_name.setText(context.getString(R.string.Shared_rent));
							break;
						default:
							break;

					}
					break;

			}

		}
	}

	@Override
	public ViewHolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
		View item = inflater.inflate(R.layout.promotion_hot_item, parent, false);
		return new ViewHolderItem(item);
	}

	public void setOnItemClickLitener(OnItemClickLitener listener) {
		mOnItemClickLitener = listener;
	}

	/**
	 * Replaces the name-based selection list and redraws every row, so it only changes the look of
	 * modes other than -1.
	 */
	public void updateData(List<String> cardValues) {
		this.cardValues = cardValues;
		notifyDataSetChanged();
	}
	/**
	 * Replaces the id-based selection list used in mode -1 and redraws every row.
	 */
	public void updateListData(List<Long> discountCardIds) {
		this.discountCardIds = discountCardIds;
		notifyDataSetChanged();
	}

	 /**
	  * Caches the chip's label and its selection icon, looked up once per inflated row.
	  */
	 static class ViewHolderItem extends RecyclerView.ViewHolder {
		 TextView promotion_tv_name;
		 LinearLayout policy_ll_;
		 ImageView promotion_iv_;

		 ViewHolderItem(View view) {
			 super(view);
			 promotion_tv_name = (TextView) view.findViewById(R.id.promotion_tv_name);
			 promotion_iv_ = (ImageView) view.findViewById(R.id.promotion_iv_);
		 }

	}
}
