package com.lannoro.yp.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of filter tabs above a content view. A tap on a tab drops its list (its popup view) down
 * over the content, with the rest of the content dimmed; a second tap, a tap on the dimmed area
 * or closeMenu folds it up again. The caller reacts to a choice in the list, names it on the tab
 * with setTabText and closes the menu.
 *
 * <p>When setDropDownMenu is given a Handler, the last tab does not drop a list down: a tap on it
 * sends the Handler a message instead (used to open a side filter panel). When showSwitch is
 * true, a grid/list switch sits at the end of the row and reports through the listener.
 */
public class DropDownMenu extends LinearLayout {

    public interface OnHandoverListener {
        void onGridView();

        void onListView();

        /**
         * @param tabIndex the tab whose list was open
         */
        void onClose(int tabIndex);
    }

    private static final int TEXT_SELECTED_COLOR = Color.parseColor("#3C9AC4");
    private static final int TEXT_UNSELECTED_COLOR = Color.parseColor("#333333");
    private static final int MASK_COLOR = 0x88888888;

    /** The tab row; each child is one tab's TextView, in tab order. */
    public LinearLayout tabMenuView;
    private final FrameLayout containerView;
    private final FrameLayout popupMenuViews;
    private final View maskView;
    private TextView switchView;

    private int current_tab_position = -1;
    /** The tab whose list was dropped down last, kept once the list folds up. */
    private int last_tab_position = -1;
    private Handler mHandler;
    private boolean isGrid;
    private OnHandoverListener mOnHandoverListener;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(Color.WHITE);
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, dip2px(44)));

        View underLine = new View(context);
        underLine.setBackgroundColor(Color.parseColor("#E5E5E5"));
        addView(underLine, new LayoutParams(LayoutParams.MATCH_PARENT, 1));

        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        maskView = new View(context);
        maskView.setBackgroundColor(MASK_COLOR);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        maskView.setVisibility(GONE);

        popupMenuViews = new FrameLayout(context);
        popupMenuViews.setVisibility(GONE);
    }

    public void setOnHandoverListener(OnHandoverListener listener) {
        mOnHandoverListener = listener;
    }

    public void setDropDownMenu(List<String> tabTexts, boolean showSwitch, List<View> popupViews,
                                View contentView) {
        setDropDownMenu(tabTexts, showSwitch, popupViews, contentView, null);
    }

    /**
     * Builds the tabs and their lists: tab i drops down popupViews[i] over contentView. Calling it
     * again replaces everything from the previous call.
     */
    public void setDropDownMenu(List<String> tabTexts, boolean showSwitch, List<View> popupViews,
                                View contentView, Handler handler) {
        mHandler = handler;
        current_tab_position = last_tab_position = -1;
        tabMenuView.removeAllViews();
        containerView.removeAllViews();
        popupMenuViews.removeAllViews();

        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts.get(i), i);
        }
        if (showSwitch) {
            addSwitch();
        }

        detach(contentView);
        containerView.addView(contentView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        containerView.addView(maskView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        maskView.setVisibility(GONE);
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        popupMenuViews.setVisibility(GONE);

        for (View popupView : popupViews) {
            detach(popupView);
            popupView.setVisibility(GONE);
            popupMenuViews.addView(popupView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    private static void detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    private void addTab(String text, final int index) {
        TextView tab = new TextView(getContext());
        tab.setSingleLine();
        tab.setEllipsize(TextUtils.TruncateAt.END);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTextColor(TEXT_UNSELECTED_COLOR);
        tab.setPadding(dip2px(5), 0, dip2px(5), 0);
        tab.setCompoundDrawablePadding(dip2px(3));
        tab.setText(text);
        setTabArrow(tab, false);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabClick(index);
            }
        });
        tabMenuView.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
    }

    private void addSwitch() {
        switchView = new TextView(getContext());
        switchView.setGravity(Gravity.CENTER);
        switchView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        switchView.setTextColor(TEXT_UNSELECTED_COLOR);
        switchView.setText(isGrid ? "\u2630" : "\u25A6");
        switchView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
                isGrid = !isGrid;
                // The switch shows the layout a tap would change to.
                switchView.setText(isGrid ? "\u2630" : "\u25A6");
                if (mOnHandoverListener != null) {
                    if (isGrid) {
                        mOnHandoverListener.onGridView();
                    } else {
                        mOnHandoverListener.onListView();
                    }
                }
            }
        });
        tabMenuView.addView(switchView, new LayoutParams(dip2px(44), LayoutParams.MATCH_PARENT));
    }

    private int tabCount() {
        return tabMenuView.getChildCount() - (switchView != null && switchView.getParent() == tabMenuView ? 1 : 0);
    }

    private void onTabClick(int index) {
        if (mHandler != null && index == tabCount() - 1) {
            mHandler.sendEmptyMessage(index);
            return;
        }
        if (current_tab_position == index) {
            closeMenu();
            return;
        }
        if (index >= popupMenuViews.getChildCount()) {
            return;
        }
        for (int i = 0; i < popupMenuViews.getChildCount(); i++) {
            popupMenuViews.getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
        }
        for (int i = 0; i < tabCount(); i++) {
            TextView tab = (TextView) tabMenuView.getChildAt(i);
            tab.setTextColor(i == index ? TEXT_SELECTED_COLOR : TEXT_UNSELECTED_COLOR);
            setTabArrow(tab, i == index);
        }
        current_tab_position = last_tab_position = index;
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
    }

    /**
     * Names the choice on the tab whose list is open, or was open last.
     */
    public void setTabText(String text) {
        if (last_tab_position != -1) {
            ((TextView) tabMenuView.getChildAt(last_tab_position)).setText(text);
        }
    }

    public void setTabText(int position, String text) {
        if (position >= 0 && position < tabCount()) {
            ((TextView) tabMenuView.getChildAt(position)).setText(text);
        }
    }

    public void closeMenu() {
        if (current_tab_position == -1) {
            return;
        }
        int closed = current_tab_position;
        TextView tab = (TextView) tabMenuView.getChildAt(closed);
        if (tab != null) {
            tab.setTextColor(TEXT_UNSELECTED_COLOR);
            setTabArrow(tab, false);
        }
        popupMenuViews.setVisibility(GONE);
        maskView.setVisibility(GONE);
        current_tab_position = -1;
        if (mOnHandoverListener != null) {
            mOnHandoverListener.onClose(closed);
        }
    }

    /**
     * @return whether a tab's list is dropped down
     */
    public boolean isShowing() {
        return current_tab_position != -1;
    }

    private void setTabArrow(TextView tab, boolean open) {
        Drawable arrow = new ArrowDrawable(dip2px(8), open ? TEXT_SELECTED_COLOR : Color.GRAY, open);
        tab.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
    }

    private int dip2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A small filled triangle pointing down (closed) or up (open).
     */
    private static final class ArrowDrawable extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();
        private final int mSize;
        private final boolean mUp;

        ArrowDrawable(int size, int color, boolean up) {
            mSize = size;
            mUp = up;
            mPaint.setColor(color);
            mPaint.setStyle(Paint.Style.FILL);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float h = b.height() * 0.6f;
            float top = b.top + (b.height() - h) / 2f;
            mPath.reset();
            if (mUp) {
                mPath.moveTo(b.left, top + h);
                mPath.lineTo(b.right, top + h);
                mPath.lineTo(b.exactCenterX(), top);
            } else {
                mPath.moveTo(b.left, top);
                mPath.lineTo(b.right, top);
                mPath.lineTo(b.exactCenterX(), top + h);
            }
            mPath.close();
            canvas.drawPath(mPath, mPaint);
        }

        @Override
        public int getIntrinsicWidth() {
            return mSize;
        }

        @Override
        public int getIntrinsicHeight() {
            return mSize;
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
