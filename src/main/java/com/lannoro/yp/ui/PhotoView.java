/*
 * Shows one image slot. It holds either a photo, loaded with Glide from a URL or a local path, or
 * an add placeholder when there is no image. The layout is inflated into this view once and its
 * child views are kept in public fields. setLogo reads status to choose the visible part and to
 * load the image.
 */
package com.lannoro.yp.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.lannoro.yp.R;

public class PhotoView extends LinearLayout {

    public RelativeLayout mq_rl_add, mq_rl_photo;
    public LinearLayout add_layout;
    public ImageView photo_iv_photo, photo_iv_delete;
    private Context context;
    /**
     * Must be set before setLogo, which calls status.equals on it; the values "1" and "3" change
     * how setLogo behaves.
     */
    public String status;

    public PhotoView(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    private void init(Context context) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root attaches the layout as children, which lets the
        // findViewById calls below find them.
        inflater.inflate(R.layout.add_photo_view, this);
        mq_rl_photo = (RelativeLayout) findViewById(R.id.mq_rl_photo);
        mq_rl_add = (RelativeLayout) findViewById(R.id.mq_rl_add);
        photo_iv_photo = (ImageView) findViewById(R.id.photo_iv_photo);
        photo_iv_delete = (ImageView) findViewById(R.id.photo_iv_delete);
        add_layout = (LinearLayout) findViewById(R.id.add_layout);
    }

    public void setLogo(String logo) {

        if (!TextUtils.isEmpty(logo)) {
            mq_rl_photo.setVisibility(View.VISIBLE);
            mq_rl_add.setVisibility(View.GONE);
        } else {
            mq_rl_photo.setVisibility(View.GONE);
            mq_rl_add.setVisibility(View.VISIBLE);
            if (status.equals("3")) {
                add_layout.setBackgroundResource(R.color.bg_area_weak);
            }
        }

        if (status.equals("1")) {
            photo_iv_delete.setVisibility(GONE);

            try {
                if (context != null) {

                    Glide.with(context).load(logo).asBitmap().into(photo_iv_photo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            // For other statuses, an empty logo stops here, after the add placeholder has been
            // shown.
            if (TextUtils.isEmpty(logo)) {
                return;
            }
            try {
                if (context != null) {

                    // Local paths are loaded as file URIs
                    if (logo.startsWith("http://") || logo.startsWith("https://")) {
                        Glide.with(context).load(logo).asBitmap().into(photo_iv_photo);
                    } else {
                        Glide.with(context).load("file://" + logo).asBitmap().into(photo_iv_photo);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }
}
