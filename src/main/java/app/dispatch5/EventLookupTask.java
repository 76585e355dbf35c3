/*
 * Runs one of two reads against the owner's EventStore, chosen by kind. Kind 0 looks up the
 * event's context id and checks, inside a transaction, whether any event row carries it, returning
 * a Boolean. Any other kind returns the Iterable that the store's query builds from a
 * CallbackHandler over this event.
 */
package app.dispatch5;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.core.CallbackHandler;
import app.events.PersistedEvent;
import app.store.EventStore;
import app.task.Task;

public final class EventLookupTask implements Task {
    public final int kind;
    public final TaskOwner owner;
    public final PersistedEvent event;

    public EventLookupTask(TaskOwner owner, PersistedEvent event, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 0: {
                // Checks whether any stored event belongs to this event's context.
                PersistedEvent ev = this.event;
                EventStore eventStore = (EventStore) this.owner.eventStore;
                SQLiteDatabase db = eventStore.getDb();
                db.beginTransaction();
                Boolean hasEvents;
                try {
                    Long contextId = EventStore.findContextId(db, ev);
                    // A null context id means the context has no row, so the answer is false and
                    // no event query runs.
                    if (contextId == null) {
                        hasEvents = Boolean.FALSE;
                    } else {
                        // LIMIT 1 stops at the first match, so moveToNext is true exactly when at
                        // least one row exists.
                        Cursor sm = eventStore.getDb().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
                        try {
                            hasEvents = sm.moveToNext();
                        } finally {
                            sm.close();
                        }
                    }
                    // An exception from the lookup or the query skips this line, and
                    // endTransaction then rolls back.
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return hasEvents;
            }
            default: {
                EventStore store = (EventStore) this.owner.eventStore;
                return (Iterable) store.query(new CallbackHandler(store, this.event, 9));
            }
        }
    }
}
