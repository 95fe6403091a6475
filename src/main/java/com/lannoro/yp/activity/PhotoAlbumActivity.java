/*
 * Shows a list of image strings passed in by the starting intent as a three-column grid, and opens
 * an image pager at the tapped picture. initData reads and copies the list, builds an adapter that
 * loads each image into its cell, then sets up the grid.
 */
package com.lannoro.yp.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannoro.lib.util.DensityUtils;
import com.lannoro.view.recyclerview.adapter.CustomRecyclerAdapter;
import com.lannoro.view.recyclerview.adapter.CustomWrapRecyclerAdapter;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.view.recyclerview.decoration.GridSpacingItemDecoration;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.imageloader.CustomImageLoadingListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PhotoAlbumActivity extends CustomActivity {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private CustomRecyclerAdapter<String> mAdapter;
    private List<String> mData;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_photo_album, true);
        setToolbarTitle(getString(R.string.album));
    }

    @Override
    protected void initData() {
        super.initData();

        // The key must match the sender's. A missing extra or a value that is not an ArrayList
        // closes the screen before any view setup.
        Serializable serializable = getIntent().getSerializableExtra("com.lannoro.macauwalk.Images");
        if (serializable == null || !(serializable instanceof ArrayList)) {
            finish();
            return;
        }
        // This cast is unchecked, so the elements are taken to be strings. Copying into a new
        // mData list keeps the adapter's data separate from the list object held by the intent.
        List<String> list = (List<String>) serializable;
        mData = new ArrayList<String>();
        mData.addAll(list);

        mAdapter = new CustomWrapRecyclerAdapter<String>(mContext, R.layout.photo_album_list_item, mData) {
            @Override
            public void convert(RecyclerViewHolder holder, int position, String item) {
                // Passes the cell's progress view to the loading listener along with the image
                // view for this item.
                mImageLoader.loadImage(item, holder.getImageView(R.id.image), new CustomImageLoadingListener(holder.getView(R.id.image_progress), true));
            }
        };
        mAdapter.setOnItemClickListener(new CustomRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerViewHolder holder, int position) {
                // Copies the whole list into an array on each tap, so the pager gets every image
                // and starts at the tapped one. For example, five images and a tap on the third
                // give an array of five and position 2.
                int len=mData.size();
                String[] images = new String[len];
                for (int i = 0; i < len; i++) {
                    images[i] = mData.get(i);
                }
                IntentBuilder.startImagePagerActivity(mContext, images, position);
            }
        });

        // The grid has three columns with 10dp gaps, converted to pixels for the screen density.
        // The decoration's span count matches the layout manager's.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dip2px(mContext, 10)));
        mRecyclerView.setAdapter(mAdapter);
    }
}
