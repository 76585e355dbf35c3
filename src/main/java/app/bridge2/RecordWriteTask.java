package app.bridge2;

import app.callback.ResultCallback;
import app.db.SqlDatabase;
import app.entity.CartEntity;
import kotlin.Unit;

/**
 * A callback for one cart entity: mode 0 deletes it, any other mode inserts it.
 */
public final class RecordWriteTask implements ResultCallback {

    public final int mode;

    public final DatabaseHolder owner;

    public final CartEntity payload;

    public RecordWriteTask(DatabaseHolder owner, CartEntity payload, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object apply(Object conn) {
        // The argument must be a SqlDatabase; any other type fails here with a ClassCastException.
        SqlDatabase connection = (SqlDatabase) conn;
        switch (mode) {
            case 0: {
                DatabaseHolder holder = owner;
                EntityDeleteAdapter deleteAdapter = (EntityDeleteAdapter) holder.deleteAdapter;
                deleteAdapter.delete(connection, payload);
                break;
            }

            default: {
                DatabaseHolder holder = owner;
                EntityInsertAdapter insertAdapter = (EntityInsertAdapter) holder.insertAdapter;
                insertAdapter.insert(connection, payload);
                break;
            }
        }

        // Returns Unit on both paths, so callers get no count of affected rows.
        return Unit.INSTANCE;
    }
}
