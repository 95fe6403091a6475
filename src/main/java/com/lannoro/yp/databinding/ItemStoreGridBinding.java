/*
 * Binds the store grid item layout to typed references for its child views, so callers don't need
 * repeated lookups. A caller either inflates the layout through one of the inflate methods, which
 * hand the new root to bind, or passes an already inflated root straight to bind. bind walks a
 * fixed list of resource ids under that root. It stops at the first id it cannot find and throws;
 * otherwise it builds the binding through the private constructor. The result holds only final
 * references, so it never changes after construction and belongs to the one view tree it was bound
 * from.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.SwipeMenuLayout;

/**
 * Implements ViewBinding so generic code can call getRoot; every public field is a final, non-null
 * reference to a view under the root that bind found by id.
 */
public final class ItemStoreGridBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot; bind supplies the same object here and to
     * storeSwipe, so the two always refer to one view.
     */
    @NonNull
    private final SwipeMenuLayout rootView;

    /**
     * Like the other public fields, assigned once in the constructor from a lookup in bind and
     * never reassigned.
     */
    @NonNull
    public final RelativeLayout deleteLayout;

    @NonNull
    public final TextView goodsTvAppointment;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivMinus;

    @NonNull
    public final CardView mallCardLayout;

    @NonNull
    public final RelativeLayout orderIvAdd;

    @NonNull
    public final ImageView orderIvDelete;

    @NonNull
    public final RelativeLayout orderIvMinus;

    @NonNull
    public final ImageView orderIvView;

    @NonNull
    public final LinearLayout orderNumberLayout;

    @NonNull
    public final TextView orderTvCount;

    @NonNull
    public final TextView orderTvEditor;

    @NonNull
    public final TextView orderTvInventory;

    @NonNull
    public final TextView orderTvNumber;

    @NonNull
    public final TextView orderTvSell;

    @NonNull
    public final FrameLayout storeBgLayout;

    @NonNull
    public final LinearLayout storeContentLayout;

    @NonNull
    public final LinearLayout storeDiscountLayout;

    @NonNull
    public final RowLayout storeDiscountRow;

    @NonNull
    public final TextView storeDiscountTv;

    @NonNull
    public final TextView storeDiscountTv2;

    @NonNull
    public final TextView storeFreePrice;

    @NonNull
    public final ImageView storeIvBg;

    @NonNull
    public final ImageView storeIvDelete;

    @NonNull
    public final ImageView storeIvLogo;

    @NonNull
    public final LinearLayout storeLayout;

    @NonNull
    public final FrameLayout storeLogoLayout;

    @NonNull
    public final LinearLayout storePriceLayout;

    @NonNull
    public final RelativeLayout storeSupCountLayout;

    /**
     * Unlike the other public fields, it has no id lookup of its own in bind.
     */
    @NonNull
    public final SwipeMenuLayout storeSwipe;

    @NonNull
    public final ImageView storeTvActiveSpecialOffer;

    @NonNull
    public final TextView storeTvDescription;

    @NonNull
    public final TextView storeTvGoodsFeedings;

    @NonNull
    public final TextView storeTvName;

    @NonNull
    public final TextView storeTvOldPrice;

    @NonNull
    public final TextView storeTvPrice;

    @NonNull
    public final TextView storeTvPriceType;

    @NonNull
    public final TextView storeTvSalesCount;

    @NonNull
    public final TextView storeTvStatus;

    @NonNull
    public final TextView storeTvSupCount;

    @NonNull
    public final TextView storeTvVip;

    @NonNull
    public final TextView storeTvVipPrice;

    @NonNull
    public final ImageView storeWaitTimeTypeLogo;

    /**
     * Private, so instances come only from bind, which calls it only after every lookup has
     * returned non-null. The argument order in bind must match this parameter order exactly: many
     * neighbouring parameters share a type, so a swap would still compile.
     */
    private ItemStoreGridBinding(@NonNull SwipeMenuLayout rootView, @NonNull RelativeLayout deleteLayout,
                                 @NonNull TextView goodsTvAppointment, @NonNull ImageView ivAdd,
                                 @NonNull ImageView ivMinus, @NonNull CardView mallCardLayout,
                                 @NonNull RelativeLayout orderIvAdd, @NonNull ImageView orderIvDelete,
                                 @NonNull RelativeLayout orderIvMinus, @NonNull ImageView orderIvView,
                                 @NonNull LinearLayout orderNumberLayout, @NonNull TextView orderTvCount,
                                 @NonNull TextView orderTvEditor, @NonNull TextView orderTvInventory,
                                 @NonNull TextView orderTvNumber, @NonNull TextView orderTvSell,
                                 @NonNull FrameLayout storeBgLayout, @NonNull LinearLayout storeContentLayout,
                                 @NonNull LinearLayout storeDiscountLayout, @NonNull RowLayout storeDiscountRow,
                                 @NonNull TextView storeDiscountTv, @NonNull TextView storeDiscountTv2,
                                 @NonNull TextView storeFreePrice, @NonNull ImageView storeIvBg,
                                 @NonNull ImageView storeIvDelete, @NonNull ImageView storeIvLogo,
                                 @NonNull LinearLayout storeLayout, @NonNull FrameLayout storeLogoLayout,
                                 @NonNull LinearLayout storePriceLayout, @NonNull RelativeLayout storeSupCountLayout,
                                 @NonNull SwipeMenuLayout storeSwipe, @NonNull ImageView storeTvActiveSpecialOffer,
                                 @NonNull TextView storeTvDescription, @NonNull TextView storeTvGoodsFeedings,
                                 @NonNull TextView storeTvName, @NonNull TextView storeTvOldPrice,
                                 @NonNull TextView storeTvPrice, @NonNull TextView storeTvPriceType,
                                 @NonNull TextView storeTvSalesCount, @NonNull TextView storeTvStatus,
                                 @NonNull TextView storeTvSupCount, @NonNull TextView storeTvVip,
                                 @NonNull TextView storeTvVipPrice, @NonNull ImageView storeWaitTimeTypeLogo) {
        // Plain one-to-one assignments; no view is touched or configured here.
        this.rootView = rootView;
        this.deleteLayout = deleteLayout;
        this.goodsTvAppointment = goodsTvAppointment;
        this.ivAdd = ivAdd;
        this.ivMinus = ivMinus;
        this.mallCardLayout = mallCardLayout;
        this.orderIvAdd = orderIvAdd;
        this.orderIvDelete = orderIvDelete;
        this.orderIvMinus = orderIvMinus;
        this.orderIvView = orderIvView;
        this.orderNumberLayout = orderNumberLayout;
        this.orderTvCount = orderTvCount;
        this.orderTvEditor = orderTvEditor;
        this.orderTvInventory = orderTvInventory;
        this.orderTvNumber = orderTvNumber;
        this.orderTvSell = orderTvSell;
        this.storeBgLayout = storeBgLayout;
        this.storeContentLayout = storeContentLayout;
        this.storeDiscountLayout = storeDiscountLayout;
        this.storeDiscountRow = storeDiscountRow;
        this.storeDiscountTv = storeDiscountTv;
        this.storeDiscountTv2 = storeDiscountTv2;
        this.storeFreePrice = storeFreePrice;
        this.storeIvBg = storeIvBg;
        this.storeIvDelete = storeIvDelete;
        this.storeIvLogo = storeIvLogo;
        this.storeLayout = storeLayout;
        this.storeLogoLayout = storeLogoLayout;
        this.storePriceLayout = storePriceLayout;
        this.storeSupCountLayout = storeSupCountLayout;
        this.storeSwipe = storeSwipe;
        this.storeTvActiveSpecialOffer = storeTvActiveSpecialOffer;
        this.storeTvDescription = storeTvDescription;
        this.storeTvGoodsFeedings = storeTvGoodsFeedings;
        this.storeTvName = storeTvName;
        this.storeTvOldPrice = storeTvOldPrice;
        this.storeTvPrice = storeTvPrice;
        this.storeTvPriceType = storeTvPriceType;
        this.storeTvSalesCount = storeTvSalesCount;
        this.storeTvStatus = storeTvStatus;
        this.storeTvSupCount = storeTvSupCount;
        this.storeTvVip = storeTvVip;
        this.storeTvVipPrice = storeTvVipPrice;
        this.storeWaitTimeTypeLogo = storeWaitTimeTypeLogo;
    }

    /**
     * Narrows ViewBinding's View return type to SwipeMenuLayout, so callers get that type without
     * a cast.
     */
    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoreGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the addView branch in the other overload is
        // never taken.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent, addView
     * is called on null and throws NullPointerException.
     */
    @NonNull
    public static ItemStoreGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false. The parent, if any, only supplies LayoutParams for
        // the root, and LayoutInflater then returns the item root itself rather than the parent,
        // which is what bind needs. With a null parent, the root's layout_ attributes produce no
        // LayoutParams.
        View root = inflater.inflate(R.layout.item_store_grid, parent, false);
        // Attaching here, after inflation, appends the root as the parent's last child through
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run after any attachment, so a missing id throws even though the root may
        // already sit in the parent.
        return bind(root);
    }

    /**
     * Accepts any view, but every id below must exist under it and the view itself must be a
     * SwipeMenuLayout. Lookups run in a fixed order and the first failure ends the method, so if
     * two ids are missing only the one checked first is reported, for example delete_layout before
     * goods_tv_Appointment.
     */
    @NonNull
    public static ItemStoreGridBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block and overwritten before each lookup, so after a break
        // it still holds the id that failed and the error message can name it.
        int id;
        // A labeled block replaces early returns: each failed lookup breaks out to the throw
        // below, while the success path returns from inside the block and never reaches it.
        missingId:
        {
            // ViewBindings.findChildViewById searches the root's descendants but never matches the
            // root itself. It returns null when rootView is not a ViewGroup, which sends the very
            // first lookup straight to the throw.
            id = R.id.delete_layout;
            // The generic return type is inferred from the variable, so a view with this id but a
            // different class fails here with ClassCastException rather than the missing-view
            // message.
            RelativeLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
            if (deleteLayout == null) {
                // Skips all remaining lookups; no later view is searched once one is missing.
                break missingId;
            }

            id = R.id.goods_tv_Appointment;
            TextView goodsTvAppointment = ViewBindings.findChildViewById(rootView, id);
            if (goodsTvAppointment == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_minus;
            ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
            if (ivMinus == null) {
                break missingId;
            }

            id = R.id.mall_card_layout;
            CardView mallCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (mallCardLayout == null) {
                break missingId;
            }

            id = R.id.order_iv_add;
            RelativeLayout orderIvAdd = ViewBindings.findChildViewById(rootView, id);
            if (orderIvAdd == null) {
                break missingId;
            }

            id = R.id.order_iv_delete;
            ImageView orderIvDelete = ViewBindings.findChildViewById(rootView, id);
            if (orderIvDelete == null) {
                break missingId;
            }

            id = R.id.order_iv_minus;
            RelativeLayout orderIvMinus = ViewBindings.findChildViewById(rootView, id);
            if (orderIvMinus == null) {
                break missingId;
            }

            id = R.id.order_iv_view;
            ImageView orderIvView = ViewBindings.findChildViewById(rootView, id);
            if (orderIvView == null) {
                break missingId;
            }

            id = R.id.order_number_layout;
            LinearLayout orderNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (orderNumberLayout == null) {
                break missingId;
            }

            id = R.id.order_tv_count;
            TextView orderTvCount = ViewBindings.findChildViewById(rootView, id);
            if (orderTvCount == null) {
                break missingId;
            }

            id = R.id.order_tv_editor;
            TextView orderTvEditor = ViewBindings.findChildViewById(rootView, id);
            if (orderTvEditor == null) {
                break missingId;
            }

            id = R.id.order_tv_Inventory;
            TextView orderTvInventory = ViewBindings.findChildViewById(rootView, id);
            if (orderTvInventory == null) {
                break missingId;
            }

            id = R.id.order_tv_number;
            TextView orderTvNumber = ViewBindings.findChildViewById(rootView, id);
            if (orderTvNumber == null) {
                break missingId;
            }

            id = R.id.order_tv_sell;
            TextView orderTvSell = ViewBindings.findChildViewById(rootView, id);
            if (orderTvSell == null) {
                break missingId;
            }

            id = R.id.store_bg_layout;
            FrameLayout storeBgLayout = ViewBindings.findChildViewById(rootView, id);
            if (storeBgLayout == null) {
                break missingId;
            }

            id = R.id.store_content_layout;
            LinearLayout storeContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (storeContentLayout == null) {
                break missingId;
            }

            id = R.id.store_discount_layout;
            LinearLayout storeDiscountLayout = ViewBindings.findChildViewById(rootView, id);
            if (storeDiscountLayout == null) {
                break missingId;
            }

            id = R.id.store_discount_row;
            // The fully qualified name refers to the same RowLayout class imported above.
            com.lannoro.view.custom.RowLayout storeDiscountRow = ViewBindings.findChildViewById(rootView, id);
            if (storeDiscountRow == null) {
                break missingId;
            }

            id = R.id.store_discount_tv;
            TextView storeDiscountTv = ViewBindings.findChildViewById(rootView, id);
            if (storeDiscountTv == null) {
                break missingId;
            }

            id = R.id.store_discount_tv2;
            TextView storeDiscountTv2 = ViewBindings.findChildViewById(rootView, id);
            if (storeDiscountTv2 == null) {
                break missingId;
            }

            id = R.id.store_FreePrice;
            TextView storeFreePrice = ViewBindings.findChildViewById(rootView, id);
            if (storeFreePrice == null) {
                break missingId;
            }

            id = R.id.store_iv_bg;
            ImageView storeIvBg = ViewBindings.findChildViewById(rootView, id);
            if (storeIvBg == null) {
                break missingId;
            }

            id = R.id.store_iv_delete;
            ImageView storeIvDelete = ViewBindings.findChildViewById(rootView, id);
            if (storeIvDelete == null) {
                break missingId;
            }

            id = R.id.store_iv_logo;
            ImageView storeIvLogo = ViewBindings.findChildViewById(rootView, id);
            if (storeIvLogo == null) {
                break missingId;
            }

            id = R.id.store_layout;
            LinearLayout storeLayout = ViewBindings.findChildViewById(rootView, id);
            if (storeLayout == null) {
                break missingId;
            }

            id = R.id.store_logo_layout;
            FrameLayout storeLogoLayout = ViewBindings.findChildViewById(rootView, id);
            if (storeLogoLayout == null) {
                break missingId;
            }

            id = R.id.store_Price_layout;
            LinearLayout storePriceLayout = ViewBindings.findChildViewById(rootView, id);
            if (storePriceLayout == null) {
                break missingId;
            }

            id = R.id.store_supCount_layout;
            RelativeLayout storeSupCountLayout = ViewBindings.findChildViewById(rootView, id);
            if (storeSupCountLayout == null) {
                break missingId;
            }

            // Taken from the root by a cast instead of a lookup, because findChildViewById cannot
            // return the root itself. id is left unchanged here, and a root of the wrong type
            // throws ClassCastException, not the missing-view exception.
            SwipeMenuLayout storeSwipe = (SwipeMenuLayout) rootView;

            // Bound as an ImageView, so the view with this id in the layout must be an ImageView
            // or a subclass of it.
            id = R.id.store_tv_activeSpecialOffer;
            ImageView storeTvActiveSpecialOffer = ViewBindings.findChildViewById(rootView, id);
            if (storeTvActiveSpecialOffer == null) {
                break missingId;
            }

            id = R.id.store_tv_description;
            TextView storeTvDescription = ViewBindings.findChildViewById(rootView, id);
            if (storeTvDescription == null) {
                break missingId;
            }

            id = R.id.store_tv_goodsFeedings;
            TextView storeTvGoodsFeedings = ViewBindings.findChildViewById(rootView, id);
            if (storeTvGoodsFeedings == null) {
                break missingId;
            }

            id = R.id.store_tv_name;
            TextView storeTvName = ViewBindings.findChildViewById(rootView, id);
            if (storeTvName == null) {
                break missingId;
            }

            id = R.id.store_tv_oldPrice;
            TextView storeTvOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (storeTvOldPrice == null) {
                break missingId;
            }

            id = R.id.store_tv_Price;
            TextView storeTvPrice = ViewBindings.findChildViewById(rootView, id);
            if (storeTvPrice == null) {
                break missingId;
            }

            id = R.id.store_tv_priceType;
            TextView storeTvPriceType = ViewBindings.findChildViewById(rootView, id);
            if (storeTvPriceType == null) {
                break missingId;
            }

            id = R.id.store_tv_SalesCount;
            TextView storeTvSalesCount = ViewBindings.findChildViewById(rootView, id);
            if (storeTvSalesCount == null) {
                break missingId;
            }

            id = R.id.store_tv_status;
            TextView storeTvStatus = ViewBindings.findChildViewById(rootView, id);
            if (storeTvStatus == null) {
                break missingId;
            }

            id = R.id.store_tv_supCount;
            TextView storeTvSupCount = ViewBindings.findChildViewById(rootView, id);
            if (storeTvSupCount == null) {
                break missingId;
            }

            id = R.id.store_tv_vip;
            TextView storeTvVip = ViewBindings.findChildViewById(rootView, id);
            if (storeTvVip == null) {
                break missingId;
            }

            id = R.id.store_tv_vipPrice;
            TextView storeTvVipPrice = ViewBindings.findChildViewById(rootView, id);
            if (storeTvVipPrice == null) {
                break missingId;
            }

            // Last lookup; getting past it means every required id was found.
            id = R.id.store_waitTimeType_logo;
            ImageView storeWaitTimeTypeLogo = ViewBindings.findChildViewById(rootView, id);
            if (storeWaitTimeTypeLogo == null) {
                break missingId;
            }

            // rootView is cast here a second time; it is the same object already cast into
            // storeSwipe, so the root and storeSwipe arguments are identical.
            return new ItemStoreGridBinding((SwipeMenuLayout) rootView, deleteLayout, goodsTvAppointment,
                    ivAdd, ivMinus, mallCardLayout, orderIvAdd, orderIvDelete, orderIvMinus,
                    orderIvView, orderNumberLayout, orderTvCount, orderTvEditor, orderTvInventory,
                    orderTvNumber, orderTvSell, storeBgLayout, storeContentLayout, storeDiscountLayout,
                    storeDiscountRow, storeDiscountTv, storeDiscountTv2, storeFreePrice, storeIvBg,
                    storeIvDelete, storeIvLogo, storeLayout, storeLogoLayout, storePriceLayout,
                    storeSupCountLayout, storeSwipe, storeTvActiveSpecialOffer, storeTvDescription,
                    storeTvGoodsFeedings, storeTvName, storeTvOldPrice, storeTvPrice, storeTvPriceType,
                    storeTvSalesCount, storeTvStatus, storeTvSupCount, storeTvVip, storeTvVipPrice,
                    storeWaitTimeTypeLogo);
        }
        // getResourceName turns the numeric id back into its full resource name for the message,
        // for example one ending in id/delete_layout when that lookup failed. An id these
        // Resources don't know would raise Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, so no caller ever receives a binding with a missing
        // view; the message is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
