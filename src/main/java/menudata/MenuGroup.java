package menudata;

import java.util.Objects;

/**
 * One menu group of a store (the tree names the class; no request of the first commit asks for
 * groups, so OrderRepository.loadMenuGroups names one, bana_app_item_group_select_1): the menus of
 * its division ({@link #division}) carry its {@link #groupId} ({@code MenuItem.groupId}). The menu
 * pages keep the groups whose menus they show, in {@link #sort} order (UiSuspendAction cases 19,
 * 20, 22, 24, 27; CategoryComparators).
 */
public final class MenuGroup {
    public final int groupId;
    public final String division;
    public final String name;
    public final int sort;

    public MenuGroup(int groupId, String division, String name, int sort) {
        this.groupId = groupId;
        this.division = division;
        this.name = name;
        this.sort = sort;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MenuGroup)) return false;
        MenuGroup group = (MenuGroup) other;
        return groupId == group.groupId && sort == group.sort && Objects.equals(division, group.division) && Objects.equals(name, group.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(groupId, division, name, sort);
    }

    @Override
    public String toString() {
        return "MenuGroup(groupId=" + groupId + ", division=" + division + ", name=" + name + ", sort=" + sort + ")";
    }
}
