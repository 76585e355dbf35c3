package device

/** DeviceConnector as HistoryDetailViewModel, LoadingStateUpdater, MenuDetailViewModel and OrderCheckViewModel import it: the class the build holds as app.location.service.DeviceConnector. */
typealias DeviceConnector = app.location.service.DeviceConnector
