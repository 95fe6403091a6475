package com.lannoro.yp.model.lib;

import java.util.ArrayList;

/**
 * 列表数据模型: the rows loaded so far and the paging state.
 * Pages are zero-based, 20 rows each.
 */
public class BaseListModel<T> {

    private static final int FIRST_PAGE = 0;
    private static final int PAGE_SIZE = 20;

    private final ArrayList<T> mData = new ArrayList<>();
    private int mCurrentPage = FIRST_PAGE;

    /**
     * The list itself, not a copy: adapters are built over it.
     */
    public ArrayList<T> getData() {
        return mData;
    }

    public int getPageSize() {
        return PAGE_SIZE;
    }

    public int getFirstPage() {
        return FIRST_PAGE;
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public int getNextPage() {
        return mCurrentPage + 1;
    }

    /**
     * A fresh first load: replaces the rows, and paging starts again. The total is the server's
     * count; the rows themselves decide what is shown.
     */
    public void initData(long totalElements, ArrayList<T> data) {
        mCurrentPage = FIRST_PAGE;
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
    }

    /**
     * Appends the next page. An empty page does not move the page number on.
     */
    public void addAll(ArrayList<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        mData.addAll(data);
        mCurrentPage++;
    }

    /**
     * Empties the list and starts paging again.
     */
    public void clearData() {
        mData.clear();
        mCurrentPage = FIRST_PAGE;
    }

    /**
     * The number of rows loaded so far.
     */
    public int getCount() {
        return mData.size();
    }

    public boolean isEmpty() {
        return mData.isEmpty();
    }

    public boolean isExistData() {
        return !mData.isEmpty();
    }
}
