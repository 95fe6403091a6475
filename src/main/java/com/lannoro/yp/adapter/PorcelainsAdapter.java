/*
 * Feeds a RecyclerView from a list of BeanPorcelainsGroups, picking one of two row layouts per
 * item from the bean's viewType. A value of 99 gives a recommended row with one Glide-loaded image
 * and a title; any other value gives a slideshow row built by updateSlideView. onCreateViewHolder
 * and onBindViewHolder test the same value, so the holder cast during binding matches the inflated
 * layout. Taps on either row kind, including taps on a slide, reach the listener set through
 * setOnItemClickLitener as onItemClick(position).
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannoro.lib.imageloader.ImageLoader;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.slide.SlideShowView;
import com.lannoro.yp.R;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.ui.roundedimageview.CustomRoundAngleImageView;

import java.util.ArrayList;
import java.util.List;

public class PorcelainsAdapter extends RecyclerView.Adapter {

    /**
     * Click callback for rows; this adapter only ever calls the int-only overload.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemClick(int position);
    }

    private final LayoutInflater inflater;
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Backs the item count and view types; the bean at each position supplies its name, image URLs
     * and viewType.
     */
    private final List<BeanPorcelainsGroups> advertise;
    protected ImageLoader mImageLoader;
    private Context context;
    private int imageWidth;

    public PorcelainsAdapter(Context context, List<BeanPorcelainsGroups> advertise) {
        // One loader shared by every SlideAdapter this adapter creates.
        mImageLoader = new ImageLoader(context, R.drawable.ic_image_logo_);
        imageWidth = (int) (ScreenUtils.getScreenWidth(context) * 0.3);// 屏幕宽度的百分比;
        inflater = LayoutInflater.from(context);
        this.advertise = advertise;
        this.context = context;
    }

    static class ViewHolderItem extends RecyclerView.ViewHolder {
        View slide_layout;

        ViewHolderItem(View view) {
            super(view);
            slide_layout = view.findViewById(R.id.slide_layout);
        }
    }

    static class ShoppingHolderItem extends RecyclerView.ViewHolder {
        CustomRoundAngleImageView recommended_iv_logo;
        TextView recommended_title_textview;

        ShoppingHolderItem(View view) {
            super(view);
            recommended_iv_logo = (CustomRoundAngleImageView) view
                    .findViewById(R.id.recommended_iv_logo);
            recommended_title_textview = (TextView) view
                    .findViewById(R.id.recommended_title_textview);
        }
    }

    /**
     * With overlayTitle true the title is a white overlay on a translucent band; otherwise it is centred
     * yellow text on the status bar colour. Pages without a title_textview are skipped.
     */
    private void updateSlideTextview(View view, String title, boolean overlayTitle) {
        TextView textView = (TextView) view.findViewById(R.id.title_textview);
        if (textView == null)
            return;
        textView.setText(title);
        if (overlayTitle) {
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextColor(ContextCompat.getColor(context, R.color.white));
            textView.setBackgroundColor(ContextCompat.getColor(context, R.color.translucent));
        } else {
            textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            textView.setTextColor(ContextCompat.getColor(context, R.color.yellow_textcolor));
            textView.setBackgroundColor(ContextCompat.getColor(context, R.color.statusBarColor));
        }
    }

    @Override
    public int getItemCount() {
        return advertise.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 99 selects the recommended layout; every other value selects the slideshow layout.
        return advertise.get(position).viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final BeanPorcelainsGroups bean = advertise.get(position);
        if (getItemViewType(position) == 99) {
            ShoppingHolderItem itemHolder = (ShoppingHolderItem) holder;
            // The listener is read at bind time, so one set after a row is bound takes effect only
            // once that row is bound again; position is the value captured at that bind.
            if (mOnItemClickLitener != null) {
                itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickLitener.onItemClick(position);
                    }
                });
            }

            ViewGroup.LayoutParams params = itemHolder.recommended_iv_logo.getLayoutParams();
            // Logo height is 20% of screen width, e.g. 1080 px wide gives 216 px.
            params.height = (int) (ScreenUtils.getScreenWidth(context) * 0.2);// 屏幕宽度的百分比;
            itemHolder.recommended_iv_logo.setLayoutParams(params);

            // Only the first image is shown.
            if (bean.images.size() > 0)
                Glide.with(context).load(bean.images.get(0)).asBitmap().into(itemHolder.recommended_iv_logo);
            else {
                // A recycled holder may still carry an earlier row's request or bitmap, so both
                // are cleared when this bean has no image.
                Glide.clear(itemHolder.recommended_iv_logo);
                itemHolder.recommended_iv_logo.setImageDrawable(null);
            }
            itemHolder.recommended_title_textview.setText(bean.getName());
        } else {
            ViewHolderItem mItemHolder = (ViewHolderItem) holder;
            updateSlideView(mItemHolder.slide_layout, bean.getName(), bean.images, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Must agree with the 99 check in onBindViewHolder, or the holder cast there fails.
        if (viewType != 99) {
            View view = LayoutInflater.from(context).inflate(R.layout.porcelans_list_item, parent, false);
            holder = new PorcelainsAdapter.ViewHolderItem(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.shopping_recommended_list_item, parent, false);
            holder = new PorcelainsAdapter.ShoppingHolderItem(view);
        }
        return holder;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    protected void updateSlideView(View page, String title,
                                   ArrayList<String> strategy, final int position) {
        // With no images only the title is updated and the slides are hidden.
        if (strategy == null || strategy.isEmpty()) {
            updateSlideTextview(page, title, true);
            // The slide view is hidden here and made visible again at 166, because a recycled row
            // may have shown slides for another bean.
            View slides = page.findViewById(R.id.slide_view);
            if (slides != null)
                slides.setVisibility(View.GONE);
            return;
        }

        updateSlideTextview(page, title, true);

        SlideShowView slideShowView = (SlideShowView) page
                .findViewById(R.id.slide_view);
        if (slideShowView == null)
            return;
        slideShowView.setVisibility(View.VISIBLE);

        List<String> list = strategy;
        // Caps the slideshow at ten pages, e.g. 14 URLs give a sublist of the first 10.
        if (strategy.size() > 10)
            list = strategy.subList(0, 10);// 最多取前10张图片

        // A fresh SlideAdapter is built on every bind, and its click is mapped to this row's
        // position.
        SlideAdapter adapter = new SlideAdapter(context, list, mImageLoader);
        adapter.setOnClickListener(new SlideAdapter.OnClickListener() {
            @Override
            public void onClick() {
                if (mOnItemClickLitener != null)
                    mOnItemClickLitener.onItemClick(position);
            }
        });

        // Looping uses the full list size, so a single image disables it while two or more enable
        // it.
        slideShowView.setCanLoop(strategy.size() > 1);

        // setAdapter returns the view, allowing the chained calls; the indicator uses normal and
        // focused drawables and a 10 dp value converted to pixels.
        slideShowView.setAdapter(adapter)
                .setPageIndicator(
                        new int[]{R.drawable.ic_page_indicator,
                                R.drawable.ic_page_indicator_focused},
                        DensityUtils.dip2px(context, 10.0F))
                .setPageIndicatorAlign(2);

        ViewGroup.LayoutParams param = page.getLayoutParams();
        // Row height is 11% of screen height, e.g. 1920 px gives 211 px; rows with no images
        // return before this and keep whatever height their params already hold.
        param.height = (int) (ScreenUtils.getScreenHeight(context) * 0.11);// 屏幕高的百分比;
        page.setLayoutParams(param);
    }
}
