/*
 * Delays a subclass's data loading until the fragment has its view and is marked visible to the
 * user. lazyLoad then runs at most once per instance, because the loaded flag is never reset.
 * Either onViewCreated or setUserVisibleHint may come second, so both call loadIfNeeded, which
 * tests all three conditions.
 */
package com.lannoro.yp.fragment.lib;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;

/**
 * 懒加载
 * <p/>
 * 支持ButterKnife、EventBus
 */
public abstract class LazyFragment extends CustomFragment {
    /**
     * 是否已经加载过
     */
    private boolean isVisible;

    /**
     * 标志位，View已经初始化完成。
     * 由于setUserVisibleHint的执行在onCreateView之前，
     * 所以判断lazyLoad执行时机时，需要一个boolean值，
     * 让其先执行onCreateView，不然getView（）会null。
     */
    private boolean isPrepared;

    public LazyFragment(@LayoutRes int contentLayoutId) {
        this(contentLayoutId, false, false);
    }

    public LazyFragment(@LayoutRes int contentLayoutId, boolean butterKnife) {
        this(contentLayoutId, butterKnife, false);
    }

    public LazyFragment(@LayoutRes int contentLayoutId, boolean butterKnife, boolean eventBus) {
        super(contentLayoutId, butterKnife, eventBus);
    }

    /**
     * 在这里实现Fragment数据的缓加载.
     */
    protected abstract void lazyLoad();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Marks the view as ready and then tries to load, in case the fragment was already marked
        // visible before the view existed.
        isPrepared = true;
        loadIfNeeded();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once the view is destroyed, later visibility changes can no longer trigger a load.
        isPrepared = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfNeeded();
    }

    /**
     * 可见、View初始化完成且尚未加载时执行一次lazyLoad
     */
    private void loadIfNeeded() {
        // For example, if the visible hint arrives before the view, isPrepared is still false and
        // nothing loads. The later onViewCreated then passes all three checks and calls lazyLoad.
        if (getUserVisibleHint() && isPrepared && !isVisible) {
            isVisible = true;
            lazyLoad();
        }
    }
}
