/*
 * Defines the point filters for the history screen, each as a numeric search code with a display
 * title. VALUES fixes the six choices and their order. ALL, code 0, serves as both the default
 * filter and the default selection.
 */
package app.membership;

import kotlin.collections.CollectionsKt;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PointHistoryType {
    public static final PointHistoryType ALL = new PointHistoryType(0, "모든포인트");
    /**
     * Listed in display order, which is not code order: the codes run 0, 1, 2, 4, 5, 3, so an
     * entry's position in the list is not its search code.
     */
    public static final List VALUES = CollectionsKt.listOf(new PointHistoryType[]{ALL, new PointHistoryType(1, "무료 포인트"), new PointHistoryType(2, "유료 포인트(전체)"), new PointHistoryType(4, "유료 포인트(본사)"), new PointHistoryType(5, "유료 포인트(제휴사)"), new PointHistoryType(3, "잔돈 포인트")});
    /** The type the history screen starts with, as its filter and as its query (every kind). */
    public static final PointHistoryType DefaultFilter = ALL;
    public static final PointHistoryType DefaultSelection = ALL;
    public final int search;
    public final String title;

    public PointHistoryType(int search, String title) {
        this.search = search;
        this.title = title;
    }

    /** The title, under the name the history screen reads. */
    public String getName() {
        return title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointHistoryType)) {
            return false;
        }
        PointHistoryType pointHistoryType = (PointHistoryType) obj;
        // A type matches only when both code and title match, so a new instance with code 0 but a
        // different title is not equal to ALL.
        if (this.search != pointHistoryType.search || !Intrinsics.areEqual(this.title, pointHistoryType.title)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.title.hashCode() + (Integer.hashCode(this.search) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PointHistoryType(search=");
        sb.append(this.search);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(")");
        return sb.toString();
    }
}
