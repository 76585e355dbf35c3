package com.cylador.foodproapp.syvavia.ui.history

/**
 * Where a screen's load stands, as the history tab observes the main screen's
 * (MainViewModel.status): loading, done, or failed with its cause.
 */
sealed class Status {
    object LOADING : Status()
    object SUCCESS : Status()
    class FAILURE(val cause: Throwable?) : Status()
}
