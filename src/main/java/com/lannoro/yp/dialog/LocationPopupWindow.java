/*
 * Full-screen popup for choosing a search point and radius: either the current or the target
 * location can be ticked, and a seek bar sets a distance in steps of 50. The tick views keep their
 * state in their tags, Boolean.TRUE when ticked and null otherwise, and selectLocation keeps at
 * most one ticked. On confirm the ticked location's coordinates and the distance divided by 1000
 * go to the OnViewClickListener and the popup closes; clicks on the location rows are only
 * forwarded by id.
 */
package com.lannoro.yp.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lannoro.yp.R;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.MyLocation;
import com.lannoro.yp.ui.PopupMenu;

/**
 * 地点PopupWindow
 *
 */
public class LocationPopupWindow extends PopupMenu implements View.OnClickListener {

    private MyLocation currentLocation;
    private Location targetLocation;

    /**
     * Starting distance; the second constructor replaces zero or negative values with this 500.
     */
    private int mDistance = 500;

    private ImageView currentLocationTick;
    private ImageView targetLocationTick;
    private TextView distanceTextview;
    private SeekBar distanceSeekBar;

    private View mRootView;

    private OnViewClickListener mOnClickListener;

    public LocationPopupWindow(Context context) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        initView();
    }

    public LocationPopupWindow(Context context, int distance) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        if (distance <= 0) {
            distance = 500;
        }
        mDistance = distance;
        initView();
    }

    /**
     * Reads mRootView, which only onCreateView assigns, so that must have run by the time the
     * constructors call this.
     */
    private void initView() {
        currentLocationTick = mRootView
                .findViewById(R.id.current_location_tick);
        targetLocationTick = mRootView.findViewById(R.id.target_location_tick);
        currentLocationTick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until updateCurrentLocation has supplied a location.
                if (currentLocation == null) {
                    return;
                }

                // An untagged tick is unticked: clicking it ticks it and clears the other, while
                // clicking a ticked one clears both.
                if (v.getTag() == null) {
                    selectLocation(true, false);
                } else {
                    selectLocation(false, false);
                }
            }
        });
        targetLocationTick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (targetLocation == null) {
                    return;
                }

                if (v.getTag() == null) {
                    selectLocation(false, true);
                } else {
                    selectLocation(false, false);
                }
            }
        });

        distanceSeekBar = mRootView.findViewById(R.id.distance_seekBar);

        distanceTextview = mRootView.findViewById(R.id.distance_textview);

        // Progress 0 to 60 maps to 50 times progress, a range of 50 to 3000. The listener is
        // attached only after setProgress, so the text keeps the exact start value: 520 gives
        // progress 10 while the text reads 520 until the bar moves.
        distanceSeekBar.setMax(60);
        distanceSeekBar.setProgress(mDistance / 50);
        distanceTextview.setText("" + mDistance);
        distanceTextview.setTag(mDistance);

        distanceSeekBar
                .setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress,
                                                  boolean fromUser) {

                        MyLog.d("SeekBar", "progress " + progress);

                        // Progress 0 yields 50 rather than 0, matching progress 1; progress 12
                        // yields 600.
                        int distance = 50;

                        if (progress != 0) {
                            distance = 50 * progress;
                        }

                        distanceTextview.setText("" + distance);
                        // Stored as an Integer, which onClick reads back on confirm.
                        distanceTextview.setTag(distance);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                });
        setupClick(mRootView, R.id.current_location_layout);
        setupClick(mRootView, R.id.target_location_layout);
        setupClick(mRootView, R.id.btn_confirm);

        // Touches that reach the root itself close the popup; returning false leaves the event
        // unconsumed.
        mRootView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });
    }

    /**
     * Passing false twice clears both ticks; onClick picks the location from these tags.
     */
    private void selectLocation(boolean current, boolean target) {
        currentLocationTick.setTag(current ? Boolean.TRUE : null);
        currentLocationTick.setImageResource(current ? R.drawable.ic_tick : R.drawable.transparent_bg);
        targetLocationTick.setTag(target ? Boolean.TRUE : null);
        targetLocationTick.setImageResource(target ? R.drawable.ic_tick
                : R.drawable.transparent_bg);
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

    public Location getTargetLocation() {
        return targetLocation;
    }

    @Override
    public void onClick(View v) {
        // Without a listener no click has any effect, and confirm does not close the popup.
        if (mOnClickListener == null) {
            return;
        }

        if (v.getId() == R.id.btn_confirm) {
            double latitude = 0;
            double longitude = 0;
            double distance = 0;
            // The current location wins when ticked; if neither is ticked, or the ticked one is
            // null, latitude and longitude stay 0. A tag of 1500 yields a distance of 1.5.
            if (currentLocationTick.getTag() != null && currentLocation != null) {
                latitude = currentLocation.latitude;
                longitude = currentLocation.longitude;
            } else if (targetLocationTick.getTag() != null
                    && targetLocation != null) {
                latitude = targetLocation.latitude;
                longitude = targetLocation.longitude;
            }

            if (distanceTextview.getTag() != null) {
                distance = ((Integer) distanceTextview.getTag()) / 1000.0;
            }

            mOnClickListener.onConfirm(latitude, longitude, distance);

            dismiss();
        } else {
            mOnClickListener.onClicked(v.getId());
        }
    }

    @Override
    protected View onCreateView(Context mContext) {
        mRootView = LayoutInflater.from(mContext).inflate(
                R.layout.popup_window_location, null);
        return mRootView;
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        mOnClickListener = listener;
    }

    /**
     * A null location is ignored; otherwise it becomes current and is ticked, clearing the target
     * tick.
     */
    public void updateCurrentLocation(MyLocation location) {
        if (location == null) {
            return;
        }

        currentLocation = location;
        selectLocation(true, false);
    }

    /**
     * A null location is ignored; otherwise it becomes the target and is ticked, clearing the
     * current tick.
     */
    public void updateTargetLocation(Location location) {
        if (location == null) {
            return;
        }

        targetLocation = location;
        selectLocation(false, true);
    }

    public interface OnViewClickListener {
        void onClicked(int id);

        void onConfirm(double lat, double lng, double distance);
    }

}
