package app.dialog;

import java.util.List;

import app.menu.VisibleItem;
import app.model.Config2;

/**
 * A menu row holder that shows a menu among its selected menus (MenuItemHolder): binds the menu,
 * the list it belongs to, the discount and the selection listener.
 */
public interface MenuBadgeRenderer {
    void bind(Config2 config, VisibleItem item, List<VisibleItem> list, int discount, MenuSelectionListener listener);
}
