/*
 * Fills each %s in a template with the string form of the next argument and never lets an
 * argument's toString failure escape. The args array is overwritten in place with the resulting
 * strings, and arguments left over without a placeholder are listed at the end.
 */
package app.core2;


import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class StringFormat {
    public static String lenientFormat(String template, Object... args) {
        int N = args.length;
        for (int i = 0; i < N; ++i) {
            Object v = args[i];
            String s;
            // A null argument is shown as the text null.
            if (v == null) {
                s = "null";
            } else {
                try {
                    s = v.toString();
                } catch (Exception e) {
                    // A failing toString is replaced by class name, @ and the hex identity hash,
                    // and the exception is logged as a warning.
                    String id = v.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(v));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(id), e);
                    s = "<" + id + " threw " + e.getClass().getName() + ">";
                }
            }
            args[i] = s;
        }
        // The buffer is presized for 16 characters per argument beyond the template length.
        StringBuilder builder = new StringBuilder(template.length() + 16 * N);
        int pos = 0;
        int i = 0;
        while (i < N) {
            int placeholder = template.indexOf("%s", pos);
            // When placeholders run out before the arguments do, substitution stops here and the
            // rest go into the bracketed list.
            if (placeholder == -1) {
                break;
            }
            builder.append(template, pos, placeholder).append(args[i]);
            // Skipping the two characters of %s, so lenientFormat("a %s b", 1, 2) gives "a 1 b
            // [2]".
            pos = placeholder + 2;
            i++;
        }
        // Template text after the last used placeholder is copied as is, so "%s %s" with one
        // argument x gives "x %s".
        builder.append(template, pos, template.length());
        // Arguments without a placeholder are appended in brackets
        if (i < N) {
            builder.append(" [");
            builder.append(args[i]);
            for (int i2 = i + 1; i2 < N; i2++) {
                builder.append(", ");
                builder.append(args[i2]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
