package app.databinding;

import app.dialog.MenuActionListener;
import app.menu.VisibleItem;

/**
 * A menu row's tap as the menu list bindings hand it on: the row opens the menu
 * ({@link MenuActionListener#onMenuSelected}), its refresh control reloads it
 * ({@link MenuActionListener#onMenuRefresh}). No listener: the tap does nothing.
 */
public final class MenuActionListenerHolder {
    private MenuActionListenerHolder() {
    }

    public static void run(VisibleItem item, MenuActionListener listener, boolean select) {
        if (listener == null) {
            return;
        }
        if (select) {
            listener.onMenuSelected(item);
        } else {
            listener.onMenuRefresh(item);
        }
    }
}
