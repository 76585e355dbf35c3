package home.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The member's own stores section (the stores they keep as theirs), each a HomeStore.
 */
public final class HomeViewMyStore implements HomeView {

    public final List stores;

    public HomeViewMyStore(List stores) {
        Intrinsics.checkNotNullParameter(stores, "stores");
        this.stores = stores;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof HomeViewMyStore && Intrinsics.areEqual(stores, ((HomeViewMyStore) obj).stores));
    }

    @Override
    public int hashCode() {
        return stores.hashCode();
    }

    @Override
    public String toString() {
        return "HomeViewMyStore(stores=" + stores + ")";
    }

    @Override
    public BenefitPair type() {
        return BenefitPair.MyStore;
    }
}
