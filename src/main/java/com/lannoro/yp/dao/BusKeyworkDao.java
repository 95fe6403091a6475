/*
 * Records bus search keywords with their coordinates in a SQLite table, through database helpers
 * inherited from BaseDao. save inserts one row, getKeyworks reads back up to 15 newest distinct
 * rows, and deleteAll empties the table. Coordinates are stored as text and parsed with
 * Double.valueOf on read. A formatted distance from the current location is attached only when
 * both the saved point and the current location have positive coordinates.
 */
package com.lannoro.yp.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.sqlite.BaseDao;

import java.util.ArrayList;

/**
 * 公交搜索关键字记录表
 */
public class BusKeyworkDao extends BaseDao {

    // 数据库表名字
    public static final String TABLE_KEYWORK = "table_bus_keyword";
    // 数据库表创建语句
    public static final String TABLE_KEYWORK_SQL = "CREATE TABLE " + TABLE_KEYWORK + "(id integer primary key autoincrement, keyword char, latitude char, longitude char)";


    public BusKeyworkDao(Context context) {
        super(context);
    }

    /**
     * 清除所有关键字
     */
    public boolean deleteAll() {
        return super.deleteAll(TABLE_KEYWORK);
    }


    /**
     * 获取最后的15个关键字
     */
    public ArrayList<BeanSearch> getKeyworks() {
        ArrayList<BeanSearch> keyworkList = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            // id is autoincrement, so "order by id desc" puts the newest rows first. "limit 0, ?"
            // with "15" means offset 0 and at most 15 rows. distinct merges rows that match in all
            // three columns, so the same keyword saved at the same point appears once.
            cursor = db.rawQuery("select distinct keyword,latitude,longitude from " + TABLE_KEYWORK + " order by id desc limit 0, ?", new String[]{"15"});
            while (cursor.moveToNext()) {
                BeanSearch bean = new BeanSearch();
                bean.setTitle(cursor.getString(cursor.getColumnIndex("keyword")));
                // Double.valueOf throws on null or non-numeric text. The catch below then ends the
                // loop, and the rows already added are still returned.
                bean.setLatitude(Double.valueOf(cursor.getString(cursor.getColumnIndex("latitude"))));
                bean.setLongitude(Double.valueOf(cursor.getString(cursor.getColumnIndex("longitude"))));
                // A coordinate of 0 or below skips the distance step, and bean.distance keeps its
                // default. For example, 22.19 and 113.54 pass this check.
                if (bean.getLatitude() > 0 && bean.getLongitude() > 0) {
                    if (CustomApplication.getLocation() != null && CustomApplication.getLocation().latitude > 0 && CustomApplication.getLocation().longitude > 0) {
                        bean.distance = MapUtils.calculateLineDistanceFormat(bean.getLatitude(), bean.getLongitude(),CustomApplication.getLocation().latitude,CustomApplication.getLocation().longitude);
                    }
                }
                keyworkList.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the cursor on both success and failure. If the database
            // call threw before rawQuery returned, the cursor is still null here.
            closeSilently(cursor);
        }
        return keyworkList;
    }

    /**
     * 保存搜索记录
     */
    public boolean save(String keyword, String latitude, String longitude) {
        // A null or empty keyword returns false without opening the database. Latitude and
        // longitude are not checked.
        if (TextUtils.isEmpty(keyword)) return false;
        try {
            SQLiteDatabase db = getWritableDatabase();
            // The ? placeholders bind the values as arguments, so quotes in a keyword cannot alter
            // the SQL text.
            db.execSQL("insert into " + TABLE_KEYWORK + "(keyword,latitude,longitude) values (?,?,?)", new Object[]{keyword,latitude,longitude});
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
