package com.cylador.foodproapp.syvavia.ui.membership.coupon.menu;

import app.menu.MenuItem;

/**
 * Callbacks for a picked menu item and for a changed search query.
 */
public interface MenuListener {
    void onItemClicked(MenuItem menuItem);

    void onQueryChanged(String query);
}
