/*
 * Builds the text of toString bodies in two steps: a builderOf overload starts a StringBuilder
 * with prefix, first value, label, second value and tail, then a finish step (finishWithInt or
 * appendAndBuild) appends one more value and a tail and returns the String. Most other methods
 * only forward to these cores with the same arguments, so a change to a core changes every alias.
 * The int overloads take the two ints before the strings, while the Object overloads take the
 * prefix first.
 */
package strings;

/** toString helpers of the generated data-class bodies: arguments are appended in order. */
public final class StringBuild {
    /**
     * No instance is made; every member is static.
     */
    private StringBuild() {
    }

    /** new StringBuilder(prefix).append(first).append(label).append(second).append(tail) */
    public static StringBuilder builderOf(int first, int second, String prefix, String label, String tail) {
        // The values go in exactly this order, e.g. builderOf(3, 5, "P(a=", ", b=", ", c=") gives
        // "P(a=3, b=5, c=".
        return new StringBuilder(prefix).append(first).append(label).append(second).append(tail);
    }

    public static StringBuilder builderOf(String prefix, Object first, String label, Object second, String tail) {
        // Object values are appended through String.valueOf, so a null value shows as "null".
        return new StringBuilder(prefix).append(first).append(label).append(second).append(tail);
    }

    public static StringBuilder build(int first, int second, String prefix, String label, String tail) {
        return builderOf(first, second, prefix, label, tail);
    }

    public static StringBuilder builderWithTwoInts(int first, int second, String prefix, String label, String tail) {
        return builderOf(first, second, prefix, label, tail);
    }

    public static StringBuilder startWithInts(int first, int second, String prefix, String label, String tail) {
        return builderOf(first, second, prefix, label, tail);
    }

    public static StringBuilder formatPair(int first, int second, String prefix, String label, String tail) {
        return builderOf(first, second, prefix, label, tail);
    }

    public static StringBuilder startWithStrings(String prefix, Object first, String label, Object second, String tail) {
        return builderOf(prefix, first, label, second, tail);
    }

    /** builder.append(value).append(tail).toString() */
    public static String finishWithInt(int value, String tail, StringBuilder builder) {
        // The passed builder itself is changed, so calling this twice on one builder appends
        // twice; continuing the example, finishWithInt(7, ")", builder) returns "P(a=3, b=5,
        // c=7)".
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    public static String appendAndClose(int value, String tail, StringBuilder builder) {
        return finishWithInt(value, tail, builder);
    }

    public static String appendIntAndFinish(int value, String tail, StringBuilder builder) {
        return finishWithInt(value, tail, builder);
    }

    /** builder.append(value).append(tail).toString() */
    public static String appendAndBuild(StringBuilder builder, Object value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    public static String concatFive(Object a, Object b, Object c, Object d, Object e) {
        // Starting with String.valueOf(a) makes every following + a string concatenation, even
        // when a is null or b is a number.
        return String.valueOf(a) + b + c + d + e;
    }

    public static String appendTail(StringBuilder builder, Object value, String tail) {
        return appendAndBuild(builder, value, tail);
    }

    public static String finish(StringBuilder builder, Object value, String tail) {
        return appendAndBuild(builder, value, tail);
    }

    /** prefix + value + suffix */
    public static String wrapInt(int value, String prefix, String suffix) {
        // wrapInt(2, "x=", ";") returns "x=2;".
        return prefix + value + suffix;
    }

    public static StringBuilder start(String prefix, Object first, String label, Object second, String tail) {
        return builderOf(prefix, first, label, second, tail);
    }

    public static String finishInt(int value, String tail, StringBuilder builder) {
        return finishWithInt(value, tail, builder);
    }

    public static String appendSuffix(StringBuilder builder, Object value, String tail) {
        return appendAndBuild(builder, value, tail);
    }

    /** prefix + first + label + second + tail, as a builder to go on with (GalleryPositionWork kind 2's pay label). */
    public static StringBuilder concat(String prefix, Object first, String label, Object second, String tail) {
        // The builder returned here is meant to be completed by wrapNumber.
        return builderOf(prefix, first, label, second, tail);
    }

    /** builder.append(value).append(tail).toString() (GalleryPositionWork kind 2's pay label: the number of cards). */
    public static String wrapNumber(int value, String tail, StringBuilder builder) {
        return finishWithInt(value, tail, builder);
    }
}
