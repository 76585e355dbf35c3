package format;

/**
 * The amount format ({@link z6.AmountFormatter}) under the name the decompiled menu rows (VisibleItem) and the
 * coupon card and menu option bindings import: the amount grouped by thousands (4500 as "4,500").
 */
public final class AmountFormatter {
    private AmountFormatter() {
    }

    /** The amount with thousands separators, as {@link z6.AmountFormatter#format(int)}. */
    public static String format(int value) {
        return z6.AmountFormatter.format(value);
    }
}
