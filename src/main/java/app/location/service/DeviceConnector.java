package app.location.service;

import com.cylador.foodproapp.syvavia.ui.more.config.ConfigToggleCoroutine;

import com.cylador.foodproapp.syvavia.ui.order.pay.delivery.DeliveryFlowCollector;

import app.prefs.PreferenceKey;

import app.datastore.DataStoreHolder;

import app.coroutine.dispatch.Coroutines;
import app.coroutine.dispatch.DispatcherDefaults;

import app.coroutine.scheduling.CoroutineContexts;
import app.coroutine.scheduling.DefaultDispatcher;

import kotlin.jvm.internal.Intrinsics;

import app.coroutine.context.Continuation;

public final class DeviceConnector {
    /**
     * Preference key for the stored location on or off flag.
     */
    public static final PreferenceKey locationOnKey = new PreferenceKey("IS_LOCATION_ON");
    public final DataStoreHolder dataStore;
    public final DeliveryFlowCollector repository;

    public DeviceConnector(DataStoreHolder dataStore) {
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        this.dataStore = dataStore;
        // The collector is built once from the store's data at construction.
        this.repository = new DeliveryFlowCollector(dataStore.getData(), 1);
    }

    public final Object setLocationEnabled(boolean enabled, Continuation continuation) {
        DefaultDispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
        // The flag is handed to ConfigToggleCoroutine, which runs in CoroutineContexts.INSTANCE.
        // The result of withContext is returned unchanged, so callers treat it as a suspend
        // result.
        Object result = Coroutines.withContext(CoroutineContexts.INSTANCE, new ConfigToggleCoroutine(this, enabled, null, 3), continuation);
        return result;
    }
}
