/*
 * Walks an OrderParams map by slot index and yields keys, entry views or values depending on kind.
 * It fails fast when the map's modCount no longer matches the count captured at creation.
 * nextIndex is -1 once the walk is exhausted. lastReturned stays -1 until next succeeds and is
 * reset by remove, so remove only works once per next.
 */
package app.core2;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CollectionIterator implements Iterator {
    public final int kind;
    public final OrderParams owner;
    public final OrderParams map;
    public int modCount;
    public int nextIndex;
    public int lastReturned;

    public CollectionIterator(OrderParams owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.map = owner;
        this.modCount = owner.modCount;
        // An empty map starts the iterator already exhausted.
        this.nextIndex = owner.isEmpty() ? -1 : 0;
        this.lastReturned = -1;
    }

    @Override
    public final boolean hasNext() {
        return nextIndex >= 0;
    }

    @Override
    public final Object next() {
        if (map.modCount != modCount) {
            throw new ConcurrentModificationException();
        } else if (!hasNext()) {
            throw new NoSuchElementException();
        } else {
            lastReturned = nextIndex;
            Object result;
            // kind: 0 = keys, 1 = entries, anything else = values
            switch (kind) {
                case 0:
                    result = owner.keyArray()[nextIndex];
                    break;
                case 1:
                    result = new AccountRecord(owner, nextIndex);
                    break;
                default:
                    result = owner.valueArray()[nextIndex];
                    break;
            }
            nextIndex++;
            // For a map of size 3, slots 0, 1 and 2 are returned, and then nextIndex becomes -1 so
            // hasNext turns false.
            if (nextIndex >= map.size) nextIndex = -1;
            return result;
        }
    }

    @Override
    public final void remove() {
        if (map.modCount != modCount) {
            throw new ConcurrentModificationException();
        }
        Checks.checkState("no calls to next() since the last call to remove()", lastReturned >= 0);
        // The expected count is moved ahead so this iterator's own removal does not trip the check
        // on the next call; this only holds if map.remove advances modCount by the same 32.
        modCount += 32;
        map.remove(map.keyArray()[lastReturned]);
        // Stepping back one makes the next call read the slot of the removed entry again.
        nextIndex--;
        lastReturned = -1;
    }
}
