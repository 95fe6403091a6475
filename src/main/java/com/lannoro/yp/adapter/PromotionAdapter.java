/*
 * Shows a list of Beanheader items in a RecyclerView, each with a name and an icon from an
 * inflated row layout. The name goes in one of two text views, depending on the app language. The
 * icon loads through an ImageLoader that uses a logo drawable as its placeholder. A single
 * optional listener receives row clicks with the bound position.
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

import com.lannoro.lib.imageloader.ImageLoader;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.imageloader.CustomImageLoadingListener;
import com.lannoro.yp.model.Beanheader;

import java.util.List;

public class PromotionAdapter extends RecyclerView.Adapter<PromotionAdapter.ViewHolderItem> {
    private Context context;
    protected ImageLoader mImageLoader;
    private int imageWidth;
    private final LayoutInflater inflater;
    private final List<Beanheader> events;
    private PromotionAdapter.OnItemClickLitener mOnItemClickLitener;

    static class ViewHolderItem extends RecyclerView.ViewHolder{
        TextView adver_iv_name;
        TextView adver_iv_name_en;
        ImageView adver_iv_icon;
        LinearLayout policy_ll_;
        ViewHolderItem(View view) {
            super(view);
            adver_iv_name=(TextView)view.findViewById(R.id.adver_iv_name);
            adver_iv_name_en = (TextView) view.findViewById(R.id.adver_iv_name_en);
            adver_iv_icon=(ImageView)view.findViewById(R.id.adver_iv_icon);
        }
    }

    public PromotionAdapter(Context context, List<Beanheader> events) {
        mImageLoader=new ImageLoader(context,R.drawable.ic_image_logo_);
        // Thirty percent of the screen width, truncated to an int. For example, a 1080-pixel-wide
        // screen gives 324.
        imageWidth = (int) (ScreenUtils.getScreenWidth(context) * 0.3);
        this.inflater = LayoutInflater.from(context);
        this.events = events;
        this.context=context;
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolderItem holder, final int position) {
        final Beanheader beanheader =events.get(position);

        // The click listener is attached only when one is already set, so set it before binding.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }
        // getLanguage() must not be null, because equals is called on it. "TC" uses the default
        // name view, and any other language shows the second name view and hides the first.
        if (CustomApplication.getLanguage().equals("TC")) {
            holder.adver_iv_name.setText(beanheader.getName());
        } else {
            holder.adver_iv_name_en.setVisibility(View.VISIBLE);
            holder.adver_iv_name.setVisibility(View.GONE);
            holder.adver_iv_name_en.setText(beanheader.getName());
        }

        // Loads the icon URL into the row's image view through the shared loader, which uses the
        // placeholder given in the constructor.
        mImageLoader.loadImage(beanheader.getIcon(), holder.adver_iv_icon, new CustomImageLoadingListener(true));
    }

    @Override
    public PromotionAdapter.ViewHolderItem onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row uses the same layout, so viewType is not used.
        return new PromotionAdapter.ViewHolderItem(inflater.inflate(R.layout.advertising_list_item, viewGroup, false));
    }
    public void setOnItemClickLitener(PromotionAdapter.OnItemClickLitener OnItemLitener) {
        this.mOnItemClickLitener = OnItemLitener;
    }
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
