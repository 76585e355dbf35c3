/*
 * Keeps a package-visible static IntroViewModel slot alongside a constant state value of zero.
 */
package com.cylador.foodproapp.syvavia.ui.intro;

public final class IntroScreenCache {
    static IntroViewModel instance;
    public static final int state = 0;
}
