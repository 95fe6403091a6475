/*
 * Binds search-suggestion rows in a RecyclerView, one row per BeanSearch item. Each item either
 * carries a nested bean from getmBeanSearch() or only its own flat fields, and binding reads
 * whichever is present. onCreateViewHolder inflates a row and MyHolder caches its child views
 * once. onBindViewHolder first resets the views a recycled row may have changed, then fills
 * type-specific parts by switching on the item type, then applies steps common to every row: icon
 * and type overrides, title with highlight, promotion tags and flag badges. Click listeners are
 * stored in fields through the setters, and updateData swaps the list and redraws every row.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.model.BeanStationDetail;
import com.lannoro.yp.model.BusRoute;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are recycled, so each bind must set or reset every view it may touch; otherwise text, icons
 * or visibility from an earlier item stay on screen.
 */
public class SearchSuggestAdapter extends RecyclerView.Adapter<SearchSuggestAdapter.MyHolder> {

	/**
	 * Held by reference rather than copied, so getItemCount and onBindViewHolder read whatever
	 * list was last passed to the constructor or updateData; a null list makes getItemCount throw.
	 */
	private List<BeanSearch> list;

	/**
	 * Used to inflate rows, read string resources, load icons with Glide and build the nested
	 * route adapters.
	 */
	private Context context;

	public SearchSuggestAdapter(Context context, List<BeanSearch> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public void onBindViewHolder(final MyHolder holder, final int position) {
		// The row listener is only attached if one is already set at bind time, so a listener set
		// later reaches only rows bound afterwards; it reports the position this row was bound at.
		if (null != mOnItemClickLitener) {
			holder.itemView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					mOnItemClickLitener.onItemClick(holder.itemView, position);
				}
			});
		}
		BeanSearch beanSearch = list.get(position);
		// Reset to defaults: hide the bus panel, show the address line and clear the type label.
		// Only some cases below change these.
		holder.search_bus.setVisibility(View.GONE);
		holder.search_address.setVisibility(View.VISIBLE);
		holder.search_type.setText("");

		// The route strip is shown only by the busStation case, so every other type starts with it
		// hidden.
		holder.search_route_layout.setVisibility(View.GONE);
		// The navigation button appears only for items with a nested bean. Later steps can still
		// change this: busRoute hides it, a flat busStation shows it, and viewType 1 hides it.
		if (null != beanSearch.getmBeanSearch()) {
			holder.suggert_ll_navi.setVisibility(View.VISIBLE);
			holder.suggert_ll_navi.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (null != mOnNaviClickLitener) {
						mOnNaviClickLitener.onItemClick(v, position);
					}
				}
			});
		} else {
			holder.suggert_ll_navi.setVisibility(View.GONE);
		}
		// Switching on a String throws NullPointerException when getType() returns null, so every
		// item needs a type. Unmatched types fall to default.
		switch (beanSearch.getType()) {
		case "busStation": // 巴士站
			holder.search_icon.setVisibility(View.VISIBLE);
			holder.search_type.setText("（" + context.getString(R.string.information_bus_station) + "）");
			holder.search_icon.setImageResource(R.drawable.search_busstation_icon);

			// A bus station shows its routes and distance instead of the address line, for both
			// the nested and the flat form.
			if (null != beanSearch.getmBeanSearch()) {
				holder.search_address.setVisibility(View.GONE);
				holder.search_route_layout.setVisibility(View.VISIBLE);
				if (null != beanSearch.getmBeanSearch().routes) {
					List<BusRoute> routes = new ArrayList<>();
					// The loop walks the whole route list but keeps only indices 0 to 3. For
					// example, six routes give the first four, which fill exactly one row of the
					// four-column grid.
					for (int i = 0; i < beanSearch.getmBeanSearch().routes.size(); i++) {
						if (i < 4) {
							routes.add(beanSearch.getmBeanSearch().routes.get(i));
						}
					}
					// A new adapter and GridLayoutManager are built on every bind, so the strip
					// always reflects the current item.
					BusRoutesdapter busRoutesdapter = new BusRoutesdapter(context, routes);
					holder.search_bus_route_layout.setLayoutManager(new GridLayoutManager(context, 4));
					holder.search_bus_route_layout.setAdapter(busRoutesdapter);
				} else {
					// Clearing the adapter removes routes left over from the item this recycled
					// row showed before.
					holder.search_bus_route_layout.setAdapter(null);
				}
				holder.search_distance.setText(" | " + beanSearch.getmBeanSearch().distance);
			} else {
				// The flat form forces the navigation button visible and wires it here, because
				// the earlier check hid it when no nested bean exists.
				holder.search_address.setVisibility(View.GONE);
				holder.search_route_layout.setVisibility(View.VISIBLE);
				holder.suggert_ll_navi.setVisibility(View.VISIBLE);
				holder.suggert_ll_navi.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (null != mOnNaviClickLitener) {
							mOnNaviClickLitener.onItemClick(v, position);
						}
					}
				});
				if (null != beanSearch.routes) {
					List<BusRoute> routes = new ArrayList<>();
					for (int i = 0; i < beanSearch.routes.size(); i++) {
						if (i < 4) {
							routes.add(beanSearch.routes.get(i));
						}
					}
					BusRoutesdapter busRoutesdapter = new BusRoutesdapter(context, routes);
					holder.search_bus_route_layout.setLayoutManager(new GridLayoutManager(context, 4));
					holder.search_bus_route_layout.setAdapter(busRoutesdapter);
				} else {
					holder.search_bus_route_layout.setAdapter(null);
				}
				holder.search_distance.setText(" | " + beanSearch.distance);
			}
			break;
		case "busRoute": // 巴士路綫
			// Bus routes hide the address and navigation. The bus panel with direction, end
			// stations and times is shown only when the nested bean has a non-empty tripRoute.
			holder.search_type.setText("（" + context.getString(R.string.Bus) + "）");
			holder.search_icon.setVisibility(View.VISIBLE);
			holder.search_icon.setImageResource(R.drawable.search_bus_icon);
			holder.suggert_ll_navi.setVisibility(View.GONE);
			holder.search_address.setVisibility(View.GONE);
			if (null != beanSearch.getmBeanSearch()) {
				if (!TextUtils.isEmpty(beanSearch.getmBeanSearch().tripRoute)) {
					holder.search_bus.setVisibility(View.VISIBLE);
					// Each known tripRoute value picks a direction icon; any other value sets no
					// image.
					switch (beanSearch.getmBeanSearch().tripRoute) {
					case "REPEATEDLY":
						holder.search_way.setImageResource(R.drawable.bus_back_forth_icon);
						break;
					case "LOOP":
						holder.search_way.setImageResource(R.drawable.bus_cycle_icon);
						break;
					case "ONEWAY":
						holder.search_way.setImageResource(R.drawable.bus_one_way_icon);
						break;
					default:
						break;
					}
					// Cleared first so that empty source, target or time fields show nothing
					// rather than the previous item's text.
					holder.search_source.setText("");
					holder.search_target.setText("");
					holder.search_time.setText("");
					// The station field may hold a JSON object. If JSONUtils.getJSONObject yields
					// a bean, the name comes from a BeanStationDetail built from it; if it yields
					// null, the raw string is shown as is.
					if (!TextUtils.isEmpty(beanSearch.getmBeanSearch().sourceStation)) {
						BaseBean baseBean = JSONUtils.getJSONObject(beanSearch.getmBeanSearch().sourceStation);
						if (null != baseBean) {
							BeanStationDetail beanStationDetail = new BeanStationDetail(baseBean);
							holder.search_source.setText(beanStationDetail.getName());
						} else {
							holder.search_source.setText(beanSearch.getmBeanSearch().sourceStation);
						}
					}
					if (!TextUtils.isEmpty(beanSearch.getmBeanSearch().targetStation)) {
						BaseBean baseBean = JSONUtils.getJSONObject(beanSearch.getmBeanSearch().targetStation);
						if (null != baseBean) {
							BeanStationDetail beanStationDetail = new BeanStationDetail(baseBean);
							holder.search_target.setText(beanStationDetail.getName());
						} else {
							holder.search_target.setText(beanSearch.getmBeanSearch().targetStation);
						}
					}
					// Only firstTime is checked, and the line reads "first - last".
					if (null != beanSearch.getmBeanSearch().firstTime) {
						holder.search_time.setText(beanSearch.getmBeanSearch().firstTime + " - " + beanSearch.getmBeanSearch().lastTime);
					}
				} else {
					holder.search_bus.setVisibility(View.GONE);
				}
			} else {
				holder.search_bus.setVisibility(View.GONE);
			}
			break;
		case "carPark": // 停車場

			// Car parks show "address | distance", or the distance alone when the address is
			// empty, from the nested bean if present or else from the item itself.
			holder.search_type.setText("（" + context.getString(R.string.information_car_park) + "）");
			holder.search_icon.setVisibility(View.VISIBLE);
			holder.search_icon.setImageResource(R.drawable.search_park_icon);

			if (null != beanSearch.getmBeanSearch()) {
				if (TextUtils.isEmpty(beanSearch.getmBeanSearch().getAddress())) {
					holder.search_address.setText(beanSearch.getmBeanSearch().distance);
				} else {
					holder.search_address.setText(beanSearch.getmBeanSearch().getAddress() + " | " + beanSearch.getmBeanSearch().distance);
				}
			} else {
				if (!TextUtils.isEmpty(beanSearch.getAddress())) {
					holder.search_address.setText(beanSearch.getAddress() + " | " + beanSearch.distance);
				} else {
					holder.search_address.setText(beanSearch.distance);
				}
			}

			break;
		case "tradingArea": // 商圈
			holder.search_type.setText("（" + context.getString(R.string.Commercial_circle) + "）");
			holder.search_icon.setVisibility(View.VISIBLE);
			holder.search_icon.setImageResource(R.drawable.search_trading_icon);
			if (null != beanSearch.getmBeanSearch()) {
				// Address fallback: use getAddress() when non-empty; otherwise use getAddressCn()
				// when the app language equals "TC", or getAddressEn() for any other language. For
				// example, an empty address with language "TC" gives the Chinese address.
				String merchantAddress = (!TextUtils.isEmpty(beanSearch.getmBeanSearch().getAddress())) ? beanSearch.getmBeanSearch().getAddress() : (CustomApplication.getLanguage().equals("TC")) ? beanSearch
						.getmBeanSearch().getAddressCn() : beanSearch.getmBeanSearch().getAddressEn();
				if (TextUtils.isEmpty(merchantAddress)) {
					holder.search_address.setText(beanSearch.getmBeanSearch().distance);
				} else {
					holder.search_address.setText(merchantAddress + " | " + beanSearch.getmBeanSearch().distance);
				}
			} else {
				if (!TextUtils.isEmpty(beanSearch.getAddress())) {
					holder.search_address.setText(beanSearch.getAddress() + " | " + beanSearch.distance);
				} else {
					holder.search_address.setText(beanSearch.distance);
				}
			}
			break;
		case "building": // 大廈
			// Same address-and-distance layout as tradingArea, with a building label and icon.
			holder.search_type.setText("（" + context.getString(R.string.Building) + "）");
			holder.search_icon.setVisibility(View.VISIBLE);
			holder.search_icon.setImageResource(R.drawable.search_building_icon);
			if (null != beanSearch.getmBeanSearch()) {
				String merchantAddress = (!TextUtils.isEmpty(beanSearch.getmBeanSearch().getAddress())) ? beanSearch.getmBeanSearch().getAddress() : (CustomApplication.getLanguage().equals("TC")) ? beanSearch
						.getmBeanSearch().getAddressCn() : beanSearch.getmBeanSearch().getAddressEn();
				if (TextUtils.isEmpty(merchantAddress)) {
					holder.search_address.setText(beanSearch.getmBeanSearch().distance);
				} else {
					holder.search_address.setText(merchantAddress + " | " + beanSearch.getmBeanSearch().distance);
				}
			} else {
				if (!TextUtils.isEmpty(beanSearch.getAddress())) {
					holder.search_address.setText(beanSearch.getAddress() + " | " + beanSearch.distance);
				} else {
					holder.search_address.setText(beanSearch.distance);
				}
			}
			break;
		case "business": // 商家
			// Business rows have no icon or type label. The address line joins sub-category,
			// address and distance with " | ", leaving out empty parts in most branches.
			holder.search_type.setText("");
			holder.search_icon.setVisibility(View.GONE);
			if (null != beanSearch.getmBeanSearch()) {
				if (!TextUtils.isEmpty(beanSearch.getmBeanSearch().distance)) {
					// With a distance present, sub-category "Cafe", resolved address "X" and
					// distance "200m" give "Cafe | X | 200m"; with an empty address this becomes
					// "Cafe | 200m".
					String merchantAddress = (!TextUtils.isEmpty(beanSearch.getmBeanSearch().getAddress())) ? beanSearch.getmBeanSearch().getAddress() : (CustomApplication.getLanguage().equals("TC")) ? beanSearch
							.getmBeanSearch().getAddressCn() : beanSearch.getmBeanSearch().getAddressEn();
					if (TextUtils.isEmpty(merchantAddress)) {
						if (TextUtils.isEmpty(beanSearch.getmBeanSearch().getSubCategory())) {
							holder.search_address.setText(beanSearch.getmBeanSearch().distance);
						} else {
							holder.search_address.setText(beanSearch.getmBeanSearch().getSubCategory() + " | " + beanSearch.getmBeanSearch().distance);
						}

					} else {
						if (!TextUtils.isEmpty(beanSearch.getmBeanSearch().getSubCategory())) {
							holder.search_address.setText(beanSearch.getmBeanSearch().getSubCategory() + " | " + merchantAddress + " | " + beanSearch.getmBeanSearch().distance);
						} else {
							holder.search_address.setText(merchantAddress + " | " + beanSearch.getmBeanSearch().distance);
						}
					}
				} else {
					// Without a distance, this branch uses getAddress() directly instead of the
					// language-based fallback.
					if (!TextUtils.isEmpty(beanSearch.getmBeanSearch().getSubCategory())) {
						holder.search_address.setText(beanSearch.getmBeanSearch().getSubCategory() + " | " + beanSearch.getmBeanSearch().getAddress());
					} else {
						holder.search_address.setText(beanSearch.getmBeanSearch().getAddress() + " | " + beanSearch.getmBeanSearch().distance);
					}
				}
			} else {
				// The flat form chooses among address, distance and sub-category by which of them
				// are non-empty; for example, only a sub-category set gives just the sub-category.
				if (!TextUtils.isEmpty(beanSearch.getAddress())) {
					if (!TextUtils.isEmpty(beanSearch.distance)) {
						if (!TextUtils.isEmpty(beanSearch.getSubCategory())) {
							holder.search_address.setText(beanSearch.getSubCategory() + " | " + beanSearch.getAddress() + " | " + beanSearch.distance);
						} else {
							holder.search_address.setText(beanSearch.getAddress() + " | " + beanSearch.distance);
						}
					} else {
						if (!TextUtils.isEmpty(beanSearch.getSubCategory())) {
							holder.search_address.setText(beanSearch.getSubCategory() + " | " + beanSearch.getAddress());
						} else {
							holder.search_address.setText(beanSearch.getAddress() + " | " + beanSearch.distance);
						}
					}
				} else if (!TextUtils.isEmpty(beanSearch.distance)) {
					if (!TextUtils.isEmpty(beanSearch.getSubCategory())) {
						holder.search_address.setText(beanSearch.getSubCategory() + " | " + beanSearch.distance);
					} else {
						holder.search_address.setText(beanSearch.distance);
					}
				} else {
					if (!TextUtils.isEmpty(beanSearch.getSubCategory())) {
						holder.search_address.setText(beanSearch.getSubCategory());
					} else {
						holder.search_address.setText(beanSearch.distance);
					}
				}
			}
			break;
		case "category": // 分類
			// Category rows show no icon and an empty address line.
			holder.search_icon.setVisibility(View.GONE);
			holder.search_address.setText("");
			if (null != beanSearch.getmBeanSearch()) {
				holder.search_name.setText(beanSearch.getmBeanSearch().getName());
			}
			break;
		default:
			// For types not listed, the address line is filled only from a nested bean; flat items
			// keep the address text already in the view.
			holder.search_icon.setVisibility(View.GONE);
			if (null != beanSearch.getmBeanSearch()) {
				String merchantAddress = (!TextUtils.isEmpty(beanSearch.getmBeanSearch().getAddress())) ? beanSearch.getmBeanSearch().getAddress() : (CustomApplication.getLanguage().equals("TC")) ? beanSearch
						.getmBeanSearch().getAddressCn() : beanSearch.getmBeanSearch().getAddressEn();
				if (!TextUtils.isEmpty(merchantAddress)) {
					holder.search_address.setText(merchantAddress + " | " + beanSearch.getmBeanSearch().distance);
				} else {
					holder.search_address.setText(beanSearch.getmBeanSearch().distance);
				}

			}
			break;
		}
		// A non-empty icon URL from the item replaces the type icon chosen above and makes the
		// icon visible even for types that hid it.
		if (!TextUtils.isEmpty(beanSearch.getIcon())) {
			holder.search_icon.setVisibility(View.VISIBLE);
			Glide.with(context).load(beanSearch.getIcon()).asBitmap().into(holder.search_icon);
		}
		// A type name supplied by the item overrides the localized label set in the switch.
		if (!TextUtils.isEmpty(beanSearch.getTypeName())) {
			holder.search_type.setText("（" + beanSearch.getTypeName() + "）");
		}
		String title = "";
		// Title order for nested beans: signName, then title, then a per-type rule. busRoute uses
		// code, else name; busStation uses "code/name", for example "M1/Foo"; promotion uses the
		// full title for the language, else the short one; any other type uses name.
		if (null != beanSearch.getmBeanSearch()) {
			if (TextUtils.isEmpty(beanSearch.getmBeanSearch().getSignName())) {
				if (!TextUtils.isEmpty(beanSearch.getmBeanSearch().getTitle())) {
					title = beanSearch.getmBeanSearch().getTitle();
				} else {
					if (TextUtils.isEmpty(beanSearch.getmBeanSearch().getSignName())) {
						if (beanSearch.getType().equals("busRoute")) {
							if (!TextUtils.isEmpty(beanSearch.getmBeanSearch().getCode())) {
								title = beanSearch.getmBeanSearch().getCode();
							} else {
								title = beanSearch.getmBeanSearch().getName();
							}
						} else if (beanSearch.getType().equals("busStation")) {
							title = beanSearch.getmBeanSearch().getCode() + "/" + beanSearch.getmBeanSearch().getName();
						} else if (beanSearch.getType().equals("promotion")) {
							if (CustomApplication.getLanguage().equals("TC")) {
								if (!TextUtils.isEmpty(beanSearch.getmBeanSearch().getFullTitleCn())) {
									title = beanSearch.getmBeanSearch().getFullTitleCn();
								} else {
									title = beanSearch.getmBeanSearch().getShortTitleCn();
								}
							} else {
								if (!TextUtils.isEmpty(beanSearch.getmBeanSearch().getFullTitleEn())) {
									title = beanSearch.getmBeanSearch().getFullTitleEn();
								} else {
									title = beanSearch.getmBeanSearch().getShortTitleEn();
								}
							}
						} else {
							title = beanSearch.getmBeanSearch().getName();
						}
					} else {
						title = beanSearch.getmBeanSearch().getSignName();
					}
				}
			} else {
				title = beanSearch.getmBeanSearch().getSignName();
			}
			// A bus route with no usable nested title falls back to the item's own title.
			if (TextUtils.isEmpty(title)) {
				if (beanSearch.getType().equals("busRoute")) {
					title = beanSearch.getTitle();
				}
			}
		} else {
			// Flat items use their own title; bus stations prefix the number and a space, for
			// example "12 Foo". With an empty title the title stays "".
			if (!TextUtils.isEmpty(beanSearch.getTitle())) {
				if (beanSearch.getType().equals("busStation")) {
					title = beanSearch.getNumber() + " " + beanSearch.getTitle();
				} else {
					title = beanSearch.getTitle();
				}
			}
		}
		// Highlight the matched part of the title
		String[] strArray = StringUtils.regexB(title);
		// regexB splits the title. With more than one part, the first part is replaced in the
		// title by the search_color_text string formatted with the second; otherwise the title
		// becomes the first part alone.
		if (strArray.length > 1) {
			title = title.replace(strArray[0], context.getString(R.string.search_color_text, strArray[1]));
		} else {
			title = strArray[0];
		}
		// Parsed as HTML so the markup inserted by the highlight step renders as styled text.
		holder.search_name.setText(Html.fromHtml(title));

		// viewType 1 hides navigation after all the earlier visibility choices.
		if (beanSearch.getViewType() == 1) {
			holder.suggert_ll_navi.setVisibility(View.GONE);
		}

		// Tags are removed before adding, or a recycled row would pile up promotions from earlier
		// items.
		holder.search_promotions.removeAllViews();
		if (null != beanSearch.getPromotions()) {
			if (beanSearch.getPromotions().size() > 0) {
				holder.search_promotions.setVisibility(View.VISIBLE);
				for (int i = 0; i < beanSearch.getPromotions().size(); i++) {
					TextView createTextView = createTextView(context, beanSearch.getPromotions().get(i));
					// Each tag reports the same row position as the row click. Unlike the row
					// listener, this one is looked up when the tag is clicked, so a listener set
					// after binding still works.
					createTextView.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							if (null != mOnItemClickLitener) {
								mOnItemClickLitener.onItemClick(v, position);
							}
						}
					});
					holder.search_promotions.addView(createTextView);
				}
			} else {
				holder.search_promotions.setVisibility(View.GONE);
			}
		} else {
			holder.search_promotions.setVisibility(View.GONE);
		}
		// Team and ordinary promotion sections show only when their text is non-empty; otherwise
		// the whole layout is hidden.
		if (!TextUtils.isEmpty(beanSearch.getPrimotionTeam())) {
			holder.search_primotionTeam.setText(beanSearch.getPrimotionTeam());
			holder.search_primotionTeam_layout.setVisibility(View.VISIBLE);
		} else {
			holder.search_primotionTeam_layout.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(beanSearch.getPrimotionOrdinary())) {
			holder.search_primotionOrdinary.setText(beanSearch.getPrimotionOrdinary());
			holder.search_primotionOrdinary_layout.setVisibility(View.VISIBLE);
		} else {
			holder.search_primotionOrdinary_layout.setVisibility(View.GONE);
		}

		// Each flag badge is set both ways on every bind so recycled rows never keep a badge from
		// an earlier item.
		if (beanSearch.isShops()) {
			holder.search_shops.setVisibility(View.VISIBLE);
		} else {
			holder.search_shops.setVisibility(View.GONE);
		}
		if (beanSearch.isAutoMention()) {
			holder.search_autoMention.setVisibility(View.VISIBLE);
		} else {
			holder.search_autoMention.setVisibility(View.GONE);
		}
		if (beanSearch.isDistribution()) {
			holder.search_distribution.setVisibility(View.VISIBLE);
		} else {
			holder.search_distribution.setVisibility(View.GONE);
		}
	}

	@Override
	public int getItemCount() {
		// Row count always matches the list currently held.
		return list.size();
	}

	@Override
	public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// One row layout serves every item; the viewType argument is not used, and it is separate
		// from BeanSearch.getViewType().
		View view = LayoutInflater.from(context).inflate(R.layout.layout_search_suggert_item, parent, false);
		return new MyHolder(view);
	}

	/**
	 * Builds a centered white route label from the route code on the bus-route background.
	 */
	private TextView createRouteView(Context context, BusRoute beanSearchRoute) {
		TextView textView = new TextView(context);
		textView.setText(beanSearchRoute.code);
		textView.setGravity(Gravity.CENTER);
		textView.setTextColor(ContextCompat.getColor(context, R.color.white));
		textView.setBackgroundResource(R.drawable.search_bus_transmac_bg);
		return textView;
	}

	/**
	 * The promotion text is stored as the tag as well as shown, so a click handler can read it
	 * from the view. setTextSize(10) is in scaled pixels, and the label stays on one line.
	 */
	private TextView createTextView(Context context, String promotion) {
		TextView textView = new TextView(context);
		textView.setTag(promotion);
		textView.setText(promotion);
		textView.setBackgroundResource((R.drawable.boder_recruitment_tag_));
		textView.setTextColor(Color.parseColor("#f97d7d"));
		textView.setTextSize(10);
		textView.setClickable(true);
		textView.setSingleLine(true);
		textView.setGravity(Gravity.CENTER);
		return textView;
	}

	/**
	 * The row listener is read when binding, while the navigation and promotion listeners are read
	 * when clicked.
	 */
	private OnItemClickLitener mOnItemClickLitener;
	private OnNaviClickLitener mOnNaviClickLitener;

	public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
		this.mOnItemClickLitener = mOnItemClickLitener;
	}

	/**
	 * This overload takes the navigation listener type. Java picks the overload by argument type,
	 * so passing an OnNaviClickLitener sets navigation clicks, not row clicks.
	 */
	public void setOnItemClickLitener(OnNaviClickLitener mOnNaviClickLitener) {
		this.mOnNaviClickLitener = mOnNaviClickLitener;
	}

	/**
	 * Receives the clicked view, which is the row or a promotion tag, and the bound position.
	 */
	public interface OnItemClickLitener {
		void onItemClick(View view, int position);
	}

	/**
	 * Receives the navigation button view and the bound position.
	 */
	public interface OnNaviClickLitener {
		void onItemClick(View view, int position);
	}

	/**
	 * Looks up every child view once per inflated row so binding needs no lookups. Each id must
	 * exist in layout_search_suggert_item with the cast type, or the cast throws
	 * ClassCastException.
	 */
	public class MyHolder extends RecyclerView.ViewHolder {
		public ImageView search_shops, search_icon, search_way;
		public TextView search_distribution, search_autoMention, search_name, search_type, search_address, search_source, search_target, search_time, search_distance;
		public LinearLayout search_bus, suggert_ll_navi, search_route_layout, search_primotionTeam_layout, search_primotionOrdinary_layout;
		public RecyclerView search_bus_route_layout;
		public RowLayout search_promotions;
		public TextView search_primotionTeam, search_primotionOrdinary;

		public MyHolder(View itemView) {
			super(itemView);
			search_shops = (ImageView) itemView.findViewById(R.id.search_shops);
			search_distribution = (TextView) itemView.findViewById(R.id.search_distribution);
			search_autoMention = (TextView) itemView.findViewById(R.id.search_autoMention);
			search_icon = (ImageView) itemView.findViewById(R.id.search_icon);
			search_name = (TextView) itemView.findViewById(R.id.search_name);
			search_type = (TextView) itemView.findViewById(R.id.search_type);
			search_address = (TextView) itemView.findViewById(R.id.search_address);
			search_source = (TextView) itemView.findViewById(R.id.search_source);
			search_target = (TextView) itemView.findViewById(R.id.search_target);
			search_time = (TextView) itemView.findViewById(R.id.search_time);
			search_way = (ImageView) itemView.findViewById(R.id.search_way);
			search_bus = (LinearLayout) itemView.findViewById(R.id.search_bus);
			suggert_ll_navi = (LinearLayout) itemView.findViewById(R.id.suggert_ll_navi);
			search_route_layout = (LinearLayout) itemView.findViewById(R.id.search_route_layout);
			search_bus_route_layout = (RecyclerView) itemView.findViewById(R.id.search_bus_route_layout);
			search_distance = (TextView) itemView.findViewById(R.id.search_distance);
			search_promotions = (RowLayout) itemView.findViewById(R.id.search_promotions);

			search_primotionTeam_layout = (LinearLayout) itemView.findViewById(R.id.search_primotionTeam_layout);
			search_primotionOrdinary_layout = (LinearLayout) itemView.findViewById(R.id.search_primotionOrdinary_layout);
			search_primotionTeam = (TextView) itemView.findViewById(R.id.search_primotionTeam);
			search_primotionOrdinary = (TextView) itemView.findViewById(R.id.search_primotionOrdinary);
		}

	}

	/**
	 * Replaces the held list and triggers a full refresh, so every visible row is rebound from the
	 * new items.
	 */
	public void updateData(List<BeanSearch> list) {
		this.list = list;
		notifyDataSetChanged();
	}
}
