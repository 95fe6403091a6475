/*
 * Maps LocationInfo objects to rows of the LOCATION_INFO table and back for greenDAO. createTable
 * and dropTable are static, so schema code can run them before any dao exists. Writes go through
 * bindValues, which fills parameters 1 to 4 in column order. Reads go through readKey and
 * readEntity, which read the same columns from a cursor offset. After an insert,
 * updateKeyAfterInsert copies the new rowid into the entity, so hasKey becomes true and later
 * updates and deletes find the row by _id.
 */
package com.lannoro.yp.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannoro.yp.model.LocationInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO mapping of LocationInfo to the table LOCATION_INFO. Each Property ordinal equals the
 * column's position in createTable, and bindValues uses the ordinal plus one as the parameter
 * index.
 */
public class LocationInfoDao extends AbstractDao<LocationInfo, Long> {

    public static final String TABLENAME = "LOCATION_INFO";

    /**
     * Properties of entity LocationInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key. It maps to _id, which createTable declares INTEGER PRIMARY KEY, so
         * it is SQLite's rowid alias.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Latitude = new Property(1, double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(2, double.class, "longitude", false, "LONGITUDE");
        public final static Property Address = new Property(3, String.class, "address", false, "ADDRESS");
    }


    public LocationInfoDao(DaoConfig config) {
        super(config);
    }
    
    public LocationInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing on a database that already has the
        // table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOCATION_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"LATITUDE\" REAL NOT NULL ," + // 1: latitude
                "\"LONGITUDE\" REAL NOT NULL ," + // 2: longitude
                "\"ADDRESS\" TEXT);"); // 3: address
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCATION_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LocationInfo entity) {
        // Clearing first resets every parameter to NULL. A null id or address is then left unbound
        // and written as NULL, not as a value left from a previous use of the statement.
        stmt.clearBindings();
 
        // A null id stays NULL, so SQLite assigns the next rowid on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Latitude and longitude are primitives and are bound every time, which matches their NOT
        // NULL columns.
        stmt.bindDouble(2, entity.getLatitude());
        stmt.bindDouble(3, entity.getLongitude());
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(4, address);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocationInfo entity) {
        // This binding must stay identical to the SQLiteStatement overload above, so a row is
        // written the same way through either statement type.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindDouble(2, entity.getLatitude());
        stmt.bindDouble(3, entity.getLongitude());
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(4, address);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, for example 0 for a plain
        // query. A NULL _id gives null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LocationInfo readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor order: id, latitude, longitude, address. A NULL address
        // becomes null, and the NOT NULL coordinates are read directly.
        LocationInfo entity = new LocationInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getDouble(offset + 1), // latitude
            cursor.getDouble(offset + 2), // longitude
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // address
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LocationInfo entity, int offset) {
        // Refills an existing entity in place, using the same column mapping as the constructor
        // variant.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLatitude(cursor.getDouble(offset + 1));
        entity.setLongitude(cursor.getDouble(offset + 2));
        entity.setAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LocationInfo entity, long rowId) {
        // For example, an insert that gets rowid 42 sets the entity's id to 42 and returns 42 as
        // the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LocationInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LocationInfo entity) {
        // A null id means the entity has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run updates for this entity.
        return true;
    }
    
}
