package u;

/**
 * The toString steps under the name that the decompiled order and approval values
 * (RcpCancelable, RcpCart, NiceAuthApprovalResult, NiceGiftApprovalResult) import; each is
 * strings.StringBuild's step of the same name.
 */
public final class StringBuild {
    private StringBuild() {
    }

    public static String appendAndClose(int value, String tail, StringBuilder builder) {
        return strings.StringBuild.appendAndClose(value, tail, builder);
    }

    public static String finishInt(int value, String tail, StringBuilder builder) {
        return strings.StringBuild.finishInt(value, tail, builder);
    }

    public static StringBuilder formatPair(int first, int second, String prefix, String label, String tail) {
        return strings.StringBuild.formatPair(first, second, prefix, label, tail);
    }

    public static StringBuilder start(String prefix, Object first, String label, Object second, String tail) {
        return strings.StringBuild.start(prefix, first, label, second, tail);
    }
}
