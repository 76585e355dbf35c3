package com.cylador.foodproapp.syvavia.ui.menu.total;

import java.util.Comparator;

import app.menu.VisibleItem;
import kotlin.Pair;

/**
 * The whole-menu page's price sorts (UiSuspendAction case 27): kind 1 the dearest first (the higher
 * of a menu's hot and iced price), kind 0 the cheapest first (the lower), at the order setting's
 * place ({@link TotalLoadParameter#config}).
 */
public final class TotalPriceComparator implements Comparator<Object> {
    public final TotalLoadParameter parameter;
    public final int kind;

    public TotalPriceComparator(TotalLoadParameter parameter, int kind) {
        this.parameter = parameter;
        this.kind = kind;
    }

    private int price(Object menu, boolean high) {
        Pair range = ((VisibleItem) menu).getIceRange(parameter.config.place);
        int first = ((Number) range.getFirst()).intValue();
        int second = ((Number) range.getSecond()).intValue();
        return high ? Math.max(first, second) : Math.min(first, second);
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 1) {
            return Integer.compare(price(second, true), price(first, true));
        }
        return Integer.compare(price(first, false), price(second, false));
    }
}
