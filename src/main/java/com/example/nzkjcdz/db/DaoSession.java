package com.example.nzkjcdz.db;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

import com.example.nzkjcdz.ui.site.bean.search.SearchInfo;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig searchInfoDaoConfig;

    private final SearchInfoDao searchInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        searchInfoDaoConfig = daoConfigMap.get(SearchInfoDao.class).clone();
        searchInfoDaoConfig.initIdentityScope(type);

        searchInfoDao = new SearchInfoDao(searchInfoDaoConfig, this);

        registerDao(SearchInfo.class, searchInfoDao);
    }

    public void clear() {
        searchInfoDaoConfig.clearIdentityScope();
    }

    public SearchInfoDao getSearchInfoDao() {
        return searchInfoDao;
    }
}
