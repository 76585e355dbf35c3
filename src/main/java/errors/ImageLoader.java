package errors;

/**
 * The failure of an encoder that has no way to write a value: every method gives the exception
 * to throw, naming the value's type.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static IllegalArgumentException unsupported(Object value) {
        String type = value == null ? "null" : value.getClass().getCanonicalName();
        return new IllegalArgumentException("Couldn't find encoder for type " + type);
    }

    public static IllegalArgumentException failure(Object value) {
        return unsupported(value);
    }

    public static IllegalArgumentException error(Object value) {
        return unsupported(value);
    }

    public static IllegalArgumentException unexpected(Object value) {
        return unsupported(value);
    }

    /** builder + value + tail, as a data class's toString ends. */
    public static String appendAndBuild(StringBuilder builder, long value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}
