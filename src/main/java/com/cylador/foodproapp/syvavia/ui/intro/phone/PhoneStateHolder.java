/*
 * Holds one package-visible static InputPhoneNumberViewModel reference for shared access.
 */
package com.cylador.foodproapp.syvavia.ui.intro.phone;

public final class PhoneStateHolder {
    static InputPhoneNumberViewModel instance;
    public static final int $stable = 0;
}
