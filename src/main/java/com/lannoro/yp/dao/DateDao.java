/*
 * Stores end dates keyed by a pair of id and type in a small SQLite table that has no primary key.
 * save appends a row, Update rewrites EndDate on every row matching the pair, and getDate returns
 * all rows for the pair as BeanDate objects. Nothing keeps pairs unique, so repeated save calls
 * for one pair leave several rows, and Update changes all of them together.
 */
package com.lannoro.yp.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.lannoro.yp.model.BeanDate;
import com.lannoro.yp.sqlite.BaseDao;

import java.util.ArrayList;
import java.util.List;

public class DateDao extends BaseDao {
    public static final String TABLE_DATE = "table_date";

    /**
     * getDate reads columns by position, so it depends on this column order.
     */
    public static final String TABLE_DATE_SQL = "CREATE TABLE " + TABLE_DATE
            + "(id text,"
            + "type text,"
            + "EndDate text"
            + ")";

    public DateDao(Context context) {
        super(context);
    }

    public boolean Update(String id, String type, String endDate) {

        boolean result = false;
        if (TextUtils.isEmpty(id)) {
            return result;
        }
        try {
            ContentValues cv = new ContentValues();
            cv.put("EndDate", endDate);
            // The count of changed rows is not checked, so a call for a pair with no stored row
            // still returns true.
            getWritableDatabase().update(TABLE_DATE, cv, "id=? and type=?", new String[]{id, type});
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public boolean deleteAll() {
        return super.deleteAll(TABLE_DATE);
    }

    public List<BeanDate> getDate(String id, String type) {
        List<BeanDate> keyworks = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().rawQuery("select * from "
                    + TABLE_DATE + " where id=? and type=?", new String[]{id, type});
            while (cursor.moveToNext()) {
                BeanDate d = new BeanDate();
                // Indices 0 to 2 follow the id, type, EndDate order that select * takes from the
                // CREATE statement. Adding or reordering columns changes what each setter
                // receives.
                d.setID(cursor.getString(0));
                d.setType(cursor.getString(1));
                d.setDate(cursor.getString(2));
                keyworks.add(d);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeSilently(cursor);
        }
        return keyworks;
    }

    public boolean save(String id, String type, String date) {
        boolean result = false;
        // Only the id is checked. A null type or date goes into the insert as given.
        if (TextUtils.isEmpty(id)) {
            return result;
        }
        try {
            getWritableDatabase().execSQL("insert into " + TABLE_DATE + "(id,type,EndDate) values (?,?,?)", new Object[]{id, type, date});
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
