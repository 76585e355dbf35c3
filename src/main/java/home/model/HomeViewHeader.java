/*
 * Home header section gathering a greeting block, a benefit, a coupon expiration message, a banner
 * list, badge flags, a ranking, an eti pair, fortune flags and an active badge. Every reference
 * field is checked for null in the constructor, so equals and hashCode compare and hash them
 * without guards. It reports the Header kind.
 */
package home.model;

import app.creators.Badge;

import app.membership2.Benefit;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeViewHeader implements HomeView {

    /**
     * Greeting text and optional recommended item; HomeInteractive.EMPTY is the shared default.
     */
    public final HomeInteractive interactive;

    public final Benefit benefit;

    /**
     * Non-null message text; an empty string still passes the check.
     */
    public final String couponExpirationMessage;

    /**
     * Raw banner list kept by reference; equality compares it element by element.
     */
    public final List banners;

    /**
     * Boolean badge flags; each folds into the hash through Boolean.hashCode.
     */
    public final boolean giftBadge;
    public final boolean stampExpectedBadge;

    /**
     * Ranking number stored as given; no range is enforced.
     */
    public final int ranking;

    public final HomeEti eti;

    public final boolean qrFortune;
    public final boolean qrFortuneBadge;
    /**
     * Required badge object, unlike the flag fields above; the constructor rejects a null one.
     */
    public final Badge activeBadge;

    /**
     * Argument order matches field order; the four booleans are spread across the list, so
     * swapping two of them still compiles without any error.
     */
    public HomeViewHeader(HomeInteractive interactive, Benefit benefit, String couponExpirationMessage, List banners, boolean giftBadge, boolean stampExpectedBadge, int ranking, HomeEti eti, boolean qrFortune, boolean qrFortuneBadge, Badge activeBadge) {
        // Six reference arguments are checked (interactive, benefit, couponExpirationMessage,
        // banners, eti and activeBadge); a null in any of them throws before any field is set.
        Intrinsics.checkNotNullParameter(interactive, "interactive");
        Intrinsics.checkNotNullParameter(benefit, "benefit");
        Intrinsics.checkNotNullParameter(couponExpirationMessage, "couponExpirationMessage");
        Intrinsics.checkNotNullParameter(banners, "banners");
        Intrinsics.checkNotNullParameter(eti, "eti");
        Intrinsics.checkNotNullParameter(activeBadge, "activeBadge");
        this.interactive = interactive;
        this.benefit = benefit;
        this.couponExpirationMessage = couponExpirationMessage;
        this.banners = banners;
        this.giftBadge = giftBadge;
        this.stampExpectedBadge = stampExpectedBadge;
        this.ranking = ranking;
        this.eti = eti;
        this.qrFortune = qrFortune;
        this.qrFortuneBadge = qrFortuneBadge;
        this.activeBadge = activeBadge;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HomeViewHeader)) return false;

        HomeViewHeader other = (HomeViewHeader)obj;
        if (!Intrinsics.areEqual(interactive, other.interactive)) return false;
        if (!Intrinsics.areEqual(benefit, other.benefit)) return false;
        if (!Intrinsics.areEqual(couponExpirationMessage, other.couponExpirationMessage)) return false;
        if (!Intrinsics.areEqual(banners, other.banners)) return false;
        if (giftBadge != other.giftBadge) return false;
        if (stampExpectedBadge != other.stampExpectedBadge) return false;
        if (ranking != other.ranking) return false;
        if (!Intrinsics.areEqual(eti, other.eti)) return false;
        if (qrFortune != other.qrFortune) return false;
        if (qrFortuneBadge != other.qrFortuneBadge) return false;
        if (!Intrinsics.areEqual(activeBadge, other.activeBadge)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds all eleven fields in declaration order with the 31 multiplier, the same fields
        // equals compares.
        int result = interactive.hashCode();
        result = 31 * result + benefit.hashCode();
        result = 31 * result + couponExpirationMessage.hashCode();
        result = 31 * result + banners.hashCode();
        result = 31 * result + Boolean.hashCode(giftBadge);
        result = 31 * result + Boolean.hashCode(stampExpectedBadge);
        result = 31 * result + Integer.hashCode(ranking);
        result = 31 * result + eti.hashCode();
        result = 31 * result + Boolean.hashCode(qrFortune);
        result = 31 * result + Boolean.hashCode(qrFortuneBadge);
        result = 31 * result + activeBadge.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "HomeViewHeader(interactive=" + interactive + ", benefit=" + benefit + ", couponExpirationMessage=" + couponExpirationMessage + ", banners=" + banners + ", giftBadge=" + giftBadge + ", stampExpectedBadge=" + stampExpectedBadge + ", ranking=" + ranking + ", eti=" + eti + ", qrFortune=" + qrFortune + ", qrFortuneBadge=" + qrFortuneBadge + ", activeBadge=" + activeBadge + ")";
    }

    @Override
    public BenefitPair type() {
        return BenefitPair.Header;
    }
}
