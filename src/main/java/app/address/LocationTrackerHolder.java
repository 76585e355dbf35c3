/*
 * Receives fused-location callbacks on behalf of LocationRepository and merges each fix into the
 * repository's lastLocationState. It keeps whichever fix LocationRepository.isBetterLocation
 * prefers.
 */
package app.address;

import android.location.Location;

import com.google.android.gms.location.LocationListener;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LocationTrackerHolder implements LocationListener {
    public final LocationRepository repository;

    public LocationTrackerHolder(LocationRepository locationRepository) {
        this.repository = locationRepository;
    }

    /**
     * The registered listener of LocationRepository.requestUpdates: a new fix replaces the held one
     * when LocationRepository.isBetterLocation accepts it.
     */
    @Override
    public void onLocationChanged(Location location) {
        MutableStateFlow locationFlow = this.repository.lastLocationState;
        // Read, choose, then compareAndSet. If another writer changes the flow between the read
        // and the swap, compareAndSet fails and the choice is made again against the fresh value.
        while (true) {
            Object value = locationFlow.getValue();
            // With nothing held yet, isBetterLocation returns true for a null second argument, so
            // the first fix is always taken.
            Object next = LocationRepository.isBetterLocation(location, (Location) value) ? location : value;
            if (locationFlow.compareAndSet(value, next)) {
                return;
            }
        }
    }
}
