/*
 * Binds a list of BeanPorcelainsGroups beans to many kinds of row, picking the layout, the holder
 * class and the binding branch from each bean's viewType field. The row kinds include shop and
 * goods listings, cart shop headers and cart lines, order lines, chair groups and chair orders,
 * feeding and set-menu editors, promotions, vouchers, member cards, delivery settings and category
 * pickers. onCreateViewHolder inflates one layout per viewType, and onBindViewHolder runs one long
 * if/else chain; the branch for a number must cast to the holder that was created for that same
 * number. Several row kinds build a child list and a new ShoppingMallAdapter for an inner
 * RecyclerView, then forward the child's taps to this adapter's listeners and add the outer row
 * position as the page. Hosts must register callbacks through the setters before rows are bound,
 * because handlers are attached during binding, and every caller of getName must reset the shared
 * name field first.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.lannoro.yp.R;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;

import java.text.DecimalFormat;
import java.util.List;
import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.imageloader.GlideCircleTransform;
import com.lannoro.yp.imageloader.GlideRoundTransform;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.view.recyclerview.decoration.GridSpacingItemDecoration;
import android.widget.FrameLayout;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.ui.SwipeMenuLayout;
import com.lannoro.yp.ui.roundedimageview.CustomRoundAngleImageView;

/**
 * Extends the raw RecyclerView.Adapter rather than a typed one, so a single adapter can return
 * unrelated holder classes and each bind branch casts the holder it receives.
 */
public class ShoppingMallAdapter extends RecyclerView.Adapter {


    /**
     * Shared price formatter with at most two decimals and no trailing zeros: 12.50 becomes "12.5"
     * and 8.0 becomes "8". It formats prices, freights, points and discount amounts; values
     * concatenated directly elsewhere keep Java's default text, such as "8.0".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    /**
     * Used for inflating, for string and color resources, for Glide loads and for dp conversions.
     * The inner holder classes also use it for their layout managers, and nested adapters receive
     * the same context.
     */
    private Context context;

    /**
     * Public list the rows are read from; every position reported to a listener is an index into
     * it. notifyChanged swaps it for a new list, and nested adapters receive child lists that are
     * either built from a parent bean or taken from it.
     */
    public List<BeanPorcelainsGroups> list;

    /**
     * Output buffer of getName, which writes into it without clearing it first. Each caller
     * therefore sets it to an empty string before the call and reads it straight after.
     */
    private String name = "";

    /**
     * Public switch read only by view type 6 rows in cart mode. When it is true, goods flagged as
     * outside their purchase hours keep the normal quantity controls instead of getting the
     * sale-time overlay.
     */
    public boolean activePosCompulsorySales;

    /**
     * Callback slots filled by the setters below and read during binding. The OnItemClickLitener
     * slots report one position. The OnItemOpertionClickLitener slots report two ints: the outer
     * row position (the page) and the inner row position, for taps forwarded out of a nested
     * adapter. A slot that is still null at bind time leaves its view without a handler until the
     * row is bound again.
     */
    private OnItemClickLitener mOnItemAppointmentClickLitener;
    private OnItemChangLitener mOnItemChangDistribution;
    private OnItemChangLitener mOnItemChangPurchaseMoney;
    private OnItemChangLitener mOnItemChangareaMapPathName;
    private OnItemClickLitener mOnItemClickLitener;
    private OnItemClickLitener mOnItemClickLitenerAdd;
    /**
     * Two-int plus callback for cart lines. A shop header passes it down to its child adapter only
     * when the header's isNumber is 1; chair and feeding groups also forward their children's add
     * taps here.
     */
    private OnItemOpertionClickLitener mOnItemClickLitenerAdd_;
    private OnItemClickLitener mOnItemClickLitenerDelete;
    private OnItemClickLitener mOnItemClickLitenerMinus;
    /**
     * Two-int minus callback for cart lines. Chair and feeding groups also use it to forward their
     * children's delete taps, together with the group position.
     */
    private OnItemOpertionClickLitener mOnItemClickLitenerMinus_;
    private OnItemOpertionClickLitener mOnItemClickLitenerType;
    /**
     * Two-int tap callback for cart line bodies, and for taps forwarded by every nested adapter,
     * including chair groups, feeding groups, categories and options.
     */
    private OnItemOpertionClickLitener mOnItemClickLitener_;
    private OnItemClickLitener mOnItemDeleteClickLitener;
    private OnItemClickLitener mOnItemHourClickLitener;
    /**
     * Receives purchase-hour taps that a shop header forwards from its child lines, with the
     * header position and the line position.
     */
    private OnItemOpertionClickLitener mOnItemHourClickLitener_;
    private OnItemClickLitener mOnItemNumberClickLitener;
    /**
     * Select-all callback for a shop header. It receives the header's current selection state, not
     * the toggled state.
     */
    private OnItemSelectClickLitener mOnItemSelectClickLitener;
    private OnItemSelectClickLitener mOnItemSelectDeleteClickLitener;
    /**
     * Check-box callback for each cart line. It receives the toggled state, the line's page and
     * the line's position.
     */
    private OnItemSelectClickLitener mOnItemSelectNodeClickLitener;
    private OnItemClickLitener mOnItemStatusClickLitener;
    private OnItemClickLitener mOnItemVipClickLitener;

    /**
     * Keeps the given list object itself rather than a copy, so later edits to that list appear
     * once the host calls a notify method.
     */
    public ShoppingMallAdapter(Context context, List<BeanPorcelainsGroups> list) {
        super();
        this.context = context;
        this.list = list;
    }

    /**
     * 创建优惠券
     */
    private TextView createDiscountTextView(String info) {
        // Builds a single-line, clickable tag in #fc5150 at 12sp with 3dp side padding. Cart lines
        // and store rows use it for deduplicated rule titles, and order lines use it for rule
        // texts built from amounts and counts.
        TextView textView = new TextView(context);
        textView.setText(info);
        textView.setBackgroundResource(R.drawable.store_discount_bg);
        textView.setTextColor(Color.parseColor("#fc5150"));
        textView.setTextSize(12.0f);
        textView.setPadding(DisplayUtil.dip2px(context, 3.0f), 0, DisplayUtil.dip2px(context, 3.0f), 0);
        textView.setClickable(true);
        textView.setSingleLine(true);
        return textView;
    }


    /**
     * 创建促销
     */
    private TextView createDiscountTextView2(String info) {
        // Builds the same kind of tag on the promotion background, at 10sp with 8dp by 2dp
        // padding. Shop rows use it for discount titles, and store rows use it for the per-person
        // and per-order limit notes.
        TextView textView = new TextView(context);
        textView.setText(info);
        textView.setBackgroundResource(R.drawable.store_promotion_bg);
        textView.setTextColor(Color.parseColor("#FF5979"));
        textView.setTextSize(10.0f);
        textView.setPadding(DisplayUtil.dip2px(context, 8.0f), DisplayUtil.dip2px(context, 2.0f), DisplayUtil.dip2px(context, 8.0f), DisplayUtil.dip2px(context, 2.0f));
        textView.setClickable(true);
        textView.setSingleLine(true);
        return textView;
    }


    /**
     * Builds a centered 10sp tag whose tag object is its own text, so a tap handler can read which
     * string was tapped. Shop rows add one tag per promotion string.
     */
    private TextView createTextView(Context mContext, String string) {
        TextView textView = new TextView(mContext);
        textView.setTag(string);
        textView.setText(string);
        textView.setBackgroundResource(R.drawable.boder_recruitment_tag_);
        textView.setTextColor(Color.parseColor("#f97d7d"));
        textView.setTextSize(10.0f);
        textView.setClickable(true);
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    /**
     * Builds one service-promise line with a leading icon placed 6dp from the text. Cart lines of
     * view types 10 and 11 add one such line per parsed promise.
     */
    public TextView createView(String text) {
        TextView tv = new TextView(context);
        tv.setTextSize(12);
        tv.setCompoundDrawablePadding(DisplayUtil.dip2px(context, 6));
        tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ourchase_server_icon, 0, 0, 0);
        tv.setTextColor(context.getResources().getColor(R.color.merchants_tag));
        tv.setText(text);
        return tv;
    }


    /**
     * The row count is the list size; there are no header or footer rows outside the list.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the viewType stored on the bean, so the bean itself decides its layout. Code that
     * builds a child list sets viewType on each child before handing the list to an inner adapter.
     */
    @Override
    public int getItemViewType(int position) {
        return list.get(position).viewType;
    }

    /**
     * Plain callback: the tapped view and the row position in the adapter that fired it.
     */
    public interface OnItemClickLitener {
        public void onItemClick(View view, int position);
    }

    /**
     * Selection callback carrying a page (or type) int, the row position and a boolean. Cart line
     * boxes pass the state the line should take, select-all passes the current state, and delete
     * passes false.
     */
    public interface OnItemSelectClickLitener {
        public void onItemClick(View view, int type, int position, boolean select);
    }
    /**
     * Two-position callback. In the forwarding code the first int is the outer row position (the
     * page), and the last int, named select, carries the inner row position.
     */
    public interface OnItemOpertionClickLitener {
        public void onItemClick(View view, int position, int select);
    }

    /**
     * Callback carrying an edited string and the row position.
     */
    public interface OnItemChangLitener {
        public void onChang(String string, int position);
    }

    /**
     * Set through setAddTextChangedListener. View type 32 rows report every edit of their
     * addition-price field to it.
     */
    private addTextChangedListener mOnTextChangedListener;

    public interface addTextChangedListener {
        public void onTextChanged(String string, int position);
    }

    /**
     * Writes into name the specification value names of an inventory tree, joined by "/" in
     * depth-first order. When data is given, its own value replaces name; each child's value is
     * then appended, and that child's own children are walked through the items branch. Example:
     * data "L" with children "Red" (which has child "Matte") and "Blue" gives "L/Red/Matte/Blue".
     * When data is null, the items are appended to whatever name already holds.
     */
    public void getName(BeanPurchaseServices data, List<BeanPurchaseServices> items) {

        if (data != null) {

            // When data has no specification value, name keeps its earlier content instead of
            // being cleared, which is why callers reset it.
            if (data.getGoodsSpecificationsVal() != null) {
                name = data.getGoodsSpecificationsVal().getName();
            }

            // 定义，name 为规格
            for (int i = 0; i < data.getGoodsInventorys().size(); i++) {
                // The first value is written without a separator and later values get "/" in
                // front. Each child's own inventories are appended straight after that child,
                // before its next sibling.
                name = name.equals("") ? data.getGoodsInventorys().get(i).getGoodsSpecificationsVal().getName() : name + "/" + data.getGoodsInventorys().get(i).getGoodsSpecificationsVal().getName();
                getName(null, data.getGoodsInventorys().get(i).getGoodsInventorys());
            }
        } else {
            // An empty list adds nothing and ends this branch of the recursion.
            if (items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    name = name.equals("") ? items.get(i).getGoodsSpecificationsVal().getName() : name + "/" + items.get(i).getGoodsSpecificationsVal().getName();
                    getName(null, items.get(i).getGoodsInventorys());
                }
            }
        }
    }

    /**
     * Inflates a standalone result view without a parent, so the caller must attach it. Only the
     * first photo is loaded. The price is appended as raw text, so 8.0 shows as "8.0" rather than
     * going through decimalFormat.
     */
    public View goods_search_item(BeanPorcelainsGroups data) {

        View convertView = LayoutInflater.from(context).inflate(R.layout.goods_search_item, null);
        ImageView goodsIcon = (ImageView) convertView.findViewById(R.id.goods_icon);
        TextView goodsName = (TextView) convertView.findViewById(R.id.goods_name);
        TextView goodsPrice = (TextView) convertView.findViewById(R.id.goods_price);

        if (data.getPhotos() != null && data.getPhotos().size() > 0) {
            Glide.with(context)
                    .load(data.getPhotos().get(0))
                    .asBitmap()
                    .into(goodsIcon);
        }

        goodsName.setText(data.getFullName());
        goodsPrice.setText(data.getPrice() + "");

        return convertView;
    }


    /**
     * 刷新数据
     */
    public void notifyChanged(List<BeanPorcelainsGroups> dataList) {
        // Replaces the list reference and redraws every row. Every bean's viewType must be one
        // that onCreateViewHolder handles.
        this.list = dataList;
        this.notifyDataSetChanged();
    }



	//new integration addtion
	public class goodsIntegrationsAddtionHolder extends RecyclerView.ViewHolder {
		/**
		 * Holder for view type 32: inventory name, stock, price and an editable addition price.
		 */
		public TextView goods_inventoryName_tv;
		public TextView goods_supCount_tv;
		public TextView goods_price_tv;
		public EditText goods_additionPrice;
		public goodsIntegrationsAddtionHolder(View view) {
			super(view);
			goods_inventoryName_tv = view.findViewById(R.id.goods_inventoryName_tv);
			goods_supCount_tv = view.findViewById(R.id.goods_supCount_tv);
			goods_price_tv = view.findViewById(R.id.goods_price_tv);
			goods_additionPrice = view.findViewById(R.id.goods_additionPrice);
		}
	}

	// 我的预约单
	public class CahairOrderHolder extends RecyclerView.ViewHolder {
		/**
		 * Holder for view type 31, one order under a chair: guest count, order number, status and
		 * an add button.
		 */
		public TextView chair_name_tv;
		public TextView chair_tv_orderNumber;
		public TextView chair_tv_status;
		public TextView chair_add;

		public CahairOrderHolder(View itemView) {
			super(itemView);
			chair_name_tv = itemView.findViewById(R.id.chair_name_tv);
			chair_tv_orderNumber = itemView.findViewById(R.id.chair_tv_orderNumber);
			chair_add = itemView.findViewById(R.id.chair_add);
			chair_tv_status = itemView.findViewById(R.id.chair_tv_status);
		}
	}

	// 位子 包
	public class newCahairHolder extends RecyclerView.ViewHolder {
		/**
		 * Holder for view types 29 and 30. The inner list gets its vertical layout manager once,
		 * here, so each bind only swaps the adapter.
		 */
		public LinearLayout chair_layout;
		public TextView chair_name_tv;
		public TextView chair_tv_orderCount;
		public TextView chair_add;
		public TextView chair_status;
		public RecyclerView chair_rv_content;
		public newCahairHolder(View view) {
			super(view);
			chair_layout = view.findViewById(R.id.chair_layout);
			chair_name_tv = view.findViewById(R.id.chair_name_tv);
			chair_tv_orderCount=view.findViewById(R.id.chair_tv_orderCount);
			chair_add = view.findViewById(R.id.chair_add);
			chair_status = view.findViewById(R.id.chair_status);
			chair_rv_content = view.findViewById(R.id.chair_rv_content);
			chair_rv_content.setLayoutManager(new LinearLayoutManager(context));
		}
	}

	// 商家會員卡
	public class ShopsVipHolder extends RecyclerView.ViewHolder {
		/**
		 * Holder for view type 23, a member card with an icon, a name, and a background image or
		 * card color.
		 */
		public CardView vip_cv_bg;
		public ImageView vip_iv_icon;
		public TextView vip_tv_name;
		public ImageView vip_iv_bg;

		public ShopsVipHolder(View view) {
			super(view);
			vip_cv_bg = view.findViewById(R.id.vip_cv_bg);
			vip_iv_icon = view.findViewById(R.id.vip_iv_icon);
			vip_tv_name = view.findViewById(R.id.vip_tv_name);
			vip_iv_bg = view.findViewById(R.id.vip_iv_bg);
		}
	}

	/**
	 * 可以根据item view的viewType来确定是哪个item
	 */
	@SuppressLint("ResourceType")
	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
		// Every branch below casts to the holder class that onCreateViewHolder creates for the
		// same viewType, so the two switches must stay in step. Handlers capture this bind's
		// position and item, so a row that moves without being rebound still reports its old
		// index. The whole row first reports taps to the plain item listener, and views inside a
		// branch may get their own handlers on top.
		if (mOnItemClickLitener != null) {
			viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
				}
			});
		}
		// Captured for the handlers, which read the bean's live fields (selection, number, stock)
		// at tap time rather than values copied during the bind.
		final BeanPorcelainsGroups item = list.get(position);
		int viewType = getItemViewType(position);
		// View type 0: a shop in a listing, with start prices, freight, monthly sales, district,
		// logo, pickup and delivery badges, and promotion and discount tags.
		if (viewType == 0) {
			final NearbusinessHolder mNearbusinessHolder = ((NearbusinessHolder) viewHolder);
			mNearbusinessHolder.nearShops_name.setText(item.getName());
			// The start-price label shows only for positive values; for example, 30.0 gives the
			// resource prefix followed by "30".
			if (item.getStartDistribution() > 0) {
				mNearbusinessHolder.nearShops_startDistribution.setVisibility(View.VISIBLE);
				mNearbusinessHolder.nearShops_startDistribution.setText(context.getString(R.string.Starting_price)
						+ decimalFormat.format(item.getStartDistribution()));
			} else {
				mNearbusinessHolder.nearShops_startDistribution.setVisibility(View.GONE);
			}
			if (item.getStartGivebution() > 0) {
				mNearbusinessHolder.nearShops_startGivebution.setVisibility(View.VISIBLE);
				mNearbusinessHolder.nearShops_startGivebution.setText("起送" + decimalFormat.format(item.getStartGivebution()));
			} else {
				mNearbusinessHolder.nearShops_startGivebution.setVisibility(View.GONE);
			}
			// Freight text is the basic freight alone, or a range from distribution to the maximum
			// when a maximum is set. Example: distribution 5 and maximum 12 give "運費5-12", and the
			// basic freight is not shown in that case.
			if (item.isBasicFreight()) {
				String distribution = "" + decimalFormat.format(item.getBasicFreight());
				if (item.getMaxDistribution() > 0) {
					String maxDistribution = "" + decimalFormat.format(item.getMaxDistribution());
					distribution = "" + decimalFormat.format(item.getDistribution());
					distribution += "-" + maxDistribution;
				}
				mNearbusinessHolder.nearShops_distribution.setText("運費" + distribution);
			} else {
				mNearbusinessHolder.nearShops_distribution.setText("");
			}
			// Zero monthly sales clears the text instead of showing 0.
			if (item.getMonthSaleCount() > 0) {
				mNearbusinessHolder.nearShops_monthSaleCount.setText(context.getString(R.string.Monthly_sale)
						+ item.getMonthSaleCount());
			} else {
				mNearbusinessHolder.nearShops_monthSaleCount.setText("");
			}
			mNearbusinessHolder.nearShops_distance.setText(item.getDistrict());
			Glide.with(context).load(item.getLogo()).asBitmap().into(mNearbusinessHolder.nearShops_logo);

			// A recycled holder still carries the tags of the shop it showed before, so the row is
			// emptied before new promotion and discount tags are added.
			mNearbusinessHolder.nearShops_rw_preferential.removeAllViews();
			// Each promotion string becomes a tag. Tapping it sends the tag view to the row
			// listener, which lets the host tell a tag tap from a tap on the row.
			if (item.getPromotions() != null && item.getPromotions().size() > 0) {
				mNearbusinessHolder.nearShops_rw_preferential.setVisibility(View.VISIBLE);
				for (int i = 0; i < item.getPromotions().size(); i++) {
					View view = (View) createTextView(context, item.getPromotions().get(i));
					view.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (mOnItemClickLitener != null) {
								mOnItemClickLitener.onItemClick(v, position);
							}
						}
					});
					mNearbusinessHolder.nearShops_rw_preferential.addView(view);
				}
			} else {
				mNearbusinessHolder.nearShops_rw_preferential.setVisibility(View.GONE);
			}
			// The delivery and pickup badges each show only when their flag is set.
			if (item.isDistribution()) {
				mNearbusinessHolder.nearShops_isDistribution.setVisibility(View.VISIBLE);
			} else {
				mNearbusinessHolder.nearShops_isDistribution.setVisibility(View.GONE);
			}
			if (item.isAutoMention()) {
				mNearbusinessHolder.nearShops_autoMention.setVisibility(View.VISIBLE);
			} else {
				mNearbusinessHolder.nearShops_autoMention.setVisibility(View.GONE);
			}
			// Discount rules arrive as a JSON array string, and the listed placeholder values are
			// skipped before parsing. Rule titles go into a HashSet, so two rules with the same
			// title give one tag, in set order rather than rule order. These tags are added after
			// the promotion tags, and a row that was hidden for lack of promotions is shown again
			// here.
			if (item.getDiscountRules() != null && !item.getDiscountRules().equals("")
					&& !item.getDiscountRules().equals("nul") && !item.getDiscountRules().equals("[]")) {
				List<BaseBean> mJSONArrays = JSONUtils.getJSONArray(item.getDiscountRules());
				if (mJSONArrays != null) {
					mNearbusinessHolder.nearShops_rw_preferential.setVisibility(View.VISIBLE);
					BeanPorcelainsGroups mBeanPorcelainsGroups;
					Set<String> str = new HashSet<>();
					for (BaseBean mBaseBean : mJSONArrays) {
						mBeanPorcelainsGroups = new BeanPorcelainsGroups(mBaseBean);
						if (!TextUtils.isEmpty(mBeanPorcelainsGroups.getTitle())) {
							str.add(mBeanPorcelainsGroups.getTitle());
						}
					}
					if (str.size() > 0) {
						for (String getTitle : str) {
							View view = (View) createDiscountTextView2(getTitle);
							view.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									if (mOnItemClickLitener != null) {
										mOnItemClickLitener.onItemClick(v, position);
									}
								}
							});
							mNearbusinessHolder.nearShops_rw_preferential.addView(view);
						}
					}
				}
			}
		} else if (getItemViewType(position) == 5) {
			// View type 5: a child category with an optional logo and its name.
			final GoodClassChildHolder mGoodClassChildHolder = (GoodClassChildHolder) viewHolder;
			if (!TextUtils.isEmpty(item.getLogo())) {
				Glide.with(context).load(item.getLogo()).asBitmap().into(
						mGoodClassChildHolder.goods_iv_logo);
			}
			mGoodClassChildHolder.goods_iv_name.setText(item.getName());
		} else if (getItemViewType(position) == 2 || getItemViewType(position) == 3
				|| getItemViewType(position) == 10 || getItemViewType(position) == 11) {
			final ShoppingCartHolder mShoppingCartHolder = (ShoppingCartHolder) viewHolder;
			// Swipe-to-delete starts off. Only type 3 lines turn it back on, and only when a
			// delete listener is set.
			mShoppingCartHolder.shopping_Swipe.setSwipeEnable(false);
			if (getItemViewType(position) != 2) {
				// The service-promise row is hidden first and shown again only for types 10 and 11
				// that have promises.
				mShoppingCartHolder.goods_row_layout.setVisibility(View.GONE);
				if (getItemViewType(position) == 10 || getItemViewType(position) == 11) {
					// Promises arrive as a JSON array string. Each element is wrapped in
					// BeanPurchaseServices and its title becomes one icon line. The row is emptied
					// first so that a recycled holder does not keep earlier lines.
					if (item.getGoods() != null && !TextUtils.isEmpty(item.getGoods().getPurchaseServerPromises())) {
						mShoppingCartHolder.goods_row_layout.setVisibility(View.VISIBLE);
						mShoppingCartHolder.goods_row_layout.removeAllViews();
						BeanPurchaseServices mBeanPurchaseServices;
						List<BaseBean> list2 = JSONUtils.getJSONArray(item.getGoods().getPurchaseServerPromises());
						if (list2 != null && list2.size() > 0) {
							for (BaseBean mBaseBean : list2) {
								mBeanPurchaseServices = new BeanPurchaseServices(mBaseBean);
								mShoppingCartHolder.goods_row_layout.addView(createView(mBeanPurchaseServices.getServerTitle()),
										new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
												ViewGroup.LayoutParams.WRAP_CONTENT));
							}
						}

					}
				}
				// Becomes true when any set-menu component is flagged purchase or has stock at or
				// below zero. The line is then treated like one that is not PUBLISHED, and its
				// plus and minus taps do nothing.
				boolean integrations_state = false;
				if (getItemViewType(position) == 10) {
					// Type 10 stepper: when the count is at most 1, both buttons use the
					// make_order_minus_ and make_order_add_ images; otherwise both use the plain
					// images.
					if (item.getCount() <= 1) {
						mShoppingCartHolder.shopping_iv_minus.setImageResource(R.drawable.make_order_minus_);
						mShoppingCartHolder.shopping_iv_add.setImageResource(R.drawable.make_order_add_);
					} else {
						mShoppingCartHolder.shopping_iv_minus.setImageResource(R.drawable.make_order_minus);
						mShoppingCartHolder.shopping_iv_add.setImageResource(R.drawable.make_order_add);
					}
					mShoppingCartHolder.shopping_price.setTextColor(context.getResources().getColor(R.color.black_important));
					mShoppingCartHolder.shopping_count.setVisibility(View.GONE);
					mShoppingCartHolder.shopping_number_layout.setVisibility(View.VISIBLE);
					// Type 10 shows the quantity in the stepper and hides the "X" count text.
					mShoppingCartHolder.shopping_tv_number.setText("" + item.number);
					// These handlers send only the position to the plain minus and plus listeners.
					if (mOnItemClickLitenerMinus != null) {
						mShoppingCartHolder.shopping_iv_minus.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								mOnItemClickLitenerMinus.onItemClick(mShoppingCartHolder.shopping_iv_minus, position);
							}
						});
					}

					if (mOnItemClickLitenerAdd != null) {
						mShoppingCartHolder.shopping_iv_add.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								mOnItemClickLitenerAdd.onItemClick(mShoppingCartHolder.shopping_iv_add, position);
							}
						});
					}

				}
				// Lines that a shop header builds from its goods contents carry this status and
				// show no check box.
				if (!TextUtils.isEmpty(item.getStatus())) {
					if (item.getStatus().equals("不顯示")) {
						mShoppingCartHolder.cart_box_node.setVisibility(View.GONE);
					}
				}
				// The box image follows isSelect. Tapping the box sends the opposite state
				// together with the line's page (the header position) and its own position.
				if (item.isSelect()) {
					mShoppingCartHolder.cart_box_node.setImageResource(R.drawable.checkbox_selected);
				} else {
					mShoppingCartHolder.cart_box_node.setImageResource(R.drawable.checkbox_selected_not);
				}
				mShoppingCartHolder.cart_head_layout.setVisibility(View.GONE);
				mShoppingCartHolder.shopping_Swipe.setVisibility(View.VISIBLE);

				if (mOnItemSelectNodeClickLitener != null) {
					mShoppingCartHolder.cart_box_node.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (item.isSelect()) {
								mOnItemSelectNodeClickLitener.onItemClick(mShoppingCartHolder.cart_box_node,
										item.getPage(), position, false);
							} else {
								mOnItemSelectNodeClickLitener.onItemClick(mShoppingCartHolder.cart_box_node,
										item.getPage(), position, true);
							}
						}
					});
				}
				// Feeding names are joined with commas, for example "加料:Pearl,Jelly". Their prices
				// are added to the line price only when businessAdminId is empty or the row is in
				// cart mode; otherwise the base price is shown without them.
				String GoodsFeedings = "";
				double sumGoodsFeedings = 0;
				if (item.getGoodsFeedings().size() > 0) {
					for (int i = 0; i < item.getGoodsFeedings().size(); i++) {
						if (GoodsFeedings.equals("")) {
							GoodsFeedings = item.getGoodsFeedings().get(i).getName();
						} else {
							GoodsFeedings += "," + item.getGoodsFeedings().get(i).getName();
						}
						if(TextUtils.isEmpty(item.getBusinessAdminId())||item.isShoppingCart) {
							sumGoodsFeedings += item.getGoodsFeedings().get(i).getPrice();
						}
					}
					MyLog.e("加料", "===========" + sumGoodsFeedings);
					mShoppingCartHolder.shopping_GoodsFeedings.setVisibility(View.VISIBLE);
					mShoppingCartHolder.shopping_GoodsFeedings.setText("加料:" + GoodsFeedings);
				} else {
					mShoppingCartHolder.shopping_GoodsFeedings.setVisibility(View.GONE);
				}
				// 组合子项拼接
				if (item.getGoodsIntegrationsGroups().size() > 0) {
					String allValues = "";
					for (int i = 0; i < item.getGoodsIntegrationsGroups().size(); i++) {
						if (allValues.equals("")) {
							allValues += item.getGoodsIntegrationsGroups().get(i).getName() + ":";
						} else {
							allValues += " | " + item.getGoodsIntegrationsGroups().get(i).getName() + ":";
						}
						if (item.getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().size() > 0) {
							for (int l = 0; l < item.getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().size(); l++) {
								// A component flagged purchase, or with stock at or below zero,
								// makes the whole line unavailable.
								if (item.getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().get(l).getGoods().isPurchase()||
										item.getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().get(l).getGoods().getSupCount()<=0) {
									integrations_state = true;
								}
								// The sign name is preferred and the full name is the fallback;
								// the last fixed component gets no trailing comma.
								if (TextUtils.isEmpty(item.getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().get(l).getGoods().getSignName())) {
									if (l + 1 != item.getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().size()) {
										allValues += "," + item.getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().get(l).getGoods().getFullName() + ",";
									} else {
										allValues += item.getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().get(l).getGoods().getFullName();
									}
								} else {
									if (l + 1 != item.getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().size()) {
										allValues += item.getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().get(l).getGoods().getSignName() + ",";
									} else {
										allValues += item.getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().get(l).getGoods().getSignName();
									}
								}
							}
						} else if (item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().size() > 0) {
							for (int l = 0; l < item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().size(); l++) {
								String goodsInventoryName = "";
								if (item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getGoodsIntegration().getGoods().isPurchase()||
										item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getGoodsIntegration().getGoods().getSupCount()<=0) {
									integrations_state = true;
								}
								// Suffixes for a chosen component are added in a fixed order:
								// spec, feedings, remark, then packing.
								if (!TextUtils.isEmpty(item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getInventoryName())) {
									goodsInventoryName = "-規格:" + item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getInventoryName();
								}
								if (item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getGoodsFeedings().size() > 0) {
									goodsInventoryName += "-加料:";
									for (int j = 0; j < item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getGoodsFeedings().size(); j++) {
										if (j == item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getGoodsFeedings().size() - 1) {
											if (TextUtils.isEmpty(item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getGoodsFeedings().get(j).getName())) {
												goodsInventoryName += item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getGoodsFeedings().get(j).getName();
											} else {
												goodsInventoryName += item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getGoodsFeedings().get(j).getName();
											}
										} else {
											if (TextUtils.isEmpty(item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getGoodsFeedings().get(j).getName())) {
												goodsInventoryName += item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getGoodsFeedings().get(j).getName() + ",";
											} else {
												goodsInventoryName += item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getGoodsFeedings().get(j).getName() + ",";
											}
										}

									}
								}
								if (!TextUtils.isEmpty(item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getRemark())) {
									goodsInventoryName += "-備注:" + item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getRemark();
								}
								if (item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).isPosActivePackge()) {
									goodsInventoryName += "-打包";
								}
								// The component's display name comes from its goods, sign name
								// first, and stays empty when the goods are missing.
								String getSignName = "";
								if (item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getGoodsIntegration() != null
										&& item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getGoodsIntegration().getGoods() != null) {
									if (!TextUtils.isEmpty(item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getGoodsIntegration().getGoods().getSignName())) {
										getSignName = item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getGoodsIntegration().getGoods().getSignName();
									} else {
										getSignName = item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getGoodsIntegration().getGoods().getFullName();
									}
								}
								// Only the last chosen component is written without a trailing
								// comma.
								if (l == item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().size() - 1) {
									allValues += getSignName + goodsInventoryName;
								} else {
									allValues += getSignName + goodsInventoryName + ",";
								}
							}
						}
					}
					// The summary view is shown only when there are groups; otherwise it is hidden
					// so a recycled holder does not keep an earlier summary.
					mShoppingCartHolder.shopping_Description.setVisibility(View.VISIBLE);
					mShoppingCartHolder.shopping_Description.setText(allValues);
				} else {
					mShoppingCartHolder.shopping_Description.setVisibility(View.GONE);
				}
				// Type 3 lines: badges, remark, discount tags, availability overlay, stock notes,
				// sale-time text and the page-aware handlers.
				if (getItemViewType(position) == 3) {
					// The discount row and the remark are reset first, because a recycled holder
					// may still show another line's.
					mShoppingCartHolder.shopping_discount_row.removeAllViews();
					mShoppingCartHolder.shopping_discount_row.setVisibility(View.GONE);
					mShoppingCartHolder.shopping_remark.setVisibility(View.GONE);
					// A positive wait time shows the wait icon; the EN image is swapped in when
					// the app language is "EN".
					if (item.getWaitTime() > 0) {
						mShoppingCartHolder.shopping_waitTimeType_iv.setVisibility(View.VISIBLE);
						if(CustomApplication.getLanguage().equals("EN")){
							mShoppingCartHolder.shopping_waitTimeType_iv.setImageResource(R.drawable.wait_time_type_icon_en);
						}
					} else {
						mShoppingCartHolder.shopping_waitTimeType_iv.setVisibility(View.GONE);
					}
					if (item.isActiveSpecialOffer()) {
						mShoppingCartHolder.shopping_tv_activeSpecialOffer.setVisibility(View.VISIBLE);
					} else {
						mShoppingCartHolder.shopping_tv_activeSpecialOffer.setVisibility(View.GONE);
					}
					if(CustomApplication.getLanguage().equals("EN")){
						mShoppingCartHolder.shopping_tv_activeSpecialOffer.setImageResource(R.drawable.goods_special_offer_icon_en);
					}
					if (!TextUtils.isEmpty(item.getRemark())) {
						mShoppingCartHolder.shopping_remark.setVisibility(View.VISIBLE);
						mShoppingCartHolder.shopping_remark.setText(context.getString(R.string.Remark2) + ":" + item.getRemark());
					}
					BeanPorcelainsGroups mBeanPorcelainsGroups;
					MyLog.e("isPromotionAdds", "===3===" + item.isPromotionAdds());
					// Discount titles show only for lines flagged for promotion adds that are not
					// on special offer. The titles are deduplicated through a HashSet, as on shop
					// rows.
					if (item.isPromotionAdds()&&!item.isActiveSpecialOffer()) {
						if (item.getDiscountRules() != null && !item.getDiscountRules().equals("[]") && !item.getDiscountRules().equals("")
								&&!item.getDiscountRules().equals("null")) {
							List<BaseBean> mJSONArrays = JSONUtils.getJSONArray(item.getDiscountRules());
							if (mJSONArrays.size() > 0) {
								mShoppingCartHolder.shopping_discount_row.setVisibility(View.VISIBLE);
								Set<String> str = new HashSet<>();
								for (BaseBean mBaseBean : mJSONArrays) {
									mBeanPorcelainsGroups = new BeanPorcelainsGroups(mBaseBean);
									if (!TextUtils.isEmpty(mBeanPorcelainsGroups.getTitle())) {
										str.add(mBeanPorcelainsGroups.getTitle());
									}
								}
								if (str.size() > 0) {
									for (String getTitle : str) {
										View view = (View) createDiscountTextView(getTitle);
										mShoppingCartHolder.shopping_discount_row.addView(view);
									}
								}
							}
						}
					}
					// A line counts as available when it is not flagged purchase, its status is
					// PUBLISHED and no component is unavailable. Otherwise the else branch shows
					// the goods_sldout_icon or goods_shelves_icon overlay.
					if (!item.isPurchase() && item.getChargesStatus().equals("PUBLISHED") && integrations_state != true) {
						mShoppingCartHolder.shopping_bg_layout.setVisibility(View.GONE);
						// With no stock and no infinite inventory, the check box becomes
						// invisible, the overlay image shows, and both stepper buttons switch to
						// the underscore images.
						if (item.getSupCount() <= 0&&!item.isInfiniteInventory()) {
							mShoppingCartHolder.cart_box_node.setVisibility(View.INVISIBLE);
							mShoppingCartHolder.shopping_iv_bg.setVisibility(View.VISIBLE);
							mShoppingCartHolder.shopping_iv_add.setImageResource(R.drawable.make_order_add_);
							mShoppingCartHolder.shopping_iv_minus.setImageResource(R.drawable.make_order_minus_);
						} else {
							mShoppingCartHolder.shopping_iv_bg.setVisibility(View.GONE);
							// In cart mode the quantity is checked against stock. With stock 3:
							// quantity 2 keeps the normal controls unless the line is flagged
							// insufficient; quantity 3 keeps the box but switches plus to the
							// underscore image; quantity 4 also hides the box.
							if (item.isShoppingCart) {
								if (item.number >= item.getSupCount()) {
									if (item.number > item.getSupCount()) {
										mShoppingCartHolder.cart_box_node.setVisibility(View.INVISIBLE);
									} else {
										mShoppingCartHolder.cart_box_node.setVisibility(View.VISIBLE);
									}
									mShoppingCartHolder.shopping_iv_add.setImageResource(R.drawable.make_order_add_);
								} else if (!item.isInsufficientInventory()) {
									mShoppingCartHolder.cart_box_node.setVisibility(View.VISIBLE);
									mShoppingCartHolder.shopping_iv_add.setImageResource(R.drawable.make_order_add);
								} else {
									mShoppingCartHolder.cart_box_node.setVisibility(View.INVISIBLE);
									mShoppingCartHolder.shopping_iv_add.setImageResource(R.drawable.make_order_add_);
								}

							}else {
								mShoppingCartHolder.shopping_iv_add.setImageResource(R.drawable.make_order_add);
							}
							mShoppingCartHolder.shopping_iv_minus.setImageResource(R.drawable.make_order_minus);
						}
						// A line marked for deletion always keeps its check box visible, whatever
						// its stock.
						if (item.isDelete()) {
							mShoppingCartHolder.cart_box_node.setVisibility(View.VISIBLE);
						}
						// Cart-mode stock note for limited stock. With stock 3, a quantity above
						// stock shows "庫存:3(庫存不足)"; a line flagged insufficient shows "庫存不足";
						// stock at or below zero hides the note and shows the cover layout.
						if (item.isShoppingCart) {
							if(!item.isInfiniteInventory()){
								if (item.getSupCount() > 0) {
									if (item.number > item.getSupCount()) {
										mShoppingCartHolder.shopping_supCount.setText("庫存:" + item.getSupCount() + "(庫存不足)");
										mShoppingCartHolder.shopping_supCount.setVisibility(View.VISIBLE);
									} else {
										if (item.isInsufficientInventory()) {
											mShoppingCartHolder.shopping_supCount.setText("庫存不足");
											mShoppingCartHolder.shopping_supCount.setVisibility(View.VISIBLE);
										} else {
											mShoppingCartHolder.shopping_supCount.setVisibility(View.GONE);
										}
									}
								} else {
									mShoppingCartHolder.shopping_supCount.setVisibility(View.GONE);
									mShoppingCartHolder.shopping_bg_layout.setVisibility(View.VISIBLE);
								}
							}

						}
					} else {
						// Unavailable line: the goods_sldout_icon image, replaced by
						// goods_shelves_icon when the status is not PUBLISHED. The box stays
						// visible only for lines marked for deletion, and both stepper buttons use
						// the underscore images.
						mShoppingCartHolder.shopping_bg_layout.setVisibility(View.VISIBLE);
						mShoppingCartHolder.shopping_iv_bg.setImageResource(R.drawable.goods_sldout_icon);
						if (!item.getChargesStatus().equals("PUBLISHED")) {
							mShoppingCartHolder.shopping_iv_bg.setImageResource(R.drawable.goods_shelves_icon);
						}
						if (item.isDelete()) {
							mShoppingCartHolder.cart_box_node.setVisibility(View.VISIBLE);
						} else {
							mShoppingCartHolder.cart_box_node.setVisibility(View.INVISIBLE);
						}
						mShoppingCartHolder.shopping_iv_bg.setVisibility(View.VISIBLE);
						mShoppingCartHolder.shopping_iv_add.setImageResource(R.drawable.make_order_add_);
						mShoppingCartHolder.shopping_iv_minus.setImageResource(R.drawable.make_order_minus_);
					}
					// The free-price label is hidden first. Outside cart mode it shows for
					// free-price lines; in cart mode those lines get the overlay text below
					// instead.
					mShoppingCartHolder.shopping_FreePrice.setVisibility(View.GONE);
					// 非可售時間時不顯示數量操作
					boolean purchaseOpenHours = false;
					if (item.isShoppingCart) {
						// Outside purchase hours the line shows the cover layout with the next
						// sale time, hides the stepper and the box, and sends taps on its sell
						// text to the hour listener.
						if (item.isPurchaseOpenHours()) {
							//非可售時間
							if (mOnItemHourClickLitener != null) {
								mShoppingCartHolder.shopping_tv_sell.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										mOnItemHourClickLitener.onItemClick(v, position);
									}
								});
							}
							mShoppingCartHolder.shopping_bg_layout.setVisibility(View.VISIBLE);
							mShoppingCartHolder.shopping_tv_sell.setVisibility(View.VISIBLE);
							mShoppingCartHolder.shopping_number_layout.setVisibility(View.GONE);
							mShoppingCartHolder.cart_box_node.setVisibility(View.INVISIBLE);
							Date date = new Date();
							date.setTime(System.currentTimeMillis());
							String weekDate = "";
							// getWeek() counts from 0 for Sunday to 6 for Saturday; any other
							// value leaves the day name empty.
							switch (item.getWeek() + 1) {
								case 1:
									weekDate = context.getString(R.string.Sunday);
									break;
								case 2:
									weekDate = context.getString(R.string.Monday);
									break;
								case 3:
									weekDate = context.getString(R.string.Tuesday);
									break;
								case 4:
									weekDate = context.getString(R.string.Wednesday);
									break;
								case 5:
									weekDate = context.getString(R.string.Thursday);
									break;
								case 6:
									weekDate = context.getString(R.string.Friday);
									break;
								case 7:
									weekDate = context.getString(R.string.Saturday);
									break;
							}
							// Sale times arrive as a JSON array of slots, each with startTime and
							// endTime objects holding hour and minute. The first slot whose start
							// hour or end hour is non-zero supplies the start time, zero-padded; a
							// slot with both hours 0 counts as closed. Example: slots 0:00-0:00
							// and 9:05-18:00 give the day name plus "09:05可售". If every slot is
							// closed, the text stays "非可售時間".
							String StartTime = "";
							if (!TextUtils.isEmpty(item.getPurchaseTime()) && !item.getPurchaseTime().equals("[]")) {
								try {
									JSONArray array = new JSONArray(item.getPurchaseTime());
									boolean nonSalesTime = false;
									for (int i = 0; i < array.length(); i++) {
										JSONObject object = (JSONObject) array.get(i);
										JSONObject startTime = object.optJSONObject("startTime");
										JSONObject endTime = object.optJSONObject("endTime");
										if (startTime != null && endTime != null) {
											int saturdayStartTimeHour = startTime.optInt("hour");
											int saturdayStartTimeMinute = startTime.optInt("minute");
											int saturdayEndTimeHour = endTime.optInt("hour");
											int saturdayEndTimeMinute = endTime.optInt("minute");
											if (saturdayStartTimeHour == 0 && saturdayEndTimeHour == 0) {
												if (!nonSalesTime) {
													mShoppingCartHolder.shopping_tv_sell.setText("非可售時間");
												}
											} else {
												if (!nonSalesTime) {
													String hour = saturdayStartTimeHour + "";
													String minute = saturdayStartTimeMinute + "";
													if (saturdayStartTimeHour < 10) {
														hour = "0" + saturdayStartTimeHour;
													}
													if (saturdayStartTimeMinute < 10) {
														minute = "0" + saturdayStartTimeMinute;
													}
													if (StartTime.equals("")) {
														StartTime += hour + ":" + minute;
													}
													nonSalesTime = true;
												}
											}
										}
									}
									if (nonSalesTime == true) {
										if (!TextUtils.isEmpty(StartTime)) {
											mShoppingCartHolder.shopping_tv_sell.setText(weekDate + StartTime + "可售");
										}
									}
								} catch (JSONException e) {
									// A malformed array is only logged, and the sell text keeps
									// whatever was set before.
									e.printStackTrace();
								}
							}
							// Remembered so that the minus setup below does not show the stepper
							// again.
							purchaseOpenHours = true;
						} else if (item.isFreePrice()) {
							mShoppingCartHolder.shopping_bg_layout.setVisibility(View.VISIBLE);
							mShoppingCartHolder.shopping_tv_sell.setVisibility(View.VISIBLE);
							mShoppingCartHolder.shopping_number_layout.setVisibility(View.GONE);
							mShoppingCartHolder.cart_box_node.setVisibility(View.INVISIBLE);
							mShoppingCartHolder.shopping_tv_sell.setText("時價商品");
						} else{
							mShoppingCartHolder.shopping_tv_sell.setVisibility(View.GONE);
						}
					} else {
						if (item.isFreePrice()) {
							mShoppingCartHolder.shopping_FreePrice.setVisibility(View.VISIBLE);
						}
					}
					// A tap on the line body reports the header position as the page, plus the
					// line position.
					if (mOnItemClickLitener_ != null) {
						mShoppingCartHolder.cart_body_layout.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								mOnItemClickLitener_.onItemClick(mShoppingCartHolder.cart_body_layout,
										item.getPage(), position);
							}
						});
					}
					// Setting the delete listener is what enables swiping on type 3 lines; a
					// delete tap reports select as false.
					if (mOnItemSelectDeleteClickLitener != null) {
						mShoppingCartHolder.shopping_Swipe.setSwipeEnable(true);
						mShoppingCartHolder.delete_layout.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								mOnItemSelectDeleteClickLitener.onItemClick(mShoppingCartHolder.delete_layout,
										item.getPage(), position, false);
							}
						});
					}
					// Final copy so the tap handlers can read the availability decided above.
					final boolean finalIntegrations_state = integrations_state;
					// The stepper shows only when the minus callback is set and the line is inside
					// purchase hours. The minus tap is ignored for lines that are not PUBLISHED,
					// are flagged purchase, are free-price or have an unavailable component, and
					// for lines without stock unless the inventory is infinite.
					if (mOnItemClickLitenerMinus_ != null) {
						if (!purchaseOpenHours) {
							mShoppingCartHolder.shopping_number_layout.setVisibility(View.VISIBLE);
						}
						mShoppingCartHolder.shopping_count.setVisibility(View.GONE);
						mShoppingCartHolder.shopping_iv_minus.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								if (item.getChargesStatus().equals("PUBLISHED")
										&& !item.isPurchase() && !item.isFreePrice()) {
									if (finalIntegrations_state != true && (item.getSupCount() > 0||item.isInfiniteInventory())) {
										mOnItemClickLitenerMinus_.onItemClick(mShoppingCartHolder.shopping_iv_minus,
												item.getPage(), position);
									}
								}
							}
						});
					}
					// A plus tap passes only when every check holds. In cart mode with limited
					// stock, it is blocked by no stock, by a quantity at or over stock, or by the
					// insufficient flag; for example, stock 5 with quantity 5 stops at five.
					// Outside cart mode, only no stock without infinite inventory blocks it.
					if (mOnItemClickLitenerAdd_ != null) {
						mShoppingCartHolder.shopping_iv_add.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								if (item.getChargesStatus().equals("PUBLISHED")
										&& !item.isPurchase() && !item.isFreePrice()) {
									if (finalIntegrations_state != true) {
										if (item.isShoppingCart) {
											if (!item.isInfiniteInventory()) {
												if (item.getSupCount() <= 0) {
													return;
												}
												if (item.number >= item.getSupCount()) {
													return;
												}
												if (item.isInsufficientInventory()) {
													return;
												}
											}
										} else {
											if (item.getSupCount() <= 0&&!item.isInfiniteInventory()) {
												return;
											}
										}
										mOnItemClickLitenerAdd_.onItemClick(mShoppingCartHolder.shopping_iv_add,
												item.getPage(), position);
									}
								}
							}
						});
					}

				}
				// Price block shared by lines of types 3, 10 and 11. Currency and orderVipPrice
				// are kept for the deduction and member labels below, and the sum starts from the
				// feeding total.
				String Currency = "";
				double binds_sumPrice = sumGoodsFeedings;
				double orderVipPrice = 0;
				// Lines that wrap a goods object read their price and names from it. Lines built
				// by a shop header carry copied fields directly and take the else branch.
				if (item.getGoods() != null) {
					Currency = item.getGoods().getCurrency();
					if (item.getGoods().photos != null && item.getGoods().photos.size() > 0) {
						Glide.with(context).load(item.getGoods().photos.get(0)).asBitmap().into(mShoppingCartHolder.shopping_icon);
					}
					// Without a goods event, type 3 uses the inventory price when it is positive
					// and otherwise the goods price; types 10 and 11 use the line's own price.
					// Example: feedings of 2 and 3 with an inventory price of 20 show the currency
					// and "25".
					if (TextUtils.isEmpty(item.getGoodsEventType())) {
						if (getItemViewType(position) == 3) {
							if (item.getGoodsInventory() != null) {
								if (item.getGoodsInventory().getPrice_() > 0) {
									orderVipPrice = item.getGoodsInventory().getVipPrice();
									// 庫存(金額)
									binds_sumPrice += item.getGoodsInventory().getPrice_();
									mShoppingCartHolder.shopping_price.setText(item.getGoods().getCurrency() + decimalFormat.format(binds_sumPrice) + "");
								} else {
									orderVipPrice = item.getGoods().getVipPrice();
									// 商品金额(數量)
									binds_sumPrice += item.getGoods().getPrice_();
									mShoppingCartHolder.shopping_price.setText(item.getGoods().getCurrency() + decimalFormat.format(binds_sumPrice) + "");
								}
							} else {
								// With no inventory and a zero goods price, the price text is left
								// unchanged.
								if (item.getGoods().getPrice_() > 0) {
									orderVipPrice = item.getGoods().getVipPrice();
									// 商品金额(數量)
									binds_sumPrice += item.getGoods().getPrice_();
									mShoppingCartHolder.shopping_price.setText(item.getGoods().getCurrency() + decimalFormat.format(binds_sumPrice) + "");
								}
							}
						} else {
							orderVipPrice = item.getVipPrice();
							// 商品金额(數量)
							binds_sumPrice += item.getPrice();
							mShoppingCartHolder.shopping_price.setText(item.getGoods().getCurrency() + decimalFormat.format(binds_sumPrice) + "");

						}
					} else {
						// When an event type is set, the event price replaces the base price; if
						// there is no event object, the price text is not set.
						if (item.getGoodsEvent() != null) {
							Currency = item.getGoods().getCurrency();
							double price = item.getGoodsEvent().getPrice();
							orderVipPrice = item.getGoodsEvent().getVipPrice();
							// 商品金额(數量)
							binds_sumPrice += item.getGoodsEvent().getPrice();
							mShoppingCartHolder.shopping_price.setText(item.getGoods().getCurrency() + decimalFormat.format(binds_sumPrice) + "");
						}
					}
					if (!TextUtils.isEmpty(item.getGoods().getSignName())) {
						mShoppingCartHolder.shopping_FullName.setText(item.getGoods().getSignName());
					} else {
						mShoppingCartHolder.shopping_FullName.setText(item.getGoods().getFullName());
					}
					// Spec label: the inventory's spec value, otherwise the goods specification
					// name, otherwise empty.
					if (item.getGoodsInventory().getGoodsSpecificationsVal() != null) {
						mShoppingCartHolder.shopping_SpecificationsValName.setText(item.getGoodsInventory().getGoodsSpecificationsVal().getName());
					} else {
						mShoppingCartHolder.shopping_SpecificationsValName.setText("");
						if (item.getGoodsSpecifications() != null) {
							mShoppingCartHolder.shopping_SpecificationsValName.setText(item.getGoodsSpecifications().getName());
						}
					}
					// Index 1 blanks the freight text; otherwise freight shows only when the goods
					// freight is positive.
					if (item.index == 1) {
						mShoppingCartHolder.shopping_freight.setText("");
					} else {
						if (item.getGoods().getFreight() > 0) {
							mShoppingCartHolder.shopping_freight.setText("運費:" + decimalFormat.format(item.getGoods().getFreight()));
						}
					}
					mShoppingCartHolder.shopping_count.setText("X" + item.getCount());
					// Type 11 hides the check box and shows the line quantity rather than the
					// goods count.
					if (getItemViewType(position) == 11) {
						mShoppingCartHolder.cart_box_node.setVisibility(View.GONE);
						mShoppingCartHolder.shopping_count.setText("X" + item.number);
						if (item.getGoodsInventory().getGoodsSpecificationsVal() != null) {
							mShoppingCartHolder.shopping_SpecificationsValName.setText(item.getGoodsInventory().getGoodsSpecificationsVal().getName());
						} else {
							mShoppingCartHolder.shopping_SpecificationsValName.setText("");
							if (item.getGoodsSpecifications() != null) {
								mShoppingCartHolder.shopping_SpecificationsValName.setText(item.getGoodsSpecifications().getName());
							}
						}
					}
				} else {
					// Lines built by a shop header: currency, photo and names come from the fields
					// copied onto the bean.
					Currency = item.getCurrency();
					if (item.photos != null && item.photos.size() > 0) {
						Glide.with(context).load(item.photos.get(0)).asBitmap().into(mShoppingCartHolder.shopping_icon);
					}
					if (!TextUtils.isEmpty(item.getSignName())) {
						mShoppingCartHolder.shopping_FullName.setText(item.getSignName());
					} else {
						mShoppingCartHolder.shopping_FullName.setText(item.getFullName());
					}
					if (TextUtils.isEmpty(item.getGoodsEventType())) {
						// Price priority: a positive inventory price, then the goods price when
						// goods exist, then the line price. Each one is added to the feeding
						// total.
						if (item.getGoodsInventory() != null) {
							if (item.getGoodsInventory().getPrice_() > 0) {
								orderVipPrice = item.getGoodsInventory().getVipPrice();
								// 庫存(金額)
								binds_sumPrice += item.getGoodsInventory().getPrice_();
								mShoppingCartHolder.shopping_price.setText(item.getCurrency() + decimalFormat.format(binds_sumPrice));
							} else if (item.getGoods() != null) {
								orderVipPrice = item.getGoods().getVipPrice();
								Currency = item.getGoods().getCurrency();
								binds_sumPrice += item.getPrice();
								mShoppingCartHolder.shopping_price.setText(item.getGoods().getCurrency() + decimalFormat.format(binds_sumPrice));
							} else {
								orderVipPrice = item.getVipPrice();
								binds_sumPrice += item.getPrice();
								mShoppingCartHolder.shopping_price.setText(item.getCurrency() + decimalFormat.format(binds_sumPrice) + "");
							}
						} else if (item.getGoods() != null) {
							Currency = item.getGoods().getCurrency();
							orderVipPrice = item.getGoods().getVipPrice();
							binds_sumPrice += item.getGoods().getPrice_();
							mShoppingCartHolder.shopping_price.setText(item.getGoods().getCurrency() + decimalFormat.format(binds_sumPrice) + "");
						} else {
							orderVipPrice = item.getVipPrice();
							binds_sumPrice += item.getPrice();
							mShoppingCartHolder.shopping_price.setText(item.getCurrency() + decimalFormat.format(binds_sumPrice) + "");
						}
					} else {
						if (item.getGoodsEvent() != null) {
							orderVipPrice = item.getGoodsEvent().getVipPrice();
							// 商品金额(數量)
							binds_sumPrice += item.getGoodsEvent().getPrice();
							mShoppingCartHolder.shopping_price.setText(item.getCurrency() + decimalFormat.format(binds_sumPrice) + "");
						}
					}
					// Here the description holds the spec path that the header built with getName.
					mShoppingCartHolder.shopping_SpecificationsValName.setText(item.getDescription());
					mShoppingCartHolder.shopping_count.setText("X" + item.number);
					mShoppingCartHolder.shopping_tv_number.setText("" + item.number);
					// Index 1 blanks the freight; otherwise only a positive line freight is shown.
					if (item.index == 1) {
						mShoppingCartHolder.shopping_freight.setText("");
					} else if (item.getFreight() > 0) {
						mShoppingCartHolder.shopping_freight.setText("運費:" + decimalFormat.format(item.getFreight()));
					}
				}
				// A positive face value shows as a deduction: "-", then the currency, then the
				// amount, for example 5 gives "-" plus currency plus "5".
				mShoppingCartHolder.shopping_youGouMoney.setVisibility(View.GONE);
				if (item.getFaceValue() > 0) {
					mShoppingCartHolder.shopping_youGouMoney.setVisibility(View.VISIBLE);
					mShoppingCartHolder.shopping_youGouMoney.setText("-" + Currency + decimalFormat.format(item.getFaceValue()));
				}
				// For shop members with discount type 2 and a positive vip price, the price text
				// is prefixed with "會員價:" and the currency, followed by the already summed amount.
				if (item.isShopsMember() && item.getShopsMemberDiscountType() == 2 && orderVipPrice > 0) {
					mShoppingCartHolder.shopping_price.setText("會員價:" + Currency + decimalFormat.format(binds_sumPrice));
				}
			} else {
				// 商家
				if (item.getShops() != null) {
					if (!TextUtils.isEmpty(item.getShops().getLogo())) {
						Glide.with(context).load(item.getShops().getLogo()).asBitmap().into(
								mShoppingCartHolder.shopping_shopsLogo);
					}
					mShoppingCartHolder.shopping_shopsName.setText(item.getShops().getName());

				}
				// 判断最外一层处不显示
				if (item.getGoodsInventorys().size() > 0) {
					List<BeanPorcelainsGroups> list1 = new ArrayList<>();
					List<BeanPorcelainsGroups> list2 = new ArrayList<>();
					for (int i = 0; i < item.getGoodsInventorys().size(); i++) {
						BeanPorcelainsGroups group = new BeanPorcelainsGroups();
						group.viewType = 3;
						group.setId(item.getGoodsInventorys().get(i).getGoods().getId());
						group.setFullName(item.getGoodsInventorys().get(i).getGoods().getFullName());
						group.setSignName(item.getGoodsInventorys().get(i).getGoods().getSignName());
						group.setPhotos(item.getGoodsInventorys().get(i).getGoods().getPhotos());
						group.setCurrency(item.getGoodsInventorys().get(i).getGoods().getCurrency());
						group.setFreight(item.getGoodsInventorys().get(i).getGoods().getFreight());
						group.setGoodsEventType(item.getGoodsInventorys().get(i).getGoodsEventType());
						group.setGoodsEvent(item.getGoodsInventorys().get(i).getGoodsEvent());
						group.setPurchase(item.getGoodsInventorys().get(i).getGoods().isPurchase());
						group.setSupCount(item.getGoodsInventorys().get(i).getSupCount());
						group.setChargesStatus(item.getGoodsInventorys().get(i).getGoods().getStatus_());
						group.setInfiniteInventory(item.getGoodsInventorys().get(i).getGoods().isInfiniteInventory());
						group.setDelete(item.getGoodsInventorys().get(i).isDelete());
						group.setInsufficientInventory(item.getGoodsInventorys().get(i).isInsufficientInventory());
						// Rule strings that are empty, "[]" or "null" become null, so the line's
						// own checks skip them.
						group.setDiscountRules(!TextUtils.isEmpty(item.getGoodsInventorys().get(i).getShowDiscountRules())
									&&!item.getGoodsInventorys().get(i).getShowDiscountRules().equals("[]")
									&&!item.getGoodsInventorys().get(i).getShowDiscountRules().equals("null")
									? item.getGoodsInventorys().get(i).getShowDiscountRules() : null);
						// Membership fields are copied from the header, so every line can apply
						// the member price label.
						group.setShopsMember(item.isShopsMember());
						group.setVipPrice(item.getGoodsInventorys().get(i).getGoods().getVipPrice());
						group.setShopsMemberDiscountType(item.getShopsMemberDiscountType());
						group.setPromotionAdds(item.getGoodsInventorys().get(i).isPromotionAdds());
						group.setPurchaseOpenHours(item.getGoodsInventorys().get(i).getGoods().isPurchaseOpenHours());
						group.setPurchaseOpenHours(item.getGoodsInventorys().get(i).getGoods().getPurchaseOpenHours());
						group.setPurchaseTime(item.getGoodsInventorys().get(i).getGoods().getPurchaseTime());
						group.setWeek(item.getGoodsInventorys().get(i).getGoods().getWeek());
						group.setFreePrice(item.getGoodsInventorys().get(i).getGoods().isFreePrice());
						group.setFreePriceType(item.getGoodsInventorys().get(i).getGoods().isFreePriceType());
						group.setActiveSpecialOffer(item.getGoodsInventorys().get(i).getGoods().isActiveSpecialOffer());
						group.setWaitTime(item.getGoodsInventorys().get(i).getGoods().getWaitTime());
						group.setFaceValue(item.getGoodsInventorys().get(i).getFaceValue());
						// Remarks are copied only when the header has a businessAdminId.
						if(!TextUtils.isEmpty(item.getBusinessAdminId())) {
							group.setRemark(item.getGoodsInventorys().get(i).getRemark());
						}
						group.isShoppingCart = item.isShoppingCart;
						// ENTITY goods take the price and old price of the inventory line.
						if (item.getGoodsInventorys().get(i).getGoods().getGoodsType().equals("ENTITY")) {
							group.setPrice(item.getGoodsInventorys().get(i).getPrice_());
							group.setOldPrice(item.getGoodsInventorys().get(i).getOldPrice_());

						} else { // the line's own price (a set menu's with its choices' additions) as the cart's total reads it
							group.setPrice((item.getGoodsInventorys().get(i).getPrice_() > 0 ? item.getGoodsInventorys().get(i) : item.getGoodsInventorys().get(i).getGoods()).getPrice_());
							group.setOldPrice(item.getGoodsInventorys().get(i).getGoods().getOldPrice_());
						}
						group.number = item.getGoodsInventorys().get(i).number;
						// name is cleared before getName, so the description holds only this
						// line's spec path.
						name="";
						getName(item.getGoodsInventorys().get(i).getGoodsInventory(),new ArrayList<>());
						group.setDescription(name);
						group.setInventoryId(item.getGoodsInventorys().get(i).getGoodsInventoryId());
						group.setInventory(item.getGoodsInventorys().get(i).getGoods().isInventory());
						if (item.getGoodsInventorys().get(i).getGoodsInventory() != null) {
							group.setCount(item.getGoodsInventorys().get(i).getGoodsInventory().getSupCount());
						}
						group.setSelect(item.getGoodsInventorys().get(i).isSelect());
						// The page is the header position. Child taps report it so the host can
						// find the shop.
						group.setPage(position);
						// Only the "不顯示" status is passed down; it hides the lines' check boxes.
						if (!TextUtils.isEmpty(item.getStatus())) {
							if (item.getStatus().equals("不顯示")) {
								group.setStatus(item.getStatus());
							}
						}
						double sum_Price = group.getPrice();

						// Feedings are handed to the line, which names and prices them itself when
						// it is bound.
						if (item.getGoodsInventorys().get(i).getGoodsFeedings().size() > 0) {
							for (int l = 0; l < item.getGoodsInventorys().get(i).getGoodsFeedings().size(); l++) {
								sum_Price += item.getGoodsInventorys().get(i).getGoodsFeedings().get(l).getPrice();
							}
							group.setGoodsFeedings(item.getGoodsInventorys().get(i).getGoodsFeedings());
						}
						if (item.getGoodsInventorys().get(i).getGoodsIntegrationsGroups().size() > 0) {
							group.setGoodsIntegrationsGroups(item.getGoodsInventorys().get(i).getGoodsIntegrationsGroups());
						}
						// The index is copied so that freight blanking follows the header.
						group.index=item.index;
						// A line goes to the first list when it is PUBLISHED, not flagged
						// purchase, not free-price, not flagged as outside purchase hours, and is
						// inventory-flagged, in stock or infinite. Example: a PUBLISHED line with
						// stock 0 and neither flag goes to the second list.
						if ((group.getChargesStatus().equals("PUBLISHED")) && !group.isPurchase()
								&& !group.isFreePrice()&&!group.isPurchaseOpenHours()
								&&(group.isInventory()||group.getSupCount()>0||group.isInfiniteInventory())) {
							list1.add(group);
						} else {
							list2.add(group);
						}
					}
					// Unavailable lines are placed after available ones. If there are no available
					// lines, the select-all box is made invisible but keeps its space; otherwise
					// it is shown.
					if (list2.size() > 0) {
						if (list1.size() == 0) {
							mShoppingCartHolder.cart_box_all.setVisibility(View.INVISIBLE);
						} else {
							mShoppingCartHolder.cart_box_all.setVisibility(View.VISIBLE);
						}
						list1.addAll(list2);
					}
					// A new child adapter is created on every bind. Its callbacks look up this
					// adapter's listeners at tap time, so listeners set later on this adapter are
					// still reached.
					final ShoppingMallAdapter buyAdapter = new ShoppingMallAdapter(context, list1);
					mShoppingCartHolder.cart_rv_node.setAdapter(buyAdapter);
					// This overload takes the two-int interface, so it fills the child's body-tap
					// slot. The child reports the header position as the page and its own
					// position.
					buyAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemOpertionClickLitener() {
						@Override
						public void onItemClick(View view, int page, int position) {
							if (mOnItemClickLitener_ != null) {
								mOnItemClickLitener_.onItemClick(viewHolder.itemView, page, position);
							}
						}
					});
					// Child box taps are reported with the header's box view, the page and the
					// line position.
					buyAdapter.setOnItemSelectNodeClickLitener(new ShoppingMallAdapter.OnItemSelectClickLitener() {
						@Override
						public void onItemClick(View view, int page, int position, boolean select) {
							if (mOnItemSelectNodeClickLitener != null) {
								mOnItemSelectNodeClickLitener.onItemClick(mShoppingCartHolder.cart_box_node,
										page, position, select);
							}
						}
					});
					// The child reports only its own position; the header position is added here
					// for the two-int hour listener.
					buyAdapter.setOnItemHourClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
						@Override
						public void onItemClick(View view, int position_) {
							if (mOnItemHourClickLitener_ != null) {
								mOnItemHourClickLitener_.onItemClick(mShoppingCartHolder.cart_box_node,
										position,position_);
							}
						}
					});

					// Delete is wired only for headers without a status. Lines under a "不顯示"
					// header get no delete handler, so swiping stays off for them.
					if (TextUtils.isEmpty(item.getStatus())) {
						buyAdapter.setOnItemSelectDeleteClickLitener(new ShoppingMallAdapter.OnItemSelectClickLitener() {
							@Override
							public void onItemClick(View view, int page, int position, boolean select) {
								if (mOnItemSelectDeleteClickLitener != null) {
									mOnItemSelectDeleteClickLitener.onItemClick(view, page, position, select);
								}
							}
						});
					}

					// Quantity taps are forwarded only for headers whose isNumber is 1. Otherwise
					// the child's minus and plus slots stay null and its stepper gets no handlers.
					if (item.isNumber == 1) {
						buyAdapter.setOnItemClickLitenerMinus_(new ShoppingMallAdapter.OnItemOpertionClickLitener() {
							@Override
							public void onItemClick(View view, int page, int position) {
								if (mOnItemClickLitenerMinus_ != null) {
									mOnItemClickLitenerMinus_.onItemClick(view, page, position);
								}
							}
						});
						buyAdapter.setOnItemClickLitenerAdd_(new ShoppingMallAdapter.OnItemOpertionClickLitener() {
							@Override
							public void onItemClick(View view, int page, int position) {
								if (mOnItemClickLitenerAdd_ != null) {
									mOnItemClickLitenerAdd_.onItemClick(view, page, position);
								}
							}
						});
					}
				} else if (item.getGoods_contents().size() > 0) {
					// Goods contents are used as they are rather than copied. Each bean is changed
					// in place to type 3, status "不顯示" and this page, so the host's beans keep
					// these values afterwards.
					List<BeanPorcelainsGroups> list1 = new ArrayList<>();
					for (int i = 0; i < item.getGoods_contents().size(); i++) {
						BeanPorcelainsGroups group = item.getGoods_contents().get(i);
						double sum_Price = group.getPrice();
						int supCount = group.getCount();
						if (group.getGoodsFeedings().size() > 0) {
							for (int l = 0; l < group.getGoodsFeedings().size(); l++) {
								sum_Price += group.getPrice();
								supCount += group.getCount();
							}
						}
						// Promotion, face value, stock, infinite-inventory, purchase and status
						// fields are copied from the entry's goods onto the bean, because the line
						// branch reads them there.
						group.setPromotionAdds(item.getGoods_contents().get(i).isPromotionAdds());
						group.setFaceValue(item.getGoods_contents().get(i).getFaceValue());
						group.setSupCount(item.getGoods_contents().get(i).getSupCount());
						group.setInfiniteInventory(item.getGoods_contents().get(i).getGoods().isInfiniteInventory());
						group.setPurchase(item.getGoods_contents().get(i).getGoods().isPurchase());
						group.setChargesStatus(item.getGoods_contents().get(i).getGoods().getStatus_());
						if (!TextUtils.isEmpty(item.getGoods_contents().get(i).getShowDiscountRules())&&
								!item.getGoods_contents().get(i).getShowDiscountRules().equals("[]")&&
								!item.getGoods_contents().get(i).getShowDiscountRules().equals("null")) {
							group.setDiscountRules(item.getGoods_contents().get(i).getShowDiscountRules());
						}
						group.viewType=3;
						group.setStatus("不顯示");
						group.setPage(position);
						list1.add(group);
					}
					// For these lines only check-box taps are forwarded.
					final ShoppingMallAdapter buyAdapter = new ShoppingMallAdapter(context, list1);
					mShoppingCartHolder.cart_rv_node.setAdapter(buyAdapter);

					buyAdapter.setOnItemSelectNodeClickLitener(new ShoppingMallAdapter.OnItemSelectClickLitener() {
						@Override
						public void onItemClick(View view, int page, int position, boolean select) {
							if (mOnItemSelectNodeClickLitener != null) {
								mOnItemSelectNodeClickLitener.onItemClick(mShoppingCartHolder.cart_box_node,
										page, position, select);
							}
						}
					});
				}
				// A header with the "不顯示" status hides its select-all box and its divider line.
				if (!TextUtils.isEmpty(item.getStatus())) {
					if (item.getStatus().equals("不顯示")) {
						mShoppingCartHolder.cart_box_all.setVisibility(View.GONE);
						mShoppingCartHolder.cart_line.setVisibility(View.GONE);
					}
				}
				if (item.isSelect()) {
					mShoppingCartHolder.cart_box_all.setImageResource(R.drawable.checkbox_selected);
				} else {
					mShoppingCartHolder.cart_box_all.setImageResource(R.drawable.checkbox_selected_not);
				}
				// A header shows the head part of the shared layout and hides the line part.
				mShoppingCartHolder.cart_head_layout.setVisibility(View.VISIBLE);
				mShoppingCartHolder.shopping_Swipe.setVisibility(View.GONE);
				mShoppingCartHolder.cart_body_layout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (mOnItemClickLitener != null) {
							mOnItemClickLitener.onItemClick(v, position);
						}
					}
				});
				// Without a select listener the bind ends here, and select-all gets no handler.
				if (mOnItemSelectClickLitener == null) {
					return;
				}
				// Select-all reports the header position, 0, and the current selection state,
				// leaving the host to invert it.
				mShoppingCartHolder.cart_box_all.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (mOnItemSelectClickLitener != null) {
							if (item.isSelect()) {
								mOnItemSelectClickLitener.onItemClick(mShoppingCartHolder.cart_box_all,
										position, 0, true);
							} else {
								mOnItemSelectClickLitener.onItemClick(mShoppingCartHolder.cart_box_all,
										position, 0, false);
							}
						}
					}
				});
			}

		} else if (viewType == 4) {
			// View type 4: a top-level category with an icon, a selection background and a side
			// line.
			final GoodClassHolder mGoodClassHolder = (GoodClassHolder) viewHolder;
			if (mOnItemClickLitener != null) {
				mGoodClassHolder.goods_class_layout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mOnItemClickLitener.onItemClick(mGoodClassHolder.goods_class_layout, position);
					}
				});
			}
			// isShow swaps the palette: a selected row is white when isShow is set and #F2F3F8
			// otherwise, and an unselected row is the reverse. The side line shows only on a
			// selected row with no status.
			if (item.isSelect()) {
				if (item.isShow) {
					mGoodClassHolder.goods_class_layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
				} else {
					mGoodClassHolder.goods_class_layout.setBackgroundColor(Color.parseColor("#F2F3F8"));
				}
				if (TextUtils.isEmpty(item.getStatus())) {
					mGoodClassHolder.goods_v_line.setVisibility(View.VISIBLE);
				} else {
					mGoodClassHolder.goods_v_line.setVisibility(View.INVISIBLE);
				}
			} else {
				if (item.isShow) {
					mGoodClassHolder.goods_class_layout.setBackgroundColor(Color.parseColor("#F2F3F8"));
				} else {
					mGoodClassHolder.goods_class_layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
				}
				mGoodClassHolder.goods_v_line.setVisibility(View.INVISIBLE);
			}
			// Target type "goodsHotTag" colors the name with the tag color; every other value uses
			// black_important.
			if (!TextUtils.isEmpty(item.getTargetType()) && item.getTargetType().equals("goodsHotTag")) {
				mGoodClassHolder.goods_tv_name.setTextColor(context.getResources().getColor(R.color.Recruitment_textcolor_tag));
			} else {
				mGoodClassHolder.goods_tv_name.setTextColor(context.getResources().getColor(R.color.black_important));
			}
			// The icon is hidden first and shown only when an icon address is present, so a
			// recycled row does not keep another category's icon.
			mGoodClassHolder.goods_iv_logo.setVisibility(View.GONE);
			if (!TextUtils.isEmpty(item.getIcon())) {
				mGoodClassHolder.goods_iv_logo.setVisibility(View.VISIBLE);
				Glide.with(context.getApplicationContext()).load(item.getIcon()).asBitmap().into(
						mGoodClassHolder.goods_iv_logo);
			}
			mGoodClassHolder.goods_tv_name.setText(item.getName());
		} else if (getItemViewType(position) == 1) {
			// View type 1: zone name, description, and the first image.
			final FavorableZoneHolder mFavorableZoneHolder = (FavorableZoneHolder) viewHolder;
			mFavorableZoneHolder.favorable_tv_name.setText(item.getName());
			mFavorableZoneHolder.favorable_tv_group.setText(item.getDescription());
			// The image height is a tenth of the screen height; for example, a 1920 px screen
			// gives 192 px.
			mFavorableZoneHolder.favorable_iv_logo.getLayoutParams().height = (int) (ScreenUtils
					.getScreenHeight(context) * 0.1);
			if (item.getImages() != null && item.getImages().size() > 0) {
				Glide.with(context).load(item.getImages().get(0)).asBitmap().into(
						mFavorableZoneHolder.favorable_iv_logo);
			}
		} else if (getItemViewType(position) == 6) {
			// View type 6: a goods row used on the store page, in the cart and in merchant lists.
			// Which parts show depends on businessAdminId (set or empty) and isShoppingCart.
			final StoreHolder mStoreHolder = (StoreHolder) viewHolder;
			mStoreHolder.store_Swipe.setSwipeEnable(false);
			// The appointment button shows only when businessAdminId is empty and appointments are
			// active for the goods.
			if (!TextUtils.isEmpty(item.getBusinessAdminId()) || !item.isActiveShopsAppointment()) {
				mStoreHolder.goods_tv_Appointment.setVisibility(View.GONE);
			} else {
				mStoreHolder.goods_tv_Appointment.setVisibility(View.VISIBLE);
				mStoreHolder.goods_tv_Appointment.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if (mOnItemAppointmentClickLitener != null) {
							mOnItemAppointmentClickLitener.onItemClick(view, position);
						}
					}
				});
			}
			if(item.getWaitTime()>0){
				mStoreHolder.store_waitTimeType_logo.setVisibility(View.VISIBLE);
				if(CustomApplication.getLanguage().equals("EN")){
					mStoreHolder.store_waitTimeType_logo.setImageResource(R.drawable.wait_time_type_icon_en);
				}
			}else {
				mStoreHolder.store_waitTimeType_logo.setVisibility(View.GONE);
			}
			if(item.isActiveSpecialOffer()){
				mStoreHolder.store_tv_activeSpecialOffer.setVisibility(View.VISIBLE);
			}else {
				mStoreHolder.store_tv_activeSpecialOffer.setVisibility(View.GONE);
			}
			if(CustomApplication.getLanguage().equals("EN")){
				mStoreHolder.store_tv_activeSpecialOffer.setImageResource(R.drawable.goods_special_offer_icon_en);
			}
			// Without a photo the image is cleared, so a recycled row shows no picture.
			if (item.getPhotos() != null && item.getPhotos().size() > 0) {
				Glide.with(context).load(item.getPhotos().get(0)).asBitmap().into(mStoreHolder.store_iv_logo);
			} else {
				mStoreHolder.store_iv_logo.setImageResource(0);
			}
			// Packed goods get "(打包)" after the name.
			String isPackge = "";
			if (item.isPosActivePackge()) {
				isPackge = "(打包)";
			}
			if (!TextUtils.isEmpty(item.getSignName())) {
				mStoreHolder.store_tv_name.setText(item.getSignName() + isPackge);
			} else {
				mStoreHolder.store_tv_name.setText(item.getFullName() + isPackge);
			}

			mStoreHolder.store_Remark.setVisibility(View.GONE);
			if (!TextUtils.isEmpty(item.getRemark())) {
				mStoreHolder.store_Remark.setVisibility(View.VISIBLE);
				mStoreHolder.store_Remark.setText(context.getString(R.string.Remark2) + ":" + item.getRemark());
			}
			// Set-menu summary built as for cart lines. It marks the row unavailable in the same
			// way, and it replaces the description text when groups exist.
			boolean integrations_state = false;
			if (item.getGoodsIntegrationsGroups().size() > 0) {
				String allValues = "";
				for (int i = 0; i < item.getGoodsIntegrationsGroups().size(); i++) {
					if (allValues.equals("")) {
						allValues += item.getGoodsIntegrationsGroups().get(i).getName() + ":";
					} else {
						allValues += " | " + item.getGoodsIntegrationsGroups().get(i).getName() + ":";
					}
					if (item.getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().size() > 0) {
						for (int l = 0; l < item.getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().size(); l++) {
							if (item.getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().get(l).getGoods().isPurchase()||
									item.getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().get(l).getGoods().getSupCount()<=0) {
								integrations_state = true;
							}
							if (TextUtils.isEmpty(item.getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().get(l).getGoods().getSignName())) {
								if (l + 1 != item.getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().size()) {
										allValues += item.getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().get(l).getGoods().getFullName() + ",";
								} else {
									allValues += item.getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().get(l).getGoods().getFullName();
								}
							} else {
								if (!allValues.equals("")) {
									allValues += item.getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().get(l).getGoods().getSignName() + ",";
								} else {
									allValues += item.getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().get(l).getGoods().getSignName();
								}
							}
						}
					} else if (item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().size() > 0) {
						for (int l = 0; l < item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().size(); l++) {
							String goodsInventoryName = "";
							if (item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getGoodsIntegration().getGoods().isPurchase()||
									item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getGoodsIntegration().getGoods().getSupCount()<=0) {
								integrations_state = true;
							}
							if (!TextUtils.isEmpty(item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getInventoryName())) {
								goodsInventoryName = "-規格:" + item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getInventoryName();
							}
							if (item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getGoodsFeedings().size() > 0) {
								goodsInventoryName += "-加料:";
								for (int j = 0; j < item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getGoodsFeedings().size(); j++) {
									if (j == item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getGoodsFeedings().size() - 1) {
										if (TextUtils.isEmpty(item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getGoodsFeedings().get(j).getName())) {
											goodsInventoryName += item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getGoodsFeedings().get(j).getName();
										} else {
											goodsInventoryName += item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getGoodsFeedings().get(j).getName();
										}
									} else {
										if (TextUtils.isEmpty(item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getGoodsFeedings().get(j).getName())) {
											goodsInventoryName += item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getGoodsFeedings().get(j).getName() + ",";
										} else {
											goodsInventoryName += item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getGoodsFeedings().get(j).getName() + ",";
										}
									}
								}
							}
							if (!TextUtils.isEmpty(item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getRemark())) {
								goodsInventoryName += "-備注:" + item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getRemark();
							}
							if (item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).isPosActivePackge()) {
								goodsInventoryName += "-打包";
							}
							String getSignName = "";
							if (item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getGoodsIntegration() != null
									&& item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getGoodsIntegration().getGoods() != null) {
								if (!TextUtils.isEmpty(item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getGoodsIntegration().getGoods().getSignName())) {
									getSignName = item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getGoodsIntegration().getGoods().getSignName();
								} else {
									getSignName = item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(l).getGoodsIntegration().getGoods().getFullName();
								}
							}
							if (l == item.getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().size() - 1) {
								allValues += getSignName + goodsInventoryName;
							} else {
								allValues += getSignName + goodsInventoryName + ",";
							}
						}
					}
				}
				mStoreHolder.store_tv_description.setText(allValues);
			} else {
				mStoreHolder.store_tv_description.setText(item.getDescription());
			}
			// Feedings come from the chosen feedings or, when there are none, from feeding binds;
			// a bind's name gets "X" and its count when the count is positive, for example
			// "加料:PearlX2,Jelly". Prices are summed only when businessAdminId is empty or the row
			// is in cart mode.
			String GoodsFeedings = "";
			double sumGoodsFeedings = 0;
			if (item.getGoodsFeedings().size() > 0) {
				for(int i=0;i<item.getGoodsFeedings().size();i++){
					if (GoodsFeedings.equals("")) {
						GoodsFeedings = item.getGoodsFeedings().get(i).getName();
					} else {
						GoodsFeedings += "," + item.getGoodsFeedings().get(i).getName();
					}
					if(TextUtils.isEmpty(item.getBusinessAdminId())||item.isShoppingCart){
						sumGoodsFeedings += item.getGoodsFeedings().get(i).getPrice();
					}
				}
				mStoreHolder.store_tv_goodsFeedings.setVisibility(View.VISIBLE);
				mStoreHolder.store_tv_goodsFeedings.setText("加料:" + GoodsFeedings);
			} else {
				if (item.getGoodsFeedingsBinds().size() > 0) {
					for (int i = 0; i < item.getGoodsFeedingsBinds().size(); i++) {
						String counts = "";
						if (item.getGoodsFeedingsBinds().get(i).getCount() > 0) {
							counts = "X" + item.getGoodsFeedingsBinds().get(i).getCount();
						}
						if (GoodsFeedings.equals("")) {
							GoodsFeedings = item.getGoodsFeedingsBinds().get(i).getFeedingName() + counts;
						} else {
							GoodsFeedings += "," + item.getGoodsFeedingsBinds().get(i).getFeedingName()
									+ counts;
						}
						if (TextUtils.isEmpty(item.getBusinessAdminId()) || item.isShoppingCart) {
							sumGoodsFeedings += item.getGoodsFeedingsBinds().get(i).getPrice();
						}
					}
					mStoreHolder.store_tv_goodsFeedings.setVisibility(View.VISIBLE);
					mStoreHolder.store_tv_goodsFeedings.setText("加料:" + GoodsFeedings);
				} else {
					mStoreHolder.store_tv_goodsFeedings.setVisibility(View.GONE);
				}
			}

			// Shown price = feeding total + item price. The old price shows, struck through, only
			// when it is non-zero and differs from the price.
			mStoreHolder.store_tv_priceType.setText(item.getCurrency());
			double Price_sumPrice = sumGoodsFeedings;
			Price_sumPrice += item.getPrice();
			mStoreHolder.store_tv_Price.setText(decimalFormat.format(Price_sumPrice) + "");
			if(item.getPrice()==item.getOldPrice()||item.getOldPrice()==0){
				mStoreHolder.store_tv_oldPrice.setText("");
			}else {
				mStoreHolder.store_tv_oldPrice.setText(item.getCurrency()+decimalFormat.format(item.getOldPrice()));
			}
			// 商品所有折扣
			mStoreHolder.store_discount_row.setVisibility(View.GONE);
			// COUPON goods get "立即購買" and no tags. Other goods get "規格", limit notes such as
			// "每人限2份", and discount titles unless they are on special offer.
			if(!TextUtils.isEmpty(item.getGoodsType())&&item.getGoodsType().equals("COUPON")){
				mStoreHolder.order_tv_Inventory.setText("立即購買");
			}else {
				mStoreHolder.order_tv_Inventory.setText("規格");
				mStoreHolder.store_discount_row.removeAllViews();
				if (item.isLimitQuantity()&&item.getLimitQuantity()>0) {
					mStoreHolder.store_discount_row.setVisibility(View.VISIBLE);
					mStoreHolder.store_discount_row.addView((View) createDiscountTextView2("每人限" + item.getLimitQuantity() + "份"));
				}
				if (item.isOrderLimitQuantity()&&item.getOrderLimitQuantity()>0) {
					mStoreHolder.store_discount_row.setVisibility(View.VISIBLE);
					mStoreHolder.store_discount_row.addView((View) createDiscountTextView2("每單限" + item.getOrderLimitQuantity() + "份"));
				}
				if(!item.isActiveSpecialOffer()) {
					if (item.getDiscountRules() != null && !item.getDiscountRules().equals("[]") &&
							!item.getDiscountRules().equals("") &&!item.getDiscountRules().equals("null")) {
						List<BaseBean> mJSONArrays = JSONUtils.getJSONArray(item.getDiscountRules());
						if (mJSONArrays.size() > 0) {
							mStoreHolder.store_discount_row.setVisibility(View.VISIBLE);
							Set<String> str = new HashSet<>();
							BeanPorcelainsGroups mBeanPorcelainsGroups;
							for (BaseBean mBaseBean : mJSONArrays) {
								mBeanPorcelainsGroups = new BeanPorcelainsGroups(mBaseBean);
								if (!TextUtils.isEmpty(mBeanPorcelainsGroups.getTitle())) {
									str.add(mBeanPorcelainsGroups.getTitle());
								}
							}
							if (str.size() > 0) {
								for (String getTitle : str) {
									View view = (View) createDiscountTextView(getTitle);
									mStoreHolder.store_discount_row.addView(view);
								}
							}
						}
					}
				}
			}
			// In the cart, shop members with discount type 2 and a vip price get the member prefix
			// before the currency.
			if (item.isShoppingCart) {
				if (item.isShopsMember() && item.getShopsMemberDiscountType() == 2 && item.getVipPrice() > 0) {
					mStoreHolder.store_tv_priceType.setText("會員價" + item.getCurrency());
				}
			} else {
				// Outside the cart: a non-member with an empty businessAdminId sees a tappable
				// "入會即享" note with the vip price, which goes to the vip listener. A member with
				// discount type 2 sees a "會員價:" label instead.
				mStoreHolder.store_tv_vip.setVisibility(View.GONE);
				if (item.getVipPrice() > 0) {
					if (!item.isVip()) {
						if (TextUtils.isEmpty(item.getBusinessAdminId())) {
							mStoreHolder.store_tv_vip.setVisibility(View.VISIBLE);
							mStoreHolder.store_tv_vip.setPadding(DisplayUtil.dip2px(context, 3), DisplayUtil.dip2px(
									context, 5), DisplayUtil.dip2px(context, 5), DisplayUtil.dip2px(
									context, 3));
							mStoreHolder.store_tv_vip.setBackgroundResource(R.drawable.store_vip_bg);
							mStoreHolder.store_tv_vip.setText("入會即享" +item.getCurrency() + (decimalFormat.format(item.getVipPrice())));
							mStoreHolder.store_tv_vip.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View view) {
									if (mOnItemVipClickLitener != null) {
										mOnItemVipClickLitener.onItemClick(view, position);
									}
								}
							});
						}

					} else {
						if (item.getShopsMemberDiscountType() == 2) {
							mStoreHolder.store_tv_vip.setVisibility(View.VISIBLE);
							mStoreHolder.store_tv_vip.setBackgroundResource(0);
							mStoreHolder.store_tv_vip.setText("會員價:");
						} else {
							mStoreHolder.store_tv_vip.setVisibility(View.GONE);
						}
					}
				}
				// For such members the vip price becomes the shown price, and the summed price
				// becomes the struck-out old price.
				if (item.isVip() && item.getShopsMemberDiscountType() == 2 && item.getVipPrice() > 0) {
					mStoreHolder.store_tv_Price.setText(decimalFormat.format(item.getVipPrice()));
					mStoreHolder.store_tv_oldPrice.setText(item.getCurrency() +(decimalFormat.format(Price_sumPrice) + ""));
				}else {
					mStoreHolder.store_tv_Price.setText((decimalFormat.format(Price_sumPrice) + "")+"");
				}
			}

			// The strike-through flag is OR-ed into the paint flags, so repeating it on every bind
			// changes nothing.
			mStoreHolder.store_tv_oldPrice.getPaint().setFlags(mStoreHolder.store_tv_oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			// Unless isNumber is 1, goods with all specifications show a count bubble and the spec
			// button. Other goods show plus, and show minus and the quantity only once the
			// quantity is above zero.
			if (item.isNumber != 1) {
				if (item.isAllSpecifications()) {
					if (item.number > 0) {
						mStoreHolder.order_tv_count.setVisibility(View.VISIBLE);
						mStoreHolder.order_tv_count.setText("" + item.number);
					} else {
						mStoreHolder.order_tv_count.setVisibility(View.GONE);
					}
					mStoreHolder.order_tv_number.setVisibility(View.GONE);
					mStoreHolder.order_iv_minus.setVisibility(View.GONE);
					mStoreHolder.order_iv_add.setVisibility(View.GONE);
					mStoreHolder.order_tv_Inventory.setVisibility(View.VISIBLE);
				} else {
					mStoreHolder.order_tv_count.setVisibility(View.GONE);
					mStoreHolder.order_tv_Inventory.setVisibility(View.GONE);
					mStoreHolder.order_iv_add.setVisibility(View.VISIBLE);
					if (item.number <= 0) {
						mStoreHolder.order_iv_minus.setVisibility(View.GONE);
						mStoreHolder.order_tv_number.setVisibility(View.GONE);
					} else {
						mStoreHolder.order_iv_minus.setVisibility(View.VISIBLE);
						mStoreHolder.order_tv_number.setVisibility(View.VISIBLE);
					}
				}
			}
			// Overlay: goods_sldout_icon by default, goods_shelves_icon when the status is not
			// PUBLISHED. Goods that are flagged purchase, not PUBLISHED or have an unavailable
			// component get the underscore stepper images and lose the spec button; in the cart
			// they also get the cover layout.
			mStoreHolder.store_iv_bg.setImageResource(R.drawable.goods_sldout_icon);
			if (item.isPurchase() || !item.getStatus().equals("PUBLISHED")||integrations_state==true) {
				if (item.isShoppingCart) {
					mStoreHolder.store_bg_layout.setVisibility(View.VISIBLE);
				}
				if (!item.getStatus().equals("PUBLISHED")) {
					mStoreHolder.store_iv_bg.setImageResource(R.drawable.goods_shelves_icon);
				}
				mStoreHolder.store_iv_bg.setVisibility(View.VISIBLE);
				mStoreHolder.iv_add.setImageResource(R.drawable.make_order_add_);
				mStoreHolder.iv_minus.setImageResource(R.drawable.make_order_minus_);
				mStoreHolder.order_tv_Inventory.setVisibility(View.GONE);
			} else {
				mStoreHolder.store_bg_layout.setVisibility(View.GONE);
				mStoreHolder.store_iv_bg.setVisibility(View.GONE);
				// With an empty businessAdminId, goods without the inventory flag, without stock
				// and not infinite get the overlay and the underscore images. In the cart, stock
				// alone decides whether the overlay and cover show.
				if (TextUtils.isEmpty(item.getBusinessAdminId())) {
					if (!item.isInventory()) {
						if (item.getSupCount() <= 0 && !item.isInfiniteInventory()) {
							mStoreHolder.store_iv_bg.setVisibility(View.VISIBLE);
							mStoreHolder.iv_add.setImageResource(R.drawable.make_order_add_);
							mStoreHolder.iv_minus.setImageResource(R.drawable.make_order_minus_);
							mStoreHolder.order_tv_Inventory.setVisibility(View.GONE);
						} else {
							mStoreHolder.iv_add.setImageResource(R.drawable.make_order_add);
							mStoreHolder.iv_minus.setImageResource(R.drawable.make_order_minus);
						}
					}
					if (item.getSupCount() <= 0 && !item.isInfiniteInventory()) {
						if (item.isShoppingCart) {
							mStoreHolder.store_iv_bg.setVisibility(View.VISIBLE);
							mStoreHolder.store_bg_layout.setVisibility(View.VISIBLE);
						}
					} else if (item.isShoppingCart) {
						mStoreHolder.store_iv_bg.setVisibility(View.GONE);
						mStoreHolder.store_bg_layout.setVisibility(View.GONE);
					}
				} else if (!item.isInfiniteInventory()&&!item.isInventory()) {
					// With a businessAdminId, limited stock and no inventory flag: stock above
					// zero keeps the plain stepper images; otherwise the overlay and the
					// underscore images are used.
					if (item.getSupCount() > 0 || item.isInfiniteInventory()) {
						mStoreHolder.iv_add.setImageResource(R.drawable.make_order_add);
						mStoreHolder.iv_minus.setImageResource(R.drawable.make_order_minus);
					} else {
						mStoreHolder.store_iv_bg.setVisibility(View.VISIBLE);
						mStoreHolder.iv_add.setImageResource(R.drawable.make_order_add_);
						mStoreHolder.iv_minus.setImageResource(R.drawable.make_order_minus_);
						mStoreHolder.order_tv_Inventory.setVisibility(View.GONE);
					}
				}
			}
			// With a businessAdminId the quantity controls are hidden. An id of "不显示" shows only
			// the view icon. Any other id shows stock and an edit button, which reports to the
			// plus listener, and hides the description.
			if (!TextUtils.isEmpty(item.getBusinessAdminId())) {
				mStoreHolder.order_number_layout.setVisibility(View.GONE);
				if (item.getBusinessAdminId().equals("不显示")) {
					mStoreHolder.order_iv_view.setVisibility(View.VISIBLE);
				} else {
					mStoreHolder.store_supCount_layout.setVisibility(View.VISIBLE);
					mStoreHolder.order_iv_view.setVisibility(View.GONE);
					mStoreHolder.order_tv_editor.setVisibility(View.VISIBLE);
					mStoreHolder.order_tv_editor.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							if (mOnItemClickLitenerAdd != null) {
								mOnItemClickLitenerAdd.onItemClick(view, position);
							}
						}
					});
					mStoreHolder.store_tv_description.setVisibility(View.GONE);
				}
				mStoreHolder.store_tv_status.setVisibility(View.VISIBLE);
				// isNumber 1 hides delete and edit. With charges status "优惠设置", the status label
				// is swapped for a check image that follows isSelect.
				if (item.isNumber == 1) {
					mStoreHolder.order_iv_delete.setVisibility(View.GONE);
					mStoreHolder.store_iv_delete.setVisibility(View.GONE);
					mStoreHolder.order_tv_editor.setVisibility(View.GONE);
					if (!TextUtils.isEmpty(item.getChargesStatus()) && item.getChargesStatus().equals("优惠设置")) {
						mStoreHolder.store_tv_status.setVisibility(View.GONE);
						mStoreHolder.store_iv_delete.setVisibility(View.VISIBLE);
						if (item.isSelect()) {
							mStoreHolder.store_iv_delete.setImageResource(R.drawable.check_choose_selected);
						} else {
							mStoreHolder.store_iv_delete.setImageResource(R.drawable.check_choose_selected_not);
						}
					}
				}
				if (mOnItemStatusClickLitener != null) {
					mStoreHolder.store_tv_status.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							mOnItemStatusClickLitener.onItemClick(mStoreHolder.store_tv_status, position);
						}
					});
				}
				// Status label: PUBLISHED, END and DRAFT each set their own text, icon and color;
				// other values keep what the view showed before.
				if (item.getStatus().equals("PUBLISHED")) {
					mStoreHolder.store_tv_status.setText(context.getString(R.string.On_market));
					mStoreHolder.store_tv_status.setCompoundDrawablesWithIntrinsicBounds(R.drawable.goods_up_icon, 0, 0, 0);
					mStoreHolder.store_tv_status.setTextColor(context.getResources().getColor(R.color.Dark_green));
				} else if (item.getStatus().equals("END")) {
					mStoreHolder.store_tv_status.setText(context.getString(R.string.Off_the_shelf));
					mStoreHolder.store_tv_status.setCompoundDrawablesWithIntrinsicBounds(R.drawable.goods_lower_icon, 0, 0, 0);
					mStoreHolder.store_tv_status.setTextColor(context.getResources().getColor(R.color.red_textcolor));
				} else if (item.getStatus().equals("DRAFT")) {
					mStoreHolder.store_tv_status.setText("草稿");
					mStoreHolder.store_tv_status.setCompoundDrawablesWithIntrinsicBounds(R.drawable.goods_draft_icon, 0, 0, 0);
					mStoreHolder.store_tv_status.setTextColor(Color.parseColor("#FDB648"));
				}
				// The view icon reports to the number listener when that listener is set at tap
				// time.
				mStoreHolder.order_iv_view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if (mOnItemNumberClickLitener != null) {
							mOnItemNumberClickLitener.onItemClick(view, position);
						}
					}
				});
				if (item.getSalesCount() > 0) {
					mStoreHolder.store_tv_SalesCount.setVisibility(View.VISIBLE);
					mStoreHolder.store_tv_SalesCount.setText("已售:" + item.getSalesCount() + "件");
				} else {
					mStoreHolder.store_tv_SalesCount.setVisibility(View.GONE);
				}
				// Stock label: the unlimited text for infinite stock; otherwise the resource
				// prefix, ":" and the count in #47B592.
				if (item.isInfiniteInventory()) {
					mStoreHolder.store_tv_supCount.setText(context.getString(R.string.Unlimited_stock));
				} else {
					mStoreHolder.store_tv_supCount.setTextColor(Color.parseColor("#47B592"));
					mStoreHolder.store_tv_supCount.setBackgroundResource(R.drawable.store_sup_count_bg);
					mStoreHolder.store_tv_supCount.setText(context.getString(R.string.Inventory_) + ":" + item.getSupCount());
				}
			} else {
				// Cart rows with an empty businessAdminId get a stock note as on cart lines; for
				// example, stock 3 with quantity 4 shows the count with "(庫存不足)" and switches plus
				// to the underscore image.
				if (item.isShoppingCart) {
					if (!item.isPurchase() && item.getStatus().equals("PUBLISHED") && integrations_state != true) {
						if (!item.isInfiniteInventory()) {
							if (item.getSupCount() > 0) {
								if (item.number >= item.getSupCount()) {
									if (item.number > item.getSupCount()) {
										mStoreHolder.shopping_supCount.setVisibility(View.VISIBLE);
										mStoreHolder.shopping_supCount.setText(context.getString(R.string.Inventory_) + ":" + item.getSupCount() + "(庫存不足)");
									} else {
										mStoreHolder.shopping_supCount.setVisibility(View.GONE);
									}
									mStoreHolder.iv_add.setImageResource(R.drawable.make_order_add_);
								} else if (!item.isInsufficientInventory()) {
									mStoreHolder.iv_add.setImageResource(R.drawable.make_order_add);
									mStoreHolder.shopping_supCount.setVisibility(View.GONE);
								} else {
									mStoreHolder.shopping_supCount.setText("庫存不足");
									mStoreHolder.shopping_supCount.setVisibility(View.VISIBLE);
									mStoreHolder.iv_add.setImageResource(R.drawable.make_order_add_);
								}
							} else {
								mStoreHolder.shopping_supCount.setVisibility(View.GONE);
							}
						}
					} else {
						mStoreHolder.shopping_supCount.setVisibility(View.GONE);
					}
					mStoreHolder.store_FreePrice.setVisibility(View.GONE);
					// Goods flagged as outside purchase hours show the next sale time as on cart
					// lines and hide the stepper, unless activePosCompulsorySales is set.
					if (item.isPurchaseOpenHours()&&!activePosCompulsorySales) {
						//非可售時間
						if (mOnItemHourClickLitener != null) {
							mStoreHolder.order_tv_sell.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									mOnItemHourClickLitener.onItemClick(v, position);
								}
							});
						}
						mStoreHolder.store_bg_layout.setVisibility(View.VISIBLE);
						mStoreHolder.order_tv_sell.setVisibility(View.VISIBLE);
						mStoreHolder.order_number_layout.setVisibility(View.GONE);
						Date date = new Date();
						date.setTime(System.currentTimeMillis());
						String weekDate = "";
						switch (item.getWeek() + 1) {
							case 1:
								weekDate = context.getString(R.string.Sunday);
								break;
							case 2:
								weekDate = context.getString(R.string.Monday);
								break;
							case 3:
								weekDate = context.getString(R.string.Tuesday);
								break;
							case 4:
								weekDate = context.getString(R.string.Wednesday);
								break;
							case 5:
								weekDate = context.getString(R.string.Thursday);
								break;
							case 6:
								weekDate = context.getString(R.string.Friday);
								break;
							case 7:
								weekDate = context.getString(R.string.Saturday);
								break;
						}
						String StartTime = "";
						if (!TextUtils.isEmpty(item.getPurchaseTime()) && !item.getPurchaseTime().equals("[]")) {
							try {
								JSONArray array = new JSONArray(item.getPurchaseTime());
								boolean nonSalesTime = false;
								for (int i = 0; i < array.length(); i++) {
									JSONObject object = (JSONObject) array.get(i);
									JSONObject startTime = object.optJSONObject("startTime");
									JSONObject endTime = object.optJSONObject("endTime");
									if (startTime != null && endTime != null) {
										int saturdayStartTimeHour = startTime.optInt("hour");
										int saturdayStartTimeMinute = startTime.optInt("minute");
										int saturdayEndTimeHour = endTime.optInt("hour");
										int saturdayEndTimeMinute = endTime.optInt("minute");
										if (saturdayStartTimeHour == 0 && saturdayEndTimeHour == 0) {
											if (!nonSalesTime) {
												mStoreHolder.order_tv_sell.setText("非可售時間");
											}
										} else {
											if (!nonSalesTime) {
												String hour = saturdayStartTimeHour + "";
												String minute = saturdayStartTimeMinute + "";
												if (saturdayStartTimeHour < 10) {
													hour = "0" + saturdayStartTimeHour;
												}
												if (saturdayStartTimeMinute < 10) {
													minute = "0" + saturdayStartTimeMinute;
												}
												if (StartTime.equals("")) {
													StartTime += hour + ":" + minute;
												}
												nonSalesTime = true;
											}
										}
									}
								}
								if (nonSalesTime == true) {
									if (!TextUtils.isEmpty(StartTime)) {
										mStoreHolder.order_tv_sell.setText(weekDate + StartTime + "可售");
									}
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}else if(item.isFreePrice()&&!item.isFreePriceType()){
						// Free-price goods without a free-price type are covered with "時價商品";
						// those with a type only get the free-price label.
						mStoreHolder.store_bg_layout.setVisibility(View.VISIBLE);
						mStoreHolder.order_tv_sell.setVisibility(View.VISIBLE);
						mStoreHolder.order_number_layout.setVisibility(View.GONE);
						mStoreHolder.order_tv_sell.setText("時價商品");
					}else if(item.isFreePrice()){
						mStoreHolder.store_FreePrice.setVisibility(View.VISIBLE);
					}else {
						mStoreHolder.order_tv_sell.setVisibility(View.GONE);
						mStoreHolder.order_number_layout.setVisibility(View.VISIBLE);
					}
				}
			}

			// 不能修改價格時
			if (item.isNumber == 1) {
				// isNumber 1 hides the quantity controls, whatever was decided above.
				mStoreHolder.order_number_layout.setVisibility(View.GONE);
			}
			// Outside the cart, free-price-type goods use the count bubble and the spec button,
			// like goods with all specifications.
			if (!item.isShoppingCart && item.isFreePriceType()) {
				if (item.number > 0) {
					mStoreHolder.order_tv_count.setVisibility(View.VISIBLE);
					mStoreHolder.order_tv_count.setText("" + item.number);
				} else {
					mStoreHolder.order_tv_count.setVisibility(View.GONE);
				}
				mStoreHolder.order_tv_number.setVisibility(View.GONE);
				mStoreHolder.order_iv_minus.setVisibility(View.GONE);
				mStoreHolder.order_iv_add.setVisibility(View.GONE);
				mStoreHolder.order_tv_Inventory.setVisibility(View.VISIBLE);
			}
			mStoreHolder.order_tv_number.setText("" + item.number);
			final boolean finalIntegrations_state = integrations_state;
			// With a delete listener, the row swipes, delete reports the position, and plus and
			// minus are wired. Without one, swiping is off and the spec button is wired as well.
			// Both branches apply the same plus and minus checks.
			if (mOnItemDeleteClickLitener != null) {
				mStoreHolder.store_Swipe.setSwipeEnable(true);
				mStoreHolder.delete_layout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mOnItemDeleteClickLitener.onItemClick(v, position);
					}
				});
				if (mOnItemClickLitenerMinus != null) {
					mStoreHolder.order_iv_minus.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Minus passes only for PUBLISHED, non-purchase goods with no
							// unavailable component that have stock or infinite inventory.
							if (!item.isPurchase() && item.getStatus().equals("PUBLISHED") && finalIntegrations_state != true) {
								if (item.getSupCount() > 0||item.isInfiniteInventory()) {
									mOnItemClickLitenerMinus.onItemClick(mStoreHolder.order_iv_minus, position);
								}
							}
						}
					});
				}
				if (mOnItemClickLitenerAdd != null) {
					mStoreHolder.order_iv_add.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (!item.isPurchase() && item.getStatus().equals("PUBLISHED") && finalIntegrations_state != true) {
								if (item.isShoppingCart) {
									if (!item.isInfiniteInventory()) {
										if (item.getSupCount() <= 0) {
											return;
										}
										if (item.number >= item.getSupCount()) {
											return;
										}
										if (item.isInsufficientInventory()) {
											return;
										}
									}
								} else {
									if (item.getSupCount() <= 0&&!item.isInfiniteInventory()) {
										return;
									}
								}
								mOnItemClickLitenerAdd.onItemClick(mStoreHolder.order_iv_add, position);
							}
						}
					});
				}
			} else {
				if (mOnItemNumberClickLitener != null) {
					mStoreHolder.order_tv_Inventory.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The spec button responds only for goods with all specifications or a
							// free-price type that are PUBLISHED and available.
							if (!item.isPurchase() && item.getStatus().equals("PUBLISHED") && finalIntegrations_state != true) {
								if(item.isAllSpecifications()||item.isFreePriceType()){
									mOnItemNumberClickLitener.onItemClick(mStoreHolder.order_tv_Inventory, position);
								}
							}
						}

					});
				}
				if (mOnItemClickLitenerMinus != null) {
					mStoreHolder.order_iv_minus.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (!item.isPurchase() && item.getStatus().equals("PUBLISHED") && finalIntegrations_state != true) {
								if (item.getSupCount() > 0||item.isInfiniteInventory()) {
									mOnItemClickLitenerMinus.onItemClick(mStoreHolder.order_iv_minus, position);
								}
							}
						}
					});
				}
				if (mOnItemClickLitenerAdd != null) {
					mStoreHolder.order_iv_add.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (!item.isPurchase() && item.getStatus().equals("PUBLISHED") && finalIntegrations_state != true) {
								if (item.isShoppingCart) {
									if (!item.isInfiniteInventory()) {
										if (item.getSupCount() <= 0) {
											return;
										}
										if (item.number >= item.getSupCount()) {
											return;
										}
										if (item.isInsufficientInventory()) {
											return;
										}
									}
								} else {
									if (item.getSupCount() <= 0&&!item.isInfiniteInventory()) {
										return;
									}
								}
								mOnItemClickLitenerAdd.onItemClick(mStoreHolder.order_iv_add, position);
							}
						}
					});
				}
				mStoreHolder.store_Swipe.setSwipeEnable(false);
			}

			// Each part of the row reports its own view to the row listener, so the host can tell
			// which part was tapped.
			if (mOnItemClickLitener != null) {
				mStoreHolder.store_layout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mOnItemClickLitener.onItemClick(mStoreHolder.store_layout, position);
					}
				});
				mStoreHolder.store_tv_supCount.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mOnItemClickLitener.onItemClick(mStoreHolder.store_tv_supCount, position);
					}
				});
				mStoreHolder.store_logo_layout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mOnItemClickLitener.onItemClick(mStoreHolder.store_logo_layout, position);
					}
				});
				mStoreHolder.store_Price_layout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mOnItemClickLitener.onItemClick(mStoreHolder.store_Price_layout, position);
					}
				});
				mStoreHolder.store_tv_name.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mOnItemClickLitener.onItemClick(mStoreHolder.store_tv_name, position);
					}
				});
				mStoreHolder.store_tv_description.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mOnItemClickLitener.onItemClick(mStoreHolder.store_tv_description, position);
					}
				});
				mStoreHolder.store_tv_goodsFeedings.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mOnItemClickLitener.onItemClick(mStoreHolder.store_tv_goodsFeedings, position);
					}
				});
				mStoreHolder.store_iv_delete.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mOnItemClickLitener.onItemClick(mStoreHolder.store_iv_delete, position);
					}
				});
			}
			// Both delete icons report to the delete listener when one is set.
			if (mOnItemClickLitenerDelete != null) {
				mStoreHolder.order_iv_delete.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mOnItemClickLitenerDelete.onItemClick(mStoreHolder.order_iv_delete, position);
					}
				});
				mStoreHolder.store_iv_delete.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mOnItemClickLitenerDelete.onItemClick(mStoreHolder.store_iv_delete, position);
					}
				});
			}
		} else if (getItemViewType(position) == 7) {
			// View type 7: a shop in search results, with an info line, a logo and up to three
			// goods.
			final GoodsSearchHolder mGoodsSearchHolder = (GoodsSearchHolder) viewHolder;
			mGoodsSearchHolder.goods_name.setText(item.getName());
			mGoodsSearchHolder.goods_distance.setText(item.getDistrict());
			// With no start price, the info line shows monthly sales plus "基礎運費" when freight is
			// non-zero, or monthly sales alone. With start price 30, sales 12 and freight 5, it
			// shows the sales text, the start price "30" and "基礎運費5". When start price, freight
			// and sales are all 0, the text is not set.
			if (item.getStartDistribution() == 0) {
				if (item.getDistribution() != 0) {
					mGoodsSearchHolder.goods_info.setText(context.getString(R.string.Monthly_sale) + item.getMonthSaleCount()
							+ "  基礎運費" + decimalFormat.format(item.getDistribution()));
				} else if (item.getMonthSaleCount() != 0) {
					mGoodsSearchHolder.goods_info.setText(context.getString(R.string.Monthly_sale) + item.getMonthSaleCount());
				}
			} else {
				String monthSale = "";
				if (item.getMonthSaleCount() != 0) {
					monthSale = context.getString(R.string.Monthly_sale) + item.getMonthSaleCount() + "  ";
				}
				mGoodsSearchHolder.goods_info.setText(monthSale + context.getString(R.string.Starting_price)
						+ decimalFormat.format(item.getStartDistribution()) + "  基礎運費"
						+ decimalFormat.format(item.getDistribution()));
			}
			if (item.getPhotos() != null && item.getPhotos().size() > 0) {
				Glide.with(context).load(item.getPhotos().get(0)).asBitmap().into(mGoodsSearchHolder.goods_logo);
			} else {
				mGoodsSearchHolder.goods_logo.setImageResource(0);
			}
			if (item.getGoodses().size() > 0) {
				// 最多顯示三個商品
				List<BeanPorcelainsGroups> list1 = new ArrayList<>();
				// Only the first three goods are shown, in the holder's three-column grid. Their
				// beans are changed in place to type 8.
				for (int i = 0; i < item.getGoodses().size(); i++) {
					if (i < 3) {
						BeanPorcelainsGroups group = item.getGoodses().get(i);
						group.viewType = 8;
						list1.add(group);
					}
				}
				final ShoppingMallAdapter buyAdapter = new ShoppingMallAdapter(context, list1);
				mGoodsSearchHolder.goods_list_layout.setAdapter(buyAdapter);
			}
		} else if (getItemViewType(position) == 8) {
			// View type 8: a goods tile a quarter of the screen wide, for example 270 px on a 1080
			// px screen, with an image 15% of the screen height.
			final GoodsHolder mGoodsHolder = (GoodsHolder) viewHolder;
			mGoodsHolder.goods_layout.getLayoutParams().width = ScreenUtils.getScreenWidth(context) / 4;
			mGoodsHolder.goods_icon.getLayoutParams().height = (int) (ScreenUtils.getScreenHeight(context) * 0.15);
			if (!TextUtils.isEmpty(item.getSignName())) {
				mGoodsHolder.goods_name.setText(item.getSignName());
			} else {
				mGoodsHolder.goods_name.setText(item.getFullName());
			}
			mGoodsHolder.goods_price.setText(item.getCurrency() + decimalFormat.format(item.getPrice()));
			if (item.getPhotos() != null && item.getPhotos().size() > 0) {
				Glide.with(context).load(item.getPhotos().get(0)).asBitmap().into(mGoodsHolder.goods_icon);
			} else {
				mGoodsHolder.goods_icon.setImageResource(0);
			}
		} else if(getItemViewType(position) == 9) {
			// View type 9: an order line with name suffixes, a summary, feedings, price, refund
			// button, remark, freight and discount texts.
			final OrderGoodsHolder mOrderGoodsHolder = (OrderGoodsHolder) viewHolder;
			if (item.getGoods().photos != null && item.getGoods().photos.size() > 0) {
				Glide.with(context).load(item.getGoods().photos.get(0)).transform(new GlideRoundTransform(context, 5)).into(mOrderGoodsHolder.goods_icon);
			}
			// This local variable hides the name field and holds only the gift suffix.
			String name = "";
			if (item.isGift()) {
				name = "-赠品";
			}
			//組合轉單品或套餐
			String gitIntegrations="";
			if (item.isGoodsToIntegrations()) {
				gitIntegrations = "(轉套餐)";
			}
			if (item.isPosActivePackge()) {
				gitIntegrations += "(打包)";
			}
			if (item.isActiveSpecialOffer()) {
				mOrderGoodsHolder.goods_activeSpecialOffer.setVisibility(View.VISIBLE);
			} else {
				mOrderGoodsHolder.goods_activeSpecialOffer.setVisibility(View.GONE);
			}
			if(CustomApplication.getLanguage().equals("EN")){
				mOrderGoodsHolder.goods_activeSpecialOffer.setImageResource(R.drawable.goods_special_offer_icon_en);
			}
			// Name text: the goods sign name or full name, then the line name and "追加" in
			// parentheses, then the gift, conversion and packing suffixes. Example: "Tea" with
			// line name "A", added later and a gift, gives "Tea(A-追加)-赠品".
			if (TextUtils.isEmpty(item.getName())) {
				if (item.isNewAdd()) {
					if (!TextUtils.isEmpty(item.getGoods().getSignName())) {
						mOrderGoodsHolder.goods_FullName.setText(item.getGoods().getSignName() + "(追加)" + name + gitIntegrations);
					} else {
						mOrderGoodsHolder.goods_FullName.setText(item.getGoods().getFullName() + "(追加)" + name + gitIntegrations);
					}
				} else {
					if (!TextUtils.isEmpty(item.getGoods().getSignName())) {
						mOrderGoodsHolder.goods_FullName.setText(item.getGoods().getSignName() + name + gitIntegrations);
					} else {
						mOrderGoodsHolder.goods_FullName.setText(item.getGoods().getFullName() + name + gitIntegrations);
					}
				}

			} else {
				if (item.isNewAdd()) {
					if (!TextUtils.isEmpty(item.getGoods().getSignName())) {
						mOrderGoodsHolder.goods_FullName.setText(item.getGoods().getSignName() + "(" + item.getName() + "-追加)" + name + gitIntegrations);
					} else {
						mOrderGoodsHolder.goods_FullName.setText(item.getGoods().getFullName() + "(" + item.getName() + "-追加)" + name + gitIntegrations);
					}
				} else {
					if (!TextUtils.isEmpty(item.getGoods().getSignName())) {
						mOrderGoodsHolder.goods_FullName.setText(item.getGoods().getSignName() + "(" + item.getName() + ")" + name + gitIntegrations);
					} else {
						mOrderGoodsHolder.goods_FullName.setText(item.getGoods().getFullName() + "(" + item.getName() + ")" + name + gitIntegrations);
					}
				}
			}
			// A positive shop money deduction shows as "-", the goods currency and the amount.
			mOrderGoodsHolder.goods_code_tv.setVisibility(View.GONE);
			mOrderGoodsHolder.goods_shopsYogoMoney.setVisibility(View.GONE);
			if (item.getShopsYogoMoney() > 0) {
				mOrderGoodsHolder.goods_shopsYogoMoney.setVisibility(View.VISIBLE);
				mOrderGoodsHolder.goods_shopsYogoMoney.setText("-"+item.getGoods().getCurrency()+decimalFormat.format(item.getShopsYogoMoney()));
			}
			// Order summary built from fixed components or, when there are none, from product
			// components. Each component gets spec, feedings, feeding binds (name, "X" and count),
			// remark, packing, and "(已出)" when it was converted.
			String allValues="";
			if (item.getGoodsIntegrationsGroups().size() > 0) {
				for (int i = 0; i < item.getGoodsIntegrationsGroups().size(); i++) {
					if (allValues.equals("")) {
						allValues += item.getGoodsIntegrationsGroups().get(i).getName() + ":";
					} else {
						allValues += " | " + item.getGoodsIntegrationsGroups().get(i).getName() + ":";
					}
					if (item.getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().size() > 0) {
						for (int l = 0; l < item.getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().size(); l++) {
							if (TextUtils.isEmpty(item.getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().get(l).getGoods().getSignName())) {
								if (l + 1 != item.getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().size()) {
									allValues +=  item.getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().get(l).getGoods().getFullName() + ",";
								} else {
									allValues += item.getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().get(l).getGoods().getFullName();
								}
							} else {
								if (l + 1 != item.getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().size()) {
									allValues += item.getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().get(l).getGoods().getSignName() + ",";
								} else {
									allValues += item.getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().get(l).getGoods().getSignName();
								}
							}
						}
					}else if (item.getGoodsIntegrationsGroups().get(i).getProductGoodsIntegrations().size() > 0) {
						for (int l = 0; l < item.getGoodsIntegrationsGroups().get(i).getProductGoodsIntegrations().size(); l++) {
							String goodsInventoryName = "";
							if (!TextUtils.isEmpty(item.getGoodsIntegrationsGroups().get(i).getProductGoodsIntegrations().get(l).getGoodsInventoryName())) {
								goodsInventoryName = "-規格:" + item.getGoodsIntegrationsGroups().get(i).getProductGoodsIntegrations().get(l).getGoodsInventoryName();
							}
							if (item.getGoodsIntegrationsGroups().get(i).getProductGoodsIntegrations().get(l).getGoodsFeedings().size() > 0) {
								goodsInventoryName += "-加料:";
								for (int j = 0; j < item.getGoodsIntegrationsGroups().get(i).getProductGoodsIntegrations().get(l).getGoodsFeedings().size(); j++) {
									if (j == item.getGoodsIntegrationsGroups().get(i).getProductGoodsIntegrations().get(l).getGoodsFeedings().size() - 1) {
										goodsInventoryName += item.getGoodsIntegrationsGroups().get(i).getProductGoodsIntegrations().get(l).getGoodsFeedings().get(j).getName();
									} else {
										goodsInventoryName += item.getGoodsIntegrationsGroups().get(i).getProductGoodsIntegrations().get(l).getGoodsFeedings().get(j).getName() + ",";
									}
								}
							}
							if (item.getGoodsIntegrationsGroups().get(i).getProductGoodsIntegrations().get(l).getGoodsFeedingsBinds().size() > 0) {
								goodsInventoryName += "-加料:";
								for (int j = 0; j < item.getGoodsIntegrationsGroups().get(i).getProductGoodsIntegrations().get(l).getGoodsFeedingsBinds().size(); j++) {
									String getbindscounts = item.getGoodsIntegrationsGroups().get(i).getProductGoodsIntegrations().get(l).getGoodsFeedingsBinds().get(j).getFeedingName() + "X" + item.getGoodsIntegrationsGroups().get(i).getProductGoodsIntegrations().get(l).getGoodsFeedingsBinds().get(j).getCount();
									if (j == item.getGoodsIntegrationsGroups().get(i).getProductGoodsIntegrations().get(l).getGoodsFeedingsBinds().size() - 1) {
										goodsInventoryName += getbindscounts;
									} else {
										goodsInventoryName += getbindscounts+ ",";
									}
								}
							}
							if (!TextUtils.isEmpty(item.getGoodsIntegrationsGroups().get(i).getProductGoodsIntegrations().get(l).getRemark())) {
								goodsInventoryName += "-備注:" + item.getGoodsIntegrationsGroups().get(i).getProductGoodsIntegrations().get(l).getRemark();
							}
							if (item.getGoodsIntegrationsGroups().get(i).getProductGoodsIntegrations().get(l).isPosActivePackge()) {
								goodsInventoryName += "-打包";
							}
							String isGoodsToIntegrations="";
							if (item.getGoodsIntegrationsGroups().get(i).getProductGoodsIntegrations().get(l).isGoodsToIntegrations()) {
								isGoodsToIntegrations = "(已出)";
							}
							if (l+1 == item.getGoodsIntegrationsGroups().get(i).getProductGoodsIntegrations().size()) {
								allValues +=item.getGoodsIntegrationsGroups().get(i).getProductGoodsIntegrations().get(l).getGoodsIntegrationsName() + goodsInventoryName+isGoodsToIntegrations;
							} else {
								allValues +=item.getGoodsIntegrationsGroups().get(i).getProductGoodsIntegrations().get(l).getGoodsIntegrationsName() + goodsInventoryName+isGoodsToIntegrations + ",";
							}
						}
					}
				}
				mOrderGoodsHolder.goods_GoodsFeedings.setVisibility(View.VISIBLE);
				mOrderGoodsHolder.goods_GoodsFeedings.setText(allValues);
			} else {
				mOrderGoodsHolder.goods_GoodsFeedings.setVisibility(View.GONE);
			}
			// Feedings are appended to the summary after "|加料:", or shown alone when there is no
			// summary. Feeding binds are used when there are no feedings.
			if (item.getGoodsFeedings().size() > 0) {
				String GoodsFeedings = "";
				for (int i = 0; i < item.getGoodsFeedings().size(); i++) {
					if (GoodsFeedings.equals("")) {
						GoodsFeedings = item.getGoodsFeedings().get(i).getName();
					} else {
						GoodsFeedings += "," + item.getGoodsFeedings().get(i).getName();
					}
				}
				mOrderGoodsHolder.goods_GoodsFeedings.setVisibility(View.VISIBLE);
				if (!TextUtils.isEmpty(allValues)) {
					mOrderGoodsHolder.goods_GoodsFeedings.setText(allValues+"|加料:" + GoodsFeedings);
				} else {
					mOrderGoodsHolder.goods_GoodsFeedings.setText("加料:" + GoodsFeedings);
				}
			} else {
				if (item.getGoodsFeedingsBinds().size() > 0) {
					String GoodsFeedings = "";
					for (int i = 0; i < item.getGoodsFeedingsBinds().size(); i++) {
						String counts = "";
						if (item.getGoodsFeedingsBinds().get(i).getCount() > 0) {
							counts = "X" + item.getGoodsFeedingsBinds().get(i).getCount();
						}
						if (GoodsFeedings.equals("")) {
							GoodsFeedings = item.getGoodsFeedingsBinds().get(i).getFeedingName() + counts;
						} else {
							GoodsFeedings += "," + item.getGoodsFeedingsBinds().get(i).getFeedingName() + counts;
						}
					}
					mOrderGoodsHolder.goods_GoodsFeedings.setVisibility(View.VISIBLE);
					if (!TextUtils.isEmpty(allValues)) {
						mOrderGoodsHolder.goods_GoodsFeedings.setText(allValues + " | 加料:" + GoodsFeedings);
					} else {
						mOrderGoodsHolder.goods_GoodsFeedings.setText("加料:" + GoodsFeedings);
					}
				} else {
					// When there are neither feedings nor binds, the line is hidden only if there
					// is also no summary.
					if(item.getGoodsIntegrationsGroups().size()==0){
						mOrderGoodsHolder.goods_GoodsFeedings.setVisibility(View.GONE);
					}
				}
			}
			// 做过折扣记录的金额
			if (TextUtils.isEmpty(item.getGoodsEventType())) {
				// The price is the line price, or the event price when an event type is set; with
				// an event type but no event object, the price text is not set.
				double sumPrice = 0;
				// 商品金额(數量)
				sumPrice += item.getPrice();
				mOrderGoodsHolder.goods_price.setText(item.getGoods().getCurrency() + decimalFormat.format(sumPrice) + "");
			} else {
				if (item.getGoodsEvent() != null) {
					double price = item.getGoodsEvent().getPrice();
					double sumPrice = 0;
					// 商品金额(數量)
					sumPrice += item.getGoodsEvent().getPrice();
					mOrderGoodsHolder.goods_price.setText(item.getGoods().getCurrency() + decimalFormat.format(sumPrice) + "");
				}
			}
			mOrderGoodsHolder.goods_cunt.setText("X" + item.getCount());
			if (item.getGoodsInventory().getGoodsSpecificationsVal() != null) {
				mOrderGoodsHolder.goods_SpecificationsValName.setText(item.getGoodsInventory().getGoodsSpecificationsVal().getName());
			}
			// Refund or review button, shown only when businessAdminId is empty and a status
			// exists. YCOMPLETE shows it unless the count is 0. DISCUSS, ADDDISCUSS and REFUNDING
			// set their texts, and the two audit results set theirs without a background. DISAGREE
			// keeps the button; other statuses hide it. Taps go to the minus listener.
			if (TextUtils.isEmpty(item.getBusinessAdminId())) {
				if (!TextUtils.isEmpty(item.getStatus())) {
					if (mOnItemClickLitenerMinus != null) {
						mOrderGoodsHolder.goods_refund_tv.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								mOnItemClickLitenerMinus.onItemClick(mOrderGoodsHolder.goods_refund_tv, position);
							}
						});
					}
					mOrderGoodsHolder.goods_refund_tv.setVisibility(View.VISIBLE);
					if (item.getStatus().equals("YCOMPLETE")) {
						if (item.getCount() == 0) {
							mOrderGoodsHolder.goods_refund_tv.setVisibility(View.GONE);
						} else {
							mOrderGoodsHolder.goods_refund_tv.setVisibility(View.VISIBLE);
						}
					} else if (item.getStatus().equals("DISCUSS")) {
						mOrderGoodsHolder.goods_refund_tv.setText("評價");
					} else if (item.getStatus().equals("ADDDISCUSS")) {
						mOrderGoodsHolder.goods_refund_tv.setText("追加評價");
					} else if (item.getStatus().equals("REFUNDING")) {
						mOrderGoodsHolder.goods_refund_tv.setText(context.getString(R.string.Refunding));
					} else if (item.getStatus().equals("REFUNDAUDIT_SUCESS")) {
						mOrderGoodsHolder.goods_refund_tv.setText("同意退款");
						mOrderGoodsHolder.goods_refund_tv.setVisibility(View.VISIBLE);
						mOrderGoodsHolder.goods_refund_tv.setBackgroundResource(0);
					} else if (item.getStatus().equals("REFUNDAUDIT_FAIL")) {
						mOrderGoodsHolder.goods_refund_tv.setText("拒絕退款");
						mOrderGoodsHolder.goods_refund_tv.setVisibility(View.VISIBLE);
						mOrderGoodsHolder.goods_refund_tv.setBackgroundResource(0);
					} else if (!item.getStatus().equals("DISAGREE")) {
						mOrderGoodsHolder.goods_refund_tv.setVisibility(View.GONE);
					}
				} else {
					mOrderGoodsHolder.goods_refund_tv.setVisibility(View.GONE);
				}
			} else {
				mOrderGoodsHolder.goods_refund_tv.setVisibility(View.GONE);
			}

			// The remark is hidden first and shown with its resource prefix only when present.
			mOrderGoodsHolder.goods_Remark.setVisibility(View.GONE);
			if (!TextUtils.isEmpty(item.getRemarks())) {
				mOrderGoodsHolder.goods_Remark.setVisibility(View.VISIBLE);
				mOrderGoodsHolder.goods_Remark.setText(context.getString(R.string.Remark2) + ":" + item.getRemarks());
			}
			// isNumber 1 blanks the freight. Otherwise the line freight, or else the goods
			// freight, is shown as raw text, for example "運費:" plus currency plus "5.0".
			if (item.isNumber == 1) {
				mOrderGoodsHolder.goods_freight.setText("");
			} else {
				if (item.getFreight() > 0) {
					mOrderGoodsHolder.goods_freight.setText("運費:" + item.getCurrency() + item.getFreight());
				} else {
					if (item.getGoods() != null && item.getGoods().getFreight() > 0) {
						mOrderGoodsHolder.goods_freight.setText("運費:" + item.getGoods().getCurrency() + item.getGoods().getFreight());
					}
				}

			}

			// Discount texts are built from each rule. Type 1 gives "滿100元打8折" by amount or
			// "滿3件打8折" by count. Type 2 gives "滿100元減10元", "每滿100減10元" or "滿3件減10元" for methods 1
			// to 3. Other combinations add an empty tag, and nothing is added for special-offer
			// lines.
			mOrderGoodsHolder.goods_discount_row.removeAllViews();
			mOrderGoodsHolder.goods_discount_row.setVisibility(View.GONE);
			MyLog.e("getDiscountRules","=========="+item.getShowDiscountRules());
			if (!item.isActiveSpecialOffer()) {
				if (item.getShowDiscountRules() != null && !item.getShowDiscountRules().equals("[]") &&
						!item.getShowDiscountRules().equals("") && !item.getShowDiscountRules().equals("null")) {
					List<BaseBean> mJSONArrays = JSONUtils.getJSONArray(item.getShowDiscountRules());
					if (mJSONArrays.size() > 0) {
						mOrderGoodsHolder.goods_discount_row.setVisibility(View.VISIBLE);
						for (BaseBean mBaseBean : mJSONArrays) {
							BeanPorcelainsGroups mBeanPorcelainsGroups = new BeanPorcelainsGroups(mBaseBean);
							String discountTpye = "";
							if (mBeanPorcelainsGroups.getDiscountRulesType() == 1) {
								if (mBeanPorcelainsGroups.getDiscountRulesMethodType() == 1) {
									discountTpye += "滿" + decimalFormat.format(mBeanPorcelainsGroups.getFullMoney()) + "元打"+
											decimalFormat.format(mBeanPorcelainsGroups.getDiscount()) + "折";
								} else if (mBeanPorcelainsGroups.getDiscountRulesMethodType() == 2) {
									discountTpye += "滿" + mBeanPorcelainsGroups.getFullCount() + "件打" +
											decimalFormat.format(mBeanPorcelainsGroups.getDiscount()) + "折";
								}
							} else if (mBeanPorcelainsGroups.getDiscountRulesType() == 2) {
								if (mBeanPorcelainsGroups.getDiscountRulesMethodType() == 1) {
									discountTpye += "滿" + decimalFormat.format(mBeanPorcelainsGroups.getFullMoney()) + "元減"+
											decimalFormat.format(mBeanPorcelainsGroups.getSubMoney()) + "元";
								} else if (mBeanPorcelainsGroups.getDiscountRulesMethodType() == 2) {
									discountTpye += "每滿" + decimalFormat.format(mBeanPorcelainsGroups.getFullMoney()) + "減"+
											decimalFormat.format(mBeanPorcelainsGroups.getSubMoney()) + "元";
								}else if (mBeanPorcelainsGroups.getDiscountRulesMethodType() == 3) {
									discountTpye += "滿" + mBeanPorcelainsGroups.getFullCount() + "件減"+
											decimalFormat.format(mBeanPorcelainsGroups.getSubMoney()) + "元";
								}
							}
							mOrderGoodsHolder.goods_discount_row.addView((View) createDiscountTextView(discountTpye));
						}
					}
				}
			}
		}else if (getItemViewType(position) == 12||getItemViewType(position) == 13) {//我的已定位子 精选位子
			// View types 12 and 13: a chair group and its chairs. A group builds type 13 children
			// from its chair groups and binds them into its inner list.
			final ChairHolder mChairHolder = (ChairHolder) viewHolder;
			mChairHolder.chair_name_tv.setText(item.getName());
			// A chair (type 13) uses grey_general text, has no add button, and reports taps,
			// deletes and changes to its adapter's listeners. A selected chair cannot swipe. The
			// bind returns early here.
			if (getItemViewType(position) == 13) {
				mChairHolder.chair_name_tv.setTextColor(context.getResources().getColor(R.color.grey_general));
				mChairHolder.chair_add.setVisibility(View.GONE);
				mChairHolder.chair_layout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (mOnItemClickLitener != null) {
							mOnItemClickLitener.onItemClick(v, position);
						}
					}
				});
				if (mOnItemClickLitenerDelete != null) {
					mChairHolder.delete_layout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							mOnItemClickLitenerDelete.onItemClick(v, position);
						}
					});

				}
				if (mOnItemClickLitenerAdd != null) {
					mChairHolder.change_layout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							mOnItemClickLitenerAdd.onItemClick(v, position);
						}
					});

				}
				if(item.isSelect()){
					mChairHolder.store_Swipe.setSwipeEnable(false);
				}
				return;
			}
			// A selected group hides its add button, and groups never swipe.
			if (item.isSelect()) {
				mChairHolder.chair_add.setVisibility(View.GONE);
			}
			mChairHolder.store_Swipe.setSwipeEnable(false);
			mChairHolder.chair_name_tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.collenttion_tag_icon, 0, 0, 0);

			if (mOnItemClickLitener != null) {
				mChairHolder.chair_add.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mOnItemClickLitener.onItemClick(v, position);
					}
				});
			}
			if (item.getShopsChairGroups().size() > 0) {
				mChairHolder.chair_rv_content.setVisibility(View.VISIBLE);
				MyLog.e("getShopsChairGroups", "===========" + item.getShopsChairGroups().size());
				// Each child copies the name, the detail as its description, the code as its
				// counts, and the group's selection.
				List<BeanPorcelainsGroups> list1 = new ArrayList<>();
				for (int i = 0; i < item.getShopsChairGroups().size(); i++) {
					BeanPorcelainsGroups group = new BeanPorcelainsGroups();
					group.viewType=13;
					group.setName(item.getShopsChairGroups().get(i).getName());
					group.setDescription(item.getShopsChairGroups().get(i).getDetail());
					group.setCounts(item.getShopsChairGroups().get(i).getCode());
					group.setSelect(item.isSelect());
					list1.add(group);
				}
				final ShoppingMallAdapter buyAdapter = new ShoppingMallAdapter(context, list1);
				// The child's plain taps map to this adapter's two-int listeners with the group
				// position added: a row tap goes to the item listener, delete to minus, and change
				// to plus.
				buyAdapter.setOnItemClickLitener(new OnItemClickLitener() {
					@Override
					public void onItemClick(View view, int position_) {
						if (mOnItemClickLitener_ != null) {
							mOnItemClickLitener_.onItemClick(view, position,position_);
						}
					}
				});
				buyAdapter.setOnItemClickLitenerDelete(new OnItemClickLitener() {
					@Override
					public void onItemClick(View view, int position_) {
						if (mOnItemClickLitenerMinus_ != null) {
							mOnItemClickLitenerMinus_.onItemClick(view, position,position_);
						}
					}
				});
				buyAdapter.setOnItemClickLitenerAdd(new OnItemClickLitener() {
					@Override
					public void onItemClick(View view, int position_) {
						if (mOnItemClickLitenerAdd_!= null) {
							mOnItemClickLitenerAdd_.onItemClick(view, position,position_);
						}
					}
				});
				mChairHolder.chair_rv_content.setAdapter(buyAdapter);
			}
		}else if (getItemViewType(position) == 14||getItemViewType(position) == 15) {//我的加料订单
			// View types 14 and 15: a feeding or set-menu group and its entries. The name falls
			// back to the sign name, then the full name.
			final ChairHolder mChairHolder = (ChairHolder) viewHolder;
			if (TextUtils.isEmpty(item.getName())) {
				if (!TextUtils.isEmpty(item.getSignName())){
					mChairHolder.chair_name_tv.setText(item.getSignName());
				}else {
					mChairHolder.chair_name_tv.setText(item.getFullName());
				}
			}else {
				mChairHolder.chair_name_tv.setText(item.getName());
			}

			// The status decides the add label. "添加商品" also writes the group rule: 5 components
			// with choose 2 gives "Name(5選2)", and ALL gives "(全部)".
			if(item.getStatus()!=null&&!TextUtils.isEmpty(item.getStatus())&&item.getStatus().equals("新增加料")){
				mChairHolder.chair_add.setText("選擇加料");
			}else  if(item.getStatus()!=null&&!TextUtils.isEmpty(item.getStatus())&&item.getStatus().equals("添加商品")){
				mChairHolder.chair_add.setText("添加商品");
				if(item.getGoodsIntegrationGroupType().equals("ALL")){
					mChairHolder.chair_name_tv.setText(item.getName()+"(全部)");
				}else {
					mChairHolder.chair_name_tv.setText(item.getName()+"("+item.getGoodsIntegrations().size()+"選"+item.getSelectNumber()+")");
				}
			}else {
				mChairHolder.chair_add.setText("新增加料");
			}
			// Type 15 entry: selected entries show a tick and cannot swipe.
			if(getItemViewType(position) == 15){
				if(item.isSelect()){
					mChairHolder.store_Swipe.setSwipeEnable(false);
					mChairHolder.chair_iv_tick.setVisibility(View.VISIBLE);
				}else {
					mChairHolder.chair_iv_tick.setVisibility(View.GONE);
				}
				// "新增加料" and "添加商品" entries hide the change button. "添加商品" entries with goods show
				// the price and total stock, and "新增加料" entries relabel delete as "解綁".
				if((!TextUtils.isEmpty(item.getStatus())&&item.getStatus().equals("新增加料"))||item.getStatus().equals("添加商品")){
					mChairHolder.change_layout.setVisibility(View.GONE);
					if(item.getStatus().equals("添加商品")&&item.getGoods()!=null){
						// Total stock is the sum over the goods inventories (for example 3 and 5
						// give 8), or the goods stock when there are no inventories.
						long maxSupCount = 0;
						if (item.getGoods().getGoodsInventorys().size() > 0) {
							for (int i1 = 0; i1 < item.getGoods().getGoodsInventorys().size(); i1++) {
								maxSupCount += item.getGoods().getGoodsInventorys().get(i1).getSupCount();
							}
						} else if (item.getGoods().getSupCount() > 0) {
							maxSupCount = item.getGoods().getSupCount();
						}
						String signName=item.getGoods().getName();
						if (!TextUtils.isEmpty(item.getGoods().getSignName())) {
							signName =	item.getGoods().getSignName();
						}else if (!TextUtils.isEmpty(item.getGoods().getFullName())) {
							signName = item.getGoods().getFullName();
						}
						if (item.getGoods().isInfiniteInventory()) {
							mChairHolder.chair_name_tv.setText(signName+ "(價格:" + item.getGoods().getPrice() + ",無限庫存)");
						} else {
							mChairHolder.chair_name_tv.setText(signName+ "(價格:" + item.getGoods().getPrice()  + ",庫存:" + maxSupCount + ")");
						}
						mChairHolder.chair_tv_name.setVisibility(View.VISIBLE);
						mChairHolder.chair_tv_name.setText("加價/排序");
					}
					if(!TextUtils.isEmpty(item.getStatus())&&item.getStatus().equals("新增加料")){
						mChairHolder.delete_layout.setText("解綁");
					}
				}else {
					// Other entries get a toggle labelled "取消沽清" for ESTIMATE and "沽清" otherwise.
					// Its tap calls the minus listener directly, so that listener must be set
					// before such rows are bound.
					mChairHolder.type_layout.setVisibility(View.VISIBLE);
					if(!TextUtils.isEmpty(item.getType())){
						if(item.getType().equals("ESTIMATE")){
							mChairHolder.type_layout.setText("取消沽清");
						}else  if(item.getType().equals("NORMAL")){
							mChairHolder.type_layout.setText("沽清");
						}
					}else {
						mChairHolder.type_layout.setText("沽清");
					}
					mChairHolder.type_layout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							mOnItemClickLitenerMinus.onItemClick(v, position);
						}
					});
				}
				mChairHolder.chair_name_tv.setTextColor(context.getResources().getColor(R.color.grey_general));
				mChairHolder.chair_add.setVisibility(View.GONE);
				mChairHolder.chair_layout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (mOnItemClickLitener != null) {
							mOnItemClickLitener.onItemClick(v, position);
						}
					}
				});
				if (mOnItemClickLitenerDelete != null) {
					mChairHolder.delete_layout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							mOnItemClickLitenerDelete.onItemClick(v, position);
						}
					});

				}
				if (mOnItemClickLitenerAdd != null) {
					mChairHolder.change_layout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							mOnItemClickLitenerAdd.onItemClick(v, position);
						}
					});

				}
				return;
			}
			// A group that is selected, has number 0 and is not "新增加料" hides its add button.
			if(!(!TextUtils.isEmpty(item.getStatus())&&item.getStatus().equals("新增加料"))&&item.number==0){
				if(item.isSelect()){
					mChairHolder.chair_add.setVisibility(View.GONE);
				}
			}
			mChairHolder.store_Swipe.setSwipeEnable(false);
			mChairHolder.chair_name_tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.collenttion_tag_icon, 0, 0, 0);
			if (mOnItemClickLitener != null) {
				mChairHolder.chair_layout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mOnItemClickLitener.onItemClick(v, position);
					}
				});
			}
			if (mOnItemClickLitenerAdd != null) {
				mChairHolder.chair_add.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mOnItemClickLitenerAdd.onItemClick(v, position);
					}
				});
			}
			mChairHolder.chair_rv_content.setVisibility(View.GONE);
			// Feeding and component beans are passed to inner adapters unchanged, so each bean's
			// own viewType picks its layout. When a group has both, the component adapter is set
			// last and replaces the feeding adapter.
			if (item.getGoodsFeedings().size() > 0) {
				mChairHolder.chair_rv_content.setVisibility(View.VISIBLE);
				final ShoppingMallAdapter buyAdapter = new ShoppingMallAdapter(context, item.getGoodsFeedings());
				buyAdapter.setOnItemClickLitener(new OnItemClickLitener() {
					@Override
					public void onItemClick(View view, int position_) {
						if (mOnItemClickLitener_ != null) {
							mOnItemClickLitener_.onItemClick(view, position,position_);
						}
					}
				});
				buyAdapter.setOnItemClickLitenerDelete(new OnItemClickLitener() {
					@Override
					public void onItemClick(View view, int position_) {
						if (mOnItemClickLitenerMinus_ != null) {
							mOnItemClickLitenerMinus_.onItemClick(view, position,position_);
						}
					}
				});
				buyAdapter.setOnItemClickLitenerAdd(new OnItemClickLitener() {
					@Override
					public void onItemClick(View view, int position_) {
						if (mOnItemClickLitenerAdd_!= null) {
							mOnItemClickLitenerAdd_.onItemClick(view, position,position_);
						}
					}
				});
				// Child minus taps go to the type listener with both positions.
				buyAdapter.setOnItemClickLitenerMinus(new OnItemClickLitener() {
					@Override
					public void onItemClick(View view, int position_) {
						if (mOnItemClickLitenerType != null) {
							mOnItemClickLitenerType.onItemClick(view,position, position_);
						}
					}
				});
				mChairHolder.chair_rv_content.setAdapter(buyAdapter);
			}
			if (item.getGoodsIntegrations().size() > 0) {
				mChairHolder.chair_rv_content.setVisibility(View.VISIBLE);
				final ShoppingMallAdapter buyAdapter = new ShoppingMallAdapter(context, item.getGoodsIntegrations());
				buyAdapter.setOnItemClickLitener(new OnItemClickLitener() {
					@Override
					public void onItemClick(View view, int position_) {
						if (mOnItemClickLitener_ != null) {
							mOnItemClickLitener_.onItemClick(view, position,position_);
						}
					}
				});
				buyAdapter.setOnItemClickLitenerDelete(new OnItemClickLitener() {
					@Override
					public void onItemClick(View view, int position_) {
						if (mOnItemClickLitenerMinus_ != null) {
							mOnItemClickLitenerMinus_.onItemClick(view, position,position_);
						}
					}
				});
				buyAdapter.setOnItemClickLitenerAdd(new OnItemClickLitener() {
					@Override
					public void onItemClick(View view, int position_) {
						if (mOnItemClickLitenerAdd_ != null) {
							mOnItemClickLitenerAdd_.onItemClick(view, position, position_);
						}
					}
				});

				mChairHolder.chair_rv_content.setAdapter(buyAdapter);
			}
		}else if (getItemViewType(position) == 16) {//我的可售商品
			// View type 16: a component group with its count and rule, "全部" for ALL or, for
			// example, "選2個" for choose 2.
			final ChairHolder mChairHolder = (ChairHolder) viewHolder;
			mChairHolder.chair_name_tv.setText(item.getName()+"("+item.getGoodsIntegrations().size()+")");
			mChairHolder.chair_tv_name.setVisibility(View.VISIBLE);
			mChairHolder.chair_add.setVisibility(View.GONE);
			if(item.getGoodsIntegrationGroupType().equals("ALL")){
				mChairHolder.chair_tv_name.setText("全部");
			}else {
				mChairHolder.chair_tv_name.setText("選"+item.getSelectNumber()+"個");
			}
			mChairHolder.change_layout.setVisibility(View.GONE);
			if (mOnItemClickLitener != null) {
				mChairHolder.chair_layout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mOnItemClickLitener.onItemClick(v, position);
					}
				});
			}
			if (mOnItemClickLitenerDelete != null) {
				mChairHolder.delete_layout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mOnItemClickLitenerDelete.onItemClick(v, position);
					}
				});

			}

		}else if (getItemViewType(position) == 17) {
			// View type 17: a selectable option. With isNumber 1 the text is left-aligned with
			// 10dp padding and uses the service icons.
			final ChooseHolder mChooseHolder = (ChooseHolder) viewHolder;
			mChooseHolder.choose_layout.setVisibility(View.VISIBLE);
			mChooseHolder.choose_list_layout.setVisibility(View.GONE);
			mChooseHolder.choose_title.setText(item.getName());
			if (item.isSelect()) {
				mChooseHolder.choose_iv.setImageResource(R.drawable.check_choose_selected);
			} else {
				mChooseHolder.choose_iv.setImageResource(R.drawable.check_choose_selected_not);
			}
			if (item.isNumber == 1) {
				mChooseHolder.choose_title.setGravity(Gravity.LEFT);
				mChooseHolder.choose_title.setPadding(DisplayUtil.dip2px(context, 10),0, 0, 0);
				if (item.isSelect()) {
					mChooseHolder.choose_iv.setImageResource(R.drawable.service_select_icon);
				} else {
					mChooseHolder.choose_iv.setImageResource(R.drawable.service_unselect_icon);
				}
			}
			// Without isShow the row expands: its subcategories become type 17 children with
			// isNumber 1, changed in place, in an inner list whose taps reach the two-int
			// listener.
			if (!item.isShow) {
				if (item.isSelect()) {
					mChooseHolder.choose_iv.setImageResource(R.drawable.service_select_icon);
				} else {
					mChooseHolder.choose_iv.setImageResource(R.drawable.service_unselect_icon);
				}
				mChooseHolder.choose_title.setGravity(Gravity.LEFT);
				if (item.getSubCategories().size() > 0) {
					mChooseHolder.choose_content_layout.setVisibility(View.VISIBLE);
					mChooseHolder.choose_confirm_layout.setVisibility(View.GONE);
					mChooseHolder.choose_list_layout.setVisibility(View.VISIBLE);
					for (int i = 0; i < item.getSubCategories().size(); i++) {
						item.getSubCategories().get(i).viewType = 17;
						item.getSubCategories().get(i).isNumber = 1;
					}
					final ShoppingMallAdapter buyAdapter = new ShoppingMallAdapter(context, item.getSubCategories());
					buyAdapter.setOnItemClickLitener(new OnItemClickLitener() {
						@Override
						public void onItemClick(View view, int position_) {
							if (mOnItemClickLitener_ != null) {
								mOnItemClickLitener_.onItemClick(view, position, position_);
							}

						}
					});
					mChooseHolder.choose_content_layout.setAdapter(buyAdapter);
				}
			}
		}else if(getItemViewType(position) == 18){//優惠券
			// View type 18: a promotion with title, validity, amount, status, weekdays and
			// last-edit line.
			final ChairPreferentialHolder mChairPreferentialHolder = (ChairPreferentialHolder) viewHolder;
			mChairPreferentialHolder.preferential_tv_name.setText(item.getTitle());
			if(item.getStartTime()>0&&item.getEndTime()>0){
				Date StartDate = new Date();
				StartDate.setTime(item.getStartTime());
				Date EndDate = new Date();
				EndDate.setTime(item.getEndTime());
				mChairPreferentialHolder.preferential_tv_date.setText("有效期"+ TimeUtils.formatDate(StartDate) + "至" + TimeUtils.formatDate(EndDate));
			}
			String status="";
			if(!TextUtils.isEmpty(item.getChargesStatus())){
				// Charges promotions show the money as a whole percentage; the int cast turns 15.9
				// into "+15%".
				if (item.getMoney() > 0) {
					mChairPreferentialHolder.preferential_tv_Discount.setText("+" + ((int) item.getMoney()) + "%");
				} else {
					mChairPreferentialHolder.preferential_tv_Discount.setText("");
				}
				// Status mapping: PUBLISHED, SAVE and END get their own labels, and anything else
				// gets the expired label. When a special status is present, it replaces both the
				// amount text and this status.
				if (item.getChargesStatus().equals("PUBLISHED")) {
					status = "使用中";
				} else if (item.getChargesStatus().equals("SAVE")) {
					status = "草稿";
				} else if (item.getChargesStatus().equals("END")) {
					status = "停用";
				} else {
					status = "過期";
				}
			}
			if(!TextUtils.isEmpty(item.getSpecialStatus())){
				if(item.getSpecialDiscountType().equals("DISCOUNT")){
					if (item.getDiscount() > 0) {
						mChairPreferentialHolder.preferential_tv_Discount.setText(item.getDiscount()+"折");
					} else {
						mChairPreferentialHolder.preferential_tv_Discount.setText("");
					}
				}else {
					if (item.getMoney() > 0) {
						mChairPreferentialHolder.preferential_tv_Discount.setText("金額"+item.getMoney());
					} else {
						mChairPreferentialHolder.preferential_tv_Discount.setText("");
					}
				}
				if (item.getSpecialStatus().equals("PUBLISHED")) {
					status = "使用中";
				} else if (item.getSpecialStatus().equals("SAVE")) {
					status = "草稿";
				} else if (item.getSpecialStatus().equals("END")) {
					status = "停用";
				} else {
					status = "過期";
				}
			}
			mChairPreferentialHolder.preferential_tv_status.setText(status);
			Date date = new Date();
			date.setTime(item.getOperationTime());
			// Weekdays: "1" to "7" map to Monday through Sunday. A comma list such as "1,3" gives
			// both names, each followed by ";". A single value gives the name alone, and unknown
			// values add nothing.
			if(!TextUtils.isEmpty(item.getCycleSelect())) {
				mChairPreferentialHolder.preferential_tv_CycleSelect.setVisibility(View.VISIBLE);
				String content = "";
				if (item.getCycleSelect().indexOf(",") != -1) {
					String[] strs = item.getCycleSelect().split(",");//字符串数组
					if (strs.length > 0) {
						for (int i = 0; i < strs.length; i++) {
							switch (strs[i]) {
								case "1":
									content += context.getString(R.string.Monday)+";";
									break;
								case "2":
									content += context.getString(R.string.Tuesday)+";";
									break;
								case "3":
									content += context.getString(R.string.Wednesday)+";";
									break;
								case "4":
									content += context.getString(R.string.Thursday)+";";
									break;
								case "5":
									content += context.getString(R.string.Friday)+";";
									break;
								case "6":
									content += context.getString(R.string.Saturday)+";";
									break;
								case "7":
									content += context.getString(R.string.Sunday)+";";
									break;
							}
						}
						mChairPreferentialHolder.preferential_tv_CycleSelect.setText(content);
					}
				} else {
					switch (item.getCycleSelect()) {
						case "1":
							content += context.getString(R.string.Monday);
							break;
						case "2":
							content += context.getString(R.string.Tuesday);
							break;
						case "3":
							content += context.getString(R.string.Wednesday);
							break;
						case "4":
							content += context.getString(R.string.Thursday);
							break;
						case "5":
							content += context.getString(R.string.Friday);
							break;
						case "6":
							content += context.getString(R.string.Saturday);
							break;
						case "7":
							content += context.getString(R.string.Sunday);
							break;
					}
					mChairPreferentialHolder.preferential_tv_CycleSelect.setText(content);
				}
			}else {
				mChairPreferentialHolder.preferential_tv_CycleSelect.setVisibility(View.GONE);
			}
			// The edit line shows the operation time and the operator.
			mChairPreferentialHolder.preferential_tv_info.setText("編輯于"+TimeUtils.formatTime_(date)+"  員工:"+ item.getOperator());
		}else if (getItemViewType(position) == 19) {
			// View type 19: a delivery setting. Its three fields are editable only while the row
			// is selected.
			final ShopsDistributionsHolder mShopsDistributionsHolder = (ShopsDistributionsHolder) viewHolder;
			if(item.isSelect()){
				mShopsDistributionsHolder.distribution_delete_layout.setVisibility(View.VISIBLE);
				mShopsDistributionsHolder.distribution_edtx_purchaseMoney.setEnabled(true);
				mShopsDistributionsHolder.distribution_edtx_purchaseMoney.setFocusable(true);
				mShopsDistributionsHolder.distribution_edtx_purchaseMoney.setFocusableInTouchMode(true);
				mShopsDistributionsHolder.distribution_edtx_distribution.setEnabled(true);
				mShopsDistributionsHolder.distribution_edtx_distribution.setFocusable(true);
				mShopsDistributionsHolder.distribution_edtx_distribution.setFocusableInTouchMode(true);
				mShopsDistributionsHolder.distribution_edtx_areaMapPathName.setEnabled(true);
				mShopsDistributionsHolder.distribution_edtx_areaMapPathName.setFocusable(true);
				mShopsDistributionsHolder.distribution_edtx_areaMapPathName.setFocusableInTouchMode(true);
			}else {
				mShopsDistributionsHolder.distribution_delete_layout.setVisibility(View.GONE);
				mShopsDistributionsHolder.distribution_edtx_purchaseMoney.setEnabled(false);
				mShopsDistributionsHolder.distribution_edtx_purchaseMoney.setFocusable(false);
				mShopsDistributionsHolder.distribution_edtx_purchaseMoney.setFocusableInTouchMode(false);
				mShopsDistributionsHolder.distribution_edtx_distribution.setEnabled(false);
				mShopsDistributionsHolder.distribution_edtx_distribution.setFocusable(false);
				mShopsDistributionsHolder.distribution_edtx_distribution.setFocusableInTouchMode(false);
				mShopsDistributionsHolder.distribution_edtx_areaMapPathName.setEnabled(false);
				mShopsDistributionsHolder.distribution_edtx_areaMapPathName.setFocusable(false);
				mShopsDistributionsHolder.distribution_edtx_areaMapPathName.setFocusableInTouchMode(false);
			}
			// FULLHEIGHT shows the first delivery layout and AREAMAP the second; other values
			// leave both as they were.
			if(item.getMethodType().equals("FULLHEIGHT")){
				mShopsDistributionsHolder.distribution_delivery_layout.setVisibility(View.VISIBLE);
				mShopsDistributionsHolder.distribution_delivery_layout2.setVisibility(View.GONE);
			}else if(item.getMethodType().equals("AREAMAP")){
				mShopsDistributionsHolder.distribution_delivery_layout.setVisibility(View.GONE);
				mShopsDistributionsHolder.distribution_delivery_layout2.setVisibility(View.VISIBLE);
			}
			// Range text: for RANGE, "500米" for an area of 500, or "無限制" when the area is zero.
			// Otherwise "區域設置" when an area map path exists, else "無限制".
			if(!TextUtils.isEmpty(item.getGoodsDeliveryRange())&&item.getGoodsDeliveryRange().equals("RANGE")){
				if(item.getDistributionArea()>0){
					mShopsDistributionsHolder.distribution_delivery_tv.setText(item.getDistributionArea()+"米");
					mShopsDistributionsHolder.distribution_delivery_tv2.setText(item.getDistributionArea()+"米");
				}else {
					mShopsDistributionsHolder.distribution_delivery_tv.setText("無限制");
					mShopsDistributionsHolder.distribution_delivery_tv2.setText("無限制");
				}
			}else {
				if(!TextUtils.isEmpty(item.getAreaMapPath())){
					mShopsDistributionsHolder.distribution_delivery_tv.setText("區域設置");
					mShopsDistributionsHolder.distribution_delivery_tv2.setText("區域設置");
				}else {
					mShopsDistributionsHolder.distribution_delivery_tv.setText("無限制");
					mShopsDistributionsHolder.distribution_delivery_tv2.setText("無限制");
				}
			}
			// The fields are filled before this bind's watchers are attached, so filling them does
			// not write back into the item.
			mShopsDistributionsHolder.distribution_edtx_purchaseMoney.setText(item.getPurchaseMoney_());
			mShopsDistributionsHolder.distribution_edtx_distribution.setText(item.getDistribution_());
			mShopsDistributionsHolder.distribution_edtx_areaMapPathName.setText(item.getAreaMapPathName());
			// Edits are written into the bean at once; an emptied money or distribution field
			// stores "0".
			mShopsDistributionsHolder.distribution_edtx_purchaseMoney.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					if (!TextUtils.isEmpty(s.toString())) {
						item.setPurchaseMoney_(s.toString());
					} else {
						item.setPurchaseMoney_("0");
					}

				}

				@Override
				public void afterTextChanged(Editable s) {
				}
			});
			mShopsDistributionsHolder.distribution_edtx_distribution.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					if (!TextUtils.isEmpty(s.toString())) {
						item.setDistribution_(s.toString());
					} else {
						item.setDistribution_("0");
					}

				}

				@Override
				public void afterTextChanged(Editable s) {
				}
			});
			// An emptied area name stores an empty string.
			mShopsDistributionsHolder.distribution_edtx_areaMapPathName.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					if (!TextUtils.isEmpty(s.toString())) {
						item.setAreaMapPathName(s.toString());
					} else {
						item.setAreaMapPathName("");
					}

				}

				@Override
				public void afterTextChanged(Editable s) {
				}
			});
			// Delete reaches the delete listener, and either delivery layout reaches the item
			// listener.
			mShopsDistributionsHolder.distribution_delete_layout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mOnItemDeleteClickLitener != null) {
						mOnItemDeleteClickLitener.onItemClick(v, position);
					}
				}
			});
			mShopsDistributionsHolder.distribution_delivery_layout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mOnItemClickLitener != null) {
						mOnItemClickLitener.onItemClick(v, position);
					}
				}
			});
			mShopsDistributionsHolder.distribution_delivery_layout2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mOnItemClickLitener != null) {
						mOnItemClickLitener.onItemClick(v, position);
					}
				}
			});
		}else if (getItemViewType(position) == 20) {
			// View type 20: a category with swipe actions and optional expanded subcategories.
			final ClassHolder mClassHolder = (ClassHolder) viewHolder;
			mClassHolder.class_swipe.setSwipeEnable(true);
			if (mOnItemClickLitener != null) {
				mClassHolder.class_layout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mOnItemClickLitener.onItemClick(v, position);
					}
				});
			}
			if (mOnItemClickLitenerDelete != null) {
				mClassHolder.delete_layout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mOnItemClickLitenerDelete.onItemClick(v, position);
					}
				});
			}
			if (mOnItemClickLitenerAdd != null) {
				mClassHolder.change_layout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mOnItemClickLitenerAdd.onItemClick(v, position);
					}
				});
			}
			// A category with children shows their count, for example "Drinks(3)".
			if(item.getSubCategories().size()>0){
				mClassHolder.class_name.setText(item.getName()+"("+item.getSubCategories().size()+")");
			}else {
				mClassHolder.class_name.setText(item.getName());
			}
			// Without isShow the row expands: subcategories become type 20 children with isNumber
			// 1, changed in place, and swiping is turned off.
			if(item.isShow){
				mClassHolder.class_content_layout.setVisibility(View.GONE);
			}else {
				mClassHolder.class_name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.collenttion_tag_icon, 0, 0, 0);
				mClassHolder.class_swipe.setSwipeEnable(false);
				if(item.getSubCategories().size()>0){
					mClassHolder.class_content_layout.setVisibility(View.VISIBLE);
					for (int i = 0; i < item.getSubCategories().size(); i++) {
						item.getSubCategories().get(i).viewType = 20;
						item.getSubCategories().get(i).isNumber = 1;
					}
					final ShoppingMallAdapter buyAdapter = new ShoppingMallAdapter(context, item.getSubCategories());
					buyAdapter.setOnItemClickLitener(new OnItemClickLitener() {
						@Override
						public void onItemClick(View view, int position_) {
							if (mOnItemClickLitener_ != null) {
								mOnItemClickLitener_.onItemClick(view, position, position_);
							}
						}
					});
					mClassHolder.class_content_layout.setAdapter(buyAdapter);
				}else {
					mClassHolder.class_content_layout.setVisibility(View.GONE);
				}
			}

			// Children (isNumber 1) use grey_general text and cannot swipe.
			if(item.isNumber==1){
				mClassHolder.class_name.setTextColor(context.getResources().getColor(R.color.grey_general));
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				layoutParams.leftMargin = DisplayUtil.dip2px(context, 15);
				mClassHolder.class_swipe.setSwipeEnable(false);
			}
			if(item.isSelect()){
				mClassHolder.class_select.setVisibility(View.VISIBLE);
			}else {
				mClassHolder.class_select.setVisibility(View.GONE);
			}

		}else if (getItemViewType(position) == 21) {
			// View type 21: a subcategory chip. Selection takes priority over isShow when choosing
			// the background.
			final SubCategoriesHolder mSubCategoriesHolder = (SubCategoriesHolder) viewHolder;
			mSubCategoriesHolder.subCategories_tv_name.setText(item.getName());
			int paddingLeft = DisplayUtil.dip2px(context,10);
			int paddingTop = DisplayUtil.dip2px(context,5);
			if(item.isSelect()){
				mSubCategoriesHolder.subCategories_tv_name.setBackgroundResource(R.drawable.sub_categories_select_bg);
			} else if(item.isShow) {
				mSubCategoriesHolder.subCategories_tv_name.setBackgroundResource(R.drawable.filter_boder_tag);
			}else {
				mSubCategoriesHolder.subCategories_tv_name.setBackgroundResource(R.drawable.sub_categories_grid_bg);
			}
			// Padding is set after the background, because setBackgroundResource can replace it
			// with the drawable's own padding.
			mSubCategoriesHolder.subCategories_tv_name.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

		}else if (getItemViewType(position) == 22) {
			// View type 22: a goods line with a stock problem. Stock 0 gives "庫存不足"; positive
			// stock gives the count with "(庫存不足)"; negative line stock falls back to the goods
			// stock; INTEGRATION goods get "套餐庫存不足". A spec path from getName switches the label
			// to the spec shortage text and shows the path.
			final SupCountHolder mSupCountHolder = (SupCountHolder) viewHolder;
			if(item.getGoods()!=null) {
				if (item.getGoods().getPhotos() != null && item.getGoods().getPhotos().size() > 0) {
					Glide.with(context).load(item.getGoods().getPhotos().get(0)).asBitmap().into(mSupCountHolder.goods_logo);
				} else {
					mSupCountHolder.goods_logo.setImageResource(0);
				}
				if (!TextUtils.isEmpty(item.getGoods().getSignName())) {
					mSupCountHolder.goods_name.setText(item.getGoods().getSignName());
				} else {
					mSupCountHolder.goods_name.setText(item.getGoods().getFullName());
				}
				if (item.getSupCount() == 0) {
					mSupCountHolder.good_supCount.setText("庫存不足");
				} else {
					if(item.getSupCount()>0){
						mSupCountHolder.good_supCount.setText("庫存:" + item.getSupCount() + "(庫存不足)");
					}else {
						mSupCountHolder.good_supCount.setText("庫存:" + item.getGoods().getSupCount() + "(庫存不足)");
					}
				}
				if(!TextUtils.isEmpty(item.getGoods().getGoodsSubType())&&item.getGoods().getGoodsSubType().equals("INTEGRATION")){
					mSupCountHolder.good_supCount.setText("套餐庫存不足");
				}
				// The goods' inventory path is checked first and the line's own inventory after
				// it, so the line's path wins when both exist.
				if(item.getGoods().getGoodsInventory()!=null){
					name="";
					getName(item.getGoods().getGoodsInventory(),new ArrayList<>());
					if(!TextUtils.isEmpty(name)) {
						mSupCountHolder.good_supCount.setText("商品規格庫存不足");
						mSupCountHolder.goods_description.setVisibility(View.VISIBLE);
						mSupCountHolder.goods_description.setText(name);
					}
				}
			}else {
				if (item.getPhotos() != null && item.getPhotos().size() > 0) {
					Glide.with(context).load(item.getPhotos().get(0)).asBitmap().into(mSupCountHolder.goods_logo);
				} else {
					mSupCountHolder.goods_logo.setImageResource(0);
				}
				if (!TextUtils.isEmpty(item.getSignName())) {
					mSupCountHolder.goods_name.setText(item.getSignName());
				} else {
					mSupCountHolder.goods_name.setText(item.getFullName());
				}
				if (item.getSupCount() == 0) {
					mSupCountHolder.good_supCount.setText("庫存不足");
				} else {
					mSupCountHolder.good_supCount.setText("庫存:" + item.getSupCount()+ "(庫存不足)");
				}
				if(!TextUtils.isEmpty(item.getGoodsSubType())&&item.getGoodsSubType().equals("INTEGRATION")){
					mSupCountHolder.good_supCount.setText("套餐庫存不足");
				}
			}
			// Feeding names are joined with commas; without feedings the row is hidden.
			String GoodsFeedings = "";
			if (item.getGoodsFeedings().size() > 0) {
				double sumGoodsFeedings = 0;
				for(int i=0;i<item.getGoodsFeedings().size();i++){
					if (GoodsFeedings.equals("")) {
						GoodsFeedings = item.getGoodsFeedings().get(i).getName();
					} else {
						GoodsFeedings += "," + item.getGoodsFeedings().get(i).getName();
					}
					sumGoodsFeedings += item.getGoodsFeedings().get(i).getPrice();
				}
				mSupCountHolder.good_goodsFeedings.setVisibility(View.VISIBLE);
				mSupCountHolder.good_goodsFeedings.setText("加料:" + GoodsFeedings);
			}else {
				mSupCountHolder.good_goodsFeedings.setVisibility(View.GONE);
			}
			if(item.getGoodsInventory()!=null){
				name="";
				getName(item.getGoodsInventory(),new ArrayList<>());
				if(!TextUtils.isEmpty(name)) {
					mSupCountHolder.good_supCount.setText("商品規格庫存不足");
					mSupCountHolder.goods_description.setVisibility(View.VISIBLE);
					mSupCountHolder.goods_description.setText(name);
				}
			}
		}else if (getItemViewType(position) == 23) {
			// View type 23: a member card with a round logo, the shop name, and a background
			// image, or a card color when there is no image.
			final ShopsVipHolder mShopsVipHolder = (ShopsVipHolder) viewHolder;
			Glide.with(context).load(item.getLogo()).asBitmap().transform(new GlideCircleTransform(context)).into(mShopsVipHolder.vip_iv_icon);
			mShopsVipHolder.vip_tv_name.setText(item.getShopsName());
			if (!TextUtils.isEmpty(item.getBackgroundUrl())) {
				Glide.with(context).load(item.getBackgroundUrl()).asBitmap().centerCrop().into(mShopsVipHolder.vip_iv_bg);
			} else {
				if(!TextUtils.isEmpty(item.getBackgroundColor())){
					// Only seven-character colors such as "#RRGGBB" are applied; any other value
					// keeps the card's existing color.
					if(item.getBackgroundColor().length()==7){
						mShopsVipHolder.vip_cv_bg.setCardBackgroundColor(Color.parseColor(item.getBackgroundColor()));
					}
				}
			}
		}else if (getItemViewType(position) == 24) {
			// View type 24: a points item. For example, 120 points shows "120積分", with the first
			// goods' photo and struck-out price.
			final ShopsIntgralManllHolder mShopsIntgralManllHolder = (ShopsIntgralManllHolder) viewHolder;
			mShopsIntgralManllHolder.shops_name_tv.setText(item.getEventName());
			mShopsIntgralManllHolder.shops_point_tv.setText(decimalFormat.format(item.getExchangePoint())+"積分");
			mShopsIntgralManllHolder.shops_logo_iv.setImageResource(0);
			if(item.getGoodses().size()>0){
				if(item.getGoodses().get(0).getPhotos()!=null&&item.getGoodses().get(0).getPhotos().size()>0){
					Glide.with(context).load(item.getGoodses().get(0).getPhotos().get(0)).asBitmap().into(mShopsIntgralManllHolder.shops_logo_iv);
				}
				mShopsIntgralManllHolder.shops_price_tv.setText(item.getGoodses().get(0).getCurrency()+decimalFormat.format(item.getGoodses().get(0).getPrice()));
			}else {
				// Without goods, the logo comes from the first promotion in the promotions JSON
				// array, with the member point icon as placeholder. Malformed JSON is rethrown as
				// an unchecked exception, which ends the bind.
				if(!TextUtils.isEmpty(item.getPointEventPromotions())&&!item.getPointEventPromotions().equals("[]")) {
					mShopsIntgralManllHolder.shops_logo_iv.setImageResource(R.drawable.vip_member_point_icon);
					try {
						JSONArray array = new JSONArray(item.getPointEventPromotions());
						JSONObject object = (JSONObject) array.get(0);
						if(object.optJSONObject("promotions")!=null) {
							Glide.with(context).load(object.optJSONObject("promotions").optString("logo")).asBitmap().placeholder(R.drawable.vip_member_point_icon).into(mShopsIntgralManllHolder.shops_logo_iv);
						}
					} catch (JSONException e) {
						throw new RuntimeException(e);
					}
				}
			}
		}else if (getItemViewType(position) == 25) {
			// View type 25: a voucher with shop names, validity, logo, status overlay and use
			// button.
			final ShopsVoucherHolder mShopsVoucherHolder = (ShopsVoucherHolder) viewHolder;
			mShopsVoucherHolder.voucher_tv_title.setText(item.getEventName());
			mShopsVoucherHolder.voucher_tv_logo.setImageResource(0);
			// Exchange shops arrive as a JSON array, and their names are joined with ";".
			if(!TextUtils.isEmpty(item.getExchangeShopses())){
				BeanPorcelainsGroups mBeanPorcelainsGroups;
				String Shopses="";
				List<BaseBean> list = JSONUtils.getJSONArray(item.getExchangeShopses());
				for (BaseBean mBaseBean: list) {
					mBeanPorcelainsGroups = new BeanPorcelainsGroups(mBaseBean);
					if (Shopses.equals("")) {
						Shopses = mBeanPorcelainsGroups.getName();
					} else {
						Shopses += ";" +  mBeanPorcelainsGroups.getName();
					}
				}
				mShopsVoucherHolder.voucher_tv_describe.setText(Shopses);
			}
			String status="";
			// When coupons exist, only the first coupon supplies the type, end date and logo,
			// preferring promotionLogo. Otherwise the overdue time is shown, or "有效期:永久" when
			// there is none.
			if(!TextUtils.isEmpty(item.getExchangeCoupons())&&!item.getExchangeCoupons().equals("[]")){
				try {
					JSONArray array = new JSONArray(item.getExchangeCoupons());
					JSONObject jsonobject = (JSONObject) array.get(0);
					status =  jsonobject.optString("type");
					if(jsonobject.optLong("validEndDate")>0){
						Date date = new Date();
						date.setTime(jsonobject.optLong("validEndDate"));
						mShopsVoucherHolder.voucher_tv_date.setText("有效期至:"+TimeUtils.formatDate(date));
					}
					if (!TextUtils.isEmpty(jsonobject.optString("promotionLogo"))) {
						Glide.with(context).load(jsonobject.optString("promotionLogo")).asBitmap().placeholder(R.drawable.vip_member_point_icon)
								.into(mShopsVoucherHolder.voucher_tv_logo);
					} else {
						Glide.with(context).load(jsonobject.optString("logo")).asBitmap().placeholder(R.drawable.vip_member_point_icon)
								.into(mShopsVoucherHolder.voucher_tv_logo);
					}

				} catch (JSONException e) {
					throw new RuntimeException(e);
				}
			}else if(item.getOverdueTime()>0){
				Date date = new Date();
				date.setTime(item.getOverdueTime());
				mShopsVoucherHolder.voucher_tv_date.setText("有效期至:"+TimeUtils.formatDate(date));
			}else {
				mShopsVoucherHolder.voucher_tv_date.setText("有效期:永久");
			}
			// Every exchange goods with a photo loads into the same logo view, so the last one
			// wins.
			if(!TextUtils.isEmpty(item.getExchangeGoodses())){
				List<BaseBean> list = JSONUtils.getJSONArray(item.getExchangeGoodses());
				BeanPorcelainsGroups mBeanPorcelainsGroups;
				for (BaseBean mBaseBean: list) {
					mBeanPorcelainsGroups = new BeanPorcelainsGroups(mBaseBean);
					if(mBeanPorcelainsGroups.getPhotos()!=null&&mBeanPorcelainsGroups.getPhotos().size()>0){
						Glide.with(context).load(mBeanPorcelainsGroups.getPhotos().get(0)).asBitmap().into(mShopsVoucherHolder.voucher_tv_logo);
					}
				}
			}
			// AVAILABLE shows the use button unless the coupon type is REDENVE; USED and OVERDUE
			// show their status images and cover layout.
			if(item.getStatus().equals("AVAILABLE")){
				if(!TextUtils.isEmpty(item.getExchangeCoupons())&&!item.getExchangeCoupons().equals("[]")){
					if(!TextUtils.isEmpty(status)&&!status.equals("REDENVE")){
						mShopsVoucherHolder.voucher_btn_use.setVisibility(View.VISIBLE);
					}
				}else {
					mShopsVoucherHolder.voucher_btn_use.setVisibility(View.VISIBLE);
				}
			}else if(item.getStatus().equals("USED")){
				mShopsVoucherHolder.voucher_iv_status.setImageResource(R.drawable.shops_mall_used_icon);
				mShopsVoucherHolder.voucher_iv_status.setVisibility(View.VISIBLE);
				mShopsVoucherHolder.voucher_bg_layout.setVisibility(View.VISIBLE);
			}else if(item.getStatus().equals("OVERDUE")){
				mShopsVoucherHolder.voucher_iv_status.setImageResource(R.drawable.shops_mall_overdue_icon);
				mShopsVoucherHolder.voucher_iv_status.setVisibility(View.VISIBLE);
				mShopsVoucherHolder.voucher_bg_layout.setVisibility(View.VISIBLE);
			}
			// When businessAdminId is set, the button is relabelled "核銷".
			if(!TextUtils.isEmpty(item.getBusinessAdminId())){
				mShopsVoucherHolder.voucher_btn_use.setText("核銷");
			}
			// Both handlers call their listeners without a null check, so the plus listener and
			// the item listener must be set before voucher rows are bound.
			mShopsVoucherHolder.voucher_btn_use.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mOnItemClickLitenerAdd.onItemClick(v, position);
				}
			});
			mShopsVoucherHolder.voucher_content_layout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mOnItemClickLitener.onItemClick(v, position);
				}
			});
		}else if (getItemViewType(position) == 28) {
			// View type 28: a check image that follows isSelect, and a name.
			final LimitHolder mLimitHolder=(LimitHolder) viewHolder;
			if (item.isSelect()) {
				mLimitHolder.device_limit_iv.setImageResource(R.drawable.check_choose_selected);
			} else {
				mLimitHolder.device_limit_iv.setImageResource(R.drawable.check_choose_selected_not);
			}
			mLimitHolder.device_limit_tv.setText(item.getName());
		}else if (getItemViewType(position) == 29||getItemViewType(position) == 30) {
			// View types 29 and 30: a chair group and its chairs, in the newer layout.
			final newCahairHolder mnewCahairHolder=(newCahairHolder) viewHolder;
			// A chair shows its order count. The add button shows only for USE chairs whose
			// product type is SETTLEDBILL or LONGSETTLEDBILL, and FREE chairs show the status
			// view.
			if(getItemViewType(position)==30){
				mnewCahairHolder.chair_name_tv.setText(item.getName());
				mnewCahairHolder.chair_tv_orderCount.setText("(訂單數:"+item.getOrderCount()+")");
				mnewCahairHolder.chair_add.setVisibility(View.GONE);
				mnewCahairHolder.chair_status.setVisibility(View.GONE);
				if(!TextUtils.isEmpty(item.getChairStatus())&&item.getChairStatus().equals("USE")){
					if(item.getProductType().equals("SETTLEDBILL")||item.getProductType().equals("LONGSETTLEDBILL")){
						mnewCahairHolder.chair_add.setVisibility(View.VISIBLE);
					}
				}else if(!TextUtils.isEmpty(item.getChairStatus())&&item.getChairStatus().equals("FREE")){
					mnewCahairHolder.chair_status.setVisibility(View.VISIBLE);
				}
				if (mOnItemClickLitenerAdd != null) {
					mnewCahairHolder.chair_add.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							mOnItemClickLitenerAdd.onItemClick(v, position);
						}
					});
				}
			}else {
				// A group gets the bg_area_weak background, its chair count in the name, and bold
				// text.
				mnewCahairHolder.chair_layout.setBackgroundResource(R.color.bg_area_weak);
				mnewCahairHolder.chair_name_tv.setText(item.getName()+"("+item.getShopsChairGroups().size()+")");
				mnewCahairHolder.chair_name_tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.collenttion_tag_icon, 0, 0, 0);
				mnewCahairHolder.chair_name_tv.getPaint().setFakeBoldText(true);
				mnewCahairHolder.chair_name_tv.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
			}
			if(item.getShopsChairGroups().size()>0) {
				mnewCahairHolder.chair_rv_content.setVisibility(View.VISIBLE);
				MyLog.e("getShopsChairGroups", "===========" + item.getShopsChairGroups().size());
				List<BeanPorcelainsGroups> list1 = new ArrayList<>();
				for (int i = 0; i < item.getShopsChairGroups().size(); i++) {
					// Each child copies id, name, detail, code, selection, order count, chair
					// status and product type, and becomes type 30.
					BeanPorcelainsGroups group = new BeanPorcelainsGroups();
					group.viewType = 30;
					group.setId(item.getShopsChairGroups().get(i).getId());
					group.setName(item.getShopsChairGroups().get(i).getName());
					group.setDescription(item.getShopsChairGroups().get(i).getDetail());
					group.setCounts(item.getShopsChairGroups().get(i).getCode());
					group.setSelect(item.isSelect());
					group.setOrderCount(item.getShopsChairGroups().get(i).getOrderCount());
					group.setChairStatus(item.getShopsChairGroups().get(i).getChairStatus());
					group.setProductType(item.getShopsChairGroups().get(i).getProductType());
					list1.add(group);
				}
				// Child taps go to the item listener and add taps to the plus listener, each with
				// the group position and the chair position.
				final ShoppingMallAdapter buyAdapter = new ShoppingMallAdapter(context, list1);
				buyAdapter.setOnItemClickLitener(new OnItemClickLitener() {
					@Override
					public void onItemClick(View view, int position_) {
						if (mOnItemClickLitener_ != null) {
							mOnItemClickLitener_.onItemClick(view, position, position_);
						}
					}
				});
				buyAdapter.setOnItemClickLitenerAdd(new OnItemClickLitener() {
					@Override
					public void onItemClick(View view, int position_) {
						if (mOnItemClickLitenerAdd_ != null) {
							mOnItemClickLitenerAdd_.onItemClick(view, position, position_);
						}
					}
				});
				mnewCahairHolder.chair_rv_content.setAdapter(buyAdapter);
			}else {
				mnewCahairHolder.chair_rv_content.setVisibility(View.GONE);
			}

		}else if (getItemViewType(position) == 31) {
			// View type 31: an order under a chair. For SETTLEDBILL or LONGSETTLEDBILL, types
			// YCOMPLETE, SUCCESS and REFUND show the status view, and any other type shows the add
			// button.
			final CahairOrderHolder mCahairOrderHolder = (CahairOrderHolder) viewHolder;
			mCahairOrderHolder.chair_name_tv.setText("客人:"+item.getPersonCount());
			mCahairOrderHolder.chair_tv_orderNumber.setText("訂單編號:"+item.getOrderNumber());
			mCahairOrderHolder.chair_add.setVisibility(View.GONE);
			if(item.getProductType().equals("SETTLEDBILL")||item.getProductType().equals("LONGSETTLEDBILL")){
				if(item.getType().equals("YCOMPLETE")||item.getType().equals("SUCCESS")||item.getType().equals("REFUND")){
					mCahairOrderHolder.chair_add.setVisibility(View.GONE);
					mCahairOrderHolder.chair_tv_status.setVisibility(View.VISIBLE);
				}else {
					mCahairOrderHolder.chair_tv_status.setVisibility(View.GONE);
					mCahairOrderHolder.chair_add.setVisibility(View.VISIBLE);
				}
			}
			if (mOnItemClickLitenerAdd != null) {
				mCahairOrderHolder.chair_add.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mOnItemClickLitenerAdd.onItemClick(v, position);
					}
				});
			}
		}else if (getItemViewType(position) == 32) {
			// View type 32: an inventory with an editable addition price.
			final goodsIntegrationsAddtionHolder mHolder = (goodsIntegrationsAddtionHolder) viewHolder;
			mHolder.goods_inventoryName_tv.setText(item.getInventoryName());
			mHolder.goods_price_tv.setText(""+item.getPrice());
			mHolder.goods_supCount_tv.setText(""+item.getSupCount());
			mHolder.goods_additionPrice.setText(""+item.getAdditionPrice());
			// The field is filled before this watcher is attached, so filling it is not reported.
			// Every later edit sends the text and the position to the text listener.
			mHolder.goods_additionPrice.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					if(mOnTextChangedListener!=null){
						mOnTextChangedListener.onTextChanged(s.toString(),position);
					}
				}
				@Override
				public void afterTextChanged(Editable s) {}
			});
		}
	}


    /**
     * Inflates the layout for a view type; the parameter named position holds the viewType.
     * Several types share one layout and holder: for example, 2, 3, 10 and 11 all use the cart
     * item. Any type not listed returns null, so beans must carry only the listed types.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view;
        RecyclerView.ViewHolder viewHolder = null;
        switch (position) {
            case 0:
                // 加载布局
                view = LayoutInflater.from(context)
                        .inflate(R.layout.shopping_nearbusiness_item, parent, false);
                viewHolder = new NearbusinessHolder(view);
                break;
            case 1:
                // 加载布局
                view = LayoutInflater.from(context).inflate(R.layout.item_favorable_zone, parent, false);
                viewHolder = new FavorableZoneHolder(view);
                break;
            case 2:
            case 3:
            case 10:
            case 11:
                // 加载布局
                view = LayoutInflater.from(context).inflate(R.layout.item_shopping_cart, parent, false);
                viewHolder = new ShoppingCartHolder(view);
                break;

            case 4:
                // 加载布局
                view = LayoutInflater.from(context).inflate(R.layout.item_classification_goods, parent, false);
                viewHolder = new GoodClassHolder(view);
                break;
            case 5:
                // 加载布局
                view = LayoutInflater.from(context).inflate(R.layout.item_classification_goods_child, parent,
                        false);
                viewHolder = new GoodClassChildHolder(view);
                break;
            case 6:
                // 加载布局
                view = LayoutInflater.from(context).inflate(R.layout.item_store, parent,
                        false);
                viewHolder = new StoreHolder(view);
                break;
            case 7:
                // 加载布局
                view = LayoutInflater.from(context).inflate(R.layout.shopping_goods_search_item, parent,
                        false);
                viewHolder = new GoodsSearchHolder(view);
                break;
            case 8:
                // 加载布局
                view = LayoutInflater.from(context).inflate(R.layout.goods_search_item, parent,
                        false);
                viewHolder = new GoodsHolder(view);
                break;
            case 9:
                // 加载布局
                view = LayoutInflater.from(context).inflate(R.layout.order_goods_layout, parent, false);
                viewHolder = new OrderGoodsHolder(view);
                break;
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                // 加载布局
                view = LayoutInflater.from(context).inflate(R.layout.item_chair_layout, parent, false);
                viewHolder = new ChairHolder(view);
                break;
            case 17:
                // 加载布局
                view = LayoutInflater.from(context).inflate(R.layout.item_choose_layout, parent, false);
                viewHolder = new ChooseHolder(view);
                break;
            case 18:
                // 加载布局
                view = LayoutInflater.from(context).inflate(R.layout.item_chair_preferential_layout, parent,
                        false);
                viewHolder = new ChairPreferentialHolder(view);
                break;
            case 19:
                // 加载布局
                view = LayoutInflater.from(context).inflate(R.layout.shops_distributions_layout, parent,
                        false);
                viewHolder = new ShopsDistributionsHolder(view);
                break;
            case 20:
                // 加载布局
                view = LayoutInflater.from(context).inflate(R.layout.item_goods_class_layout, parent,
                        false);
                viewHolder = new ClassHolder(view);
                break;
            case 21:
                // 加载布局
                view = LayoutInflater.from(context).inflate(R.layout.item_goods_sub_categories_layout, parent,
                        false);
                viewHolder = new SubCategoriesHolder(view);
                break;
            case 22:
                // 加载布局
                view = LayoutInflater.from(context).inflate(R.layout.item_goods_sup_count_layout, parent,
                        false);
                viewHolder = new SupCountHolder(view);
                break;
            case 23:
                // 加载布局
                view = LayoutInflater.from(context).inflate(R.layout.item_shops_vip_card_layout, parent,
                        false);
                viewHolder = new ShopsVipHolder(view);
                break;
            case 24:
                // 加载布局
                view = LayoutInflater.from(context).inflate(R.layout.item_shops_integral_mall_layout, parent,
                        false);
                viewHolder = new ShopsIntgralManllHolder(view);
                break;
            case 25:
                // 加载布局
                view = LayoutInflater.from(context).inflate(R.layout.item_shops_voucher_layout, parent,
                        false);
                viewHolder = new ShopsVoucherHolder(view);
                break;
            case 28:
                view = LayoutInflater.from(context).inflate(R.layout.item_limit_layout, parent,false);
                viewHolder = new LimitHolder(view);
                break;
            case 29:
            case 30:
                view = LayoutInflater.from(context).inflate(R.layout.new_item_chair_layout, parent,false);
                viewHolder = new newCahairHolder(view);
                break;
            case 31:
                view = LayoutInflater.from(context).inflate(R.layout.item_chair_order_layout, parent,false);
                viewHolder = new CahairOrderHolder(view);
                break;
            case 32:
                view = LayoutInflater.from(context).inflate(R.layout.item_goods_integration_addtion, parent,false);
                viewHolder = new goodsIntegrationsAddtionHolder(view);
                break;
        }
        return viewHolder;
    }


    /**
     * Registers the receiver of addition-price edits from type 32 rows.
     */
    public void setAddTextChangedListener(addTextChangedListener t){
        mOnTextChangedListener = t;
    }
    public void setOnItemSelectClickLitener(OnItemSelectClickLitener mOnItemClickLitener) {
        this.mOnItemSelectClickLitener = mOnItemClickLitener;
    }

    public void setOnItemSelectDeleteClickLitener(OnItemSelectClickLitener mOnItemClickLitener) {
        this.mOnItemSelectDeleteClickLitener = mOnItemClickLitener;
    }

    public void setOnItemSelectNodeClickLitener(OnItemSelectClickLitener mOnItemClickLitener) {
        this.mOnItemSelectNodeClickLitener = mOnItemClickLitener;
    }

    public void setOnItemChangDistribution(OnItemChangLitener mOnItemChangDistribution) {
        this.mOnItemChangDistribution = mOnItemChangDistribution;
    }

    public void setOnItemChangPurchaseMoney(OnItemChangLitener mOnItemChangPurchaseMoney) {
        this.mOnItemChangPurchaseMoney = mOnItemChangPurchaseMoney;
    }

    public void setOnItemChangareaMapPathName(OnItemChangLitener mOnItemChangareaMapPathName) {
        this.mOnItemChangareaMapPathName = mOnItemChangareaMapPathName;
    }

    /**
     * Two overloads share this name, and the argument's interface picks the slot: plain taps here,
     * two-int taps in the next overload.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public void setOnItemClickLitener(OnItemOpertionClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener_ = mOnItemClickLitener;
    }

    public void setOnItemStatusClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemStatusClickLitener = mOnItemClickLitener;
    }

    /**
     * The plus slot also serves the edit, change, add and use buttons of other row types.
     */
    public void setOnItemClickLitenerAdd(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitenerAdd = mOnItemClickLitener;
    }
    public void setOnItemClickLitenerAdd_(OnItemOpertionClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitenerAdd_ = mOnItemClickLitener;
    }
    public void setOnItemClickLitenerMinus(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitenerMinus = mOnItemClickLitener;
    }
    public void setOnItemClickLitenerMinus_(OnItemOpertionClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitenerMinus_ = mOnItemClickLitener;
    }
    public void setOnItemClickLitenerDelete(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitenerDelete = mOnItemClickLitener;
    }

    public void setOnItemDeleteClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemDeleteClickLitener = mOnItemClickLitener;
    }

    public void setOnItemAppointmentClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemAppointmentClickLitener = mOnItemClickLitener;
    }

    /**
     * As with setOnItemClickLitener, the interface picks the slot: plain purchase-hour taps here,
     * two-int forwarded ones in the next overload.
     */
    public void setOnItemHourClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemHourClickLitener = mOnItemClickLitener;
    }

    public void setOnItemHourClickLitener(OnItemOpertionClickLitener mOnItemClickLitener) {
        this.mOnItemHourClickLitener_ = mOnItemClickLitener;
    }

    public void setOnItemNumberClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemNumberClickLitener = mOnItemClickLitener;
    }

    public void setOnItemVipClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemVipClickLitener = mOnItemClickLitener;
    }
    /**
     * Receives the two-int taps that feeding groups forward from their children's minus buttons.
     */
    public void setOnItemClickLitenerType(OnItemOpertionClickLitener mOnItemClickLitener) {this.mOnItemClickLitenerType = mOnItemClickLitener;}

    /**
     * Holder for view type 19: the delivery fields and the two delivery layouts.
     */
    public class ShopsDistributionsHolder extends RecyclerView.ViewHolder {
        public EditText distribution_edtx_purchaseMoney;
        public EditText distribution_edtx_distribution;
        public RelativeLayout distribution_delete_layout;
        public TextView distribution_delivery_tv;
        public RelativeLayout distribution_delivery_layout;
        public TextView distribution_delivery_tv2;
        public RelativeLayout distribution_delivery_layout2;
        public EditText distribution_edtx_areaMapPathName;

        public ShopsDistributionsHolder(View view) {
            super(view);
            distribution_edtx_purchaseMoney = view.findViewById(R.id.distribution_edtx_purchaseMoney);
            distribution_edtx_distribution = view.findViewById(R.id.distribution_edtx_distribution);
            distribution_delete_layout = view.findViewById(R.id.distribution_delete_layout);
            distribution_delivery_tv = view.findViewById(R.id.distribution_delivery_tv);
            distribution_delivery_layout = view.findViewById(R.id.distribution_delivery_layout);
            distribution_delivery_tv2 = view.findViewById(R.id.distribution_delivery_tv2);
            distribution_delivery_layout2 = view.findViewById(R.id.distribution_delivery_layout2);
            distribution_edtx_areaMapPathName = view.findViewById(R.id.distribution_edtx_areaMapPathName);
        }
    }

    /**
     * Holder for view type 17. Its inner list gets a vertical layout manager once, here.
     */
    public class ChooseHolder extends RecyclerView.ViewHolder {
        public LinearLayout choose_list_layout,choose_layout;
        public ImageView choose_iv;
        public TextView choose_title;
        public RecyclerView choose_content_layout;
        public RelativeLayout choose_confirm_layout;


        public ChooseHolder(View view) {
            super(view);
            choose_list_layout = view.findViewById(R.id.choose_list_layout);
            choose_layout = view.findViewById(R.id.choose_layout);
            choose_title = view.findViewById(R.id.choose_title);
            choose_iv = view.findViewById(R.id.choose_iv);
            choose_content_layout = (RecyclerView)view.findViewById(R.id.choose_content_layout);
            choose_confirm_layout = (RelativeLayout)view.findViewById(R.id.choose_confirm_layout);

            LinearLayoutManager layoutManager =
                    new LinearLayoutManager(context);
            choose_content_layout.setLayoutManager(layoutManager);


        }
    }

    /**
     * Holder for view type 18.
     */
    public class ChairPreferentialHolder extends RecyclerView.ViewHolder {
        /*内容*/
        // 标题
        public TextView preferential_tv_name;
        public TextView preferential_tv_Discount;
        public TextView preferential_tv_date;
        public TextView preferential_tv_status;
        public TextView preferential_tv_info;
        public TextView preferential_tv_CycleSelect;
        public ChairPreferentialHolder(View view) {
            super(view);
            preferential_tv_name = (TextView) view.findViewById(R.id.preferential_tv_name);
            preferential_tv_Discount = (TextView) view.findViewById(R.id.preferential_tv_Discount);
            preferential_tv_date = (TextView) view.findViewById(R.id.preferential_tv_date);
            preferential_tv_status = (TextView) view.findViewById(R.id.preferential_tv_status);
            preferential_tv_info = (TextView)view.findViewById(R.id.preferential_tv_info);
            preferential_tv_CycleSelect = (TextView) view.findViewById(R.id.preferential_tv_CycleSelect);

        }
    }

    /**
     * Holder for view type 7. The inner goods list becomes a three-column grid with 10dp spacing,
     * set once here.
     */
    public class GoodsSearchHolder extends RecyclerView.ViewHolder {
        /*店铺信息*/
        // 名称
        public TextView goods_name;
        // 距离
        public TextView goods_distance;
        // 信息
        public TextView goods_info;
        // logo
        public ImageView goods_logo;

        /*内容*/
        public RecyclerView goods_list_layout;
        public GoodsSearchHolder(View view) {
            super(view);
            goods_name = (TextView) view.findViewById(R.id.goods_name);
            goods_distance = (TextView) view.findViewById(R.id.goods_distance);
            goods_info = (TextView) view.findViewById(R.id.goods_info);
            goods_logo = (ImageView) view.findViewById(R.id.goods_logo);
            goods_list_layout = (RecyclerView) view.findViewById(R.id.goods_list_layout);
            goods_list_layout.addItemDecoration(new GridSpacingItemDecoration(3,
                    DensityUtils.dip2px(context,10.0F)));
            goods_list_layout.setLayoutManager(new GridLayoutManager(context,3));
        }
    }

    /**
     * Holder for view type 8.
     */
    public class GoodsHolder extends RecyclerView.ViewHolder {
        // 布局
        public LinearLayout goods_layout;
        // 图片
        public ImageView goods_icon;
        // 藏品名称
        public TextView goods_name;
        // 藏品价格
        public TextView goods_price;
        public GoodsHolder(View view) {
            super(view);
            goods_layout = (LinearLayout)view.findViewById(R.id.goods_layout);
            goods_name = (TextView) view.findViewById(R.id.goods_name);
            goods_price = (TextView)view.findViewById(R.id.goods_price);
            goods_icon = (ImageView)view.findViewById(R.id.goods_icon);
        }
    }


    // View Holder 缓冲器 - 子部件（商品、订单、其他信息布局）
    // 1、订单-主页 - 商品 - （普通商品、特权商品、套餐）
    public class StoreHolder extends RecyclerView.ViewHolder {
        /**
         * Holder for view type 6.
         */
        public LinearLayout store_layout, order_number_layout;
        public RelativeLayout delete_layout;// 删除按钮
        public LinearLayout store_Price_layout, store_content_layout;
        public FrameLayout store_logo_layout;// logo布局 （普通/专享）
        public RelativeLayout store_supCount_layout;// 配送布局
        public FrameLayout store_bg_layout;// 背景图布局，非会员色

        public RowLayout store_discount_row;// 促销活动
        public RelativeLayout order_iv_minus, order_iv_add;// 增减数量
        public SwipeMenuLayout store_Swipe;// 侧滑删除
        public LinearLayout discount_layout;// 活动布局

        public ImageView store_iv_bg, store_iv_logo, iv_minus, iv_add;// 背景图,商品图
        public ImageView store_tv_activeSpecialOffer, order_iv_view, order_iv_delete, store_iv_delete;//特价活动，查看，删除,删除
        public TextView store_tv_name, store_tv_priceType;// 商品名称
        public TextView store_tv_description;// 商品规格
        public TextView store_tv_Price, store_tv_oldPrice, store_FreePrice;// 商品售价/折扣价
        public TextView store_tv_vipPrice, order_tv_sell;// 会员价 折扣价/特价//订单价格
        public TextView order_tv_number, order_tv_count, store_tv_status;// 数量,订单(编辑)
        public TextView store_tv_supCount, store_Remark, store_tv_SalesCount, order_tv_Inventory;
        public TextView store_tv_goodsFeedings, store_discount_type, order_tv_editor;
        public TextView store_discount_content, store_tv_vip, shopping_supCount;
        public TextView goods_tv_Appointment;// 预约

        public ImageView store_waitTimeType_logo;// 接单

        public StoreHolder(View storeView) {
            super(storeView);
            store_content_layout = (LinearLayout) storeView.findViewById(R.id.store_content_layout);
            store_Price_layout = (LinearLayout) storeView.findViewById(R.id.store_Price_layout);
            discount_layout = (LinearLayout) storeView.findViewById(R.id.discount_layout);
            store_logo_layout = (FrameLayout) storeView.findViewById(R.id.store_logo_layout);
            store_bg_layout = (FrameLayout) storeView.findViewById(R.id.store_bg_layout);
            store_supCount_layout = (RelativeLayout) storeView.findViewById(R.id.store_supCount_layout);
            store_discount_row = (RowLayout) storeView.findViewById(R.id.store_discount_row);
            store_tv_name = (TextView) storeView.findViewById(R.id.store_tv_name);
            store_tv_priceType = (TextView) storeView.findViewById(R.id.store_tv_priceType);
            store_tv_description = (TextView) storeView.findViewById(R.id.store_tv_description);
            store_tv_Price = (TextView) storeView.findViewById(R.id.store_tv_Price);
            store_tv_oldPrice = (TextView) storeView.findViewById(R.id.store_tv_oldPrice);
            order_tv_number = (TextView) storeView.findViewById(R.id.order_tv_number);
            store_iv_bg = (ImageView) storeView.findViewById(R.id.store_iv_bg);
            store_iv_logo = (ImageView) storeView.findViewById(R.id.store_iv_logo);
            order_iv_minus = (RelativeLayout) storeView.findViewById(R.id.order_iv_minus);
            order_iv_add = (RelativeLayout) storeView.findViewById(R.id.order_iv_add);
            order_iv_delete = (ImageView) storeView.findViewById(R.id.order_iv_delete);
            order_iv_view = (ImageView) storeView.findViewById(R.id.order_iv_view);
            delete_layout = (RelativeLayout) storeView.findViewById(R.id.delete_layout);
            store_layout = (LinearLayout) storeView.findViewById(R.id.store_layout);
            store_Swipe = (SwipeMenuLayout) storeView.findViewById(R.id.store_Swipe);
            order_number_layout = (LinearLayout) storeView.findViewById(R.id.order_number_layout);
            store_tv_status = (TextView) storeView.findViewById(R.id.store_tv_status);
            store_tv_supCount = (TextView) storeView.findViewById(R.id.store_tv_supCount);
            store_tv_SalesCount = (TextView) storeView.findViewById(R.id.store_tv_SalesCount);
            store_tv_goodsFeedings = (TextView) storeView.findViewById(R.id.store_tv_goodsFeedings);
            order_tv_editor = (TextView) storeView.findViewById(R.id.order_tv_editor);
            store_discount_type = (TextView) storeView.findViewById(R.id.store_discount_type);
            store_discount_content = (TextView) storeView.findViewById(R.id.store_discount_content);
            order_tv_Inventory = (TextView) storeView.findViewById(R.id.order_tv_Inventory);//库存
            order_tv_count = (TextView) storeView.findViewById(R.id.order_tv_count);//订单数量
            iv_minus = (ImageView) storeView.findViewById(R.id.iv_minus);//-
            iv_add = (ImageView) storeView.findViewById(R.id.iv_add);//+
            store_iv_delete = (ImageView) storeView.findViewById(R.id.store_iv_delete);// 删除
            shopping_supCount = (TextView) storeView.findViewById(R.id.shopping_supCount);// 供应商
            store_FreePrice = (TextView) storeView.findViewById(R.id.store_FreePrice);// 折扣价
            store_tv_vipPrice = (TextView) storeView.findViewById(R.id.store_tv_vipPrice);// 会员价
            order_tv_sell = (TextView) storeView.findViewById(R.id.order_tv_sell);// 订单价格
            store_tv_vip = (TextView) storeView.findViewById(R.id.store_tv_vip);// 会员专属
            store_Remark = (TextView) storeView.findViewById(R.id.store_Remark);// 备注
            goods_tv_Appointment = (TextView) storeView.findViewById(R.id.goods_tv_Appointment);// 预约
            store_waitTimeType_logo = (ImageView) storeView.findViewById(R.id.store_waitTimeType_logo);
            store_tv_activeSpecialOffer = (ImageView) storeView.findViewById(R.id.store_tv_activeSpecialOffer);// 特价活动
        }
    }

    // 2、订单-主页 - 购物车（物流，全选】
    public class ShoppingCartHolder extends RecyclerView.ViewHolder {

        /**
         * Holder for view types 2, 3, 10 and 11. A header uses the head part and the inner list,
         * and a line uses the swipe part.
         */
        public RecyclerView cart_rv_node;
        public SwipeMenuLayout shopping_Swipe;
        public RowLayout goods_row_layout, shopping_discount_row;// 商品活动
        public FrameLayout shopping_bg_layout;// 订单背景图
        public TextView shopping_tv_number, shopping_count, shopping_tv_sell;// 数量
        public RelativeLayout delete_layout;// 删除按钮
        public ImageView shopping_iv_bg, shopping_shopsLogo, shopping_icon, cart_box_all, cart_box_node;// 背景图，商家图标
        public ImageView shopping_iv_minus, shopping_iv_add, shopping_tv_activeSpecialOffer;// -- 特价活动
        public LinearLayout shopping_number_layout, cart_head_layout, cart_body_layout, shopping_discount_layout;//购物车
        public TextView shopping_GoodsFeedings, shopping_Description;// 商品规格/提货方式
        public TextView shopping_shopsName, shopping_FullName, shopping_SpecificationsValName, shopping_remark, shopping_discount_content;///购物车
        public TextView shopping_price, shopping_freight, shopping_supCount, shopping_FreePrice, shopping_youGouMoney;// 商品价格
        public TextView shopping_discount_type;// 折扣活动名称
        public View cart_line;
        public ImageView shopping_waitTimeType_iv;

        public ShoppingCartHolder(View shoppingitemView) {
            super(shoppingitemView);
            shopping_supCount = (TextView) shoppingitemView.findViewById(R.id.shopping_supCount);/// 配送信息
            cart_rv_node = (RecyclerView) shoppingitemView.findViewById(R.id.cart_rv_node);
            cart_head_layout = (LinearLayout) shoppingitemView.findViewById(R.id.cart_head_layout);
            cart_body_layout = (LinearLayout) shoppingitemView.findViewById(R.id.cart_body_layout);
            cart_box_all = (ImageView) shoppingitemView.findViewById(R.id.cart_box_all);
            cart_box_node = (ImageView) shoppingitemView.findViewById(R.id.cart_box_node);
            shopping_shopsLogo = (ImageView) shoppingitemView.findViewById(R.id.shopping_shopsLogo);
            shopping_icon = (ImageView) shoppingitemView.findViewById(R.id.shopping_icon);
            shopping_GoodsFeedings = (TextView) shoppingitemView.findViewById(R.id.shopping_GoodsFeedings);
            shopping_Description = (TextView) shoppingitemView.findViewById(R.id.shopping_Description);
            shopping_shopsName = (TextView) shoppingitemView.findViewById(R.id.shopping_shopsName);
            shopping_FullName = (TextView) shoppingitemView.findViewById(R.id.shopping_FullName);
            shopping_price = (TextView) shoppingitemView.findViewById(R.id.shopping_price);
            cart_line = shoppingitemView.findViewById(R.id.cart_line);
            shopping_SpecificationsValName = (TextView) shoppingitemView.findViewById(R.id.shopping_SpecificationsValName);
            shopping_count = (TextView) shoppingitemView.findViewById(R.id.shopping_count);
            shopping_freight = (TextView) shoppingitemView.findViewById(R.id.shopping_freight);
            // The inner list gets a vertical layout manager once, so a header bind only swaps
            // adapters.
            cart_rv_node.setLayoutManager(new LinearLayoutManager(context));
            //下单
            shopping_number_layout = (LinearLayout) shoppingitemView.findViewById(R.id.shopping_number_layout);
            shopping_iv_bg = (ImageView) shoppingitemView.findViewById(R.id.shopping_iv_bg);
            shopping_tv_number = (TextView) shoppingitemView.findViewById(R.id.shopping_tv_number);
            shopping_iv_minus = (ImageView) shoppingitemView.findViewById(R.id.shopping_iv_minus);
            shopping_iv_add = (ImageView) shoppingitemView.findViewById(R.id.shopping_iv_add);
            delete_layout = (RelativeLayout) shoppingitemView.findViewById(R.id.delete_layout);
            shopping_Swipe = (SwipeMenuLayout) shoppingitemView.findViewById(R.id.shopping_Swipe);
            shopping_bg_layout = (FrameLayout) shoppingitemView.findViewById(R.id.shopping_bg_layout);
            goods_row_layout = (RowLayout) shoppingitemView.findViewById(R.id.goods_row_layout);
            shopping_discount_layout = (LinearLayout) shoppingitemView.findViewById(R.id.shopping_discount_layout);
            shopping_discount_type = (TextView) shoppingitemView.findViewById(R.id.shopping_discount_type);
            shopping_discount_content = (TextView) shoppingitemView.findViewById(R.id.shopping_discount_content);
            shopping_discount_row = (RowLayout) shoppingitemView.findViewById(R.id.shopping_discount_row);
            shopping_tv_sell = (TextView) shoppingitemView.findViewById(R.id.shopping_tv_sell);// 订单价格
            shopping_FreePrice = (TextView) shoppingitemView.findViewById(R.id.shopping_FreePrice);// 折扣价
            shopping_remark = (TextView) shoppingitemView.findViewById(R.id.shopping_remark);// 备注
            shopping_tv_activeSpecialOffer = (ImageView) shoppingitemView.findViewById(R.id.shopping_tv_activeSpecialOffer);// 特价活动
            shopping_waitTimeType_iv = (ImageView) shoppingitemView.findViewById(R.id.shopping_waitTimeType_iv);
            shopping_youGouMoney = (TextView) shoppingitemView.findViewById(R.id.shopping_youGouMoney);// 有购money
        }
    }

    // 3、订单-详情 - 商品列表
    public class OrderGoodsHolder extends RecyclerView.ViewHolder {

        /**
         * Holder for view type 9.
         */
        public TextView goods_FullName, goods_shopsYogoMoney, goods_price, goods_SpecificationsValName;
        public TextView goods_refund_tv;// 是否禁止退货
        public TextView goods_freight, goods_cunt, goods_code_tv, goods_GoodsFeedings, goods_Description;//商品
        public RowLayout goods_row_layout, goods_discount_row;// 商品活动
        public ImageView goods_icon, goods_activeSpecialOffer;// 商品图标
        public TextView goods_Remark;

        public OrderGoodsHolder(View goodsView) {
            super(goodsView);

            goods_icon = (ImageView) goodsView.findViewById(R.id.goods_icon);
            goods_FullName = (TextView) goodsView.findViewById(R.id.goods_FullName);
            goods_price = (TextView) goodsView.findViewById(R.id.goods_price);
            goods_SpecificationsValName = (TextView) goodsView.findViewById(R.id.goods_SpecificationsValName);
            goods_refund_tv = (TextView) goodsView.findViewById(R.id.goods_refund_tv);
            goods_cunt = (TextView) goodsView.findViewById(R.id.goods_cunt);
            goods_freight = (TextView) goodsView.findViewById(R.id.goods_freight);
            goods_code_tv = (TextView) goodsView.findViewById(R.id.goods_code_tv);
            goods_GoodsFeedings = (TextView) goodsView.findViewById(R.id.goods_GoodsFeedings);
            goods_Description = (TextView) goodsView.findViewById(R.id.goods_Description);
            goods_row_layout = (RowLayout) goodsView.findViewById(R.id.goods_row_layout);
            goods_discount_row = (RowLayout) goodsView.findViewById(R.id.goods_discount_row);
            goods_Remark = (TextView) goodsView.findViewById(R.id.goods_Remark);
            goods_activeSpecialOffer = (ImageView) goodsView.findViewById(R.id.goods_activeSpecialOffer);// 特价活动
            goods_shopsYogoMoney = (TextView) goodsView.findViewById(R.id.goods_shopsYogoMoney);// 有购钱
        }
    }


    // 4、订单-主页 - 商品分类-父级列表 - （不可编辑，含其他按钮【收集、查看更多】）
    public class GoodClassHolder extends RecyclerView.ViewHolder {

        /**
         * Holder for view type 4.
         */
        public TextView goods_tv_name;
        public ImageView goods_iv_logo;
        public LinearLayout goods_class_layout;
        public View goods_v_line;

        public GoodClassHolder(View goodClassView) {
            super(goodClassView);
            goods_class_layout = (LinearLayout) goodClassView.findViewById(R.id.goods_class_layout);
            goods_v_line = goodClassView.findViewById(R.id.goods_v_line);
            goods_tv_name = (TextView) goodClassView.findViewById(R.id.goods_tv_name);
            goods_iv_logo = (ImageView) goodClassView.findViewById(R.id.goods_iv_logo);
        }
    }

    // 5、订单-主页 - 商品分类-子级 - （可编辑）
    public class GoodClassChildHolder extends RecyclerView.ViewHolder {

        /**
         * Holder for view type 5.
         */
        public ImageView goods_iv_logo;
        public TextView goods_iv_name;

        public GoodClassChildHolder(View goodClassChildView) {
            super(goodClassChildView);
            goods_iv_logo = (ImageView) goodClassChildView.findViewById(R.id.goods_iv_logo);
            goods_iv_name = (TextView) goodClassChildView.findViewById(R.id.goods_iv_name);
        }
    }

    // 6、订单-主页 - 商品分类-总分（第一次进入订单界面）
    public class SupCountHolder extends RecyclerView.ViewHolder {

        /**
         * Holder for view type 22.
         */
        public ImageView goods_logo;
        public TextView goods_name, goods_description, good_supCount, good_goodsFeedings;

        public SupCountHolder(View goodSupCountView) {
            super(goodSupCountView);
            goods_logo = (ImageView) goodSupCountView.findViewById(R.id.goods_logo);
            goods_name = (TextView) goodSupCountView.findViewById(R.id.goods_name);
            goods_description = (TextView) goodSupCountView.findViewById(R.id.goods_description);
            good_goodsFeedings = (TextView) goodSupCountView.findViewById(R.id.good_goodsFeedings);
            good_supCount = (TextView) goodSupCountView.findViewById(R.id.good_supCount);
        }
    }

    // 子部件（商品、订单、其他信息布局）
    // 7、订单-主页 - 商品分类-子级 - 次级分类列表
    public class SubCategoriesHolder extends RecyclerView.ViewHolder {

        /**
         * Holder for view type 21.
         */
        public TextView subCategories_tv_name;

        public SubCategoriesHolder(View subCategories) {
            super(subCategories);
            subCategories_tv_name = (TextView) subCategories.findViewById(R.id.subCategories_tv_name);
        }
    }

    // 8、商城积分-排行榜
    public class ShopsIntgralManllHolder extends RecyclerView.ViewHolder {

        /**
         * Holder for view type 24.
         */
        public CustomRoundAngleImageView shops_logo_iv;
        public TextView shops_name_tv, shops_point_tv, shops_price_tv;

        public ShopsIntgralManllHolder(View shopsIntgralManllHolder) {
            super(shopsIntgralManllHolder);
            shops_logo_iv = (CustomRoundAngleImageView) shopsIntgralManllHolder.findViewById(R.id.shops_logo_iv);
            shops_name_tv = (TextView) shopsIntgralManllHolder.findViewById(R.id.shops_name_tv);
            shops_point_tv = (TextView) shopsIntgralManllHolder.findViewById(R.id.shops_point_tv);
            shops_price_tv = (TextView) shopsIntgralManllHolder.findViewById(R.id.shops_price_tv);
            shops_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            // setFlags replaced all paint flags with strike-through alone, so anti-aliasing is
            // turned back on here.
            shops_price_tv.getPaint().setAntiAlias(true);
        }
    }

    // 10、设备限制
    public class LimitHolder extends RecyclerView.ViewHolder {

        /**
         * Holder for view type 28.
         */
        public TextView device_limit_tv;
        public ImageView device_limit_iv;

        public LimitHolder(View limitHolder) {
            super(limitHolder);
            device_limit_iv = (ImageView) limitHolder.findViewById(R.id.device_limit_iv);
            device_limit_tv = (TextView) limitHolder.findViewById(R.id.device_limit_tv);
        }
    }

    // 11、优惠专区
    public class FavorableZoneHolder extends RecyclerView.ViewHolder {

        /**
         * Holder for view type 1.
         */
        public TextView favorable_tv_name, favorable_tv_group;
        public ImageView favorable_iv_logo;

        public FavorableZoneHolder(View favorableZoneHlder) {
            super(favorableZoneHlder);
            favorable_tv_name = (TextView) favorableZoneHlder.findViewById(R.id.favorable_tv_name);
            favorable_tv_group = (TextView) favorableZoneHlder.findViewById(R.id.favorable_tv_group);
            favorable_iv_logo = (ImageView) favorableZoneHlder.findViewById(R.id.favorable_iv_logo);
        }
    }

    // 12、商城-附近商家
    public class NearbusinessHolder extends RecyclerView.ViewHolder {

        /**
         * Holder for view type 0.
         */
        public ImageView nearShops_logo;
        public RowLayout nearShops_rw_preferential;
        public TextView nearShops_name, nearShops_monthSaleCount, nearShops_distance, nearShops_startDistribution;
        public TextView nearShops_startGivebution, nearShops_isDistribution, nearShops_autoMention;//是否自提
        public TextView nearShops_distribution, nearShops_near;//随时起送

        public NearbusinessHolder(View nearbusinessHolder) {
            super(nearbusinessHolder);
            nearShops_logo = (ImageView) nearbusinessHolder.findViewById(R.id.nearShops_logo);
            nearShops_name = (TextView) nearbusinessHolder.findViewById(R.id.nearShops_name);
            nearShops_monthSaleCount = (TextView) nearbusinessHolder.findViewById(R.id.nearShops_monthSaleCount);
            nearShops_distance = (TextView) nearbusinessHolder.findViewById(R.id.nearShops_distance);
            nearShops_startDistribution = (TextView) nearbusinessHolder.findViewById(R.id.nearShops_startDistribution);
            nearShops_startGivebution = (TextView) nearbusinessHolder.findViewById(R.id.nearShops_startGivebution);
            nearShops_distribution = (TextView) nearbusinessHolder.findViewById(R.id.nearShops_distribution);
            nearShops_near = (TextView) nearbusinessHolder.findViewById(R.id.nearShops_near);
            nearShops_rw_preferential = (RowLayout) nearbusinessHolder.findViewById(R.id.nearShops_rw_preferential);
            nearShops_isDistribution = (TextView) nearbusinessHolder.findViewById(R.id.nearShops_isDistribution);
            nearShops_autoMention = (TextView) nearbusinessHolder.findViewById(R.id.nearShops_autoMention);
        }
    }

    // 9、店铺优惠券-列表
    public class ShopsVoucherHolder extends RecyclerView.ViewHolder {

        /**
         * Holder for view type 25.
         */
        public LinearLayout voucher_content_layout;// 优惠券条目布局
        public TextView voucher_tv_describe, voucher_tv_date;// 优惠券均额需求
        public TextView voucher_tv_title, voucher_btn_use;// 优惠券规则
        public ImageView voucher_iv_status;// 优惠券状态
        public FrameLayout voucher_bg_layout;// 优惠券状态布局
        public CustomRoundAngleImageView voucher_tv_logo;

        public ShopsVoucherHolder(View shopsVoucherHolder) {
            super(shopsVoucherHolder);
            voucher_iv_status = (ImageView) shopsVoucherHolder.findViewById(R.id.voucher_iv_status);
            voucher_tv_logo = (CustomRoundAngleImageView) shopsVoucherHolder.findViewById(R.id.voucher_tv_logo);
            voucher_tv_title = (TextView) shopsVoucherHolder.findViewById(R.id.voucher_tv_title);
            voucher_tv_date = (TextView) shopsVoucherHolder.findViewById(R.id.voucher_tv_date);
            voucher_btn_use = (TextView) shopsVoucherHolder.findViewById(R.id.voucher_btn_use);
            voucher_tv_describe = (TextView) shopsVoucherHolder.findViewById(R.id.voucher_tv_describe);
            voucher_bg_layout = (FrameLayout) shopsVoucherHolder.findViewById(R.id.voucher_bg_layout);
            voucher_content_layout = (LinearLayout) shopsVoucherHolder.findViewById(R.id.voucher_content_layout);
        }
    }

    /**
     * Holder for view types 12 to 16. The inner list gets a vertical layout manager once, here.
     */
    public class ChairHolder extends RecyclerView.ViewHolder {
        public ImageView chair_iv_tick;
        public LinearLayout chair_layout;
        public TextView chair_add;
        public TextView change_layout;
        public TextView delete_layout;
        public TextView chair_name_tv;
        public TextView chair_tv_name;
        public RecyclerView chair_rv_content;
        public TextView type_layout;
        public SwipeMenuLayout store_Swipe;

        public ChairHolder(View classHolderView) {
            super(classHolderView);
            chair_name_tv = (TextView) classHolderView.findViewById(R.id.chair_name_tv);
            chair_tv_name = (TextView) classHolderView.findViewById(R.id.chair_tv_name);
            chair_add = (TextView) classHolderView.findViewById(R.id.chair_add);
            chair_rv_content = (RecyclerView) classHolderView.findViewById(R.id.chair_rv_content);
            store_Swipe = (SwipeMenuLayout) classHolderView.findViewById(R.id.store_Swipe);
            chair_layout = (LinearLayout) classHolderView.findViewById(R.id.chair_layout);
            change_layout = (TextView) classHolderView.findViewById(R.id.change_layout);
            delete_layout = (TextView) classHolderView.findViewById(R.id.delete_layout);
            chair_iv_tick = (ImageView) classHolderView.findViewById(R.id.chair_iv_tick);
            type_layout = (TextView) classHolderView.findViewById(R.id.type_layout);
            chair_rv_content.setLayoutManager(new LinearLayoutManager(context));
        }
    }

    /**
     * Holder for view type 20. The inner list gets a vertical layout manager once, here.
     */
    public class ClassHolder extends RecyclerView.ViewHolder {

        public RelativeLayout class_layout;
        public TextView class_name;
        public ImageView class_select;
        public TextView change_layout;
        public TextView delete_layout;
        public SwipeMenuLayout class_swipe;
        public RecyclerView class_content_layout;

        public ClassHolder(View classHolderView) {
            super(classHolderView);
            class_layout = (RelativeLayout) classHolderView.findViewById(R.id.class_layout);
            class_name = (TextView) classHolderView.findViewById(R.id.class_name);
            class_select = (ImageView) classHolderView.findViewById(R.id.class_select);
            class_swipe = (SwipeMenuLayout) classHolderView.findViewById(R.id.class_swipe);
            change_layout = (TextView) classHolderView.findViewById(R.id.change_layout);
            delete_layout = (TextView) classHolderView.findViewById(R.id.delete_layout);
            class_content_layout = (RecyclerView) classHolderView.findViewById(R.id.class_content_layout);
            class_content_layout.setLayoutManager(new LinearLayoutManager(context));
        }
    }}
