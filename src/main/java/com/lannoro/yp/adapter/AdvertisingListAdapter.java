/*
 * Binds Promotion objects to cards showing a title, the full title and a logo. Row taps reach the
 * listener from setOnItemClickLitener with the row view and position, but only for rows bound
 * after it is set. The logo comes from the promotion itself, with the business logo used as a
 * fallback.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.lib.imageloader.ImageLoader;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.imageloader.CustomImageLoadingListener;
import com.lannoro.yp.model.Promotion;

import java.util.ArrayList;

public class AdvertisingListAdapter extends RecyclerView.Adapter<AdvertisingListAdapter.ViewHolderItem> {
    private final LayoutInflater inflater;
    private final ArrayList<Promotion> events;
    private Context context;
    protected ImageLoader mImageLoader;
    private int imageWidth;

    private OnItemClickLitener mOnItemClickLitener;

    public AdvertisingListAdapter(Context context,ArrayList<Promotion> events) {
        // The width is 30% of the screen width, truncated to an int; for example, a 1080-pixel
        // screen gives 324.
        imageWidth = (int) (ScreenUtils.getScreenWidth(context) * 0.3);
        inflater = LayoutInflater.from(context);
        this.events = events;
        this.context = context;
        // The loader shows ic_image_logo_ as its fallback image for every logo in this list.
        mImageLoader = new ImageLoader(context, R.drawable.ic_image_logo_);
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolderItem holder, final int position) {
        // Read before the click setup so every branch below uses the same promotion.
        final Promotion promotion = events.get(position);
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }
        // An empty short title falls back to the full title. Both fields must be non-null, because
        // toString is called on them before any check.
        if (promotion.shortTitle.toString().equals("") || promotion.shortTitle.toString() == null) {
            holder.adver_detail_tv_name.setText(promotion.fullTitle.toString());
        } else {
            holder.adver_detail_tv_name.setText(promotion.shortTitle.toString());
        }
        // The full title is always shown in its own view, so a card with an empty short title
        // shows the full title twice.
        holder.adver_detail_tv_fullTitle.setText(promotion.fullTitle.toString());
        // Uses the promotion's own logo unless it is null or empty, and otherwise uses the
        // business logo.
        final String logoUrl = !TextUtils.isEmpty(promotion.logo) ? promotion.logo : promotion.businessLogo;
        mImageLoader.loadImage(logoUrl, holder.adver_detail_iv_icon,
                new CustomImageLoadingListener(true));
    }

    @Override
    public ViewHolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderItem(inflater.inflate(R.layout.advertising_detail_list_item, parent, false));
    }

    static class ViewHolderItem extends RecyclerView.ViewHolder {
        TextView adver_detail_tv_name;
        ImageView adver_detail_iv_icon;
        TextView adver_detail_tv_fullTitle;

        ViewHolderItem(View view) {
            super(view);
            adver_detail_tv_name = (TextView) view.findViewById(R.id.adver_detail_tv_name);
            adver_detail_iv_icon = (ImageView) view.findViewById(R.id.adver_detail_iv_icon);
            adver_detail_tv_fullTitle = (TextView) view.findViewById(R.id.adver_detail_tv_fullTitle);
        }
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
