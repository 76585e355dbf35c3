package menudata;

import java.util.Objects;

/**
 * The banner of a menu group (the tree names the class): the image the menu pages show for group
 * {@link #groupId} while they show its menus, in {@link #sort} order. A group row of
 * bana_app_item_group_select_1 with a banner image gives one (OrderRepository.loadMenuGroups).
 */
public final class MenuGroupBanner {
    public final int groupId;
    public final String image;
    public final int sort;

    public MenuGroupBanner(int groupId, String image, int sort) {
        this.groupId = groupId;
        this.image = image;
        this.sort = sort;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MenuGroupBanner)) return false;
        MenuGroupBanner banner = (MenuGroupBanner) other;
        return groupId == banner.groupId && sort == banner.sort && Objects.equals(image, banner.image);
    }

    @Override
    public int hashCode() {
        return Objects.hash(groupId, image, sort);
    }

    @Override
    public String toString() {
        return "MenuGroupBanner(groupId=" + groupId + ", image=" + image + ", sort=" + sort + ")";
    }
}
