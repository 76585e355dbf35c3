package text;

/**
 * The string helper that the liked-option row (MenuOptionItemBinding) names: a text with a suffix
 * after it, for example "샷" and " 추가" as "샷 추가".
 */
public final class NumberParser {
    private NumberParser() {
    }

    public static String appendSuffix(String text, String suffix) {
        return text + suffix;
    }

    public static String concat(Object a, Object b) {
        return helpers.NumberParser.concat(a, b);
    }
}
