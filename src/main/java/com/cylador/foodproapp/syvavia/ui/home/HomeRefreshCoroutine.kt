package com.cylador.foodproapp.syvavia.ui.home

import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The home tab's refreshes once its first load is done (HomeStateHandler launches them on a new
 * time of the view model's triggers), by [kind]:
 * - 1, [HomeViewModel.refreshTime] (the tab resumed, its timer, a reload): the header's recommendation
 *   is picked afresh and the store sheet's title is read again;
 * - 2, [HomeViewModel.bottomRefreshTime] (the poll timer): the store sheet's contents afresh, with
 *   the cards they link to while the sheet is expanded;
 * - 0, [HomeViewModel.linkRefreshTime]: the store sheet's contents with the cards they link to;
 * - 3, the home sources' load (HomeStateHandler kind 0): the header's recommendation, the member's
 *   badge, then [HomeLoadCoroutine] (the member's profile picture, simple orders, the header's banners,
 *   the store sheet's title, the other sections' data), then the store sheet's contents with their
 *   linked cards; then the view model counts as loaded.
 */
class HomeRefreshCoroutine(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val store = viewModel.appRepository.storeSource.selectedStore.value
        val position = viewModel.positionFlow.value
        @Suppress("UNCHECKED_CAST")
        val orders = viewModel.orderItemsFlow.value as List<SimpleOrder>
        when (kind) {
            1 -> {
                viewModel.loadRecommendMenu()
                viewModel.loadBottomContents(store, position, orders, false, false)
            }
            2 -> viewModel.loadBottomContents(store, position, orders, true, viewModel.selectModeState.value)
            3 -> try {
                viewModel.loadRecommendMenu()
                viewModel.loadBadge()
                // the home's own load (the store sheet's title with the member's simple orders,
                // the header's banners and the other sections' data)
                HomeLoadCoroutine(viewModel).invoke(scope)
                @Suppress("UNCHECKED_CAST")
                val simpleOrders = viewModel.orderItemsFlow.value as List<SimpleOrder>
                viewModel.loadBottomContents(store, viewModel.positionFlow.value, simpleOrders, true, true)
            } finally {
                // the home is loaded, even after a failure (HomeLoadCoroutine's `loaded`): the
                // refreshes that HomeStateHandler gates on this flag may run from now on
                viewModel.isDestroyed = true
            }
            else -> viewModel.loadBottomContents(store, position, orders, true, true)
        }
    }
}
