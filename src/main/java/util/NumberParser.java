package util;

/** The order request texts' fragments (OrderTextMapper): a value followed by its separator. */
public final class NumberParser {
    private NumberParser() {
    }

    /** [value] followed by [suffix]: 12 and "," give "12,". */
    public static String withSuffix(long value, String suffix) {
        return value + suffix;
    }

    public static Integer parseIntOrNull(String text) {
        return helpers.NumberParser.parseIntOrNull(text);
    }
}
