/*
 * Serves as a touch callback for the ETI node, passing the activity and the anchor node to the
 * static ARDessertActivity.onEtiTouched.
 */
package app.dessert;

import kotlin.jvm.functions.Function1;

import com.cylador.foodproapp.syvavia.ui.ar.dessert.ARDessertActivity;

import scene.ArNode;

/** Touch handler for the ETI node; always consumes the touch. */
public final class DessertPlaneTouchAction implements Function1 {
    public final int mode;
    public final ARDessertActivity activity;
    public final ArNode anchor;

    public DessertPlaneTouchAction(ARDessertActivity activity, ArNode anchor, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.anchor = anchor;
    }

    @Override
    public final Object invoke(Object event) {
        // Both branches are identical and ignore the event argument, so mode does not change the
        // behaviour.
        switch (mode) {
            case 0:
                // The static method takes the activity explicitly instead of being called on it.
                ARDessertActivity.onEtiTouched(activity, anchor);
                return Boolean.TRUE;
            default:
                ARDessertActivity.onEtiTouched(activity, anchor);
                return Boolean.TRUE;
        }
    }
}
