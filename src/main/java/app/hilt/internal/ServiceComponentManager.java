/*
 * Gives a service its component. The component is built on the first generatedComponent call from
 * the application component that the service's application exposes through an entry point, then
 * reused on later calls.
 */
package app.hilt.internal;

import android.app.Application;
import android.app.Service;

import app.di.ApplicationComponent;
import app.di.ServiceComponent;
import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public final class ServiceComponentManager implements GeneratedComponentManager {
    public ServiceComponent component;
    public final Service service;

    public ServiceComponentManager(Service service2) {
        this.service = service2;
    }

    @Override
    public final Object generatedComponent() {
        // The component is built once; later calls return the cached one without checking the
        // application again.
        if (this.component == null) {
            Object[] args = new Object[1];
            Application application = this.service.getApplication();
            boolean attached = application instanceof GeneratedComponentManager;
            args[0] = application.getClass();
            // Stops with the application's class in the message when the application is not a
            // component manager.
            Preconditions.checkState(attached, "Hilt service must be attached to an @HiltAndroidApp Application. Found: %s", args);
            ApplicationComponent applicationComponent = ((ApplicationComponent) EntryPoints.get(application, ServiceEntryPoint.class)).singletonComponent;
            this.component = new ServiceComponent(applicationComponent);
        }
        return this.component;
    }
}
