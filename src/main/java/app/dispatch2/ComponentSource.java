/*
 * Fetches a ComponentRegistrar's component list through one swappable lookup function.
 */
package app.dispatch2;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentSource {
    /**
     * POOL just delegates to the registrar's own getComponents.
     */
    ComponentSource POOL = ComponentRegistrar::getComponents;

    List getComponents(ComponentRegistrar registrar);
}
