package app.bridge2;

import app.entity.EmailEntity;
import app.entity.FirebaseMessagingDateEntity;
import app.entity.IssueCashSettingEntity;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;
import core.NoValue;
import storage.SqlDatabase;

/**
 * Runs one DAO write on a database connection, chosen by kind; dao and argument must be of the
 * types that kind casts to.
 */
public final class ConnectionAction implements ResultCallback {
    // Selects which DAO write this action runs.
    public final int kind;
    public final Object dao;
    public final Object argument;

    public ConnectionAction(Object dao, Object argument, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.argument = argument;
    }

    /**
     * Kinds 0 and 4 return null while the others return NoValue.INSTANCE, so callers must not rely
     * on one uniform result.
     */
    @Override
    public final Object apply(Object connection) {
        switch (kind) {
            case 0: {
                CreditCardDao creditCardDao = (CreditCardDao) this.dao;
                // The argument must be an ArrayList here, not just any List; kind 4 accepts any
                // List.
                ArrayList arrayList = (ArrayList) this.argument;
                ((EntityInsertAdapter) creditCardDao.insertAdapter).insertAll((SqlDatabase) connection, arrayList);
                return null;
            }
            case 1: {
                EmailDao emailDao = (EmailDao) this.dao;
                EmailEntity emailEntity = (EmailEntity) this.argument;
                ((EntityInsertAdapter) emailDao.insertAdapter).insert((SqlDatabase) connection, emailEntity);
                return NoValue.INSTANCE;
            }
            case 2: {
                FirebaseMessagingDateDao firebaseMessagingDateDao = (FirebaseMessagingDateDao) this.dao;
                FirebaseMessagingDateEntity firebaseMessagingDateEntity = (FirebaseMessagingDateEntity) this.argument;
                ((EntityInsertAdapter) firebaseMessagingDateDao.insertAdapter).insert((SqlDatabase) connection, firebaseMessagingDateEntity);
                return NoValue.INSTANCE;
            }
            case 3: {
                MultiInsertDao multiInsertDao = (MultiInsertDao) this.dao;
                ArrayList arrayList = (ArrayList) this.argument;
                ((EntityInsertAdapter) multiInsertDao.insertAdapter).insertAll((SqlDatabase) connection, arrayList);
                return NoValue.INSTANCE;
            }
            case 4: {
                IssueCashSettingDao issueCashSettingDao = (IssueCashSettingDao) this.dao;
                List list = (List) this.argument;
                ((EntityInsertAdapter) issueCashSettingDao.insertAdapter).insertAll((SqlDatabase) connection, list);
                return null;
            }
            case 5: {
                IssueCashSettingDao issueCashSettingDao = (IssueCashSettingDao) this.dao;
                IssueCashSettingEntity issueCashSettingEntity = (IssueCashSettingEntity) this.argument;
                ((EntityInsertAdapter) issueCashSettingDao.insertAdapter).insert((SqlDatabase) connection, issueCashSettingEntity);
                return NoValue.INSTANCE;
            }
            // Every kind above 5 lands here and expects a BatchInsertDao with an ArrayList
            // argument.
            default: {
                BatchInsertDao batchInsertDao = (BatchInsertDao) this.dao;
                ArrayList arrayList = (ArrayList) this.argument;
                ((EntityInsertAdapter) batchInsertDao.insertAdapter).insertAll((SqlDatabase) connection, arrayList);
                return NoValue.INSTANCE;
            }
        }
    }
}
