/*
 * Serves as a touch callback for a dessert model node, reporting the dessert constant and anchor
 * node held since construction to the activity's onDessertModelTouched.
 */
package app.dessert;

import app.animation2.DessertType;

import kotlin.jvm.functions.Function1;

import com.cylador.foodproapp.syvavia.ui.ar.dessert.ARDessertActivity;

import scene.ArNode;

/** Touch handler for a dessert model node; always consumes the touch. */
public final class DessertTouchAction implements Function1 {
    public final int mode;
    public final ARDessertActivity activity;
    public final DessertType dessert;
    public final ArNode anchor;

    public DessertTouchAction(ARDessertActivity activity, DessertType dessert, ArNode anchor, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dessert = dessert;
        this.anchor = anchor;
    }

    @Override
    public final Object invoke(Object event) {
        // The event argument is never read, and every mode value leads to the same activity call.
        switch (mode) {
            case 0:
                activity.onDessertModelTouched(dessert, anchor);
                break;
            default:
                activity.onDessertModelTouched(dessert, anchor);
                break;
        }
        // Reached only if onDessertModelTouched returns normally; an exception there propagates to
        // the caller.
        return Boolean.TRUE;
    }
}
