/*
 * Holds a component reference and a shared lazy wrapper around the default component factory.
 */
package app.hilt.holder;

import app.lazy.LazyValue;
import app.shared.Lazies;

public final class ComponentHolder {
    public static final LazyValue defaultFactory = Lazies.lazyOf(DefaultComponentFactory.INSTANCE);

    public ComponentType component;
}
