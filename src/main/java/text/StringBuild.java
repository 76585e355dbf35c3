package text;

/**
 * The toString steps under the name that the decompiled TimeSaleMenu, TranslationDivision import;
 * each is strings.StringBuild's step of the same name.
 */
public final class StringBuild {
    private StringBuild() {
    }

    public static String concatFive(Object a, Object b, Object c, Object d, Object e) {
        return strings.StringBuild.concatFive(a, b, c, d, e);
    }

    public static StringBuilder startWithInts(int first, int second, String prefix, String label, String tail) {
        return strings.StringBuild.startWithInts(first, second, prefix, label, tail);
    }
}
