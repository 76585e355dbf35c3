package app.membership2;

/**
 * Shared steps of the generated hashCode/toString bodies: each hash step adds one field's hash to
 * the running value and multiplies by the factor; each append step appends its arguments in order.
 */
public final class HashHelper {
    private HashHelper() {
    }

    /** Null-safe step: a null value adds 0. */
    public static int combine(String value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** Adds a long field's hash to the running value, then multiplies by the factor. */
    public static int combineLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int combineString(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int hashString(String value, int hash, int factor) {
        return combineString(value, hash, factor);
    }

    public static int combineStringHash(String value, int hash, int factor) {
        return combineString(value, hash, factor);
    }

    public static int addStringHash(String value, int hash, int factor) {
        return hashString(value, hash, factor);
    }

    public static int d(String value, int hash, int factor) {
        return combineString(value, hash, factor);
    }

    public static void appendStrings(StringBuilder builder, Object a, String b, Object c, String d) {
        appendAll(builder, a, b, c, d);
    }

    public static void appendIntString(StringBuilder builder, Object a, String b, Object c, String d) {
        appendAll(builder, a, b, c, d);
    }

    public static void appendStringInt(StringBuilder builder, Object a, String b, Object c, String d) {
        appendAll(builder, a, b, c, d);
    }

    public static void appendIntAndString(StringBuilder builder, Object a, String b, Object c, String d) {
        appendAll(builder, a, b, c, d);
    }

    public static void appendStringAndInt(StringBuilder builder, Object a, String b, Object c, String d) {
        appendAll(builder, a, b, c, d);
    }

    public static void appendStringPair(StringBuilder builder, Object a, String b, Object c, String d) {
        appendAll(builder, a, b, c, d);
    }

    public static void appendPairs(StringBuilder builder, Object a, Object b, Object c, Object d) {
        appendAll(builder, a, b, c, d);
    }

    public static void appendAll(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String concat3(Object a, Object b, Object c) {
        return concat(a, b, c);
    }

    public static void appendTwoStrings(StringBuilder builder, Object a, String b, Object c, String d) {
        appendAll(builder, a, b, c, d);
    }

    /**
     * Inflates [layout] into [parent] (the form of a view-binding inflate call R8 folded here);
     * [message] names the call in the null check of its result.
     */
    public static android.view.View inflate(android.view.ViewGroup context, int layout, android.view.ViewGroup parent, boolean attachToParent, String message) {
        android.view.View view = android.view.LayoutInflater.from(context.getContext()).inflate(layout, parent, attachToParent);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, message);
        return view;
    }
}
