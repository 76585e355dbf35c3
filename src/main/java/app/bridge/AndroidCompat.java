/*
 * Static helpers that construct or call Android platform types directly: reading an SDK extension
 * version, creating CloseGuard and window-insets animation objects, opening a guard and setting
 * insets on a builder. They keep no shared state, so callers may use them in any order.
 */
package app.bridge;

import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.util.CloseGuard;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class AndroidCompat {
    public static void noOp() {
    }

    public static int getSdkExtensionVersion() {
        // Asks for the extension version that applies to SDK level 30.
        return SdkExtensions.getExtensionVersion(30);
    }

    public static CloseGuard createCloseGuard() {
        return new CloseGuard();
    }

    public static WindowInsetsAnimation.Bounds createInsetsBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    public static WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void openGuard(CloseGuard closeGuard) {
        // The string is recorded as the close call to report if the guarded resource is never
        // closed.
        closeGuard.open("response.body().close()");
    }

    public static void setBuilderInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }
}
