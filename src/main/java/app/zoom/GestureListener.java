/*
 * Handles taps on a LinkType zoom view: a confirmed single tap notifies its click listener and
 * reports whether the tap hit the drawn image, and a double tap cycles the scale with an animated
 * zoomTo.
 */
package app.zoom;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

public final class GestureListener implements GestureDetector.OnDoubleTapListener {

    public final LinkType zoomState;

    public GestureListener(LinkType zoomState) {
        this.zoomState = zoomState;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        LinkType listener = zoomState;
        ImageView imageView = listener.imageView;

        // The click listener fires on every confirmed tap, even one that falls outside the image.
        if (listener.clickListener != null) {
            listener.clickListener.onClick(imageView);
        }

        RectF displayRect = null;

        // Bounds are refreshed before the display matrix is read, so the mapped rectangle matches
        // the current transform.
        listener.updateBounds();
        Matrix suppMatrix = listener.getDisplayMatrix();
        RectF rect = listener.displayRect;
        final Drawable d = imageView.getDrawable();
        // Without a drawable there is no rectangle, so the tap is reported as not handled.
        if (null != d) {
            rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            // Get the display rect
            suppMatrix.mapRect(rect);
            displayRect = rect;
        }

        if (displayRect != null) {
            final float x = e.getX(), y = e.getY();

            // Check to see if the x/y point is within the bounds of the image.
            if (displayRect.contains(x, y)) {

                // Get the x/y inside the image.
                float xResult = (x - displayRect.left) / displayRect.width();
                float yResult = (y - displayRect.top) / displayRect.height();
                // True only for a tap inside the mapped image rectangle.
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent ev) {
        LinkType listener = zoomState;
        try {
            float scale = listener.getScale();

            float x = ev.getX();
            float y = ev.getY();

            // Cycles from below minScale to minScale, from [minScale, maxScale) to maxScale, and
            // from maxScale or above to defaultScale. For example, with min 1, max 3 and default
            // 1, scale 1 goes to 3 and scale 3 back to 1.
            if (scale < listener.minScale) {
                listener.zoomTo(listener.minScale, x, y, true);
            } else if (scale >= listener.minScale && scale < listener.maxScale) {
                listener.zoomTo(listener.maxScale, x, y, true);
            } else {
                listener.zoomTo(listener.defaultScale, x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // Ignored.
        }

        // The double tap is consumed even when the exception was caught.
        return true;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent e) {
        // Intermediate events inside a double tap are not consumed.
        return false;
    }
}
