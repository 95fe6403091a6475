/*
 * A base fragment for paged lists. On the lazy fragment's first load it finds the recycler view
 * and wires pull-to-refresh to refreshData and load-more to pullLoadData. It then builds a
 * wrapping adapter from the list model's data and, half a second after starting the view's
 * auto-refresh, calls loadData. Subclasses fetch a page in loadNetworkData, hand the rows back
 * through one of the updateListData variants, and call onRefreshComplete to switch the view
 * between its empty and data modes. Each update method changes the model and then notifies the
 * adapter.
 */
package com.lannoro.yp.fragment;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lannoro.view.recyclerview.CustomRecyclerView;
import com.lannoro.view.recyclerview.adapter.CustomRecyclerAdapter;
import com.lannoro.view.recyclerview.adapter.CustomWrapRecyclerAdapter;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.yp.R;
import com.lannoro.yp.fragment.lib.LazyFragment;
import com.lannoro.yp.model.BasePurchaseOrder;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.lib.BaseListModel;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public abstract class CustomRecyclerFragment<T> extends LazyFragment {

    protected CustomRecyclerView mRecyclerView;
    protected CustomRecyclerAdapter<T> mAdapter;
    private int mItemLayoutId;
    protected BaseListModel<T> mListModel;

    /**
     * Page number used only by refreshData_; it starts at 0 and is not changed in this class.
     */
    public int currentPage = 0;

    /**
     * Uses the shared fragment_recycler layout, which must contain a view with id recycler_view
     * for lazyLoad to find.
     */
    public CustomRecyclerFragment(@LayoutRes int itemLayoutId) {
        this(R.layout.fragment_recycler, itemLayoutId);
    }

    public CustomRecyclerFragment(@LayoutRes int layoutId, @LayoutRes int itemLayoutId) {
        super(layoutId);
        mItemLayoutId = itemLayoutId;
    }

    //根据一个position让其滑到顶部
    public void MoveToPosition(LinearLayoutManager manager, int n) {
        // A position at or above the first visible row, or past the last one, goes through
        // scrollToPosition. A visible row is found by its child index and scrolled up by its top
        // offset so it sits at the top. For example, with first=5 and n=8, child 3 is measured; if
        // its top is 240px, the list scrolls by (0, 240).
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.getRecyclerView().scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = mRecyclerView.getRecyclerView().getChildAt(n - firstItem).getTop();
            mRecyclerView.getRecyclerView().scrollBy(0, top);
        } else {
            mRecyclerView.getRecyclerView().scrollToPosition(n);
        }
    }

    /**
     * Called from the adapter's convert for each bound row; subclasses fill the row views for the
     * item here.
     */
    protected abstract void convertHolder(RecyclerViewHolder holder, int position, T item);

    protected abstract void initRecyclerView(CustomRecyclerView recyclerView);

    @Override
    protected void lazyLoad() {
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
        mListModel = new BaseListModel<>();
        // Row binding is passed on to convertHolder, so subclasses never subclass the adapter
        // themselves.
        mAdapter = new CustomWrapRecyclerAdapter<T>(mActivity, mItemLayoutId, mListModel.getData()) {
            @Override
            public void convert(RecyclerViewHolder holder, int position, T item) {
                convertHolder(holder, position, item);
            }
        };
        mAdapter.setOnItemClickListener(new CustomRecyclerAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(RecyclerViewHolder viewHolder, int position) {
                T item = mAdapter.getItem(position);
                if (item == null) {// 当item为null时,一般是占位 无效条目
                    return;
                }
                // Both click hooks run for every non-null item: the holder/item overload first,
                // then the position overload.
                onClickItem(viewHolder, item);
                onClickItem(position);
            }
        });
        // Subclass setup runs before the adapter is attached and before the auto-refresh starts.
        initRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.autoRefresh();

        // 初始化数据
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        }, 500);

    }

    public void loadData() {
        // Asks for the model's current page in replace mode, so updateListData re-initialises the
        // list instead of appending.
        loadNetworkData(mListModel.getCurrentPage(), mListModel.getPageSize(), false);
    }

    protected abstract void loadNetworkData(int firstPage, int pageSize, boolean pull);

    protected abstract void onClickItem(int position);

    protected abstract void onClickItem(RecyclerViewHolder viewHolder, T item);

    protected void onRefreshComplete() {
        // 1: 空列表模式，3: 有数据模式
        if (mListModel.isEmpty()) {
            mRecyclerView.setMode(1);
        } else {
            mListModel.isExistData();
            mRecyclerView.setMode(3);
        }
        // The mode is set before the refresh indicator is finished, so the view shows the empty or
        // data layout once loading stops.
        mRecyclerView.onRefreshComplete();
    }

    public void pullLoadData() {
        // Next page in append mode; the pull flag sends the result down the append/merge branch of
        // the update methods.
        loadNetworkData(mListModel.getNextPage(), mListModel.getPageSize(), true);
    }

    public void refreshData() {
        loadNetworkData(mListModel.getFirstPage(), mListModel.getPageSize(), false);
    }

    public void refreshData_() {
        // Reloads currentPage with pull=true, so with the merge variants the result is merged into
        // the existing rows rather than replacing them.
        loadNetworkData(currentPage, mListModel.getPageSize(), true);
    }

    public void scrollToTop() {
        // mRecyclerView is only assigned in lazyLoad, so this is a no-op before the first load.
        if (mRecyclerView != null) {
            mRecyclerView.getRecyclerView().smoothScrollToPosition(0);
        }
    }


    protected void updateListData(int pageNum, ArrayList<T> data, boolean pull) {
        if (pull) {
            // Read before addAll, so the inserted range is reported from the adapter's state
            // before the new rows were added.
            int locationPosition = mAdapter.getValidStart();
            mListModel.addAll(data);
            // 通知末尾插入的新条目,更新数据数量
            mAdapter.notifyItemRangeInserted(locationPosition, data.size());
        } else {
            // Replace mode: the model re-initialises itself from pageNum and this page's rows, and
            // the whole adapter is redrawn.
            mListModel.initData(pageNum, data);
            // 通知更新数据
            mAdapter.notifyDataSetChanged();
        }
    }

    //按id合并更新：已有数据超过20条时，相同id的条目替换，新条目插到顶部；否则直接全部刷新。
    protected void updateListData_(int pageNum, ArrayList<T> data, boolean pull) {
        if (pull) {
            mAdapter.getValidStart();
            ArrayList<T> listData = mListModel.getData();
            // With 20 or fewer rows the list is simply re-initialised from this page; the merge
            // only applies to longer lists.
            if (listData.size() > 20) {
                for (int i = 0; i < data.size(); i++) {
                    boolean isExistency = false;
                    for (int j = 0; j < listData.size(); j++) {
                        // Ids are compared as text via String.valueOf, and every matching row is
                        // overwritten. Both lists are cast to BeanOrders, so T must be that type.
                        // Unmatched items each go to index 0, so new items A then B end up as B, A
                        // above the old rows.
                        if (String.valueOf((((BeanOrders) data.get(i)).getId())).equals((String.valueOf((((BeanOrders) listData.get(j)).getId()))))) {
                            mListModel.getData().set(j, data.get(i));
                            isExistency = true;
                        }
                    }
                    if (isExistency == false) {
                        mListModel.getData().add(0, data.get(i));
                    }
                }
            } else {
                mListModel.initData(pageNum, data);
            }

        } else {
            mListModel.initData(pageNum, data);

        }
        // 通知更新数据
        mAdapter.notifyDataSetChanged();
    }

    //按id合并更新（采购单）：已有数据超过20条时，相同id的条目替换，新条目插到顶部；否则直接全部刷新。
    protected void updateListData_2(int pageNum, ArrayList<T> data, boolean pull) {
        if (pull) {
            mAdapter.getValidStart();
            ArrayList<T> listData = mListModel.getData();
            if (listData.size() > 20) {
                for (int i = 0; i < data.size(); i++) {
                    boolean isExistency = false;
                    for (int j = 0; j < listData.size(); j++) {
                        // Same merge as updateListData_, but rows are cast to BasePurchaseOrder,
                        // so T must be that type.
                        if (String.valueOf((((BasePurchaseOrder) data.get(i)).getId())).equals((String.valueOf((((BasePurchaseOrder) listData.get(j)).getId()))))) {
                            mListModel.getData().set(j, data.get(i));
                            isExistency = true;
                        }
                    }
                    if (isExistency == false) {
                        mListModel.getData().add(0, data.get(i));
                    }
                }
            } else {
                mListModel.initData(pageNum, data);
            }

        } else {
            mListModel.initData(pageNum, data);
        }
        mAdapter.notifyDataSetChanged();
    }
}
