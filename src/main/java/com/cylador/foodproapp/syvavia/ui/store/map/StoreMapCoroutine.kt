package com.cylador.foodproapp.syvavia.ui.store.map

import android.os.SystemClock
import com.cylador.foodproapp.syvavia.ui.duration.SuspendTaskLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import app.address.AppRepository

/**
 * One coroutine body per variant: 0 collects the refresh flow, 1 refreshes after load, 2 starts
 * tracking, any other value stops it.
 */
class StoreMapCoroutine(private val owner: StoreMapViewModel, private val variant: Int) : suspend (CoroutineScope) -> Unit {

    /** The screen's form (StoreMapActivity's StoreMapViewModelBlock): 2 starts tracking, 3 stops it. */
    constructor(owner: StoreMapViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, variant: Int) : this(owner, variant)

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> owner.stateFlow.collectLatest(SuspendTaskLambda(13, null, owner) as suspend (Long) -> Unit)

            1 -> {
                owner.appRepository.load()
                // A loaded store list ends the refresh; one still out of date (no answer) is asked again.
                if (!AppRepository.needsRefresh(owner.appRepository)) return

                // Waits 100 ms before asking again.
                delay(100L)

                // Refresh trigger: the new value is the current uptime
                owner.stateFlow.update { SystemClock.uptimeMillis() }
            }

            2 -> owner.locationRepositoryConnection.setLocationEnabled(true)

            else -> owner.locationRepositoryConnection.setLocationEnabled(false)
        }
    }

}
