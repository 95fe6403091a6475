/*
 * Binds a mixed list of BeanStash records to a RecyclerView, showing each record in the row layout
 * that fits its kind. Each bean's viewType picks two things: the holder class that
 * onCreateViewHolder builds, and the branch of onBindViewHolder that casts that holder and fills
 * its views. The two switches must therefore stay in step. Click listeners are handed in through
 * setters and are called back with the clicked view and the position the row was bound at. Rows of
 * type 17 also write edited price and counts straight back into their bean, so the list doubles as
 * the editing buffer.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.yp.R;
import com.lannoro.yp.model.BeanStash;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.SwipeMenuLayout;
import com.lannoro.yp.util.TimeUtils;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

/**
 * One adapter serves every row kind. Adding or moving a view type means changing both
 * onCreateViewHolder and onBindViewHolder: each bind branch casts the holder without checking, so
 * a mismatch throws ClassCastException at bind time.
 */
public class StashManagementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Built from the constructor's context. onCreateViewHolder calls LayoutInflater.from(context)
     * itself and does not read this field.
     */
    private final LayoutInflater inflater;
    /**
     * Public, and replaced wholesale by initDatas. getItemCount reads its size directly, so it
     * must not be null. Type 17 rows change the beans in it while the user types.
     */
    public List<BeanStash> list;
    /**
     * Keeps at most two fraction digits and drops trailing zeros: 13.0 prints as "13", 12.5 as
     * "12.5", and 3.456 rounds to "3.46".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");

    /**
     * Main click listener. It is checked when a row binds, so setting it after rows are shown only
     * takes effect once they rebind. Depending on the type, it also receives clicks on the select
     * icon, the quantity label or the accept-count block, each passed as the clicked view so the
     * caller can tell them apart.
     */
    private OnItemClickLitener mOnItemClickLitener;
    private OnItemClickChildLitener mOnItemChildClickLitener;
    /**
     * Receives clicks on the purchase-count block of types 8, 9 and 13. It is null-checked inside
     * the click handler, so it may be set at any time.
     */
    private OnItemClickLitener mOnItemFatherClickLitener;
    /**
     * Receives taps on a row's delete button. It is checked for null at click time rather than
     * bind time, so setting it later still works for rows already on screen.
     */
    private OnItemClickLitener mOnItemClickLitenerDelete;
    private OnItemClickLitener mOnItemClickLitener2;
    private OnItemClickChildLitener mOnItemChildClickLitenerConfirm;
    private OnItemClickLitener mOnItemClickLitenerConfirm;
    /**
     * Used to inflate layouts and to resolve the status and selection colours.
     */
    private Context context;

    /**
     * Stores the given list reference as the adapter's data. Views are inflated only later, when
     * RecyclerView asks for holders.
     */
    public StashManagementAdapter(Context context, List<BeanStash> list) {
        inflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Row count is the list size. An empty list gives zero rows, and a null list throws here.
        return list.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The view type is carried by each bean rather than computed. It must be one of the values
        // onCreateViewHolder handles, or that method hands back no holder.
        return list.get(position).viewType;
    }

    /**
     * Swaps in a new list reference and redraws every row. There is no diffing, so
     * scroll-preserving animations are lost, but stale positions captured by listeners are
     * refreshed.
     */
    public void initDatas(List<BeanStash> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Held final so the click handlers and text watchers below can reach the same bean
        // instance that this row shows.
        final BeanStash beanStash = list.get(position);
        // The whole row reports the position it was bound with. That position stays fixed until
        // the row is rebound.
        if (mOnItemClickLitener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                }
            });
        }

        // Type 0 is an order header: number, fill date, filler and allocation warehouse, then a
        // coloured status label.
        if (getItemViewType(position) == 0) {
            OrderFormHolderItem orderFormHolderItem = (OrderFormHolderItem) viewHolder;

            orderFormHolderItem.order_orderNumber_tv.setText(beanStash.getOrderNumber());

            // Only a positive timestamp is formatted. Zero is treated as no date, and the date
            // text is left untouched.
            if (beanStash.getCreateTime() > 0) {
                Date date = new Date();
                date.setTime(beanStash.getCreateTime());
                orderFormHolderItem.order_createTime_tv.setText("填寫日期:" + TimeUtils.formatTime_4(date));
            }
            orderFormHolderItem.order_purchaseShopsName_tv.setText("填寫人:" + beanStash.getCreateOperator());
            orderFormHolderItem.order_warehouseName_tv.setText("配貨倉:" + beanStash.getWarehouseName());
            // With no status, binding stops here, so the status label's text and colour are not
            // set for this row.
            if (TextUtils.isEmpty(beanStash.getStatus())) {
                return;
            }
            // Maps the status code to a label and colour. For example, "BACK" gives red "拒絕配貨" and
            // "DRAFT" gives dark green "暫存草稿". Any other code leaves an empty label, with the
            // colour as it was.
            String statusStr = "";
            if (beanStash.getStatus().equals("DISTRIBUTIONLONG")) {  //待配货
                orderFormHolderItem.order_status_tv.setTextColor(context.getResources().getColor(R.color.Dark_green));
                statusStr = "待配貨";
            } else if (beanStash.getStatus().equals("BACK")) {  //驳回配货
                orderFormHolderItem.order_status_tv.setTextColor(context.getResources().getColor(R.color.red_textcolor));
                statusStr = "拒絕配貨";
            } else if (beanStash.getStatus().equals("DISTRIBUTION")) {  //已配货
                orderFormHolderItem.order_status_tv.setTextColor(context.getResources().getColor(R.color.black_important));
                statusStr = "已配貨";
            } else if (beanStash.getStatus().equals("DRAFT")) {//暂存草稿
                statusStr = "暫存草稿";
                orderFormHolderItem.order_status_tv.setTextColor(context.getResources().getColor(R.color.Dark_green));
            }
            orderFormHolderItem.order_status_tv.setText(statusStr);
        } else if (getItemViewType(position) == 1 || getItemViewType(position) == 2 || getItemViewType(position) == 15) {
            OrderFormAddHolderItem orderFormAddHolderItem = (OrderFormAddHolderItem) viewHolder;
            orderFormAddHolderItem.goods_name_tv.setText(beanStash.getGoodsName());
            orderFormAddHolderItem.goods_barCodes_tv.setText("編碼:" + beanStash.getNumberIndex());
            if (!TextUtils.isEmpty(beanStash.getInventoryName())) {
                orderFormAddHolderItem.goods_inventoryName_tv.setText("規格:" + beanStash.getInventoryName());
            } else {
                orderFormAddHolderItem.goods_inventoryName_tv.setText("規格:");
            }
            orderFormAddHolderItem.goods_invCount_tv.setText("庫存:" + beanStash.getInvCount());
            // The unit comes from the warehouse extension's purchase unit when both objects exist,
            // and otherwise from the bean's own purchase unit name. A count of 5 with unit "箱"
            // shows "5箱".
            if (beanStash.getGoodsWarehouseExtendView() != null && beanStash.getGoodsWarehouseExtendView().getGoodsStuffPurchaseUnit() != null) {
                orderFormAddHolderItem.form_number_tv.setText(beanStash.getPurchaseCount() + beanStash.getGoodsWarehouseExtendView().getGoodsStuffPurchaseUnit().getName());
            } else {
                orderFormAddHolderItem.form_number_tv.setText(beanStash.getPurchaseCount() + beanStash.getInventoryPurchaseUnitName());
            }

            // Swiping to reveal delete is off by default. Only the type 1 path below turns it back
            // on.
            orderFormAddHolderItem.form_sw.setSwipeEnable(false);

            // Type 2 is selection mode: the quantity label is hidden and a checkbox image mirrors
            // isSelect.
            if (getItemViewType(position) == 2) {
                orderFormAddHolderItem.form_number_tv.setVisibility(View.GONE);
                orderFormAddHolderItem.form_select_iv.setVisibility(View.VISIBLE);
                if (beanStash.isSelect()) {
                    orderFormAddHolderItem.form_select_iv.setImageResource(R.drawable.check_choose_selected);
                } else {
                    orderFormAddHolderItem.form_select_iv.setImageResource(R.drawable.check_choose_selected_not);
                }
                // Without a main listener, binding ends here: the checkbox still shows its state
                // but cannot be tapped.
                if (mOnItemClickLitener == null) {
                    return;
                }
                // The checkbox passes form_select_iv rather than the row view, so the shared
                // listener can tell a toggle apart from a plain row tap.
                orderFormAddHolderItem.form_select_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener.onItemClick(orderFormAddHolderItem.form_select_iv, position);
                    }
                });
            } else {
                // Type 15 is read-only: quantity and checkbox are both hidden, and swipe stays
                // disabled from the step above.
                if (getItemViewType(position) == 15) {
                    orderFormAddHolderItem.form_number_tv.setVisibility(View.GONE);
                    orderFormAddHolderItem.form_select_iv.setVisibility(View.GONE);
                    return;

                }
                // Only type 1 reaches here. It gets swipe-to-delete, a tappable quantity label and
                // a delete button.
                orderFormAddHolderItem.form_sw.setSwipeEnable(true);

                // The quantity label reports form_number_tv to the same listener that handles row
                // taps. The caller tells them apart by the view it receives.
                if (mOnItemClickLitener != null) {
                    orderFormAddHolderItem.form_number_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickLitener.onItemClick(orderFormAddHolderItem.form_number_tv, position);
                        }
                    });
                }
                // The delete tap fires the delete listener with the bound position, if one is set
                // by then.
                orderFormAddHolderItem.delete_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickLitenerDelete != null) {
                            mOnItemClickLitenerDelete.onItemClick(orderFormAddHolderItem.delete_btn, position);
                        }
                    }
                });
            }

        } else if (getItemViewType(position) == 3) {
            // Types 3 and 7 share the category layout. Only type 3 styles selection: a white
            // background with blue text when selected, the weak area colour with black text
            // otherwise. Both cases are set every time because holders are reused.
            OrderFormGoodsTypeHolderItem orderFormGoodsTypeHolderItem = (OrderFormGoodsTypeHolderItem) viewHolder;
            orderFormGoodsTypeHolderItem.type_name_tv.setText(beanStash.getName());
            if (beanStash.isSelect()) {
                orderFormGoodsTypeHolderItem.itemView.setBackgroundResource(R.color.white);
                orderFormGoodsTypeHolderItem.type_name_tv.setTextColor(context.getResources().getColor(R.color.blue_textcolor));
            } else {
                orderFormGoodsTypeHolderItem.itemView.setBackgroundResource(R.color.bg_area_weak);
                orderFormGoodsTypeHolderItem.type_name_tv.setTextColor(context.getResources().getColor(R.color.black_important));
            }
        } else if (getItemViewType(position) == 4 || getItemViewType(position) == 10) {
            // Types 4 and 10 share the detail layout. Only type 10 fills the ordered and
            // stocked-in count labels.
            OrderFormDetailGoodsHolderItem orderFormDetailGoodsHolderItem = (OrderFormDetailGoodsHolderItem) viewHolder;
            orderFormDetailGoodsHolderItem.goods_name_tv.setText(beanStash.getGoodsName());
            orderFormDetailGoodsHolderItem.goods_code_tv.setText("編碼:" + beanStash.getNumberIndex());
            if (!TextUtils.isEmpty(beanStash.getInventoryName())) {
                orderFormDetailGoodsHolderItem.goods_inventoryName_tv.setText("規格:" + beanStash.getInventoryName());
            } else {
                orderFormDetailGoodsHolderItem.goods_inventoryName_tv.setText("規格:");
            }
            // With a count of 3 and unit "箱", type 4 shows "3箱" while type 10 shows "退3箱". The
            // empty string at the front forces string concatenation.
            if (getItemViewType(position) == 4) {
                orderFormDetailGoodsHolderItem.goods_number_tv.setText("" + beanStash.getPurchaseCount() + beanStash.getInventoryPurchaseUnitName());
            } else {
                orderFormDetailGoodsHolderItem.goods_purchaseCount_tv.setText("訂貨數量:" + beanStash.getTopPurchaseCount());
                orderFormDetailGoodsHolderItem.goods_inputPurchaseCount_tv.setText("入庫數量:" + beanStash.getInputPurchaseCount());
                orderFormDetailGoodsHolderItem.goods_number_tv.setText("退" + beanStash.getPurchaseCount() + beanStash.getInventoryPurchaseUnitName());

            }


        } else if (getItemViewType(position) == 5 || getItemViewType(position) == 16) {
            // Types 5 and 16 reuse the order header layout with different label meanings. The
            // warehouse label shows the stock-in date, and the operator label is made visible for
            // both.
            OrderFormHolderItem orderFormHolderItem = (OrderFormHolderItem) viewHolder;
            orderFormHolderItem.order_orderNumber_tv.setText(beanStash.getOrderNumber());
            // Only a positive transaction date is written into the warehouse label. Otherwise that
            // label keeps whatever text it had.
            if (beanStash.getTransDate() > 0) {
                Date date = new Date();
                date.setTime(beanStash.getTransDate());
                orderFormHolderItem.order_warehouseName_tv.setText("入庫日期:" + TimeUtils.formatDate(date));
            }
            orderFormHolderItem.ordere_createOperator_tv.setVisibility(View.VISIBLE);
            // Type 16 shows the stock-in warehouse and applicant, and builds a declared amount and
            // a goods-name list from the order's goods lines.
            if (getItemViewType(position) == 16) {
                orderFormHolderItem.ordere_createOperator_tv.setText("入庫倉:" + beanStash.getWarehouseName());
                orderFormHolderItem.order_createTime_tv.setText("申請人:" + beanStash.getCreateOperator());
                // Walks the goods lines once. Names are joined with commas, and each price is
                // multiplied by its count and added up. For example, lines priced 2.5×4 and 1.0×3
                // give "A,B" and 13.0, which prints as "13".
                double calPrice = 0;
                String name = "";
                // getPurchaseOrderGoods must return a non-null list here. An empty list leaves the
                // amount at 0 and the name empty.
                if (beanStash.getPurchaseOrderGoods().size() > 0) {
                    for (int i = 0; i < beanStash.getPurchaseOrderGoods().size(); i++) {
                        if (name.equals("")) {
                            name = beanStash.getPurchaseOrderGoods().get(i).getGoodsStuffName();
                        } else {
                            name = name + ',' + beanStash.getPurchaseOrderGoods().get(i).getGoodsStuffName();
                        }
                        calPrice += beanStash.getPurchaseOrderGoods().get(i).getPurchasePrice() * beanStash.getPurchaseOrderGoods().get(i).getPurchaseCount();

                    }

                }
                // The summed amount goes through decimalFormat, so 10.456 shows as "10.46".
                orderFormHolderItem.order_purchaseShopsName_tv.setText("申報金額:" + decimalFormat.format(calPrice));

                // The remark row is made visible only when there is remark text. The goods row
                // below follows the same rule, using the joined names.
                if (!TextUtils.isEmpty(beanStash.getRemarks())) {
                    orderFormHolderItem.order_remark_tv.setVisibility(View.VISIBLE);
                    orderFormHolderItem.order_remark_tv.setText("備注:" + beanStash.getRemarks());
                }
                if (!TextUtils.isEmpty(name)) {
                    orderFormHolderItem.order_goodsName_tv.setVisibility(View.VISIBLE);
                    orderFormHolderItem.order_goodsName_tv.setText("商品:" + name);
                }

            } else {

                // For type 5, a source order number takes the operator label. Only when there is
                // none does the same label show the declared amount computed from the goods lines.
                if (!TextUtils.isEmpty(beanStash.getTopOrderNumber())) {
                    orderFormHolderItem.ordere_createOperator_tv.setText("來源:" + beanStash.getTopOrderNumber());
                } else {
                    // Same price-times-count sum as type 16, but without collecting names. For
                    // example, one line at 1.5×2 gives "申報金額:3".
                    double calPrice1 = 0;
                    if (beanStash.getPurchaseOrderGoods().size() > 0) {
                        for (int i = 0; i < beanStash.getPurchaseOrderGoods().size(); i++) {
                            calPrice1 += beanStash.getPurchaseOrderGoods().get(i).getPurchasePrice() * beanStash.getPurchaseOrderGoods().get(i).getPurchaseCount();
                        }


                    }
                    orderFormHolderItem.ordere_createOperator_tv.setText("申報金額:" + decimalFormat.format(calPrice1));
                }
                // Type 5 puts the applicant in the date label and the stock-in warehouse in the
                // shop label, the reverse of type 16's placement.
                orderFormHolderItem.order_createTime_tv.setText("申請人:" + beanStash.getCreateOperator());
                orderFormHolderItem.order_purchaseShopsName_tv.setText("入庫倉:" + beanStash.getWarehouseName());
                if (!TextUtils.isEmpty(beanStash.getRemarks())) {
                    orderFormHolderItem.order_remark_tv.setVisibility(View.VISIBLE);
                    orderFormHolderItem.order_remark_tv.setText("備注:" + beanStash.getRemarks());
                }
            }


            // The status label is set only when a status exists. Unknown codes produce an empty
            // label with the colour unchanged; "WAREHOUSINGLONG" is shown in red.
            if (!TextUtils.isEmpty(beanStash.getStatus())) {
                String statusStr = "";


                if (beanStash.getStatus().equals("WAREHOUSINGLONG")) {  //待入库
                    orderFormHolderItem.order_status_tv.setTextColor(context.getResources().getColor(R.color.red_textcolor));
                    statusStr = "待入庫";
                } else if (beanStash.getStatus().equals("WAREHOUSING")) {  //已入库
                    orderFormHolderItem.order_status_tv.setTextColor(context.getResources().getColor(R.color.black_important));
                    statusStr = "已入庫";
                } else if (beanStash.getStatus().equals("DRAFT")) {//暂存草稿
                    statusStr = "草稿";
                    orderFormHolderItem.order_status_tv.setTextColor(context.getResources().getColor(R.color.black_important));
                }
                orderFormHolderItem.order_status_tv.setText(statusStr);
            }
        } else if (getItemViewType(position) == 6) {
            // Type 6 reuses the goods-row layout as a read-only selectable line showing the
            // allocated quantity with its unit, for example "配貨數量:2箱".
            OrderFormAddHolderItem orderFormAddHolderItem = (OrderFormAddHolderItem) viewHolder;
            orderFormAddHolderItem.goods_name_tv.setText(beanStash.getGoodsStuffName());
            orderFormAddHolderItem.goods_barCodes_tv.setText("編碼:" + beanStash.getNumberIndex());
            if (!TextUtils.isEmpty(beanStash.getGoodsInventoryName())) {
                orderFormAddHolderItem.goods_inventoryName_tv.setText("規格:" + beanStash.getGoodsInventoryName());
            } else {
                orderFormAddHolderItem.goods_inventoryName_tv.setText("規格:");
            }
            orderFormAddHolderItem.goods_invCount_tv.setText("配貨數量:" + beanStash.getPurchaseCount() + beanStash.getPurchaseUnit());
            // Swipe and the quantity label are off, and the checkbox is shown and set from
            // isSelect, matching type 2 but with stuff name and goods inventory name as the
            // sources.
            orderFormAddHolderItem.form_sw.setSwipeEnable(false);
            orderFormAddHolderItem.form_number_tv.setVisibility(View.GONE);
            orderFormAddHolderItem.form_select_iv.setVisibility(View.VISIBLE);
            if (beanStash.isSelect()) {
                orderFormAddHolderItem.form_select_iv.setImageResource(R.drawable.check_choose_selected);
            } else {
                orderFormAddHolderItem.form_select_iv.setImageResource(R.drawable.check_choose_selected_not);
            }
            // Without a main listener the checkbox shows its state but gets no tap handler, and
            // binding ends.
            if (mOnItemClickLitener == null) {
                return;
            }
            orderFormAddHolderItem.form_select_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(orderFormAddHolderItem.form_select_iv, position);
                }
            });


        } else if (getItemViewType(position) == 7) {
            // Type 7 only sets the category name. Unlike type 3, it applies no selection colours.
            OrderFormGoodsTypeHolderItem orderFormGoodsTypeHolderItem = (OrderFormGoodsTypeHolderItem) viewHolder;
            orderFormGoodsTypeHolderItem.type_name_tv.setText(beanStash.getName());

        } else if (getItemViewType(position) == 8 || getItemViewType(position) == 9 || getItemViewType(position) == 13) {
            // Types 8, 9 and 13 share the acceptance layout. Name, code, spec, ordered count and
            // counts are filled first, then each type adjusts labels and listeners.
            AcceptanceGoodsHolderItem orderFormAddHolderItem = (AcceptanceGoodsHolderItem) viewHolder;
            orderFormAddHolderItem.goods_name_tv.setText(beanStash.getGoodsStuffName());
            orderFormAddHolderItem.goods_barCodes_tv.setText("編碼:" + beanStash.getNumberIndex());
            // The ordered-quantity label reads "訂貨" unless the order type is "PURCHASE", in which
            // case it becomes "采購"; for example, "采購數量:10箱".
            String name = "訂貨";
            if (!TextUtils.isEmpty(beanStash.getGoodsInventoryName())) {
                orderFormAddHolderItem.goods_inventoryName_tv.setText("規格:" + beanStash.getGoodsInventoryName());
            } else {
                orderFormAddHolderItem.goods_inventoryName_tv.setText("規格:");
            }
            if (!TextUtils.isEmpty(beanStash.getPurchaseOrderType()) && beanStash.getPurchaseOrderType().equals("PURCHASE")) {
                name = "采購";
            }
            orderFormAddHolderItem.goods_invCount_tv.setText(name + "數量:" + beanStash.getTopPurchaseCount() + beanStash.getPurchaseUnit());
            // The stocked-in count line is filled from inputPurchaseCount only when orderId is 0.
            // Type 8 overwrites it just below regardless.
            if (beanStash.getOrderId() == 0) {
                orderFormAddHolderItem.goods_count_tv.setText("已入庫數量:" + beanStash.getInputPurchaseCount() + beanStash.getPurchaseUnit());
            }

            // Both counts share the purchase unit: accepted count in one label, purchase count in
            // the other.
            orderFormAddHolderItem.goods_acceptPurchaseCount_tv.setText(beanStash.getAcceptPurchaseCount() + beanStash.getPurchaseUnit());
            orderFormAddHolderItem.goods_purchaseCount_tv.setText(beanStash.getPurchaseCount() + beanStash.getPurchaseUnit());

            // Type 8 shows operationPurchaseCount as the stocked-in amount and lets the
            // accept-count block report taps to the main listener.
            if (getItemViewType(position) == 8) {
                orderFormAddHolderItem.goods_count_tv.setText("已入庫數量:" + beanStash.getOperationPurchaseCount() + beanStash.getPurchaseUnit());
                orderFormAddHolderItem.goods_acceptPurchaseCount_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickLitener != null) {
                            mOnItemClickLitener.onItemClick(view, position);
                        }
                    }
                });
            } else if (getItemViewType(position) == 13 || getItemViewType(position) == 17) {

                // Type 13 refills the shared fields with fallbacks. The name falls back from goods
                // name to stuff name, and the spec from goods inventory name to inventory name to
                // a bare label.
                if (!TextUtils.isEmpty(beanStash.getGoodsName())) {
                    orderFormAddHolderItem.goods_name_tv.setText(beanStash.getGoodsName());
                } else {
                    orderFormAddHolderItem.goods_name_tv.setText(beanStash.getGoodsStuffName());
                }
                // The code falls back to goods number index. If both are empty, the text written
                // by the shared step stays.
                if (!TextUtils.isEmpty(beanStash.getNumberIndex())) {
                    orderFormAddHolderItem.goods_barCodes_tv.setText("編碼:" + beanStash.getNumberIndex());
                } else {
                    if (!TextUtils.isEmpty(beanStash.getGoodsNumberIndex())) {
                        orderFormAddHolderItem.goods_barCodes_tv.setText("編碼:" + beanStash.getGoodsNumberIndex());
                    }
                }

                if (!TextUtils.isEmpty(beanStash.getGoodsInventoryName())) {
                    orderFormAddHolderItem.goods_inventoryName_tv.setText("規格:" + beanStash.getGoodsInventoryName());
                } else {
                    if (TextUtils.isEmpty(beanStash.getInventoryName())) {
                        orderFormAddHolderItem.goods_inventoryName_tv.setText("規格:");
                    } else {
                        orderFormAddHolderItem.goods_inventoryName_tv.setText("規格:" + beanStash.getInventoryName());
                    }
                }


                // Stock shows invCount when it is positive and supCount otherwise. An invCount of
                // 0 with a supCount of 12 shows "庫存:12".
                if (beanStash.getInvCount() > 0) {
                    orderFormAddHolderItem.goods_invCount_tv.setText("庫存:" + beanStash.getInvCount());
                } else {
                    orderFormAddHolderItem.goods_invCount_tv.setText("庫存:" + beanStash.getSupCount());
                }
                // For type 13 the price takes two labels, the "單價" line and the accept-count
                // label, both through decimalFormat; 4.50 shows as "4.5".
                orderFormAddHolderItem.goods_count_tv.setText("單價:" + decimalFormat.format(beanStash.getPurchasePrice()));
                orderFormAddHolderItem.goods_acceptPurchaseCount_tv.setText("" + decimalFormat.format(beanStash.getPurchasePrice()));
                // The unit prefers the warehouse extension's inventory unit name when present and
                // non-empty, and falls back to the bean's inventory unit name.
                String unit = beanStash.getInventoryUnitName();
                if (beanStash.getGoodsWarehouseExtendView() != null && beanStash.getGoodsWarehouseExtendView().getGoodsStuffInventoryUnit() != null && !TextUtils.isEmpty(beanStash.getGoodsWarehouseExtendView().getGoodsStuffInventoryUnit().getName())) {
                    unit = beanStash.getGoodsWarehouseExtendView().getGoodsStuffInventoryUnit().getName();
                }
                orderFormAddHolderItem.goods_purchaseCount_tv.setText(beanStash.getPurchaseCount() + unit);

                if (getItemViewType(position) == 17) {
                    if (!TextUtils.isEmpty(beanStash.getGoodsStuffName())) {
                        orderFormAddHolderItem.goods_name_tv.setText(beanStash.getGoodsStuffName());
                    }
                    if (!TextUtils.isEmpty(beanStash.getInventoryName())) {
                        orderFormAddHolderItem.goods_inventoryName_tv.setText("規格:" + beanStash.getInventoryName());
                    } else {
                        orderFormAddHolderItem.goods_inventoryName_tv.setText("規格:" + beanStash.getGoodsInventoryName());
                    }
                    if (TextUtils.isEmpty(unit)) {
                        orderFormAddHolderItem.goods_purchaseCount_tv.setText(beanStash.getPurchaseCount() + beanStash.getPurchaseUnit());

                    } else {
                        orderFormAddHolderItem.goods_purchaseCount_tv.setText(beanStash.getPurchaseCount() + unit);

                    }

                    if (beanStash.getInvCount() > 0) {
                        orderFormAddHolderItem.goods_invCount_tv.setText("庫存:" + beanStash.getInvCount());
                    } else {
                        orderFormAddHolderItem.goods_invCount_tv.setText("庫存:" + beanStash.getSupCount());
                    }
                    orderFormAddHolderItem.goods_in_purchaseCount_tv.setText("入庫數量");
                    orderFormAddHolderItem.goods_acceptPurchaseCount_layout2.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(unit)) {
                        orderFormAddHolderItem.goods_acceptPurchaseCount_tv2.setText(beanStash.getAcceptPurchaseCount() + beanStash.getPurchaseUnit());

                    } else {
                        orderFormAddHolderItem.goods_acceptPurchaseCount_tv2.setText(beanStash.getAcceptPurchaseCount() + unit);

                    }
                    orderFormAddHolderItem.goods_acceptPurchaseCount_layout2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mOnItemClickLitener2 != null) {
                                mOnItemClickLitener2.onItemClick(v, position);
                            }
                        }
                    });
                }
                // The accept-count block is relabelled as a price field and reports taps to the
                // main listener, null-checked at click time.
                orderFormAddHolderItem.goods_acceptPurchasePrice_tv.setText("價值單價");
                orderFormAddHolderItem.goods_acceptPurchaseCount_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickLitener != null) {
                            mOnItemClickLitener.onItemClick(view, position);
                        }
                    }
                });
            } else {
                // Type 9 is a return line. The purchase-count label becomes "退貨數量" and the accept
                // block is hidden.
                orderFormAddHolderItem.goods_in_purchaseCount_tv.setText("退貨數量");
                orderFormAddHolderItem.goods_acceptPurchaseCount_layout.setVisibility(View.GONE);
            }


            // For types 8, 9 and 13, the purchase-count block sends taps to the father listener,
            // which is null-checked when tapped.
            orderFormAddHolderItem.goods_purchaseCount_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemFatherClickLitener != null) {
                        mOnItemFatherClickLitener.onItemClick(view, position);
                    }
                }
            });
            // The delete button reports the bound position to the delete listener, if one is set
            // by tap time.
            orderFormAddHolderItem.delete_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickLitenerDelete != null) {
                        mOnItemClickLitenerDelete.onItemClick(view, position);
                    }
                }
            });
        } else if (getItemViewType(position) == 11) {
            // Type 11 is an outbound return header showing warehouse, applicant, apply date,
            // remark and status.
            OrderFormHolderItem orderFormHolderItem = (OrderFormHolderItem) viewHolder;
            orderFormHolderItem.order_orderNumber_tv.setText(beanStash.getOrderNumber());
            orderFormHolderItem.ordere_createOperator_tv.setVisibility(View.VISIBLE);
            orderFormHolderItem.ordere_createOperator_tv.setText("退貨倉庫:" + beanStash.getWarehouseName());
            // The outbound-date row is hidden. Its text is still filled below when an operation
            // time is positive.
            orderFormHolderItem.order_createTime_tv.setText("出庫日期:");
            orderFormHolderItem.order_createTime_tv.setVisibility(View.GONE);
            if (beanStash.getOperationOrderTime() > 0) {
                Date date = new Date();
                date.setTime(beanStash.getOperationOrderTime());
                orderFormHolderItem.order_createTime_tv.setText("出庫日期:" + TimeUtils.formatTime_4(date));
            }
            orderFormHolderItem.order_purchaseShopsName_tv.setText("申請人:" + beanStash.getCreateOperator());
            // The apply date goes into the warehouse label only when the create time is positive.
            if (beanStash.getCreateTime() > 0) {
                Date date = new Date();
                date.setTime(beanStash.getCreateTime());
                orderFormHolderItem.order_warehouseName_tv.setText("申請日期:" + TimeUtils.formatTime_4(date));
            }


            // The remark row is always shown for type 11, even when the remark is empty.
            orderFormHolderItem.order_remark_tv.setVisibility(View.VISIBLE);
            orderFormHolderItem.order_remark_tv.setText("備注:" + beanStash.getRemarks());
            // Black is set first, so a reused holder that last showed red or green starts from the
            // default. Only "BACK" and "DRAFT" then change the colour.
            orderFormHolderItem.order_status_tv.setTextColor(context.getResources().getColor(R.color.black_important));
            String statusStr = "";
            // The status is compared without an emptiness check, so getStatus must return non-null
            // for type 11 rows. An unknown code gives an empty label.
            if (beanStash.getStatus().equals("BACK")) {
                orderFormHolderItem.order_status_tv.setTextColor(context.getResources().getColor(R.color.red_textcolor));
                statusStr = "駁回";
            } else if (beanStash.getStatus().equals("OUTORDER")) {
                statusStr = "已出庫";
            } else if (beanStash.getStatus().equals("OUTORDERLONG")) {
                statusStr = "待出庫";
            } else if (beanStash.getStatus().equals("WAREHOUSINGLONG")) { //待入库
                statusStr = "待入庫";
            } else if (beanStash.getStatus().equals("WAREHOUSING")) { //已入库
                statusStr = "已入庫";
            } else if (beanStash.getStatus().equals("SUCCESS")) {  //已完成
                statusStr = "已完成";
            } else if (beanStash.getStatus().equals("DRAFT")) {//暂存草稿
                statusStr = "暫存草稿";
                orderFormHolderItem.order_status_tv.setTextColor(context.getResources().getColor(R.color.Dark_green));
            }
            orderFormHolderItem.order_status_tv.setText(statusStr);
        } else if (getItemViewType(position) == 12) {
            // Type 12 is a loss-report header showing apply date, loss warehouse, applicant, the
            // declared amount from the goods lines, and status.
            OrderFormHolderItem orderFormHolderItem = (OrderFormHolderItem) viewHolder;
            orderFormHolderItem.order_orderNumber_tv.setText(beanStash.getOrderNumber());
            // The apply date is written into the operator label only for a positive create time.
            if (beanStash.getCreateTime() > 0) {
                Date date = new Date();
                date.setTime(beanStash.getCreateTime());
                orderFormHolderItem.ordere_createOperator_tv.setText("申報日期:" + TimeUtils.formatTime_4(date));
            }
            orderFormHolderItem.ordere_createOperator_tv.setVisibility(View.VISIBLE);

            orderFormHolderItem.order_createTime_tv.setText("報損倉:" + beanStash.getWarehouseName());
            orderFormHolderItem.order_purchaseShopsName_tv.setText("申請人:" + beanStash.getCreateOperator());
            // The amount is the sum of price times count over goods lines, so 3 lines of 1.0×1
            // give "申報金額:3". getPurchaseOrderGoods must not be null.
            double calPrice = 0;
            if (beanStash.getPurchaseOrderGoods().size() > 0) {
                for (int i = 0; i < beanStash.getPurchaseOrderGoods().size(); i++) {
                    calPrice += beanStash.getPurchaseOrderGoods().get(i).getPurchasePrice() * beanStash.getPurchaseOrderGoods().get(i).getPurchaseCount();
                }
            }
            orderFormHolderItem.order_warehouseName_tv.setText("申報金額:" + decimalFormat.format(calPrice));
            // The colour is reset to black before mapping. "BACK" and "AUDITLONG" turn red,
            // "DRAFT" turns dark green, and getStatus must be non-null as in type 11.
            orderFormHolderItem.order_status_tv.setTextColor(context.getResources().getColor(R.color.black_important));
            String statusStr = "";
            if (beanStash.getStatus().equals("BACK")) {
                orderFormHolderItem.order_status_tv.setTextColor(context.getResources().getColor(R.color.red_textcolor));
                statusStr = "駁回";
            } else if (beanStash.getStatus().equals("AUDITLONG")) { //待审核
                orderFormHolderItem.order_status_tv.setTextColor(context.getResources().getColor(R.color.red_textcolor));
                statusStr = "待审核";
            } else if (beanStash.getStatus().equals("AUDIT")) { //已审核
                statusStr = "已审核";
            } else if (beanStash.getStatus().equals("SUCCESS")) {  //已完成
                statusStr = "已完成";
            } else if (beanStash.getStatus().equals("DRAFT")) {//暂存草稿
                statusStr = "暫存草稿";
                orderFormHolderItem.order_status_tv.setTextColor(context.getResources().getColor(R.color.Dark_green));
            }
            orderFormHolderItem.order_status_tv.setText(statusStr);
        } else if (getItemViewType(position) == 14) {
            // Type 14 is a loss-report goods line. It labels the code field with bar codes and
            // reuses the acceptance layout with the accept block hidden.
            AcceptanceGoodsHolderItem orderFormAddHolderItem = (AcceptanceGoodsHolderItem) viewHolder;
            orderFormAddHolderItem.goods_name_tv.setText(beanStash.getGoodsName());
            orderFormAddHolderItem.goods_barCodes_tv.setText("條碼:" + beanStash.getBarCodes());
            if (!TextUtils.isEmpty(beanStash.getInventoryName())) {
                orderFormAddHolderItem.goods_inventoryName_tv.setText("規格:" + beanStash.getInventoryName());
            } else {
                orderFormAddHolderItem.goods_inventoryName_tv.setText("規格:");
            }
            orderFormAddHolderItem.goods_invCount_tv.setText("庫存:" + beanStash.getInvCount());
            // Unlike the other price labels, this one prints the raw value without decimalFormat,
            // so 3.0 shows "單價:3.0".
            orderFormAddHolderItem.goods_count_tv.setText("單價:" + beanStash.getPurchasePrice());
            orderFormAddHolderItem.goods_purchaseCount_tv.setText(beanStash.getPurchaseCount() + beanStash.getInventoryPurchaseUnitName());
            orderFormAddHolderItem.goods_in_purchaseCount_tv.setText("報損數量");
            // The purchase label becomes "報損數量", the accept block is hidden, and swipe-to-delete
            // is turned off.
            orderFormAddHolderItem.goods_acceptPurchaseCount_layout.setVisibility(View.GONE);
            orderFormAddHolderItem.goods_sw_layout.setSwipeEnable(false);
        } else if (getItemViewType(position) == 17) {

            // Type 17 is an editable stock-in line in its own layout with three edit fields: unit
            // price, accepted count and purchase count.
            AcceptanceGoodsHolderItem2 orderFormAddHolderItem = (AcceptanceGoodsHolderItem2) viewHolder;
            orderFormAddHolderItem.goods_name_tv.setText(beanStash.getGoodsName());
            if (!TextUtils.isEmpty(beanStash.getNumberIndex())) {
                orderFormAddHolderItem.goods_barCodes_tv.setText("編碼:" + beanStash.getNumberIndex());
            } else {
                if (!TextUtils.isEmpty(beanStash.getGoodsNumberIndex())) {
                    orderFormAddHolderItem.goods_barCodes_tv.setText("編碼:" + beanStash.getGoodsNumberIndex());
                }
            }

            if (!TextUtils.isEmpty(beanStash.getGoodsInventoryName())) {
                orderFormAddHolderItem.goods_inventoryName_tv.setText("規格:" + beanStash.getGoodsInventoryName());
            } else {
                orderFormAddHolderItem.goods_inventoryName_tv.setText("規格:");
            }

            orderFormAddHolderItem.goods_invCount_tv.setText("庫存:" + beanStash.getInvCount());

            orderFormAddHolderItem.goods_count_tv.setText("單價:" + decimalFormat.format(beanStash.getPurchasePrice()));


            // The unit fallback chain is: warehouse extension inventory unit name, then the bean's
            // inventory unit name, then the purchase unit if both are empty.
            String unit = beanStash.getInventoryUnitName();
            if (beanStash.getGoodsWarehouseExtendView() != null && beanStash.getGoodsWarehouseExtendView().getGoodsStuffInventoryUnit() != null && !TextUtils.isEmpty(beanStash.getGoodsWarehouseExtendView().getGoodsStuffInventoryUnit().getName())) {
                unit = beanStash.getGoodsWarehouseExtendView().getGoodsStuffInventoryUnit().getName();
            }
            // A non-empty stuff name replaces the goods name, and a non-empty inventory name
            // replaces the goods inventory name set above.
            if (!TextUtils.isEmpty(beanStash.getGoodsStuffName())) {
                orderFormAddHolderItem.goods_name_tv.setText(beanStash.getGoodsStuffName());
            }
            if (!TextUtils.isEmpty(beanStash.getInventoryName())) {
                orderFormAddHolderItem.goods_inventoryName_tv.setText("規格:" + beanStash.getInventoryName());
            }
            if (TextUtils.isEmpty(unit)) {
                unit = beanStash.getPurchaseUnit();
            }
            // These labels carry only the unit; the numbers live in the edit fields beside them.
            orderFormAddHolderItem.goods_purchaseCount_tv.setText(unit);


            if (beanStash.getInvCount() > 0) {
                orderFormAddHolderItem.goods_invCount_tv.setText("庫存:" + beanStash.getInvCount());
            } else {
                orderFormAddHolderItem.goods_invCount_tv.setText("庫存:" + beanStash.getSupCount());
            }
            orderFormAddHolderItem.goods_in_purchaseCount_tv.setText("入庫數量");
            orderFormAddHolderItem.goods_acceptPurchasePrice_tv.setText("價值單價");
            orderFormAddHolderItem.goods_acceptPurchaseCount_layout2.setVisibility(View.VISIBLE);


            orderFormAddHolderItem.goods_acceptPurchaseCount_tv2.setText(unit);


            orderFormAddHolderItem.goods_purchaseCount_tv.setText(unit);

            // The edit fields are prefilled from the bean. Price goes through decimalFormat, so
            // 4.50 shows as "4.5" and 0 shows as "0".
            orderFormAddHolderItem.goods_acceptPurchaseCount_edit.setHint("輸入單價");
            orderFormAddHolderItem.goods_acceptPurchaseCount_edit.setText("" + decimalFormat.format(beanStash.getPurchasePrice()));
            orderFormAddHolderItem.goods_purchaseCount_edit2.setText("" + beanStash.getAcceptPurchaseCount());
            orderFormAddHolderItem.goods_purchaseCount_edit.setText("" + beanStash.getPurchaseCount());

            // Each keystroke writes the price back into the bean, so the list holds the edited
            // value without any save step.
            orderFormAddHolderItem.goods_acceptPurchaseCount_edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    // The price is cleared to 0 first, so emptying the field stores 0.
                    // Double.valueOf throws NumberFormatException for text such as "." or "-", and
                    // the 0 then remains.
                    beanStash.setPurchasePrice(0);
                    if (!TextUtils.isEmpty(charSequence.toString())) {
                        beanStash.setPurchasePrice(Double.valueOf(charSequence.toString()));
                    }


                }

                @Override
                public void afterTextChanged(Editable editable) {


                }
            });

            // Writes the accepted count back into the bean on every change.
            orderFormAddHolderItem.goods_purchaseCount_edit2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                    // Empty text stores 0. Integer.valueOf throws NumberFormatException for
                    // non-integer text such as "1.5", leaving the count at 0.
                    beanStash.setAcceptPurchaseCount(0);
                    if (!TextUtils.isEmpty(charSequence.toString())) {
                        beanStash.setAcceptPurchaseCount(Integer.valueOf(charSequence.toString()));
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // Writes the purchase count back into the bean on every change.
            orderFormAddHolderItem.goods_purchaseCount_edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                    // Same rule as the accepted count: cleared to 0 first, then parsed as an
                    // integer when the field is not empty.
                    beanStash.setPurchaseCount(0);
                    if (!TextUtils.isEmpty(charSequence.toString())) {
                        beanStash.setPurchaseCount(Integer.valueOf(charSequence.toString()));
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // The delete button reports the bound position to the delete listener, checked for
            // null at tap time.
            orderFormAddHolderItem.delete_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickLitenerDelete != null) {
                        mOnItemClickLitenerDelete.onItemClick(view, position);
                    }
                }
            });

            // Rows with no status or with "WAREHOUSINGLONG" keep their edit fields as they are.
            // Among the remaining codes, only "WAREHOUSING" changes anything.
            if (!TextUtils.isEmpty(beanStash.getStatus()) && !beanStash.getStatus().equals("WAREHOUSINGLONG")) {
                // stocked-in rows are read-only
                if (beanStash.getStatus().equals("WAREHOUSING")) {
                    // Swipe is turned off and all three edit fields lose focusability in both
                    // touch and non-touch mode, so the keyboard cannot open on them.
                    orderFormAddHolderItem.goods_sw_layout.setSwipeEnable(false);
                    orderFormAddHolderItem.goods_acceptPurchaseCount_edit.setFocusable(false);
                    orderFormAddHolderItem.goods_acceptPurchaseCount_edit.setFocusableInTouchMode(false);
                    orderFormAddHolderItem.goods_purchaseCount_edit2.setFocusable(false);
                    orderFormAddHolderItem.goods_purchaseCount_edit2.setFocusableInTouchMode(false);
                    orderFormAddHolderItem.goods_purchaseCount_edit.setFocusable(false);
                    orderFormAddHolderItem.goods_purchaseCount_edit.setFocusableInTouchMode(false);
                }
            }
        }

    }

    /**
     * Picks the holder class and layout for a view type. Each type listed here must match the
     * holder cast used in its onBindViewHolder branch.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Stays null for any view type not listed in the switch, and is returned as is.
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case 0:
            case 5:
            case 11:
            case 12:
            case 16:
                // Header layout for types 0, 5, 11, 12 and 16. Inflating with attachToRoot false
                // gives the row the parent's layout params while letting RecyclerView attach it.
                return new OrderFormHolderItem(LayoutInflater.from(context).inflate(R.layout.item_order_form_layout, parent, false));
            case 14:
            case 9:
            case 8:
            case 13:
                // Acceptance layout for types 8, 9, 13 and 14; the bind branches hide or relabel
                // parts of it per type.
                return new AcceptanceGoodsHolderItem(LayoutInflater.from(context).inflate(R.layout.item_acceptance_order_goods_layout, parent, false));
            case 17:
                // Type 17 alone gets the layout with edit fields, which AcceptanceGoodsHolderItem2
                // looks up.
                return new AcceptanceGoodsHolderItem2(LayoutInflater.from(context).inflate(R.layout.item_other_acceptance_order_goods_layout, parent, false));
            case 1:
            case 2:  //选择框
            case 6:
            case 15:
                // Goods-row layout for types 1, 2, 6 and 15, which toggle its quantity label,
                // checkbox and swipe per type.
                return new OrderFormAddHolderItem(LayoutInflater.from(context).inflate(R.layout.item_order_form_add_layout, parent, false));
            case 3:
            case 7:
                // Category layout for types 3 and 7.
                return new OrderFormGoodsTypeHolderItem(LayoutInflater.from(context).inflate(R.layout.item_order_form_goods_type_layout, parent, false));
            case 4:
            case 10:
                // Detail layout for types 4 and 10.
                return new OrderFormDetailGoodsHolderItem(LayoutInflater.from(context).inflate(R.layout.item_order_form_detail_goods_layout, parent, false));
        }

        return holder;
    }

    /**
     * Sets the listener for purchase-count block taps on types 8, 9 and 13.
     */
    public void setOnItemFatherClickLitener(OnItemClickLitener mOnItemFatherClickLitener) {
        this.mOnItemFatherClickLitener = mOnItemFatherClickLitener;
    }

    /**
     * Sets the main listener. Rows bound before this call only pick it up when they rebind.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    public void setOnItemClickLitener2(OnItemClickLitener mOnItemClickLitener2) {
        this.mOnItemClickLitener2 = mOnItemClickLitener2;
    }

    public void setOnItemFatherLitener(OnItemClickChildLitener mOnItemChildClickLitener) {
        this.mOnItemChildClickLitener = mOnItemChildClickLitener;
    }

    public void setOnItemFatherLitenerConfirm(OnItemClickLitener mOnItemClickLitenerConfirm) {
        this.mOnItemClickLitenerConfirm = mOnItemClickLitenerConfirm;
    }

    /**
     * Sets the delete listener. Because delete handlers look it up at tap time, it works for rows
     * already on screen.
     */
    public void setOnItemClickLitenerDelete(OnItemClickLitener mOnItemClickLitenerDelete) {
        this.mOnItemClickLitenerDelete = mOnItemClickLitenerDelete;
    }

    public void setOnItemClickChildLitenerConfirm(OnItemClickChildLitener mOnItemChildClickLitenerConfirm) {
        this.mOnItemChildClickLitenerConfirm = mOnItemChildClickLitenerConfirm;
    }

    /**
     * Holds the header row's views, looked up once so rebinding does no view searches. Each header
     * type writes its own meaning into these labels.
     */
    static class OrderFormHolderItem extends RecyclerView.ViewHolder {

        public TextView order_orderNumber_tv;
        public TextView order_createTime_tv;
        public TextView order_purchaseShopsName_tv;
        public TextView order_warehouseName_tv;
        public TextView order_status_tv;
        /**
         * Shown by types 5, 11, 12 and 16, which fill it with operator, source, amount, warehouse
         * or date text depending on type.
         */
        public TextView ordere_createOperator_tv;
        /**
         * Made visible by types 5, 11 and 16; type 16 also uses the goods-name label below.
         */
        public TextView order_remark_tv;
        public TextView order_goodsName_tv;


        public OrderFormHolderItem(View view) {
            super(view);
            order_orderNumber_tv = (TextView) view.findViewById(R.id.order_orderNumber_tv);
            order_createTime_tv = (TextView) view.findViewById(R.id.order_createTime_tv);
            order_purchaseShopsName_tv = (TextView) view.findViewById(R.id.order_purchaseShopsName_tv);
            order_warehouseName_tv = (TextView) view.findViewById(R.id.order_warehouseName_tv);
            order_status_tv = (TextView) view.findViewById(R.id.order_status_tv);
            ordere_createOperator_tv = (TextView) view.findViewById(R.id.ordere_createOperator_tv);
            order_remark_tv = (TextView) view.findViewById(R.id.order_remark_tv);
            order_goodsName_tv = (TextView) view.findViewById(R.id.order_goodsName_tv);

        }
    }


    /**
     * Holder for the goods-row layout used by types 1, 2, 6 and 15.
     */
    static class OrderFormAddHolderItem extends RecyclerView.ViewHolder {

        RelativeLayout delete_btn;
        TextView goods_name_tv;
        TextView goods_inventoryName_tv;
        TextView goods_barCodes_tv;
        TextView goods_invCount_tv;
        TextView form_number_tv;

        ImageView goods_logo_tv;
        LinearLayout goods_layout;

        ImageView form_select_iv;
        /**
         * Swipe container whose enabled state is set on every bind. Only type 1 leaves it enabled.
         */
        SwipeMenuLayout form_sw;

        public OrderFormAddHolderItem(View view) {
            super(view);
            form_number_tv = (TextView) view.findViewById(R.id.form_number_tv);
            form_select_iv = (ImageView) view.findViewById(R.id.form_select_iv);
            goods_name_tv = (TextView) view.findViewById(R.id.goods_name_tv);
            goods_barCodes_tv = (TextView) view.findViewById(R.id.goods_barCodes_tv);
            goods_inventoryName_tv = (TextView) view.findViewById(R.id.goods_inventoryName_tv);
            goods_invCount_tv = (TextView) view.findViewById(R.id.goods_invCount_tv);
            goods_logo_tv = (ImageView) view.findViewById(R.id.goods_logo_tv);
            delete_btn = (RelativeLayout) view.findViewById(R.id.delete_btn);
            goods_layout = (LinearLayout) view.findViewById(R.id.goods_layout);
            form_sw = (SwipeMenuLayout) view.findViewById(R.id.form_sw);

        }
    }

    /**
     * Holder for category rows of types 3 and 7; the row background is styled through itemView.
     */
    static class OrderFormGoodsTypeHolderItem extends RecyclerView.ViewHolder {

        TextView type_name_tv;

        public OrderFormGoodsTypeHolderItem(View view) {
            super(view);
            type_name_tv = (TextView) view.findViewById(R.id.type_name_tv);

        }
    }

    /**
     * Holder for detail rows of types 4 and 10. The ordered and stocked-in count labels are
     * written only for type 10.
     */
    static class OrderFormDetailGoodsHolderItem extends RecyclerView.ViewHolder {
        TextView goods_name_tv;
        TextView goods_inventoryName_tv;
        TextView goods_number_tv;
        TextView goods_code_tv;
        TextView goods_inputPurchaseCount_tv;
        TextView goods_purchaseCount_tv;

        public OrderFormDetailGoodsHolderItem(View view) {
            super(view);
            goods_name_tv = (TextView) view.findViewById(R.id.goods_name_tv);
            goods_number_tv = (TextView) view.findViewById(R.id.goods_number_tv);
            goods_code_tv = (TextView) view.findViewById(R.id.goods_code_tv);
            goods_inventoryName_tv = (TextView) view.findViewById(R.id.goods_inventoryName_tv);
            goods_purchaseCount_tv = (TextView) view.findViewById(R.id.goods_purchaseCount_tv);
            goods_inputPurchaseCount_tv = (TextView) view.findViewById(R.id.goods_inputPurchaseCount_tv);

        }
    }

    /**
     * Holder for the acceptance layout used by types 8, 9, 13 and 14. The layout2 views are looked
     * up here as well.
     */
    static class AcceptanceGoodsHolderItem extends RecyclerView.ViewHolder {
        TextView goods_name_tv;
        TextView goods_inventoryName_tv;
        TextView goods_barCodes_tv;
        TextView goods_acceptPurchaseCount_tv;
        TextView goods_purchaseCount_tv;
        TextView goods_invCount_tv;
        TextView goods_count_tv;
        ImageView goods_logo_tv;
        LinearLayout goods_purchaseCount_layout;
        LinearLayout goods_acceptPurchaseCount_layout;
        TextView goods_acceptPurchasePrice_tv;
        RelativeLayout delete_btn;
        TextView goods_in_purchaseCount_tv;
        SwipeMenuLayout goods_sw_layout;
        LinearLayout goods_acceptPurchaseCount_layout2;
        TextView goods_acceptPurchasePrice_tv2;
        TextView goods_acceptPurchaseCount_tv2;



        public AcceptanceGoodsHolderItem(View view) {
            super(view);
            goods_name_tv = (TextView) view.findViewById(R.id.goods_name_tv);
            goods_barCodes_tv = (TextView) view.findViewById(R.id.goods_barCodes_tv);
            goods_inventoryName_tv = (TextView) view.findViewById(R.id.goods_inventoryName_tv);
            goods_invCount_tv = (TextView) view.findViewById(R.id.goods_invCount_tv);
            goods_count_tv = (TextView) view.findViewById(R.id.goods_count_tv);
            goods_acceptPurchaseCount_tv = (TextView) view.findViewById(R.id.goods_acceptPurchaseCount_tv);
            goods_purchaseCount_tv = (TextView) view.findViewById(R.id.goods_purchaseCount_tv);
            goods_purchaseCount_layout = (LinearLayout) view.findViewById(R.id.goods_purchaseCount_layout);
            goods_acceptPurchaseCount_layout = (LinearLayout) view.findViewById(R.id.goods_acceptPurchaseCount_layout);
            goods_acceptPurchasePrice_tv = (TextView) view.findViewById(R.id.goods_acceptPurchasePrice_tv);
            delete_btn = (RelativeLayout) view.findViewById(R.id.delete_btn);
            goods_in_purchaseCount_tv = (TextView) view.findViewById(R.id.goods_in_purchaseCount_tv);
            goods_sw_layout = (SwipeMenuLayout) view.findViewById(R.id.goods_sw_layout);
            goods_acceptPurchaseCount_layout2 = (LinearLayout) view.findViewById(R.id.goods_acceptPurchaseCount_layout2);
            goods_acceptPurchasePrice_tv2 = (TextView) view.findViewById(R.id.goods_acceptPurchasePrice_tv2);
            goods_acceptPurchaseCount_tv2 = (TextView) view.findViewById(R.id.goods_acceptPurchaseCount_tv2);

        }
    }

    /**
     * Holder for type 17 with the same views as the acceptance holder plus three ClearEditText
     * fields that feed the bean through text watchers.
     */
    static class AcceptanceGoodsHolderItem2 extends RecyclerView.ViewHolder {
        TextView goods_name_tv;
        TextView goods_inventoryName_tv;
        TextView goods_barCodes_tv;
        TextView goods_acceptPurchaseCount_tv;
        TextView goods_purchaseCount_tv;
        TextView goods_invCount_tv;
        TextView goods_count_tv;
        ImageView goods_logo_tv;
        LinearLayout goods_purchaseCount_layout;
        LinearLayout goods_acceptPurchaseCount_layout;
        TextView goods_acceptPurchasePrice_tv;
        RelativeLayout delete_btn;
        TextView goods_in_purchaseCount_tv;
        SwipeMenuLayout goods_sw_layout;
        LinearLayout goods_acceptPurchaseCount_layout2;
        TextView goods_acceptPurchasePrice_tv2;
        TextView goods_acceptPurchaseCount_tv2;
        /**
         * Unit price edit field; its watcher parses the text as a double into purchasePrice.
         */
        ClearEditText goods_acceptPurchaseCount_edit;
        /**
         * Accepted-count edit field; its watcher parses the text as an integer into
         * acceptPurchaseCount.
         */
        ClearEditText goods_purchaseCount_edit2;
        /**
         * Purchase-count edit field; its watcher parses the text as an integer into purchaseCount.
         */
        ClearEditText goods_purchaseCount_edit;




        public AcceptanceGoodsHolderItem2(View view) {
            super(view);
            goods_name_tv = (TextView) view.findViewById(R.id.goods_name_tv);
            goods_barCodes_tv = (TextView) view.findViewById(R.id.goods_barCodes_tv);
            goods_inventoryName_tv = (TextView) view.findViewById(R.id.goods_inventoryName_tv);
            goods_invCount_tv = (TextView) view.findViewById(R.id.goods_invCount_tv);
            goods_count_tv = (TextView) view.findViewById(R.id.goods_count_tv);
            goods_acceptPurchaseCount_tv = (TextView) view.findViewById(R.id.goods_acceptPurchaseCount_tv);
            goods_purchaseCount_tv = (TextView) view.findViewById(R.id.goods_purchaseCount_tv);
            goods_purchaseCount_layout = (LinearLayout) view.findViewById(R.id.goods_purchaseCount_layout);
            goods_acceptPurchaseCount_layout = (LinearLayout) view.findViewById(R.id.goods_acceptPurchaseCount_layout);
            goods_acceptPurchasePrice_tv = (TextView) view.findViewById(R.id.goods_acceptPurchasePrice_tv);
            delete_btn = (RelativeLayout) view.findViewById(R.id.delete_btn);
            goods_in_purchaseCount_tv = (TextView) view.findViewById(R.id.goods_in_purchaseCount_tv);
            goods_sw_layout = (SwipeMenuLayout) view.findViewById(R.id.goods_sw_layout);
            goods_acceptPurchaseCount_layout2 = (LinearLayout) view.findViewById(R.id.goods_acceptPurchaseCount_layout2);
            goods_acceptPurchasePrice_tv2 = (TextView) view.findViewById(R.id.goods_acceptPurchasePrice_tv2);
            goods_acceptPurchaseCount_tv2 = (TextView) view.findViewById(R.id.goods_acceptPurchaseCount_tv2);
            goods_acceptPurchaseCount_edit = (ClearEditText) view.findViewById(R.id.goods_acceptPurchaseCount_edit);
            goods_purchaseCount_edit2 = (ClearEditText) view.findViewById(R.id.goods_purchaseCount_edit2);
            goods_purchaseCount_edit = (ClearEditText) view.findViewById(R.id.goods_purchaseCount_edit);

        }
    }

    /**
     * Callback with the view that was tapped and the position bound at that time. One listener can
     * serve several controls by checking which view arrives.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * Callback variant that also carries a child position for nested entries, stored through the
     * father and confirm setters.
     */
    public interface OnItemClickChildLitener {
        void onItemClick(View view, int position, int childPosition);
    }
}
