package com.cylador.foodproapp.syvavia.fcm;

import app.di.ServiceComponent;
import app.hilt.internal.ServiceComponentManager;
import app.push.FcmPushHandler;
import app.remote.MessageBus;
import com.google.firebase.messaging.FirebaseMessagingService;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The base class that Hilt generates for the @AndroidEntryPoint SyvaviaMessagingService (not in the
 * decompiled tree): on create it fills the service's @Inject fields from the service component, the
 * push handler and the message bus of the application component.
 */
public abstract class Hilt_SyvaviaMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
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
            SyvaviaMessagingService service = (SyvaviaMessagingService) this;
            service.firebaseMessagingDataSource = (FcmPushHandler) component.appModule.firebaseMessagingDataSource.get();
            service.appHandler = (MessageBus) component.appModule.appHandler.get();
        }
    }
}
