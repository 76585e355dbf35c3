/*
 * Abstract settings source with typed lookups, plus static read helpers that take a store and a
 * key; none of the helpers consults the key.
 */
package app.settings;

import app.error.TlvException;

import org.json.JSONArray;

public abstract class SettingsStore {
    // Yields 0 for any non-null store; failures are wrapped in a TlvException.
    public static int readInt(SettingsStore store, String key) {
        // The inner catch wraps any failure, such as a NullPointerException from a null store, in
        // a TlvException; the outer catch rethrows it unchecked.
        try {
            try {
                store.getClass();
                return 0;
            } catch (Throwable e) {
                throw new TlvException(6, e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Always fails.
    public static double readDouble(SettingsStore store, String key) {
        // A null store throws NullPointerException here; any other store reaches throw null, which
        // also throws NullPointerException.
        store.getClass();
        throw null;
    }

    // Always fails.
    public static String readString(SettingsStore store, String key) {
        store.getClass();
        throw null;
    }

    public abstract Boolean findOptionalBoolean(String str);

    public abstract boolean isEnabled();

    public abstract boolean isReady();

    public abstract void flush();

    public abstract JSONArray getJsonArray();

    public abstract Boolean findBoolean(String str);

    /**
     * The default value comes first, before the key.
     */
    public abstract int findInt(int defaultValue, String str);

    public abstract String findString(String str);

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
