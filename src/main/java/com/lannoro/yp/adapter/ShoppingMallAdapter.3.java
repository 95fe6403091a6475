package com.lannoro.yp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.view.recyclerview.decoration.GridSpacingItemDecoration;
import com.lannoro.yp.R;

/**
 * One adapter serves many item layouts. The int that RecyclerView passes to onCreateViewHolder
 * picks the layout and its holder class, and the holders are inner classes so that they can read
 * the field context.
 */
public class ShoppingMallAdapter extends RecyclerView.Adapter {

    // 全局变量
    private Context context; // 上下文

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view;
        // A view type with no case, such as 26, 27, anything above 32 or a negative value, leaves
        // this null, and the null is returned as is.
        RecyclerView.ViewHolder viewHolder = null;
        // Several view types share one layout and holder class (2, 3, 10 and 11; 12 to 16; 29 and
        // 30). RecyclerView still pools recycled holders by view type, so a holder is reused only
        // for its own type, never across the types in its group.
        switch (position) {
            case 0:
                // 加载布局
                view = LayoutInflater.from(context)
                        .inflate(R.layout.shopping_nearbusiness_item, parent, false);
                viewHolder = new NearbusinessHolder(view);
                break;
            case 1:
                // 加载布局
                view = LayoutInflater.from(context).inflate(R.layout.item_favorable_zone, parent, false);
                viewHolder = new FavorableZoneHolder(view);
                break;
            case 2:
            case 3:
            case 10:
            case 11:
                // 加载布局
                view = LayoutInflater.from(context).inflate(R.layout.item_shopping_cart, parent, false);
                viewHolder = new ShoppingCartHolder(view);
                break;

            case 4:
                // 加载布局
                view = LayoutInflater.from(context).inflate(R.layout.item_classification_goods, parent, false);
                viewHolder = new GoodClassHolder(view);
                break;
            case 5:
                // 加载布局
                view = LayoutInflater.from(context).inflate(R.layout.item_classification_goods_child, parent,
                        false);
                viewHolder = new GoodClassChildHolder(view);
                break;
            case 6:
                // 加载布局
                view = LayoutInflater.from(context).inflate(R.layout.item_store, parent,
                        false);
                viewHolder = new StoreHolder(view);
                break;
            case 7:
                // 加载布局
                view = LayoutInflater.from(context).inflate(R.layout.shopping_goods_search_item, parent,
                        false);
                viewHolder = new GoodsSearchHolder(view);
                break;
            case 8:
                // 加载布局
                view = LayoutInflater.from(context).inflate(R.layout.goods_search_item, parent,
                        false);
                viewHolder = new GoodsHolder(view);
                break;
            case 9:
                // 加载布局
                view = LayoutInflater.from(context).inflate(R.layout.order_goods_layout, parent, false);
                viewHolder = new OrderGoodsHolder(view);
                break;
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                // 加载布局
                view = LayoutInflater.from(context).inflate(R.layout.item_chair_layout, parent, false);
                viewHolder = new ChairHolder(view);
                break;
            case 17:
                // 加载布局
                view = LayoutInflater.from(context).inflate(R.layout.item_choose_layout, parent, false);
                viewHolder = new ChooseHolder(view);
                break;
            case 18:
                // 加载布局
                view = LayoutInflater.from(context).inflate(R.layout.item_chair_preferential_layout, parent,
                        false);
                viewHolder = new ChairPreferentialHolder(view);
                break;
            case 19:
                // 加载布局
                view = LayoutInflater.from(context).inflate(R.layout.shops_distributions_layout, parent,
                        false);
                viewHolder = new ShopsDistributionsHolder(view);
                break;
            case 20:
                // 加载布局
                view = LayoutInflater.from(context).inflate(R.layout.item_goods_class_layout, parent,
                        false);
                viewHolder = new ClassHolder(view);
                break;
            case 21:
                // 加载布局
                view = LayoutInflater.from(context).inflate(R.layout.item_goods_sub_categories_layout, parent,
                        false);
                viewHolder = new SubCategoriesHolder(view);
                break;
            case 22:
                // 加载布局
                view = LayoutInflater.from(context).inflate(R.layout.item_goods_sup_count_layout, parent,
                        false);
                viewHolder = new SupCountHolder(view);
                break;
            case 23:
                // 加载布局
                view = LayoutInflater.from(context).inflate(R.layout.item_shops_vip_card_layout, parent,
                        false);
                viewHolder = new ShopsVipHolder(view);
                break;
            case 24:
                // 加载布局
                view = LayoutInflater.from(context).inflate(R.layout.item_shops_integral_mall_layout, parent,
                        false);
                viewHolder = new ShopsIntgralManllHolder(view);
                break;
            case 25:
                // 加载布局
                view = LayoutInflater.from(context).inflate(R.layout.item_shops_voucher_layout, parent,
                        false);
                viewHolder = new ShopsVoucherHolder(view);
                break;
            case 28:
                view = LayoutInflater.from(context).inflate(R.layout.item_limit_layout, parent,false);
                viewHolder = new LimitHolder(view);
                break;
            case 29:
            case 30:
                view = LayoutInflater.from(context).inflate(R.layout.new_item_chair_layout, parent,false);
                viewHolder = new newCahairHolder(view);
                break;
            case 31:
                view = LayoutInflater.from(context).inflate(R.layout.item_chair_order_layout, parent,false);
                viewHolder = new CahairOrderHolder(view);
                break;
            case 32:
                view = LayoutInflater.from(context).inflate(R.layout.item_goods_integration_addtion, parent,false);
                viewHolder = new goodsIntegrationsAddtionHolder(view);
                break;
        }
        return viewHolder;
    }

    // 定义点击事件接口
    public interface addTextChangedListener{
        void onTextChanged(String content, int position);
    }

    public interface OnItemChangLitener {
        void onChang(String content, int position);
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

    }

    public interface OnItemSelectClickLitener {
        /**
         * position_ carries a second index, and isSelect carries the selection state reported by
         * the caller.
         */
        void onItemClick(View view, int position, int position_,boolean isSelect);

    }
    public interface OnItemOpertionClickLitener{
        /**
         * The extra index position_ lets one callback address an entry inside an item, beside the
         * item's own position.
         */
        void onItemClick(View view, int position, int position_);
    }


    /**
     * Each setter below stores its listener in its own field. Setting one replaces only that field
     * and leaves the other listeners untouched.
     */
    public void setAddTextChangedListener(addTextChangedListener t){
        mOnTextChangedListener = t;
    }
    /**
     * This, setOnItemSelectDeleteClickLitener and setOnItemSelectNodeClickLitener share one
     * interface type but fill three separate fields. Registering on one does not register on the
     * others.
     */
    public void setOnItemSelectClickLitener(OnItemSelectClickLitener mOnItemClickLitener) {
        this.mOnItemSelectClickLitener = mOnItemClickLitener;
    }

    public void setOnItemSelectDeleteClickLitener(OnItemSelectClickLitener mOnItemClickLitener) {
        this.mOnItemSelectDeleteClickLitener = mOnItemClickLitener;
    }

    public void setOnItemSelectNodeClickLitener(OnItemSelectClickLitener mOnItemClickLitener) {
        this.mOnItemSelectNodeClickLitener = mOnItemClickLitener;
    }

    public void setOnItemChangDistribution(OnItemChangLitener mOnItemChangDistribution) {
        this.mOnItemChangDistribution = mOnItemChangDistribution;
    }

    public void setOnItemChangPurchaseMoney(OnItemChangLitener mOnItemChangPurchaseMoney) {
        this.mOnItemChangPurchaseMoney = mOnItemChangPurchaseMoney;
    }

    public void setOnItemChangareaMapPathName(OnItemChangLitener mOnItemChangareaMapPathName) {
        this.mOnItemChangareaMapPathName = mOnItemChangareaMapPathName;
    }

    /**
     * This is overloaded with the OnItemOpertionClickLitener version below, and each version fills
     * a different field. A lambda resolves by its parameter count (two or three). A plain null
     * argument is ambiguous and needs a cast to pick one.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public void setOnItemClickLitener(OnItemOpertionClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener_ = mOnItemClickLitener;
    }

    public void setOnItemStatusClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemStatusClickLitener = mOnItemClickLitener;
    }

    public void setOnItemClickLitenerAdd(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitenerAdd = mOnItemClickLitener;
    }
    public void setOnItemClickLitenerAdd_(OnItemOpertionClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitenerAdd_ = mOnItemClickLitener;
    }
    public void setOnItemClickLitenerMinus(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitenerMinus = mOnItemClickLitener;
    }
    public void setOnItemClickLitenerMinus_(OnItemOpertionClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitenerMinus_ = mOnItemClickLitener;
    }
    public void setOnItemClickLitenerDelete(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitenerDelete = mOnItemClickLitener;
    }

    public void setOnItemDeleteClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemDeleteClickLitener = mOnItemClickLitener;
    }

    public void setOnItemAppointmentClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemAppointmentClickLitener = mOnItemClickLitener;
    }

    /**
     * This is overloaded the same way as setOnItemClickLitener: a two-argument listener goes to
     * mOnItemHourClickLitener, and a three-argument one goes to mOnItemHourClickLitener_.
     */
    public void setOnItemHourClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemHourClickLitener = mOnItemClickLitener;
    }

    public void setOnItemHourClickLitener(OnItemOpertionClickLitener mOnItemClickLitener) {
        this.mOnItemHourClickLitener_ = mOnItemClickLitener;
    }

    public void setOnItemNumberClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemNumberClickLitener = mOnItemClickLitener;
    }

    public void setOnItemVipClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemVipClickLitener = mOnItemClickLitener;
    }
    public void setOnItemClickLitenerType(OnItemOpertionClickLitener mOnItemClickLitener) {this.mOnItemClickLitenerType = mOnItemClickLitener;}


    public class goodsIntegrationsAddtionHolder extends RecyclerView.ViewHolder {
        /*内容*/
        // 标题
        public TextView goods_inventoryName_tv;
        // 内容
        public TextView goods_supCount_tv;
        public TextView goods_price_tv;
        public EditText goods_additionPrice;
        public goodsIntegrationsAddtionHolder(View view){
            super(view);
            goods_inventoryName_tv = view.findViewById(R.id.goods_inventoryName_tv);
            goods_supCount_tv = view.findViewById(R.id.goods_supCount_tv);
            goods_price_tv = view.findViewById(R.id.goods_price_tv);
            goods_additionPrice = view.findViewById(R.id.goods_additionPrice);

        }
    }

    public class newCahairHolder extends RecyclerView.ViewHolder {
        /*内容*/
        public TextView chair_name_tv,chair_tv_orderCount,
                chair_add,chair_status;
        /**
         * This nested list gets its LinearLayoutManager once, when the holder is built. It keeps
         * that manager while the holder is rebound to other items.
         */
        public RecyclerView chair_rv_content;
        public LinearLayout chair_layout;


        public newCahairHolder(View view) {
            super(view);
            chair_layout = view.findViewById(R.id.chair_layout);
            chair_name_tv = (TextView) view.findViewById(R.id.chair_name_tv);
            chair_tv_orderCount = (TextView) view.findViewById(R.id.chair_tv_orderCount);
            chair_add = view.findViewById(R.id.chair_add);
            chair_status = view.findViewById(R.id.chair_status);
            // The cast assumes chair_rv_content in new_item_chair_layout is a RecyclerView. With
            // any other view type the cast throws ClassCastException, and if the id is absent the
            // next call fails on null.
            chair_rv_content = (RecyclerView) view.findViewById(R.id.chair_rv_content);
            //  设置布局管理器
            LinearLayoutManager layoutManager =
                    // 创建实例
                    new LinearLayoutManager(context);
            chair_rv_content.setLayoutManager(layoutManager);
        }
    }

    public class CahairOrderHolder extends RecyclerView.ViewHolder {
        /*内容*/
        public TextView chair_name_tv,chair_tv_orderNumber,
                chair_add,chair_tv_status;


        public CahairOrderHolder(View view) {
            super(view);
            chair_name_tv = (TextView) view.findViewById(R.id.chair_name_tv);
            chair_tv_orderNumber = (TextView) view.findViewById(R.id.chair_tv_orderNumber);
            chair_add = view.findViewById(R.id.chair_add);
            chair_tv_status = view.findViewById(R.id.chair_tv_status);
        }
    }

    public class ShopsVipHolder extends RecyclerView.ViewHolder {
        public CardView vip_cv_bg;
        // 图标
        public ImageView vip_iv_icon;
        // 标题
        public TextView vip_tv_name;
        // 背景
        public ImageView vip_iv_bg;

        public ShopsVipHolder(View view) {
            super(view);
            vip_cv_bg = (CardView) view.findViewById(R.id.vip_cv_bg);
            vip_iv_icon = view.findViewById(R.id.vip_iv_icon);
            vip_tv_name = (TextView) view.findViewById(R.id.vip_tv_name);
            vip_iv_bg = view.findViewById(R.id.vip_iv_bg);
        }
    }

    public class ShopsDistributionsHolder extends RecyclerView.ViewHolder {
        public EditText distribution_edtx_purchaseMoney;
        public EditText distribution_edtx_distribution;
        public RelativeLayout distribution_delete_layout;
        public TextView distribution_delivery_tv;
        public RelativeLayout distribution_delivery_layout;
        public TextView distribution_delivery_tv2;
        public RelativeLayout distribution_delivery_layout2;
        public EditText distribution_edtx_areaMapPathName;

        public ShopsDistributionsHolder(View view) {
            super(view);
            distribution_edtx_purchaseMoney = view.findViewById(R.id.distribution_edtx_purchaseMoney);
            distribution_edtx_distribution = view.findViewById(R.id.distribution_edtx_distribution);
            distribution_delete_layout = view.findViewById(R.id.distribution_delete_layout);
            distribution_delivery_tv = view.findViewById(R.id.distribution_delivery_tv);
            distribution_delivery_layout = view.findViewById(R.id.distribution_delivery_layout);
            distribution_delivery_tv2 = view.findViewById(R.id.distribution_delivery_tv2);
            distribution_delivery_layout2 = view.findViewById(R.id.distribution_delivery_layout2);
            distribution_edtx_areaMapPathName = view.findViewById(R.id.distribution_edtx_areaMapPathName);
        }
    }

    public class ChooseHolder extends RecyclerView.ViewHolder {
        public LinearLayout choose_list_layout,choose_layout;
        public ImageView choose_iv;
        public TextView choose_title;
        public RecyclerView choose_content_layout;
        public RelativeLayout choose_confirm_layout;


        public ChooseHolder(View view) {
            super(view);
            choose_list_layout = view.findViewById(R.id.choose_list_layout);
            choose_layout = view.findViewById(R.id.choose_layout);
            choose_title = view.findViewById(R.id.choose_title);
            choose_iv = view.findViewById(R.id.choose_iv);
            // The cast requires choose_content_layout in item_choose_layout to be a RecyclerView.
            // The layout manager set below is given only once, when the holder is created.
            choose_content_layout = (RecyclerView)view.findViewById(R.id.choose_content_layout);
            choose_confirm_layout = (RelativeLayout)view.findViewById(R.id.choose_confirm_layout);

            LinearLayoutManager layoutManager =
                    new LinearLayoutManager(context);
            choose_content_layout.setLayoutManager(layoutManager);


        }
    }

    public class ChairPreferentialHolder extends RecyclerView.ViewHolder {
        /*内容*/
        // 标题
        public TextView preferential_tv_name;
        public TextView preferential_tv_Discount;
        public TextView preferential_tv_date;
        public TextView preferential_tv_status;
        public TextView preferential_tv_info;
        public TextView preferential_tv_CycleSelect;
        public ChairPreferentialHolder(View view) {
            super(view);
            preferential_tv_name = (TextView) view.findViewById(R.id.preferential_tv_name);
            preferential_tv_Discount = (TextView) view.findViewById(R.id.preferential_tv_Discount);
            preferential_tv_date = (TextView) view.findViewById(R.id.preferential_tv_date);
            preferential_tv_status = (TextView) view.findViewById(R.id.preferential_tv_status);
            preferential_tv_info = (TextView)view.findViewById(R.id.preferential_tv_info);
            preferential_tv_CycleSelect = (TextView) view.findViewById(R.id.preferential_tv_CycleSelect);

        }
    }

    public class GoodsSearchHolder extends RecyclerView.ViewHolder {
        /*店铺信息*/
        // 名称
        public TextView goods_name;
        // 距离
        public TextView goods_distance;
        // 信息
        public TextView goods_info;
        // logo
        public ImageView goods_logo;

        /*内容*/
        public RecyclerView goods_list_layout;
        public GoodsSearchHolder(View view) {
            super(view);
            goods_name = (TextView) view.findViewById(R.id.goods_name);
            goods_distance = (TextView) view.findViewById(R.id.goods_distance);
            goods_info = (TextView) view.findViewById(R.id.goods_info);
            goods_logo = (ImageView) view.findViewById(R.id.goods_logo);
            goods_list_layout = (RecyclerView) view.findViewById(R.id.goods_list_layout);
            // The decoration is added in the constructor because each item view builds its holder
            // only once. Adding it at bind time would stack one more spacing decoration on every
            // rebind.
            goods_list_layout.addItemDecoration(new GridSpacingItemDecoration(3,
                    DensityUtils.dip2px(context,10.0F)));
            // Three columns. Change this together with the decoration's column count above.
            goods_list_layout.setLayoutManager(new GridLayoutManager(context,3));
        }
    }

    public class GoodsHolder extends RecyclerView.ViewHolder {
        // 布局
        public LinearLayout goods_layout;
        // 图片
        public ImageView goods_icon;
        // 藏品名称
        public TextView goods_name;
        // 藏品价格
        public TextView goods_price;
        public GoodsHolder(View view) {
            super(view);
            goods_layout = (LinearLayout)view.findViewById(R.id.goods_layout);
            goods_name = (TextView) view.findViewById(R.id.goods_name);
            goods_price = (TextView)view.findViewById(R.id.goods_price);
            goods_icon = (ImageView)view.findViewById(R.id.goods_icon);
        }
    }

}
