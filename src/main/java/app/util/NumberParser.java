package app.util;

/**
 * The small helper steps (hashCode/toString parts, parsing, encoder field descriptions) under the name that this package's callers import
 * (the decompiled app.util.NumberParser); each is the step of the same name in helpers.NumberParser.
 */
public final class NumberParser {
    private NumberParser() {
    }

    public static String concat(Object a, Object b) {
        return helpers.NumberParser.concat(a, b);
    }

    public static String concatInt(int value, String suffix) {
        return helpers.NumberParser.concatInt(value, suffix);
    }

    public static String finishWithStrings(StringBuilder builder, Object a, String b, Object c, String d) {
        return helpers.NumberParser.finishWithStrings(builder, a, b, c, d);
    }

    public static int hashInt(int value, int hash, int factor) {
        return helpers.NumberParser.hashInt(value, hash, factor);
    }

    public static int hashObject(int hash, Object value, int factor) {
        return helpers.NumberParser.hashObject(hash, value, factor);
    }

    public static Integer parseIntOrNull(String text) {
        return helpers.NumberParser.parseIntOrNull(text);
    }
}
