package com.lannoro.yp.base;

import androidx.annotation.LayoutRes;

import com.lannoro.yp.fragment.lib.CustomFragment;

/**
 * Fragment基类 of the merchant console screens. It is the app's CustomFragment (itself built on
 * com.lannoro.yp.fragment.lib.BaseFragment) under the name those screens import: the layout,
 * handler, progress dialog, toast, login fields (token, initLogin) and init() hook all come
 * from there.
 */
public abstract class BaseFragment extends CustomFragment {

    public BaseFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    public BaseFragment(@LayoutRes int contentLayoutId, boolean butterKnife) {
        super(contentLayoutId, butterKnife);
    }
}
