/*
 * Maps the BusinessMeta entity to a ten-column greenDAO table. Reference types go to nullable
 * columns, while favorited and updateTime are NOT NULL integers. Writes go through the two
 * bindValues overloads and reads through the two readEntity forms. All of them use the Properties
 * ordinals: bind index = ordinal + 1, cursor column = offset + ordinal. Adding or reordering a
 * column therefore means updating Properties, createTable, both bindValues and both readEntity
 * methods together. A null id is left for SQLite to assign, and updateKeyAfterInsert copies it
 * back.
 */
package com.lannoro.yp.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannoro.yp.model.BusinessMeta;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class BusinessMetaDao extends AbstractDao<BusinessMeta, Long> {

    public static final String TABLENAME = "BUSINESS_META";

    /**
     * Properties of entity BusinessMeta.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key stored in the _id column. Every later ordinal must follow
         * the column order in createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Language = new Property(1, String.class, "language", false, "LANGUAGE");
        public final static Property BusinessId = new Property(2, Long.class, "businessId", false, "BUSINESS_ID");
        public final static Property SignName = new Property(3, String.class, "signName", false, "SIGN_NAME");
        public final static Property FullName = new Property(4, String.class, "fullName", false, "FULL_NAME");
        public final static Property Category = new Property(5, String.class, "category", false, "CATEGORY");
        public final static Property Lable = new Property(6, String.class, "lable", false, "LABLE");
        /**
         * The boolean is stored as an INTEGER: 1 for true, 0 for false.
         */
        public final static Property Favorited = new Property(7, boolean.class, "favorited", false, "FAVORITED");
        public final static Property Text = new Property(8, String.class, "text", false, "TEXT");
        /**
         * The Date is stored as an INTEGER of epoch milliseconds from Date.getTime().
         */
        public final static Property UpdateTime = new Property(9, java.util.Date.class, "updateTime", false, "UPDATE_TIME");
    }


    public BusinessMetaDao(DaoConfig config) {
        super(config);
    }
    
    public BusinessMetaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating an existing table is a no-op instead of an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BUSINESS_META\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"LANGUAGE\" TEXT," + // 1: language
                "\"BUSINESS_ID\" INTEGER," + // 2: businessId
                "\"SIGN_NAME\" TEXT," + // 3: signName
                "\"FULL_NAME\" TEXT," + // 4: fullName
                "\"CATEGORY\" TEXT," + // 5: category
                "\"LABLE\" TEXT," + // 6: lable
                "\"FAVORITED\" INTEGER NOT NULL ," + // 7: favorited
                "\"TEXT\" TEXT," + // 8: text
                "\"UPDATE_TIME\" INTEGER NOT NULL );"); // 9: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BUSINESS_META\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BusinessMeta entity) {
        // Statements can be reused, so bindings are cleared first. A nullable field that is
        // skipped below then binds as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each nullable field is bound only when non-null. Skipped indexes stay NULL because of
        // the clearBindings call above.
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(2, language);
        }
 
        Long businessId = entity.getBusinessId();
        if (businessId != null) {
            stmt.bindLong(3, businessId);
        }
 
        String signName = entity.getSignName();
        if (signName != null) {
            stmt.bindString(4, signName);
        }
 
        String fullName = entity.getFullName();
        if (fullName != null) {
            stmt.bindString(5, fullName);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(6, category);
        }
 
        String lable = entity.getLable();
        if (lable != null) {
            stmt.bindString(7, lable);
        }
        // A primitive boolean cannot be null, so it is always bound: true gives 1 and false gives
        // 0.
        stmt.bindLong(8, entity.getFavorited() ? 1L: 0L);
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(9, text);
        }
        // updateTime is dereferenced without a null check. The column is NOT NULL, so an entity
        // must carry a Date before it is inserted or updated.
        stmt.bindLong(10, entity.getUpdateTime().getTime());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BusinessMeta entity) {
        // Same binding as the SQLiteStatement overload, but for greenDAO's DatabaseStatement
        // wrapper. Keep the two overloads identical when columns change.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(2, language);
        }
 
        Long businessId = entity.getBusinessId();
        if (businessId != null) {
            stmt.bindLong(3, businessId);
        }
 
        String signName = entity.getSignName();
        if (signName != null) {
            stmt.bindString(4, signName);
        }
 
        String fullName = entity.getFullName();
        if (fullName != null) {
            stmt.bindString(5, fullName);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(6, category);
        }
 
        String lable = entity.getLable();
        if (lable != null) {
            stmt.bindString(7, lable);
        }
        stmt.bindLong(8, entity.getFavorited() ? 1L: 0L);
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(9, text);
        }
        stmt.bindLong(10, entity.getUpdateTime().getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset + 0 is _id, and a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BusinessMeta readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row starting at offset. Nullable columns become null when
        // SQL NULL. FAVORITED is read as a short where any non-zero value means true, so a stored
        // 1 gives true and 0 gives false. UPDATE_TIME's milliseconds become a Date, so 0 gives the
        // epoch.
        BusinessMeta entity = new BusinessMeta( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // language
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // businessId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // signName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fullName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // category
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // lable
            cursor.getShort(offset + 7) != 0, // favorited
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // text
            new java.util.Date(cursor.getLong(offset + 9)) // updateTime
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BusinessMeta entity, int offset) {
        // Refills an existing entity from the row instead of allocating one, using the same offset
        // arithmetic and null handling as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLanguage(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBusinessId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setSignName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFullName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCategory(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLable(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // FAVORITED is NOT NULL, so it is read without an isNull check. Any non-zero value means
        // true.
        entity.setFavorited(cursor.getShort(offset + 7) != 0);
        entity.setText(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // A new Date is built from the stored milliseconds each time. UPDATE_TIME is NOT NULL, so
        // it is read without an isNull check.
        entity.setUpdateTime(new java.util.Date(cursor.getLong(offset + 9)));
     }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(BusinessMeta entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY aliasing SQLite's rowid, so the rowId returned by the
        // insert becomes the entity's id.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(BusinessMeta entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(BusinessMeta entity) {
        // True once an id is set, either by the caller or after insert through
        // updateKeyAfterInsert.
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
