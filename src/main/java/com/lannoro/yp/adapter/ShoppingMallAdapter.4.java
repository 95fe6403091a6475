package com.lannoro.yp.adapter;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.SwipeMenuLayout;
import com.lannoro.yp.ui.roundedimageview.CustomRoundAngleImageView;

/**
 * Holds the row holders for several list screens. The Adapter type is raw, so a holder handed to
 * the binding methods is typed only as the base ViewHolder. It has to be cast to the holder class
 * that matches the row's layout. Every holder here is an inner class, not a static one. Each keeps
 * a reference to this adapter and can only be built through an adapter instance.
 */
public class ShoppingMallAdapter extends RecyclerView.Adapter {

    // Adapter 适配器
    private Context context;

    // View Holder 缓冲器 - 子部件（商品、订单、其他信息布局）
    // 1、订单-主页 - 商品 - （普通商品、特权商品、套餐）
    public class StoreHolder extends RecyclerView.ViewHolder {
        public LinearLayout store_layout, order_number_layout;
        public RelativeLayout delete_layout;// 删除按钮
        public LinearLayout store_Price_layout, store_content_layout;
        public FrameLayout store_logo_layout;// logo布局 （普通/专享）
        public RelativeLayout store_supCount_layout;// 配送布局
        public FrameLayout store_bg_layout;// 背景图布局，非会员色

        public RowLayout store_discount_row;// 促销活动
        public RelativeLayout order_iv_minus, order_iv_add;// 增减数量
        public SwipeMenuLayout store_Swipe;// 侧滑删除
        public LinearLayout discount_layout;// 活动布局

        public ImageView store_iv_bg, store_iv_logo, iv_minus, iv_add;// 背景图,商品图
        public ImageView store_tv_activeSpecialOffer, order_iv_view, order_iv_delete, store_iv_delete;//特价活动，查看，删除,删除
        public TextView store_tv_name, store_tv_priceType;// 商品名称
        public TextView store_tv_description;// 商品规格
        public TextView store_tv_Price, store_tv_oldPrice, store_FreePrice;// 商品售价/折扣价
        public TextView store_tv_vipPrice, order_tv_sell;// 会员价 折扣价/特价//订单价格
        public TextView order_tv_number, order_tv_count, store_tv_status;// 数量,订单(编辑)
        public TextView store_tv_supCount, store_Remark, store_tv_SalesCount, order_tv_Inventory;
        public TextView store_tv_goodsFeedings, store_discount_type, order_tv_editor;
        public TextView store_discount_content, store_tv_vip, shopping_supCount;
        public TextView goods_tv_Appointment;// 预约

        public ImageView store_waitTimeType_logo;// 接单

        /**
         * Looks up every child once, so binding a recycled row needs no further view searches.
         * findViewById returns null for an id the inflated layout lacks. A cast to the wrong
         * widget type throws ClassCastException right here. So the layout passed in must declare
         * each id with the class used below. Fields whose id is absent stay null and must be
         * checked before use.
         */
        public StoreHolder(View storeView) {
            super(storeView);
            store_content_layout = (LinearLayout) storeView.findViewById(R.id.store_content_layout);
            store_Price_layout = (LinearLayout) storeView.findViewById(R.id.store_Price_layout);
            discount_layout = (LinearLayout) storeView.findViewById(R.id.discount_layout);
            store_logo_layout = (FrameLayout) storeView.findViewById(R.id.store_logo_layout);
            store_bg_layout = (FrameLayout) storeView.findViewById(R.id.store_bg_layout);
            store_supCount_layout = (RelativeLayout) storeView.findViewById(R.id.store_supCount_layout);
            store_discount_row = (RowLayout) storeView.findViewById(R.id.store_discount_row);
            store_tv_name = (TextView) storeView.findViewById(R.id.store_tv_name);
            store_tv_priceType = (TextView) storeView.findViewById(R.id.store_tv_priceType);
            store_tv_description = (TextView) storeView.findViewById(R.id.store_tv_description);
            store_tv_Price = (TextView) storeView.findViewById(R.id.store_tv_Price);
            store_tv_oldPrice = (TextView) storeView.findViewById(R.id.store_tv_oldPrice);
            order_tv_number = (TextView) storeView.findViewById(R.id.order_tv_number);
            store_iv_bg = (ImageView) storeView.findViewById(R.id.store_iv_bg);
            store_iv_logo = (ImageView) storeView.findViewById(R.id.store_iv_logo);
            // Despite the iv in their names, these two are cast to RelativeLayout. The images that
            // go with them are iv_minus and iv_add below.
            order_iv_minus = (RelativeLayout) storeView.findViewById(R.id.order_iv_minus);
            order_iv_add = (RelativeLayout) storeView.findViewById(R.id.order_iv_add);
            order_iv_delete = (ImageView) storeView.findViewById(R.id.order_iv_delete);
            order_iv_view = (ImageView) storeView.findViewById(R.id.order_iv_view);
            // The same R.id.delete_layout is a RelativeLayout here and in ShoppingCartHolder, but
            // a TextView in ChairHolder and ClassHolder. Each row layout must declare it with the
            // type its own holder casts to.
            delete_layout = (RelativeLayout) storeView.findViewById(R.id.delete_layout);
            store_layout = (LinearLayout) storeView.findViewById(R.id.store_layout);
            store_Swipe = (SwipeMenuLayout) storeView.findViewById(R.id.store_Swipe);
            order_number_layout = (LinearLayout) storeView.findViewById(R.id.order_number_layout);
            store_tv_status = (TextView) storeView.findViewById(R.id.store_tv_status);
            store_tv_supCount = (TextView) storeView.findViewById(R.id.store_tv_supCount);
            store_tv_SalesCount = (TextView) storeView.findViewById(R.id.store_tv_SalesCount);
            store_tv_goodsFeedings = (TextView) storeView.findViewById(R.id.store_tv_goodsFeedings);
            order_tv_editor = (TextView) storeView.findViewById(R.id.order_tv_editor);
            store_discount_type = (TextView) storeView.findViewById(R.id.store_discount_type);
            store_discount_content = (TextView) storeView.findViewById(R.id.store_discount_content);
            order_tv_Inventory = (TextView) storeView.findViewById(R.id.order_tv_Inventory);//库存
            order_tv_count = (TextView) storeView.findViewById(R.id.order_tv_count);//订单数量
            iv_minus = (ImageView) storeView.findViewById(R.id.iv_minus);//-
            iv_add = (ImageView) storeView.findViewById(R.id.iv_add);//+
            store_iv_delete = (ImageView) storeView.findViewById(R.id.store_iv_delete);// 删除
            shopping_supCount = (TextView) storeView.findViewById(R.id.shopping_supCount);// 供应商
            store_FreePrice = (TextView) storeView.findViewById(R.id.store_FreePrice);// 折扣价
            store_tv_vipPrice = (TextView) storeView.findViewById(R.id.store_tv_vipPrice);// 会员价
            order_tv_sell = (TextView) storeView.findViewById(R.id.order_tv_sell);// 订单价格
            store_tv_vip = (TextView) storeView.findViewById(R.id.store_tv_vip);// 会员专属
            store_Remark = (TextView) storeView.findViewById(R.id.store_Remark);// 备注
            goods_tv_Appointment = (TextView) storeView.findViewById(R.id.goods_tv_Appointment);// 预约
            store_waitTimeType_logo = (ImageView) storeView.findViewById(R.id.store_waitTimeType_logo);
            // This id is read as an ImageView even though the field name carries tv.
            store_tv_activeSpecialOffer = (ImageView) storeView.findViewById(R.id.store_tv_activeSpecialOffer);// 特价活动
        }
    }

    // 2、订单-主页 - 购物车（物流，全选】
    public class ShoppingCartHolder extends RecyclerView.ViewHolder {

        public RecyclerView cart_rv_node;
        public SwipeMenuLayout shopping_Swipe;
        public RowLayout goods_row_layout, shopping_discount_row;// 商品活动
        public FrameLayout shopping_bg_layout;// 订单背景图
        public TextView shopping_tv_number, shopping_count, shopping_tv_sell;// 数量
        public RelativeLayout delete_layout;// 删除按钮
        public ImageView shopping_iv_bg, shopping_shopsLogo, shopping_icon, cart_box_all, cart_box_node;// 背景图，商家图标
        public ImageView shopping_iv_minus, shopping_iv_add, shopping_tv_activeSpecialOffer;// -- 特价活动
        public LinearLayout shopping_number_layout, cart_head_layout, cart_body_layout, shopping_discount_layout;//购物车
        public TextView shopping_GoodsFeedings, shopping_Description;// 商品规格/提货方式
        public TextView shopping_shopsName, shopping_FullName, shopping_SpecificationsValName, shopping_remark, shopping_discount_content;///购物车
        public TextView shopping_price, shopping_freight, shopping_supCount, shopping_FreePrice, shopping_youGouMoney;// 商品价格
        public TextView shopping_discount_type;// 折扣活动名称
        public View cart_line;
        public ImageView shopping_waitTimeType_iv;

        /**
         * Same lookup rule as the other holders. cart_rv_node must also be present, because it is
         * used during construction and a null there fails at once.
         */
        public ShoppingCartHolder(View shoppingitemView) {
            super(shoppingitemView);
            shopping_supCount = (TextView) shoppingitemView.findViewById(R.id.shopping_supCount);/// 配送信息
            cart_rv_node = (RecyclerView) shoppingitemView.findViewById(R.id.cart_rv_node);
            cart_head_layout = (LinearLayout) shoppingitemView.findViewById(R.id.cart_head_layout);
            cart_body_layout = (LinearLayout) shoppingitemView.findViewById(R.id.cart_body_layout);
            cart_box_all = (ImageView) shoppingitemView.findViewById(R.id.cart_box_all);
            cart_box_node = (ImageView) shoppingitemView.findViewById(R.id.cart_box_node);
            shopping_shopsLogo = (ImageView) shoppingitemView.findViewById(R.id.shopping_shopsLogo);
            shopping_icon = (ImageView) shoppingitemView.findViewById(R.id.shopping_icon);
            shopping_GoodsFeedings = (TextView) shoppingitemView.findViewById(R.id.shopping_GoodsFeedings);
            shopping_Description = (TextView) shoppingitemView.findViewById(R.id.shopping_Description);
            shopping_shopsName = (TextView) shoppingitemView.findViewById(R.id.shopping_shopsName);
            shopping_FullName = (TextView) shoppingitemView.findViewById(R.id.shopping_FullName);
            shopping_price = (TextView) shoppingitemView.findViewById(R.id.shopping_price);
            cart_line = (View) shoppingitemView.findViewById(R.id.cart_line);
            shopping_SpecificationsValName = (TextView) shoppingitemView.findViewById(R.id.shopping_SpecificationsValName);
            shopping_count = (TextView) shoppingitemView.findViewById(R.id.shopping_count);
            shopping_freight = (TextView) shoppingitemView.findViewById(R.id.shopping_freight);
            // Reads the adapter's context field, so that field must already be set when this
            // holder is created. The nested list gets its layout manager once per holder. The
            // manager stays attached when the row is recycled, so binding need not set it again.
            // Each holder builds its own manager because one LayoutManager cannot be attached to
            // two RecyclerViews.
            cart_rv_node.setLayoutManager(new LinearLayoutManager(context));
            //下单
            shopping_number_layout = (LinearLayout) shoppingitemView.findViewById(R.id.shopping_number_layout);
            shopping_iv_bg = (ImageView) shoppingitemView.findViewById(R.id.shopping_iv_bg);
            shopping_tv_number = (TextView) shoppingitemView.findViewById(R.id.shopping_tv_number);
            shopping_iv_minus = (ImageView) shoppingitemView.findViewById(R.id.shopping_iv_minus);
            shopping_iv_add = (ImageView) shoppingitemView.findViewById(R.id.shopping_iv_add);
            delete_layout = (RelativeLayout) shoppingitemView.findViewById(R.id.delete_layout);
            shopping_Swipe = (SwipeMenuLayout) shoppingitemView.findViewById(R.id.shopping_Swipe);
            shopping_bg_layout = (FrameLayout) shoppingitemView.findViewById(R.id.shopping_bg_layout);
            goods_row_layout = (RowLayout) shoppingitemView.findViewById(R.id.goods_row_layout);
            shopping_discount_layout = (LinearLayout) shoppingitemView.findViewById(R.id.shopping_discount_layout);
            shopping_discount_type = (TextView) shoppingitemView.findViewById(R.id.shopping_discount_type);
            shopping_discount_content = (TextView) shoppingitemView.findViewById(R.id.shopping_discount_content);
            shopping_discount_row = (RowLayout) shoppingitemView.findViewById(R.id.shopping_discount_row);
            shopping_tv_sell = (TextView) shoppingitemView.findViewById(R.id.shopping_tv_sell);// 订单价格
            shopping_FreePrice = (TextView) shoppingitemView.findViewById(R.id.shopping_FreePrice);// 折扣价
            shopping_remark = (TextView) shoppingitemView.findViewById(R.id.shopping_remark);// 备注
            // Read as an ImageView despite the tv in the field name.
            shopping_tv_activeSpecialOffer = (ImageView) shoppingitemView.findViewById(R.id.shopping_tv_activeSpecialOffer);// 特价活动
            shopping_waitTimeType_iv = (ImageView) shoppingitemView.findViewById(R.id.shopping_waitTimeType_iv);
            shopping_youGouMoney = (TextView) shoppingitemView.findViewById(R.id.shopping_youGouMoney);// 有购money
        }
    }

    // 3、订单-详情 - 商品列表
    public class OrderGoodsHolder extends RecyclerView.ViewHolder {

        public TextView goods_FullName, goods_shopsYogoMoney, goods_price, goods_SpecificationsValName;
        public TextView goods_refund_tv;// 是否禁止退货
        public TextView goods_freight, goods_cunt, goods_code_tv, goods_GoodsFeedings, goods_Description;//商品
        public RowLayout goods_row_layout, goods_discount_row;// 商品活动
        public ImageView goods_icon, goods_activeSpecialOffer;// 商品图标
        public TextView goods_Remark;

        /**
         * Nothing found here is used during construction. A missing id therefore leaves its field
         * null instead of failing when the holder is built.
         */
        public OrderGoodsHolder(View goodsView) {
            super(goodsView);

            goods_icon = (ImageView) goodsView.findViewById(R.id.goods_icon);
            goods_FullName = (TextView) goodsView.findViewById(R.id.goods_FullName);
            goods_price = (TextView) goodsView.findViewById(R.id.goods_price);
            goods_SpecificationsValName = (TextView) goodsView.findViewById(R.id.goods_SpecificationsValName);
            goods_refund_tv = (TextView) goodsView.findViewById(R.id.goods_refund_tv);
            goods_cunt = (TextView) goodsView.findViewById(R.id.goods_cunt);
            goods_freight = (TextView) goodsView.findViewById(R.id.goods_freight);
            goods_code_tv = (TextView) goodsView.findViewById(R.id.goods_code_tv);
            goods_GoodsFeedings = (TextView) goodsView.findViewById(R.id.goods_GoodsFeedings);
            goods_Description = (TextView) goodsView.findViewById(R.id.goods_Description);
            goods_row_layout = (RowLayout) goodsView.findViewById(R.id.goods_row_layout);
            goods_discount_row = (RowLayout) goodsView.findViewById(R.id.goods_discount_row);
            goods_Remark = (TextView) goodsView.findViewById(R.id.goods_Remark);
            goods_activeSpecialOffer = (ImageView) goodsView.findViewById(R.id.goods_activeSpecialOffer);// 特价活动
            goods_shopsYogoMoney = (TextView) goodsView.findViewById(R.id.goods_shopsYogoMoney);// 有购钱
        }
    }


    // 4、订单-主页 - 商品分类-父级列表 - （不可编辑，含其他按钮【收集、查看更多】）
    public class GoodClassHolder extends RecyclerView.ViewHolder {

        public TextView goods_tv_name;
        public ImageView goods_iv_logo;
        public LinearLayout goods_class_layout;
        public View goods_v_line;

        public GoodClassHolder(View goodClassView) {
            super(goodClassView);
            goods_class_layout = (LinearLayout) goodClassView.findViewById(R.id.goods_class_layout);
            goods_v_line = (View) goodClassView.findViewById(R.id.goods_v_line);
            goods_tv_name = (TextView) goodClassView.findViewById(R.id.goods_tv_name);
            goods_iv_logo = (ImageView) goodClassView.findViewById(R.id.goods_iv_logo);
        }
    }

    // 5、订单-主页 - 商品分类-子级 - （可编辑）
    public class GoodClassChildHolder extends RecyclerView.ViewHolder {

        public ImageView goods_iv_logo;
        public TextView goods_iv_name;

        public GoodClassChildHolder(View goodClassChildView) {
            super(goodClassChildView);
            goods_iv_logo = (ImageView) goodClassChildView.findViewById(R.id.goods_iv_logo);
            goods_iv_name = (TextView) goodClassChildView.findViewById(R.id.goods_iv_name);
        }
    }

    // 6、订单-主页 - 商品分类-总分（第一次进入订单界面）
    public class SupCountHolder extends RecyclerView.ViewHolder {

        public ImageView goods_logo;
        public TextView goods_name, goods_description, good_supCount, good_goodsFeedings;

        public SupCountHolder(View goodSupCountView) {
            super(goodSupCountView);
            goods_logo = (ImageView) goodSupCountView.findViewById(R.id.goods_logo);
            goods_name = (TextView) goodSupCountView.findViewById(R.id.goods_name);
            goods_description = (TextView) goodSupCountView.findViewById(R.id.goods_description);
            good_goodsFeedings = (TextView) goodSupCountView.findViewById(R.id.good_goodsFeedings);
            good_supCount = (TextView) goodSupCountView.findViewById(R.id.good_supCount);
        }
    }

    // 子部件（商品、订单、其他信息布局）
    // 7、订单-主页 - 商品分类-子级 - 次级分类列表
    public class SubCategoriesHolder extends RecyclerView.ViewHolder {

        public TextView subCategories_tv_name;

        public SubCategoriesHolder(View subCategories) {
            super(subCategories);
            subCategories_tv_name = (TextView) subCategories.findViewById(R.id.subCategories_tv_name);
        }
    }

    // 8、商城积分-排行榜
    public class ShopsIntgralManllHolder extends RecyclerView.ViewHolder {

        public CustomRoundAngleImageView shops_logo_iv;
        public TextView shops_name_tv, shops_point_tv, shops_price_tv;

        /**
         * shops_price_tv is dereferenced during construction, so the ranking row layout must
         * contain that id. The strike-through is set once per holder. It therefore applies to
         * every item bound to the holder, recycled rows included.
         */
        public ShopsIntgralManllHolder(View shopsIntgralManllHolder) {
            super(shopsIntgralManllHolder);
            shops_logo_iv = (CustomRoundAngleImageView) shopsIntgralManllHolder.findViewById(R.id.shops_logo_iv);
            shops_name_tv = (TextView) shopsIntgralManllHolder.findViewById(R.id.shops_name_tv);
            shops_point_tv = (TextView) shopsIntgralManllHolder.findViewById(R.id.shops_point_tv);
            shops_price_tv = (TextView) shopsIntgralManllHolder.findViewById(R.id.shops_price_tv);
            // setFlags replaces the whole flag set instead of adding to it. It drops whatever
            // flags the TextView's paint already carried, anti-aliasing included, leaving only
            // strike-through.
            shops_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            // Turns anti-aliasing back on after setFlags cleared it. Moving this line above
            // setFlags would lose it again. Any other flag the paint had before stays cleared.
            shops_price_tv.getPaint().setAntiAlias(true);
        }
    }

    // 10、设备限制
    public class LimitHolder extends RecyclerView.ViewHolder {

        public TextView device_limit_tv;
        public ImageView device_limit_iv;

        public LimitHolder(View limitHolder) {
            super(limitHolder);
            device_limit_iv = (ImageView) limitHolder.findViewById(R.id.device_limit_iv);
            device_limit_tv = (TextView) limitHolder.findViewById(R.id.device_limit_tv);
        }
    }

    // 11、优惠专区
    public class FavorableZoneHolder extends RecyclerView.ViewHolder {

        public TextView favorable_tv_name, favorable_tv_group;
        public ImageView favorable_iv_logo;

        public FavorableZoneHolder(View favorableZoneHlder) {
            super(favorableZoneHlder);
            favorable_tv_name = (TextView) favorableZoneHlder.findViewById(R.id.favorable_tv_name);
            favorable_tv_group = (TextView) favorableZoneHlder.findViewById(R.id.favorable_tv_group);
            favorable_iv_logo = (ImageView) favorableZoneHlder.findViewById(R.id.favorable_iv_logo);
        }
    }

    // 12、商城-附近商家
    public class NearbusinessHolder extends RecyclerView.ViewHolder {

        public ImageView nearShops_logo;
        public RowLayout nearShops_rw_preferential;
        public TextView nearShops_name, nearShops_monthSaleCount, nearShops_distance, nearShops_startDistribution;
        public TextView nearShops_startGivebution, nearShops_isDistribution, nearShops_autoMention;//是否自提
        public TextView nearShops_distribution, nearShops_near;//随时起送

        public NearbusinessHolder(View nearbusinessHolder) {
            super(nearbusinessHolder);
            nearShops_logo = (ImageView) nearbusinessHolder.findViewById(R.id.nearShops_logo);
            nearShops_name = (TextView) nearbusinessHolder.findViewById(R.id.nearShops_name);
            nearShops_monthSaleCount = (TextView) nearbusinessHolder.findViewById(R.id.nearShops_monthSaleCount);
            nearShops_distance = (TextView) nearbusinessHolder.findViewById(R.id.nearShops_distance);
            nearShops_startDistribution = (TextView) nearbusinessHolder.findViewById(R.id.nearShops_startDistribution);
            nearShops_startGivebution = (TextView) nearbusinessHolder.findViewById(R.id.nearShops_startGivebution);
            nearShops_distribution = (TextView) nearbusinessHolder.findViewById(R.id.nearShops_distribution);
            nearShops_near = (TextView) nearbusinessHolder.findViewById(R.id.nearShops_near);
            nearShops_rw_preferential = (RowLayout) nearbusinessHolder.findViewById(R.id.nearShops_rw_preferential);
            nearShops_isDistribution = (TextView) nearbusinessHolder.findViewById(R.id.nearShops_isDistribution);
            nearShops_autoMention = (TextView) nearbusinessHolder.findViewById(R.id.nearShops_autoMention);
        }
    }

    // 9、店铺优惠券-列表
    public class ShopsVoucherHolder extends RecyclerView.ViewHolder {

        public LinearLayout voucher_content_layout;// 优惠券条目布局
        public TextView voucher_tv_describe, voucher_tv_date;// 优惠券均额需求
        public TextView voucher_tv_title, voucher_btn_use;// 优惠券规则
        public ImageView voucher_iv_status;// 优惠券状态
        public FrameLayout voucher_bg_layout;// 优惠券状态布局
        /**
         * A rounded image view even though the field name carries tv. The layout must declare this
         * id as CustomRoundAngleImageView or the cast throws.
         */
        public CustomRoundAngleImageView voucher_tv_logo;

        public ShopsVoucherHolder(View shopsVoucherHolder) {
            super(shopsVoucherHolder);
            voucher_iv_status = (ImageView) shopsVoucherHolder.findViewById(R.id.voucher_iv_status);
            voucher_tv_logo = (CustomRoundAngleImageView) shopsVoucherHolder.findViewById(R.id.voucher_tv_logo);
            voucher_tv_title = (TextView) shopsVoucherHolder.findViewById(R.id.voucher_tv_title);
            voucher_tv_date = (TextView) shopsVoucherHolder.findViewById(R.id.voucher_tv_date);
            voucher_btn_use = (TextView) shopsVoucherHolder.findViewById(R.id.voucher_btn_use);
            voucher_tv_describe = (TextView) shopsVoucherHolder.findViewById(R.id.voucher_tv_describe);
            voucher_bg_layout = (FrameLayout) shopsVoucherHolder.findViewById(R.id.voucher_bg_layout);
            voucher_content_layout = (LinearLayout) shopsVoucherHolder.findViewById(R.id.voucher_content_layout);
        }
    }

    /**
     * Row with a swipe menu and its own nested list. chair_name_tv and chair_tv_name are two
     * separate ids and both are looked up. change_layout, delete_layout and type_layout are
     * TextViews here even though their names end in layout.
     */
    public class ChairHolder extends RecyclerView.ViewHolder {
        public ImageView chair_iv_tick;
        public LinearLayout chair_layout;
        public TextView chair_add;
        public TextView change_layout;
        public TextView delete_layout;
        public TextView chair_name_tv;
        public TextView chair_tv_name;
        public RecyclerView chair_rv_content;
        public TextView type_layout;
        public SwipeMenuLayout store_Swipe;

        public ChairHolder(View classHolderView) {
            super(classHolderView);
            chair_name_tv = (TextView) classHolderView.findViewById(R.id.chair_name_tv);
            chair_tv_name = (TextView) classHolderView.findViewById(R.id.chair_tv_name);
            chair_add = (TextView) classHolderView.findViewById(R.id.chair_add);
            chair_rv_content = (RecyclerView) classHolderView.findViewById(R.id.chair_rv_content);
            // Same id name as in StoreHolder. Each holder searches only its own item view, so the
            // two lookups never see each other's view.
            store_Swipe = (SwipeMenuLayout) classHolderView.findViewById(R.id.store_Swipe);
            chair_layout = (LinearLayout) classHolderView.findViewById(R.id.chair_layout);
            change_layout = (TextView) classHolderView.findViewById(R.id.change_layout);
            delete_layout = (TextView) classHolderView.findViewById(R.id.delete_layout);
            chair_iv_tick = (ImageView) classHolderView.findViewById(R.id.chair_iv_tick);
            type_layout = (TextView) classHolderView.findViewById(R.id.type_layout);
            // Reads the adapter's context field, so it must be set before this holder is created.
            // chair_rv_content must be present in the layout, since it is dereferenced here. One
            // layout manager per holder, kept across recycling.
            chair_rv_content.setLayoutManager(new LinearLayoutManager(context));
        }
    }

    /**
     * Selectable row with a swipe menu. class_content_layout is a nested RecyclerView despite its
     * name. change_layout and delete_layout are TextViews, as in ChairHolder.
     */
    public class ClassHolder extends RecyclerView.ViewHolder {

        public RelativeLayout class_layout;
        public TextView class_name;
        public ImageView class_select;
        public TextView change_layout;
        public TextView delete_layout;
        public SwipeMenuLayout class_swipe;
        public RecyclerView class_content_layout;

        public ClassHolder(View classHolderView) {
            super(classHolderView);
            class_layout = (RelativeLayout) classHolderView.findViewById(R.id.class_layout);
            class_name = (TextView) classHolderView.findViewById(R.id.class_name);
            class_select = (ImageView) classHolderView.findViewById(R.id.class_select);
            class_swipe = (SwipeMenuLayout) classHolderView.findViewById(R.id.class_swipe);
            change_layout = (TextView) classHolderView.findViewById(R.id.change_layout);
            delete_layout = (TextView) classHolderView.findViewById(R.id.delete_layout);
            class_content_layout = (RecyclerView) classHolderView.findViewById(R.id.class_content_layout);
            // class_content_layout must exist in the layout, because it is dereferenced during
            // construction. As in the other nested lists, this reads the adapter's context field.
            // That field has to be set before the holder is built.
            class_content_layout.setLayoutManager(new LinearLayoutManager(context));
        }
    }
}
