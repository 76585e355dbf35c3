package number;

/**
 * The small helper steps (hashCode/toString parts, parsing, encoder field descriptions) under the name that this package's callers import
 * (the decompiled number.NumberParser); each is the step of the same name in helpers.NumberParser.
 */
public final class NumberParser {
    private NumberParser() {
    }

    public static void appendBooleans(StringBuilder builder, Object a, String b, Object c, String d) {
        helpers.NumberParser.appendBooleans(builder, a, b, c, d);
    }

    public static int combineBoolean(int hash, int factor, boolean value) {
        return helpers.NumberParser.combineBoolean(hash, factor, value);
    }

    public static int combineInt(int value, int hash, int factor) {
        return helpers.NumberParser.combineInt(value, hash, factor);
    }

    public static Integer parseIntOrNull(String text) {
        return helpers.NumberParser.parseIntOrNull(text);
    }
}
