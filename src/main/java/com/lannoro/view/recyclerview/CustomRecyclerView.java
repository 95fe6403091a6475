/*
 * Builds, in code, a FrameLayout holding a SwipeRefreshLayout around a RecyclerView, a centred
 * empty-text view and a spinner pinned to the bottom. A pull or autoRefresh calls the refresh
 * listener. Scrolling forward until the last item is visible calls the more listener once. Both
 * rounds stay open until the caller calls onRefreshComplete, which clears the flags, hides the
 * indicators and reapplies the mode. The empty view is decided in one place from the adapter's
 * count, loadedOnce and the refresh state, and an adapter data observer re-checks it after
 * changes.
 */
package com.lannoro.view.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lannoro.yp.R;

/**
 * A RecyclerView wrapped in a pull-to-refresh layout, with a load-more indicator at the bottom and
 * an empty view shown when the list has nothing in it.
 *
 * <p>setMode takes two bits: 1 enables pulling down to refresh, 2 enables loading more when the
 * list is scrolled to its end. So 0 turns both off, 1 is refresh only (an empty list, or all pages
 * loaded), 2 is load-more only and 3 is both. A refresh or a load-more round lasts until
 * onRefreshComplete.
 */
public class CustomRecyclerView extends FrameLayout {

    private static final int MODE_REFRESH = 1;
    private static final int MODE_LOAD_MORE = 2;

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnMoreListener {
        void onLoadMore();
    }

    private final SwipeRefreshLayout mRefreshLayout;
    private final RecyclerView mRecyclerView;
    private final TextView mEmptyView;
    private final LinearLayout mMoreProgressView;

    /**
     * Starts as refresh only. A change applies to the next pull or scroll.
     */
    private int mMode = MODE_REFRESH;
    /**
     * Stops the next page from being requested again while one is loading. Only onRefreshComplete
     * clears it.
     */
    private boolean isLoadingMore;
    /** The empty view stays hidden until the first round of data has come back. */
    private boolean loadedOnce;

    private OnRefreshListener mRefreshListener;
    private OnMoreListener mOnMoreListener;
    private RecyclerView.OnScrollListener mExternalOnScrollListener;
    private RecyclerView.Adapter mAdapter;

    /**
     * Only changes, inserts and removals are observed. Moves and item-range updates leave the
     * count as it is, so they cannot change whether the list is empty.
     */
    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    public CustomRecyclerView(Context context) {
        this(context, null);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;

        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setId(R.id.custom_recycler_view);
        mRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        // Lets content scroll into the padding instead of being clipped at its edge.
        mRecyclerView.setClipToPadding(false);

        mRefreshLayout = new SwipeRefreshLayout(context);
        mRefreshLayout.setId(R.id.custom_refresh_layout);
        mRefreshLayout.addView(mRecyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mEmptyView = new TextView(context);
        mEmptyView.setText(R.string.no_record);
        mEmptyView.setTextColor(Color.GRAY);
        mEmptyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mEmptyView.setGravity(Gravity.CENTER);
        mEmptyView.setVisibility(GONE);
        // It is added after the refresh layout, so it is drawn above the list.
        addView(mEmptyView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mMoreProgressView = new LinearLayout(context);
        mMoreProgressView.setGravity(Gravity.CENTER);
        // 8 dp of padding and a 24 dp spinner, truncated to whole pixels; at density 2.5 that is
        // 20 px and 60 px.
        int padding = (int) (8 * density);
        mMoreProgressView.setPadding(padding, padding, padding, padding);
        ProgressBar progressBar = new ProgressBar(context);
        int size = (int) (24 * density);
        mMoreProgressView.addView(progressBar, new LinearLayout.LayoutParams(size, size));
        mMoreProgressView.setVisibility(GONE);
        // BOTTOM gravity overlays the spinner on the last rows rather than adding a row to the
        // list.
        addView(mMoreProgressView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mRefreshListener != null) {
                    mRefreshListener.onRefresh();
                } else {
                    // Without a refresh listener nobody would call onRefreshComplete, so the
                    // spinner is stopped at once.
                    mRefreshLayout.setRefreshing(false);
                }
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only forward movement checks for load-more, so scrolling back, or a callback
                // with zero movement, does not trigger it.
                if (dy > 0 || dx > 0) {
                    checkLoadMore();
                }
                // Runs after the load-more check, for every scroll direction.
                if (mExternalOnScrollListener != null) {
                    mExternalOnScrollListener.onScrolled(recyclerView, dx, dy);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mExternalOnScrollListener != null) {
                    mExternalOnScrollListener.onScrollStateChanged(recyclerView, newState);
                }
            }
        });

        // Applies the default mode so the refresh layout's enabled state matches it from the
        // start.
        setMode(MODE_REFRESH);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // The old adapter's observer is removed so that adapter no longer updates this empty view.
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mDataObserver);
        }
        mAdapter = adapter;
        mRecyclerView.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mDataObserver);
        }
        updateEmptyView();
    }

    /**
     * @param mode bit 1 enables pull-to-refresh, bit 2 enables load-more (see the class comment)
     */
    public void setMode(int mode) {
        mMode = mode;
        // Pulling stays enabled while a refresh is running even if the new mode lacks bit 1.
        // onRefreshComplete calls setMode again once refreshing has stopped, so setMode(2) during
        // a refresh takes full effect only at completion.
        mRefreshLayout.setEnabled((mode & MODE_REFRESH) != 0 || mRefreshLayout.isRefreshing());
    }

    public void setRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnMoreListener(OnMoreListener listener) {
        mOnMoreListener = listener;
    }

    /**
     * Scroll events of the inner RecyclerView are passed on to this listener as well.
     */
    public void setExternalOnScrollListener(RecyclerView.OnScrollListener listener) {
        mExternalOnScrollListener = listener;
    }

    /**
     * Shows the refresh indicator and asks the refresh listener for data, as if the user had
     * pulled the list down.
     */
    public void autoRefresh() {
        // Enabled even when the mode lacks bit 1. onRefreshComplete then reapplies the mode and
        // disables pulling again.
        mRefreshLayout.setEnabled(true);
        mRefreshLayout.setRefreshing(true);
        mEmptyView.setVisibility(GONE);
        // With no listener the indicator keeps spinning until onRefreshComplete is called.
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh();
        }
    }

    public boolean isRefreshing() {
        return mRefreshLayout.isRefreshing();
    }

    /**
     * Ends the current refresh or load-more round: hides both indicators and applies the mode set
     * last.
     */
    public void onRefreshComplete() {
        // From here on, an empty adapter can show the empty view.
        loadedOnce = true;
        isLoadingMore = false;
        mRefreshLayout.setRefreshing(false);
        mMoreProgressView.setVisibility(GONE);
        setMode(mMode);
        updateEmptyView();
    }

    private void checkLoadMore() {
        // Returns early when load-more is off, a page is already loading, nobody listens, or a
        // refresh is running, so this path never starts a load-more during a refresh.
        if ((mMode & MODE_LOAD_MORE) == 0 || isLoadingMore || mOnMoreListener == null
                || mRefreshLayout.isRefreshing()) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int total = layoutManager.getItemCount();
        // Example: with 20 items, a last visible position of 19 triggers a load and 18 does not.
        // An empty list never triggers one.
        int lastVisible = findLastVisibleItemPosition(layoutManager);
        // The next page is asked for once the last row is on screen.
        if (total > 0 && lastVisible >= total - 1) {
            isLoadingMore = true;
            mMoreProgressView.setVisibility(VISIBLE);
            mOnMoreListener.onLoadMore();
        }
    }

    private static int findLastVisibleItemPosition(RecyclerView.LayoutManager layoutManager) {
        // GridLayoutManager extends LinearLayoutManager, and both branches make the same call.
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Passing null lets the manager allocate one slot per span. The largest entry is the
            // last visible item across all spans, or -1 when none is visible.
            int[] positions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            int max = -1;
            for (int position : positions) {
                max = Math.max(max, position);
            }
            return max;
        }
        // Any other layout manager reports -1, so load-more never fires for it.
        return -1;
    }

    private void updateEmptyView() {
        // A null adapter counts as empty. The text shows only after the first completed round and
        // while no refresh is running; for example, an empty result followed by onRefreshComplete
        // shows it.
        boolean empty = mAdapter == null || mAdapter.getItemCount() == 0;
        mEmptyView.setVisibility(empty && loadedOnce && !mRefreshLayout.isRefreshing() ? VISIBLE : GONE);
    }
}
