/*
 * Switch lookup tables that map enum ordinals to 1-based case numbers, indexed by ordinal().
 * Ordinals left unset stay 0, which falls to a switch's default branch. Each assignment is wrapped
 * in a catch for NoSuchFieldError, so the class still loads when the runtime ARCore enum lacks one
 * of the constants.
 */
package app.valsatra;

import app.arstate.ArResult;

import com.google.ar.core.TrackingFailureReason;

// ordinal lookup tables for switches over enums
public abstract class TrackingReasonSwitchMap {
    public static final int[] $SwitchMap$com$google$ar$core$TrackingFailureReason;

    static {
        // The array is sized from values().length, so every ordinal present at runtime is a valid
        // index even if constants were added.
        int[] iArr = new int[TrackingFailureReason.values().length];
        try {
            iArr[TrackingFailureReason.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TrackingFailureReason.BAD_STATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TrackingFailureReason.INSUFFICIENT_LIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TrackingFailureReason.EXCESSIVE_MOTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TrackingFailureReason.INSUFFICIENT_FEATURES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TrackingFailureReason.CAMERA_UNAVAILABLE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        // Published only after all six entries are set, e.g. EXCESSIVE_MOTION maps to case 4 and
        // CAMERA_UNAVAILABLE to case 6.
        $SwitchMap$com$google$ar$core$TrackingFailureReason = iArr;
        int[] resultMap = new int[ArResult.values().length];
        try {
            resultMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            resultMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            resultMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            resultMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
