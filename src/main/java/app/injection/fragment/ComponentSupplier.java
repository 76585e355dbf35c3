package app.injection.fragment;

import lambdas.AbstractLazyInitializer;

import functions.LazyProvider;

/**
 * Supplies one of three activity values chosen by kind.
 */
public final class ComponentSupplier extends AbstractLazyInitializer implements LazyProvider {
    public final int kind;
    public final ComponentOwner owner;

    @Override
    public final Object get() {
        // 0 gives the store, 1 the creation extras, and any other value the default factory.
        switch (this.kind) {
            case 0:
                return this.owner.requireActivity().getStore();
            case 1:
                return this.owner.requireActivity().getCreationExtras();
            default:
                return this.owner.requireActivity().getDefaultFactory();
        }
    }

    public ComponentSupplier(ComponentOwner owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }
}
