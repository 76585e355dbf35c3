/*
 * Base for SQLiteStatement types that keep a connection, their SQL and a closed flag. Once closed
 * is true, checkNotClosed raises a SQLite error with code 21, and reset does nothing beyond that
 * check.
 */
package db.statement;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class AbstractStatement implements SQLiteStatement {
    public final SupportSQLiteDatabase connection;
    public final String sql;
    public boolean closed;

    public AbstractStatement(SupportSQLiteDatabase connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    public final void checkNotClosed() {
        if (this.closed) {
            SQLite.throwSQLiteException(21, "statement is closed");
            throw null;
        }

    }

    @Override
    public void reset() {
        this.checkNotClosed();
    }
}
