/*
 * Corner size clamped to the shape's bounds. The stored value is returned when it fits, it is
 * limited to half the shorter side when larger, and negative values become zero.
 */
package app.shape;

import android.graphics.RectF;

import java.util.Arrays;

public final class RelativeCornerSize implements CornerSize {
    public final float ratio;

    public RelativeCornerSize(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // For example, a 100 by 40 rect gives a min of 20, so a value of 30 returns 20, 15 returns
        // 15, and -5 returns 0.
        float min = Math.min(rectF.width() / 2.0f, rectF.height() / 2.0f);
        float value = this.ratio;
        if (value < 0.0f) {
            return 0.0f;
        }
        return value > min ? min : value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeCornerSize)) {
            return false;
        }
        // Compares the raw float values; hashCode boxes the same float.
        return this.ratio == ((RelativeCornerSize) obj).ratio;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.ratio)});
    }
}
