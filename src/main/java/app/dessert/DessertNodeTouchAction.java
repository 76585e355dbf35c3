/*
 * Serves as a touch callback for a dessert view node, passing the dessert constant and view node
 * held since construction to the activity's onDessertViewTouched.
 */
package app.dessert;

import app.animation2.DessertType;

import kotlin.jvm.functions.Function1;

import com.cylador.foodproapp.syvavia.ui.ar.dessert.ARDessertActivity;

import scene.ArViewNode;

/** Touch handler for a dessert view node; always consumes the touch. */
public final class DessertNodeTouchAction implements Function1 {
    public final int mode;
    public final ARDessertActivity activity;
    public final DessertType dessert;
    public final ArViewNode node;

    public DessertNodeTouchAction(ARDessertActivity activity, DessertType dessert, ArViewNode node, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dessert = dessert;
        this.node = node;
    }

    @Override
    public final Object invoke(Object event) {
        // Mode 0 and any other value make the same call, and the event argument is never read.
        switch (mode) {
            case 0:
                activity.onDessertViewTouched(dessert, node);
                break;
            default:
                activity.onDessertViewTouched(dessert, node);
                break;
        }
        // Returned only after the activity call completes; an exception thrown there propagates
        // instead.
        return Boolean.TRUE;
    }
}
