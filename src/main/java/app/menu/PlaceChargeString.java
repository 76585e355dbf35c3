/*
 * Holds a base cost and three per-channel charges (delivery, takeout, store) as display strings,
 * each a single amount or a range whose pieces are split on "~" with commas removed before
 * parsing. It turns them into a plain text or HTML price label. getChargeHtml and
 * getRangeChargeHtml use the same decision chain. First, hasOtherCharge checks whether any channel
 * charge differs from the cost. Then isCostHigher compares the numbers. If the cost is not higher,
 * getDisplayCharge chooses the text. Instances are immutable after construction.
 */
package app.menu;

import util.PriceFormat;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import com.lantevik.utils.LLog;

import java.util.ArrayList;
import java.util.List;


/**
 * Every method dereferences the four fields without null checks, so callers must pass non-null
 * strings for any argument whose mask bit is clear.
 */
public final class PlaceChargeString {
    public final String cost;
    public final String delivery;
    public final String takeout;
    public final String store;

    // Each set bit of mask replaces the matching argument (cost, delivery, takeout, store) with "".
    public PlaceChargeString(int mask, String cost, String delivery, String takeout, String store) {
        if ((mask & 1) != 0) {
            cost = "";
        }
        if ((mask & 2) != 0) {
            delivery = "";
        }
        if ((mask & 4) != 0) {
            takeout = "";
        }
        if ((mask & 8) != 0) {
            store = "";
        }
        this.cost = cost;
        this.delivery = delivery;
        this.takeout = takeout;
        this.store = store;
    }

    /**
     * Compares text, not amounts, so "3000" and "3,000" count as different charges. Empty channel
     * strings are ignored, and an empty cost always yields false.
     */
    public final boolean hasOtherCharge() {
        String cost = this.cost;
        if (cost.length() == 0) {
            return false;
        }
        String delivery = this.delivery;
        if (delivery.length() > 0 && !Intrinsics.areEqual(cost, delivery)) {
            return true;
        }
        String takeout = this.takeout;
        if (takeout.length() > 0 && !Intrinsics.areEqual(cost, takeout)) {
            return true;
        }
        String store = this.store;
        return store.length() > 0 && !Intrinsics.areEqual(cost, store);
    }

    // True when the highest cost exceeds the lowest delivery, takeout or store charge.
    public final boolean isCostHigher() {
        String store = this.store;
        String takeout = this.takeout;
        String delivery = this.delivery;
        String cost = this.cost;
        try {
            // A piece that does not parse, such as a word, becomes 0 instead of being dropped. For
            // example, a channel of "free" has minimum 0, so any positive cost counts as higher.
            Iterable costParts = StringsKt.split(cost, new String[]{"~"}, false, 0);
            ArrayList<Integer> costValues = new ArrayList<>();
            for (String s : (Iterable<String>) costParts) {
                Integer value = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) StringsKt.replace(s, ",", "", false)).toString());
                costValues.add(value != null ? value : 0);
            }
            // For example, cost "5,000~7,000" gives [5000, 7000], so maxCost is 7000. A delivery
            // of "6,000" has minimum 6000, and 7000 > 6000 returns true.
            Integer costMax = CollectionsKt.maxOrNull(costValues);
            int maxCost;
            if (costMax != null) {
                maxCost = costMax;
            } else {
                maxCost = 0;
            }
            if (delivery.length() > 0 && !cost.equals(delivery)) {
                Iterable parts = StringsKt.split(delivery, new String[]{"~"}, false, 0);
                ArrayList<Integer> values = new ArrayList<>();
                for (String s : (Iterable<String>) parts) {
                    Integer value = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) StringsKt.replace(s, ",", "", false)).toString());
                    values.add(value != null ? value : 0);
                }
                Integer min = CollectionsKt.minOrNull(values);
                if (maxCost > (min != null ? min : 0)) {
                    return true;
                }
            }
            if (takeout.length() > 0 && !cost.equals(takeout)) {
                Iterable parts = StringsKt.split(takeout, new String[]{"~"}, false, 0);
                ArrayList<Integer> values = new ArrayList<>();
                for (String s : (Iterable<String>) parts) {
                    Integer value = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) StringsKt.replace(s, ",", "", false)).toString());
                    values.add(value != null ? value : 0);
                }
                Integer min = CollectionsKt.minOrNull(values);
                if (maxCost > (min != null ? min : 0)) {
                    return true;
                }
            }
            if (store.length() <= 0 || cost.equals(store)) {
                return false;
            }
            Iterable parts = StringsKt.split(store, new String[]{"~"}, false, 0);
            ArrayList<Integer> values = new ArrayList<>();
            for (String s : (Iterable<String>) parts) {
                Integer value = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) StringsKt.replace(s, ",", "", false)).toString());
                values.add(value != null ? value : 0);
            }
            Integer min = CollectionsKt.minOrNull(values);
            return maxCost > (min != null ? min : 0);
        } catch (Throwable e) {
            LLog.e(e);
            return false;
        }
    }

    /**
     * The label is wrapped in bold with the neutral colour #555555 when charges match or the cost
     * is not higher. When the cost is higher, it uses the accent colour #f1658a. Returns "" when
     * cost is empty.
     */
    public final String getChargeHtml() {
        String cost = this.cost;
        if (cost.length() == 0) {
            return "";
        }
        if (!hasOtherCharge()) {
            return String.format("<b><font color=\"#555555\">%s원</font></b>", cost);
        }
        // Here some channel differs from cost but no channel is cheaper, so the merged channel
        // text from getDisplayCharge is shown in the neutral colour.
        if (!isCostHigher()) {
            return String.format("<b><font color=\"#555555\">%s원</font></b>", getDisplayCharge());
        }
        String delivery = this.delivery;
        // When delivery is set it takes priority over takeout and store.
        if (delivery.length() > 0) {
            return String.format("<b><font color=\"#f1658a\">%s원</font></b>", delivery);
        }
        String store = this.store;
        int length = store.length();
        String takeout = this.takeout;
        if (length > 0 && takeout.length() > 0) {
            // Differing store and takeout charges are shown as two labelled lines, takeout first
            // and then store, separated by <br>.
            if (Intrinsics.areEqual(store, takeout)) {
                return String.format("<b><font color=\"#f1658a\">%s원</font></b>", store);
            }
            return String.format("<font color=\"#555555\">테이크아웃</font> <b><font color=\"#f1658a\">%s원</font></b><br><font color=\"#555555\">매장</font> <b><font color=\"#f1658a\">%s원</font></b>",
                    takeout, store);
        }
        if (store.length() > 0) {
            return String.format("<b><font color=\"#f1658a\">%s원</font></b>", store);
        }
        if (takeout.length() > 0) {
            return String.format("<b><font color=\"#f1658a\">%s원</font></b>", takeout);
        }
        return "";
    }

    /**
     * Picks one plain string, trying delivery, then a store/takeout merge, then store alone, then
     * takeout alone, and finally cost.
     */
    public final String getDisplayCharge() {
        String delivery = this.delivery;
        if (delivery.length() > 0) {
            return delivery;
        }
        String store = this.store;
        int length = store.length();
        String takeout = this.takeout;
        // If store and takeout are equal, this branch is skipped and the shared value is returned
        // at the end as store.
        if (length > 0 && takeout.length() > 0) {
            if (!store.equals(takeout)) {
                // Unlike isCostHigher, pieces that do not parse are dropped here and do not count
                // as 0.
                Iterable storeParts = StringsKt.split(store, new String[]{"~"}, false, 0);
                ArrayList<Integer> storeValues = new ArrayList<>();
                for (String s : (Iterable<String>) storeParts) {
                    Integer value = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) StringsKt.replace(s, ",", "", false)).toString());
                    if (value != null) {
                        storeValues.add(value);
                    }
                }
                Iterable takeoutParts = StringsKt.split(takeout, new String[]{"~"}, false, 0);
                ArrayList<Integer> takeoutValues = new ArrayList<>();
                for (String s : (Iterable<String>) takeoutParts) {
                    Integer value = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) StringsKt.replace(s, ",", "", false)).toString());
                    if (value != null) {
                        takeoutValues.add(value);
                    }
                }
                // For example, store "6,000" and takeout "5,000~5,500" give [6000, 5000, 5500].
                // That yields min 5000 and max 6000, which formatAmount renders as a range.
                List<Integer> values = CollectionsKt.plus(storeValues, takeoutValues);
                Integer minValue = CollectionsKt.minOrNull(values);
                int min = minValue != null ? minValue : 0;
                Integer maxValue = CollectionsKt.maxOrNull(values);
                int max = maxValue != null ? maxValue : 0;
                // If no piece parsed, or all parsed values are equal, or a bound is 0, the raw
                // strings are joined as takeout~store.
                if (min != 0 && max != 0 && min != max) {
                    return PriceFormat.formatAmount(min) + "~" + PriceFormat.formatAmount(max);
                }
                return takeout + "~" + store;
            }
        } else if (store.length() <= 0) {
            if (takeout.length() > 0) {
                return takeout;
            }
            return cost;
        }
        return store;
    }

    /**
     * Follows getChargeHtml's chain but shows differing store and takeout as one merged min~max
     * range in the accent colour instead of two labelled lines.
     */
    public final String getRangeChargeHtml() {
        String cost = this.cost;
        if (cost.length() != 0) {
            if (!hasOtherCharge()) {
                return String.format("<b><font color=\"#555555\">%s원</font></b>", cost);
            }
            if (!isCostHigher()) {
                return String.format("<b><font color=\"#555555\">%s원</font></b>", getDisplayCharge());
            }
            String delivery = this.delivery;
            if (delivery.length() > 0) {
                return String.format("<b><font color=\"#f1658a\">%s원</font></b>", delivery);
            }
            String store = this.store;
            int length = store.length();
            String takeout = this.takeout;
            if (length > 0 && takeout.length() > 0) {
                if (store.equals(takeout)) {
                    return String.format("<b><font color=\"#f1658a\">%s원</font></b>", store);
                }
                Iterable storeParts = StringsKt.split(store, new String[]{"~"}, false, 0);
                ArrayList<Integer> storeValues = new ArrayList<>();
                for (String s : (Iterable<String>) storeParts) {
                    Integer value = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) StringsKt.replace(s, ",", "", false)).toString());
                    if (value != null) {
                        storeValues.add(value);
                    }
                }
                Iterable takeoutParts = StringsKt.split(takeout, new String[]{"~"}, false, 0);
                ArrayList<Integer> takeoutValues = new ArrayList<>();
                for (String s : (Iterable<String>) takeoutParts) {
                    Integer value = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) StringsKt.replace(s, ",", "", false)).toString());
                    if (value != null) {
                        takeoutValues.add(value);
                    }
                }
                List<Integer> values = CollectionsKt.plus(storeValues, takeoutValues);
                Integer minValue = CollectionsKt.minOrNull(values);
                int min = minValue != null ? minValue : 0;
                Integer maxValue = CollectionsKt.maxOrNull(values);
                int max = maxValue != null ? maxValue : 0;
                if (min != 0 && max != 0 && min != max) {
                    return String.format("<b><font color=\"#f1658a\">%s원</font></b>",
                            PriceFormat.formatAmount(min) + "~" + PriceFormat.formatAmount(max));
                }
                return String.format("<b><font color=\"#f1658a\">%s원</font></b>", takeout + "~" + store);
            }
            if (store.length() > 0) {
                return String.format("<b><font color=\"#f1658a\">%s원</font></b>", store);
            }
            if (takeout.length() > 0) {
                return String.format("<b><font color=\"#f1658a\">%s원</font></b>", takeout);
            }
        }
        return "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceChargeString)) {
            return false;
        }
        PlaceChargeString other = (PlaceChargeString) obj;
        return Intrinsics.areEqual(this.cost, other.cost) && Intrinsics.areEqual(this.delivery, other.delivery) && Intrinsics.areEqual(this.takeout, other.takeout) && Intrinsics.areEqual(this.store, other.store);
    }

    /**
     * True under the same store/takeout condition that lets getChargeHtml print two labelled
     * lines. It does not check delivery or isCostHigher.
     */
    public final boolean hasSeparateStoreTakeout() {
        if (this.cost.length() > 0) {
            String store = this.store;
            if (store.length() > 0) {
                String takeout = this.takeout;
                if (takeout.length() > 0 && !Intrinsics.areEqual(store, takeout)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the standard 31-multiplier mix over the same four fields that equals compares, so
        // equal objects hash equally.
        int result = this.cost.hashCode() * 31;
        result = (result + this.delivery.hashCode()) * 31;
        result = (result + this.takeout.hashCode()) * 31;
        return this.store.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlaceChargeString(cost=");
        sb.append(this.cost);
        sb.append(", delivery=");
        sb.append(this.delivery);
        sb.append(", takeout=");
        sb.append(this.takeout);
        sb.append(", store=");
        sb.append(this.store);
        sb.append(")");
        return sb.toString();
    }
}
