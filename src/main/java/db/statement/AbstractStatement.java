package db.statement;

import app.binding.adapters.StatementErrors;
import o4.SqlStatement;
import p4.DatabaseConnection;

/**
 * Base for statements bound to one connection and SQL text; once closed is set, every checked
 * operation fails.
 */
public abstract class AbstractStatement implements SqlStatement {
    public final DatabaseConnection connection;
    public final String sql;
    public boolean closed;

    public AbstractStatement(DatabaseConnection connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    public final void checkNotClosed() {
        if (this.closed) {
            // fail is expected to throw; the throw null only tells the compiler this path never
            // returns.
            StatementErrors.fail(21, "statement is closed");
            throw null;
        }

    }

    @Override
    public void reset() {
        this.checkNotClosed();
    }
}
