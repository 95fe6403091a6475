/*
 * Loads the car-park file and shows it as a pull-to-refresh list. initData shows the refresh
 * indicator and posts the first loadData through mHandler; each later pull calls loadData again.
 * loadData keeps every JSON object in the downloaded array and passes them to updateListData,
 * which swaps them into mData, the list the adapter was built on. Every path through loadData ends
 * in onRefreshComplete, and updateTime, set on each successful parse, is printed on every row.
 * onDestroy drops the pending first load and any running request.
 */
package com.lannoro.yp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lannoro.lib.okhttp.callback.StringCallback;
import com.lannoro.view.recyclerview.CustomRecyclerView;
import com.lannoro.view.recyclerview.adapter.CustomRecyclerAdapter;
import com.lannoro.view.recyclerview.adapter.CustomWrapRecyclerAdapter;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 停車場: free spaces of every public car park, from the car-park file (API.URL_OSS_CARPARK, a JSON
 * array of {cnName, carCount, autobikeCount}) that QueryCarParkFragment also reads. Each row shows
 * the car park, its free car and motorbike spaces ("--" when unknown) and the time the figures were
 * loaded. Pull to refresh reloads them.
 *
 * Extras: "com.lannoro.yp.Title" (toolbar title), "com.lannoro.yp.SetLogo".
 */
public class CarParkListActivity extends CustomActivity {

    /**
     * Carries the delayed first load; its queue is emptied in onDestroy, so that load is dropped
     * if the screen closes before it fires.
     */
    private BaseActivity.MyHandler mHandler;
    private ResourceApi mResourceApi;
    private CustomRecyclerAdapter<JSONObject> mAdapter;
    /**
     * The same list object the adapter was given, so updateListData refills it in place and never
     * replaces it.
     */
    private final List<JSONObject> mData = new ArrayList<>();
    private CustomRecyclerView mRecyclerView;
    /**
     * Load time as HH:mm, shared by all rows; it changes only when a response parses, so after a
     * failed refresh the old rows keep their old time.
     */
    private String updateTime = "";

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_station_list, true);

        boolean setLogo = false;
        Intent intent = getIntent();
        if (intent != null) {
            setLogo = intent.getBooleanExtra("com.lannoro.yp.SetLogo", false);
        }
        setToolbarTitle(getString(R.string.information_car_park), "", setLogo);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mRecyclerView = (CustomRecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setRefreshListener(new CustomRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        mAdapter = new CustomWrapRecyclerAdapter<JSONObject>(mContext, R.layout.carpark_list_item, mData) {
            @Override
            public void convert(RecyclerViewHolder holder, int position, JSONObject item) {
                // optString gives an empty string for a missing key, which the lines below show as
                // "--"; e.g. {cnName:"A", carCount:12} shows 12 cars and "--" motorbikes.
                String carCount = item.optString("carCount");
                String autobikeCount = item.optString("autobikeCount");
                holder.setText(R.id.title_textview, item.optString("cnName"));
                holder.setText(R.id.car_textview, TextUtils.isEmpty(carCount) ? "--" : carCount);
                holder.setText(R.id.autobike_textview, TextUtils.isEmpty(autobikeCount) ? "--" : autobikeCount);
                holder.setText(R.id.updatetime_textview, updateTime);
                // The file carries no coordinates, so no distance is shown.
                holder.getView(R.id.distance_textview).setVisibility(View.GONE);
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        super.initData();

        // A non-empty title extra replaces the fixed car-park title set in setContentView.
        String title = getIntent().getStringExtra("com.lannoro.yp.Title");
        if (!TextUtils.isEmpty(title)) {
            setToolbarTitle(title);
        }

        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);

        // Only starts the refresh animation; the data comes from the delayed loadData below.
        mRecyclerView.autoRefresh();

        mHandler = new BaseActivity.MyHandler(this);
        // The first fetch runs 500 ms later through mHandler, which lets onDestroy cancel it if
        // the screen closes first.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        }, 500);
    }

    private void loadData() {
        mResourceApi.loadCarPark(new StringCallback() {
            @Override
            public void onError(Throwable e) {
                onRefreshComplete();
            }

            @Override
            public void onResponse(String content) {
                // A body that is not a JSON array leaves jArr null: the error is logged, the
                // indicator stops and the current rows stay.
                JSONArray jArr = null;
                try {
                    jArr = new JSONArray(content);
                } catch (JSONException e) {
                    MyLog.e(LOG_TAG, "car park data", e);
                }
                if (jArr == null) {
                    onRefreshComplete();
                    return;
                }
                ArrayList<JSONObject> result = new ArrayList<>();
                for (int i = 0; i < jArr.length(); i++) {
                    // optJSONObject gives null for entries that are not objects, so they are
                    // skipped; an array of 5 with one string yields 4 rows.
                    JSONObject jObj = jArr.optJSONObject(i);
                    if (jObj != null) {
                        result.add(jObj);
                    }
                }
                updateTime = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
                updateListData(result);
            }
        });
    }

    protected void onRefreshComplete() {
        // Reached on success, on a network error and on bad JSON, so every load ends the refresh
        // state.
        mRecyclerView.setMode(1);
        mRecyclerView.onRefreshComplete();
    }

    protected void updateListData(ArrayList<JSONObject> result) {
        // Cleared and refilled in place because the adapter reads mData itself; e.g. 3 parsed
        // objects replace any earlier rows with exactly 3.
        mData.clear();
        mData.addAll(result);
        mAdapter.notifyDataSetChanged();

        onRefreshComplete();
    }

    @Override
    protected void onDestroy() {
        // Removing every callback cancels the first load if it has not run yet; cancelRequest then
        // stops any fetch still running through mResourceApi.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
        }
        super.onDestroy();
    }
}
