package support;

/**
 * The toString steps under the name that the decompiled GalleryImage import;
 * each is strings.StringBuild's step of the same name.
 */
public final class StringBuild {
    private StringBuild() {
    }

    public static StringBuilder startWithStrings(String prefix, Object first, String label, Object second, String tail) {
        return strings.StringBuild.startWithStrings(prefix, first, label, second, tail);
    }
}
