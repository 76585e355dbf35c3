package com.cylador.foodproapp.syvavia.ui.settings

import android.view.View
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.data.menu.MenuData
import com.cylador.foodproapp.syvavia.db.AppDatabase
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import kotlinx.coroutines.runBlocking
import navigation.OrderSettingIntents
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartActivity

/** The order settings screen (OrderSettingActivity) opened from the started app as the more tab opens it. */
@RunWith(RobolectricTestRunner::class)
class OrderSettingScreenTest {
    private val member = Login(1, 5001)

    @After
    fun closeDatabase() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    @Test
    fun screenShowsTheCartAndClosesOnBack() = withStandInApp { _, intro ->
        val app = intro.appRepository
        app.orderRepository.loginFlow.value = member
        val cart = app.cart!!
        runBlocking { cart.addMenus(member, listOf(MenuData(101L, 1, 1, false, "", "", "", ""), MenuData(102L, 1, 0, false, "", "", "", ""))) }

        val screen = Robolectric.buildActivity(OrderSettingActivity::class.java, OrderSettingIntents.intent(intro)).setup().get()
        val badge = (screen.binding as app.databinding.OrderSettingBinding).titleText
        idleUntil { badge.text.toString() == "2" }
        assertEquals(View.VISIBLE, badge.visibility)

        // the cart key opens the member's cart
        screen.binding.settingTabSimple.performClick()
        val cartScreen = shadowOf(screen).nextStartedActivity
        assertEquals(CartActivity::class.java.name, cartScreen.component!!.className)
        assertEquals("Basic", cartScreen.getStringExtra("ORDER_TYPE"))

        screen.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun closeKeyClosesTheScreen() = withStandInApp { _, intro ->
        val screen = Robolectric.buildActivity(OrderSettingActivity::class.java, OrderSettingIntents.intent(intro)).setup().get()
        screen.binding.settingTabStore.performClick()
        assertTrue(screen.isFinishing)
    }
}
