package com.lannoro.lib.imageloader;

import android.widget.ImageView;

/**
 * 图片加载过程回调, called by ImageLoader for one image request.
 */
public interface ImageLoadingListener {

    void onStarted(String imageUri, ImageView view);

    void onCancelled(String imageUri, ImageView view);

    void onFailed(String imageUri, ImageView view);

    void onComplete(String imageUri, ImageView view);
}
