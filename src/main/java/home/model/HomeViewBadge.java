/*
 * Home section holding a badge and its list of quests, both non-null, and reporting the Badge
 * kind.
 */
package home.model;

import app.creators.Badge;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeViewBadge implements HomeView {

    public final Badge badge;

    /**
     * Untyped list of quests kept by reference, so later changes to it show through this section's
     * equality and hash.
     */
    public final List quests;

    public HomeViewBadge(Badge badge, List quests) {
        Intrinsics.checkNotNullParameter(badge, "badge");
        Intrinsics.checkNotNullParameter(quests, "quests");
        this.badge = badge;
        this.quests = quests;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HomeViewBadge)) return false;

        HomeViewBadge other = (HomeViewBadge)obj;
        if (!Intrinsics.areEqual(badge, other.badge)) return false;
        if (!Intrinsics.areEqual(quests, other.quests)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are checked in the constructor, so they are hashed without null guards;
        // quests hashes element by element.
        int result = badge.hashCode();
        result = 31 * result + quests.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "HomeViewBadge(badge=" + badge + ", quests=" + quests + ")";
    }

    @Override
    public BenefitPair type() {
        return BenefitPair.Badge;
    }

}
