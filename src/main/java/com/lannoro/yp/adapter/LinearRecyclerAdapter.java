/*
 * Shows a flat list of BeanPorcelainsGroups in a RecyclerView, where each entry is either a
 * category title row that can be pinned as a header or a goods row with price, stock, status and
 * ordering controls. Each entry's own viewType drives every stage: onCreateViewHolder picks a
 * layout from it, getItemViewType and isPinnedPosition read it back, and onBindViewHolder fills
 * the matching holder from the item's fields. Callers swap data through notifyChanged and register
 * callbacks through the setters. A goods row only gets a click handler at bind time if that
 * callback is already set, so setters must run before rows are bound, or the list must be
 * refreshed afterwards. The public activePosCompulsorySales flag is also read on every bind.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.ui.SwipeMenuLayout;
import com.lannoro.yp.ui.pinnedheader.PinnedHeaderAdapter;
import com.lannoro.yp.util.JSONUtils;

import java.text.DecimalFormat;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends PinnedHeaderAdapter, whose pinning relies on isPinnedPosition below. Item views are
 * recycled, so every visibility, text and drawable a goods row may change has to be set again on
 * each bind, or the row shows what an earlier item left behind.
 */
public class LinearRecyclerAdapter extends PinnedHeaderAdapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference as passed in, and read again on every getItemCount, getItemViewType and
     * bind. Changes the caller makes to the list only appear after one of the notifyChanged
     * methods or another notify call.
     */
    private List<BeanPorcelainsGroups> mDataList;

    /**
     * Callbacks start as null and are filled in by the setters near the end of the class. Wherever
     * onBindViewHolder uses one, it checks for null either when attaching the click handler or
     * when the click fires, so any of them may be left unset.
     */
    private OnItemClickLitener mOnItemNumberClickLitener;
    private OnItemClickLitener mOnItemAppointmentClickLitener;
    private OnItemClickLitener mOnItemHourClickLitener;
    private OnItemClickLitener mOnItemStatusClickLitener;
    private OnItemClickLitener mOnItemVipClickLitener;
    /**
     * General row callback. It is attached to eight separate views of a goods row, and the clicked
     * view is passed along so the receiver can tell which part was tapped.
     */
    private OnItemClickLitener mOnItemClickLitener;
    private OnItemSelectClickLitener mOnItemSelectNodeClickLitener;
    private OnItemSelectClickLitener mOnItemSelectDeleteClickLitener;
    private OnItemClickLitener mOnItemClickLitenerDelete;
    /**
     * Setting this callback switches the row into the swipe-to-delete mode. The swipe menu is
     * enabled and the plus and minus buttons forward clicks without the stock checks used
     * otherwise.
     */
    private OnItemClickLitener mOnItemDeleteClickLitener;
    private OnItemOpertionClickLitener mOnItemClickLitener_;
    private OnItemSelectClickLitener mOnItemSelectClickLitener;
    private OnItemOpertionClickLitener mOnItemClickLitenerAdd_;
    private OnItemOpertionClickLitener mOnItemClickLitenerMinus_;
    /**
     * Besides the plus button, this callback also receives taps on the editor button shown to
     * business-admin rows.
     */
    private OnItemClickLitener mOnItemClickLitenerAdd;
    private OnItemClickLitener mOnItemClickLitenerMinus;

    private Context context;

    /**
     * Prints at most two decimals and drops trailing zeros. For example, 12.0 prints as "12", 12.5
     * as "12.5" and 3.456 as "3.46".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");

    /**
     * Receives the adapter position of each title row as it is bound.
     */
    private onChangListener mPinnedHeaderChangListener;

    public void setOnPinnedHeaderChangListener (onChangListener mPinnedHeaderChangListener) {
        this.mPinnedHeaderChangListener = mPinnedHeaderChangListener;
    }

    /**
     * onChang is called once per bind of a title row. It therefore fires again each time
     * RecyclerView rebinds that row while scrolling, not only once per header.
     */
    public interface onChangListener{
        void onChang(int position);
    }

    /**
     * The context is reused for string resources, Glide loads, dp-to-pixel conversion and the
     * discount tag views built during binding. A null list is accepted and is shown as empty.
     */
    public LinearRecyclerAdapter(Context context, List<BeanPorcelainsGroups> beanPorcelainsGroupsList) {
        this.context = context;
        this.mDataList = beanPorcelainsGroupsList;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so RecyclerView never asks for a view type or a bind
        // while there is no data.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes straight from the item's viewType field. The value 0 marks a title row,
        // and onCreateViewHolder also treats 9 specially. The list must be non-null here, which
        // holds whenever getItemCount returned a positive count.
        return mDataList.get(position).viewType;
    }

    /**
     * Replaces the whole list and rebinds every visible row.
     */
    public void notifyChanged(List<BeanPorcelainsGroups> beanPorcelainsGroupsList) {
        mDataList = beanPorcelainsGroupsList;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list but rebinds only the given position. Other rows keep their current
     * binding, so this suits a new list of the same shape that differs at that one index.
     */
    public void notifyChanged(List<BeanPorcelainsGroups> beanPorcelainsGroupsList, int position) {
        mDataList = beanPorcelainsGroupsList;
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final int itemType = getItemViewType(position);
        BeanPorcelainsGroups item=mDataList.get(position);

        if (itemType == VIEW_TYPE_ITEM_TIME) {
            // Fires before the holder is filled, once for every title row bound.
            if(mPinnedHeaderChangListener!=null){
                mPinnedHeaderChangListener.onChang(position);
            }
            TitleHolder mTitleHolder = (TitleHolder) holder;
            mTitleHolder.mTextTitle.setText(mDataList.get(position).getSelfCategoryName());
            boolean isShow=item.isShow;
            // The title background depends on the item's isShow flag, with one colour when shown
            // and another when not.
            mTitleHolder.store_title_layout.setBackgroundColor(Color.parseColor(isShow?"#FFFFFF":"#F2F3F8"));
        } else {
            final StoreHolder mStoreHolder = (StoreHolder) holder;
            // Swipe is turned off first on every bind. It is turned back on further down only when
            // the delete callback is set, so a recycled holder does not stay swipeable from an
            // earlier item.
            mStoreHolder.store_Swipe.setSwipeEnable(false);
            // For a hidden item the swipe container is made INVISIBLE, which keeps its space in
            // the list, and binding stops here. Nothing below runs for that row.
            if(!item.isShow){
                mStoreHolder.store_Swipe.setVisibility(View.INVISIBLE);
                return;
            }
            mStoreHolder.store_Swipe.setVisibility(View.VISIBLE);
            // Hidden by default here, because the VIP block below only shows it in some cases.
            mStoreHolder.store_tv_vip.setVisibility(View.GONE);

            // The appointment button appears only for customer rows, meaning an empty
            // businessAdminId, and only when the shop has appointments active.
            if(TextUtils.isEmpty(item.getBusinessAdminId())&&item.isActiveShopsAppointment()) {
                mStoreHolder.goods_tv_Appointment.setVisibility(View.VISIBLE);
                mStoreHolder.goods_tv_Appointment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(mOnItemAppointmentClickLitener!=null)
                            mOnItemAppointmentClickLitener.onItemClick(view,position);
                    }
                });
            }else {
                mStoreHolder.goods_tv_Appointment.setVisibility(View.GONE);
            }

            // The wait-time logo shows when the wait time is positive. With the EN language
            // setting, its image is swapped for the English drawable.
            if(item.getWaitTime()>0){
                mStoreHolder.store_waitTimeType_logo.setVisibility(View.VISIBLE);
                if(CustomApplication.getLanguage().equals("EN")){
                    mStoreHolder.store_waitTimeType_logo.setImageResource(R.drawable.wait_time_type_icon_en);
                }
            }else {
                mStoreHolder.store_waitTimeType_logo.setVisibility(View.GONE);
            }

            //入會即享
            if(item.getVipPrice()>0){
                // Members see a plain label only under member discount type 2, with the tag
                // background cleared, and otherwise see no tag. Non-members see a padded promo tag
                // made of a fixed label plus currency and formatted VIP price. For example,
                // currency "$" and vipPrice 30.0 give the label followed by "$30".
                if(item.isVip()){
                    if(item.getShopsMemberDiscountType()==2){
                        mStoreHolder.store_tv_vip.setVisibility(View.VISIBLE);
                        mStoreHolder.store_tv_vip.setBackgroundResource(0);
                        mStoreHolder.store_tv_vip.setText("會員價:");
                    }else {
                        mStoreHolder.store_tv_vip.setVisibility(View.GONE);
                    }

                }else {
                    mStoreHolder.store_tv_vip.setVisibility(View.VISIBLE);
                    mStoreHolder.store_tv_vip.setPadding(DisplayUtil.dip2px(context, 3), DisplayUtil.dip2px(context, 5), DisplayUtil.dip2px(context, 5), DisplayUtil.dip2px(context, 3));
                    mStoreHolder.store_tv_vip.setBackgroundResource(R.drawable.store_vip_bg);
                    mStoreHolder.store_tv_vip.setText("入會即享" + item.getCurrency() + decimalFormat.format(item.getVipPrice()));
                    mStoreHolder.store_tv_vip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mOnItemVipClickLitener != null)
                                mOnItemVipClickLitener.onItemClick(view, position);
                        }
                    });
                }
            }

            // The special-offer icon follows isActiveSpecialOffer. The EN check below swaps its
            // drawable whether or not it is visible.
            if(item.isActiveSpecialOffer()){
                mStoreHolder.store_tv_activeSpecialOffer.setVisibility(View.VISIBLE);
            }else {
                mStoreHolder.store_tv_activeSpecialOffer.setVisibility(View.GONE);
            }

            if(CustomApplication.getLanguage().equals("EN")){
                mStoreHolder.store_tv_activeSpecialOffer.setImageResource(R.drawable.goods_special_offer_icon_en);
            }

            // All discount views start hidden on each bind. The branches below show only the row
            // that is actually used.
            mStoreHolder.store_discount_layout.setVisibility(View.GONE);
            mStoreHolder.store_discount_tv.setVisibility(View.GONE);
            mStoreHolder.store_discount_tv2.setVisibility(View.GONE);
            mStoreHolder.store_discount_row.setVisibility(View.GONE);

            // For COUPON goods the inventory button gets a fixed buy label and the discount row is
            // not rebuilt, so it stays hidden from the reset above.
            if(!TextUtils.isEmpty(item.getGoodsType())&&item.getGoodsType().equals("COUPON")){
                mStoreHolder.order_tv_Inventory.setText("立即購買");
            }else {
                mStoreHolder.order_tv_Inventory.setText("規格");
                // Recycled holders still hold the previous item's tags, so the row is cleared
                // before any new ones are added. Without this, tags would pile up on every rebind.
                mStoreHolder.store_discount_row.removeAllViews();

                // Each limit tag needs both its flag and a positive count. For example, a
                // per-person limit of 2 adds one tag containing "2", and a count of 0 adds none
                // even if the flag is set.
                if(item.isLimitQuantity()&&item.getLimitQuantity()>0){
                    mStoreHolder.store_discount_row.setVisibility(View.VISIBLE);
                    mStoreHolder.store_discount_row.addView(createDiscountTextView2("每人限"+item.getLimitQuantity()+"份"));
                }

                if(item.isOrderLimitQuantity()&&item.getOrderLimitQuantity()>0){
                    mStoreHolder.store_discount_row.setVisibility(View.VISIBLE);
                    mStoreHolder.store_discount_row.addView(createDiscountTextView2("每單限"+item.getOrderLimitQuantity()+"份"));
                }

                // Discount rules are a JSON array string. They are skipped when a special offer is
                // active or when the string is null, "[]", empty or the literal "null".
                if(!item.isActiveSpecialOffer()&&item.getDiscountRules()!=null&&!item.getDiscountRules().equals("[]")&&!item.getDiscountRules().equals("")&&!item.getDiscountRules().equals("null")){
                    // The parsed list must be non-null, because its size is read right after.
                    List<BaseBean> discountRules= JSONUtils. getJSONArray(item.getDiscountRules());
                    if(discountRules.size()>0) {
                        mStoreHolder.store_discount_row.setVisibility(View.VISIBLE);

                        // Titles are collected in a HashSet, so two rules with the same title
                        // produce a single tag. A HashSet does not keep insertion order, so tags
                        // may appear in a different order than the rules.
                        Set<String> title = new HashSet<>();
                        for(BaseBean baseBean:discountRules){
                            // Each rule is wrapped in a BeanPorcelainsGroups only to read its
                            // title. Rules with an empty title add no tag.
                            BeanPorcelainsGroups beanPorcelainsGroups = new BeanPorcelainsGroups(baseBean);
                            if(!TextUtils.isEmpty(beanPorcelainsGroups.getTitle())){
                                title.add(beanPorcelainsGroups.getTitle());
                            }
                        }

                        if(title.size()>0){
                            Iterator<String> instance= title.iterator();
                            while (instance.hasNext()){
                                mStoreHolder.store_discount_row.addView(createDiscountTextView(instance.next()));
                            }
                        }
                    }
                }else {
                    mStoreHolder.store_discount_layout.setVisibility(View.GONE);
                }

            }

            // Only the first photo is loaded, through Glide as a bitmap. With no photos the image
            // is cleared with resource 0, so a recycled holder does not keep the previous item's
            // picture.
            if (item.getPhotos()!=null&&item.getPhotos().size()>0)
                Glide.with(context).load(item.getPhotos().get(0)).asBitmap().into(mStoreHolder.store_iv_logo);
            else
                mStoreHolder.store_iv_logo.setImageResource(0);

            // A non-empty signName takes priority over fullName for the displayed name.
            if (!TextUtils.isEmpty(item.getSignName())) {
                mStoreHolder.store_tv_name.setText(item.getSignName());
            } else {
                mStoreHolder.store_tv_name.setText(item.getFullName());
            }

            // When status equals the fixed cart marker string, the description lists every goods
            // item in the nested integration groups, joined by commas, using signName or, if that
            // is empty, fullName. For example, items with signName "Tea" and with empty signName
            // and fullName "Milk" give "Tea,Milk". An empty group list falls back to
            // getDescription. Any other status uses getSimpleDescription.
            if(!TextUtils.isEmpty(item.getStatus())&&item.getStatus().equals("購物車")){
                if (item.getGoodsIntegrationsGroups().size() > 0) {
                    String SignName = "";
                    for (int j = 0; j < item.getGoodsIntegrationsGroups().size(); j++) {
                        if (item.getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().size() > 0) {
                            for (int x = 0; x < item.getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().size(); x++) {
                                if ((TextUtils.isEmpty(item.getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().get(x).getGoods().getSignName()))) {
                                    if (SignName.equals("")) {
                                        SignName = item.getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().get(x).getGoods().getFullName();
                                    } else {
                                        SignName = SignName + "," + item.getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().get(x).getGoods().getFullName();
                                    }
                                } else {
                                    if (SignName.equals("")) {
                                        SignName = item.getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().get(x).getGoods().getSignName();
                                    } else {
                                        SignName = SignName + "," + item.getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().get(x).getGoods().getSignName();
                                    }
                                }
                            }
                        }
                    }
                    mStoreHolder.store_tv_description.setText(SignName);
                } else {
                    mStoreHolder.store_tv_description.setText(item.getDescription());
                }
            }else {
                mStoreHolder.store_tv_description.setText(item.getSimpleDescription());
            }

            // Feeding names are always joined for display. Their prices are added only for
            // customer rows, meaning an empty businessAdminId. For example, feedings of 2.0 and
            // 3.5 on a 20 price show 25.5 to a customer but 20 to a business-admin row.
            // getGoodsFeedings must not return null.
            Double price = 0.0;//加料逻辑
            if (item.getGoodsFeedings().size() > 0) {
                String SignName = "";
                for (int j = 0; j < item.getGoodsFeedings().size(); j++) {
                    if (SignName.equals("")) {
                        SignName = item.getGoodsFeedings().get(j).getName();
                    } else {
                        SignName = SignName + "," + item.getGoodsFeedings().get(j).getName();
                    }
                    if(TextUtils.isEmpty(item.getBusinessAdminId())){
                        price += item.getGoodsFeedings().get(j).getPrice();
                    }
                }
                mStoreHolder.store_tv_goodsFeedings.setVisibility(View.VISIBLE);
                mStoreHolder.store_tv_goodsFeedings.setText("加料:" + SignName);
            } else {
                mStoreHolder.store_tv_goodsFeedings.setVisibility(View.GONE);
            }

            // The old price is left blank when it exactly equals the price or is 0. For example,
            // price 18 with old price 18 shows nothing, and old price 25 shows "$25".
            if(item.getPrice()==item.getOldPrice()||item.getOldPrice()==0){
                mStoreHolder.store_tv_oldPrice.setText("");
            }else {
                mStoreHolder.store_tv_oldPrice.setText(item.getCurrency() + decimalFormat.format(item.getOldPrice()));
            }

            mStoreHolder.store_tv_priceType.setText(item.getCurrency());
            // The base price is added after the feeding loop, so price now holds item price plus
            // any counted feedings.
            price += item.getPrice();
            // For a member under discount type 2 with a positive VIP price, the main price shows
            // the VIP price and the struck slot is overwritten with the full total. For example,
            // price 20 plus feedings 5.5 with VIP 18 shows "18" and "$25.5".
            if(item.isVip()&&item.getShopsMemberDiscountType()==2&&item.getVipPrice()>0) {
                mStoreHolder.store_tv_Price.setText("" + decimalFormat.format(item.getVipPrice()));
                mStoreHolder.store_tv_oldPrice.setText(item.getCurrency() + decimalFormat.format(price) + "");

            }else {
                mStoreHolder.store_tv_Price.setText(decimalFormat.format(price) + "");
            }

            // The strike-through flag is OR'd into the existing paint flags. Setting it again on
            // later binds changes nothing, so it never stacks, and it stays on even when the text
            // is blank.
            mStoreHolder.store_tv_oldPrice.getPaint().setFlags(mStoreHolder.store_tv_oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
            // Any non-empty businessAdminId switches the row to management controls and hides the
            // quantity stepper. The fixed marker value shows only the order_iv_view toggle. Any
            // other id shows the stock area and an editor button wired to the add callback, and
            // hides the description.
            if (!TextUtils.isEmpty(item.getBusinessAdminId())) {//員工帳號
                mStoreHolder.order_number_layout.setVisibility(View.GONE);
                if(item.getBusinessAdminId().equals("不显示")){
                    mStoreHolder.order_iv_view.setVisibility(View.VISIBLE);
                }else {
                    mStoreHolder.store_supCount_layout.setVisibility(View.VISIBLE);
                    mStoreHolder.order_iv_view.setVisibility(View.GONE);
                    mStoreHolder.order_tv_editor.setVisibility(View.VISIBLE);
                    mStoreHolder.order_tv_editor.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mOnItemClickLitenerAdd != null)
                                mOnItemClickLitenerAdd.onItemClick(view, position);
                        }
                    });
                    mStoreHolder.store_tv_description.setVisibility(View.GONE);
                }
                mStoreHolder.store_tv_status.setVisibility(View.VISIBLE);

                //优惠规则 把加减变成选择 加料选择
                if(item.isNumber==1){
                    mStoreHolder.order_iv_delete.setVisibility(View.GONE);
                    mStoreHolder.store_iv_delete.setVisibility(View.GONE);
                    mStoreHolder.order_tv_editor.setVisibility(View.GONE);
                    if(!TextUtils.isEmpty(item.getChargesStatus())&&item.getChargesStatus().equals("优惠设置")){
                        mStoreHolder.store_tv_status.setVisibility(View.GONE);
                        mStoreHolder.store_iv_delete.setVisibility(View.VISIBLE);
                        if(item.isSelect()){
                            mStoreHolder.store_iv_delete.setImageResource(R.drawable.check_choose_selected);
                        }else {
                            mStoreHolder.store_iv_delete.setImageResource(R.drawable.check_choose_selected_not);
                        }
                    }
                }

                //状态
                if(mOnItemStatusClickLitener!=null){
                    // The clicked view passed on is always the status text, whatever view the
                    // click handler receives.
                    mStoreHolder.store_tv_status.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mOnItemStatusClickLitener.onItemClick(mStoreHolder.store_tv_status,position);
                                }
                            });
                }
                // Three status values set text, left icon and colour. Any other value leaves these
                // views as they were. getStatus must be non-null here, because equals is called on
                // it directly.
                if (item.getStatus().equals("PUBLISHED")) { //商品上下架
                    mStoreHolder.store_tv_status.setText("已上架");
                    mStoreHolder.store_tv_status.setCompoundDrawablesWithIntrinsicBounds(R.drawable.goods_up_icon, 0, 0, 0);
                    mStoreHolder.store_tv_status.setTextColor(context.getResources().getColor(R.color.Dark_green));
                }else if(item.getStatus().equals("END")){
                    mStoreHolder.store_tv_status.setText("下架");
                    mStoreHolder.store_tv_status.setCompoundDrawablesWithIntrinsicBounds(R.drawable.goods_lower_icon, 0, 0, 0);
                    mStoreHolder.store_tv_status.setTextColor(context.getResources().getColor(R.color.red_textcolor));
                }else if (item.getStatus().equals("DRAFT")){
                    mStoreHolder.store_tv_status.setText("草稿");
                    mStoreHolder.store_tv_status.setCompoundDrawablesWithIntrinsicBounds(R.drawable.goods_draft_icon, 0, 0, 0);
                    mStoreHolder.store_tv_status.setTextColor(Color.parseColor("#FDB648"));
                }

                // This toggle reports to the same number callback that customer rows use for the
                // specification button. The receiver has to tell the two apart by the view passed
                // in.
                mStoreHolder.order_iv_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {//点击隐藏商品
                        if(mOnItemNumberClickLitener!=null)
                            mOnItemNumberClickLitener.onItemClick(view,position);
                    }
                });

                // Sales count is shown only when positive.
                if (item.getSalesCount()>0) {
                    mStoreHolder.store_tv_SalesCount.setVisibility(View.VISIBLE);
                    mStoreHolder.store_tv_SalesCount.setText("已售:" + item.getSalesCount() + "件");
                }else {
                    mStoreHolder.store_tv_SalesCount.setVisibility(View.GONE);
                }

                // Infinite stock shows a fixed label. Finite stock sets the colour and background
                // and shows a label followed by supCount.
                if(item.isInfiniteInventory()){
                    mStoreHolder.store_tv_supCount.setText("無限庫存");
                }else {
                    mStoreHolder.store_tv_supCount.setTextColor(Color.parseColor("#47B592"));
                    mStoreHolder.store_tv_supCount.setBackgroundResource(R.drawable.store_sup_count_bg);
                    mStoreHolder.store_tv_supCount.setText("庫存:" + item.getSupCount());
                }

            }
            else {
                // Customer rows with isNumber 1 lose the stepper here. Rows with other isNumber
                // values get their ordering controls from the next block.
                if (item.isNumber==1)
                    mStoreHolder.order_number_layout.setVisibility(View.GONE);
            }

            // Multi-spec or free-price-type goods use the specification button plus a count badge
            // shown when number is positive. Other goods use the stepper: plus is always shown,
            // and minus and the number appear only when number is above 0. For example, number 0
            // shows just the plus.
            if(item.isNumber!=1){
                //點菜邏輯
                if (item.isAllSpecifications() || item.isFreePriceType()) {//多規格显示
                    if (item.number > 0) {
                        mStoreHolder.order_tv_count.setVisibility(View.VISIBLE);
                        mStoreHolder.order_tv_count.setText(item.number + "");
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
                    if (item.number > 0) {
                        mStoreHolder.order_iv_minus.setVisibility(View.VISIBLE);
                        mStoreHolder.order_tv_number.setVisibility(View.VISIBLE);
                    } else {
                        mStoreHolder.order_iv_minus.setVisibility(View.GONE);
                        mStoreHolder.order_tv_number.setVisibility(View.GONE);
                    }
                }
            }

            // The sold-out image is the default on every bind. It is swapped for the shelves image
            // only when the item is not PUBLISHED.
            mStoreHolder.store_iv_bg.setImageResource(R.drawable.goods_sldout_icon);
            // Goods that are purchased or not PUBLISHED get the overlay, lose the stepper, count
            // and specification button, and switch to the underscore-suffixed stepper drawables.
            if (item.isPurchase() || !item.getStatus().equals("PUBLISHED")) {//是否上架
                if (!item.getStatus().equals("PUBLISHED")) {
                    mStoreHolder.store_iv_bg.setImageResource(R.drawable.goods_shelves_icon);
                }
                mStoreHolder.order_tv_count.setVisibility(View.GONE);
                mStoreHolder.order_number_layout.setVisibility(View.GONE);
                mStoreHolder.store_iv_bg.setVisibility(View.VISIBLE);
                mStoreHolder.iv_add.setImageResource(R.drawable.make_order_add_);
                mStoreHolder.iv_minus.setImageResource(R.drawable.make_order_minus_);
                mStoreHolder.order_tv_Inventory.setVisibility(View.GONE);
            } else {
                // Available goods start with the stepper shown and the overlay hidden. The stock
                // checks below may hide the stepper again.
                mStoreHolder.order_number_layout.setVisibility(View.VISIBLE);
                mStoreHolder.store_iv_bg.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(item.getBusinessAdminId())) {
                    // For business-admin rows infinite stock is already excluded, so the first
                    // test means finite, not isInventory, and supCount above 0, which gives the
                    // active drawables. Finite, not isInventory and no stock gives the sold-out
                    // overlay. Infinite or isInventory rows keep the drawables as set before.
                    if(!item.isInfiniteInventory()&&!item.isInventory()&&(item.getSupCount() > 0 || item.isInfiniteInventory())){
                        mStoreHolder.iv_add.setImageResource(R.drawable.make_order_add);
                        mStoreHolder.iv_minus.setImageResource(R.drawable.make_order_minus);
                    }else if(!item.isInfiniteInventory()&&!item.isInventory()) {
                        mStoreHolder.order_number_layout.setVisibility(View.GONE);
                        mStoreHolder.store_iv_bg.setVisibility(View.VISIBLE);
                        mStoreHolder.iv_add.setImageResource(R.drawable.make_order_add_);
                        mStoreHolder.iv_minus.setImageResource(R.drawable.make_order_minus_);
                        mStoreHolder.order_tv_Inventory.setVisibility(View.GONE);
                    }
                } else {//不顯示貨 / 商家不顯示庫存 / 無限庫存
                    // For customer rows isInventory skips the stock test altogether. Otherwise
                    // positive stock or infinite stock keeps the stepper active, and zero stock
                    // shows the sold-out overlay.
                    if(!item.isInventory()) {
                        if(item.getSupCount() > 0 || item.isInfiniteInventory()){
                            mStoreHolder.iv_add.setImageResource(R.drawable.make_order_add);
                            mStoreHolder.iv_minus.setImageResource(R.drawable.make_order_minus);
                        }else {
                            mStoreHolder.order_number_layout.setVisibility(View.GONE);
                            mStoreHolder.store_iv_bg.setVisibility(View.VISIBLE);
                            mStoreHolder.iv_add.setImageResource(R.drawable.make_order_add_);
                            mStoreHolder.iv_minus.setImageResource(R.drawable.make_order_minus_);
                            mStoreHolder.order_tv_Inventory.setVisibility(View.GONE);
                        }
                    }
                }

                // A multi-spec item with finite, non-positive stock also loses its count badge.
                if (item.isAllSpecifications() && item.getSupCount() <= 0&&!item.isInfiniteInventory()) {
                    mStoreHolder.order_tv_count.setVisibility(View.GONE);
                }

                // Only the drawable changes here; the add click handler below enforces the same
                // limit separately. For single-spec, finite, positive stock, plus turns grey once
                // number reaches supCount. For example, supCount 3 with number 3 shows grey, and
                // number 2 shows active.
                if(item.isNumber!=1&&!item.isAllSpecifications()&&!item.isInfiniteInventory()&&item.getSupCount()>0){
                    if (item.number >= item.getSupCount()) {
                        mStoreHolder.iv_add.setImageResource(R.drawable.make_order_add_);
                    } else {
                        mStoreHolder.iv_add.setImageResource(R.drawable.make_order_add);
                    }
                }

            }

            //点餐时段操作
            mStoreHolder.store_FreePrice.setVisibility(View.GONE);
            // Unless activePosCompulsorySales is set, goods restricted to purchase hours get the
            // sell overlay in place of the stepper and count. The overlay text is built from the
            // weekday and the first usable start time.
            if (item.isPurchaseOpenHours()&&!activePosCompulsorySales) {//点餐时段
                mStoreHolder.store_bg_layout.setVisibility(View.VISIBLE);
                mStoreHolder.order_tv_sell.setVisibility(View.VISIBLE);
                mStoreHolder.order_number_layout.setVisibility(View.GONE);
                mStoreHolder.order_tv_count.setVisibility(View.GONE);

                if(mOnItemHourClickLitener!=null){
                    mStoreHolder.order_tv_sell.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mOnItemHourClickLitener.onItemClick(view,position);
                        }
                    });
                }

                String week = "";
                // getWeek is offset by one and mapped to a weekday string resource: 0 gives Sunday
                // through 6 giving Saturday. For example, getWeek 1 reaches case 2 and gives
                // Monday. Values outside 0 to 6 leave week empty.
                switch (item.getWeek() + 1) {
                    case 1:
                        week = context.getString(R.string.Sunday);
                        break;
                    case 2:
                        week = context.getString(R.string.Monday);
                        break;
                    case 3:
                        week = context.getString(R.string.Tuesday);
                        break;
                    case 4:
                        week = context.getString(R.string.Wednesday);
                        break;
                    case 5:
                        week = context.getString(R.string.Thursday);
                        break;
                    case 6:
                        week = context.getString(R.string.Friday);
                        break;
                    case 7:
                        week = context.getString(R.string.Saturday);
                        break;
                }

                // purchaseTime is a JSON array of objects with startTime and endTime objects, each
                // holding hour and minute. Entries missing either object are skipped.
                if(!TextUtils.isEmpty(item.getPurchaseTime())&&!item.getPurchaseTime().equals("[]")) {
                    try {
                        JSONArray jsonArray = new JSONArray(item.getPurchaseTime());
                        String starttime = "";
                        boolean IsStarttime = false;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = (JSONObject) jsonArray.get(i);
                            JSONObject timeObject = object.optJSONObject("startTime");
                            JSONObject endtimeObject = object.optJSONObject("endTime");
                            if (timeObject == null || endtimeObject == null) {
                                continue;
                            }
                            int starthour = timeObject.optInt("hour");
                            int startminute = timeObject.optInt("minute");
                            int endhour = endtimeObject.optInt("hour");
                            int endinute = endtimeObject.optInt("minute");
                            // An entry whose start and end hours are both 0 counts as no sale
                            // window. It sets the fixed not-sellable text only while no usable
                            // start has been found, so it never overwrites an earlier valid time.
                            if(starthour==0&&endhour==0){
                                if(!IsStarttime){
                                    mStoreHolder.order_tv_sell.setText("非可售時間");
                                }
                                continue;
                            }else if(!IsStarttime){
                                String hourTxt = starthour + "";
                                String minute = startminute + "";
                                if (starthour < 10) {
                                    hourTxt = "0" + starthour;
                                }
                                if (startminute < 10) {
                                    minute = "0" + startminute;
                                }

                                if(starttime.equals("")) {
                                    starttime += hourTxt+":"+minute;
                                }
                            }
                            // Reached only by entries with a non-zero hour, so later entries
                            // cannot change the start already found.
                            IsStarttime=true;
                        }

                        // The overlay reads weekday plus start time plus a fixed suffix. If no
                        // entry was usable, the text stays as last set, either the not-sellable
                        // label or whatever the holder showed before.
                        if(IsStarttime&&!TextUtils.isEmpty(starttime)){
                            mStoreHolder.order_tv_sell.setText(week + starttime+"可售");
                        }

                    } catch (JSONException e) {
                        // A parse failure is only logged, and the overlay keeps its previous text.
                        e.printStackTrace();
                    }
                }
            } else if(item.isFreePrice()&&!item.isFreePriceType()){//时价商品
                // Free-price goods that are not a free-price type get the same overlay with a
                // fixed label and no stepper.
                mStoreHolder.store_bg_layout.setVisibility(View.VISIBLE);
                mStoreHolder.order_tv_sell.setVisibility(View.VISIBLE);
                mStoreHolder.order_number_layout.setVisibility(View.GONE);
                mStoreHolder.order_tv_count.setVisibility(View.GONE);
                mStoreHolder.order_tv_sell.setText("時價商品");
            } else {
                // Free-price goods that reach this branch show only a small hint, with the overlay
                // hidden.
                if(item.isFreePrice()){//是否显示时价商品提示
                    mStoreHolder.store_FreePrice.setVisibility(View.VISIBLE);
                }
                mStoreHolder.store_bg_layout.setVisibility(View.GONE);
                mStoreHolder.order_tv_sell.setVisibility(View.GONE);
            }

            // The stepper number is set on every bind, even when the stepper is hidden.
            mStoreHolder.order_tv_number.setText(item.number + "");

            // With the delete callback set, the row becomes swipeable and its delete_layout
            // reports the position. Plus and minus forward clicks with no purchase, status or
            // stock checks, so that screen's callbacks must do their own.
            if (mOnItemDeleteClickLitener!=null){//购物车单挑滑动结合的删除按钮
                mStoreHolder.store_Swipe.setSwipeEnable(true);
                mStoreHolder.delete_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemDeleteClickLitener.onItemClick(view, position);
                    }
                });

                if(mOnItemClickLitenerMinus!=null){//购物车的减号
                    mStoreHolder.order_iv_minus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mOnItemClickLitenerMinus.onItemClick(mStoreHolder.order_iv_minus,position);
                        }
                    });
                }

                if(mOnItemClickLitenerAdd!=null){//购物车的加号
                    mStoreHolder.order_iv_add.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mOnItemClickLitenerAdd.onItemClick(mStoreHolder.order_iv_add,position);
                        }
                    });
                }

            }else{

                // The specification button forwards a click only for goods that are not purchased,
                // are PUBLISHED, and are multi-spec or a free-price type. Other goods ignore the
                // tap.
                if (mOnItemNumberClickLitener!=null) {//点击显示规格
                    mStoreHolder.order_tv_Inventory.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!item.isPurchase() && item.getStatus().equals("PUBLISHED")){
                                if (item.isAllSpecifications()||item.isFreePriceType()) {
                                    mOnItemNumberClickLitener.onItemClick(mStoreHolder.order_tv_Inventory,position);
                                }
                            }

                        }
                    });
                }

                if (mOnItemClickLitenerMinus!=null) {
                    mStoreHolder.order_iv_minus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!item.isPurchase() && item.getStatus().equals("PUBLISHED")){
                                // Minus is forwarded only if isInventory is set, supCount is
                                // positive or stock is infinite.
                                if(item.isInventory()||item.getSupCount() > 0||item.isInfiniteInventory())
                                    mOnItemClickLitenerMinus.onItemClick(mStoreHolder.order_iv_minus,position);
                            }

                        }
                    });
                }

                if (mOnItemClickLitenerAdd!=null) {
                    mStoreHolder.order_iv_add.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Purchased or unpublished goods ignore plus. With isNumber 1, any of
                            // isInventory, positive stock or infinite stock allows it. Otherwise
                            // only infinite stock or number below supCount does. For example,
                            // supCount 3 with number 3 ignores the tap, and number 2 forwards it.
                            if (item.isPurchase() || !item.getStatus().equals("PUBLISHED")) {
                                return;
                            } else {
                                //优惠设置//不显示货源 //商家不显示库存//无限库存
                                if(item.isNumber==1&&(item.isInventory()||item.getSupCount()>0||item.isInfiniteInventory())){
                                    mOnItemClickLitenerAdd.onItemClick(mStoreHolder.order_iv_add,position);
                                }else if(item.isNumber!=1&&(item.isInfiniteInventory()||(item.getSupCount() > 0 && item.number < item.getSupCount()))){
                                    mOnItemClickLitenerAdd.onItemClick(mStoreHolder.order_iv_add, position);
                                }
                            }

                        }
                    });
                }

                // Keeps the row from swiping when no delete callback is set, since only the branch
                // above turns swipe on.
                mStoreHolder.store_Swipe.setSwipeEnable(false);
            }

            // The following views each report to the same general callback, passing the view that
            // was clicked.
            if (mOnItemClickLitener!=null)
                mStoreHolder.store_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickLitener.onItemClick(mStoreHolder.store_layout,position);
                    }
                });

            if (mOnItemClickLitener!=null)
                mStoreHolder.store_tv_supCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickLitener.onItemClick(mStoreHolder.store_tv_supCount,position);
                    }
                });

            if (mOnItemClickLitener!=null)
                mStoreHolder.store_logo_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickLitener.onItemClick(mStoreHolder.store_logo_layout,position);
                    }
                });

            if (mOnItemClickLitener!=null)
                mStoreHolder.store_Price_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickLitener.onItemClick(mStoreHolder.store_Price_layout,position);
                    }
                });

            if (mOnItemClickLitener!=null)
                mStoreHolder.store_tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickLitener.onItemClick(mStoreHolder.store_tv_name,position);
                    }
                });

            if (mOnItemClickLitener!=null)
                mStoreHolder.store_tv_description.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickLitener.onItemClick(mStoreHolder.store_tv_description,position);
                    }
                });

            if (mOnItemClickLitener!=null)
                mStoreHolder.store_tv_goodsFeedings.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickLitener.onItemClick(mStoreHolder.store_tv_goodsFeedings,position);
                    }
                });

            if (mOnItemClickLitener!=null)
                mStoreHolder.store_iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickLitener.onItemClick(mStoreHolder.store_iv_delete,position);
                    }
                });

            if (mOnItemClickLitenerDelete!=null)
                mStoreHolder.order_iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickLitenerDelete.onItemClick(mStoreHolder.order_iv_delete,position);
                    }
                });

            // store_iv_delete was wired to the general callback above. Setting a second click
            // handler replaces the first, so when both callbacks are set this delete callback is
            // the one that fires.
            if (mOnItemClickLitenerDelete!=null)
                mStoreHolder.store_iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickLitenerDelete.onItemClick(mStoreHolder.store_iv_delete,position);
                    }
                });
        }

    }

    /**
     * Builds the tags for per-person and per-order limits. It differs from createDiscountTextView
     * only in background drawable and text colour. Text size 12 is in sp, the side padding is 3dp
     * converted to pixels, and setClickable makes the tag take its own touches.
     */
    private TextView createDiscountTextView2(String name) {
        TextView textView = new TextView(context);
        textView.setText(name);
        textView.setBackgroundResource(R.drawable.store_promotion_bg);
        textView.setTextColor(Color.parseColor("#FF5979"));
        textView.setTextSize(12);
        textView.setPadding(DisplayUtil.dip2px(context,3),0,DisplayUtil.dip2px(context,3),0);
        textView.setClickable(true);
        textView.setSingleLine(true);
        return textView;
    }

    /**
     * Builds one tag per distinct discount rule title, styled like the limit tags but with the
     * discount background and its own text colour.
     */
    private TextView createDiscountTextView(String name) {
        TextView textView = new TextView(context);
        textView.setText(name);
        textView.setBackgroundResource(R.drawable.store_discount_bg);
        textView.setTextColor(Color.parseColor("#fc5150"));
        textView.setTextSize(12);
        textView.setPadding(DisplayUtil.dip2px(context,3),0,DisplayUtil.dip2px(context,3),0);
        textView.setClickable(true);
        textView.setSingleLine(true);
        return textView;
    }

    // 我们的条目分两类，一类是时间分类，一类是商品分类
    private static final int VIEW_TYPE_ITEM_TIME = 0;
    /**
     * onCreateViewHolder maps 0 to the title layout, 9 to the grid layout, and every other value,
     * including this one, to the list layout.
     */
    private static final int VIEW_TYPE_ITEM_CONTENT = 1;

    // 时间Item的ViewHolder
    static class TitleHolder extends RecyclerView.ViewHolder {

        RelativeLayout store_title_layout;
        TextView mTextTitle;

        TitleHolder(View itemView) {
            super(itemView);
            store_title_layout=(RelativeLayout)itemView.findViewById(R.id.store_title_layout);
            mTextTitle = (TextView) itemView.findViewById(R.id.title_name);
        }
    }

    // 商品Item的ViewHolder
    public class StoreHolder extends RecyclerView.ViewHolder {

        public LinearLayout store_Price_layout;
        public TextView store_tv_name;
        public TextView store_tv_description;
        public TextView store_tv_priceType;
        public TextView store_tv_Price;
        public TextView store_tv_oldPrice;
        public TextView order_tv_number;
        public ImageView store_iv_logo;
        public ImageView store_iv_bg;
        public ImageView order_iv_view;
        public RelativeLayout order_iv_minus;
        public RelativeLayout order_iv_add;
        public ImageView order_iv_delete;
        public RelativeLayout delete_layout;
        public LinearLayout order_number_layout;
        public SwipeMenuLayout store_Swipe;
        public LinearLayout store_layout;
        public TextView store_tv_status;
        public TextView store_tv_supCount;
        public TextView store_tv_SalesCount;
        public TextView store_tv_goodsFeedings;
        public TextView order_tv_editor;
        public RelativeLayout store_supCount_layout;
        public FrameLayout store_logo_layout;
        public ImageView store_iv_delete;
        public TextView order_tv_Inventory;
        public TextView order_tv_count;
        public TextView store_tv_vip;
        public TextView store_tv_vipPrice;
        public ImageView iv_minus;
        public ImageView iv_add;
        public TextView goods_tv_Appointment;
        public LinearLayout store_discount_layout;
        public TextView store_discount_tv;
        public TextView store_discount_tv2;
        public RowLayout store_discount_row;
        public TextView order_tv_sell;
        public FrameLayout store_bg_layout;
        public TextView store_FreePrice;
        public ImageView store_tv_activeSpecialOffer;
        public ImageView store_waitTimeType_logo;

        public StoreHolder(View itemView) {
            super(itemView);
            store_Price_layout=(LinearLayout) itemView.findViewById(R.id.store_Price_layout);
            store_tv_name = (TextView) itemView.findViewById(R.id.store_tv_name);
            store_tv_description = (TextView) itemView.findViewById(R.id.store_tv_description);
            store_tv_priceType = (TextView) itemView.findViewById(R.id.store_tv_priceType);
            store_tv_Price = (TextView) itemView.findViewById(R.id.store_tv_Price);
            store_tv_oldPrice = (TextView) itemView.findViewById(R.id.store_tv_oldPrice);
            order_tv_number = (TextView) itemView.findViewById(R.id.order_tv_number);
            store_iv_bg = (ImageView) itemView.findViewById(R.id.store_iv_bg);
            store_iv_logo = (ImageView) itemView.findViewById(R.id.store_iv_logo);
            order_iv_minus = (RelativeLayout) itemView.findViewById(R.id.order_iv_minus);
            order_iv_add = (RelativeLayout) itemView.findViewById(R.id.order_iv_add);
            order_iv_delete = (ImageView) itemView.findViewById(R.id.order_iv_delete);
            order_iv_view = (ImageView) itemView.findViewById(R.id.order_iv_view);
            delete_layout = (RelativeLayout) itemView.findViewById(R.id.delete_layout);
            store_Swipe = (SwipeMenuLayout) itemView.findViewById(R.id.store_Swipe);
            order_number_layout = (LinearLayout) itemView.findViewById(R.id.order_number_layout);
            store_layout = (LinearLayout) itemView.findViewById(R.id.store_layout);
            store_tv_status = (TextView) itemView.findViewById(R.id.store_tv_status);
            store_tv_supCount = (TextView) itemView.findViewById(R.id.store_tv_supCount);
            store_tv_SalesCount = (TextView) itemView.findViewById(R.id.store_tv_SalesCount);
            store_tv_goodsFeedings = (TextView) itemView.findViewById(R.id.store_tv_goodsFeedings);
            order_tv_editor = (TextView) itemView.findViewById(R.id.order_tv_editor);
            store_supCount_layout = (RelativeLayout) itemView.findViewById(R.id.store_supCount_layout);
            store_logo_layout = (FrameLayout) itemView.findViewById(R.id.store_logo_layout);
            store_iv_delete = (ImageView) itemView.findViewById(R.id.store_iv_delete);
            order_tv_Inventory = (TextView) itemView.findViewById(R.id.order_tv_Inventory);
            order_tv_count = (TextView) itemView.findViewById(R.id.order_tv_count);
            store_tv_vipPrice=(TextView) itemView.findViewById(R.id.store_tv_vipPrice);
            store_tv_vip=(TextView) itemView.findViewById(R.id.store_tv_vip);

            // These are the images inside the stepper buttons. Their drawables switch between the
            // active and underscore-suffixed variants to show whether adding is possible.
            iv_minus = (ImageView) itemView.findViewById(R.id.iv_minus);
            iv_add = (ImageView) itemView.findViewById(R.id.iv_add);

            goods_tv_Appointment=(TextView) itemView.findViewById(R.id.goods_tv_Appointment);
            store_discount_layout=(LinearLayout)itemView.findViewById(R.id.store_discount_layout);
            store_discount_tv=(TextView) itemView.findViewById(R.id.store_discount_tv);
            store_discount_tv2=(TextView) itemView.findViewById(R.id.store_discount_tv2);
            store_discount_row=(RowLayout) itemView.findViewById(R.id.store_discount_row);
            order_tv_sell=(TextView) itemView.findViewById(R.id.order_tv_sell);
            store_bg_layout=(FrameLayout)itemView.findViewById(R.id.store_bg_layout);
            store_FreePrice=(TextView)itemView.findViewById(R.id.store_FreePrice);
            store_tv_activeSpecialOffer=(ImageView)itemView.findViewById(R.id.store_tv_activeSpecialOffer);
            store_waitTimeType_logo=(ImageView)itemView.findViewById(R.id.store_waitTimeType_logo);
        }
    }

    /**
     * Inflating with the parent and false gives the row the parent's layout params without
     * attaching it, which RecyclerView does itself. Type 0 gives a title row, 9 a grid goods row,
     * and anything else a list goods row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM_TIME) {
            return new TitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_title, parent, false));
        }else if(viewType==9){
            return new StoreHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_grid, parent, false));
        } else {
            return new StoreHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store, parent, false));
        }
    }

    @Override
    public boolean isPinnedPosition(int position) {
        // Marks title rows as the rows PinnedHeaderAdapter should pin.
        return getItemViewType(position) == VIEW_TYPE_ITEM_TIME;
    }

    public interface OnItemSelectClickLitener{
        /**
         * Adds a type and a selected flag to the usual view and position.
         */
        void onItemClick(View view,int position,int type,boolean select);
    }

    public interface OnItemOpertionClickLitener{
        /**
         * Adds a type to the usual view and position.
         */
        void onItemClick(View view,int position,int type);
    }

    public interface OnItemClickLitener{
        void onItemClick(View view,int position);
    }

    public void setOnItemStatusClickLitener(OnItemClickLitener mOnItemClickLitener){
        this.mOnItemStatusClickLitener=mOnItemClickLitener;
    }

    public void setOnItemAppointmentClickLitener(OnItemClickLitener mOnItemClickLitener){
        this.mOnItemAppointmentClickLitener=mOnItemClickLitener;
    }

    public void setOnItemVipClickLitener(OnItemClickLitener mOnItemClickLitener){
        this.mOnItemVipClickLitener=mOnItemClickLitener;
    }

    public void setOnItemHourClickLitener(OnItemClickLitener mOnItemClickLitener){
        this.mOnItemHourClickLitener=mOnItemClickLitener;
    }

    public void setOnItemNumberClickLitener(OnItemClickLitener mOnItemClickLitener){
        this.mOnItemNumberClickLitener=mOnItemClickLitener;
    }

    /**
     * Overloaded with the next setter. Java picks between them by the argument's static type, so a
     * bare null argument is ambiguous and does not compile.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener){
        this.mOnItemClickLitener=mOnItemClickLitener;
    }

    public void setOnItemClickLitener(OnItemOpertionClickLitener mOnItemClickLitener){
        this.mOnItemClickLitener_=mOnItemClickLitener;
    }

    public void setOnItemClickLitenerAdd_(OnItemOpertionClickLitener mOnItemClickLitener){
        this.mOnItemClickLitenerAdd_=mOnItemClickLitener;
    }

    public void setOnItemClickLitenerMinus_(OnItemOpertionClickLitener mOnItemClickLitener){
        this.mOnItemClickLitenerMinus_=mOnItemClickLitener;
    }

    public void setOnItemClickLitenerDelete(OnItemClickLitener mOnItemClickLitenerDelete){
        this.mOnItemClickLitenerDelete=mOnItemClickLitenerDelete;
    }

    public void setOnItemDeleteClickLitener(OnItemClickLitener mOnItemClickLitener){
        this.mOnItemDeleteClickLitener=mOnItemClickLitener;
    }

    public void setOnItemClickLitenerAdd(OnItemClickLitener mOnItemClickLitenerAdd){
        this.mOnItemClickLitenerAdd=mOnItemClickLitenerAdd;
    }

    public void setOnItemClickLitenerMinus(OnItemClickLitener mOnItemClickLitenerMinus){
        this.mOnItemClickLitenerMinus=mOnItemClickLitenerMinus;
    }

    public void setOnItemSelectClickLitener(OnItemSelectClickLitener mOnItemSelectClickLitener){
        this.mOnItemSelectClickLitener=mOnItemSelectClickLitener;
    }

    public void setOnItemSelectDeleteClickLitener(OnItemSelectClickLitener mOnItemSelectDeleteClickLitener){
        this.mOnItemSelectDeleteClickLitener=mOnItemSelectDeleteClickLitener;
    }

    public void setOnItemSelectNodeClickLitener(OnItemSelectClickLitener mOnItemSelectNodeClickLitener){
        this.mOnItemSelectNodeClickLitener=mOnItemSelectNodeClickLitener;
    }

    /**
     * Read during every goods-row bind to suppress the purchase-hours overlay. Changing it only
     * affects rows bound afterwards, so a refresh is needed for visible rows.
     */
    public boolean activePosCompulsorySales=false;

}
