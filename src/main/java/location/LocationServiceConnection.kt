package location

/** LocationServiceConnection as StoreMapViewModel, StoreResultViewModel import it: the class the build holds as app.location.service.ServiceConnectionListener. */
typealias LocationServiceConnection = app.location.service.ServiceConnectionListener
