/*
 * Home history section holding a list of histories, with recommend always set to
 * VisibleItem.EMPTY, and reporting the History kind.
 */
package home.model;

import app.menu.VisibleItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeViewHistory implements HomeView {

    public final List histories;

    public final VisibleItem recommend;

    public HomeViewHistory(List histories) {
        this.histories = histories;
        // The constructor takes no recommendation, so recommend is EMPTY for every instance and
        // only histories tells two sections apart in equals and hashCode.
        recommend = VisibleItem.EMPTY;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HomeViewHistory)) return false;

        HomeViewHistory other = (HomeViewHistory)obj;
        if (!Intrinsics.areEqual(histories, other.histories)) return false;
        if (!Intrinsics.areEqual(recommend, other.recommend)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = histories.hashCode();
        result = 31 * result + recommend.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "HomeViewHistory(histories=" + histories + ", recommend=" + recommend + ")";
    }

    @Override
    public BenefitPair type() {
        return BenefitPair.History;
    }
}
