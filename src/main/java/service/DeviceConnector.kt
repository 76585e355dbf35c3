package service

/** DeviceConnector as MainViewModel and MapViewModel import it: the class the build holds as app.location.service.DeviceConnector. */
typealias DeviceConnector = app.location.service.DeviceConnector
