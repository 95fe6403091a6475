/*
 * Sets up greenDAO access for four entity tables: BusinessLabel, BusinessMeta, LocationInfo and
 * Result. A DaoMaster wraps one Database and registers a config for each DAO class, then hands
 * those configs to every DaoSession it creates. The nested helpers open the SQLite file at
 * SCHEMA_VERSION and create all four tables on first open. On an upgrade, the dev variant rebuilds
 * the tables from scratch.
 */
package com.lannoro.yp.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO: knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the master and to both helper constructors. Raising it sends an existing database
     * through onUpgrade, which in DevOpenHelper discards every stored row.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        BusinessLabelDao.createTable(db, ifNotExists);
        BusinessMetaDao.createTable(db, ifNotExists);
        LocationInfoDao.createTable(db, ifNotExists);
        ResultDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        BusinessLabelDao.dropTable(db, ifExists);
        BusinessMetaDao.dropTable(db, ifExists);
        LocationInfoDao.dropTable(db, ifExists);
        ResultDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens the file and runs onCreate or onUpgrade first when needed, so the
        // tables exist before the session is built.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the plain Android database so the rest of greenDAO can use it through its Database
        // interface.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration stores a DaoConfig in daoConfigMap. A DAO class left out here has no
        // config for DaoSession to look up.
        registerDaoClass(BusinessLabelDao.class);
        registerDaoClass(BusinessMetaDao.class);
        registerDaoClass(LocationInfoDao.class);
        registerDaoClass(ResultDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The default session uses a per-session identity scope, so loading the same key twice
        // within one session yields the same entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false, which gives plain CREATE TABLE statements; onCreate runs only
            // for a database that has no tables yet.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops with ifExists true so a table absent from the old file does not stop the
            // rebuild. Dropping first lets onCreate's plain CREATE TABLE run without clashing with
            // old tables.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
