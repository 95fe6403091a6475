/*
 * Supplies empty start, cancel and failure callbacks for the image loader listener, leaving the
 * rest, such as onComplete, to subclasses.
 */
package com.lannoro.yp.imageloader;

import android.widget.ImageView;

import com.lannoro.lib.imageloader.ImageLoadingListener;

public abstract class BaseImageLoadingListener implements ImageLoadingListener {

    @Override
    public void onStarted(String imageUri, ImageView view) {

    }

    @Override
    public void onCancelled(String imageUri, ImageView view) {

    }

    @Override
    public void onFailed(String imageUri, ImageView view) {

    }
}
