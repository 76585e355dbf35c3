package menulist;

/**
 * The menu pager's tab ({@code menu.MenuTab}) as the menu pages' coroutine bodies switch on it
 * (UiSuspendAction cases 19, 20, 24, 27): in their order, 2 the drinks, 3 the food, 4 the set menus
 * (neither drinks, food nor goods), 5 the goods (MD); the recommendations and the member's own
 * menus list nothing there. {@link #of} takes the tab of the same name.
 */
public enum MenuFilter {
    RECOMMEND, MY, BEVERAGE, FOOD, SET, MD;

    public static MenuFilter of(menu.MenuTab tab) {
        return valueOf(tab.name());
    }
}
