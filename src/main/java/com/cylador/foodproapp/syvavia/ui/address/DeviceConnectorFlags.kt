package com.cylador.foodproapp.syvavia.ui.address

import app.location.service.DeviceConnector

/** Stores whether location updates are on ([DeviceConnector.setLocationEnabled]). */
internal suspend fun DeviceConnector.setConnected(enabled: Boolean) {
    setLocationEnabled(enabled)
}
