/*
 * Shows a menu of information entries, and each click opens another screen through IntentBuilder.
 * Weather opens a weather screen, the bus and taxi entries open pages in a web view, and the
 * remaining entries open list screens for car parks, shuttle routes and Wi-Fi stations. The
 * @OnClick annotations are wired up by the matching binding class.
 */
package com.lannoro.yp.fragment;

import butterknife.OnClick;

import com.lannoro.yp.R;
import com.lannoro.yp.activity.CarParkListActivity;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.activity.ShuttleRouteListActivity;
import com.lannoro.yp.activity.WifiStationListActivity;
import com.lannoro.yp.fragment.lib.BaseFragment;

public class InformationFragment extends BaseFragment {

	public InformationFragment() {
		super(R.layout.fragment_information, true);
	}

	/**
	 * No setup is needed here; all behavior comes from the click handlers.
	 */
	@Override
	protected void init() {
	}

	@OnClick(R.id.weather)
	public void weather() {
		IntentBuilder.startWeatherActivity(mActivity, getString(R.string.information_weather_info), false);
	}

	@OnClick(R.id.bus)
	public void bus() {
		IntentBuilder.startWebViewActivity(mActivity, getString(R.string.information_bus), getString(R.string.bus_website));
	}

	@OnClick(R.id.car_park)
	public void carPark() {
		IntentBuilder.startActivity(mActivity, CarParkListActivity.class);
	}

	@OnClick(R.id.taxi)
	public void taxi() {
		// The taxi page address is fixed in code, whereas the bus page address is read from string
		// resources.
		String url = "http://www.dsat.gov.mo/dsat/subpage.aspx?a_id=1443512969";
		IntentBuilder.startWebViewActivity(mActivity, getString(R.string.information_taxi), url);
	}

	@OnClick(R.id.shuttle)
	public void shuttle() {
		IntentBuilder.startActivity(mActivity, ShuttleRouteListActivity.class);
	}

	@OnClick(R.id.wifi)
	public void wifi() {
		IntentBuilder.startActivity(mActivity, WifiStationListActivity.class);
	}

}
