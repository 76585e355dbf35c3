package fieldspecs;

/**
 * The small helper steps (hashCode/toString parts, parsing, encoder field descriptions) under the name that this package's callers import
 * (the decompiled fieldspecs.NumberParser); each is the step of the same name in helpers.NumberParser.
 */
public final class NumberParser {
    private NumberParser() {
    }

    public static java.util.HashMap<Object, Object> proxy(Class<?> type, Object annotation) {
        return helpers.NumberParser.proxy(type, annotation);
    }

    public static java.util.Map<Object, Object> register(java.util.Map<Object, Object> properties) {
        return helpers.NumberParser.register(properties);
    }

    public static java.util.Map.Entry<Integer, Object> tagged(Object properties, int position) {
        return helpers.NumberParser.tagged(properties, position);
    }
}
