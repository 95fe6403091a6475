/*
 * Keeps a history of typed search results, each saved row holding a keyword, an id string, a type
 * and a URL. getKeyworks reads up to eight of the newest distinct rows into BeanSearch objects,
 * using the keyword as the title and parsing the id as a long. save appends one row per call with
 * a non-empty keyword, and deleteAll clears the table.
 */
package com.lannoro.yp.dao;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.sqlite.BaseDao;

import java.util.ArrayList;
import java.util.List;

public class KeyworkTypeDao extends BaseDao {
    /**
     * 搜索关键词表
     */
    public static final String TABLE_KEYWORK = "table_keyword_type";

    public static final String TABLE_KEYWORK_SQL = "CREATE TABLE " + TABLE_KEYWORK
            + "(id integer primary key autoincrement, "
            + "keyword char, "
            + "ids char, "
            + "type char, "
            + "url char)";

    public KeyworkTypeDao(Context context) {
        super(context);
    }

    public boolean deleteAll() {
        return super.deleteAll(TABLE_KEYWORK);
    }

    public List<BeanSearch> getKeyworks() {
        List<BeanSearch> keyworks = new ArrayList<>();
        Cursor cursor = null;
        try {
            // distinct compares all four columns, so one keyword saved with a different type or
            // url appears twice. The limit keeps at most eight rows with the highest ids.
            cursor = getReadableDatabase().rawQuery("select distinct keyword,ids,type,url from "
                    + TABLE_KEYWORK + " order by id desc limit 0, ?", new String[]{"8"});
            while (cursor.moveToNext()) {
                BeanSearch bean = new BeanSearch();
                bean.setTitle(cursor.getString(cursor.getColumnIndex("keyword")));
                // A null or non-numeric ids value makes Long.valueOf throw. The outer catch then
                // stops reading, and only the rows built before it are returned.
                bean.setId(Long.valueOf(cursor.getString(cursor.getColumnIndex("ids"))));
                bean.setType(cursor.getString(cursor.getColumnIndex("type")));
                bean.setUrl(cursor.getString(cursor.getColumnIndex("url")));
                keyworks.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeSilently(cursor);
        }
        return keyworks;
    }

    public boolean save(String keyword, String ids, String type, String url) {
        boolean result = false;
        // ids, type and url are stored as given, including null. A bad ids value shows up only
        // later, when getKeyworks parses it.
        if (TextUtils.isEmpty(keyword)) {
            return result;
        }
        try {
            getWritableDatabase().execSQL("insert into " + TABLE_KEYWORK + "(keyword,ids,type,url) values (?,?,?,?)", new Object[]{keyword, ids, type, url});
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
