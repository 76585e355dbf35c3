/*
 * Bundles a Badge with a list of quests into one immutable value, with null checks on construction
 * and value-based equals, hashCode and toString; two instances are equal only when both the badge
 * and the quests list compare equal.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import java.util.List;

import app.creators.Badge;
import kotlin.jvm.internal.Intrinsics;

public final class ContentBadgeParameter {

    public final Badge badge;

    public final List quests;

    /**
     * Both arguments are null-checked before any field is set, so a null throws before an instance
     * exists.
     */
    public ContentBadgeParameter(Badge badge, List list) {
        Intrinsics.checkNotNullParameter(badge, "badge");
        Intrinsics.checkNotNullParameter(list, "quests");
        this.badge = badge;
        this.quests = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentBadgeParameter)) {
            return false;
        }
        ContentBadgeParameter contentBadgeParameter = (ContentBadgeParameter) obj;
        if (Intrinsics.areEqual(this.badge, contentBadgeParameter.badge)) {
            return Intrinsics.areEqual(this.quests, contentBadgeParameter.quests);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as badge times 31 plus quests; with badge hash 2 and quests hash
        // 5 the result is 67. Like equals, this depends only on these two fields.
        return this.quests.hashCode() + (this.badge.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ContentBadgeParameter(badge=" + this.badge + ", quests=" + this.quests + ")";
    }
}
