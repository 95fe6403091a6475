/*
 * Binds BeanMerchants records into rows of the my_merchants_info layout, showing the sign name, an
 * address in one of two languages, a facade photo and, depending on the type chosen at
 * construction, an audit status. Facade photos arrive as a JSON array string. The image shows when
 * that string parses to a non-empty array; otherwise it is made invisible but keeps its space in
 * the row. An optional click listener receives the row view and its bound position.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannoro.yp.R;
import com.lannoro.yp.model.BeanMerchants;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class MyMerchantsAdapter extends RecyclerView.Adapter<MyMerchantsAdapter.MyHolder> {
    /**
     * Zero hides the status text; any other value shows it.
     */
    private int type;
    private Context context;
    private List<BeanMerchants> list;

    public MyMerchantsAdapter(Context context, List<BeanMerchants> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public TextView merchants_tv_statusName;
        public TextView merchants_tv_signName;
        public TextView merchants_tv_address;
        public ImageView merchants_iv_icon;
        public RelativeLayout introducing_ll_get;

        public MyHolder(View view) {
            super(view);
            merchants_tv_statusName = (TextView) view.findViewById(R.id.merchants_tv_statusName);
            merchants_tv_signName = (TextView) view.findViewById(R.id.merchants_tv_signName);
            merchants_tv_address = (TextView) view.findViewById(R.id.merchants_tv_address);
            merchants_iv_icon = (ImageView) view.findViewById(R.id.merchants_iv_icon);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the list reference and redraws all rows at once.
     */
    public void initDatas(List<BeanMerchants> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        //設置整個條目的點擊監聽
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }
        BeanMerchants beanMerchants = list.get(position);
        if (type == 0) {
            holder.merchants_tv_statusName.setVisibility(View.GONE);
        } else {
            holder.merchants_tv_statusName.setVisibility(View.VISIBLE);
            // Status must be non-null here, since equals is called on it. AGREE and DISAGREE map
            // to their own strings, and every other value, including an empty one, shows the
            // auditing text.
            if (beanMerchants.getStatus().equals("AGREE")) {
                holder.merchants_tv_statusName.setText(context.getString(R.string.Pass));
            } else if (beanMerchants.getStatus().equals("DISAGREE")) {
                holder.merchants_tv_statusName.setText(context.getString(R.string.Do_Pass));
            } else {
                holder.merchants_tv_statusName.setText(context.getString(R.string.Auditing));
            }
        }
        // Null and empty strings skip parsing and hide the image.
        if (beanMerchants.getFacadePhotos() != null && !beanMerchants.getFacadePhotos().equals("")) {
            try {
                JSONArray facadePhotos = new JSONArray(beanMerchants.getFacadePhotos());
                if (facadePhotos.length() > 0) {
                    holder.merchants_iv_icon.setVisibility(View.VISIBLE);
                    // Each element must be a string, since that cast is not covered by the
                    // JSONException catch. Every path is loaded into the same image view in turn,
                    // with a placeholder while loading, so an array of two paths issues two loads.
                    for (int i = 0; i < facadePhotos.length(); i++) {
                        String path = (String) facadePhotos.get(i);
                        Glide.with(context).load(path).asBitmap().placeholder(R.drawable.ic_image_logo_).into(holder.merchants_iv_icon);
                    }
                } else {
                    holder.merchants_iv_icon.setVisibility(View.INVISIBLE);
                }
            } catch (JSONException e) {
                // Malformed JSON hides the image and prints the stack trace instead of failing the
                // bind.
                holder.merchants_iv_icon.setVisibility(View.INVISIBLE);
                e.printStackTrace();
            }
        } else {
            holder.merchants_iv_icon.setVisibility(View.INVISIBLE);
        }
        holder.merchants_tv_signName.setText(beanMerchants.getBusinessSignName());
        // A null language or "TC" picks the Chinese address; any other value, such as "EN", picks
        // the English one.
        if (beanMerchants.getLanguage() != null && !beanMerchants.getLanguage().equals("TC")) {
            holder.merchants_tv_address.setText(beanMerchants.getBusinessAddressEn());
        } else {
            holder.merchants_tv_address.setText(beanMerchants.getBusinessAddressCn());
        }
    }

    @Override
    public MyMerchantsAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView applies the parent's layout params and attaches
        // the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.my_merchants_info, parent, false);
        return new MyHolder(view);
    }


}
