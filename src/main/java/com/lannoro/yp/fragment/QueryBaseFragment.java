/*
 * Shows query results as a list in a sliding panel over a map, and keeps the list rows and the map
 * markers selected together. init reads the query criteria from the fragment arguments, and
 * initMap centres the map on that point. lazyLoad then builds the panel and the list, and requests
 * the current page after a short delay. Subclasses fetch data in loadNetworkData and hand it back
 * through updateListData, which fills the shared list model and unlocks the panel after the first
 * non-append load. A tap on a list row moves the camera, a tap on a marker scrolls the list, and
 * both go through changedListItem.
 */
package com.lannoro.yp.fragment;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.lannoro.view.recyclerview.CustomRecyclerView;
import com.lannoro.view.recyclerview.adapter.CustomRecyclerAdapter;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.CustomMapFragment;
import com.lannoro.yp.map.adapter.CustomInfoWindowAdapter;
import com.lannoro.yp.model.AbstractStation;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.MyLocation;
import com.lannoro.yp.model.QuickQueryCriteria;
import com.lannoro.yp.model.lib.BaseListModel;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * T must extend AbstractStation because the base class reads and writes the selection, listIndex
 * and location fields of each item.
 */
public abstract class QueryBaseFragment<T extends AbstractStation> extends CustomMapFragment {
    private CustomRecyclerView mRecyclerView;
    private LinearLayoutManager mLinearLayoutManager;
    private SlidingUpPanelLayout mSlidingUpPanelLayout;
    private View mDragBar;

    /**
     * Null until init reads it from the arguments; it is then used for every page request and as
     * the route start in toRoute.
     */
    private QuickQueryCriteria mQueryCriteria = null;
    private BaseListModel<T> mListModel;

    protected CustomRecyclerAdapter<T> mAdapter;
    protected ResourceApi mResourceApi;

    /**
     * Index of the highlighted row, or -1 when no row is highlighted; only changedListItem changes
     * it.
     */
    private int selectedPos = -1;
    /**
     * Set on the first non-append load so that setSlidingAnchor unlocks the panel only once.
     */
    private boolean mSetAnchor;
    private int mItemLayoutId;

    public QueryBaseFragment(int itemLayoutId) {
        super(R.layout.fragment_category_content, false);
        this.mItemLayoutId = itemLayoutId;
    }

    /**
     * Checking the current state first means a repeated call does not set the panel state again.
     */
    private void collapsedSlidingPanel() {
        if (!mSlidingUpPanelLayout.getPanelState().equals(SlidingUpPanelLayout.PanelState.COLLAPSED)) {
            mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }

    /**
     * Only a collapsed panel is expanded; an anchored panel keeps its position.
     */
    private void expandedSlidingPanel() {
        if (mSlidingUpPanelLayout.getPanelState().equals(SlidingUpPanelLayout.PanelState.COLLAPSED)) {
            mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        }
    }

    /**
     * Pull-to-refresh reloads the first page and load-more fetches the next page in append mode;
     * the adapter binds rows through the subclass's convertHolder.
     */
    private void initRecycleView() {
        mRecyclerView = (CustomRecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setRefreshListener(new CustomRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        mRecyclerView.setOnMoreListener(new CustomRecyclerView.OnMoreListener() {
            @Override
            public void onLoadMore() {
                pullLoadData();
            }
        });

        mLinearLayoutManager = new LinearLayoutManagerWithSmoothScroller(mActivity);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));

        mListModel = new BaseListModel<>();
        mAdapter = new CustomRecyclerAdapter<T>(mActivity, mItemLayoutId, mListModel.getData()) {
            @Override
            public void convert(final RecyclerViewHolder holder, final int position, final T item) {
                convertHolder(holder, position, item);
            }
        };

        mAdapter.setOnItemClickListener(new CustomRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerViewHolder holder, int position) {
                // A null item ends the click with no change to the selection.
                final T item = mAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                onClickItem(holder, item);
            }
        });

        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * The panel starts expanded with touch turned off and the drag bar hidden; setSlidingAnchor
     * reverses all three once the first results arrive.
     */
    private void initSlidingPanel() {
        mDragBar = findViewById(R.id.dragBar);
        mDragBar.setVisibility(View.GONE);
        mSlidingUpPanelLayout = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
        mSlidingUpPanelLayout.setDragView(mDragBar);
        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        mSlidingUpPanelLayout.setKeepSliding(true);
        mSlidingUpPanelLayout.setTouchEnabled(false);

        mSlidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            // True while the panel is in any state other than EXPANDED; because it starts true,
            // the first move into EXPANDED is the first change that alters the bar width.
            boolean expandedStatus = true;

            @Override
            public void onPanelSlide(View panel, float slideOffset) {

            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState,
                SlidingUpPanelLayout.PanelState newState) {

                // EXPANDED gives false and a MATCH_PARENT drag bar, while ANCHORED or COLLAPSED
                // gives true and WRAP_CONTENT; repeated states return early so the layout is not
                // redone.
                boolean expanded = !newState.equals(SlidingUpPanelLayout.PanelState.EXPANDED);
                if (expandedStatus == expanded) {
                    return;
                }

                expandedStatus = expanded;
                ViewGroup.LayoutParams layoutParams = mDragBar.getLayoutParams();
                layoutParams.width = expandedStatus ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
                mDragBar.setLayoutParams(layoutParams);
            }
        });
    }

    private void initViews() {
        initSlidingPanel();
        initRecycleView();
    }

    /**
     * The three loaders differ only in page and mode: the current page replaces the list, the next
     * page is appended (pullLoad true), and the first page replaces the list on refresh.
     */
    private void loadData() {
        loadNetworkData(mQueryCriteria, mListModel.getCurrentPage(), mListModel.getPageSize(), false);
    }

    private void pullLoadData() {
        loadNetworkData(mQueryCriteria, mListModel.getNextPage(), mListModel.getPageSize(), true);
    }

    private void refreshData() {
        loadNetworkData(mQueryCriteria, mListModel.getFirstPage(), mListModel.getPageSize(), false);
    }

    /**
     * Shows the drag bar, enables dragging and parks the panel at 60% of its range; the flag keeps
     * later refreshes from moving the panel back to the anchor.
     */
    private void setSlidingAnchor() {
        if (mSetAnchor) {
            return;
        }

        mSetAnchor = true;
        mDragBar.setVisibility(View.VISIBLE);
        mSlidingUpPanelLayout.setTouchEnabled(true);
        mSlidingUpPanelLayout.setAnchorPoint(0.6f);
        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
    }

    /**
     * The new item is flagged through the object passed in rather than through the adapter, so
     * marker objects work as well; for example, with rows 2 to 5, row 5 is flagged, row 2 is
     * cleared and redrawn, selectedPos becomes 5, and row 5 is redrawn.
     */
    protected void changedListItem(int position, AbstractStation itemObj) {
        if (this.selectedPos == position) {
            return;
        }

        if (itemObj != null) {
            itemObj.selection = true;
        }

        if (this.selectedPos != -1) {
            AbstractStation oldStation = mAdapter.getItem(this.selectedPos);
            if (oldStation != null) {
                oldStation.selection = false;
                mAdapter.notifyItemChanged(this.selectedPos);
            }
        }

        this.selectedPos = position;
        mAdapter.notifyItemChanged(this.selectedPos);
    }

    protected abstract void convertHolder(RecyclerViewHolder holder, int position, T item);

    protected List<T> getData() {
        return mListModel.getData();
    }

    @Override
    protected void init() {
        super.init();

        // The criteria travel under the "com.lannoro.yp.QuickQueryCriteria" key; if they are
        // missing, the hosting activity is finished.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mQueryCriteria = (QuickQueryCriteria) bundle.getSerializable("com.lannoro.yp.QuickQueryCriteria");
        }

        if (mQueryCriteria == null) {
            mActivity.finish();
        }

        // Requests made through this instance are cancelled in onDestroyView.
        mResourceApi = new ResourceApi(LOG_TAG);
    }

    /**
     * Centres the map at zoom 16 on the query point with a checkmark marker that has no info
     * window; once the map has loaded, it draws the device location with its accuracy if one is
     * known.
     */
    @Override
    protected void initMap() {
        supportStationView(false);
        LatLng point = new LatLng(mQueryCriteria.latitude, mQueryCriteria.longitude);
        setMoveCamera(point, 16.0f);

        final MarkerOptions markerOptions = new MarkerOptions().position(point)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_checkmark));

        Marker marker = aMap.addMarker(markerOptions);
        marker.setInfoWindowEnable(false);

        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                MyLocation location = CustomApplication.getLocation();
                if (location != null) {
                    setLocationMarker(new LatLng(location.latitude, location.longitude), location.accuracy);
                }
            }
        });
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // A marker that checkPoiMarker handles is consumed here and never reaches
                // onMarkerClicked.
                if (checkPoiMarker(marker)) {
                    return true;
                }
                return onMarkerClicked(marker);
            }
        });
        aMap.setInfoWindowAdapter(new CustomInfoWindowAdapter(mActivity));
    }

    @Override
    protected void lazyLoad() {
        // The views are built here, on the first lazy load, not in onCreateView; autoRefresh shows
        // the refresh state while the delayed loadData runs 500 ms later on mHandler.
        initViews();
        mRecyclerView.autoRefresh();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        }, 500);
    }

    protected abstract void loadNetworkData(QuickQueryCriteria queryCriteria, int page, int pageSize, boolean pullLoad);

    /**
     * Goes through the top-snapping layout manager, so the target row ends at the top of the list.
     */
    protected void moveToPosition(int position) {
        mRecyclerView.getRecyclerView().smoothScrollToPosition(position);
    }

    /**
     * A row that is already selected is ignored; otherwise the row and its marker are highlighted
     * and the camera moves to the station.
     */
    protected void onClickItem(RecyclerViewHolder holder, T itemObj) {
        if (itemObj.selection) {
            return;
        }

        changedListItem(itemObj.listIndex, itemObj);
        clickStationMarker(itemObj);

        if (itemObj.location != null && itemObj.location.validPoint()) {
            setMoveCamera(itemObj.location.latitude, itemObj.location.longitude);
            // The panel covers the lower part of the map, so the camera is shifted. For example,
            // with a bottom of 1000 and a slide offset of 0.6, the visible height is 400 and
            // anchorY = 500 - 200 = 300, which puts the point in the middle of the top 400 pixels.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 向下移动地图
                    float mapVisibleHeight = mMapView.getBottom() * (1 - mSlidingUpPanelLayout.getSlideOffset());
                    float anchorY = mMapView.getBottom() / 2 - mapVisibleHeight / 2;
                    aMap.animateCamera(CameraUpdateFactory.scrollBy(0, anchorY));
                }
            }, 300);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = super.onCreateView(inflater, container, savedInstanceState);

        // The map is created from the saved state after the base class has inflated the layout.
        instanceMap(savedInstanceState);
        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        MyLog.e(LOG_TAG, "onDestroyView..................");

        // Removing every pending callback stops a delayed loadData or camera shift from running
        // against a destroyed view.
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);

        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
        }

        super.onDestroyView();
    }

    /**
     * A marker with no attached object returns false so the map keeps its default handling; a
     * station marker scrolls the list, selects its row and highlights the marker, and the click is
     * consumed.
     */
    protected boolean onMarkerClicked(Marker clickedMarker) {
        if (clickedMarker.getObject() != null) {
            AbstractStation station = (AbstractStation) clickedMarker.getObject();
            if (station.selection)
                return true;

            moveToPosition(station.listIndex);
            changedListItem(station.listIndex, station);
            clickStationMarker(clickedMarker);
        } else {
            return false;
        }
        return true;
    }

    protected void onRefreshComplete() {
        // mode 1 shows the empty view, mode 0 the normal list
        mRecyclerView.setMode(mListModel.isEmpty() ? 1 : 0);
        mRecyclerView.onRefreshComplete();
    }

    /**
     * The route starts at the query point, not at the device location.
     */
    protected void toRoute(String title, Location location) {
        IntentBuilder.startRouteActivity(mActivity, title, mQueryCriteria.getLocation(), location, false);
    }

    /**
     * In append mode the insert position is read before addAll, so the notified range begins where
     * the old data ended; otherwise the model is reset with the total, a toast reports an empty
     * result, and the panel is anchored. Both paths then end the refresh.
     */
    protected void updateListData(int total, ArrayList<T> dataList, boolean pullLoad) {
        if (pullLoad) {
            int insertPos = mAdapter.getValidStart();
            mListModel.addAll(dataList);
            mAdapter.notifyItemRangeInserted(insertPos, dataList.size());
        } else {
            if (dataList.isEmpty()) {
                showToast(R.string.message_no_result);
            }
            mListModel.initData(total, dataList);
            mAdapter.notifyDataSetChanged();
            setSlidingAnchor();
        }

        onRefreshComplete();
    }

    /**
     * Replaces the default smooth scroll with one that snaps the target row to the top edge.
     */
    class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {
        public LinearLayoutManagerWithSmoothScroller(Context context) {
            super(context, LinearLayoutManager.VERTICAL, false);
        }

        public LinearLayoutManagerWithSmoothScroller(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            RecyclerView.SmoothScroller smoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }

        private class TopSnappedSmoothScroller extends LinearSmoothScroller {
            public TopSnappedSmoothScroller(Context context) {
                super(context);
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // The direction of the scroll comes from the outer layout manager.
                return LinearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }
        }
    }
}
