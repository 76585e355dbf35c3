/*
 * Corner size that adds a fixed offset to another corner size and clamps the result at zero.
 * Nested sums are collapsed at construction, so only one level of wrapping remains.
 */
package app.shape;

import android.graphics.RectF;

import java.util.Arrays;

public final class SumCornerSize implements CornerSize {
    public final CornerSize wrapped;
    public final float delta;

    public SumCornerSize(float delta, CornerSize wrapped) {
        // flatten nested sums into a single adjustment
        while (true) {
            if (!(wrapped instanceof SumCornerSize)) {
                break;
            }
            // For example, new SumCornerSize(2, new SumCornerSize(3, base)) ends with a delta of 5
            // wrapping base directly.
            delta += ((SumCornerSize) wrapped).delta;
            wrapped = ((SumCornerSize) wrapped).wrapped;
        }
        this.wrapped = wrapped;
        this.delta = delta;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // If base gives 4 and delta is -6, the sum of -2 is clamped to 0.
        return Math.max(0.0f, this.wrapped.getCornerSize(rectF) + this.delta);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SumCornerSize)) {
            return false;
        }
        SumCornerSize that = (SumCornerSize) obj;
        // Because nesting is flattened, sums built as (2, (3, base)) and (5, base) compare equal.
        return this.wrapped.equals(that.wrapped) && this.delta == that.delta;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.wrapped, Float.valueOf(this.delta)});
    }
}
