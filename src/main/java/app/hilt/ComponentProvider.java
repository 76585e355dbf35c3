/*
 * Returns one value from the owning fragment's host activity when invoked, chosen by kind: 0 gives
 * its ViewModelStore, 1 its default creation extras, and any other kind its default ViewModel
 * factory.
 */
package app.hilt;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class ComponentProvider
extends Lambda
implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final Fragment owner;

    public ComponentProvider(Fragment owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is not attached, so invoke must run only after
        // attachment.
        switch (kind) {
            case 0 : return owner.requireActivity().getViewModelStore();
            case 1 : return owner.requireActivity().getDefaultViewModelCreationExtras();
            default: return owner.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
