/*
 * Binds a list of financial records into a RecyclerView using two row layouts, picked by each
 * record's typeView. Type 0 gives a ledger entry showing a signed amount, type, account and dates;
 * any other value gives a bill layout. Inside the bill layout, types 2 and 3 are detail rows.
 * Other non-zero types are parent bills: each builds a nested FinancialAdapter over its details
 * and forwards that adapter's clicks outward with both parent and child positions. Listeners are
 * read from fields at bind time, and two int flags shared across binds decide what the last detail
 * row shows.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.yp.R;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanFinancial;
import com.lannoro.yp.util.TimeUtils;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

public class FinancialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private Context context;
	private final LayoutInflater inflater;
	/**
	 * Replaced by initDatas and read directly by getItemCount and every bind, so it must not be
	 * null.
	 */
	public List<BeanFinancial> list;
	/**
	 * Whole-row click, also attached to bill_child_layout of type 3 rows. In a nested adapter the
	 * parent sets it so child clicks reach the parent's child listener.
	 */
	private OnItemClickLitener mOnItemClickLitener;
	/**
	 * Confirm callback used by the confirm buttons of parent rows and type 2 rows. In a nested
	 * adapter the parent fills it to forward confirm taps.
	 */
	private OnItemClickLitener mOnItemClickLitenerConfirm;
	/**
	 * Receives (view, parent position, child position) for plain clicks inside a parent row's
	 * nested list; set by setOnItemFatherLitener.
	 */
	private OnItemClickChildLitener mOnItemChildClickLitener;
	/**
	 * Same shape as above, but for confirm taps inside the nested list.
	 */
	private OnItemClickChildLitener mOnItemChildClickLitenerConfirm;
	private OnItemClickLitener mOnItemFatherClickLitener;
	/**
	 * Raised to 1 when a bound type 2 row is YSETTLEMENT. The shown code never lowers it, so it
	 * stays 1 for all later binds of this adapter.
	 */
	private int YSETTLEMENT=0;
	/**
	 * Raised to 1 when a bound type 2 row is not YSETTLEMENT, and likewise never lowered. The last
	 * row reads both flags.
	 */
	private int type =0;
	/**
	 * Keeps at most two decimals and drops trailing zeros: 12.50 gives "12.5", 12.0 gives "12",
	 * 3.456 gives "3.46".
	 */
	private DecimalFormat decimalFormat = new DecimalFormat(
			"0.##");

	public FinancialAdapter(Context context, List<BeanFinancial> list) {
		inflater = LayoutInflater.from(context);
		this.list = list;
		this.context = context;

	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	@Override
	public int getItemViewType(int position) {

		// The record decides its own layout; onCreateViewHolder maps 0 to the ledger layout and
		// every other value to the bill layout.
		return list.get(position).getTypeView();
	}

	/**
	 * Swaps the list reference and redraws every row; there is no per-item diff.
	 */
	public void initDatas(List<BeanFinancial> list) {
		this.list = list;

		notifyDataSetChanged();

	}

	public interface OnItemClickLitener {
		void onItemClick(View view, int position);
	}
	public interface OnItemClickChildLitener {
		void onItemClick(View view, int position,int childPosition);
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder viewholder, int i) {
		BeanFinancial model = list.get(i);
		// The position i is captured when the row is bound. A listener set later only reaches rows
		// bound after that.
		if (mOnItemClickLitener != null) {
			viewholder.itemView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					mOnItemClickLitener.onItemClick(viewholder.itemView, i);
				}
			});
		}
		if(getItemViewType(i)==0) {
			RunningWaterHolderItem itemViewHolder = (RunningWaterHolderItem) viewholder;

			//TYPE
			if(model.getAccountType().equals("BANK")){
				// Every BANK entry renders as a negative red amount under the settlement label;
				// e.g. currency "$" and money 12.5 give "-$12.5".
				itemViewHolder.running_money_tv
						.setText("-" + model.getCurrency()
								+ decimalFormat.format(model.getMoney()));
				itemViewHolder.running_money_tv.setTextColor(context.getResources().getColor(R.color.red_textcolor_));
				itemViewHolder.running_type_tv.setText(context.getString(R.string.Settlement));
			}else {
				// Only REMAINING entries with INCOME or SPENDING get amount text here. Any other
				// non-BANK combination sets no amount in this bind.
				if (model.getIncomeSpendingStatus().equals("INCOME")&&model.getAccountType().equals("REMAINING")) {
					itemViewHolder.running_money_tv
							.setText("+" + model.getCurrency()
									+ decimalFormat.format(model.getMoney()));
					itemViewHolder.running_money_tv.setTextColor(context.getResources().getColor(R.color.Dark_green));
					itemViewHolder.running_type_tv.setText(context.getString(R.string.Financial_Income));
				} else if (model.getIncomeSpendingStatus().equals("SPENDING")&&model.getAccountType().equals("REMAINING")) {
					itemViewHolder.running_money_tv
							.setText("-" + model.getCurrency()
									+ decimalFormat.format(model.getMoney()));
					itemViewHolder.running_money_tv.setTextColor(context.getResources().getColor(R.color.red_textcolor_));
					itemViewHolder.running_type_tv.setText(context.getString(R.string.FinancialRefund));
				}
			}
			// incomeSpendingType picks the "Type:" label; values other than SETTLE, CONSUME and
			// REFUND leave it unset.
			if (model.getIncomeSpendingType().equals("SETTLE")) {
				itemViewHolder.running_incomeSpendingType_tv.setText(context.getString(R.string.Type)
						+ ":" + context.getString(R.string.Bills_settlement));
			} else if (model.getIncomeSpendingType().equals("CONSUME")) {
				itemViewHolder.running_incomeSpendingType_tv.setText(context.getString(R.string.Type)
						+ ":" + context.getString(R.string.Consumption));
			} else if (model.getIncomeSpendingType().equals("REFUND")) {
				itemViewHolder.running_incomeSpendingType_tv.setText(context.getString(R.string.Type)
						+ ":" + context.getString(R.string.Order_Refund));
			}
			//DATE
			if (model.getSettleStartDate() > 0 && model.getSettleEndDate() > 0) {
				// Dates are epoch milliseconds. The range appears as "(start-end)" only when both
				// ends are positive.
				Date dateStrart = new Date();
				dateStrart.setTime(model.getSettleStartDate());
				Date dateStend = new Date();
				dateStend.setTime(model.getSettleEndDate());
				itemViewHolder.running_date_tv
						.setText("("+TimeUtils.formatTimePoint(dateStrart) + "-" + TimeUtils.formatTimePoint(dateStend)+")");
			}
			MyLog.e("getIncomeSpendingType", "=========" + model.getIncomeSpendingType());
			MyLog.e("AccountType", "=========" + model.getAccountType());
			if(model.getAccountType().equals("BANK")){
				// Shows the card's local name plus the last four digits of its numeric number,
				// e.g. 6222021234 gives "1234". It is skipped when there is no card or the number
				// is not positive.
				if(model.getPurchaseBusinessBankCard()!=null&&model.getPurchaseBusinessBankCard().getBankCardNumber()>0){
					String bankcardnumber=String.valueOf(model.getPurchaseBusinessBankCard().getBankCardNumber()).substring(String.valueOf(model.getPurchaseBusinessBankCard().getBankCardNumber()).length()-4,String.valueOf(model.getPurchaseBusinessBankCard().getBankCardNumber()).length());
					itemViewHolder.running_accountType_tv.setText(context.getString(R.string.Account)+":" +model.getPurchaseBusinessBankCard().getBankCardLocalName()+"("+bankcardnumber+")");
				}

			}else {
				// For non-BANK entries the account label comes from incomeSpendingType: INCOME or
				// CONSUME give Awaiting_month, REFUND or SPENDING give For_consumption, and
				// anything else, such as SETTLE, gives Store_balance.
				if (model.getIncomeSpendingType().equals("INCOME")
						|| model.getIncomeSpendingType().equals("CONSUME")) {
					itemViewHolder.running_accountType_tv.setText(context.getString(R.string.Account)+":" +
							context.getString(R.string.Awaiting_month));
				} else if (model.getIncomeSpendingType().equals("REFUND") ||
						model.getIncomeSpendingType().equals("SPENDING")) {
					itemViewHolder.running_accountType_tv.setText(context.getString(R.string.Account)+":" +
							context.getString(R.string.For_consumption));
				} else {
					itemViewHolder.running_accountType_tv.setText(context.getString(R.string.Account)+":" +
							context.getString(R.string.Store_balance));
				}
			}
			if (model.getRecordDate() > 0) {
				Date dateStrart = new Date();
				dateStrart.setTime(model.getRecordDate());
				itemViewHolder.running_recordDate_tv
						.setText(TimeUtils.formatTime_(dateStrart));
			}
		}else{
			// Every non-zero view type is a bill row; the branches below split detail rows from
			// parent rows.
			BillDetailHolderItem  itemViewHolder=(BillDetailHolderItem)viewholder;

			if (mOnItemFatherClickLitener != null) {
				itemViewHolder.bill_obj_layout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mOnItemFatherClickLitener.onItemClick(
								itemViewHolder.bill_obj_layout, i);
							}
					});
			}

			// Detail rows hide the parent block and show the child block of the shared layout.
			if(getItemViewType(i)==2||getItemViewType(i)==3) {
				itemViewHolder.bill_obj_layout.setVisibility(View.GONE);
				itemViewHolder.bill_child_layout.setVisibility(View.VISIBLE);
				//DATE
				if (model.getDateStrart()>0) {
					Date dateStrart = new Date();
					dateStrart.setTime(model.getDateStrart());
					itemViewHolder.bill_orderDate_tv.setText(TimeUtils.formatTime_(dateStrart));
				}
				itemViewHolder.bill_orderMoney_tv.setText(model.getCurrency()+decimalFormat.format(model.getMoney()));
				// Type 2 rows carry the confirm controls. Type 3 rows show an order number and a
				// refund or coupon tag instead.
				if(getItemViewType(i)!=3){
					itemViewHolder.bill_all_Confirm_btn_.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							mOnItemClickLitenerConfirm.onItemClick(
									itemViewHolder.bill_all_Confirm_btn_, i);
						}
					});
					if (model.getUserSettlementType().equals(
							"YSETTLEMENT")) {
						YSETTLEMENT=1;
						itemViewHolder.bill_status_tv_.setVisibility(View.VISIBLE);
					} else {
						type = 1;
						itemViewHolder.bill_status_tv_.setVisibility(View.GONE);
					}
					// Only the last row of this adapter's list reads the flags. Because the flags
					// are only ever raised, the result reflects every type 2 row bound before it:
					// a YSETTLEMENT row followed by a non-YSETTLEMENT last row shows both the
					// confirmed amount and the button.
					if ((i + 1) == list.size()) {
						if (YSETTLEMENT == 1) {
							itemViewHolder.bill_confirm_price.setVisibility(View.VISIBLE);
							// userSettlementMoney was copied down from the parent bill before this
							// nested adapter was built.
							itemViewHolder.bill_confirm_price.setText(context.getString(R.string.Confirm_amount)+":"+ model
									.getCurrency()
									+ decimalFormat.format(model.getUserSettlementMoney()));

						}else{
							itemViewHolder.bill_confirm_price.setVisibility(View.GONE);
						}
						if (type == 1) {
							itemViewHolder.bill_all_Confirm_btn_.setVisibility(View.VISIBLE);
						} else {
							itemViewHolder.bill_all_Confirm_btn_.setVisibility(View.GONE);
						}

					} else {
						itemViewHolder.bill_line.setVisibility(View.VISIBLE);
					}
					itemViewHolder.bill_type_tv.setVisibility(View.GONE);
				}else{
					// Type 3 reuses the date text view to show the order number.
					itemViewHolder.bill_orderDate_tv.setText(model.getOrderNumber());
					if (mOnItemClickLitener != null) {
						itemViewHolder.bill_child_layout.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								mOnItemClickLitener.onItemClick(
										itemViewHolder.bill_child_layout, i);
							}
						});
					}
					itemViewHolder.bill_type_tv.setVisibility(View.VISIBLE);
					// REFUND gives the Refund label; every other type gives Groupon_Coupon.
					itemViewHolder.bill_type_tv.setText(model.getType().equals("REFUND")? context.getString(R.string.Refund): context.getString(R.string.Groupon_Coupon));
				}
			}else {
				// Parent bill rows: the confirm button reports this row's position to the confirm
				// listener.
				itemViewHolder.bill_all_Confirm_btn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mOnItemClickLitenerConfirm.onItemClick(
								itemViewHolder.bill_all_Confirm_btn, i);
					}
				});
				// isSelect is the expanded state. Expanded rows show the nested list with a down
				// arrow and hide the confirm block.
				if (model.isSelect()) {
					itemViewHolder.bill_all_Confirm.setVisibility(View.GONE);
					itemViewHolder.bill_content_rv.setVisibility(View.VISIBLE);
					itemViewHolder.bill_money_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_new, 0);
				} else {
					itemViewHolder.bill_content_rv.setVisibility(View.GONE);
					itemViewHolder.bill_money_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_right_new, 0);
					// A collapsed row offers the confirm block only when its bill is not already
					// YSETTLEMENT.
					if (model.getUserSettlementType().equals(
							"YSETTLEMENT")) {
						itemViewHolder.bill_all_Confirm.setVisibility(View.GONE);
					} else {
						itemViewHolder.bill_all_Confirm.setVisibility(View.VISIBLE);
					}
				}

				//TYPE
				if (model.getUserSettlementType().equals(
						"YSETTLEMENT")) {
					itemViewHolder.bill_status_tv.setVisibility(View.VISIBLE);
				} else {
					itemViewHolder.bill_status_tv.setVisibility(View.GONE);
				}
				//DATE
				if (model.getDateStrart() > 0 && model.getDateEnd() > 0) {
					// Unlike ledger rows, the bill period is shown without parentheses.
					Date dateStrart = new Date();
					dateStrart.setTime(model.getDateStrart());
					Date dateStend = new Date();
					dateStend.setTime(model.getDateEnd());
					itemViewHolder.bill_date_tv
							.setText(TimeUtils.formatTimePoint(dateStrart) + "-" + TimeUtils.formatTimePoint(dateStend));
				}
				// The amount is joined without decimalFormat, so it uses the value's default
				// string form.
				itemViewHolder.bill_money_tv.setText(model.getCurrency()+model.getMoney());
				// The nested list is only built when the bill has details.
				if (model.getDetails().size() > 0) {

					// Each detail gets the parent's settlement money, so the nested adapter's last
					// row can show it as the confirmed amount.
					for(int n=0;n<model.getDetails().size();n++){
						 model.getDetails().get(n).setUserSettlementMoney(model.getUserSettlementMoney());
					}
					// A new child adapter is created on every bind of a parent row.
					FinancialAdapter adapter = new FinancialAdapter(context,
							model.getDetails());
					itemViewHolder.bill_content_rv.setLayoutManager(new LinearLayoutManager(context));
					itemViewHolder.bill_content_rv.setAdapter(adapter);
					// Child clicks are forwarded with the parent position i plus the child's own
					// position.
					adapter.setOnItemClickLitener(new OnItemClickLitener() {
						@Override
						public void onItemClick(View v, int childPosition) {
							if (mOnItemChildClickLitener != null) {
								mOnItemChildClickLitener.onItemClick(v, i, childPosition);
							}
						}
					});
					// Fills the child adapter's confirm slot, so confirm taps on its type 2 rows
					// reach this adapter's child confirm listener.
					adapter.setOnItemFatherLitenerConfirm(new OnItemClickLitener() {
						@Override
						public void onItemClick(View v, int childPosition) {
							if (mOnItemChildClickLitenerConfirm != null) {
								mOnItemChildClickLitenerConfirm.onItemClick(v,
										i, childPosition);
							}
						}
					});
				}
			}
		}
	}
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup,
													  int itemViewType) {
			// Any non-zero type inflates the bill layout, which holds both the parent and child
			// blocks.
			if (itemViewType != 0) {
				View bill_detail_view = LayoutInflater.from(context)
						.inflate(R.layout.financial_bill_detail_item, viewGroup,
								false);
				return  new FinancialAdapter.BillDetailHolderItem(bill_detail_view);
			}
			View runningwater_view = LayoutInflater.from(context)
					.inflate(R.layout.financial_running_water_item, viewGroup,
							false);
			return  new FinancialAdapter.RunningWaterHolderItem(runningwater_view);
	}

	/**
	 * Holds both the parent and child parts of a bill row. The underscore-suffixed status text and
	 * confirm button are driven by type 2 rows; the plain ones are driven by parent rows.
	 */
	static class BillDetailHolderItem extends RecyclerView.ViewHolder {
		TextView bill_date_tv;
		TextView bill_money_tv;
		TextView bill_orderDate_tv;
		RecyclerView bill_content_rv;
		LinearLayout bill_obj_layout;
		LinearLayout bill_child_layout;
		View bill_line;
		TextView bill_status_tv;
		TextView bill_status_tv_;
		TextView bill_type_tv;
		TextView bill_orderMoney_tv;
		LinearLayout bill_all_Confirm;
		LinearLayout bill_all_Confirm_;
		TextView bill_confirm_price;
		TextView bill_all_Confirm_btn;
		TextView bill_all_Confirm_btn_;

		BillDetailHolderItem(View view) {
			super(view);
			bill_date_tv = (TextView) view.findViewById(R.id.bill_date_tv);
			bill_money_tv= (TextView) view.findViewById(R.id.bill_money_tv);
			bill_orderDate_tv= (TextView) view.findViewById(R.id.bill_orderDate_tv);
			bill_type_tv=(TextView)view.findViewById(R.id.bill_type_tv);
			bill_orderMoney_tv=(TextView)view.findViewById(R.id.bill_orderMoney_tv);
			bill_content_rv=(RecyclerView)view.findViewById(R.id.bill_content_rv);
			bill_obj_layout=(LinearLayout)view.findViewById(R.id.bill_obj_layout);
			bill_child_layout=(LinearLayout)view.findViewById(R.id.bill_child_layout);
			bill_line=view.findViewById(R.id.bill_line);
			bill_status_tv=(TextView)view.findViewById(R.id.bill_status_tv);
			bill_status_tv_=(TextView)view.findViewById(R.id.bill_status_tv_);
			bill_all_Confirm=(LinearLayout)view.findViewById(R.id.bill_all_Confirm);
			bill_all_Confirm_=(LinearLayout)view.findViewById(R.id.bill_all_Confirm_);
			bill_confirm_price=(TextView)view.findViewById(R.id.bill_confirm_price);
			bill_all_Confirm_btn=(TextView)view.findViewById(R.id.bill_all_Confirm_btn);
			bill_all_Confirm_btn_=(TextView)view.findViewById(R.id.bill_all_Confirm_btn_);
		}

	}
	/**
	 * Holds the ledger row views filled by the type 0 branch of onBindViewHolder.
	 */
	static class RunningWaterHolderItem extends RecyclerView.ViewHolder {
		TextView running_type_tv;
		TextView running_incomeSpendingType_tv;//INCOME(收入), SPENDING(支出)REFUND(退款) CONSUME(消费) SETTLE(结算)
		TextView running_date_tv;
		TextView running_money_tv;
		TextView running_accountType_tv;
		TextView running_recordDate_tv;

		RunningWaterHolderItem(View view) {
			super(view);
			running_type_tv= (TextView) view.findViewById(R.id.running_type_tv);
			running_incomeSpendingType_tv= (TextView) view.findViewById(R.id.running_incomeSpendingType_tv);
			running_date_tv= (TextView) view.findViewById(R.id.running_date_tv);
			running_money_tv= (TextView) view.findViewById(R.id.running_money_tv);
			running_accountType_tv = (TextView) view.findViewById(R.id.running_accountType_tv);
			running_recordDate_tv = (TextView) view.findViewById(R.id.running_recordDate_tv);
		}

	}

	public void setOnItemClickLitener(
			OnItemClickLitener mOnItemClickLitener) {
		this.mOnItemClickLitener = mOnItemClickLitener;
	}

	/**
	 * Stores into mOnItemChildClickLitener, the listener for clicks inside nested lists, not into
	 * mOnItemFatherClickLitener.
	 */
	public void setOnItemFatherLitener(
			OnItemClickChildLitener mOnItemFatherClickLitener) {
		this.mOnItemChildClickLitener = mOnItemFatherClickLitener;
	}
	/**
	 * Sets the confirm listener used by confirm buttons; the parent also calls it on each nested
	 * adapter it creates.
	 */
	public void setOnItemFatherLitenerConfirm(
			OnItemClickLitener mOnItemFatherClickLitenerConfirm) {
		this.mOnItemClickLitenerConfirm = mOnItemFatherClickLitenerConfirm;
	}
	/**
	 * Receives confirm taps from nested lists with both parent and child positions.
	 */
	public void setOnItemClickChildLitenerConfirm(
			OnItemClickChildLitener mOnItemChildClickLitenerConfirm) {
		this.mOnItemChildClickLitenerConfirm = mOnItemChildClickLitenerConfirm;
	}
	/**
	 * Set here only; it is used for clicks on a bill row's parent block.
	 */
	public void setOnItemFatherClickLitener(
			OnItemClickLitener mOnItemFatherClickLitener) {
		this.mOnItemFatherClickLitener = mOnItemFatherClickLitener;
	}
}
