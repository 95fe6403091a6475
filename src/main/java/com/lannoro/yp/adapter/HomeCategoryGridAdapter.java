/*
 * A RecyclerView adapter that shows a grid of Category entries, each with an image, a name and an
 * optional tag. The constructor's viewType mode decides the item's layout params, whether the logo
 * or the icon is loaded first, and whether it is drawn as a circle. When the last item has no
 * icon, it shows a "more" image picked by that mode instead. Clicks go to the listener given to
 * setOnItemClickLitener. notifyChanged swaps in a new list and redraws every row.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannoro.yp.R;
import com.lannoro.yp.imageloader.GlideCircleTransform;
import com.lannoro.yp.model.Category;

import java.util.List;

public class HomeCategoryGridAdapter extends RecyclerView.Adapter<HomeCategoryGridAdapter.MyHolder> {

    private Context context;
    private List<Category> list;
    /**
     * This is a mode set by the caller, not RecyclerView's own per-item type: 1 wraps the item
     * layout, 2 and 3 prefer a circular logo, 3 switches the last item to the separate more-icon
     * layout, and 4 picks its own more image.
     */
    private int viewType;
    //每个Item上的点击事件
    private OnItemClickLitener mOnItemClickLitener;

    public HomeCategoryGridAdapter(Context context, List<Category> list,int viewType){
        this.context = context;
        this.list = list;
        this.viewType = viewType;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the given list object itself and redraws every row, so later changes to that list show
     * up on the next bind.
     */
    public void notifyChanged(List<Category> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        //给每个Item项设置点击事件
        if (mOnItemClickLitener != null){
            holder.category_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.category_layout, position);
                }
            });
        }
        // In mode 1 the item's layout params become wrap-content on both axes.
        if (this.viewType == 1){
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            holder.category_layout.setLayoutParams(params);
        }

        Category category = list.get(position);

        // In modes 2 and 3 the logo wins; if it is empty the icon is drawn as a circle; if both
        // are empty, no load starts for this row.
        if (viewType==2 || viewType==3) {
            if (TextUtils.isEmpty(category.logo)) {
                if(!TextUtils.isEmpty(category.icon)) {
                    Glide.with(context).load(category.icon).asBitmap()
                            .transform(new GlideCircleTransform(context))
                            .into(holder.category_iv_icon);
                }
            } else {
                // Any "gif" substring selects animated loading without the circle transform, e.g.
                // "a.gif" as well as "/gifs/b.png".
                if (category.logo.indexOf("gif") == -1) {
                    Glide.with(context).load(category.logo).asBitmap()
                            .transform(new GlideCircleTransform(context))
                            .into(holder.category_iv_icon);
                } else {
                    Glide.with(context).load(category.logo).asGif().into(holder.category_iv_icon);
                }
            }
        }else {
            // In other modes the icon wins, with the same "gif" check; otherwise the logo is
            // loaded as a bitmap even when it is empty.
            if (!TextUtils.isEmpty(category.icon)) {
                if(category.icon.indexOf("gif") == -1) {
                    Glide.with(context).load(category.icon).asBitmap().into(holder.category_iv_icon);
                }else{
                    Glide.with(context).load(category.icon).asGif().into(holder.category_iv_icon);
                }
            } else {
                Glide.with(context).load(category.logo).asBitmap().into(holder.category_iv_icon);
            }
        }

        // The tag is shown or hidden on every bind because holders are reused between rows.
        if(!TextUtils.isEmpty(category.tag)) {
            holder.category_tv_tag.setText(category.tag);
            holder.category_tv_tag.setVisibility(View.VISIBLE);
        }else{
            holder.category_tv_tag.setVisibility(View.GONE);
        }
        // Mode 3 resets every row to the normal icon, so a recycled holder that last showed the
        // more layout switches back.
        if (viewType==3) {
            holder.more_icon_layout.setVisibility(View.GONE);
            holder.category_iv_icon.setVisibility(View.VISIBLE);
        }
        // For the last row (position 7 of an 8-item list), a missing icon swaps in a more image
        // chosen by mode; a present icon is reloaded as a plain bitmap, replacing the circle or
        // GIF load above.
        if (list.size()-1 == position) {
            if(TextUtils.isEmpty(category.icon)){
                if(viewType==2) {
                    Glide.with(context).load(R.drawable.topic_more_icon).asBitmap().into(holder.category_iv_icon);
                }else if(viewType==3){
                    holder.more_icon_layout.setVisibility(View.VISIBLE);
                    holder.category_iv_icon.setVisibility(View.GONE);
                    Glide.with(context).load(R.drawable.category_more_icon).asBitmap().into(holder.more_iv_icon);
                }else if(viewType==4){
                    Glide.with(context).load(R.drawable.category_more_icon).asBitmap().into(holder.category_iv_icon);
                }else{
                    Glide.with(context).load(R.drawable.home_category_more).asBitmap().into(holder.category_iv_icon);
                }
            }else {
                Glide.with(context).load(category.icon).asBitmap().into(holder.category_iv_icon);
            }
        }
        /**
         * 给控件设置数据
         */
        holder.category_tv_name.setText(category.name);
    }

    /**
     * Every row inflates the same layout, unattached, since RecyclerView adds it to the parent
     * itself.
     */
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建出ViewHolder
        View view = LayoutInflater.from(context).inflate(R.layout.home_category_layout,parent,false);
        return new MyHolder(view);
    }

    /**
     * Looks up the row's views once per inflated layout so that binding does not search the view
     * tree again.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        public ImageView category_iv_icon;
        public ImageView more_iv_icon;
        public TextView category_tv_name;
        public TextView category_tv_tag;
        public LinearLayout category_layout;
        public RelativeLayout more_icon_layout;

        public MyHolder(View itemView) {
            super(itemView);

            more_icon_layout = (RelativeLayout)itemView.findViewById(R.id.more_icon_layout);
            category_iv_icon = (ImageView)itemView.findViewById(R.id.category_iv_icon);
            more_iv_icon = (ImageView)itemView.findViewById(R.id.more_iv_icon);
            category_tv_name = (TextView)itemView.findViewById(R.id.category_tv_name);
            category_tv_tag = (TextView)itemView.findViewById(R.id.category_tv_tag);
            category_layout = (LinearLayout)itemView.findViewById(R.id.category_layout);
        }
    }

    /**
     * 设置条目点击事件的方法
     */
    public interface OnItemClickLitener{
        /**
         * 设置条目的点击事件
         */
       public void onItemClick(View view,int position);
    }

    /**
     * 这是点击条目的事件,放在RecyclerView的设配器中
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener){
        // The listener only applies to rows bound after this call.
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
