/*
 * A stateless value type: any two DefaultBackoffPolicy objects are equal, all share one fixed hash
 * code and the same fixed description string, and INSTANCE is a ready shared instance.
 */
package app.parcel;

public final class DefaultBackoffPolicy {

    public static final DefaultBackoffPolicy INSTANCE = new DefaultBackoffPolicy();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DefaultBackoffPolicy)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1323275800;
    }

    @Override
    public final String toString() {
        return "policy=0 initial_backoff=30 maximum_backoff=3600";
    }
}
