package app.device

/** DeviceConnector as MenuViewModel imports it: the class the build holds as app.location.service.DeviceConnector. */
typealias DeviceConnector = app.location.service.DeviceConnector
