package builder;

/**
 * The toString steps under the name that the decompiled MenuItem import;
 * each is strings.StringBuild's step of the same name.
 */
public final class StringBuild {
    private StringBuild() {
    }

    public static StringBuilder builderOf(int first, int second, String prefix, String label, String tail) {
        return strings.StringBuild.builderOf(first, second, prefix, label, tail);
    }

    public static StringBuilder builderOf(String prefix, Object first, String label, Object second, String tail) {
        return strings.StringBuild.builderOf(prefix, first, label, second, tail);
    }
}
