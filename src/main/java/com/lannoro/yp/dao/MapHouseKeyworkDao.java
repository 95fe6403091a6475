/*
 * Stores and lists the buildings the user picked in a map search, in the table that
 * TABLE_KEYWORK_SQL creates, through BaseDao's readable and writable databases. save appends a row
 * and keeps every value as text. getKeyworks reads back the newest rows and turns the id and
 * coordinates into numbers. deleteAll empties the table. Parsing is lenient, so bad text reads as
 * 0 instead of breaking the list.
 */
package com.lannoro.yp.dao;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.lannoro.yp.model.BeanHouses;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.sqlite.BaseDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the map's building (楼盘) search history. Coordinates "0"/"0" mark an entry without a map
 * position.
 */
public class MapHouseKeyworkDao extends BaseDao {
    /**
     * 楼盘搜索记录表
     */
    public static final String TABLE_KEYWORK = "table_keyword_map_house";

    /**
     * Every value column is char, so ids and coordinates are stored as text and must be parsed on
     * read.
     */
    public static final String TABLE_KEYWORK_SQL = "CREATE TABLE " + TABLE_KEYWORK
            + "(id integer primary key autoincrement, "
            + "buildingName char, "
            + "ids char, "
            + "housePropertyType char, "
            + "latitude char, "
            + "longitude char)";

    public MapHouseKeyworkDao(Context context) {
        super(context);
    }

    public boolean deleteAll() {
        return super.deleteAll(TABLE_KEYWORK);
    }

    /**
     * The 8 newest entries, newest first.
     */
    public List<BeanHouses> getKeyworks() {
        List<BeanHouses> keyworks = new ArrayList<>();
        Cursor cursor = null;
        try {
            // limit 0, ? reads at most 8 rows from offset 0. id desc puts the latest insert first,
            // and distinct drops rows whose five selected values are all equal.
            cursor = getReadableDatabase().rawQuery("select distinct buildingName,ids,housePropertyType,latitude,longitude from "
                    + TABLE_KEYWORK + " order by id desc limit 0, ?", new String[]{"8"});
            while (cursor.moveToNext()) {
                BeanHouses bean = new BeanHouses();
                bean.setBuildingName(cursor.getString(cursor.getColumnIndex("buildingName")));
                // The ids text becomes a long. Empty or non-numeric text gives 0.
                bean.setId(parseLong(cursor.getString(cursor.getColumnIndex("ids"))));
                bean.setHousePropertyType(cursor.getString(cursor.getColumnIndex("housePropertyType")));
                double latitude = parseDouble(cursor.getString(cursor.getColumnIndex("latitude")));
                double longitude = parseDouble(cursor.getString(cursor.getColumnIndex("longitude")));
                // Only rows where both coordinates are above 0 get a Location. Coordinates that
                // are "0"/"0", empty or unparsable leave it unset.
                if (latitude > 0 && longitude > 0) {
                    bean.setLocation(new Location(latitude, longitude));
                }
                keyworks.add(bean);
            }
        } catch (Exception e) {
            // Any query or read error is logged, and the rows read before it are still returned.
            e.printStackTrace();
        } finally {
            // The cursor goes to closeSilently whether the loop finished or threw.
            closeSilently(cursor);
        }
        return keyworks;
    }

    /**
     * A null or empty building name is not saved.
     */
    public boolean save(String buildingName, String ids, String housePropertyType, String latitude, String longitude) {
        boolean result = false;
        // An empty name returns false before the database is touched.
        if (TextUtils.isEmpty(buildingName)) {
            return result;
        }
        try {
            // Values are bound as parameters, so each string is stored exactly as given, and a
            // null value is stored as NULL.
            getWritableDatabase().execSQL("insert into " + TABLE_KEYWORK
                            + "(buildingName,ids,housePropertyType,latitude,longitude) values (?,?,?,?,?)",
                    new Object[]{buildingName, ids, housePropertyType, latitude, longitude});
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private static long parseLong(String value) {
        try {
            // For example, "17" gives 17, while null, "" or "1a" give 0.
            return TextUtils.isEmpty(value) ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double parseDouble(String value) {
        try {
            // For example, "31.2" gives 31.2, while null, "" or "x" give 0, which getKeyworks
            // treats as no position.
            return TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
