package app.dialog;

import app.menu.VisibleItem;

/**
 * Actions on a menu row of the order/benefit lists (the bindings' orderItem/listener variable):
 * a tap selects the menu, the refresh control reloads it.
 */
public interface MenuActionListener {
    void onMenuSelected(VisibleItem item);

    void onMenuRefresh(VisibleItem item);
}
