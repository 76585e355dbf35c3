package com.cylador.foodproapp.syvavia.ui.more.config

import com.cylador.foodproapp.syvavia.ui.order.point.PointFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The order point sheet's switch (OrderPointBinding, click 2; [kind] 2 is the only one called):
 * with points in use ([toggled]) the order stops using them, else it uses the best point option
 * ([com.cylador.foodproapp.syvavia.ui.order.point.PointViewModel.usePoints]).
 */
class ToggleSwitchBlock(
    private val fragment: PointFragment,
    private val toggled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().usePoints(!toggled)
    }
}
