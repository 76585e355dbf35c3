/*
 * Holds a package-visible static AutoIssueCashViewModel reference and a zero constant.
 */
package com.cylador.foodproapp.syvavia.ui.more.config.cash;

public final class CashInstanceHolder {
    static AutoIssueCashViewModel instance;
    public static final int defaultCode = 0;
}
