/*
 * Lists BeanRoad items in a RecyclerView; each row is titled with the item's name and shows either
 * a video or an image, chosen by the item's type. onBindViewHolder sizes the media area from the
 * screen width, then takes the video branch or the image branch. The video branch shows a progress
 * bar until the VideoView is prepared and then starts playback. The image branch loads the picture
 * with Glide. MyHolder caches the row's five views, and update swaps in a new list and redraws
 * everything.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.model.BeanRoad;

import java.util.Date;
import java.util.List;

public class RoadAdapter extends RecyclerView.Adapter<RoadAdapter.MyHolder> {
    private Context context;
    private List<BeanRoad> list;
    Handler mHandler = new Handler();

    public RoadAdapter(Context context, List<BeanRoad> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {

        // The listener is read when the row is bound; rows bound before setOnItemClickLitener was
        // called get no click handler until they are bound again.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }
        BeanRoad beanRoad = list.get(position);


        holder.pinneds_title_tv.setText(beanRoad.getName());

        // With a 1080 px wide screen, thirdOfScreenWidth is 360. The image and the video box are
        // then 380 x 370 and the row is 380 wide.
        int thirdOfScreenWidth = ScreenUtils.getScreenWidth(context) / 3;
        // The same params object goes to both the image and the video container, so they always
        // share one size; the row gets its own params, with only the width set and the height left
        // as WRAP_CONTENT.
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        p.width = thirdOfScreenWidth + 20;
        p.height = thirdOfScreenWidth + 10;
        holder.pinneds_iv.setLayoutParams(p);
        holder.pinneds_video_layout.setLayoutParams(p);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.width = p.width;
        holder.itemView.setLayoutParams(layoutParams);

        // getType() must not be null; any value other than exactly "video" falls into the image
        // branch.
        if (beanRoad.getType().equals("video")) { // 显示视频
            holder.pinneds_bar.setVisibility(View.VISIBLE);
            holder.pinneds_iv.setVisibility(View.GONE);
            holder.pinneds_video_layout.setVisibility(View.VISIBLE);
            // Setting the URI starts preparation; playback begins only in onPrepared, which also
            // hides the progress bar made visible above.
            holder.pinneds_videoView.setVideoURI(Uri.parse(beanRoad.getUrl()));
            //预加载
            holder.pinneds_videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    holder.pinneds_bar.setVisibility(View.GONE);
                    holder.pinneds_videoView.start();
                }
            });
            //当视频播放完成后回调的方法
            holder.pinneds_videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // resume() reopens the video, so onPrepared runs again and starts it over,
                    // which makes the clip play in a loop.
                    holder.pinneds_videoView.resume();
                }
            });
            //播放出错监听
            holder.pinneds_videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    //当播放难免出错的时候调用：释放资源
                    holder.pinneds_videoView.stopPlayback();
                    holder.pinneds_videoView.suspend();

                    // Returning true marks the error as handled, so VideoView neither shows its
                    // own error dialog nor calls the completion listener.
                    return true;
                }
            });


        } else { // 显示图片
            // Both branches set the bar, image and video visibility, so a recycled row never shows
            // media from the other kind of item.
            holder.pinneds_bar.setVisibility(View.GONE);

            Date dt = new Date();
            dt.setTime(System.currentTimeMillis());
            holder.pinneds_iv.setVisibility(View.VISIBLE);
            holder.pinneds_video_layout.setVisibility(View.GONE);
            // The current time in milliseconds is appended as a query string, so each bind builds
            // a new URL and Glide fetches it again instead of reusing a cached copy for the plain
            // URL.
            Glide.with(context).load(beanRoad.getUrl()+"?"+ dt.getTime()).into(holder.pinneds_iv);
        }
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_pinneds_layout, parent, false);
        return new MyHolder(v);
    }

    /**
     * Non-static inner class with public fields; each view is looked up once, when its row is
     * inflated.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        public ImageView pinneds_iv;
        public VideoView pinneds_videoView;
        public TextView pinneds_title_tv;
        public RelativeLayout pinneds_video_layout;
        public ProgressBar pinneds_bar;

        public MyHolder(View itemView) {
            super(itemView);
            pinneds_iv = (ImageView) itemView.findViewById(R.id.pinneds_iv);
            pinneds_videoView = (VideoView) itemView.findViewById(R.id.pinneds_videoView);
            pinneds_title_tv = (TextView) itemView.findViewById(R.id.pinneds_title_tv);
            pinneds_video_layout = (RelativeLayout) itemView.findViewById(R.id.pinneds_video_layout);
            pinneds_bar = (ProgressBar) itemView.findViewById(R.id.pinneds_bar);

        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

        /**
         * Stores the new reference without copying and redraws every row.
         */
        public void update(List<BeanRoad> list) {
            this.list = list;
            notifyDataSetChanged();
        }
}
