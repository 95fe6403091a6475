/*
 * Shows current weather and a forecast list, fetched as XML from two resource URLs. getWeather
 * starts both requests at once. parsingWeather turns each response into Weather objects with
 * dom4j, which are then drawn into the live panel or the forecast ListView. Each request clears
 * its own flag on start and sets it on finish, and onComplete ends the loading state only once
 * both flags are set. Swipe-to-refresh stays disabled until that first completion, and after that
 * it re-runs getWeather in refresh mode.
 */
package com.lannoro.yp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lannoro.lib.okhttp.callback.StringCallback;
import com.lannoro.view.adapter.CustomAdapter;
import com.lannoro.view.adapter.ViewHolder;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class WeatherActivity extends CustomActivity {
	
	/**
	 * Set by the realtime request's onFinish and cleared by its onStart; onComplete reads it
	 * together with loadedForecast.
	 */
	private boolean loadedRealtime;
	/**
	 * The forecast request's counterpart of loadedRealtime.
	 */
	private boolean loadedForecast;
	
	private ResourceApi mResourceApi;

	/**
	 * The same list instance backs mAdapter, so it is changed in place and never replaced once
	 * created.
	 */
	private List<Weather> mDatas;
	private CustomAdapter<Weather> mAdapter;
	/**
	 * Maps a weather status id to display text, filled lazily on first use by getWeatherStatus.
	 */
	private ArrayMap<String, String> statusMap = new ArrayMap<>();

	@BindView(R.id.refresh_layout)
	SwipeRefreshLayout mSwipeRefreshLayout;
	@BindView(R.id.live_layout)
	View liveLayout;
	@BindView(R.id.forecast_layout)
	View forecastLayout;
    @BindView(R.id.listview)
    ListView listView;

	/**
	 * Returns the text of the named child element, or null when that child is absent, so callers
	 * can chain lookups without null checks on the element.
	 */
	private String getValue(Element parentElement, String elementName) {
		Element element = parentElement.element(elementName);
		return element != null ? element.getStringValue() : null;
	}

	/**
	 * Fires the realtime and forecast requests together; their callbacks may finish in either
	 * order, which is why completion is tracked with two flags instead of one.
	 */
	private void getWeather(boolean isRefresh) {
		// A swipe refresh already shows its own spinner, so the full loading view is shown only
		// for the first load.
		if (!isRefresh) {
		    showLoadingView();
        }

		mResourceApi.get(getString(R.string.weather_realtime_website), new StringCallback() {
			@Override
			public void onError(Throwable e) {
                MyLog.e(BaseActivity.LOG_TAG, "", e);
            }

			@Override
			public void onResponse(String data) {
			    try {
                    SAXReader reader = new SAXReader();
                    Document document = reader.read(new StringReader(data));
                    Element rootElement = document.getRootElement();

                    // SysPubdate from the System element becomes reportTime on every parsed
                    // Weather; it stays null when System or SysPubdate is missing.
                    String reportPubdate = null;
                    Element systemElement = rootElement.element("System");
                    if (systemElement != null) {
                        reportPubdate = getValue(systemElement, "SysPubdate");
                    }

                    // Without a Custom element the live panel is left unchanged, but onFinish
                    // still marks the request as done.
                    Element customElement = rootElement.element("Custom");
                    if (customElement != null) {
                        Weather weather = parsingWeather(customElement, reportPubdate);
                        updateRealTimeWeather(weather);
                    }
                } catch (DocumentException e) {
			        e.printStackTrace();
                }
			}

			@Override
			public void onFinish() {
                // Set before onComplete so the check there sees this request as finished.
                loadedRealtime = true;
				onComplete();
			}

			@Override
			public void onStart() {
                // Clearing the flag on start stops a refresh from ending early because of a flag
                // left over from the previous round.
                loadedRealtime = false;
			}
		});

		mResourceApi.get(getString(R.string.weather_forecast_website), new StringCallback() {
			@Override
			public void onError(Throwable e) {
                MyLog.e(BaseActivity.LOG_TAG, "", e);
			}

			@Override
			public void onResponse(String data) {
			    try {
                    SAXReader reader = new SAXReader();
                    Document document = reader.read(new StringReader(data));
                    Element rootElement = document.getRootElement();

                    String reportPubdate = null;
                    Element systemElement = rootElement.element("System");
                    if (systemElement != null) {
                        reportPubdate = getValue(systemElement, "SysPubdate");
                    }

                    Element customElement = rootElement.element("Custom");
                    if (customElement != null) {
                        // Every WeatherForecast child becomes one list row in document order; an
                        // empty Custom element gives an empty list, which clears the forecast
                        // rows.
                        List<Weather> weatherList = new ArrayList<>();
                        List<Element> weatherForecastList = customElement.elements("WeatherForecast");
                        for (Element weatherForecastElement : weatherForecastList) {
                            weatherList.add(parsingWeather(weatherForecastElement, reportPubdate));
                        }
                        updateWeatherForecast(weatherList);
                    }
                } catch (DocumentException e) {
			        e.printStackTrace();
                }
			}

			@Override
			public void onFinish() {
                loadedForecast = true;
				onComplete();
			}

			@Override
			public void onStart() {
                loadedForecast = false;
			}
		});
	}

	/**
	 * The first call reads the language-specific string array and caches it, so later calls only
	 * look up the map; a language switch after that first fill keeps the old texts.
	 */
	private String getWeatherStatus(String statusId) {
        if (statusMap.isEmpty()) {
            String[] weatherArray = getResources().getStringArray(CustomApplication.isEN() ? R.array.weather_array_en : R.array.weather_array);
            for (String weatherString : weatherArray) {
                // Each entry has the form "id||text", split on the literal double bar at most
                // once: "a||b" puts key "a" with value "b", and any further "||" stays inside the
                // text.
                String[] weather = weatherString.split("\\|\\|", 2);
                statusMap.put(weather[0], weather[1]);
            }
        }

        return statusMap.get(statusId);
    }

	/**
	 * Synchronized because both callbacks call it; it runs to the end only when both flags are
	 * true, so it acts once per round.
	 */
	private synchronized void onComplete() {
        if (!loadedRealtime || !loadedForecast) {
            return;
        }

        hideLoadingView();
		// Enabling the swipe gesture here means the user cannot start a refresh while the first
		// load is still running.
		mSwipeRefreshLayout.setEnabled(true);
		mSwipeRefreshLayout.setRefreshing(false);
	}

	/**
	 * Copies the fields of one XML weather element into a Weather; any child element that is
	 * missing leaves its field null.
	 */
	private Weather parsingWeather(Element weatherElement, String reportTime) {
        Weather weather = new Weather();
        weather.reportTime = reportTime;

        Element validForElement = weatherElement.element("ValidFor");
        if (validForElement != null) {
            weather.validTime = validForElement.getStringValue();
        }

        List<Element> temperatureList = weatherElement.elements("Temperature");
        if (temperatureList != null) {
            StringBuffer temperatureString = new StringBuffer();
            // Holds the first temperature so the second can be placed before or after it, which
            // always gives a "low - high" range.
            int maxTemp = 0;
            for (int i = 0; i < temperatureList.size(); i++) {
                Element temperatureElement = temperatureList.get(i);
                String temp = getValue(temperatureElement, "Value");
                String unit = getValue(temperatureElement, "MeasureUnit");
                String temperature = temp + unit;

                // A Type of "3" discards whatever was built so far and uses only that element's
                // value.
                String type = getValue(temperatureElement, "Type");
                if (type.equals("3")) {
                    // Type 3 gives a single value that replaces the range.
                    temperatureString.setLength(0);
                    temperatureString.append(temperature);
                    break;
                }

                // Only the first two Temperature elements are used. For example, "28" with unit
                // "C" followed by "22" gives "22C - 28C", and 22 then 28 gives the same string.
                // Equal values are appended, so 25 and 25 give "25C - 25C".
                int temOfInt = Integer.valueOf(temp);
                if (i == 0) {
                    temperatureString.append(temperature);
                    maxTemp = temOfInt;
                } else if (i == 1) {
                    if (maxTemp > temOfInt) {
                        temperatureString.insert(0, temperature + " - ");
                    } else {
                        temperatureString.append(" - " + temperature);
                    }
                    break;
                }
            }
            weather.temperature = temperatureString.toString();
        }

        Element humidityElement = weatherElement.element("Humidity");
        if (humidityElement != null) {
            String humidityValue = getValue(humidityElement, "Value");
            String humidityUnit = getValue(humidityElement, "MeasureUnit");
            weather.humidity = humidityValue + humidityUnit;
        }

        Element windDirectionElement = weatherElement.element("WindDirection");
        if (windDirectionElement != null) {
            weather.windDirection = getValue(windDirectionElement, "WindDescription");
        }

        Element windSpeedElement = weatherElement.element("WindSpeed");
        if (windSpeedElement != null) {
            weather.windSpeed = getValue(windSpeedElement, "WindSpeedDescription");
        }

        Element iconElement = weatherElement.element("Icon");
        if (iconElement != null) {
            weather.iconUrl = getValue(iconElement, "IconURL");
        }

        // The status element holds an id; an empty id skips the lookup, and an unknown id gives
        // null from getWeatherStatus.
        Element weatherStatusElement = weatherElement.element("WeatherStatus");
        if (weatherStatusElement != null) {
            String weatherStatus = weatherStatusElement.getStringValue();
            if (!TextUtils.isEmpty(weatherStatus)) {
                weather.weatherStatus = getWeatherStatus(weatherStatus);
            }
        }

        Element weatherDescriptionElement = weatherElement.element("WeatherDescription");
        if (weatherDescriptionElement != null) {
            weather.weatherDescription = weatherDescriptionElement.getStringValue();
        }

        return weather;
	}

	/**
	 * Fills the live panel from one Weather; each empty field leaves its text view blank or hides
	 * the icon, so values from an earlier refresh are overwritten.
	 */
	private void updateRealTimeWeather(Weather weather) {
	    liveLayout.setVisibility(View.VISIBLE);

        TextView pubdateView = liveLayout.findViewById(R.id.live_pubdate);
        String reportTimeString = "";
        if (!TextUtils.isEmpty(weather.reportTime)) {
            reportTimeString = getString(R.string.weather_pubdate, weather.reportTime);
        }
        pubdateView.setText(reportTimeString);

		ImageView iconView = liveLayout.findViewById(R.id.live_icon);
		if (TextUtils.isEmpty(weather.iconUrl)) {
		    iconView.setVisibility(View.GONE);
        } else {
		    iconView.setVisibility(View.VISIBLE);
            mImageLoader.loadImage(weather.iconUrl, iconView);
		}

		TextView temperatureView = liveLayout.findViewById(R.id.temperature);
        String temperatureString;
        // The status text, when there is one, goes before the temperature on the same line,
        // separated by a run of spaces.
        if (!TextUtils.isEmpty(weather.weatherStatus)) {
            temperatureString = weather.weatherStatus + "         " + weather.temperature;
        }
        else {
            temperatureString = weather.temperature;
        }
		temperatureView.setText(temperatureString);

		String humidityString = "";
		if (!TextUtils.isEmpty(weather.humidity)) {
            humidityString = getString(R.string.weather_humidity, weather.humidity);
        }
		TextView humidityView = liveLayout.findViewById(R.id.humidity);
		humidityView.setText(humidityString);

		TextView windView = liveLayout.findViewById(R.id.wind);
        String windString;
        // Wind text needs both the direction and the speed; if either is missing, the whole line
        // is blanked.
        if (TextUtils.isEmpty(weather.windDirection) || TextUtils.isEmpty(weather.windSpeed)) {
            windString = "";
        }
		else {
            windString = getString(R.string.weather_wind, weather.windDirection, weather.windSpeed);
        }
		windView.setText(windString);
	}

	/**
	 * The publish date comes from the first row; all rows share it because parsingWeather gets the
	 * same reportPubdate for the whole response.
	 */
	private void updateWeatherForecast(List<Weather> weathers) {
        forecastLayout.setVisibility(View.VISIBLE);

        TextView pubdateView = forecastLayout.findViewById(R.id.forecast_pubdate);
        if (weathers.isEmpty()) {
            pubdateView.setText("");
        }
        else {
            pubdateView.setText(getString(R.string.weather_pubdate, weathers.get(0).reportTime));
        }

        // The adapter and its backing list are built only on the first forecast; later calls reuse
        // them.
        if (mAdapter == null) {
            listView.setFocusable(false);
            mDatas = new ArrayList<>();
            mAdapter = new CustomAdapter<Weather>(mContext, R.layout.weather_list_item, mDatas) {
                @Override
                public void convert(ViewHolder holder, int position, Weather weather) {
                    holder.setText(R.id.validtime, weather.validTime);
                    mImageLoader.loadImage(weather.iconUrl, holder.getImageView(R.id.icon));
                    holder.setText(R.id.temperature, getString(R.string.weather_temperature, weather.temperature));
                    holder.setText(R.id.description, weather.weatherDescription);
                }
            };
            listView.setAdapter(mAdapter);
        }
        // Clearing and refilling the shared list, then notifying, replaces all rows in place
        // without swapping the adapter.
        mDatas.clear();
        mDatas.addAll(weathers);
        mAdapter.notifyDataSetChanged();
    }

	@Override
	protected void initData() {
		super.initData();

		// When this extra is non-empty, it replaces the toolbar title set in setContentView.
		String title = getIntent().getStringExtra("com.lannoro.yp.Title");
		if (!TextUtils.isEmpty(title)) {
			setToolbarTitle(title);
		}

		mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);

        // false shows the full loading view, because this is the first load.
        getWeather(false);
	}

	@Override
	protected void initViews() {
		super.initViews();

        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary));
        // Kept disabled until onComplete runs after the first load.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getWeather(true);
            }
        });
	}

	@Override
	protected void onDestroy() {
		// Cancels any request in flight and drops the API object before the base class tears down
		// the activity.
		if (mResourceApi != null) {
			mResourceApi.cancelRequest();
			mResourceApi = null;
		}
		super.onDestroy();
	}

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_weather, true);

        // The logo flag defaults to false when there is no intent or no SetLogo extra.
        boolean setLogo = false;
        Intent intent = getIntent();
        if (intent != null) {
            setLogo = intent.getBooleanExtra("com.lannoro.yp.SetLogo", false);
        }
        setToolbarTitle(getString(R.string.information_weather_info), "", setLogo);
	}

	/**
	 * Holds display-ready strings for one report, either realtime or one forecast row; any field
	 * may be null when its XML element was absent.
	 */
	class Weather {
	    public String reportTime;

	    public String validTime;
	    public String iconUrl;
	    public String temperature;
        public String weatherStatus;
	    public String weatherDescription;
	    public String humidity;
	    public String windDirection;
	    public String windSpeed;
    }

}
