package com.cylador.foodproapp.syvavia.ui.history

import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.ui.menu.MenuViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.map

/**
 * The suspend transform that the view models hand to mapLatest, chosen by [kind] (an R8-merged
 * lambda: the kind picks the body, [receiver] is the view model it works for). The decompile's
 * kind 11 (OrderSettingViewModel's location errors) is not here: that view model, in the build,
 * follows the repository's last location itself and calls no kind of this class.
 */
class HistoryLoadCoroutine(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val receiver: Any?,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(value: Any?): Any? = when (kind) {
        // CardRegisterViewModel's email field: the member's saved email, as the login changes.
        7 -> (receiver as com.cylador.foodproapp.syvavia.ui.more.card.register.CardRegisterViewModel).propertiesRepository.email(value as Login)
        // HomeViewModel's simple order ids of the member in his order (the home list's simple order section).
        2 -> (receiver as com.cylador.foodproapp.syvavia.ui.home.HomeViewModel).loadSimpleIndexes(value as Login)
        // The menu search's saved words of the member (type 1), as they change.
        5 -> (receiver as com.cylador.foodproapp.syvavia.ui.menu.search.SearchViewModel).searchWordStore.observeSearchWords(value as Login, 1)
        // MenuViewModel.recentOrders: the cart badge, the number of menus in the member's cart.
        4 -> (receiver as MenuViewModel).countCart(value as Login)
        // ConfigViewModel.pointsStateIn: the cash receipt issued by itself for the member, as the
        // saved setting changes (the tree's issueCashSetting is a flow of the table: a receipt set on
        // the sheet shows on the settings row at once).
        8 -> (receiver as com.cylador.foodproapp.syvavia.ui.more.config.ConfigViewModel).propertiesRepository.issueCashSetting(value as Login)
            .map { entity -> if (entity == null) receipt.CashRequest() else receipt.CashRequest(entity.type, entity.number) }
        // OrderCheckViewModel's cash receipt of the member (the order sheet's receipt row), as the login changes.
        10 -> (receiver as com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel).orderPlacer.getCashReceipt(value as Login)
        else -> throw IllegalStateException("HistoryLoadCoroutine kind $kind is not in the build")
    }
}
