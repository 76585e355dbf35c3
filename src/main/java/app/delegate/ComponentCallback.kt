package app.delegate

import android.app.Application
import app.application.ComponentSupplier

/**
 * The application's component supplier under the decompiled name (an R8-merged callback class:
 * the kind picks it). Kind 16, the one SyvaviaApplication builds, hands its ComponentManager the
 * application from which the application component is built on first use.
 */
class ComponentCallback(kind: Int, application: Application) : ComponentSupplier(application) {
    init {
        check(kind == 16) { "ComponentCallback kind $kind is not in the build" }
    }
}
