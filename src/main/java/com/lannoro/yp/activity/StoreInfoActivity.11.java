package com.lannoro.yp.activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.model.TimeRange;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the store's auto-accept hours and delivery hours as one row per weekday, in order from
 * Sunday to Saturday.
 */
public class StoreInfoActivity extends CustomActivity {
	@BindView(R.id.mq_autoHour_content)
	LinearLayout mq_autoHour_content;
	@BindView(R.id.mq_deliveryHour_content)
	LinearLayout mq_deliveryHour_content;
	@BindView(R.id.mq_tv_autoHour)
	TextView mq_tv_autoHour;
	@BindView(R.id.mq_tv_deliveryHour)
	TextView mq_tv_deliveryHour;
	public OpenHour AutoOpenHour = new OpenHour();//商家可自動接單時間
	/**
	 * A second schedule for each section. When it has a range for a day, that range is appended
	 * after the primary range on the same row, separated by two spaces.
	 */
	private OpenHour openHourMuiltes_Auto;
	private OpenHour openHourMuiltes_Delivery;
	private View outerView;

//---------------------------自動接單按天顯示-------------------
	private List<View> AutoView_list = new ArrayList<>();
	private List<View> AutoContent_list = new ArrayList<>();
	private int auto_index = -1;
	/**
	 * Rebuilds the auto-accept rows from AutoOpenHour. AutoOpenHour starts non-null, so it is not
	 * checked here. Only days whose range is non-null get a row.
	 */
	public void initAutoHourData() {
		// Resetting the index and both lists lets a repeated call start from the same empty state
		// as the first one.
		auto_index = -1;
		AutoView_list.clear();
		AutoContent_list.clear();


		mq_autoHour_content.setVisibility(View.VISIBLE);
		mq_tv_autoHour.setVisibility(View.GONE);
		// Old rows are removed first so calling this again does not stack a second set of rows
		// under the first.
		mq_autoHour_content.removeAllViews();

		// A null range means no row at all for that day. A non-null range whose text is empty
		// still gets a row, showing the rest label instead of hours.
		if (AutoOpenHour.sunRange != null) {
			String sunday = getString(R.string.business_openhour_sunday) + "    ";
			sunday +=AutoOpenHour.sunRange.toString().length() > 0 ? AutoOpenHour.sunRange.toString() :  getString(R.string.business_openhour_rest);
			String logPrefix;
			// The check uses toString_storeInfo(), but the row shows toString(). For example, a
			// primary range "A" with an empty second range gives the label, four spaces, "A", two
			// spaces, then the rest label.
			if (openHourMuiltes_Auto != null&& openHourMuiltes_Auto.sunRange!=null&&openHourMuiltes_Auto.sunRange.toString_storeInfo()!=null) {
				sunday += "  "+(openHourMuiltes_Auto.sunRange.toString().length() > 0 ? openHourMuiltes_Auto.sunRange.toString() :  getString(R.string.business_openhour_rest));
				logPrefix = "====openHourMuiltes======";
			} else {
				logPrefix = "==========";
			}

			// Only the Sunday row is logged. The prefix shows whether the second schedule was
			// appended.
			MyLog.e("text",logPrefix+sunday);

			// content_hours and autoView are fields shared by every row and are read right after
			// this call, so the call has to stay ahead of setText and addView.
			autoOuterView();
			content_hours.setText(sunday);
			mq_autoHour_content.addView(autoView);
		}
		if (AutoOpenHour.monRange != null) {
			String monday = getString(R.string.business_openhour_monday) + "    ";
			monday+=AutoOpenHour.monRange.toString().length() > 0 ? AutoOpenHour.monRange.toString() :  getString(R.string.business_openhour_rest);
			if (openHourMuiltes_Auto != null&& openHourMuiltes_Auto.monRange!=null&&openHourMuiltes_Auto.monRange.toString_storeInfo()!=null) {
				monday += "  "+(openHourMuiltes_Auto.monRange.toString().length() > 0 ? openHourMuiltes_Auto.monRange.toString() :  getString(R.string.business_openhour_rest));
			}
			autoOuterView();
			content_hours.setText(monday);
			mq_autoHour_content.addView(autoView);
		}


		if (AutoOpenHour.tueRange != null) {
			String tuesday = getString(R.string.business_openhour_tuesday) + "    ";
			tuesday+=AutoOpenHour.tueRange.toString().length() > 0 ? AutoOpenHour.tueRange.toString() :  getString(R.string.business_openhour_rest);
			if (openHourMuiltes_Auto != null&& openHourMuiltes_Auto.tueRange!=null&&openHourMuiltes_Auto.tueRange.toString_storeInfo()!=null) {
				tuesday += "  "+(openHourMuiltes_Auto.tueRange.toString().length() > 0 ? openHourMuiltes_Auto.tueRange.toString() :  getString(R.string.business_openhour_rest));
			}
			autoOuterView();
			content_hours.setText(tuesday);
			mq_autoHour_content.addView(autoView);
		}



		if (AutoOpenHour.wedRange != null) {
			String wednesday = getString(R.string.business_openhour_wednesday) + "    ";
			wednesday+=AutoOpenHour.wedRange.toString().length() > 0 ? AutoOpenHour.wedRange.toString() :  getString(R.string.business_openhour_rest);
			if (openHourMuiltes_Auto != null&& openHourMuiltes_Auto.wedRange!=null&&openHourMuiltes_Auto.wedRange.toString_storeInfo()!=null) {
				wednesday += "  "+(openHourMuiltes_Auto.wedRange.toString().length() > 0 ? openHourMuiltes_Auto.wedRange.toString() :  getString(R.string.business_openhour_rest));
			}
			autoOuterView();
			content_hours.setText(wednesday);
			mq_autoHour_content.addView(autoView);
		}


		if (AutoOpenHour.thuRange != null) {
			String thursday = getString(R.string.business_openhour_thursday) + "    ";
			thursday+=AutoOpenHour.thuRange.toString().length() > 0 ? AutoOpenHour.thuRange.toString() :  getString(R.string.business_openhour_rest);
			if (openHourMuiltes_Auto != null&& openHourMuiltes_Auto.thuRange!=null&&openHourMuiltes_Auto.thuRange.toString_storeInfo()!=null) {
				thursday += "  "+(openHourMuiltes_Auto.thuRange.toString().length() > 0 ? openHourMuiltes_Auto.thuRange.toString() :  getString(R.string.business_openhour_rest));
			}
			autoOuterView();
			content_hours.setText(thursday);
			mq_autoHour_content.addView(autoView);
		}



		if (AutoOpenHour.friRange != null) {
			String friday = getString(R.string.business_openhour_friday) + "    ";
			friday+=AutoOpenHour.friRange.toString().length() > 0 ? AutoOpenHour.friRange.toString() :  getString(R.string.business_openhour_rest);
			if (openHourMuiltes_Auto != null&& openHourMuiltes_Auto.friRange!=null&&openHourMuiltes_Auto.friRange.toString_storeInfo()!=null) {
				friday += "  "+(openHourMuiltes_Auto.friRange.toString().length() > 0 ? openHourMuiltes_Auto.friRange.toString() :  getString(R.string.business_openhour_rest));
			}
			autoOuterView();
			content_hours.setText(friday);
			mq_autoHour_content.addView(autoView);
		}

		if (AutoOpenHour.satRange != null) {
			String saturday =  getString(R.string.business_openhour_saturday) + "    ";
			saturday+=AutoOpenHour.satRange.toString().length() > 0 ? AutoOpenHour.satRange.toString() : getString(R.string.business_openhour_rest);
			if (openHourMuiltes_Auto != null&& openHourMuiltes_Auto.satRange!=null&&openHourMuiltes_Auto.satRange.toString_storeInfo()!=null) {
				saturday += "  "+(openHourMuiltes_Auto.satRange.toString().length() > 0 ? openHourMuiltes_Auto.satRange.toString() :  getString(R.string.business_openhour_rest));

			}
			autoOuterView();
			content_hours.setText(saturday);
			mq_autoHour_content.addView(autoView);
		}
	}
	/**
	 * Shared by both sections. Each row's text is set and its view added before the next row
	 * reuses these fields.
	 */
	private TextView content_hours;
	private View autoView;


	//外送時間
	private OpenHour openHour;
	/**
	 * Builds the delivery rows from openHour alone. If openHour is null, this returns before the
	 * container is shown or cleared, so earlier rows stay as they were.
	 */
	public  void initDeliveryHourData() {
		if (openHour == null)
			return;
		mq_deliveryHour_content.setVisibility(View.VISIBLE);
		mq_tv_deliveryHour.setVisibility(View.GONE);
		// Cleared so a repeated call replaces the rows instead of adding to them.
		mq_deliveryHour_content.removeAllViews();
		OpenHour p = openHour;
		// A full-day schedule shows a single row with the full-day label and no weekday rows.
		if (p.fullDay) {  //24小時
			 DeliveryOuterView();
			 content_hours.setText(getString(R.string.business_openhour_fullDay));
		} else {
			if (p.sunRange != null ){
				String _sunday = p.sunRange.toString();
				if(!TextUtils.isEmpty(_sunday)) {
				}
				DeliveryOuterView();
				 content_hours.setText(getString(R.string.business_openhour_sunday) + "    " + (_sunday.length() > 0 ? _sunday: getString(R.string.business_openhour_rest)));
				mq_deliveryHour_content.addView(outerView);
			}

			if (p.monRange != null ){
				String _monday = p.monRange.toString();
				if(!TextUtils.isEmpty(_monday)) {
				}
				DeliveryOuterView();
				 content_hours.setText(getString(R.string.business_openhour_monday) + "    " + (_monday.length() > 0 ? _monday:  getString(R.string.business_openhour_rest)));
				mq_deliveryHour_content.addView(outerView);
			}

			if (p.tueRange != null ){
				String _tuesday = p.tueRange.toString();
				if(!TextUtils.isEmpty(_tuesday)) {
				}
				DeliveryOuterView();
				 content_hours.setText(getString(R.string.business_openhour_tuesday) + "    " + (_tuesday.length() > 0 ? _tuesday :  getString(R.string.business_openhour_rest)));
				mq_deliveryHour_content.addView(outerView);
			}

			if (p.wedRange != null ){
				String _wednesday = p.wedRange.toString();
				if(!TextUtils.isEmpty(_wednesday)) {
				}
				DeliveryOuterView();
				 content_hours.setText(getString(R.string.business_openhour_wednesday) + "    " + (_wednesday.length() > 0 ? _wednesday :  getString(R.string.business_openhour_rest)));
				mq_deliveryHour_content.addView(outerView);
			}

			if (p.thuRange != null ){
				String _thursday = p.thuRange.toString();
				if(!TextUtils.isEmpty(_thursday)) {
				}
				DeliveryOuterView();
				 content_hours.setText(getString(R.string.business_openhour_thursday) + "    " + (_thursday.length() > 0 ? _thursday :  getString(R.string.business_openhour_rest)));
				mq_deliveryHour_content.addView(outerView);
			}

			if (p.friRange != null ){
				String _friday = p.friRange.toString();
				if(!TextUtils.isEmpty(_friday)){
				}
				DeliveryOuterView();
				 content_hours.setText(getString(R.string.business_openhour_friday) + "    " + (_friday.length() > 0 ? _friday :  getString(R.string.business_openhour_rest)));
				mq_deliveryHour_content.addView(outerView);
			}

			// A null Saturday range returns here, so the final addView below does not run for that
			// case. The earlier days' rows have already been added.
			if (p.satRange == null)
				return;
			String _saturday = p.satRange.toString();
			if(!TextUtils.isEmpty(_saturday)) {

			}
			DeliveryOuterView();
			 content_hours.setText(getString(R.string.business_openhour_saturday) + "    " + (_saturday.length() > 0 ? _saturday : getString(R.string.business_openhour_rest)));
		}
		// This one addView serves two paths. It adds the full-day row, or it adds the Saturday row
		// built just above. Moving it into the else branch would leave the full-day row
		// unattached.
		mq_deliveryHour_content.addView(outerView);
	}

	/**
	 * Same layout as initDeliveryHourData, but each day can also carry a range from
	 * openHourMuiltes_Delivery. p and openHour are the same object here.
	 */
	public void initDeliveryHourDataNew() {
		if (openHour == null)
			return;
		mq_deliveryHour_content.setVisibility(View.VISIBLE);
		mq_tv_deliveryHour.setVisibility(View.GONE);
		mq_deliveryHour_content.removeAllViews();
		OpenHour p = openHour;
		if (p.fullDay) {  //24小時
			DeliveryOuterView();
			content_hours.setText(getString(R.string.business_openhour_fullDay));
		} else {
			if (p.sunRange != null) {
				String sunday = getString(R.string.business_openhour_sunday) + "    ";
				sunday += openHour.sunRange.toString().length() > 0 ? openHour.sunRange.toString() : getString(R.string.business_openhour_rest);
				// As in the auto section, toString_storeInfo() decides whether the second range is
				// shown, while toString() supplies the text. An empty second range shows the rest
				// label.
				if (openHourMuiltes_Delivery != null && openHourMuiltes_Delivery.sunRange != null && openHourMuiltes_Delivery.sunRange.toString_storeInfo() != null) {
					sunday += "  " + (openHourMuiltes_Delivery.sunRange.toString().length() > 0 ? openHourMuiltes_Delivery.sunRange.toString() : getString(R.string.business_openhour_rest));
				}
				DeliveryOuterView();
				content_hours.setText(sunday);
				mq_deliveryHour_content.addView(outerView);
			}
			if (p.monRange != null) {
				String monday = getString(R.string.business_openhour_monday) + "    ";
				monday += openHour.monRange.toString().length() > 0 ? openHour.monRange.toString() : getString(R.string.business_openhour_rest);
				if (openHourMuiltes_Delivery != null && openHourMuiltes_Delivery.monRange != null && openHourMuiltes_Delivery.monRange.toString_storeInfo() != null) {
					monday += "  " + (openHourMuiltes_Delivery.monRange.toString().length() > 0 ? openHourMuiltes_Delivery.monRange.toString() : getString(R.string.business_openhour_rest));
				}
				DeliveryOuterView();
				content_hours.setText(monday);
				mq_deliveryHour_content.addView(outerView);
			}


			if (p.tueRange != null) {
				String tuesday = getString(R.string.business_openhour_tuesday) + "    ";
				tuesday += openHour.tueRange.toString().length() > 0 ? openHour.tueRange.toString() : getString(R.string.business_openhour_rest);
				if (openHourMuiltes_Delivery != null && openHourMuiltes_Delivery.tueRange != null && openHourMuiltes_Delivery.tueRange.toString_storeInfo() != null) {
					MyLog.e("設置成功","===tueRange=====");
					tuesday += "  " + (openHourMuiltes_Delivery.tueRange.toString().length() > 0 ? openHourMuiltes_Delivery.tueRange.toString() : getString(R.string.business_openhour_rest));
				}
				DeliveryOuterView();
				content_hours.setText(tuesday);
				mq_deliveryHour_content.addView(outerView);
			}


			if (p.wedRange != null) {
				String wednesday = getString(R.string.business_openhour_wednesday) + "    ";
				wednesday += openHour.wedRange.toString().length() > 0 ? openHour.wedRange.toString() : getString(R.string.business_openhour_rest);
				if (openHourMuiltes_Delivery != null && openHourMuiltes_Delivery.wedRange != null && openHourMuiltes_Delivery.wedRange.toString_storeInfo() != null) {
					wednesday += "  " + (openHourMuiltes_Delivery.wedRange.toString().length() > 0 ? openHourMuiltes_Delivery.wedRange.toString() : getString(R.string.business_openhour_rest));
				}
				DeliveryOuterView();
				content_hours.setText(wednesday);
				mq_deliveryHour_content.addView(outerView);
			}


			if (p.thuRange != null) {
				String thursday = getString(R.string.business_openhour_thursday) + "    ";
				thursday += openHour.thuRange.toString().length() > 0 ? openHour.thuRange.toString() : getString(R.string.business_openhour_rest);
				if (openHourMuiltes_Delivery != null && openHourMuiltes_Delivery.thuRange != null && openHourMuiltes_Delivery.thuRange.toString_storeInfo() != null) {
					thursday += "  " + (openHourMuiltes_Delivery.thuRange.toString().length() > 0 ? openHourMuiltes_Delivery.thuRange.toString() : getString(R.string.business_openhour_rest));
				}
				DeliveryOuterView();
				content_hours.setText(thursday);
				mq_deliveryHour_content.addView(outerView);
			}


			if (p.friRange != null) {
				String friday = getString(R.string.business_openhour_friday) + "    ";
				friday += openHour.friRange.toString().length() > 0 ? openHour.friRange.toString() : getString(R.string.business_openhour_rest);
				if (openHourMuiltes_Delivery != null && openHourMuiltes_Delivery.friRange != null && openHourMuiltes_Delivery.friRange.toString_storeInfo() != null) {
					friday += "  " + (openHourMuiltes_Delivery.friRange.toString().length() > 0 ? openHourMuiltes_Delivery.friRange.toString() : getString(R.string.business_openhour_rest));
				}
				DeliveryOuterView();
				content_hours.setText(friday);
				mq_deliveryHour_content.addView(outerView);
			}


			// Returning on a null Saturday range also skips the shared addView at the end.
			if (p.satRange == null)
				return;
			String saturday = getString(R.string.business_openhour_saturday) + "    ";
			saturday += openHour.satRange.toString().length() > 0 ? openHour.satRange.toString() : getString(R.string.business_openhour_rest);
			if (openHourMuiltes_Delivery != null && openHourMuiltes_Delivery.satRange != null && openHourMuiltes_Delivery.satRange.toString_storeInfo() != null) {
				saturday += "  " + (openHourMuiltes_Delivery.satRange.toString().length() > 0 ? openHourMuiltes_Delivery.satRange.toString() : getString(R.string.business_openhour_rest));
			}
			DeliveryOuterView();
			content_hours.setText(saturday);
		}
		// This adds either the full-day row or the Saturday row, whichever was built last.
		mq_deliveryHour_content.addView(outerView);
	}

}
