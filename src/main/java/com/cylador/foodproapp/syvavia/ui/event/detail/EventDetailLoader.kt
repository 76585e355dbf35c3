package com.cylador.foodproapp.syvavia.ui.event.detail

import app.menu.VisibleItem
import com.cylador.foodproapp.syvavia.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Loads the menus event [param] applies to (Banner.applyMenu: the menu ids, ','-separated) as the
 * store of the order setting sells them (`bana_app_menu_select_re_new_2`; no store chosen: the
 * menus every store sells), in the event's order, into [viewModel]'s list, with their likes and
 * release coupons. An event without menus
 * shows none; a failed load shows a notice. Launched by app.dispatch.CallbackDispatcher case 4,
 * which EventDetailViewModel hands each load parameter.
 */
class EventDetailLoader(
    private val param: EventDetailLoadParameter,
    private val viewModel: EventDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { load() }).startCoroutineUninterceptedOrReturn(continuation)

    suspend fun load() {
        val ids = param.banner.applyMenu.split(',').mapNotNull { it.trim().toIntOrNull() }
        if (ids.isEmpty()) {
            viewModel.messageSource.value = emptyList()
            return
        }
        val orderRepository = viewModel.appRepository.orderRepository
        val selection = orderRepository.loadMenuSelection(maxOf(0, param.config.fcode))
        if (selection == null) {
            viewModel.message.value = orderRepository.application.getString(R.string.event_detail_load_failed)
            return
        }
        // the menus' likes and release coupons, as the menu load keeps them (the list's rows show them)
        viewModel.appRepository.menuIds.value = selection.second
        viewModel.appRepository.menuGrants.value = selection.third
        val byId = selection.first.associateBy { it.id }
        viewModel.messageSource.value = ids.mapNotNull { byId[it] }.map { VisibleItem(it) }
    }
}
