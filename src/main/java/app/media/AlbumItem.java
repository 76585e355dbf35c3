/*
 * Immutable album record holding a name, an item count and a total flag, with value equality over
 * all three fields.
 */
package app.media;

import numeric.NumberParser;


import kotlin.jvm.internal.Intrinsics;

public final class AlbumItem {
    public final String name;
    public final int count;
    public final boolean total;

    /**
     * @param name  Name of Album
     * @param count Number of items within album
     */
    public AlbumItem(String name, boolean total, int count) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.count = count;
        this.total = total;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AlbumItem)) return false;
        AlbumItem that = (AlbumItem) other;
        // The name is compared null-tolerantly through areEqual, then count and flag by value.
        return Intrinsics.areEqual(this.name, that.name) && this.count == that.count &&
                this.total == that.total;
    }

    @Override
    public final int hashCode() {
        // The hash draws on name, count and total, the same fields that equals compares, so equal
        // items give equal hashes.
        return Boolean.hashCode(this.total) + NumberParser.combine(this.count, this.name.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The output is labelled Album( rather than with the class name.
        StringBuilder sb = new StringBuilder("Album(name=");
        sb.append(this.name);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", total=");
        return sb.append(this.total).append(")").toString();
    }
}
