package app.bridge2;

import app.entity.SearchWordEntity;

import zi.Unit;

public final class DatabaseAction implements nj.Function1 {
    public final int kind;
    public final SearchWordEntity entity;
    public final CartCallbacks owner;

    public DatabaseAction(CartCallbacks owner, SearchWordEntity entity, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.entity = entity;
    }

    /**
     * Kind 0 deletes the entity; any other kind inserts it, on the connection that is passed in.
     */
    @Override
    public final Object invoke(Object connection) {
        switch (this.kind) {
            case 0:
                ((EntityDeleteAdapter) this.owner.deleteAdapter).delete((o4.SQLiteConnection) connection, this.entity);
                return Unit.INSTANCE;
            default:
                ((EntityInsertAdapter) this.owner.insertAdapter).insert((o4.SQLiteConnection) connection, this.entity);
                return Unit.INSTANCE;
        }
    }
}
