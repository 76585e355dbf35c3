package joining;

/**
 * The name joining as the decompiled menu rows (VisibleItem) import it: the non-empty texts
 * joined by the delimiter, as app.core2.TextJoiner.joinNonEmpty gives it ("Ice", "Latte" as
 * "Ice Latte").
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String formatJoinString(String delimiter, String... texts) {
        return app.core2.TextJoiner.joinNonEmpty(delimiter, texts);
    }
}
