package app.location.service

/** Stores whether location tracking is on (the name the store-result screen calls). */
suspend fun DeviceConnector.setTracking(enabled: Boolean) {
    setLocationEnabled(enabled)
}
