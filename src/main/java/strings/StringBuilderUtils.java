package strings;

/** toString helper of the generated data-class bodies: the builder with a long value and the tail, as a string. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String appendLong(StringBuilder builder, long value, String tail) {
        return builder.append(value).append(tail).toString();
    }
}
