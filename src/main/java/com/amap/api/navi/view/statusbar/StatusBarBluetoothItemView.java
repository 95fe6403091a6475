/*
 * Status-bar Bluetooth icon with separate day and night images, hidden unless a connection is
 * reported. Every constructor chains to the three-argument one. reloadItemView always hides the
 * icon, so callers must call updateBluetoothState(true) again after each reload to show a live
 * connection.
 */
package com.amap.api.navi.view.statusbar;

import android.content.Context;
import android.util.AttributeSet;

import com.amap.api.navi.R;
import com.amap.api.navi.view.nightmode.NightModeImageView;

public class StatusBarBluetoothItemView extends NightModeImageView implements
        IStatusBarItemView {

    public StatusBarBluetoothItemView(Context context) {
        this(context, null);
    }

    public StatusBarBluetoothItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusBarBluetoothItemView(Context context, AttributeSet attrs,
                                      int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void init() {
        setDayNightModeImageResource(R.drawable.status_bar_bluetooth_day, R.drawable.status_bar_bluetooth_night);
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void reloadItemView(int mode) {
        // The mode argument is not read; every reload resets the icon to the disconnected state.
        updateBluetoothState(false);
    }

    public void updateBluetoothState(boolean isConnected) {
        // GONE rather than INVISIBLE, so a hidden icon takes no space in the bar.
        setVisibility(isConnected ? VISIBLE : GONE);
    }
}
