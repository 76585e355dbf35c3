/*
 * Compiles a placeholder pattern once at class load without keeping it, and exposes a zero
 * constant.
 */
package app.platform;

import java.util.regex.Pattern;

public abstract class PlaceholderPatterns {

    public static final int ZERO;

    static {
        Pattern.compile("\\$\\{(.*?)\\}");
        ZERO = 0;
    }
}
