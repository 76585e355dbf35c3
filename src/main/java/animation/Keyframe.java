/*
 * Holds one animated property's start and end values over a frame span, along with either one
 * interpolator or separate x and y interpolators. getStartProgress and getEndProgress turn the
 * frames into fractions of the composition's frame range and keep them in startProgress and
 * endProgress, where Float.MIN_VALUE means not yet computed. Keyframes made without a composition
 * report 0 and 1, and isStatic is true whenever no interpolator is set.
 */
package animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.GradientColor;

/**
 * Holds the start and end values of an animated property between a start frame and an end frame.
 */
public class Keyframe {
    public final LottieComposition composition;
    public final Object startValue;
    /**
     * endValue and endFrame are not final, so they can change after construction, but a cached
     * endProgress is not recomputed when they do.
     */
    public Object endValue;
    public final Interpolator interpolator;

    public Float endFrame;

    public float startFrameCache = -3987645.8f;
    public float endFrameCache = -3987645.8f;

    public int startIntCache = 784923401;
    public int endIntCache = 784923401;

    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;

    public PointF startPathPoint = null;
    public PointF endPathPoint = null;

    public final float startFrame;

    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;

    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Leaves endFrame null, which makes getEndProgress return 1 when a composition is present.
     */
    public Keyframe(LottieComposition composition, Object start, Object end, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = start;
        this.endValue = end;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public Keyframe(LottieComposition composition, Object start, Object end, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = start;
        this.endValue = end;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Uses the same value at both ends and no composition, so the progress span is 0 to 1 and
     * isStatic is true.
     */
    public Keyframe(Object startValue) {
        composition = null;
        this.startValue = startValue;
        this.endValue = startValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Like the single-value constructor but with a different gradient color at each end; it sets
     * no interpolator, so isStatic is true.
     */
    public Keyframe(GradientColor gradientColor, GradientColor gradientColor2) {
        composition = null;
        this.startValue = gradientColor;
        this.endValue = gradientColor2;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Whether this keyframe is a static value.
     */
    public final boolean isStatic() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    public final float getEndProgress() {
        LottieComposition composition = this.composition;
        // Checked before the cache, so a keyframe without a composition never fills endProgress.
        if (composition == null) {
            return 1f;
        }
        if (this.endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                // End progress is start progress plus the frame span as a share of the composition
                // length: with composition frames 0 to 60, startFrame 15 and endFrame 45, start is
                // 0.25 and end is 0.25 + 30/60 = 0.75.
                float startProgress = getStartProgress();
                float endToStartDelta = endFrame - startFrame;
                // When the composition's start and end frames are equal the divisor is zero, and
                // floating-point division yields an infinite or NaN progress instead of throwing.
                float arrDelta = (composition.getEndFrame() - composition.getStartFrame());
                endProgress = (float) (startProgress + (double) endToStartDelta / arrDelta);
            }
        }
        return endProgress;
    }

    public final float getStartProgress() {
        if (this.composition == null) {
            return 0f;
        }
        if (this.startProgress == Float.MIN_VALUE) {
            // Offset of startFrame from the composition's first frame divided by the composition's
            // length; a zero length gives an infinite or NaN value, not an exception.
            startProgress = (startFrame - this.composition.getStartFrame()) / (this.composition.getEndFrame() - this.composition.getStartFrame());
        }
        return startProgress;
    }

    @Override
    public final String toString() {
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
    }

}
