package parsing;

/**
 * The small helper steps (hashCode/toString parts, parsing, encoder field descriptions) under the name that this package's callers import
 * (the decompiled parsing.NumberParser); each is the step of the same name in helpers.NumberParser.
 */
public final class NumberParser {
    private NumberParser() {
    }

    public static StringBuilder buildIntAndString(int value, String prefix, String label, Object second, String tail) {
        return helpers.NumberParser.buildIntAndString(value, prefix, label, second, tail);
    }

    public static int combineBooleanHash(int hash, int factor, boolean value) {
        return helpers.NumberParser.combineBooleanHash(hash, factor, value);
    }

    public static int combineIntHash(int value, int hash, int factor) {
        return helpers.NumberParser.combineIntHash(value, hash, factor);
    }

    public static String concat(Object a, Object b) {
        return helpers.NumberParser.concat(a, b);
    }

    public static String formatIntPair(int first, int second, String prefix, String label, String tail) {
        return helpers.NumberParser.formatIntPair(first, second, prefix, label, tail);
    }

    public static Integer parseIntOrNull(String text) {
        return helpers.NumberParser.parseIntOrNull(text);
    }
}
