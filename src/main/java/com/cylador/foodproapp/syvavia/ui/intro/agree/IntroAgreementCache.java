/*
 * Holds a package-visible static IntroAgreementViewModel slot and a constant state of zero.
 */
package com.cylador.foodproapp.syvavia.ui.intro.agree;

public final class IntroAgreementCache {

    static IntroAgreementViewModel instance;

    public static final int state = 0;
}
