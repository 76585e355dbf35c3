package hashing;

/**
 * The small helper steps (hashCode/toString parts, parsing, encoder field descriptions) under the name that this package's callers import
 * (the decompiled hashing.NumberParser); each is the step of the same name in helpers.NumberParser.
 */
public final class NumberParser {
    private NumberParser() {
    }

    public static int hashCombine(int hash, Object value, int factor) {
        return helpers.NumberParser.hashCombine(hash, value, factor);
    }
}
