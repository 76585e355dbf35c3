package com.cylador.foodproapp.syvavia.ui.menu.cart

import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.address.AppRepository
import app.menu.Cart
import app.menu.ItemLoad
import app.menu.Option
import app.menu.menuItem
import app.model.Config2
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailViewModel
import kotlinx.coroutines.runBlocking
import model.MenuSummary
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The cart's view model, made by the app's Hilt factory of the started app, over the member's Room
 * cart that the menu detail adds to.
 */
@RunWith(RobolectricTestRunner::class)
class CartViewModelTest {
    private val member = Login(1, 5001)

    /** Signed in, store 1001 chosen for take-out, its menus loaded, the cart empty; [cups] lattes (3500 + a 500 shot) added from the menu detail. */
    private fun addLattes(activity: IntroActivity, cups: Int, stock: Int) {
        val app = activity.appRepository
        app.orderRepository.loginFlow.value = member
        app.configFlow.value = Config2(1001, 1)
        // an empty cart to start from (the database outlives one test's app)
        runBlocking { app.cart!!.deleteMenus(member, app.cart!!.getCartItems(member)) }
        val latte = menuItem(id = 102, name = "카페라떼", iceItemType = 3, userOption = "1;1", defaultIceCharge = 3500,
            takeoutIceCharge = 3500, storeIceCharge = 3500, stockCount = stock)
        val shot = Option(11, 1, "추가", "샷 추가", "", 500, 3, false, 0, false, false, false, false, 1)
        AppRepository.loadItems(app, ItemLoad(1001, false, listOf(latte), listOf(shot), emptyList<Any>(), emptyList<Any>(),
            emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyMap<Any, Any>(), 0L))
        val detail = viewModel<MenuDetailViewModel>(activity, bundleOf("ID" to 102, "ICE" to 1))
        detail.summaryFlow.observeForever {}
        detail.priceSummaryFlow.observeForever {}
        idleUntil { detail.optionsFlow.value?.size == 1 }
        detail.updateGiftItemOption(11, 0)
        detail.quantityState.value = cups
        idleUntil { detail.priceSummaryFlow.value?.total == 4000 * cups }
        assertEquals(true, runBlocking { detail.addToCart(detail.chosenMenus()) })
    }

    private inline fun <reified T : androidx.lifecycle.ViewModel> viewModel(activity: IntroActivity, args: android.os.Bundle): T {
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras)
        extras[DEFAULT_ARGS_KEY] = args
        return ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[T::class.java]
    }

    private fun openCart(activity: IntroActivity): CartViewModel = viewModel<CartViewModel>(activity, bundleOf()).apply {
        itemsState.observeForever {}
        menuSummary.observeForever {}
        priceState.observeForever {}
        itemList.observeForever {}
        extraList.observeForever {}
        resultState.observeForever {}
        cartSummary.observeForever {}
    }

    private fun CartViewModel.carts() = itemList.value.orEmpty().filterIsInstance<Cart>()

    @Test
    fun theCartShowsTheMenuAndItsTotalAsQuantitiesChangeAndItIsRemoved() = withStandInApp { _, activity ->
        addLattes(activity, 2, 0)
        val cart = openCart(activity)
        idleUntil { cart.carts().singleOrNull()?.menuIds?.size == 2 && cart.priceState.value == 8000 }
        assertEquals(8000, cart.carts().single().sumOfTakeout)
        // the menus loaded for the order setting (CartLambda2 kind 0) and charged (its kind 1)
        assertEquals(listOf("카페라떼", "카페라떼"), cart.menuState.value.orEmpty().map { it.item.name })
        // the group chosen for the order: the order's total, and every group chosen
        cart.selectedGroupKeys.value = listOf(cart.carts().single().groupKey)
        idleUntil { (cart.resultState.value as MenuSummary?)?.total == 8000 && cart.cartSummary.value == true }

        // one cup more, then one less
        runBlocking { cart.saveCartEntry(cart.carts().single()) }
        idleUntil { cart.carts().singleOrNull()?.menuIds?.size == 3 && cart.priceState.value == 12000 }
        idleUntil { (cart.resultState.value as MenuSummary?)?.total == 12000 }
        runBlocking { cart.menuStateLoad(cart.carts().single()) }
        idleUntil { cart.carts().singleOrNull()?.menuIds?.size == 2 && cart.priceState.value == 8000 }

        // the menu taken out of the cart
        runBlocking { cart.removeCartItems(cart.carts().single()) }
        idleUntil { cart.carts().isEmpty() && cart.priceState.value == 0 }
        assertEquals(emptyList<Any>(), runBlocking { activity.appRepository.cart!!.getCartItems(member) })
    }

    @Test
    fun moreCupsThanTheStoreHasAreListedApartUntilOneIsTakenOut() = withStandInApp { _, activity ->
        addLattes(activity, 3, 2)
        val cart = openCart(activity)
        idleUntil { cart.extraList.value.orEmpty().filterIsInstance<Cart>().singleOrNull()?.menuIds?.size == 3 }
        assertEquals(emptyList<Cart>(), cart.carts())
        runBlocking { cart.menuStateLoad(cart.extraList.value!!.filterIsInstance<Cart>().single()) }
        idleUntil { cart.carts().singleOrNull()?.menuIds?.size == 2 && cart.extraList.value.orEmpty().isEmpty() }
        runBlocking { cart.removeCartItems(cart.carts().single()) }
        idleUntil { cart.carts().isEmpty() }
    }

    /**
     * The store's stock is the menu's: two lattes with the shot and one without (three cups of it,
     * two left) are listed apart, both rows, until the one without is taken out.
     */
    @Test
    fun cupsOfOneMenuInTwoRowsCountTogetherAgainstTheStock() = withStandInApp { _, activity ->
        addLattes(activity, 2, 2)
        // one latte more, without the shot
        val detail = viewModel<MenuDetailViewModel>(activity, bundleOf("ID" to 102, "ICE" to 1))
        detail.updateGiftItemOption(11, 0)
        detail.quantityState.value = 1
        idleUntil { detail.priceSummaryFlow.value?.total == 3500 }
        assertEquals(true, runBlocking { detail.addToCart(detail.chosenMenus()) })
        val cart = openCart(activity)
        idleUntil { cart.extraList.value.orEmpty().filterIsInstance<Cart>().map { it.menuIds.size }.sorted() == listOf(1, 2) }
        assertEquals(emptyList<Cart>(), cart.carts())
        runBlocking { cart.removeCartItems(cart.extraList.value!!.filterIsInstance<Cart>().single { it.menuIds.size == 1 }) }
        idleUntil { cart.carts().singleOrNull()?.menuIds?.size == 2 && cart.extraList.value.orEmpty().isEmpty() }
    }
}
