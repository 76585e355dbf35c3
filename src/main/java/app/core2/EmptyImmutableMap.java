/*
 * An empty map: the superclass gets size 0, and the transient backing OrderParams is checked to be
 * empty at construction.
 */
package app.core2;

import java.io.Serializable;

public final class EmptyImmutableMap extends SaveOrderBlock implements Serializable {
    public final transient OrderParams map = new OrderParams();

    public EmptyImmutableMap() {
        super(0);
        if (!map.isEmpty()) throw new IllegalArgumentException();
    }
}
