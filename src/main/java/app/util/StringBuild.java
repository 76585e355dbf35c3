package app.util;

/**
 * The toString steps under the name that DeliveryCancelResult2, OrderItemEntry, OrderLine import;
 * each is strings.StringBuild's step of the same name.
 */
public final class StringBuild {
    private StringBuild() {
    }

    public static String finishWithInt(int value, String tail, StringBuilder builder) {
        return strings.StringBuild.finishWithInt(value, tail, builder);
    }

    public static StringBuilder startWithInts(int first, int second, String prefix, String label, String tail) {
        return strings.StringBuild.startWithInts(first, second, prefix, label, tail);
    }

    public static StringBuilder startWithStrings(String prefix, Object first, String label, Object second, String tail) {
        return strings.StringBuild.startWithStrings(prefix, first, label, second, tail);
    }

    public static String wrapInt(int value, String prefix, String suffix) {
        return strings.StringBuild.wrapInt(value, prefix, suffix);
    }
}
