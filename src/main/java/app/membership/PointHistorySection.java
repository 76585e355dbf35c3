/*
 * Marks a section heading in the point history list and shares the PointHistoryItem type with
 * PointHistoryLog entries. Two headings are equal exactly when their section strings are equal,
 * and the hash is the string's own hash.
 */
package app.membership;

import app.membership2.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PointHistorySection implements PointHistoryItem {
    public final String section;

    public PointHistorySection(String section) {
        Intrinsics.checkNotNullParameter(section, "section");
        this.section = section;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointHistorySection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.section, ((PointHistorySection) obj).section)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.section.hashCode();
    }

    @Override
    public String toString() {
        return HashHelper.concat("PointHistorySection(section=", this.section, ")");
    }
}
