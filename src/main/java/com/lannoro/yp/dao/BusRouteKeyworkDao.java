/*
 * Records bus route searches in a SQLite table through BaseDao helpers, one row per search,
 * holding start and end names with their coordinates as text. save inserts a row, getKeyworks
 * returns up to 15 newest distinct routes as BeanSearch objects, and deleteAll empties the table.
 * Unlike the keyword table, no distance is computed and save applies no input check.
 */
package com.lannoro.yp.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.sqlite.BaseDao;

import java.util.ArrayList;

/**
 * 公交路线搜索记录表
 */
public class BusRouteKeyworkDao extends BaseDao {

    // 数据库表名字
    public static final String TABLE_KEYWORK = "table_bus_route_keyword";
    // 数据库表创建语句
    public static final String TABLE_KEYWORK_SQL = "CREATE TABLE " + TABLE_KEYWORK + "(id integer primary key autoincrement, StartName char, EndName char, StartLatitude char, StartLongitude char," +
            "EndLatitude char, EndLongitude char)";



    public BusRouteKeyworkDao(Context context) {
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
            // The newest rows come first because id is autoincrement. "limit 0, ?" with "15" caps
            // the result at 15 rows. distinct merges rows that match across all six columns.
            cursor = db.rawQuery("select distinct StartName,EndName,StartLatitude,StartLongitude,EndLatitude,EndLongitude from " + TABLE_KEYWORK + " order by id desc limit 0, ?", new String[]{"15"});
            while (cursor.moveToNext()) {
                BeanSearch bean = new BeanSearch();
                bean.setStartName(cursor.getString(cursor.getColumnIndex("StartName")));
                bean.setEndName(cursor.getString(cursor.getColumnIndex("EndName")));
                // The start point goes into BeanSearch's latitude and longitude, and the end point
                // goes into endLatitude and endLongitude. A null or non-numeric value throws, the
                // loop stops, and earlier rows are still returned.
                bean.setLatitude(Double.valueOf(cursor.getString(cursor.getColumnIndex("StartLatitude"))));
                bean.setLongitude(Double.valueOf(cursor.getString(cursor.getColumnIndex("StartLongitude"))));
                bean.setEndLatitude(Double.valueOf(cursor.getString(cursor.getColumnIndex("EndLatitude"))));
                bean.setEndLongitude(Double.valueOf(cursor.getString(cursor.getColumnIndex("EndLongitude"))));
                keyworkList.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeSilently(cursor);
        }
        return keyworkList;
    }

    /**
     * 保存搜索记录
     */
    public boolean save(String StartName, String EndName, String StartLatitude, String StartLongitude, String EndLatitude, String EndLongitude) {
        // No argument is checked, so any value, including an empty name, is inserted as given.
        try {
            SQLiteDatabase db = getWritableDatabase();
            db.execSQL("insert into " + TABLE_KEYWORK + "(StartName,EndName,StartLatitude,StartLongitude,EndLatitude,EndLongitude) values (?,?,?,?,?,?)", new Object[]{StartName,EndName,StartLatitude,StartLongitude,EndLatitude,EndLongitude});
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Any database failure is printed and reported as false.
            return false;
        }
    }
}
