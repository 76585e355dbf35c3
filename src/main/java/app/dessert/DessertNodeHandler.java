package app.dessert;

import callbacks.ResultCallback;

import core.Unit;

import scene.ArNodeContainer;
import scene.ArViewNode;

/** Adds each given view node to the container node. */
public final class DessertNodeHandler implements ResultCallback {
    public final int mode;
    public final ArNodeContainer node;

    public DessertNodeHandler(ArNodeContainer node, int mode) {
        this.mode = mode;
        this.node = node;
    }

    @Override
    public final Object invoke(Object value) {
        // Throws ClassCastException if the value is not an ArViewNode. The add happens in both
        // branches regardless of mode.
        ArViewNode viewNode = (ArViewNode) value;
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
