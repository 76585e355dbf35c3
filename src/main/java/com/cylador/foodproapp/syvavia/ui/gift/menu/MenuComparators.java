package com.cylador.foodproapp.syvavia.ui.gift.menu;

import app.membership.PointHistoryLog;

import java.util.Comparator;

/**
 * The R8-merged comparators of the list builders (UiSuspendAction's bodies); kind selects the
 * order. Kind 17: the point history's rows of one month, newest first (by the log's date,
 * "yyyyMMdd HHmmss", which orders as text).
 */
public final class MenuComparators implements Comparator<Object> {
    public final int kind;

    public MenuComparators(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 17:
                return ((PointHistoryLog) second).log.getDate().compareTo(((PointHistoryLog) first).log.getDate());
            default:
                throw new IllegalStateException("MenuComparators kind " + kind + " is not in the build");
        }
    }
}
