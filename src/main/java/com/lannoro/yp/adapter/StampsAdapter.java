/*
 * Binds Promotion items into stamps_list_item rows of a RecyclerView. Each row shows the title,
 * start and end time labels, a cover image sized to 30% of the screen width and a row of tag
 * labels. When the promotion has a first coupon, the row also shows a face-value text and save
 * controls that open the coupon detail screen. The data list is held by reference and can be
 * swapped with initDatas. That method does not notify the adapter, so callers must do so. Row
 * clicks go to an optional listener that is read at bind time.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.lib.imageloader.ImageLoader;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.imageloader.CustomImageLoadingListener;
import com.lannoro.yp.model.Promotion;

import java.util.ArrayList;

/**
 * 优惠-列表
 */
public class StampsAdapter extends RecyclerView.Adapter<StampsAdapter.ViewHolderItem> {

    private final LayoutInflater inflater;
    private ArrayList<Promotion> events;
    protected ImageLoader mImageLoader;
    private int imageWidth;
    private Context context;

    private OnItemClickLitener mOnItemClickLitener;

    public StampsAdapter(Context context, ArrayList<Promotion> dataList) {
        // Each adapter builds its own loader, with ic_image_logo_ passed as its drawable resource.
        mImageLoader = new ImageLoader(context, R.drawable.ic_image_logo_);
        // Computed once from the screen width, so a 1080 px wide screen gives covers 324 px wide.
        // The cast truncates any fraction.
        imageWidth = (int) (ScreenUtils.getScreenWidth(context) * 0.3);
        inflater = LayoutInflater.from(context);
        events = dataList;
        this.context = context;
    }

    /**
     * Builds one tag label. The text doubles as the view tag, and setTextSize with no unit means 9
     * sp.
     */
    private TextView createTextView(Context context, String text, int color, int paddingX, int paddingY) {
        TextView textView = new TextView(context);
        textView.setTag(text);
        textView.setText(text);
        textView.setTextSize(9.0f);
        textView.setBackgroundResource(R.drawable.boder_tag);
        textView.setTextColor(color);//设置字体颜色
        textView.setPadding(paddingX, paddingY, paddingX, paddingY);//设置字体显示的padding大小
        textView.setClickable(true);//设置可以点击textview
        textView.setSingleLine(true);//设置一行显示
        textView.setGravity(Gravity.CENTER);//设置居中显示
        return textView;
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    /**
     * Replaces the list reference only. The RecyclerView keeps showing the old rows until the
     * caller notifies the adapter.
     */
    public void initDatas(ArrayList<Promotion> dataList) {
        this.events = dataList;
    }

    @Override
    public void onBindViewHolder(final ViewHolderItem holder, final int position) {
        final Promotion event = events.get(position);
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }
        // The title and the content text both show fullTitle.
        holder.title_textview.setText(event.fullTitle.toString());
        holder.content_textview.setText(event.fullTitle.toString());
        holder.starttime_textview.setText(event.getStartTimeLabel(context));
        holder.endtime_textview.setText(event.getEndTimeLabel(context));
        // A promotion without a first coupon hides the save button; the face-value text and the
        // save layout's handler are left as they were.
        if (event.coupon1 != null) {
            holder.merchants_bt_save.setVisibility(View.VISIBLE);
            // Cleared first, so a recycled row does not keep an old value when the type is not
            // matched or the CASH fields are empty.
            holder.merchants_tv_faceValue.setText("");
            switch (event.coupon1.getType()) {
                case "DISCOUNT":
                    if (CustomApplication.getLanguage().equals("TC")) {
                        // In the "TC" language the face value is read as a percentage off and
                        // turned into the Chinese "折" form. A face value of "20" gives (100 - 20)
                        // / 10 = 8.0, shown as "8.0折". Other languages show "20off".
                        double v = (100 - Double.valueOf(event.coupon1.getFaceValue())) / 10;
                        holder.merchants_tv_faceValue.setText(v + "折");
                    } else {
                        holder.merchants_tv_faceValue.setText(event.coupon1.getFaceValue() + "off");
                    }
                    break;
                case "CASH":
                    // The CASH text is written only when both the description and the value are
                    // non-empty; otherwise it stays blank.
                    if (event.coupon1.getFaceDesc() != null && !event.coupon1.getFaceDesc().equals("") && event.coupon1.getFaceValue() != null && !event.coupon1.getFaceValue().equals("")) {
                        // A value of exactly "0" shows the description alone. Any other value,
                        // such as "50", shows the description, a space and then "50".
                        if (event.coupon1.getFaceValue().equals("0")) {
                            holder.merchants_tv_faceValue.setText(event.coupon1.getFaceDesc());
                        } else {
                            holder.merchants_tv_faceValue.setText(event.coupon1.getFaceDesc() + " " + event.coupon1.getFaceValue());
                        }
                    }
                    break;
                case "GIFT":
                    holder.merchants_tv_faceValue.setText(event.coupon1.getFaceDesc());
                    break;
            }
            // The button and the surrounding layout open the same coupon detail screen for this
            // promotion.
            holder.merchants_bt_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentBuilder.startCouponsDetailActivity(context, event);
                }
            });
            holder.merchants_rl_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentBuilder.startCouponsDetailActivity(context, event);
                }
            });
        } else {
            holder.merchants_bt_save.setVisibility(View.GONE);
        }
        // The tag row is cleared on every bind, because a recycled holder still has the previous
        // promotion's tags.
        holder.hot_textview.removeAllViews();
        if (event.tags_list != null) {
            // The padding and minimum width are converted from dp once per row, then shared by all
            // its tags.
            int p6px = DensityUtils.dip2px(context, 6f);
            int p4px = DensityUtils.dip2px(context, 4f);
            int py2px = DensityUtils.dip2px(context, 2f);
            for (int i = 0; i < event.tags_list.size(); i++) {
                int mTextColor = ContextCompat.getColor(context, R.color.merchants_text);
                TextView textView = createTextView(context, event.tags_list.get(i).getName(), mTextColor, p4px, py2px);
                textView.setMinWidth(p6px);
                holder.hot_textview.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        ImageView ivCover = holder.image;
        // The width is written on the existing layout params before loading, so each cover takes
        // the precomputed 30% width.
        ivCover.getLayoutParams().width = imageWidth;
        mImageLoader.loadImage(event.getThumbnail(), ivCover, new CustomImageLoadingListener(true));
    }

    @Override
    public ViewHolderItem onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolderItem(inflater.inflate(R.layout.stamps_list_item, viewGroup, false));
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * Looks up every child view of a row once when the row is inflated.
     */
    static class ViewHolderItem extends RecyclerView.ViewHolder {
        RowLayout hot_textview;
        TextView title_textview;
        TextView content_textview;
        TextView starttime_textview;
        TextView endtime_textview;
        ImageView image;
        TextView merchants_tv_faceValue;
        Button merchants_bt_save;
        RelativeLayout merchants_rl_save;

        ViewHolderItem(View view) {
            super(view);
            hot_textview = (RowLayout) view.findViewById(R.id.hot_textview);
            title_textview = (TextView) view.findViewById(R.id.title_textview);
            content_textview = (TextView) view.findViewById(R.id.content_textview);
            starttime_textview = (TextView) view.findViewById(R.id.starttime_textview);
            endtime_textview = (TextView) view.findViewById(R.id.endtime_textview);
            image = (ImageView) view.findViewById(R.id.image);
            merchants_tv_faceValue = (TextView) view.findViewById(R.id.merchants_tv_faceValue);
            merchants_bt_save = (Button) view.findViewById(R.id.merchants_bt_save);
            merchants_rl_save = (RelativeLayout) view.findViewById(R.id.merchants_rl_save);
        }
    }
}
