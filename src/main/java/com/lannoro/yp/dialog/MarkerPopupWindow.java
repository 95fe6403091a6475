/*
 * Popup that lays out one numbered marker view per Business in a CircleLayout and highlights the
 * selected one. initData builds the views, tags each with its Business and highlights the first;
 * when the circle reports a selection, every view is recoloured and the chosen Business goes to
 * the OnChangedItemListener. Dismissing empties the circle so the next initData starts fresh.
 * showWindow places the popup relative to a screen point using a fixed 150 dp size.
 */
package com.lannoro.yp.dialog;

import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lannoro.lib.util.DensityUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.ui.PopupMenu;
import com.lannoro.yp.ui.circlemenu.CircleLayout;

import java.util.ArrayList;

/**
 * marker PopupWindow
 *
 */
public class MarkerPopupWindow extends PopupMenu implements
        View.OnClickListener, CircleLayout.OnItemSelectedListener, CircleLayout.OnItemClickListener {

    /**
     * Created in initData and read by onItemSelected and the dismiss listener.
     */
    private ArrayList<View> viewList;

    private View mRootView;
    private CircleLayout mCircleLayout;

    /**
     * Both set in the constructor to 150 dp in pixels and read by showWindow for placement.
     */
    int popupWidth = 0;
    int popupHeight = 0;

    private Context mContext;
    private OnChangedItemListener mOnChangedItemListener;

    public MarkerPopupWindow(Context mContext) {
        super(mContext, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                0xFF0000);
        this.mContext = mContext;
        // initView reads mRootView, which only onCreateView assigns, so that must have run before
        // this call.
        initView();
        popupWidth = DensityUtils.dip2px(this.mContext, 150);
        popupHeight = DensityUtils.dip2px(this.mContext, 150);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mRootView.measure(widthSpec, heightSpec);
    }

    private View getNumberView(Context context, int index, boolean isSelected) {
        final View view = LayoutInflater.from(context).inflate(
                R.layout.popup_window_marker_item, null);
        TextView titleTextView = view
                .findViewById(R.id.title_textview);
        titleTextView
                .setBackgroundResource(isSelected ? R.drawable.marker_selection
                        : R.drawable.marker_number);
        // The label shows index + 1, so index 99 displays 100 and gets size 10; lower indexes use
        // 12.
        titleTextView.setTextSize(index >= 99 ? 10 : 12);
        titleTextView.setText("" + (index + 1));
        return view;
    }

    private void initView() {
        mCircleLayout = mRootView.findViewById(R.id.circle_layout);

        mCircleLayout.setOnItemSelectedListener(this);
        mCircleLayout.setOnItemClickListener(this);

        mRootView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });

        // Clears the list and the circle and calls CircleLayout.reset, so views from one initData
        // never carry over to the next.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                viewList.clear();
                mCircleLayout.removeAllViews();
                mCircleLayout.reset();
            }
        });
    }

    public void initData(ArrayList<Business> businessList) {
        viewList = new ArrayList<>();
        final int businessCount = businessList.size();

        for (int i = 0; i < businessCount; ++i) {
            Business business = businessList.get(i);

            // Only the first Business starts highlighted; the tag lets onItemSelected recover the
            // Business for the listener.
            View view = getNumberView(mContext, business.listIndex, i == 0);
            view.setTag(business);

            mCircleLayout.addView(view);

            viewList.add(view);
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    protected View onCreateView(Context mContext) {
        mRootView = LayoutInflater.from(mContext).inflate(
                R.layout.popup_window_marker, null);
        return mRootView;
    }

    @Override
    public void onItemClick(View view, int position, long id) {
    }

    @Override
    public void onItemSelected(View view, int position, long id) {
        // Compares each stored view with the selected one so only that view keeps the selection
        // background.
        for (View v : viewList) {
            boolean isSelected = v.equals(view);

            TextView titleTextView = v
                    .findViewById(R.id.title_textview);
            titleTextView
                    .setBackgroundResource(isSelected ? R.drawable.marker_selection
                            : R.drawable.marker_number);
        }

        if (mOnChangedItemListener != null) {
            Business business = (Business) view.getTag();
            mOnChangedItemListener.onChangedItem(business);
        }
    }

    public void setOnChangedItemListener(OnChangedItemListener listener) {
        this.mOnChangedItemListener = listener;
    }

    /**
     * Centers the popup horizontally on the point and places it a third of its height below: if
     * 150 dp is 300 px and the point is (500, 800), it shows at (350, 900).
     */
    public void showWindow(View parent, Point point) {
        mPopupWindow.showAtLocation(parent, Gravity.NO_GRAVITY,
                point.x - popupWidth / 2, point.y + popupHeight / 3);
    }

    public interface OnChangedItemListener {
        void onChangedItem(Business business);
    }
}
