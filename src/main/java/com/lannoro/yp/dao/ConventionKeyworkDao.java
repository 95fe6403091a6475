/*
 * Keeps a history of saved convention entries in its own SQLite table, each row holding a title, a
 * logo, coordinates as text and a description. save inserts one row per call, getKeyworks reads
 * back up to eight of the newest distinct rows as Event objects with a parsed Location, and
 * deleteAll empties the table. All access goes through the readable and writable databases that
 * BaseDao supplies. Failures are logged or printed, never thrown, and show up as false or as a
 * short list.
 */
package com.lannoro.yp.dao;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import com.lannoro.yp.model.Event;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.sqlite.BaseDao;

import java.util.ArrayList;
import java.util.List;

public class ConventionKeyworkDao extends BaseDao {
    /**
     * 搜索关键词表
     */
    public static final String TABLE_KEYWORK = "table_keyword_convention";

    /**
     * Coordinates are char columns, so they come back as strings that getKeyworks must parse. The
     * autoincrementing id gives the newest-first order used when reading.
     */
    public static final String TABLE_KEYWORK_SQL = "CREATE TABLE " + TABLE_KEYWORK
            + "(id integer primary key autoincrement,"
            + "title char,"
            + "logo char,"
            + "latitude char,"
            + "longitude char,"
            + "description char)";

    public ConventionKeyworkDao(Context context) {
        super(context);
    }

    public boolean deleteAll() {
        return super.deleteAll(TABLE_KEYWORK);
    }

    public List<Event> getKeyworks() {
        List<Event> keyworks = new ArrayList<>();
        Cursor cursor = null;
        try {
            // distinct merges rows whose five selected values are all equal, so an entry saved
            // twice is listed once. The bound "8" caps the result at eight rows from offset 0,
            // with the highest id first.
            cursor = getReadableDatabase().rawQuery("select distinct title,logo,latitude,longitude,description from "
                    + TABLE_KEYWORK + " order by id desc limit 0, ?", new String[]{"8"});
            while (cursor.moveToNext()) {
                Event bean = new Event();
                bean.title = cursor.getString(cursor.getColumnIndex("title"));
                bean.logo = cursor.getString(cursor.getColumnIndex("logo"));
                // Latitude and longitude are stored as text and parsed here. A null or non-numeric
                // value skips that row only; the remaining rows are still read.
                try {
                    bean.location = new Location(Double.valueOf(cursor.getString(cursor.getColumnIndex("latitude"))),Double.valueOf(cursor.getString(cursor.getColumnIndex("longitude"))));
                } catch (NumberFormatException | NullPointerException e) {
                    continue;
                }
                bean.description = cursor.getString(cursor.getColumnIndex("description"));
                // Every event read here gets type 2, whatever was saved with it.
                bean.type = 2;
                keyworks.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeSilently(cursor);
        }
        return keyworks;
    }

    public boolean save(String title, String logo, String latitude, String longitude, String text) {
        boolean result = false;
        // A null or empty title is refused before the database is touched; logo, coordinates and
        // text may be null.
        if (TextUtils.isEmpty(title)) {
            return result;
        }
        try {
            getWritableDatabase().execSQL("insert into " + TABLE_KEYWORK + "(title,logo,latitude,longitude,description) values (?,?,?,?,?)", new Object[]{title, logo, latitude, longitude, text});
            result = true;
            Log.e("save", "====成功=====");
        } catch (Exception e) {
            Log.e("save", "====失败=====");
            e.printStackTrace();
        }
        return result;
    }

}
