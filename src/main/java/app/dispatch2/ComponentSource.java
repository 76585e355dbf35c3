package app.dispatch2;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/**
 * Produces the component list for a registrar; POOL is shared by every implementation.
 */
public interface ComponentSource {
    com.google.gson.internal.c_2 POOL = new com.google.gson.internal.c_2(4);

    List getComponents(ComponentRegistrar registrar);
}
