package connection

/** ServiceConnectionListener as AddressViewModel and CartViewModel import it: the class the build holds as app.location.service.ServiceConnectionListener. */
typealias ServiceConnectionListener = app.location.service.ServiceConnectionListener
