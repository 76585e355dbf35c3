/*
 * Animates a zoom from zoomStart to zoomEnd around a fixed focal point. Each frame asks zoomBy for
 * the ratio between the interpolated target scale and the current scale, and the runnable reposts
 * itself until the interpolated progress reaches 1.
 */
package app.zoom;

public final class ZoomAnimator implements Runnable {

    public final float focalX, focalY;
    public final long startTime;
    public final LinkType zoomState;

    public final float zoomStart, zoomEnd;

    public ZoomAnimator(LinkType zoomState, float zoomStart, float zoomEnd, float focalX, float focalY) {
        this.zoomState = zoomState;
        this.focalX = focalX;
        this.focalY = focalY;
        this.startTime = System.currentTimeMillis();
        this.zoomStart = zoomStart;
        this.zoomEnd = zoomEnd;
    }

    @Override
    public final void run() {
        float t = interpolate();
        // For example, start 1, end 3 and t 0.5 give a target of 2.
        float scale = zoomStart + t * (zoomEnd - zoomStart);
        // zoomBy multiplies, so it takes the ratio to the current scale; a current scale of 1.5
        // and a target of 2 give about 1.333.
        float deltaScale = scale / zoomState.getScale();

        zoomState.zoomer.zoomBy(deltaScale, focalX, focalY);

        // We haven't hit our target scale yet, so post ourselves again
        if (t < 1f) {
            zoomState.imageView.postOnAnimation(this);
        }
    }

    private float interpolate() {
        // Progress is the elapsed share of zoomState.duration, clamped at 1 before the
        // interpolator reshapes it.
        float t = 1f * (System.currentTimeMillis() - startTime) / zoomState.duration;
        t = Math.min(1f, t);
        t = zoomState.interpolator.getInterpolation(t);
        return t;
    }
}
