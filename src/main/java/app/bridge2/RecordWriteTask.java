/*
 * Applies one cart entity to the database through the OrderDao's adapters: mode 0 deletes it, any
 * other mode inserts it, and Unit is returned as the function result.
 */
package app.bridge2;

import app.dao.OrderDao;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import app.entity.CartEntity;
import kotlin.Unit;

public final class RecordWriteTask implements Function1 {

    /**
     * The mapping is the reverse of CartBatchWriter, where 0 means insert.
     */
    public final int mode;

    public final OrderDao owner;

    public final CartEntity payload;

    public RecordWriteTask(OrderDao owner, CartEntity payload, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object conn) {
        // The cast happens before the switch so both branches share one connection, and a wrong
        // argument type fails before any adapter is touched.
        SQLiteConnection connection = (SQLiteConnection) conn;
        switch (mode) {
            case 0: {
                OrderDao holder = owner;
                EntityDeleteAdapter deleteAdapter = (EntityDeleteAdapter) holder.deleteAdapter;
                deleteAdapter.delete(connection, payload);
                break;
            }

            default: {
                OrderDao holder = owner;
                EntityInsertAdapter insertAdapter = (EntityInsertAdapter) holder.insertAdapter;
                insertAdapter.insert(connection, payload);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
