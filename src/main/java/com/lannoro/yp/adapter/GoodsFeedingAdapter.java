/*
 * Shows BeanGoodsFeeding items in two row layouts, picked by each item's viewType: 0 is an option
 * tag with an optional price, and 1 is a category heading that gets an underline when selected.
 * The public list is replaced by notifyChanged, which then redraws every row. During binding, the
 * whole-row click listener is attached when one is set, and ESTIMATE options get a listener that
 * ignores taps. Setters also store listeners for add, minus, delete, number and text-change
 * events.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.BeanGoodsFeeding;

import java.text.DecimalFormat;
import java.util.List;

public class GoodsFeedingAdapter extends RecyclerView.Adapter {
    private addTextChangedListener mOnTextChangedListener;
    private OnItemClickLitener mOnItemDeleteClickLitener;
    private OnNodeItemClickLitener mOnNodeItemClickLitener;
    private OnItemClickLitener mOnItemNumberClickLitener;
    private OnNodeItemClickLitener mOnNodeItemClickLitenerAdd, mOnNodeItemClickLitenerMinus;
    private OnItemClickLitener mOnItemClickLitener, mOnItemClickLitenerAdd, mOnItemClickLitenerMinus;

    public List<BeanGoodsFeeding> list;
    private Context context;
    /**
     * "0.##" prints at most two decimals and drops trailing zeros: 2.5 gives "2.5", 3.0 gives "3"
     * and 1.256 gives "1.26".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");

    /**
     * The list is kept by reference and must be non-null, since getItemCount calls size on it.
     */
    public GoodsFeedingAdapter(Context context, List<BeanGoodsFeeding> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder builds holders only for types 0 and 1.
        return list.get(position).viewType;
    }

    /**
     * Swaps in the new list reference, then notifyDataSetChanged rebinds every visible row.
     */
    public void notifyChanged(List<BeanGoodsFeeding> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The position passed to the listener is the one captured during this bind.
        if (null != this.mOnItemClickLitener)//绑定点击事件
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                }
            });
        final BeanGoodsFeeding data = list.get(position);
        if (getItemViewType(position) == 0) {
            GoodsFeedingHolder mGoodsFeedingHolder = (GoodsFeedingHolder) viewHolder;
            mGoodsFeedingHolder.Feedings_name.setPadding(DisplayUtil.dip2px(context, 10), 0, DisplayUtil.dip2px(context, 10), 0);
            // The selected or plain background set here is overridden further down for ESTIMATE
            // items.
            if (data.isSelect()) {
                mGoodsFeedingHolder.Feedings_layout.setBackgroundResource(R.drawable.hot_tag_select);
            } else {
                mGoodsFeedingHolder.Feedings_layout.setBackgroundResource(R.drawable.hot_tag);
            }
            mGoodsFeedingHolder.Feedings_name.setText(data.getName());
            // A price above zero shows as, for example, "+2.5"; at zero or below the label turns
            // INVISIBLE, which keeps its layout space.
            if (data.getPrice() > 0) {
                mGoodsFeedingHolder.Feedings_price.setVisibility(View.VISIBLE);
                mGoodsFeedingHolder.Feedings_price.setText("+" + decimalFormat.format(data.getPrice()));
            } else {
                mGoodsFeedingHolder.Feedings_price.setVisibility(View.INVISIBLE);
            }
            // TextUtils.isEmpty rules out null and empty types before equals is called. An
            // ESTIMATE item always gets the third background whatever its selection state, and its
            // row listener is replaced by one that does nothing.
            if (!TextUtils.isEmpty(data.getType())) {
                if (data.getType().equals("ESTIMATE")) {
                    mGoodsFeedingHolder.Feedings_layout.setBackgroundResource(R.drawable.hot_tag2);
                    if (null != this.mOnItemClickLitener)// ESTIMATE 项点击不做处理
                        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                }
            }
        } else if (getItemViewType(position) == 1) {
            TypeHolder mTypeHolder = (TypeHolder) viewHolder;
            ViewGroup.LayoutParams lineParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The underline is half of 10% of the screen width, and the int cast comes before the
            // division: a 1080 px screen gives 108, then 54 px. Its height is 7 dp, and it sits at
            // the bottom of a FrameLayout parent, as the cast to FrameLayout.LayoutParams
            // requires.
            lineParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.1) / 2;
            lineParams.height = DensityUtils.dip2px(context, 7);
            ((FrameLayout.LayoutParams) lineParams).gravity = Gravity.BOTTOM;
            mTypeHolder.type_line.setLayoutParams(lineParams);
            // A selected heading shows the underline and the darker text color; an unselected one
            // hides the line but keeps its space.
            if (data.isSelect()) {
                mTypeHolder.type_line.setVisibility(View.VISIBLE);
                mTypeHolder.type_tv_name.setTextColor(context.getResources().getColor(R.color.black_important));
            } else {
                mTypeHolder.type_tv_name.setTextColor(context.getResources().getColor(R.color.coupons_tv_color));
                mTypeHolder.type_line.setVisibility(View.INVISIBLE);
            }
            mTypeHolder.type_tv_name.setText(data.getName());

        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder mViewHolder = null;
        View view;
        switch (viewType) {
            case 1:
                // Both layouts are inflated through the application context, with attachToRoot
                // false so RecyclerView adds the view itself.
                view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.goods_feeding_type_item, parent, false);
                mViewHolder = new TypeHolder(view);
                break;

            case 0:
                view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.goods_feeding_item, parent, false);
                mViewHolder = new GoodsFeedingHolder(view);

                break;

        }
        return mViewHolder;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }


    /**
     * Holder for option rows, with public fields so other classes can reach its views.
     */
    public class GoodsFeedingHolder extends RecyclerView.ViewHolder {
        public TextView number_tv, Feedings_price, Feedings_name;
        public ImageView minus_iv, add_iv;
        public RelativeLayout minus_layout, add_layout, Feedings_layout;
        public LinearLayout operation_layout;

        public GoodsFeedingHolder(View itemView) {
            super(itemView);
            Feedings_name = (TextView) itemView.findViewById(R.id.Feedings_name);
            Feedings_price = (TextView) itemView.findViewById(R.id.Feedings_price);
            number_tv = (TextView) itemView.findViewById(R.id.number_tv);
            minus_iv = (ImageView) itemView.findViewById(R.id.minus_iv);
            add_iv = (ImageView) itemView.findViewById(R.id.add_iv);
            minus_layout = (RelativeLayout) itemView.findViewById(R.id.minus_layout);
            add_layout = (RelativeLayout) itemView.findViewById(R.id.add_layout);
            Feedings_layout = (RelativeLayout) itemView.findViewById(R.id.Feedings_layout);
            operation_layout = (LinearLayout) itemView.findViewById(R.id.operation_layout);
        }
    }

    /**
     * Holder for category headings; type_line is the underline sized during binding.
     */
    public class TypeHolder extends RecyclerView.ViewHolder {
        public TextView type_tv_name;
        public View type_line;
        public LinearLayout type_layout;
        public TypeHolder(View itemView) {
            super(itemView);
            type_layout = (LinearLayout) itemView.findViewById(R.id.type_layout);
            type_tv_name = (TextView) itemView.findViewById(R.id.type_tv_name);
            type_line = itemView.findViewById(R.id.type_line);
        }
    }



    /**
     * Stores the listener for text changes reported with a row position.
     */
    public void setAddTextChangedListener(addTextChangedListener mOnTextChangedListener) {
        this.mOnTextChangedListener = mOnTextChangedListener;
    }

    /**
     * 子项点击监听接口
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * 子项点击监听接口
     */
    public interface OnNodeItemClickLitener {
        /**
         * Adds a child item position to the row position.
         */
        void onItemClick(View view, int position, int childItemPosition);
    }

    public void setOnItemClickLitener(OnItemClickLitener OnItemClickLitener) {
        this.mOnItemClickLitener = OnItemClickLitener;

    }

    /**
     * Overloads of the same setter are told apart by parameter type, so a bare null argument will
     * not compile without a cast; the same holds for the Add and Minus pairs.
     */
    public void setOnItemClickLitener(OnNodeItemClickLitener OnNodeItemClickLitener) {
        this.mOnNodeItemClickLitener = OnNodeItemClickLitener;
    }

    public void setOnItemClickLitenerAdd(OnItemClickLitener OnItemClickLitener) {
        this.mOnItemClickLitenerAdd = OnItemClickLitener;

    }

    public void setOnItemClickLitenerAdd(OnNodeItemClickLitener OnNodeItemClickLitener) {
        this.mOnNodeItemClickLitenerAdd = OnNodeItemClickLitener;
    }

    public void setOnItemClickLitenerMinus(OnItemClickLitener OnItemClickLitener) {
        this.mOnItemClickLitenerMinus = OnItemClickLitener;

    }

    public void setOnItemClickLitenerMinus(OnNodeItemClickLitener OnNodeItemClickLitener) {
        this.mOnNodeItemClickLitenerMinus = OnNodeItemClickLitener;
    }

    public void setOnItemDeleteClickLitener(OnItemClickLitener OnItemClickLitener) {
        this.mOnItemDeleteClickLitener = OnItemClickLitener;
    }

    public void setOnItemNumberClickLitener(OnItemClickLitener OnItemClickLitener) {
        this.mOnItemNumberClickLitener = OnItemClickLitener;
    }

    public interface addTextChangedListener {
        /**
         * Reports the new text together with the position of the row it belongs to.
         */
        void onTextChanged(String text, int position);
    }
}
