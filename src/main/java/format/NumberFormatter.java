package format;

import app.bridge.AppUtils;

/** The number format ({@link AppUtils#formatNumber}) under the name the points tab's binding (PointFragmentBindingImpl) imports. */
public final class NumberFormatter {
    private NumberFormatter() {
    }

    /** The value with thousands separators, as {@link AppUtils#formatNumber}. */
    public static String formatNumber(int value) {
        return AppUtils.formatNumber(value);
    }
}
