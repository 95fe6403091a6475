/*
 * Shows a list of BeanStrategys records as rows of the evaluation_item layout. Each row gets a
 * user name, a star rating, a time, text content, a photo grid, an optional follow-up comment with
 * its own photo grid, and up to three reply lines with a colored prefix. Each record's viewType
 * field picks the header: 1 shows the status area with tip and reply buttons plus a clickable
 * order name, 3 shows the order name with a right arrow, and any other value loads a round avatar.
 * The three click listeners are read only when a row is bound, so rows bound before a setter call
 * keep what they had. update swaps in a new list and redraws every row.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannoro.lib.imageloader.ImageLoader;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.view.recyclerview.adapter.CustomRecyclerAdapter;
import com.lannoro.view.recyclerview.adapter.CustomWrapRecyclerAdapter;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.view.recyclerview.decoration.GridSpacingItemDecoration;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.CommentsDetailActivity;
import com.lannoro.yp.activity.GoodsDetailsActivity;
import com.lannoro.yp.activity.GroupPurchaseDetailActivity;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.imageloader.CustomImageLoadingListener;
import com.lannoro.yp.imageloader.GlideCircleTransform;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanStrategys;
import com.lannoro.yp.util.TimeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * RecyclerView adapter with a single row type: getItemViewType is not overridden and
 * onCreateViewHolder ignores its viewType argument, so item.viewType is a data field read only in
 * onBindViewHolder.
 */
public class EvaluationAdapter extends RecyclerView.Adapter<EvaluationAdapter.ViewHolderItem> {

    // 初始化 RecyclerHolder
    static class ViewHolderItem extends RecyclerView.ViewHolder {
        /**
         * Views of one inflated row, looked up once in the constructor so binding never calls
         * findViewById.
         */
        RecyclerView evaluation_photo_layout;
        ImageView evaluation_iv_logo;
        TextView evaluation_tv_user;
        TextView evaluation_tv_content;
        TextView evaluation_tv_time;
        TextView evaluation_singName;
        LinearLayout evaluation_status_layout;
        RatingBar evaluation_ratingbar;
        TextView evaluation_tv_reply1;
        TextView evaluation_tv_reply2;
        TextView evaluation_tv_reply3;
        TextView evaluation_tv_size;
        LinearLayout evaluation_content_layout;
        TextView evaluation_tip_btn;
        TextView evaluation_reply_btn;
        //-----------------追加评论------------------
        LinearLayout evaluation_additional_layout;//追加评论的布局
        TextView evaluation_tv_addContent;//追加评论内容
        RecyclerView evaluation_additionalPhoto_layout;

        RecyclerView evaluation_reply1_layout;
        RecyclerView evaluation_reply2_layout;
        RecyclerView evaluation_reply3_layout;



        /**
         * Each id must exist in R.layout.evaluation_item, otherwise the field stays null and the
         * first bind that touches it throws a NullPointerException.
         */
        ViewHolderItem(View itemView) {
            super(itemView);
            evaluation_photo_layout = (RecyclerView) itemView.findViewById(R.id.evaluation_photo_layout);
            evaluation_iv_logo = (ImageView) itemView.findViewById(R.id.evaluation_iv_logo);
            evaluation_tv_user = (TextView) itemView.findViewById(R.id.evaluation_tv_user);
            evaluation_tv_content = (TextView) itemView.findViewById(R.id.evaluation_tv_content);
            evaluation_tv_time = (TextView) itemView.findViewById(R.id.evaluation_tv_time);
            evaluation_singName = (TextView) itemView.findViewById(R.id.evaluation_singName);
            evaluation_status_layout = (LinearLayout) itemView.findViewById(R.id.evaluation_status_layout);
            evaluation_ratingbar = (RatingBar) itemView.findViewById(R.id.evaluation_ratingbar);
            evaluation_tv_reply1 = (TextView) itemView.findViewById(R.id.evaluation_tv_reply1);
            evaluation_tv_reply2 = (TextView) itemView.findViewById(R.id.evaluation_tv_reply2);
            evaluation_tv_reply3 = (TextView) itemView.findViewById(R.id.evaluation_tv_reply3);
            evaluation_tv_size = (TextView) itemView.findViewById(R.id.evaluation_tv_size);
            evaluation_content_layout = (LinearLayout) itemView.findViewById(R.id.evaluation_content_layout);
            evaluation_tip_btn = (TextView) itemView.findViewById(R.id.evaluation_tip_btn);
            evaluation_reply_btn = (TextView) itemView.findViewById(R.id.evaluation_reply_btn);
            //----------------------购买追评--------------------
            evaluation_additional_layout = (LinearLayout) itemView.findViewById(R.id.evaluation_additional_layout);//追评的布局
            evaluation_tv_addContent = (TextView) itemView.findViewById(R.id.evaluation_tv_addContent);//追评的内容
            evaluation_additionalPhoto_layout = (RecyclerView) itemView.findViewById(R.id.evaluation_additionalPhoto_layout);

            evaluation_reply1_layout = (RecyclerView) itemView.findViewById(R.id.evaluation_reply1_layout);
            evaluation_reply2_layout = (RecyclerView) itemView.findViewById(R.id.evaluation_reply2_layout);
            evaluation_reply3_layout = (RecyclerView) itemView.findViewById(R.id.evaluation_reply3_layout);

        }
    }

    /**
     * Built from the constructor's context and used only by onCreateViewHolder.
     */
    private final LayoutInflater inflater;
    /**
     * One loader shared by every photo cell of every row. Errors while building it are only
     * printed, not rethrown.
     */
    private ImageLoader mImageLoader;
    /**
     * Public and held by reference, not copied. getItemCount and onBindViewHolder read it
     * directly, so it must be non-null, and each element's getReplies() and getOrderPurchaseType()
     * must be non-null too.
     */
    public List<BeanStrategys> list;

    /**
     * Used for Glide, inflating photo grids, dp conversion and starting activities. Plain Android
     * requires FLAG_ACTIVITY_NEW_TASK when starting from a non-Activity context, and that flag is
     * never set here.
     */
    private Context context;

    public EvaluationAdapter(Context context, List<BeanStrategys> list) {
        inflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
        try {
            mImageLoader = new ImageLoader(context, R.drawable.ic_image_logo_);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list throws here, before any row is bound.
        return list.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolderItem holder, final int position) {
        // Captured as final so the click closures below read this record when tapped, not whatever
        // the holder shows later.
        final BeanStrategys item = list.get(position);
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time, not the holder's current adapter
                    // position.
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }
        // viewType 1 hides the avatar and shows the status area holding the tip and reply buttons.
        if (item.viewType == 1) {
            holder.evaluation_iv_logo.setVisibility(View.GONE);
            holder.evaluation_status_layout.setVisibility(View.VISIBLE);
            if (mOnItemClickLitenerTip != null) {
                holder.evaluation_tip_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitenerTip.onItemClick(holder.evaluation_tip_btn, position);
                    }
                });
            }
            if (mOnItemClickLitenerReply != null) {
                holder.evaluation_reply_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitenerReply.onItemClick(holder.evaluation_reply_btn, position);
                    }
                });
            }
            // With at least one reply the reply button is hidden. This method never sets it back
            // to VISIBLE.
            if (item.getReplies().size() > 0) {
                holder.evaluation_reply_btn.setVisibility(View.GONE);
            }
            // The order name is made visible only for GOODS, PROMOTIONASSEMBLE and PROMOTION. Its
            // text and click handler are set for any type. equals is called on the type, so a null
            // type throws.
            if (item.getOrderPurchaseType().equals("GOODS")||item.getOrderPurchaseType().equals("PROMOTIONASSEMBLE")||item.getOrderPurchaseType().equals("PROMOTION")) {
                holder.evaluation_singName.setVisibility(View.VISIBLE);
            }
            holder.evaluation_singName.setText(item.getOrderName());
            // GOODS opens GoodsDetailsActivity with extra ID. Any other type opens
            // GroupPurchaseDetailActivity with PurchaseId and TopicFavorableActivity.
            // PROMOTIONASSEMBLE also adds SpellGroupActivity. For example, PROMOTION with targetId
            // 42 opens the group purchase screen with PurchaseId 42 and only the
            // TopicFavorableActivity marker.
            holder.evaluation_singName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyLog.e("getOrderPurchaseType","======="+item.getOrderPurchaseType());
                    Intent goodsIntent;
                    if (item.getOrderPurchaseType().equals("GOODS")) {
                        goodsIntent = new Intent(context, GoodsDetailsActivity.class);
                        goodsIntent.putExtra("ID", item.getTargetId());
                    } else {
                        goodsIntent = new Intent(context, GroupPurchaseDetailActivity.class);
                        goodsIntent.putExtra("PurchaseId", item.getTargetId());
                        if (item.getOrderPurchaseType().equals("PROMOTIONASSEMBLE")) {
                            goodsIntent.putExtra("SpellGroupActivity", "SpellGroupActivity");
                        }
                        goodsIntent.putExtra("TopicFavorableActivity", "TopicFavorableActivity");
                    }
                    context.startActivity(goodsIntent);
                }
            });
        } else if (item.viewType != 3) {
            // Any viewType other than 1 or 3 loads the avatar URL as a circle-cropped bitmap,
            // showing the default head icon until it arrives.
            Glide.with(context)
                    .load(item.getUser_logo())
                    .asBitmap()
                    .placeholder(R.drawable.comments_df_head_icon)
                    .transform(new GlideCircleTransform(context))
                    .into(holder.evaluation_iv_logo);
        } else {
            // viewType 3 adds a right arrow to the order name and uses the same navigation as
            // viewType 1, without logging. Buttons and avatar are left as the layout or a previous
            // bind set them.
            holder.evaluation_singName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_right, 0);
            if (item.getOrderPurchaseType().equals("GOODS")||item.getOrderPurchaseType().equals("PROMOTIONASSEMBLE")||item.getOrderPurchaseType().equals("PROMOTION")) {
                holder.evaluation_singName.setVisibility(View.VISIBLE);
            }
            holder.evaluation_singName.setText(item.getOrderName());
            holder.evaluation_singName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent goodsIntent;
                    if (item.getOrderPurchaseType().equals("GOODS")) {
                        goodsIntent = new Intent(context, GoodsDetailsActivity.class);
                        goodsIntent.putExtra("ID", item.getTargetId());
                    } else {
                        goodsIntent = new Intent(context, GroupPurchaseDetailActivity.class);
                        goodsIntent.putExtra("PurchaseId", item.getTargetId());
                        if (item.getOrderPurchaseType().equals("PROMOTIONASSEMBLE")) {
                            goodsIntent.putExtra("SpellGroupActivity", "SpellGroupActivity");
                        }
                        goodsIntent.putExtra("TopicFavorableActivity", "TopicFavorableActivity");
                    }
                    context.startActivity(goodsIntent);
                }
            });
        }
        // Shared by all three header modes from here on.
        holder.evaluation_tv_user.setText(item.getUserName());

        // getScope gives the filled stars and getScopeCount the total. For example, scope 4 and
        // count 5 show four of five stars.
        holder.evaluation_ratingbar.setRating((float) item.getScope());
        holder.evaluation_ratingbar.setNumStars(item.getScopeCount());

        // Publish time is used when positive, otherwise the reply time. Both go to Date.setTime,
        // so they are epoch milliseconds. For example, publishTime 0 and relpyTime 1500 give the
        // date at 1500 ms.
        Date date = new Date();
        date.setTime(
                item.getPublishTime() > 0 ? item.getPublishTime() : item.getRelpyTime()
        );
        holder.evaluation_tv_time.setText(TimeUtils.formatTime_2(date));
        holder.evaluation_tv_content.setText(item.getContent());

        // A null or empty photo list hides the grid, so a recycled holder does not show the
        // previous row's photos.
        if (item.getPhotos() != null && item.getPhotos().size() > 0) {
            holder.evaluation_photo_layout.setVisibility(View.VISIBLE);

            //定义适配器
            CustomRecyclerAdapter<String> adapter = new CustomWrapRecyclerAdapter<String>(context, R.layout.photo_album_list_item, item.getPhotos()) {
                @Override
                public void convert(RecyclerViewHolder holder, int position, String item) {
                    // The progress view passed in belongs to the same cell, so the listener can
                    // update it as that image loads.
                    mImageLoader.loadImage(item, holder.getImageView(R.id.image), new CustomImageLoadingListener(holder.getView(R.id.image_progress), true));
                }
            };
            //点击事件
            adapter.setOnItemClickListener(new CustomRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerViewHolder viewHolder, int position) {
                    // Copies the record's photos into an array at tap time and opens the image
                    // pager at the tapped cell. For example, tapping the third of five photos
                    // passes five URLs and index 2.
                    List<String> urls = new ArrayList<>();
                    for (int i = 0; i < item.getPhotos().size(); i++) {
                        urls.add(item.getPhotos().get(i));
                    }
                    String[] urlArray = new String[urls.size()];
                    for (int i = 0, len = urlArray.length; i < len; i++) {
                        urlArray[i] = urls.get(i);
                    }
                    IntentBuilder.startImagePagerActivity(context, urlArray, position);
                }
            });
            //设置布局管理器
            holder.evaluation_photo_layout.setLayoutManager(new GridLayoutManager(context, 4));

            // 复用的 holder 已有间距装饰时不再重复添加
            if (holder.evaluation_photo_layout.getItemDecorationCount() == 0) {
                // GridSpacingItemDecoration gets the same column count, 4, as the layout manager,
                // plus a 5 dp gap converted to pixels for this device.
                holder.evaluation_photo_layout.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dip2px(context, 5)));
            }
            //设置adapter
            holder.evaluation_photo_layout.setAdapter(adapter);
        } else {
            holder.evaluation_photo_layout.setVisibility(View.GONE);
        }
        //----------------购买追加--------------------

        if (item.additional != null) {
            // Follow-up comment block. It repeats the main photo grid setup, using
            // item.additional's photos instead.
            holder.evaluation_additional_layout.setVisibility(View.VISIBLE);
            holder.evaluation_tv_addContent.setText(item.additional.getContent());
            if (item.additional.getPhotos() != null && item.additional.getPhotos().size() > 0) {
                holder.evaluation_additionalPhoto_layout.setVisibility(View.VISIBLE);

                //定义适配器
                CustomRecyclerAdapter<String> adapter = new CustomWrapRecyclerAdapter<String>(context, R.layout.photo_album_list_item, item.additional.getPhotos()) {
                    @Override
                    public void convert(RecyclerViewHolder holder, int position, String item) {
                        mImageLoader.loadImage(item, holder.getImageView(R.id.image), new CustomImageLoadingListener(holder.getView(R.id.image_progress), true));
                    }
                };
                //点击事件
                adapter.setOnItemClickListener(new CustomRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerViewHolder viewHolder, int position) {
                        List<String> urls = new ArrayList<>();
                        // Reads item.additional at tap time, so the pager sees the follow-up
                        // photos as they are then.
                        for (int i = 0; i < item.additional.getPhotos().size(); i++) {
                            urls.add(item.additional.getPhotos().get(i));
                        }
                        String[] urlArray = new String[urls.size()];
                        for (int i = 0, len = urlArray.length; i < len; i++) {
                            urlArray[i] = urls.get(i);
                        }
                        IntentBuilder.startImagePagerActivity(context, urlArray, position);
                    }
                });
                //设置布局管理器
                holder.evaluation_additionalPhoto_layout.setLayoutManager(new GridLayoutManager(context, 4));

                // 复用的 holder 已有间距装饰时不再重复添加
                if (holder.evaluation_additionalPhoto_layout.getItemDecorationCount() == 0) {
                    holder.evaluation_additionalPhoto_layout.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dip2px(context, 5)));
                }
                //设置adapter
                holder.evaluation_additionalPhoto_layout.setAdapter(adapter);
            } else {
                // Hidden when the follow-up has no photos, even though its text is shown.
                holder.evaluation_additionalPhoto_layout.setVisibility(View.GONE);
            }

        } else {
            // No follow-up comment: the whole block is hidden so a recycled row does not keep one.
            holder.evaluation_additional_layout.setVisibility(View.GONE);
        }


        // getReplies() is dereferenced unconditionally here, so a null reply list throws.
        if (item.getReplies().size() > 0) {
            if (item.viewType == 1) {
                // Only viewType 1 rows get a clickable reply-count label. It opens
                // CommentsDetailActivity with the replies, the record, an "evaluation" marker and
                // businessAdminId.
                holder.evaluation_tv_size.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Re-checks at tap time, since the captured record's reply list may have
                        // changed after binding.
                        if (item.getReplies().size() > 0) {
                            Intent intent = new Intent(context, CommentsDetailActivity.class);
                            // The cast succeeds only if the runtime list type implements
                            // Serializable, otherwise the tap throws ClassCastException.
                            intent.putExtra("list", (Serializable) item.getReplies());
                            intent.putExtra("item", item);
                            intent.putExtra("evaluation", "evaluation");
                            intent.putExtra("businessAdminId",item.businessAdminId);
                            context.startActivity(intent);
                        }
                    }
                });
            }
            // The count label appears only above three replies, since at most three are shown
            // inline. For example, 5 replies gives "共5條回復 >" and 3 replies hides it.
            if (item.getReplies().size() > 3) {
                holder.evaluation_tv_size.setVisibility(View.VISIBLE);
                holder.evaluation_tv_size.setText("共" + item.getReplies().size() + "條回復" + " >");
            } else {
                holder.evaluation_tv_size.setVisibility(View.GONE);
            }
            SpannableStringBuilder builder1 = new SpannableStringBuilder();
            builder1.clear();
            // Reply 1 is always present in this branch, so its container and first line are shown.
            holder.evaluation_content_layout.setVisibility(View.VISIBLE);
            holder.evaluation_tv_reply1.setVisibility(View.VISIBLE);
            //设置颜色
            builder1.append("商家 : " + item.getReplies().get(0).getContent());
            ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#61C1D9"));
            // Characters 0 to 5 are exactly the prefix "商家 : " (two characters, space, colon,
            // space), so only the prefix is colored. EXCLUSIVE_EXCLUSIVE keeps the color from
            // spreading to text inserted at either edge.
            builder1.setSpan(foregroundColorSpan1, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Lets any clickable spans carried in the reply text react to taps.
            holder.evaluation_tv_reply1.setMovementMethod(LinkMovementMethod.getInstance());
            holder.evaluation_tv_reply1.setText(builder1);
        } else {
            // No replies: the reply container is hidden instead of showing empty lines.
            holder.evaluation_content_layout.setVisibility(View.GONE);
        }
        if (item.getReplies().size() > 1) {
            SpannableStringBuilder builder2 = new SpannableStringBuilder();
            builder2.clear();
            holder.evaluation_tv_reply2.setVisibility(View.VISIBLE);
            //设置颜色
            builder2.append("商家 : " + item.getReplies().get(1).getContent());
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#61C1D9"));
            builder2.setSpan(foregroundColorSpan2, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.evaluation_tv_reply2.setMovementMethod(LinkMovementMethod.getInstance());
            holder.evaluation_tv_reply2.setText(builder2);
        } else {
            holder.evaluation_tv_reply2.setVisibility(View.GONE);
            holder.evaluation_tv_reply3.setVisibility(View.GONE);
        }
        // Third reply. A fourth reply or later is never shown inline, only counted by the label
        // above.
        if (item.getReplies().size() > 2) {
            SpannableStringBuilder builder3 = new SpannableStringBuilder();
            builder3.clear();
            holder.evaluation_tv_reply3.setVisibility(View.VISIBLE);
            //设置颜色
            builder3.append("商家 : " + item.getReplies().get(2).getContent());
            ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.parseColor("#61C1D9"));
            builder3.setSpan(foregroundColorSpan3, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.evaluation_tv_reply3.setMovementMethod(LinkMovementMethod.getInstance());
            holder.evaluation_tv_reply3.setText(builder3);
        } else {
            holder.evaluation_tv_reply3.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates into parent with attachToRoot false, so layout params come from the
        // RecyclerView while RecyclerView itself attaches the row.
        return new ViewHolderItem(inflater.inflate(R.layout.evaluation_item, parent, false));
    }

    /**
     * 设置Item点击监听
     */
    public void setOnItemClickLitener(OnItemClickLitener listener) {
        // Rows bound before this call keep their old state until they are rebound. Passing null
        // stops new bindings from attaching a row click handler.
        this.mOnItemClickLitener = listener;
    }

    public void setOnItemClickLitenerReply(OnItemClickLitener listener) {
        // Used only by viewType 1 rows, for the reply button.
        this.mOnItemClickLitenerReply = listener;
    }

    public void setOnItemClickLitenerTip(OnItemClickLitener listener) {
        // Used only by viewType 1 rows, for the tip button.
        this.mOnItemClickLitenerTip = listener;
    }

    private OnItemClickLitener mOnItemClickLitener;
    private OnItemClickLitener mOnItemClickLitenerReply;
    private OnItemClickLitener mOnItemClickLitenerTip;

    /**
     * view is the tapped view (the row, tip button or reply button), and position is the row index
     * at bind time.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public void update(List<BeanStrategys> data) {
        // Keeps the caller's list by reference. Later changes to it show only after another notify
        // call.
        list = data;
        // Rebinds every visible row, since no finer change information is given.
        notifyDataSetChanged();
    }

}
