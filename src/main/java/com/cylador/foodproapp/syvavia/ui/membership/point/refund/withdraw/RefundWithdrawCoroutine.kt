package com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw

import app.bridge.AppUtils
import app.store.Store
import app.store.StoreEntire
import com.cylador.foodproapp.syvavia.ui.store.LoadParameter
import com.cylador.foodproapp.syvavia.ui.store.StoreViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies that R8 merged into one class; [kind] picks the body (the class was not in the
 * tree). Kind 5: the store list of [StoreViewModel] from a [LoadParameter], each store with its
 * distance from the user's position (Int.MAX_VALUE, listed last, when either position is unknown)
 * and whether it is bookmarked, nearest first.
 */
class RefundWithdrawCoroutine(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            5 -> {
                val parameter = first as LoadParameter
                val viewModel = second as StoreViewModel
                val position = viewModel.position.value
                val entries = (parameter.storeLoad.stores as List<*>).map {
                    val store = it as Store
                    val hasPosition = position.available && store.position.available
                    val distance = if (hasPosition) AppUtils.getDistanceMeters(position, store.position) else Int.MAX_VALUE
                    StoreEntire(store, distance, hasPosition, parameter.bookmarkIds.contains(store.fcode))
                }.sortedBy { it.distance }
                if (viewModel.storeList.value != entries) viewModel.storeList.value = entries
            }
            else -> throw IllegalStateException("case $kind is not in the build")
        }
    }
}
