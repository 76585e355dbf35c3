package numeric;

/**
 * The small helper steps (hashCode/toString parts, parsing, encoder field descriptions) under the name that this package's callers import
 * (the decompiled numeric.NumberParser); each is the step of the same name in helpers.NumberParser.
 */
public final class NumberParser {
    private NumberParser() {
    }

    public static int combine(int value, int hash, int factor) {
        return helpers.NumberParser.combine(value, hash, factor);
    }
}
