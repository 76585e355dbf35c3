package app.util;

/**
 * The join pieces of the order's lists (CardRegisterLambda kinds 8, 11, 13-15, 17-21, 23-26, 28):
 * each item's value followed by its separator, e.g. 42 and "," as "42,", so that the pieces
 * strung together give "42,7,".
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** A number (an id, an ice flag) and its separator. */
    public static String joinValue(Object value, String separator) {
        return value + separator;
    }

    /** A text (a discount's reason) and its separator. */
    public static String joinList(String text, String separator) {
        return text + separator;
    }
}
