package connection

/** DeviceConnector as AddressViewModel and CartViewModel import it: the class the build holds as app.location.service.DeviceConnector. */
typealias DeviceConnector = app.location.service.DeviceConnector
