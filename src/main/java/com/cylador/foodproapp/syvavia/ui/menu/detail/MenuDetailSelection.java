package com.cylador.foodproapp.syvavia.ui.menu.detail;

import app.menu.MenuItem;

/**
 * A menu chosen on the menu detail screen with its count, from which GiftCouponSuspendAction kind 1
 * builds the order's line (its members are the ones kind 1 reads).
 */
public final class MenuDetailSelection {
    public final MenuItem menu;
    public final int count;

    public MenuDetailSelection(MenuItem menu, int count) {
        this.menu = menu;
        this.count = count;
    }
}
