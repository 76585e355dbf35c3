/*
 * Suspend function object that stores a fixed connected flag through the owner's connectionStore;
 * the view model passes the negated tracking state.
 */
package com.cylador.foodproapp.syvavia.ui.address

import kotlinx.coroutines.CoroutineScope

internal class ConnectionToggle(private val owner: AddressViewModel, private val enabled: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.connectionStore.setConnected(enabled)
    }
}
