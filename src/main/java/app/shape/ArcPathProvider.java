/*
 * Builds a rounded-corner path scaled by the interpolation. It passes the scaled size with a 180
 * degree start and a 90 degree sweep to reset, then adds a line along the x axis.
 */
package app.shape;

import com.google.android.gms.internal.measurement.e5_2;

import animation.PathBuilder;

public final class ArcPathProvider extends e5_2 {
    @Override
    public final void e(PathBuilder pathBuilder, float interpolation, float size) {
        float scaledSize = size * interpolation;
        pathBuilder.reset(scaledSize, 180.0f, 90.0f);
        double distance = scaledSize;
        // sin(90°) is 1 and sin(0°) is 0, so the line ends at (scaledSize, 0). A size of 8 at
        // interpolation 0.5 gives (4, 0).
        pathBuilder.lineTo((float) (Math.sin(Math.toRadians(90.0f)) * distance), (float) (Math.sin(Math.toRadians(0.0f)) * distance));
    }
}
