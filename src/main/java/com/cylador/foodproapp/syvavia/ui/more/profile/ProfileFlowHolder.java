/*
 * Holds a zero default-state constant and a package-visible static ProfileViewModel slot.
 */
package com.cylador.foodproapp.syvavia.ui.more.profile;

public final class ProfileFlowHolder {
    public static final int DEFAULT_STATE = 0;
    static ProfileViewModel initAction;
}
