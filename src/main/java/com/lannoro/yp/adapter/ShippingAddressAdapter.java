/*
 * Backs a RecyclerView that mixes delivery-address rows, group headers and pickup-point rows. Each
 * row's layout comes from the ViewType stored on its BeanReceivings entry. getItemViewType reads
 * that value, onCreateViewHolder inflates the matching holder for values 0 to 6, and
 * onBindViewHolder branches on the same value to fill text, visibility, icons and click handlers.
 * Three optional OnItemClickLitener callbacks (row, edit, delete) are stored by setters and
 * attached during binding. In most branches a callback set after a row is bound therefore reaches
 * that row only on its next bind. updateData swaps the list and rebinds every row.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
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

import com.lannoro.yp.R;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.model.BeanReceivings;
import com.lannoro.yp.ui.SwipeMenuLayout;

import java.util.List;

/**
 * 送貨地址 & 積分兌換地址
 */
public class ShippingAddressAdapter extends RecyclerView.Adapter {
    /**
     * Used to inflate every row layout and to convert the 50dp group height to pixels.
     */
    private Context context;
    /**
     * Backing list, read by position on every count, type and bind call; updateData replaces the
     * reference, and the adapter keeps whatever list it is given rather than a copy.
     */
    public List<com.lannoro.yp.model.BeanReceivings> list;
    /**
     * Row callback. Besides the whole item view, it is also wired to the inner content area of
     * pickup rows (types 2, 3) and VIP rows (type 6).
     */
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Wired to the edit text of type 0, the operation icon of types 2 and 3, the address text of
     * type 5 and the distance area of type 6.
     */
    private OnItemClickLitener mOnItemClickLitenerEdit;//編輯
    /**
     * Wired to the delete text of type 0 and the delete_layout of types 2 and 3.
     */
    private OnItemClickLitener mOnItemClickLitenerDetele;//刪除


    public ShippingAddressAdapter(Context context, List<BeanReceivings> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list simply shows no rows.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The bean chooses its own layout: 0 shipping address, 1 and 4 group headers, 2 and 3
        // item_point_address, 5 item_point_address_, 6 item_vip_shops_address. onCreateViewHolder
        // and onBindViewHolder must agree on this mapping, because each bind branch casts the
        // holder to the class created for that value.
        com.lannoro.yp.model.BeanReceivings receivings = list.get(position);
        return receivings.ViewType;
    }

    /**
     * Fills one row by dispatching on its view type. Later steps in a branch may overwrite text
     * set by earlier ones, as types 3 and 4 do.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Attached before the type dispatch, so every row type gets a whole-row click. The handler
        // reports the position captured when the row was bound.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }
        final com.lannoro.yp.model.BeanReceivings receivings = list.get(position);
        if (getItemViewType(position) == 0) {
            final ShippingAddressHolder mShippingAddressHolder = (ShippingAddressHolder) holder;
            // Each inner click reports the tapped child view rather than the row view, together
            // with the bound position.
            if (mOnItemClickLitenerEdit != null) {
                mShippingAddressHolder.shipping_tv_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitenerEdit.onItemClick(mShippingAddressHolder.shipping_tv_edit, position);
                    }
                });
            }
            if (mOnItemClickLitenerDetele != null) {
                mShippingAddressHolder.shipping_tv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitenerDetele.onItemClick(mShippingAddressHolder.shipping_tv_delete, position);
                    }
                });
            }

            //选中状态
            if (receivings.isSelect()) {
                // Both branches set visibility explicitly because holders are recycled; setting
                // only VISIBLE would leave a stale marker on a reused row.
                mShippingAddressHolder.shipping_tv_status.setVisibility(View.VISIBLE);
            } else {
                mShippingAddressHolder.shipping_tv_status.setVisibility(View.GONE);
            }

            //默认地址
            if (receivings.isMemberDefault()) {
                mShippingAddressHolder.shipping_tv_default.setVisibility(View.VISIBLE);
            } else {
                mShippingAddressHolder.shipping_tv_default.setVisibility(View.GONE);
            }

            // Name and phone share one line, separated by four spaces.
            mShippingAddressHolder.shipping_tv_name.setText(receivings.getReceivingName() + "    " + receivings.getPhone());
            // Area and detail are concatenated with no separator between them.
            mShippingAddressHolder.shipping_tv_adderss.setText(receivings.getAreaAddress() + receivings.getDetailAddress());
        } else if (getItemViewType(position) == 1 || getItemViewType(position) == 4) {
            // Types 1 and 4 share the categories layout and GroupHolder; type 4 then restyles the
            // header below.
            GroupHolder groupHolder = (GroupHolder) holder;
            // A non-empty address group gets its count appended: a title "North" with 3 addresses
            // shows "North(3)". getDeliveryAddresses must not return null here.
            if (receivings.getDeliveryAddresses().size() > 0) {
                groupHolder.group_tv_name.setText(receivings.getTitle() + "(" + receivings.getDeliveryAddresses().size() + ")");
            } else {
                groupHolder.group_tv_name.setText(receivings.getTitle());
            }
            if (getItemViewType(position) == 4) {
                // Type 4 drops the count suffix set just above and always shows the plain title.
                groupHolder.group_tv_name.setText(receivings.getTitle());
                // Fixes the header height at 50dp, converted to pixels through DisplayUtil, with
                // wrapping width. These params replace whatever the inflated layout declared.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtil.dip2px(context, 50));
                groupHolder.group_layout.setLayoutParams(layoutParams);
                // Resource id 0 removes the layout's background.
                groupHolder.group_layout.setBackgroundResource(0);

                if (receivings.isSelect()) {
                    // A radio-style drawable to the left of the text shows whether this header is
                    // selected; the other three sides are cleared with 0.
                    groupHolder.group_tv_name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.point_address_radio_select, 0, 0, 0);
                } else {
                    groupHolder.group_tv_name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.point_address_radio_un_select, 0, 0, 0);
                }
            }
        } else if (getItemViewType(position) == 2 || getItemViewType(position) == 3) {
            // Types 2 and 3 share item_point_address and PointAddressHolder; type 3 overrides
            // several fields further down.
            final PointAddressHolder mPointAddressHolder = (PointAddressHolder) holder;
            if (!TextUtils.isEmpty(receivings.getTitle()))
                mPointAddressHolder.point_tv_singName.setText(receivings.getTitle());
            else {
                mPointAddressHolder.point_tv_singName.setText(receivings.getName());
            }

            // A coordinate of zero or below counts as missing, as does an unknown current
            // location. In either case this row's distance text is cleared.
            if (receivings.getLongitude() > 0 && receivings.getLatitude() > 0 && CustomApplication.getLocation() != null) {
                // Arguments go in order: row latitude, row longitude, then the current location's
                // latitude and longitude. The formatted distance string is shown as returned.
                mPointAddressHolder.point_tv_distance.setText(MapUtils.calculateLineDistanceFormat(receivings.getLatitude(), receivings.getLongitude(), CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude));
            } else {
                // Cleared rather than skipped, so a recycled row never keeps another entry's
                // distance.
                mPointAddressHolder.point_tv_distance.setText("");
            }
            // Prefers area plus detail (joined with no separator) and falls back to the plain
            // address when the area is empty.
            if (!TextUtils.isEmpty(receivings.getAreaAddress()))
                mPointAddressHolder.point_tv_address.setText(receivings.getAreaAddress() + receivings.getDetail());
            else
                mPointAddressHolder.point_tv_address.setText(receivings.getAddress());
            if (mOnItemClickLitener != null) {
                // Tapping the content area calls the row callback but passes the operation icon as
                // the view, not point_layout.
                mPointAddressHolder.point_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener.onItemClick(mPointAddressHolder.point_iv_operation, position);
                    }
                });
            }
            if (mOnItemClickLitenerEdit != null) {
                // On type 3 this icon displays the selection radio, so an edit tap there doubles
                // as a select tap.
                mPointAddressHolder.point_iv_operation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitenerEdit.onItemClick(mPointAddressHolder.point_iv_operation, position);
                    }
                });
            }
            if (mOnItemClickLitenerDetele != null) {
                mPointAddressHolder.delete_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitenerDetele.onItemClick(mPointAddressHolder.delete_layout, position);
                    }
                });
            }

            // Type 3 overwrites the name and address set above: the name comes from singName and
            // the address from a language-specific field.
            if (getItemViewType(position) == 3) {
                mPointAddressHolder.point_tv_singName.setText(receivings.getSingName());
                // Language code "TC" selects the Chinese address; any other code selects the
                // English one.
                if (CustomApplication.getLanguage().equals("TC")) {
                    mPointAddressHolder.point_tv_address.setText(receivings.getAddressCn());
                } else {
                    mPointAddressHolder.point_tv_address.setText(receivings.getAddressEn());
                }
                if (receivings.isSelect()) {
                    mPointAddressHolder.point_iv_operation.setImageResource(R.drawable.point_address_radio_select);
                } else {
                    mPointAddressHolder.point_iv_operation.setImageResource(R.drawable.point_address_radio_un_select);
                }
            } else {
                // Status 1 hides the operation icon and turns off swiping on the row's
                // SwipeMenuLayout. Any other status restores both, which matters on recycled rows.
                if (receivings.status == 1) {
                    mPointAddressHolder.point_iv_operation.setVisibility(View.GONE);
                    mPointAddressHolder.point_swipe_layout.setSwipeEnable(false);
                } else {
                    mPointAddressHolder.point_iv_operation.setVisibility(View.VISIBLE);
                    mPointAddressHolder.point_swipe_layout.setSwipeEnable(true);
                }
                if (receivings.isDefaultAddress()) {
                    mPointAddressHolder.point_tv_default.setVisibility(View.VISIBLE);
                } else {
                    mPointAddressHolder.point_tv_default.setVisibility(View.GONE);
                }
            }
        }else if(getItemViewType(position) == 5){
            // Type 5 uses its own layout and holder, with an office-hours line and no delete or
            // swipe controls.
            PointAddressHolder_ holder_= (PointAddressHolder_) holder;
            // Unlike types 2 and 6, the title has no fallback to the name.
            holder_.point_tv_singName.setText(receivings.getTitle());
            if (receivings.getLongitude() > 0 && receivings.getLatitude() > 0 && CustomApplication.getLocation() != null) {
                holder_.point_tv_distance.setText(MapUtils.calculateLineDistanceFormat(receivings.getLatitude(), receivings.getLongitude(), CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude));
            } else {
                holder_.point_tv_distance.setText("");
            }
            if (!TextUtils.isEmpty(receivings.getOfficeHours())){
                // The hours text is shown with a fixed "營業時間:" prefix; empty hours hide the line
                // entirely.
                holder_.point_tv_officeHours.setVisibility(View.VISIBLE);
                holder_.point_tv_officeHours.setText("營業時間:" + receivings.getOfficeHours());
            }else
                holder_.point_tv_officeHours.setVisibility(View.GONE);

            if (receivings.isDefaultAddress()){
                holder_.point_tv_default.setVisibility(View.VISIBLE);
            }else
                holder_.point_tv_default.setVisibility(View.GONE);
            // The address preference is reversed compared with types 2 and 6: the full address
            // first, and area plus detail only when it is empty.
            if (!TextUtils.isEmpty(receivings.getAddress())){
                holder_.point_tv_address.setText(receivings.getAddress());
            }else {
                holder_.point_tv_address.setText(receivings.getAreaAddress()+receivings.getDetail());
            }
            // Attached unconditionally. The edit callback is checked at click time, so for this
            // row type a callback set after binding still works.
            holder_.point_tv_address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitenerEdit != null) {
                        mOnItemClickLitenerEdit.onItemClick(v, position);
                    }
                }
            });
        }else if (getItemViewType(position) == 6){
            final VipAddressHolder mVipAddressHolder = (VipAddressHolder) holder;
            // The name is used only when the title is empty, the same fallback as types 2 and 3.
            if (TextUtils.isEmpty(receivings.getTitle())){
                mVipAddressHolder.point_tv_singName.setText(receivings.getName());
            }else
                mVipAddressHolder.point_tv_singName.setText(receivings.getTitle());
            if (receivings.getLongitude() > 0 && receivings.getLatitude() > 0 && CustomApplication.getLocation() != null) {
                mVipAddressHolder.point_tv_distance.setText(MapUtils.calculateLineDistanceFormat(receivings.getLatitude(), receivings.getLongitude(), CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude));
            } else {
                mVipAddressHolder.point_tv_distance.setText("");
            }
            if (!TextUtils.isEmpty(receivings.getAreaAddress()))
                mVipAddressHolder.point_tv_address.setText(receivings.getAreaAddress()+receivings.getDetail());
            else {
                mVipAddressHolder.point_tv_address.setText(receivings.getAddress());
            }
            if (mOnItemClickLitener != null) {
                // The content area goes to the row callback and the distance area to the edit
                // callback, giving two separate tap targets.
                mVipAddressHolder.point_content_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener.onItemClick(mVipAddressHolder.point_content_layout, position);
                    }
                });
            }
            if (mOnItemClickLitenerEdit != null) {
                mVipAddressHolder.point_distance_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitenerEdit.onItemClick(mVipAddressHolder.point_distance_layout, position);
                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each case inflates with attachToRoot false, leaving RecyclerView to attach the view
        // itself.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                holder = new ShippingAddressHolder(LayoutInflater.from(context).inflate(R.layout.item_shipping_address_layout, parent, false));
                break;
            case 1:
                // Types 1 and 4 get identical holders here; they differ only in how
                // onBindViewHolder styles them.
                holder = new GroupHolder(LayoutInflater.from(context).inflate(R.layout.item_point_address_categories_layout, parent, false));
                break;
            case 2:
                holder = new PointAddressHolder(LayoutInflater.from(context).inflate(R.layout.item_point_address, parent, false));
                break;
            case 3:
                holder = new PointAddressHolder(LayoutInflater.from(context).inflate(R.layout.item_point_address, parent, false));
                break;
            case 4:
                holder = new GroupHolder(LayoutInflater.from(context).inflate(R.layout.item_point_address_categories_layout, parent, false));
                break;
            case 5:
                holder = new PointAddressHolder_(LayoutInflater.from(context).inflate(R.layout.item_point_address_, parent, false));
                break;
            case 6:
                holder=new VipAddressHolder(LayoutInflater.from(context).inflate(R.layout.item_vip_shops_address,parent,false));
                break;
        }

        return holder;
    }

    /**
     * Holder for type 0; the child views are looked up once per inflated view and reused across
     * binds.
     */
    public class ShippingAddressHolder extends RecyclerView.ViewHolder {
        public TextView shipping_tv_status;
        public TextView shipping_tv_edit;
        public TextView shipping_tv_name;
        public TextView shipping_tv_default;
        public TextView shipping_tv_adderss;
        public TextView shipping_tv_delete;

        public ShippingAddressHolder(View itemView) {
            super(itemView);
            shipping_tv_status = itemView.findViewById(R.id.shipping_tv_status);
            shipping_tv_edit = itemView.findViewById(R.id.shipping_tv_edit);
            shipping_tv_name = itemView.findViewById(R.id.shipping_tv_name);
            shipping_tv_default = itemView.findViewById(R.id.shipping_tv_default);
            shipping_tv_adderss = itemView.findViewById(R.id.shipping_tv_adderss);
            shipping_tv_delete = itemView.findViewById(R.id.shipping_tv_delete);
        }
    }


    /**
     * Holder for types 2 and 3. delete_layout and point_swipe_layout are the swipe-menu parts that
     * type 2 enables or disables by status.
     */
    public class PointAddressHolder extends RecyclerView.ViewHolder {
        public TextView point_tv_singName;
        public TextView point_tv_distance;
        public TextView point_tv_address;
        public ImageView point_iv_operation;
        public TextView point_tv_default;
        public RelativeLayout delete_layout;
        public SwipeMenuLayout point_swipe_layout;
        public LinearLayout point_layout;

        public PointAddressHolder(View itemView) {
            super(itemView);
            point_tv_singName = itemView.findViewById(R.id.point_tv_singName);
            point_tv_distance = itemView.findViewById(R.id.point_tv_distance);
            point_tv_address = itemView.findViewById(R.id.point_tv_address);
            point_iv_operation = itemView.findViewById(R.id.point_iv_operation);
            point_tv_default = itemView.findViewById(R.id.point_tv_default);
            delete_layout = itemView.findViewById(R.id.delete_layout);
            point_swipe_layout = itemView.findViewById(R.id.point_swipe_layout);
            point_layout = itemView.findViewById(R.id.point_layout);
        }

    }

    /**
     * Holder for type 5, with an office-hours text in place of the operation icon and swipe parts.
     */
    public class PointAddressHolder_ extends RecyclerView.ViewHolder {
        public TextView point_tv_singName;
        public TextView point_tv_distance;
        public TextView point_tv_address;
        public TextView point_tv_default;
        public TextView point_tv_officeHours;

        public PointAddressHolder_(View itemView) {
            super(itemView);
            point_tv_singName = itemView.findViewById(R.id.point_tv_singName);
            point_tv_distance = itemView.findViewById(R.id.point_tv_distance);
            point_tv_address = itemView.findViewById(R.id.point_tv_address);
            point_tv_default = itemView.findViewById(R.id.point_tv_default);
            point_tv_officeHours=itemView.findViewById(R.id.point_tv_officeHours);
        }

    }

    /**
     * Holder for types 1 and 4. group_layout is the view whose params and background type 4
     * replaces.
     */
    public class GroupHolder extends RecyclerView.ViewHolder {
        public TextView group_tv_name;
        public RelativeLayout group_layout;

        public GroupHolder(View itemView) {
            super(itemView);
            group_layout = itemView.findViewById(R.id.group_layout);
            group_tv_name = itemView.findViewById(R.id.group_tv_name);
        }
    }


    /**
     * Holder for type 6, exposing the content and distance areas that receive the row and edit
     * callbacks.
     */
    public class VipAddressHolder extends RecyclerView.ViewHolder{
        public LinearLayout point_content_layout;
        public TextView point_tv_singName;
        public TextView point_tv_distance;
        public TextView point_tv_address;
        public LinearLayout point_distance_layout;
        public VipAddressHolder(View itemView) {
            super(itemView);
            point_content_layout=itemView.findViewById(R.id.point_content_layout);
            point_distance_layout=itemView.findViewById(R.id.point_distance_layout);
            point_tv_singName=itemView.findViewById(R.id.point_tv_singName);
            point_tv_distance=itemView.findViewById(R.id.point_tv_distance);
            point_tv_address=itemView.findViewById(R.id.point_tv_address);
        }
    }


    /**
     * Replaces the list reference and rebinds every row. Use it when the whole list changes; any
     * listeners already set stay in place.
     */
    public void updateData(List<BeanReceivings> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Set callbacks before rows are bound, or they take effect only when rows next bind.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public void setOnItemClickLitenerEdit(OnItemClickLitener mOnItemClickLitenerEdit) {
        this.mOnItemClickLitenerEdit = mOnItemClickLitenerEdit;
    }
    public void setOnItemClickLitenerDetele(OnItemClickLitener mOnItemClickLitenerDetele) {
        this.mOnItemClickLitenerDetele = mOnItemClickLitenerDetele;
    }

    /**
     * Receives the view the adapter chose to report and the position captured at bind time.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
