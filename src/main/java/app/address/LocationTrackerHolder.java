package app.address;

/**
 * There is one holder per repository. Its simple class name serves as the listener key in
 * requestUpdates.
 */
public final class LocationTrackerHolder {
    public final LocationRepository repository;

    public LocationTrackerHolder(LocationRepository locationRepository) {
        this.repository = locationRepository;
    }
}
