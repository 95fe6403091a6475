/*
 * Binds a list of BeanStrategys comments into rows of layout_comments_item. Each row shows an
 * avatar, user name, floor and time, text, vote counts, reply count and a grid of photos.
 * onBindViewHolder reads item.viewType to choose a plain, reply-prefixed or 11111-style row.
 * Because holders are recycled, it resets visibility, colours and icons on each bind. Four
 * optional OnItemClickLitener callbacks, for the row, up vote, down vote and report areas, are
 * stored by their setters and attached during binding, and tapping the reply count opens
 * CommentsDetailActivity with the replies, the item and the ID given at construction.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.imageloader.CustomImageLoadingListener;
import com.lannoro.yp.imageloader.GlideCircleTransform;
import com.lannoro.yp.model.BeanStrategys;
import com.lannoro.yp.util.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.MyHolder> {

    /**
     * Loads photo thumbnails in the nested grids, falling back to R.drawable.ic_image_logo_. It is
     * shared by every row's album adapter.
     */
    private ImageLoader mImageLoader;

    /**
     * Held by reference, not copied. getItemCount and onBindViewHolder read it directly, so it
     * must be non-null.
     */
    private List<BeanStrategys> list;
    private Context context;

    /**
     * Each listener is attached to a view only if it is non-null when the row binds. Setters
     * should therefore run before the list is shown, because a listener set later reaches only
     * rows bound afterwards.
     */
    private OnItemClickLitener mOnItemClickLitener;
    private OnItemClickLitener mOnItemClickLitener_support;/// 顶
    private OnItemClickLitener mOnItemClickLitener_despise;/// 踩
    private OnItemClickLitener mOnItemClickLitener_report; /// 投诉

    /**
     * Passed unchanged to CommentsDetailActivity when the reply count is tapped.
     */
    private String ID;

    public CommentsAdapter(Context context, List<BeanStrategys> list, String ID) {
        this.context = context;
        this.list = list;
        this.ID = ID;
        mImageLoader = new ImageLoader(this.context, R.drawable.ic_image_logo_);
    }

    /**
     * Swaps in a new list reference and redraws every row. The list passed in becomes the
     * adapter's data and must be non-null.
     */
    public void Update(List<BeanStrategys> list) {
        this.list = list;
        notifyDataSetChanged();
    }



    /**
     * Shared callback type for the row, vote and report taps. position is the adapter position
     * captured when the row was bound.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {

        // Each listener closes over the position bound here, so the callback receives that index
        // together with the tapped view.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }

        if (mOnItemClickLitener_support != null) {
            holder.comments_tv_supportCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener_support.onItemClick(holder.comments_tv_supportCount, position);
                }
            });
        }

        if (mOnItemClickLitener_despise != null) {
            holder.comments_tv_despiseCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener_despise.onItemClick(holder.comments_tv_despiseCount, position);
                }
            });
        }

        if (mOnItemClickLitener_report != null) {
            holder.comments_report_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener_report.onItemClick(holder.comments_report_layout, position);
                }
            });
        }

        final BeanStrategys item = list.get(position);

        // The vote counts and the report button are shown for every row; type 11111 hides them
        // below, so a recycled holder must get them back.
        holder.comments_tv_supportCount.setVisibility(View.VISIBLE);
        holder.comments_tv_despiseCount.setVisibility(View.VISIBLE);
        holder.comments_report_layout.setVisibility(View.VISIBLE);

        holder.comments_tv_user.setText(item.getUserName());
        Date date = new Date();
        // Publish time wins when it is positive; otherwise the reply time is used, so a reply with
        // no publish time still gets a date.
        date.setTime(item.getPublishTime() > 0 ? item.getPublishTime() : item.getRelpyTime());
        // The avatar comes from the user's logo, or from the reply user's logo when that is empty.
        // It is cropped to a circle, with the default head icon shown while it loads.
        if (!TextUtils.isEmpty(item.getUser_logo())) {
            Glide.with(context).load(item.getUser_logo()).asBitmap().placeholder(R.drawable.comments_df_head_icon).transform(new GlideCircleTransform(context)).into(holder.comments_iv_logo);
        } else {
            Glide.with(context).load(item.getReplyUserLogo()).asBitmap().placeholder(R.drawable.comments_df_head_icon).transform(new GlideCircleTransform(context)).into(holder.comments_iv_logo);
        }

        // Floor and time are joined as '#', the floor, four spaces and the formatted date. Floor
        // 12 gives '#12' followed by four spaces and the time.
        holder.comments_tv_time.setText("#" + item.getFloor() + "    " + TimeUtils.formatTime_2(date));


        // item.viewType is a field of the bean, not the RecyclerView view type. All rows share one
        // layout and differ only in what is set here.
        switch (item.viewType) {

            case 1:
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.clear();
                builder.append(context.getString(R.string.Reply) + " " + item.getReplyUserName() + " : " + item.getContent());
                // The coloured span runs from index 3 up to 4 plus the length of the reply user's
                // name, end exclusive, so a 5-character name colours indices 3 to 8.
                // LinkMovementMethod lets the TextView handle clickable spans in the text.
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#61C1D9")), 3, 4 + item.getReplyUserName().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.comments_tv_content.setMovementMethod(LinkMovementMethod.getInstance());
                holder.comments_tv_content.setText(builder);

                holder.comments_layout.setVisibility(View.GONE);
                break;

            // Type 11111 shows a fixed user label, the bare content and the time without the
            // floor. It also hides the votes, the report area and comments_layout.
            case 11111:
                holder.comments_tv_user.setText("商家");
                holder.comments_tv_content.setText(item.getContent());
                holder.comments_tv_time.setText(TimeUtils.formatTime_2(date));
                holder.comments_tv_supportCount.setVisibility(View.GONE);
                holder.comments_tv_despiseCount.setVisibility(View.GONE);
                holder.comments_report_layout.setVisibility(View.GONE);
                holder.comments_layout.setVisibility(View.GONE);
                break;

            // Any other type shows the plain content and restores comments_layout, which types 1
            // and 11111 hide.
            default:
                holder.comments_tv_content.setText(item.getContent());
                holder.comments_layout.setVisibility(View.VISIBLE);
                break;
        }


        // Counts are turned into text by concatenation, because setText with a bare int would be
        // read as a resource id.
        holder.comments_tv_supportCount.setText(item.getSupportCount() + "");
        holder.comments_tv_despiseCount.setText(item.getDespiseCount() + "");

        // R.string.comments is formatted with the reply count as a string. getReplies must return
        // a non-null list here and in the steps below.
        holder.comments_tv_size.setText(context.getString(R.string.comments, item.getReplies().size() + ""));

        // Every branch sets both text colours and both icons, so a recycled row never keeps the
        // previous item's highlight. FABULOUS highlights the up vote and DESPISE the down vote;
        // any other value, or an empty one, leaves both grey with the plain icons.
        if (!TextUtils.isEmpty(item.getFabulousType())) {
            if (item.getFabulousType().equals("FABULOUS")) {
                holder.comments_tv_supportCount.setTextColor(context.getResources().getColor(R.color.Recruitment_textcolor_tag));
                holder.comments_tv_despiseCount.setTextColor(context.getResources().getColor(R.color.grey_general));

                holder.comments_tv_supportCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.comments_like_icon_, 0, 0, 0);
                holder.comments_tv_despiseCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.comments_step_icon, 0, 0, 0);

            } else if (item.getFabulousType().equals("DESPISE")) {
                holder.comments_tv_supportCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.comments_like_icon, 0, 0, 0);
                holder.comments_tv_despiseCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.comments_step_icon_, 0, 0, 0);

                holder.comments_tv_despiseCount.setTextColor(context.getResources().getColor(R.color.Recruitment_textcolor_tag));
                holder.comments_tv_supportCount.setTextColor(context.getResources().getColor(R.color.grey_general));
            } else {
                holder.comments_tv_supportCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.comments_like_icon, 0, 0, 0);
                holder.comments_tv_despiseCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.comments_step_icon, 0, 0, 0);

                holder.comments_tv_despiseCount.setTextColor(context.getResources().getColor(R.color.grey_general));
                holder.comments_tv_supportCount.setTextColor(context.getResources().getColor(R.color.grey_general));
            }

        } else {
            holder.comments_tv_despiseCount.setTextColor(context.getResources().getColor(R.color.grey_general));
            holder.comments_tv_supportCount.setTextColor(context.getResources().getColor(R.color.grey_general));
            holder.comments_tv_supportCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.comments_like_icon, 0, 0, 0);
            holder.comments_tv_despiseCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.comments_step_icon, 0, 0, 0);
        }


        // With replies, comments_tv_layout shows the reply count and the reply preview views are
        // shown. Without them it shows the R.string.Comments label, and the preview views are
        // hidden.
        if (item.getReplies().size() > 0) {
            holder.comments_tv_layout.setText(item.getReplies().size() + "");
            holder.comments_tv_reply1.setVisibility(View.VISIBLE);
            holder.comments_content_layout.setVisibility(View.VISIBLE);
        } else {
            holder.comments_tv_layout.setText(context.getString(R.string.Comments));

            // With no replies but a reply user name, the content set by the first switch is
            // replaced. Type 11111 keeps the bare content, and every other type gets the
            // reply-prefixed, coloured text, so a default-type row can also show a reply prefix
            // here.
            if (!TextUtils.isEmpty(item.getReplyUserName())) {

                switch (item.viewType) {
                    case 11111:
                        holder.comments_tv_content.setText(item.getContent());
                        break;

                    default:
                        SpannableStringBuilder builder2 = new SpannableStringBuilder();
                        builder2.clear();
                        builder2.append(context.getString(R.string.Reply) + " " + item.getReplyUserName() + " : " + item.getContent());
                        builder2.setSpan(new ForegroundColorSpan(Color.parseColor("#61C1D9")), 3, 4 + item.getReplyUserName().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        holder.comments_tv_content.setMovementMethod(LinkMovementMethod.getInstance());
                        holder.comments_tv_content.setText(builder2);
                        break;

                }
            }
            holder.comments_tv_reply1.setVisibility(View.GONE);
            holder.comments_content_layout.setVisibility(View.GONE);
        }


        // Set on each bind so the click captures this row's item. With no replies the tap does
        // nothing.
        holder.comments_tv_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getReplies().size() > 0) {
                    IntentBuilder.CommentsDetailActivity(context, "", item.getReplies(), item, ID);
                }
            }
        });
        // The grid is made visible here because the else branch hides it on recycled holders. A
        // new album adapter is built on each bind from the item's photo list.
        if (item.getPhotos() != null && item.getPhotos().size() > 0) {
            holder.comments_photo_layout.setVisibility(View.VISIBLE);
            final CustomRecyclerAdapter<String> albumAdapter = new CustomWrapRecyclerAdapter<String>
                    (context, R.layout.photo_album_list_item, item.getPhotos()) {
                @Override
                public void convert(RecyclerViewHolder holder, int position, String photos) {
                    mImageLoader.loadImage(photos, holder.getImageView(R.id.image)
                            , new CustomImageLoadingListener(holder.getView(R.id.image_progress), true));
                }
            };
            albumAdapter.setOnItemClickListener(new CustomRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerViewHolder recyclerViewHolder, int position) {
                    // Copies the photo URLs into an array and opens the image pager at the tapped
                    // index; tapping the third thumbnail passes position 2.
                    List<String> temp = new ArrayList<>();
                    for (int i = 0; i < item.getPhotos().size(); i++) {
                        temp.add(item.getPhotos().get(i));
                    }
                    String urls[] = new String[temp.size()];
                    for (int i = 0; i < urls.length; i++) {
                        urls[i] = temp.get(i);
                    }
                    IntentBuilder.startImagePagerActivity(context, urls, position);
                }
            });
            // Four columns. The spacing decoration uses the same column count, with 5dp converted
            // to pixels.
            holder.comments_photo_layout.setLayoutManager(new GridLayoutManager(context, 4));
            // recycled holders already carry the spacing decoration
            if (holder.comments_photo_layout.getItemDecorationCount() == 0) {
                holder.comments_photo_layout.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dip2px(context, 5)));
            }
            holder.comments_photo_layout.setAdapter(albumAdapter);
        } else {
            holder.comments_photo_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView adds the view itself. The viewType
        // argument is not used.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_comments_item, viewGroup, false);
        return new MyHolder(view);
    }

    /**
     * Looks up every child view once per inflated row, so binding does not search the view tree
     * again.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        public ImageView comments_iv_logo;
        public TextView comments_tv_user, comments_tv_time, comments_tv_content, comments_tv_supportCount, comments_tv_despiseCount, comments_tv_size, comments_tv_reply1,
                comments_tv_reply2, comments_tv_reply3, comments_tv_layout;
        public LinearLayout comments_content_layout; //// 评论内容 隐藏
        public LinearLayout comments_layout;
        public RecyclerView comments_photo_layout;
        public LinearLayout comments_report_layout; /// 投诉

        public MyHolder(View view) {
            super(view);
            comments_iv_logo = (ImageView) view.findViewById(R.id.comments_iv_logo);
            comments_tv_user = (TextView) view.findViewById(R.id.comments_tv_user);
            comments_tv_time = (TextView) view.findViewById(R.id.comments_tv_time);
            comments_tv_content = (TextView) view.findViewById(R.id.comments_tv_content);
            comments_tv_supportCount = (TextView) view.findViewById(R.id.comments_tv_supportCount); /// 顶计数
            comments_tv_despiseCount = (TextView) view.findViewById(R.id.comments_tv_despiseCount); /// 踩计数
            comments_tv_size = (TextView) view.findViewById(R.id.comments_tv_size);

            comments_tv_reply1 = (TextView) view.findViewById(R.id.comments_tv_reply1);  /// 回复内容第一条
            comments_tv_reply2 = (TextView) view.findViewById(R.id.comments_tv_reply2);
            comments_tv_reply3 = (TextView) view.findViewById(R.id.comments_tv_reply3);

            comments_tv_layout = (TextView) view.findViewById(R.id.comments_tv_layout);
            comments_content_layout = (LinearLayout) view.findViewById(R.id.comments_content_layout);
            comments_layout = (LinearLayout) view.findViewById(R.id.comments_layout);

            comments_report_layout = (LinearLayout) view.findViewById(R.id.comments_report_layout);


            comments_photo_layout = (RecyclerView) view.findViewById(R.id.comments_photo_layout);

        }
    }

    /**
     * Row callback, attached to the whole item view.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Down-vote callback, attached to comments_tv_despiseCount.
     */
    public void setOnItemClickLitener_despise(OnItemClickLitener mOnItemClickLitener_despise) {
        this.mOnItemClickLitener_despise = mOnItemClickLitener_despise;
    }

    /**
     * Up-vote callback, attached to comments_tv_supportCount.
     */
    public void setOnItemClickLitener_support(OnItemClickLitener mOnItemClickLitener_support) {
        this.mOnItemClickLitener_support = mOnItemClickLitener_support;
    }

    /**
     * Report callback, attached to comments_report_layout.
     */
    public void setOnItemClickLitener_report(OnItemClickLitener mOnItemClickLitener_report) {
        this.mOnItemClickLitener_report = mOnItemClickLitener_report;
    }
}
