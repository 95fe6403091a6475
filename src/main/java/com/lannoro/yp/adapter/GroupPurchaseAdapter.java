/*
 * Binds a list of Promotion objects into a RecyclerView using two row layouts, chosen by each
 * promotion's typeView. Type 0 is a management row with prices, dates, sale counts and buttons
 * driven by the promotion's status string. Type 1 is a goods card with an image, a collection
 * mark, a price and a row of service tags parsed from JSON. Callers register up to four click
 * callbacks through the setters. Each callback is wired onto its view during binding, and only if
 * it is already set then. initDatas swaps in a new list and redraws every row.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.ui.SwipeMenuLayout;
import com.lannoro.yp.util.JSONUtils;

import java.util.List;

public class GroupPurchaseAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<Promotion> list;
    /**
     * The row-click and review callbacks use the interface declared in MapScreeningAdapter, while
     * the delete and status callbacks use the one declared at the end of this class; each stays
     * null until its setter runs, and a null callback means no listener is attached.
     */
    private MapScreeningAdapter.OnItemClickLitener mOnItemClickLitener;
    private MapScreeningAdapter.OnItemClickLitener mOnItemClickLitener_review;
    private OnItemClickLitener mOnItemClickLitener_delete;
    private OnItemClickLitener mOnItemClickLitener_stataus;


    public GroupPurchaseAdapter(Context context, List<Promotion> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the list reference as given and asks the RecyclerView to rebind every row.
     */
    public void initDatas(List<Promotion> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; the constructor and initDatas store it without a check.
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        RecyclerView.ViewHolder holder = null;
        // viewType comes from getItemViewType, so it is the promotion's typeView: 0 inflates the
        // purchase row and 1 the goods card.
        switch (viewType) {
            case 0:
                // LayoutInflater是用来找res/layout/下的xml布局文件，并且实例化
                view = LayoutInflater.from(context).inflate(R.layout.group_purchase_item, parent, false);
                holder = new PurchaseHolder(view);
                break;
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.item_spell_group_goods, parent, false);
                holder = new SpellGroupHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final Promotion promotion = list.get(position);
        if (getItemViewType(position) == 0) {
            final PurchaseHolder holder = (PurchaseHolder) viewHolder;
            // Each listener captures the position passed to this bind, so a click reports the
            // index the row had when it was last bound.
            if (mOnItemClickLitener != null) {
                //为内容区域设置监听器
                holder.housing_content_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener.onItemClick(holder.housing_content_layout, position);

                    }
                });

            }
            if (mOnItemClickLitener_delete != null) {
                holder.delete_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener_delete.onItemClick(holder.delete_btn, position);
                    }
                });

            }
            if (mOnItemClickLitener_review != null) {
                holder.purchase_btn_review.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener_review.onItemClick(holder.purchase_btn_review, position);


                    }
                });
            }

            if (mOnItemClickLitener_stataus != null) {
                holder.purchase_btn_status.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener_stataus.onItemClick(holder.purchase_btn_status, position);
                    }
                });
            }
            // OR-ing the strike-through flag into the existing paint flags keeps the other flags,
            // and repeating it on a recycled row changes nothing.
            holder.purchase_tv_originalPrice.getPaint().setFlags(holder.purchase_tv_originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The full title wins whenever it is non-empty; otherwise the short title is shown,
            // even if that one is empty too.
            if(!TextUtils.isEmpty(promotion.fullTitle)){
                holder.purchase_iv_fullTitle.setText(promotion.fullTitle);
            }else {
                holder.purchase_iv_fullTitle.setText(promotion.shortTitle);
            }

            // priceType is joined to the value with plain string concatenation and no separator,
            // for both the current and the struck-through original price.
            holder.housing_tv_price.setText(promotion.priceType + promotion.price);
            holder.purchase_tv_originalPrice.setText(promotion.priceType + promotion.oldprice);
            // The promotion_time2 string resource receives the start and end labels as its two
            // format arguments.
            holder.purchase_tv_date.setText(context.getString(R.string.promotion_time2, promotion.getStartTimeLabel(context), promotion.getEndTimeLabel(context)));
            // The image source falls back in order: image, then thumbnail, then logo; if all three
            // are empty, Glide is handed an empty string.
            String url = "";
            if (!TextUtils.isEmpty(promotion.getImage())) {
                url = promotion.getImage();
            } else if (!TextUtils.isEmpty(promotion.getThumbnail())) {
                url = promotion.getThumbnail();
            } else if (!TextUtils.isEmpty(promotion.logo)) {
                url = promotion.logo;
            }
            Glide.with(context).load(url).asBitmap().into(holder.purchase_iv_logo);
            // Each count is shown after its label with a full-width colon and a fixed unit suffix
            // appended.
            holder.purchase_tv_issueQuantity.setText(context.getString(R.string.purchase_Sold) + "："+promotion.soldOut+"張");
            holder.purchase_tv_consumeQuantity.setText(context.getString(R.string.Consumed) + "："+promotion.consumed+"張");
            holder.purchase_tv_ungenerateQuantity.setText("待購買：" + promotion.noPurchase + "張");
            // The review button and the not-approved marker are hidden before the status switch
            // because holders are recycled; only the DRAFT and DISAGREE cases show them again.
            holder.purchase_btn_review.setVisibility(View.GONE);
            holder.purchase_iv_NotThrough.setVisibility(View.GONE);
             String strStatus=promotion.status;
            // With no status, binding stops here, so the swipe setting and the status-specific
            // views below are left untouched.
            if (strStatus==null||strStatus.equals("")) {
                 return;
            }
            // Swiping is switched off first, and only the DRAFT case turns it back on.
            holder.purchase_sm_.setSwipeEnable(false);
            // The status is matched against exact upper-case strings; a value that matches no case
            // keeps only the defaults applied above.
            switch (promotion.status) {
                case  "PUBLISHED":
                    holder.purchase_Quantity_layout.setVisibility(View.VISIBLE);
                    holder.purchase_btn_status.setVisibility(View.GONE);
                    break;
                case  "DISAGREE":
                    holder.purchase_btn_status.setVisibility(View.GONE);
                    holder.purchase_iv_NotThrough.setVisibility(View.VISIBLE);
                    break;
                case  "AUDITING":
                    // AUDITING restyles and relabels the status button but does not change whether
                    // it is visible.
                    holder.purchase_btn_status.setBackgroundResource(R.drawable.boder_recruitment_review);
                    holder.purchase_btn_status.setText(context.getString(R.string.Auditing));
                    break;
                case  "DRAFT":
                    // A draft is the only status that shows the review button and allows swiping,
                    // and its status button is relabelled for editing.
                    holder.purchase_btn_review.setVisibility(View.VISIBLE);
                    holder.purchase_sm_.setSwipeEnable(true);
                    holder.purchase_btn_status.setBackgroundResource(R.drawable.boder_recruitment_editor);
                    holder.purchase_btn_status.setText(context.getString(R.string.Editing));
                    break;
                case  "END":
                    // END hides the whole operation area instead of the individual buttons inside
                    // it.
                    holder.purchase_operation_layout.setVisibility(View.GONE);
                    break;
                case  "AGREE":
                    holder.purchase_Quantity_layout.setVisibility(View.VISIBLE);
                    // AGREE explicitly shows the status button and relabels it for publishing.
                    holder.purchase_btn_status.setVisibility(View.VISIBLE);
                    holder.purchase_btn_status.setBackgroundResource(R.drawable.boder_recruitment_release);
                    holder.purchase_btn_status.setText(context.getString(R.string.Publish));
                    break;

            }


        } else if (getItemViewType(position) == 1) {
            // In the goods card the whole item view is the click target, and it reports through
            // the same row-click callback as type 0.
            final SpellGroupHolder holder = (SpellGroupHolder) viewHolder;
            if (mOnItemClickLitener != null) {
                //为ItemView设置监听器
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener.onItemClick(holder.itemView, position);

                    }
                });

            }
            String url = "";
            if (!TextUtils.isEmpty(promotion.getImage())) {
                url = promotion.getImage();
            } else if (!TextUtils.isEmpty(promotion.getThumbnail())) {
                url = promotion.getThumbnail();
            } else if (!TextUtils.isEmpty(promotion.logo)) {
                url = promotion.logo;
            }
            Glide.with(context).load(url).asBitmap().into(holder.goods_iv_logo);
            // The collection flag chooses between the selected and the unselected icon on every
            // bind, so recycled cards never keep the old icon.
            if(promotion.collection){
                holder.goods_iv_status.setImageResource(R.drawable.service_select_icon);
            }else {
                holder.goods_iv_status.setImageResource(R.drawable.service_unselect_icon);
            }
            if(!TextUtils.isEmpty(promotion.fullTitle)){
                holder.goods_tv_title.setText(promotion.fullTitle);
            }else {
                holder.goods_tv_title.setText(promotion.shortTitle);
            }
            holder.goods_tv_price.setText(promotion.priceType + promotion.price);
            if (promotion.purchaseServerPromises != null) {
                // The tag row is emptied before new tags are added, so a recycled card does not
                // keep the previous promotion's tags next to the new ones.
                holder.goods_row_layout.removeAllViews();
                // The promises field is parsed as a JSON array of BaseBean, and each entry is
                // wrapped in BeanPurchaseServices so its server title becomes one wrap-content
                // label.
                List<BaseBean> list = JSONUtils.getJSONArray(promotion.purchaseServerPromises);
                if (list != null && list.size() > 0) {
                    for (BaseBean bean : list) {
                        BeanPurchaseServices purchaseServices = new BeanPurchaseServices(bean);
                        holder.goods_row_layout.addView(createView(purchaseServices.getServerTitle()), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                }

            }


        }
    }

    @Override
    public int getItemViewType(int position) {
        // The model's typeView decides both which holder onCreateViewHolder builds and which
        // branch onBindViewHolder runs.
        return list.get(position).typeView;
    }

    /**
     * Looks up every view of a purchase row once when the row is inflated, so binding only sets
     * values on them.
     */
    public class PurchaseHolder extends RecyclerView.ViewHolder {
        public ImageView purchase_iv_logo;//logo
        public ImageView purchase_iv_NotThrough;
        public TextView purchase_iv_fullTitle;//标题
        public TextView housing_tv_price;//价格
        public TextView purchase_tv_originalPrice;//价格
        public TextView purchase_tv_date;//时间
        public TextView purchase_tv_issueQuantity;//發行數量
        public TextView purchase_tv_consumeQuantity;//已消費數量
        public TextView purchase_tv_ungenerateQuantity;//未產生數量
        public LinearLayout purchase_operation_layout;
        public LinearLayout purchase_Quantity_layout;
        public LinearLayout housing_content_layout;
        public Button purchase_btn_status;
        public Button purchase_btn_review;
        public SwipeMenuLayout purchase_sm_;
        public RelativeLayout delete_btn;


        public PurchaseHolder(View itemView) {
            super(itemView);
            purchase_iv_logo = (ImageView) itemView.findViewById(R.id.purchase_iv_logo);
            purchase_iv_NotThrough = (ImageView) itemView.findViewById(R.id.purchase_iv_NotThrough);
            purchase_iv_fullTitle = (TextView) itemView.findViewById(R.id.purchase_iv_fullTitle);
            housing_tv_price = (TextView) itemView.findViewById(R.id.housing_tv_price);
            purchase_tv_originalPrice = (TextView) itemView.findViewById(R.id.purchase_tv_originalPrice);
            purchase_tv_date = (TextView) itemView.findViewById(R.id.purchase_tv_date);
            purchase_operation_layout = (LinearLayout) itemView.findViewById(R.id.purchase_operation_layout);
            purchase_Quantity_layout = (LinearLayout) itemView.findViewById(R.id.purchase_Quantity_layout);
            housing_content_layout = (LinearLayout) itemView.findViewById(R.id.housing_content_layout);
            purchase_btn_status = (Button) itemView.findViewById(R.id.purchase_btn_status);
            purchase_btn_review = (Button) itemView.findViewById(R.id.purchase_btn_review);
            purchase_sm_= (SwipeMenuLayout) itemView.findViewById(R.id.purchase_sm_);
            delete_btn= (RelativeLayout) itemView.findViewById(R.id.delete_btn);
            purchase_tv_issueQuantity= (TextView) itemView.findViewById(R.id.purchase_tv_issueQuantity);
            purchase_tv_consumeQuantity= (TextView) itemView.findViewById(R.id.purchase_tv_consumeQuantity);
            purchase_tv_ungenerateQuantity= (TextView) itemView.findViewById(R.id.purchase_tv_ungenerateQuantity);


        }
    }

    /**
     * Caches the views of a goods card, including the RowLayout that receives the service tag
     * labels.
     */
    public class SpellGroupHolder extends RecyclerView.ViewHolder {
        public ImageView goods_iv_status;//selectStatus
        public ImageView goods_iv_logo;
        public TextView goods_tv_title;
        public TextView goods_tv_price;
        public RowLayout goods_row_layout;
        public SpellGroupHolder(View itemView) {
            super(itemView);
            goods_iv_status = (ImageView) itemView.findViewById(R.id.goods_iv_status);
            goods_iv_logo = (ImageView) itemView.findViewById(R.id.goods_iv_logo);
            goods_tv_title = (TextView) itemView.findViewById(R.id.goods_tv_title);
            goods_tv_price = (TextView) itemView.findViewById(R.id.goods_tv_price);
            goods_row_layout = (RowLayout) itemView.findViewById(R.id.goods_row_layout);

        }
    }
    /**
     * Builds one service tag label with 12sp text, the server icon on its left, 6dp of padding
     * converted to pixels, and the merchants_tag colour.
     */
    public TextView createView(String text) {
        TextView label = new TextView(context);
        label.setTextSize(12.0F);
        label.setCompoundDrawablePadding(DisplayUtil.dip2px(context, 6.0F));
        label.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ourchase_server_icon, 0, 0, 0);
        label.setTextColor(context.getResources().getColor(R.color.merchants_tag));
        label.setText(text);
        return label;
    }

    /**
     * Callbacks must be set before rows are bound; a row bound earlier gets no listener until it
     * is bound again.
     */
    public void setOnItemClickLitener(MapScreeningAdapter.OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public void setOnItemClickLitener_review(MapScreeningAdapter.OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener_review = mOnItemClickLitener;
    }

    public void setOnItemClickLitener_delete(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener_delete = mOnItemClickLitener;
    }
    public void setOnItemClickLitener_stataus(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener_stataus = mOnItemClickLitener;
    }

    /**
     * Callback contract for the delete and status buttons: the clicked view and the adapter
     * position captured at bind time.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

}
