package permission

/** LoadState as DeliveryAddressMapActivity and MapViewModel import it: the class the build holds as state.LoadState. */
typealias LoadState = state.LoadState
