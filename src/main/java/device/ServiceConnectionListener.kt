package device

/** ServiceConnectionListener as HistoryDetailViewModel, MenuDetailViewModel and OrderCheckViewModel import it: the class the build holds as app.location.service.ServiceConnectionListener. */
typealias ServiceConnectionListener = app.location.service.ServiceConnectionListener
