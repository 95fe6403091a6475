/*
 * Shows photo tiles from a list of BeanFileUrl entries. The constructor's status string picks the
 * source: "1" loads each URL as given and hides the delete icon, while any other value treats the
 * URL as a local file path. The listener from setOnItemClickLitener fires only when the delete
 * icon is tapped, and gets the icon view and the position. An entry with an empty URL is hidden.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannoro.yp.R;
import com.lannoro.yp.model.BeanFileUrl;

import java.util.List;

public class AddphotoAdapter extends RecyclerView.Adapter<AddphotoAdapter.MyHolder> {

    private Context context;
    private List<BeanFileUrl> list;
    /**
     * Compared with "1" on every bind, so it must not be null.
     */
    private String status;

    private OnItemClickLitener mOnItemClickLitener;

    public AddphotoAdapter(Context context, List<BeanFileUrl> list, String status) {
        this.context = context;
        this.list = list;
        this.status = status;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void initDatas(List<BeanFileUrl> eventList) {
        this.list = eventList;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        if (mOnItemClickLitener != null) {
            // Only the delete icon gets a click handler; tapping the photo itself does nothing
            // here.
            holder.photo_iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.photo_iv_delete, position);
                }
            });
        }
        BeanFileUrl fileUrl = list.get(position);
        if (!TextUtils.isEmpty(fileUrl.getUrl())) {
            holder.mq_rl_photo.setVisibility(View.VISIBLE);
            if (status.equals("1")) {
                holder.photo_iv_delete.setVisibility(View.GONE);
                Glide.with(context).load(fileUrl.getUrl()).asBitmap().into(holder.photo_iv_photo);
            } else {
                Glide.with(context).load("file://"+fileUrl.getUrl()).asBitmap().into(holder.photo_iv_photo);//必须添加file://
            }

        } else {
            // An empty URL at position 0 uses GONE, so the tile takes no space. At any other
            // position it uses INVISIBLE, so the tile keeps its slot in the layout.
            if(position==0){
                holder.mq_rl_photo.setVisibility(View.GONE);
            }else {
                holder.mq_rl_photo.setVisibility(View.INVISIBLE);
            }
        }
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.add_photo_view,
                parent, false);
        return new MyHolder(view);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public ImageView photo_iv_delete;
        public ImageView photo_iv_photo;
        public RelativeLayout mq_rl_photo;

        public MyHolder(View itemView) {
            super(itemView);
            photo_iv_delete = (ImageView) itemView
                    .findViewById(R.id.photo_iv_delete);
            photo_iv_photo = (ImageView) itemView
                    .findViewById(R.id.photo_iv_photo);
            mq_rl_photo = (RelativeLayout) itemView
                    .findViewById(R.id.mq_rl_photo);
        }
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    public interface OnItemClickLitener {
        void onItemClick(View view,int position);
    }
}
