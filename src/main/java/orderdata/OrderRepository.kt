package orderdata

/** OrderRepository as PickupMenuCheckCoroutine imports it: the class the build holds as app.remote.OrderRepository. */
typealias OrderRepository = app.remote.OrderRepository
