/*
 * Immutable record for a recommendation group: a sort key, a group label, a comma-separated list
 * of menu ids, and two flags. Its one piece of logic turns the id string into a list of distinct
 * integers. equals, hashCode and toString cover all five fields.
 */
package app.menu;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;


public final class RecommendMenu {
    public final String group;
    public final String joinItemIds;
    public final boolean alwaysTime;
    public final int sort;
    public final boolean todayMenuTag;

    /**
     * The constructor takes sort first, while the fields declare it fourth, so positional calls
     * must follow this parameter order.
     */
    public RecommendMenu(int sort, String group, String joinItemIds, boolean alwaysTime, boolean todayMenuTag) {
        this.group = group;
        this.joinItemIds = joinItemIds;
        this.alwaysTime = alwaysTime;
        this.sort = sort;
        this.todayMenuTag = todayMenuTag;
    }

    /** The menu ids of this recommendation ({@link #getJoinItemIdList}), as the menu load names them. */
    public final List<Integer> parseJoinItemIds() {
        // Unchecked cast: the list built by getJoinItemIdList holds only Integer values.
        return (List<Integer>) getJoinItemIdList();
    }

    // Parses the comma separated joinItemIds, skipping entries that are not numbers.
    public final List getJoinItemIdList() {
        // Commas separate ids here, unlike the charge strings where commas are thousands
        // separators and are stripped.
        Iterable parts = StringsKt.split(this.joinItemIds, new String[]{","}, false, 0);
        ArrayList<Integer> ids = new ArrayList<>();
        for (String s : (Iterable<String>) parts) {
            Integer id = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) s).toString());
            if (id != null) {
                ids.add(id);
            }
        }
        // distinct keeps the first occurrence in input order. For example, "12, 7,x,12" splits to
        // ["12", " 7", "x", "12"], parses to [12, 7, 12], and ends as [12, 7]. An empty string
        // yields an empty list.
        return CollectionsKt.distinct(ids);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecommendMenu)) {
            return false;
        }
        RecommendMenu recommendMenu = (RecommendMenu) obj;
        return Intrinsics.areEqual(this.group, recommendMenu.group) && Intrinsics.areEqual(this.joinItemIds, recommendMenu.joinItemIds) && this.alwaysTime == recommendMenu.alwaysTime && this.sort == recommendMenu.sort && this.todayMenuTag == recommendMenu.todayMenuTag;
    }

    @Override
    public final int hashCode() {
        // group and joinItemIds are hashed without null checks, so both must be non-null.
        int result = this.group.hashCode() * 31;
        result = (result + this.joinItemIds.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.alwaysTime)) * 31;
        result = (result + Integer.hashCode(this.sort)) * 31;
        return Boolean.hashCode(this.todayMenuTag) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RecommendMenu(group=");
        sb.append(this.group);
        sb.append(", joinItemIds=");
        sb.append(this.joinItemIds);
        sb.append(", alwaysTime=");
        sb.append(this.alwaysTime);
        sb.append(", sort=");
        sb.append(this.sort);
        sb.append(", todayMenuTag=");
        sb.append(this.todayMenuTag);
        sb.append(")");
        return sb.toString();
    }
}
