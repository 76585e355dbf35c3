package location

/** LocationTracker as StoreMapViewModel, StoreResultViewModel import it: the class the build holds as app.location.service.DeviceConnector. */
typealias LocationTracker = app.location.service.DeviceConnector
