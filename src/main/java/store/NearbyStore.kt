package store

/** A store's state near the order's position, as the checkout load (OrderCheckCoroutine) names [app.store.StoreStatus]. */
typealias NearbyStore = app.store.StoreStatus
