/*
 * A RecyclerView adapter for BeanSearch items with two row kinds, chosen by each item's view type.
 * Type 0 shows an icon and a title. Any other type shows only the title on a fixed bordered
 * background. onCreateViewHolder inflates a layout for each type, and onBindViewHolder casts the
 * holder to the matching class, so an item's getViewType must not change between creation and
 * binding. An optional listener receives the row view and its position on tap.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannoro.yp.R;
import com.lannoro.yp.model.BeanSearch;

import java.util.List;

public class CircumAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<BeanSearch> list;

    /**
     * Stays null until setOnItemClickLitener is called. Rows bound before that get no click
     * handler until they are bound again.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public CircumAdapter(Context context, List<BeanSearch> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The value chooses both the layout in onCreateViewHolder and the holder cast in
        // onBindViewHolder. 0 means an icon row and anything else a title-only row.
        return list.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (mOnItemClickLitener != null) {
            // The position is captured at bind time, and that value is what the listener receives.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                }
            });
        }

        BeanSearch beanSearch = list.get(position);


        // Uses the same type mapping as onCreateViewHolder, which guarantees that case 0 receives
        // a MyHolder and every other type a CircumHolder.
        switch (getItemViewType(position)) {
            case 0:
                MyHolder myHolder = (MyHolder) viewHolder;

                // isActivation chooses the logo: the activation logo when it is set, the normal
                // logo otherwise. The empty-URL handling is identical in both branches.
                if (beanSearch.isActivation) {
                    if (TextUtils.isEmpty(beanSearch.getLogoActivation())) {
                        // Without a logo URL, only the last item gets the local circum_all_icon.
                        // The other items are cleared to no image.
                        Glide.clear(myHolder.circm_iv_icon);
                        // Cancelling any pending load and then nulling the drawable keeps a
                        // recycled row from showing the previous item's icon.
                        myHolder.circm_iv_icon.setImageDrawable(null);
                        if (list.size() - 1 == position) {
                            myHolder.circm_iv_icon.setImageResource(R.drawable.circum_all_icon);
                        }
                    } else {
                        myHolder.circm_iv_icon.setVisibility(View.VISIBLE);
                        // Loaded as a bitmap, with a placeholder drawable shown until the image
                        // arrives.
                        Glide.with(context)
                                .load(beanSearch.getLogoActivation())
                                .asBitmap()
                                .placeholder(R.drawable.ic_image_logo_)
                                .into(myHolder.circm_iv_icon);
                    }
                } else {
                    if (TextUtils.isEmpty(beanSearch.getLogo())) {
                        Glide.clear(myHolder.circm_iv_icon);
                        myHolder.circm_iv_icon.setImageDrawable(null);
                        if (list.size() - 1 == position) {
                            myHolder.circm_iv_icon.setImageResource(R.drawable.circum_all_icon);
                        }
                    } else {
                        myHolder.circm_iv_icon.setVisibility(View.VISIBLE);
                        Glide.with(context)
                                .load(beanSearch.getLogo())
                                .asBitmap()
                                .placeholder(R.drawable.ic_image_logo_)
                                .into(myHolder.circm_iv_icon);
                    }
                }


                myHolder.circm_tv_name.setText(beanSearch.getTitle());
                break;
            // Any view type other than 0 lands here, including values other than 1.
            default:
                CircumHolder circumHolder = (CircumHolder) viewHolder;
                circumHolder.categoryName_textView.setText(beanSearch.getTitle());
                circumHolder.category_rl_bg.setBackgroundResource(R.drawable.boder_category_child_bg_right);
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Must match the holder casts in onBindViewHolder: type 0 inflates circum_item and
        // everything else inflates home_category_child_item.
        switch (viewType) {
            case 0:
                View view0 = LayoutInflater.from(context).inflate(R.layout.circum_item, parent, false);
                return new MyHolder(view0);
            default:
                View view = LayoutInflater.from(context).inflate(R.layout.home_category_child_item, parent, false);
                return new CircumHolder(view);
        }
    }


    /**
     * Holds the icon and title views of a type 0 row, looked up once when the row is created.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        public ImageView circm_iv_icon;
        public TextView circm_tv_name;

        public MyHolder(View itemView) {
            super(itemView);
            circm_iv_icon = (ImageView) itemView.findViewById(R.id.circm_iv_icon);
            circm_tv_name = (TextView) itemView.findViewById(R.id.circm_tv_name);
        }


    }


    /**
     * Holds the background container and title of a row of any non-zero type.
     */
    public class CircumHolder extends RecyclerView.ViewHolder {
        public RelativeLayout category_rl_bg;
        public TextView categoryName_textView;

        public CircumHolder(View itemView) {
            super(itemView);
            category_rl_bg = (RelativeLayout) itemView.findViewById(R.id.category_rl_bg);
            categoryName_textView = (TextView) itemView.findViewById(R.id.categoryName_textView);
        }


    }


    /**
     * Receives the tapped row view and the position it had when it was bound.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

}
