package menulist;

import java.util.List;

/**
 * A titled list of menus on the group page as UiSuspendAction case 22 reads it ({@link #menus});
 * the build's section is {@code menu.MenuSection}, which extends this with its items.
 */
public abstract class MenuGroupSection {
    public final List menus;

    protected MenuGroupSection(List menus) {
        this.menus = menus;
    }
}
