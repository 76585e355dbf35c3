package com.cylador.foodproapp.syvavia.ui.menu.pager.grid;

import app.model.Config2;
import com.cylador.foodproapp.syvavia.ui.menu.MenuViewModel;
import kotlin.Lazy;

/**
 * Core: the menu pages' load for the store chosen (UiSuspendAction cases 21 and 23: the group and the
 * section page hand on each store they are given). The pages show the menus that the menu screen's
 * view model loads for the chosen store, so a store reaching a page loads those again
 * ({@link MenuViewModel#refresh}); a store without a code (none chosen yet) loads nothing. The other
 * arguments are the callers' defaults (the page index and a Kotlin default-argument mask).
 */
public final class GridMenuLoader {
    private GridMenuLoader() {
    }

    /** Case 21: the group page ({@code MenuGroupFragment.storeLoader}). */
    public static void load(Lazy<MenuViewModel> loader, Config2 store, Object section, Object group, Object sort, int mask) {
        load(loader, 0, store, section, group, sort, mask);
    }

    /** Case 23: the section page ({@code MenuListSectionFragment.menuLoader}), from its first page. */
    public static void load(Lazy<MenuViewModel> loader, int page, Config2 store, Object section, Object group, Object sort, int mask) {
        if (store.fcode <= 0) {
            return;
        }
        loader.getValue().refresh();
    }
}
