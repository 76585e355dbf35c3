/*
 * Holds a static, package-visible EventDetailViewModel slot that stays null until assigned.
 */
package com.cylador.foodproapp.syvavia.ui.event.detail;

public final class EventDetailInstanceHolder {
    public static final int DEFAULT_KIND = 0;
    static EventDetailViewModel instance;
}
