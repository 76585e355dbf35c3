package com.cylador.foodproapp.syvavia.ui.home

import app.coroutine2.CoroutineTask
import app.coroutine2.ResumableTask
import com.cylador.foodproapp.syvavia.data.event.Banner
import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder
import com.cylador.foodproapp.syvavia.ui.event.EventActivity
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartActivity
import android.content.Intent
import app.menu.VisibleItem
import home.model.HomeCustom
import home.model.HomeCustomMenu
import home.model.HomeCustomOrderStatus
import home.model.HomeCustomSimpleOrder
import home.model.HomeCustomStore
import navigation.MainTab
import navigation.Navigator

/**
 * What the home tab runs in its lifecycle scope (HomeFragment launches each, cancelling the one
 * before): the bodies are R8-merged cases of the app's coroutine catch-alls.
 */
object HomeActions {
    /** The home state collected while the tab's view lives (CoroutineTask kind 11). */
    suspend fun collectState(fragment: HomeFragment) {
        CoroutineTask(11, fragment).invokeSuspend()
    }

    /** A banner of the home header: its view counted at the back end, then its page (ResumableTask kind 7). */
    suspend fun openBanner(fragment: HomeFragment, banner: Banner) {
        ResumableTask(7, null, fragment, banner).invoke(null)
    }

    /** An event of the home tab: the event list, opened for that event (as MainActivity's action 13). */
    suspend fun openEvent(fragment: HomeFragment, eventNo: Int) {
        val activity = fragment.requireActivity()
        fragment.startActivity(EventActivity.intent(activity).putExtra("EVENT_ID", eventNo))
    }

    /** A menu card of the home tab: the menu's detail, for the store chosen (HomeFragment.openMenuDetail). */
    suspend fun openHomeItem(fragment: HomeFragment, item: VisibleItem) {
        fragment.openMenuDetail(item)
    }

    /**
     * A card of the store sheet (the bottom contents, by their type): an order in progress opens its
     * detail, a coupon the membership tab's coupons page, a simple order its order, a store its detail, a menu its detail.
     */
    suspend fun openInformation(fragment: HomeFragment, information: HomeCustom) {
        when (information) {
            is HomeCustomOrderStatus -> fragment.startActivity(
                Navigator.intent(fragment.requireActivity(), Navigator.HISTORY_DETAIL_ACTIVITY).putExtra("ORDER_ID", information.orderId)
            )
            is HomeCustomSimpleOrder -> fragment.confirmOrder(information.simpleOrder)
            is HomeCustomStore -> fragment.showStoreDetail(information.fcode)
            is HomeCustomMenu -> fragment.openMenuDetail(information.menu)
            else -> {
                // a coupon card: the membership tab on its coupons page (as MainActivity's action 9)
                fragment.mainViewModel.setMembershipTab(1)
                MainTab.MEMBERSHIP.open(androidx.navigation.fragment.NavHostFragment.findNavController(fragment))
            }
        }
    }

    /**
     * A simple order of the home tab: its store's menus are loaded when not held, its menus go into
     * the member's cart, and the cart opens; nothing happens when none of its menus is still sold.
     */
    suspend fun orderSimpleOrder(fragment: HomeFragment, order: SimpleOrder) {
        val main = fragment.mainViewModel
        val repository = main.appRepository
        if (repository.shouldLoadStore(order.fcode, order.place == 2)) repository.loadStore(order.fcode, order.place == 2)
        val menus = repository.getOrderMenus(order)
        if (menus.isEmpty()) return
        main.cartRepository.addCartItems(repository.dataSource.loginFlow.value, menus.mapTo(ArrayList()) { it.toMenuData() })
        fragment.startActivity(Intent(fragment.requireActivity(), CartActivity::class.java))
    }

    /**
     * A store row's check: store [code] joins the member's own stores, or leaves them when it is one
     * already (`bana_app_my_franchise_update`); the home list then marks the member's stores afresh.
     */
    suspend fun toggleMyStore(fragment: HomeFragment, code: Int) {
        val repository = fragment.homeViewModel.appRepository
        if (repository.orderRepository.updateMyFranchise(code) != true) return
        repository.orderRepository.flushPending()?.let { repository.giftFlow.value = it }
    }
}
