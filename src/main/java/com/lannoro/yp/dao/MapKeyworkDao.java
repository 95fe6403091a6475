/*
 * Stores the map results the user chose and lists the recent ones, through BaseDao's readable and
 * writable databases. save appends one row of text values. getKeyworks reads the newest rows into
 * BeanSearch objects, parses the id and coordinates, and, for entries with a position, attaches a
 * Location and a distance from the application's current location. deleteAll empties the table.
 */
package com.lannoro.yp.dao;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.sqlite.BaseDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the map search history (places, businesses, bus routes ...), one row per chosen result.
 * Coordinates "0"/"0" mark an entry without a map position.
 */
public class MapKeyworkDao extends BaseDao {
    /**
     * 地图搜索记录表
     */
    public static final String TABLE_KEYWORK = "table_keyword_map";

    /**
     * All value columns are char, so the id and coordinates are stored as text and must be parsed
     * on read.
     */
    public static final String TABLE_KEYWORK_SQL = "CREATE TABLE " + TABLE_KEYWORK
            + "(id integer primary key autoincrement, "
            + "keyword char, "
            + "ids char, "
            + "type char, "
            + "url char, "
            + "latitude char, "
            + "longitude char, "
            + "image char, "
            + "address char)";

    public MapKeyworkDao(Context context) {
        super(context);
    }

    public boolean deleteAll() {
        return super.deleteAll(TABLE_KEYWORK);
    }

    /**
     * The 15 newest entries, newest first. Entries with coordinates get a location and, when the
     * device position is known, a distance.
     */
    public List<BeanSearch> getKeyworks() {
        List<BeanSearch> keyworks = new ArrayList<>();
        Cursor cursor = null;
        try {
            // This reads at most 15 rows from offset 0, newest insert first. distinct drops rows
            // whose eight selected values are all equal.
            cursor = getReadableDatabase().rawQuery("select distinct keyword,ids,type,url,latitude,longitude,image,address from "
                    + TABLE_KEYWORK + " order by id desc limit 0, ?", new String[]{"15"});
            while (cursor.moveToNext()) {
                BeanSearch bean = new BeanSearch();
                // The stored keyword becomes the title and the image column becomes the logo.
                bean.setTitle(cursor.getString(cursor.getColumnIndex("keyword")));
                bean.setId(parseLong(cursor.getString(cursor.getColumnIndex("ids"))));
                bean.setType(cursor.getString(cursor.getColumnIndex("type")));
                bean.setUrl(cursor.getString(cursor.getColumnIndex("url")));
                bean.setLogo(cursor.getString(cursor.getColumnIndex("image")));
                bean.setAddress(cursor.getString(cursor.getColumnIndex("address")));
                double latitude = parseDouble(cursor.getString(cursor.getColumnIndex("latitude")));
                double longitude = parseDouble(cursor.getString(cursor.getColumnIndex("longitude")));
                // The parsed coordinates are set even when they are 0, so callers see 0 for
                // entries without a position.
                bean.setLatitude(latitude);
                bean.setLongitude(longitude);
                // A Location and a distance are only built when both coordinates are above 0.
                // "0"/"0", empty or unparsable values skip them.
                if (latitude > 0 && longitude > 0) {
                    bean.location = new Location(bean.getAddress(), latitude, longitude);
                    // The distance is filled only when the application's location exists and both
                    // of its coordinates are above 0. Otherwise bean.distance keeps its initial
                    // value.
                    if (CustomApplication.getLocation() != null && CustomApplication.getLocation().latitude > 0
                            && CustomApplication.getLocation().longitude > 0) {
                        // The entry's coordinates are passed first and the device's coordinates
                        // second.
                        bean.distance = MapUtils.calculateLineDistanceFormat(latitude, longitude,
                                CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
                    }
                }
                keyworks.add(bean);
            }
        } catch (Exception e) {
            // A failed query or read is logged, and the entries collected so far are returned.
            e.printStackTrace();
        } finally {
            closeSilently(cursor);
        }
        return keyworks;
    }

    /**
     * A null or empty keyword is not saved. The other values are stored as given.
     */
    public boolean save(String keyword, String ids, String type, String url, String latitude,
                        String longitude, String image, String address) {
        boolean result = false;
        // An empty keyword returns false without a write. Every other argument may be null and is
        // then stored as NULL.
        if (TextUtils.isEmpty(keyword)) {
            return result;
        }
        try {
            getWritableDatabase().execSQL("insert into " + TABLE_KEYWORK
                            + "(keyword,ids,type,url,latitude,longitude,image,address) values (?,?,?,?,?,?,?,?)",
                    new Object[]{keyword, ids, type, url, latitude, longitude, image, address});
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private static long parseLong(String value) {
        try {
            // For example, "305" gives 305, while null, "" or "3x" give 0.
            return TextUtils.isEmpty(value) ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double parseDouble(String value) {
        try {
            // For example, "22.5" gives 22.5, while null, "" or "n/a" give 0, which getKeyworks
            // treats as no position.
            return TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
