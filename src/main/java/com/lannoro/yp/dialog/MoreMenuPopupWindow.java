/*
 * Popup menu, 150 dp wide, with share and error entries; it reports which entry was tapped. The
 * error entry and its divider can be hidden at construction, and any tap on an entry or the
 * background closes it.
 */
package com.lannoro.yp.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lannoro.lib.util.DensityUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.PopupMenu;

/**
 * 更多PopupWindow
 *
 */
public class MoreMenuPopupWindow extends PopupMenu implements View.OnClickListener {

    private OnItemListener mOnItemListener;
    private View mRootView;

    private boolean mHideError;

    public MoreMenuPopupWindow(Context context, boolean hideError) {
        super(context, DensityUtils.dip2px(context, 150),
                ViewGroup.LayoutParams.WRAP_CONTENT, 0);
        mHideError = hideError;
        // initView reads mRootView, which only onCreateView assigns, so that must have run before
        // this call; hiding also needs mHideError set first.
        initView();
    }

    /**
     * An id not found under parent is skipped.
     */
    private void hiddenView(View parent, int id) {
        View view = null;

        if (parent != null) {
            view = parent.findViewById(id);
        }

        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    private void initView() {
        setupClick(mRootView, R.id.menu_share);
        setupClick(mRootView, R.id.menu_error);

        if (mHideError) {
            hiddenView(mRootView, R.id.menu_error);
            hiddenView(mRootView, R.id.error_line);
        }

        mRootView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });
    }

    private void setupClick(View parent, int id) {
        View view = null;

        if (parent != null) {
            view = parent.findViewById(id);
        }

        if (view != null) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Closes before dispatching, so it closes even when no listener is set.
        dismiss();

        if (mOnItemListener == null) {
            return;
        }

        int id = v.getId();
        if (id == R.id.menu_error) {
            mOnItemListener.onErrorItem();
        } else if (id == R.id.menu_share) {
            mOnItemListener.onShareItem();
        }
    }

    @Override
    protected View onCreateView(Context mContext) {
        mRootView = LayoutInflater.from(mContext).inflate(
                R.layout.menu_more_window, null);
        return mRootView;
    }

    public void setOnItemListener(OnItemListener listener) {
        mOnItemListener = listener;
    }

    public interface OnItemListener {
        void onShareItem();

        void onErrorItem();
    }
}
