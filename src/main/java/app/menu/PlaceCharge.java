package app.menu;

/**
 * Price texts of a menu card for the current place (VisibleItem.getItemInfo): charge is the count
 * text of the item, cost the single price text, takeout and store the two prices when they differ
 * by place. Unset texts are "".
 */
public final class PlaceCharge {
    public final String charge;
    public final String cost;
    public final String takeout;
    public final String store;

    public PlaceCharge(String charge, String cost, String takeout, String store) {
        this.charge = charge == null ? "" : charge;
        this.cost = cost == null ? "" : cost;
        this.takeout = takeout == null ? "" : takeout;
        this.store = store == null ? "" : store;
    }

    /** Kotlin-style defaults: a set bit (1 charge, 2 cost, 4 takeout, 8 store) leaves that text "". */
    public PlaceCharge(int mask, String charge, String cost, String takeout, String store) {
        this((mask & 1) != 0 ? "" : charge, (mask & 2) != 0 ? "" : cost, (mask & 4) != 0 ? "" : takeout, (mask & 8) != 0 ? "" : store);
    }

    public final String getCharge() {
        return this.charge;
    }

    public final String getCost() {
        return this.cost;
    }

    public final String getTakeout() {
        return this.takeout;
    }

    public final String getStore() {
        return this.store;
    }

    public final boolean hasCharge() {
        return this.charge.length() > 0;
    }

    /** Takeout and store prices are both shown. */
    public final boolean hasSeparatePrices() {
        return this.takeout.length() > 0 && this.store.length() > 0;
    }

    public final boolean isTakeoutDifferent() {
        return hasSeparatePrices() && !this.takeout.equals(this.store);
    }

    /** Whether the row shows its second price ({@link #cost}) under the menu's price (the menu cards' detail group). */
    public final boolean isCostOverThreshold() {
        return this.cost.length() > 0;
    }

    /** The second price as the menu card's badge shows it (HTML text): {@link #cost}. */
    public final String buildCostHtml() {
        return this.cost;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlaceCharge)) return false;
        PlaceCharge that = (PlaceCharge) other;
        return this.charge.equals(that.charge) && this.cost.equals(that.cost) && this.takeout.equals(that.takeout) && this.store.equals(that.store);
    }

    @Override
    public int hashCode() {
        return ((this.charge.hashCode() * 31 + this.cost.hashCode()) * 31 + this.takeout.hashCode()) * 31 + this.store.hashCode();
    }

    @Override
    public String toString() {
        return "PlaceCharge(charge=" + this.charge + ", cost=" + this.cost + ", takeout=" + this.takeout + ", store=" + this.store + ")";
    }
}
