/*
 * Immutable pair of a gift card and an integer background value, with value equality and hash over
 * both.
 */
package home.model;

import app.creators.GiftCard;

import kotlin.jvm.internal.Intrinsics;

public final class HomeGiftCard {
    public final GiftCard card;

    public final int background;

    public HomeGiftCard(GiftCard card, int background) {
        // Neither argument is null-checked; card is stored as given.
        this.card = card;
        this.background = background;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HomeGiftCard)) return false;

        HomeGiftCard other = (HomeGiftCard)obj;
        if (!Intrinsics.areEqual(card, other.card)) return false;
        if (background != other.background) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = card.hashCode();
        // background is added directly as its own hash, which gives the same result as
        // Integer.hashCode for an int.
        result = 31 * result + background;

        return result;
    }

    @Override
    public String toString() {
        return "HomeGiftCard(card=" + card + ", background=" + background + ")";
    }
}
