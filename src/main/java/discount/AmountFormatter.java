package discount;

import app.core2.TextJoiner;

/**
 * The count text as the decompiled release menu (ItemRelease) imports it: grouped by
 * thousands, as app.core2.TextJoiner.formatCount gives it.
 */
public final class AmountFormatter {
    private AmountFormatter() {
    }

    public static String formatCount(int count) {
        return TextJoiner.formatCount(count);
    }
}
