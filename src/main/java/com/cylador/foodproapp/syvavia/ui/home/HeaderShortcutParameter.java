/*
 * Immutable value holder for two flags, an int ranking, a profile and a badge, compared and hashed
 * by value over all five fields.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import app.creators.Badge;
import app.model.Profile2;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderShortcutParameter {
    public final boolean giftBadge;
    public final boolean qrBadge;
    public final int ranking;
    public final Profile2 profile;
    public final Badge badge;

    public HeaderShortcutParameter(boolean giftBadge, boolean qrBadge, int ranking, Profile2 profile, Badge badge) {
        // profile and badge must be non-null; construction throws otherwise, which lets equals and
        // hashCode call them without null checks.
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(badge, "badge");
        this.giftBadge = giftBadge;
        this.qrBadge = qrBadge;
        this.ranking = ranking;
        this.profile = profile;
        this.badge = badge;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderShortcutParameter)) {
            return false;
        }
        HeaderShortcutParameter headerShortcutParameter = (HeaderShortcutParameter) obj;
        if (this.giftBadge != headerShortcutParameter.giftBadge) {
            return false;
        }
        if (this.qrBadge != headerShortcutParameter.qrBadge) {
            return false;
        }
        if (this.ranking != headerShortcutParameter.ranking) {
            return false;
        }
        // areEqual defers to the profile's own equals, and likewise for the badge below.
        if (!Intrinsics.areEqual(this.profile, headerShortcutParameter.profile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badge, headerShortcutParameter.badge)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in declaration order with multiplier 31, so equal objects hash
        // alike; for giftBadge true and qrBadge false the start is 1231 * 31 + 1237 = 39398.
        int result = Boolean.hashCode(this.giftBadge) * 31 + Boolean.hashCode(this.qrBadge);
        result = result * 31 + this.ranking;
        result = result * 31 + this.profile.hashCode();
        return result * 31 + this.badge.hashCode();
    }

    @Override
    public final String toString() {
        return "HeaderShortcutParameter(giftBadge=" + this.giftBadge + ", qrBadge=" + this.qrBadge + ", ranking=" + this.ranking + ", profile=" + this.profile + ", badge=" + this.badge + ")";
    }
}
