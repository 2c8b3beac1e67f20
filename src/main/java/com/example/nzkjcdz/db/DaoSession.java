package com.example.nzkjcdz.db;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

import com.example.nzkjcdz.ui.site.bean.LocalAreasInfo;
import com.example.nzkjcdz.ui.site.bean.SelectedCityInfo;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig localAreasInfoDaoConfig;
    private final DaoConfig selectedCityInfoDaoConfig;

    private final LocalAreasInfoDao localAreasInfoDao;
    private final SelectedCityInfoDao selectedCityInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        localAreasInfoDaoConfig = daoConfigMap.get(LocalAreasInfoDao.class).clone();
        localAreasInfoDaoConfig.initIdentityScope(type);

        selectedCityInfoDaoConfig = daoConfigMap.get(SelectedCityInfoDao.class).clone();
        selectedCityInfoDaoConfig.initIdentityScope(type);

        localAreasInfoDao = new LocalAreasInfoDao(localAreasInfoDaoConfig, this);
        selectedCityInfoDao = new SelectedCityInfoDao(selectedCityInfoDaoConfig, this);

        registerDao(LocalAreasInfo.class, localAreasInfoDao);
        registerDao(SelectedCityInfo.class, selectedCityInfoDao);
    }

    public void clear() {
        localAreasInfoDaoConfig.clearIdentityScope();
        selectedCityInfoDaoConfig.clearIdentityScope();
    }

    public LocalAreasInfoDao getLocalAreasInfoDao() {
        return localAreasInfoDao;
    }

    public SelectedCityInfoDao getSelectedCityInfoDao() {
        return selectedCityInfoDao;
    }
}
