/*
 * Answer handler for the option dialog that MenuDetailRunnable shows when menuItemsFlow holds a
 * positive count. It forwards the store's fcode, the reload flag, the items and the dialog's
 * boolean answer to applyMenuItems.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail;

import app.model.Config2;

import java.util.List;

public final class MenuDetailRetryAction implements kotlin.jvm.functions.Function1 {
    public final MenuDetailActivity activity;
    public final Config2 store;
    public final boolean shouldReload;
    public final List items;

    public MenuDetailRetryAction(MenuDetailActivity activity, Config2 store, boolean shouldReload, List items) {
        this.activity = activity;
        this.store = store;
        this.shouldReload = shouldReload;
        this.items = items;
    }

    @Override
    public final Object invoke(Object value) {
        // value must be a Boolean; a null would throw when unboxed.
        boolean booleanValue = (Boolean) value;
        int defaultSelection = MenuDetailActivity.DEFAULT_SELECTION;
        int fcode = store.fcode;
        activity.applyMenuItems(fcode, shouldReload, items, booleanValue);
        return kotlin.Unit.INSTANCE;
    }
}
