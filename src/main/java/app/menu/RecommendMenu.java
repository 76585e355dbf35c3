package app.menu;

import java.util.ArrayList;
import java.util.List;

import util.PriceFormat;

/**
 * Immutable value object for a recommended menu group; the constructor takes sort first although
 * it is stored after alwaysTime in field order.
 */
public final class RecommendMenu {
    public final String group;
    public final String joinItemIds;
    public final boolean alwaysTime;
    public final int sort;
    public final boolean todayMenuTag;

    public RecommendMenu(int sort, String group, String joinItemIds, boolean alwaysTime, boolean todayMenuTag) {
        this.group = group;
        this.joinItemIds = joinItemIds;
        this.alwaysTime = alwaysTime;
        this.sort = sort;
        this.todayMenuTag = todayMenuTag;
    }

    // Parses the comma separated joinItemIds, skipping entries that are not numbers.
    public final List getJoinItemIdList() {
        Iterable parts = em.l_2.N(this.joinItemIds, new String[]{","});
        ArrayList<Integer> ids = new ArrayList<>();
        for (String s : (Iterable<String>) parts) {
            Integer id = em.t_2.q(PriceFormat.trim(s));
            if (id != null) {
                ids.add(id);
            }
        }
        return aj.n_2.s(ids);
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
        return oj.k_2.a(this.group, recommendMenu.group) && oj.k_2.a(this.joinItemIds, recommendMenu.joinItemIds) && this.alwaysTime == recommendMenu.alwaysTime && this.sort == recommendMenu.sort && this.todayMenuTag == recommendMenu.todayMenuTag;
    }

    @Override
    public final int hashCode() {
        // Covers the same five fields as equals(); group and joinItemIds must be non-null or this
        // throws.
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
