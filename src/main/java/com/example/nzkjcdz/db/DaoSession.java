/*
 * Builds one session's DAOs from the master's config map. Each config is cloned and given its own
 * identity scope, so caches are not shared with other sessions. Each DAO is then created and
 * registered under its entity class. The getters expose the DAOs, and clear empties all four
 * caches at once.
 */
package com.example.nzkjcdz.db;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

import com.example.nzkjcdz.ui.site.bean.LocalAreasInfo;
import com.example.nzkjcdz.ui.msg.bean.MessageDBInfo;
import com.example.nzkjcdz.ui.site.bean.search.SearchInfo;
import com.example.nzkjcdz.ui.site.bean.SelectedCityInfo;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master configs; they hold the identity scopes that clear()
     * empties.
     */
    private final DaoConfig localAreasInfoDaoConfig;
    private final DaoConfig messageDBInfoDaoConfig;
    private final DaoConfig searchInfoDaoConfig;
    private final DaoConfig selectedCityInfoDaoConfig;

    private final LocalAreasInfoDao localAreasInfoDao;
    private final MessageDBInfoDao messageDBInfoDao;
    private final SearchInfoDao searchInfoDao;
    private final SelectedCityInfoDao selectedCityInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope on this session's copy and leaves the master's config
        // untouched. The get returns null if DaoMaster did not register the class.
        localAreasInfoDaoConfig = daoConfigMap.get(LocalAreasInfoDao.class).clone();
        localAreasInfoDaoConfig.initIdentityScope(type);

        messageDBInfoDaoConfig = daoConfigMap.get(MessageDBInfoDao.class).clone();
        messageDBInfoDaoConfig.initIdentityScope(type);

        searchInfoDaoConfig = daoConfigMap.get(SearchInfoDao.class).clone();
        searchInfoDaoConfig.initIdentityScope(type);

        selectedCityInfoDaoConfig = daoConfigMap.get(SelectedCityInfoDao.class).clone();
        selectedCityInfoDaoConfig.initIdentityScope(type);

        // The DAOs are built only after all configs are ready, each tied to this session.
        localAreasInfoDao = new LocalAreasInfoDao(localAreasInfoDaoConfig, this);
        messageDBInfoDao = new MessageDBInfoDao(messageDBInfoDaoConfig, this);
        searchInfoDao = new SearchInfoDao(searchInfoDaoConfig, this);
        selectedCityInfoDao = new SelectedCityInfoDao(selectedCityInfoDaoConfig, this);

        // Maps each entity class to its DAO so that the session's generic methods, such as
        // insert(entity), reach the right table.
        registerDao(LocalAreasInfo.class, localAreasInfoDao);
        registerDao(MessageDBInfo.class, messageDBInfoDao);
        registerDao(SearchInfo.class, searchInfoDao);
        registerDao(SelectedCityInfo.class, selectedCityInfoDao);
    }

    /**
     * Drops cached entities only; rows in the database stay, and later loads read them again.
     */
    public void clear() {
        localAreasInfoDaoConfig.clearIdentityScope();
        messageDBInfoDaoConfig.clearIdentityScope();
        searchInfoDaoConfig.clearIdentityScope();
        selectedCityInfoDaoConfig.clearIdentityScope();
    }

    public LocalAreasInfoDao getLocalAreasInfoDao() {
        return localAreasInfoDao;
    }

    public MessageDBInfoDao getMessageDBInfoDao() {
        return messageDBInfoDao;
    }

    public SearchInfoDao getSearchInfoDao() {
        return searchInfoDao;
    }

    public SelectedCityInfoDao getSelectedCityInfoDao() {
        return selectedCityInfoDao;
    }
}
