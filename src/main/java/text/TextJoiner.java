package text;

/**
 * The text joining as the decompiled menu item, order argument, image upload and coupon
 * menu (MenuItem, OrderArgument, ImageUploadService, CouponMenuCoroutine) import it: each step is
 * app.core2.TextJoiner's of the same name.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String formatJoinString(String delimiter, String... texts) {
        return app.core2.TextJoiner.formatJoinString(delimiter, texts);
    }

    public static String joinNonEmpty(String delimiter, String... texts) {
        return app.core2.TextJoiner.joinNonEmpty(delimiter, texts);
    }

    public static String join(String delimiter, String... texts) {
        return app.core2.TextJoiner.join(delimiter, texts);
    }
}
