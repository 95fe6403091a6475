/*
 * Builds the map info window for markers that carry a Business report, and shows a one-at-a-time
 * promotion dialog. Video reports stream into a VideoView behind a progress bar until the player
 * is prepared; other reports load an image through Glide. A single lazily inflated view is shared
 * by all markers, so each getInfoWindow call resets visibilities and rebinds listeners for the
 * current marker. promotion_dialog stays non-null from show until its dismiss icon clears it, and
 * that field blocks new dialogs meanwhile.
 */
package com.lannoro.yp.map.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.bumptech.glide.Glide;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.IntegralMallActivity;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.util.GAUtils;

public class RealTimePavementInfoWindowAdapter implements AMap.InfoWindowAdapter {

    private Activity mActivity;
    private View infoWindow;
    /**
     * Non-null while a promotion dialog is open; Promotion_dialog uses it as a gate.
     */
    public Dialog promotion_dialog;
    private ResourceApi mResourceApi;

    public RealTimePavementInfoWindowAdapter(Activity activity) {
        mActivity = activity;
        mResourceApi = new ResourceApi("BaseActivity");
    }

    private View render() {
        if (infoWindow == null) {
            infoWindow = mActivity.getLayoutInflater().inflate(R.layout.real_time_pavement_info_window, null);
        }

        return infoWindow;
    }

    /**
     * type and color must not be null because equals is called on them. color must be "", "null"
     * or a value Color.parseColor accepts (e.g. "#FF0000"), or parsing throws
     * IllegalArgumentException.
     */
    public void Promotion_dialog(String type,String color,String content, String url) {
        // A call made while a dialog is open is ignored, even if it has different content.
        if (promotion_dialog != null) {
            return;
        }

        promotion_dialog = new Dialog(mActivity, R.style.Welfare_query_Dialog);
        View welfareView = LayoutInflater.from(mActivity).inflate(R.layout.promotion_dialog, null);

        LinearLayout promotion_layout = (LinearLayout) welfareView.findViewById(R.id.promotion_layout);
        LinearLayout topic_content_layout = (LinearLayout) welfareView.findViewById(R.id.topic_content_layout);
        TextView promotion_tv_ = (TextView) welfareView.findViewById(R.id.promotion_tv_);
        TextView promotion_tv_content = (TextView) welfareView.findViewById(R.id.promotion_tv_content);
        TextView promotion_tv_Pricetype = (TextView) welfareView.findViewById(R.id.promotion_tv_Pricetype);
        ImageView promotion_iv_dismiss = (ImageView) welfareView.findViewById(R.id.promotion_iv_dismiss);
        ImageView promotion_iv_icon = (ImageView) welfareView.findViewById(R.id.promotion_iv_icon);
        LinearLayout promotion_content_layout = (LinearLayout) welfareView.findViewById(R.id.promotion_content_layout);

        promotion_content_layout.setVisibility(View.GONE);
        promotion_iv_icon.setImageResource(R.drawable.giving_score_bg);
        promotion_layout.setBackgroundColor(Color.parseColor("#00000000"));
        topic_content_layout.setVisibility(View.VISIBLE);

        // Only type "score" relabels the price as points, and later makes the icon open
        // IntegralMallActivity and record an analytics event.
        if (type.equals("score")){
            promotion_tv_.setVisibility(View.GONE);
            promotion_tv_Pricetype.setText(mActivity.getString(R.string.Point));
        }

        if (!color.equals("")&&!color.equals("null")){
            promotion_tv_content.setTextColor(Color.parseColor(color));
            promotion_tv_Pricetype.setTextColor(Color.parseColor(color));
            promotion_tv_.setTextColor(Color.parseColor(color));
        }
        promotion_tv_content.setText(content);
        // The image loaded from url replaces the placeholder background set above once it arrives.
        Glide.with(mActivity).load(url).asBitmap().into(promotion_iv_icon);
        promotion_iv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type.equals("score")){
                    IntentBuilder.startActivity(mActivity, IntegralMallActivity.class);
                    GAUtils.point(mActivity.getString(R.string.integral_Details));
                }
            }
        });
        promotion_iv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (promotion_dialog != null) {
                    promotion_dialog.dismiss();
                }
                // Clearing the field lets the next Promotion_dialog call build a new dialog.
                promotion_dialog = null;
            }
        });
        promotion_dialog.setContentView(welfareView);
        // Because the dialog can't be cancelled, only the dismiss icon closes it, and that icon is
        // what resets the gate field.
        promotion_dialog.setCancelable(false);
        promotion_dialog.show();

    }

    @Override
    public View getInfoContents(Marker marker) {
        return render();
    }

    @Override
    public View getInfoWindow(Marker marker) {
        View layout = render();
        Object object = marker.getObject();
        // A marker with no object gets the shared view unchanged, still showing the previous
        // marker's content.
        if (object != null) {
            RelativeLayout real_video_layout = (RelativeLayout) layout.findViewById(R.id.real_video_layout);
            ImageView real_icon = (ImageView) layout.findViewById(R.id.real_icon);
            ImageView real_delete = (ImageView) layout.findViewById(R.id.real_delete);
            TextView real_choose_tv = (TextView) layout.findViewById(R.id.real_choose_tv);
            final VideoView real_video = (VideoView) layout.findViewById(R.id.real_video);

            final ProgressBar real_bar = (ProgressBar) layout.findViewById(R.id.real_bar);

            // Every marker object reaching this point must be a Business, or the cast throws
            // ClassCastException.
            Business reportLocation = (Business) object;
            real_choose_tv.setCompoundDrawablesWithIntrinsicBounds(reportLocation.collection ? R.drawable.nai_choose : R.drawable.nai_no_choose, 0, 0, 0);
            if (reportLocation.type.equals("video")) {
                real_bar.setVisibility(View.VISIBLE);
                real_video_layout.setVisibility(View.GONE);
                real_icon.setVisibility(View.GONE);
                real_video_layout.setVisibility(View.VISIBLE);
                real_video.setVisibility(View.VISIBLE);

                real_video.setVideoURI(Uri.parse(reportLocation.url));
                // The progress bar stays visible until the player is prepared; only then does
                // playback start.
                real_video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        real_bar.setVisibility(View.GONE);
                        real_video.start();
                    }
                });
                real_video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        real_video.resume();
                    }
                });
                real_video.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                        // Returning true marks the error as handled, so VideoView does not show
                        // its own error dialog.
                        real_video.stopPlayback();
                        real_video.suspend();
                        return true;
                    }
                });
            } else {
                real_bar.setVisibility(View.GONE);
                real_video.setVisibility(View.GONE);
                real_icon.setVisibility(View.VISIBLE);
                real_video_layout.setVisibility(View.GONE);
                Glide.with(mActivity).load(reportLocation.url).into(real_icon);
            }

            // The listener is replaced on each call, so delete always stops the current video and
            // hides the current marker's window.
            real_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    real_video.stopPlayback();
                    real_video.suspend();
                    marker.hideInfoWindow();
                }
            });

        }
        return layout;
    }
}
