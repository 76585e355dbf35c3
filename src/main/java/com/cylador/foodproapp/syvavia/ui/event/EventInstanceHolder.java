/*
 * Holds a static, package-visible EventViewModel slot that stays null until assigned.
 */
package com.cylador.foodproapp.syvavia.ui.event;

public final class EventInstanceHolder {
    public static final int DEFAULT_KIND = 0;
    static EventViewModel instance;
}
