package app.parse;

/**
 * The small helper steps (hashCode/toString parts, parsing, encoder field descriptions) under the name that this package's callers import
 * (the decompiled app.parse.NumberParser); each is the step of the same name in helpers.NumberParser.
 */
public final class NumberParser {
    private NumberParser() {
    }

    public static java.util.HashMap<Object, Object> bind(Class<?> type, Object annotation) {
        return helpers.NumberParser.bind(type, annotation);
    }

    public static java.util.Map.Entry<Integer, Object> nest(Object properties, int position) {
        return helpers.NumberParser.nest(properties, position);
    }

    public static java.util.Map<Object, Object> register(java.util.Map<Object, Object> properties) {
        return helpers.NumberParser.register(properties);
    }
}
