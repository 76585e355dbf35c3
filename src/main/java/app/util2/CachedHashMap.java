/*
 * ArrayMap that keeps its last computed hash code and resets it to 0 on each overridden mutation,
 * so the hash is recomputed only after a change.
 */
package app.util2;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class CachedHashMap extends ArrayMap {

    /**
     * 0 means not yet computed.
     */
    public int cachedHash;

    public CachedHashMap(int i) {
        super(i);

    }

    @Override
    public final void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public final void putAll(SimpleArrayMap fastStringMap) {
        this.cachedHash = 0;
        super.putAll(fastStringMap);
    }

    @Override
    public final Object removeAt(int i) {
        this.cachedHash = 0;
        return super.removeAt(i);
    }

    @Override
    public final int hashCode() {
        // A map whose real hash is 0 is recomputed on every call, because 0 also serves as the
        // not-computed marker.
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public final Object setValueAt(int i, Object obj) {
        this.cachedHash = 0;
        return super.setValueAt(i, obj);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        this.cachedHash = 0;
        return super.put(obj, obj2);
    }
}
