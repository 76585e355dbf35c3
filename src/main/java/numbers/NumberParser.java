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
}
