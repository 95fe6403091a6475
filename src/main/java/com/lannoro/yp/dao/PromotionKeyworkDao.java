/*
 * Stores the keywords searched among promotions and merchants, and lists the recent ones, through
 * BaseDao's databases. save appends one row per search even when the keyword repeats. getKeyworks
 * folds repeats into one entry ranked by its latest use, and deleteAll clears the history.
 */
package com.lannoro.yp.dao;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.lannoro.yp.sqlite.BaseDao;

import java.util.ArrayList;

/**
 * Keeps the promotion and merchant-list search history, one row per saved search.
 */
public class PromotionKeyworkDao extends BaseDao {
    /**
     * 优惠搜索关键词表
     */
    public static final String TABLE_KEYWORK = "table_keyword_promotion";

    public static final String TABLE_KEYWORK_SQL = "CREATE TABLE " + TABLE_KEYWORK
            + "(id integer primary key autoincrement, "
            + "keyword char)";

    public PromotionKeyworkDao(Context context) {
        super(context);
    }

    public boolean deleteAll() {
        return super.deleteAll(TABLE_KEYWORK);
    }

    /**
     * The 8 newest distinct keywords, newest first.
     */
    public ArrayList<String> getKeyworks() {
        ArrayList<String> keyworks = new ArrayList<>();
        Cursor cursor = null;
        try {
            // group by collapses repeats, and max(id) ranks each keyword by its latest insert. For
            // example, inserts a(1), b(2), a(3) list as a, b. At most 8 groups come back.
            cursor = getReadableDatabase().rawQuery("select keyword from " + TABLE_KEYWORK
                    + " group by keyword order by max(id) desc limit 0, ?", new String[]{"8"});
            while (cursor.moveToNext()) {
                String keyword = cursor.getString(0);
                // The empty check runs after the limit, so a stored null or empty keyword still
                // takes one of the 8 slots.
                if (!TextUtils.isEmpty(keyword)) {
                    keyworks.add(keyword);
                }
            }
        } catch (Exception e) {
            // Errors are logged, and the keywords read before the failure are returned.
            e.printStackTrace();
        } finally {
            closeSilently(cursor);
        }
        return keyworks;
    }

    /**
     * A null or empty keyword is not saved.
     */
    public boolean save(String keyword) {
        boolean result = false;
        // An empty keyword returns false without a write.
        if (TextUtils.isEmpty(keyword)) {
            return result;
        }
        try {
            getWritableDatabase().execSQL("insert into " + TABLE_KEYWORK + "(keyword) values (?)", new Object[]{keyword});
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
