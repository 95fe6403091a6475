/*
 * Small popup with four station-type entries (car park, bus, shuttle, taxi) that acts as a
 * single-choice toggle. A tap highlights the tapped entry, greys the others, records it as
 * currentStationType, reports that type to the listener and closes the popup. Tapping the entry
 * that is already current draws it grey instead, yet the stored type and the reported type stay
 * the same. The constructor measures the inflated layout once to work out the vertical offset that
 * showWindow later passes to showAsDropDown.
 */
package com.lannoro.yp.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lannoro.yp.R;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.ui.PopupMenu;

public class StationPopupWindow extends PopupMenu implements View.OnClickListener {
    private View mRootView;

    /**
     * Offsets for showAsDropDown; xoff is taken as given, yoff is derived in the constructor.
     */
    private int xoff,yoff;

    private Context mContext;

    private ImageView carParkImage, busImage, shuttleImage, taxiImage;
    private TextView carParkTextView, busTextView, shuttleTextView, taxiTextView;

    /**
     * The last tapped station type, compared with the GlobalConsts.Station values to decide
     * whether a tap turns its entry on or grey.
     */
    private int currentStationType = 0;
    private OnChangedStationListener mOnChangedStationListener;

    public StationPopupWindow(Context act, int xoff, int offset) {
        super(act, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0);
        // Applies the PopupAnimationFade style to showing and hiding.
        mPopupWindow.setAnimationStyle(R.style.PopupAnimationFade);
        mContext = act;
        // initView reads mRootView, which is assigned only in onCreateView, so it depends on that
        // callback having run before this point.
        initView();
        this.xoff = xoff;
        // An UNSPECIFIED spec lets the layout report its natural size with no parent constraint,
        // since the view is not attached yet.
        int width_spec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int height_spec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        mRootView.measure(width_spec,height_spec);
        // Half of the popup height plus offset, negated to lift the popup above the anchor's
        // bottom edge; e.g. measured height 300 and offset 101 give -(401)/2 = -200, because
        // integer division truncates.
        this.yoff=-(mRootView.getMeasuredHeight()+offset)/2;
    }

    private void initView() {
        setupClick(mRootView, R.id.car_park_layout);
        setupClick(mRootView, R.id.bus_layout);
        setupClick(mRootView, R.id.shuttle_layout);
        setupClick(mRootView, R.id.taxi_layout);

        carParkImage = (ImageView) mRootView.findViewById(R.id.car_park_image);
        carParkTextView = (TextView) mRootView.findViewById(R.id.car_park_textview);
        busImage = (ImageView) mRootView.findViewById(R.id.bus_image);
        busTextView = (TextView) mRootView.findViewById(R.id.bus_textview);
        shuttleImage = (ImageView) mRootView.findViewById(R.id.shuttle_image);
        shuttleTextView = (TextView) mRootView.findViewById(R.id.shuttle_textview);
        taxiImage = (ImageView) mRootView.findViewById(R.id.taxi_image);
        taxiTextView = (TextView) mRootView.findViewById(R.id.taxi_textview);

        // A touch that no entry consumes reaches the root and dismisses the popup; returning false
        // leaves the event unconsumed.
        mRootView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });
    }

    /**
     * Null-safe on both the root and the looked-up view, so a layout lacking an id is skipped.
     */
    private void setupClick(View view, int resId) {
        View callbtn = view != null ? view.findViewById(resId) : null;
        if (callbtn != null) {
            callbtn.setOnClickListener(this);
        }
    }

    // Station types: 51 car park, 52 bus, 53 shuttle, 54 taxi
    @Override
    public void onClick(View v) {
        // Each case resets the three other entries to their grey icon and grey text, toggles the
        // tapped entry by comparing with currentStationType, stores the tapped type and notifies
        // the listener. Example: with BUS current, tapping bus draws it grey but still calls
        // onChangedStation(BUS).
        switch (v.getId()) {
            case R.id.car_park_layout:
                // Already current: show the plain icon and grey text; otherwise show the _pre icon
                // and the car park colour.
                if(currentStationType == GlobalConsts.Station.CAR_PARK) {
                    carParkImage.setImageResource(R.drawable.ic_car_park);
                    carParkTextView.setTextColor(ContextCompat.getColor(mContext, R.color.grey_textcolor));
                } else {
                    carParkImage.setImageResource(R.drawable.ic_car_park_pre);
                    carParkTextView.setTextColor(ContextCompat.getColor(mContext, R.color.car_park_textcolor));
                }
                busImage.setImageResource(R.drawable.ic_bus);
                busTextView.setTextColor(ContextCompat.getColor(mContext, R.color.grey_textcolor));
                shuttleImage.setImageResource(R.drawable.ic_shuttle);
                shuttleTextView.setTextColor(ContextCompat.getColor(mContext, R.color.grey_textcolor));
                taxiImage.setImageResource(R.drawable.ic_taxi);
                taxiTextView.setTextColor(ContextCompat.getColor(mContext, R.color.grey_textcolor));
                // Stored after the comparison above, so that check always sees the previous tap.
                currentStationType = GlobalConsts.Station.CAR_PARK;
                if (mOnChangedStationListener != null)
                    mOnChangedStationListener.onChangedStation(GlobalConsts.Station.CAR_PARK);
                break;

            case R.id.bus_layout:
                carParkImage.setImageResource(R.drawable.ic_car_park);
                carParkTextView.setTextColor(ContextCompat.getColor(mContext, R.color.grey_textcolor));
                if(currentStationType== GlobalConsts.Station.BUS) {
                    busImage.setImageResource(R.drawable.ic_bus);
                    busTextView.setTextColor(ContextCompat.getColor(mContext, R.color.grey_textcolor));
                } else {
                    busImage.setImageResource(R.drawable.ic_bus_pre);
                    busTextView.setTextColor(ContextCompat.getColor(mContext, R.color.bus_textcolor));
                }
                shuttleImage.setImageResource(R.drawable.ic_shuttle);
                shuttleTextView.setTextColor(ContextCompat.getColor(mContext, R.color.grey_textcolor));
                taxiImage.setImageResource(R.drawable.ic_taxi);
                taxiTextView.setTextColor(ContextCompat.getColor(mContext, R.color.grey_textcolor));
                currentStationType = GlobalConsts.Station.BUS;
                if (mOnChangedStationListener != null)
                    mOnChangedStationListener.onChangedStation(GlobalConsts.Station.BUS);
                break;

            case R.id.shuttle_layout:
                carParkImage.setImageResource(R.drawable.ic_car_park);
                carParkTextView.setTextColor(ContextCompat.getColor(mContext, R.color.grey_textcolor));
                busImage.setImageResource(R.drawable.ic_bus);
                busTextView.setTextColor(ContextCompat.getColor(mContext, R.color.grey_textcolor));
                if(currentStationType== GlobalConsts.Station.SHUTTLE) {
                    shuttleImage.setImageResource(R.drawable.ic_shuttle);
                    shuttleTextView.setTextColor(ContextCompat.getColor(mContext, R.color.grey_textcolor));
                } else {
                    shuttleImage.setImageResource(R.drawable.ic_shuttle_pre);
                    shuttleTextView.setTextColor(ContextCompat.getColor(mContext, R.color.shuttle_textcolor));
                }
                taxiImage.setImageResource(R.drawable.ic_taxi);
                taxiTextView.setTextColor(ContextCompat.getColor(mContext, R.color.grey_textcolor));
                currentStationType = GlobalConsts.Station.SHUTTLE;
                if (mOnChangedStationListener != null)
                    mOnChangedStationListener.onChangedStation(GlobalConsts.Station.SHUTTLE);
                break;

            case R.id.taxi_layout:
                carParkImage.setImageResource(R.drawable.ic_car_park);
                carParkTextView.setTextColor(ContextCompat.getColor(mContext, R.color.grey_textcolor));
                busImage.setImageResource(R.drawable.ic_bus);
                busTextView.setTextColor(ContextCompat.getColor(mContext, R.color.grey_textcolor));
                shuttleImage.setImageResource(R.drawable.ic_shuttle);
                shuttleTextView.setTextColor(ContextCompat.getColor(mContext, R.color.grey_textcolor));
                if(currentStationType== GlobalConsts.Station.TAXI) {
                    taxiImage.setImageResource(R.drawable.ic_taxi);
                    taxiTextView.setTextColor(ContextCompat.getColor(mContext, R.color.grey_textcolor));
                } else {
                    taxiImage.setImageResource(R.drawable.ic_taxi_pre);
                    taxiTextView.setTextColor(ContextCompat.getColor(mContext, R.color.taxi_textcolor));
                }
                currentStationType = GlobalConsts.Station.TAXI;
                if (mOnChangedStationListener != null)
                    mOnChangedStationListener.onChangedStation(GlobalConsts.Station.TAXI);
                break;
        }
        // Reached for every click, including ids not in the switch, so the popup always closes.
        dismiss();
    }

    @Override
    protected View onCreateView(Context act) {
        mRootView = LayoutInflater.from(act).inflate(R.layout.popup_window_station, null);
        return mRootView;
    }

    public void setOnChangedStationListener(OnChangedStationListener onChangedStationListener) {
        this.mOnChangedStationListener = onChangedStationListener;
    }

    /**
     * Anchors the popup below parent using the offsets fixed at construction; a later change in
     * the layout's size does not update yoff.
     */
    public void showWindow(View parent) {
        mPopupWindow.showAsDropDown(parent, xoff, yoff);
    }

    /**
     * Receives the tapped station type on every tap, whether the entry ended up highlighted or
     * grey.
     */
    public interface OnChangedStationListener {
        void onChangedStation(int stationType);
    }
}
