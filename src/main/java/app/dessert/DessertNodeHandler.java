/*
 * Works as a Kotlin one-argument function that puts the node it receives into the container given
 * at construction and returns Unit.
 */
package app.dessert;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import scene.ArNodeContainer;
import scene.ArViewNode;

/** Adds each given view node to the container node. */
public final class DessertNodeHandler implements Function1 {
    public final int mode;
    public final ArNodeContainer node;

    public DessertNodeHandler(ArNodeContainer node, int mode) {
        this.mode = mode;
        this.node = node;
    }

    @Override
    public final Object invoke(Object value) {
        // A value that is not an ArViewNode throws ClassCastException before anything is added.
        ArViewNode viewNode = (ArViewNode) value;
        // Both branches add the node the same way, so mode does not change the outcome.
        switch (mode) {
            case 0:
                node.add(viewNode);
                return Unit.INSTANCE;
            default:
                node.add(viewNode);
                return Unit.INSTANCE;
        }
    }
}
