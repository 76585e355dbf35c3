package com.cylador.foodproapp.syvavia.ui.more.config

import app.remote.OrderRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import types.GiftType

/**
 * A task run on [first] with [second], by kind (its callers launch it
 * with a null continuation). Kind 26: a gift link's tap is recorded with the back end
 * ([OrderRepository.logGiftLink] of the [GiftType]); true once recorded.
 */
class ConfigTask(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (kind) {
            26 -> (first as OrderRepository).logGiftLink(second as GiftType)
            else -> throw IllegalStateException("kind $kind is not in the build")
        }
}
