package com.lannoro.yp.dao;

import com.lannoro.yp.application.CustomApplication;

/**
 * greenDAO 数据库管理: one database and one session for the whole app, opened on first use with
 * the application context.
 */
public class GreenDaoManager {

    private static final String DB_NAME = "yp.db";

    private static volatile GreenDaoManager sInstance;

    private final DaoSession mDaoSession;

    private GreenDaoManager() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(CustomApplication.getInstance(), DB_NAME);
        mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static GreenDaoManager getInstance() {
        if (sInstance == null) {
            synchronized (GreenDaoManager.class) {
                if (sInstance == null) {
                    sInstance = new GreenDaoManager();
                }
            }
        }
        return sInstance;
    }

    public DaoSession getSession() {
        return mDaoSession;
    }
}
