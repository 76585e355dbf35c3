package util;

import app.core2.TextJoiner;

/**
 * The price text as the decompiled place charges (PlaceChargeString) import it: the amount
 * grouped by thousands, as app.core2.TextJoiner.formatCount gives it (4500 as "4,500").
 */
public final class PriceFormat {
    private PriceFormat() {
    }

    public static String formatAmount(int amount) {
        return TextJoiner.formatCount(amount);
    }
}
