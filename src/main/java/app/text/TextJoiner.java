package app.text;

/**
 * The option type joining as the decompiled cart menu (Menu) imports it: the non-empty texts
 * joined by the delimiter, as app.core2.TextJoiner.joinNonEmpty gives it.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String delimiter, String... texts) {
        return app.core2.TextJoiner.joinNonEmpty(delimiter, texts);
    }
}
