package com.cylador.foodproapp.syvavia.ui.gift.card.order

import com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * One coroutine body shared by several call sites, picked by [kind]; [receiver] and [index] are the
 * values its call site captured ([continuation] is the decompile's slot for the caller's frame and is
 * not used). Kind 1: the gift menu row's like (GiftMenuItemBinding), the member's like of menu
 * [index] is switched through the back end and the menus' likes are replaced
 * ([app.address.AppRepository.commit]). The other kinds (6, 8, 9: the order carrier's and the
 * delivery store result's loads) belong to screens still outside the build; an unknown kind fails.
 */
class CartOptionSyncCoroutine(
    private val receiver: Any,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> (receiver as GiftMenuViewModel).appRepository.commit(index)
            else -> throw IllegalStateException("CartOptionSyncCoroutine: kind $kind is not in the build")
        }
    }
}
