/*
 * Immutable pair of a non-null url and an integer id, with value equality over both.
 */
package home.model;

import kotlin.jvm.internal.Intrinsics;

public final class HomeEti {
    /**
     * Shared instance with an empty url and id zero; it equals any HomeEti built from the same two
     * values.
     */
    public static final HomeEti DEFAULT = new HomeEti("", 0);

    public final String url;

    public final int id;

    public HomeEti(String url, int id) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HomeEti)) return false;
        HomeEti other = (HomeEti)obj;
        if (!Intrinsics.areEqual(url, other.url)) return false;
        return id == other.id;
    }

    @Override
    public int hashCode() {
        // The constructor rejects a null url, so it is hashed without a guard.
        int result = url.hashCode();
        result = 31 * result + Integer.hashCode(id);
        return result;
    }

    @Override
    public String toString() {
        return "HomeEti(url=" + url + ", id=" + id + ")";
    }
}
