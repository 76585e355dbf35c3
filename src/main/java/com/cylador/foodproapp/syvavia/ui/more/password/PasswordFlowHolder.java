/*
 * Holds a zero default-state constant and a package-visible static PasswordViewModel slot.
 */
package com.cylador.foodproapp.syvavia.ui.more.password;

public final class PasswordFlowHolder {
    public static final int DEFAULT_STATE = 0;
    static PasswordViewModel viewModel;
}
