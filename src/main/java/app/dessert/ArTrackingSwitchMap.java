/*
 * Builds a lookup table from each ARCore TrackingFailureReason ordinal to a case number from 1 to
 * 6 and publishes it through the static array, so switch code can map a reason to one of these
 * numbers. It also fills a local table sized to ArState's constant count. Both tables are filled
 * once, when the class is initialized.
 */
package app.dessert;

import app.animation2.ArState;

import com.google.ar.core.TrackingFailureReason;

public abstract class ArTrackingSwitchMap {
    public static final int[] $SwitchMap$com$google$ar$core$TrackingFailureReason;

    static {
        // Sized by the enum's runtime constant count, so slots for reasons not listed below stay 0
        // and a lookup on such a reason yields 0 rather than a numbered case.
        int[] reasonMap = new int[TrackingFailureReason.values().length];
        // Each write has its own try, so a constant missing from the runtime enum only leaves its
        // slot at 0 instead of failing the static initializer.
        try {
            reasonMap[TrackingFailureReason.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            reasonMap[TrackingFailureReason.BAD_STATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            reasonMap[TrackingFailureReason.INSUFFICIENT_LIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            reasonMap[TrackingFailureReason.EXCESSIVE_MOTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            reasonMap[TrackingFailureReason.INSUFFICIENT_FEATURES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            reasonMap[TrackingFailureReason.CAMERA_UNAVAILABLE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Published only after all six entries are written.
        $SwitchMap$com$google$ar$core$TrackingFailureReason = reasonMap;
        // The state map is built but not stored
        int[] stateMap = new int[ArState.values().length];
        try {
            // The fixed slots 0 to 3 assume ArState has at least four constants.
            stateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ArState[] values = ArState.$VALUES;
            stateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ArState[] values = ArState.$VALUES;
            stateMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ArState[] values = ArState.$VALUES;
            stateMap[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
