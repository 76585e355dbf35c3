package app.format;

import app.bridge.AppUtils;

/**
 * P10: amounts as the order's cart line shows them (the class was not in the tree; HistoryDetailItemBinding
 * calls it): in won with thousands separators ({@link AppUtils#formatWon}).
 */
public final class NumberFormats {
    private NumberFormats() {
    }

    public static String formatAmount(int amount) {
        return AppUtils.formatWon(amount);
    }
}
