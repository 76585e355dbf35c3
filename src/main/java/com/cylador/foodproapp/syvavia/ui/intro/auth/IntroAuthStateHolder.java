/*
 * Package-static slot for an AuthViewModel with a constant key of zero.
 */
package com.cylador.foodproapp.syvavia.ui.intro.auth;

public final class IntroAuthStateHolder {
    static AuthViewModel viewModel;
    public static final int KEY = 0;
}
