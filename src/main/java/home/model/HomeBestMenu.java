/*
 * Immutable value pairing a visible menu item with its ranking number, with equality, hashing and
 * text built from both fields.
 */
package home.model;

import app.menu.VisibleItem;

import app.menu.grade.RankingGrade;

import kotlin.jvm.internal.Intrinsics;

public final class HomeBestMenu {
    /**
     * Shared grade constant built from RankingGrade(1); it has a different type from this class
     * and none of the methods here read it.
     */
    public static final RankingGrade DEFAULT = new RankingGrade(1);

    public final VisibleItem menu;

    public final int ranking;

    public HomeBestMenu(VisibleItem menu, int ranking) {
        this.menu = menu;
        this.ranking = ranking;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HomeBestMenu)) return false;
        HomeBestMenu other = (HomeBestMenu)obj;
        if (!Intrinsics.areEqual(menu, other.menu)) return false;
        return ranking == other.ranking;
    }

    @Override
    public int hashCode() {
        int result = menu.hashCode();
        // Folds ranking in with the usual 31 multiplier, so an equal menu and ranking always give
        // equal hashes, as equals requires.
        result = 31 * result + Integer.hashCode(ranking);
        return result;
    }

    @Override
    public String toString() {
        return "HomeBestMenu(menu=" + menu + ", ranking=" + ranking + ")";
    }
}
