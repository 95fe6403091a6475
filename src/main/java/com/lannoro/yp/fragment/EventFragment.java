/*
 * Shows a two-column grid of events loaded page by page from ResourceApi.searchEvent, filtered by
 * an event type id and an optional start/end range read from the fragment arguments, and splices
 * advertisements into the loaded list. Each search response is decoded into Event objects and
 * handed to the base class through updateListData. When nocache is false and no type id is set,
 * getAdvertiseList fetches ads if none are pending, and updateAds inserts them into the list
 * model. Cells render either a real event or an ad wrapped in an Event, and clicks go to the ad
 * handler or the event detail screen accordingly.
 */
package com.lannoro.yp.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.recyclerview.CustomRecyclerView;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.view.recyclerview.decoration.GridSpacingItemDecoration;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.AdsManager;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.imageloader.CustomImageLoadingListener;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.Advertise;
import com.lannoro.yp.model.Event;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventFragment extends CustomRecyclerFragment<Event> {

    /**
     * Height forced onto every cell's image; it is set in initRecyclerView, so it stays 0 until
     * that runs.
     */
    private int imageHeight;
    private int imagePadding;
    /**
     * Read from the arguments; a value of 0 or less also makes loadNetworkData request
     * advertisements.
     */
    private long eventTypeId;
    /**
     * Start and end stay 0 when the arguments omit them and are passed unchanged to searchEvent.
     */
    private long startDate;
    private long endDate;
    private ResourceApi mResourceApi;
    private AdsManager mAdsManager;
    /**
     * Ads waiting to be placed; updateAds removes each ad as it inserts it, so the list drains as
     * ads land in the grid.
     */
    private List<Advertise> advertiseList;

    public EventFragment() {
        super(R.layout.event_list_item);
        imagePadding = 0;
        startDate = 0;
        endDate = 0;
    }

    @Override
    protected void convertHolder(RecyclerViewHolder holder,
                                 int position, Event item) {
        ImageView imageView = holder.getView(R.id.image);
        // Assigned on every bind so a recycled holder keeps the computed height whatever image it
        // loads.
        imageView.getLayoutParams().height = imageHeight;
        // An empty start-date string hides the date row; otherwise both dates are formatted and
        // joined with 至.
        if(!item.startDate.equals("")){
            holder.getView(R.id.date_textview).setVisibility(View.VISIBLE);
            ((TextView)holder.getView(R.id.date_textview)).setText(TimeUtils.formatTimePoint(item.startDate) + "至" + TimeUtils.formatTimePoint(item.endDate));
        }else{
            holder.getView(R.id.date_textview).setVisibility(View.GONE);
        }
        TextView textview = holder.getView(R.id.title_textview);
        TextView progressTextview = holder.getView(R.id.progress_textview);
        if(item.progress){
            progressTextview.setVisibility(View.VISIBLE);
        }else{
            progressTextview.setVisibility(View.GONE);
        }
        // Ad entries show the ad label, hide the title when the ad has no name, and load the
        // advertise image instead of the event thumbnail.
        if(item.isAds()){
            holder.setVisibility(R.id.ads_textview, View.VISIBLE);
            if(TextUtils.isEmpty(item.advertise.name))
            {
                textview.setVisibility(View.GONE);
            }
            else
            {
                textview.setVisibility(View.VISIBLE);
                textview.setText(item.advertise.name);
            }
            mImageLoader.loadImage(item.advertise.getImageUrl(), imageView,
                    new CustomImageLoadingListener(true));
        }else{
            holder.setVisibility(R.id.ads_textview, View.GONE);
            textview.setVisibility(View.VISIBLE);
            textview.setText(item.title);
            mImageLoader.loadImage(item.getThumbnail(), imageView,
                    new CustomImageLoadingListener(true));
        }
    }

    @Override
    protected void init() {
        super.init();
        Bundle args = getArguments();
        if (args != null) {
            eventTypeId = args.getLong("com.lannoro.yp.EventTypeId");
            startDate = args.getLong("startDate", 0);
            endDate = args.getLong("endDate", 0);
        }
        mResourceApi = new ResourceApi(LOG_TAG);
        mAdsManager = new AdsManager(mResourceApi);
    }

    @Override
    protected void initRecyclerView(CustomRecyclerView recyclerView) {
        recyclerView.setBackgroundColor(ContextCompat.getColor(mActivity
                , R.color.lineColor));
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2
                , DensityUtils.dip2px(mActivity, 5), true));

        // For example, a screen 1080 px wide gives an image height of 270 px.
        imageHeight = (int) (ScreenUtils.getScreenWidth(mActivity) * 0.25);
        imagePadding = DensityUtils.dip2px(mActivity, 5);
    }

    @Override
    protected void loadNetworkData(final int curPageNum
            , final int pageSize, final boolean nocache) {
        // The fourth argument is always false; nocache only affects updateListData and whether ads
        // are inserted.
        mResourceApi.searchEvent(eventTypeId, curPageNum, pageSize, false
                , startDate, endDate, new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {
                        MyLog.e(LOG_TAG, "error", e);
                        // On failure an empty page with a total of 0 still goes to updateListData,
                        // so the base class can finish the page state.
                        ArrayList<Event> brandList = new ArrayList<Event>();
                        updateListData(0, brandList, nocache);
                    }

                    @Override
                    public void onFinish() {
                        onRefreshComplete();
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        // Expected shape: a true success flag plus events.content (array) and
                        // events.totalElements; any other shape falls through to the empty update
                        // below.
                        if (response.optBoolean("success", false)) {
                            response = response.optJSONObject("events");
                            if (response != null) {
                                JSONArray array = response
                                        .optJSONArray("content");
                                int total = response
                                        .optInt("totalElements");
                                ArrayList<Event> brandList = Event
                                        .decoding(array);
                                updateListData(total, brandList, nocache);
                                // Ads are inserted only after the list data is updated, because
                                // updateAds reads mListModel and returns early while it is empty.
                                if(!nocache) {
                                    updateAds();
                                }
                                return;
                            }
                        }
                        updateListData(0, new ArrayList<Event>(), nocache);
                    }
                });
        // The ad request runs alongside the search, and updateAds is called from both callbacks.
        // Whichever response arrives second is the one that actually places the ads.
        if(eventTypeId <= 0 && !nocache){
            getAdvertiseList();
        }
    }

    @Override
    protected void onClickItem(int position) {
    }

    @Override
    protected void onClickItem(RecyclerViewHolder holder, Event item) {
        // Ads are handled by AdsManager; real events open the detail screen with their id, image
        // and title. Both kinds are tracked by title.
        if(item.isAds()) {
            mAdsManager.clickAdvertise(mActivity, item.advertise);
        }else{
            IntentBuilder.startEventDetailActivity(mActivity,
                    new ResourceBundle(item.id, item.getImage(), item.title));
        }
        GAUtils.trackHotEvent(item.title);
    }

    /**
     * 获取广告数据
     */
    private void getAdvertiseList(){
        // Skips the request while fetched ads are still waiting to be placed.
        if (advertiseList != null && !advertiseList.isEmpty()) {
            return;
        }
        mAdsManager.getEventListAdvertise(new AdsManager.DataProgressListener() {
            @Override
            public void onDataProgress(ArrayList<Advertise> list) {
                // If the event list is not loaded yet, updateAds returns and the stored ads wait
                // for the next search response.
                advertiseList = list;
                updateAds();
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * 更新广告
     */
    private synchronized void updateAds() {
        //如果数据为空不需要显示
        if (advertiseList == null || advertiseList.isEmpty() || mListModel.isEmpty()) return;
        List<Event> eventList = mListModel.getData();
        int startPosition = -1;
        int totalSize = eventList.size();
        // With 10 events, ads go in at index 3 and then 7 (the list has grown to 11). The loop
        // stops at 11 because the bound is the original size, so every fourth slot holds an ad.
        if(totalSize > 4)
        for (int i = 3; i < totalSize; i = i+4) {
            if (advertiseList.isEmpty()) {
                break;
            }
            eventList.add(i, new Event(advertiseList.get(0)));
            // Each ad is consumed, so it is never inserted twice.
            advertiseList.remove(0);
            if(startPosition == -1){
                startPosition = i;
            }
        }

        if (startPosition != -1){
            // Items were inserted at several positions, so the whole list is refreshed.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        if(mResourceApi != null){
            // Stops pending ResourceApi calls before the view goes, so their callbacks don't
            // update a list whose view is gone.
            mResourceApi.cancelRequest();
        }
        super.onDestroyView();
    }
}
