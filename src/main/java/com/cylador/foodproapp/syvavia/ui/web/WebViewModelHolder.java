/*
 * Keeps a package-visible static WebViewModel slot, null until assigned, plus a zero constant.
 */
package com.cylador.foodproapp.syvavia.ui.web;

public final class WebViewModelHolder {
    static WebViewModel instance = null;
    public static final int NO_VALUE = 0;
}
