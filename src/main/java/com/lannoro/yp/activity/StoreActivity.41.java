package com.lannoro.yp.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import com.lannoro.lib.imageloader.ImageLoader;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.slide.AbstractPagerAdapter;
import com.lannoro.view.slide.SlideShowView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.LinearRecyclerAdapter;
import com.lannoro.yp.adapter.SlideAdapter;
import com.lannoro.yp.imageloader.CustomImageLoadingListener;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.Advertise;
import com.lannoro.yp.model.BeanModulePattern;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.ui.pinnedheader.PinnedHeaderRecyclerView;
import java.util.ArrayList;
import java.util.List;

public class StoreActivity extends CustomActivity {

    @BindView(R.id.store_goods_types)
    RecyclerView store_goods_types;
    @BindView(R.id.store_goods_content)
    PinnedHeaderRecyclerView store_goods_content;

    @SuppressWarnings("all")
    public static Context context;
    @BindView(R.id.vip_login_layout)
    LinearLayout vip_login_layout;
    @BindView(R.id.vip_info_layout)
    LinearLayout vip_info_layout;
    private List<BeanPorcelainsGroups> goods_types = new ArrayList<>();
    private List<BeanPorcelainsGroups> goods_contents = new ArrayList<>();

    private LinearRecyclerAdapter mShoppingMallAdapter_content;
    private List<Long> subCategoryIds = new ArrayList<>();//   子类ids
    private List<Long> shopsSubSelfCategoryIds = new ArrayList<>();//   子类ids
    private List<Long> goodsHotTagIds = new ArrayList<>();
    private int page = 0;
    private List<BeanPorcelainsGroups> groups = new ArrayList<BeanPorcelainsGroups>();
    public ArrayList<View> views;
    private boolean isFaces = true;
    private String Viptoken = "";
    private int Slide_type = 0;
    protected void updateSlideView(View slideLayout, String title, ArrayList<String> imgUrl, final BeanModulePattern item) {
        if (imgUrl == null || imgUrl.isEmpty())
            return;
        updateSlideTextview(slideLayout, title, true);
        SlideShowView slide_view = (SlideShowView) slideLayout.findViewById(R.id.slide_view);
        final TextView number_textview = (TextView) slideLayout.findViewById(R.id.number_textview);
        final TextView slide_video = (TextView) slideLayout.findViewById(R.id.slide_video);
        final TextView slide_photo = (TextView) slideLayout.findViewById(R.id.slide_photo);
        LinearLayout typeView_layout = (LinearLayout) slideLayout.findViewById(R.id.typeView_layout);
        if (slide_view == null)
            return;
        final int horizontalPadding = DisplayUtil.dip2px(StoreActivity.this,13);
        final int verticalPadding = DisplayUtil.dip2px(StoreActivity.this,2);
        // A first URL containing "iframe" marks this slideshow as having a video, which shows the
        // video/photo tabs. Only this branch ever sets Slide_type, to 1.
        if (imgUrl.get(0).indexOf("iframe") != -1) {
            Slide_type = 1;
            typeView_layout.setVisibility(View.VISIBLE);
            slide_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The padding is set again after each background change because a new
                    // background drawable can replace the view's padding with its own.
                    slide_video.setBackgroundResource(R.drawable.boder_bus_bg);
                    slide_video.setTextColor(getResources().getColor(R.color.black_important));
                    slide_video.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                    slide_video.setCompoundDrawablesWithIntrinsicBounds(R.drawable.business_video_icon, 0, 0, 0);
                    slide_photo.setBackgroundResource(R.drawable.housing_number_bg);
                    slide_photo.setTextColor(getResources().getColor(R.color.white));
                    slide_photo.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                    // The video tab always jumps to page 0 and the photo tab to page 1, so the
                    // video is expected to be the first entry.
                    slide_view.setcurrentitem(0);
                }
            });
            slide_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    slide_video.setBackgroundResource(R.drawable.housing_number_bg);
                    slide_video.setTextColor(getResources().getColor(R.color.white));
                    slide_video.setCompoundDrawablesWithIntrinsicBounds(R.drawable.business_video_icon_, 0, 0, 0);
                    slide_video.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                    slide_photo.setBackgroundResource(R.drawable.boder_bus_bg);
                    slide_photo.setTextColor(getResources().getColor(R.color.black_important));
                    slide_photo.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                    slide_view.setcurrentitem(1);
                }
            });
        }
        number_textview.setText("1/" + imgUrl.size());
        number_textview.setVisibility(View.VISIBLE);
        // The pager shows at most 10 pages; with 12 URLs only the first 10 are shown.
        SlideAdapter slideAdapter = new SlideAdapter(mContext, imgUrl.size() > 10 ? imgUrl.subList(0, 10) : imgUrl,
                mImageLoader);
        slideAdapter.setOnClickListener_(new SlideAdapter.OnClickListener_() {
            @Override
            public void onClick(int position) {
                //商城进入
                startMallAssembly((BeanModulePattern) item.getUiData().get(position));
            }
        });
        // Looping is turned on only when there is more than one image, so a single image does not
        // scroll around to itself.
        slide_view.setCanLoop(imgUrl.size() > 1);
        slide_view.setAdapter(slideAdapter).setPageIndicator(new int[]{R.drawable.ic_page_indicator,
                R.drawable.ic_page_indicator_focused}, DensityUtils.dip2px(mContext, 10)).
                setPageIndicatorAlign(2);
        slide_view.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int i) {
                if (Slide_type == 0) {
                    // The position is zero-based. Both operands are ints, so i + 1 is added before
                    // the string is joined: i = 2 with 5 URLs gives "3/5".
                    number_textview.setText(i + 1 + "/" + imgUrl.size());
                    number_textview.setVisibility(View.VISIBLE);
                } else {
                    number_textview.setVisibility(View.VISIBLE);
                    number_textview.setText(i + 1 + "/" + imgUrl.size());
                    // The tab for the current page's type is highlighted: a URL containing
                    // "iframe" highlights video, any other URL highlights photo.
                    if (imgUrl.get(i).indexOf("iframe") != -1) {
                        slide_video.setBackgroundResource(R.drawable.boder_bus_bg);
                        slide_video.setTextColor(getResources().getColor(R.color.black_important));
                        slide_video.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                        slide_video.setCompoundDrawablesWithIntrinsicBounds(R.drawable.business_video_icon, 0, 0, 0);
                        slide_photo.setBackgroundResource(R.drawable.housing_number_bg);
                        slide_photo.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        slide_video.setBackgroundResource(R.drawable.housing_number_bg);
                        slide_video.setTextColor(getResources().getColor(R.color.white));
                        slide_video.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                        slide_video.setCompoundDrawablesWithIntrinsicBounds(R.drawable.business_video_icon_, 0, 0, 0);
                        slide_photo.setBackgroundResource(R.drawable.boder_bus_bg);
                        slide_photo.setTextColor(getResources().getColor(R.color.black_important));
                    }
                    slide_photo.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                }
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        ViewGroup.LayoutParams layoutParams = slideLayout.getLayoutParams();
        // The slideshow takes 40% of the screen height, e.g. 800 px on a 2000 px screen.
        layoutParams.height = (int) (ScreenUtils.getScreenHeight(this) * 0.4);
        slideLayout.setLayoutParams(layoutParams);

    }


    /**
     * This is the photo-only variant with no video tabs. imgUrl must be non-null because it is
     * read before any check. The counter is also set before the null check on slide_view.
     */
    protected void updateSlideView(View slideLayout, final ArrayList<String> imgUrl) {
        SlideShowView slide_view = (SlideShowView) slideLayout.findViewById(R.id.slide_view);
        final TextView title = (TextView) slideLayout.findViewById(R.id.title_textview);
        title.setText("1/" + imgUrl.size());
        if (slide_view == null)
            return;
        SlideAdapter slideAdapter = new SlideAdapter(mContext, imgUrl.size() > 10 ? imgUrl.subList(0, 10) : imgUrl,
                mImageLoader);
        slideAdapter.setOnClickListener(new SlideAdapter.OnClickListener() {
            @Override
            public void onClick() {
                // The album gets the full list, not the 10 shown in the pager.
                showPhotoAlbum(imgUrl);
            }
        });
        slide_view.setCanLoop(imgUrl.size() > 1);
        slide_view.setAdapter(slideAdapter).setPageIndicator(new int[]{R.drawable.ic_page_indicator,
                R.drawable.ic_page_indicator_focused}, DensityUtils.dip2px(mContext, 10)).
                setPageIndicatorAlign(2);
        slide_view.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int i) {
                title.setText(i + 1 + "/" + imgUrl.size());
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        ViewGroup.LayoutParams layoutParams = slideLayout.getLayoutParams();
        layoutParams.height = (int) (ScreenUtils.getScreenHeight(this) * 0.4);
        slideLayout.setLayoutParams(layoutParams);

    }

    @OnClick(R.id.vip_login_layout)
    public void vip_login_layout() {
        Logindialog();
    }

    /**
     * Logging out puts the screen back in its logged-out state. The paging, filter ids, token,
     * data lists and adapters are all cleared before the reload, so the reload starts from page 0
     * with no token.
     */
    @OnClick(R.id.vip_logout_iv)
    public void vip_logout_iv() {
        vip_login_layout.setVisibility(View.VISIBLE);
        vip_info_layout.setVisibility(View.GONE);
        isFaces = true;
        page = 0;
        subCategoryIds.clear();
        goodsHotTagIds.clear();
        shopsSubSelfCategoryIds.clear();
        Viptoken = "";
        groups.clear();
        goods_types.clear();
        goods_contents.clear();
        store_goods_types.setAdapter(null);
        store_goods_content.setAdapter(null);
        // The adapter reference is dropped so the reload builds a new one instead of appending to
        // the old data.
        mShoppingMallAdapter_content = null;
        getShopsChairDetail(false);
    }

    /**
     * The pages come straight from the activity's views list, which must be set before this
     * adapter is attached. The same view objects are added and removed again rather than
     * recreated.
     */
    class Buss_Ann_Adapter extends PagerAdapter {

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity works here because instantiateItem returns the page view itself as its key.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            container.removeView(views.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            View view = views.get(position);
            container.addView(view);
            return view;
        }

    }
    /**
     * This class is static so it holds no reference to the activity. Clicks reach the caller only
     * through the optional listener.
     */
    static class AdvertiseAdapter extends AbstractPagerAdapter<Advertise> {

        private OnClickItemListener mOnClickListener;
        private ImageLoader mImageLoader;

        public AdvertiseAdapter(Context context, List<Advertise> list, ImageLoader imageLoader) {
            super(context, R.layout.common_slideshow_item, list);
            mImageLoader = imageLoader;
        }

        @Override
        public void convert(View view, int position, final Advertise item) {
            View progress = view.findViewById(R.id.image_progress);
            ImageView imageView = (ImageView) view.findViewById(R.id.image);
            // The image is forced to full width and FIT_XY stretches it to fill its bounds, so the
            // aspect ratio is not kept.
            imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, taps on the image do nothing.
                    if (mOnClickListener != null) {
                        mOnClickListener.onClickItem(item);
                    }
                }
            });
            mImageLoader.loadImage(item.getImageUrl(), imageView, new CustomImageLoadingListener(progress, false));
        }

        public void setOnClickItemListener(OnClickItemListener listener) {
            this.mOnClickListener = listener;
        }

        public interface OnClickItemListener {
            void onClickItem(Advertise item);
        }
    }
}
