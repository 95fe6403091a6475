/*
 * Holds one DAO for each of the four entity types, all bound to the same database and built
 * together with the session. The constructor copies each config from the master's shared map and
 * gives the copy an identity scope of the requested type, so separate sessions keep separate
 * entity caches. registerDao links each entity class to its DAO. The generic session methods use
 * that link to find the right DAO from an entity's class.
 */
package com.lannoro.yp.dao;

import com.lannoro.yp.model.BusinessLabel;
import com.lannoro.yp.model.BusinessMeta;
import com.lannoro.yp.model.LocationInfo;
import com.lannoro.yp.model.Result;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig businessLabelDaoConfig;
    private final DaoConfig businessMetaDaoConfig;
    private final DaoConfig locationInfoDaoConfig;
    private final DaoConfig resultDaoConfig;

    private final BusinessLabelDao businessLabelDao;
    private final BusinessMetaDao businessMetaDao;
    private final LocationInfoDao locationInfoDao;
    private final ResultDao resultDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must contain all four DAO classes, as DaoMaster's constructor registers them; a
        // missing entry makes get return null and the clone call fail. Cloning keeps this
        // session's scope out of the master's shared config.
        businessLabelDaoConfig = daoConfigMap.get(BusinessLabelDao.class).clone();
        businessLabelDaoConfig.initIdentityScope(type);

        businessMetaDaoConfig = daoConfigMap.get(BusinessMetaDao.class).clone();
        businessMetaDaoConfig.initIdentityScope(type);

        locationInfoDaoConfig = daoConfigMap.get(LocationInfoDao.class).clone();
        locationInfoDaoConfig.initIdentityScope(type);

        resultDaoConfig = daoConfigMap.get(ResultDao.class).clone();
        resultDaoConfig.initIdentityScope(type);

        // Each DAO is built after its config has a scope, since the DAO takes its identity scope
        // from the config it is given.
        businessLabelDao = new BusinessLabelDao(businessLabelDaoConfig, this);
        businessMetaDao = new BusinessMetaDao(businessMetaDaoConfig, this);
        locationInfoDao = new LocationInfoDao(locationInfoDaoConfig, this);
        resultDao = new ResultDao(resultDaoConfig, this);

        registerDao(BusinessLabel.class, businessLabelDao);
        registerDao(BusinessMeta.class, businessMetaDao);
        registerDao(LocationInfo.class, locationInfoDao);
        registerDao(Result.class, resultDao);
    }
    
    /**
     * Empties only the cached entities in the four identity scopes. Database rows are untouched,
     * and later loads read them again.
     */
    public void clear() {
        businessLabelDaoConfig.clearIdentityScope();
        businessMetaDaoConfig.clearIdentityScope();
        locationInfoDaoConfig.clearIdentityScope();
        resultDaoConfig.clearIdentityScope();
    }

    public BusinessLabelDao getBusinessLabelDao() {
        return businessLabelDao;
    }

    public BusinessMetaDao getBusinessMetaDao() {
        return businessMetaDao;
    }

    public LocationInfoDao getLocationInfoDao() {
        return locationInfoDao;
    }

    public ResultDao getResultDao() {
        return resultDao;
    }

}
