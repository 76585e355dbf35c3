/*
 * Holds a package-static LoginViewModel reference and a constant key of zero.
 */
package com.cylador.foodproapp.syvavia.ui.intro.login;

public final class IntroLoginSingletonHolder {
    static LoginViewModel viewModel;
    public static final int KEY = 0;
}
