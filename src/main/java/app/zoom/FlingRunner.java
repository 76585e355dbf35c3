/*
 * Steps an OverScroller fling one animation frame at a time, moving the zoom state's support
 * matrix by the distance since the last frame and reposting itself on the image view until the
 * scroller stops.
 */
package app.zoom;

import android.content.Context;
import android.widget.OverScroller;

public final class FlingRunner implements Runnable {

    public final LinkType zoomState;
    public final OverScroller scroller;
    public int lastX, lastY;

    public FlingRunner(LinkType zoomState, Context context) {
        this.zoomState = zoomState;
        this.scroller = new OverScroller(context);
    }

    @Override
    public final void run() {
        OverScroller scroller = this.scroller;
        if (scroller.isFinished()) {
            return;
        }

        if (scroller.computeScrollOffset()) {
            final int newX = scroller.getCurrX();
            final int newY = scroller.getCurrY();

            LinkType zoomState = this.zoomState;
            // The translation is old minus new, so content moves opposite to the scroller's
            // coordinates. lastX and lastY start at 0, so the first delta is measured from 0
            // unless they are set before the first run.
            zoomState.supportMatrix.postTranslate(lastX - newX, lastY - newY);
            zoomState.applyMatrix();

            lastX = newX;
            lastY = newY;

            zoomState.imageView.postOnAnimation(this);
        }
    }
}
