package helpers;

import android.os.SystemClock;

import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Shared steps of the generated hashCode/toString bodies and small number/text helpers.
 * A hash step adds one field's hash to the running value and multiplies by the factor.
 */
public final class NumberParser {
    private NumberParser() {
    }

    public static int hashInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int combineInt(int value, int hash, int factor) {
        return hashInt(value, hash, factor);
    }

    public static int combineIntHash(int value, int hash, int factor) {
        return hashInt(value, hash, factor);
    }

    public static int mixInt(int value, int hash, int factor) {
        return hashInt(value, hash, factor);
    }

    public static int mixHash(int value, int hash, int factor) {
        return hashInt(value, hash, factor);
    }

    /** The running hash plus one object field's hash, times the factor. */
    public static int mixHash(int hash, Object value, int factor) {
        return hashObject(hash, value, factor);
    }

    public static int addHash(int hash, Object value, int factor) {
        return hashObject(hash, value, factor);
    }

    public static int f(int value, int hash, int factor) {
        return hashInt(value, hash, factor);
    }

    public static int combineBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int combineBooleanHash(int hash, int factor, boolean value) {
        return combineBoolean(hash, factor, value);
    }

    public static int mixBoolean(int hash, int factor, boolean value) {
        return combineBoolean(hash, factor, value);
    }

    public static int hashBoolean(int hash, int factor, boolean value) {
        return combineBoolean(hash, factor, value);
    }

    public static int combineHash(int hash, Object value, int factor) {
        return hashObject(hash, value, factor);
    }

    /** The same step as the menu total page's load parameter names it. */
    public static int hashCombine(int hash, Object value, int factor) {
        return hashObject(hash, value, factor);
    }

    public static int hashObject(int hash, Object value, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static void appendBooleans(StringBuilder builder, Object a, String b, Object c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    /** new StringBuilder(prefix).append(value).append(label).append(second).append(tail) */
    public static StringBuilder buildIntAndString(int value, String prefix, String label, Object second, String tail) {
        return new StringBuilder(prefix).append(value).append(label).append(second).append(tail);
    }

    public static StringBuilder builderWithIntAndString(int value, String prefix, String label, Object second, String tail) {
        return buildIntAndString(value, prefix, label, second, tail);
    }

    public static StringBuilder startBuilder(int value, String prefix, String label, Object second, String tail) {
        return buildIntAndString(value, prefix, label, second, tail);
    }

    public static String finishWithStrings(StringBuilder builder, Object a, String b, Object c, String d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }

    /** prefix + first + label + second + tail */
    public static String formatIntPair(int first, int second, String prefix, String label, String tail) {
        return prefix + first + label + second + tail;
    }

    public static String formatTwoInts(int first, int second, String prefix, String label, String tail) {
        return formatIntPair(first, second, prefix, label, tail);
    }

    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String concatInt(int value, String suffix) {
        return value + suffix;
    }

    public static String join(Object a, Object b) {
        return concat(a, b);
    }

    public static String joinNumber(int value, String suffix) {
        return concatInt(value, suffix);
    }

    public static Integer parseIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    // ---- field descriptions of the encoders (app.core2 ReflectiveStub*, ThrowingCallback*, ...) ----
    // A field is described by a map from annotation type to annotation (its properties); a nested
    // field pairs such a map with its position. These calls only build the description.

    /** A property map with one entry: annotation type to annotation. */
    public static java.util.HashMap<Object, Object> keyed(Class<?> type, Object annotation) {
        java.util.HashMap<Object, Object> map = new java.util.HashMap<>();
        map.put(type, annotation);
        return map;
    }

    public static java.util.HashMap<Object, Object> bind(Class<?> type, Object annotation) {
        return keyed(type, annotation);
    }

    public static java.util.HashMap<Object, Object> annotate(Class<?> type, Object annotation) {
        return keyed(type, annotation);
    }

    public static java.util.HashMap<Object, Object> proxy(Class<?> type, Object annotation) {
        return keyed(type, annotation);
    }

    public static java.util.HashMap<Object, Object> mapOf(Class<?> type, Object annotation) {
        return keyed(type, annotation);
    }

    /** A nested field: its position paired with its properties. */
    public static java.util.Map.Entry<Integer, Object> tagged(Object properties, int position) {
        return new java.util.AbstractMap.SimpleImmutableEntry<>(position, properties);
    }

    public static java.util.Map.Entry<Integer, Object> nest(Object properties, int position) {
        return tagged(properties, position);
    }

    public static java.util.Map.Entry<Integer, Object> tag(Object properties, int position) {
        return tagged(properties, position);
    }

    public static java.util.Map.Entry<Integer, Object> withTag(Object properties, int position) {
        return tagged(properties, position);
    }

    /** The finished, unmodifiable description. */
    public static java.util.Map<Object, Object> register(java.util.Map<Object, Object> properties) {
        return java.util.Collections.unmodifiableMap(properties);
    }

    public static java.util.Map<Object, Object> build(java.util.Map<Object, Object> properties) {
        return register(properties);
    }

    /**
     * A retry trigger of a view model: holds the uptime of its last bump, starting now; setting a
     * new time makes the flows combined with it run again.
     */
    public static MutableStateFlow<Long> defaultState() {
        return StateFlowKt.MutableStateFlow(SystemClock.uptimeMillis());
    }

    public static int combine(int value, int hash, int factor) {
        return hashInt(value, hash, factor);
    }

    /** A trigger flow for screens to combine with their sources, as {@link #defaultState()}. */
    public static MutableStateFlow<Long> createStateFlow() {
        return defaultState();
    }

    /** A refresh trigger for view models, as {@link #defaultState()}. */
    public static MutableStateFlow<Long> newStateFlow() {
        return defaultState();
    }

    public static int combine(int hash, Object value, int factor) {
        return hashObject(hash, value, factor);
    }
}
