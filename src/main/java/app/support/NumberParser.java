package app.support;

/**
 * The text step that the cart summary (CartSummaryMapperKt) imports as the decompiled
 * app.support.NumberParser: a text with a suffix after it, "샷" and "(필수옵션)" as "샷(필수옵션)".
 */
public final class NumberParser {
    private NumberParser() {
    }

    public static String appendSuffix(Object text, Object suffix) {
        return helpers.NumberParser.concat(text, suffix);
    }
}
