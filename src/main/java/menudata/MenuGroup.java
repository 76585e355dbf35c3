package menudata;

/**
 * A menu's likes as the menu pages' coroutine bodies name them (UiSuspendAction cases 19, 20, 22,
 * 24, 27 read "groups" with a groupId, a renamer's name): the build's {@code app.menu.ItemLike}
 * extends this, its {@link #groupId} the menu's id ({@code MenuItem.groupId} is the menu's id). The
 * bodies keep the likes of the menus a page shows, which its menu cards show
 * (EventDetailAdapter, MenuGroupHandler kind 3).
 */
public abstract class MenuGroup {
    public final int groupId;

    protected MenuGroup(int groupId) {
        this.groupId = groupId;
    }
}
