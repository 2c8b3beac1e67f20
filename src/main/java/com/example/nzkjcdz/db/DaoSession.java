package com.example.nzkjcdz.db;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

import com.example.nzkjcdz.ui.msg.bean.MessageDBInfo;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig messageDBInfoDaoConfig;

    private final MessageDBInfoDao messageDBInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        messageDBInfoDaoConfig = daoConfigMap.get(MessageDBInfoDao.class).clone();
        messageDBInfoDaoConfig.initIdentityScope(type);

        messageDBInfoDao = new MessageDBInfoDao(messageDBInfoDaoConfig, this);

        registerDao(MessageDBInfo.class, messageDBInfoDao);
    }

    public void clear() {
        messageDBInfoDaoConfig.clearIdentityScope();
    }

    public MessageDBInfoDao getMessageDBInfoDao() {
        return messageDBInfoDao;
    }
}
