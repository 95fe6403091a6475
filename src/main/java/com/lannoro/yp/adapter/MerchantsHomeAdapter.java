/*
 * Shows a list of BeanTag menu entries in a RecyclerView, one item_menu row per entry, with the
 * entry's name and an icon chosen from its alias. For most aliases the icon also depends on
 * whether a permission code occurs in the permissions string: a match shows the normal drawable,
 * otherwise its "_not" counterpart. A click listener registered through setOnItemClickLitener is
 * attached while rows are bound and reports the clicked view and position. update replaces the
 * list and the permissions string together and redraws every row.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.yp.R;
import com.lannoro.yp.model.BeanTag;

import java.util.List;

public class MerchantsHomeAdapter extends RecyclerView.Adapter<MerchantsHomeAdapter.ViewHolderItem> {

    /**
     * Created once from the construction context and reused to inflate every row.
     */
    private final LayoutInflater inflater;
    /**
     * Backing data read directly by getItemCount and onBindViewHolder, so it must not be null;
     * replacing it through update is what triggers a redraw.
     */
    private List<BeanTag> list;
    private Context context;
    /**
     * Stays null until setOnItemClickLitener is called; rows bound while it is null get no click
     * handler from this adapter.
     */
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Searched with indexOf, so a code counts as granted wherever it occurs in the string, with no
     * separator required; null makes every permission-gated entry show its "_not" icon.
     */
    private String permissions;

    public MerchantsHomeAdapter(Context context, List<BeanTag> list, String permissions) { // 在构造函数中完成数据的引入
        inflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
        this.permissions = permissions;
    }

    @Override
    public ViewHolderItem onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent with attachToRoot false, so the parent's layout params apply
        // and RecyclerView itself attaches the row.
        return new ViewHolderItem(inflater.inflate(R.layout.item_menu, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolderItem viewHolderItem, final int i) {
        // Position i comes from RecyclerView and must lie within the current list.
        final BeanTag beanTag = list.get(i);
        // The listener is checked at bind time, so one set after rows are on screen only reaches
        // rows bound afterwards.
        if (mOnItemClickLitener != null) {
            viewHolderItem.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when this row was bound, not one looked up at
                    // click time.
                    mOnItemClickLitener.onItemClick(viewHolderItem.itemView, i);
                }
            });
        }
        viewHolderItem.policy_tv_.setText(beanTag.getName());
        // A string switch, so a null alias throws NullPointerException; an alias with no case
        // leaves the icon as the layout or a previously bound row left it.
        switch (beanTag.getAlias()) {
            // Example: with permissions "A,BUSINESS_CLINET_SHOPS_INFO", indexOf returns 2, which
            // is at least 0, so home_shopping_info is shown; with null or a string lacking the
            // code, home_shopping_info_not is shown.
            case "shoppingMall_Information":
                if (permissions != null && permissions.indexOf("BUSINESS_CLINET_SHOPS_INFO") >= 0) {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_shopping_info);
                } else {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_shopping_info_not);
                }
                break;
            case "Shop_decoration":
                if (permissions != null && permissions.indexOf("BUSINESS_CLINET_SHOPS_MALL_ASSEMBLY") >= 0) {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_shop_decoration);
                } else {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_shop_decoration_not);
                }
                break;
            case "huacheng":
                if (permissions != null && permissions.indexOf("BUSINESS_CLINET_PROMOTION_DELIVERY_QUERY") >= 0) {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_distribution);
                } else {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_distribution_not);
                }
                break;
            // No permission check here: this alias always gets the same icon, shared with the
            // granted state of shoppingMall_Information.
            case "RegistrationBusiness":
                viewHolderItem.policy_iv_.setImageResource(R.drawable.home_shopping_info);
                break;
            // Shown with home_housing regardless of permissions.
            case "Property":
                viewHolderItem.policy_iv_.setImageResource(R.drawable.home_housing);
                break;
            case "appointment":
                if (permissions != null && permissions.indexOf("BUSINESS_CLINET_SHOPS_APPOINTMENT") >= 0) {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_appointment);
                } else {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_appointment_not);
                }
                break;
            case "Promotion":
                if (permissions != null && permissions.indexOf("BUSINESS_CLINET_PROMOTION_QUERY") >= 0) {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_preferential);
                } else {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_preferential_not);
                }
                break;
            case "vipManagement":
                if (permissions != null && permissions.indexOf("BUSINESS_CLINET_ADMIN_SHOPS_MEMBER") >= 0) {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_vip_management);
                } else {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_vip_management_not);
                }
                break;
            // Not gated by permissions; always home_merchants.
            case "businessInfo":
                viewHolderItem.policy_iv_.setImageResource(R.drawable.home_merchants);
                break;
            case "orderManagement":
                if (permissions != null && permissions.indexOf("BUSINESS_CLINET_ORDER_STATISTICS") >= 0) {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_order_management);
                } else {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_order_management_not);
                }
                break;
            case "discussManagement":
                if (permissions != null && permissions.indexOf("BUSINESS_CLINET_DISCUSS_QUERY") >= 0) {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_discuss_management);
                } else {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_discuss_management_not);
                }
                break;
            // Stash and cooperation entries ignore permissions and always show their single icon.
            case "StashManagement":
                viewHolderItem.policy_iv_.setImageResource(R.drawable.home_stash_management);
                break;
            case "Cooperation":
                viewHolderItem.policy_iv_.setImageResource(R.drawable.home_cooperaiton);
                break;
            case "Statement":
                // This code has no BUSINESS_CLINET_ prefix and is matched exactly as written.
                if (permissions != null && permissions.indexOf("SHOPS_ADMIN_STATEMENT") >= 0) {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_statement);
                } else {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_statement_not);
                }
                break;
            case "Authorization":
                if (permissions != null && permissions.indexOf("BUSINESS_CLINET_BUSINESS_ADMIN_LIST") >= 0) {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_accredit);
                } else {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_accredit_not);
                }
                break;
            case "Notice":
                if (permissions != null && permissions.indexOf("BUSINESS_CLINET_ANNOUNCEMENT_QUERY") >= 0) {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_announcement);
                } else {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_announcement_not);
                }
                break;
            case "chair":
                if (permissions != null && permissions.indexOf("BUSINESS_CLINET_SHOPS_CHAIR") >= 0) {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_chair);
                } else {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_chair_not);
                }
                break;
            // The denied icon here is home_shopping_not, not a drawable named after
            // home_shopping_mall.
            case "shoppingMall":
                if (permissions != null && permissions.indexOf("BUSINESS_CLINET_GOODS_QUERY") >= 0) {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_shopping_mall);
                } else {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_shopping_not);
                }
                break;
            case "Purchase":
                if (permissions != null && permissions.indexOf("BUSINESS_CLINET_PROMOTION_PURCHASE_QUERY") >= 0) {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_purchase);
                } else {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_purchase_not);
                }
                break;
            // Uses the chair_preferential drawables for both states.
            case "pos_preferential":
                if (permissions != null && permissions.indexOf("BUSINESS_CLINET_SHOPS_POS_PREFERENTIAL") >= 0) {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_chair_preferential);
                } else {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_chair_preferential_not);
                }
                break;
            case "financial":
                if (permissions != null && permissions.indexOf("BUSINESS_CLINET_BUSINESS_PURCHASE_FINANCE") >= 0) {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_financial);
                } else {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_financial_not);
                }
                break;
            // Not gated; reuses home_shopping_info like RegistrationBusiness.
            case "UnBundingBusiness":
                viewHolderItem.policy_iv_.setImageResource(R.drawable.home_shopping_info);
                break;
            case "marketing":
                if (permissions != null && permissions.indexOf("BUSINESS_CLINET_PROMOTION_MARKETING_QUERY") >= 0) {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_spell_group);
                } else {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_spell_group_not);
                }
                break;
            case "ReceivingReport":
                if (permissions != null && permissions.indexOf("BUSINESS_CLINET_SHOPS_PAYMENT_METHOD_TABLE") >= 0) {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_receiving_report);
                } else {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_receiving_report_not);
                }
                break;
            case "pos_surcharge":
                if (permissions != null && permissions.indexOf("BUSINESS_CLINET_SHOPS_POS_ADDITIONAL") >= 0) {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_surcharge);
                } else {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_surcharge_not);
                }
                break;
            case "Recruitment":
                if (permissions != null && permissions.indexOf("BUSINESS_CLINET_RECRUITMENT_QUERY") >= 0) {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_recruitment);
                } else {
                    viewHolderItem.policy_iv_.setImageResource(R.drawable.home_recruitment_not);
                }
                break;
            // Last case and not gated; always home_promote.
            case "Extension":
                viewHolderItem.policy_iv_.setImageResource(R.drawable.home_promote);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so an empty list shows no rows.
        return list.size();
    }

    /**
     * Replaces any earlier listener; it takes effect as rows are next bound, not on rows already
     * on screen.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Callback receiving the tapped row's root view and its bind-time position.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * The list and the permissions string are replaced together, so a caller changing only one
     * must pass the current value of the other.
     */
    public void update(List<BeanTag> list, String permissions) {
        this.list = list;
        this.permissions = permissions;
        // Every row is rebound because a permissions change can flip icons on rows whose entries
        // did not change.
        notifyDataSetChanged();
    }

    static class ViewHolderItem extends RecyclerView.ViewHolder {
        LinearLayout policy_ll_;
        TextView policy_tv_;
        ImageView policy_iv_;

        /**
         * Looks up the text and image views once per holder so binding does not search the view
         * tree again.
         */
        ViewHolderItem(View itemView) {
            super(itemView);
            policy_tv_ = itemView.findViewById(R.id.policy_tv_);
            policy_iv_ = itemView.findViewById(R.id.policy_iv_);
        }
    }
}
