/*
 * Home footer section holding three non-null lists, bests, cards and news, and reporting the
 * Footer kind, with equality and hash over all three.
 */
package home.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeViewFooter implements HomeView {

    /**
     * Raw lists with no element type; each is kept as passed, so equality and hash follow later
     * changes a caller makes to one.
     */
    public final List bests;

    public final List cards;

    public final List news;

    public HomeViewFooter(List bests, List cards, List news) {
        Intrinsics.checkNotNullParameter(bests, "bests");
        Intrinsics.checkNotNullParameter(cards, "cards");
        Intrinsics.checkNotNullParameter(news, "news");
        this.bests = bests;
        this.cards = cards;
        this.news = news;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HomeViewFooter)) return false;

        HomeViewFooter other = (HomeViewFooter)obj;
        if (!Intrinsics.areEqual(bests, other.bests)) return false;
        if (!Intrinsics.areEqual(cards, other.cards)) return false;
        if (!Intrinsics.areEqual(news, other.news)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Lists hash element by element, so two footers with equal contents in the same order hash
        // alike, while a different order generally gives a different hash.
        int result = bests.hashCode();
        result = 31 * result + cards.hashCode();
        result = 31 * result + news.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "HomeViewFooter(bests=" + bests + ", cards=" + cards + ", news=" + news + ")";
    }

    @Override
    public BenefitPair type() {
        return BenefitPair.Footer;
    }
}
