package com.cylador.foodproapp.syvavia.ui.membership.coupon.menu;

import app.menu.MenuItem;

/**
 * Callbacks for a picked menu item and for a changed search query.
 */
public interface MenuListener {
    void onItemClicked(MenuItem menuItem);

    void onQueryChanged(String query);

    /** A picked menu item, as the coupon menu row reports it ({@link #onItemClicked}). */
    default void onMenuSelected(MenuItem menuItem) {
        onItemClicked(menuItem);
    }
}
