/*
 * Renders member club cards. Each card shows an icon when one is set, a card name in Chinese or
 * English depending on the app language, and a background picked by the card's number. Only the
 * delete area reports taps, through the optional listener with the bound position. initData swaps
 * in a new list without notifying the RecyclerView, so the new data appears only after the next
 * refresh.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lannoro.yp.R;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.model.BeanMemberCardVoucher;

import java.util.List;

public class ClubCardAdapter extends RecyclerView.Adapter<ClubCardAdapter.MyHolder> {
    private Context context;
    private List<BeanMemberCardVoucher> list;

    private OnItemClickLitener mOnItemClickLitener;

    public ClubCardAdapter(Context context, List<BeanMemberCardVoucher> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the list reference only. getItemCount and binding read the new list from then on.
     */
    public void initData(List<BeanMemberCardVoucher> list) {
        this.list = list;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {

        // Only the delete area is clickable through the listener, and it reports the position
        // captured at bind time.
        if (mOnItemClickLitener != null) {
            holder.delete_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.delete_card, position);
                }
            });
        }
        BeanMemberCardVoucher beanSearch = list.get(position);

        // An empty icon URL hides the image view entirely instead of leaving a blank space.
        if (!TextUtils.isEmpty(beanSearch.getIcon())) {
            holder.club_iv_icon.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(beanSearch.getIcon())//图片路径
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)////参数DiskCacheStrategy.ALL 把原始图片和转换后的图片都保存
                    .into(holder.club_iv_icon);

        } else {
            holder.club_iv_icon.setVisibility(View.GONE);
        }

        // equals is called on the returned language, so it must not be null. "TC" selects the
        // Chinese name, and any other value the English name. Both come from the nested voucher
        // object, which must also be non-null.
        if (CustomApplication.getLanguage().equals("TC")){
            holder.card_tv_name.setText(beanSearch.getmBeanMemberCardVoucher().getNameCN());
        }else
        {
            holder.card_tv_name.setText(beanSearch.getmBeanMemberCardVoucher().getNameEN());

        }

        // Numbers 1 to 4 each select their own background. Any other number sets nothing, so a
        // recycled row keeps its earlier background.
        switch (beanSearch.getNum()) {
            case 1:
                holder.club_cv_bg.setBackgroundResource(R.drawable.tone_club_card_bg);
                break;
            case 2:
                holder.club_cv_bg.setBackgroundResource(R.drawable.tone_club_card_bg_2);
                break;
            case 3:
                holder.club_cv_bg.setBackgroundResource(R.drawable.tone_club_card_bg_3);
                break;
            case 4:
                holder.club_cv_bg.setBackgroundResource(R.drawable.tone_club_card_bg_4);
                break;
        }
        // This label comes from the item itself, while card_tv_name above comes from its nested
        // voucher.
        holder.club_tv_name.setText(beanSearch.getName());


    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(context).inflate(R.layout.club_card_info, parent, false);
        return new MyHolder(view);
    }


    /**
     * Caches the card's views when the row is created, including the delete area that receives the
     * click handler.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        public ImageView club_iv_icon;
        public TextView club_tv_name;
        public LinearLayout club_cv_bg;
        public TextView card_tv_name;
        public RelativeLayout delete_card;

        public MyHolder(View itemView) {
            super(itemView);
            club_iv_icon = (ImageView) itemView.findViewById(R.id.club_iv_icon);
            club_tv_name = (TextView) itemView.findViewById(R.id.club_tv_name);
            card_tv_name = (TextView) itemView.findViewById(R.id.card_tv_name);
            delete_card = (RelativeLayout) itemView.findViewById(R.id.delete_card);
            club_cv_bg = (LinearLayout) itemView.findViewById(R.id.club_cv_bg);
        }


    }


    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

}
