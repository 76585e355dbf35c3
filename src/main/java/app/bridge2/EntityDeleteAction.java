/*
 * Captures one credit-card write on an AddressDao as a Function1 over a SQLiteConnection,
 * performed only when invoke is called; it returns Unit.INSTANCE on either branch.
 */
package app.bridge2;

import app.dao.AddressDao;

import app.entity.CreditCardEntity;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;

public final class EntityDeleteAction implements Function1 {
    // 0 inserts the credit card, anything else deletes it.
    public final int kind;
    public final AddressDao dao;
    public final CreditCardEntity creditCardEntity;

    public EntityDeleteAction(AddressDao dao, CreditCardEntity creditCardEntity, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.creditCardEntity = creditCardEntity;
    }

    @Override
    public final Object invoke(Object connection) {
        int kind = this.kind;
        // The connection is cast once before branching, so an argument of another type throws
        // ClassCastException before any write.
        SQLiteConnection database = (SQLiteConnection) connection;
        switch (kind) {
            // Both adapter fields are cast at the call site, so each must hold the matching
            // adapter type or the branch throws.
            case 0:
                ((EntityInsertAdapter) dao.insertAdapter).insert(database, creditCardEntity);
                break;
            default:
                ((EntityDeleteAdapter) dao.deleteAdapter).delete(database, creditCardEntity);
                break;
        }
        return Unit.INSTANCE;
    }
}
