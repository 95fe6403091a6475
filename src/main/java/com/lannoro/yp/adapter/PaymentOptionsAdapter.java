/*
 * Lists payment choices in a RecyclerView, and each BeanPurchaseServices item chooses its own
 * layout through its viewType field. Types 0 and 1 use a checkbox row with icon, name and status,
 * and type 1 also shows details and labels. Type 2 uses a tile whose text colors and background
 * change when the item is selected. A stored-value option shows the available balance and hides
 * its checkbox when the balance cannot cover the payment. Clicks go to two optional callbacks, one
 * for the row and one for the checkbox, and the row callback is wired only when the row can be
 * selected.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannoro.yp.R;
import com.lannoro.yp.model.BeanPurchaseServices;

import java.text.DecimalFormat;
import java.util.List;

public class PaymentOptionsAdapter extends RecyclerView.Adapter {
    /**
     * Each item's viewType field decides both the layout and how the item is bound.
     */
    public final List<BeanPurchaseServices> list;

    private Context context;
    private final LayoutInflater inflater;
    /**
     * Prints amounts with at most two decimals and no trailing zeros, so 12.0 becomes "12" and
     * 12.5 stays "12.5".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");

    public PaymentOptionsAdapter(Context context, List<BeanPurchaseServices> list) {
        inflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Taken straight from the item, so onCreateViewHolder and onBindViewHolder branch on the same
     * value.
     */
    @Override
    public int getItemViewType(int position) {
        return list.get(position).viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mViewHolder, final int position) {
        BeanPurchaseServices btp = list.get(position);
        // Types 0 and 1 share ViewHolderItem. The status line is hidden and the checkbox shown
        // first, because recycled rows may carry the previous item's state.
        if (getItemViewType(position) == 0 || getItemViewType(position) == 1) {
            ViewHolderItem holderItem = (ViewHolderItem) mViewHolder;
            holderItem.pay_status.setVisibility(View.GONE);
            holderItem.pay_select.setVisibility(View.VISIBLE);
            // Falls back to the title when the name is null or empty.
            if (!TextUtils.isEmpty(btp.getName())) {
                holderItem.pay_name.setText(btp.getName());
            } else {
                holderItem.pay_name.setText(btp.getTitle());
            }
            // The stored-value option replaces the name and status text with balance figures and
            // may hide the checkbox.
            if (btp.getAlias().equals("StoredValueAPP")) {
                holderItem.pay_status.setVisibility(View.VISIBLE);
                // With an actual balance, the checkbox is hidden when the deductible amount is
                // zero or below the pay amount. For example, 50 available against 80 due hides it.
                if (btp.getActualMoney() > 0) {
                    holderItem.pay_name.setText("您的餘額" + btp.getCurrency() + decimalFormat.format(btp.getActualMoney()));
                    holderItem.pay_status.setText("(當前可用:" + btp.getCurrency() + decimalFormat.format(btp.getCanDucMoney()) + ") ");
                    if (btp.getCanDucMoney() == 0 || btp.getCanDucMoney() < btp.getPayMoney())
                        holderItem.pay_select.setVisibility(View.GONE);
                } else {
                    // Without an actual balance, the stored value is tested the same way. It is
                    // printed raw, not through decimalFormat.
                    holderItem.pay_status.setText("(可用餘額:" + btp.getCurrency() + btp.getStoredValue() + ") ");
                    if (btp.getStoredValue() == 0 || btp.getStoredValue() < btp.getPayMoney())
                        holderItem.pay_select.setVisibility(View.GONE);
                }
            }
            // Only type 1 shows the detail line.
            if (btp.viewType == 1) {
                holderItem.pay_detail.setVisibility(View.VISIBLE);
                if (!btp.getAlias().equals("CUSTOM")) {
                    holderItem.pay_detail.setText(btp.getDetail());
                    // Label titles are joined with commas, so "A" and "B" give "A,B". An empty
                    // running string restarts the join, so a leading empty title adds no comma.
                    if (btp.getLabels().size() > 0) {
                        holderItem.pay_labels.setVisibility(View.VISIBLE);
                        String labels = "";
                        for (int i = 0; i < btp.getLabels().size(); i++) {
                            if (labels.equals("")) {
                                labels = btp.getLabels().get(i).getTitle();
                            } else {
                                labels = labels + "," + btp.getLabels().get(i).getTitle();
                            }
                        }
                        if (!TextUtils.isEmpty(labels)) {
                            holderItem.pay_labels.setText(labels);
                        } else {
                            holderItem.pay_labels.setVisibility(View.GONE);
                        }
                    } else {
                        holderItem.pay_labels.setVisibility(View.GONE);
                    }
                } else {
                    holderItem.pay_labels.setVisibility(View.GONE);
                    // For a custom option a positive discount is shown either with the 折 suffix
                    // when the custom type is "DISCOUNT", or as a 費率 percentage otherwise. For
                    // example, 8 gives "8折" or "費率8%". Zero or less clears the text.
                    if (btp.getDiscount() > 0) {
                        if (btp.getPaymentOptionCustomType().equals("DISCOUNT"))
                            holderItem.pay_detail.setText( btp.getDiscount() + "折");
                        else
                            holderItem.pay_detail.setText("費率"+ btp.getDiscount() + "%");
                    } else {
                        holderItem.pay_detail.setText("");
                    }
                }
            }
            // Types 0 and 1 load the icon without an empty check, unlike type 2 below.
            Glide
                    .with(context)
                    .load(btp.getIcon())
                    .into(holderItem.pay_icon);
            holderItem.pay_select.setChecked(btp.isSelect());
            // Click listeners are attached only while the checkbox is visible, so an option that
            // cannot cover the payment cannot be chosen.
            if (holderItem.pay_select.getVisibility() == View.VISIBLE) {
                if (mOnItemClickLitener != null) {
                    mViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickLitener.onItemClick(mViewHolder.itemView, position);
                        }
                    });
                }

                if (mOnItemClickLitener_ != null) {
                    holderItem.pay_select.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickLitener_.onItemClick(v, position);
                        }
                    });
                }
            } else {
                // Clearing both listeners stops a recycled row from keeping the previous item's
                // click handlers.
                mViewHolder.itemView.setOnClickListener(null);
                holderItem.pay_select.setOnClickListener(null);
            }

        } else if (getItemViewType(position) == 2) {
            // Type 2 tiles always forward row clicks when a row listener is set.
            if (mOnItemClickLitener != null) {
                mViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener.onItemClick(mViewHolder.itemView, position);
                    }
                });
            }
            ViewHolderItem2 holderItem = (ViewHolderItem2) mViewHolder;
            holderItem.pay_status.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(btp.getName())) {
                holderItem.pay_name.setText(btp.getName());
            } else {
                holderItem.pay_name.setText(btp.getTitle());
            }
            holderItem.pay_detail.setVisibility(View.GONE);
            // With no icon the image becomes INVISIBLE rather than GONE, so it still takes up
            // space and tile text stays aligned.
            if (!TextUtils.isEmpty(btp.getIcon())) {
                holderItem.pay_icon.setVisibility(View.VISIBLE);
                Glide
                        .with(context)
                        .load(btp.getIcon())
                        .into(holderItem.pay_icon);
            } else {
                holderItem.pay_icon.setVisibility(View.INVISIBLE);
            }
            // Selection is shown only by colors and background, since this layout has no checkbox.
            if (btp.isSelect()) {
                holderItem.pay_name.setTextColor(context.getResources().getColor(R.color.white));
                holderItem.pay_detail.setTextColor(context.getResources().getColor(R.color.white));
                holderItem.pay_layout.setBackgroundResource(R.drawable.boder_pay_options);
            }else {
                holderItem.pay_name.setTextColor(context.getResources().getColor(R.color.black_important));
                holderItem.pay_detail.setTextColor(context.getResources().getColor(R.color.black_important));
                holderItem.pay_layout.setBackgroundResource(R.drawable.boder_pay_options_un);
            }
        }

    }

    /**
     * Holds the checkbox-row views used by types 0 and 1.
     */
    static class ViewHolderItem extends RecyclerView.ViewHolder {
        CheckBox pay_select;
        ImageView pay_icon;
        TextView pay_name;
        TextView pay_status;
        TextView pay_detail;
        TextView pay_labels;
        View pay_v;

        ViewHolderItem(View itemView) {
            super(itemView);
            pay_select = (CheckBox) itemView.findViewById(R.id.pay_select);
            pay_icon = (ImageView) itemView.findViewById(R.id.pay_icon);
            pay_name = (TextView) itemView.findViewById(R.id.pay_name);
            pay_status = (TextView) itemView.findViewById(R.id.pay_status);
            pay_detail = (TextView) itemView.findViewById(R.id.pay_detail);
            pay_labels = (TextView) itemView.findViewById(R.id.pay_labels);
            pay_v = itemView.findViewById(R.id.pay_v);

        }
    }

    /**
     * Holds the tile views used by type 2.
     */
    static class ViewHolderItem2 extends RecyclerView.ViewHolder {
        LinearLayout pay_layout;
        ImageView pay_icon;
        TextView pay_name;
        TextView pay_status;
        TextView pay_detail;

        ViewHolderItem2(View itemView) {
            super(itemView);
            pay_layout = (LinearLayout) itemView.findViewById(R.id.pay_layout);
            pay_icon = (ImageView) itemView.findViewById(R.id.pay_icon);
            pay_name = (TextView) itemView.findViewById(R.id.pay_name);
            pay_status = (TextView) itemView.findViewById(R.id.pay_status);
            pay_detail = (TextView) itemView.findViewById(R.id.pay_detail);
        }
    }

    /**
     * Types 0 and 1 inflate the checkbox row and type 2 inflates the tile, using the application
     * context's inflater. No other type is mapped.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
            case 1: {
                View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.payment_options_item, parent, false);
                holder = new ViewHolderItem(view);
                break;
            }
            case 2: {
                View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.payment_options_item2, parent, false);
                holder = new ViewHolderItem2(view);
                break;
            }
        }
        return holder;
    }

    /**
     * Fired when a whole row or tile is clicked.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Fired when the checkbox itself is clicked, with the checkbox as the view argument.
     */
    private OnItemClickLitener mOnItemClickLitener_;

    public void setOnItemClickLitener_(OnItemClickLitener mOnItemClickLitener_) {
        this.mOnItemClickLitener_ = mOnItemClickLitener_;
    }

}
