/*
 * Holds one MembershipViewModel in a package-visible static field.
 */
package com.cylador.foodproapp.syvavia.ui.membership;

public final class MembershipRegistryHolder {
    public static final int DEFAULT_INDEX = 0;
    static MembershipViewModel instance;
}
