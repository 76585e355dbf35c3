/*
 * Three callbacks, each taking a VisibleItem; MenuItemHolder passes an implementation to its card
 * binding through setOrder.
 */
package app.dialog;

import app.menu.VisibleItem;

public interface MenuSelectionListener {
    void onChange(VisibleItem usagePopulation);
    void onPick(VisibleItem usagePopulation);
    void onRemove(VisibleItem usagePopulation);
}
