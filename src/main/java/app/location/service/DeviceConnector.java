package app.location.service;

import com.cylador.foodproapp.syvavia.ui.more.config.ConfigToggleCoroutine;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class DeviceConnector {
    /**
     * Preference key for the stored location on or off flag.
     */
    public static final Preferences.Key<Boolean> locationOnKey = PreferencesKeys.booleanKey("IS_LOCATION_ON");
    public static final Preferences.Key<Boolean> enabledKey = locationOnKey;
    public final DataStore<Preferences> dataStore;
    /** The stored flag, false while none is stored. */
    public final Flow<Boolean> repository;

    public DeviceConnector(DataStore<Preferences> dataStore) {
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        this.dataStore = dataStore;
        // The collector is built once from the store's data at construction.
        this.repository = FlowKt.distinctUntilChanged(FlowKt.mapLatest(dataStore.getData(), (preferences, frames) -> Boolean.TRUE.equals(preferences.get(locationOnKey))));
    }

    public final Object setLocationEnabled(boolean enabled, Continuation continuation) {
        // The flag is handed to ConfigToggleCoroutine, which runs in CoroutineContexts.INSTANCE.
        // The result of withContext is returned unchanged, so callers treat it as a suspend
        // result.
        Object result = BuildersKt.withContext(Dispatchers.getIO(), new ConfigToggleCoroutine(this, enabled, 3), continuation);
        return result;
    }

    /** Stores the location on/off flag, as the order detail screen names it ({@link #setLocationEnabled}). */
    public final Object setEnabled(boolean enabled, Continuation continuation) {
        return setLocationEnabled(enabled, continuation);
    }

    /** Stores the location on/off flag, as the menu detail screen names it ({@link #setLocationEnabled}). */
    public final Object update(boolean enabled, Continuation continuation) {
        return setLocationEnabled(enabled, continuation);
    }

    /** Stores the location on/off flag, as the main screen names it ({@link #setLocationEnabled}). */
    public final Object connect(boolean enabled, Continuation continuation) {
        return setLocationEnabled(enabled, continuation);
    }
}
