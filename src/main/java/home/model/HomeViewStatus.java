package home.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The store states section of the home list: the waiting state of stores (StoreStatus rows).
 */
public final class HomeViewStatus implements HomeView {

    public final List statuses;

    public HomeViewStatus(List statuses) {
        Intrinsics.checkNotNullParameter(statuses, "statuses");
        this.statuses = statuses;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof HomeViewStatus && Intrinsics.areEqual(statuses, ((HomeViewStatus) obj).statuses));
    }

    @Override
    public int hashCode() {
        return statuses.hashCode();
    }

    @Override
    public String toString() {
        return "HomeViewStatus(statuses=" + statuses + ")";
    }

    @Override
    public BenefitPair type() {
        return BenefitPair.StoreStatus;
    }
}
