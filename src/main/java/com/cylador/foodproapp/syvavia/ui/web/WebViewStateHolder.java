/*
 * Pairs a zero mode constant with a package-visible static WebViewModel slot that starts null.
 */
package com.cylador.foodproapp.syvavia.ui.web;

public final class WebViewStateHolder {
    public static final int DEFAULT_MODE = 0;
    static WebViewModel instance = null;
}
