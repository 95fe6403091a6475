/*
 * Maps the BusinessLabel entity to a two-column greenDAO table: a nullable _id INTEGER PRIMARY KEY
 * and NAME TEXT NOT NULL. Each Properties ordinal ties together three positions: the statement
 * bind index (ordinal + 1), the cursor column (offset + ordinal), and the comment beside the
 * column in createTable. When id is null it is left unbound, SQLite assigns the row id, and
 * updateKeyAfterInsert writes it back into the entity.
 */
package com.lannoro.yp.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannoro.yp.model.BusinessLabel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class BusinessLabelDao extends AbstractDao<BusinessLabel, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "BUSINESS_LABEL";

    /**
     * Properties of entity BusinessLabel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
    }


    public BusinessLabelDao(DaoConfig config) {
        super(config);
    }
    
    public BusinessLabelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating an existing table is a no-op instead of an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BUSINESS_LABEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT NOT NULL );"); // 1: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BUSINESS_LABEL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BusinessLabel entity) {
        // Statements can be reused between entities, so old bindings are cleared first. Otherwise
        // a previous entity's id would stay bound when this entity's id is null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The name is bound without a null check. Android's bindString rejects null, and the
        // column is NOT NULL in any case.
        stmt.bindString(2, entity.getName());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BusinessLabel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getName());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset + 0 is _id, and a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BusinessLabel readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so the name at ordinal 1 is
        // read at offset + 1.
        BusinessLabel entity = new BusinessLabel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1) // name
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BusinessLabel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // The name is read without an isNull check because the column is NOT NULL.
        entity.setName(cursor.getString(offset + 1));
     }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(BusinessLabel entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, which in SQLite aliases the rowid, so rowId equals the
        // stored _id.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(BusinessLabel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(BusinessLabel entity) {
        // True once an id is set, either by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True tells AbstractDao that the entity can be changed in place, which the in-place
        // readEntity and updateKeyAfterInsert rely on.
        return true;
    }
    
}
