/*
 * Status-bar widget that pairs a GPS icon with a short text label, both found in a layout inflated
 * into this view when it is constructed. updateGpsStatus maps a signal level to an icon, a label
 * text and a text colour. The icon and text fields stay null until init has run.
 */
package com.amap.api.navi.view.statusbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.col._3nl.GpsSignalLevel;
import com.amap.api.col._3nl.LayoutInflaterHelper;
import com.amap.api.navi.R;

public class StatusBarGpsItemView extends RelativeLayout {

	public StatusBarGpsItemView(Context context) {
		this(context, null);
	}

	public StatusBarGpsItemView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public StatusBarGpsItemView(Context context, AttributeSet attrs,
								int defStyle) {
		super(context, attrs, defStyle);
		// Every constructor reaches here, so the child views exist before any updateGpsStatus
		// call.
		init(context);
	}

	public void init(Context context) {
		LayoutInflaterHelper.inflate(context,R.layout.amap_navi_lbs_gps_view, this);
		mIcon = (ImageView) findViewById(R.id.gps_icon);
		mTxt = (TextView) findViewById(R.id.gps_txt);
	}

	public void updateGpsStatus(GpsSignalLevel gpsSingalLevel) {
		// Levels are compared with ==, so a null or any other unlisted level falls through to the
		// weak icon and warning text.
		if (gpsSingalLevel == GpsSignalLevel.STRONG) {
			// 强
			mIcon.setImageResource(R.drawable.status_bar_gps_strong);
			// The label is cleared but its colour is left as the last branch set it.
			mTxt.setText("");
		} else if (gpsSingalLevel == GpsSignalLevel.NETWORK) {

			mIcon.setImageResource(R.drawable.status_bar_gps_network);
			// An ARGB int with full alpha.
			mTxt.setTextColor(0xFFFDCA2F);
			mTxt.setText("智能定位");
		} else {
			// 弱
			mIcon.setImageResource(R.drawable.status_bar_gps_weak);
			mTxt.setTextColor(0xFFFC5C5F);
			mTxt.setText("卫星信号弱");
		}
	}

	/**
	 * Set once in init and reused by every update.
	 */
	private ImageView mIcon;
	private TextView mTxt;
}
