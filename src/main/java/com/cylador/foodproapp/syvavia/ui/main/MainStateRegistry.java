/*
 * Holds one package-visible static MainViewModel reference for shared access.
 */
package com.cylador.foodproapp.syvavia.ui.main;

public final class MainStateRegistry {
    static MainViewModel instance;
    public static final int $stable = 0;
}
