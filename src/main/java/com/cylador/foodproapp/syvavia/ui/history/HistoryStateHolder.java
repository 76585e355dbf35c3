/*
 * Keeps one static HistoryViewModel reference and a constant zero, with no behaviour.
 */
package com.cylador.foodproapp.syvavia.ui.history;

public final class HistoryStateHolder {
    public static final int DEFAULT_VALUE = 0;

    static HistoryViewModel holder;
}
