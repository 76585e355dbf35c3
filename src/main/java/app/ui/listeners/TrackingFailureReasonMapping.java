/*
 * Holds a switch lookup table that maps ARCore TrackingFailureReason ordinals to case numbers 1 to
 * 6, filled once when the class loads.
 */
package app.ui.listeners;

import com.google.ar.core.TrackingFailureReason;

public abstract class TrackingFailureReasonMapping {
    public static final int[] $SwitchMap$com$google$ar$core$TrackingFailureReason;

    static {
        // The table is sized to the enum present at runtime, so a constant not listed here keeps
        // slot value 0, which matches no case.
        int[] ordinals = new int[TrackingFailureReason.values().length];
        // Each entry is guarded against NoSuchFieldError, so an ARCore enum that lacks a constant
        // leaves that slot 0 instead of failing class loading.
        try {
            ordinals[TrackingFailureReason.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TrackingFailureReason.BAD_STATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TrackingFailureReason.INSUFFICIENT_LIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TrackingFailureReason.EXCESSIVE_MOTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TrackingFailureReason.INSUFFICIENT_FEATURES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TrackingFailureReason.CAMERA_UNAVAILABLE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$google$ar$core$TrackingFailureReason = ordinals;
    }
}
