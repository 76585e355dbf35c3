package app.core;

import android.content.Context;
import android.view.MotionEvent;

import app.bridge2.ApplicationContext;

/* library copy: imports of the constructor aside below (R8-merged library internals)
import dispatch.Dispatcher;
import markers.Marker;
import registry.RegistryEntry;
*/

/**
 * Keeps the first and the latest motion event of a gesture and the offset between them.
 */
public final class GestureTracker {
    public final Object owner;
    public Object currentEvent;
    public Object downEvent;
    public boolean active;
    public Object deltaX;
    public boolean consumed;
    public Object deltaY;

    /**
     * Recycles both held events and then clears the references, so a recycled event is never
     * reached through this tracker again.
     */
    public void reset() {
        MotionEvent current = (MotionEvent) currentEvent;
        if (current != null) current.recycle();
        currentEvent = null;
        MotionEvent down = (MotionEvent) downEvent;
        if (down != null) down.recycle();
        downEvent = null;

        Float zero = 0.f;
        deltaX = zero;
        deltaY = zero;

        active = false;
        consumed = false;
    }

    public void recordEvent(MotionEvent event) {
        // Only the first event after a reset is kept as the down event; later events replace only
        // the current one.
        if ((MotionEvent) downEvent == null) {
            downEvent = MotionEvent.obtain(event);
        }
        MotionEvent previous = (MotionEvent) currentEvent;
        if (previous != null) {
            // The previous copy is recycled before the new one is stored, so only one current
            // event is held at a time.
            previous.recycle();
        }
        MotionEvent current = MotionEvent.obtain(event);
        currentEvent = current;

        MotionEvent down = (MotionEvent) downEvent;
        if (current != null && down != null) {
            // The offset is measured from the down event, for example a down at x 10 and a current
            // event at x 35 give deltaX 25.
            float dx = current.getX() - down.getX();
            float dy = current.getY() - down.getY();
            deltaX = Float.valueOf(dx);
            deltaY = Float.valueOf(dy);
        }
    }

    public GestureTracker(Context context, ApplicationContext ac) {
        this.owner = ac;

    }

    /* library copy (R8-merged library internals: an entry, a dispatcher, a lock object and a marker of kind 27 in the tracker's event fields; RegistryEntry is written nowhere and its one other decompiled caller is config.RemoteConfigValue's CameraX copy, Dispatcher and Marker are named nowhere else); nothing in the tree calls it: aside
    public GestureTracker(RegistryEntry entry, Dispatcher dispatcher) {
        this.active = false;
        this.consumed = false;
        this.deltaY = new Object();
        this.downEvent = new Marker(27);
        this.owner = entry;
        this.deltaX = dispatcher;
    }
    */
}
