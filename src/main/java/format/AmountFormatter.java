package format;

/** The amount format ({@link z6.AmountFormatter}) under the name the coupon card and menu option bindings import. */
public final class AmountFormatter {
    private AmountFormatter() {
    }

    /** The amount with thousands separators, as {@link z6.AmountFormatter#format(int)}. */
    public static String format(int value) {
        return z6.AmountFormatter.format(value);
    }
}
