/*
 * Inserts the held event into the owner's scheduler one position past the stored index, passing
 * false, and returns null.
 */
package app.dispatch5;

import app.events.PersistedEvent;
import app.schedule.OrderParams;
import app.task.Task;

public final class ItemInsertTask implements Task {
    public final TaskOwner owner;
    public final PersistedEvent item;
    public final int index;

    public ItemInsertTask(TaskOwner owner, PersistedEvent item, int index) {
        this.owner = owner;
        this.item = item;
        this.index = index;
    }

    @Override
    public final Object execute() {
        OrderParams store = (OrderParams) this.owner.scheduler;
        // For example, index 4 inserts at 5, and Integer.MAX_VALUE wraps to a negative position.
        int nextIndex = this.index + 1;
        store.insert(this.item, nextIndex, false);
        return null;
    }
}
