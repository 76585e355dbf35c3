package app.device

/** ServiceConnectionListener as MenuViewModel imports it: the class the build holds as app.location.service.ServiceConnectionListener. */
typealias ServiceConnectionListener = app.location.service.ServiceConnectionListener
