package app.bridge2;

import app.callback.ResultCallback;
import app.db.SqlDatabase;
import app.db.SqlStatement;
import app.dbutil.CloseUtil;
import app.dbutil.DbSupport;
import java.util.ArrayList;
import kotlin.Unit;

/**
 * A callback run against a database connection; mode 0 inserts all items, any other mode deletes
 * them one row at a time.
 */
public final class CartBatchWriter implements ResultCallback {

    public final int mode;

    public final DatabaseHolder owner;

    public final ArrayList items;

    public CartBatchWriter(DatabaseHolder owner, ArrayList items, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object apply(Object conn) {
        switch (mode) {
            case 0: {
                // Insert path: the whole list goes to the insert adapter in one call.
                SqlDatabase connection = (SqlDatabase) conn;
                DatabaseHolder holder = owner;
                EntityInsertAdapter insertAdapter = (EntityInsertAdapter) holder.insertAdapter;
                insertAdapter.insertAll(connection, items);
                break;
            }

            default: {
                ArrayList entities = items;
                SqlDatabase connection = (SqlDatabase) conn;
                DatabaseHolder holder = owner;
                EntityDeleteAdapter deleteAdapter = (EntityDeleteAdapter) holder.deleteAdapter;
                // Rows match on login_fcode, login_ano and menu_id; the delete adapter must bind
                // the three parameters in that order.
                SqlStatement statement = connection.prepare("DELETE FROM `cart` WHERE `login_fcode` = ? AND `login_ano` = ? AND `menu_id` = ?");

                try {

                    // Null entries are skipped.
                    for (Object key : entities) {
                        if (key != null) {
                            deleteAdapter.bind(statement, key);
                            statement.step();
                            // Reset lets the one prepared statement be reused for the next key
                            // instead of preparing it again per item.
                            statement.reset();
                            // A change notice is sent after each deleted row, not once for the
                            // batch.
                            DbSupport.notifyChanged(connection);
                        }
                    }

                } catch (Throwable error) {
                    // The statement is closed with the error before the error is thrown again, so
                    // a failure still frees it.
                    try {
                        throw error;
                    } finally {
                        CloseUtil.closeFinally(statement, error);
                    }
                }

                // Success path: close with no error; a thrown error never reaches here.
                CloseUtil.closeFinally(statement, null);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
