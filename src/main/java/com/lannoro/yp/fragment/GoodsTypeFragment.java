/*
 * Shows one category's sub-categories as a five-column grid and can show an advertisement
 * slideshow above it. init reads the Category from the arguments, keeps at most nine
 * sub-categories, appends a "More" entry, and routes taps either to ClassificationGoodsActivity or
 * to GoodsSearchActivity. updateSlide inflates the slideshow from a ViewStub on first use, and
 * updateSlideShowView fills it with AdvertiseAdapter pages whose taps go to AdsManager. onResume
 * restarts auto-turning once the slideshow exists.
 */
package com.lannoro.yp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.lib.imageloader.ImageLoader;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.slide.AbstractPagerAdapter;
import com.lannoro.view.slide.SlideShowView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.AdsManager;
import com.lannoro.yp.activity.ClassificationGoodsActivity;
import com.lannoro.yp.activity.GoodsSearchActivity;
import com.lannoro.yp.adapter.HomeCategoryGridAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.fragment.lib.CustomFragment;
import com.lannoro.yp.imageloader.CustomImageLoadingListener;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.Advertise;
import com.lannoro.yp.model.Category;
import com.lannoro.yp.util.GAUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsTypeFragment extends CustomFragment {

    private SlideShowView slideView1;
    private ResourceApi mResourceApi;
    private AdsManager mAdsManager;
    /**
     * Taken from the "Category" argument; init dereferences it right after reading, so the
     * argument is required.
     */
    private Category mCategory;
    private ArrayList<Category> Categorys;
    private long CategoryId;
    /**
     * Backs the grid; after init its last element is always the synthetic "More" entry.
     */
    List<Category> subCategories = new ArrayList<Category>();

    public GoodsTypeFragment() {
        super(R.layout.goods_type_item);
    }


    @Override
    protected void init() {
        super.init();
        initLogin();
        mResourceApi = new ResourceApi(LOG_TAG);
        mAdsManager = new AdsManager(mResourceApi);
        Bundle bundle = getArguments();
        if (bundle != null) {
            if(bundle.getSerializable("Category") != null){
                mCategory = (Category) bundle.getSerializable("Category");
            }
        }
        if(mCategory.subCategories != null && mCategory.subCategories.size() >0){


            // With 12 sub-categories, only the first 9 are added, plus "More", giving 10 cells:
            // two full rows of five.
            if(mCategory.subCategories.size() > 9)
            {
                for (int i = 0; i < mCategory.subCategories.size(); i++) {
                    if(i<9){
                        subCategories.add(mCategory.subCategories.get(i));
                    }
                }
            }else{
                // Here the list is a copy of the category's own list, so the "More" entry added
                // below is not appended to mCategory.subCategories.
                subCategories = new ArrayList<Category>(mCategory.subCategories);
            }
            Category category = new Category();
            category.name = getString(R.string.More_);
            // The "More" entry carries only a name, so the click handler recognises it by its
            // position rather than by its fields.
            subCategories.add(category);

            final RecyclerView mContent = (RecyclerView) findViewById(R.id.goods_rv_content);
            mContent.setLayoutManager(new GridLayoutManager(getActivity(), 5));
            HomeCategoryGridAdapter mAdapter = new HomeCategoryGridAdapter(getActivity(), subCategories, 4);
            mContent.setAdapter(mAdapter);
            // 设置item的点击事件
            mAdapter.setOnItemClickLitener(new HomeCategoryGridAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = null;
                    // The last position is always the "More" entry. It opens the full
                    // classification screen with the "index" value from this fragment's own
                    // arguments.
                    if(position == subCategories.size() -1){
                        intent = new Intent(getActivity(), ClassificationGoodsActivity.class);
                        intent.putExtra("index", bundle.getInt("index"));
                    }else{

                        MyLog.e("ID","=============="+subCategories.get(position).id);

                        intent = new Intent(getActivity(),
                                GoodsSearchActivity.class);
                        // A sub-category tap passes the sub-category id and name, plus the parent
                        // category id.
                        intent.putExtra("ID", subCategories.get(position).id);
                        intent.putExtra("CategoryId", mCategory.id);
                        intent.putExtra("Name", subCategories.get(position).name);
                    }
                    startActivity(intent);
                }
            });
        }
    }


    private void updateSlide(List<Advertise> mAdvertises) {
        // An empty list hides an already inflated slideshow and never triggers inflation.
        if (mAdvertises.isEmpty()) {
            if (slideView1 != null) {
                slideView1.setVisibility(View.GONE);
            }
            return;
        }
        // A ViewStub can be inflated only once, so the resulting SlideShowView is kept and reused
        // on later calls.
        if (slideView1 == null) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.googds_viewstub);
            View view = viewStub.inflate();
            slideView1 = (SlideShowView) view.findViewById(R.id.slide_view);
        }
        updateSlideShowView(slideView1, mAdvertises);
        GAUtils.trackDisplayAdvertise(mAdvertises);
    }

    private void updateSlideShowView(SlideShowView slide, List<Advertise> mAdvertises) {
        if (slide.getVisibility() != View.VISIBLE){
            slide.setVisibility(View.VISIBLE);
        }
        // 设置轮播图资源
        AdvertiseAdapter mAdvertiseAdapter = new AdvertiseAdapter(getActivity(), mAdvertises, mImageLoader);
        mAdvertiseAdapter.setOnClickItemListener(new HomeFragment.AdvertiseAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(Advertise advertise) {
                mAdsManager.clickAdvertise(getActivity(), advertise);
            }
        });
        // 设置Indicator
        if (mAdvertises.size() > 1) {// 多张轮播图
            slide.setCanLoop(true);
            slide.setCanTurn(true);
            slide.setAdapter(mAdvertiseAdapter)
                    .setPageIndicator(
                            new int[]{R.drawable.ic_indicator_nor_,
                                    R.drawable.ic_indicator_focused_},
                            DensityUtils.dip2px(getActivity(), 10))
                    .setPageIndicatorAlign(2);
            slide.startTurning(5000);
        } else {
            slide.setCanLoop(false);
            slide.setCanTurn(false);
            slide.setAdapter(mAdvertiseAdapter);
            slide.stopTurning();
        }

        // 调整slide尺寸
        int viewHeight = (int) (ScreenUtils.getScreenWidth(getActivity()) * mAdvertises.get(0).getImageRatio());
        // The cast requires the slideshow's parent to be a LinearLayout.
        LinearLayout.LayoutParams slideLayoutParams = (LinearLayout.LayoutParams) slide.getLayoutParams();
        slideLayoutParams.height = viewHeight;
        slideLayoutParams.setMargins(0, 0, 0, 0);
        slide.setLayoutParams(slideLayoutParams);
    }

    /**
     * Pager adapter binding one advertisement image per slideshow page and reporting taps to a
     * listener set after construction.
     */
    static class AdvertiseAdapter extends AbstractPagerAdapter<Advertise> {
        private HomeFragment.AdvertiseAdapter.OnClickItemListener mOnClickListener;
        private ImageLoader mImageLoader;

        public AdvertiseAdapter(Context context, List<Advertise> list, ImageLoader imageLoader) {
            super(context, R.layout.common_slideshow_item, list);
            mImageLoader = imageLoader;
        }

        @Override
        public void convert(View view, final int position, final Advertise item) {
            ImageView image = (ImageView) view.findViewById(R.id.image);
            View progress = view.findViewById(R.id.image_progress);
            // The listener is read when the tap happens, so a listener set after pages were bound
            // still receives clicks.
            image.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onClickItem(item);
                    }
                }
            });
            // The page's progress view is passed to the loader together with the image view.
            mImageLoader.loadImage(item.getImageUrl(), image, new CustomImageLoadingListener(progress, true));
        }

        public void setOnClickItemListener(HomeFragment.AdvertiseAdapter.OnClickItemListener listener) {
            mOnClickListener = listener;
        }

        public interface OnClickItemListener {
            void onClickItem(Advertise advertise);
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // Auto-turning is restarted only once the slideshow has been inflated by updateSlide.
        if (slideView1 != null) {
            slideView1.startTurning(5000);
        }
    }

}
