package menudata;

/**
 * A menu's release coupons as the menu pages' coroutine bodies name them ("banners" with a
 * groupId, a renamer's name): the build's {@code app.menu.ItemRelease} extends this, its
 * {@link #groupId} the menu's id. The bodies keep those of the menus a page shows, which its menu
 * cards show (EventDetailAdapter, MenuGroupHandler kind 4).
 */
public abstract class MenuGroupBanner {
    public final int groupId;

    protected MenuGroupBanner(int groupId) {
        this.groupId = groupId;
    }
}
