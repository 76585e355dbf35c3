/*
 * Supplies view model plumbing for MembershipFragment as a no-argument function chosen by kind: 0
 * returns the host activity's ViewModelStore, 1 its default creation extras, 2 its default
 * factory, and any other kind the fragment itself.
 */
package com.cylador.foodproapp.syvavia.ui.membership;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MembershipStateSupplier extends Lambda implements Function0 {

    public final int kind;

    public final MembershipFragment fragment;

    public MembershipStateSupplier(MembershipFragment membershipFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = membershipFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MembershipFragment membershipFragment = this.fragment;
        switch (i) {
            case 0:
                // requireActivity throws IllegalStateException unless the fragment is attached, so
                // kinds 0 to 2 may only run while attached.
                return membershipFragment.requireActivity().getViewModelStore();
            case 1:
                return membershipFragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return membershipFragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return membershipFragment;
        }
    }
}
