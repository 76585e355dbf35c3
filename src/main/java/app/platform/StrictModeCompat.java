/*
 * Wraps the StrictMode builder call that permits unsafe intent launches and returns the builder
 * for chaining.
 */
package app.platform;

import android.os.StrictMode;

public abstract class StrictModeCompat {

    public static StrictMode.VmPolicy.Builder allowUnsafeIntentLaunch(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
