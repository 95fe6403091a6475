/*
 * Looks up the activity's RecyclerView by id and stores it in mRecyclerView; unbind() nulls the
 * activity reference before the field, so a repeated unbind() throws instead of running twice.
 */
package com.lannoro.yp.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

/**
 * Binds PhotoAlbumActivity's view fields to views found by id. unbind() reverses this once.
 */
public class PhotoAlbumActivity_ViewBinding implements Unbinder {
  private PhotoAlbumActivity target;

  @UiThread
  public PhotoAlbumActivity_ViewBinding(PhotoAlbumActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set first. A
    // missing recycler_view, or one that is not a RecyclerView, makes the lookup throw
    // IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoAlbumActivity_ViewBinding(PhotoAlbumActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoAlbumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
