/*
 * Keeps a single MembershipViewModel in a package-visible static field.
 */
package com.cylador.foodproapp.syvavia.ui.membership;

public final class MembershipRegistrySlot {
    static MembershipViewModel instance;
    public static final int DEFAULT_INDEX = 0;
}
