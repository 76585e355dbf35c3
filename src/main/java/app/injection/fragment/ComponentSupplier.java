/*
 * Supplies one of the host activity's ViewModel pieces on demand, so a fragment can share view
 * models scoped to its activity; the kind fixed at construction decides which piece invoke
 * returns.
 */
package app.injection.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ComponentSupplier extends Lambda implements Function0 {
    public final int kind;
    public final Fragment owner;

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        switch (this.kind) {
            case 0:
                return this.owner.requireActivity().getViewModelStore();
            case 1:
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    public ComponentSupplier(Fragment owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }
}
