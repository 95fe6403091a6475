/*
 * Shows shuttle routes in a pull-to-refresh recycler list filled from ResourceApi. initViews
 * creates mData, wraps it in the adapter and makes a pull call loadData. initData sets the title
 * and starts the refresh indicator, then posts the first loadData 500 ms later through a handler.
 * A successful response is decoded into ShuttleRoute items and goes through updateListData, which
 * replaces mData's contents, notifies the adapter and ends the refresh. onDestroy drops pending
 * posts and cancels the request.
 */
package com.lannoro.yp.activity;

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
import com.lannoro.yp.model.ShuttleRoute;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ShuttleRouteListActivity extends CustomActivity {
    @BindView(R.id.recycler_view)
    CustomRecyclerView mRecyclerView;

    /**
     * Built over the same list object as mData, so changes to mData's contents show up through
     * this adapter.
     */
    private CustomRecyclerAdapter<ShuttleRoute> mAdapter;
    private BaseActivity.MyHandler mHandler;
    private List<ShuttleRoute> mData;
    private ResourceApi mResourceApi;

    /**
     * Only a response with success true replaces the list; it and an error end the refresh. An
     * unsuccessful response leaves the list unchanged and the refresh indicator running.
     */
    private void loadData() {
        mResourceApi.getShuttleRouteList(new JSONObjectCallback() {

            @Override
            public void onError(Throwable paramThrowable) {
                onRefreshComplete();
            }

            @Override
            public void onResponse(JSONObject json) {
                // A missing "success" key counts as failure because of the false default.
                if (json.optBoolean("success", false)) {
                    ArrayList<ShuttleRoute> items = ShuttleRoute.decoding(json.optJSONArray("routes"));
                    updateListData(items);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // A null or empty extra leaves the toolbar title unchanged.
        String title = getIntent().getStringExtra("com.lannoro.yp.Title");
        if (!TextUtils.isEmpty(title)) {
            setToolbarTitle(title);
        }
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);

        // Shows the refresh indicator at once, while the data itself comes from the delayed post
        // below.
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
        mAdapter = new CustomWrapRecyclerAdapter<ShuttleRoute>(mContext, R.layout.shuttle_route_item, mData) {

            @Override
            public void convert(RecyclerViewHolder holder, int position, ShuttleRoute item) {
                // Joins the two station names with a long dash; for example, source "North" and
                // target "Airport" give "North —— Airport".
                holder.setText(R.id.title_textview, item.sourceStation + " —— " + item.targetStation);
                holder.setText(R.id.time_textview, ShuttleRouteListActivity.this.mContext.getString(R.string.shuttle_driving_time, item.getTimeLable()));
                holder.setText(R.id.duration_textview, item.duration);
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending post, including the first load if the screen closes
        // within 500 ms.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
        }
        super.onDestroy();
    }

    protected void onRefreshComplete() {
        mRecyclerView.setMode(1);
        mRecyclerView.onRefreshComplete();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_station_list, true);
        // Without an intent, the toolbar shows no logo.
        boolean setLogo = false;
        if (getIntent() != null) {
            setLogo = getIntent().getBooleanExtra("com.lannoro.yp.SetLogo", false);
        }

        setToolbarTitle(getString(R.string.information_shuttle), "", setLogo);
    }

    protected void updateListData(ArrayList<ShuttleRoute> list) {
        // The list is filled in place rather than replaced, because the adapter keeps the original
        // list object. An empty result clears the list on screen.
        mData.clear();
        mData.addAll(list);
        mAdapter.notifyDataSetChanged();

        onRefreshComplete();
    }
}
