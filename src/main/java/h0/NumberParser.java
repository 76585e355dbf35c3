package h0;

/**
 * The hashCode/toString steps under the name that the decompiled order and approval values
 * (RcpArgument, RcpCancelable, RcpCart, NiceAuthApprovalResult, NiceGiftApprovalResult) import;
 * each is the step of helpers.NumberParser named in its comment.
 */
public final class NumberParser {
    private NumberParser() {
    }

    /** helpers.NumberParser.combine: the running hash plus one int field's hash, times the factor. */
    public static int combine(int value, int hash, int factor) {
        return helpers.NumberParser.combine(value, hash, factor);
    }

    /** helpers.NumberParser.hashInt. */
    public static int hashInt(int value, int hash, int factor) {
        return helpers.NumberParser.hashInt(value, hash, factor);
    }

    /** helpers.NumberParser.startBuilder: prefix, value, label, second and tail in a new builder. */
    public static StringBuilder startWithInt(int value, String prefix, String label, Object second, String tail) {
        return helpers.NumberParser.startBuilder(value, prefix, label, second, tail);
    }
}
