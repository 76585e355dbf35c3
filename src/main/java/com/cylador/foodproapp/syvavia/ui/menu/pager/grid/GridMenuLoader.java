package com.cylador.foodproapp.syvavia.ui.menu.pager.grid;

import app.model.Config2;
import com.cylador.foodproapp.syvavia.ui.event.detail.EventDetailAdapter;
import java.util.List;

/**
 * The menu pages' order setting (UiSuspendAction cases 21 and 23, which CoroutineTask cases 21
 * and 22 hand each chosen store): the page's adapter takes it, so its menu cards show the place's
 * prices and the store's parts. The other arguments are the adapter's (its layout mode, its lists),
 * and a Kotlin default-argument mask whose set bits keep the adapter's values (14 and 29 keep all but
 * the order setting).
 */
public final class GridMenuLoader {
    private GridMenuLoader() {
    }

    /** Case 21: the group page ({@code MenuGroupFragment.storeLoader}, its groups' adapter). */
    public static void load(EventDetailAdapter loader, Config2 store, List groups, List likes, List releases, int mask) {
        EventDetailAdapter.updateStateOrdered(loader, store, groups, likes, releases, mask);
    }

    /** Case 23: the section page ({@code MenuListSectionFragment.menuLoader}, its grid's adapter). */
    public static void load(MenuGridAdapter loader, int layoutMode, Config2 store, List items, List likes, List releases, int mask) {
        MenuGridAdapter.updateState(loader, layoutMode, store, items, likes, releases, mask);
    }
}
