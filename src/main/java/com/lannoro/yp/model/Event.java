/*
 * Builds event items from server JSON and derives display values from them: a date label, the main
 * image, a cached thumbnail URL and a share link. The static decoders turn an array into a list,
 * and decoding_ also marks each item with type 1. Instance decoding fills the fields from one
 * object, including the location, which is read from that same object. An Event built around an
 * Advertise counts as an ad.
 */
package com.lannoro.yp.model;

import android.content.Context;
import android.text.TextUtils;

import com.lannoro.yp.R;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class Event {
	/**
	 * -1 marks an event that has not been decoded; decoding sets it to the JSON id, or to 0 when
	 * the key is missing.
	 */
	public long id = -1;
	public Advertise advertise;
	public int type = 0;
	public int typeView = 1;

	public String title;
	public String description;
	public String logo;
    public String promotionslogo;
	/**
	 * Cache for getThumbnail: "" means not yet computed, and "NULL" means computed with no image.
	 */
	private String thumbnail = "";
	public ArrayList<String> photos;

	public Date startDate;
	public Date endDate;
	public Date expiryDate;
	
	public long operationTime;

	public String video;
	public String venue;
	public Location location = new Location();

	public String phone;
	public String fax;
	public String email;
	public String facebook;
	public String website;

	public long promotionsId; //活動的ID
	public boolean collection;
	public boolean pinned;

	public boolean progress;
    public String  typeName ;

	public Event() {
	}

	public Event(Advertise advertise) {
		this.advertise = advertise;
	}

	public static ArrayList<Event> decoding(JSONArray array) {
		// A null array gives an empty list rather than null.
		if (array == null) {
			return new ArrayList<Event>();
		}
		ArrayList<Event> events = new ArrayList<Event>();
		try {
			int size = array.length();
			for (int i = 0; i < size; i++) {
				// The cast throws for an element that is not an object. The catch then returns the
				// events decoded before it, so one bad element shortens the list instead of
				// failing the call.
				JSONObject json = (JSONObject) array.get(i);
				Event event = new Event();
				event.decoding(json);
				events.add(event);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return events;
	}
    public static ArrayList<Event> decoding_(JSONArray array) {
        if (array == null) {
            return new ArrayList<Event>();
        }
        ArrayList<Event> events = new ArrayList<Event>();
        try {
            int size = array.length();
            for (int i = 0; i < size; i++) {
                JSONObject json = (JSONObject) array.get(i);
                Event event = new Event();
                // The type survives decoding because decoding(JSONObject) never touches type;
                // events from decoding keep the default of 0.
                event.type=1;
                event.decoding(json);
                events.add(event);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return events;
    }


	public void decoding(JSONObject json) {
		id = json.optLong("id");
		title = JSONUtils.getString(json, "title");
		description = JSONUtils.getString(json, "description");
		pinned = json.optBoolean("pinned");
		startDate = TimeUtils.parseTime(json.optLong("startDate"));
		endDate = TimeUtils.parseTime(json.optLong("endDate"));
		expiryDate = TimeUtils.parseTime(json.optLong("expiryDate"));
		venue = JSONUtils.getString(json, "venue");
		collection = json.optBoolean("collection");
		progress = json.optBoolean("progress");
		// Location reads its own keys from this same flat object, not from a nested one.
		location.decoding(json);
		
		// video String json
		video = JSONUtils.getString(json, "video");
		
		// phone String json
		phone = JSONUtils.getString(json, "phone");
		
		// fax String json
		fax = JSONUtils.getString(json, "fax");
		
		// email String json
		email = JSONUtils.getString(json, "email");
		
		// facebook String json
		facebook = JSONUtils.getString(json, "facebook");
		
		// website String json
		website = JSONUtils.getString(json, "website");
		
		// operationTime long json
		operationTime = json.optLong("operationTime", 0);

        // the last type's name wins
        Iterator<BaseBean> types = JSONUtils.getJSONArray(json.optString("types")).iterator();
        while (types.hasNext()) {
            typeName=types.next().getString("name");
        }


		// logo String json
		logo = JSONUtils.getString(json, "logo");
		
		// photos array json
		JSONArray photosJsonArray = json.optJSONArray("photos");
		// An absent or empty photos array leaves photos unchanged, which is null for a new event,
		// so readers must null-check it as getImage does.
		if (photosJsonArray != null && photosJsonArray.length() > 0) {
			photos = JSONUtils.decodingList(photosJsonArray);
		}
	}

	public String getEventTime(Context context) {
		// Both dates on the same day show only the end date with event_time3, and two different
		// days show a range with event_time2. With only a start the label uses event_time1, with
		// only an end it uses event_time3, and with neither it is "".
		if (startDate != null && endDate != null) {
			if (TimeUtils.isSameDay(startDate, endDate)) {
				String date = TimeUtils.formatDate(endDate,
						context.getString(R.string.event_format));
				return context.getString(R.string.event_time3, date);
			}
			String sdate = TimeUtils.formatDate(startDate,
					context.getString(R.string.event_format));
			String edate = TimeUtils.formatDate(endDate,
					context.getString(R.string.event_format));
			return context.getString(R.string.event_time2, sdate, edate);
		}
		if (startDate != null) {
			String date = TimeUtils.formatDate(startDate,
					context.getString(R.string.event_format));
			return context.getString(R.string.event_time1, date);
		}
		if (endDate != null) {
			String date = TimeUtils.formatDate(endDate,
					context.getString(R.string.event_format));
			return context.getString(R.string.event_time3, date);
		}
		return "";
	}

	public String getImage() {
		// Tries the logo first, then the first photo, then "", so the result is never null.
		if (!TextUtils.isEmpty(logo)) {
			return logo;
		}
		if (photos != null && !photos.isEmpty()) {
			return photos.get(0);
		}
		return "";
	}

	public String getLink() {
		// For example, id 42 gives the share base URL followed by "/events/42.html".
		return GlobalConsts.getShareUrl() + "/events/" + id + ".html";
	}

	public String getThumbnail() {
		// The first call computes and stores the thumbnail. Storing "NULL" when there is no image
		// stops later calls from looking again, and it is turned back into "" on return.
		if (TextUtils.isEmpty(thumbnail)) {
			String url = getImage();
			thumbnail = !TextUtils.isEmpty(url) ? GlobalConsts.getThumbnail(url) : "NULL";
		}
		return "NULL".equals(thumbnail) ? "" : thumbnail;
	}

	/**
	 * True only for events built with the Advertise constructor, since decoding never sets
	 * advertise.
	 */
	public boolean isAds() {
		return advertise != null;
	}
}
