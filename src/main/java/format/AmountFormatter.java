package format;

import app.core2.TextJoiner;

/**
 * The charge text as the first commit's menu rows (VisibleItem) import it: the amount grouped by
 * thousands, as app.core2.TextJoiner.formatCount gives it (4500 as "4,500").
 */
public final class AmountFormatter {
    private AmountFormatter() {
    }

    public static String format(int amount) {
        return TextJoiner.formatCount(amount);
    }
}
