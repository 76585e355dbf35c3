package numbers;

/**
 * The hash step that the value classes' hashCode repeats for each field, as a Kotlin data class
 * hashes: the hash so far plus the field's hash, times the factor (31).
 */
public final class NumberParser {
    private NumberParser() {
    }

    /** ({@code hash} + the hash of {@code value}, 0 for null) * {@code factor}. */
    public static int combineHash(int hash, Object value, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static StringBuilder builderWithIntAndString(int value, String prefix, String label, Object second, String tail) {
        return helpers.NumberParser.builderWithIntAndString(value, prefix, label, second, tail);
    }

    public static int f(int value, int hash, int factor) {
        return helpers.NumberParser.f(value, hash, factor);
    }

    public static String formatTwoInts(int first, int second, String prefix, String label, String tail) {
        return helpers.NumberParser.formatTwoInts(first, second, prefix, label, tail);
    }

    public static String join(Object a, Object b) {
        return helpers.NumberParser.join(a, b);
    }

    public static String joinNumber(int value, String suffix) {
        return helpers.NumberParser.joinNumber(value, suffix);
    }

    public static int mixBoolean(int hash, int factor, boolean value) {
        return helpers.NumberParser.mixBoolean(hash, factor, value);
    }

    public static int mixHash(int value, int hash, int factor) {
        return helpers.NumberParser.mixHash(value, hash, factor);
    }

    public static int mixInt(int value, int hash, int factor) {
        return helpers.NumberParser.mixInt(value, hash, factor);
    }
}
