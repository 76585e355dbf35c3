package app.bridge2;

import app.entity.CreditCardEntity;

import callback.ResultCallback;
import core.NoValue;
import storage.SqlDatabase;

/**
 * Writes one credit card through the DAO's adapters on the given connection.
 */
public final class EntityDeleteAction implements ResultCallback {
    // 0 inserts the credit card, anything else deletes it.
    public final int kind;
    public final CreditCardDao dao;
    public final CreditCardEntity creditCardEntity;

    public EntityDeleteAction(CreditCardDao dao, CreditCardEntity creditCardEntity, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.creditCardEntity = creditCardEntity;
    }

    @Override
    public final Object apply(Object connection) {
        int kind = this.kind;
        SqlDatabase database = (SqlDatabase) connection;
        // Any kind other than 0 deletes the card, matched by login and card id.
        switch (kind) {
            case 0:
                ((EntityInsertAdapter) dao.insertAdapter).insert(database, creditCardEntity);
                break;
            default:
                ((EntityDeleteAdapter) dao.deleteAdapter).delete(database, creditCardEntity);
                break;
        }
        // Both branches return NoValue.INSTANCE, never null.
        return NoValue.INSTANCE;
    }
}
