/*
 * Wraps one write of a search-word entity as a function of a SQLite connection, returning Unit, so
 * it can be passed wherever a Function1 over a connection is expected. The kind picks the
 * operation: kind 0 deletes the entity through the owner's delete adapter.
 */
package app.bridge2;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;
import app.dao.FavoriteDao;

import app.entity.SearchWordEntity;

import kotlin.Unit;

public final class DatabaseAction implements Function1 {
    public final int kind;
    public final SearchWordEntity entity;
    public final FavoriteDao owner;

    public DatabaseAction(FavoriteDao owner, SearchWordEntity entity, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object connection) {
        switch (this.kind) {
            case 0:
                this.owner.deleteAdapter.delete((SQLiteConnection) connection, this.entity);
                return Unit.INSTANCE;
            // Every kind other than 0 falls through to insert, not only kind 1.
            default:
                this.owner.insertAdapter.insert((SQLiteConnection) connection, this.entity);
                return Unit.INSTANCE;
        }
    }
}
