/*
 * Single-method contract that maps a shape's bounds to a corner size.
 */
package app.shape;

import android.graphics.RectF;

public interface CornerSize {
    float getCornerSize(RectF rectF);
}
