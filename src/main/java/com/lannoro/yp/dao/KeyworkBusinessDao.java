/*
 * Records business search history in its own table as pairs of a keyword and an id string.
 * getKeyworks turns up to eight of the latest distinct pairs into BeanSearch objects: the keyword
 * becomes the sign name and the id string is parsed as a long. save and deleteAll write the table;
 * errors are printed, never thrown.
 */
package com.lannoro.yp.dao;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.sqlite.BaseDao;

import java.util.ArrayList;
import java.util.List;

public class KeyworkBusinessDao extends BaseDao {
    /**
     * 搜索关键词表
     */
    public static final String TABLE_KEYWORK = "table_KeyworkBusiness_type";

    public static final String TABLE_KEYWORK_SQL = "CREATE TABLE " + TABLE_KEYWORK
            + "(id integer primary key autoincrement, "
            + "keywork char, "
            + "ids char)";

    public KeyworkBusinessDao(Context context) {
        super(context);
    }

    public boolean deleteAll() {
        return super.deleteAll(TABLE_KEYWORK);
    }

    public List<BeanSearch> getKeyworks() {
        List<BeanSearch> keyworks = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().rawQuery("select distinct keywork,ids from "
                    + TABLE_KEYWORK + " order by id desc limit 0, ?", new String[]{"8"});
            while (cursor.moveToNext()) {
                BeanSearch bean = new BeanSearch();
                bean.setSignName(cursor.getString(cursor.getColumnIndex("keywork")));
                // Long.valueOf throws on a null or non-numeric ids value. The outer catch then
                // ends the loop, so only rows read before that one are returned.
                bean.setId(Long.valueOf(cursor.getString(cursor.getColumnIndex("ids"))));
                keyworks.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeSilently(cursor);
        }
        return keyworks;
    }

    public boolean save(String keyword, String ids) {
        boolean result = false;
        // Only the keyword is checked. ids may be null or any text, and getKeyworks must parse it
        // later.
        if (TextUtils.isEmpty(keyword)) {
            return result;
        }
        try {
            getWritableDatabase().execSQL("insert into " + TABLE_KEYWORK + "(keywork,ids) values (?,?)", new Object[]{keyword, ids});
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
