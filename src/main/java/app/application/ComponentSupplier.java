package app.application;

import android.app.Application;

/**
 * Gives the application's ComponentManager the application from which it builds the application
 * component on first use.
 */
public class ComponentSupplier {
    public final Application application;

    public ComponentSupplier(Application application) {
        this.application = application;
    }
}
