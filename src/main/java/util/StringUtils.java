package util;

/**
 * The string helper that the liked-option row (MenuOptionItemBinding) names: three parts in a row,
 * for example "(+", "500원" and ")" as "(+500원)".
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
