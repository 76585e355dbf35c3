/*
 * Binder that carries a ForegroundLocationService instance, so a client binding to the service can
 * read it straight from the returned IBinder.
 */
package app.location.service;

import android.os.Binder;

import com.cylador.foodproapp.syvavia.location.ForegroundLocationService;

public final class LocationBinder extends Binder {
    public final ForegroundLocationService service;

    public LocationBinder(ForegroundLocationService service) {
        this.service = service;
    }
}
