/*
 * Shows a swipeable gallery of images. initData reads a start index and an array of image URLs
 * from the launching Intent, drops empty URLs while shifting the start index to match, and gives
 * the rest to the inner PagerAdapter. Each page inflates its own layout. It either loads its URL
 * through mImageLoader or, when a status extra is present, decodes a Base64 avatar held in
 * SettingFragment's static fields. A page-change listener keeps the position indicator in step
 * with the current page, and setContentView makes the toolbar transparent over the images.
 */
package com.lannoro.yp.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.fragment.SettingFragment;
import com.lannoro.yp.imageloader.CustomImageLoadingListener;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class ImagePagerActivity extends CustomActivity {
    private ImagePagerAdapter adapter;
    private ViewPager          pager;
    private TextView           indicator;

    /**
     * Formats the 1-based position and the page count through the image_indicator string, so
     * position 0 of 3 pages passes 1 and 3. With zero or one page the text view is left untouched.
     */
    private void updateIndicator(int position) {
        int size = adapter.getCount();
        if (size > 1) {
            String indicator_text = getString(R.string.image_indicator, position + 1, size);
            indicator.setText(indicator_text);
        }
    }

    @Override
    protected void initData() {
        super.initData();

        // 图片索引
        Intent intent = getIntent();
        // Index into the original array, counting empty entries too; defaults to 0 when the extra
        // is missing.
        final int imageIndex = intent.getIntExtra("com.lannoro.macauwalk.ImageIndex", 0);
        String[] imageUrls = getIntent().getStringArrayExtra("com.lannoro.macauwalk.Images");

        // 处理图片为空的情况
        if (imageUrls == null || imageUrls.length == 0) {
            finish();
        }

        pager = (ViewPager) findViewById(R.id.image_pager);
        indicator = (TextView) findViewById(R.id.indicator);

        List<String> imageList = new ArrayList<>();
        // Each empty entry before the requested index shifts it left by one so it still points at
        // the same image. For [a, "", b, c] with index 2, imageList becomes [a, b, c] and
        // selectedIndex becomes 1, which is b.
        int selectedIndex = imageIndex;
        if (imageUrls != null) {
            for (int i = 0; i < imageUrls.length; i++) {
                String url = imageUrls[i];
                if (!TextUtils.isEmpty(url)) {
                    imageList.add(url);
                } else if (i < imageIndex) {
                    selectedIndex--;
                }
            }
        }

        adapter = new ImagePagerAdapter(imageList);

        pager.setAdapter(adapter);
        // The page listener is not registered yet, so the first page's indicator is set by the
        // explicit updateIndicator call at the end.
        pager.setCurrentItem(selectedIndex);

        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        updateIndicator(selectedIndex);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_image_pager);
        supportToolbar();
        mToolbar.setBackgroundColor(ContextCompat.getColor(ImagePagerActivity.this, R.color.transparent));
    }

    private class ImagePagerAdapter extends PagerAdapter {
        /**
         * The constructor replaces this with the list it is given, and the adapter keeps that
         * reference.
         */
        private List<String> imageList = new ArrayList<>();
        private LayoutInflater inflater;

        public ImagePagerAdapter(List<String> list) {
            this.imageList = list;
            inflater = getLayoutInflater();
        }

        /**
         * Returns null for a position at or past the end instead of throwing.
         */
        private String getItem(int position) {
            String item = null;
            if (getCount() > position) {
                item = imageList.get(position);
            }
            return item;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup pager, int position) {
            View imageLayout = inflater.inflate(R.layout.image_pager_item, pager, false);
            PhotoView imageView = (PhotoView) imageLayout.findViewById(R.id.image);
            View loadingView = imageLayout.findViewById(R.id.loading);

            // 带有状态参数时显示 SettingFragment 中保存的 Base64 头像
            if (getIntent().getStringExtra("com.lannoro.macauwalk.Status") != null) {
                String s = null;

                // 状态为 "1" 时用 imageString，否则用 head_img
                if (getIntent().getStringExtra("com.lannoro.macauwalk.Status").equals("1")) {
                    s = SettingFragment.imageString;
                } else {
                    s = SettingFragment.head_img;
                }

                byte[] b = Base64.decode(s, Base64.DEFAULT);

                // 没有头像数据则展示默认头像
                if (b.length == 0) {
                    imageView.setImageResource(R.drawable.mine_head);
                } else {
                    ByteArrayInputStream stream = new ByteArrayInputStream(b);
                    // BitmapFactory returns null for bytes it cannot decode, which leaves the view
                    // without an image.
                    Bitmap bmp = BitmapFactory.decodeStream(stream);
                    imageView.setImageBitmap(bmp);
                }
            } else {
                // Only this branch uses the position, through getItem, and passes this page's
                // loading view to the listener.
                mImageLoader.loadImage(getItem(position), imageView, new CustomImageLoadingListener(loadingView));
            }
            // The layout is added at full size and returned as the page key that isViewFromObject
            // and destroyItem compare against.
            pager.addView(imageLayout, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
            return imageLayout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }
    }

}
