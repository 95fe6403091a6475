/*
 * Holds the schema of one SQLite database. onCreate runs each CREATE statement in TABLES in array
 * order. onUpgrade drops every listed table by name and rebuilds them all through onCreate, so
 * raising DATABASE_VERSION wipes stored rows. SQLiteOpenHelper calls these hooks on the first
 * getWritableDatabase or getReadableDatabase after construction, not in the constructor. deleteAll
 * and closeSilently give callers one place to empty a table and to close a cursor without
 * throwing.
 */
package com.lannoro.yp.sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lannoro.yp.dao.BusKeyworkDao;
import com.lannoro.yp.dao.BusRouteKeyworkDao;
import com.lannoro.yp.dao.ConventionKeyworkDao;
import com.lannoro.yp.dao.DateDao;
import com.lannoro.yp.dao.GoodsKeyworkDao;
import com.lannoro.yp.dao.KeyworkBusinessDao;
import com.lannoro.yp.dao.KeyworkDao;
import com.lannoro.yp.dao.KeyworkEventDao;
import com.lannoro.yp.dao.KeyworkStrategyDao;
import com.lannoro.yp.dao.KeyworkTypeDao;
import com.lannoro.yp.dao.MapHouseKeyworkDao;
import com.lannoro.yp.dao.MapKeyworkDao;
import com.lannoro.yp.dao.PromotionKeyworkDao;
import com.lannoro.yp.dao.ThematicMapKeyworkDao;

/**
 * 本地搜索记录数据库: every search-history and date table lives in one SQLite file, and each DAO
 * opens it through this helper. A new table is added to TABLES and DATABASE_VERSION raised.
 */
public class BaseDao extends SQLiteOpenHelper {

    /**
     * File name in the app's private databases directory; changing it opens a new, empty database
     * under the new name.
     */
    private static final String DATABASE_NAME = "yp_search.db";
    /**
     * SQLiteOpenHelper compares this with the version stored in the file. A higher value here
     * triggers onUpgrade, which discards all data. A lower value triggers onDowngrade, which by
     * default throws.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Name and CREATE statement of each table.
     */
    private static final String[][] TABLES = {
            {KeyworkDao.TABLE_KEYWORK, KeyworkDao.TABLE_KEYWORK_SQL},
            {KeyworkTypeDao.TABLE_KEYWORK, KeyworkTypeDao.TABLE_KEYWORK_SQL},
            {KeyworkBusinessDao.TABLE_KEYWORK, KeyworkBusinessDao.TABLE_KEYWORK_SQL},
            {KeyworkEventDao.TABLE_KEYWORK, KeyworkEventDao.TABLE_KEYWORK_SQL},
            {KeyworkStrategyDao.TABLE_KEYWORK, KeyworkStrategyDao.TABLE_KEYWORK_SQL},
            {GoodsKeyworkDao.TABLE_KEYWORK, GoodsKeyworkDao.TABLE_KEYWORK_SQL},
            {ConventionKeyworkDao.TABLE_KEYWORK, ConventionKeyworkDao.TABLE_KEYWORK_SQL},
            {BusKeyworkDao.TABLE_KEYWORK, BusKeyworkDao.TABLE_KEYWORK_SQL},
            {BusRouteKeyworkDao.TABLE_KEYWORK, BusRouteKeyworkDao.TABLE_KEYWORK_SQL},
            {DateDao.TABLE_DATE, DateDao.TABLE_DATE_SQL},
            {MapKeyworkDao.TABLE_KEYWORK, MapKeyworkDao.TABLE_KEYWORK_SQL},
            {MapHouseKeyworkDao.TABLE_KEYWORK, MapHouseKeyworkDao.TABLE_KEYWORK_SQL},
            {PromotionKeyworkDao.TABLE_KEYWORK, PromotionKeyworkDao.TABLE_KEYWORK_SQL},
            {ThematicMapKeyworkDao.TABLE_KEYWORK, ThematicMapKeyworkDao.TABLE_KEYWORK_SQL},
    };

    /**
     * Uses the application context when there is one, so a helper kept past an activity's life
     * does not keep that activity alive; otherwise it falls back to the given context.
     */
    public BaseDao(Context context) {
        super(context.getApplicationContext() != null ? context.getApplicationContext() : context,
                DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper runs onCreate inside a transaction, so a failing statement leaves none
        // of the tables created.
        for (String[] table : TABLES) {
            db.execSQL(table[1]);
        }
    }

    /**
     * Search history is disposable, so an upgrade starts every table afresh.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (String[] table : TABLES) {
            // Drops by table[0], the name, so a listed table goes even if its CREATE statement
            // changed. IF EXISTS stops this from failing on a table the old version never had.
            db.execSQL("DROP TABLE IF EXISTS " + table[0]);
        }
        // Runs after all drops, so every table is rebuilt from the current TABLES statements.
        onCreate(db);
    }

    /**
     * Empties one table; false when that fails.
     */
    public boolean deleteAll(String table) {
        try {
            // A null whereClause deletes every row. The returned row count is ignored, so an
            // already empty table still gives true; an unknown table name throws and is caught
            // below.
            getWritableDatabase().delete(table, null, null);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Closes any database this helper has opened; a later getWritableDatabase opens it again.
     */
    public void closeDb() {
        close();
    }

    protected void closeSilently(Cursor cursor) {
        // Skips null and already-closed cursors, so it can be called from a finally block whether
        // or not the query ran; an exception from close is swallowed.
        if (cursor != null && !cursor.isClosed()) {
            try {
                cursor.close();
            } catch (Exception ignored) {
            }
        }
    }
}
