package state

/**
 * Where the location screens stand with Google Play services: still checking, unavailable (the
 * screen only logs it), or available (the screen then asks for the location permissions). The
 * screens switch on the ordinal in this order.
 */
enum class LoadState {
    Initializing,
    PlayServicesUnavailable,
    PlayServicesAvailable,
}
