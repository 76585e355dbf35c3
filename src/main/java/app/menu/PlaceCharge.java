package app.menu;

/**
 * Price texts of a menu card for the current place (VisibleItem.getItemInfo), the decompiled
 * VisibleItemInfo and so the same four texts as {@link PlaceChargeString}: charge is the menu's
 * price text (the cards' '%s원' line; cost is the same text, the name the list cards read it by),
 * delivery the price after discount for a delivery, takeout and store the prices after discount
 * to take out and to eat in. Unset texts are "". The card's decisions are PlaceChargeString's.
 */
public final class PlaceCharge {
    public final String charge;
    public final String cost;
    public final String delivery;
    public final String takeout;
    public final String store;
    // the same texts with their decompiled logic
    private final PlaceChargeString texts;

    public PlaceCharge(String charge, String delivery, String takeout, String store) {
        this.charge = charge == null ? "" : charge;
        this.cost = this.charge;
        this.delivery = delivery == null ? "" : delivery;
        this.takeout = takeout == null ? "" : takeout;
        this.store = store == null ? "" : store;
        this.texts = new PlaceChargeString(0, this.charge, this.delivery, this.takeout, this.store);
    }

    /** Kotlin-style defaults: a set bit (1 charge, 2 delivery, 4 takeout, 8 store) leaves that text "". */
    public PlaceCharge(int mask, String charge, String delivery, String takeout, String store) {
        this((mask & 1) != 0 ? "" : charge, (mask & 2) != 0 ? "" : delivery, (mask & 4) != 0 ? "" : takeout, (mask & 8) != 0 ? "" : store);
    }

    public final String getCharge() {
        return this.charge;
    }

    public final String getCost() {
        return this.cost;
    }

    /** The card's price as HTML when it shows one line for it (the list cards' single price). */
    public final String getTakeout() {
        return this.texts.getChargeHtml();
    }

    public final String getStore() {
        return this.store;
    }

    /** Whether the card shows the menu's price ({@link #charge}) above a lower price at the place. */
    public final boolean hasCharge() {
        return this.texts.isCostHigher();
    }

    /** Take-out and eating in have their own prices, shown as two lines. */
    public final boolean hasSeparatePrices() {
        return this.texts.hasSeparateStoreTakeout();
    }

    /** As {@link #hasCharge()}: the list cards' menu price above the lower price. */
    public final boolean isTakeoutDifferent() {
        return this.texts.isCostHigher();
    }

    /** As {@link #hasCharge()}: the menu cards' detail group with the menu's price. */
    public final boolean isCostOverThreshold() {
        return this.texts.isCostHigher();
    }

    /** The price at the place as the menu card shows it (HTML text). */
    public final String buildCostHtml() {
        return this.texts.getChargeHtml();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlaceCharge)) return false;
        PlaceCharge that = (PlaceCharge) other;
        return this.charge.equals(that.charge) && this.delivery.equals(that.delivery) && this.takeout.equals(that.takeout) && this.store.equals(that.store);
    }

    @Override
    public int hashCode() {
        return ((this.charge.hashCode() * 31 + this.delivery.hashCode()) * 31 + this.takeout.hashCode()) * 31 + this.store.hashCode();
    }

    @Override
    public String toString() {
        return "PlaceCharge(charge=" + this.charge + ", delivery=" + this.delivery + ", takeout=" + this.takeout + ", store=" + this.store + ")";
    }
}
