/*
 * Each method passes its arguments unchanged to one HashHelper method, so results match
 * HashHelper's exactly.
 */
package app.membership2;

/** Same steps as HashHelper, for the data classes of this package. */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    /**
     * The value must be non-null, unlike HashHelper.combine; for example, mixString("a", 0, 31)
     * gives (0 + 97) * 31 = 3007.
     */
    public static int mixString(String value, int hash, int factor) {
        return HashHelper.combineString(value, hash, factor);
    }

    /**
     * All three append methods behave the same way, appending a, b, c and d to builder in that
     * order.
     */
    public static void appendStrings(StringBuilder builder, Object a, String b, Object c, String d) {
        HashHelper.appendAll(builder, a, b, c, d);
    }

    public static void appendIntAndString(StringBuilder builder, Object a, String b, Object c, String d) {
        HashHelper.appendAll(builder, a, b, c, d);
    }

    public static void appendStringAndInt(StringBuilder builder, Object a, String b, Object c, String d) {
        HashHelper.appendAll(builder, a, b, c, d);
    }
}
