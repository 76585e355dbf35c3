/*
 * Snapshot of one menu load for an fcode and a delivery flag: the items, plus the options,
 * recommend, limit, time-sale, plus-event and set-discount menu lists, hidden options, a
 * translation map and a long time value. The constructor rejects null for every collection, so
 * hashCode can call each of them directly. Equality and hashing cover all twelve fields, time
 * included, so two loads of identical data with different time values are not equal. Collections
 * are stored as passed, and the getters return those same references.
 */
package app.menu;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ItemLoad {
    public final int fcode;
    public final boolean delivery;
    public final List<MenuItem> items;
    /**
     * Raw List types, so element types are not enforced here, unlike items and recommendMenus.
     */
    public final List options;
    public final List<RecommendMenu> recommendMenus;
    public final List limitMenus;
    public final List timeSaleMenus;
    public final List plusEventMenus;
    public final List setDiscountMenus;
    public final List hideOptions;
    public final Map translationDivisions;
    public final long time;

    /**
     * fcode, delivery and time are primitives; all nine reference parameters are checked, so no
     * field of this object is ever null.
     */
    public ItemLoad(int fcode, boolean delivery, List items, List options, List recommendMenus, List limitMenus, List timeSaleMenus, List plusEventMenus, List setDiscountMenus, List hideOptions, Map translationDivisions, long time) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(recommendMenus, "recommendMenus");
        Intrinsics.checkNotNullParameter(limitMenus, "limitMenus");
        Intrinsics.checkNotNullParameter(timeSaleMenus, "timeSaleMenus");
        Intrinsics.checkNotNullParameter(plusEventMenus, "plusEventMenus");
        Intrinsics.checkNotNullParameter(setDiscountMenus, "setDiscountMenus");
        Intrinsics.checkNotNullParameter(hideOptions, "hideOptions");
        Intrinsics.checkNotNullParameter(translationDivisions, "translationDivisions");
        this.fcode = fcode;
        this.delivery = delivery;
        this.items = items;
        this.options = options;
        this.recommendMenus = recommendMenus;
        this.limitMenus = limitMenus;
        this.timeSaleMenus = timeSaleMenus;
        this.plusEventMenus = plusEventMenus;
        this.setDiscountMenus = setDiscountMenus;
        this.hideOptions = hideOptions;
        this.translationDivisions = translationDivisions;
        this.time = time;
    }

    /**
     * Returns the stored list itself, so changes through it alter this load and its hash.
     */
    public List getItems() {
        return this.items;
    }

    public List getTimeSaleMenus() {
        return this.timeSaleMenus;
    }

    public List getPlusEventMenus() {
        return this.plusEventMenus;
    }

    public List getHideOptions() {
        return this.hideOptions;
    }

    public long getTime() {
        return this.time;
    }

    public Map getTranslationDivisions() {
        return this.translationDivisions;
    }

    @Override
    public String toString() {
        // Prints every collection in full through its own toString, so the text grows with the
        // menu.
        StringBuilder sb = new StringBuilder("ItemLoad(fcode=");
        sb.append(this.fcode);
        sb.append(", delivery=");
        sb.append(this.delivery);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", options=");
        sb.append(this.options);
        sb.append(", recommendMenus=");
        sb.append(this.recommendMenus);
        sb.append(", limitMenus=");
        sb.append(this.limitMenus);
        sb.append(", timeSaleMenus=");
        sb.append(this.timeSaleMenus);
        sb.append(", plusEventMenus=");
        sb.append(this.plusEventMenus);
        sb.append(", setDiscountMenus=");
        sb.append(this.setDiscountMenus);
        sb.append(", hideOptions=");
        sb.append(this.hideOptions);
        sb.append(", translationDivisions=");
        sb.append(this.translationDivisions);
        sb.append(", time=");
        return sb.append(this.time).append(")").toString();
    }

    public int hashCode() {
        // Starts from fcode and delivery, folds in each collection with the same multiply-by-31
        // step, and adds time last.
        int result = (Integer.hashCode(this.fcode) * 31 + Boolean.hashCode(this.delivery)) * 31;
        result = (result + this.items.hashCode()) * 31;
        result = (result + this.options.hashCode()) * 31;
        result = (result + this.recommendMenus.hashCode()) * 31;
        result = (result + this.limitMenus.hashCode()) * 31;
        result = (result + this.timeSaleMenus.hashCode()) * 31;
        result = (result + this.plusEventMenus.hashCode()) * 31;
        result = (result + this.setDiscountMenus.hashCode()) * 31;
        result = (result + this.hideOptions.hashCode()) * 31;
        // A map's hash is computed from its entries, so equal translation maps hash alike.
        result = (this.translationDivisions.hashCode() + result) * 31;
        return Long.hashCode(this.time) + result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemLoad)) {
            return false;
        }
        ItemLoad that = (ItemLoad) other;
        // The primitive fields are compared before the collections.
        if (this.fcode != that.fcode) {
            return false;
        }
        if (this.delivery != that.delivery) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, that.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.options, that.options)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recommendMenus, that.recommendMenus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.limitMenus, that.limitMenus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeSaleMenus, that.timeSaleMenus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plusEventMenus, that.plusEventMenus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.setDiscountMenus, that.setDiscountMenus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hideOptions, that.hideOptions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translationDivisions, that.translationDivisions)) {
            return false;
        }
        // time is compared last, after all the collections.
        return this.time == that.time;
    }

    /** The loaded entries that the pickup menu check walks (the items). */
    public final List getEntries() {
        // Same reference that getItems returns.
        return items;
    }
}
