package com.cylador.foodproapp.syvavia.ui.menu.detail

import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.address.AppRepository
import app.menu.ItemLoad
import app.menu.Option
import app.menu.menuItem
import app.model.Config2
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The menu detail's view model, made by the app's Hilt factory of the started app: the chosen
 * store's menu with its options, its price for the options and quantity chosen, and adding it to
 * the member's cart (Room). MenuDetailActivity itself is not in the build yet.
 */
@RunWith(RobolectricTestRunner::class)
class MenuDetailCartTest {
    private val member = Login(1, 5001)

    private fun prepare(app: AppRepository, store: Int) {
        // signed in and a store chosen, as the sign-in and the store screens leave them
        app.orderRepository.loginFlow.value = member
        app.configFlow.value = Config2(store, 1)
        // the store's menus as a finished menu load hands them to the repository
        val latte = menuItem(id = 102, name = "카페라떼", iceItemType = 3, userOption = "1;1",
            defaultIceCharge = 3500, defaultHotCharge = 3500, takeoutIceCharge = 3500, takeoutHotCharge = 3500,
            storeIceCharge = 3500, storeHotCharge = 3500)
        val options = listOf(
            Option(11, 1, "추가", "샷 추가", "", 500, 3, false, 0, false, false, false, false, 1),
            Option(13, 1, "추가", "두유 변경", "", 300, 3, false, 0, false, false, false, false, 2),
            Option(21, 9, "사이즈", "사이즈 업", "", 700, 1, false, 0, false, false, false, false, 3),
        )
        AppRepository.loadItems(app, ItemLoad(store, false, listOf(latte), options, emptyList<Any>(), emptyList<Any>(),
            emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyMap<Any, Any>(), 0L))
    }

    private fun open(activity: IntroActivity, menuId: Int, ice: Int): MenuDetailViewModel {
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras)
        extras[DEFAULT_ARGS_KEY] = bundleOf("ID" to menuId, "ICE" to ice)
        val viewModel = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[MenuDetailViewModel::class.java]
        viewModel.summaryFlow.observeForever {}
        viewModel.priceSummaryFlow.observeForever {}
        return viewModel
    }

    @Test
    fun theMenuWithTheOptionsChosenGoesIntoTheCartAtItsComputedTotal() = withStandInApp { _, activity ->
        val app = activity.appRepository
        prepare(app, 1001)
        val viewModel = open(activity, 102, 1)
        idleUntil { viewModel.optionsFlow.value?.size == 2 }
        // the options of the menu's types only ("1;1": type 1 hot and iced)
        assertEquals(listOf("샷 추가", "두유 변경"), viewModel.optionsFlow.value!!.map { it.name })

        viewModel.updateGiftItemOption(11, 0)
        viewModel.quantityState.value = 2
        idleUntil { viewModel.priceSummaryFlow.value?.total == 8000 }
        assertEquals(4000, viewModel.priceSummaryFlow.value!!.charge)
        // taking the option back lowers the price
        viewModel.updateGiftItemOption(11, 0)
        idleUntil { viewModel.priceSummaryFlow.value?.total == 7000 }
        viewModel.updateGiftItemOption(11, 0)
        idleUntil { viewModel.priceSummaryFlow.value?.total == 8000 }

        assertEquals(true, runBlocking { viewModel.addToCart(viewModel.chosenMenus()) })
        val cart = runBlocking { app.cart!!.getCartItems(member) }
        assertEquals(listOf(102, 102), cart.map { it.itemId })
        assertEquals(listOf(1, 1), cart.map { it.ice })
        assertEquals(listOf("11", "11"), cart.map { it.joinOptionIds.trimEnd(';') })
    }

    @Test
    fun addingBeforeAStoreIsChosenIsRefused() = withStandInApp { _, activity ->
        val app = activity.appRepository
        prepare(app, 0)
        val viewModel = open(activity, 102, 0)
        idleUntil { viewModel.optionsFlow.value?.size == 2 }
        viewModel.quantityState.value = 1
        val before = runBlocking { app.cart!!.getCartItems(member) }
        assertEquals(false, runBlocking { viewModel.addToCart(viewModel.chosenMenus()) })
        // nothing is written: the cart is as it was
        assertEquals(before, runBlocking { app.cart!!.getCartItems(member) })
    }
}
