package app.format;

import app.bridge.AppUtils;

/**
 * Amounts as the order's cart line shows them (written for the build; HistoryDetailItemBinding
 * calls it): in won with thousands separators ({@link AppUtils#formatWon}).
 */
public final class NumberFormats {
    private NumberFormats() {
    }

    public static String formatAmount(int amount) {
        return AppUtils.formatWon(amount);
    }
}
