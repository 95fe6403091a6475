/*
 * Shows a paged list of road items, each an image snapshot or a video, fetched through ResourceApi
 * for an area and a pair of coordinates. init reads the area and coordinates. The base class then
 * calls loadNetworkData, which runs getPinnedIds; its callback fills the shared road list and
 * hands it to updateListData. convertHolder binds each row. Tapping a row toggles isSelect to
 * expand or collapse its media, and tapping choose_tv sends a collection request that toggles
 * isChoose and sends broadcasts. A Handler runnable re-notifies image rows every 9000 ms until
 * onDestroy removes it, and onDestroyView cancels network requests.
 */
package com.lannoro.yp.fragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.view.recyclerview.CustomRecyclerView;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.LoginActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.fragment.lib.BaseFragment;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanRoad;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class RoadFragment extends CustomRecyclerFragment<BeanRoad>
{
    /**
     * Stays empty unless the arguments carry a non-null "areaID"; it is passed to
     * getTransInfoMation as the area parameter.
     */
    private String areaID = "";
    private String distance = "";
    private ResourceApi mResourceApi;
    /**
     * Backing list shared by the fetch callback, both click paths and the refresh runnable; those
     * loops use an index into it directly as the adapter position.
     */
    private ArrayList<BeanRoad> road = new ArrayList<>();
    /**
     * Server-reported total, passed with road to both mListModel.initData and updateListData.
     */
    private int totalElements = 0;
    private String pinnedId = "";
    private double latitude;
    private double longitude;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment; it
     * runs the periodic refresh runnable.
     */
    Handler mHandler = new Handler();
    /**
     * Ids compared against each fetched bean so that matching beans start with isChoose set.
     */
    private List<Long > pinnedIds = new ArrayList<>();
    /**
     * Created lazily on the first non-empty page and then re-posted every 9000 ms.
     */
    private Runnable runnable;
    private int val = 0;
    public RoadFragment() {
        super(R.layout.road_item);
    }

    @Override
    protected void init() {
        super.init();
        initLogin();
        mResourceApi = new ResourceApi(BaseFragment.LOG_TAG);
        // Coordinates are assigned only inside this block, so without arguments latitude and
        // longitude keep Java's default 0.0.
        BaseBundle bundle = getArguments();
        if (null != bundle) {
            if (bundle.getString("areaID") != null) {
                areaID = bundle.getString("areaID");
            }
            // The application's current location is used when present; otherwise fixed fallback
            // coordinates are used for the request.
            if(CustomApplication.getLocation() != null) {
                latitude = CustomApplication.getLocation().latitude;
                longitude = CustomApplication.getLocation().longitude;
            }else {
                latitude = 22.1868788367;
                longitude = 113.5429377833;
            }
        }
    }


    @Override
    protected void initRecyclerView(CustomRecyclerView mRecyclerView) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    /**
     * pageSize is not forwarded; paging relies on pageNumber alone.
     */
    @Override
    protected void loadNetworkData(final int pageNumber, int pageSize, final boolean isRefresh) {
        getPinnedIds(pageNumber,isRefresh);

    }

    @Override
    protected void onClickItem(int position) {

    }

    @Override
    protected void convertHolder(final RecyclerViewHolder holder, final int position, final BeanRoad item) {
        final ProgressBar road_bar = holder.getView(R.id.road_bar);
        ImageView iv = holder.getView(R.id.road_iv);
        VideoView videoView = holder.getView(R.id.road_videoView);
        TextView title_tv = holder.getView(R.id.road_title_tv);
        TextView distance_tv = holder.getView(R.id.road_distance_tv);
        TextView choose_tv = holder.getView(R.id.road_choose_tv);
        ImageView pinnedsIv = holder.getView(R.id.pinneds_iv);
        final RelativeLayout layout = holder.getView(R.id.road_video_layout);
        final VideoView pinneds_videoView = holder.getView(R.id.pinneds_videoView);

        choose_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A non-empty UserInfos counts as logged in. Otherwise a toast is shown and
                // LoginActivity is started with status "RoadActivity" so it can tell where the
                // user came from.
                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                    final String item_id = "" + item.getId();          //收藏
                    BusinessCollectionApply(item_id);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.Please_login), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("status", "RoadActivity");
                    startActivity(intent);
                }
            }
        });
        // Current time in milliseconds, appended below as the image URL's query string.
        Date date1 = new Date();
        date1.setTime(System.currentTimeMillis());
        // An expanded image row shows pinnedsIv and stops the video, while an expanded video row
        // shows the spinner and video layout until onPrepared hides the spinner. A collapsed row
        // hides everything and stops playback, because a recycled holder may still be playing
        // another row's video.
        if(item.isSelect()){
            if(item.getType().equals("img")){
                road_bar.setVisibility(View.GONE);
                pinneds_videoView.stopPlayback();
                pinneds_videoView.suspend();
                pinnedsIv.setVisibility(View.VISIBLE);
                layout.setVisibility(View.GONE);
            } else {
                road_bar.setVisibility(View.VISIBLE);
                pinnedsIv.setVisibility(View.GONE);
                layout.setVisibility(View.VISIBLE);
            }
        }else {
            road_bar.setVisibility(View.GONE);
            pinneds_videoView.stopPlayback();
            pinneds_videoView.suspend();
            layout.setVisibility(View.GONE);
            pinnedsIv.setVisibility(View.GONE);
        }
        title_tv.setText(item.getName());
        // Distance is measured from the item to the current location fix, not to the fallback
        // coordinates used in the request, and is left unset when there is no fix.
        if(CustomApplication.getLocation() != null){
            distance_tv.setText(MapUtils.calculateLineDistanceFormat(item.getLatitude(),item.getLongitude(),CustomApplication.getLocation().latitude,CustomApplication.getLocation().longitude));
        }
        // Top drawable reflects the item's collected state: nai_choose when isChoose is true,
        // nai_no_choose otherwise.
        choose_tv.setCompoundDrawablesWithIntrinsicBounds(0, item.isChoose()
                ? R.drawable.nai_choose : R.drawable.nai_no_choose, 0, 0);
        // Any type other than "img" is treated as a video.
        if (item.getType().equals("img")) {
            iv.setImageResource(R.drawable.pinneds_img);
            if (!TextUtils.isEmpty(item.getUrl())) {
                // timestamp query defeats image caching so the snapshot refreshes
                Glide.with(getActivity()).load(item.getUrl()+"?"+date1.getTime()).into(pinnedsIv);
            }
        } else {
            iv.setImageResource(R.drawable.pinneds_video);
            if (!TextUtils.isEmpty(item.getUrl())) {
                // The URI is set on every bind whatever isSelect is; once prepared, the spinner is
                // hidden and playback starts.
                pinneds_videoView.setVideoURI(Uri.parse(item.getUrl()));
                pinneds_videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        road_bar.setVisibility(View.GONE);
                        pinneds_videoView.start();
                    }
                });

                pinneds_videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        pinneds_videoView.resume();
                    }
                });

                // Returning false tells MediaPlayer the error was not handled, so it goes on to
                // call the completion listener.
                pinneds_videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        return false;
                    }
                });
            }
        }
    }

    /**
     * Rows are matched by name, not id, so every entry sharing the tapped name toggles. For
     * example, with names [A, B, A], tapping B flips index 1 only, while tapping A flips 0 and 2.
     * Each match re-inits the list model and notifies that position.
     */
    @Override
    protected void onClickItem(final RecyclerViewHolder holder, BeanRoad element) {
        for(int i = 0; i< road.size();i++) {
            if (road.get(i).getName().equals(element.getName())) {
                if (road.get(i).isSelect()) {
                    road.get(i).setSelect(false);
                } else {
                    road.get(i).setSelect(true);
                }
                mListModel.initData(totalElements, road);
                mAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * 获取数据
     */

    public void getPinnedIds(int pageNumber,final boolean isPullToRefresh) {
        // Sends token, page, coordinates, "10", areaID and an empty list. A successful result is
        // read from transInfoCrawlView.infos.
        mResourceApi.getTransInfoMation(token,pageNumber,latitude,longitude,"10",areaID,new ArrayList<>(), new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response","==========="+response);
                boolean success = response.optBoolean("success", false);
                if (success) {
                    JSONObject objects = response.optJSONObject("transInfoCrawlView").optJSONObject("infos");
                    // road is cleared only when isPullToRefresh is false; otherwise the parsed
                    // page is appended to what it already holds.
                    if(!isPullToRefresh){
                        road.clear();
                    }
                    // Returning here after the clear skips updateListData, though onFinish still
                    // ends the refresh.
                    if(objects == null){
                        return ;
                    }

                    totalElements= objects.optInt("totalElements");
                    MyLog.e("totalElements","========"+totalElements);
                    // An empty page pushes an empty list only when totalElements is 0; otherwise,
                    // for example past the last page, the list is left as it was.
                    if (objects.optJSONArray("content") == null || objects.optJSONArray("content").length() <= 0) {
                        if(totalElements==0){
                            updateListData(0, new ArrayList<>(), false);
                        }
                        return;
                    }
                    // Each parsed BaseBean is wrapped in a BeanRoad before being added to road.
                    List<BaseBean> infoList =JSONUtils.getJSONArray(objects.optString("content"));
                    if (infoList != null) {

                        for (BaseBean object : infoList) {
                            BeanRoad bean = new BeanRoad(object);          //获取单独item
                            if(pinnedIds.size()>0) {
                                for(int j = 0;j<pinnedIds.size();j++) {
                                    if(pinnedIds.get(j) == bean.getId()){
                                        bean.setChoose(true);
                                    }
                                }
                            }
                            road.add(bean);
                        }
                        MyLog.e("result","========" + road.size());
                        // Removing before re-posting keeps a single pending copy and restarts the
                        // 9000 ms delay after each load.
                        if(runnable != null) {
                            mHandler.removeCallbacks(runnable);
                            mHandler.postDelayed(runnable, 9000);
                        }
                        if(runnable == null) {
                             // periodically refresh image items
                             runnable = new Runnable() {
                                 @Override
                                 public void run() {
                                     // Only "img" rows are notified, so they are rebound with a
                                     // new timestamp query and Glide loads a fresh snapshot. The
                                     // runnable re-posts itself until onDestroy removes it.
                                     if (mHandler != null) {
                                         if (road.size() > 0) {
                                             for (int i = 0; i < road.size(); i++) {
                                                 if (road.get(i).getType().equals("img")) {
                                                     mAdapter.notifyItemChanged(i,road.get(i));
                                                 }
                                             }
                                         }
                                         mHandler.postDelayed(this, 9000);
                                     }
                                 }
                             };
                            mHandler.postDelayed(runnable, 9000);
                        }
                        // Always called with false as the third argument on this path.
                        updateListData(totalElements, road, false);

                    }
                }else {
                    // A response without success=true clears the displayed list.
                    updateListData(0, new ArrayList<>(), false);
                }
            }

            @Override
            public void onError(Throwable error) {
                // Unlike the other calls, the error path forwards isPullToRefresh as the third
                // argument.
                updateListData(0, new ArrayList<>(), isPullToRefresh);
            }

            @Override
            public void onFinish() {
                // Runs after both onResponse and onError, so the refresh indicator is always
                // dismissed.
                onRefreshComplete();
            }
        });
    }



    /**
     * 收藏
     *
     * @param targeId
     */
    public void BusinessCollectionApply(final String targeId) {
        // The progress dialog shown here is hidden in onFinish.
        showProgressDialog();
        // Targets "REALTIMEPAVEMENT" with the item id as the target and empty strings for the
        // other two arguments.
        mResourceApi.BusinessCollectionApply(token, targeId, "", "REALTIMEPAVEMENT", "", new JSONObjectCallback() {

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("收藏", "========" + response);
                boolean success = response.optBoolean("success");
                // A missing errorCode defaults to 999999, so the request counts as done only when
                // success is true and errorCode is 0.
                int errorCode = response.optInt("errorCode", 999999);
                if (success) {
                    switch (errorCode) {
                        case 0:
                            //发送状态广播

                            Intent nai_intent = new Intent("COLLECTION_INFO");
                            // COLLECTION_INFO is broadcast first. The local isChoose is then
                            // toggled by comparing ids as strings instead of re-fetching, and
                            // ROADPINNED is sent afterwards with extra "road".
                            getActivity().sendBroadcast(nai_intent);
                            for (int i = 0; i< road.size();i++){
                                if(String.valueOf(road.get(i).getId()).equals(targeId)){
                                    if(road.get(i).isChoose()){
                                        road.get(i).setChoose(false);
                                    }else {
                                        road.get(i).setChoose(true);
                                    }
                                    mListModel.initData(totalElements, road);
                                    mAdapter.notifyItemChanged(i);
                                }
                            }
                            Intent intent = new Intent("ROADPINNED");
                            intent.putExtra("road", "road");
                            getActivity().sendBroadcast(intent);
                            break;
                        default:
                            showToast("收藏失敗");
                            break;
                    }
                }else {
                    showToast("收藏失敗");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable error) {
                showToast("收藏失敗");
            }
        });

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this removal the runnable would keep re-posting every 9000 ms and calling
        // mAdapter after the fragment is destroyed.
        if(mHandler != null && runnable != null) {
            mHandler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onDestroyView() {
        // 取消网络请求
        if (null != mResourceApi) {
            // Requests are cancelled when the view goes, not later, so responses stop arriving
            // once the rows they would fill are gone.
            mResourceApi.cancelRequest();
        }
        super.onDestroyView();
    }
}
