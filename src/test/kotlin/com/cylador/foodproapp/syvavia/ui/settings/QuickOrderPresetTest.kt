package com.cylador.foodproapp.syvavia.ui.settings

import android.os.SystemClock
import androidx.lifecycle.ViewModelProvider
import app.model.Config2
import app.order.rcp
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.db.AppDatabase
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.settings.history.SettingsHistoryViewModel
import com.cylador.foodproapp.syvavia.ui.settings.simple.SimpleOrderSettingViewModel
import com.cylador.foodproapp.syvavia.ui.settings.simple.fetchIndexes
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The quick-order presets' pages (their view models, made by the app's Hilt factory of the started
 * app; OrderSettingActivity itself is not in the build yet) against the TLV stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class QuickOrderPresetTest {
    private val member = Login(1, 5001)

    @After
    fun closeDatabase() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    private fun open(activity: IntroActivity): SettingsHistoryViewModel {
        activity.appRepository.orderRepository.loginFlow.value = member
        val model = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras)[SettingsHistoryViewModel::class.java]
        model.submitResultLiveData.observeForever {}
        return model
    }

    /** A past order at store 1001 kept as a preset: stored with the back end, listed, and its menus put in the cart. */
    @Test
    fun pastOrderBecomesAPresetAndIsOrderedAgain() = withStandInApp { server, activity ->
        val model = open(activity)
        idleUntil { model.submitResult.value?.map { it.name } == listOf("아침 커피") }

        val past = rcp(id = 6001, joinItemIds = "101,102", joinIce = "1,0", count = 2, fcode = 1001)
        assertEquals("", runBlocking { model.requestOrderSubmission(past, "점심 커피") })
        val stored = server.rows("simple_order").last()
        assertEquals(listOf("1001", "101,102,", "1,0,", "점심 커피"), listOf(stored[1], stored[2], stored[4], stored[6]))

        // the list is read afresh from the back end
        model.startTimeMillis.value = SystemClock.uptimeMillis() + 1
        idleUntil { model.submitResult.value?.size == 2 }
        assertEquals("101,102,", model.submitResult.value!!.last().joinItemId)

        val cart = activity.appRepository.cart!!
        runBlocking { cart.deleteMenus(member, cart.getCartItems(member)) }
        assertTrue(runBlocking { model.checkPendingOrders(past) })
        assertEquals(listOf(101, 102), runBlocking { cart.getCartItems(member) }.map { it.itemId })
    }

    /** The simple-order page lists the member's preset with its store and menus, orders it into the cart, and deletes it. */
    @Test
    fun presetIsListedOrderedAndDeleted() = withStandInApp { server, activity ->
        val app = activity.appRepository
        app.orderRepository.loginFlow.value = member
        app.configFlow.value = Config2(1001, 1)
        val model = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras)[SimpleOrderSettingViewModel::class.java]
        model.selectedStoreStateView.observeForever {}
        idleUntil { (model.selectedStoreState.value?.singleOrNull() as? SimpleOrder)?.itemTitle?.isNotEmpty() == true }
        val preset = model.selectedStoreState.value!!.single() as SimpleOrder
        assertEquals(listOf("아침 커피", "강남역점", "아메리카노"), listOf(preset.name, preset.storeName, preset.itemSubTitle))
        assertEquals(activity.getString(R.string.word_format_home_simple_order_menu, 1, "아메리카노"), preset.itemTitle)

        val cart = app.cart!!
        runBlocking { cart.deleteMenus(member, cart.getCartItems(member)) }
        assertTrue(runBlocking { model.submitOrder(preset) })
        assertEquals(listOf(101 to 1), runBlocking { cart.getCartItems(member) }.map { it.itemId to it.ice })

        // the preset checked on the page is deleted with the back end, and the list is read afresh
        model.storeListState.value = listOf(preset.id)
        runBlocking { model.fetchIndexes() }
        assertTrue(server.rows("simple_order").isEmpty())
        idleUntil { model.selectedStoreState.value?.isEmpty() == true }
        assertEquals(emptyList<Any>(), model.storeListState.value)
    }

    /** An order whose menus the store no longer sells can't become a preset, nor be ordered again. */
    @Test
    fun orderWithoutMenusOnSaleIsRefused() = withStandInApp { server, activity ->
        val model = open(activity)
        val past = rcp(id = 6002, joinItemIds = "999", joinIce = "0", count = 1, fcode = 1001)
        assertNull(runBlocking { model.requestOrderSubmission(past, "없는 메뉴") })
        assertEquals(1, server.rows("simple_order").size)
        assertFalse(runBlocking { model.checkPendingOrders(past) })
    }
}
