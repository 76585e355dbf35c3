/*
 * Builds IncludedLayouts objects, each with a fresh SizedPool of the given size and the caller's
 * source; every one shares the single static requestPool.
 */
package app.task;

import callbacks.IndexedCallback;

import app.bridge2.IncludedLayouts;

public abstract class RequestFactory {
    public static final IndexedCallback requestPool = new IndexedCallback(15);

    public static IncludedLayouts create(int size, ResultSource resultSource) {
        return new IncludedLayouts(new pools.SizedPool(size), resultSource, requestPool);
    }
}
