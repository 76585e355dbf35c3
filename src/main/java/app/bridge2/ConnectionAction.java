/*
 * Wraps one pending database write as a Kotlin Function1 that receives a SQLiteConnection when
 * invoked. The constructor stores a target object, an argument and a kind. Nothing is written
 * until invoke runs. invoke then casts the connection, picks a branch by kind, casts the target
 * and argument to that branch's types and hands them to an insert adapter's insert or insertAll.
 * If the stored objects do not match the kind, those casts throw ClassCastException.
 */
package app.bridge2;

import app.dao.AddressDao;
import app.dao.CouponDao;
import app.dao.StampDao;
import app.dao.UserDao;

import app.entity.EmailEntity;
import app.entity.FirebaseMessagingDateEntity;
import app.entity.IssueCashSettingEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;

public final class ConnectionAction implements Function1 {
    // Selects which DAO write this action runs.
    public final int kind;
    /**
     * Typed only as Object so one class can carry any branch's DAO or holder type; invoke casts it
     * per kind.
     */
    public final Object dao;
    /**
     * Either a single entity or a list of entities, depending on kind: list branches pass it to
     * insertAll, single-entity branches to insert.
     */
    public final Object argument;

    public ConnectionAction(Object dao, Object argument, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object connection) {
        // Only kinds 0 to 5 are matched explicitly. Any other value, including a negative one,
        // falls to the default branch, so kind 9 runs the MultiHolder batch insert.
        switch (kind) {
            case 0: {
                AddressDao creditCardDao = (AddressDao) this.dao;
                ArrayList arrayList = (ArrayList) this.argument;
                creditCardDao.insertAdapter.insertAll((SQLiteConnection) connection, arrayList);
                // Branches 0 and 4 return null and the others return Unit.INSTANCE, so a caller
                // that inspects the result sees that difference.
                return null;
            }
            case 1: {
                CouponDao emailDao = (CouponDao) this.dao;
                EmailEntity emailEntity = (EmailEntity) this.argument;
                emailDao.insertAdapter.insert((SQLiteConnection) connection, emailEntity);
                return Unit.INSTANCE;
            }
            case 2: {
                StampDao firebaseMessagingDateDao = (StampDao) this.dao;
                FirebaseMessagingDateEntity firebaseMessagingDateEntity = (FirebaseMessagingDateEntity) this.argument;
                firebaseMessagingDateDao.insertAdapter.insert((SQLiteConnection) connection, firebaseMessagingDateEntity);
                return Unit.INSTANCE;
            }
            case 3: {
                UserDao multiInsertDao = (UserDao) this.dao;
                ArrayList arrayList = (ArrayList) this.argument;
                multiInsertDao.insertAdapter.insertAll((SQLiteConnection) connection, arrayList);
                return Unit.INSTANCE;
            }
            case 4: {
                // The holder's secondary field is cast to EntityInsertAdapter at the call, so it
                // must hold one or this branch throws ClassCastException.
                CameraContextImpl issueCashSettingDao = (CameraContextImpl) this.dao;
                List list = (List) this.argument;
                ((EntityInsertAdapter) issueCashSettingDao.secondary).insertAll((SQLiteConnection) connection, list);
                return null;
            }
            case 5: {
                CameraContextImpl issueCashSettingDao = (CameraContextImpl) this.dao;
                IssueCashSettingEntity issueCashSettingEntity = (IssueCashSettingEntity) this.argument;
                ((EntityInsertAdapter) issueCashSettingDao.secondary).insert((SQLiteConnection) connection, issueCashSettingEntity);
                return Unit.INSTANCE;
            }
            default: {
                // Like branches 4 and 5, this one reaches its adapter through a secondary field
                // cast to EntityInsertAdapter rather than an insertAdapter field.
                MultiHolder batchInsertDao = (MultiHolder) this.dao;
                ArrayList arrayList = (ArrayList) this.argument;
                ((EntityInsertAdapter) batchInsertDao.secondary).insertAll((SQLiteConnection) connection, arrayList);
                return Unit.INSTANCE;
            }
        }
    }
}
