package service

/** ServiceConnectionListener as MainViewModel and MapViewModel import it: the class the build holds as app.location.service.ServiceConnectionListener. */
typealias ServiceConnectionListener = app.location.service.ServiceConnectionListener
