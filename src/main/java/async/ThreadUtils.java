/*
 * Checks that a call runs on the Android main thread, and skips the check where
 * android.app.Activity cannot be loaded.
 */
package async;

import android.os.Looper;

public abstract class ThreadUtils {

    public static final boolean hasActivity;

    static {
        boolean _hasActivity;
        try {
            // Resolved once at class load; if the class is missing, assertOnMainThread does
            // nothing.
            Class.forName("android.app.Activity");
            _hasActivity = true;
        } catch (ClassNotFoundException ex) {
            _hasActivity = false;
        }
        hasActivity = _hasActivity;
    }

    public static final boolean enabled = true;

    public static void assertOnMainThread() {
        if (!hasActivity) return;
        boolean mainThread = Looper.getMainLooper().getThread() == Thread.currentThread();
        if (!mainThread) throw new IllegalStateException("Must be called from the UI thread.");
    }
}
