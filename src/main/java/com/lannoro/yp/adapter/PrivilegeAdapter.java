/*
 * Shows a list of BeanPurchaseServices in a RecyclerView whose row layout is chosen per item by
 * the bean's viewType field: 0 is a plain name, 1 a service row with a select icon, 2, 3 and 5
 * share one distribution layout in different modes, 4 is a category row, and 6 is a titled group
 * holding a nested grid run by a second instance of this adapter. onCreateViewHolder builds the
 * holder for a type and onBindViewHolder casts to that holder and fills it. Row clicks go to
 * OnItemClickLitener, and nested grid clicks go to OnItemOpertionClickLitener.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannoro.yp.R;
import com.lannoro.yp.model.BeanPurchaseServices;

import java.text.DecimalFormat;
import java.util.List;

public class PrivilegeAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Bound rows read this list by position. notifyChanged swaps it for a new list.
     */
    public List<BeanPurchaseServices> list;
    private PrivilegeAdapter.OnItemClickLitener mOnItemClickLitener;
    /**
     * Used only by type 6 rows. It receives clicks from the nested grid as the outer row position
     * plus the inner item position.
     */
    private PrivilegeAdapter.OnItemOpertionClickLitener mOnItemSelectNodeClickLitener;
    /**
     * Prints prices with at most two decimals and no trailing zeros, so 3.0 prints as "3", 2.5 as
     * "2.5" and 1.234 as "1.23".
     */
    private DecimalFormat decimalFormat=new DecimalFormat("0.##");
    /**
     * Holder for type 0 rows, which show only the item name.
     */
    public class PrivilegeHolder extends RecyclerView.ViewHolder{
        public TextView privilege_name;

        public PrivilegeHolder(View itemView) {
            super(itemView);
            privilege_name= (TextView) itemView.findViewById(R.id.privilege_name);
        }
    }
    /**
     * Holder for type 4 category rows. The click listener goes on goods_class_layout, not on the
     * whole item view.
     */
    public class GoodClassHolder extends RecyclerView.ViewHolder {

        public LinearLayout goods_class_layout;
        public View goods_v_line;
        public TextView goods_tv_name;

        public GoodClassHolder(View view) {
            super(view);
            this.goods_class_layout = (LinearLayout) view.findViewById(R.id.goods_class_layout);
            this.goods_v_line = view.findViewById(R.id.goods_v_line);
            this.goods_tv_name = (TextView) view.findViewById(R.id.goods_tv_name);
        }
    }
    /**
     * Holder for type 1 service rows: a title, an optional description and a selected or
     * unselected icon.
     */
    public class PurchaseServiceHolder extends RecyclerView.ViewHolder {

        public TextView purchase_serverTitle_tv;
        public TextView purchase_description_tv;
        public ImageView purchase_iv;

        public PurchaseServiceHolder(View view) {
            super(view);
            this.purchase_serverTitle_tv = (TextView) view.findViewById(R.id.purchase_serverTitle_tv);
            this.purchase_description_tv = (TextView) view.findViewById(R.id.purchase_description_tv);
            this.purchase_iv = (ImageView) view.findViewById(R.id.purchase_iv);
        }
    }

    /**
     * Shared holder for types 2, 3 and 5. Each type shows a different subset of these views.
     * RecyclerView keeps a separate pool for each view type, so a holder is only rebound to its
     * own type and the visibility set for that type stays in place.
     */
    public class PurchaseDistrbutionHolder extends RecyclerView.ViewHolder {

        public ImageView distrbution_icon;
        public TextView distrbution_tv;
        public TextView distrbution_name;
        public TextView distrbution_price;
        public RelativeLayout distrbution_layout;
        public RelativeLayout Feedings_layout;
        public TextView Feedings_name;
        public TextView Feedings_price;
        public PurchaseDistrbutionHolder(View view) {
            super(view);
            this.distrbution_icon = (ImageView) view.findViewById(R.id.distrbution_icon);
            this.distrbution_tv = (TextView) view.findViewById(R.id.distrbution_tv);
            this.distrbution_name = (TextView) view.findViewById(R.id.distrbution_name);
            this.distrbution_layout = (RelativeLayout) view.findViewById(R.id.distrbution_layout);
            this.Feedings_layout = (RelativeLayout) view.findViewById(R.id.Feedings_layout);
            this.Feedings_name = (TextView) view.findViewById(R.id.Feedings_name);
            this.Feedings_price = (TextView) view.findViewById(R.id.Feedings_price);
            this.distrbution_price = (TextView) view.findViewById(R.id.distrbution_price);
        }
    }

    public PrivilegeAdapter(Context context, List<BeanPurchaseServices> list) {

        this.context = context;
        this.list = list;

    }

    @Override
    public int getItemCount() {
        // The row count follows the current list. getItemViewType and onBindViewHolder index the
        // same list.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The bean decides its own layout. The value must be one of the cases handled in
        // onCreateViewHolder.
        return list.get(position).viewType;
    }

    /**
     * Replaces the list reference and rebinds every row. Positions captured by existing click
     * listeners are refreshed only because every row is rebound.
     */
    public void notifyChanged(List<BeanPurchaseServices> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Default click for every type: it reports this bind's position to the listener. Type 3
        // branches below may replace it with an empty listener to disable the row, or keep it.
        if (mOnItemClickLitener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                }
            });
        }
        final BeanPurchaseServices tmpBean=list.get(position);
        // Each branch casts to the holder class that onCreateViewHolder creates for the same view
        // type.
        if(getItemViewType(position) == 0){
             ((PrivilegeHolder)viewHolder).privilege_name.setText(tmpBean.getName());
        }else if(getItemViewType(position) == 1) {
            // The title falls back to the delivery name when the service title is null or empty.
            if (TextUtils.isEmpty(tmpBean.getServerTitle())) {
                ((PurchaseServiceHolder) viewHolder).purchase_serverTitle_tv.setText(tmpBean.getDeliveryName());
            } else {
                ((PurchaseServiceHolder) viewHolder).purchase_serverTitle_tv.setText(tmpBean.getServerTitle());
            }

            // Hides the description when it is empty, and shows it again when it has text, because
            // a recycled holder may still be hidden from an earlier bind.
            if (TextUtils.isEmpty(tmpBean.getDetail())) {
                ((PurchaseServiceHolder) viewHolder).purchase_description_tv.setVisibility(View.GONE);
            } else {
                ((PurchaseServiceHolder) viewHolder).purchase_description_tv.setVisibility(View.VISIBLE);
                ((PurchaseServiceHolder) viewHolder).purchase_description_tv.setText(tmpBean.getDetail());
            }
            boolean isSelect = tmpBean.isSelect();

            ((PurchaseServiceHolder) viewHolder).purchase_iv.setImageResource(isSelect ? R.drawable.service_select_icon : R.drawable.service_unselect_icon);

        }else if(getItemViewType(position) == 2 || getItemViewType(position) == 3){
            // Type 3 shows the boxed name, price and icon layout. Type 2 falls to the else branch
            // below and shows only the text tag.
            if(getItemViewType(position) == 3){
                ((PurchaseDistrbutionHolder) viewHolder).distrbution_tv.setVisibility(View.GONE);
                ((PurchaseDistrbutionHolder) viewHolder).distrbution_layout.setVisibility(View.VISIBLE);

                // An addition price of 2.5 shows as "+2.5". A price of zero or less hides the
                // price view.
                if( tmpBean.getAdditionPrice() > 0 ){
                    ((PurchaseDistrbutionHolder) viewHolder).distrbution_price.setVisibility(View.VISIBLE);
                    ((PurchaseDistrbutionHolder) viewHolder).distrbution_price.setText("+" + decimalFormat.format(tmpBean.getAdditionPrice()));
                }else {
                    ((PurchaseDistrbutionHolder) viewHolder).distrbution_price.setVisibility(View.GONE);
                }

                // The goods sign name is shown first, then the goods full name. When there is no
                // goods object, the bean's own name is used.
                if(tmpBean.getGoods() !=null){
                    if (!TextUtils.isEmpty(tmpBean.getGoods().getSignName()) ){
                        ((PurchaseDistrbutionHolder) viewHolder).distrbution_name.setText(tmpBean.getGoods().getSignName());
                    }else {
                        ((PurchaseDistrbutionHolder) viewHolder).distrbution_name.setText(tmpBean.getGoods().getFullName());
                    }
                }else {
                    ((PurchaseDistrbutionHolder) viewHolder).distrbution_name.setText(tmpBean.getName());
                }
                if(!TextUtils.isEmpty(tmpBean.getIcon())){
                    ((PurchaseDistrbutionHolder) viewHolder).distrbution_icon.setVisibility(View.VISIBLE);
                    // Loads the icon URL into the icon view as a bitmap. A row with no icon hides
                    // the view instead.
                    Glide.with(context).load(tmpBean.getIcon()).asBitmap().into(((PurchaseDistrbutionHolder) viewHolder).distrbution_icon);
                }else {
                    ((PurchaseDistrbutionHolder) viewHolder).distrbution_icon.setVisibility(View.GONE);
                }
                // Items linked to goods also check stock, so getGoods() is dereferenced without a
                // null check here and such items need a goods object.
                if(tmpBean.GoodsIntegrations){
                    // 首先判断是否是无限库存,否则按库存数量判断
                    if(tmpBean.getGoods().isInfiniteInventory()){
                        // A nonzero status disables the click with an empty listener and greys the
                        // row, whatever the stock.
                        if( tmpBean.status != 0){
                            if (mOnItemClickLitener != null) {
                                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                            }
                            ((PurchaseDistrbutionHolder) viewHolder).distrbution_name.setTextColor(context.getResources().getColor(R.color.grey_general));
                            ((PurchaseDistrbutionHolder) viewHolder).distrbution_layout.setBackgroundResource(R.drawable.hot_tag);
                        }else {
                            //  变换标签
                            ((PurchaseDistrbutionHolder) viewHolder).distrbution_name.setTextColor(context.getResources().getColor(R.color.black_important));
                            if(tmpBean.isSelect()){
                                ((PurchaseDistrbutionHolder) viewHolder).distrbution_layout.setBackgroundResource(R.drawable.hot_tag_select);
                            }else {
                                ((PurchaseDistrbutionHolder) viewHolder).distrbution_layout.setBackgroundResource(R.drawable.hot_tag);
                            }

                            // Goods already marked as purchased are also disabled and greyed, even
                            // with status 0.
                            if (tmpBean.getGoods() != null && tmpBean.getGoods().isPurchase()) {
                                if (mOnItemClickLitener != null) {
                                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    });
                                }
                                ((PurchaseDistrbutionHolder) viewHolder).distrbution_name.setTextColor(context.getResources().getColor(R.color.grey_general));
                                ((PurchaseDistrbutionHolder) viewHolder).distrbution_layout.setBackgroundResource(R.drawable.hot_tag);
                            } else {
                                // Without a listener there is nothing to attach, so the bind ends
                                // here.
                                if (mOnItemClickLitener == null) {
                                    return;
                                }
                                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                                    }
                                });
                            }
                        }
                    }else {

                        // Stock is the sum of supCount over all inventory entries. For example,
                        // entries of 3, 0 and 2 give 5. With no entries, the goods' own supCount
                        // is used, but only when it is positive.
                        long ku=0;
                        if(tmpBean.getGoods().getGoodsInventorys().size()>0){
                            for(int j=0;j<tmpBean.getGoods().getGoodsInventorys().size();j++){
                                ku+=tmpBean.getGoods().getGoodsInventorys().get(j).getSupCount();
                            }
                        }else if(tmpBean.getGoods().getSupCount()>0){
                            ku=tmpBean.getGoods().getSupCount();
                        }
                        // Out of stock: the click is disabled and execution falls through to the
                        // grey styling after this block.
                        if(ku<=0){
                            if (mOnItemClickLitener != null) {
                                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                            }
                        }else {
                            // In stock with status 0, the row is styled by selection and then ends
                            // in one of two returns, so the grey styling below never applies to
                            // it.
                            if( tmpBean.status == 0){
                                //  变换标签
                                ((PurchaseDistrbutionHolder) viewHolder).distrbution_name.setTextColor(context.getResources().getColor(R.color.black_important));
                                if(tmpBean.isSelect()){
                                    ((PurchaseDistrbutionHolder) viewHolder).distrbution_layout.setBackgroundResource(R.drawable.hot_tag_select);
                                }else {
                                    ((PurchaseDistrbutionHolder) viewHolder).distrbution_layout.setBackgroundResource(R.drawable.hot_tag);
                                }

                                // Purchased goods get grey styling and an empty listener. The
                                // return skips the shared grey lines, which would set the same
                                // look anyway.
                                if (tmpBean.getGoods() != null && tmpBean.getGoods().isPurchase() ){
                                    ((PurchaseDistrbutionHolder) viewHolder).distrbution_name.setTextColor(context.getResources().getColor(R.color.grey_general));
                                    ((PurchaseDistrbutionHolder) viewHolder).distrbution_layout.setBackgroundResource(R.drawable.hot_tag);
                                    if (mOnItemClickLitener != null) {
                                        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                            }
                                        });
                                    }
                                    // Returning here keeps the bind from reaching the common grey
                                    // styling below.
                                    return;
                                } else {
                                    // With no listener the bind still returns, so the selection
                                    // styling set above stays.
                                    if (mOnItemClickLitener == null) {
                                        return;
                                    }
                                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                                        }
                                    });
                                    return;
                                }

                            }else {
                                // In stock but with a nonzero status, the click is disabled and
                                // the shared grey styling follows.
                                if (mOnItemClickLitener != null) {
                                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    });
                                }
                            }
                        }
                        ((PurchaseDistrbutionHolder) viewHolder).distrbution_name.setTextColor(context.getResources().getColor(R.color.grey_general));
                        ((PurchaseDistrbutionHolder) viewHolder).distrbution_layout.setBackgroundResource(R.drawable.hot_tag);

                    }

                }
                else {
                    // Items without goods integration use only status and purchase state, with no
                    // stock check. Both disabled cases fall through to the grey styling at the end
                    // of this branch.
                    if( tmpBean.status != 0){
                        if (mOnItemClickLitener != null) {
                            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        }
                    }else {
                        //  变换标签
                        ((PurchaseDistrbutionHolder) viewHolder).distrbution_name.setTextColor(context.getResources().getColor(R.color.black_important));
                        if(tmpBean.isSelect()){
                            ((PurchaseDistrbutionHolder) viewHolder).distrbution_layout.setBackgroundResource(R.drawable.hot_tag_select);
                        }else {
                            ((PurchaseDistrbutionHolder) viewHolder).distrbution_layout.setBackgroundResource(R.drawable.hot_tag);
                        }

                        // The goods object may be null here. Only a non-null, purchased goods
                        // disables the click.
                        if (tmpBean.getGoods() != null && tmpBean.getGoods().isPurchase()) {
                            if (mOnItemClickLitener != null) {
                                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                            }
                        } else {
                            // Each enabled path returns before the grey styling, so selected and
                            // unselected backgrounds are kept.
                            if (mOnItemClickLitener == null) {
                                return;
                            }
                            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                                }
                            });
                            return;
                        }
                    }


                    ((PurchaseDistrbutionHolder) viewHolder).distrbution_name.setTextColor(context.getResources().getColor(R.color.grey_general));
                    ((PurchaseDistrbutionHolder) viewHolder).distrbution_layout.setBackgroundResource(R.drawable.hot_tag);
                }

            }
            else {
                // Type 2 label: the name is used first, then the delivery name, then the couplet
                // name.
                if(TextUtils.isEmpty(tmpBean.getName())){
                    if (!TextUtils.isEmpty(tmpBean.getDeliveryName())) {
                        ((PurchaseDistrbutionHolder) viewHolder).distrbution_tv.setText(tmpBean.getDeliveryName());
                    } else {
                        ((PurchaseDistrbutionHolder) viewHolder).distrbution_tv.setText(tmpBean.getCoupletName());
                    }
                }else {
                    ((PurchaseDistrbutionHolder) viewHolder).distrbution_tv.setText(tmpBean.getName());
                }

                // Only the tag background shows the selection in type 2; the click listener set at
                // the top is left as it is.
                if(tmpBean.isSelect()){
                    ((PurchaseDistrbutionHolder) viewHolder).distrbution_tv.setBackgroundResource(R.drawable.hot_tag_select);
                }else {
                    ((PurchaseDistrbutionHolder) viewHolder).distrbution_tv.setBackgroundResource(R.drawable.hot_tag);
                }

            }

        }else if(getItemViewType(position) == 5){
            ((PurchaseDistrbutionHolder) viewHolder).distrbution_layout.setVisibility(View.GONE);
            ((PurchaseDistrbutionHolder) viewHolder).distrbution_tv.setVisibility(View.GONE);
            ((PurchaseDistrbutionHolder) viewHolder).Feedings_layout.setVisibility(View.VISIBLE);
            ((PurchaseDistrbutionHolder) viewHolder).Feedings_price.setVisibility(View.VISIBLE);
            // For type 5 the remark is preferred over the name.
            if(!TextUtils.isEmpty(tmpBean.getRemark())){
                ((PurchaseDistrbutionHolder) viewHolder).Feedings_name.setText(tmpBean.getRemark());
            }else {
                ((PurchaseDistrbutionHolder) viewHolder).Feedings_name.setText(tmpBean.getName());
            }

            // The price shows as "+", then the currency, then the formatted amount. For example,
            // currency "$" and price 4.5 give "+$4.5". A zero price makes the view INVISIBLE
            // rather than GONE, so the space it takes stays the same.
            if(tmpBean.getPrice_() > 0){
                ((PurchaseDistrbutionHolder) viewHolder).Feedings_price.setText("+"+tmpBean.getCurrency()+decimalFormat.format(tmpBean.getPrice_()));
            }else {
                ((PurchaseDistrbutionHolder) viewHolder).Feedings_price.setVisibility(View.INVISIBLE);
            }
            // Selection changes only the background, and an ESTIMATE item overrides it below.
            if(tmpBean.isSelect()){
                ((PurchaseDistrbutionHolder) viewHolder).Feedings_layout.setBackgroundResource(R.drawable.hot_tag_select);
            }else {
                ((PurchaseDistrbutionHolder) viewHolder).Feedings_layout.setBackgroundResource(R.drawable.hot_tag);
            }

            // This replaces the default listener set at the top of the bind.
            if (mOnItemClickLitener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ESTIMATE items still take the click but do not report it. All other
                        // types, including an empty type, do.
                        if(TextUtils.isEmpty(tmpBean.getType()) || !tmpBean.getType().equals("ESTIMATE")){
                            mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                        }
                    }
                });
            }
            // Runs after the selection background, so ESTIMATE rows always show hot_tag2 whatever
            // their selection.
            if(!TextUtils.isEmpty(tmpBean.getType())  && tmpBean.getType().equals("ESTIMATE")){
                ((PurchaseDistrbutionHolder) viewHolder).Feedings_layout.setBackgroundResource(R.drawable.hot_tag2);
            }
        }else if (getItemViewType(position) == 4) {
            final GoodClassHolder mGoodClassHolder =(GoodClassHolder)viewHolder;
            if (mOnItemClickLitener != null) {
                // The category row reports clicks from its inner layout view, which is passed to
                // the listener as the clicked view.
                mGoodClassHolder.goods_class_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener.onItemClick(mGoodClassHolder.goods_class_layout, position);
                    }
                });
            }
            // White marks the selected category. Unselected categories get the light grey
            // background.
            mGoodClassHolder.goods_class_layout.setBackgroundColor(Color.parseColor(tmpBean.isSelect() ? "#FFFFFF" : "#F2F3F8"));
            // The side line is hidden on every bind.
            mGoodClassHolder.goods_v_line.setVisibility(View.INVISIBLE);
            // getAlias() is compared by calling equals on it, so it must not be null. Highlighted
            // text is used when the alias is "8" or the delivery interval is "ONEDAY".
            if(tmpBean.getAlias().equals("8") || (!TextUtils.isEmpty(tmpBean.getDeliveryMethodInterval()) && tmpBean.getDeliveryMethodInterval().equals("ONEDAY"))){
                mGoodClassHolder.goods_tv_name.setTextColor(context.getResources().getColor(R.color.yellow_general));
            }else {
                mGoodClassHolder.goods_tv_name.setTextColor(context.getResources().getColor(R.color.black_important));
            }
            ((GoodClassHolder)viewHolder).goods_tv_name.setText(tmpBean.getName());
        }else if(getItemViewType(position) == 6){
            ((GoodsFeedingsHolder)viewHolder).group_name.setText(tmpBean.getName());
            // getGoodsFeeding() must not be null. When it is empty, the nested list's adapter is
            // cleared so no items from the holder's previous bind remain.
            if(tmpBean.getGoodsFeeding().size()>0){
                ((GoodsFeedingsHolder)viewHolder).feedings_rv_content.setLayoutManager(new GridLayoutManager(context, 5));
                // A new nested adapter and a five-column grid are made on each bind of a group
                // row. The group's goodsFeeding beans supply their own view types, such as the
                // type 5 tags.
                PrivilegeAdapter mAdapter = new PrivilegeAdapter(context, tmpBean.getGoodsFeeding());
                ((GoodsFeedingsHolder)viewHolder).feedings_rv_content.setAdapter(mAdapter);
                // Connects the inner adapter's row click to the outer node listener.
                mAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int intPosition) {
                        if(mOnItemSelectNodeClickLitener !=null){
                            // position is this outer group row. intPosition is the tapped item
                            // inside the group's own list.
                            mOnItemSelectNodeClickLitener.onItemClick(view,position,intPosition);
                        }
                    }
                });
            }else {
                ((GoodsFeedingsHolder)viewHolder).feedings_rv_content.setAdapter(null);
            }

        }
    }

    /**
     * Holder for type 6 groups: a group title and a RecyclerView filled by a nested
     * PrivilegeAdapter.
     */
    public class GoodsFeedingsHolder extends RecyclerView.ViewHolder {
        public TextView group_name;
        public RecyclerView feedings_rv_content;

        public GoodsFeedingsHolder(View itemView) {
            super(itemView);
            group_name = (TextView) itemView.findViewById(R.id.group_name);
            feedings_rv_content = (RecyclerView) itemView.findViewById(R.id.feedings_rv_content);
        }
    }

    /**
     * Types 2, 3 and 5 share one layout. All other types each have their own layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder mViewHolder = null;
        View v =null;
        switch (viewType) {
            case 0:
                v = LayoutInflater.from(context).inflate(R.layout.privilege_layout, viewGroup, false);
                mViewHolder = new PrivilegeHolder(v);
                break;
            case 1:
                v = LayoutInflater.from(context).inflate(R.layout.purchase_service_layout, viewGroup, false);
                mViewHolder = new PurchaseServiceHolder(v);
                break;
            case 2:
            case 3:
            case 5:
                v = LayoutInflater.from(context).inflate(R.layout.purchase_distrbution_way_layout, viewGroup, false);
                mViewHolder = new PurchaseDistrbutionHolder(v);
                break;
            case 4:
                v = LayoutInflater.from(context).inflate(R.layout.item_classification_goods, viewGroup, false);
                mViewHolder = new GoodClassHolder(v);
                break;
            case 6:
                v = LayoutInflater.from(context).inflate(R.layout.item_goods_feedings_group_layout, viewGroup, false);
                mViewHolder = new GoodsFeedingsHolder(v);
                break;
            // Any other view type leaves the holder null, so every bean's viewType must be 0 to 6.
            default:
                break;
        }

        return mViewHolder;
    }
    /**
     * Set this before rows are bound. Rows bound while it is null get no click handling from this
     * adapter.
     */
    public void setOnItemClickLitener(PrivilegeAdapter.OnItemClickLitener OnItemLitener) {
        this.mOnItemClickLitener = OnItemLitener;
    }
    /**
     * Receives the clicked view and the position passed to the bind that created the listener.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
    /**
     * Only type 6 group rows use this listener. The top-level listener does not receive their
     * nested item clicks.
     */
    public void setOnItemSelectNodeClickLitener(PrivilegeAdapter.OnItemOpertionClickLitener OnItemLitener) {
        this.mOnItemSelectNodeClickLitener = OnItemLitener;
    }
    /**
     * position is the group row in the outer list, and nodePosition is the item inside that
     * group's nested list.
     */
    public interface OnItemOpertionClickLitener {
        void onItemClick(View view, int position, int nodePosition);
    }
}
