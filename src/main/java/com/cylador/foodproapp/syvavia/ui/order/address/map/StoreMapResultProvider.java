/*
 * Maps a map marker to a pair of its title and a boolean flag, with the rule picked by mode. Modes
 * 0 and 1 give the title with false. Any other mode, including the 2 fixed by the second
 * constructor, also parses the marker code into a store count and sets the flag to count > 0. A
 * null or empty title yields null in every mode.
 */
package com.cylador.foodproapp.syvavia.ui.order.address.map;

import base.BaseActivity;

import marker.BaseResultProvider;

import model.MapMarker;

import com.cylador.foodproapp.syvavia.ui.store.map.StoreMapActivity;

public final class StoreMapResultProvider extends BaseResultProvider {
    public final int mode;

    public StoreMapResultProvider(final BaseActivity activity, final int mode) {
        super(activity);
        this.mode = mode;
    }

    @Override
    public final kotlin.Pair resolveStoreMapResult(final MapMarker mapMarker) {
        String title;
        String result = null;
        switch (this.mode) {
            case 0:
                title = mapMarker.getTitle();
                if (title != null && title.length() != 0) {
                    result = mapMarker.getTitle();
                    if (result == null) {
                        result = "";
                    }
                    return new kotlin.Pair(result, Boolean.FALSE);
                }
                break;

            case 1:
                title = mapMarker.getTitle();
                if (title != null && title.length() != 0) {
                    result = mapMarker.getTitle();
                    if (result == null) {
                        result = "";
                    }
                    return new kotlin.Pair(result, Boolean.FALSE);
                }
                break;

            default:
                String code = mapMarker.getCode();
                // A null code is parsed as an empty string, and the first element of the parsed
                // pair is the count, so a count of 3 gives (title, true) and 0 gives (title,
                // false); the parse runs before the title check, even when the result ends up
                // null.
                int intValue = ((Number) StoreMapActivity.parseStoreCount(code == null ? "" : code).getFirst()).intValue();
                title = mapMarker.getTitle();

                if (title != null && title.length() != 0) {
                    String currentTitle = mapMarker.getTitle();
                    result = currentTitle != null ? currentTitle : "";
                    return new kotlin.Pair(result, Boolean.valueOf(intValue > 0));
                }
                break;
        }
        return null;
    }

    /**
     * Only the second activity reaches the base class; the first argument is not read.
     */
    public StoreMapResultProvider(final StoreMapActivity activity, final StoreMapActivity activity1) {
        super(activity1);
        this.mode = 2;
    }
}
