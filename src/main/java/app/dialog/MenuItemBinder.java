package app.dialog;

import app.menu.ItemLike;
import app.menu.ItemRelease;
import app.menu.VisibleItem;
import app.model.Config2;

/**
 * A menu row holder of the grid/list adapters (MenuGridAdapter): binds one menu with its like and
 * release state, the discount and the row's action listener.
 */
public interface MenuItemBinder {
    void bindMenu(Config2 config, VisibleItem item, ItemLike like, ItemRelease release, int discount, MenuActionListener listener);
}
