package com.cylador.foodproapp.syvavia.ui.membership.point.receipt

import kotlinx.coroutines.CoroutineScope

/**
 * The point receipt's card load for one log key, as app/dispatch/CallbackDispatcher case 27 launches it
 * in the view model's scope: the card payment of the key's log (PointReceiptViewModel.loadCardInfo).
 */
class ReceiptLogLoader(
    private val key: ReceiptLogKey,
    private val viewModel: PointReceiptViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadCardInfo(key.log)
}
