/*
 * Performs one batch write on the cart table over a connection supplied by the caller, inserting
 * or deleting the stored list depending on mode. Both paths take their adapter from the OrderDao
 * given at construction. Unit is returned so the object works as a Kotlin one-argument function.
 */
package app.bridge2;

import app.dao.OrderDao;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jdk7.AutoCloseableKt;
import androidx.room.util.SQLiteConnectionUtil;
import java.util.ArrayList;
import kotlin.Unit;

public final class CartBatchWriter implements Function1 {

    /**
     * Zero selects the bulk insert path; every other value selects the delete path.
     */
    public final int mode;

    public final OrderDao owner;

    public final ArrayList items;

    public CartBatchWriter(OrderDao owner, ArrayList items, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object invoke(Object conn) {
        switch (mode) {
            case 0: {
                SQLiteConnection connection = (SQLiteConnection) conn;
                OrderDao holder = owner;
                EntityInsertAdapter insertAdapter = (EntityInsertAdapter) holder.insertAdapter;
                insertAdapter.insertAll(connection, items);
                break;
            }

            default: {
                ArrayList entities = items;
                SQLiteConnection connection = (SQLiteConnection) conn;
                OrderDao holder = owner;
                EntityDeleteAdapter deleteAdapter = (EntityDeleteAdapter) holder.deleteAdapter;
                // One DELETE statement is prepared once and reused for every entity; each item is
                // handed with it to deleteAdapter.bind before stepping.
                SQLiteStatement statement = connection.prepare("DELETE FROM `cart` WHERE `login_fcode` = ? AND `login_ano` = ? AND `menu_id` = ?");

                try {

                    // Null entries are skipped.
                    for (Object key : entities) {
                        if (key != null) {
                            deleteAdapter.bind(statement, key);
                            statement.step();
                            // reset clears the executed state so the same prepared statement can
                            // run again for the next entity.
                            statement.reset();
                            SQLiteConnectionUtil.getTotalChangedRows(connection);
                        }
                    }

                } catch (Throwable error) {
                    // On failure the statement is closed with the error attached, then the
                    // original Throwable propagates.
                    try {
                        throw error;
                    } finally {
                        AutoCloseableKt.closeFinally(statement, error);
                    }
                }

                AutoCloseableKt.closeFinally(statement, null);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
