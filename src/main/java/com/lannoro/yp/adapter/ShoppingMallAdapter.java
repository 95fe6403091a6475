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

/**
 * Binds goods groups to a RecyclerView, with one view type per item.
 */
public class ShoppingMallAdapter extends RecyclerView.Adapter {

    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    private Context context;

    public List<BeanPorcelainsGroups> list;

    private String name = "";

    public boolean activePosCompulsorySales;

    private OnItemClickLitener mOnItemAppointmentClickLitener;
    private OnItemChangLitener mOnItemChangDistribution;
    private OnItemChangLitener mOnItemChangPurchaseMoney;
    private OnItemChangLitener mOnItemChangareaMapPathName;
    private OnItemClickLitener mOnItemClickLitener;
    private OnItemClickLitener mOnItemClickLitenerAdd;
    private OnItemOpertionClickLitener mOnItemClickLitenerAdd_;
    private OnItemClickLitener mOnItemClickLitenerDelete;
    private OnItemClickLitener mOnItemClickLitenerMinus;
    private OnItemOpertionClickLitener mOnItemClickLitenerMinus_;
    private OnItemOpertionClickLitener mOnItemClickLitenerType;
    private OnItemOpertionClickLitener mOnItemClickLitener_;
    private OnItemClickLitener mOnItemDeleteClickLitener;
    private OnItemClickLitener mOnItemHourClickLitener;
    private OnItemOpertionClickLitener mOnItemHourClickLitener_;
    private OnItemClickLitener mOnItemNumberClickLitener;
    private OnItemSelectClickLitener mOnItemSelectClickLitener;
    private OnItemSelectClickLitener mOnItemSelectDeleteClickLitener;
    private OnItemSelectClickLitener mOnItemSelectNodeClickLitener;
    private OnItemClickLitener mOnItemStatusClickLitener;
    private OnItemClickLitener mOnItemVipClickLitener;

    public ShoppingMallAdapter(Context context, List<BeanPorcelainsGroups> list) {
        super();
        this.context = context;
        this.list = list;
    }

    /**
     * 创建优惠券
     */
    private TextView createDiscountTextView(String info) {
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


    private TextView createTextView(Context mContext, String string) {
        TextView textView = new TextView(mContext);
        // The tag holds the same text, so a click handler can read it from the view.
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

    public TextView createView(String text) {
        TextView tv = new TextView(context);
        tv.setTextSize(12);
        tv.setCompoundDrawablePadding(DisplayUtil.dip2px(context, 6));
        tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ourchase_server_icon, 0, 0, 0);
        tv.setTextColor(context.getResources().getColor(R.color.merchants_tag));
        tv.setText(text);
        return tv;
    }


    @Override
    public int getItemCount() {
        // The list must not be null; notifyChanged can replace it with any list.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row layout is chosen per item from its own viewType field.
        return list.get(position).viewType;
    }

    public interface OnItemClickLitener {
        public void onItemClick(View view, int position);
    }

    public interface OnItemSelectClickLitener {
        public void onItemClick(View view, int type, int position, boolean select);
    }
    public interface OnItemOpertionClickLitener {
        public void onItemClick(View view, int position, int select);
    }

    public interface OnItemChangLitener {
        public void onChang(String string, int position);
    }

    private addTextChangedListener mOnTextChangedListener;

    public interface addTextChangedListener {
        public void onTextChanged(String string, int position);
    }

    /**
     * Appends each specification name, depth first, to the name field, joined by "/". The field is
     * not cleared here, so a second call continues from the previous result.
     */
    public void getName(BeanPurchaseServices data, List<BeanPurchaseServices> items) {

        if (data != null) {

            // Without a value the name field keeps whatever it already held.
            if (data.getGoodsSpecificationsVal() != null) {
                name = data.getGoodsSpecificationsVal().getName();
            }

            // 定义，name 为规格
            for (int i = 0; i < data.getGoodsInventorys().size(); i++) {
                // The first name is taken as is and each later one is prefixed with "/". For
                // example "" then "Red" gives "Red", and then "L" gives "Red/L".
                name = name.equals("") ? data.getGoodsInventorys().get(i).getGoodsSpecificationsVal().getName() : name + "/" + data.getGoodsInventorys().get(i).getGoodsSpecificationsVal().getName();
                // Recursing right after the parent's name puts a child's names straight after it,
                // before the next sibling.
                getName(null, data.getGoodsInventorys().get(i).getGoodsInventorys());
            }
        } else {
            // In this branch items must not be null; only an empty list ends the recursion.
            if (items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    name = name.equals("") ? items.get(i).getGoodsSpecificationsVal().getName() : name + "/" + items.get(i).getGoodsSpecificationsVal().getName();
                    getName(null, items.get(i).getGoodsInventorys());
                }
            }
        }
    }

    public View goods_search_item(BeanPorcelainsGroups data) {

        // Inflated without a parent, so layout parameters on the layout's root element are not
        // applied.
        View convertView = LayoutInflater.from(context).inflate(R.layout.goods_search_item, null);
        ImageView goodsIcon = (ImageView) convertView.findViewById(R.id.goods_icon);
        TextView goodsName = (TextView) convertView.findViewById(R.id.goods_name);
        TextView goodsPrice = (TextView) convertView.findViewById(R.id.goods_price);

        // Only the first photo is shown. With no photos the icon keeps the image set in the
        // layout.
        if (data.getPhotos() != null && data.getPhotos().size() > 0) {
            Glide.with(context)
                    .load(data.getPhotos().get(0))
                    .asBitmap()
                    .into(goodsIcon);
        }

        goodsName.setText(data.getFullName());
        // Concatenating with "" turns the price into text without any rounding.
        goodsPrice.setText(data.getPrice() + "");

        return convertView;
    }


    /**
     * 刷新数据
     */
    public void notifyChanged(List<BeanPorcelainsGroups> dataList) {
        // Keeps the caller's list itself, so later changes to it show up here. Every row is then
        // rebound.
        this.list = dataList;
        this.notifyDataSetChanged();
    }

}
