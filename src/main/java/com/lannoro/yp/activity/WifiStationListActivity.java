/*
 * Lists Wi-Fi stations fetched as JSON in a pull-to-refresh RecyclerView. initData puts the list
 * into its refreshing state and loads after a short delay, and the refresh listener calls the same
 * loadData. A successful response replaces the list contents and ends the refresh indicator, an
 * error only ends the indicator, and onDestroy removes pending delayed work and cancels requests.
 */
package com.lannoro.yp.activity;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.view.recyclerview.CustomRecyclerView;
import com.lannoro.view.recyclerview.adapter.CustomRecyclerAdapter;
import com.lannoro.view.recyclerview.adapter.CustomWrapRecyclerAdapter;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.WifiStation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class WifiStationListActivity extends CustomActivity {

    private BaseActivity.MyHandler mHandler;

    private ResourceApi mResourceApi;

    private CustomRecyclerAdapter<WifiStation> mAdapter;
    private List<WifiStation> mData;

    @BindView(R.id.recycler_view)
    CustomRecyclerView mRecyclerView;

    /**
     * Only a response whose "success" is true updates the list. The "stations" array is decoded
     * with WifiStation.decoding.
     */
    private void loadData() {
        mResourceApi.getWifiStationList(new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                onRefreshComplete();
            }

            @Override
            public void onResponse(JSONObject data) {
                boolean success = data.optBoolean("success", false);
                if (success) {
                    ArrayList<WifiStation> stations = WifiStation.decoding(data.optJSONArray("stations"));
                    updateListData(stations);
                }
            }
        });
    }

	@Override
	protected void initData() {
		super.initData();

        String title = getIntent().getStringExtra("com.lannoro.yp.Title");
        if (!TextUtils.isEmpty(title)) {
            setToolbarTitle(title);
        }

        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);

        // Shows the refresh indicator at once; the request itself starts 500 ms later through the
        // handler.
        mRecyclerView.autoRefresh();

        mHandler = new BaseActivity.MyHandler(this);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        }, 500);
	}

    @Override
    protected void initViews() {
        super.initViews();

        mRecyclerView.setRefreshListener(new CustomRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        mData = new ArrayList<>();
        mAdapter = new CustomWrapRecyclerAdapter<WifiStation>(mContext, R.layout.wifi_station_list_item, mData) {
            @Override
            public void convert(RecyclerViewHolder holder, int position, WifiStation item) {
                holder.setText(R.id.title_textview, item.name);
                Location location = item.location;
                holder.setText(R.id.address_textview, location != null ? location.address : "");
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
    }

	@Override
	protected void onDestroy() {
        // Removing every pending callback keeps the delayed loadData from running after the
        // activity is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

		if (mResourceApi != null) {
			mResourceApi.cancelRequest();
		}
		super.onDestroy();
	}

    /**
     * Resets the list mode to 1 and stops the refresh indicator; it is called on an error and
     * after each successful update.
     */
    protected void onRefreshComplete() {
        mRecyclerView.setMode(1);
        mRecyclerView.onRefreshComplete();
    }

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_station_list, true);

        boolean setLogo = false;
        Intent intent = getIntent();
        if (intent != null) {
            setLogo = intent.getBooleanExtra("com.lannoro.yp.SetLogo", false);
        }
        setToolbarTitle(getString(R.string.information_wifi), "", setLogo);
	}

    /**
     * mData is the list the adapter was built with, so it is cleared and refilled in place before
     * notifying.
     */
    protected void updateListData(ArrayList<WifiStation> result) {
        // Update data.
        mData.clear();
        mData.addAll(result);
        mAdapter.notifyDataSetChanged();

        onRefreshComplete();
    }

}
