package app.dispatch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies one of three values of the owner's activity on each call, chosen by variant: 0 gives its
 * view model store, 1 its default creation extras, and any other value its default view model
 * factory (the activityViewModels lazy's producers). Nothing is cached here.
 */
public final class LazyProvider extends Lambda implements Function0 {

    public final int variant;
    public final GiftCardFragment owner;

    public LazyProvider(GiftCardFragment giftCardFragment, int i) {
        super(0);
        this.variant = i;
        this.owner = giftCardFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.owner.requireActivity().getViewModelStore();
            case 1:
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
