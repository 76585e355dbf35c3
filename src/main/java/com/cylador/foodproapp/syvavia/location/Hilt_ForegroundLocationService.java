package com.cylador.foodproapp.syvavia.location;

import androidx.lifecycle.LifecycleService;

import app.address.LocationRepository;
import app.di.ServiceComponent;
import app.hilt.internal.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import locationservice.ServiceListener;

/**
 * The base class that Hilt generates for the @AndroidEntryPoint ForegroundLocationService (not in
 * the decompiled tree): on create it fills the service's @Inject fields from the service component,
 * the location repository from the application component and the listener built on it.
 */
public abstract class Hilt_ForegroundLocationService extends LifecycleService implements GeneratedComponentManagerHolder {
    private ServiceComponentManager componentManager;
    private boolean injected = false;

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = new ServiceComponentManager(this);
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ServiceComponent component = (ServiceComponent) generatedComponent();
            ForegroundLocationService service = (ForegroundLocationService) this;
            LocationRepository locationRepository = (LocationRepository) component.appModule.printerManager.get();
            service.locationRepository = locationRepository;
            service.serviceListener = new ServiceListener(getApplicationContext(), locationRepository);
        }
    }
}
