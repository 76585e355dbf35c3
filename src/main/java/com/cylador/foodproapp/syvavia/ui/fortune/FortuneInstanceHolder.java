/*
 * Holds one package-visible static TodayFortuneViewModel reference and a zero DEFAULT_STATE.
 */
package com.cylador.foodproapp.syvavia.ui.fortune;

public final class FortuneInstanceHolder {
    static TodayFortuneViewModel instance;
    public static final int DEFAULT_STATE = 0;
}
