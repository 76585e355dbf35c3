/*
 * Applies values that OrderDisableMenuActivity observes, chosen by kind, to its two
 * OrderDisableMenuAdapter instances, or leaves the screen. A null list makes checkNotNull throw.
 */
package com.cylador.foodproapp.syvavia.ui.order.disable;

import com.cylador.foodproapp.syvavia.ui.main.MainActivity;

import z6.MainTab;

import config.RemoteConfigValue;

import java.util.List;

public final class OrderDisableCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final OrderDisableMenuActivity activity;

    public OrderDisableCallback(OrderDisableMenuActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                List filteredMenus = (List)value;
                OrderDisableMenuAdapter menuAdapter = activity.menuAdapter;
                kotlin.jvm.internal.Intrinsics.checkNotNull(filteredMenus);
                // Mask 1 keeps the items, so the list becomes the charges of both the menu adapter
                // and the option adapter.
                OrderDisableMenuAdapter.update(menuAdapter, null, filteredMenus, 1);
                OrderDisableMenuAdapter optionAdapter = activity.optionAdapter;
                OrderDisableMenuAdapter.update(optionAdapter, null, filteredMenus, 1);
                return kotlin.Unit.INSTANCE;

            case 1:
                List newMenus = (List)value;
                OrderDisableMenuAdapter currentMenuAdapter = activity.menuAdapter;
                kotlin.jvm.internal.Intrinsics.checkNotNull(newMenus);
                // Mask 2 keeps the charges and replaces the menu adapter's items.
                OrderDisableMenuAdapter.update(currentMenuAdapter, newMenus, null, 2);
                return kotlin.Unit.INSTANCE;

            case 2:
                List optionList = (List)value;
                OrderDisableMenuAdapter currentOptionAdapter = activity.optionAdapter;
                kotlin.jvm.internal.Intrinsics.checkNotNull(optionList);
                // Works like kind 1 but targets the option adapter.
                OrderDisableMenuAdapter.update(currentOptionAdapter, optionList, null, 2);
                return kotlin.Unit.INSTANCE;

            default:
                Boolean useCache = (Boolean)value;
                int defaultInt = OrderDisableMenuActivity.DEFAULT_INT;
                boolean bool = useCache;
                // Only true acts: it opens the main screen's Home tab and finishes this activity.
                // False does nothing, and a null Boolean throws when it is unboxed above.
                if (bool) {
                    int mainDefaultInt = MainActivity.DEFAULT_INT;
                    RemoteConfigValue.navigateToTab(activity, MainTab.Home, 4);
                    activity.finish();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
