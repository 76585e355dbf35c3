/*
 * Flow collector that hands each emitted Location to the foreground location service's
 * notification method. Its equality and hash come from a LocationCallbackAdapter built around the
 * same service, so two collectors compare equal only when their adapters do.
 */
package app.location.service;

import android.location.Location;

import com.cylador.foodproapp.syvavia.location.ForegroundLocationService;

import app.flow.FlowCollector;

import app.runtime.ComponentSupplier;
import app.runtime.LocationCallbackAdapter;

import app.core.FlowKey;
import app.core.Unit;

import app.coroutine.context.Continuation;

public final class LocationFlowCollector implements FlowCollector, ComponentSupplier {
    public final ForegroundLocationService service;

    public LocationFlowCollector(ForegroundLocationService service) {
        this.service = service;
    }

    @Override
    public final FlowKey getFunctionDelegate() {
        return new LocationCallbackAdapter(this.service);
    }

    @Override
    public final boolean equals(Object other) {
        if ((other instanceof FlowCollector) && (other instanceof ComponentSupplier)) {
            return getFunctionDelegate().equals(((ComponentSupplier) other).getFunctionDelegate());
        }

        return false;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int i = ForegroundLocationService.DEFAULT_FLAG;
        this.service.startForegroundNotification((Location) value);
        return Unit.INSTANCE;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
