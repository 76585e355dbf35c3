package app.util2;

import android.os.SystemClock;

import java.util.Iterator;
import java.util.LinkedHashMap;

/* library copy (Play Services/ML Kit adaptive delay): imports of the cases aside below
import support.ToastUtil;
*/

/**
 * Two modes share these fields. The first constructor makes a weight-bounded LRU map. The second
 * stores a ToastUtil in map and uses size as a start timestamp. Calling the other mode's methods
 * fails the cast.
 */
public class LruCache {
    public final Object map;
    public final long maxSize;
    public long size;

    public LruCache(long maxWeight) {
        // Access order is on, so get moves an entry to the tail and eviction takes from the head.
        map = new LinkedHashMap(100, 0.75F, true);
        this.maxSize = maxWeight;
    }

    /* library copy (Play Services/ML Kit adaptive delay): aside
    public LruCache(ToastUtil hamsterModeDecision, long maxWeight) {
        map = hamsterModeDecision;
        // -1 means the start time has not been taken yet.
        size = -1L;
        this.maxSize = (long) maxWeight;
    }
    */

    /* library copy (Glide LruCache): aside
    public synchronized Object get2(Object key) {
        CacheEntry entry = (CacheEntry) ((LinkedHashMap) map).get(key);
        return entry != null ? entry.value : null;
    }
    */

    /**
     * Returns 700 when c() is false. Otherwise the delay grows with time since the first call:
     * 1000 up to 2 minutes, 2000 up to 5 minutes, then 4000.
     */
    /* library copy (Play Services/ML Kit adaptive delay): aside
    public int getAdaptiveDelay() {
        if (!((ToastUtil) map).c()) {
            return 700;
        }

        long currentTimeMillis;
        currentTimeMillis = SystemClock.uptimeMillis();

        if (size == -1L) {
            size = currentTimeMillis;
        }

        currentTimeMillis -= size;
        if (currentTimeMillis <= 120000L) {
            return 1000;
        } else if (currentTimeMillis <= 300000L) {
            return 2000;
        } else return 4000;
    }
    */

    /**
     * Non-positive maxSize means no cap beyond the 10000 or 1800000 default.
     */
    /* library copy (Play Services/ML Kit adaptive delay): aside
    public int getSizeLimit() {
        if (!((ToastUtil) map).c()) {
            if ((long) maxSize > 0L) {
                return Math.min((int) maxSize, 10000);
            }
            return 10000;
        }

        if ((long) maxSize > 0L) {
            return Math.min((int) maxSize, 1800000);
        }
        return 1800000;
    }
    */

    /**
     * Each item weighs 1 by default, so maxSize counts entries.
     */
    public int getItemSize(Object object) {
        return 1;
    }

    public void onItemEvicted(Object key, Object oldValue) {
        // No-op
    }

    /* library copy (Glide LruCache): aside
    public synchronized Object put2(Object key, Object value) {
        int itemSize;
        itemSize = getItemSize(value);
        // An item weighing at least the whole limit is not stored and is reported as evicted.
        if ((long) itemSize >= maxSize) {
            onItemEvicted(key, value);
            return null;
        }
        if (value != null) {
            size += (long) itemSize;
        }

        CacheEntry entry;
        entry = (CacheEntry) ((LinkedHashMap) map).put(key, value == null ? null : new CacheEntry(itemSize, value));
        if (entry != null) {
            // The replaced entry's weight is removed, and its callback fires only if the value
            // changed.
            size -= (long) entry.size;
            if (!entry.value.equals(value)) {
                onItemEvicted(key, entry.value);
            }
        }

        trimToSize(maxSize);
        return entry != null ? entry.value : null;
    }
    */

    /* library copy (Glide LruCache): aside
    public synchronized void trimToSize(long maxSize) {
        // Removes least recently accessed entries until size is at most maxSize, calling
        // onItemEvicted after each removal.
        while (size > maxSize) {
            Iterator it;
            it = ((LinkedHashMap) map).entrySet().iterator();
            java.util.Map.Entry toEvict = (java.util.Map.Entry) it.next();
            CacheEntry entry = (CacheEntry) toEvict.getValue();
            size -= (long) entry.size;
            Object key = toEvict.getKey();
            it.remove();
            onItemEvicted(key, entry.value);
        }
    }
    */
}
