package support;

/**
 * strings.StringBuild's steps under the name that the first commit's GalleryImage import; each is the
 * step of the same name there.
 */
public final class StringBuild {
    private StringBuild() {
    }

    public static StringBuilder startWithStrings(String prefix, Object first, String label, Object second, String tail) {
        return strings.StringBuild.startWithStrings(prefix, first, label, second, tail);
    }
}
