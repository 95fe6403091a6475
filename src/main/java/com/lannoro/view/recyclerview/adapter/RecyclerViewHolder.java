/*
 * Row holder that caches child views by id so each id's findViewById result is kept, with
 * chainable setters that look up a view and change its text, image, background or visibility.
 */
package com.lannoro.view.recyclerview.adapter;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    /**
     * Maps view id to the found child view. A missing id stores null, and since get also returns
     * null for it, that lookup is repeated on each call.
     */
    private final SparseArray mViews;

    @SuppressWarnings("unused")
    public RecyclerViewHolder(View v) {
        super(v);
        mViews = new SparseArray();
    }

    @SuppressWarnings("unused")
    public ImageView getImageView(int viewId) {
        return getView(viewId);
    }

    public <T extends View> T getView(int viewId) {
        View view = (View)mViews.get(viewId);
        if (view == null) {
            view = this.itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }

        // Unchecked cast: the type comes from the caller's assignment, so a wrong type fails with
        // ClassCastException at the call site, and a missing id returns null.
        return (T)view;
    }

    @SuppressWarnings("unused")
    public RecyclerViewHolder setBackgroundResource(int viewId, int resId) {
        View view = getView(viewId);
        view.setBackgroundResource(resId);
        // Returning the holder lets calls be chained, e.g. setText followed by showView on the
        // same holder.
        return this;
    }

    @SuppressWarnings("unused")
    public RecyclerViewHolder setImageBitmap(int viewId, Bitmap bm) {
        ImageView view = getView(viewId);
        view.setImageBitmap(bm);
        return this;
    }

    @SuppressWarnings("unused")
    public RecyclerViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public RecyclerViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public RecyclerViewHolder setVisibility(int viewId, int visibility) {
        View view = getView(viewId);
        view.setVisibility(visibility);
        return this;
    }

    public RecyclerViewHolder showView(int viewId, boolean show) {
        // Hiding uses GONE rather than INVISIBLE, so the view also gives up its layout space.
        return this.setVisibility(viewId, show ? View.VISIBLE : View.GONE);
    }
}
