/*
 * Home section wrapping one list of stores and reporting the FrequencyStore kind; equality and
 * hash delegate to that list.
 */
package home.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeViewFrequencyStore implements HomeView {

    public final List stores;

    public HomeViewFrequencyStore(List stores) {
        this.stores = stores;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HomeViewFrequencyStore)) return false;

        HomeViewFrequencyStore other = (HomeViewFrequencyStore)obj;
        if (!Intrinsics.areEqual(stores, other.stores)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the list's own, so it matches the list-based equals.
        return stores.hashCode();
    }

    @Override
    public String toString() {
        return "HomeViewFrequencyStore(stores=" + stores + ")";
    }

    @Override
    public BenefitPair type() {
        return BenefitPair.FrequencyStore;
    }

}
