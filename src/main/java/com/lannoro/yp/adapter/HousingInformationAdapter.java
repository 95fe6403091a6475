/*
 * Binds a list of BeanHouses to a RecyclerView in three row forms chosen by each bean's view type:
 * 2 gives a map listing row, 3 gives a building suggestion row, and any other value gives the
 * default listing row with a swipe menu and status buttons. onCreateViewHolder and
 * onBindViewHolder use the same split, so getItemViewType, the layout inflated and the holder cast
 * must stay in step. Listing rows build their place, price, room, area and tag texts from the bean
 * fields, with setRoom turning room codes into labels. Clicks go to up to four OnItemClickLitener
 * callbacks that the caller registers through setters before rows are bound.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.model.BeanHouses;
import com.lannoro.yp.ui.SwipeMenuLayout;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the raw RecyclerView.Adapter type so one adapter can hand out three holder classes;
 * every holder cast in onBindViewHolder relies on the view type reported for that position.
 */
public class HousingInformationAdapter extends RecyclerView.Adapter {

    /**
     * Backing rows, held by reference rather than copied; after changing it the caller must notify
     * the adapter, or call update, for the rows to refresh.
     */
    private List<BeanHouses> list;

    /**
     * Row click: fired from the content layout of default rows and from the whole item view of map
     * and suggestion rows.
     */
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Fired by the status button of default rows only.
     */
    private OnItemClickLitener mOnItemClickLitener_stataus;
    /**
     * Fired by the delete_btn view of default rows only.
     */
    private OnItemClickLitener mOnItemClickLitener_delete;
    /**
     * Fired by the review button of default rows and by the navigation button of map and
     * suggestion rows.
     */
    private OnItemClickLitener mOnItemClickLitener_review;
    private Context context;


    public HousingInformationAdapter(Context context, List<BeanHouses> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The bean's own viewType decides both the layout and the holder class; 2 and 3 are special,
     * and every other value falls to the default row.
     */
    @Override
    public int getItemViewType(int position) {
        return list.get(position).getViewType();
    }

    /**
     * Fills a holder for one position, choosing the branch by the same view type that
     * onCreateViewHolder used, so the casts below match the holder built for that type.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final BeanHouses mData = list.get(position);
        String status;
        String type = "";
        // Single-slot holder for the area unit label, defaulting to the R.string.Foot text and
        // overwritten by both listing branches before it is read.
        final String[] Area = {context.getString(R.string.Foot)};
        // Default rows: any view type other than 2 or 3, matching the else branch in
        // onCreateViewHolder.
        if (getItemViewType(position) != 2 && getItemViewType(position) != 3) {
            final HousingHolder housingHolder = (HousingHolder) holder;
            // Each click listener is attached only when its callback is already set at bind time,
            // and it captures the position of this bind; a callback registered later reaches only
            // rows bound after that.
            if (mOnItemClickLitener != null) {
                housingHolder.housing_content_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener.onItemClick(housingHolder.housing_content_layout, position);
                    }
                });
            }
            if (mOnItemClickLitener_review != null) {
                housingHolder.housing_btn_review.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener_review.onItemClick(housingHolder.housing_btn_review, position);
                    }
                });
            }
            if (mOnItemClickLitener_stataus != null) {
                housingHolder.housing_btn_status.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener_stataus.onItemClick(housingHolder.housing_btn_status, position);
                    }
                });
            }
            if (mOnItemClickLitener_delete != null) {
                housingHolder.delete_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener_delete.onItemClick(housingHolder.delete_btn, position);
                    }
                });
            }
            // When dataStatus is present it drives the operation buttons: APPLY shows them, while
            // PUBLISH and END hide them.
            if (!TextUtils.isEmpty(mData.dataStatus)) {
                switch (mData.dataStatus) {
                    case "APPLY":
                        housingHolder.housing_operation_layout.setVisibility(View.VISIBLE);
                        break;
                    case "PUBLISH":
                        housingHolder.housing_operation_layout.setVisibility(View.GONE);
                        break;
                    case "END":
                        housingHolder.housing_operation_layout.setVisibility(View.GONE);
                        break;

                }
                // Swipe is turned off first and turned back on only for the DRAFT status below, so
                // on this path only draft rows can reveal the swipe menu.
                housingHolder.housingt_sm_.setSwipeEnable(false);
                // status refines the buttons after dataStatus; AGREE and DISAGREE hide the
                // operation layout even after APPLY showed it, e.g. dataStatus APPLY with status
                // AGREE ends hidden.
                if (null != mData.getStatus() && !mData.getStatus().equals("")) {
                    switch (mData.getStatus()) {
                        case "DRAFT": //仅保存
                            // Draft rows show the review button and an editing-style status
                            // button, and are the only rows here that can be swiped.
                            housingHolder.housingt_sm_.setSwipeEnable(true);
                            housingHolder.housing_btn_review.setVisibility(View.VISIBLE);
                            housingHolder.housing_btn_status.setBackgroundResource(R.drawable.boder_recruitment_editor);
                            housingHolder.housing_btn_status.setText(context.getString(R.string.Editing));
                            break;
                        case "AUDITING":
                            // Auditing rows show the review button and a review-styled status
                            // button with the auditing label.
                            housingHolder.housing_btn_review.setVisibility(View.VISIBLE);
                            housingHolder.housing_btn_status.setBackgroundResource(R.drawable.boder_recruitment_review);
                            housingHolder.housing_btn_status.setText(context.getString(R.string.Auditing));
                            break;
                        case "AGREE": //审核通过
                            housingHolder.housing_operation_layout.setVisibility(View.GONE);
                            break;
                        case "DISAGREE": //审核不通过
                            housingHolder.housing_operation_layout.setVisibility(View.GONE);
                            break;
                        case "PUBLISHED": //发布
                            // PUBLISHED changes nothing, so the row keeps the visibility chosen
                            // from dataStatus.
                            break;
                    }
                }
            } else {
                // Without a dataStatus, swiping is allowed only for view type 1; any other
                // default-row type stays fixed.
                if (mData.getViewType() == 1) {
                    housingHolder.housingt_sm_.setSwipeEnable(true);
                } else {
                    housingHolder.housingt_sm_.setSwipeEnable(false);
                }
            }
            // Glide loads the logo as a bitmap and shows the placeholder logo until it arrives.
            Glide.with(context).load(mData.getLogo()).asBitmap().placeholder(R.drawable.ic_image_logo_).into(housingHolder.housing_iv_logo);
            housingHolder.housing_iv_fullTitle.setText(mData.getFullTitle());
            // The place line is the area name, joined with the building name by " | " when one is
            // given, e.g. area "A" and building "B" give "A | B".
            if (TextUtils.isEmpty(mData.getBuildingName())) {
                housingHolder.housing_tv_place.setText(mData.getAreaName());
            } else {
                housingHolder.housing_tv_place.setText(mData.getAreaName() + " | " + mData.getBuildingName() + "");
            }
            // Picks the price suffix: "/月" for RENTING and for rent listings, "萬" for HOUSEPRO,
            // unknown or missing types. OFFICE treats an empty rentSellType as rent while SHOPS
            // treats it as not rent, so an empty rentSellType gives "/月" for an office but "萬" for
            // a shop.
            if (!TextUtils.isEmpty(mData.getHousePropertyType())) {
                switch (mData.getHousePropertyType()) {
                    case "HOUSEPRO":
                        type = "萬";
                        break;
                    case "RENTING":
                        type = "/月";
                        break;
                    case "OFFICE":
                        if (!TextUtils.isEmpty(mData.getRentSellType()) && !mData.getRentSellType().equals("RENT")) {
                            type = "萬";
                        } else {
                            type = "/月";
                        }
                        break;
                    case "SHOPS":
                        if (!TextUtils.isEmpty(mData.getRentSellType()) && mData.getRentSellType().equals("RENT")) {
                            type = "/月";
                        } else {
                            type = "萬";
                        }
                        break;
                    default:
                        type = "萬";
                        break;

                }
            } else {
                type = "萬";
            }
            // Price text is company unit, price and suffix with no separators, e.g. unit "$",
            // price "12" and type RENTING give "$12/月"; an empty price clears the view.
            if (!TextUtils.isEmpty(mData.getPrice())) {
                housingHolder.housing_tv_price.setText(mData.getCompanyUnit() + mData.getPrice() + type + "");
            } else {
                housingHolder.housing_tv_price.setText("");
            }

            // Builds the room part from setRoom, rooms first (a = 1) then living rooms (a = 2),
            // with no separator; e.g. room "TOW" and office "ONE" give "2" plus the Room label
            // followed by "1" plus the Living_room label.
            if (!TextUtils.isEmpty(mData.getRoom()) || !TextUtils.isEmpty(mData.getOffice())) {
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(mData.getRoom())) {
                    sb.append(setRoom(1, mData.getRoom()));
                }
                if (!TextUtils.isEmpty(mData.getOffice())) {
                    sb.append(setRoom(2, mData.getOffice()));
                }
                status = sb.toString();
            } else {
                status = "";
            }
            // houseUnit "C" selects the R.string.Foot label and any other value the hard-coded
            // square unit; getHouseUnit must not return null here, since equals is called on it.
            if (mData.getHouseUnit().equals("C")) {
                Area[0] = context.getString(R.string.Foot);
            } else {
                Area[0] = "平方";
            }
            // The info line starts with " | " and joins the room text and the area with its unit,
            // e.g. rooms present and area "500" give " | <rooms> | 500<unit>"; with only one of
            // them it holds just that one.
            if (TextUtils.isEmpty(status)) {
                if (!TextUtils.isEmpty(mData.getMeasureArea())) {
                    housingHolder.housing_tv_info.setText(" | " + mData.getMeasureArea() + Area[0] + "");
                }
            } else {
                if (TextUtils.isEmpty(mData.getMeasureArea())) {
                    housingHolder.housing_tv_info.setText(" | " + status);
                } else {
                    housingHolder.housing_tv_info.setText(" | " + status + " | " + mData.getMeasureArea() + Area[0] + "");
                }
            }
            // Tag chips are rebuilt on every bind, so removeAllViews must come first or chips from
            // the previous row bound to this holder would pile up.
            housingHolder.housing_tv_label.removeAllViews();
            // hotTags is comma separated, so "a,b" gives two chips. split drops trailing empty
            // strings, so a value made only of commas such as ",," yields no elements and the
            // whole string becomes one chip instead.
            if (!TextUtils.isEmpty(mData.getHotTags())) {
                if (mData.getHotTags().split(",").length > 0) {
                    String[] hot_tags = mData.getHotTags().split(",");
                    for (int i = 0; i < hot_tags.length; i++) {
                        TextView label_tv = createTextView(context, hot_tags[i], ContextCompat.getColor(context, R.color.white));
                        housingHolder.housing_tv_label.addView(label_tv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                                , ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                } else {
                    TextView label_tv = createTextView(context, mData.getHotTags(), ContextCompat.getColor(context, R.color.white));
                    housingHolder.housing_tv_label.addView(label_tv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        } else if (getItemViewType(position) == 2) {
            // Map listing rows: same place, price, info and tag rules as the default rows, plus a
            // district line and a navigation button; there is no status or swipe handling.
            final MapHousingHolder holder1 = (MapHousingHolder) holder;
            if (mOnItemClickLitener != null) {
                holder1.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener.onItemClick(holder1.itemView, position);
                    }
                });
            }
            if (mOnItemClickLitener_review != null) {
                // The review callback is reused here and receives btn_navigation as its view.
                holder1.btn_navigation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener_review.onItemClick(holder1.btn_navigation, position);
                    }
                });
            }
            // District text is shown only when the location carries one; with no location at all
            // the distance view is left alone.
            if (mData.getLocation() != null) {
                if (TextUtils.isEmpty(mData.getLocation().district)) {
                    holder1.housing_tv_distance.setVisibility(View.GONE);
                } else {
                    holder1.housing_tv_distance.setVisibility(View.VISIBLE);
                    holder1.housing_tv_distance.setText(mData.getLocation().district);
                }
            }
            Glide.with(context).load(mData.getLogo()).asBitmap().placeholder(R.drawable.ic_image_logo_).into(holder1.housing_iv_logo);
            holder1.housing_iv_fullTitle.setText(mData.getFullTitle());
            if (TextUtils.isEmpty(mData.getBuildingName())) {
                holder1.housing_tv_place.setText(mData.getAreaName());
            } else {
                holder1.housing_tv_place.setText(mData.getAreaName() + " | " + mData.getBuildingName() + "");
            }
            // Same suffix rules as the default branch; the two copies must be edited together to
            // keep list and map prices alike.
            if (!TextUtils.isEmpty(mData.getHousePropertyType())) {
                switch (mData.getHousePropertyType()) {
                    case "HOUSEPRO":
                        type = "萬";
                        break;
                    case "RENTING":
                        type = "/月";
                        break;
                    case "OFFICE":
                        if (!TextUtils.isEmpty(mData.getRentSellType()) && !mData.getRentSellType().equals("RENT")) {
                            type = "萬";
                        } else {
                            type = "/月";
                        }
                        break;
                    case "SHOPS":
                        if (!TextUtils.isEmpty(mData.getRentSellType()) && mData.getRentSellType().equals("RENT")) {
                            type = "/月";
                        } else {
                            type = "萬";
                        }
                        break;
                    default:
                        type = "萬";
                        break;

                }
            } else {
                type = "萬";
            }
            if (!TextUtils.isEmpty(mData.getPrice())) {
                holder1.housing_tv_price.setText(mData.getCompanyUnit() + mData.getPrice() + type + "");
            } else {
                holder1.housing_tv_price.setText("");
            }

            if (!TextUtils.isEmpty(mData.getRoom()) || !TextUtils.isEmpty(mData.getOffice())) {
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(mData.getRoom())) {
                    sb.append(setRoom(1, mData.getRoom()));
                }
                if (!TextUtils.isEmpty(mData.getOffice())) {
                    sb.append(setRoom(2, mData.getOffice()));
                }
                status = sb.toString();
            } else {
                status = "";
            }
            // Same unit choice as the default branch, with the same non-null requirement on
            // getHouseUnit.
            if (mData.getHouseUnit().equals("C")) {
                Area[0] = context.getString(R.string.Foot);
            } else {
                Area[0] = "平方";
            }
            if (TextUtils.isEmpty(status)) {
                if (!TextUtils.isEmpty(mData.getMeasureArea())) {
                    holder1.housing_tv_info.setText(" | " + mData.getMeasureArea() + Area[0] + "");
                }
            } else {
                if (TextUtils.isEmpty(mData.getMeasureArea())) {
                    holder1.housing_tv_info.setText(" | " + status);
                } else {
                    holder1.housing_tv_info.setText(" | " + status + " | " + mData.getMeasureArea() + Area[0] + "");
                }
            }
            // Chips are cleared before rebuilding, as in the default branch.
            holder1.housing_tv_label.removeAllViews();
            if (!TextUtils.isEmpty(mData.getHotTags())) {
                if (mData.getHotTags().split(",").length > 0) {
                    String[] hot_tags = mData.getHotTags().split(",");
                    for (int i = 0; i < hot_tags.length; i++) {
                        TextView label_tv = createTextView(context, hot_tags[i], ContextCompat.getColor(context, R.color.white));
                        holder1.housing_tv_label.addView(label_tv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                                , ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                } else {
                    TextView label_tv = createTextView(context, mData.getHotTags(), ContextCompat.getColor(context, R.color.white));
                    holder1.housing_tv_label.addView(label_tv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        } else if (getItemViewType(position) == 3) {
            // Suggestion rows show only the building name and an address line, with row and
            // navigation clicks but no price or tags.
            final MapHousingSugHolder holder2 = (MapHousingSugHolder) holder;
            holder2.housing_iv_singleName.setText(mData.getBuildingName());
            if (mData.getLocation() != null) {
                if (!TextUtils.isEmpty(mData.getLocation().address)) {
                    try {
                        // location.address holds a JSON object string; textCn is used when the app
                        // language is TC and textEn otherwise, then the district follows after " |
                        // ". optString gives "" for a missing key, so the line can then begin with
                        // " | ".
                        JSONObject addressObject = new JSONObject(mData.getLocation().address);
                        if (CustomApplication.getLanguage().equals("TC")) {
                            holder2.housing_tv_address.setText(addressObject.optString("textCn") + " | " + mData.getLocation().district);
                        } else {
                            holder2.housing_tv_address.setText(addressObject.optString("textEn") + " | " + mData.getLocation().district);
                        }
                    } catch (JSONException e) {
                        // Malformed address JSON is only logged, and the address view is not set
                        // in that case.
                        e.printStackTrace();
                    }
                } else {
                    // Without an address string the line falls back to the district alone.
                    holder2.housing_tv_address.setText(mData.getLocation().district);
                }
            }
            if (mOnItemClickLitener != null) {
                holder2.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener.onItemClick(holder2.itemView, position);
                    }
                });
            }
            if (mOnItemClickLitener_review != null) {
                // The navigation button reports through the review callback, as in map rows.
                holder2.btn_navigation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener_review.onItemClick(holder2.btn_navigation, position);
                    }
                });
            }
        }
    }


    /**
     * Builds one tag chip: single-line centred white-on-label text at size 10 (scaled pixels, as
     * setTextSize with a float uses), tagged with its own text. It is marked clickable but gets no
     * listener here.
     */
    private TextView createTextView(Context context, String hot_tag, int color) {
        TextView label_tv = new TextView(context);
        label_tv.setTag(hot_tag);
        label_tv.setText(hot_tag);
        label_tv.setTextSize(10);
        label_tv.setBackgroundResource(R.drawable.strategy_label_bg);
        label_tv.setTextColor(color);
        label_tv.setClickable(true);
        label_tv.setSingleLine(true);
        label_tv.setGravity(Gravity.CENTER);
        return label_tv;
    }

    /**
     * Each of the four setters only stores its callback; it takes effect the next time a row is
     * bound, and null makes later binds skip attaching that listener.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public void setOnItemClickLitener_stataus(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener_stataus = mOnItemClickLitener;
    }

    public void setOnItemClickLitener_delete(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener_delete = mOnItemClickLitener;
    }

    public void setOnItemClickLitener_review(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener_review = mOnItemClickLitener;
    }

    /**
     * Inflates one of three layouts by view type: 2 the map item, 3 the suggestion item, anything
     * else the default item; the holder class built here must match the cast made in
     * onBindViewHolder for the same type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        if (viewType == 2) {
            view = LayoutInflater.from(context).inflate(R.layout.map_housing_information_item, parent, false);
            holder = new MapHousingHolder(view);
        } else if (viewType == 3) {
            view = LayoutInflater.from(context).inflate(R.layout.map_housing_suggest_item, parent, false);
            holder = new MapHousingSugHolder(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.housing_information_item, parent, false);
            holder = new HousingHolder(view);
        }
        return holder;
    }

    /**
     * Receives the clicked view and the adapter position captured when the row was bound.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * Holder for default rows; it looks up each view once per inflated layout, so
     * housing_information_item must carry every id here with the matching view class or the cast
     * throws.
     */
    public class HousingHolder extends RecyclerView.ViewHolder {

        /**
         * RowLayout that receives the tag chips built by createTextView.
         */
        public RowLayout housing_tv_label;
        public ImageView housing_iv_logo;
        public TextView housing_iv_fullTitle, housing_tv_place, housing_tv_price, housing_tv_info;
        public LinearLayout housing_operation_layout;
        public Button housing_btn_status, housing_btn_review;
        public LinearLayout housing_content_layout;
        public RelativeLayout delete_btn;
        /**
         * Swipe container whose swiping onBindViewHolder enables or disables per row.
         */
        public SwipeMenuLayout housingt_sm_;

        public HousingHolder(View v) {
            super(v);
            housing_tv_label = (RowLayout) v.findViewById(R.id.housing_tv_label);
            housing_iv_logo = (ImageView) v.findViewById(R.id.housing_iv_logo);
            housing_iv_fullTitle = (TextView) v.findViewById(R.id.housing_iv_fullTitle);
            housing_tv_place = (TextView) v.findViewById(R.id.housing_tv_place);
            housing_tv_price = (TextView) v.findViewById(R.id.housing_tv_price);
            housing_tv_info = (TextView) v.findViewById(R.id.housing_tv_info);
            housing_operation_layout = (LinearLayout) v.findViewById(R.id.housing_operation_layout);
            housing_btn_status = (Button) v.findViewById(R.id.housing_btn_status);
            housing_btn_review = (Button) v.findViewById(R.id.housing_btn_review);
            housing_content_layout = (LinearLayout) v.findViewById(R.id.housing_content_layout);
            delete_btn = (RelativeLayout) v.findViewById(R.id.delete_btn);
            housingt_sm_ = (SwipeMenuLayout) v.findViewById(R.id.housingt_sm_);
        }
    }

    /**
     * Holder for map rows from map_housing_information_item; it adds the district view and
     * navigation button and has no status, review or delete controls.
     */
    public class MapHousingHolder extends RecyclerView.ViewHolder {

        public RowLayout housing_tv_label;
        public ImageView housing_iv_logo;
        public TextView housing_iv_fullTitle, housing_tv_place, housing_tv_price, housing_tv_info, housing_tv_distance;
        public FancyButton btn_navigation;

        public MapHousingHolder(View v) {
            super(v);
            housing_tv_label = (RowLayout) v.findViewById(R.id.housing_tv_label);
            housing_iv_logo = (ImageView) v.findViewById(R.id.housing_iv_logo);
            housing_iv_fullTitle = (TextView) v.findViewById(R.id.housing_iv_fullTitle);
            housing_tv_place = (TextView) v.findViewById(R.id.housing_tv_place);
            housing_tv_price = (TextView) v.findViewById(R.id.housing_tv_price);
            housing_tv_info = (TextView) v.findViewById(R.id.housing_tv_info);
            housing_tv_distance = (TextView) v.findViewById(R.id.housing_tv_distance);
            btn_navigation = (FancyButton) v.findViewById(R.id.btn_navigation);
        }
    }

    /**
     * Holder for suggestion rows from map_housing_suggest_item: name, address and navigation
     * button only.
     */
    public class MapHousingSugHolder extends RecyclerView.ViewHolder {

        public TextView housing_iv_singleName, housing_tv_address;
        public FancyButton btn_navigation;

        public MapHousingSugHolder(View v) {
            super(v);
            housing_iv_singleName = (TextView) v.findViewById(R.id.housing_iv_singleName);
            housing_tv_address = (TextView) v.findViewById(R.id.housing_tv_address);
            btn_navigation = (FancyButton) v.findViewById(R.id.btn_navigation);
        }
    }

    /**
     * Turns a room code into a label: a = 1 appends the R.string.Room text, a = 2 the
     * R.string.Living_room text, and other values of a give hard-coded text or "". E.g. setRoom(1,
     * "THREE") gives "3" followed by the Room string; an unknown code returns "".
     */
    public String setRoom(int a, String room) {
        String content = "";
        // A null room makes this switch throw NullPointerException; the callers in this adapter
        // check TextUtils.isEmpty first.
        switch (room) {
            case "ONE":
                content = "1";
                if (a == 1) {
                    content += context.getString(R.string.Room);
                } else if (a == 2) {
                    content += context.getString(R.string.Living_room);
                } else {
                    content = "1廁";
                }
                break;
            case "TOW":
                content = "2";
                if (a == 1) {
                    content += context.getString(R.string.Room);
                } else if (a == 2) {
                    content += context.getString(R.string.Living_room);
                } else {
                    content = "2廁";
                }
                break;
            // FOUR uses the resource label for rooms but a hard-coded text for living rooms.
            case "FOUR":
                if (a == 1) {
                    content = "4" + context.getString(R.string.Room);
                } else if (a == 2) {
                    content = "4廳";

                } else {
                    content = "";
                }
                break;
            case "THREE":
                content = "3";
                if (a == 1) {
                    content += context.getString(R.string.Room);
                } else if (a == 2) {
                    content += context.getString(R.string.Living_room);
                } else {
                    content = "";
                }
                break;
            case "THREEOTHER":
                // THREEOTHER returns the same text whatever a is.
                content = "3廁及以上";
                break;
            case "FIVEOTHER":
                // FIVEOTHER uses hard-coded texts for both a = 1 and a = 2, and "" otherwise.
                if (a == 1) {
                    content = "5房及以上";
                } else if (a == 2) {
                    content = "5廳及以上";
                } else {
                    content = "";
                }
                break;
        }
        return content;
    }

    /**
     * Swaps in a new list reference and rebinds every row, which also attaches any callbacks
     * registered since the last bind.
     */
    public void update(List<BeanHouses> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }
}
