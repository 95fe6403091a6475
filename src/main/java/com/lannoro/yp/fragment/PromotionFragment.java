/*
 * Shows a paged recycler list of promotions for one category, loading pages from ResourceApi and,
 * for a category id of zero or less, splicing advertisements into the results. init reads the
 * category id and creates the API and ads manager; initRecyclerView sets a vertical layout and the
 * thumbnail width. loadNetworkData requests a page and, on non-refresh loads, may fetch ads;
 * because the ads and the page arrive through separate callbacks in either order, both paths call
 * updateAds, which inserts only once both lists are non-empty. Rows render as an ad or a
 * promotion, and taps open a group-buy detail, the ad's target or a promotion detail.
 */
package com.lannoro.yp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.recyclerview.CustomRecyclerView;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.AdsManager;
import com.lannoro.yp.activity.GroupPurchaseDetailActivity;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.imageloader.CustomImageLoadingListener;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.Advertise;
import com.lannoro.yp.model.Criteria;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.ResourceBundle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PromotionFragment extends CustomRecyclerFragment<Promotion> {

    private ResourceApi mResourceApi;
    private long categoryId;
    private int imagePadding = 0;
    private int imageWidth;

    private AdsManager mAdsManager;
    /**
     * Ads waiting to be placed; updateAds removes each one as it inserts it, so an emptied list
     * lets getAdvertiseList fetch again.
     */
    private List<Advertise> advertiseList;

    public PromotionFragment() {
        super(R.layout.promotion_list_item);
    }

    /**
     * Requests ads only when none are pending, so repeated loads do not stack requests while
     * unplaced ads remain.
     */
    private void getAdvertiseList() {
        if (advertiseList == null || advertiseList.isEmpty()) {
            mAdsManager.getPromotionListAdvertise(new AdsManager.DataProgressListener() {
                @Override
                public void onDataProgress(ArrayList<Advertise> result) {
                    advertiseList = result;
                    updateAds();
                }

                @Override
                public void onFinish() {
                }
            });
        }
    }

    /**
     * Synchronized because both the ads callback and the page response reach it.
     */
    private synchronized void updateAds() {
        if (advertiseList == null || advertiseList.isEmpty() || mListModel.isEmpty()) {
            return;
        }

        // Inserts straight into the model's backing list, so the adapter is notified afterwards.
        List<Promotion> data = mListModel.getData();
        int positionStart = -1;
        int size = data.size();

        // insert an advertise at every fourth position
        if (size > 4) {
            int position = 4;

            // Positions are checked against the size before any insert; with 10 promotions and 3
            // ads, ads land at 4 and 8, the check at 12 stops the loop, and the third ad stays
            // pending. Each insert shifts later rows down, so after the first four promotions an
            // ad follows every three.
            while (position < size && !advertiseList.isEmpty()) {
                data.add(position, new Promotion(advertiseList.get(0)));
                advertiseList.remove(0);
                if (positionStart == -1) {
                    positionStart = position;
                }
                position += 4;
            }
        }

        // positionStart only marks that at least one ad went in; the whole list is refreshed
        // rather than a range.
        if (positionStart != -1) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void convertHolder(final RecyclerViewHolder holder, int position, Promotion model) {
        // Ad rows share the promotion row layout, hiding the promotion part; both visibilities are
        // set on every bind because holders are recycled.
        if (model.isAds()) {
            holder.setVisibility(R.id.promotion_layout, View.GONE);
            holder.setVisibility(R.id.ads_layout, View.VISIBLE);

            mImageLoader.loadImage(model.advertise.getImageUrl(), holder.getImageView(R.id.ads_image),
                    new CustomImageLoadingListener(true));

            return;
        }

        // Resets visibilities for recycled holders that last showed an ad.
        holder.setVisibility(R.id.promotion_layout, View.VISIBLE);
        holder.setVisibility(R.id.ads_layout, View.GONE);

        holder.setText(R.id.title_textview, model.fullTitle.toString());
        holder.setText(R.id.content_textview, model.fullTitle.toString());
        holder.setText(R.id.starttime_textview, model.getStartTimeLabel(mActivity));
        holder.setText(R.id.endtime_textview, model.getEndTimeLabel(mActivity));

        ImageView image = (ImageView) holder.getView(R.id.image);
        // Width comes from initRecyclerView as 30 percent of the screen; a 1080-pixel-wide screen
        // gives 324 pixels.
        image.getLayoutParams().width = imageWidth;

        mImageLoader.loadImage(model.getThumbnail(), image,
                new CustomImageLoadingListener(true));
    }

    @Override
    protected void init() {
        super.init();

        Bundle bundle = getArguments();
        if (bundle != null) {
            categoryId = bundle.getLong("com.lannoro.yp.CategoryId");
        }

        mResourceApi = new ResourceApi(LOG_TAG);
        mAdsManager = new AdsManager(mResourceApi);
    }

    @Override
    protected void initRecyclerView(CustomRecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        imageWidth = (int) (ScreenUtils.getScreenWidth(mActivity) * 0.3);
        imagePadding = DensityUtils.dip2px(mActivity, 5.0F);
    }

    @Override
    protected void loadNetworkData(final int page, int pageSize, final boolean fromPullToRefresh) {
        mResourceApi.searchPromotion(new Criteria(categoryId), page, pageSize,
                new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {
                        MyLog.e(LOG_TAG, "error", e);
                    }

                    @Override
                    public void onFinish() {
                        onRefreshComplete();
                    }

                    @Override
                    public void onResponse(JSONObject json) {
                        // A response without success true, or without a promotions object, leaves
                        // the list unchanged, while onFinish still ends the refresh.
                        if (json.optBoolean("success", false)) {
                            json = json.optJSONObject("promotions");

                            if (json != null) {
                                JSONArray array = json.optJSONArray("content");
                                // Defaults to 0 when the field is absent.
                                int totalElements = json.optInt("totalElements");
                                ArrayList<Promotion> list = Promotion.decoding(array);

                                updateListData(totalElements, list, fromPullToRefresh);

                                if (!fromPullToRefresh) {
                                    updateAds();
                                }
                            }
                        }
                    }
                });

        // Skipped on pull-to-refresh and for any positive category id.
        if (categoryId <= 0 && !fromPullToRefresh) {
            getAdvertiseList();
        }
    }

    @Override
    protected void onClickItem(int position) {

    }

    /**
     * Order matters: an item typed GROUPON opens the group-buy screen, with its id as a string
     * extra, before the ad check runs.
     */
    @Override
    protected void onClickItem(RecyclerViewHolder holder, Promotion model) {
        // 团购
        if (model.promotionType != null && model.promotionType.equals("GROUPON")) {
            Intent intent = new Intent(mActivity, GroupPurchaseDetailActivity.class);
            intent.putExtra("PurchaseId", String.valueOf(model.id));
            startActivity(intent);
            return;
        }
        // 广告
        if (model.isAds()) {
            mAdsManager.clickAdvertise(mActivity, model.advertise);
            return;
        }
        // 优惠详情
        IntentBuilder.startPromotionDetailActivity(mActivity, new ResourceBundle(model));
    }

    @Override
    public void onDestroyView() {
        // Asks the API to cancel outstanding requests before the view is torn down; skipped if
        // init never ran.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
        }

        super.onDestroyView();
    }
}
