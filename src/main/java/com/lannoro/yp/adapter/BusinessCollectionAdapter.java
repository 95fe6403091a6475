/*
 * Feeds a RecyclerView with saved collection entries, picking one of three row layouts from each
 * entry's type string. getItemViewType maps the type to 0, 1 or 2, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder branches on the holder's class to fill it.
 * Business-like rows and generic rows parse JSON strings carried by the entry into a fresh
 * BeanBusinessCollection before display, while Housing rows read the entry directly. Row taps and
 * delete taps go to an optional OnItemClickLitener with the bind-time position, and initDatas
 * swaps the whole list and rebinds every row.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lannoro.view.custom.ForegroundLinearLayout;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.imageloader.CustomImageLoadingListener;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.AttributeView;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanBusinessCollection;
import com.lannoro.yp.util.JSONUtils;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class BusinessCollectionAdapter extends RecyclerView.Adapter
{

	/**
	 * Pixel edge of each square attribute icon, read once in the constructor and used for the
	 * layout params, the Glide target size and the letter-tile size.
	 */
	private int							imageWidth								= 0;
	/**
	 * Background colour of the letter tiles built for attributes that have no icon URL.
	 */
	private int							drawableColor;

	private Context						context;
	private List<BeanBusinessCollection>	list;
	/**
	 * Loads logos and first photos for business and generic rows, with the default drawable given
	 * at construction.
	 */
	private com.lannoro.lib.imageloader.ImageLoader	mImageLoader;
	/**
	 * Holds the type read by the latest getItemViewType call. onBindViewHolder branches on the
	 * holder it is binding, not on this field.
	 */
	private String						viewType;
	private final static String			TIME_FORMAT								= "yyyy/MM/dd : HH:mm";

	/**
	 * Context and list must be non-null. Resource lookups run once here so binding does not repeat
	 * them. getDimension returns a float that the cast truncates, so 24.6 becomes 24.
	 */
	public BusinessCollectionAdapter(Context context, List<BeanBusinessCollection> list, String viewType)
	{
		this.context = context;
		this.list = list;

		this.imageWidth = (int) context.getResources().getDimension(
				R.dimen.attributeImageWidth);
		drawableColor = ContextCompat.getColor(context,
				R.color.blue_tint);
		mImageLoader = new com.lannoro.lib.imageloader.ImageLoader(context,
				com.lannoro.yp.R.drawable.ic_image_logo_);
	}

	@Override
	public int getItemCount()
	{

		// The list must be non-null, since size() is called on it directly.
		return list.size();

	}
	@Override
	public int getItemViewType(int position)
	{
		// Writes the shared field as a side effect.
		viewType = list.get(position).getType();// 獲取itemview的標準
		if(!TextUtils.isEmpty(viewType))
		{
			// Matching is exact and case-sensitive. For example, "BUILDING" gives 1 and the
			// business layout, but "building" falls through to 0.
			if (viewType.equals("BUSINESS")||viewType.equals("BUILDING")||viewType.equals("TRADINGAREA"))
			{
				return 1;
			}
			else if (viewType.equals("Housing"))
			{
				// Only the exact spelling "Housing" selects the choose_info layout.
				return 2;
			}
		}
		
		// A null or empty type, or any unmatched value, uses the generic collection layout.
		return 0;
	}

	/**
	 * Views for Housing rows. The title and address are filled on bind, while distance and status
	 * are always hidden.
	 */
	public class ChooseHolder extends RecyclerView.ViewHolder
	{
		public TextView	choose_tv_title,choose_tv_adder,choose_tv_distance,choose_tv_status	;

		public ChooseHolder(View view)
		{
			super(view);
			choose_tv_title = (TextView) view.findViewById(R.id.choose_tv_title);
			choose_tv_adder = (TextView) view.findViewById(R.id.choose_tv_adder);
			choose_tv_distance = (TextView) view.findViewById(R.id.choose_tv_distance);
			choose_tv_status = (TextView) view.findViewById(R.id.choose_tv_status);
		}
	}

	/**
	 * BusinessfreeHolder
	 */
	public class BusinessfreeHolder extends RecyclerView.ViewHolder
	{
		/**
		 * Looked up on creation but always hidden during binding.
		 */
		public LinearLayout	tiem_content_layout;
		public TextView	title_textview, category_textview, promotion_textview, distance_textview,
						time_textview;
		public RowLayout		attribute_rowlayout;
		public FrameLayout	image_frame;
		public ImageView	image;
		public LinearLayout	promotion_layout;
		public ForegroundLinearLayout container;
		public TextView		business_tv_tag;
		public LinearLayout business_layout_tag;
		public FancyButton btn_label;
		public FancyButton btn_trash;
		public TextView label_textview;
		/**
		 * Each view is found by id. An id missing from the layout leaves its field null, and
		 * binding checks only container for null.
		 */
		public BusinessfreeHolder(View view)
		{
			super(view);

			tiem_content_layout = (LinearLayout) view.findViewById(R.id.tiem_content_layout);

			title_textview = (TextView) view.findViewById(R.id.title_textview);

			category_textview = (TextView) view.findViewById(R.id.category_textview);

			promotion_textview = (TextView) view.findViewById(R.id.promotion_textview);

			distance_textview = (TextView) view.findViewById(R.id.distance_textview);

			time_textview = (TextView) view.findViewById(R.id.time_textview);

			attribute_rowlayout = (RowLayout) view.findViewById(R.id.attribute_rowlayout);

			image_frame = (FrameLayout) view.findViewById(R.id.image_frame);

			image = (ImageView) view.findViewById(R.id.image);

			promotion_layout = (LinearLayout) view.findViewById(R.id.promotion_layout);

			container = (ForegroundLinearLayout) view.findViewById(R.id.container);
			
			business_tv_tag = (TextView) view
					.findViewById(R.id.business_tv_tag);
			
			business_layout_tag = (LinearLayout) view
					.findViewById(R.id.business_layout_tag);
			btn_label = (FancyButton) view.findViewById(R.id.btn_label);
			btn_trash = (FancyButton) view.findViewById(R.id.btn_trash);
		}
	}

	/**
	 * Views for generic rows. Binding null-checks type_textview and business_ll_ before use, so a
	 * layout may omit them.
	 */
	public class CollectHolder extends RecyclerView.ViewHolder
	{
		public TextView title_textview;
		public TextView type_textview;
		public ImageView image;
		public FancyButton btn_label;
		public FancyButton btn_trash;
		public TextView business_tv_tag;
		public LinearLayout business_layout_tag, business_ll_;

		public CollectHolder(View view)
		{
			super(view);
			title_textview = (TextView) view.findViewById(R.id.title_textview);
			type_textview = (TextView) view.findViewById(R.id.type_textview);
			image = (ImageView) view.findViewById(R.id.image);
			btn_label = (FancyButton) view.findViewById(R.id.btn_label);
			btn_trash = (FancyButton) view.findViewById(R.id.btn_trash);
			business_tv_tag = (TextView) view
					.findViewById(R.id.business_tv_tag);
			business_layout_tag = (LinearLayout) view
					.findViewById(R.id.business_layout_tag);
			business_ll_= (LinearLayout) view.findViewById(R.id.business_ll_);
		}

	}

	/**
	 * Keeps the caller's list reference instead of a copy. notifyDataSetChanged then rebinds every
	 * visible row against it.
	 */
	public void initDatas(List<BeanBusinessCollection> groupInfoList)
	{
		this.list = groupInfoList;
		notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
	{
		// Chooses the layout from the holder built for this row, so each cast below matches it.
		String viewType = list.get(position).getType();
		if (viewHolder instanceof ChooseHolder)
		{

			final ChooseHolder holder = (ChooseHolder) viewHolder;
			// Handlers are attached only while a listener is set. They capture the position passed
			// to this bind, not a position looked up at click time.
			if (mOnItemClickLitener != null)
			{
				holder.itemView.setOnClickListener(new View.OnClickListener()
				{

					@Override
					public void onClick(View v)
					{
						mOnItemClickLitener.onItemClick(holder.itemView,
								position);
					}
				});
			}
			BeanBusinessCollection bean = list.get(position);
			// With a building view, the title and address come from it, and a language of "TC"
			// picks the Chinese address over the English one. Without it, the entry's own sign
			// name and Chinese address are used whatever the language.
			if ( bean.getmBuildingView()!=null )
			{
				// Html.fromHtml renders markup in the sign name, so "<b>A</b>" shows a bold A.
				holder.choose_tv_title.setText(Html.fromHtml(bean.getmBuildingView().getSignName()));
				if(CustomApplication.getLanguage().equals("TC"))
				{
					holder.choose_tv_adder.setText(bean.getmBuildingView().getAddressCn());
				}
				else
				{
					holder.choose_tv_adder.setText(bean.getmBuildingView().getAddressEn());
				}
			}
			else
			{
				holder.choose_tv_adder.setText(bean.getAddressCn());
				holder.choose_tv_title.setText(Html.fromHtml(bean.getSignName()));
			}
			// Distance and status are hidden for every Housing row.
			holder.choose_tv_distance.setVisibility(View.GONE);
			holder.choose_tv_status.setVisibility(View.GONE);

			
		}
		else if (viewHolder instanceof BusinessfreeHolder)
		{
			BusinessfreeHolder holder = (BusinessfreeHolder) viewHolder;
			BaseBean json = null;
			if (mOnItemClickLitener != null)
			{
				// Tests the type read from the row at this position, not the shared field. Here
				// the label button is hidden and the container tap is wired, with container
				// null-checked.
				if (viewType.equals("BUSINESS")||viewType.equals("BUILDING")||viewType.equals("TRADINGAREA"))
				{
					holder.btn_label.setVisibility(View.GONE);
					if(holder.container != null)
					{
						holder.container.setOnClickListener(new View.OnClickListener()
						{

							@Override
							public void onClick(View v)
							{
								mOnItemClickLitener.onItemClick(holder.container,
										position);
							}
						});
					}
				}
	
				// The trash button is wired whenever a listener exists, separately from the type
				// test above.
				holder.btn_trash.setOnClickListener(new View.OnClickListener()
				{
	
					@Override
					public void onClick(View v)
					{
						mOnItemClickLitener.onItemClickDelet(holder.btn_trash,
								position);
	
					}
				});
	
			}


			// The three JSON strings are checked in order, and each non-empty one replaces the
			// previous result. An entry with both a business view and a trading-area view
			// therefore shows the trading area. If all three are empty, json stays null.
			if(!TextUtils.isEmpty(list.get(position).getBusinessView()))
				json = new JSONUtils().getJSONObject(list.get(position).getBusinessView());

			if(!TextUtils.isEmpty(list.get(position).getBuildingView()))
				json = new JSONUtils().getJSONObject(list.get(position).getBuildingView());

			if(!TextUtils.isEmpty(list.get(position).getTradingAreaView()))
			{
				json = new JSONUtils().getJSONObject(list.get(position).getTradingAreaView());
			}

			// Name, category, coordinates, attributes, promotion and images below all come from
			// this parsed bean. The tag is read from the list entry itself.
			BeanBusinessCollection bean = new BeanBusinessCollection(json);

			holder.title_textview.setText(bean.getSignName());

			holder.tiem_content_layout.setVisibility(View.GONE);

			holder.category_textview.setText(bean.getDistrictCategoryInfo());
			// Distance is computed from the parsed bean's own latitude and longitude.
			holder.distance_textview.setText(bean.calculateDistance(
					bean.getLatitude(), bean.getLongitude()));

			// Recycled rows still hold the icons of their previous binding, so without this clear
			// the icons would pile up.
			holder.attribute_rowlayout.removeAllViews();

			if (bean.attributeViews != null && !bean.attributeViews.isEmpty())
			{

				for (AttributeView attributeView : bean.attributeViews)
				{
					// Each attribute gets a square view that starts GONE. It takes no space until
					// an image or letter tile is ready.
					ImageView imageView = new ImageView(this.context);
					imageView.setLayoutParams(new ViewGroup.LayoutParams(imageWidth,
							imageWidth));
					imageView.setVisibility(View.GONE);
					holder.attribute_rowlayout.addView(imageView);

					if (!TextUtils.isEmpty(attributeView.icon))
					{
						// The target is sized to imageWidth and only onResourceReady makes the
						// view visible, so the placeholder and error drawables never reveal it.
						SimpleTarget s = new SimpleTarget<Bitmap>(imageWidth, imageWidth)
						{

							@Override
							public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> animation)
							{
								imageView.setVisibility(View.VISIBLE);
								imageView.setImageBitmap(resource);
							}
						};
						Glide.with(context).load(attributeView.icon).
								asBitmap().
								placeholder(R.drawable.transparent_bg).
								error(R.drawable.transparent_bg).into(s);

					} else
					{
						// The letter tile uses the name's first character, so "Wifi" shows "W". An
						// empty name shows "YP".
						String name = attributeView.name;
						imageView.setImageDrawable(TextDrawable.builder()
								.buildRoundRect(
										(name.length() > 0 ? name.substring(0, 1)
												: "YP"), drawableColor,
										imageWidth));
						imageView.setVisibility(View.VISIBLE);
					}
				}

			}

			// The short promotion title is preferred. When it is empty, the full title is shown.
			if (bean.promotionAvaliable)
			{
				holder.promotion_layout.setVisibility(View.VISIBLE);

				if (!TextUtils.isEmpty(bean.getPromotionShortTitle()))
				{
					holder.promotion_textview.setText(bean
							.getPromotionShortTitle());
				} else
				{
					holder.promotion_textview.setText(bean
							.getPromotionFullTitle());
				}
			} else
			{
				holder.promotion_layout.setVisibility(View.GONE);
			}

			// A logo wins over photos. With no logo and photos ["a","b"], only "a" is loaded. With
			// neither, the frame is hidden.
			if (!TextUtils.isEmpty(bean.getLogo()))
			{
				holder.image_frame.setVisibility(View.VISIBLE);
				mImageLoader.loadImage(bean.getLogo(), holder.image,
						new CustomImageLoadingListener(true));
			} else
			{
				if (bean.getPhotos() == null || bean.getPhotos().isEmpty())
				{
					holder.image_frame.setVisibility(View.GONE);

				} else
				{
					holder.image_frame.setVisibility(View.VISIBLE);

					mImageLoader.loadImage(bean.getPhotos().get(0),
							holder.image, new CustomImageLoadingListener(true));
					
				}
			}

			// Commas in the tag become the ideographic comma, so "a,b" shows as "a、b". A null or
			// empty tag hides the tag bar.
			if (!TextUtils.isEmpty(list.get(position).getTag()))
			{
				holder.business_tv_tag.setText(list.get(position).getTag()
						.replace(",", "、"));
				holder.business_layout_tag.setVisibility(View.VISIBLE);
			} else
			{
				holder.business_layout_tag.setVisibility(View.GONE);
			}
		}
		else
		{
			// Reached for holders of view type 0, so the cast matches the holder built in
			// onCreateViewHolder.
			CollectHolder holder = (CollectHolder) viewHolder;
			if (mOnItemClickLitener != null)
			{
				// The row tap is wired only when the layout has business_ll_, but the trash button
				// is wired whenever a listener is set.
				if (holder.business_ll_ != null)
				{
					holder.business_ll_.setOnClickListener(new View.OnClickListener()
					{

						@Override
						public void onClick(View v)
						{
							mOnItemClickLitener.onItemClick(
									holder.business_ll_, position);
						}
					});
				}
				holder.btn_trash.setOnClickListener(new View.OnClickListener()
				{

					@Override
					public void onClick(View v)
					{
						mOnItemClickLitener.onItemClickDelet(holder.btn_trash,
								position);

					}
				});

			}
			BaseBean json = null;
			BeanBusinessCollection item = list.get(position);
			BeanBusinessCollection bean = null;
			// A null type becomes "" so the equals checks below cannot throw.
			String type = item.getType() == null ? "" : item.getType();
			// Without type_textview the title and image are left as they were, and only the tag
			// below is updated.
			if (holder.type_textview != null)
			{
				// later detail views override earlier ones
				if (!TextUtils.isEmpty(item.getRecruitmentDetailView()))
				{
					json = new JSONUtils().getJSONObject(item.getRecruitmentDetailView());
					bean = new BeanBusinessCollection(json);
					holder.type_textview.setText( context.getString(R.string.Recruitment));
				}
				if (!TextUtils.isEmpty(item.getEventDetailView()))
				{
					json = new JSONUtils().getJSONObject(item.getEventDetailView());
					bean = new BeanBusinessCollection(json);
					holder.type_textview.setText(context.getString(R.string.menu_group_event));
				}
				if (!TextUtils.isEmpty(item.getPromotionDetailView()))
				{
					json = new JSONUtils().getJSONObject(item
							.getPromotionDetailView());
					bean = new BeanBusinessCollection(json);
					holder.type_textview.setText(context.getString(R.string.menu_group_promotion));
				}
				// obj sets the bean but no type text. The label then comes only from the type
				// checks below or stays from an earlier branch.
				if (!TextUtils.isEmpty(item.getObj()))
				{
					json = new JSONUtils().getJSONObject(item.getObj());
					bean = new BeanBusinessCollection(json);
				}

				// The title falls back through title, short title, sign name and name, then full
				// title. For example, an empty title with short title "X" shows "X".
				if (bean != null)
				{
					if (!TextUtils.isEmpty(bean.getTitle()))
					{
						holder.title_textview.setText(bean.getTitle());
					}
					else if (!TextUtils.isEmpty(bean.getShortTitle()))
					{
						holder.title_textview.setText(bean.getShortTitle());
					} else if (!TextUtils.isEmpty(bean.getSignName()))
					{
						holder.title_textview.setText(bean.getSignName());
					} 
					else if (!TextUtils.isEmpty(bean.getName()))
					{
						holder.title_textview.setText(bean.getName());
					}
					else
					{

						holder.title_textview.setText(bean.getFullTitle());
					}
					// Only the first photo is shown. Otherwise Glide.clear cancels any Glide
					// request still pending on the recycled view, so an old photo cannot land over
					// the logo loaded next.
					if (bean.getPhotos() != null && bean.getPhotos().size()>0)
					{
						holder.image.setVisibility(View.VISIBLE);
						Glide.with(context).load(bean.getPhotos().get(0)).
								asBitmap().
								into(holder.image);
					}
					else
					{
						Glide.clear(holder.image);
						if (!TextUtils.isEmpty(bean.getLogo()))
						{
							holder.image.setVisibility(View.VISIBLE);
							mImageLoader.loadImage(bean.getLogo(), holder.image,
									new CustomImageLoadingListener(true));
						}
						else
						{
							holder.image.setVisibility(View.GONE);
						}
					}
				}
				else
				{
					// No detail view was parsed, so the stale image and title from a recycled row
					// are cleared.
					holder.image.setVisibility(View.GONE);
					holder.title_textview.setText("");
				}

				// unknown types keep the current type text
				if (type.equals("SRATEGY"))
				{
					holder.type_textview.setText(context.getString(R.string.Guide));
				}
				else if (type.equals("HOUSE"))
				{
					// Some labels here are literal strings rather than resources, so they do not
					// follow the app's language setting.
					holder.type_textview.setText("房產");
				}
				else if (type.equals("MAPINFORMATION"))
				{
					// Uses the entry's own information type name as the label.
					holder.type_textview.setText(item.getInformationTypeName());
				}
				else if (type.equals("BUSROUTE"))
				{
					holder.type_textview.setText("巴士路綫");
				}
				else if (type.equals("BUSSTATION"))
				{
					holder.type_textview.setText(context.getString(R.string.information_bus_station));
				}
				else if (type.equals("CARPARK"))
				{
					holder.type_textview.setText(context.getString(R.string.information_car_park));
				}
				else if (type.equals("SHUTTLESTATION"))
				{
					holder.type_textview.setText(context.getString(R.string.quick_check_shuttle));
				}
				else if (type.equals("TAXISTATION"))
				{
					holder.type_textview.setText(context.getString(R.string.information_taxi_station));
				}
				else if (type.equals("WIFISTATION"))
				{
					holder.type_textview.setText(context.getString(R.string.information_wifi));
				}
				else if (type.equals("REALTIMEPAVEMENT"))
				{
					holder.type_textview.setText("實時路況");
				}
				else if (type.equals("SHOPS"))
				{
					holder.type_textview.setText("店鋪");
				}
				else if (type.equals("GOODS"))
				{
					holder.type_textview.setText("商品");
				}
			}

			// Same tag handling as business rows, read from the list entry.
			if (!TextUtils.isEmpty(list.get(position).getTag()))
			{
				holder.business_tv_tag.setText(list.get(position).getTag()
						.replace(",", "、"));
				holder.business_layout_tag.setVisibility(View.VISIBLE);
			}
			else
			{
				holder.business_layout_tag.setVisibility(View.GONE);
			}

		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		// Logs the shared field, which holds the last type string read, not the int code passed
		// in.
		MyLog.e("viewType","============" + this.viewType);
		View itemView;
        RecyclerView.ViewHolder holder = null;
		// The codes match getItemViewType: 0 is the collection item with CollectHolder, 1 is the
		// favorited free item with BusinessfreeHolder, and 2 is choose_info with ChooseHolder.
		// Inflating with attachToRoot false leaves attaching the view to RecyclerView.
		if (viewType == 0)
		{
			itemView = LayoutInflater.from(this.context).inflate(
					R.layout.business_collention_item, parent, false);
			holder = new CollectHolder(itemView);

		}
		else if (viewType == 1)
		{
			itemView = LayoutInflater.from(this.context).inflate(
					R.layout.business_favorited_free_item, parent, false);
			holder = new BusinessfreeHolder(itemView);
		} else if (viewType == 2)
		{
			itemView = LayoutInflater.from(this.context).inflate(
					R.layout.choose_info, parent, false);
			holder = new ChooseHolder(itemView);
		}
		return holder;
	}

	/**
	 * 定义点击监听接口
	 * */
	public interface OnItemClickLitener
	{
		/**
		 * Gets the tapped view and the position the row had when it was bound.
		 */
		void onItemClick(View view, int position);

		/**
		 * Called from the trash button with the same bind-time position.
		 */
		void onItemClickDelet(View view, int position);
	}

	private OnItemClickLitener mOnItemClickLitener;

	/**
	 * Binding reads this field, so rows already bound keep the handlers they got until they are
	 * bound again.
	 */
	public void setOnItemClickLitener(
			OnItemClickLitener mOnItemClickLitener)
	{
		this.mOnItemClickLitener = mOnItemClickLitener;
	}
}
